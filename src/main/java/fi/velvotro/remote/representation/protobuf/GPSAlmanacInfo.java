package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GPSAlmanacInfo {

    private GPSAlmanacInfo() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface PbGPSAlmanacInfoOrBuilder extends MessageLiteOrBuilder {

        boolean hasEndTime();

        Types.PbSystemDateTime getEndTime();

        boolean hasTransferTime();

        Types.PbSystemDateTime getTransferTime();
    }

    public static final class PbGPSAlmanacInfo extends
            GeneratedMessageLite<PbGPSAlmanacInfo, PbGPSAlmanacInfo.Builder> implements PbGPSAlmanacInfoOrBuilder {
        private PbGPSAlmanacInfo() {
        }

        public static final int END_TIME_FIELD_NUMBER = 1;
        private Types.PbSystemDateTime endTime_;

        private void clearEndTime() {
            endTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        private void setEndTime(Types.PbSystemDateTime value) {
            value.getClass();
            endTime_ = value;
            bitField0_ |= 0x00000001;
        }

        private void mergeEndTime(Types.PbSystemDateTime value) {
            value.getClass();
            if (endTime_ != null && endTime_ != Types.PbSystemDateTime.getDefaultInstance()) {
                endTime_ = Types.PbSystemDateTime.newBuilder(endTime_).mergeFrom(value).buildPartial();
            } else {
                endTime_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static final int TRANSFER_TIME_FIELD_NUMBER = 2;
        private Types.PbSystemDateTime transferTime_;

        @Override
        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public Types.PbSystemDateTime getEndTime() {
            return endTime_ == null ? Types.PbSystemDateTime.getDefaultInstance() : endTime_;
        }

        private void clearTransferTime() {
            transferTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        private void setTransferTime(Types.PbSystemDateTime value) {
            value.getClass();
            transferTime_ = value;
            bitField0_ |= 0x00000002;
        }

        private void mergeTransferTime(Types.PbSystemDateTime value) {
            value.getClass();
            if (transferTime_ != null && transferTime_ != Types.PbSystemDateTime.getDefaultInstance()) {
                transferTime_ = Types.PbSystemDateTime.newBuilder(transferTime_).mergeFrom(value).buildPartial();
            } else {
                transferTime_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        @Override
        public boolean hasTransferTime() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public Types.PbSystemDateTime getTransferTime() {
            return transferTime_ == null ? Types.PbSystemDateTime.getDefaultInstance() : transferTime_;
        }

        private int bitField0_;

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PbGPSAlmanacInfo();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] { "bitField0_", "endTime_", "transferTime_", };
					String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000" + "\u0000\u0002\u0001\u1509\u0000" + "\u0002\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PbGPSAlmanacInfo> parser = PARSER;
					if (parser == null) {
					    synchronized (PbGPSAlmanacInfo.class) {
					      parser = PARSER;
					      if (parser == null) {
					        parser = new DefaultInstanceBasedParser<PbGPSAlmanacInfo>(DEFAULT_INSTANCE);
					        PARSER = parser;
					      }
					    }
					  }
					  return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<PbGPSAlmanacInfo, Builder> implements PbGPSAlmanacInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasEndTime() {
                return instance.hasEndTime();
            }

            @Override
            public Types.PbSystemDateTime getEndTime() {
                return instance.getEndTime();
            }

            public PbGPSAlmanacInfo.Builder setEndTime(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.setEndTime(value);
                return this;
            }

            public PbGPSAlmanacInfo.Builder setEndTime(Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setEndTime(builderForValue.build());
                return this;
            }

            public PbGPSAlmanacInfo.Builder mergeEndTime(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.mergeEndTime(value);
                return this;
            }

            public PbGPSAlmanacInfo.Builder clearEndTime() {
                copyOnWrite();
                instance.clearEndTime();
                return this;
            }

            @Override
            public boolean hasTransferTime() {
                return instance.hasTransferTime();
            }

            @Override
            public Types.PbSystemDateTime getTransferTime() {
                return instance.getTransferTime();
            }

            public PbGPSAlmanacInfo.Builder setTransferTime(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.setTransferTime(value);
                return this;
            }

            public PbGPSAlmanacInfo.Builder setTransferTime(Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setTransferTime(builderForValue.build());
                return this;
            }

            public PbGPSAlmanacInfo.Builder mergeTransferTime(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.mergeTransferTime(value);
                return this;
            }

            public PbGPSAlmanacInfo.Builder clearTransferTime() {
                copyOnWrite();
                instance.clearTransferTime();
                return this;
            }
        }

        private byte memoizedIsInitialized = 2;

        public static PbGPSAlmanacInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbGPSAlmanacInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbGPSAlmanacInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbGPSAlmanacInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbGPSAlmanacInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbGPSAlmanacInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbGPSAlmanacInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbGPSAlmanacInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbGPSAlmanacInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbGPSAlmanacInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbGPSAlmanacInfo parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbGPSAlmanacInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbGPSAlmanacInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private static final PbGPSAlmanacInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbGPSAlmanacInfo();
            GeneratedMessageLite.registerDefaultInstance(PbGPSAlmanacInfo.class, DEFAULT_INSTANCE);
        }

        public static PbGPSAlmanacInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PbGPSAlmanacInfo> PARSER;

        public static Parser<PbGPSAlmanacInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}

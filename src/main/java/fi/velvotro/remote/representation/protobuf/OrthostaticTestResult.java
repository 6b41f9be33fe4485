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

public final class OrthostaticTestResult {
    private OrthostaticTestResult() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface PbOrthostaticTestResultOrBuilder extends MessageLiteOrBuilder {
        Types.PbLocalDateTime getResetTime();

        float getRmssdStanding();

        float getRmssdSupine();

        int getRrAvgStand();

        int getRrAvgSupine();

        int getRrLongTermAvgOfMinAfterStandup();

        int getRrLongTermAvgOfStand();

        int getRrLongTermAvgOfSupine();

        int getRrMinAfterStandup();

        Types.PbLocalDateTime getStartTime();

        boolean hasResetTime();

        boolean hasRmssdStanding();

        boolean hasRmssdSupine();

        boolean hasRrAvgStand();

        boolean hasRrAvgSupine();

        boolean hasRrLongTermAvgOfMinAfterStandup();

        boolean hasRrLongTermAvgOfStand();

        boolean hasRrLongTermAvgOfSupine();

        boolean hasRrMinAfterStandup();

        boolean hasStartTime();
    }

    public static final class PbOrthostaticTestResult extends GeneratedMessageLite<PbOrthostaticTestResult, PbOrthostaticTestResult.Builder> implements PbOrthostaticTestResultOrBuilder {
        private static final PbOrthostaticTestResult DEFAULT_INSTANCE = new PbOrthostaticTestResult();
        public static final int RESET_TIME_FIELD_NUMBER = 2;
        public static final int RMSSD_STANDING_FIELD_NUMBER = 10;
        public static final int RMSSD_SUPINE_FIELD_NUMBER = 9;
        public static final int RR_AVG_STAND_FIELD_NUMBER = 7;
        public static final int RR_AVG_SUPINE_FIELD_NUMBER = 3;
        public static final int RR_LONG_TERM_AVG_OF_MIN_AFTER_STANDUP_FIELD_NUMBER = 6;
        public static final int RR_LONG_TERM_AVG_OF_STAND_FIELD_NUMBER = 8;
        public static final int RR_LONG_TERM_AVG_OF_SUPINE_FIELD_NUMBER = 4;
        public static final int RR_MIN_AFTER_STANDUP_FIELD_NUMBER = 5;
        public static final int START_TIME_FIELD_NUMBER = 1;
        private static volatile Parser<PbOrthostaticTestResult> PARSER;
        private int bitField0_;
        private Types.PbLocalDateTime resetTime_;
        private float rmssdStanding_;
        private float rmssdSupine_;
        private int rrAvgStand_;
        private int rrAvgSupine_;
        private int rrLongTermAvgOfMinAfterStandup_;
        private int rrLongTermAvgOfStand_;
        private int rrLongTermAvgOfSupine_;
        private int rrMinAfterStandup_;
        private Types.PbLocalDateTime startTime_;
        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(PbOrthostaticTestResult.class, DEFAULT_INSTANCE);
        }

        private PbOrthostaticTestResult() {
        }

        public boolean hasStartTime() {
            return (this.bitField0_ & 1) != 0;
        }

        public Types.PbLocalDateTime getStartTime() {
            Types.PbLocalDateTime pbLocalDateTime = this.startTime_;
            return pbLocalDateTime == null ? Types.PbLocalDateTime.getDefaultInstance() : pbLocalDateTime;
        }

        private void setStartTime(Types.PbLocalDateTime value) {
            value.getClass();
            this.startTime_ = value;
            this.bitField0_ |= 1;
        }

        private void clearStartTime() {
            this.startTime_ = null;
            this.bitField0_ &= -2;
        }

        private void mergeStartTime(Types.PbLocalDateTime value) {
            value.getClass();
            Types.PbLocalDateTime pbLocalDateTime = this.startTime_;
            if (pbLocalDateTime == null || pbLocalDateTime == Types.PbLocalDateTime.getDefaultInstance()) {
                this.startTime_ = value;
            } else {
                this.startTime_ = Types.PbLocalDateTime.newBuilder(this.startTime_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public boolean hasResetTime() {
            return (this.bitField0_ & 2) != 0;
        }

        public Types.PbLocalDateTime getResetTime() {
            Types.PbLocalDateTime pbLocalDateTime = this.resetTime_;
            return pbLocalDateTime == null ? Types.PbLocalDateTime.getDefaultInstance() : pbLocalDateTime;
        }

        private void setResetTime(Types.PbLocalDateTime value) {
            value.getClass();
            this.resetTime_ = value;
            this.bitField0_ |= 2;
        }

        private void clearResetTime() {
            this.resetTime_ = null;
            this.bitField0_ &= -3;
        }

        private void mergeResetTime(Types.PbLocalDateTime value) {
            value.getClass();
            Types.PbLocalDateTime pbLocalDateTime = this.resetTime_;
            if (pbLocalDateTime == null || pbLocalDateTime == Types.PbLocalDateTime.getDefaultInstance()) {
                this.resetTime_ = value;
            } else {
                this.resetTime_ = Types.PbLocalDateTime.newBuilder(this.resetTime_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        public boolean hasRrAvgSupine() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getRrAvgSupine() {
            return this.rrAvgSupine_;
        }

        private void setRrAvgSupine(int value) {
            this.bitField0_ |= 4;
            this.rrAvgSupine_ = value;
        }

        private void clearRrAvgSupine() {
            this.bitField0_ &= -5;
            this.rrAvgSupine_ = 0;
        }

        public boolean hasRrLongTermAvgOfSupine() {
            return (this.bitField0_ & 8) != 0;
        }

        public int getRrLongTermAvgOfSupine() {
            return this.rrLongTermAvgOfSupine_;
        }

        private void setRrLongTermAvgOfSupine(int value) {
            this.bitField0_ |= 8;
            this.rrLongTermAvgOfSupine_ = value;
        }

        private void clearRrLongTermAvgOfSupine() {
            this.bitField0_ &= -9;
            this.rrLongTermAvgOfSupine_ = 0;
        }

        public boolean hasRrMinAfterStandup() {
            return (this.bitField0_ & 16) != 0;
        }

        public int getRrMinAfterStandup() {
            return this.rrMinAfterStandup_;
        }

        private void setRrMinAfterStandup(int value) {
            this.bitField0_ |= 16;
            this.rrMinAfterStandup_ = value;
        }

        private void clearRrMinAfterStandup() {
            this.bitField0_ &= -17;
            this.rrMinAfterStandup_ = 0;
        }

        public boolean hasRrLongTermAvgOfMinAfterStandup() {
            return (this.bitField0_ & 32) != 0;
        }

        public int getRrLongTermAvgOfMinAfterStandup() {
            return this.rrLongTermAvgOfMinAfterStandup_;
        }

        private void setRrLongTermAvgOfMinAfterStandup(int value) {
            this.bitField0_ |= 32;
            this.rrLongTermAvgOfMinAfterStandup_ = value;
        }

        private void clearRrLongTermAvgOfMinAfterStandup() {
            this.bitField0_ &= -33;
            this.rrLongTermAvgOfMinAfterStandup_ = 0;
        }

        public boolean hasRrAvgStand() {
            return (this.bitField0_ & 64) != 0;
        }

        public int getRrAvgStand() {
            return this.rrAvgStand_;
        }

        private void setRrAvgStand(int value) {
            this.bitField0_ |= 64;
            this.rrAvgStand_ = value;
        }

        private void clearRrAvgStand() {
            this.bitField0_ &= -65;
            this.rrAvgStand_ = 0;
        }

        public boolean hasRrLongTermAvgOfStand() {
            return (this.bitField0_ & 128) != 0;
        }

        public int getRrLongTermAvgOfStand() {
            return this.rrLongTermAvgOfStand_;
        }

        private void setRrLongTermAvgOfStand(int value) {
            this.bitField0_ |= 128;
            this.rrLongTermAvgOfStand_ = value;
        }

        private void clearRrLongTermAvgOfStand() {
            this.bitField0_ &= -129;
            this.rrLongTermAvgOfStand_ = 0;
        }

        public boolean hasRmssdSupine() {
            return (this.bitField0_ & 256) != 0;
        }

        public float getRmssdSupine() {
            return this.rmssdSupine_;
        }

        private void setRmssdSupine(float value) {
            this.bitField0_ |= 256;
            this.rmssdSupine_ = value;
        }

        private void clearRmssdSupine() {
            this.bitField0_ &= -257;
            this.rmssdSupine_ = 0.0f;
        }

        public boolean hasRmssdStanding() {
            return (this.bitField0_ & 512) != 0;
        }

        public float getRmssdStanding() {
            return this.rmssdStanding_;
        }

        private void setRmssdStanding(float value) {
            this.bitField0_ |= 512;
            this.rmssdStanding_ = value;
        }

        private void clearRmssdStanding() {
            this.bitField0_ &= -513;
            this.rmssdStanding_ = 0.0f;
        }

        public static PbOrthostaticTestResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbOrthostaticTestResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbOrthostaticTestResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbOrthostaticTestResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbOrthostaticTestResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbOrthostaticTestResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbOrthostaticTestResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOrthostaticTestResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbOrthostaticTestResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOrthostaticTestResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbOrthostaticTestResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOrthostaticTestResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbOrthostaticTestResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbOrthostaticTestResult, Builder> implements PbOrthostaticTestResultOrBuilder {
            private Builder() {
                super(PbOrthostaticTestResult.DEFAULT_INSTANCE);
            }

            public boolean hasStartTime() {
                return this.instance.hasStartTime();
            }

            public Types.PbLocalDateTime getStartTime() {
                return this.instance.getStartTime();
            }

            public Builder setStartTime(Types.PbLocalDateTime value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setStartTime(value);
                return this;
            }

            public Builder setStartTime(Types.PbLocalDateTime.Builder builderForValue) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setStartTime(builderForValue.build());
                return this;
            }

            public Builder mergeStartTime(Types.PbLocalDateTime value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).mergeStartTime(value);
                return this;
            }

            public Builder clearStartTime() {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).clearStartTime();
                return this;
            }

            public boolean hasResetTime() {
                return this.instance.hasResetTime();
            }

            public Types.PbLocalDateTime getResetTime() {
                return this.instance.getResetTime();
            }

            public Builder setResetTime(Types.PbLocalDateTime value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setResetTime(value);
                return this;
            }

            public Builder setResetTime(Types.PbLocalDateTime.Builder builderForValue) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setResetTime(builderForValue.build());
                return this;
            }

            public Builder mergeResetTime(Types.PbLocalDateTime value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).mergeResetTime(value);
                return this;
            }

            public Builder clearResetTime() {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).clearResetTime();
                return this;
            }

            public boolean hasRrAvgSupine() {
                return this.instance.hasRrAvgSupine();
            }

            public int getRrAvgSupine() {
                return this.instance.getRrAvgSupine();
            }

            public Builder setRrAvgSupine(int value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setRrAvgSupine(value);
                return this;
            }

            public Builder clearRrAvgSupine() {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).clearRrAvgSupine();
                return this;
            }

            public boolean hasRrLongTermAvgOfSupine() {
                return this.instance.hasRrLongTermAvgOfSupine();
            }

            public int getRrLongTermAvgOfSupine() {
                return this.instance.getRrLongTermAvgOfSupine();
            }

            public Builder setRrLongTermAvgOfSupine(int value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setRrLongTermAvgOfSupine(value);
                return this;
            }

            public Builder clearRrLongTermAvgOfSupine() {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).clearRrLongTermAvgOfSupine();
                return this;
            }

            public boolean hasRrMinAfterStandup() {
                return this.instance.hasRrMinAfterStandup();
            }

            public int getRrMinAfterStandup() {
                return this.instance.getRrMinAfterStandup();
            }

            public Builder setRrMinAfterStandup(int value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setRrMinAfterStandup(value);
                return this;
            }

            public Builder clearRrMinAfterStandup() {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).clearRrMinAfterStandup();
                return this;
            }

            public boolean hasRrLongTermAvgOfMinAfterStandup() {
                return this.instance.hasRrLongTermAvgOfMinAfterStandup();
            }

            public int getRrLongTermAvgOfMinAfterStandup() {
                return this.instance.getRrLongTermAvgOfMinAfterStandup();
            }

            public Builder setRrLongTermAvgOfMinAfterStandup(int value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setRrLongTermAvgOfMinAfterStandup(value);
                return this;
            }

            public Builder clearRrLongTermAvgOfMinAfterStandup() {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).clearRrLongTermAvgOfMinAfterStandup();
                return this;
            }

            public boolean hasRrAvgStand() {
                return this.instance.hasRrAvgStand();
            }

            public int getRrAvgStand() {
                return this.instance.getRrAvgStand();
            }

            public Builder setRrAvgStand(int value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setRrAvgStand(value);
                return this;
            }

            public Builder clearRrAvgStand() {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).clearRrAvgStand();
                return this;
            }

            public boolean hasRrLongTermAvgOfStand() {
                return this.instance.hasRrLongTermAvgOfStand();
            }

            public int getRrLongTermAvgOfStand() {
                return this.instance.getRrLongTermAvgOfStand();
            }

            public Builder setRrLongTermAvgOfStand(int value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setRrLongTermAvgOfStand(value);
                return this;
            }

            public Builder clearRrLongTermAvgOfStand() {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).clearRrLongTermAvgOfStand();
                return this;
            }

            public boolean hasRmssdSupine() {
                return this.instance.hasRmssdSupine();
            }

            public float getRmssdSupine() {
                return this.instance.getRmssdSupine();
            }

            public Builder setRmssdSupine(float value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setRmssdSupine(value);
                return this;
            }

            public Builder clearRmssdSupine() {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).clearRmssdSupine();
                return this;
            }

            public boolean hasRmssdStanding() {
                return this.instance.hasRmssdStanding();
            }

            public float getRmssdStanding() {
                return this.instance.getRmssdStanding();
            }

            public Builder setRmssdStanding(float value) {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).setRmssdStanding(value);
                return this;
            }

            public Builder clearRmssdStanding() {
                copyOnWrite();
                ((PbOrthostaticTestResult) this.instance).clearRmssdStanding();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean z = true;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbOrthostaticTestResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "startTime_", "resetTime_", "rrAvgSupine_", "rrLongTermAvgOfSupine_", "rrMinAfterStandup_", "rrLongTermAvgOfMinAfterStandup_", "rrAvgStand_", "rrLongTermAvgOfStand_", "rmssdSupine_", "rmssdStanding_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\b\u0001\u1509\u0000\u0002\u1509\u0001\u0003\u150b\u0002\u0004\u150b\u0003\u0005\u150b\u0004\u0006\u150b\u0005\u0007\u150b\u0006\b\u150b\u0007\t\u1001\b\n\u1001\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbOrthostaticTestResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbOrthostaticTestResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return this.memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    if (arg0 == null) {
                        z = false;
                    }
                    this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PbOrthostaticTestResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbOrthostaticTestResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}

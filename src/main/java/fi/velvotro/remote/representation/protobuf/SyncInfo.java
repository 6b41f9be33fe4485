package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class SyncInfo {
    private SyncInfo() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static final class PbSyncInfo extends
            GeneratedMessageLite<PbSyncInfo, PbSyncInfo.Builder> implements PbSyncInfoOrBuilder {
        public static final int LAST_MODIFIED_FIELD_NUMBER = 1;
        public static final int CHANGED_PATH_FIELD_NUMBER = 2;
        public static final int LAST_SYNCHRONIZED_FIELD_NUMBER = 3;
        public static final int FULL_SYNC_REQUIRED_FIELD_NUMBER = 4;
        private static final PbSyncInfo DEFAULT_INSTANCE;
        private static volatile Parser<PbSyncInfo> PARSER;

        static {
            DEFAULT_INSTANCE = new PbSyncInfo();
            GeneratedMessageLite.registerDefaultInstance(PbSyncInfo.class, DEFAULT_INSTANCE);
        }

        private Types.PbSystemDateTime lastModified_;
        private Types.PbSystemDateTime lastSynchronized_;
        private boolean fullSyncRequired_;
        private int bitField0_;
        private Internal.ProtobufList<String>
                changedPath_;
        private byte memoizedIsInitialized = 2;

        private PbSyncInfo() {
            changedPath_ = emptyProtobufList();
            fullSyncRequired_ = true;
        }

        public static PbSyncInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbSyncInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PbSyncInfo.Builder newBuilder() {
            return (PbSyncInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PbSyncInfo.Builder newBuilder(
                PbSyncInfo prototype) {
            return (PbSyncInfo.Builder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
        }

        public static PbSyncInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbSyncInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSyncInfo parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbSyncInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSyncInfo parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbSyncInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSyncInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbSyncInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSyncInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbSyncInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSyncInfo parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbSyncInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        // Runtime hook used by the protobuf-lite library for instantiation, schema and parsing.
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbSyncInfo();
                case NEW_BUILDER:
                    return new PbSyncInfo.Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects =
                            new Object[]
                                    {
                                            "bitField0_",
                                            "lastModified_",
                                            "changedPath_",
                                            "lastSynchronized_",
                                            "fullSyncRequired_",
                                    };
                    String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0002\u0001\u1509\u0000\u0002" +
                                    "\u001a\u0003\u1409\u0001\u0004\u1007\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PbSyncInfo> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (PbSyncInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbSyncInfo>(
                                                DEFAULT_INSTANCE);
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

        @Override
        public boolean hasLastModified() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public Types.PbSystemDateTime getLastModified() {
            return lastModified_ == null ?
                    Types.PbSystemDateTime.getDefaultInstance() :
                    lastModified_;
        }

        private void setLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            lastModified_ = value;
            bitField0_ |= 0x00000001;
        }

        @SuppressWarnings("unused")
        private void mergeLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            if (lastModified_ != null &&
                    lastModified_ !=
                            Types.PbSystemDateTime.getDefaultInstance()) {
                lastModified_ =
                        Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value)
                                .buildPartial();
            } else {
                lastModified_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        @SuppressWarnings("unused")
        private void clearLastModified() {
            lastModified_ = null;
            bitField0_ &= ~0x00000001;
        }

        // Gets a view of the raw repeated value.
        @Override
        public List<String>
        getChangedPathList() {
            return changedPath_;
        }


        @Override
        public int getChangedPathCount() {
            return changedPath_.size();
        }

        @Override
        public String getChangedPath(int index) {
            return changedPath_.get(index);
        }

        @Override
        public ByteString
        getChangedPathBytes(int index) {
            return ByteString.copyFromUtf8(
                    changedPath_.get(index));
        }

        private void ensureChangedPathIsMutable() {
            Internal.ProtobufList<String> tmp = changedPath_;
            if (!tmp.isModifiable()) {
                changedPath_ =
                        mutableCopy(tmp);
            }
        }

        @SuppressWarnings("unused")
        private void setChangedPath(
                int index, String value) {
            value.getClass();
            ensureChangedPathIsMutable();
            changedPath_.set(index, value);
        }

        private void addChangedPath(
                String value) {
            value.getClass();
            ensureChangedPathIsMutable();
            changedPath_.add(value);
        }

        @SuppressWarnings("unused")
        private void addAllChangedPath(
                Iterable<String> values) {
            ensureChangedPathIsMutable();
            AbstractMessageLite.addAll(
                    values, changedPath_);
        }

        private void clearChangedPath() {
            changedPath_ = emptyProtobufList();
        }

        private void addChangedPathBytes(
                ByteString value) {
            ensureChangedPathIsMutable();
            changedPath_.add(value.toStringUtf8());
        }

        @Override
        public boolean hasLastSynchronized() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public Types.PbSystemDateTime getLastSynchronized() {
            return lastSynchronized_ == null ?
                    Types.PbSystemDateTime.getDefaultInstance() :
                    lastSynchronized_;
        }

        private void setLastSynchronized(Types.PbSystemDateTime value) {
            value.getClass();
            lastSynchronized_ = value;
            bitField0_ |= 0x00000002;
        }

        @SuppressWarnings("unused")
        private void mergeLastSynchronized(Types.PbSystemDateTime value) {
            value.getClass();
            if (lastSynchronized_ != null &&
                    lastSynchronized_ !=
                            Types.PbSystemDateTime.getDefaultInstance()) {
                lastSynchronized_ =
                        Types.PbSystemDateTime.newBuilder(lastSynchronized_).mergeFrom(value)
                                .buildPartial();
            } else {
                lastSynchronized_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        @SuppressWarnings("unused")
        private void clearLastSynchronized() {
            lastSynchronized_ = null;
            bitField0_ &= ~0x00000002;
        }

        @Override
        public boolean hasFullSyncRequired() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public boolean getFullSyncRequired() {
            return fullSyncRequired_;
        }

        @SuppressWarnings("unused")
        private void setFullSyncRequired(boolean value) {
            bitField0_ |= 0x00000004;
            fullSyncRequired_ = value;
        }

        // Resets the flag to its default value of true.
        @SuppressWarnings("unused")
        private void clearFullSyncRequired() {
            bitField0_ &= ~0x00000004;
            fullSyncRequired_ = true;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbSyncInfo, PbSyncInfo.Builder> implements
                PbSyncInfoOrBuilder {
            // Construct using PbSyncInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasLastModified() {
                return instance.hasLastModified();
            }

            @Override
            public Types.PbSystemDateTime getLastModified() {
                return instance.getLastModified();
            }

            public PbSyncInfo.Builder setLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.setLastModified(value);
                return this;
            }

            public PbSyncInfo.Builder setLastModified(
                    Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setLastModified(builderForValue.build());
                return this;
            }

            public PbSyncInfo.Builder mergeLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.mergeLastModified(value);
                return this;
            }

            public PbSyncInfo.Builder clearLastModified() {
                copyOnWrite();
                instance.clearLastModified();
                return this;
            }

            @Override
            public List<String> getChangedPathList() {
                return Collections.unmodifiableList(
                        instance.getChangedPathList());
            }

            @Override
            public int getChangedPathCount() {
                return instance.getChangedPathCount();
            }

            @Override
            public String getChangedPath(int index) {
                return instance.getChangedPath(index);
            }

            @Override
            public ByteString
            getChangedPathBytes(int index) {
                return instance.getChangedPathBytes(index);
            }

            public PbSyncInfo.Builder setChangedPath(
                    int index, String value) {
                copyOnWrite();
                instance.setChangedPath(index, value);
                return this;
            }

            public PbSyncInfo.Builder addChangedPath(String value) {
                copyOnWrite();
                instance.addChangedPath(value);
                return this;
            }

            public PbSyncInfo.Builder addAllChangedPath(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllChangedPath(values);
                return this;
            }

            public PbSyncInfo.Builder clearChangedPath() {
                copyOnWrite();
                instance.clearChangedPath();
                return this;
            }

            public PbSyncInfo.Builder addChangedPathBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addChangedPathBytes(value);
                return this;
            }

            @Override
            public boolean hasLastSynchronized() {
                return instance.hasLastSynchronized();
            }

            @Override
            public Types.PbSystemDateTime getLastSynchronized() {
                return instance.getLastSynchronized();
            }

            public PbSyncInfo.Builder setLastSynchronized(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.setLastSynchronized(value);
                return this;
            }

            public PbSyncInfo.Builder setLastSynchronized(
                    Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setLastSynchronized(builderForValue.build());
                return this;
            }

            public PbSyncInfo.Builder mergeLastSynchronized(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.mergeLastSynchronized(value);
                return this;
            }

            public PbSyncInfo.Builder clearLastSynchronized() {
                copyOnWrite();
                instance.clearLastSynchronized();
                return this;
            }

            @Override
            public boolean hasFullSyncRequired() {
                return instance.hasFullSyncRequired();
            }

            @Override
            public boolean getFullSyncRequired() {
                return instance.getFullSyncRequired();
            }

            public PbSyncInfo.Builder setFullSyncRequired(boolean value) {
                copyOnWrite();
                instance.setFullSyncRequired(value);
                return this;
            }

            public PbSyncInfo.Builder clearFullSyncRequired() {
                copyOnWrite();
                instance.clearFullSyncRequired();
                return this;
            }
        }
    }

    public interface PbSyncInfoOrBuilder extends MessageLiteOrBuilder {
        String getChangedPath(int index);

        ByteString getChangedPathBytes(int index);

        int getChangedPathCount();

        List<String> getChangedPathList();

        boolean getFullSyncRequired();

        Types.PbSystemDateTime getLastModified();

        Types.PbSystemDateTime getLastSynchronized();

        boolean hasFullSyncRequired();

        boolean hasLastModified();

        boolean hasLastSynchronized();
    }
}

package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public final class TrainingComputerErrorLog {
    private TrainingComputerErrorLog() { }
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code PbTrainingComputerErrorLog}
     */
    public static final class PbTrainingComputerErrorLog extends
            com.google.protobuf.GeneratedMessageLite<
                    PbTrainingComputerErrorLog, PbTrainingComputerErrorLog.Builder> implements
            PbTrainingComputerErrorLogOrBuilder {
        private PbTrainingComputerErrorLog() {
            logFile_ = com.google.protobuf.ByteString.EMPTY;
            dataFiles_ = emptyProtobufList();
        }

        private int bitField0_;
        // 2 until the initialization check has been memoized as 0 or 1
        private byte memoizedIsInitialized = 2;
        public static final int LOG_FILE_FIELD_NUMBER = 1;
        private com.google.protobuf.ByteString logFile_;

        /**
         * <code>optional bytes log_file = 1;</code>
         */
        @java.lang.Override
        public boolean hasLogFile() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional bytes log_file = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getLogFile() {
            return logFile_;
        }
        /**
         * <code>optional bytes log_file = 1;</code>
         */
        private void setLogFile(com.google.protobuf.ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            logFile_ = value;
        }
        /**
         * <code>optional bytes log_file = 1;</code>
         */
        private void clearLogFile() {
            bitField0_ = (bitField0_ & ~0x00000001);
            logFile_ = getDefaultInstance().getLogFile();
        }

        public static final int DATA_FILES_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<com.google.protobuf.ByteString> dataFiles_;

        /**
         * <code>repeated bytes data_files = 2;</code>
         */
        @java.lang.Override
        public java.util.List<com.google.protobuf.ByteString>
        getDataFilesList() {
            return dataFiles_;
        }
        /**
         * <code>repeated bytes data_files = 2;</code>
         */
        @java.lang.Override
        public int getDataFilesCount() {
            return dataFiles_.size();
        }
        /**
         * <code>repeated bytes data_files = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getDataFiles(int index) {
            return dataFiles_.get(index);
        }
        private void ensureDataFilesIsMutable() {
            com.google.protobuf.Internal.ProtobufList<com.google.protobuf.ByteString> tmp = dataFiles_;
            if (!tmp.isModifiable()) {
                dataFiles_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated bytes data_files = 2;</code>
         */
        private void setDataFiles(
                int index, com.google.protobuf.ByteString value) {
            value.getClass();
            ensureDataFilesIsMutable();
            dataFiles_.set(index, value);
        }
        /**
         * <code>repeated bytes data_files = 2;</code>
         */
        private void addDataFiles(com.google.protobuf.ByteString value) {
            value.getClass();
            ensureDataFilesIsMutable();
            dataFiles_.add(value);
        }
        /**
         * <code>repeated bytes data_files = 2;</code>
         */
        private void addAllDataFiles(
                Iterable<? extends com.google.protobuf.ByteString> values) {
            ensureDataFilesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, dataFiles_);
        }
        /**
         * <code>repeated bytes data_files = 2;</code>
         */
        private void clearDataFiles() {
            dataFiles_ = emptyProtobufList();
        }

        public static final int DEVICE_FIELD_NUMBER = 3;
        private Device.PbDeviceInfo device_;

        /**
         * <code>optional PbDeviceInfo device = 3;</code>
         */
        @java.lang.Override
        public boolean hasDevice() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional PbDeviceInfo device = 3;</code>
         */
        @java.lang.Override
        public Device.PbDeviceInfo getDevice() {
            return device_ == null ? Device.PbDeviceInfo.getDefaultInstance() : device_;
        }
        /**
         * <code>optional PbDeviceInfo device = 3;</code>
         */
        private void setDevice(Device.PbDeviceInfo value) {
            value.getClass();
            device_ = value;
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional PbDeviceInfo device = 3;</code>
         */
        private void mergeDevice(Device.PbDeviceInfo value) {
            value.getClass();
            Device.PbDeviceInfo currentDevice = device_;
            if (currentDevice != null && currentDevice != Device.PbDeviceInfo.getDefaultInstance()) {
                device_ =
                        Device.PbDeviceInfo.newBuilder(device_).mergeFrom(value).buildPartial();
            } else {
                device_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional PbDeviceInfo device = 3;</code>
         */
        private void clearDevice() {  device_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static PbTrainingComputerErrorLog parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbTrainingComputerErrorLog parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbTrainingComputerErrorLog parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbTrainingComputerErrorLog parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbTrainingComputerErrorLog parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbTrainingComputerErrorLog parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbTrainingComputerErrorLog parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbTrainingComputerErrorLog parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbTrainingComputerErrorLog parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbTrainingComputerErrorLog parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbTrainingComputerErrorLog parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbTrainingComputerErrorLog parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbTrainingComputerErrorLog prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        /**
         * Protobuf type {@code PbTrainingComputerErrorLog}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PbTrainingComputerErrorLog, Builder> implements
                PbTrainingComputerErrorLogOrBuilder {
            // Construct using TrainingComputerErrorLog.PbTrainingComputerErrorLog.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>optional bytes log_file = 1;</code>
             */
            @java.lang.Override
            public boolean hasLogFile() {
                return instance.hasLogFile();
            }
            /**
             * <code>optional bytes log_file = 1;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString getLogFile() {
                return instance.getLogFile();
            }
            /**
             * <code>optional bytes log_file = 1;</code>
             */
            public Builder setLogFile(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLogFile(value);
                return this;
            }
            /**
             * <code>optional bytes log_file = 1;</code>
             */
            public Builder clearLogFile() {
                copyOnWrite();
                instance.clearLogFile();
                return this;
            }

            /**
             * <code>repeated bytes data_files = 2;</code>
             */
            @java.lang.Override
            public java.util.List<com.google.protobuf.ByteString>
            getDataFilesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getDataFilesList());
            }
            /**
             * <code>repeated bytes data_files = 2;</code>
             */
            @java.lang.Override
            public int getDataFilesCount() {
                return instance.getDataFilesCount();
            }
            /**
             * <code>repeated bytes data_files = 2;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString getDataFiles(int index) {
                return instance.getDataFiles(index);
            }
            /**
             * <code>repeated bytes data_files = 2;</code>
             */
            public Builder setDataFiles(
                    int index, com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDataFiles(index, value);
                return this;
            }
            /**
             * <code>repeated bytes data_files = 2;</code>
             */
            public Builder addDataFiles(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addDataFiles(value);
                return this;
            }
            /**
             * <code>repeated bytes data_files = 2;</code>
             */
            public Builder addAllDataFiles(
                    Iterable<? extends com.google.protobuf.ByteString> values) {
                copyOnWrite();
                instance.addAllDataFiles(values);
                return this;
            }
            /**
             * <code>repeated bytes data_files = 2;</code>
             */
            public Builder clearDataFiles() {
                copyOnWrite();
                instance.clearDataFiles();
                return this;
            }

            /**
             * <code>optional PbDeviceInfo device = 3;</code>
             */
            @java.lang.Override
            public boolean hasDevice() {
                return instance.hasDevice();
            }
            /**
             * <code>optional PbDeviceInfo device = 3;</code>
             */
            @java.lang.Override
            public Device.PbDeviceInfo getDevice() {
                return instance.getDevice();
            }
            /**
             * <code>optional PbDeviceInfo device = 3;</code>
             */
            public Builder setDevice(Device.PbDeviceInfo value) {
                copyOnWrite();
                instance.setDevice(value);
                return this;
            }
            /**
             * <code>optional PbDeviceInfo device = 3;</code>
             */
            public Builder setDevice(
                    Device.PbDeviceInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setDevice(builderForValue.build());
                return this;
            }
            /**
             * <code>optional PbDeviceInfo device = 3;</code>
             */
            public Builder mergeDevice(Device.PbDeviceInfo value) {
                copyOnWrite();
                instance.mergeDevice(value);
                return this;
            }
            /**
             * <code>optional PbDeviceInfo device = 3;</code>
             */
            public Builder clearDevice() {  copyOnWrite();
                instance.clearDevice();
                return this;
            }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbTrainingComputerErrorLog();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "logFile_",
                            "dataFiles_",
                            "device_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u100a" +
                                    "\u0000\u0002\u001c\u0003\u1509\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbTrainingComputerErrorLog> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbTrainingComputerErrorLog.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbTrainingComputerErrorLog>(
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

        private static final PbTrainingComputerErrorLog DEFAULT_INSTANCE;
        static {
            PbTrainingComputerErrorLog defaultInstance = new PbTrainingComputerErrorLog();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PbTrainingComputerErrorLog.class, defaultInstance);
        }

        public static PbTrainingComputerErrorLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PbTrainingComputerErrorLog> PARSER;

        public static com.google.protobuf.Parser<PbTrainingComputerErrorLog> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbTrainingComputerErrorLogOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>optional bytes log_file = 1;</code>
         */
        boolean hasLogFile();
        /**
         * <code>optional bytes log_file = 1;</code>
         */
        com.google.protobuf.ByteString getLogFile();

        /**
         * <code>repeated bytes data_files = 2;</code>
         */
        java.util.List<com.google.protobuf.ByteString> getDataFilesList();
        /**
         * <code>repeated bytes data_files = 2;</code>
         */
        int getDataFilesCount();
        /**
         * <code>repeated bytes data_files = 2;</code>
         */
        com.google.protobuf.ByteString getDataFiles(int index);

        /**
         * <code>optional PbDeviceInfo device = 3;</code>
         */
        boolean hasDevice();
        /**
         * <code>optional PbDeviceInfo device = 3;</code>
         */
        Device.PbDeviceInfo getDevice();
    }
}

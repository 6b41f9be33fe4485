package fi.velvotro.remote.representation.protobuf;

public final class Device {
    private Device() {}

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface PbDeviceInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasBootloaderVersion();
        Structures.PbVersion getBootloaderVersion();

        boolean hasPlatformVersion();
        Structures.PbVersion getPlatformVersion();

        boolean hasDeviceVersion();
        Structures.PbVersion getDeviceVersion();

        boolean hasSvnRev();
        int getSvnRev();

        boolean hasElectricalSerialNumber();
        String getElectricalSerialNumber();
        com.google.protobuf.ByteString
        getElectricalSerialNumberBytes();

        boolean hasDeviceID();
        String getDeviceID();
        com.google.protobuf.ByteString
        getDeviceIDBytes();

        boolean hasModelName();
        String getModelName();
        com.google.protobuf.ByteString
        getModelNameBytes();

        boolean hasHardwareCode();
        String getHardwareCode();
        com.google.protobuf.ByteString
        getHardwareCodeBytes();

        boolean hasProductColor();
        String getProductColor();
        com.google.protobuf.ByteString
        getProductColorBytes();

        boolean hasProductDesign();
        String getProductDesign();
        com.google.protobuf.ByteString
        getProductDesignBytes();

        boolean hasSystemId();
        String getSystemId();
        com.google.protobuf.ByteString
        getSystemIdBytes();

        boolean hasGitHash();
        com.google.protobuf.ByteString getGitHash();

        boolean hasPolarmathsmartVersion();
        Structures.PbVersion getPolarmathsmartVersion();

        java.util.List<Structures.PbSubcomponentInfo>
        getSubComponentInfoList();
        Structures.PbSubcomponentInfo getSubComponentInfo(int index);
        int getSubComponentInfoCount();

        boolean hasDisplayShape();
        Device.PbDeviceInfo.PbDisplayShape getDisplayShape();

        boolean hasAlgorithmVersion();
        Structures.PbAlgorithmVersion getAlgorithmVersion();
    }

    public  static final class PbDeviceInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    PbDeviceInfo, PbDeviceInfo.Builder> implements
            PbDeviceInfoOrBuilder {
        private PbDeviceInfo() {
            electricalSerialNumber_ = "";
            deviceID_ = "";
            modelName_ = "";
            hardwareCode_ = "";
            productColor_ = "";
            productDesign_ = "";
            systemId_ = "";
            gitHash_ = com.google.protobuf.ByteString.EMPTY;
            subComponentInfo_ = emptyProtobufList();
        }

        public enum PbDisplayShape
                implements com.google.protobuf.Internal.EnumLite {
            RECTANGLE(0),
            FULLY_ROUND(1),
            ROUND_FLAT_BOTTOM(2),
            ;

            public final static int RECTANGLE_VALUE = 0;
            public final static int FULLY_ROUND_VALUE = 1;
            public final static int ROUND_FLAT_BOTTOM_VALUE = 2;


            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static PbDisplayShape valueOf(int value) {
                return forNumber(value);
            }

            public static PbDisplayShape forNumber(int value) {
                switch (value) {
                    case 0: return RECTANGLE;
                    case 1: return FULLY_ROUND;
                    case 2: return ROUND_FLAT_BOTTOM;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<PbDisplayShape>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    PbDisplayShape> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<PbDisplayShape>() {
                        public PbDisplayShape findValueByNumber(int number) {
                            return PbDisplayShape.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
                return PbDisplayShapeVerifier.INSTANCE;
            }

            private static final class PbDisplayShapeVerifier implements
                    com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new PbDisplayShapeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return PbDisplayShape.forNumber(number) != null;
                }
            };

            private final int value;
            private PbDisplayShape(int value) {
                this.value = value;
            }
        }

        private int bitField0_;
        // 2 = not yet computed
        private byte memoizedIsInitialized = 2;
        public static final int BOOTLOADER_VERSION_FIELD_NUMBER = 1;
        private Structures.PbVersion bootloaderVersion_;
        @Override
        public boolean hasBootloaderVersion() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public Structures.PbVersion getBootloaderVersion() {
            return bootloaderVersion_ == null ? Structures.PbVersion.getDefaultInstance() : bootloaderVersion_;
        }
        private void setBootloaderVersion(Structures.PbVersion value) {
            value.getClass();
            bootloaderVersion_ = value;
            bitField0_ |= 0x00000001;
        }
        private void clearBootloaderVersion() {
            bootloaderVersion_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }
        private void mergeBootloaderVersion(Structures.PbVersion value) {
            value.getClass();
            if (bootloaderVersion_ != null &&
                    bootloaderVersion_ != Structures.PbVersion.getDefaultInstance()) {
                bootloaderVersion_ =
                        Structures.PbVersion.newBuilder(bootloaderVersion_).mergeFrom(value).buildPartial();
            } else {
                bootloaderVersion_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static final int PLATFORM_VERSION_FIELD_NUMBER = 2;
        private Structures.PbVersion platformVersion_;
        @Override
        public boolean hasPlatformVersion() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public Structures.PbVersion getPlatformVersion() {
            return platformVersion_ == null ? Structures.PbVersion.getDefaultInstance() : platformVersion_;
        }
        private void setPlatformVersion(Structures.PbVersion value) {
            value.getClass();
            platformVersion_ = value;
            bitField0_ |= 0x00000002;
        }
        private void clearPlatformVersion() {
            platformVersion_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        private void mergePlatformVersion(Structures.PbVersion value) {
            value.getClass();
            if (platformVersion_ != null &&
                    platformVersion_ != Structures.PbVersion.getDefaultInstance()) {
                platformVersion_ =
                        Structures.PbVersion.newBuilder(platformVersion_).mergeFrom(value).buildPartial();
            } else {
                platformVersion_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        public static final int DEVICE_VERSION_FIELD_NUMBER = 3;
        private Structures.PbVersion deviceVersion_;
        @Override
        public boolean hasDeviceVersion() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public Structures.PbVersion getDeviceVersion() {
            return deviceVersion_ == null ? Structures.PbVersion.getDefaultInstance() : deviceVersion_;
        }
        private void setDeviceVersion(Structures.PbVersion value) {
            value.getClass();
            deviceVersion_ = value;
            bitField0_ |= 0x00000004;
        }
        private void clearDeviceVersion() {
            deviceVersion_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }
        private void mergeDeviceVersion(Structures.PbVersion value) {
            value.getClass();
            if (deviceVersion_ != null &&
                    deviceVersion_ != Structures.PbVersion.getDefaultInstance()) {
                deviceVersion_ =
                        Structures.PbVersion.newBuilder(deviceVersion_).mergeFrom(value).buildPartial();
            } else {
                deviceVersion_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        public static final int SVN_REV_FIELD_NUMBER = 4;
        private int svnRev_;
        @Override
        public boolean hasSvnRev() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @Override
        public int getSvnRev() {
            return svnRev_;
        }
        private void setSvnRev(int value) {
            bitField0_ |= 0x00000008;
            svnRev_ = value;
        }
        private void clearSvnRev() {
            bitField0_ = (bitField0_ & ~0x00000008);
            svnRev_ = 0;
        }

        public static final int ELECTRICAL_SERIAL_NUMBER_FIELD_NUMBER = 5;
        private String electricalSerialNumber_;
        @Override
        public boolean hasElectricalSerialNumber() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        @Override
        public String getElectricalSerialNumber() {
            return electricalSerialNumber_;
        }
        @Override
        public com.google.protobuf.ByteString
        getElectricalSerialNumberBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(electricalSerialNumber_);
        }
        private void setElectricalSerialNumber(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            electricalSerialNumber_ = value;
        }
        private void clearElectricalSerialNumber() {
            bitField0_ = (bitField0_ & ~0x00000010);
            electricalSerialNumber_ = getDefaultInstance().getElectricalSerialNumber();
        }
        private void setElectricalSerialNumberBytes(
                com.google.protobuf.ByteString value) {
            electricalSerialNumber_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }

        public static final int DEVICEID_FIELD_NUMBER = 6;
        private String deviceID_;
        @Override
        public boolean hasDeviceID() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        @Override
        public String getDeviceID() {
            return deviceID_;
        }
        @Override
        public com.google.protobuf.ByteString
        getDeviceIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(deviceID_);
        }
        private void setDeviceID(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000020;
            deviceID_ = value;
        }
        private void clearDeviceID() {
            bitField0_ = (bitField0_ & ~0x00000020);
            deviceID_ = getDefaultInstance().getDeviceID();
        }
        private void setDeviceIDBytes(
                com.google.protobuf.ByteString value) {
            deviceID_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        public static final int MODEL_NAME_FIELD_NUMBER = 7;
        private String modelName_;
        @Override
        public boolean hasModelName() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        @Override
        public String getModelName() {
            return modelName_;
        }
        @Override
        public com.google.protobuf.ByteString
        getModelNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(modelName_);
        }
        private void setModelName(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000040;
            modelName_ = value;
        }
        private void clearModelName() {
            bitField0_ = (bitField0_ & ~0x00000040);
            modelName_ = getDefaultInstance().getModelName();
        }
        private void setModelNameBytes(
                com.google.protobuf.ByteString value) {
            modelName_ = value.toStringUtf8();
            bitField0_ |= 0x00000040;
        }

        public static final int HARDWARE_CODE_FIELD_NUMBER = 8;
        private String hardwareCode_;
        @Override
        public boolean hasHardwareCode() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        @Override
        public String getHardwareCode() {
            return hardwareCode_;
        }
        @Override
        public com.google.protobuf.ByteString
        getHardwareCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(hardwareCode_);
        }
        private void setHardwareCode(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000080;
            hardwareCode_ = value;
        }
        private void clearHardwareCode() {
            bitField0_ = (bitField0_ & ~0x00000080);
            hardwareCode_ = getDefaultInstance().getHardwareCode();
        }
        private void setHardwareCodeBytes(
                com.google.protobuf.ByteString value) {
            hardwareCode_ = value.toStringUtf8();
            bitField0_ |= 0x00000080;
        }

        public static final int PRODUCT_COLOR_FIELD_NUMBER = 9;
        private String productColor_;
        @Override
        public boolean hasProductColor() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        @Override
        public String getProductColor() {
            return productColor_;
        }
        @Override
        public com.google.protobuf.ByteString
        getProductColorBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(productColor_);
        }
        private void setProductColor(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000100;
            productColor_ = value;
        }
        private void clearProductColor() {
            bitField0_ = (bitField0_ & ~0x00000100);
            productColor_ = getDefaultInstance().getProductColor();
        }
        private void setProductColorBytes(
                com.google.protobuf.ByteString value) {
            productColor_ = value.toStringUtf8();
            bitField0_ |= 0x00000100;
        }

        public static final int PRODUCT_DESIGN_FIELD_NUMBER = 10;
        private String productDesign_;
        @Override
        public boolean hasProductDesign() {
            return ((bitField0_ & 0x00000200) != 0);
        }
        @Override
        public String getProductDesign() {
            return productDesign_;
        }
        @Override
        public com.google.protobuf.ByteString
        getProductDesignBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(productDesign_);
        }
        private void setProductDesign(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000200;
            productDesign_ = value;
        }
        private void clearProductDesign() {
            bitField0_ = (bitField0_ & ~0x00000200);
            productDesign_ = getDefaultInstance().getProductDesign();
        }
        private void setProductDesignBytes(
                com.google.protobuf.ByteString value) {
            productDesign_ = value.toStringUtf8();
            bitField0_ |= 0x00000200;
        }

        public static final int SYSTEM_ID_FIELD_NUMBER = 11;
        private String systemId_;
        @Override
        public boolean hasSystemId() {
            return ((bitField0_ & 0x00000400) != 0);
        }
        @Override
        public String getSystemId() {
            return systemId_;
        }
        @Override
        public com.google.protobuf.ByteString
        getSystemIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(systemId_);
        }
        private void setSystemId(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000400;
            systemId_ = value;
        }
        private void clearSystemId() {
            bitField0_ = (bitField0_ & ~0x00000400);
            systemId_ = getDefaultInstance().getSystemId();
        }
        private void setSystemIdBytes(
                com.google.protobuf.ByteString value) {
            systemId_ = value.toStringUtf8();
            bitField0_ |= 0x00000400;
        }

        public static final int GIT_HASH_FIELD_NUMBER = 12;
        private com.google.protobuf.ByteString gitHash_;
        @Override
        public boolean hasGitHash() {
            return ((bitField0_ & 0x00000800) != 0);
        }
        @Override
        public com.google.protobuf.ByteString getGitHash() {
            return gitHash_;
        }
        private void setGitHash(com.google.protobuf.ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000800;
            gitHash_ = value;
        }
        private void clearGitHash() {
            bitField0_ = (bitField0_ & ~0x00000800);
            gitHash_ = getDefaultInstance().getGitHash();
        }

        public static final int POLARMATHSMART_VERSION_FIELD_NUMBER = 13;
        private Structures.PbVersion polarmathsmartVersion_;
        @Override
        public boolean hasPolarmathsmartVersion() {
            return ((bitField0_ & 0x00001000) != 0);
        }
        @Override
        public Structures.PbVersion getPolarmathsmartVersion() {
            return polarmathsmartVersion_ == null ? Structures.PbVersion.getDefaultInstance() : polarmathsmartVersion_;
        }
        private void setPolarmathsmartVersion(Structures.PbVersion value) {
            value.getClass();
            polarmathsmartVersion_ = value;
            bitField0_ |= 0x00001000;
        }
        private void clearPolarmathsmartVersion() {
            polarmathsmartVersion_ = null;
            bitField0_ = (bitField0_ & ~0x00001000);
        }
        private void mergePolarmathsmartVersion(Structures.PbVersion value) {
            value.getClass();
            if (polarmathsmartVersion_ != null &&
                    polarmathsmartVersion_ != Structures.PbVersion.getDefaultInstance()) {
                polarmathsmartVersion_ =
                        Structures.PbVersion.newBuilder(polarmathsmartVersion_).mergeFrom(value).buildPartial();
            } else {
                polarmathsmartVersion_ = value;
            }
            bitField0_ |= 0x00001000;
        }

        public static final int SUB_COMPONENT_INFO_FIELD_NUMBER = 14;
        private com.google.protobuf.Internal.ProtobufList<Structures.PbSubcomponentInfo> subComponentInfo_;
        @Override
        public java.util.List<Structures.PbSubcomponentInfo> getSubComponentInfoList() {
            return subComponentInfo_;
        }
        public java.util.List<? extends Structures.PbSubcomponentInfoOrBuilder>
        getSubComponentInfoOrBuilderList() {
            return subComponentInfo_;
        }
        public Structures.PbSubcomponentInfoOrBuilder getSubComponentInfoOrBuilder(
                int index) {
            return subComponentInfo_.get(index);
        }
        @Override
        public int getSubComponentInfoCount() {
            return subComponentInfo_.size();
        }
        @Override
        public Structures.PbSubcomponentInfo getSubComponentInfo(int index) {
            return subComponentInfo_.get(index);
        }
        private void ensureSubComponentInfoIsMutable() {
            com.google.protobuf.Internal.ProtobufList<Structures.PbSubcomponentInfo> tmp = subComponentInfo_;
            if (!tmp.isModifiable()) {
                subComponentInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setSubComponentInfo(
                int index, Structures.PbSubcomponentInfo value) {
            value.getClass();
            ensureSubComponentInfoIsMutable();
            subComponentInfo_.set(index, value);
        }
        private void addSubComponentInfo(Structures.PbSubcomponentInfo value) {
            value.getClass();
            ensureSubComponentInfoIsMutable();
            subComponentInfo_.add(value);
        }
        private void addSubComponentInfo(
                int index, Structures.PbSubcomponentInfo value) {
            value.getClass();
            ensureSubComponentInfoIsMutable();
            subComponentInfo_.add(index, value);
        }
        private void addAllSubComponentInfo(
                Iterable<? extends Structures.PbSubcomponentInfo> values) {
            ensureSubComponentInfoIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, subComponentInfo_);
        }
        private void clearSubComponentInfo() {
            subComponentInfo_ = emptyProtobufList();
        }
        private void removeSubComponentInfo(int index) {
            ensureSubComponentInfoIsMutable();
            subComponentInfo_.remove(index);
        }

        public static final int DISPLAY_SHAPE_FIELD_NUMBER = 15;
        private int displayShape_;
        @Override
        public boolean hasDisplayShape() {
            return ((bitField0_ & 0x00002000) != 0);
        }
        @Override
        public Device.PbDeviceInfo.PbDisplayShape getDisplayShape() {
            Device.PbDeviceInfo.PbDisplayShape result = Device.PbDeviceInfo.PbDisplayShape.forNumber(displayShape_);
            return result == null ? Device.PbDeviceInfo.PbDisplayShape.RECTANGLE : result;
        }
        private void setDisplayShape(Device.PbDeviceInfo.PbDisplayShape value) {
            displayShape_ = value.getNumber();
            bitField0_ |= 0x00002000;
        }
        private void clearDisplayShape() {
            bitField0_ = (bitField0_ & ~0x00002000);
            displayShape_ = 0;
        }

        public static final int ALGORITHM_VERSION_FIELD_NUMBER = 16;
        private Structures.PbAlgorithmVersion algorithmVersion_;
        @Override
        public boolean hasAlgorithmVersion() {
            return ((bitField0_ & 0x00004000) != 0);
        }
        @Override
        public Structures.PbAlgorithmVersion getAlgorithmVersion() {
            return algorithmVersion_ == null ? Structures.PbAlgorithmVersion.getDefaultInstance() : algorithmVersion_;
        }
        private void setAlgorithmVersion(Structures.PbAlgorithmVersion value) {
            value.getClass();
            algorithmVersion_ = value;
            bitField0_ |= 0x00004000;
        }
        private void clearAlgorithmVersion() {
            algorithmVersion_ = null;
            bitField0_ = (bitField0_ & ~0x00004000);
        }
        private void mergeAlgorithmVersion(Structures.PbAlgorithmVersion value) {
            value.getClass();
            if (algorithmVersion_ != null &&
                    algorithmVersion_ != Structures.PbAlgorithmVersion.getDefaultInstance()) {
                algorithmVersion_ =
                        Structures.PbAlgorithmVersion.newBuilder(algorithmVersion_).mergeFrom(value).buildPartial();
            } else {
                algorithmVersion_ = value;
            }
            bitField0_ |= 0x00004000;
        }

        public static Device.PbDeviceInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Device.PbDeviceInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Device.PbDeviceInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Device.PbDeviceInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Device.PbDeviceInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Device.PbDeviceInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Device.PbDeviceInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Device.PbDeviceInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Device.PbDeviceInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Device.PbDeviceInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Device.PbDeviceInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Device.PbDeviceInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Device.PbDeviceInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Device.PbDeviceInfo, Builder> implements
                Device.PbDeviceInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBootloaderVersion() {
                return instance.hasBootloaderVersion();
            }
            @Override
            public Structures.PbVersion getBootloaderVersion() {
                return instance.getBootloaderVersion();
            }
            public Builder setBootloaderVersion(Structures.PbVersion value) {
                copyOnWrite();
                instance.setBootloaderVersion(value);
                return this;
            }
            public Builder setBootloaderVersion(
                    Structures.PbVersion.Builder builderForValue) {
                copyOnWrite();
                instance.setBootloaderVersion(builderForValue.build());
                return this;
            }
            public Builder mergeBootloaderVersion(Structures.PbVersion value) {
                copyOnWrite();
                instance.mergeBootloaderVersion(value);
                return this;
            }
            public Builder clearBootloaderVersion() {
                copyOnWrite();
                instance.clearBootloaderVersion();
                return this;
            }

            @Override
            public boolean hasPlatformVersion() {
                return instance.hasPlatformVersion();
            }
            @Override
            public Structures.PbVersion getPlatformVersion() {
                return instance.getPlatformVersion();
            }
            public Builder setPlatformVersion(Structures.PbVersion value) {
                copyOnWrite();
                instance.setPlatformVersion(value);
                return this;
            }
            public Builder setPlatformVersion(
                    Structures.PbVersion.Builder builderForValue) {
                copyOnWrite();
                instance.setPlatformVersion(builderForValue.build());
                return this;
            }
            public Builder mergePlatformVersion(Structures.PbVersion value) {
                copyOnWrite();
                instance.mergePlatformVersion(value);
                return this;
            }
            public Builder clearPlatformVersion() {
                copyOnWrite();
                instance.clearPlatformVersion();
                return this;
            }

            @Override
            public boolean hasDeviceVersion() {
                return instance.hasDeviceVersion();
            }
            @Override
            public Structures.PbVersion getDeviceVersion() {
                return instance.getDeviceVersion();
            }
            public Builder setDeviceVersion(Structures.PbVersion value) {
                copyOnWrite();
                instance.setDeviceVersion(value);
                return this;
            }
            public Builder setDeviceVersion(
                    Structures.PbVersion.Builder builderForValue) {
                copyOnWrite();
                instance.setDeviceVersion(builderForValue.build());
                return this;
            }
            public Builder mergeDeviceVersion(Structures.PbVersion value) {
                copyOnWrite();
                instance.mergeDeviceVersion(value);
                return this;
            }
            public Builder clearDeviceVersion() {
                copyOnWrite();
                instance.clearDeviceVersion();
                return this;
            }

            @Override
            public boolean hasSvnRev() {
                return instance.hasSvnRev();
            }
            @Override
            public int getSvnRev() {
                return instance.getSvnRev();
            }
            public Builder setSvnRev(int value) {
                copyOnWrite();
                instance.setSvnRev(value);
                return this;
            }
            public Builder clearSvnRev() {
                copyOnWrite();
                instance.clearSvnRev();
                return this;
            }

            @Override
            public boolean hasElectricalSerialNumber() {
                return instance.hasElectricalSerialNumber();
            }
            @Override
            public String getElectricalSerialNumber() {
                return instance.getElectricalSerialNumber();
            }
            @Override
            public com.google.protobuf.ByteString
            getElectricalSerialNumberBytes() {
                return instance.getElectricalSerialNumberBytes();
            }
            public Builder setElectricalSerialNumber(
                    String value) {
                copyOnWrite();
                instance.setElectricalSerialNumber(value);
                return this;
            }
            public Builder clearElectricalSerialNumber() {
                copyOnWrite();
                instance.clearElectricalSerialNumber();
                return this;
            }
            public Builder setElectricalSerialNumberBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setElectricalSerialNumberBytes(value);
                return this;
            }

            @Override
            public boolean hasDeviceID() {
                return instance.hasDeviceID();
            }
            @Override
            public String getDeviceID() {
                return instance.getDeviceID();
            }
            @Override
            public com.google.protobuf.ByteString
            getDeviceIDBytes() {
                return instance.getDeviceIDBytes();
            }
            public Builder setDeviceID(
                    String value) {
                copyOnWrite();
                instance.setDeviceID(value);
                return this;
            }
            public Builder clearDeviceID() {
                copyOnWrite();
                instance.clearDeviceID();
                return this;
            }
            public Builder setDeviceIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDeviceIDBytes(value);
                return this;
            }

            @Override
            public boolean hasModelName() {
                return instance.hasModelName();
            }
            @Override
            public String getModelName() {
                return instance.getModelName();
            }
            @Override
            public com.google.protobuf.ByteString
            getModelNameBytes() {
                return instance.getModelNameBytes();
            }
            public Builder setModelName(
                    String value) {
                copyOnWrite();
                instance.setModelName(value);
                return this;
            }
            public Builder clearModelName() {
                copyOnWrite();
                instance.clearModelName();
                return this;
            }
            public Builder setModelNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setModelNameBytes(value);
                return this;
            }

            @Override
            public boolean hasHardwareCode() {
                return instance.hasHardwareCode();
            }
            @Override
            public String getHardwareCode() {
                return instance.getHardwareCode();
            }
            @Override
            public com.google.protobuf.ByteString
            getHardwareCodeBytes() {
                return instance.getHardwareCodeBytes();
            }
            public Builder setHardwareCode(
                    String value) {
                copyOnWrite();
                instance.setHardwareCode(value);
                return this;
            }
            public Builder clearHardwareCode() {
                copyOnWrite();
                instance.clearHardwareCode();
                return this;
            }
            public Builder setHardwareCodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setHardwareCodeBytes(value);
                return this;
            }

            @Override
            public boolean hasProductColor() {
                return instance.hasProductColor();
            }
            @Override
            public String getProductColor() {
                return instance.getProductColor();
            }
            @Override
            public com.google.protobuf.ByteString
            getProductColorBytes() {
                return instance.getProductColorBytes();
            }
            public Builder setProductColor(
                    String value) {
                copyOnWrite();
                instance.setProductColor(value);
                return this;
            }
            public Builder clearProductColor() {
                copyOnWrite();
                instance.clearProductColor();
                return this;
            }
            public Builder setProductColorBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setProductColorBytes(value);
                return this;
            }

            @Override
            public boolean hasProductDesign() {
                return instance.hasProductDesign();
            }
            @Override
            public String getProductDesign() {
                return instance.getProductDesign();
            }
            @Override
            public com.google.protobuf.ByteString
            getProductDesignBytes() {
                return instance.getProductDesignBytes();
            }
            public Builder setProductDesign(
                    String value) {
                copyOnWrite();
                instance.setProductDesign(value);
                return this;
            }
            public Builder clearProductDesign() {
                copyOnWrite();
                instance.clearProductDesign();
                return this;
            }
            public Builder setProductDesignBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setProductDesignBytes(value);
                return this;
            }

            @Override
            public boolean hasSystemId() {
                return instance.hasSystemId();
            }
            @Override
            public String getSystemId() {
                return instance.getSystemId();
            }
            @Override
            public com.google.protobuf.ByteString
            getSystemIdBytes() {
                return instance.getSystemIdBytes();
            }
            public Builder setSystemId(
                    String value) {
                copyOnWrite();
                instance.setSystemId(value);
                return this;
            }
            public Builder clearSystemId() {
                copyOnWrite();
                instance.clearSystemId();
                return this;
            }
            public Builder setSystemIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSystemIdBytes(value);
                return this;
            }

            @Override
            public boolean hasGitHash() {
                return instance.hasGitHash();
            }
            @Override
            public com.google.protobuf.ByteString getGitHash() {
                return instance.getGitHash();
            }
            public Builder setGitHash(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setGitHash(value);
                return this;
            }
            public Builder clearGitHash() {
                copyOnWrite();
                instance.clearGitHash();
                return this;
            }

            @Override
            public boolean hasPolarmathsmartVersion() {
                return instance.hasPolarmathsmartVersion();
            }
            @Override
            public Structures.PbVersion getPolarmathsmartVersion() {
                return instance.getPolarmathsmartVersion();
            }
            public Builder setPolarmathsmartVersion(Structures.PbVersion value) {
                copyOnWrite();
                instance.setPolarmathsmartVersion(value);
                return this;
            }
            public Builder setPolarmathsmartVersion(
                    Structures.PbVersion.Builder builderForValue) {
                copyOnWrite();
                instance.setPolarmathsmartVersion(builderForValue.build());
                return this;
            }
            public Builder mergePolarmathsmartVersion(Structures.PbVersion value) {
                copyOnWrite();
                instance.mergePolarmathsmartVersion(value);
                return this;
            }
            public Builder clearPolarmathsmartVersion() {
                copyOnWrite();
                instance.clearPolarmathsmartVersion();
                return this;
            }

            @Override
            public java.util.List<Structures.PbSubcomponentInfo> getSubComponentInfoList() {
                return java.util.Collections.unmodifiableList(
                        instance.getSubComponentInfoList());
            }
            @Override
            public int getSubComponentInfoCount() {
                return instance.getSubComponentInfoCount();
            }
            @Override
            public Structures.PbSubcomponentInfo getSubComponentInfo(int index) {
                return instance.getSubComponentInfo(index);
            }
            public Builder setSubComponentInfo(
                    int index, Structures.PbSubcomponentInfo value) {
                copyOnWrite();
                instance.setSubComponentInfo(index, value);
                return this;
            }
            public Builder setSubComponentInfo(
                    int index, Structures.PbSubcomponentInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setSubComponentInfo(index, builderForValue.build());
                return this;
            }
            public Builder addSubComponentInfo(Structures.PbSubcomponentInfo value) {
                copyOnWrite();
                instance.addSubComponentInfo(value);
                return this;
            }
            public Builder addSubComponentInfo(
                    int index, Structures.PbSubcomponentInfo value) {
                copyOnWrite();
                instance.addSubComponentInfo(index, value);
                return this;
            }
            public Builder addSubComponentInfo(
                    Structures.PbSubcomponentInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addSubComponentInfo(builderForValue.build());
                return this;
            }
            public Builder addSubComponentInfo(
                    int index, Structures.PbSubcomponentInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addSubComponentInfo(index, builderForValue.build());
                return this;
            }
            public Builder addAllSubComponentInfo(
                    Iterable<? extends Structures.PbSubcomponentInfo> values) {
                copyOnWrite();
                instance.addAllSubComponentInfo(values);
                return this;
            }
            public Builder clearSubComponentInfo() {
                copyOnWrite();
                instance.clearSubComponentInfo();
                return this;
            }
            public Builder removeSubComponentInfo(int index) {
                copyOnWrite();
                instance.removeSubComponentInfo(index);
                return this;
            }

            @Override
            public boolean hasDisplayShape() {
                return instance.hasDisplayShape();
            }
            @Override
            public Device.PbDeviceInfo.PbDisplayShape getDisplayShape() {
                return instance.getDisplayShape();
            }
            public Builder setDisplayShape(Device.PbDeviceInfo.PbDisplayShape value) {
                copyOnWrite();
                instance.setDisplayShape(value);
                return this;
            }
            public Builder clearDisplayShape() {
                copyOnWrite();
                instance.clearDisplayShape();
                return this;
            }

            @Override
            public boolean hasAlgorithmVersion() {
                return instance.hasAlgorithmVersion();
            }
            @Override
            public Structures.PbAlgorithmVersion getAlgorithmVersion() {
                return instance.getAlgorithmVersion();
            }
            public Builder setAlgorithmVersion(Structures.PbAlgorithmVersion value) {
                copyOnWrite();
                instance.setAlgorithmVersion(value);
                return this;
            }
            public Builder setAlgorithmVersion(
                    Structures.PbAlgorithmVersion.Builder builderForValue) {
                copyOnWrite();
                instance.setAlgorithmVersion(builderForValue.build());
                return this;
            }
            public Builder mergeAlgorithmVersion(Structures.PbAlgorithmVersion value) {
                copyOnWrite();
                instance.mergeAlgorithmVersion(value);
                return this;
            }
            public Builder clearAlgorithmVersion() {
                copyOnWrite();
                instance.clearAlgorithmVersion();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Device.PbDeviceInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "bootloaderVersion_",
                            "platformVersion_",
                            "deviceVersion_",
                            "svnRev_",
                            "electricalSerialNumber_",
                            "deviceID_",
                            "modelName_",
                            "hardwareCode_",
                            "productColor_",
                            "productDesign_",
                            "systemId_",
                            "gitHash_",
                            "polarmathsmartVersion_",
                            "subComponentInfo_",
                            Structures.PbSubcomponentInfo.class,
                            "displayShape_",
                            Device.PbDeviceInfo.PbDisplayShape.internalGetVerifier(),
                            "algorithmVersion_",
                    };
                    String info =
                            "\u0001\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0001\u0006\u0001\u1409\u0000\u0002\u1409\u0001" +
                                    "\u0003\u1409\u0002\u0004\u100b\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008" +
                                    "\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1008\n\f\u100a\u000b\r\u1409" +
                                    "\f\u000e\u041b\u000f\u100c\r\u0010\u1409\u000e";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Device.PbDeviceInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (Device.PbDeviceInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Device.PbDeviceInfo>(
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


        private static final Device.PbDeviceInfo DEFAULT_INSTANCE;
        static {
            PbDeviceInfo defaultInstance = new PbDeviceInfo();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PbDeviceInfo.class, defaultInstance);
        }

        public static Device.PbDeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Device.PbDeviceInfo> PARSER;

        public static com.google.protobuf.Parser<Device.PbDeviceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}

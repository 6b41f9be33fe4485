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

public final class SportprofileAmperaSettings {
    private SportprofileAmperaSettings() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class PbAmperaSportProfileSettings extends GeneratedMessageLite<PbAmperaSportProfileSettings, PbAmperaSportProfileSettings.Builder>
            implements PbAmperaSportProfileSettingsOrBuilder {
        public static final int ALTITUDE_SETTING_FIELD_NUMBER = 6;
        public static final int AUTOLAP_SETTINGS_FIELD_NUMBER = 9;
        public static final int AUTO_PAUSE_FIELD_NUMBER = 8;
        public static final int AUTO_SCROLLING_FIELD_NUMBER = 2;
        public static final int CAPELLA_DISPLAY_SETTINGS_FIELD_NUMBER = 11;
        private static final PbAmperaSportProfileSettings DEFAULT_INSTANCE = new PbAmperaSportProfileSettings();
        public static final int GPS_SETTING_FIELD_NUMBER = 7;
        public static final int HEART_RATE_VIEW_FIELD_NUMBER = 10;
        public static final int MAXIMUM_AEROBIC_POWER_FIELD_NUMBER = 13;
        public static final int MAXIMUM_AEROBIC_SPEED_FIELD_NUMBER = 12;
        private static volatile Parser<PbAmperaSportProfileSettings> PARSER = null;
        public static final int SPRINT_DISPLAY_ACTIVATION_FIELD_NUMBER = 4;
        public static final int STRIDE_SENSOR_CALIB_SETTINGS_FIELD_NUMBER = 3;
        public static final int SWIMMING_POOL_FIELD_NUMBER = 5;
        public static final int VIBRATION_FIELD_NUMBER = 1;
        private SportprofileDisplays.PbCapellaDisplaySettings capellaDisplaySettings_;
        private int sprintDisplayActivation_;
        private Structures.PbSwimmingPoolInfo swimmingPool_;
        private float maximumAerobicSpeed_;
        private int maximumAerobicPower_;
        private byte memoizedIsInitialized = (byte) 2;
        private Types.PbStrideSensorCalibSettings strideSensorCalibSettings_;
        private Types.PbAutoPause autoPause_;
        private Types.PbAutoLapSettings autolapSettings_;
        private int bitField0_;
        private int heartRateView_ = 1;
        private int altitudeSetting_;
        private int gpsSetting_;
        private boolean autoScrolling_;
        private boolean vibration_;

        private PbAmperaSportProfileSettings() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PbAmperaSportProfileSettings.class, DEFAULT_INSTANCE);
        }

        private void clearAltitudeSetting() {
            this.bitField0_ &= -33;
            this.altitudeSetting_ = 0;
        }

        private void clearAutoPause() {
            this.autoPause_ = null;
            this.bitField0_ &= -129;
        }

        private void clearAutoScrolling() {
            this.bitField0_ &= -3;
            this.autoScrolling_ = false;
        }

        private void clearAutolapSettings() {
            this.autolapSettings_ = null;
            this.bitField0_ &= -257;
        }

        private void clearCapellaDisplaySettings() {
            this.capellaDisplaySettings_ = null;
            this.bitField0_ &= -1025;
        }

        private void clearGpsSetting() {
            this.bitField0_ &= -65;
            this.gpsSetting_ = 0;
        }

        private void clearHeartRateView() {
            this.bitField0_ &= -513;
            this.heartRateView_ = 1;
        }

        private void clearMaximumAerobicPower() {
            this.bitField0_ &= -4097;
            this.maximumAerobicPower_ = 0;
        }

        private void clearMaximumAerobicSpeed() {
            this.bitField0_ &= -2049;
            this.maximumAerobicSpeed_ = 0.0f;
        }

        private void clearSprintDisplayActivation() {
            this.bitField0_ &= -9;
            this.sprintDisplayActivation_ = 0;
        }

        private void clearStrideSensorCalibSettings() {
            this.strideSensorCalibSettings_ = null;
            this.bitField0_ &= -5;
        }

        private void clearSwimmingPool() {
            this.swimmingPool_ = null;
            this.bitField0_ &= -17;
        }

        private void clearVibration() {
            this.bitField0_ &= -2;
            this.vibration_ = false;
        }

        public static PbAmperaSportProfileSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeAutoPause(Types.PbAutoPause value) {
            value.getClass();
            if (this.autoPause_ == null || this.autoPause_ == Types.PbAutoPause.getDefaultInstance()) {
                this.autoPause_ = value;
            } else {
                this.autoPause_ = Types.PbAutoPause.newBuilder(this.autoPause_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 128;
        }

        private void mergeAutolapSettings(Types.PbAutoLapSettings value) {
            value.getClass();
            if (this.autolapSettings_ == null || this.autolapSettings_ == Types.PbAutoLapSettings.getDefaultInstance()) {
                this.autolapSettings_ = value;
            } else {
                this.autolapSettings_ = Types.PbAutoLapSettings.newBuilder(this.autolapSettings_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 256;
        }

        private void mergeCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
            value.getClass();
            if (this.capellaDisplaySettings_ == null || this.capellaDisplaySettings_ == SportprofileDisplays.PbCapellaDisplaySettings.getDefaultInstance()) {
                this.capellaDisplaySettings_ = value;
            } else {
                this.capellaDisplaySettings_ = SportprofileDisplays.PbCapellaDisplaySettings.newBuilder(this.capellaDisplaySettings_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1024;
        }

        private void mergeStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
            value.getClass();
            if (this.strideSensorCalibSettings_ == null || this.strideSensorCalibSettings_ == Types.PbStrideSensorCalibSettings.getDefaultInstance()) {
                this.strideSensorCalibSettings_ = value;
            } else {
                this.strideSensorCalibSettings_ = Types.PbStrideSensorCalibSettings.newBuilder(this.strideSensorCalibSettings_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void mergeSwimmingPool(Structures.PbSwimmingPoolInfo value) {
            value.getClass();
            if (this.swimmingPool_ == null || this.swimmingPool_ == Structures.PbSwimmingPoolInfo.getDefaultInstance()) {
                this.swimmingPool_ = value;
            } else {
                this.swimmingPool_ = Structures.PbSwimmingPoolInfo.newBuilder(this.swimmingPool_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 16;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PbAmperaSportProfileSettings parseDelimitedFrom(InputStream input) throws IOException {
            return (PbAmperaSportProfileSettings) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbAmperaSportProfileSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PbAmperaSportProfileSettings) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<PbAmperaSportProfileSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAltitudeSetting(Types.PbAltitudeSetting value) {
            this.altitudeSetting_ = value.getNumber();
            this.bitField0_ |= 32;
        }

        private void setAutoPause(Types.PbAutoPause value) {
            value.getClass();
            this.autoPause_ = value;
            this.bitField0_ |= 128;
        }

        private void setAutoScrolling(boolean value) {
            this.bitField0_ |= 2;
            this.autoScrolling_ = value;
        }

        private void setAutolapSettings(Types.PbAutoLapSettings value) {
            value.getClass();
            this.autolapSettings_ = value;
            this.bitField0_ |= 256;
        }

        private void setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
            value.getClass();
            this.capellaDisplaySettings_ = value;
            this.bitField0_ |= 1024;
        }

        private void setGpsSetting(Types.PbGPSSetting value) {
            this.gpsSetting_ = value.getNumber();
            this.bitField0_ |= 64;
        }

        private void setHeartRateView(Types.PbHeartRateView value) {
            this.heartRateView_ = value.getNumber();
            this.bitField0_ |= 512;
        }

        private void setMaximumAerobicPower(int value) {
            this.bitField0_ |= 4096;
            this.maximumAerobicPower_ = value;
        }

        private void setMaximumAerobicSpeed(float value) {
            this.bitField0_ |= 2048;
            this.maximumAerobicSpeed_ = value;
        }

        private void setSprintDisplayActivation(int value) {
            this.bitField0_ |= 8;
            this.sprintDisplayActivation_ = value;
        }

        private void setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
            value.getClass();
            this.strideSensorCalibSettings_ = value;
            this.bitField0_ |= 4;
        }

        private void setSwimmingPool(Structures.PbSwimmingPoolInfo value) {
            value.getClass();
            this.swimmingPool_ = value;
            this.bitField0_ |= 16;
        }

        private void setVibration(boolean value) {
            this.bitField0_ |= 1;
            this.vibration_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbAmperaSportProfileSettings();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\r\r\0\0\u0004\u0001\u1007\0\u0002\u1007\u0001\u0003\u1409\u0002\u0004\u100b\u0003\u0005\u1409\u0004\u0006\u100c\u0005\u0007\u100c\u0006\b\u1409\u0007\t\u1409\b\n\u100c\t\u000b\u1009\n\f\u1001\u000b\r\u1004\f", new Object[]{"bitField0_", "vibration_", "autoScrolling_", "strideSensorCalibSettings_", "sprintDisplayActivation_", "swimmingPool_", "altitudeSetting_", Types.PbAltitudeSetting.internalGetVerifier(), "gpsSetting_", Types.PbGPSSetting.internalGetVerifier(), "autoPause_", "autolapSettings_", "heartRateView_", Types.PbHeartRateView.internalGetVerifier(), "capellaDisplaySettings_", "maximumAerobicSpeed_", "maximumAerobicPower_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbAmperaSportProfileSettings> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbAmperaSportProfileSettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean hasVibration() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean getVibration() {
            return this.vibration_;
        }

        @Override
        public boolean hasAutoScrolling() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean getAutoScrolling() {
            return this.autoScrolling_;
        }

        @Override
        public boolean hasStrideSensorCalibSettings() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
            Types.PbStrideSensorCalibSettings value = this.strideSensorCalibSettings_;
            if (value == null) {
                return Types.PbStrideSensorCalibSettings.getDefaultInstance();
            }
            return value;
        }

        @Override
        public boolean hasSprintDisplayActivation() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public int getSprintDisplayActivation() {
            return this.sprintDisplayActivation_;
        }

        @Override
        public boolean hasSwimmingPool() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public Structures.PbSwimmingPoolInfo getSwimmingPool() {
            Structures.PbSwimmingPoolInfo value = this.swimmingPool_;
            if (value == null) {
                return Structures.PbSwimmingPoolInfo.getDefaultInstance();
            }
            return value;
        }

        @Override
        public boolean hasAltitudeSetting() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public Types.PbAltitudeSetting getAltitudeSetting() {
            Types.PbAltitudeSetting result = Types.PbAltitudeSetting.forNumber(this.altitudeSetting_);
            if (result == null) {
                return Types.PbAltitudeSetting.ALTITUDE_OFF;
            }
            return result;
        }

        @Override
        public boolean hasGpsSetting() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public Types.PbGPSSetting getGpsSetting() {
            Types.PbGPSSetting result = Types.PbGPSSetting.forNumber(this.gpsSetting_);
            if (result == null) {
                return Types.PbGPSSetting.GPS_OFF;
            }
            return result;
        }

        @Override
        public boolean hasAutoPause() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public Types.PbAutoPause getAutoPause() {
            Types.PbAutoPause value = this.autoPause_;
            if (value == null) {
                return Types.PbAutoPause.getDefaultInstance();
            }
            return value;
        }

        @Override
        public boolean hasAutolapSettings() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public Types.PbAutoLapSettings getAutolapSettings() {
            Types.PbAutoLapSettings value = this.autolapSettings_;
            if (value == null) {
                return Types.PbAutoLapSettings.getDefaultInstance();
            }
            return value;
        }

        @Override
        public boolean hasHeartRateView() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public Types.PbHeartRateView getHeartRateView() {
            Types.PbHeartRateView result = Types.PbHeartRateView.forNumber(this.heartRateView_);
            if (result == null) {
                return Types.PbHeartRateView.HEART_RATE_VIEW_BPM;
            }
            return result;
        }

        @Override
        public boolean hasCapellaDisplaySettings() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
            SportprofileDisplays.PbCapellaDisplaySettings value = this.capellaDisplaySettings_;
            if (value == null) {
                return SportprofileDisplays.PbCapellaDisplaySettings.getDefaultInstance();
            }
            return value;
        }

        @Override
        public boolean hasMaximumAerobicSpeed() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public float getMaximumAerobicSpeed() {
            return this.maximumAerobicSpeed_;
        }

        @Override
        public boolean hasMaximumAerobicPower() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override
        public int getMaximumAerobicPower() {
            return this.maximumAerobicPower_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbAmperaSportProfileSettings, Builder>
                implements PbAmperaSportProfileSettingsOrBuilder {
            private Builder() {
                super(PbAmperaSportProfileSettings.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasVibration() {
                return ((PbAmperaSportProfileSettings) this.instance).hasVibration();
            }

            @Override
            public boolean getVibration() {
                return ((PbAmperaSportProfileSettings) this.instance).getVibration();
            }

            public Builder setVibration(boolean value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setVibration(value);
                return this;
            }

            public Builder clearVibration() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearVibration();
                return this;
            }

            @Override
            public boolean hasAutoScrolling() {
                return ((PbAmperaSportProfileSettings) this.instance).hasAutoScrolling();
            }

            @Override
            public boolean getAutoScrolling() {
                return ((PbAmperaSportProfileSettings) this.instance).getAutoScrolling();
            }

            public Builder setAutoScrolling(boolean value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setAutoScrolling(value);
                return this;
            }

            public Builder clearAutoScrolling() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearAutoScrolling();
                return this;
            }

            @Override
            public boolean hasStrideSensorCalibSettings() {
                return ((PbAmperaSportProfileSettings) this.instance).hasStrideSensorCalibSettings();
            }

            @Override
            public Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
                return ((PbAmperaSportProfileSettings) this.instance).getStrideSensorCalibSettings();
            }

            public Builder setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setStrideSensorCalibSettings(value);
                return this;
            }

            public Builder setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings.Builder builderForValue) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setStrideSensorCalibSettings(builderForValue.build());
                return this;
            }

            public Builder mergeStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).mergeStrideSensorCalibSettings(value);
                return this;
            }

            public Builder clearStrideSensorCalibSettings() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearStrideSensorCalibSettings();
                return this;
            }

            @Override
            public boolean hasSprintDisplayActivation() {
                return ((PbAmperaSportProfileSettings) this.instance).hasSprintDisplayActivation();
            }

            @Override
            public int getSprintDisplayActivation() {
                return ((PbAmperaSportProfileSettings) this.instance).getSprintDisplayActivation();
            }

            public Builder setSprintDisplayActivation(int value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setSprintDisplayActivation(value);
                return this;
            }

            public Builder clearSprintDisplayActivation() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearSprintDisplayActivation();
                return this;
            }

            @Override
            public boolean hasSwimmingPool() {
                return ((PbAmperaSportProfileSettings) this.instance).hasSwimmingPool();
            }

            @Override
            public Structures.PbSwimmingPoolInfo getSwimmingPool() {
                return ((PbAmperaSportProfileSettings) this.instance).getSwimmingPool();
            }

            public Builder setSwimmingPool(Structures.PbSwimmingPoolInfo value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setSwimmingPool(value);
                return this;
            }

            public Builder setSwimmingPool(Structures.PbSwimmingPoolInfo.Builder builderForValue) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setSwimmingPool(builderForValue.build());
                return this;
            }

            public Builder mergeSwimmingPool(Structures.PbSwimmingPoolInfo value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).mergeSwimmingPool(value);
                return this;
            }

            public Builder clearSwimmingPool() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearSwimmingPool();
                return this;
            }

            @Override
            public boolean hasAltitudeSetting() {
                return ((PbAmperaSportProfileSettings) this.instance).hasAltitudeSetting();
            }

            @Override
            public Types.PbAltitudeSetting getAltitudeSetting() {
                return ((PbAmperaSportProfileSettings) this.instance).getAltitudeSetting();
            }

            public Builder setAltitudeSetting(Types.PbAltitudeSetting value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setAltitudeSetting(value);
                return this;
            }

            public Builder clearAltitudeSetting() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearAltitudeSetting();
                return this;
            }

            @Override
            public boolean hasGpsSetting() {
                return ((PbAmperaSportProfileSettings) this.instance).hasGpsSetting();
            }

            @Override
            public Types.PbGPSSetting getGpsSetting() {
                return ((PbAmperaSportProfileSettings) this.instance).getGpsSetting();
            }

            public Builder setGpsSetting(Types.PbGPSSetting value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setGpsSetting(value);
                return this;
            }

            public Builder clearGpsSetting() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearGpsSetting();
                return this;
            }

            @Override
            public boolean hasAutoPause() {
                return ((PbAmperaSportProfileSettings) this.instance).hasAutoPause();
            }

            @Override
            public Types.PbAutoPause getAutoPause() {
                return ((PbAmperaSportProfileSettings) this.instance).getAutoPause();
            }

            public Builder setAutoPause(Types.PbAutoPause value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setAutoPause(value);
                return this;
            }

            public Builder setAutoPause(Types.PbAutoPause.Builder builderForValue) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setAutoPause(builderForValue.build());
                return this;
            }

            public Builder mergeAutoPause(Types.PbAutoPause value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).mergeAutoPause(value);
                return this;
            }

            public Builder clearAutoPause() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearAutoPause();
                return this;
            }

            @Override
            public boolean hasAutolapSettings() {
                return ((PbAmperaSportProfileSettings) this.instance).hasAutolapSettings();
            }

            @Override
            public Types.PbAutoLapSettings getAutolapSettings() {
                return ((PbAmperaSportProfileSettings) this.instance).getAutolapSettings();
            }

            public Builder setAutolapSettings(Types.PbAutoLapSettings value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setAutolapSettings(value);
                return this;
            }

            public Builder setAutolapSettings(Types.PbAutoLapSettings.Builder builderForValue) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setAutolapSettings(builderForValue.build());
                return this;
            }

            public Builder mergeAutolapSettings(Types.PbAutoLapSettings value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).mergeAutolapSettings(value);
                return this;
            }

            public Builder clearAutolapSettings() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearAutolapSettings();
                return this;
            }

            @Override
            public boolean hasHeartRateView() {
                return ((PbAmperaSportProfileSettings) this.instance).hasHeartRateView();
            }

            @Override
            public Types.PbHeartRateView getHeartRateView() {
                return ((PbAmperaSportProfileSettings) this.instance).getHeartRateView();
            }

            public Builder setHeartRateView(Types.PbHeartRateView value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setHeartRateView(value);
                return this;
            }

            public Builder clearHeartRateView() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearHeartRateView();
                return this;
            }

            @Override
            public boolean hasCapellaDisplaySettings() {
                return ((PbAmperaSportProfileSettings) this.instance).hasCapellaDisplaySettings();
            }

            @Override
            public SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
                return ((PbAmperaSportProfileSettings) this.instance).getCapellaDisplaySettings();
            }

            public Builder setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setCapellaDisplaySettings(value);
                return this;
            }

            public Builder setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings.Builder builderForValue) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setCapellaDisplaySettings(builderForValue.build());
                return this;
            }

            public Builder mergeCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).mergeCapellaDisplaySettings(value);
                return this;
            }

            public Builder clearCapellaDisplaySettings() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearCapellaDisplaySettings();
                return this;
            }

            @Override
            public boolean hasMaximumAerobicSpeed() {
                return ((PbAmperaSportProfileSettings) this.instance).hasMaximumAerobicSpeed();
            }

            @Override
            public float getMaximumAerobicSpeed() {
                return ((PbAmperaSportProfileSettings) this.instance).getMaximumAerobicSpeed();
            }

            public Builder setMaximumAerobicSpeed(float value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setMaximumAerobicSpeed(value);
                return this;
            }

            public Builder clearMaximumAerobicSpeed() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearMaximumAerobicSpeed();
                return this;
            }

            @Override
            public boolean hasMaximumAerobicPower() {
                return ((PbAmperaSportProfileSettings) this.instance).hasMaximumAerobicPower();
            }

            @Override
            public int getMaximumAerobicPower() {
                return ((PbAmperaSportProfileSettings) this.instance).getMaximumAerobicPower();
            }

            public Builder setMaximumAerobicPower(int value) {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).setMaximumAerobicPower(value);
                return this;
            }

            public Builder clearMaximumAerobicPower() {
                copyOnWrite();
                ((PbAmperaSportProfileSettings) this.instance).clearMaximumAerobicPower();
                return this;
            }
        }

        public static Builder newBuilder(PbAmperaSportProfileSettings prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbAmperaSportProfileSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbAmperaSportProfileSettings) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbAmperaSportProfileSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbAmperaSportProfileSettings) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbAmperaSportProfileSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PbAmperaSportProfileSettings) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbAmperaSportProfileSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbAmperaSportProfileSettings) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbAmperaSportProfileSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PbAmperaSportProfileSettings) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbAmperaSportProfileSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbAmperaSportProfileSettings) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbAmperaSportProfileSettings parseFrom(InputStream input) throws IOException {
            return (PbAmperaSportProfileSettings) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbAmperaSportProfileSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbAmperaSportProfileSettings) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbAmperaSportProfileSettings parseFrom(CodedInputStream input) throws IOException {
            return (PbAmperaSportProfileSettings) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbAmperaSportProfileSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbAmperaSportProfileSettings) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface PbAmperaSportProfileSettingsOrBuilder extends MessageLiteOrBuilder {
        Types.PbAltitudeSetting getAltitudeSetting();

        Types.PbAutoPause getAutoPause();

        boolean getAutoScrolling();

        Types.PbAutoLapSettings getAutolapSettings();

        SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings();

        Types.PbGPSSetting getGpsSetting();

        Types.PbHeartRateView getHeartRateView();

        int getMaximumAerobicPower();

        float getMaximumAerobicSpeed();

        int getSprintDisplayActivation();

        Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings();

        Structures.PbSwimmingPoolInfo getSwimmingPool();

        boolean getVibration();

        boolean hasAltitudeSetting();

        boolean hasAutoPause();

        boolean hasAutoScrolling();

        boolean hasAutolapSettings();

        boolean hasCapellaDisplaySettings();

        boolean hasGpsSetting();

        boolean hasHeartRateView();

        boolean hasMaximumAerobicPower();

        boolean hasMaximumAerobicSpeed();

        boolean hasSprintDisplayActivation();

        boolean hasStrideSensorCalibSettings();

        boolean hasSwimmingPool();

        boolean hasVibration();
    }
}

package fi.velvotro.remote.representation.protobuf;

public final class SportprofileJeepSettings {
    private SportprofileJeepSettings() {}

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * <pre>
     * Protocol buffer definitions for sport profile Jeep settings
     * </pre>
     *
     * Protobuf type {@code PbJeepSportProfileSettings}
     */
    public static final class PbJeepSportProfileSettings extends
            com.google.protobuf.GeneratedMessageLite<
                    PbJeepSportProfileSettings, PbJeepSportProfileSettings.Builder> implements
            // @@protoc_insertion_point(message_implements:PbJeepSportProfileSettings)
            PbJeepSportProfileSettingsOrBuilder {
        private PbJeepSportProfileSettings() {
        }
        /**
         * Protobuf enum {@code PbJeepSportProfileSettings.PbSportTapButtonAction}
         */
        public enum PbSportTapButtonAction
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * <pre>
             * Functionality is disabled
             * </pre>
             *
             * <code>SPORT_TAP_BUTTON_ACTION_OFF = 1;</code>
             */
            SPORT_TAP_BUTTON_ACTION_OFF(1),
            /**
             * <pre>
             * Take lap
             * </pre>
             *
             * <code>SPORT_TAP_BUTTON_ACTION_TAKE_LAP = 2;</code>
             */
            SPORT_TAP_BUTTON_ACTION_TAKE_LAP(2),
            /**
             * <pre>
             * Cycle between active training views
             * </pre>
             *
             * <code>SPORT_TAP_BUTTON_ACTION_CHANGE_TRAINING_VIEW = 3;</code>
             */
            SPORT_TAP_BUTTON_ACTION_CHANGE_TRAINING_VIEW(3),
            /**
             * <code>SPORT_TAP_BUTTON_ACTION_ACTIVATE_BACKLIGHT = 4;</code>
             */
            SPORT_TAP_BUTTON_ACTION_ACTIVATE_BACKLIGHT(4),
            ;

            /**
             * <pre>
             * Functionality is disabled
             * </pre>
             *
             * <code>SPORT_TAP_BUTTON_ACTION_OFF = 1;</code>
             */
            public static final int SPORT_TAP_BUTTON_ACTION_OFF_VALUE = 1;
            /**
             * <pre>
             * Take lap
             * </pre>
             *
             * <code>SPORT_TAP_BUTTON_ACTION_TAKE_LAP = 2;</code>
             */
            public static final int SPORT_TAP_BUTTON_ACTION_TAKE_LAP_VALUE = 2;
            /**
             * <pre>
             * Cycle between active training views
             * </pre>
             *
             * <code>SPORT_TAP_BUTTON_ACTION_CHANGE_TRAINING_VIEW = 3;</code>
             */
            public static final int SPORT_TAP_BUTTON_ACTION_CHANGE_TRAINING_VIEW_VALUE = 3;
            /**
             * <code>SPORT_TAP_BUTTON_ACTION_ACTIVATE_BACKLIGHT = 4;</code>
             */
            public static final int SPORT_TAP_BUTTON_ACTION_ACTIVATE_BACKLIGHT_VALUE = 4;


            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static PbSportTapButtonAction valueOf(int value) {
                return forNumber(value);
            }

            public static PbSportTapButtonAction forNumber(int value) {
                switch (value) {
                    case 1: return SPORT_TAP_BUTTON_ACTION_OFF;
                    case 2: return SPORT_TAP_BUTTON_ACTION_TAKE_LAP;
                    case 3: return SPORT_TAP_BUTTON_ACTION_CHANGE_TRAINING_VIEW;
                    case 4: return SPORT_TAP_BUTTON_ACTION_ACTIVATE_BACKLIGHT;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<PbSportTapButtonAction>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    PbSportTapButtonAction> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<PbSportTapButtonAction>() {
                        @Override
                        public PbSportTapButtonAction findValueByNumber(int number) {
                            return PbSportTapButtonAction.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
                return PbSportTapButtonActionVerifier.INSTANCE;
            }

            private static final class PbSportTapButtonActionVerifier implements
                    com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new PbSportTapButtonActionVerifier();
                @Override
                public boolean isInRange(int number) {
                    return PbSportTapButtonAction.forNumber(number) != null;
                }
            };

            private final int value;

            private PbSportTapButtonAction(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:PbJeepSportProfileSettings.PbSportTapButtonAction)
        }

        /**
         * Protobuf enum {@code PbJeepSportProfileSettings.PbSportTapButtonSensitivity}
         */
        public enum PbSportTapButtonSensitivity
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * <code>SPORT_TAP_BUTTON_SENSITIVITY_OFF = 1;</code>
             */
            SPORT_TAP_BUTTON_SENSITIVITY_OFF(1),
            /**
             * <code>SPORT_TAP_BUTTON_SENSITIVITY_VERY_LOW = 5;</code>
             */
            SPORT_TAP_BUTTON_SENSITIVITY_VERY_LOW(5),
            /**
             * <code>SPORT_TAP_BUTTON_SENSITIVITY_LOW = 2;</code>
             */
            SPORT_TAP_BUTTON_SENSITIVITY_LOW(2),
            /**
             * <code>SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM = 3;</code>
             */
            SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM(3),
            /**
             * <code>SPORT_TAP_BUTTON_SENSITIVITY_HIGH = 4;</code>
             */
            SPORT_TAP_BUTTON_SENSITIVITY_HIGH(4),
            ;

            /**
             * <code>SPORT_TAP_BUTTON_SENSITIVITY_OFF = 1;</code>
             */
            public static final int SPORT_TAP_BUTTON_SENSITIVITY_OFF_VALUE = 1;
            /**
             * <code>SPORT_TAP_BUTTON_SENSITIVITY_VERY_LOW = 5;</code>
             */
            public static final int SPORT_TAP_BUTTON_SENSITIVITY_VERY_LOW_VALUE = 5;
            /**
             * <code>SPORT_TAP_BUTTON_SENSITIVITY_LOW = 2;</code>
             */
            public static final int SPORT_TAP_BUTTON_SENSITIVITY_LOW_VALUE = 2;
            /**
             * <code>SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM = 3;</code>
             */
            public static final int SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM_VALUE = 3;
            /**
             * <code>SPORT_TAP_BUTTON_SENSITIVITY_HIGH = 4;</code>
             */
            public static final int SPORT_TAP_BUTTON_SENSITIVITY_HIGH_VALUE = 4;


            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static PbSportTapButtonSensitivity valueOf(int value) {
                return forNumber(value);
            }

            public static PbSportTapButtonSensitivity forNumber(int value) {
                switch (value) {
                    case 1: return SPORT_TAP_BUTTON_SENSITIVITY_OFF;
                    case 5: return SPORT_TAP_BUTTON_SENSITIVITY_VERY_LOW;
                    case 2: return SPORT_TAP_BUTTON_SENSITIVITY_LOW;
                    case 3: return SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM;
                    case 4: return SPORT_TAP_BUTTON_SENSITIVITY_HIGH;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<PbSportTapButtonSensitivity>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    PbSportTapButtonSensitivity> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<PbSportTapButtonSensitivity>() {
                        @Override
                        public PbSportTapButtonSensitivity findValueByNumber(int number) {
                            return PbSportTapButtonSensitivity.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
                return PbSportTapButtonSensitivityVerifier.INSTANCE;
            }

            private static final class PbSportTapButtonSensitivityVerifier implements
                    com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new PbSportTapButtonSensitivityVerifier();
                @Override
                public boolean isInRange(int number) {
                    return PbSportTapButtonSensitivity.forNumber(number) != null;
                }
            };

            private final int value;

            private PbSportTapButtonSensitivity(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:PbJeepSportProfileSettings.PbSportTapButtonSensitivity)
        }

        public static final int TAP_BUTTON_ACTION_FIELD_NUMBER = 1;
        private int tapButtonAction_ = 1;
        /**
         * <pre>
         * Defines what happens when tap button is pressed
         * </pre>
         *
         * <code>optional .PbTapButtonAction tap_button_action = 1 [default = TAP_BUTTON_OFF];</code>
         */
        @Override
        public boolean hasTapButtonAction() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <pre>
         * Defines what happens when tap button is pressed
         * </pre>
         *
         * <code>optional .PbTapButtonAction tap_button_action = 1 [default = TAP_BUTTON_OFF];</code>
         */
        @Override
        public Types.PbTapButtonAction getTapButtonAction() {
            Types.PbTapButtonAction result = Types.PbTapButtonAction.forNumber(tapButtonAction_);
            return result == null ? Types.PbTapButtonAction.TAP_BUTTON_OFF : result;
        }
        /**
         * <pre>
         * Defines what happens when tap button is pressed
         * </pre>
         *
         * <code>optional .PbTapButtonAction tap_button_action = 1 [default = TAP_BUTTON_OFF];</code>
         */
        private void setTapButtonAction(Types.PbTapButtonAction value) {
            tapButtonAction_ = value.getNumber();
            bitField0_ |= 0x00000001;
        }
        /**
         * <pre>
         * Defines what happens when tap button is pressed
         * </pre>
         *
         * <code>optional .PbTapButtonAction tap_button_action = 1 [default = TAP_BUTTON_OFF];</code>
         */
        private void clearTapButtonAction() {
            bitField0_ &= ~0x00000001;
            tapButtonAction_ = 1;
        }

        public static final int VIBRATION_FIELD_NUMBER = 2;
        private boolean vibration_;
        /**
         * <pre>
         * Defines if vibration is ON/OFF
         * </pre>
         *
         * <code>optional bool vibration = 2;</code>
         */
        @Override
        public boolean hasVibration() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <pre>
         * Defines if vibration is ON/OFF
         * </pre>
         *
         * <code>optional bool vibration = 2;</code>
         */
        @Override
        public boolean getVibration() {
            return vibration_;
        }
        /**
         * <pre>
         * Defines if vibration is ON/OFF
         * </pre>
         *
         * <code>optional bool vibration = 2;</code>
         */
        private void setVibration(boolean value) {
            bitField0_ |= 0x00000002;
            vibration_ = value;
        }
        /**
         * <pre>
         * Defines if vibration is ON/OFF
         * </pre>
         *
         * <code>optional bool vibration = 2;</code>
         */
        private void clearVibration() {
            bitField0_ &= ~0x00000002;
            vibration_ = false;
        }

        public static final int AUTO_SCROLLING_FIELD_NUMBER = 3;
        private boolean autoScrolling_;
        /**
         * <pre>
         * Defines if automatic scrolling is ON/OFF
         * </pre>
         *
         * <code>optional bool auto_scrolling = 3;</code>
         */
        @Override
        public boolean hasAutoScrolling() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <pre>
         * Defines if automatic scrolling is ON/OFF
         * </pre>
         *
         * <code>optional bool auto_scrolling = 3;</code>
         */
        @Override
        public boolean getAutoScrolling() {
            return autoScrolling_;
        }
        /**
         * <pre>
         * Defines if automatic scrolling is ON/OFF
         * </pre>
         *
         * <code>optional bool auto_scrolling = 3;</code>
         */
        private void setAutoScrolling(boolean value) {
            bitField0_ |= 0x00000004;
            autoScrolling_ = value;
        }
        /**
         * <pre>
         * Defines if automatic scrolling is ON/OFF
         * </pre>
         *
         * <code>optional bool auto_scrolling = 3;</code>
         */
        private void clearAutoScrolling() {
            bitField0_ &= ~0x00000004;
            autoScrolling_ = false;
        }

        public static final int STRIDE_SENSOR_CALIB_SETTINGS_FIELD_NUMBER = 4;
        private Types.PbStrideSensorCalibSettings strideSensorCalibSettings_;
        /**
         * <pre>
         * Stride sensor calibration settings
         * </pre>
         *
         * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
         */
        @Override
        public boolean hasStrideSensorCalibSettings() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <pre>
         * Stride sensor calibration settings
         * </pre>
         *
         * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
         */
        @Override
        public Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
            return strideSensorCalibSettings_ == null ? Types.PbStrideSensorCalibSettings.getDefaultInstance() : strideSensorCalibSettings_;
        }
        /**
         * <pre>
         * Stride sensor calibration settings
         * </pre>
         *
         * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
         */
        private void setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
            value.getClass();
            strideSensorCalibSettings_ = value;
            bitField0_ |= 0x00000008;
        }
        /**
         * <pre>
         * Stride sensor calibration settings
         * </pre>
         *
         * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
         */
        private void mergeStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
            value.getClass();
            if (strideSensorCalibSettings_ != null &&
            strideSensorCalibSettings_ != Types.PbStrideSensorCalibSettings.getDefaultInstance()) {
                strideSensorCalibSettings_ =
                   Types.PbStrideSensorCalibSettings.newBuilder(strideSensorCalibSettings_).mergeFrom(value).buildPartial();
            } else {
                strideSensorCalibSettings_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        /**
         * <pre>
         * Stride sensor calibration settings
         * </pre>
         *
         * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
         */
        private void clearStrideSensorCalibSettings() {
            strideSensorCalibSettings_ = null;
            bitField0_ &= ~0x00000008;
        }

        public static final int SPRINT_DISPLAY_ACTIVATION_FIELD_NUMBER = 5;
        private int sprintDisplayActivation_;
        /**
         * <pre>
         * Activates sprint display
         * </pre>
         *
         * <code>optional int32 sprint_display_activation = 5;</code>
         */
        @Override
        public boolean hasSprintDisplayActivation() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * <pre>
         * Activates sprint display
         * </pre>
         *
         * <code>optional int32 sprint_display_activation = 5;</code>
         */
        @Override
        public int getSprintDisplayActivation() {
            return sprintDisplayActivation_;
        }
        /**
         * <pre>
         * Activates sprint display
         * </pre>
         *
         * <code>optional int32 sprint_display_activation = 5;</code>
         */
        private void setSprintDisplayActivation(int value) {
            bitField0_ |= 0x00000010;
            sprintDisplayActivation_ = value;
        }
        /**
         * <pre>
         * Activates sprint display
         * </pre>
         *
         * <code>optional int32 sprint_display_activation = 5;</code>
         */
        private void clearSprintDisplayActivation() {
            bitField0_ &= ~0x00000010;
            sprintDisplayActivation_ = 0;
        }

        public static final int SPORT_TAP_BUTTON_SENSITIVITY_FIELD_NUMBER = 6;
        private int sportTapButtonSensitivity_ = 3;
        /**
         * <pre>
         * Defines tap button sensitivity
         * </pre>
         *
         * <code>optional .PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6 [default = SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM];</code>
         */
        @Override
        public boolean hasSportTapButtonSensitivity() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * <pre>
         * Defines tap button sensitivity
         * </pre>
         *
         * <code>optional .PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6 [default = SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM];</code>
         */
        @Override
        public PbSportTapButtonSensitivity getSportTapButtonSensitivity() {
            PbSportTapButtonSensitivity result = PbSportTapButtonSensitivity.forNumber(sportTapButtonSensitivity_);
            return result == null ? PbSportTapButtonSensitivity.SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM : result;
        }
        /**
         * <pre>
         * Defines tap button sensitivity
         * </pre>
         *
         * <code>optional .PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6 [default = SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM];</code>
         */
        private void setSportTapButtonSensitivity(PbSportTapButtonSensitivity value) {
            sportTapButtonSensitivity_ = value.getNumber();
            bitField0_ |= 0x00000020;
        }
        /**
         * <pre>
         * Defines tap button sensitivity
         * </pre>
         *
         * <code>optional .PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6 [default = SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM];</code>
         */
        private void clearSportTapButtonSensitivity() {
            bitField0_ &= ~0x00000020;
            sportTapButtonSensitivity_ = 3;
        }

        public static final int SWIMMING_POOL_FIELD_NUMBER = 7;
        private Structures.PbSwimmingPoolInfo swimmingPool_;
        /**
         * <pre>
         * Swimming pool settings
         * </pre>
         *
         * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
         */
        @Override
        public boolean hasSwimmingPool() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * <pre>
         * Swimming pool settings
         * </pre>
         *
         * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
         */
        @Override
        public Structures.PbSwimmingPoolInfo getSwimmingPool() {
            return swimmingPool_ == null ? Structures.PbSwimmingPoolInfo.getDefaultInstance() : swimmingPool_;
        }
        /**
         * <pre>
         * Swimming pool settings
         * </pre>
         *
         * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
         */
        private void setSwimmingPool(Structures.PbSwimmingPoolInfo value) {
            value.getClass();
            swimmingPool_ = value;
            bitField0_ |= 0x00000040;
        }
        /**
         * <pre>
         * Swimming pool settings
         * </pre>
         *
         * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
         */
        private void mergeSwimmingPool(Structures.PbSwimmingPoolInfo value) {
            value.getClass();
            if (swimmingPool_ != null &&
            swimmingPool_ != Structures.PbSwimmingPoolInfo.getDefaultInstance()) {
                swimmingPool_ =
                   Structures.PbSwimmingPoolInfo.newBuilder(swimmingPool_).mergeFrom(value).buildPartial();
            } else {
                swimmingPool_ = value;
            }
            bitField0_ |= 0x00000040;
        }
        /**
         * <pre>
         * Swimming pool settings
         * </pre>
         *
         * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
         */
        private void clearSwimmingPool() {
            swimmingPool_ = null;
            bitField0_ &= ~0x00000040;
        }

        public static final int ALTITUDE_SETTING_FIELD_NUMBER = 8;
        private int altitudeSetting_;
        /**
         * <code>optional .PbAltitudeSetting altitude_setting = 8 [default = ALTITUDE_OFF];</code>
         */
        @Override
        public boolean hasAltitudeSetting() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        /**
         * <code>optional .PbAltitudeSetting altitude_setting = 8 [default = ALTITUDE_OFF];</code>
         */
        @Override
        public Types.PbAltitudeSetting getAltitudeSetting() {
            Types.PbAltitudeSetting result = Types.PbAltitudeSetting.forNumber(altitudeSetting_);
            return result == null ? Types.PbAltitudeSetting.ALTITUDE_OFF : result;
        }
        /**
         * <code>optional .PbAltitudeSetting altitude_setting = 8 [default = ALTITUDE_OFF];</code>
         */
        private void setAltitudeSetting(Types.PbAltitudeSetting value) {
            altitudeSetting_ = value.getNumber();
            bitField0_ |= 0x00000080;
        }
        /**
         * <code>optional .PbAltitudeSetting altitude_setting = 8 [default = ALTITUDE_OFF];</code>
         */
        private void clearAltitudeSetting() {
            bitField0_ &= ~0x00000080;
            altitudeSetting_ = 0;
        }

        public static final int GPS_SETTING_FIELD_NUMBER = 9;
        private int gpsSetting_;
        /**
         * <code>optional .PbGPSSetting gps_setting = 9 [default = GPS_OFF];</code>
         */
        @Override
        public boolean hasGpsSetting() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        /**
         * <code>optional .PbGPSSetting gps_setting = 9 [default = GPS_OFF];</code>
         */
        @Override
        public Types.PbGPSSetting getGpsSetting() {
            Types.PbGPSSetting result = Types.PbGPSSetting.forNumber(gpsSetting_);
            return result == null ? Types.PbGPSSetting.GPS_OFF : result;
        }
        /**
         * <code>optional .PbGPSSetting gps_setting = 9 [default = GPS_OFF];</code>
         */
        private void setGpsSetting(Types.PbGPSSetting value) {
            gpsSetting_ = value.getNumber();
            bitField0_ |= 0x00000100;
        }
        /**
         * <code>optional .PbGPSSetting gps_setting = 9 [default = GPS_OFF];</code>
         */
        private void clearGpsSetting() {
            bitField0_ &= ~0x00000100;
            gpsSetting_ = 0;
        }

        public static final int AUTO_PAUSE_FIELD_NUMBER = 10;
        private Types.PbAutoPause autoPause_;
        /**
         * <pre>
         * Auto pause settings
         * </pre>
         *
         * <code>optional .PbAutoPause auto_pause = 10;</code>
         */
        @Override
        public boolean hasAutoPause() {
            return ((bitField0_ & 0x00000200) != 0);
        }
        /**
         * <pre>
         * Auto pause settings
         * </pre>
         *
         * <code>optional .PbAutoPause auto_pause = 10;</code>
         */
        @Override
        public Types.PbAutoPause getAutoPause() {
            return autoPause_ == null ? Types.PbAutoPause.getDefaultInstance() : autoPause_;
        }
        /**
         * <pre>
         * Auto pause settings
         * </pre>
         *
         * <code>optional .PbAutoPause auto_pause = 10;</code>
         */
        private void setAutoPause(Types.PbAutoPause value) {
            value.getClass();
            autoPause_ = value;
            bitField0_ |= 0x00000200;
        }
        /**
         * <pre>
         * Auto pause settings
         * </pre>
         *
         * <code>optional .PbAutoPause auto_pause = 10;</code>
         */
        private void mergeAutoPause(Types.PbAutoPause value) {
            value.getClass();
            if (autoPause_ != null &&
            autoPause_ != Types.PbAutoPause.getDefaultInstance()) {
                autoPause_ =
                   Types.PbAutoPause.newBuilder(autoPause_).mergeFrom(value).buildPartial();
            } else {
                autoPause_ = value;
            }
            bitField0_ |= 0x00000200;
        }
        /**
         * <pre>
         * Auto pause settings
         * </pre>
         *
         * <code>optional .PbAutoPause auto_pause = 10;</code>
         */
        private void clearAutoPause() {
            autoPause_ = null;
            bitField0_ &= ~0x00000200;
        }

        public static final int AUTOLAP_SETTINGS_FIELD_NUMBER = 11;
        private Types.PbAutoLapSettings autolapSettings_;
        /**
         * <pre>
         * Autolap settings
         * </pre>
         *
         * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
         */
        @Override
        public boolean hasAutolapSettings() {
            return ((bitField0_ & 0x00000400) != 0);
        }
        /**
         * <pre>
         * Autolap settings
         * </pre>
         *
         * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
         */
        @Override
        public Types.PbAutoLapSettings getAutolapSettings() {
            return autolapSettings_ == null ? Types.PbAutoLapSettings.getDefaultInstance() : autolapSettings_;
        }
        /**
         * <pre>
         * Autolap settings
         * </pre>
         *
         * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
         */
        private void setAutolapSettings(Types.PbAutoLapSettings value) {
            value.getClass();
            autolapSettings_ = value;
            bitField0_ |= 0x00000400;
        }
        /**
         * <pre>
         * Autolap settings
         * </pre>
         *
         * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
         */
        private void mergeAutolapSettings(Types.PbAutoLapSettings value) {
            value.getClass();
            if (autolapSettings_ != null &&
            autolapSettings_ != Types.PbAutoLapSettings.getDefaultInstance()) {
                autolapSettings_ =
                   Types.PbAutoLapSettings.newBuilder(autolapSettings_).mergeFrom(value).buildPartial();
            } else {
                autolapSettings_ = value;
            }
            bitField0_ |= 0x00000400;
        }
        /**
         * <pre>
         * Autolap settings
         * </pre>
         *
         * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
         */
        private void clearAutolapSettings() {
            autolapSettings_ = null;
            bitField0_ &= ~0x00000400;
        }

        public static final int HEART_RATE_VIEW_FIELD_NUMBER = 12;
        private int heartRateView_ = 1;
        /**
         * <code>optional .PbHeartRateView heart_rate_view = 12 [default = HEART_RATE_VIEW_BPM];</code>
         */
        @Override
        public boolean hasHeartRateView() {
            return ((bitField0_ & 0x00000800) != 0);
        }
        /**
         * <code>optional .PbHeartRateView heart_rate_view = 12 [default = HEART_RATE_VIEW_BPM];</code>
         */
        @Override
        public Types.PbHeartRateView getHeartRateView() {
            Types.PbHeartRateView result = Types.PbHeartRateView.forNumber(heartRateView_);
            return result == null ? Types.PbHeartRateView.HEART_RATE_VIEW_BPM : result;
        }
        /**
         * <code>optional .PbHeartRateView heart_rate_view = 12 [default = HEART_RATE_VIEW_BPM];</code>
         */
        private void setHeartRateView(Types.PbHeartRateView value) {
            heartRateView_ = value.getNumber();
            bitField0_ |= 0x00000800;
        }
        /**
         * <code>optional .PbHeartRateView heart_rate_view = 12 [default = HEART_RATE_VIEW_BPM];</code>
         */
        private void clearHeartRateView() {
            bitField0_ &= ~0x00000800;
            heartRateView_ = 1;
        }

        public static final int CAPELLA_DISPLAY_SETTINGS_FIELD_NUMBER = 13;
        private SportprofileDisplays.PbCapellaDisplaySettings capellaDisplaySettings_;
        /**
         * <pre>
         * Capella display settings
         * </pre>
         *
         * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
         */
        @Override
        public boolean hasCapellaDisplaySettings() {
            return ((bitField0_ & 0x00001000) != 0);
        }
        /**
         * <pre>
         * Capella display settings
         * </pre>
         *
         * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
         */
        @Override
        public SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
            return capellaDisplaySettings_ == null ? SportprofileDisplays.PbCapellaDisplaySettings.getDefaultInstance() : capellaDisplaySettings_;
        }
        /**
         * <pre>
         * Capella display settings
         * </pre>
         *
         * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
         */
        private void setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
            value.getClass();
            capellaDisplaySettings_ = value;
            bitField0_ |= 0x00001000;
        }
        /**
         * <pre>
         * Capella display settings
         * </pre>
         *
         * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
         */
        private void mergeCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
            value.getClass();
            if (capellaDisplaySettings_ != null &&
            capellaDisplaySettings_ != SportprofileDisplays.PbCapellaDisplaySettings.getDefaultInstance()) {
                capellaDisplaySettings_ =
                   SportprofileDisplays.PbCapellaDisplaySettings.newBuilder(capellaDisplaySettings_).mergeFrom(value).buildPartial();
            } else {
                capellaDisplaySettings_ = value;
            }
            bitField0_ |= 0x00001000;
        }
        /**
         * <pre>
         * Capella display settings
         * </pre>
         *
         * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
         */
        private void clearCapellaDisplaySettings() {
            capellaDisplaySettings_ = null;
            bitField0_ &= ~0x00001000;
        }

        public static PbJeepSportProfileSettings parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbJeepSportProfileSettings parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbJeepSportProfileSettings parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbJeepSportProfileSettings parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbJeepSportProfileSettings parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbJeepSportProfileSettings parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbJeepSportProfileSettings parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbJeepSportProfileSettings parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbJeepSportProfileSettings parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbJeepSportProfileSettings parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbJeepSportProfileSettings parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbJeepSportProfileSettings parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbJeepSportProfileSettings prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * Protocol buffer definitions for sport profile Jeep settings
         * </pre>
         *
         * Protobuf type {@code PbJeepSportProfileSettings}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PbJeepSportProfileSettings, Builder> implements
                // @@protoc_insertion_point(builder_implements:PbJeepSportProfileSettings)
                PbJeepSportProfileSettingsOrBuilder {
            // Construct using PbJeepSportProfileSettings.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * Defines what happens when tap button is pressed
             * </pre>
             *
             * <code>optional .PbTapButtonAction tap_button_action = 1 [default = TAP_BUTTON_OFF];</code>
             */
            @Override
            public boolean hasTapButtonAction() {
                return instance.hasTapButtonAction();
            }
            /**
             * <pre>
             * Defines what happens when tap button is pressed
             * </pre>
             *
             * <code>optional .PbTapButtonAction tap_button_action = 1 [default = TAP_BUTTON_OFF];</code>
             */
            @Override
            public Types.PbTapButtonAction getTapButtonAction() {
                return instance.getTapButtonAction();
            }
            /**
             * <pre>
             * Defines what happens when tap button is pressed
             * </pre>
             *
             * <code>optional .PbTapButtonAction tap_button_action = 1 [default = TAP_BUTTON_OFF];</code>
             */
            public Builder setTapButtonAction(Types.PbTapButtonAction value) {
                copyOnWrite();
                instance.setTapButtonAction(value);
                return this;
            }
            /**
             * <pre>
             * Defines what happens when tap button is pressed
             * </pre>
             *
             * <code>optional .PbTapButtonAction tap_button_action = 1 [default = TAP_BUTTON_OFF];</code>
             */
            public Builder clearTapButtonAction() {
                copyOnWrite();
                instance.clearTapButtonAction();
                return this;
            }

            /**
             * <pre>
             * Defines if vibration is ON/OFF
             * </pre>
             *
             * <code>optional bool vibration = 2;</code>
             */
            @Override
            public boolean hasVibration() {
                return instance.hasVibration();
            }
            /**
             * <pre>
             * Defines if vibration is ON/OFF
             * </pre>
             *
             * <code>optional bool vibration = 2;</code>
             */
            @Override
            public boolean getVibration() {
                return instance.getVibration();
            }
            /**
             * <pre>
             * Defines if vibration is ON/OFF
             * </pre>
             *
             * <code>optional bool vibration = 2;</code>
             */
            public Builder setVibration(boolean value) {
                copyOnWrite();
                instance.setVibration(value);
                return this;
            }
            /**
             * <pre>
             * Defines if vibration is ON/OFF
             * </pre>
             *
             * <code>optional bool vibration = 2;</code>
             */
            public Builder clearVibration() {
                copyOnWrite();
                instance.clearVibration();
                return this;
            }

            /**
             * <pre>
             * Defines if automatic scrolling is ON/OFF
             * </pre>
             *
             * <code>optional bool auto_scrolling = 3;</code>
             */
            @Override
            public boolean hasAutoScrolling() {
                return instance.hasAutoScrolling();
            }
            /**
             * <pre>
             * Defines if automatic scrolling is ON/OFF
             * </pre>
             *
             * <code>optional bool auto_scrolling = 3;</code>
             */
            @Override
            public boolean getAutoScrolling() {
                return instance.getAutoScrolling();
            }
            /**
             * <pre>
             * Defines if automatic scrolling is ON/OFF
             * </pre>
             *
             * <code>optional bool auto_scrolling = 3;</code>
             */
            public Builder setAutoScrolling(boolean value) {
                copyOnWrite();
                instance.setAutoScrolling(value);
                return this;
            }
            /**
             * <pre>
             * Defines if automatic scrolling is ON/OFF
             * </pre>
             *
             * <code>optional bool auto_scrolling = 3;</code>
             */
            public Builder clearAutoScrolling() {
                copyOnWrite();
                instance.clearAutoScrolling();
                return this;
            }

            /**
             * <pre>
             * Stride sensor calibration settings
             * </pre>
             *
             * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
             */
            @Override
            public boolean hasStrideSensorCalibSettings() {
                return instance.hasStrideSensorCalibSettings();
            }
            /**
             * <pre>
             * Stride sensor calibration settings
             * </pre>
             *
             * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
             */
            @Override
            public Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
                return instance.getStrideSensorCalibSettings();
            }
            /**
             * <pre>
             * Stride sensor calibration settings
             * </pre>
             *
             * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
             */
            public Builder setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
                copyOnWrite();
                instance.setStrideSensorCalibSettings(value);
                return this;
            }
            /**
             * <pre>
             * Stride sensor calibration settings
             * </pre>
             *
             * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
             */
            public Builder setStrideSensorCalibSettings(
                    Types.PbStrideSensorCalibSettings.Builder builderForValue) {
                copyOnWrite();
                instance.setStrideSensorCalibSettings(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Stride sensor calibration settings
             * </pre>
             *
             * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
             */
            public Builder mergeStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
                copyOnWrite();
                instance.mergeStrideSensorCalibSettings(value);
                return this;
            }
            /**
             * <pre>
             * Stride sensor calibration settings
             * </pre>
             *
             * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
             */
            public Builder clearStrideSensorCalibSettings() {
                copyOnWrite();
                instance.clearStrideSensorCalibSettings();
                return this;
            }

            /**
             * <pre>
             * Activates sprint display
             * </pre>
             *
             * <code>optional int32 sprint_display_activation = 5;</code>
             */
            @Override
            public boolean hasSprintDisplayActivation() {
                return instance.hasSprintDisplayActivation();
            }
            /**
             * <pre>
             * Activates sprint display
             * </pre>
             *
             * <code>optional int32 sprint_display_activation = 5;</code>
             */
            @Override
            public int getSprintDisplayActivation() {
                return instance.getSprintDisplayActivation();
            }
            /**
             * <pre>
             * Activates sprint display
             * </pre>
             *
             * <code>optional int32 sprint_display_activation = 5;</code>
             */
            public Builder setSprintDisplayActivation(int value) {
                copyOnWrite();
                instance.setSprintDisplayActivation(value);
                return this;
            }
            /**
             * <pre>
             * Activates sprint display
             * </pre>
             *
             * <code>optional int32 sprint_display_activation = 5;</code>
             */
            public Builder clearSprintDisplayActivation() {
                copyOnWrite();
                instance.clearSprintDisplayActivation();
                return this;
            }

            /**
             * <pre>
             * Defines tap button sensitivity
             * </pre>
             *
             * <code>optional .PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6 [default = SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM];</code>
             */
            @Override
            public boolean hasSportTapButtonSensitivity() {
                return instance.hasSportTapButtonSensitivity();
            }
            /**
             * <pre>
             * Defines tap button sensitivity
             * </pre>
             *
             * <code>optional .PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6 [default = SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM];</code>
             */
            @Override
            public PbSportTapButtonSensitivity getSportTapButtonSensitivity() {
                return instance.getSportTapButtonSensitivity();
            }
            /**
             * <pre>
             * Defines tap button sensitivity
             * </pre>
             *
             * <code>optional .PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6 [default = SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM];</code>
             */
            public Builder setSportTapButtonSensitivity(PbSportTapButtonSensitivity value) {
                copyOnWrite();
                instance.setSportTapButtonSensitivity(value);
                return this;
            }
            /**
             * <pre>
             * Defines tap button sensitivity
             * </pre>
             *
             * <code>optional .PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6 [default = SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM];</code>
             */
            public Builder clearSportTapButtonSensitivity() {
                copyOnWrite();
                instance.clearSportTapButtonSensitivity();
                return this;
            }

            /**
             * <pre>
             * Swimming pool settings
             * </pre>
             *
             * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
             */
            @Override
            public boolean hasSwimmingPool() {
                return instance.hasSwimmingPool();
            }
            /**
             * <pre>
             * Swimming pool settings
             * </pre>
             *
             * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
             */
            @Override
            public Structures.PbSwimmingPoolInfo getSwimmingPool() {
                return instance.getSwimmingPool();
            }
            /**
             * <pre>
             * Swimming pool settings
             * </pre>
             *
             * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
             */
            public Builder setSwimmingPool(Structures.PbSwimmingPoolInfo value) {
                copyOnWrite();
                instance.setSwimmingPool(value);
                return this;
            }
            /**
             * <pre>
             * Swimming pool settings
             * </pre>
             *
             * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
             */
            public Builder setSwimmingPool(
                    Structures.PbSwimmingPoolInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setSwimmingPool(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Swimming pool settings
             * </pre>
             *
             * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
             */
            public Builder mergeSwimmingPool(Structures.PbSwimmingPoolInfo value) {
                copyOnWrite();
                instance.mergeSwimmingPool(value);
                return this;
            }
            /**
             * <pre>
             * Swimming pool settings
             * </pre>
             *
             * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
             */
            public Builder clearSwimmingPool() {
                copyOnWrite();
                instance.clearSwimmingPool();
                return this;
            }

            /**
             * <code>optional .PbAltitudeSetting altitude_setting = 8 [default = ALTITUDE_OFF];</code>
             */
            @Override
            public boolean hasAltitudeSetting() {
                return instance.hasAltitudeSetting();
            }
            /**
             * <code>optional .PbAltitudeSetting altitude_setting = 8 [default = ALTITUDE_OFF];</code>
             */
            @Override
            public Types.PbAltitudeSetting getAltitudeSetting() {
                return instance.getAltitudeSetting();
            }
            /**
             * <code>optional .PbAltitudeSetting altitude_setting = 8 [default = ALTITUDE_OFF];</code>
             */
            public Builder setAltitudeSetting(Types.PbAltitudeSetting value) {
                copyOnWrite();
                instance.setAltitudeSetting(value);
                return this;
            }
            /**
             * <code>optional .PbAltitudeSetting altitude_setting = 8 [default = ALTITUDE_OFF];</code>
             */
            public Builder clearAltitudeSetting() {
                copyOnWrite();
                instance.clearAltitudeSetting();
                return this;
            }

            /**
             * <code>optional .PbGPSSetting gps_setting = 9 [default = GPS_OFF];</code>
             */
            @Override
            public boolean hasGpsSetting() {
                return instance.hasGpsSetting();
            }
            /**
             * <code>optional .PbGPSSetting gps_setting = 9 [default = GPS_OFF];</code>
             */
            @Override
            public Types.PbGPSSetting getGpsSetting() {
                return instance.getGpsSetting();
            }
            /**
             * <code>optional .PbGPSSetting gps_setting = 9 [default = GPS_OFF];</code>
             */
            public Builder setGpsSetting(Types.PbGPSSetting value) {
                copyOnWrite();
                instance.setGpsSetting(value);
                return this;
            }
            /**
             * <code>optional .PbGPSSetting gps_setting = 9 [default = GPS_OFF];</code>
             */
            public Builder clearGpsSetting() {
                copyOnWrite();
                instance.clearGpsSetting();
                return this;
            }

            /**
             * <pre>
             * Auto pause settings
             * </pre>
             *
             * <code>optional .PbAutoPause auto_pause = 10;</code>
             */
            @Override
            public boolean hasAutoPause() {
                return instance.hasAutoPause();
            }
            /**
             * <pre>
             * Auto pause settings
             * </pre>
             *
             * <code>optional .PbAutoPause auto_pause = 10;</code>
             */
            @Override
            public Types.PbAutoPause getAutoPause() {
                return instance.getAutoPause();
            }
            /**
             * <pre>
             * Auto pause settings
             * </pre>
             *
             * <code>optional .PbAutoPause auto_pause = 10;</code>
             */
            public Builder setAutoPause(Types.PbAutoPause value) {
                copyOnWrite();
                instance.setAutoPause(value);
                return this;
            }
            /**
             * <pre>
             * Auto pause settings
             * </pre>
             *
             * <code>optional .PbAutoPause auto_pause = 10;</code>
             */
            public Builder setAutoPause(
                    Types.PbAutoPause.Builder builderForValue) {
                copyOnWrite();
                instance.setAutoPause(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Auto pause settings
             * </pre>
             *
             * <code>optional .PbAutoPause auto_pause = 10;</code>
             */
            public Builder mergeAutoPause(Types.PbAutoPause value) {
                copyOnWrite();
                instance.mergeAutoPause(value);
                return this;
            }
            /**
             * <pre>
             * Auto pause settings
             * </pre>
             *
             * <code>optional .PbAutoPause auto_pause = 10;</code>
             */
            public Builder clearAutoPause() {
                copyOnWrite();
                instance.clearAutoPause();
                return this;
            }

            /**
             * <pre>
             * Autolap settings
             * </pre>
             *
             * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
             */
            @Override
            public boolean hasAutolapSettings() {
                return instance.hasAutolapSettings();
            }
            /**
             * <pre>
             * Autolap settings
             * </pre>
             *
             * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
             */
            @Override
            public Types.PbAutoLapSettings getAutolapSettings() {
                return instance.getAutolapSettings();
            }
            /**
             * <pre>
             * Autolap settings
             * </pre>
             *
             * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
             */
            public Builder setAutolapSettings(Types.PbAutoLapSettings value) {
                copyOnWrite();
                instance.setAutolapSettings(value);
                return this;
            }
            /**
             * <pre>
             * Autolap settings
             * </pre>
             *
             * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
             */
            public Builder setAutolapSettings(
                    Types.PbAutoLapSettings.Builder builderForValue) {
                copyOnWrite();
                instance.setAutolapSettings(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Autolap settings
             * </pre>
             *
             * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
             */
            public Builder mergeAutolapSettings(Types.PbAutoLapSettings value) {
                copyOnWrite();
                instance.mergeAutolapSettings(value);
                return this;
            }
            /**
             * <pre>
             * Autolap settings
             * </pre>
             *
             * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
             */
            public Builder clearAutolapSettings() {
                copyOnWrite();
                instance.clearAutolapSettings();
                return this;
            }

            /**
             * <code>optional .PbHeartRateView heart_rate_view = 12 [default = HEART_RATE_VIEW_BPM];</code>
             */
            @Override
            public boolean hasHeartRateView() {
                return instance.hasHeartRateView();
            }
            /**
             * <code>optional .PbHeartRateView heart_rate_view = 12 [default = HEART_RATE_VIEW_BPM];</code>
             */
            @Override
            public Types.PbHeartRateView getHeartRateView() {
                return instance.getHeartRateView();
            }
            /**
             * <code>optional .PbHeartRateView heart_rate_view = 12 [default = HEART_RATE_VIEW_BPM];</code>
             */
            public Builder setHeartRateView(Types.PbHeartRateView value) {
                copyOnWrite();
                instance.setHeartRateView(value);
                return this;
            }
            /**
             * <code>optional .PbHeartRateView heart_rate_view = 12 [default = HEART_RATE_VIEW_BPM];</code>
             */
            public Builder clearHeartRateView() {
                copyOnWrite();
                instance.clearHeartRateView();
                return this;
            }

            /**
             * <pre>
             * Capella display settings
             * </pre>
             *
             * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
             */
            @Override
            public boolean hasCapellaDisplaySettings() {
                return instance.hasCapellaDisplaySettings();
            }
            /**
             * <pre>
             * Capella display settings
             * </pre>
             *
             * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
             */
            @Override
            public SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
                return instance.getCapellaDisplaySettings();
            }
            /**
             * <pre>
             * Capella display settings
             * </pre>
             *
             * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
             */
            public Builder setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
                copyOnWrite();
                instance.setCapellaDisplaySettings(value);
                return this;
            }
            /**
             * <pre>
             * Capella display settings
             * </pre>
             *
             * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
             */
            public Builder setCapellaDisplaySettings(
                    SportprofileDisplays.PbCapellaDisplaySettings.Builder builderForValue) {
                copyOnWrite();
                instance.setCapellaDisplaySettings(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Capella display settings
             * </pre>
             *
             * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
             */
            public Builder mergeCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
                copyOnWrite();
                instance.mergeCapellaDisplaySettings(value);
                return this;
            }
            /**
             * <pre>
             * Capella display settings
             * </pre>
             *
             * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
             */
            public Builder clearCapellaDisplaySettings() {
                copyOnWrite();
                instance.clearCapellaDisplaySettings();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:PbJeepSportProfileSettings)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbJeepSportProfileSettings();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "tapButtonAction_",
                            Types.PbTapButtonAction.internalGetVerifier(),
                            "vibration_",
                            "autoScrolling_",
                            "strideSensorCalibSettings_",
                            "sprintDisplayActivation_",
                            "sportTapButtonSensitivity_",
                            PbSportTapButtonSensitivity.internalGetVerifier(),
                            "swimmingPool_",
                            "altitudeSetting_",
                            Types.PbAltitudeSetting.internalGetVerifier(),
                            "gpsSetting_",
                            Types.PbGPSSetting.internalGetVerifier(),
                            "autoPause_",
                            "autolapSettings_",
                            "heartRateView_",
                            Types.PbHeartRateView.internalGetVerifier(),
                            "capellaDisplaySettings_",
                    };
                    String info =
                            "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\u0004\u0001\u100c\u0000\u0002" +
                                    "\u1007\u0001\u0003\u1007\u0002\u0004\u1409\u0003\u0005\u100b\u0004\u0006\u100c" +
                                    "\u0005\u0007\u1409\u0006\b\u100c\u0007\t\u100c\b\n\u1409\t\u000b\u1409" +
                                    "\n\f\u100c\u000b\r\u1009\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbJeepSportProfileSettings> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbJeepSportProfileSettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbJeepSportProfileSettings>(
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


        // @@protoc_insertion_point(class_scope:PbJeepSportProfileSettings)
        private static final PbJeepSportProfileSettings DEFAULT_INSTANCE;
        static {
            PbJeepSportProfileSettings defaultInstance = new PbJeepSportProfileSettings();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PbJeepSportProfileSettings.class, defaultInstance);
        }

        public static PbJeepSportProfileSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PbJeepSportProfileSettings> PARSER;

        public static com.google.protobuf.Parser<PbJeepSportProfileSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
    }

    public interface PbJeepSportProfileSettingsOrBuilder extends
            // @@protoc_insertion_point(interface_extends:PbJeepSportProfileSettings)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * Defines what happens when tap button is pressed
         * </pre>
         *
         * <code>optional .PbTapButtonAction tap_button_action = 1 [default = TAP_BUTTON_OFF];</code>
         */
        boolean hasTapButtonAction();
        /**
         * <pre>
         * Defines what happens when tap button is pressed
         * </pre>
         *
         * <code>optional .PbTapButtonAction tap_button_action = 1 [default = TAP_BUTTON_OFF];</code>
         */
        Types.PbTapButtonAction getTapButtonAction();

        /**
         * <pre>
         * Defines if vibration is ON/OFF
         * </pre>
         *
         * <code>optional bool vibration = 2;</code>
         */
        boolean hasVibration();
        /**
         * <pre>
         * Defines if vibration is ON/OFF
         * </pre>
         *
         * <code>optional bool vibration = 2;</code>
         */
        boolean getVibration();

        /**
         * <pre>
         * Defines if automatic scrolling is ON/OFF
         * </pre>
         *
         * <code>optional bool auto_scrolling = 3;</code>
         */
        boolean hasAutoScrolling();
        /**
         * <pre>
         * Defines if automatic scrolling is ON/OFF
         * </pre>
         *
         * <code>optional bool auto_scrolling = 3;</code>
         */
        boolean getAutoScrolling();

        /**
         * <pre>
         * Stride sensor calibration settings
         * </pre>
         *
         * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
         */
        boolean hasStrideSensorCalibSettings();
        /**
         * <pre>
         * Stride sensor calibration settings
         * </pre>
         *
         * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
         */
        Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings();

        /**
         * <pre>
         * Activates sprint display
         * </pre>
         *
         * <code>optional int32 sprint_display_activation = 5;</code>
         */
        boolean hasSprintDisplayActivation();
        /**
         * <pre>
         * Activates sprint display
         * </pre>
         *
         * <code>optional int32 sprint_display_activation = 5;</code>
         */
        int getSprintDisplayActivation();

        /**
         * <pre>
         * Defines tap button sensitivity
         * </pre>
         *
         * <code>optional .PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6 [default = SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM];</code>
         */
        boolean hasSportTapButtonSensitivity();
        /**
         * <pre>
         * Defines tap button sensitivity
         * </pre>
         *
         * <code>optional .PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6 [default = SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM];</code>
         */
        PbJeepSportProfileSettings.PbSportTapButtonSensitivity getSportTapButtonSensitivity();

        /**
         * <pre>
         * Swimming pool settings
         * </pre>
         *
         * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
         */
        boolean hasSwimmingPool();
        /**
         * <pre>
         * Swimming pool settings
         * </pre>
         *
         * <code>optional .PbSwimmingPoolInfo swimming_pool = 7;</code>
         */
        Structures.PbSwimmingPoolInfo getSwimmingPool();

        /**
         * <code>optional .PbAltitudeSetting altitude_setting = 8 [default = ALTITUDE_OFF];</code>
         */
        boolean hasAltitudeSetting();
        /**
         * <code>optional .PbAltitudeSetting altitude_setting = 8 [default = ALTITUDE_OFF];</code>
         */
        Types.PbAltitudeSetting getAltitudeSetting();

        /**
         * <code>optional .PbGPSSetting gps_setting = 9 [default = GPS_OFF];</code>
         */
        boolean hasGpsSetting();
        /**
         * <code>optional .PbGPSSetting gps_setting = 9 [default = GPS_OFF];</code>
         */
        Types.PbGPSSetting getGpsSetting();

        /**
         * <pre>
         * Auto pause settings
         * </pre>
         *
         * <code>optional .PbAutoPause auto_pause = 10;</code>
         */
        boolean hasAutoPause();
        /**
         * <pre>
         * Auto pause settings
         * </pre>
         *
         * <code>optional .PbAutoPause auto_pause = 10;</code>
         */
        Types.PbAutoPause getAutoPause();

        /**
         * <pre>
         * Autolap settings
         * </pre>
         *
         * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
         */
        boolean hasAutolapSettings();
        /**
         * <pre>
         * Autolap settings
         * </pre>
         *
         * <code>optional .PbAutoLapSettings autolap_settings = 11;</code>
         */
        Types.PbAutoLapSettings getAutolapSettings();

        /**
         * <code>optional .PbHeartRateView heart_rate_view = 12 [default = HEART_RATE_VIEW_BPM];</code>
         */
        boolean hasHeartRateView();
        /**
         * <code>optional .PbHeartRateView heart_rate_view = 12 [default = HEART_RATE_VIEW_BPM];</code>
         */
        Types.PbHeartRateView getHeartRateView();

        /**
         * <pre>
         * Capella display settings
         * </pre>
         *
         * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
         */
        boolean hasCapellaDisplaySettings();
        /**
         * <pre>
         * Capella display settings
         * </pre>
         *
         * <code>optional .PbCapellaDisplaySettings capella_display_settings = 13;</code>
         */
        SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings();
    }
}

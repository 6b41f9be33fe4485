package fi.velvotro.remote.representation.protobuf;

public final class SportprofileBugattiSettings {
  private SportprofileBugattiSettings() {
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PbBugattiSportProfileSettingsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional PbTapButtonAction tap_button_action = 1;</code>
     */
    boolean hasTapButtonAction();
    /**
     * <code>optional PbTapButtonAction tap_button_action = 1;</code>
     */
    Types.PbTapButtonAction getTapButtonAction();

    /**
     * <code>optional bool vibration = 2;</code>
     */
    boolean hasVibration();
    /**
     * <code>optional bool vibration = 2;</code>
     */
    boolean getVibration();

    /**
     * <code>optional bool auto_scrolling = 3;</code>
     */
    boolean hasAutoScrolling();
    /**
     * <code>optional bool auto_scrolling = 3;</code>
     */
    boolean getAutoScrolling();

    /**
     * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
     */
    boolean hasStrideSensorCalibSettings();
    /**
     * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
     */
    Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings();

    /**
     * <code>optional uint32 sprint_display_activation = 5;</code>
     */
    boolean hasSprintDisplayActivation();
    /**
     * <code>optional uint32 sprint_display_activation = 5;</code>
     */
    int getSprintDisplayActivation();

    /**
     * <code>optional PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6;</code>
     */
    boolean hasSportTapButtonSensitivity();
    /**
     * <code>optional PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6;</code>
     */
    PbBugattiSportProfileSettings.PbSportTapButtonSensitivity getSportTapButtonSensitivity();

    /**
     * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
     */
    boolean hasSwimmingPool();
    /**
     * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
     */
    Structures.PbSwimmingPoolInfo getSwimmingPool();

    /**
     * <code>optional PbAltitudeSetting altitude_setting = 8;</code>
     */
    boolean hasAltitudeSetting();
    /**
     * <code>optional PbAltitudeSetting altitude_setting = 8;</code>
     */
    Types.PbAltitudeSetting getAltitudeSetting();

    /**
     * <code>optional PbGPSSetting gps_setting = 9;</code>
     */
    boolean hasGpsSetting();
    /**
     * <code>optional PbGPSSetting gps_setting = 9;</code>
     */
    Types.PbGPSSetting getGpsSetting();

    /**
     * <code>optional PbAutoPause auto_pause = 10;</code>
     */
    boolean hasAutoPause();
    /**
     * <code>optional PbAutoPause auto_pause = 10;</code>
     */
    Types.PbAutoPause getAutoPause();

    /**
     * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
     */
    boolean hasAutolapSettings();
    /**
     * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
     */
    Types.PbAutoLapSettings getAutolapSettings();

    /**
     * <code>optional PbHeartRateView heart_rate_view = 12;</code>
     */
    boolean hasHeartRateView();
    /**
     * <code>optional PbHeartRateView heart_rate_view = 12;</code>
     */
    Types.PbHeartRateView getHeartRateView();

    /**
     * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
     */
    boolean hasCapellaDisplaySettings();
    /**
     * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
     */
    SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings();
  }
  /**
   * Protobuf type {@code PbBugattiSportProfileSettings}
   */
  public static final class PbBugattiSportProfileSettings extends
      com.google.protobuf.GeneratedMessageLite<
          PbBugattiSportProfileSettings, PbBugattiSportProfileSettings.Builder> implements
      PbBugattiSportProfileSettingsOrBuilder {
    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    private PbBugattiSportProfileSettings() {
      tapButtonAction_ = 1;
      sportTapButtonSensitivity_ = 3;
      heartRateView_ = 1;
    }
    /**
     * Protobuf enum {@code PbBugattiSportProfileSettings.PbSportTapButtonSensitivity}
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


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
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
                  static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbSportTapButtonSensitivityVerifier();
                  public boolean isInRange(int number) {
                    return PbSportTapButtonSensitivity.forNumber(number) != null;
                  }
                };

      private final int value;

      private PbSportTapButtonSensitivity(int value) {
        this.value = value;
      }
    }

    public static final int TAP_BUTTON_ACTION_FIELD_NUMBER = 1;
    private int tapButtonAction_;
    /**
     * <code>optional PbTapButtonAction tap_button_action = 1;</code>
     */
    public boolean hasTapButtonAction() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional PbTapButtonAction tap_button_action = 1;</code>
     */
    public Types.PbTapButtonAction getTapButtonAction() {
      Types.PbTapButtonAction result = Types.PbTapButtonAction.forNumber(tapButtonAction_);
      return result == null ? Types.PbTapButtonAction.TAP_BUTTON_OFF : result;
    }
    /**
     * <code>optional PbTapButtonAction tap_button_action = 1;</code>
     */
    private void setTapButtonAction(Types.PbTapButtonAction value) {
      tapButtonAction_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional PbTapButtonAction tap_button_action = 1;</code>
     */
    private void clearTapButtonAction() {
      bitField0_ = (bitField0_ & ~0x00000001);
      tapButtonAction_ = 1;
    }

    public static final int VIBRATION_FIELD_NUMBER = 2;
    private boolean vibration_;
    /**
     * <code>optional bool vibration = 2;</code>
     */
    public boolean hasVibration() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional bool vibration = 2;</code>
     */
    public boolean getVibration() {
      return vibration_;
    }
    /**
     * <code>optional bool vibration = 2;</code>
     */
    private void setVibration(boolean value) {
      bitField0_ |= 0x00000002;
      vibration_ = value;
    }
    /**
     * <code>optional bool vibration = 2;</code>
     */
    private void clearVibration() {
      bitField0_ = (bitField0_ & ~0x00000002);
      vibration_ = false;
    }

    public static final int AUTO_SCROLLING_FIELD_NUMBER = 3;
    private boolean autoScrolling_;
    /**
     * <code>optional bool auto_scrolling = 3;</code>
     */
    public boolean hasAutoScrolling() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool auto_scrolling = 3;</code>
     */
    public boolean getAutoScrolling() {
      return autoScrolling_;
    }
    /**
     * <code>optional bool auto_scrolling = 3;</code>
     */
    private void setAutoScrolling(boolean value) {
      bitField0_ |= 0x00000004;
      autoScrolling_ = value;
    }
    /**
     * <code>optional bool auto_scrolling = 3;</code>
     */
    private void clearAutoScrolling() {
      bitField0_ = (bitField0_ & ~0x00000004);
      autoScrolling_ = false;
    }

    public static final int STRIDE_SENSOR_CALIB_SETTINGS_FIELD_NUMBER = 4;
    private Types.PbStrideSensorCalibSettings strideSensorCalibSettings_;
    /**
     * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
     */
    public boolean hasStrideSensorCalibSettings() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
     */
    public Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
      return strideSensorCalibSettings_ == null ? Types.PbStrideSensorCalibSettings.getDefaultInstance() : strideSensorCalibSettings_;
    }
    /**
     * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
     */
    private void setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
      value.getClass();
  strideSensorCalibSettings_ = value;
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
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
     * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
     */
    private void clearStrideSensorCalibSettings() {  strideSensorCalibSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int SPRINT_DISPLAY_ACTIVATION_FIELD_NUMBER = 5;
    private int sprintDisplayActivation_;
    /**
     * <code>optional uint32 sprint_display_activation = 5;</code>
     */
    public boolean hasSprintDisplayActivation() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional uint32 sprint_display_activation = 5;</code>
     */
    public int getSprintDisplayActivation() {
      return sprintDisplayActivation_;
    }
    /**
     * <code>optional uint32 sprint_display_activation = 5;</code>
     */
    private void setSprintDisplayActivation(int value) {
      bitField0_ |= 0x00000010;
      sprintDisplayActivation_ = value;
    }
    /**
     * <code>optional uint32 sprint_display_activation = 5;</code>
     */
    private void clearSprintDisplayActivation() {
      bitField0_ = (bitField0_ & ~0x00000010);
      sprintDisplayActivation_ = 0;
    }

    public static final int SPORT_TAP_BUTTON_SENSITIVITY_FIELD_NUMBER = 6;
    private int sportTapButtonSensitivity_;
    /**
     * <code>optional PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6;</code>
     */
    public boolean hasSportTapButtonSensitivity() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6;</code>
     */
    public PbSportTapButtonSensitivity getSportTapButtonSensitivity() {
      PbSportTapButtonSensitivity result = PbSportTapButtonSensitivity.forNumber(sportTapButtonSensitivity_);
      return result == null ? PbSportTapButtonSensitivity.SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM : result;
    }
    /**
     * <code>optional PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6;</code>
     */
    private void setSportTapButtonSensitivity(PbSportTapButtonSensitivity value) {
      sportTapButtonSensitivity_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6;</code>
     */
    private void clearSportTapButtonSensitivity() {
      bitField0_ = (bitField0_ & ~0x00000020);
      sportTapButtonSensitivity_ = 3;
    }

    public static final int SWIMMING_POOL_FIELD_NUMBER = 7;
    private Structures.PbSwimmingPoolInfo swimmingPool_;
    /**
     * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
     */
    public boolean hasSwimmingPool() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
     */
    public Structures.PbSwimmingPoolInfo getSwimmingPool() {
      return swimmingPool_ == null ? Structures.PbSwimmingPoolInfo.getDefaultInstance() : swimmingPool_;
    }
    /**
     * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
     */
    private void setSwimmingPool(Structures.PbSwimmingPoolInfo value) {
      value.getClass();
  swimmingPool_ = value;
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
     */
    @SuppressWarnings("ReferenceEquality")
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
     * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
     */
    private void clearSwimmingPool() {  swimmingPool_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int ALTITUDE_SETTING_FIELD_NUMBER = 8;
    private int altitudeSetting_;
    /**
     * <code>optional PbAltitudeSetting altitude_setting = 8;</code>
     */
    public boolean hasAltitudeSetting() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional PbAltitudeSetting altitude_setting = 8;</code>
     */
    public Types.PbAltitudeSetting getAltitudeSetting() {
      Types.PbAltitudeSetting result = Types.PbAltitudeSetting.forNumber(altitudeSetting_);
      return result == null ? Types.PbAltitudeSetting.ALTITUDE_OFF : result;
    }
    /**
     * <code>optional PbAltitudeSetting altitude_setting = 8;</code>
     */
    private void setAltitudeSetting(Types.PbAltitudeSetting value) {
      altitudeSetting_ = value.getNumber();
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional PbAltitudeSetting altitude_setting = 8;</code>
     */
    private void clearAltitudeSetting() {
      bitField0_ = (bitField0_ & ~0x00000080);
      altitudeSetting_ = 0;
    }

    public static final int GPS_SETTING_FIELD_NUMBER = 9;
    private int gpsSetting_;
    /**
     * <code>optional PbGPSSetting gps_setting = 9;</code>
     */
    public boolean hasGpsSetting() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional PbGPSSetting gps_setting = 9;</code>
     */
    public Types.PbGPSSetting getGpsSetting() {
      Types.PbGPSSetting result = Types.PbGPSSetting.forNumber(gpsSetting_);
      return result == null ? Types.PbGPSSetting.GPS_OFF : result;
    }
    /**
     * <code>optional PbGPSSetting gps_setting = 9;</code>
     */
    private void setGpsSetting(Types.PbGPSSetting value) {
      gpsSetting_ = value.getNumber();
      bitField0_ |= 0x00000100;
    }
    /**
     * <code>optional PbGPSSetting gps_setting = 9;</code>
     */
    private void clearGpsSetting() {
      bitField0_ = (bitField0_ & ~0x00000100);
      gpsSetting_ = 0;
    }

    public static final int AUTO_PAUSE_FIELD_NUMBER = 10;
    private Types.PbAutoPause autoPause_;
    /**
     * <code>optional PbAutoPause auto_pause = 10;</code>
     */
    public boolean hasAutoPause() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional PbAutoPause auto_pause = 10;</code>
     */
    public Types.PbAutoPause getAutoPause() {
      return autoPause_ == null ? Types.PbAutoPause.getDefaultInstance() : autoPause_;
    }
    /**
     * <code>optional PbAutoPause auto_pause = 10;</code>
     */
    private void setAutoPause(Types.PbAutoPause value) {
      value.getClass();
  autoPause_ = value;
      bitField0_ |= 0x00000200;
    }
    /**
     * <code>optional PbAutoPause auto_pause = 10;</code>
     */
    @SuppressWarnings("ReferenceEquality")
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
     * <code>optional PbAutoPause auto_pause = 10;</code>
     */
    private void clearAutoPause() {  autoPause_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    public static final int AUTOLAP_SETTINGS_FIELD_NUMBER = 11;
    private Types.PbAutoLapSettings autolapSettings_;
    /**
     * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
     */
    public boolean hasAutolapSettings() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
     */
    public Types.PbAutoLapSettings getAutolapSettings() {
      return autolapSettings_ == null ? Types.PbAutoLapSettings.getDefaultInstance() : autolapSettings_;
    }
    /**
     * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
     */
    private void setAutolapSettings(Types.PbAutoLapSettings value) {
      value.getClass();
  autolapSettings_ = value;
      bitField0_ |= 0x00000400;
    }
    /**
     * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
     */
    @SuppressWarnings("ReferenceEquality")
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
     * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
     */
    private void clearAutolapSettings() {  autolapSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000400);
    }

    public static final int HEART_RATE_VIEW_FIELD_NUMBER = 12;
    private int heartRateView_;
    /**
     * <code>optional PbHeartRateView heart_rate_view = 12;</code>
     */
    public boolean hasHeartRateView() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional PbHeartRateView heart_rate_view = 12;</code>
     */
    public Types.PbHeartRateView getHeartRateView() {
      Types.PbHeartRateView result = Types.PbHeartRateView.forNumber(heartRateView_);
      return result == null ? Types.PbHeartRateView.HEART_RATE_VIEW_BPM : result;
    }
    /**
     * <code>optional PbHeartRateView heart_rate_view = 12;</code>
     */
    private void setHeartRateView(Types.PbHeartRateView value) {
      heartRateView_ = value.getNumber();
      bitField0_ |= 0x00000800;
    }
    /**
     * <code>optional PbHeartRateView heart_rate_view = 12;</code>
     */
    private void clearHeartRateView() {
      bitField0_ = (bitField0_ & ~0x00000800);
      heartRateView_ = 1;
    }

    public static final int CAPELLA_DISPLAY_SETTINGS_FIELD_NUMBER = 13;
    private SportprofileDisplays.PbCapellaDisplaySettings capellaDisplaySettings_;
    /**
     * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
     */
    public boolean hasCapellaDisplaySettings() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
     */
    public SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
      return capellaDisplaySettings_ == null ? SportprofileDisplays.PbCapellaDisplaySettings.getDefaultInstance() : capellaDisplaySettings_;
    }
    /**
     * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
     */
    private void setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
      value.getClass();
  capellaDisplaySettings_ = value;
      bitField0_ |= 0x00001000;
    }
    /**
     * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
     */
    @SuppressWarnings("ReferenceEquality")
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
     * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
     */
    private void clearCapellaDisplaySettings() {  capellaDisplaySettings_ = null;
      bitField0_ = (bitField0_ & ~0x00001000);
    }

    public static PbBugattiSportProfileSettings parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbBugattiSportProfileSettings parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbBugattiSportProfileSettings parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbBugattiSportProfileSettings parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbBugattiSportProfileSettings parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbBugattiSportProfileSettings parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbBugattiSportProfileSettings parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbBugattiSportProfileSettings parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbBugattiSportProfileSettings parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbBugattiSportProfileSettings parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbBugattiSportProfileSettings parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbBugattiSportProfileSettings parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbBugattiSportProfileSettings prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbBugattiSportProfileSettings}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbBugattiSportProfileSettings, Builder> implements
        PbBugattiSportProfileSettingsOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.SportprofileBugattiSettings.PbBugattiSportProfileSettings.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional PbTapButtonAction tap_button_action = 1;</code>
       */
      public boolean hasTapButtonAction() {
        return instance.hasTapButtonAction();
      }
      /**
       * <code>optional PbTapButtonAction tap_button_action = 1;</code>
       */
      public Types.PbTapButtonAction getTapButtonAction() {
        return instance.getTapButtonAction();
      }
      /**
       * <code>optional PbTapButtonAction tap_button_action = 1;</code>
       */
      public Builder setTapButtonAction(Types.PbTapButtonAction value) {
        copyOnWrite();
        instance.setTapButtonAction(value);
        return this;
        }
      /**
       * <code>optional PbTapButtonAction tap_button_action = 1;</code>
       */
      public Builder clearTapButtonAction() {
        copyOnWrite();
        instance.clearTapButtonAction();
        return this;
      }

      /**
       * <code>optional bool vibration = 2;</code>
       */
      public boolean hasVibration() {
        return instance.hasVibration();
      }
      /**
       * <code>optional bool vibration = 2;</code>
       */
      public boolean getVibration() {
        return instance.getVibration();
      }
      /**
       * <code>optional bool vibration = 2;</code>
       */
      public Builder setVibration(boolean value) {
        copyOnWrite();
        instance.setVibration(value);
        return this;
        }
      /**
       * <code>optional bool vibration = 2;</code>
       */
      public Builder clearVibration() {
        copyOnWrite();
        instance.clearVibration();
        return this;
      }

      /**
       * <code>optional bool auto_scrolling = 3;</code>
       */
      public boolean hasAutoScrolling() {
        return instance.hasAutoScrolling();
      }
      /**
       * <code>optional bool auto_scrolling = 3;</code>
       */
      public boolean getAutoScrolling() {
        return instance.getAutoScrolling();
      }
      /**
       * <code>optional bool auto_scrolling = 3;</code>
       */
      public Builder setAutoScrolling(boolean value) {
        copyOnWrite();
        instance.setAutoScrolling(value);
        return this;
        }
      /**
       * <code>optional bool auto_scrolling = 3;</code>
       */
      public Builder clearAutoScrolling() {
        copyOnWrite();
        instance.clearAutoScrolling();
        return this;
      }

      /**
       * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
       */
      public boolean hasStrideSensorCalibSettings() {
        return instance.hasStrideSensorCalibSettings();
      }
      /**
       * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
       */
      public Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
        return instance.getStrideSensorCalibSettings();
      }
      /**
       * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
       */
      public Builder setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
        copyOnWrite();
        instance.setStrideSensorCalibSettings(value);
        return this;
        }
      /**
       * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
       */
      public Builder setStrideSensorCalibSettings(
          Types.PbStrideSensorCalibSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setStrideSensorCalibSettings(builderForValue.build());
        return this;
      }
      /**
       * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
       */
      public Builder mergeStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
        copyOnWrite();
        instance.mergeStrideSensorCalibSettings(value);
        return this;
      }
      /**
       * <code>optional PbStrideSensorCalibSettings stride_sensor_calib_settings = 4;</code>
       */
      public Builder clearStrideSensorCalibSettings() {
        copyOnWrite();
        instance.clearStrideSensorCalibSettings();
        return this;
      }

      /**
       * <code>optional uint32 sprint_display_activation = 5;</code>
       */
      public boolean hasSprintDisplayActivation() {
        return instance.hasSprintDisplayActivation();
      }
      /**
       * <code>optional uint32 sprint_display_activation = 5;</code>
       */
      public int getSprintDisplayActivation() {
        return instance.getSprintDisplayActivation();
      }
      /**
       * <code>optional uint32 sprint_display_activation = 5;</code>
       */
      public Builder setSprintDisplayActivation(int value) {
        copyOnWrite();
        instance.setSprintDisplayActivation(value);
        return this;
        }
      /**
       * <code>optional uint32 sprint_display_activation = 5;</code>
       */
      public Builder clearSprintDisplayActivation() {
        copyOnWrite();
        instance.clearSprintDisplayActivation();
        return this;
      }

      /**
       * <code>optional PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6;</code>
       */
      public boolean hasSportTapButtonSensitivity() {
        return instance.hasSportTapButtonSensitivity();
      }
      /**
       * <code>optional PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6;</code>
       */
      public PbSportTapButtonSensitivity getSportTapButtonSensitivity() {
        return instance.getSportTapButtonSensitivity();
      }
      /**
       * <code>optional PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6;</code>
       */
      public Builder setSportTapButtonSensitivity(PbSportTapButtonSensitivity value) {
        copyOnWrite();
        instance.setSportTapButtonSensitivity(value);
        return this;
        }
      /**
       * <code>optional PbSportTapButtonSensitivity sport_tap_button_sensitivity = 6;</code>
       */
      public Builder clearSportTapButtonSensitivity() {
        copyOnWrite();
        instance.clearSportTapButtonSensitivity();
        return this;
      }

      /**
       * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
       */
      public boolean hasSwimmingPool() {
        return instance.hasSwimmingPool();
      }
      /**
       * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
       */
      public Structures.PbSwimmingPoolInfo getSwimmingPool() {
        return instance.getSwimmingPool();
      }
      /**
       * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
       */
      public Builder setSwimmingPool(Structures.PbSwimmingPoolInfo value) {
        copyOnWrite();
        instance.setSwimmingPool(value);
        return this;
        }
      /**
       * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
       */
      public Builder setSwimmingPool(
          Structures.PbSwimmingPoolInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSwimmingPool(builderForValue.build());
        return this;
      }
      /**
       * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
       */
      public Builder mergeSwimmingPool(Structures.PbSwimmingPoolInfo value) {
        copyOnWrite();
        instance.mergeSwimmingPool(value);
        return this;
      }
      /**
       * <code>optional PbSwimmingPoolInfo swimming_pool = 7;</code>
       */
      public Builder clearSwimmingPool() {
        copyOnWrite();
        instance.clearSwimmingPool();
        return this;
      }

      /**
       * <code>optional PbAltitudeSetting altitude_setting = 8;</code>
       */
      public boolean hasAltitudeSetting() {
        return instance.hasAltitudeSetting();
      }
      /**
       * <code>optional PbAltitudeSetting altitude_setting = 8;</code>
       */
      public Types.PbAltitudeSetting getAltitudeSetting() {
        return instance.getAltitudeSetting();
      }
      /**
       * <code>optional PbAltitudeSetting altitude_setting = 8;</code>
       */
      public Builder setAltitudeSetting(Types.PbAltitudeSetting value) {
        copyOnWrite();
        instance.setAltitudeSetting(value);
        return this;
        }
      /**
       * <code>optional PbAltitudeSetting altitude_setting = 8;</code>
       */
      public Builder clearAltitudeSetting() {
        copyOnWrite();
        instance.clearAltitudeSetting();
        return this;
      }

      /**
       * <code>optional PbGPSSetting gps_setting = 9;</code>
       */
      public boolean hasGpsSetting() {
        return instance.hasGpsSetting();
      }
      /**
       * <code>optional PbGPSSetting gps_setting = 9;</code>
       */
      public Types.PbGPSSetting getGpsSetting() {
        return instance.getGpsSetting();
      }
      /**
       * <code>optional PbGPSSetting gps_setting = 9;</code>
       */
      public Builder setGpsSetting(Types.PbGPSSetting value) {
        copyOnWrite();
        instance.setGpsSetting(value);
        return this;
        }
      /**
       * <code>optional PbGPSSetting gps_setting = 9;</code>
       */
      public Builder clearGpsSetting() {
        copyOnWrite();
        instance.clearGpsSetting();
        return this;
      }

      /**
       * <code>optional PbAutoPause auto_pause = 10;</code>
       */
      public boolean hasAutoPause() {
        return instance.hasAutoPause();
      }
      /**
       * <code>optional PbAutoPause auto_pause = 10;</code>
       */
      public Types.PbAutoPause getAutoPause() {
        return instance.getAutoPause();
      }
      /**
       * <code>optional PbAutoPause auto_pause = 10;</code>
       */
      public Builder setAutoPause(Types.PbAutoPause value) {
        copyOnWrite();
        instance.setAutoPause(value);
        return this;
        }
      /**
       * <code>optional PbAutoPause auto_pause = 10;</code>
       */
      public Builder setAutoPause(
          Types.PbAutoPause.Builder builderForValue) {
        copyOnWrite();
        instance.setAutoPause(builderForValue.build());
        return this;
      }
      /**
       * <code>optional PbAutoPause auto_pause = 10;</code>
       */
      public Builder mergeAutoPause(Types.PbAutoPause value) {
        copyOnWrite();
        instance.mergeAutoPause(value);
        return this;
      }
      /**
       * <code>optional PbAutoPause auto_pause = 10;</code>
       */
      public Builder clearAutoPause() {
        copyOnWrite();
        instance.clearAutoPause();
        return this;
      }

      /**
       * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
       */
      public boolean hasAutolapSettings() {
        return instance.hasAutolapSettings();
      }
      /**
       * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
       */
      public Types.PbAutoLapSettings getAutolapSettings() {
        return instance.getAutolapSettings();
      }
      /**
       * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
       */
      public Builder setAutolapSettings(Types.PbAutoLapSettings value) {
        copyOnWrite();
        instance.setAutolapSettings(value);
        return this;
        }
      /**
       * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
       */
      public Builder setAutolapSettings(
          Types.PbAutoLapSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setAutolapSettings(builderForValue.build());
        return this;
      }
      /**
       * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
       */
      public Builder mergeAutolapSettings(Types.PbAutoLapSettings value) {
        copyOnWrite();
        instance.mergeAutolapSettings(value);
        return this;
      }
      /**
       * <code>optional PbAutoLapSettings autolap_settings = 11;</code>
       */
      public Builder clearAutolapSettings() {
        copyOnWrite();
        instance.clearAutolapSettings();
        return this;
      }

      /**
       * <code>optional PbHeartRateView heart_rate_view = 12;</code>
       */
      public boolean hasHeartRateView() {
        return instance.hasHeartRateView();
      }
      /**
       * <code>optional PbHeartRateView heart_rate_view = 12;</code>
       */
      public Types.PbHeartRateView getHeartRateView() {
        return instance.getHeartRateView();
      }
      /**
       * <code>optional PbHeartRateView heart_rate_view = 12;</code>
       */
      public Builder setHeartRateView(Types.PbHeartRateView value) {
        copyOnWrite();
        instance.setHeartRateView(value);
        return this;
        }
      /**
       * <code>optional PbHeartRateView heart_rate_view = 12;</code>
       */
      public Builder clearHeartRateView() {
        copyOnWrite();
        instance.clearHeartRateView();
        return this;
      }

      /**
       * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
       */
      public boolean hasCapellaDisplaySettings() {
        return instance.hasCapellaDisplaySettings();
      }
      /**
       * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
       */
      public SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
        return instance.getCapellaDisplaySettings();
      }
      /**
       * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
       */
      public Builder setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
        copyOnWrite();
        instance.setCapellaDisplaySettings(value);
        return this;
        }
      /**
       * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
       */
      public Builder setCapellaDisplaySettings(
          SportprofileDisplays.PbCapellaDisplaySettings.Builder builderForValue) {
        copyOnWrite();
        instance.setCapellaDisplaySettings(builderForValue.build());
        return this;
      }
      /**
       * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
       */
      public Builder mergeCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
        copyOnWrite();
        instance.mergeCapellaDisplaySettings(value);
        return this;
      }
      /**
       * <code>optional PbCapellaDisplaySettings capella_display_settings = 13;</code>
       */
      public Builder clearCapellaDisplaySettings() {
        copyOnWrite();
        instance.clearCapellaDisplaySettings();
        return this;
      }
    }
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbBugattiSportProfileSettings();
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
                "\u0005\u0007\u1409\u0006\b\u100c\u0007\t\u100c\b\n\u1409\t\u000b\u1409\n\f\u100c" +
                "\u000b\r\u1009\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbBugattiSportProfileSettings> parser = PARSER;
          if (parser == null) {
            synchronized (PbBugattiSportProfileSettings.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbBugattiSportProfileSettings>(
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
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final PbBugattiSportProfileSettings DEFAULT_INSTANCE;
    static {
      PbBugattiSportProfileSettings defaultInstance = new PbBugattiSportProfileSettings();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbBugattiSportProfileSettings.class, defaultInstance);
    }

    public static PbBugattiSportProfileSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbBugattiSportProfileSettings> PARSER;

    public static com.google.protobuf.Parser<PbBugattiSportProfileSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

package fi.velvotro.remote.representation.protobuf;

public final class SportprofileMacanSettings {
  private SportprofileMacanSettings() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code PbMacanSportProfileSettings}
   */
  public  static final class PbMacanSportProfileSettings extends
      com.google.protobuf.GeneratedMessageLite<
          PbMacanSportProfileSettings, PbMacanSportProfileSettings.Builder> implements
      // @@protoc_insertion_point(message_implements:PbMacanSportProfileSettings)
      PbMacanSportProfileSettingsOrBuilder {
    private PbMacanSportProfileSettings() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int VIBRATION_FIELD_NUMBER = 1;
    private boolean vibration_;
    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool vibration = 1;</code>
     * @return Whether the vibration field is set.
     */
    @java.lang.Override
    public boolean hasVibration() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool vibration = 1;</code>
     * @return The vibration.
     */
    @java.lang.Override
    public boolean getVibration() {
      return vibration_;
    }
    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool vibration = 1;</code>
     * @param value The vibration to set.
     */
    private void setVibration(boolean value) {
      bitField0_ |= 0x00000001;
      vibration_ = value;
    }
    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool vibration = 1;</code>
     */
    private void clearVibration() {
      bitField0_ = (bitField0_ & ~0x00000001);
      vibration_ = false;
    }

    public static final int AUTO_SCROLLING_FIELD_NUMBER = 2;
    private boolean autoScrolling_;
    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool auto_scrolling = 2;</code>
     * @return Whether the autoScrolling field is set.
     */
    @java.lang.Override
    public boolean hasAutoScrolling() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool auto_scrolling = 2;</code>
     * @return The autoScrolling.
     */
    @java.lang.Override
    public boolean getAutoScrolling() {
      return autoScrolling_;
    }
    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool auto_scrolling = 2;</code>
     * @param value The autoScrolling to set.
     */
    private void setAutoScrolling(boolean value) {
      bitField0_ |= 0x00000002;
      autoScrolling_ = value;
    }
    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool auto_scrolling = 2;</code>
     */
    private void clearAutoScrolling() {
      bitField0_ = (bitField0_ & ~0x00000002);
      autoScrolling_ = false;
    }

    public static final int STRIDE_SENSOR_CALIB_SETTINGS_FIELD_NUMBER = 3;
    private Types.PbStrideSensorCalibSettings strideSensorCalibSettings_;
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
     * @return Whether the strideSensorCalibSettings field is set.
     */
    @java.lang.Override
    public boolean hasStrideSensorCalibSettings() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
     * @return The strideSensorCalibSettings.
     */
    @java.lang.Override
    public Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
      return strideSensorCalibSettings_ == null ? Types.PbStrideSensorCalibSettings.getDefaultInstance() : strideSensorCalibSettings_;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
     */
    private void setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
      value.getClass();
    strideSensorCalibSettings_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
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
      bitField0_ |= 0x00000004;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
     */
    private void clearStrideSensorCalibSettings() {  strideSensorCalibSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int SPRINT_DISPLAY_ACTIVATION_FIELD_NUMBER = 4;
    private int sprintDisplayActivation_;
    /**
     * <pre>
     * Default: 0
     * </pre>
     *
     * <code>optional int32 sprint_display_activation = 4;</code>
     * @return Whether the sprintDisplayActivation field is set.
     */
    @java.lang.Override
    public boolean hasSprintDisplayActivation() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * Default: 0
     * </pre>
     *
     * <code>optional int32 sprint_display_activation = 4;</code>
     * @return The sprintDisplayActivation.
     */
    @java.lang.Override
    public int getSprintDisplayActivation() {
      return sprintDisplayActivation_;
    }
    /**
     * <pre>
     * Default: 0
     * </pre>
     *
     * <code>optional int32 sprint_display_activation = 4;</code>
     * @param value The sprintDisplayActivation to set.
     */
    private void setSprintDisplayActivation(int value) {
      bitField0_ |= 0x00000008;
      sprintDisplayActivation_ = value;
    }
    /**
     * <pre>
     * Default: 0
     * </pre>
     *
     * <code>optional int32 sprint_display_activation = 4;</code>
     */
    private void clearSprintDisplayActivation() {
      bitField0_ = (bitField0_ & ~0x00000008);
      sprintDisplayActivation_ = 0;
    }

    public static final int SWIMMING_POOL_FIELD_NUMBER = 5;
    private Structures.PbSwimmingPoolInfo swimmingPool_;
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
     * @return Whether the swimmingPool field is set.
     */
    @java.lang.Override
    public boolean hasSwimmingPool() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
     * @return The swimmingPool.
     */
    @java.lang.Override
    public Structures.PbSwimmingPoolInfo getSwimmingPool() {
      return swimmingPool_ == null ? Structures.PbSwimmingPoolInfo.getDefaultInstance() : swimmingPool_;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
     */
    private void setSwimmingPool(Structures.PbSwimmingPoolInfo value) {
      value.getClass();
    swimmingPool_ = value;
      bitField0_ |= 0x00000010;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnsafeLocking"})
    private void mergeSwimmingPool(Structures.PbSwimmingPoolInfo value) {
      value.getClass();
  if (swimmingPool_ != null &&
        swimmingPool_ != Structures.PbSwimmingPoolInfo.getDefaultInstance()) {
      swimmingPool_ =
        Structures.PbSwimmingPoolInfo.newBuilder(swimmingPool_).mergeFrom(value).buildPartial();
    } else {
      swimmingPool_ = value;
    }
      bitField0_ |= 0x00000010;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
     */
    private void clearSwimmingPool() {  swimmingPool_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int ALTITUDE_SETTING_FIELD_NUMBER = 6;
    private int altitudeSetting_;
    /**
     * <pre>
     * Default: ALTITUDE_OFF
     * </pre>
     *
     * <code>optional .PbAltitudeSetting altitude_setting = 6;</code>
     * @return Whether the altitudeSetting field is set.
     */
    @java.lang.Override
    public boolean hasAltitudeSetting() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     * Default: ALTITUDE_OFF
     * </pre>
     *
     * <code>optional .PbAltitudeSetting altitude_setting = 6;</code>
     * @return The altitudeSetting.
     */
    @java.lang.Override
    public Types.PbAltitudeSetting getAltitudeSetting() {
      Types.PbAltitudeSetting result = Types.PbAltitudeSetting.forNumber(altitudeSetting_);
      return result == null ? Types.PbAltitudeSetting.ALTITUDE_OFF : result;
    }
    /**
     * <pre>
     * Default: ALTITUDE_OFF
     * </pre>
     *
     * <code>optional .PbAltitudeSetting altitude_setting = 6;</code>
     * @param value The altitudeSetting to set.
     */
    private void setAltitudeSetting(Types.PbAltitudeSetting value) {
      altitudeSetting_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }
    /**
     * <pre>
     * Default: ALTITUDE_OFF
     * </pre>
     *
     * <code>optional .PbAltitudeSetting altitude_setting = 6;</code>
     */
    private void clearAltitudeSetting() {
      bitField0_ = (bitField0_ & ~0x00000020);
      altitudeSetting_ = 0;
    }

    public static final int GPS_SETTING_FIELD_NUMBER = 7;
    private int gpsSetting_;
    /**
     * <pre>
     * Default: GPS_OFF
     * </pre>
     *
     * <code>optional .PbGPSSetting gps_setting = 7;</code>
     * @return Whether the gpsSetting field is set.
     */
    @java.lang.Override
    public boolean hasGpsSetting() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <pre>
     * Default: GPS_OFF
     * </pre>
     *
     * <code>optional .PbGPSSetting gps_setting = 7;</code>
     * @return The gpsSetting.
     */
    @java.lang.Override
    public Types.PbGPSSetting getGpsSetting() {
      Types.PbGPSSetting result = Types.PbGPSSetting.forNumber(gpsSetting_);
      return result == null ? Types.PbGPSSetting.GPS_OFF : result;
    }
    /**
     * <pre>
     * Default: GPS_OFF
     * </pre>
     *
     * <code>optional .PbGPSSetting gps_setting = 7;</code>
     * @param value The gpsSetting to set.
     */
    private void setGpsSetting(Types.PbGPSSetting value) {
      gpsSetting_ = value.getNumber();
      bitField0_ |= 0x00000040;
    }
    /**
     * <pre>
     * Default: GPS_OFF
     * </pre>
     *
     * <code>optional .PbGPSSetting gps_setting = 7;</code>
     */
    private void clearGpsSetting() {
      bitField0_ = (bitField0_ & ~0x00000040);
      gpsSetting_ = 0;
    }

    public static final int AUTO_PAUSE_FIELD_NUMBER = 8;
    private Types.PbAutoPause autoPause_;
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoPause auto_pause = 8;</code>
     * @return Whether the autoPause field is set.
     */
    @java.lang.Override
    public boolean hasAutoPause() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoPause auto_pause = 8;</code>
     * @return The autoPause.
     */
    @java.lang.Override
    public Types.PbAutoPause getAutoPause() {
      return autoPause_ == null ? Types.PbAutoPause.getDefaultInstance() : autoPause_;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoPause auto_pause = 8;</code>
     */
    private void setAutoPause(Types.PbAutoPause value) {
      value.getClass();
    autoPause_ = value;
      bitField0_ |= 0x00000080;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoPause auto_pause = 8;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnsafeLocking"})
    private void mergeAutoPause(Types.PbAutoPause value) {
      value.getClass();
  if (autoPause_ != null &&
        autoPause_ != Types.PbAutoPause.getDefaultInstance()) {
      autoPause_ =
        Types.PbAutoPause.newBuilder(autoPause_).mergeFrom(value).buildPartial();
    } else {
      autoPause_ = value;
    }
      bitField0_ |= 0x00000080;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoPause auto_pause = 8;</code>
     */
    private void clearAutoPause() {  autoPause_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static final int AUTOLAP_SETTINGS_FIELD_NUMBER = 9;
    private Types.PbAutoLapSettings autolapSettings_;
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
     * @return Whether the autolapSettings field is set.
     */
    @java.lang.Override
    public boolean hasAutolapSettings() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
     * @return The autolapSettings.
     */
    @java.lang.Override
    public Types.PbAutoLapSettings getAutolapSettings() {
      return autolapSettings_ == null ? Types.PbAutoLapSettings.getDefaultInstance() : autolapSettings_;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
     */
    private void setAutolapSettings(Types.PbAutoLapSettings value) {
      value.getClass();
    autolapSettings_ = value;
      bitField0_ |= 0x00000100;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnsafeLocking"})
    private void mergeAutolapSettings(Types.PbAutoLapSettings value) {
      value.getClass();
  if (autolapSettings_ != null &&
        autolapSettings_ != Types.PbAutoLapSettings.getDefaultInstance()) {
      autolapSettings_ =
        Types.PbAutoLapSettings.newBuilder(autolapSettings_).mergeFrom(value).buildPartial();
    } else {
      autolapSettings_ = value;
    }
      bitField0_ |= 0x00000100;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
     */
    private void clearAutolapSettings() {  autolapSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    public static final int HEART_RATE_VIEW_FIELD_NUMBER = 10;
    private int heartRateView_ = 1;
    /**
     * <pre>
     * Default: HEART_RATE_VIEW_BPM
     * </pre>
     *
     * <code>optional .PbHeartRateView heart_rate_view = 10;</code>
     * @return Whether the heartRateView field is set.
     */
    @java.lang.Override
    public boolean hasHeartRateView() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <pre>
     * Default: HEART_RATE_VIEW_BPM
     * </pre>
     *
     * <code>optional .PbHeartRateView heart_rate_view = 10;</code>
     * @return The heartRateView.
     */
    @java.lang.Override
    public Types.PbHeartRateView getHeartRateView() {
      Types.PbHeartRateView result = Types.PbHeartRateView.forNumber(heartRateView_);
      return result == null ? Types.PbHeartRateView.HEART_RATE_VIEW_BPM : result;
    }
    /**
     * <pre>
     * Default: HEART_RATE_VIEW_BPM
     * </pre>
     *
     * <code>optional .PbHeartRateView heart_rate_view = 10;</code>
     * @param value The heartRateView to set.
     */
    private void setHeartRateView(Types.PbHeartRateView value) {
      heartRateView_ = value.getNumber();
      bitField0_ |= 0x00000200;
    }
    /**
     * <pre>
     * Default: HEART_RATE_VIEW_BPM
     * </pre>
     *
     * <code>optional .PbHeartRateView heart_rate_view = 10;</code>
     */
    private void clearHeartRateView() {
      bitField0_ = (bitField0_ & ~0x00000200);
      heartRateView_ = 1;
    }

    public static final int CAPELLA_DISPLAY_SETTINGS_FIELD_NUMBER = 11;
    private SportprofileDisplays.PbCapellaDisplaySettings capellaDisplaySettings_;
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
     * @return Whether the capellaDisplaySettings field is set.
     */
    @java.lang.Override
    public boolean hasCapellaDisplaySettings() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
     * @return The capellaDisplaySettings.
     */
    @java.lang.Override
    public SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
      return capellaDisplaySettings_ == null ? SportprofileDisplays.PbCapellaDisplaySettings.getDefaultInstance() : capellaDisplaySettings_;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
     */
    private void setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
      value.getClass();
    capellaDisplaySettings_ = value;
      bitField0_ |= 0x00000400;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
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
      bitField0_ |= 0x00000400;
    }
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
     */
    private void clearCapellaDisplaySettings() {  capellaDisplaySettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000400);
    }

    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SportprofileMacanSettings.PbMacanSportProfileSettings parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SportprofileMacanSettings.PbMacanSportProfileSettings prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbMacanSportProfileSettings}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SportprofileMacanSettings.PbMacanSportProfileSettings, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbMacanSportProfileSettings)
        SportprofileMacanSettings.PbMacanSportProfileSettingsOrBuilder {
      // Construct using SportprofileMacanSettings.PbMacanSportProfileSettings.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Default: False
       * </pre>
       *
       * <code>optional bool vibration = 1;</code>
       * @return Whether the vibration field is set.
       */
      @java.lang.Override
      public boolean hasVibration() {
        return instance.hasVibration();
      }
      /**
       * <pre>
       * Default: False
       * </pre>
       *
       * <code>optional bool vibration = 1;</code>
       * @return The vibration.
       */
      @java.lang.Override
      public boolean getVibration() {
        return instance.getVibration();
      }
      /**
       * <pre>
       * Default: False
       * </pre>
       *
       * <code>optional bool vibration = 1;</code>
       * @param value The vibration to set.
       * @return This builder for chaining.
       */
      public Builder setVibration(boolean value) {
        copyOnWrite();
        instance.setVibration(value);
        return this;
      }
      /**
       * <pre>
       * Default: False
       * </pre>
       *
       * <code>optional bool vibration = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearVibration() {
        copyOnWrite();
        instance.clearVibration();
        return this;
      }

      /**
       * <pre>
       * Default: False
       * </pre>
       *
       * <code>optional bool auto_scrolling = 2;</code>
       * @return Whether the autoScrolling field is set.
       */
      @java.lang.Override
      public boolean hasAutoScrolling() {
        return instance.hasAutoScrolling();
      }
      /**
       * <pre>
       * Default: False
       * </pre>
       *
       * <code>optional bool auto_scrolling = 2;</code>
       * @return The autoScrolling.
       */
      @java.lang.Override
      public boolean getAutoScrolling() {
        return instance.getAutoScrolling();
      }
      /**
       * <pre>
       * Default: False
       * </pre>
       *
       * <code>optional bool auto_scrolling = 2;</code>
       * @param value The autoScrolling to set.
       * @return This builder for chaining.
       */
      public Builder setAutoScrolling(boolean value) {
        copyOnWrite();
        instance.setAutoScrolling(value);
        return this;
      }
      /**
       * <pre>
       * Default: False
       * </pre>
       *
       * <code>optional bool auto_scrolling = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAutoScrolling() {
        copyOnWrite();
        instance.clearAutoScrolling();
        return this;
      }

      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
       * @return Whether the strideSensorCalibSettings field is set.
       */
      @java.lang.Override
      public boolean hasStrideSensorCalibSettings() {
        return instance.hasStrideSensorCalibSettings();
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
       * @return The strideSensorCalibSettings.
       */
      @java.lang.Override
      public Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
        return instance.getStrideSensorCalibSettings();
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
       */
      public Builder setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
        copyOnWrite();
        instance.setStrideSensorCalibSettings(value);
        return this;
        }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
       */
      public Builder setStrideSensorCalibSettings(
          Types.PbStrideSensorCalibSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setStrideSensorCalibSettings(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
       */
      public Builder mergeStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
        copyOnWrite();
        instance.mergeStrideSensorCalibSettings(value);
        return this;
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
       */
      public Builder clearStrideSensorCalibSettings() {  copyOnWrite();
        instance.clearStrideSensorCalibSettings();
        return this;
      }

      /**
       * <pre>
       * Default: 0
       * </pre>
       *
       * <code>optional int32 sprint_display_activation = 4;</code>
       * @return Whether the sprintDisplayActivation field is set.
       */
      @java.lang.Override
      public boolean hasSprintDisplayActivation() {
        return instance.hasSprintDisplayActivation();
      }
      /**
       * <pre>
       * Default: 0
       * </pre>
       *
       * <code>optional int32 sprint_display_activation = 4;</code>
       * @return The sprintDisplayActivation.
       */
      @java.lang.Override
      public int getSprintDisplayActivation() {
        return instance.getSprintDisplayActivation();
      }
      /**
       * <pre>
       * Default: 0
       * </pre>
       *
       * <code>optional int32 sprint_display_activation = 4;</code>
       * @param value The sprintDisplayActivation to set.
       * @return This builder for chaining.
       */
      public Builder setSprintDisplayActivation(int value) {
        copyOnWrite();
        instance.setSprintDisplayActivation(value);
        return this;
      }
      /**
       * <pre>
       * Default: 0
       * </pre>
       *
       * <code>optional int32 sprint_display_activation = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearSprintDisplayActivation() {
        copyOnWrite();
        instance.clearSprintDisplayActivation();
        return this;
      }

      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
       * @return Whether the swimmingPool field is set.
       */
      @java.lang.Override
      public boolean hasSwimmingPool() {
        return instance.hasSwimmingPool();
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
       * @return The swimmingPool.
       */
      @java.lang.Override
      public Structures.PbSwimmingPoolInfo getSwimmingPool() {
        return instance.getSwimmingPool();
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
       */
      public Builder setSwimmingPool(Structures.PbSwimmingPoolInfo value) {
        copyOnWrite();
        instance.setSwimmingPool(value);
        return this;
        }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
       */
      public Builder setSwimmingPool(
          Structures.PbSwimmingPoolInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSwimmingPool(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
       */
      public Builder mergeSwimmingPool(Structures.PbSwimmingPoolInfo value) {
        copyOnWrite();
        instance.mergeSwimmingPool(value);
        return this;
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
       */
      public Builder clearSwimmingPool() {  copyOnWrite();
        instance.clearSwimmingPool();
        return this;
      }

      /**
       * <pre>
       * Default: ALTITUDE_OFF
       * </pre>
       *
       * <code>optional .PbAltitudeSetting altitude_setting = 6;</code>
       * @return Whether the altitudeSetting field is set.
       */
      @java.lang.Override
      public boolean hasAltitudeSetting() {
        return instance.hasAltitudeSetting();
      }
      /**
       * <pre>
       * Default: ALTITUDE_OFF
       * </pre>
       *
       * <code>optional .PbAltitudeSetting altitude_setting = 6;</code>
       * @return The altitudeSetting.
       */
      @java.lang.Override
      public Types.PbAltitudeSetting getAltitudeSetting() {
        return instance.getAltitudeSetting();
      }
      /**
       * <pre>
       * Default: ALTITUDE_OFF
       * </pre>
       *
       * <code>optional .PbAltitudeSetting altitude_setting = 6;</code>
       * @param value The altitudeSetting to set.
       * @return This builder for chaining.
       */
      public Builder setAltitudeSetting(Types.PbAltitudeSetting value) {
        copyOnWrite();
        instance.setAltitudeSetting(value);
        return this;
      }
      /**
       * <pre>
       * Default: ALTITUDE_OFF
       * </pre>
       *
       * <code>optional .PbAltitudeSetting altitude_setting = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAltitudeSetting() {
        copyOnWrite();
        instance.clearAltitudeSetting();
        return this;
      }

      /**
       * <pre>
       * Default: GPS_OFF
       * </pre>
       *
       * <code>optional .PbGPSSetting gps_setting = 7;</code>
       * @return Whether the gpsSetting field is set.
       */
      @java.lang.Override
      public boolean hasGpsSetting() {
        return instance.hasGpsSetting();
      }
      /**
       * <pre>
       * Default: GPS_OFF
       * </pre>
       *
       * <code>optional .PbGPSSetting gps_setting = 7;</code>
       * @return The gpsSetting.
       */
      @java.lang.Override
      public Types.PbGPSSetting getGpsSetting() {
        return instance.getGpsSetting();
      }
      /**
       * <pre>
       * Default: GPS_OFF
       * </pre>
       *
       * <code>optional .PbGPSSetting gps_setting = 7;</code>
       * @param value The gpsSetting to set.
       * @return This builder for chaining.
       */
      public Builder setGpsSetting(Types.PbGPSSetting value) {
        copyOnWrite();
        instance.setGpsSetting(value);
        return this;
      }
      /**
       * <pre>
       * Default: GPS_OFF
       * </pre>
       *
       * <code>optional .PbGPSSetting gps_setting = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearGpsSetting() {
        copyOnWrite();
        instance.clearGpsSetting();
        return this;
      }

      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoPause auto_pause = 8;</code>
       * @return Whether the autoPause field is set.
       */
      @java.lang.Override
      public boolean hasAutoPause() {
        return instance.hasAutoPause();
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoPause auto_pause = 8;</code>
       * @return The autoPause.
       */
      @java.lang.Override
      public Types.PbAutoPause getAutoPause() {
        return instance.getAutoPause();
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoPause auto_pause = 8;</code>
       */
      public Builder setAutoPause(Types.PbAutoPause value) {
        copyOnWrite();
        instance.setAutoPause(value);
        return this;
        }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoPause auto_pause = 8;</code>
       */
      public Builder setAutoPause(
          Types.PbAutoPause.Builder builderForValue) {
        copyOnWrite();
        instance.setAutoPause(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoPause auto_pause = 8;</code>
       */
      public Builder mergeAutoPause(Types.PbAutoPause value) {
        copyOnWrite();
        instance.mergeAutoPause(value);
        return this;
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoPause auto_pause = 8;</code>
       */
      public Builder clearAutoPause() {  copyOnWrite();
        instance.clearAutoPause();
        return this;
      }

      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
       * @return Whether the autolapSettings field is set.
       */
      @java.lang.Override
      public boolean hasAutolapSettings() {
        return instance.hasAutolapSettings();
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
       * @return The autolapSettings.
       */
      @java.lang.Override
      public Types.PbAutoLapSettings getAutolapSettings() {
        return instance.getAutolapSettings();
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
       */
      public Builder setAutolapSettings(Types.PbAutoLapSettings value) {
        copyOnWrite();
        instance.setAutolapSettings(value);
        return this;
        }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
       */
      public Builder setAutolapSettings(
          Types.PbAutoLapSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setAutolapSettings(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
       */
      public Builder mergeAutolapSettings(Types.PbAutoLapSettings value) {
        copyOnWrite();
        instance.mergeAutolapSettings(value);
        return this;
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
       */
      public Builder clearAutolapSettings() {  copyOnWrite();
        instance.clearAutolapSettings();
        return this;
      }

      /**
       * <pre>
       * Default: HEART_RATE_VIEW_BPM
       * </pre>
       *
       * <code>optional .PbHeartRateView heart_rate_view = 10;</code>
       * @return Whether the heartRateView field is set.
       */
      @java.lang.Override
      public boolean hasHeartRateView() {
        return instance.hasHeartRateView();
      }
      /**
       * <pre>
       * Default: HEART_RATE_VIEW_BPM
       * </pre>
       *
       * <code>optional .PbHeartRateView heart_rate_view = 10;</code>
       * @return The heartRateView.
       */
      @java.lang.Override
      public Types.PbHeartRateView getHeartRateView() {
        return instance.getHeartRateView();
      }
      /**
       * <pre>
       * Default: HEART_RATE_VIEW_BPM
       * </pre>
       *
       * <code>optional .PbHeartRateView heart_rate_view = 10;</code>
       * @param value The heartRateView to set.
       * @return This builder for chaining.
       */
      public Builder setHeartRateView(Types.PbHeartRateView value) {
        copyOnWrite();
        instance.setHeartRateView(value);
        return this;
      }
      /**
       * <pre>
       * Default: HEART_RATE_VIEW_BPM
       * </pre>
       *
       * <code>optional .PbHeartRateView heart_rate_view = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearHeartRateView() {
        copyOnWrite();
        instance.clearHeartRateView();
        return this;
      }

      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
       * @return Whether the capellaDisplaySettings field is set.
       */
      @java.lang.Override
      public boolean hasCapellaDisplaySettings() {
        return instance.hasCapellaDisplaySettings();
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
       * @return The capellaDisplaySettings.
       */
      @java.lang.Override
      public SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
        return instance.getCapellaDisplaySettings();
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
       */
      public Builder setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
        copyOnWrite();
        instance.setCapellaDisplaySettings(value);
        return this;
        }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
       */
      public Builder setCapellaDisplaySettings(
          SportprofileDisplays.PbCapellaDisplaySettings.Builder builderForValue) {
        copyOnWrite();
        instance.setCapellaDisplaySettings(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
       */
      public Builder mergeCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
        copyOnWrite();
        instance.mergeCapellaDisplaySettings(value);
        return this;
      }
      /**
       * <pre>
       * Default: not present
       * </pre>
       *
       * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
       */
      public Builder clearCapellaDisplaySettings() {  copyOnWrite();
        instance.clearCapellaDisplaySettings();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbMacanSportProfileSettings)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SportprofileMacanSettings.PbMacanSportProfileSettings();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "vibration_",
              "autoScrolling_",
              "strideSensorCalibSettings_",
              "sprintDisplayActivation_",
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
            java.lang.String info =
                "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0004\u0001\u1007\u0000" +
                "\u0002\u1007\u0001\u0003\u1409\u0002\u0004\u100b\u0003\u0005\u1409\u0004\u0006" +
                "\u100c\u0005\u0007\u100c\u0006\b\u1409\u0007\t\u1409\b\n\u100c\t\u000b\u1009\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SportprofileMacanSettings.PbMacanSportProfileSettings> parser = PARSER;
          if (parser == null) {
            synchronized (SportprofileMacanSettings.PbMacanSportProfileSettings.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SportprofileMacanSettings.PbMacanSportProfileSettings>(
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

    // @@protoc_insertion_point(class_scope:PbMacanSportProfileSettings)
    private static final SportprofileMacanSettings.PbMacanSportProfileSettings DEFAULT_INSTANCE;
    static {
      PbMacanSportProfileSettings defaultInstance = new PbMacanSportProfileSettings();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbMacanSportProfileSettings.class, defaultInstance);
    }

    public static SportprofileMacanSettings.PbMacanSportProfileSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbMacanSportProfileSettings> PARSER;

    public static com.google.protobuf.Parser<PbMacanSportProfileSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface PbMacanSportProfileSettingsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbMacanSportProfileSettings)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool vibration = 1;</code>
     * @return Whether the vibration field is set.
     */
    boolean hasVibration();
    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool vibration = 1;</code>
     * @return The vibration.
     */
    boolean getVibration();

    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool auto_scrolling = 2;</code>
     * @return Whether the autoScrolling field is set.
     */
    boolean hasAutoScrolling();
    /**
     * <pre>
     * Default: False
     * </pre>
     *
     * <code>optional bool auto_scrolling = 2;</code>
     * @return The autoScrolling.
     */
    boolean getAutoScrolling();

    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
     * @return Whether the strideSensorCalibSettings field is set.
     */
    boolean hasStrideSensorCalibSettings();
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbStrideSensorCalibSettings stride_sensor_calib_settings = 3;</code>
     * @return The strideSensorCalibSettings.
     */
    Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings();

    /**
     * <pre>
     * Default: 0
     * </pre>
     *
     * <code>optional int32 sprint_display_activation = 4;</code>
     * @return Whether the sprintDisplayActivation field is set.
     */
    boolean hasSprintDisplayActivation();
    /**
     * <pre>
     * Default: 0
     * </pre>
     *
     * <code>optional int32 sprint_display_activation = 4;</code>
     * @return The sprintDisplayActivation.
     */
    int getSprintDisplayActivation();

    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
     * @return Whether the swimmingPool field is set.
     */
    boolean hasSwimmingPool();
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbSwimmingPoolInfo swimming_pool = 5;</code>
     * @return The swimmingPool.
     */
    Structures.PbSwimmingPoolInfo getSwimmingPool();

    /**
     * <pre>
     * Default: ALTITUDE_OFF
     * </pre>
     *
     * <code>optional .PbAltitudeSetting altitude_setting = 6;</code>
     * @return Whether the altitudeSetting field is set.
     */
    boolean hasAltitudeSetting();
    /**
     * <pre>
     * Default: ALTITUDE_OFF
     * </pre>
     *
     * <code>optional .PbAltitudeSetting altitude_setting = 6;</code>
     * @return The altitudeSetting.
     */
    Types.PbAltitudeSetting getAltitudeSetting();

    /**
     * <pre>
     * Default: GPS_OFF
     * </pre>
     *
     * <code>optional .PbGPSSetting gps_setting = 7;</code>
     * @return Whether the gpsSetting field is set.
     */
    boolean hasGpsSetting();
    /**
     * <pre>
     * Default: GPS_OFF
     * </pre>
     *
     * <code>optional .PbGPSSetting gps_setting = 7;</code>
     * @return The gpsSetting.
     */
    Types.PbGPSSetting getGpsSetting();

    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoPause auto_pause = 8;</code>
     * @return Whether the autoPause field is set.
     */
    boolean hasAutoPause();
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoPause auto_pause = 8;</code>
     * @return The autoPause.
     */
    Types.PbAutoPause getAutoPause();

    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
     * @return Whether the autolapSettings field is set.
     */
    boolean hasAutolapSettings();
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbAutoLapSettings autolap_settings = 9;</code>
     * @return The autolapSettings.
     */
    Types.PbAutoLapSettings getAutolapSettings();

    /**
     * <pre>
     * Default: HEART_RATE_VIEW_BPM
     * </pre>
     *
     * <code>optional .PbHeartRateView heart_rate_view = 10;</code>
     * @return Whether the heartRateView field is set.
     */
    boolean hasHeartRateView();
    /**
     * <pre>
     * Default: HEART_RATE_VIEW_BPM
     * </pre>
     *
     * <code>optional .PbHeartRateView heart_rate_view = 10;</code>
     * @return The heartRateView.
     */
    Types.PbHeartRateView getHeartRateView();

    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
     * @return Whether the capellaDisplaySettings field is set.
     */
    boolean hasCapellaDisplaySettings();
    /**
     * <pre>
     * Default: not present
     * </pre>
     *
     * <code>optional .PbCapellaDisplaySettings capella_display_settings = 11;</code>
     * @return The capellaDisplaySettings.
     */
    SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings();
  }
}

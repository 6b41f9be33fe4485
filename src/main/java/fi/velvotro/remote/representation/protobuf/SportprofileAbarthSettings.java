package fi.velvotro.remote.representation.protobuf;

public final class SportprofileAbarthSettings {
  private SportprofileAbarthSettings() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PbAbarthSportProfileSettingsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasVibration();
    boolean getVibration();

    boolean hasAutoScrolling();
    boolean getAutoScrolling();

    boolean hasStrideSensorCalibSettings();
    fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings();

    boolean hasSprintDisplayActivation();
    int getSprintDisplayActivation();

    boolean hasAltitudeSetting();
    fi.velvotro.remote.representation.protobuf.Types.PbAltitudeSetting getAltitudeSetting();

    boolean hasGpsSetting();
    fi.velvotro.remote.representation.protobuf.Types.PbGPSSetting getGpsSetting();

    boolean hasAutoPause();
    fi.velvotro.remote.representation.protobuf.Types.PbAutoPause getAutoPause();

    boolean hasAutolapSettings();
    fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings getAutolapSettings();

    boolean hasHeartRateView();
    fi.velvotro.remote.representation.protobuf.Types.PbHeartRateView getHeartRateView();

    boolean hasCapellaDisplaySettings();
    fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings();

    boolean hasMaximumAerobicSpeed();
    float getMaximumAerobicSpeed();

    boolean hasMaximumAerobicPower();
    int getMaximumAerobicPower();
  }
  public  static final class PbAbarthSportProfileSettings extends
      com.google.protobuf.GeneratedMessageLite<
          PbAbarthSportProfileSettings, PbAbarthSportProfileSettings.Builder> implements
      PbAbarthSportProfileSettingsOrBuilder {
    private PbAbarthSportProfileSettings() {
      heartRateView_ = 1;
    }
    // Presence bits of the optional fields.
    private int bitField0_;
    // 2 = not yet computed, 0 = not initialized, 1 = initialized.
    private byte memoizedIsInitialized = 2;
    public static final int VIBRATION_FIELD_NUMBER = 1;
    private boolean vibration_;
    @Override
    public boolean hasVibration() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public boolean getVibration() {
      return vibration_;
    }
    private void setVibration(boolean value) {
      bitField0_ |= 0x00000001;
      vibration_ = value;
    }
    private void clearVibration() {
      bitField0_ = (bitField0_ & ~0x00000001);
      vibration_ = false;
    }

    public static final int AUTO_SCROLLING_FIELD_NUMBER = 2;
    private boolean autoScrolling_;
    @Override
    public boolean hasAutoScrolling() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public boolean getAutoScrolling() {
      return autoScrolling_;
    }
    private void setAutoScrolling(boolean value) {
      bitField0_ |= 0x00000002;
      autoScrolling_ = value;
    }
    private void clearAutoScrolling() {
      bitField0_ = (bitField0_ & ~0x00000002);
      autoScrolling_ = false;
    }

    public static final int STRIDE_SENSOR_CALIB_SETTINGS_FIELD_NUMBER = 3;
    private fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings strideSensorCalibSettings_;
    @Override
    public boolean hasStrideSensorCalibSettings() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
      return strideSensorCalibSettings_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings.getDefaultInstance() : strideSensorCalibSettings_;
    }
    private void setStrideSensorCalibSettings(fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings value) {
      value.getClass();
      strideSensorCalibSettings_ = value;
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeStrideSensorCalibSettings(fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings value) {
      value.getClass();
  if (strideSensorCalibSettings_ != null &&
          strideSensorCalibSettings_ != fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings.getDefaultInstance()) {
        strideSensorCalibSettings_ =
          fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings.newBuilder(strideSensorCalibSettings_).mergeFrom(value).buildPartial();
      } else {
        strideSensorCalibSettings_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearStrideSensorCalibSettings() {
      strideSensorCalibSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int SPRINT_DISPLAY_ACTIVATION_FIELD_NUMBER = 4;
    private int sprintDisplayActivation_;
    @Override
    public boolean hasSprintDisplayActivation() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public int getSprintDisplayActivation() {
      return sprintDisplayActivation_;
    }
    private void setSprintDisplayActivation(int value) {
      bitField0_ |= 0x00000008;
      sprintDisplayActivation_ = value;
    }
    private void clearSprintDisplayActivation() {
      bitField0_ = (bitField0_ & ~0x00000008);
      sprintDisplayActivation_ = 0;
    }

    public static final int ALTITUDE_SETTING_FIELD_NUMBER = 6;
    private int altitudeSetting_;
    @Override
    public boolean hasAltitudeSetting() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @Override
    public fi.velvotro.remote.representation.protobuf.Types.PbAltitudeSetting getAltitudeSetting() {
      fi.velvotro.remote.representation.protobuf.Types.PbAltitudeSetting result = fi.velvotro.remote.representation.protobuf.Types.PbAltitudeSetting.forNumber(altitudeSetting_);
      return result == null ? fi.velvotro.remote.representation.protobuf.Types.PbAltitudeSetting.ALTITUDE_OFF : result;
    }
    private void setAltitudeSetting(fi.velvotro.remote.representation.protobuf.Types.PbAltitudeSetting value) {
      altitudeSetting_ = value.getNumber();
      bitField0_ |= 0x00000010;
    }
    private void clearAltitudeSetting() {
      bitField0_ = (bitField0_ & ~0x00000010);
      altitudeSetting_ = 0;
    }

    public static final int GPS_SETTING_FIELD_NUMBER = 7;
    private int gpsSetting_;
    @Override
    public boolean hasGpsSetting() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @Override
    public fi.velvotro.remote.representation.protobuf.Types.PbGPSSetting getGpsSetting() {
      fi.velvotro.remote.representation.protobuf.Types.PbGPSSetting result = fi.velvotro.remote.representation.protobuf.Types.PbGPSSetting.forNumber(gpsSetting_);
      return result == null ? fi.velvotro.remote.representation.protobuf.Types.PbGPSSetting.GPS_OFF : result;
    }
    private void setGpsSetting(fi.velvotro.remote.representation.protobuf.Types.PbGPSSetting value) {
      gpsSetting_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }
    private void clearGpsSetting() {
      bitField0_ = (bitField0_ & ~0x00000020);
      gpsSetting_ = 0;
    }

    public static final int AUTO_PAUSE_FIELD_NUMBER = 8;
    private fi.velvotro.remote.representation.protobuf.Types.PbAutoPause autoPause_;
    @Override
    public boolean hasAutoPause() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    @Override
    public fi.velvotro.remote.representation.protobuf.Types.PbAutoPause getAutoPause() {
      return autoPause_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbAutoPause.getDefaultInstance() : autoPause_;
    }
    private void setAutoPause(fi.velvotro.remote.representation.protobuf.Types.PbAutoPause value) {
      value.getClass();
      autoPause_ = value;
      bitField0_ |= 0x00000040;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeAutoPause(fi.velvotro.remote.representation.protobuf.Types.PbAutoPause value) {
      value.getClass();
  if (autoPause_ != null &&
          autoPause_ != fi.velvotro.remote.representation.protobuf.Types.PbAutoPause.getDefaultInstance()) {
        autoPause_ =
          fi.velvotro.remote.representation.protobuf.Types.PbAutoPause.newBuilder(autoPause_).mergeFrom(value).buildPartial();
      } else {
        autoPause_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    private void clearAutoPause() {
      autoPause_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int AUTOLAP_SETTINGS_FIELD_NUMBER = 9;
    private fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings autolapSettings_;
    @Override
    public boolean hasAutolapSettings() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    @Override
    public fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings getAutolapSettings() {
      return autolapSettings_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings.getDefaultInstance() : autolapSettings_;
    }
    private void setAutolapSettings(fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings value) {
      value.getClass();
      autolapSettings_ = value;
      bitField0_ |= 0x00000080;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeAutolapSettings(fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings value) {
      value.getClass();
  if (autolapSettings_ != null &&
          autolapSettings_ != fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings.getDefaultInstance()) {
        autolapSettings_ =
          fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings.newBuilder(autolapSettings_).mergeFrom(value).buildPartial();
      } else {
        autolapSettings_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    private void clearAutolapSettings() {
      autolapSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static final int HEART_RATE_VIEW_FIELD_NUMBER = 10;
    private int heartRateView_;
    @Override
    public boolean hasHeartRateView() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    @Override
    public fi.velvotro.remote.representation.protobuf.Types.PbHeartRateView getHeartRateView() {
      fi.velvotro.remote.representation.protobuf.Types.PbHeartRateView result = fi.velvotro.remote.representation.protobuf.Types.PbHeartRateView.forNumber(heartRateView_);
      return result == null ? fi.velvotro.remote.representation.protobuf.Types.PbHeartRateView.HEART_RATE_VIEW_BPM : result;
    }
    private void setHeartRateView(fi.velvotro.remote.representation.protobuf.Types.PbHeartRateView value) {
      heartRateView_ = value.getNumber();
      bitField0_ |= 0x00000100;
    }
    private void clearHeartRateView() {
      bitField0_ = (bitField0_ & ~0x00000100);
      heartRateView_ = 1;
    }

    public static final int CAPELLA_DISPLAY_SETTINGS_FIELD_NUMBER = 11;
    private fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings capellaDisplaySettings_;
    @Override
    public boolean hasCapellaDisplaySettings() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    @Override
    public fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
      return capellaDisplaySettings_ == null ? fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings.getDefaultInstance() : capellaDisplaySettings_;
    }
    private void setCapellaDisplaySettings(fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings value) {
      value.getClass();
      capellaDisplaySettings_ = value;
      bitField0_ |= 0x00000200;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeCapellaDisplaySettings(fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings value) {
      value.getClass();
  if (capellaDisplaySettings_ != null &&
          capellaDisplaySettings_ != fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings.getDefaultInstance()) {
        capellaDisplaySettings_ =
          fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings.newBuilder(capellaDisplaySettings_).mergeFrom(value).buildPartial();
      } else {
        capellaDisplaySettings_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    private void clearCapellaDisplaySettings() {
      capellaDisplaySettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    public static final int MAXIMUM_AEROBIC_SPEED_FIELD_NUMBER = 12;
    private float maximumAerobicSpeed_;
    @Override
    public boolean hasMaximumAerobicSpeed() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    @Override
    public float getMaximumAerobicSpeed() {
      return maximumAerobicSpeed_;
    }
    private void setMaximumAerobicSpeed(float value) {
      bitField0_ |= 0x00000400;
      maximumAerobicSpeed_ = value;
    }
    private void clearMaximumAerobicSpeed() {
      bitField0_ = (bitField0_ & ~0x00000400);
      maximumAerobicSpeed_ = 0F;
    }

    public static final int MAXIMUM_AEROBIC_POWER_FIELD_NUMBER = 13;
    private int maximumAerobicPower_;
    @Override
    public boolean hasMaximumAerobicPower() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    @Override
    public int getMaximumAerobicPower() {
      return maximumAerobicPower_;
    }
    private void setMaximumAerobicPower(int value) {
      bitField0_ |= 0x00000800;
      maximumAerobicPower_ = value;
    }
    private void clearMaximumAerobicPower() {
      bitField0_ = (bitField0_ & ~0x00000800);
      maximumAerobicPower_ = 0;
    }

    public static PbAbarthSportProfileSettings parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbAbarthSportProfileSettings parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbAbarthSportProfileSettings parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbAbarthSportProfileSettings parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbAbarthSportProfileSettings parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbAbarthSportProfileSettings parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbAbarthSportProfileSettings parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbAbarthSportProfileSettings parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbAbarthSportProfileSettings parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbAbarthSportProfileSettings parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbAbarthSportProfileSettings parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbAbarthSportProfileSettings parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbAbarthSportProfileSettings prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbAbarthSportProfileSettings, Builder> implements
        PbAbarthSportProfileSettingsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasVibration() {
        return instance.hasVibration();
      }
      @Override
      public boolean getVibration() {
        return instance.getVibration();
      }
      public Builder setVibration(boolean value) {
        copyOnWrite();
        instance.setVibration(value);
        return this;
      }
      public Builder clearVibration() {
        copyOnWrite();
        instance.clearVibration();
        return this;
      }

      @Override
      public boolean hasAutoScrolling() {
        return instance.hasAutoScrolling();
      }
      @Override
      public boolean getAutoScrolling() {
        return instance.getAutoScrolling();
      }
      public Builder setAutoScrolling(boolean value) {
        copyOnWrite();
        instance.setAutoScrolling(value);
        return this;
      }
      public Builder clearAutoScrolling() {
        copyOnWrite();
        instance.clearAutoScrolling();
        return this;
      }

      @Override
      public boolean hasStrideSensorCalibSettings() {
        return instance.hasStrideSensorCalibSettings();
      }
      @Override
      public fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
        return instance.getStrideSensorCalibSettings();
      }
      public Builder setStrideSensorCalibSettings(fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings value) {
        copyOnWrite();
        instance.setStrideSensorCalibSettings(value);
        return this;
        }
      public Builder setStrideSensorCalibSettings(
          fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setStrideSensorCalibSettings(builderForValue.build());
        return this;
      }
      public Builder mergeStrideSensorCalibSettings(fi.velvotro.remote.representation.protobuf.Types.PbStrideSensorCalibSettings value) {
        copyOnWrite();
        instance.mergeStrideSensorCalibSettings(value);
        return this;
      }
      public Builder clearStrideSensorCalibSettings() {
        copyOnWrite();
        instance.clearStrideSensorCalibSettings();
        return this;
      }

      @Override
      public boolean hasSprintDisplayActivation() {
        return instance.hasSprintDisplayActivation();
      }
      @Override
      public int getSprintDisplayActivation() {
        return instance.getSprintDisplayActivation();
      }
      public Builder setSprintDisplayActivation(int value) {
        copyOnWrite();
        instance.setSprintDisplayActivation(value);
        return this;
      }
      public Builder clearSprintDisplayActivation() {
        copyOnWrite();
        instance.clearSprintDisplayActivation();
        return this;
      }

      @Override
      public boolean hasAltitudeSetting() {
        return instance.hasAltitudeSetting();
      }
      @Override
      public fi.velvotro.remote.representation.protobuf.Types.PbAltitudeSetting getAltitudeSetting() {
        return instance.getAltitudeSetting();
      }
      public Builder setAltitudeSetting(fi.velvotro.remote.representation.protobuf.Types.PbAltitudeSetting value) {
        copyOnWrite();
        instance.setAltitudeSetting(value);
        return this;
      }
      public Builder clearAltitudeSetting() {
        copyOnWrite();
        instance.clearAltitudeSetting();
        return this;
      }

      @Override
      public boolean hasGpsSetting() {
        return instance.hasGpsSetting();
      }
      @Override
      public fi.velvotro.remote.representation.protobuf.Types.PbGPSSetting getGpsSetting() {
        return instance.getGpsSetting();
      }
      public Builder setGpsSetting(fi.velvotro.remote.representation.protobuf.Types.PbGPSSetting value) {
        copyOnWrite();
        instance.setGpsSetting(value);
        return this;
      }
      public Builder clearGpsSetting() {
        copyOnWrite();
        instance.clearGpsSetting();
        return this;
      }

      @Override
      public boolean hasAutoPause() {
        return instance.hasAutoPause();
      }
      @Override
      public fi.velvotro.remote.representation.protobuf.Types.PbAutoPause getAutoPause() {
        return instance.getAutoPause();
      }
      public Builder setAutoPause(fi.velvotro.remote.representation.protobuf.Types.PbAutoPause value) {
        copyOnWrite();
        instance.setAutoPause(value);
        return this;
        }
      public Builder setAutoPause(
          fi.velvotro.remote.representation.protobuf.Types.PbAutoPause.Builder builderForValue) {
        copyOnWrite();
        instance.setAutoPause(builderForValue.build());
        return this;
      }
      public Builder mergeAutoPause(fi.velvotro.remote.representation.protobuf.Types.PbAutoPause value) {
        copyOnWrite();
        instance.mergeAutoPause(value);
        return this;
      }
      public Builder clearAutoPause() {
        copyOnWrite();
        instance.clearAutoPause();
        return this;
      }

      @Override
      public boolean hasAutolapSettings() {
        return instance.hasAutolapSettings();
      }
      @Override
      public fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings getAutolapSettings() {
        return instance.getAutolapSettings();
      }
      public Builder setAutolapSettings(fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings value) {
        copyOnWrite();
        instance.setAutolapSettings(value);
        return this;
        }
      public Builder setAutolapSettings(
          fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setAutolapSettings(builderForValue.build());
        return this;
      }
      public Builder mergeAutolapSettings(fi.velvotro.remote.representation.protobuf.Types.PbAutoLapSettings value) {
        copyOnWrite();
        instance.mergeAutolapSettings(value);
        return this;
      }
      public Builder clearAutolapSettings() {
        copyOnWrite();
        instance.clearAutolapSettings();
        return this;
      }

      @Override
      public boolean hasHeartRateView() {
        return instance.hasHeartRateView();
      }
      @Override
      public fi.velvotro.remote.representation.protobuf.Types.PbHeartRateView getHeartRateView() {
        return instance.getHeartRateView();
      }
      public Builder setHeartRateView(fi.velvotro.remote.representation.protobuf.Types.PbHeartRateView value) {
        copyOnWrite();
        instance.setHeartRateView(value);
        return this;
      }
      public Builder clearHeartRateView() {
        copyOnWrite();
        instance.clearHeartRateView();
        return this;
      }

      @Override
      public boolean hasCapellaDisplaySettings() {
        return instance.hasCapellaDisplaySettings();
      }
      @Override
      public fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
        return instance.getCapellaDisplaySettings();
      }
      public Builder setCapellaDisplaySettings(fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings value) {
        copyOnWrite();
        instance.setCapellaDisplaySettings(value);
        return this;
        }
      public Builder setCapellaDisplaySettings(
          fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings.Builder builderForValue) {
        copyOnWrite();
        instance.setCapellaDisplaySettings(builderForValue.build());
        return this;
      }
      public Builder mergeCapellaDisplaySettings(fi.velvotro.remote.representation.protobuf.SportprofileDisplays.PbCapellaDisplaySettings value) {
        copyOnWrite();
        instance.mergeCapellaDisplaySettings(value);
        return this;
      }
      public Builder clearCapellaDisplaySettings() {
        copyOnWrite();
        instance.clearCapellaDisplaySettings();
        return this;
      }

      @Override
      public boolean hasMaximumAerobicSpeed() {
        return instance.hasMaximumAerobicSpeed();
      }
      @Override
      public float getMaximumAerobicSpeed() {
        return instance.getMaximumAerobicSpeed();
      }
      public Builder setMaximumAerobicSpeed(float value) {
        copyOnWrite();
        instance.setMaximumAerobicSpeed(value);
        return this;
      }
      public Builder clearMaximumAerobicSpeed() {
        copyOnWrite();
        instance.clearMaximumAerobicSpeed();
        return this;
      }

      @Override
      public boolean hasMaximumAerobicPower() {
        return instance.hasMaximumAerobicPower();
      }
      @Override
      public int getMaximumAerobicPower() {
        return instance.getMaximumAerobicPower();
      }
      public Builder setMaximumAerobicPower(int value) {
        copyOnWrite();
        instance.setMaximumAerobicPower(value);
        return this;
      }
      public Builder clearMaximumAerobicPower() {
        copyOnWrite();
        instance.clearMaximumAerobicPower();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbAbarthSportProfileSettings();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "vibration_",
              "autoScrolling_",
              "strideSensorCalibSettings_",
              "sprintDisplayActivation_",
              "altitudeSetting_",
              fi.velvotro.remote.representation.protobuf.Types.PbAltitudeSetting.internalGetVerifier(),
              "gpsSetting_",
              fi.velvotro.remote.representation.protobuf.Types.PbGPSSetting.internalGetVerifier(),
              "autoPause_",
              "autolapSettings_",
              "heartRateView_",
              fi.velvotro.remote.representation.protobuf.Types.PbHeartRateView.internalGetVerifier(),
              "capellaDisplaySettings_",
              "maximumAerobicSpeed_",
              "maximumAerobicPower_",
            };
            String info =
                "\u0001\f\u0000\u0001\u0001\r\f\u0000\u0000\u0003\u0001\u1007\u0000\u0002\u1007\u0001" +
                "\u0003\u1409\u0002\u0004\u100b\u0003\u0006\u100c\u0004\u0007\u100c\u0005\b\u1409\u0006" +
                "\t\u1409\u0007\n\u100c\b\u000b\u1009\t\f\u1001\n\r\u1004\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbAbarthSportProfileSettings> parser = PARSER;
          if (parser == null) {
            synchronized (PbAbarthSportProfileSettings.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(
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


    private static final PbAbarthSportProfileSettings DEFAULT_INSTANCE;
    static {
      PbAbarthSportProfileSettings defaultInstance = new PbAbarthSportProfileSettings();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbAbarthSportProfileSettings.class, defaultInstance);
    }

    public static PbAbarthSportProfileSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbAbarthSportProfileSettings> PARSER;

    public static com.google.protobuf.Parser<PbAbarthSportProfileSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

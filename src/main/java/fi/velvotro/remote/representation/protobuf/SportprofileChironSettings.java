package fi.velvotro.remote.representation.protobuf;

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

public final class SportprofileChironSettings {
   private SportprofileChironSettings() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class PbChironSportProfileSettings extends GeneratedMessageLite<SportprofileChironSettings.PbChironSportProfileSettings, SportprofileChironSettings.PbChironSportProfileSettings.Builder> implements SportprofileChironSettings.PbChironSportProfileSettingsOrBuilder {
      private int bitField0_;
      public static final int TAP_BUTTON_ACTION_FIELD_NUMBER = 1;
      private int tapButtonAction_;
      public static final int VIBRATION_FIELD_NUMBER = 2;
      private boolean vibration_;
      public static final int AUTO_SCROLLING_FIELD_NUMBER = 3;
      private boolean autoScrolling_;
      public static final int STRIDE_SENSOR_CALIB_SETTINGS_FIELD_NUMBER = 4;
      private Types.PbStrideSensorCalibSettings strideSensorCalibSettings_;
      public static final int SPRINT_DISPLAY_ACTIVATION_FIELD_NUMBER = 5;
      private int sprintDisplayActivation_;
      public static final int SPORT_TAP_BUTTON_SENSITIVITY_FIELD_NUMBER = 6;
      private int sportTapButtonSensitivity_;
      public static final int SWIMMING_POOL_FIELD_NUMBER = 7;
      private Structures.PbSwimmingPoolInfo swimmingPool_;
      public static final int ALTITUDE_SETTING_FIELD_NUMBER = 8;
      private int altitudeSetting_;
      public static final int GPS_SETTING_FIELD_NUMBER = 9;
      private int gpsSetting_;
      public static final int AUTO_PAUSE_FIELD_NUMBER = 10;
      private Types.PbAutoPause autoPause_;
      public static final int AUTOLAP_SETTINGS_FIELD_NUMBER = 11;
      private Types.PbAutoLapSettings autolapSettings_;
      public static final int HEART_RATE_VIEW_FIELD_NUMBER = 12;
      private int heartRateView_;
      public static final int CAPELLA_DISPLAY_SETTINGS_FIELD_NUMBER = 13;
      private SportprofileDisplays.PbCapellaDisplaySettings capellaDisplaySettings_;
      private byte memoizedIsInitialized;
      private static final SportprofileChironSettings.PbChironSportProfileSettings DEFAULT_INSTANCE = new SportprofileChironSettings.PbChironSportProfileSettings();
      private static volatile Parser<SportprofileChironSettings.PbChironSportProfileSettings> PARSER;

      private PbChironSportProfileSettings() {
         this.memoizedIsInitialized = 2;
         this.tapButtonAction_ = 1;
         this.sportTapButtonSensitivity_ = SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity.SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM.getNumber();
         this.heartRateView_ = 1;
      }

      public boolean hasTapButtonAction() {
         return (1 & this.bitField0_) != 0;
      }

      public Types.PbTapButtonAction getTapButtonAction() {
         Types.PbTapButtonAction result = Types.PbTapButtonAction.forNumber(this.tapButtonAction_);
         return result == null ? Types.PbTapButtonAction.TAP_BUTTON_OFF : result;
      }

      private void setTapButtonAction(Types.PbTapButtonAction value) {
         this.tapButtonAction_ = value.getNumber();
         this.bitField0_ |= 1;
      }

      private void clearTapButtonAction() {
         this.bitField0_ &= -2;
         this.tapButtonAction_ = 1;
      }

      public boolean hasVibration() {
         return (2 & this.bitField0_) != 0;
      }

      public boolean getVibration() {
         return this.vibration_;
      }

      private void setVibration(boolean value) {
         this.bitField0_ |= 2;
         this.vibration_ = value;
      }

      private void clearVibration() {
         this.bitField0_ &= -3;
         this.vibration_ = false;
      }

      public boolean hasAutoScrolling() {
         return (4 & this.bitField0_) != 0;
      }

      public boolean getAutoScrolling() {
         return this.autoScrolling_;
      }

      private void setAutoScrolling(boolean value) {
         this.bitField0_ |= 4;
         this.autoScrolling_ = value;
      }

      private void clearAutoScrolling() {
         this.bitField0_ &= -5;
         this.autoScrolling_ = false;
      }

      public boolean hasStrideSensorCalibSettings() {
         return (8 & this.bitField0_) != 0;
      }

      public Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
         return this.strideSensorCalibSettings_ == null ? Types.PbStrideSensorCalibSettings.getDefaultInstance() : this.strideSensorCalibSettings_;
      }

      private void setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
         value.getClass();
         this.strideSensorCalibSettings_ = value;
         this.bitField0_ |= 8;
      }

      private void mergeStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
         value.getClass();
         if (this.strideSensorCalibSettings_ != null && this.strideSensorCalibSettings_ != Types.PbStrideSensorCalibSettings.getDefaultInstance()) {
            this.strideSensorCalibSettings_ = (Types.PbStrideSensorCalibSettings)((Types.PbStrideSensorCalibSettings.Builder)Types.PbStrideSensorCalibSettings.newBuilder(this.strideSensorCalibSettings_).mergeFrom(value)).buildPartial();
         } else {
            this.strideSensorCalibSettings_ = value;
         }

         this.bitField0_ |= 8;
      }

      private void clearStrideSensorCalibSettings() {
         this.strideSensorCalibSettings_ = null;
         this.bitField0_ &= -9;
      }

      public boolean hasSprintDisplayActivation() {
         return (16 & this.bitField0_) != 0;
      }

      public int getSprintDisplayActivation() {
         return this.sprintDisplayActivation_;
      }

      private void setSprintDisplayActivation(int value) {
         this.bitField0_ |= 16;
         this.sprintDisplayActivation_ = value;
      }

      private void clearSprintDisplayActivation() {
         this.bitField0_ &= -17;
         this.sprintDisplayActivation_ = 0;
      }

      public boolean hasSportTapButtonSensitivity() {
         return (32 & this.bitField0_) != 0;
      }

      public SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity getSportTapButtonSensitivity() {
         SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity result = SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity.forNumber(this.sportTapButtonSensitivity_);
         return result == null ? SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity.SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM : result;
      }

      private void setSportTapButtonSensitivity(SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity value) {
         this.sportTapButtonSensitivity_ = value.getNumber();
         this.bitField0_ |= 32;
      }

      private void clearSportTapButtonSensitivity() {
         this.bitField0_ &= -33;
         this.sportTapButtonSensitivity_ = SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity.SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM.getNumber();
      }

      public boolean hasSwimmingPool() {
         return (64 & this.bitField0_) != 0;
      }

      public Structures.PbSwimmingPoolInfo getSwimmingPool() {
         return this.swimmingPool_ == null ? Structures.PbSwimmingPoolInfo.getDefaultInstance() : this.swimmingPool_;
      }

      private void setSwimmingPool(Structures.PbSwimmingPoolInfo value) {
         value.getClass();
         this.swimmingPool_ = value;
         this.bitField0_ |= 64;
      }

      private void mergeSwimmingPool(Structures.PbSwimmingPoolInfo value) {
         value.getClass();
         if (this.swimmingPool_ != null && this.swimmingPool_ != Structures.PbSwimmingPoolInfo.getDefaultInstance()) {
            this.swimmingPool_ = (Structures.PbSwimmingPoolInfo)((Structures.PbSwimmingPoolInfo.Builder)Structures.PbSwimmingPoolInfo.newBuilder(this.swimmingPool_).mergeFrom(value)).buildPartial();
         } else {
            this.swimmingPool_ = value;
         }

         this.bitField0_ |= 64;
      }

      private void clearSwimmingPool() {
         this.swimmingPool_ = null;
         this.bitField0_ &= -65;
      }

      public boolean hasAltitudeSetting() {
         return (128 & this.bitField0_) != 0;
      }

      public Types.PbAltitudeSetting getAltitudeSetting() {
         Types.PbAltitudeSetting result = Types.PbAltitudeSetting.forNumber(this.altitudeSetting_);
         return result == null ? Types.PbAltitudeSetting.ALTITUDE_OFF : result;
      }

      private void setAltitudeSetting(Types.PbAltitudeSetting value) {
         this.altitudeSetting_ = value.getNumber();
         this.bitField0_ |= 128;
      }

      private void clearAltitudeSetting() {
         this.bitField0_ &= -129;
         this.altitudeSetting_ = 0;
      }

      public boolean hasGpsSetting() {
         return (256 & this.bitField0_) != 0;
      }

      public Types.PbGPSSetting getGpsSetting() {
         Types.PbGPSSetting result = Types.PbGPSSetting.forNumber(this.gpsSetting_);
         return result == null ? Types.PbGPSSetting.GPS_OFF : result;
      }

      private void setGpsSetting(Types.PbGPSSetting value) {
         this.gpsSetting_ = value.getNumber();
         this.bitField0_ |= 256;
      }

      private void clearGpsSetting() {
         this.bitField0_ &= -257;
         this.gpsSetting_ = 0;
      }

      public boolean hasAutoPause() {
         return (512 & this.bitField0_) != 0;
      }

      public Types.PbAutoPause getAutoPause() {
         return this.autoPause_ == null ? Types.PbAutoPause.getDefaultInstance() : this.autoPause_;
      }

      private void setAutoPause(Types.PbAutoPause value) {
         value.getClass();
         this.autoPause_ = value;
         this.bitField0_ |= 512;
      }

      private void mergeAutoPause(Types.PbAutoPause value) {
         value.getClass();
         if (this.autoPause_ != null && this.autoPause_ != Types.PbAutoPause.getDefaultInstance()) {
            this.autoPause_ = (Types.PbAutoPause)((Types.PbAutoPause.Builder)Types.PbAutoPause.newBuilder(this.autoPause_).mergeFrom(value)).buildPartial();
         } else {
            this.autoPause_ = value;
         }

         this.bitField0_ |= 512;
      }

      private void clearAutoPause() {
         this.autoPause_ = null;
         this.bitField0_ &= -513;
      }

      public boolean hasAutolapSettings() {
         return (1024 & this.bitField0_) != 0;
      }

      public Types.PbAutoLapSettings getAutolapSettings() {
         return this.autolapSettings_ == null ? Types.PbAutoLapSettings.getDefaultInstance() : this.autolapSettings_;
      }

      private void setAutolapSettings(Types.PbAutoLapSettings value) {
         value.getClass();
         this.autolapSettings_ = value;
         this.bitField0_ |= 1024;
      }

      private void mergeAutolapSettings(Types.PbAutoLapSettings value) {
         value.getClass();
         if (this.autolapSettings_ != null && this.autolapSettings_ != Types.PbAutoLapSettings.getDefaultInstance()) {
            this.autolapSettings_ = (Types.PbAutoLapSettings)((Types.PbAutoLapSettings.Builder)Types.PbAutoLapSettings.newBuilder(this.autolapSettings_).mergeFrom(value)).buildPartial();
         } else {
            this.autolapSettings_ = value;
         }

         this.bitField0_ |= 1024;
      }

      private void clearAutolapSettings() {
         this.autolapSettings_ = null;
         this.bitField0_ &= -1025;
      }

      public boolean hasHeartRateView() {
         return (2048 & this.bitField0_) != 0;
      }

      public Types.PbHeartRateView getHeartRateView() {
         Types.PbHeartRateView result = Types.PbHeartRateView.forNumber(this.heartRateView_);
         return result == null ? Types.PbHeartRateView.HEART_RATE_VIEW_BPM : result;
      }

      private void setHeartRateView(Types.PbHeartRateView value) {
         this.heartRateView_ = value.getNumber();
         this.bitField0_ |= 2048;
      }

      private void clearHeartRateView() {
         this.bitField0_ &= -2049;
         this.heartRateView_ = 1;
      }

      public boolean hasCapellaDisplaySettings() {
         return (4096 & this.bitField0_) != 0;
      }

      public SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
         return this.capellaDisplaySettings_ == null ? SportprofileDisplays.PbCapellaDisplaySettings.getDefaultInstance() : this.capellaDisplaySettings_;
      }

      private void setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
         value.getClass();
         this.capellaDisplaySettings_ = value;
         this.bitField0_ |= 4096;
      }

      private void mergeCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
         value.getClass();
         if (this.capellaDisplaySettings_ != null && this.capellaDisplaySettings_ != SportprofileDisplays.PbCapellaDisplaySettings.getDefaultInstance()) {
            this.capellaDisplaySettings_ = (SportprofileDisplays.PbCapellaDisplaySettings)((SportprofileDisplays.PbCapellaDisplaySettings.Builder)SportprofileDisplays.PbCapellaDisplaySettings.newBuilder(this.capellaDisplaySettings_).mergeFrom(value)).buildPartial();
         } else {
            this.capellaDisplaySettings_ = value;
         }

         this.bitField0_ |= 4096;
      }

      private void clearCapellaDisplaySettings() {
         this.capellaDisplaySettings_ = null;
         this.bitField0_ &= -4097;
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseFrom(InputStream input) throws IOException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseDelimitedFrom(InputStream input) throws IOException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseFrom(CodedInputStream input) throws IOException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileChironSettings.PbChironSportProfileSettings)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings.Builder newBuilder() {
         return (SportprofileChironSettings.PbChironSportProfileSettings.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings.Builder newBuilder(SportprofileChironSettings.PbChironSportProfileSettings prototype) {
         return (SportprofileChironSettings.PbChironSportProfileSettings.Builder)((SportprofileChironSettings.PbChironSportProfileSettings.Builder)DEFAULT_INSTANCE.createBuilder(prototype));
      }

      public static SportprofileChironSettings.PbChironSportProfileSettings getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<SportprofileChironSettings.PbChironSportProfileSettings> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new SportprofileChironSettings.PbChironSportProfileSettings();
         case NEW_BUILDER:
            return new SportprofileChironSettings.PbChironSportProfileSettings.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "tapButtonAction_", Types.PbTapButtonAction.internalGetVerifier(), "vibration_", "autoScrolling_", "strideSensorCalibSettings_", "sprintDisplayActivation_", "sportTapButtonSensitivity_", SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity.internalGetVerifier(), "swimmingPool_", "altitudeSetting_", Types.PbAltitudeSetting.internalGetVerifier(), "gpsSetting_", Types.PbGPSSetting.internalGetVerifier(), "autoPause_", "autolapSettings_", "heartRateView_", Types.PbHeartRateView.internalGetVerifier(), "capellaDisplaySettings_"};
            String info = "\u0001\r\0\u0001\u0001\r\r\0\0\u0004\u0001\u100c\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1409\u0003\u0005\u100b\u0004\u0006\u100c\u0005\u0007\u1409\u0006\b\u100c\u0007\t\u100c\b\n\u1409\t\u000b\u1409\n\f\u100c\u000b\r\u1009\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<SportprofileChironSettings.PbChironSportProfileSettings> parser = PARSER;
            if (parser == null) {
               synchronized(SportprofileChironSettings.PbChironSportProfileSettings.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return this.memoizedIsInitialized;
         case SET_MEMOIZED_IS_INITIALIZED:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(SportprofileChironSettings.PbChironSportProfileSettings.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SportprofileChironSettings.PbChironSportProfileSettings, SportprofileChironSettings.PbChironSportProfileSettings.Builder> implements SportprofileChironSettings.PbChironSportProfileSettingsOrBuilder {
         private Builder() {
            super(SportprofileChironSettings.PbChironSportProfileSettings.DEFAULT_INSTANCE);
         }

         public boolean hasTapButtonAction() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasTapButtonAction();
         }

         public Types.PbTapButtonAction getTapButtonAction() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getTapButtonAction();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setTapButtonAction(Types.PbTapButtonAction value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setTapButtonAction(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearTapButtonAction() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearTapButtonAction();
            return this;
         }

         public boolean hasVibration() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasVibration();
         }

         public boolean getVibration() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getVibration();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setVibration(boolean value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setVibration(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearVibration() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearVibration();
            return this;
         }

         public boolean hasAutoScrolling() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasAutoScrolling();
         }

         public boolean getAutoScrolling() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getAutoScrolling();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setAutoScrolling(boolean value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setAutoScrolling(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearAutoScrolling() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearAutoScrolling();
            return this;
         }

         public boolean hasStrideSensorCalibSettings() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasStrideSensorCalibSettings();
         }

         public Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getStrideSensorCalibSettings();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setStrideSensorCalibSettings(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setStrideSensorCalibSettings((Types.PbStrideSensorCalibSettings)builderForValue.build());
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder mergeStrideSensorCalibSettings(Types.PbStrideSensorCalibSettings value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).mergeStrideSensorCalibSettings(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearStrideSensorCalibSettings() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearStrideSensorCalibSettings();
            return this;
         }

         public boolean hasSprintDisplayActivation() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasSprintDisplayActivation();
         }

         public int getSprintDisplayActivation() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getSprintDisplayActivation();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setSprintDisplayActivation(int value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setSprintDisplayActivation(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearSprintDisplayActivation() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearSprintDisplayActivation();
            return this;
         }

         public boolean hasSportTapButtonSensitivity() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasSportTapButtonSensitivity();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity getSportTapButtonSensitivity() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getSportTapButtonSensitivity();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setSportTapButtonSensitivity(SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setSportTapButtonSensitivity(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearSportTapButtonSensitivity() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearSportTapButtonSensitivity();
            return this;
         }

         public boolean hasSwimmingPool() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasSwimmingPool();
         }

         public Structures.PbSwimmingPoolInfo getSwimmingPool() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getSwimmingPool();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setSwimmingPool(Structures.PbSwimmingPoolInfo value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setSwimmingPool(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setSwimmingPool(Structures.PbSwimmingPoolInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setSwimmingPool((Structures.PbSwimmingPoolInfo)builderForValue.build());
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder mergeSwimmingPool(Structures.PbSwimmingPoolInfo value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).mergeSwimmingPool(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearSwimmingPool() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearSwimmingPool();
            return this;
         }

         public boolean hasAltitudeSetting() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasAltitudeSetting();
         }

         public Types.PbAltitudeSetting getAltitudeSetting() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getAltitudeSetting();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setAltitudeSetting(Types.PbAltitudeSetting value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setAltitudeSetting(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearAltitudeSetting() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearAltitudeSetting();
            return this;
         }

         public boolean hasGpsSetting() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasGpsSetting();
         }

         public Types.PbGPSSetting getGpsSetting() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getGpsSetting();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setGpsSetting(Types.PbGPSSetting value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setGpsSetting(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearGpsSetting() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearGpsSetting();
            return this;
         }

         public boolean hasAutoPause() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasAutoPause();
         }

         public Types.PbAutoPause getAutoPause() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getAutoPause();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setAutoPause(Types.PbAutoPause value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setAutoPause(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setAutoPause(Types.PbAutoPause.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setAutoPause((Types.PbAutoPause)builderForValue.build());
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder mergeAutoPause(Types.PbAutoPause value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).mergeAutoPause(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearAutoPause() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearAutoPause();
            return this;
         }

         public boolean hasAutolapSettings() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasAutolapSettings();
         }

         public Types.PbAutoLapSettings getAutolapSettings() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getAutolapSettings();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setAutolapSettings(Types.PbAutoLapSettings value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setAutolapSettings(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setAutolapSettings(Types.PbAutoLapSettings.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setAutolapSettings((Types.PbAutoLapSettings)builderForValue.build());
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder mergeAutolapSettings(Types.PbAutoLapSettings value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).mergeAutolapSettings(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearAutolapSettings() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearAutolapSettings();
            return this;
         }

         public boolean hasHeartRateView() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasHeartRateView();
         }

         public Types.PbHeartRateView getHeartRateView() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getHeartRateView();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setHeartRateView(Types.PbHeartRateView value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setHeartRateView(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearHeartRateView() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearHeartRateView();
            return this;
         }

         public boolean hasCapellaDisplaySettings() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).hasCapellaDisplaySettings();
         }

         public SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings() {
            return ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).getCapellaDisplaySettings();
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setCapellaDisplaySettings(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder setCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).setCapellaDisplaySettings((SportprofileDisplays.PbCapellaDisplaySettings)builderForValue.build());
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder mergeCapellaDisplaySettings(SportprofileDisplays.PbCapellaDisplaySettings value) {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).mergeCapellaDisplaySettings(value);
            return this;
         }

         public SportprofileChironSettings.PbChironSportProfileSettings.Builder clearCapellaDisplaySettings() {
            this.copyOnWrite();
            ((SportprofileChironSettings.PbChironSportProfileSettings)this.instance).clearCapellaDisplaySettings();
            return this;
         }
      }

      public static enum PbSportTapButtonSensitivity implements Internal.EnumLite {
         SPORT_TAP_BUTTON_SENSITIVITY_OFF(1),
         SPORT_TAP_BUTTON_SENSITIVITY_VERY_LOW(5),
         SPORT_TAP_BUTTON_SENSITIVITY_LOW(2),
         SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM(3),
         SPORT_TAP_BUTTON_SENSITIVITY_HIGH(4);

         public static final int SPORT_TAP_BUTTON_SENSITIVITY_OFF_VALUE = 1;
         public static final int SPORT_TAP_BUTTON_SENSITIVITY_VERY_LOW_VALUE = 5;
         public static final int SPORT_TAP_BUTTON_SENSITIVITY_LOW_VALUE = 2;
         public static final int SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM_VALUE = 3;
         public static final int SPORT_TAP_BUTTON_SENSITIVITY_HIGH_VALUE = 4;
         private static final Internal.EnumLiteMap<SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity> internalValueMap = new Internal.EnumLiteMap<SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity>() {
            public SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity findValueByNumber(int number) {
               return SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity.forNumber(number);
            }
         };
         private final int value;

         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity valueOf(int value) {
            return forNumber(value);
         }

         public static SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity forNumber(int value) {
            switch(value) {
            case 1:
               return SPORT_TAP_BUTTON_SENSITIVITY_OFF;
            case 2:
               return SPORT_TAP_BUTTON_SENSITIVITY_LOW;
            case 3:
               return SPORT_TAP_BUTTON_SENSITIVITY_MEDIUM;
            case 4:
               return SPORT_TAP_BUTTON_SENSITIVITY_HIGH;
            case 5:
               return SPORT_TAP_BUTTON_SENSITIVITY_VERY_LOW;
            default:
               return null;
            }
         }

         public static Internal.EnumLiteMap<SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity> internalGetValueMap() {
            return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
            return SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity.PbSportTapButtonSensitivityVerifier.INSTANCE;
         }

         private PbSportTapButtonSensitivity(int value) {
            this.value = value;
         }

         private static final class PbSportTapButtonSensitivityVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity.PbSportTapButtonSensitivityVerifier();

            public boolean isInRange(int number) {
               return SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity.forNumber(number) != null;
            }
         }
      }

      public static enum PbSportTapButtonAction implements Internal.EnumLite {
         SPORT_TAP_BUTTON_ACTION_OFF(1),
         SPORT_TAP_BUTTON_ACTION_TAKE_LAP(2),
         SPORT_TAP_BUTTON_ACTION_CHANGE_TRAINING_VIEW(3),
         SPORT_TAP_BUTTON_ACTION_ACTIVATE_BACKLIGHT(4);

         public static final int SPORT_TAP_BUTTON_ACTION_OFF_VALUE = 1;
         public static final int SPORT_TAP_BUTTON_ACTION_TAKE_LAP_VALUE = 2;
         public static final int SPORT_TAP_BUTTON_ACTION_CHANGE_TRAINING_VIEW_VALUE = 3;
         public static final int SPORT_TAP_BUTTON_ACTION_ACTIVATE_BACKLIGHT_VALUE = 4;
         private static final Internal.EnumLiteMap<SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonAction> internalValueMap = new Internal.EnumLiteMap<SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonAction>() {
            public SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonAction findValueByNumber(int number) {
               return SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonAction.forNumber(number);
            }
         };
         private final int value;

         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonAction valueOf(int value) {
            return forNumber(value);
         }

         public static SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonAction forNumber(int value) {
            switch(value) {
            case 1:
               return SPORT_TAP_BUTTON_ACTION_OFF;
            case 2:
               return SPORT_TAP_BUTTON_ACTION_TAKE_LAP;
            case 3:
               return SPORT_TAP_BUTTON_ACTION_CHANGE_TRAINING_VIEW;
            case 4:
               return SPORT_TAP_BUTTON_ACTION_ACTIVATE_BACKLIGHT;
            default:
               return null;
            }
         }

         public static Internal.EnumLiteMap<SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonAction> internalGetValueMap() {
            return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
            return SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonAction.PbSportTapButtonActionVerifier.INSTANCE;
         }

         private PbSportTapButtonAction(int value) {
            this.value = value;
         }

         private static final class PbSportTapButtonActionVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonAction.PbSportTapButtonActionVerifier();

            public boolean isInRange(int number) {
               return SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonAction.forNumber(number) != null;
            }
         }
      }
   }

   public interface PbChironSportProfileSettingsOrBuilder extends MessageLiteOrBuilder {
      boolean hasTapButtonAction();

      Types.PbTapButtonAction getTapButtonAction();

      boolean hasVibration();

      boolean getVibration();

      boolean hasAutoScrolling();

      boolean getAutoScrolling();

      boolean hasStrideSensorCalibSettings();

      Types.PbStrideSensorCalibSettings getStrideSensorCalibSettings();

      boolean hasSprintDisplayActivation();

      int getSprintDisplayActivation();

      boolean hasSportTapButtonSensitivity();

      SportprofileChironSettings.PbChironSportProfileSettings.PbSportTapButtonSensitivity getSportTapButtonSensitivity();

      boolean hasSwimmingPool();

      Structures.PbSwimmingPoolInfo getSwimmingPool();

      boolean hasAltitudeSetting();

      Types.PbAltitudeSetting getAltitudeSetting();

      boolean hasGpsSetting();

      Types.PbGPSSetting getGpsSetting();

      boolean hasAutoPause();

      Types.PbAutoPause getAutoPause();

      boolean hasAutolapSettings();

      Types.PbAutoLapSettings getAutolapSettings();

      boolean hasHeartRateView();

      Types.PbHeartRateView getHeartRateView();

      boolean hasCapellaDisplaySettings();

      SportprofileDisplays.PbCapellaDisplaySettings getCapellaDisplaySettings();
   }
}

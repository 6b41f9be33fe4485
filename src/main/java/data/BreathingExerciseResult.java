package data;

import fi.velvotro.remote.representation.protobuf.Types;

public  final class BreathingExerciseResult {
  private BreathingExerciseResult() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class PbBreathingExerciseResult extends
      com.google.protobuf.GeneratedMessageLite<
          PbBreathingExerciseResult, PbBreathingExerciseResult.Builder> implements
      PbBreathingExerciseResultOrBuilder {
    private PbBreathingExerciseResult() {
    }

    public enum PbBreathingExerciseResultValidity
        implements com.google.protobuf.Internal.EnumLite {
      BREATHING_EXERCISE_RESULT_VALIDITY_NOT_DEFINED(0),
      BREATHING_EXERCISE_RESULT_VALIDITY_SUCCESS(1),
      BREATHING_EXERCISE_RESULT_VALIDITY_POOR_HR(2),
      BREATHING_EXERCISE_RESULT_VALIDITY_NO_HR(3),
      ;

      public static final int BREATHING_EXERCISE_RESULT_VALIDITY_NOT_DEFINED_VALUE = 0;
      public static final int BREATHING_EXERCISE_RESULT_VALIDITY_SUCCESS_VALUE = 1;
      public static final int BREATHING_EXERCISE_RESULT_VALIDITY_POOR_HR_VALUE = 2;
      public static final int BREATHING_EXERCISE_RESULT_VALIDITY_NO_HR_VALUE = 3;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static PbBreathingExerciseResultValidity valueOf(int value) {
        return forNumber(value);
      }

      public static PbBreathingExerciseResultValidity forNumber(int value) {
        switch (value) {
          case 0: return BREATHING_EXERCISE_RESULT_VALIDITY_NOT_DEFINED;
          case 1: return BREATHING_EXERCISE_RESULT_VALIDITY_SUCCESS;
          case 2: return BREATHING_EXERCISE_RESULT_VALIDITY_POOR_HR;
          case 3: return BREATHING_EXERCISE_RESULT_VALIDITY_NO_HR;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbBreathingExerciseResultValidity>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbBreathingExerciseResultValidity> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbBreathingExerciseResultValidity>() {
              @java.lang.Override
              public PbBreathingExerciseResultValidity findValueByNumber(int number) {
                return PbBreathingExerciseResultValidity.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PbBreathingExerciseResultValidityVerifier.INSTANCE;
      }

      private static final class PbBreathingExerciseResultValidityVerifier implements 
               com.google.protobuf.Internal.EnumVerifier { 
                  static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbBreathingExerciseResultValidityVerifier();
                  @java.lang.Override
                  public boolean isInRange(int number) {
                    return PbBreathingExerciseResultValidity.forNumber(number) != null;
                  }
                };

      private final int value;

      private PbBreathingExerciseResultValidity(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int START_TIME_FIELD_NUMBER = 1;
    private Types.PbLocalDateTime startTime_;
    @java.lang.Override
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public Types.PbLocalDateTime getStartTime() {
      return startTime_ == null ? Types.PbLocalDateTime.getDefaultInstance() : startTime_;
    }
    private void setStartTime(Types.PbLocalDateTime value) {
      value.getClass();
      startTime_ = value;
      bitField0_ |= 0x00000001;
      }
    private void mergeStartTime(Types.PbLocalDateTime value) {
      value.getClass();  // for a nullcheck
      if (startTime_ != null &&
          startTime_ != Types.PbLocalDateTime.getDefaultInstance()) {
        startTime_ =
          Types.PbLocalDateTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
      } else {
        startTime_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearStartTime() {  startTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DURATION_FIELD_NUMBER = 2;
    private Types.PbDuration duration_;
    @java.lang.Override
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public Types.PbDuration getDuration() {
      return duration_ == null ? Types.PbDuration.getDefaultInstance() : duration_;
    }
    private void setDuration(Types.PbDuration value) {
      value.getClass();
      duration_ = value;
      bitField0_ |= 0x00000002;
      }
    private void mergeDuration(Types.PbDuration value) {
      value.getClass();  // for a nullcheck
      if (duration_ != null &&
          duration_ != Types.PbDuration.getDefaultInstance()) {
        duration_ =
          Types.PbDuration.newBuilder(duration_).mergeFrom(value).buildPartial();
      } else {
        duration_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearDuration() {  duration_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int TARGET_DURATION_FIELD_NUMBER = 3;
    private Types.PbDuration targetDuration_;
    @java.lang.Override
    public boolean hasTargetDuration() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public Types.PbDuration getTargetDuration() {
      return targetDuration_ == null ? Types.PbDuration.getDefaultInstance() : targetDuration_;
    }
    private void setTargetDuration(Types.PbDuration value) {
      value.getClass();
      targetDuration_ = value;
      bitField0_ |= 0x00000004;
      }
    private void mergeTargetDuration(Types.PbDuration value) {
      value.getClass();  // for a nullcheck
      if (targetDuration_ != null &&
          targetDuration_ != Types.PbDuration.getDefaultInstance()) {
        targetDuration_ =
          Types.PbDuration.newBuilder(targetDuration_).mergeFrom(value).buildPartial();
      } else {
        targetDuration_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearTargetDuration() {  targetDuration_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int TARGET_INHALE_DURATION_FIELD_NUMBER = 4;
    private int targetInhaleDuration_;
    @java.lang.Override
    public boolean hasTargetInhaleDuration() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public int getTargetInhaleDuration() {
      return targetInhaleDuration_;
    }
    private void setTargetInhaleDuration(int value) {
      bitField0_ |= 0x00000008;
      targetInhaleDuration_ = value;
    }
    private void clearTargetInhaleDuration() {
      bitField0_ = (bitField0_ & ~0x00000008);
      targetInhaleDuration_ = 0;
    }

    public static final int TARGET_EXHALE_DURATION_FIELD_NUMBER = 5;
    private int targetExhaleDuration_;
    @java.lang.Override
    public boolean hasTargetExhaleDuration() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public int getTargetExhaleDuration() {
      return targetExhaleDuration_;
    }
    private void setTargetExhaleDuration(int value) {
      bitField0_ |= 0x00000010;
      targetExhaleDuration_ = value;
    }
    private void clearTargetExhaleDuration() {
      bitField0_ = (bitField0_ & ~0x00000010);
      targetExhaleDuration_ = 0;
    }

    public static final int RESULT_ZONE_HIGH_TIME_FIELD_NUMBER = 6;
    private int resultZoneHighTime_;
    @java.lang.Override
    public boolean hasResultZoneHighTime() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public int getResultZoneHighTime() {
      return resultZoneHighTime_;
    }
    private void setResultZoneHighTime(int value) {
      bitField0_ |= 0x00000020;
      resultZoneHighTime_ = value;
    }
    private void clearResultZoneHighTime() {
      bitField0_ = (bitField0_ & ~0x00000020);
      resultZoneHighTime_ = 0;
    }

    public static final int RESULT_ZONE_MID_TIME_FIELD_NUMBER = 7;
    private int resultZoneMidTime_;
    @java.lang.Override
    public boolean hasResultZoneMidTime() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public int getResultZoneMidTime() {
      return resultZoneMidTime_;
    }
    private void setResultZoneMidTime(int value) {
      bitField0_ |= 0x00000040;
      resultZoneMidTime_ = value;
    }
    private void clearResultZoneMidTime() {
      bitField0_ = (bitField0_ & ~0x00000040);
      resultZoneMidTime_ = 0;
    }

    public static final int RESULT_ZONE_LOW_TIME_FIELD_NUMBER = 8;
    private int resultZoneLowTime_;
    @java.lang.Override
    public boolean hasResultZoneLowTime() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public int getResultZoneLowTime() {
      return resultZoneLowTime_;
    }
    private void setResultZoneLowTime(int value) {
      bitField0_ |= 0x00000080;
      resultZoneLowTime_ = value;
    }
    private void clearResultZoneLowTime() {
      bitField0_ = (bitField0_ & ~0x00000080);
      resultZoneLowTime_ = 0;
    }

    public static final int RESULT_LEVEL_MAX_FIELD_NUMBER = 9;
    private int resultLevelMax_;
    @java.lang.Override
    public boolean hasResultLevelMax() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @java.lang.Override
    public int getResultLevelMax() {
      return resultLevelMax_;
    }
    private void setResultLevelMax(int value) {
      bitField0_ |= 0x00000100;
      resultLevelMax_ = value;
    }
    private void clearResultLevelMax() {
      bitField0_ = (bitField0_ & ~0x00000100);
      resultLevelMax_ = 0;
    }

    public static final int RESULT_LEVEL_AVERAGE_FIELD_NUMBER = 10;
    private int resultLevelAverage_;
    @java.lang.Override
    public boolean hasResultLevelAverage() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @java.lang.Override
    public int getResultLevelAverage() {
      return resultLevelAverage_;
    }
    private void setResultLevelAverage(int value) {
      bitField0_ |= 0x00000200;
      resultLevelAverage_ = value;
    }
    private void clearResultLevelAverage() {
      bitField0_ = (bitField0_ & ~0x00000200);
      resultLevelAverage_ = 0;
    }

    public static final int HR_MIN_FIELD_NUMBER = 11;
    private int hrMin_;
    @java.lang.Override
    public boolean hasHrMin() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public int getHrMin() {
      return hrMin_;
    }
    private void setHrMin(int value) {
      bitField0_ |= 0x00000400;
      hrMin_ = value;
    }
    private void clearHrMin() {
      bitField0_ = (bitField0_ & ~0x00000400);
      hrMin_ = 0;
    }

    public static final int HR_AVG_FIELD_NUMBER = 12;
    private int hrAvg_;
    @java.lang.Override
    public boolean hasHrAvg() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @java.lang.Override
    public int getHrAvg() {
      return hrAvg_;
    }
    private void setHrAvg(int value) {
      bitField0_ |= 0x00000800;
      hrAvg_ = value;
    }
    private void clearHrAvg() {
      bitField0_ = (bitField0_ & ~0x00000800);
      hrAvg_ = 0;
    }

    public static final int MEASURED_BREATHING_RATE_FIELD_NUMBER = 13;
    private float measuredBreathingRate_;
    @java.lang.Override
    public boolean hasMeasuredBreathingRate() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    @java.lang.Override
    public float getMeasuredBreathingRate() {
      return measuredBreathingRate_;
    }
    private void setMeasuredBreathingRate(float value) {
      bitField0_ |= 0x00001000;
      measuredBreathingRate_ = value;
    }
    private void clearMeasuredBreathingRate() {
      bitField0_ = (bitField0_ & ~0x00001000);
      measuredBreathingRate_ = 0F;
    }

    public static final int VALIDITY_FIELD_NUMBER = 14;
    private int validity_;
    @java.lang.Override
    public boolean hasValidity() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    @java.lang.Override
    public PbBreathingExerciseResultValidity getValidity() {
      PbBreathingExerciseResultValidity result = PbBreathingExerciseResultValidity.forNumber(validity_);
      return result == null ? PbBreathingExerciseResultValidity.BREATHING_EXERCISE_RESULT_VALIDITY_NOT_DEFINED : result;
    }
    private void setValidity(PbBreathingExerciseResultValidity value) {
      validity_ = value.getNumber();
      bitField0_ |= 0x00002000;
    }
    private void clearValidity() {
      bitField0_ = (bitField0_ & ~0x00002000);
      validity_ = 0;
    }

    public static PbBreathingExerciseResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbBreathingExerciseResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbBreathingExerciseResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbBreathingExerciseResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbBreathingExerciseResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbBreathingExerciseResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbBreathingExerciseResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbBreathingExerciseResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbBreathingExerciseResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbBreathingExerciseResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  public static PbBreathingExerciseResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbBreathingExerciseResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbBreathingExerciseResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbBreathingExerciseResult, Builder> implements
        PbBreathingExerciseResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasStartTime() {
        return instance.hasStartTime();
      }
      @java.lang.Override
      public Types.PbLocalDateTime getStartTime() {
        return instance.getStartTime();
      }
      public Builder setStartTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
        }
      public Builder setStartTime(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setStartTime(builderForValue.build());
        return this;
      }
      public Builder mergeStartTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeStartTime(value);
        return this;
      }
      public Builder clearStartTime() {  copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      @java.lang.Override
      public boolean hasDuration() {
        return instance.hasDuration();
      }
      @java.lang.Override
      public Types.PbDuration getDuration() {
        return instance.getDuration();
      }
      public Builder setDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
        }
      public Builder setDuration(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setDuration(builderForValue.build());
        return this;
      }
      public Builder mergeDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeDuration(value);
        return this;
      }
      public Builder clearDuration() {  copyOnWrite();
        instance.clearDuration();
        return this;
      }

      @java.lang.Override
      public boolean hasTargetDuration() {
        return instance.hasTargetDuration();
      }
      @java.lang.Override
      public Types.PbDuration getTargetDuration() {
        return instance.getTargetDuration();
      }
      public Builder setTargetDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.setTargetDuration(value);
        return this;
        }
      public Builder setTargetDuration(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTargetDuration(builderForValue.build());
        return this;
      }
      public Builder mergeTargetDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeTargetDuration(value);
        return this;
      }
      public Builder clearTargetDuration() {  copyOnWrite();
        instance.clearTargetDuration();
        return this;
      }

      @java.lang.Override
      public boolean hasTargetInhaleDuration() {
        return instance.hasTargetInhaleDuration();
      }
      @java.lang.Override
      public int getTargetInhaleDuration() {
        return instance.getTargetInhaleDuration();
      }
      public Builder setTargetInhaleDuration(int value) {
        copyOnWrite();
        instance.setTargetInhaleDuration(value);
        return this;
      }
      public Builder clearTargetInhaleDuration() {  copyOnWrite();
        instance.clearTargetInhaleDuration();
        return this;
      }

      @java.lang.Override
      public boolean hasTargetExhaleDuration() {
        return instance.hasTargetExhaleDuration();
      }
      @java.lang.Override
      public int getTargetExhaleDuration() {
        return instance.getTargetExhaleDuration();
      }
      public Builder setTargetExhaleDuration(int value) {
        copyOnWrite();
        instance.setTargetExhaleDuration(value);
        return this;
      }
      public Builder clearTargetExhaleDuration() {  copyOnWrite();
        instance.clearTargetExhaleDuration();
        return this;
      }

      @java.lang.Override
      public boolean hasResultZoneHighTime() {
        return instance.hasResultZoneHighTime();
      }
      @java.lang.Override
      public int getResultZoneHighTime() {
        return instance.getResultZoneHighTime();
      }
      public Builder setResultZoneHighTime(int value) {
        copyOnWrite();
        instance.setResultZoneHighTime(value);
        return this;
      }
      public Builder clearResultZoneHighTime() {  copyOnWrite();
        instance.clearResultZoneHighTime();
        return this;
      }

      @java.lang.Override
      public boolean hasResultZoneMidTime() {
        return instance.hasResultZoneMidTime();
      }
      @java.lang.Override
      public int getResultZoneMidTime() {
        return instance.getResultZoneMidTime();
      }
      public Builder setResultZoneMidTime(int value) {
        copyOnWrite();
        instance.setResultZoneMidTime(value);
        return this;
      }
      public Builder clearResultZoneMidTime() {  copyOnWrite();
        instance.clearResultZoneMidTime();
        return this;
      }

      @java.lang.Override
      public boolean hasResultZoneLowTime() {
        return instance.hasResultZoneLowTime();
      }
      @java.lang.Override
      public int getResultZoneLowTime() {
        return instance.getResultZoneLowTime();
      }
      public Builder setResultZoneLowTime(int value) {
        copyOnWrite();
        instance.setResultZoneLowTime(value);
        return this;
      }
      public Builder clearResultZoneLowTime() {  copyOnWrite();
        instance.clearResultZoneLowTime();
        return this;
      }

      @java.lang.Override
      public boolean hasResultLevelMax() {
        return instance.hasResultLevelMax();
      }
      @java.lang.Override
      public int getResultLevelMax() {
        return instance.getResultLevelMax();
      }
      public Builder setResultLevelMax(int value) {
        copyOnWrite();
        instance.setResultLevelMax(value);
        return this;
      }
      public Builder clearResultLevelMax() {  copyOnWrite();
        instance.clearResultLevelMax();
        return this;
      }

      @java.lang.Override
      public boolean hasResultLevelAverage() {
        return instance.hasResultLevelAverage();
      }
      @java.lang.Override
      public int getResultLevelAverage() {
        return instance.getResultLevelAverage();
      }
      public Builder setResultLevelAverage(int value) {
        copyOnWrite();
        instance.setResultLevelAverage(value);
        return this;
      }
      public Builder clearResultLevelAverage() {  copyOnWrite();
        instance.clearResultLevelAverage();
        return this;
      }

      @java.lang.Override
      public boolean hasHrMin() {
        return instance.hasHrMin();
      }
      @java.lang.Override
      public int getHrMin() {
        return instance.getHrMin();
      }
      public Builder setHrMin(int value) {
        copyOnWrite();
        instance.setHrMin(value);
        return this;
      }
      public Builder clearHrMin() {  copyOnWrite();
        instance.clearHrMin();
        return this;
      }

      @java.lang.Override
      public boolean hasHrAvg() {
        return instance.hasHrAvg();
      }
      @java.lang.Override
      public int getHrAvg() {
        return instance.getHrAvg();
      }
      public Builder setHrAvg(int value) {
        copyOnWrite();
        instance.setHrAvg(value);
        return this;
      }
      public Builder clearHrAvg() {  copyOnWrite();
        instance.clearHrAvg();
        return this;
      }

      @java.lang.Override
      public boolean hasMeasuredBreathingRate() {
        return instance.hasMeasuredBreathingRate();
      }
      @java.lang.Override
      public float getMeasuredBreathingRate() {
        return instance.getMeasuredBreathingRate();
      }
      public Builder setMeasuredBreathingRate(float value) {
        copyOnWrite();
        instance.setMeasuredBreathingRate(value);
        return this;
      }
      public Builder clearMeasuredBreathingRate() {  copyOnWrite();
        instance.clearMeasuredBreathingRate();
        return this;
      }

      @java.lang.Override
      public boolean hasValidity() {
        return instance.hasValidity();
      }
      @java.lang.Override
      public PbBreathingExerciseResultValidity getValidity() {
        return instance.getValidity();
      }
      public Builder setValidity(PbBreathingExerciseResultValidity value) {
        copyOnWrite();
        instance.setValidity(value);
        return this;
      }
      public Builder clearValidity() {  copyOnWrite();
        instance.clearValidity();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbBreathingExerciseResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "startTime_",
              "duration_",
              "targetDuration_",
              "targetInhaleDuration_",
              "targetExhaleDuration_",
              "resultZoneHighTime_",
              "resultZoneMidTime_",
              "resultZoneLowTime_",
              "resultLevelMax_",
              "resultLevelAverage_",
              "hrMin_",
              "hrAvg_",
              "measuredBreathingRate_",
              "validity_",
              PbBreathingExerciseResultValidity.internalGetVerifier(),
            };
            java.lang.String info =
                "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0002\u0001\u1509\u0000" +
                "\u0002\u1509\u0001\u0003\u1009\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006" +
                "\u100b\u0005\u0007\u100b\u0006\b\u100b\u0007\t\u100b\b\n\u100b\t\u000b\u100b" +
                "\n\f\u100b\u000b\r\u1001\f\u000e\u100c\r";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbBreathingExerciseResult> parser = PARSER;
          if (parser == null) {
            synchronized (PbBreathingExerciseResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbBreathingExerciseResult>(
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


    private static final PbBreathingExerciseResult DEFAULT_INSTANCE;
    static {
      PbBreathingExerciseResult defaultInstance = new PbBreathingExerciseResult();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbBreathingExerciseResult.class, defaultInstance);
    }

    public static PbBreathingExerciseResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbBreathingExerciseResult> PARSER;

    public static com.google.protobuf.Parser<PbBreathingExerciseResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbBreathingExerciseResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    Types.PbDuration getDuration();

    int getHrAvg();

    int getHrMin();

    float getMeasuredBreathingRate();

    int getResultLevelAverage();

    int getResultLevelMax();

    int getResultZoneHighTime();

    int getResultZoneLowTime();

    int getResultZoneMidTime();

    Types.PbLocalDateTime getStartTime();

    Types.PbDuration getTargetDuration();

    int getTargetExhaleDuration();

    int getTargetInhaleDuration();

    PbBreathingExerciseResult.PbBreathingExerciseResultValidity getValidity();

    boolean hasDuration();

    boolean hasHrAvg();

    boolean hasHrMin();

    boolean hasMeasuredBreathingRate();

    boolean hasResultLevelAverage();

    boolean hasResultLevelMax();

    boolean hasResultZoneHighTime();

    boolean hasResultZoneLowTime();

    boolean hasResultZoneMidTime();

    boolean hasStartTime();

    boolean hasTargetDuration();

    boolean hasTargetExhaleDuration();

    boolean hasTargetInhaleDuration();

    boolean hasValidity();
  }
}

package fi.velvotro.remote.representation.protobuf;

import fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime;

public final class RunningPerformanceTestResult {
  private RunningPerformanceTestResult() {
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code PbRunningPerformanceTestType}
   */
  public enum PbRunningPerformanceTestType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RUNNING_PERFORMANCE_TEST_TYPE_MAX = 1;</code>
     */
    RUNNING_PERFORMANCE_TEST_TYPE_MAX(1),
    /**
     * <code>RUNNING_PERFORMANCE_TEST_TYPE_SUB = 2;</code>
     */
    RUNNING_PERFORMANCE_TEST_TYPE_SUB(2),
    /**
     * <code>RUNNING_PERFORMANCE_TEST_TYPE_FAIL = 3;</code>
     */
    RUNNING_PERFORMANCE_TEST_TYPE_FAIL(3),
    ;

    /**
     * <code>RUNNING_PERFORMANCE_TEST_TYPE_MAX = 1;</code>
     */
    public static final int RUNNING_PERFORMANCE_TEST_TYPE_MAX_VALUE = 1;
    /**
     * <code>RUNNING_PERFORMANCE_TEST_TYPE_SUB = 2;</code>
     */
    public static final int RUNNING_PERFORMANCE_TEST_TYPE_SUB_VALUE = 2;
    /**
     * <code>RUNNING_PERFORMANCE_TEST_TYPE_FAIL = 3;</code>
     */
    public static final int RUNNING_PERFORMANCE_TEST_TYPE_FAIL_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PbRunningPerformanceTestType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbRunningPerformanceTestType forNumber(int value) {
      switch (value) {
        case 1: return RUNNING_PERFORMANCE_TEST_TYPE_MAX;
        case 2: return RUNNING_PERFORMANCE_TEST_TYPE_SUB;
        case 3: return RUNNING_PERFORMANCE_TEST_TYPE_FAIL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbRunningPerformanceTestType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbRunningPerformanceTestType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbRunningPerformanceTestType>() {
            public PbRunningPerformanceTestType findValueByNumber(int number) {
              return PbRunningPerformanceTestType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PbRunningPerformanceTestTypeVerifier.INSTANCE;
    }

    private static final class PbRunningPerformanceTestTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbRunningPerformanceTestTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return PbRunningPerformanceTestType.forNumber(number) != null;
            }
          };

    private final int value;

    private PbRunningPerformanceTestType(int value) {
      this.value = value;
    }
  }

  public interface PbRunningPerformanceTestResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     */
    boolean hasStartTime();
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     */
    PbLocalDateTime getStartTime();

    /**
     * <code>required PbRunningPerformanceTestType running_performance_test_type = 2 [default = RUNNING_PERFORMANCE_TEST_TYPE_MAX];</code>
     */
    boolean hasRunningPerformanceTestType();
    /**
     * <code>required PbRunningPerformanceTestType running_performance_test_type = 2 [default = RUNNING_PERFORMANCE_TEST_TYPE_MAX];</code>
     */
    PbRunningPerformanceTestType getRunningPerformanceTestType();

    /**
     * <code>optional float maximum_aerobic_speed = 3;</code>
     */
    boolean hasMaximumAerobicSpeed();
    /**
     * <code>optional float maximum_aerobic_speed = 3;</code>
     */
    float getMaximumAerobicSpeed();

    /**
     * <code>optional int32 maximum_aerobic_power = 4;</code>
     */
    boolean hasMaximumAerobicPower();
    /**
     * <code>optional int32 maximum_aerobic_power = 4;</code>
     */
    int getMaximumAerobicPower();

    /**
     * <code>optional uint32 hr_max = 5;</code>
     */
    boolean hasHrMax();
    /**
     * <code>optional uint32 hr_max = 5;</code>
     */
    int getHrMax();

    /**
     * <code>optional uint32 vo2max = 6;</code>
     */
    boolean hasVo2Max();
    /**
     * <code>optional uint32 vo2max = 6;</code>
     */
    int getVo2Max();
  }
  /**
   * Protobuf type {@code PbRunningPerformanceTestResult}
   */
  public static final class PbRunningPerformanceTestResult extends
      com.google.protobuf.GeneratedMessageLite<
          PbRunningPerformanceTestResult, PbRunningPerformanceTestResult.Builder> implements
      PbRunningPerformanceTestResultOrBuilder {
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int START_TIME_FIELD_NUMBER = 1;
    private PbLocalDateTime startTime_;
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     */
    @Override
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     */
    @Override
    public PbLocalDateTime getStartTime() {
      return startTime_ == null ? PbLocalDateTime.getDefaultInstance() : startTime_;
    }
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     */
    private void setStartTime(PbLocalDateTime value) {
      value.getClass();
  startTime_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeStartTime(PbLocalDateTime value) {
      value.getClass();
  if (startTime_ != null &&
        startTime_ != PbLocalDateTime.getDefaultInstance()) {
      startTime_ =
        PbLocalDateTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
    } else {
      startTime_ = value;
    }
    bitField0_ |= 0x00000001;
      }
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearStartTime() {  startTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int RUNNING_PERFORMANCE_TEST_TYPE_FIELD_NUMBER = 2;
    private int runningPerformanceTestType_ = 1;
    /**
     * <code>required PbRunningPerformanceTestType running_performance_test_type = 2 [default = RUNNING_PERFORMANCE_TEST_TYPE_MAX];</code>
     */
    @Override
    public boolean hasRunningPerformanceTestType() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required PbRunningPerformanceTestType running_performance_test_type = 2 [default = RUNNING_PERFORMANCE_TEST_TYPE_MAX];</code>
     */
    @Override
    public PbRunningPerformanceTestType getRunningPerformanceTestType() {
      PbRunningPerformanceTestType result = PbRunningPerformanceTestType.forNumber(runningPerformanceTestType_);
      return result == null ? PbRunningPerformanceTestType.RUNNING_PERFORMANCE_TEST_TYPE_MAX : result;
    }
    /**
     * <code>required PbRunningPerformanceTestType running_performance_test_type = 2 [default = RUNNING_PERFORMANCE_TEST_TYPE_MAX];</code>
     */
    private void setRunningPerformanceTestType(PbRunningPerformanceTestType value) {
      runningPerformanceTestType_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required PbRunningPerformanceTestType running_performance_test_type = 2 [default = RUNNING_PERFORMANCE_TEST_TYPE_MAX];</code>
     */
    @SuppressWarnings("unused")
    private void clearRunningPerformanceTestType() {
      bitField0_ = (bitField0_ & ~0x00000002);
      runningPerformanceTestType_ = 1;
    }

    public static final int MAXIMUM_AEROBIC_SPEED_FIELD_NUMBER = 3;
    private float maximumAerobicSpeed_;
    /**
     * <code>optional float maximum_aerobic_speed = 3;</code>
     */
    @Override
    public boolean hasMaximumAerobicSpeed() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional float maximum_aerobic_speed = 3;</code>
     */
    @Override
    public float getMaximumAerobicSpeed() {
      return maximumAerobicSpeed_;
    }
    /**
     * <code>optional float maximum_aerobic_speed = 3;</code>
     */
    private void setMaximumAerobicSpeed(float value) {
      bitField0_ |= 0x00000004;
      maximumAerobicSpeed_ = value;
    }
    /**
     * <code>optional float maximum_aerobic_speed = 3;</code>
     */
    @SuppressWarnings("unused")
    private void clearMaximumAerobicSpeed() {
      bitField0_ = (bitField0_ & ~0x00000004);
      maximumAerobicSpeed_ = 0F;
    }

    public static final int MAXIMUM_AEROBIC_POWER_FIELD_NUMBER = 4;
    private int maximumAerobicPower_;
    /**
     * <code>optional int32 maximum_aerobic_power = 4;</code>
     */
    @Override
    public boolean hasMaximumAerobicPower() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int32 maximum_aerobic_power = 4;</code>
     */
    @Override
    public int getMaximumAerobicPower() {
      return maximumAerobicPower_;
    }
    /**
     * <code>optional int32 maximum_aerobic_power = 4;</code>
     */
    private void setMaximumAerobicPower(int value) {
      bitField0_ |= 0x00000008;
      maximumAerobicPower_ = value;
    }
    /**
     * <code>optional int32 maximum_aerobic_power = 4;</code>
     */
    @SuppressWarnings("unused")
    private void clearMaximumAerobicPower() {
      bitField0_ = (bitField0_ & ~0x00000008);
      maximumAerobicPower_ = 0;
    }

    public static final int HR_MAX_FIELD_NUMBER = 5;
    private int hrMax_;
    /**
     * <code>optional uint32 hr_max = 5;</code>
     */
    @Override
    public boolean hasHrMax() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional uint32 hr_max = 5;</code>
     */
    @Override
    public int getHrMax() {
      return hrMax_;
    }
    /**
     * <code>optional uint32 hr_max = 5;</code>
     */
    private void setHrMax(int value) {
      bitField0_ |= 0x00000010;
      hrMax_ = value;
    }
    /**
     * <code>optional uint32 hr_max = 5;</code>
     */
    @SuppressWarnings("unused")
    private void clearHrMax() {
      bitField0_ = (bitField0_ & ~0x00000010);
      hrMax_ = 0;
    }

    public static final int VO2MAX_FIELD_NUMBER = 6;
    private int vo2Max_;
    /**
     * <code>optional uint32 vo2max = 6;</code>
     */
    @Override
    public boolean hasVo2Max() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional uint32 vo2max = 6;</code>
     */
    @Override
    public int getVo2Max() {
      return vo2Max_;
    }
    /**
     * <code>optional uint32 vo2max = 6;</code>
     */
    private void setVo2Max(int value) {
      bitField0_ |= 0x00000020;
      vo2Max_ = value;
    }
    /**
     * <code>optional uint32 vo2max = 6;</code>
     */
    @SuppressWarnings("unused")
    private void clearVo2Max() {
      bitField0_ = (bitField0_ & ~0x00000020);
      vo2Max_ = 0;
    }

    public static PbRunningPerformanceTestResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRunningPerformanceTestResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRunningPerformanceTestResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRunningPerformanceTestResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRunningPerformanceTestResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRunningPerformanceTestResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRunningPerformanceTestResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRunningPerformanceTestResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRunningPerformanceTestResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbRunningPerformanceTestResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRunningPerformanceTestResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRunningPerformanceTestResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbRunningPerformanceTestResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbRunningPerformanceTestResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbRunningPerformanceTestResult, Builder> implements
        PbRunningPerformanceTestResultOrBuilder {
      // Construct using RunningPerformanceTestResult.PbRunningPerformanceTestResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       */
      @Override
      public boolean hasStartTime() {
        return instance.hasStartTime();
      }
      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       */
      @Override
      public PbLocalDateTime getStartTime() {
        return instance.getStartTime();
      }
      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       */
      public Builder setStartTime(PbLocalDateTime value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
        }
      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       */
      public Builder setStartTime(
          PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setStartTime(builderForValue.build());
        return this;
      }
      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       */
      public Builder mergeStartTime(PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeStartTime(value);
        return this;
      }
      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       */
      public Builder clearStartTime() {  copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      /**
       * <code>required PbRunningPerformanceTestType running_performance_test_type = 2 [default = RUNNING_PERFORMANCE_TEST_TYPE_MAX];</code>
       */
      @Override
      public boolean hasRunningPerformanceTestType() {
        return instance.hasRunningPerformanceTestType();
      }
      /**
       * <code>required PbRunningPerformanceTestType running_performance_test_type = 2 [default = RUNNING_PERFORMANCE_TEST_TYPE_MAX];</code>
       */
      @Override
      public PbRunningPerformanceTestType getRunningPerformanceTestType() {
        return instance.getRunningPerformanceTestType();
      }
      /**
       * <code>required PbRunningPerformanceTestType running_performance_test_type = 2 [default = RUNNING_PERFORMANCE_TEST_TYPE_MAX];</code>
       */
      public Builder setRunningPerformanceTestType(PbRunningPerformanceTestType value) {
        copyOnWrite();
        instance.setRunningPerformanceTestType(value);
        return this;
      }
      /**
       * <code>required PbRunningPerformanceTestType running_performance_test_type = 2 [default = RUNNING_PERFORMANCE_TEST_TYPE_MAX];</code>
       */
      public Builder clearRunningPerformanceTestType() {
        copyOnWrite();
        instance.clearRunningPerformanceTestType();
        return this;
      }

      /**
       * <code>optional float maximum_aerobic_speed = 3;</code>
       */
      @Override
      public boolean hasMaximumAerobicSpeed() {
        return instance.hasMaximumAerobicSpeed();
      }
      /**
       * <code>optional float maximum_aerobic_speed = 3;</code>
       */
      @Override
      public float getMaximumAerobicSpeed() {
        return instance.getMaximumAerobicSpeed();
      }
      /**
       * <code>optional float maximum_aerobic_speed = 3;</code>
       */
      public Builder setMaximumAerobicSpeed(float value) {
        copyOnWrite();
        instance.setMaximumAerobicSpeed(value);
        return this;
      }
      /**
       * <code>optional float maximum_aerobic_speed = 3;</code>
       */
      public Builder clearMaximumAerobicSpeed() {
        copyOnWrite();
        instance.clearMaximumAerobicSpeed();
        return this;
      }

      /**
       * <code>optional int32 maximum_aerobic_power = 4;</code>
       */
      @Override
      public boolean hasMaximumAerobicPower() {
        return instance.hasMaximumAerobicPower();
      }
      /**
       * <code>optional int32 maximum_aerobic_power = 4;</code>
       */
      @Override
      public int getMaximumAerobicPower() {
        return instance.getMaximumAerobicPower();
      }
      /**
       * <code>optional int32 maximum_aerobic_power = 4;</code>
       */
      public Builder setMaximumAerobicPower(int value) {
        copyOnWrite();
        instance.setMaximumAerobicPower(value);
        return this;
      }
      /**
       * <code>optional int32 maximum_aerobic_power = 4;</code>
       */
      public Builder clearMaximumAerobicPower() {
        copyOnWrite();
        instance.clearMaximumAerobicPower();
        return this;
      }

      /**
       * <code>optional uint32 hr_max = 5;</code>
       */
      @Override
      public boolean hasHrMax() {
        return instance.hasHrMax();
      }
      /**
       * <code>optional uint32 hr_max = 5;</code>
       */
      @Override
      public int getHrMax() {
        return instance.getHrMax();
      }
      /**
       * <code>optional uint32 hr_max = 5;</code>
       */
      public Builder setHrMax(int value) {
        copyOnWrite();
        instance.setHrMax(value);
        return this;
      }
      /**
       * <code>optional uint32 hr_max = 5;</code>
       */
      public Builder clearHrMax() {
        copyOnWrite();
        instance.clearHrMax();
        return this;
      }

      /**
       * <code>optional uint32 vo2max = 6;</code>
       */
      @Override
      public boolean hasVo2Max() {
        return instance.hasVo2Max();
      }
      /**
       * <code>optional uint32 vo2max = 6;</code>
       */
      @Override
      public int getVo2Max() {
        return instance.getVo2Max();
      }
      /**
       * <code>optional uint32 vo2max = 6;</code>
       */
      public Builder setVo2Max(int value) {
        copyOnWrite();
        instance.setVo2Max(value);
        return this;
      }
      /**
       * <code>optional uint32 vo2max = 6;</code>
       */
      public Builder clearVo2Max() {
        copyOnWrite();
        instance.clearVo2Max();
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
          return new PbRunningPerformanceTestResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "startTime_",
              "runningPerformanceTestType_",
              PbRunningPerformanceTestType.internalGetVerifier(),
              "maximumAerobicSpeed_",
              "maximumAerobicPower_",
              "hrMax_",
              "vo2Max_",
            };
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0002\u0001\u1509\u0000" +
                "\u0002\u150c\u0001\u0003\u1001\u0002\u0004\u1004\u0003\u0005\u100b\u0004\u0006" +
                "\u100b\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbRunningPerformanceTestResult> parser = PARSER;
          if (parser == null) {
            synchronized (PbRunningPerformanceTestResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbRunningPerformanceTestResult>(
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


    private static final PbRunningPerformanceTestResult DEFAULT_INSTANCE;
    static {
      PbRunningPerformanceTestResult defaultInstance = new PbRunningPerformanceTestResult();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbRunningPerformanceTestResult.class, defaultInstance);
    }

    public static PbRunningPerformanceTestResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbRunningPerformanceTestResult> PARSER;

    public static com.google.protobuf.Parser<PbRunningPerformanceTestResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

package fi.velvotro.remote.representation.protobuf;

public final class DailyTrainingLoadAndRecoveryStatus {
  private DailyTrainingLoadAndRecoveryStatus() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class PbDailyTrainingLoadAndRecoveryStatus extends
      com.google.protobuf.GeneratedMessageLite<
          PbDailyTrainingLoadAndRecoveryStatus, PbDailyTrainingLoadAndRecoveryStatus.Builder> implements
      PbDailyTrainingLoadAndRecoveryStatusOrBuilder {
    private PbDailyTrainingLoadAndRecoveryStatus() {
    }
    private int bitField0_;
    // Cached result of the initialization check; 2 means not computed yet.
    private byte memoizedIsInitialized = 2;
    public static final int CARDIO_LOADS_FIELD_NUMBER = 1;
    private PbDailyCardioLoads cardioLoads_;
    @java.lang.Override
    public boolean hasCardioLoads() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public PbDailyCardioLoads getCardioLoads() {
      return cardioLoads_ == null ? PbDailyCardioLoads.getDefaultInstance() : cardioLoads_;
    }
    private void setCardioLoads(PbDailyCardioLoads value) {
      value.getClass();
      cardioLoads_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeCardioLoads(PbDailyCardioLoads value) {
      value.getClass();
      if (cardioLoads_ != null &&
          cardioLoads_ != PbDailyCardioLoads.getDefaultInstance()) {
        cardioLoads_ =
          PbDailyCardioLoads.newBuilder(cardioLoads_).mergeFrom(value).buildPartial();
      } else {
        cardioLoads_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearCardioLoads() {  cardioLoads_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CARDIO_LOAD_90D_AVERAGE_FIELD_NUMBER = 2;
    private float cardioLoad90DAverage_;
    @java.lang.Override
    public boolean hasCardioLoad90DAverage() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public float getCardioLoad90DAverage() {
      return cardioLoad90DAverage_;
    }
    private void setCardioLoad90DAverage(float value) {
      bitField0_ |= 0x00000002;
      cardioLoad90DAverage_ = value;
    }
    private void clearCardioLoad90DAverage() {
      bitField0_ = (bitField0_ & ~0x00000002);
      cardioLoad90DAverage_ = 0F;
    }

    public static final int OBSOLETE_DAILY_BALANCE_FEEDBACK_FIELD_NUMBER = 3;
    private int oBSOLETEDailyBalanceFeedback_ = -1;
    @java.lang.Override
    public boolean hasOBSOLETEDailyBalanceFeedback() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbDailyBalanceFeedback getOBSOLETEDailyBalanceFeedback() {
      fi.velvotro.remote.representation.protobuf.Types.PbDailyBalanceFeedback result = fi.velvotro.remote.representation.protobuf.Types.PbDailyBalanceFeedback.forNumber(oBSOLETEDailyBalanceFeedback_);
      return result == null ? fi.velvotro.remote.representation.protobuf.Types.PbDailyBalanceFeedback.DB_NOT_CALCULATED : result;
    }
    private void setOBSOLETEDailyBalanceFeedback(fi.velvotro.remote.representation.protobuf.Types.PbDailyBalanceFeedback value) {
      oBSOLETEDailyBalanceFeedback_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    private void clearOBSOLETEDailyBalanceFeedback() {
      bitField0_ = (bitField0_ & ~0x00000004);
      oBSOLETEDailyBalanceFeedback_ = -1;
    }

    public static final int CARDIO_RECOVERY_LEVEL_RESULT_FIELD_NUMBER = 4;
    private PbCardioRecoveryLevelResult cardioRecoveryLevelResult_;
    @java.lang.Override
    public boolean hasCardioRecoveryLevelResult() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public PbCardioRecoveryLevelResult getCardioRecoveryLevelResult() {
      return cardioRecoveryLevelResult_ == null ? PbCardioRecoveryLevelResult.getDefaultInstance() : cardioRecoveryLevelResult_;
    }
    private void setCardioRecoveryLevelResult(PbCardioRecoveryLevelResult value) {
      value.getClass();
      cardioRecoveryLevelResult_ = value;
      bitField0_ |= 0x00000008;
    }
    private void mergeCardioRecoveryLevelResult(PbCardioRecoveryLevelResult value) {
      value.getClass();
      if (cardioRecoveryLevelResult_ != null &&
          cardioRecoveryLevelResult_ != PbCardioRecoveryLevelResult.getDefaultInstance()) {
        cardioRecoveryLevelResult_ =
          PbCardioRecoveryLevelResult.newBuilder(cardioRecoveryLevelResult_).mergeFrom(value).buildPartial();
      } else {
        cardioRecoveryLevelResult_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearCardioRecoveryLevelResult() {  cardioRecoveryLevelResult_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int MUSCLE_LOAD_90D_AVERAGE_FIELD_NUMBER = 5;
    private float muscleLoad90DAverage_;
    @java.lang.Override
    public boolean hasMuscleLoad90DAverage() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public float getMuscleLoad90DAverage() {
      return muscleLoad90DAverage_;
    }
    private void setMuscleLoad90DAverage(float value) {
      bitField0_ |= 0x00000010;
      muscleLoad90DAverage_ = value;
    }
    private void clearMuscleLoad90DAverage() {
      bitField0_ = (bitField0_ & ~0x00000010);
      muscleLoad90DAverage_ = 0F;
    }

    public static final int PERCEIVED_LOAD_90D_AVERAGE_FIELD_NUMBER = 6;
    private float perceivedLoad90DAverage_;
    @java.lang.Override
    public boolean hasPerceivedLoad90DAverage() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public float getPerceivedLoad90DAverage() {
      return perceivedLoad90DAverage_;
    }
    private void setPerceivedLoad90DAverage(float value) {
      bitField0_ |= 0x00000020;
      perceivedLoad90DAverage_ = value;
    }
    private void clearPerceivedLoad90DAverage() {
      bitField0_ = (bitField0_ & ~0x00000020);
      perceivedLoad90DAverage_ = 0F;
    }

    public static final int MUSCLE_RECOVERY_LEVEL_RESULT_FIELD_NUMBER = 7;
    private PbMuscleRecoveryLevelResult muscleRecoveryLevelResult_;
    @java.lang.Override
    public boolean hasMuscleRecoveryLevelResult() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public PbMuscleRecoveryLevelResult getMuscleRecoveryLevelResult() {
      return muscleRecoveryLevelResult_ == null ? PbMuscleRecoveryLevelResult.getDefaultInstance() : muscleRecoveryLevelResult_;
    }
    private void setMuscleRecoveryLevelResult(PbMuscleRecoveryLevelResult value) {
      value.getClass();
      muscleRecoveryLevelResult_ = value;
      bitField0_ |= 0x00000040;
    }
    private void mergeMuscleRecoveryLevelResult(PbMuscleRecoveryLevelResult value) {
      value.getClass();
      if (muscleRecoveryLevelResult_ != null &&
          muscleRecoveryLevelResult_ != PbMuscleRecoveryLevelResult.getDefaultInstance()) {
        muscleRecoveryLevelResult_ =
          PbMuscleRecoveryLevelResult.newBuilder(muscleRecoveryLevelResult_).mergeFrom(value).buildPartial();
      } else {
        muscleRecoveryLevelResult_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    private void clearMuscleRecoveryLevelResult() {  muscleRecoveryLevelResult_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int LAST_MODIFIED_FIELD_NUMBER = 100;
    private fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime lastModified_;
    @java.lang.Override
    public boolean hasLastModified() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime getLastModified() {
      return lastModified_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
    }
    private void setLastModified(fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime value) {
      value.getClass();
      lastModified_ = value;
      bitField0_ |= 0x00000080;
    }
    private void mergeLastModified(fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime value) {
      value.getClass();
      if (lastModified_ != null &&
          lastModified_ != fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime.getDefaultInstance()) {
        lastModified_ =
          fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value).buildPartial();
      } else {
        lastModified_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    private void clearLastModified() {  lastModified_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbDailyTrainingLoadAndRecoveryStatus, Builder> implements
        PbDailyTrainingLoadAndRecoveryStatusOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasCardioLoads() {
        return instance.hasCardioLoads();
      }
      @java.lang.Override
      public PbDailyCardioLoads getCardioLoads() {
        return instance.getCardioLoads();
      }
      public Builder setCardioLoads(PbDailyCardioLoads value) {
        copyOnWrite();
        instance.setCardioLoads(value);
        return this;
        }
      public Builder setCardioLoads(
          PbDailyCardioLoads.Builder builderForValue) {
        copyOnWrite();
        instance.setCardioLoads(builderForValue.build());
        return this;
      }
      public Builder mergeCardioLoads(PbDailyCardioLoads value) {
        copyOnWrite();
        instance.mergeCardioLoads(value);
        return this;
      }
      public Builder clearCardioLoads() { copyOnWrite();
        instance.clearCardioLoads();
        return this;
      }

      @java.lang.Override
      public boolean hasCardioLoad90DAverage() {
        return instance.hasCardioLoad90DAverage();
      }
      @java.lang.Override
      public float getCardioLoad90DAverage() {
        return instance.getCardioLoad90DAverage();
      }
      public Builder setCardioLoad90DAverage(float value) {
        copyOnWrite();
        instance.setCardioLoad90DAverage(value);
        return this;
      }
      public Builder clearCardioLoad90DAverage() {  copyOnWrite();
        instance.clearCardioLoad90DAverage();
        return this;
      }

      @java.lang.Override
      public boolean hasOBSOLETEDailyBalanceFeedback() {
        return instance.hasOBSOLETEDailyBalanceFeedback();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbDailyBalanceFeedback getOBSOLETEDailyBalanceFeedback() {
        return instance.getOBSOLETEDailyBalanceFeedback();
      }
      public Builder setOBSOLETEDailyBalanceFeedback(fi.velvotro.remote.representation.protobuf.Types.PbDailyBalanceFeedback value) {
        copyOnWrite();
        instance.setOBSOLETEDailyBalanceFeedback(value);
        return this;
        }
      public Builder clearOBSOLETEDailyBalanceFeedback() {  copyOnWrite();
        instance.clearOBSOLETEDailyBalanceFeedback();
        return this;
      }

      @java.lang.Override
      public boolean hasCardioRecoveryLevelResult() {
        return instance.hasCardioRecoveryLevelResult();
      }
      @java.lang.Override
      public PbCardioRecoveryLevelResult getCardioRecoveryLevelResult() {
        return instance.getCardioRecoveryLevelResult();
      }
      public Builder setCardioRecoveryLevelResult(PbCardioRecoveryLevelResult value) {
        copyOnWrite();
        instance.setCardioRecoveryLevelResult(value);
        return this;
        }
      public Builder setCardioRecoveryLevelResult(
          PbCardioRecoveryLevelResult.Builder builderForValue) {
        copyOnWrite();
        instance.setCardioRecoveryLevelResult(builderForValue.build());
        return this;
      }
      public Builder mergeCardioRecoveryLevelResult(PbCardioRecoveryLevelResult value) {
        copyOnWrite();
        instance.mergeCardioRecoveryLevelResult(value);
        return this;
      }
      public Builder clearCardioRecoveryLevelResult() { copyOnWrite();
        instance.clearCardioRecoveryLevelResult();
        return this;
      }

      @java.lang.Override
      public boolean hasMuscleLoad90DAverage() {
        return instance.hasMuscleLoad90DAverage();
      }
      @java.lang.Override
      public float getMuscleLoad90DAverage() {
        return instance.getMuscleLoad90DAverage();
      }
      public Builder setMuscleLoad90DAverage(float value) {
        copyOnWrite();
        instance.setMuscleLoad90DAverage(value);
        return this;
      }
      public Builder clearMuscleLoad90DAverage() {  copyOnWrite();
        instance.clearMuscleLoad90DAverage();
        return this;
      }

      @java.lang.Override
      public boolean hasPerceivedLoad90DAverage() {
        return instance.hasPerceivedLoad90DAverage();
      }
      @java.lang.Override
      public float getPerceivedLoad90DAverage() {
        return instance.getPerceivedLoad90DAverage();
      }
      public Builder setPerceivedLoad90DAverage(float value) {
        copyOnWrite();
        instance.setPerceivedLoad90DAverage(value);
        return this;
      }
      public Builder clearPerceivedLoad90DAverage() {  copyOnWrite();
        instance.clearPerceivedLoad90DAverage();
        return this;
      }

      @java.lang.Override
      public boolean hasMuscleRecoveryLevelResult() {
        return instance.hasMuscleRecoveryLevelResult();
      }
      @java.lang.Override
      public PbMuscleRecoveryLevelResult getMuscleRecoveryLevelResult() {
        return instance.getMuscleRecoveryLevelResult();
      }
      public Builder setMuscleRecoveryLevelResult(PbMuscleRecoveryLevelResult value) {
        copyOnWrite();
        instance.setMuscleRecoveryLevelResult(value);
        return this;
        }
      public Builder setMuscleRecoveryLevelResult(
          PbMuscleRecoveryLevelResult.Builder builderForValue) {
        copyOnWrite();
        instance.setMuscleRecoveryLevelResult(builderForValue.build());
        return this;
      }
      public Builder mergeMuscleRecoveryLevelResult(PbMuscleRecoveryLevelResult value) {
        copyOnWrite();
        instance.mergeMuscleRecoveryLevelResult(value);
        return this;
      }
      public Builder clearMuscleRecoveryLevelResult() { copyOnWrite();
        instance.clearMuscleRecoveryLevelResult();
        return this;
      }

      @java.lang.Override
      public boolean hasLastModified() {
        return instance.hasLastModified();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime getLastModified() {
        return instance.getLastModified();
      }
      public Builder setLastModified(fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setLastModified(value);
        return this;
        }
      public Builder setLastModified(
          fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setLastModified(builderForValue.build());
        return this;
      }
      public Builder mergeLastModified(fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergeLastModified(value);
        return this;
      }
      public Builder clearLastModified() { copyOnWrite();
        instance.clearLastModified();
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
          return new fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "cardioLoads_",
              "cardioLoad90DAverage_",
              "oBSOLETEDailyBalanceFeedback_",
              fi.velvotro.remote.representation.protobuf.Types.PbDailyBalanceFeedback.internalGetVerifier(),
              "cardioRecoveryLevelResult_",
              "muscleLoad90DAverage_",
              "perceivedLoad90DAverage_",
              "muscleRecoveryLevelResult_",
              "lastModified_",
            };
            // Encoded field layout read by the schema-based parser.
            java.lang.String info =
                "\u0001\b\u0000\u0001\u0001d\b\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1001\u0001" +
                "\u0003\u100c\u0002\u0004\u1409\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1009" +
                "\u0006d\u1409\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus>(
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


    private static final fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbDailyTrainingLoadAndRecoveryStatus();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbDailyTrainingLoadAndRecoveryStatus.class, DEFAULT_INSTANCE);
    }

    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyTrainingLoadAndRecoveryStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbDailyTrainingLoadAndRecoveryStatus> PARSER;

    public static com.google.protobuf.Parser<PbDailyTrainingLoadAndRecoveryStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbDailyTrainingLoadAndRecoveryStatusOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasCardioLoads();
    PbDailyCardioLoads getCardioLoads();

    boolean hasCardioLoad90DAverage();
    float getCardioLoad90DAverage();

    boolean hasOBSOLETEDailyBalanceFeedback();
    fi.velvotro.remote.representation.protobuf.Types.PbDailyBalanceFeedback getOBSOLETEDailyBalanceFeedback();

    boolean hasCardioRecoveryLevelResult();
    PbCardioRecoveryLevelResult getCardioRecoveryLevelResult();

    boolean hasMuscleLoad90DAverage();
    float getMuscleLoad90DAverage();

    boolean hasPerceivedLoad90DAverage();
    float getPerceivedLoad90DAverage();

    boolean hasMuscleRecoveryLevelResult();
    PbMuscleRecoveryLevelResult getMuscleRecoveryLevelResult();

    boolean hasLastModified();
    fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime getLastModified();
  }
  public static final class PbDailyCardioLoads extends
      com.google.protobuf.GeneratedMessageLite<
          PbDailyCardioLoads, PbDailyCardioLoads.Builder> implements
      PbDailyCardioLoadsOrBuilder {
    private PbDailyCardioLoads() {
    }
    public enum PbAcuteToChronicValidity
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>ATOC_VALIDITY_CANNOT_CALCULATE_NEW_USER = -2;</code>
       */
      ATOC_VALIDITY_CANNOT_CALCULATE_NEW_USER(-2),
      /**
       * <code>ATOC_VALIDITY_CANNOT_CALCULATE_OLD_USER = -1;</code>
       */
      ATOC_VALIDITY_CANNOT_CALCULATE_OLD_USER(-1),
      /**
       * <code>ATOC_VALIDITY_ROUGH_ESTIMATE = 0;</code>
       */
      ATOC_VALIDITY_ROUGH_ESTIMATE(0),
      /**
       * <code>ATOC_VALIDITY_OK = 1;</code>
       */
      ATOC_VALIDITY_OK(1),
      ;

      /**
       * <code>ATOC_VALIDITY_CANNOT_CALCULATE_NEW_USER = -2;</code>
       */
      public static final int ATOC_VALIDITY_CANNOT_CALCULATE_NEW_USER_VALUE = -2;
      /**
       * <code>ATOC_VALIDITY_CANNOT_CALCULATE_OLD_USER = -1;</code>
       */
      public static final int ATOC_VALIDITY_CANNOT_CALCULATE_OLD_USER_VALUE = -1;
      /**
       * <code>ATOC_VALIDITY_ROUGH_ESTIMATE = 0;</code>
       */
      public static final int ATOC_VALIDITY_ROUGH_ESTIMATE_VALUE = 0;
      /**
       * <code>ATOC_VALIDITY_OK = 1;</code>
       */
      public static final int ATOC_VALIDITY_OK_VALUE = 1;


      @java.lang.Override
      public final int getNumber() { return value; }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static PbAcuteToChronicValidity valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static PbAcuteToChronicValidity forNumber(int value) {
        switch (value) {
          case -2: return ATOC_VALIDITY_CANNOT_CALCULATE_NEW_USER;
          case -1: return ATOC_VALIDITY_CANNOT_CALCULATE_OLD_USER;
          case 0: return ATOC_VALIDITY_ROUGH_ESTIMATE;
          case 1: return ATOC_VALIDITY_OK;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbAcuteToChronicValidity>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbAcuteToChronicValidity> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbAcuteToChronicValidity>() {
              @java.lang.Override
              public PbAcuteToChronicValidity findValueByNumber(int number) {
                return PbAcuteToChronicValidity.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return PbAcuteToChronicValidityVerifier.INSTANCE;
      }

      private static final class PbAcuteToChronicValidityVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbAcuteToChronicValidityVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return PbAcuteToChronicValidity.forNumber(number) != null;
              }
            };

      private final int value;

      private PbAcuteToChronicValidity(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // Cached result of the initialization check; 2 means not computed yet.
    private byte memoizedIsInitialized = 2;
    public static final int DAILY_LOAD_FIELD_NUMBER = 1;
    private float dailyLoad_;
    @java.lang.Override
    public boolean hasDailyLoad() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public float getDailyLoad() {
      return dailyLoad_;
    }
    private void setDailyLoad(float value) {
      bitField0_ |= 0x00000001;
      dailyLoad_ = value;
    }
    private void clearDailyLoad() {
      bitField0_ = (bitField0_ & ~0x00000001);
      dailyLoad_ = 0F;
    }

    public static final int ACUTE_LOAD_FIELD_NUMBER = 2;
    private float acuteLoad_;
    @java.lang.Override
    public boolean hasAcuteLoad() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public float getAcuteLoad() {
      return acuteLoad_;
    }
    private void setAcuteLoad(float value) {
      bitField0_ |= 0x00000002;
      acuteLoad_ = value;
    }
    private void clearAcuteLoad() {
      bitField0_ = (bitField0_ & ~0x00000002);
      acuteLoad_ = 0F;
    }

    public static final int CHRONIC_LOAD_FIELD_NUMBER = 3;
    private float chronicLoad_;
    @java.lang.Override
    public boolean hasChronicLoad() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public float getChronicLoad() {
      return chronicLoad_;
    }
    private void setChronicLoad(float value) {
      bitField0_ |= 0x00000004;
      chronicLoad_ = value;
    }
    private void clearChronicLoad() {
      bitField0_ = (bitField0_ & ~0x00000004);
      chronicLoad_ = 0F;
    }

    public static final int ACUTE_TO_CHRONIC_VALIDITY_FIELD_NUMBER = 4;
    private int acuteToChronicValidity_ = -2;
    @java.lang.Override
    public boolean hasAcuteToChronicValidity() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public PbAcuteToChronicValidity getAcuteToChronicValidity() {
      PbAcuteToChronicValidity result = PbAcuteToChronicValidity.forNumber(acuteToChronicValidity_);
      return result == null ? PbAcuteToChronicValidity.ATOC_VALIDITY_CANNOT_CALCULATE_NEW_USER : result;
    }
    private void setAcuteToChronicValidity(PbAcuteToChronicValidity value) {
      acuteToChronicValidity_ = value.getNumber();
      bitField0_ |= 0x00000008;
    }
    private void clearAcuteToChronicValidity() {
      bitField0_ = (bitField0_ & ~0x00000008);
      acuteToChronicValidity_ = -2;
    }

    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbDailyCardioLoads, Builder> implements
        PbDailyCardioLoadsOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasDailyLoad() {
        return instance.hasDailyLoad();
      }
      @java.lang.Override
      public float getDailyLoad() {
        return instance.getDailyLoad();
      }
      public Builder setDailyLoad(float value) {
        copyOnWrite();
        instance.setDailyLoad(value);
        return this;
      }
      public Builder clearDailyLoad() {  copyOnWrite();
        instance.clearDailyLoad();
        return this;
      }

      @java.lang.Override
      public boolean hasAcuteLoad() {
        return instance.hasAcuteLoad();
      }
      @java.lang.Override
      public float getAcuteLoad() {
        return instance.getAcuteLoad();
      }
      public Builder setAcuteLoad(float value) {
        copyOnWrite();
        instance.setAcuteLoad(value);
        return this;
      }
      public Builder clearAcuteLoad() {  copyOnWrite();
        instance.clearAcuteLoad();
        return this;
      }

      @java.lang.Override
      public boolean hasChronicLoad() {
        return instance.hasChronicLoad();
      }
      @java.lang.Override
      public float getChronicLoad() {
        return instance.getChronicLoad();
      }
      public Builder setChronicLoad(float value) {
        copyOnWrite();
        instance.setChronicLoad(value);
        return this;
      }
      public Builder clearChronicLoad() {  copyOnWrite();
        instance.clearChronicLoad();
        return this;
      }

      @java.lang.Override
      public boolean hasAcuteToChronicValidity() {
        return instance.hasAcuteToChronicValidity();
      }
      @java.lang.Override
      public PbAcuteToChronicValidity getAcuteToChronicValidity() {
        return instance.getAcuteToChronicValidity();
      }
      public Builder setAcuteToChronicValidity(PbAcuteToChronicValidity value) {
        copyOnWrite();
        instance.setAcuteToChronicValidity(value);
        return this;
        }
      public Builder clearAcuteToChronicValidity() {  copyOnWrite();
        instance.clearAcuteToChronicValidity();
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
          return new fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "dailyLoad_",
              "acuteLoad_",
              "chronicLoad_",
              "acuteToChronicValidity_",
              PbAcuteToChronicValidity.internalGetVerifier(),
            };
            // Encoded field layout read by the schema-based parser.
            java.lang.String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1501\u0000\u0002" +
                "\u1501\u0001\u0003\u1501\u0002\u0004\u150c\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads>(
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


    private static final fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbDailyCardioLoads();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbDailyCardioLoads.class, DEFAULT_INSTANCE);
    }

    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbDailyCardioLoads getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbDailyCardioLoads> PARSER;

    public static com.google.protobuf.Parser<PbDailyCardioLoads> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbDailyCardioLoadsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDailyLoad();
    float getDailyLoad();

    boolean hasAcuteLoad();
    float getAcuteLoad();

    boolean hasChronicLoad();
    float getChronicLoad();

    boolean hasAcuteToChronicValidity();
    PbDailyCardioLoads.PbAcuteToChronicValidity getAcuteToChronicValidity();
  }
  public static final class PbCardioRecoveryLevelResult extends
      com.google.protobuf.GeneratedMessageLite<
          PbCardioRecoveryLevelResult, PbCardioRecoveryLevelResult.Builder> implements
      PbCardioRecoveryLevelResultOrBuilder {
    private PbCardioRecoveryLevelResult() {
    }
    public enum PbCardioRecoveryLevel
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>RECOVERY_LEVEL_NOT_CALCULATED = -1;</code>
       */
      RECOVERY_LEVEL_NOT_CALCULATED(-1),
      /**
       * <code>RECOVERY_LEVEL_OUTSIDE_LIMITS = 0;</code>
       */
      RECOVERY_LEVEL_OUTSIDE_LIMITS(0),
      /**
       * <code>RECOVERY_LEVEL_WITHIN_LIMITS = 1;</code>
       */
      RECOVERY_LEVEL_WITHIN_LIMITS(1),
      ;

      /**
       * <code>RECOVERY_LEVEL_NOT_CALCULATED = -1;</code>
       */
      public static final int RECOVERY_LEVEL_NOT_CALCULATED_VALUE = -1;
      /**
       * <code>RECOVERY_LEVEL_OUTSIDE_LIMITS = 0;</code>
       */
      public static final int RECOVERY_LEVEL_OUTSIDE_LIMITS_VALUE = 0;
      /**
       * <code>RECOVERY_LEVEL_WITHIN_LIMITS = 1;</code>
       */
      public static final int RECOVERY_LEVEL_WITHIN_LIMITS_VALUE = 1;


      @java.lang.Override
      public final int getNumber() { return value; }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static PbCardioRecoveryLevel valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static PbCardioRecoveryLevel forNumber(int value) {
        switch (value) {
          case -1: return RECOVERY_LEVEL_NOT_CALCULATED;
          case 0: return RECOVERY_LEVEL_OUTSIDE_LIMITS;
          case 1: return RECOVERY_LEVEL_WITHIN_LIMITS;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbCardioRecoveryLevel>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbCardioRecoveryLevel> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbCardioRecoveryLevel>() {
              @java.lang.Override
              public PbCardioRecoveryLevel findValueByNumber(int number) {
                return PbCardioRecoveryLevel.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return PbCardioRecoveryLevelVerifier.INSTANCE;
      }

      private static final class PbCardioRecoveryLevelVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbCardioRecoveryLevelVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return PbCardioRecoveryLevel.forNumber(number) != null;
              }
            };

      private final int value;

      private PbCardioRecoveryLevel(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // Cached result of the initialization check; 2 means not computed yet.
    private byte memoizedIsInitialized = 2;
    public static final int CARDIO_RECOVERY_LEVEL_FIELD_NUMBER = 1;
    private int cardioRecoveryLevel_ = -1;
    @java.lang.Override
    public boolean hasCardioRecoveryLevel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public PbCardioRecoveryLevel getCardioRecoveryLevel() {
      PbCardioRecoveryLevel result = PbCardioRecoveryLevel.forNumber(cardioRecoveryLevel_);
      return result == null ? PbCardioRecoveryLevel.RECOVERY_LEVEL_NOT_CALCULATED : result;
    }
    private void setCardioRecoveryLevel(PbCardioRecoveryLevel value) {
      cardioRecoveryLevel_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearCardioRecoveryLevel() {
      bitField0_ = (bitField0_ & ~0x00000001);
      cardioRecoveryLevel_ = -1;
    }

    public static final int SUPINE_LIMITS_FIELD_NUMBER = 2;
    private PbHrvLimits supineLimits_;
    @java.lang.Override
    public boolean hasSupineLimits() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public PbHrvLimits getSupineLimits() {
      return supineLimits_ == null ? PbHrvLimits.getDefaultInstance() : supineLimits_;
    }
    private void setSupineLimits(PbHrvLimits value) {
      value.getClass();
      supineLimits_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeSupineLimits(PbHrvLimits value) {
      value.getClass();
      if (supineLimits_ != null &&
          supineLimits_ != PbHrvLimits.getDefaultInstance()) {
        supineLimits_ =
          PbHrvLimits.newBuilder(supineLimits_).mergeFrom(value).buildPartial();
      } else {
        supineLimits_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearSupineLimits() {  supineLimits_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int STANDING_LIMITS_FIELD_NUMBER = 3;
    private PbHrvLimits standingLimits_;
    @java.lang.Override
    public boolean hasStandingLimits() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public PbHrvLimits getStandingLimits() {
      return standingLimits_ == null ? PbHrvLimits.getDefaultInstance() : standingLimits_;
    }
    private void setStandingLimits(PbHrvLimits value) {
      value.getClass();
      standingLimits_ = value;
      bitField0_ |= 0x00000004;
    }
    private void mergeStandingLimits(PbHrvLimits value) {
      value.getClass();
      if (standingLimits_ != null &&
          standingLimits_ != PbHrvLimits.getDefaultInstance()) {
        standingLimits_ =
          PbHrvLimits.newBuilder(standingLimits_).mergeFrom(value).buildPartial();
      } else {
        standingLimits_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearStandingLimits() {  standingLimits_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbCardioRecoveryLevelResult, Builder> implements
        PbCardioRecoveryLevelResultOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasCardioRecoveryLevel() {
        return instance.hasCardioRecoveryLevel();
      }
      @java.lang.Override
      public PbCardioRecoveryLevel getCardioRecoveryLevel() {
        return instance.getCardioRecoveryLevel();
      }
      public Builder setCardioRecoveryLevel(PbCardioRecoveryLevel value) {
        copyOnWrite();
        instance.setCardioRecoveryLevel(value);
        return this;
        }
      public Builder clearCardioRecoveryLevel() {  copyOnWrite();
        instance.clearCardioRecoveryLevel();
        return this;
      }

      @java.lang.Override
      public boolean hasSupineLimits() {
        return instance.hasSupineLimits();
      }
      @java.lang.Override
      public PbHrvLimits getSupineLimits() {
        return instance.getSupineLimits();
      }
      public Builder setSupineLimits(PbHrvLimits value) {
        copyOnWrite();
        instance.setSupineLimits(value);
        return this;
        }
      public Builder setSupineLimits(
          PbHrvLimits.Builder builderForValue) {
        copyOnWrite();
        instance.setSupineLimits(builderForValue.build());
        return this;
      }
      public Builder mergeSupineLimits(PbHrvLimits value) {
        copyOnWrite();
        instance.mergeSupineLimits(value);
        return this;
      }
      public Builder clearSupineLimits() { copyOnWrite();
        instance.clearSupineLimits();
        return this;
      }

      @java.lang.Override
      public boolean hasStandingLimits() {
        return instance.hasStandingLimits();
      }
      @java.lang.Override
      public PbHrvLimits getStandingLimits() {
        return instance.getStandingLimits();
      }
      public Builder setStandingLimits(PbHrvLimits value) {
        copyOnWrite();
        instance.setStandingLimits(value);
        return this;
        }
      public Builder setStandingLimits(
          PbHrvLimits.Builder builderForValue) {
        copyOnWrite();
        instance.setStandingLimits(builderForValue.build());
        return this;
      }
      public Builder mergeStandingLimits(PbHrvLimits value) {
        copyOnWrite();
        instance.mergeStandingLimits(value);
        return this;
      }
      public Builder clearStandingLimits() { copyOnWrite();
        instance.clearStandingLimits();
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
          return new fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "cardioRecoveryLevel_",
              PbCardioRecoveryLevel.internalGetVerifier(),
              "supineLimits_",
              "standingLimits_",
            };
            // Encoded field layout read by the schema-based parser.
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u150c\u0000\u0002" +
                "\u1409\u0001\u0003\u1409\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult>(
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


    private static final fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbCardioRecoveryLevelResult();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbCardioRecoveryLevelResult.class, DEFAULT_INSTANCE);
    }

    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbCardioRecoveryLevelResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbCardioRecoveryLevelResult> PARSER;

    public static com.google.protobuf.Parser<PbCardioRecoveryLevelResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbCardioRecoveryLevelResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasCardioRecoveryLevel();
    PbCardioRecoveryLevelResult.PbCardioRecoveryLevel getCardioRecoveryLevel();

    boolean hasSupineLimits();
    PbHrvLimits getSupineLimits();

    boolean hasStandingLimits();
    PbHrvLimits getStandingLimits();
  }
  public static final class PbHrvLimits extends
      com.google.protobuf.GeneratedMessageLite<
          PbHrvLimits, PbHrvLimits.Builder> implements
      PbHrvLimitsOrBuilder {
    private PbHrvLimits() {
    }
    private int bitField0_;
    // Cached result of the initialization check; 2 means not computed yet.
    private byte memoizedIsInitialized = 2;
    public static final int LIMIT_MIN_FIELD_NUMBER = 1;
    private float limitMin_;
    @java.lang.Override
    public boolean hasLimitMin() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public float getLimitMin() {
      return limitMin_;
    }
    private void setLimitMin(float value) {
      bitField0_ |= 0x00000001;
      limitMin_ = value;
    }
    private void clearLimitMin() {
      bitField0_ = (bitField0_ & ~0x00000001);
      limitMin_ = 0F;
    }

    public static final int LIMIT_MAX_FIELD_NUMBER = 2;
    private float limitMax_;
    @java.lang.Override
    public boolean hasLimitMax() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public float getLimitMax() {
      return limitMax_;
    }
    private void setLimitMax(float value) {
      bitField0_ |= 0x00000002;
      limitMax_ = value;
    }
    private void clearLimitMax() {
      bitField0_ = (bitField0_ & ~0x00000002);
      limitMax_ = 0F;
    }

    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbHrvLimits, Builder> implements
        PbHrvLimitsOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasLimitMin() {
        return instance.hasLimitMin();
      }
      @java.lang.Override
      public float getLimitMin() {
        return instance.getLimitMin();
      }
      public Builder setLimitMin(float value) {
        copyOnWrite();
        instance.setLimitMin(value);
        return this;
      }
      public Builder clearLimitMin() {  copyOnWrite();
        instance.clearLimitMin();
        return this;
      }

      @java.lang.Override
      public boolean hasLimitMax() {
        return instance.hasLimitMax();
      }
      @java.lang.Override
      public float getLimitMax() {
        return instance.getLimitMax();
      }
      public Builder setLimitMax(float value) {
        copyOnWrite();
        instance.setLimitMax(value);
        return this;
      }
      public Builder clearLimitMax() {  copyOnWrite();
        instance.clearLimitMax();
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
          return new fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "limitMin_",
              "limitMax_",
            };
            // Encoded field layout read by the schema-based parser.
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1501\u0000\u0002" +
                "\u1501\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits>(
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


    private static final fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbHrvLimits();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbHrvLimits.class, DEFAULT_INSTANCE);
    }

    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbHrvLimits getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbHrvLimits> PARSER;

    public static com.google.protobuf.Parser<PbHrvLimits> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbHrvLimitsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasLimitMin();
    float getLimitMin();

    boolean hasLimitMax();
    float getLimitMax();
  }
  public static final class PbMuscleRecoveryLevelResult extends
      com.google.protobuf.GeneratedMessageLite<
          PbMuscleRecoveryLevelResult, PbMuscleRecoveryLevelResult.Builder> implements
      PbMuscleRecoveryLevelResultOrBuilder {
    private PbMuscleRecoveryLevelResult() {
    }
    public enum PbMuscleRecoveryLevel
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>NOT_CALCULATED = -1;</code>
       */
      NOT_CALCULATED(-1),
      /**
       * <code>NOT_RECOVERED = 0;</code>
       */
      NOT_RECOVERED(0),
      /**
       * <code>RECOVERED = 1;</code>
       */
      RECOVERED(1),
      ;

      /**
       * <code>NOT_CALCULATED = -1;</code>
       */
      public static final int NOT_CALCULATED_VALUE = -1;
      /**
       * <code>NOT_RECOVERED = 0;</code>
       */
      public static final int NOT_RECOVERED_VALUE = 0;
      /**
       * <code>RECOVERED = 1;</code>
       */
      public static final int RECOVERED_VALUE = 1;


      @java.lang.Override
      public final int getNumber() { return value; }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static PbMuscleRecoveryLevel valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static PbMuscleRecoveryLevel forNumber(int value) {
        switch (value) {
          case -1: return NOT_CALCULATED;
          case 0: return NOT_RECOVERED;
          case 1: return RECOVERED;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbMuscleRecoveryLevel>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbMuscleRecoveryLevel> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbMuscleRecoveryLevel>() {
              @java.lang.Override
              public PbMuscleRecoveryLevel findValueByNumber(int number) {
                return PbMuscleRecoveryLevel.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier
          internalGetVerifier() {
        return PbMuscleRecoveryLevelVerifier.INSTANCE;
      }

      private static final class PbMuscleRecoveryLevelVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbMuscleRecoveryLevelVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return PbMuscleRecoveryLevel.forNumber(number) != null;
              }
            };

      private final int value;

      private PbMuscleRecoveryLevel(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    public static final int MUSCLE_RECOVERY_LEVEL_FIELD_NUMBER = 1;
    private int muscleRecoveryLevel_ = -1;
    @java.lang.Override
    public boolean hasMuscleRecoveryLevel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public PbMuscleRecoveryLevel getMuscleRecoveryLevel() {
      PbMuscleRecoveryLevel result = PbMuscleRecoveryLevel.forNumber(muscleRecoveryLevel_);
      return result == null ? PbMuscleRecoveryLevel.NOT_CALCULATED : result;
    }
    private void setMuscleRecoveryLevel(PbMuscleRecoveryLevel value) {
      muscleRecoveryLevel_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearMuscleRecoveryLevel() {
      bitField0_ = (bitField0_ & ~0x00000001);
      muscleRecoveryLevel_ = -1;
    }

    public static final int LOW_LIMIT_FIELD_NUMBER = 2;
    private float lowLimit_;
    @java.lang.Override
    public boolean hasLowLimit() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public float getLowLimit() {
      return lowLimit_;
    }
    private void setLowLimit(float value) {
      bitField0_ |= 0x00000002;
      lowLimit_ = value;
    }
    private void clearLowLimit() {
      bitField0_ = (bitField0_ & ~0x00000002);
      lowLimit_ = 0F;
    }

    public static final int BASELINE_AVERAGE_FIELD_NUMBER = 3;
    private float baselineAverage_;
    @java.lang.Override
    public boolean hasBaselineAverage() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public float getBaselineAverage() {
      return baselineAverage_;
    }
    private void setBaselineAverage(float value) {
      bitField0_ |= 0x00000004;
      baselineAverage_ = value;
    }
    private void clearBaselineAverage() {
      bitField0_ = (bitField0_ & ~0x00000004);
      baselineAverage_ = 0F;
    }

    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbMuscleRecoveryLevelResult, Builder> implements
        PbMuscleRecoveryLevelResultOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasMuscleRecoveryLevel() {
        return instance.hasMuscleRecoveryLevel();
      }
      @java.lang.Override
      public PbMuscleRecoveryLevel getMuscleRecoveryLevel() {
        return instance.getMuscleRecoveryLevel();
      }
      public Builder setMuscleRecoveryLevel(PbMuscleRecoveryLevel value) {
        copyOnWrite();
        instance.setMuscleRecoveryLevel(value);
        return this;
        }
      public Builder clearMuscleRecoveryLevel() {  copyOnWrite();
        instance.clearMuscleRecoveryLevel();
        return this;
      }

      @java.lang.Override
      public boolean hasLowLimit() {
        return instance.hasLowLimit();
      }
      @java.lang.Override
      public float getLowLimit() {
        return instance.getLowLimit();
      }
      public Builder setLowLimit(float value) {
        copyOnWrite();
        instance.setLowLimit(value);
        return this;
      }
      public Builder clearLowLimit() {  copyOnWrite();
        instance.clearLowLimit();
        return this;
      }

      @java.lang.Override
      public boolean hasBaselineAverage() {
        return instance.hasBaselineAverage();
      }
      @java.lang.Override
      public float getBaselineAverage() {
        return instance.getBaselineAverage();
      }
      public Builder setBaselineAverage(float value) {
        copyOnWrite();
        instance.setBaselineAverage(value);
        return this;
      }
      public Builder clearBaselineAverage() {  copyOnWrite();
        instance.clearBaselineAverage();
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
          return new fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "muscleRecoveryLevel_",
              PbMuscleRecoveryLevel.internalGetVerifier(),
              "lowLimit_",
              "baselineAverage_",
            };
            // Encoded field layout read by the schema-based parser.
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002" +
                "\u1001\u0001\u0003\u1001\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // No required fields, so this message is always initialized.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbMuscleRecoveryLevelResult();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbMuscleRecoveryLevelResult.class, DEFAULT_INSTANCE);
    }

    public static fi.velvotro.remote.representation.protobuf.DailyTrainingLoadAndRecoveryStatus.PbMuscleRecoveryLevelResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbMuscleRecoveryLevelResult> PARSER;

    public static com.google.protobuf.Parser<PbMuscleRecoveryLevelResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbMuscleRecoveryLevelResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasMuscleRecoveryLevel();
    PbMuscleRecoveryLevelResult.PbMuscleRecoveryLevel getMuscleRecoveryLevel();

    boolean hasLowLimit();
    float getLowLimit();

    boolean hasBaselineAverage();
    float getBaselineAverage();
  }
}

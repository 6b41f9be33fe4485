package fi.velvotro.remote.representation.protobuf;

public final class ExerciseSamples2 {
  private ExerciseSamples2() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class PbExerciseSamplesSyncPoint extends
      com.google.protobuf.GeneratedMessageLite<
          PbExerciseSamplesSyncPoint, PbExerciseSamplesSyncPoint.Builder> implements
      PbExerciseSamplesSyncPointOrBuilder {
    private PbExerciseSamplesSyncPoint() {
      speedSampleGranularity_ = 1000;
      distanceSampleGranularity_ = 10;
      forwardAccelerationSampleGranularity_ = 100;
      accelerationMadSampleGranularity_ = 100;
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int INDEX_FIELD_NUMBER = 1;
    private int index_;
    public boolean hasIndex() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getIndex() {
      return index_;
    }
    private void setIndex(int value) {
      bitField0_ |= 0x00000001;
      index_ = value;
    }
    private void clearIndex() {
      bitField0_ = (bitField0_ & ~0x00000001);
      index_ = 0;
    }

    public static final int HEART_RATE_SAMPLE_FIELD_NUMBER = 2;
    private int heartRateSample_;
    public boolean hasHeartRateSample() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public int getHeartRateSample() {
      return heartRateSample_;
    }
    private void setHeartRateSample(int value) {
      bitField0_ |= 0x00000002;
      heartRateSample_ = value;
    }
    private void clearHeartRateSample() {
      bitField0_ = (bitField0_ & ~0x00000002);
      heartRateSample_ = 0;
    }

    public static final int CADENCE_SAMPLE_FIELD_NUMBER = 3;
    private int cadenceSample_;
    public boolean hasCadenceSample() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public int getCadenceSample() {
      return cadenceSample_;
    }
    private void setCadenceSample(int value) {
      bitField0_ |= 0x00000004;
      cadenceSample_ = value;
    }
    private void clearCadenceSample() {
      bitField0_ = (bitField0_ & ~0x00000004);
      cadenceSample_ = 0;
    }

    public static final int SPEED_SAMPLE_FIELD_NUMBER = 4;
    private float speedSample_;
    public boolean hasSpeedSample() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public float getSpeedSample() {
      return speedSample_;
    }
    private void setSpeedSample(float value) {
      bitField0_ |= 0x00000008;
      speedSample_ = value;
    }
    private void clearSpeedSample() {
      bitField0_ = (bitField0_ & ~0x00000008);
      speedSample_ = 0F;
    }

    public static final int DISTANCE_SAMPLE_FIELD_NUMBER = 5;
    private float distanceSample_;
    public boolean hasDistanceSample() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public float getDistanceSample() {
      return distanceSample_;
    }
    private void setDistanceSample(float value) {
      bitField0_ |= 0x00000010;
      distanceSample_ = value;
    }
    private void clearDistanceSample() {
      bitField0_ = (bitField0_ & ~0x00000010);
      distanceSample_ = 0F;
    }

    public static final int FORWARD_ACCELERATION_SAMPLE_FIELD_NUMBER = 6;
    private float forwardAccelerationSample_;
    public boolean hasForwardAccelerationSample() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public float getForwardAccelerationSample() {
      return forwardAccelerationSample_;
    }
    private void setForwardAccelerationSample(float value) {
      bitField0_ |= 0x00000020;
      forwardAccelerationSample_ = value;
    }
    private void clearForwardAccelerationSample() {
      bitField0_ = (bitField0_ & ~0x00000020);
      forwardAccelerationSample_ = 0F;
    }

    public static final int SPEED_SAMPLE_GRANULARITY_FIELD_NUMBER = 7;
    private int speedSampleGranularity_;
    public boolean hasSpeedSampleGranularity() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public int getSpeedSampleGranularity() {
      return speedSampleGranularity_;
    }
    private void setSpeedSampleGranularity(int value) {
      bitField0_ |= 0x00000080;
      speedSampleGranularity_ = value;
    }
    private void clearSpeedSampleGranularity() {
      bitField0_ = (bitField0_ & ~0x00000080);
      speedSampleGranularity_ = 1000;
    }

    public static final int DISTANCE_SAMPLE_GRANULARITY_FIELD_NUMBER = 8;
    private int distanceSampleGranularity_;
    public boolean hasDistanceSampleGranularity() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public int getDistanceSampleGranularity() {
      return distanceSampleGranularity_;
    }
    private void setDistanceSampleGranularity(int value) {
      bitField0_ |= 0x00000100;
      distanceSampleGranularity_ = value;
    }
    private void clearDistanceSampleGranularity() {
      bitField0_ = (bitField0_ & ~0x00000100);
      distanceSampleGranularity_ = 10;
    }

    public static final int FORWARD_ACCELERATION_SAMPLE_GRANULARITY_FIELD_NUMBER = 9;
    private int forwardAccelerationSampleGranularity_;
    public boolean hasForwardAccelerationSampleGranularity() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    public int getForwardAccelerationSampleGranularity() {
      return forwardAccelerationSampleGranularity_;
    }
    private void setForwardAccelerationSampleGranularity(int value) {
      bitField0_ |= 0x00000200;
      forwardAccelerationSampleGranularity_ = value;
    }
    private void clearForwardAccelerationSampleGranularity() {
      bitField0_ = (bitField0_ & ~0x00000200);
      forwardAccelerationSampleGranularity_ = 100;
    }

    public static final int ACCELERATION_MAD_SAMPLE_FIELD_NUMBER = 10;
    private float accelerationMadSample_;
    public boolean hasAccelerationMadSample() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public float getAccelerationMadSample() {
      return accelerationMadSample_;
    }
    private void setAccelerationMadSample(float value) {
      bitField0_ |= 0x00000040;
      accelerationMadSample_ = value;
    }
    private void clearAccelerationMadSample() {
      bitField0_ = (bitField0_ & ~0x00000040);
      accelerationMadSample_ = 0F;
    }

    public static final int ACCELERATION_MAD_SAMPLE_GRANULARITY_FIELD_NUMBER = 11;
    private int accelerationMadSampleGranularity_;
    public boolean hasAccelerationMadSampleGranularity() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    public int getAccelerationMadSampleGranularity() {
      return accelerationMadSampleGranularity_;
    }
    private void setAccelerationMadSampleGranularity(int value) {
      bitField0_ |= 0x00000400;
      accelerationMadSampleGranularity_ = value;
    }
    private void clearAccelerationMadSampleGranularity() {
      bitField0_ = (bitField0_ & ~0x00000400);
      accelerationMadSampleGranularity_ = 100;
    }

    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint, Builder> implements
        fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPointOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasIndex() {
        return instance.hasIndex();
      }
      public int getIndex() {
        return instance.getIndex();
      }
      public Builder setIndex(int value) {
        copyOnWrite();
        instance.setIndex(value);
        return this;
      }
      public Builder clearIndex() {
        copyOnWrite();
        instance.clearIndex();
        return this;
      }

      public boolean hasHeartRateSample() {
        return instance.hasHeartRateSample();
      }
      public int getHeartRateSample() {
        return instance.getHeartRateSample();
      }
      public Builder setHeartRateSample(int value) {
        copyOnWrite();
        instance.setHeartRateSample(value);
        return this;
      }
      public Builder clearHeartRateSample() {
        copyOnWrite();
        instance.clearHeartRateSample();
        return this;
      }

      public boolean hasCadenceSample() {
        return instance.hasCadenceSample();
      }
      public int getCadenceSample() {
        return instance.getCadenceSample();
      }
      public Builder setCadenceSample(int value) {
        copyOnWrite();
        instance.setCadenceSample(value);
        return this;
      }
      public Builder clearCadenceSample() {
        copyOnWrite();
        instance.clearCadenceSample();
        return this;
      }

      public boolean hasSpeedSample() {
        return instance.hasSpeedSample();
      }
      public float getSpeedSample() {
        return instance.getSpeedSample();
      }
      public Builder setSpeedSample(float value) {
        copyOnWrite();
        instance.setSpeedSample(value);
        return this;
      }
      public Builder clearSpeedSample() {
        copyOnWrite();
        instance.clearSpeedSample();
        return this;
      }

      public boolean hasDistanceSample() {
        return instance.hasDistanceSample();
      }
      public float getDistanceSample() {
        return instance.getDistanceSample();
      }
      public Builder setDistanceSample(float value) {
        copyOnWrite();
        instance.setDistanceSample(value);
        return this;
      }
      public Builder clearDistanceSample() {
        copyOnWrite();
        instance.clearDistanceSample();
        return this;
      }

      public boolean hasForwardAccelerationSample() {
        return instance.hasForwardAccelerationSample();
      }
      public float getForwardAccelerationSample() {
        return instance.getForwardAccelerationSample();
      }
      public Builder setForwardAccelerationSample(float value) {
        copyOnWrite();
        instance.setForwardAccelerationSample(value);
        return this;
      }
      public Builder clearForwardAccelerationSample() {
        copyOnWrite();
        instance.clearForwardAccelerationSample();
        return this;
      }

      public boolean hasSpeedSampleGranularity() {
        return instance.hasSpeedSampleGranularity();
      }
      public int getSpeedSampleGranularity() {
        return instance.getSpeedSampleGranularity();
      }
      public Builder setSpeedSampleGranularity(int value) {
        copyOnWrite();
        instance.setSpeedSampleGranularity(value);
        return this;
      }
      public Builder clearSpeedSampleGranularity() {
        copyOnWrite();
        instance.clearSpeedSampleGranularity();
        return this;
      }

      public boolean hasDistanceSampleGranularity() {
        return instance.hasDistanceSampleGranularity();
      }
      public int getDistanceSampleGranularity() {
        return instance.getDistanceSampleGranularity();
      }
      public Builder setDistanceSampleGranularity(int value) {
        copyOnWrite();
        instance.setDistanceSampleGranularity(value);
        return this;
      }
      public Builder clearDistanceSampleGranularity() {
        copyOnWrite();
        instance.clearDistanceSampleGranularity();
        return this;
      }

      public boolean hasForwardAccelerationSampleGranularity() {
        return instance.hasForwardAccelerationSampleGranularity();
      }
      public int getForwardAccelerationSampleGranularity() {
        return instance.getForwardAccelerationSampleGranularity();
      }
      public Builder setForwardAccelerationSampleGranularity(int value) {
        copyOnWrite();
        instance.setForwardAccelerationSampleGranularity(value);
        return this;
      }
      public Builder clearForwardAccelerationSampleGranularity() {
        copyOnWrite();
        instance.clearForwardAccelerationSampleGranularity();
        return this;
      }

      public boolean hasAccelerationMadSample() {
        return instance.hasAccelerationMadSample();
      }
      public float getAccelerationMadSample() {
        return instance.getAccelerationMadSample();
      }
      public Builder setAccelerationMadSample(float value) {
        copyOnWrite();
        instance.setAccelerationMadSample(value);
        return this;
      }
      public Builder clearAccelerationMadSample() {
        copyOnWrite();
        instance.clearAccelerationMadSample();
        return this;
      }

      public boolean hasAccelerationMadSampleGranularity() {
        return instance.hasAccelerationMadSampleGranularity();
      }
      public int getAccelerationMadSampleGranularity() {
        return instance.getAccelerationMadSampleGranularity();
      }
      public Builder setAccelerationMadSampleGranularity(int value) {
        copyOnWrite();
        instance.setAccelerationMadSampleGranularity(value);
        return this;
      }
      public Builder clearAccelerationMadSampleGranularity() {
        copyOnWrite();
        instance.clearAccelerationMadSampleGranularity();
        return this;
      }

    }
    @java.lang.Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "index_",
              "heartRateSample_",
              "cadenceSample_",
              "speedSample_",
              "distanceSample_",
              "forwardAccelerationSample_",
              "speedSampleGranularity_",
              "distanceSampleGranularity_",
              "forwardAccelerationSampleGranularity_",
              "accelerationMadSample_",
              "accelerationMadSampleGranularity_",
            };
            String info =
                "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0001\u0001\u150b\u0000" +
                "\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001" +
                "\u0005\u0007\u100b\u0007\b\u100b\b\t\u100b\t\n\u1001\u0006\u000b\u100b\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint>(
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


    private static final fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbExerciseSamplesSyncPoint();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PbExerciseSamplesSyncPoint.class, DEFAULT_INSTANCE);
    }

    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbExerciseSamplesSyncPoint> PARSER;

    public static com.google.protobuf.Parser<PbExerciseSamplesSyncPoint> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface PbExerciseSamplesSyncPointOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasIndex();
    int getIndex();

    boolean hasHeartRateSample();
    int getHeartRateSample();

    boolean hasCadenceSample();
    int getCadenceSample();

    boolean hasSpeedSample();
    float getSpeedSample();

    boolean hasDistanceSample();
    float getDistanceSample();

    boolean hasForwardAccelerationSample();
    float getForwardAccelerationSample();

    boolean hasSpeedSampleGranularity();
    int getSpeedSampleGranularity();

    boolean hasDistanceSampleGranularity();
    int getDistanceSampleGranularity();

    boolean hasForwardAccelerationSampleGranularity();
    int getForwardAccelerationSampleGranularity();

    boolean hasAccelerationMadSample();
    float getAccelerationMadSample();

    boolean hasAccelerationMadSampleGranularity();
    int getAccelerationMadSampleGranularity();
  }
  public static final class PbExerciseIntervalledSample2List extends
      com.google.protobuf.GeneratedMessageLite<
          PbExerciseIntervalledSample2List, PbExerciseIntervalledSample2List.Builder> implements
      PbExerciseIntervalledSample2ListOrBuilder {
    private PbExerciseIntervalledSample2List() {
      syncPoint_ = emptyProtobufList();
      sampleSource_ = emptyProtobufList();
      heartRateSamples_ = emptyIntList();
      cadenceSamples_ = emptyIntList();
      speedSamples_ = emptyIntList();
      distanceSamples_ = emptyIntList();
      forwardAccelerationSamples_ = emptyIntList();
      accelerationMadSamples_ = emptyIntList();
      movingTypeSamples_ = emptyIntList();
    }
    private int bitField0_;
    private int heartRateSamplesMemoizedSerializedSize = -1;
    private int cadenceSamplesMemoizedSerializedSize = -1;
    private int speedSamplesMemoizedSerializedSize = -1;
    private int distanceSamplesMemoizedSerializedSize = -1;
    private int forwardAccelerationSamplesMemoizedSerializedSize = -1;
    private int accelerationMadSamplesMemoizedSerializedSize = -1;
    private byte memoizedIsInitialized = 2;

    public static final int SAMPLE_TYPE_FIELD_NUMBER = 1;
    private int sampleType_;
    public boolean hasSampleType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public fi.velvotro.remote.representation.protobuf.Types.PbSampleType getSampleType() {
      fi.velvotro.remote.representation.protobuf.Types.PbSampleType result = fi.velvotro.remote.representation.protobuf.Types.PbSampleType.forNumber(sampleType_);
      return result == null ? fi.velvotro.remote.representation.protobuf.Types.PbSampleType.SAMPLE_TYPE_UNDEFINED : result;
    }
    private void setSampleType(fi.velvotro.remote.representation.protobuf.Types.PbSampleType value) {
      sampleType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearSampleType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      sampleType_ = 0;
    }

    public static final int RECORDING_INTERVAL_MS_FIELD_NUMBER = 2;
    private int recordingIntervalMs_;
    public boolean hasRecordingIntervalMs() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public int getRecordingIntervalMs() {
      return recordingIntervalMs_;
    }
    private void setRecordingIntervalMs(int value) {
      bitField0_ |= 0x00000002;
      recordingIntervalMs_ = value;
    }
    private void clearRecordingIntervalMs() {
      bitField0_ = (bitField0_ & ~0x00000002);
      recordingIntervalMs_ = 0;
    }

    public static final int SYNC_POINT_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<PbExerciseSamplesSyncPoint> syncPoint_;
    public java.util.List<PbExerciseSamplesSyncPoint> getSyncPointList() {
      return syncPoint_;
    }
    public java.util.List<? extends PbExerciseSamplesSyncPointOrBuilder>
        getSyncPointOrBuilderList() {
      return syncPoint_;
    }
    public int getSyncPointCount() {
      return syncPoint_.size();
    }
    public PbExerciseSamplesSyncPoint getSyncPoint(int index) {
      return syncPoint_.get(index);
    }
    public PbExerciseSamplesSyncPointOrBuilder getSyncPointOrBuilder(
        int index) {
      return syncPoint_.get(index);
    }
    private void ensureSyncPointIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbExerciseSamplesSyncPoint> tmp = syncPoint_;
      if (!tmp.isModifiable()) {
        syncPoint_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setSyncPoint(
        int index, PbExerciseSamplesSyncPoint value) {
      value.getClass();
  ensureSyncPointIsMutable();
      syncPoint_.set(index, value);
    }
    private void addSyncPoint(PbExerciseSamplesSyncPoint value) {
      value.getClass();
  ensureSyncPointIsMutable();
      syncPoint_.add(value);
    }
    private void addSyncPoint(
        int index, PbExerciseSamplesSyncPoint value) {
      value.getClass();
  ensureSyncPointIsMutable();
      syncPoint_.add(index, value);
    }
    private void addAllSyncPoint(
        Iterable<? extends PbExerciseSamplesSyncPoint> values) {
      ensureSyncPointIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, syncPoint_);
    }
    private void clearSyncPoint() {
      syncPoint_ = emptyProtobufList();
    }
    private void removeSyncPoint(int index) {
      ensureSyncPointIsMutable();
      syncPoint_.remove(index);
    }

    public static final int SAMPLE_SOURCE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<fi.velvotro.remote.representation.protobuf.Types.PbSampleSource> sampleSource_;
    public java.util.List<fi.velvotro.remote.representation.protobuf.Types.PbSampleSource> getSampleSourceList() {
      return sampleSource_;
    }
    public java.util.List<? extends fi.velvotro.remote.representation.protobuf.Types.PbSampleSourceOrBuilder>
        getSampleSourceOrBuilderList() {
      return sampleSource_;
    }
    public int getSampleSourceCount() {
      return sampleSource_.size();
    }
    public fi.velvotro.remote.representation.protobuf.Types.PbSampleSource getSampleSource(int index) {
      return sampleSource_.get(index);
    }
    public fi.velvotro.remote.representation.protobuf.Types.PbSampleSourceOrBuilder getSampleSourceOrBuilder(
        int index) {
      return sampleSource_.get(index);
    }
    private void ensureSampleSourceIsMutable() {
      com.google.protobuf.Internal.ProtobufList<fi.velvotro.remote.representation.protobuf.Types.PbSampleSource> tmp = sampleSource_;
      if (!tmp.isModifiable()) {
        sampleSource_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setSampleSource(
        int index, fi.velvotro.remote.representation.protobuf.Types.PbSampleSource value) {
      value.getClass();
  ensureSampleSourceIsMutable();
      sampleSource_.set(index, value);
    }
    private void addSampleSource(fi.velvotro.remote.representation.protobuf.Types.PbSampleSource value) {
      value.getClass();
  ensureSampleSourceIsMutable();
      sampleSource_.add(value);
    }
    private void addSampleSource(
        int index, fi.velvotro.remote.representation.protobuf.Types.PbSampleSource value) {
      value.getClass();
  ensureSampleSourceIsMutable();
      sampleSource_.add(index, value);
    }
    private void addAllSampleSource(
        Iterable<? extends fi.velvotro.remote.representation.protobuf.Types.PbSampleSource> values) {
      ensureSampleSourceIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sampleSource_);
    }
    private void clearSampleSource() {
      sampleSource_ = emptyProtobufList();
    }
    private void removeSampleSource(int index) {
      ensureSampleSourceIsMutable();
      sampleSource_.remove(index);
    }

    public static final int HEART_RATE_SAMPLES_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.IntList heartRateSamples_;
    public java.util.List<Integer>
        getHeartRateSamplesList() {
      return heartRateSamples_;
    }
    public int getHeartRateSamplesCount() {
      return heartRateSamples_.size();
    }
    public int getHeartRateSamples(int index) {
      return heartRateSamples_.getInt(index);
    }
    private void ensureHeartRateSamplesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = heartRateSamples_;
      if (!tmp.isModifiable()) {
        heartRateSamples_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setHeartRateSamples(
        int index, int value) {
      ensureHeartRateSamplesIsMutable();
      heartRateSamples_.setInt(index, value);
    }
    private void addHeartRateSamples(int value) {
      ensureHeartRateSamplesIsMutable();
      heartRateSamples_.addInt(value);
    }
    private void addAllHeartRateSamples(
        Iterable<? extends Integer> values) {
      ensureHeartRateSamplesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, heartRateSamples_);
    }
    private void clearHeartRateSamples() {
      heartRateSamples_ = emptyIntList();
    }

    public static final int CADENCE_SAMPLES_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.IntList cadenceSamples_;
    public java.util.List<Integer>
        getCadenceSamplesList() {
      return cadenceSamples_;
    }
    public int getCadenceSamplesCount() {
      return cadenceSamples_.size();
    }
    public int getCadenceSamples(int index) {
      return cadenceSamples_.getInt(index);
    }
    private void ensureCadenceSamplesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = cadenceSamples_;
      if (!tmp.isModifiable()) {
        cadenceSamples_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setCadenceSamples(
        int index, int value) {
      ensureCadenceSamplesIsMutable();
      cadenceSamples_.setInt(index, value);
    }
    private void addCadenceSamples(int value) {
      ensureCadenceSamplesIsMutable();
      cadenceSamples_.addInt(value);
    }
    private void addAllCadenceSamples(
        Iterable<? extends Integer> values) {
      ensureCadenceSamplesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, cadenceSamples_);
    }
    private void clearCadenceSamples() {
      cadenceSamples_ = emptyIntList();
    }

    public static final int SPEED_SAMPLES_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.IntList speedSamples_;
    public java.util.List<Integer>
        getSpeedSamplesList() {
      return speedSamples_;
    }
    public int getSpeedSamplesCount() {
      return speedSamples_.size();
    }
    public int getSpeedSamples(int index) {
      return speedSamples_.getInt(index);
    }
    private void ensureSpeedSamplesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = speedSamples_;
      if (!tmp.isModifiable()) {
        speedSamples_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setSpeedSamples(
        int index, int value) {
      ensureSpeedSamplesIsMutable();
      speedSamples_.setInt(index, value);
    }
    private void addSpeedSamples(int value) {
      ensureSpeedSamplesIsMutable();
      speedSamples_.addInt(value);
    }
    private void addAllSpeedSamples(
        Iterable<? extends Integer> values) {
      ensureSpeedSamplesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, speedSamples_);
    }
    private void clearSpeedSamples() {
      speedSamples_ = emptyIntList();
    }

    public static final int DISTANCE_SAMPLES_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.IntList distanceSamples_;
    public java.util.List<Integer>
        getDistanceSamplesList() {
      return distanceSamples_;
    }
    public int getDistanceSamplesCount() {
      return distanceSamples_.size();
    }
    public int getDistanceSamples(int index) {
      return distanceSamples_.getInt(index);
    }
    private void ensureDistanceSamplesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = distanceSamples_;
      if (!tmp.isModifiable()) {
        distanceSamples_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setDistanceSamples(
        int index, int value) {
      ensureDistanceSamplesIsMutable();
      distanceSamples_.setInt(index, value);
    }
    private void addDistanceSamples(int value) {
      ensureDistanceSamplesIsMutable();
      distanceSamples_.addInt(value);
    }
    private void addAllDistanceSamples(
        Iterable<? extends Integer> values) {
      ensureDistanceSamplesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, distanceSamples_);
    }
    private void clearDistanceSamples() {
      distanceSamples_ = emptyIntList();
    }

    public static final int FORWARD_ACCELERATION_SAMPLES_FIELD_NUMBER = 9;
    private com.google.protobuf.Internal.IntList forwardAccelerationSamples_;
    public java.util.List<Integer>
        getForwardAccelerationSamplesList() {
      return forwardAccelerationSamples_;
    }
    public int getForwardAccelerationSamplesCount() {
      return forwardAccelerationSamples_.size();
    }
    public int getForwardAccelerationSamples(int index) {
      return forwardAccelerationSamples_.getInt(index);
    }
    private void ensureForwardAccelerationSamplesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = forwardAccelerationSamples_;
      if (!tmp.isModifiable()) {
        forwardAccelerationSamples_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setForwardAccelerationSamples(
        int index, int value) {
      ensureForwardAccelerationSamplesIsMutable();
      forwardAccelerationSamples_.setInt(index, value);
    }
    private void addForwardAccelerationSamples(int value) {
      ensureForwardAccelerationSamplesIsMutable();
      forwardAccelerationSamples_.addInt(value);
    }
    private void addAllForwardAccelerationSamples(
        Iterable<? extends Integer> values) {
      ensureForwardAccelerationSamplesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, forwardAccelerationSamples_);
    }
    private void clearForwardAccelerationSamples() {
      forwardAccelerationSamples_ = emptyIntList();
    }

    public static final int ACCELERATION_MAD_SAMPLES_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.IntList accelerationMadSamples_;
    public java.util.List<Integer>
        getAccelerationMadSamplesList() {
      return accelerationMadSamples_;
    }
    public int getAccelerationMadSamplesCount() {
      return accelerationMadSamples_.size();
    }
    public int getAccelerationMadSamples(int index) {
      return accelerationMadSamples_.getInt(index);
    }
    private void ensureAccelerationMadSamplesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = accelerationMadSamples_;
      if (!tmp.isModifiable()) {
        accelerationMadSamples_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setAccelerationMadSamples(
        int index, int value) {
      ensureAccelerationMadSamplesIsMutable();
      accelerationMadSamples_.setInt(index, value);
    }
    private void addAccelerationMadSamples(int value) {
      ensureAccelerationMadSamplesIsMutable();
      accelerationMadSamples_.addInt(value);
    }
    private void addAllAccelerationMadSamples(
        Iterable<? extends Integer> values) {
      ensureAccelerationMadSamplesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, accelerationMadSamples_);
    }
    private void clearAccelerationMadSamples() {
      accelerationMadSamples_ = emptyIntList();
    }

    public static final int MOVING_TYPE_SAMPLES_FIELD_NUMBER = 10;
    private com.google.protobuf.Internal.IntList movingTypeSamples_;
    // Unknown enum numbers are reported as WALKING.
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        Integer, fi.velvotro.remote.representation.protobuf.Types.PbMovingType> movingTypeSamples_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, fi.velvotro.remote.representation.protobuf.Types.PbMovingType>() {
              @Override
              public fi.velvotro.remote.representation.protobuf.Types.PbMovingType convert(Integer from) {
            fi.velvotro.remote.representation.protobuf.Types.PbMovingType result = fi.velvotro.remote.representation.protobuf.Types.PbMovingType.forNumber(from);
            return result == null ? fi.velvotro.remote.representation.protobuf.Types.PbMovingType.WALKING : result;
          }
        };
    public java.util.List<fi.velvotro.remote.representation.protobuf.Types.PbMovingType> getMovingTypeSamplesList() {
      return new com.google.protobuf.Internal.ListAdapter<
          Integer, fi.velvotro.remote.representation.protobuf.Types.PbMovingType>(movingTypeSamples_, movingTypeSamples_converter_);
    }
    public int getMovingTypeSamplesCount() {
      return movingTypeSamples_.size();
    }
    public fi.velvotro.remote.representation.protobuf.Types.PbMovingType getMovingTypeSamples(int index) {
      return movingTypeSamples_converter_.convert(movingTypeSamples_.getInt(index));
    }
    private void ensureMovingTypeSamplesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = movingTypeSamples_;
      if (!tmp.isModifiable()) {
        movingTypeSamples_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setMovingTypeSamples(
        int index, fi.velvotro.remote.representation.protobuf.Types.PbMovingType value) {
      value.getClass();
  ensureMovingTypeSamplesIsMutable();
      movingTypeSamples_.setInt(index, value.getNumber());
    }
    private void addMovingTypeSamples(fi.velvotro.remote.representation.protobuf.Types.PbMovingType value) {
      value.getClass();
  ensureMovingTypeSamplesIsMutable();
      movingTypeSamples_.addInt(value.getNumber());
    }
    private void addAllMovingTypeSamples(
        Iterable<? extends fi.velvotro.remote.representation.protobuf.Types.PbMovingType> values) {
      ensureMovingTypeSamplesIsMutable();
      for (fi.velvotro.remote.representation.protobuf.Types.PbMovingType value : values) {
        movingTypeSamples_.addInt(value.getNumber());
      }
    }
    private void clearMovingTypeSamples() {
      movingTypeSamples_ = emptyIntList();
    }

    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List, Builder> implements
        fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2ListOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasSampleType() {
        return instance.hasSampleType();
      }
      public fi.velvotro.remote.representation.protobuf.Types.PbSampleType getSampleType() {
        return instance.getSampleType();
      }
      public Builder setSampleType(fi.velvotro.remote.representation.protobuf.Types.PbSampleType value) {
        copyOnWrite();
        instance.setSampleType(value);
        return this;
      }
      public Builder clearSampleType() {
        copyOnWrite();
        instance.clearSampleType();
        return this;
      }

      public boolean hasRecordingIntervalMs() {
        return instance.hasRecordingIntervalMs();
      }
      public int getRecordingIntervalMs() {
        return instance.getRecordingIntervalMs();
      }
      public Builder setRecordingIntervalMs(int value) {
        copyOnWrite();
        instance.setRecordingIntervalMs(value);
        return this;
      }
      public Builder clearRecordingIntervalMs() {
        copyOnWrite();
        instance.clearRecordingIntervalMs();
        return this;
      }

      public java.util.List<PbExerciseSamplesSyncPoint> getSyncPointList() {
        return java.util.Collections.unmodifiableList(
            instance.getSyncPointList());
      }
      public int getSyncPointCount() {
        return instance.getSyncPointCount();
      }
      public PbExerciseSamplesSyncPoint getSyncPoint(int index) {
        return instance.getSyncPoint(index);
      }
      public Builder setSyncPoint(
          int index, PbExerciseSamplesSyncPoint value) {
        copyOnWrite();
        instance.setSyncPoint(index, value);
        return this;
      }
      public Builder setSyncPoint(
          int index, PbExerciseSamplesSyncPoint.Builder builderForValue) {
        copyOnWrite();
        instance.setSyncPoint(index, builderForValue.build());
        return this;
      }
      public Builder addSyncPoint(PbExerciseSamplesSyncPoint value) {
        copyOnWrite();
        instance.addSyncPoint(value);
        return this;
      }
      public Builder addSyncPoint(
          int index, PbExerciseSamplesSyncPoint value) {
        copyOnWrite();
        instance.addSyncPoint(index, value);
        return this;
      }
      public Builder addSyncPoint(
          PbExerciseSamplesSyncPoint.Builder builderForValue) {
        copyOnWrite();
        instance.addSyncPoint(builderForValue.build());
        return this;
      }
      public Builder addSyncPoint(
          int index, PbExerciseSamplesSyncPoint.Builder builderForValue) {
        copyOnWrite();
        instance.addSyncPoint(index, builderForValue.build());
        return this;
      }
      public Builder addAllSyncPoint(
          Iterable<? extends PbExerciseSamplesSyncPoint> values) {
        copyOnWrite();
        instance.addAllSyncPoint(values);
        return this;
      }
      public Builder clearSyncPoint() {
        copyOnWrite();
        instance.clearSyncPoint();
        return this;
      }
      public Builder removeSyncPoint(int index) {
        copyOnWrite();
        instance.removeSyncPoint(index);
        return this;
      }

      public java.util.List<fi.velvotro.remote.representation.protobuf.Types.PbSampleSource> getSampleSourceList() {
        return java.util.Collections.unmodifiableList(
            instance.getSampleSourceList());
      }
      public int getSampleSourceCount() {
        return instance.getSampleSourceCount();
      }
      public fi.velvotro.remote.representation.protobuf.Types.PbSampleSource getSampleSource(int index) {
        return instance.getSampleSource(index);
      }
      public Builder setSampleSource(
          int index, fi.velvotro.remote.representation.protobuf.Types.PbSampleSource value) {
        copyOnWrite();
        instance.setSampleSource(index, value);
        return this;
      }
      public Builder setSampleSource(
          int index, fi.velvotro.remote.representation.protobuf.Types.PbSampleSource.Builder builderForValue) {
        copyOnWrite();
        instance.setSampleSource(index, builderForValue.build());
        return this;
      }
      public Builder addSampleSource(fi.velvotro.remote.representation.protobuf.Types.PbSampleSource value) {
        copyOnWrite();
        instance.addSampleSource(value);
        return this;
      }
      public Builder addSampleSource(
          int index, fi.velvotro.remote.representation.protobuf.Types.PbSampleSource value) {
        copyOnWrite();
        instance.addSampleSource(index, value);
        return this;
      }
      public Builder addSampleSource(
          fi.velvotro.remote.representation.protobuf.Types.PbSampleSource.Builder builderForValue) {
        copyOnWrite();
        instance.addSampleSource(builderForValue.build());
        return this;
      }
      public Builder addSampleSource(
          int index, fi.velvotro.remote.representation.protobuf.Types.PbSampleSource.Builder builderForValue) {
        copyOnWrite();
        instance.addSampleSource(index, builderForValue.build());
        return this;
      }
      public Builder addAllSampleSource(
          Iterable<? extends fi.velvotro.remote.representation.protobuf.Types.PbSampleSource> values) {
        copyOnWrite();
        instance.addAllSampleSource(values);
        return this;
      }
      public Builder clearSampleSource() {
        copyOnWrite();
        instance.clearSampleSource();
        return this;
      }
      public Builder removeSampleSource(int index) {
        copyOnWrite();
        instance.removeSampleSource(index);
        return this;
      }

      public java.util.List<Integer>
          getHeartRateSamplesList() {
        return java.util.Collections.unmodifiableList(
            instance.getHeartRateSamplesList());
      }
      public int getHeartRateSamplesCount() {
        return instance.getHeartRateSamplesCount();
      }
      public int getHeartRateSamples(int index) {
        return instance.getHeartRateSamples(index);
      }
      public Builder setHeartRateSamples(
          int index, int value) {
        copyOnWrite();
        instance.setHeartRateSamples(index, value);
        return this;
      }
      public Builder addHeartRateSamples(int value) {
        copyOnWrite();
        instance.addHeartRateSamples(value);
        return this;
      }
      public Builder addAllHeartRateSamples(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllHeartRateSamples(values);
        return this;
      }
      public Builder clearHeartRateSamples() {
        copyOnWrite();
        instance.clearHeartRateSamples();
        return this;
      }

      public java.util.List<Integer>
          getCadenceSamplesList() {
        return java.util.Collections.unmodifiableList(
            instance.getCadenceSamplesList());
      }
      public int getCadenceSamplesCount() {
        return instance.getCadenceSamplesCount();
      }
      public int getCadenceSamples(int index) {
        return instance.getCadenceSamples(index);
      }
      public Builder setCadenceSamples(
          int index, int value) {
        copyOnWrite();
        instance.setCadenceSamples(index, value);
        return this;
      }
      public Builder addCadenceSamples(int value) {
        copyOnWrite();
        instance.addCadenceSamples(value);
        return this;
      }
      public Builder addAllCadenceSamples(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllCadenceSamples(values);
        return this;
      }
      public Builder clearCadenceSamples() {
        copyOnWrite();
        instance.clearCadenceSamples();
        return this;
      }

      public java.util.List<Integer>
          getSpeedSamplesList() {
        return java.util.Collections.unmodifiableList(
            instance.getSpeedSamplesList());
      }
      public int getSpeedSamplesCount() {
        return instance.getSpeedSamplesCount();
      }
      public int getSpeedSamples(int index) {
        return instance.getSpeedSamples(index);
      }
      public Builder setSpeedSamples(
          int index, int value) {
        copyOnWrite();
        instance.setSpeedSamples(index, value);
        return this;
      }
      public Builder addSpeedSamples(int value) {
        copyOnWrite();
        instance.addSpeedSamples(value);
        return this;
      }
      public Builder addAllSpeedSamples(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllSpeedSamples(values);
        return this;
      }
      public Builder clearSpeedSamples() {
        copyOnWrite();
        instance.clearSpeedSamples();
        return this;
      }

      public java.util.List<Integer>
          getDistanceSamplesList() {
        return java.util.Collections.unmodifiableList(
            instance.getDistanceSamplesList());
      }
      public int getDistanceSamplesCount() {
        return instance.getDistanceSamplesCount();
      }
      public int getDistanceSamples(int index) {
        return instance.getDistanceSamples(index);
      }
      public Builder setDistanceSamples(
          int index, int value) {
        copyOnWrite();
        instance.setDistanceSamples(index, value);
        return this;
      }
      public Builder addDistanceSamples(int value) {
        copyOnWrite();
        instance.addDistanceSamples(value);
        return this;
      }
      public Builder addAllDistanceSamples(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllDistanceSamples(values);
        return this;
      }
      public Builder clearDistanceSamples() {
        copyOnWrite();
        instance.clearDistanceSamples();
        return this;
      }

      public java.util.List<Integer>
          getForwardAccelerationSamplesList() {
        return java.util.Collections.unmodifiableList(
            instance.getForwardAccelerationSamplesList());
      }
      public int getForwardAccelerationSamplesCount() {
        return instance.getForwardAccelerationSamplesCount();
      }
      public int getForwardAccelerationSamples(int index) {
        return instance.getForwardAccelerationSamples(index);
      }
      public Builder setForwardAccelerationSamples(
          int index, int value) {
        copyOnWrite();
        instance.setForwardAccelerationSamples(index, value);
        return this;
      }
      public Builder addForwardAccelerationSamples(int value) {
        copyOnWrite();
        instance.addForwardAccelerationSamples(value);
        return this;
      }
      public Builder addAllForwardAccelerationSamples(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllForwardAccelerationSamples(values);
        return this;
      }
      public Builder clearForwardAccelerationSamples() {
        copyOnWrite();
        instance.clearForwardAccelerationSamples();
        return this;
      }

      public java.util.List<Integer>
          getAccelerationMadSamplesList() {
        return java.util.Collections.unmodifiableList(
            instance.getAccelerationMadSamplesList());
      }
      public int getAccelerationMadSamplesCount() {
        return instance.getAccelerationMadSamplesCount();
      }
      public int getAccelerationMadSamples(int index) {
        return instance.getAccelerationMadSamples(index);
      }
      public Builder setAccelerationMadSamples(
          int index, int value) {
        copyOnWrite();
        instance.setAccelerationMadSamples(index, value);
        return this;
      }
      public Builder addAccelerationMadSamples(int value) {
        copyOnWrite();
        instance.addAccelerationMadSamples(value);
        return this;
      }
      public Builder addAllAccelerationMadSamples(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllAccelerationMadSamples(values);
        return this;
      }
      public Builder clearAccelerationMadSamples() {
        copyOnWrite();
        instance.clearAccelerationMadSamples();
        return this;
      }

      public java.util.List<fi.velvotro.remote.representation.protobuf.Types.PbMovingType> getMovingTypeSamplesList() {
        return instance.getMovingTypeSamplesList();
      }
      public int getMovingTypeSamplesCount() {
        return instance.getMovingTypeSamplesCount();
      }
      public fi.velvotro.remote.representation.protobuf.Types.PbMovingType getMovingTypeSamples(int index) {
        return instance.getMovingTypeSamples(index);
      }
      public Builder setMovingTypeSamples(
          int index, fi.velvotro.remote.representation.protobuf.Types.PbMovingType value) {
        copyOnWrite();
        instance.setMovingTypeSamples(index, value);
        return this;
      }
      public Builder addMovingTypeSamples(fi.velvotro.remote.representation.protobuf.Types.PbMovingType value) {
        copyOnWrite();
        instance.addMovingTypeSamples(value);
        return this;
      }
      public Builder addAllMovingTypeSamples(
          Iterable<? extends fi.velvotro.remote.representation.protobuf.Types.PbMovingType> values) {
        copyOnWrite();
        instance.addAllMovingTypeSamples(values);
        return this;
      }
      public Builder clearMovingTypeSamples() {
        copyOnWrite();
        instance.clearMovingTypeSamples();
        return this;
      }

    }
    @java.lang.Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "sampleType_",
              fi.velvotro.remote.representation.protobuf.Types.PbSampleType.internalGetVerifier(),
              "recordingIntervalMs_",
              "syncPoint_",
              fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamplesSyncPoint.class,
              "sampleSource_",
              fi.velvotro.remote.representation.protobuf.Types.PbSampleSource.class,
              "heartRateSamples_",
              "cadenceSamples_",
              "speedSamples_",
              "distanceSamples_",
              "forwardAccelerationSamples_",
              "movingTypeSamples_",
              fi.velvotro.remote.representation.protobuf.Types.PbMovingType.internalGetVerifier(),
              "accelerationMadSamples_",
            };
            String info =
                "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\t\u0004\u0001\u150c\u0000\u0002\u150b" +
                "\u0001\u0003\u041b\u0004\u041b\u0005/\u0006/\u0007/\b+\t/\n\u001e\u000b/";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List>(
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


    private static final fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbExerciseIntervalledSample2List();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PbExerciseIntervalledSample2List.class, DEFAULT_INSTANCE);
    }

    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseIntervalledSample2List getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbExerciseIntervalledSample2List> PARSER;

    public static com.google.protobuf.Parser<PbExerciseIntervalledSample2List> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface PbExerciseIntervalledSample2ListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasSampleType();
    fi.velvotro.remote.representation.protobuf.Types.PbSampleType getSampleType();

    boolean hasRecordingIntervalMs();
    int getRecordingIntervalMs();

    java.util.List<PbExerciseSamplesSyncPoint>
        getSyncPointList();
    PbExerciseSamplesSyncPoint getSyncPoint(int index);
    int getSyncPointCount();

    java.util.List<fi.velvotro.remote.representation.protobuf.Types.PbSampleSource> 
        getSampleSourceList();
    fi.velvotro.remote.representation.protobuf.Types.PbSampleSource getSampleSource(int index);
    int getSampleSourceCount();

    java.util.List<Integer> getHeartRateSamplesList();
    int getHeartRateSamplesCount();
    int getHeartRateSamples(int index);

    java.util.List<Integer> getCadenceSamplesList();
    int getCadenceSamplesCount();
    int getCadenceSamples(int index);

    java.util.List<Integer> getSpeedSamplesList();
    int getSpeedSamplesCount();
    int getSpeedSamples(int index);

    java.util.List<Integer> getDistanceSamplesList();
    int getDistanceSamplesCount();
    int getDistanceSamples(int index);

    java.util.List<Integer> getForwardAccelerationSamplesList();
    int getForwardAccelerationSamplesCount();
    int getForwardAccelerationSamples(int index);

    java.util.List<Integer> getAccelerationMadSamplesList();
    int getAccelerationMadSamplesCount();
    int getAccelerationMadSamples(int index);

    java.util.List<fi.velvotro.remote.representation.protobuf.Types.PbMovingType> getMovingTypeSamplesList();
    int getMovingTypeSamplesCount();
    fi.velvotro.remote.representation.protobuf.Types.PbMovingType getMovingTypeSamples(int index);
  }
  public static final class PbExerciseSamples2 extends
      com.google.protobuf.GeneratedMessageLite<
          PbExerciseSamples2, PbExerciseSamples2.Builder> implements
      PbExerciseSamples2OrBuilder {
    private PbExerciseSamples2() {
      exerciseIntervalledSample2List_ = emptyProtobufList();
    }
    private byte memoizedIsInitialized = 2;
    public static final int EXERCISE_INTERVALLED_SAMPLE2_LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<PbExerciseIntervalledSample2List> exerciseIntervalledSample2List_;
    public java.util.List<PbExerciseIntervalledSample2List> getExerciseIntervalledSample2ListList() {
      return exerciseIntervalledSample2List_;
    }
    public java.util.List<? extends PbExerciseIntervalledSample2ListOrBuilder>
        getExerciseIntervalledSample2ListOrBuilderList() {
      return exerciseIntervalledSample2List_;
    }
    public int getExerciseIntervalledSample2ListCount() {
      return exerciseIntervalledSample2List_.size();
    }
    public PbExerciseIntervalledSample2List getExerciseIntervalledSample2List(int index) {
      return exerciseIntervalledSample2List_.get(index);
    }
    public PbExerciseIntervalledSample2ListOrBuilder getExerciseIntervalledSample2ListOrBuilder(
        int index) {
      return exerciseIntervalledSample2List_.get(index);
    }
    private void ensureExerciseIntervalledSample2ListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbExerciseIntervalledSample2List> tmp = exerciseIntervalledSample2List_;
      if (!tmp.isModifiable()) {
        exerciseIntervalledSample2List_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setExerciseIntervalledSample2List(
        int index, PbExerciseIntervalledSample2List value) {
      value.getClass();
  ensureExerciseIntervalledSample2ListIsMutable();
      exerciseIntervalledSample2List_.set(index, value);
    }
    private void addExerciseIntervalledSample2List(PbExerciseIntervalledSample2List value) {
      value.getClass();
  ensureExerciseIntervalledSample2ListIsMutable();
      exerciseIntervalledSample2List_.add(value);
    }
    private void addExerciseIntervalledSample2List(
        int index, PbExerciseIntervalledSample2List value) {
      value.getClass();
  ensureExerciseIntervalledSample2ListIsMutable();
      exerciseIntervalledSample2List_.add(index, value);
    }
    private void addAllExerciseIntervalledSample2List(
        Iterable<? extends PbExerciseIntervalledSample2List> values) {
      ensureExerciseIntervalledSample2ListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, exerciseIntervalledSample2List_);
    }
    private void clearExerciseIntervalledSample2List() {
      exerciseIntervalledSample2List_ = emptyProtobufList();
    }
    private void removeExerciseIntervalledSample2List(int index) {
      ensureExerciseIntervalledSample2ListIsMutable();
      exerciseIntervalledSample2List_.remove(index);
    }

    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2, Builder> implements
        fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2OrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public java.util.List<PbExerciseIntervalledSample2List> getExerciseIntervalledSample2ListList() {
        return java.util.Collections.unmodifiableList(
            instance.getExerciseIntervalledSample2ListList());
      }
      public int getExerciseIntervalledSample2ListCount() {
        return instance.getExerciseIntervalledSample2ListCount();
      }
      public PbExerciseIntervalledSample2List getExerciseIntervalledSample2List(int index) {
        return instance.getExerciseIntervalledSample2List(index);
      }
      public Builder setExerciseIntervalledSample2List(
          int index, PbExerciseIntervalledSample2List value) {
        copyOnWrite();
        instance.setExerciseIntervalledSample2List(index, value);
        return this;
      }
      public Builder setExerciseIntervalledSample2List(
          int index, PbExerciseIntervalledSample2List.Builder builderForValue) {
        copyOnWrite();
        instance.setExerciseIntervalledSample2List(index, builderForValue.build());
        return this;
      }
      public Builder addExerciseIntervalledSample2List(PbExerciseIntervalledSample2List value) {
        copyOnWrite();
        instance.addExerciseIntervalledSample2List(value);
        return this;
      }
      public Builder addExerciseIntervalledSample2List(
          int index, PbExerciseIntervalledSample2List value) {
        copyOnWrite();
        instance.addExerciseIntervalledSample2List(index, value);
        return this;
      }
      public Builder addExerciseIntervalledSample2List(
          PbExerciseIntervalledSample2List.Builder builderForValue) {
        copyOnWrite();
        instance.addExerciseIntervalledSample2List(builderForValue.build());
        return this;
      }
      public Builder addExerciseIntervalledSample2List(
          int index, PbExerciseIntervalledSample2List.Builder builderForValue) {
        copyOnWrite();
        instance.addExerciseIntervalledSample2List(index, builderForValue.build());
        return this;
      }
      public Builder addAllExerciseIntervalledSample2List(
          Iterable<? extends PbExerciseIntervalledSample2List> values) {
        copyOnWrite();
        instance.addAllExerciseIntervalledSample2List(values);
        return this;
      }
      public Builder clearExerciseIntervalledSample2List() {
        copyOnWrite();
        instance.clearExerciseIntervalledSample2List();
        return this;
      }
      public Builder removeExerciseIntervalledSample2List(int index) {
        copyOnWrite();
        instance.removeExerciseIntervalledSample2List(index);
        return this;
      }

    }
    @java.lang.Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "exerciseIntervalledSample2List_",
              PbExerciseIntervalledSample2List.class,
            };
            String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2>(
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


    private static final fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbExerciseSamples2();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PbExerciseSamples2.class, DEFAULT_INSTANCE);
    }

    public static fi.velvotro.remote.representation.protobuf.ExerciseSamples2.PbExerciseSamples2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbExerciseSamples2> PARSER;

    public static com.google.protobuf.Parser<PbExerciseSamples2> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface PbExerciseSamples2OrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<PbExerciseIntervalledSample2List> 
        getExerciseIntervalledSample2ListList();
    PbExerciseIntervalledSample2List getExerciseIntervalledSample2List(int index);
    int getExerciseIntervalledSample2ListCount();
  }
}

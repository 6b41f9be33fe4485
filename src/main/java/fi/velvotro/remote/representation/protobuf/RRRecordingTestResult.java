package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class RRRecordingTestResult {
  private RRRecordingTestResult() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code PbRRRecordingTestResult}
   */
  public static final class PbRRRecordingTestResult extends
      com.google.protobuf.GeneratedMessageLite<
          PbRRRecordingTestResult, PbRRRecordingTestResult.Builder> implements
      // @@protoc_insertion_point(message_implements:PbRRRecordingTestResult)
      PbRRRecordingTestResultOrBuilder {
    private PbRRRecordingTestResult() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int START_TIME_FIELD_NUMBER = 1;
    private Types.PbLocalDateTime startTime_;
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    public Types.PbLocalDateTime getStartTime() {
      return startTime_ == null ? Types.PbLocalDateTime.getDefaultInstance() : startTime_;
    }
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    private void setStartTime(Types.PbLocalDateTime value) {
      value.getClass();
      startTime_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    private void mergeStartTime(Types.PbLocalDateTime value) {
      value.getClass();
      if (startTime_ != null &&
          startTime_ != Types.PbLocalDateTime.getDefaultInstance()) {
        startTime_ =
          Types.PbLocalDateTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
      } else {
        startTime_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    private void clearStartTime() {  startTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    public static final int END_TIME_FIELD_NUMBER = 2;
    private Types.PbLocalDateTime endTime_;
    /**
     * <code>required .PbLocalDateTime end_time = 2;</code>
     */
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .PbLocalDateTime end_time = 2;</code>
     */
    public Types.PbLocalDateTime getEndTime() {
      return endTime_ == null ? Types.PbLocalDateTime.getDefaultInstance() : endTime_;
    }
    /**
     * <code>required .PbLocalDateTime end_time = 2;</code>
     */
    private void setEndTime(Types.PbLocalDateTime value) {
      value.getClass();
      endTime_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbLocalDateTime end_time = 2;</code>
     */
    private void mergeEndTime(Types.PbLocalDateTime value) {
      value.getClass();
      if (endTime_ != null &&
          endTime_ != Types.PbLocalDateTime.getDefaultInstance()) {
        endTime_ =
          Types.PbLocalDateTime.newBuilder(endTime_).mergeFrom(value).buildPartial();
      } else {
        endTime_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbLocalDateTime end_time = 2;</code>
     */
    private void clearEndTime() {  endTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    public static final int HR_AVG_FIELD_NUMBER = 3;
    private int hrAvg_;
    /**
     * <code>required uint32 hr_avg = 3;</code>
     */
    public boolean hasHrAvg() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required uint32 hr_avg = 3;</code>
     */
    public int getHrAvg() {
      return hrAvg_;
    }
    /**
     * <code>required uint32 hr_avg = 3;</code>
     */
    private void setHrAvg(int value) {
      bitField0_ |= 0x00000004;
      hrAvg_ = value;
    }
    /**
     * <code>required uint32 hr_avg = 3;</code>
     */
    private void clearHrAvg() {
      bitField0_ = (bitField0_ & ~0x00000004);
      hrAvg_ = 0;
    }
    public static final int HR_MIN_FIELD_NUMBER = 4;
    private int hrMin_;
    /**
     * <code>required uint32 hr_min = 4;</code>
     */
    public boolean hasHrMin() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required uint32 hr_min = 4;</code>
     */
    public int getHrMin() {
      return hrMin_;
    }
    /**
     * <code>required uint32 hr_min = 4;</code>
     */
    private void setHrMin(int value) {
      bitField0_ |= 0x00000008;
      hrMin_ = value;
    }
    /**
     * <code>required uint32 hr_min = 4;</code>
     */
    private void clearHrMin() {
      bitField0_ = (bitField0_ & ~0x00000008);
      hrMin_ = 0;
    }
    public static final int HR_MAX_FIELD_NUMBER = 5;
    private int hrMax_;
    /**
     * <code>required uint32 hr_max = 5;</code>
     */
    public boolean hasHrMax() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>required uint32 hr_max = 5;</code>
     */
    public int getHrMax() {
      return hrMax_;
    }
    /**
     * <code>required uint32 hr_max = 5;</code>
     */
    private void setHrMax(int value) {
      bitField0_ |= 0x00000010;
      hrMax_ = value;
    }
    /**
     * <code>required uint32 hr_max = 5;</code>
     */
    private void clearHrMax() {
      bitField0_ = (bitField0_ & ~0x00000010);
      hrMax_ = 0;
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbRRRecordingTestResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbRRRecordingTestResult)
        fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResultOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      public boolean hasStartTime() {
        return instance.hasStartTime();
      }
      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      public Types.PbLocalDateTime getStartTime() {
        return instance.getStartTime();
      }
      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      public Builder setStartTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
        }
      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      public Builder setStartTime(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setStartTime(builderForValue.build());
        return this;
      }
      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      public Builder mergeStartTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeStartTime(value);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      public Builder clearStartTime() {  copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      /**
       * <code>required .PbLocalDateTime end_time = 2;</code>
       */
      public boolean hasEndTime() {
        return instance.hasEndTime();
      }
      /**
       * <code>required .PbLocalDateTime end_time = 2;</code>
       */
      public Types.PbLocalDateTime getEndTime() {
        return instance.getEndTime();
      }
      /**
       * <code>required .PbLocalDateTime end_time = 2;</code>
       */
      public Builder setEndTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setEndTime(value);
        return this;
        }
      /**
       * <code>required .PbLocalDateTime end_time = 2;</code>
       */
      public Builder setEndTime(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setEndTime(builderForValue.build());
        return this;
      }
      /**
       * <code>required .PbLocalDateTime end_time = 2;</code>
       */
      public Builder mergeEndTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeEndTime(value);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime end_time = 2;</code>
       */
      public Builder clearEndTime() {  copyOnWrite();
        instance.clearEndTime();
        return this;
      }

      /**
       * <code>required uint32 hr_avg = 3;</code>
       */
      public boolean hasHrAvg() {
        return instance.hasHrAvg();
      }
      /**
       * <code>required uint32 hr_avg = 3;</code>
       */
      public int getHrAvg() {
        return instance.getHrAvg();
      }
      /**
       * <code>required uint32 hr_avg = 3;</code>
       */
      public Builder setHrAvg(int value) {
        copyOnWrite();
        instance.setHrAvg(value);
        return this;
      }
      /**
       * <code>required uint32 hr_avg = 3;</code>
       */
      public Builder clearHrAvg() {  copyOnWrite();
        instance.clearHrAvg();
        return this;
      }

      /**
       * <code>required uint32 hr_min = 4;</code>
       */
      public boolean hasHrMin() {
        return instance.hasHrMin();
      }
      /**
       * <code>required uint32 hr_min = 4;</code>
       */
      public int getHrMin() {
        return instance.getHrMin();
      }
      /**
       * <code>required uint32 hr_min = 4;</code>
       */
      public Builder setHrMin(int value) {
        copyOnWrite();
        instance.setHrMin(value);
        return this;
      }
      /**
       * <code>required uint32 hr_min = 4;</code>
       */
      public Builder clearHrMin() {  copyOnWrite();
        instance.clearHrMin();
        return this;
      }

      /**
       * <code>required uint32 hr_max = 5;</code>
       */
      public boolean hasHrMax() {
        return instance.hasHrMax();
      }
      /**
       * <code>required uint32 hr_max = 5;</code>
       */
      public int getHrMax() {
        return instance.getHrMax();
      }
      /**
       * <code>required uint32 hr_max = 5;</code>
       */
      public Builder setHrMax(int value) {
        copyOnWrite();
        instance.setHrMax(value);
        return this;
      }
      /**
       * <code>required uint32 hr_max = 5;</code>
       */
      public Builder clearHrMax() {  copyOnWrite();
        instance.clearHrMax();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbRRRecordingTestResult)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "startTime_",
              "endTime_",
              "hrAvg_",
              "hrMin_",
              "hrMax_",
            };
            java.lang.String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0005\u0001\u1509\u0000" +
                "\u0002\u1509\u0001\u0003\u150b\u0002\u0004\u150b\u0003\u0005\u150b\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult>(
                        DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:PbRRRecordingTestResult)
    private static final fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult DEFAULT_INSTANCE;
    static {
      // New instances are implicitly initialized to their default values, so we need to do nothing.
      PbRRRecordingTestResult defaultInstance = new PbRRRecordingTestResult();
      GeneratedMessageLite.registerDefaultInstance(PbRRRecordingTestResult.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static fi.velvotro.remote.representation.protobuf.RRRecordingTestResult.PbRRRecordingTestResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbRRRecordingTestResult> PARSER;

    public static com.google.protobuf.Parser<PbRRRecordingTestResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface PbRRRecordingTestResultOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbRRRecordingTestResult)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    boolean hasStartTime();
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    Types.PbLocalDateTime getStartTime();

    /**
     * <code>required .PbLocalDateTime end_time = 2;</code>
     */
    boolean hasEndTime();
    /**
     * <code>required .PbLocalDateTime end_time = 2;</code>
     */
    Types.PbLocalDateTime getEndTime();

    /**
     * <code>required uint32 hr_avg = 3;</code>
     */
    boolean hasHrAvg();
    /**
     * <code>required uint32 hr_avg = 3;</code>
     */
    int getHrAvg();

    /**
     * <code>required uint32 hr_min = 4;</code>
     */
    boolean hasHrMin();
    /**
     * <code>required uint32 hr_min = 4;</code>
     */
    int getHrMin();

    /**
     * <code>required uint32 hr_max = 5;</code>
     */
    boolean hasHrMax();
    /**
     * <code>required uint32 hr_max = 5;</code>
     */
    int getHrMax();
  }
}

package data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import fi.velvotro.remote.representation.protobuf.Types;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FitnessTestResult {
  private FitnessTestResult() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface PbFitnessTestResultOrBuilder extends
      // @@protoc_insertion_point(interface_extends:data.PbFitnessTestResult)
      MessageLiteOrBuilder {

    /**
     * <code>required .types.PbLocalDateTime start_time = 1;</code>
     * @return Whether the startTime field is set.
     */
    boolean hasStartTime();
    /**
     * <code>required .types.PbLocalDateTime start_time = 1;</code>
     * @return The startTime.
     */
    Types.PbLocalDateTime getStartTime();

    /**
     * <code>required uint32 ownindex = 2;</code>
     * @return Whether the ownindex field is set.
     */
    boolean hasOwnindex();
    /**
     * <code>required uint32 ownindex = 2;</code>
     * @return The ownindex.
     */
    int getOwnindex();

    /**
     * <code>required uint32 fitness_class = 3;</code>
     * @return Whether the fitnessClass field is set.
     */
    boolean hasFitnessClass();
    /**
     * <code>required uint32 fitness_class = 3;</code>
     * @return The fitnessClass.
     */
    int getFitnessClass();

    /**
     * <code>required uint32 hr_avg = 4;</code>
     * @return Whether the hrAvg field is set.
     */
    boolean hasHrAvg();
    /**
     * <code>required uint32 hr_avg = 4;</code>
     * @return The hrAvg.
     */
    int getHrAvg();
  }
  /**
   * <pre>
   * summary of fitness test result
   * </pre>
   *
   * Protobuf type {@code data.PbFitnessTestResult}
   */
  public static final class PbFitnessTestResult extends
      GeneratedMessageLite<
          PbFitnessTestResult, PbFitnessTestResult.Builder> implements
      // @@protoc_insertion_point(message_implements:data.PbFitnessTestResult)
      PbFitnessTestResultOrBuilder {
    private PbFitnessTestResult() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int START_TIME_FIELD_NUMBER = 1;
    private Types.PbLocalDateTime startTime_;
    /**
     * <code>required .types.PbLocalDateTime start_time = 1;</code>
     * @return Whether the startTime field is set.
     */
    @java.lang.Override
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required .types.PbLocalDateTime start_time = 1;</code>
     * @return The startTime.
     */
    @java.lang.Override
    public Types.PbLocalDateTime getStartTime() {
      return startTime_ == null ? Types.PbLocalDateTime.getDefaultInstance() : startTime_;
    }
    /**
     * <code>required .types.PbLocalDateTime start_time = 1;</code>
     */
    private void setStartTime(Types.PbLocalDateTime value) {
      value.getClass();
  startTime_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .types.PbLocalDateTime start_time = 1;</code>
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
     * <code>required .types.PbLocalDateTime start_time = 1;</code>
     */
    private void clearStartTime() {  startTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int OWNINDEX_FIELD_NUMBER = 2;
    private int ownindex_;
    /**
     * <code>required uint32 ownindex = 2;</code>
     * @return Whether the ownindex field is set.
     */
    @java.lang.Override
    public boolean hasOwnindex() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required uint32 ownindex = 2;</code>
     * @return The ownindex.
     */
    @java.lang.Override
    public int getOwnindex() {
      return ownindex_;
    }
    /**
     * <code>required uint32 ownindex = 2;</code>
     * @param value The ownindex to set.
     */
    private void setOwnindex(int value) {
      bitField0_ |= 0x00000002;
      ownindex_ = value;
    }
    /**
     * <code>required uint32 ownindex = 2;</code>
     */
    private void clearOwnindex() {
      bitField0_ = (bitField0_ & ~0x00000002);
      ownindex_ = 0;
    }

    public static final int FITNESS_CLASS_FIELD_NUMBER = 3;
    private int fitnessClass_;
    /**
     * <code>required uint32 fitness_class = 3;</code>
     * @return Whether the fitnessClass field is set.
     */
    @java.lang.Override
    public boolean hasFitnessClass() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>required uint32 fitness_class = 3;</code>
     * @return The fitnessClass.
     */
    @java.lang.Override
    public int getFitnessClass() {
      return fitnessClass_;
    }
    /**
     * <code>required uint32 fitness_class = 3;</code>
     * @param value The fitnessClass to set.
     */
    private void setFitnessClass(int value) {
      bitField0_ |= 0x00000004;
      fitnessClass_ = value;
    }
    /**
     * <code>required uint32 fitness_class = 3;</code>
     */
    private void clearFitnessClass() {
      bitField0_ = (bitField0_ & ~0x00000004);
      fitnessClass_ = 0;
    }

    public static final int HR_AVG_FIELD_NUMBER = 4;
    private int hrAvg_;
    /**
     * <code>required uint32 hr_avg = 4;</code>
     * @return Whether the hrAvg field is set.
     */
    @java.lang.Override
    public boolean hasHrAvg() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>required uint32 hr_avg = 4;</code>
     * @return The hrAvg.
     */
    @java.lang.Override
    public int getHrAvg() {
      return hrAvg_;
    }
    /**
     * <code>required uint32 hr_avg = 4;</code>
     * @param value The hrAvg to set.
     */
    private void setHrAvg(int value) {
      bitField0_ |= 0x00000008;
      hrAvg_ = value;
    }
    /**
     * <code>required uint32 hr_avg = 4;</code>
     */
    private void clearHrAvg() {
      bitField0_ = (bitField0_ & ~0x00000008);
      hrAvg_ = 0;
    }

    public static PbFitnessTestResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbFitnessTestResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbFitnessTestResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbFitnessTestResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbFitnessTestResult parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbFitnessTestResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbFitnessTestResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbFitnessTestResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbFitnessTestResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbFitnessTestResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbFitnessTestResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbFitnessTestResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbFitnessTestResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * summary of fitness test result
     * </pre>
     *
     * Protobuf type {@code data.PbFitnessTestResult}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbFitnessTestResult, Builder> implements
        // @@protoc_insertion_point(builder_implements:data.PbFitnessTestResult)
        PbFitnessTestResultOrBuilder {
      // Construct using PbFitnessTestResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .types.PbLocalDateTime start_time = 1;</code>
       * @return Whether the startTime field is set.
       */
      @java.lang.Override
      public boolean hasStartTime() {
        return instance.hasStartTime();
      }
      /**
       * <code>required .types.PbLocalDateTime start_time = 1;</code>
       * @return The startTime.
       */
      @java.lang.Override
      public Types.PbLocalDateTime getStartTime() {
        return instance.getStartTime();
      }
      /**
       * <code>required .types.PbLocalDateTime start_time = 1;</code>
       */
      public Builder setStartTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
        }
      /**
       * <code>required .types.PbLocalDateTime start_time = 1;</code>
       */
      public Builder setStartTime(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setStartTime(builderForValue.build());
        return this;
      }
      /**
       * <code>required .types.PbLocalDateTime start_time = 1;</code>
       */
      public Builder mergeStartTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeStartTime(value);
        return this;
      }
      /**
       * <code>required .types.PbLocalDateTime start_time = 1;</code>
       */
      public Builder clearStartTime() {  copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      /**
       * <code>required uint32 ownindex = 2;</code>
       * @return Whether the ownindex field is set.
       */
      @java.lang.Override
      public boolean hasOwnindex() {
        return instance.hasOwnindex();
      }
      /**
       * <code>required uint32 ownindex = 2;</code>
       * @return The ownindex.
       */
      @java.lang.Override
      public int getOwnindex() {
        return instance.getOwnindex();
      }
      /**
       * <code>required uint32 ownindex = 2;</code>
       * @param value The ownindex to set.
       */
      public Builder setOwnindex(int value) {
        copyOnWrite();
        instance.setOwnindex(value);
        return this;
        }
      /**
       * <code>required uint32 ownindex = 2;</code>
       */
      public Builder clearOwnindex() {
        copyOnWrite();
        instance.clearOwnindex();
        return this;
      }

      /**
       * <code>required uint32 fitness_class = 3;</code>
       * @return Whether the fitnessClass field is set.
       */
      @java.lang.Override
      public boolean hasFitnessClass() {
        return instance.hasFitnessClass();
      }
      /**
       * <code>required uint32 fitness_class = 3;</code>
       * @return The fitnessClass.
       */
      @java.lang.Override
      public int getFitnessClass() {
        return instance.getFitnessClass();
      }
      /**
       * <code>required uint32 fitness_class = 3;</code>
       * @param value The fitnessClass to set.
       */
      public Builder setFitnessClass(int value) {
        copyOnWrite();
        instance.setFitnessClass(value);
        return this;
        }
      /**
       * <code>required uint32 fitness_class = 3;</code>
       */
      public Builder clearFitnessClass() {
        copyOnWrite();
        instance.clearFitnessClass();
        return this;
      }

      /**
       * <code>required uint32 hr_avg = 4;</code>
       * @return Whether the hrAvg field is set.
       */
      @java.lang.Override
      public boolean hasHrAvg() {
        return instance.hasHrAvg();
      }
      /**
       * <code>required uint32 hr_avg = 4;</code>
       * @return The hrAvg.
       */
      @java.lang.Override
      public int getHrAvg() {
        return instance.getHrAvg();
      }
      /**
       * <code>required uint32 hr_avg = 4;</code>
       * @param value The hrAvg to set.
       */
      public Builder setHrAvg(int value) {
        copyOnWrite();
        instance.setHrAvg(value);
        return this;
        }
      /**
       * <code>required uint32 hr_avg = 4;</code>
       */
      public Builder clearHrAvg() {
        copyOnWrite();
        instance.clearHrAvg();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:data.PbFitnessTestResult)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbFitnessTestResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "startTime_",
            "ownindex_",
            "fitnessClass_",
            "hrAvg_",
          };
          java.lang.String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1509\u0000" +
              "\u0002\u150b\u0001\u0003\u150b\u0002\u0004\u150b\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PbFitnessTestResult> parser = PARSER;
          if (parser == null) {
            synchronized (PbFitnessTestResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbFitnessTestResult>(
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


    // @@protoc_insertion_point(class_scope:data.PbFitnessTestResult)
    private static final PbFitnessTestResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbFitnessTestResult();
      GeneratedMessageLite.registerDefaultInstance(
        PbFitnessTestResult.class, DEFAULT_INSTANCE);
    }

    public static PbFitnessTestResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PbFitnessTestResult> PARSER;

    public static Parser<PbFitnessTestResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}

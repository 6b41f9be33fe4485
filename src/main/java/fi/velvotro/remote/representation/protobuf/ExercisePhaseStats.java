package fi.velvotro.remote.representation.protobuf;

public final class ExercisePhaseStats {
  private ExercisePhaseStats() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * <pre>
   **
   * Array of phases for phase repetitions
   * </pre>
   *
   * Protobuf type {@code PbPhaseRepetitions}
   */
  public static final class PbPhaseRepetitions extends
      com.google.protobuf.GeneratedMessageLite<
          PbPhaseRepetitions, PbPhaseRepetitions.Builder> implements
      // @@protoc_insertion_point(message_implements:PbPhaseRepetitions)
      PbPhaseRepetitionsOrBuilder {
    private PbPhaseRepetitions() {
      phase_ = emptyProtobufList();
      strengthTrainingRound_ = emptyProtobufList();
    }
    private byte memoizedIsInitialized = 2;
    public static final int PHASE_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<PbPhaseRepetition> phase_;
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    @java.lang.Override
    public java.util.List<PbPhaseRepetition> getPhaseList() {
      return phase_;
    }
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    public java.util.List<? extends PbPhaseRepetitionOrBuilder>
        getPhaseOrBuilderList() {
      return phase_;
    }
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    @java.lang.Override
    public int getPhaseCount() {
      return phase_.size();
    }
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    @java.lang.Override
    public PbPhaseRepetition getPhase(int index) {
      return phase_.get(index);
    }
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    public PbPhaseRepetitionOrBuilder getPhaseOrBuilder(
        int index) {
      return phase_.get(index);
    }
    private void ensurePhaseIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbPhaseRepetition> tmp = phase_;
      if (!tmp.isModifiable()) {
        phase_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    private void setPhase(
        int index, PbPhaseRepetition value) {
      value.getClass();
  ensurePhaseIsMutable();
      phase_.set(index, value);
    }
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    private void addPhase(PbPhaseRepetition value) {
      value.getClass();
  ensurePhaseIsMutable();
      phase_.add(value);
    }
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    private void addPhase(
        int index, PbPhaseRepetition value) {
      value.getClass();
  ensurePhaseIsMutable();
      phase_.add(index, value);
    }
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    private void addAllPhase(
        java.lang.Iterable<? extends PbPhaseRepetition> values) {
      ensurePhaseIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, phase_);
    }
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    private void clearPhase() {
      phase_ = emptyProtobufList();
    }
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    private void removePhase(int index) {
      ensurePhaseIsMutable();
      phase_.remove(index);
    }

    public static final int STRENGTH_TRAINING_ROUND_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound> strengthTrainingRound_;
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    @java.lang.Override
    public java.util.List<ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound> getStrengthTrainingRoundList() {
      return strengthTrainingRound_;
    }
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    public java.util.List<? extends ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRoundOrBuilder>
        getStrengthTrainingRoundOrBuilderList() {
      return strengthTrainingRound_;
    }
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    @java.lang.Override
    public int getStrengthTrainingRoundCount() {
      return strengthTrainingRound_.size();
    }
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    @java.lang.Override
    public ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound getStrengthTrainingRound(int index) {
      return strengthTrainingRound_.get(index);
    }
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    public ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRoundOrBuilder getStrengthTrainingRoundOrBuilder(
        int index) {
      return strengthTrainingRound_.get(index);
    }
    private void ensureStrengthTrainingRoundIsMutable() {
      com.google.protobuf.Internal.ProtobufList<ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound> tmp = strengthTrainingRound_;
      if (!tmp.isModifiable()) {
        strengthTrainingRound_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    private void setStrengthTrainingRound(
        int index, ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound value) {
      value.getClass();
  ensureStrengthTrainingRoundIsMutable();
      strengthTrainingRound_.set(index, value);
    }
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    private void addStrengthTrainingRound(ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound value) {
      value.getClass();
  ensureStrengthTrainingRoundIsMutable();
      strengthTrainingRound_.add(value);
    }
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    private void addStrengthTrainingRound(
        int index, ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound value) {
      value.getClass();
  ensureStrengthTrainingRoundIsMutable();
      strengthTrainingRound_.add(index, value);
    }
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    private void addAllStrengthTrainingRound(
        java.lang.Iterable<? extends ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound> values) {
      ensureStrengthTrainingRoundIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, strengthTrainingRound_);
    }
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    private void clearStrengthTrainingRound() {
      strengthTrainingRound_ = emptyProtobufList();
    }
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    private void removeStrengthTrainingRound(int index) {
      ensureStrengthTrainingRoundIsMutable();
      strengthTrainingRound_.remove(index);
    }

    public static PbPhaseRepetitions parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseRepetitions parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseRepetitions parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseRepetitions parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseRepetitions parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseRepetitions parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseRepetitions parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseRepetitions parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseRepetitions parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbPhaseRepetitions parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseRepetitions parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseRepetitions parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbPhaseRepetitions prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     **
     * Array of phases for phase repetitions
     * </pre>
     *
     * Protobuf type {@code PbPhaseRepetitions}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbPhaseRepetitions, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbPhaseRepetitions)
        PbPhaseRepetitionsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      @java.lang.Override
      public java.util.List<PbPhaseRepetition> getPhaseList() {
        return java.util.Collections.unmodifiableList(
            ((PbPhaseRepetitions) instance).getPhaseList());
      }
      /**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      @java.lang.Override
      public int getPhaseCount() {
        return ((PbPhaseRepetitions) instance).getPhaseCount();
      }/**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      @java.lang.Override
      public PbPhaseRepetition getPhase(int index) {
        return ((PbPhaseRepetitions) instance).getPhase(index);
      }
      /**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      public Builder setPhase(
          int index, PbPhaseRepetition value) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).setPhase(index, value);
        return this;
      }
      /**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      public Builder setPhase(
          int index, PbPhaseRepetition.Builder builderForValue) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).setPhase(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      public Builder addPhase(PbPhaseRepetition value) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).addPhase(value);
        return this;
      }
      /**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      public Builder addPhase(
          int index, PbPhaseRepetition value) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).addPhase(index, value);
        return this;
      }
      /**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      public Builder addPhase(
          PbPhaseRepetition.Builder builderForValue) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).addPhase(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      public Builder addPhase(
          int index, PbPhaseRepetition.Builder builderForValue) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).addPhase(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      public Builder addAllPhase(
          java.lang.Iterable<? extends PbPhaseRepetition> values) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).addAllPhase(values);
        return this;
      }
      /**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      public Builder clearPhase() {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).clearPhase();
        return this;
      }
      /**
       * <code>repeated .PbPhaseRepetition phase = 1;</code>
       */
      public Builder removePhase(int index) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).removePhase(index);
        return this;
      }


      /**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      @java.lang.Override
      public java.util.List<ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound> getStrengthTrainingRoundList() {
        return java.util.Collections.unmodifiableList(
            ((PbPhaseRepetitions) instance).getStrengthTrainingRoundList());
      }
      /**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      @java.lang.Override
      public int getStrengthTrainingRoundCount() {
        return ((PbPhaseRepetitions) instance).getStrengthTrainingRoundCount();
      }/**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      @java.lang.Override
      public ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound getStrengthTrainingRound(int index) {
        return ((PbPhaseRepetitions) instance).getStrengthTrainingRound(index);
      }
      /**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      public Builder setStrengthTrainingRound(
          int index, ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound value) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).setStrengthTrainingRound(index, value);
        return this;
      }
      /**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      public Builder setStrengthTrainingRound(
          int index, ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound.Builder builderForValue) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).setStrengthTrainingRound(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      public Builder addStrengthTrainingRound(ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound value) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).addStrengthTrainingRound(value);
        return this;
      }
      /**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      public Builder addStrengthTrainingRound(
          int index, ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound value) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).addStrengthTrainingRound(index, value);
        return this;
      }
      /**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      public Builder addStrengthTrainingRound(
          ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound.Builder builderForValue) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).addStrengthTrainingRound(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      public Builder addStrengthTrainingRound(
          int index, ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound.Builder builderForValue) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).addStrengthTrainingRound(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      public Builder addAllStrengthTrainingRound(
          java.lang.Iterable<? extends ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound> values) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).addAllStrengthTrainingRound(values);
        return this;
      }
      /**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      public Builder clearStrengthTrainingRound() {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).clearStrengthTrainingRound();
        return this;
      }
      /**
       * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
       */
      public Builder removeStrengthTrainingRound(int index) {
        copyOnWrite();
        ((PbPhaseRepetitions) instance).removeStrengthTrainingRound(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbPhaseRepetitions)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbPhaseRepetitions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "phase_",
              PbPhaseRepetition.class,
              "strengthTrainingRound_",
              ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound.class,
            };
            String info =
                "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0002\u0001\u041b\u0002" +
                "\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbPhaseRepetitions> parser = PARSER;
          if (parser == null) {
            synchronized (PbPhaseRepetitions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbPhaseRepetitions>(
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


    // @@protoc_insertion_point(class_scope:PbPhaseRepetitions)
    private static final PbPhaseRepetitions DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPhaseRepetitions();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbPhaseRepetitions.class, DEFAULT_INSTANCE);
    }

    public static PbPhaseRepetitions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhaseRepetitions> PARSER;

    public static com.google.protobuf.Parser<PbPhaseRepetitions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbPhaseRepetitionsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbPhaseRepetitions)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    java.util.List<PbPhaseRepetition> 
        getPhaseList();
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    PbPhaseRepetition getPhase(int index);
    /**
     * <code>repeated .PbPhaseRepetition phase = 1;</code>
     */
    int getPhaseCount();

    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    java.util.List<ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound> 
        getStrengthTrainingRoundList();
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound getStrengthTrainingRound(int index);
    /**
     * <code>repeated .PbCompletedStrengthTrainingRound strength_training_round = 2;</code>
     */
    int getStrengthTrainingRoundCount();
  }
  /**
   * Protobuf type {@code PbPhaseRepetition}
   */
  public static final class PbPhaseRepetition extends
      com.google.protobuf.GeneratedMessageLite<
          PbPhaseRepetition, PbPhaseRepetition.Builder> implements
      // @@protoc_insertion_point(message_implements:PbPhaseRepetition)
      PbPhaseRepetitionOrBuilder {
    private PbPhaseRepetition() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int INDEX_FIELD_NUMBER = 1;
    private int index_;
    /**
     * <code>optional uint32 index = 1;</code>
     */
    @java.lang.Override
    public boolean hasIndex() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional uint32 index = 1;</code>
     */
    @java.lang.Override
    public int getIndex() {
      return index_;
    }
    /**
     * <code>optional uint32 index = 1;</code>
     */
    private void setIndex(int value) {
      bitField0_ |= 0x00000001;
      index_ = value;
    }
    /**
     * <code>optional uint32 index = 1;</code>
     */
    private void clearIndex() {
      bitField0_ = (bitField0_ & ~0x00000001);
      index_ = 0;
    }

    public static final int SPLIT_TIME_FIELD_NUMBER = 2;
    private Types.PbDuration splitTime_;
    /**
     * <code>optional .PbDuration split_time = 2;</code>
     */
    @java.lang.Override
    public boolean hasSplitTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .PbDuration split_time = 2;</code>
     */
    @java.lang.Override
    public Types.PbDuration getSplitTime() {
      return splitTime_ == null ? Types.PbDuration.getDefaultInstance() : splitTime_;
    }
    /**
     * <code>optional .PbDuration split_time = 2;</code>
     */
    private void setSplitTime(Types.PbDuration value) {
      value.getClass();
  splitTime_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .PbDuration split_time = 2;</code>
     */
      private void mergeSplitTime(Types.PbDuration value) {
      value.getClass();
  if (splitTime_ != null &&
        splitTime_ != Types.PbDuration.getDefaultInstance()) {
      splitTime_ =
        Types.PbDuration.newBuilder(splitTime_).mergeFrom(value).buildPartial();
  } else {
      splitTime_ = value;
  }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .PbDuration split_time = 2;</code>
     */
    private void clearSplitTime() {  splitTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int DURATION_FIELD_NUMBER = 3;
    private Types.PbDuration duration_;
    /**
     * <code>optional .PbDuration duration = 3;</code>
     */
    @java.lang.Override
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .PbDuration duration = 3;</code>
     */
    @java.lang.Override
    public Types.PbDuration getDuration() {
      return duration_ == null ? Types.PbDuration.getDefaultInstance() : duration_;
    }
    /**
     * <code>optional .PbDuration duration = 3;</code>
     */
    private void setDuration(Types.PbDuration value) {
      value.getClass();
  duration_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .PbDuration duration = 3;</code>
     */
      private void mergeDuration(Types.PbDuration value) {
      value.getClass();
  if (duration_ != null &&
        duration_ != Types.PbDuration.getDefaultInstance()) {
      duration_ =
        Types.PbDuration.newBuilder(duration_).mergeFrom(value).buildPartial();
  } else {
      duration_ = value;
  }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .PbDuration duration = 3;</code>
     */
    private void clearDuration() {  duration_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int PHASE_FINISHED_FIELD_NUMBER = 4;
    private boolean phaseFinished_;
    /**
     * <pre>
     * is set to true when phase is finished
     * </pre>
     *
     * <code>optional bool phase_finished = 4;</code>
     */
    @java.lang.Override
    public boolean hasPhaseFinished() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * is set to true when phase is finished
     * </pre>
     *
     * <code>optional bool phase_finished = 4;</code>
     */
    @java.lang.Override
    public boolean getPhaseFinished() {
      return phaseFinished_;
    }
    /**
     * <pre>
     * is set to true when phase is finished
     * </pre>
     *
     * <code>optional bool phase_finished = 4;</code>
     */
    private void setPhaseFinished(boolean value) {
      bitField0_ |= 0x00000008;
      phaseFinished_ = value;
    }
    /**
     * <pre>
     * is set to true when phase is finished
     * </pre>
     *
     * <code>optional bool phase_finished = 4;</code>
     */
    private void clearPhaseFinished() {
      bitField0_ = (bitField0_ & ~0x00000008);
      phaseFinished_ = false;
    }

    public static final int SPLIT_DISTANCE_FIELD_NUMBER = 5;
    private float splitDistance_;
    /**
     * <code>optional float split_distance = 5;</code>
     */
    @java.lang.Override
    public boolean hasSplitDistance() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional float split_distance = 5;</code>
     */
    @java.lang.Override
    public float getSplitDistance() {
      return splitDistance_;
    }
    /**
     * <code>optional float split_distance = 5;</code>
     */
    private void setSplitDistance(float value) {
      bitField0_ |= 0x00000010;
      splitDistance_ = value;
    }
    /**
     * <code>optional float split_distance = 5;</code>
     */
    private void clearSplitDistance() {
      bitField0_ = (bitField0_ & ~0x00000010);
      splitDistance_ = 0F;
    }

    public static final int DISTANCE_FIELD_NUMBER = 6;
    private float distance_;
    /**
     * <code>optional float distance = 6;</code>
     */
    @java.lang.Override
    public boolean hasDistance() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional float distance = 6;</code>
     */
    @java.lang.Override
    public float getDistance() {
      return distance_;
    }
    /**
     * <code>optional float distance = 6;</code>
     */
    private void setDistance(float value) {
      bitField0_ |= 0x00000020;
      distance_ = value;
    }
    /**
     * <code>optional float distance = 6;</code>
     */
    private void clearDistance() {
      bitField0_ = (bitField0_ & ~0x00000020);
      distance_ = 0F;
    }

    public static final int IN_TARGET_ZONE_FIELD_NUMBER = 7;
    private Types.PbDuration inTargetZone_;
    /**
     * <code>optional .PbDuration in_target_zone = 7;</code>
     */
    @java.lang.Override
    public boolean hasInTargetZone() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional .PbDuration in_target_zone = 7;</code>
     */
    @java.lang.Override
    public Types.PbDuration getInTargetZone() {
      return inTargetZone_ == null ? Types.PbDuration.getDefaultInstance() : inTargetZone_;
    }
    /**
     * <code>optional .PbDuration in_target_zone = 7;</code>
     */
    private void setInTargetZone(Types.PbDuration value) {
      value.getClass();
  inTargetZone_ = value;
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional .PbDuration in_target_zone = 7;</code>
     */
      private void mergeInTargetZone(Types.PbDuration value) {
      value.getClass();
  if (inTargetZone_ != null &&
        inTargetZone_ != Types.PbDuration.getDefaultInstance()) {
      inTargetZone_ =
        Types.PbDuration.newBuilder(inTargetZone_).mergeFrom(value).buildPartial();
  } else {
      inTargetZone_ = value;
  }
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional .PbDuration in_target_zone = 7;</code>
     */
    private void clearInTargetZone() {  inTargetZone_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int HEART_RATE_FIELD_NUMBER = 8;
    private PbPhaseHeartRateStatistics heartRate_;
    /**
     * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
     */
    @java.lang.Override
    public boolean hasHeartRate() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
     */
    @java.lang.Override
    public PbPhaseHeartRateStatistics getHeartRate() {
      return heartRate_ == null ? PbPhaseHeartRateStatistics.getDefaultInstance() : heartRate_;
    }
    /**
     * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
     */
    private void setHeartRate(PbPhaseHeartRateStatistics value) {
      value.getClass();
  heartRate_ = value;
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
     */
      private void mergeHeartRate(PbPhaseHeartRateStatistics value) {
      value.getClass();
  if (heartRate_ != null &&
        heartRate_ != PbPhaseHeartRateStatistics.getDefaultInstance()) {
      heartRate_ =
        PbPhaseHeartRateStatistics.newBuilder(heartRate_).mergeFrom(value).buildPartial();
  } else {
      heartRate_ = value;
  }
      bitField0_ |= 0x00000080;
    }
    /**
     * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
     */
    private void clearHeartRate() {  heartRate_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static final int SPEED_FIELD_NUMBER = 9;
    private ExerciseStatistics.PbSpeedStatistics speed_;
    /**
     * <code>optional .PbSpeedStatistics speed = 9;</code>
     */
    @java.lang.Override
    public boolean hasSpeed() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional .PbSpeedStatistics speed = 9;</code>
     */
    @java.lang.Override
    public ExerciseStatistics.PbSpeedStatistics getSpeed() {
      return speed_ == null ? ExerciseStatistics.PbSpeedStatistics.getDefaultInstance() : speed_;
    }
    /**
     * <code>optional .PbSpeedStatistics speed = 9;</code>
     */
    private void setSpeed(ExerciseStatistics.PbSpeedStatistics value) {
      value.getClass();
  speed_ = value;
      bitField0_ |= 0x00000100;
    }
    /**
     * <code>optional .PbSpeedStatistics speed = 9;</code>
     */
      private void mergeSpeed(ExerciseStatistics.PbSpeedStatistics value) {
      value.getClass();
  if (speed_ != null &&
        speed_ != ExerciseStatistics.PbSpeedStatistics.getDefaultInstance()) {
      speed_ =
        ExerciseStatistics.PbSpeedStatistics.newBuilder(speed_).mergeFrom(value).buildPartial();
  } else {
      speed_ = value;
  }
      bitField0_ |= 0x00000100;
    }
    /**
     * <code>optional .PbSpeedStatistics speed = 9;</code>
     */
    private void clearSpeed() {  speed_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    public static final int CADENCE_FIELD_NUMBER = 10;
    private ExerciseStatistics.PbCadenceStatistics cadence_;
    /**
     * <code>optional .PbCadenceStatistics cadence = 10;</code>
     */
    @java.lang.Override
    public boolean hasCadence() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional .PbCadenceStatistics cadence = 10;</code>
     */
    @java.lang.Override
    public ExerciseStatistics.PbCadenceStatistics getCadence() {
      return cadence_ == null ? ExerciseStatistics.PbCadenceStatistics.getDefaultInstance() : cadence_;
    }
    /**
     * <code>optional .PbCadenceStatistics cadence = 10;</code>
     */
    private void setCadence(ExerciseStatistics.PbCadenceStatistics value) {
      value.getClass();
  cadence_ = value;
      bitField0_ |= 0x00000200;
    }
    /**
     * <code>optional .PbCadenceStatistics cadence = 10;</code>
     */
      private void mergeCadence(ExerciseStatistics.PbCadenceStatistics value) {
      value.getClass();
  if (cadence_ != null &&
        cadence_ != ExerciseStatistics.PbCadenceStatistics.getDefaultInstance()) {
      cadence_ =
        ExerciseStatistics.PbCadenceStatistics.newBuilder(cadence_).mergeFrom(value).buildPartial();
  } else {
      cadence_ = value;
  }
      bitField0_ |= 0x00000200;
    }
    /**
     * <code>optional .PbCadenceStatistics cadence = 10;</code>
     */
    private void clearCadence() {  cadence_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    public static final int POWER_FIELD_NUMBER = 11;
    private ExerciseStatistics.PbPowerStatistics power_;
    /**
     * <code>optional .PbPowerStatistics power = 11;</code>
     */
    @java.lang.Override
    public boolean hasPower() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional .PbPowerStatistics power = 11;</code>
     */
    @java.lang.Override
    public ExerciseStatistics.PbPowerStatistics getPower() {
      return power_ == null ? ExerciseStatistics.PbPowerStatistics.getDefaultInstance() : power_;
    }
    /**
     * <code>optional .PbPowerStatistics power = 11;</code>
     */
    private void setPower(ExerciseStatistics.PbPowerStatistics value) {
      value.getClass();
  power_ = value;
      bitField0_ |= 0x00000400;
    }
    /**
     * <code>optional .PbPowerStatistics power = 11;</code>
     */
      private void mergePower(ExerciseStatistics.PbPowerStatistics value) {
      value.getClass();
  if (power_ != null &&
        power_ != ExerciseStatistics.PbPowerStatistics.getDefaultInstance()) {
      power_ =
        ExerciseStatistics.PbPowerStatistics.newBuilder(power_).mergeFrom(value).buildPartial();
  } else {
      power_ = value;
  }
      bitField0_ |= 0x00000400;
    }
    /**
     * <code>optional .PbPowerStatistics power = 11;</code>
     */
    private void clearPower() {  power_ = null;
      bitField0_ = (bitField0_ & ~0x00000400);
    }

    public static final int LEFT_RIGHT_BALANCE_FIELD_NUMBER = 12;
    private ExerciseStatistics.PbLRBalanceStatistics leftRightBalance_;
    /**
     * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
     */
    @java.lang.Override
    public boolean hasLeftRightBalance() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
     */
    @java.lang.Override
    public ExerciseStatistics.PbLRBalanceStatistics getLeftRightBalance() {
      return leftRightBalance_ == null ? ExerciseStatistics.PbLRBalanceStatistics.getDefaultInstance() : leftRightBalance_;
    }
    /**
     * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
     */
    private void setLeftRightBalance(ExerciseStatistics.PbLRBalanceStatistics value) {
      value.getClass();
  leftRightBalance_ = value;
      bitField0_ |= 0x00000800;
    }
    /**
     * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
     */
      private void mergeLeftRightBalance(ExerciseStatistics.PbLRBalanceStatistics value) {
      value.getClass();
  if (leftRightBalance_ != null &&
        leftRightBalance_ != ExerciseStatistics.PbLRBalanceStatistics.getDefaultInstance()) {
      leftRightBalance_ =
        ExerciseStatistics.PbLRBalanceStatistics.newBuilder(leftRightBalance_).mergeFrom(value).buildPartial();
  } else {
      leftRightBalance_ = value;
  }
      bitField0_ |= 0x00000800;
    }
    /**
     * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
     */
    private void clearLeftRightBalance() {  leftRightBalance_ = null;
      bitField0_ = (bitField0_ & ~0x00000800);
    }

    public static final int STRIDE_LENGTH_FIELD_NUMBER = 13;
    private PbPhaseStrideLengthStatistics strideLength_;
    /**
     * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
     */
    @java.lang.Override
    public boolean hasStrideLength() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
     */
    @java.lang.Override
    public PbPhaseStrideLengthStatistics getStrideLength() {
      return strideLength_ == null ? PbPhaseStrideLengthStatistics.getDefaultInstance() : strideLength_;
    }
    /**
     * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
     */
    private void setStrideLength(PbPhaseStrideLengthStatistics value) {
      value.getClass();
  strideLength_ = value;
      bitField0_ |= 0x00001000;
    }
    /**
     * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
     */
      private void mergeStrideLength(PbPhaseStrideLengthStatistics value) {
      value.getClass();
  if (strideLength_ != null &&
        strideLength_ != PbPhaseStrideLengthStatistics.getDefaultInstance()) {
      strideLength_ =
        PbPhaseStrideLengthStatistics.newBuilder(strideLength_).mergeFrom(value).buildPartial();
  } else {
      strideLength_ = value;
  }
      bitField0_ |= 0x00001000;
    }
    /**
     * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
     */
    private void clearStrideLength() {  strideLength_ = null;
      bitField0_ = (bitField0_ & ~0x00001000);
    }

    public static final int STROKE_COUNT_FIELD_NUMBER = 14;
    private int strokeCount_;
    /**
     * <code>optional uint32 stroke_count = 14;</code>
     */
    @java.lang.Override
    public boolean hasStrokeCount() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional uint32 stroke_count = 14;</code>
     */
    @java.lang.Override
    public int getStrokeCount() {
      return strokeCount_;
    }
    /**
     * <code>optional uint32 stroke_count = 14;</code>
     */
    private void setStrokeCount(int value) {
      bitField0_ |= 0x00002000;
      strokeCount_ = value;
    }
    /**
     * <code>optional uint32 stroke_count = 14;</code>
     */
    private void clearStrokeCount() {
      bitField0_ = (bitField0_ & ~0x00002000);
      strokeCount_ = 0;
    }

    public static final int AVERAGE_SWOLF_FIELD_NUMBER = 15;
    private float averageSwolf_;
    /**
     * <code>optional float average_swolf = 15;</code>
     */
    @java.lang.Override
    public boolean hasAverageSwolf() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional float average_swolf = 15;</code>
     */
    @java.lang.Override
    public float getAverageSwolf() {
      return averageSwolf_;
    }
    /**
     * <code>optional float average_swolf = 15;</code>
     */
    private void setAverageSwolf(float value) {
      bitField0_ |= 0x00004000;
      averageSwolf_ = value;
    }
    /**
     * <code>optional float average_swolf = 15;</code>
     */
    private void clearAverageSwolf() {
      bitField0_ = (bitField0_ & ~0x00004000);
      averageSwolf_ = 0F;
    }

    public static final int STROKES_PER_MIN_FIELD_NUMBER = 16;
    private int strokesPerMin_;
    /**
     * <code>optional uint32 strokes_per_min = 16;</code>
     */
    @java.lang.Override
    public boolean hasStrokesPerMin() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional uint32 strokes_per_min = 16;</code>
     */
    @java.lang.Override
    public int getStrokesPerMin() {
      return strokesPerMin_;
    }
    /**
     * <code>optional uint32 strokes_per_min = 16;</code>
     */
    private void setStrokesPerMin(int value) {
      bitField0_ |= 0x00008000;
      strokesPerMin_ = value;
    }
    /**
     * <code>optional uint32 strokes_per_min = 16;</code>
     */
    private void clearStrokesPerMin() {
      bitField0_ = (bitField0_ & ~0x00008000);
      strokesPerMin_ = 0;
    }

    public static final int ASCENT_FIELD_NUMBER = 17;
    private float ascent_;
    /**
     * <code>optional float ascent = 17;</code>
     */
    @java.lang.Override
    public boolean hasAscent() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional float ascent = 17;</code>
     */
    @java.lang.Override
    public float getAscent() {
      return ascent_;
    }
    /**
     * <code>optional float ascent = 17;</code>
     */
    private void setAscent(float value) {
      bitField0_ |= 0x00010000;
      ascent_ = value;
    }
    /**
     * <code>optional float ascent = 17;</code>
     */
    private void clearAscent() {
      bitField0_ = (bitField0_ & ~0x00010000);
      ascent_ = 0F;
    }

    public static final int DESCENT_FIELD_NUMBER = 18;
    private float descent_;
    /**
     * <code>optional float descent = 18;</code>
     */
    @java.lang.Override
    public boolean hasDescent() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional float descent = 18;</code>
     */
    @java.lang.Override
    public float getDescent() {
      return descent_;
    }
    /**
     * <code>optional float descent = 18;</code>
     */
    private void setDescent(float value) {
      bitField0_ |= 0x00020000;
      descent_ = value;
    }
    /**
     * <code>optional float descent = 18;</code>
     */
    private void clearDescent() {
      bitField0_ = (bitField0_ & ~0x00020000);
      descent_ = 0F;
    }

    public static PbPhaseRepetition parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseRepetition parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseRepetition parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseRepetition parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseRepetition parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseRepetition parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseRepetition parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseRepetition parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseRepetition parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbPhaseRepetition parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseRepetition parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseRepetition parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbPhaseRepetition prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbPhaseRepetition}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbPhaseRepetition, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbPhaseRepetition)
        PbPhaseRepetitionOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint32 index = 1;</code>
       */
      @java.lang.Override
      public boolean hasIndex() {
        return instance.hasIndex();
      }
      /**
       * <code>optional uint32 index = 1;</code>
       */
      @java.lang.Override
      public int getIndex() {
        return instance.getIndex();
      }/**
       * <code>optional uint32 index = 1;</code>
       */
      public Builder setIndex(int value) {
        copyOnWrite();
        instance.setIndex(value);
        return this;
      }
      /**
       * <code>optional uint32 index = 1;</code>
       */
      public Builder clearIndex() {
        copyOnWrite();
        instance.clearIndex();
        return this;
      }

      /**
       * <code>optional .PbDuration split_time = 2;</code>
       */
      @java.lang.Override
      public boolean hasSplitTime() {
        return instance.hasSplitTime();
      }
      /**
       * <code>optional .PbDuration split_time = 2;</code>
       */
      @java.lang.Override
      public Types.PbDuration getSplitTime() {
        return instance.getSplitTime();
      }/**
       * <code>optional .PbDuration split_time = 2;</code>
       */
      public Builder setSplitTime(Types.PbDuration value) {
        copyOnWrite();
        instance.setSplitTime(value);
        return this;
      }
      /**
       * <code>optional .PbDuration split_time = 2;</code>
       */
      public Builder setSplitTime(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setSplitTime(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .PbDuration split_time = 2;</code>
       */
        public Builder mergeSplitTime(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeSplitTime(value);
        return this;
      }
      /**
       * <code>optional .PbDuration split_time = 2;</code>
       */
      public Builder clearSplitTime() {  copyOnWrite();
        instance.clearSplitTime();
        return this;
      }

      /**
       * <code>optional .PbDuration duration = 3;</code>
       */
      @java.lang.Override
      public boolean hasDuration() {
        return instance.hasDuration();
      }
      /**
       * <code>optional .PbDuration duration = 3;</code>
       */
      @java.lang.Override
      public Types.PbDuration getDuration() {
        return instance.getDuration();
      }/**
       * <code>optional .PbDuration duration = 3;</code>
       */
      public Builder setDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      /**
       * <code>optional .PbDuration duration = 3;</code>
       */
      public Builder setDuration(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setDuration(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .PbDuration duration = 3;</code>
       */
        public Builder mergeDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeDuration(value);
        return this;
      }
      /**
       * <code>optional .PbDuration duration = 3;</code>
       */
      public Builder clearDuration() {  copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <pre>
       * is set to true when phase is finished
       * </pre>
       *
       * <code>optional bool phase_finished = 4;</code>
       */
      @java.lang.Override
      public boolean hasPhaseFinished() {
        return instance.hasPhaseFinished();
      }
      /**
       * <pre>
       * is set to true when phase is finished
       * </pre>
       *
       * <code>optional bool phase_finished = 4;</code>
       */
      @java.lang.Override
      public boolean getPhaseFinished() {
        return instance.getPhaseFinished();
      }/**
       * <pre>
       * is set to true when phase is finished
       * </pre>
       *
       * <code>optional bool phase_finished = 4;</code>
       */
      public Builder setPhaseFinished(boolean value) {
        copyOnWrite();
        instance.setPhaseFinished(value);
        return this;
      }
      /**
       * <pre>
       * is set to true when phase is finished
       * </pre>
       *
       * <code>optional bool phase_finished = 4;</code>
       */
      public Builder clearPhaseFinished() {
        copyOnWrite();
        instance.clearPhaseFinished();
        return this;
      }

      /**
       * <code>optional float split_distance = 5;</code>
       */
      @java.lang.Override
      public boolean hasSplitDistance() {
        return instance.hasSplitDistance();
      }
      /**
       * <code>optional float split_distance = 5;</code>
       */
      @java.lang.Override
      public float getSplitDistance() {
        return instance.getSplitDistance();
      }/**
       * <code>optional float split_distance = 5;</code>
       */
      public Builder setSplitDistance(float value) {
        copyOnWrite();
        instance.setSplitDistance(value);
        return this;
      }
      /**
       * <code>optional float split_distance = 5;</code>
       */
      public Builder clearSplitDistance() {
        copyOnWrite();
        instance.clearSplitDistance();
        return this;
      }

      /**
       * <code>optional float distance = 6;</code>
       */
      @java.lang.Override
      public boolean hasDistance() {
        return instance.hasDistance();
      }
      /**
       * <code>optional float distance = 6;</code>
       */
      @java.lang.Override
      public float getDistance() {
        return instance.getDistance();
      }/**
       * <code>optional float distance = 6;</code>
       */
      public Builder setDistance(float value) {
        copyOnWrite();
        instance.setDistance(value);
        return this;
      }
      /**
       * <code>optional float distance = 6;</code>
       */
      public Builder clearDistance() {
        copyOnWrite();
        instance.clearDistance();
        return this;
      }

      /**
       * <code>optional .PbDuration in_target_zone = 7;</code>
       */
      @java.lang.Override
      public boolean hasInTargetZone() {
        return instance.hasInTargetZone();
      }
      /**
       * <code>optional .PbDuration in_target_zone = 7;</code>
       */
      @java.lang.Override
      public Types.PbDuration getInTargetZone() {
        return instance.getInTargetZone();
      }/**
       * <code>optional .PbDuration in_target_zone = 7;</code>
       */
      public Builder setInTargetZone(Types.PbDuration value) {
        copyOnWrite();
        instance.setInTargetZone(value);
        return this;
      }
      /**
       * <code>optional .PbDuration in_target_zone = 7;</code>
       */
      public Builder setInTargetZone(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setInTargetZone(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .PbDuration in_target_zone = 7;</code>
       */
        public Builder mergeInTargetZone(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeInTargetZone(value);
        return this;
      }
      /**
       * <code>optional .PbDuration in_target_zone = 7;</code>
       */
      public Builder clearInTargetZone() {  copyOnWrite();
        instance.clearInTargetZone();
        return this;
      }

      /**
       * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
       */
      @java.lang.Override
      public boolean hasHeartRate() {
        return instance.hasHeartRate();
      }
      /**
       * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
       */
      @java.lang.Override
      public PbPhaseHeartRateStatistics getHeartRate() {
        return instance.getHeartRate();
      }/**
       * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
       */
      public Builder setHeartRate(PbPhaseHeartRateStatistics value) {
        copyOnWrite();
        instance.setHeartRate(value);
        return this;
      }
      /**
       * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
       */
      public Builder setHeartRate(
          PbPhaseHeartRateStatistics.Builder builderForValue) {
        copyOnWrite();
        instance.setHeartRate(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
       */
        public Builder mergeHeartRate(PbPhaseHeartRateStatistics value) {
        copyOnWrite();
        instance.mergeHeartRate(value);
        return this;
      }
      /**
       * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
       */
      public Builder clearHeartRate() {  copyOnWrite();
        instance.clearHeartRate();
        return this;
      }

      /**
       * <code>optional .PbSpeedStatistics speed = 9;</code>
       */
      @java.lang.Override
      public boolean hasSpeed() {
        return instance.hasSpeed();
      }
      /**
       * <code>optional .PbSpeedStatistics speed = 9;</code>
       */
      @java.lang.Override
      public ExerciseStatistics.PbSpeedStatistics getSpeed() {
        return instance.getSpeed();
      }/**
       * <code>optional .PbSpeedStatistics speed = 9;</code>
       */
      public Builder setSpeed(ExerciseStatistics.PbSpeedStatistics value) {
        copyOnWrite();
        instance.setSpeed(value);
        return this;
      }
      /**
       * <code>optional .PbSpeedStatistics speed = 9;</code>
       */
      public Builder setSpeed(
          ExerciseStatistics.PbSpeedStatistics.Builder builderForValue) {
        copyOnWrite();
        instance.setSpeed(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .PbSpeedStatistics speed = 9;</code>
       */
        public Builder mergeSpeed(ExerciseStatistics.PbSpeedStatistics value) {
        copyOnWrite();
        instance.mergeSpeed(value);
        return this;
      }
      /**
       * <code>optional .PbSpeedStatistics speed = 9;</code>
       */
      public Builder clearSpeed() {  copyOnWrite();
        instance.clearSpeed();
        return this;
      }

      /**
       * <code>optional .PbCadenceStatistics cadence = 10;</code>
       */
      @java.lang.Override
      public boolean hasCadence() {
        return instance.hasCadence();
      }
      /**
       * <code>optional .PbCadenceStatistics cadence = 10;</code>
       */
      @java.lang.Override
      public ExerciseStatistics.PbCadenceStatistics getCadence() {
        return instance.getCadence();
      }/**
       * <code>optional .PbCadenceStatistics cadence = 10;</code>
       */
      public Builder setCadence(ExerciseStatistics.PbCadenceStatistics value) {
        copyOnWrite();
        instance.setCadence(value);
        return this;
      }
      /**
       * <code>optional .PbCadenceStatistics cadence = 10;</code>
       */
      public Builder setCadence(
          ExerciseStatistics.PbCadenceStatistics.Builder builderForValue) {
        copyOnWrite();
        instance.setCadence(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .PbCadenceStatistics cadence = 10;</code>
       */
        public Builder mergeCadence(ExerciseStatistics.PbCadenceStatistics value) {
        copyOnWrite();
        instance.mergeCadence(value);
        return this;
      }
      /**
       * <code>optional .PbCadenceStatistics cadence = 10;</code>
       */
      public Builder clearCadence() {  copyOnWrite();
        instance.clearCadence();
        return this;
      }

      /**
       * <code>optional .PbPowerStatistics power = 11;</code>
       */
      @java.lang.Override
      public boolean hasPower() {
        return instance.hasPower();
      }
      /**
       * <code>optional .PbPowerStatistics power = 11;</code>
       */
      @java.lang.Override
      public ExerciseStatistics.PbPowerStatistics getPower() {
        return instance.getPower();
      }/**
       * <code>optional .PbPowerStatistics power = 11;</code>
       */
      public Builder setPower(ExerciseStatistics.PbPowerStatistics value) {
        copyOnWrite();
        instance.setPower(value);
        return this;
      }
      /**
       * <code>optional .PbPowerStatistics power = 11;</code>
       */
      public Builder setPower(
          ExerciseStatistics.PbPowerStatistics.Builder builderForValue) {
        copyOnWrite();
        instance.setPower(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .PbPowerStatistics power = 11;</code>
       */
        public Builder mergePower(ExerciseStatistics.PbPowerStatistics value) {
        copyOnWrite();
        instance.mergePower(value);
        return this;
      }
      /**
       * <code>optional .PbPowerStatistics power = 11;</code>
       */
      public Builder clearPower() {  copyOnWrite();
        instance.clearPower();
        return this;
      }

      /**
       * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
       */
      @java.lang.Override
      public boolean hasLeftRightBalance() {
        return instance.hasLeftRightBalance();
      }
      /**
       * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
       */
      @java.lang.Override
      public ExerciseStatistics.PbLRBalanceStatistics getLeftRightBalance() {
        return instance.getLeftRightBalance();
      }/**
       * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
       */
      public Builder setLeftRightBalance(ExerciseStatistics.PbLRBalanceStatistics value) {
        copyOnWrite();
        instance.setLeftRightBalance(value);
        return this;
      }
      /**
       * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
       */
      public Builder setLeftRightBalance(
          ExerciseStatistics.PbLRBalanceStatistics.Builder builderForValue) {
        copyOnWrite();
        instance.setLeftRightBalance(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
       */
        public Builder mergeLeftRightBalance(ExerciseStatistics.PbLRBalanceStatistics value) {
        copyOnWrite();
        instance.mergeLeftRightBalance(value);
        return this;
      }
      /**
       * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
       */
      public Builder clearLeftRightBalance() {  copyOnWrite();
        instance.clearLeftRightBalance();
        return this;
      }

      /**
       * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
       */
      @java.lang.Override
      public boolean hasStrideLength() {
        return instance.hasStrideLength();
      }
      /**
       * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
       */
      @java.lang.Override
      public PbPhaseStrideLengthStatistics getStrideLength() {
        return instance.getStrideLength();
      }/**
       * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
       */
      public Builder setStrideLength(PbPhaseStrideLengthStatistics value) {
        copyOnWrite();
        instance.setStrideLength(value);
        return this;
      }
      /**
       * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
       */
      public Builder setStrideLength(
          PbPhaseStrideLengthStatistics.Builder builderForValue) {
        copyOnWrite();
        instance.setStrideLength(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
       */
        public Builder mergeStrideLength(PbPhaseStrideLengthStatistics value) {
        copyOnWrite();
        instance.mergeStrideLength(value);
        return this;
      }
      /**
       * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
       */
      public Builder clearStrideLength() {  copyOnWrite();
        instance.clearStrideLength();
        return this;
      }

      /**
       * <code>optional uint32 stroke_count = 14;</code>
       */
      @java.lang.Override
      public boolean hasStrokeCount() {
        return instance.hasStrokeCount();
      }
      /**
       * <code>optional uint32 stroke_count = 14;</code>
       */
      @java.lang.Override
      public int getStrokeCount() {
        return instance.getStrokeCount();
      }/**
       * <code>optional uint32 stroke_count = 14;</code>
       */
      public Builder setStrokeCount(int value) {
        copyOnWrite();
        instance.setStrokeCount(value);
        return this;
      }
      /**
       * <code>optional uint32 stroke_count = 14;</code>
       */
      public Builder clearStrokeCount() {
        copyOnWrite();
        instance.clearStrokeCount();
        return this;
      }

      /**
       * <code>optional float average_swolf = 15;</code>
       */
      @java.lang.Override
      public boolean hasAverageSwolf() {
        return instance.hasAverageSwolf();
      }
      /**
       * <code>optional float average_swolf = 15;</code>
       */
      @java.lang.Override
      public float getAverageSwolf() {
        return instance.getAverageSwolf();
      }/**
       * <code>optional float average_swolf = 15;</code>
       */
      public Builder setAverageSwolf(float value) {
        copyOnWrite();
        instance.setAverageSwolf(value);
        return this;
      }
      /**
       * <code>optional float average_swolf = 15;</code>
       */
      public Builder clearAverageSwolf() {
        copyOnWrite();
        instance.clearAverageSwolf();
        return this;
      }

      /**
       * <code>optional uint32 strokes_per_min = 16;</code>
       */
      @java.lang.Override
      public boolean hasStrokesPerMin() {
        return instance.hasStrokesPerMin();
      }
      /**
       * <code>optional uint32 strokes_per_min = 16;</code>
       */
      @java.lang.Override
      public int getStrokesPerMin() {
        return instance.getStrokesPerMin();
      }/**
       * <code>optional uint32 strokes_per_min = 16;</code>
       */
      public Builder setStrokesPerMin(int value) {
        copyOnWrite();
        instance.setStrokesPerMin(value);
        return this;
      }
      /**
       * <code>optional uint32 strokes_per_min = 16;</code>
       */
      public Builder clearStrokesPerMin() {
        copyOnWrite();
        instance.clearStrokesPerMin();
        return this;
      }

      /**
       * <code>optional float ascent = 17;</code>
       */
      @java.lang.Override
      public boolean hasAscent() {
        return instance.hasAscent();
      }
      /**
       * <code>optional float ascent = 17;</code>
       */
      @java.lang.Override
      public float getAscent() {
        return instance.getAscent();
      }/**
       * <code>optional float ascent = 17;</code>
       */
      public Builder setAscent(float value) {
        copyOnWrite();
        instance.setAscent(value);
        return this;
      }
      /**
       * <code>optional float ascent = 17;</code>
       */
      public Builder clearAscent() {
        copyOnWrite();
        instance.clearAscent();
        return this;
      }

      /**
       * <code>optional float descent = 18;</code>
       */
      @java.lang.Override
      public boolean hasDescent() {
        return instance.hasDescent();
      }
      /**
       * <code>optional float descent = 18;</code>
       */
      @java.lang.Override
      public float getDescent() {
        return instance.getDescent();
      }/**
       * <code>optional float descent = 18;</code>
       */
      public Builder setDescent(float value) {
        copyOnWrite();
        instance.setDescent(value);
        return this;
      }
      /**
       * <code>optional float descent = 18;</code>
       */
      public Builder clearDescent() {
        copyOnWrite();
        instance.clearDescent();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbPhaseRepetition)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbPhaseRepetition();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "index_",
              "splitTime_",
              "duration_",
              "phaseFinished_",
              "splitDistance_",
              "distance_",
              "inTargetZone_",
              "heartRate_",
              "speed_",
              "cadence_",
              "power_",
              "leftRightBalance_",
              "strideLength_",
              "strokeCount_",
              "averageSwolf_",
              "strokesPerMin_",
              "ascent_",
              "descent_",
            };
            String info =
                "\u0001\u0012\u0000\u0001\u0001\u0012\u0012\u0000\u0000\u0003\u0001\u150b\u0000" +
                "\u0002\u1509\u0001\u0003\u1509\u0002\u0004\u1007\u0003\u0005\u1001\u0004\u0006" +
                "\u1001\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1009\b\n\u1009\t\u000b\u1009" +
                "\n\f\u1009\u000b\r\u1009\f\u000e\u100b\r\u000f\u1001\u000e\u0010\u100b\u000f\u0011" +
                "\u1001\u0010\u0012\u1001\u0011";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbPhaseRepetition> parser = PARSER;
          if (parser == null) {
            synchronized (PbPhaseRepetition.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbPhaseRepetition>(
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


    // @@protoc_insertion_point(class_scope:PbPhaseRepetition)
    private static final PbPhaseRepetition DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPhaseRepetition();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbPhaseRepetition.class, DEFAULT_INSTANCE);
    }

    public static PbPhaseRepetition getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhaseRepetition> PARSER;

    public static com.google.protobuf.Parser<PbPhaseRepetition> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbPhaseRepetitionOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbPhaseRepetition)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint32 index = 1;</code>
     */
    boolean hasIndex();
    /**
     * <code>optional uint32 index = 1;</code>
     */
    int getIndex();

    /**
     * <code>optional .PbDuration split_time = 2;</code>
     */
    boolean hasSplitTime();
    /**
     * <code>optional .PbDuration split_time = 2;</code>
     */
    Types.PbDuration getSplitTime();

    /**
     * <code>optional .PbDuration duration = 3;</code>
     */
    boolean hasDuration();
    /**
     * <code>optional .PbDuration duration = 3;</code>
     */
    Types.PbDuration getDuration();

    /**
     * <pre>
     * is set to true when phase is finished
     * </pre>
     *
     * <code>optional bool phase_finished = 4;</code>
     */
    boolean hasPhaseFinished();
    /**
     * <pre>
     * is set to true when phase is finished
     * </pre>
     *
     * <code>optional bool phase_finished = 4;</code>
     */
    boolean getPhaseFinished();

    /**
     * <code>optional float split_distance = 5;</code>
     */
    boolean hasSplitDistance();
    /**
     * <code>optional float split_distance = 5;</code>
     */
    float getSplitDistance();

    /**
     * <code>optional float distance = 6;</code>
     */
    boolean hasDistance();
    /**
     * <code>optional float distance = 6;</code>
     */
    float getDistance();

    /**
     * <code>optional .PbDuration in_target_zone = 7;</code>
     */
    boolean hasInTargetZone();
    /**
     * <code>optional .PbDuration in_target_zone = 7;</code>
     */
    Types.PbDuration getInTargetZone();

    /**
     * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
     */
    boolean hasHeartRate();
    /**
     * <code>optional .PbPhaseHeartRateStatistics heart_rate = 8;</code>
     */
    PbPhaseHeartRateStatistics getHeartRate();

    /**
     * <code>optional .PbSpeedStatistics speed = 9;</code>
     */
    boolean hasSpeed();
    /**
     * <code>optional .PbSpeedStatistics speed = 9;</code>
     */
    ExerciseStatistics.PbSpeedStatistics getSpeed();

    /**
     * <code>optional .PbCadenceStatistics cadence = 10;</code>
     */
    boolean hasCadence();
    /**
     * <code>optional .PbCadenceStatistics cadence = 10;</code>
     */
    ExerciseStatistics.PbCadenceStatistics getCadence();

    /**
     * <code>optional .PbPowerStatistics power = 11;</code>
     */
    boolean hasPower();
    /**
     * <code>optional .PbPowerStatistics power = 11;</code>
     */
    ExerciseStatistics.PbPowerStatistics getPower();

    /**
     * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
     */
    boolean hasLeftRightBalance();
    /**
     * <code>optional .PbLRBalanceStatistics left_right_balance = 12;</code>
     */
    ExerciseStatistics.PbLRBalanceStatistics getLeftRightBalance();

    /**
     * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
     */
    boolean hasStrideLength();
    /**
     * <code>optional .PbPhaseStrideLengthStatistics stride_length = 13;</code>
     */
    PbPhaseStrideLengthStatistics getStrideLength();

    /**
     * <code>optional uint32 stroke_count = 14;</code>
     */
    boolean hasStrokeCount();
    /**
     * <code>optional uint32 stroke_count = 14;</code>
     */
    int getStrokeCount();

    /**
     * <code>optional float average_swolf = 15;</code>
     */
    boolean hasAverageSwolf();
    /**
     * <code>optional float average_swolf = 15;</code>
     */
    float getAverageSwolf();

    /**
     * <code>optional uint32 strokes_per_min = 16;</code>
     */
    boolean hasStrokesPerMin();
    /**
     * <code>optional uint32 strokes_per_min = 16;</code>
     */
    int getStrokesPerMin();

    /**
     * <code>optional float ascent = 17;</code>
     */
    boolean hasAscent();
    /**
     * <code>optional float ascent = 17;</code>
     */
    float getAscent();

    /**
     * <code>optional float descent = 18;</code>
     */
    boolean hasDescent();
    /**
     * <code>optional float descent = 18;</code>
     */
    float getDescent();
  }
  /**
   * Protobuf type {@code PbPhaseStrideLengthStatistics}
   */
  public static final class PbPhaseStrideLengthStatistics extends
      com.google.protobuf.GeneratedMessageLite<
          PbPhaseStrideLengthStatistics, PbPhaseStrideLengthStatistics.Builder> implements
      // @@protoc_insertion_point(message_implements:PbPhaseStrideLengthStatistics)
      PbPhaseStrideLengthStatisticsOrBuilder {
    private PbPhaseStrideLengthStatistics() {
    }
    private int bitField0_;
    public static final int AVERAGE_FIELD_NUMBER = 1;
    private int average_;
    /**
     * <code>optional uint32 average = 1;</code>
     */
    @java.lang.Override
    public boolean hasAverage() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional uint32 average = 1;</code>
     */
    @java.lang.Override
    public int getAverage() {
      return average_;
    }
    /**
     * <code>optional uint32 average = 1;</code>
     */
    private void setAverage(int value) {
      bitField0_ |= 0x00000001;
      average_ = value;
    }
    /**
     * <code>optional uint32 average = 1;</code>
     */
    private void clearAverage() {
      bitField0_ = (bitField0_ & ~0x00000001);
      average_ = 0;
    }

    public static PbPhaseStrideLengthStatistics parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseStrideLengthStatistics parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseStrideLengthStatistics parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseStrideLengthStatistics parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseStrideLengthStatistics parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseStrideLengthStatistics parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseStrideLengthStatistics parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseStrideLengthStatistics parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseStrideLengthStatistics parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbPhaseStrideLengthStatistics parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseStrideLengthStatistics parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseStrideLengthStatistics parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbPhaseStrideLengthStatistics prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbPhaseStrideLengthStatistics}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbPhaseStrideLengthStatistics, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbPhaseStrideLengthStatistics)
        PbPhaseStrideLengthStatisticsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint32 average = 1;</code>
       */
      @java.lang.Override
      public boolean hasAverage() {
        return instance.hasAverage();
      }
      /**
       * <code>optional uint32 average = 1;</code>
       */
      @java.lang.Override
      public int getAverage() {
        return instance.getAverage();
      }/**
       * <code>optional uint32 average = 1;</code>
       */
      public Builder setAverage(int value) {
        copyOnWrite();
        instance.setAverage(value);
        return this;
      }
      /**
       * <code>optional uint32 average = 1;</code>
       */
      public Builder clearAverage() {
        copyOnWrite();
        instance.clearAverage();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbPhaseStrideLengthStatistics)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbPhaseStrideLengthStatistics();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "average_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100b\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbPhaseStrideLengthStatistics> parser = PARSER;
          if (parser == null) {
            synchronized (PbPhaseStrideLengthStatistics.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbPhaseStrideLengthStatistics>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbPhaseStrideLengthStatistics)
    private static final PbPhaseStrideLengthStatistics DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPhaseStrideLengthStatistics();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbPhaseStrideLengthStatistics.class, DEFAULT_INSTANCE);
    }

    public static PbPhaseStrideLengthStatistics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhaseStrideLengthStatistics> PARSER;

    public static com.google.protobuf.Parser<PbPhaseStrideLengthStatistics> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbPhaseStrideLengthStatisticsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbPhaseStrideLengthStatistics)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint32 average = 1;</code>
     */
    boolean hasAverage();
    /**
     * <code>optional uint32 average = 1;</code>
     */
    int getAverage();
  }
  /**
   * Protobuf type {@code PbPhaseHeartRateStatistics}
   */
  public static final class PbPhaseHeartRateStatistics extends
      com.google.protobuf.GeneratedMessageLite<
          PbPhaseHeartRateStatistics, PbPhaseHeartRateStatistics.Builder> implements
      // @@protoc_insertion_point(message_implements:PbPhaseHeartRateStatistics)
      PbPhaseHeartRateStatisticsOrBuilder {
    private PbPhaseHeartRateStatistics() {
    }
    private int bitField0_;
    public static final int AVERAGE_FIELD_NUMBER = 1;
    private int average_;
    /**
     * <code>optional uint32 average = 1;</code>
     */
    @java.lang.Override
    public boolean hasAverage() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional uint32 average = 1;</code>
     */
    @java.lang.Override
    public int getAverage() {
      return average_;
    }
    /**
     * <code>optional uint32 average = 1;</code>
     */
    private void setAverage(int value) {
      bitField0_ |= 0x00000001;
      average_ = value;
    }
    /**
     * <code>optional uint32 average = 1;</code>
     */
    private void clearAverage() {
      bitField0_ = (bitField0_ & ~0x00000001);
      average_ = 0;
    }

    public static final int MAXIMUM_FIELD_NUMBER = 2;
    private int maximum_;
    /**
     * <code>optional uint32 maximum = 2;</code>
     */
    @java.lang.Override
    public boolean hasMaximum() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional uint32 maximum = 2;</code>
     */
    @java.lang.Override
    public int getMaximum() {
      return maximum_;
    }
    /**
     * <code>optional uint32 maximum = 2;</code>
     */
    private void setMaximum(int value) {
      bitField0_ |= 0x00000002;
      maximum_ = value;
    }
    /**
     * <code>optional uint32 maximum = 2;</code>
     */
    private void clearMaximum() {
      bitField0_ = (bitField0_ & ~0x00000002);
      maximum_ = 0;
    }

    public static PbPhaseHeartRateStatistics parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseHeartRateStatistics parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseHeartRateStatistics parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseHeartRateStatistics parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseHeartRateStatistics parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseHeartRateStatistics parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseHeartRateStatistics parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseHeartRateStatistics parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseHeartRateStatistics parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbPhaseHeartRateStatistics parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseHeartRateStatistics parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseHeartRateStatistics parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbPhaseHeartRateStatistics prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbPhaseHeartRateStatistics}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbPhaseHeartRateStatistics, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbPhaseHeartRateStatistics)
        PbPhaseHeartRateStatisticsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint32 average = 1;</code>
       */
      @java.lang.Override
      public boolean hasAverage() {
        return instance.hasAverage();
      }
      /**
       * <code>optional uint32 average = 1;</code>
       */
      @java.lang.Override
      public int getAverage() {
        return instance.getAverage();
      }/**
       * <code>optional uint32 average = 1;</code>
       */
      public Builder setAverage(int value) {
        copyOnWrite();
        instance.setAverage(value);
        return this;
      }
      /**
       * <code>optional uint32 average = 1;</code>
       */
      public Builder clearAverage() {
        copyOnWrite();
        instance.clearAverage();
        return this;
      }

      /**
       * <code>optional uint32 maximum = 2;</code>
       */
      @java.lang.Override
      public boolean hasMaximum() {
        return instance.hasMaximum();
      }
      /**
       * <code>optional uint32 maximum = 2;</code>
       */
      @java.lang.Override
      public int getMaximum() {
        return instance.getMaximum();
      }/**
       * <code>optional uint32 maximum = 2;</code>
       */
      public Builder setMaximum(int value) {
        copyOnWrite();
        instance.setMaximum(value);
        return this;
      }
      /**
       * <code>optional uint32 maximum = 2;</code>
       */
      public Builder clearMaximum() {
        copyOnWrite();
        instance.clearMaximum();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbPhaseHeartRateStatistics)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbPhaseHeartRateStatistics();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "average_",
              "maximum_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000" +
                "\u0002\u100b\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbPhaseHeartRateStatistics> parser = PARSER;
          if (parser == null) {
            synchronized (PbPhaseHeartRateStatistics.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbPhaseHeartRateStatistics>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbPhaseHeartRateStatistics)
    private static final PbPhaseHeartRateStatistics DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPhaseHeartRateStatistics();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbPhaseHeartRateStatistics.class, DEFAULT_INSTANCE);
    }

    public static PbPhaseHeartRateStatistics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhaseHeartRateStatistics> PARSER;

    public static com.google.protobuf.Parser<PbPhaseHeartRateStatistics> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbPhaseHeartRateStatisticsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbPhaseHeartRateStatistics)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint32 average = 1;</code>
     */
    boolean hasAverage();
    /**
     * <code>optional uint32 average = 1;</code>
     */
    int getAverage();

    /**
     * <code>optional uint32 maximum = 2;</code>
     */
    boolean hasMaximum();
    /**
     * <code>optional uint32 maximum = 2;</code>
     */
    int getMaximum();
  }


  // @@protoc_insertion_point(outer_class_scope)
}

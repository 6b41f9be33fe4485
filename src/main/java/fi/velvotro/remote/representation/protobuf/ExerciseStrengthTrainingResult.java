package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExerciseStrengthTrainingResult {
  private ExerciseStrengthTrainingResult() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public  static final class PbCompletedStrengthTrainingRound extends
      com.google.protobuf.GeneratedMessageLite<
          PbCompletedStrengthTrainingRound, PbCompletedStrengthTrainingRound.Builder> implements
      PbCompletedStrengthTrainingRoundOrBuilder {
    private PbCompletedStrengthTrainingRound() {
      sets_ = emptyProtobufList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int REPETITION_TYPE_FIELD_NUMBER = 1;
    private int repetitionType_;
    public boolean hasRepetitionType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public Types.PbStrengthTrainingRoundRepetitionType getRepetitionType() {
      Types.PbStrengthTrainingRoundRepetitionType result = Types.PbStrengthTrainingRoundRepetitionType.forNumber(repetitionType_);
      return result == null ? Types.PbStrengthTrainingRoundRepetitionType.NORMAL : result;
    }
    private void setRepetitionType(Types.PbStrengthTrainingRoundRepetitionType value) {
      repetitionType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearRepetitionType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      repetitionType_ = 0;
    }
    public static final int START_TIME_FIELD_NUMBER = 2;
    private Types.PbDuration startTime_;
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public Types.PbDuration getStartTime() {
      return startTime_ == null ? Types.PbDuration.getDefaultInstance() : startTime_;
    }
    private void setStartTime(Types.PbDuration value) {
      value.getClass();
      startTime_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeStartTime(Types.PbDuration value) {
      value.getClass();
      if (startTime_ != null &&
          startTime_ != Types.PbDuration.getDefaultInstance()) {
        startTime_ =
          Types.PbDuration.newBuilder(startTime_).mergeFrom(value).buildPartial();
      } else {
        startTime_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearStartTime() {  startTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    public static final int END_TIME_FIELD_NUMBER = 3;
    private Types.PbDuration endTime_;
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public Types.PbDuration getEndTime() {
      return endTime_ == null ? Types.PbDuration.getDefaultInstance() : endTime_;
    }
    private void setEndTime(Types.PbDuration value) {
      value.getClass();
      endTime_ = value;
      bitField0_ |= 0x00000004;
    }
    private void mergeEndTime(Types.PbDuration value) {
      value.getClass();
      if (endTime_ != null &&
          endTime_ != Types.PbDuration.getDefaultInstance()) {
        endTime_ =
          Types.PbDuration.newBuilder(endTime_).mergeFrom(value).buildPartial();
      } else {
        endTime_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearEndTime() {  endTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }
    public static final int FULL_AMRAP_REPETITIONS_FIELD_NUMBER = 4;
    private int fullAmrapRepetitions_;
    public boolean hasFullAmrapRepetitions() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public int getFullAmrapRepetitions() {
      return fullAmrapRepetitions_;
    }
    private void setFullAmrapRepetitions(int value) {
      bitField0_ |= 0x00000008;
      fullAmrapRepetitions_ = value;
    }
    private void clearFullAmrapRepetitions() {
      bitField0_ = (bitField0_ & ~0x00000008);
      fullAmrapRepetitions_ = 0;
    }
    public static final int NOTE_FIELD_NUMBER = 5;
    private Structures.PbMultiLineText note_;
    public boolean hasNote() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public Structures.PbMultiLineText getNote() {
      return note_ == null ? Structures.PbMultiLineText.getDefaultInstance() : note_;
    }
    private void setNote(Structures.PbMultiLineText value) {
      value.getClass();
      note_ = value;
      bitField0_ |= 0x00000010;
    }
    private void mergeNote(Structures.PbMultiLineText value) {
      value.getClass();
      if (note_ != null &&
          note_ != Structures.PbMultiLineText.getDefaultInstance()) {
        note_ =
          Structures.PbMultiLineText.newBuilder(note_).mergeFrom(value).buildPartial();
      } else {
        note_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearNote() {  note_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }
    public static final int SETS_FIELD_NUMBER = 6;
    private Internal.ProtobufList<PbCompletedSet> sets_;
    public java.util.List<PbCompletedSet> getSetsList() {
      return sets_;
    }
    public java.util.List<? extends PbCompletedSetOrBuilder>
        getSetsOrBuilderList() {
      return sets_;
    }
    public int getSetsCount() {
      return sets_.size();
    }
    public PbCompletedSet getSets(int index) {
      return sets_.get(index);
    }
    public PbCompletedSetOrBuilder getSetsOrBuilder(
        int index) {
      return sets_.get(index);
    }
    private void ensureSetsIsMutable() {
      Internal.ProtobufList<PbCompletedSet> tmp = sets_;
      if (!tmp.isModifiable()) {
        sets_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setSets(
        int index, PbCompletedSet value) {
      value.getClass();
  ensureSetsIsMutable();
      sets_.set(index, value);
    }
    private void addSets(PbCompletedSet value) {
      value.getClass();
  ensureSetsIsMutable();
      sets_.add(value);
    }
    private void addSets(
        int index, PbCompletedSet value) {
      value.getClass();
  ensureSetsIsMutable();
      sets_.add(index, value);
    }
    private void addAllSets(
        Iterable<? extends PbCompletedSet> values) {
      ensureSetsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sets_);
    }
    private void clearSets() {
      sets_ = emptyProtobufList();
    }
    private void removeSets(int index) {
      ensureSetsIsMutable();
      sets_.remove(index);
    }
    public static final int WORKOUT_PHASE_FIELD_NUMBER = 7;
    private int workoutPhase_;
    public boolean hasWorkoutPhase() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public Types.PbStrengthTrainingWorkoutPhase getWorkoutPhase() {
      Types.PbStrengthTrainingWorkoutPhase result = Types.PbStrengthTrainingWorkoutPhase.forNumber(workoutPhase_);
      return result == null ? Types.PbStrengthTrainingWorkoutPhase.WORK : result;
    }
    private void setWorkoutPhase(Types.PbStrengthTrainingWorkoutPhase value) {
      workoutPhase_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }
    private void clearWorkoutPhase() {
      bitField0_ = (bitField0_ & ~0x00000020);
      workoutPhase_ = 0;
    }

    public static PbCompletedStrengthTrainingRound parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbCompletedStrengthTrainingRound parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbCompletedStrengthTrainingRound parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbCompletedStrengthTrainingRound parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbCompletedStrengthTrainingRound parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbCompletedStrengthTrainingRound parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbCompletedStrengthTrainingRound parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbCompletedStrengthTrainingRound parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbCompletedStrengthTrainingRound parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbCompletedStrengthTrainingRound parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbCompletedStrengthTrainingRound parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbCompletedStrengthTrainingRound parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbCompletedStrengthTrainingRound prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbCompletedStrengthTrainingRound, Builder> implements
        PbCompletedStrengthTrainingRoundOrBuilder {
      // Construct using ExerciseStrengthTrainingResult.PbCompletedStrengthTrainingRound.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasRepetitionType() {
        return instance.hasRepetitionType();
      }
      public Types.PbStrengthTrainingRoundRepetitionType getRepetitionType() {
        return instance.getRepetitionType();
      }
      public Builder setRepetitionType(Types.PbStrengthTrainingRoundRepetitionType value) {
        copyOnWrite();
        instance.setRepetitionType(value);
        return this;
      }
      public Builder clearRepetitionType() {
        copyOnWrite();
        instance.clearRepetitionType();
        return this;
      }

      public boolean hasStartTime() {
        return instance.hasStartTime();
      }
      public Types.PbDuration getStartTime() {
        return instance.getStartTime();
      }
      public Builder setStartTime(Types.PbDuration value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
        }
      public Builder setStartTime(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setStartTime(builderForValue.build());
        return this;
      }
      public Builder mergeStartTime(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeStartTime(value);
        return this;
      }
      public Builder clearStartTime() { copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      public boolean hasEndTime() {
        return instance.hasEndTime();
      }
      public Types.PbDuration getEndTime() {
        return instance.getEndTime();
      }
      public Builder setEndTime(Types.PbDuration value) {
        copyOnWrite();
        instance.setEndTime(value);
        return this;
        }
      public Builder setEndTime(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setEndTime(builderForValue.build());
        return this;
      }
      public Builder mergeEndTime(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeEndTime(value);
        return this;
      }
      public Builder clearEndTime() { copyOnWrite();
        instance.clearEndTime();
        return this;
      }

      public boolean hasFullAmrapRepetitions() {
        return instance.hasFullAmrapRepetitions();
      }
      public int getFullAmrapRepetitions() {
        return instance.getFullAmrapRepetitions();
      }
      public Builder setFullAmrapRepetitions(int value) {
        copyOnWrite();
        instance.setFullAmrapRepetitions(value);
        return this;
      }
      public Builder clearFullAmrapRepetitions() {
        copyOnWrite();
        instance.clearFullAmrapRepetitions();
        return this;
      }

      public boolean hasNote() {
        return instance.hasNote();
      }
      public Structures.PbMultiLineText getNote() {
        return instance.getNote();
      }
      public Builder setNote(Structures.PbMultiLineText value) {
        copyOnWrite();
        instance.setNote(value);
        return this;
        }
      public Builder setNote(
          Structures.PbMultiLineText.Builder builderForValue) {
        copyOnWrite();
        instance.setNote(builderForValue.build());
        return this;
      }
      public Builder mergeNote(Structures.PbMultiLineText value) {
        copyOnWrite();
        instance.mergeNote(value);
        return this;
      }
      public Builder clearNote() { copyOnWrite();
        instance.clearNote();
        return this;
      }

      public java.util.List<PbCompletedSet> getSetsList() {
        return java.util.Collections.unmodifiableList(
            instance.getSetsList());
      }
      public int getSetsCount() {
        return instance.getSetsCount();
      }
      public PbCompletedSet getSets(int index) {
        return instance.getSets(index);
      }
      public Builder setSets(
          int index, PbCompletedSet value) {
        copyOnWrite();
        instance.setSets(index, value);
        return this;
      }
      public Builder setSets(
          int index, PbCompletedSet.Builder builderForValue) {
        copyOnWrite();
        instance.setSets(index,
            builderForValue.build());
        return this;
      }
      public Builder addSets(PbCompletedSet value) {
        copyOnWrite();
        instance.addSets(value);
        return this;
      }
      public Builder addSets(
          int index, PbCompletedSet value) {
        copyOnWrite();
        instance.addSets(index, value);
        return this;
      }
      public Builder addSets(
          PbCompletedSet.Builder builderForValue) {
        copyOnWrite();
        instance.addSets(builderForValue.build());
        return this;
      }
      public Builder addSets(
          int index, PbCompletedSet.Builder builderForValue) {
        copyOnWrite();
        instance.addSets(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllSets(
          Iterable<? extends PbCompletedSet> values) {
        copyOnWrite();
        instance.addAllSets(values);
        return this;
      }
      public Builder clearSets() {
        copyOnWrite();
        instance.clearSets();
        return this;
      }
      public Builder removeSets(int index) {
        copyOnWrite();
        instance.removeSets(index);
        return this;
      }

      public boolean hasWorkoutPhase() {
        return instance.hasWorkoutPhase();
      }
      public Types.PbStrengthTrainingWorkoutPhase getWorkoutPhase() {
        return instance.getWorkoutPhase();
      }
      public Builder setWorkoutPhase(Types.PbStrengthTrainingWorkoutPhase value) {
        copyOnWrite();
        instance.setWorkoutPhase(value);
        return this;
      }
      public Builder clearWorkoutPhase() {
        copyOnWrite();
        instance.clearWorkoutPhase();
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
          return new PbCompletedStrengthTrainingRound();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "repetitionType_",
              Types.PbStrengthTrainingRoundRepetitionType.internalGetVerifier(),
              "startTime_",
              "endTime_",
              "fullAmrapRepetitions_",
              "note_",
              "sets_",
              PbCompletedSet.class,
              "workoutPhase_",
              Types.PbStrengthTrainingWorkoutPhase.internalGetVerifier(),
            };
            String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0003\u0001\u150c\u0000" +
                "\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u100b\u0003\u0005\u1409\u0004\u0006" +
                "\u041b\u0007\u100c\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbCompletedStrengthTrainingRound> parser = PARSER;
          if (parser == null) {
            synchronized (PbCompletedStrengthTrainingRound.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbCompletedStrengthTrainingRound>(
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


    private static final PbCompletedStrengthTrainingRound DEFAULT_INSTANCE;
    static {
      PbCompletedStrengthTrainingRound defaultInstance = new PbCompletedStrengthTrainingRound();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbCompletedStrengthTrainingRound.class, DEFAULT_INSTANCE);
    }

    public static PbCompletedStrengthTrainingRound getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbCompletedStrengthTrainingRound> PARSER;

    public static com.google.protobuf.Parser<PbCompletedStrengthTrainingRound> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbCompletedStrengthTrainingRoundOrBuilder extends
                       MessageLiteOrBuilder {

    boolean hasRepetitionType();
    Types.PbStrengthTrainingRoundRepetitionType getRepetitionType();

    boolean hasStartTime();
    Types.PbDuration getStartTime();

    boolean hasEndTime();
    Types.PbDuration getEndTime();

    boolean hasFullAmrapRepetitions();
    int getFullAmrapRepetitions();

    boolean hasNote();
    Structures.PbMultiLineText getNote();

    java.util.List<PbCompletedSet>
        getSetsList();
    PbCompletedSet getSets(int index);
    int getSetsCount();

    boolean hasWorkoutPhase();
    Types.PbStrengthTrainingWorkoutPhase getWorkoutPhase();
  }
  public  static final class PbSetHeartRateStatistics extends
      com.google.protobuf.GeneratedMessageLite<
          PbSetHeartRateStatistics, PbSetHeartRateStatistics.Builder> implements
      PbSetHeartRateStatisticsOrBuilder {
    private PbSetHeartRateStatistics() {
    }
    private int bitField0_;
    public static final int AVERAGE_FIELD_NUMBER = 1;
    private int average_;
    public boolean hasAverage() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getAverage() {
      return average_;
    }
    private void setAverage(int value) {
      bitField0_ |= 0x00000001;
      average_ = value;
    }
    private void clearAverage() {
      bitField0_ = (bitField0_ & ~0x00000001);
      average_ = 0;
    }

    public static final int MAXIMUM_FIELD_NUMBER = 2;
    private int maximum_;
    public boolean hasMaximum() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public int getMaximum() {
      return maximum_;
    }
    private void setMaximum(int value) {
      bitField0_ |= 0x00000002;
      maximum_ = value;
    }
    private void clearMaximum() {
      bitField0_ = (bitField0_ & ~0x00000002);
      maximum_ = 0;
    }


    public static PbSetHeartRateStatistics parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbSetHeartRateStatistics parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbSetHeartRateStatistics parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbSetHeartRateStatistics parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbSetHeartRateStatistics parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbSetHeartRateStatistics parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbSetHeartRateStatistics parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbSetHeartRateStatistics parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbSetHeartRateStatistics parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbSetHeartRateStatistics parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbSetHeartRateStatistics parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbSetHeartRateStatistics parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbSetHeartRateStatistics prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbSetHeartRateStatistics, Builder> implements
        PbSetHeartRateStatisticsOrBuilder {
      // Construct using ExerciseStrengthTrainingResult.PbSetHeartRateStatistics.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasAverage() {
        return instance.hasAverage();
      }
      public int getAverage() {
        return instance.getAverage();
      }
      public Builder setAverage(int value) {
        copyOnWrite();
        instance.setAverage(value);
        return this;
      }
      public Builder clearAverage() {
        copyOnWrite();
        instance.clearAverage();
        return this;
      }

      public boolean hasMaximum() {
        return instance.hasMaximum();
      }
      public int getMaximum() {
        return instance.getMaximum();
      }
      public Builder setMaximum(int value) {
        copyOnWrite();
        instance.setMaximum(value);
        return this;
      }
      public Builder clearMaximum() {
        copyOnWrite();
        instance.clearMaximum();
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
          return new PbSetHeartRateStatistics();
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
          com.google.protobuf.Parser<PbSetHeartRateStatistics> parser = PARSER;
          if (parser == null) {
            synchronized (PbSetHeartRateStatistics.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbSetHeartRateStatistics>(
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


    private static final PbSetHeartRateStatistics DEFAULT_INSTANCE;
    static {
      PbSetHeartRateStatistics defaultInstance = new PbSetHeartRateStatistics();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbSetHeartRateStatistics.class, DEFAULT_INSTANCE);
    }

    public static PbSetHeartRateStatistics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbSetHeartRateStatistics> PARSER;

    public static com.google.protobuf.Parser<PbSetHeartRateStatistics> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbSetHeartRateStatisticsOrBuilder extends
                       MessageLiteOrBuilder {

    boolean hasAverage();
    int getAverage();

    boolean hasMaximum();
    int getMaximum();
  }
  public  static final class PbCompletedSet extends
      com.google.protobuf.GeneratedMessageLite<
          PbCompletedSet, PbCompletedSet.Builder> implements
      PbCompletedSetOrBuilder {
    private PbCompletedSet() {
    }
    public enum PbCompletedSetType
        implements Internal.EnumLite {
      /**
       * <code>WORK = 0;</code>
       */
      WORK(0),
      /**
       * <code>RECOVERY = 1;</code>
       */
      RECOVERY(1),
      /**
       * <code>HR_RECOVERY = 2;</code>
       */
      HR_RECOVERY(2),
      ;

      /**
       * <code>WORK = 0;</code>
       */
      public static final int WORK_VALUE = 0;
      /**
       * <code>RECOVERY = 1;</code>
       */
      public static final int RECOVERY_VALUE = 1;
      /**
       * <code>HR_RECOVERY = 2;</code>
       */
      public static final int HR_RECOVERY_VALUE = 2;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PbCompletedSetType valueOf(int value) {
        return forNumber(value);
      }

      public static PbCompletedSetType forNumber(int value) {
        switch (value) {
          case 0: return WORK;
          case 1: return RECOVERY;
          case 2: return HR_RECOVERY;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<PbCompletedSetType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          PbCompletedSetType> internalValueMap =
            new Internal.EnumLiteMap<PbCompletedSetType>() {
              @Override
              public PbCompletedSetType findValueByNumber(int number) {
                return PbCompletedSetType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return PbCompletedSetTypeVerifier.INSTANCE;
      }

      private static final class PbCompletedSetTypeVerifier implements
               Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new PbCompletedSetTypeVerifier();
        @Override
        public boolean isInRange(int number) {
          return PbCompletedSetType.forNumber(number) != null;
        }
      };

      private final int value;

      private PbCompletedSetType(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public PbCompletedSetType getType() {
      PbCompletedSetType result = PbCompletedSetType.forNumber(type_);
      return result == null ? PbCompletedSetType.WORK : result;
    }
    private void setType(PbCompletedSetType value) {
      type_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
    }

    public static final int START_TIME_FIELD_NUMBER = 2;
    private Types.PbDuration startTime_;
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public Types.PbDuration getStartTime() {
      return startTime_ == null ? Types.PbDuration.getDefaultInstance() : startTime_;
    }
    private void setStartTime(Types.PbDuration value) {
      value.getClass();
      startTime_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeStartTime(Types.PbDuration value) {
      value.getClass();
      if (startTime_ != null &&
          startTime_ != Types.PbDuration.getDefaultInstance()) {
        startTime_ =
          Types.PbDuration.newBuilder(startTime_).mergeFrom(value).buildPartial();
      } else {
        startTime_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearStartTime() {  startTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int END_TIME_FIELD_NUMBER = 3;
    private Types.PbDuration endTime_;
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public Types.PbDuration getEndTime() {
      return endTime_ == null ? Types.PbDuration.getDefaultInstance() : endTime_;
    }
    private void setEndTime(Types.PbDuration value) {
      value.getClass();
      endTime_ = value;
      bitField0_ |= 0x00000004;
    }
    private void mergeEndTime(Types.PbDuration value) {
      value.getClass();
      if (endTime_ != null &&
          endTime_ != Types.PbDuration.getDefaultInstance()) {
        endTime_ =
          Types.PbDuration.newBuilder(endTime_).mergeFrom(value).buildPartial();
      } else {
        endTime_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearEndTime() {  endTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int NOTE_FIELD_NUMBER = 4;
    private Structures.PbMultiLineText note_;
    public boolean hasNote() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public Structures.PbMultiLineText getNote() {
      return note_ == null ? Structures.PbMultiLineText.getDefaultInstance() : note_;
    }
    private void setNote(Structures.PbMultiLineText value) {
      value.getClass();
      note_ = value;
      bitField0_ |= 0x00000008;
    }
    private void mergeNote(Structures.PbMultiLineText value) {
      value.getClass();
      if (note_ != null &&
          note_ != Structures.PbMultiLineText.getDefaultInstance()) {
        note_ =
          Structures.PbMultiLineText.newBuilder(note_).mergeFrom(value).buildPartial();
      } else {
        note_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearNote() {  note_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int MOVEMENT_ID_FIELD_NUMBER = 5;
    private long movementId_;
    public boolean hasMovementId() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public long getMovementId() {
      return movementId_;
    }
    private void setMovementId(long value) {
      bitField0_ |= 0x00000010;
      movementId_ = value;
    }
    private void clearMovementId() {
      bitField0_ = (bitField0_ & ~0x00000010);
      movementId_ = 0L;
    }

    public static final int REPS_FIELD_NUMBER = 6;
    private int reps_;
    public boolean hasReps() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public int getReps() {
      return reps_;
    }
    private void setReps(int value) {
      bitField0_ |= 0x00000020;
      reps_ = value;
    }
    private void clearReps() {
      bitField0_ = (bitField0_ & ~0x00000020);
      reps_ = 0;
    }

    public static final int RESISTANCE_FIELD_NUMBER = 7;
    private Structures.PbStrengthTrainingResistance resistance_;
    public boolean hasResistance() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public Structures.PbStrengthTrainingResistance getResistance() {
      return resistance_ == null ? Structures.PbStrengthTrainingResistance.getDefaultInstance() : resistance_;
    }
    private void setResistance(Structures.PbStrengthTrainingResistance value) {
      value.getClass();
      resistance_ = value;
      bitField0_ |= 0x00000040;
    }
    private void mergeResistance(Structures.PbStrengthTrainingResistance value) {
      value.getClass();
      if (resistance_ != null &&
          resistance_ != Structures.PbStrengthTrainingResistance.getDefaultInstance()) {
        resistance_ =
          Structures.PbStrengthTrainingResistance.newBuilder(resistance_).mergeFrom(value).buildPartial();
      } else {
        resistance_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    private void clearResistance() {  resistance_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int HR_RECOVERY_REACHED_FIELD_NUMBER = 8;
    private boolean hrRecoveryReached_;
    public boolean hasHrRecoveryReached() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public boolean getHrRecoveryReached() {
      return hrRecoveryReached_;
    }
    private void setHrRecoveryReached(boolean value) {
      bitField0_ |= 0x00000080;
      hrRecoveryReached_ = value;
    }
    private void clearHrRecoveryReached() {
      bitField0_ = (bitField0_ & ~0x00000080);
      hrRecoveryReached_ = false;
    }

    public static final int HEART_RATE_STATISTICS_FIELD_NUMBER = 9;
    private PbSetHeartRateStatistics heartRateStatistics_;
    public boolean hasHeartRateStatistics() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public PbSetHeartRateStatistics getHeartRateStatistics() {
      return heartRateStatistics_ == null ? PbSetHeartRateStatistics.getDefaultInstance() : heartRateStatistics_;
    }
    private void setHeartRateStatistics(PbSetHeartRateStatistics value) {
      value.getClass();
      heartRateStatistics_ = value;
      bitField0_ |= 0x00000100;
    }
    private void mergeHeartRateStatistics(PbSetHeartRateStatistics value) {
      value.getClass();
      if (heartRateStatistics_ != null &&
          heartRateStatistics_ != PbSetHeartRateStatistics.getDefaultInstance()) {
        heartRateStatistics_ =
          PbSetHeartRateStatistics.newBuilder(heartRateStatistics_).mergeFrom(value).buildPartial();
      } else {
        heartRateStatistics_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    private void clearHeartRateStatistics() {  heartRateStatistics_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    public static PbCompletedSet parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbCompletedSet parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbCompletedSet parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbCompletedSet parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbCompletedSet parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbCompletedSet parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbCompletedSet parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbCompletedSet parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbCompletedSet parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbCompletedSet parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbCompletedSet parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbCompletedSet parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbCompletedSet prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbCompletedSet, Builder> implements
        PbCompletedSetOrBuilder {
      // Construct using ExerciseStrengthTrainingResult.PbCompletedSet.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasType() {
        return instance.hasType();
      }
      public PbCompletedSetType getType() {
        return instance.getType();
      }

      public boolean hasStartTime() {
        return instance.hasStartTime();
      }
      public Types.PbDuration getStartTime() {
        return instance.getStartTime();
      }

      public boolean hasEndTime() {
        return instance.hasEndTime();
      }
      public Types.PbDuration getEndTime() {
        return instance.getEndTime();
      }

      public boolean hasNote() {
        return instance.hasNote();
      }
      public Structures.PbMultiLineText getNote() {
        return instance.getNote();
      }

      public boolean hasMovementId() {
        return instance.hasMovementId();
      }
      public long getMovementId() {
        return instance.getMovementId();
      }

      public boolean hasReps() {
        return instance.hasReps();
      }
      public int getReps() {
        return instance.getReps();
      }

      public boolean hasResistance() {
        return instance.hasResistance();
      }
      public Structures.PbStrengthTrainingResistance getResistance() {
        return instance.getResistance();
      }

      public boolean hasHrRecoveryReached() {
        return instance.hasHrRecoveryReached();
      }
      public boolean getHrRecoveryReached() {
        return instance.getHrRecoveryReached();
      }

      public boolean hasHeartRateStatistics() {
        return instance.hasHeartRateStatistics();
      }
      public PbSetHeartRateStatistics getHeartRateStatistics() {
        return instance.getHeartRateStatistics();
      }

      public Builder setType(PbCompletedSetType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      public Builder setStartTime(Types.PbDuration value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
        }
      public Builder setStartTime(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setStartTime(builderForValue.build());
        return this;
      }
      public Builder mergeStartTime(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeStartTime(value);
        return this;
      }
      public Builder clearStartTime() { copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      public Builder setEndTime(Types.PbDuration value) {
        copyOnWrite();
        instance.setEndTime(value);
        return this;
        }
      public Builder setEndTime(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setEndTime(builderForValue.build());
        return this;
      }
      public Builder mergeEndTime(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeEndTime(value);
        return this;
      }
      public Builder clearEndTime() { copyOnWrite();
        instance.clearEndTime();
        return this;
      }

      public Builder setNote(Structures.PbMultiLineText value) {
        copyOnWrite();
        instance.setNote(value);
        return this;
        }
      public Builder setNote(
          Structures.PbMultiLineText.Builder builderForValue) {
        copyOnWrite();
        instance.setNote(builderForValue.build());
        return this;
      }
      public Builder mergeNote(Structures.PbMultiLineText value) {
        copyOnWrite();
        instance.mergeNote(value);
        return this;
      }
      public Builder clearNote() { copyOnWrite();
        instance.clearNote();
        return this;
      }

      public Builder setMovementId(long value) {
        copyOnWrite();
        instance.setMovementId(value);
        return this;
      }
      public Builder clearMovementId() {
        copyOnWrite();
        instance.clearMovementId();
        return this;
      }

      public Builder setReps(int value) {
        copyOnWrite();
        instance.setReps(value);
        return this;
      }
      public Builder clearReps() {
        copyOnWrite();
        instance.clearReps();
        return this;
      }

      public Builder setResistance(Structures.PbStrengthTrainingResistance value) {
        copyOnWrite();
        instance.setResistance(value);
        return this;
        }
      public Builder setResistance(
          Structures.PbStrengthTrainingResistance.Builder builderForValue) {
        copyOnWrite();
        instance.setResistance(builderForValue.build());
        return this;
      }
      public Builder mergeResistance(Structures.PbStrengthTrainingResistance value) {
        copyOnWrite();
        instance.mergeResistance(value);
        return this;
      }
      public Builder clearResistance() { copyOnWrite();
        instance.clearResistance();
        return this;
      }

      public Builder setHrRecoveryReached(boolean value) {
        copyOnWrite();
        instance.setHrRecoveryReached(value);
        return this;
      }
      public Builder clearHrRecoveryReached() {
        copyOnWrite();
        instance.clearHrRecoveryReached();
        return this;
      }

      public Builder setHeartRateStatistics(PbSetHeartRateStatistics value) {
        copyOnWrite();
        instance.setHeartRateStatistics(value);
        return this;
        }
      public Builder setHeartRateStatistics(
          PbSetHeartRateStatistics.Builder builderForValue) {
        copyOnWrite();
        instance.setHeartRateStatistics(builderForValue.build());
        return this;
      }
      public Builder mergeHeartRateStatistics(PbSetHeartRateStatistics value) {
        copyOnWrite();
        instance.mergeHeartRateStatistics(value);
        return this;
      }
      public Builder clearHeartRateStatistics() { copyOnWrite();
        instance.clearHeartRateStatistics();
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
          return new PbCompletedSet();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "type_",
              PbCompletedSetType.internalGetVerifier(),
              "startTime_",
              "endTime_",
              "note_",
              "movementId_",
              "reps_",
              "resistance_",
              "hrRecoveryReached_",
              "heartRateStatistics_",
            };
            String info =
                "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0003\u0001\u150c\u0000\u0002\u1009" +
                "\u0001\u0003\u1009\u0002\u0004\u1409\u0003\u0005\u1003\u0004\u0006\u100b\u0005" +
                "\u0007\u1409\u0006\b\u1007\u0007\t\u1009\b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbCompletedSet> parser = PARSER;
          if (parser == null) {
            synchronized (PbCompletedSet.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbCompletedSet>(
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


    private static final PbCompletedSet DEFAULT_INSTANCE;
    static {
      PbCompletedSet defaultInstance = new PbCompletedSet();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbCompletedSet.class, DEFAULT_INSTANCE);
    }

    public static PbCompletedSet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbCompletedSet> PARSER;

    public static com.google.protobuf.Parser<PbCompletedSet> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbCompletedSetOrBuilder extends
                       MessageLiteOrBuilder {

    boolean hasType();
    PbCompletedSet.PbCompletedSetType getType();

    boolean hasStartTime();
    Types.PbDuration getStartTime();

    boolean hasEndTime();
    Types.PbDuration getEndTime();

    boolean hasNote();
    Structures.PbMultiLineText getNote();

    boolean hasMovementId();
    long getMovementId();

    boolean hasReps();
    int getReps();

    boolean hasResistance();
    Structures.PbStrengthTrainingResistance getResistance();

    boolean hasHrRecoveryReached();
    boolean getHrRecoveryReached();

    boolean hasHeartRateStatistics();
    PbSetHeartRateStatistics getHeartRateStatistics();
  }
}

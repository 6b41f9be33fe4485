package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class ExercisePhase {
  private ExercisePhase() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PbPhasesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    List<PbPhase> 
        getPhaseList();
    PbPhase getPhase(int index);
    int getPhaseCount();
  }

  public  static final class PbPhases extends
      com.google.protobuf.GeneratedMessageLite<
              PbPhases, PbPhases.Builder> implements
          PbPhasesOrBuilder {
    private PbPhases() {
      phase_ = emptyProtobufList();
    }
    public static final int PHASE_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<PbPhase> phase_;
    private byte memoizedIsInitialized = 2;
    public List<PbPhase> getPhaseList() {
      return phase_;
    }
    public List<? extends PbPhaseOrBuilder>
        getPhaseOrBuilderList() {
      return phase_;
    }
    public int getPhaseCount() {
      return phase_.size();
    }
    public PbPhase getPhase(int index) {
      return phase_.get(index);
    }
    public PbPhaseOrBuilder getPhaseOrBuilder(
        int index) {
      return phase_.get(index);
    }
    private void ensurePhaseIsMutable() {
      if (!phase_.isModifiable()) {
        phase_ =
            GeneratedMessageLite.mutableCopy(phase_);
        }
    }

    private void setPhase(
        int index, PbPhase value) {
      value.getClass();
  ensurePhaseIsMutable();
      phase_.set(index, value);
    }
    private void addPhase(PbPhase value) {
      value.getClass();
  ensurePhaseIsMutable();
      phase_.add(value);
    }
    private void addPhase(
        int index, PbPhase value) {
      value.getClass();
  ensurePhaseIsMutable();
      phase_.add(index, value);
    }
    private void addAllPhase(
        Iterable<? extends PbPhase> values) {
      ensurePhaseIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, phase_);
    }
    private void clearPhase() {
      phase_ = emptyProtobufList();
    }
    private void removePhase(int index) {
      ensurePhaseIsMutable();
      phase_.remove(index);
    }

    public static PbPhases parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhases parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhases parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhases parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhases parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhases parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhases parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhases parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhases parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbPhases parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhases parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhases parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbPhases prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbPhases, Builder> implements
        PbPhasesOrBuilder {
      // Construct using ExercisePhase.PbPhases.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public List<PbPhase> getPhaseList() {
        return java.util.Collections.unmodifiableList(
            instance.getPhaseList());
      }
      public int getPhaseCount() {
        return instance.getPhaseCount();
      }
      public PbPhase getPhase(int index) {
        return instance.getPhase(index);
      }
      public Builder setPhase(
          int index, PbPhase value) {
        copyOnWrite();
        instance.setPhase(index, value);
        return this;
      }
      public Builder setPhase(
          int index, PbPhase.Builder builderForValue) {
        copyOnWrite();
        instance.setPhase(index,
            builderForValue.build());
        return this;
      }
      public Builder addPhase(PbPhase value) {
        copyOnWrite();
        instance.addPhase(value);
        return this;
      }
      public Builder addPhase(
          int index, PbPhase value) {
        copyOnWrite();
        instance.addPhase(index, value);
        return this;
      }
      public Builder addPhase(
          PbPhase.Builder builderForValue) {
        copyOnWrite();
        instance.addPhase(builderForValue.build());
        return this;
      }
      public Builder addPhase(
          int index, PbPhase.Builder builderForValue) {
        copyOnWrite();
        instance.addPhase(index, builderForValue.build());
        return this;
      }
      public Builder addAllPhase(
          Iterable<? extends PbPhase> values) {
        copyOnWrite();
        instance.addAllPhase(values);
        return this;
      }
      public Builder clearPhase() {
        copyOnWrite();
        instance.clearPhase();
        return this;
      }
      public Builder removePhase(int index) {
        copyOnWrite();
        instance.removePhase(index);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbPhases();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "phase_",
              PbPhase.class,
            };
            String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbPhases> parser = PARSER;
          if (parser == null) {
            synchronized (PbPhases.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbPhases>(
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


    private static final PbPhases DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPhases();
      GeneratedMessageLite.registerDefaultInstance(
        PbPhases.class, DEFAULT_INSTANCE);
    }

    public static PbPhases getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhases> PARSER;

    public static com.google.protobuf.Parser<PbPhases> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbPhaseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasName();
    Structures.PbOneLineText getName();

    boolean hasChange();
    PbPhase.PbPhaseChangeType getChange();

    boolean hasGoal();
    PbPhaseGoal getGoal();

    boolean hasIntensity();
    PbPhaseIntensity getIntensity();

    boolean hasRepeatCount();
    int getRepeatCount();

    boolean hasJumpIndex();
    int getJumpIndex();
  }

  public  static final class PbPhase extends
      com.google.protobuf.GeneratedMessageLite<
              PbPhase, PbPhase.Builder> implements
          PbPhaseOrBuilder {
    private PbPhase() {
    }
    public enum PbPhaseChangeType
        implements com.google.protobuf.Internal.EnumLite {
      CHANGE_MANUAL(0),
      CHANGE_AUTOMATIC(1),
      ;

      public static final int CHANGE_MANUAL_VALUE = 0;
      public static final int CHANGE_AUTOMATIC_VALUE = 1;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PbPhaseChangeType valueOf(int value) {
        return forNumber(value);
      }

      public static PbPhaseChangeType forNumber(int value) {
        switch (value) {
          case 0: return CHANGE_MANUAL;
          case 1: return CHANGE_AUTOMATIC;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbPhaseChangeType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbPhaseChangeType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbPhaseChangeType>() {
              public PbPhaseChangeType findValueByNumber(int number) {
                return PbPhaseChangeType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PbPhaseChangeTypeVerifier.INSTANCE;
      }

      private static final class PbPhaseChangeTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbPhaseChangeTypeVerifier();
             public boolean isInRange(int number) {
              return PbPhaseChangeType.forNumber(number) != null;
            }
          };

      private final int value;

      private PbPhaseChangeType(int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    private Structures.PbOneLineText name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public Structures.PbOneLineText getName() {
      return name_ == null ? Structures.PbOneLineText.getDefaultInstance() : name_;
    }
    private void setName(Structures.PbOneLineText value) {
      value.getClass();
  name_ = value;
      bitField0_ |= 0x00000001;
      }
    private void mergeName(Structures.PbOneLineText value) {
      value.getClass();
  if (name_ != null &&
          name_ != Structures.PbOneLineText.getDefaultInstance()) {
        name_ =
          Structures.PbOneLineText.newBuilder(name_).mergeFrom(value).buildPartial();
      } else {
        name_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearName() {  name_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CHANGE_FIELD_NUMBER = 2;
    private int change_;
    public boolean hasChange() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public PbPhase.PbPhaseChangeType getChange() {
      PbPhase.PbPhaseChangeType result = PbPhase.PbPhaseChangeType.forNumber(change_);
      return result == null ? PbPhase.PbPhaseChangeType.CHANGE_MANUAL : result;
    }
    private void setChange(PbPhase.PbPhaseChangeType value) {
      change_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    private void clearChange() {
      bitField0_ = (bitField0_ & ~0x00000002);
      change_ = 0;
    }

    public static final int GOAL_FIELD_NUMBER = 3;
    private PbPhaseGoal goal_;
    public boolean hasGoal() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public PbPhaseGoal getGoal() {
      return goal_ == null ? PbPhaseGoal.getDefaultInstance() : goal_;
    }
    private void setGoal(PbPhaseGoal value) {
      value.getClass();
  goal_ = value;
      bitField0_ |= 0x00000004;
      }
    private void mergeGoal(PbPhaseGoal value) {
      value.getClass();
  if (goal_ != null &&
          goal_ != PbPhaseGoal.getDefaultInstance()) {
        goal_ =
          PbPhaseGoal.newBuilder(goal_).mergeFrom(value).buildPartial();
      } else {
        goal_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearGoal() {  goal_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int INTENSITY_FIELD_NUMBER = 4;
    private PbPhaseIntensity intensity_;
    public boolean hasIntensity() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public PbPhaseIntensity getIntensity() {
      return intensity_ == null ? PbPhaseIntensity.getDefaultInstance() : intensity_;
    }
    private void setIntensity(PbPhaseIntensity value) {
      value.getClass();
  intensity_ = value;
      bitField0_ |= 0x00000008;
      }
    private void mergeIntensity(PbPhaseIntensity value) {
      value.getClass();
  if (intensity_ != null &&
          intensity_ != PbPhaseIntensity.getDefaultInstance()) {
        intensity_ =
          PbPhaseIntensity.newBuilder(intensity_).mergeFrom(value).buildPartial();
      } else {
        intensity_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearIntensity() {  intensity_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int REPEAT_COUNT_FIELD_NUMBER = 5;
    private int repeatCount_;
    public boolean hasRepeatCount() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public int getRepeatCount() {
      return repeatCount_;
    }
    private void setRepeatCount(int value) {
      bitField0_ |= 0x00000010;
      repeatCount_ = value;
    }
    private void clearRepeatCount() {
      bitField0_ = (bitField0_ & ~0x00000010);
      repeatCount_ = 0;
    }

    public static final int JUMP_INDEX_FIELD_NUMBER = 6;
    private int jumpIndex_;
    public boolean hasJumpIndex() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public int getJumpIndex() {
      return jumpIndex_;
    }
    private void setJumpIndex(int value) {
      bitField0_ |= 0x00000020;
      jumpIndex_ = value;
    }
    private void clearJumpIndex() {
      bitField0_ = (bitField0_ & ~0x00000020);
      jumpIndex_ = 0;
    }

    public static PbPhase parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhase parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhase parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhase parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhase parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhase parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhase parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhase parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhase parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbPhase parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhase parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhase parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbPhase prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbPhase, Builder> implements
        PbPhaseOrBuilder {
      // Construct using ExercisePhase.PbPhase.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasName() {
        return instance.hasName();
      }
      public Structures.PbOneLineText getName() {
        return instance.getName();
      }
      public Builder setName(Structures.PbOneLineText value) {
        copyOnWrite();
        instance.setName(value);
        return this;
        }
      public Builder setName(
          Structures.PbOneLineText.Builder builderForValue) {
        copyOnWrite();
        instance.setName(builderForValue.build());
        return this;
      }
      public Builder mergeName(Structures.PbOneLineText value) {
        copyOnWrite();
        instance.mergeName(value);
        return this;
      }
      public Builder clearName() {  copyOnWrite();
        instance.clearName();
        return this;
      }

      public boolean hasChange() {
        return instance.hasChange();
      }
      public PbPhaseChangeType getChange() {
        return instance.getChange();
      }
      public Builder setChange(PbPhaseChangeType value) {
        copyOnWrite();
        instance.setChange(value);
        return this;
      }
      public Builder clearChange() {  copyOnWrite();
        instance.clearChange();
        return this;
      }

      public boolean hasGoal() {
        return instance.hasGoal();
      }
      public PbPhaseGoal getGoal() {
        return instance.getGoal();
      }
      public Builder setGoal(PbPhaseGoal value) {
        copyOnWrite();
        instance.setGoal(value);
        return this;
        }
      public Builder setGoal(
          PbPhaseGoal.Builder builderForValue) {
        copyOnWrite();
        instance.setGoal(builderForValue.build());
        return this;
      }
      public Builder mergeGoal(PbPhaseGoal value) {
        copyOnWrite();
        instance.mergeGoal(value);
        return this;
      }
      public Builder clearGoal() {  copyOnWrite();
        instance.clearGoal();
        return this;
      }

      public boolean hasIntensity() {
        return instance.hasIntensity();
      }
      public PbPhaseIntensity getIntensity() {
        return instance.getIntensity();
      }
      public Builder setIntensity(PbPhaseIntensity value) {
        copyOnWrite();
        instance.setIntensity(value);
        return this;
        }
      public Builder setIntensity(
          PbPhaseIntensity.Builder builderForValue) {
        copyOnWrite();
        instance.setIntensity(builderForValue.build());
        return this;
      }
      public Builder mergeIntensity(PbPhaseIntensity value) {
        copyOnWrite();
        instance.mergeIntensity(value);
        return this;
      }
      public Builder clearIntensity() {  copyOnWrite();
        instance.clearIntensity();
        return this;
      }

      public boolean hasRepeatCount() {
        return instance.hasRepeatCount();
      }
      public int getRepeatCount() {
        return instance.getRepeatCount();
      }
      public Builder setRepeatCount(int value) {
        copyOnWrite();
        instance.setRepeatCount(value);
        return this;
      }
      public Builder clearRepeatCount() {  copyOnWrite();
        instance.clearRepeatCount();
        return this;
      }

      public boolean hasJumpIndex() {
        return instance.hasJumpIndex();
      }
      public int getJumpIndex() {
        return instance.getJumpIndex();
      }
      public Builder setJumpIndex(int value) {
        copyOnWrite();
        instance.setJumpIndex(value);
        return this;
      }
      public Builder clearJumpIndex() {  copyOnWrite();
        instance.clearJumpIndex();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbPhase();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "name_",
              "change_",
              PbPhaseChangeType.internalGetVerifier(),
              "goal_",
              "intensity_",
              "repeatCount_",
              "jumpIndex_",
            };
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0004\u0001\u1509"
                + "\u0000\u0002\u150c\u0001\u0003\u1509\u0002\u0004\u1509\u0003\u0005\u100b"
                + "\u0004\u0006\u100b\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbPhase> parser = PARSER;
          if (parser == null) {
            synchronized (PbPhase.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbPhase>(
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


    private static final PbPhase DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPhase();
      GeneratedMessageLite.registerDefaultInstance(
        PbPhase.class, DEFAULT_INSTANCE);
    }

    public static PbPhase getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhase> PARSER;

    public static com.google.protobuf.Parser<PbPhase> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbPhaseGoalOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasGoalType();
    PbPhaseGoal.PhaseGoalType getGoalType();

    boolean hasDuration();
    Types.PbDuration getDuration();

    boolean hasDistance();
    float getDistance();

    boolean hasHeartRate();
    int getHeartRate();
  }

  public  static final class PbPhaseGoal extends
      com.google.protobuf.GeneratedMessageLite<
              PbPhaseGoal, PbPhaseGoal.Builder> implements
          PbPhaseGoalOrBuilder {
    private PbPhaseGoal() {
    }
    public enum PhaseGoalType
        implements com.google.protobuf.Internal.EnumLite {
      PHASE_GOAL_OFF(0),
      PHASE_GOAL_TIME(1),
      PHASE_GOAL_DISTANCE(2),
      PHASE_GOAL_INCREASING_HR(3),
      PHASE_GOAL_DECREASING_HR(4),
      PHASE_GOAL_RACE_PACE(5),
      ;

      public static final int PHASE_GOAL_OFF_VALUE = 0;
      public static final int PHASE_GOAL_TIME_VALUE = 1;
      public static final int PHASE_GOAL_DISTANCE_VALUE = 2;
      public static final int PHASE_GOAL_INCREASING_HR_VALUE = 3;
      public static final int PHASE_GOAL_DECREASING_HR_VALUE = 4;
      public static final int PHASE_GOAL_RACE_PACE_VALUE = 5;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PhaseGoalType valueOf(int value) {
        return forNumber(value);
      }

      public static PhaseGoalType forNumber(int value) {
        switch (value) {
          case 0: return PHASE_GOAL_OFF;
          case 1: return PHASE_GOAL_TIME;
          case 2: return PHASE_GOAL_DISTANCE;
          case 3: return PHASE_GOAL_INCREASING_HR;
          case 4: return PHASE_GOAL_DECREASING_HR;
          case 5: return PHASE_GOAL_RACE_PACE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PhaseGoalType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PhaseGoalType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PhaseGoalType>() {
              public PhaseGoalType findValueByNumber(int number) {
                return PhaseGoalType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PhaseGoalTypeVerifier.INSTANCE;
      }

      private static final class PhaseGoalTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PhaseGoalTypeVerifier();
             public boolean isInRange(int number) {
              return PhaseGoalType.forNumber(number) != null;
            }
          };

      private final int value;

      private PhaseGoalType(int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int GOAL_TYPE_FIELD_NUMBER = 1;
    private int goalType_;
    public boolean hasGoalType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public PbPhaseGoal.PhaseGoalType getGoalType() {
      PbPhaseGoal.PhaseGoalType result = PbPhaseGoal.PhaseGoalType.forNumber(goalType_);
      return result == null ? PbPhaseGoal.PhaseGoalType.PHASE_GOAL_OFF : result;
    }
    private void setGoalType(PbPhaseGoal.PhaseGoalType value) {
      goalType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearGoalType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      goalType_ = 0;
    }

    public static final int DURATION_FIELD_NUMBER = 2;
    private Types.PbDuration duration_;
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public Types.PbDuration getDuration() {
      return duration_ == null ? Types.PbDuration.getDefaultInstance() : duration_;
    }
    private void setDuration(Types.PbDuration value) {
      value.getClass();
  duration_ = value;
      bitField0_ |= 0x00000002;
      }
    private void mergeDuration(Types.PbDuration value) {
      value.getClass();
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

    public static final int DISTANCE_FIELD_NUMBER = 3;
    private float distance_;
    public boolean hasDistance() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public float getDistance() {
      return distance_;
    }
    private void setDistance(float value) {
      bitField0_ |= 0x00000004;
      distance_ = value;
    }
    private void clearDistance() {
      bitField0_ = (bitField0_ & ~0x00000004);
      distance_ = 0F;
    }

    public static final int HEART_RATE_FIELD_NUMBER = 4;
    private int heartRate_;
    public boolean hasHeartRate() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public int getHeartRate() {
      return heartRate_;
    }
    private void setHeartRate(int value) {
      bitField0_ |= 0x00000008;
      heartRate_ = value;
    }
    private void clearHeartRate() {
      bitField0_ = (bitField0_ & ~0x00000008);
      heartRate_ = 0;
    }

    public static PbPhaseGoal parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseGoal parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseGoal parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseGoal parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseGoal parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseGoal parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseGoal parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseGoal parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseGoal parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbPhaseGoal parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseGoal parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseGoal parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbPhaseGoal prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbPhaseGoal, Builder> implements
        PbPhaseGoalOrBuilder {
      // Construct using ExercisePhase.PbPhaseGoal.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasGoalType() {
        return instance.hasGoalType();
      }
      public PhaseGoalType getGoalType() {
        return instance.getGoalType();
      }
      public Builder setGoalType(PhaseGoalType value) {
        copyOnWrite();
        instance.setGoalType(value);
        return this;
      }
      public Builder clearGoalType() {  copyOnWrite();
        instance.clearGoalType();
        return this;
      }

      public boolean hasDuration() {
        return instance.hasDuration();
      }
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

      public boolean hasDistance() {
        return instance.hasDistance();
      }
      public float getDistance() {
        return instance.getDistance();
      }
      public Builder setDistance(float value) {
        copyOnWrite();
        instance.setDistance(value);
        return this;
      }
      public Builder clearDistance() {  copyOnWrite();
        instance.clearDistance();
        return this;
      }

      public boolean hasHeartRate() {
        return instance.hasHeartRate();
      }
      public int getHeartRate() {
        return instance.getHeartRate();
      }
      public Builder setHeartRate(int value) {
        copyOnWrite();
        instance.setHeartRate(value);
        return this;
      }
      public Builder clearHeartRate() {  copyOnWrite();
        instance.clearHeartRate();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbPhaseGoal();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "goalType_",
              PhaseGoalType.internalGetVerifier(),
              "duration_",
              "distance_",
              "heartRate_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u150c"
                + "\u0000\u0002\u1009\u0001\u0003\u1001\u0002\u0004\u100b\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbPhaseGoal> parser = PARSER;
          if (parser == null) {
            synchronized (PbPhaseGoal.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbPhaseGoal>(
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


    private static final PbPhaseGoal DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPhaseGoal();
      GeneratedMessageLite.registerDefaultInstance(
        PbPhaseGoal.class, DEFAULT_INSTANCE);
    }

    public static PbPhaseGoal getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhaseGoal> PARSER;

    public static com.google.protobuf.Parser<PbPhaseGoal> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbPhaseIntensityOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasIntensityType();
    PbPhaseIntensity.PhaseIntensityType getIntensityType();

    boolean hasHeartRateZone();
    PbPhaseIntensity.IntensityZone getHeartRateZone();

    boolean hasSpeedZone();
    PbPhaseIntensity.IntensityZone getSpeedZone();

    boolean hasPowerZone();
    PbPhaseIntensity.IntensityZone getPowerZone();
  }

  public  static final class PbPhaseIntensity extends
      com.google.protobuf.GeneratedMessageLite<
              PbPhaseIntensity, PbPhaseIntensity.Builder> implements
          PbPhaseIntensityOrBuilder {
    private PbPhaseIntensity() {
    }
    public enum PhaseIntensityType
        implements com.google.protobuf.Internal.EnumLite {
      PHASE_INTENSITY_FREE(0),
      PHASE_INTENSITY_SPORTZONE(1),
      PHASE_INTENSITY_SPEED_ZONE(2),
      PHASE_INTENSITY_POWER_ZONE(3),
      ;

      public static final int PHASE_INTENSITY_FREE_VALUE = 0;
      public static final int PHASE_INTENSITY_SPORTZONE_VALUE = 1;
      public static final int PHASE_INTENSITY_SPEED_ZONE_VALUE = 2;
      public static final int PHASE_INTENSITY_POWER_ZONE_VALUE = 3;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PhaseIntensityType valueOf(int value) {
        return forNumber(value);
      }

      public static PhaseIntensityType forNumber(int value) {
        switch (value) {
          case 0: return PHASE_INTENSITY_FREE;
          case 1: return PHASE_INTENSITY_SPORTZONE;
          case 2: return PHASE_INTENSITY_SPEED_ZONE;
          case 3: return PHASE_INTENSITY_POWER_ZONE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PhaseIntensityType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PhaseIntensityType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PhaseIntensityType>() {
              public PhaseIntensityType findValueByNumber(int number) {
                return PhaseIntensityType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PhaseIntensityTypeVerifier.INSTANCE;
      }

      private static final class PhaseIntensityTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PhaseIntensityTypeVerifier();
             public boolean isInRange(int number) {
              return PhaseIntensityType.forNumber(number) != null;
            }
          };

      private final int value;

      private PhaseIntensityType(int value) {
        this.value = value;
      }

    }

    public  static final class IntensityZone extends
        com.google.protobuf.GeneratedMessageLite<
                IntensityZone, IntensityZone.Builder> implements
            IntensityZoneOrBuilder {
      private IntensityZone() {
      }
      private int bitField0_;
      private byte memoizedIsInitialized = 2;
      public static final int LOWER_FIELD_NUMBER = 1;
      private int lower_;
      public boolean hasLower() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public int getLower() {
        return lower_;
      }
      private void setLower(int value) {
        bitField0_ |= 0x00000001;
        lower_ = value;
      }
      private void clearLower() {
        bitField0_ = (bitField0_ & ~0x00000001);
        lower_ = 0;
      }

      public static final int UPPER_FIELD_NUMBER = 2;
      private int upper_;
      public boolean hasUpper() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public int getUpper() {
        return upper_;
      }
      private void setUpper(int value) {
        bitField0_ |= 0x00000002;
        upper_ = value;
      }
      private void clearUpper() {
        bitField0_ = (bitField0_ & ~0x00000002);
        upper_ = 0;
      }

      public static IntensityZone parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static IntensityZone parseFrom(
          ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static IntensityZone parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static IntensityZone parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static IntensityZone parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static IntensityZone parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static IntensityZone parseFrom(java.io.InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static IntensityZone parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static IntensityZone parseDelimitedFrom(java.io.InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static IntensityZone parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static IntensityZone parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static IntensityZone parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(IntensityZone prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public  static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
              IntensityZone, Builder> implements
          IntensityZoneOrBuilder {
        // Construct using ExercisePhase.PbPhaseIntensity.IntensityZone.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        public boolean hasLower() {
          return instance.hasLower();
        }
        public int getLower() {
          return instance.getLower();
        }
        public Builder setLower(int value) {
          copyOnWrite();
          instance.setLower(value);
          return this;
        }
        public Builder clearLower() {  copyOnWrite();
          instance.clearLower();
          return this;
        }

        public boolean hasUpper() {
          return instance.hasUpper();
        }
        public int getUpper() {
          return instance.getUpper();
        }
        public Builder setUpper(int value) {
          copyOnWrite();
          instance.setUpper(value);
          return this;
        }
        public Builder clearUpper() {  copyOnWrite();
          instance.clearUpper();
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new IntensityZone();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "lower_",
                "upper_",
              };
              String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u150b"
                  + "\u0000\u0002\u150b\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<IntensityZone> parser = PARSER;
            if (parser == null) {
              synchronized (IntensityZone.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<IntensityZone>(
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


      private static final IntensityZone DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new IntensityZone();
        GeneratedMessageLite.registerDefaultInstance(
          IntensityZone.class, DEFAULT_INSTANCE);
      }

      public static IntensityZone getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<IntensityZone> PARSER;

      public static com.google.protobuf.Parser<IntensityZone> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    public interface IntensityZoneOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasLower();
      int getLower();

      boolean hasUpper();
      int getUpper();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int INTENSITY_TYPE_FIELD_NUMBER = 1;
    private int intensityType_;
    public boolean hasIntensityType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public PbPhaseIntensity.PhaseIntensityType getIntensityType() {
      PbPhaseIntensity.PhaseIntensityType result = PbPhaseIntensity.PhaseIntensityType.forNumber(intensityType_);
      return result == null ? PbPhaseIntensity.PhaseIntensityType.PHASE_INTENSITY_FREE : result;
    }
    private void setIntensityType(PbPhaseIntensity.PhaseIntensityType value) {
      intensityType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearIntensityType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      intensityType_ = 0;
    }

    public static final int HEART_RATE_ZONE_FIELD_NUMBER = 2;
    private IntensityZone heartRateZone_;
    public boolean hasHeartRateZone() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public IntensityZone getHeartRateZone() {
      return heartRateZone_ == null ? IntensityZone.getDefaultInstance() : heartRateZone_;
    }
    private void setHeartRateZone(IntensityZone value) {
      value.getClass();
  heartRateZone_ = value;
      bitField0_ |= 0x00000002;
      }
    private void mergeHeartRateZone(IntensityZone value) {
      value.getClass();
  if (heartRateZone_ != null &&
          heartRateZone_ != IntensityZone.getDefaultInstance()) {
        heartRateZone_ =
          IntensityZone.newBuilder(heartRateZone_).mergeFrom(value).buildPartial();
      } else {
        heartRateZone_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearHeartRateZone() {  heartRateZone_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SPEED_ZONE_FIELD_NUMBER = 3;
    private IntensityZone speedZone_;
    public boolean hasSpeedZone() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public IntensityZone getSpeedZone() {
      return speedZone_ == null ? IntensityZone.getDefaultInstance() : speedZone_;
    }
    private void setSpeedZone(IntensityZone value) {
      value.getClass();
  speedZone_ = value;
      bitField0_ |= 0x00000004;
      }
    private void mergeSpeedZone(IntensityZone value) {
      value.getClass();
  if (speedZone_ != null &&
          speedZone_ != IntensityZone.getDefaultInstance()) {
        speedZone_ =
          IntensityZone.newBuilder(speedZone_).mergeFrom(value).buildPartial();
      } else {
        speedZone_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearSpeedZone() {  speedZone_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int POWER_ZONE_FIELD_NUMBER = 4;
    private IntensityZone powerZone_;
    public boolean hasPowerZone() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public IntensityZone getPowerZone() {
      return powerZone_ == null ? IntensityZone.getDefaultInstance() : powerZone_;
    }
    private void setPowerZone(IntensityZone value) {
      value.getClass();
  powerZone_ = value;
      bitField0_ |= 0x00000008;
      }
    private void mergePowerZone(IntensityZone value) {
      value.getClass();
  if (powerZone_ != null &&
          powerZone_ != IntensityZone.getDefaultInstance()) {
        powerZone_ =
          IntensityZone.newBuilder(powerZone_).mergeFrom(value).buildPartial();
      } else {
        powerZone_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearPowerZone() {  powerZone_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static PbPhaseIntensity parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseIntensity parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseIntensity parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseIntensity parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseIntensity parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbPhaseIntensity parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPhaseIntensity parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseIntensity parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseIntensity parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbPhaseIntensity parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPhaseIntensity parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbPhaseIntensity parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbPhaseIntensity prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbPhaseIntensity, Builder> implements
        PbPhaseIntensityOrBuilder {
      // Construct using ExercisePhase.PbPhaseIntensity.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasIntensityType() {
        return instance.hasIntensityType();
      }
      public PhaseIntensityType getIntensityType() {
        return instance.getIntensityType();
      }
      public Builder setIntensityType(PhaseIntensityType value) {
        copyOnWrite();
        instance.setIntensityType(value);
        return this;
      }
      public Builder clearIntensityType() {  copyOnWrite();
        instance.clearIntensityType();
        return this;
      }

      public boolean hasHeartRateZone() {
        return instance.hasHeartRateZone();
      }
      public IntensityZone getHeartRateZone() {
        return instance.getHeartRateZone();
      }
      public Builder setHeartRateZone(IntensityZone value) {
        copyOnWrite();
        instance.setHeartRateZone(value);
        return this;
        }
      public Builder setHeartRateZone(
          IntensityZone.Builder builderForValue) {
        copyOnWrite();
        instance.setHeartRateZone(builderForValue.build());
        return this;
      }
      public Builder mergeHeartRateZone(IntensityZone value) {
        copyOnWrite();
        instance.mergeHeartRateZone(value);
        return this;
      }
      public Builder clearHeartRateZone() {  copyOnWrite();
        instance.clearHeartRateZone();
        return this;
      }

      public boolean hasSpeedZone() {
        return instance.hasSpeedZone();
      }
      public IntensityZone getSpeedZone() {
        return instance.getSpeedZone();
      }
      public Builder setSpeedZone(IntensityZone value) {
        copyOnWrite();
        instance.setSpeedZone(value);
        return this;
        }
      public Builder setSpeedZone(
          IntensityZone.Builder builderForValue) {
        copyOnWrite();
        instance.setSpeedZone(builderForValue.build());
        return this;
      }
      public Builder mergeSpeedZone(IntensityZone value) {
        copyOnWrite();
        instance.mergeSpeedZone(value);
        return this;
      }
      public Builder clearSpeedZone() {  copyOnWrite();
        instance.clearSpeedZone();
        return this;
      }

      public boolean hasPowerZone() {
        return instance.hasPowerZone();
      }
      public IntensityZone getPowerZone() {
        return instance.getPowerZone();
      }
      public Builder setPowerZone(IntensityZone value) {
        copyOnWrite();
        instance.setPowerZone(value);
        return this;
        }
      public Builder setPowerZone(
          IntensityZone.Builder builderForValue) {
        copyOnWrite();
        instance.setPowerZone(builderForValue.build());
        return this;
      }
      public Builder mergePowerZone(IntensityZone value) {
        copyOnWrite();
        instance.mergePowerZone(value);
        return this;
      }
      public Builder clearPowerZone() {  copyOnWrite();
        instance.clearPowerZone();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbPhaseIntensity();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "intensityType_",
              PhaseIntensityType.internalGetVerifier(),
              "heartRateZone_",
              "speedZone_",
              "powerZone_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u150c"
                + "\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbPhaseIntensity> parser = PARSER;
          if (parser == null) {
            synchronized (PbPhaseIntensity.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbPhaseIntensity>(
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


    private static final PbPhaseIntensity DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPhaseIntensity();
      GeneratedMessageLite.registerDefaultInstance(
        PbPhaseIntensity.class, DEFAULT_INSTANCE);
    }

    public static PbPhaseIntensity getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhaseIntensity> PARSER;

    public static com.google.protobuf.Parser<PbPhaseIntensity> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}

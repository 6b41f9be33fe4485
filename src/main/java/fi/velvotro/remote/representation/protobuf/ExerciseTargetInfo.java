package fi.velvotro.remote.representation.protobuf;

public final class ExerciseTargetInfo {
  private ExerciseTargetInfo() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PbExerciseTargetInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the targetType field is set.
     */
    boolean hasTargetType();
    /**
     * @return The targetType.
     */
    fi.velvotro.remote.representation.protobuf.Types.PbExerciseTargetType getTargetType();

    /**
     * @return Whether the index field is set.
     */
    boolean hasIndex();
    /**
     * @return The index.
     */
    int getIndex();

    /**
     * @return Whether the name field is set.
     */
    boolean hasName();
    /**
     * @return The name.
     */
    fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText getName();

    /**
     * @return Whether the targetReached field is set.
     */
    boolean hasTargetReached();
    /**
     * @return The targetReached.
     */
    boolean getTargetReached();

    /**
     * <code>optional .PbDuration endTime = 5;</code>
     * @return Whether the endTime field is set.
     */
    boolean hasEndTime();
    /**
     * <code>optional .PbDuration endTime = 5;</code>
     * @return The endTime.
     */
    fi.velvotro.remote.representation.protobuf.Types.PbDuration getEndTime();

    /**
     * <code>optional .PbSportIdentifier sportId = 6;</code>
     * @return Whether the sportId field is set.
     */
    boolean hasSportId();
    /**
     * <code>optional .PbSportIdentifier sportId = 6;</code>
     * @return The sportId.
     */
    fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier getSportId();

    /**
     * <pre>
     * Volume target type for exercise
     * </pre>
     *
     * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
     * @return Whether the volumeTarget field is set.
     */
    boolean hasVolumeTarget();
    /**
     * <pre>
     * Volume target type for exercise
     * </pre>
     *
     * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
     * @return The volumeTarget.
     */
    fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget getVolumeTarget();

    /**
     * <pre>
     * Phases map for exercise
     * </pre>
     *
     * <code>optional .PbPhases phases = 8;</code>
     * @return Whether the phases field is set.
     */
    boolean hasPhases();
    /**
     * <pre>
     * Phases map for exercise
     * </pre>
     *
     * <code>optional .PbPhases phases = 8;</code>
     * @return The phases.
     */
    fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases getPhases();

    /**
     * <pre>
     * Selected route for exercise
     * </pre>
     *
     * <code>optional .PbRouteId route = 9;</code>
     * @return Whether the route field is set.
     */
    boolean hasRoute();
    /**
     * <pre>
     * Selected route for exercise
     * </pre>
     *
     * <code>optional .PbRouteId route = 9;</code>
     * @return The route.
     */
    fi.velvotro.remote.representation.protobuf.Structures.PbRouteId getRoute();

    /**
     * <pre>
     * Selected steady race pace for exercise
     * </pre>
     *
     * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
     * @return Whether the steadyRacePace field is set.
     */
    boolean hasSteadyRacePace();
    /**
     * <pre>
     * Selected steady race pace for exercise
     * </pre>
     *
     * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
     * @return The steadyRacePace.
     */
    fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace getSteadyRacePace();

    /**
     * <pre>
     * Result of steady race pac
     * </pre>
     *
     * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
     * @return Whether the steadyRacePaceResult field is set.
     */
    boolean hasSteadyRacePaceResult();
    /**
     * <pre>
     * Result of steady race pac
     * </pre>
     *
     * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
     * @return The steadyRacePaceResult.
     */
    fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult getSteadyRacePaceResult();

    /**
     * <pre>
     * Selected Strava segment target for exercise
     * </pre>
     *
     * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
     * @return Whether the stravaSegmentTarget field is set.
     */
    boolean hasStravaSegmentTarget();
    /**
     * <pre>
     * Selected Strava segment target for exercise
     * </pre>
     *
     * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
     * @return The stravaSegmentTarget.
     */
    fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget getStravaSegmentTarget();

    /**
     * <pre>
     * Ongoing strength target containing selected strength training target rounds for exercise
     * </pre>
     *
     * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
     * @return Whether the strengthTrainingTargetRounds field is set.
     */
    boolean hasStrengthTrainingTargetRounds();
    /**
     * <pre>
     * Ongoing strength target containing selected strength training target rounds for exercise
     * </pre>
     *
     * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
     * @return The strengthTrainingTargetRounds.
     */
    fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds getStrengthTrainingTargetRounds();

    /**
     * <pre>
     * On demand training target
     * </pre>
     *
     * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
     * @return Whether the onDemandTrainingTargetTypeId field is set.
     */
    boolean hasOnDemandTrainingTargetTypeId();
    /**
     * <pre>
     * On demand training target
     * </pre>
     *
     * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
     * @return The onDemandTrainingTargetTypeId.
     */
    fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId getOnDemandTrainingTargetTypeId();
  }
  /**
   * Protobuf type {@code PbExerciseTargetInfo}
   */
  public  static final class PbExerciseTargetInfo extends
      com.google.protobuf.GeneratedMessageLite<
          PbExerciseTargetInfo, PbExerciseTargetInfo.Builder> implements
      PbExerciseTargetInfoOrBuilder {
    private PbExerciseTargetInfo() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int TARGET_TYPE_FIELD_NUMBER = 1;
    private int targetType_;
    /**
     * @return Whether the targetType field is set.
     */
    @java.lang.Override public boolean hasTargetType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The targetType.
     */
    @java.lang.Override public fi.velvotro.remote.representation.protobuf.Types.PbExerciseTargetType getTargetType() {
      fi.velvotro.remote.representation.protobuf.Types.PbExerciseTargetType result = fi.velvotro.remote.representation.protobuf.Types.PbExerciseTargetType.forNumber(targetType_);
      return result == null ? fi.velvotro.remote.representation.protobuf.Types.PbExerciseTargetType.EXERCISE_TARGET_TYPE_FREE : result;
    }
    /**
     * @param value The targetType to set.
     */
    private void setTargetType(fi.velvotro.remote.representation.protobuf.Types.PbExerciseTargetType value) {
      targetType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearTargetType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      targetType_ = 0;
    }

    public static final int INDEX_FIELD_NUMBER = 2;
    private int index_;
    /**
     * @return Whether the index field is set.
     */
    @java.lang.Override
    public boolean hasIndex() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The index.
     */
    @java.lang.Override
    public int getIndex() {
      return index_;
    }
    /**
     * @param value The index to set.
     */
    private void setIndex(int value) {
      bitField0_ |= 0x00000002;
      index_ = value;
    }
    private void clearIndex() {
      bitField0_ = (bitField0_ & ~0x00000002);
      index_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText name_;
    /**
     * @return Whether the name field is set.
     */
    @java.lang.Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The name.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText getName() {
      return name_ == null ? fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText.getDefaultInstance() : name_;
    }
    /**
     * @param value The name to set.
     */
    private void setName(fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText value) {
      value.getClass();
      name_ = value;
      bitField0_ |= 0x00000004;
    }
    private void clearName() {
      name_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }
    private void mergeName(fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText value) {
      value.getClass();
      if (name_ != null &&
          name_ != fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText.getDefaultInstance()) {
        name_ =
          fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText.newBuilder(name_).mergeFrom(value).buildPartial();
      } else {
        name_ = value;
      }
      bitField0_ |= 0x00000004;
    }

    public static final int TARGET_REACHED_FIELD_NUMBER = 4;
    private boolean targetReached_;
    /**
     * @return Whether the targetReached field is set.
     */
    @java.lang.Override
    public boolean hasTargetReached() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The targetReached.
     */
    @java.lang.Override
    public boolean getTargetReached() {
      return targetReached_;
    }
    /**
     * @param value The targetReached to set.
     */
    private void setTargetReached(boolean value) {
      bitField0_ |= 0x00000008;
      targetReached_ = value;
    }
    private void clearTargetReached() {
      bitField0_ = (bitField0_ & ~0x00000008);
      targetReached_ = false;
    }

    public static final int END_TIME_FIELD_NUMBER = 5;
    private fi.velvotro.remote.representation.protobuf.Types.PbDuration endTime_;
    /**
     * <code>optional .PbDuration endTime = 5;</code>
     * @return Whether the endTime field is set.
     */
    @java.lang.Override
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional .PbDuration endTime = 5;</code>
     * @return The endTime.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbDuration getEndTime() {
      return endTime_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance() : endTime_;
    }
    /**
     * <code>optional .PbDuration endTime = 5;</code>
     */
    private void setEndTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
      endTime_ = value;
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .PbDuration endTime = 5;</code>
     */
    private void clearEndTime() {
      endTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }
    /**
     * <code>optional .PbDuration endTime = 5;</code>
     */
    private void mergeEndTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
      if (endTime_ != null &&
          endTime_ != fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance()) {
        endTime_ =
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.newBuilder(endTime_).mergeFrom(value).buildPartial();
      } else {
        endTime_ = value;
      }
      bitField0_ |= 0x00000010;
    }

    public static final int SPORT_ID_FIELD_NUMBER = 6;
    private fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier sportId_;
    /**
     * <code>optional .PbSportIdentifier sportId = 6;</code>
     * @return Whether the sportId field is set.
     */
    @java.lang.Override
    public boolean hasSportId() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional .PbSportIdentifier sportId = 6;</code>
     * @return The sportId.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier getSportId() {
      return sportId_ == null ? fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier.getDefaultInstance() : sportId_;
    }
    /**
     * <code>optional .PbSportIdentifier sportId = 6;</code>
     */
    private void setSportId(fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier value) {
      value.getClass();
      sportId_ = value;
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .PbSportIdentifier sportId = 6;</code>
     */
    private void clearSportId() {
      sportId_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }
    /**
     * <code>optional .PbSportIdentifier sportId = 6;</code>
     */
    private void mergeSportId(fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier value) {
      value.getClass();
      if (sportId_ != null &&
          sportId_ != fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier.getDefaultInstance()) {
        sportId_ =
          fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier.newBuilder(sportId_).mergeFrom(value).buildPartial();
      } else {
        sportId_ = value;
      }
      bitField0_ |= 0x00000020;
    }

    public static final int VOLUME_TARGET_FIELD_NUMBER = 7;
    private fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget volumeTarget_;
    /**
     * <pre>
     * Volume target type for exercise
     * </pre>
     *
     * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
     * @return Whether the volumeTarget field is set.
     */
    @java.lang.Override
    public boolean hasVolumeTarget() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <pre>
     * Volume target type for exercise
     * </pre>
     *
     * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
     * @return The volumeTarget.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget getVolumeTarget() {
      return volumeTarget_ == null ? fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget.getDefaultInstance() : volumeTarget_;
    }
    /**
     * <pre>
     * Volume target type for exercise
     * </pre>
     *
     * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
     */
    private void setVolumeTarget(fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget value) {
      value.getClass();
      volumeTarget_ = value;
      bitField0_ |= 0x00000040;
    }
    /**
     * <pre>
     * Volume target type for exercise
     * </pre>
     *
     * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
     */
    private void clearVolumeTarget() {
      volumeTarget_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }
    /**
     * <pre>
     * Volume target type for exercise
     * </pre>
     *
     * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
     */
    private void mergeVolumeTarget(fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget value) {
      value.getClass();
      if (volumeTarget_ != null &&
          volumeTarget_ != fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget.getDefaultInstance()) {
        volumeTarget_ =
          fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget.newBuilder(volumeTarget_).mergeFrom(value).buildPartial();
      } else {
        volumeTarget_ = value;
      }
      bitField0_ |= 0x00000040;
    }

    public static final int PHASES_FIELD_NUMBER = 8;
    private fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases phases_;
    /**
     * <pre>
     * Phases map for exercise
     * </pre>
     *
     * <code>optional .PbPhases phases = 8;</code>
     * @return Whether the phases field is set.
     */
    @java.lang.Override
    public boolean hasPhases() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <pre>
     * Phases map for exercise
     * </pre>
     *
     * <code>optional .PbPhases phases = 8;</code>
     * @return The phases.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases getPhases() {
      return phases_ == null ? fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases.getDefaultInstance() : phases_;
    }
    /**
     * <pre>
     * Phases map for exercise
     * </pre>
     *
     * <code>optional .PbPhases phases = 8;</code>
     */
    private void setPhases(fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases value) {
      value.getClass();
      phases_ = value;
      bitField0_ |= 0x00000080;
    }
    /**
     * <pre>
     * Phases map for exercise
     * </pre>
     *
     * <code>optional .PbPhases phases = 8;</code>
     */
    private void clearPhases() {
      phases_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }
    /**
     * <pre>
     * Phases map for exercise
     * </pre>
     *
     * <code>optional .PbPhases phases = 8;</code>
     */
    private void mergePhases(fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases value) {
      value.getClass();
      if (phases_ != null &&
          phases_ != fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases.getDefaultInstance()) {
        phases_ =
          fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases.newBuilder(phases_).mergeFrom(value).buildPartial();
      } else {
        phases_ = value;
      }
      bitField0_ |= 0x00000080;
    }

    public static final int ROUTE_FIELD_NUMBER = 9;
    private fi.velvotro.remote.representation.protobuf.Structures.PbRouteId route_;
    /**
     * <pre>
     * Selected route for exercise
     * </pre>
     *
     * <code>optional .PbRouteId route = 9;</code>
     * @return Whether the route field is set.
     */
    @java.lang.Override
    public boolean hasRoute() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <pre>
     * Selected route for exercise
     * </pre>
     *
     * <code>optional .PbRouteId route = 9;</code>
     * @return The route.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Structures.PbRouteId getRoute() {
      return route_ == null ? fi.velvotro.remote.representation.protobuf.Structures.PbRouteId.getDefaultInstance() : route_;
    }
    /**
     * <pre>
     * Selected route for exercise
     * </pre>
     *
     * <code>optional .PbRouteId route = 9;</code>
     */
    private void setRoute(fi.velvotro.remote.representation.protobuf.Structures.PbRouteId value) {
      value.getClass();
      route_ = value;
      bitField0_ |= 0x00000100;
    }
    /**
     * <pre>
     * Selected route for exercise
     * </pre>
     *
     * <code>optional .PbRouteId route = 9;</code>
     */
    private void clearRoute() {
      route_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }
    /**
     * <pre>
     * Selected route for exercise
     * </pre>
     *
     * <code>optional .PbRouteId route = 9;</code>
     */
    private void mergeRoute(fi.velvotro.remote.representation.protobuf.Structures.PbRouteId value) {
      value.getClass();
      if (route_ != null &&
          route_ != fi.velvotro.remote.representation.protobuf.Structures.PbRouteId.getDefaultInstance()) {
        route_ =
          fi.velvotro.remote.representation.protobuf.Structures.PbRouteId.newBuilder(route_).mergeFrom(value).buildPartial();
      } else {
        route_ = value;
      }
      bitField0_ |= 0x00000100;
    }

    public static final int STEADY_RACE_PACE_FIELD_NUMBER = 10;
    private fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace steadyRacePace_;
    /**
     * <pre>
     * Selected steady race pace for exercise
     * </pre>
     *
     * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
     * @return Whether the steadyRacePace field is set.
     */
    @java.lang.Override
    public boolean hasSteadyRacePace() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <pre>
     * Selected steady race pace for exercise
     * </pre>
     *
     * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
     * @return The steadyRacePace.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace getSteadyRacePace() {
      return steadyRacePace_ == null ? fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace.getDefaultInstance() : steadyRacePace_;
    }
    /**
     * <pre>
     * Selected steady race pace for exercise
     * </pre>
     *
     * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
     */
    private void setSteadyRacePace(fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace value) {
      value.getClass();
      steadyRacePace_ = value;
      bitField0_ |= 0x00000200;
    }
    /**
     * <pre>
     * Selected steady race pace for exercise
     * </pre>
     *
     * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
     */
    private void clearSteadyRacePace() {
      steadyRacePace_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }
    /**
     * <pre>
     * Selected steady race pace for exercise
     * </pre>
     *
     * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
     */
    private void mergeSteadyRacePace(fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace value) {
      value.getClass();
      if (steadyRacePace_ != null &&
          steadyRacePace_ != fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace.getDefaultInstance()) {
        steadyRacePace_ =
          fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace.newBuilder(steadyRacePace_).mergeFrom(value).buildPartial();
      } else {
        steadyRacePace_ = value;
      }
      bitField0_ |= 0x00000200;
    }

    public static final int STEADY_RACE_PACE_RESULT_FIELD_NUMBER = 11;
    private fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult steadyRacePaceResult_;
    /**
     * <pre>
     * Result of steady race pac
     * </pre>
     *
     * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
     * @return Whether the steadyRacePaceResult field is set.
     */
    @java.lang.Override
    public boolean hasSteadyRacePaceResult() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <pre>
     * Result of steady race pac
     * </pre>
     *
     * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
     * @return The steadyRacePaceResult.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult getSteadyRacePaceResult() {
      return steadyRacePaceResult_ == null ? fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult.getDefaultInstance() : steadyRacePaceResult_;
    }
    /**
     * <pre>
     * Result of steady race pac
     * </pre>
     *
     * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
     */
    private void setSteadyRacePaceResult(fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult value) {
      value.getClass();
      steadyRacePaceResult_ = value;
      bitField0_ |= 0x00000400;
    }
    /**
     * <pre>
     * Result of steady race pac
     * </pre>
     *
     * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
     */
    private void clearSteadyRacePaceResult() {
      steadyRacePaceResult_ = null;
      bitField0_ = (bitField0_ & ~0x00000400);
    }
    /**
     * <pre>
     * Result of steady race pac
     * </pre>
     *
     * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
     */
    private void mergeSteadyRacePaceResult(fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult value) {
      value.getClass();
      if (steadyRacePaceResult_ != null &&
          steadyRacePaceResult_ != fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult.getDefaultInstance()) {
        steadyRacePaceResult_ =
          fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult.newBuilder(steadyRacePaceResult_).mergeFrom(value).buildPartial();
      } else {
        steadyRacePaceResult_ = value;
      }
      bitField0_ |= 0x00000400;
    }

    public static final int STRAVA_SEGMENT_TARGET_FIELD_NUMBER = 12;
    private fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget stravaSegmentTarget_;
    /**
     * <pre>
     * Selected Strava segment target for exercise
     * </pre>
     *
     * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
     * @return Whether the stravaSegmentTarget field is set.
     */
    @java.lang.Override
    public boolean hasStravaSegmentTarget() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <pre>
     * Selected Strava segment target for exercise
     * </pre>
     *
     * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
     * @return The stravaSegmentTarget.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget getStravaSegmentTarget() {
      return stravaSegmentTarget_ == null ? fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget.getDefaultInstance() : stravaSegmentTarget_;
    }
    /**
     * <pre>
     * Selected Strava segment target for exercise
     * </pre>
     *
     * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
     */
    private void setStravaSegmentTarget(fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget value) {
      value.getClass();
      stravaSegmentTarget_ = value;
      bitField0_ |= 0x00000800;
    }
    /**
     * <pre>
     * Selected Strava segment target for exercise
     * </pre>
     *
     * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
     */
    private void clearStravaSegmentTarget() {
      stravaSegmentTarget_ = null;
      bitField0_ = (bitField0_ & ~0x00000800);
    }
    /**
     * <pre>
     * Selected Strava segment target for exercise
     * </pre>
     *
     * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
     */
    private void mergeStravaSegmentTarget(fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget value) {
      value.getClass();
      if (stravaSegmentTarget_ != null &&
          stravaSegmentTarget_ != fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget.getDefaultInstance()) {
        stravaSegmentTarget_ =
          fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget.newBuilder(stravaSegmentTarget_).mergeFrom(value).buildPartial();
      } else {
        stravaSegmentTarget_ = value;
      }
      bitField0_ |= 0x00000800;
    }

    public static final int STRENGTH_TRAINING_TARGET_ROUNDS_FIELD_NUMBER = 13;
    private fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds strengthTrainingTargetRounds_;
    /**
     * <pre>
     * Ongoing strength target containing selected strength training target rounds for exercise
     * </pre>
     *
     * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
     * @return Whether the strengthTrainingTargetRounds field is set.
     */
    @java.lang.Override
    public boolean hasStrengthTrainingTargetRounds() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <pre>
     * Ongoing strength target containing selected strength training target rounds for exercise
     * </pre>
     *
     * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
     * @return The strengthTrainingTargetRounds.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds getStrengthTrainingTargetRounds() {
      return strengthTrainingTargetRounds_ == null ? fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds.getDefaultInstance() : strengthTrainingTargetRounds_;
    }
    /**
     * <pre>
     * Ongoing strength target containing selected strength training target rounds for exercise
     * </pre>
     *
     * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
     */
    private void setStrengthTrainingTargetRounds(fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds value) {
      value.getClass();
      strengthTrainingTargetRounds_ = value;
      bitField0_ |= 0x00001000;
    }
    /**
     * <pre>
     * Ongoing strength target containing selected strength training target rounds for exercise
     * </pre>
     *
     * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
     */
    private void clearStrengthTrainingTargetRounds() {
      strengthTrainingTargetRounds_ = null;
      bitField0_ = (bitField0_ & ~0x00001000);
    }
    /**
     * <pre>
     * Ongoing strength target containing selected strength training target rounds for exercise
     * </pre>
     *
     * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
     */
    private void mergeStrengthTrainingTargetRounds(fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds value) {
      value.getClass();
      if (strengthTrainingTargetRounds_ != null &&
          strengthTrainingTargetRounds_ != fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds.getDefaultInstance()) {
        strengthTrainingTargetRounds_ =
          fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds.newBuilder(strengthTrainingTargetRounds_).mergeFrom(value).buildPartial();
      } else {
        strengthTrainingTargetRounds_ = value;
      }
      bitField0_ |= 0x00001000;
    }

    public static final int ON_DEMAND_TRAINING_TARGET_TYPE_ID_FIELD_NUMBER = 14;
    private fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId_;
    /**
     * <pre>
     * On demand training target
     * </pre>
     *
     * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
     * @return Whether the onDemandTrainingTargetTypeId field is set.
     */
    @java.lang.Override
    public boolean hasOnDemandTrainingTargetTypeId() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <pre>
     * On demand training target
     * </pre>
     *
     * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
     * @return The onDemandTrainingTargetTypeId.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId getOnDemandTrainingTargetTypeId() {
      return onDemandTrainingTargetTypeId_ == null ? fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId.getDefaultInstance() : onDemandTrainingTargetTypeId_;
    }
    /**
     * <pre>
     * On demand training target
     * </pre>
     *
     * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
     */
    private void setOnDemandTrainingTargetTypeId(fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId value) {
      value.getClass();
      onDemandTrainingTargetTypeId_ = value;
      bitField0_ |= 0x00002000;
    }
    /**
     * <pre>
     * On demand training target
     * </pre>
     *
     * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
     */
    private void clearOnDemandTrainingTargetTypeId() {
      onDemandTrainingTargetTypeId_ = null;
      bitField0_ = (bitField0_ & ~0x00002000);
    }
    /**
     * <pre>
     * On demand training target
     * </pre>
     *
     * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
     */
    private void mergeOnDemandTrainingTargetTypeId(fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId value) {
      value.getClass();
      if (onDemandTrainingTargetTypeId_ != null &&
          onDemandTrainingTargetTypeId_ != fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId.getDefaultInstance()) {
        onDemandTrainingTargetTypeId_ =
          fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId.newBuilder(onDemandTrainingTargetTypeId_).mergeFrom(value).buildPartial();
      } else {
        onDemandTrainingTargetTypeId_ = value;
      }
      bitField0_ |= 0x00002000;
    }

    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbExerciseTargetInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo, Builder> implements
        fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfoOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * @return Whether the targetType field is set.
       */
      @java.lang.Override
      public boolean hasTargetType() {
        return instance.hasTargetType();
      }
      /**
       * @return The targetType.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbExerciseTargetType getTargetType() {
        return instance.getTargetType();
      }
      /**
       * @param value The targetType to set.
       * @return This builder for chaining.
       */
      public Builder setTargetType(fi.velvotro.remote.representation.protobuf.Types.PbExerciseTargetType value) {
        copyOnWrite();
        instance.setTargetType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTargetType() {
        copyOnWrite();
        instance.clearTargetType();
        return this;
      }

      /**
       * @return Whether the index field is set.
       */
      @java.lang.Override
      public boolean hasIndex() {
        return instance.hasIndex();
      }
      /**
       * @return The index.
       */
      @java.lang.Override
      public int getIndex() {
        return instance.getIndex();
      }
      /**
       * @param value The index to set.
       * @return This builder for chaining.
       */
      public Builder setIndex(int value) {
        copyOnWrite();
        instance.setIndex(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearIndex() {
        copyOnWrite();
        instance.clearIndex();
        return this;
      }

      /**
       * @return Whether the name field is set.
       */
      @java.lang.Override
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * @return The name.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText getName() {
        return instance.getName();
      }
      /**
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder setName(
          fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText.Builder builderForValue) {
        copyOnWrite();
        instance.setName(builderForValue.build());
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder mergeName(fi.velvotro.remote.representation.protobuf.Structures.PbOneLineText value) {
        copyOnWrite();
        instance.mergeName(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }

      /**
       * @return Whether the targetReached field is set.
       */
      @java.lang.Override
      public boolean hasTargetReached() {
        return instance.hasTargetReached();
      }
      /**
       * @return The targetReached.
       */
      @java.lang.Override
      public boolean getTargetReached() {
        return instance.getTargetReached();
      }
      /**
       * @param value The targetReached to set.
       * @return This builder for chaining.
       */
      public Builder setTargetReached(boolean value) {
        copyOnWrite();
        instance.setTargetReached(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTargetReached() {
        copyOnWrite();
        instance.clearTargetReached();
        return this;
      }

      /**
       * <code>optional .PbDuration endTime = 5;</code>
       * @return Whether the endTime field is set.
       */
      @java.lang.Override
      public boolean hasEndTime() {
        return instance.hasEndTime();
      }
      /**
       * <code>optional .PbDuration endTime = 5;</code>
       * @return The endTime.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbDuration getEndTime() {
        return instance.getEndTime();
      }
      /**
       * <code>optional .PbDuration endTime = 5;</code>
       */
      public Builder setEndTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.setEndTime(value);
        return this;
      }
      /**
       * <code>optional .PbDuration endTime = 5;</code>
       */
      public Builder setEndTime(
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setEndTime(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .PbDuration endTime = 5;</code>
       */
      public Builder mergeEndTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.mergeEndTime(value);
        return this;
      }
      /**
       * <code>optional .PbDuration endTime = 5;</code>
       */
      public Builder clearEndTime() {
        copyOnWrite();
        instance.clearEndTime();
        return this;
      }

      /**
       * <code>optional .PbSportIdentifier sportId = 6;</code>
       * @return Whether the sportId field is set.
       */
      @java.lang.Override
      public boolean hasSportId() {
        return instance.hasSportId();
      }
      /**
       * <code>optional .PbSportIdentifier sportId = 6;</code>
       * @return The sportId.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier getSportId() {
        return instance.getSportId();
      }
      /**
       * <code>optional .PbSportIdentifier sportId = 6;</code>
       */
      public Builder setSportId(fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier value) {
        copyOnWrite();
        instance.setSportId(value);
        return this;
      }
      /**
       * <code>optional .PbSportIdentifier sportId = 6;</code>
       */
      public Builder setSportId(
          fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier.Builder builderForValue) {
        copyOnWrite();
        instance.setSportId(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .PbSportIdentifier sportId = 6;</code>
       */
      public Builder mergeSportId(fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier value) {
        copyOnWrite();
        instance.mergeSportId(value);
        return this;
      }
      /**
       * <code>optional .PbSportIdentifier sportId = 6;</code>
       */
      public Builder clearSportId() {
        copyOnWrite();
        instance.clearSportId();
        return this;
      }

      /**
       * <pre>
       * Volume target type for exercise
       * </pre>
       *
       * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
       * @return Whether the volumeTarget field is set.
       */
      @java.lang.Override
      public boolean hasVolumeTarget() {
        return instance.hasVolumeTarget();
      }
      /**
       * <pre>
       * Volume target type for exercise
       * </pre>
       *
       * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
       * @return The volumeTarget.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget getVolumeTarget() {
        return instance.getVolumeTarget();
      }
      /**
       * <pre>
       * Volume target type for exercise
       * </pre>
       *
       * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
       */
      public Builder setVolumeTarget(fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget value) {
        copyOnWrite();
        instance.setVolumeTarget(value);
        return this;
      }
      /**
       * <pre>
       * Volume target type for exercise
       * </pre>
       *
       * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
       */
      public Builder setVolumeTarget(
          fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget.Builder builderForValue) {
        copyOnWrite();
        instance.setVolumeTarget(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Volume target type for exercise
       * </pre>
       *
       * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
       */
      public Builder mergeVolumeTarget(fi.velvotro.remote.representation.protobuf.Structures.PbVolumeTarget value) {
        copyOnWrite();
        instance.mergeVolumeTarget(value);
        return this;
      }
      /**
       * <pre>
       * Volume target type for exercise
       * </pre>
       *
       * <code>optional .PbVolumeTarget volumeTarget = 7;</code>
       */
      public Builder clearVolumeTarget() {
        copyOnWrite();
        instance.clearVolumeTarget();
        return this;
      }

      /**
       * <pre>
       * Phases map for exercise
       * </pre>
       *
       * <code>optional .PbPhases phases = 8;</code>
       * @return Whether the phases field is set.
       */
      @java.lang.Override
      public boolean hasPhases() {
        return instance.hasPhases();
      }
      /**
       * <pre>
       * Phases map for exercise
       * </pre>
       *
       * <code>optional .PbPhases phases = 8;</code>
       * @return The phases.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases getPhases() {
        return instance.getPhases();
      }
      /**
       * <pre>
       * Phases map for exercise
       * </pre>
       *
       * <code>optional .PbPhases phases = 8;</code>
       */
      public Builder setPhases(fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases value) {
        copyOnWrite();
        instance.setPhases(value);
        return this;
      }
      /**
       * <pre>
       * Phases map for exercise
       * </pre>
       *
       * <code>optional .PbPhases phases = 8;</code>
       */
      public Builder setPhases(
          fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases.Builder builderForValue) {
        copyOnWrite();
        instance.setPhases(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Phases map for exercise
       * </pre>
       *
       * <code>optional .PbPhases phases = 8;</code>
       */
      public Builder mergePhases(fi.velvotro.remote.representation.protobuf.ExercisePhase.PbPhases value) {
        copyOnWrite();
        instance.mergePhases(value);
        return this;
      }
      /**
       * <pre>
       * Phases map for exercise
       * </pre>
       *
       * <code>optional .PbPhases phases = 8;</code>
       */
      public Builder clearPhases() {
        copyOnWrite();
        instance.clearPhases();
        return this;
      }

      /**
       * <pre>
       * Selected route for exercise
       * </pre>
       *
       * <code>optional .PbRouteId route = 9;</code>
       * @return Whether the route field is set.
       */
      @java.lang.Override
      public boolean hasRoute() {
        return instance.hasRoute();
      }
      /**
       * <pre>
       * Selected route for exercise
       * </pre>
       *
       * <code>optional .PbRouteId route = 9;</code>
       * @return The route.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Structures.PbRouteId getRoute() {
        return instance.getRoute();
      }
      /**
       * <pre>
       * Selected route for exercise
       * </pre>
       *
       * <code>optional .PbRouteId route = 9;</code>
       */
      public Builder setRoute(fi.velvotro.remote.representation.protobuf.Structures.PbRouteId value) {
        copyOnWrite();
        instance.setRoute(value);
        return this;
      }
      /**
       * <pre>
       * Selected route for exercise
       * </pre>
       *
       * <code>optional .PbRouteId route = 9;</code>
       */
      public Builder setRoute(
          fi.velvotro.remote.representation.protobuf.Structures.PbRouteId.Builder builderForValue) {
        copyOnWrite();
        instance.setRoute(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Selected route for exercise
       * </pre>
       *
       * <code>optional .PbRouteId route = 9;</code>
       */
      public Builder mergeRoute(fi.velvotro.remote.representation.protobuf.Structures.PbRouteId value) {
        copyOnWrite();
        instance.mergeRoute(value);
        return this;
      }
      /**
       * <pre>
       * Selected route for exercise
       * </pre>
       *
       * <code>optional .PbRouteId route = 9;</code>
       */
      public Builder clearRoute() {
        copyOnWrite();
        instance.clearRoute();
        return this;
      }

      /**
       * <pre>
       * Selected steady race pace for exercise
       * </pre>
       *
       * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
       * @return Whether the steadyRacePace field is set.
       */
      @java.lang.Override
      public boolean hasSteadyRacePace() {
        return instance.hasSteadyRacePace();
      }
      /**
       * <pre>
       * Selected steady race pace for exercise
       * </pre>
       *
       * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
       * @return The steadyRacePace.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace getSteadyRacePace() {
        return instance.getSteadyRacePace();
      }
      /**
       * <pre>
       * Selected steady race pace for exercise
       * </pre>
       *
       * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
       */
      public Builder setSteadyRacePace(fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace value) {
        copyOnWrite();
        instance.setSteadyRacePace(value);
        return this;
      }
      /**
       * <pre>
       * Selected steady race pace for exercise
       * </pre>
       *
       * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
       */
      public Builder setSteadyRacePace(
          fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace.Builder builderForValue) {
        copyOnWrite();
        instance.setSteadyRacePace(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Selected steady race pace for exercise
       * </pre>
       *
       * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
       */
      public Builder mergeSteadyRacePace(fi.velvotro.remote.representation.protobuf.TrainingSessionTarget.PbSteadyRacePace value) {
        copyOnWrite();
        instance.mergeSteadyRacePace(value);
        return this;
      }
      /**
       * <pre>
       * Selected steady race pace for exercise
       * </pre>
       *
       * <code>optional .PbSteadyRacePace steadyRacePace = 10;</code>
       */
      public Builder clearSteadyRacePace() {
        copyOnWrite();
        instance.clearSteadyRacePace();
        return this;
      }

      /**
       * <pre>
       * Result of steady race pac
       * </pre>
       *
       * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
       * @return Whether the steadyRacePaceResult field is set.
       */
      @java.lang.Override
      public boolean hasSteadyRacePaceResult() {
        return instance.hasSteadyRacePaceResult();
      }
      /**
       * <pre>
       * Result of steady race pac
       * </pre>
       *
       * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
       * @return The steadyRacePaceResult.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult getSteadyRacePaceResult() {
        return instance.getSteadyRacePaceResult();
      }
      /**
       * <pre>
       * Result of steady race pac
       * </pre>
       *
       * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
       */
      public Builder setSteadyRacePaceResult(fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult value) {
        copyOnWrite();
        instance.setSteadyRacePaceResult(value);
        return this;
      }
      /**
       * <pre>
       * Result of steady race pac
       * </pre>
       *
       * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
       */
      public Builder setSteadyRacePaceResult(
          fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult.Builder builderForValue) {
        copyOnWrite();
        instance.setSteadyRacePaceResult(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Result of steady race pac
       * </pre>
       *
       * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
       */
      public Builder mergeSteadyRacePaceResult(fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult value) {
        copyOnWrite();
        instance.mergeSteadyRacePaceResult(value);
        return this;
      }
      /**
       * <pre>
       * Result of steady race pac
       * </pre>
       *
       * <code>optional .PbSteadyRacePaceResult steadyRacePaceResult = 11;</code>
       */
      public Builder clearSteadyRacePaceResult() {
        copyOnWrite();
        instance.clearSteadyRacePaceResult();
        return this;
      }

      /**
       * <pre>
       * Selected Strava segment target for exercise
       * </pre>
       *
       * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
       * @return Whether the stravaSegmentTarget field is set.
       */
      @java.lang.Override
      public boolean hasStravaSegmentTarget() {
        return instance.hasStravaSegmentTarget();
      }
      /**
       * <pre>
       * Selected Strava segment target for exercise
       * </pre>
       *
       * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
       * @return The stravaSegmentTarget.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget getStravaSegmentTarget() {
        return instance.getStravaSegmentTarget();
      }
      /**
       * <pre>
       * Selected Strava segment target for exercise
       * </pre>
       *
       * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
       */
      public Builder setStravaSegmentTarget(fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget value) {
        copyOnWrite();
        instance.setStravaSegmentTarget(value);
        return this;
      }
      /**
       * <pre>
       * Selected Strava segment target for exercise
       * </pre>
       *
       * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
       */
      public Builder setStravaSegmentTarget(
          fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget.Builder builderForValue) {
        copyOnWrite();
        instance.setStravaSegmentTarget(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Selected Strava segment target for exercise
       * </pre>
       *
       * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
       */
      public Builder mergeStravaSegmentTarget(fi.velvotro.remote.representation.protobuf.Structures.PbStravaSegmentTarget value) {
        copyOnWrite();
        instance.mergeStravaSegmentTarget(value);
        return this;
      }
      /**
       * <pre>
       * Selected Strava segment target for exercise
       * </pre>
       *
       * <code>optional .PbStravaSegmentTarget stravaSegmentTarget = 12;</code>
       */
      public Builder clearStravaSegmentTarget() {
        copyOnWrite();
        instance.clearStravaSegmentTarget();
        return this;
      }

      /**
       * <pre>
       * Ongoing strength target containing selected strength training target rounds for exercise
       * </pre>
       *
       * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
       * @return Whether the strengthTrainingTargetRounds field is set.
       */
      @java.lang.Override
      public boolean hasStrengthTrainingTargetRounds() {
        return instance.hasStrengthTrainingTargetRounds();
      }
      /**
       * <pre>
       * Ongoing strength target containing selected strength training target rounds for exercise
       * </pre>
       *
       * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
       * @return The strengthTrainingTargetRounds.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds getStrengthTrainingTargetRounds() {
        return instance.getStrengthTrainingTargetRounds();
      }
      /**
       * <pre>
       * Ongoing strength target containing selected strength training target rounds for exercise
       * </pre>
       *
       * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
       */
      public Builder setStrengthTrainingTargetRounds(fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds value) {
        copyOnWrite();
        instance.setStrengthTrainingTargetRounds(value);
        return this;
      }
      /**
       * <pre>
       * Ongoing strength target containing selected strength training target rounds for exercise
       * </pre>
       *
       * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
       */
      public Builder setStrengthTrainingTargetRounds(
          fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds.Builder builderForValue) {
        copyOnWrite();
        instance.setStrengthTrainingTargetRounds(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Ongoing strength target containing selected strength training target rounds for exercise
       * </pre>
       *
       * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
       */
      public Builder mergeStrengthTrainingTargetRounds(fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds value) {
        copyOnWrite();
        instance.mergeStrengthTrainingTargetRounds(value);
        return this;
      }
      /**
       * <pre>
       * Ongoing strength target containing selected strength training target rounds for exercise
       * </pre>
       *
       * <code>optional .PbStrengthTrainingTargetRounds strengthTrainingTargetRounds = 13;</code>
       */
      public Builder clearStrengthTrainingTargetRounds() {
        copyOnWrite();
        instance.clearStrengthTrainingTargetRounds();
        return this;
      }

      /**
       * <pre>
       * On demand training target
       * </pre>
       *
       * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
       * @return Whether the onDemandTrainingTargetTypeId field is set.
       */
      @java.lang.Override
      public boolean hasOnDemandTrainingTargetTypeId() {
        return instance.hasOnDemandTrainingTargetTypeId();
      }
      /**
       * <pre>
       * On demand training target
       * </pre>
       *
       * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
       * @return The onDemandTrainingTargetTypeId.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId getOnDemandTrainingTargetTypeId() {
        return instance.getOnDemandTrainingTargetTypeId();
      }
      /**
       * <pre>
       * On demand training target
       * </pre>
       *
       * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
       */
      public Builder setOnDemandTrainingTargetTypeId(fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId value) {
        copyOnWrite();
        instance.setOnDemandTrainingTargetTypeId(value);
        return this;
      }
      /**
       * <pre>
       * On demand training target
       * </pre>
       *
       * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
       */
      public Builder setOnDemandTrainingTargetTypeId(
          fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId.Builder builderForValue) {
        copyOnWrite();
        instance.setOnDemandTrainingTargetTypeId(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * On demand training target
       * </pre>
       *
       * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
       */
      public Builder mergeOnDemandTrainingTargetTypeId(fi.velvotro.remote.representation.protobuf.Structures.PbOnDemandTrainingTargetTypeId value) {
        copyOnWrite();
        instance.mergeOnDemandTrainingTargetTypeId(value);
        return this;
      }
      /**
       * <pre>
       * On demand training target
       * </pre>
       *
       * <code>optional .PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId = 14;</code>
       */
      public Builder clearOnDemandTrainingTargetTypeId() {
        copyOnWrite();
        instance.clearOnDemandTrainingTargetTypeId();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "targetType_",
              fi.velvotro.remote.representation.protobuf.Types.PbExerciseTargetType.internalGetVerifier(),
              "index_",
              "name_",
              "targetReached_",
              "endTime_",
              "sportId_",
              "volumeTarget_",
              "phases_",
              "route_",
              "steadyRacePace_",
              "steadyRacePaceResult_",
              "stravaSegmentTarget_",
              "strengthTrainingTargetRounds_",
              "onDemandTrainingTargetTypeId_",
            };
            java.lang.String info =
                "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\f\u0001\u150c\u0000\u0002\u150b" +
                "\u0001\u0003\u1409\u0002\u0004\u1007\u0003\u0005\u1009\u0004\u0006\u1409\u0005\u0007" +
                "\u1409\u0006\u0008\u1409\u0007\u0009\u1409\b\n\u1409\t\u000b\u1409\n\f\u1409\u000b" +
                "\r\u1409\f\u000e\u1409\r";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo>(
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


    private static final fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo DEFAULT_INSTANCE;
    static {
      PbExerciseTargetInfo defaultInstance = new PbExerciseTargetInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbExerciseTargetInfo.class, defaultInstance);
    }

    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbExerciseTargetInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbExerciseTargetInfo> PARSER;

    public static com.google.protobuf.Parser<PbExerciseTargetInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbSteadyRacePaceResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Completed time
     * </pre>
     *
     * <code>optional .PbDuration completedTime = 1;</code>
     * @return Whether the completedTime field is set.
     */
    boolean hasCompletedTime();
    /**
     * <pre>
     * Completed time
     * </pre>
     *
     * <code>optional .PbDuration completedTime = 1;</code>
     * @return The completedTime.
     */
    fi.velvotro.remote.representation.protobuf.Types.PbDuration getCompletedTime();

    /**
     * <pre>
     * Average heartrate
     * </pre>
     *
     * @return Whether the averageHeartrate field is set.
     */
    boolean hasAverageHeartrate();
    /**
     * <pre>
     * Average heartrate
     * </pre>
     *
     * @return The averageHeartrate.
     */
    int getAverageHeartrate();

    /**
     * <pre>
     * Average speed
     * </pre>
     *
     * <code>optional float averageSpeed = 3;</code>
     * @return Whether the averageSpeed field is set.
     */
    boolean hasAverageSpeed();
    /**
     * <pre>
     * Average speed
     * </pre>
     *
     * <code>optional float averageSpeed = 3;</code>
     * @return The averageSpeed.
     */
    float getAverageSpeed();
  }
  /**
   * Protobuf type {@code PbSteadyRacePaceResult}
   */
  public  static final class PbSteadyRacePaceResult extends
      com.google.protobuf.GeneratedMessageLite<
          PbSteadyRacePaceResult, PbSteadyRacePaceResult.Builder> implements
      PbSteadyRacePaceResultOrBuilder {
    private PbSteadyRacePaceResult() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int COMPLETED_TIME_FIELD_NUMBER = 1;
    private fi.velvotro.remote.representation.protobuf.Types.PbDuration completedTime_;
    /**
     * <pre>
     * Completed time
     * </pre>
     *
     * <code>optional .PbDuration completedTime = 1;</code>
     * @return Whether the completedTime field is set.
     */
    @java.lang.Override
    public boolean hasCompletedTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Completed time
     * </pre>
     *
     * <code>optional .PbDuration completedTime = 1;</code>
     * @return The completedTime.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbDuration getCompletedTime() {
      return completedTime_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance() : completedTime_;
    }
    /**
     * <pre>
     * Completed time
     * </pre>
     *
     * <code>optional .PbDuration completedTime = 1;</code>
     */
    private void setCompletedTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
      completedTime_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Completed time
     * </pre>
     *
     * <code>optional .PbDuration completedTime = 1;</code>
     */
    private void clearCompletedTime() {
      completedTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    /**
     * <pre>
     * Completed time
     * </pre>
     *
     * <code>optional .PbDuration completedTime = 1;</code>
     */
    private void mergeCompletedTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
      if (completedTime_ != null &&
          completedTime_ != fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance()) {
        completedTime_ =
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.newBuilder(completedTime_).mergeFrom(value).buildPartial();
      } else {
        completedTime_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    public static final int AVERAGE_HEARTRATE_FIELD_NUMBER = 2;
    private int averageHeartrate_;
    /**
     * <pre>
     * Average heartrate
     * </pre>
     *
     * @return Whether the averageHeartrate field is set.
     */
    @java.lang.Override
    public boolean hasAverageHeartrate() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Average heartrate
     * </pre>
     *
     * @return The averageHeartrate.
     */
    @java.lang.Override
    public int getAverageHeartrate() {
      return averageHeartrate_;
    }
    /**
     * <pre>
     * Average heartrate
     * </pre>
     *
     * @param value The averageHeartrate to set.
     */
    private void setAverageHeartrate(int value) {
      bitField0_ |= 0x00000002;
      averageHeartrate_ = value;
    }
    /**
     * <pre>
     * Average heartrate
     * </pre>
     */
    private void clearAverageHeartrate() {
      bitField0_ = (bitField0_ & ~0x00000002);
      averageHeartrate_ = 0;
    }

    public static final int AVERAGE_SPEED_FIELD_NUMBER = 3;
    private float averageSpeed_;
    /**
     * <pre>
     * Average speed
     * </pre>
     *
     * <code>optional float averageSpeed = 3;</code>
     * @return Whether the averageSpeed field is set.
     */
    @java.lang.Override
    public boolean hasAverageSpeed() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * Average speed
     * </pre>
     *
     * <code>optional float averageSpeed = 3;</code>
     * @return The averageSpeed.
     */
    @java.lang.Override
    public float getAverageSpeed() {
      return averageSpeed_;
    }
    /**
     * <pre>
     * Average speed
     * </pre>
     *
     * <code>optional float averageSpeed = 3;</code>
     * @param value The averageSpeed to set.
     */
    private void setAverageSpeed(float value) {
      bitField0_ |= 0x00000004;
      averageSpeed_ = value;
    }
    /**
     * <pre>
     * Average speed
     * </pre>
     *
     * <code>optional float averageSpeed = 3;</code>
     */
    private void clearAverageSpeed() {
      bitField0_ = (bitField0_ & ~0x00000004);
      averageSpeed_ = 0F;
    }

    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbSteadyRacePaceResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult, Builder> implements
        fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResultOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * Completed time
       * </pre>
       *
       * <code>optional .PbDuration completedTime = 1;</code>
       * @return Whether the completedTime field is set.
       */
      @java.lang.Override
      public boolean hasCompletedTime() {
        return instance.hasCompletedTime();
      }
      /**
       * <pre>
       * Completed time
       * </pre>
       *
       * <code>optional .PbDuration completedTime = 1;</code>
       * @return The completedTime.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbDuration getCompletedTime() {
        return instance.getCompletedTime();
      }
      /**
       * <pre>
       * Completed time
       * </pre>
       *
       * <code>optional .PbDuration completedTime = 1;</code>
       */
      public Builder setCompletedTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.setCompletedTime(value);
        return this;
      }
      /**
       * <pre>
       * Completed time
       * </pre>
       *
       * <code>optional .PbDuration completedTime = 1;</code>
       */
      public Builder setCompletedTime(
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setCompletedTime(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Completed time
       * </pre>
       *
       * <code>optional .PbDuration completedTime = 1;</code>
       */
      public Builder mergeCompletedTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.mergeCompletedTime(value);
        return this;
      }
      /**
       * <pre>
       * Completed time
       * </pre>
       *
       * <code>optional .PbDuration completedTime = 1;</code>
       */
      public Builder clearCompletedTime() {
        copyOnWrite();
        instance.clearCompletedTime();
        return this;
      }

      /**
       * <pre>
       * Average heartrate
       * </pre>
       *
       * @return Whether the averageHeartrate field is set.
       */
      @java.lang.Override
      public boolean hasAverageHeartrate() {
        return instance.hasAverageHeartrate();
      }
      /**
       * <pre>
       * Average heartrate
       * </pre>
       *
       * @return The averageHeartrate.
       */
      @java.lang.Override
      public int getAverageHeartrate() {
        return instance.getAverageHeartrate();
      }
      /**
       * <pre>
       * Average heartrate
       * </pre>
       *
       * @param value The averageHeartrate to set.
       * @return This builder for chaining.
       */
      public Builder setAverageHeartrate(int value) {
        copyOnWrite();
        instance.setAverageHeartrate(value);
        return this;
      }
      /**
       * <pre>
       * Average heartrate
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearAverageHeartrate() {
        copyOnWrite();
        instance.clearAverageHeartrate();
        return this;
      }

      /**
       * <pre>
       * Average speed
       * </pre>
       *
       * <code>optional float averageSpeed = 3;</code>
       * @return Whether the averageSpeed field is set.
       */
      @java.lang.Override
      public boolean hasAverageSpeed() {
        return instance.hasAverageSpeed();
      }
      /**
       * <pre>
       * Average speed
       * </pre>
       *
       * <code>optional float averageSpeed = 3;</code>
       * @return The averageSpeed.
       */
      @java.lang.Override
      public float getAverageSpeed() {
        return instance.getAverageSpeed();
      }
      /**
       * <pre>
       * Average speed
       * </pre>
       *
       * <code>optional float averageSpeed = 3;</code>
       * @param value The averageSpeed to set.
       * @return This builder for chaining.
       */
      public Builder setAverageSpeed(float value) {
        copyOnWrite();
        instance.setAverageSpeed(value);
        return this;
      }
      /**
       * <pre>
       * Average speed
       * </pre>
       *
       * <code>optional float averageSpeed = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearAverageSpeed() {
        copyOnWrite();
        instance.clearAverageSpeed();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "completedTime_",
              "averageHeartrate_",
              "averageSpeed_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1509\u0000\u0002" +
                "\u100b\u0001\u0003\u1001\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult>(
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


    private static final fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult DEFAULT_INSTANCE;
    static {
      PbSteadyRacePaceResult defaultInstance = new PbSteadyRacePaceResult();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbSteadyRacePaceResult.class, defaultInstance);
    }

    public static fi.velvotro.remote.representation.protobuf.ExerciseTargetInfo.PbSteadyRacePaceResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbSteadyRacePaceResult> PARSER;

    public static com.google.protobuf.Parser<PbSteadyRacePaceResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

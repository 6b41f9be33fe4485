package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrainingSessionTarget {
   private TrainingSessionTarget() {}
    public static void registerAllExtensions(
                    ExtensionRegistryLite registry) {
    }
    public interface PbExerciseTargetOrBuilder extends
                    MessageLiteOrBuilder {

        boolean hasTargetType();
        Types.PbExerciseTargetType getTargetType();

        boolean hasSportId();
        Structures.PbSportIdentifier getSportId();

        boolean hasVolumeTarget();
        Structures.PbVolumeTarget getVolumeTarget();

        boolean hasPhases();
        ExercisePhase.PbPhases getPhases();

        boolean hasRoute();
        Structures.PbRouteId getRoute();

        boolean hasSteadyRacePace();
        TrainingSessionTarget.PbSteadyRacePace getSteadyRacePace();

        boolean hasStravaSegmentTarget();
        Structures.PbStravaSegmentTarget getStravaSegmentTarget();

        boolean hasStrengthTrainingTargetRounds();
        ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds getStrengthTrainingTargetRounds();
    }
    public static final class PbExerciseTarget extends
            GeneratedMessageLite<
                    PbExerciseTarget, PbExerciseTarget.Builder> implements
            PbExerciseTargetOrBuilder {
        private PbExerciseTarget() {
        }
        private int bitField0_;
        public static final int TARGET_TYPE_FIELD_NUMBER = 1;
        private int targetType_;
        @Override
        public boolean hasTargetType() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public Types.PbExerciseTargetType getTargetType() {
            Types.PbExerciseTargetType result = Types.PbExerciseTargetType.forNumber(targetType_);
            return result == null ? Types.PbExerciseTargetType.EXERCISE_TARGET_TYPE_FREE : result;
        }
        private void setTargetType(Types.PbExerciseTargetType value) {
            targetType_ = value.getNumber();
            bitField0_ |= 0x00000001;
        }
        private void clearTargetType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            targetType_ = 0;
        }

        public static final int SPORT_ID_FIELD_NUMBER = 2;
        private Structures.PbSportIdentifier sportId_;
        @Override
        public boolean hasSportId() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public Structures.PbSportIdentifier getSportId() {
            return sportId_ == null ? Structures.PbSportIdentifier.getDefaultInstance() : sportId_;
        }
        private void setSportId(Structures.PbSportIdentifier value) {
            value.getClass();
            sportId_ = value;
            bitField0_ |= 0x00000002;
        }
        @SuppressWarnings("unused")
        private void clearSportId() {
            sportId_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        @SuppressWarnings("unused")
        private void mergeSportId(Structures.PbSportIdentifier value) {
            value.getClass();
            if (sportId_ != null &&
                sportId_ != Structures.PbSportIdentifier.getDefaultInstance()) {
                sportId_ =
                    Structures.PbSportIdentifier.newBuilder(sportId_).mergeFrom(value).buildPartial();
            } else {
                sportId_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        public static final int VOLUME_TARGET_FIELD_NUMBER = 3;
        private Structures.PbVolumeTarget volumeTarget_;
        @Override
        public boolean hasVolumeTarget() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public Structures.PbVolumeTarget getVolumeTarget() {
            return volumeTarget_ == null ? Structures.PbVolumeTarget.getDefaultInstance() : volumeTarget_;
        }
        private void setVolumeTarget(Structures.PbVolumeTarget value) {
            value.getClass();
            volumeTarget_ = value;
            bitField0_ |= 0x00000004;
        }
        @SuppressWarnings("unused")
        private void clearVolumeTarget() {
            volumeTarget_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }
        @SuppressWarnings("unused")
        private void mergeVolumeTarget(Structures.PbVolumeTarget value) {
            value.getClass();
            if (volumeTarget_ != null &&
                volumeTarget_ != Structures.PbVolumeTarget.getDefaultInstance()) {
                volumeTarget_ =
                    Structures.PbVolumeTarget.newBuilder(volumeTarget_).mergeFrom(value).buildPartial();
            } else {
                volumeTarget_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        public static final int PHASES_FIELD_NUMBER = 4;
        private ExercisePhase.PbPhases phases_;
        @Override
        public boolean hasPhases() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @Override
        public ExercisePhase.PbPhases getPhases() {
            return phases_ == null ? ExercisePhase.PbPhases.getDefaultInstance() : phases_;
        }
        private void setPhases(ExercisePhase.PbPhases value) {
            value.getClass();
            phases_ = value;
            bitField0_ |= 0x00000008;
        }
        @SuppressWarnings("unused")
        private void clearPhases() {
            phases_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }
        @SuppressWarnings("unused")
        private void mergePhases(ExercisePhase.PbPhases value) {
            value.getClass();
            if (phases_ != null &&
                phases_ != ExercisePhase.PbPhases.getDefaultInstance()) {
                phases_ =
                    ExercisePhase.PbPhases.newBuilder(phases_).mergeFrom(value).buildPartial();
            } else {
                phases_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        public static final int ROUTE_FIELD_NUMBER = 5;
        private Structures.PbRouteId route_;
        @Override
        public boolean hasRoute() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        @Override
        public Structures.PbRouteId getRoute() {
            return route_ == null ? Structures.PbRouteId.getDefaultInstance() : route_;
        }
        private void setRoute(Structures.PbRouteId value) {
            value.getClass();
            route_ = value;
            bitField0_ |= 0x00000010;
        }
        @SuppressWarnings("unused")
        private void clearRoute() {
            route_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }
        @SuppressWarnings("unused")
        private void mergeRoute(Structures.PbRouteId value) {
            value.getClass();
            if (route_ != null &&
                route_ != Structures.PbRouteId.getDefaultInstance()) {
                route_ =
                    Structures.PbRouteId.newBuilder(route_).mergeFrom(value).buildPartial();
            } else {
                route_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        public static final int STEADY_RACE_PACE_FIELD_NUMBER = 6;
        private TrainingSessionTarget.PbSteadyRacePace steadyRacePace_;
        @Override
        public boolean hasSteadyRacePace() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        @Override
        public TrainingSessionTarget.PbSteadyRacePace getSteadyRacePace() {
            return steadyRacePace_ == null ? TrainingSessionTarget.PbSteadyRacePace.getDefaultInstance() : steadyRacePace_;
        }
        private void setSteadyRacePace(TrainingSessionTarget.PbSteadyRacePace value) {
            value.getClass();
            steadyRacePace_ = value;
            bitField0_ |= 0x00000020;
        }
        @SuppressWarnings("unused")
        private void clearSteadyRacePace() {
            steadyRacePace_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }
        @SuppressWarnings("unused")
        private void mergeSteadyRacePace(TrainingSessionTarget.PbSteadyRacePace value) {
            value.getClass();
            if (steadyRacePace_ != null &&
                steadyRacePace_ != TrainingSessionTarget.PbSteadyRacePace.getDefaultInstance()) {
                steadyRacePace_ =
                    TrainingSessionTarget.PbSteadyRacePace.newBuilder(steadyRacePace_).mergeFrom(value).buildPartial();
            } else {
                steadyRacePace_ = value;
            }
            bitField0_ |= 0x00000020;
        }

        public static final int STRAVA_SEGMENT_TARGET_FIELD_NUMBER = 7;
        private Structures.PbStravaSegmentTarget stravaSegmentTarget_;
        @Override
        public boolean hasStravaSegmentTarget() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        @Override
        public Structures.PbStravaSegmentTarget getStravaSegmentTarget() {
            return stravaSegmentTarget_ == null ? Structures.PbStravaSegmentTarget.getDefaultInstance() : stravaSegmentTarget_;
        }
        private void setStravaSegmentTarget(Structures.PbStravaSegmentTarget value) {
            value.getClass();
            stravaSegmentTarget_ = value;
            bitField0_ |= 0x00000040;
        }
        @SuppressWarnings("unused")
        private void clearStravaSegmentTarget() {
            stravaSegmentTarget_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }
        @SuppressWarnings("unused")
        private void mergeStravaSegmentTarget(Structures.PbStravaSegmentTarget value) {
            value.getClass();
            if (stravaSegmentTarget_ != null &&
                stravaSegmentTarget_ != Structures.PbStravaSegmentTarget.getDefaultInstance()) {
                stravaSegmentTarget_ =
                    Structures.PbStravaSegmentTarget.newBuilder(stravaSegmentTarget_).mergeFrom(value).buildPartial();
            } else {
                stravaSegmentTarget_ = value;
            }
            bitField0_ |= 0x00000040;
        }

        public static final int STRENGTH_TRAINING_TARGET_ROUNDS_FIELD_NUMBER = 8;
        private ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds strengthTrainingTargetRounds_;
        @Override
        public boolean hasStrengthTrainingTargetRounds() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        @Override
        public ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds getStrengthTrainingTargetRounds() {
            return strengthTrainingTargetRounds_ == null ? ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds.getDefaultInstance() : strengthTrainingTargetRounds_;
        }
        private void setStrengthTrainingTargetRounds(ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds value) {
            value.getClass();
            strengthTrainingTargetRounds_ = value;
            bitField0_ |= 0x00000080;
        }
        @SuppressWarnings("unused")
        private void clearStrengthTrainingTargetRounds() {
            strengthTrainingTargetRounds_ = null;
            bitField0_ = (bitField0_ & ~0x00000080);
        }
        @SuppressWarnings("unused")
        private void mergeStrengthTrainingTargetRounds(ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds value) {
            value.getClass();
            if (strengthTrainingTargetRounds_ != null &&
                strengthTrainingTargetRounds_ != ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds.getDefaultInstance()) {
                strengthTrainingTargetRounds_ =
                    ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds.newBuilder(strengthTrainingTargetRounds_).mergeFrom(value).buildPartial();
            } else {
                strengthTrainingTargetRounds_ = value;
            }
            bitField0_ |= 0x00000080;
        }

        public static TrainingSessionTarget.PbExerciseTarget parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TrainingSessionTarget.PbExerciseTarget parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TrainingSessionTarget.PbExerciseTarget parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TrainingSessionTarget.PbExerciseTarget parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TrainingSessionTarget.PbExerciseTarget parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TrainingSessionTarget.PbExerciseTarget parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TrainingSessionTarget.PbExerciseTarget parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TrainingSessionTarget.PbExerciseTarget parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static TrainingSessionTarget.PbExerciseTarget parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TrainingSessionTarget.PbExerciseTarget parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TrainingSessionTarget.PbExerciseTarget parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TrainingSessionTarget.PbExerciseTarget parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TrainingSessionTarget.PbExerciseTarget prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        TrainingSessionTarget.PbExerciseTarget, Builder> implements
                TrainingSessionTarget.PbExerciseTargetOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasTargetType() {
                return instance.hasTargetType();
            }
            @Override
            public Types.PbExerciseTargetType getTargetType() {
                return instance.getTargetType();
            }
            public Builder setTargetType(Types.PbExerciseTargetType value) {
                copyOnWrite();
                instance.setTargetType(value);
                return this;
            }
            public Builder clearTargetType() {
                copyOnWrite();
                instance.clearTargetType();
                return this;
            }

            @Override
            public boolean hasSportId() {
                return instance.hasSportId();
            }
            @Override
            public Structures.PbSportIdentifier getSportId() {
                return instance.getSportId();
            }
            public Builder setSportId(Structures.PbSportIdentifier value) {
                copyOnWrite();
                instance.setSportId(value);
                return this;
            }
            public Builder setSportId(
                        Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                instance.setSportId(builderForValue.build());
                return this;
            }
            public Builder mergeSportId(Structures.PbSportIdentifier value) {
                copyOnWrite();
                instance.mergeSportId(value);
                return this;
            }
            public Builder clearSportId() {  copyOnWrite();
                instance.clearSportId();
                return this;
            }

            @Override
            public boolean hasVolumeTarget() {
                return instance.hasVolumeTarget();
            }
            @Override
            public Structures.PbVolumeTarget getVolumeTarget() {
                return instance.getVolumeTarget();
            }
            public Builder setVolumeTarget(Structures.PbVolumeTarget value) {
                copyOnWrite();
                instance.setVolumeTarget(value);
                return this;
            }
            public Builder setVolumeTarget(
                        Structures.PbVolumeTarget.Builder builderForValue) {
                copyOnWrite();
                instance.setVolumeTarget(builderForValue.build());
                return this;
            }
            public Builder mergeVolumeTarget(Structures.PbVolumeTarget value) {
                copyOnWrite();
                instance.mergeVolumeTarget(value);
                return this;
            }
            public Builder clearVolumeTarget() {  copyOnWrite();
                instance.clearVolumeTarget();
                return this;
            }

            @Override
            public boolean hasPhases() {
                return instance.hasPhases();
            }
            @Override
            public ExercisePhase.PbPhases getPhases() {
                return instance.getPhases();
            }
            public Builder setPhases(ExercisePhase.PbPhases value) {
                copyOnWrite();
                instance.setPhases(value);
                return this;
            }
            public Builder setPhases(
                        ExercisePhase.PbPhases.Builder builderForValue) {
                copyOnWrite();
                instance.setPhases(builderForValue.build());
                return this;
            }
            public Builder mergePhases(ExercisePhase.PbPhases value) {
                copyOnWrite();
                instance.mergePhases(value);
                return this;
            }
            public Builder clearPhases() {  copyOnWrite();
                instance.clearPhases();
                return this;
            }

            @Override
            public boolean hasRoute() {
                return instance.hasRoute();
            }
            @Override
            public Structures.PbRouteId getRoute() {
                return instance.getRoute();
            }
            public Builder setRoute(Structures.PbRouteId value) {
                copyOnWrite();
                instance.setRoute(value);
                return this;
            }
            public Builder setRoute(
                        Structures.PbRouteId.Builder builderForValue) {
                copyOnWrite();
                instance.setRoute(builderForValue.build());
                return this;
            }
            public Builder mergeRoute(Structures.PbRouteId value) {
                copyOnWrite();
                instance.mergeRoute(value);
                return this;
            }
            public Builder clearRoute() {  copyOnWrite();
                instance.clearRoute();
                return this;
            }

            @Override
            public boolean hasSteadyRacePace() {
                return instance.hasSteadyRacePace();
            }
            @Override
            public TrainingSessionTarget.PbSteadyRacePace getSteadyRacePace() {
                return instance.getSteadyRacePace();
            }
            public Builder setSteadyRacePace(TrainingSessionTarget.PbSteadyRacePace value) {
                copyOnWrite();
                instance.setSteadyRacePace(value);
                return this;
            }
            public Builder setSteadyRacePace(
                        TrainingSessionTarget.PbSteadyRacePace.Builder builderForValue) {
                copyOnWrite();
                instance.setSteadyRacePace(builderForValue.build());
                return this;
            }
            public Builder mergeSteadyRacePace(TrainingSessionTarget.PbSteadyRacePace value) {
                copyOnWrite();
                instance.mergeSteadyRacePace(value);
                return this;
            }
            public Builder clearSteadyRacePace() {  copyOnWrite();
                instance.clearSteadyRacePace();
                return this;
            }

            @Override
            public boolean hasStravaSegmentTarget() {
                return instance.hasStravaSegmentTarget();
            }
            @Override
            public Structures.PbStravaSegmentTarget getStravaSegmentTarget() {
                return instance.getStravaSegmentTarget();
            }
            public Builder setStravaSegmentTarget(Structures.PbStravaSegmentTarget value) {
                copyOnWrite();
                instance.setStravaSegmentTarget(value);
                return this;
            }
            public Builder setStravaSegmentTarget(
                        Structures.PbStravaSegmentTarget.Builder builderForValue) {
                copyOnWrite();
                instance.setStravaSegmentTarget(builderForValue.build());
                return this;
            }
            public Builder mergeStravaSegmentTarget(Structures.PbStravaSegmentTarget value) {
                copyOnWrite();
                instance.mergeStravaSegmentTarget(value);
                return this;
            }
            public Builder clearStravaSegmentTarget() {  copyOnWrite();
                instance.clearStravaSegmentTarget();
                return this;
            }

            @Override
            public boolean hasStrengthTrainingTargetRounds() {
                return instance.hasStrengthTrainingTargetRounds();
            }
            @Override
            public ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds getStrengthTrainingTargetRounds() {
                return instance.getStrengthTrainingTargetRounds();
            }
            public Builder setStrengthTrainingTargetRounds(ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds value) {
                copyOnWrite();
                instance.setStrengthTrainingTargetRounds(value);
                return this;
            }
            public Builder setStrengthTrainingTargetRounds(
                        ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds.Builder builderForValue) {
                copyOnWrite();
                instance.setStrengthTrainingTargetRounds(builderForValue.build());
                return this;
            }
            public Builder mergeStrengthTrainingTargetRounds(ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRounds value) {
                copyOnWrite();
                instance.mergeStrengthTrainingTargetRounds(value);
                return this;
            }
            public Builder clearStrengthTrainingTargetRounds() {  copyOnWrite();
                instance.clearStrengthTrainingTargetRounds();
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
                    return new TrainingSessionTarget.PbExerciseTarget();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "targetType_",
                        Types.PbExerciseTargetType.internalGetVerifier(),
                        "sportId_",
                        "volumeTarget_",
                        "phases_",
                        "route_",
                        "steadyRacePace_",
                        "stravaSegmentTarget_",
                        "strengthTrainingTargetRounds_",
                    };
                    // Field layout read by the lite runtime, paired with the objects above
                    String info =
                        "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\b\u0001\u150c\u0000\u0002\u1409" +
                        "\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005" +
                        "\u0007\u1409\u0006\b\u1409\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<TrainingSessionTarget.PbExerciseTarget> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrainingSessionTarget.PbExerciseTarget.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<TrainingSessionTarget.PbExerciseTarget>(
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


        private static final TrainingSessionTarget.PbExerciseTarget DEFAULT_INSTANCE;
        static {
            PbExerciseTarget defaultInstance = new PbExerciseTarget();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              PbExerciseTarget.class, defaultInstance);
        }

        public static TrainingSessionTarget.PbExerciseTarget getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private byte memoizedIsInitialized = 2;
        private static volatile com.google.protobuf.Parser<TrainingSessionTarget.PbExerciseTarget> PARSER;

        public static com.google.protobuf.Parser<TrainingSessionTarget.PbExerciseTarget> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbSteadyRacePaceOrBuilder extends
                    MessageLiteOrBuilder {

        boolean hasDuration();
        Types.PbDuration getDuration();

        boolean hasDistance();
        float getDistance();
    }
    public static final class PbSteadyRacePace extends
            GeneratedMessageLite<
                    PbSteadyRacePace, PbSteadyRacePace.Builder> implements
            PbSteadyRacePaceOrBuilder {
        private PbSteadyRacePace() {
        }
        private int bitField0_;
        public static final int DURATION_FIELD_NUMBER = 1;
        private Types.PbDuration duration_;
        @Override
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public Types.PbDuration getDuration() {
            return duration_ == null ? Types.PbDuration.getDefaultInstance() : duration_;
        }
        private void setDuration(Types.PbDuration value) {
            value.getClass();
            duration_ = value;
            bitField0_ |= 0x00000001;
        }
        @SuppressWarnings("unused")
        private void clearDuration() {
            duration_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }
        @SuppressWarnings("unused")
        private void mergeDuration(Types.PbDuration value) {
            value.getClass();
            if (duration_ != null &&
                duration_ != Types.PbDuration.getDefaultInstance()) {
                duration_ =
                    Types.PbDuration.newBuilder(duration_).mergeFrom(value).buildPartial();
            } else {
                duration_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static final int DISTANCE_FIELD_NUMBER = 2;
        private float distance_;
        @Override
        public boolean hasDistance() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public float getDistance() {
            return distance_;
        }
        private void setDistance(float value) {
            bitField0_ |= 0x00000002;
            distance_ = value;
        }
        private void clearDistance() {
            bitField0_ = (bitField0_ & ~0x00000002);
            distance_ = 0.0F;
        }

        public static TrainingSessionTarget.PbSteadyRacePace parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TrainingSessionTarget.PbSteadyRacePace parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TrainingSessionTarget.PbSteadyRacePace parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TrainingSessionTarget.PbSteadyRacePace parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TrainingSessionTarget.PbSteadyRacePace parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TrainingSessionTarget.PbSteadyRacePace parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TrainingSessionTarget.PbSteadyRacePace parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TrainingSessionTarget.PbSteadyRacePace parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static TrainingSessionTarget.PbSteadyRacePace parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TrainingSessionTarget.PbSteadyRacePace parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TrainingSessionTarget.PbSteadyRacePace parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TrainingSessionTarget.PbSteadyRacePace parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TrainingSessionTarget.PbSteadyRacePace prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        TrainingSessionTarget.PbSteadyRacePace, Builder> implements
                TrainingSessionTarget.PbSteadyRacePaceOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasDuration() {
                return instance.hasDuration();
            }
            @Override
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

            @Override
            public boolean hasDistance() {
                return instance.hasDistance();
            }
            @Override
            public float getDistance() {
                return instance.getDistance();
            }
            public Builder setDistance(float value) {
                copyOnWrite();
                instance.setDistance(value);
                return this;
            }
            public Builder clearDistance() {
                copyOnWrite();
                instance.clearDistance();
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
                    return new TrainingSessionTarget.PbSteadyRacePace();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "duration_",
                        "distance_",
                    };
                    // Field layout read by the lite runtime, paired with the objects above
                    String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000" +
                        "\u0002\u1501\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<TrainingSessionTarget.PbSteadyRacePace> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrainingSessionTarget.PbSteadyRacePace.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<TrainingSessionTarget.PbSteadyRacePace>(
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


        private static final TrainingSessionTarget.PbSteadyRacePace DEFAULT_INSTANCE;
        static {
            PbSteadyRacePace defaultInstance = new PbSteadyRacePace();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              PbSteadyRacePace.class, defaultInstance);
        }

        public static TrainingSessionTarget.PbSteadyRacePace getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private byte memoizedIsInitialized = 2;
        private static volatile com.google.protobuf.Parser<TrainingSessionTarget.PbSteadyRacePace> PARSER;

        public static com.google.protobuf.Parser<TrainingSessionTarget.PbSteadyRacePace> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbTrainingSessionTargetOrBuilder extends
                    MessageLiteOrBuilder {

        boolean hasName();
        Structures.PbOneLineText getName();

        boolean hasSportId();
        Structures.PbSportIdentifier getSportId();

        boolean hasStartTime();
        Types.PbLocalDateTime getStartTime();

        boolean hasDescription();
        Structures.PbMultiLineText getDescription();

        java.util.List<TrainingSessionTarget.PbExerciseTarget> 
            getExerciseTargetList();
        TrainingSessionTarget.PbExerciseTarget getExerciseTarget(int index);
        int getExerciseTargetCount();

        boolean hasDuration();
        Types.PbDuration getDuration();

        boolean hasTargetDone();
        boolean getTargetDone();

        boolean hasTrainingProgramId();
        Structures.PbTrainingProgramId getTrainingProgramId();

        boolean hasEventId();
        Structures.PbEventId getEventId();

        boolean hasOnDemandTrainingTargetTypeId();
        Structures.PbOnDemandTrainingTargetTypeId getOnDemandTrainingTargetTypeId();
    }
    public static final class PbTrainingSessionTarget extends
            GeneratedMessageLite<
                    PbTrainingSessionTarget, PbTrainingSessionTarget.Builder> implements
            PbTrainingSessionTargetOrBuilder {
        private PbTrainingSessionTarget() {
        }
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int NAME_FIELD_NUMBER = 2;
        private Structures.PbOneLineText name_;
        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public Structures.PbOneLineText getName() {
            return name_ == null ? Structures.PbOneLineText.getDefaultInstance() : name_;
        }
        private void setName(Structures.PbOneLineText value) {
            value.getClass();
            name_ = value;
            bitField0_ |= 0x00000001;
        }
        @SuppressWarnings("unused")
        private void clearName() {
            name_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }
        @SuppressWarnings("unused")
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

        public static final int SPORT_ID_FIELD_NUMBER = 3;
        private Structures.PbSportIdentifier sportId_;
        @Override
        public boolean hasSportId() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public Structures.PbSportIdentifier getSportId() {
            return sportId_ == null ? Structures.PbSportIdentifier.getDefaultInstance() : sportId_;
        }
        private void setSportId(Structures.PbSportIdentifier value) {
            value.getClass();
            sportId_ = value;
            bitField0_ |= 0x00000002;
        }
        @SuppressWarnings("unused")
        private void clearSportId() {
            sportId_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        @SuppressWarnings("unused")
        private void mergeSportId(Structures.PbSportIdentifier value) {
            value.getClass();
            if (sportId_ != null &&
                sportId_ != Structures.PbSportIdentifier.getDefaultInstance()) {
                sportId_ =
                    Structures.PbSportIdentifier.newBuilder(sportId_).mergeFrom(value).buildPartial();
            } else {
                sportId_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        public static final int START_TIME_FIELD_NUMBER = 4;
        private Types.PbLocalDateTime startTime_;
        @Override
        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public Types.PbLocalDateTime getStartTime() {
            return startTime_ == null ? Types.PbLocalDateTime.getDefaultInstance() : startTime_;
        }
        private void setStartTime(Types.PbLocalDateTime value) {
            value.getClass();
            startTime_ = value;
            bitField0_ |= 0x00000004;
        }
        @SuppressWarnings("unused")
        private void clearStartTime() {
            startTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }
        @SuppressWarnings("unused")
        private void mergeStartTime(Types.PbLocalDateTime value) {
            value.getClass();
            if (startTime_ != null &&
                startTime_ != Types.PbLocalDateTime.getDefaultInstance()) {
                startTime_ =
                    Types.PbLocalDateTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
            } else {
                startTime_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 5;
        private Structures.PbMultiLineText description_;
        @Override
        public boolean hasDescription() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @Override
        public Structures.PbMultiLineText getDescription() {
            return description_ == null ? Structures.PbMultiLineText.getDefaultInstance() : description_;
        }
        private void setDescription(Structures.PbMultiLineText value) {
            value.getClass();
            description_ = value;
            bitField0_ |= 0x00000008;
        }
        @SuppressWarnings("unused")
        private void clearDescription() {
            description_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }
        @SuppressWarnings("unused")
        private void mergeDescription(Structures.PbMultiLineText value) {
            value.getClass();
            if (description_ != null &&
                description_ != Structures.PbMultiLineText.getDefaultInstance()) {
                description_ =
                    Structures.PbMultiLineText.newBuilder(description_).mergeFrom(value).buildPartial();
            } else {
                description_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        public static final int EXERCISE_TARGET_FIELD_NUMBER = 6;
        private com.google.protobuf.Internal.ProtobufList<TrainingSessionTarget.PbExerciseTarget> exerciseTarget_ =
                emptyProtobufList();
        @Override
        public java.util.List<TrainingSessionTarget.PbExerciseTarget> getExerciseTargetList() {
            return exerciseTarget_;
        }
        public java.util.List<? extends TrainingSessionTarget.PbExerciseTargetOrBuilder> 
                getExerciseTargetOrBuilderList() {
            return exerciseTarget_;
        }
        @Override
        public int getExerciseTargetCount() {
            return exerciseTarget_.size();
        }
        @Override
        public TrainingSessionTarget.PbExerciseTarget getExerciseTarget(int index) {
            return exerciseTarget_.get(index);
        }
        public TrainingSessionTarget.PbExerciseTargetOrBuilder getExerciseTargetOrBuilder(
                int index) {
            return exerciseTarget_.get(index);
        }
        // Swaps a shared, read-only list for a private copy before the first change
        private void ensureExerciseTargetIsMutable() {
            com.google.protobuf.Internal.ProtobufList<TrainingSessionTarget.PbExerciseTarget> tmp = exerciseTarget_;
            if (!tmp.isModifiable()) {
                exerciseTarget_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
           }
        }

        private void setExerciseTarget(
                int index, TrainingSessionTarget.PbExerciseTarget value) {
            value.getClass();
            ensureExerciseTargetIsMutable();
            exerciseTarget_.set(index, value);
        }
        @SuppressWarnings("unused")
        private void addExerciseTarget(TrainingSessionTarget.PbExerciseTarget value) {
            value.getClass();
            ensureExerciseTargetIsMutable();
            exerciseTarget_.add(value);
        }
        private void addExerciseTarget(
                int index, TrainingSessionTarget.PbExerciseTarget value) {
            value.getClass();
            ensureExerciseTargetIsMutable();
            exerciseTarget_.add(index, value);
        }
        private void addAllExerciseTarget(
                Iterable<? extends TrainingSessionTarget.PbExerciseTarget> values) {
            ensureExerciseTargetIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, exerciseTarget_);
        }
        @SuppressWarnings("unused")
        private void clearExerciseTarget() {
            exerciseTarget_ = emptyProtobufList();
        }
        @SuppressWarnings("unused")
        private void removeExerciseTarget(int index) {
            ensureExerciseTargetIsMutable();
            exerciseTarget_.remove(index);
        }

        public static final int DURATION_FIELD_NUMBER = 8;
        private Types.PbDuration duration_;
        @Override
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        @Override
        public Types.PbDuration getDuration() {
            return duration_ == null ? Types.PbDuration.getDefaultInstance() : duration_;
        }
        private void setDuration(Types.PbDuration value) {
            value.getClass();
            duration_ = value;
            bitField0_ |= 0x00000020;
        }
        @SuppressWarnings("unused")
        private void clearDuration() {
            duration_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }
        @SuppressWarnings("unused")
        private void mergeDuration(Types.PbDuration value) {
            value.getClass();
            if (duration_ != null &&
                duration_ != Types.PbDuration.getDefaultInstance()) {
                duration_ =
                    Types.PbDuration.newBuilder(duration_).mergeFrom(value).buildPartial();
            } else {
                duration_ = value;
            }
            bitField0_ |= 0x00000020;
        }

        public static final int TARGET_DONE_FIELD_NUMBER = 7;
        private boolean targetDone_;
        @Override
        public boolean hasTargetDone() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        @Override
        public boolean getTargetDone() {
            return targetDone_;
        }
        private void setTargetDone(boolean value) {
            bitField0_ |= 0x00000010;
            targetDone_ = value;
        }
        private void clearTargetDone() {
            bitField0_ = (bitField0_ & ~0x00000010);
            targetDone_ = false;
        }

        public static final int TRAINING_PROGRAM_ID_FIELD_NUMBER = 9;
        private Structures.PbTrainingProgramId trainingProgramId_;
        @Override
        public boolean hasTrainingProgramId() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        @Override
        public Structures.PbTrainingProgramId getTrainingProgramId() {
            return trainingProgramId_ == null ? Structures.PbTrainingProgramId.getDefaultInstance() : trainingProgramId_;
        }
        private void setTrainingProgramId(Structures.PbTrainingProgramId value) {
            value.getClass();
            trainingProgramId_ = value;
            bitField0_ |= 0x00000040;
        }
        @SuppressWarnings("unused")
        private void clearTrainingProgramId() {
            trainingProgramId_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }
        @SuppressWarnings("unused")
        private void mergeTrainingProgramId(Structures.PbTrainingProgramId value) {
            value.getClass();
            if (trainingProgramId_ != null &&
                trainingProgramId_ != Structures.PbTrainingProgramId.getDefaultInstance()) {
                trainingProgramId_ =
                    Structures.PbTrainingProgramId.newBuilder(trainingProgramId_).mergeFrom(value).buildPartial();
            } else {
                trainingProgramId_ = value;
            }
            bitField0_ |= 0x00000040;
        }

        public static final int EVENT_ID_FIELD_NUMBER = 10;
        private Structures.PbEventId eventId_;
        @Override
        public boolean hasEventId() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        @Override
        public Structures.PbEventId getEventId() {
            return eventId_ == null ? Structures.PbEventId.getDefaultInstance() : eventId_;
        }
        private void setEventId(Structures.PbEventId value) {
            value.getClass();
            eventId_ = value;
            bitField0_ |= 0x00000080;
        }
        @SuppressWarnings("unused")
        private void clearEventId() {
            eventId_ = null;
            bitField0_ = (bitField0_ & ~0x00000080);
        }
        @SuppressWarnings("unused")
        private void mergeEventId(Structures.PbEventId value) {
            value.getClass();
            if (eventId_ != null &&
                eventId_ != Structures.PbEventId.getDefaultInstance()) {
                eventId_ =
                    Structures.PbEventId.newBuilder(eventId_).mergeFrom(value).buildPartial();
            } else {
                eventId_ = value;
            }
            bitField0_ |= 0x00000080;
        }

        public static final int ON_DEMAND_TRAINING_TARGET_TYPE_ID_FIELD_NUMBER = 11;
        private Structures.PbOnDemandTrainingTargetTypeId onDemandTrainingTargetTypeId_;
        @Override
        public boolean hasOnDemandTrainingTargetTypeId() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        @Override
        public Structures.PbOnDemandTrainingTargetTypeId getOnDemandTrainingTargetTypeId() {
            return onDemandTrainingTargetTypeId_ == null ? Structures.PbOnDemandTrainingTargetTypeId.getDefaultInstance() : onDemandTrainingTargetTypeId_;
        }
        private void setOnDemandTrainingTargetTypeId(Structures.PbOnDemandTrainingTargetTypeId value) {
            value.getClass();
            onDemandTrainingTargetTypeId_ = value;
            bitField0_ |= 0x00000100;
        }
        @SuppressWarnings("unused")
        private void clearOnDemandTrainingTargetTypeId() {
            onDemandTrainingTargetTypeId_ = null;
            bitField0_ = (bitField0_ & ~0x00000100);
        }
        @SuppressWarnings("unused")
        private void mergeOnDemandTrainingTargetTypeId(Structures.PbOnDemandTrainingTargetTypeId value) {
            value.getClass();
            if (onDemandTrainingTargetTypeId_ != null &&
                onDemandTrainingTargetTypeId_ != Structures.PbOnDemandTrainingTargetTypeId.getDefaultInstance()) {
                onDemandTrainingTargetTypeId_ =
                    Structures.PbOnDemandTrainingTargetTypeId.newBuilder(onDemandTrainingTargetTypeId_).mergeFrom(value).buildPartial();
            } else {
                onDemandTrainingTargetTypeId_ = value;
            }
            bitField0_ |= 0x00000100;
        }

        public static TrainingSessionTarget.PbTrainingSessionTarget parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TrainingSessionTarget.PbTrainingSessionTarget parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TrainingSessionTarget.PbTrainingSessionTarget parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TrainingSessionTarget.PbTrainingSessionTarget parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TrainingSessionTarget.PbTrainingSessionTarget parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TrainingSessionTarget.PbTrainingSessionTarget parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TrainingSessionTarget.PbTrainingSessionTarget parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TrainingSessionTarget.PbTrainingSessionTarget parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static TrainingSessionTarget.PbTrainingSessionTarget parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TrainingSessionTarget.PbTrainingSessionTarget parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TrainingSessionTarget.PbTrainingSessionTarget parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TrainingSessionTarget.PbTrainingSessionTarget parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TrainingSessionTarget.PbTrainingSessionTarget prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        TrainingSessionTarget.PbTrainingSessionTarget, Builder> implements
                TrainingSessionTarget.PbTrainingSessionTargetOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasName() {
                return instance.hasName();
            }
            @Override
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

            @Override
            public boolean hasSportId() {
                return instance.hasSportId();
            }
            @Override
            public Structures.PbSportIdentifier getSportId() {
                return instance.getSportId();
            }
            public Builder setSportId(Structures.PbSportIdentifier value) {
                copyOnWrite();
                instance.setSportId(value);
                return this;
            }
            public Builder setSportId(
                        Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                instance.setSportId(builderForValue.build());
                return this;
            }
            public Builder mergeSportId(Structures.PbSportIdentifier value) {
                copyOnWrite();
                instance.mergeSportId(value);
                return this;
            }
            public Builder clearSportId() {  copyOnWrite();
                instance.clearSportId();
                return this;
            }

            @Override
            public boolean hasStartTime() {
                return instance.hasStartTime();
            }
            @Override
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

            @Override
            public boolean hasDescription() {
                return instance.hasDescription();
            }
            @Override
            public Structures.PbMultiLineText getDescription() {
                return instance.getDescription();
            }
            public Builder setDescription(Structures.PbMultiLineText value) {
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }
            public Builder setDescription(
                        Structures.PbMultiLineText.Builder builderForValue) {
                copyOnWrite();
                instance.setDescription(builderForValue.build());
                return this;
            }
            public Builder mergeDescription(Structures.PbMultiLineText value) {
                copyOnWrite();
                instance.mergeDescription(value);
                return this;
            }
            public Builder clearDescription() {  copyOnWrite();
                instance.clearDescription();
                return this;
            }

            @Override
            public java.util.List<TrainingSessionTarget.PbExerciseTarget> getExerciseTargetList() {
                return java.util.Collections.unmodifiableList(
                        instance.getExerciseTargetList());
            }
            @Override
            public int getExerciseTargetCount() {
                return instance.getExerciseTargetCount();
            }
            @Override
            public TrainingSessionTarget.PbExerciseTarget getExerciseTarget(int index) {
                return instance.getExerciseTarget(index);
            }
            public Builder setExerciseTarget(
                    int index, TrainingSessionTarget.PbExerciseTarget value) {
                copyOnWrite();
                instance.setExerciseTarget(index, value);
                return this;
            }
            public Builder setExerciseTarget(
                    int index, TrainingSessionTarget.PbExerciseTarget.Builder builderForValue) {
                copyOnWrite();
                instance.setExerciseTarget(index, builderForValue.build());
                return this;
            }
            public Builder addExerciseTarget(TrainingSessionTarget.PbExerciseTarget value) {
                copyOnWrite();
                instance.addExerciseTarget(value);
                return this;
            }
            public Builder addExerciseTarget(
                    int index, TrainingSessionTarget.PbExerciseTarget value) {
                copyOnWrite();
                instance.addExerciseTarget(index, value);
                return this;
            }
            public Builder addExerciseTarget(
                    TrainingSessionTarget.PbExerciseTarget.Builder builderForValue) {
                copyOnWrite();
                instance.addExerciseTarget(builderForValue.build());
                return this;
            }
            public Builder addExerciseTarget(
                    int index, TrainingSessionTarget.PbExerciseTarget.Builder builderForValue) {
                copyOnWrite();
                instance.addExerciseTarget(index, builderForValue.build());
                return this;
            }
            public Builder addAllExerciseTarget(
                    Iterable<? extends TrainingSessionTarget.PbExerciseTarget> values) {
                copyOnWrite();
                instance.addAllExerciseTarget(values);
                return this;
            }
            public Builder clearExerciseTarget() {
                copyOnWrite();
                instance.clearExerciseTarget();
                return this;
            }
            public Builder removeExerciseTarget(int index) {
                copyOnWrite();
                instance.removeExerciseTarget(index);
                return this;
            }

            @Override
            public boolean hasDuration() {
                return instance.hasDuration();
            }
            @Override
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

            @Override
            public boolean hasTargetDone() {
                return instance.hasTargetDone();
            }
            @Override
            public boolean getTargetDone() {
                return instance.getTargetDone();
            }
            public Builder setTargetDone(boolean value) {
                copyOnWrite();
                instance.setTargetDone(value);
                return this;
            }
            public Builder clearTargetDone() {
                copyOnWrite();
                instance.clearTargetDone();
                return this;
            }

            @Override
            public boolean hasTrainingProgramId() {
                return instance.hasTrainingProgramId();
            }
            @Override
            public Structures.PbTrainingProgramId getTrainingProgramId() {
                return instance.getTrainingProgramId();
            }
            public Builder setTrainingProgramId(Structures.PbTrainingProgramId value) {
                copyOnWrite();
                instance.setTrainingProgramId(value);
                return this;
            }
            public Builder setTrainingProgramId(
                        Structures.PbTrainingProgramId.Builder builderForValue) {
                copyOnWrite();
                instance.setTrainingProgramId(builderForValue.build());
                return this;
            }
            public Builder mergeTrainingProgramId(Structures.PbTrainingProgramId value) {
                copyOnWrite();
                instance.mergeTrainingProgramId(value);
                return this;
            }
            public Builder clearTrainingProgramId() {  copyOnWrite();
                instance.clearTrainingProgramId();
                return this;
            }

            @Override
            public boolean hasEventId() {
                return instance.hasEventId();
            }
            @Override
            public Structures.PbEventId getEventId() {
                return instance.getEventId();
            }
            public Builder setEventId(Structures.PbEventId value) {
                copyOnWrite();
                instance.setEventId(value);
                return this;
            }
            public Builder setEventId(
                        Structures.PbEventId.Builder builderForValue) {
                copyOnWrite();
                instance.setEventId(builderForValue.build());
                return this;
            }
            public Builder mergeEventId(Structures.PbEventId value) {
                copyOnWrite();
                instance.mergeEventId(value);
                return this;
            }
            public Builder clearEventId() {  copyOnWrite();
                instance.clearEventId();
                return this;
            }

            @Override
            public boolean hasOnDemandTrainingTargetTypeId() {
                return instance.hasOnDemandTrainingTargetTypeId();
            }
            @Override
            public Structures.PbOnDemandTrainingTargetTypeId getOnDemandTrainingTargetTypeId() {
                return instance.getOnDemandTrainingTargetTypeId();
            }
            public Builder setOnDemandTrainingTargetTypeId(Structures.PbOnDemandTrainingTargetTypeId value) {
                copyOnWrite();
                instance.setOnDemandTrainingTargetTypeId(value);
                return this;
            }
            public Builder setOnDemandTrainingTargetTypeId(
                        Structures.PbOnDemandTrainingTargetTypeId.Builder builderForValue) {
                copyOnWrite();
                instance.setOnDemandTrainingTargetTypeId(builderForValue.build());
                return this;
            }
            public Builder mergeOnDemandTrainingTargetTypeId(Structures.PbOnDemandTrainingTargetTypeId value) {
                copyOnWrite();
                instance.mergeOnDemandTrainingTargetTypeId(value);
                return this;
            }
            public Builder clearOnDemandTrainingTargetTypeId() {  copyOnWrite();
                instance.clearOnDemandTrainingTargetTypeId();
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
                    return new TrainingSessionTarget.PbTrainingSessionTarget();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "name_",
                        "sportId_",
                        "startTime_",
                        "description_",
                        "exerciseTarget_",
                        TrainingSessionTarget.PbExerciseTarget.class,
                        "targetDone_",
                        "duration_",
                        "trainingProgramId_",
                        "eventId_",
                        "onDemandTrainingTargetTypeId_",
                    };
                    // Field layout read by the lite runtime, paired with the objects above
                    String info =
                        "\u0001\n\u0000\u0001\u0002\u000b\n\u0000\u0001\b\u0002\u1509\u0000\u0003\u1409" +
                        "\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u041b\u0007\u1007\u0004\b\u1009" +
                        "\u0005\t\u1409\u0006\n\u1409\u0007\u000b\u1409\b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<TrainingSessionTarget.PbTrainingSessionTarget> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrainingSessionTarget.PbTrainingSessionTarget.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<TrainingSessionTarget.PbTrainingSessionTarget>(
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


        private static final TrainingSessionTarget.PbTrainingSessionTarget DEFAULT_INSTANCE;
        static {
            PbTrainingSessionTarget defaultInstance = new PbTrainingSessionTarget();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              PbTrainingSessionTarget.class, defaultInstance);
        }

        public static TrainingSessionTarget.PbTrainingSessionTarget getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<TrainingSessionTarget.PbTrainingSessionTarget> PARSER;

        public static com.google.protobuf.Parser<TrainingSessionTarget.PbTrainingSessionTarget> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}

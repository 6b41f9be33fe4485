package fi.velvotro.remote.representation.protobuf;

public final class Sport {

    private Sport() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code PbSport}
     */
    public static final class PbSport extends
            com.google.protobuf.GeneratedMessageLite<PbSport, PbSport.Builder> implements
            PbSportOrBuilder {
        private PbSport() {
        }

        /**
         * Protobuf enum {@code PbSport.PbSportType}
         */
        public enum PbSportType implements com.google.protobuf.Internal.EnumLite {
            /**
             * <pre>
             * Will work as default
             * </pre>
             *
             * <code>SPORT_TYPE_SINGLE_SPORT = 1;</code>
             */
            SPORT_TYPE_SINGLE_SPORT(1),
            /**
             * <code>SPORT_TYPE_MULTI_SPORT = 2;</code>
             */
            SPORT_TYPE_MULTI_SPORT(2),
            /**
             * <code>SPORT_TYPE_SUB_SPORT = 3;</code>
             */
            SPORT_TYPE_SUB_SPORT(3),
            /**
             * <code>SPORT_TYPE_FREE_MULTI_SPORT = 4;</code>
             */
            SPORT_TYPE_FREE_MULTI_SPORT(4),
            ;

            /**
             * <pre>
             * Will work as default
             * </pre>
             *
             * <code>SPORT_TYPE_SINGLE_SPORT = 1;</code>
             */
            public static final int SPORT_TYPE_SINGLE_SPORT_VALUE = 1;

            /**
             * <code>SPORT_TYPE_MULTI_SPORT = 2;</code>
             */
            public static final int SPORT_TYPE_MULTI_SPORT_VALUE = 2;

            /**
             * <code>SPORT_TYPE_SUB_SPORT = 3;</code>
             */
            public static final int SPORT_TYPE_SUB_SPORT_VALUE = 3;

            /**
             * <code>SPORT_TYPE_FREE_MULTI_SPORT = 4;</code>
             */
            public static final int SPORT_TYPE_FREE_MULTI_SPORT_VALUE = 4;

            public final int getNumber() {
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static PbSportType valueOf(int value) {
                return forNumber(value);
            }

            public static PbSportType forNumber(int value) {
                switch (value) {
                    case 1:
                        return SPORT_TYPE_SINGLE_SPORT;
                    case 2:
                        return SPORT_TYPE_MULTI_SPORT;
                    case 3:
                        return SPORT_TYPE_SUB_SPORT;
                    case 4:
                        return SPORT_TYPE_FREE_MULTI_SPORT;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<PbSportType>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final com.google.protobuf.Internal.EnumLiteMap<PbSportType>
                    internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<PbSportType>() {
                        public PbSportType findValueByNumber(int number) {
                            return PbSportType.forNumber(number);
                        }
                    };


            public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
                return PbSportTypeVerifier.INSTANCE;
            }

            private static final class PbSportTypeVerifier implements
                    com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new PbSportTypeVerifier();

                public boolean isInRange(int number) {
                    return PbSportType.forNumber(number) != null;
                }
            }

            private final int value;

            private PbSportType(int value) {
                this.value = value;
            }
        }

        public static final int IDENTIFIER_FIELD_NUMBER = 1;
        private Structures.PbSportIdentifier identifier_;

        public boolean hasIdentifier() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional .PbSportIdentifier identifier = 1;</code>
         */
        public Structures.PbSportIdentifier getIdentifier() {
            return identifier_ == null ? Structures.PbSportIdentifier.getDefaultInstance() :
                    identifier_;
        }

        private void setIdentifier(Structures.PbSportIdentifier value) {
            value.getClass();
            identifier_ = value;
            bitField0_ |= 0x00000001;
        }

        private void clearIdentifier() {
            identifier_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        @SuppressWarnings("unused")
        private void mergeIdentifier(Structures.PbSportIdentifier value) {
            value.getClass();
            if (identifier_ != null &&
                    identifier_ != Structures.PbSportIdentifier.getDefaultInstance()) {
                identifier_ = Structures.PbSportIdentifier.newBuilder(identifier_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                identifier_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static final int PARENT_IDENTIFIER_FIELD_NUMBER = 2;
        private Structures.PbSportIdentifier parentIdentifier_;

        public boolean hasParentIdentifier() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional .PbSportIdentifier parent_identifier = 2;</code>
         */
        public Structures.PbSportIdentifier getParentIdentifier() {
            return parentIdentifier_ == null ? Structures.PbSportIdentifier.getDefaultInstance() :
                    parentIdentifier_;
        }

        private void setParentIdentifier(Structures.PbSportIdentifier value) {
            value.getClass();
            parentIdentifier_ = value;
            bitField0_ |= 0x00000002;
        }

        private void clearParentIdentifier() {
            parentIdentifier_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @SuppressWarnings("unused")
        private void mergeParentIdentifier(Structures.PbSportIdentifier value) {
            value.getClass();
            if (parentIdentifier_ != null &&
                    parentIdentifier_ != Structures.PbSportIdentifier.getDefaultInstance()) {
                parentIdentifier_ = Structures.PbSportIdentifier.newBuilder(parentIdentifier_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                parentIdentifier_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        public static final int TRANSLATION_FIELD_NUMBER = 3;
        private com.google.protobuf.Internal.ProtobufList<PbSportTranslation> translation_ = emptyProtobufList();

        /**
         * <code>repeated .PbSportTranslation translation = 3;</code>
         */
        public java.util.List<PbSportTranslation>
        getTranslationList() {
            return translation_;
        }

        /**
         * <code>repeated .PbSportTranslation translation = 3;</code>
         */
        public java.util.List<? extends PbSportTranslationOrBuilder>
        getTranslationOrBuilderList() {
            return translation_;
        }

        /**
         * <code>repeated .PbSportTranslation translation = 3;</code>
         */
        public int getTranslationCount() {
            return translation_.size();
        }

        /**
         * <code>repeated .PbSportTranslation translation = 3;</code>
         */
        public PbSportTranslation getTranslation(int index) {
            return translation_.get(index);
        }

        /**
         * <code>repeated .PbSportTranslation translation = 3;</code>
         */
        public PbSportTranslationOrBuilder getTranslationOrBuilder(
                int index) {
            return translation_.get(index);
        }

        private void ensureTranslationIsMutable() {
            com.google.protobuf.Internal.ProtobufList<PbSportTranslation>
                    tmp = translation_;
            if (!tmp.isModifiable()) {
                translation_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTranslation(
                int index, PbSportTranslation value) {
            value.getClass();
            ensureTranslationIsMutable();
            translation_.set(index, value);
        }

        @SuppressWarnings("unused")
        private void addTranslation(PbSportTranslation value) {
            value.getClass();
            ensureTranslationIsMutable();
            translation_.add(value);
        }

        private void addTranslation(
                int index, PbSportTranslation value) {
            value.getClass();
            ensureTranslationIsMutable();
            translation_.add(index, value);
        }

        private void addAllTranslation(
                Iterable<? extends PbSportTranslation> values) {
            ensureTranslationIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, translation_);
        }

        private void clearTranslation() {
            translation_ = emptyProtobufList();
        }

        private void removeTranslation(int index) {
            ensureTranslationIsMutable();
            translation_.remove(index);
        }

        public static final int FACTOR_FIELD_NUMBER = 4;
        private float factor_;

        public boolean hasFactor() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>optional float factor = 4;</code>
         */
        public float getFactor() {
            return factor_;
        }

        private void setFactor(float value) {
            bitField0_ |= 0x00000004;
            factor_ = value;
        }

        private void clearFactor() {
            bitField0_ = (bitField0_ & ~0x00000004);
            factor_ = 0F;
        }

        public static final int STAGES_FIELD_NUMBER = 5;
        private com.google.protobuf.Internal.ProtobufList<Structures.PbSportIdentifier> stages_ = emptyProtobufList();

        /**
         * <code>repeated .PbSportIdentifier stages = 5;</code>
         */
        public java.util.List<Structures.PbSportIdentifier> getStagesList() {
            return stages_;
        }

        /**
         * <code>repeated .PbSportIdentifier stages = 5;</code>
         */
        public java.util.List<? extends Structures.PbSportIdentifierOrBuilder>
        getStagesOrBuilderList() {
            return stages_;
        }

        /**
         * <code>repeated .PbSportIdentifier stages = 5;</code>
         */
        public int getStagesCount() {
            return stages_.size();
        }

        /**
         * <code>repeated .PbSportIdentifier stages = 5;</code>
         */
        public Structures.PbSportIdentifier getStages(int index) {
            return stages_.get(index);
        }

        /**
         * <code>repeated .PbSportIdentifier stages = 5;</code>
         */
        public Structures.PbSportIdentifierOrBuilder getStagesOrBuilder(
                int index) {
            return stages_.get(index);
        }

        private void ensureStagesIsMutable() {
            com.google.protobuf.Internal.ProtobufList<Structures.PbSportIdentifier>
                    tmp = stages_;
            if (!tmp.isModifiable()) {
                stages_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setStages(
                int index, Structures.PbSportIdentifier value) {
            value.getClass();
            ensureStagesIsMutable();
            stages_.set(index, value);
        }

        @SuppressWarnings("unused")
        private void addStages(Structures.PbSportIdentifier value) {
            value.getClass();
            ensureStagesIsMutable();
            stages_.add(value);
        }

        private void addStages(
                int index, Structures.PbSportIdentifier value) {
            value.getClass();
            ensureStagesIsMutable();
            stages_.add(index, value);
        }

        private void addAllStages(
                Iterable<? extends Structures.PbSportIdentifier> values) {
            ensureStagesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, stages_);
        }

        private void clearStages() {
            stages_ = emptyProtobufList();
        }

        private void removeStages(int index) {
            ensureStagesIsMutable();
            stages_.remove(index);
        }

        public static final int SPORT_TYPE_FIELD_NUMBER = 6;
        private int sportType_ = 1;

        public boolean hasSportType() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * <pre>
         * Default: SPORT_TYPE_SINGLE_SPORT
         * </pre>
         *
         * <code>optional .PbSport.PbSportType sport_type = 6;</code>
         */
        public PbSportType getSportType() {
            PbSportType result = PbSportType.forNumber(sportType_);
            return result == null ? PbSportType.SPORT_TYPE_SINGLE_SPORT : result;
        }

        /**
         * <pre>
         * Default: SPORT_TYPE_SINGLE_SPORT
         * </pre>
         *
         * <code>optional .PbSport.PbSportType sport_type = 6;</code>
         */
        private void setSportType(PbSportType value) {
            sportType_ = value.getNumber();
            bitField0_ |= 0x00000008;
        }

        private void clearSportType() {
            bitField0_ = (bitField0_ & ~0x00000008);
            sportType_ = 1;
        }

        public static final int SPEED_ZONES_ENABLED_FIELD_NUMBER = 7;
        private boolean speedZonesEnabled_;

        public boolean hasSpeedZonesEnabled() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * <code>optional bool speed_zones_enabled = 7;</code>
         */
        public boolean getSpeedZonesEnabled() {
            return speedZonesEnabled_;
        }

        private void setSpeedZonesEnabled(boolean value) {
            bitField0_ |= 0x00000010;
            speedZonesEnabled_ = value;
        }

        private void clearSpeedZonesEnabled() {
            bitField0_ = (bitField0_ & ~0x00000010);
            speedZonesEnabled_ = false;
        }

        public static final int RUNNING_METRIC_MEASUREMENTS_SUPPORTED_FIELD_NUMBER = 8;
        private boolean runningMetricMeasurementsSupported_ = true;

        public boolean hasRunningMetricMeasurementsSupported() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * <pre>
         * if not set, default value is true
         * </pre>
         *
         * <code>optional bool running_metric_measurements_supported = 8 [default = true];</code>
         */
        @Override
        public boolean getRunningMetricMeasurementsSupported() {
            return runningMetricMeasurementsSupported_;
        }

        /**
         * <pre>
         * if not set, default value is true
         * </pre>
         *
         * <code>optional bool running_metric_measurements_supported = 8 [default = true];</code>
         */
        private void setRunningMetricMeasurementsSupported(boolean value) {
            bitField0_ |= 0x00000020;
            runningMetricMeasurementsSupported_ = value;
        }

        /**
         * <pre>
         * if not set, default value is true
         * </pre>
         *
         * <code>optional bool running_metric_measurements_supported = 8 [default = true];</code>
         */
        private void clearRunningMetricMeasurementsSupported() {
            bitField0_ = (bitField0_ & ~0x00000020);
            runningMetricMeasurementsSupported_ = true;
        }

        public static final int ACCELERATION_METRICS_FIELD_NUMBER = 9;
        private com.google.protobuf.Internal.ProtobufList<Types.PbAccelerationMetrics> accelerationMetrics_ = emptyProtobufList();

        /**
         * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
         */
        public java.util.List<Types.PbAccelerationMetrics> getAccelerationMetricsList() {
            return accelerationMetrics_;
        }

        /**
         * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
         */
        public java.util.List<? extends Types.PbAccelerationMetricsOrBuilder>
        getAccelerationMetricsOrBuilderList() {
            return accelerationMetrics_;
        }

        /**
         * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
         */
        public int getAccelerationMetricsCount() {
            return accelerationMetrics_.size();
        }

        /**
         * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
         */
        public Types.PbAccelerationMetrics getAccelerationMetrics(int index) {
            return accelerationMetrics_.get(index);
        }

        /**
         * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
         */
        public Types.PbAccelerationMetricsOrBuilder getAccelerationMetricsOrBuilder(
                int index) {
            return accelerationMetrics_.get(index);
        }

        private void ensureAccelerationMetricsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<Types.PbAccelerationMetrics>
                    tmp = accelerationMetrics_;
            if (!tmp.isModifiable()) {
                accelerationMetrics_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setAccelerationMetrics(
                int index, Types.PbAccelerationMetrics value) {
            value.getClass();
            ensureAccelerationMetricsIsMutable();
            accelerationMetrics_.set(index, value);
        }

        private void addAccelerationMetrics(Types.PbAccelerationMetrics value) {
            value.getClass();
            ensureAccelerationMetricsIsMutable();
            accelerationMetrics_.add(value);
        }

        private void addAccelerationMetrics(
                int index, Types.PbAccelerationMetrics value) {
            value.getClass();
            ensureAccelerationMetricsIsMutable();
            accelerationMetrics_.add(index, value);
        }

        private void addAllAccelerationMetrics(
                Iterable<? extends Types.PbAccelerationMetrics> values) {
            ensureAccelerationMetricsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, accelerationMetrics_);
        }

        private void clearAccelerationMetrics() {
            accelerationMetrics_ = emptyProtobufList();
        }

        private void removeAccelerationMetrics(int index) {
            ensureAccelerationMetricsIsMutable();
            accelerationMetrics_.remove(index);
        }

        public static final int CREATED_FIELD_NUMBER = 100;
        private Types.PbSystemDateTime created_;

        public boolean hasCreated() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        /**
         * <code>optional .PbSystemDateTime created = 100;</code>
         */
        @Override
        public Types.PbSystemDateTime getCreated() {
            return created_ == null ? Types.PbSystemDateTime.getDefaultInstance() : created_;
        }

        private void setCreated(Types.PbSystemDateTime value) {
            value.getClass();
            created_ = value;
            bitField0_ |= 0x00000040;
        }

        private void clearCreated() {
            created_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }

        @SuppressWarnings("unused")
        private void mergeCreated(Types.PbSystemDateTime value) {
            value.getClass();
            if (created_ != null && created_ != Types.PbSystemDateTime.getDefaultInstance()) {
                created_ = Types.PbSystemDateTime.newBuilder(created_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                created_ = value;
            }
            bitField0_ |= 0x00000040;
        }

        public static final int LAST_MODIFIED_FIELD_NUMBER = 101;
        private Types.PbSystemDateTime lastModified_;

        public boolean hasLastModified() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        /**
         * <code>optional .PbSystemDateTime last_modified = 101;</code>
         */
        @Override
        public Types.PbSystemDateTime getLastModified() {
            return lastModified_ == null ? Types.PbSystemDateTime.getDefaultInstance() :
                    lastModified_;
        }

        private void setLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            lastModified_ = value;
            bitField0_ |= 0x00000080;
        }

        private void clearLastModified() {
            lastModified_ = null;
            bitField0_ = (bitField0_ & ~0x00000080);
        }

        @SuppressWarnings("unused")
        private void mergeLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            if (lastModified_ != null &&
                    lastModified_ != Types.PbSystemDateTime.getDefaultInstance()) {
                lastModified_ = Types.PbSystemDateTime.newBuilder(lastModified_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                lastModified_ = value;
            }
            bitField0_ |= 0x00000080;
        }

        public static PbSport parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbSport parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSport parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbSport parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSport parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbSport parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSport parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbSport parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSport parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSport parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSport parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbSport parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbSport prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code PbSport}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PbSport, Builder> implements
                PbSportOrBuilder {
            // Construct using PbSport.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional .PbSportIdentifier identifier = 1;</code>
             */
            @Override
            public boolean hasIdentifier() {
                return instance.hasIdentifier();
            }

            /**
             * <code>optional .PbSportIdentifier identifier = 1;</code>
             */
            @Override
            public Structures.PbSportIdentifier getIdentifier() {
                return instance.getIdentifier();
            }

            /**
             * <code>optional .PbSportIdentifier identifier = 1;</code>
             */
            public Builder setIdentifier(Structures.PbSportIdentifier value) {
                copyOnWrite();
                instance.setIdentifier(value);
                return this;
            }

            /**
             * <code>optional .PbSportIdentifier identifier = 1;</code>
             */
            public Builder setIdentifier(
                    Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                instance.setIdentifier(builderForValue.build());
                return this;
            }

            /**
             * <code>optional .PbSportIdentifier identifier = 1;</code>
             */
            public Builder mergeIdentifier(Structures.PbSportIdentifier value) {
                copyOnWrite();
                instance.mergeIdentifier(value);
                return this;
            }

            /**
             * <code>optional .PbSportIdentifier identifier = 1;</code>
             */
            public Builder clearIdentifier() {
                copyOnWrite();
                instance.clearIdentifier();
                return this;
            }

            /**
             * <code>optional .PbSportIdentifier parent_identifier = 2;</code>
             */
            @Override
            public boolean hasParentIdentifier() {
                return instance.hasParentIdentifier();
            }

            /**
             * <code>optional .PbSportIdentifier parent_identifier = 2;</code>
             */
            @Override
            public Structures.PbSportIdentifier getParentIdentifier() {
                return instance.getParentIdentifier();
            }

            /**
             * <code>optional .PbSportIdentifier parent_identifier = 2;</code>
             */
            public Builder setParentIdentifier(Structures.PbSportIdentifier value) {
                copyOnWrite();
                instance.setParentIdentifier(value);
                return this;
            }

            /**
             * <code>optional .PbSportIdentifier parent_identifier = 2;</code>
             */
            public Builder setParentIdentifier(
                    Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                instance.setParentIdentifier(builderForValue.build());
                return this;
            }

            /**
             * <code>optional .PbSportIdentifier parent_identifier = 2;</code>
             */
            public Builder mergeParentIdentifier(Structures.PbSportIdentifier value) {
                copyOnWrite();
                instance.mergeParentIdentifier(value);
                return this;
            }

            /**
             * <code>optional .PbSportIdentifier parent_identifier = 2;</code>
             */
            public Builder clearParentIdentifier() {
                copyOnWrite();
                instance.clearParentIdentifier();
                return this;
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            @Override
            public java.util.List<PbSportTranslation> getTranslationList() {
                return java.util.Collections.unmodifiableList(
                        instance.getTranslationList());
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            @Override
            public int getTranslationCount() {
                return instance.getTranslationCount();
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            @Override
            public PbSportTranslation getTranslation(int index) {
                return instance.getTranslation(index);
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            public Builder setTranslation(
                    int index, PbSportTranslation value) {
                copyOnWrite();
                instance.setTranslation(index, value);
                return this;
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            public Builder setTranslation(
                    int index, PbSportTranslation.Builder builderForValue) {
                copyOnWrite();
                instance.setTranslation(index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            public Builder addTranslation(PbSportTranslation value) {
                copyOnWrite();
                instance.addTranslation(value);
                return this;
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            public Builder addTranslation(
                    int index, PbSportTranslation value) {
                copyOnWrite();
                instance.addTranslation(index, value);
                return this;
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            public Builder addTranslation(
                    PbSportTranslation.Builder builderForValue) {
                copyOnWrite();
                instance.addTranslation(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            public Builder addTranslation(
                    int index, PbSportTranslation.Builder builderForValue) {
                copyOnWrite();
                instance.addTranslation(index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            public Builder addAllTranslation(
                    Iterable<? extends PbSportTranslation> values) {
                copyOnWrite();
                instance.addAllTranslation(values);
                return this;
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            public Builder clearTranslation() {
                copyOnWrite();
                instance.clearTranslation();
                return this;
            }

            /**
             * <code>repeated .PbSportTranslation translation = 3;</code>
             */
            public Builder removeTranslation(int index) {
                copyOnWrite();
                instance.removeTranslation(index);
                return this;
            }

            /**
             * <code>optional float factor = 4;</code>
             */
            @Override
            public boolean hasFactor() {
                return instance.hasFactor();
            }

            /**
             * <code>optional float factor = 4;</code>
             */
            @Override
            public float getFactor() {
                return instance.getFactor();
            }

            /**
             * <code>optional float factor = 4;</code>
             */
            public Builder setFactor(float value) {
                copyOnWrite();
                instance.setFactor(value);
                return this;
            }

            /**
             * <code>optional float factor = 4;</code>
             */
            public Builder clearFactor() {
                copyOnWrite();
                instance.clearFactor();
                return this;
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            @Override
            public java.util.List<Structures.PbSportIdentifier> getStagesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getStagesList());
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            @Override
            public int getStagesCount() {
                return instance.getStagesCount();
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            @Override
            public Structures.PbSportIdentifier getStages(int index) {
                return instance.getStages(index);
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            public Builder setStages(
                    int index, Structures.PbSportIdentifier value) {
                copyOnWrite();
                instance.setStages(index, value);
                return this;
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            public Builder setStages(
                    int index, Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                instance.setStages(index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            public Builder addStages(Structures.PbSportIdentifier value) {
                copyOnWrite();
                instance.addStages(value);
                return this;
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            public Builder addStages(
                    int index, Structures.PbSportIdentifier value) {
                copyOnWrite();
                instance.addStages(index, value);
                return this;
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            public Builder addStages(
                    Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                instance.addStages(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            public Builder addStages(
                    int index, Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                instance.addStages(index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            public Builder addAllStages(
                    Iterable<? extends Structures.PbSportIdentifier> values) {
                copyOnWrite();
                instance.addAllStages(values);
                return this;
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            public Builder clearStages() {
                copyOnWrite();
                instance.clearStages();
                return this;
            }

            /**
             * <code>repeated .PbSportIdentifier stages = 5;</code>
             */
            public Builder removeStages(int index) {
                copyOnWrite();
                instance.removeStages(index);
                return this;
            }

            /**
             * <pre>
             * Default: SPORT_TYPE_SINGLE_SPORT
             * </pre>
             *
             * <code>optional .PbSport.PbSportType sport_type = 6;</code>
             */
            @Override
            public boolean hasSportType() {
                return instance.hasSportType();
            }

            /**
             * <pre>
             * Default: SPORT_TYPE_SINGLE_SPORT
             * </pre>
             *
             * <code>optional .PbSport.PbSportType sport_type = 6;</code>
             */
            @Override
            public PbSportType getSportType() {
                return instance.getSportType();
            }

            /**
             * <pre>
             * Default: SPORT_TYPE_SINGLE_SPORT
             * </pre>
             *
             * <code>optional .PbSport.PbSportType sport_type = 6;</code>
             */
            public Builder setSportType(PbSportType value) {
                copyOnWrite();
                instance.setSportType(value);
                return this;
            }

            /**
             * <pre>
             * Default: SPORT_TYPE_SINGLE_SPORT
             * </pre>
             *
             * <code>optional .PbSport.PbSportType sport_type = 6;</code>
             */
            public Builder clearSportType() {
                copyOnWrite();
                instance.clearSportType();
                return this;
            }

            /**
             * <code>optional bool speed_zones_enabled = 7;</code>
             */
            @Override
            public boolean hasSpeedZonesEnabled() {
                return instance.hasSpeedZonesEnabled();
            }

            /**
             * <code>optional bool speed_zones_enabled = 7;</code>
             */
            @Override
            public boolean getSpeedZonesEnabled() {
                return instance.getSpeedZonesEnabled();
            }

            /**
             * <code>optional bool speed_zones_enabled = 7;</code>
             */
            public Builder setSpeedZonesEnabled(boolean value) {
                copyOnWrite();
                instance.setSpeedZonesEnabled(value);
                return this;
            }

            /**
             * <code>optional bool speed_zones_enabled = 7;</code>
             */
            public Builder clearSpeedZonesEnabled() {
                copyOnWrite();
                instance.clearSpeedZonesEnabled();
                return this;
            }

            /**
             * <pre>
             * if not set, default value is true
             * </pre>
             *
             * <code>optional bool running_metric_measurements_supported = 8 [default = true];</code>
             */
            @Override
            public boolean hasRunningMetricMeasurementsSupported() {
                return instance.hasRunningMetricMeasurementsSupported();
            }

            /**
             * <pre>
             * if not set, default value is true
             * </pre>
             *
             * <code>optional bool running_metric_measurements_supported = 8 [default = true];</code>
             */
            @Override
            public boolean getRunningMetricMeasurementsSupported() {
                return instance.getRunningMetricMeasurementsSupported();
            }

            /**
             * <pre>
             * if not set, default value is true
             * </pre>
             *
             * <code>optional bool running_metric_measurements_supported = 8 [default = true];</code>
             */
            public Builder setRunningMetricMeasurementsSupported(boolean value) {
                copyOnWrite();
                instance.setRunningMetricMeasurementsSupported(value);
                return this;
            }

            /**
             * <pre>
             * if not set, default value is true
             * </pre>
             *
             * <code>optional bool running_metric_measurements_supported = 8 [default = true];</code>
             */
            public Builder clearRunningMetricMeasurementsSupported() {
                copyOnWrite();
                instance.clearRunningMetricMeasurementsSupported();
                return this;
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            @Override
            public java.util.List<Types.PbAccelerationMetrics> getAccelerationMetricsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getAccelerationMetricsList());
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            @Override
            public int getAccelerationMetricsCount() {
                return instance.getAccelerationMetricsCount();
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            @Override
            public Types.PbAccelerationMetrics getAccelerationMetrics(int index) {
                return instance.getAccelerationMetrics(index);
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            public Builder setAccelerationMetrics(
                    int index, Types.PbAccelerationMetrics value) {
                copyOnWrite();
                instance.setAccelerationMetrics(index, value);
                return this;
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            public Builder setAccelerationMetrics(
                    int index, Types.PbAccelerationMetrics.Builder builderForValue) {
                copyOnWrite();
                instance.setAccelerationMetrics(index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            public Builder addAccelerationMetrics(Types.PbAccelerationMetrics value) {
                copyOnWrite();
                instance.addAccelerationMetrics(value);
                return this;
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            public Builder addAccelerationMetrics(
                    int index, Types.PbAccelerationMetrics value) {
                copyOnWrite();
                instance.addAccelerationMetrics(index, value);
                return this;
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            public Builder addAccelerationMetrics(
                    Types.PbAccelerationMetrics.Builder builderForValue) {
                copyOnWrite();
                instance.addAccelerationMetrics(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            public Builder addAccelerationMetrics(
                    int index, Types.PbAccelerationMetrics.Builder builderForValue) {
                copyOnWrite();
                instance.addAccelerationMetrics(index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            public Builder addAllAccelerationMetrics(
                    Iterable<? extends Types.PbAccelerationMetrics> values) {
                copyOnWrite();
                instance.addAllAccelerationMetrics(values);
                return this;
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            public Builder clearAccelerationMetrics() {
                copyOnWrite();
                instance.clearAccelerationMetrics();
                return this;
            }

            /**
             * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
             */
            public Builder removeAccelerationMetrics(int index) {
                copyOnWrite();
                instance.removeAccelerationMetrics(index);
                return this;
            }

            /**
             * <code>optional .PbSystemDateTime created = 100;</code>
             */
            @Override
            public boolean hasCreated() {
                return instance.hasCreated();
            }

            /**
             * <code>optional .PbSystemDateTime created = 100;</code>
             */
            @Override
            public Types.PbSystemDateTime getCreated() {
                return instance.getCreated();
            }

            /**
             * <code>optional .PbSystemDateTime created = 100;</code>
             */
            public Builder setCreated(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.setCreated(value);
                return this;
            }

            /**
             * <code>optional .PbSystemDateTime created = 100;</code>
             */
            public Builder setCreated(
                    Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setCreated(builderForValue.build());
                return this;
            }

            /**
             * <code>optional .PbSystemDateTime created = 100;</code>
             */
            public Builder mergeCreated(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.mergeCreated(value);
                return this;
            }

            /**
             * <code>optional .PbSystemDateTime created = 100;</code>
             */
            public Builder clearCreated() {
                copyOnWrite();
                instance.clearCreated();
                return this;
            }

            /**
             * <code>optional .PbSystemDateTime last_modified = 101;</code>
             */
            @Override
            public boolean hasLastModified() {
                return instance.hasLastModified();
            }

            /**
             * <code>optional .PbSystemDateTime last_modified = 101;</code>
             */
            @Override
            public Types.PbSystemDateTime getLastModified() {
                return instance.getLastModified();
            }

            /**
             * <code>optional .PbSystemDateTime last_modified = 101;</code>
             */
            public Builder setLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.setLastModified(value);
                return this;
            }

            /**
             * <code>optional .PbSystemDateTime last_modified = 101;</code>
             */
            public Builder setLastModified(
                    Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setLastModified(builderForValue.build());
                return this;
            }

            /**
             * <code>optional .PbSystemDateTime last_modified = 101;</code>
             */
            public Builder mergeLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.mergeLastModified(value);
                return this;
            }

            /**
             * <code>optional .PbSystemDateTime last_modified = 101;</code>
             */
            public Builder clearLastModified() {
                copyOnWrite();
                instance.clearLastModified();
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
                    return new PbSport();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "identifier_",
                            "parentIdentifier_",
                            "translation_",
                            PbSportTranslation.class,
                            "factor_",
                            "stages_",
                            Structures.PbSportIdentifier.class,
                            "sportType_",
                            PbSportType.internalGetVerifier(),
                            "speedZonesEnabled_",
                            "runningMetricMeasurementsSupported_",
                            "accelerationMetrics_",
                            Types.PbAccelerationMetrics.class,
                            "created_",
                            "lastModified_",
                    };
                    String info =
                            "\u0001\u000b\u0000\u0001\u0001e\u000b\u0000\u0003\u0007\u0001\u1509"
                                    +
                                    "\u0000\u0002\u1509\u0001\u0003\u041b\u0004\u1001\u0002\u0005\u041b" +
                                    "\u0006\u100c\u0003\u0007\u1007\u0004\b\u1007\u0005\t\u041bd\u1409\u0006e\u1409" +
                                    "\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbSport> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbSport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbSport>(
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
                    byte isInitialized = (byte) (arg0 == null ? 0 : 1);
                    memoizedIsInitialized = isInitialized;
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final PbSport DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbSport();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PbSport.class, DEFAULT_INSTANCE);
        }

        public static PbSport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PbSport> PARSER;

        public static com.google.protobuf.Parser<PbSport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private byte memoizedIsInitialized = 2;

        private int bitField0_;
    }

    /**
     * Protobuf type {@code PbSportTranslation}
     */
    public static final class PbSportTranslation extends
            com.google.protobuf.GeneratedMessageLite<
                    PbSportTranslation,
                    PbSportTranslation.Builder> implements
            PbSportTranslationOrBuilder {
        private PbSportTranslation() {
        }

        public static final int ID_FIELD_NUMBER = 1;
        private Structures.PbLanguageId id_;

        public boolean hasId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional .PbLanguageId id = 1;</code>
         */
        public Structures.PbLanguageId getId() {
            return id_ == null ? Structures.PbLanguageId.getDefaultInstance() : id_;
        }

        private void setId(Structures.PbLanguageId value) {
            value.getClass();
            id_ = value;
            bitField0_ |= 0x00000001;
        }

        private void clearId() {
            id_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        @SuppressWarnings("unused")
        private void mergeId(Structures.PbLanguageId value) {
            value.getClass();
            if (id_ != null &&
                    id_ != Structures.PbLanguageId.getDefaultInstance()) {
                id_ = Structures.PbLanguageId.newBuilder(id_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                id_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static final int SHORT_TEXT_FIELD_NUMBER = 2;
        private Structures.PbOneLineText shortText_;

        public boolean hasShortText() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional .PbOneLineText short_text = 2;</code>
         */
        public Structures.PbOneLineText getShortText() {
            return shortText_ == null ? Structures.PbOneLineText.getDefaultInstance() :
                    shortText_;
        }

        private void setShortText(Structures.PbOneLineText value) {
            value.getClass();
            shortText_ = value;
            bitField0_ |= 0x00000002;
        }

        private void clearShortText() {
            shortText_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @SuppressWarnings("unused")
        private void mergeShortText(Structures.PbOneLineText value) {
            value.getClass();
            if (shortText_ != null &&
                    shortText_ != Structures.PbOneLineText.getDefaultInstance()) {
                shortText_ = Structures.PbOneLineText.newBuilder(shortText_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                shortText_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        public static final int MEDIUM_TEXT_FIELD_NUMBER = 3;
        private Structures.PbOneLineText mediumText_;

        public boolean hasMediumText() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>optional .PbOneLineText medium_text = 3;</code>
         */
        public Structures.PbOneLineText getMediumText() {
            return mediumText_ == null ? Structures.PbOneLineText.getDefaultInstance() :
                    mediumText_;
        }

        private void setMediumText(Structures.PbOneLineText value) {
            value.getClass();
            mediumText_ = value;
            bitField0_ |= 0x00000004;
        }

        private void clearMediumText() {
            mediumText_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        @SuppressWarnings("unused")
        private void mergeMediumText(Structures.PbOneLineText value) {
            value.getClass();
            if (mediumText_ != null &&
                    mediumText_ != Structures.PbOneLineText.getDefaultInstance()) {
                mediumText_ = Structures.PbOneLineText.newBuilder(mediumText_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                mediumText_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        public static final int LONG_TEXT_FIELD_NUMBER = 4;
        private Structures.PbOneLineText longText_;

        public boolean hasLongText() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * <code>optional .PbOneLineText long_text = 4;</code>
         */
        public Structures.PbOneLineText getLongText() {
            return longText_ == null ? Structures.PbOneLineText.getDefaultInstance() :
                    longText_;
        }

        private void setLongText(Structures.PbOneLineText value) {
            value.getClass();
            longText_ = value;
            bitField0_ |= 0x00000008;
        }

        private void clearLongText() {
            longText_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        @SuppressWarnings("unused")
        private void mergeLongText(Structures.PbOneLineText value) {
            value.getClass();
            if (longText_ != null &&
                    longText_ != Structures.PbOneLineText.getDefaultInstance()) {
                longText_ = Structures.PbOneLineText.newBuilder(longText_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                longText_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        public static final int LONG_TWO_LINE_TEXT_FIELD_NUMBER = 5;
        private Structures.PbOneLineText longTwoLineText_;

        public boolean hasLongTwoLineText() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * <code>optional .PbOneLineText long_two_line_text = 5;</code>
         */
        public Structures.PbOneLineText getLongTwoLineText() {
            return longTwoLineText_ == null ? Structures.PbOneLineText.getDefaultInstance() :
                    longTwoLineText_;
        }

        private void setLongTwoLineText(Structures.PbOneLineText value) {
            value.getClass();
            longTwoLineText_ = value;
            bitField0_ |= 0x00000010;
        }

        private void clearLongTwoLineText() {
            longTwoLineText_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        @SuppressWarnings("unused")
        private void mergeLongTwoLineText(Structures.PbOneLineText value) {
            value.getClass();
            if (longTwoLineText_ != null &&
                    longTwoLineText_ != Structures.PbOneLineText.getDefaultInstance()) {
                longTwoLineText_ = Structures.PbOneLineText.newBuilder(longTwoLineText_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                longTwoLineText_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        public static PbSportTranslation parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbSportTranslation parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSportTranslation parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbSportTranslation parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSportTranslation parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbSportTranslation parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSportTranslation parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbSportTranslation parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSportTranslation parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSportTranslation parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSportTranslation parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbSportTranslation parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbSportTranslation prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code PbSportTranslation}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PbSportTranslation, Builder> implements
                PbSportTranslationOrBuilder {
            // Construct using PbSportTranslation.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional .PbLanguageId id = 1;</code>
             */
            @Override
            public boolean hasId() {
                return instance.hasId();
            }

            /**
             * <code>optional .PbLanguageId id = 1;</code>
             */
            @Override
            public Structures.PbLanguageId getId() {
                return instance.getId();
            }

            /**
             * <code>optional .PbLanguageId id = 1;</code>
             */
            public Builder setId(Structures.PbLanguageId value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * <code>optional .PbLanguageId id = 1;</code>
             */
            public Builder setId(
                    Structures.PbLanguageId.Builder builderForValue) {
                copyOnWrite();
                instance.setId(builderForValue.build());
                return this;
            }

            /**
             * <code>optional .PbLanguageId id = 1;</code>
             */
            public Builder mergeId(Structures.PbLanguageId value) {
                copyOnWrite();
                instance.mergeId(value);
                return this;
            }

            /**
             * <code>optional .PbLanguageId id = 1;</code>
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * <code>optional .PbOneLineText short_text = 2;</code>
             */
            @Override
            public boolean hasShortText() {
                return instance.hasShortText();
            }

            /**
             * <code>optional .PbOneLineText short_text = 2;</code>
             */
            @Override
            public Structures.PbOneLineText getShortText() {
                return instance.getShortText();
            }

            /**
             * <code>optional .PbOneLineText short_text = 2;</code>
             */
            public Builder setShortText(Structures.PbOneLineText value) {
                copyOnWrite();
                instance.setShortText(value);
                return this;
            }

            /**
             * <code>optional .PbOneLineText short_text = 2;</code>
             */
            public Builder setShortText(
                    Structures.PbOneLineText.Builder builderForValue) {
                copyOnWrite();
                instance.setShortText(builderForValue.build());
                return this;
            }

            /**
             * <code>optional .PbOneLineText short_text = 2;</code>
             */
            public Builder mergeShortText(Structures.PbOneLineText value) {
                copyOnWrite();
                instance.mergeShortText(value);
                return this;
            }

            /**
             * <code>optional .PbOneLineText short_text = 2;</code>
             */
            public Builder clearShortText() {
                copyOnWrite();
                instance.clearShortText();
                return this;
            }

            /**
             * <code>optional .PbOneLineText medium_text = 3;</code>
             */
            @Override
            public boolean hasMediumText() {
                return instance.hasMediumText();
            }

            /**
             * <code>optional .PbOneLineText medium_text = 3;</code>
             */
            @Override
            public Structures.PbOneLineText getMediumText() {
                return instance.getMediumText();
            }

            /**
             * <code>optional .PbOneLineText medium_text = 3;</code>
             */
            public Builder setMediumText(Structures.PbOneLineText value) {
                copyOnWrite();
                instance.setMediumText(value);
                return this;
            }

            /**
             * <code>optional .PbOneLineText medium_text = 3;</code>
             */
            public Builder setMediumText(
                    Structures.PbOneLineText.Builder builderForValue) {
                copyOnWrite();
                instance.setMediumText(builderForValue.build());
                return this;
            }

            /**
             * <code>optional .PbOneLineText medium_text = 3;</code>
             */
            public Builder mergeMediumText(Structures.PbOneLineText value) {
                copyOnWrite();
                instance.mergeMediumText(value);
                return this;
            }

            /**
             * <code>optional .PbOneLineText medium_text = 3;</code>
             */
            public Builder clearMediumText() {
                copyOnWrite();
                instance.clearMediumText();
                return this;
            }

            /**
             * <code>optional .PbOneLineText long_text = 4;</code>
             */
            @Override
            public boolean hasLongText() {
                return instance.hasLongText();
            }

            /**
             * <code>optional .PbOneLineText long_text = 4;</code>
             */
            @Override
            public Structures.PbOneLineText getLongText() {
                return instance.getLongText();
            }

            /**
             * <code>optional .PbOneLineText long_text = 4;</code>
             */
            public Builder setLongText(Structures.PbOneLineText value) {
                copyOnWrite();
                instance.setLongText(value);
                return this;
            }

            /**
             * <code>optional .PbOneLineText long_text = 4;</code>
             */
            public Builder setLongText(
                    Structures.PbOneLineText.Builder builderForValue) {
                copyOnWrite();
                instance.setLongText(builderForValue.build());
                return this;
            }

            /**
             * <code>optional .PbOneLineText long_text = 4;</code>
             */
            public Builder mergeLongText(Structures.PbOneLineText value) {
                copyOnWrite();
                instance.mergeLongText(value);
                return this;
            }

            /**
             * <code>optional .PbOneLineText long_text = 4;</code>
             */
            public Builder clearLongText() {
                copyOnWrite();
                instance.clearLongText();
                return this;
            }

            /**
             * <code>optional .PbOneLineText long_two_line_text = 5;</code>
             */
            @Override
            public boolean hasLongTwoLineText() {
                return instance.hasLongTwoLineText();
            }

            /**
             * <code>optional .PbOneLineText long_two_line_text = 5;</code>
             */
            @Override
            public Structures.PbOneLineText getLongTwoLineText() {
                return instance.getLongTwoLineText();
            }

            /**
             * <code>optional .PbOneLineText long_two_line_text = 5;</code>
             */
            public Builder setLongTwoLineText(Structures.PbOneLineText value) {
                copyOnWrite();
                instance.setLongTwoLineText(value);
                return this;
            }

            /**
             * <code>optional .PbOneLineText long_two_line_text = 5;</code>
             */
            public Builder setLongTwoLineText(
                    Structures.PbOneLineText.Builder builderForValue) {
                copyOnWrite();
                instance.setLongTwoLineText(builderForValue.build());
                return this;
            }

            /**
             * <code>optional .PbOneLineText long_two_line_text = 5;</code>
             */
            public Builder mergeLongTwoLineText(Structures.PbOneLineText value) {
                copyOnWrite();
                instance.mergeLongTwoLineText(value);
                return this;
            }

            /**
             * <code>optional .PbOneLineText long_two_line_text = 5;</code>
             */
            public Builder clearLongTwoLineText() {
                copyOnWrite();
                instance.clearLongTwoLineText();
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
                    return new PbSportTranslation();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "id_",
                            "shortText_",
                            "mediumText_",
                            "longText_",
                            "longTwoLineText_",
                    };
                    String info =
                            "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0005\u0001\u1509" +
                                    "\u0000\u0002\u1509\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbSportTranslation> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbSportTranslation.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbSportTranslation>(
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
                    byte isInitialized = (byte) (arg0 == null ? 0 : 1);
                    memoizedIsInitialized = isInitialized;
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final PbSportTranslation DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbSportTranslation();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PbSportTranslation.class, DEFAULT_INSTANCE);
        }

        public static PbSportTranslation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PbSportTranslation> PARSER;

        public static com.google.protobuf.Parser<PbSportTranslation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }


        private byte memoizedIsInitialized = 2;


        private int bitField0_;
    }

    /**
     * Protobuf type {@code PbSportTranslation}
     */
    public interface PbSportTranslationOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional .PbLanguageId id = 1;</code>
         */
        boolean hasId();

        /**
         * <code>optional .PbLanguageId id = 1;</code>
         */
        Structures.PbLanguageId getId();

        /**
         * <code>optional .PbOneLineText short_text = 2;</code>
         */
        boolean hasShortText();

        /**
         * <code>optional .PbOneLineText short_text = 2;</code>
         */
        Structures.PbOneLineText getShortText();

        /**
         * <code>optional .PbOneLineText medium_text = 3;</code>
         */
        boolean hasMediumText();

        /**
         * <code>optional .PbOneLineText medium_text = 3;</code>
         */
        Structures.PbOneLineText getMediumText();

        /**
         * <code>optional .PbOneLineText long_text = 4;</code>
         */
        boolean hasLongText();

        /**
         * <code>optional .PbOneLineText long_text = 4;</code>
         */
        Structures.PbOneLineText getLongText();

        /**
         * <code>optional .PbOneLineText long_two_line_text = 5;</code>
         */
        boolean hasLongTwoLineText();

        /**
         * <code>optional .PbOneLineText long_two_line_text = 5;</code>
         */
        Structures.PbOneLineText getLongTwoLineText();
    }

    public interface PbSportOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional .PbSportIdentifier identifier = 1;</code>
         */
        boolean hasIdentifier();

        /**
         * <code>optional .PbSportIdentifier identifier = 1;</code>
         */
        Structures.PbSportIdentifier getIdentifier();

        /**
         * <code>optional .PbSportIdentifier parent_identifier = 2;</code>
         */
        boolean hasParentIdentifier();

        /**
         * <code>optional .PbSportIdentifier parent_identifier = 2;</code>
         */
        Structures.PbSportIdentifier getParentIdentifier();

        /**
         * <code>repeated .PbSportTranslation translation = 3;</code>
         */
        java.util.List<PbSportTranslation>
        getTranslationList();

        /**
         * <code>repeated .PbSportTranslation translation = 3;</code>
         */
        PbSportTranslation getTranslation(int index);

        /**
         * <code>repeated .PbSportTranslation translation = 3;</code>
         */
        int getTranslationCount();

        /**
         * <code>optional float factor = 4;</code>
         */
        boolean hasFactor();

        /**
         * <code>optional float factor = 4;</code>
         */
        float getFactor();

        /**
         * <code>repeated .PbSportIdentifier stages = 5;</code>
         */
        java.util.List<Structures.PbSportIdentifier>
        getStagesList();

        /**
         * <code>repeated .PbSportIdentifier stages = 5;</code>
         */
        Structures.PbSportIdentifier getStages(int index);

        /**
         * <code>repeated .PbSportIdentifier stages = 5;</code>
         */
        int getStagesCount();

        /**
         * <pre>
         * Default: SPORT_TYPE_SINGLE_SPORT
         * </pre>
         *
         * <code>optional .PbSport.PbSportType sport_type = 6;</code>
         */
        boolean hasSportType();

        /**
         * <pre>
         * Default: SPORT_TYPE_SINGLE_SPORT
         * </pre>
         *
         * <code>optional .PbSport.PbSportType sport_type = 6;</code>
         */
        PbSport.PbSportType getSportType();

        /**
         * <code>optional bool speed_zones_enabled = 7;</code>
         */
        boolean hasSpeedZonesEnabled();

        /**
         * <code>optional bool speed_zones_enabled = 7;</code>
         */
        boolean getSpeedZonesEnabled();

        /**
         * <pre>
         * if not set, default value is true
         * </pre>
         *
         * <code>optional bool running_metric_measurements_supported = 8 [default = true];</code>
         */
        boolean hasRunningMetricMeasurementsSupported();

        /**
         * <pre>
         * if not set, default value is true
         * </pre>
         *
         * <code>optional bool running_metric_measurements_supported = 8 [default = true];</code>
         */
        boolean getRunningMetricMeasurementsSupported();

        /**
         * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
         */
        java.util.List<Types.PbAccelerationMetrics>
        getAccelerationMetricsList();

        /**
         * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
         */
        Types.PbAccelerationMetrics getAccelerationMetrics(int index);

        /**
         * <code>repeated .PbAccelerationMetrics acceleration_metrics = 9;</code>
         */
        int getAccelerationMetricsCount();

        /**
         * <code>optional .PbSystemDateTime created = 100;</code>
         */
        boolean hasCreated();

        /**
         * <code>optional .PbSystemDateTime created = 100;</code>
         */
        Types.PbSystemDateTime getCreated();

        /**
         * <code>optional .PbSystemDateTime last_modified = 101;</code>
         */
        boolean hasLastModified();

        /**
         * <code>optional .PbSystemDateTime last_modified = 101;</code>
         */
        Types.PbSystemDateTime getLastModified();
    }
}

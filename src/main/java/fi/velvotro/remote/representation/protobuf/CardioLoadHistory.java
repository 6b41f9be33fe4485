package fi.velvotro.remote.representation.protobuf;

public final class CardioLoadHistory {
    private CardioLoadHistory() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static final class PbCardioLoadHistorySample extends
            com.google.protobuf.GeneratedMessageLite<
                    PbCardioLoadHistorySample, PbCardioLoadHistorySample.Builder> implements
            PbCardioLoadHistorySampleOrBuilder {
        private PbCardioLoadHistorySample() {
        }

        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        public static final int CALCULATION_TIME_FIELD_NUMBER = 1;
        private fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime calculationTime_;

        /**
         * @return Whether the calculationTime field is set.
         */
        public boolean hasCalculationTime() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * @return The calculationTime.
         */
        public fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime getCalculationTime() {
            return calculationTime_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.getDefaultInstance() : calculationTime_;
        }

        private void setCalculationTime(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
            value.getClass();
            calculationTime_ = value;
            bitField0_ |= 0x00000001;
        }

        private void clearCalculationTime() {
            calculationTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        private void mergeCalculationTime(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
            value.getClass();
            if (calculationTime_ != null &&
                    calculationTime_ != fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.getDefaultInstance()) {
                calculationTime_ =
                        fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.newBuilder(calculationTime_).mergeFrom(value).buildPartial();
            } else {
                calculationTime_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static final int CARDIO_LOAD_FIELD_NUMBER = 2;
        private fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad cardioLoad_;

        /**
         * @return Whether the cardioLoad field is set.
         */
        public boolean hasCardioLoad() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * @return The cardioLoad.
         */
        public fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad getCardioLoad() {
            return cardioLoad_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad.getDefaultInstance() : cardioLoad_;
        }

        private void setCardioLoad(fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad value) {
            value.getClass();
            cardioLoad_ = value;
            bitField0_ |= 0x00000002;
        }

        private void clearCardioLoad() {
            cardioLoad_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        private void mergeCardioLoad(fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad value) {
            value.getClass();
            if (cardioLoad_ != null &&
                    cardioLoad_ != fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad.getDefaultInstance()) {
                cardioLoad_ =
                        fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad.newBuilder(cardioLoad_).mergeFrom(value).buildPartial();
            } else {
                cardioLoad_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample, Builder> implements
                PbCardioLoadHistorySampleOrBuilder {
            // Construct using fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * @return Whether the calculationTime field is set.
             */
            @Override
            public boolean hasCalculationTime() {
                return instance.hasCalculationTime();
            }

            /**
             * @return The calculationTime.
             */
            @Override
            public fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime getCalculationTime() {
                return instance.getCalculationTime();
            }

            public Builder setCalculationTime(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.setCalculationTime(value);
                return this;
            }

            public Builder setCalculationTime(
                    fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setCalculationTime(builderForValue.build());
                return this;
            }

            public Builder clearCalculationTime() {
                copyOnWrite();
                instance.clearCalculationTime();
                return this;
            }

            public Builder mergeCalculationTime(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.mergeCalculationTime(value);
                return this;
            }

            /**
             * @return Whether the cardioLoad field is set.
             */
            @Override
            public boolean hasCardioLoad() {
                return instance.hasCardioLoad();
            }

            /**
             * @return The cardioLoad.
             */
            @Override
            public fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad getCardioLoad() {
                return instance.getCardioLoad();
            }

            public Builder setCardioLoad(fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad value) {
                copyOnWrite();
                instance.setCardioLoad(value);
                return this;
            }

            public Builder setCardioLoad(
                    fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad.Builder builderForValue) {
                copyOnWrite();
                instance.setCardioLoad(builderForValue.build());
                return this;
            }

            public Builder clearCardioLoad() {
                copyOnWrite();
                instance.clearCardioLoad();
                return this;
            }

            public Builder mergeCardioLoad(fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad value) {
                copyOnWrite();
                instance.mergeCardioLoad(value);
                return this;
            }
        }

        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "calculationTime_",
                            "cardioLoad_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000" +
                                    "\u0002\u1509\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample> parser = PARSER;
                    if (parser == null) {
                        synchronized (fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample>(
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
                    memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbCardioLoadHistorySample();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PbCardioLoadHistorySample.class, DEFAULT_INSTANCE);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistorySample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PbCardioLoadHistorySample> PARSER;

        public static com.google.protobuf.Parser<PbCardioLoadHistorySample> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbCardioLoadHistorySampleOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * @return Whether the calculationTime field is set.
         */
        boolean hasCalculationTime();

        /**
         * @return The calculationTime.
         */
        fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime getCalculationTime();

        /**
         * @return Whether the cardioLoad field is set.
         */
        boolean hasCardioLoad();

        /**
         * @return The cardioLoad.
         */
        fi.velvotro.remote.representation.protobuf.Types.PbCardioLoad getCardioLoad();
    }

    public static final class PbCardioLoadHistory extends
            com.google.protobuf.GeneratedMessageLite<
                    PbCardioLoadHistory, PbCardioLoadHistory.Builder> implements
            PbCardioLoadHistoryOrBuilder {
        private PbCardioLoadHistory() {
            cardioLoadSample_ = emptyProtobufList();
        }

        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        public static final int CARDIO_LOAD_SAMPLE_FIELD_NUMBER = 1;
        private com.google.protobuf.Internal.ProtobufList<PbCardioLoadHistorySample> cardioLoadSample_;

        @Override
        public java.util.List<PbCardioLoadHistorySample> getCardioLoadSampleList() {
            return cardioLoadSample_;
        }

        public java.util.List<? extends PbCardioLoadHistorySampleOrBuilder>
        getCardioLoadSampleOrBuilderList() {
            return cardioLoadSample_;
        }

        @Override
        public int getCardioLoadSampleCount() {
            return cardioLoadSample_.size();
        }

        @Override
        public PbCardioLoadHistorySample getCardioLoadSample(int index) {
            return cardioLoadSample_.get(index);
        }

        public PbCardioLoadHistorySampleOrBuilder getCardioLoadSampleOrBuilder(
                int index) {
            return cardioLoadSample_.get(index);
        }

        private void ensureCardioLoadSampleIsMutable() {
            com.google.protobuf.Internal.ProtobufList<PbCardioLoadHistorySample> tmp = cardioLoadSample_;
            if (!tmp.isModifiable()) {
                cardioLoadSample_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setCardioLoadSample(
                int index, PbCardioLoadHistorySample value) {
            value.getClass();
            ensureCardioLoadSampleIsMutable();
            cardioLoadSample_.set(index, value);
        }

        private void addCardioLoadSample(PbCardioLoadHistorySample value) {
            value.getClass();
            ensureCardioLoadSampleIsMutable();
            cardioLoadSample_.add(value);
        }

        private void addCardioLoadSample(
                int index, PbCardioLoadHistorySample value) {
            value.getClass();
            ensureCardioLoadSampleIsMutable();
            cardioLoadSample_.add(index, value);
        }

        private void addAllCardioLoadSample(
                Iterable<? extends PbCardioLoadHistorySample> values) {
            ensureCardioLoadSampleIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, cardioLoadSample_);
        }

        private void clearCardioLoadSample() {
            cardioLoadSample_ = emptyProtobufList();
        }

        private void removeCardioLoadSample(int index) {
            ensureCardioLoadSampleIsMutable();
            cardioLoadSample_.remove(index);
        }

        public static final int PREVIOUS_LONGTERM_AVERAGE_FIELD_NUMBER = 2;
        private float previousLongtermAverage_;

        /**
         * @return Whether the previousLongtermAverage field is set.
         */
        @Override
        public boolean hasPreviousLongtermAverage() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * @return The previousLongtermAverage.
         */
        @Override
        public float getPreviousLongtermAverage() {
            return previousLongtermAverage_;
        }

        private void setPreviousLongtermAverage(float value) {
            bitField0_ |= 0x00000001;
            previousLongtermAverage_ = value;
        }

        private void clearPreviousLongtermAverage() {
            bitField0_ = (bitField0_ & ~0x00000001);
            previousLongtermAverage_ = 0F;
        }

        public static final int LAST_MODIFIED_FIELD_NUMBER = 100;
        private fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime lastModified_;

        /**
         * @return Whether the lastModified field is set.
         */
        @Override
        public boolean hasLastModified() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * @return The lastModified.
         */
        @Override
        public fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime getLastModified() {
            return lastModified_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
        }

        private void setLastModified(fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime value) {
            value.getClass();
            lastModified_ = value;
            bitField0_ |= 0x00000002;
        }

        private void clearLastModified() {
            lastModified_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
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
            bitField0_ |= 0x00000002;
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory, Builder> implements
                PbCardioLoadHistoryOrBuilder {
            // Construct using fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public java.util.List<PbCardioLoadHistorySample> getCardioLoadSampleList() {
                return java.util.Collections.unmodifiableList(
                        instance.getCardioLoadSampleList());
            }

            @Override
            public int getCardioLoadSampleCount() {
                return instance.getCardioLoadSampleCount();
            }

            @Override
            public PbCardioLoadHistorySample getCardioLoadSample(int index) {
                return instance.getCardioLoadSample(index);
            }

            public Builder setCardioLoadSample(
                    int index, PbCardioLoadHistorySample value) {
                copyOnWrite();
                instance.setCardioLoadSample(index, value);
                return this;
            }

            public Builder setCardioLoadSample(
                    int index, PbCardioLoadHistorySample.Builder builderForValue) {
                copyOnWrite();
                instance.setCardioLoadSample(index, builderForValue.build());
                return this;
            }

            public Builder addCardioLoadSample(PbCardioLoadHistorySample value) {
                copyOnWrite();
                instance.addCardioLoadSample(value);
                return this;
            }

            public Builder addCardioLoadSample(
                    int index, PbCardioLoadHistorySample value) {
                copyOnWrite();
                instance.addCardioLoadSample(index, value);
                return this;
            }

            public Builder addCardioLoadSample(
                    PbCardioLoadHistorySample.Builder builderForValue) {
                copyOnWrite();
                instance.addCardioLoadSample(builderForValue.build());
                return this;
            }

            public Builder addCardioLoadSample(
                    int index, PbCardioLoadHistorySample.Builder builderForValue) {
                copyOnWrite();
                instance.addCardioLoadSample(index, builderForValue.build());
                return this;
            }

            public Builder addAllCardioLoadSample(
                    Iterable<? extends PbCardioLoadHistorySample> values) {
                copyOnWrite();
                instance.addAllCardioLoadSample(values);
                return this;
            }

            public Builder clearCardioLoadSample() {
                copyOnWrite();
                instance.clearCardioLoadSample();
                return this;
            }

            public Builder removeCardioLoadSample(int index) {
                copyOnWrite();
                instance.removeCardioLoadSample(index);
                return this;
            }

            /**
             * @return Whether the previousLongtermAverage field is set.
             */
            @Override
            public boolean hasPreviousLongtermAverage() {
                return instance.hasPreviousLongtermAverage();
            }

            /**
             * @return The previousLongtermAverage.
             */
            @Override
            public float getPreviousLongtermAverage() {
                return instance.getPreviousLongtermAverage();
            }

            public Builder setPreviousLongtermAverage(float value) {
                copyOnWrite();
                instance.setPreviousLongtermAverage(value);
                return this;
            }

            public Builder clearPreviousLongtermAverage() {
                copyOnWrite();
                instance.clearPreviousLongtermAverage();
                return this;
            }

            /**
             * @return Whether the lastModified field is set.
             */
            @Override
            public boolean hasLastModified() {
                return instance.hasLastModified();
            }

            /**
             * @return The lastModified.
             */
            @Override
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

            public Builder clearLastModified() {
                copyOnWrite();
                instance.clearLastModified();
                return this;
            }

            public Builder mergeLastModified(fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.mergeLastModified(value);
                return this;
            }
        }

        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "cardioLoadSample_",
                            PbCardioLoadHistorySample.class,
                            "previousLongtermAverage_",
                            "lastModified_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001d\u0003\u0000\u0001\u0002\u0001\u041b" +
                                    "\u0002\u1001\u0000d\u1509\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory> parser = PARSER;
                    if (parser == null) {
                        synchronized (fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory>(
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
                    memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbCardioLoadHistory();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PbCardioLoadHistory.class, DEFAULT_INSTANCE);
        }

        public static fi.velvotro.remote.representation.protobuf.CardioLoadHistory.PbCardioLoadHistory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PbCardioLoadHistory> PARSER;

        public static com.google.protobuf.Parser<PbCardioLoadHistory> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbCardioLoadHistoryOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        java.util.List<PbCardioLoadHistorySample>
        getCardioLoadSampleList();

        PbCardioLoadHistorySample getCardioLoadSample(int index);

        int getCardioLoadSampleCount();

        /**
         * @return Whether the previousLongtermAverage field is set.
         */
        boolean hasPreviousLongtermAverage();

        /**
         * @return The previousLongtermAverage.
         */
        float getPreviousLongtermAverage();

        /**
         * @return Whether the lastModified field is set.
         */
        boolean hasLastModified();

        /**
         * @return The lastModified.
         */
        fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime getLastModified();
    }
}

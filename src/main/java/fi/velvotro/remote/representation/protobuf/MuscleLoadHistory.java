package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class MuscleLoadHistory {
    private MuscleLoadHistory() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    public interface PbMuscleLoadHistorySampleOrBuilder extends
            // @@protoc_insertion_point(interface_extends:PbMuscleLoadHistorySample)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * When muscle load value is calculated 
         * </pre>
         *
         * <code>optional .PbLocalDateTime calculation_time = 1;</code>
         */
        boolean hasCalculationTime();
        /**
         * <pre>
         * When muscle load value is calculated 
         * </pre>
         *
         * <code>optional .PbLocalDateTime calculation_time = 1;</code>
         */
        Types.PbLocalDateTime getCalculationTime();

        /**
         * <pre>
         * Muscle load value 
         * </pre>
         *
         * <code>optional float muscle_load = 2;</code>
         */
        boolean hasMuscleLoad();
        /**
         * <pre>
         * Muscle load value 
         * </pre>
         *
         * <code>optional float muscle_load = 2;</code>
         */
        float getMuscleLoad();
    }
    /**
     * Protobuf type {@code PbMuscleLoadHistorySample}
     */
    public  static final class PbMuscleLoadHistorySample extends
            GeneratedMessageLite<
                    PbMuscleLoadHistorySample, PbMuscleLoadHistorySample.Builder> implements
            // @@protoc_insertion_point(message_implements:PbMuscleLoadHistorySample)
            PbMuscleLoadHistorySampleOrBuilder {
        private PbMuscleLoadHistorySample() {
        }
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int CALCULATION_TIME_FIELD_NUMBER = 1;
        private Types.PbLocalDateTime calculationTime_;
        /**
         * <pre>
         * When muscle load value is calculated 
         * </pre>
         *
         * <code>optional .PbLocalDateTime calculation_time = 1;</code>
         */
        @Override
        public boolean hasCalculationTime() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <pre>
         * When muscle load value is calculated 
         * </pre>
         *
         * <code>optional .PbLocalDateTime calculation_time = 1;</code>
         */
        @Override
        public Types.PbLocalDateTime getCalculationTime() {
            return calculationTime_ == null ? Types.PbLocalDateTime.getDefaultInstance() : calculationTime_;
        }
        /**
         * <pre>
         * When muscle load value is calculated 
         * </pre>
         *
         * <code>optional .PbLocalDateTime calculation_time = 1;</code>
         */
        private void setCalculationTime(Types.PbLocalDateTime value) {
            value.getClass();
            calculationTime_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * <pre>
         * When muscle load value is calculated 
         * </pre>
         *
         * <code>optional .PbLocalDateTime calculation_time = 1;</code>
         */
        @SuppressWarnings("unchecked")
        private void mergeCalculationTime(Types.PbLocalDateTime value) {
            value.getClass();
            if (calculationTime_ != null &&
                    calculationTime_ != Types.PbLocalDateTime.getDefaultInstance()) {
                calculationTime_ =
                        Types.PbLocalDateTime.newBuilder(calculationTime_).mergeFrom(value).buildPartial();
            } else {
                calculationTime_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * <pre>
         * When muscle load value is calculated 
         * </pre>
         *
         * <code>optional .PbLocalDateTime calculation_time = 1;</code>
         */
        @SuppressWarnings("unchecked")
        private void clearCalculationTime() {  calculationTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int MUSCLE_LOAD_FIELD_NUMBER = 2;
        private float muscleLoad_;
        /**
         * <pre>
         * Muscle load value 
         * </pre>
         *
         * <code>optional float muscle_load = 2;</code>
         */
        @Override
        public boolean hasMuscleLoad() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <pre>
         * Muscle load value 
         * </pre>
         *
         * <code>optional float muscle_load = 2;</code>
         */
        @Override
        public float getMuscleLoad() {
            return muscleLoad_;
        }
        /**
         * <pre>
         * Muscle load value 
         * </pre>
         *
         * <code>optional float muscle_load = 2;</code>
         */
        private void setMuscleLoad(float value) {
            bitField0_ |= 0x00000002;
            muscleLoad_ = value;
        }
        /**
         * <pre>
         * Muscle load value 
         * </pre>
         *
         * <code>optional float muscle_load = 2;</code>
         */
        @SuppressWarnings("unchecked")
        private void clearMuscleLoad() {
            bitField0_ = (bitField0_ & ~0x00000002);
            muscleLoad_ = 0F;
        }

        public static PbMuscleLoadHistorySample parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbMuscleLoadHistorySample parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbMuscleLoadHistorySample parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbMuscleLoadHistorySample parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbMuscleLoadHistorySample parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbMuscleLoadHistorySample parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbMuscleLoadHistorySample parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbMuscleLoadHistorySample parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbMuscleLoadHistorySample parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbMuscleLoadHistorySample parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbMuscleLoadHistorySample parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbMuscleLoadHistorySample parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbMuscleLoadHistorySample prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code PbMuscleLoadHistorySample}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbMuscleLoadHistorySample, Builder> implements
                // @@protoc_insertion_point(builder_implements:PbMuscleLoadHistorySample)
                PbMuscleLoadHistorySampleOrBuilder {
            // Construct using MuscleLoadHistory.PbMuscleLoadHistorySample.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * When muscle load value is calculated 
             * </pre>
             *
             * <code>optional .PbLocalDateTime calculation_time = 1;</code>
             */
            @Override
            public boolean hasCalculationTime() {
                return instance.hasCalculationTime();
            }
            /**
             * <pre>
             * When muscle load value is calculated 
             * </pre>
             *
             * <code>optional .PbLocalDateTime calculation_time = 1;</code>
             */
            @Override
            public Types.PbLocalDateTime getCalculationTime() {
                return instance.getCalculationTime();
            }
            /**
             * <pre>
             * When muscle load value is calculated 
             * </pre>
             *
             * <code>optional .PbLocalDateTime calculation_time = 1;</code>
             */
            public Builder setCalculationTime(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.setCalculationTime(value);
                return this;
            }
            /**
             * <pre>
             * When muscle load value is calculated 
             * </pre>
             *
             * <code>optional .PbLocalDateTime calculation_time = 1;</code>
             */
            public Builder setCalculationTime(
                    Types.PbLocalDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setCalculationTime(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * When muscle load value is calculated 
             * </pre>
             *
             * <code>optional .PbLocalDateTime calculation_time = 1;</code>
             */
            public Builder mergeCalculationTime(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.mergeCalculationTime(value);
                return this;
            }
            /**
             * <pre>
             * When muscle load value is calculated 
             * </pre>
             *
             * <code>optional .PbLocalDateTime calculation_time = 1;</code>
             */
            public Builder clearCalculationTime() { copyOnWrite();
                instance.clearCalculationTime();
                return this;
            }

            /**
             * <pre>
             * Muscle load value 
             * </pre>
             *
             * <code>optional float muscle_load = 2;</code>
             */
            @Override
            public boolean hasMuscleLoad() {
                return instance.hasMuscleLoad();
            }
            /**
             * <pre>
             * Muscle load value 
             * </pre>
             *
             * <code>optional float muscle_load = 2;</code>
             */
            @Override
            public float getMuscleLoad() {
                return instance.getMuscleLoad();
            }
            /**
             * <pre>
             * Muscle load value 
             * </pre>
             *
             * <code>optional float muscle_load = 2;</code>
             */
            public Builder setMuscleLoad(float value) {
                copyOnWrite();
                instance.setMuscleLoad(value);
                return this;
            }
            /**
             * <pre>
             * Muscle load value 
             * </pre>
             *
             * <code>optional float muscle_load = 2;</code>
             */
            public Builder clearMuscleLoad() { copyOnWrite();
                instance.clearMuscleLoad();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:PbMuscleLoadHistorySample)
        }
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbMuscleLoadHistorySample();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "calculationTime_",
                            "muscleLoad_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001"
                                    + "\u1509\u0000\u0002\u1501\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbMuscleLoadHistorySample> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbMuscleLoadHistorySample.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbMuscleLoadHistorySample>(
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


        // @@protoc_insertion_point(class_scope:PbMuscleLoadHistorySample)
        private static final PbMuscleLoadHistorySample DEFAULT_INSTANCE;
        static {
            // New instances are implicitly initialized to their default values, so we need to do
            // nothing.
            PbMuscleLoadHistorySample defaultInstance = new PbMuscleLoadHistorySample();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PbMuscleLoadHistorySample.class, defaultInstance);
        }

        public static PbMuscleLoadHistorySample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PbMuscleLoadHistorySample> PARSER;

        public static com.google.protobuf.Parser<PbMuscleLoadHistorySample> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbMuscleLoadHistoryOrBuilder extends
            // @@protoc_insertion_point(interface_extends:PbMuscleLoadHistory)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        List<PbMuscleLoadHistorySample>
        getMuscleLoadSampleList();
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        PbMuscleLoadHistorySample getMuscleLoadSample(int index);
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        int getMuscleLoadSampleCount();

        /**
         * <code>optional float previous_longterm_average = 2;</code>
         */
        boolean hasPreviousLongtermAverage();
        /**
         * <code>optional float previous_longterm_average = 2;</code>
         */
        float getPreviousLongtermAverage();

        /**
         * <pre>
         * Last modified time.
         * </pre>
         *
         * <code>optional .PbSystemDateTime last_modified = 100;</code>
         */
        boolean hasLastModified();
        /**
         * <pre>
         * Last modified time.
         * </pre>
         *
         * <code>optional .PbSystemDateTime last_modified = 100;</code>
         */
        Types.PbSystemDateTime getLastModified();
    }
    /**
     * Protobuf type {@code PbMuscleLoadHistory}
     */
    public  static final class PbMuscleLoadHistory extends
            GeneratedMessageLite<
                    PbMuscleLoadHistory, PbMuscleLoadHistory.Builder> implements
            // @@protoc_insertion_point(message_implements:PbMuscleLoadHistory)
            PbMuscleLoadHistoryOrBuilder {
        private PbMuscleLoadHistory() {
            muscleLoadSample_ = emptyProtobufList();
        }
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int MUSCLE_LOAD_SAMPLE_FIELD_NUMBER = 1;
        private Internal.ProtobufList<PbMuscleLoadHistorySample> muscleLoadSample_;
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        @Override
        public List<PbMuscleLoadHistorySample> getMuscleLoadSampleList() {
            return muscleLoadSample_;
        }
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        public List<? extends PbMuscleLoadHistorySampleOrBuilder>
        getMuscleLoadSampleOrBuilderList() {
            return muscleLoadSample_;
        }
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        @Override
        public int getMuscleLoadSampleCount() {
            return muscleLoadSample_.size();
        }
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        @Override
        public PbMuscleLoadHistorySample getMuscleLoadSample(int index) {
            return muscleLoadSample_.get(index);
        }
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        public PbMuscleLoadHistorySampleOrBuilder getMuscleLoadSampleOrBuilder(
                int index) {
            return muscleLoadSample_.get(index);
        }
        private void ensureMuscleLoadSampleIsMutable() {
            Internal.ProtobufList<PbMuscleLoadHistorySample> tmp = muscleLoadSample_;
            if (!tmp.isModifiable()) {
                muscleLoadSample_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        private void setMuscleLoadSample(
                int index, PbMuscleLoadHistorySample value) {
            value.getClass();
            ensureMuscleLoadSampleIsMutable();
            muscleLoadSample_.set(index, value);
        }
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        private void addMuscleLoadSample(PbMuscleLoadHistorySample value) {
            value.getClass();
            ensureMuscleLoadSampleIsMutable();
            muscleLoadSample_.add(value);
        }
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        private void addMuscleLoadSample(
                int index, PbMuscleLoadHistorySample value) {
            value.getClass();
            ensureMuscleLoadSampleIsMutable();
            muscleLoadSample_.add(index, value);
        }
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        private void addAllMuscleLoadSample(
                Iterable<? extends PbMuscleLoadHistorySample> values) {
            ensureMuscleLoadSampleIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, muscleLoadSample_);
        }
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        private void clearMuscleLoadSample() {
            muscleLoadSample_ = emptyProtobufList();
        }
        /**
         * <pre>
         * List of muscle load values
         * </pre>
         *
         * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
         */
        private void removeMuscleLoadSample(int index) {
            ensureMuscleLoadSampleIsMutable();
            muscleLoadSample_.remove(index);
        }

        public static final int PREVIOUS_LONGTERM_AVERAGE_FIELD_NUMBER = 2;
        private float previousLongtermAverage_;
        /**
         * <code>optional float previous_longterm_average = 2;</code>
         */
        @Override
        public boolean hasPreviousLongtermAverage() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional float previous_longterm_average = 2;</code>
         */
        @Override
        public float getPreviousLongtermAverage() {
            return previousLongtermAverage_;
        }
        /**
         * <code>optional float previous_longterm_average = 2;</code>
         */
        private void setPreviousLongtermAverage(float value) {
            bitField0_ |= 0x00000001;
            previousLongtermAverage_ = value;
        }
        /**
         * <code>optional float previous_longterm_average = 2;</code>
         */
        @SuppressWarnings("unchecked")
        private void clearPreviousLongtermAverage() {
            bitField0_ = (bitField0_ & ~0x00000001);
            previousLongtermAverage_ = 0F;
        }

        public static final int LAST_MODIFIED_FIELD_NUMBER = 100;
        private Types.PbSystemDateTime lastModified_;
        /**
         * <pre>
         * Last modified time.
         * </pre>
         *
         * <code>optional .PbSystemDateTime last_modified = 100;</code>
         */
        @Override
        public boolean hasLastModified() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <pre>
         * Last modified time.
         * </pre>
         *
         * <code>optional .PbSystemDateTime last_modified = 100;</code>
         */
        @Override
        public Types.PbSystemDateTime getLastModified() {
            return lastModified_ == null ? Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
        }
        /**
         * <pre>
         * Last modified time.
         * </pre>
         *
         * <code>optional .PbSystemDateTime last_modified = 100;</code>
         */
        private void setLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            lastModified_ = value;
            bitField0_ |= 0x00000002;
        }
        /**
         * <pre>
         * Last modified time.
         * </pre>
         *
         * <code>optional .PbSystemDateTime last_modified = 100;</code>
         */
        @SuppressWarnings("unchecked")
        private void mergeLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            if (lastModified_ != null &&
                    lastModified_ != Types.PbSystemDateTime.getDefaultInstance()) {
                lastModified_ =
                        Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value).buildPartial();
            } else {
                lastModified_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        /**
         * <pre>
         * Last modified time.
         * </pre>
         *
         * <code>optional .PbSystemDateTime last_modified = 100;</code>
         */
        @SuppressWarnings("unchecked")
        private void clearLastModified() {  lastModified_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static PbMuscleLoadHistory parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbMuscleLoadHistory parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbMuscleLoadHistory parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbMuscleLoadHistory parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbMuscleLoadHistory parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbMuscleLoadHistory parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbMuscleLoadHistory parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbMuscleLoadHistory parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbMuscleLoadHistory parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbMuscleLoadHistory parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbMuscleLoadHistory parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbMuscleLoadHistory parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbMuscleLoadHistory prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code PbMuscleLoadHistory}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbMuscleLoadHistory, Builder> implements
                // @@protoc_insertion_point(builder_implements:PbMuscleLoadHistory)
                PbMuscleLoadHistoryOrBuilder {
            // Construct using MuscleLoadHistory.PbMuscleLoadHistory.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            @Override
            public List<PbMuscleLoadHistorySample> getMuscleLoadSampleList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMuscleLoadSampleList());
            }
            /**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            @Override
            public int getMuscleLoadSampleCount() {
                return instance.getMuscleLoadSampleCount();
            }/**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            @Override
            public PbMuscleLoadHistorySample getMuscleLoadSample(int index) {
                return instance.getMuscleLoadSample(index);
            }
            /**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            public Builder setMuscleLoadSample(
                    int index, PbMuscleLoadHistorySample value) {
                copyOnWrite();
                instance.setMuscleLoadSample(index, value);
                return this;
            }
            /**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            public Builder setMuscleLoadSample(
                    int index, PbMuscleLoadHistorySample.Builder builderForValue) {
                copyOnWrite();
                instance.setMuscleLoadSample(index,
                        builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            public Builder addMuscleLoadSample(PbMuscleLoadHistorySample value) {
                copyOnWrite();
                instance.addMuscleLoadSample(value);
                return this;
            }
            /**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            public Builder addMuscleLoadSample(
                    int index, PbMuscleLoadHistorySample value) {
                copyOnWrite();
                instance.addMuscleLoadSample(index, value);
                return this;
            }
            /**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            public Builder addMuscleLoadSample(
                    PbMuscleLoadHistorySample.Builder builderForValue) {
                copyOnWrite();
                instance.addMuscleLoadSample(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            public Builder addMuscleLoadSample(
                    int index, PbMuscleLoadHistorySample.Builder builderForValue) {
                copyOnWrite();
                instance.addMuscleLoadSample(index, builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            public Builder addAllMuscleLoadSample(
                    Iterable<? extends PbMuscleLoadHistorySample> values) {
                copyOnWrite();
                instance.addAllMuscleLoadSample(values);
                return this;
            }
            /**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            public Builder clearMuscleLoadSample() {
                copyOnWrite();
                instance.clearMuscleLoadSample();
                return this;
            }
            /**
             * <pre>
             * List of muscle load values
             * </pre>
             *
             * <code>repeated .PbMuscleLoadHistorySample muscle_load_sample = 1;</code>
             */
            public Builder removeMuscleLoadSample(int index) {
                copyOnWrite();
                instance.removeMuscleLoadSample(index);
                return this;
            }

            /**
             * <code>optional float previous_longterm_average = 2;</code>
             */
            @Override
            public boolean hasPreviousLongtermAverage() {
                return instance.hasPreviousLongtermAverage();
            }
            /**
             * <code>optional float previous_longterm_average = 2;</code>
             */
            @Override
            public float getPreviousLongtermAverage() {
                return instance.getPreviousLongtermAverage();
            }
            /**
             * <code>optional float previous_longterm_average = 2;</code>
             */
            public Builder setPreviousLongtermAverage(float value) {
                copyOnWrite();
                instance.setPreviousLongtermAverage(value);
                return this;
            }
            /**
             * <code>optional float previous_longterm_average = 2;</code>
             */
            public Builder clearPreviousLongtermAverage() {
                copyOnWrite();
                instance.clearPreviousLongtermAverage();
                return this;
            }

            /**
             * <pre>
             * Last modified time.
             * </pre>
             *
             * <code>optional .PbSystemDateTime last_modified = 100;</code>
             */
            @Override
            public boolean hasLastModified() {
                return instance.hasLastModified();
            }
            /**
             * <pre>
             * Last modified time.
             * </pre>
             *
             * <code>optional .PbSystemDateTime last_modified = 100;</code>
             */
            @Override
            public Types.PbSystemDateTime getLastModified() {
                return instance.getLastModified();
            }
            /**
             * <pre>
             * Last modified time.
             * </pre>
             *
             * <code>optional .PbSystemDateTime last_modified = 100;</code>
             */
            public Builder setLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.setLastModified(value);
                return this;
            }
            /**
             * <pre>
             * Last modified time.
             * </pre>
             *
             * <code>optional .PbSystemDateTime last_modified = 100;</code>
             */
            public Builder setLastModified(
                    Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setLastModified(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Last modified time.
             * </pre>
             *
             * <code>optional .PbSystemDateTime last_modified = 100;</code>
             */
            public Builder mergeLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.mergeLastModified(value);
                return this;
            }
            /**
             * <pre>
             * Last modified time.
             * </pre>
             *
             * <code>optional .PbSystemDateTime last_modified = 100;</code>
             */
            public Builder clearLastModified() { copyOnWrite();
                instance.clearLastModified();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:PbMuscleLoadHistory)
        }
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbMuscleLoadHistory();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "muscleLoadSample_",
                            PbMuscleLoadHistorySample.class,
                            "previousLongtermAverage_",
                            "lastModified_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001d\u0003\u0000\u0001\u0002\u0001\u041b\u0002"
                                    + "\u1001\u0000d\u1509\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbMuscleLoadHistory> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbMuscleLoadHistory.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbMuscleLoadHistory>(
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


        // @@protoc_insertion_point(class_scope:PbMuscleLoadHistory)
        private static final PbMuscleLoadHistory DEFAULT_INSTANCE;
        static {
            // New instances are implicitly initialized to their default values, so we need to do
            // nothing.
            PbMuscleLoadHistory defaultInstance = new PbMuscleLoadHistory();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PbMuscleLoadHistory.class, defaultInstance);
        }

        public static PbMuscleLoadHistory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PbMuscleLoadHistory> PARSER;

        public static com.google.protobuf.Parser<PbMuscleLoadHistory> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}

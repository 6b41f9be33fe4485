package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DailyActivityGoal {

    public interface PbDailyActivityGoalOrBuilder extends MessageLiteOrBuilder {
        PbActivityMetMinGoal getActivityMetminGoal();

        PbDailyActivityGoal.PbActivityGoalType getGoalType();

        Types.PbSystemDateTime getLastModified();

        PbPolarBalanceGoal getPolarBalanceGoal();

        boolean hasActivityMetminGoal();

        boolean hasGoalType();

        boolean hasLastModified();

        boolean hasPolarBalanceGoal();
    }

    private DailyActivityGoal() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class PbActivityMetMinGoal
            extends GeneratedMessageLite<PbActivityMetMinGoal, PbActivityMetMinGoal.Builder>
            implements PbActivityMetMinGoalOrBuilder {
        private static final PbActivityMetMinGoal DEFAULT_INSTANCE = new PbActivityMetMinGoal();
        public static final int GOAL_FIELD_NUMBER = 1;
        public static final int ACTIVITY_CUTOFF_THRESHOLD_FIELD_NUMBER = 2;
        private static volatile Parser<PbActivityMetMinGoal> PARSER;
        private int bitField0_;
        private float goal_;
        private float activityCutoffThreshold_;
        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(PbActivityMetMinGoal.class, DEFAULT_INSTANCE);
        }

        private PbActivityMetMinGoal() {
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbActivityMetMinGoalOrBuilder
        public boolean hasGoal() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbActivityMetMinGoalOrBuilder
        public float getGoal() {
            return this.goal_;
        }

        private void setGoal(float value) {
            this.bitField0_ |= 1;
            this.goal_ = value;
        }

        private void clearGoal() {
            this.bitField0_ &= -2;
            this.goal_ = 0.0f;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbActivityMetMinGoalOrBuilder
        public boolean hasActivityCutoffThreshold() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbActivityMetMinGoalOrBuilder
        public float getActivityCutoffThreshold() {
            return this.activityCutoffThreshold_;
        }

        private void setActivityCutoffThreshold(float value) {
            this.bitField0_ |= 2;
            this.activityCutoffThreshold_ = value;
        }

        private void clearActivityCutoffThreshold() {
            this.bitField0_ &= -3;
            this.activityCutoffThreshold_ = 0.0f;
        }

        public static PbActivityMetMinGoal parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbActivityMetMinGoal parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbActivityMetMinGoal parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbActivityMetMinGoal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbActivityMetMinGoal parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbActivityMetMinGoal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbActivityMetMinGoal parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbActivityMetMinGoal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbActivityMetMinGoal parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbActivityMetMinGoal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbActivityMetMinGoal parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbActivityMetMinGoal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbActivityMetMinGoal prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<PbActivityMetMinGoal, Builder>
                implements PbActivityMetMinGoalOrBuilder {
            private Builder() {
                super(PbActivityMetMinGoal.DEFAULT_INSTANCE);
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbActivityMetMinGoalOrBuilder
            public boolean hasGoal() {
                return this.instance.hasGoal();
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbActivityMetMinGoalOrBuilder
            public float getGoal() {
                return this.instance.getGoal();
            }

            public Builder setGoal(float value) {
                copyOnWrite();
                ((PbActivityMetMinGoal) this.instance).setGoal(value);
                return this;
            }

            public Builder clearGoal() {
                copyOnWrite();
                ((PbActivityMetMinGoal) this.instance).clearGoal();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbActivityMetMinGoalOrBuilder
            public boolean hasActivityCutoffThreshold() {
                return this.instance.hasActivityCutoffThreshold();
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbActivityMetMinGoalOrBuilder
            public float getActivityCutoffThreshold() {
                return this.instance.getActivityCutoffThreshold();
            }

            public Builder setActivityCutoffThreshold(float value) {
                copyOnWrite();
                ((PbActivityMetMinGoal) this.instance).setActivityCutoffThreshold(value);
                return this;
            }

            public Builder clearActivityCutoffThreshold() {
                copyOnWrite();
                ((PbActivityMetMinGoal) this.instance).clearActivityCutoffThreshold();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbActivityMetMinGoal();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1501\0\u0002\u1001\u0001", new Object[]{"bitField0_", "goal_", "activityCutoffThreshold_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbActivityMetMinGoal> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbActivityMetMinGoal.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PbActivityMetMinGoal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbActivityMetMinGoal> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbActivityMetMinGoalOrBuilder extends MessageLiteOrBuilder {
        float getActivityCutoffThreshold();

        float getGoal();

        boolean hasActivityCutoffThreshold();

        boolean hasGoal();
    }

    public static final class PbPolarBalanceGoal
            extends GeneratedMessageLite<PbPolarBalanceGoal, PbPolarBalanceGoal.Builder>
            implements PbPolarBalanceGoalOrBuilder {
        private static final PbPolarBalanceGoal DEFAULT_INSTANCE = new PbPolarBalanceGoal();
        public static final int START_DATE_FIELD_NUMBER = 1;
        public static final int TARGET_WEIGHT_FIELD_NUMBER = 2;
        public static final int GOAL_DURATION_IN_WEEKS_FIELD_NUMBER = 3;
        public static final int FRACTION_OF_ACTIVITY_FIELD_NUMBER = 4;
        private static volatile Parser<PbPolarBalanceGoal> PARSER;
        private int bitField0_;
        private Types.PbDate startDate_;
        private float targetWeight_;
        private int goalDurationInWeeks_;
        private float fractionOfActivity_;
        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(PbPolarBalanceGoal.class, DEFAULT_INSTANCE);
        }

        private PbPolarBalanceGoal() {
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
        public boolean hasStartDate() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
        public Types.PbDate getStartDate() {
            Types.PbDate pbDate = this.startDate_;
            return pbDate == null ? Types.PbDate.getDefaultInstance() : pbDate;
        }

        private void setStartDate(Types.PbDate value) {
            value.getClass();
            this.startDate_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeStartDate(Types.PbDate value) {
            value.getClass();
            Types.PbDate pbDate = this.startDate_;
            if (pbDate == null || pbDate == Types.PbDate.getDefaultInstance()) {
                this.startDate_ = value;
            } else {
                this.startDate_ = Types.PbDate.newBuilder(this.startDate_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearStartDate() {
            this.startDate_ = null;
            this.bitField0_ &= -2;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
        public boolean hasTargetWeight() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
        public float getTargetWeight() {
            return this.targetWeight_;
        }

        private void setTargetWeight(float value) {
            this.bitField0_ |= 2;
            this.targetWeight_ = value;
        }

        private void clearTargetWeight() {
            this.bitField0_ &= -3;
            this.targetWeight_ = 0.0f;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
        public boolean hasGoalDurationInWeeks() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
        public int getGoalDurationInWeeks() {
            return this.goalDurationInWeeks_;
        }

        private void setGoalDurationInWeeks(int value) {
            this.bitField0_ |= 4;
            this.goalDurationInWeeks_ = value;
        }

        private void clearGoalDurationInWeeks() {
            this.bitField0_ &= -5;
            this.goalDurationInWeeks_ = 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
        public boolean hasFractionOfActivity() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
        public float getFractionOfActivity() {
            return this.fractionOfActivity_;
        }

        private void setFractionOfActivity(float value) {
            this.bitField0_ |= 8;
            this.fractionOfActivity_ = value;
        }

        private void clearFractionOfActivity() {
            this.bitField0_ &= -9;
            this.fractionOfActivity_ = 0.0f;
        }

        public static PbPolarBalanceGoal parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbPolarBalanceGoal parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbPolarBalanceGoal parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbPolarBalanceGoal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbPolarBalanceGoal parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbPolarBalanceGoal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbPolarBalanceGoal parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPolarBalanceGoal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbPolarBalanceGoal parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPolarBalanceGoal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbPolarBalanceGoal parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPolarBalanceGoal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbPolarBalanceGoal prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<PbPolarBalanceGoal, Builder>
                implements PbPolarBalanceGoalOrBuilder {
            private Builder() {
                super(PbPolarBalanceGoal.DEFAULT_INSTANCE);
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
            public boolean hasStartDate() {
                return this.instance.hasStartDate();
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
            public Types.PbDate getStartDate() {
                return this.instance.getStartDate();
            }

            public Builder setStartDate(Types.PbDate value) {
                copyOnWrite();
                ((PbPolarBalanceGoal) this.instance).setStartDate(value);
                return this;
            }

            public Builder setStartDate(Types.PbDate.Builder builderForValue) {
                copyOnWrite();
                ((PbPolarBalanceGoal) this.instance).setStartDate(builderForValue.build());
                return this;
            }

            public Builder mergeStartDate(Types.PbDate value) {
                copyOnWrite();
                ((PbPolarBalanceGoal) this.instance).mergeStartDate(value);
                return this;
            }

            public Builder clearStartDate() {
                copyOnWrite();
                ((PbPolarBalanceGoal) this.instance).clearStartDate();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
            public boolean hasTargetWeight() {
                return this.instance.hasTargetWeight();
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
            public float getTargetWeight() {
                return this.instance.getTargetWeight();
            }

            public Builder setTargetWeight(float value) {
                copyOnWrite();
                ((PbPolarBalanceGoal) this.instance).setTargetWeight(value);
                return this;
            }

            public Builder clearTargetWeight() {
                copyOnWrite();
                ((PbPolarBalanceGoal) this.instance).clearTargetWeight();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
            public boolean hasGoalDurationInWeeks() {
                return this.instance.hasGoalDurationInWeeks();
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
            public int getGoalDurationInWeeks() {
                return this.instance.getGoalDurationInWeeks();
            }

            public Builder setGoalDurationInWeeks(int value) {
                copyOnWrite();
                ((PbPolarBalanceGoal) this.instance).setGoalDurationInWeeks(value);
                return this;
            }

            public Builder clearGoalDurationInWeeks() {
                copyOnWrite();
                ((PbPolarBalanceGoal) this.instance).clearGoalDurationInWeeks();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
            public boolean hasFractionOfActivity() {
                return this.instance.hasFractionOfActivity();
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbPolarBalanceGoalOrBuilder
            public float getFractionOfActivity() {
                return this.instance.getFractionOfActivity();
            }

            public Builder setFractionOfActivity(float value) {
                copyOnWrite();
                ((PbPolarBalanceGoal) this.instance).setFractionOfActivity(value);
                return this;
            }

            public Builder clearFractionOfActivity() {
                copyOnWrite();
                ((PbPolarBalanceGoal) this.instance).clearFractionOfActivity();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbPolarBalanceGoal();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u1509\0\u0002\u1001\u0001\u0003\u100b\u0002\u0004\u1001\u0003", new Object[]{"bitField0_", "startDate_", "targetWeight_", "goalDurationInWeeks_", "fractionOfActivity_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbPolarBalanceGoal> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbPolarBalanceGoal.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PbPolarBalanceGoal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbPolarBalanceGoal> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbPolarBalanceGoalOrBuilder extends MessageLiteOrBuilder {
        float getFractionOfActivity();

        int getGoalDurationInWeeks();

        Types.PbDate getStartDate();

        float getTargetWeight();

        boolean hasFractionOfActivity();

        boolean hasGoalDurationInWeeks();

        boolean hasStartDate();

        boolean hasTargetWeight();
    }

    public static final class PbDailyActivityGoal
            extends GeneratedMessageLite<PbDailyActivityGoal, PbDailyActivityGoal.Builder>
            implements PbDailyActivityGoalOrBuilder {
        private static final PbDailyActivityGoal DEFAULT_INSTANCE = new PbDailyActivityGoal();
        public static final int ACTIVITY_METMIN_GOAL_FIELD_NUMBER = 1;
        public static final int LAST_MODIFIED_FIELD_NUMBER = 2;
        public static final int GOAL_TYPE_FIELD_NUMBER = 3;
        public static final int POLAR_BALANCE_GOAL_FIELD_NUMBER = 4;
        private static volatile Parser<PbDailyActivityGoal> PARSER;
        private int bitField0_;
        private PbActivityMetMinGoal activityMetminGoal_;
        private Types.PbSystemDateTime lastModified_;
        private int goalType_ = 1;
        private PbPolarBalanceGoal polarBalanceGoal_;
        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(PbDailyActivityGoal.class, DEFAULT_INSTANCE);
        }

        private PbDailyActivityGoal() {
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
        public boolean hasActivityMetminGoal() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
        public PbActivityMetMinGoal getActivityMetminGoal() {
            PbActivityMetMinGoal pbActivityMetMinGoal = this.activityMetminGoal_;
            return pbActivityMetMinGoal == null ? PbActivityMetMinGoal.getDefaultInstance() : pbActivityMetMinGoal;
        }

        private void setActivityMetminGoal(PbActivityMetMinGoal value) {
            value.getClass();
            this.activityMetminGoal_ = value;
            this.bitField0_ |= 2;
        }

        private void mergeActivityMetminGoal(PbActivityMetMinGoal value) {
            value.getClass();
            PbActivityMetMinGoal pbActivityMetMinGoal = this.activityMetminGoal_;
            if (pbActivityMetMinGoal == null || pbActivityMetMinGoal == PbActivityMetMinGoal.getDefaultInstance()) {
                this.activityMetminGoal_ = value;
            } else {
                this.activityMetminGoal_ = PbActivityMetMinGoal.newBuilder(this.activityMetminGoal_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearActivityMetminGoal() {
            this.activityMetminGoal_ = null;
            this.bitField0_ &= -3;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
        public boolean hasLastModified() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
        public Types.PbSystemDateTime getLastModified() {
            Types.PbSystemDateTime pbSystemDateTime = this.lastModified_;
            return pbSystemDateTime == null ? Types.PbSystemDateTime.getDefaultInstance() : pbSystemDateTime;
        }

        private void setLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            this.lastModified_ = value;
            this.bitField0_ |= 4;
        }

        private void mergeLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            Types.PbSystemDateTime pbSystemDateTime = this.lastModified_;
            if (pbSystemDateTime == null || pbSystemDateTime == Types.PbSystemDateTime.getDefaultInstance()) {
                this.lastModified_ = value;
            } else {
                this.lastModified_ = Types.PbSystemDateTime.newBuilder(this.lastModified_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void clearLastModified() {
            this.lastModified_ = null;
            this.bitField0_ &= -5;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
        public boolean hasGoalType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
        public PbActivityGoalType getGoalType() {
            PbActivityGoalType result = PbActivityGoalType.forNumber(this.goalType_);
            return result == null ? PbActivityGoalType.ACTIVITY_GOAL_DAILY_ACTIVITY : result;
        }

        private void setGoalType(PbActivityGoalType value) {
            this.goalType_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        private void clearGoalType() {
            this.bitField0_ &= -2;
            this.goalType_ = 1;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
        public boolean hasPolarBalanceGoal() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
        public PbPolarBalanceGoal getPolarBalanceGoal() {
            PbPolarBalanceGoal pbPolarBalanceGoal = this.polarBalanceGoal_;
            return pbPolarBalanceGoal == null ? PbPolarBalanceGoal.getDefaultInstance() : pbPolarBalanceGoal;
        }

        private void setPolarBalanceGoal(PbPolarBalanceGoal value) {
            value.getClass();
            this.polarBalanceGoal_ = value;
            this.bitField0_ |= 8;
        }

        private void mergePolarBalanceGoal(PbPolarBalanceGoal value) {
            value.getClass();
            PbPolarBalanceGoal pbPolarBalanceGoal = this.polarBalanceGoal_;
            if (pbPolarBalanceGoal == null || pbPolarBalanceGoal == PbPolarBalanceGoal.getDefaultInstance()) {
                this.polarBalanceGoal_ = value;
            } else {
                this.polarBalanceGoal_ = PbPolarBalanceGoal.newBuilder(this.polarBalanceGoal_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        private void clearPolarBalanceGoal() {
            this.polarBalanceGoal_ = null;
            this.bitField0_ &= -9;
        }

        public static PbDailyActivityGoal parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDailyActivityGoal parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDailyActivityGoal parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDailyActivityGoal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDailyActivityGoal parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDailyActivityGoal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDailyActivityGoal parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDailyActivityGoal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDailyActivityGoal parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDailyActivityGoal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDailyActivityGoal parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDailyActivityGoal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbDailyActivityGoal prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public enum PbActivityGoalType
                implements Internal.EnumLite {
            ACTIVITY_GOAL_DAILY_ACTIVITY(1),
            ACTIVITY_GOAL_WEIGHT_LOSS(2),
            ACTIVITY_GOAL_WEIGHT_MAINTAIN(3);

            public static final int ACTIVITY_GOAL_DAILY_ACTIVITY_VALUE = 1;
            public static final int ACTIVITY_GOAL_WEIGHT_LOSS_VALUE = 2;
            public static final int ACTIVITY_GOAL_WEIGHT_MAINTAIN_VALUE = 3;

            private static final Internal.EnumLiteMap<PbActivityGoalType> internalValueMap = new Internal.EnumLiteMap<PbActivityGoalType>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public PbActivityGoalType findValueByNumber(int number) {
                    return PbActivityGoalType.forNumber(number);
                }
            };
            private final int value;

            private PbActivityGoalType(int value) {
                this.value = value;
            }

            public static PbActivityGoalType forNumber(int value) {
                if (value == 1) {
                    return ACTIVITY_GOAL_DAILY_ACTIVITY;
                }
                if (value == 2) {
                    return ACTIVITY_GOAL_WEIGHT_LOSS;
                }
                if (value != 3) {
                    return null;
                }
                return ACTIVITY_GOAL_WEIGHT_MAINTAIN;
            }

            private static final class PbActivityGoalTypeVerifier
                    implements Internal.EnumVerifier {
                static final Internal.EnumVerifier verifier = new PbActivityGoalTypeVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return PbActivityGoalType.forNumber(number) != null;
                }
            }

            public static Internal.EnumLiteMap<PbActivityGoalType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return PbActivityGoalTypeVerifier.verifier;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static PbActivityGoalType valueOf(int value) {
                return forNumber(value);
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<PbDailyActivityGoal, Builder>
                implements PbDailyActivityGoalOrBuilder {
            private Builder() {
                super(PbDailyActivityGoal.DEFAULT_INSTANCE);
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
            public boolean hasActivityMetminGoal() {
                return this.instance.hasActivityMetminGoal();
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
            public PbActivityMetMinGoal getActivityMetminGoal() {
                return this.instance.getActivityMetminGoal();
            }

            public Builder setActivityMetminGoal(PbActivityMetMinGoal value) {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).setActivityMetminGoal(value);
                return this;
            }

            public Builder setActivityMetminGoal(PbActivityMetMinGoal.Builder builderForValue) {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).setActivityMetminGoal(builderForValue.build());
                return this;
            }

            public Builder mergeActivityMetminGoal(PbActivityMetMinGoal value) {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).mergeActivityMetminGoal(value);
                return this;
            }

            public Builder clearActivityMetminGoal() {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).clearActivityMetminGoal();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
            public boolean hasLastModified() {
                return this.instance.hasLastModified();
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
            public Types.PbSystemDateTime getLastModified() {
                return this.instance.getLastModified();
            }

            public Builder setLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).setLastModified(value);
                return this;
            }

            public Builder setLastModified(Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).setLastModified(builderForValue.build());
                return this;
            }

            public Builder mergeLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).mergeLastModified(value);
                return this;
            }

            public Builder clearLastModified() {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).clearLastModified();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
            public boolean hasGoalType() {
                return this.instance.hasGoalType();
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
            public PbActivityGoalType getGoalType() {
                return this.instance.getGoalType();
            }

            public Builder setGoalType(PbActivityGoalType value) {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).setGoalType(value);
                return this;
            }

            public Builder clearGoalType() {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).clearGoalType();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
            public boolean hasPolarBalanceGoal() {
                return this.instance.hasPolarBalanceGoal();
            }

            @Override // fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoalOrBuilder
            public PbPolarBalanceGoal getPolarBalanceGoal() {
                return this.instance.getPolarBalanceGoal();
            }

            public Builder setPolarBalanceGoal(PbPolarBalanceGoal value) {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).setPolarBalanceGoal(value);
                return this;
            }

            public Builder setPolarBalanceGoal(PbPolarBalanceGoal.Builder builderForValue) {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).setPolarBalanceGoal(builderForValue.build());
                return this;
            }

            public Builder mergePolarBalanceGoal(PbPolarBalanceGoal value) {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).mergePolarBalanceGoal(value);
                return this;
            }

            public Builder clearPolarBalanceGoal() {
                copyOnWrite();
                ((PbDailyActivityGoal) this.instance).clearPolarBalanceGoal();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbDailyActivityGoal();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0003\u0001\u1409\u0001\u0002\u1509\u0002\u0003\u100c\0\u0004\u1409\u0003", new Object[]{"bitField0_", "activityMetminGoal_", "lastModified_", "goalType_", PbActivityGoalType.internalGetVerifier(), "polarBalanceGoal_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbDailyActivityGoal> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbDailyActivityGoal.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PbDailyActivityGoal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbDailyActivityGoal> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}

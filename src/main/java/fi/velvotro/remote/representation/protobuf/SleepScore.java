package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import fi.velvotro.remote.representation.protobuf.Types.PbDate;
import fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SleepScore {
    private SleepScore() {
    }

    public static final class PbSleepScore extends GeneratedMessageLite<PbSleepScore, PbSleepScore.Builder> implements PbSleepScoreOrBuilder {
        private static final PbSleepScore DEFAULT_INSTANCE = new PbSleepScore();
        public static final int CREATED_TIMESTAMP_FIELD_NUMBER = 1;
        public static final int MODIFIED_TIMESTAMP_FIELD_NUMBER = 2;
        public static final int SCORE_CONTINUITY_BASELINE_FIELD_NUMBER = 21;
        public static final int SCORE_CONTINUITY_FIELD_NUMBER = 6;
        public static final int SCORE_EFFICIENCY_BASELINE_FIELD_NUMBER = 23;
        public static final int SCORE_EFFICIENCY_FIELD_NUMBER = 7;
        public static final int SCORE_GROUP_DURATION_FIELD_NUMBER = 11;
        public static final int SCORE_GROUP_REFRESH_BASELINE_FIELD_NUMBER = 25;
        public static final int SCORE_GROUP_REFRESH_FIELD_NUMBER = 13;
        public static final int SCORE_GROUP_SOLIDITY_BASELINE_FIELD_NUMBER = 18;
        public static final int SCORE_GROUP_SOLIDITY_FIELD_NUMBER = 12;
        public static final int SCORE_N3_BASELINE_FIELD_NUMBER = 28;
        public static final int SCORE_N3_FIELD_NUMBER = 9;
        public static final int SCORE_N3_PERCENT_AVERAGE_FIELD_NUMBER = 29;
        public static final int SCORE_RATE_FIELD_NUMBER = 14;
        public static final int SCORE_REM_BASELINE_FIELD_NUMBER = 26;
        public static final int SCORE_REM_FIELD_NUMBER = 8;
        public static final int SCORE_REM_PERCENT_AVERAGE_FIELD_NUMBER = 27;
        public static final int SCORE_SLEEP_TIME_BASELINE_FIELD_NUMBER = 16;
        public static final int SCORE_SLEEP_TIME_OWN_TARGET_FIELD_NUMBER = 4;
        public static final int SCORE_SLEEP_TIME_RECOMMENDATION_FIELD_NUMBER = 5;
        public static final int SCORE_TIME_LONG_INTERRUPTIONS_BASELINE_FIELD_NUMBER = 19;
        public static final int SCORE_TIME_LONG_INTERRUPTIONS_FIELD_NUMBER = 10;
        public static final int SLEEP_CONTINUITY_AVERAGE_FIELD_NUMBER = 22;
        public static final int SLEEP_EFFICIENCY_AVERAGE_FIELD_NUMBER = 24;
        public static final int SLEEP_RESULT_DATE_FIELD_NUMBER = 30;
        public static final int SLEEP_SCORE_BASELINE_FIELD_NUMBER = 15;
        public static final int SLEEP_SCORE_FIELD_NUMBER = 3;
        public static final int SLEEP_TIME_AVERAGE_FIELD_NUMBER = 17;
        public static final int SLEEP_TIME_LONG_INTERRUPTIONS_AVERAGE_FIELD_NUMBER = 20;
        private static volatile Parser<PbSleepScore> PARSER;
        private int bitField0_;
        private PbSystemDateTime createdTimestamp_;
        private PbSystemDateTime modifiedTimestamp_;
        private float scoreContinuityBaseline_;
        private float scoreContinuity_;
        private float scoreEfficiencyBaseline_;
        private float scoreEfficiency_;
        private float scoreGroupDuration_;
        private float scoreGroupRefreshBaseline_;
        private float scoreGroupRefresh_;
        private float scoreGroupSolidityBaseline_;
        private float scoreGroupSolidity_;
        private float scoreN3Baseline_;
        private float scoreN3PercentAverage_;
        private float scoreN3_;
        private int scoreRate_;
        private float scoreRemBaseline_;
        private float scoreRemPercentAverage_;
        private float scoreRem_;
        private float scoreSleepTimeBaseline_;
        private float scoreSleepTimeOwnTarget_;
        private float scoreSleepTimeRecommendation_;
        private float scoreTimeLongInterruptionsBaseline_;
        private float scoreTimeLongInterruptions_;
        private float sleepContinuityAverage_;
        private float sleepEfficiencyAverage_;
        private PbDate sleepResultDate_;
        private float sleepScoreBaseline_;
        private float sleepScore_;
        private int sleepTimeAverage_;
        private int sleepTimeLongInterruptionsAverage_;
        private byte memoizedIsInitialized = (byte) 2;

        private void clearCreatedTimestamp() {
            this.createdTimestamp_ = null;
            this.bitField0_ &= -2;
        }

        private void clearModifiedTimestamp() {
            this.modifiedTimestamp_ = null;
            this.bitField0_ &= -3;
        }

        private void clearScoreContinuity() {
            this.bitField0_ &= -33;
            this.scoreContinuity_ = 0.0f;
        }

        private void clearScoreContinuityBaseline() {
            this.bitField0_ &= -1048577;
            this.scoreContinuityBaseline_ = 0.0f;
        }

        private void clearScoreEfficiency() {
            this.bitField0_ &= -65;
            this.scoreEfficiency_ = 0.0f;
        }

        private void clearScoreEfficiencyBaseline() {
            this.bitField0_ &= -4194305;
            this.scoreEfficiencyBaseline_ = 0.0f;
        }

        private void clearScoreGroupDuration() {
            this.bitField0_ &= -1025;
            this.scoreGroupDuration_ = 0.0f;
        }

        private void clearScoreGroupRefresh() {
            this.bitField0_ &= -4097;
            this.scoreGroupRefresh_ = 0.0f;
        }

        private void clearScoreGroupRefreshBaseline() {
            this.bitField0_ &= -16777217;
            this.scoreGroupRefreshBaseline_ = 0.0f;
        }

        private void clearScoreGroupSolidity() {
            this.bitField0_ &= -2049;
            this.scoreGroupSolidity_ = 0.0f;
        }

        private void clearScoreGroupSolidityBaseline() {
            this.bitField0_ &= -131073;
            this.scoreGroupSolidityBaseline_ = 0.0f;
        }

        private void clearScoreN3() {
            this.bitField0_ &= -257;
            this.scoreN3_ = 0.0f;
        }

        private void clearScoreN3Baseline() {
            this.bitField0_ &= -134217729;
            this.scoreN3Baseline_ = 0.0f;
        }

        private void clearScoreN3PercentAverage() {
            this.bitField0_ &= -268435457;
            this.scoreN3PercentAverage_ = 0.0f;
        }

        private void clearScoreRate() {
            this.bitField0_ &= -8193;
            this.scoreRate_ = 0;
        }

        private void clearScoreRem() {
            this.bitField0_ &= -129;
            this.scoreRem_ = 0.0f;
        }

        private void clearScoreRemBaseline() {
            this.bitField0_ &= -33554433;
            this.scoreRemBaseline_ = 0.0f;
        }

        private void clearScoreRemPercentAverage() {
            this.bitField0_ &= -67108865;
            this.scoreRemPercentAverage_ = 0.0f;
        }

        private void clearScoreSleepTimeBaseline() {
            this.bitField0_ &= -32769;
            this.scoreSleepTimeBaseline_ = 0.0f;
        }

        private void clearScoreSleepTimeOwnTarget() {
            this.bitField0_ &= -9;
            this.scoreSleepTimeOwnTarget_ = 0.0f;
        }

        private void clearScoreSleepTimeRecommendation() {
            this.bitField0_ &= -17;
            this.scoreSleepTimeRecommendation_ = 0.0f;
        }

        private void clearScoreTimeLongInterruptions() {
            this.bitField0_ &= -513;
            this.scoreTimeLongInterruptions_ = 0.0f;
        }

        private void clearScoreTimeLongInterruptionsBaseline() {
            this.bitField0_ &= -262145;
            this.scoreTimeLongInterruptionsBaseline_ = 0.0f;
        }

        private void clearSleepContinuityAverage() {
            this.bitField0_ &= -2097153;
            this.sleepContinuityAverage_ = 0.0f;
        }

        private void clearSleepEfficiencyAverage() {
            this.bitField0_ &= -8388609;
            this.sleepEfficiencyAverage_ = 0.0f;
        }

        private void clearSleepResultDate() {
            this.sleepResultDate_ = null;
            this.bitField0_ &= -536870913;
        }

        private void clearSleepScore() {
            this.bitField0_ &= -5;
            this.sleepScore_ = 0.0f;
        }

        private void clearSleepScoreBaseline() {
            this.bitField0_ &= -16385;
            this.sleepScoreBaseline_ = 0.0f;
        }

        private void clearSleepTimeAverage() {
            this.bitField0_ &= -65537;
            this.sleepTimeAverage_ = 0;
        }

        private void clearSleepTimeLongInterruptionsAverage() {
            this.bitField0_ &= -524289;
            this.sleepTimeLongInterruptionsAverage_ = 0;
        }

        public static PbSleepScore getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeCreatedTimestamp(PbSystemDateTime value) {
            value.getClass();
            PbSystemDateTime pbSystemDateTime = this.createdTimestamp_;
            if (pbSystemDateTime == null || pbSystemDateTime == PbSystemDateTime.getDefaultInstance()) {
                this.createdTimestamp_ = value;
            } else {
                this.createdTimestamp_ = PbSystemDateTime.newBuilder(this.createdTimestamp_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeModifiedTimestamp(PbSystemDateTime value) {
            value.getClass();
            PbSystemDateTime pbSystemDateTime = this.modifiedTimestamp_;
            if (pbSystemDateTime == null || pbSystemDateTime == PbSystemDateTime.getDefaultInstance()) {
                this.modifiedTimestamp_ = value;
            } else {
                this.modifiedTimestamp_ = PbSystemDateTime.newBuilder(this.modifiedTimestamp_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void mergeSleepResultDate(PbDate value) {
            value.getClass();
            PbDate pbDate = this.sleepResultDate_;
            if (pbDate == null || pbDate == PbDate.getDefaultInstance()) {
                this.sleepResultDate_ = value;
            } else {
                this.sleepResultDate_ = PbDate.newBuilder(this.sleepResultDate_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 536870912;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PbSleepScore parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSleepScore parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<PbSleepScore> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCreatedTimestamp(PbSystemDateTime value) {
            value.getClass();
            this.createdTimestamp_ = value;
            this.bitField0_ |= 1;
        }

        private void setModifiedTimestamp(PbSystemDateTime value) {
            value.getClass();
            this.modifiedTimestamp_ = value;
            this.bitField0_ |= 2;
        }

        private void setScoreContinuity(float value) {
            this.bitField0_ |= 32;
            this.scoreContinuity_ = value;
        }

        private void setScoreContinuityBaseline(float value) {
            this.bitField0_ |= 1048576;
            this.scoreContinuityBaseline_ = value;
        }

        private void setScoreEfficiency(float value) {
            this.bitField0_ |= 64;
            this.scoreEfficiency_ = value;
        }

        private void setScoreEfficiencyBaseline(float value) {
            this.bitField0_ |= 4194304;
            this.scoreEfficiencyBaseline_ = value;
        }

        private void setScoreGroupDuration(float value) {
            this.bitField0_ |= 1024;
            this.scoreGroupDuration_ = value;
        }

        private void setScoreGroupRefresh(float value) {
            this.bitField0_ |= 4096;
            this.scoreGroupRefresh_ = value;
        }

        private void setScoreGroupRefreshBaseline(float value) {
            this.bitField0_ |= 16777216;
            this.scoreGroupRefreshBaseline_ = value;
        }

        private void setScoreGroupSolidity(float value) {
            this.bitField0_ |= 2048;
            this.scoreGroupSolidity_ = value;
        }

        private void setScoreGroupSolidityBaseline(float value) {
            this.bitField0_ |= 131072;
            this.scoreGroupSolidityBaseline_ = value;
        }

        private void setScoreN3(float value) {
            this.bitField0_ |= 256;
            this.scoreN3_ = value;
        }

        private void setScoreN3Baseline(float value) {
            this.bitField0_ |= 134217728;
            this.scoreN3Baseline_ = value;
        }

        private void setScoreN3PercentAverage(float value) {
            this.bitField0_ |= 268435456;
            this.scoreN3PercentAverage_ = value;
        }

        private void setScoreRate(int value) {
            this.bitField0_ |= 8192;
            this.scoreRate_ = value;
        }

        private void setScoreRem(float value) {
            this.bitField0_ |= 128;
            this.scoreRem_ = value;
        }

        private void setScoreRemBaseline(float value) {
            this.bitField0_ |= 33554432;
            this.scoreRemBaseline_ = value;
        }

        private void setScoreRemPercentAverage(float value) {
            this.bitField0_ |= 67108864;
            this.scoreRemPercentAverage_ = value;
        }

        private void setScoreSleepTimeBaseline(float value) {
            this.bitField0_ |= 32768;
            this.scoreSleepTimeBaseline_ = value;
        }

        private void setScoreSleepTimeOwnTarget(float value) {
            this.bitField0_ |= 8;
            this.scoreSleepTimeOwnTarget_ = value;
        }

        private void setScoreSleepTimeRecommendation(float value) {
            this.bitField0_ |= 16;
            this.scoreSleepTimeRecommendation_ = value;
        }

        private void setScoreTimeLongInterruptions(float value) {
            this.bitField0_ |= 512;
            this.scoreTimeLongInterruptions_ = value;
        }

        private void setScoreTimeLongInterruptionsBaseline(float value) {
            this.bitField0_ |= 262144;
            this.scoreTimeLongInterruptionsBaseline_ = value;
        }

        private void setSleepContinuityAverage(float value) {
            this.bitField0_ |= 2097152;
            this.sleepContinuityAverage_ = value;
        }

        private void setSleepEfficiencyAverage(float value) {
            this.bitField0_ |= 8388608;
            this.sleepEfficiencyAverage_ = value;
        }

        private void setSleepResultDate(PbDate value) {
            value.getClass();
            this.sleepResultDate_ = value;
            this.bitField0_ |= 536870912;
        }

        private void setSleepScore(float value) {
            this.bitField0_ |= 4;
            this.sleepScore_ = value;
        }

        private void setSleepScoreBaseline(float value) {
            this.bitField0_ |= 16384;
            this.sleepScoreBaseline_ = value;
        }

        private void setSleepTimeAverage(int value) {
            this.bitField0_ |= 65536;
            this.sleepTimeAverage_ = value;
        }

        private void setSleepTimeLongInterruptionsAverage(int value) {
            this.bitField0_ |= 524288;
            this.sleepTimeLongInterruptionsAverage_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbSleepScore();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001e\0\u0001\u0001\u001e\u001e\0\0\u0003\u0001\u1509\0\u0002\u1409\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1001\b\n\u1001\t\u000b\u1001\n\f\u1001\u000b\r\u1001\f\u000e\u1004\r\u000f\u1001\u000e\u0010\u1001\u000f\u0011\u100b\u0010\u0012\u1001\u0011\u0013\u1001\u0012\u0014\u100b\u0013\u0015\u1001\u0014\u0016\u1001\u0015\u0017\u1001\u0016\u0018\u1001\u0017\u0019\u1001\u0018\u001a\u1001\u0019\u001b\u1001\u001a\u001c\u1001\u001b\u001d\u1001\u001c\u001e\u1409\u001d", new Object[]{"bitField0_", "createdTimestamp_", "modifiedTimestamp_", "sleepScore_", "scoreSleepTimeOwnTarget_", "scoreSleepTimeRecommendation_", "scoreContinuity_", "scoreEfficiency_", "scoreRem_", "scoreN3_", "scoreTimeLongInterruptions_", "scoreGroupDuration_", "scoreGroupSolidity_", "scoreGroupRefresh_", "scoreRate_", "sleepScoreBaseline_", "scoreSleepTimeBaseline_", "sleepTimeAverage_", "scoreGroupSolidityBaseline_", "scoreTimeLongInterruptionsBaseline_", "sleepTimeLongInterruptionsAverage_", "scoreContinuityBaseline_", "sleepContinuityAverage_", "scoreEfficiencyBaseline_", "sleepEfficiencyAverage_", "scoreGroupRefreshBaseline_", "scoreRemBaseline_", "scoreRemPercentAverage_", "scoreN3Baseline_", "scoreN3PercentAverage_", "sleepResultDate_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbSleepScore> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbSleepScore.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        @Override
        public boolean hasCreatedTimestamp() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public PbSystemDateTime getCreatedTimestamp() {
            PbSystemDateTime pbSystemDateTime = this.createdTimestamp_;
            return pbSystemDateTime == null ? PbSystemDateTime.getDefaultInstance() : pbSystemDateTime;
        }

        @Override
        public boolean hasModifiedTimestamp() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public PbSystemDateTime getModifiedTimestamp() {
            PbSystemDateTime pbSystemDateTime = this.modifiedTimestamp_;
            return pbSystemDateTime == null ? PbSystemDateTime.getDefaultInstance() : pbSystemDateTime;
        }

        @Override
        public boolean hasSleepScore() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public float getSleepScore() {
            return this.sleepScore_;
        }

        @Override
        public boolean hasScoreSleepTimeOwnTarget() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public float getScoreSleepTimeOwnTarget() {
            return this.scoreSleepTimeOwnTarget_;
        }

        @Override
        public boolean hasScoreSleepTimeRecommendation() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public float getScoreSleepTimeRecommendation() {
            return this.scoreSleepTimeRecommendation_;
        }

        @Override
        public boolean hasScoreContinuity() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public float getScoreContinuity() {
            return this.scoreContinuity_;
        }

        @Override
        public boolean hasScoreEfficiency() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public float getScoreEfficiency() {
            return this.scoreEfficiency_;
        }

        @Override
        public boolean hasScoreRem() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public float getScoreRem() {
            return this.scoreRem_;
        }

        @Override
        public boolean hasScoreN3() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public float getScoreN3() {
            return this.scoreN3_;
        }

        @Override
        public boolean hasScoreTimeLongInterruptions() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public float getScoreTimeLongInterruptions() {
            return this.scoreTimeLongInterruptions_;
        }

        @Override
        public boolean hasScoreGroupDuration() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public float getScoreGroupDuration() {
            return this.scoreGroupDuration_;
        }

        @Override
        public boolean hasScoreGroupSolidity() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public float getScoreGroupSolidity() {
            return this.scoreGroupSolidity_;
        }

        @Override
        public boolean hasScoreGroupRefresh() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override
        public float getScoreGroupRefresh() {
            return this.scoreGroupRefresh_;
        }

        @Override
        public boolean hasScoreRate() {
            return (this.bitField0_ & 8192) != 0;
        }

        @Override
        public int getScoreRate() {
            return this.scoreRate_;
        }

        @Override
        public boolean hasSleepScoreBaseline() {
            return (this.bitField0_ & 16384) != 0;
        }

        @Override
        public float getSleepScoreBaseline() {
            return this.sleepScoreBaseline_;
        }

        @Override
        public boolean hasScoreSleepTimeBaseline() {
            return (this.bitField0_ & 32768) != 0;
        }

        @Override
        public float getScoreSleepTimeBaseline() {
            return this.scoreSleepTimeBaseline_;
        }

        @Override
        public boolean hasSleepTimeAverage() {
            return (this.bitField0_ & 65536) != 0;
        }

        @Override
        public int getSleepTimeAverage() {
            return this.sleepTimeAverage_;
        }

        @Override
        public boolean hasScoreGroupSolidityBaseline() {
            return (this.bitField0_ & 131072) != 0;
        }

        @Override
        public float getScoreGroupSolidityBaseline() {
            return this.scoreGroupSolidityBaseline_;
        }

        @Override
        public boolean hasScoreTimeLongInterruptionsBaseline() {
            return (this.bitField0_ & 262144) != 0;
        }

        @Override
        public float getScoreTimeLongInterruptionsBaseline() {
            return this.scoreTimeLongInterruptionsBaseline_;
        }

        @Override
        public boolean hasSleepTimeLongInterruptionsAverage() {
            return (this.bitField0_ & 524288) != 0;
        }

        @Override
        public int getSleepTimeLongInterruptionsAverage() {
            return this.sleepTimeLongInterruptionsAverage_;
        }

        @Override
        public boolean hasScoreContinuityBaseline() {
            return (this.bitField0_ & 1048576) != 0;
        }

        @Override
        public float getScoreContinuityBaseline() {
            return this.scoreContinuityBaseline_;
        }

        @Override
        public boolean hasSleepContinuityAverage() {
            return (this.bitField0_ & 2097152) != 0;
        }

        @Override
        public float getSleepContinuityAverage() {
            return this.sleepContinuityAverage_;
        }

        @Override
        public boolean hasScoreEfficiencyBaseline() {
            return (this.bitField0_ & 4194304) != 0;
        }

        @Override
        public float getScoreEfficiencyBaseline() {
            return this.scoreEfficiencyBaseline_;
        }

        @Override
        public boolean hasSleepEfficiencyAverage() {
            return (this.bitField0_ & 8388608) != 0;
        }

        @Override
        public float getSleepEfficiencyAverage() {
            return this.sleepEfficiencyAverage_;
        }

        @Override
        public boolean hasScoreGroupRefreshBaseline() {
            return (this.bitField0_ & 16777216) != 0;
        }

        @Override
        public float getScoreGroupRefreshBaseline() {
            return this.scoreGroupRefreshBaseline_;
        }

        @Override
        public boolean hasScoreRemBaseline() {
            return (this.bitField0_ & 33554432) != 0;
        }

        @Override
        public float getScoreRemBaseline() {
            return this.scoreRemBaseline_;
        }

        @Override
        public boolean hasScoreRemPercentAverage() {
            return (this.bitField0_ & 67108864) != 0;
        }

        @Override
        public float getScoreRemPercentAverage() {
            return this.scoreRemPercentAverage_;
        }

        @Override
        public boolean hasScoreN3Baseline() {
            return (this.bitField0_ & 134217728) != 0;
        }

        @Override
        public float getScoreN3Baseline() {
            return this.scoreN3Baseline_;
        }

        @Override
        public boolean hasScoreN3PercentAverage() {
            return (this.bitField0_ & 268435456) != 0;
        }

        @Override
        public float getScoreN3PercentAverage() {
            return this.scoreN3PercentAverage_;
        }

        @Override
        public boolean hasSleepResultDate() {
            return (this.bitField0_ & 536870912) != 0;
        }

        @Override
        public PbDate getSleepResultDate() {
            PbDate pbDate = this.sleepResultDate_;
            return pbDate == null ? PbDate.getDefaultInstance() : pbDate;
        }

        public static Builder newBuilder(PbSleepScore prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbSleepScore parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSleepScore parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSleepScore parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbSleepScore parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSleepScore parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbSleepScore parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSleepScore parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSleepScore parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSleepScore parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSleepScore parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private PbSleepScore() {
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PbSleepScore.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbSleepScore, Builder> implements PbSleepScoreOrBuilder {
            private Builder() {
                super(PbSleepScore.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasCreatedTimestamp() {
                return this.instance.hasCreatedTimestamp();
            }

            @Override
            public PbSystemDateTime getCreatedTimestamp() {
                return this.instance.getCreatedTimestamp();
            }

            public Builder setCreatedTimestamp(PbSystemDateTime value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setCreatedTimestamp(value);
                return this;
            }

            public Builder setCreatedTimestamp(PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setCreatedTimestamp(builderForValue.build());
                return this;
            }

            public Builder mergeCreatedTimestamp(PbSystemDateTime value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).mergeCreatedTimestamp(value);
                return this;
            }

            public Builder clearCreatedTimestamp() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearCreatedTimestamp();
                return this;
            }

            @Override
            public boolean hasModifiedTimestamp() {
                return this.instance.hasModifiedTimestamp();
            }

            @Override
            public PbSystemDateTime getModifiedTimestamp() {
                return this.instance.getModifiedTimestamp();
            }

            public Builder setModifiedTimestamp(PbSystemDateTime value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setModifiedTimestamp(value);
                return this;
            }

            public Builder setModifiedTimestamp(PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setModifiedTimestamp(builderForValue.build());
                return this;
            }

            public Builder mergeModifiedTimestamp(PbSystemDateTime value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).mergeModifiedTimestamp(value);
                return this;
            }

            public Builder clearModifiedTimestamp() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearModifiedTimestamp();
                return this;
            }

            @Override
            public boolean hasSleepScore() {
                return this.instance.hasSleepScore();
            }

            @Override
            public float getSleepScore() {
                return this.instance.getSleepScore();
            }

            public Builder setSleepScore(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setSleepScore(value);
                return this;
            }

            public Builder clearSleepScore() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearSleepScore();
                return this;
            }

            @Override
            public boolean hasScoreSleepTimeOwnTarget() {
                return this.instance.hasScoreSleepTimeOwnTarget();
            }

            @Override
            public float getScoreSleepTimeOwnTarget() {
                return this.instance.getScoreSleepTimeOwnTarget();
            }

            public Builder setScoreSleepTimeOwnTarget(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreSleepTimeOwnTarget(value);
                return this;
            }

            public Builder clearScoreSleepTimeOwnTarget() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreSleepTimeOwnTarget();
                return this;
            }

            @Override
            public boolean hasScoreSleepTimeRecommendation() {
                return this.instance.hasScoreSleepTimeRecommendation();
            }

            @Override
            public float getScoreSleepTimeRecommendation() {
                return this.instance.getScoreSleepTimeRecommendation();
            }

            public Builder setScoreSleepTimeRecommendation(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreSleepTimeRecommendation(value);
                return this;
            }

            public Builder clearScoreSleepTimeRecommendation() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreSleepTimeRecommendation();
                return this;
            }

            @Override
            public boolean hasScoreContinuity() {
                return this.instance.hasScoreContinuity();
            }

            @Override
            public float getScoreContinuity() {
                return this.instance.getScoreContinuity();
            }

            public Builder setScoreContinuity(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreContinuity(value);
                return this;
            }

            public Builder clearScoreContinuity() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreContinuity();
                return this;
            }

            @Override
            public boolean hasScoreEfficiency() {
                return this.instance.hasScoreEfficiency();
            }

            @Override
            public float getScoreEfficiency() {
                return this.instance.getScoreEfficiency();
            }

            public Builder setScoreEfficiency(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreEfficiency(value);
                return this;
            }

            public Builder clearScoreEfficiency() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreEfficiency();
                return this;
            }

            @Override
            public boolean hasScoreRem() {
                return this.instance.hasScoreRem();
            }

            @Override
            public float getScoreRem() {
                return this.instance.getScoreRem();
            }

            public Builder setScoreRem(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreRem(value);
                return this;
            }

            public Builder clearScoreRem() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreRem();
                return this;
            }

            @Override
            public boolean hasScoreN3() {
                return this.instance.hasScoreN3();
            }

            @Override
            public float getScoreN3() {
                return this.instance.getScoreN3();
            }

            public Builder setScoreN3(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreN3(value);
                return this;
            }

            public Builder clearScoreN3() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreN3();
                return this;
            }

            @Override
            public boolean hasScoreTimeLongInterruptions() {
                return this.instance.hasScoreTimeLongInterruptions();
            }

            @Override
            public float getScoreTimeLongInterruptions() {
                return this.instance.getScoreTimeLongInterruptions();
            }

            public Builder setScoreTimeLongInterruptions(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreTimeLongInterruptions(value);
                return this;
            }

            public Builder clearScoreTimeLongInterruptions() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreTimeLongInterruptions();
                return this;
            }

            @Override
            public boolean hasScoreGroupDuration() {
                return this.instance.hasScoreGroupDuration();
            }

            @Override
            public float getScoreGroupDuration() {
                return this.instance.getScoreGroupDuration();
            }

            public Builder setScoreGroupDuration(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreGroupDuration(value);
                return this;
            }

            public Builder clearScoreGroupDuration() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreGroupDuration();
                return this;
            }

            @Override
            public boolean hasScoreGroupSolidity() {
                return this.instance.hasScoreGroupSolidity();
            }

            @Override
            public float getScoreGroupSolidity() {
                return this.instance.getScoreGroupSolidity();
            }

            public Builder setScoreGroupSolidity(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreGroupSolidity(value);
                return this;
            }

            public Builder clearScoreGroupSolidity() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreGroupSolidity();
                return this;
            }

            @Override
            public boolean hasScoreGroupRefresh() {
                return this.instance.hasScoreGroupRefresh();
            }

            @Override
            public float getScoreGroupRefresh() {
                return this.instance.getScoreGroupRefresh();
            }

            public Builder setScoreGroupRefresh(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreGroupRefresh(value);
                return this;
            }

            public Builder clearScoreGroupRefresh() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreGroupRefresh();
                return this;
            }

            @Override
            public boolean hasScoreRate() {
                return this.instance.hasScoreRate();
            }

            @Override
            public int getScoreRate() {
                return this.instance.getScoreRate();
            }

            public Builder setScoreRate(int value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreRate(value);
                return this;
            }

            public Builder clearScoreRate() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreRate();
                return this;
            }

            @Override
            public boolean hasSleepScoreBaseline() {
                return this.instance.hasSleepScoreBaseline();
            }

            @Override
            public float getSleepScoreBaseline() {
                return this.instance.getSleepScoreBaseline();
            }

            public Builder setSleepScoreBaseline(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setSleepScoreBaseline(value);
                return this;
            }

            public Builder clearSleepScoreBaseline() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearSleepScoreBaseline();
                return this;
            }

            @Override
            public boolean hasScoreSleepTimeBaseline() {
                return this.instance.hasScoreSleepTimeBaseline();
            }

            @Override
            public float getScoreSleepTimeBaseline() {
                return this.instance.getScoreSleepTimeBaseline();
            }

            public Builder setScoreSleepTimeBaseline(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreSleepTimeBaseline(value);
                return this;
            }

            public Builder clearScoreSleepTimeBaseline() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreSleepTimeBaseline();
                return this;
            }

            @Override
            public boolean hasSleepTimeAverage() {
                return this.instance.hasSleepTimeAverage();
            }

            @Override
            public int getSleepTimeAverage() {
                return this.instance.getSleepTimeAverage();
            }

            public Builder setSleepTimeAverage(int value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setSleepTimeAverage(value);
                return this;
            }

            public Builder clearSleepTimeAverage() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearSleepTimeAverage();
                return this;
            }

            @Override
            public boolean hasScoreGroupSolidityBaseline() {
                return this.instance.hasScoreGroupSolidityBaseline();
            }

            @Override
            public float getScoreGroupSolidityBaseline() {
                return this.instance.getScoreGroupSolidityBaseline();
            }

            public Builder setScoreGroupSolidityBaseline(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreGroupSolidityBaseline(value);
                return this;
            }

            public Builder clearScoreGroupSolidityBaseline() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreGroupSolidityBaseline();
                return this;
            }

            @Override
            public boolean hasScoreTimeLongInterruptionsBaseline() {
                return this.instance.hasScoreTimeLongInterruptionsBaseline();
            }

            @Override
            public float getScoreTimeLongInterruptionsBaseline() {
                return this.instance.getScoreTimeLongInterruptionsBaseline();
            }

            public Builder setScoreTimeLongInterruptionsBaseline(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreTimeLongInterruptionsBaseline(value);
                return this;
            }

            public Builder clearScoreTimeLongInterruptionsBaseline() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreTimeLongInterruptionsBaseline();
                return this;
            }

            @Override
            public boolean hasSleepTimeLongInterruptionsAverage() {
                return this.instance.hasSleepTimeLongInterruptionsAverage();
            }

            @Override
            public int getSleepTimeLongInterruptionsAverage() {
                return this.instance.getSleepTimeLongInterruptionsAverage();
            }

            public Builder setSleepTimeLongInterruptionsAverage(int value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setSleepTimeLongInterruptionsAverage(value);
                return this;
            }

            public Builder clearSleepTimeLongInterruptionsAverage() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearSleepTimeLongInterruptionsAverage();
                return this;
            }

            @Override
            public boolean hasScoreContinuityBaseline() {
                return this.instance.hasScoreContinuityBaseline();
            }

            @Override
            public float getScoreContinuityBaseline() {
                return this.instance.getScoreContinuityBaseline();
            }

            public Builder setScoreContinuityBaseline(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreContinuityBaseline(value);
                return this;
            }

            public Builder clearScoreContinuityBaseline() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreContinuityBaseline();
                return this;
            }

            @Override
            public boolean hasSleepContinuityAverage() {
                return this.instance.hasSleepContinuityAverage();
            }

            @Override
            public float getSleepContinuityAverage() {
                return this.instance.getSleepContinuityAverage();
            }

            public Builder setSleepContinuityAverage(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setSleepContinuityAverage(value);
                return this;
            }

            public Builder clearSleepContinuityAverage() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearSleepContinuityAverage();
                return this;
            }

            @Override
            public boolean hasScoreEfficiencyBaseline() {
                return this.instance.hasScoreEfficiencyBaseline();
            }

            @Override
            public float getScoreEfficiencyBaseline() {
                return this.instance.getScoreEfficiencyBaseline();
            }

            public Builder setScoreEfficiencyBaseline(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreEfficiencyBaseline(value);
                return this;
            }

            public Builder clearScoreEfficiencyBaseline() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreEfficiencyBaseline();
                return this;
            }

            @Override
            public boolean hasSleepEfficiencyAverage() {
                return this.instance.hasSleepEfficiencyAverage();
            }

            @Override
            public float getSleepEfficiencyAverage() {
                return this.instance.getSleepEfficiencyAverage();
            }

            public Builder setSleepEfficiencyAverage(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setSleepEfficiencyAverage(value);
                return this;
            }

            public Builder clearSleepEfficiencyAverage() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearSleepEfficiencyAverage();
                return this;
            }

            @Override
            public boolean hasScoreGroupRefreshBaseline() {
                return this.instance.hasScoreGroupRefreshBaseline();
            }

            @Override
            public float getScoreGroupRefreshBaseline() {
                return this.instance.getScoreGroupRefreshBaseline();
            }

            public Builder setScoreGroupRefreshBaseline(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreGroupRefreshBaseline(value);
                return this;
            }

            public Builder clearScoreGroupRefreshBaseline() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreGroupRefreshBaseline();
                return this;
            }

            @Override
            public boolean hasScoreRemBaseline() {
                return this.instance.hasScoreRemBaseline();
            }

            @Override
            public float getScoreRemBaseline() {
                return this.instance.getScoreRemBaseline();
            }

            public Builder setScoreRemBaseline(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreRemBaseline(value);
                return this;
            }

            public Builder clearScoreRemBaseline() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreRemBaseline();
                return this;
            }

            @Override
            public boolean hasScoreRemPercentAverage() {
                return this.instance.hasScoreRemPercentAverage();
            }

            @Override
            public float getScoreRemPercentAverage() {
                return this.instance.getScoreRemPercentAverage();
            }

            public Builder setScoreRemPercentAverage(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreRemPercentAverage(value);
                return this;
            }

            public Builder clearScoreRemPercentAverage() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreRemPercentAverage();
                return this;
            }

            @Override
            public boolean hasScoreN3Baseline() {
                return this.instance.hasScoreN3Baseline();
            }

            @Override
            public float getScoreN3Baseline() {
                return this.instance.getScoreN3Baseline();
            }

            public Builder setScoreN3Baseline(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreN3Baseline(value);
                return this;
            }

            public Builder clearScoreN3Baseline() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreN3Baseline();
                return this;
            }

            @Override
            public boolean hasScoreN3PercentAverage() {
                return this.instance.hasScoreN3PercentAverage();
            }

            @Override
            public float getScoreN3PercentAverage() {
                return this.instance.getScoreN3PercentAverage();
            }

            public Builder setScoreN3PercentAverage(float value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setScoreN3PercentAverage(value);
                return this;
            }

            public Builder clearScoreN3PercentAverage() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearScoreN3PercentAverage();
                return this;
            }

            @Override
            public boolean hasSleepResultDate() {
                return this.instance.hasSleepResultDate();
            }

            @Override
            public PbDate getSleepResultDate() {
                return this.instance.getSleepResultDate();
            }

            public Builder setSleepResultDate(PbDate value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setSleepResultDate(value);
                return this;
            }

            public Builder setSleepResultDate(PbDate.Builder builderForValue) {
                copyOnWrite();
                ((PbSleepScore) this.instance).setSleepResultDate(builderForValue.build());
                return this;
            }

            public Builder mergeSleepResultDate(PbDate value) {
                copyOnWrite();
                ((PbSleepScore) this.instance).mergeSleepResultDate(value);
                return this;
            }

            public Builder clearSleepResultDate() {
                copyOnWrite();
                ((PbSleepScore) this.instance).clearSleepResultDate();
                return this;
            }
        }
    }

    public interface PbSleepScoreOrBuilder extends MessageLiteOrBuilder {
        PbSystemDateTime getCreatedTimestamp();

        PbSystemDateTime getModifiedTimestamp();

        float getScoreContinuity();

        float getScoreContinuityBaseline();

        float getScoreEfficiency();

        float getScoreEfficiencyBaseline();

        float getScoreGroupDuration();

        float getScoreGroupRefresh();

        float getScoreGroupRefreshBaseline();

        float getScoreGroupSolidity();

        float getScoreGroupSolidityBaseline();

        float getScoreN3();

        float getScoreN3Baseline();

        float getScoreN3PercentAverage();

        int getScoreRate();

        float getScoreRem();

        float getScoreRemBaseline();

        float getScoreRemPercentAverage();

        float getScoreSleepTimeBaseline();

        float getScoreSleepTimeOwnTarget();

        float getScoreSleepTimeRecommendation();

        float getScoreTimeLongInterruptions();

        float getScoreTimeLongInterruptionsBaseline();

        float getSleepContinuityAverage();

        float getSleepEfficiencyAverage();

        PbDate getSleepResultDate();

        float getSleepScore();

        float getSleepScoreBaseline();

        int getSleepTimeAverage();

        int getSleepTimeLongInterruptionsAverage();

        boolean hasCreatedTimestamp();

        boolean hasModifiedTimestamp();

        boolean hasScoreContinuity();

        boolean hasScoreContinuityBaseline();

        boolean hasScoreEfficiency();

        boolean hasScoreEfficiencyBaseline();

        boolean hasScoreGroupDuration();

        boolean hasScoreGroupRefresh();

        boolean hasScoreGroupRefreshBaseline();

        boolean hasScoreGroupSolidity();

        boolean hasScoreGroupSolidityBaseline();

        boolean hasScoreN3();

        boolean hasScoreN3Baseline();

        boolean hasScoreN3PercentAverage();

        boolean hasScoreRate();

        boolean hasScoreRem();

        boolean hasScoreRemBaseline();

        boolean hasScoreRemPercentAverage();

        boolean hasScoreSleepTimeBaseline();

        boolean hasScoreSleepTimeOwnTarget();

        boolean hasScoreSleepTimeRecommendation();

        boolean hasScoreTimeLongInterruptions();

        boolean hasScoreTimeLongInterruptionsBaseline();

        boolean hasSleepContinuityAverage();

        boolean hasSleepEfficiencyAverage();

        boolean hasSleepResultDate();

        boolean hasSleepScore();

        boolean hasSleepScoreBaseline();

        boolean hasSleepTimeAverage();

        boolean hasSleepTimeLongInterruptionsAverage();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}

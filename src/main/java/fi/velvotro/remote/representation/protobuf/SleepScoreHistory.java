package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class SleepScoreHistory {
    private SleepScoreHistory() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface PbSleepScoreHistoryOrBuilder extends MessageLiteOrBuilder {
        Types.PbSystemDateTime getLastModified();

        float getScoreContinuityValues(int i);

        int getScoreContinuityValuesCount();

        List<Float> getScoreContinuityValuesList();

        float getScoreEfficiencyValues(int i);

        int getScoreEfficiencyValuesCount();

        List<Float> getScoreEfficiencyValuesList();

        float getScoreGroupRefreshValues(int i);

        int getScoreGroupRefreshValuesCount();

        List<Float> getScoreGroupRefreshValuesList();

        float getScoreGroupSolidityValues(int i);

        int getScoreGroupSolidityValuesCount();

        List<Float> getScoreGroupSolidityValuesList();

        float getScoreTimeLongInterruptionsValues(int i);

        int getScoreTimeLongInterruptionsValuesCount();

        List<Float> getScoreTimeLongInterruptionsValuesList();

        float getSleepContinuityValues(int i);

        int getSleepContinuityValuesCount();

        List<Float> getSleepContinuityValuesList();

        float getSleepEfficiencyValues(int i);

        int getSleepEfficiencyValuesCount();

        List<Float> getSleepEfficiencyValuesList();

        int getSleepEnd48HSeconds(int i);

        int getSleepEnd48HSecondsCount();

        List<Integer> getSleepEnd48HSecondsList();

        float getSleepN3PercentValues(int i);

        int getSleepN3PercentValuesCount();

        List<Float> getSleepN3PercentValuesList();

        float getSleepRemPercentValues(int i);

        int getSleepRemPercentValuesCount();

        List<Float> getSleepRemPercentValuesList();

        float getSleepScoreN3Values(int i);

        int getSleepScoreN3ValuesCount();

        List<Float> getSleepScoreN3ValuesList();

        float getSleepScoreOwnTargetValues(int i);

        int getSleepScoreOwnTargetValuesCount();

        List<Float> getSleepScoreOwnTargetValuesList();

        float getSleepScoreRecommendedTargetValues(int i);

        int getSleepScoreRecommendedTargetValuesCount();

        List<Float> getSleepScoreRecommendedTargetValuesList();

        float getSleepScoreRemValues(int i);

        int getSleepScoreRemValuesCount();

        List<Float> getSleepScoreRemValuesList();

        float getSleepScoreValues(int i);

        int getSleepScoreValuesCount();

        List<Float> getSleepScoreValuesList();

        int getSleepStart48HSeconds(int i);

        int getSleepStart48HSecondsCount();

        List<Integer> getSleepStart48HSecondsList();

        int getSleepTimeLongInterruptionsValues(int i);

        int getSleepTimeLongInterruptionsValuesCount();

        List<Integer> getSleepTimeLongInterruptionsValuesList();

        int getSleepTimeSecondsValues(int i);

        int getSleepTimeSecondsValuesCount();

        List<Integer> getSleepTimeSecondsValuesList();

        boolean hasLastModified();
    }

    public static final class PbSleepScoreHistory extends GeneratedMessageLite<PbSleepScoreHistory, PbSleepScoreHistory.Builder> implements PbSleepScoreHistoryOrBuilder {
        private static final PbSleepScoreHistory DEFAULT_INSTANCE = new PbSleepScoreHistory();
        public static final int LAST_MODIFIED_FIELD_NUMBER = 1;
        private static volatile Parser<PbSleepScoreHistory> PARSER = null;
        public static final int SCORE_CONTINUITY_VALUES_FIELD_NUMBER = 7;
        public static final int SCORE_EFFICIENCY_VALUES_FIELD_NUMBER = 8;
        public static final int SCORE_GROUP_REFRESH_VALUES_FIELD_NUMBER = 9;
        public static final int SCORE_GROUP_SOLIDITY_VALUES_FIELD_NUMBER = 5;
        public static final int SCORE_TIME_LONG_INTERRUPTIONS_VALUES_FIELD_NUMBER = 6;
        public static final int SLEEP_CONTINUITY_VALUES_FIELD_NUMBER = 14;
        public static final int SLEEP_EFFICIENCY_VALUES_FIELD_NUMBER = 15;
        public static final int SLEEP_END_48H_SECONDS_FIELD_NUMBER = 19;
        public static final int SLEEP_N3_PERCENT_VALUES_FIELD_NUMBER = 17;
        public static final int SLEEP_REM_PERCENT_VALUES_FIELD_NUMBER = 16;
        public static final int SLEEP_SCORE_N3_VALUES_FIELD_NUMBER = 11;
        public static final int SLEEP_SCORE_OWN_TARGET_VALUES_FIELD_NUMBER = 3;
        public static final int SLEEP_SCORE_RECOMMENDED_TARGET_VALUES_FIELD_NUMBER = 4;
        public static final int SLEEP_SCORE_REM_VALUES_FIELD_NUMBER = 10;
        public static final int SLEEP_SCORE_VALUES_FIELD_NUMBER = 2;
        public static final int SLEEP_START_48H_SECONDS_FIELD_NUMBER = 18;
        public static final int SLEEP_TIME_LONG_INTERRUPTIONS_VALUES_FIELD_NUMBER = 13;
        public static final int SLEEP_TIME_SECONDS_VALUES_FIELD_NUMBER = 12;
        private int bitField0_;
        private Types.PbSystemDateTime lastModified_;
        private byte memoizedIsInitialized = (byte) 2;
        private Internal.FloatList sleepScoreValues_ = emptyFloatList();
        private Internal.FloatList sleepScoreOwnTargetValues_ = emptyFloatList();
        private Internal.FloatList sleepScoreRecommendedTargetValues_ = emptyFloatList();
        private Internal.FloatList scoreGroupSolidityValues_ = emptyFloatList();
        private Internal.FloatList scoreTimeLongInterruptionsValues_ = emptyFloatList();
        private Internal.FloatList scoreContinuityValues_ = emptyFloatList();
        private Internal.FloatList scoreEfficiencyValues_ = emptyFloatList();
        private Internal.FloatList scoreGroupRefreshValues_ = emptyFloatList();
        private Internal.FloatList sleepScoreRemValues_ = emptyFloatList();
        private Internal.FloatList sleepScoreN3Values_ = emptyFloatList();
        private Internal.IntList sleepTimeSecondsValues_ = emptyIntList();
        private Internal.IntList sleepTimeLongInterruptionsValues_ = emptyIntList();
        private Internal.FloatList sleepContinuityValues_ = emptyFloatList();
        private Internal.FloatList sleepEfficiencyValues_ = emptyFloatList();
        private Internal.FloatList sleepRemPercentValues_ = emptyFloatList();
        private Internal.FloatList sleepN3PercentValues_ = emptyFloatList();
        private Internal.IntList sleepStart48HSeconds_ = emptyIntList();
        private Internal.IntList sleepEnd48HSeconds_ = emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(PbSleepScoreHistory.class, DEFAULT_INSTANCE);
        }

        private PbSleepScoreHistory() {
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            int i = 1;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbSleepScoreHistory();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\0\u0001\u0001\u0013\u0013\0\u0012\u0001\u0001\u1409\0\u0002\u0013\u0003\u0013\u0004\u0013\u0005\u0013\u0006\u0013\u0007\u0013\b\u0013\t\u0013\n\u0013\u000b\u0013\f\u0016\r\u0016\u000e\u0013\u000f\u0013\u0010\u0013\u0011\u0013\u0012\u0016\u0013\u0016", new Object[]{"bitField0_", "lastModified_", "sleepScoreValues_", "sleepScoreOwnTargetValues_", "sleepScoreRecommendedTargetValues_", "scoreGroupSolidityValues_", "scoreTimeLongInterruptionsValues_", "scoreContinuityValues_", "scoreEfficiencyValues_", "scoreGroupRefreshValues_", "sleepScoreRemValues_", "sleepScoreN3Values_", "sleepTimeSecondsValues_", "sleepTimeLongInterruptionsValues_", "sleepContinuityValues_", "sleepEfficiencyValues_", "sleepRemPercentValues_", "sleepN3PercentValues_", "sleepStart48HSeconds_", "sleepEnd48HSeconds_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbSleepScoreHistory> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbSleepScoreHistory.class) {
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
                    if (arg0 == null) {
                        i = 0;
                    }
                    this.memoizedIsInitialized = (byte) i;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public boolean hasLastModified() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public Types.PbSystemDateTime getLastModified() {
            Types.PbSystemDateTime pbSystemDateTime = this.lastModified_;
            return pbSystemDateTime == null ? Types.PbSystemDateTime.getDefaultInstance() : pbSystemDateTime;
        }

        private void setLastModified(Types.PbSystemDateTime pbSystemDateTime) {
            pbSystemDateTime.getClass();
            this.lastModified_ = pbSystemDateTime;
            this.bitField0_ |= 1;
        }

        private void mergeLastModified(Types.PbSystemDateTime pbSystemDateTime) {
            pbSystemDateTime.getClass();
            Types.PbSystemDateTime pbSystemDateTime2 = this.lastModified_;
            if (pbSystemDateTime2 == null || pbSystemDateTime2 == Types.PbSystemDateTime.getDefaultInstance()) {
                this.lastModified_ = pbSystemDateTime;
            } else {
                this.lastModified_ = Types.PbSystemDateTime.newBuilder(this.lastModified_).mergeFrom(pbSystemDateTime).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearLastModified() {
            this.lastModified_ = null;
            this.bitField0_ &= -2;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getSleepScoreValuesList() {
            return this.sleepScoreValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepScoreValuesCount() {
            return this.sleepScoreValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getSleepScoreValues(int i) {
            return this.sleepScoreValues_.getFloat(i);
        }

        private void ensureSleepScoreValuesIsMutable() {
            Internal.FloatList floatList = this.sleepScoreValues_;
            if (!floatList.isModifiable()) {
                this.sleepScoreValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setSleepScoreValues(int i, float f) {
            ensureSleepScoreValuesIsMutable();
            this.sleepScoreValues_.setFloat(i, f);
        }

        private void addSleepScoreValues(float f) {
            ensureSleepScoreValuesIsMutable();
            this.sleepScoreValues_.addFloat(f);
        }

        private void addAllSleepScoreValues(Iterable<? extends Float> iterable) {
            ensureSleepScoreValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepScoreValues_);
        }

        private void clearSleepScoreValues() {
            this.sleepScoreValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getSleepScoreOwnTargetValuesList() {
            return this.sleepScoreOwnTargetValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepScoreOwnTargetValuesCount() {
            return this.sleepScoreOwnTargetValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getSleepScoreOwnTargetValues(int i) {
            return this.sleepScoreOwnTargetValues_.getFloat(i);
        }

        private void ensureSleepScoreOwnTargetValuesIsMutable() {
            Internal.FloatList floatList = this.sleepScoreOwnTargetValues_;
            if (!floatList.isModifiable()) {
                this.sleepScoreOwnTargetValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setSleepScoreOwnTargetValues(int i, float f) {
            ensureSleepScoreOwnTargetValuesIsMutable();
            this.sleepScoreOwnTargetValues_.setFloat(i, f);
        }

        private void addSleepScoreOwnTargetValues(float f) {
            ensureSleepScoreOwnTargetValuesIsMutable();
            this.sleepScoreOwnTargetValues_.addFloat(f);
        }

        private void addAllSleepScoreOwnTargetValues(Iterable<? extends Float> iterable) {
            ensureSleepScoreOwnTargetValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepScoreOwnTargetValues_);
        }

        private void clearSleepScoreOwnTargetValues() {
            this.sleepScoreOwnTargetValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getSleepScoreRecommendedTargetValuesList() {
            return this.sleepScoreRecommendedTargetValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepScoreRecommendedTargetValuesCount() {
            return this.sleepScoreRecommendedTargetValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getSleepScoreRecommendedTargetValues(int i) {
            return this.sleepScoreRecommendedTargetValues_.getFloat(i);
        }

        private void ensureSleepScoreRecommendedTargetValuesIsMutable() {
            Internal.FloatList floatList = this.sleepScoreRecommendedTargetValues_;
            if (!floatList.isModifiable()) {
                this.sleepScoreRecommendedTargetValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setSleepScoreRecommendedTargetValues(int i, float f) {
            ensureSleepScoreRecommendedTargetValuesIsMutable();
            this.sleepScoreRecommendedTargetValues_.setFloat(i, f);
        }

        private void addSleepScoreRecommendedTargetValues(float f) {
            ensureSleepScoreRecommendedTargetValuesIsMutable();
            this.sleepScoreRecommendedTargetValues_.addFloat(f);
        }

        private void addAllSleepScoreRecommendedTargetValues(Iterable<? extends Float> iterable) {
            ensureSleepScoreRecommendedTargetValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepScoreRecommendedTargetValues_);
        }

        private void clearSleepScoreRecommendedTargetValues() {
            this.sleepScoreRecommendedTargetValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getScoreGroupSolidityValuesList() {
            return this.scoreGroupSolidityValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getScoreGroupSolidityValuesCount() {
            return this.scoreGroupSolidityValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getScoreGroupSolidityValues(int i) {
            return this.scoreGroupSolidityValues_.getFloat(i);
        }

        private void ensureScoreGroupSolidityValuesIsMutable() {
            Internal.FloatList floatList = this.scoreGroupSolidityValues_;
            if (!floatList.isModifiable()) {
                this.scoreGroupSolidityValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setScoreGroupSolidityValues(int i, float f) {
            ensureScoreGroupSolidityValuesIsMutable();
            this.scoreGroupSolidityValues_.setFloat(i, f);
        }

        private void addScoreGroupSolidityValues(float f) {
            ensureScoreGroupSolidityValuesIsMutable();
            this.scoreGroupSolidityValues_.addFloat(f);
        }

        private void addAllScoreGroupSolidityValues(Iterable<? extends Float> iterable) {
            ensureScoreGroupSolidityValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.scoreGroupSolidityValues_);
        }

        private void clearScoreGroupSolidityValues() {
            this.scoreGroupSolidityValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getScoreTimeLongInterruptionsValuesList() {
            return this.scoreTimeLongInterruptionsValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getScoreTimeLongInterruptionsValuesCount() {
            return this.scoreTimeLongInterruptionsValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getScoreTimeLongInterruptionsValues(int i) {
            return this.scoreTimeLongInterruptionsValues_.getFloat(i);
        }

        private void ensureScoreTimeLongInterruptionsValuesIsMutable() {
            Internal.FloatList floatList = this.scoreTimeLongInterruptionsValues_;
            if (!floatList.isModifiable()) {
                this.scoreTimeLongInterruptionsValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setScoreTimeLongInterruptionsValues(int i, float f) {
            ensureScoreTimeLongInterruptionsValuesIsMutable();
            this.scoreTimeLongInterruptionsValues_.setFloat(i, f);
        }

        private void addScoreTimeLongInterruptionsValues(float f) {
            ensureScoreTimeLongInterruptionsValuesIsMutable();
            this.scoreTimeLongInterruptionsValues_.addFloat(f);
        }

        private void addAllScoreTimeLongInterruptionsValues(Iterable<? extends Float> iterable) {
            ensureScoreTimeLongInterruptionsValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.scoreTimeLongInterruptionsValues_);
        }

        private void clearScoreTimeLongInterruptionsValues() {
            this.scoreTimeLongInterruptionsValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getScoreContinuityValuesList() {
            return this.scoreContinuityValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getScoreContinuityValuesCount() {
            return this.scoreContinuityValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getScoreContinuityValues(int i) {
            return this.scoreContinuityValues_.getFloat(i);
        }

        private void ensureScoreContinuityValuesIsMutable() {
            Internal.FloatList floatList = this.scoreContinuityValues_;
            if (!floatList.isModifiable()) {
                this.scoreContinuityValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setScoreContinuityValues(int i, float f) {
            ensureScoreContinuityValuesIsMutable();
            this.scoreContinuityValues_.setFloat(i, f);
        }

        private void addScoreContinuityValues(float f) {
            ensureScoreContinuityValuesIsMutable();
            this.scoreContinuityValues_.addFloat(f);
        }

        private void addAllScoreContinuityValues(Iterable<? extends Float> iterable) {
            ensureScoreContinuityValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.scoreContinuityValues_);
        }

        private void clearScoreContinuityValues() {
            this.scoreContinuityValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getScoreEfficiencyValuesList() {
            return this.scoreEfficiencyValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getScoreEfficiencyValuesCount() {
            return this.scoreEfficiencyValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getScoreEfficiencyValues(int i) {
            return this.scoreEfficiencyValues_.getFloat(i);
        }

        private void ensureScoreEfficiencyValuesIsMutable() {
            Internal.FloatList floatList = this.scoreEfficiencyValues_;
            if (!floatList.isModifiable()) {
                this.scoreEfficiencyValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setScoreEfficiencyValues(int i, float f) {
            ensureScoreEfficiencyValuesIsMutable();
            this.scoreEfficiencyValues_.setFloat(i, f);
        }

        private void addScoreEfficiencyValues(float f) {
            ensureScoreEfficiencyValuesIsMutable();
            this.scoreEfficiencyValues_.addFloat(f);
        }

        private void addAllScoreEfficiencyValues(Iterable<? extends Float> iterable) {
            ensureScoreEfficiencyValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.scoreEfficiencyValues_);
        }

        private void clearScoreEfficiencyValues() {
            this.scoreEfficiencyValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getScoreGroupRefreshValuesList() {
            return this.scoreGroupRefreshValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getScoreGroupRefreshValuesCount() {
            return this.scoreGroupRefreshValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getScoreGroupRefreshValues(int i) {
            return this.scoreGroupRefreshValues_.getFloat(i);
        }

        private void ensureScoreGroupRefreshValuesIsMutable() {
            Internal.FloatList floatList = this.scoreGroupRefreshValues_;
            if (!floatList.isModifiable()) {
                this.scoreGroupRefreshValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setScoreGroupRefreshValues(int i, float f) {
            ensureScoreGroupRefreshValuesIsMutable();
            this.scoreGroupRefreshValues_.setFloat(i, f);
        }

        private void addScoreGroupRefreshValues(float f) {
            ensureScoreGroupRefreshValuesIsMutable();
            this.scoreGroupRefreshValues_.addFloat(f);
        }

        private void addAllScoreGroupRefreshValues(Iterable<? extends Float> iterable) {
            ensureScoreGroupRefreshValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.scoreGroupRefreshValues_);
        }

        private void clearScoreGroupRefreshValues() {
            this.scoreGroupRefreshValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getSleepScoreRemValuesList() {
            return this.sleepScoreRemValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepScoreRemValuesCount() {
            return this.sleepScoreRemValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getSleepScoreRemValues(int i) {
            return this.sleepScoreRemValues_.getFloat(i);
        }

        private void ensureSleepScoreRemValuesIsMutable() {
            Internal.FloatList floatList = this.sleepScoreRemValues_;
            if (!floatList.isModifiable()) {
                this.sleepScoreRemValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setSleepScoreRemValues(int i, float f) {
            ensureSleepScoreRemValuesIsMutable();
            this.sleepScoreRemValues_.setFloat(i, f);
        }

        private void addSleepScoreRemValues(float f) {
            ensureSleepScoreRemValuesIsMutable();
            this.sleepScoreRemValues_.addFloat(f);
        }

        private void addAllSleepScoreRemValues(Iterable<? extends Float> iterable) {
            ensureSleepScoreRemValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepScoreRemValues_);
        }

        private void clearSleepScoreRemValues() {
            this.sleepScoreRemValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getSleepScoreN3ValuesList() {
            return this.sleepScoreN3Values_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepScoreN3ValuesCount() {
            return this.sleepScoreN3Values_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getSleepScoreN3Values(int i) {
            return this.sleepScoreN3Values_.getFloat(i);
        }

        private void ensureSleepScoreN3ValuesIsMutable() {
            Internal.FloatList floatList = this.sleepScoreN3Values_;
            if (!floatList.isModifiable()) {
                this.sleepScoreN3Values_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setSleepScoreN3Values(int i, float f) {
            ensureSleepScoreN3ValuesIsMutable();
            this.sleepScoreN3Values_.setFloat(i, f);
        }

        private void addSleepScoreN3Values(float f) {
            ensureSleepScoreN3ValuesIsMutable();
            this.sleepScoreN3Values_.addFloat(f);
        }

        private void addAllSleepScoreN3Values(Iterable<? extends Float> iterable) {
            ensureSleepScoreN3ValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepScoreN3Values_);
        }

        private void clearSleepScoreN3Values() {
            this.sleepScoreN3Values_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Integer> getSleepTimeSecondsValuesList() {
            return this.sleepTimeSecondsValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepTimeSecondsValuesCount() {
            return this.sleepTimeSecondsValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepTimeSecondsValues(int i) {
            return this.sleepTimeSecondsValues_.getInt(i);
        }

        private void ensureSleepTimeSecondsValuesIsMutable() {
            Internal.IntList intList = this.sleepTimeSecondsValues_;
            if (!intList.isModifiable()) {
                this.sleepTimeSecondsValues_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        private void setSleepTimeSecondsValues(int index, int value) {
            ensureSleepTimeSecondsValuesIsMutable();
            this.sleepTimeSecondsValues_.setInt(index, value);
        }

        private void addSleepTimeSecondsValues(int i) {
            ensureSleepTimeSecondsValuesIsMutable();
            this.sleepTimeSecondsValues_.addInt(i);
        }

        private void addAllSleepTimeSecondsValues(Iterable<? extends Integer> iterable) {
            ensureSleepTimeSecondsValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepTimeSecondsValues_);
        }

        private void clearSleepTimeSecondsValues() {
            this.sleepTimeSecondsValues_ = GeneratedMessageLite.emptyIntList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Integer> getSleepTimeLongInterruptionsValuesList() {
            return this.sleepTimeLongInterruptionsValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepTimeLongInterruptionsValuesCount() {
            return this.sleepTimeLongInterruptionsValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepTimeLongInterruptionsValues(int i) {
            return this.sleepTimeLongInterruptionsValues_.getInt(i);
        }

        private void ensureSleepTimeLongInterruptionsValuesIsMutable() {
            Internal.IntList intList = this.sleepTimeLongInterruptionsValues_;
            if (!intList.isModifiable()) {
                this.sleepTimeLongInterruptionsValues_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        private void setSleepTimeLongInterruptionsValues(int index, int value) {
            ensureSleepTimeLongInterruptionsValuesIsMutable();
            this.sleepTimeLongInterruptionsValues_.setInt(index, value);
        }

        private void addSleepTimeLongInterruptionsValues(int i) {
            ensureSleepTimeLongInterruptionsValuesIsMutable();
            this.sleepTimeLongInterruptionsValues_.addInt(i);
        }

        private void addAllSleepTimeLongInterruptionsValues(Iterable<? extends Integer> iterable) {
            ensureSleepTimeLongInterruptionsValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepTimeLongInterruptionsValues_);
        }

        private void clearSleepTimeLongInterruptionsValues() {
            this.sleepTimeLongInterruptionsValues_ = GeneratedMessageLite.emptyIntList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getSleepContinuityValuesList() {
            return this.sleepContinuityValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepContinuityValuesCount() {
            return this.sleepContinuityValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getSleepContinuityValues(int i) {
            return this.sleepContinuityValues_.getFloat(i);
        }

        private void ensureSleepContinuityValuesIsMutable() {
            Internal.FloatList floatList = this.sleepContinuityValues_;
            if (!floatList.isModifiable()) {
                this.sleepContinuityValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setSleepContinuityValues(int i, float f) {
            ensureSleepContinuityValuesIsMutable();
            this.sleepContinuityValues_.setFloat(i, f);
        }

        private void addSleepContinuityValues(float f) {
            ensureSleepContinuityValuesIsMutable();
            this.sleepContinuityValues_.addFloat(f);
        }

        private void addAllSleepContinuityValues(Iterable<? extends Float> iterable) {
            ensureSleepContinuityValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepContinuityValues_);
        }

        private void clearSleepContinuityValues() {
            this.sleepContinuityValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getSleepEfficiencyValuesList() {
            return this.sleepEfficiencyValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepEfficiencyValuesCount() {
            return this.sleepEfficiencyValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getSleepEfficiencyValues(int i) {
            return this.sleepEfficiencyValues_.getFloat(i);
        }

        private void ensureSleepEfficiencyValuesIsMutable() {
            Internal.FloatList floatList = this.sleepEfficiencyValues_;
            if (!floatList.isModifiable()) {
                this.sleepEfficiencyValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setSleepEfficiencyValues(int i, float f) {
            ensureSleepEfficiencyValuesIsMutable();
            this.sleepEfficiencyValues_.setFloat(i, f);
        }

        private void addSleepEfficiencyValues(float f) {
            ensureSleepEfficiencyValuesIsMutable();
            this.sleepEfficiencyValues_.addFloat(f);
        }

        private void addAllSleepEfficiencyValues(Iterable<? extends Float> iterable) {
            ensureSleepEfficiencyValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepEfficiencyValues_);
        }

        private void clearSleepEfficiencyValues() {
            this.sleepEfficiencyValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getSleepRemPercentValuesList() {
            return this.sleepRemPercentValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepRemPercentValuesCount() {
            return this.sleepRemPercentValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getSleepRemPercentValues(int i) {
            return this.sleepRemPercentValues_.getFloat(i);
        }

        private void ensureSleepRemPercentValuesIsMutable() {
            Internal.FloatList floatList = this.sleepRemPercentValues_;
            if (!floatList.isModifiable()) {
                this.sleepRemPercentValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setSleepRemPercentValues(int i, float f) {
            ensureSleepRemPercentValuesIsMutable();
            this.sleepRemPercentValues_.setFloat(i, f);
        }

        private void addSleepRemPercentValues(float f) {
            ensureSleepRemPercentValuesIsMutable();
            this.sleepRemPercentValues_.addFloat(f);
        }

        private void addAllSleepRemPercentValues(Iterable<? extends Float> iterable) {
            ensureSleepRemPercentValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepRemPercentValues_);
        }

        private void clearSleepRemPercentValues() {
            this.sleepRemPercentValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Float> getSleepN3PercentValuesList() {
            return this.sleepN3PercentValues_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepN3PercentValuesCount() {
            return this.sleepN3PercentValues_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public float getSleepN3PercentValues(int i) {
            return this.sleepN3PercentValues_.getFloat(i);
        }

        private void ensureSleepN3PercentValuesIsMutable() {
            Internal.FloatList floatList = this.sleepN3PercentValues_;
            if (!floatList.isModifiable()) {
                this.sleepN3PercentValues_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setSleepN3PercentValues(int i, float f) {
            ensureSleepN3PercentValuesIsMutable();
            this.sleepN3PercentValues_.setFloat(i, f);
        }

        private void addSleepN3PercentValues(float f) {
            ensureSleepN3PercentValuesIsMutable();
            this.sleepN3PercentValues_.addFloat(f);
        }

        private void addAllSleepN3PercentValues(Iterable<? extends Float> iterable) {
            ensureSleepN3PercentValuesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepN3PercentValues_);
        }

        private void clearSleepN3PercentValues() {
            this.sleepN3PercentValues_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Integer> getSleepStart48HSecondsList() {
            return this.sleepStart48HSeconds_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepStart48HSecondsCount() {
            return this.sleepStart48HSeconds_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepStart48HSeconds(int i) {
            return this.sleepStart48HSeconds_.getInt(i);
        }

        private void ensureSleepStart48HSecondsIsMutable() {
            Internal.IntList intList = this.sleepStart48HSeconds_;
            if (!intList.isModifiable()) {
                this.sleepStart48HSeconds_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        private void setSleepStart48HSeconds(int index, int value) {
            ensureSleepStart48HSecondsIsMutable();
            this.sleepStart48HSeconds_.setInt(index, value);
        }

        private void addSleepStart48HSeconds(int i) {
            ensureSleepStart48HSecondsIsMutable();
            this.sleepStart48HSeconds_.addInt(i);
        }

        private void addAllSleepStart48HSeconds(Iterable<? extends Integer> iterable) {
            ensureSleepStart48HSecondsIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepStart48HSeconds_);
        }

        private void clearSleepStart48HSeconds() {
            this.sleepStart48HSeconds_ = GeneratedMessageLite.emptyIntList();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public List<Integer> getSleepEnd48HSecondsList() {
            return this.sleepEnd48HSeconds_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepEnd48HSecondsCount() {
            return this.sleepEnd48HSeconds_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
        public int getSleepEnd48HSeconds(int i) {
            return this.sleepEnd48HSeconds_.getInt(i);
        }

        private void ensureSleepEnd48HSecondsIsMutable() {
            Internal.IntList intList = this.sleepEnd48HSeconds_;
            if (!intList.isModifiable()) {
                this.sleepEnd48HSeconds_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        private void setSleepEnd48HSeconds(int index, int value) {
            ensureSleepEnd48HSecondsIsMutable();
            this.sleepEnd48HSeconds_.setInt(index, value);
        }

        private void addSleepEnd48HSeconds(int i) {
            ensureSleepEnd48HSecondsIsMutable();
            this.sleepEnd48HSeconds_.addInt(i);
        }

        private void addAllSleepEnd48HSeconds(Iterable<? extends Integer> iterable) {
            ensureSleepEnd48HSecondsIsMutable();
            AbstractMessageLite.addAll(iterable, this.sleepEnd48HSeconds_);
        }

        private void clearSleepEnd48HSeconds() {
            this.sleepEnd48HSeconds_ = GeneratedMessageLite.emptyIntList();
        }

        public static PbSleepScoreHistory parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (PbSleepScoreHistory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PbSleepScoreHistory parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbSleepScoreHistory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PbSleepScoreHistory parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (PbSleepScoreHistory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PbSleepScoreHistory parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbSleepScoreHistory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbSleepScoreHistory parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (PbSleepScoreHistory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PbSleepScoreHistory parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbSleepScoreHistory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static PbSleepScoreHistory parseFrom(InputStream inputStream) throws IOException {
            return (PbSleepScoreHistory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbSleepScoreHistory parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbSleepScoreHistory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbSleepScoreHistory parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PbSleepScoreHistory) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbSleepScoreHistory parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbSleepScoreHistory) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbSleepScoreHistory parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PbSleepScoreHistory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbSleepScoreHistory parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbSleepScoreHistory) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbSleepScoreHistory pbSleepScoreHistory) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(pbSleepScoreHistory);
        }

        public static PbSleepScoreHistory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbSleepScoreHistory> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbSleepScoreHistory, Builder> implements PbSleepScoreHistoryOrBuilder {
            private Builder() {
                super(PbSleepScoreHistory.DEFAULT_INSTANCE);
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public boolean hasLastModified() {
                return ((PbSleepScoreHistory) this.instance).hasLastModified();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public Types.PbSystemDateTime getLastModified() {
                return ((PbSleepScoreHistory) this.instance).getLastModified();
            }

            public Builder setLastModified(Types.PbSystemDateTime pbSystemDateTime) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setLastModified(pbSystemDateTime);
                return this;
            }

            public Builder setLastModified(Types.PbSystemDateTime.Builder builder) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setLastModified(builder.build());
                return this;
            }

            public Builder mergeLastModified(Types.PbSystemDateTime pbSystemDateTime) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).mergeLastModified(pbSystemDateTime);
                return this;
            }

            public Builder clearLastModified() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearLastModified();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getSleepScoreValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepScoreValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepScoreValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepScoreValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getSleepScoreValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepScoreValues(i);
            }

            public Builder setSleepScoreValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepScoreValues(i, f);
                return this;
            }

            public Builder addSleepScoreValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepScoreValues(f);
                return this;
            }

            public Builder addAllSleepScoreValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepScoreValues(iterable);
                return this;
            }

            public Builder clearSleepScoreValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepScoreValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getSleepScoreOwnTargetValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepScoreOwnTargetValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepScoreOwnTargetValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepScoreOwnTargetValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getSleepScoreOwnTargetValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepScoreOwnTargetValues(i);
            }

            public Builder setSleepScoreOwnTargetValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepScoreOwnTargetValues(i, f);
                return this;
            }

            public Builder addSleepScoreOwnTargetValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepScoreOwnTargetValues(f);
                return this;
            }

            public Builder addAllSleepScoreOwnTargetValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepScoreOwnTargetValues(iterable);
                return this;
            }

            public Builder clearSleepScoreOwnTargetValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepScoreOwnTargetValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getSleepScoreRecommendedTargetValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepScoreRecommendedTargetValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepScoreRecommendedTargetValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepScoreRecommendedTargetValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getSleepScoreRecommendedTargetValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepScoreRecommendedTargetValues(i);
            }

            public Builder setSleepScoreRecommendedTargetValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepScoreRecommendedTargetValues(i, f);
                return this;
            }

            public Builder addSleepScoreRecommendedTargetValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepScoreRecommendedTargetValues(f);
                return this;
            }

            public Builder addAllSleepScoreRecommendedTargetValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepScoreRecommendedTargetValues(iterable);
                return this;
            }

            public Builder clearSleepScoreRecommendedTargetValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepScoreRecommendedTargetValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getScoreGroupSolidityValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getScoreGroupSolidityValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getScoreGroupSolidityValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getScoreGroupSolidityValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getScoreGroupSolidityValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getScoreGroupSolidityValues(i);
            }

            public Builder setScoreGroupSolidityValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setScoreGroupSolidityValues(i, f);
                return this;
            }

            public Builder addScoreGroupSolidityValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addScoreGroupSolidityValues(f);
                return this;
            }

            public Builder addAllScoreGroupSolidityValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllScoreGroupSolidityValues(iterable);
                return this;
            }

            public Builder clearScoreGroupSolidityValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearScoreGroupSolidityValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getScoreTimeLongInterruptionsValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getScoreTimeLongInterruptionsValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getScoreTimeLongInterruptionsValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getScoreTimeLongInterruptionsValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getScoreTimeLongInterruptionsValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getScoreTimeLongInterruptionsValues(i);
            }

            public Builder setScoreTimeLongInterruptionsValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setScoreTimeLongInterruptionsValues(i, f);
                return this;
            }

            public Builder addScoreTimeLongInterruptionsValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addScoreTimeLongInterruptionsValues(f);
                return this;
            }

            public Builder addAllScoreTimeLongInterruptionsValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllScoreTimeLongInterruptionsValues(iterable);
                return this;
            }

            public Builder clearScoreTimeLongInterruptionsValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearScoreTimeLongInterruptionsValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getScoreContinuityValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getScoreContinuityValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getScoreContinuityValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getScoreContinuityValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getScoreContinuityValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getScoreContinuityValues(i);
            }

            public Builder setScoreContinuityValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setScoreContinuityValues(i, f);
                return this;
            }

            public Builder addScoreContinuityValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addScoreContinuityValues(f);
                return this;
            }

            public Builder addAllScoreContinuityValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllScoreContinuityValues(iterable);
                return this;
            }

            public Builder clearScoreContinuityValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearScoreContinuityValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getScoreEfficiencyValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getScoreEfficiencyValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getScoreEfficiencyValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getScoreEfficiencyValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getScoreEfficiencyValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getScoreEfficiencyValues(i);
            }

            public Builder setScoreEfficiencyValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setScoreEfficiencyValues(i, f);
                return this;
            }

            public Builder addScoreEfficiencyValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addScoreEfficiencyValues(f);
                return this;
            }

            public Builder addAllScoreEfficiencyValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllScoreEfficiencyValues(iterable);
                return this;
            }

            public Builder clearScoreEfficiencyValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearScoreEfficiencyValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getScoreGroupRefreshValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getScoreGroupRefreshValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getScoreGroupRefreshValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getScoreGroupRefreshValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getScoreGroupRefreshValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getScoreGroupRefreshValues(i);
            }

            public Builder setScoreGroupRefreshValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setScoreGroupRefreshValues(i, f);
                return this;
            }

            public Builder addScoreGroupRefreshValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addScoreGroupRefreshValues(f);
                return this;
            }

            public Builder addAllScoreGroupRefreshValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllScoreGroupRefreshValues(iterable);
                return this;
            }

            public Builder clearScoreGroupRefreshValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearScoreGroupRefreshValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getSleepScoreRemValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepScoreRemValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepScoreRemValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepScoreRemValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getSleepScoreRemValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepScoreRemValues(i);
            }

            public Builder setSleepScoreRemValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepScoreRemValues(i, f);
                return this;
            }

            public Builder addSleepScoreRemValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepScoreRemValues(f);
                return this;
            }

            public Builder addAllSleepScoreRemValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepScoreRemValues(iterable);
                return this;
            }

            public Builder clearSleepScoreRemValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepScoreRemValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getSleepScoreN3ValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepScoreN3ValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepScoreN3ValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepScoreN3ValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getSleepScoreN3Values(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepScoreN3Values(i);
            }

            public Builder setSleepScoreN3Values(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepScoreN3Values(i, f);
                return this;
            }

            public Builder addSleepScoreN3Values(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepScoreN3Values(f);
                return this;
            }

            public Builder addAllSleepScoreN3Values(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepScoreN3Values(iterable);
                return this;
            }

            public Builder clearSleepScoreN3Values() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepScoreN3Values();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Integer> getSleepTimeSecondsValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepTimeSecondsValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepTimeSecondsValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepTimeSecondsValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepTimeSecondsValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepTimeSecondsValues(i);
            }

            public Builder setSleepTimeSecondsValues(int index, int value) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepTimeSecondsValues(index, value);
                return this;
            }

            public Builder addSleepTimeSecondsValues(int i) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepTimeSecondsValues(i);
                return this;
            }

            public Builder addAllSleepTimeSecondsValues(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepTimeSecondsValues(iterable);
                return this;
            }

            public Builder clearSleepTimeSecondsValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepTimeSecondsValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Integer> getSleepTimeLongInterruptionsValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepTimeLongInterruptionsValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepTimeLongInterruptionsValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepTimeLongInterruptionsValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepTimeLongInterruptionsValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepTimeLongInterruptionsValues(i);
            }

            public Builder setSleepTimeLongInterruptionsValues(int index, int value) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepTimeLongInterruptionsValues(index, value);
                return this;
            }

            public Builder addSleepTimeLongInterruptionsValues(int i) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepTimeLongInterruptionsValues(i);
                return this;
            }

            public Builder addAllSleepTimeLongInterruptionsValues(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepTimeLongInterruptionsValues(iterable);
                return this;
            }

            public Builder clearSleepTimeLongInterruptionsValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepTimeLongInterruptionsValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getSleepContinuityValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepContinuityValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepContinuityValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepContinuityValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getSleepContinuityValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepContinuityValues(i);
            }

            public Builder setSleepContinuityValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepContinuityValues(i, f);
                return this;
            }

            public Builder addSleepContinuityValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepContinuityValues(f);
                return this;
            }

            public Builder addAllSleepContinuityValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepContinuityValues(iterable);
                return this;
            }

            public Builder clearSleepContinuityValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepContinuityValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getSleepEfficiencyValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepEfficiencyValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepEfficiencyValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepEfficiencyValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getSleepEfficiencyValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepEfficiencyValues(i);
            }

            public Builder setSleepEfficiencyValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepEfficiencyValues(i, f);
                return this;
            }

            public Builder addSleepEfficiencyValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepEfficiencyValues(f);
                return this;
            }

            public Builder addAllSleepEfficiencyValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepEfficiencyValues(iterable);
                return this;
            }

            public Builder clearSleepEfficiencyValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepEfficiencyValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getSleepRemPercentValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepRemPercentValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepRemPercentValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepRemPercentValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getSleepRemPercentValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepRemPercentValues(i);
            }

            public Builder setSleepRemPercentValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepRemPercentValues(i, f);
                return this;
            }

            public Builder addSleepRemPercentValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepRemPercentValues(f);
                return this;
            }

            public Builder addAllSleepRemPercentValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepRemPercentValues(iterable);
                return this;
            }

            public Builder clearSleepRemPercentValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepRemPercentValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Float> getSleepN3PercentValuesList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepN3PercentValuesList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepN3PercentValuesCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepN3PercentValuesCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public float getSleepN3PercentValues(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepN3PercentValues(i);
            }

            public Builder setSleepN3PercentValues(int i, float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepN3PercentValues(i, f);
                return this;
            }

            public Builder addSleepN3PercentValues(float f) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepN3PercentValues(f);
                return this;
            }

            public Builder addAllSleepN3PercentValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepN3PercentValues(iterable);
                return this;
            }

            public Builder clearSleepN3PercentValues() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepN3PercentValues();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Integer> getSleepStart48HSecondsList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepStart48HSecondsList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepStart48HSecondsCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepStart48HSecondsCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepStart48HSeconds(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepStart48HSeconds(i);
            }

            public Builder setSleepStart48HSeconds(int index, int value) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepStart48HSeconds(index, value);
                return this;
            }

            public Builder addSleepStart48HSeconds(int i) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepStart48HSeconds(i);
                return this;
            }

            public Builder addAllSleepStart48HSeconds(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepStart48HSeconds(iterable);
                return this;
            }

            public Builder clearSleepStart48HSeconds() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepStart48HSeconds();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public List<Integer> getSleepEnd48HSecondsList() {
                return Collections.unmodifiableList(((PbSleepScoreHistory) this.instance).getSleepEnd48HSecondsList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepEnd48HSecondsCount() {
                return ((PbSleepScoreHistory) this.instance).getSleepEnd48HSecondsCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.SleepScoreHistory.PbSleepScoreHistoryOrBuilder
            public int getSleepEnd48HSeconds(int i) {
                return ((PbSleepScoreHistory) this.instance).getSleepEnd48HSeconds(i);
            }

            public Builder setSleepEnd48HSeconds(int index, int value) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).setSleepEnd48HSeconds(index, value);
                return this;
            }

            public Builder addSleepEnd48HSeconds(int i) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addSleepEnd48HSeconds(i);
                return this;
            }

            public Builder addAllSleepEnd48HSeconds(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).addAllSleepEnd48HSeconds(iterable);
                return this;
            }

            public Builder clearSleepEnd48HSeconds() {
                copyOnWrite();
                ((PbSleepScoreHistory) this.instance).clearSleepEnd48HSeconds();
                return this;
            }
        }
    }
}

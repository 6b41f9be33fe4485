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

public final class ActivitySamples {

    public interface PbActivitySamplesOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasStartTime();

        Types.PbLocalDateTime getStartTime();

        boolean hasMetRecordingInterval();

        Types.PbDuration getMetRecordingInterval();

        boolean hasStepsRecordingInterval();

        Types.PbDuration getStepsRecordingInterval();

        java.util.List<Float> getMetSamplesList();

        int getMetSamplesCount();

        float getMetSamples(int index);

        java.util.List<Integer> getStepsSamplesList();

        int getStepsSamplesCount();

        int getStepsSamples(int index);

        java.util.List<PbSportInfo>
        getSportInfoList();

        PbSportInfo getSportInfo(int index);

        int getSportInfoCount();

        java.util.List<PbActivityInfo>
        getActivityInfoList();

        PbActivityInfo getActivityInfo(int index);

        int getActivityInfoCount();

        java.util.List<PbInActivityTriggerInfo>
        getInactivityTriggerList();

        PbInActivityTriggerInfo getInactivityTrigger(int index);

        int getInactivityTriggerCount();

        java.util.List<PbInActivityNonWearTriggerInfo>
        getInactivityNonWearTriggerList();

        PbInActivityNonWearTriggerInfo getInactivityNonWearTrigger(int index);

        int getInactivityNonWearTriggerCount();

        boolean hasOBSOLETEMetSourceDevice();

        Structures.PbSourceDevice getOBSOLETEMetSourceDevice();

        boolean hasOBSOLETEPolarMathSmartMetSource();

        int getOBSOLETEPolarMathSmartMetSource();

        boolean hasActivitySource();

        PbActivitySource getActivitySource();
    }

    public static final class PbActivitySamples extends
            GeneratedMessageLite<
                    PbActivitySamples, PbActivitySamples.Builder> implements
            PbActivitySamplesOrBuilder {

        private PbActivitySamples() {
            metSamples_ = emptyFloatList();
            stepsSamples_ = emptyIntList();
            sportInfo_ = emptyProtobufList();
            activityInfo_ = emptyProtobufList();
            inactivityTrigger_ = emptyProtobufList();
            inactivityNonWearTrigger_ = emptyProtobufList();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbActivitySamples, PbActivitySamples.Builder> implements
                PbActivitySamplesOrBuilder {
            // Construct using fi.velvotro.remote.representation.protobuf.ActivitySamples.PbActivitySamples.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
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

            public Builder clearStartTime() {
                copyOnWrite();
                instance.clearStartTime();
                return this;
            }


            @Override
            public boolean hasMetRecordingInterval() {
                return instance.hasMetRecordingInterval();
            }

            @Override
            public Types.PbDuration getMetRecordingInterval() {
                return instance.getMetRecordingInterval();
            }

            public Builder setMetRecordingInterval(Types.PbDuration value) {
                copyOnWrite();
                instance.setMetRecordingInterval(value);
                return this;
            }

            public Builder setMetRecordingInterval(
                    Types.PbDuration.Builder builderForValue) {
                copyOnWrite();
                instance.setMetRecordingInterval(builderForValue.build());
                return this;
            }

            public Builder mergeMetRecordingInterval(Types.PbDuration value) {
                copyOnWrite();
                instance.mergeMetRecordingInterval(value);
                return this;
            }

            public Builder clearMetRecordingInterval() {
                copyOnWrite();
                instance.clearMetRecordingInterval();
                return this;
            }


            @Override
            public boolean hasStepsRecordingInterval() {
                return instance.hasStepsRecordingInterval();
            }

            @Override
            public Types.PbDuration getStepsRecordingInterval() {
                return instance.getStepsRecordingInterval();
            }

            public Builder setStepsRecordingInterval(Types.PbDuration value) {
                copyOnWrite();
                instance.setStepsRecordingInterval(value);
                return this;
            }

            public Builder setStepsRecordingInterval(
                    Types.PbDuration.Builder builderForValue) {
                copyOnWrite();
                instance.setStepsRecordingInterval(builderForValue.build());
                return this;
            }

            public Builder mergeStepsRecordingInterval(Types.PbDuration value) {
                copyOnWrite();
                instance.mergeStepsRecordingInterval(value);
                return this;
            }

            public Builder clearStepsRecordingInterval() {
                copyOnWrite();
                instance.clearStepsRecordingInterval();
                return this;
            }


            @Override
            public java.util.List<Float> getMetSamplesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMetSamplesList());
            }

            @Override
            public int getMetSamplesCount() {
                return instance.getMetSamplesCount();
            }

            @Override
            public float getMetSamples(int index) {
                return instance.getMetSamples(index);
            }

            public Builder setMetSamples(
                    int index, float value) {
                copyOnWrite();
                instance.setMetSamples(index, value);
                return this;
            }

            public Builder addMetSamples(float value) {
                copyOnWrite();
                instance.addMetSamples(value);
                return this;
            }

            public Builder addAllMetSamples(
                    Iterable<? extends Float> values) {
                copyOnWrite();
                instance.addAllMetSamples(values);
                return this;
            }

            public Builder clearMetSamples() {
                copyOnWrite();
                instance.clearMetSamples();
                return this;
            }


            @Override
            public java.util.List<Integer> getStepsSamplesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getStepsSamplesList());
            }

            @Override
            public int getStepsSamplesCount() {
                return instance.getStepsSamplesCount();
            }

            @Override
            public int getStepsSamples(int index) {
                return instance.getStepsSamples(index);
            }

            public Builder setStepsSamples(
                    int index, int value) {
                copyOnWrite();
                instance.setStepsSamples(index, value);
                return this;
            }

            public Builder addStepsSamples(int value) {
                copyOnWrite();
                instance.addStepsSamples(value);
                return this;
            }

            public Builder addAllStepsSamples(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllStepsSamples(values);
                return this;
            }

            public Builder clearStepsSamples() {
                copyOnWrite();
                instance.clearStepsSamples();
                return this;
            }


            @Override
            public java.util.List<PbSportInfo> getSportInfoList() {
                return java.util.Collections.unmodifiableList(
                        instance.getSportInfoList());
            }

            @Override
            public int getSportInfoCount() {
                return instance.getSportInfoCount();
            }

            @Override
            public PbSportInfo getSportInfo(int index) {
                return instance.getSportInfo(index);
            }

            public Builder setSportInfo(
                    int index, PbSportInfo value) {
                copyOnWrite();
                instance.setSportInfo(index, value);
                return this;
            }

            public Builder setSportInfo(
                    int index, PbSportInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setSportInfo(index, builderForValue.build());
                return this;
            }

            public Builder addSportInfo(PbSportInfo value) {
                copyOnWrite();
                instance.addSportInfo(value);
                return this;
            }

            public Builder addSportInfo(
                    int index, PbSportInfo value) {
                copyOnWrite();
                instance.addSportInfo(index, value);
                return this;
            }

            public Builder addSportInfo(
                    PbSportInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addSportInfo(builderForValue.build());
                return this;
            }

            public Builder addSportInfo(
                    int index, PbSportInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addSportInfo(index, builderForValue.build());
                return this;
            }

            public Builder addAllSportInfo(
                    Iterable<? extends PbSportInfo> values) {
                copyOnWrite();
                instance.addAllSportInfo(values);
                return this;
            }

            public Builder clearSportInfo() {
                copyOnWrite();
                instance.clearSportInfo();
                return this;
            }

            public Builder removeSportInfo(int index) {
                copyOnWrite();
                instance.removeSportInfo(index);
                return this;
            }


            @Override
            public java.util.List<PbActivityInfo> getActivityInfoList() {
                return java.util.Collections.unmodifiableList(
                        instance.getActivityInfoList());
            }

            @Override
            public int getActivityInfoCount() {
                return instance.getActivityInfoCount();
            }

            @Override
            public PbActivityInfo getActivityInfo(int index) {
                return instance.getActivityInfo(index);
            }

            public Builder setActivityInfo(
                    int index, PbActivityInfo value) {
                copyOnWrite();
                instance.setActivityInfo(index, value);
                return this;
            }

            public Builder setActivityInfo(
                    int index, PbActivityInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setActivityInfo(index, builderForValue.build());
                return this;
            }

            public Builder addActivityInfo(PbActivityInfo value) {
                copyOnWrite();
                instance.addActivityInfo(value);
                return this;
            }

            public Builder addActivityInfo(
                    int index, PbActivityInfo value) {
                copyOnWrite();
                instance.addActivityInfo(index, value);
                return this;
            }

            public Builder addActivityInfo(
                    PbActivityInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addActivityInfo(builderForValue.build());
                return this;
            }

            public Builder addActivityInfo(
                    int index, PbActivityInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addActivityInfo(index, builderForValue.build());
                return this;
            }

            public Builder addAllActivityInfo(
                    Iterable<? extends PbActivityInfo> values) {
                copyOnWrite();
                instance.addAllActivityInfo(values);
                return this;
            }

            public Builder clearActivityInfo() {
                copyOnWrite();
                instance.clearActivityInfo();
                return this;
            }

            public Builder removeActivityInfo(int index) {
                copyOnWrite();
                instance.removeActivityInfo(index);
                return this;
            }


            @Override
            public java.util.List<PbInActivityTriggerInfo> getInactivityTriggerList() {
                return java.util.Collections.unmodifiableList(
                        instance.getInactivityTriggerList());
            }

            @Override
            public int getInactivityTriggerCount() {
                return instance.getInactivityTriggerCount();
            }

            @Override
            public PbInActivityTriggerInfo getInactivityTrigger(int index) {
                return instance.getInactivityTrigger(index);
            }

            public Builder setInactivityTrigger(
                    int index, PbInActivityTriggerInfo value) {
                copyOnWrite();
                instance.setInactivityTrigger(index, value);
                return this;
            }

            public Builder setInactivityTrigger(
                    int index, PbInActivityTriggerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setInactivityTrigger(index, builderForValue.build());
                return this;
            }

            public Builder addInactivityTrigger(PbInActivityTriggerInfo value) {
                copyOnWrite();
                instance.addInactivityTrigger(value);
                return this;
            }

            public Builder addInactivityTrigger(
                    int index, PbInActivityTriggerInfo value) {
                copyOnWrite();
                instance.addInactivityTrigger(index, value);
                return this;
            }

            public Builder addInactivityTrigger(
                    PbInActivityTriggerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addInactivityTrigger(builderForValue.build());
                return this;
            }

            public Builder addInactivityTrigger(
                    int index, PbInActivityTriggerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addInactivityTrigger(index, builderForValue.build());
                return this;
            }

            public Builder addAllInactivityTrigger(
                    Iterable<? extends PbInActivityTriggerInfo> values) {
                copyOnWrite();
                instance.addAllInactivityTrigger(values);
                return this;
            }

            public Builder clearInactivityTrigger() {
                copyOnWrite();
                instance.clearInactivityTrigger();
                return this;
            }

            public Builder removeInactivityTrigger(int index) {
                copyOnWrite();
                instance.removeInactivityTrigger(index);
                return this;
            }


            @Override
            public java.util.List<PbInActivityNonWearTriggerInfo> getInactivityNonWearTriggerList() {
                return java.util.Collections.unmodifiableList(
                        instance.getInactivityNonWearTriggerList());
            }

            @Override
            public int getInactivityNonWearTriggerCount() {
                return instance.getInactivityNonWearTriggerCount();
            }

            @Override
            public PbInActivityNonWearTriggerInfo getInactivityNonWearTrigger(int index) {
                return instance.getInactivityNonWearTrigger(index);
            }

            public Builder setInactivityNonWearTrigger(
                    int index, PbInActivityNonWearTriggerInfo value) {
                copyOnWrite();
                instance.setInactivityNonWearTrigger(index, value);
                return this;
            }

            public Builder setInactivityNonWearTrigger(
                    int index, PbInActivityNonWearTriggerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setInactivityNonWearTrigger(index, builderForValue.build());
                return this;
            }

            public Builder addInactivityNonWearTrigger(PbInActivityNonWearTriggerInfo value) {
                copyOnWrite();
                instance.addInactivityNonWearTrigger(value);
                return this;
            }

            public Builder addInactivityNonWearTrigger(
                    int index, PbInActivityNonWearTriggerInfo value) {
                copyOnWrite();
                instance.addInactivityNonWearTrigger(index, value);
                return this;
            }

            public Builder addInactivityNonWearTrigger(
                    PbInActivityNonWearTriggerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addInactivityNonWearTrigger(builderForValue.build());
                return this;
            }

            public Builder addInactivityNonWearTrigger(
                    int index, PbInActivityNonWearTriggerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addInactivityNonWearTrigger(index, builderForValue.build());
                return this;
            }

            public Builder addAllInactivityNonWearTrigger(
                    Iterable<? extends PbInActivityNonWearTriggerInfo> values) {
                copyOnWrite();
                instance.addAllInactivityNonWearTrigger(values);
                return this;
            }

            public Builder clearInactivityNonWearTrigger() {
                copyOnWrite();
                instance.clearInactivityNonWearTrigger();
                return this;
            }

            public Builder removeInactivityNonWearTrigger(int index) {
                copyOnWrite();
                instance.removeInactivityNonWearTrigger(index);
                return this;
            }


            @Override
            public boolean hasOBSOLETEMetSourceDevice() {
                return instance.hasOBSOLETEMetSourceDevice();
            }

            @Override
            public Structures.PbSourceDevice getOBSOLETEMetSourceDevice() {
                return instance.getOBSOLETEMetSourceDevice();
            }

            public Builder setOBSOLETEMetSourceDevice(Structures.PbSourceDevice value) {
                copyOnWrite();
                instance.setOBSOLETEMetSourceDevice(value);
                return this;
            }

            public Builder setOBSOLETEMetSourceDevice(
                    Structures.PbSourceDevice.Builder builderForValue) {
                copyOnWrite();
                instance.setOBSOLETEMetSourceDevice(builderForValue.build());
                return this;
            }

            public Builder mergeOBSOLETEMetSourceDevice(Structures.PbSourceDevice value) {
                copyOnWrite();
                instance.mergeOBSOLETEMetSourceDevice(value);
                return this;
            }

            public Builder clearOBSOLETEMetSourceDevice() {
                copyOnWrite();
                instance.clearOBSOLETEMetSourceDevice();
                return this;
            }


            @Override
            public boolean hasOBSOLETEPolarMathSmartMetSource() {
                return instance.hasOBSOLETEPolarMathSmartMetSource();
            }

            @Override
            public int getOBSOLETEPolarMathSmartMetSource() {
                return instance.getOBSOLETEPolarMathSmartMetSource();
            }

            public Builder setOBSOLETEPolarMathSmartMetSource(int value) {
                copyOnWrite();
                instance.setOBSOLETEPolarMathSmartMetSource(value);
                return this;
            }

            public Builder clearOBSOLETEPolarMathSmartMetSource() {
                copyOnWrite();
                instance.clearOBSOLETEPolarMathSmartMetSource();
                return this;
            }


            @Override
            public boolean hasActivitySource() {
                return instance.hasActivitySource();
            }

            @Override
            public PbActivitySource getActivitySource() {
                return instance.getActivitySource();
            }

            public Builder setActivitySource(PbActivitySource value) {
                copyOnWrite();
                instance.setActivitySource(value);
                return this;
            }

            public Builder setActivitySource(
                    PbActivitySource.Builder builderForValue) {
                copyOnWrite();
                instance.setActivitySource(builderForValue.build());
                return this;
            }

            public Builder mergeActivitySource(PbActivitySource value) {
                copyOnWrite();
                instance.mergeActivitySource(value);
                return this;
            }

            public Builder clearActivitySource() {
                copyOnWrite();
                instance.clearActivitySource();
                return this;
            }
        }
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbActivitySamples();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "startTime_",
                            "metRecordingInterval_",
                            "stepsRecordingInterval_",
                            "metSamples_",
                            "stepsSamples_",
                            "sportInfo_",
                            PbSportInfo.class,
                            "activityInfo_",
                            PbActivityInfo.class,
                            "inactivityTrigger_",
                            PbInActivityTriggerInfo.class,
                            "inactivityNonWearTrigger_",
                            PbInActivityNonWearTriggerInfo.class,
                            "oBSOLETEMetSourceDevice_",
                            "oBSOLETEPolarMathSmartMetSource_",
                            "activitySource_",
                    };
                    String info =
                            "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0006\t\u0001\u1509\u0000\u0002\u1509" +
                                    "\u0001\u0003\u1509\u0002\u0004\u0013\u0005+\u0006\u041b\u0007\u041b\b" +
                                    "\u041b\t\u041b\n\u1409\u0003\u000b\u100b\u0004\f\u1409\u0005";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbActivitySamples> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbActivitySamples.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbActivitySamples>(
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

        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int START_TIME_FIELD_NUMBER = 1;
        private Types.PbLocalDateTime startTime_;
        @Override
        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public Types.PbLocalDateTime getStartTime() {
            return startTime_ == null ? Types.PbLocalDateTime.getDefaultInstance() : startTime_;
        }
        private void setStartTime(Types.PbLocalDateTime value) {
            value.getClass();
            startTime_ = value;
            bitField0_ |= 0x00000001;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeStartTime(Types.PbLocalDateTime value) {
            value.getClass();
            if (startTime_ != null &&
                    startTime_ != Types.PbLocalDateTime.getDefaultInstance()) {
                startTime_ =
                        Types.PbLocalDateTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
            } else {
                startTime_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearStartTime() {  startTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int MET_RECORDING_INTERVAL_FIELD_NUMBER = 2;
        private Types.PbDuration metRecordingInterval_;
        @Override
        public boolean hasMetRecordingInterval() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public Types.PbDuration getMetRecordingInterval() {
            return metRecordingInterval_ == null ? Types.PbDuration.getDefaultInstance() : metRecordingInterval_;
        }
        private void setMetRecordingInterval(Types.PbDuration value) {
            value.getClass();
            metRecordingInterval_ = value;
            bitField0_ |= 0x00000002;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeMetRecordingInterval(Types.PbDuration value) {
            value.getClass();
            if (metRecordingInterval_ != null &&
                    metRecordingInterval_ != Types.PbDuration.getDefaultInstance()) {
                metRecordingInterval_ =
                        Types.PbDuration.newBuilder(metRecordingInterval_).mergeFrom(value).buildPartial();
            } else {
                metRecordingInterval_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearMetRecordingInterval() {  metRecordingInterval_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int STEPS_RECORDING_INTERVAL_FIELD_NUMBER = 3;
        private Types.PbDuration stepsRecordingInterval_;
        @Override
        public boolean hasStepsRecordingInterval() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public Types.PbDuration getStepsRecordingInterval() {
            return stepsRecordingInterval_ == null ? Types.PbDuration.getDefaultInstance() : stepsRecordingInterval_;
        }
        private void setStepsRecordingInterval(Types.PbDuration value) {
            value.getClass();
            stepsRecordingInterval_ = value;
            bitField0_ |= 0x00000004;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeStepsRecordingInterval(Types.PbDuration value) {
            value.getClass();
            if (stepsRecordingInterval_ != null &&
                    stepsRecordingInterval_ != Types.PbDuration.getDefaultInstance()) {
                stepsRecordingInterval_ =
                        Types.PbDuration.newBuilder(stepsRecordingInterval_).mergeFrom(value).buildPartial();
            } else {
                stepsRecordingInterval_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        private void clearStepsRecordingInterval() {  stepsRecordingInterval_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int MET_SAMPLES_FIELD_NUMBER = 4;
        private Internal.FloatList metSamples_;
        @Override
        public java.util.List<Float>
        getMetSamplesList() {
            return metSamples_;
        }
        @Override
        public int getMetSamplesCount() {
            return metSamples_.size();
        }
        @Override
        public float getMetSamples(int index) {
            return metSamples_.getFloat(index);
        }
        private void ensureMetSamplesIsMutable() {
            Internal.FloatList tmp = metSamples_;
            if (!tmp.isModifiable()) {
                metSamples_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setMetSamples(
                int index, float value) {
            ensureMetSamplesIsMutable();
            metSamples_.setFloat(index, value);
        }
        private void addMetSamples(float value) {
            ensureMetSamplesIsMutable();
            metSamples_.addFloat(value);
        }
        private void addAllMetSamples(
                Iterable<? extends Float> values) {
            ensureMetSamplesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, metSamples_);
        }
        private void clearMetSamples() {
            metSamples_ = emptyFloatList();
        }

        public static final int STEPS_SAMPLES_FIELD_NUMBER = 5;
        private Internal.IntList stepsSamples_;
        @Override
        public java.util.List<Integer>
        getStepsSamplesList() {
            return stepsSamples_;
        }
        @Override
        public int getStepsSamplesCount() {
            return stepsSamples_.size();
        }
        @Override
        public int getStepsSamples(int index) {
            return stepsSamples_.getInt(index);
        }
        private int stepsSamplesMemoizedSerializedSize = -1;
        private void ensureStepsSamplesIsMutable() {
            Internal.IntList tmp = stepsSamples_;
            if (!tmp.isModifiable()) {
                stepsSamples_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setStepsSamples(
                int index, int value) {
            ensureStepsSamplesIsMutable();
            stepsSamples_.setInt(index, value);
        }
        private void addStepsSamples(int value) {
            ensureStepsSamplesIsMutable();
            stepsSamples_.addInt(value);
        }
        private void addAllStepsSamples(
                Iterable<? extends Integer> values) {
            ensureStepsSamplesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, stepsSamples_);
        }
        private void clearStepsSamples() {
            stepsSamples_ = emptyIntList();
        }

        public static final int SPORT_INFO_FIELD_NUMBER = 6;
        private Internal.ProtobufList<PbSportInfo> sportInfo_;
        @Override
        public java.util.List<PbSportInfo> getSportInfoList() {
            return sportInfo_;
        }
        public java.util.List<? extends PbSportInfoOrBuilder>
        getSportInfoOrBuilderList() {
            return sportInfo_;
        }
        @Override
        public int getSportInfoCount() {
            return sportInfo_.size();
        }
        @Override
        public PbSportInfo getSportInfo(int index) {
            return sportInfo_.get(index);
        }
        public PbSportInfoOrBuilder getSportInfoOrBuilder(
                int index) {
            return sportInfo_.get(index);
        }
        private void ensureSportInfoIsMutable() {
            Internal.ProtobufList<PbSportInfo> tmp = sportInfo_;
            if (!tmp.isModifiable()) {
                sportInfo_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setSportInfo(
                int index, PbSportInfo value) {
            value.getClass();
            ensureSportInfoIsMutable();
            sportInfo_.set(index, value);
        }
        private void addSportInfo(PbSportInfo value) {
            value.getClass();
            ensureSportInfoIsMutable();
            sportInfo_.add(value);
        }
        private void addSportInfo(
                int index, PbSportInfo value) {
            value.getClass();
            ensureSportInfoIsMutable();
            sportInfo_.add(index, value);
        }
        private void addAllSportInfo(
                Iterable<? extends PbSportInfo> values) {
            ensureSportInfoIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, sportInfo_);
        }
        private void clearSportInfo() {
            sportInfo_ = emptyProtobufList();
        }
        @SuppressWarnings("unchecked")
        private void removeSportInfo(int index) {
            ensureSportInfoIsMutable();
            sportInfo_.remove(index);
        }

        public static final int ACTIVITY_INFO_FIELD_NUMBER = 7;
        private Internal.ProtobufList<PbActivityInfo> activityInfo_;
        @Override
        public java.util.List<PbActivityInfo> getActivityInfoList() {
            return activityInfo_;
        }
        public java.util.List<? extends PbActivityInfoOrBuilder>
        getActivityInfoOrBuilderList() {
            return activityInfo_;
        }
        @Override
        public int getActivityInfoCount() {
            return activityInfo_.size();
        }
        @Override
        public PbActivityInfo getActivityInfo(int index) {
            return activityInfo_.get(index);
        }
        public PbActivityInfoOrBuilder getActivityInfoOrBuilder(
                int index) {
            return activityInfo_.get(index);
        }
        private void ensureActivityInfoIsMutable() {
            Internal.ProtobufList<PbActivityInfo> tmp = activityInfo_;
            if (!tmp.isModifiable()) {
                activityInfo_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setActivityInfo(
                int index, PbActivityInfo value) {
            value.getClass();
            ensureActivityInfoIsMutable();
            activityInfo_.set(index, value);
        }
        private void addActivityInfo(PbActivityInfo value) {
            value.getClass();
            ensureActivityInfoIsMutable();
            activityInfo_.add(value);
        }
        private void addActivityInfo(
                int index, PbActivityInfo value) {
            value.getClass();
            ensureActivityInfoIsMutable();
            activityInfo_.add(index, value);
        }
        private void addAllActivityInfo(
                Iterable<? extends PbActivityInfo> values) {
            ensureActivityInfoIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, activityInfo_);
        }
        private void clearActivityInfo() {
            activityInfo_ = emptyProtobufList();
        }
        @SuppressWarnings("unchecked")
        private void removeActivityInfo(int index) {
            ensureActivityInfoIsMutable();
            activityInfo_.remove(index);
        }

        public static final int INACTIVITY_TRIGGER_FIELD_NUMBER = 8;
        private Internal.ProtobufList<PbInActivityTriggerInfo> inactivityTrigger_;
        @Override
        public java.util.List<PbInActivityTriggerInfo> getInactivityTriggerList() {
            return inactivityTrigger_;
        }
        public java.util.List<? extends PbInActivityTriggerInfoOrBuilder>
        getInactivityTriggerOrBuilderList() {
            return inactivityTrigger_;
        }
        @Override
        public int getInactivityTriggerCount() {
            return inactivityTrigger_.size();
        }
        @Override
        public PbInActivityTriggerInfo getInactivityTrigger(int index) {
            return inactivityTrigger_.get(index);
        }
        public PbInActivityTriggerInfoOrBuilder getInactivityTriggerOrBuilder(
                int index) {
            return inactivityTrigger_.get(index);
        }
        private void ensureInactivityTriggerIsMutable() {
            Internal.ProtobufList<PbInActivityTriggerInfo> tmp = inactivityTrigger_;
            if (!tmp.isModifiable()) {
                inactivityTrigger_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setInactivityTrigger(
                int index, PbInActivityTriggerInfo value) {
            value.getClass();
            ensureInactivityTriggerIsMutable();
            inactivityTrigger_.set(index, value);
        }
        private void addInactivityTrigger(PbInActivityTriggerInfo value) {
            value.getClass();
            ensureInactivityTriggerIsMutable();
            inactivityTrigger_.add(value);
        }
        private void addInactivityTrigger(
                int index, PbInActivityTriggerInfo value) {
            value.getClass();
            ensureInactivityTriggerIsMutable();
            inactivityTrigger_.add(index, value);
        }
        private void addAllInactivityTrigger(
                Iterable<? extends PbInActivityTriggerInfo> values) {
            ensureInactivityTriggerIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, inactivityTrigger_);
        }
        private void clearInactivityTrigger() {
            inactivityTrigger_ = emptyProtobufList();
        }
        @SuppressWarnings("unchecked")
        private void removeInactivityTrigger(int index) {
            ensureInactivityTriggerIsMutable();
            inactivityTrigger_.remove(index);
        }

        public static final int INACTIVITY_NON_WEAR_TRIGGER_FIELD_NUMBER = 9;
        private Internal.ProtobufList<PbInActivityNonWearTriggerInfo> inactivityNonWearTrigger_;
        @Override
        public java.util.List<PbInActivityNonWearTriggerInfo> getInactivityNonWearTriggerList() {
            return inactivityNonWearTrigger_;
        }
        public java.util.List<? extends PbInActivityNonWearTriggerInfoOrBuilder>
        getInactivityNonWearTriggerOrBuilderList() {
            return inactivityNonWearTrigger_;
        }
        @Override
        public int getInactivityNonWearTriggerCount() {
            return inactivityNonWearTrigger_.size();
        }
        @Override
        public PbInActivityNonWearTriggerInfo getInactivityNonWearTrigger(int index) {
            return inactivityNonWearTrigger_.get(index);
        }
        public PbInActivityNonWearTriggerInfoOrBuilder getInactivityNonWearTriggerOrBuilder(
                int index) {
            return inactivityNonWearTrigger_.get(index);
        }
        private void ensureInactivityNonWearTriggerIsMutable() {
            Internal.ProtobufList<PbInActivityNonWearTriggerInfo> tmp = inactivityNonWearTrigger_;
            if (!tmp.isModifiable()) {
                inactivityNonWearTrigger_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setInactivityNonWearTrigger(
                int index, PbInActivityNonWearTriggerInfo value) {
            value.getClass();
            ensureInactivityNonWearTriggerIsMutable();
            inactivityNonWearTrigger_.set(index, value);
        }
        private void addInactivityNonWearTrigger(PbInActivityNonWearTriggerInfo value) {
            value.getClass();
            ensureInactivityNonWearTriggerIsMutable();
            inactivityNonWearTrigger_.add(value);
        }
        private void addInactivityNonWearTrigger(
                int index, PbInActivityNonWearTriggerInfo value) {
            value.getClass();
            ensureInactivityNonWearTriggerIsMutable();
            inactivityNonWearTrigger_.add(index, value);
        }
        private void addAllInactivityNonWearTrigger(
                Iterable<? extends PbInActivityNonWearTriggerInfo> values) {
            ensureInactivityNonWearTriggerIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, inactivityNonWearTrigger_);
        }
        private void clearInactivityNonWearTrigger() {
            inactivityNonWearTrigger_ = emptyProtobufList();
        }
        @SuppressWarnings("unchecked")
        private void removeInactivityNonWearTrigger(int index) {
            ensureInactivityNonWearTriggerIsMutable();
            inactivityNonWearTrigger_.remove(index);
        }

        public static final int OBSOLETE_MET_SOURCE_DEVICE_FIELD_NUMBER = 10;
        private Structures.PbSourceDevice oBSOLETEMetSourceDevice_;
        @Override
        public boolean hasOBSOLETEMetSourceDevice() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @Override
        public Structures.PbSourceDevice getOBSOLETEMetSourceDevice() {
            return oBSOLETEMetSourceDevice_ == null ? Structures.PbSourceDevice.getDefaultInstance() : oBSOLETEMetSourceDevice_;
        }
        private void setOBSOLETEMetSourceDevice(Structures.PbSourceDevice value) {
            value.getClass();
            oBSOLETEMetSourceDevice_ = value;
            bitField0_ |= 0x00000008;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeOBSOLETEMetSourceDevice(Structures.PbSourceDevice value) {
            value.getClass();
            if (oBSOLETEMetSourceDevice_ != null &&
                    oBSOLETEMetSourceDevice_ != Structures.PbSourceDevice.getDefaultInstance()) {
                oBSOLETEMetSourceDevice_ =
                        Structures.PbSourceDevice.newBuilder(oBSOLETEMetSourceDevice_).mergeFrom(value).buildPartial();
            } else {
                oBSOLETEMetSourceDevice_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        private void clearOBSOLETEMetSourceDevice() {  oBSOLETEMetSourceDevice_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        public static final int OBSOLETE_POLAR_MATH_SMART_MET_SOURCE_FIELD_NUMBER = 11;
        private int oBSOLETEPolarMathSmartMetSource_;
        @Override
        public boolean hasOBSOLETEPolarMathSmartMetSource() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        @Override
        public int getOBSOLETEPolarMathSmartMetSource() {
            return oBSOLETEPolarMathSmartMetSource_;
        }
        private void setOBSOLETEPolarMathSmartMetSource(int value) {
            bitField0_ |= 0x00000010;
            oBSOLETEPolarMathSmartMetSource_ = value;
        }
        private void clearOBSOLETEPolarMathSmartMetSource() {
            bitField0_ = (bitField0_ & ~0x00000010);
            oBSOLETEPolarMathSmartMetSource_ = 0;
        }

        public static final int ACTIVITY_SOURCE_FIELD_NUMBER = 12;
        private PbActivitySource activitySource_;
        @Override
        public boolean hasActivitySource() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        @Override
        public PbActivitySource getActivitySource() {
            return activitySource_ == null ? PbActivitySource.getDefaultInstance() : activitySource_;
        }
        private void setActivitySource(PbActivitySource value) {
            value.getClass();
            activitySource_ = value;
            bitField0_ |= 0x00000020;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeActivitySource(PbActivitySource value) {
            value.getClass();
            if (activitySource_ != null &&
                    activitySource_ != PbActivitySource.getDefaultInstance()) {
                activitySource_ =
                        PbActivitySource.newBuilder(activitySource_).mergeFrom(value).buildPartial();
            } else {
                activitySource_ = value;
            }
            bitField0_ |= 0x00000020;
        }
        private void clearActivitySource() {  activitySource_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        public static PbActivitySamples parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbActivitySamples parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbActivitySamples parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbActivitySamples parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbActivitySamples parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbActivitySamples parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbActivitySamples parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbActivitySamples parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbActivitySamples parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbActivitySamples parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbActivitySamples parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbActivitySamples parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbActivitySamples prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbActivitySamples getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final PbActivitySamples DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbActivitySamples();
            GeneratedMessageLite.registerDefaultInstance(
                    PbActivitySamples.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<PbActivitySamples> PARSER;

        public static com.google.protobuf.Parser<PbActivitySamples> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }
    public interface PbActivitySourceOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasMetSource();
        Structures.PbDeviceId getMetSource();

        boolean hasMetAlgorithmVersion();
        int getMetAlgorithmVersion();
    }
    public static final class PbActivitySource extends
            GeneratedMessageLite<
                    PbActivitySource, PbActivitySource.Builder> implements
            PbActivitySourceOrBuilder {
        private PbActivitySource() {
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbActivitySource, PbActivitySource.Builder> implements
                PbActivitySourceOrBuilder {
            // Construct using fi.velvotro.remote.representation.protobuf.ActivitySamples.PbActivitySource.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasMetSource() {
                return instance.hasMetSource();
            }
            @Override
            public Structures.PbDeviceId getMetSource() {
                return instance.getMetSource();
            }
            public Builder setMetSource(Structures.PbDeviceId value) {
                copyOnWrite();
                instance.setMetSource(value);
                return this;
            }
            public Builder setMetSource(
                    Structures.PbDeviceId.Builder builderForValue) {
                copyOnWrite();
                instance.setMetSource(builderForValue.build());
                return this;
            }
            public Builder mergeMetSource(Structures.PbDeviceId value) {
                copyOnWrite();
                instance.mergeMetSource(value);
                return this;
            }
            public Builder clearMetSource() {
                copyOnWrite();
                instance.clearMetSource();
                return this;
            }

            @Override
            public boolean hasMetAlgorithmVersion() {
                return instance.hasMetAlgorithmVersion();
            }
            @Override
            public int getMetAlgorithmVersion() {
                return instance.getMetAlgorithmVersion();
            }
            public Builder setMetAlgorithmVersion(int value) {
                copyOnWrite();
                instance.setMetAlgorithmVersion(value);
                return this;
            }
            public Builder clearMetAlgorithmVersion() {
                copyOnWrite();
                instance.clearMetAlgorithmVersion();
                return this;
            }
        }
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbActivitySource();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "metSource_",
                            "metAlgorithmVersion_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409" +
                                    "\u0000\u0002\u100b\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbActivitySource> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbActivitySource.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbActivitySource>(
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

        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int MET_SOURCE_FIELD_NUMBER = 1;
        private Structures.PbDeviceId metSource_;
        @Override
        public boolean hasMetSource() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public Structures.PbDeviceId getMetSource() {
            return metSource_ == null ? Structures.PbDeviceId.getDefaultInstance() : metSource_;
        }
        private void setMetSource(Structures.PbDeviceId value) {
            value.getClass();
            metSource_ = value;
            bitField0_ |= 0x00000001;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeMetSource(Structures.PbDeviceId value) {
            value.getClass();
            if (metSource_ != null &&
                    metSource_ != Structures.PbDeviceId.getDefaultInstance()) {
                metSource_ =
                        Structures.PbDeviceId.newBuilder(metSource_).mergeFrom(value).buildPartial();
            } else {
                metSource_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearMetSource() {  metSource_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int MET_ALGORITHM_VERSION_FIELD_NUMBER = 2;
        private int metAlgorithmVersion_;
        @Override
        public boolean hasMetAlgorithmVersion() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public int getMetAlgorithmVersion() {
            return metAlgorithmVersion_;
        }
        private void setMetAlgorithmVersion(int value) {
            bitField0_ |= 0x00000002;
            metAlgorithmVersion_ = value;
        }
        private void clearMetAlgorithmVersion() {
            bitField0_ = (bitField0_ & ~0x00000002);
            metAlgorithmVersion_ = 0;
        }

        public static PbActivitySource parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbActivitySource parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbActivitySource parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbActivitySource parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbActivitySource parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbActivitySource parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbActivitySource parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbActivitySource parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbActivitySource parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbActivitySource parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbActivitySource parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbActivitySource parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbActivitySource prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbActivitySource getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final PbActivitySource DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbActivitySource();
            GeneratedMessageLite.registerDefaultInstance(
                    PbActivitySource.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<PbActivitySource> PARSER;

        public static com.google.protobuf.Parser<PbActivitySource> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public interface PbInActivityTriggerInfoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasTimeStamp();

        Types.PbLocalDateTime getTimeStamp();
    }
    public static final class PbInActivityTriggerInfo extends
            GeneratedMessageLite<
                    PbInActivityTriggerInfo, PbInActivityTriggerInfo.Builder> implements
            PbInActivityTriggerInfoOrBuilder {
        private PbInActivityTriggerInfo() {
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbInActivityTriggerInfo, PbInActivityTriggerInfo.Builder> implements
                PbInActivityTriggerInfoOrBuilder {
            // Construct using fi.velvotro.remote.representation.protobuf.ActivitySamples.PbInActivityTriggerInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasTimeStamp() {
                return instance.hasTimeStamp();
            }

            @Override
            public Types.PbLocalDateTime getTimeStamp() {
                return instance.getTimeStamp();
            }

            public Builder setTimeStamp(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.setTimeStamp(value);
                return this;
            }

            public Builder setTimeStamp(
                    Types.PbLocalDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setTimeStamp(builderForValue.build());
                return this;
            }

            public Builder mergeTimeStamp(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.mergeTimeStamp(value);
                return this;
            }

            public Builder clearTimeStamp() {
                copyOnWrite();
                instance.clearTimeStamp();
                return this;
            }
        }
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbInActivityTriggerInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "timeStamp_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1509" +
                                    "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbInActivityTriggerInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbInActivityTriggerInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbInActivityTriggerInfo>(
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

        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int TIME_STAMP_FIELD_NUMBER = 1;
        private Types.PbLocalDateTime timeStamp_;
        @Override
        public boolean hasTimeStamp() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public Types.PbLocalDateTime getTimeStamp() {
            return timeStamp_ == null ? Types.PbLocalDateTime.getDefaultInstance() : timeStamp_;
        }
        private void setTimeStamp(Types.PbLocalDateTime value) {
            value.getClass();
            timeStamp_ = value;
            bitField0_ |= 0x00000001;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeTimeStamp(Types.PbLocalDateTime value) {
            value.getClass();
            if (timeStamp_ != null &&
                    timeStamp_ != Types.PbLocalDateTime.getDefaultInstance()) {
                timeStamp_ =
                        Types.PbLocalDateTime.newBuilder(timeStamp_).mergeFrom(value).buildPartial();
            } else {
                timeStamp_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearTimeStamp() {  timeStamp_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static PbInActivityTriggerInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbInActivityTriggerInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbInActivityTriggerInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbInActivityTriggerInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbInActivityTriggerInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbInActivityTriggerInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbInActivityTriggerInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbInActivityTriggerInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbInActivityTriggerInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbInActivityTriggerInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbInActivityTriggerInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbInActivityTriggerInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbInActivityTriggerInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static PbInActivityTriggerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final PbInActivityTriggerInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbInActivityTriggerInfo();
            GeneratedMessageLite.registerDefaultInstance(
                    PbInActivityTriggerInfo.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<PbInActivityTriggerInfo> PARSER;

        public static com.google.protobuf.Parser<PbInActivityTriggerInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public interface PbInActivityNonWearTriggerInfoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasStartTimeStamp();

        Types.PbLocalDateTime getStartTimeStamp();

        boolean hasEndTimeStamp();

        Types.PbLocalDateTime getEndTimeStamp();
    }
    public static final class PbInActivityNonWearTriggerInfo extends
            GeneratedMessageLite<
                    PbInActivityNonWearTriggerInfo, PbInActivityNonWearTriggerInfo.Builder> implements
            PbInActivityNonWearTriggerInfoOrBuilder {
        private PbInActivityNonWearTriggerInfo() {
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbInActivityNonWearTriggerInfo, PbInActivityNonWearTriggerInfo.Builder> implements
                PbInActivityNonWearTriggerInfoOrBuilder {
            // Construct using fi.velvotro.remote.representation.protobuf.ActivitySamples.PbInActivityNonWearTriggerInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasStartTimeStamp() {
                return instance.hasStartTimeStamp();
            }

            @Override
            public Types.PbLocalDateTime getStartTimeStamp() {
                return instance.getStartTimeStamp();
            }

            public Builder setStartTimeStamp(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.setStartTimeStamp(value);
                return this;
            }

            public Builder setStartTimeStamp(
                    Types.PbLocalDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setStartTimeStamp(builderForValue.build());
                return this;
            }

            public Builder mergeStartTimeStamp(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.mergeStartTimeStamp(value);
                return this;
            }

            public Builder clearStartTimeStamp() {
                copyOnWrite();
                instance.clearStartTimeStamp();
                return this;
            }


            @Override
            public boolean hasEndTimeStamp() {
                return instance.hasEndTimeStamp();
            }

            @Override
            public Types.PbLocalDateTime getEndTimeStamp() {
                return instance.getEndTimeStamp();
            }

            public Builder setEndTimeStamp(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.setEndTimeStamp(value);
                return this;
            }

            public Builder setEndTimeStamp(
                    Types.PbLocalDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setEndTimeStamp(builderForValue.build());
                return this;
            }

            public Builder mergeEndTimeStamp(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.mergeEndTimeStamp(value);
                return this;
            }

            public Builder clearEndTimeStamp() {
                copyOnWrite();
                instance.clearEndTimeStamp();
                return this;
            }
        }
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbInActivityNonWearTriggerInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "startTimeStamp_",
                            "endTimeStamp_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509" +
                                    "\u0000\u0002\u1509\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbInActivityNonWearTriggerInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbInActivityNonWearTriggerInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbInActivityNonWearTriggerInfo>(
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

        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int START_TIME_STAMP_FIELD_NUMBER = 1;
        private Types.PbLocalDateTime startTimeStamp_;
        @Override
        public boolean hasStartTimeStamp() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public Types.PbLocalDateTime getStartTimeStamp() {
            return startTimeStamp_ == null ? Types.PbLocalDateTime.getDefaultInstance() : startTimeStamp_;
        }
        private void setStartTimeStamp(Types.PbLocalDateTime value) {
            value.getClass();
            startTimeStamp_ = value;
            bitField0_ |= 0x00000001;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeStartTimeStamp(Types.PbLocalDateTime value) {
            value.getClass();
            if (startTimeStamp_ != null &&
                    startTimeStamp_ != Types.PbLocalDateTime.getDefaultInstance()) {
                startTimeStamp_ =
                        Types.PbLocalDateTime.newBuilder(startTimeStamp_).mergeFrom(value).buildPartial();
            } else {
                startTimeStamp_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearStartTimeStamp() {  startTimeStamp_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int END_TIME_STAMP_FIELD_NUMBER = 2;
        private Types.PbLocalDateTime endTimeStamp_;
        @Override
        public boolean hasEndTimeStamp() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public Types.PbLocalDateTime getEndTimeStamp() {
            return endTimeStamp_ == null ? Types.PbLocalDateTime.getDefaultInstance() : endTimeStamp_;
        }
        private void setEndTimeStamp(Types.PbLocalDateTime value) {
            value.getClass();
            endTimeStamp_ = value;
            bitField0_ |= 0x00000002;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeEndTimeStamp(Types.PbLocalDateTime value) {
            value.getClass();
            if (endTimeStamp_ != null &&
                    endTimeStamp_ != Types.PbLocalDateTime.getDefaultInstance()) {
                endTimeStamp_ =
                        Types.PbLocalDateTime.newBuilder(endTimeStamp_).mergeFrom(value).buildPartial();
            } else {
                endTimeStamp_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearEndTimeStamp() {  endTimeStamp_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static PbInActivityNonWearTriggerInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbInActivityNonWearTriggerInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbInActivityNonWearTriggerInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbInActivityNonWearTriggerInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbInActivityNonWearTriggerInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbInActivityNonWearTriggerInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbInActivityNonWearTriggerInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbInActivityNonWearTriggerInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbInActivityNonWearTriggerInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbInActivityNonWearTriggerInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbInActivityNonWearTriggerInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbInActivityNonWearTriggerInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbInActivityNonWearTriggerInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static PbInActivityNonWearTriggerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final PbInActivityNonWearTriggerInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbInActivityNonWearTriggerInfo();
            GeneratedMessageLite.registerDefaultInstance(
                    PbInActivityNonWearTriggerInfo.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<PbInActivityNonWearTriggerInfo> PARSER;

        public static com.google.protobuf.Parser<PbInActivityNonWearTriggerInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public interface PbActivityInfoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasValue();

        PbActivityInfo.ActivityClass getValue();

        boolean hasTimeStamp();

        Types.PbLocalDateTime getTimeStamp();

        boolean hasFactor();

        float getFactor();
    }
    public static final class PbActivityInfo extends
            GeneratedMessageLite<
                    PbActivityInfo, PbActivityInfo.Builder> implements
            PbActivityInfoOrBuilder {
        private PbActivityInfo() {
            value_ = 1;
        }
        public enum ActivityClass
                implements com.google.protobuf.Internal.EnumLite {
            SLEEP(1),
            SEDENTARY(2),
            LIGHT(3),
            CONTINUOUS_MODERATE(4),
            INTERMITTENT_MODERATE(5),
            CONTINUOUS_VIGOROUS(6),
            INTERMITTENT_VIGOROUS(7),
            NON_WEAR(8),
            ;

            public static final int SLEEP_VALUE = 1;
            public static final int SEDENTARY_VALUE = 2;
            public static final int LIGHT_VALUE = 3;
            public static final int CONTINUOUS_MODERATE_VALUE = 4;
            public static final int INTERMITTENT_MODERATE_VALUE = 5;
            public static final int CONTINUOUS_VIGOROUS_VALUE = 6;
            public static final int INTERMITTENT_VIGOROUS_VALUE = 7;
            public static final int NON_WEAR_VALUE = 8;


            @Override
            public final int getNumber() {
                return value;
            }


            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ActivityClass valueOf(int value) {
                return forNumber(value);
            }


            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static ActivityClass forNumber(int value) {
                switch (value) {
                    case 1:
                        return SLEEP;
                    case 2:
                        return SEDENTARY;
                    case 3:
                        return LIGHT;
                    case 4:
                        return CONTINUOUS_MODERATE;
                    case 5:
                        return INTERMITTENT_MODERATE;
                    case 6:
                        return CONTINUOUS_VIGOROUS;
                    case 7:
                        return INTERMITTENT_VIGOROUS;
                    case 8:
                        return NON_WEAR;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<ActivityClass>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    ActivityClass> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<ActivityClass>() {
                        @Override
                        public ActivityClass findValueByNumber(int number) {
                            return ActivityClass.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
                return ActivityClassVerifier.INSTANCE;
            }

            private static final class ActivityClassVerifier implements
                    com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new ActivityClassVerifier();
                @Override
                public boolean isInRange(int number) {
                    return ActivityClass.forNumber(number) != null;
                }
            }

            private final int value;

            private ActivityClass(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbActivityInfo, PbActivityInfo.Builder> implements
                PbActivityInfoOrBuilder {
            // Construct using fi.velvotro.remote.representation.protobuf.ActivitySamples.PbActivityInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasValue() {
                return instance.hasValue();
            }

            @Override
            public ActivityClass getValue() {
                return instance.getValue();
            }

            public Builder setValue(ActivityClass value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }


            @Override
            public boolean hasTimeStamp() {
                return instance.hasTimeStamp();
            }

            @Override
            public Types.PbLocalDateTime getTimeStamp() {
                return instance.getTimeStamp();
            }

            public Builder setTimeStamp(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.setTimeStamp(value);
                return this;
            }

            public Builder setTimeStamp(
                    Types.PbLocalDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setTimeStamp(builderForValue.build());
                return this;
            }

            public Builder mergeTimeStamp(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.mergeTimeStamp(value);
                return this;
            }

            public Builder clearTimeStamp() {
                copyOnWrite();
                instance.clearTimeStamp();
                return this;
            }


            @Override
            public boolean hasFactor() {
                return instance.hasFactor();
            }

            @Override
            public float getFactor() {
                return instance.getFactor();
            }

            public Builder setFactor(float value) {
                copyOnWrite();
                instance.setFactor(value);
                return this;
            }

            public Builder clearFactor() {
                copyOnWrite();
                instance.clearFactor();
                return this;
            }
        }
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbActivityInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "value_",
                            PbActivityInfo.ActivityClass.internalGetVerifier(),
                            "timeStamp_",
                            "factor_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u150c" +
                                    "\u0000\u0002\u1509\u0001\u0003\u1001\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbActivityInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbActivityInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbActivityInfo>(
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

        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int VALUE_FIELD_NUMBER = 1;
        private int value_;
        @Override
        public boolean hasValue() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public ActivityClass getValue() {
            ActivityClass result = ActivityClass.forNumber(value_);
            return result == null ? ActivityClass.SLEEP : result;
        }
        private void setValue(ActivityClass value) {
            value_ = value.getNumber();
            bitField0_ |= 0x00000001;
        }
        private void clearValue() {
            bitField0_ = (bitField0_ & ~0x00000001);
            value_ = 1;
        }

        public static final int TIME_STAMP_FIELD_NUMBER = 2;
        private Types.PbLocalDateTime timeStamp_;
        @Override
        public boolean hasTimeStamp() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public Types.PbLocalDateTime getTimeStamp() {
            return timeStamp_ == null ? Types.PbLocalDateTime.getDefaultInstance() : timeStamp_;
        }
        private void setTimeStamp(Types.PbLocalDateTime value) {
            value.getClass();
            timeStamp_ = value;
            bitField0_ |= 0x00000002;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeTimeStamp(Types.PbLocalDateTime value) {
            value.getClass();
            if (timeStamp_ != null &&
                    timeStamp_ != Types.PbLocalDateTime.getDefaultInstance()) {
                timeStamp_ =
                        Types.PbLocalDateTime.newBuilder(timeStamp_).mergeFrom(value).buildPartial();
            } else {
                timeStamp_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearTimeStamp() {  timeStamp_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int FACTOR_FIELD_NUMBER = 3;
        private float factor_;
        @Override
        public boolean hasFactor() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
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

        public static PbActivityInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbActivityInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbActivityInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbActivityInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbActivityInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbActivityInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbActivityInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbActivityInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbActivityInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbActivityInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbActivityInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbActivityInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbActivityInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbActivityInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final PbActivityInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbActivityInfo();
            GeneratedMessageLite.registerDefaultInstance(
                    PbActivityInfo.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<PbActivityInfo> PARSER;

        public static com.google.protobuf.Parser<PbActivityInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public interface PbSportInfoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasFactor();

        float getFactor();

        boolean hasTimeStamp();

        Types.PbLocalDateTime getTimeStamp();

        boolean hasSportProfileId();

        long getSportProfileId();
    }
    public static final class PbSportInfo extends
            GeneratedMessageLite<
                    PbSportInfo, PbSportInfo.Builder> implements
            PbSportInfoOrBuilder {
        private PbSportInfo() {
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbSportInfo, PbSportInfo.Builder> implements
                PbSportInfoOrBuilder {
            // Construct using fi.velvotro.remote.representation.protobuf.ActivitySamples.PbSportInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasFactor() {
                return instance.hasFactor();
            }

            @Override
            public float getFactor() {
                return instance.getFactor();
            }

            public Builder setFactor(float value) {
                copyOnWrite();
                instance.setFactor(value);
                return this;
            }

            public Builder clearFactor() {
                copyOnWrite();
                instance.clearFactor();
                return this;
            }


            @Override
            public boolean hasTimeStamp() {
                return instance.hasTimeStamp();
            }

            @Override
            public Types.PbLocalDateTime getTimeStamp() {
                return instance.getTimeStamp();
            }

            public Builder setTimeStamp(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.setTimeStamp(value);
                return this;
            }

            public Builder setTimeStamp(
                    Types.PbLocalDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setTimeStamp(builderForValue.build());
                return this;
            }

            public Builder mergeTimeStamp(Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.mergeTimeStamp(value);
                return this;
            }

            public Builder clearTimeStamp() {
                copyOnWrite();
                instance.clearTimeStamp();
                return this;
            }


            @Override
            public boolean hasSportProfileId() {
                return instance.hasSportProfileId();
            }

            @Override
            public long getSportProfileId() {
                return instance.getSportProfileId();
            }

            public Builder setSportProfileId(long value) {
                copyOnWrite();
                instance.setSportProfileId(value);
                return this;
            }

            public Builder clearSportProfileId() {
                copyOnWrite();
                instance.clearSportProfileId();
                return this;
            }
        }
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbSportInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "factor_",
                            "timeStamp_",
                            "sportProfileId_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1501" +
                                    "\u0000\u0002\u1509\u0001\u0003\u1003\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbSportInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbSportInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbSportInfo>(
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

        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int FACTOR_FIELD_NUMBER = 1;
        private float factor_;
        @Override
        public boolean hasFactor() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public float getFactor() {
            return factor_;
        }
        private void setFactor(float value) {
            bitField0_ |= 0x00000001;
            factor_ = value;
        }
        private void clearFactor() {
            bitField0_ = (bitField0_ & ~0x00000001);
            factor_ = 0F;
        }

        public static final int TIME_STAMP_FIELD_NUMBER = 2;
        private Types.PbLocalDateTime timeStamp_;
        @Override
        public boolean hasTimeStamp() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public Types.PbLocalDateTime getTimeStamp() {
            return timeStamp_ == null ? Types.PbLocalDateTime.getDefaultInstance() : timeStamp_;
        }
        private void setTimeStamp(Types.PbLocalDateTime value) {
            value.getClass();
            timeStamp_ = value;
            bitField0_ |= 0x00000002;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeTimeStamp(Types.PbLocalDateTime value) {
            value.getClass();
            if (timeStamp_ != null &&
                    timeStamp_ != Types.PbLocalDateTime.getDefaultInstance()) {
                timeStamp_ =
                        Types.PbLocalDateTime.newBuilder(timeStamp_).mergeFrom(value).buildPartial();
            } else {
                timeStamp_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearTimeStamp() {  timeStamp_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int SPORT_PROFILE_ID_FIELD_NUMBER = 3;
        private long sportProfileId_;
        @Override
        public boolean hasSportProfileId() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public long getSportProfileId() {
            return sportProfileId_;
        }
        private void setSportProfileId(long value) {
            bitField0_ |= 0x00000004;
            sportProfileId_ = value;
        }
        private void clearSportProfileId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            sportProfileId_ = 0L;
        }

        public static PbSportInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbSportInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbSportInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbSportInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbSportInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbSportInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbSportInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbSportInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbSportInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbSportInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbSportInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbSportInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbSportInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbSportInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final PbSportInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbSportInfo();
            GeneratedMessageLite.registerDefaultInstance(
                    PbSportInfo.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<PbSportInfo> PARSER;

        public static com.google.protobuf.Parser<PbSportInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    private ActivitySamples() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}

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

public final class ExerciseRRSamples {
    private ExerciseRRSamples() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static final class PbExerciseRRIntervals extends com.google.protobuf.GeneratedMessageLite<PbExerciseRRIntervals, PbExerciseRRIntervals.Builder> implements PbExerciseRRIntervalsOrBuilder {
        private static final PbExerciseRRIntervals DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<PbExerciseRRIntervals> PARSER;
        public static final int RR_INTERVALS_FIELD_NUMBER = 1;
        public static final int RR_SENSOR_OFFLINE_FIELD_NUMBER = 2;
        private byte memoizedIsInitialized = 2;
        private com.google.protobuf.Internal.IntList rrIntervals_ = emptyIntList();
        private int rrIntervalsMemoizedSerializedSize = -1;
        private com.google.protobuf.Internal.ProtobufList<PbRROffline> rrSensorOffline_ = emptyProtobufList();

        private PbExerciseRRIntervals() {
        }

        private void addAllRrIntervals(Iterable<? extends Integer> values) {
            ensureRrIntervalsIsMutable();
            AbstractMessageLite.addAll(values, this.rrIntervals_);
        }

        private void addAllRrSensorOffline(Iterable<? extends PbRROffline> values) {
            ensureRrSensorOfflineIsMutable();
            AbstractMessageLite.addAll(values, this.rrSensorOffline_);
        }

        private void addRrIntervals(int value) {
            ensureRrIntervalsIsMutable();
            this.rrIntervals_.addInt(value);
        }

        private void addRrSensorOffline(int index, PbRROffline value) {
            value.getClass();
            ensureRrSensorOfflineIsMutable();
            this.rrSensorOffline_.add(index, value);
        }

        private void addRrSensorOffline(PbRROffline value) {
            value.getClass();
            ensureRrSensorOfflineIsMutable();
            this.rrSensorOffline_.add(value);
        }

        private void clearRrIntervals() {
            this.rrIntervals_ = emptyIntList();
        }

        private void clearRrSensorOffline() {
            this.rrSensorOffline_ = emptyProtobufList();
        }

        private void ensureRrIntervalsIsMutable() {
            if (!this.rrIntervals_.isModifiable()) {
                this.rrIntervals_ = GeneratedMessageLite.mutableCopy(this.rrIntervals_);
            }
        }

        private void ensureRrSensorOfflineIsMutable() {
            if (!this.rrSensorOffline_.isModifiable()) {
                this.rrSensorOffline_ = GeneratedMessageLite.mutableCopy(this.rrSensorOffline_);
            }
        }

        public static PbExerciseRRIntervals getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbExerciseRRIntervals prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbExerciseRRIntervals parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbExerciseRRIntervals parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbExerciseRRIntervals parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbExerciseRRIntervals parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbExerciseRRIntervals parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbExerciseRRIntervals parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbExerciseRRIntervals parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbExerciseRRIntervals parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbExerciseRRIntervals parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbExerciseRRIntervals parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbExerciseRRIntervals parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbExerciseRRIntervals parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<PbExerciseRRIntervals> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeRrSensorOffline(int index) {
            ensureRrSensorOfflineIsMutable();
            this.rrSensorOffline_.remove(index);
        }

        private void setRrIntervals(int index, int value) {
            ensureRrIntervalsIsMutable();
            this.rrIntervals_.setInt(index, value);
        }

        private void setRrSensorOffline(int index, PbRROffline value) {
            value.getClass();
            ensureRrSensorOfflineIsMutable();
            this.rrSensorOffline_.set(index, value);
        }

        static {
            PbExerciseRRIntervals defaultInstance = new PbExerciseRRIntervals();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PbExerciseRRIntervals.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean z = true;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbExerciseRRIntervals();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"rrIntervals_", "rrSensorOffline_", PbRROffline.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0001\u0001+\u0002\u041b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbExerciseRRIntervals> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbExerciseRRIntervals.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return this.memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    if (arg0 == null) {
                        z = false;
                    }
                    this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getRrIntervals(int index) {
            return this.rrIntervals_.getInt(index);
        }

        @Override
        public int getRrIntervalsCount() {
            return this.rrIntervals_.size();
        }

        @Override
        public List<Integer> getRrIntervalsList() {
            return this.rrIntervals_;
        }

        @Override
        public PbRROffline getRrSensorOffline(int index) {
            return this.rrSensorOffline_.get(index);
        }

        @Override
        public int getRrSensorOfflineCount() {
            return this.rrSensorOffline_.size();
        }

        @Override
        public List<PbRROffline> getRrSensorOfflineList() {
            return this.rrSensorOffline_;
        }

        public PbRROfflineOrBuilder getRrSensorOfflineOrBuilder(int index) {
            return this.rrSensorOffline_.get(index);
        }

        public List<? extends PbRROfflineOrBuilder> getRrSensorOfflineOrBuilderList() {
            return this.rrSensorOffline_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbExerciseRRIntervals, PbExerciseRRIntervals.Builder> implements PbExerciseRRIntervalsOrBuilder {
            private Builder() {
                super(PbExerciseRRIntervals.DEFAULT_INSTANCE);
            }

            public Builder addAllRrIntervals(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).addAllRrIntervals(values);
                return this;
            }

            public Builder addAllRrSensorOffline(Iterable<? extends PbRROffline> values) {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).addAllRrSensorOffline(values);
                return this;
            }

            public Builder addRrIntervals(int value) {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).addRrIntervals(value);
                return this;
            }

            public Builder addRrSensorOffline(int index, PbRROffline value) {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).addRrSensorOffline(index, value);
                return this;
            }

            public Builder addRrSensorOffline(PbRROffline value) {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).addRrSensorOffline(value);
                return this;
            }

            public Builder clearRrIntervals() {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).clearRrIntervals();
                return this;
            }

            public Builder clearRrSensorOffline() {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).clearRrSensorOffline();
                return this;
            }

            @Override
            public int getRrIntervals(int index) {
                return ((PbExerciseRRIntervals) this.instance).getRrIntervals(index);
            }

            @Override
            public int getRrIntervalsCount() {
                return ((PbExerciseRRIntervals) this.instance).getRrIntervalsCount();
            }

            @Override
            public List<Integer> getRrIntervalsList() {
                return Collections.unmodifiableList(((PbExerciseRRIntervals) this.instance).getRrIntervalsList());
            }

            @Override
            public PbRROffline getRrSensorOffline(int index) {
                return ((PbExerciseRRIntervals) this.instance).getRrSensorOffline(index);
            }

            @Override
            public int getRrSensorOfflineCount() {
                return ((PbExerciseRRIntervals) this.instance).getRrSensorOfflineCount();
            }

            @Override
            public List<PbRROffline> getRrSensorOfflineList() {
                return Collections.unmodifiableList(((PbExerciseRRIntervals) this.instance).getRrSensorOfflineList());
            }

            public Builder removeRrSensorOffline(int index) {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).removeRrSensorOffline(index);
                return this;
            }

            public Builder setRrIntervals(int index, int value) {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).setRrIntervals(index, value);
                return this;
            }

            public Builder setRrSensorOffline(int index, PbRROffline value) {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).setRrSensorOffline(index, value);
                return this;
            }

            public Builder addRrSensorOffline(int index, PbRROffline.Builder builderForValue) {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).addRrSensorOffline(index, builderForValue.build());
                return this;
            }

            public Builder addRrSensorOffline(PbRROffline.Builder builderForValue) {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).addRrSensorOffline(builderForValue.build());
                return this;
            }

            public Builder setRrSensorOffline(int index, PbRROffline.Builder builderForValue) {
                copyOnWrite();
                ((PbExerciseRRIntervals) this.instance).setRrSensorOffline(index, builderForValue.build());
                return this;
            }
        }
    }

    public interface PbExerciseRRIntervalsOrBuilder extends MessageLiteOrBuilder {
        int getRrIntervals(int i);

        int getRrIntervalsCount();

        List<Integer> getRrIntervalsList();

        PbRROffline getRrSensorOffline(int i);

        int getRrSensorOfflineCount();

        List<PbRROffline> getRrSensorOfflineList();
    }

    public static final class PbRROffline extends GeneratedMessageLite<PbRROffline, PbRROffline.Builder> implements PbRROfflineOrBuilder {
        private static final PbRROffline DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<PbRROffline> PARSER;
        public static final int START_TIME_FIELD_NUMBER = 1;
        public static final int TIME_INTERVAL_FIELD_NUMBER = 2;
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        private Types.PbDuration startTime_;
        private Types.PbDuration timeInterval_;

        private PbRROffline() {
        }

        private void clearStartTime() {
            this.startTime_ = null;
            this.bitField0_ &= -2;
        }

        private void clearTimeInterval() {
            this.timeInterval_ = null;
            this.bitField0_ &= -3;
        }

        public static PbRROffline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeStartTime(Types.PbDuration value) {
            value.getClass();
            Types.PbDuration pbDuration = this.startTime_;
            if (pbDuration == null || pbDuration == Types.PbDuration.getDefaultInstance()) {
                this.startTime_ = value;
            } else {
                this.startTime_ = Types.PbDuration.newBuilder(this.startTime_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeTimeInterval(Types.PbDuration value) {
            value.getClass();
            Types.PbDuration pbDuration = this.timeInterval_;
            if (pbDuration == null || pbDuration == Types.PbDuration.getDefaultInstance()) {
                this.timeInterval_ = value;
            } else {
                this.timeInterval_ = Types.PbDuration.newBuilder(this.timeInterval_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbRROffline prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbRROffline parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbRROffline parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbRROffline parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbRROffline parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbRROffline parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbRROffline parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbRROffline parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbRROffline parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbRROffline parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbRROffline parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbRROffline parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbRROffline parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<PbRROffline> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setStartTime(Types.PbDuration value) {
            value.getClass();
            this.startTime_ = value;
            this.bitField0_ |= 1;
        }

        private void setTimeInterval(Types.PbDuration value) {
            value.getClass();
            this.timeInterval_ = value;
            this.bitField0_ |= 2;
        }

        static {
            PbRROffline defaultInstance = new PbRROffline();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PbRROffline.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean z = true;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbRROffline();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "startTime_", "timeInterval_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000\u0002\u1509\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbRROffline> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbRROffline.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return this.memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    if (arg0 == null) {
                        z = false;
                    }
                    this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public Types.PbDuration getStartTime() {
            Types.PbDuration pbDuration = this.startTime_;
            return pbDuration == null ? Types.PbDuration.getDefaultInstance() : pbDuration;
        }

        @Override
        public Types.PbDuration getTimeInterval() {
            Types.PbDuration pbDuration = this.timeInterval_;
            return pbDuration == null ? Types.PbDuration.getDefaultInstance() : pbDuration;
        }

        @Override
        public boolean hasStartTime() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasTimeInterval() {
            return (this.bitField0_ & 2) != 0;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PbRROffline, PbRROffline.Builder> implements PbRROfflineOrBuilder {
            private Builder() {
                super(PbRROffline.DEFAULT_INSTANCE);
            }

            public Builder clearStartTime() {
                copyOnWrite();
                ((PbRROffline) this.instance).clearStartTime();
                return this;
            }

            public Builder clearTimeInterval() {
                copyOnWrite();
                ((PbRROffline) this.instance).clearTimeInterval();
                return this;
            }

            @Override
            public Types.PbDuration getStartTime() {
                return ((PbRROffline) this.instance).getStartTime();
            }

            @Override
            public Types.PbDuration getTimeInterval() {
                return ((PbRROffline) this.instance).getTimeInterval();
            }

            @Override
            public boolean hasStartTime() {
                return ((PbRROffline) this.instance).hasStartTime();
            }

            @Override
            public boolean hasTimeInterval() {
                return ((PbRROffline) this.instance).hasTimeInterval();
            }

            public Builder mergeStartTime(Types.PbDuration value) {
                copyOnWrite();
                ((PbRROffline) this.instance).mergeStartTime(value);
                return this;
            }

            public Builder mergeTimeInterval(Types.PbDuration value) {
                copyOnWrite();
                ((PbRROffline) this.instance).mergeTimeInterval(value);
                return this;
            }

            public Builder setStartTime(Types.PbDuration value) {
                copyOnWrite();
                ((PbRROffline) this.instance).setStartTime(value);
                return this;
            }

            public Builder setStartTime(Types.PbDuration.Builder builderForValue) {
                copyOnWrite();
                ((PbRROffline) this.instance).setStartTime(builderForValue.build());
                return this;
            }

            public Builder setTimeInterval(Types.PbDuration value) {
                copyOnWrite();
                ((PbRROffline) this.instance).setTimeInterval(value);
                return this;
            }

            public Builder setTimeInterval(Types.PbDuration.Builder builderForValue) {
                copyOnWrite();
                ((PbRROffline) this.instance).setTimeInterval(builderForValue.build());
                return this;
            }
        }
    }

    public interface PbRROfflineOrBuilder extends MessageLiteOrBuilder {
        Types.PbDuration getStartTime();
        Types.PbDuration getTimeInterval();
        boolean hasStartTime();
        boolean hasTimeInterval();
    }
}

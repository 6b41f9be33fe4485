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

public final class ExerciseDrillSet {
    private ExerciseDrillSet() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class PbDrillSets extends GeneratedMessageLite<PbDrillSets, PbDrillSets.Builder> implements PbDrillSetsOrBuilder {
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbDrillSets();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"sets_", PbDrillSet.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbDrillSets> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbDrillSets.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<PbDrillSets, Builder> implements PbDrillSetsOrBuilder {
            @Override
            public PbDrillSet getSets(int index) {
                return ((PbDrillSets) this.instance).getSets(index);
            }

            @Override
            public int getSetsCount() {
                return ((PbDrillSets) this.instance).getSetsCount();
            }

            @Override
            public List<PbDrillSet> getSetsList() {
                return Collections.unmodifiableList(((PbDrillSets) this.instance).getSetsList());
            }

            private Builder() {
                super(PbDrillSets.DEFAULT_INSTANCE);
            }

            public Builder addAllSets(Iterable<? extends PbDrillSet> values) {
                copyOnWrite();
                ((PbDrillSets) this.instance).addAllSets(values);
                return this;
            }

            public Builder addSets(int index, PbDrillSet value) {
                copyOnWrite();
                ((PbDrillSets) this.instance).addSets(index, value);
                return this;
            }

            public Builder setSets(int index, PbDrillSet value) {
                copyOnWrite();
                ((PbDrillSets) this.instance).setSets(index, value);
                return this;
            }

            public Builder setSets(int index, PbDrillSet.Builder builderForValue) {
                copyOnWrite();
                ((PbDrillSets) this.instance).setSets(index, builderForValue.build());
                return this;
            }

            public Builder addSets(PbDrillSet.Builder builderForValue) {
                copyOnWrite();
                ((PbDrillSets) this.instance).addSets(builderForValue.build());
                return this;
            }

            public Builder addSets(int index, PbDrillSet.Builder builderForValue) {
                copyOnWrite();
                ((PbDrillSets) this.instance).addSets(index, builderForValue.build());
                return this;
            }

            public Builder addSets(PbDrillSet value) {
                copyOnWrite();
                ((PbDrillSets) this.instance).addSets(value);
                return this;
            }

            public Builder clearSets() {
                copyOnWrite();
                ((PbDrillSets) this.instance).clearSets();
                return this;
            }

            public Builder removeSets(int index) {
                copyOnWrite();
                ((PbDrillSets) this.instance).removeSets(index);
                return this;
            }
        }

        private PbDrillSets() {
        }

        private static final PbDrillSets DEFAULT_INSTANCE;
        public static final int SETS_FIELD_NUMBER = 1;
        private static volatile Parser<PbDrillSets> PARSER;
        private byte memoizedIsInitialized = 2;
        private Internal.ProtobufList<PbDrillSet> sets_ = emptyProtobufList();

        @Override
        public List<PbDrillSet> getSetsList() {
            return this.sets_;
        }

        public List<? extends PbDrillSetOrBuilder> getSetsOrBuilderList() {
            return this.sets_;
        }

        @Override
        public int getSetsCount() {
            return this.sets_.size();
        }

        @Override
        public PbDrillSet getSets(int index) {
            return this.sets_.get(index);
        }

        public PbDrillSetOrBuilder getSetsOrBuilder(int index) {
            return this.sets_.get(index);
        }

        private void ensureSetsIsMutable() {
            Internal.ProtobufList<PbDrillSet> tmp = this.sets_;
            if (!tmp.isModifiable()) {
                this.sets_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setSets(int index, PbDrillSet value) {
            if (value != null) {
                ensureSetsIsMutable();
                this.sets_.set(index, value);
                return;
            }
            throw null;
        }

        private void addSets(int index, PbDrillSet value) {
            if (value != null) {
                ensureSetsIsMutable();
                this.sets_.add(index, value);
                return;
            }
            throw null;
        }

        private void addSets(PbDrillSet value) {
            if (value != null) {
                ensureSetsIsMutable();
                this.sets_.add(value);
                return;
            }
            throw null;
        }

        private void addAllSets(Iterable<? extends PbDrillSet> values) {
            ensureSetsIsMutable();
            AbstractMessageLite.addAll(values, this.sets_);
        }

        private void clearSets() {
            this.sets_ = emptyProtobufList();
        }

        private void removeSets(int index) {
            ensureSetsIsMutable();
            this.sets_.remove(index);
        }

        public static PbDrillSets parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PbDrillSets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSets parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSets parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PbDrillSets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSets parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSets parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PbDrillSets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSets parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSets parseFrom(InputStream input) throws IOException {
            return (PbDrillSets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSets parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSets parseDelimitedFrom(InputStream input) throws IOException {
            return (PbDrillSets) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSets parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSets) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSets parseFrom(CodedInputStream input) throws IOException {
            return (PbDrillSets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSets parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSets) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbDrillSets prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbDrillSets getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbDrillSets> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            PbDrillSets defaultInstance = new PbDrillSets();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PbDrillSets.class, defaultInstance);
        }
    }

    public static final class PbDrillSet extends GeneratedMessageLite<PbDrillSet, PbDrillSet.Builder> implements PbDrillSetOrBuilder {
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbDrillSet();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "header_", "statistics_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1509\u0000\u0002\u1009\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbDrillSet> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbDrillSet.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<PbDrillSet, Builder> implements PbDrillSetOrBuilder {
            @Override
            public boolean hasHeader() {
                return ((PbDrillSet) this.instance).hasHeader();
            }

            @Override
            public PbDrillSetHeader getHeader() {
                return ((PbDrillSet) this.instance).getHeader();
            }

            @Override
            public boolean hasStatistics() {
                return ((PbDrillSet) this.instance).hasStatistics();
            }

            @Override
            public PbDrillSetStatistics getStatistics() {
                return ((PbDrillSet) this.instance).getStatistics();
            }

            private Builder() {
                super(PbDrillSet.DEFAULT_INSTANCE);
            }

            public Builder setHeader(PbDrillSetHeader value) {
                copyOnWrite();
                ((PbDrillSet) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(PbDrillSetHeader.Builder builderForValue) {
                copyOnWrite();
                ((PbDrillSet) this.instance).setHeader(builderForValue.build());
                return this;
            }

            public Builder mergeHeader(PbDrillSetHeader value) {
                copyOnWrite();
                ((PbDrillSet) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((PbDrillSet) this.instance).clearHeader();
                return this;
            }

            public Builder setStatistics(PbDrillSetStatistics value) {
                copyOnWrite();
                ((PbDrillSet) this.instance).setStatistics(value);
                return this;
            }

            public Builder setStatistics(PbDrillSetStatistics.Builder builderForValue) {
                copyOnWrite();
                ((PbDrillSet) this.instance).setStatistics(builderForValue.build());
                return this;
            }

            public Builder mergeStatistics(PbDrillSetStatistics value) {
                copyOnWrite();
                ((PbDrillSet) this.instance).mergeStatistics(value);
                return this;
            }

            public Builder clearStatistics() {
                copyOnWrite();
                ((PbDrillSet) this.instance).clearStatistics();
                return this;
            }
        }

        private PbDrillSet() {
        }

        private int bitField0_;
        private static final PbDrillSet DEFAULT_INSTANCE;
        public static final int HEADER_FIELD_NUMBER = 1;
        private static volatile Parser<PbDrillSet> PARSER;
        public static final int STATISTICS_FIELD_NUMBER = 2;
        private PbDrillSetHeader header_;
        private byte memoizedIsInitialized = 2;
        private PbDrillSetStatistics statistics_;

        @Override
        public boolean hasHeader() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public PbDrillSetHeader getHeader() {
            PbDrillSetHeader result = this.header_;
            if (result == null) {
                return PbDrillSetHeader.getDefaultInstance();
            }
            return result;
        }

        private void setHeader(PbDrillSetHeader value) {
            if (value != null) {
                this.header_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw null;
        }

        private void clearHeader() {
            this.header_ = null;
            this.bitField0_ &= -2;
        }

        private void mergeHeader(PbDrillSetHeader value) {
            if (value != null) {
                PbDrillSetHeader pbDrillSetHeader = this.header_;
                if (pbDrillSetHeader == null || pbDrillSetHeader == PbDrillSetHeader.getDefaultInstance()) {
                    this.header_ = value;
                } else {
                    this.header_ = PbDrillSetHeader.newBuilder(this.header_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return;
            }
            throw null;
        }

        @Override
        public boolean hasStatistics() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public PbDrillSetStatistics getStatistics() {
            PbDrillSetStatistics result = this.statistics_;
            if (result == null) {
                return PbDrillSetStatistics.getDefaultInstance();
            }
            return result;
        }

        private void setStatistics(PbDrillSetStatistics value) {
            if (value != null) {
                this.statistics_ = value;
                this.bitField0_ |= 2;
                return;
            }
            throw null;
        }

        private void clearStatistics() {
            this.statistics_ = null;
            this.bitField0_ &= -3;
        }

        private void mergeStatistics(PbDrillSetStatistics value) {
            if (value != null) {
                PbDrillSetStatistics pbDrillSetStatistics = this.statistics_;
                if (pbDrillSetStatistics == null || pbDrillSetStatistics == PbDrillSetStatistics.getDefaultInstance()) {
                    this.statistics_ = value;
                } else {
                    this.statistics_ = PbDrillSetStatistics.newBuilder(this.statistics_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return;
            }
            throw null;
        }

        public static PbDrillSet parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PbDrillSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSet parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PbDrillSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PbDrillSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSet parseFrom(InputStream input) throws IOException {
            return (PbDrillSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSet parseDelimitedFrom(InputStream input) throws IOException {
            return (PbDrillSet) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSet) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSet parseFrom(CodedInputStream input) throws IOException {
            return (PbDrillSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbDrillSet prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbDrillSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbDrillSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            PbDrillSet defaultInstance = new PbDrillSet();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PbDrillSet.class, defaultInstance);
        }
    }

    public static final class PbDrillSetStatistics extends GeneratedMessageLite<PbDrillSetStatistics, PbDrillSetStatistics.Builder> implements PbDrillSetStatisticsOrBuilder {
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbDrillSetStatistics();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "heartRate_", "speed_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001ဉ\u0000\u0002ဉ\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbDrillSetStatistics> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbDrillSetStatistics.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbDrillSetStatistics, Builder> implements PbDrillSetStatisticsOrBuilder {
            @Override
            public boolean hasHeartRate() {
                return ((PbDrillSetStatistics) this.instance).hasHeartRate();
            }

            @Override
            public PbDrillSetHeartRateStatistics getHeartRate() {
                return ((PbDrillSetStatistics) this.instance).getHeartRate();
            }

            @Override
            public boolean hasSpeed() {
                return ((PbDrillSetStatistics) this.instance).hasSpeed();
            }

            @Override
            public PbDrillSetSpeedStatistics getSpeed() {
                return ((PbDrillSetStatistics) this.instance).getSpeed();
            }

            private Builder() {
                super(PbDrillSetStatistics.DEFAULT_INSTANCE);
            }

            public Builder setHeartRate(PbDrillSetHeartRateStatistics value) {
                copyOnWrite();
                ((PbDrillSetStatistics) this.instance).setHeartRate(value);
                return this;
            }

            public Builder setHeartRate(PbDrillSetHeartRateStatistics.Builder builderForValue) {
                copyOnWrite();
                ((PbDrillSetStatistics) this.instance).setHeartRate(builderForValue.build());
                return this;
            }

            public Builder mergeHeartRate(PbDrillSetHeartRateStatistics value) {
                copyOnWrite();
                ((PbDrillSetStatistics) this.instance).mergeHeartRate(value);
                return this;
            }

            public Builder clearHeartRate() {
                copyOnWrite();
                ((PbDrillSetStatistics) this.instance).clearHeartRate();
                return this;
            }

            public Builder setSpeed(PbDrillSetSpeedStatistics value) {
                copyOnWrite();
                ((PbDrillSetStatistics) this.instance).setSpeed(value);
                return this;
            }

            public Builder setSpeed(PbDrillSetSpeedStatistics.Builder builderForValue) {
                copyOnWrite();
                ((PbDrillSetStatistics) this.instance).setSpeed(builderForValue.build());
                return this;
            }

            public Builder mergeSpeed(PbDrillSetSpeedStatistics value) {
                copyOnWrite();
                ((PbDrillSetStatistics) this.instance).mergeSpeed(value);
                return this;
            }

            public Builder clearSpeed() {
                copyOnWrite();
                ((PbDrillSetStatistics) this.instance).clearSpeed();
                return this;
            }
        }

        private PbDrillSetStatistics() {
        }

        private int bitField0_;
        private static final PbDrillSetStatistics DEFAULT_INSTANCE;
        public static final int HEART_RATE_FIELD_NUMBER = 1;
        private static volatile Parser<PbDrillSetStatistics> PARSER;
        public static final int SPEED_FIELD_NUMBER = 2;
        private PbDrillSetHeartRateStatistics heartRate_;
        private PbDrillSetSpeedStatistics speed_;

        @Override
        public boolean hasHeartRate() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public PbDrillSetHeartRateStatistics getHeartRate() {
            PbDrillSetHeartRateStatistics result = this.heartRate_;
            if (result == null) {
                return PbDrillSetHeartRateStatistics.getDefaultInstance();
            }
            return result;
        }

        private void setHeartRate(PbDrillSetHeartRateStatistics value) {
            if (value != null) {
                this.heartRate_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw null;
        }

        private void clearHeartRate() {
            this.heartRate_ = null;
            this.bitField0_ &= -2;
        }

        private void mergeHeartRate(PbDrillSetHeartRateStatistics value) {
            if (value != null) {
                PbDrillSetHeartRateStatistics pbDrillSetHeartRateStatistics = this.heartRate_;
                if (pbDrillSetHeartRateStatistics == null || pbDrillSetHeartRateStatistics == PbDrillSetHeartRateStatistics.getDefaultInstance()) {
                    this.heartRate_ = value;
                } else {
                    this.heartRate_ = PbDrillSetHeartRateStatistics.newBuilder(this.heartRate_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return;
            }
            throw null;
        }

        @Override
        public boolean hasSpeed() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public PbDrillSetSpeedStatistics getSpeed() {
            PbDrillSetSpeedStatistics result = this.speed_;
            if (result == null) {
                return PbDrillSetSpeedStatistics.getDefaultInstance();
            }
            return result;
        }

        private void setSpeed(PbDrillSetSpeedStatistics value) {
            if (value != null) {
                this.speed_ = value;
                this.bitField0_ |= 2;
                return;
            }
            throw null;
        }

        private void clearSpeed() {
            this.speed_ = null;
            this.bitField0_ &= -3;
        }

        private void mergeSpeed(PbDrillSetSpeedStatistics value) {
            if (value != null) {
                PbDrillSetSpeedStatistics pbDrillSetSpeedStatistics = this.speed_;
                if (pbDrillSetSpeedStatistics == null || pbDrillSetSpeedStatistics == PbDrillSetSpeedStatistics.getDefaultInstance()) {
                    this.speed_ = value;
                } else {
                    this.speed_ = PbDrillSetSpeedStatistics.newBuilder(this.speed_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return;
            }
            throw null;
        }

        public static PbDrillSetStatistics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetStatistics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetStatistics parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetStatistics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetStatistics parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetStatistics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetStatistics parseFrom(InputStream input) throws IOException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetStatistics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSetStatistics parseDelimitedFrom(InputStream input) throws IOException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetStatistics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSetStatistics parseFrom(CodedInputStream input) throws IOException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetStatistics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbDrillSetStatistics prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbDrillSetStatistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbDrillSetStatistics> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            PbDrillSetStatistics defaultInstance = new PbDrillSetStatistics();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PbDrillSetStatistics.class, defaultInstance);
        }
    }

    public static final class PbDrillSetHeartRateStatistics extends GeneratedMessageLite<PbDrillSetHeartRateStatistics, PbDrillSetHeartRateStatistics.Builder> implements PbDrillSetHeartRateStatisticsOrBuilder {
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbDrillSetHeartRateStatistics();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "average_", "maximum_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbDrillSetHeartRateStatistics> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbDrillSetHeartRateStatistics.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbDrillSetHeartRateStatistics, Builder> implements PbDrillSetHeartRateStatisticsOrBuilder {
            @Override
            public boolean hasAverage() {
                return ((PbDrillSetHeartRateStatistics) this.instance).hasAverage();
            }

            @Override
            public int getAverage() {
                return ((PbDrillSetHeartRateStatistics) this.instance).getAverage();
            }

            public Builder setAverage(int value) {
                copyOnWrite();
                ((PbDrillSetHeartRateStatistics) this.instance).setAverage(value);
                return this;
            }

            public Builder clearAverage() {
                copyOnWrite();
                ((PbDrillSetHeartRateStatistics) this.instance).clearAverage();
                return this;
            }

            @Override
            public boolean hasMaximum() {
                return ((PbDrillSetHeartRateStatistics) this.instance).hasMaximum();
            }

            @Override
            public int getMaximum() {
                return ((PbDrillSetHeartRateStatistics) this.instance).getMaximum();
            }

            public Builder setMaximum(int value) {
                copyOnWrite();
                ((PbDrillSetHeartRateStatistics) this.instance).setMaximum(value);
                return this;
            }

            public Builder clearMaximum() {
                copyOnWrite();
                ((PbDrillSetHeartRateStatistics) this.instance).clearMaximum();
                return this;
            }

            private Builder() {
                super(PbDrillSetHeartRateStatistics.DEFAULT_INSTANCE);
            }
        }

        private PbDrillSetHeartRateStatistics() {
        }

        private int average_;
        private int bitField0_;
        public static final int AVERAGE_FIELD_NUMBER = 1;
        private static final PbDrillSetHeartRateStatistics DEFAULT_INSTANCE;
        public static final int MAXIMUM_FIELD_NUMBER = 2;
        private static volatile Parser<PbDrillSetHeartRateStatistics> PARSER;
        private int maximum_;

        @Override
        public boolean hasAverage() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getAverage() {
            return this.average_;
        }

        private void setAverage(int value) {
            this.bitField0_ |= 1;
            this.average_ = value;
        }

        private void clearAverage() {
            this.bitField0_ &= -2;
            this.average_ = 0;
        }

        @Override
        public boolean hasMaximum() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public int getMaximum() {
            return this.maximum_;
        }

        private void setMaximum(int value) {
            this.bitField0_ |= 2;
            this.maximum_ = value;
        }

        private void clearMaximum() {
            this.bitField0_ &= -3;
            this.maximum_ = 0;
        }

        public static PbDrillSetHeartRateStatistics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetHeartRateStatistics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetHeartRateStatistics parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetHeartRateStatistics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetHeartRateStatistics parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetHeartRateStatistics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetHeartRateStatistics parseFrom(InputStream input) throws IOException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetHeartRateStatistics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSetHeartRateStatistics parseDelimitedFrom(InputStream input) throws IOException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetHeartRateStatistics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSetHeartRateStatistics parseFrom(CodedInputStream input) throws IOException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetHeartRateStatistics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetHeartRateStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbDrillSetHeartRateStatistics prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbDrillSetHeartRateStatistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbDrillSetHeartRateStatistics> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            PbDrillSetHeartRateStatistics defaultInstance = new PbDrillSetHeartRateStatistics();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PbDrillSetHeartRateStatistics.class, defaultInstance);
        }
    }

    public static final class PbDrillSetSpeedStatistics extends GeneratedMessageLite<PbDrillSetSpeedStatistics, PbDrillSetSpeedStatistics.Builder> implements PbDrillSetSpeedStatisticsOrBuilder {
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbDrillSetSpeedStatistics();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "average_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001ခ\u0000", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbDrillSetSpeedStatistics> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbDrillSetSpeedStatistics.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbDrillSetSpeedStatistics, Builder> implements PbDrillSetSpeedStatisticsOrBuilder {
            @Override
            public boolean hasAverage() {
                return ((PbDrillSetSpeedStatistics) this.instance).hasAverage();
            }

            @Override
            public float getAverage() {
                return ((PbDrillSetSpeedStatistics) this.instance).getAverage();
            }

            public Builder setAverage(float value) {
                copyOnWrite();
                ((PbDrillSetSpeedStatistics) this.instance).setAverage(value);
                return this;
            }

            public Builder clearAverage() {
                copyOnWrite();
                ((PbDrillSetSpeedStatistics) this.instance).clearAverage();
                return this;
            }

            private Builder() {
                super(PbDrillSetSpeedStatistics.DEFAULT_INSTANCE);
            }
        }

        private PbDrillSetSpeedStatistics() {
        }

        private int bitField0_;
        public static final int AVERAGE_FIELD_NUMBER = 1;
        private static final PbDrillSetSpeedStatistics DEFAULT_INSTANCE;
        private static volatile Parser<PbDrillSetSpeedStatistics> PARSER;
        private float average_;

        @Override
        public boolean hasAverage() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public float getAverage() {
            return this.average_;
        }

        private void setAverage(float value) {
            this.bitField0_ |= 1;
            this.average_ = value;
        }

        private void clearAverage() {
            this.bitField0_ &= -2;
            this.average_ = 0.0f;
        }

        public static PbDrillSetSpeedStatistics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetSpeedStatistics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetSpeedStatistics parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetSpeedStatistics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetSpeedStatistics parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetSpeedStatistics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetSpeedStatistics parseFrom(InputStream input) throws IOException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetSpeedStatistics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSetSpeedStatistics parseDelimitedFrom(InputStream input) throws IOException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetSpeedStatistics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSetSpeedStatistics parseFrom(CodedInputStream input) throws IOException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetSpeedStatistics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetSpeedStatistics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbDrillSetSpeedStatistics prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbDrillSetSpeedStatistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbDrillSetSpeedStatistics> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            PbDrillSetSpeedStatistics defaultInstance = new PbDrillSetSpeedStatistics();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PbDrillSetSpeedStatistics.class, defaultInstance);
        }
    }

    public static final class PbDrillSetHeader extends GeneratedMessageLite<PbDrillSetHeader, PbDrillSetHeader.Builder> implements PbDrillSetHeaderOrBuilder {
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbDrillSetHeader();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "duration_", "distance_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1509\u0000\u0002\u1001\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbDrillSetHeader> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbDrillSetHeader.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<PbDrillSetHeader, Builder> implements PbDrillSetHeaderOrBuilder {
            @Override
            public boolean hasDuration() {
                return ((PbDrillSetHeader) this.instance).hasDuration();
            }

            @Override
            public Types.PbDuration getDuration() {
                return ((PbDrillSetHeader) this.instance).getDuration();
            }

            @Override
            public boolean hasDistance() {
                return ((PbDrillSetHeader) this.instance).hasDistance();
            }

            @Override
            public float getDistance() {
                return ((PbDrillSetHeader) this.instance).getDistance();
            }

            private Builder() {
                super(PbDrillSetHeader.DEFAULT_INSTANCE);
            }

            public Builder setDuration(Types.PbDuration value) {
                copyOnWrite();
                ((PbDrillSetHeader) this.instance).setDuration(value);
                return this;
            }

            public Builder setDuration(Types.PbDuration.Builder builderForValue) {
                copyOnWrite();
                ((PbDrillSetHeader) this.instance).setDuration(builderForValue.build());
                return this;
            }

            public Builder mergeDuration(Types.PbDuration value) {
                copyOnWrite();
                ((PbDrillSetHeader) this.instance).mergeDuration(value);
                return this;
            }

            public Builder clearDuration() {
                copyOnWrite();
                ((PbDrillSetHeader) this.instance).clearDuration();
                return this;
            }

            public Builder setDistance(float value) {
                copyOnWrite();
                ((PbDrillSetHeader) this.instance).setDistance(value);
                return this;
            }

            public Builder clearDistance() {
                copyOnWrite();
                ((PbDrillSetHeader) this.instance).clearDistance();
                return this;
            }
        }

        private PbDrillSetHeader() {
        }

        private int bitField0_;
        private static final PbDrillSetHeader DEFAULT_INSTANCE;
        public static final int DISTANCE_FIELD_NUMBER = 2;
        public static final int DURATION_FIELD_NUMBER = 1;
        private static volatile Parser<PbDrillSetHeader> PARSER;
        private float distance_;
        private Types.PbDuration duration_;
        private byte memoizedIsInitialized = 2;

        @Override
        public boolean hasDuration() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public Types.PbDuration getDuration() {
            Types.PbDuration result = this.duration_;
            if (result == null) {
                return Types.PbDuration.getDefaultInstance();
            }
            return result;
        }

        private void setDuration(Types.PbDuration value) {
            if (value != null) {
                this.duration_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw null;
        }

        private void clearDuration() {
            this.duration_ = null;
            this.bitField0_ &= -2;
        }

        private void mergeDuration(Types.PbDuration value) {
            if (value != null) {
                Types.PbDuration pbDuration = this.duration_;
                if (pbDuration == null || pbDuration == Types.PbDuration.getDefaultInstance()) {
                    this.duration_ = value;
                } else {
                    this.duration_ = Types.PbDuration.newBuilder(this.duration_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return;
            }
            throw null;
        }

        @Override
        public boolean hasDistance() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public float getDistance() {
            return this.distance_;
        }

        private void setDistance(float value) {
            this.bitField0_ |= 2;
            this.distance_ = value;
        }

        private void clearDistance() {
            this.bitField0_ &= -3;
            this.distance_ = 0.0f;
        }

        public static PbDrillSetHeader parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetHeader parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbDrillSetHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbDrillSetHeader parseFrom(InputStream input) throws IOException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetHeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSetHeader parseDelimitedFrom(InputStream input) throws IOException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetHeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbDrillSetHeader parseFrom(CodedInputStream input) throws IOException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbDrillSetHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PbDrillSetHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbDrillSetHeader prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbDrillSetHeader getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbDrillSetHeader> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            PbDrillSetHeader defaultInstance = new PbDrillSetHeader();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PbDrillSetHeader.class, defaultInstance);
        }
    }

    public interface PbDrillSetsOrBuilder extends MessageLiteOrBuilder {
        PbDrillSet getSets(int i);

        int getSetsCount();

        List<PbDrillSet> getSetsList();
    }

    public interface PbDrillSetOrBuilder extends MessageLiteOrBuilder {
        PbDrillSetHeader getHeader();

        PbDrillSetStatistics getStatistics();

        boolean hasHeader();

        boolean hasStatistics();
    }

    public interface PbDrillSetHeartRateStatisticsOrBuilder extends MessageLiteOrBuilder {
        int getAverage();

        int getMaximum();

        boolean hasAverage();

        boolean hasMaximum();
    }

    public interface PbDrillSetSpeedStatisticsOrBuilder extends MessageLiteOrBuilder {
        float getAverage();

        boolean hasAverage();
    }

    public interface PbDrillSetHeaderOrBuilder extends MessageLiteOrBuilder {
        float getDistance();

        Types.PbDuration getDuration();

        boolean hasDistance();

        boolean hasDuration();
    }

    public interface PbDrillSetStatisticsOrBuilder extends MessageLiteOrBuilder {
        PbDrillSetHeartRateStatistics getHeartRate();

        PbDrillSetSpeedStatistics getSpeed();

        boolean hasHeartRate();

        boolean hasSpeed();
    }
}

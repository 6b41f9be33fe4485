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
import java.util.List;

public final class ExerciseRouteSamples2 {

    private ExerciseRouteSamples2() {
    }

    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
    }

    public static final class PbExerciseRouteSamples2 extends GeneratedMessageLite<PbExerciseRouteSamples2,
            PbExerciseRouteSamples2.Builder> implements PbExerciseRouteSamples2OrBuilder {

        private int satelliteAmountMemoizedSerializedSize = -1;

        private int latitudeMemoizedSerializedSize = -1;

        private int longitudeMemoizedSerializedSize = -1;

        private int timestampMemoizedSerializedSize = -1;

        private int altitudeMemoizedSerializedSize = -1;

        private byte memoizedIsInitialized = 2;

        private PbExerciseRouteSamples2() {
            this.syncPoint_ = emptyProtobufList();
            this.satelliteAmount_ = emptyIntList();
            this.latitude_ = emptyLongList();
            this.longitude_ = emptyLongList();
            this.timestamp_ = emptyIntList();
            this.altitude_ = emptyLongList();
        }

        private static final PbExerciseRouteSamples2 DEFAULT_INSTANCE;

        private static volatile Parser<PbExerciseRouteSamples2> PARSER;

        public static final int SYNC_POINT_FIELD_NUMBER = 1;

        private Internal.ProtobufList<PbExerciseRouteSyncPoint> syncPoint_;

        public static final int SATELLITE_AMOUNT_FIELD_NUMBER = 2;

        private Internal.IntList satelliteAmount_;

        public static final int LATITUDE_FIELD_NUMBER = 3;

        private Internal.LongList latitude_;

        public static final int LONGITUDE_FIELD_NUMBER = 4;

        private Internal.LongList longitude_;

        public static final int TIMESTAMP_FIELD_NUMBER = 5;

        private Internal.IntList timestamp_;

        public static final int ALTITUDE_FIELD_NUMBER = 6;

        private Internal.LongList altitude_;

        private void setSyncPoint(int index, PbExerciseRouteSyncPoint value) {
            value.getClass();
            ensureSyncPointIsMutable();
            syncPoint_.set(index, value);
        }

        private void addSyncPoint(int index, PbExerciseRouteSyncPoint value) {
            value.getClass();
            ensureSyncPointIsMutable();
            syncPoint_.add(index, value);
        }

        private void addSyncPoint(PbExerciseRouteSyncPoint value) {
            value.getClass();
            ensureSyncPointIsMutable();
            syncPoint_.add(value);
        }

        private void addAllSyncPoint(Iterable<? extends PbExerciseRouteSyncPoint> values) {
            ensureSyncPointIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, syncPoint_);
        }

        private void clearSyncPoint() {
            syncPoint_ = emptyProtobufList();
        }

        private void removeSyncPoint(int index) {
            ensureSyncPointIsMutable();
            syncPoint_.remove(index);
        }

        private void setSatelliteAmount(int index, int value) {
            ensureSatelliteAmountIsMutable();
            satelliteAmount_.setInt(index, value);
        }

        private void addSatelliteAmount(int value) {
            ensureSatelliteAmountIsMutable();
            satelliteAmount_.addInt(value);
        }

        private void addAllSatelliteAmount(Iterable<? extends Integer> values) {
            ensureSatelliteAmountIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, satelliteAmount_);
        }

        private void clearSatelliteAmount() {
            satelliteAmount_ = emptyIntList();
        }

        private void setLatitude(int index, long value) {
            ensureLatitudeIsMutable();
            latitude_.setLong(index, value);
        }

        private void addLatitude(long value) {
            ensureLatitudeIsMutable();
            latitude_.addLong(value);
        }

        private void addAllLatitude(Iterable<? extends Long> values) {
            ensureLatitudeIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, latitude_);
        }

        private void clearLatitude() {
            latitude_ = emptyLongList();
        }

        private void setLongitude(int index, long value) {
            ensureLongitudeIsMutable();
            longitude_.setLong(index, value);
        }

        private void addLongitude(long value) {
            ensureLongitudeIsMutable();
            longitude_.addLong(value);
        }

        private void addAllLongitude(Iterable<? extends Long> values) {
            ensureLongitudeIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, longitude_);
        }

        private void clearLongitude() {
            longitude_ = emptyLongList();
        }

        private void setTimestamp(int index, int value) {
            ensureTimestampIsMutable();
            timestamp_.setInt(index, value);
        }

        private void addTimestamp(int value) {
            ensureTimestampIsMutable();
            timestamp_.addInt(value);
        }

        private void addAllTimestamp(Iterable<? extends Integer> values) {
            ensureTimestampIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, timestamp_);
        }

        private void clearTimestamp() {
            timestamp_ = emptyIntList();
        }

        private void setAltitude(int index, long value) {
            ensureAltitudeIsMutable();
            altitude_.setLong(index, value);
        }

        private void addAltitude(long value) {
            ensureAltitudeIsMutable();
            altitude_.addLong(value);
        }

        private void addAllAltitude(Iterable<? extends Long> values) {
            ensureAltitudeIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, altitude_);
        }

        private void clearAltitude() {
            altitude_ = emptyLongList();
        }

        @java.lang.Override
        public java.util.List<PbExerciseRouteSyncPoint> getSyncPointList() {
            return this.syncPoint_;
        }

        public List<? extends PbExerciseRouteSyncPointOrBuilder> getSyncPointOrBuilderList() {
            return this.syncPoint_;
        }

        @java.lang.Override
        public int getSyncPointCount() {
            return this.syncPoint_.size();
        }

        @java.lang.Override
        public PbExerciseRouteSyncPoint getSyncPoint(int index) {
            return this.syncPoint_.get(index);
        }

        public PbExerciseRouteSyncPointOrBuilder getSyncPointOrBuilder(int index) {
            return this.syncPoint_.get(index);
        }

        private void ensureSyncPointIsMutable() {

            Internal.ProtobufList<PbExerciseRouteSyncPoint> tmp = this.syncPoint_;
            if (!tmp.isModifiable()) {
                this.syncPoint_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        @java.lang.Override
        public java.util.List<Integer> getSatelliteAmountList() {
            return this.satelliteAmount_;
        }

        @java.lang.Override
        public int getSatelliteAmountCount() {
            return this.satelliteAmount_.size();
        }

        @java.lang.Override
        public int getSatelliteAmount(int index) {
            return this.satelliteAmount_.getInt(index);
        }

        private void ensureSatelliteAmountIsMutable() {

            Internal.IntList tmp = this.satelliteAmount_;
            if (!tmp.isModifiable()) {
                this.satelliteAmount_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        @java.lang.Override
        public java.util.List<Long> getLatitudeList() {
            return this.latitude_;
        }

        @java.lang.Override
        public int getLatitudeCount() {
            return this.latitude_.size();
        }

        @java.lang.Override
        public long getLatitude(int index) {
            return this.latitude_.getLong(index);
        }

        private void ensureLatitudeIsMutable() {

            Internal.LongList tmp = this.latitude_;
            if (!tmp.isModifiable()) {
                this.latitude_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        @java.lang.Override
        public java.util.List<Long> getLongitudeList() {
            return this.longitude_;
        }

        @java.lang.Override
        public int getLongitudeCount() {
            return this.longitude_.size();
        }

        @java.lang.Override
        public long getLongitude(int index) {
            return this.longitude_.getLong(index);
        }

        private void ensureLongitudeIsMutable() {

            Internal.LongList tmp = this.longitude_;
            if (!tmp.isModifiable()) {
                this.longitude_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        @java.lang.Override
        public java.util.List<Integer> getTimestampList() {
            return this.timestamp_;
        }

        @java.lang.Override
        public int getTimestampCount() {
            return this.timestamp_.size();
        }

        @java.lang.Override
        public int getTimestamp(int index) {
            return this.timestamp_.getInt(index);
        }

        private void ensureTimestampIsMutable() {

            Internal.IntList tmp = this.timestamp_;
            if (!tmp.isModifiable()) {
                this.timestamp_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        @java.lang.Override
        public java.util.List<Long> getAltitudeList() {
            return this.altitude_;
        }

        @java.lang.Override
        public int getAltitudeCount() {
            return this.altitude_.size();
        }

        @java.lang.Override
        public long getAltitude(int index) {
            return this.altitude_.getLong(index);
        }

        private void ensureAltitudeIsMutable() {

            Internal.LongList tmp = this.altitude_;
            if (!tmp.isModifiable()) {
                this.altitude_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static PbExerciseRouteSamples2 parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbExerciseRouteSamples2 parseFrom(ByteBuffer data,
                                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbExerciseRouteSamples2 parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbExerciseRouteSamples2 parseFrom(ByteString data,
                                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbExerciseRouteSamples2 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbExerciseRouteSamples2 parseFrom(byte[] data,
                                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbExerciseRouteSamples2 parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbExerciseRouteSamples2 parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbExerciseRouteSamples2 parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbExerciseRouteSamples2 parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbExerciseRouteSamples2 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbExerciseRouteSamples2 parseFrom(CodedInputStream input,
                                                        ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbExerciseRouteSamples2 prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static final class Builder extends GeneratedMessageLite.Builder<
                PbExerciseRouteSamples2, Builder> implements PbExerciseRouteSamples2OrBuilder {


            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public java.util.List<PbExerciseRouteSyncPoint> getSyncPointList() {
                return java.util.Collections.unmodifiableList(
                        instance.getSyncPointList());
            }

            @java.lang.Override
            public int getSyncPointCount() {
                return instance.getSyncPointCount();
            }

            @java.lang.Override
            public PbExerciseRouteSyncPoint getSyncPoint(int index) {
                return instance.getSyncPoint(index);
            }

            public Builder setSyncPoint(
                    int index, PbExerciseRouteSyncPoint value) {

                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).setSyncPoint(index, value);
                return this;
            }

            public Builder setSyncPoint(
                    int index, PbExerciseRouteSyncPoint.Builder builderForValue) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).setSyncPoint(index,
                        builderForValue.build());
                return this;
            }

            public Builder addSyncPoint(PbExerciseRouteSyncPoint value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addSyncPoint(value);
                return this;
            }

            public Builder addSyncPoint(
                    int index, PbExerciseRouteSyncPoint value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addSyncPoint(index, value);
                return this;
            }

            public Builder addSyncPoint(
                    PbExerciseRouteSyncPoint.Builder builderForValue) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addSyncPoint(
                        builderForValue.build());
                return this;
            }

            public Builder addSyncPoint(
                    int index, PbExerciseRouteSyncPoint.Builder builderForValue) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addSyncPoint(index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllSyncPoint(
                    Iterable<? extends PbExerciseRouteSyncPoint> values) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addAllSyncPoint(values);
                return this;
            }

            public Builder clearSyncPoint() {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).clearSyncPoint();
                return this;
            }

            public Builder removeSyncPoint(int index) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).removeSyncPoint(index);
                return this;
            }

            @java.lang.Override
            public java.util.List<Integer> getSatelliteAmountList() {
                return java.util.Collections.unmodifiableList(
                        instance.getSatelliteAmountList());
            }

            @java.lang.Override
            public int getSatelliteAmountCount() {
                return instance.getSatelliteAmountCount();
            }

            @java.lang.Override
            public int getSatelliteAmount(int index) {
                return instance.getSatelliteAmount(index);
            }

            public Builder setSatelliteAmount(
                    int index, int value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).setSatelliteAmount(index, value);
                return this;
            }

            public Builder addSatelliteAmount(int value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addSatelliteAmount(value);
                return this;
            }

            public Builder addAllSatelliteAmount(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addAllSatelliteAmount(values);
                return this;
            }

            public Builder clearSatelliteAmount() {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).clearSatelliteAmount();
                return this;
            }

            @java.lang.Override
            public java.util.List<Long> getLatitudeList() {
                return java.util.Collections.unmodifiableList(
                        instance.getLatitudeList());
            }

            @java.lang.Override
            public int getLatitudeCount() {
                return instance.getLatitudeCount();
            }

            @java.lang.Override
            public long getLatitude(int index) {
                return instance.getLatitude(index);
            }

            public Builder setLatitude(
                    int index, long value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).setLatitude(index, value);
                return this;
            }

            public Builder addLatitude(long value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addLatitude(value);
                return this;
            }

            public Builder addAllLatitude(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addAllLatitude(values);
                return this;
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).clearLatitude();
                return this;
            }

            @java.lang.Override
            public java.util.List<Long> getLongitudeList() {
                return java.util.Collections.unmodifiableList(
                        instance.getLongitudeList());
            }

            @java.lang.Override
            public int getLongitudeCount() {
                return instance.getLongitudeCount();
            }

            @java.lang.Override
            public long getLongitude(int index) {
                return instance.getLongitude(index);
            }

            public Builder setLongitude(
                    int index, long value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).setLongitude(index, value);
                return this;
            }

            public Builder addLongitude(long value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addLongitude(value);
                return this;
            }

            public Builder addAllLongitude(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addAllLongitude(values);
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).clearLongitude();
                return this;
            }

            @java.lang.Override
            public java.util.List<Integer> getTimestampList() {
                return java.util.Collections.unmodifiableList(
                        instance.getTimestampList());
            }

            @java.lang.Override
            public int getTimestampCount() {
                return instance.getTimestampCount();
            }

            @java.lang.Override
            public int getTimestamp(int index) {
                return instance.getTimestamp(index);
            }

            public Builder setTimestamp(
                    int index, int value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).setTimestamp(index, value);
                return this;
            }

            public Builder addTimestamp(int value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addTimestamp(value);
                return this;
            }

            public Builder addAllTimestamp(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addAllTimestamp(values);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).clearTimestamp();
                return this;
            }

            @java.lang.Override
            public java.util.List<Long> getAltitudeList() {
                return java.util.Collections.unmodifiableList(
                        instance.getAltitudeList());
            }

            @java.lang.Override
            public int getAltitudeCount() {
                return instance.getAltitudeCount();
            }

            @java.lang.Override
            public long getAltitude(int index) {
                return instance.getAltitude(index);
            }

            public Builder setAltitude(
                    int index, long value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).setAltitude(index, value);
                return this;
            }

            public Builder addAltitude(long value) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addAltitude(value);
                return this;
            }

            public Builder addAllAltitude(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).addAllAltitude(values);
                return this;
            }

            public Builder clearAltitude() {
                copyOnWrite();
                ((PbExerciseRouteSamples2) instance).clearAltitude();
                return this;
            }

        }

        @java.lang.Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbExerciseRouteSamples2();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "syncPoint_",
                            PbExerciseRouteSyncPoint.class,
                            "satelliteAmount_",
                            "latitude_",
                            "longitude_",
                            "timestamp_",
                            "altitude_",
                    };
                    String info =
                            "\u0001\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0006\u0001\u0001\u041b" +
                                    "\u0002+\u00030\u00040\u0005/\u00060";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PbExerciseRouteSamples2> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (PbExerciseRouteSamples2.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                tmpParser = new DefaultInstanceBasedParser<PbExerciseRouteSamples2>(DEFAULT_INSTANCE);
                                PARSER = tmpParser;
                            }
                        }
                    }
                    return tmpParser;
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


        public static PbExerciseRouteSamples2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbExerciseRouteSamples2> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            PbExerciseRouteSamples2 defaultInstance = new PbExerciseRouteSamples2();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PbExerciseRouteSamples2.class, defaultInstance);
        }
    }

    public interface PbExerciseRouteSamples2OrBuilder extends MessageLiteOrBuilder {
        List<PbExerciseRouteSyncPoint> getSyncPointList();

        PbExerciseRouteSyncPoint getSyncPoint(int index);

        int getSyncPointCount();

        List<Integer> getSatelliteAmountList();

        int getSatelliteAmountCount();

        int getSatelliteAmount(int index);

        List<Long> getLatitudeList();

        int getLatitudeCount();

        long getLatitude(int index);

        List<Long> getLongitudeList();

        int getLongitudeCount();

        long getLongitude(int index);

        List<Integer> getTimestampList();

        int getTimestampCount();

        int getTimestamp(int index);

        List<Long> getAltitudeList();

        int getAltitudeCount();

        long getAltitude(int index);
    }

    public static final class PbExerciseRouteSyncPoint extends GeneratedMessageLite<PbExerciseRouteSyncPoint,
            PbExerciseRouteSyncPoint.Builder> implements PbExerciseRouteSyncPointOrBuilder {

        private PbExerciseRouteSyncPoint() {
        }

        private int bitField0_;

        private static final PbExerciseRouteSyncPoint DEFAULT_INSTANCE;

        private static volatile Parser<PbExerciseRouteSyncPoint> PARSER;

        private byte memoizedIsInitialized = 2;

        public static final int INDEX_FIELD_NUMBER = 1;

        private int index_;

        public static final int LOCATION_FIELD_NUMBER = 2;

        private PbLocationSyncPoint location_;


        public static final int GPS_DATE_TIME_FIELD_NUMBER = 3;

        private Types.PbSystemDateTime gpsDateTime_;

        public static final int ALTITUDE_FIELD_NUMBER = 4;

        private int altitude_;

        public static final int COORDINATE_GRANULARITY_FIELD_NUMBER = 5;

        private int coordinateGranularity_ = 100;

        public static final int TIMESTAMP_GRANULARITY_FIELD_NUMBER = 6;

        private int timestampGranularity_ = 1000;

        public static final int ALTITUDE_GRANULARITY_FIELD_NUMBER = 7;

        private int altitudeGranularity_ = 1000;

        @Override
        public boolean hasIndex() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public int getIndex() {
            return index_;
        }

        private void setIndex(int value) {
            bitField0_ |= 0x00000001;
            index_ = value;
        }

        private void clearIndex() {
            bitField0_ = (bitField0_ & ~0x00000001);
            index_ = 0;
        }

        @java.lang.Override
        public boolean hasLocation() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @java.lang.Override
        public PbLocationSyncPoint getLocation() {
            return location_ == null ? PbLocationSyncPoint.getDefaultInstance() : location_;
        }

        private void setLocation(PbLocationSyncPoint value) {
            value.getClass();
            location_ = value;
            bitField0_ |= 0x00000002;
        }

        private void mergeLocation(PbLocationSyncPoint value) {
            value.getClass();
            if (location_ != null &&
                    location_ != PbLocationSyncPoint.getDefaultInstance()) {
                location_ =
                        PbLocationSyncPoint.newBuilder(location_).mergeFrom(value).buildPartial();
            } else {
                location_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearLocation() {
            location_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }


        @java.lang.Override
        public boolean hasGpsDateTime() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @java.lang.Override
        public Types.PbSystemDateTime getGpsDateTime() {
            return gpsDateTime_ == null ? Types.PbSystemDateTime.getDefaultInstance() : gpsDateTime_;
        }

        private void setGpsDateTime(Types.PbSystemDateTime value) {
            value.getClass();
            gpsDateTime_ = value;
            bitField0_ |= 0x00000004;
        }

        private void mergeGpsDateTime(Types.PbSystemDateTime value) {
            value.getClass();
            if (gpsDateTime_ != null &&
                    gpsDateTime_ != Types.PbSystemDateTime.getDefaultInstance()) {
                gpsDateTime_ =
                        Types.PbSystemDateTime.newBuilder(gpsDateTime_).mergeFrom(value).buildPartial();
            } else {
                gpsDateTime_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearGpsDateTime() {
            gpsDateTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        @java.lang.Override
        public boolean hasAltitude() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @java.lang.Override
        public int getAltitude() {
            return altitude_;
        }

        private void setAltitude(int value) {
            bitField0_ |= 0x00000008;
            altitude_ = value;
        }

        private void clearAltitude() {
            bitField0_ = (bitField0_ & ~0x00000008);
            altitude_ = 0;
        }


        @java.lang.Override
        public boolean hasCoordinateGranularity() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        @java.lang.Override
        public int getCoordinateGranularity() {
            return coordinateGranularity_;
        }

        private void setCoordinateGranularity(int value) {
            bitField0_ |= 0x00000010;
            coordinateGranularity_ = value;
        }

        private void clearCoordinateGranularity() {
            bitField0_ = (bitField0_ & ~0x00000010);
            coordinateGranularity_ = 100;
        }

        @java.lang.Override
        public boolean hasTimestampGranularity() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        @java.lang.Override
        public int getTimestampGranularity() {
            return timestampGranularity_;
        }

        private void setTimestampGranularity(int value) {
            bitField0_ |= 0x00000020;
            timestampGranularity_ = value;
        }

        private void clearTimestampGranularity() {
            bitField0_ = (bitField0_ & ~0x00000020);
            timestampGranularity_ = 1000;
        }

        @java.lang.Override
        public boolean hasAltitudeGranularity() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        @java.lang.Override
        public int getAltitudeGranularity() {
            return altitudeGranularity_;
        }

        private void setAltitudeGranularity(int value) {
            bitField0_ |= 0x00000040;
            altitudeGranularity_ = value;
        }

        private void clearAltitudeGranularity() {
            bitField0_ = (bitField0_ & ~0x00000040);
            altitudeGranularity_ = 1000;
        }

        public static PbExerciseRouteSyncPoint parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbExerciseRouteSyncPoint parseFrom(ByteBuffer data,
                                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbExerciseRouteSyncPoint parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbExerciseRouteSyncPoint parseFrom(ByteString data,
                                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbExerciseRouteSyncPoint parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbExerciseRouteSyncPoint parseFrom(byte[] data,
                                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbExerciseRouteSyncPoint parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbExerciseRouteSyncPoint parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbExerciseRouteSyncPoint parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbExerciseRouteSyncPoint parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbExerciseRouteSyncPoint parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbExerciseRouteSyncPoint parseFrom(CodedInputStream input,
                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbExerciseRouteSyncPoint prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static final class Builder extends GeneratedMessageLite.Builder<
                PbExerciseRouteSyncPoint, Builder> implements PbExerciseRouteSyncPointOrBuilder {


            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public boolean hasIndex() {
                return instance.hasIndex();
            }

            @java.lang.Override
            public int getIndex() {
                return instance.getIndex();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).clearIndex();
                return this;
            }

            @java.lang.Override
            public boolean hasLocation() {
                return instance.hasLocation();
            }

            @java.lang.Override
            public PbLocationSyncPoint getLocation() {
                return instance.getLocation();
            }

            public Builder setLocation(PbLocationSyncPoint value) {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).setLocation(value);
                return this;
            }

            public Builder setLocation(
                    PbLocationSyncPoint.Builder builderForValue) {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).setLocation(builderForValue.build());
                return this;
            }

            public Builder mergeLocation(PbLocationSyncPoint value) {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).mergeLocation(value);
                return this;
            }

            public Builder clearLocation() {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).clearLocation();
                return this;
            }


            @java.lang.Override
            public boolean hasGpsDateTime() {
                return instance.hasGpsDateTime();
            }

            @java.lang.Override
            public Types.PbSystemDateTime getGpsDateTime() {
                return instance.getGpsDateTime();
            }

            public Builder setGpsDateTime(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).setGpsDateTime(value);
                return this;
            }

            public Builder setGpsDateTime(
                    Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).setGpsDateTime(builderForValue.build());
                return this;
            }

            public Builder mergeGpsDateTime(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).mergeGpsDateTime(value);
                return this;
            }

            public Builder clearGpsDateTime() {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).clearGpsDateTime();
                return this;
            }

            @java.lang.Override
            public boolean hasAltitude() {
                return instance.hasAltitude();
            }

            @java.lang.Override
            public int getAltitude() {
                return instance.getAltitude();
            }

            public Builder setAltitude(int value) {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).setAltitude(value);
                return this;
            }

            public Builder clearAltitude() {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).clearAltitude();
                return this;
            }

            @java.lang.Override
            public boolean hasCoordinateGranularity() {
                return instance.hasCoordinateGranularity();
            }

            @java.lang.Override
            public int getCoordinateGranularity() {
                return instance.getCoordinateGranularity();
            }

            public Builder setCoordinateGranularity(int value) {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).setCoordinateGranularity(value);
                return this;
            }

            public Builder clearCoordinateGranularity() {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).clearCoordinateGranularity();
                return this;
            }

            @java.lang.Override
            public boolean hasTimestampGranularity() {
                return instance.hasTimestampGranularity();
            }

            @java.lang.Override
            public int getTimestampGranularity() {
                return instance.getTimestampGranularity();
            }

            public Builder setTimestampGranularity(int value) {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).setTimestampGranularity(value);
                return this;
            }

            public Builder clearTimestampGranularity() {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).clearTimestampGranularity();
                return this;
            }

            @java.lang.Override
            public boolean hasAltitudeGranularity() {
                return instance.hasAltitudeGranularity();
            }

            @java.lang.Override
            public int getAltitudeGranularity() {
                return instance.getAltitudeGranularity();
            }

            public Builder setAltitudeGranularity(int value) {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).setAltitudeGranularity(value);
                return this;
            }

            public Builder clearAltitudeGranularity() {
                copyOnWrite();
                ((PbExerciseRouteSyncPoint) instance).clearAltitudeGranularity();
                return this;
            }

        }

        @java.lang.Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbExerciseRouteSyncPoint();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "index_",
                            "location_",
                            "gpsDateTime_",
                            "altitude_",
                            "coordinateGranularity_",
                            "timestampGranularity_",
                            "altitudeGranularity_",
                    };
                    String info =
                            "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0003" +
                                    "\u0001\u150b\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u100f\u0003" +
                                    "\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b\u0006";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PbExerciseRouteSyncPoint> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (PbExerciseRouteSyncPoint.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                tmpParser = new DefaultInstanceBasedParser<PbExerciseRouteSyncPoint>(DEFAULT_INSTANCE);
                                PARSER = tmpParser;
                            }
                        }
                    }
                    return tmpParser;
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


        public static PbExerciseRouteSyncPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbExerciseRouteSyncPoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            PbExerciseRouteSyncPoint defaultInstance = new PbExerciseRouteSyncPoint();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PbExerciseRouteSyncPoint.class, defaultInstance);
        }
    }

    public interface PbExerciseRouteSyncPointOrBuilder extends MessageLiteOrBuilder {
        boolean hasIndex();

        int getIndex();

        boolean hasLocation();

        PbLocationSyncPoint getLocation();

        boolean hasGpsDateTime();

        Types.PbSystemDateTime getGpsDateTime();

        boolean hasAltitude();

        int getAltitude();

        boolean hasCoordinateGranularity();

        int getCoordinateGranularity();

        boolean hasTimestampGranularity();

        int getTimestampGranularity();

        boolean hasAltitudeGranularity();

        int getAltitudeGranularity();
    }

    public static final class PbLocationSyncPoint extends GeneratedMessageLite<PbLocationSyncPoint,
            PbLocationSyncPoint.Builder> implements PbLocationSyncPointOrBuilder {

        private PbLocationSyncPoint() {
        }

        private int bitField0_;

        private static final PbLocationSyncPoint DEFAULT_INSTANCE;

        private static volatile Parser<PbLocationSyncPoint> PARSER;

        private byte memoizedIsInitialized = 2;

        public static final int LATITUDE_FIELD_NUMBER = 1;

        private double latitude_;

        public static final int LONGITUDE_FIELD_NUMBER = 2;

        private double longitude_;

        @java.lang.Override
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @java.lang.Override
        public double getLatitude() {
            return latitude_;
        }

        private void setLatitude(double value) {
            bitField0_ |= 0x00000001;
            latitude_ = value;
        }

        private void clearLatitude() {
            bitField0_ = (bitField0_ & ~0x00000001);
            latitude_ = 0D;
        }

        @java.lang.Override
        public boolean hasLongitude() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @java.lang.Override
        public double getLongitude() {
            return longitude_;
        }

        private void setLongitude(double value) {
            bitField0_ |= 0x00000002;
            longitude_ = value;
        }

        private void clearLongitude() {
            bitField0_ = (bitField0_ & ~0x00000002);
            longitude_ = 0D;
        }

        public static PbLocationSyncPoint parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbLocationSyncPoint parseFrom(ByteBuffer data,
                                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbLocationSyncPoint parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbLocationSyncPoint parseFrom(ByteString data,
                                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbLocationSyncPoint parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbLocationSyncPoint parseFrom(byte[] data,
                                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbLocationSyncPoint parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbLocationSyncPoint parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbLocationSyncPoint parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbLocationSyncPoint parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbLocationSyncPoint parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbLocationSyncPoint parseFrom(CodedInputStream input,
                                                    ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbLocationSyncPoint prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static final class Builder extends GeneratedMessageLite.Builder<
                PbLocationSyncPoint, Builder> implements PbLocationSyncPointOrBuilder {


            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public boolean hasLatitude() {
                return instance.hasLatitude();
            }

            @java.lang.Override
            public double getLatitude() {
                return instance.getLatitude();
            }

            public Builder setLatitude(double value) {
                copyOnWrite();
                ((PbLocationSyncPoint) instance).setLatitude(value);
                return this;
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((PbLocationSyncPoint) instance).clearLatitude();
                return this;
            }

            @java.lang.Override
            public boolean hasLongitude() {
                return instance.hasLongitude();
            }

            @java.lang.Override
            public double getLongitude() {
                return instance.getLongitude();
            }

            public Builder setLongitude(double value) {
                copyOnWrite();
                ((PbLocationSyncPoint) instance).setLongitude(value);
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((PbLocationSyncPoint) instance).clearLongitude();
                return this;
            }

        }

        @java.lang.Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbLocationSyncPoint();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "latitude_",
                            "longitude_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002" +
                                    "\u0001\u1500\u0000\u0002\u1500\u0001";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PbLocationSyncPoint> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (PbLocationSyncPoint.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                tmpParser = new DefaultInstanceBasedParser<PbLocationSyncPoint>(DEFAULT_INSTANCE);
                                PARSER = tmpParser;
                            }
                        }
                    }
                    return tmpParser;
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


        public static PbLocationSyncPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<PbLocationSyncPoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            PbLocationSyncPoint defaultInstance = new PbLocationSyncPoint();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PbLocationSyncPoint.class, defaultInstance);
        }
    }

    public interface PbLocationSyncPointOrBuilder extends MessageLiteOrBuilder {
        boolean hasLatitude();

        double getLatitude();

        boolean hasLongitude();

        double getLongitude();
    }
}

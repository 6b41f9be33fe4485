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

public final class PointOfInterest {
    private PointOfInterest() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class PbPointOfInterest extends GeneratedMessageLite<PbPointOfInterest, PbPointOfInterest.Builder> implements PbPointOfInterestOrBuilder {
        public static final int ALARM_FIELD_NUMBER = 4;
        public static final int CREATED_FIELD_NUMBER = 100;
        private static final PbPointOfInterest DEFAULT_INSTANCE = new PbPointOfInterest();
        public static final int LAST_MODIFIED_FIELD_NUMBER = 101;
        public static final int LOCATION_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 3;
        private static volatile Parser<PbPointOfInterest> PARSER = null;
        public static final int POINT_ID_FIELD_NUMBER = 2;
        private boolean alarm_;
        private int bitField0_;
        private Types.PbSystemDateTime created_;
        private Types.PbSystemDateTime lastModified_;
        private Types.PbLocation location_;
        private byte memoizedIsInitialized = 2;
        private Structures.PbMultiLineText name_;
        private long pointId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(PbPointOfInterest.class, DEFAULT_INSTANCE);
        }

        private PbPointOfInterest() {
        }

        private void clearAlarm() {
            this.bitField0_ &= -9;
            this.alarm_ = false;
        }

        private void clearCreated() {
            this.created_ = null;
            this.bitField0_ &= -17;
        }

        private void clearLastModified() {
            this.lastModified_ = null;
            this.bitField0_ &= -33;
        }

        private void clearLocation() {
            this.location_ = null;
            this.bitField0_ &= -2;
        }

        private void clearName() {
            this.name_ = null;
            this.bitField0_ &= -5;
        }

        private void clearPointId() {
            this.bitField0_ &= -3;
            this.pointId_ = 0;
        }

        public static PbPointOfInterest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeCreated(Types.PbSystemDateTime value) {
            value.getClass();
            Types.PbSystemDateTime pbSystemDateTime = this.created_;
            if (pbSystemDateTime == null || pbSystemDateTime == Types.PbSystemDateTime.getDefaultInstance()) {
                this.created_ = value;
            } else {
                this.created_ = Types.PbSystemDateTime.newBuilder(this.created_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 16;
        }

        private void mergeLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            Types.PbSystemDateTime pbSystemDateTime = this.lastModified_;
            if (pbSystemDateTime == null || pbSystemDateTime == Types.PbSystemDateTime.getDefaultInstance()) {
                this.lastModified_ = value;
            } else {
                this.lastModified_ = Types.PbSystemDateTime.newBuilder(this.lastModified_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 32;
        }

        private void mergeLocation(Types.PbLocation value) {
            value.getClass();
            Types.PbLocation pbLocation = this.location_;
            if (pbLocation == null || pbLocation == Types.PbLocation.getDefaultInstance()) {
                this.location_ = value;
            } else {
                this.location_ = Types.PbLocation.newBuilder(this.location_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeName(Structures.PbMultiLineText value) {
            value.getClass();
            Structures.PbMultiLineText pbMultiLineText = this.name_;
            if (pbMultiLineText == null || pbMultiLineText == Structures.PbMultiLineText.getDefaultInstance()) {
                this.name_ = value;
            } else {
                this.name_ = Structures.PbMultiLineText.newBuilder(this.name_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PbPointOfInterest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPointOfInterest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<PbPointOfInterest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAlarm(boolean value) {
            this.bitField0_ |= 8;
            this.alarm_ = value;
        }

        private void setCreated(Types.PbSystemDateTime value) {
            value.getClass();
            this.created_ = value;
            this.bitField0_ |= 16;
        }

        private void setLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            this.lastModified_ = value;
            this.bitField0_ |= 32;
        }

        private void setLocation(Types.PbLocation value) {
            value.getClass();
            this.location_ = value;
            this.bitField0_ |= 1;
        }

        private void setName(Structures.PbMultiLineText value) {
            value.getClass();
            this.name_ = value;
            this.bitField0_ |= 4;
        }

        private void setPointId(long value) {
            this.bitField0_ |= 2;
            this.pointId_ = value;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbPointOfInterest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001e\u0006\u0000\u0000\u0004\u0001\u1509\u0000\u0002\u1003\u0001\u0003\u1409\u0002\u0004\u1007\u0003d\u1409\u0004e\u1409\u0005", new Object[]{"bitField0_", "location_", "pointId_", "name_", "alarm_", "created_", "lastModified_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbPointOfInterest> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbPointOfInterest.class) {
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

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public boolean getAlarm() {
            return this.alarm_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public Types.PbSystemDateTime getCreated() {
            Types.PbSystemDateTime pbSystemDateTime = this.created_;
            return pbSystemDateTime == null ? Types.PbSystemDateTime.getDefaultInstance() : pbSystemDateTime;
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public Types.PbSystemDateTime getLastModified() {
            Types.PbSystemDateTime pbSystemDateTime = this.lastModified_;
            return pbSystemDateTime == null ? Types.PbSystemDateTime.getDefaultInstance() : pbSystemDateTime;
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public Types.PbLocation getLocation() {
            Types.PbLocation pbLocation = this.location_;
            return pbLocation == null ? Types.PbLocation.getDefaultInstance() : pbLocation;
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public Structures.PbMultiLineText getName() {
            Structures.PbMultiLineText pbMultiLineText = this.name_;
            return pbMultiLineText == null ? Structures.PbMultiLineText.getDefaultInstance() : pbMultiLineText;
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public long getPointId() {
            return this.pointId_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public boolean hasAlarm() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public boolean hasCreated() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public boolean hasLastModified() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public boolean hasLocation() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public boolean hasName() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
        public boolean hasPointId() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder(PbPointOfInterest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbPointOfInterest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbPointOfInterest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbPointOfInterest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbPointOfInterest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbPointOfInterest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbPointOfInterest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbPointOfInterest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPointOfInterest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbPointOfInterest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPointOfInterest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbPointOfInterest, Builder> implements PbPointOfInterestOrBuilder {
            private Builder() {
                super(PbPointOfInterest.DEFAULT_INSTANCE);
            }

            public Builder clearAlarm() {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).clearAlarm();
                return this;
            }

            public Builder clearCreated() {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).clearCreated();
                return this;
            }

            public Builder clearLastModified() {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).clearLastModified();
                return this;
            }

            public Builder clearLocation() {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).clearLocation();
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).clearName();
                return this;
            }

            public Builder clearPointId() {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).clearPointId();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public boolean getAlarm() {
                return ((PbPointOfInterest) this.instance).getAlarm();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public Types.PbSystemDateTime getCreated() {
                return ((PbPointOfInterest) this.instance).getCreated();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public Types.PbSystemDateTime getLastModified() {
                return ((PbPointOfInterest) this.instance).getLastModified();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public Types.PbLocation getLocation() {
                return ((PbPointOfInterest) this.instance).getLocation();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public Structures.PbMultiLineText getName() {
                return ((PbPointOfInterest) this.instance).getName();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public long getPointId() {
                return ((PbPointOfInterest) this.instance).getPointId();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public boolean hasAlarm() {
                return ((PbPointOfInterest) this.instance).hasAlarm();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public boolean hasCreated() {
                return ((PbPointOfInterest) this.instance).hasCreated();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public boolean hasLastModified() {
                return ((PbPointOfInterest) this.instance).hasLastModified();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public boolean hasLocation() {
                return ((PbPointOfInterest) this.instance).hasLocation();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public boolean hasName() {
                return ((PbPointOfInterest) this.instance).hasName();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestOrBuilder
            public boolean hasPointId() {
                return ((PbPointOfInterest) this.instance).hasPointId();
            }

            public Builder mergeCreated(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).mergeCreated(value);
                return this;
            }

            public Builder mergeLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).mergeLastModified(value);
                return this;
            }

            public Builder mergeLocation(Types.PbLocation value) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).mergeLocation(value);
                return this;
            }

            public Builder mergeName(Structures.PbMultiLineText value) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).mergeName(value);
                return this;
            }

            public Builder setAlarm(boolean value) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).setAlarm(value);
                return this;
            }

            public Builder setCreated(Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).setCreated(builderForValue.build());
                return this;
            }

            public Builder setCreated(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).setCreated(value);
                return this;
            }

            public Builder setLastModified(Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).setLastModified(builderForValue.build());
                return this;
            }

            public Builder setLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).setLastModified(value);
                return this;
            }

            public Builder setLocation(Types.PbLocation.Builder builderForValue) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).setLocation(builderForValue.build());
                return this;
            }

            public Builder setLocation(Types.PbLocation value) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).setLocation(value);
                return this;
            }

            public Builder setName(Structures.PbMultiLineText.Builder builderForValue) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).setName(builderForValue.build());
                return this;
            }

            public Builder setName(Structures.PbMultiLineText value) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).setName(value);
                return this;
            }

            public Builder setPointId(long value) {
                copyOnWrite();
                ((PbPointOfInterest) this.instance).setPointId(value);
                return this;
            }
        }
    }

    public interface PbPointOfInterestOrBuilder extends MessageLiteOrBuilder {
        boolean getAlarm();

        Types.PbSystemDateTime getCreated();

        Types.PbSystemDateTime getLastModified();

        Types.PbLocation getLocation();

        Structures.PbMultiLineText getName();

        long getPointId();

        boolean hasAlarm();

        boolean hasCreated();

        boolean hasLastModified();

        boolean hasLocation();

        boolean hasName();

        boolean hasPointId();
    }

    public static final class PbPointOfInterests extends GeneratedMessageLite<PbPointOfInterests, PbPointOfInterests.Builder> implements PbPointOfInterestsOrBuilder {
        private static final PbPointOfInterests DEFAULT_INSTANCE = new PbPointOfInterests();
        private static volatile Parser<PbPointOfInterests> PARSER = null;
        public static final int POINT_FIELD_NUMBER = 1;
        private byte memoizedIsInitialized = 2;
        private Internal.ProtobufList<PbPointOfInterest> point_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(PbPointOfInterests.class, DEFAULT_INSTANCE);
        }

        private PbPointOfInterests() {
        }

        private void addAllPoint(Iterable<? extends PbPointOfInterest> values) {
            ensurePointIsMutable();
            AbstractMessageLite.addAll(values, this.point_);
        }

        private void addPoint(PbPointOfInterest value) {
            value.getClass();
            ensurePointIsMutable();
            this.point_.add(value);
        }

        private void clearPoint() {
            this.point_ = emptyProtobufList();
        }

        private void ensurePointIsMutable() {
            Internal.ProtobufList<PbPointOfInterest> tmp = this.point_;
            if (!tmp.isModifiable()) {
                this.point_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static PbPointOfInterests getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PbPointOfInterests parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPointOfInterests parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<PbPointOfInterests> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoint(int index) {
            ensurePointIsMutable();
            this.point_.remove(index);
        }

        private void setPoint(int index, PbPointOfInterest value) {
            value.getClass();
            ensurePointIsMutable();
            this.point_.set(index, value);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbPointOfInterests();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[]{"point_", PbPointOfInterest.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbPointOfInterests> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbPointOfInterests.class) {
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

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestsOrBuilder
        public PbPointOfInterest getPoint(int index) {
            return this.point_.get(index);
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestsOrBuilder
        public int getPointCount() {
            return this.point_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestsOrBuilder
        public List<PbPointOfInterest> getPointList() {
            return this.point_;
        }

        public PbPointOfInterestOrBuilder getPointOrBuilder(int index) {
            return this.point_.get(index);
        }

        public List<? extends PbPointOfInterestOrBuilder> getPointOrBuilderList() {
            return this.point_;
        }

        public static Builder newBuilder(PbPointOfInterests prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PbPointOfInterests parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbPointOfInterests parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbPointOfInterests parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addPoint(int index, PbPointOfInterest value) {
            value.getClass();
            ensurePointIsMutable();
            this.point_.add(index, value);
        }

        public static PbPointOfInterests parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbPointOfInterests parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbPointOfInterests parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbPointOfInterests parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPointOfInterests parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbPointOfInterests parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPointOfInterests parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbPointOfInterests, Builder> implements PbPointOfInterestsOrBuilder {
            private Builder() {
                super(PbPointOfInterests.DEFAULT_INSTANCE);
            }

            public Builder addAllPoint(Iterable<? extends PbPointOfInterest> values) {
                copyOnWrite();
                ((PbPointOfInterests) this.instance).addAllPoint(values);
                return this;
            }

            public Builder addPoint(PbPointOfInterest value) {
                copyOnWrite();
                ((PbPointOfInterests) this.instance).addPoint(value);
                return this;
            }

            public Builder clearPoint() {
                copyOnWrite();
                ((PbPointOfInterests) this.instance).clearPoint();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestsOrBuilder
            public PbPointOfInterest getPoint(int index) {
                return ((PbPointOfInterests) this.instance).getPoint(index);
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestsOrBuilder
            public int getPointCount() {
                return ((PbPointOfInterests) this.instance).getPointCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.PointOfInterest.PbPointOfInterestsOrBuilder
            public List<PbPointOfInterest> getPointList() {
                return Collections.unmodifiableList(((PbPointOfInterests) this.instance).getPointList());
            }

            public Builder removePoint(int index) {
                copyOnWrite();
                ((PbPointOfInterests) this.instance).removePoint(index);
                return this;
            }

            public Builder setPoint(int index, PbPointOfInterest value) {
                copyOnWrite();
                ((PbPointOfInterests) this.instance).setPoint(index, value);
                return this;
            }

            public Builder addPoint(int index, PbPointOfInterest value) {
                copyOnWrite();
                ((PbPointOfInterests) this.instance).addPoint(index, value);
                return this;
            }

            public Builder setPoint(int index, PbPointOfInterest.Builder builderForValue) {
                copyOnWrite();
                ((PbPointOfInterests) this.instance).setPoint(index, builderForValue.build());
                return this;
            }

            public Builder addPoint(PbPointOfInterest.Builder builderForValue) {
                copyOnWrite();
                ((PbPointOfInterests) this.instance).addPoint(builderForValue.build());
                return this;
            }

            public Builder addPoint(int index, PbPointOfInterest.Builder builderForValue) {
                copyOnWrite();
                ((PbPointOfInterests) this.instance).addPoint(index, builderForValue.build());
                return this;
            }
        }
    }

    public interface PbPointOfInterestsOrBuilder extends MessageLiteOrBuilder {
        PbPointOfInterest getPoint(int i);

        int getPointCount();

        List<PbPointOfInterest> getPointList();
    }
}

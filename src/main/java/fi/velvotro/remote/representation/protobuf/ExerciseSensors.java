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

public final class ExerciseSensors {
    private ExerciseSensors() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class PbExerciseSensors extends GeneratedMessageLite<PbExerciseSensors, PbExerciseSensors.Builder> implements PbExerciseSensorsOrBuilder {
        private static final PbExerciseSensors DEFAULT_INSTANCE = new PbExerciseSensors();
        public static final int SENSORS_FIELD_NUMBER = 1;
        private static volatile Parser<PbExerciseSensors> PARSER;
        private byte memoizedIsInitialized = 2;
        private Internal.ProtobufList<PbExerciseSensor> sensors_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(PbExerciseSensors.class, DEFAULT_INSTANCE);
        }

        private PbExerciseSensors() {
        }

        private void addAllSensors(Iterable<? extends PbExerciseSensor> iterable) {
            ensureSensorsIsMutable();
            AbstractMessageLite.addAll(iterable, this.sensors_);
        }

        private void addSensors(PbExerciseSensor pbExerciseSensor) {
            if (pbExerciseSensor != null) {
                ensureSensorsIsMutable();
                this.sensors_.add(pbExerciseSensor);
                return;
            }
            throw null;
        }

        private void addSensors(int i, PbExerciseSensor pbExerciseSensor) {
            if (pbExerciseSensor != null) {
                ensureSensorsIsMutable();
                this.sensors_.add(i, pbExerciseSensor);
                return;
            }
            throw null;
        }

        private void clearSensors() {
            this.sensors_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureSensorsIsMutable() {
            Internal.ProtobufList<PbExerciseSensor> protobufList = this.sensors_;
            if (!protobufList.isModifiable()) {
                this.sensors_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static PbExerciseSensors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PbExerciseSensors parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PbExerciseSensors) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbExerciseSensors parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (PbExerciseSensors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Parser<PbExerciseSensors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeSensors(int i) {
            ensureSensorsIsMutable();
            this.sensors_.remove(i);
        }

        private void setSensors(int i, PbExerciseSensor pbExerciseSensor) {
            if (pbExerciseSensor != null) {
                ensureSensorsIsMutable();
                this.sensors_.set(i, pbExerciseSensor);
                return;
            }
            throw null;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbExerciseSensors();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"sensors_", PbExerciseSensor.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbExerciseSensors> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbExerciseSensors.class) {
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

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorsOrBuilder
        public PbExerciseSensor getSensors(int i) {
            return this.sensors_.get(i);
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorsOrBuilder
        public int getSensorsCount() {
            return this.sensors_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorsOrBuilder
        public List<PbExerciseSensor> getSensorsList() {
            return this.sensors_;
        }

        public PbExerciseSensorOrBuilder getSensorsOrBuilder(int i) {
            return this.sensors_.get(i);
        }

        public List<? extends PbExerciseSensorOrBuilder> getSensorsOrBuilderList() {
            return this.sensors_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbExerciseSensors, Builder> implements PbExerciseSensorsOrBuilder {
            public Builder addAllSensors(Iterable<? extends PbExerciseSensor> iterable) {
                copyOnWrite();
                ((PbExerciseSensors) this.instance).addAllSensors(iterable);
                return this;
            }

            public Builder addSensors(PbExerciseSensor pbExerciseSensor) {
                copyOnWrite();
                ((PbExerciseSensors) this.instance).addSensors(pbExerciseSensor);
                return this;
            }

            public Builder clearSensors() {
                copyOnWrite();
                ((PbExerciseSensors) this.instance).clearSensors();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorsOrBuilder
            public PbExerciseSensor getSensors(int i) {
                return ((PbExerciseSensors) this.instance).getSensors(i);
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorsOrBuilder
            public int getSensorsCount() {
                return ((PbExerciseSensors) this.instance).getSensorsCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorsOrBuilder
            public List<PbExerciseSensor> getSensorsList() {
                return Collections.unmodifiableList(((PbExerciseSensors) this.instance).getSensorsList());
            }

            public Builder removeSensors(int i) {
                copyOnWrite();
                ((PbExerciseSensors) this.instance).removeSensors(i);
                return this;
            }

            public Builder setSensors(int i, PbExerciseSensor pbExerciseSensor) {
                copyOnWrite();
                ((PbExerciseSensors) this.instance).setSensors(i, pbExerciseSensor);
                return this;
            }

            private Builder() {
                super(PbExerciseSensors.DEFAULT_INSTANCE);
            }

            public Builder addSensors(int i, PbExerciseSensor pbExerciseSensor) {
                copyOnWrite();
                ((PbExerciseSensors) this.instance).addSensors(i, pbExerciseSensor);
                return this;
            }

            public Builder setSensors(int i, PbExerciseSensor.Builder builder) {
                copyOnWrite();
                ((PbExerciseSensors) this.instance).setSensors(i, builder.build());
                return this;
            }

            public Builder addSensors(PbExerciseSensor.Builder builder) {
                copyOnWrite();
                ((PbExerciseSensors) this.instance).addSensors(builder.build());
                return this;
            }

            public Builder addSensors(int i, PbExerciseSensor.Builder builder) {
                copyOnWrite();
                ((PbExerciseSensors) this.instance).addSensors(i, builder.build());
                return this;
            }
        }

        public static Builder newBuilder(PbExerciseSensors pbExerciseSensors) {
            return DEFAULT_INSTANCE.createBuilder(pbExerciseSensors);
        }

        public static PbExerciseSensors parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbExerciseSensors) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbExerciseSensors parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbExerciseSensors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbExerciseSensors parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PbExerciseSensors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbExerciseSensors parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbExerciseSensors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static PbExerciseSensors parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (PbExerciseSensors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PbExerciseSensors parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbExerciseSensors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static PbExerciseSensors parseFrom(InputStream inputStream) throws IOException {
            return (PbExerciseSensors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbExerciseSensors parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbExerciseSensors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbExerciseSensors parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (PbExerciseSensors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PbExerciseSensors parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbExerciseSensors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }
    }

    public interface PbExerciseSensorsOrBuilder extends MessageLiteOrBuilder {
        PbExerciseSensor getSensors(int i);

        int getSensorsCount();

        List<PbExerciseSensor> getSensorsList();
    }

    public static final class PbExerciseSensor extends GeneratedMessageLite<PbExerciseSensor, PbExerciseSensor.Builder> implements PbExerciseSensorOrBuilder {
        private static final PbExerciseSensor DEFAULT_INSTANCE = new PbExerciseSensor();
        public static final int DEVICE_ID_FIELD_NUMBER = 2;
        public static final int DEVICE_NAME_FIELD_NUMBER = 3;
        public static final int MAC_FIELD_NUMBER = 1;
        private static volatile Parser<PbExerciseSensor> PARSER;
        private int bitField0_;
        private Structures.PbDeviceId deviceId_;
        private Structures.PbBleDeviceName deviceName_;
        private Structures.PbBleMac mac_;
        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(PbExerciseSensor.class, DEFAULT_INSTANCE);
        }

        private PbExerciseSensor() {
        }

        private void clearDeviceId() {
            this.deviceId_ = null;
            this.bitField0_ &= -3;
        }

        private void clearDeviceName() {
            this.deviceName_ = null;
            this.bitField0_ &= -5;
        }

        private void clearMac() {
            this.mac_ = null;
            this.bitField0_ &= -2;
        }

        public static PbExerciseSensor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeDeviceId(Structures.PbDeviceId pbDeviceId) {
            if (pbDeviceId != null) {
                Structures.PbDeviceId pbDeviceId2 = this.deviceId_;
                if (pbDeviceId2 == null || pbDeviceId2 == Structures.PbDeviceId.getDefaultInstance()) {
                    this.deviceId_ = pbDeviceId;
                } else {
                    this.deviceId_ = Structures.PbDeviceId.newBuilder(this.deviceId_).mergeFrom(pbDeviceId).buildPartial();
                }
                this.bitField0_ |= 2;
                return;
            }
            throw null;
        }

        private void mergeDeviceName(Structures.PbBleDeviceName pbBleDeviceName) {
            if (pbBleDeviceName != null) {
                Structures.PbBleDeviceName pbBleDeviceName2 = this.deviceName_;
                if (pbBleDeviceName2 == null || pbBleDeviceName2 == Structures.PbBleDeviceName.getDefaultInstance()) {
                    this.deviceName_ = pbBleDeviceName;
                } else {
                    this.deviceName_ = Structures.PbBleDeviceName.newBuilder(this.deviceName_).mergeFrom(pbBleDeviceName).buildPartial();
                }
                this.bitField0_ |= 4;
                return;
            }
            throw null;
        }

        private void mergeMac(Structures.PbBleMac pbBleMac) {
            if (pbBleMac != null) {
                Structures.PbBleMac pbBleMac2 = this.mac_;
                if (pbBleMac2 == null || pbBleMac2 == Structures.PbBleMac.getDefaultInstance()) {
                    this.mac_ = pbBleMac;
                } else {
                    this.mac_ = Structures.PbBleMac.newBuilder(this.mac_).mergeFrom(pbBleMac).buildPartial();
                }
                this.bitField0_ |= 1;
                return;
            }
            throw null;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PbExerciseSensor parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PbExerciseSensor) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbExerciseSensor parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (PbExerciseSensor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Parser<PbExerciseSensor> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDeviceId(Structures.PbDeviceId pbDeviceId) {
            if (pbDeviceId != null) {
                this.deviceId_ = pbDeviceId;
                this.bitField0_ |= 2;
                return;
            }
            throw null;
        }

        private void setDeviceName(Structures.PbBleDeviceName pbBleDeviceName) {
            if (pbBleDeviceName != null) {
                this.deviceName_ = pbBleDeviceName;
                this.bitField0_ |= 4;
                return;
            }
            throw null;
        }

        private void setMac(Structures.PbBleMac pbBleMac) {
            if (pbBleMac != null) {
                this.mac_ = pbBleMac;
                this.bitField0_ |= 1;
                return;
            }
            throw null;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbExerciseSensor();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"bitField0_", "mac_", "deviceId_", "deviceName_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1509\u0000\u0002\u1409\u0001\u0003\u1409\u0002", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbExerciseSensor> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbExerciseSensor.class) {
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

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
        public Structures.PbDeviceId getDeviceId() {
            Structures.PbDeviceId pbDeviceId = this.deviceId_;
            return pbDeviceId == null ? Structures.PbDeviceId.getDefaultInstance() : pbDeviceId;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
        public Structures.PbBleDeviceName getDeviceName() {
            Structures.PbBleDeviceName pbBleDeviceName = this.deviceName_;
            return pbBleDeviceName == null ? Structures.PbBleDeviceName.getDefaultInstance() : pbBleDeviceName;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
        public Structures.PbBleMac getMac() {
            Structures.PbBleMac pbBleMac = this.mac_;
            return pbBleMac == null ? Structures.PbBleMac.getDefaultInstance() : pbBleMac;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
        public boolean hasDeviceId() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
        public boolean hasDeviceName() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
        public boolean hasMac() {
            return (this.bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbExerciseSensor, Builder> implements PbExerciseSensorOrBuilder {
            public Builder clearDeviceId() {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).clearDeviceId();
                return this;
            }

            public Builder clearDeviceName() {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).clearDeviceName();
                return this;
            }

            public Builder clearMac() {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).clearMac();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
            public Structures.PbDeviceId getDeviceId() {
                return ((PbExerciseSensor) this.instance).getDeviceId();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
            public Structures.PbBleDeviceName getDeviceName() {
                return ((PbExerciseSensor) this.instance).getDeviceName();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
            public Structures.PbBleMac getMac() {
                return ((PbExerciseSensor) this.instance).getMac();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
            public boolean hasDeviceId() {
                return ((PbExerciseSensor) this.instance).hasDeviceId();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
            public boolean hasDeviceName() {
                return ((PbExerciseSensor) this.instance).hasDeviceName();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseSensors.PbExerciseSensorOrBuilder
            public boolean hasMac() {
                return ((PbExerciseSensor) this.instance).hasMac();
            }

            public Builder mergeDeviceId(Structures.PbDeviceId pbDeviceId) {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).mergeDeviceId(pbDeviceId);
                return this;
            }

            public Builder mergeDeviceName(Structures.PbBleDeviceName pbBleDeviceName) {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).mergeDeviceName(pbBleDeviceName);
                return this;
            }

            public Builder mergeMac(Structures.PbBleMac pbBleMac) {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).mergeMac(pbBleMac);
                return this;
            }

            public Builder setDeviceId(Structures.PbDeviceId pbDeviceId) {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).setDeviceId(pbDeviceId);
                return this;
            }

            public Builder setDeviceName(Structures.PbBleDeviceName pbBleDeviceName) {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).setDeviceName(pbBleDeviceName);
                return this;
            }

            public Builder setMac(Structures.PbBleMac pbBleMac) {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).setMac(pbBleMac);
                return this;
            }

            private Builder() {
                super(PbExerciseSensor.DEFAULT_INSTANCE);
            }

            public Builder setDeviceId(Structures.PbDeviceId.Builder builder) {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).setDeviceId(builder.build());
                return this;
            }

            public Builder setDeviceName(Structures.PbBleDeviceName.Builder builder) {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).setDeviceName(builder.build());
                return this;
            }

            public Builder setMac(Structures.PbBleMac.Builder builder) {
                copyOnWrite();
                ((PbExerciseSensor) this.instance).setMac(builder.build());
                return this;
            }
        }

        public static Builder newBuilder(PbExerciseSensor pbExerciseSensor) {
            return DEFAULT_INSTANCE.createBuilder(pbExerciseSensor);
        }

        public static PbExerciseSensor parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbExerciseSensor) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbExerciseSensor parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbExerciseSensor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbExerciseSensor parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PbExerciseSensor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbExerciseSensor parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbExerciseSensor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static PbExerciseSensor parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (PbExerciseSensor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PbExerciseSensor parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbExerciseSensor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static PbExerciseSensor parseFrom(InputStream inputStream) throws IOException {
            return (PbExerciseSensor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbExerciseSensor parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PbExerciseSensor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbExerciseSensor parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (PbExerciseSensor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PbExerciseSensor parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PbExerciseSensor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }
    }

    public interface PbExerciseSensorOrBuilder extends MessageLiteOrBuilder {
        Structures.PbDeviceId getDeviceId();

        Structures.PbBleDeviceName getDeviceName();

        Structures.PbBleMac getMac();

        boolean hasDeviceId();

        boolean hasDeviceName();

        boolean hasMac();
    }
}

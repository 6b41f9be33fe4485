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

public final class ExerciseStrengthTrainingTarget {

    public static final class PbSetAdditionalTarget extends GeneratedMessageLite<PbSetAdditionalTarget, PbSetAdditionalTarget.Builder> implements PbSetAdditionalTargetOrBuilder {
        private static final PbSetAdditionalTarget DEFAULT_INSTANCE = new PbSetAdditionalTarget();
        private static volatile Parser<PbSetAdditionalTarget> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private int bitField0_;
        private int type_;
        private int value_;
        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(PbSetAdditionalTarget.class, DEFAULT_INSTANCE);
        }

        public enum PbSetAdditionalTargetType implements Internal.EnumLite {
            DURATION(0),
            REPS(1);
            
            public static final int DURATION_VALUE = 0;
            public static final int REPS_VALUE = 1;
            private final int value;
            private static final Internal.EnumLiteMap<PbSetAdditionalTargetType> internalValueMap = new Internal.EnumLiteMap<PbSetAdditionalTargetType>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public PbSetAdditionalTargetType findValueByNumber(int i) {
                    return PbSetAdditionalTargetType.forNumber(i);
                }
            };

            private static final class PbSetAdditionalTargetTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier verifier = new PbSetAdditionalTargetTypeVerifier();

                private PbSetAdditionalTargetTypeVerifier() {
                }

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int i) {
                    return PbSetAdditionalTargetType.forNumber(i) != null;
                }
            }

            public static Internal.EnumLiteMap<PbSetAdditionalTargetType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return PbSetAdditionalTargetTypeVerifier.verifier;
            }

            PbSetAdditionalTargetType(int i) {
                this.value = i;
            }

            @Deprecated
            public static PbSetAdditionalTargetType valueOf(int i) {
                return forNumber(i);
            }

            public static PbSetAdditionalTargetType forNumber(int i) {
                if (i == 0) {
                    return DURATION;
                }
                if (i != 1) {
                    return null;
                }
                return REPS;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }
        }

        private PbSetAdditionalTarget() {
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetAdditionalTargetOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetAdditionalTargetOrBuilder
        public PbSetAdditionalTargetType getType() {
            PbSetAdditionalTargetType forNumber = PbSetAdditionalTargetType.forNumber(this.type_);
            return forNumber == null ? PbSetAdditionalTargetType.DURATION : forNumber;
        }

        private void setType(PbSetAdditionalTargetType pbSetAdditionalTargetType) {
            this.type_ = pbSetAdditionalTargetType.getNumber();
            this.bitField0_ |= 1;
        }

        private void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetAdditionalTargetOrBuilder
        public boolean hasValue() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetAdditionalTargetOrBuilder
        public int getValue() {
            return this.value_;
        }

        private void setValue(int i) {
            this.bitField0_ |= 2;
            this.value_ = i;
        }

        private void clearValue() {
            this.bitField0_ &= -3;
            this.value_ = 0;
        }

        public static PbSetAdditionalTarget parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PbSetAdditionalTarget parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PbSetAdditionalTarget parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PbSetAdditionalTarget parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbSetAdditionalTarget parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PbSetAdditionalTarget parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static PbSetAdditionalTarget parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbSetAdditionalTarget parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbSetAdditionalTarget parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbSetAdditionalTarget parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbSetAdditionalTarget parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbSetAdditionalTarget parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbSetAdditionalTarget pbSetAdditionalTarget) {
            return DEFAULT_INSTANCE.createBuilder(pbSetAdditionalTarget);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbSetAdditionalTarget, Builder> implements PbSetAdditionalTargetOrBuilder {
            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetAdditionalTargetOrBuilder
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetAdditionalTargetOrBuilder
            public PbSetAdditionalTargetType getType() {
                return this.instance.getType();
            }

            public Builder setType(PbSetAdditionalTargetType pbSetAdditionalTargetType) {
                copyOnWrite();
                ((PbSetAdditionalTarget) this.instance).setType(pbSetAdditionalTargetType);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((PbSetAdditionalTarget) this.instance).clearType();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetAdditionalTargetOrBuilder
            public boolean hasValue() {
                return this.instance.hasValue();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetAdditionalTargetOrBuilder
            public int getValue() {
                return this.instance.getValue();
            }

            public Builder setValue(int i) {
                copyOnWrite();
                ((PbSetAdditionalTarget) this.instance).setValue(i);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((PbSetAdditionalTarget) this.instance).clearValue();
                return this;
            }

            private Builder() {
                super(PbSetAdditionalTarget.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbSetAdditionalTarget();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u150c\0\u0002\u100b\u0001", new Object[]{"bitField0_", "type_", PbSetAdditionalTargetType.internalGetVerifier(), "value_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbSetAdditionalTarget> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbSetAdditionalTarget.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PbSetAdditionalTarget getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbSetAdditionalTarget> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbSetAdditionalTargetOrBuilder extends MessageLiteOrBuilder {
        PbSetAdditionalTarget.PbSetAdditionalTargetType getType();

        int getValue();

        boolean hasType();

        boolean hasValue();
    }

    public static final class PbSetEndCondition extends GeneratedMessageLite<PbSetEndCondition, PbSetEndCondition.Builder> implements PbSetEndConditionOrBuilder {
        private static final PbSetEndCondition DEFAULT_INSTANCE = new PbSetEndCondition();
        private static volatile Parser<PbSetEndCondition> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private int bitField0_;
        private int type_;
        private int value_;
        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(PbSetEndCondition.class, DEFAULT_INSTANCE);
        }

        public enum PbSetEndConditionType implements Internal.EnumLite {
            DURATION(0),
            REPS(1),
            FREE(2),
            HR_RECOVERY(3);
            
            public static final int DURATION_VALUE = 0;
            public static final int FREE_VALUE = 2;
            public static final int HR_RECOVERY_VALUE = 3;
            public static final int REPS_VALUE = 1;
            private final int value;
            private static final Internal.EnumLiteMap<PbSetEndConditionType> internalValueMap = new Internal.EnumLiteMap<PbSetEndConditionType>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public PbSetEndConditionType findValueByNumber(int i) {
                    return PbSetEndConditionType.forNumber(i);
                }
            };

            private static final class PbSetEndConditionTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier verifier = new PbSetEndConditionTypeVerifier();

                private PbSetEndConditionTypeVerifier() {
                }

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int i) {
                    return PbSetEndConditionType.forNumber(i) != null;
                }
            }

            public static Internal.EnumLiteMap<PbSetEndConditionType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return PbSetEndConditionTypeVerifier.verifier;
            }

            PbSetEndConditionType(int i) {
                this.value = i;
            }

            @Deprecated
            public static PbSetEndConditionType valueOf(int i) {
                return forNumber(i);
            }

            public static PbSetEndConditionType forNumber(int i) {
                if (i == 0) {
                    return DURATION;
                }
                if (i == 1) {
                    return REPS;
                }
                if (i == 2) {
                    return FREE;
                }
                if (i != 3) {
                    return null;
                }
                return HR_RECOVERY;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }
        }

        private PbSetEndCondition() {
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetEndConditionOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetEndConditionOrBuilder
        public PbSetEndConditionType getType() {
            PbSetEndConditionType forNumber = PbSetEndConditionType.forNumber(this.type_);
            return forNumber == null ? PbSetEndConditionType.DURATION : forNumber;
        }

        private void setType(PbSetEndConditionType pbSetEndConditionType) {
            this.type_ = pbSetEndConditionType.getNumber();
            this.bitField0_ |= 1;
        }

        private void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetEndConditionOrBuilder
        public boolean hasValue() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetEndConditionOrBuilder
        public int getValue() {
            return this.value_;
        }

        private void setValue(int i) {
            this.bitField0_ |= 2;
            this.value_ = i;
        }

        private void clearValue() {
            this.bitField0_ &= -3;
            this.value_ = 0;
        }

        public static PbSetEndCondition parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PbSetEndCondition parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PbSetEndCondition parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PbSetEndCondition parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbSetEndCondition parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PbSetEndCondition parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static PbSetEndCondition parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbSetEndCondition parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbSetEndCondition parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbSetEndCondition parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbSetEndCondition parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbSetEndCondition parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbSetEndCondition pbSetEndCondition) {
            return DEFAULT_INSTANCE.createBuilder(pbSetEndCondition);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbSetEndCondition, Builder> implements PbSetEndConditionOrBuilder {
            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetEndConditionOrBuilder
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetEndConditionOrBuilder
            public PbSetEndConditionType getType() {
                return this.instance.getType();
            }

            public Builder setType(PbSetEndConditionType pbSetEndConditionType) {
                copyOnWrite();
                ((PbSetEndCondition) this.instance).setType(pbSetEndConditionType);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((PbSetEndCondition) this.instance).clearType();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetEndConditionOrBuilder
            public boolean hasValue() {
                return this.instance.hasValue();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbSetEndConditionOrBuilder
            public int getValue() {
                return this.instance.getValue();
            }

            public Builder setValue(int i) {
                copyOnWrite();
                ((PbSetEndCondition) this.instance).setValue(i);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((PbSetEndCondition) this.instance).clearValue();
                return this;
            }

            private Builder() {
                super(PbSetEndCondition.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbSetEndCondition();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u150c\0\u0002\u100b\u0001", new Object[]{"bitField0_", "type_", PbSetEndConditionType.internalGetVerifier(), "value_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbSetEndCondition> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbSetEndCondition.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PbSetEndCondition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbSetEndCondition> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbSetEndConditionOrBuilder extends MessageLiteOrBuilder {
        PbSetEndCondition.PbSetEndConditionType getType();

        int getValue();

        boolean hasType();

        boolean hasValue();
    }

    public static final class PbTargetSet extends GeneratedMessageLite<PbTargetSet, PbTargetSet.Builder> implements PbTargetSetOrBuilder {
        public static final int ADDITIONAL_TARGET_FIELD_NUMBER = 6;
        public static final int END_CONDITION_FIELD_NUMBER = 4;
        private static final PbTargetSet DEFAULT_INSTANCE = new PbTargetSet();
        public static final int MOVEMENT_ID_FIELD_NUMBER = 5;
        public static final int NOTE_FIELD_NUMBER = 2;
        private static volatile Parser<PbTargetSet> PARSER = null;
        public static final int RESISTANCE_FIELD_NUMBER = 7;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int WAIT_FOR_USER_INTERACTION_AFTER_COMPLETED_FIELD_NUMBER = 3;
        private PbSetAdditionalTarget additionalTarget_;
        private int bitField0_;
        private PbSetEndCondition endCondition_;
        private long movementId_;
        private Structures.PbMultiLineText note_;
        private Structures.PbStrengthTrainingResistance resistance_;
        private int type_;
        private boolean waitForUserInteractionAfterCompleted_;
        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(PbTargetSet.class, DEFAULT_INSTANCE);
        }

        public enum PbTargetSetType implements Internal.EnumLite {
            WORK(0),
            RECOVERY(1);
            
            public static final int RECOVERY_VALUE = 1;
            public static final int WORK_VALUE = 0;
            private final int value;
            private static final Internal.EnumLiteMap<PbTargetSetType> internalValueMap = new Internal.EnumLiteMap<PbTargetSetType>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public PbTargetSetType findValueByNumber(int i) {
                    return PbTargetSetType.forNumber(i);
                }
            };

            private static final class PbTargetSetTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier verifier = new PbTargetSetTypeVerifier();

                private PbTargetSetTypeVerifier() {
                }

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int i) {
                    return PbTargetSetType.forNumber(i) != null;
                }
            }

            public static Internal.EnumLiteMap<PbTargetSetType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return PbTargetSetTypeVerifier.verifier;
            }

            PbTargetSetType(int i) {
                this.value = i;
            }

            @Deprecated
            public static PbTargetSetType valueOf(int i) {
                return forNumber(i);
            }

            public static PbTargetSetType forNumber(int i) {
                if (i == 0) {
                    return WORK;
                }
                if (i != 1) {
                    return null;
                }
                return RECOVERY;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }
        }

        private PbTargetSet() {
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public PbTargetSetType getType() {
            PbTargetSetType forNumber = PbTargetSetType.forNumber(this.type_);
            return forNumber == null ? PbTargetSetType.WORK : forNumber;
        }

        private void setType(PbTargetSetType pbTargetSetType) {
            this.type_ = pbTargetSetType.getNumber();
            this.bitField0_ |= 1;
        }

        private void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public boolean hasNote() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public Structures.PbMultiLineText getNote() {
            Structures.PbMultiLineText pbMultiLineText = this.note_;
            return pbMultiLineText == null ? Structures.PbMultiLineText.getDefaultInstance() : pbMultiLineText;
        }

        private void setNote(Structures.PbMultiLineText pbMultiLineText) {
            pbMultiLineText.getClass();
            this.note_ = pbMultiLineText;
            this.bitField0_ |= 2;
        }

        private void mergeNote(Structures.PbMultiLineText pbMultiLineText) {
            pbMultiLineText.getClass();
            Structures.PbMultiLineText pbMultiLineText2 = this.note_;
            if (pbMultiLineText2 == null || pbMultiLineText2 == Structures.PbMultiLineText.getDefaultInstance()) {
                this.note_ = pbMultiLineText;
            } else {
                this.note_ = Structures.PbMultiLineText.newBuilder(this.note_).mergeFrom(pbMultiLineText).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearNote() {
            this.note_ = null;
            this.bitField0_ &= -3;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public boolean hasWaitForUserInteractionAfterCompleted() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public boolean getWaitForUserInteractionAfterCompleted() {
            return this.waitForUserInteractionAfterCompleted_;
        }

        private void setWaitForUserInteractionAfterCompleted(boolean waitForUserInteraction) {
            this.bitField0_ |= 4;
            this.waitForUserInteractionAfterCompleted_ = waitForUserInteraction;
        }

        private void clearWaitForUserInteractionAfterCompleted() {
            this.bitField0_ &= -5;
            this.waitForUserInteractionAfterCompleted_ = false;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public boolean hasEndCondition() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public PbSetEndCondition getEndCondition() {
            PbSetEndCondition pbSetEndCondition = this.endCondition_;
            return pbSetEndCondition == null ? PbSetEndCondition.getDefaultInstance() : pbSetEndCondition;
        }

        private void setEndCondition(PbSetEndCondition pbSetEndCondition) {
            pbSetEndCondition.getClass();
            this.endCondition_ = pbSetEndCondition;
            this.bitField0_ |= 8;
        }

        private void mergeEndCondition(PbSetEndCondition pbSetEndCondition) {
            pbSetEndCondition.getClass();
            PbSetEndCondition pbSetEndCondition2 = this.endCondition_;
            if (pbSetEndCondition2 == null || pbSetEndCondition2 == PbSetEndCondition.getDefaultInstance()) {
                this.endCondition_ = pbSetEndCondition;
            } else {
                this.endCondition_ = PbSetEndCondition.newBuilder(this.endCondition_).mergeFrom(pbSetEndCondition).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        private void clearEndCondition() {
            this.endCondition_ = null;
            this.bitField0_ &= -9;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public boolean hasMovementId() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public long getMovementId() {
            return this.movementId_;
        }

        private void setMovementId(long movementId) {
            this.bitField0_ |= 16;
            this.movementId_ = movementId;
        }

        private void clearMovementId() {
            this.bitField0_ &= -17;
            this.movementId_ = 0L;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public boolean hasAdditionalTarget() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public PbSetAdditionalTarget getAdditionalTarget() {
            PbSetAdditionalTarget pbSetAdditionalTarget = this.additionalTarget_;
            return pbSetAdditionalTarget == null ? PbSetAdditionalTarget.getDefaultInstance() : pbSetAdditionalTarget;
        }

        private void setAdditionalTarget(PbSetAdditionalTarget pbSetAdditionalTarget) {
            pbSetAdditionalTarget.getClass();
            this.additionalTarget_ = pbSetAdditionalTarget;
            this.bitField0_ |= 32;
        }

        private void mergeAdditionalTarget(PbSetAdditionalTarget pbSetAdditionalTarget) {
            pbSetAdditionalTarget.getClass();
            PbSetAdditionalTarget pbSetAdditionalTarget2 = this.additionalTarget_;
            if (pbSetAdditionalTarget2 == null || pbSetAdditionalTarget2 == PbSetAdditionalTarget.getDefaultInstance()) {
                this.additionalTarget_ = pbSetAdditionalTarget;
            } else {
                this.additionalTarget_ = PbSetAdditionalTarget.newBuilder(this.additionalTarget_).mergeFrom(pbSetAdditionalTarget).buildPartial();
            }
            this.bitField0_ |= 32;
        }

        private void clearAdditionalTarget() {
            this.additionalTarget_ = null;
            this.bitField0_ &= -33;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public boolean hasResistance() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
        public Structures.PbStrengthTrainingResistance getResistance() {
            Structures.PbStrengthTrainingResistance pbStrengthTrainingResistance = this.resistance_;
            return pbStrengthTrainingResistance == null ? Structures.PbStrengthTrainingResistance.getDefaultInstance() : pbStrengthTrainingResistance;
        }

        private void setResistance(Structures.PbStrengthTrainingResistance pbStrengthTrainingResistance) {
            pbStrengthTrainingResistance.getClass();
            this.resistance_ = pbStrengthTrainingResistance;
            this.bitField0_ |= 64;
        }

        private void mergeResistance(Structures.PbStrengthTrainingResistance pbStrengthTrainingResistance) {
            pbStrengthTrainingResistance.getClass();
            Structures.PbStrengthTrainingResistance pbStrengthTrainingResistance2 = this.resistance_;
            if (pbStrengthTrainingResistance2 == null || pbStrengthTrainingResistance2 == Structures.PbStrengthTrainingResistance.getDefaultInstance()) {
                this.resistance_ = pbStrengthTrainingResistance;
            } else {
                this.resistance_ = Structures.PbStrengthTrainingResistance.newBuilder(this.resistance_).mergeFrom(pbStrengthTrainingResistance).buildPartial();
            }
            this.bitField0_ |= 64;
        }

        private void clearResistance() {
            this.resistance_ = null;
            this.bitField0_ &= -65;
        }

        public static PbTargetSet parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PbTargetSet parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PbTargetSet parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PbTargetSet parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbTargetSet parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PbTargetSet parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static PbTargetSet parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbTargetSet parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbTargetSet parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbTargetSet parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbTargetSet parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbTargetSet parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbTargetSet pbTargetSet) {
            return DEFAULT_INSTANCE.createBuilder(pbTargetSet);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbTargetSet, Builder> implements PbTargetSetOrBuilder {
            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public PbTargetSetType getType() {
                return this.instance.getType();
            }

            public Builder setType(PbTargetSetType pbTargetSetType) {
                copyOnWrite();
                ((PbTargetSet) this.instance).setType(pbTargetSetType);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((PbTargetSet) this.instance).clearType();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public boolean hasNote() {
                return this.instance.hasNote();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public Structures.PbMultiLineText getNote() {
                return this.instance.getNote();
            }

            public Builder setNote(Structures.PbMultiLineText pbMultiLineText) {
                copyOnWrite();
                ((PbTargetSet) this.instance).setNote(pbMultiLineText);
                return this;
            }

            public Builder setNote(Structures.PbMultiLineText.Builder builder) {
                copyOnWrite();
                ((PbTargetSet) this.instance).setNote(builder.build());
                return this;
            }

            public Builder mergeNote(Structures.PbMultiLineText pbMultiLineText) {
                copyOnWrite();
                ((PbTargetSet) this.instance).mergeNote(pbMultiLineText);
                return this;
            }

            public Builder clearNote() {
                copyOnWrite();
                ((PbTargetSet) this.instance).clearNote();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public boolean hasWaitForUserInteractionAfterCompleted() {
                return this.instance.hasWaitForUserInteractionAfterCompleted();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public boolean getWaitForUserInteractionAfterCompleted() {
                return this.instance.getWaitForUserInteractionAfterCompleted();
            }

            public Builder setWaitForUserInteractionAfterCompleted(boolean waitForUserInteraction) {
                copyOnWrite();
                ((PbTargetSet) this.instance).setWaitForUserInteractionAfterCompleted(waitForUserInteraction);
                return this;
            }

            public Builder clearWaitForUserInteractionAfterCompleted() {
                copyOnWrite();
                ((PbTargetSet) this.instance).clearWaitForUserInteractionAfterCompleted();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public boolean hasEndCondition() {
                return this.instance.hasEndCondition();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public PbSetEndCondition getEndCondition() {
                return this.instance.getEndCondition();
            }

            public Builder setEndCondition(PbSetEndCondition pbSetEndCondition) {
                copyOnWrite();
                ((PbTargetSet) this.instance).setEndCondition(pbSetEndCondition);
                return this;
            }

            public Builder setEndCondition(PbSetEndCondition.Builder builder) {
                copyOnWrite();
                ((PbTargetSet) this.instance).setEndCondition(builder.build());
                return this;
            }

            public Builder mergeEndCondition(PbSetEndCondition pbSetEndCondition) {
                copyOnWrite();
                ((PbTargetSet) this.instance).mergeEndCondition(pbSetEndCondition);
                return this;
            }

            public Builder clearEndCondition() {
                copyOnWrite();
                ((PbTargetSet) this.instance).clearEndCondition();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public boolean hasMovementId() {
                return this.instance.hasMovementId();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public long getMovementId() {
                return this.instance.getMovementId();
            }

            public Builder setMovementId(long movementId) {
                copyOnWrite();
                ((PbTargetSet) this.instance).setMovementId(movementId);
                return this;
            }

            public Builder clearMovementId() {
                copyOnWrite();
                ((PbTargetSet) this.instance).clearMovementId();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public boolean hasAdditionalTarget() {
                return this.instance.hasAdditionalTarget();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public PbSetAdditionalTarget getAdditionalTarget() {
                return this.instance.getAdditionalTarget();
            }

            public Builder setAdditionalTarget(PbSetAdditionalTarget pbSetAdditionalTarget) {
                copyOnWrite();
                ((PbTargetSet) this.instance).setAdditionalTarget(pbSetAdditionalTarget);
                return this;
            }

            public Builder setAdditionalTarget(PbSetAdditionalTarget.Builder builder) {
                copyOnWrite();
                ((PbTargetSet) this.instance).setAdditionalTarget(builder.build());
                return this;
            }

            public Builder mergeAdditionalTarget(PbSetAdditionalTarget pbSetAdditionalTarget) {
                copyOnWrite();
                ((PbTargetSet) this.instance).mergeAdditionalTarget(pbSetAdditionalTarget);
                return this;
            }

            public Builder clearAdditionalTarget() {
                copyOnWrite();
                ((PbTargetSet) this.instance).clearAdditionalTarget();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public boolean hasResistance() {
                return this.instance.hasResistance();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetSetOrBuilder
            public Structures.PbStrengthTrainingResistance getResistance() {
                return this.instance.getResistance();
            }

            public Builder setResistance(Structures.PbStrengthTrainingResistance pbStrengthTrainingResistance) {
                copyOnWrite();
                ((PbTargetSet) this.instance).setResistance(pbStrengthTrainingResistance);
                return this;
            }

            public Builder setResistance(Structures.PbStrengthTrainingResistance.Builder builder) {
                copyOnWrite();
                ((PbTargetSet) this.instance).setResistance(builder.build());
                return this;
            }

            public Builder mergeResistance(Structures.PbStrengthTrainingResistance pbStrengthTrainingResistance) {
                copyOnWrite();
                ((PbTargetSet) this.instance).mergeResistance(pbStrengthTrainingResistance);
                return this;
            }

            public Builder clearResistance() {
                copyOnWrite();
                ((PbTargetSet) this.instance).clearResistance();
                return this;
            }

            private Builder() {
                super(PbTargetSet.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbTargetSet();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\u0005\u0001\u150c\0\u0002\u1409\u0001\u0003\u1007\u0002\u0004\u1409\u0003\u0005\u1003\u0004\u0006\u1409\u0005\u0007\u1409\u0006", new Object[]{"bitField0_", "type_", PbTargetSetType.internalGetVerifier(), "note_", "waitForUserInteractionAfterCompleted_", "endCondition_", "movementId_", "additionalTarget_", "resistance_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbTargetSet> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbTargetSet.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PbTargetSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbTargetSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbTargetSetOrBuilder extends MessageLiteOrBuilder {
        PbSetAdditionalTarget getAdditionalTarget();

        PbSetEndCondition getEndCondition();

        long getMovementId();

        Structures.PbMultiLineText getNote();

        Structures.PbStrengthTrainingResistance getResistance();

        PbTargetSet.PbTargetSetType getType();

        boolean getWaitForUserInteractionAfterCompleted();

        boolean hasAdditionalTarget();

        boolean hasEndCondition();

        boolean hasMovementId();

        boolean hasNote();

        boolean hasResistance();

        boolean hasType();

        boolean hasWaitForUserInteractionAfterCompleted();
    }

    public static final class PbTargetRound extends GeneratedMessageLite<PbTargetRound, PbTargetRound.Builder> implements PbTargetRoundOrBuilder {
        public static final int DURATION_FIELD_NUMBER = 4;
        public static final int NOTE_FIELD_NUMBER = 2;
        private static volatile Parser<PbTargetRound> PARSER = null;
        public static final int REPEAT_COUNT_FIELD_NUMBER = 3;
        public static final int REPETITION_TYPE_FIELD_NUMBER = 1;
        public static final int SETS_FIELD_NUMBER = 5;
        public static final int WORKOUT_PHASE_FIELD_NUMBER = 6;
        private int bitField0_;
        private Types.PbDuration duration_;
        private Structures.PbMultiLineText note_;
        private int repetitionType_;
        private int workoutPhase_;
        private static final PbTargetRound DEFAULT_INSTANCE = new PbTargetRound();
        private byte memoizedIsInitialized = 2;
        private int repeatCount_ = 1;
        private Internal.ProtobufList<PbTargetSet> sets_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(PbTargetRound.class, DEFAULT_INSTANCE);
        }

        private PbTargetRound() {
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public boolean hasRepetitionType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public Types.PbStrengthTrainingRoundRepetitionType getRepetitionType() {
            Types.PbStrengthTrainingRoundRepetitionType forNumber = Types.PbStrengthTrainingRoundRepetitionType.forNumber(this.repetitionType_);
            return forNumber == null ? Types.PbStrengthTrainingRoundRepetitionType.NORMAL : forNumber;
        }

        private void setRepetitionType(Types.PbStrengthTrainingRoundRepetitionType pbStrengthTrainingRoundRepetitionType) {
            this.repetitionType_ = pbStrengthTrainingRoundRepetitionType.getNumber();
            this.bitField0_ |= 1;
        }

        private void clearRepetitionType() {
            this.bitField0_ &= -2;
            this.repetitionType_ = 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public boolean hasNote() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public Structures.PbMultiLineText getNote() {
            Structures.PbMultiLineText pbMultiLineText = this.note_;
            return pbMultiLineText == null ? Structures.PbMultiLineText.getDefaultInstance() : pbMultiLineText;
        }

        private void setNote(Structures.PbMultiLineText pbMultiLineText) {
            pbMultiLineText.getClass();
            this.note_ = pbMultiLineText;
            this.bitField0_ |= 2;
        }

        private void mergeNote(Structures.PbMultiLineText pbMultiLineText) {
            pbMultiLineText.getClass();
            Structures.PbMultiLineText pbMultiLineText2 = this.note_;
            if (pbMultiLineText2 == null || pbMultiLineText2 == Structures.PbMultiLineText.getDefaultInstance()) {
                this.note_ = pbMultiLineText;
            } else {
                this.note_ = Structures.PbMultiLineText.newBuilder(this.note_).mergeFrom(pbMultiLineText).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearNote() {
            this.note_ = null;
            this.bitField0_ &= -3;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public boolean hasRepeatCount() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public int getRepeatCount() {
            return this.repeatCount_;
        }

        private void setRepeatCount(int i) {
            this.bitField0_ |= 4;
            this.repeatCount_ = i;
        }

        private void clearRepeatCount() {
            this.bitField0_ &= -5;
            this.repeatCount_ = 1;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public boolean hasDuration() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public Types.PbDuration getDuration() {
            Types.PbDuration pbDuration = this.duration_;
            return pbDuration == null ? Types.PbDuration.getDefaultInstance() : pbDuration;
        }

        private void setDuration(Types.PbDuration pbDuration) {
            pbDuration.getClass();
            this.duration_ = pbDuration;
            this.bitField0_ |= 8;
        }

        private void mergeDuration(Types.PbDuration pbDuration) {
            pbDuration.getClass();
            Types.PbDuration pbDuration2 = this.duration_;
            if (pbDuration2 == null || pbDuration2 == Types.PbDuration.getDefaultInstance()) {
                this.duration_ = pbDuration;
            } else {
                this.duration_ = Types.PbDuration.newBuilder(this.duration_).mergeFrom(pbDuration).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        private void clearDuration() {
            this.duration_ = null;
            this.bitField0_ &= -9;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public List<PbTargetSet> getSetsList() {
            return this.sets_;
        }

        public List<? extends PbTargetSetOrBuilder> getSetsOrBuilderList() {
            return this.sets_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public int getSetsCount() {
            return this.sets_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public PbTargetSet getSets(int i) {
            return this.sets_.get(i);
        }

        public PbTargetSetOrBuilder getSetsOrBuilder(int i) {
            return this.sets_.get(i);
        }

        private void ensureSetsIsMutable() {
            Internal.ProtobufList<PbTargetSet> protobufList = this.sets_;
            if (!protobufList.isModifiable()) {
                this.sets_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setSets(int i, PbTargetSet pbTargetSet) {
            pbTargetSet.getClass();
            ensureSetsIsMutable();
            this.sets_.set(i, pbTargetSet);
        }

        private void addSets(PbTargetSet pbTargetSet) {
            pbTargetSet.getClass();
            ensureSetsIsMutable();
            this.sets_.add(pbTargetSet);
        }

        private void addSets(int i, PbTargetSet pbTargetSet) {
            pbTargetSet.getClass();
            ensureSetsIsMutable();
            this.sets_.add(i, pbTargetSet);
        }

        private void addAllSets(Iterable<? extends PbTargetSet> iterable) {
            ensureSetsIsMutable();
            AbstractMessageLite.addAll(iterable, this.sets_);
        }

        private void clearSets() {
            this.sets_ = emptyProtobufList();
        }

        private void removeSets(int i) {
            ensureSetsIsMutable();
            this.sets_.remove(i);
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public boolean hasWorkoutPhase() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
        public Types.PbStrengthTrainingWorkoutPhase getWorkoutPhase() {
            Types.PbStrengthTrainingWorkoutPhase forNumber = Types.PbStrengthTrainingWorkoutPhase.forNumber(this.workoutPhase_);
            return forNumber == null ? Types.PbStrengthTrainingWorkoutPhase.WORK : forNumber;
        }

        private void setWorkoutPhase(Types.PbStrengthTrainingWorkoutPhase pbStrengthTrainingWorkoutPhase) {
            this.workoutPhase_ = pbStrengthTrainingWorkoutPhase.getNumber();
            this.bitField0_ |= 16;
        }

        private void clearWorkoutPhase() {
            this.bitField0_ &= -17;
            this.workoutPhase_ = 0;
        }

        public static PbTargetRound parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PbTargetRound parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PbTargetRound parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PbTargetRound parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbTargetRound parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PbTargetRound parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static PbTargetRound parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbTargetRound parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbTargetRound parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbTargetRound parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbTargetRound parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbTargetRound parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbTargetRound pbTargetRound) {
            return DEFAULT_INSTANCE.createBuilder(pbTargetRound);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbTargetRound, Builder> implements PbTargetRoundOrBuilder {
            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public boolean hasRepetitionType() {
                return this.instance.hasRepetitionType();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public Types.PbStrengthTrainingRoundRepetitionType getRepetitionType() {
                return this.instance.getRepetitionType();
            }

            public Builder setRepetitionType(Types.PbStrengthTrainingRoundRepetitionType pbStrengthTrainingRoundRepetitionType) {
                copyOnWrite();
                ((PbTargetRound) this.instance).setRepetitionType(pbStrengthTrainingRoundRepetitionType);
                return this;
            }

            public Builder clearRepetitionType() {
                copyOnWrite();
                ((PbTargetRound) this.instance).clearRepetitionType();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public boolean hasNote() {
                return this.instance.hasNote();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public Structures.PbMultiLineText getNote() {
                return this.instance.getNote();
            }

            public Builder setNote(Structures.PbMultiLineText pbMultiLineText) {
                copyOnWrite();
                ((PbTargetRound) this.instance).setNote(pbMultiLineText);
                return this;
            }

            public Builder setNote(Structures.PbMultiLineText.Builder builder) {
                copyOnWrite();
                ((PbTargetRound) this.instance).setNote(builder.build());
                return this;
            }

            public Builder mergeNote(Structures.PbMultiLineText pbMultiLineText) {
                copyOnWrite();
                ((PbTargetRound) this.instance).mergeNote(pbMultiLineText);
                return this;
            }

            public Builder clearNote() {
                copyOnWrite();
                ((PbTargetRound) this.instance).clearNote();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public boolean hasRepeatCount() {
                return this.instance.hasRepeatCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public int getRepeatCount() {
                return this.instance.getRepeatCount();
            }

            public Builder setRepeatCount(int i) {
                copyOnWrite();
                ((PbTargetRound) this.instance).setRepeatCount(i);
                return this;
            }

            public Builder clearRepeatCount() {
                copyOnWrite();
                ((PbTargetRound) this.instance).clearRepeatCount();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public boolean hasDuration() {
                return this.instance.hasDuration();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public Types.PbDuration getDuration() {
                return this.instance.getDuration();
            }

            public Builder setDuration(Types.PbDuration pbDuration) {
                copyOnWrite();
                ((PbTargetRound) this.instance).setDuration(pbDuration);
                return this;
            }

            public Builder setDuration(Types.PbDuration.Builder builder) {
                copyOnWrite();
                ((PbTargetRound) this.instance).setDuration(builder.build());
                return this;
            }

            public Builder mergeDuration(Types.PbDuration pbDuration) {
                copyOnWrite();
                ((PbTargetRound) this.instance).mergeDuration(pbDuration);
                return this;
            }

            public Builder clearDuration() {
                copyOnWrite();
                ((PbTargetRound) this.instance).clearDuration();
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public List<PbTargetSet> getSetsList() {
                return Collections.unmodifiableList(((PbTargetRound) this.instance).getSetsList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public int getSetsCount() {
                return this.instance.getSetsCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public PbTargetSet getSets(int i) {
                return this.instance.getSets(i);
            }

            public Builder setSets(int i, PbTargetSet pbTargetSet) {
                copyOnWrite();
                ((PbTargetRound) this.instance).setSets(i, pbTargetSet);
                return this;
            }

            public Builder setSets(int i, PbTargetSet.Builder builder) {
                copyOnWrite();
                ((PbTargetRound) this.instance).setSets(i, builder.build());
                return this;
            }

            public Builder addSets(PbTargetSet pbTargetSet) {
                copyOnWrite();
                ((PbTargetRound) this.instance).addSets(pbTargetSet);
                return this;
            }

            public Builder addSets(int i, PbTargetSet pbTargetSet) {
                copyOnWrite();
                ((PbTargetRound) this.instance).addSets(i, pbTargetSet);
                return this;
            }

            public Builder addSets(PbTargetSet.Builder builder) {
                copyOnWrite();
                ((PbTargetRound) this.instance).addSets(builder.build());
                return this;
            }

            public Builder addSets(int i, PbTargetSet.Builder builder) {
                copyOnWrite();
                ((PbTargetRound) this.instance).addSets(i, builder.build());
                return this;
            }

            public Builder addAllSets(Iterable<? extends PbTargetSet> iterable) {
                copyOnWrite();
                ((PbTargetRound) this.instance).addAllSets(iterable);
                return this;
            }

            public Builder clearSets() {
                copyOnWrite();
                ((PbTargetRound) this.instance).clearSets();
                return this;
            }

            public Builder removeSets(int i) {
                copyOnWrite();
                ((PbTargetRound) this.instance).removeSets(i);
                return this;
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public boolean hasWorkoutPhase() {
                return this.instance.hasWorkoutPhase();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbTargetRoundOrBuilder
            public Types.PbStrengthTrainingWorkoutPhase getWorkoutPhase() {
                return this.instance.getWorkoutPhase();
            }

            public Builder setWorkoutPhase(Types.PbStrengthTrainingWorkoutPhase pbStrengthTrainingWorkoutPhase) {
                copyOnWrite();
                ((PbTargetRound) this.instance).setWorkoutPhase(pbStrengthTrainingWorkoutPhase);
                return this;
            }

            public Builder clearWorkoutPhase() {
                copyOnWrite();
                ((PbTargetRound) this.instance).clearWorkoutPhase();
                return this;
            }

            private Builder() {
                super(PbTargetRound.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbTargetRound();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\u0001\u0003\u0001\u150c\0\u0002\u1409\u0001\u0003\u100b\u0002\u0004\u1009\u0003\u0005\u041b\u0006\u100c\u0004", new Object[]{"bitField0_", "repetitionType_", Types.PbStrengthTrainingRoundRepetitionType.internalGetVerifier(), "note_", "repeatCount_", "duration_", "sets_", PbTargetSet.class, "workoutPhase_", Types.PbStrengthTrainingWorkoutPhase.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbTargetRound> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbTargetRound.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PbTargetRound getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbTargetRound> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbTargetRoundOrBuilder extends MessageLiteOrBuilder {
        Types.PbDuration getDuration();

        Structures.PbMultiLineText getNote();

        int getRepeatCount();

        Types.PbStrengthTrainingRoundRepetitionType getRepetitionType();

        PbTargetSet getSets(int i);

        int getSetsCount();

        List<PbTargetSet> getSetsList();

        Types.PbStrengthTrainingWorkoutPhase getWorkoutPhase();

        boolean hasDuration();

        boolean hasNote();

        boolean hasRepeatCount();

        boolean hasRepetitionType();

        boolean hasWorkoutPhase();
    }

    public static final class PbStrengthTrainingTargetRounds extends GeneratedMessageLite<PbStrengthTrainingTargetRounds, PbStrengthTrainingTargetRounds.Builder> implements PbStrengthTrainingTargetRoundsOrBuilder {
        private static final PbStrengthTrainingTargetRounds DEFAULT_INSTANCE = new PbStrengthTrainingTargetRounds();
        private static volatile Parser<PbStrengthTrainingTargetRounds> PARSER = null;
        public static final int ROUNDS_FIELD_NUMBER = 1;
        private byte memoizedIsInitialized = 2;
        private Internal.ProtobufList<PbTargetRound> rounds_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(PbStrengthTrainingTargetRounds.class, DEFAULT_INSTANCE);
        }

        private PbStrengthTrainingTargetRounds() {
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRoundsOrBuilder
        public List<PbTargetRound> getRoundsList() {
            return this.rounds_;
        }

        public List<? extends PbTargetRoundOrBuilder> getRoundsOrBuilderList() {
            return this.rounds_;
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRoundsOrBuilder
        public int getRoundsCount() {
            return this.rounds_.size();
        }

        @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRoundsOrBuilder
        public PbTargetRound getRounds(int i) {
            return this.rounds_.get(i);
        }

        public PbTargetRoundOrBuilder getRoundsOrBuilder(int i) {
            return this.rounds_.get(i);
        }

        private void ensureRoundsIsMutable() {
            Internal.ProtobufList<PbTargetRound> protobufList = this.rounds_;
            if (!protobufList.isModifiable()) {
                this.rounds_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setRounds(int i, PbTargetRound pbTargetRound) {
            pbTargetRound.getClass();
            ensureRoundsIsMutable();
            this.rounds_.set(i, pbTargetRound);
        }

        private void addRounds(PbTargetRound pbTargetRound) {
            pbTargetRound.getClass();
            ensureRoundsIsMutable();
            this.rounds_.add(pbTargetRound);
        }

        private void addRounds(int i, PbTargetRound pbTargetRound) {
            pbTargetRound.getClass();
            ensureRoundsIsMutable();
            this.rounds_.add(i, pbTargetRound);
        }

        private void addAllRounds(Iterable<? extends PbTargetRound> iterable) {
            ensureRoundsIsMutable();
            AbstractMessageLite.addAll(iterable, this.rounds_);
        }

        private void clearRounds() {
            this.rounds_ = emptyProtobufList();
        }

        private void removeRounds(int i) {
            ensureRoundsIsMutable();
            this.rounds_.remove(i);
        }

        public static PbStrengthTrainingTargetRounds parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PbStrengthTrainingTargetRounds parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PbStrengthTrainingTargetRounds parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PbStrengthTrainingTargetRounds parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbStrengthTrainingTargetRounds parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PbStrengthTrainingTargetRounds parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static PbStrengthTrainingTargetRounds parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbStrengthTrainingTargetRounds parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbStrengthTrainingTargetRounds parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbStrengthTrainingTargetRounds parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PbStrengthTrainingTargetRounds parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbStrengthTrainingTargetRounds parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbStrengthTrainingTargetRounds pbStrengthTrainingTargetRounds) {
            return DEFAULT_INSTANCE.createBuilder(pbStrengthTrainingTargetRounds);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbStrengthTrainingTargetRounds, Builder> implements PbStrengthTrainingTargetRoundsOrBuilder {
            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRoundsOrBuilder
            public List<PbTargetRound> getRoundsList() {
                return Collections.unmodifiableList(((PbStrengthTrainingTargetRounds) this.instance).getRoundsList());
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRoundsOrBuilder
            public int getRoundsCount() {
                return this.instance.getRoundsCount();
            }

            @Override // fi.velvotro.remote.representation.protobuf.ExerciseStrengthTrainingTarget.PbStrengthTrainingTargetRoundsOrBuilder
            public PbTargetRound getRounds(int i) {
                return this.instance.getRounds(i);
            }

            public Builder setRounds(int i, PbTargetRound pbTargetRound) {
                copyOnWrite();
                ((PbStrengthTrainingTargetRounds) this.instance).setRounds(i, pbTargetRound);
                return this;
            }

            public Builder setRounds(int i, PbTargetRound.Builder builder) {
                copyOnWrite();
                ((PbStrengthTrainingTargetRounds) this.instance).setRounds(i, builder.build());
                return this;
            }

            public Builder addRounds(PbTargetRound pbTargetRound) {
                copyOnWrite();
                ((PbStrengthTrainingTargetRounds) this.instance).addRounds(pbTargetRound);
                return this;
            }

            public Builder addRounds(int i, PbTargetRound pbTargetRound) {
                copyOnWrite();
                ((PbStrengthTrainingTargetRounds) this.instance).addRounds(i, pbTargetRound);
                return this;
            }

            public Builder addRounds(PbTargetRound.Builder builder) {
                copyOnWrite();
                ((PbStrengthTrainingTargetRounds) this.instance).addRounds(builder.build());
                return this;
            }

            public Builder addRounds(int i, PbTargetRound.Builder builder) {
                copyOnWrite();
                ((PbStrengthTrainingTargetRounds) this.instance).addRounds(i, builder.build());
                return this;
            }

            public Builder addAllRounds(Iterable<? extends PbTargetRound> iterable) {
                copyOnWrite();
                ((PbStrengthTrainingTargetRounds) this.instance).addAllRounds(iterable);
                return this;
            }

            public Builder clearRounds() {
                copyOnWrite();
                ((PbStrengthTrainingTargetRounds) this.instance).clearRounds();
                return this;
            }

            public Builder removeRounds(int i) {
                copyOnWrite();
                ((PbStrengthTrainingTargetRounds) this.instance).removeRounds(i);
                return this;
            }

            private Builder() {
                super(PbStrengthTrainingTargetRounds.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbStrengthTrainingTargetRounds();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", new Object[]{"rounds_", PbTargetRound.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PbStrengthTrainingTargetRounds> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbStrengthTrainingTargetRounds.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PbStrengthTrainingTargetRounds getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbStrengthTrainingTargetRounds> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbStrengthTrainingTargetRoundsOrBuilder extends MessageLiteOrBuilder {
        PbTargetRound getRounds(int i);

        int getRoundsCount();

        List<PbTargetRound> getRoundsList();
    }

    private ExerciseStrengthTrainingTarget() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}

package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Errors {
    private Errors() {}

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

    public static final class PbErrors extends GeneratedMessageLite<PbErrors, PbErrors.Builder>
            implements PbErrorsOrBuilder {
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int MESSAGE_FIELD_NUMBER = 1;
        private String message_;

        public static final int VIOLATIONS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<Errors.PbConstraintViolation> violations_;

        public static final int ERRORS_FIELD_NUMBER = 3;
        private Internal.ProtobufList<String> errors_;

        public static final int STACKTRACE_FIELD_NUMBER = 4;
        private Internal.ProtobufList<String> stackTrace_;

        private PbErrors() {
            message_ = "";
            violations_ = emptyProtobufList();
            errors_ = emptyProtobufList();
            stackTrace_ = emptyProtobufList();
        }

        public boolean hasMessage() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public String getMessage() {
            return message_;
        }

        public com.google.protobuf.ByteString getMessageBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(message_);
        }

        private void setMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            message_ = value;
        }

        private void clearMessage() {
            bitField0_ = (bitField0_ & ~0x00000001);
            message_ = getDefaultInstance().getMessage();
        }

        private void setMessageBytes(com.google.protobuf.ByteString value) {
            message_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public List<PbConstraintViolation> getViolationsList() {
            return violations_;
        }

        public List<? extends PbConstraintViolationOrBuilder> getViolationsOrBuilderList() {
            return violations_;
        }

        public int getViolationsCount() {
            return violations_.size();
        }

        public PbConstraintViolation getViolations(int index) {
            return violations_.get(index);
        }

        public PbConstraintViolationOrBuilder getViolationsOrBuilder(int index) {
            return violations_.get(index);
        }

        private void ensureViolationsIsMutable() {
            if (!violations_.isModifiable()) {
                violations_ = mutableCopy(violations_);
            }
        }

        private void setViolations(int index, PbConstraintViolation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureViolationsIsMutable();
            violations_.set(index, value);
        }

        private void addViolations(PbConstraintViolation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureViolationsIsMutable();
            violations_.add(value);
        }

        private void addViolations(int index, PbConstraintViolation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureViolationsIsMutable();
            violations_.add(index, value);
        }

        private void addAllViolations(Iterable<? extends PbConstraintViolation> values) {
            ensureViolationsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, violations_);
        }

        private void clearViolations() {
            violations_ = emptyProtobufList();
        }

        private void removeViolations(int index) {
            ensureViolationsIsMutable();
            violations_.remove(index);
        }

        public List<String> getErrorsList() {
            return errors_;
        }

        public int getErrorsCount() {
            return errors_.size();
        }

        public String getErrors(int index) {
            return errors_.get(index);
        }

        public com.google.protobuf.ByteString getErrorsBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(errors_.get(index));
        }

        private void ensureErrorsIsMutable() {
            if (!errors_.isModifiable()) {
                errors_ = mutableCopy(errors_);
            }
        }

        private void setErrors(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureErrorsIsMutable();
            errors_.set(index, value);
        }

        private void addErrors(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureErrorsIsMutable();
            errors_.add(value);
        }

        private void addErrorsBytes(com.google.protobuf.ByteString value) {
            ensureErrorsIsMutable();
            errors_.add(value.toStringUtf8());
        }

        private void addAllErrors(Iterable<String> values) {
            ensureErrorsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, errors_);
        }

        private void clearErrors() {
            errors_ = emptyProtobufList();
        }

        public List<String> getStackTraceList() {
            return stackTrace_;
        }

        public int getStackTraceCount()
        {
            return stackTrace_.size();
        }

        public String getStackTrace(int index) {
            return stackTrace_.get(index);
        }

        public com.google.protobuf.ByteString getStackTraceBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(stackTrace_.get(index));
        }

        private void ensureStackTraceIsMutable() {
            if (!stackTrace_.isModifiable()) {
                stackTrace_ = mutableCopy(stackTrace_);
            }
        }

        private void setStackTrace(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStackTraceIsMutable();
            stackTrace_.set(index, value);
        }

        private void addStackTrace(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStackTraceIsMutable();
            stackTrace_.add(value);
        }

        private void addStackTraceBytes(com.google.protobuf.ByteString value) {
            ensureStackTraceIsMutable();
            stackTrace_.add(value.toStringUtf8());
        }

        private void addAllStackTrace(Iterable<String> values) {
            ensureStackTraceIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, stackTrace_);
        }

        private void clearStackTrace() {
            stackTrace_ = emptyProtobufList();
        }

        public static PbErrors parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbErrors parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbErrors parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbErrors parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbErrors parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbErrors parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbErrors parseFrom(java.io.InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbErrors parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbErrors parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbErrors parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbErrors parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbErrors parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbErrors prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbErrors, Builder> implements PbErrorsOrBuilder {
            // Construct using PbErrors.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /** @inherit PbErrorsOrBuilder. */
            public boolean hasMessage() {
                return instance.hasMessage();
            }

            /** @inherit PbErrorsOrBuilder. */
            public String getMessage() {
                return instance.getMessage();
            }

            /** @inherit PbErrorsOrBuilder. */
            public com.google.protobuf.ByteString getMessageBytes() {
                return instance.getMessageBytes();
            }

            public Builder setMessage(String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            public Builder setMessageBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }

            /** @inherit PbErrorsOrBuilder. */
            public List<PbConstraintViolation> getViolationsList() {
                return Collections.unmodifiableList(instance.getViolationsList());
            }

            /** @inherit PbErrorsOrBuilder. */
            public int getViolationsCount() {
                return instance.getViolationsCount();
            }

            /** @inherit PbErrorsOrBuilder. */
            public PbConstraintViolation getViolations(int index) {
                return instance.getViolations(index);
            }

            public Builder setViolations(int index, PbConstraintViolation value) {
                copyOnWrite();
                instance.setViolations(index, value);
                return this;
            }

            public Builder setViolations(
                    int index, PbConstraintViolation.Builder builderForValue) {
                copyOnWrite();
                instance.setViolations(index, builderForValue.build());
                return this;
            }

            public Builder addViolations(PbConstraintViolation value) {
                copyOnWrite();
                instance.addViolations(value);
                return this;
            }

            public Builder addViolations(int index, PbConstraintViolation value) {
                copyOnWrite();
                instance.addViolations(index, value);
                return this;
            }

            public Builder addViolations(
                    PbConstraintViolation.Builder builderForValue) {
                copyOnWrite();
                instance.addViolations(builderForValue.build());
                return this;
            }

            public Builder addViolations(
                    int index, PbConstraintViolation.Builder builderForValue) {
                copyOnWrite();
                instance.addViolations(index, builderForValue.build());
                return this;
            }

            public Builder addAllViolations(
                    Iterable<? extends PbConstraintViolation> values) {
                copyOnWrite();
                instance.addAllViolations(values);
                return this;
            }

            public Builder clearViolations() {
                copyOnWrite();
                instance.clearViolations();
                return this;
            }

            public Builder removeViolations(int index) {
                copyOnWrite();
                instance.removeViolations(index);
                return this;
            }

            /** @inherit PbErrorsOrBuilder. */
            public List<String> getErrorsList() {
                return Collections.unmodifiableList(
                        instance.getErrorsList());
            }

            /** @inherit PbErrorsOrBuilder. */
            public int getErrorsCount() {
                return instance.getErrorsCount();
            }

            /** @inherit PbErrorsOrBuilder. */
            public String getErrors(int index) {
                return instance.getErrors(index);
            }

            /** @inherit PbErrorsOrBuilder. */
            public com.google.protobuf.ByteString getErrorsBytes(int index) {
                return instance.getErrorsBytes(index);
            }

            public Builder setErrors(
                    int index, String value) {
                copyOnWrite();
                instance.setErrors(index, value);
                return this;
            }

            public Builder addErrors(String value) {
                copyOnWrite();
                instance.addErrors(value);
                return this;
            }

            public Builder addErrorsBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addErrorsBytes(value);
                return this;
            }

            public Builder addAllErrors(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllErrors(values);
                return this;
            }

            public Builder clearErrors() {
                copyOnWrite();
                instance.clearErrors();
                return this;
            }

            /** @inherit PbErrorsOrBuilder. */
            public List<String> getStackTraceList() {
                return Collections.unmodifiableList(
                        instance.getStackTraceList());
            }

            /** @inherit PbErrorsOrBuilder. */
            public int getStackTraceCount() {
                return instance.getStackTraceCount();
            }

            /** @inherit PbErrorsOrBuilder. */
            public String getStackTrace(int index) {
                return instance.getStackTrace(index);
            }

            /** @inherit PbErrorsOrBuilder. */
            public com.google.protobuf.ByteString getStackTraceBytes(int index) {
                return instance.getStackTraceBytes(index);
            }

            public Builder setStackTrace(
                    int index, String value) {
                copyOnWrite();
                instance.setStackTrace(index, value);
                return this;
            }

            public Builder addStackTrace(String value) {
                copyOnWrite();
                instance.addStackTrace(value);
                return this;
            }

            public Builder addStackTraceBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addStackTraceBytes(value);
                return this;
            }

            public Builder addAllStackTrace(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllStackTrace(values);
                return this;
            }

            public Builder clearStackTrace() {
                copyOnWrite();
                instance.clearStackTrace();
                return this;
            }
        }

        @java.lang.Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbErrors();
                }
                case NEW_BUILDER: {
                    return new PbErrors.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "message_",
                            "violations_",
                            Errors.PbConstraintViolation.class,
                            "errors_",
                            "stackTrace_"
                    };
                    String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0003\u0002\u0001\u1508" +
                                    "\u0000\u0002\u041b\u0003\u001a\u0004\u001a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbErrors> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbErrors.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbErrors>(DEFAULT_INSTANCE);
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
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final PbErrors DEFAULT_INSTANCE;
        static {
            PbErrors defaultInstance = new PbErrors();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PbErrors.class, defaultInstance);
        }

        public static PbErrors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PbErrors> PARSER;

        public static com.google.protobuf.Parser<PbErrors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface PbErrorsOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>optional string message = 1;</code>
         */
        boolean hasMessage();
        /**
         * <code>optional string message = 1;</code>
         */
        String getMessage();
        /**
         * <code>optional string message = 1;</code>
         */
        com.google.protobuf.ByteString
                getMessageBytes();

        List<PbConstraintViolation>
                getViolationsList();
        PbConstraintViolation getViolations(int index);
        int getViolationsCount();

        /**
         * <code>repeated string errors = 3;</code>
         */
        List<String>
                getErrorsList();
        /**
         * <code>repeated string errors = 3;</code>
         */
        int getErrorsCount();
        /**
         * <code>repeated string errors = 3;</code>
         */
        String getErrors(int index);
        /**
         * <code>repeated string errors = 3;</code>
         */
        com.google.protobuf.ByteString
                getErrorsBytes(int index);

        /**
         * <code>repeated string stackTrace = 4;</code>
         */
        List<String>
                getStackTraceList();
        /**
         * <code>repeated string stackTrace = 4;</code>
         */
        int getStackTraceCount();
        /**
         * <code>repeated string stackTrace = 4;</code>
         */
        String getStackTrace(int index);
        /**
         * <code>repeated string stackTrace = 4;</code>
         */
        com.google.protobuf.ByteString
                getStackTraceBytes(int index);
    }

    public static final class PbConstraintViolation extends
            GeneratedMessageLite<PbConstraintViolation, PbConstraintViolation.Builder> implements
            PbConstraintViolationOrBuilder {
        private PbConstraintViolation() {
            valueName_ = "";
            violationReason_ = "";
        }

        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        public static final int VALUENAME_FIELD_NUMBER = 1;
        private String valueName_;

        public boolean hasValueName() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public String getValueName() {
            return valueName_;
        }

        public com.google.protobuf.ByteString getValueNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(valueName_);
        }

        private void setValueName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            valueName_ = value;
        }

        private void clearValueName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            valueName_ = getDefaultInstance().getValueName();
        }

        private void setValueNameBytes(com.google.protobuf.ByteString value) {
            valueName_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int VIOLATIONREASON_FIELD_NUMBER = 2;
        private String violationReason_;

        public boolean hasViolationReason() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public String getViolationReason() {
            return violationReason_;
        }

        public com.google.protobuf.ByteString getViolationReasonBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(violationReason_);
        }

        private void setViolationReason(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            violationReason_ = value;
        }

        private void clearViolationReason() {
            bitField0_ = (bitField0_ & ~0x00000002);
            violationReason_ = getDefaultInstance().getViolationReason();
        }

        private void setViolationReasonBytes(com.google.protobuf.ByteString value) {
            violationReason_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static PbConstraintViolation parseFrom(
                ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbConstraintViolation parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbConstraintViolation parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbConstraintViolation parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbConstraintViolation parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PbConstraintViolation parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbConstraintViolation parseFrom(java.io.InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbConstraintViolation parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbConstraintViolation parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbConstraintViolation parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbConstraintViolation parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PbConstraintViolation parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbConstraintViolation prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                PbConstraintViolation, Builder> implements PbConstraintViolationOrBuilder {
            // Construct using PbConstraintViolation.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>optional string valueName = 1;</code>
             */
            public boolean hasValueName() {
                return instance.hasValueName();
            }
            /**
             * <code>optional string valueName = 1;</code>
             */
            public String getValueName() {
                return instance.getValueName();
            }
            /**
             * <code>optional string valueName = 1;</code>
             */
            public com.google.protobuf.ByteString
            getValueNameBytes() {
                return instance.getValueNameBytes();
            }
            /**
             * <code>optional string valueName = 1;</code>
             */
            public Builder setValueName(
                    String value) {
                copyOnWrite();
                instance.setValueName(value);
                return this;
            }
            /**
             * <code>optional string valueName = 1;</code>
             */
            public Builder clearValueName() {
                copyOnWrite();
                instance.clearValueName();
                return this;
            }
            /**
             * <code>optional string valueName = 1;</code>
             */
            public Builder setValueNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setValueNameBytes(value);
                return this;
            }

            /**
             * <code>optional string violationReason = 2;</code>
             */
            public boolean hasViolationReason() {
                return instance.hasViolationReason();
            }
            /**
             * <code>optional string violationReason = 2;</code>
             */
            public String getViolationReason() {
                return instance.getViolationReason();
            }
            /**
             * <code>optional string violationReason = 2;</code>
             */
            public com.google.protobuf.ByteString
            getViolationReasonBytes() {
                return instance.getViolationReasonBytes();
            }
            /**
             * <code>optional string violationReason = 2;</code>
             */
            public Builder setViolationReason(
                    String value) {
                copyOnWrite();
                instance.setViolationReason(value);
                return this;
            }
            /**
             * <code>optional string violationReason = 2;</code>
             */
            public Builder clearViolationReason() {
                copyOnWrite();
                instance.clearViolationReason();
                return this;
            }
            /**
             * <code>optional string violationReason = 2;</code>
             */
            public Builder setViolationReasonBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setViolationReasonBytes(value);
                return this;
            }
        }

        @java.lang.Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbConstraintViolation();
                }
                case NEW_BUILDER: {
                    return new PbConstraintViolation.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "valueName_",
                            "violationReason_"
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1508" +
                                    "\u0000\u0002\u1508\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PbConstraintViolation> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbConstraintViolation.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PbConstraintViolation>(DEFAULT_INSTANCE);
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
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final PbConstraintViolation DEFAULT_INSTANCE;
        static {
            PbConstraintViolation defaultInstance = new PbConstraintViolation();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PbConstraintViolation.class, defaultInstance);
        }

        public static PbConstraintViolation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PbConstraintViolation> PARSER;

        public static com.google.protobuf.Parser<PbConstraintViolation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbConstraintViolationOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>optional string valueName = 1;</code>
         */
        boolean hasValueName();
        /**
         * <code>optional string valueName = 1;</code>
         */
        String getValueName();
        /**
         * <code>optional string valueName = 1;</code>
         */
        com.google.protobuf.ByteString
                getValueNameBytes();

        /**
         * <code>optional string violationReason = 2;</code>
         */
        boolean hasViolationReason();
        /**
         * <code>optional string violationReason = 2;</code>
         */
        String getViolationReason();
        /**
         * <code>optional string violationReason = 2;</code>
         */
        com.google.protobuf.ByteString
                getViolationReasonBytes();
    }

}

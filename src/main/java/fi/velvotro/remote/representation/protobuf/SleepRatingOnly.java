package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SleepRatingOnly {

    private SleepRatingOnly() {
    }

    static public void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code PbSleepRatingOnly}
     */
    public static final class PbSleepRatingOnly extends
            GeneratedMessageLite<
                    PbSleepRatingOnly, PbSleepRatingOnly.Builder> implements
            PbSleepRatingOnlyOrBuilder {
        private PbSleepRatingOnly() {
        }

        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int USER_SLEEP_RATING_FIELD_NUMBER = 1;
        private int userSleepRating_ = -1;

        @Override
        public boolean hasUserSleepRating() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public Types.PbSleepUserRating getUserSleepRating() {
            Types.PbSleepUserRating result = Types.PbSleepUserRating.forNumber(userSleepRating_);
            return result == null ? Types.PbSleepUserRating.PB_SLEPT_UNDEFINED : result;
        }

        private void setUserSleepRating(Types.PbSleepUserRating value) {
            userSleepRating_ = value.getNumber();
            bitField0_ |= 0x00000001;
        }

        private void clearUserSleepRating() {
            bitField0_ = (bitField0_ & ~0x00000001);
            userSleepRating_ = -1;
        }

        public static final int LAST_MODIFIED_FIELD_NUMBER = 100;
        private Types.PbSystemDateTime lastModified_;

        @Override
        public boolean hasLastModified() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public Types.PbSystemDateTime getLastModified() {
            return lastModified_ == null ? Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
        }

        private void setLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            lastModified_ = value;
            bitField0_ |= 0x00000002;
        }

        private void clearLastModified() {
            lastModified_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        private void mergeLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            if (lastModified_ != null &&
                    lastModified_ != Types.PbSystemDateTime.getDefaultInstance()) {
                lastModified_ =
                        Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value).buildPartial();
            } else {
                lastModified_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        public static PbSleepRatingOnly parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbSleepRatingOnly parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSleepRatingOnly parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbSleepRatingOnly parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSleepRatingOnly parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbSleepRatingOnly parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSleepRatingOnly parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbSleepRatingOnly parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSleepRatingOnly parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSleepRatingOnly parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSleepRatingOnly parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbSleepRatingOnly parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PbSleepRatingOnly prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<PbSleepRatingOnly> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Protobuf type {@code PbSleepRatingOnly}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbSleepRatingOnly, PbSleepRatingOnly.Builder> implements
                PbSleepRatingOnlyOrBuilder {
            // Construct using SleepRatingOnly.PbSleepRatingOnly.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUserSleepRating() {
                return instance.hasUserSleepRating();
            }

            @Override
            public Types.PbSleepUserRating getUserSleepRating() {
                return instance.getUserSleepRating();
            }

            public Builder setUserSleepRating(Types.PbSleepUserRating value) {
                copyOnWrite();
                instance.setUserSleepRating(value);
                return this;
            }

            public Builder clearUserSleepRating() {
                copyOnWrite();
                instance.clearUserSleepRating();
                return this;
            }

            @Override
            public boolean hasLastModified() {
                return instance.hasLastModified();
            }

            @Override
            public Types.PbSystemDateTime getLastModified() {
                return instance.getLastModified();
            }

            public Builder setLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.setLastModified(value);
                return this;
            }

            public Builder setLastModified(
                    Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setLastModified(builderForValue.build());
                return this;
            }

            public Builder mergeLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.mergeLastModified(value);
                return this;
            }

            public Builder clearLastModified() {
                copyOnWrite();
                instance.clearLastModified();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbSleepRatingOnly();
                }
                case NEW_BUILDER: {
                    return new PbSleepRatingOnly.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "userSleepRating_",
                            Types.PbSleepUserRating.internalGetVerifier(),
                            "lastModified_",
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001d\u0002\u0000\u0000\u0002\u0001\u150c\u0000" +
                                    "d\u1409\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PbSleepRatingOnly> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbSleepRatingOnly.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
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
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final PbSleepRatingOnly DEFAULT_INSTANCE;

        static {
            PbSleepRatingOnly defaultInstance = new PbSleepRatingOnly();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PbSleepRatingOnly.class, defaultInstance);
        }

        public static PbSleepRatingOnly getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PbSleepRatingOnly> PARSER;
    }

    public interface PbSleepRatingOnlyOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasUserSleepRating();

        Types.PbSleepUserRating getUserSleepRating();

        boolean hasLastModified();

        Types.PbSystemDateTime getLastModified();
    }
}

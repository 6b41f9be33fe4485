package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserTestPreferences {
  private UserTestPreferences() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface PbUserTestPreferencesOrBuilder extends MessageLiteOrBuilder {

    boolean hasOrthostaticTestReset();

    fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime getOrthostaticTestReset();

    boolean hasLastModified();

    fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime getLastModified();
  }

  public static final class PbUserTestPreferences extends
          GeneratedMessageLite<PbUserTestPreferences, PbUserTestPreferences.Builder> implements
          PbUserTestPreferencesOrBuilder {
    private PbUserTestPreferences() {
    }
    private int bitField0_;
    // 2 = not yet computed
    private byte memoizedIsInitialized = 2;
    public static final int ORTHOSTATIC_TEST_RESET_FIELD_NUMBER = 1;
    private fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime orthostaticTestReset_;

    @Override
    public boolean hasOrthostaticTestReset() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime getOrthostaticTestReset() {
      return orthostaticTestReset_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.getDefaultInstance() : orthostaticTestReset_;
    }

    private void setOrthostaticTestReset(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
      value.getClass();
      orthostaticTestReset_ = value;
      bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeOrthostaticTestReset(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
      value.getClass();
      if (orthostaticTestReset_ != null &&
              orthostaticTestReset_ != fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.getDefaultInstance()) {
        orthostaticTestReset_ =
                fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.newBuilder(orthostaticTestReset_).mergeFrom(value).buildPartial();
      } else {
        orthostaticTestReset_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearOrthostaticTestReset() {  orthostaticTestReset_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int LAST_MODIFIED_FIELD_NUMBER = 101;
    private fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime lastModified_;

    @Override
    public boolean hasLastModified() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime getLastModified() {
      return lastModified_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
    }

    private void setLastModified(fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime value) {
      value.getClass();
      lastModified_ = value;
      bitField0_ |= 0x00000002;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeLastModified(fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime value) {
      value.getClass();
      if (lastModified_ != null &&
              lastModified_ != fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime.getDefaultInstance()) {
        lastModified_ =
                fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value).buildPartial();
      } else {
        lastModified_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    private void clearLastModified() {  lastModified_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences, Builder> implements
            fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferencesOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasOrthostaticTestReset() {
        return instance.hasOrthostaticTestReset();
      }

      @Override
      public fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime getOrthostaticTestReset() {
        return instance.getOrthostaticTestReset();
      }

      public Builder setOrthostaticTestReset(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setOrthostaticTestReset(value);
        return this;
      }

      public Builder setOrthostaticTestReset(
              fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setOrthostaticTestReset(builderForValue.build());
        return this;
      }

      public Builder mergeOrthostaticTestReset(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeOrthostaticTestReset(value);
        return this;
      }

      public Builder clearOrthostaticTestReset() {  copyOnWrite();
        instance.clearOrthostaticTestReset();
        return this;
      }

      @Override
      public boolean hasLastModified() {
        return instance.hasLastModified();
      }

      @Override
      public fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime getLastModified() {
        return instance.getLastModified();
      }

      public Builder setLastModified(fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setLastModified(value);
        return this;
      }

      public Builder setLastModified(
              fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setLastModified(builderForValue.build());
        return this;
      }

      public Builder mergeLastModified(fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergeLastModified(value);
        return this;
      }

      public Builder clearLastModified() {  copyOnWrite();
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
          return new fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "bitField0_",
                  "orthostaticTestReset_",
                  "lastModified_",
          };
          String info =
                  "\u0001\u0002\u0000\u0001\u0001e\u0002\u0000\u0000\u0002\u0001\u1409\u0000e\u1509\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                        new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences>(
                                DEFAULT_INSTANCE);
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


    private static final fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbUserTestPreferences();
      GeneratedMessageLite.registerDefaultInstance(PbUserTestPreferences.class, DEFAULT_INSTANCE);
    }

    public static fi.velvotro.remote.representation.protobuf.UserTestPreferences.PbUserTestPreferences getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbUserTestPreferences> PARSER;

    public static com.google.protobuf.Parser<PbUserTestPreferences> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

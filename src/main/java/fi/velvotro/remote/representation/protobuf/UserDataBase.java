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

public final class UserDataBase {
   private UserDataBase() {}

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public interface PbUserDbOrBuilder extends MessageLiteOrBuilder {
      boolean hasCurrentUserIndex();

      int getCurrentUserIndex();
   }

   public static final class PbUserDb extends
           GeneratedMessageLite<PbUserDb, PbUserDb.Builder> implements
           PbUserDbOrBuilder {
      private PbUserDb() {
      }
      private int bitField0_;
      public static final int CURRENT_USER_INDEX_FIELD_NUMBER = 1;
      private int currentUserIndex_;
      // 2 = not yet computed
      private byte memoizedIsInitialized = 2;

      @Override
      public boolean hasCurrentUserIndex() {
         return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public int getCurrentUserIndex() {
         return currentUserIndex_;
      }

      private void setCurrentUserIndex(int value) {
         bitField0_ |= 0x00000001;
         currentUserIndex_ = value;
      }

      private void clearCurrentUserIndex() {
         bitField0_ = (bitField0_ & ~0x00000001);
         currentUserIndex_ = 0;
      }

      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseFrom(InputStream input)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseFrom(
              CodedInputStream input)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb prototype) {
         return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb, Builder> implements
              fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDbOrBuilder {
         private Builder() {
            super(DEFAULT_INSTANCE);
         }


         @Override
         public boolean hasCurrentUserIndex() {
            return instance.hasCurrentUserIndex();
         }

         @Override
         public int getCurrentUserIndex() {
            return instance.getCurrentUserIndex();
         }

         public Builder setCurrentUserIndex(int value) {
            copyOnWrite();
            instance.setCurrentUserIndex(value);
            return this;
         }

         public Builder clearCurrentUserIndex() {
            copyOnWrite();
            instance.clearCurrentUserIndex();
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
               return new fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[] {
                       "bitField0_",
                       "currentUserIndex_",
               };
               String info =
                       "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u150b\u0000";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb> parser = PARSER;
               if (parser == null) {
                  synchronized (fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb.class) {
                     parser = PARSER;
                     if (parser == null) {
                        PARSER = parser =
                                new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb>(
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


      private static final fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb DEFAULT_INSTANCE;
      static {
         DEFAULT_INSTANCE = new PbUserDb();
         GeneratedMessageLite.registerDefaultInstance(PbUserDb.class, DEFAULT_INSTANCE);
      }

      public static fi.velvotro.remote.representation.protobuf.UserDataBase.PbUserDb getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<PbUserDb> PARSER;

      public static com.google.protobuf.Parser<PbUserDb> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }
}

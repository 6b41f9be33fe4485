package fi.velvotro.remote.representation.protobuf;

public final class EventAward {
  private EventAward() { }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface PbEventTrainingProgramCompletedAwardOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the eventId field is set.
     */
    boolean hasEventId();
    /**
     * @return The eventId.
     */
    fi.velvotro.remote.representation.protobuf.Structures.PbEventId getEventId();

    /**
     * @return Whether the achieved field is set.
     */
    boolean hasAchieved();
    /**
     * @return The achieved.
     */
    fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime getAchieved();

    /**
     * @return Whether the title field is set.
     */
    boolean hasTitle();
    /**
     * @return The title.
     */
    fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText getTitle();
  }
  public  static final class PbEventTrainingProgramCompletedAward extends
      com.google.protobuf.GeneratedMessageLite<
          PbEventTrainingProgramCompletedAward, PbEventTrainingProgramCompletedAward.Builder> implements
      PbEventTrainingProgramCompletedAwardOrBuilder {
    private PbEventTrainingProgramCompletedAward() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    private fi.velvotro.remote.representation.protobuf.Structures.PbEventId eventId_;
    /**
     * @return Whether the eventId field is set.
     */
    @java.lang.Override
    public boolean hasEventId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The eventId.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Structures.PbEventId getEventId() {
      return eventId_ == null ? fi.velvotro.remote.representation.protobuf.Structures.PbEventId.getDefaultInstance() : eventId_;
    }
    private void setEventId(fi.velvotro.remote.representation.protobuf.Structures.PbEventId value) {
      value.getClass();
  eventId_ = value;
      bitField0_ |= 0x00000001;
      }
    private void mergeEventId(fi.velvotro.remote.representation.protobuf.Structures.PbEventId value) {
      value.getClass();
  if (eventId_ != null &&
          eventId_ != fi.velvotro.remote.representation.protobuf.Structures.PbEventId.getDefaultInstance()) {
        eventId_ =
          fi.velvotro.remote.representation.protobuf.Structures.PbEventId.newBuilder(eventId_).mergeFrom(value).buildPartial();
      } else {
        eventId_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearEventId() {  eventId_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int ACHIEVED_FIELD_NUMBER = 2;
    private fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime achieved_;
    /**
     * @return Whether the achieved field is set.
     */
    @java.lang.Override
    public boolean hasAchieved() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The achieved.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime getAchieved() {
      return achieved_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.getDefaultInstance() : achieved_;
    }
    private void setAchieved(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
      value.getClass();
  achieved_ = value;
      bitField0_ |= 0x00000002;
      }
    private void mergeAchieved(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
      value.getClass();
  if (achieved_ != null &&
          achieved_ != fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.getDefaultInstance()) {
        achieved_ =
          fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.newBuilder(achieved_).mergeFrom(value).buildPartial();
      } else {
        achieved_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearAchieved() {  achieved_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int TITLE_FIELD_NUMBER = 3;
    private fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText title_;
    /**
     * @return Whether the title field is set.
     */
    @java.lang.Override
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The title.
     */
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText getTitle() {
      return title_ == null ? fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText.getDefaultInstance() : title_;
    }
    private void setTitle(fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText value) {
      value.getClass();
  title_ = value;
      bitField0_ |= 0x00000004;
      }
    private void mergeTitle(fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText value) {
      value.getClass();
  if (title_ != null &&
          title_ != fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText.getDefaultInstance()) {
        title_ =
          fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText.newBuilder(title_).mergeFrom(value).buildPartial();
      } else {
        title_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearTitle() {  title_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward, Builder> implements
        fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAwardOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the eventId field is set.
       */
      @java.lang.Override
      public boolean hasEventId() {
        return instance.hasEventId();
      }
      /**
       * @return The eventId.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Structures.PbEventId getEventId() {
        return instance.getEventId();
      }
      public Builder setEventId(fi.velvotro.remote.representation.protobuf.Structures.PbEventId value) {
        copyOnWrite();
        instance.setEventId(value);
        return this;
        }
      public Builder setEventId(
          fi.velvotro.remote.representation.protobuf.Structures.PbEventId.Builder builderForValue) {
        copyOnWrite();
        instance.setEventId(builderForValue.build());
        return this;
      }
      public Builder mergeEventId(fi.velvotro.remote.representation.protobuf.Structures.PbEventId value) {
        copyOnWrite();
        instance.mergeEventId(value);
        return this;
      }
      public Builder clearEventId() {  copyOnWrite();
        instance.clearEventId();
        return this;
      }

      /**
       * @return Whether the achieved field is set.
       */
      @java.lang.Override
      public boolean hasAchieved() {
        return instance.hasAchieved();
      }
      /**
       * @return The achieved.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime getAchieved() {
        return instance.getAchieved();
      }
      public Builder setAchieved(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setAchieved(value);
        return this;
        }
      public Builder setAchieved(
          fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setAchieved(builderForValue.build());
        return this;
      }
      public Builder mergeAchieved(fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeAchieved(value);
        return this;
      }
      public Builder clearAchieved() {  copyOnWrite();
        instance.clearAchieved();
        return this;
      }

      /**
       * @return Whether the title field is set.
       */
      @java.lang.Override
      public boolean hasTitle() {
        return instance.hasTitle();
      }
      /**
       * @return The title.
       */
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText getTitle() {
        return instance.getTitle();
      }
      public Builder setTitle(fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
        }
      public Builder setTitle(
          fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText.Builder builderForValue) {
        copyOnWrite();
        instance.setTitle(builderForValue.build());
        return this;
      }
      public Builder mergeTitle(fi.velvotro.remote.representation.protobuf.Structures.PbMultiLineText value) {
        copyOnWrite();
        instance.mergeTitle(value);
        return this;
      }
      public Builder clearTitle() {  copyOnWrite();
        instance.clearTitle();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "eventId_",
              "achieved_",
              "title_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1509\u0000" +
                "\u0002\u1509\u0001\u0003\u1409\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward>(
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


    private static final fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbEventTrainingProgramCompletedAward();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbEventTrainingProgramCompletedAward.class, DEFAULT_INSTANCE);
    }

    public static fi.velvotro.remote.representation.protobuf.EventAward.PbEventTrainingProgramCompletedAward getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbEventTrainingProgramCompletedAward> PARSER;

    public static com.google.protobuf.Parser<PbEventTrainingProgramCompletedAward> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}

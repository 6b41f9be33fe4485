package fi.velvotro.remote.representation.protobuf;

public final class TrainingSessionClubInfo {
  private TrainingSessionClubInfo() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PbTrainingSessionClubInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbTrainingSessionClubInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string club_name = 1;</code>
     */
    boolean hasClubName();
    /**
     * <code>optional string club_name = 1;</code>
     */
    java.lang.String getClubName();
    /**
     * <code>optional string club_name = 1;</code>
     */
    com.google.protobuf.ByteString
        getClubNameBytes();

    /**
     * <code>optional string session_name = 2;</code>
     */
    boolean hasSessionName();
    /**
     * <code>optional string session_name = 2;</code>
     */
    java.lang.String getSessionName();
    /**
     * <code>optional string session_name = 2;</code>
     */
    com.google.protobuf.ByteString
        getSessionNameBytes();

    /**
     * <code>optional string instructor_first_name = 3;</code>
     */
    boolean hasInstructorFirstName();
    /**
     * <code>optional string instructor_first_name = 3;</code>
     */
    java.lang.String getInstructorFirstName();
    /**
     * <code>optional string instructor_first_name = 3;</code>
     */
    com.google.protobuf.ByteString
        getInstructorFirstNameBytes();

    /**
     * <code>optional string instructor_last_name = 4;</code>
     */
    boolean hasInstructorLastName();
    /**
     * <code>optional string instructor_last_name = 4;</code>
     */
    java.lang.String getInstructorLastName();
    /**
     * <code>optional string instructor_last_name = 4;</code>
     */
    com.google.protobuf.ByteString
        getInstructorLastNameBytes();

    /**
     * <code>optional bool is_cooldown_champion = 5;</code>
     */
    boolean hasIsCooldownChampion();
    /**
     * <code>optional bool is_cooldown_champion = 5;</code>
     */
    boolean getIsCooldownChampion();

    /**
     * <code>optional bool is_zone_master = 6;</code>
     */
    boolean hasIsZoneMaster();
    /**
     * <code>optional bool is_zone_master = 6;</code>
     */
    boolean getIsZoneMaster();

    /**
     * <code>optional bool is_range_ruler = 7;</code>
     */
    boolean hasIsRangeRuler();
    /**
     * <code>optional bool is_range_ruler = 7;</code>
     */
    boolean getIsRangeRuler();

    /**
     * <code>optional bool is_zone_mate = 8;</code>
     */
    boolean hasIsZoneMate();
    /**
     * <code>optional bool is_zone_mate = 8;</code>
     */
    boolean getIsZoneMate();
  }
  /**
   * Protobuf type {@code PbTrainingSessionClubInfo}
   */
  public static final class PbTrainingSessionClubInfo extends
      com.google.protobuf.GeneratedMessageLite<
          PbTrainingSessionClubInfo, PbTrainingSessionClubInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:PbTrainingSessionClubInfo)
      PbTrainingSessionClubInfoOrBuilder {
    private PbTrainingSessionClubInfo() {
      clubName_ = "";
      sessionName_ = "";
      instructorFirstName_ = "";
      instructorLastName_ = "";
    }
    private int bitField0_;
    public static final int CLUB_NAME_FIELD_NUMBER = 1;
    private java.lang.String clubName_;
    /**
     * <code>optional string club_name = 1;</code>
     */
    @java.lang.Override
    public boolean hasClubName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string club_name = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getClubName() {
      return clubName_;
    }
    /**
     * <code>optional string club_name = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClubNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clubName_);
    }
    /**
     * <code>optional string club_name = 1;</code>
     */
    private void setClubName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      clubName_ = value;
    }
    /**
     * <code>optional string club_name = 1;</code>
     */
    private void clearClubName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      clubName_ = getDefaultInstance().getClubName();
    }
    /**
     * <code>optional string club_name = 1;</code>
     */
    private void setClubNameBytes(
        com.google.protobuf.ByteString value) {
      clubName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int SESSION_NAME_FIELD_NUMBER = 2;
    private java.lang.String sessionName_;
    /**
     * <code>optional string session_name = 2;</code>
     */
    @java.lang.Override
    public boolean hasSessionName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string session_name = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSessionName() {
      return sessionName_;
    }
    /**
     * <code>optional string session_name = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSessionNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sessionName_);
    }
    /**
     * <code>optional string session_name = 2;</code>
     */
    private void setSessionName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      sessionName_ = value;
    }
    /**
     * <code>optional string session_name = 2;</code>
     */
    private void clearSessionName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      sessionName_ = getDefaultInstance().getSessionName();
    }
    /**
     * <code>optional string session_name = 2;</code>
     */
    private void setSessionNameBytes(
        com.google.protobuf.ByteString value) {
      sessionName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int INSTRUCTOR_FIRST_NAME_FIELD_NUMBER = 3;
    private java.lang.String instructorFirstName_;
    /**
     * <code>optional string instructor_first_name = 3;</code>
     */
    @java.lang.Override
    public boolean hasInstructorFirstName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string instructor_first_name = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getInstructorFirstName() {
      return instructorFirstName_;
    }
    /**
     * <code>optional string instructor_first_name = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInstructorFirstNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(instructorFirstName_);
    }
    /**
     * <code>optional string instructor_first_name = 3;</code>
     */
    private void setInstructorFirstName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      instructorFirstName_ = value;
    }
    /**
     * <code>optional string instructor_first_name = 3;</code>
     */
    private void clearInstructorFirstName() {
      bitField0_ = (bitField0_ & ~0x00000004);
      instructorFirstName_ = getDefaultInstance().getInstructorFirstName();
    }
    /**
     * <code>optional string instructor_first_name = 3;</code>
     */
    private void setInstructorFirstNameBytes(
        com.google.protobuf.ByteString value) {
      instructorFirstName_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int INSTRUCTOR_LAST_NAME_FIELD_NUMBER = 4;
    private java.lang.String instructorLastName_;
    /**
     * <code>optional string instructor_last_name = 4;</code>
     */
    @java.lang.Override
    public boolean hasInstructorLastName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string instructor_last_name = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getInstructorLastName() {
      return instructorLastName_;
    }
    /**
     * <code>optional string instructor_last_name = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInstructorLastNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(instructorLastName_);
    }
    /**
     * <code>optional string instructor_last_name = 4;</code>
     */
    private void setInstructorLastName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      instructorLastName_ = value;
    }
    /**
     * <code>optional string instructor_last_name = 4;</code>
     */
    private void clearInstructorLastName() {
      bitField0_ = (bitField0_ & ~0x00000008);
      instructorLastName_ = getDefaultInstance().getInstructorLastName();
    }
    /**
     * <code>optional string instructor_last_name = 4;</code>
     */
    private void setInstructorLastNameBytes(
        com.google.protobuf.ByteString value) {
      instructorLastName_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int IS_COOLDOWN_CHAMPION_FIELD_NUMBER = 5;
    private boolean isCooldownChampion_;
    /**
     * <code>optional bool is_cooldown_champion = 5;</code>
     */
    @java.lang.Override
    public boolean hasIsCooldownChampion() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bool is_cooldown_champion = 5;</code>
     */
    @java.lang.Override
    public boolean getIsCooldownChampion() {
      return isCooldownChampion_;
    }
    /**
     * <code>optional bool is_cooldown_champion = 5;</code>
     */
    private void setIsCooldownChampion(boolean value) {
      bitField0_ |= 0x00000010;
      isCooldownChampion_ = value;
    }
    /**
     * <code>optional bool is_cooldown_champion = 5;</code>
     */
    private void clearIsCooldownChampion() {
      bitField0_ = (bitField0_ & ~0x00000010);
      isCooldownChampion_ = false;
    }

    public static final int IS_ZONE_MASTER_FIELD_NUMBER = 6;
    private boolean isZoneMaster_;
    /**
     * <code>optional bool is_zone_master = 6;</code>
     */
    @java.lang.Override
    public boolean hasIsZoneMaster() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional bool is_zone_master = 6;</code>
     */
    @java.lang.Override
    public boolean getIsZoneMaster() {
      return isZoneMaster_;
    }
    /**
     * <code>optional bool is_zone_master = 6;</code>
     */
    private void setIsZoneMaster(boolean value) {
      bitField0_ |= 0x00000020;
      isZoneMaster_ = value;
    }
    /**
     * <code>optional bool is_zone_master = 6;</code>
     */
    private void clearIsZoneMaster() {
      bitField0_ = (bitField0_ & ~0x00000020);
      isZoneMaster_ = false;
    }

    public static final int IS_RANGE_RULER_FIELD_NUMBER = 7;
    private boolean isRangeRuler_;
    /**
     * <code>optional bool is_range_ruler = 7;</code>
     */
    @java.lang.Override
    public boolean hasIsRangeRuler() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional bool is_range_ruler = 7;</code>
     */
    @java.lang.Override
    public boolean getIsRangeRuler() {
      return isRangeRuler_;
    }
    /**
     * <code>optional bool is_range_ruler = 7;</code>
     */
    private void setIsRangeRuler(boolean value) {
      bitField0_ |= 0x00000040;
      isRangeRuler_ = value;
    }
    /**
     * <code>optional bool is_range_ruler = 7;</code>
     */
    private void clearIsRangeRuler() {
      bitField0_ = (bitField0_ & ~0x00000040);
      isRangeRuler_ = false;
    }

    public static final int IS_ZONE_MATE_FIELD_NUMBER = 8;
    private boolean isZoneMate_;
    /**
     * <code>optional bool is_zone_mate = 8;</code>
     */
    @java.lang.Override
    public boolean hasIsZoneMate() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional bool is_zone_mate = 8;</code>
     */
    @java.lang.Override
    public boolean getIsZoneMate() {
      return isZoneMate_;
    }
    /**
     * <code>optional bool is_zone_mate = 8;</code>
     */
    private void setIsZoneMate(boolean value) {
      bitField0_ |= 0x00000080;
      isZoneMate_ = value;
    }
    /**
     * <code>optional bool is_zone_mate = 8;</code>
     */
    private void clearIsZoneMate() {
      bitField0_ = (bitField0_ & ~0x00000080);
      isZoneMate_ = false;
    }

    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbTrainingSessionClubInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbTrainingSessionClubInfo)
        fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfoOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string club_name = 1;</code>
       */
      @java.lang.Override
      public boolean hasClubName() {
        return instance.hasClubName();
      }
      /**
       * <code>optional string club_name = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getClubName() {
        return instance.getClubName();
      }
      /**
       * <code>optional string club_name = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getClubNameBytes() {
        return instance.getClubNameBytes();
      }
      /**
       * <code>optional string club_name = 1;</code>
       */
      public Builder setClubName(
          java.lang.String value) {
        copyOnWrite();
        instance.setClubName(value);
        return this;
      }
      /**
       * <code>optional string club_name = 1;</code>
       */
      public Builder clearClubName() {
        copyOnWrite();
        instance.clearClubName();
        return this;
      }
      /**
       * <code>optional string club_name = 1;</code>
       */
      public Builder setClubNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClubNameBytes(value);
        return this;
      }

      /**
       * <code>optional string session_name = 2;</code>
       */
      @java.lang.Override
      public boolean hasSessionName() {
        return instance.hasSessionName();
      }
      /**
       * <code>optional string session_name = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getSessionName() {
        return instance.getSessionName();
      }
      /**
       * <code>optional string session_name = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSessionNameBytes() {
        return instance.getSessionNameBytes();
      }
      /**
       * <code>optional string session_name = 2;</code>
       */
      public Builder setSessionName(
          java.lang.String value) {
        copyOnWrite();
        instance.setSessionName(value);
        return this;
      }
      /**
       * <code>optional string session_name = 2;</code>
       */
      public Builder clearSessionName() {
        copyOnWrite();
        instance.clearSessionName();
        return this;
      }
      /**
       * <code>optional string session_name = 2;</code>
       */
      public Builder setSessionNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSessionNameBytes(value);
        return this;
      }

      /**
       * <code>optional string instructor_first_name = 3;</code>
       */
      @java.lang.Override
      public boolean hasInstructorFirstName() {
        return instance.hasInstructorFirstName();
      }
      /**
       * <code>optional string instructor_first_name = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getInstructorFirstName() {
        return instance.getInstructorFirstName();
      }
      /**
       * <code>optional string instructor_first_name = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getInstructorFirstNameBytes() {
        return instance.getInstructorFirstNameBytes();
      }
      /**
       * <code>optional string instructor_first_name = 3;</code>
       */
      public Builder setInstructorFirstName(
          java.lang.String value) {
        copyOnWrite();
        instance.setInstructorFirstName(value);
        return this;
      }
      /**
       * <code>optional string instructor_first_name = 3;</code>
       */
      public Builder clearInstructorFirstName() {
        copyOnWrite();
        instance.clearInstructorFirstName();
        return this;
      }
      /**
       * <code>optional string instructor_first_name = 3;</code>
       */
      public Builder setInstructorFirstNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInstructorFirstNameBytes(value);
        return this;
      }

      /**
       * <code>optional string instructor_last_name = 4;</code>
       */
      @java.lang.Override
      public boolean hasInstructorLastName() {
        return instance.hasInstructorLastName();
      }
      /**
       * <code>optional string instructor_last_name = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getInstructorLastName() {
        return instance.getInstructorLastName();
      }
      /**
       * <code>optional string instructor_last_name = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getInstructorLastNameBytes() {
        return instance.getInstructorLastNameBytes();
      }
      /**
       * <code>optional string instructor_last_name = 4;</code>
       */
      public Builder setInstructorLastName(
          java.lang.String value) {
        copyOnWrite();
        instance.setInstructorLastName(value);
        return this;
      }
      /**
       * <code>optional string instructor_last_name = 4;</code>
       */
      public Builder clearInstructorLastName() {
        copyOnWrite();
        instance.clearInstructorLastName();
        return this;
      }
      /**
       * <code>optional string instructor_last_name = 4;</code>
       */
      public Builder setInstructorLastNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInstructorLastNameBytes(value);
        return this;
      }

      /**
       * <code>optional bool is_cooldown_champion = 5;</code>
       */
      @java.lang.Override
      public boolean hasIsCooldownChampion() {
        return instance.hasIsCooldownChampion();
      }
      /**
       * <code>optional bool is_cooldown_champion = 5;</code>
       */
      @java.lang.Override
      public boolean getIsCooldownChampion() {
        return instance.getIsCooldownChampion();
      }
      /**
       * <code>optional bool is_cooldown_champion = 5;</code>
       */
      public Builder setIsCooldownChampion(boolean value) {
        copyOnWrite();
        instance.setIsCooldownChampion(value);
        return this;
      }
      /**
       * <code>optional bool is_cooldown_champion = 5;</code>
       */
      public Builder clearIsCooldownChampion() {
        copyOnWrite();
        instance.clearIsCooldownChampion();
        return this;
      }

      /**
       * <code>optional bool is_zone_master = 6;</code>
       */
      @java.lang.Override
      public boolean hasIsZoneMaster() {
        return instance.hasIsZoneMaster();
      }
      /**
       * <code>optional bool is_zone_master = 6;</code>
       */
      @java.lang.Override
      public boolean getIsZoneMaster() {
        return instance.getIsZoneMaster();
      }
      /**
       * <code>optional bool is_zone_master = 6;</code>
       */
      public Builder setIsZoneMaster(boolean value) {
        copyOnWrite();
        instance.setIsZoneMaster(value);
        return this;
      }
      /**
       * <code>optional bool is_zone_master = 6;</code>
       */
      public Builder clearIsZoneMaster() {
        copyOnWrite();
        instance.clearIsZoneMaster();
        return this;
      }

      /**
       * <code>optional bool is_range_ruler = 7;</code>
       */
      @java.lang.Override
      public boolean hasIsRangeRuler() {
        return instance.hasIsRangeRuler();
      }
      /**
       * <code>optional bool is_range_ruler = 7;</code>
       */
      @java.lang.Override
      public boolean getIsRangeRuler() {
        return instance.getIsRangeRuler();
      }
      /**
       * <code>optional bool is_range_ruler = 7;</code>
       */
      public Builder setIsRangeRuler(boolean value) {
        copyOnWrite();
        instance.setIsRangeRuler(value);
        return this;
      }
      /**
       * <code>optional bool is_range_ruler = 7;</code>
       */
      public Builder clearIsRangeRuler() {
        copyOnWrite();
        instance.clearIsRangeRuler();
        return this;
      }

      /**
       * <code>optional bool is_zone_mate = 8;</code>
       */
      @java.lang.Override
      public boolean hasIsZoneMate() {
        return instance.hasIsZoneMate();
      }
      /**
       * <code>optional bool is_zone_mate = 8;</code>
       */
      @java.lang.Override
      public boolean getIsZoneMate() {
        return instance.getIsZoneMate();
      }
      /**
       * <code>optional bool is_zone_mate = 8;</code>
       */
      public Builder setIsZoneMate(boolean value) {
        copyOnWrite();
        instance.setIsZoneMate(value);
        return this;
      }
      /**
       * <code>optional bool is_zone_mate = 8;</code>
       */
      public Builder clearIsZoneMate() {
        copyOnWrite();
        instance.clearIsZoneMate();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbTrainingSessionClubInfo)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "clubName_",
              "sessionName_",
              "instructorFirstName_",
              "instructorLastName_",
              "isCooldownChampion_",
              "isZoneMaster_",
              "isRangeRuler_",
              "isZoneMate_",
            };
            java.lang.String info =
                "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001" +
                "\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1007" +
                "\u0006\b\u1007\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo> parser = PARSER;
          if (parser == null) {
            synchronized (fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo>(
                    DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbTrainingSessionClubInfo)
    private static final fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new PbTrainingSessionClubInfo();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbTrainingSessionClubInfo.class, DEFAULT_INSTANCE);
    }

    public static fi.velvotro.remote.representation.protobuf.TrainingSessionClubInfo.PbTrainingSessionClubInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbTrainingSessionClubInfo> PARSER;

    public static com.google.protobuf.Parser<PbTrainingSessionClubInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}

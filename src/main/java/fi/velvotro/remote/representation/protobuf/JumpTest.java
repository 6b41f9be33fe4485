package fi.velvotro.remote.representation.protobuf;

public final class JumpTest {
  private JumpTest() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class PbJump extends
      com.google.protobuf.GeneratedMessageLite<
          PbJump, PbJump.Builder> implements
      PbJumpOrBuilder {
    private PbJump() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int FLIGHT_TIME_FIELD_NUMBER = 1;
    private Types.PbDuration flightTime_;
    public boolean hasFlightTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public Types.PbDuration getFlightTime() {
      return flightTime_ == null ? Types.PbDuration.getDefaultInstance() : flightTime_;
    }
    private void setFlightTime(Types.PbDuration value) {
      value.getClass();
    flightTime_ = value;
      bitField0_ |= 0x00000001;
      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeFlightTime(Types.PbDuration value) {
      value.getClass();
  if (flightTime_ != null &&
        flightTime_ != Types.PbDuration.getDefaultInstance()) {
      flightTime_ =
      Types.PbDuration.newBuilder(flightTime_).mergeFrom(value).buildPartial();
    } else {
      flightTime_ = value;
    }
    bitField0_ |= 0x00000001;
    }
    private void clearFlightTime() {  flightTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CONTACT_TIME_FIELD_NUMBER = 2;
    private Types.PbDuration contactTime_;
    public boolean hasContactTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public Types.PbDuration getContactTime() {
      return contactTime_ == null ? Types.PbDuration.getDefaultInstance() : contactTime_;
    }
    private void setContactTime(Types.PbDuration value) {
      value.getClass();
    contactTime_ = value;
      bitField0_ |= 0x00000002;
      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeContactTime(Types.PbDuration value) {
      value.getClass();
  if (contactTime_ != null &&
        contactTime_ != Types.PbDuration.getDefaultInstance()) {
      contactTime_ =
      Types.PbDuration.newBuilder(contactTime_).mergeFrom(value).buildPartial();
    } else {
      contactTime_ = value;
    }
    bitField0_ |= 0x00000002;
    }
    private void clearContactTime() {  contactTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static PbJump parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbJump parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbJump parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbJump parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbJump parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbJump parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbJump parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbJump parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbJump parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbJump parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbJump parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbJump parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PbJump prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbJump, Builder> implements
        PbJumpOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasFlightTime() {
        return instance.hasFlightTime();
      }
      public Types.PbDuration getFlightTime() {
        return instance.getFlightTime();
      }
      public Builder setFlightTime(Types.PbDuration value) {
        copyOnWrite();
        instance.setFlightTime(value);
        return this;
        }
      public Builder setFlightTime(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setFlightTime(builderForValue.build());
        return this;
      }
      public Builder mergeFlightTime(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeFlightTime(value);
        return this;
      }
      public Builder clearFlightTime() {  copyOnWrite();
        instance.clearFlightTime();
        return this;
      }

      public boolean hasContactTime() {
        return instance.hasContactTime();
      }
      public Types.PbDuration getContactTime() {
        return instance.getContactTime();
      }
      public Builder setContactTime(Types.PbDuration value) {
        copyOnWrite();
        instance.setContactTime(value);
        return this;
        }
      public Builder setContactTime(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setContactTime(builderForValue.build());
        return this;
      }
      public Builder mergeContactTime(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeContactTime(value);
        return this;
      }
      public Builder clearContactTime() {  copyOnWrite();
        instance.clearContactTime();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbJump();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "flightTime_",
              "contactTime_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1509\u0000" +
                "\u0002\u1009\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbJump> parser = PARSER;
          if (parser == null) {
            synchronized (PbJump.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbJump>(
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
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final PbJump DEFAULT_INSTANCE;
    static {
      PbJump defaultInstance = new PbJump();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbJump.class, defaultInstance);
    }

    public static PbJump getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbJump> PARSER;

    public static com.google.protobuf.Parser<PbJump> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbJumpOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasFlightTime();
    Types.PbDuration getFlightTime();

    boolean hasContactTime();
    Types.PbDuration getContactTime();
  }
  public static final class PbJumpTest extends
      com.google.protobuf.GeneratedMessageLite<
          PbJumpTest, PbJumpTest.Builder> implements
      PbJumpTestOrBuilder {
    private PbJumpTest() {
    jump_ = emptyProtobufList();
    }
    public enum PbJumpTestType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>JUMP_TEST_TYPE_SQUAT = 0;</code>
       */
      JUMP_TEST_TYPE_SQUAT(0),
      /**
       * <code>JUMP_TEST_TYPE_COUNTER = 1;</code>
       */
      JUMP_TEST_TYPE_COUNTER(1),
      /**
       * <code>JUMP_TEST_TYPE_CONTINUOUS = 2;</code>
       */
      JUMP_TEST_TYPE_CONTINUOUS(2),
      ;

      /**
       * <code>JUMP_TEST_TYPE_SQUAT = 0;</code>
       */
      public static final int JUMP_TEST_TYPE_SQUAT_VALUE = 0;
      /**
       * <code>JUMP_TEST_TYPE_COUNTER = 1;</code>
       */
      public static final int JUMP_TEST_TYPE_COUNTER_VALUE = 1;
      /**
       * <code>JUMP_TEST_TYPE_CONTINUOUS = 2;</code>
       */
      public static final int JUMP_TEST_TYPE_CONTINUOUS_VALUE = 2;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PbJumpTestType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static PbJumpTestType forNumber(int value) {
        switch (value) {
          case 0: return JUMP_TEST_TYPE_SQUAT;
          case 1: return JUMP_TEST_TYPE_COUNTER;
          case 2: return JUMP_TEST_TYPE_CONTINUOUS;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbJumpTestType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbJumpTestType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbJumpTestType>() {
              @Override
              public PbJumpTestType findValueByNumber(int number) {
                return PbJumpTestType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PbJumpTestTypeVerifier.INSTANCE;
      }

      private static final class PbJumpTestTypeVerifier implements 
               com.google.protobuf.Internal.EnumVerifier { 
                  static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbJumpTestTypeVerifier();
                  @Override
                  public boolean isInRange(int number) {
                    return PbJumpTestType.forNumber(number) != null;
                  }
            };


      private final int value;

      private PbJumpTestType(int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int TEST_TYPE_FIELD_NUMBER = 1;
    private int testType_;
    public boolean hasTestType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public PbJumpTestType getTestType() {
      PbJumpTestType result = PbJumpTestType.forNumber(testType_);
      return result == null ? PbJumpTestType.JUMP_TEST_TYPE_SQUAT : result;
    }
    private void setTestType(PbJumpTestType value) {
      testType_ = value.getNumber();
      bitField0_ |= 0x00000001;
      }
    private void clearTestType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      testType_ = 0;
    }

    public static final int START_TIME_FIELD_NUMBER = 2;
    private Types.PbLocalDateTime startTime_;
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public Types.PbLocalDateTime getStartTime() {
      return startTime_ == null ? Types.PbLocalDateTime.getDefaultInstance() : startTime_;
    }
    private void setStartTime(Types.PbLocalDateTime value) {
      value.getClass();
    startTime_ = value;
      bitField0_ |= 0x00000002;
      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeStartTime(Types.PbLocalDateTime value) {
      value.getClass();
  if (startTime_ != null &&
        startTime_ != Types.PbLocalDateTime.getDefaultInstance()) {
      startTime_ =
      Types.PbLocalDateTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
    } else {
      startTime_ = value;
    }
    bitField0_ |= 0x00000002;
    }
    private void clearStartTime() {  startTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int JUMP_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<PbJump> jump_;
    public java.util.List<PbJump> getJumpList() {
      return jump_;
    }
    public java.util.List<? extends PbJumpOrBuilder> 
        getJumpOrBuilderList() {
      return jump_;
    }
    public int getJumpCount() {
      return jump_.size();
    }
    public PbJump getJump(int index) {
      return jump_.get(index);
    }
    public PbJumpOrBuilder getJumpOrBuilder(
        int index) {
      return jump_.get(index);
    }
    private void ensureJumpIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbJump> tmp = jump_;
      if (!tmp.isModifiable()) {
        jump_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setJump(
        int index, PbJump value) {
      value.getClass();
  ensureJumpIsMutable();
      jump_.set(index, value);
    }
    private void addJump(PbJump value) {
      value.getClass();
  ensureJumpIsMutable();
      jump_.add(value);
    }
    private void addJump(
        int index, PbJump value) {
      value.getClass();
  ensureJumpIsMutable();
      jump_.add(index, value);
    }
    private void addAllJump(
        Iterable<? extends PbJump> values) {
      ensureJumpIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, jump_);
    }
    private void clearJump() {
      jump_ = emptyProtobufList();
    }
    private void removeJump(int index) {
      ensureJumpIsMutable();
      jump_.remove(index);
    }

    public static final int CONT_JUMP_DURATION_FIELD_NUMBER = 4;
    private Types.PbDuration contJumpDuration_;
    public boolean hasContJumpDuration() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public Types.PbDuration getContJumpDuration() {
      return contJumpDuration_ == null ? Types.PbDuration.getDefaultInstance() : contJumpDuration_;
    }
    private void setContJumpDuration(Types.PbDuration value) {
      value.getClass();
    contJumpDuration_ = value;
      bitField0_ |= 0x00000004;
      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeContJumpDuration(Types.PbDuration value) {
      value.getClass();
  if (contJumpDuration_ != null &&
        contJumpDuration_ != Types.PbDuration.getDefaultInstance()) {
      contJumpDuration_ =
      Types.PbDuration.newBuilder(contJumpDuration_).mergeFrom(value).buildPartial();
    } else {
      contJumpDuration_ = value;
    }
    bitField0_ |= 0x00000004;
    }
    private void clearContJumpDuration() {  contJumpDuration_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static PbJumpTest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbJumpTest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbJumpTest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbJumpTest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbJumpTest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbJumpTest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbJumpTest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbJumpTest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbJumpTest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbJumpTest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbJumpTest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbJumpTest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PbJumpTest prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbJumpTest, Builder> implements
        PbJumpTestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasTestType() {
        return instance.hasTestType();
      }
      public PbJumpTestType getTestType() {
        return instance.getTestType();
      }
      public Builder setTestType(PbJumpTestType value) {
        copyOnWrite();
        instance.setTestType(value);
        return this;
        }
      public Builder clearTestType() {  copyOnWrite();
        instance.clearTestType();
        return this;
      }

      public boolean hasStartTime() {
        return instance.hasStartTime();
      }
      public Types.PbLocalDateTime getStartTime() {
        return instance.getStartTime();
      }
      public Builder setStartTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
        }
      public Builder setStartTime(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setStartTime(builderForValue.build());
        return this;
      }
      public Builder mergeStartTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeStartTime(value);
        return this;
      }
      public Builder clearStartTime() {  copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      public java.util.List<PbJump> getJumpList() {
        return java.util.Collections.unmodifiableList(
            instance.getJumpList());
      }
      public int getJumpCount() {
        return instance.getJumpCount();}
      public PbJump getJump(int index) {
        return instance.getJump(index);
      }
      public Builder setJump(
          int index, PbJump value) {
        copyOnWrite();
        instance.setJump(index, value);
        return this;
      }
      public Builder setJump(
          int index, PbJump.Builder builderForValue) {
        copyOnWrite();
        instance.setJump(index, builderForValue.build());
        return this;
      }
      public Builder addJump(PbJump value) {
        copyOnWrite();
        instance.addJump(value);
        return this;
      }
      public Builder addJump(
          int index, PbJump value) {
        copyOnWrite();
        instance.addJump(index, value);
        return this;
      }
      public Builder addJump(
          PbJump.Builder builderForValue) {
        copyOnWrite();
        instance.addJump(builderForValue.build());
        return this;
      }
      public Builder addJump(
          int index, PbJump.Builder builderForValue) {
        copyOnWrite();
        instance.addJump(index, builderForValue.build());
        return this;
      }
      public Builder addAllJump(
          Iterable<? extends PbJump> values) {
        copyOnWrite();
        instance.addAllJump(values);
        return this;
      }
      public Builder clearJump() {  copyOnWrite();
        instance.clearJump();
        return this;
      }
      public Builder removeJump(int index) {
        copyOnWrite();
        instance.removeJump(index);
        return this;
      }

      public boolean hasContJumpDuration() {
        return instance.hasContJumpDuration();
      }
      public Types.PbDuration getContJumpDuration() {
        return instance.getContJumpDuration();
      }
      public Builder setContJumpDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.setContJumpDuration(value);
        return this;
        }
      public Builder setContJumpDuration(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setContJumpDuration(builderForValue.build());
        return this;
      }
      public Builder mergeContJumpDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeContJumpDuration(value);
        return this;
      }
      public Builder clearContJumpDuration() {  copyOnWrite();
        instance.clearContJumpDuration();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbJumpTest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "testType_",
              PbJumpTestType.internalGetVerifier(),
              "startTime_",
              "jump_",
              PbJump.class,
              "contJumpDuration_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0003\u0001\u150c\u0000" +
                "\u0002\u1509\u0001\u0003\u041b\u0004\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbJumpTest> parser = PARSER;
          if (parser == null) {
            synchronized (PbJumpTest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbJumpTest>(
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
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final PbJumpTest DEFAULT_INSTANCE;
    static {
      PbJumpTest defaultInstance = new PbJumpTest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbJumpTest.class, defaultInstance);
    }

    public static PbJumpTest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbJumpTest> PARSER;

    public static com.google.protobuf.Parser<PbJumpTest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbJumpTestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasTestType();
    PbJumpTest.PbJumpTestType getTestType();

    boolean hasStartTime();
    Types.PbLocalDateTime getStartTime();

    java.util.List<PbJump> 
        getJumpList();
    PbJump getJump(int index);
    int getJumpCount();

    boolean hasContJumpDuration();
    Types.PbDuration getContJumpDuration();
  }
}

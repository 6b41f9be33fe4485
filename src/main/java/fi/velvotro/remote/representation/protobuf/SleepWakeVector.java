package fi.velvotro.remote.representation.protobuf;

public final class SleepWakeVector {
  private SleepWakeVector() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class PbSleepWakeVector extends
      com.google.protobuf.GeneratedMessageLite<
          PbSleepWakeVector, PbSleepWakeVector.Builder> implements
      PbSleepWakeVectorOrBuilder {
    private PbSleepWakeVector() {
      sleepWakeChanges_ = emptyProtobufList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int DATE_FIELD_NUMBER = 1;
    private Types.PbDate date_;
    @java.lang.Override
    public boolean hasDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public Types.PbDate getDate() {
      return date_ == null ? Types.PbDate.getDefaultInstance() : date_;
    }
    private void setDate(Types.PbDate value) {
      value.getClass();
    date_ = value;
      bitField0_ |= 0x00000001;
      }
    private void mergeDate(Types.PbDate value) {
      value.getClass();
  if (date_ != null &&
        date_ != Types.PbDate.getDefaultInstance()) {
      date_ =
        Types.PbDate.newBuilder(date_).mergeFrom(value).buildPartial();
    } else {
      date_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    private void clearDate() {  date_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SLEEP_WAKE_CHANGES_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<PbSleepWakeChange> sleepWakeChanges_;
    @java.lang.Override
    public java.util.List<PbSleepWakeChange> getSleepWakeChangesList() {
      return sleepWakeChanges_;
    }
    public java.util.List<? extends PbSleepWakeChangeOrBuilder>
        getSleepWakeChangesOrBuilderList() {
      return sleepWakeChanges_;
    }
    @java.lang.Override
    public int getSleepWakeChangesCount() {
      return sleepWakeChanges_.size();
    }
    @java.lang.Override
    public PbSleepWakeChange getSleepWakeChanges(int index) {
      return sleepWakeChanges_.get(index);
    }
    public PbSleepWakeChangeOrBuilder getSleepWakeChangesOrBuilder(
        int index) {
      return sleepWakeChanges_.get(index);
    }
    private void ensureSleepWakeChangesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbSleepWakeChange> tmp = sleepWakeChanges_;
      if (!tmp.isModifiable()) {
        sleepWakeChanges_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setSleepWakeChanges(
        int index, PbSleepWakeChange value) {
      value.getClass();
  ensureSleepWakeChangesIsMutable();
      sleepWakeChanges_.set(index, value);
    }
    private void addSleepWakeChanges(PbSleepWakeChange value) {
      value.getClass();
  ensureSleepWakeChangesIsMutable();
      sleepWakeChanges_.add(value);
    }
    private void addSleepWakeChanges(
        int index, PbSleepWakeChange value) {
      value.getClass();
  ensureSleepWakeChangesIsMutable();
      sleepWakeChanges_.add(index, value);
    }
    private void addAllSleepWakeChanges(
        java.lang.Iterable<? extends PbSleepWakeChange> values) {
      ensureSleepWakeChangesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sleepWakeChanges_);
    }
    private void clearSleepWakeChanges() {
      sleepWakeChanges_ = emptyProtobufList();
    }
    private void removeSleepWakeChanges(int index) {
      ensureSleepWakeChangesIsMutable();
      sleepWakeChanges_.remove(index);
    }

    public static PbSleepWakeVector parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbSleepWakeVector parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbSleepWakeVector parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbSleepWakeVector parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbSleepWakeVector parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbSleepWakeVector parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbSleepWakeVector parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbSleepWakeVector parseFrom(java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbSleepWakeVector parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbSleepWakeVector parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbSleepWakeVector parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbSleepWakeVector parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbSleepWakeVector prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbSleepWakeVector, Builder> implements
        PbSleepWakeVectorOrBuilder {
      // Construct using SleepWakeVector.PbSleepWakeVector.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasDate() {
        return instance.hasDate();
      }
      @java.lang.Override
      public Types.PbDate getDate() {
        return instance.getDate();
      }
      public Builder setDate(Types.PbDate value) {
        copyOnWrite();
        instance.setDate(value);
        return this;
        }
      public Builder setDate(
          Types.PbDate.Builder builderForValue) {
        copyOnWrite();
        instance.setDate(builderForValue.build());
        return this;
      }
      public Builder mergeDate(Types.PbDate value) {
        copyOnWrite();
        instance.mergeDate(value);
        return this;
      }
      public Builder clearDate() {  copyOnWrite();
        instance.clearDate();
        return this;
      }

      @java.lang.Override
      public java.util.List<PbSleepWakeChange> getSleepWakeChangesList() {
        return java.util.Collections.unmodifiableList(
            instance.getSleepWakeChangesList());
      }
      @java.lang.Override
      public int getSleepWakeChangesCount() {
        return instance.getSleepWakeChangesCount();
      }
      @java.lang.Override
      public PbSleepWakeChange getSleepWakeChanges(int index) {
        return instance.getSleepWakeChanges(index);
      }
      public Builder setSleepWakeChanges(
          int index, PbSleepWakeChange value) {
        copyOnWrite();
        instance.setSleepWakeChanges(index, value);
        return this;
      }
      public Builder setSleepWakeChanges(
          int index, PbSleepWakeChange.Builder builderForValue) {
        copyOnWrite();
        instance.setSleepWakeChanges(index, builderForValue.build());
        return this;
      }
      public Builder addSleepWakeChanges(PbSleepWakeChange value) {
        copyOnWrite();
        instance.addSleepWakeChanges(value);
        return this;
      }
      public Builder addSleepWakeChanges(
          int index, PbSleepWakeChange value) {
        copyOnWrite();
        instance.addSleepWakeChanges(index, value);
        return this;
      }
      public Builder addSleepWakeChanges(
          PbSleepWakeChange.Builder builderForValue) {
        copyOnWrite();
        instance.addSleepWakeChanges(builderForValue.build());
        return this;
      }
      public Builder addSleepWakeChanges(
          int index, PbSleepWakeChange.Builder builderForValue) {
        copyOnWrite();
        instance.addSleepWakeChanges(index, builderForValue.build());
        return this;
      }
      public Builder addAllSleepWakeChanges(
          java.lang.Iterable<? extends PbSleepWakeChange> values) {
        copyOnWrite();
        instance.addAllSleepWakeChanges(values);
        return this;
      }
      public Builder clearSleepWakeChanges() {
        copyOnWrite();
        instance.clearSleepWakeChanges();
        return this;
      }
      public Builder removeSleepWakeChanges(int index) {
        copyOnWrite();
        instance.removeSleepWakeChanges(index);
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
          return new PbSleepWakeVector();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "date_",
              "sleepWakeChanges_",
              PbSleepWakeChange.class,
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u1409\u0000" +
                "\u0002\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbSleepWakeVector> parser = PARSER;
          if (parser == null) {
            synchronized (PbSleepWakeVector.class) {
              parser = PARSER;
              if (parser == null) {
                 parser =
                     new DefaultInstanceBasedParser<PbSleepWakeVector>(DEFAULT_INSTANCE);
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


    private static final PbSleepWakeVector DEFAULT_INSTANCE;
    static {
      PbSleepWakeVector defaultInstance = new PbSleepWakeVector();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbSleepWakeVector.class, defaultInstance);
    }

    public static PbSleepWakeVector getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbSleepWakeVector> PARSER;

    public static com.google.protobuf.Parser<PbSleepWakeVector> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbSleepWakeVectorOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDate();
    Types.PbDate getDate();

    java.util.List<PbSleepWakeChange> 
        getSleepWakeChangesList();
    PbSleepWakeChange getSleepWakeChanges(int index);
    int getSleepWakeChangesCount();
  }
  public interface PbSleepWakeChangeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasStartTime();
    Types.PbTime getStartTime();

    boolean hasValue();
    PbSleepWakeChange.PbSleepWakeValue getValue();
  }
  public static final class PbSleepWakeChange extends
      com.google.protobuf.GeneratedMessageLite<
          PbSleepWakeChange, PbSleepWakeChange.Builder> implements
      PbSleepWakeChangeOrBuilder {
    private PbSleepWakeChange() {
    }
    public enum PbSleepWakeValue
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>SLEEP_WAKE_VALUE_SLEEP = 0;</code>
       */
      SLEEP_WAKE_VALUE_SLEEP(0),
      /**
       * <code>SLEEP_WAKE_VALUE_WAKE = 1;</code>
       */
      SLEEP_WAKE_VALUE_WAKE(1),
      /**
       * <code>SLEEP_WAKE_VALUE_NO_DATA = 2;</code>
       */
      SLEEP_WAKE_VALUE_NO_DATA(2),
      ;

      /**
       * <code>SLEEP_WAKE_VALUE_SLEEP = 0;</code>
       */
      public static final int SLEEP_WAKE_VALUE_SLEEP_VALUE = 0;
      /**
       * <code>SLEEP_WAKE_VALUE_WAKE = 1;</code>
       */
      public static final int SLEEP_WAKE_VALUE_WAKE_VALUE = 1;
      /**
       * <code>SLEEP_WAKE_VALUE_NO_DATA = 2;</code>
       */
      public static final int SLEEP_WAKE_VALUE_NO_DATA_VALUE = 2;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static PbSleepWakeValue valueOf(int value) {
        return forNumber(value);
      }

      public static PbSleepWakeValue forNumber(int value) {
        switch (value) {
          case 0: return SLEEP_WAKE_VALUE_SLEEP;
          case 1: return SLEEP_WAKE_VALUE_WAKE;
          case 2: return SLEEP_WAKE_VALUE_NO_DATA;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbSleepWakeValue>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbSleepWakeValue> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbSleepWakeValue>() {
              @java.lang.Override
              public PbSleepWakeValue findValueByNumber(int number) {
                return PbSleepWakeValue.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PbSleepWakeValueVerifier.INSTANCE;
      }

      private static final class PbSleepWakeValueVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbSleepWakeValueVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return PbSleepWakeValue.forNumber(number) != null;
              }
            };

      private final int value;

      private PbSleepWakeValue(int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int START_TIME_FIELD_NUMBER = 1;
    private Types.PbTime startTime_;
    @java.lang.Override
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public Types.PbTime getStartTime() {
      return startTime_ == null ? Types.PbTime.getDefaultInstance() : startTime_;
    }
    private void setStartTime(Types.PbTime value) {
      value.getClass();
    startTime_ = value;
      bitField0_ |= 0x00000001;
      }
    private void mergeStartTime(Types.PbTime value) {
      value.getClass();
  if (startTime_ != null &&
        startTime_ != Types.PbTime.getDefaultInstance()) {
      startTime_ =
        Types.PbTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
    } else {
      startTime_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    private void clearStartTime() {  startTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private int value_;
    @java.lang.Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public PbSleepWakeValue getValue() {
      PbSleepWakeValue result = PbSleepWakeValue.forNumber(value_);
      return result == null ? PbSleepWakeValue.SLEEP_WAKE_VALUE_SLEEP : result;
    }
    private void setValue(PbSleepWakeValue value) {
      value_ = value.getNumber();
      bitField0_ |= 0x00000002;
      }
    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000002);
      value_ = 0;
    }

    public static PbSleepWakeChange parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbSleepWakeChange parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbSleepWakeChange parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbSleepWakeChange parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbSleepWakeChange parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbSleepWakeChange parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbSleepWakeChange parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbSleepWakeChange parseFrom(java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbSleepWakeChange parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbSleepWakeChange parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbSleepWakeChange parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbSleepWakeChange parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbSleepWakeChange prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbSleepWakeChange, Builder> implements
        PbSleepWakeChangeOrBuilder {
      // Construct using SleepWakeVector.PbSleepWakeChange.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasStartTime() {
        return instance.hasStartTime();
      }
      @java.lang.Override
      public Types.PbTime getStartTime() {
        return instance.getStartTime();
      }
      public Builder setStartTime(Types.PbTime value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
        }
      public Builder setStartTime(
          Types.PbTime.Builder builderForValue) {
        copyOnWrite();
        instance.setStartTime(builderForValue.build());
        return this;
      }
      public Builder mergeStartTime(Types.PbTime value) {
        copyOnWrite();
        instance.mergeStartTime(value);
        return this;
      }
      public Builder clearStartTime() {  copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      @java.lang.Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      @java.lang.Override
      public PbSleepWakeValue getValue() {
        return instance.getValue();
      }
      public Builder setValue(PbSleepWakeValue value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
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
          return new PbSleepWakeChange();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "startTime_",
              "value_",
              PbSleepWakeValue.internalGetVerifier(),
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000" +
                "\u0002\u100c\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbSleepWakeChange> parser = PARSER;
          if (parser == null) {
            synchronized (PbSleepWakeChange.class) {
              parser = PARSER;
              if (parser == null) {
                 parser =
                     new DefaultInstanceBasedParser<PbSleepWakeChange>(DEFAULT_INSTANCE);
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


    private static final PbSleepWakeChange DEFAULT_INSTANCE;
    static {
      PbSleepWakeChange defaultInstance = new PbSleepWakeChange();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbSleepWakeChange.class, defaultInstance);
    }

    public static PbSleepWakeChange getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbSleepWakeChange> PARSER;

    public static com.google.protobuf.Parser<PbSleepWakeChange> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}

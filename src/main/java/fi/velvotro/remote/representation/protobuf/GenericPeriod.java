package fi.velvotro.remote.representation.protobuf;

public final class GenericPeriod {
  private GenericPeriod() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PbStringKeyValuePairOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasKey();
    String getKey();
    com.google.protobuf.ByteString
        getKeyBytes();

    boolean hasNumValue();
    double getNumValue();

    boolean hasShortStringValue();
    String getShortStringValue();
    com.google.protobuf.ByteString
        getShortStringValueBytes();
  }
  public static final class PbStringKeyValuePair extends
      com.google.protobuf.GeneratedMessageLite<
          PbStringKeyValuePair, PbStringKeyValuePair.Builder> implements
      PbStringKeyValuePairOrBuilder {
    private PbStringKeyValuePair() {
      key_ = "";
      shortStringValue_ = "";
    }
    private int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;
    private String key_;
    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getKey() {
      return key_;
    }
    @Override
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(key_);
    }
    private void setKey(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      key_ = value;
    }
    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00000001);
      key_ = getDefaultInstance().getKey();
    }
    private void setKeyBytes(
        com.google.protobuf.ByteString value) {
      key_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int NUM_VALUE_FIELD_NUMBER = 2;
    private double numValue_;
    @Override
    public boolean hasNumValue() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public double getNumValue() {
      return numValue_;
    }
    private void setNumValue(double value) {
          bitField0_ |= 0x00000002;
      numValue_ = value;
    }
    private void clearNumValue() {
      bitField0_ = (bitField0_ & ~0x00000002);
      numValue_ = 0D;
    }

    public static final int SHORT_STRING_VALUE_FIELD_NUMBER = 3;
    private String shortStringValue_;
    @Override
    public boolean hasShortStringValue() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getShortStringValue() {
      return shortStringValue_;
    }
    @Override
    public com.google.protobuf.ByteString
        getShortStringValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(shortStringValue_);
    }
    private void setShortStringValue(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      shortStringValue_ = value;
    }
    private void clearShortStringValue() {
      bitField0_ = (bitField0_ & ~0x00000004);
      shortStringValue_ = getDefaultInstance().getShortStringValue();
    }
    private void setShortStringValueBytes(
        com.google.protobuf.ByteString value) {
      shortStringValue_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static PbStringKeyValuePair parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbStringKeyValuePair parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbStringKeyValuePair parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbStringKeyValuePair parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbStringKeyValuePair parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbStringKeyValuePair parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbStringKeyValuePair parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbStringKeyValuePair parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbStringKeyValuePair parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbStringKeyValuePair parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbStringKeyValuePair parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbStringKeyValuePair parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbStringKeyValuePair prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbStringKeyValuePair, Builder> implements
        PbStringKeyValuePairOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasKey() {
        return instance.hasKey();
      }
      @Override
      public String getKey() {
        return instance.getKey();
      }
      @Override
      public com.google.protobuf.ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      public Builder setKey(
          String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      public Builder setKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      @Override
      public boolean hasNumValue() {
        return instance.hasNumValue();
      }
      @Override
      public double getNumValue() {
        return instance.getNumValue();
      }
      public Builder setNumValue(double value) {
        copyOnWrite();
        instance.setNumValue(value);
        return this;
      }
      public Builder clearNumValue() {
        copyOnWrite();
        instance.clearNumValue();
        return this;
      }

      @Override
      public boolean hasShortStringValue() {
        return instance.hasShortStringValue();
      }
      @Override
      public String getShortStringValue() {
        return instance.getShortStringValue();
      }
      @Override
      public com.google.protobuf.ByteString
          getShortStringValueBytes() {
        return instance.getShortStringValueBytes();
      }
      public Builder setShortStringValue(
          String value) {
        copyOnWrite();
        instance.setShortStringValue(value);
        return this;
      }
      public Builder clearShortStringValue() {
        copyOnWrite();
        instance.clearShortStringValue();
        return this;
      }
      public Builder setShortStringValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setShortStringValueBytes(value);
        return this;
      }
    }
    private byte memoizedIsInitialized = 2;
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbStringKeyValuePair();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "key_",
              "numValue_",
              "shortStringValue_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1508\u0000" +
                "\u0002\u1000\u0001\u0003\u1008\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbStringKeyValuePair> parser = PARSER;
          if (parser == null) {
            synchronized (PbStringKeyValuePair.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbStringKeyValuePair>(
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


    private static final PbStringKeyValuePair DEFAULT_INSTANCE;
    static {
      PbStringKeyValuePair defaultInstance = new PbStringKeyValuePair();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbStringKeyValuePair.class, defaultInstance);
    }

    public static PbStringKeyValuePair getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbStringKeyValuePair> PARSER;

    public static com.google.protobuf.Parser<PbStringKeyValuePair> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbGenericSubPeriodOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasType();
    String getType();
    com.google.protobuf.ByteString
        getTypeBytes();

    boolean hasStartTime();
    Types.PbLocalDateTime getStartTime();

    boolean hasEndTime();
    Types.PbLocalDateTime getEndTime();

    java.util.List<PbStringKeyValuePair>
        getDataList();
    PbStringKeyValuePair getData(int index);
    int getDataCount();

    java.util.List<PbGenericSubPeriod>
        getSubperiodsList();
    PbGenericSubPeriod getSubperiods(int index);
    int getSubperiodsCount();
  }
  public static final class PbGenericSubPeriod extends
      com.google.protobuf.GeneratedMessageLite<
          PbGenericSubPeriod, PbGenericSubPeriod.Builder> implements
      PbGenericSubPeriodOrBuilder {
    private PbGenericSubPeriod() {
      type_ = "";
      data_ = emptyProtobufList();
      subperiods_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private String type_;
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getType() {
      return type_;
    }
    @Override
    public com.google.protobuf.ByteString
        getTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }
    private void setType(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      type_ = value;
    }
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = getDefaultInstance().getType();
    }
    private void setTypeBytes(
        com.google.protobuf.ByteString value) {
      type_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int START_TIME_FIELD_NUMBER = 2;
    private Types.PbLocalDateTime startTime_;
    @Override
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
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

    public static final int END_TIME_FIELD_NUMBER = 3;
    private Types.PbLocalDateTime endTime_;
    @Override
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public Types.PbLocalDateTime getEndTime() {
      return endTime_ == null ? Types.PbLocalDateTime.getDefaultInstance() : endTime_;
    }
    private void setEndTime(Types.PbLocalDateTime value) {
      value.getClass();
  endTime_ = value;
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeEndTime(Types.PbLocalDateTime value) {
      value.getClass();
  if (endTime_ != null &&
          endTime_ != Types.PbLocalDateTime.getDefaultInstance()) {
        endTime_ =
          Types.PbLocalDateTime.newBuilder(endTime_).mergeFrom(value).buildPartial();
      } else {
        endTime_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearEndTime() {  endTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int DATA_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<PbStringKeyValuePair> data_;
    @Override
    public java.util.List<PbStringKeyValuePair> getDataList() {
      return data_;
    }
    public java.util.List<? extends PbStringKeyValuePairOrBuilder>
        getDataOrBuilderList() {
      return data_;
    }
    @Override
    public int getDataCount() {
      return data_.size();
    }
    @Override
    public PbStringKeyValuePair getData(int index) {
      return data_.get(index);
    }
    public PbStringKeyValuePairOrBuilder getDataOrBuilder(
        int index) {
      return data_.get(index);
    }
    private void ensureDataIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbStringKeyValuePair> tmp = data_;
      if (!tmp.isModifiable()) {
        data_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setData(
        int index, PbStringKeyValuePair value) {
      value.getClass();
  ensureDataIsMutable();
      data_.set(index, value);
    }
    private void addData(PbStringKeyValuePair value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(value);
    }
    private void addData(
        int index, PbStringKeyValuePair value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(index, value);
    }
    private void addAllData(
        Iterable<? extends PbStringKeyValuePair> values) {
      ensureDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, data_);
    }
    private void clearData() {
      data_ = emptyProtobufList();
    }
    private void removeData(int index) {
      ensureDataIsMutable();
      data_.remove(index);
    }

    public static final int SUBPERIODS_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<PbGenericSubPeriod> subperiods_;
    @Override
    public java.util.List<PbGenericSubPeriod> getSubperiodsList() {
      return subperiods_;
    }
    public java.util.List<? extends PbGenericSubPeriodOrBuilder>
        getSubperiodsOrBuilderList() {
      return subperiods_;
    }
    @Override
    public int getSubperiodsCount() {
      return subperiods_.size();
    }
    @Override
    public PbGenericSubPeriod getSubperiods(int index) {
      return subperiods_.get(index);
    }
    public PbGenericSubPeriodOrBuilder getSubperiodsOrBuilder(
        int index) {
      return subperiods_.get(index);
    }
    private void ensureSubperiodsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbGenericSubPeriod> tmp = subperiods_;
      if (!tmp.isModifiable()) {
        subperiods_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setSubperiods(
        int index, PbGenericSubPeriod value) {
      value.getClass();
  ensureSubperiodsIsMutable();
      subperiods_.set(index, value);
    }
    private void addSubperiods(PbGenericSubPeriod value) {
      value.getClass();
  ensureSubperiodsIsMutable();
      subperiods_.add(value);
    }
    private void addSubperiods(
        int index, PbGenericSubPeriod value) {
      value.getClass();
  ensureSubperiodsIsMutable();
      subperiods_.add(index, value);
    }
    private void addAllSubperiods(
        Iterable<? extends PbGenericSubPeriod> values) {
      ensureSubperiodsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, subperiods_);
    }
    private void clearSubperiods() {
      subperiods_ = emptyProtobufList();
    }
    private void removeSubperiods(int index) {
      ensureSubperiodsIsMutable();
      subperiods_.remove(index);
    }

    public static PbGenericSubPeriod parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbGenericSubPeriod parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbGenericSubPeriod parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbGenericSubPeriod parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbGenericSubPeriod parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbGenericSubPeriod parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbGenericSubPeriod parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbGenericSubPeriod parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbGenericSubPeriod parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbGenericSubPeriod parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbGenericSubPeriod parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbGenericSubPeriod parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbGenericSubPeriod prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbGenericSubPeriod, Builder> implements
        PbGenericSubPeriodOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasType() {
        return instance.hasType();
      }
      @Override
      public String getType() {
        return instance.getType();
      }
      @Override
      public com.google.protobuf.ByteString
          getTypeBytes() {
        return instance.getTypeBytes();
      }
      public Builder setType(
          String value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
      public Builder setTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTypeBytes(value);
        return this;
      }

      @Override
      public boolean hasStartTime() {
        return instance.hasStartTime();
      }
      @Override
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

      @Override
      public boolean hasEndTime() {
        return instance.hasEndTime();
      }
      @Override
      public Types.PbLocalDateTime getEndTime() {
        return instance.getEndTime();
      }
      public Builder setEndTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setEndTime(value);
        return this;
        }
      public Builder setEndTime(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setEndTime(builderForValue.build());
        return this;
      }
      public Builder mergeEndTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeEndTime(value);
        return this;
      }
      public Builder clearEndTime() {  copyOnWrite();
        instance.clearEndTime();
        return this;
      }

      @Override
      public java.util.List<PbStringKeyValuePair> getDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getDataList());
      }
      @Override
      public int getDataCount() {
        return instance.getDataCount();
      }
      @Override
      public PbStringKeyValuePair getData(int index) {
        return instance.getData(index);
      }
      public Builder setData(
          int index, PbStringKeyValuePair value) {
        copyOnWrite();
        instance.setData(index, value);
        return this;
      }
      public Builder setData(
          int index, PbStringKeyValuePair.Builder builderForValue) {
        copyOnWrite();
        instance.setData(index, builderForValue.build());
        return this;
      }
      public Builder addData(PbStringKeyValuePair value) {
        copyOnWrite();
        instance.addData(value);
        return this;
      }
      public Builder addData(
          int index, PbStringKeyValuePair value) {
        copyOnWrite();
        instance.addData(index, value);
        return this;
      }
      public Builder addData(
          PbStringKeyValuePair.Builder builderForValue) {
        copyOnWrite();
        instance.addData(builderForValue.build());
        return this;
      }
      public Builder addData(
          int index, PbStringKeyValuePair.Builder builderForValue) {
        copyOnWrite();
        instance.addData(index, builderForValue.build());
        return this;
      }
      public Builder addAllData(
          Iterable<? extends PbStringKeyValuePair> values) {
        copyOnWrite();
        instance.addAllData(values);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      public Builder removeData(int index) {
        copyOnWrite();
        instance.removeData(index);
        return this;
      }

      @Override
      public java.util.List<PbGenericSubPeriod> getSubperiodsList() {
        return java.util.Collections.unmodifiableList(
            instance.getSubperiodsList());
      }
      @Override
      public int getSubperiodsCount() {
        return instance.getSubperiodsCount();
      }
      @Override
      public PbGenericSubPeriod getSubperiods(int index) {
        return instance.getSubperiods(index);
      }
      public Builder setSubperiods(
          int index, PbGenericSubPeriod value) {
        copyOnWrite();
        instance.setSubperiods(index, value);
        return this;
      }
      public Builder setSubperiods(
          int index, PbGenericSubPeriod.Builder builderForValue) {
        copyOnWrite();
        instance.setSubperiods(index, builderForValue.build());
        return this;
      }
      public Builder addSubperiods(PbGenericSubPeriod value) {
        copyOnWrite();
        instance.addSubperiods(value);
        return this;
      }
      public Builder addSubperiods(
          int index, PbGenericSubPeriod value) {
        copyOnWrite();
        instance.addSubperiods(index, value);
        return this;
      }
      public Builder addSubperiods(
          PbGenericSubPeriod.Builder builderForValue) {
        copyOnWrite();
        instance.addSubperiods(builderForValue.build());
        return this;
      }
      public Builder addSubperiods(
          int index, PbGenericSubPeriod.Builder builderForValue) {
        copyOnWrite();
        instance.addSubperiods(index, builderForValue.build());
        return this;
      }
      public Builder addAllSubperiods(
          Iterable<? extends PbGenericSubPeriod> values) {
        copyOnWrite();
        instance.addAllSubperiods(values);
        return this;
      }
      public Builder clearSubperiods() {
        copyOnWrite();
        instance.clearSubperiods();
        return this;
      }
      public Builder removeSubperiods(int index) {
        copyOnWrite();
        instance.removeSubperiods(index);
        return this;
      }
    }
    private byte memoizedIsInitialized = 2;
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbGenericSubPeriod();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "type_",
              "startTime_",
              "endTime_",
              "data_",
              PbStringKeyValuePair.class,
              "subperiods_",
              PbGenericSubPeriod.class,
            };
            String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0005\u0001\u1508\u0000" +
                "\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u041b\u0005\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbGenericSubPeriod> parser = PARSER;
          if (parser == null) {
            synchronized (PbGenericSubPeriod.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbGenericSubPeriod>(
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


    private static final PbGenericSubPeriod DEFAULT_INSTANCE;
    static {
      PbGenericSubPeriod defaultInstance = new PbGenericSubPeriod();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbGenericSubPeriod.class, defaultInstance);
    }

    public static PbGenericSubPeriod getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbGenericSubPeriod> PARSER;

    public static com.google.protobuf.Parser<PbGenericSubPeriod> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbGenericPeriodOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasType();
    String getType();
    com.google.protobuf.ByteString
        getTypeBytes();

    boolean hasUuid();
    com.google.protobuf.ByteString getUuid();

    boolean hasStartMoment();
    Types.PbLocalDateTime getStartMoment();

    boolean hasEndMoment();
    Types.PbLocalDateTime getEndMoment();

    java.util.List<PbStringKeyValuePair>
        getDataList();
    PbStringKeyValuePair getData(int index);
    int getDataCount();

    java.util.List<PbGenericSubPeriod>
        getSubperiodsList();
    PbGenericSubPeriod getSubperiods(int index);
    int getSubperiodsCount();
  }
  public static final class PbGenericPeriod extends
      com.google.protobuf.GeneratedMessageLite<
          PbGenericPeriod, PbGenericPeriod.Builder> implements
      PbGenericPeriodOrBuilder {
    private PbGenericPeriod() {
      type_ = "";
      uuid_ = com.google.protobuf.ByteString.EMPTY;
      data_ = emptyProtobufList();
      subperiods_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private String type_;
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getType() {
      return type_;
    }
    @Override
    public com.google.protobuf.ByteString
        getTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }
    private void setType(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      type_ = value;
    }
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = getDefaultInstance().getType();
    }
    private void setTypeBytes(
        com.google.protobuf.ByteString value) {
      type_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int UUID_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString uuid_;
    @Override
    public boolean hasUuid() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public com.google.protobuf.ByteString getUuid() {
      return uuid_;
    }
    private void setUuid(com.google.protobuf.ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      uuid_ = value;
    }
    private void clearUuid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      uuid_ = getDefaultInstance().getUuid();
    }

    public static final int START_MOMENT_FIELD_NUMBER = 3;
    private Types.PbLocalDateTime startMoment_;
    @Override
    public boolean hasStartMoment() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public Types.PbLocalDateTime getStartMoment() {
      return startMoment_ == null ? Types.PbLocalDateTime.getDefaultInstance() : startMoment_;
    }
    private void setStartMoment(Types.PbLocalDateTime value) {
      value.getClass();
  startMoment_ = value;
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeStartMoment(Types.PbLocalDateTime value) {
      value.getClass();
  if (startMoment_ != null &&
          startMoment_ != Types.PbLocalDateTime.getDefaultInstance()) {
        startMoment_ =
          Types.PbLocalDateTime.newBuilder(startMoment_).mergeFrom(value).buildPartial();
      } else {
        startMoment_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearStartMoment() {  startMoment_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int END_MOMENT_FIELD_NUMBER = 4;
    private Types.PbLocalDateTime endMoment_;
    @Override
    public boolean hasEndMoment() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public Types.PbLocalDateTime getEndMoment() {
      return endMoment_ == null ? Types.PbLocalDateTime.getDefaultInstance() : endMoment_;
    }
    private void setEndMoment(Types.PbLocalDateTime value) {
      value.getClass();
  endMoment_ = value;
      bitField0_ |= 0x00000008;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeEndMoment(Types.PbLocalDateTime value) {
      value.getClass();
  if (endMoment_ != null &&
          endMoment_ != Types.PbLocalDateTime.getDefaultInstance()) {
        endMoment_ =
          Types.PbLocalDateTime.newBuilder(endMoment_).mergeFrom(value).buildPartial();
      } else {
        endMoment_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearEndMoment() {  endMoment_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int DATA_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<PbStringKeyValuePair> data_;
    @Override
    public java.util.List<PbStringKeyValuePair> getDataList() {
      return data_;
    }
    public java.util.List<? extends PbStringKeyValuePairOrBuilder>
        getDataOrBuilderList() {
      return data_;
    }
    @Override
    public int getDataCount() {
      return data_.size();
    }
    @Override
    public PbStringKeyValuePair getData(int index) {
      return data_.get(index);
    }
    public PbStringKeyValuePairOrBuilder getDataOrBuilder(
        int index) {
      return data_.get(index);
    }
    private void ensureDataIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbStringKeyValuePair> tmp = data_;
      if (!tmp.isModifiable()) {
        data_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setData(
        int index, PbStringKeyValuePair value) {
      value.getClass();
  ensureDataIsMutable();
      data_.set(index, value);
    }
    private void addData(PbStringKeyValuePair value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(value);
    }
    private void addData(
        int index, PbStringKeyValuePair value) {
      value.getClass();
  ensureDataIsMutable();
      data_.add(index, value);
    }
    private void addAllData(
        Iterable<? extends PbStringKeyValuePair> values) {
      ensureDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, data_);
    }
    private void clearData() {
      data_ = emptyProtobufList();
    }
    private void removeData(int index) {
      ensureDataIsMutable();
      data_.remove(index);
    }

    public static final int SUBPERIODS_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<PbGenericSubPeriod> subperiods_;
    @Override
    public java.util.List<PbGenericSubPeriod> getSubperiodsList() {
      return subperiods_;
    }
    public java.util.List<? extends PbGenericSubPeriodOrBuilder>
        getSubperiodsOrBuilderList() {
      return subperiods_;
    }
    @Override
    public int getSubperiodsCount() {
      return subperiods_.size();
    }
    @Override
    public PbGenericSubPeriod getSubperiods(int index) {
      return subperiods_.get(index);
    }
    public PbGenericSubPeriodOrBuilder getSubperiodsOrBuilder(
        int index) {
      return subperiods_.get(index);
    }
    private void ensureSubperiodsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbGenericSubPeriod> tmp = subperiods_;
      if (!tmp.isModifiable()) {
        subperiods_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setSubperiods(
        int index, PbGenericSubPeriod value) {
      value.getClass();
  ensureSubperiodsIsMutable();
      subperiods_.set(index, value);
    }
    private void addSubperiods(PbGenericSubPeriod value) {
      value.getClass();
  ensureSubperiodsIsMutable();
      subperiods_.add(value);
    }
    private void addSubperiods(
        int index, PbGenericSubPeriod value) {
      value.getClass();
  ensureSubperiodsIsMutable();
      subperiods_.add(index, value);
    }
    private void addAllSubperiods(
        Iterable<? extends PbGenericSubPeriod> values) {
      ensureSubperiodsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, subperiods_);
    }
    private void clearSubperiods() {
      subperiods_ = emptyProtobufList();
    }
    private void removeSubperiods(int index) {
      ensureSubperiodsIsMutable();
      subperiods_.remove(index);
    }

    public static PbGenericPeriod parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbGenericPeriod parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbGenericPeriod parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbGenericPeriod parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbGenericPeriod parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbGenericPeriod parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbGenericPeriod parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbGenericPeriod parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbGenericPeriod parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbGenericPeriod parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbGenericPeriod parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbGenericPeriod parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbGenericPeriod prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbGenericPeriod, Builder> implements
        PbGenericPeriodOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasType() {
        return instance.hasType();
      }
      @Override
      public String getType() {
        return instance.getType();
      }
      @Override
      public com.google.protobuf.ByteString
          getTypeBytes() {
        return instance.getTypeBytes();
      }
      public Builder setType(
          String value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
      public Builder setTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTypeBytes(value);
        return this;
      }

      @Override
      public boolean hasUuid() {
        return instance.hasUuid();
      }
      @Override
      public com.google.protobuf.ByteString getUuid() {
        return instance.getUuid();
      }
      public Builder setUuid(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUuid(value);
        return this;
      }
      public Builder clearUuid() {
        copyOnWrite();
        instance.clearUuid();
        return this;
      }

      @Override
      public boolean hasStartMoment() {
        return instance.hasStartMoment();
      }
      @Override
      public Types.PbLocalDateTime getStartMoment() {
        return instance.getStartMoment();
      }
      public Builder setStartMoment(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setStartMoment(value);
        return this;
        }
      public Builder setStartMoment(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setStartMoment(builderForValue.build());
        return this;
      }
      public Builder mergeStartMoment(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeStartMoment(value);
        return this;
      }
      public Builder clearStartMoment() {  copyOnWrite();
        instance.clearStartMoment();
        return this;
      }

      @Override
      public boolean hasEndMoment() {
        return instance.hasEndMoment();
      }
      @Override
      public Types.PbLocalDateTime getEndMoment() {
        return instance.getEndMoment();
      }
      public Builder setEndMoment(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setEndMoment(value);
        return this;
        }
      public Builder setEndMoment(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setEndMoment(builderForValue.build());
        return this;
      }
      public Builder mergeEndMoment(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeEndMoment(value);
        return this;
      }
      public Builder clearEndMoment() {  copyOnWrite();
        instance.clearEndMoment();
        return this;
      }

      @Override
      public java.util.List<PbStringKeyValuePair> getDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getDataList());
      }
      @Override
      public int getDataCount() {
        return instance.getDataCount();
      }
      @Override
      public PbStringKeyValuePair getData(int index) {
        return instance.getData(index);
      }
      public Builder setData(
          int index, PbStringKeyValuePair value) {
        copyOnWrite();
        instance.setData(index, value);
        return this;
      }
      public Builder setData(
          int index, PbStringKeyValuePair.Builder builderForValue) {
        copyOnWrite();
        instance.setData(index, builderForValue.build());
        return this;
      }
      public Builder addData(PbStringKeyValuePair value) {
        copyOnWrite();
        instance.addData(value);
        return this;
      }
      public Builder addData(
          int index, PbStringKeyValuePair value) {
        copyOnWrite();
        instance.addData(index, value);
        return this;
      }
      public Builder addData(
          PbStringKeyValuePair.Builder builderForValue) {
        copyOnWrite();
        instance.addData(builderForValue.build());
        return this;
      }
      public Builder addData(
          int index, PbStringKeyValuePair.Builder builderForValue) {
        copyOnWrite();
        instance.addData(index, builderForValue.build());
        return this;
      }
      public Builder addAllData(
          Iterable<? extends PbStringKeyValuePair> values) {
        copyOnWrite();
        instance.addAllData(values);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      public Builder removeData(int index) {
        copyOnWrite();
        instance.removeData(index);
        return this;
      }

      @Override
      public java.util.List<PbGenericSubPeriod> getSubperiodsList() {
        return java.util.Collections.unmodifiableList(
            instance.getSubperiodsList());
      }
      @Override
      public int getSubperiodsCount() {
        return instance.getSubperiodsCount();
      }
      @Override
      public PbGenericSubPeriod getSubperiods(int index) {
        return instance.getSubperiods(index);
      }
      public Builder setSubperiods(
          int index, PbGenericSubPeriod value) {
        copyOnWrite();
        instance.setSubperiods(index, value);
        return this;
      }
      public Builder setSubperiods(
          int index, PbGenericSubPeriod.Builder builderForValue) {
        copyOnWrite();
        instance.setSubperiods(index, builderForValue.build());
        return this;
      }
      public Builder addSubperiods(PbGenericSubPeriod value) {
        copyOnWrite();
        instance.addSubperiods(value);
        return this;
      }
      public Builder addSubperiods(
          int index, PbGenericSubPeriod value) {
        copyOnWrite();
        instance.addSubperiods(index, value);
        return this;
      }
      public Builder addSubperiods(
          PbGenericSubPeriod.Builder builderForValue) {
        copyOnWrite();
        instance.addSubperiods(builderForValue.build());
        return this;
      }
      public Builder addSubperiods(
          int index, PbGenericSubPeriod.Builder builderForValue) {
        copyOnWrite();
        instance.addSubperiods(index, builderForValue.build());
        return this;
      }
      public Builder addAllSubperiods(
          Iterable<? extends PbGenericSubPeriod> values) {
        copyOnWrite();
        instance.addAllSubperiods(values);
        return this;
      }
      public Builder clearSubperiods() {
        copyOnWrite();
        instance.clearSubperiods();
        return this;
      }
      public Builder removeSubperiods(int index) {
        copyOnWrite();
        instance.removeSubperiods(index);
        return this;
      }
    }
    private byte memoizedIsInitialized = 2;
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbGenericPeriod();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "type_",
              "uuid_",
              "startMoment_",
              "endMoment_",
              "data_",
              PbStringKeyValuePair.class,
              "subperiods_",
              PbGenericSubPeriod.class,
            };
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0002\u0005\u0001\u1508\u0000" +
                "\u0002\u100a\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u041b\u0006\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbGenericPeriod> parser = PARSER;
          if (parser == null) {
            synchronized (PbGenericPeriod.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbGenericPeriod>(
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


    private static final PbGenericPeriod DEFAULT_INSTANCE;
    static {
      PbGenericPeriod defaultInstance = new PbGenericPeriod();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbGenericPeriod.class, defaultInstance);
    }

    public static PbGenericPeriod getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbGenericPeriod> PARSER;

    public static com.google.protobuf.Parser<PbGenericPeriod> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

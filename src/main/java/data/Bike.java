package data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.Types;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Bike {
  private Bike() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface PbBikeSettingsOrBuilder extends MessageLiteOrBuilder {
    boolean hasBikeName();

    Structures.PbOneLineText getBikeName();

    boolean hasIdentifier();

    long getIdentifier();

    List<Structures.PbBleMac> getUsedSensorsList();

    Structures.PbBleMac getUsedSensors(int index);

    int getUsedSensorsCount();

    boolean hasWheelSize();

    int getWheelSize();

    boolean hasDefaultName();

    boolean getDefaultName();

    boolean hasCrankLength();

    float getCrankLength();

    boolean hasCreated();

    Types.PbSystemDateTime getCreated();

    boolean hasLastModified();

    Types.PbSystemDateTime getLastModified();
  }

  public static final class PbBikeSettings extends GeneratedMessageLite<PbBikeSettings, PbBikeSettings.Builder> implements PbBikeSettingsOrBuilder {
    private PbBikeSettings() {
      usedSensors_ = emptyProtobufList();
    }

    private int bitField0_;

    // 2 = not yet computed, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = 2;

    public static final int BIKE_NAME_FIELD_NUMBER = 1;

    private Structures.PbOneLineText bikeName_;

    @Override
    public boolean hasBikeName() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public Structures.PbOneLineText getBikeName() {
      return bikeName_ == null ? Structures.PbOneLineText.getDefaultInstance() : bikeName_;
    }

    private void setBikeName(Structures.PbOneLineText value) {
      value.getClass();
      bikeName_ = value;
      bitField0_ |= 0x00000001;
    }

    private void mergeBikeName(Structures.PbOneLineText value) {
      value.getClass();
      if (bikeName_ != null && bikeName_ != Structures.PbOneLineText.getDefaultInstance()) {
        bikeName_ = Structures.PbOneLineText.newBuilder(bikeName_).mergeFrom(value).buildPartial();
      } else {
        bikeName_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearBikeName() {
      bikeName_ = null;
      bitField0_ &= ~0x00000001;
    }

    public static final int IDENTIFIER_FIELD_NUMBER = 2;

    private long identifier_;

    @Override
    public boolean hasIdentifier() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public long getIdentifier() {
      return identifier_;
    }

    private void setIdentifier(long value) {
      bitField0_ |= 0x00000002;
      identifier_ = value;
    }

    private void clearIdentifier() {
      bitField0_ &= ~0x00000002;
      identifier_ = 0L;
    }

    public static final int USED_SENSORS_FIELD_NUMBER = 4;

    private Internal.ProtobufList<Structures.PbBleMac> usedSensors_;

    @Override
    public List<Structures.PbBleMac> getUsedSensorsList() {
      return usedSensors_;
    }

    public List<? extends Structures.PbBleMacOrBuilder> getUsedSensorsOrBuilderList() {
      return usedSensors_;
    }

    @Override
    public int getUsedSensorsCount() {
      return usedSensors_.size();
    }

    @Override
    public Structures.PbBleMac getUsedSensors(int index) {
      return usedSensors_.get(index);
    }

    public Structures.PbBleMacOrBuilder getUsedSensorsOrBuilder(int index) {
      return usedSensors_.get(index);
    }

    private void ensureUsedSensorsIsMutable() {
      Internal.ProtobufList<Structures.PbBleMac> tmp = usedSensors_;
      if (!tmp.isModifiable()) {
        usedSensors_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setUsedSensors(int index, Structures.PbBleMac value) {
      value.getClass();
      ensureUsedSensorsIsMutable();
      usedSensors_.set(index, value);
    }

    private void addUsedSensors(Structures.PbBleMac value) {
      value.getClass();
      ensureUsedSensorsIsMutable();
      usedSensors_.add(value);
    }

    private void addUsedSensors(int index, Structures.PbBleMac value) {
      value.getClass();
      ensureUsedSensorsIsMutable();
      usedSensors_.add(index, value);
    }

    private void addAllUsedSensors(Iterable<? extends Structures.PbBleMac> values) {
      ensureUsedSensorsIsMutable();
      AbstractMessageLite.addAll(values, usedSensors_);
    }

    private void removeUsedSensors(int index) {
      ensureUsedSensorsIsMutable();
      usedSensors_.remove(index);
    }

    private void clearUsedSensors() {
      usedSensors_ = emptyProtobufList();
    }

    public static final int WHEEL_SIZE_FIELD_NUMBER = 3;

    private int wheelSize_;

    @Override
    public boolean hasWheelSize() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public int getWheelSize() {
      return wheelSize_;
    }

    private void setWheelSize(int value) {
      bitField0_ |= 0x00000004;
      wheelSize_ = value;
    }

    private void clearWheelSize() {
      bitField0_ &= ~0x00000004;
      wheelSize_ = 0;
    }

    public static final int DEFAULT_NAME_FIELD_NUMBER = 5;

    private boolean defaultName_;

    @Override
    public boolean hasDefaultName() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public boolean getDefaultName() {
      return defaultName_;
    }

    private void setDefaultName(boolean value) {
      bitField0_ |= 0x00000008;
      defaultName_ = value;
    }

    private void clearDefaultName() {
      bitField0_ &= ~0x00000008;
      defaultName_ = false;
    }

    public static final int CRANK_LENGTH_FIELD_NUMBER = 6;

    private float crankLength_;

    @Override
    public boolean hasCrankLength() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    @Override
    public float getCrankLength() {
      return crankLength_;
    }

    private void setCrankLength(float value) {
      bitField0_ |= 0x00000010;
      crankLength_ = value;
    }

    private void clearCrankLength() {
      bitField0_ &= ~0x00000010;
      crankLength_ = 0F;
    }

    public static final int CREATED_FIELD_NUMBER = 100;

    private Types.PbSystemDateTime created_;

    @Override
    public boolean hasCreated() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    @Override
    public Types.PbSystemDateTime getCreated() {
      return created_ == null ? Types.PbSystemDateTime.getDefaultInstance() : created_;
    }

    private void setCreated(Types.PbSystemDateTime value) {
      value.getClass();
      created_ = value;
      bitField0_ |= 0x00000020;
    }

    private void mergeCreated(Types.PbSystemDateTime value) {
      value.getClass();
      if (created_ != null && created_ != Types.PbSystemDateTime.getDefaultInstance()) {
        created_ = Types.PbSystemDateTime.newBuilder(created_).mergeFrom(value).buildPartial();
      } else {
        created_ = value;
      }
      bitField0_ |= 0x00000020;
    }

    private void clearCreated() {
      created_ = null;
      bitField0_ &= ~0x00000020;
    }

    public static final int LAST_MODIFIED_FIELD_NUMBER = 101;

    private Types.PbSystemDateTime lastModified_;

    @Override
    public boolean hasLastModified() {
      return ((bitField0_ & 0x00000040) != 0);
    }

    @Override
    public Types.PbSystemDateTime getLastModified() {
      return lastModified_ == null ? Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
    }

    private void setLastModified(Types.PbSystemDateTime value) {
      value.getClass();
      lastModified_ = value;
      bitField0_ |= 0x00000040;
    }

    private void mergeLastModified(Types.PbSystemDateTime value) {
      value.getClass();
      if (lastModified_ != null && lastModified_ != Types.PbSystemDateTime.getDefaultInstance()) {
        lastModified_ = Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value).buildPartial();
      } else {
        lastModified_ = value;
      }
      bitField0_ |= 0x00000040;
    }

    private void clearLastModified() {
      lastModified_ = null;
      bitField0_ &= ~0x00000040;
    }

    public static PbBikeSettings parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbBikeSettings parseFrom(ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbBikeSettings parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbBikeSettings parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbBikeSettings parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PbBikeSettings parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PbBikeSettings parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PbBikeSettings parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PbBikeSettings parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PbBikeSettings parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PbBikeSettings parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PbBikeSettings parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbBikeSettings prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<PbBikeSettings, Builder> implements PbBikeSettingsOrBuilder {
      // Construct using Bike.PbBikeSettings.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasBikeName() {
        return instance.hasBikeName();
      }
      @Override
      public Structures.PbOneLineText getBikeName() {
        return instance.getBikeName();
      }
      public Builder setBikeName(Structures.PbOneLineText value) {
        copyOnWrite();
        instance.setBikeName(value);
        return this;
        }

      public Builder setBikeName(
          Structures.PbOneLineText.Builder builderForValue) {
        copyOnWrite();
        instance.setBikeName(builderForValue.build());
        return this;
      }

      public Builder mergeBikeName(Structures.PbOneLineText value) {
        copyOnWrite();
        instance.mergeBikeName(value);
        return this;
      }

      public Builder clearBikeName() {
        copyOnWrite();
        instance.clearBikeName();
        return this;
      }

      @Override
      public boolean hasIdentifier() {
        return instance.hasIdentifier();
      }
      @Override
      public long getIdentifier() {
        return instance.getIdentifier();
      }
      public Builder setIdentifier(long value) {
        copyOnWrite();
        instance.setIdentifier(value);
        return this;
        }

      public Builder clearIdentifier() {
        copyOnWrite();
        instance.clearIdentifier();
        return this;
      }

      @Override
      public List<Structures.PbBleMac> getUsedSensorsList() {
        return Collections.unmodifiableList(
            instance.getUsedSensorsList());
      }
      @Override
      public int getUsedSensorsCount() {
        return instance.getUsedSensorsCount();
      }
      @Override
      public Structures.PbBleMac getUsedSensors(int index) {
        return instance.getUsedSensors(index);
      }
      public Builder setUsedSensors(
          int index, Structures.PbBleMac value) {
        copyOnWrite();
        instance.setUsedSensors(index, value);
        return this;
      }
      public Builder setUsedSensors(
          int index, Structures.PbBleMac.Builder builderForValue) {
        copyOnWrite();
        instance.setUsedSensors(index, builderForValue.build());
        return this;
      }
      public Builder addUsedSensors(Structures.PbBleMac value) {
        copyOnWrite();
        instance.addUsedSensors(value);
        return this;
      }
      public Builder addUsedSensors(
          int index, Structures.PbBleMac value) {
        copyOnWrite();
        instance.addUsedSensors(index, value);
        return this;
      }
      public Builder addUsedSensors(
          Structures.PbBleMac.Builder builderForValue) {
        copyOnWrite();
        instance.addUsedSensors(builderForValue.build());
        return this;
      }
      public Builder addUsedSensors(
          int index, Structures.PbBleMac.Builder builderForValue) {
        copyOnWrite();
        instance.addUsedSensors(index, builderForValue.build());
        return this;
      }
      public Builder addAllUsedSensors(
          Iterable<? extends Structures.PbBleMac> values) {
        copyOnWrite();
        instance.addAllUsedSensors(values);
        return this;
      }
      public Builder removeUsedSensors(int index) {
        copyOnWrite();
        instance.removeUsedSensors(index);
        return this;
      }
      public Builder clearUsedSensors() {
        copyOnWrite();
        instance.clearUsedSensors();
        return this;
      }

      @Override
      public boolean hasWheelSize() {
        return instance.hasWheelSize();
      }
      @Override
      public int getWheelSize() {
        return instance.getWheelSize();
      }
      public Builder setWheelSize(int value) {
        copyOnWrite();
        instance.setWheelSize(value);
        return this;
        }

      public Builder clearWheelSize() {
        copyOnWrite();
        instance.clearWheelSize();
        return this;
      }

      @Override
      public boolean hasDefaultName() {
        return instance.hasDefaultName();
      }
      @Override
      public boolean getDefaultName() {
        return instance.getDefaultName();
      }
      public Builder setDefaultName(boolean value) {
        copyOnWrite();
        instance.setDefaultName(value);
        return this;
        }

      public Builder clearDefaultName() {
        copyOnWrite();
        instance.clearDefaultName();
        return this;
      }

      @Override
      public boolean hasCrankLength() {
        return instance.hasCrankLength();
      }
      @Override
      public float getCrankLength() {
        return instance.getCrankLength();
      }
      public Builder setCrankLength(float value) {
        copyOnWrite();
        instance.setCrankLength(value);
        return this;
        }

      public Builder clearCrankLength() {
        copyOnWrite();
        instance.clearCrankLength();
        return this;
      }

      @Override
      public boolean hasCreated() {
        return instance.hasCreated();
      }
      @Override
      public Types.PbSystemDateTime getCreated() {
        return instance.getCreated();
      }
      public Builder setCreated(Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setCreated(value);
        return this;
        }

      public Builder setCreated(
          Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setCreated(builderForValue.build());
        return this;
      }

      public Builder mergeCreated(Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergeCreated(value);
        return this;
      }

      public Builder clearCreated() {
        copyOnWrite();
        instance.clearCreated();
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
          return new PbBikeSettings();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "bikeName_",
              "identifier_",
              "wheelSize_",
              "usedSensors_",
              Structures.PbBleMac.class,
              "defaultName_",
              "crankLength_",
              "created_",
              "lastModified_",
            };
            String info =
                "\u0001\b\u0000\u0001\u0001e\b\u0000\u0001\u0004\u0001\u1509\u0000\u0002\u1003\u0001\u0003\u100b\u0002\u0004\u041b\u0005\u1007\u0003\u0006" +
                "\u1001\u0004d\u1409\u0005e\u1409\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PbBikeSettings> parser = PARSER;
          if (parser == null) {
            synchronized (PbBikeSettings.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbBikeSettings>(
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


    private static final PbBikeSettings DEFAULT_INSTANCE = new PbBikeSettings();

    static {
      GeneratedMessageLite.registerDefaultInstance(PbBikeSettings.class, DEFAULT_INSTANCE);
    }

    public static PbBikeSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PbBikeSettings> PARSER;

    public static Parser<PbBikeSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}

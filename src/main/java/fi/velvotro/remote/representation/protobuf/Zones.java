package fi.velvotro.remote.representation.protobuf;

public  final class Zones {
  private Zones() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code PbRecordedZones}
   */
  public  static final class PbRecordedZones extends
      com.google.protobuf.GeneratedMessageLite<
          PbRecordedZones, PbRecordedZones.Builder> implements
      // @@protoc_insertion_point(message_implements:PbRecordedZones)
      PbRecordedZonesOrBuilder {
    private PbRecordedZones() {
      heartRateZone_ = emptyProtobufList();
      powerZone_ = emptyProtobufList();
      speedZone_ = emptyProtobufList();
    }
    private int bitField0_;
    // 2 = not yet computed, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = 2;
    public static final int HEART_RATE_ZONE_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<PbRecordedHeartRateZone> heartRateZone_;
    @java.lang.Override
    public java.util.List<PbRecordedHeartRateZone> getHeartRateZoneList() {
      return heartRateZone_;
    }
    public java.util.List<? extends PbRecordedHeartRateZoneOrBuilder> 
        getHeartRateZoneOrBuilderList() {
      return heartRateZone_;
    }
    @java.lang.Override
    public int getHeartRateZoneCount() {
      return heartRateZone_.size();
    }
    @java.lang.Override
    public PbRecordedHeartRateZone getHeartRateZone(int index) {
      return heartRateZone_.get(index);
    }
    public PbRecordedHeartRateZoneOrBuilder getHeartRateZoneOrBuilder(
        int index) {
      return heartRateZone_.get(index);
    }
    private void ensureHeartRateZoneIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbRecordedHeartRateZone> tmp = heartRateZone_;
      if (!tmp.isModifiable()) {
        heartRateZone_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setHeartRateZone(
        int index, PbRecordedHeartRateZone value) {
      value.getClass();
  ensureHeartRateZoneIsMutable();
      heartRateZone_.set(index, value);
    }
    private void addHeartRateZone(PbRecordedHeartRateZone value) {
      value.getClass();
  ensureHeartRateZoneIsMutable();
      heartRateZone_.add(value);
    }
    private void addHeartRateZone(
        int index, PbRecordedHeartRateZone value) {
      value.getClass();
  ensureHeartRateZoneIsMutable();
      heartRateZone_.add(index, value);
    }
    private void addAllHeartRateZone(
        java.lang.Iterable<? extends PbRecordedHeartRateZone> values) {
      ensureHeartRateZoneIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, heartRateZone_);
    }
    private void clearHeartRateZone() {
      heartRateZone_ = emptyProtobufList();
    }
    private void removeHeartRateZone(int index) {
      ensureHeartRateZoneIsMutable();
      heartRateZone_.remove(index);
    }

    public static final int POWER_ZONE_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<PbRecordedPowerZone> powerZone_;
    @java.lang.Override
    public java.util.List<PbRecordedPowerZone> getPowerZoneList() {
      return powerZone_;
    }
    public java.util.List<? extends PbRecordedPowerZoneOrBuilder> 
        getPowerZoneOrBuilderList() {
      return powerZone_;
    }
    @java.lang.Override
    public int getPowerZoneCount() {
      return powerZone_.size();
    }
    @java.lang.Override
    public PbRecordedPowerZone getPowerZone(int index) {
      return powerZone_.get(index);
    }
    public PbRecordedPowerZoneOrBuilder getPowerZoneOrBuilder(
        int index) {
      return powerZone_.get(index);
    }
    private void ensurePowerZoneIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbRecordedPowerZone> tmp = powerZone_;
      if (!tmp.isModifiable()) {
        powerZone_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setPowerZone(
        int index, PbRecordedPowerZone value) {
      value.getClass();
  ensurePowerZoneIsMutable();
      powerZone_.set(index, value);
    }
    private void addPowerZone(PbRecordedPowerZone value) {
      value.getClass();
  ensurePowerZoneIsMutable();
      powerZone_.add(value);
    }
    private void addPowerZone(
        int index, PbRecordedPowerZone value) {
      value.getClass();
  ensurePowerZoneIsMutable();
      powerZone_.add(index, value);
    }
    private void addAllPowerZone(
        java.lang.Iterable<? extends PbRecordedPowerZone> values) {
      ensurePowerZoneIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, powerZone_);
    }
    private void clearPowerZone() {
      powerZone_ = emptyProtobufList();
    }
    private void removePowerZone(int index) {
      ensurePowerZoneIsMutable();
      powerZone_.remove(index);
    }

    public static final int FATFIT_ZONES_FIELD_NUMBER = 3;
    private PbRecordedFatFitZones fatfitZones_;
    @java.lang.Override
    public boolean hasFatfitZones() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public PbRecordedFatFitZones getFatfitZones() {
      return fatfitZones_ == null ? PbRecordedFatFitZones.getDefaultInstance() : fatfitZones_;
    }
    private void setFatfitZones(PbRecordedFatFitZones value) {
      value.getClass();
  fatfitZones_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeFatfitZones(PbRecordedFatFitZones value) {
      value.getClass();
  if (fatfitZones_ != null &&
          fatfitZones_ != PbRecordedFatFitZones.getDefaultInstance()) {
        fatfitZones_ =
          PbRecordedFatFitZones.newBuilder(fatfitZones_).mergeFrom(value).buildPartial();
      } else {
        fatfitZones_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearFatfitZones() {  fatfitZones_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SPEED_ZONE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<PbRecordedSpeedZone> speedZone_;
    @java.lang.Override
    public java.util.List<PbRecordedSpeedZone> getSpeedZoneList() {
      return speedZone_;
    }
    public java.util.List<? extends PbRecordedSpeedZoneOrBuilder> 
        getSpeedZoneOrBuilderList() {
      return speedZone_;
    }
    @java.lang.Override
    public int getSpeedZoneCount() {
      return speedZone_.size();
    }
    @java.lang.Override
    public PbRecordedSpeedZone getSpeedZone(int index) {
      return speedZone_.get(index);
    }
    public PbRecordedSpeedZoneOrBuilder getSpeedZoneOrBuilder(
        int index) {
      return speedZone_.get(index);
    }
    private void ensureSpeedZoneIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbRecordedSpeedZone> tmp = speedZone_;
      if (!tmp.isModifiable()) {
        speedZone_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setSpeedZone(
        int index, PbRecordedSpeedZone value) {
      value.getClass();
  ensureSpeedZoneIsMutable();
      speedZone_.set(index, value);
    }
    private void addSpeedZone(PbRecordedSpeedZone value) {
      value.getClass();
  ensureSpeedZoneIsMutable();
      speedZone_.add(value);
    }
    private void addSpeedZone(
        int index, PbRecordedSpeedZone value) {
      value.getClass();
  ensureSpeedZoneIsMutable();
      speedZone_.add(index, value);
    }
    private void addAllSpeedZone(
        java.lang.Iterable<? extends PbRecordedSpeedZone> values) {
      ensureSpeedZoneIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, speedZone_);
    }
    private void clearSpeedZone() {
      speedZone_ = emptyProtobufList();
    }
    private void removeSpeedZone(int index) {
      ensureSpeedZoneIsMutable();
      speedZone_.remove(index);
    }

    public static final int HEART_RATE_SETTING_SOURCE_FIELD_NUMBER = 10;
    private int heartRateSettingSource_;
    @java.lang.Override
    public boolean hasHeartRateSettingSource() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbHeartRateZoneSettingSource getHeartRateSettingSource() {
      fi.velvotro.remote.representation.protobuf.Types.PbHeartRateZoneSettingSource result = fi.velvotro.remote.representation.protobuf.Types.PbHeartRateZoneSettingSource.forNumber(heartRateSettingSource_);
      return result == null ? fi.velvotro.remote.representation.protobuf.Types.PbHeartRateZoneSettingSource.HEART_RATE_ZONE_SETTING_SOURCE_DEFAULT : result;
    }
    private void setHeartRateSettingSource(fi.velvotro.remote.representation.protobuf.Types.PbHeartRateZoneSettingSource value) {
      heartRateSettingSource_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    private void clearHeartRateSettingSource() {
      bitField0_ = (bitField0_ & ~0x00000002);
      heartRateSettingSource_ = 0;
    }

    public static final int POWER_SETTING_SOURCE_FIELD_NUMBER = 11;
    private int powerSettingSource_;
    @java.lang.Override
    public boolean hasPowerSettingSource() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbPowerZoneSettingSource getPowerSettingSource() {
      fi.velvotro.remote.representation.protobuf.Types.PbPowerZoneSettingSource result = fi.velvotro.remote.representation.protobuf.Types.PbPowerZoneSettingSource.forNumber(powerSettingSource_);
      return result == null ? fi.velvotro.remote.representation.protobuf.Types.PbPowerZoneSettingSource.POWER_ZONE_SETTING_SOURCE_DEFAULT : result;
    }
    private void setPowerSettingSource(fi.velvotro.remote.representation.protobuf.Types.PbPowerZoneSettingSource value) {
      powerSettingSource_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    private void clearPowerSettingSource() {
      bitField0_ = (bitField0_ & ~0x00000004);
      powerSettingSource_ = 0;
    }

    public static final int SPEED_SETTING_SOURCE_FIELD_NUMBER = 12;
    private int speedSettingSource_;
    @java.lang.Override
    public boolean hasSpeedSettingSource() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbSpeedZoneSettingSource getSpeedSettingSource() {
      fi.velvotro.remote.representation.protobuf.Types.PbSpeedZoneSettingSource result = fi.velvotro.remote.representation.protobuf.Types.PbSpeedZoneSettingSource.forNumber(speedSettingSource_);
      return result == null ? fi.velvotro.remote.representation.protobuf.Types.PbSpeedZoneSettingSource.SPEED_ZONE_SETTING_SOURCE_DEFAULT : result;
    }
    private void setSpeedSettingSource(fi.velvotro.remote.representation.protobuf.Types.PbSpeedZoneSettingSource value) {
      speedSettingSource_ = value.getNumber();
      bitField0_ |= 0x00000008;
    }
    private void clearSpeedSettingSource() {
      bitField0_ = (bitField0_ & ~0x00000008);
      speedSettingSource_ = 0;
    }

    public static PbRecordedZones parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedZones parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedZones parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedZones parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedZones parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedZones parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedZones parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRecordedZones parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRecordedZones parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbRecordedZones parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRecordedZones parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRecordedZones parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbRecordedZones prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbRecordedZones}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbRecordedZones, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbRecordedZones)
        PbRecordedZonesOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.Zones.PbRecordedZones.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public java.util.List<PbRecordedHeartRateZone> getHeartRateZoneList() {
        return java.util.Collections.unmodifiableList(
            instance.getHeartRateZoneList());
      }
      @java.lang.Override
      public int getHeartRateZoneCount() {
        return instance.getHeartRateZoneCount();
      }
      @java.lang.Override
      public PbRecordedHeartRateZone getHeartRateZone(int index) {
        return instance.getHeartRateZone(index);
      }
      public Builder setHeartRateZone(
          int index, PbRecordedHeartRateZone value) {
        copyOnWrite();
        instance.setHeartRateZone(index, value);
        return this;
      }
      public Builder setHeartRateZone(
          int index, PbRecordedHeartRateZone.Builder builderForValue) {
        copyOnWrite();
        instance.setHeartRateZone(index,
            builderForValue.build());
        return this;
      }
      public Builder addHeartRateZone(PbRecordedHeartRateZone value) {
        copyOnWrite();
        instance.addHeartRateZone(value);
        return this;
      }
      public Builder addHeartRateZone(
          int index, PbRecordedHeartRateZone value) {
        copyOnWrite();
        instance.addHeartRateZone(index, value);
        return this;
      }
      public Builder addHeartRateZone(
          PbRecordedHeartRateZone.Builder builderForValue) {
        copyOnWrite();
        instance.addHeartRateZone(builderForValue.build());
        return this;
      }
      public Builder addHeartRateZone(
          int index, PbRecordedHeartRateZone.Builder builderForValue) {
        copyOnWrite();
        instance.addHeartRateZone(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllHeartRateZone(
          java.lang.Iterable<? extends PbRecordedHeartRateZone> values) {
        copyOnWrite();
        instance.addAllHeartRateZone(values);
        return this;
      }
      public Builder clearHeartRateZone() {
        copyOnWrite();
        instance.clearHeartRateZone();
        return this;
      }
      public Builder removeHeartRateZone(int index) {
        copyOnWrite();
        instance.removeHeartRateZone(index);
        return this;
      }

      @java.lang.Override
      public java.util.List<PbRecordedPowerZone> getPowerZoneList() {
        return java.util.Collections.unmodifiableList(
            instance.getPowerZoneList());
      }
      @java.lang.Override
      public int getPowerZoneCount() {
        return instance.getPowerZoneCount();
      }
      @java.lang.Override
      public PbRecordedPowerZone getPowerZone(int index) {
        return instance.getPowerZone(index);
      }
      public Builder setPowerZone(
          int index, PbRecordedPowerZone value) {
        copyOnWrite();
        instance.setPowerZone(index, value);
        return this;
      }
      public Builder setPowerZone(
          int index, PbRecordedPowerZone.Builder builderForValue) {
        copyOnWrite();
        instance.setPowerZone(index,
            builderForValue.build());
        return this;
      }
      public Builder addPowerZone(PbRecordedPowerZone value) {
        copyOnWrite();
        instance.addPowerZone(value);
        return this;
      }
      public Builder addPowerZone(
          int index, PbRecordedPowerZone value) {
        copyOnWrite();
        instance.addPowerZone(index, value);
        return this;
      }
      public Builder addPowerZone(
          PbRecordedPowerZone.Builder builderForValue) {
        copyOnWrite();
        instance.addPowerZone(builderForValue.build());
        return this;
      }
      public Builder addPowerZone(
          int index, PbRecordedPowerZone.Builder builderForValue) {
        copyOnWrite();
        instance.addPowerZone(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllPowerZone(
          java.lang.Iterable<? extends PbRecordedPowerZone> values) {
        copyOnWrite();
        instance.addAllPowerZone(values);
        return this;
      }
      public Builder clearPowerZone() {
        copyOnWrite();
        instance.clearPowerZone();
        return this;
      }
      public Builder removePowerZone(int index) {
        copyOnWrite();
        instance.removePowerZone(index);
        return this;
      }

      @java.lang.Override
      public boolean hasFatfitZones() {
        return instance.hasFatfitZones();
      }
      @java.lang.Override
      public PbRecordedFatFitZones getFatfitZones() {
        return instance.getFatfitZones();
      }
      public Builder setFatfitZones(PbRecordedFatFitZones value) {
        copyOnWrite();
        instance.setFatfitZones(value);
        return this;
        }
      public Builder setFatfitZones(
          PbRecordedFatFitZones.Builder builderForValue) {
        copyOnWrite();
        instance.setFatfitZones(builderForValue.build());
        return this;
      }
      public Builder mergeFatfitZones(PbRecordedFatFitZones value) {
        copyOnWrite();
        instance.mergeFatfitZones(value);
        return this;
      }
      public Builder clearFatfitZones() {  copyOnWrite();
        instance.clearFatfitZones();
        return this;
      }

      @java.lang.Override
      public java.util.List<PbRecordedSpeedZone> getSpeedZoneList() {
        return java.util.Collections.unmodifiableList(
            instance.getSpeedZoneList());
      }
      @java.lang.Override
      public int getSpeedZoneCount() {
        return instance.getSpeedZoneCount();
      }
      @java.lang.Override
      public PbRecordedSpeedZone getSpeedZone(int index) {
        return instance.getSpeedZone(index);
      }
      public Builder setSpeedZone(
          int index, PbRecordedSpeedZone value) {
        copyOnWrite();
        instance.setSpeedZone(index, value);
        return this;
      }
      public Builder setSpeedZone(
          int index, PbRecordedSpeedZone.Builder builderForValue) {
        copyOnWrite();
        instance.setSpeedZone(index,
            builderForValue.build());
        return this;
      }
      public Builder addSpeedZone(PbRecordedSpeedZone value) {
        copyOnWrite();
        instance.addSpeedZone(value);
        return this;
      }
      public Builder addSpeedZone(
          int index, PbRecordedSpeedZone value) {
        copyOnWrite();
        instance.addSpeedZone(index, value);
        return this;
      }
      public Builder addSpeedZone(
          PbRecordedSpeedZone.Builder builderForValue) {
        copyOnWrite();
        instance.addSpeedZone(builderForValue.build());
        return this;
      }
      public Builder addSpeedZone(
          int index, PbRecordedSpeedZone.Builder builderForValue) {
        copyOnWrite();
        instance.addSpeedZone(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllSpeedZone(
          java.lang.Iterable<? extends PbRecordedSpeedZone> values) {
        copyOnWrite();
        instance.addAllSpeedZone(values);
        return this;
      }
      public Builder clearSpeedZone() {
        copyOnWrite();
        instance.clearSpeedZone();
        return this;
      }
      public Builder removeSpeedZone(int index) {
        copyOnWrite();
        instance.removeSpeedZone(index);
        return this;
      }

      @java.lang.Override
      public boolean hasHeartRateSettingSource() {
        return instance.hasHeartRateSettingSource();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbHeartRateZoneSettingSource getHeartRateSettingSource() {
        return instance.getHeartRateSettingSource();
      }
      public Builder setHeartRateSettingSource(fi.velvotro.remote.representation.protobuf.Types.PbHeartRateZoneSettingSource value) {
        copyOnWrite();
        instance.setHeartRateSettingSource(value);
        return this;
        }
      public Builder clearHeartRateSettingSource() {  copyOnWrite();
        instance.clearHeartRateSettingSource();
        return this;
      }

      @java.lang.Override
      public boolean hasPowerSettingSource() {
        return instance.hasPowerSettingSource();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbPowerZoneSettingSource getPowerSettingSource() {
        return instance.getPowerSettingSource();
      }
      public Builder setPowerSettingSource(fi.velvotro.remote.representation.protobuf.Types.PbPowerZoneSettingSource value) {
        copyOnWrite();
        instance.setPowerSettingSource(value);
        return this;
        }
      public Builder clearPowerSettingSource() {  copyOnWrite();
        instance.clearPowerSettingSource();
        return this;
      }

      @java.lang.Override
      public boolean hasSpeedSettingSource() {
        return instance.hasSpeedSettingSource();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbSpeedZoneSettingSource getSpeedSettingSource() {
        return instance.getSpeedSettingSource();
      }
      public Builder setSpeedSettingSource(fi.velvotro.remote.representation.protobuf.Types.PbSpeedZoneSettingSource value) {
        copyOnWrite();
        instance.setSpeedSettingSource(value);
        return this;
        }
      public Builder clearSpeedSettingSource() {  copyOnWrite();
        instance.clearSpeedSettingSource();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbRecordedZones)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbRecordedZones();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "heartRateZone_",
              PbRecordedHeartRateZone.class,
              "powerZone_",
              PbRecordedPowerZone.class,
              "fatfitZones_",
              "speedZone_",
              PbRecordedSpeedZone.class,
              "heartRateSettingSource_",
              fi.velvotro.remote.representation.protobuf.Types.PbHeartRateZoneSettingSource.internalGetVerifier(),
              "powerSettingSource_",
              fi.velvotro.remote.representation.protobuf.Types.PbPowerZoneSettingSource.internalGetVerifier(),
              "speedSettingSource_",
              fi.velvotro.remote.representation.protobuf.Types.PbSpeedZoneSettingSource.internalGetVerifier(),
            };
            java.lang.String info =
                "\u0001\u0007\u0000\u0001\u0001\u000c\u0007\u0000\u0003\u0004\u0001\u041b\u0002" +
                "\u041b\u0003\u1409\u0000\u0004\u041b\n\u100c\u0001\u000b\u100c\u0002\u000c\u100c" +
                "\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbRecordedZones> parser = PARSER;
          if (parser == null) {
            synchronized (PbRecordedZones.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbRecordedZones>(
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


    // @@protoc_insertion_point(class_scope:PbRecordedZones)
    private static final PbRecordedZones DEFAULT_INSTANCE;
    static {
      PbRecordedZones defaultInstance = new PbRecordedZones();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbRecordedZones.class, defaultInstance);
    }

    public static PbRecordedZones getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbRecordedZones> PARSER;

    public static com.google.protobuf.Parser<PbRecordedZones> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbRecordedZonesOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbRecordedZones)
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<PbRecordedHeartRateZone> 
        getHeartRateZoneList();
    PbRecordedHeartRateZone getHeartRateZone(int index);
    int getHeartRateZoneCount();

    java.util.List<PbRecordedPowerZone> 
        getPowerZoneList();
    PbRecordedPowerZone getPowerZone(int index);
    int getPowerZoneCount();

    boolean hasFatfitZones();
    PbRecordedFatFitZones getFatfitZones();

    java.util.List<PbRecordedSpeedZone> 
        getSpeedZoneList();
    PbRecordedSpeedZone getSpeedZone(int index);
    int getSpeedZoneCount();

    boolean hasHeartRateSettingSource();
    fi.velvotro.remote.representation.protobuf.Types.PbHeartRateZoneSettingSource getHeartRateSettingSource();

    boolean hasPowerSettingSource();
    fi.velvotro.remote.representation.protobuf.Types.PbPowerZoneSettingSource getPowerSettingSource();

    boolean hasSpeedSettingSource();
    fi.velvotro.remote.representation.protobuf.Types.PbSpeedZoneSettingSource getSpeedSettingSource();
  }
  /**
   * Protobuf type {@code PbRecordedHeartRateZone}
   */
  public  static final class PbRecordedHeartRateZone extends
      com.google.protobuf.GeneratedMessageLite<
          PbRecordedHeartRateZone, PbRecordedHeartRateZone.Builder> implements
      // @@protoc_insertion_point(message_implements:PbRecordedHeartRateZone)
      PbRecordedHeartRateZoneOrBuilder {
    private PbRecordedHeartRateZone() {
    }
    private int bitField0_;
    // 2 = not yet computed, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = 2;
    public static final int ZONE_LIMITS_FIELD_NUMBER = 1;
    private fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone zoneLimits_;
    @java.lang.Override
    public boolean hasZoneLimits() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone getZoneLimits() {
      return zoneLimits_ == null ? fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone.getDefaultInstance() : zoneLimits_;
    }
    private void setZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone value) {
      value.getClass();
  zoneLimits_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone value) {
      value.getClass();
  if (zoneLimits_ != null &&
          zoneLimits_ != fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone.getDefaultInstance()) {
        zoneLimits_ =
          fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone.newBuilder(zoneLimits_).mergeFrom(value).buildPartial();
      } else {
        zoneLimits_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearZoneLimits() {  zoneLimits_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int IN_ZONE_FIELD_NUMBER = 2;
    private fi.velvotro.remote.representation.protobuf.Types.PbDuration inZone_;
    @java.lang.Override
    public boolean hasInZone() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbDuration getInZone() {
      return inZone_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance() : inZone_;
    }
    private void setInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
  inZone_ = value;
      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
  if (inZone_ != null &&
          inZone_ != fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance()) {
        inZone_ =
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.newBuilder(inZone_).mergeFrom(value).buildPartial();
      } else {
        inZone_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearInZone() {  inZone_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static PbRecordedHeartRateZone parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedHeartRateZone parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedHeartRateZone parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedHeartRateZone parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedHeartRateZone parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedHeartRateZone parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedHeartRateZone parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRecordedHeartRateZone parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRecordedHeartRateZone parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbRecordedHeartRateZone parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRecordedHeartRateZone parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRecordedHeartRateZone parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbRecordedHeartRateZone prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbRecordedHeartRateZone}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbRecordedHeartRateZone, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbRecordedHeartRateZone)
        PbRecordedHeartRateZoneOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.Zones.PbRecordedHeartRateZone.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasZoneLimits() {
        return instance.hasZoneLimits();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone getZoneLimits() {
        return instance.getZoneLimits();
      }
      public Builder setZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone value) {
        copyOnWrite();
        instance.setZoneLimits(value);
        return this;
        }
      public Builder setZoneLimits(
          fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone.Builder builderForValue) {
        copyOnWrite();
        instance.setZoneLimits(builderForValue.build());
        return this;
      }
      public Builder mergeZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone value) {
        copyOnWrite();
        instance.mergeZoneLimits(value);
        return this;
      }
      public Builder clearZoneLimits() {  copyOnWrite();
        instance.clearZoneLimits();
        return this;
      }

      @java.lang.Override
      public boolean hasInZone() {
        return instance.hasInZone();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbDuration getInZone() {
        return instance.getInZone();
      }
      public Builder setInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.setInZone(value);
        return this;
        }
      public Builder setInZone(
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setInZone(builderForValue.build());
        return this;
      }
      public Builder mergeInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.mergeInZone(value);
        return this;
      }
      public Builder clearInZone() {  copyOnWrite();
        instance.clearInZone();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbRecordedHeartRateZone)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbRecordedHeartRateZone();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "zoneLimits_",
              "inZone_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000\u0002" +
                "\u1509\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbRecordedHeartRateZone> parser = PARSER;
          if (parser == null) {
            synchronized (PbRecordedHeartRateZone.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbRecordedHeartRateZone>(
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


    // @@protoc_insertion_point(class_scope:PbRecordedHeartRateZone)
    private static final PbRecordedHeartRateZone DEFAULT_INSTANCE;
    static {
      PbRecordedHeartRateZone defaultInstance = new PbRecordedHeartRateZone();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbRecordedHeartRateZone.class, defaultInstance);
    }

    public static PbRecordedHeartRateZone getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbRecordedHeartRateZone> PARSER;

    public static com.google.protobuf.Parser<PbRecordedHeartRateZone> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbRecordedHeartRateZoneOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbRecordedHeartRateZone)
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasZoneLimits();
    fi.velvotro.remote.representation.protobuf.Structures.PbHeartRateZone getZoneLimits();

    boolean hasInZone();
    fi.velvotro.remote.representation.protobuf.Types.PbDuration getInZone();
  }
  /**
   * Protobuf type {@code PbRecordedPowerZone}
   */
  public  static final class PbRecordedPowerZone extends
      com.google.protobuf.GeneratedMessageLite<
          PbRecordedPowerZone, PbRecordedPowerZone.Builder> implements
      // @@protoc_insertion_point(message_implements:PbRecordedPowerZone)
      PbRecordedPowerZoneOrBuilder {
    private PbRecordedPowerZone() {
    }
    private int bitField0_;
    // 2 = not yet computed, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = 2;
    public static final int ZONE_LIMITS_FIELD_NUMBER = 1;
    private fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone zoneLimits_;
    @java.lang.Override
    public boolean hasZoneLimits() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone getZoneLimits() {
      return zoneLimits_ == null ? fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone.getDefaultInstance() : zoneLimits_;
    }
    private void setZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone value) {
      value.getClass();
  zoneLimits_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone value) {
      value.getClass();
  if (zoneLimits_ != null &&
          zoneLimits_ != fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone.getDefaultInstance()) {
        zoneLimits_ =
          fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone.newBuilder(zoneLimits_).mergeFrom(value).buildPartial();
      } else {
        zoneLimits_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearZoneLimits() {  zoneLimits_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int IN_ZONE_FIELD_NUMBER = 2;
    private fi.velvotro.remote.representation.protobuf.Types.PbDuration inZone_;
    @java.lang.Override
    public boolean hasInZone() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbDuration getInZone() {
      return inZone_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance() : inZone_;
    }
    private void setInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
  inZone_ = value;
      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
  if (inZone_ != null &&
          inZone_ != fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance()) {
        inZone_ =
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.newBuilder(inZone_).mergeFrom(value).buildPartial();
      } else {
        inZone_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearInZone() {  inZone_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static PbRecordedPowerZone parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedPowerZone parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedPowerZone parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedPowerZone parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedPowerZone parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedPowerZone parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedPowerZone parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRecordedPowerZone parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRecordedPowerZone parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbRecordedPowerZone parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRecordedPowerZone parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRecordedPowerZone parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbRecordedPowerZone prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbRecordedPowerZone}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbRecordedPowerZone, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbRecordedPowerZone)
        PbRecordedPowerZoneOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.Zones.PbRecordedPowerZone.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasZoneLimits() {
        return instance.hasZoneLimits();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone getZoneLimits() {
        return instance.getZoneLimits();
      }
      public Builder setZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone value) {
        copyOnWrite();
        instance.setZoneLimits(value);
        return this;
        }
      public Builder setZoneLimits(
          fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone.Builder builderForValue) {
        copyOnWrite();
        instance.setZoneLimits(builderForValue.build());
        return this;
      }
      public Builder mergeZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone value) {
        copyOnWrite();
        instance.mergeZoneLimits(value);
        return this;
      }
      public Builder clearZoneLimits() {  copyOnWrite();
        instance.clearZoneLimits();
        return this;
      }

      @java.lang.Override
      public boolean hasInZone() {
        return instance.hasInZone();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbDuration getInZone() {
        return instance.getInZone();
      }
      public Builder setInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.setInZone(value);
        return this;
        }
      public Builder setInZone(
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setInZone(builderForValue.build());
        return this;
      }
      public Builder mergeInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.mergeInZone(value);
        return this;
      }
      public Builder clearInZone() {  copyOnWrite();
        instance.clearInZone();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbRecordedPowerZone)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbRecordedPowerZone();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "zoneLimits_",
              "inZone_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000\u0002" +
                "\u1509\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbRecordedPowerZone> parser = PARSER;
          if (parser == null) {
            synchronized (PbRecordedPowerZone.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbRecordedPowerZone>(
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


    // @@protoc_insertion_point(class_scope:PbRecordedPowerZone)
    private static final PbRecordedPowerZone DEFAULT_INSTANCE;
    static {
      PbRecordedPowerZone defaultInstance = new PbRecordedPowerZone();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbRecordedPowerZone.class, defaultInstance);
    }

    public static PbRecordedPowerZone getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbRecordedPowerZone> PARSER;

    public static com.google.protobuf.Parser<PbRecordedPowerZone> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbRecordedPowerZoneOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbRecordedPowerZone)
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasZoneLimits();
    fi.velvotro.remote.representation.protobuf.Structures.PbPowerZone getZoneLimits();

    boolean hasInZone();
    fi.velvotro.remote.representation.protobuf.Types.PbDuration getInZone();
  }
  /**
   * Protobuf type {@code PbRecordedSpeedZone}
   */
  public  static final class PbRecordedSpeedZone extends
      com.google.protobuf.GeneratedMessageLite<
          PbRecordedSpeedZone, PbRecordedSpeedZone.Builder> implements
      // @@protoc_insertion_point(message_implements:PbRecordedSpeedZone)
      PbRecordedSpeedZoneOrBuilder {
    private PbRecordedSpeedZone() {
    }
    private int bitField0_;
    // 2 = not yet computed, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = 2;
    public static final int ZONE_LIMITS_FIELD_NUMBER = 1;
    private fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone zoneLimits_;
    @java.lang.Override
    public boolean hasZoneLimits() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone getZoneLimits() {
      return zoneLimits_ == null ? fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone.getDefaultInstance() : zoneLimits_;
    }
    private void setZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone value) {
      value.getClass();
  zoneLimits_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone value) {
      value.getClass();
  if (zoneLimits_ != null &&
          zoneLimits_ != fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone.getDefaultInstance()) {
        zoneLimits_ =
          fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone.newBuilder(zoneLimits_).mergeFrom(value).buildPartial();
      } else {
        zoneLimits_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearZoneLimits() {  zoneLimits_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TIME_IN_ZONE_FIELD_NUMBER = 2;
    private fi.velvotro.remote.representation.protobuf.Types.PbDuration timeInZone_;
    @java.lang.Override
    public boolean hasTimeInZone() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbDuration getTimeInZone() {
      return timeInZone_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance() : timeInZone_;
    }
    private void setTimeInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
  timeInZone_ = value;
      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
  if (timeInZone_ != null &&
          timeInZone_ != fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance()) {
        timeInZone_ =
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.newBuilder(timeInZone_).mergeFrom(value).buildPartial();
      } else {
        timeInZone_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearTimeInZone() {  timeInZone_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int DISTANCE_IN_ZONE_FIELD_NUMBER = 3;
    private float distanceInZone_;
    @java.lang.Override
    public boolean hasDistanceInZone() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public float getDistanceInZone() {
      return distanceInZone_;
    }
    private void setDistanceInZone(float value) {
      bitField0_ |= 0x00000004;
      distanceInZone_ = value;
    }
    private void clearDistanceInZone() {
      bitField0_ = (bitField0_ & ~0x00000004);
      distanceInZone_ = 0F;
    }

    public static PbRecordedSpeedZone parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedSpeedZone parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedSpeedZone parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedSpeedZone parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedSpeedZone parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedSpeedZone parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedSpeedZone parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRecordedSpeedZone parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRecordedSpeedZone parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbRecordedSpeedZone parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRecordedSpeedZone parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRecordedSpeedZone parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbRecordedSpeedZone prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbRecordedSpeedZone}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbRecordedSpeedZone, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbRecordedSpeedZone)
        PbRecordedSpeedZoneOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.Zones.PbRecordedSpeedZone.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasZoneLimits() {
        return instance.hasZoneLimits();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone getZoneLimits() {
        return instance.getZoneLimits();
      }
      public Builder setZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone value) {
        copyOnWrite();
        instance.setZoneLimits(value);
        return this;
        }
      public Builder setZoneLimits(
          fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone.Builder builderForValue) {
        copyOnWrite();
        instance.setZoneLimits(builderForValue.build());
        return this;
      }
      public Builder mergeZoneLimits(fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone value) {
        copyOnWrite();
        instance.mergeZoneLimits(value);
        return this;
      }
      public Builder clearZoneLimits() {  copyOnWrite();
        instance.clearZoneLimits();
        return this;
      }

      @java.lang.Override
      public boolean hasTimeInZone() {
        return instance.hasTimeInZone();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbDuration getTimeInZone() {
        return instance.getTimeInZone();
      }
      public Builder setTimeInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.setTimeInZone(value);
        return this;
        }
      public Builder setTimeInZone(
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeInZone(builderForValue.build());
        return this;
      }
      public Builder mergeTimeInZone(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.mergeTimeInZone(value);
        return this;
      }
      public Builder clearTimeInZone() {  copyOnWrite();
        instance.clearTimeInZone();
        return this;
      }

      @java.lang.Override
      public boolean hasDistanceInZone() {
        return instance.hasDistanceInZone();
      }
      @java.lang.Override
      public float getDistanceInZone() {
        return instance.getDistanceInZone();
      }
      public Builder setDistanceInZone(float value) {
        copyOnWrite();
        instance.setDistanceInZone(value);
        return this;
      }
      public Builder clearDistanceInZone() {  copyOnWrite();
        instance.clearDistanceInZone();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbRecordedSpeedZone)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbRecordedSpeedZone();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "zoneLimits_",
              "timeInZone_",
              "distanceInZone_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1509\u0000\u0002" +
                "\u1009\u0001\u0003\u1001\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbRecordedSpeedZone> parser = PARSER;
          if (parser == null) {
            synchronized (PbRecordedSpeedZone.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbRecordedSpeedZone>(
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


    // @@protoc_insertion_point(class_scope:PbRecordedSpeedZone)
    private static final PbRecordedSpeedZone DEFAULT_INSTANCE;
    static {
      PbRecordedSpeedZone defaultInstance = new PbRecordedSpeedZone();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbRecordedSpeedZone.class, defaultInstance);
    }

    public static PbRecordedSpeedZone getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbRecordedSpeedZone> PARSER;

    public static com.google.protobuf.Parser<PbRecordedSpeedZone> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbRecordedSpeedZoneOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbRecordedSpeedZone)
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasZoneLimits();
    fi.velvotro.remote.representation.protobuf.Structures.PbSpeedZone getZoneLimits();

    boolean hasTimeInZone();
    fi.velvotro.remote.representation.protobuf.Types.PbDuration getTimeInZone();

    boolean hasDistanceInZone();
    float getDistanceInZone();
  }
  /**
   * Protobuf type {@code PbRecordedFatFitZones}
   */
  public  static final class PbRecordedFatFitZones extends
      com.google.protobuf.GeneratedMessageLite<
          PbRecordedFatFitZones, PbRecordedFatFitZones.Builder> implements
      // @@protoc_insertion_point(message_implements:PbRecordedFatFitZones)
      PbRecordedFatFitZonesOrBuilder {
    private PbRecordedFatFitZones() {
    }
    private int bitField0_;
    // 2 = not yet computed, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = 2;
    public static final int FATFIT_LIMIT_FIELD_NUMBER = 1;
    private int fatfitLimit_;
    @java.lang.Override
    public boolean hasFatfitLimit() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public int getFatfitLimit() {
      return fatfitLimit_;
    }
    private void setFatfitLimit(int value) {
      bitField0_ |= 0x00000001;
      fatfitLimit_ = value;
    }
    private void clearFatfitLimit() {
      bitField0_ = (bitField0_ & ~0x00000001);
      fatfitLimit_ = 0;
    }

    public static final int FAT_TIME_FIELD_NUMBER = 2;
    private fi.velvotro.remote.representation.protobuf.Types.PbDuration fatTime_;
    @java.lang.Override
    public boolean hasFatTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbDuration getFatTime() {
      return fatTime_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance() : fatTime_;
    }
    private void setFatTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
  fatTime_ = value;
      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeFatTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
  if (fatTime_ != null &&
          fatTime_ != fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance()) {
        fatTime_ =
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.newBuilder(fatTime_).mergeFrom(value).buildPartial();
      } else {
        fatTime_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearFatTime() {  fatTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int FIT_TIME_FIELD_NUMBER = 3;
    private fi.velvotro.remote.representation.protobuf.Types.PbDuration fitTime_;
    @java.lang.Override
    public boolean hasFitTime() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public fi.velvotro.remote.representation.protobuf.Types.PbDuration getFitTime() {
      return fitTime_ == null ? fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance() : fitTime_;
    }
    private void setFitTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
  fitTime_ = value;
      bitField0_ |= 0x00000004;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeFitTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
      value.getClass();
  if (fitTime_ != null &&
          fitTime_ != fi.velvotro.remote.representation.protobuf.Types.PbDuration.getDefaultInstance()) {
        fitTime_ =
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.newBuilder(fitTime_).mergeFrom(value).buildPartial();
      } else {
        fitTime_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearFitTime() {  fitTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static PbRecordedFatFitZones parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedFatFitZones parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedFatFitZones parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedFatFitZones parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedFatFitZones parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRecordedFatFitZones parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRecordedFatFitZones parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRecordedFatFitZones parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRecordedFatFitZones parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbRecordedFatFitZones parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRecordedFatFitZones parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRecordedFatFitZones parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbRecordedFatFitZones prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PbRecordedFatFitZones}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbRecordedFatFitZones, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbRecordedFatFitZones)
        PbRecordedFatFitZonesOrBuilder {
      // Construct using fi.velvotro.remote.representation.protobuf.Zones.PbRecordedFatFitZones.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasFatfitLimit() {
        return instance.hasFatfitLimit();
      }
      @java.lang.Override
      public int getFatfitLimit() {
        return instance.getFatfitLimit();
      }
      public Builder setFatfitLimit(int value) {
        copyOnWrite();
        instance.setFatfitLimit(value);
        return this;
      }
      public Builder clearFatfitLimit() {  copyOnWrite();
        instance.clearFatfitLimit();
        return this;
      }

      @java.lang.Override
      public boolean hasFatTime() {
        return instance.hasFatTime();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbDuration getFatTime() {
        return instance.getFatTime();
      }
      public Builder setFatTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.setFatTime(value);
        return this;
        }
      public Builder setFatTime(
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setFatTime(builderForValue.build());
        return this;
      }
      public Builder mergeFatTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.mergeFatTime(value);
        return this;
      }
      public Builder clearFatTime() {  copyOnWrite();
        instance.clearFatTime();
        return this;
      }

      @java.lang.Override
      public boolean hasFitTime() {
        return instance.hasFitTime();
      }
      @java.lang.Override
      public fi.velvotro.remote.representation.protobuf.Types.PbDuration getFitTime() {
        return instance.getFitTime();
      }
      public Builder setFitTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.setFitTime(value);
        return this;
        }
      public Builder setFitTime(
          fi.velvotro.remote.representation.protobuf.Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setFitTime(builderForValue.build());
        return this;
      }
      public Builder mergeFitTime(fi.velvotro.remote.representation.protobuf.Types.PbDuration value) {
        copyOnWrite();
        instance.mergeFitTime(value);
        return this;
      }
      public Builder clearFitTime() {  copyOnWrite();
        instance.clearFitTime();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbRecordedFatFitZones)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbRecordedFatFitZones();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "fatfitLimit_",
              "fatTime_",
              "fitTime_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u150b\u0000\u0002" +
                "\u1509\u0001\u0003\u1509\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbRecordedFatFitZones> parser = PARSER;
          if (parser == null) {
            synchronized (PbRecordedFatFitZones.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbRecordedFatFitZones>(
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


    // @@protoc_insertion_point(class_scope:PbRecordedFatFitZones)
    private static final PbRecordedFatFitZones DEFAULT_INSTANCE;
    static {
      PbRecordedFatFitZones defaultInstance = new PbRecordedFatFitZones();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbRecordedFatFitZones.class, defaultInstance);
    }

    public static PbRecordedFatFitZones getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbRecordedFatFitZones> PARSER;

    public static com.google.protobuf.Parser<PbRecordedFatFitZones> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbRecordedFatFitZonesOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbRecordedFatFitZones)
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasFatfitLimit();
    int getFatfitLimit();

    boolean hasFatTime();
    fi.velvotro.remote.representation.protobuf.Types.PbDuration getFatTime();

    boolean hasFitTime();
    fi.velvotro.remote.representation.protobuf.Types.PbDuration getFitTime();
  }
}

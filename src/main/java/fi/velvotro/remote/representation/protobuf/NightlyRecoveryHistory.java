package fi.velvotro.remote.representation.protobuf;

public final  class NightlyRecoveryHistory {
  private NightlyRecoveryHistory() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class PbNightlyRecoveryHistory extends
      com.google.protobuf.GeneratedMessageLite<
          PbNightlyRecoveryHistory, PbNightlyRecoveryHistory.Builder> implements
      PbNightlyRecoveryHistoryOrBuilder {
    private PbNightlyRecoveryHistory() {
      nightlyRecoveryMeanRriValues_ = emptyIntList();
      nightlyRecoveryRmssdValues_ = emptyIntList();
      nightlyRecoveryMeanRespintValues_ = emptyIntList();
      sleepTipCategory_ = emptyProtobufList();
      vitalityTipCategory_ = emptyProtobufList();
      exerciseTipCategory_ = emptyProtobufList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int LAST_MODIFIED_FIELD_NUMBER = 1;
    private Types.PbSystemDateTime lastModified_;
    public boolean hasLastModified() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public Types.PbSystemDateTime getLastModified() {
      return lastModified_ == null ? Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
    }
    private void setLastModified(Types.PbSystemDateTime value) {
      value.getClass();
    lastModified_ = value;
      bitField0_ |= 0x00000001;
      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeLastModified(Types.PbSystemDateTime value) {
      value.getClass();
  if (lastModified_ != null &&
        lastModified_ != Types.PbSystemDateTime.getDefaultInstance()) {
      lastModified_ =
        Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value).buildPartial();
    } else {
      lastModified_ = value;
    }
    bitField0_ |= 0x00000001;
    }
    private void clearLastModified() {  lastModified_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int NIGHTLY_RECOVERY_MEAN_RRI_VALUES_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.IntList nightlyRecoveryMeanRriValues_;
    @java.lang.Override
    public java.util.List<Integer>
        getNightlyRecoveryMeanRriValuesList() {
      return nightlyRecoveryMeanRriValues_;
    }
    @java.lang.Override
    public int getNightlyRecoveryMeanRriValuesCount() {
      return nightlyRecoveryMeanRriValues_.size();
    }
    @java.lang.Override
    public int getNightlyRecoveryMeanRriValues(int index) {
      return nightlyRecoveryMeanRriValues_.getInt(index);
    }
    private void ensureNightlyRecoveryMeanRriValuesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = nightlyRecoveryMeanRriValues_;
      if (!tmp.isModifiable()) {
        nightlyRecoveryMeanRriValues_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setNightlyRecoveryMeanRriValues(
        int index, int value) {
      ensureNightlyRecoveryMeanRriValuesIsMutable();
      nightlyRecoveryMeanRriValues_.setInt(index, value);
    }
    private void addNightlyRecoveryMeanRriValues(int value) {
      ensureNightlyRecoveryMeanRriValuesIsMutable();
      nightlyRecoveryMeanRriValues_.addInt(value);
    }
    private void addAllNightlyRecoveryMeanRriValues(
        java.lang.Iterable<? extends Integer> values) {
      ensureNightlyRecoveryMeanRriValuesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, nightlyRecoveryMeanRriValues_);
    }
    private void clearNightlyRecoveryMeanRriValues() {
      nightlyRecoveryMeanRriValues_ = emptyIntList();
    }

    public static final int NIGHTLY_RECOVERY_RMSSD_VALUES_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.IntList nightlyRecoveryRmssdValues_;
    @java.lang.Override
    public java.util.List<Integer>
        getNightlyRecoveryRmssdValuesList() {
      return nightlyRecoveryRmssdValues_;
    }
    @java.lang.Override
    public int getNightlyRecoveryRmssdValuesCount() {
      return nightlyRecoveryRmssdValues_.size();
    }
    @java.lang.Override
    public int getNightlyRecoveryRmssdValues(int index) {
      return nightlyRecoveryRmssdValues_.getInt(index);
    }
    private void ensureNightlyRecoveryRmssdValuesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = nightlyRecoveryRmssdValues_;
      if (!tmp.isModifiable()) {
        nightlyRecoveryRmssdValues_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setNightlyRecoveryRmssdValues(
        int index, int value) {
      ensureNightlyRecoveryRmssdValuesIsMutable();
      nightlyRecoveryRmssdValues_.setInt(index, value);
    }
    private void addNightlyRecoveryRmssdValues(int value) {
      ensureNightlyRecoveryRmssdValuesIsMutable();
      nightlyRecoveryRmssdValues_.addInt(value);
    }
    private void addAllNightlyRecoveryRmssdValues(
        java.lang.Iterable<? extends Integer> values) {
      ensureNightlyRecoveryRmssdValuesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, nightlyRecoveryRmssdValues_);
    }
    private void clearNightlyRecoveryRmssdValues() {
      nightlyRecoveryRmssdValues_ = emptyIntList();
    }

    public static final int NIGHTLY_RECOVERY_MEAN_RESPINT_VALUES_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList nightlyRecoveryMeanRespintValues_;
    @java.lang.Override
    public java.util.List<Integer>
        getNightlyRecoveryMeanRespintValuesList() {
      return nightlyRecoveryMeanRespintValues_;
    }
    @java.lang.Override
    public int getNightlyRecoveryMeanRespintValuesCount() {
      return nightlyRecoveryMeanRespintValues_.size();
    }
    @java.lang.Override
    public int getNightlyRecoveryMeanRespintValues(int index) {
      return nightlyRecoveryMeanRespintValues_.getInt(index);
    }
    private void ensureNightlyRecoveryMeanRespintValuesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = nightlyRecoveryMeanRespintValues_;
      if (!tmp.isModifiable()) {
        nightlyRecoveryMeanRespintValues_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setNightlyRecoveryMeanRespintValues(
        int index, int value) {
      ensureNightlyRecoveryMeanRespintValuesIsMutable();
      nightlyRecoveryMeanRespintValues_.setInt(index, value);
    }
    private void addNightlyRecoveryMeanRespintValues(int value) {
      ensureNightlyRecoveryMeanRespintValuesIsMutable();
      nightlyRecoveryMeanRespintValues_.addInt(value);
    }
    private void addAllNightlyRecoveryMeanRespintValues(
        java.lang.Iterable<? extends Integer> values) {
      ensureNightlyRecoveryMeanRespintValuesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, nightlyRecoveryMeanRespintValues_);
    }
    private void clearNightlyRecoveryMeanRespintValues() {
      nightlyRecoveryMeanRespintValues_ = emptyIntList();
    }

    public static final int PREVIOUS_MEAN_BASELINE_RRI_FIELD_NUMBER = 5;
    private int previousMeanBaselineRri_;
    @java.lang.Override
    public boolean hasPreviousMeanBaselineRri() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public int getPreviousMeanBaselineRri() {
      return previousMeanBaselineRri_;
    }
    private void setPreviousMeanBaselineRri(int value) {
      bitField0_ |= 0x00000002;
      previousMeanBaselineRri_ = value;
    }
    private void clearPreviousMeanBaselineRri() {
      bitField0_ = (bitField0_ & ~0x00000002);
      previousMeanBaselineRri_ = 0;
    }

    public static final int PREVIOUS_SD_BASELINE_RRI_FIELD_NUMBER = 6;
    private int previousSdBaselineRri_;
    @java.lang.Override
    public boolean hasPreviousSdBaselineRri() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public int getPreviousSdBaselineRri() {
      return previousSdBaselineRri_;
    }
    private void setPreviousSdBaselineRri(int value) {
      bitField0_ |= 0x00000004;
      previousSdBaselineRri_ = value;
    }
    private void clearPreviousSdBaselineRri() {
      bitField0_ = (bitField0_ & ~0x00000004);
      previousSdBaselineRri_ = 0;
    }

    public static final int PREVIOUS_MEAN_BASELINE_RMSSD_FIELD_NUMBER = 7;
    private int previousMeanBaselineRmssd_;
    @java.lang.Override
    public boolean hasPreviousMeanBaselineRmssd() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public int getPreviousMeanBaselineRmssd() {
      return previousMeanBaselineRmssd_;
    }
    private void setPreviousMeanBaselineRmssd(int value) {
      bitField0_ |= 0x00000008;
      previousMeanBaselineRmssd_ = value;
    }
    private void clearPreviousMeanBaselineRmssd() {
      bitField0_ = (bitField0_ & ~0x00000008);
      previousMeanBaselineRmssd_ = 0;
    }

    public static final int PREVIOUS_SD_BASELINE_RMSSD_FIELD_NUMBER = 8;
    private int previousSdBaselineRmssd_;
    @java.lang.Override
    public boolean hasPreviousSdBaselineRmssd() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public int getPreviousSdBaselineRmssd() {
      return previousSdBaselineRmssd_;
    }
    private void setPreviousSdBaselineRmssd(int value) {
      bitField0_ |= 0x00000010;
      previousSdBaselineRmssd_ = value;
    }
    private void clearPreviousSdBaselineRmssd() {
      bitField0_ = (bitField0_ & ~0x00000010);
      previousSdBaselineRmssd_ = 0;
    }

    public static final int PREVIOUS_MEAN_BASELINE_RESPINT_FIELD_NUMBER = 9;
    private int previousMeanBaselineRespint_;
    @java.lang.Override
    public boolean hasPreviousMeanBaselineRespint() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public int getPreviousMeanBaselineRespint() {
      return previousMeanBaselineRespint_;
    }
    private void setPreviousMeanBaselineRespint(int value) {
      bitField0_ |= 0x00000020;
      previousMeanBaselineRespint_ = value;
    }
    private void clearPreviousMeanBaselineRespint() {
      bitField0_ = (bitField0_ & ~0x00000020);
      previousMeanBaselineRespint_ = 0;
    }

    public static final int PREVIOUS_SD_BASELINE_RESPINT_FIELD_NUMBER = 10;
    private int previousSdBaselineRespint_;
    @java.lang.Override
    public boolean hasPreviousSdBaselineRespint() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public int getPreviousSdBaselineRespint() {
      return previousSdBaselineRespint_;
    }
    private void setPreviousSdBaselineRespint(int value) {
      bitField0_ |= 0x00000040;
      previousSdBaselineRespint_ = value;
    }
    private void clearPreviousSdBaselineRespint() {
      bitField0_ = (bitField0_ & ~0x00000040);
      previousSdBaselineRespint_ = 0;
    }

    public static final int SLEEP_TIP_CATEGORY_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.ProtobufList<String> sleepTipCategory_;
    @java.lang.Override
    public java.util.List<String>
        getSleepTipCategoryList() {
      return sleepTipCategory_;
    }
    @java.lang.Override
    public int getSleepTipCategoryCount() {
      return sleepTipCategory_.size();
    }
    @java.lang.Override
    public String getSleepTipCategory(int index) {
      return sleepTipCategory_.get(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSleepTipCategoryBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          sleepTipCategory_.get(index));
    }
    private void ensureSleepTipCategoryIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = sleepTipCategory_;
      if (!tmp.isModifiable()) {
        sleepTipCategory_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setSleepTipCategory(
        int index, String value) {
      value.getClass();
  ensureSleepTipCategoryIsMutable();
      sleepTipCategory_.set(index, value);
    }
    private void addSleepTipCategory(
        String value) {
      value.getClass();
  ensureSleepTipCategoryIsMutable();
      sleepTipCategory_.add(value);
    }
    private void addAllSleepTipCategory(
        Iterable<String> values) {
      ensureSleepTipCategoryIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sleepTipCategory_);
    }
    private void clearSleepTipCategory() {
      sleepTipCategory_ = emptyProtobufList();
    }
    private void addSleepTipCategoryBytes(
        com.google.protobuf.ByteString value) {
      ensureSleepTipCategoryIsMutable();
      sleepTipCategory_.add(value.toStringUtf8());
    }

    public static final int VITALITY_TIP_CATEGORY_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.ProtobufList<String> vitalityTipCategory_;
    @java.lang.Override
    public java.util.List<String>
        getVitalityTipCategoryList() {
      return vitalityTipCategory_;
    }
    @java.lang.Override
    public int getVitalityTipCategoryCount() {
      return vitalityTipCategory_.size();
    }
    @java.lang.Override
    public String getVitalityTipCategory(int index) {
      return vitalityTipCategory_.get(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVitalityTipCategoryBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          vitalityTipCategory_.get(index));
    }
    private void ensureVitalityTipCategoryIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = vitalityTipCategory_;
      if (!tmp.isModifiable()) {
        vitalityTipCategory_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setVitalityTipCategory(
        int index, String value) {
      value.getClass();
  ensureVitalityTipCategoryIsMutable();
      vitalityTipCategory_.set(index, value);
    }
    private void addVitalityTipCategory(
        String value) {
      value.getClass();
  ensureVitalityTipCategoryIsMutable();
      vitalityTipCategory_.add(value);
    }
    private void addAllVitalityTipCategory(
        Iterable<String> values) {
      ensureVitalityTipCategoryIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, vitalityTipCategory_);
    }
    private void clearVitalityTipCategory() {
      vitalityTipCategory_ = emptyProtobufList();
    }
    private void addVitalityTipCategoryBytes(
        com.google.protobuf.ByteString value) {
      ensureVitalityTipCategoryIsMutable();
      vitalityTipCategory_.add(value.toStringUtf8());
    }

    public static final int EXERCISE_TIP_CATEGORY_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.ProtobufList<String> exerciseTipCategory_;
    @java.lang.Override
    public java.util.List<String>
        getExerciseTipCategoryList() {
      return exerciseTipCategory_;
    }
    @java.lang.Override
    public int getExerciseTipCategoryCount() {
      return exerciseTipCategory_.size();
    }
    @java.lang.Override
    public String getExerciseTipCategory(int index) {
      return exerciseTipCategory_.get(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExerciseTipCategoryBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          exerciseTipCategory_.get(index));
    }
    private void ensureExerciseTipCategoryIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = exerciseTipCategory_;
      if (!tmp.isModifiable()) {
        exerciseTipCategory_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setExerciseTipCategory(
        int index, String value) {
      value.getClass();
  ensureExerciseTipCategoryIsMutable();
      exerciseTipCategory_.set(index, value);
    }
    private void addExerciseTipCategory(
        String value) {
      value.getClass();
  ensureExerciseTipCategoryIsMutable();
      exerciseTipCategory_.add(value);
    }
    private void addAllExerciseTipCategory(
        Iterable<String> values) {
      ensureExerciseTipCategoryIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, exerciseTipCategory_);
    }
    private void clearExerciseTipCategory() {
      exerciseTipCategory_ = emptyProtobufList();
    }
    private void addExerciseTipCategoryBytes(
        com.google.protobuf.ByteString value) {
      ensureExerciseTipCategoryIsMutable();
      exerciseTipCategory_.add(value.toStringUtf8());
    }

    public static PbNightlyRecoveryHistory parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbNightlyRecoveryHistory parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbNightlyRecoveryHistory parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbNightlyRecoveryHistory parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbNightlyRecoveryHistory parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbNightlyRecoveryHistory parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbNightlyRecoveryHistory parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbNightlyRecoveryHistory parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbNightlyRecoveryHistory parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbNightlyRecoveryHistory parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbNightlyRecoveryHistory parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbNightlyRecoveryHistory parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbNightlyRecoveryHistory prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbNightlyRecoveryHistory, Builder> implements
        PbNightlyRecoveryHistoryOrBuilder {
      // Construct using PbNightlyRecoveryHistory.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasLastModified() {
        return instance.hasLastModified();
      }
      @java.lang.Override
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
      public Builder clearLastModified() {  copyOnWrite();
        instance.clearLastModified();
        return this;
      }

      @java.lang.Override
      public java.util.List<Integer>
          getNightlyRecoveryMeanRriValuesList() {
        return java.util.Collections.unmodifiableList(
            instance.getNightlyRecoveryMeanRriValuesList());
      }
      @java.lang.Override
      public int getNightlyRecoveryMeanRriValuesCount() {
        return instance.getNightlyRecoveryMeanRriValuesCount();
      }
      @java.lang.Override
      public int getNightlyRecoveryMeanRriValues(int index) {
        return instance.getNightlyRecoveryMeanRriValues(index);
      }
      public Builder setNightlyRecoveryMeanRriValues(
          int index, int value) {
        copyOnWrite();
        instance.setNightlyRecoveryMeanRriValues(index, value);
        return this;
      }
      public Builder addNightlyRecoveryMeanRriValues(int value) {
        copyOnWrite();
        instance.addNightlyRecoveryMeanRriValues(value);
        return this;
      }
      public Builder addAllNightlyRecoveryMeanRriValues(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllNightlyRecoveryMeanRriValues(values);
        return this;
      }
      public Builder clearNightlyRecoveryMeanRriValues() {
        copyOnWrite();
        instance.clearNightlyRecoveryMeanRriValues();
        return this;
      }

      @java.lang.Override
      public java.util.List<Integer>
          getNightlyRecoveryRmssdValuesList() {
        return java.util.Collections.unmodifiableList(
            instance.getNightlyRecoveryRmssdValuesList());
      }
      @java.lang.Override
      public int getNightlyRecoveryRmssdValuesCount() {
        return instance.getNightlyRecoveryRmssdValuesCount();
      }
      @java.lang.Override
      public int getNightlyRecoveryRmssdValues(int index) {
        return instance.getNightlyRecoveryRmssdValues(index);
      }
      public Builder setNightlyRecoveryRmssdValues(
          int index, int value) {
        copyOnWrite();
        instance.setNightlyRecoveryRmssdValues(index, value);
        return this;
      }
      public Builder addNightlyRecoveryRmssdValues(int value) {
        copyOnWrite();
        instance.addNightlyRecoveryRmssdValues(value);
        return this;
      }
      public Builder addAllNightlyRecoveryRmssdValues(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllNightlyRecoveryRmssdValues(values);
        return this;
      }
      public Builder clearNightlyRecoveryRmssdValues() {
        copyOnWrite();
        instance.clearNightlyRecoveryRmssdValues();
        return this;
      }

      @java.lang.Override
      public java.util.List<Integer>
          getNightlyRecoveryMeanRespintValuesList() {
        return java.util.Collections.unmodifiableList(
            instance.getNightlyRecoveryMeanRespintValuesList());
      }
      @java.lang.Override
      public int getNightlyRecoveryMeanRespintValuesCount() {
        return instance.getNightlyRecoveryMeanRespintValuesCount();
      }
      @java.lang.Override
      public int getNightlyRecoveryMeanRespintValues(int index) {
        return instance.getNightlyRecoveryMeanRespintValues(index);
      }
      public Builder setNightlyRecoveryMeanRespintValues(
          int index, int value) {
        copyOnWrite();
        instance.setNightlyRecoveryMeanRespintValues(index, value);
        return this;
      }
      public Builder addNightlyRecoveryMeanRespintValues(int value) {
        copyOnWrite();
        instance.addNightlyRecoveryMeanRespintValues(value);
        return this;
      }
      public Builder addAllNightlyRecoveryMeanRespintValues(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllNightlyRecoveryMeanRespintValues(values);
        return this;
      }
      public Builder clearNightlyRecoveryMeanRespintValues() {
        copyOnWrite();
        instance.clearNightlyRecoveryMeanRespintValues();
        return this;
      }

      @java.lang.Override
      public boolean hasPreviousMeanBaselineRri() {
        return instance.hasPreviousMeanBaselineRri();
      }
      @java.lang.Override
      public int getPreviousMeanBaselineRri() {
        return instance.getPreviousMeanBaselineRri();
      }
      public Builder setPreviousMeanBaselineRri(int value) {
        copyOnWrite();
        instance.setPreviousMeanBaselineRri(value);
        return this;
      }
      public Builder clearPreviousMeanBaselineRri() {
        copyOnWrite();
        instance.clearPreviousMeanBaselineRri();
        return this;
      }

      @java.lang.Override
      public boolean hasPreviousSdBaselineRri() {
        return instance.hasPreviousSdBaselineRri();
      }
      @java.lang.Override
      public int getPreviousSdBaselineRri() {
        return instance.getPreviousSdBaselineRri();
      }
      public Builder setPreviousSdBaselineRri(int value) {
        copyOnWrite();
        instance.setPreviousSdBaselineRri(value);
        return this;
      }
      public Builder clearPreviousSdBaselineRri() {
        copyOnWrite();
        instance.clearPreviousSdBaselineRri();
        return this;
      }

      @java.lang.Override
      public boolean hasPreviousMeanBaselineRmssd() {
        return instance.hasPreviousMeanBaselineRmssd();
      }
      @java.lang.Override
      public int getPreviousMeanBaselineRmssd() {
        return instance.getPreviousMeanBaselineRmssd();
      }
      public Builder setPreviousMeanBaselineRmssd(int value) {
        copyOnWrite();
        instance.setPreviousMeanBaselineRmssd(value);
        return this;
      }
      public Builder clearPreviousMeanBaselineRmssd() {
        copyOnWrite();
        instance.clearPreviousMeanBaselineRmssd();
        return this;
      }

      @java.lang.Override
      public boolean hasPreviousSdBaselineRmssd() {
        return instance.hasPreviousSdBaselineRmssd();
      }
      @java.lang.Override
      public int getPreviousSdBaselineRmssd() {
        return instance.getPreviousSdBaselineRmssd();
      }
      public Builder setPreviousSdBaselineRmssd(int value) {
        copyOnWrite();
        instance.setPreviousSdBaselineRmssd(value);
        return this;
      }
      public Builder clearPreviousSdBaselineRmssd() {
        copyOnWrite();
        instance.clearPreviousSdBaselineRmssd();
        return this;
      }

      @java.lang.Override
      public boolean hasPreviousMeanBaselineRespint() {
        return instance.hasPreviousMeanBaselineRespint();
      }
      @java.lang.Override
      public int getPreviousMeanBaselineRespint() {
        return instance.getPreviousMeanBaselineRespint();
      }
      public Builder setPreviousMeanBaselineRespint(int value) {
        copyOnWrite();
        instance.setPreviousMeanBaselineRespint(value);
        return this;
      }
      public Builder clearPreviousMeanBaselineRespint() {
        copyOnWrite();
        instance.clearPreviousMeanBaselineRespint();
        return this;
      }

      @java.lang.Override
      public boolean hasPreviousSdBaselineRespint() {
        return instance.hasPreviousSdBaselineRespint();
      }
      @java.lang.Override
      public int getPreviousSdBaselineRespint() {
        return instance.getPreviousSdBaselineRespint();
      }
      public Builder setPreviousSdBaselineRespint(int value) {
        copyOnWrite();
        instance.setPreviousSdBaselineRespint(value);
        return this;
      }
      public Builder clearPreviousSdBaselineRespint() {
        copyOnWrite();
        instance.clearPreviousSdBaselineRespint();
        return this;
      }

      @java.lang.Override
      public java.util.List<String>
          getSleepTipCategoryList() {
        return java.util.Collections.unmodifiableList(
            instance.getSleepTipCategoryList());
      }
      @java.lang.Override
      public int getSleepTipCategoryCount() {
        return instance.getSleepTipCategoryCount();
      }
      @java.lang.Override
      public String getSleepTipCategory(int index) {
        return instance.getSleepTipCategory(index);
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSleepTipCategoryBytes(int index) {
        return instance.getSleepTipCategoryBytes(index);
      }
      public Builder setSleepTipCategory(
          int index, String value) {
        copyOnWrite();
        instance.setSleepTipCategory(index, value);
        return this;
      }
      public Builder addSleepTipCategory(
          String value) {
        copyOnWrite();
        instance.addSleepTipCategory(value);
        return this;
      }
      public Builder addAllSleepTipCategory(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllSleepTipCategory(values);
        return this;
      }
      public Builder clearSleepTipCategory() {
        copyOnWrite();
        instance.clearSleepTipCategory();
        return this;
      }
      public Builder addSleepTipCategoryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addSleepTipCategoryBytes(value);
        return this;
      }

      @java.lang.Override
      public java.util.List<String>
          getVitalityTipCategoryList() {
        return java.util.Collections.unmodifiableList(
            instance.getVitalityTipCategoryList());
      }
      @java.lang.Override
      public int getVitalityTipCategoryCount() {
        return instance.getVitalityTipCategoryCount();
      }
      @java.lang.Override
      public String getVitalityTipCategory(int index) {
        return instance.getVitalityTipCategory(index);
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVitalityTipCategoryBytes(int index) {
        return instance.getVitalityTipCategoryBytes(index);
      }
      public Builder setVitalityTipCategory(
          int index, String value) {
        copyOnWrite();
        instance.setVitalityTipCategory(index, value);
        return this;
      }
      public Builder addVitalityTipCategory(
          String value) {
        copyOnWrite();
        instance.addVitalityTipCategory(value);
        return this;
      }
      public Builder addAllVitalityTipCategory(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllVitalityTipCategory(values);
        return this;
      }
      public Builder clearVitalityTipCategory() {
        copyOnWrite();
        instance.clearVitalityTipCategory();
        return this;
      }
      public Builder addVitalityTipCategoryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addVitalityTipCategoryBytes(value);
        return this;
      }

      @java.lang.Override
      public java.util.List<String>
          getExerciseTipCategoryList() {
        return java.util.Collections.unmodifiableList(
            instance.getExerciseTipCategoryList());
      }
      @java.lang.Override
      public int getExerciseTipCategoryCount() {
        return instance.getExerciseTipCategoryCount();
      }
      @java.lang.Override
      public String getExerciseTipCategory(int index) {
        return instance.getExerciseTipCategory(index);
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExerciseTipCategoryBytes(int index) {
        return instance.getExerciseTipCategoryBytes(index);
      }
      public Builder setExerciseTipCategory(
          int index, String value) {
        copyOnWrite();
        instance.setExerciseTipCategory(index, value);
        return this;
      }
      public Builder addExerciseTipCategory(
          String value) {
        copyOnWrite();
        instance.addExerciseTipCategory(value);
        return this;
      }
      public Builder addAllExerciseTipCategory(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllExerciseTipCategory(values);
        return this;
      }
      public Builder clearExerciseTipCategory() {
        copyOnWrite();
        instance.clearExerciseTipCategory();
        return this;
      }
      public Builder addExerciseTipCategoryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addExerciseTipCategoryBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbNightlyRecoveryHistory();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "lastModified_",
              "nightlyRecoveryMeanRriValues_",
              "nightlyRecoveryRmssdValues_",
              "nightlyRecoveryMeanRespintValues_",
              "previousMeanBaselineRri_",
              "previousSdBaselineRri_",
              "previousMeanBaselineRmssd_",
              "previousSdBaselineRmssd_",
              "previousMeanBaselineRespint_",
              "previousSdBaselineRespint_",
              "sleepTipCategory_",
              "vitalityTipCategory_",
              "exerciseTipCategory_",
            };
            // Field layout descriptor read by the lite runtime; field names are looked up from objects
            String info =
                "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0006\u0001\u0001\u1409\u0000\u0002\u0016" +
                "\u0003\u0016\u0004\u0016\u0005\u1004\u0001\u0006\u1004\u0002\u0007\u1004" +
                "\u0003\b\u1004\u0004\t\u1004\u0005\n\u1004\u0006\u000b\u001a\f\u001a\r\u001a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbNightlyRecoveryHistory> parser = PARSER;
          if (parser == null) {
            synchronized (PbNightlyRecoveryHistory.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbNightlyRecoveryHistory>(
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


    private static final PbNightlyRecoveryHistory DEFAULT_INSTANCE;
    static {
      PbNightlyRecoveryHistory defaultInstance = new PbNightlyRecoveryHistory();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PbNightlyRecoveryHistory.class, defaultInstance);
    }

    public static PbNightlyRecoveryHistory getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbNightlyRecoveryHistory> PARSER;

    public static com.google.protobuf.Parser<PbNightlyRecoveryHistory> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface PbNightlyRecoveryHistoryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasLastModified();
    Types.PbSystemDateTime getLastModified();

    java.util.List<Integer> getNightlyRecoveryMeanRriValuesList();
    int getNightlyRecoveryMeanRriValuesCount();
    int getNightlyRecoveryMeanRriValues(int index);

    java.util.List<Integer> getNightlyRecoveryRmssdValuesList();
    int getNightlyRecoveryRmssdValuesCount();
    int getNightlyRecoveryRmssdValues(int index);

    java.util.List<Integer> getNightlyRecoveryMeanRespintValuesList();
    int getNightlyRecoveryMeanRespintValuesCount();
    int getNightlyRecoveryMeanRespintValues(int index);

    boolean hasPreviousMeanBaselineRri();
    int getPreviousMeanBaselineRri();

    boolean hasPreviousSdBaselineRri();
    int getPreviousSdBaselineRri();

    boolean hasPreviousMeanBaselineRmssd();
    int getPreviousMeanBaselineRmssd();

    boolean hasPreviousSdBaselineRmssd();
    int getPreviousSdBaselineRmssd();

    boolean hasPreviousMeanBaselineRespint();
    int getPreviousMeanBaselineRespint();

    boolean hasPreviousSdBaselineRespint();
    int getPreviousSdBaselineRespint();

    java.util.List<String>
        getSleepTipCategoryList();
    int getSleepTipCategoryCount();
    String getSleepTipCategory(int index);
    com.google.protobuf.ByteString
        getSleepTipCategoryBytes(int index);

    java.util.List<String>
        getVitalityTipCategoryList();
    int getVitalityTipCategoryCount();
    String getVitalityTipCategory(int index);
    com.google.protobuf.ByteString
        getVitalityTipCategoryBytes(int index);

    java.util.List<String>
        getExerciseTipCategoryList();
    int getExerciseTipCategoryCount();
    String getExerciseTipCategory(int index);
    com.google.protobuf.ByteString
        getExerciseTipCategoryBytes(int index);
  }

}

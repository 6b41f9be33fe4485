package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PerceivedLoadHistory {
   private PerceivedLoadHistory() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class PbPerceivedLoadHistory extends GeneratedMessageLite<PerceivedLoadHistory.PbPerceivedLoadHistory, PerceivedLoadHistory.PbPerceivedLoadHistory.Builder> implements PerceivedLoadHistory.PbPerceivedLoadHistoryOrBuilder {
      public static final int LAST_MODIFIED_FIELD_NUMBER = 100;
      private static final PerceivedLoadHistory.PbPerceivedLoadHistory DEFAULT_INSTANCE = new PerceivedLoadHistory.PbPerceivedLoadHistory();
      private static volatile Parser<PerceivedLoadHistory.PbPerceivedLoadHistory> PARSER;
      public static final int PERCEIVED_LOAD_SAMPLE_FIELD_NUMBER = 1;
      public static final int PREVIOUS_LONGTERM_AVERAGE_FIELD_NUMBER = 2;
      private int bitField0_;
      private Types.PbSystemDateTime lastModified_;
      private byte memoizedIsInitialized;
      private Internal.ProtobufList<PerceivedLoadHistory.PbPerceivedLoadHistorySample> perceivedLoadSample_;
      private float previousLongtermAverage_;

      static {
         GeneratedMessageLite.registerDefaultInstance(PerceivedLoadHistory.PbPerceivedLoadHistory.class, DEFAULT_INSTANCE);
      }

      private PbPerceivedLoadHistory() {
         this.memoizedIsInitialized = 2;
         this.perceivedLoadSample_ = GeneratedMessageLite.emptyProtobufList();
      }

      private void addAllPerceivedLoadSample(Iterable<? extends PerceivedLoadHistory.PbPerceivedLoadHistorySample> samples) {
         this.ensurePerceivedLoadSampleIsMutable();
         AbstractMessageLite.addAll(samples, this.perceivedLoadSample_);
      }

      private void addPerceivedLoadSample(int index, PerceivedLoadHistory.PbPerceivedLoadHistorySample sample) {
         sample.getClass();
         this.ensurePerceivedLoadSampleIsMutable();
         this.perceivedLoadSample_.add(index, sample);
      }

      private void addPerceivedLoadSample(PerceivedLoadHistory.PbPerceivedLoadHistorySample sample) {
         sample.getClass();
         this.ensurePerceivedLoadSampleIsMutable();
         this.perceivedLoadSample_.add(sample);
      }

      private void clearLastModified() {
         this.lastModified_ = null;
         this.bitField0_ &= -3;
      }

      private void clearPerceivedLoadSample() {
         this.perceivedLoadSample_ = GeneratedMessageLite.emptyProtobufList();
      }

      private void clearPreviousLongtermAverage() {
         this.bitField0_ &= -2;
         this.previousLongtermAverage_ = 0.0F;
      }

      private void ensurePerceivedLoadSampleIsMutable() {
         Internal.ProtobufList<PerceivedLoadHistory.PbPerceivedLoadHistorySample> samples = this.perceivedLoadSample_;
         if (!samples.isModifiable()) {
            this.perceivedLoadSample_ = GeneratedMessageLite.mutableCopy(samples);
         }

      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void mergeLastModified(Types.PbSystemDateTime lastModified) {
         lastModified.getClass();
         Types.PbSystemDateTime current = this.lastModified_;
         if (current != null && current != Types.PbSystemDateTime.getDefaultInstance()) {
            this.lastModified_ = Types.PbSystemDateTime.newBuilder(this.lastModified_).mergeFrom(lastModified).buildPartial();
         } else {
            this.lastModified_ = lastModified;
         }

         this.bitField0_ |= 2;
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory.Builder newBuilder() {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory.Builder newBuilder(PerceivedLoadHistory.PbPerceivedLoadHistory prototype) {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseDelimitedFrom(InputStream input) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseFrom(CodedInputStream input) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseFrom(InputStream input) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistory parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistory)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static Parser<PerceivedLoadHistory.PbPerceivedLoadHistory> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void removePerceivedLoadSample(int index) {
         this.ensurePerceivedLoadSampleIsMutable();
         this.perceivedLoadSample_.remove(index);
      }

      private void setLastModified(Types.PbSystemDateTime lastModified) {
         lastModified.getClass();
         this.lastModified_ = lastModified;
         this.bitField0_ |= 2;
      }

      private void setPerceivedLoadSample(int index, PerceivedLoadHistory.PbPerceivedLoadHistorySample sample) {
         sample.getClass();
         this.ensurePerceivedLoadSampleIsMutable();
         this.perceivedLoadSample_.set(index, sample);
      }

      private void setPreviousLongtermAverage(float previousLongtermAverage) {
         this.bitField0_ |= 1;
         this.previousLongtermAverage_ = previousLongtermAverage;
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         boolean initialized = true;
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new PerceivedLoadHistory.PbPerceivedLoadHistory();
         case NEW_BUILDER:
            return new PerceivedLoadHistory.PbPerceivedLoadHistory.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "perceivedLoadSample_", PerceivedLoadHistory.PbPerceivedLoadHistorySample.class, "previousLongtermAverage_", "lastModified_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001d\u0003\u0000\u0001\u0002\u0001\u041b\u0002\u1001\u0000d\u1509\u0001", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<PerceivedLoadHistory.PbPerceivedLoadHistory> parser = PARSER;
            if (parser == null) {
               synchronized(PerceivedLoadHistory.PbPerceivedLoadHistory.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return this.memoizedIsInitialized;
         case SET_MEMOIZED_IS_INITIALIZED:
            if (arg0 == null) {
               initialized = false;
            }

            this.memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public Types.PbSystemDateTime getLastModified() {
         Types.PbSystemDateTime lastModified = this.lastModified_;
         if (lastModified == null) {
            lastModified = Types.PbSystemDateTime.getDefaultInstance();
         }

         return lastModified;
      }

      public PerceivedLoadHistory.PbPerceivedLoadHistorySample getPerceivedLoadSample(int index) {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.perceivedLoadSample_.get(index);
      }

      public int getPerceivedLoadSampleCount() {
         return this.perceivedLoadSample_.size();
      }

      public List<PerceivedLoadHistory.PbPerceivedLoadHistorySample> getPerceivedLoadSampleList() {
         return this.perceivedLoadSample_;
      }

      public PerceivedLoadHistory.PbPerceivedLoadHistorySampleOrBuilder getPerceivedLoadSampleOrBuilder(int index) {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySampleOrBuilder)this.perceivedLoadSample_.get(index);
      }

      public List<? extends PerceivedLoadHistory.PbPerceivedLoadHistorySampleOrBuilder> getPerceivedLoadSampleOrBuilderList() {
         return this.perceivedLoadSample_;
      }

      public float getPreviousLongtermAverage() {
         return this.previousLongtermAverage_;
      }

      public boolean hasLastModified() {
         boolean hasValue;
         if ((this.bitField0_ & 2) != 0) {
            hasValue = true;
         } else {
            hasValue = false;
         }

         return hasValue;
      }

      public boolean hasPreviousLongtermAverage() {
         boolean hasValue;
         if ((this.bitField0_ & 1) != 0) {
            hasValue = true;
         } else {
            hasValue = false;
         }

         return hasValue;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<PerceivedLoadHistory.PbPerceivedLoadHistory, PerceivedLoadHistory.PbPerceivedLoadHistory.Builder> implements PerceivedLoadHistory.PbPerceivedLoadHistoryOrBuilder {
         private Builder() {
            super(PerceivedLoadHistory.PbPerceivedLoadHistory.DEFAULT_INSTANCE);
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder addAllPerceivedLoadSample(Iterable<? extends PerceivedLoadHistory.PbPerceivedLoadHistorySample> samples) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).addAllPerceivedLoadSample(samples);
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder addPerceivedLoadSample(int index, PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder builder) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).addPerceivedLoadSample(index, (PerceivedLoadHistory.PbPerceivedLoadHistorySample)builder.build());
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder addPerceivedLoadSample(int index, PerceivedLoadHistory.PbPerceivedLoadHistorySample sample) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).addPerceivedLoadSample(index, sample);
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder addPerceivedLoadSample(PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder builder) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).addPerceivedLoadSample((PerceivedLoadHistory.PbPerceivedLoadHistorySample)builder.build());
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder addPerceivedLoadSample(PerceivedLoadHistory.PbPerceivedLoadHistorySample sample) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).addPerceivedLoadSample(sample);
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder clearLastModified() {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).clearLastModified();
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder clearPerceivedLoadSample() {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).clearPerceivedLoadSample();
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder clearPreviousLongtermAverage() {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).clearPreviousLongtermAverage();
            return this;
         }

         public Types.PbSystemDateTime getLastModified() {
            return ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).getLastModified();
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistorySample getPerceivedLoadSample(int index) {
            return ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).getPerceivedLoadSample(index);
         }

         public int getPerceivedLoadSampleCount() {
            return ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).getPerceivedLoadSampleCount();
         }

         public List<PerceivedLoadHistory.PbPerceivedLoadHistorySample> getPerceivedLoadSampleList() {
            return Collections.unmodifiableList(((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).getPerceivedLoadSampleList());
         }

         public float getPreviousLongtermAverage() {
            return ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).getPreviousLongtermAverage();
         }

         public boolean hasLastModified() {
            return ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).hasLastModified();
         }

         public boolean hasPreviousLongtermAverage() {
            return ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).hasPreviousLongtermAverage();
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder mergeLastModified(Types.PbSystemDateTime lastModified) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).mergeLastModified(lastModified);
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder removePerceivedLoadSample(int index) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).removePerceivedLoadSample(index);
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder setLastModified(Types.PbSystemDateTime.Builder builder) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).setLastModified((Types.PbSystemDateTime)builder.build());
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder setLastModified(Types.PbSystemDateTime lastModified) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).setLastModified(lastModified);
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder setPerceivedLoadSample(int index, PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder builder) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).setPerceivedLoadSample(index, (PerceivedLoadHistory.PbPerceivedLoadHistorySample)builder.build());
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder setPerceivedLoadSample(int index, PerceivedLoadHistory.PbPerceivedLoadHistorySample sample) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).setPerceivedLoadSample(index, sample);
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistory.Builder setPreviousLongtermAverage(float previousLongtermAverage) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistory)this.instance).setPreviousLongtermAverage(previousLongtermAverage);
            return this;
         }
      }
   }

   public interface PbPerceivedLoadHistoryOrBuilder extends MessageLiteOrBuilder {
      Types.PbSystemDateTime getLastModified();

      PerceivedLoadHistory.PbPerceivedLoadHistorySample getPerceivedLoadSample(int index);

      int getPerceivedLoadSampleCount();

      List<PerceivedLoadHistory.PbPerceivedLoadHistorySample> getPerceivedLoadSampleList();

      float getPreviousLongtermAverage();

      boolean hasLastModified();

      boolean hasPreviousLongtermAverage();
   }

   public static final class PbPerceivedLoadHistorySample extends GeneratedMessageLite<PerceivedLoadHistory.PbPerceivedLoadHistorySample, PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder> implements PerceivedLoadHistory.PbPerceivedLoadHistorySampleOrBuilder {
      public static final int CALCULATION_TIME_FIELD_NUMBER = 1;
      private static final PerceivedLoadHistory.PbPerceivedLoadHistorySample DEFAULT_INSTANCE = new PerceivedLoadHistory.PbPerceivedLoadHistorySample();
      private static volatile Parser<PerceivedLoadHistory.PbPerceivedLoadHistorySample> PARSER;
      public static final int PERCEIVED_LOAD_FIELD_NUMBER = 2;
      private int bitField0_;
      private Types.PbLocalDateTime calculationTime_;
      private byte memoizedIsInitialized;
      private Types.PbPerceivedLoad perceivedLoad_;

      static {
         GeneratedMessageLite.registerDefaultInstance(PerceivedLoadHistory.PbPerceivedLoadHistorySample.class, DEFAULT_INSTANCE);
      }

      private PbPerceivedLoadHistorySample() {
         this.memoizedIsInitialized = 2;
      }

      private void clearCalculationTime() {
         this.calculationTime_ = null;
         this.bitField0_ &= -2;
      }

      private void clearPerceivedLoad() {
         this.perceivedLoad_ = null;
         this.bitField0_ &= -3;
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void mergeCalculationTime(Types.PbLocalDateTime calculationTime) {
         calculationTime.getClass();
         Types.PbLocalDateTime current = this.calculationTime_;
         if (current != null && current != Types.PbLocalDateTime.getDefaultInstance()) {
            this.calculationTime_ = Types.PbLocalDateTime.newBuilder(this.calculationTime_).mergeFrom(calculationTime).buildPartial();
         } else {
            this.calculationTime_ = calculationTime;
         }

         this.bitField0_ |= 1;
      }

      private void mergePerceivedLoad(Types.PbPerceivedLoad perceivedLoad) {
         perceivedLoad.getClass();
         Types.PbPerceivedLoad current = this.perceivedLoad_;
         if (current != null && current != Types.PbPerceivedLoad.getDefaultInstance()) {
            this.perceivedLoad_ = Types.PbPerceivedLoad.newBuilder(this.perceivedLoad_).mergeFrom(perceivedLoad).buildPartial();
         } else {
            this.perceivedLoad_ = perceivedLoad;
         }

         this.bitField0_ |= 2;
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder newBuilder() {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder newBuilder(PerceivedLoadHistory.PbPerceivedLoadHistorySample prototype) {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseDelimitedFrom(InputStream input) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseFrom(CodedInputStream input) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseFrom(InputStream input) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PerceivedLoadHistory.PbPerceivedLoadHistorySample parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return (PerceivedLoadHistory.PbPerceivedLoadHistorySample)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static Parser<PerceivedLoadHistory.PbPerceivedLoadHistorySample> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setCalculationTime(Types.PbLocalDateTime calculationTime) {
         calculationTime.getClass();
         this.calculationTime_ = calculationTime;
         this.bitField0_ |= 1;
      }

      private void setPerceivedLoad(Types.PbPerceivedLoad perceivedLoad) {
         perceivedLoad.getClass();
         this.perceivedLoad_ = perceivedLoad;
         this.bitField0_ |= 2;
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         boolean initialized = true;
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new PerceivedLoadHistory.PbPerceivedLoadHistorySample();
         case NEW_BUILDER:
            return new PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "calculationTime_", "perceivedLoad_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000\u0002\u1509\u0001", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<PerceivedLoadHistory.PbPerceivedLoadHistorySample> parser = PARSER;
            if (parser == null) {
               synchronized(PerceivedLoadHistory.PbPerceivedLoadHistorySample.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return this.memoizedIsInitialized;
         case SET_MEMOIZED_IS_INITIALIZED:
            if (arg0 == null) {
               initialized = false;
            }

            this.memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public Types.PbLocalDateTime getCalculationTime() {
         Types.PbLocalDateTime calculationTime = this.calculationTime_;
         if (calculationTime == null) {
            calculationTime = Types.PbLocalDateTime.getDefaultInstance();
         }

         return calculationTime;
      }

      public Types.PbPerceivedLoad getPerceivedLoad() {
         Types.PbPerceivedLoad perceivedLoad = this.perceivedLoad_;
         if (perceivedLoad == null) {
            perceivedLoad = Types.PbPerceivedLoad.getDefaultInstance();
         }

         return perceivedLoad;
      }

      public boolean hasCalculationTime() {
         boolean hasValue;
         if ((this.bitField0_ & 1) != 0) {
            hasValue = true;
         } else {
            hasValue = false;
         }

         return hasValue;
      }

      public boolean hasPerceivedLoad() {
         boolean hasValue;
         if ((this.bitField0_ & 2) != 0) {
            hasValue = true;
         } else {
            hasValue = false;
         }

         return hasValue;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<PerceivedLoadHistory.PbPerceivedLoadHistorySample, PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder> implements PerceivedLoadHistory.PbPerceivedLoadHistorySampleOrBuilder {
         private Builder() {
            super(PerceivedLoadHistory.PbPerceivedLoadHistorySample.DEFAULT_INSTANCE);
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder clearCalculationTime() {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).clearCalculationTime();
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder clearPerceivedLoad() {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).clearPerceivedLoad();
            return this;
         }

         public Types.PbLocalDateTime getCalculationTime() {
            return ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).getCalculationTime();
         }

         public Types.PbPerceivedLoad getPerceivedLoad() {
            return ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).getPerceivedLoad();
         }

         public boolean hasCalculationTime() {
            return ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).hasCalculationTime();
         }

         public boolean hasPerceivedLoad() {
            return ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).hasPerceivedLoad();
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder mergeCalculationTime(Types.PbLocalDateTime calculationTime) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).mergeCalculationTime(calculationTime);
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder mergePerceivedLoad(Types.PbPerceivedLoad perceivedLoad) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).mergePerceivedLoad(perceivedLoad);
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder setCalculationTime(Types.PbLocalDateTime.Builder builder) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).setCalculationTime((Types.PbLocalDateTime)builder.build());
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder setCalculationTime(Types.PbLocalDateTime calculationTime) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).setCalculationTime(calculationTime);
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder setPerceivedLoad(Types.PbPerceivedLoad.Builder builder) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).setPerceivedLoad((Types.PbPerceivedLoad)builder.build());
            return this;
         }

         public PerceivedLoadHistory.PbPerceivedLoadHistorySample.Builder setPerceivedLoad(Types.PbPerceivedLoad perceivedLoad) {
            this.copyOnWrite();
            ((PerceivedLoadHistory.PbPerceivedLoadHistorySample)this.instance).setPerceivedLoad(perceivedLoad);
            return this;
         }
      }
   }

   public interface PbPerceivedLoadHistorySampleOrBuilder extends MessageLiteOrBuilder {
      Types.PbLocalDateTime getCalculationTime();

      Types.PbPerceivedLoad getPerceivedLoad();

      boolean hasCalculationTime();

      boolean hasPerceivedLoad();
   }
}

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
import java.util.Iterator;
import java.util.List;

public final class SportprofileDisplays {
   private SportprofileDisplays() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class PbCapellaDisplaySettings extends GeneratedMessageLite<SportprofileDisplays.PbCapellaDisplaySettings, SportprofileDisplays.PbCapellaDisplaySettings.Builder> implements SportprofileDisplays.PbCapellaDisplaySettingsOrBuilder {
      public static final int TRAINING_DISPLAY_FIELD_NUMBER = 1;
      public static final int LAP_DISPLAY_FIELD_NUMBER = 2;
      private static final SportprofileDisplays.PbCapellaDisplaySettings DEFAULT_INSTANCE = new SportprofileDisplays.PbCapellaDisplaySettings();
      private static volatile Parser<SportprofileDisplays.PbCapellaDisplaySettings> PARSER;
      private Internal.ProtobufList<SportprofileDisplays.PbCapellaTrainingDisplay> trainingDisplay_;
      private Internal.ProtobufList<SportprofileDisplays.PbCapellaTrainingDisplay> lapDisplay_;

      private PbCapellaDisplaySettings() {
         this.trainingDisplay_ = emptyProtobufList();
         this.lapDisplay_ = emptyProtobufList();
      }

      public List<SportprofileDisplays.PbCapellaTrainingDisplay> getTrainingDisplayList() {
         return this.trainingDisplay_;
      }

      public List<? extends SportprofileDisplays.PbCapellaTrainingDisplayOrBuilder> getTrainingDisplayOrBuilderList() {
         return this.trainingDisplay_;
      }

      public int getTrainingDisplayCount() {
         return this.trainingDisplay_.size();
      }

      public SportprofileDisplays.PbCapellaTrainingDisplay getTrainingDisplay(int index) {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)this.trainingDisplay_.get(index);
      }

      public SportprofileDisplays.PbCapellaTrainingDisplayOrBuilder getTrainingDisplayOrBuilder(int index) {
         return (SportprofileDisplays.PbCapellaTrainingDisplayOrBuilder)this.trainingDisplay_.get(index);
      }

      private void ensureTrainingDisplayIsMutable() {
         Internal.ProtobufList<SportprofileDisplays.PbCapellaTrainingDisplay> list = this.trainingDisplay_;
         if(!list.isModifiable()) {
            this.trainingDisplay_ = GeneratedMessageLite.mutableCopy(list);
         }

      }

      private void setTrainingDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay value) {
         value.getClass();
         this.ensureTrainingDisplayIsMutable();
         this.trainingDisplay_.set(index, value);
      }

      private void addTrainingDisplay(SportprofileDisplays.PbCapellaTrainingDisplay value) {
         value.getClass();
         this.ensureTrainingDisplayIsMutable();
         this.trainingDisplay_.add(value);
      }

      private void addTrainingDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay value) {
         value.getClass();
         this.ensureTrainingDisplayIsMutable();
         this.trainingDisplay_.add(index, value);
      }

      private void addAllTrainingDisplay(Iterable<? extends SportprofileDisplays.PbCapellaTrainingDisplay> values) {
         this.ensureTrainingDisplayIsMutable();
         AbstractMessageLite.addAll(values, this.trainingDisplay_);
      }

      private void clearTrainingDisplay() {
         this.trainingDisplay_ = emptyProtobufList();
      }

      private void removeTrainingDisplay(int index) {
         this.ensureTrainingDisplayIsMutable();
         this.trainingDisplay_.remove(index);
      }

      public List<SportprofileDisplays.PbCapellaTrainingDisplay> getLapDisplayList() {
         return this.lapDisplay_;
      }

      public List<? extends SportprofileDisplays.PbCapellaTrainingDisplayOrBuilder> getLapDisplayOrBuilderList() {
         return this.lapDisplay_;
      }

      public int getLapDisplayCount() {
         return this.lapDisplay_.size();
      }

      public SportprofileDisplays.PbCapellaTrainingDisplay getLapDisplay(int index) {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)this.lapDisplay_.get(index);
      }

      public SportprofileDisplays.PbCapellaTrainingDisplayOrBuilder getLapDisplayOrBuilder(int index) {
         return (SportprofileDisplays.PbCapellaTrainingDisplayOrBuilder)this.lapDisplay_.get(index);
      }

      private void ensureLapDisplayIsMutable() {
         Internal.ProtobufList<SportprofileDisplays.PbCapellaTrainingDisplay> list = this.lapDisplay_;
         if(!list.isModifiable()) {
            this.lapDisplay_ = GeneratedMessageLite.mutableCopy(list);
         }

      }

      private void setLapDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay value) {
         value.getClass();
         this.ensureLapDisplayIsMutable();
         this.lapDisplay_.set(index, value);
      }

      private void addLapDisplay(SportprofileDisplays.PbCapellaTrainingDisplay value) {
         value.getClass();
         this.ensureLapDisplayIsMutable();
         this.lapDisplay_.add(value);
      }

      private void addLapDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay value) {
         value.getClass();
         this.ensureLapDisplayIsMutable();
         this.lapDisplay_.add(index, value);
      }

      private void addAllLapDisplay(Iterable<? extends SportprofileDisplays.PbCapellaTrainingDisplay> values) {
         this.ensureLapDisplayIsMutable();
         AbstractMessageLite.addAll(values, this.lapDisplay_);
      }

      private void clearLapDisplay() {
         this.lapDisplay_ = emptyProtobufList();
      }

      private void removeLapDisplay(int index) {
         this.ensureLapDisplayIsMutable();
         this.lapDisplay_.remove(index);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseDelimitedFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseFrom(CodedInputStream input) throws IOException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbCapellaDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings.Builder newBuilder() {
         return (SportprofileDisplays.PbCapellaDisplaySettings.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings.Builder newBuilder(SportprofileDisplays.PbCapellaDisplaySettings prototype) {
         return (SportprofileDisplays.PbCapellaDisplaySettings.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
         switch(method) {
         default:
            throw new UnsupportedOperationException();
         case NEW_MUTABLE_INSTANCE:
            return new SportprofileDisplays.PbCapellaDisplaySettings();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"trainingDisplay_", SportprofileDisplays.PbCapellaTrainingDisplay.class, "lapDisplay_", SportprofileDisplays.PbCapellaTrainingDisplay.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", objects);
         case NEW_BUILDER:
            return new SportprofileDisplays.PbCapellaDisplaySettings.Builder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if(parser == null) {
               synchronized(SportprofileDisplays.PbCapellaDisplaySettings.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         }
      }

      public static SportprofileDisplays.PbCapellaDisplaySettings getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<SportprofileDisplays.PbCapellaDisplaySettings> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(SportprofileDisplays.PbCapellaDisplaySettings.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SportprofileDisplays.PbCapellaDisplaySettings, SportprofileDisplays.PbCapellaDisplaySettings.Builder> implements SportprofileDisplays.PbCapellaDisplaySettingsOrBuilder {
         private Builder() {
            super(SportprofileDisplays.PbCapellaDisplaySettings.DEFAULT_INSTANCE);
         }

         public List<SportprofileDisplays.PbCapellaTrainingDisplay> getTrainingDisplayList() {
            return Collections.unmodifiableList(((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).getTrainingDisplayList());
         }

         public int getTrainingDisplayCount() {
            return ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).getTrainingDisplayCount();
         }

         public SportprofileDisplays.PbCapellaTrainingDisplay getTrainingDisplay(int index) {
            return ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).getTrainingDisplay(index);
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder setTrainingDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).setTrainingDisplay(index, value);
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder setTrainingDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).setTrainingDisplay(index, (SportprofileDisplays.PbCapellaTrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder addTrainingDisplay(SportprofileDisplays.PbCapellaTrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).addTrainingDisplay(value);
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder addTrainingDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).addTrainingDisplay(index, value);
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder addTrainingDisplay(SportprofileDisplays.PbCapellaTrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).addTrainingDisplay((SportprofileDisplays.PbCapellaTrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder addTrainingDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).addTrainingDisplay(index, (SportprofileDisplays.PbCapellaTrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder addAllTrainingDisplay(Iterable<? extends SportprofileDisplays.PbCapellaTrainingDisplay> values) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).addAllTrainingDisplay(values);
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder clearTrainingDisplay() {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).clearTrainingDisplay();
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder removeTrainingDisplay(int index) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).removeTrainingDisplay(index);
            return this;
         }

         public List<SportprofileDisplays.PbCapellaTrainingDisplay> getLapDisplayList() {
            return Collections.unmodifiableList(((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).getLapDisplayList());
         }

         public int getLapDisplayCount() {
            return ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).getLapDisplayCount();
         }

         public SportprofileDisplays.PbCapellaTrainingDisplay getLapDisplay(int index) {
            return ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).getLapDisplay(index);
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder setLapDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).setLapDisplay(index, value);
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder setLapDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).setLapDisplay(index, (SportprofileDisplays.PbCapellaTrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder addLapDisplay(SportprofileDisplays.PbCapellaTrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).addLapDisplay(value);
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder addLapDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).addLapDisplay(index, value);
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder addLapDisplay(SportprofileDisplays.PbCapellaTrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).addLapDisplay((SportprofileDisplays.PbCapellaTrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder addLapDisplay(int index, SportprofileDisplays.PbCapellaTrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).addLapDisplay(index, (SportprofileDisplays.PbCapellaTrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder addAllLapDisplay(Iterable<? extends SportprofileDisplays.PbCapellaTrainingDisplay> values) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).addAllLapDisplay(values);
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder clearLapDisplay() {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).clearLapDisplay();
            return this;
         }

         public SportprofileDisplays.PbCapellaDisplaySettings.Builder removeLapDisplay(int index) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaDisplaySettings)this.instance).removeLapDisplay(index);
            return this;
         }
      }
   }

   public interface PbCapellaDisplaySettingsOrBuilder extends MessageLiteOrBuilder {
      List<SportprofileDisplays.PbCapellaTrainingDisplay> getTrainingDisplayList();

      SportprofileDisplays.PbCapellaTrainingDisplay getTrainingDisplay(int index);

      int getTrainingDisplayCount();

      List<SportprofileDisplays.PbCapellaTrainingDisplay> getLapDisplayList();

      SportprofileDisplays.PbCapellaTrainingDisplay getLapDisplay(int index);

      int getLapDisplayCount();
   }

   public static final class PbCapellaTrainingDisplay extends GeneratedMessageLite<SportprofileDisplays.PbCapellaTrainingDisplay, SportprofileDisplays.PbCapellaTrainingDisplay.Builder> implements SportprofileDisplays.PbCapellaTrainingDisplayOrBuilder {
      public static final int ITEM_FIELD_NUMBER = 1;
      private static final SportprofileDisplays.PbCapellaTrainingDisplay DEFAULT_INSTANCE = new SportprofileDisplays.PbCapellaTrainingDisplay();
      private static final Internal.ListAdapter.Converter<Integer, SportprofileDisplays.PbTrainingDisplayItem> item_converter_ = new Internal.ListAdapter.Converter<Integer, SportprofileDisplays.PbTrainingDisplayItem>() {
         public SportprofileDisplays.PbTrainingDisplayItem convert(Integer from) {
            SportprofileDisplays.PbTrainingDisplayItem result = SportprofileDisplays.PbTrainingDisplayItem.forNumber(from.intValue());
            return result == null?SportprofileDisplays.PbTrainingDisplayItem.TIME_OF_DAY:result;
         }
      };
      private static volatile Parser<SportprofileDisplays.PbCapellaTrainingDisplay> PARSER;
      private Internal.IntList item_;

      private PbCapellaTrainingDisplay() {
         this.item_ = emptyIntList();
      }

      public List<SportprofileDisplays.PbTrainingDisplayItem> getItemList() {
         return new Internal.ListAdapter(this.item_, item_converter_);
      }

      public int getItemCount() {
         return this.item_.size();
      }

      public SportprofileDisplays.PbTrainingDisplayItem getItem(int index) {
         return (SportprofileDisplays.PbTrainingDisplayItem)item_converter_.convert(Integer.valueOf(this.item_.getInt(index)));
      }

      private void ensureItemIsMutable() {
         Internal.IntList list = this.item_;
         if(!list.isModifiable()) {
            this.item_ = GeneratedMessageLite.mutableCopy(list);
         }

      }

      private void setItem(int index, SportprofileDisplays.PbTrainingDisplayItem value) {
         value.getClass();
         this.ensureItemIsMutable();
         this.item_.setInt(index, value.getNumber());
      }

      private void addItem(SportprofileDisplays.PbTrainingDisplayItem value) {
         value.getClass();
         this.ensureItemIsMutable();
         this.item_.addInt(value.getNumber());
      }

      private void addAllItem(Iterable<? extends SportprofileDisplays.PbTrainingDisplayItem> values) {
         this.ensureItemIsMutable();
         Iterator iterator = values.iterator();

         while(iterator.hasNext()) {
            SportprofileDisplays.PbTrainingDisplayItem value = (SportprofileDisplays.PbTrainingDisplayItem)iterator.next();
            this.item_.addInt(value.getNumber());
         }

      }

      private void clearItem() {
         this.item_ = emptyIntList();
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseDelimitedFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseFrom(CodedInputStream input) throws IOException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbCapellaTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay.Builder newBuilder() {
         return (SportprofileDisplays.PbCapellaTrainingDisplay.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay.Builder newBuilder(SportprofileDisplays.PbCapellaTrainingDisplay prototype) {
         return (SportprofileDisplays.PbCapellaTrainingDisplay.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
         switch(method) {
         default:
            throw new UnsupportedOperationException();
         case NEW_MUTABLE_INSTANCE:
            return new SportprofileDisplays.PbCapellaTrainingDisplay();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"item_", SportprofileDisplays.PbTrainingDisplayItem.internalGetVerifier()};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001e", objects);
         case NEW_BUILDER:
            return new SportprofileDisplays.PbCapellaTrainingDisplay.Builder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if(parser == null) {
               synchronized(SportprofileDisplays.PbCapellaTrainingDisplay.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         }
      }

      public static SportprofileDisplays.PbCapellaTrainingDisplay getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<SportprofileDisplays.PbCapellaTrainingDisplay> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(SportprofileDisplays.PbCapellaTrainingDisplay.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SportprofileDisplays.PbCapellaTrainingDisplay, SportprofileDisplays.PbCapellaTrainingDisplay.Builder> implements SportprofileDisplays.PbCapellaTrainingDisplayOrBuilder {
         private Builder() {
            super(SportprofileDisplays.PbCapellaTrainingDisplay.DEFAULT_INSTANCE);
         }

         public List<SportprofileDisplays.PbTrainingDisplayItem> getItemList() {
            return ((SportprofileDisplays.PbCapellaTrainingDisplay)this.instance).getItemList();
         }

         public int getItemCount() {
            return ((SportprofileDisplays.PbCapellaTrainingDisplay)this.instance).getItemCount();
         }

         public SportprofileDisplays.PbTrainingDisplayItem getItem(int index) {
            return ((SportprofileDisplays.PbCapellaTrainingDisplay)this.instance).getItem(index);
         }

         public SportprofileDisplays.PbCapellaTrainingDisplay.Builder setItem(int index, SportprofileDisplays.PbTrainingDisplayItem value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaTrainingDisplay)this.instance).setItem(index, value);
            return this;
         }

         public SportprofileDisplays.PbCapellaTrainingDisplay.Builder addItem(SportprofileDisplays.PbTrainingDisplayItem value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaTrainingDisplay)this.instance).addItem(value);
            return this;
         }

         public SportprofileDisplays.PbCapellaTrainingDisplay.Builder addAllItem(Iterable<? extends SportprofileDisplays.PbTrainingDisplayItem> values) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaTrainingDisplay)this.instance).addAllItem(values);
            return this;
         }

         public SportprofileDisplays.PbCapellaTrainingDisplay.Builder clearItem() {
            this.copyOnWrite();
            ((SportprofileDisplays.PbCapellaTrainingDisplay)this.instance).clearItem();
            return this;
         }
      }
   }

   public interface PbCapellaTrainingDisplayOrBuilder extends MessageLiteOrBuilder {
      List<SportprofileDisplays.PbTrainingDisplayItem> getItemList();

      int getItemCount();

      SportprofileDisplays.PbTrainingDisplayItem getItem(int index);
   }

   public static final class PbAlcorDisplaySettings extends GeneratedMessageLite<SportprofileDisplays.PbAlcorDisplaySettings, SportprofileDisplays.PbAlcorDisplaySettings.Builder> implements SportprofileDisplays.PbAlcorDisplaySettingsOrBuilder {
      public static final int DISPLAY_FIELD_NUMBER = 1;
      public static final int LAST_SHOWN_DISPLAY_FIELD_NUMBER = 2;
      public static final int ADDED_DEFAULT_DISPLAYS_FIELD_NUMBER = 3;
      private static final SportprofileDisplays.PbAlcorDisplaySettings DEFAULT_INSTANCE = new SportprofileDisplays.PbAlcorDisplaySettings();
      private static volatile Parser<SportprofileDisplays.PbAlcorDisplaySettings> PARSER;
      private int bitField0_;
      private Internal.ProtobufList<SportprofileDisplays.PbAlcorTrainingDisplay> display_;
      private int lastShownDisplay_;
      private int addedDefaultDisplays_;

      private PbAlcorDisplaySettings() {
         this.display_ = emptyProtobufList();
      }

      public List<SportprofileDisplays.PbAlcorTrainingDisplay> getDisplayList() {
         return this.display_;
      }

      public List<? extends SportprofileDisplays.PbAlcorTrainingDisplayOrBuilder> getDisplayOrBuilderList() {
         return this.display_;
      }

      public int getDisplayCount() {
         return this.display_.size();
      }

      public SportprofileDisplays.PbAlcorTrainingDisplay getDisplay(int index) {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)this.display_.get(index);
      }

      public SportprofileDisplays.PbAlcorTrainingDisplayOrBuilder getDisplayOrBuilder(int index) {
         return (SportprofileDisplays.PbAlcorTrainingDisplayOrBuilder)this.display_.get(index);
      }

      private void ensureDisplayIsMutable() {
         Internal.ProtobufList<SportprofileDisplays.PbAlcorTrainingDisplay> list = this.display_;
         if(!list.isModifiable()) {
            this.display_ = GeneratedMessageLite.mutableCopy(list);
         }

      }

      private void setDisplay(int index, SportprofileDisplays.PbAlcorTrainingDisplay value) {
         value.getClass();
         this.ensureDisplayIsMutable();
         this.display_.set(index, value);
      }

      private void addDisplay(SportprofileDisplays.PbAlcorTrainingDisplay value) {
         value.getClass();
         this.ensureDisplayIsMutable();
         this.display_.add(value);
      }

      private void addDisplay(int index, SportprofileDisplays.PbAlcorTrainingDisplay value) {
         value.getClass();
         this.ensureDisplayIsMutable();
         this.display_.add(index, value);
      }

      private void addAllDisplay(Iterable<? extends SportprofileDisplays.PbAlcorTrainingDisplay> values) {
         this.ensureDisplayIsMutable();
         AbstractMessageLite.addAll(values, this.display_);
      }

      private void clearDisplay() {
         this.display_ = emptyProtobufList();
      }

      private void removeDisplay(int index) {
         this.ensureDisplayIsMutable();
         this.display_.remove(index);
      }

      public boolean hasLastShownDisplay() {
         return (this.bitField0_ & 1) != 0;
      }

      public int getLastShownDisplay() {
         return this.lastShownDisplay_;
      }

      private void setLastShownDisplay(int value) {
         this.bitField0_ |= 1;
         this.lastShownDisplay_ = value;
      }

      private void clearLastShownDisplay() {
         this.bitField0_ &= -2;
         this.lastShownDisplay_ = 0;
      }

      public boolean hasAddedDefaultDisplays() {
         return (this.bitField0_ & 2) != 0;
      }

      public int getAddedDefaultDisplays() {
         return this.addedDefaultDisplays_;
      }

      private void setAddedDefaultDisplays(int value) {
         this.bitField0_ |= 2;
         this.addedDefaultDisplays_ = value;
      }

      private void clearAddedDefaultDisplays() {
         this.bitField0_ &= -3;
         this.addedDefaultDisplays_ = 0;
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseDelimitedFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseFrom(CodedInputStream input) throws IOException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbAlcorDisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings.Builder newBuilder() {
         return (SportprofileDisplays.PbAlcorDisplaySettings.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings.Builder newBuilder(SportprofileDisplays.PbAlcorDisplaySettings prototype) {
         return (SportprofileDisplays.PbAlcorDisplaySettings.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
         switch(method) {
         default:
            throw new UnsupportedOperationException();
         case NEW_MUTABLE_INSTANCE:
            return new SportprofileDisplays.PbAlcorDisplaySettings();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "display_", SportprofileDisplays.PbAlcorTrainingDisplay.class, "lastShownDisplay_", "addedDefaultDisplays_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u100b\u0000\u0003\u100b\u0001", objects);
         case NEW_BUILDER:
            return new SportprofileDisplays.PbAlcorDisplaySettings.Builder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if(parser == null) {
               synchronized(SportprofileDisplays.PbAlcorDisplaySettings.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         }
      }

      public static SportprofileDisplays.PbAlcorDisplaySettings getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<SportprofileDisplays.PbAlcorDisplaySettings> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(SportprofileDisplays.PbAlcorDisplaySettings.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SportprofileDisplays.PbAlcorDisplaySettings, SportprofileDisplays.PbAlcorDisplaySettings.Builder> implements SportprofileDisplays.PbAlcorDisplaySettingsOrBuilder {
         private Builder() {
            super(SportprofileDisplays.PbAlcorDisplaySettings.DEFAULT_INSTANCE);
         }

         public List<SportprofileDisplays.PbAlcorTrainingDisplay> getDisplayList() {
            return Collections.unmodifiableList(((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).getDisplayList());
         }

         public int getDisplayCount() {
            return ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).getDisplayCount();
         }

         public SportprofileDisplays.PbAlcorTrainingDisplay getDisplay(int index) {
            return ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).getDisplay(index);
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder setDisplay(int index, SportprofileDisplays.PbAlcorTrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).setDisplay(index, value);
            return this;
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder setDisplay(int index, SportprofileDisplays.PbAlcorTrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).setDisplay(index, (SportprofileDisplays.PbAlcorTrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder addDisplay(SportprofileDisplays.PbAlcorTrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).addDisplay(value);
            return this;
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder addDisplay(int index, SportprofileDisplays.PbAlcorTrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).addDisplay(index, value);
            return this;
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder addDisplay(SportprofileDisplays.PbAlcorTrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).addDisplay((SportprofileDisplays.PbAlcorTrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder addDisplay(int index, SportprofileDisplays.PbAlcorTrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).addDisplay(index, (SportprofileDisplays.PbAlcorTrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder addAllDisplay(Iterable<? extends SportprofileDisplays.PbAlcorTrainingDisplay> values) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).addAllDisplay(values);
            return this;
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder clearDisplay() {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).clearDisplay();
            return this;
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder removeDisplay(int index) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).removeDisplay(index);
            return this;
         }

         public boolean hasLastShownDisplay() {
            return ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).hasLastShownDisplay();
         }

         public int getLastShownDisplay() {
            return ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).getLastShownDisplay();
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder setLastShownDisplay(int value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).setLastShownDisplay(value);
            return this;
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder clearLastShownDisplay() {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).clearLastShownDisplay();
            return this;
         }

         public boolean hasAddedDefaultDisplays() {
            return ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).hasAddedDefaultDisplays();
         }

         public int getAddedDefaultDisplays() {
            return ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).getAddedDefaultDisplays();
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder setAddedDefaultDisplays(int value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).setAddedDefaultDisplays(value);
            return this;
         }

         public SportprofileDisplays.PbAlcorDisplaySettings.Builder clearAddedDefaultDisplays() {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorDisplaySettings)this.instance).clearAddedDefaultDisplays();
            return this;
         }
      }
   }

   public interface PbAlcorDisplaySettingsOrBuilder extends MessageLiteOrBuilder {
      List<SportprofileDisplays.PbAlcorTrainingDisplay> getDisplayList();

      SportprofileDisplays.PbAlcorTrainingDisplay getDisplay(int index);

      int getDisplayCount();

      boolean hasLastShownDisplay();

      int getLastShownDisplay();

      boolean hasAddedDefaultDisplays();

      int getAddedDefaultDisplays();
   }

   public static final class PbAlcorTrainingDisplay extends GeneratedMessageLite<SportprofileDisplays.PbAlcorTrainingDisplay, SportprofileDisplays.PbAlcorTrainingDisplay.Builder> implements SportprofileDisplays.PbAlcorTrainingDisplayOrBuilder {
      public static final int ITEM_FIELD_NUMBER = 1;
      private static final SportprofileDisplays.PbAlcorTrainingDisplay DEFAULT_INSTANCE = new SportprofileDisplays.PbAlcorTrainingDisplay();
      private static final Internal.ListAdapter.Converter<Integer, SportprofileDisplays.PbTrainingDisplayItem> item_converter_ = new Internal.ListAdapter.Converter<Integer, SportprofileDisplays.PbTrainingDisplayItem>() {
         public SportprofileDisplays.PbTrainingDisplayItem convert(Integer from) {
            SportprofileDisplays.PbTrainingDisplayItem result = SportprofileDisplays.PbTrainingDisplayItem.forNumber(from.intValue());
            return result == null?SportprofileDisplays.PbTrainingDisplayItem.TIME_OF_DAY:result;
         }
      };
      private static volatile Parser<SportprofileDisplays.PbAlcorTrainingDisplay> PARSER;
      private Internal.IntList item_;

      private PbAlcorTrainingDisplay() {
         this.item_ = emptyIntList();
      }

      public List<SportprofileDisplays.PbTrainingDisplayItem> getItemList() {
         return new Internal.ListAdapter(this.item_, item_converter_);
      }

      public int getItemCount() {
         return this.item_.size();
      }

      public SportprofileDisplays.PbTrainingDisplayItem getItem(int index) {
         return (SportprofileDisplays.PbTrainingDisplayItem)item_converter_.convert(Integer.valueOf(this.item_.getInt(index)));
      }

      private void ensureItemIsMutable() {
         Internal.IntList list = this.item_;
         if(!list.isModifiable()) {
            this.item_ = GeneratedMessageLite.mutableCopy(list);
         }

      }

      private void setItem(int index, SportprofileDisplays.PbTrainingDisplayItem value) {
         value.getClass();
         this.ensureItemIsMutable();
         this.item_.setInt(index, value.getNumber());
      }

      private void addItem(SportprofileDisplays.PbTrainingDisplayItem value) {
         value.getClass();
         this.ensureItemIsMutable();
         this.item_.addInt(value.getNumber());
      }

      private void addAllItem(Iterable<? extends SportprofileDisplays.PbTrainingDisplayItem> values) {
         this.ensureItemIsMutable();
         Iterator iterator = values.iterator();

         while(iterator.hasNext()) {
            SportprofileDisplays.PbTrainingDisplayItem value = (SportprofileDisplays.PbTrainingDisplayItem)iterator.next();
            this.item_.addInt(value.getNumber());
         }

      }

      private void clearItem() {
         this.item_ = emptyIntList();
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseDelimitedFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseFrom(CodedInputStream input) throws IOException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbAlcorTrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay.Builder newBuilder() {
         return (SportprofileDisplays.PbAlcorTrainingDisplay.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay.Builder newBuilder(SportprofileDisplays.PbAlcorTrainingDisplay prototype) {
         return (SportprofileDisplays.PbAlcorTrainingDisplay.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
         switch(method) {
         default:
            throw new UnsupportedOperationException();
         case NEW_MUTABLE_INSTANCE:
            return new SportprofileDisplays.PbAlcorTrainingDisplay();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"item_", SportprofileDisplays.PbTrainingDisplayItem.internalGetVerifier()};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001e", objects);
         case NEW_BUILDER:
            return new SportprofileDisplays.PbAlcorTrainingDisplay.Builder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if(parser == null) {
               synchronized(SportprofileDisplays.PbAlcorTrainingDisplay.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         }
      }

      public static SportprofileDisplays.PbAlcorTrainingDisplay getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<SportprofileDisplays.PbAlcorTrainingDisplay> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(SportprofileDisplays.PbAlcorTrainingDisplay.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SportprofileDisplays.PbAlcorTrainingDisplay, SportprofileDisplays.PbAlcorTrainingDisplay.Builder> implements SportprofileDisplays.PbAlcorTrainingDisplayOrBuilder {
         private Builder() {
            super(SportprofileDisplays.PbAlcorTrainingDisplay.DEFAULT_INSTANCE);
         }

         public List<SportprofileDisplays.PbTrainingDisplayItem> getItemList() {
            return ((SportprofileDisplays.PbAlcorTrainingDisplay)this.instance).getItemList();
         }

         public int getItemCount() {
            return ((SportprofileDisplays.PbAlcorTrainingDisplay)this.instance).getItemCount();
         }

         public SportprofileDisplays.PbTrainingDisplayItem getItem(int index) {
            return ((SportprofileDisplays.PbAlcorTrainingDisplay)this.instance).getItem(index);
         }

         public SportprofileDisplays.PbAlcorTrainingDisplay.Builder setItem(int index, SportprofileDisplays.PbTrainingDisplayItem value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorTrainingDisplay)this.instance).setItem(index, value);
            return this;
         }

         public SportprofileDisplays.PbAlcorTrainingDisplay.Builder addItem(SportprofileDisplays.PbTrainingDisplayItem value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorTrainingDisplay)this.instance).addItem(value);
            return this;
         }

         public SportprofileDisplays.PbAlcorTrainingDisplay.Builder addAllItem(Iterable<? extends SportprofileDisplays.PbTrainingDisplayItem> values) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorTrainingDisplay)this.instance).addAllItem(values);
            return this;
         }

         public SportprofileDisplays.PbAlcorTrainingDisplay.Builder clearItem() {
            this.copyOnWrite();
            ((SportprofileDisplays.PbAlcorTrainingDisplay)this.instance).clearItem();
            return this;
         }
      }
   }

   public interface PbAlcorTrainingDisplayOrBuilder extends MessageLiteOrBuilder {
      List<SportprofileDisplays.PbTrainingDisplayItem> getItemList();

      int getItemCount();

      SportprofileDisplays.PbTrainingDisplayItem getItem(int index);
   }

   public static final class PbSirius2DisplaySettings extends GeneratedMessageLite<SportprofileDisplays.PbSirius2DisplaySettings, SportprofileDisplays.PbSirius2DisplaySettings.Builder> implements SportprofileDisplays.PbSirius2DisplaySettingsOrBuilder {
      public static final int DISPLAY_FIELD_NUMBER = 1;
      public static final int LAST_SHOWN_DISPLAY_FIELD_NUMBER = 2;
      public static final int ADDED_DEFAULT_DISPLAYS_FIELD_NUMBER = 3;
      private static final SportprofileDisplays.PbSirius2DisplaySettings DEFAULT_INSTANCE = new SportprofileDisplays.PbSirius2DisplaySettings();
      private static volatile Parser<SportprofileDisplays.PbSirius2DisplaySettings> PARSER;
      private int bitField0_;
      private Internal.ProtobufList<SportprofileDisplays.PbSirius2TrainingDisplay> display_;
      private int lastShownDisplay_;
      private int addedDefaultDisplays_;

      private PbSirius2DisplaySettings() {
         this.display_ = emptyProtobufList();
      }

      public List<SportprofileDisplays.PbSirius2TrainingDisplay> getDisplayList() {
         return this.display_;
      }

      public List<? extends SportprofileDisplays.PbSirius2TrainingDisplayOrBuilder> getDisplayOrBuilderList() {
         return this.display_;
      }

      public int getDisplayCount() {
         return this.display_.size();
      }

      public SportprofileDisplays.PbSirius2TrainingDisplay getDisplay(int index) {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)this.display_.get(index);
      }

      public SportprofileDisplays.PbSirius2TrainingDisplayOrBuilder getDisplayOrBuilder(int index) {
         return (SportprofileDisplays.PbSirius2TrainingDisplayOrBuilder)this.display_.get(index);
      }

      private void ensureDisplayIsMutable() {
         Internal.ProtobufList<SportprofileDisplays.PbSirius2TrainingDisplay> list = this.display_;
         if(!list.isModifiable()) {
            this.display_ = GeneratedMessageLite.mutableCopy(list);
         }

      }

      private void setDisplay(int index, SportprofileDisplays.PbSirius2TrainingDisplay value) {
         value.getClass();
         this.ensureDisplayIsMutable();
         this.display_.set(index, value);
      }

      private void addDisplay(SportprofileDisplays.PbSirius2TrainingDisplay value) {
         value.getClass();
         this.ensureDisplayIsMutable();
         this.display_.add(value);
      }

      private void addDisplay(int index, SportprofileDisplays.PbSirius2TrainingDisplay value) {
         value.getClass();
         this.ensureDisplayIsMutable();
         this.display_.add(index, value);
      }

      private void addAllDisplay(Iterable<? extends SportprofileDisplays.PbSirius2TrainingDisplay> values) {
         this.ensureDisplayIsMutable();
         AbstractMessageLite.addAll(values, this.display_);
      }

      private void clearDisplay() {
         this.display_ = emptyProtobufList();
      }

      private void removeDisplay(int index) {
         this.ensureDisplayIsMutable();
         this.display_.remove(index);
      }

      public boolean hasLastShownDisplay() {
         return (this.bitField0_ & 1) != 0;
      }

      public int getLastShownDisplay() {
         return this.lastShownDisplay_;
      }

      private void setLastShownDisplay(int value) {
         this.bitField0_ |= 1;
         this.lastShownDisplay_ = value;
      }

      private void clearLastShownDisplay() {
         this.bitField0_ &= -2;
         this.lastShownDisplay_ = 0;
      }

      public boolean hasAddedDefaultDisplays() {
         return (this.bitField0_ & 2) != 0;
      }

      public int getAddedDefaultDisplays() {
         return this.addedDefaultDisplays_;
      }

      private void setAddedDefaultDisplays(int value) {
         this.bitField0_ |= 2;
         this.addedDefaultDisplays_ = value;
      }

      private void clearAddedDefaultDisplays() {
         this.bitField0_ &= -3;
         this.addedDefaultDisplays_ = 0;
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseDelimitedFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseFrom(CodedInputStream input) throws IOException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbSirius2DisplaySettings)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings.Builder newBuilder() {
         return (SportprofileDisplays.PbSirius2DisplaySettings.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings.Builder newBuilder(SportprofileDisplays.PbSirius2DisplaySettings prototype) {
         return (SportprofileDisplays.PbSirius2DisplaySettings.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
         switch(method) {
         default:
            throw new UnsupportedOperationException();
         case NEW_MUTABLE_INSTANCE:
            return new SportprofileDisplays.PbSirius2DisplaySettings();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "display_", SportprofileDisplays.PbSirius2TrainingDisplay.class, "lastShownDisplay_", "addedDefaultDisplays_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u100b\u0000\u0003\u100b\u0001", objects);
         case NEW_BUILDER:
            return new SportprofileDisplays.PbSirius2DisplaySettings.Builder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if(parser == null) {
               synchronized(SportprofileDisplays.PbSirius2DisplaySettings.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         }
      }

      public static SportprofileDisplays.PbSirius2DisplaySettings getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<SportprofileDisplays.PbSirius2DisplaySettings> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(SportprofileDisplays.PbSirius2DisplaySettings.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SportprofileDisplays.PbSirius2DisplaySettings, SportprofileDisplays.PbSirius2DisplaySettings.Builder> implements SportprofileDisplays.PbSirius2DisplaySettingsOrBuilder {
         private Builder() {
            super(SportprofileDisplays.PbSirius2DisplaySettings.DEFAULT_INSTANCE);
         }

         public List<SportprofileDisplays.PbSirius2TrainingDisplay> getDisplayList() {
            return Collections.unmodifiableList(((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).getDisplayList());
         }

         public int getDisplayCount() {
            return ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).getDisplayCount();
         }

         public SportprofileDisplays.PbSirius2TrainingDisplay getDisplay(int index) {
            return ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).getDisplay(index);
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder setDisplay(int index, SportprofileDisplays.PbSirius2TrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).setDisplay(index, value);
            return this;
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder setDisplay(int index, SportprofileDisplays.PbSirius2TrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).setDisplay(index, (SportprofileDisplays.PbSirius2TrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder addDisplay(SportprofileDisplays.PbSirius2TrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).addDisplay(value);
            return this;
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder addDisplay(int index, SportprofileDisplays.PbSirius2TrainingDisplay value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).addDisplay(index, value);
            return this;
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder addDisplay(SportprofileDisplays.PbSirius2TrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).addDisplay((SportprofileDisplays.PbSirius2TrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder addDisplay(int index, SportprofileDisplays.PbSirius2TrainingDisplay.Builder builderForValue) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).addDisplay(index, (SportprofileDisplays.PbSirius2TrainingDisplay)builderForValue.build());
            return this;
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder addAllDisplay(Iterable<? extends SportprofileDisplays.PbSirius2TrainingDisplay> values) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).addAllDisplay(values);
            return this;
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder clearDisplay() {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).clearDisplay();
            return this;
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder removeDisplay(int index) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).removeDisplay(index);
            return this;
         }

         public boolean hasLastShownDisplay() {
            return ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).hasLastShownDisplay();
         }

         public int getLastShownDisplay() {
            return ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).getLastShownDisplay();
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder setLastShownDisplay(int value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).setLastShownDisplay(value);
            return this;
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder clearLastShownDisplay() {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).clearLastShownDisplay();
            return this;
         }

         public boolean hasAddedDefaultDisplays() {
            return ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).hasAddedDefaultDisplays();
         }

         public int getAddedDefaultDisplays() {
            return ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).getAddedDefaultDisplays();
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder setAddedDefaultDisplays(int value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).setAddedDefaultDisplays(value);
            return this;
         }

         public SportprofileDisplays.PbSirius2DisplaySettings.Builder clearAddedDefaultDisplays() {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2DisplaySettings)this.instance).clearAddedDefaultDisplays();
            return this;
         }
      }
   }

   public interface PbSirius2DisplaySettingsOrBuilder extends MessageLiteOrBuilder {
      List<SportprofileDisplays.PbSirius2TrainingDisplay> getDisplayList();

      SportprofileDisplays.PbSirius2TrainingDisplay getDisplay(int index);

      int getDisplayCount();

      boolean hasLastShownDisplay();

      int getLastShownDisplay();

      boolean hasAddedDefaultDisplays();

      int getAddedDefaultDisplays();
   }

   public static final class PbSirius2TrainingDisplay extends GeneratedMessageLite<SportprofileDisplays.PbSirius2TrainingDisplay, SportprofileDisplays.PbSirius2TrainingDisplay.Builder> implements SportprofileDisplays.PbSirius2TrainingDisplayOrBuilder {
      public static final int ITEM_FIELD_NUMBER = 1;
      private static final SportprofileDisplays.PbSirius2TrainingDisplay DEFAULT_INSTANCE = new SportprofileDisplays.PbSirius2TrainingDisplay();
      private static final Internal.ListAdapter.Converter<Integer, SportprofileDisplays.PbTrainingDisplayItem> item_converter_ = new Internal.ListAdapter.Converter<Integer, SportprofileDisplays.PbTrainingDisplayItem>() {
         public SportprofileDisplays.PbTrainingDisplayItem convert(Integer from) {
            SportprofileDisplays.PbTrainingDisplayItem result = SportprofileDisplays.PbTrainingDisplayItem.forNumber(from.intValue());
            return result == null?SportprofileDisplays.PbTrainingDisplayItem.TIME_OF_DAY:result;
         }
      };
      private static volatile Parser<SportprofileDisplays.PbSirius2TrainingDisplay> PARSER;
      private Internal.IntList item_;

      private PbSirius2TrainingDisplay() {
         this.item_ = emptyIntList();
      }

      public List<SportprofileDisplays.PbTrainingDisplayItem> getItemList() {
         return new Internal.ListAdapter(this.item_, item_converter_);
      }

      public int getItemCount() {
         return this.item_.size();
      }

      public SportprofileDisplays.PbTrainingDisplayItem getItem(int index) {
         return (SportprofileDisplays.PbTrainingDisplayItem)item_converter_.convert(Integer.valueOf(this.item_.getInt(index)));
      }

      private void ensureItemIsMutable() {
         Internal.IntList list = this.item_;
         if(!list.isModifiable()) {
            this.item_ = GeneratedMessageLite.mutableCopy(list);
         }

      }

      private void setItem(int index, SportprofileDisplays.PbTrainingDisplayItem value) {
         value.getClass();
         this.ensureItemIsMutable();
         this.item_.setInt(index, value.getNumber());
      }

      private void addItem(SportprofileDisplays.PbTrainingDisplayItem value) {
         value.getClass();
         this.ensureItemIsMutable();
         this.item_.addInt(value.getNumber());
      }

      private void addAllItem(Iterable<? extends SportprofileDisplays.PbTrainingDisplayItem> values) {
         this.ensureItemIsMutable();
         Iterator iterator = values.iterator();

         while(iterator.hasNext()) {
            SportprofileDisplays.PbTrainingDisplayItem value = (SportprofileDisplays.PbTrainingDisplayItem)iterator.next();
            this.item_.addInt(value.getNumber());
         }

      }

      private void clearItem() {
         this.item_ = emptyIntList();
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseDelimitedFrom(InputStream input) throws IOException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseFrom(CodedInputStream input) throws IOException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SportprofileDisplays.PbSirius2TrainingDisplay)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay.Builder newBuilder() {
         return (SportprofileDisplays.PbSirius2TrainingDisplay.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay.Builder newBuilder(SportprofileDisplays.PbSirius2TrainingDisplay prototype) {
         return (SportprofileDisplays.PbSirius2TrainingDisplay.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
         switch(method) {
         default:
            throw new UnsupportedOperationException();
         case NEW_MUTABLE_INSTANCE:
            return new SportprofileDisplays.PbSirius2TrainingDisplay();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"item_", SportprofileDisplays.PbTrainingDisplayItem.internalGetVerifier()};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001e", objects);
         case NEW_BUILDER:
            return new SportprofileDisplays.PbSirius2TrainingDisplay.Builder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if(parser == null) {
               synchronized(SportprofileDisplays.PbSirius2TrainingDisplay.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return Byte.valueOf((byte)1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         }
      }

      public static SportprofileDisplays.PbSirius2TrainingDisplay getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<SportprofileDisplays.PbSirius2TrainingDisplay> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(SportprofileDisplays.PbSirius2TrainingDisplay.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SportprofileDisplays.PbSirius2TrainingDisplay, SportprofileDisplays.PbSirius2TrainingDisplay.Builder> implements SportprofileDisplays.PbSirius2TrainingDisplayOrBuilder {
         private Builder() {
            super(SportprofileDisplays.PbSirius2TrainingDisplay.DEFAULT_INSTANCE);
         }

         public List<SportprofileDisplays.PbTrainingDisplayItem> getItemList() {
            return ((SportprofileDisplays.PbSirius2TrainingDisplay)this.instance).getItemList();
         }

         public int getItemCount() {
            return ((SportprofileDisplays.PbSirius2TrainingDisplay)this.instance).getItemCount();
         }

         public SportprofileDisplays.PbTrainingDisplayItem getItem(int index) {
            return ((SportprofileDisplays.PbSirius2TrainingDisplay)this.instance).getItem(index);
         }

         public SportprofileDisplays.PbSirius2TrainingDisplay.Builder setItem(int index, SportprofileDisplays.PbTrainingDisplayItem value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2TrainingDisplay)this.instance).setItem(index, value);
            return this;
         }

         public SportprofileDisplays.PbSirius2TrainingDisplay.Builder addItem(SportprofileDisplays.PbTrainingDisplayItem value) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2TrainingDisplay)this.instance).addItem(value);
            return this;
         }

         public SportprofileDisplays.PbSirius2TrainingDisplay.Builder addAllItem(Iterable<? extends SportprofileDisplays.PbTrainingDisplayItem> values) {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2TrainingDisplay)this.instance).addAllItem(values);
            return this;
         }

         public SportprofileDisplays.PbSirius2TrainingDisplay.Builder clearItem() {
            this.copyOnWrite();
            ((SportprofileDisplays.PbSirius2TrainingDisplay)this.instance).clearItem();
            return this;
         }
      }
   }

   public interface PbSirius2TrainingDisplayOrBuilder extends MessageLiteOrBuilder {
      List<SportprofileDisplays.PbTrainingDisplayItem> getItemList();

      int getItemCount();

      SportprofileDisplays.PbTrainingDisplayItem getItem(int index);
   }

   public static enum PbTrainingDisplayItem implements Internal.EnumLite {
      TIME_OF_DAY(2),
      STOPWATCH(3),
      CURRENT_LAP_TIME(6),
      LAST_LAP_TIME(7),
      LAST_AUTOMATIC_LAP_TIME(8),
      ALTITUDE(10),
      ASCENT(11),
      DESCENT(12),
      INCLINOMETER(13),
      TEMPERATURE(15),
      CURRENT_LAP_ASCENT(16),
      CURRENT_LAP_DESCENT(17),
      CURRENT_LAP_VAM(18),
      SINGLE_ASCENT(93),
      SINGLE_DESCENT(94),
      CURRENT_HEART_RATE(20),
      AVERAGE_HEART_RATE(21),
      MAXIMUM_HEART_RATE(22),
      CURRENT_LAP_AVERAGE_HEART_RATE(24),
      CURRENT_LAP_MAX_HEART_RATE(25),
      PREVIOUS_LAP_AVERAGE_HEART_RATE(26),
      PREVIOUS_LAP_MAX_HEART_RATE(28),
      CALORIES(27),
      ZONE_POINTER(32),
      TIME_IN_ZONE(33),
      RR_VARIATION(35),
      DISTANCE(37),
      CURRENT_LAP_DISTANCE(38),
      PREVIOUS_LAP_DISTANCE(39),
      SPEED_OR_PACE(41),
      SPEED_OR_PACE_AVERAGE(42),
      SPEED_OR_PACE_MAXIMUM(43),
      CURRENT_LAP_SPEED_OR_PACE(44),
      SPEED_ZONE_POINTER(45),
      TIME_IN_SPEED_ZONE(46),
      CURRENT_LAP_MAX_PACE_OR_SPEED(47),
      PREVIOUS_LAP_MAX_PACE_OR_SPEED(48),
      PREVIOUS_LAP_SPEED_OR_PACE(220),
      VERTICAL_SPEED_MOVING_AVERAGE(221),
      CADENCE(49),
      AVERAGE_CADENCE(50),
      MAXIMUM_CADENCE(240),
      CURRENT_LAP_CADENCE(51),
      CURRENT_LAP_MAX_CADENCE(52),
      PREVIOUS_LAP_CADENCE(53),
      PREVIOUS_LAP_MAX_CADENCE(223),
      STRIDE_LENGTH(54),
      AVERAGE_STRIDE_LENGTH(55),
      CURRENT_POWER(56),
      CURRENT_POWER_LEFT_RIGHT_BALANCE(57),
      MAXIMUM_FORCE(58),
      POWER_ZONE_POINTER(59),
      AVERAGE_POWER(60),
      MAXIMUM_POWER(61),
      AVERAGE_POWER_LEFT_RIGHT_BALANCE(62),
      CURRENT_LAP_AVERAGE_POWER(63),
      CURRENT_LAP_MAXIMUM_POWER(64),
      CURRENT_LAP_AVERAGE_POWER_LR_BALANCE(65),
      TIME_IN_POWER_ZONE(66),
      PREVIOUS_LAP_AVERAGE_POWER(67),
      PREVIOUS_LAP_MAXIMUM_POWER(68),
      PREVIOUS_LAP_AVERAGE_POWER_LR_BALANCE(230),
      CURRENT_NORMALIZED_POWER(231),
      CURRENT_POWER_INTENSITY_FACTOR(232),
      CURRENT_POWER_TRAINING_STRESS_SCORE(233),
      CURRENT_LAP_NORMALIZED_POWER(234),
      CURRENT_LAP_POWER_INTENSITY_FACTOR(235),
      CURRENT_LAP_POWER_TRAINING_STRESS_SCORE(236),
      PREVIOUS_LAP_NORMALIZED_POWER(237),
      PREVIOUS_LAP_POWER_INTENSITY_FACTOR(238),
      PREVIOUS_LAP_POWER_TRAINING_STRESS_SCORE(239),
      REST_TIME(69),
      POOL_COUNTER(70),
      MULTISPORT_DURATION(88),
      MULTISPORT_DISTANCE(89),
      MULTISPORT_CALORIES(90),
      MULTISPORT_ASCENT(91),
      MULTISPORT_DESCENT(92),
      HEART_RATE_ZONES(100),
      MULTISPORT_HEART_RATE_ZONES(101),
      LOCATION_GUIDE(102),
      POWER_ZONES(103),
      FORCE_GRAPH(104),
      TIME_BASED_SPEED_ZONES(105),
      DIFFERENCE_TO_MARATHON_WR(106),
      COOPER_DISTANCE_ESTIMATE(107),
      WATCH_FACE(108),
      TIMING_LAPS(109),
      TIMING_AUTOLAPS(110),
      HEART_RATE_GRAPH(111),
      SPEED_OR_PACE_GRAPH(112),
      ALTITUDE_GRAPH(113),
      CADENCE_GRAPH(114),
      POWER_GRAPH(115),
      INTERVAL_TIMER(116),
      COUNTDOWN_TIMER(117),
      STRAVA_SEGMENTS(118),
      SWIMMING_DRILLS(119),
      COMPASS(120),
      HILL_SPLITTER(121),
      CURRENT_ALAP_AVERAGE_HEART_RATE(200),
      CURRENT_ALAP_TIME(201),
      CURRENT_ALAP_AVERAGE_POWER(202),
      CURRENT_ALAP_MAXIMUM_POWER(203),
      CURRENT_ALAP_SPEED_OR_PACE(204),
      CURRENT_ALAP_DISTANCE(205),
      CURRENT_ALAP_ASCENT(206),
      CURRENT_ALAP_DESCENT(207),
      CURRENT_ALAP_CADENCE(208),
      CURRENT_ALAP_AVERAGE_POWER_LR_BALANCE(209),
      CURRENT_ALAP_MAX_HEART_RATE(210),
      CURRENT_ALAP_MAX_SPEED(211),
      CURRENT_ALAP_MAX_CADENCE(212),
      CURRENT_ALAP_NORMALIZED_POWER(213),
      CURRENT_ALAP_POWER_INTENSITY_FACTOR(214),
      CURRENT_ALAP_POWER_TRAINING_STRESS_SCORE(222),
      CURRENT_ALAP_VAM(224),
      PREVIOUS_ALAP_SPEED_OR_PACE(215),
      PREVIOUS_ALAP_MAX_SPEED(216),
      PREVIOUS_ALAP_DISTANCE(217),
      PREVIOUS_ALAP_AVERAGE_HEART_RATE(218),
      PREVIOUS_ALAP_MAX_HEART_RATE(219),
      PREVIOUS_ALAP_AVG_CADENCE(225),
      PREVIOUS_ALAP_MAX_CADENCE(226),
      PREVIOUS_ALAP_AVG_POWER(227),
      PREVIOUS_ALAP_MAX_POWER(228),
      LD_LAP_NUMBER(500),
      LD_LAP_DURATION(501),
      LD_PREVIOUS_LAP_DURATION(502),
      LD_TOTAL_DURATION(503),
      LD_LAP_DISTANCE(504),
      LD_PREVIOUS_LAP_DISTANCE(505),
      LD_TOTAL_DISTANCE(506),
      LD_LAP_AVG_SPEED(507),
      LD_PREVIOUS_LAP_AVG_SPEED(508),
      LD_LAP_MAX_SPEED(509),
      LD_PREVIOUS_LAP_MAX_SPEED(510),
      LD_LAP_AVG_HEART_RATE(511),
      LD_PREVIOUS_LAP_AVG_HEART_RATE(512),
      LD_LAP_MAX_HEART_RATE(513),
      LD_PREVIOUS_LAP_MAX_HEART_RATE(514),
      LD_LAP_AVG_CADENCE(515),
      LD_PREVIOUS_LAP_AVG_CADENCE(516),
      LD_LAP_MAX_CADENCE(517),
      LD_PREVIOUS_LAP_MAX_CADENCE(518),
      LD_LAP_AVG_POWER(519),
      LD_PREVIOUS_LAP_AVG_POWER(520),
      LD_LAP_MAX_POWER(521),
      LD_PREVIOUS_LAP_MAX_POWER(522),
      LD_LAP_AVG_LR_BALANCE(523),
      LD_LAP_ASCENT(524),
      LD_LAP_DESCENT(525),
      LD_LAP_VAM(526),
      LD_PREVIOUS_LAP_AVG_LR_BALANCE(527);

      public static final int TIME_OF_DAY_VALUE = 2;
      public static final int STOPWATCH_VALUE = 3;
      public static final int CURRENT_LAP_TIME_VALUE = 6;
      public static final int LAST_LAP_TIME_VALUE = 7;
      public static final int LAST_AUTOMATIC_LAP_TIME_VALUE = 8;
      public static final int ALTITUDE_VALUE = 10;
      public static final int ASCENT_VALUE = 11;
      public static final int DESCENT_VALUE = 12;
      public static final int INCLINOMETER_VALUE = 13;
      public static final int TEMPERATURE_VALUE = 15;
      public static final int CURRENT_LAP_ASCENT_VALUE = 16;
      public static final int CURRENT_LAP_DESCENT_VALUE = 17;
      public static final int CURRENT_LAP_VAM_VALUE = 18;
      public static final int SINGLE_ASCENT_VALUE = 93;
      public static final int SINGLE_DESCENT_VALUE = 94;
      public static final int CURRENT_HEART_RATE_VALUE = 20;
      public static final int AVERAGE_HEART_RATE_VALUE = 21;
      public static final int MAXIMUM_HEART_RATE_VALUE = 22;
      public static final int CURRENT_LAP_AVERAGE_HEART_RATE_VALUE = 24;
      public static final int CURRENT_LAP_MAX_HEART_RATE_VALUE = 25;
      public static final int PREVIOUS_LAP_AVERAGE_HEART_RATE_VALUE = 26;
      public static final int PREVIOUS_LAP_MAX_HEART_RATE_VALUE = 28;
      public static final int CALORIES_VALUE = 27;
      public static final int ZONE_POINTER_VALUE = 32;
      public static final int TIME_IN_ZONE_VALUE = 33;
      public static final int RR_VARIATION_VALUE = 35;
      public static final int DISTANCE_VALUE = 37;
      public static final int CURRENT_LAP_DISTANCE_VALUE = 38;
      public static final int PREVIOUS_LAP_DISTANCE_VALUE = 39;
      public static final int SPEED_OR_PACE_VALUE = 41;
      public static final int SPEED_OR_PACE_AVERAGE_VALUE = 42;
      public static final int SPEED_OR_PACE_MAXIMUM_VALUE = 43;
      public static final int CURRENT_LAP_SPEED_OR_PACE_VALUE = 44;
      public static final int SPEED_ZONE_POINTER_VALUE = 45;
      public static final int TIME_IN_SPEED_ZONE_VALUE = 46;
      public static final int CURRENT_LAP_MAX_PACE_OR_SPEED_VALUE = 47;
      public static final int PREVIOUS_LAP_MAX_PACE_OR_SPEED_VALUE = 48;
      public static final int PREVIOUS_LAP_SPEED_OR_PACE_VALUE = 220;
      public static final int VERTICAL_SPEED_MOVING_AVERAGE_VALUE = 221;
      public static final int CADENCE_VALUE = 49;
      public static final int AVERAGE_CADENCE_VALUE = 50;
      public static final int MAXIMUM_CADENCE_VALUE = 240;
      public static final int CURRENT_LAP_CADENCE_VALUE = 51;
      public static final int CURRENT_LAP_MAX_CADENCE_VALUE = 52;
      public static final int PREVIOUS_LAP_CADENCE_VALUE = 53;
      public static final int PREVIOUS_LAP_MAX_CADENCE_VALUE = 223;
      public static final int STRIDE_LENGTH_VALUE = 54;
      public static final int AVERAGE_STRIDE_LENGTH_VALUE = 55;
      public static final int CURRENT_POWER_VALUE = 56;
      public static final int CURRENT_POWER_LEFT_RIGHT_BALANCE_VALUE = 57;
      public static final int MAXIMUM_FORCE_VALUE = 58;
      public static final int POWER_ZONE_POINTER_VALUE = 59;
      public static final int AVERAGE_POWER_VALUE = 60;
      public static final int MAXIMUM_POWER_VALUE = 61;
      public static final int AVERAGE_POWER_LEFT_RIGHT_BALANCE_VALUE = 62;
      public static final int CURRENT_LAP_AVERAGE_POWER_VALUE = 63;
      public static final int CURRENT_LAP_MAXIMUM_POWER_VALUE = 64;
      public static final int CURRENT_LAP_AVERAGE_POWER_LR_BALANCE_VALUE = 65;
      public static final int TIME_IN_POWER_ZONE_VALUE = 66;
      public static final int PREVIOUS_LAP_AVERAGE_POWER_VALUE = 67;
      public static final int PREVIOUS_LAP_MAXIMUM_POWER_VALUE = 68;
      public static final int PREVIOUS_LAP_AVERAGE_POWER_LR_BALANCE_VALUE = 230;
      public static final int CURRENT_NORMALIZED_POWER_VALUE = 231;
      public static final int CURRENT_POWER_INTENSITY_FACTOR_VALUE = 232;
      public static final int CURRENT_POWER_TRAINING_STRESS_SCORE_VALUE = 233;
      public static final int CURRENT_LAP_NORMALIZED_POWER_VALUE = 234;
      public static final int CURRENT_LAP_POWER_INTENSITY_FACTOR_VALUE = 235;
      public static final int CURRENT_LAP_POWER_TRAINING_STRESS_SCORE_VALUE = 236;
      public static final int PREVIOUS_LAP_NORMALIZED_POWER_VALUE = 237;
      public static final int PREVIOUS_LAP_POWER_INTENSITY_FACTOR_VALUE = 238;
      public static final int PREVIOUS_LAP_POWER_TRAINING_STRESS_SCORE_VALUE = 239;
      public static final int REST_TIME_VALUE = 69;
      public static final int POOL_COUNTER_VALUE = 70;
      public static final int MULTISPORT_DURATION_VALUE = 88;
      public static final int MULTISPORT_DISTANCE_VALUE = 89;
      public static final int MULTISPORT_CALORIES_VALUE = 90;
      public static final int MULTISPORT_ASCENT_VALUE = 91;
      public static final int MULTISPORT_DESCENT_VALUE = 92;
      public static final int HEART_RATE_ZONES_VALUE = 100;
      public static final int MULTISPORT_HEART_RATE_ZONES_VALUE = 101;
      public static final int LOCATION_GUIDE_VALUE = 102;
      public static final int POWER_ZONES_VALUE = 103;
      public static final int FORCE_GRAPH_VALUE = 104;
      public static final int TIME_BASED_SPEED_ZONES_VALUE = 105;
      public static final int DIFFERENCE_TO_MARATHON_WR_VALUE = 106;
      public static final int COOPER_DISTANCE_ESTIMATE_VALUE = 107;
      public static final int WATCH_FACE_VALUE = 108;
      public static final int TIMING_LAPS_VALUE = 109;
      public static final int TIMING_AUTOLAPS_VALUE = 110;
      public static final int HEART_RATE_GRAPH_VALUE = 111;
      public static final int SPEED_OR_PACE_GRAPH_VALUE = 112;
      public static final int ALTITUDE_GRAPH_VALUE = 113;
      public static final int CADENCE_GRAPH_VALUE = 114;
      public static final int POWER_GRAPH_VALUE = 115;
      public static final int INTERVAL_TIMER_VALUE = 116;
      public static final int COUNTDOWN_TIMER_VALUE = 117;
      public static final int STRAVA_SEGMENTS_VALUE = 118;
      public static final int SWIMMING_DRILLS_VALUE = 119;
      public static final int COMPASS_VALUE = 120;
      public static final int HILL_SPLITTER_VALUE = 121;
      public static final int CURRENT_ALAP_AVERAGE_HEART_RATE_VALUE = 200;
      public static final int CURRENT_ALAP_TIME_VALUE = 201;
      public static final int CURRENT_ALAP_AVERAGE_POWER_VALUE = 202;
      public static final int CURRENT_ALAP_MAXIMUM_POWER_VALUE = 203;
      public static final int CURRENT_ALAP_SPEED_OR_PACE_VALUE = 204;
      public static final int CURRENT_ALAP_DISTANCE_VALUE = 205;
      public static final int CURRENT_ALAP_ASCENT_VALUE = 206;
      public static final int CURRENT_ALAP_DESCENT_VALUE = 207;
      public static final int CURRENT_ALAP_CADENCE_VALUE = 208;
      public static final int CURRENT_ALAP_AVERAGE_POWER_LR_BALANCE_VALUE = 209;
      public static final int CURRENT_ALAP_MAX_HEART_RATE_VALUE = 210;
      public static final int CURRENT_ALAP_MAX_SPEED_VALUE = 211;
      public static final int CURRENT_ALAP_MAX_CADENCE_VALUE = 212;
      public static final int CURRENT_ALAP_NORMALIZED_POWER_VALUE = 213;
      public static final int CURRENT_ALAP_POWER_INTENSITY_FACTOR_VALUE = 214;
      public static final int CURRENT_ALAP_POWER_TRAINING_STRESS_SCORE_VALUE = 222;
      public static final int CURRENT_ALAP_VAM_VALUE = 224;
      public static final int PREVIOUS_ALAP_SPEED_OR_PACE_VALUE = 215;
      public static final int PREVIOUS_ALAP_MAX_SPEED_VALUE = 216;
      public static final int PREVIOUS_ALAP_DISTANCE_VALUE = 217;
      public static final int PREVIOUS_ALAP_AVERAGE_HEART_RATE_VALUE = 218;
      public static final int PREVIOUS_ALAP_MAX_HEART_RATE_VALUE = 219;
      public static final int PREVIOUS_ALAP_AVG_CADENCE_VALUE = 225;
      public static final int PREVIOUS_ALAP_MAX_CADENCE_VALUE = 226;
      public static final int PREVIOUS_ALAP_AVG_POWER_VALUE = 227;
      public static final int PREVIOUS_ALAP_MAX_POWER_VALUE = 228;
      public static final int LD_LAP_NUMBER_VALUE = 500;
      public static final int LD_LAP_DURATION_VALUE = 501;
      public static final int LD_PREVIOUS_LAP_DURATION_VALUE = 502;
      public static final int LD_TOTAL_DURATION_VALUE = 503;
      public static final int LD_LAP_DISTANCE_VALUE = 504;
      public static final int LD_PREVIOUS_LAP_DISTANCE_VALUE = 505;
      public static final int LD_TOTAL_DISTANCE_VALUE = 506;
      public static final int LD_LAP_AVG_SPEED_VALUE = 507;
      public static final int LD_PREVIOUS_LAP_AVG_SPEED_VALUE = 508;
      public static final int LD_LAP_MAX_SPEED_VALUE = 509;
      public static final int LD_PREVIOUS_LAP_MAX_SPEED_VALUE = 510;
      public static final int LD_LAP_AVG_HEART_RATE_VALUE = 511;
      public static final int LD_PREVIOUS_LAP_AVG_HEART_RATE_VALUE = 512;
      public static final int LD_LAP_MAX_HEART_RATE_VALUE = 513;
      public static final int LD_PREVIOUS_LAP_MAX_HEART_RATE_VALUE = 514;
      public static final int LD_LAP_AVG_CADENCE_VALUE = 515;
      public static final int LD_PREVIOUS_LAP_AVG_CADENCE_VALUE = 516;
      public static final int LD_LAP_MAX_CADENCE_VALUE = 517;
      public static final int LD_PREVIOUS_LAP_MAX_CADENCE_VALUE = 518;
      public static final int LD_LAP_AVG_POWER_VALUE = 519;
      public static final int LD_PREVIOUS_LAP_AVG_POWER_VALUE = 520;
      public static final int LD_LAP_MAX_POWER_VALUE = 521;
      public static final int LD_PREVIOUS_LAP_MAX_POWER_VALUE = 522;
      public static final int LD_LAP_AVG_LR_BALANCE_VALUE = 523;
      public static final int LD_LAP_ASCENT_VALUE = 524;
      public static final int LD_LAP_DESCENT_VALUE = 525;
      public static final int LD_LAP_VAM_VALUE = 526;
      public static final int LD_PREVIOUS_LAP_AVG_LR_BALANCE_VALUE = 527;
      private static final Internal.EnumLiteMap<SportprofileDisplays.PbTrainingDisplayItem> internalValueMap = new Internal.EnumLiteMap<SportprofileDisplays.PbTrainingDisplayItem>() {
         public SportprofileDisplays.PbTrainingDisplayItem findValueByNumber(int number) {
            return SportprofileDisplays.PbTrainingDisplayItem.forNumber(number);
         }
      };
      private final int value;

      private PbTrainingDisplayItem(int value) {
         this.value = value;
      }

      @Deprecated
      public static SportprofileDisplays.PbTrainingDisplayItem valueOf(int number) {
         return forNumber(number);
      }

      public static SportprofileDisplays.PbTrainingDisplayItem forNumber(int number) {
         switch(number) {
         case 2:
            return TIME_OF_DAY;
         case 3:
            return STOPWATCH;
         case 6:
            return CURRENT_LAP_TIME;
         case 7:
            return LAST_LAP_TIME;
         case 8:
            return LAST_AUTOMATIC_LAP_TIME;
         case 10:
            return ALTITUDE;
         case 11:
            return ASCENT;
         case 12:
            return DESCENT;
         case 13:
            return INCLINOMETER;
         case 15:
            return TEMPERATURE;
         case 16:
            return CURRENT_LAP_ASCENT;
         case 17:
            return CURRENT_LAP_DESCENT;
         case 18:
            return CURRENT_LAP_VAM;
         case 20:
            return CURRENT_HEART_RATE;
         case 21:
            return AVERAGE_HEART_RATE;
         case 22:
            return MAXIMUM_HEART_RATE;
         case 24:
            return CURRENT_LAP_AVERAGE_HEART_RATE;
         case 25:
            return CURRENT_LAP_MAX_HEART_RATE;
         case 26:
            return PREVIOUS_LAP_AVERAGE_HEART_RATE;
         case 27:
            return CALORIES;
         case 28:
            return PREVIOUS_LAP_MAX_HEART_RATE;
         case 32:
            return ZONE_POINTER;
         case 33:
            return TIME_IN_ZONE;
         case 35:
            return RR_VARIATION;
         case 37:
            return DISTANCE;
         case 38:
            return CURRENT_LAP_DISTANCE;
         case 39:
            return PREVIOUS_LAP_DISTANCE;
         case 41:
            return SPEED_OR_PACE;
         case 42:
            return SPEED_OR_PACE_AVERAGE;
         case 43:
            return SPEED_OR_PACE_MAXIMUM;
         case 44:
            return CURRENT_LAP_SPEED_OR_PACE;
         case 45:
            return SPEED_ZONE_POINTER;
         case 46:
            return TIME_IN_SPEED_ZONE;
         case 47:
            return CURRENT_LAP_MAX_PACE_OR_SPEED;
         case 48:
            return PREVIOUS_LAP_MAX_PACE_OR_SPEED;
         case 49:
            return CADENCE;
         case 50:
            return AVERAGE_CADENCE;
         case 51:
            return CURRENT_LAP_CADENCE;
         case 52:
            return CURRENT_LAP_MAX_CADENCE;
         case 53:
            return PREVIOUS_LAP_CADENCE;
         case 54:
            return STRIDE_LENGTH;
         case 55:
            return AVERAGE_STRIDE_LENGTH;
         case 56:
            return CURRENT_POWER;
         case 57:
            return CURRENT_POWER_LEFT_RIGHT_BALANCE;
         case 58:
            return MAXIMUM_FORCE;
         case 59:
            return POWER_ZONE_POINTER;
         case 60:
            return AVERAGE_POWER;
         case 61:
            return MAXIMUM_POWER;
         case 62:
            return AVERAGE_POWER_LEFT_RIGHT_BALANCE;
         case 63:
            return CURRENT_LAP_AVERAGE_POWER;
         case 64:
            return CURRENT_LAP_MAXIMUM_POWER;
         case 65:
            return CURRENT_LAP_AVERAGE_POWER_LR_BALANCE;
         case 66:
            return TIME_IN_POWER_ZONE;
         case 67:
            return PREVIOUS_LAP_AVERAGE_POWER;
         case 68:
            return PREVIOUS_LAP_MAXIMUM_POWER;
         case 69:
            return REST_TIME;
         case 70:
            return POOL_COUNTER;
         case 88:
            return MULTISPORT_DURATION;
         case 89:
            return MULTISPORT_DISTANCE;
         case 90:
            return MULTISPORT_CALORIES;
         case 91:
            return MULTISPORT_ASCENT;
         case 92:
            return MULTISPORT_DESCENT;
         case 93:
            return SINGLE_ASCENT;
         case 94:
            return SINGLE_DESCENT;
         case 100:
            return HEART_RATE_ZONES;
         case 101:
            return MULTISPORT_HEART_RATE_ZONES;
         case 102:
            return LOCATION_GUIDE;
         case 103:
            return POWER_ZONES;
         case 104:
            return FORCE_GRAPH;
         case 105:
            return TIME_BASED_SPEED_ZONES;
         case 106:
            return DIFFERENCE_TO_MARATHON_WR;
         case 107:
            return COOPER_DISTANCE_ESTIMATE;
         case 108:
            return WATCH_FACE;
         case 109:
            return TIMING_LAPS;
         case 110:
            return TIMING_AUTOLAPS;
         case 111:
            return HEART_RATE_GRAPH;
         case 112:
            return SPEED_OR_PACE_GRAPH;
         case 113:
            return ALTITUDE_GRAPH;
         case 114:
            return CADENCE_GRAPH;
         case 115:
            return POWER_GRAPH;
         case 116:
            return INTERVAL_TIMER;
         case 117:
            return COUNTDOWN_TIMER;
         case 118:
            return STRAVA_SEGMENTS;
         case 119:
            return SWIMMING_DRILLS;
         case 120:
            return COMPASS;
         case 121:
            return HILL_SPLITTER;
         case 200:
            return CURRENT_ALAP_AVERAGE_HEART_RATE;
         case 201:
            return CURRENT_ALAP_TIME;
         case 202:
            return CURRENT_ALAP_AVERAGE_POWER;
         case 203:
            return CURRENT_ALAP_MAXIMUM_POWER;
         case 204:
            return CURRENT_ALAP_SPEED_OR_PACE;
         case 205:
            return CURRENT_ALAP_DISTANCE;
         case 206:
            return CURRENT_ALAP_ASCENT;
         case 207:
            return CURRENT_ALAP_DESCENT;
         case 208:
            return CURRENT_ALAP_CADENCE;
         case 209:
            return CURRENT_ALAP_AVERAGE_POWER_LR_BALANCE;
         case 210:
            return CURRENT_ALAP_MAX_HEART_RATE;
         case 211:
            return CURRENT_ALAP_MAX_SPEED;
         case 212:
            return CURRENT_ALAP_MAX_CADENCE;
         case 213:
            return CURRENT_ALAP_NORMALIZED_POWER;
         case 214:
            return CURRENT_ALAP_POWER_INTENSITY_FACTOR;
         case 215:
            return PREVIOUS_ALAP_SPEED_OR_PACE;
         case 216:
            return PREVIOUS_ALAP_MAX_SPEED;
         case 217:
            return PREVIOUS_ALAP_DISTANCE;
         case 218:
            return PREVIOUS_ALAP_AVERAGE_HEART_RATE;
         case 219:
            return PREVIOUS_ALAP_MAX_HEART_RATE;
         case 220:
            return PREVIOUS_LAP_SPEED_OR_PACE;
         case 221:
            return VERTICAL_SPEED_MOVING_AVERAGE;
         case 222:
            return CURRENT_ALAP_POWER_TRAINING_STRESS_SCORE;
         case 223:
            return PREVIOUS_LAP_MAX_CADENCE;
         case 224:
            return CURRENT_ALAP_VAM;
         case 225:
            return PREVIOUS_ALAP_AVG_CADENCE;
         case 226:
            return PREVIOUS_ALAP_MAX_CADENCE;
         case 227:
            return PREVIOUS_ALAP_AVG_POWER;
         case 228:
            return PREVIOUS_ALAP_MAX_POWER;
         case 230:
            return PREVIOUS_LAP_AVERAGE_POWER_LR_BALANCE;
         case 231:
            return CURRENT_NORMALIZED_POWER;
         case 232:
            return CURRENT_POWER_INTENSITY_FACTOR;
         case 233:
            return CURRENT_POWER_TRAINING_STRESS_SCORE;
         case 234:
            return CURRENT_LAP_NORMALIZED_POWER;
         case 235:
            return CURRENT_LAP_POWER_INTENSITY_FACTOR;
         case 236:
            return CURRENT_LAP_POWER_TRAINING_STRESS_SCORE;
         case 237:
            return PREVIOUS_LAP_NORMALIZED_POWER;
         case 238:
            return PREVIOUS_LAP_POWER_INTENSITY_FACTOR;
         case 239:
            return PREVIOUS_LAP_POWER_TRAINING_STRESS_SCORE;
         case 240:
            return MAXIMUM_CADENCE;
         case 500:
            return LD_LAP_NUMBER;
         case 501:
            return LD_LAP_DURATION;
         case 502:
            return LD_PREVIOUS_LAP_DURATION;
         case 503:
            return LD_TOTAL_DURATION;
         case 504:
            return LD_LAP_DISTANCE;
         case 505:
            return LD_PREVIOUS_LAP_DISTANCE;
         case 506:
            return LD_TOTAL_DISTANCE;
         case 507:
            return LD_LAP_AVG_SPEED;
         case 508:
            return LD_PREVIOUS_LAP_AVG_SPEED;
         case 509:
            return LD_LAP_MAX_SPEED;
         case 510:
            return LD_PREVIOUS_LAP_MAX_SPEED;
         case 511:
            return LD_LAP_AVG_HEART_RATE;
         case 512:
            return LD_PREVIOUS_LAP_AVG_HEART_RATE;
         case 513:
            return LD_LAP_MAX_HEART_RATE;
         case 514:
            return LD_PREVIOUS_LAP_MAX_HEART_RATE;
         case 515:
            return LD_LAP_AVG_CADENCE;
         case 516:
            return LD_PREVIOUS_LAP_AVG_CADENCE;
         case 517:
            return LD_LAP_MAX_CADENCE;
         case 518:
            return LD_PREVIOUS_LAP_MAX_CADENCE;
         case 519:
            return LD_LAP_AVG_POWER;
         case 520:
            return LD_PREVIOUS_LAP_AVG_POWER;
         case 521:
            return LD_LAP_MAX_POWER;
         case 522:
            return LD_PREVIOUS_LAP_MAX_POWER;
         case 523:
            return LD_LAP_AVG_LR_BALANCE;
         case 524:
            return LD_LAP_ASCENT;
         case 525:
            return LD_LAP_DESCENT;
         case 526:
            return LD_LAP_VAM;
         case 527:
            return LD_PREVIOUS_LAP_AVG_LR_BALANCE;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<SportprofileDisplays.PbTrainingDisplayItem> internalGetValueMap() {
         return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return SportprofileDisplays.PbTrainingDisplayItem.PbTrainingDisplayItemVerifier.verifier;
      }

      public final int getNumber() {
         return this.value;
      }

      private static final class PbTrainingDisplayItemVerifier implements Internal.EnumVerifier {
         static final Internal.EnumVerifier verifier = new SportprofileDisplays.PbTrainingDisplayItem.PbTrainingDisplayItemVerifier();

         private PbTrainingDisplayItemVerifier() {
         }

         public boolean isInRange(int number) {
            return SportprofileDisplays.PbTrainingDisplayItem.forNumber(number) != null;
         }
      }
   }
}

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

public final class BleDevice {
   private BleDevice() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class PbBleDevice extends GeneratedMessageLite<BleDevice.PbBleDevice, BleDevice.PbBleDevice.Builder> implements BleDevice.PbBleDeviceOrBuilder {
      private int bitField0_;
      private byte memoizedIsInitialized = 2;
      public static final int PAIRED_FIELD_NUMBER = 1;
      private Types.PbSystemDateTime paired_;
      public static final int LAST_MODIFIED_FIELD_NUMBER = 2;
      private Types.PbSystemDateTime lastModified_;
      public static final int MANUFACTURER_FIELD_NUMBER = 3;
      private int manufacturer_;
      public static final int DELETED_TIME_STAMP_FIELD_NUMBER = 5;
      private Types.PbSystemDateTime deletedTimeStamp_;
      public static final int MAC_FIELD_NUMBER = 6;
      private Structures.PbBleMac mac_;
      public static final int DEVICE_ID_FIELD_NUMBER = 7;
      private String deviceId_ = "";
      public static final int NAME_FIELD_NUMBER = 8;
      private String name_ = "";
      public static final int BATTERY_LEVEL_FIELD_NUMBER = 9;
      private int batteryLevel_;
      public static final int MANUFACTURER_NAME_FIELD_NUMBER = 10;
      private String manufacturerName_ = "";
      public static final int MODEL_NAME_FIELD_NUMBER = 11;
      private String modelName_ = "";
      public static final int PEER_LTK_FIELD_NUMBER = 12;
      private ByteString peerLtk_;
      public static final int PEER_IRK_FIELD_NUMBER = 13;
      private ByteString peerIrk_;
      public static final int PEER_CSRK_FIELD_NUMBER = 14;
      private ByteString peerCsrk_;
      public static final int AVAILABLE_FEATURES_FIELD_NUMBER = 15;
      private Internal.IntList availableFeatures_;
      private static final Internal.ListAdapter.Converter<Integer, Types.PbFeatureType> availableFeatures_converter_ = new Internal.ListAdapter.Converter<Integer, Types.PbFeatureType>() {
         public Types.PbFeatureType convert(Integer number) {
            Types.PbFeatureType type = Types.PbFeatureType.forNumber(number.intValue());
            return type == null ? Types.PbFeatureType.FEATURE_TYPE_HEART_RATE : type;
         }
      };
      public static final int SERVICES_FIELD_NUMBER = 16;
      private Internal.ProtobufList<Structures.PbBleService> services_;
      public static final int PEER_RAND_FIELD_NUMBER = 17;
      private ByteString peerRand_;
      public static final int PEER_EDIV_FIELD_NUMBER = 18;
      private int peerEdiv_;
      public static final int ENCR_KEY_SIZE_FIELD_NUMBER = 19;
      private int encrKeySize_;
      public static final int DISTRIBUTED_KEYS_FIELD_NUMBER = 20;
      private int distributedKeys_;
      public static final int AUTHENTICATED_FIELD_NUMBER = 21;
      private boolean authenticated_;
      public static final int SENSOR_LOCATION_FIELD_NUMBER = 22;
      private int sensorLocation_;
      public static final int OBSOLETE_DEVICE_VERSION_FIELD_NUMBER = 23;
      private String oBSOLETEDeviceVersion_ = "";
      public static final int SECONDARY_SOFTWARE_VERSION_FIELD_NUMBER = 24;
      private String secondarySoftwareVersion_ = "";
      public static final int SERIAL_NUMBER_FIELD_NUMBER = 25;
      private String serialNumber_ = "";
      public static final int LOCAL_LTK_FIELD_NUMBER = 26;
      private ByteString localLtk_;
      public static final int LOCAL_RAND_FIELD_NUMBER = 27;
      private ByteString localRand_;
      public static final int LOCAL_EDIV_FIELD_NUMBER = 28;
      private int localEdiv_;
      public static final int USER_DATA_FIELD_NUMBER = 29;
      private Internal.ProtobufList<BleDevice.PbBleUser> userData_;
      public static final int DEVICE_APPEARANCE_FIELD_NUMBER = 30;
      private int deviceAppearance_;
      public static final int PART_OF_DISTRIBUTED_POWER_SYSTEM_FIELD_NUMBER = 31;
      private boolean partOfDistributedPowerSystem_;
      public static final int HARDWARE_CODE_FIELD_NUMBER = 32;
      private String hardwareCode_ = "";
      public static final int SUB_COMPONENT_INFO_FIELD_NUMBER = 33;
      private Internal.ProtobufList<Structures.PbSubcomponentInfo> subComponentInfo_;
      public static final int DEVICE_VERSION_FIELD_NUMBER = 34;
      private Structures.PbVersion deviceVersion_;
      private static final BleDevice.PbBleDevice DEFAULT_INSTANCE;
      private static volatile Parser<BleDevice.PbBleDevice> PARSER;

      private PbBleDevice() {
         this.manufacturer_ = BleDevice.PbDeviceManufacturerType.MANUFACTURER_POLAR.getNumber();
         this.peerLtk_ = ByteString.EMPTY;
         this.peerIrk_ = ByteString.EMPTY;
         this.peerCsrk_ = ByteString.EMPTY;
         this.availableFeatures_ = emptyIntList();
         this.services_ = emptyProtobufList();
         this.peerRand_ = ByteString.EMPTY;
         this.oBSOLETEDeviceVersion_ = "";
         this.secondarySoftwareVersion_ = "";
         this.serialNumber_ = "";
         this.localLtk_ = ByteString.EMPTY;
         this.localRand_ = ByteString.EMPTY;
         this.userData_ = emptyProtobufList();
         this.hardwareCode_ = "";
         this.subComponentInfo_ = emptyProtobufList();
      }

      public boolean hasPaired() {
         return (this.bitField0_ & 1) != 0;
      }

      public Types.PbSystemDateTime getPaired() {
         return this.paired_ == null ? Types.PbSystemDateTime.getDefaultInstance() : this.paired_;
      }

      private void setPaired(Types.PbSystemDateTime value) {
         value.getClass();
         this.paired_ = value;
         this.bitField0_ |= 1;
      }

      private void mergePaired(Types.PbSystemDateTime value) {
         value.getClass();
         if (this.paired_ != null && this.paired_ != Types.PbSystemDateTime.getDefaultInstance()) {
            this.paired_ = Types.PbSystemDateTime.newBuilder(this.paired_).mergeFrom(value).buildPartial();
         } else {
            this.paired_ = value;
         }

         this.bitField0_ |= 1;
      }

      private void clearPaired() {
         this.paired_ = null;
         this.bitField0_ &= -2;
      }

      public boolean hasLastModified() {
         return (this.bitField0_ & 2) != 0;
      }

      public Types.PbSystemDateTime getLastModified() {
         return this.lastModified_ == null ? Types.PbSystemDateTime.getDefaultInstance() : this.lastModified_;
      }

      private void setLastModified(Types.PbSystemDateTime value) {
         value.getClass();
         this.lastModified_ = value;
         this.bitField0_ |= 2;
      }

      private void mergeLastModified(Types.PbSystemDateTime value) {
         value.getClass();
         if (this.lastModified_ != null && this.lastModified_ != Types.PbSystemDateTime.getDefaultInstance()) {
            this.lastModified_ = Types.PbSystemDateTime.newBuilder(this.lastModified_).mergeFrom(value).buildPartial();
         } else {
            this.lastModified_ = value;
         }

         this.bitField0_ |= 2;
      }

      private void clearLastModified() {
         this.lastModified_ = null;
         this.bitField0_ &= -3;
      }

      public boolean hasManufacturer() {
         return (this.bitField0_ & 4) != 0;
      }

      public BleDevice.PbDeviceManufacturerType getManufacturer() {
         BleDevice.PbDeviceManufacturerType type = BleDevice.PbDeviceManufacturerType.forNumber(this.manufacturer_);
         return type == null ? BleDevice.PbDeviceManufacturerType.MANUFACTURER_POLAR : type;
      }

      private void setManufacturer(BleDevice.PbDeviceManufacturerType value) {
         this.manufacturer_ = value.getNumber();
         this.bitField0_ |= 4;
      }

      private void clearManufacturer() {
         this.bitField0_ &= -5;
         this.manufacturer_ = BleDevice.PbDeviceManufacturerType.MANUFACTURER_POLAR.getNumber();
      }

      public boolean hasDeletedTimeStamp() {
         return (this.bitField0_ & 8) != 0;
      }

      public Types.PbSystemDateTime getDeletedTimeStamp() {
         return this.deletedTimeStamp_ == null ? Types.PbSystemDateTime.getDefaultInstance() : this.deletedTimeStamp_;
      }

      private void setDeletedTimeStamp(Types.PbSystemDateTime value) {
         value.getClass();
         this.deletedTimeStamp_ = value;
         this.bitField0_ |= 8;
      }

      private void mergeDeletedTimeStamp(Types.PbSystemDateTime value) {
         value.getClass();
         if (this.deletedTimeStamp_ != null && this.deletedTimeStamp_ != Types.PbSystemDateTime.getDefaultInstance()) {
            this.deletedTimeStamp_ = Types.PbSystemDateTime.newBuilder(this.deletedTimeStamp_).mergeFrom(value).buildPartial();
         } else {
            this.deletedTimeStamp_ = value;
         }

         this.bitField0_ |= 8;
      }

      private void clearDeletedTimeStamp() {
         this.deletedTimeStamp_ = null;
         this.bitField0_ &= -9;
      }

      public boolean hasMac() {
         return (this.bitField0_ & 16) != 0;
      }

      public Structures.PbBleMac getMac() {
         return this.mac_ == null ? Structures.PbBleMac.getDefaultInstance() : this.mac_;
      }

      private void setMac(Structures.PbBleMac value) {
         value.getClass();
         this.mac_ = value;
         this.bitField0_ |= 16;
      }

      private void mergeMac(Structures.PbBleMac value) {
         value.getClass();
         if (this.mac_ != null && this.mac_ != Structures.PbBleMac.getDefaultInstance()) {
            this.mac_ = Structures.PbBleMac.newBuilder(this.mac_).mergeFrom(value).buildPartial();
         } else {
            this.mac_ = value;
         }

         this.bitField0_ |= 16;
      }

      private void clearMac() {
         this.mac_ = null;
         this.bitField0_ &= -17;
      }

      public boolean hasDeviceId() {
         return (this.bitField0_ & 32) != 0;
      }

      public String getDeviceId() {
         return this.deviceId_;
      }

      public ByteString getDeviceIdBytes() {
         return ByteString.copyFromUtf8(this.deviceId_);
      }

      private void setDeviceId(String value) {
         value.getClass();
         this.bitField0_ |= 32;
         this.deviceId_ = value;
      }

      private void clearDeviceId() {
         this.bitField0_ &= -33;
         this.deviceId_ = getDefaultInstance().getDeviceId();
      }

      private void setDeviceIdBytes(ByteString value) {
         this.deviceId_ = value.toStringUtf8();
         this.bitField0_ |= 32;
      }

      public boolean hasName() {
         return (this.bitField0_ & 64) != 0;
      }

      public String getName() {
         return this.name_;
      }

      public ByteString getNameBytes() {
         return ByteString.copyFromUtf8(this.name_);
      }

      private void setName(String value) {
         value.getClass();
         this.bitField0_ |= 64;
         this.name_ = value;
      }

      private void clearName() {
         this.bitField0_ &= -65;
         this.name_ = getDefaultInstance().getName();
      }

      private void setNameBytes(ByteString value) {
         this.name_ = value.toStringUtf8();
         this.bitField0_ |= 64;
      }

      public boolean hasBatteryLevel() {
         return (this.bitField0_ & 128) != 0;
      }

      public int getBatteryLevel() {
         return this.batteryLevel_;
      }

      private void setBatteryLevel(int value) {
         this.bitField0_ |= 128;
         this.batteryLevel_ = value;
      }

      private void clearBatteryLevel() {
         this.bitField0_ &= -129;
         this.batteryLevel_ = 0;
      }

      public boolean hasManufacturerName() {
         return (this.bitField0_ & 256) != 0;
      }

      public String getManufacturerName() {
         return this.manufacturerName_;
      }

      public ByteString getManufacturerNameBytes() {
         return ByteString.copyFromUtf8(this.manufacturerName_);
      }

      private void setManufacturerName(String value) {
         value.getClass();
         this.bitField0_ |= 256;
         this.manufacturerName_ = value;
      }

      private void clearManufacturerName() {
         this.bitField0_ &= -257;
         this.manufacturerName_ = getDefaultInstance().getManufacturerName();
      }

      private void setManufacturerNameBytes(ByteString value) {
         this.manufacturerName_ = value.toStringUtf8();
         this.bitField0_ |= 256;
      }

      public boolean hasModelName() {
         return (this.bitField0_ & 512) != 0;
      }

      public String getModelName() {
         return this.modelName_;
      }

      public ByteString getModelNameBytes() {
         return ByteString.copyFromUtf8(this.modelName_);
      }

      private void setModelName(String value) {
         value.getClass();
         this.bitField0_ |= 512;
         this.modelName_ = value;
      }

      private void clearModelName() {
         this.bitField0_ &= -513;
         this.modelName_ = getDefaultInstance().getModelName();
      }

      private void setModelNameBytes(ByteString value) {
         this.modelName_ = value.toStringUtf8();
         this.bitField0_ |= 512;
      }

      public boolean hasPeerLtk() {
         return (this.bitField0_ & 1024) != 0;
      }

      public ByteString getPeerLtk() {
         return this.peerLtk_;
      }

      private void setPeerLtk(ByteString value) {
         value.getClass();
         this.bitField0_ |= 1024;
         this.peerLtk_ = value;
      }

      private void clearPeerLtk() {
         this.bitField0_ &= -1025;
         this.peerLtk_ = getDefaultInstance().getPeerLtk();
      }

      public boolean hasPeerIrk() {
         return (this.bitField0_ & 2048) != 0;
      }

      public ByteString getPeerIrk() {
         return this.peerIrk_;
      }

      private void setPeerIrk(ByteString value) {
         value.getClass();
         this.bitField0_ |= 2048;
         this.peerIrk_ = value;
      }

      private void clearPeerIrk() {
         this.bitField0_ &= -2049;
         this.peerIrk_ = getDefaultInstance().getPeerIrk();
      }

      public boolean hasPeerCsrk() {
         return (this.bitField0_ & 4096) != 0;
      }

      public ByteString getPeerCsrk() {
         return this.peerCsrk_;
      }

      private void setPeerCsrk(ByteString value) {
         value.getClass();
         this.bitField0_ |= 4096;
         this.peerCsrk_ = value;
      }

      private void clearPeerCsrk() {
         this.bitField0_ &= -4097;
         this.peerCsrk_ = getDefaultInstance().getPeerCsrk();
      }

      public List<Types.PbFeatureType> getAvailableFeaturesList() {
         return new Internal.ListAdapter<>(this.availableFeatures_, availableFeatures_converter_);
      }

      public int getAvailableFeaturesCount() {
         return this.availableFeatures_.size();
      }

      public Types.PbFeatureType getAvailableFeatures(int index) {
         return availableFeatures_converter_.convert(this.availableFeatures_.getInt(index));
      }

      private void ensureAvailableFeaturesIsMutable() {
         Internal.IntList features = this.availableFeatures_;
         if (!features.isModifiable()) {
            this.availableFeatures_ = mutableCopy(features);
         }

      }

      private void setAvailableFeatures(int index, Types.PbFeatureType value) {
         value.getClass();
         this.ensureAvailableFeaturesIsMutable();
         this.availableFeatures_.setInt(index, value.getNumber());
      }

      private void addAvailableFeatures(Types.PbFeatureType value) {
         value.getClass();
         this.ensureAvailableFeaturesIsMutable();
         this.availableFeatures_.addInt(value.getNumber());
      }

      private void addAllAvailableFeatures(Iterable<? extends Types.PbFeatureType> values) {
         this.ensureAvailableFeaturesIsMutable();
         for (Types.PbFeatureType type : values) {
            this.availableFeatures_.addInt(type.getNumber());
         }

      }

      private void clearAvailableFeatures() {
         this.availableFeatures_ = emptyIntList();
      }

      public List<Structures.PbBleService> getServicesList() {
         return this.services_;
      }

      public List<? extends Structures.PbBleServiceOrBuilder> getServicesOrBuilderList() {
         return this.services_;
      }

      public int getServicesCount() {
         return this.services_.size();
      }

      public Structures.PbBleService getServices(int index) {
         return this.services_.get(index);
      }

      public Structures.PbBleServiceOrBuilder getServicesOrBuilder(int index) {
         return this.services_.get(index);
      }

      private void ensureServicesIsMutable() {
         Internal.ProtobufList<Structures.PbBleService> services = this.services_;
         if (!services.isModifiable()) {
            this.services_ = GeneratedMessageLite.mutableCopy(services);
         }

      }

      private void setServices(int index, Structures.PbBleService value) {
         value.getClass();
         this.ensureServicesIsMutable();
         this.services_.set(index, value);
      }

      private void addServices(Structures.PbBleService value) {
         value.getClass();
         this.ensureServicesIsMutable();
         this.services_.add(value);
      }

      private void addServices(int index, Structures.PbBleService value) {
         value.getClass();
         this.ensureServicesIsMutable();
         this.services_.add(index, value);
      }

      private void addAllServices(Iterable<? extends Structures.PbBleService> values) {
         this.ensureServicesIsMutable();
         AbstractMessageLite.addAll(values, this.services_);
      }

      private void clearServices() {
         this.services_ = emptyProtobufList();
      }

      private void removeServices(int index) {
         this.ensureServicesIsMutable();
         this.services_.remove(index);
      }

      public boolean hasPeerRand() {
         return (this.bitField0_ & 8192) != 0;
      }

      public ByteString getPeerRand() {
         return this.peerRand_;
      }

      private void setPeerRand(ByteString value) {
         value.getClass();
         this.bitField0_ |= 8192;
         this.peerRand_ = value;
      }

      private void clearPeerRand() {
         this.bitField0_ &= -8193;
         this.peerRand_ = getDefaultInstance().getPeerRand();
      }

      public boolean hasPeerEdiv() {
         return (this.bitField0_ & 16384) != 0;
      }

      public int getPeerEdiv() {
         return this.peerEdiv_;
      }

      private void setPeerEdiv(int value) {
         this.bitField0_ |= 16384;
         this.peerEdiv_ = value;
      }

      private void clearPeerEdiv() {
         this.bitField0_ &= -16385;
         this.peerEdiv_ = 0;
      }

      public boolean hasEncrKeySize() {
         return (this.bitField0_ & 32768) != 0;
      }

      public int getEncrKeySize() {
         return this.encrKeySize_;
      }

      private void setEncrKeySize(int value) {
         this.bitField0_ |= 32768;
         this.encrKeySize_ = value;
      }

      private void clearEncrKeySize() {
         this.bitField0_ &= -32769;
         this.encrKeySize_ = 0;
      }

      public boolean hasDistributedKeys() {
         return (this.bitField0_ & 65536) != 0;
      }

      public int getDistributedKeys() {
         return this.distributedKeys_;
      }

      private void setDistributedKeys(int value) {
         this.bitField0_ |= 65536;
         this.distributedKeys_ = value;
      }

      private void clearDistributedKeys() {
         this.bitField0_ &= -65537;
         this.distributedKeys_ = 0;
      }

      public boolean hasAuthenticated() {
         return (this.bitField0_ & 131072) != 0;
      }

      public boolean getAuthenticated() {
         return this.authenticated_;
      }

      private void setAuthenticated(boolean value) {
         this.bitField0_ |= 131072;
         this.authenticated_ = value;
      }

      private void clearAuthenticated() {
         this.bitField0_ &= -131073;
         this.authenticated_ = false;
      }

      public boolean hasSensorLocation() {
         return (this.bitField0_ & 262144) != 0;
      }

      public PbSensorLocation getSensorLocation() {
         PbSensorLocation location = PbSensorLocation.forNumber(this.sensorLocation_);
         return location == null ? PbSensorLocation.SENSOR_LOCATION_OTHER : location;
      }

      private void setSensorLocation(PbSensorLocation value) {
         this.sensorLocation_ = value.getNumber();
         this.bitField0_ |= 262144;
      }

      private void clearSensorLocation() {
         this.bitField0_ &= -262145;
         this.sensorLocation_ = 0;
      }

      public boolean hasOBSOLETEDeviceVersion() {
         return (this.bitField0_ & 524288) != 0;
      }

      public String getOBSOLETEDeviceVersion() {
         return this.oBSOLETEDeviceVersion_;
      }

      public ByteString getOBSOLETEDeviceVersionBytes() {
         return ByteString.copyFromUtf8(this.oBSOLETEDeviceVersion_);
      }

      private void setOBSOLETEDeviceVersion(String value) {
         value.getClass();
         this.bitField0_ |= 524288;
         this.oBSOLETEDeviceVersion_ = value;
      }

      private void clearOBSOLETEDeviceVersion() {
         this.bitField0_ &= -524289;
         this.oBSOLETEDeviceVersion_ = getDefaultInstance().getOBSOLETEDeviceVersion();
      }

      private void setOBSOLETEDeviceVersionBytes(ByteString value) {
         this.oBSOLETEDeviceVersion_ = value.toStringUtf8();
         this.bitField0_ |= 524288;
      }

      public boolean hasSecondarySoftwareVersion() {
         return (this.bitField0_ & 1048576) != 0;
      }

      public String getSecondarySoftwareVersion() {
         return this.secondarySoftwareVersion_;
      }

      public ByteString getSecondarySoftwareVersionBytes() {
         return ByteString.copyFromUtf8(this.secondarySoftwareVersion_);
      }

      private void setSecondarySoftwareVersion(String value) {
         value.getClass();
         this.bitField0_ |= 1048576;
         this.secondarySoftwareVersion_ = value;
      }

      private void clearSecondarySoftwareVersion() {
         this.bitField0_ &= -1048577;
         this.secondarySoftwareVersion_ = getDefaultInstance().getSecondarySoftwareVersion();
      }

      private void setSecondarySoftwareVersionBytes(ByteString value) {
         this.secondarySoftwareVersion_ = value.toStringUtf8();
         this.bitField0_ |= 1048576;
      }

      public boolean hasSerialNumber() {
         return (this.bitField0_ & 2097152) != 0;
      }

      public String getSerialNumber() {
         return this.serialNumber_;
      }

      public ByteString getSerialNumberBytes() {
         return ByteString.copyFromUtf8(this.serialNumber_);
      }

      private void setSerialNumber(String value) {
         value.getClass();
         this.bitField0_ |= 2097152;
         this.serialNumber_ = value;
      }

      private void clearSerialNumber() {
         this.bitField0_ &= -2097153;
         this.serialNumber_ = getDefaultInstance().getSerialNumber();
      }

      private void setSerialNumberBytes(ByteString value) {
         this.serialNumber_ = value.toStringUtf8();
         this.bitField0_ |= 2097152;
      }

      public boolean hasLocalLtk() {
         return (this.bitField0_ & 4194304) != 0;
      }

      public ByteString getLocalLtk() {
         return this.localLtk_;
      }

      private void setLocalLtk(ByteString value) {
         value.getClass();
         this.bitField0_ |= 4194304;
         this.localLtk_ = value;
      }

      private void clearLocalLtk() {
         this.bitField0_ &= -4194305;
         this.localLtk_ = getDefaultInstance().getLocalLtk();
      }

      public boolean hasLocalRand() {
         return (this.bitField0_ & 8388608) != 0;
      }

      public ByteString getLocalRand() {
         return this.localRand_;
      }

      private void setLocalRand(ByteString value) {
         value.getClass();
         this.bitField0_ |= 8388608;
         this.localRand_ = value;
      }

      private void clearLocalRand() {
         this.bitField0_ &= -8388609;
         this.localRand_ = getDefaultInstance().getLocalRand();
      }

      public boolean hasLocalEdiv() {
         return (this.bitField0_ & 16777216) != 0;
      }

      public int getLocalEdiv() {
         return this.localEdiv_;
      }

      private void setLocalEdiv(int value) {
         this.bitField0_ |= 16777216;
         this.localEdiv_ = value;
      }

      private void clearLocalEdiv() {
         this.bitField0_ &= -16777217;
         this.localEdiv_ = 0;
      }

      public List<BleDevice.PbBleUser> getUserDataList() {
         return this.userData_;
      }

      public List<? extends BleDevice.PbBleUserOrBuilder> getUserDataOrBuilderList() {
         return this.userData_;
      }

      public int getUserDataCount() {
         return this.userData_.size();
      }

      public BleDevice.PbBleUser getUserData(int index) {
         return this.userData_.get(index);
      }

      public BleDevice.PbBleUserOrBuilder getUserDataOrBuilder(int index) {
         return this.userData_.get(index);
      }

      private void ensureUserDataIsMutable() {
         Internal.ProtobufList<BleDevice.PbBleUser> users = this.userData_;
         if (!users.isModifiable()) {
            this.userData_ = GeneratedMessageLite.mutableCopy(users);
         }

      }

      private void setUserData(int index, BleDevice.PbBleUser value) {
         value.getClass();
         this.ensureUserDataIsMutable();
         this.userData_.set(index, value);
      }

      private void addUserData(BleDevice.PbBleUser value) {
         value.getClass();
         this.ensureUserDataIsMutable();
         this.userData_.add(value);
      }

      private void addUserData(int index, BleDevice.PbBleUser value) {
         value.getClass();
         this.ensureUserDataIsMutable();
         this.userData_.add(index, value);
      }

      private void addAllUserData(Iterable<? extends BleDevice.PbBleUser> values) {
         this.ensureUserDataIsMutable();
         AbstractMessageLite.addAll(values, this.userData_);
      }

      private void clearUserData() {
         this.userData_ = emptyProtobufList();
      }

      private void removeUserData(int index) {
         this.ensureUserDataIsMutable();
         this.userData_.remove(index);
      }

      public boolean hasDeviceAppearance() {
         return (this.bitField0_ & 33554432) != 0;
      }

      public PbDeviceAppearance getDeviceAppearance() {
         PbDeviceAppearance appearance = PbDeviceAppearance.forNumber(this.deviceAppearance_);
         return appearance == null ? PbDeviceAppearance.BLE_DEVICE_APPEARENCE_UNKNOWN : appearance;
      }

      private void setDeviceAppearance(PbDeviceAppearance value) {
         this.deviceAppearance_ = value.getNumber();
         this.bitField0_ |= 33554432;
      }

      private void clearDeviceAppearance() {
         this.bitField0_ &= -33554433;
         this.deviceAppearance_ = 0;
      }

      public boolean hasPartOfDistributedPowerSystem() {
         return (this.bitField0_ & 67108864) != 0;
      }

      public boolean getPartOfDistributedPowerSystem() {
         return this.partOfDistributedPowerSystem_;
      }

      private void setPartOfDistributedPowerSystem(boolean value) {
         this.bitField0_ |= 67108864;
         this.partOfDistributedPowerSystem_ = value;
      }

      private void clearPartOfDistributedPowerSystem() {
         this.bitField0_ &= -67108865;
         this.partOfDistributedPowerSystem_ = false;
      }

      public boolean hasHardwareCode() {
         return (this.bitField0_ & 134217728) != 0;
      }

      public String getHardwareCode() {
         return this.hardwareCode_;
      }

      public ByteString getHardwareCodeBytes() {
         return ByteString.copyFromUtf8(this.hardwareCode_);
      }

      private void setHardwareCode(String value) {
         value.getClass();
         this.bitField0_ |= 134217728;
         this.hardwareCode_ = value;
      }

      private void clearHardwareCode() {
         this.bitField0_ &= -134217729;
         this.hardwareCode_ = getDefaultInstance().getHardwareCode();
      }

      private void setHardwareCodeBytes(ByteString value) {
         this.hardwareCode_ = value.toStringUtf8();
         this.bitField0_ |= 134217728;
      }

      public List<Structures.PbSubcomponentInfo> getSubComponentInfoList() {
         return this.subComponentInfo_;
      }

      public List<? extends Structures.PbSubcomponentInfoOrBuilder> getSubComponentInfoOrBuilderList() {
         return this.subComponentInfo_;
      }

      public int getSubComponentInfoCount() {
         return this.subComponentInfo_.size();
      }

      public Structures.PbSubcomponentInfo getSubComponentInfo(int index) {
         return this.subComponentInfo_.get(index);
      }

      public Structures.PbSubcomponentInfoOrBuilder getSubComponentInfoOrBuilder(int index) {
         return this.subComponentInfo_.get(index);
      }

      private void ensureSubComponentInfoIsMutable() {
         Internal.ProtobufList<Structures.PbSubcomponentInfo> infos = this.subComponentInfo_;
         if (!infos.isModifiable()) {
            this.subComponentInfo_ = GeneratedMessageLite.mutableCopy(infos);
         }

      }

      private void setSubComponentInfo(int index, Structures.PbSubcomponentInfo value) {
         value.getClass();
         this.ensureSubComponentInfoIsMutable();
         this.subComponentInfo_.set(index, value);
      }

      private void addSubComponentInfo(Structures.PbSubcomponentInfo value) {
         value.getClass();
         this.ensureSubComponentInfoIsMutable();
         this.subComponentInfo_.add(value);
      }

      private void addSubComponentInfo(int index, Structures.PbSubcomponentInfo value) {
         value.getClass();
         this.ensureSubComponentInfoIsMutable();
         this.subComponentInfo_.add(index, value);
      }

      private void addAllSubComponentInfo(Iterable<? extends Structures.PbSubcomponentInfo> values) {
         this.ensureSubComponentInfoIsMutable();
         AbstractMessageLite.addAll(values, this.subComponentInfo_);
      }

      private void clearSubComponentInfo() {
         this.subComponentInfo_ = emptyProtobufList();
      }

      private void removeSubComponentInfo(int index) {
         this.ensureSubComponentInfoIsMutable();
         this.subComponentInfo_.remove(index);
      }

      public boolean hasDeviceVersion() {
         return (this.bitField0_ & 268435456) != 0;
      }

      public Structures.PbVersion getDeviceVersion() {
         return this.deviceVersion_ == null ? Structures.PbVersion.getDefaultInstance() : this.deviceVersion_;
      }

      private void setDeviceVersion(Structures.PbVersion value) {
         value.getClass();
         this.deviceVersion_ = value;
         this.bitField0_ |= 268435456;
      }

      private void mergeDeviceVersion(Structures.PbVersion value) {
         value.getClass();
         if (this.deviceVersion_ != null && this.deviceVersion_ != Structures.PbVersion.getDefaultInstance()) {
            this.deviceVersion_ = Structures.PbVersion.newBuilder(this.deviceVersion_).mergeFrom(value).buildPartial();
         } else {
            this.deviceVersion_ = value;
         }

         this.bitField0_ |= 268435456;
      }

      private void clearDeviceVersion() {
         this.deviceVersion_ = null;
         this.bitField0_ &= -268435457;
      }

      public static BleDevice.PbBleDevice parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static BleDevice.PbBleDevice parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static BleDevice.PbBleDevice parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static BleDevice.PbBleDevice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static BleDevice.PbBleDevice parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static BleDevice.PbBleDevice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static BleDevice.PbBleDevice parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static BleDevice.PbBleDevice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BleDevice.PbBleDevice parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static BleDevice.PbBleDevice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BleDevice.PbBleDevice parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static BleDevice.PbBleDevice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BleDevice.PbBleDevice.Builder newBuilder() {
         return (BleDevice.PbBleDevice.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static BleDevice.PbBleDevice.Builder newBuilder(BleDevice.PbBleDevice prototype) {
         return (BleDevice.PbBleDevice.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static BleDevice.PbBleDevice getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<BleDevice.PbBleDevice> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new BleDevice.PbBleDevice();
         case NEW_BUILDER:
            return new BleDevice.PbBleDevice.Builder();
         case BUILD_MESSAGE_INFO:
            Internal.EnumVerifier manufacturerVerifier = BleDevice.PbDeviceManufacturerType.internalGetVerifier();
            Internal.EnumVerifier featureVerifier = Types.PbFeatureType.internalGetVerifier();
            Internal.EnumVerifier sensorLocationVerifier = PbSensorLocation.internalGetVerifier();
            Internal.EnumVerifier appearanceVerifier = PbDeviceAppearance.internalGetVerifier();
            Object[] objects = new Object[]{"bitField0_", "paired_", "lastModified_", "manufacturer_", manufacturerVerifier, "deletedTimeStamp_", "mac_", "deviceId_", "name_", "batteryLevel_", "manufacturerName_", "modelName_", "peerLtk_", "peerIrk_", "peerCsrk_", "availableFeatures_", featureVerifier, "services_", Structures.PbBleService.class, "peerRand_", "peerEdiv_", "encrKeySize_", "distributedKeys_", "authenticated_", "sensorLocation_", sensorLocationVerifier, "oBSOLETEDeviceVersion_", "secondarySoftwareVersion_", "serialNumber_", "localLtk_", "localRand_", "localEdiv_", "userData_", BleDevice.PbBleUser.class, "deviceAppearance_", appearanceVerifier, "partOfDistributedPowerSystem_", "hardwareCode_", "subComponentInfo_", Structures.PbSubcomponentInfo.class, "deviceVersion_"};
            // Encoded field layout read by the protobuf-lite runtime together with the objects above
            String info = "\u0001!\u0000\u0001\u0001\"!\u0000\u0004\t\u0001\u1509\u0000\u0002\u1509\u0001\u0003\u150c\u0002\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u1008\u0005\b\u1008\u0006\t\u100b\u0007\n\u1008\b\u000b\u1008\t\f\u100a\n\r\u100a\u000b\u000e\u100a\f\u000f\u001e\u0010\u041b\u0011\u100a\r\u0012\u100b\u000e\u0013\u100b\u000f\u0014\u100b\u0010\u0015\u1007\u0011\u0016\u100c\u0012\u0017\u1008\u0013\u0018\u1008\u0014\u0019\u1008\u0015\u001a\u100a\u0016\u001b\u100a\u0017\u001c\u100b\u0018\u001d\u041b\u001e\u100c\u0019\u001f\u1007\u001a \u1008\u001b!\u041b\"\u1409\u001c";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(BleDevice.PbBleDevice.class) {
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
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      static {
         DEFAULT_INSTANCE = new BleDevice.PbBleDevice();
         GeneratedMessageLite.registerDefaultInstance(BleDevice.PbBleDevice.class, DEFAULT_INSTANCE);
      }

      public static enum PbSensorLocation implements Internal.EnumLite {
         SENSOR_LOCATION_OTHER(0),
         SENSOR_LOCATION_TOP_OF_SHOE(1),
         SENSOR_LOCATION_IN_SHOE(2),
         SENSOR_LOCATION_HIP(3),
         SENSOR_LOCATION_FRONT_WHEEL(4),
         SENSOR_LOCATION_LEFT_CRANK(5),
         SENSOR_LOCATION_RIGHT_CRANK(6),
         SENSOR_LOCATION_LEFT_PEDAL(7),
         SENSOR_LOCATION_RIGHT_PEDAL(8),
         SENSOR_LOCATION_FRONT_HUB(9),
         SENSOR_LOCATION_REAR_DROPOUT(10),
         SENSOR_LOCATION_CHAINSTAY(11),
         SENSOR_LOCATION_REAR_WHEEL(12),
         SENSOR_LOCATION_REAR_HUB(13),
         SENSOR_LOCATION_CHEST(14);

         public static final int SENSOR_LOCATION_OTHER_VALUE = 0;
         public static final int SENSOR_LOCATION_TOP_OF_SHOE_VALUE = 1;
         public static final int SENSOR_LOCATION_IN_SHOE_VALUE = 2;
         public static final int SENSOR_LOCATION_HIP_VALUE = 3;
         public static final int SENSOR_LOCATION_FRONT_WHEEL_VALUE = 4;
         public static final int SENSOR_LOCATION_LEFT_CRANK_VALUE = 5;
         public static final int SENSOR_LOCATION_RIGHT_CRANK_VALUE = 6;
         public static final int SENSOR_LOCATION_LEFT_PEDAL_VALUE = 7;
         public static final int SENSOR_LOCATION_RIGHT_PEDAL_VALUE = 8;
         public static final int SENSOR_LOCATION_FRONT_HUB_VALUE = 9;
         public static final int SENSOR_LOCATION_REAR_DROPOUT_VALUE = 10;
         public static final int SENSOR_LOCATION_CHAINSTAY_VALUE = 11;
         public static final int SENSOR_LOCATION_REAR_WHEEL_VALUE = 12;
         public static final int SENSOR_LOCATION_REAR_HUB_VALUE = 13;
         public static final int SENSOR_LOCATION_CHEST_VALUE = 14;
         private final int value;
         private static final Internal.EnumLiteMap<PbSensorLocation> internalValueMap = new Internal.EnumLiteMap<PbSensorLocation>() {
            public PbSensorLocation findValueByNumber(int number) {
               return PbSensorLocation.forNumber(number);
            }
         };

         private PbSensorLocation(int value) {
            this.value = value;
         }

         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static PbSensorLocation valueOf(int number) {
            return forNumber(number);
         }

         public static PbSensorLocation forNumber(int number) {
            switch(number) {
            case 0:
               return SENSOR_LOCATION_OTHER;
            case 1:
               return SENSOR_LOCATION_TOP_OF_SHOE;
            case 2:
               return SENSOR_LOCATION_IN_SHOE;
            case 3:
               return SENSOR_LOCATION_HIP;
            case 4:
               return SENSOR_LOCATION_FRONT_WHEEL;
            case 5:
               return SENSOR_LOCATION_LEFT_CRANK;
            case 6:
               return SENSOR_LOCATION_RIGHT_CRANK;
            case 7:
               return SENSOR_LOCATION_LEFT_PEDAL;
            case 8:
               return SENSOR_LOCATION_RIGHT_PEDAL;
            case 9:
               return SENSOR_LOCATION_FRONT_HUB;
            case 10:
               return SENSOR_LOCATION_REAR_DROPOUT;
            case 11:
               return SENSOR_LOCATION_CHAINSTAY;
            case 12:
               return SENSOR_LOCATION_REAR_WHEEL;
            case 13:
               return SENSOR_LOCATION_REAR_HUB;
            case 14:
               return SENSOR_LOCATION_CHEST;
            default:
               return null;
            }
         }

         public static Internal.EnumLiteMap<PbSensorLocation> internalGetValueMap() {
            return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
            return PbSensorLocation.PbSensorLocationVerifier.INSTANCE;
         }

         private static final class PbSensorLocationVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new PbSensorLocation.PbSensorLocationVerifier();

            private PbSensorLocationVerifier() {
            }

            public boolean isInRange(int number) {
               return PbSensorLocation.forNumber(number) != null;
            }
         }
      }

      public static enum PbDeviceAppearance implements Internal.EnumLite {
         BLE_DEVICE_APPEARENCE_UNKNOWN(0),
         BLE_DEVICE_APPEARENCE_GENERIC_PHONE(64),
         BLE_DEVICE_APPEARENCE_GENERIC_COMPUTER(128),
         BLE_DEVICE_APPEARENCE_GENERIC_WATCH(192),
         BLE_DEVICE_APPEARENCE_SPORTS_WATCH(193),
         BLE_DEVICE_APPEARENCE_GENERIC_CLOCK(256),
         BLE_DEVICE_APPEARENCE_GENERIC_DISPLAY(320),
         BLE_DEVICE_APPEARENCE_GENERIC_GENERIC_REMOTE_CONTROL(384),
         BLE_DEVICE_APPEARENCE_GENERIC_EYE_GLASSES(448),
         BLE_DEVICE_APPEARENCE_GENERIC_TAG(512),
         BLE_DEVICE_APPEARENCE_GENERIC_KEYRING(576),
         BLE_DEVICE_APPEARENCE_GENERIC_MEDIA_PLAYER(640),
         BLE_DEVICE_APPEARENCE_GENERIC_BARCODE_SCANNER(704),
         BLE_DEVICE_APPEARENCE_GENERIC_THERMOMETER(768),
         BLE_DEVICE_APPEARENCE_THERMOMETER_EAR(769),
         BLE_DEVICE_APPEARENCE_GENERIC_HEART_RATE_SENSOR(832),
         BLE_DEVICE_APPEARENCE_BELT_HEART_RATE_SENSOR(833),
         BLE_DEVICE_APPEARENCE_GENERIC_BLOOD_PRESSURE(896),
         BLE_DEVICE_APPEARENCE_BLOOD_PRESSURE_ARM(897),
         BLE_DEVICE_APPEARENCE_BLOOD_PRESSURE_WRIST(898),
         BLE_DEVICE_APPEARENCE_HUMAN_INTERFACE_DEVICE(960),
         BLE_DEVICE_APPEARENCE_HID_KEYBOARD(961),
         BLE_DEVICE_APPEARENCE_HID_MOUSE(962),
         BLE_DEVICE_APPEARENCE_HID_JOYSTICK(963),
         BLE_DEVICE_APPEARENCE_HID_GAMEPAD(964),
         BLE_DEVICE_APPEARENCE_HID_DIGITIZER_TABLET(965),
         BLE_DEVICE_APPEARENCE_HID_CARD_READER(966),
         BLE_DEVICE_APPEARENCE_HID_DIGITAL_PEN(967),
         BLE_DEVICE_APPEARENCE_HID_BARCODE_SCANNER(968),
         BLE_DEVICE_APPEARENCE_GENERIC_GLUCOSE_METER(1024);

         public static final int BLE_DEVICE_APPEARENCE_UNKNOWN_VALUE = 0;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_PHONE_VALUE = 64;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_COMPUTER_VALUE = 128;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_WATCH_VALUE = 192;
         public static final int BLE_DEVICE_APPEARENCE_SPORTS_WATCH_VALUE = 193;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_CLOCK_VALUE = 256;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_DISPLAY_VALUE = 320;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_GENERIC_REMOTE_CONTROL_VALUE = 384;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_EYE_GLASSES_VALUE = 448;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_TAG_VALUE = 512;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_KEYRING_VALUE = 576;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_MEDIA_PLAYER_VALUE = 640;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_BARCODE_SCANNER_VALUE = 704;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_THERMOMETER_VALUE = 768;
         public static final int BLE_DEVICE_APPEARENCE_THERMOMETER_EAR_VALUE = 769;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_HEART_RATE_SENSOR_VALUE = 832;
         public static final int BLE_DEVICE_APPEARENCE_BELT_HEART_RATE_SENSOR_VALUE = 833;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_BLOOD_PRESSURE_VALUE = 896;
         public static final int BLE_DEVICE_APPEARENCE_BLOOD_PRESSURE_ARM_VALUE = 897;
         public static final int BLE_DEVICE_APPEARENCE_BLOOD_PRESSURE_WRIST_VALUE = 898;
         public static final int BLE_DEVICE_APPEARENCE_HUMAN_INTERFACE_DEVICE_VALUE = 960;
         public static final int BLE_DEVICE_APPEARENCE_HID_KEYBOARD_VALUE = 961;
         public static final int BLE_DEVICE_APPEARENCE_HID_MOUSE_VALUE = 962;
         public static final int BLE_DEVICE_APPEARENCE_HID_JOYSTICK_VALUE = 963;
         public static final int BLE_DEVICE_APPEARENCE_HID_GAMEPAD_VALUE = 964;
         public static final int BLE_DEVICE_APPEARENCE_HID_DIGITIZER_TABLET_VALUE = 965;
         public static final int BLE_DEVICE_APPEARENCE_HID_CARD_READER_VALUE = 966;
         public static final int BLE_DEVICE_APPEARENCE_HID_DIGITAL_PEN_VALUE = 967;
         public static final int BLE_DEVICE_APPEARENCE_HID_BARCODE_SCANNER_VALUE = 968;
         public static final int BLE_DEVICE_APPEARENCE_GENERIC_GLUCOSE_METER_VALUE = 1024;
         private final int value;
         private static final Internal.EnumLiteMap<PbDeviceAppearance> internalValueMap = new Internal.EnumLiteMap<PbDeviceAppearance>() {
            public PbDeviceAppearance findValueByNumber(int number) {
               return PbDeviceAppearance.forNumber(number);
            }
         };

         private PbDeviceAppearance(int value) {
            this.value = value;
         }

         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static PbDeviceAppearance valueOf(int number) {
            return forNumber(number);
         }

         public static PbDeviceAppearance forNumber(int number) {
            switch(number) {
            case 0:
               return BLE_DEVICE_APPEARENCE_UNKNOWN;
            case 64:
               return BLE_DEVICE_APPEARENCE_GENERIC_PHONE;
            case 128:
               return BLE_DEVICE_APPEARENCE_GENERIC_COMPUTER;
            case 192:
               return BLE_DEVICE_APPEARENCE_GENERIC_WATCH;
            case 193:
               return BLE_DEVICE_APPEARENCE_SPORTS_WATCH;
            case 256:
               return BLE_DEVICE_APPEARENCE_GENERIC_CLOCK;
            case 320:
               return BLE_DEVICE_APPEARENCE_GENERIC_DISPLAY;
            case 384:
               return BLE_DEVICE_APPEARENCE_GENERIC_GENERIC_REMOTE_CONTROL;
            case 448:
               return BLE_DEVICE_APPEARENCE_GENERIC_EYE_GLASSES;
            case 512:
               return BLE_DEVICE_APPEARENCE_GENERIC_TAG;
            case 576:
               return BLE_DEVICE_APPEARENCE_GENERIC_KEYRING;
            case 640:
               return BLE_DEVICE_APPEARENCE_GENERIC_MEDIA_PLAYER;
            case 704:
               return BLE_DEVICE_APPEARENCE_GENERIC_BARCODE_SCANNER;
            case 768:
               return BLE_DEVICE_APPEARENCE_GENERIC_THERMOMETER;
            case 769:
               return BLE_DEVICE_APPEARENCE_THERMOMETER_EAR;
            case 832:
               return BLE_DEVICE_APPEARENCE_GENERIC_HEART_RATE_SENSOR;
            case 833:
               return BLE_DEVICE_APPEARENCE_BELT_HEART_RATE_SENSOR;
            case 896:
               return BLE_DEVICE_APPEARENCE_GENERIC_BLOOD_PRESSURE;
            case 897:
               return BLE_DEVICE_APPEARENCE_BLOOD_PRESSURE_ARM;
            case 898:
               return BLE_DEVICE_APPEARENCE_BLOOD_PRESSURE_WRIST;
            case 960:
               return BLE_DEVICE_APPEARENCE_HUMAN_INTERFACE_DEVICE;
            case 961:
               return BLE_DEVICE_APPEARENCE_HID_KEYBOARD;
            case 962:
               return BLE_DEVICE_APPEARENCE_HID_MOUSE;
            case 963:
               return BLE_DEVICE_APPEARENCE_HID_JOYSTICK;
            case 964:
               return BLE_DEVICE_APPEARENCE_HID_GAMEPAD;
            case 965:
               return BLE_DEVICE_APPEARENCE_HID_DIGITIZER_TABLET;
            case 966:
               return BLE_DEVICE_APPEARENCE_HID_CARD_READER;
            case 967:
               return BLE_DEVICE_APPEARENCE_HID_DIGITAL_PEN;
            case 968:
               return BLE_DEVICE_APPEARENCE_HID_BARCODE_SCANNER;
            case 1024:
               return BLE_DEVICE_APPEARENCE_GENERIC_GLUCOSE_METER;
            default:
               return null;
            }
         }

         public static Internal.EnumLiteMap<PbDeviceAppearance> internalGetValueMap() {
            return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
            return PbDeviceAppearance.PbDeviceAppearanceVerifier.INSTANCE;
         }

         private static final class PbDeviceAppearanceVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new PbDeviceAppearance.PbDeviceAppearanceVerifier();

            private PbDeviceAppearanceVerifier() {
            }

            public boolean isInRange(int number) {
               return PbDeviceAppearance.forNumber(number) != null;
            }
         }
      }

      public static enum PbBleKeyType implements Internal.EnumLite {
         BLE_PEER_ENCRYPTION_KEY(1),
         BLE_PEER_IDENTIFICATION_KEY(2),
         BLE_PEER_SIGNING_KEY(4),
         BLE_LOCAL_ENCRYPTION_KEY(8),
         BLE_LOCAL_IDENTIFICATION_KEY(16),
         BLE_LOCAL_SIGNING_KEY(32);

         public static final int BLE_PEER_ENCRYPTION_KEY_VALUE = 1;
         public static final int BLE_PEER_IDENTIFICATION_KEY_VALUE = 2;
         public static final int BLE_PEER_SIGNING_KEY_VALUE = 4;
         public static final int BLE_LOCAL_ENCRYPTION_KEY_VALUE = 8;
         public static final int BLE_LOCAL_IDENTIFICATION_KEY_VALUE = 16;
         public static final int BLE_LOCAL_SIGNING_KEY_VALUE = 32;
         private final int value;
         private static final Internal.EnumLiteMap<PbBleKeyType> internalValueMap = new Internal.EnumLiteMap<PbBleKeyType>() {
            public PbBleKeyType findValueByNumber(int number) {
               return PbBleKeyType.forNumber(number);
            }
         };

         private PbBleKeyType(int value) {
            this.value = value;
         }

         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static PbBleKeyType valueOf(int number) {
            return forNumber(number);
         }

         public static PbBleKeyType forNumber(int number) {
            switch(number) {
            case 1:
               return BLE_PEER_ENCRYPTION_KEY;
            case 2:
               return BLE_PEER_IDENTIFICATION_KEY;
            case 4:
               return BLE_PEER_SIGNING_KEY;
            case 8:
               return BLE_LOCAL_ENCRYPTION_KEY;
            case 16:
               return BLE_LOCAL_IDENTIFICATION_KEY;
            case 32:
               return BLE_LOCAL_SIGNING_KEY;
            default:
               return null;
            }
         }

         public static Internal.EnumLiteMap<PbBleKeyType> internalGetValueMap() {
            return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
            return PbBleKeyType.PbBleKeyTypeVerifier.INSTANCE;
         }

         private static final class PbBleKeyTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new PbBleKeyType.PbBleKeyTypeVerifier();

            private PbBleKeyTypeVerifier() {
            }

            public boolean isInRange(int number) {
               return PbBleKeyType.forNumber(number) != null;
            }
         }
      }

      public static final class Builder extends GeneratedMessageLite.Builder<BleDevice.PbBleDevice, BleDevice.PbBleDevice.Builder> implements BleDevice.PbBleDeviceOrBuilder {
         private Builder() {
            super(BleDevice.PbBleDevice.DEFAULT_INSTANCE);
         }

         public boolean hasPaired() {
            return ((BleDevice.PbBleDevice)this.instance).hasPaired();
         }

         public Types.PbSystemDateTime getPaired() {
            return ((BleDevice.PbBleDevice)this.instance).getPaired();
         }

         public BleDevice.PbBleDevice.Builder setPaired(Types.PbSystemDateTime value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setPaired(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder setPaired(Types.PbSystemDateTime.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setPaired(builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder mergePaired(Types.PbSystemDateTime value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).mergePaired(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearPaired() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearPaired();
            return this;
         }

         public boolean hasLastModified() {
            return ((BleDevice.PbBleDevice)this.instance).hasLastModified();
         }

         public Types.PbSystemDateTime getLastModified() {
            return ((BleDevice.PbBleDevice)this.instance).getLastModified();
         }

         public BleDevice.PbBleDevice.Builder setLastModified(Types.PbSystemDateTime value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setLastModified(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder setLastModified(Types.PbSystemDateTime.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setLastModified(builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder mergeLastModified(Types.PbSystemDateTime value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).mergeLastModified(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearLastModified() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearLastModified();
            return this;
         }

         public boolean hasManufacturer() {
            return ((BleDevice.PbBleDevice)this.instance).hasManufacturer();
         }

         public BleDevice.PbDeviceManufacturerType getManufacturer() {
            return ((BleDevice.PbBleDevice)this.instance).getManufacturer();
         }

         public BleDevice.PbBleDevice.Builder setManufacturer(BleDevice.PbDeviceManufacturerType value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setManufacturer(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearManufacturer() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearManufacturer();
            return this;
         }

         public boolean hasDeletedTimeStamp() {
            return ((BleDevice.PbBleDevice)this.instance).hasDeletedTimeStamp();
         }

         public Types.PbSystemDateTime getDeletedTimeStamp() {
            return ((BleDevice.PbBleDevice)this.instance).getDeletedTimeStamp();
         }

         public BleDevice.PbBleDevice.Builder setDeletedTimeStamp(Types.PbSystemDateTime value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setDeletedTimeStamp(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder setDeletedTimeStamp(Types.PbSystemDateTime.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setDeletedTimeStamp(builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder mergeDeletedTimeStamp(Types.PbSystemDateTime value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).mergeDeletedTimeStamp(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearDeletedTimeStamp() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearDeletedTimeStamp();
            return this;
         }

         public boolean hasMac() {
            return ((BleDevice.PbBleDevice)this.instance).hasMac();
         }

         public Structures.PbBleMac getMac() {
            return ((BleDevice.PbBleDevice)this.instance).getMac();
         }

         public BleDevice.PbBleDevice.Builder setMac(Structures.PbBleMac value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setMac(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder setMac(Structures.PbBleMac.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setMac(builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder mergeMac(Structures.PbBleMac value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).mergeMac(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearMac() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearMac();
            return this;
         }

         public boolean hasDeviceId() {
            return ((BleDevice.PbBleDevice)this.instance).hasDeviceId();
         }

         public String getDeviceId() {
            return ((BleDevice.PbBleDevice)this.instance).getDeviceId();
         }

         public ByteString getDeviceIdBytes() {
            return ((BleDevice.PbBleDevice)this.instance).getDeviceIdBytes();
         }

         public BleDevice.PbBleDevice.Builder setDeviceId(String value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setDeviceId(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearDeviceId() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearDeviceId();
            return this;
         }

         public BleDevice.PbBleDevice.Builder setDeviceIdBytes(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setDeviceIdBytes(value);
            return this;
         }

         public boolean hasName() {
            return ((BleDevice.PbBleDevice)this.instance).hasName();
         }

         public String getName() {
            return ((BleDevice.PbBleDevice)this.instance).getName();
         }

         public ByteString getNameBytes() {
            return ((BleDevice.PbBleDevice)this.instance).getNameBytes();
         }

         public BleDevice.PbBleDevice.Builder setName(String value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setName(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearName() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearName();
            return this;
         }

         public BleDevice.PbBleDevice.Builder setNameBytes(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setNameBytes(value);
            return this;
         }

         public boolean hasBatteryLevel() {
            return ((BleDevice.PbBleDevice)this.instance).hasBatteryLevel();
         }

         public int getBatteryLevel() {
            return ((BleDevice.PbBleDevice)this.instance).getBatteryLevel();
         }

         public BleDevice.PbBleDevice.Builder setBatteryLevel(int value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setBatteryLevel(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearBatteryLevel() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearBatteryLevel();
            return this;
         }

         public boolean hasManufacturerName() {
            return ((BleDevice.PbBleDevice)this.instance).hasManufacturerName();
         }

         public String getManufacturerName() {
            return ((BleDevice.PbBleDevice)this.instance).getManufacturerName();
         }

         public ByteString getManufacturerNameBytes() {
            return ((BleDevice.PbBleDevice)this.instance).getManufacturerNameBytes();
         }

         public BleDevice.PbBleDevice.Builder setManufacturerName(String value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setManufacturerName(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearManufacturerName() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearManufacturerName();
            return this;
         }

         public BleDevice.PbBleDevice.Builder setManufacturerNameBytes(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setManufacturerNameBytes(value);
            return this;
         }

         public boolean hasModelName() {
            return ((BleDevice.PbBleDevice)this.instance).hasModelName();
         }

         public String getModelName() {
            return ((BleDevice.PbBleDevice)this.instance).getModelName();
         }

         public ByteString getModelNameBytes() {
            return ((BleDevice.PbBleDevice)this.instance).getModelNameBytes();
         }

         public BleDevice.PbBleDevice.Builder setModelName(String value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setModelName(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearModelName() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearModelName();
            return this;
         }

         public BleDevice.PbBleDevice.Builder setModelNameBytes(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setModelNameBytes(value);
            return this;
         }

         public boolean hasPeerLtk() {
            return ((BleDevice.PbBleDevice)this.instance).hasPeerLtk();
         }

         public ByteString getPeerLtk() {
            return ((BleDevice.PbBleDevice)this.instance).getPeerLtk();
         }

         public BleDevice.PbBleDevice.Builder setPeerLtk(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setPeerLtk(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearPeerLtk() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearPeerLtk();
            return this;
         }

         public boolean hasPeerIrk() {
            return ((BleDevice.PbBleDevice)this.instance).hasPeerIrk();
         }

         public ByteString getPeerIrk() {
            return ((BleDevice.PbBleDevice)this.instance).getPeerIrk();
         }

         public BleDevice.PbBleDevice.Builder setPeerIrk(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setPeerIrk(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearPeerIrk() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearPeerIrk();
            return this;
         }

         public boolean hasPeerCsrk() {
            return ((BleDevice.PbBleDevice)this.instance).hasPeerCsrk();
         }

         public ByteString getPeerCsrk() {
            return ((BleDevice.PbBleDevice)this.instance).getPeerCsrk();
         }

         public BleDevice.PbBleDevice.Builder setPeerCsrk(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setPeerCsrk(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearPeerCsrk() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearPeerCsrk();
            return this;
         }

         public List<Types.PbFeatureType> getAvailableFeaturesList() {
            return ((BleDevice.PbBleDevice)this.instance).getAvailableFeaturesList();
         }

         public int getAvailableFeaturesCount() {
            return ((BleDevice.PbBleDevice)this.instance).getAvailableFeaturesCount();
         }

         public Types.PbFeatureType getAvailableFeatures(int index) {
            return ((BleDevice.PbBleDevice)this.instance).getAvailableFeatures(index);
         }

         public BleDevice.PbBleDevice.Builder setAvailableFeatures(int index, Types.PbFeatureType value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setAvailableFeatures(index, value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder addAvailableFeatures(Types.PbFeatureType value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addAvailableFeatures(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder addAllAvailableFeatures(Iterable<? extends Types.PbFeatureType> values) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addAllAvailableFeatures(values);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearAvailableFeatures() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearAvailableFeatures();
            return this;
         }

         public List<Structures.PbBleService> getServicesList() {
            return Collections.unmodifiableList(((BleDevice.PbBleDevice)this.instance).getServicesList());
         }

         public int getServicesCount() {
            return ((BleDevice.PbBleDevice)this.instance).getServicesCount();
         }

         public Structures.PbBleService getServices(int index) {
            return ((BleDevice.PbBleDevice)this.instance).getServices(index);
         }

         public BleDevice.PbBleDevice.Builder setServices(int index, Structures.PbBleService value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setServices(index, value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder setServices(int index, Structures.PbBleService.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setServices(index, builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder addServices(Structures.PbBleService value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addServices(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder addServices(int index, Structures.PbBleService value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addServices(index, value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder addServices(Structures.PbBleService.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addServices(builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder addServices(int index, Structures.PbBleService.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addServices(index, builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder addAllServices(Iterable<? extends Structures.PbBleService> values) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addAllServices(values);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearServices() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearServices();
            return this;
         }

         public BleDevice.PbBleDevice.Builder removeServices(int index) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).removeServices(index);
            return this;
         }

         public boolean hasPeerRand() {
            return ((BleDevice.PbBleDevice)this.instance).hasPeerRand();
         }

         public ByteString getPeerRand() {
            return ((BleDevice.PbBleDevice)this.instance).getPeerRand();
         }

         public BleDevice.PbBleDevice.Builder setPeerRand(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setPeerRand(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearPeerRand() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearPeerRand();
            return this;
         }

         public boolean hasPeerEdiv() {
            return ((BleDevice.PbBleDevice)this.instance).hasPeerEdiv();
         }

         public int getPeerEdiv() {
            return ((BleDevice.PbBleDevice)this.instance).getPeerEdiv();
         }

         public BleDevice.PbBleDevice.Builder setPeerEdiv(int value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setPeerEdiv(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearPeerEdiv() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearPeerEdiv();
            return this;
         }

         public boolean hasEncrKeySize() {
            return ((BleDevice.PbBleDevice)this.instance).hasEncrKeySize();
         }

         public int getEncrKeySize() {
            return ((BleDevice.PbBleDevice)this.instance).getEncrKeySize();
         }

         public BleDevice.PbBleDevice.Builder setEncrKeySize(int value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setEncrKeySize(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearEncrKeySize() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearEncrKeySize();
            return this;
         }

         public boolean hasDistributedKeys() {
            return ((BleDevice.PbBleDevice)this.instance).hasDistributedKeys();
         }

         public int getDistributedKeys() {
            return ((BleDevice.PbBleDevice)this.instance).getDistributedKeys();
         }

         public BleDevice.PbBleDevice.Builder setDistributedKeys(int value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setDistributedKeys(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearDistributedKeys() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearDistributedKeys();
            return this;
         }

         public boolean hasAuthenticated() {
            return ((BleDevice.PbBleDevice)this.instance).hasAuthenticated();
         }

         public boolean getAuthenticated() {
            return ((BleDevice.PbBleDevice)this.instance).getAuthenticated();
         }

         public BleDevice.PbBleDevice.Builder setAuthenticated(boolean value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setAuthenticated(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearAuthenticated() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearAuthenticated();
            return this;
         }

         public boolean hasSensorLocation() {
            return ((BleDevice.PbBleDevice)this.instance).hasSensorLocation();
         }

         public PbSensorLocation getSensorLocation() {
            return ((BleDevice.PbBleDevice)this.instance).getSensorLocation();
         }

         public BleDevice.PbBleDevice.Builder setSensorLocation(PbSensorLocation value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setSensorLocation(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearSensorLocation() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearSensorLocation();
            return this;
         }

         public boolean hasOBSOLETEDeviceVersion() {
            return ((BleDevice.PbBleDevice)this.instance).hasOBSOLETEDeviceVersion();
         }

         public String getOBSOLETEDeviceVersion() {
            return ((BleDevice.PbBleDevice)this.instance).getOBSOLETEDeviceVersion();
         }

         public ByteString getOBSOLETEDeviceVersionBytes() {
            return ((BleDevice.PbBleDevice)this.instance).getOBSOLETEDeviceVersionBytes();
         }

         public BleDevice.PbBleDevice.Builder setOBSOLETEDeviceVersion(String value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setOBSOLETEDeviceVersion(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearOBSOLETEDeviceVersion() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearOBSOLETEDeviceVersion();
            return this;
         }

         public BleDevice.PbBleDevice.Builder setOBSOLETEDeviceVersionBytes(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setOBSOLETEDeviceVersionBytes(value);
            return this;
         }

         public boolean hasSecondarySoftwareVersion() {
            return ((BleDevice.PbBleDevice)this.instance).hasSecondarySoftwareVersion();
         }

         public String getSecondarySoftwareVersion() {
            return ((BleDevice.PbBleDevice)this.instance).getSecondarySoftwareVersion();
         }

         public ByteString getSecondarySoftwareVersionBytes() {
            return ((BleDevice.PbBleDevice)this.instance).getSecondarySoftwareVersionBytes();
         }

         public BleDevice.PbBleDevice.Builder setSecondarySoftwareVersion(String value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setSecondarySoftwareVersion(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearSecondarySoftwareVersion() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearSecondarySoftwareVersion();
            return this;
         }

         public BleDevice.PbBleDevice.Builder setSecondarySoftwareVersionBytes(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setSecondarySoftwareVersionBytes(value);
            return this;
         }

         public boolean hasSerialNumber() {
            return ((BleDevice.PbBleDevice)this.instance).hasSerialNumber();
         }

         public String getSerialNumber() {
            return ((BleDevice.PbBleDevice)this.instance).getSerialNumber();
         }

         public ByteString getSerialNumberBytes() {
            return ((BleDevice.PbBleDevice)this.instance).getSerialNumberBytes();
         }

         public BleDevice.PbBleDevice.Builder setSerialNumber(String value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setSerialNumber(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearSerialNumber() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearSerialNumber();
            return this;
         }

         public BleDevice.PbBleDevice.Builder setSerialNumberBytes(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setSerialNumberBytes(value);
            return this;
         }

         public boolean hasLocalLtk() {
            return ((BleDevice.PbBleDevice)this.instance).hasLocalLtk();
         }

         public ByteString getLocalLtk() {
            return ((BleDevice.PbBleDevice)this.instance).getLocalLtk();
         }

         public BleDevice.PbBleDevice.Builder setLocalLtk(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setLocalLtk(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearLocalLtk() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearLocalLtk();
            return this;
         }

         public boolean hasLocalRand() {
            return ((BleDevice.PbBleDevice)this.instance).hasLocalRand();
         }

         public ByteString getLocalRand() {
            return ((BleDevice.PbBleDevice)this.instance).getLocalRand();
         }

         public BleDevice.PbBleDevice.Builder setLocalRand(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setLocalRand(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearLocalRand() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearLocalRand();
            return this;
         }

         public boolean hasLocalEdiv() {
            return ((BleDevice.PbBleDevice)this.instance).hasLocalEdiv();
         }

         public int getLocalEdiv() {
            return ((BleDevice.PbBleDevice)this.instance).getLocalEdiv();
         }

         public BleDevice.PbBleDevice.Builder setLocalEdiv(int value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setLocalEdiv(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearLocalEdiv() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearLocalEdiv();
            return this;
         }

         public List<BleDevice.PbBleUser> getUserDataList() {
            return Collections.unmodifiableList(((BleDevice.PbBleDevice)this.instance).getUserDataList());
         }

         public int getUserDataCount() {
            return ((BleDevice.PbBleDevice)this.instance).getUserDataCount();
         }

         public BleDevice.PbBleUser getUserData(int index) {
            return ((BleDevice.PbBleDevice)this.instance).getUserData(index);
         }

         public BleDevice.PbBleDevice.Builder setUserData(int index, BleDevice.PbBleUser value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setUserData(index, value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder setUserData(int index, BleDevice.PbBleUser.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setUserData(index, builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder addUserData(BleDevice.PbBleUser value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addUserData(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder addUserData(int index, BleDevice.PbBleUser value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addUserData(index, value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder addUserData(BleDevice.PbBleUser.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addUserData(builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder addUserData(int index, BleDevice.PbBleUser.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addUserData(index, builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder addAllUserData(Iterable<? extends BleDevice.PbBleUser> values) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addAllUserData(values);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearUserData() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearUserData();
            return this;
         }

         public BleDevice.PbBleDevice.Builder removeUserData(int index) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).removeUserData(index);
            return this;
         }

         public boolean hasDeviceAppearance() {
            return ((BleDevice.PbBleDevice)this.instance).hasDeviceAppearance();
         }

         public PbDeviceAppearance getDeviceAppearance() {
            return ((BleDevice.PbBleDevice)this.instance).getDeviceAppearance();
         }

         public BleDevice.PbBleDevice.Builder setDeviceAppearance(PbDeviceAppearance value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setDeviceAppearance(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearDeviceAppearance() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearDeviceAppearance();
            return this;
         }

         public boolean hasPartOfDistributedPowerSystem() {
            return ((BleDevice.PbBleDevice)this.instance).hasPartOfDistributedPowerSystem();
         }

         public boolean getPartOfDistributedPowerSystem() {
            return ((BleDevice.PbBleDevice)this.instance).getPartOfDistributedPowerSystem();
         }

         public BleDevice.PbBleDevice.Builder setPartOfDistributedPowerSystem(boolean value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setPartOfDistributedPowerSystem(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearPartOfDistributedPowerSystem() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearPartOfDistributedPowerSystem();
            return this;
         }

         public boolean hasHardwareCode() {
            return ((BleDevice.PbBleDevice)this.instance).hasHardwareCode();
         }

         public String getHardwareCode() {
            return ((BleDevice.PbBleDevice)this.instance).getHardwareCode();
         }

         public ByteString getHardwareCodeBytes() {
            return ((BleDevice.PbBleDevice)this.instance).getHardwareCodeBytes();
         }

         public BleDevice.PbBleDevice.Builder setHardwareCode(String value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setHardwareCode(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearHardwareCode() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearHardwareCode();
            return this;
         }

         public BleDevice.PbBleDevice.Builder setHardwareCodeBytes(ByteString value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setHardwareCodeBytes(value);
            return this;
         }

         public List<Structures.PbSubcomponentInfo> getSubComponentInfoList() {
            return Collections.unmodifiableList(((BleDevice.PbBleDevice)this.instance).getSubComponentInfoList());
         }

         public int getSubComponentInfoCount() {
            return ((BleDevice.PbBleDevice)this.instance).getSubComponentInfoCount();
         }

         public Structures.PbSubcomponentInfo getSubComponentInfo(int index) {
            return ((BleDevice.PbBleDevice)this.instance).getSubComponentInfo(index);
         }

         public BleDevice.PbBleDevice.Builder setSubComponentInfo(int index, Structures.PbSubcomponentInfo value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setSubComponentInfo(index, value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder setSubComponentInfo(int index, Structures.PbSubcomponentInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setSubComponentInfo(index, builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder addSubComponentInfo(Structures.PbSubcomponentInfo value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addSubComponentInfo(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder addSubComponentInfo(int index, Structures.PbSubcomponentInfo value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addSubComponentInfo(index, value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder addSubComponentInfo(Structures.PbSubcomponentInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addSubComponentInfo(builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder addSubComponentInfo(int index, Structures.PbSubcomponentInfo.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addSubComponentInfo(index, builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder addAllSubComponentInfo(Iterable<? extends Structures.PbSubcomponentInfo> values) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).addAllSubComponentInfo(values);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearSubComponentInfo() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearSubComponentInfo();
            return this;
         }

         public BleDevice.PbBleDevice.Builder removeSubComponentInfo(int index) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).removeSubComponentInfo(index);
            return this;
         }

         public boolean hasDeviceVersion() {
            return ((BleDevice.PbBleDevice)this.instance).hasDeviceVersion();
         }

         public Structures.PbVersion getDeviceVersion() {
            return ((BleDevice.PbBleDevice)this.instance).getDeviceVersion();
         }

         public BleDevice.PbBleDevice.Builder setDeviceVersion(Structures.PbVersion value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setDeviceVersion(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder setDeviceVersion(Structures.PbVersion.Builder builderForValue) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).setDeviceVersion(builderForValue.build());
            return this;
         }

         public BleDevice.PbBleDevice.Builder mergeDeviceVersion(Structures.PbVersion value) {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).mergeDeviceVersion(value);
            return this;
         }

         public BleDevice.PbBleDevice.Builder clearDeviceVersion() {
            this.copyOnWrite();
            ((BleDevice.PbBleDevice)this.instance).clearDeviceVersion();
            return this;
         }
      }
   }

   public interface PbBleDeviceOrBuilder extends MessageLiteOrBuilder {
      boolean hasPaired();

      Types.PbSystemDateTime getPaired();

      boolean hasLastModified();

      Types.PbSystemDateTime getLastModified();

      boolean hasManufacturer();

      BleDevice.PbDeviceManufacturerType getManufacturer();

      boolean hasDeletedTimeStamp();

      Types.PbSystemDateTime getDeletedTimeStamp();

      boolean hasMac();

      Structures.PbBleMac getMac();

      boolean hasDeviceId();

      String getDeviceId();

      ByteString getDeviceIdBytes();

      boolean hasName();

      String getName();

      ByteString getNameBytes();

      boolean hasBatteryLevel();

      int getBatteryLevel();

      boolean hasManufacturerName();

      String getManufacturerName();

      ByteString getManufacturerNameBytes();

      boolean hasModelName();

      String getModelName();

      ByteString getModelNameBytes();

      boolean hasPeerLtk();

      ByteString getPeerLtk();

      boolean hasPeerIrk();

      ByteString getPeerIrk();

      boolean hasPeerCsrk();

      ByteString getPeerCsrk();

      List<Types.PbFeatureType> getAvailableFeaturesList();

      int getAvailableFeaturesCount();

      Types.PbFeatureType getAvailableFeatures(int index);

      List<Structures.PbBleService> getServicesList();

      Structures.PbBleService getServices(int index);

      int getServicesCount();

      boolean hasPeerRand();

      ByteString getPeerRand();

      boolean hasPeerEdiv();

      int getPeerEdiv();

      boolean hasEncrKeySize();

      int getEncrKeySize();

      boolean hasDistributedKeys();

      int getDistributedKeys();

      boolean hasAuthenticated();

      boolean getAuthenticated();

      boolean hasSensorLocation();

      BleDevice.PbBleDevice.PbSensorLocation getSensorLocation();

      boolean hasOBSOLETEDeviceVersion();

      String getOBSOLETEDeviceVersion();

      ByteString getOBSOLETEDeviceVersionBytes();

      boolean hasSecondarySoftwareVersion();

      String getSecondarySoftwareVersion();

      ByteString getSecondarySoftwareVersionBytes();

      boolean hasSerialNumber();

      String getSerialNumber();

      ByteString getSerialNumberBytes();

      boolean hasLocalLtk();

      ByteString getLocalLtk();

      boolean hasLocalRand();

      ByteString getLocalRand();

      boolean hasLocalEdiv();

      int getLocalEdiv();

      List<BleDevice.PbBleUser> getUserDataList();

      BleDevice.PbBleUser getUserData(int index);

      int getUserDataCount();

      boolean hasDeviceAppearance();

      BleDevice.PbBleDevice.PbDeviceAppearance getDeviceAppearance();

      boolean hasPartOfDistributedPowerSystem();

      boolean getPartOfDistributedPowerSystem();

      boolean hasHardwareCode();

      String getHardwareCode();

      ByteString getHardwareCodeBytes();

      List<Structures.PbSubcomponentInfo> getSubComponentInfoList();

      Structures.PbSubcomponentInfo getSubComponentInfo(int index);

      int getSubComponentInfoCount();

      boolean hasDeviceVersion();

      Structures.PbVersion getDeviceVersion();
   }

   public static enum PbDeviceManufacturerType implements Internal.EnumLite {
      MANUFACTURER_POLAR(1),
      MANUFACTURER_OTHER(2);

      public static final int MANUFACTURER_POLAR_VALUE = 1;
      public static final int MANUFACTURER_OTHER_VALUE = 2;
      private final int value;
      private static final Internal.EnumLiteMap<BleDevice.PbDeviceManufacturerType> internalValueMap = new Internal.EnumLiteMap<BleDevice.PbDeviceManufacturerType>() {
         public BleDevice.PbDeviceManufacturerType findValueByNumber(int number) {
            return BleDevice.PbDeviceManufacturerType.forNumber(number);
         }
      };

      private PbDeviceManufacturerType(int value) {
         this.value = value;
      }

      public final int getNumber() {
         return this.value;
      }

      @Deprecated
      public static BleDevice.PbDeviceManufacturerType valueOf(int number) {
         return forNumber(number);
      }

      public static BleDevice.PbDeviceManufacturerType forNumber(int number) {
         switch(number) {
         case 1:
            return MANUFACTURER_POLAR;
         case 2:
            return MANUFACTURER_OTHER;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<BleDevice.PbDeviceManufacturerType> internalGetValueMap() {
         return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return BleDevice.PbDeviceManufacturerType.PbDeviceManufacturerTypeVerifier.INSTANCE;
      }

      private static final class PbDeviceManufacturerTypeVerifier implements Internal.EnumVerifier {
         static final Internal.EnumVerifier INSTANCE = new BleDevice.PbDeviceManufacturerType.PbDeviceManufacturerTypeVerifier();

         private PbDeviceManufacturerTypeVerifier() {
         }

         public boolean isInRange(int number) {
            return BleDevice.PbDeviceManufacturerType.forNumber(number) != null;
         }
      }
   }

   public static final class PbBleUser extends GeneratedMessageLite<BleDevice.PbBleUser, BleDevice.PbBleUser.Builder> implements BleDevice.PbBleUserOrBuilder {
      private int bitField0_;
      private byte memoizedIsInitialized = 2;
      public static final int USER_INDEX_FIELD_NUMBER = 1;
      private int userIndex_;
      public static final int DEVICE_USER_INDEX_FIELD_NUMBER = 2;
      private int deviceUserIndex_;
      public static final int CONSENT_FIELD_NUMBER = 3;
      private int consent_;
      private static final BleDevice.PbBleUser DEFAULT_INSTANCE;
      private static volatile Parser<BleDevice.PbBleUser> PARSER;

      private PbBleUser() {
      }

      public boolean hasUserIndex() {
         return (this.bitField0_ & 1) != 0;
      }

      public int getUserIndex() {
         return this.userIndex_;
      }

      private void setUserIndex(int value) {
         this.bitField0_ |= 1;
         this.userIndex_ = value;
      }

      private void clearUserIndex() {
         this.bitField0_ &= -2;
         this.userIndex_ = 0;
      }

      public boolean hasDeviceUserIndex() {
         return (this.bitField0_ & 2) != 0;
      }

      public int getDeviceUserIndex() {
         return this.deviceUserIndex_;
      }

      private void setDeviceUserIndex(int value) {
         this.bitField0_ |= 2;
         this.deviceUserIndex_ = value;
      }

      private void clearDeviceUserIndex() {
         this.bitField0_ &= -3;
         this.deviceUserIndex_ = 0;
      }

      public boolean hasConsent() {
         return (this.bitField0_ & 4) != 0;
      }

      public int getConsent() {
         return this.consent_;
      }

      private void setConsent(int value) {
         this.bitField0_ |= 4;
         this.consent_ = value;
      }

      private void clearConsent() {
         this.bitField0_ &= -5;
         this.consent_ = 0;
      }

      public static BleDevice.PbBleUser parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static BleDevice.PbBleUser parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static BleDevice.PbBleUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static BleDevice.PbBleUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static BleDevice.PbBleUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static BleDevice.PbBleUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static BleDevice.PbBleUser parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static BleDevice.PbBleUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BleDevice.PbBleUser parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static BleDevice.PbBleUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BleDevice.PbBleUser parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static BleDevice.PbBleUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static BleDevice.PbBleUser.Builder newBuilder() {
         return (BleDevice.PbBleUser.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static BleDevice.PbBleUser.Builder newBuilder(BleDevice.PbBleUser prototype) {
         return (BleDevice.PbBleUser.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static BleDevice.PbBleUser getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<BleDevice.PbBleUser> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new BleDevice.PbBleUser();
         case NEW_BUILDER:
            return new BleDevice.PbBleUser.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "userIndex_", "deviceUserIndex_", "consent_"};
            // Encoded field layout read by the protobuf-lite runtime together with the objects above
            String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u150b\u0000\u0002\u150b\u0001\u0003\u100b\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(BleDevice.PbBleUser.class) {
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
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      static {
         DEFAULT_INSTANCE = new BleDevice.PbBleUser();
         GeneratedMessageLite.registerDefaultInstance(BleDevice.PbBleUser.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<BleDevice.PbBleUser, BleDevice.PbBleUser.Builder> implements BleDevice.PbBleUserOrBuilder {
         private Builder() {
            super(BleDevice.PbBleUser.DEFAULT_INSTANCE);
         }

         public boolean hasUserIndex() {
            return ((BleDevice.PbBleUser)this.instance).hasUserIndex();
         }

         public int getUserIndex() {
            return ((BleDevice.PbBleUser)this.instance).getUserIndex();
         }

         public BleDevice.PbBleUser.Builder setUserIndex(int value) {
            this.copyOnWrite();
            ((BleDevice.PbBleUser)this.instance).setUserIndex(value);
            return this;
         }

         public BleDevice.PbBleUser.Builder clearUserIndex() {
            this.copyOnWrite();
            ((BleDevice.PbBleUser)this.instance).clearUserIndex();
            return this;
         }

         public boolean hasDeviceUserIndex() {
            return ((BleDevice.PbBleUser)this.instance).hasDeviceUserIndex();
         }

         public int getDeviceUserIndex() {
            return ((BleDevice.PbBleUser)this.instance).getDeviceUserIndex();
         }

         public BleDevice.PbBleUser.Builder setDeviceUserIndex(int value) {
            this.copyOnWrite();
            ((BleDevice.PbBleUser)this.instance).setDeviceUserIndex(value);
            return this;
         }

         public BleDevice.PbBleUser.Builder clearDeviceUserIndex() {
            this.copyOnWrite();
            ((BleDevice.PbBleUser)this.instance).clearDeviceUserIndex();
            return this;
         }

         public boolean hasConsent() {
            return ((BleDevice.PbBleUser)this.instance).hasConsent();
         }

         public int getConsent() {
            return ((BleDevice.PbBleUser)this.instance).getConsent();
         }

         public BleDevice.PbBleUser.Builder setConsent(int value) {
            this.copyOnWrite();
            ((BleDevice.PbBleUser)this.instance).setConsent(value);
            return this;
         }

         public BleDevice.PbBleUser.Builder clearConsent() {
            this.copyOnWrite();
            ((BleDevice.PbBleUser)this.instance).clearConsent();
            return this;
         }
      }
   }

   public interface PbBleUserOrBuilder extends MessageLiteOrBuilder {
      boolean hasUserIndex();

      int getUserIndex();

      boolean hasDeviceUserIndex();

      int getDeviceUserIndex();

      boolean hasConsent();

      int getConsent();
   }
}

package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Route {
  private Route() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class PbPlannedRoute extends
      com.google.protobuf.GeneratedMessageLite<
          PbPlannedRoute, PbPlannedRoute.Builder> implements
      PbPlannedRouteOrBuilder {
    private PbPlannedRoute() {
      point_ = emptyProtobufList();
      routeIdInSource_ = "";
    }

    public enum PbSource
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>UNKNOWN = 0;</code>
       */
      UNKNOWN(0),
      /**
       * <code>FLOW = 1;</code>
       */
      FLOW(1),
      /**
       * <code>KOMOOT = 2;</code>
       */
      KOMOOT(2),
      /**
       * <code>STRAVA = 3;</code>
       */
      STRAVA(3),
      ;

      /**
       * <code>UNKNOWN = 0;</code>
       */
      public static final int UNKNOWN_VALUE = 0;
      /**
       * <code>FLOW = 1;</code>
       */
      public static final int FLOW_VALUE = 1;
      /**
       * <code>KOMOOT = 2;</code>
       */
      public static final int KOMOOT_VALUE = 2;
      /**
       * <code>STRAVA = 3;</code>
       */
      public static final int STRAVA_VALUE = 3;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PbSource valueOf(int value) {
        return forNumber(value);
      }

      public static PbSource forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return FLOW;
          case 2: return KOMOOT;
          case 3: return STRAVA;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbSource>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbSource> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbSource>() {
              @Override
              public PbSource findValueByNumber(int number) {
                return PbSource.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PbSourceVerifier.INSTANCE;
      }

      private static final class PbSourceVerifier implements 
               com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new PbSourceVerifier();
          @Override
          public boolean isInRange(int number) {
            return PbSource.forNumber(number) != null;
          }
        };

      private final int value;

      private PbSource(int value) {
        this.value = value;
      }
    }

    public static final int ROUTE_ID_FIELD_NUMBER = 1;
    private Structures.PbRouteId routeId_;
    @Override
    public boolean hasRouteId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public Structures.PbRouteId getRouteId() {
      return routeId_ == null ? Structures.PbRouteId.getDefaultInstance() : routeId_;
    }
    private void setRouteId(Structures.PbRouteId value) {
      value.getClass();
  routeId_ = value;
      bitField0_ |= 0x00000001;
      }
    private void mergeRouteId(Structures.PbRouteId value) {
      value.getClass();
      if (routeId_ != null &&
          routeId_ != Structures.PbRouteId.getDefaultInstance()) {
        routeId_ =
          Structures.PbRouteId.newBuilder(routeId_).mergeFrom(value).buildPartial();
      } else {
        routeId_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearRouteId() { routeId_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }


    public static final int NAME_FIELD_NUMBER = 2;
    private Structures.PbOneLineText name_;
    @Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public Structures.PbOneLineText getName() {
      return name_ == null ? Structures.PbOneLineText.getDefaultInstance() : name_;
    }
    private void setName(Structures.PbOneLineText value) {
      value.getClass();
  name_ = value;
      bitField0_ |= 0x00000002;
      }
    private void mergeName(Structures.PbOneLineText value) {
      value.getClass();
      if (name_ != null &&
          name_ != Structures.PbOneLineText.getDefaultInstance()) {
        name_ =
          Structures.PbOneLineText.newBuilder(name_).mergeFrom(value).buildPartial();
      } else {
        name_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearName() { name_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }


    public static final int LENGTH_FIELD_NUMBER = 3;
    private float length_;
    @Override
    public boolean hasLength() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public float getLength() {
      return length_;
    }
    private void setLength(float value) {
      bitField0_ |= 0x00000004;
      length_ = value;
    }
    private void clearLength() {
      bitField0_ = (bitField0_ & ~0x00000004);
      length_ = 0F;
    }


    public static final int START_LOCATION_FIELD_NUMBER = 4;
    private Types.PbLocation startLocation_;
    @Override
    public boolean hasStartLocation() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public Types.PbLocation getStartLocation() {
      return startLocation_ == null ? Types.PbLocation.getDefaultInstance() : startLocation_;
    }
    private void setStartLocation(Types.PbLocation value) {
      value.getClass();
  startLocation_ = value;
      bitField0_ |= 0x00000008;
      }
    private void mergeStartLocation(Types.PbLocation value) {
      value.getClass();
      if (startLocation_ != null &&
          startLocation_ != Types.PbLocation.getDefaultInstance()) {
        startLocation_ =
          Types.PbLocation.newBuilder(startLocation_).mergeFrom(value).buildPartial();
      } else {
        startLocation_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearStartLocation() { startLocation_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }


    public static final int START_ALTITUDE_FIELD_NUMBER = 5;
    private float startAltitude_;
    @Override
    public boolean hasStartAltitude() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public float getStartAltitude() {
      return startAltitude_;
    }
    private void setStartAltitude(float value) {
      bitField0_ |= 0x00000010;
      startAltitude_ = value;
    }
    private void clearStartAltitude() {
      bitField0_ = (bitField0_ & ~0x00000010);
      startAltitude_ = 0F;
    }


    public static final int POINT_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<PbRoutePoint> point_;
    @Override
    public List<PbRoutePoint> getPointList() {
      return point_;
    }
    public List<? extends PbRoutePointOrBuilder> 
        getPointOrBuilderList() {
      return point_;
    }
    @Override
    public int getPointCount() {
      return point_.size();
    }
    @Override
    public PbRoutePoint getPoint(int index) {
      return point_.get(index);
    }
    public PbRoutePointOrBuilder getPointOrBuilder(
        int index) {
      return point_.get(index);
    }
    private void ensurePointIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbRoutePoint> tmp = point_;
      if (!tmp.isModifiable()) {
        point_ = 
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setPoint(
        int index, PbRoutePoint value) {
      value.getClass();
  ensurePointIsMutable();
      point_.set(index, value);
    }
    private void addPoint(PbRoutePoint value) {
      value.getClass();
  ensurePointIsMutable();
      point_.add(value);
    }
    private void addPoint(
        int index, PbRoutePoint value) {
      value.getClass();
  ensurePointIsMutable();
      point_.add(index, value);
    }
    private void addAllPoint(
        Iterable<? extends PbRoutePoint> values) {
      ensurePointIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, point_);
    }
    private void clearPoint() {
      point_ = emptyProtobufList();
    }
    private void removePoint(int index) {
      ensurePointIsMutable();
      point_.remove(index);
    }

    public static final int SEGMENT_START_PORT_FIELD_NUMBER = 7;
    private PbStravaSegmentPort segmentStartPort_;
    @Override
    public boolean hasSegmentStartPort() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public PbStravaSegmentPort getSegmentStartPort() {
      return segmentStartPort_ == null ? PbStravaSegmentPort.getDefaultInstance() : segmentStartPort_;
    }
    private void setSegmentStartPort(PbStravaSegmentPort value) {
      value.getClass();
  segmentStartPort_ = value;
      bitField0_ |= 0x00000020;
      }
    private void mergeSegmentStartPort(PbStravaSegmentPort value) {
      value.getClass();
      if (segmentStartPort_ != null &&
          segmentStartPort_ != PbStravaSegmentPort.getDefaultInstance()) {
        segmentStartPort_ =
          PbStravaSegmentPort.newBuilder(segmentStartPort_).mergeFrom(value).buildPartial();
      } else {
        segmentStartPort_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    private void clearSegmentStartPort() { segmentStartPort_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }


    public static final int SEGMENT_END_PORT_FIELD_NUMBER = 8;
    private PbStravaSegmentPort segmentEndPort_;
    @Override
    public boolean hasSegmentEndPort() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public PbStravaSegmentPort getSegmentEndPort() {
      return segmentEndPort_ == null ? PbStravaSegmentPort.getDefaultInstance() : segmentEndPort_;
    }
    private void setSegmentEndPort(PbStravaSegmentPort value) {
      value.getClass();
  segmentEndPort_ = value;
      bitField0_ |= 0x00000040;
      }
    private void mergeSegmentEndPort(PbStravaSegmentPort value) {
      value.getClass();
      if (segmentEndPort_ != null &&
          segmentEndPort_ != PbStravaSegmentPort.getDefaultInstance()) {
        segmentEndPort_ =
          PbStravaSegmentPort.newBuilder(segmentEndPort_).mergeFrom(value).buildPartial();
      } else {
        segmentEndPort_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    private void clearSegmentEndPort() { segmentEndPort_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }


    public static final int SOURCE_FIELD_NUMBER = 9;
    private int source_;
    @Override
    public boolean hasSource() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public PbSource getSource() {
      PbSource result = PbSource.forNumber(source_);
      return result == null ? PbSource.UNKNOWN : result;
    }
    private void setSource(PbSource value) {
      source_ = value.getNumber();
      bitField0_ |= 0x00000080;
      }
    private void clearSource() {
      bitField0_ = (bitField0_ & ~0x00000080);
      source_ = 0;
    }


    public static final int CREATED_FIELD_NUMBER = 10;
    private Types.PbSystemDateTime created_;
    @Override
    public boolean hasCreated() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public Types.PbSystemDateTime getCreated() {
      return created_ == null ? Types.PbSystemDateTime.getDefaultInstance() : created_;
    }
    private void setCreated(Types.PbSystemDateTime value) {
      value.getClass();
  created_ = value;
      bitField0_ |= 0x00000100;
      }
    private void mergeCreated(Types.PbSystemDateTime value) {
      value.getClass();
      if (created_ != null &&
          created_ != Types.PbSystemDateTime.getDefaultInstance()) {
        created_ =
          Types.PbSystemDateTime.newBuilder(created_).mergeFrom(value).buildPartial();
      } else {
        created_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    private void clearCreated() { created_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }


    public static final int MODIFIED_FIELD_NUMBER = 11;
    private Types.PbSystemDateTime modified_;
    @Override
    public boolean hasModified() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public Types.PbSystemDateTime getModified() {
      return modified_ == null ? Types.PbSystemDateTime.getDefaultInstance() : modified_;
    }
    private void setModified(Types.PbSystemDateTime value) {
      value.getClass();
  modified_ = value;
      bitField0_ |= 0x00000200;
      }
    private void mergeModified(Types.PbSystemDateTime value) {
      value.getClass();
      if (modified_ != null &&
          modified_ != Types.PbSystemDateTime.getDefaultInstance()) {
        modified_ =
          Types.PbSystemDateTime.newBuilder(modified_).mergeFrom(value).buildPartial();
      } else {
        modified_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    private void clearModified() { modified_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }


    public static final int ROUTE_ID_IN_SOURCE_FIELD_NUMBER = 12;
    private String routeIdInSource_;
    @Override
    public boolean hasRouteIdInSource() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public String getRouteIdInSource() {
      return routeIdInSource_;
    }
    @Override
    public com.google.protobuf.ByteString
        getRouteIdInSourceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(routeIdInSource_);
    }
    private void setRouteIdInSource(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000400;
      routeIdInSource_ = value;
    }
    private void clearRouteIdInSource() {
      bitField0_ = (bitField0_ & ~0x00000400);
      routeIdInSource_ = getDefaultInstance().getRouteIdInSource();
    }
    private void setRouteIdInSourceBytes(
        com.google.protobuf.ByteString value) {
      routeIdInSource_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }

    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbPlannedRoute();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "routeId_",
              "name_",
              "length_",
              "startLocation_",
              "startAltitude_",
              "point_",
              PbRoutePoint.class,
              "segmentStartPort_",
              "segmentEndPort_",
              "source_",
              PbPlannedRoute.PbSource.internalGetVerifier(),
              "created_",
              "modified_",
              "routeIdInSource_",
            };
            // Encoded field layout read by the lite runtime.
            String info =
                "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0001\b\u0001\u1509\u0000\u0002\u1509\u0001\u0003"
                + "\u1001\u0002\u0004\u1409\u0003\u0005\u1001\u0004\u0006\u041b\u0007\u1409\u0005\b\u1409"
                + "\u0006\t\u100c\u0007\n\u1409\b\u000b\u1409\t\f\u1008\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbPlannedRoute> parser = PARSER;
          if (parser == null) {
            synchronized (PbPlannedRoute.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbPlannedRoute>(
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


    private static volatile com.google.protobuf.Parser<PbPlannedRoute> PARSER;
    private static final PbPlannedRoute DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPlannedRoute();
      GeneratedMessageLite.registerDefaultInstance(PbPlannedRoute.class, DEFAULT_INSTANCE);
    }

    public static PbPlannedRoute getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private byte memoizedIsInitialized = 2;

    private int bitField0_;

    public static com.google.protobuf.Parser<PbPlannedRoute> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbPlannedRoute prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PbPlannedRoute parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbPlannedRoute parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPlannedRoute parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbPlannedRoute parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPlannedRoute parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbPlannedRoute parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbPlannedRoute parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbPlannedRoute parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPlannedRoute parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbPlannedRoute parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbPlannedRoute parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbPlannedRoute parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbPlannedRoute, Builder> implements
        PbPlannedRouteOrBuilder {
      // Construct using Route.PbPlannedRoute.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasRouteId() {
        return instance.hasRouteId();
      }
      @Override
      public Structures.PbRouteId getRouteId() {
        return instance.getRouteId();
      }
      public Builder setRouteId(Structures.PbRouteId value) {
        copyOnWrite();
        instance.setRouteId(value);
        return this;
        }
      public Builder setRouteId(Structures.PbRouteId.Builder builderForValue) {
        copyOnWrite();
        instance.setRouteId(builderForValue.build());
        return this;
      }
      public Builder mergeRouteId(Structures.PbRouteId value) {
        copyOnWrite();
        instance.mergeRouteId(value);
        return this;
      }
      public Builder clearRouteId() {
        copyOnWrite();
        instance.clearRouteId();
        return this;
      }

      @Override
      public boolean hasName() {
        return instance.hasName();
      }
      @Override
      public Structures.PbOneLineText getName() {
        return instance.getName();
      }
      public Builder setName(Structures.PbOneLineText value) {
        copyOnWrite();
        instance.setName(value);
        return this;
        }
      public Builder setName(Structures.PbOneLineText.Builder builderForValue) {
        copyOnWrite();
        instance.setName(builderForValue.build());
        return this;
      }
      public Builder mergeName(Structures.PbOneLineText value) {
        copyOnWrite();
        instance.mergeName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }

      @Override
      public boolean hasLength() {
        return instance.hasLength();
      }
      @Override
      public float getLength() {
        return instance.getLength();
      }
      public Builder setLength(float value) {
        copyOnWrite();
        instance.setLength(value);
        return this;
      }
      public Builder clearLength() {
        copyOnWrite();
        instance.clearLength();
        return this;
      }

      @Override
      public boolean hasStartLocation() {
        return instance.hasStartLocation();
      }
      @Override
      public Types.PbLocation getStartLocation() {
        return instance.getStartLocation();
      }
      public Builder setStartLocation(Types.PbLocation value) {
        copyOnWrite();
        instance.setStartLocation(value);
        return this;
        }
      public Builder setStartLocation(Types.PbLocation.Builder builderForValue) {
        copyOnWrite();
        instance.setStartLocation(builderForValue.build());
        return this;
      }
      public Builder mergeStartLocation(Types.PbLocation value) {
        copyOnWrite();
        instance.mergeStartLocation(value);
        return this;
      }
      public Builder clearStartLocation() {
        copyOnWrite();
        instance.clearStartLocation();
        return this;
      }

      @Override
      public boolean hasStartAltitude() {
        return instance.hasStartAltitude();
      }
      @Override
      public float getStartAltitude() {
        return instance.getStartAltitude();
      }
      public Builder setStartAltitude(float value) {
        copyOnWrite();
        instance.setStartAltitude(value);
        return this;
      }
      public Builder clearStartAltitude() {
        copyOnWrite();
        instance.clearStartAltitude();
        return this;
      }

      @Override
      public List<PbRoutePoint> getPointList() {
        return java.util.Collections.unmodifiableList(
            instance.getPointList());
      }
      @Override
      public int getPointCount() {
        return instance.getPointCount();
      }
      @Override
      public PbRoutePoint getPoint(int index) {
        return instance.getPoint(index);
      }
      public Builder setPoint(
          int index, PbRoutePoint value) {
        copyOnWrite();
        instance.setPoint(index, value);
        return this;
      }
      public Builder setPoint(
          int index, PbRoutePoint.Builder builderForValue) {
        copyOnWrite();
        instance.setPoint(index, builderForValue.build());
        return this;
      }
      public Builder addPoint(PbRoutePoint value) {
        copyOnWrite();
        instance.addPoint(value);
        return this;
      }
      public Builder addPoint(
          int index, PbRoutePoint value) {
        copyOnWrite();
        instance.addPoint(index, value);
        return this;
      }
      public Builder addPoint(
          PbRoutePoint.Builder builderForValue) {
        copyOnWrite();
        instance.addPoint(builderForValue.build());
        return this;
      }
      public Builder addPoint(
          int index, PbRoutePoint.Builder builderForValue) {
        copyOnWrite();
        instance.addPoint(index, builderForValue.build());
        return this;
      }
      public Builder addAllPoint(
          Iterable<? extends PbRoutePoint> values) {
        copyOnWrite();
        instance.addAllPoint(values);
        return this;
      }
      public Builder clearPoint() {
        copyOnWrite();
        instance.clearPoint();
        return this;
      }
      public Builder removePoint(int index) {
        copyOnWrite();
        instance.removePoint(index);
        return this;
      }

      @Override
      public boolean hasSegmentStartPort() {
        return instance.hasSegmentStartPort();
      }
      @Override
      public PbStravaSegmentPort getSegmentStartPort() {
        return instance.getSegmentStartPort();
      }
      public Builder setSegmentStartPort(PbStravaSegmentPort value) {
        copyOnWrite();
        instance.setSegmentStartPort(value);
        return this;
        }
      public Builder setSegmentStartPort(PbStravaSegmentPort.Builder builderForValue) {
        copyOnWrite();
        instance.setSegmentStartPort(builderForValue.build());
        return this;
      }
      public Builder mergeSegmentStartPort(PbStravaSegmentPort value) {
        copyOnWrite();
        instance.mergeSegmentStartPort(value);
        return this;
      }
      public Builder clearSegmentStartPort() {
        copyOnWrite();
        instance.clearSegmentStartPort();
        return this;
      }

      @Override
      public boolean hasSegmentEndPort() {
        return instance.hasSegmentEndPort();
      }
      @Override
      public PbStravaSegmentPort getSegmentEndPort() {
        return instance.getSegmentEndPort();
      }
      public Builder setSegmentEndPort(PbStravaSegmentPort value) {
        copyOnWrite();
        instance.setSegmentEndPort(value);
        return this;
        }
      public Builder setSegmentEndPort(PbStravaSegmentPort.Builder builderForValue) {
        copyOnWrite();
        instance.setSegmentEndPort(builderForValue.build());
        return this;
      }
      public Builder mergeSegmentEndPort(PbStravaSegmentPort value) {
        copyOnWrite();
        instance.mergeSegmentEndPort(value);
        return this;
      }
      public Builder clearSegmentEndPort() {
        copyOnWrite();
        instance.clearSegmentEndPort();
        return this;
      }

      @Override
      public boolean hasSource() {
        return instance.hasSource();
      }
      @Override
      public PbSource getSource() {
        return instance.getSource();
      }
      public Builder setSource(PbSource value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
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
      public Builder setCreated(Types.PbSystemDateTime.Builder builderForValue) {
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
      public boolean hasModified() {
        return instance.hasModified();
      }
      @Override
      public Types.PbSystemDateTime getModified() {
        return instance.getModified();
      }
      public Builder setModified(Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setModified(value);
        return this;
        }
      public Builder setModified(Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setModified(builderForValue.build());
        return this;
      }
      public Builder mergeModified(Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergeModified(value);
        return this;
      }
      public Builder clearModified() {
        copyOnWrite();
        instance.clearModified();
        return this;
      }

      @Override
      public boolean hasRouteIdInSource() {
        return instance.hasRouteIdInSource();
      }
      @Override
      public String getRouteIdInSource() {
        return instance.getRouteIdInSource();
      }
      @Override
      public com.google.protobuf.ByteString
          getRouteIdInSourceBytes() {
        return instance.getRouteIdInSourceBytes();
      }
      public Builder setRouteIdInSource(
          String value) {
        copyOnWrite();
        instance.setRouteIdInSource(value);
        return this;
      }
      public Builder clearRouteIdInSource() {
        copyOnWrite();
        instance.clearRouteIdInSource();
        return this;
      }
      public Builder setRouteIdInSourceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRouteIdInSourceBytes(value);
        return this;
      }
    }
  }

  public static final class PbDirectionInstructions extends
      com.google.protobuf.GeneratedMessageLite<
          PbDirectionInstructions, PbDirectionInstructions.Builder> implements
      PbDirectionInstructionsOrBuilder {
    private PbDirectionInstructions() {
      directionInstructions_ = emptyProtobufList();
    }
    public static final int DIRECTION_INSTRUCTIONS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<PbDirectionInstruction> directionInstructions_;
    @Override
    public List<PbDirectionInstruction> getDirectionInstructionsList() {
      return directionInstructions_;
    }
    public List<? extends PbDirectionInstructionOrBuilder> 
        getDirectionInstructionsOrBuilderList() {
      return directionInstructions_;
    }
    @Override
    public int getDirectionInstructionsCount() {
      return directionInstructions_.size();
    }
    @Override
    public PbDirectionInstruction getDirectionInstructions(int index) {
      return directionInstructions_.get(index);
    }
    public PbDirectionInstructionOrBuilder getDirectionInstructionsOrBuilder(
        int index) {
      return directionInstructions_.get(index);
    }
    private void ensureDirectionInstructionsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbDirectionInstruction> tmp = directionInstructions_;
      if (!tmp.isModifiable()) {
        directionInstructions_ = 
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setDirectionInstructions(
        int index, PbDirectionInstruction value) {
      value.getClass();
  ensureDirectionInstructionsIsMutable();
      directionInstructions_.set(index, value);
    }
    private void addDirectionInstructions(PbDirectionInstruction value) {
      value.getClass();
  ensureDirectionInstructionsIsMutable();
      directionInstructions_.add(value);
    }
    private void addDirectionInstructions(
        int index, PbDirectionInstruction value) {
      value.getClass();
  ensureDirectionInstructionsIsMutable();
      directionInstructions_.add(index, value);
    }
    private void addAllDirectionInstructions(
        Iterable<? extends PbDirectionInstruction> values) {
      ensureDirectionInstructionsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, directionInstructions_);
    }
    private void clearDirectionInstructions() {
      directionInstructions_ = emptyProtobufList();
    }
    private void removeDirectionInstructions(int index) {
      ensureDirectionInstructionsIsMutable();
      directionInstructions_.remove(index);
    }

    public static final int CREATED_FIELD_NUMBER = 2;
    private Types.PbSystemDateTime created_;
    @Override
    public boolean hasCreated() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public Types.PbSystemDateTime getCreated() {
      return created_ == null ? Types.PbSystemDateTime.getDefaultInstance() : created_;
    }
    private void setCreated(Types.PbSystemDateTime value) {
      value.getClass();
  created_ = value;
      bitField0_ |= 0x00000001;
      }
    private void mergeCreated(Types.PbSystemDateTime value) {
      value.getClass();
      if (created_ != null &&
          created_ != Types.PbSystemDateTime.getDefaultInstance()) {
        created_ =
          Types.PbSystemDateTime.newBuilder(created_).mergeFrom(value).buildPartial();
      } else {
        created_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearCreated() { created_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }


    public static final int MODIFIED_FIELD_NUMBER = 3;
    private Types.PbSystemDateTime modified_;
    @Override
    public boolean hasModified() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public Types.PbSystemDateTime getModified() {
      return modified_ == null ? Types.PbSystemDateTime.getDefaultInstance() : modified_;
    }
    private void setModified(Types.PbSystemDateTime value) {
      value.getClass();
  modified_ = value;
      bitField0_ |= 0x00000002;
      }
    private void mergeModified(Types.PbSystemDateTime value) {
      value.getClass();
      if (modified_ != null &&
          modified_ != Types.PbSystemDateTime.getDefaultInstance()) {
        modified_ =
          Types.PbSystemDateTime.newBuilder(modified_).mergeFrom(value).buildPartial();
      } else {
        modified_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearModified() { modified_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbDirectionInstructions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "directionInstructions_",
              PbDirectionInstruction.class,
              "created_",
              "modified_",
            };
            // Encoded field layout read by the lite runtime.
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0002\u0001\u001b\u0002"
                + "\u1409\u0000\u0003\u1409\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbDirectionInstructions> parser = PARSER;
          if (parser == null) {
            synchronized (PbDirectionInstructions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbDirectionInstructions>(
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


    private static volatile com.google.protobuf.Parser<PbDirectionInstructions> PARSER;
    private static final PbDirectionInstructions DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbDirectionInstructions();
      GeneratedMessageLite.registerDefaultInstance(PbDirectionInstructions.class, DEFAULT_INSTANCE);
    }

    public static PbDirectionInstructions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private byte memoizedIsInitialized = 2;

    private int bitField0_;

    public static com.google.protobuf.Parser<PbDirectionInstructions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbDirectionInstructions prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PbDirectionInstructions parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbDirectionInstructions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbDirectionInstructions parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbDirectionInstructions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbDirectionInstructions parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbDirectionInstructions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbDirectionInstructions parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbDirectionInstructions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbDirectionInstructions parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbDirectionInstructions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbDirectionInstructions parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbDirectionInstructions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbDirectionInstructions, Builder> implements
        PbDirectionInstructionsOrBuilder {
      // Construct using Route.PbDirectionInstructions.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<PbDirectionInstruction> getDirectionInstructionsList() {
        return java.util.Collections.unmodifiableList(
            instance.getDirectionInstructionsList());
      }
      @Override
      public int getDirectionInstructionsCount() {
        return instance.getDirectionInstructionsCount();
      }
      @Override
      public PbDirectionInstruction getDirectionInstructions(int index) {
        return instance.getDirectionInstructions(index);
      }
      public Builder setDirectionInstructions(
          int index, PbDirectionInstruction value) {
        copyOnWrite();
        instance.setDirectionInstructions(index, value);
        return this;
      }
      public Builder setDirectionInstructions(
          int index, PbDirectionInstruction.Builder builderForValue) {
        copyOnWrite();
        instance.setDirectionInstructions(index, builderForValue.build());
        return this;
      }
      public Builder addDirectionInstructions(PbDirectionInstruction value) {
        copyOnWrite();
        instance.addDirectionInstructions(value);
        return this;
      }
      public Builder addDirectionInstructions(
          int index, PbDirectionInstruction value) {
        copyOnWrite();
        instance.addDirectionInstructions(index, value);
        return this;
      }
      public Builder addDirectionInstructions(
          PbDirectionInstruction.Builder builderForValue) {
        copyOnWrite();
        instance.addDirectionInstructions(builderForValue.build());
        return this;
      }
      public Builder addDirectionInstructions(
          int index, PbDirectionInstruction.Builder builderForValue) {
        copyOnWrite();
        instance.addDirectionInstructions(index, builderForValue.build());
        return this;
      }
      public Builder addAllDirectionInstructions(
          Iterable<? extends PbDirectionInstruction> values) {
        copyOnWrite();
        instance.addAllDirectionInstructions(values);
        return this;
      }
      public Builder clearDirectionInstructions() {
        copyOnWrite();
        instance.clearDirectionInstructions();
        return this;
      }
      public Builder removeDirectionInstructions(int index) {
        copyOnWrite();
        instance.removeDirectionInstructions(index);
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
      public Builder setCreated(Types.PbSystemDateTime.Builder builderForValue) {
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
      public boolean hasModified() {
        return instance.hasModified();
      }
      @Override
      public Types.PbSystemDateTime getModified() {
        return instance.getModified();
      }
      public Builder setModified(Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setModified(value);
        return this;
        }
      public Builder setModified(Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setModified(builderForValue.build());
        return this;
      }
      public Builder mergeModified(Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergeModified(value);
        return this;
      }
      public Builder clearModified() {
        copyOnWrite();
        instance.clearModified();
        return this;
      }
    }
  }

  public static final class PbDirectionInstruction extends
      com.google.protobuf.GeneratedMessageLite<
          PbDirectionInstruction, PbDirectionInstruction.Builder> implements
      PbDirectionInstructionOrBuilder {
    private PbDirectionInstruction() {
    }
    public interface PbTurnOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasDirection();
      PbTurn.PbTurnDirection getDirection();

      boolean hasType();
      PbTurn.PbTurnType getType();
    }
    public static final class PbTurn extends
        com.google.protobuf.GeneratedMessageLite<
            PbTurn, PbTurn.Builder> implements
            PbTurnOrBuilder {
      private PbTurn() {
    }
      public enum PbTurnDirection
          implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>NO_DIRECTION = 0;</code>
         */
        NO_DIRECTION(0),
        /**
         * <code>LEFT = 1;</code>
         */
        LEFT(1),
        /**
         * <code>RIGHT = 2;</code>
         */
        RIGHT(2),
        ;

        /**
         * <code>NO_DIRECTION = 0;</code>
         */
        public static final int NO_DIRECTION_VALUE = 0;
        /**
         * <code>LEFT = 1;</code>
         */
        public static final int LEFT_VALUE = 1;
        /**
         * <code>RIGHT = 2;</code>
         */
        public static final int RIGHT_VALUE = 2;


        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PbTurnDirection valueOf(int value) {
          return forNumber(value);
        }

        public static PbTurnDirection forNumber(int value) {
          switch (value) {
            case 0: return NO_DIRECTION;
            case 1: return LEFT;
            case 2: return RIGHT;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PbTurnDirection>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            PbTurnDirection> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<PbTurnDirection>() {
                @Override
                public PbTurnDirection findValueByNumber(int number) {
                  return PbTurnDirection.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier 
            internalGetVerifier() {
          return PbTurnDirectionVerifier.INSTANCE;
        }

        private static final class PbTurnDirectionVerifier implements 
                 com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new PbTurnDirectionVerifier();
            @Override
            public boolean isInRange(int number) {
              return PbTurnDirection.forNumber(number) != null;
            }
          };

        private final int value;

        private PbTurnDirection(int value) {
          this.value = value;
        }
      }

      public enum PbTurnType
          implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>REGULAR = 0;</code>
         */
        REGULAR(0),
        /**
         * <code>SLIGHT = 1;</code>
         */
        SLIGHT(1),
        /**
         * <code>SHARP = 2;</code>
         */
        SHARP(2),
        ;

        /**
         * <code>REGULAR = 0;</code>
         */
        public static final int REGULAR_VALUE = 0;
        /**
         * <code>SLIGHT = 1;</code>
         */
        public static final int SLIGHT_VALUE = 1;
        /**
         * <code>SHARP = 2;</code>
         */
        public static final int SHARP_VALUE = 2;


        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PbTurnType valueOf(int value) {
          return forNumber(value);
        }

        public static PbTurnType forNumber(int value) {
          switch (value) {
            case 0: return REGULAR;
            case 1: return SLIGHT;
            case 2: return SHARP;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PbTurnType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            PbTurnType> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<PbTurnType>() {
                @Override
                public PbTurnType findValueByNumber(int number) {
                  return PbTurnType.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier 
            internalGetVerifier() {
          return PbTurnTypeVerifier.INSTANCE;
        }

        private static final class PbTurnTypeVerifier implements 
                 com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new PbTurnTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return PbTurnType.forNumber(number) != null;
            }
          };

        private final int value;

        private PbTurnType(int value) {
          this.value = value;
        }
      }

      public static final int DIRECTION_FIELD_NUMBER = 1;
      private int direction_;
      @Override
      public boolean hasDirection() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public PbTurnDirection getDirection() {
        PbTurnDirection result = PbTurnDirection.forNumber(direction_);
        return result == null ? PbTurnDirection.NO_DIRECTION : result;
      }
      private void setDirection(PbTurnDirection value) {
        direction_ = value.getNumber();
        bitField0_ |= 0x00000001;
      }
      private void clearDirection() {
        bitField0_ = (bitField0_ & ~0x00000001);
        direction_ = 0;
      }

      public static final int TYPE_FIELD_NUMBER = 2;
      private int type_;
      @Override
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public PbTurnType getType() {
        PbTurnType result = PbTurnType.forNumber(type_);
        return result == null ? PbTurnType.REGULAR : result;
      }
      private void setType(PbTurnType value) {
        type_ = value.getNumber();
        bitField0_ |= 0x00000002;
      }
      private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
      }

      @Override
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new PbTurn();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "direction_",
                PbTurnDirection.internalGetVerifier(),
                "type_",
                PbTurnType.internalGetVerifier(),
              };
              // Encoded field layout read by the lite runtime.
              String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002"
                  + "\u100c\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<PbTurn> parser = PARSER;
            if (parser == null) {
              synchronized (PbTurn.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PbTurn>(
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


      private static volatile com.google.protobuf.Parser<PbTurn> PARSER;
      private static final PbTurn DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new PbTurn();
        GeneratedMessageLite.registerDefaultInstance(PbTurn.class, DEFAULT_INSTANCE);
      }

      public static PbTurn getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private int bitField0_;

      public static com.google.protobuf.Parser<PbTurn> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(PbTurn prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static PbTurn parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PbTurn parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbTurn parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PbTurn parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbTurn parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PbTurn parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbTurn parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PbTurn parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbTurn parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PbTurn parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbTurn parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PbTurn parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
              PbTurn, Builder> implements
              PbTurnOrBuilder {
        // Construct using Route.PbDirectionInstruction.PbTurn.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasDirection() {
          return instance.hasDirection();
        }
        @Override
        public PbTurn.PbTurnDirection getDirection() {
          return instance.getDirection();
        }
        public Builder setDirection(PbTurn.PbTurnDirection value) {
          copyOnWrite();
          instance.setDirection(value);
          return this;
        }
        public Builder clearDirection() {
          copyOnWrite();
          instance.clearDirection();
          return this;
        }

        @Override
        public boolean hasType() {
          return instance.hasType();
        }
        @Override
        public PbTurn.PbTurnType getType() {
          return instance.getType();
        }
        public Builder setType(PbTurn.PbTurnType value) {
          copyOnWrite();
          instance.setType(value);
          return this;
        }
        public Builder clearType() {
          copyOnWrite();
          instance.clearType();
          return this;
        }
      }
    }

    public interface PbForkOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasDirection();
      PbFork.PbForkDirection getDirection();
    }
    public static final class PbFork extends
        com.google.protobuf.GeneratedMessageLite<
            PbFork, PbFork.Builder> implements
            PbForkOrBuilder {
      private PbFork() {
    }
      public enum PbForkDirection
          implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>NO_DIRECTION = 0;</code>
         */
        NO_DIRECTION(0),
        /**
         * <code>LEFT = 1;</code>
         */
        LEFT(1),
        /**
         * <code>RIGHT = 2;</code>
         */
        RIGHT(2),
        ;

        /**
         * <code>NO_DIRECTION = 0;</code>
         */
        public static final int NO_DIRECTION_VALUE = 0;
        /**
         * <code>LEFT = 1;</code>
         */
        public static final int LEFT_VALUE = 1;
        /**
         * <code>RIGHT = 2;</code>
         */
        public static final int RIGHT_VALUE = 2;


        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PbForkDirection valueOf(int value) {
          return forNumber(value);
        }

        public static PbForkDirection forNumber(int value) {
          switch (value) {
            case 0: return NO_DIRECTION;
            case 1: return LEFT;
            case 2: return RIGHT;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PbForkDirection>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            PbForkDirection> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<PbForkDirection>() {
                @Override
                public PbForkDirection findValueByNumber(int number) {
                  return PbForkDirection.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier 
            internalGetVerifier() {
          return PbForkDirectionVerifier.INSTANCE;
        }

        private static final class PbForkDirectionVerifier implements 
                 com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new PbForkDirectionVerifier();
            @Override
            public boolean isInRange(int number) {
              return PbForkDirection.forNumber(number) != null;
            }
          };

        private final int value;

        private PbForkDirection(int value) {
          this.value = value;
        }
      }

      public static final int DIRECTION_FIELD_NUMBER = 1;
      private int direction_;
      @Override
      public boolean hasDirection() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public PbForkDirection getDirection() {
        PbForkDirection result = PbForkDirection.forNumber(direction_);
        return result == null ? PbForkDirection.NO_DIRECTION : result;
      }
      private void setDirection(PbForkDirection value) {
        direction_ = value.getNumber();
        bitField0_ |= 0x00000001;
      }
      private void clearDirection() {
        bitField0_ = (bitField0_ & ~0x00000001);
        direction_ = 0;
      }

      @Override
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new PbFork();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "direction_",
                PbForkDirection.internalGetVerifier(),
              };
              // Encoded field layout read by the lite runtime.
              String info =
                  "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<PbFork> parser = PARSER;
            if (parser == null) {
              synchronized (PbFork.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PbFork>(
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


      private static volatile com.google.protobuf.Parser<PbFork> PARSER;
      private static final PbFork DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new PbFork();
        GeneratedMessageLite.registerDefaultInstance(PbFork.class, DEFAULT_INSTANCE);
      }

      public static PbFork getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private int bitField0_;

      public static com.google.protobuf.Parser<PbFork> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(PbFork prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static PbFork parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PbFork parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbFork parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PbFork parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbFork parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PbFork parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbFork parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PbFork parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbFork parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PbFork parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbFork parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PbFork parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
              PbFork, Builder> implements
              PbForkOrBuilder {
        // Construct using Route.PbDirectionInstruction.PbFork.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasDirection() {
          return instance.hasDirection();
        }
        @Override
        public PbFork.PbForkDirection getDirection() {
          return instance.getDirection();
        }
        public Builder setDirection(PbFork.PbForkDirection value) {
          copyOnWrite();
          instance.setDirection(value);
          return this;
        }
        public Builder clearDirection() {
          copyOnWrite();
          instance.clearDirection();
          return this;
        }
      }
    }

    public interface PbRoundaboutExitOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasTotalExits();
      int getTotalExits();

      boolean hasCurrentExitNumber();
      int getCurrentExitNumber();

      boolean hasTargetExitNumber();
      int getTargetExitNumber();

      boolean hasOrientation();
      PbRoundaboutExit.PbRoundaboutOrientation getOrientation();
    }
    public static final class PbRoundaboutExit extends
        com.google.protobuf.GeneratedMessageLite<
            PbRoundaboutExit, PbRoundaboutExit.Builder> implements
            PbRoundaboutExitOrBuilder {
      private PbRoundaboutExit() {
    }
      public enum PbRoundaboutOrientation
          implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>CLOCKWISE = 1;</code>
         */
        CLOCKWISE(1),
        /**
         * <code>COUNTERCLOCKWISE = 2;</code>
         */
        COUNTERCLOCKWISE(2),
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>CLOCKWISE = 1;</code>
         */
        public static final int CLOCKWISE_VALUE = 1;
        /**
         * <code>COUNTERCLOCKWISE = 2;</code>
         */
        public static final int COUNTERCLOCKWISE_VALUE = 2;


        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PbRoundaboutOrientation valueOf(int value) {
          return forNumber(value);
        }

        public static PbRoundaboutOrientation forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return CLOCKWISE;
            case 2: return COUNTERCLOCKWISE;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PbRoundaboutOrientation>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            PbRoundaboutOrientation> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<PbRoundaboutOrientation>() {
                @Override
                public PbRoundaboutOrientation findValueByNumber(int number) {
                  return PbRoundaboutOrientation.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier 
            internalGetVerifier() {
          return PbRoundaboutOrientationVerifier.INSTANCE;
        }

        private static final class PbRoundaboutOrientationVerifier implements 
                 com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new PbRoundaboutOrientationVerifier();
            @Override
            public boolean isInRange(int number) {
              return PbRoundaboutOrientation.forNumber(number) != null;
            }
          };

        private final int value;

        private PbRoundaboutOrientation(int value) {
          this.value = value;
        }
      }

      public static final int TOTAL_EXITS_FIELD_NUMBER = 3;
      private int totalExits_;
      @Override
      public boolean hasTotalExits() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public int getTotalExits() {
        return totalExits_;
      }
      private void setTotalExits(int value) {
        bitField0_ |= 0x00000004;
        totalExits_ = value;
      }
      private void clearTotalExits() {
        bitField0_ = (bitField0_ & ~0x00000004);
        totalExits_ = 0;
      }

      public static final int CURRENT_EXIT_NUMBER_FIELD_NUMBER = 1;
      private int currentExitNumber_;
      @Override
      public boolean hasCurrentExitNumber() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public int getCurrentExitNumber() {
        return currentExitNumber_;
      }
      private void setCurrentExitNumber(int value) {
        bitField0_ |= 0x00000001;
        currentExitNumber_ = value;
      }
      private void clearCurrentExitNumber() {
        bitField0_ = (bitField0_ & ~0x00000001);
        currentExitNumber_ = 0;
      }

      public static final int TARGET_EXIT_NUMBER_FIELD_NUMBER = 2;
      private int targetExitNumber_;
      @Override
      public boolean hasTargetExitNumber() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public int getTargetExitNumber() {
        return targetExitNumber_;
      }
      private void setTargetExitNumber(int value) {
        bitField0_ |= 0x00000002;
        targetExitNumber_ = value;
      }
      private void clearTargetExitNumber() {
        bitField0_ = (bitField0_ & ~0x00000002);
        targetExitNumber_ = 0;
      }

      public static final int ORIENTATION_FIELD_NUMBER = 4;
      private int orientation_;
      @Override
      public boolean hasOrientation() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @Override
      public PbRoundaboutOrientation getOrientation() {
        PbRoundaboutOrientation result = PbRoundaboutOrientation.forNumber(orientation_);
        return result == null ? PbRoundaboutOrientation.UNKNOWN : result;
      }
      private void setOrientation(PbRoundaboutOrientation value) {
        orientation_ = value.getNumber();
        bitField0_ |= 0x00000008;
      }
      private void clearOrientation() {
        bitField0_ = (bitField0_ & ~0x00000008);
        orientation_ = 0;
      }

      @Override
      protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new PbRoundaboutExit();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "currentExitNumber_",
                "targetExitNumber_",
                "totalExits_",
                "orientation_",
                PbRoundaboutOrientation.internalGetVerifier(),
              };
              // Encoded field layout read by the lite runtime.
              String info =
                  "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100b\u0000"
                  + "\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100c\u0003";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<PbRoundaboutExit> parser = PARSER;
            if (parser == null) {
              synchronized (PbRoundaboutExit.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PbRoundaboutExit>(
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


      private static volatile com.google.protobuf.Parser<PbRoundaboutExit> PARSER;
      private static final PbRoundaboutExit DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new PbRoundaboutExit();
        GeneratedMessageLite.registerDefaultInstance(PbRoundaboutExit.class, DEFAULT_INSTANCE);
      }

      public static PbRoundaboutExit getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private int bitField0_;

      public static com.google.protobuf.Parser<PbRoundaboutExit> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(PbRoundaboutExit prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static PbRoundaboutExit parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PbRoundaboutExit parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbRoundaboutExit parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PbRoundaboutExit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbRoundaboutExit parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static PbRoundaboutExit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbRoundaboutExit parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PbRoundaboutExit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbRoundaboutExit parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PbRoundaboutExit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbRoundaboutExit parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static PbRoundaboutExit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
              PbRoundaboutExit, Builder> implements
              PbRoundaboutExitOrBuilder {
        // Construct using Route.PbDirectionInstruction.PbRoundaboutExit.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasTotalExits() {
          return instance.hasTotalExits();
        }
        @Override
        public int getTotalExits() {
          return instance.getTotalExits();
        }
        public Builder setTotalExits(int value) {
          copyOnWrite();
          instance.setTotalExits(value);
          return this;
        }
        public Builder clearTotalExits() {
          copyOnWrite();
          instance.clearTotalExits();
          return this;
        }

        @Override
        public boolean hasCurrentExitNumber() {
          return instance.hasCurrentExitNumber();
        }
        @Override
        public int getCurrentExitNumber() {
          return instance.getCurrentExitNumber();
        }
        public Builder setCurrentExitNumber(int value) {
          copyOnWrite();
          instance.setCurrentExitNumber(value);
          return this;
        }
        public Builder clearCurrentExitNumber() {
          copyOnWrite();
          instance.clearCurrentExitNumber();
          return this;
        }

        @Override
        public boolean hasTargetExitNumber() {
          return instance.hasTargetExitNumber();
        }
        @Override
        public int getTargetExitNumber() {
          return instance.getTargetExitNumber();
        }
        public Builder setTargetExitNumber(int value) {
          copyOnWrite();
          instance.setTargetExitNumber(value);
          return this;
        }
        public Builder clearTargetExitNumber() {
          copyOnWrite();
          instance.clearTargetExitNumber();
          return this;
        }

        @Override
        public boolean hasOrientation() {
          return instance.hasOrientation();
        }
        @Override
        public PbRoundaboutExit.PbRoundaboutOrientation getOrientation() {
          return instance.getOrientation();
        }
        public Builder setOrientation(PbRoundaboutExit.PbRoundaboutOrientation value) {
          copyOnWrite();
          instance.setOrientation(value);
          return this;
        }
        public Builder clearOrientation() {
          copyOnWrite();
          instance.clearOrientation();
          return this;
        }
      }
    }

    public enum PbInstructionType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>NO_INSTRUCTION = 0;</code>
       */
      NO_INSTRUCTION(0),
      /**
       * <code>TURN = 1;</code>
       */
      TURN(1),
      /**
       * <code>FORK = 2;</code>
       */
      FORK(2),
      /**
       * <code>CONTINUE_STRAIGHT = 3;</code>
       */
      CONTINUE_STRAIGHT(3),
      /**
       * <code>U_TURN = 4;</code>
       */
      U_TURN(4),
      /**
       * <code>ROUNDABOUT_EXIT = 5;</code>
       */
      ROUNDABOUT_EXIT(5),
      ;

      /**
       * <code>NO_INSTRUCTION = 0;</code>
       */
      public static final int NO_INSTRUCTION_VALUE = 0;
      /**
       * <code>TURN = 1;</code>
       */
      public static final int TURN_VALUE = 1;
      /**
       * <code>FORK = 2;</code>
       */
      public static final int FORK_VALUE = 2;
      /**
       * <code>CONTINUE_STRAIGHT = 3;</code>
       */
      public static final int CONTINUE_STRAIGHT_VALUE = 3;
      /**
       * <code>U_TURN = 4;</code>
       */
      public static final int U_TURN_VALUE = 4;
      /**
       * <code>ROUNDABOUT_EXIT = 5;</code>
       */
      public static final int ROUNDABOUT_EXIT_VALUE = 5;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PbInstructionType valueOf(int value) {
        return forNumber(value);
      }

      public static PbInstructionType forNumber(int value) {
        switch (value) {
          case 0: return NO_INSTRUCTION;
          case 1: return TURN;
          case 2: return FORK;
          case 3: return CONTINUE_STRAIGHT;
          case 4: return U_TURN;
          case 5: return ROUNDABOUT_EXIT;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbInstructionType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbInstructionType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbInstructionType>() {
              @Override
              public PbInstructionType findValueByNumber(int number) {
                return PbInstructionType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PbInstructionTypeVerifier.INSTANCE;
      }

      private static final class PbInstructionTypeVerifier implements 
               com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new PbInstructionTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return PbInstructionType.forNumber(number) != null;
          }
        };

      private final int value;

      private PbInstructionType(int value) {
        this.value = value;
      }
    }

    public static final int ROUTE_POINT_INDEX_FIELD_NUMBER = 1;
    private int routePointIndex_;
    @Override
    public boolean hasRoutePointIndex() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getRoutePointIndex() {
      return routePointIndex_;
    }
    private void setRoutePointIndex(int value) {
      bitField0_ |= 0x00000001;
      routePointIndex_ = value;
    }
    private void clearRoutePointIndex() {
      bitField0_ = (bitField0_ & ~0x00000001);
      routePointIndex_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public PbInstructionType getType() {
      PbInstructionType result = PbInstructionType.forNumber(type_);
      return result == null ? PbInstructionType.NO_INSTRUCTION : result;
    }
    private void setType(PbInstructionType value) {
      type_ = value.getNumber();
      bitField0_ |= 0x00000002;
      }
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000002);
      type_ = 0;
    }


    public static final int TURN_FIELD_NUMBER = 3;
    private PbTurn turn_;
    @Override
    public boolean hasTurn() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public PbTurn getTurn() {
      return turn_ == null ? PbTurn.getDefaultInstance() : turn_;
    }
    private void setTurn(PbTurn value) {
      value.getClass();
  turn_ = value;
      bitField0_ |= 0x00000004;
      }
    private void mergeTurn(PbTurn value) {
      value.getClass();
      if (turn_ != null &&
          turn_ != PbTurn.getDefaultInstance()) {
        turn_ =
          PbTurn.newBuilder(turn_).mergeFrom(value).buildPartial();
      } else {
        turn_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearTurn() { turn_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }


    public static final int FORK_FIELD_NUMBER = 4;
    private PbFork fork_;
    @Override
    public boolean hasFork() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public PbFork getFork() {
      return fork_ == null ? PbFork.getDefaultInstance() : fork_;
    }
    private void setFork(PbFork value) {
      value.getClass();
  fork_ = value;
      bitField0_ |= 0x00000008;
      }
    private void mergeFork(PbFork value) {
      value.getClass();
      if (fork_ != null &&
          fork_ != PbFork.getDefaultInstance()) {
        fork_ =
          PbFork.newBuilder(fork_).mergeFrom(value).buildPartial();
      } else {
        fork_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearFork() { fork_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }


    public static final int ROUNDABOUT_EXIT_FIELD_NUMBER = 5;
    private PbRoundaboutExit roundaboutExit_;
    @Override
    public boolean hasRoundaboutExit() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public PbRoundaboutExit getRoundaboutExit() {
      return roundaboutExit_ == null ? PbRoundaboutExit.getDefaultInstance() : roundaboutExit_;
    }
    private void setRoundaboutExit(PbRoundaboutExit value) {
      value.getClass();
  roundaboutExit_ = value;
      bitField0_ |= 0x00000010;
      }
    private void mergeRoundaboutExit(PbRoundaboutExit value) {
      value.getClass();
      if (roundaboutExit_ != null &&
          roundaboutExit_ != PbRoundaboutExit.getDefaultInstance()) {
        roundaboutExit_ =
          PbRoundaboutExit.newBuilder(roundaboutExit_).mergeFrom(value).buildPartial();
      } else {
        roundaboutExit_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearRoundaboutExit() { roundaboutExit_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbDirectionInstruction();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "routePointIndex_",
              "type_",
              PbInstructionType.internalGetVerifier(),
              "turn_",
              "fork_",
              "roundaboutExit_",
            };
            // Encoded field layout read by the lite runtime.
            String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100b\u0000"
                + "\u0002\u100c\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbDirectionInstruction> parser = PARSER;
          if (parser == null) {
            synchronized (PbDirectionInstruction.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbDirectionInstruction>(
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


    private static volatile com.google.protobuf.Parser<PbDirectionInstruction> PARSER;
    private static final PbDirectionInstruction DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbDirectionInstruction();
      GeneratedMessageLite.registerDefaultInstance(PbDirectionInstruction.class, DEFAULT_INSTANCE);
    }

    public static PbDirectionInstruction getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private int bitField0_;

    public static com.google.protobuf.Parser<PbDirectionInstruction> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbDirectionInstruction prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PbDirectionInstruction parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbDirectionInstruction parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbDirectionInstruction parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbDirectionInstruction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbDirectionInstruction parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbDirectionInstruction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbDirectionInstruction parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbDirectionInstruction parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbDirectionInstruction parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbDirectionInstruction parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbDirectionInstruction parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbDirectionInstruction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            PbDirectionInstruction, Builder> implements
            PbDirectionInstructionOrBuilder {
      // Construct using Route.PbDirectionInstruction.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasRoutePointIndex() {
        return instance.hasRoutePointIndex();
      }
      @Override
      public int getRoutePointIndex() {
        return instance.getRoutePointIndex();
      }
      public Builder setRoutePointIndex(int value) {
        copyOnWrite();
        instance.setRoutePointIndex(value);
        return this;
      }
      public Builder clearRoutePointIndex() {
        copyOnWrite();
        instance.clearRoutePointIndex();
        return this;
      }

      @Override
      public boolean hasType() {
        return instance.hasType();
      }
      @Override
      public PbInstructionType getType() {
        return instance.getType();
      }
      public Builder setType(PbInstructionType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
        }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      @Override
      public boolean hasTurn() {
        return instance.hasTurn();
      }
      @Override
      public PbTurn getTurn() {
        return instance.getTurn();
      }
      public Builder setTurn(PbTurn value) {
        copyOnWrite();
        instance.setTurn(value);
        return this;
        }
      public Builder setTurn(PbTurn.Builder builderForValue) {
        copyOnWrite();
        instance.setTurn(builderForValue.build());
        return this;
      }
      public Builder mergeTurn(PbTurn value) {
        copyOnWrite();
        instance.mergeTurn(value);
        return this;
      }
      public Builder clearTurn() {
        copyOnWrite();
        instance.clearTurn();
        return this;
      }

      @Override
      public boolean hasFork() {
        return instance.hasFork();
      }
      @Override
      public PbFork getFork() {
        return instance.getFork();
      }
      public Builder setFork(PbFork value) {
        copyOnWrite();
        instance.setFork(value);
        return this;
        }
      public Builder setFork(PbFork.Builder builderForValue) {
        copyOnWrite();
        instance.setFork(builderForValue.build());
        return this;
      }
      public Builder mergeFork(PbFork value) {
        copyOnWrite();
        instance.mergeFork(value);
        return this;
      }
      public Builder clearFork() {
        copyOnWrite();
        instance.clearFork();
        return this;
      }

      @Override
      public boolean hasRoundaboutExit() {
        return instance.hasRoundaboutExit();
      }
      @Override
      public PbRoundaboutExit getRoundaboutExit() {
        return instance.getRoundaboutExit();
      }
      public Builder setRoundaboutExit(PbRoundaboutExit value) {
        copyOnWrite();
        instance.setRoundaboutExit(value);
        return this;
        }
      public Builder setRoundaboutExit(PbRoundaboutExit.Builder builderForValue) {
        copyOnWrite();
        instance.setRoundaboutExit(builderForValue.build());
        return this;
      }
      public Builder mergeRoundaboutExit(PbRoundaboutExit value) {
        copyOnWrite();
        instance.mergeRoundaboutExit(value);
        return this;
      }
      public Builder clearRoundaboutExit() {
        copyOnWrite();
        instance.clearRoundaboutExit();
        return this;
      }
    }
  }

  public static final class PbRoutePoint extends
      com.google.protobuf.GeneratedMessageLite<
          PbRoutePoint, PbRoutePoint.Builder> implements
      PbRoutePointOrBuilder {
    private PbRoutePoint() {
    }
    public static final int X_OFFSET_FIELD_NUMBER = 1;
    private int xOffset_;
    @Override
    public boolean hasXOffset() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getXOffset() {
      return xOffset_;
    }
    private void setXOffset(int value) {
      bitField0_ |= 0x00000001;
      xOffset_ = value;
    }
    private void clearXOffset() {
      bitField0_ = (bitField0_ & ~0x00000001);
      xOffset_ = 0;
    }

    public static final int Y_OFFSET_FIELD_NUMBER = 2;
    private int yOffset_;
    @Override
    public boolean hasYOffset() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getYOffset() {
      return yOffset_;
    }
    private void setYOffset(int value) {
      bitField0_ |= 0x00000002;
      yOffset_ = value;
    }
    private void clearYOffset() {
      bitField0_ = (bitField0_ & ~0x00000002);
      yOffset_ = 0;
    }

    public static final int TIME_OFFSET_FIELD_NUMBER = 3;
    private int timeOffset_;
    @Override
    public boolean hasTimeOffset() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public int getTimeOffset() {
      return timeOffset_;
    }
    private void setTimeOffset(int value) {
      bitField0_ |= 0x00000004;
      timeOffset_ = value;
    }
    private void clearTimeOffset() {
      bitField0_ = (bitField0_ & ~0x00000004);
      timeOffset_ = 0;
    }

    public static final int Z_OFFSET_FIELD_NUMBER = 4;
    private int zOffset_;
    @Override
    public boolean hasZOffset() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public int getZOffset() {
      return zOffset_;
    }
    private void setZOffset(int value) {
      bitField0_ |= 0x00000008;
      zOffset_ = value;
    }
    private void clearZOffset() {
      bitField0_ = (bitField0_ & ~0x00000008);
      zOffset_ = 0;
    }

    public static final int TIME_OFFSET_OWN_FIELD_NUMBER = 5;
    private int timeOffsetOwn_;
    @Override
    public boolean hasTimeOffsetOwn() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public int getTimeOffsetOwn() {
      return timeOffsetOwn_;
    }
    private void setTimeOffsetOwn(int value) {
      bitField0_ |= 0x00000010;
      timeOffsetOwn_ = value;
    }
    private void clearTimeOffsetOwn() {
      bitField0_ = (bitField0_ & ~0x00000010);
      timeOffsetOwn_ = 0;
    }

    public static final int DISTANCE_OFFSET_FIELD_NUMBER = 6;
    private int distanceOffset_;
    @Override
    public boolean hasDistanceOffset() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public int getDistanceOffset() {
      return distanceOffset_;
    }
    private void setDistanceOffset(int value) {
      bitField0_ |= 0x00000020;
      distanceOffset_ = value;
    }
    private void clearDistanceOffset() {
      bitField0_ = (bitField0_ & ~0x00000020);
      distanceOffset_ = 0;
    }

    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbRoutePoint();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "xOffset_",
              "yOffset_",
              "timeOffset_",
              "zOffset_",
              "timeOffsetOwn_",
              "distanceOffset_",
            };
            // Encoded field layout read by the lite runtime.
            String info =
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0002\u0001\u150f\u0000"
                + "\u0002\u150f\u0001\u0003\u100b\u0002\u0004\u100f\u0003\u0005\u100b\u0004\u0006"
                + "\u100b\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbRoutePoint> parser = PARSER;
          if (parser == null) {
            synchronized (PbRoutePoint.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbRoutePoint>(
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


    private static volatile com.google.protobuf.Parser<PbRoutePoint> PARSER;
    private static final PbRoutePoint DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbRoutePoint();
      GeneratedMessageLite.registerDefaultInstance(PbRoutePoint.class, DEFAULT_INSTANCE);
    }

    public static PbRoutePoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private byte memoizedIsInitialized = 2;

    private int bitField0_;

    public static com.google.protobuf.Parser<PbRoutePoint> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbRoutePoint prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PbRoutePoint parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbRoutePoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRoutePoint parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbRoutePoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRoutePoint parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbRoutePoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRoutePoint parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbRoutePoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRoutePoint parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbRoutePoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRoutePoint parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbRoutePoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            PbRoutePoint, Builder> implements
            PbRoutePointOrBuilder {
      // Construct using Route.PbRoutePoint.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasXOffset() {
        return instance.hasXOffset();
      }
      @Override
      public int getXOffset() {
        return instance.getXOffset();
      }
      public Builder setXOffset(int value) {
        copyOnWrite();
        instance.setXOffset(value);
        return this;
      }
      public Builder clearXOffset() {
        copyOnWrite();
        instance.clearXOffset();
        return this;
      }

      @Override
      public boolean hasYOffset() {
        return instance.hasYOffset();
      }
      @Override
      public int getYOffset() {
        return instance.getYOffset();
      }
      public Builder setYOffset(int value) {
        copyOnWrite();
        instance.setYOffset(value);
        return this;
      }
      public Builder clearYOffset() {
        copyOnWrite();
        instance.clearYOffset();
        return this;
      }

      @Override
      public boolean hasTimeOffset() {
        return instance.hasTimeOffset();
      }
      @Override
      public int getTimeOffset() {
        return instance.getTimeOffset();
      }
      public Builder setTimeOffset(int value) {
        copyOnWrite();
        instance.setTimeOffset(value);
        return this;
      }
      public Builder clearTimeOffset() {
        copyOnWrite();
        instance.clearTimeOffset();
        return this;
      }

      @Override
      public boolean hasZOffset() {
        return instance.hasZOffset();
      }
      @Override
      public int getZOffset() {
        return instance.getZOffset();
      }
      public Builder setZOffset(int value) {
        copyOnWrite();
        instance.setZOffset(value);
        return this;
      }
      public Builder clearZOffset() {
        copyOnWrite();
        instance.clearZOffset();
        return this;
      }

      @Override
      public boolean hasTimeOffsetOwn() {
        return instance.hasTimeOffsetOwn();
      }
      @Override
      public int getTimeOffsetOwn() {
        return instance.getTimeOffsetOwn();
      }
      public Builder setTimeOffsetOwn(int value) {
        copyOnWrite();
        instance.setTimeOffsetOwn(value);
        return this;
      }
      public Builder clearTimeOffsetOwn() {
        copyOnWrite();
        instance.clearTimeOffsetOwn();
        return this;
      }

      @Override
      public boolean hasDistanceOffset() {
        return instance.hasDistanceOffset();
      }
      @Override
      public int getDistanceOffset() {
        return instance.getDistanceOffset();
      }
      public Builder setDistanceOffset(int value) {
        copyOnWrite();
        instance.setDistanceOffset(value);
        return this;
      }
      public Builder clearDistanceOffset() {
        copyOnWrite();
        instance.clearDistanceOffset();
        return this;
      }
    }
  }

  public static final class PbStravaSegmentPort extends
      com.google.protobuf.GeneratedMessageLite<
          PbStravaSegmentPort, PbStravaSegmentPort.Builder> implements
      PbStravaSegmentPortOrBuilder {
    private PbStravaSegmentPort() {
    }
    public static final int RIGHT_LOCATION_FIELD_NUMBER = 1;
    private Types.PbLocation rightLocation_;
    @Override
    public boolean hasRightLocation() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public Types.PbLocation getRightLocation() {
      return rightLocation_ == null ? Types.PbLocation.getDefaultInstance() : rightLocation_;
    }
    private void setRightLocation(Types.PbLocation value) {
      value.getClass();
  rightLocation_ = value;
      bitField0_ |= 0x00000001;
      }
    private void mergeRightLocation(Types.PbLocation value) {
      value.getClass();
      if (rightLocation_ != null &&
          rightLocation_ != Types.PbLocation.getDefaultInstance()) {
        rightLocation_ =
          Types.PbLocation.newBuilder(rightLocation_).mergeFrom(value).buildPartial();
      } else {
        rightLocation_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearRightLocation() { rightLocation_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }


    public static final int LEFT_LOCATION_FIELD_NUMBER = 2;
    private Types.PbLocation leftLocation_;
    @Override
    public boolean hasLeftLocation() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public Types.PbLocation getLeftLocation() {
      return leftLocation_ == null ? Types.PbLocation.getDefaultInstance() : leftLocation_;
    }
    private void setLeftLocation(Types.PbLocation value) {
      value.getClass();
  leftLocation_ = value;
      bitField0_ |= 0x00000002;
      }
    private void mergeLeftLocation(Types.PbLocation value) {
      value.getClass();
      if (leftLocation_ != null &&
          leftLocation_ != Types.PbLocation.getDefaultInstance()) {
        leftLocation_ =
          Types.PbLocation.newBuilder(leftLocation_).mergeFrom(value).buildPartial();
      } else {
        leftLocation_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearLeftLocation() { leftLocation_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbStravaSegmentPort();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "rightLocation_",
              "leftLocation_",
            };
            // Encoded field layout read by the lite runtime.
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000"
                + "\u0002\u1509\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbStravaSegmentPort> parser = PARSER;
          if (parser == null) {
            synchronized (PbStravaSegmentPort.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbStravaSegmentPort>(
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


    private static volatile com.google.protobuf.Parser<PbStravaSegmentPort> PARSER;
    private static final PbStravaSegmentPort DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbStravaSegmentPort();
      GeneratedMessageLite.registerDefaultInstance(PbStravaSegmentPort.class, DEFAULT_INSTANCE);
    }

    public static PbStravaSegmentPort getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private byte memoizedIsInitialized = 2;

    private int bitField0_;

    public static com.google.protobuf.Parser<PbStravaSegmentPort> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbStravaSegmentPort prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PbStravaSegmentPort parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbStravaSegmentPort parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbStravaSegmentPort parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbStravaSegmentPort parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbStravaSegmentPort parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbStravaSegmentPort parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbStravaSegmentPort parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbStravaSegmentPort parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbStravaSegmentPort parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbStravaSegmentPort parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbStravaSegmentPort parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbStravaSegmentPort parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            PbStravaSegmentPort, Builder> implements
            PbStravaSegmentPortOrBuilder {
      // Construct using Route.PbStravaSegmentPort.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasRightLocation() {
        return instance.hasRightLocation();
      }
      @Override
      public Types.PbLocation getRightLocation() {
        return instance.getRightLocation();
      }
      public Builder setRightLocation(Types.PbLocation value) {
        copyOnWrite();
        instance.setRightLocation(value);
        return this;
        }
      public Builder setRightLocation(Types.PbLocation.Builder builderForValue) {
        copyOnWrite();
        instance.setRightLocation(builderForValue.build());
        return this;
      }
      public Builder mergeRightLocation(Types.PbLocation value) {
        copyOnWrite();
        instance.mergeRightLocation(value);
        return this;
      }
      public Builder clearRightLocation() {
        copyOnWrite();
        instance.clearRightLocation();
        return this;
      }

      @Override
      public boolean hasLeftLocation() {
        return instance.hasLeftLocation();
      }
      @Override
      public Types.PbLocation getLeftLocation() {
        return instance.getLeftLocation();
      }
      public Builder setLeftLocation(Types.PbLocation value) {
        copyOnWrite();
        instance.setLeftLocation(value);
        return this;
        }
      public Builder setLeftLocation(Types.PbLocation.Builder builderForValue) {
        copyOnWrite();
        instance.setLeftLocation(builderForValue.build());
        return this;
      }
      public Builder mergeLeftLocation(Types.PbLocation value) {
        copyOnWrite();
        instance.mergeLeftLocation(value);
        return this;
      }
      public Builder clearLeftLocation() {
        copyOnWrite();
        instance.clearLeftLocation();
        return this;
      }
    }
  }

  public interface PbRoutePointOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasXOffset();
    int getXOffset();

    boolean hasYOffset();
    int getYOffset();

    boolean hasTimeOffset();
    int getTimeOffset();

    boolean hasZOffset();
    int getZOffset();

    boolean hasTimeOffsetOwn();
    int getTimeOffsetOwn();

    boolean hasDistanceOffset();
    int getDistanceOffset();
  }
  public interface PbPlannedRouteOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRouteId();
    Structures.PbRouteId getRouteId();

    boolean hasName();
    Structures.PbOneLineText getName();

    boolean hasLength();
    float getLength();

    boolean hasStartLocation();
    Types.PbLocation getStartLocation();

    boolean hasStartAltitude();
    float getStartAltitude();

    List<PbRoutePoint> 
        getPointList();
    PbRoutePoint getPoint(int index);
    int getPointCount();

    boolean hasSegmentStartPort();
    PbStravaSegmentPort getSegmentStartPort();

    boolean hasSegmentEndPort();
    PbStravaSegmentPort getSegmentEndPort();

    boolean hasSource();
    PbPlannedRoute.PbSource getSource();

    boolean hasCreated();
    Types.PbSystemDateTime getCreated();

    boolean hasModified();
    Types.PbSystemDateTime getModified();

    boolean hasRouteIdInSource();
    String getRouteIdInSource();
    com.google.protobuf.ByteString
        getRouteIdInSourceBytes();
  }
  public interface PbDirectionInstructionsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    List<PbDirectionInstruction> 
        getDirectionInstructionsList();
    PbDirectionInstruction getDirectionInstructions(int index);
    int getDirectionInstructionsCount();

    boolean hasCreated();
    Types.PbSystemDateTime getCreated();

    boolean hasModified();
    Types.PbSystemDateTime getModified();
  }
  public interface PbStravaSegmentPortOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRightLocation();
    Types.PbLocation getRightLocation();

    boolean hasLeftLocation();
    Types.PbLocation getLeftLocation();
  }
  public interface PbDirectionInstructionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRoutePointIndex();
    int getRoutePointIndex();

    boolean hasType();
    PbDirectionInstruction.PbInstructionType getType();

    boolean hasTurn();
    PbDirectionInstruction.PbTurn getTurn();

    boolean hasFork();
    PbDirectionInstruction.PbFork getFork();

    boolean hasRoundaboutExit();
    PbDirectionInstruction.PbRoundaboutExit getRoundaboutExit();
  }
}

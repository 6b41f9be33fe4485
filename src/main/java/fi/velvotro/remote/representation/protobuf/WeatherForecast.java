package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WeatherForecast {

  private WeatherForecast() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class PbWeatherIcon extends
      com.google.protobuf.GeneratedMessageLite<
          PbWeatherIcon, PbWeatherIcon.Builder> implements
      PbWeatherIconOrBuilder {
    public static final int ICON_TYPE_FIELD_NUMBER = 1;
    public static final int STANDARD_WEATHER_ICON_FIELD_NUMBER = 2;
    private int bitField0_;
    private int iconType_;
    private PbStandardWeatherIcon standardWeatherIcon_;

    private PbWeatherIcon() {
    }

    public enum PbWeatherIconType
        implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN_ICON_TYPE(0),
      STANDARD_ICON(1),
      MIST_ICON(2),
    ;

      public static final int UNKNOWN_ICON_TYPE_VALUE = 0;
      public static final int STANDARD_ICON_VALUE = 1;
      public static final int MIST_ICON_VALUE = 2;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PbWeatherIconType valueOf(int value) {
        return forNumber(value);
      }

      public static PbWeatherIconType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_ICON_TYPE;
          case 1: return STANDARD_ICON;
          case 2: return MIST_ICON;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbWeatherIconType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbWeatherIconType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbWeatherIconType>() {
              @Override
              public PbWeatherIconType findValueByNumber(int number) {
                return PbWeatherIconType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PbWeatherIconTypeVerifier.INSTANCE;
      }

      private static final class PbWeatherIconTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbWeatherIconTypeVerifier();
              @Override
              public boolean isInRange(int number) {
                return PbWeatherIconType.forNumber(number) != null;
              }
            };

      private final int value;

      private PbWeatherIconType(int value) {
        this.value = value;
      }
    }

    public static final class PbStandardWeatherIcon extends
        com.google.protobuf.GeneratedMessageLite<
            PbStandardWeatherIcon, PbStandardWeatherIcon.Builder> implements
        PbStandardWeatherIconOrBuilder {
      public static final int TIME_OF_DAY_FIELD_NUMBER = 1;
      public static final int CLOUDINESS_FIELD_NUMBER = 2;
      public static final int PRECIPITATION_FIELD_NUMBER = 3;
      public static final int THUNDER_FIELD_NUMBER = 4;
      private int bitField0_;
      private int cloudiness_;
      private PbPrecipitation precipitation_;
      private boolean thunder_;
      private int timeOfDay_;

      private PbStandardWeatherIcon() {
        cloudiness_ = 0;
      }

      public enum PbTimeOfDay
          implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_TIME_OF_DAY(0),
        DAY(1),
        NIGHT(2),
      ;

        public static final int UNKNOWN_TIME_OF_DAY_VALUE = 0;
        public static final int DAY_VALUE = 1;
        public static final int NIGHT_VALUE = 2;


        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PbTimeOfDay valueOf(int value) {
          return forNumber(value);
        }

        public static PbTimeOfDay forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_TIME_OF_DAY;
            case 1: return DAY;
            case 2: return NIGHT;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PbTimeOfDay>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            PbTimeOfDay> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<PbTimeOfDay>() {
                @Override
                public PbTimeOfDay findValueByNumber(int number) {
                  return PbTimeOfDay.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier 
            internalGetVerifier() {
          return PbTimeOfDayVerifier.INSTANCE;
        }

        private static final class PbTimeOfDayVerifier implements 
             com.google.protobuf.Internal.EnumVerifier { 
                static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbTimeOfDayVerifier();
                @Override
                public boolean isInRange(int number) {
                  return PbTimeOfDay.forNumber(number) != null;
                }
              };

        private final int value;

        private PbTimeOfDay(int value) {
          this.value = value;
        }
      }

      public enum PbCloudiness
          implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_CLOUDINESS(0),
        NO_CLOUDS(1),
        FEW_CLOUDS(2),
        SCATTERED_CLOUDS(3),
        BROKEN_CLOUDS(4),
        OVERCAST_CLOUDS(5),
      ;

        public static final int UNKNOWN_CLOUDINESS_VALUE = 0;
        public static final int NO_CLOUDS_VALUE = 1;
        public static final int FEW_CLOUDS_VALUE = 2;
        public static final int SCATTERED_CLOUDS_VALUE = 3;
        public static final int BROKEN_CLOUDS_VALUE = 4;
        public static final int OVERCAST_CLOUDS_VALUE = 5;


        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PbCloudiness valueOf(int value) {
          return forNumber(value);
        }

        public static PbCloudiness forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_CLOUDINESS;
            case 1: return NO_CLOUDS;
            case 2: return FEW_CLOUDS;
            case 3: return SCATTERED_CLOUDS;
            case 4: return BROKEN_CLOUDS;
            case 5: return OVERCAST_CLOUDS;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PbCloudiness>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            PbCloudiness> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<PbCloudiness>() {
                @Override
                public PbCloudiness findValueByNumber(int number) {
                  return PbCloudiness.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier 
            internalGetVerifier() {
          return PbCloudinessVerifier.INSTANCE;
        }

        private static final class PbCloudinessVerifier implements 
             com.google.protobuf.Internal.EnumVerifier { 
                static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbCloudinessVerifier();
                @Override
                public boolean isInRange(int number) {
                  return PbCloudiness.forNumber(number) != null;
                }
              };

        private final int value;

        private PbCloudiness(int value) {
          this.value = value;
        }
      }

      public static final class PbPrecipitation extends
          com.google.protobuf.GeneratedMessageLite<
              PbPrecipitation, PbPrecipitation.Builder> implements
          PbPrecipitationOrBuilder {
        public static final int PRECIPITATION_TYPE_FIELD_NUMBER = 1;
        public static final int PRECIPITATION_VOLUME_FIELD_NUMBER = 2;
        private int bitField0_;
        private int precipitationType_;
        private int precipitationVolume_;

        private PbPrecipitation() {
          precipitationType_ = 0;
          precipitationVolume_ = 0;
        }

        public enum PbPrecipitationType
            implements com.google.protobuf.Internal.EnumLite {
          UNKNOWN_PRECIPITATION_TYPE(0),
          DRIZZLE(1),
          RAIN(2),
          SNOW(3),
          SLEET(4),
        ;

          public static final int UNKNOWN_PRECIPITATION_TYPE_VALUE = 0;
          public static final int DRIZZLE_VALUE = 1;
          public static final int RAIN_VALUE = 2;
          public static final int SNOW_VALUE = 3;
          public static final int SLEET_VALUE = 4;


          @Override
          public final int getNumber() {
            return value;
          }

          /**
           * @deprecated Use {@link #forNumber(int)} instead.
           */
          @Deprecated
          public static PbPrecipitationType valueOf(int value) {
            return forNumber(value);
          }

          public static PbPrecipitationType forNumber(int value) {
            switch (value) {
              case 0: return UNKNOWN_PRECIPITATION_TYPE;
              case 1: return DRIZZLE;
              case 2: return RAIN;
              case 3: return SNOW;
              case 4: return SLEET;
              default: return null;
            }
          }

          public static com.google.protobuf.Internal.EnumLiteMap<PbPrecipitationType>
              internalGetValueMap() {
            return internalValueMap;
          }
          private static final com.google.protobuf.Internal.EnumLiteMap<
              PbPrecipitationType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<PbPrecipitationType>() {
                  @Override
                  public PbPrecipitationType findValueByNumber(int number) {
                    return PbPrecipitationType.forNumber(number);
                  }
                };

          public static com.google.protobuf.Internal.EnumVerifier 
              internalGetVerifier() {
            return PbPrecipitationTypeVerifier.INSTANCE;
          }

          private static final class PbPrecipitationTypeVerifier implements 
               com.google.protobuf.Internal.EnumVerifier { 
                  static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbPrecipitationTypeVerifier();
                  @Override
                  public boolean isInRange(int number) {
                    return PbPrecipitationType.forNumber(number) != null;
                  }
                };

          private final int value;

          private PbPrecipitationType(int value) {
            this.value = value;
          }
        }

        public enum PbPrecipitationVolume
            implements com.google.protobuf.Internal.EnumLite {
          UNKNOWN_PRECIPITATION_VOLUME(0),
          LIGHT_PRECIPITATION(1),
          MODERATE_PRECIPITATION(2),
          HEAVY_PRECIPITATION(3),
        ;

          public static final int UNKNOWN_PRECIPITATION_VOLUME_VALUE = 0;
          public static final int LIGHT_PRECIPITATION_VALUE = 1;
          public static final int MODERATE_PRECIPITATION_VALUE = 2;
          public static final int HEAVY_PRECIPITATION_VALUE = 3;


          @Override
          public final int getNumber() {
            return value;
          }

          /**
           * @deprecated Use {@link #forNumber(int)} instead.
           */
          @Deprecated
          public static PbPrecipitationVolume valueOf(int value) {
            return forNumber(value);
          }

          public static PbPrecipitationVolume forNumber(int value) {
            switch (value) {
              case 0: return UNKNOWN_PRECIPITATION_VOLUME;
              case 1: return LIGHT_PRECIPITATION;
              case 2: return MODERATE_PRECIPITATION;
              case 3: return HEAVY_PRECIPITATION;
              default: return null;
            }
          }

          public static com.google.protobuf.Internal.EnumLiteMap<PbPrecipitationVolume>
              internalGetValueMap() {
            return internalValueMap;
          }
          private static final com.google.protobuf.Internal.EnumLiteMap<
              PbPrecipitationVolume> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<PbPrecipitationVolume>() {
                  @Override
                  public PbPrecipitationVolume findValueByNumber(int number) {
                    return PbPrecipitationVolume.forNumber(number);
                  }
                };

          public static com.google.protobuf.Internal.EnumVerifier 
              internalGetVerifier() {
            return PbPrecipitationVolumeVerifier.INSTANCE;
          }

          private static final class PbPrecipitationVolumeVerifier implements 
               com.google.protobuf.Internal.EnumVerifier { 
                  static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbPrecipitationVolumeVerifier();
                  @Override
                  public boolean isInRange(int number) {
                    return PbPrecipitationVolume.forNumber(number) != null;
                  }
                };

          private final int value;

          private PbPrecipitationVolume(int value) {
            this.value = value;
          }
        }

        @Override
        public boolean hasPrecipitationType() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PbPrecipitationType getPrecipitationType() {
          PbPrecipitationType result = PbPrecipitationType.forNumber(precipitationType_);
          return result == null ? PbPrecipitationType.UNKNOWN_PRECIPITATION_TYPE : result;
        }
        private void setPrecipitationType(PbPrecipitationType value) {
          precipitationType_ = value.getNumber();
          bitField0_ |= 0x00000001;
        }
        private void clearPrecipitationType() {
          bitField0_ = (bitField0_ & ~0x00000001);
          precipitationType_ = 0;
        }

        @Override
        public boolean hasPrecipitationVolume() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public PbPrecipitationVolume getPrecipitationVolume() {
          PbPrecipitationVolume result = PbPrecipitationVolume.forNumber(precipitationVolume_);
          return result == null ? PbPrecipitationVolume.UNKNOWN_PRECIPITATION_VOLUME : result;
        }
        private void setPrecipitationVolume(PbPrecipitationVolume value) {
          precipitationVolume_ = value.getNumber();
          bitField0_ |= 0x00000002;
        }
        private void clearPrecipitationVolume() {
          bitField0_ = (bitField0_ & ~0x00000002);
          precipitationVolume_ = 0;
        }

        public static PbPrecipitation parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static PbPrecipitation parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbPrecipitation parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static PbPrecipitation parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbPrecipitation parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static PbPrecipitation parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbPrecipitation parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static PbPrecipitation parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbPrecipitation parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static PbPrecipitation parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbPrecipitation parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbPrecipitation parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PbPrecipitation prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
              PbPrecipitation, Builder> implements
            PbPrecipitationOrBuilder {
          private Builder() {
            super(DEFAULT_INSTANCE);
          }


          @Override
          public boolean hasPrecipitationType() {
            return instance.hasPrecipitationType();
          }
          @Override
          public PbPrecipitationType getPrecipitationType() {
            return instance.getPrecipitationType();
          }
          public Builder setPrecipitationType(PbPrecipitationType value) {
            copyOnWrite();
            instance.setPrecipitationType(value);
            return this;
          }
          public Builder clearPrecipitationType() {
            copyOnWrite();
            instance.clearPrecipitationType();
            return this;
          }

          @Override
          public boolean hasPrecipitationVolume() {
            return instance.hasPrecipitationVolume();
          }
          @Override
          public PbPrecipitationVolume getPrecipitationVolume() {
            return instance.getPrecipitationVolume();
          }
          public Builder setPrecipitationVolume(PbPrecipitationVolume value) {
            copyOnWrite();
            instance.setPrecipitationVolume(value);
            return this;
          }
          public Builder clearPrecipitationVolume() {
            copyOnWrite();
            instance.clearPrecipitationVolume();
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
              return new PbPrecipitation();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                  "bitField0_",
                  "precipitationType_",
                  PbPrecipitationType.internalGetVerifier(),
                  "precipitationVolume_",
                  PbPrecipitationVolume.internalGetVerifier(),
                };
                String info =
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000" +
                    "\u0002\u100c\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               com.google.protobuf.Parser<PbPrecipitation> parser = PARSER;
              if (parser == null) {
                synchronized (PbPrecipitation.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<PbPrecipitation>(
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


        private static final PbPrecipitation DEFAULT_INSTANCE;
        static {
          PbPrecipitation defaultInstance = new PbPrecipitation();
          DEFAULT_INSTANCE = defaultInstance;
          GeneratedMessageLite.registerDefaultInstance(
            PbPrecipitation.class, defaultInstance);
        }

        public static PbPrecipitation getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PbPrecipitation> PARSER;

        public static com.google.protobuf.Parser<PbPrecipitation> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }

      @Override
      public boolean hasTimeOfDay() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public PbTimeOfDay getTimeOfDay() {
        PbTimeOfDay result = PbTimeOfDay.forNumber(timeOfDay_);
        return result == null ? PbTimeOfDay.UNKNOWN_TIME_OF_DAY : result;
      }
      private void setTimeOfDay(PbTimeOfDay value) {
        timeOfDay_ = value.getNumber();
        bitField0_ |= 0x00000001;
      }
      private void clearTimeOfDay() {
        bitField0_ = (bitField0_ & ~0x00000001);
        timeOfDay_ = 0;
      }

      @Override
      public boolean hasCloudiness() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public PbCloudiness getCloudiness() {
        PbCloudiness result = PbCloudiness.forNumber(cloudiness_);
        return result == null ? PbCloudiness.UNKNOWN_CLOUDINESS : result;
      }
      private void setCloudiness(PbCloudiness value) {
        cloudiness_ = value.getNumber();
        bitField0_ |= 0x00000002;
      }
      private void clearCloudiness() {
        bitField0_ = (bitField0_ & ~0x00000002);
        cloudiness_ = 0;
      }

      @Override
      public boolean hasPrecipitation() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public PbPrecipitation getPrecipitation() {
        return precipitation_ == null ? PbPrecipitation.getDefaultInstance() : precipitation_;
      }
      private void setPrecipitation(PbPrecipitation value) {
        value.getClass();
        precipitation_ = value;
        bitField0_ |= 0x00000004;
      }
      @SuppressWarnings("unused")
      private void clearPrecipitation() {
        precipitation_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
      }
      @SuppressWarnings("unused")
      private void mergePrecipitation(PbPrecipitation value) {
        value.getClass();
        if (precipitation_ != null &&
            precipitation_ != PbPrecipitation.getDefaultInstance()) {
          precipitation_ =
            PbPrecipitation.newBuilder(precipitation_).mergeFrom(value).buildPartial();
        } else {
          precipitation_ = value;
        }
        bitField0_ |= 0x00000004;
      }

      @Override
      public boolean hasThunder() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @Override
      public boolean getThunder() {
        return thunder_;
      }
      private void setThunder(boolean value) {
        bitField0_ |= 0x00000008;
        thunder_ = value;
      }
      @SuppressWarnings("unused")
      private void clearThunder() {
        bitField0_ = (bitField0_ & ~0x00000008);
        thunder_ = false;
      }

      public static PbStandardWeatherIcon parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PbStandardWeatherIcon parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbStandardWeatherIcon parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PbStandardWeatherIcon parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbStandardWeatherIcon parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PbStandardWeatherIcon parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbStandardWeatherIcon parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PbStandardWeatherIcon parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbStandardWeatherIcon parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PbStandardWeatherIcon parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbStandardWeatherIcon parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PbStandardWeatherIcon parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(PbStandardWeatherIcon prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            PbStandardWeatherIcon, Builder> implements
          PbStandardWeatherIconOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasTimeOfDay() {
          return instance.hasTimeOfDay();
        }
        @Override
        public PbTimeOfDay getTimeOfDay() {
          return instance.getTimeOfDay();
        }
        public Builder setTimeOfDay(PbTimeOfDay value) {
          copyOnWrite();
          instance.setTimeOfDay(value);
          return this;
        }
        public Builder clearTimeOfDay() {
          copyOnWrite();
          instance.clearTimeOfDay();
          return this;
        }

        @Override
        public boolean hasCloudiness() {
          return instance.hasCloudiness();
        }
        @Override
        public PbCloudiness getCloudiness() {
          return instance.getCloudiness();
        }
        public Builder setCloudiness(PbCloudiness value) {
          copyOnWrite();
          instance.setCloudiness(value);
          return this;
        }
        public Builder clearCloudiness() {
          copyOnWrite();
          instance.clearCloudiness();
          return this;
        }

        @Override
        public boolean hasPrecipitation() {
          return instance.hasPrecipitation();
        }
        @Override
        public PbPrecipitation getPrecipitation() {
          return instance.getPrecipitation();
        }
        public Builder setPrecipitation(PbPrecipitation value) {
          copyOnWrite();
          instance.setPrecipitation(value);
          return this;
          }
        public Builder setPrecipitation(
            PbPrecipitation.Builder builderForValue) {
          copyOnWrite();
          instance.setPrecipitation(builderForValue.build());
          return this;
        }
        public Builder mergePrecipitation(PbPrecipitation value) {
          copyOnWrite();
          instance.mergePrecipitation(value);
          return this;
        }
        public Builder clearPrecipitation() {
          copyOnWrite();
          instance.clearPrecipitation();
          return this;
        }

        @Override
        public boolean hasThunder() {
          return instance.hasThunder();
        }
        @Override
        public boolean getThunder() {
          return instance.getThunder();
        }
        public Builder setThunder(boolean value) {
          copyOnWrite();
          instance.setThunder(value);
          return this;
        }
        public Builder clearThunder() {
          copyOnWrite();
          instance.clearThunder();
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
            return new PbStandardWeatherIcon();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "timeOfDay_",
                PbTimeOfDay.internalGetVerifier(),
                "cloudiness_",
                PbCloudiness.internalGetVerifier(),
                "precipitation_",
                "thunder_",
              };
              String info =
                  "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100c\u0000" +
                  "\u0002\u100c\u0001\u0003\u1009\u0002\u0004\u1007\u0003";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
             com.google.protobuf.Parser<PbStandardWeatherIcon> parser = PARSER;
            if (parser == null) {
              synchronized (PbStandardWeatherIcon.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PbStandardWeatherIcon>(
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


      public interface PbPrecipitationOrBuilder extends MessageLiteOrBuilder {

        boolean hasPrecipitationType();
        PbPrecipitation.PbPrecipitationType getPrecipitationType();

        boolean hasPrecipitationVolume();
        PbPrecipitation.PbPrecipitationVolume getPrecipitationVolume();
      }

      private static final PbStandardWeatherIcon DEFAULT_INSTANCE;
      static {
        PbStandardWeatherIcon defaultInstance = new PbStandardWeatherIcon();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          PbStandardWeatherIcon.class, defaultInstance);
      }

      public static PbStandardWeatherIcon getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<PbStandardWeatherIcon> PARSER;

      public static com.google.protobuf.Parser<PbStandardWeatherIcon> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    @Override
    public boolean hasIconType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public PbWeatherIconType getIconType() {
      PbWeatherIconType result = PbWeatherIconType.forNumber(iconType_);
      return result == null ? PbWeatherIconType.UNKNOWN_ICON_TYPE : result;
    }
    private void setIconType(PbWeatherIconType value) {
      iconType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearIconType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      iconType_ = 0;
    }

    @Override
    public boolean hasStandardWeatherIcon() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public PbStandardWeatherIcon getStandardWeatherIcon() {
      return standardWeatherIcon_ == null ? PbStandardWeatherIcon.getDefaultInstance() : standardWeatherIcon_;
    }
    private void setStandardWeatherIcon(PbStandardWeatherIcon value) {
      value.getClass();
      standardWeatherIcon_ = value;
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("unused")
    private void clearStandardWeatherIcon() {
      standardWeatherIcon_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    @SuppressWarnings("unused")
    private void mergeStandardWeatherIcon(PbStandardWeatherIcon value) {
      value.getClass();
      if (standardWeatherIcon_ != null &&
          standardWeatherIcon_ != PbStandardWeatherIcon.getDefaultInstance()) {
        standardWeatherIcon_ =
          PbStandardWeatherIcon.newBuilder(standardWeatherIcon_).mergeFrom(value).buildPartial();
      } else {
        standardWeatherIcon_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    public static PbWeatherIcon parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbWeatherIcon parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbWeatherIcon parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbWeatherIcon parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbWeatherIcon parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbWeatherIcon parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbWeatherIcon parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbWeatherIcon parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbWeatherIcon parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbWeatherIcon parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbWeatherIcon parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbWeatherIcon parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbWeatherIcon prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbWeatherIcon, Builder> implements
        PbWeatherIconOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasIconType() {
        return instance.hasIconType();
      }
      @Override
      public PbWeatherIconType getIconType() {
        return instance.getIconType();
      }
      public Builder setIconType(PbWeatherIconType value) {
        copyOnWrite();
        instance.setIconType(value);
        return this;
      }
      public Builder clearIconType() {
        copyOnWrite();
        instance.clearIconType();
        return this;
      }

      @Override
      public boolean hasStandardWeatherIcon() {
        return instance.hasStandardWeatherIcon();
      }
      @Override
      public PbStandardWeatherIcon getStandardWeatherIcon() {
        return instance.getStandardWeatherIcon();
      }
      public Builder setStandardWeatherIcon(PbStandardWeatherIcon value) {
        copyOnWrite();
        instance.setStandardWeatherIcon(value);
        return this;
        }
      public Builder setStandardWeatherIcon(
          PbStandardWeatherIcon.Builder builderForValue) {
        copyOnWrite();
        instance.setStandardWeatherIcon(builderForValue.build());
        return this;
      }
      public Builder mergeStandardWeatherIcon(PbStandardWeatherIcon value) {
        copyOnWrite();
        instance.mergeStandardWeatherIcon(value);
        return this;
      }
      public Builder clearStandardWeatherIcon() {
        copyOnWrite();
        instance.clearStandardWeatherIcon();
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
          return new PbWeatherIcon();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "iconType_",
              PbWeatherIconType.internalGetVerifier(),
              "standardWeatherIcon_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000" +
                "\u0002\u1009\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
           com.google.protobuf.Parser<PbWeatherIcon> parser = PARSER;
          if (parser == null) {
            synchronized (PbWeatherIcon.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbWeatherIcon>(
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


    public interface PbStandardWeatherIconOrBuilder extends MessageLiteOrBuilder {

      boolean hasTimeOfDay();
      PbStandardWeatherIcon.PbTimeOfDay getTimeOfDay();

      boolean hasCloudiness();
      PbStandardWeatherIcon.PbCloudiness getCloudiness();

      boolean hasPrecipitation();
      PbStandardWeatherIcon.PbPrecipitation getPrecipitation();

      boolean hasThunder();
      boolean getThunder();
    }

    private static final PbWeatherIcon DEFAULT_INSTANCE;
    static {
      PbWeatherIcon defaultInstance = new PbWeatherIcon();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PbWeatherIcon.class, defaultInstance);
    }

    public static PbWeatherIcon getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbWeatherIcon> PARSER;

    public static com.google.protobuf.Parser<PbWeatherIcon> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbWeatherIconOrBuilder extends MessageLiteOrBuilder {

    boolean hasIconType();
    PbWeatherIcon.PbWeatherIconType getIconType();

    boolean hasStandardWeatherIcon();
    PbWeatherIcon.PbStandardWeatherIcon getStandardWeatherIcon();
  }

  public static final class PbMultihourWeatherForecast extends
      com.google.protobuf.GeneratedMessageLite<
          PbMultihourWeatherForecast, PbMultihourWeatherForecast.Builder> implements
      PbMultihourWeatherForecastOrBuilder {
    public static final int HOUR_FIELD_NUMBER = 1;
    public static final int LENGTH_FIELD_NUMBER = 2;
    public static final int WEATHER_ICON_FIELD_NUMBER = 3;
    public static final int MIN_TEMPERATURE_FIELD_NUMBER = 4;
    public static final int MAX_TEMPERATURE_FIELD_NUMBER = 5;
    private int bitField0_;
    private int hour_;
    private int length_;
    private float maxTemperature_;
    private float minTemperature_;
    private PbWeatherIcon weatherIcon_;

    private PbMultihourWeatherForecast() {
    }
    @Override
    public boolean hasHour() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getHour() {
      return hour_;
    }
    private void setHour(int value) {
      bitField0_ |= 0x00000001;
      hour_ = value;
    }
    @SuppressWarnings("unused")
    private void clearHour() {
      bitField0_ = (bitField0_ & ~0x00000001);
      hour_ = 0;
    }

    @Override
    public boolean hasLength() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getLength() {
      return length_;
    }
    private void setLength(int value) {
      bitField0_ |= 0x00000002;
      length_ = value;
    }
    @SuppressWarnings("unused")
    private void clearLength() {
      bitField0_ = (bitField0_ & ~0x00000002);
      length_ = 0;
    }

    @Override
    public boolean hasWeatherIcon() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public PbWeatherIcon getWeatherIcon() {
      return weatherIcon_ == null ? PbWeatherIcon.getDefaultInstance() : weatherIcon_;
    }
    private void setWeatherIcon(PbWeatherIcon value) {
      value.getClass();
      weatherIcon_ = value;
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("unused")
    private void clearWeatherIcon() {
      weatherIcon_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }
    @SuppressWarnings("unused")
    private void mergeWeatherIcon(PbWeatherIcon value) {
      value.getClass();
      if (weatherIcon_ != null &&
          weatherIcon_ != PbWeatherIcon.getDefaultInstance()) {
        weatherIcon_ =
          PbWeatherIcon.newBuilder(weatherIcon_).mergeFrom(value).buildPartial();
      } else {
        weatherIcon_ = value;
      }
      bitField0_ |= 0x00000004;
    }

    @Override
    public boolean hasMinTemperature() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public float getMinTemperature() {
      return minTemperature_;
    }
    private void setMinTemperature(float value) {
      bitField0_ |= 0x00000008;
      minTemperature_ = value;
    }
    @SuppressWarnings("unused")
    private void clearMinTemperature() {
      bitField0_ = (bitField0_ & ~0x00000008);
      minTemperature_ = 0F;
    }

    @Override
    public boolean hasMaxTemperature() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public float getMaxTemperature() {
      return maxTemperature_;
    }
    private void setMaxTemperature(float value) {
      bitField0_ |= 0x00000010;
      maxTemperature_ = value;
    }
    @SuppressWarnings("unused")
    private void clearMaxTemperature() {
      bitField0_ = (bitField0_ & ~0x00000010);
      maxTemperature_ = 0F;
    }

    public static PbMultihourWeatherForecast parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbMultihourWeatherForecast parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbMultihourWeatherForecast parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbMultihourWeatherForecast parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbMultihourWeatherForecast parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbMultihourWeatherForecast parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbMultihourWeatherForecast parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbMultihourWeatherForecast parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbMultihourWeatherForecast parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbMultihourWeatherForecast parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbMultihourWeatherForecast parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbMultihourWeatherForecast parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbMultihourWeatherForecast prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbMultihourWeatherForecast, Builder> implements
        PbMultihourWeatherForecastOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasHour() {
        return instance.hasHour();
      }
      @Override
      public int getHour() {
        return instance.getHour();
      }
      public Builder setHour(int value) {
        copyOnWrite();
        instance.setHour(value);
        return this;
      }
      public Builder clearHour() {
        copyOnWrite();
        instance.clearHour();
        return this;
      }

      @Override
      public boolean hasLength() {
        return instance.hasLength();
      }
      @Override
      public int getLength() {
        return instance.getLength();
      }
      public Builder setLength(int value) {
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
      public boolean hasWeatherIcon() {
        return instance.hasWeatherIcon();
      }
      @Override
      public PbWeatherIcon getWeatherIcon() {
        return instance.getWeatherIcon();
      }
      public Builder setWeatherIcon(PbWeatherIcon value) {
        copyOnWrite();
        instance.setWeatherIcon(value);
        return this;
        }
      public Builder setWeatherIcon(
          PbWeatherIcon.Builder builderForValue) {
        copyOnWrite();
        instance.setWeatherIcon(builderForValue.build());
        return this;
      }
      public Builder mergeWeatherIcon(PbWeatherIcon value) {
        copyOnWrite();
        instance.mergeWeatherIcon(value);
        return this;
      }
      public Builder clearWeatherIcon() {
        copyOnWrite();
        instance.clearWeatherIcon();
        return this;
      }

      @Override
      public boolean hasMinTemperature() {
        return instance.hasMinTemperature();
      }
      @Override
      public float getMinTemperature() {
        return instance.getMinTemperature();
      }
      public Builder setMinTemperature(float value) {
        copyOnWrite();
        instance.setMinTemperature(value);
        return this;
      }
      public Builder clearMinTemperature() {
        copyOnWrite();
        instance.clearMinTemperature();
        return this;
      }

      @Override
      public boolean hasMaxTemperature() {
        return instance.hasMaxTemperature();
      }
      @Override
      public float getMaxTemperature() {
        return instance.getMaxTemperature();
      }
      public Builder setMaxTemperature(float value) {
        copyOnWrite();
        instance.setMaxTemperature(value);
        return this;
      }
      public Builder clearMaxTemperature() {
        copyOnWrite();
        instance.clearMaxTemperature();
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
          return new PbMultihourWeatherForecast();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "hour_",
              "length_",
              "weatherIcon_",
              "minTemperature_",
              "maxTemperature_",
            };
            String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100b\u0000" +
                "\u0002\u100b\u0001\u0003\u1009\u0002\u0004\u1001\u0003\u0005\u1001\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
           com.google.protobuf.Parser<PbMultihourWeatherForecast> parser = PARSER;
          if (parser == null) {
            synchronized (PbMultihourWeatherForecast.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbMultihourWeatherForecast>(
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


    private static final PbMultihourWeatherForecast DEFAULT_INSTANCE;
    static {
      PbMultihourWeatherForecast defaultInstance = new PbMultihourWeatherForecast();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PbMultihourWeatherForecast.class, defaultInstance);
    }

    public static PbMultihourWeatherForecast getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbMultihourWeatherForecast> PARSER;

    public static com.google.protobuf.Parser<PbMultihourWeatherForecast> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbMultihourWeatherForecastOrBuilder extends MessageLiteOrBuilder {

    boolean hasHour();
    int getHour();

    boolean hasLength();
    int getLength();

    boolean hasWeatherIcon();
    PbWeatherIcon getWeatherIcon();

    boolean hasMinTemperature();
    float getMinTemperature();

    boolean hasMaxTemperature();
    float getMaxTemperature();
  }

  public static final class PbHourlyWeatherForecast extends
      com.google.protobuf.GeneratedMessageLite<
          PbHourlyWeatherForecast, PbHourlyWeatherForecast.Builder> implements
      PbHourlyWeatherForecastOrBuilder {
    public static final int HOUR_FIELD_NUMBER = 1;
    public static final int WEATHER_ICON_FIELD_NUMBER = 2;
    public static final int TEMPERATURE_FIELD_NUMBER = 3;
    public static final int FEELS_LIKE_TEMPERATURE_FIELD_NUMBER = 4;
    public static final int HUMIDITY_FIELD_NUMBER = 6;
    public static final int WIND_SPEED_FIELD_NUMBER = 7;
    public static final int WIND_DIRECTION_FIELD_NUMBER = 8;
    public static final int PRECIPITATION_FIELD_NUMBER = 9;
    private int bitField0_;
    private float feelsLikeTemperature_;
    private int hour_;
    private int humidity_;
    private float precipitation_;
    private float temperature_;
    private PbWeatherIcon weatherIcon_;
    private int windDirection_;
    private float windSpeed_;

    private PbHourlyWeatherForecast() {
    }
    @Override
    public boolean hasHour() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getHour() {
      return hour_;
    }
    private void setHour(int value) {
      bitField0_ |= 0x00000001;
      hour_ = value;
    }
    @SuppressWarnings("unused")
    private void clearHour() {
      bitField0_ = (bitField0_ & ~0x00000001);
      hour_ = 0;
    }

    @Override
    public boolean hasWeatherIcon() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public PbWeatherIcon getWeatherIcon() {
      return weatherIcon_ == null ? PbWeatherIcon.getDefaultInstance() : weatherIcon_;
    }
    private void setWeatherIcon(PbWeatherIcon value) {
      value.getClass();
      weatherIcon_ = value;
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("unused")
    private void clearWeatherIcon() {
      weatherIcon_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    @SuppressWarnings("unused")
    private void mergeWeatherIcon(PbWeatherIcon value) {
      value.getClass();
      if (weatherIcon_ != null &&
          weatherIcon_ != PbWeatherIcon.getDefaultInstance()) {
        weatherIcon_ =
          PbWeatherIcon.newBuilder(weatherIcon_).mergeFrom(value).buildPartial();
      } else {
        weatherIcon_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    @Override
    public boolean hasTemperature() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public float getTemperature() {
      return temperature_;
    }
    private void setTemperature(float value) {
      bitField0_ |= 0x00000004;
      temperature_ = value;
    }
    @SuppressWarnings("unused")
    private void clearTemperature() {
      bitField0_ = (bitField0_ & ~0x00000004);
      temperature_ = 0F;
    }

    @Override
    public boolean hasFeelsLikeTemperature() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public float getFeelsLikeTemperature() {
      return feelsLikeTemperature_;
    }
    private void setFeelsLikeTemperature(float value) {
      bitField0_ |= 0x00000008;
      feelsLikeTemperature_ = value;
    }
    @SuppressWarnings("unused")
    private void clearFeelsLikeTemperature() {
      bitField0_ = (bitField0_ & ~0x00000008);
      feelsLikeTemperature_ = 0F;
    }

    @Override
    public boolean hasHumidity() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public int getHumidity() {
      return humidity_;
    }
    private void setHumidity(int value) {
      bitField0_ |= 0x00000010;
      humidity_ = value;
    }
    @SuppressWarnings("unused")
    private void clearHumidity() {
      bitField0_ = (bitField0_ & ~0x00000010);
      humidity_ = 0;
    }

    @Override
    public boolean hasWindSpeed() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public float getWindSpeed() {
      return windSpeed_;
    }
    private void setWindSpeed(float value) {
      bitField0_ |= 0x00000020;
      windSpeed_ = value;
    }
    @SuppressWarnings("unused")
    private void clearWindSpeed() {
      bitField0_ = (bitField0_ & ~0x00000020);
      windSpeed_ = 0F;
    }

    @Override
    public boolean hasWindDirection() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public int getWindDirection() {
      return windDirection_;
    }
    private void setWindDirection(int value) {
      bitField0_ |= 0x00000040;
      windDirection_ = value;
    }
    @SuppressWarnings("unused")
    private void clearWindDirection() {
      bitField0_ = (bitField0_ & ~0x00000040);
      windDirection_ = 0;
    }

    @Override
    public boolean hasPrecipitation() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public float getPrecipitation() {
      return precipitation_;
    }
    private void setPrecipitation(float value) {
      bitField0_ |= 0x00000080;
      precipitation_ = value;
    }
    @SuppressWarnings("unused")
    private void clearPrecipitation() {
      bitField0_ = (bitField0_ & ~0x00000080);
      precipitation_ = 0F;
    }

    public static PbHourlyWeatherForecast parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbHourlyWeatherForecast parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbHourlyWeatherForecast parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbHourlyWeatherForecast parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbHourlyWeatherForecast parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbHourlyWeatherForecast parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbHourlyWeatherForecast parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbHourlyWeatherForecast parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbHourlyWeatherForecast parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbHourlyWeatherForecast parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbHourlyWeatherForecast parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbHourlyWeatherForecast parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbHourlyWeatherForecast prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbHourlyWeatherForecast, Builder> implements
        PbHourlyWeatherForecastOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasHour() {
        return instance.hasHour();
      }
      @Override
      public int getHour() {
        return instance.getHour();
      }
      public Builder setHour(int value) {
        copyOnWrite();
        instance.setHour(value);
        return this;
      }
      public Builder clearHour() {
        copyOnWrite();
        instance.clearHour();
        return this;
      }

      @Override
      public boolean hasWeatherIcon() {
        return instance.hasWeatherIcon();
      }
      @Override
      public PbWeatherIcon getWeatherIcon() {
        return instance.getWeatherIcon();
      }
      public Builder setWeatherIcon(PbWeatherIcon value) {
        copyOnWrite();
        instance.setWeatherIcon(value);
        return this;
        }
      public Builder setWeatherIcon(
          PbWeatherIcon.Builder builderForValue) {
        copyOnWrite();
        instance.setWeatherIcon(builderForValue.build());
        return this;
      }
      public Builder mergeWeatherIcon(PbWeatherIcon value) {
        copyOnWrite();
        instance.mergeWeatherIcon(value);
        return this;
      }
      public Builder clearWeatherIcon() {
        copyOnWrite();
        instance.clearWeatherIcon();
        return this;
      }

      @Override
      public boolean hasTemperature() {
        return instance.hasTemperature();
      }
      @Override
      public float getTemperature() {
        return instance.getTemperature();
      }
      public Builder setTemperature(float value) {
        copyOnWrite();
        instance.setTemperature(value);
        return this;
      }
      public Builder clearTemperature() {
        copyOnWrite();
        instance.clearTemperature();
        return this;
      }

      @Override
      public boolean hasFeelsLikeTemperature() {
        return instance.hasFeelsLikeTemperature();
      }
      @Override
      public float getFeelsLikeTemperature() {
        return instance.getFeelsLikeTemperature();
      }
      public Builder setFeelsLikeTemperature(float value) {
        copyOnWrite();
        instance.setFeelsLikeTemperature(value);
        return this;
      }
      public Builder clearFeelsLikeTemperature() {
        copyOnWrite();
        instance.clearFeelsLikeTemperature();
        return this;
      }

      @Override
      public boolean hasHumidity() {
        return instance.hasHumidity();
      }
      @Override
      public int getHumidity() {
        return instance.getHumidity();
      }
      public Builder setHumidity(int value) {
        copyOnWrite();
        instance.setHumidity(value);
        return this;
      }
      public Builder clearHumidity() {
        copyOnWrite();
        instance.clearHumidity();
        return this;
      }

      @Override
      public boolean hasWindSpeed() {
        return instance.hasWindSpeed();
      }
      @Override
      public float getWindSpeed() {
        return instance.getWindSpeed();
      }
      public Builder setWindSpeed(float value) {
        copyOnWrite();
        instance.setWindSpeed(value);
        return this;
      }
      public Builder clearWindSpeed() {
        copyOnWrite();
        instance.clearWindSpeed();
        return this;
      }

      @Override
      public boolean hasWindDirection() {
        return instance.hasWindDirection();
      }
      @Override
      public int getWindDirection() {
        return instance.getWindDirection();
      }
      public Builder setWindDirection(int value) {
        copyOnWrite();
        instance.setWindDirection(value);
        return this;
      }
      public Builder clearWindDirection() {
        copyOnWrite();
        instance.clearWindDirection();
        return this;
      }

      @Override
      public boolean hasPrecipitation() {
        return instance.hasPrecipitation();
      }
      @Override
      public float getPrecipitation() {
        return instance.getPrecipitation();
      }
      public Builder setPrecipitation(float value) {
        copyOnWrite();
        instance.setPrecipitation(value);
        return this;
      }
      public Builder clearPrecipitation() {
        copyOnWrite();
        instance.clearPrecipitation();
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
          return new PbHourlyWeatherForecast();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "hour_",
              "weatherIcon_",
              "temperature_",
              "feelsLikeTemperature_",
              "humidity_",
              "windSpeed_",
              "windDirection_",
              "precipitation_",
            };
            String info =
                "\u0001\b\u0000\u0001\u0001\t\b\u0000\u0000\u0000\u0001\u100b\u0000" +
                "\u0002\u1009\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0006\u100b\u0004" +
                "\u0007\u1001\u0005\b\u100b\u0006\t\u1001\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
           com.google.protobuf.Parser<PbHourlyWeatherForecast> parser = PARSER;
          if (parser == null) {
            synchronized (PbHourlyWeatherForecast.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbHourlyWeatherForecast>(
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


    private static final PbHourlyWeatherForecast DEFAULT_INSTANCE;
    static {
      PbHourlyWeatherForecast defaultInstance = new PbHourlyWeatherForecast();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PbHourlyWeatherForecast.class, defaultInstance);
    }

    public static PbHourlyWeatherForecast getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbHourlyWeatherForecast> PARSER;

    public static com.google.protobuf.Parser<PbHourlyWeatherForecast> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbHourlyWeatherForecastOrBuilder extends MessageLiteOrBuilder {

    boolean hasHour();
    int getHour();

    boolean hasWeatherIcon();
    PbWeatherIcon getWeatherIcon();

    boolean hasTemperature();
    float getTemperature();

    boolean hasFeelsLikeTemperature();
    float getFeelsLikeTemperature();

    boolean hasHumidity();
    int getHumidity();

    boolean hasWindSpeed();
    float getWindSpeed();

    boolean hasWindDirection();
    int getWindDirection();

    boolean hasPrecipitation();
    float getPrecipitation();
  }

  public static final class PbDailyWeatherForecast extends
      com.google.protobuf.GeneratedMessageLite<
          PbDailyWeatherForecast, PbDailyWeatherForecast.Builder> implements
      PbDailyWeatherForecastOrBuilder {
    public static final int DATE_FIELD_NUMBER = 1;
    public static final int HOURLY_WEATHER_FORECASTS_FIELD_NUMBER = 2;
    public static final int THREE_HOUR_WEATHER_FORECASTS_FIELD_NUMBER = 3;
    public static final int SIX_HOUR_WEATHER_FORECASTS_FIELD_NUMBER = 4;
    private int bitField0_;
    private Types.PbDate date_;
    private PbHourlyWeatherForecasts hourlyWeatherForecasts_;
    private PbMultihourWeatherForecasts sixHourWeatherForecasts_;
    private PbMultihourWeatherForecasts threeHourWeatherForecasts_;
    private byte memoizedIsInitialized = 2;

    private PbDailyWeatherForecast() {
    }

    public static final class PbHourlyWeatherForecasts extends
        com.google.protobuf.GeneratedMessageLite<
            PbHourlyWeatherForecasts, PbHourlyWeatherForecasts.Builder> implements
        PbHourlyWeatherForecastsOrBuilder {
      public static final int HOURLY_WEATHER_FORECASTS_FIELD_NUMBER = 1;
      private com.google.protobuf.Internal.ProtobufList<PbHourlyWeatherForecast> hourlyWeatherForecasts_ =
          emptyProtobufList();

      private PbHourlyWeatherForecasts() {
      }
      @Override
      public java.util.List<PbHourlyWeatherForecast> getHourlyWeatherForecastsList() {
        return hourlyWeatherForecasts_;
      }
      public java.util.List<? extends PbHourlyWeatherForecastOrBuilder>
          getHourlyWeatherForecastsOrBuilderList() {
        return hourlyWeatherForecasts_;
      }
      @Override
      public int getHourlyWeatherForecastsCount() {
        return hourlyWeatherForecasts_.size();
      }
      @Override
      public PbHourlyWeatherForecast getHourlyWeatherForecasts(int index) {
        return hourlyWeatherForecasts_.get(index);
      }
      public PbHourlyWeatherForecastOrBuilder getHourlyWeatherForecastsOrBuilder(
          int index) {
        return hourlyWeatherForecasts_.get(index);
      }
      private void ensureHourlyWeatherForecastsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<PbHourlyWeatherForecast> tmp = hourlyWeatherForecasts_;
        if (!tmp.isModifiable()) {
          hourlyWeatherForecasts_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      private void setHourlyWeatherForecasts(
          int index, PbHourlyWeatherForecast value) {
        value.getClass();
        ensureHourlyWeatherForecastsIsMutable();
        hourlyWeatherForecasts_.set(index, value);
      }
      @SuppressWarnings("unused")
      private void addHourlyWeatherForecasts(PbHourlyWeatherForecast value) {
        value.getClass();
        ensureHourlyWeatherForecastsIsMutable();
        hourlyWeatherForecasts_.add(value);
      }
      private void addHourlyWeatherForecasts(
          int index, PbHourlyWeatherForecast value) {
        value.getClass();
        ensureHourlyWeatherForecastsIsMutable();
        hourlyWeatherForecasts_.add(index, value);
      }
      private void addAllHourlyWeatherForecasts(
          Iterable<? extends PbHourlyWeatherForecast> values) {
        ensureHourlyWeatherForecastsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, hourlyWeatherForecasts_);
      }
      private void clearHourlyWeatherForecasts() {
        hourlyWeatherForecasts_ = emptyProtobufList();
      }
      private void removeHourlyWeatherForecasts(int index) {
        ensureHourlyWeatherForecastsIsMutable();
        hourlyWeatherForecasts_.remove(index);
      }

      public static PbHourlyWeatherForecasts parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PbHourlyWeatherForecasts parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbHourlyWeatherForecasts parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PbHourlyWeatherForecasts parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbHourlyWeatherForecasts parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PbHourlyWeatherForecasts parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbHourlyWeatherForecasts parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PbHourlyWeatherForecasts parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbHourlyWeatherForecasts parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PbHourlyWeatherForecasts parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbHourlyWeatherForecasts parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PbHourlyWeatherForecasts parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(PbHourlyWeatherForecasts prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            PbHourlyWeatherForecasts, Builder> implements
          PbHourlyWeatherForecastsOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public java.util.List<PbHourlyWeatherForecast> getHourlyWeatherForecastsList() {
          return java.util.Collections.unmodifiableList(
              instance.getHourlyWeatherForecastsList());
        }
        @Override
        public int getHourlyWeatherForecastsCount() {
          return instance.getHourlyWeatherForecastsCount();
        }
        @Override
        public PbHourlyWeatherForecast getHourlyWeatherForecasts(int index) {
          return instance.getHourlyWeatherForecasts(index);
        }
        public Builder setHourlyWeatherForecasts(
            int index, PbHourlyWeatherForecast value) {
          copyOnWrite();
          instance.setHourlyWeatherForecasts(index, value);
          return this;
        }
        public Builder setHourlyWeatherForecasts(
            int index, PbHourlyWeatherForecast.Builder builderForValue) {
          copyOnWrite();
          instance.setHourlyWeatherForecasts(index,
              builderForValue.build());
          return this;
        }
        public Builder addHourlyWeatherForecasts(PbHourlyWeatherForecast value) {
          copyOnWrite();
          instance.addHourlyWeatherForecasts(value);
          return this;
        }
        public Builder addHourlyWeatherForecasts(
            int index, PbHourlyWeatherForecast value) {
          copyOnWrite();
          instance.addHourlyWeatherForecasts(index, value);
          return this;
        }
        public Builder addHourlyWeatherForecasts(
            PbHourlyWeatherForecast.Builder builderForValue) {
          copyOnWrite();
          instance.addHourlyWeatherForecasts(builderForValue.build());
          return this;
        }
        public Builder addHourlyWeatherForecasts(
            int index, PbHourlyWeatherForecast.Builder builderForValue) {
          copyOnWrite();
          instance.addHourlyWeatherForecasts(index,
              builderForValue.build());
          return this;
        }
        public Builder addAllHourlyWeatherForecasts(
            Iterable<? extends PbHourlyWeatherForecast> values) {
          copyOnWrite();
          instance.addAllHourlyWeatherForecasts(values);
          return this;
        }
        public Builder clearHourlyWeatherForecasts() {
          copyOnWrite();
          instance.clearHourlyWeatherForecasts();
          return this;
        }
        public Builder removeHourlyWeatherForecasts(int index) {
          copyOnWrite();
          instance.removeHourlyWeatherForecasts(index);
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
            return new PbHourlyWeatherForecasts();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "hourlyWeatherForecasts_",
                PbHourlyWeatherForecast.class,
              };
              String info =
                  "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
             com.google.protobuf.Parser<PbHourlyWeatherForecasts> parser = PARSER;
            if (parser == null) {
              synchronized (PbHourlyWeatherForecasts.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PbHourlyWeatherForecasts>(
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


      private static final PbHourlyWeatherForecasts DEFAULT_INSTANCE;
      static {
        PbHourlyWeatherForecasts defaultInstance = new PbHourlyWeatherForecasts();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          PbHourlyWeatherForecasts.class, defaultInstance);
      }

      public static PbHourlyWeatherForecasts getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<PbHourlyWeatherForecasts> PARSER;

      public static com.google.protobuf.Parser<PbHourlyWeatherForecasts> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final class PbMultihourWeatherForecasts extends
        com.google.protobuf.GeneratedMessageLite<
            PbMultihourWeatherForecasts, PbMultihourWeatherForecasts.Builder> implements
        PbMultihourWeatherForecastsOrBuilder {
      public static final int MULTIHOUR_WEATHER_FORECASTS_FIELD_NUMBER = 1;
      private com.google.protobuf.Internal.ProtobufList<PbMultihourWeatherForecast> multihourWeatherForecasts_ =
          emptyProtobufList();

      private PbMultihourWeatherForecasts() {
      }
      @Override
      public java.util.List<PbMultihourWeatherForecast> getMultihourWeatherForecastsList() {
        return multihourWeatherForecasts_;
      }
      public java.util.List<? extends PbMultihourWeatherForecastOrBuilder>
          getMultihourWeatherForecastsOrBuilderList() {
        return multihourWeatherForecasts_;
      }
      @Override
      public int getMultihourWeatherForecastsCount() {
        return multihourWeatherForecasts_.size();
      }
      @Override
      public PbMultihourWeatherForecast getMultihourWeatherForecasts(int index) {
        return multihourWeatherForecasts_.get(index);
      }
      public PbMultihourWeatherForecastOrBuilder getMultihourWeatherForecastsOrBuilder(
          int index) {
        return multihourWeatherForecasts_.get(index);
      }
      private void ensureMultihourWeatherForecastsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<PbMultihourWeatherForecast> tmp = multihourWeatherForecasts_;
        if (!tmp.isModifiable()) {
          multihourWeatherForecasts_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      private void setMultihourWeatherForecasts(
          int index, PbMultihourWeatherForecast value) {
        value.getClass();
        ensureMultihourWeatherForecastsIsMutable();
        multihourWeatherForecasts_.set(index, value);
      }
      @SuppressWarnings("unused")
      private void addMultihourWeatherForecasts(PbMultihourWeatherForecast value) {
        value.getClass();
        ensureMultihourWeatherForecastsIsMutable();
        multihourWeatherForecasts_.add(value);
      }
      private void addMultihourWeatherForecasts(
          int index, PbMultihourWeatherForecast value) {
        value.getClass();
        ensureMultihourWeatherForecastsIsMutable();
        multihourWeatherForecasts_.add(index, value);
      }
      private void addAllMultihourWeatherForecasts(
          Iterable<? extends PbMultihourWeatherForecast> values) {
        ensureMultihourWeatherForecastsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, multihourWeatherForecasts_);
      }
      private void clearMultihourWeatherForecasts() {
        multihourWeatherForecasts_ = emptyProtobufList();
      }
      private void removeMultihourWeatherForecasts(int index) {
        ensureMultihourWeatherForecastsIsMutable();
        multihourWeatherForecasts_.remove(index);
      }

      public static PbMultihourWeatherForecasts parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PbMultihourWeatherForecasts parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbMultihourWeatherForecasts parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PbMultihourWeatherForecasts parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbMultihourWeatherForecasts parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PbMultihourWeatherForecasts parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PbMultihourWeatherForecasts parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PbMultihourWeatherForecasts parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbMultihourWeatherForecasts parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PbMultihourWeatherForecasts parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PbMultihourWeatherForecasts parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static PbMultihourWeatherForecasts parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(PbMultihourWeatherForecasts prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            PbMultihourWeatherForecasts, Builder> implements
          PbMultihourWeatherForecastsOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public java.util.List<PbMultihourWeatherForecast> getMultihourWeatherForecastsList() {
          return java.util.Collections.unmodifiableList(
              instance.getMultihourWeatherForecastsList());
        }
        @Override
        public int getMultihourWeatherForecastsCount() {
          return instance.getMultihourWeatherForecastsCount();
        }
        @Override
        public PbMultihourWeatherForecast getMultihourWeatherForecasts(int index) {
          return instance.getMultihourWeatherForecasts(index);
        }
        public Builder setMultihourWeatherForecasts(
            int index, PbMultihourWeatherForecast value) {
          copyOnWrite();
          instance.setMultihourWeatherForecasts(index, value);
          return this;
        }
        public Builder setMultihourWeatherForecasts(
            int index, PbMultihourWeatherForecast.Builder builderForValue) {
          copyOnWrite();
          instance.setMultihourWeatherForecasts(index,
              builderForValue.build());
          return this;
        }
        public Builder addMultihourWeatherForecasts(PbMultihourWeatherForecast value) {
          copyOnWrite();
          instance.addMultihourWeatherForecasts(value);
          return this;
        }
        public Builder addMultihourWeatherForecasts(
            int index, PbMultihourWeatherForecast value) {
          copyOnWrite();
          instance.addMultihourWeatherForecasts(index, value);
          return this;
        }
        public Builder addMultihourWeatherForecasts(
            PbMultihourWeatherForecast.Builder builderForValue) {
          copyOnWrite();
          instance.addMultihourWeatherForecasts(builderForValue.build());
          return this;
        }
        public Builder addMultihourWeatherForecasts(
            int index, PbMultihourWeatherForecast.Builder builderForValue) {
          copyOnWrite();
          instance.addMultihourWeatherForecasts(index,
              builderForValue.build());
          return this;
        }
        public Builder addAllMultihourWeatherForecasts(
            Iterable<? extends PbMultihourWeatherForecast> values) {
          copyOnWrite();
          instance.addAllMultihourWeatherForecasts(values);
          return this;
        }
        public Builder clearMultihourWeatherForecasts() {
          copyOnWrite();
          instance.clearMultihourWeatherForecasts();
          return this;
        }
        public Builder removeMultihourWeatherForecasts(int index) {
          copyOnWrite();
          instance.removeMultihourWeatherForecasts(index);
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
            return new PbMultihourWeatherForecasts();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "multihourWeatherForecasts_",
                PbMultihourWeatherForecast.class,
              };
              String info =
                  "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
             com.google.protobuf.Parser<PbMultihourWeatherForecasts> parser = PARSER;
            if (parser == null) {
              synchronized (PbMultihourWeatherForecasts.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PbMultihourWeatherForecasts>(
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


      private static final PbMultihourWeatherForecasts DEFAULT_INSTANCE;
      static {
        PbMultihourWeatherForecasts defaultInstance = new PbMultihourWeatherForecasts();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          PbMultihourWeatherForecasts.class, defaultInstance);
      }

      public static PbMultihourWeatherForecasts getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<PbMultihourWeatherForecasts> PARSER;

      public static com.google.protobuf.Parser<PbMultihourWeatherForecasts> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    @Override
    public boolean hasDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public Types.PbDate getDate() {
      return date_ == null ? Types.PbDate.getDefaultInstance() : date_;
    }
    private void setDate(Types.PbDate value) {
      value.getClass();
      date_ = value;
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("unused")
    private void clearDate() {
      date_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    @SuppressWarnings("unused")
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

    @Override
    public boolean hasHourlyWeatherForecasts() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public PbHourlyWeatherForecasts getHourlyWeatherForecasts() {
      return hourlyWeatherForecasts_ == null ? PbHourlyWeatherForecasts.getDefaultInstance() : hourlyWeatherForecasts_;
    }
    private void setHourlyWeatherForecasts(PbHourlyWeatherForecasts value) {
      value.getClass();
      hourlyWeatherForecasts_ = value;
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("unused")
    private void clearHourlyWeatherForecasts() {
      hourlyWeatherForecasts_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    @SuppressWarnings("unused")
    private void mergeHourlyWeatherForecasts(PbHourlyWeatherForecasts value) {
      value.getClass();
      if (hourlyWeatherForecasts_ != null &&
          hourlyWeatherForecasts_ != PbHourlyWeatherForecasts.getDefaultInstance()) {
        hourlyWeatherForecasts_ =
          PbHourlyWeatherForecasts.newBuilder(hourlyWeatherForecasts_).mergeFrom(value).buildPartial();
      } else {
        hourlyWeatherForecasts_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    @Override
    public boolean hasThreeHourWeatherForecasts() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public PbMultihourWeatherForecasts getThreeHourWeatherForecasts() {
      return threeHourWeatherForecasts_ == null ? PbMultihourWeatherForecasts.getDefaultInstance() : threeHourWeatherForecasts_;
    }
    private void setThreeHourWeatherForecasts(PbMultihourWeatherForecasts value) {
      value.getClass();
      threeHourWeatherForecasts_ = value;
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("unused")
    private void clearThreeHourWeatherForecasts() {
      threeHourWeatherForecasts_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }
    @SuppressWarnings("unused")
    private void mergeThreeHourWeatherForecasts(PbMultihourWeatherForecasts value) {
      value.getClass();
      if (threeHourWeatherForecasts_ != null &&
          threeHourWeatherForecasts_ != PbMultihourWeatherForecasts.getDefaultInstance()) {
        threeHourWeatherForecasts_ =
          PbMultihourWeatherForecasts.newBuilder(threeHourWeatherForecasts_).mergeFrom(value).buildPartial();
      } else {
        threeHourWeatherForecasts_ = value;
      }
      bitField0_ |= 0x00000004;
    }

    @Override
    public boolean hasSixHourWeatherForecasts() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public PbMultihourWeatherForecasts getSixHourWeatherForecasts() {
      return sixHourWeatherForecasts_ == null ? PbMultihourWeatherForecasts.getDefaultInstance() : sixHourWeatherForecasts_;
    }
    private void setSixHourWeatherForecasts(PbMultihourWeatherForecasts value) {
      value.getClass();
      sixHourWeatherForecasts_ = value;
      bitField0_ |= 0x00000008;
    }
    @SuppressWarnings("unused")
    private void clearSixHourWeatherForecasts() {
      sixHourWeatherForecasts_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }
    @SuppressWarnings("unused")
    private void mergeSixHourWeatherForecasts(PbMultihourWeatherForecasts value) {
      value.getClass();
      if (sixHourWeatherForecasts_ != null &&
          sixHourWeatherForecasts_ != PbMultihourWeatherForecasts.getDefaultInstance()) {
        sixHourWeatherForecasts_ =
          PbMultihourWeatherForecasts.newBuilder(sixHourWeatherForecasts_).mergeFrom(value).buildPartial();
      } else {
        sixHourWeatherForecasts_ = value;
      }
      bitField0_ |= 0x00000008;
    }

    public static PbDailyWeatherForecast parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbDailyWeatherForecast parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbDailyWeatherForecast parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbDailyWeatherForecast parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbDailyWeatherForecast parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbDailyWeatherForecast parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbDailyWeatherForecast parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbDailyWeatherForecast parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbDailyWeatherForecast parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbDailyWeatherForecast parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbDailyWeatherForecast parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbDailyWeatherForecast parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbDailyWeatherForecast prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbDailyWeatherForecast, Builder> implements
        PbDailyWeatherForecastOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasDate() {
        return instance.hasDate();
      }
      @Override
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
      public Builder clearDate() {
        copyOnWrite();
        instance.clearDate();
        return this;
      }

      @Override
      public boolean hasHourlyWeatherForecasts() {
        return instance.hasHourlyWeatherForecasts();
      }
      @Override
      public PbHourlyWeatherForecasts getHourlyWeatherForecasts() {
        return instance.getHourlyWeatherForecasts();
      }
      public Builder setHourlyWeatherForecasts(PbHourlyWeatherForecasts value) {
        copyOnWrite();
        instance.setHourlyWeatherForecasts(value);
        return this;
        }
      public Builder setHourlyWeatherForecasts(
          PbHourlyWeatherForecasts.Builder builderForValue) {
        copyOnWrite();
        instance.setHourlyWeatherForecasts(builderForValue.build());
        return this;
      }
      public Builder mergeHourlyWeatherForecasts(PbHourlyWeatherForecasts value) {
        copyOnWrite();
        instance.mergeHourlyWeatherForecasts(value);
        return this;
      }
      public Builder clearHourlyWeatherForecasts() {
        copyOnWrite();
        instance.clearHourlyWeatherForecasts();
        return this;
      }

      @Override
      public boolean hasThreeHourWeatherForecasts() {
        return instance.hasThreeHourWeatherForecasts();
      }
      @Override
      public PbMultihourWeatherForecasts getThreeHourWeatherForecasts() {
        return instance.getThreeHourWeatherForecasts();
      }
      public Builder setThreeHourWeatherForecasts(PbMultihourWeatherForecasts value) {
        copyOnWrite();
        instance.setThreeHourWeatherForecasts(value);
        return this;
        }
      public Builder setThreeHourWeatherForecasts(
          PbMultihourWeatherForecasts.Builder builderForValue) {
        copyOnWrite();
        instance.setThreeHourWeatherForecasts(builderForValue.build());
        return this;
      }
      public Builder mergeThreeHourWeatherForecasts(PbMultihourWeatherForecasts value) {
        copyOnWrite();
        instance.mergeThreeHourWeatherForecasts(value);
        return this;
      }
      public Builder clearThreeHourWeatherForecasts() {
        copyOnWrite();
        instance.clearThreeHourWeatherForecasts();
        return this;
      }

      @Override
      public boolean hasSixHourWeatherForecasts() {
        return instance.hasSixHourWeatherForecasts();
      }
      @Override
      public PbMultihourWeatherForecasts getSixHourWeatherForecasts() {
        return instance.getSixHourWeatherForecasts();
      }
      public Builder setSixHourWeatherForecasts(PbMultihourWeatherForecasts value) {
        copyOnWrite();
        instance.setSixHourWeatherForecasts(value);
        return this;
        }
      public Builder setSixHourWeatherForecasts(
          PbMultihourWeatherForecasts.Builder builderForValue) {
        copyOnWrite();
        instance.setSixHourWeatherForecasts(builderForValue.build());
        return this;
      }
      public Builder mergeSixHourWeatherForecasts(PbMultihourWeatherForecasts value) {
        copyOnWrite();
        instance.mergeSixHourWeatherForecasts(value);
        return this;
      }
      public Builder clearSixHourWeatherForecasts() {
        copyOnWrite();
        instance.clearSixHourWeatherForecasts();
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
          return new PbDailyWeatherForecast();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "date_",
              "hourlyWeatherForecasts_",
              "threeHourWeatherForecasts_",
              "sixHourWeatherForecasts_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001" +
                "\u1409\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
           com.google.protobuf.Parser<PbDailyWeatherForecast> parser = PARSER;
          if (parser == null) {
            synchronized (PbDailyWeatherForecast.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbDailyWeatherForecast>(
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


    public interface PbMultihourWeatherForecastsOrBuilder extends MessageLiteOrBuilder {

      java.util.List<PbMultihourWeatherForecast> 
          getMultihourWeatherForecastsList();
      PbMultihourWeatherForecast getMultihourWeatherForecasts(int index);
      int getMultihourWeatherForecastsCount();
    }

    public interface PbHourlyWeatherForecastsOrBuilder extends MessageLiteOrBuilder {

      java.util.List<PbHourlyWeatherForecast> 
          getHourlyWeatherForecastsList();
      PbHourlyWeatherForecast getHourlyWeatherForecasts(int index);
      int getHourlyWeatherForecastsCount();
    }

    private static final PbDailyWeatherForecast DEFAULT_INSTANCE;
    static {
      PbDailyWeatherForecast defaultInstance = new PbDailyWeatherForecast();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PbDailyWeatherForecast.class, defaultInstance);
    }

    public static PbDailyWeatherForecast getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbDailyWeatherForecast> PARSER;

    public static com.google.protobuf.Parser<PbDailyWeatherForecast> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbDailyWeatherForecastOrBuilder extends MessageLiteOrBuilder {

    boolean hasDate();
    Types.PbDate getDate();

    boolean hasHourlyWeatherForecasts();
    PbDailyWeatherForecast.PbHourlyWeatherForecasts getHourlyWeatherForecasts();

    boolean hasThreeHourWeatherForecasts();
    PbDailyWeatherForecast.PbMultihourWeatherForecasts getThreeHourWeatherForecasts();

    boolean hasSixHourWeatherForecasts();
    PbDailyWeatherForecast.PbMultihourWeatherForecasts getSixHourWeatherForecasts();
  }

  public static final class PbWeatherForecast extends
      com.google.protobuf.GeneratedMessageLite<
          PbWeatherForecast, PbWeatherForecast.Builder> implements
      PbWeatherForecastOrBuilder {
    public static final int LOCATION_FIELD_NUMBER = 1;
    public static final int FORECAST_TIME_FIELD_NUMBER = 2;
    public static final int DAILY_FORECASTS_FIELD_NUMBER = 3;
    public static final int ERROR_CODE_FIELD_NUMBER = 4;
    private int bitField0_;
    private int errorCode_;
    private Types.PbSystemDateTime forecastTime_;
    private Structures.PbOneLineText location_;
    private byte memoizedIsInitialized = 2;
    private com.google.protobuf.Internal.ProtobufList<PbDailyWeatherForecast> dailyForecasts_;

    private PbWeatherForecast() {
      dailyForecasts_ = emptyProtobufList();
    }

    public enum PbErrorCode
        implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN_ERROR(0),
      LOCATION_NOT_AVAILABLE_ERROR(1),
    ;

      public static final int UNKNOWN_ERROR_VALUE = 0;
      public static final int LOCATION_NOT_AVAILABLE_ERROR_VALUE = 1;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PbErrorCode valueOf(int value) {
        return forNumber(value);
      }

      public static PbErrorCode forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_ERROR;
          case 1: return LOCATION_NOT_AVAILABLE_ERROR;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbErrorCode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbErrorCode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbErrorCode>() {
              @Override
              public PbErrorCode findValueByNumber(int number) {
                return PbErrorCode.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return PbErrorCodeVerifier.INSTANCE;
      }

      private static final class PbErrorCodeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PbErrorCodeVerifier();
              @Override
              public boolean isInRange(int number) {
                return PbErrorCode.forNumber(number) != null;
              }
            };

      private final int value;

      private PbErrorCode(int value) {
        this.value = value;
      }
    }

    @Override
    public boolean hasLocation() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public Structures.PbOneLineText getLocation() {
      return location_ == null ? Structures.PbOneLineText.getDefaultInstance() : location_;
    }
    private void setLocation(Structures.PbOneLineText value) {
      value.getClass();
      location_ = value;
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("unused")
    private void clearLocation() {
      location_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    @SuppressWarnings("unused")
    private void mergeLocation(Structures.PbOneLineText value) {
      value.getClass();
      if (location_ != null &&
          location_ != Structures.PbOneLineText.getDefaultInstance()) {
        location_ =
          Structures.PbOneLineText.newBuilder(location_).mergeFrom(value).buildPartial();
      } else {
        location_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    @Override
    public boolean hasForecastTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public Types.PbSystemDateTime getForecastTime() {
      return forecastTime_ == null ? Types.PbSystemDateTime.getDefaultInstance() : forecastTime_;
    }
    private void setForecastTime(Types.PbSystemDateTime value) {
      value.getClass();
      forecastTime_ = value;
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("unused")
    private void clearForecastTime() {
      forecastTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    @SuppressWarnings("unused")
    private void mergeForecastTime(Types.PbSystemDateTime value) {
      value.getClass();
      if (forecastTime_ != null &&
          forecastTime_ != Types.PbSystemDateTime.getDefaultInstance()) {
        forecastTime_ =
          Types.PbSystemDateTime.newBuilder(forecastTime_).mergeFrom(value).buildPartial();
      } else {
        forecastTime_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    @Override
    public java.util.List<PbDailyWeatherForecast> getDailyForecastsList() {
      return dailyForecasts_;
    }
    public java.util.List<? extends PbDailyWeatherForecastOrBuilder>
        getDailyForecastsOrBuilderList() {
      return dailyForecasts_;
    }
    @Override
    public int getDailyForecastsCount() {
      return dailyForecasts_.size();
    }
    @Override
    public PbDailyWeatherForecast getDailyForecasts(int index) {
      return dailyForecasts_.get(index);
    }
    public PbDailyWeatherForecastOrBuilder getDailyForecastsOrBuilder(
        int index) {
      return dailyForecasts_.get(index);
    }
    private void ensureDailyForecastsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbDailyWeatherForecast> tmp = dailyForecasts_;
      if (!tmp.isModifiable()) {
        dailyForecasts_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setDailyForecasts(
        int index, PbDailyWeatherForecast value) {
      value.getClass();
      ensureDailyForecastsIsMutable();
      dailyForecasts_.set(index, value);
    }
    @SuppressWarnings("unused")
    private void addDailyForecasts(PbDailyWeatherForecast value) {
      value.getClass();
      ensureDailyForecastsIsMutable();
      dailyForecasts_.add(value);
    }
    private void addDailyForecasts(
        int index, PbDailyWeatherForecast value) {
      value.getClass();
      ensureDailyForecastsIsMutable();
      dailyForecasts_.add(index, value);
    }
    private void addAllDailyForecasts(
        Iterable<? extends PbDailyWeatherForecast> values) {
      ensureDailyForecastsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, dailyForecasts_);
    }
    private void clearDailyForecasts() {
      dailyForecasts_ = emptyProtobufList();
    }
    private void removeDailyForecasts(int index) {
      ensureDailyForecastsIsMutable();
      dailyForecasts_.remove(index);
    }

    @Override
    public boolean hasErrorCode() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public PbErrorCode getErrorCode() {
      PbErrorCode result = PbErrorCode.forNumber(errorCode_);
      return result == null ? PbErrorCode.UNKNOWN_ERROR : result;
    }
    private void setErrorCode(PbErrorCode value) {
      errorCode_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("unused")
    private void clearErrorCode() {
      bitField0_ = (bitField0_ & ~0x00000004);
      errorCode_ = 0;
    }

    public static PbWeatherForecast parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbWeatherForecast parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbWeatherForecast parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbWeatherForecast parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbWeatherForecast parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbWeatherForecast parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbWeatherForecast parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbWeatherForecast parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbWeatherForecast parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbWeatherForecast parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbWeatherForecast parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbWeatherForecast parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PbWeatherForecast prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbWeatherForecast, Builder> implements
        PbWeatherForecastOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasLocation() {
        return instance.hasLocation();
      }
      @Override
      public Structures.PbOneLineText getLocation() {
        return instance.getLocation();
      }
      public Builder setLocation(Structures.PbOneLineText value) {
        copyOnWrite();
        instance.setLocation(value);
        return this;
        }
      public Builder setLocation(
          Structures.PbOneLineText.Builder builderForValue) {
        copyOnWrite();
        instance.setLocation(builderForValue.build());
        return this;
      }
      public Builder mergeLocation(Structures.PbOneLineText value) {
        copyOnWrite();
        instance.mergeLocation(value);
        return this;
      }
      public Builder clearLocation() {
        copyOnWrite();
        instance.clearLocation();
        return this;
      }

      @Override
      public boolean hasForecastTime() {
        return instance.hasForecastTime();
      }
      @Override
      public Types.PbSystemDateTime getForecastTime() {
        return instance.getForecastTime();
      }
      public Builder setForecastTime(Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setForecastTime(value);
        return this;
        }
      public Builder setForecastTime(
          Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setForecastTime(builderForValue.build());
        return this;
      }
      public Builder mergeForecastTime(Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergeForecastTime(value);
        return this;
      }
      public Builder clearForecastTime() {
        copyOnWrite();
        instance.clearForecastTime();
        return this;
      }

      @Override
      public java.util.List<PbDailyWeatherForecast> getDailyForecastsList() {
        return java.util.Collections.unmodifiableList(
            instance.getDailyForecastsList());
      }
      @Override
      public int getDailyForecastsCount() {
        return instance.getDailyForecastsCount();
      }
      @Override
      public PbDailyWeatherForecast getDailyForecasts(int index) {
        return instance.getDailyForecasts(index);
      }
      public Builder setDailyForecasts(
          int index, PbDailyWeatherForecast value) {
        copyOnWrite();
        instance.setDailyForecasts(index, value);
        return this;
      }
      public Builder setDailyForecasts(
          int index, PbDailyWeatherForecast.Builder builderForValue) {
        copyOnWrite();
        instance.setDailyForecasts(index,
            builderForValue.build());
        return this;
      }
      public Builder addDailyForecasts(PbDailyWeatherForecast value) {
        copyOnWrite();
        instance.addDailyForecasts(value);
        return this;
      }
      public Builder addDailyForecasts(
          int index, PbDailyWeatherForecast value) {
        copyOnWrite();
        instance.addDailyForecasts(index, value);
        return this;
      }
      public Builder addDailyForecasts(
          PbDailyWeatherForecast.Builder builderForValue) {
        copyOnWrite();
        instance.addDailyForecasts(builderForValue.build());
        return this;
      }
      public Builder addDailyForecasts(
          int index, PbDailyWeatherForecast.Builder builderForValue) {
        copyOnWrite();
        instance.addDailyForecasts(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllDailyForecasts(
          Iterable<? extends PbDailyWeatherForecast> values) {
        copyOnWrite();
        instance.addAllDailyForecasts(values);
        return this;
      }
      public Builder clearDailyForecasts() {
        copyOnWrite();
        instance.clearDailyForecasts();
        return this;
      }
      public Builder removeDailyForecasts(int index) {
        copyOnWrite();
        instance.removeDailyForecasts(index);
        return this;
      }

      @Override
      public boolean hasErrorCode() {
        return instance.hasErrorCode();
      }
      @Override
      public PbErrorCode getErrorCode() {
        return instance.getErrorCode();
      }
      public Builder setErrorCode(PbErrorCode value) {
        copyOnWrite();
        instance.setErrorCode(value);
        return this;
      }
      public Builder clearErrorCode() {
        copyOnWrite();
        instance.clearErrorCode();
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
          return new PbWeatherForecast();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "location_",
              "forecastTime_",
              "dailyForecasts_",
              PbDailyWeatherForecast.class,
              "errorCode_",
              PbErrorCode.internalGetVerifier(),
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0003\u0001\u1409" +
                "\u0000\u0002\u1409\u0001\u0003\u041b\u0004\u100c\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
           com.google.protobuf.Parser<PbWeatherForecast> parser = PARSER;
          if (parser == null) {
            synchronized (PbWeatherForecast.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbWeatherForecast>(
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


    private static final PbWeatherForecast DEFAULT_INSTANCE;
    static {
      PbWeatherForecast defaultInstance = new PbWeatherForecast();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PbWeatherForecast.class, defaultInstance);
    }

    public static PbWeatherForecast getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbWeatherForecast> PARSER;

    public static com.google.protobuf.Parser<PbWeatherForecast> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbWeatherForecastOrBuilder extends MessageLiteOrBuilder {

    boolean hasLocation();
    Structures.PbOneLineText getLocation();

    boolean hasForecastTime();
    Types.PbSystemDateTime getForecastTime();

    java.util.List<PbDailyWeatherForecast> 
        getDailyForecastsList();
    PbDailyWeatherForecast getDailyForecasts(int index);
    int getDailyForecastsCount();

    boolean hasErrorCode();
    PbWeatherForecast.PbErrorCode getErrorCode();
  }
}

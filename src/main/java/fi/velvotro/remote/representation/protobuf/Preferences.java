package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Preferences {
	private Preferences() {
	}

	/**
	 * <pre>
	 * General device preferences. Contains user specified settings for a device.
	 * </pre>
	 *
	 * Protobuf type {@code PbGeneralPreferences}
	 */
	public  static final class PbGeneralPreferences extends
			com.google.protobuf.GeneratedMessageLite<
					PbGeneralPreferences, PbGeneralPreferences.Builder> implements
			PbGeneralPreferencesOrBuilder {
		private PbGeneralPreferences() {}
		private int bitField0_;
		private byte memoizedIsInitialized = 2;
		public static final int LOCALIZATION_PREFERENCES_FIELD_NUMBER = 1;
		private PbLocalizationPreferences localizationPreferences_;
		/**
		 * <pre>
		 * Localization preferences.
		 * </pre>
		 *
		 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
		 */
		@Override
		public boolean hasLocalizationPreferences() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		/**
		 * <pre>
		 * Localization preferences.
		 * </pre>
		 *
		 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
		 */
		@Override
		public PbLocalizationPreferences getLocalizationPreferences() {
			return localizationPreferences_ == null ? PbLocalizationPreferences.getDefaultInstance() : localizationPreferences_;
		}
		/**
		 * <pre>
		 * Localization preferences.
		 * </pre>
		 *
		 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
		 */
		private void setLocalizationPreferences(PbLocalizationPreferences value) {
			value.getClass();
			localizationPreferences_ = value;
			bitField0_ |= 0x00000001;
		}
		/**
		 * <pre>
		 * Localization preferences.
		 * </pre>
		 *
		 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
		 */
		@SuppressWarnings("unused")
		private void clearLocalizationPreferences() {
			localizationPreferences_ = null;
			bitField0_ = (bitField0_ & ~0x00000001);
		}
		/**
		 * <pre>
		 * Localization preferences.
		 * </pre>
		 *
		 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
		 */
		private void mergeLocalizationPreferences(PbLocalizationPreferences value) {
			value.getClass();
			if (localizationPreferences_ != null &&
					localizationPreferences_ != PbLocalizationPreferences.getDefaultInstance()) {
				localizationPreferences_ =
						PbLocalizationPreferences.newBuilder(localizationPreferences_).mergeFrom(value).buildPartial();
			} else {
				localizationPreferences_ = value;
			}
			bitField0_ |= 0x00000001;
		}

		public static final int TRAINING_PREFERENCES_FIELD_NUMBER = 2;
		private PbTrainingPreferences trainingPreferences_;
		/**
		 * <pre>
		 * Training preferences.
		 * </pre>
		 *
		 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
		 */
		@Override
		public boolean hasTrainingPreferences() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		/**
		 * <pre>
		 * Training preferences.
		 * </pre>
		 *
		 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
		 */
		@Override
		public PbTrainingPreferences getTrainingPreferences() {
			return trainingPreferences_ == null ? PbTrainingPreferences.getDefaultInstance() : trainingPreferences_;
		}
		/**
		 * <pre>
		 * Training preferences.
		 * </pre>
		 *
		 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
		 */
		private void setTrainingPreferences(PbTrainingPreferences value) {
			value.getClass();
			trainingPreferences_ = value;
			bitField0_ |= 0x00000002;
		}
		/**
		 * <pre>
		 * Training preferences.
		 * </pre>
		 *
		 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
		 */
		@SuppressWarnings("unused")
		private void clearTrainingPreferences() {
			trainingPreferences_ = null;
			bitField0_ = (bitField0_ & ~0x00000002);
		}
		/**
		 * <pre>
		 * Training preferences.
		 * </pre>
		 *
		 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
		 */
		private void mergeTrainingPreferences(PbTrainingPreferences value) {
			value.getClass();
			if (trainingPreferences_ != null &&
					trainingPreferences_ != PbTrainingPreferences.getDefaultInstance()) {
				trainingPreferences_ =
						PbTrainingPreferences.newBuilder(trainingPreferences_).mergeFrom(value).buildPartial();
			} else {
				trainingPreferences_ = value;
			}
			bitField0_ |= 0x00000002;
		}

		public static final int ACTIVITY_GOAL_PREFERENCES_FIELD_NUMBER = 3;
		private PbActivityGoalPreferences activityGoalPreferences_;
		/**
		 * <pre>
		 * Activity goal preferences. Describes the activity goal visibility status.
		 * </pre>
		 *
		 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
		 */
		@Override
		public boolean hasActivityGoalPreferences() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		/**
		 * <pre>
		 * Activity goal preferences. Describes the activity goal visibility status.
		 * </pre>
		 *
		 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
		 */
		@Override
		public PbActivityGoalPreferences getActivityGoalPreferences() {
			return activityGoalPreferences_ == null ? PbActivityGoalPreferences.getDefaultInstance() : activityGoalPreferences_;
		}
		/**
		 * <pre>
		 * Activity goal preferences. Describes the activity goal visibility status.
		 * </pre>
		 *
		 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
		 */
		private void setActivityGoalPreferences(PbActivityGoalPreferences value) {
			value.getClass();
			activityGoalPreferences_ = value;
			bitField0_ |= 0x00000004;
		}
		/**
		 * <pre>
		 * Activity goal preferences. Describes the activity goal visibility status.
		 * </pre>
		 *
		 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
		 */
		@SuppressWarnings("unused")
		private void clearActivityGoalPreferences() {
			activityGoalPreferences_ = null;
			bitField0_ = (bitField0_ & ~0x00000004);
		}
		/**
		 * <pre>
		 * Activity goal preferences. Describes the activity goal visibility status.
		 * </pre>
		 *
		 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
		 */
		private void mergeActivityGoalPreferences(PbActivityGoalPreferences value) {
			value.getClass();
			if (activityGoalPreferences_ != null &&
					activityGoalPreferences_ != PbActivityGoalPreferences.getDefaultInstance()) {
				activityGoalPreferences_ =
						PbActivityGoalPreferences.newBuilder(activityGoalPreferences_).mergeFrom(value).buildPartial();
			} else {
				activityGoalPreferences_ = value;
			}
			bitField0_ |= 0x00000004;
		}

		public static final int LAST_MODIFIED_FIELD_NUMBER = 101;
		private Types.PbSystemDateTime lastModified_;
		/**
		 * <pre>
		 * Timestamp of the last modification.
		 * </pre>
		 *
		 * <code>required .PbSystemDateTime last_modified = 101;</code>
		 */
		@Override
		public boolean hasLastModified() {
			return ((bitField0_ & 0x00000008) != 0);
		}
		/**
		 * <pre>
		 * Timestamp of the last modification.
		 * </pre>
		 *
		 * <code>required .PbSystemDateTime last_modified = 101;</code>
		 */
		@Override
		public Types.PbSystemDateTime getLastModified() {
			return lastModified_ == null ? Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
		}
		/**
		 * <pre>
		 * Timestamp of the last modification.
		 * </pre>
		 *
		 * <code>required .PbSystemDateTime last_modified = 101;</code>
		 */
		private void setLastModified(Types.PbSystemDateTime value) {
			value.getClass();
			lastModified_ = value;
			bitField0_ |= 0x00000008;
		}
		/**
		 * <pre>
		 * Timestamp of the last modification.
		 * </pre>
		 *
		 * <code>required .PbSystemDateTime last_modified = 101;</code>
		 */
		@SuppressWarnings("unused")
		private void clearLastModified() {
			lastModified_ = null;
			bitField0_ = (bitField0_ & ~0x00000008);
		}
		/**
		 * <pre>
		 * Timestamp of the last modification.
		 * </pre>
		 *
		 * <code>required .PbSystemDateTime last_modified = 101;</code>
		 */
		private void mergeLastModified(Types.PbSystemDateTime value) {
			value.getClass();
			if (lastModified_ != null &&
					lastModified_ != Types.PbSystemDateTime.getDefaultInstance()) {
				lastModified_ =
						Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value).buildPartial();
			} else {
				lastModified_ = value;
			}
			bitField0_ |= 0x00000008;
		}

		public static PbGeneralPreferences parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static PbGeneralPreferences parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbGeneralPreferences parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PbGeneralPreferences parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbGeneralPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PbGeneralPreferences parseFrom(
				byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbGeneralPreferences parseFrom(InputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PbGeneralPreferences parseFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PbGeneralPreferences parseDelimitedFrom(InputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static PbGeneralPreferences parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PbGeneralPreferences parseFrom(CodedInputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PbGeneralPreferences parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(PbGeneralPreferences prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static Parser<PbGeneralPreferences> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * <pre>
		 * General device preferences. Contains user specified settings for a device.
		 * </pre>
		 *
		 * Protobuf type {@code PbGeneralPreferences}
		 */
		public  static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						PbGeneralPreferences, Builder> implements
				PbGeneralPreferencesOrBuilder {
			// Construct using DEFAULT_INSTANCE.createBuilder()
			private Builder() {
				super(DEFAULT_INSTANCE);
			}


			/**
			 * <pre>
			 * Localization preferences.
			 * </pre>
			 *
			 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
			 */
			@Override
			public boolean hasLocalizationPreferences() {
				return instance.hasLocalizationPreferences();
			}
			/**
			 * <pre>
			 * Localization preferences.
			 * </pre>
			 *
			 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
			 */
			@Override
			public PbLocalizationPreferences getLocalizationPreferences() {
				return instance.getLocalizationPreferences();
			}
			/**
			 * <pre>
			 * Localization preferences.
			 * </pre>
			 *
			 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
			 */
			public Builder setLocalizationPreferences(PbLocalizationPreferences value) {
				copyOnWrite();
				instance.setLocalizationPreferences(value);
				return this;
			}
			/**
			 * <pre>
			 * Localization preferences.
			 * </pre>
			 *
			 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
			 */
			public Builder setLocalizationPreferences(
					PbLocalizationPreferences.Builder builderForValue) {
				copyOnWrite();
				instance.setLocalizationPreferences(builderForValue.build());
				return this;
			}
			/**
			 * <pre>
			 * Localization preferences.
			 * </pre>
			 *
			 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
			 */
			public Builder mergeLocalizationPreferences(PbLocalizationPreferences value) {
				copyOnWrite();
				instance.mergeLocalizationPreferences(value);
				return this;
			}
			/**
			 * <pre>
			 * Localization preferences.
			 * </pre>
			 *
			 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
			 */
			public Builder clearLocalizationPreferences() {  copyOnWrite();
				instance.clearLocalizationPreferences();
				return this;
			}

			/**
			 * <pre>
			 * Training preferences.
			 * </pre>
			 *
			 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
			 */
			@Override
			public boolean hasTrainingPreferences() {
				return instance.hasTrainingPreferences();
			}
			/**
			 * <pre>
			 * Training preferences.
			 * </pre>
			 *
			 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
			 */
			@Override
			public PbTrainingPreferences getTrainingPreferences() {
				return instance.getTrainingPreferences();
			}
			/**
			 * <pre>
			 * Training preferences.
			 * </pre>
			 *
			 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
			 */
			public Builder setTrainingPreferences(PbTrainingPreferences value) {
				copyOnWrite();
				instance.setTrainingPreferences(value);
				return this;
			}
			/**
			 * <pre>
			 * Training preferences.
			 * </pre>
			 *
			 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
			 */
			public Builder setTrainingPreferences(
					PbTrainingPreferences.Builder builderForValue) {
				copyOnWrite();
				instance.setTrainingPreferences(builderForValue.build());
				return this;
			}
			/**
			 * <pre>
			 * Training preferences.
			 * </pre>
			 *
			 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
			 */
			public Builder mergeTrainingPreferences(PbTrainingPreferences value) {
				copyOnWrite();
				instance.mergeTrainingPreferences(value);
				return this;
			}
			/**
			 * <pre>
			 * Training preferences.
			 * </pre>
			 *
			 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
			 */
			public Builder clearTrainingPreferences() {  copyOnWrite();
				instance.clearTrainingPreferences();
				return this;
			}

			/**
			 * <pre>
			 * Activity goal preferences. Describes the activity goal visibility status.
			 * </pre>
			 *
			 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
			 */
			@Override
			public boolean hasActivityGoalPreferences() {
				return instance.hasActivityGoalPreferences();
			}
			/**
			 * <pre>
			 * Activity goal preferences. Describes the activity goal visibility status.
			 * </pre>
			 *
			 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
			 */
			@Override
			public PbActivityGoalPreferences getActivityGoalPreferences() {
				return instance.getActivityGoalPreferences();
			}
			/**
			 * <pre>
			 * Activity goal preferences. Describes the activity goal visibility status.
			 * </pre>
			 *
			 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
			 */
			public Builder setActivityGoalPreferences(PbActivityGoalPreferences value) {
				copyOnWrite();
				instance.setActivityGoalPreferences(value);
				return this;
			}
			/**
			 * <pre>
			 * Activity goal preferences. Describes the activity goal visibility status.
			 * </pre>
			 *
			 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
			 */
			public Builder setActivityGoalPreferences(
					PbActivityGoalPreferences.Builder builderForValue) {
				copyOnWrite();
				instance.setActivityGoalPreferences(builderForValue.build());
				return this;
			}
			/**
			 * <pre>
			 * Activity goal preferences. Describes the activity goal visibility status.
			 * </pre>
			 *
			 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
			 */
			public Builder mergeActivityGoalPreferences(PbActivityGoalPreferences value) {
				copyOnWrite();
				instance.mergeActivityGoalPreferences(value);
				return this;
			}
			/**
			 * <pre>
			 * Activity goal preferences. Describes the activity goal visibility status.
			 * </pre>
			 *
			 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
			 */
			public Builder clearActivityGoalPreferences() {  copyOnWrite();
				instance.clearActivityGoalPreferences();
				return this;
			}

			/**
			 * <pre>
			 * Timestamp of the last modification.
			 * </pre>
			 *
			 * <code>required .PbSystemDateTime last_modified = 101;</code>
			 */
			@Override
			public boolean hasLastModified() {
				return instance.hasLastModified();
			}
			/**
			 * <pre>
			 * Timestamp of the last modification.
			 * </pre>
			 *
			 * <code>required .PbSystemDateTime last_modified = 101;</code>
			 */
			@Override
			public Types.PbSystemDateTime getLastModified() {
				return instance.getLastModified();
			}
			/**
			 * <pre>
			 * Timestamp of the last modification.
			 * </pre>
			 *
			 * <code>required .PbSystemDateTime last_modified = 101;</code>
			 */
			public Builder setLastModified(Types.PbSystemDateTime value) {
				copyOnWrite();
				instance.setLastModified(value);
				return this;
			}
			/**
			 * <pre>
			 * Timestamp of the last modification.
			 * </pre>
			 *
			 * <code>required .PbSystemDateTime last_modified = 101;</code>
			 */
			public Builder setLastModified(
					Types.PbSystemDateTime.Builder builderForValue) {
				copyOnWrite();
				instance.setLastModified(builderForValue.build());
				return this;
			}
			/**
			 * <pre>
			 * Timestamp of the last modification.
			 * </pre>
			 *
			 * <code>required .PbSystemDateTime last_modified = 101;</code>
			 */
			public Builder mergeLastModified(Types.PbSystemDateTime value) {
				copyOnWrite();
				instance.mergeLastModified(value);
				return this;
			}
			/**
			 * <pre>
			 * Timestamp of the last modification.
			 * </pre>
			 *
			 * <code>required .PbSystemDateTime last_modified = 101;</code>
			 */
			public Builder clearLastModified() {  copyOnWrite();
				instance.clearLastModified();
				return this;
			}
		}
		@Override
		@SuppressWarnings({"unchecked", "fallthrough"})
		protected final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new PbGeneralPreferences();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
							"bitField0_",
							"localizationPreferences_",
							"trainingPreferences_",
							"activityGoalPreferences_",
							"lastModified_",
					};
					String info =
							"\u0001\u0004\0\u0001\u0001e\u0004\0\0\u0003\u0001\u1409\0\u0002\u1009\u0001\u0003\u1409\u0002e\u1509\u0003";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<PbGeneralPreferences> parser = PARSER;
					if (parser == null) {
						synchronized (PbGeneralPreferences.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<PbGeneralPreferences>(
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


		private static final PbGeneralPreferences DEFAULT_INSTANCE;
		static {
			PbGeneralPreferences defaultInstance = new PbGeneralPreferences();
			// New instances are implicitly immutable so no need to make
			// immutable.
			DEFAULT_INSTANCE = defaultInstance;
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
					PbGeneralPreferences.class, defaultInstance);
		}

		/**
		 * <pre>
		 * General device preferences. Contains user specified settings for a device.
		 * </pre>
		 *
		 * Protobuf type {@code PbGeneralPreferences}
		 */
		public static PbGeneralPreferences getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile com.google.protobuf.Parser<PbGeneralPreferences> PARSER;

	}
	public interface PbGeneralPreferencesOrBuilder extends
			com.google.protobuf.MessageLiteOrBuilder {

		/**
		 * <pre>
		 * Localization preferences.
		 * </pre>
		 *
		 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
		 */
		boolean hasLocalizationPreferences();
		/**
		 * <pre>
		 * Localization preferences.
		 * </pre>
		 *
		 * <code>optional .PbLocalizationPreferences localization_preferences = 1;</code>
		 */
		PbLocalizationPreferences getLocalizationPreferences();

		/**
		 * <pre>
		 * Training preferences.
		 * </pre>
		 *
		 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
		 */
		boolean hasTrainingPreferences();
		/**
		 * <pre>
		 * Training preferences.
		 * </pre>
		 *
		 * <code>optional .PbTrainingPreferences training_preferences = 2;</code>
		 */
		PbTrainingPreferences getTrainingPreferences();

		/**
		 * <pre>
		 * Activity goal preferences. Describes the activity goal visibility status.
		 * </pre>
		 *
		 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
		 */
		boolean hasActivityGoalPreferences();
		/**
		 * <pre>
		 * Activity goal preferences. Describes the activity goal visibility status.
		 * </pre>
		 *
		 * <code>optional .PbActivityGoalPreferences activity_goal_preferences = 3;</code>
		 */
		PbActivityGoalPreferences getActivityGoalPreferences();

		/**
		 * <pre>
		 * Timestamp of the last modification.
		 * </pre>
		 *
		 * <code>required .PbSystemDateTime last_modified = 101;</code>
		 */
		boolean hasLastModified();
		/**
		 * <pre>
		 * Timestamp of the last modification.
		 * </pre>
		 *
		 * <code>required .PbSystemDateTime last_modified = 101;</code>
		 */
		Types.PbSystemDateTime getLastModified();
	}

	/**
	 * <pre>
	 * Activity goal preferences.
	 * </pre>
	 *
	 * Protobuf type {@code PbActivityGoalPreferences}
	 */
	public  static final class PbActivityGoalPreferences extends
			com.google.protobuf.GeneratedMessageLite<
					PbActivityGoalPreferences, PbActivityGoalPreferences.Builder> implements
			PbActivityGoalPreferencesOrBuilder {
		private PbActivityGoalPreferences() {}
		private int bitField0_;
		private byte memoizedIsInitialized = 2;
		public static final int VISIBLE_FIELD_NUMBER = 1;
		private boolean visible_;
		/**
		 * <pre>
		 * Activity goal visibility status
		 * </pre>
		 *
		 * <code>required bool visible = 1;</code>
		 */
		@Override
		public boolean hasVisible() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		/**
		 * <pre>
		 * Activity goal visibility status
		 * </pre>
		 *
		 * <code>required bool visible = 1;</code>
		 */
		@Override
		public boolean getVisible() {
			return visible_;
		}
		/**
		 * <pre>
		 * Activity goal visibility status
		 * </pre>
		 *
		 * <code>required bool visible = 1;</code>
		 */
		private void setVisible(boolean value) {
			bitField0_ |= 0x00000001;
			visible_ = value;
		}
		/**
		 * <pre>
		 * Activity goal visibility status
		 * </pre>
		 *
		 * <code>required bool visible = 1;</code>
		 */
		@SuppressWarnings("unused")
		private void clearVisible() {
			bitField0_ = (bitField0_ & ~0x00000001);
			visible_ = false;
		}

		public static PbActivityGoalPreferences parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static PbActivityGoalPreferences parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbActivityGoalPreferences parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PbActivityGoalPreferences parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbActivityGoalPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PbActivityGoalPreferences parseFrom(
				byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbActivityGoalPreferences parseFrom(InputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PbActivityGoalPreferences parseFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PbActivityGoalPreferences parseDelimitedFrom(InputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static PbActivityGoalPreferences parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PbActivityGoalPreferences parseFrom(CodedInputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PbActivityGoalPreferences parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(PbActivityGoalPreferences prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static Parser<PbActivityGoalPreferences> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * <pre>
		 * Activity goal preferences.
		 * </pre>
		 *
		 * Protobuf type {@code PbActivityGoalPreferences}
		 */
		public  static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						PbActivityGoalPreferences, Builder> implements
				PbActivityGoalPreferencesOrBuilder {
			// Construct using DEFAULT_INSTANCE.createBuilder()
			private Builder() {
				super(DEFAULT_INSTANCE);
			}


			/**
			 * <pre>
			 * Activity goal visibility status
			 * </pre>
			 *
			 * <code>required bool visible = 1;</code>
			 */
			@Override
			public boolean hasVisible() {
				return instance.hasVisible();
			}
			/**
			 * <pre>
			 * Activity goal visibility status
			 * </pre>
			 *
			 * <code>required bool visible = 1;</code>
			 */
			@Override
			public boolean getVisible() {
				return instance.getVisible();
			}
			/**
			 * <pre>
			 * Activity goal visibility status
			 * </pre>
			 *
			 * <code>required bool visible = 1;</code>
			 */
			public Builder setVisible(boolean value) {
				copyOnWrite();
				instance.setVisible(value);
				return this;
			}
			/**
			 * <pre>
			 * Activity goal visibility status
			 * </pre>
			 *
			 * <code>required bool visible = 1;</code>
			 */
			public Builder clearVisible() {  copyOnWrite();
				instance.clearVisible();
				return this;
			}
		}
		@Override
		@SuppressWarnings({"unchecked", "fallthrough"})
		protected final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new PbActivityGoalPreferences();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
							"bitField0_",
							"visible_",
					};
					String info =
							"\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1507\0";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<PbActivityGoalPreferences> parser = PARSER;
					if (parser == null) {
						synchronized (PbActivityGoalPreferences.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<PbActivityGoalPreferences>(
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


		private static final PbActivityGoalPreferences DEFAULT_INSTANCE;
		static {
			PbActivityGoalPreferences defaultInstance = new PbActivityGoalPreferences();
			// New instances are implicitly immutable so no need to make
			// immutable.
			DEFAULT_INSTANCE = defaultInstance;
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
					PbActivityGoalPreferences.class, defaultInstance);
		}

		/**
		 * <pre>
		 * Activity goal preferences.
		 * </pre>
		 *
		 * Protobuf type {@code PbActivityGoalPreferences}
		 */
		public static PbActivityGoalPreferences getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile com.google.protobuf.Parser<PbActivityGoalPreferences> PARSER;

	}
	public interface PbActivityGoalPreferencesOrBuilder extends
			com.google.protobuf.MessageLiteOrBuilder {

		/**
		 * <pre>
		 * Activity goal visibility status
		 * </pre>
		 *
		 * <code>required bool visible = 1;</code>
		 */
		boolean hasVisible();
		/**
		 * <pre>
		 * Activity goal visibility status
		 * </pre>
		 *
		 * <code>required bool visible = 1;</code>
		 */
		boolean getVisible();
	}

	/**
	 * <pre>
	 * Training preferences.
	 * </pre>
	 *
	 * Protobuf type {@code PbTrainingPreferences}
	 */
	public  static final class PbTrainingPreferences extends
			com.google.protobuf.GeneratedMessageLite<
					PbTrainingPreferences, PbTrainingPreferences.Builder> implements
			PbTrainingPreferencesOrBuilder {
		private PbTrainingPreferences() {
			oBSOLETEHeartRateView_ = 1;
		}
		private int bitField0_;
		public static final int OBSOLETE_HEART_RATE_ZONE_LOCK_FIELD_NUMBER = 1;
		private int oBSOLETEHeartRateZoneLock_;
		/**
		 * <pre>
		 * Heart rate zone lock
		 * </pre>
		 *
		 * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
		 */
		@Override
		public boolean hasOBSOLETEHeartRateZoneLock() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		/**
		 * <pre>
		 * Heart rate zone lock
		 * </pre>
		 *
		 * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
		 */
		@Override
		public int getOBSOLETEHeartRateZoneLock() {
			return oBSOLETEHeartRateZoneLock_;
		}
		/**
		 * <pre>
		 * Heart rate zone lock
		 * </pre>
		 *
		 * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
		 */
		private void setOBSOLETEHeartRateZoneLock(int value) {
			bitField0_ |= 0x00000001;
			oBSOLETEHeartRateZoneLock_ = value;
		}
		/**
		 * <pre>
		 * Heart rate zone lock
		 * </pre>
		 *
		 * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
		 */
		@SuppressWarnings("unused")
		private void clearOBSOLETEHeartRateZoneLock() {
			bitField0_ = (bitField0_ & ~0x00000001);
			oBSOLETEHeartRateZoneLock_ = 0;
		}

		public static final int OBSOLETE_HEART_RATE_VIEW_FIELD_NUMBER = 2;
		private int oBSOLETEHeartRateView_;
		/**
		 * <pre>
		 * Preferred heart rate display mode.
		 * Default: HEART_RATE_VIEW_BPM
		 * </pre>
		 *
		 * <code>optional .PbHeartRateView OBSOLETE_heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
		 */
		@Override
		public boolean hasOBSOLETEHeartRateView() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		/**
		 * <pre>
		 * Preferred heart rate display mode.
		 * Default: HEART_RATE_VIEW_BPM
		 * </pre>
		 *
		 * <code>optional .PbHeartRateView OBSOLETE_heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
		 */
		@Override
		public Types.PbHeartRateView getOBSOLETEHeartRateView() {
			Types.PbHeartRateView result = Types.PbHeartRateView.forNumber(oBSOLETEHeartRateView_);
			return result == null ? Types.PbHeartRateView.HEART_RATE_VIEW_BPM : result;
		}
		/**
		 * <pre>
		 * Preferred heart rate display mode.
		 * Default: HEART_RATE_VIEW_BPM
		 * </pre>
		 *
		 * <code>optional .PbHeartRateView OBSOLETE_heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
		 */
		private void setOBSOLETEHeartRateView(Types.PbHeartRateView value) {
			oBSOLETEHeartRateView_ = value.getNumber();
			bitField0_ |= 0x00000002;
		}
		/**
		 * <pre>
		 * Preferred heart rate display mode.
		 * Default: HEART_RATE_VIEW_BPM
		 * </pre>
		 *
		 * <code>optional .PbHeartRateView OBSOLETE_heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
		 */
		@SuppressWarnings("unused")
		private void clearOBSOLETEHeartRateView() {
			bitField0_ = (bitField0_ & ~0x00000002);
			oBSOLETEHeartRateView_ = 1;
		}

		public static PbTrainingPreferences parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static PbTrainingPreferences parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbTrainingPreferences parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PbTrainingPreferences parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbTrainingPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PbTrainingPreferences parseFrom(
				byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbTrainingPreferences parseFrom(InputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PbTrainingPreferences parseFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PbTrainingPreferences parseDelimitedFrom(InputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static PbTrainingPreferences parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PbTrainingPreferences parseFrom(CodedInputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PbTrainingPreferences parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(PbTrainingPreferences prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static Parser<PbTrainingPreferences> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * <pre>
		 * Training preferences.
		 * </pre>
		 *
		 * Protobuf type {@code PbTrainingPreferences}
		 */
		public  static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						PbTrainingPreferences, Builder> implements
				PbTrainingPreferencesOrBuilder {
			// Construct using DEFAULT_INSTANCE.createBuilder()
			private Builder() {
				super(DEFAULT_INSTANCE);
			}


			/**
			 * <pre>
			 * Heart rate zone lock
			 * </pre>
			 *
			 * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
			 */
			@Override
			public boolean hasOBSOLETEHeartRateZoneLock() {
				return instance.hasOBSOLETEHeartRateZoneLock();
			}
			/**
			 * <pre>
			 * Heart rate zone lock
			 * </pre>
			 *
			 * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
			 */
			@Override
			public int getOBSOLETEHeartRateZoneLock() {
				return instance.getOBSOLETEHeartRateZoneLock();
			}
			/**
			 * <pre>
			 * Heart rate zone lock
			 * </pre>
			 *
			 * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
			 */
			public Builder setOBSOLETEHeartRateZoneLock(int value) {
				copyOnWrite();
				instance.setOBSOLETEHeartRateZoneLock(value);
				return this;
			}
			/**
			 * <pre>
			 * Heart rate zone lock
			 * </pre>
			 *
			 * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
			 */
			public Builder clearOBSOLETEHeartRateZoneLock() {  copyOnWrite();
				instance.clearOBSOLETEHeartRateZoneLock();
				return this;
			}

			/**
			 * <pre>
			 * Preferred heart rate display mode.
			 * Default: HEART_RATE_VIEW_BPM
			 * </pre>
			 *
			 * <code>optional .PbHeartRateView OBSOLETE_heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
			 */
			@Override
			public boolean hasOBSOLETEHeartRateView() {
				return instance.hasOBSOLETEHeartRateView();
			}
			/**
			 * <pre>
			 * Preferred heart rate display mode.
			 * Default: HEART_RATE_VIEW_BPM
			 * </pre>
			 *
			 * <code>optional .PbHeartRateView OBSOLETE_heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
			 */
			@Override
			public Types.PbHeartRateView getOBSOLETEHeartRateView() {
				return instance.getOBSOLETEHeartRateView();
			}
			/**
			 * <pre>
			 * Preferred heart rate display mode.
			 * Default: HEART_RATE_VIEW_BPM
			 * </pre>
			 *
			 * <code>optional .PbHeartRateView OBSOLETE_heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
			 */
			public Builder setOBSOLETEHeartRateView(Types.PbHeartRateView value) {
				copyOnWrite();
				instance.setOBSOLETEHeartRateView(value);
				return this;
			}
			/**
			 * <pre>
			 * Preferred heart rate display mode.
			 * Default: HEART_RATE_VIEW_BPM
			 * </pre>
			 *
			 * <code>optional .PbHeartRateView OBSOLETE_heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
			 */
			public Builder clearOBSOLETEHeartRateView() {  copyOnWrite();
				instance.clearOBSOLETEHeartRateView();
				return this;
			}
		}
		@Override
		@SuppressWarnings({"unchecked", "fallthrough"})
		protected final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new PbTrainingPreferences();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
							"bitField0_",
							"oBSOLETEHeartRateZoneLock_",
							"oBSOLETEHeartRateView_",
							Types.PbHeartRateView.internalGetVerifier(),
					};
					String info =
							"\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100c\u0001";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<PbTrainingPreferences> parser = PARSER;
					if (parser == null) {
						synchronized (PbTrainingPreferences.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<PbTrainingPreferences>(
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


		private static final PbTrainingPreferences DEFAULT_INSTANCE;
		static {
			PbTrainingPreferences defaultInstance = new PbTrainingPreferences();
			// New instances are implicitly immutable so no need to make
			// immutable.
			DEFAULT_INSTANCE = defaultInstance;
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
					PbTrainingPreferences.class, defaultInstance);
		}

		/**
		 * <pre>
		 * Training preferences.
		 * </pre>
		 *
		 * Protobuf type {@code PbTrainingPreferences}
		 */
		public static PbTrainingPreferences getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile com.google.protobuf.Parser<PbTrainingPreferences> PARSER;

	}
	public interface PbTrainingPreferencesOrBuilder extends
			com.google.protobuf.MessageLiteOrBuilder {

		/**
		 * <pre>
		 * Heart rate zone lock
		 * </pre>
		 *
		 * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
		 */
		boolean hasOBSOLETEHeartRateZoneLock();
		/**
		 * <pre>
		 * Heart rate zone lock
		 * </pre>
		 *
		 * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
		 */
		int getOBSOLETEHeartRateZoneLock();

		/**
		 * <pre>
		 * Preferred heart rate display mode.
		 * Default: HEART_RATE_VIEW_BPM
		 * </pre>
		 *
		 * <code>optional .PbHeartRateView OBSOLETE_heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
		 */
		boolean hasOBSOLETEHeartRateView();
		/**
		 * <pre>
		 * Preferred heart rate display mode.
		 * Default: HEART_RATE_VIEW_BPM
		 * </pre>
		 *
		 * <code>optional .PbHeartRateView OBSOLETE_heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
		 */
		Types.PbHeartRateView getOBSOLETEHeartRateView();
	}

	/**
	 * <pre>
	 * Localization preferences.
	 * </pre>
	 *
	 * Protobuf type {@code PbLocalizationPreferences}
	 */
	public  static final class PbLocalizationPreferences extends
			com.google.protobuf.GeneratedMessageLite<
					PbLocalizationPreferences, PbLocalizationPreferences.Builder> implements
			PbLocalizationPreferencesOrBuilder {
		private PbLocalizationPreferences() {
			unitSystem_ = 1;
			timeFormat_ = 1;
			timeFormatSeparator_ = 1;
			dateFormat_ = 1;
			dateFormatSeparator_ = 1;
			firstdayOfWeek_ = 1;
		}
		private int bitField0_;
		private byte memoizedIsInitialized = 2;
		public static final int LANGUAGE_FIELD_NUMBER = 1;
		private Structures.PbLanguageId language_;
		/**
		 * <pre>
		 * User specified preferred language.
		 * </pre>
		 *
		 * <code>optional .PbLanguageId language = 1;</code>
		 */
		@Override
		public boolean hasLanguage() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		/**
		 * <pre>
		 * User specified preferred language.
		 * </pre>
		 *
		 * <code>optional .PbLanguageId language = 1;</code>
		 */
		@Override
		public Structures.PbLanguageId getLanguage() {
			return language_ == null ? Structures.PbLanguageId.getDefaultInstance() : language_;
		}
		/**
		 * <pre>
		 * User specified preferred language.
		 * </pre>
		 *
		 * <code>optional .PbLanguageId language = 1;</code>
		 */
		private void setLanguage(Structures.PbLanguageId value) {
			value.getClass();
			language_ = value;
			bitField0_ |= 0x00000001;
		}
		/**
		 * <pre>
		 * User specified preferred language.
		 * </pre>
		 *
		 * <code>optional .PbLanguageId language = 1;</code>
		 */
		@SuppressWarnings("unused")
		private void clearLanguage() {
			language_ = null;
			bitField0_ = (bitField0_ & ~0x00000001);
		}
		/**
		 * <pre>
		 * User specified preferred language.
		 * </pre>
		 *
		 * <code>optional .PbLanguageId language = 1;</code>
		 */
		private void mergeLanguage(Structures.PbLanguageId value) {
			value.getClass();
			if (language_ != null &&
					language_ != Structures.PbLanguageId.getDefaultInstance()) {
				language_ =
						Structures.PbLanguageId.newBuilder(language_).mergeFrom(value).buildPartial();
			} else {
				language_ = value;
			}
			bitField0_ |= 0x00000001;
		}

		public static final int UNIT_SYSTEM_FIELD_NUMBER = 2;
		private int unitSystem_;
		/**
		 * <pre>
		 * User specified units preferred.
		 * Default: METRIC
		 * </pre>
		 *
		 * <code>optional .PbUnitSystem unit_system = 2 [default = METRIC];</code>
		 */
		@Override
		public boolean hasUnitSystem() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		/**
		 * <pre>
		 * User specified units preferred.
		 * Default: METRIC
		 * </pre>
		 *
		 * <code>optional .PbUnitSystem unit_system = 2 [default = METRIC];</code>
		 */
		@Override
		public Types.PbUnitSystem getUnitSystem() {
			Types.PbUnitSystem result = Types.PbUnitSystem.forNumber(unitSystem_);
			return result == null ? Types.PbUnitSystem.METRIC : result;
		}
		/**
		 * <pre>
		 * User specified units preferred.
		 * Default: METRIC
		 * </pre>
		 *
		 * <code>optional .PbUnitSystem unit_system = 2 [default = METRIC];</code>
		 */
		private void setUnitSystem(Types.PbUnitSystem value) {
			unitSystem_ = value.getNumber();
			bitField0_ |= 0x00000002;
		}
		/**
		 * <pre>
		 * User specified units preferred.
		 * Default: METRIC
		 * </pre>
		 *
		 * <code>optional .PbUnitSystem unit_system = 2 [default = METRIC];</code>
		 */
		@SuppressWarnings("unused")
		private void clearUnitSystem() {
			bitField0_ = (bitField0_ & ~0x00000002);
			unitSystem_ = 1;
		}

		public static final int TIME_FORMAT_FIELD_NUMBER = 3;
		private int timeFormat_;
		/**
		 * <pre>
		 * Users preferred time format.
		 * Default: TIME_FORMAT_24H
		 * </pre>
		 *
		 * <code>optional .PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
		 */
		@Override
		public boolean hasTimeFormat() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		/**
		 * <pre>
		 * Users preferred time format.
		 * Default: TIME_FORMAT_24H
		 * </pre>
		 *
		 * <code>optional .PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
		 */
		@Override
		public Types.PbTimeFormat getTimeFormat() {
			Types.PbTimeFormat result = Types.PbTimeFormat.forNumber(timeFormat_);
			return result == null ? Types.PbTimeFormat.TIME_FORMAT_24H : result;
		}
		/**
		 * <pre>
		 * Users preferred time format.
		 * Default: TIME_FORMAT_24H
		 * </pre>
		 *
		 * <code>optional .PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
		 */
		private void setTimeFormat(Types.PbTimeFormat value) {
			timeFormat_ = value.getNumber();
			bitField0_ |= 0x00000004;
		}
		/**
		 * <pre>
		 * Users preferred time format.
		 * Default: TIME_FORMAT_24H
		 * </pre>
		 *
		 * <code>optional .PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
		 */
		@SuppressWarnings("unused")
		private void clearTimeFormat() {
			bitField0_ = (bitField0_ & ~0x00000004);
			timeFormat_ = 1;
		}

		public static final int TIME_FORMAT_SEPARATOR_FIELD_NUMBER = 4;
		private int timeFormatSeparator_;
		/**
		 * <pre>
		 * Users preferred time format separator.
		 * Default: TIME_FORMAT_SEPARATOR_DOT
		 * </pre>
		 *
		 * <code>optional .PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
		 */
		@Override
		public boolean hasTimeFormatSeparator() {
			return ((bitField0_ & 0x00000008) != 0);
		}
		/**
		 * <pre>
		 * Users preferred time format separator.
		 * Default: TIME_FORMAT_SEPARATOR_DOT
		 * </pre>
		 *
		 * <code>optional .PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
		 */
		@Override
		public Types.PbTimeFormatSeparator getTimeFormatSeparator() {
			Types.PbTimeFormatSeparator result = Types.PbTimeFormatSeparator.forNumber(timeFormatSeparator_);
			return result == null ? Types.PbTimeFormatSeparator.TIME_FORMAT_SEPARATOR_DOT : result;
		}
		/**
		 * <pre>
		 * Users preferred time format separator.
		 * Default: TIME_FORMAT_SEPARATOR_DOT
		 * </pre>
		 *
		 * <code>optional .PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
		 */
		private void setTimeFormatSeparator(Types.PbTimeFormatSeparator value) {
			timeFormatSeparator_ = value.getNumber();
			bitField0_ |= 0x00000008;
		}
		/**
		 * <pre>
		 * Users preferred time format separator.
		 * Default: TIME_FORMAT_SEPARATOR_DOT
		 * </pre>
		 *
		 * <code>optional .PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
		 */
		@SuppressWarnings("unused")
		private void clearTimeFormatSeparator() {
			bitField0_ = (bitField0_ & ~0x00000008);
			timeFormatSeparator_ = 1;
		}

		public static final int DATE_FORMAT_FIELD_NUMBER = 5;
		private int dateFormat_;
		/**
		 * <pre>
		 * Users preferred date format
		 * Default: DD_MM_YYYY
		 * </pre>
		 *
		 * <code>optional .PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
		 */
		@Override
		public boolean hasDateFormat() {
			return ((bitField0_ & 0x00000010) != 0);
		}
		/**
		 * <pre>
		 * Users preferred date format
		 * Default: DD_MM_YYYY
		 * </pre>
		 *
		 * <code>optional .PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
		 */
		@Override
		public Types.PbDateFormat getDateFormat() {
			Types.PbDateFormat result = Types.PbDateFormat.forNumber(dateFormat_);
			return result == null ? Types.PbDateFormat.DD_MM_YYYY : result;
		}
		/**
		 * <pre>
		 * Users preferred date format
		 * Default: DD_MM_YYYY
		 * </pre>
		 *
		 * <code>optional .PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
		 */
		private void setDateFormat(Types.PbDateFormat value) {
			dateFormat_ = value.getNumber();
			bitField0_ |= 0x00000010;
		}
		/**
		 * <pre>
		 * Users preferred date format
		 * Default: DD_MM_YYYY
		 * </pre>
		 *
		 * <code>optional .PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
		 */
		@SuppressWarnings("unused")
		private void clearDateFormat() {
			bitField0_ = (bitField0_ & ~0x00000010);
			dateFormat_ = 1;
		}

		public static final int DATE_FORMAT_SEPARATOR_FIELD_NUMBER = 6;
		private int dateFormatSeparator_;
		/**
		 * <pre>
		 * Users preferred date format separator.
		 * Default: DOT
		 * </pre>
		 *
		 * <code>optional .PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
		 */
		@Override
		public boolean hasDateFormatSeparator() {
			return ((bitField0_ & 0x00000020) != 0);
		}
		/**
		 * <pre>
		 * Users preferred date format separator.
		 * Default: DOT
		 * </pre>
		 *
		 * <code>optional .PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
		 */
		@Override
		public Types.PbDateFormatSeparator getDateFormatSeparator() {
			Types.PbDateFormatSeparator result = Types.PbDateFormatSeparator.forNumber(dateFormatSeparator_);
			return result == null ? Types.PbDateFormatSeparator.DOT : result;
		}
		/**
		 * <pre>
		 * Users preferred date format separator.
		 * Default: DOT
		 * </pre>
		 *
		 * <code>optional .PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
		 */
		private void setDateFormatSeparator(Types.PbDateFormatSeparator value) {
			dateFormatSeparator_ = value.getNumber();
			bitField0_ |= 0x00000020;
		}
		/**
		 * <pre>
		 * Users preferred date format separator.
		 * Default: DOT
		 * </pre>
		 *
		 * <code>optional .PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
		 */
		@SuppressWarnings("unused")
		private void clearDateFormatSeparator() {
			bitField0_ = (bitField0_ & ~0x00000020);
			dateFormatSeparator_ = 1;
		}

		public static final int FIRSTDAY_OF_WEEK_FIELD_NUMBER = 7;
		private int firstdayOfWeek_;
		/**
		 * <pre>
		 * Users preferred first day of week.
		 * Default: MONDAY
		 * </pre>
		 *
		 * <code>optional .PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
		 */
		@Override
		public boolean hasFirstdayOfWeek() {
			return ((bitField0_ & 0x00000040) != 0);
		}
		/**
		 * <pre>
		 * Users preferred first day of week.
		 * Default: MONDAY
		 * </pre>
		 *
		 * <code>optional .PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
		 */
		@Override
		public Types.PbStartDayOfWeek getFirstdayOfWeek() {
			Types.PbStartDayOfWeek result = Types.PbStartDayOfWeek.forNumber(firstdayOfWeek_);
			return result == null ? Types.PbStartDayOfWeek.MONDAY : result;
		}
		/**
		 * <pre>
		 * Users preferred first day of week.
		 * Default: MONDAY
		 * </pre>
		 *
		 * <code>optional .PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
		 */
		private void setFirstdayOfWeek(Types.PbStartDayOfWeek value) {
			firstdayOfWeek_ = value.getNumber();
			bitField0_ |= 0x00000040;
		}
		/**
		 * <pre>
		 * Users preferred first day of week.
		 * Default: MONDAY
		 * </pre>
		 *
		 * <code>optional .PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
		 */
		@SuppressWarnings("unused")
		private void clearFirstdayOfWeek() {
			bitField0_ = (bitField0_ & ~0x00000040);
			firstdayOfWeek_ = 1;
		}

		public static PbLocalizationPreferences parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static PbLocalizationPreferences parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbLocalizationPreferences parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PbLocalizationPreferences parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbLocalizationPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		public static PbLocalizationPreferences parseFrom(
				byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static PbLocalizationPreferences parseFrom(InputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PbLocalizationPreferences parseFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PbLocalizationPreferences parseDelimitedFrom(InputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static PbLocalizationPreferences parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static PbLocalizationPreferences parseFrom(CodedInputStream input) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		public static PbLocalizationPreferences parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(PbLocalizationPreferences prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static Parser<PbLocalizationPreferences> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * <pre>
		 * Localization preferences.
		 * </pre>
		 *
		 * Protobuf type {@code PbLocalizationPreferences}
		 */
		public  static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						PbLocalizationPreferences, Builder> implements
				PbLocalizationPreferencesOrBuilder {
			// Construct using DEFAULT_INSTANCE.createBuilder()
			private Builder() {
				super(DEFAULT_INSTANCE);
			}


			/**
			 * <pre>
			 * User specified preferred language.
			 * </pre>
			 *
			 * <code>optional .PbLanguageId language = 1;</code>
			 */
			@Override
			public boolean hasLanguage() {
				return instance.hasLanguage();
			}
			/**
			 * <pre>
			 * User specified preferred language.
			 * </pre>
			 *
			 * <code>optional .PbLanguageId language = 1;</code>
			 */
			@Override
			public Structures.PbLanguageId getLanguage() {
				return instance.getLanguage();
			}
			/**
			 * <pre>
			 * User specified preferred language.
			 * </pre>
			 *
			 * <code>optional .PbLanguageId language = 1;</code>
			 */
			public Builder setLanguage(Structures.PbLanguageId value) {
				copyOnWrite();
				instance.setLanguage(value);
				return this;
			}
			/**
			 * <pre>
			 * User specified preferred language.
			 * </pre>
			 *
			 * <code>optional .PbLanguageId language = 1;</code>
			 */
			public Builder setLanguage(
					Structures.PbLanguageId.Builder builderForValue) {
				copyOnWrite();
				instance.setLanguage(builderForValue.build());
				return this;
			}
			/**
			 * <pre>
			 * User specified preferred language.
			 * </pre>
			 *
			 * <code>optional .PbLanguageId language = 1;</code>
			 */
			public Builder mergeLanguage(Structures.PbLanguageId value) {
				copyOnWrite();
				instance.mergeLanguage(value);
				return this;
			}
			/**
			 * <pre>
			 * User specified preferred language.
			 * </pre>
			 *
			 * <code>optional .PbLanguageId language = 1;</code>
			 */
			public Builder clearLanguage() {  copyOnWrite();
				instance.clearLanguage();
				return this;
			}

			/**
			 * <pre>
			 * User specified units preferred.
			 * Default: METRIC
			 * </pre>
			 *
			 * <code>optional .PbUnitSystem unit_system = 2 [default = METRIC];</code>
			 */
			@Override
			public boolean hasUnitSystem() {
				return instance.hasUnitSystem();
			}
			/**
			 * <pre>
			 * User specified units preferred.
			 * Default: METRIC
			 * </pre>
			 *
			 * <code>optional .PbUnitSystem unit_system = 2 [default = METRIC];</code>
			 */
			@Override
			public Types.PbUnitSystem getUnitSystem() {
				return instance.getUnitSystem();
			}
			/**
			 * <pre>
			 * User specified units preferred.
			 * Default: METRIC
			 * </pre>
			 *
			 * <code>optional .PbUnitSystem unit_system = 2 [default = METRIC];</code>
			 */
			public Builder setUnitSystem(Types.PbUnitSystem value) {
				copyOnWrite();
				instance.setUnitSystem(value);
				return this;
			}
			/**
			 * <pre>
			 * User specified units preferred.
			 * Default: METRIC
			 * </pre>
			 *
			 * <code>optional .PbUnitSystem unit_system = 2 [default = METRIC];</code>
			 */
			public Builder clearUnitSystem() {  copyOnWrite();
				instance.clearUnitSystem();
				return this;
			}

			/**
			 * <pre>
			 * Users preferred time format.
			 * Default: TIME_FORMAT_24H
			 * </pre>
			 *
			 * <code>optional .PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
			 */
			@Override
			public boolean hasTimeFormat() {
				return instance.hasTimeFormat();
			}
			/**
			 * <pre>
			 * Users preferred time format.
			 * Default: TIME_FORMAT_24H
			 * </pre>
			 *
			 * <code>optional .PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
			 */
			@Override
			public Types.PbTimeFormat getTimeFormat() {
				return instance.getTimeFormat();
			}
			/**
			 * <pre>
			 * Users preferred time format.
			 * Default: TIME_FORMAT_24H
			 * </pre>
			 *
			 * <code>optional .PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
			 */
			public Builder setTimeFormat(Types.PbTimeFormat value) {
				copyOnWrite();
				instance.setTimeFormat(value);
				return this;
			}
			/**
			 * <pre>
			 * Users preferred time format.
			 * Default: TIME_FORMAT_24H
			 * </pre>
			 *
			 * <code>optional .PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
			 */
			public Builder clearTimeFormat() {  copyOnWrite();
				instance.clearTimeFormat();
				return this;
			}

			/**
			 * <pre>
			 * Users preferred time format separator.
			 * Default: TIME_FORMAT_SEPARATOR_DOT
			 * </pre>
			 *
			 * <code>optional .PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
			 */
			@Override
			public boolean hasTimeFormatSeparator() {
				return instance.hasTimeFormatSeparator();
			}
			/**
			 * <pre>
			 * Users preferred time format separator.
			 * Default: TIME_FORMAT_SEPARATOR_DOT
			 * </pre>
			 *
			 * <code>optional .PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
			 */
			@Override
			public Types.PbTimeFormatSeparator getTimeFormatSeparator() {
				return instance.getTimeFormatSeparator();
			}
			/**
			 * <pre>
			 * Users preferred time format separator.
			 * Default: TIME_FORMAT_SEPARATOR_DOT
			 * </pre>
			 *
			 * <code>optional .PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
			 */
			public Builder setTimeFormatSeparator(Types.PbTimeFormatSeparator value) {
				copyOnWrite();
				instance.setTimeFormatSeparator(value);
				return this;
			}
			/**
			 * <pre>
			 * Users preferred time format separator.
			 * Default: TIME_FORMAT_SEPARATOR_DOT
			 * </pre>
			 *
			 * <code>optional .PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
			 */
			public Builder clearTimeFormatSeparator() {  copyOnWrite();
				instance.clearTimeFormatSeparator();
				return this;
			}

			/**
			 * <pre>
			 * Users preferred date format
			 * Default: DD_MM_YYYY
			 * </pre>
			 *
			 * <code>optional .PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
			 */
			@Override
			public boolean hasDateFormat() {
				return instance.hasDateFormat();
			}
			/**
			 * <pre>
			 * Users preferred date format
			 * Default: DD_MM_YYYY
			 * </pre>
			 *
			 * <code>optional .PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
			 */
			@Override
			public Types.PbDateFormat getDateFormat() {
				return instance.getDateFormat();
			}
			/**
			 * <pre>
			 * Users preferred date format
			 * Default: DD_MM_YYYY
			 * </pre>
			 *
			 * <code>optional .PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
			 */
			public Builder setDateFormat(Types.PbDateFormat value) {
				copyOnWrite();
				instance.setDateFormat(value);
				return this;
			}
			/**
			 * <pre>
			 * Users preferred date format
			 * Default: DD_MM_YYYY
			 * </pre>
			 *
			 * <code>optional .PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
			 */
			public Builder clearDateFormat() {  copyOnWrite();
				instance.clearDateFormat();
				return this;
			}

			/**
			 * <pre>
			 * Users preferred date format separator.
			 * Default: DOT
			 * </pre>
			 *
			 * <code>optional .PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
			 */
			@Override
			public boolean hasDateFormatSeparator() {
				return instance.hasDateFormatSeparator();
			}
			/**
			 * <pre>
			 * Users preferred date format separator.
			 * Default: DOT
			 * </pre>
			 *
			 * <code>optional .PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
			 */
			@Override
			public Types.PbDateFormatSeparator getDateFormatSeparator() {
				return instance.getDateFormatSeparator();
			}
			/**
			 * <pre>
			 * Users preferred date format separator.
			 * Default: DOT
			 * </pre>
			 *
			 * <code>optional .PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
			 */
			public Builder setDateFormatSeparator(Types.PbDateFormatSeparator value) {
				copyOnWrite();
				instance.setDateFormatSeparator(value);
				return this;
			}
			/**
			 * <pre>
			 * Users preferred date format separator.
			 * Default: DOT
			 * </pre>
			 *
			 * <code>optional .PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
			 */
			public Builder clearDateFormatSeparator() {  copyOnWrite();
				instance.clearDateFormatSeparator();
				return this;
			}

			/**
			 * <pre>
			 * Users preferred first day of week.
			 * Default: MONDAY
			 * </pre>
			 *
			 * <code>optional .PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
			 */
			@Override
			public boolean hasFirstdayOfWeek() {
				return instance.hasFirstdayOfWeek();
			}
			/**
			 * <pre>
			 * Users preferred first day of week.
			 * Default: MONDAY
			 * </pre>
			 *
			 * <code>optional .PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
			 */
			@Override
			public Types.PbStartDayOfWeek getFirstdayOfWeek() {
				return instance.getFirstdayOfWeek();
			}
			/**
			 * <pre>
			 * Users preferred first day of week.
			 * Default: MONDAY
			 * </pre>
			 *
			 * <code>optional .PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
			 */
			public Builder setFirstdayOfWeek(Types.PbStartDayOfWeek value) {
				copyOnWrite();
				instance.setFirstdayOfWeek(value);
				return this;
			}
			/**
			 * <pre>
			 * Users preferred first day of week.
			 * Default: MONDAY
			 * </pre>
			 *
			 * <code>optional .PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
			 */
			public Builder clearFirstdayOfWeek() {  copyOnWrite();
				instance.clearFirstdayOfWeek();
				return this;
			}
		}
		@Override
		@SuppressWarnings({"unchecked", "fallthrough"})
		protected final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new PbLocalizationPreferences();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
							"bitField0_",
							"language_",
							"unitSystem_",
							Types.PbUnitSystem.internalGetVerifier(),
							"timeFormat_",
							Types.PbTimeFormat.internalGetVerifier(),
							"timeFormatSeparator_",
							Types.PbTimeFormatSeparator.internalGetVerifier(),
							"dateFormat_",
							Types.PbDateFormat.internalGetVerifier(),
							"dateFormatSeparator_",
							Types.PbDateFormatSeparator.internalGetVerifier(),
							"firstdayOfWeek_",
							Types.PbStartDayOfWeek.internalGetVerifier(),
					};
					String info =
							"\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\u0001\u0001\u1409\0\u0002\u100c\u0001\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u100c\u0004\u0006\u100c\u0005\u0007\u100c\u0006";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<PbLocalizationPreferences> parser = PARSER;
					if (parser == null) {
						synchronized (PbLocalizationPreferences.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<PbLocalizationPreferences>(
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


		private static final PbLocalizationPreferences DEFAULT_INSTANCE;
		static {
			PbLocalizationPreferences defaultInstance = new PbLocalizationPreferences();
			// New instances are implicitly immutable so no need to make
			// immutable.
			DEFAULT_INSTANCE = defaultInstance;
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
					PbLocalizationPreferences.class, defaultInstance);
		}

		/**
		 * <pre>
		 * Localization preferences.
		 * </pre>
		 *
		 * Protobuf type {@code PbLocalizationPreferences}
		 */
		public static PbLocalizationPreferences getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile com.google.protobuf.Parser<PbLocalizationPreferences> PARSER;

	}
	public interface PbLocalizationPreferencesOrBuilder extends
			com.google.protobuf.MessageLiteOrBuilder {

		/**
		 * <pre>
		 * User specified preferred language.
		 * </pre>
		 *
		 * <code>optional .PbLanguageId language = 1;</code>
		 */
		boolean hasLanguage();
		/**
		 * <pre>
		 * User specified preferred language.
		 * </pre>
		 *
		 * <code>optional .PbLanguageId language = 1;</code>
		 */
		Structures.PbLanguageId getLanguage();

		/**
		 * <pre>
		 * User specified units preferred.
		 * Default: METRIC
		 * </pre>
		 *
		 * <code>optional .PbUnitSystem unit_system = 2 [default = METRIC];</code>
		 */
		boolean hasUnitSystem();
		/**
		 * <pre>
		 * User specified units preferred.
		 * Default: METRIC
		 * </pre>
		 *
		 * <code>optional .PbUnitSystem unit_system = 2 [default = METRIC];</code>
		 */
		Types.PbUnitSystem getUnitSystem();

		/**
		 * <pre>
		 * Users preferred time format.
		 * Default: TIME_FORMAT_24H
		 * </pre>
		 *
		 * <code>optional .PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
		 */
		boolean hasTimeFormat();
		/**
		 * <pre>
		 * Users preferred time format.
		 * Default: TIME_FORMAT_24H
		 * </pre>
		 *
		 * <code>optional .PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
		 */
		Types.PbTimeFormat getTimeFormat();

		/**
		 * <pre>
		 * Users preferred time format separator.
		 * Default: TIME_FORMAT_SEPARATOR_DOT
		 * </pre>
		 *
		 * <code>optional .PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
		 */
		boolean hasTimeFormatSeparator();
		/**
		 * <pre>
		 * Users preferred time format separator.
		 * Default: TIME_FORMAT_SEPARATOR_DOT
		 * </pre>
		 *
		 * <code>optional .PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
		 */
		Types.PbTimeFormatSeparator getTimeFormatSeparator();

		/**
		 * <pre>
		 * Users preferred date format
		 * Default: DD_MM_YYYY
		 * </pre>
		 *
		 * <code>optional .PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
		 */
		boolean hasDateFormat();
		/**
		 * <pre>
		 * Users preferred date format
		 * Default: DD_MM_YYYY
		 * </pre>
		 *
		 * <code>optional .PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
		 */
		Types.PbDateFormat getDateFormat();

		/**
		 * <pre>
		 * Users preferred date format separator.
		 * Default: DOT
		 * </pre>
		 *
		 * <code>optional .PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
		 */
		boolean hasDateFormatSeparator();
		/**
		 * <pre>
		 * Users preferred date format separator.
		 * Default: DOT
		 * </pre>
		 *
		 * <code>optional .PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
		 */
		Types.PbDateFormatSeparator getDateFormatSeparator();

		/**
		 * <pre>
		 * Users preferred first day of week.
		 * Default: MONDAY
		 * </pre>
		 *
		 * <code>optional .PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
		 */
		boolean hasFirstdayOfWeek();
		/**
		 * <pre>
		 * Users preferred first day of week.
		 * Default: MONDAY
		 * </pre>
		 *
		 * <code>optional .PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
		 */
		Types.PbStartDayOfWeek getFirstdayOfWeek();
	}


	public static void registerAllExtensions(
			ExtensionRegistryLite registry) {
	}
}

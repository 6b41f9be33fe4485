/*
 * Persistent entity for one paired training computer: its identity, model, type, color, battery
 * level, firmware-check and sync timestamps, plus links to child entities for sensors, assisted
 * GPS, protobuf device and sync info, and user device settings. Its sync task fetches the device
 * record as JSON, derives the device type from the model name, and saves. It then marks whether
 * settings sync targets this device and waits for the settings sync task. Helper methods derive a
 * UI battery level, a MAC address, battery-display eligibility from firmware version, and
 * marketing names.
 */
package fi.velvotro.datalib.data;

import com.android.volley.VolleyError;
import com.orm.dsl.Ignore;

import app.util.AppLog;
import fi.velvotro.datalib.data.gps.AssistedGPS;
import fi.velvotro.datalib.data.sensor.DeviceSensorList;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Device;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingComputer extends Entity
{

	/**
	 * Constants carry the ORM's Ignore annotation so the persistence mapping leaves them out; only
	 * the instance fields below form the stored record.
	 */
	@Ignore
	private static final String DEVICE_INFO_URI = " training-computer-devices/";

	@Ignore
	public static final int     DEVICE_TYPE_UNKNOWN = -1;
	@Ignore
	public static final int     DEVICE_TYPE_LOOP = 0;
	@Ignore
	public static final int     DEVICE_TYPE_V800 = 1;
	@Ignore
	public static final int     DEVICE_TYPE_M400 = 2;
	@Ignore
	public static final int     DEVICE_TYPE_A300 = 3;
	@Ignore
	public static final int     DEVICE_TYPE_M450 = 4;
	@Ignore
	public static final int     DEVICE_TYPE_LOOP2 = 5;
	@Ignore
	public static final int     DEVICE_TYPE_A360 = 6;
	@Ignore
	public static final int     DEVICE_TYPE_WEAR = 7;
	@Ignore
	public static final int     DEVICE_TYPE_BEAT = 8;


	@Ignore
	public static final String DEVICE_LOOP_COLOR_BLACK      = "Black";
	@Ignore
	public static final String DEVICE_LOOP_COLOR_BLUE       = "BluWhi";
	@Ignore
	public static final String DEVICE_LOOP_COLOR_BLACKCURRANT   = "PurWhi";

	@Ignore
	public static final String DEVICE_LOOP2_COLOR_BLACK = "Black";
	@Ignore
	public static final String DEVICE_LOOP2_COLOR_PINK  = "Pink";
	@Ignore
	public static final String DEVICE_LOOP2_COLOR_WHITE = "White";

	@Ignore
	public static final String DEVICE_V800_COLOR_BLACK = "Black";
	@Ignore
	public static final String DEVICE_V800_COLOR_BLUE_RED = "Blue/Red";

	@Ignore
	public static final String DEVICE_M400_COLOR_BLACK = "Black";
	@Ignore
	public static final String DEVICE_M400_COLOR_BLUE = "Blue";
	@Ignore
	public static final String DEVICE_M400_COLOR_PINK = "Pink";
	@Ignore
	public static final String DEVICE_M400_COLOR_WHITE = "White";


	@Ignore
	public static final String DEVICE_A300_COLOR_BLACK = "Black";

	@Ignore
	public static final String LOOP_FIRMWAREVERSION_FOR_BATTERY_STATUS = "1.2";
	@Ignore
	public static final String LOOP2_FIRMWAREVERSION_FOR_SMART_NOTIFICATIONS = "1.0.7";
	@Ignore
	public static final String V800_FIRMWAREVERSION_FOR_SMART_NOTIFICATIONS = "1.5.1";
	@Ignore
	public static final String M400_FIRMWAREVERSION_FOR_SMART_NOTIFICATIONS = "1.6.4";
	@Ignore
	public static final String A360_FIRMWAREVERSION_FOR_SMART_NOTIFICATIONS = "1.1";

	@Ignore
	public static final String LANG_JSON_ARRAY_NAME = "languages";
	@Ignore
	public static final String LANG_JSON_OBJECT_NAME = "code";
	@Ignore
	public static final String LANG_JSON_VERSION_NAME = "version";

	@Ignore
	public static final int BATTERY_STATUS_UNKNOWN = -1;

	@Ignore
	public static final int BATTERY_STATUS_LOW = 0;
	@Ignore
	public static final int BATTERY_STATUS_OK = 1;
	@Ignore
	public static final int BATTERY_STATUS_FULL = 2;
	

	@Ignore
	public static final String NO_DEVICE_ID = "no_device";

	@Ignore
	public static final String TAG = "TrainingComputer";

	/**
	 * Instance fields are the stored state; defaults of -1 for deviceType and batteryStatus match
	 * DEVICE_TYPE_UNKNOWN and BATTERY_STATUS_UNKNOWN, so an unsynced record reads as unknown.
	 */
	String remoteUrl;
	
	public UserDeviceSettings userDeviceSettings;
	TrainingComputerList trainingComputerList;
	User user;
	String color            = "";
	String deviceId         = "";
	String modelName        = "";
	String remoteId         = "";
	int deviceType          = -1;
	public DeviceSensorList deviceSensorList;
	private AssistedGPS assistedGPS;
	private DeviceInfoProto deviceInfoProto;
	private SyncInfoProto syncInfoProto;

	long lastFirmwareUpdateCheckTimeStamp = 0;
	long lastDeviceSyncTime = -1;

	int batteryStatus = -1;

	private String languagesJSON = "";

	/**
	 * Model name strings as reported by devices; convertToMarketingName matches a modelName
	 * exactly against these, so a spelling change here changes which display name is shown.
	 */
	public static final String MODEL_NAME_IGNITE = "Polar Ignite";
	public static final String MODEL_NAME_IGNITE_2 = "Polar INW2Z_V2";
	public static final String MODEL_NAME_IGNITE_3 = "Polar_INW5J";
	public static final String MODEL_NAME_VANTAGE_M = "Polar Vantage M";
	public static final String MODEL_NAME_VANTAGE_M2 = "Polar INW3A_V2";
	public static final String MODEL_NAME_VERITY_SENSE = "Polar INW4J";
	public static final String MODEL_NAME_GRITX_PRO = "Polar INW3N_V2";
	public static final String MODEL_NAME_UNITE = "Polar INW4B";
	public static final String MODEL_NAME_VANTAGE_V2 = "Polar INW4A";
	public static final String MODEL_NAME_VANTAGE_V3 = "Polar_INW5P";
	public static final String MODEL_NAME_PACER = "Polar_INW5A";
	public static final String MODEL_NAME_PACER_PRO = "Polar_INW5B";

	public static final String MODEL_NAME_JEEP = "Polar Jeep";

	static final String MARKETING_NAME_IGNITE = "Polar Ignite";
	static final String MARKETING_NAME_IGNITE_2 = "Polar Ignite 2";
	static final String MARKETING_NAME_IGNITE_3 = "Polar Ignite 3";
	static final String MARKETING_NAME_VANTAGE_M = "Polar Vantage M";
	static final String MARKETING_NAME_VANTAGE_M2 = "Polar Vantage M2";
	static final String MARKETING_NAME_VERITY_SENSE = "Polar Verity Sense";
	static final String MARKETING_NAME_GRITX_PRO = "Polar Grit X Pro";
	static final String MARKETING_NAME_UNITE = "Polar Unite";
	static final String MARKETING_NAME_VANTAGE_V2 = "Polar Vantage V2";
	static final String MARKETING_NAME_VANTAGE_V3 = "Polar Vantage V3";
	static final String MARKETING_NAME_PACER = "Polar Pacer";
	static final String MARKETING_NAME_PACER_PRO = "Polar Pacer Pro";
	static final String MARKETING_NAME_JEEP = "Polar Grit X";
	static final String MARKETING_NAME_DEFAULT = "Polar Device";

    /**
     * Lazily creates and saves an AssistedGPS child on first access, so callers get a persisted
     * instance even if initialize was never run.
     */
    public Entity getAssistedGps()
    {
        if(assistedGPS == null)
        {
            assistedGPS = new AssistedGPS();
            assistedGPS.save();
        }

        return assistedGPS;
    }

  /**
   *
   * @return Battery status in DATALIB format; raw (int) value or one of
   * BATTERY_STATUS_ constants.
   */
  public int getBatteryStatus() {
    return batteryStatus;
  }

  /**
   *
   * @return Battery status in UI format; one of BATTERY_STATUS_ constants
   */
  public int getBatteryStatusForUI() {
    // Maps a raw percentage to a coarse level: -1 gives UNKNOWN, below 25 gives LOW, 25 to 74
    // gives OK, 75 and above gives FULL. For example, 10 gives LOW, 50 gives OK and 80 gives FULL;
    // any other negative value also lands in LOW.
    int status = getBatteryStatus();
    if (status == BATTERY_STATUS_UNKNOWN) {
      return BATTERY_STATUS_UNKNOWN;
    } else if (status >= 25 && status  < 75) {
      return BATTERY_STATUS_OK;
    } else if (status < 25) {
      return BATTERY_STATUS_LOW;
    }
    return BATTERY_STATUS_FULL;
  }

	/**
	 * @return the color
	 */
	public String getColor() {
		return color;
	}

	/**
	 * @return the deviceId
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Returns the device info proto
	 */
	public DeviceInfoProto getDeviceInfoProto()
	{
		return deviceInfoProto;
	}

	/**
	 * @return the lastDeviceSyncTime
	 */
	public long getDeviceLastSyncTime() {
		return lastDeviceSyncTime;
	}

	/**
	 * Returns the device mac address
	 */
	public String getDeviceMac()
	{
		// Builds the address from a fixed three-byte prefix plus the first six characters of the
		// id, two per byte. For example, id "A1B2C3D4" gives "00:22:D0:A1:B2:C3". Null or empty
		// ids return null, and a non-empty id shorter than six characters throws
		// StringIndexOutOfBoundsException.
		String id = getDeviceId();
		if (id == null) return null;

		if (id.length() == 0) return null;

		String mac = "00:22:D0:" + id.substring(0,2) + ":" + id.substring(2,4) + ":" + id.substring(4,6);
		return mac;
	}

	@Override
	public String getDevicePath() {
		return "/";
	}

	public Entity getDeviceSensorList()
	{
		return deviceSensorList;
	}

	/**
	 * @return the deviceType
	 */
	public int getDeviceType() {
		return deviceType;
	}

	public String getLanguagesJSON()
	{
		return languagesJSON;
	}

	/**
	 * @return the lastFirmwareUpdateCheckTimeStamp
	 */
	public long getLastFirmwareUpdateCheckTimeStamp() {
		return lastFirmwareUpdateCheckTimeStamp;
	}

	/**
	 * @return the modelName
	 */
	public String getModelName() {
		return modelName;
	}

	/**
	 * @return the remoteId
	 */
	public String getRemoteId() {
		return remoteId;
	}
	/**
	 * Returns the sync info proto
	 */
	public SyncInfoProto getSyncInfoProto()
	{
		return syncInfoProto;
	}

	public void initialize()
	{
		// Children are created and saved first so they have persisted identities before the proto
		// fields are set up and the settings are saved; userDeviceSettings must already be
		// non-null or this throws.
		deviceSensorList = new DeviceSensorList();
		deviceSensorList.save();

		assistedGPS = new AssistedGPS();
		assistedGPS.save();

		initializeProtoFields();

		//TODO this is hardcoded
		userDeviceSettings.setDevicePath("/U/0/S/");
		userDeviceSettings.save();
	}

	@Override
	public long save() {
		// Only entities attached to a list notify EntityManager, so a detached record can be saved
		// without firing update listeners.
		long ret = super.save();
		if (trainingComputerList != null)
		{
			EntityManager.notifyUpdated(this);
		}
		return ret;
	}

	public void setBatteryStatus(int batteryStatus) {
		this.batteryStatus = batteryStatus;
	}

	/**
	 * @param color the color to set
	 */
	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * @param deviceId the deviceId to set
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * Set device info protobuf
	 */
	public void setDeviceInfoProto(DeviceInfoProto proto)
	{
		// The proto must be non-null because it is dereferenced at once; unlike setSyncInfoProto
		// this does not save, so the caller must call save to persist the link.
		this.deviceInfoProto = proto;
		this.deviceInfoProto.associateToParentEntity(TrainingComputer.class.getName(), "DEVICE_INFO_PROTO");
	}

	/**
	 * @param lastDeviceSyncTime the lastDeviceSyncTime to set
	 */
	public void setDeviceLastSyncTime(long lastDeviceSyncTime) {
		this.lastDeviceSyncTime = lastDeviceSyncTime;
	}

	/**
	 * @param deviceType the deviceType to set
	 */
	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void setLanguagesJSON(String jsonConfig)
	{
		// Saves immediately, so every call writes the whole entity and may notify EntityManager.
		languagesJSON = jsonConfig;
		AppLog.debug(TAG, "setLanguagesJSON:" + jsonConfig);
		save();
	}

	/**
	 * @param lastFirmwareUpdateCheckTimeStamp the lastFirmwareUpdateCheckTimeStamp to set
	 */
	public void setLastFirmwareUpdateCheckTimeStamp(long lastFirmwareUpdateCheckTimeStamp) {
		this.lastFirmwareUpdateCheckTimeStamp = lastFirmwareUpdateCheckTimeStamp;
	}

	/**
	 * @param modelName the modelName to set
	 */
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	/**
	 * @param remoteId the remoteId to set
	 */
	public void setRemoteId(String remoteId) {
		this.remoteId = remoteId;
	}

	/**
	 * Set device sync info protobuf
	 */
	public void setSyncInfoProto(SyncInfoProto proto)
	{
		// Links the proto to this entity type under its own key and then saves, so the association
		// is persisted in the same call.
		this.syncInfoProto = proto;
		this.syncInfoProto.associateToParentEntity(TrainingComputer.class.getName(), "SYNC_INFO_PROTO");

		save();
	}


	public boolean showDeviceBatteryStatus()
	{
		// Loop devices show battery only from firmware 1.2 on, Loop2 always does, and every other
		// type never does.
		int deviceType = getDeviceType();

		if (deviceType == TrainingComputer.DEVICE_TYPE_LOOP )
		{
			// all loops: check the firmware version!
			ProtoEntity protoEntity = (ProtoEntity) getDeviceInfoProto();

			// Without a stored device info proto the firmware version is unknown, so the battery
			// is not shown.
			if (protoEntity == null || protoEntity.getProto() == null)
				{return false;}

			Device.PbDeviceInfo deviceInfo = (Device.PbDeviceInfo) protoEntity.getProto();
			// Only major and minor are compared, so firmware 1.2.5 is read as "1.2" and passes the
			// 1.2 threshold, while 1.1 fails.
			String loopFirmwareVersion = deviceInfo.getDeviceVersion().getMajor() + "." + deviceInfo.getDeviceVersion().getMinor();
			AppLog.info(TAG, "loopFirmwareVersion: " + loopFirmwareVersion);

			if (compareFirmWareVersions(loopFirmwareVersion, TrainingComputer.LOOP_FIRMWAREVERSION_FOR_BATTERY_STATUS) >= 0)
			{
				return true;
			}
		}
		else if( deviceType == TrainingComputer.DEVICE_TYPE_LOOP2)
		{
			return true;
		}

		        
		return false;
	}

	private static int compareFirmWareVersions( String version1 , String version2)
	{
		// Compares dot-separated numeric components left to right and returns -1, 0 or 1. For
		// example, "1.10" against "1.2" gives 1 because 10 beats 2. Only the shorter length is
		// compared, so "1.2" against "1.2.1" gives 0. A non-numeric component throws
		// NumberFormatException.
		String[] v1Array = version1.split("\\.") ;	        
		String[] v2Array = version2.split("\\.") ;
		
		int minLen = Math.min(v1Array.length, v2Array.length);
		// Identical strings return 0 at once, skipping the integer parsing.
		if (version1.equals(version2)) return 0;
		
		int result =0;
		for (int i=0; i<minLen; i++)
		{
		    Integer v1=Integer.valueOf(v1Array[i]);
		    Integer v2=Integer.valueOf(v2Array[i]);
		    result = v1.compareTo(v2);
		    if (result != 0)
		        break;
		}
		
		return Integer.signum(result) ;
	}

	@Override
	public SyncTask syncTask() {
		return new TrainingComputerSyncTask();
	}

    public boolean usesSifIcons()
    {
        // Only the A360 type reports true here.
        return getDeviceType() == DEVICE_TYPE_A360;
    }

	public static String convertToMarketingName(String modelName){
		// A string switch throws NullPointerException on a null modelName; any name not listed
		// falls to the generic device name.
		switch (modelName){
			case MODEL_NAME_IGNITE:
				return MARKETING_NAME_IGNITE;
			case MODEL_NAME_IGNITE_2:
				return MARKETING_NAME_IGNITE_2;
			case MODEL_NAME_IGNITE_3:
				return MARKETING_NAME_IGNITE_3;
			case MODEL_NAME_VANTAGE_M:
				return MARKETING_NAME_VANTAGE_M;
			case MODEL_NAME_VERITY_SENSE:
				return MARKETING_NAME_VERITY_SENSE;
			case MODEL_NAME_VANTAGE_M2:
				return MARKETING_NAME_VANTAGE_M2;
			case MODEL_NAME_GRITX_PRO:
				return MARKETING_NAME_GRITX_PRO;
			case MODEL_NAME_UNITE:
				return MARKETING_NAME_UNITE;
			case MODEL_NAME_VANTAGE_V2:
				return MARKETING_NAME_VANTAGE_V2;
			case MODEL_NAME_VANTAGE_V3:
				return MARKETING_NAME_VANTAGE_V3;
			case MODEL_NAME_PACER:
				return MARKETING_NAME_PACER;
			case MODEL_NAME_PACER_PRO:
				return MARKETING_NAME_PACER_PRO;
			case MODEL_NAME_JEEP:
				return MARKETING_NAME_JEEP;
			default:
				return MARKETING_NAME_DEFAULT;
		}
	}

	private class TrainingComputerSyncTask extends SyncTask
	{

		@Override
		public Integer call() throws Exception {
			// Starts as success (1) and only becomes 0 when the settings sync returns 0.
			int status = 1;
			// Load training computer data from / device
			remoteManager.requestJson(getRemotePath(), new JsonListener() {
				@Override
				public void onErrorResponse(VolleyError error)
				{
					AppLog.error("TC Sync", "TrainingComputer device info fetch failed: " + error.toString());
				}

				public void onResponse(JSONObject object)
				{


					try {
						// A missing key makes the JSON getters throw JSONException, which is
						// caught below, so no fields after the missing one are assigned and the
						// entity is not saved.
						color = (String) object.get("color");
						modelName = object.getString("modelName");
						deviceId = object.getString("deviceId");

						// The Loop2 pattern is tested before the plain "Loop" check because
						// "Loop2" also contains "Loop". For example, "Loop 2" and "Loop2" give
						// LOOP2, while "Loop" gives LOOP. Names matching none of the checks give
						// UNKNOWN.
						if(modelName.matches(".*Loop[ ]?2$"))
							deviceType = DEVICE_TYPE_LOOP2;
						else if(modelName.contains("Loop"))
							deviceType = DEVICE_TYPE_LOOP;
						else if(modelName.contains("V800"))
							deviceType = DEVICE_TYPE_V800;
						else if(modelName.contains("M400"))
							deviceType = DEVICE_TYPE_M400;
						else if(modelName.contains("A300"))
							deviceType = DEVICE_TYPE_A300;
						else if(modelName.contains("M450"))
							deviceType = DEVICE_TYPE_M450;
            else if(modelName.contains("Beat"))
              deviceType = DEVICE_TYPE_BEAT;
						else
							deviceType = DEVICE_TYPE_UNKNOWN;
                    // Persists the fetched color, model, id and type together once the type is
                    // derived.
                    save();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                // Completion is signalled after both a successful parse and a parse failure, so
                // the waiting get() can return.
                ret.notifyComplete();

                }

                public String getRequestID()
                {
                    return null;
                }
            }).get();


			//In device sync mode set the sync target to devID
			TrainingComputer currentHost = EntityManager.getCurrentTrainingComputer();
			// Settings sync targets the device only when this entity is the current training
			// computer, judged by equal device ids.
			if (currentHost != null && (getDeviceId().equals(EntityManager.getCurrentTrainingComputer().getDeviceId())))
			{
				userDeviceSettings.setSyncToDevice(true);

			}
			else
				userDeviceSettings.setSyncToDevice(false);

			// The settings always carry this device's id, whichever target was chosen above, and
			// the entity is saved before the settings sync is submitted.
			userDeviceSettings.setDeviceId(getDeviceId());
			save();

			int UDSStatus = 0;
			try {
				// Waits for the settings sync to finish; if it throws, UDSStatus stays 0.
				UDSStatus = SyncService.submitSyncTask(userDeviceSettings.syncTask(), deviceAvailable, isRemoteAvailable).get();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The result is 0 when the settings sync returned 0 or failed with an exception;
			// otherwise it stays 1.
			status = UDSStatus == 0 ? 0 : status;
			
			return status;
		}
	}
}

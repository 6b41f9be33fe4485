/*
 * Stores one device's firmware-update state and runs a sync task that asks the remote service
 * whether newer firmware exists. The task posts the stored serialized PbDeviceInfo to
 * /software/update/v2/. Its response listener writes the result (updatable flag, new version, url,
 * check time) into the enclosing entity and saves it. Once the post has finished, call() reads
 * that flag to store the url in preferences, run a firmware-package fetch and broadcast that an
 * update is available. A check runs only when a device proto is set, the remote is available and a
 * day has passed since the last stamped check.
 */
package fi.velvotro.datalib.data.sensor;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.google.protobuf.InvalidProtocolBufferException;
import com.orm.dsl.Ignore;
import com.orm.dsl.Unique;

import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.BaseSettings;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.fwupdate.FetchFwPackage;
import fi.velvotro.datalib.http.JsonHttpResponse;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Device.PbDeviceInfo;

import org.json.JSONObject;

public class SensorUpdate extends Entity {
    @Ignore
    private static final int SENSORUPDATE_SYNC_FAIL = 0;
    @Ignore
    public static final int SENSORUPDATE_SYNC_SUCCESFUL = 100;
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    @Ignore
    private static final long UPDATE_CHECK_INTERVAL_MILLIS = 86400000;
    @Ignore
    private static final String TAG = "fi.velvotro.datalib.data.sensor.SensorUpdate";
    /**
     * Serialized PbDeviceInfo, reparsed by getDeviceProto on each call; while it is null, call()
     * skips the update check.
     */
    private byte[] deviceInfoProto = null;
    @Unique
    private String deviceId;
    private String deviceName;
    /**
     * Zero means no check has been stamped yet, so the first isUpdateCheckNeeded call returns
     * true.
     */
    private long lastUpdateCheckTimeStamp = 0;
    private String newVersion;
    private String newVersionNoLangUrl;
    private String newVersionWithLangUrl;
    private boolean firmwareIsUpdatable;

    private class SensorUpdateSyncTask extends SyncTask {
        private JsonHttpResponse.HttpResponseFutureListener listener;

        SensorUpdateSyncTask() {
            // Handles the POST made in call(); every branch below ends by completing or failing
            // ret, and the entity is saved before ret completes.
            this.listener = new JsonHttpResponse.HttpResponseFutureListener() {
                public void onResponse(JsonHttpResponse JsonHttpResponse) {
                    AppLog.debug(SensorUpdate.TAG, "onResponse: entry:" + JsonHttpResponse.getStatusCode());
                    try {
                        int statuscode = JsonHttpResponse.getStatusCode();
                        // 204 means the firmware is current: the flag and version are cleared and
                        // the check time is stamped, so the next check waits a day.
                        if (statuscode == 204) {
                            AppLog.debug(SensorUpdate.TAG, "Device software up to date.");
                            SensorUpdate.this.firmwareIsUpdatable = false;
                            SensorUpdate.this.newVersion = null;
                            SensorUpdate.this.lastUpdateCheckTimeStamp = System.currentTimeMillis();
                            SensorUpdate.this.save();
                            this.ret.complete();
                        } else if (statuscode == 200) {
                            // The server's answer is used only when the device proto is missing or
                            // the model name contains neither listed string; for those models the
                            // result counts as not updatable and the time is stamped.
                            if (SensorUpdate.this.getDeviceProto() == null || !(SensorUpdate.this.getDeviceProto().getModelName().contains("Polar OH1") || SensorUpdate.this.getDeviceProto().getModelName().contains("Polar INW4J"))) {
                                JSONObject json = JsonHttpResponse.getJson();
                                if (json == null) {
                                    this.ret.fail(new Exception("Failed to get JSON from Software Update POST response -> null."));
                                    return;
                                }
                                AppLog.debug(SensorUpdate.TAG, "DeviceUpdateResponse json:" + json.toString());
                                // getString throws when the key is missing, and the catch below
                                // turns that into a failure.
                                String version = json.getString("version");
                                // A version is new only when it differs from the stored proto's
                                // major.minor.patch. For example, server 2.1.0 against device
                                // 2.0.5 sets the flag, while 2.0.5 changes nothing. This branch
                                // does not stamp the check time, so the next sync checks again.
                                if (!(version == null || version.equals(SensorUpdate.this.getDeviceFirmwareVersion(SensorUpdate.this.getDeviceProto())))) {
                                    SensorUpdate.this.firmwareIsUpdatable = true;
                                    SensorUpdate.this.newVersion = version;
                                    SensorUpdate.this.newVersionWithLangUrl = json.getString("url");
                                    SensorUpdate.this.save();
                                }
                                this.ret.complete();
                            } else {
                                AppLog.info(SensorUpdate.TAG, "Skip Device software update, not supported");
                                SensorUpdate.this.firmwareIsUpdatable = false;
                                SensorUpdate.this.newVersion = null;
                                SensorUpdate.this.lastUpdateCheckTimeStamp = System.currentTimeMillis();
                                SensorUpdate.this.save();
                                this.ret.complete();
                            }
                        } else {
                            AppLog.debug(SensorUpdate.TAG, "onResponse: something fail. statusCode: " + statuscode);
                            this.ret.fail(new Exception("Unknown Software Update POST response status code: " + statuscode));
                        }
                    } catch (Exception e) {
                        AppLog.error(SensorUpdate.TAG, "Cannot parse Software Update POST response" + e.getMessage());
                        this.ret.fail(e);
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    AppLog.error(SensorUpdate.TAG, "Software Update POST request returned error -> " + error.toString());
                    this.ret.fail(error);
                }

                public String getRequestID() {
                    return null;
                }
            };
        }

        @Override
        public Integer call() throws Exception {
            AppLog.debug(SensorUpdate.TAG, "SensorUpdateSyncTask");
            // When any of the three conditions fails, nothing is sent and the task still returns
            // 100.
            if (SensorUpdate.this.getDeviceProto() != null && this.isRemoteAvailable && SensorUpdate.this.isUpdateCheckNeeded()) {
                try {
                    // The listener records whether a newer firmware version is available
                    this.remoteManager.postProto("/software/update/v2/", SensorUpdate.this.deviceInfoProto, this.listener).get();
                    AppLog.debug(SensorUpdate.TAG, "DEVICE.BPB posted with requestUrl: /software/update/v2 to remote ");
                    // Read after get(), so it holds what the listener just stored. It can also
                    // still be true from an earlier saved check, because a 200 that repeats the
                    // current version leaves it unchanged.
                    if (SensorUpdate.this.firmwareIsUpdatable) {
                        UserPreferences2.getInstance().setFirmwareUpdateUrl(SensorUpdate.this.newVersionWithLangUrl);
                        // Waits for the firmware fetch. Only a result of 0 marks the package as
                        // downloaded, resets the reminder counter and last-shown time, and sends
                        // the SENSOR_SW_UPDATE_AVAILABLE broadcast.
                        if (SyncService.submitSyncTask(new FetchFwPackage().syncTask(), false, this.isRemoteAvailable).get().intValue() == 0) {
                            UserPreferences2.getInstance().setSensorUpdateDownloaded(true);
                            UserPreferences2.getInstance().setSensorUpdateAvailableCounter(0);
                            UserPreferences2.getInstance().setSensorUpdateAvailableLastShown(0);
                            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SENSOR_SW_UPDATE_AVAILABLE"));
                        }
                    } else {
                        UserPreferences2.getInstance().setSensorUpdateDownloaded(false);
                    }
                    return Integer.valueOf(SENSORUPDATE_SYNC_SUCCESFUL);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLog.error(SensorUpdate.TAG, "Failed to post DEVICE.BPB to REMOTE -> " + e.getMessage());
                    return Integer.valueOf(0);
                }
            }
            return Integer.valueOf(SENSORUPDATE_SYNC_SUCCESFUL);
        }
    }

    /**
     * Builds major.minor.patch, for example 3.4.12. Returns an empty string when the proto is null
     * or has no version, so any non-empty server version then counts as new.
     */
    private String getDeviceFirmwareVersion(PbDeviceInfo device) {
        String versionString = "";
        if (device == null || !device.hasDeviceVersion()) {
            return versionString;
        }
        return versionString + device.getDeviceVersion().getMajor() + "." + device.getDeviceVersion().getMinor() + "." + device.getDeviceVersion().getPatch();
    }

    /**
     * Stores only the serialized proto; this constructor leaves deviceId and deviceName unset.
     */
    public SensorUpdate(PbDeviceInfo deviceProto) {
        this.deviceInfoProto = deviceProto.toByteArray();
    }

    public SensorUpdate() {
    }

    @Override
    public SyncTask syncTask() {
        // Joining the array into the string logs its type and identity hash, not its bytes.
        AppLog.debug(TAG, "syncTask:" + this.deviceInfoProto);
        return new SensorUpdateSyncTask();
    }

    // An update check is done at most once a day
    private boolean isUpdateCheckNeeded() {
        long currentTimeStamp = System.currentTimeMillis();
        AppLog.debug(TAG, "isUpdateCheckNeeded:" + currentTimeStamp);
        // For example, a check stamped at 1,000,000 ms is due again from 87,400,000 ms; a stamp of
        // 0 is always due.
        if (this.lastUpdateCheckTimeStamp + 86400000 <= currentTimeStamp) {
            return true;
        }
        return false;
    }

    /**
     * Parses a fresh PbDeviceInfo on every call. Returns null when no bytes are stored or they
     * fail to parse.
     */
    public PbDeviceInfo getDeviceProto() {
        try {
            if (this.deviceInfoProto != null) {
                return PbDeviceInfo.parseFrom(this.deviceInfoProto);
            }
            return null;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Passing null clears the stored proto, which makes call() skip the remote check.
     */
    public void setDeviceInfoProto(PbDeviceInfo deviceProto) {
        if (deviceProto != null) {
            this.deviceInfoProto = deviceProto.toByteArray();
        } else {
            this.deviceInfoProto = null;
        }
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getNewVersion() {
        return this.newVersion;
    }

    public String getNewVersionNoLangUrl() {
        return this.newVersionNoLangUrl;
    }

    public String getNewVersionWithLangUrl() {
        return this.newVersionWithLangUrl;
    }

    public boolean isFirmwareUpdatable() {
        return this.firmwareIsUpdatable;
    }

    public void setIsFirmwareUpdatable(boolean isFirmwareUpdatable) {
        this.firmwareIsUpdatable = isFirmwareUpdatable;
    }

    /**
     * Only sets the field; nothing is saved here.
     */
    public void setLastUpdateCheckTimeStamp(long currentTimeStamp) {
        this.lastUpdateCheckTimeStamp = currentTimeStamp;
    }

    /**
     * Unlike the other setters, which only assign, this one also calls update().
     */
    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        update();
    }

    public void setNewVersionUrl(String newVersionWithLangUrl) {
        this.newVersionWithLangUrl = newVersionWithLangUrl;
    }

    /**
     * setNewVersion has already called update() before the url and flag change, so the final
     * save() is what stores all three; the check time is left as it is.
     */
    public void resetFirmwareUpdateData() {
        setNewVersion(null);
        setNewVersionUrl(null);
        setIsFirmwareUpdatable(false);
        save();
    }
}

/*
 * Keeps one device's user settings as a stored protobuf and syncs it between the local store, a
 * connected device and the remote service. The sync task reads the device copy and the local copy
 * and compares their last-modified times. It then uploads the newer one, or downloads when neither
 * exists, and uses the server's answer to decide which copies to overwrite. Device writes fill in
 * any section missing from the outgoing proto with the device's current value. Each local change
 * goes through save(), which notifies EntityManager, and sync-driven updates also send a local
 * broadcast.
 */
package fi.velvotro.datalib.data;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.google.protobuf.InvalidProtocolBufferException;
import com.orm.dsl.Ignore;

import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.Types.PbTime;
import fi.velvotro.remote.representation.protobuf.UserDeviceSettings.PbDoNotDisturbSettings;
import fi.velvotro.remote.representation.protobuf.UserDeviceSettings.PbUserDeviceAlarmSettings;
import fi.velvotro.remote.representation.protobuf.UserDeviceSettings.PbUserDeviceAlarmSettings.PbAlarmMode;
import fi.velvotro.remote.representation.protobuf.UserDeviceSettings.PbUserDeviceGeneralSettings;
import fi.velvotro.remote.representation.protobuf.UserDeviceSettings.PbUserDeviceSettings;
import fi.velvotro.remote.representation.protobuf.UserDeviceSettings.PbUserSmartWatchNotificationSettings;

import common.ByteHolder;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;

/**
 * Stored entity wrapping a PbUserDeviceSettings proto for one device; the public setters rebuild
 * the proto, stamp lastModified with the current UTC time and save, so a later sync sees the local
 * copy as changed.
 */
public class UserDeviceSettings extends ProtoEntity<PbUserDeviceSettings> {

    private static final String TAG = UserDeviceSettings.class.getSimpleName();

    /**
     * Identifies which device these settings belong to; it is used in log lines and passed to
     * EntityManager.reFreshCurrentTrainingComputer after a sync update.
     */
    public String deviceId;

    /**
     * The sync task reads the device file only when this is true and a device is available;
     * otherwise the device copy stays null and counts as missing.
     */
    public boolean syncToDevice = false;

    @Ignore
    public static final String INTENT_DEVICE_SETTINGS_UPDATED = "fi.velvotro.polarflow.data.INTENT_DEVICE_SETTINGS_UPDATED";

    /**
     * Boolean extra on that broadcast; it is true only when the smart watch notification section
     * actually changed.
     */
    @Ignore
    public static final String EXTRA_SMART_NOTIFICATION_SETTINGS_UPDATED = "fi.velvotro.polarflow.data.EXTRA_SMART_NOTIFICATION_SETTINGS_UPDATED";

    /**
     * Every save, including those made by the sync task and the setters, also calls
     * EntityManager.notifyUpdated, and the value from super.save() is passed through unchanged.
     */
    @Override
    public long save() {
        long l = super.save();
        EntityManager.notifyUpdated(this);
        return l;
    }

    @Override
    public String getFileBaseName() {
        return "UDEVSET";
    }

    @Override
    public SyncTask syncTask()
    {
        return new UserPreferencesSyncTask();
    }

    /**
     * Decodes stored or received bytes into the proto type this entity wraps; parse failures
     * surface as InvalidProtocolBufferException.
     */
    @Override
    public PbUserDeviceSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PbUserDeviceSettings.parseFrom(data);
    }

    static String getTag() {
        return TAG;
    }

    public UserDeviceSettings() {
        super();
    }

    public UserDeviceSettings(byte[] data) {
        super(data);
    }

    /**
     * Three-way sync of settings between device, local store and remote. Missing copies get the
     * timestamp -1, so any real time wins over them. The result is 0 on success and 1 if any step
     * failed. Later steps still run after a failure.
     */
    private class UserPreferencesSyncTask extends SyncTask {

        /**
         * Settings as returned by the server's GET or POST response; it stays null when the remote
         * is unavailable, the request fails or the body is empty.
         */
        PbUserDeviceSettings remoteProto = null;
        /**
         * Settings read from the device at the start of call(); writeToDevice and
         * updateProtoSettingsNoRemote also use it, so it must be loaded before they run.
         */
        PbUserDeviceSettings device = null;

        @Override
        public Integer call() throws Exception {
            boolean error = false;

            // ISO parser in UTC; the proto timestamps are converted to ISO UTC strings by
            // DateTimeUtils and then parsed to epoch millis for comparison.
            DateTimeFormatter dateFormatUTC = ISODateTimeFormat.dateTime().withZoneUTC();
            String path = getParentEntity().getRemotePath() + "/settings";

            long deviceLastModified = -1;
            long localLastModified = -1;

            // A failed device read leaves device null, so the rest of the sync treats the device
            // copy as absent, although the error flag is already set.
            if(deviceAvailable && isSyncToDevice()) {
                try {
                    device = PbUserDeviceSettings.parseFrom(deviceManager.read(devicePath + getFileName()).data);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLog.error(TAG, "deviceManager.loadFilefailed: " + e.toString());
                    error = true;
                }
            }

            if ((device != null)) {
                deviceLastModified = dateFormatUTC.parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(device.getLastModified())).getMillis();
            }
            try {
                if (hasData()) {
                    // The local timestamp is read from a re-parsed copy of the stored proto; any
                    // failure here leaves localLastModified at -1 and marks the run as failed.
                    localLastModified = dateFormatUTC.parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(PbUserDeviceSettings.parseFrom(getProto().toByteArray()).getLastModified())).getMillis();
                }
            } catch (Exception e) {
                e.printStackTrace();
                error = true;
                AppLog.error(TAG, "PbUserDeviceSettings.parseFrom failed: " + e.toString());
            }

            AppLog.debug(TAG, "deviceLastModified: " + deviceLastModified + " deviceID " + deviceId);
            AppLog.debug(TAG, "localLastModified: " + localLastModified + " deviceID " + deviceId);

            // Neither side has settings, so nothing can be uploaded and the task only fetches what
            // the server holds.
            if ((deviceLastModified == -1) && (localLastModified == -1)) {
                if(isRemoteAvailable) {
                    // The listener fills this holder with the response body; it starts empty so
                    // that an empty array after the call means no usable response.
                    ByteHolder byteHolder = new ByteHolder(new byte[0]);
                    try {
                        // get() is called on what the request returns, so the holder is read only
                        // after that call has returned; an exception there leaves the holder
                        // empty.
                        remoteManager.get(path, new RemoteListener(byteHolder)).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                        error = true;
                    }
                    if (byteHolder.data.length > 0) {
                        remoteProto = PbUserDeviceSettings.parseFrom(byteHolder.data);
                        AppLog.info(TAG, "GET Proto settings: " + String.valueOf(remoteProto));
                    }
                }
            } else {
                if(isRemoteAvailable) {
                    byte[] bytesToWrite = null;
                    // On equal timestamps the device copy is uploaded rather than the local one.
                    // Example: device 100 and local 100 uploads the device bytes, while device -1
                    // and local 50 falls through to the local copy.
                    if ((device != null) && (deviceLastModified >= localLastModified)) {
                        AppLog.debug(TAG, "Proto settings from device " + deviceId);
                        AppLog.debug(TAG, "device Proto settings: " + String.valueOf(device));
                        bytesToWrite = device.toByteArray();
                    } else if (hasData()) {
                        AppLog.debug(TAG, "Proto settings from local");
                        AppLog.debug(TAG, "Proto local settings: " + String.valueOf(getProto()));
                        bytesToWrite = getProto().toByteArray();
                    }
                    if (bytesToWrite != null) {
                        ByteHolder byteHolder = new ByteHolder(new byte[0]);
                        try {
                            // Upload of the chosen copy; the server's response body, if non-empty,
                            // becomes remoteProto and drives the decision below.
                            remoteManager.post(path, bytesToWrite, new RemoteListener(byteHolder)).get();
                        } catch (Exception e) {
                            e.printStackTrace();
                            error = true;
                        }
                        if (byteHolder.data.length > 0) {
                            remoteProto = PbUserDeviceSettings.parseFrom(byteHolder.data);
                            AppLog.info(TAG, "POST Proto settings: " + String.valueOf(remoteProto));
                        }
                    } else {
                        AppLog.warn(TAG, "No proto data available!");
                        error = true;
                    }
                } else {
                    // Without a remote, only device and local are reconciled, and only when the
                    // device copy was read; a missing device copy leaves local untouched and is
                    // not an error here.
                    if((device != null) && !updateProtoSettingsNoRemote(deviceLastModified, localLastModified)) {
                        error = true;
                    }
                }
            }

            // Flags are bits that can combine; ties favour REMOTE and DEVICE, while LOCAL needs to
            // be strictly newer than the device. Example: device 100, local 50, remote 80 gives
            // DEVICE only, so local is overwritten with the device copy. All three at 100 gives
            // REMOTE|DEVICE, and the DEVICE branch wins.
            if (remoteProto != null) {
                long remoteLastModified = dateFormatUTC.parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(remoteProto.getLastModified())).getMillis();
                syncFrom = (remoteLastModified >= deviceLastModified) && (remoteLastModified >= localLastModified) ? Entity.REMOTE : 0;
                syncFrom |= (deviceLastModified >= localLastModified) && (deviceLastModified >= remoteLastModified) ? Entity.DEVICE : 0;
                syncFrom |= (localLastModified > deviceLastModified) && (localLastModified >= remoteLastModified) ? Entity.LOCAL : 0;

                // Branch order matters: DEVICE is checked first, so when several bits are set the
                // device copy takes priority over remote and local.
                if ((syncFrom & Entity.DEVICE) > 0) {
                    AppLog.info(TAG, "Entity.DEVICE");
                    if ((syncFrom & Entity.LOCAL) == 0) {
                        AppLog.info(TAG, "Update Proto DEV settings to local");
                        // Here DEVICE is set and LOCAL is not, so the stored local proto is
                        // replaced with the device copy.
                        updateLocalUserDeviceSettings(device);
                    }
                } else if ((syncFrom & Entity.REMOTE) > 0) {
                    AppLog.info(TAG, "Entity.REMOTE");

                    if (((syncFrom & Entity.DEVICE) == 0) && (device != null)) {
                        AppLog.info(TAG, "Update Proto REMOTE settings to device");
                        // Pushes the server copy to the device; writeToDevice may add sections the
                        // server copy lacked, so the written proto can differ from remoteProto.
                        PbUserDeviceSettings deviceProto = writeToDevice(remoteProto);
                        if ((deviceProto != null) && (!remoteProto.equals(deviceProto))) {
                            // The proto actually written becomes the one stored locally below, so
                            // local and device match after the sync.
                            remoteProto = deviceProto;
                        }
                        if (deviceProto == null) {
                            error = true;
                        }
                    }
                    // Skipped when LOCAL is also set, since the local copy is then at least as new
                    // as the server's.
                    if ((syncFrom & Entity.LOCAL) == 0) {
                        AppLog.info(TAG, "Update Proto REMOTE settings to local");
                        updateLocalUserDeviceSettings(remoteProto);
                    }

                } else if ((syncFrom & Entity.LOCAL) > 0) {
                    AppLog.info(TAG, "Entity.LOCAL");

                    // The local copy is newest, so it is written to the device; the server is not
                    // updated again in this step.
                    if (((syncFrom & Entity.DEVICE) == 0) && (device != null)) {
                        AppLog.info(TAG, "Update Proto LOCAL settings to device");
                        PbUserDeviceSettings deviceProto = writeToDevice(getProto());
                        // Differences come from sections filled in from the device during the
                        // write; the stored proto is refreshed so it includes them.
                        if ((deviceProto != null) && (!getProto().equals(deviceProto))) {
                            AppLog.info(TAG, "Update local proto because of missing fields");
                            updateLocalUserDeviceSettings(deviceProto);
                        }
                        if (deviceProto == null) {
                            error = true;
                        }
                    }
                }
            }
            // The task reports 1 if any read, request, parse or write step set the error flag, and
            // 0 otherwise.
            return error ? 1 : 0;
        }

        /**
         * Replaces the stored proto with the given one, saves it, asks EntityManager to refresh
         * the current training computer for deviceId, then broadcasts locally. It must receive a
         * non-null proto.
         */
        private void updateLocalUserDeviceSettings(PbUserDeviceSettings proto)
        {
            AppLog.info(TAG, "deviceSettingsUpdated");
            PbUserDeviceSettings oldProto = getProto();

            boolean smartNotificationsSettingsUpdate = false;
            // The change flag is set only when a previous proto exists and the new one carries a
            // notification section that differs from the old one. A new proto without that section
            // never counts as a change.
            if (oldProto != null && (proto.hasSmartWatchNotificationSettings() && !proto.getSmartWatchNotificationSettings().equals(oldProto.getSmartWatchNotificationSettings()))) {
                smartNotificationsSettingsUpdate = true;
            }

            setProtoBytes(proto.toByteArray());
            save();
            EntityManager.reFreshCurrentTrainingComputer(deviceId);
            Intent intent = new Intent(INTENT_DEVICE_SETTINGS_UPDATED);
            intent.putExtra(UserDeviceSettings.EXTRA_SMART_NOTIFICATION_SETTINGS_UPDATED, smartNotificationsSettingsUpdate);
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(intent);
        }

        /**
         * Device/local reconciliation used when the remote is unavailable. It returns false only
         * when writing the local copy to the device fails. Equal timestamps change nothing.
         */
        private boolean updateProtoSettingsNoRemote(long deviceLastModified, long localLastModified) {
            AppLog.info(TAG, "updateProtoSettingsNoRemote");

            boolean retVal = true;

            // Local is strictly newer, so it goes to the device; device sections missing locally
            // are merged in by writeToDevice.
            if (localLastModified > deviceLastModified) {
                // Write local to device
                PbUserDeviceSettings deviceProto = writeToDevice(getProto());
                if (deviceProto == null) {
                    retVal = false;
                }

                // Update local proto because of missing fields
                if ((retVal) && (!deviceProto.equals(getProto()))) {
                    AppLog.info(TAG, "Update local proto because of missing fields");
                    updateLocalUserDeviceSettings(deviceProto);
                }
            }

            // Write device to local
            if (deviceLastModified > localLastModified) {
                updateLocalUserDeviceSettings(device);
            }
            return retVal;
        }

        /**
         * Builds the proto to write from protoIn. When a device copy was read, every top-level
         * section that protoIn lacks is copied from it, so the write does not erase device-side
         * settings. Returns the proto written, or null when the write failed or threw.
         */
        private PbUserDeviceSettings writeToDevice(PbUserDeviceSettings protoIn)
        {
            AppLog.info(TAG, "writeToDevice");

            // A new builder seeded from protoIn, so the caller's proto object is not modified by
            // the merge below.
            PbUserDeviceSettings.Builder protoBuilder = PbUserDeviceSettings.newBuilder(protoIn);

            boolean update;
            if (device != null) {
                // Each check that follows has the same pattern: a section is taken from the device
                // only when protoIn has no value for it. Sections protoIn does have are written as
                // they are, even if the device holds a different value.
                if(!protoBuilder.hasAlarmSettings()) {
                    AppLog.info(TAG, "Do not clear alarm settings from device.");
                    protoBuilder.setAlarmSettings(device.getAlarmSettings());
                }
                if(!protoBuilder.hasAutomaticMeasurementSettings()) {
                    AppLog.info(TAG, "Do not clear automatic measurement settings from device.");
                    protoBuilder.setAutomaticMeasurementSettings(device.getAutomaticMeasurementSettings());
                }
                if(!protoBuilder.hasAutomaticSampleSettings()) {
                    AppLog.info(TAG, "Do not clear automatic sample settings from device.");
                    protoBuilder.setAutomaticSampleSettings(device.getAutomaticSampleSettings());
                }
                if(!protoBuilder.hasAutoSyncSettings()) {
                    AppLog.info(TAG, "Do not clear auto sync setting from device.");
                    protoBuilder.setAutoSyncSettings(device.getAutoSyncSettings());
                }
                if(!protoBuilder.hasBreathingExerciseSettings()) {
                    AppLog.info(TAG, "Do not clear breathing exercise settings from device.");
                    protoBuilder.setBreathingExerciseSettings(device.getBreathingExerciseSettings());
                }
                if(!protoBuilder.hasCountdownSettings()) {
                    AppLog.info(TAG, "Do not clear countdown settings from device.");
                    protoBuilder.setCountdownSettings(device.getCountdownSettings());
                }
                if(!protoBuilder.hasDaylightSaving()) {
                    AppLog.info(TAG, "Do not clear daylight saving from device.");
                    protoBuilder.setDaylightSaving(device.getDaylightSaving());
                }
                if(!protoBuilder.hasDoNotDisturbSettings()) {
                    AppLog.info(TAG, "Do not clear do not disturb settings from device.");
                    protoBuilder.setDoNotDisturbSettings(device.getDoNotDisturbSettings());
                }
                if(!protoBuilder.hasDoNotDisturbSettingsV2()) {
                    AppLog.info(TAG, "Do not clear do not disturb settings v2 from device.");
                    protoBuilder.setDoNotDisturbSettingsV2(device.getDoNotDisturbSettingsV2());
                }
                if(!protoBuilder.hasEndTimeEstimatorSettings()) {
                    AppLog.info(TAG, "Do not clear end time estimator settings from device.");
                    protoBuilder.setEndTimeEstimatorSettings(device.getEndTimeEstimatorSettings());
                }
                if(!protoBuilder.hasGeneralSettings()) {
                    AppLog.info(TAG, "Do not clear general settings from device.");
                    protoBuilder.setGeneralSettings(device.getGeneralSettings());
                }
                if(!protoBuilder.hasGnssSettings()) {
                    AppLog.info(TAG, "Do not clear Gnss settings from device.");
                    protoBuilder.setGnssSettings(device.getGnssSettings());
                }
                if(!protoBuilder.hasIntervalTimerSettings()) {
                    AppLog.info(TAG, "Do not clear interval timer settings from device.");
                    protoBuilder.setIntervalTimerSettings(device.getIntervalTimerSettings());
                }
                if(!protoBuilder.hasJumptestSettings()) {
                    AppLog.info(TAG, "Do not clear jump test settings from device.");
                    protoBuilder.setJumptestSettings(device.getJumptestSettings());
                }
                // If protoIn has no timestamp, the device's timestamp is kept, so the written copy
                // does not look newer than the device already was.
                if(!protoBuilder.hasLastModified()) {
                    AppLog.info(TAG, "Do not clear last modified from device.");
                    protoBuilder.setLastModified(device.getLastModified());
                }
                if(!protoBuilder.hasMapSettings()) {
                    AppLog.info(TAG, "Do not clear map settings from device.");
                    protoBuilder.setMapSettings(device.getMapSettings());
                }
                if(!protoBuilder.hasMassStorageSettings()) {
                    AppLog.info(TAG, "Do not clear mass storage settings from device.");
                    protoBuilder.setMassStorageSettings(device.getMassStorageSettings());
                }
                if(!protoBuilder.hasMediaControlSettings()) {
                    AppLog.info(TAG, "Do not clear media control settings from device.");
                    protoBuilder.setMediaControlSettings(device.getMediaControlSettings());
                }
                if(!protoBuilder.hasOrthostaticTestSchedule()) {
                    AppLog.info(TAG, "Do not clear orthostatic test schedule from device.");
                    protoBuilder.setOrthostaticTestSchedule(device.getOrthostaticTestSchedule());
                }
                if(!protoBuilder.hasRecoveryProSettings()) {
                    AppLog.info(TAG, "Do not clear recovery pro settings from device.");
                    protoBuilder.setRecoveryProSettings(device.getRecoveryProSettings());
                }
                if(!protoBuilder.hasResearchSettings()) {
                    AppLog.info(TAG, "Do not clear research settings from device.");
                    protoBuilder.setResearchSettings(device.getResearchSettings());
                }
                if(!protoBuilder.hasRinseDryMessageSettings()) {
                    AppLog.info(TAG, "Do not clear rinse dry message settings from device.");
                    protoBuilder.setRinseDryMessageSettings(device.getRinseDryMessageSettings());
                }
                if(!protoBuilder.hasRunningTestSettings()) {
                    AppLog.info(TAG, "Do not clear running test settings from device.");
                    protoBuilder.setRunningTestSettings(device.getRunningTestSettings());
                }
                if(!protoBuilder.hasSafetyLightSettings()) {
                    AppLog.info(TAG, "Do not clear safety light settings from device.");
                    protoBuilder.setSafetyLightSettings(device.getSafetyLightSettings());
                }
                if(!protoBuilder.hasSmartWatchNotificationSettings()) {
                    AppLog.info(TAG, "Do not clear smart watch notification settings from device.");
                    protoBuilder.setSmartWatchNotificationSettings(device.getSmartWatchNotificationSettings());
                }
                if(!protoBuilder.hasStravaSegmentsSettings()) {
                    AppLog.info(TAG, "Do not clear strava segments settings from device.");
                    protoBuilder.setStravaSegmentsSettings(device.getStravaSegmentsSettings());
                }
            }

            PbUserDeviceSettings deviceProto = protoBuilder.build();

            try {
                // A false return and an exception are handled the same way: both make the method
                // return null, which callers treat as an error.
                update = deviceManager.write( devicePath + getFileName(), deviceProto.toByteArray() );
            } catch (Exception e) {
                update = false;
                e.printStackTrace();
            }

            if(!update) {
                deviceProto = null;
            }
            return deviceProto;
        }

        /**
         * Volley-style listener that copies a successful response body into the shared ByteHolder
         * and reports success or failure through ret.
         */
        private class RemoteListener extends BaseWebListener {

            public String getRequestID() {
                return null;
            }

            /**
             * Shared with the code that issued the request, which reads data from it after the
             * request's get() call returns.
             */
            ByteHolder refToData;

            public RemoteListener(ByteHolder refToData) {
                this.refToData = refToData;
            }

            @Override
            public void onResponse(Object response) {
                // Casts the generic response to HttpResponse and passes it to the typed overload;
                // a response of any other type throws ClassCastException here.
                onResponse((HttpResponse) response);
            }

            public void onResponse(HttpResponse response) {
                AppLog.debug(TAG, "RemoteListener handleSuccessResponse = " + response.toString());
                AppLog.debug(TAG, "ServerResponse.getStatusLine() " + response.getStatusLine());
                try {
                    // The body is stored before ret.onSuccess() runs, so the caller sees the data
                    // once the request completes; any exception is reported through ret.onFailure
                    // instead.
                    refToData.data = response.getData();
                    ret.onSuccess();

                } catch (Exception e) {
                    e.printStackTrace();
                    ret.onFailure(e);
                }
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                AppLog.error(TAG, "RemoteListener handleErrorResponse = " + e.toString());
                ret.onFailure(e);
            }
        }
    }

    /**
     * Creates a fresh proto holding only general settings, with handedness set to left, plus the
     * current UTC time as lastModified. Any previously stored proto is replaced. Returns true
     * after saving and false if building or saving threw.
     */
    public boolean initDefaultProto() {
        try {
            PbUserDeviceGeneralSettings.Builder generalSettingsBuilder = PbUserDeviceGeneralSettings.newBuilder();
            generalSettingsBuilder.setOBSOLETEHandedness(Types.PbHandedness.WU_IN_LEFT_HAND);

            PbUserDeviceSettings.Builder protoBuilder = PbUserDeviceSettings.newBuilder();
            protoBuilder.setGeneralSettings(generalSettingsBuilder).setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

            setProtoBytes(protoBuilder.build().toByteArray());
            save();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns false without saving when the requested handedness already matches. Otherwise the
     * whole general-settings message is replaced by a new one holding only the handedness value,
     * so other general fields in the stored proto are not carried over.
     */
    public boolean setRightHanded(boolean isRightHanded) {
        if (isRightHanded == isRightHanded()) {
            return false;
        }

        PbUserDeviceGeneralSettings.Builder generalSettingsBuilder = PbUserDeviceGeneralSettings.newBuilder();
        generalSettingsBuilder.setOBSOLETEHandedness(isRightHanded? Types.PbHandedness.WU_IN_RIGHT_HAND : Types.PbHandedness.WU_IN_LEFT_HAND);

        try {
            PbUserDeviceSettings.Builder protoBuilder = PbUserDeviceSettings.newBuilder(getProto());
            protoBuilder.setGeneralSettings(generalSettingsBuilder).setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

            setProtoBytes(protoBuilder.build().toByteArray());
            save();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only when the stored value is the right-hand enum; an unset general section reads as
     * its default and gives false.
     */
    public boolean isRightHanded() {
        return getProto().getGeneralSettings().getOBSOLETEHandedness() == Types.PbHandedness.WU_IN_RIGHT_HAND;
    }

    /**
     * Falls back to ALARM_MODE_OFF when the stored proto has no alarm section.
     */
    public PbAlarmMode getAlarmMode() {
        PbAlarmMode alarmMode = PbAlarmMode.ALARM_MODE_OFF;
        if (getProto().hasAlarmSettings()) {
            alarmMode = getProto().getAlarmSettings().getAlarmMode();
        }
        return alarmMode;
    }

    /**
     * With no alarm section, returns the current local hour and minute instead of a stored time;
     * the stored time wins whenever the section exists.
     */
    public PbTime getAlarmTime() {
        PbTime alarmTime = DateTimeUtils.createPbTime(DateTimeUtils.currentLocalDateTimeDefaultZone().getTime().getHour(), DateTimeUtils.currentLocalDateTimeDefaultZone().getTime().getMinute());
        if (getProto().hasAlarmSettings()) {
            alarmTime = getProto().getAlarmSettings().getAlarmTime();
        }
        return alarmTime;
    }

    /**
     * Replaces the whole alarm section with the given mode and time and stamps lastModified.
     * Returns false only if building or saving threw.
     */
    public boolean setAlarmClock(PbAlarmMode alarmMode, PbTime alarmTime) {
        try {
            PbUserDeviceAlarmSettings.Builder alarmSettingsBuilder = PbUserDeviceAlarmSettings.newBuilder();
            alarmSettingsBuilder.setAlarmMode(alarmMode);
            alarmSettingsBuilder.setAlarmTime(alarmTime);

            PbUserDeviceSettings.Builder protoBuilder = PbUserDeviceSettings.newBuilder(getProto());
            protoBuilder.setAlarmSettings(alarmSettingsBuilder).setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

            setProtoBytes(protoBuilder.build().toByteArray());
            save();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true only when the resulting notification section differs from the stored one and
     * was saved. Enabled and preview flags start from a fresh builder, while do-not-disturb starts
     * from the stored values. A null start or end therefore keeps the old time. Example: dndStart
     * null with dndEnd 07:00 keeps the stored start and sets the end to 07:00.
     */
    public boolean setSmartNotificationsSettings(boolean enabled, boolean previewEnabled, boolean dndEnabled, PbTime dndStart, PbTime dndEnd)
    {
        PbUserSmartWatchNotificationSettings.Builder smartWatchNotificationSettingsBuilder = PbUserSmartWatchNotificationSettings.newBuilder();
        PbDoNotDisturbSettings.Builder dndSettings = PbDoNotDisturbSettings.newBuilder(getProto().getSmartWatchNotificationSettings().getDoNotDisturbSettings());
        PbUserDeviceSettings.Builder protoBuilder = PbUserDeviceSettings.newBuilder(getProto());

        smartWatchNotificationSettingsBuilder.setEnabled(enabled);
        smartWatchNotificationSettingsBuilder.setPreviewEnabled(previewEnabled);

        dndSettings.setEnabled(dndEnabled);
        if (dndStart != null) {
            dndSettings.setStart(dndStart);
        }
        if (dndEnd != null) {
            dndSettings.setEnd(dndEnd);
        }
        smartWatchNotificationSettingsBuilder.setDoNotDisturbSettings(dndSettings);
        PbUserSmartWatchNotificationSettings proto = smartWatchNotificationSettingsBuilder.build();

        // An unchanged section is not saved, so lastModified is not bumped and the next sync does
        // not see a local change.
        if (!proto.equals(getProto().getSmartWatchNotificationSettings())) {
            try {
                protoBuilder.setSmartWatchNotificationSettings(smartWatchNotificationSettingsBuilder);
                protoBuilder.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());
                setProtoBytes(protoBuilder.build().toByteArray());
                save();

                AppLog.debug(TAG, "Smart notifications settings updated");
                return true;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public PbUserSmartWatchNotificationSettings getSmartNotificationsSettings()
    {
        // Returns the default instance when no proto is stored or it has no notification section,
        // so callers always get a non-null value.
        PbUserSmartWatchNotificationSettings smartWatchNotificationSettings = PbUserSmartWatchNotificationSettings.getDefaultInstance();
        PbUserDeviceSettings userDeviceSettings = getProto();
        if (userDeviceSettings != null && userDeviceSettings.hasSmartWatchNotificationSettings()) {
            smartWatchNotificationSettings = userDeviceSettings.getSmartWatchNotificationSettings();
        }
        return smartWatchNotificationSettings;
    }

    /**
     * Read by the sync task to decide whether the device copy is read at all.
     */
    public boolean isSyncToDevice() {
        return syncToDevice;
    }

    public void setSyncToDevice(boolean syncToDevice) {
        this.syncToDevice = syncToDevice;
    }
}

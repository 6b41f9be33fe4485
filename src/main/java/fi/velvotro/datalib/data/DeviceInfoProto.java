/*
 * Wraps the device's DEVICE info file as a PbDeviceInfo protobuf entity and supplies the sync task
 * for it. During sync, the task reads the file from the connected device, validates and stores it.
 * If the remote is reachable and at least 24 hours have passed since the last check, it posts the
 * raw bytes to the remote for a software-update check. The response listener records the check
 * time on the current training computer and, on status 200, broadcasts a DEVICE_UPDATE_AVAILABLE
 * event with the version and mandatory flag. The task's return value is a percentage.
 */
package fi.velvotro.datalib.data;

import com.android.volley.VolleyError;
import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.datalib.http.JsonResponse;
import fi.velvotro.datalib.http.JsonResponse.ResponseFutureListener;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.datalib.util.BaseEvents;
import fi.velvotro.datalib.util.EventObjects;
import fi.velvotro.remote.representation.protobuf.Device.PbDeviceInfo;

import app.util.AppLog;

import org.json.JSONObject;

import events.EventBus;

public class DeviceInfoProto extends ProtoEntity<PbDeviceInfo> {
    public static final String TAG = "DeviceInfoProto";

    public DeviceInfoProto(byte[] pbBytes) {
        super(pbBytes);
    }

    public DeviceInfoProto() {
    }

    @Override
    public String getFileBaseName() {
        return "DEVICE";
    }

    @Override
    public String getDevicePath() {
        // The device path is the root directory plus the entity's file name, which the base class
        // derives.
        return "/" + getFileName();
    }

    @Override
    public PbDeviceInfo parseFrom(byte[] pbBytes) throws InvalidProtocolBufferException {
        return PbDeviceInfo.parseFrom(pbBytes);
    }

    @Override
    public SyncTask syncTask() {
        return new DeviceInfoSyncTask();
    }

    /**
     * Inner, non-static class, so it can call setProtoBytes and getDevicePath on the enclosing
     * entity.
     */
    private class DeviceInfoSyncTask extends SyncTask {
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int before widening to long.
         */
        private final static long FIRMWARE_UPDATE_CHECK_INTERVAL_MILLIS = 24 * 60 * 60 * 1000;

        /**
         * Completes the task's ret outcome from the remote's answer. Both success paths stamp and
         * save the check time.
         */
        private ResponseFutureListener listener = new ResponseFutureListener() {
            @Override
            public void onResponse(JsonResponse jsonResponse) {
                TrainingComputer trainingComputer = EntityManager.getCurrentTrainingComputer();

                try {
                    switch (jsonResponse.getStatusCode()) {
                        // 204 means no update is available. Stamping the time postpones the next
                        // check by the full interval.
                        case 204:
                            AppLog.debug(TAG, "Device software up to date.");
                            trainingComputer.setLastFirmwareUpdateCheckTimeStamp(System.currentTimeMillis());
                            trainingComputer.save();
                            ret.succeed();
                            break;

                        case 200:
                            JSONObject json = jsonResponse.getJson();
                            if (json == null) {
                                ret.fail(new Exception("Failed to get JSON from Software Update POST response -> null."));
                                return;
                            }

                            // The time is saved before the JSON fields are read. If "mandatory" or
                            // "version" is missing, the catch below fails ret, but the check time
                            // is already stored.
                            trainingComputer.setLastFirmwareUpdateCheckTimeStamp(System.currentTimeMillis());
                            trainingComputer.save();

                            // The update details travel as a bundle keyed by the ordinal of
                            // DEVICE_UPDATE_AVAILABLE, so subscribers must listen on that ordinal.
                            EventObjects.DeviceUpdate update = new EventObjects.DeviceUpdate(json.getBoolean("mandatory"), json.getString("version"));
                            EventBus.getInstance().post(BaseEvents.DEVICE_UPDATE_AVAILABLE.ordinal(), EventObjects.toBundle(update));

                            String mandatoryStr = "";
                            if (json.getBoolean("mandatory")) {
                                mandatoryStr = "(mandatory)";
                            }
                            AppLog.debug(TAG, "Device software update available: " + json.getString("version") + mandatoryStr);
                            ret.succeed();
                            break;

                        // Any other status fails ret and leaves the timestamp untouched, so the
                        // next sync checks again.
                        default:
                            ret.fail(new Exception("Unknown Software Update POST response status code: " + jsonResponse.getStatusCode()));
                    }

                } catch (Exception e) {
                    // This catches JSON read errors and any failure while saving or posting the
                    // event.
                    AppLog.error(TAG, "Cannot parse Software Update POST response");
                    ret.fail(e);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error(TAG, "Software Update POST request returned error -> " + error.toString());
                ret.fail(error);
            }

            public String getRequestID() {
                return null;
            }
        };

        /**
         * Only a failed read of the device file returns 0. Every other path returns 100, including
         * an unavailable device, a check that is not yet due and a failed post. The update outcome
         * itself is reported only through ret.
         */
        @Override
        public Integer call() throws Exception {
            if (deviceAvailable == false)
                return resultToPercent(0);

            // Get timestamp to check if we should check for updates yet
            long timestamp = EntityManager.getCurrentTrainingComputer().getLastFirmwareUpdateCheckTimeStamp();
            long currentTime = System.currentTimeMillis();
            byte[] trainingComputerDeviceInfoRaw = null;

            // Read device information from DEVICE.BPB
            try {
                // The raw bytes are kept unchanged for posting. The entity stores a re-serialized
                // copy, and parsing them first rejects malformed data before anything is stored.
                trainingComputerDeviceInfoRaw = deviceManager.readFile(getDevicePath()).data;
                PbDeviceInfo proto = PbDeviceInfo.parseFrom(trainingComputerDeviceInfoRaw);
                setProtoBytes(proto.toByteArray());
            }
            catch (Exception e) {
                e.printStackTrace();
                AppLog.error(TAG, "Failed to read DEVICE.BPB from DEVICE -> " + e.getMessage());
                return resultToPercent(1);
            }

            // Check if a software update check is due
            if (isRemoteAvailable == false || (timestamp + FIRMWARE_UPDATE_CHECK_INTERVAL_MILLIS) > currentTime)
                return resultToPercent(0);

            // Send DEVICE.BPB to check if any updates are available
            try {
                // get() blocks this task until the post's future completes, so the task does not
                // finish before the response is handled.
                remoteManager.postDeviceFile(trainingComputerDeviceInfoRaw, listener).get();
            }
            catch (Exception e) {
                e.printStackTrace();
                AppLog.error(TAG, "Failed to post DEVICE.BPB to REMOTE -> " + e.getMessage());
                return resultToPercent(0);
            }


            return resultToPercent(0);
        }

        /**
         * Maps a result of 0 to 100 and any other result to 0.
         */
        private int resultToPercent(int result) {
            return (result == 0 ? 100 : 0);
        }
    }
}

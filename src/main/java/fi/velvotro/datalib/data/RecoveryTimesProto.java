/*
 * Keeps the user's recovery status, a protobuf message, in step between a remote service and a
 * connected training device. The sync task fetches the message from the remote and stores it
 * locally. If the device type is supported, it then reads the device's copy. It writes the remote
 * bytes to the device unless the device's summed calories are higher. The task reports 100 on
 * success, on a skipped step and on some tolerated server replies, and 0 otherwise.
 */
package fi.velvotro.datalib.data;

import com.android.volley.VolleyError;
import com.google.protobuf.InvalidProtocolBufferException;

import app.util.AppLog;
import app.util.DateTimeUtils;
import fi.velvotro.datalib.http.ProtobufResponseListener;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.RecoveryTimes;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Future;

public class RecoveryTimesProto extends ProtoEntity<RecoveryTimes.PbRecoveryTimes>
{
    @Override
    public String getFileBaseName()
    {
        return "RECOVS";
    }

    @Override
    public String getDevicePath(){
        return "/U/0/TL/" + getFileName();
    }

    @Override
    public String getRemotePath() {
        // getRawOffset() is in milliseconds and leaves out daylight saving time, so dividing by
        // 60000 gives whole minutes; for example a zone at UTC+2 gives 7200000 / 60000 = 120.
        int timeZoneOffset = TimeZone.getDefault().getRawOffset() / 60000;
        // Locale.US keeps the %d offset in ASCII digits whatever the phone's locale is; the
        // "until" bound is the current UTC time in ISO form.
        String url = String.format(Locale.US, "%s/recovery/status?until=%s&timeZoneOffset=%d", getParentEntity().getRemotePath(), DateTimeUtils.nowIsoUtc(),timeZoneOffset);
        AppLog.debug(TAG, "GET RecoveryStatus REMOTE request: " + url);
        return url;
    }

    @Override
    public RecoveryTimes.PbRecoveryTimes parseFrom(byte[] bytes) throws InvalidProtocolBufferException
    {
        return RecoveryTimes.PbRecoveryTimes.parseFrom(bytes);
    }

    @Override
    public SyncTask syncTask() {
        return new RecoveryTimesProtoSyncTask();
    }

    private class RecoveryTimesProtoSyncTask extends SyncTask {
        /**
         * Fixed once, when the task is built, from the current training computer's device type; a
         * device change after that is not seen by this task.
         */
        private boolean supportedByDevice = false;

        public RecoveryTimesProtoSyncTask() {
            supportedByDevice = (EntityManager.getCurrentTrainingComputer().getDeviceType() == 1);
        }

        @Override
        public Integer call() throws Exception {
            // With either side unavailable nothing is attempted, and the task still reports 100
            // through toPercent(0).
            if (!deviceAvailable || !isRemoteAvailable)
                return toPercent(0);

            // Set before each stage so the catch blocks can log which step failed.
            String whatWeWantToDo = "";
            try {
                // Starts as an empty holder; the response listener fills its data once the request
                // finishes.
                common.ByteHolder remoteRecoveryStatus = new common.ByteHolder("".getBytes());

                // Remote
                whatWeWantToDo = "GET RecoverStatus from REMOTE";

                Future<?> getRemoteRecoveryTimesStatusFuture = remoteManager.request(getRemotePath(),
                        new ProtobufResponseListener(remoteRecoveryStatus)
                );
                // Blocks until the request completes; request failures come out of get() as an
                // exception and reach the generic catch.
                getRemoteRecoveryTimesStatusFuture.get();
                // Parsing first means a payload that is not a valid message throws here and is
                // never stored.
                RecoveryTimes.PbRecoveryTimes info = RecoveryTimes.PbRecoveryTimes.parseFrom(remoteRecoveryStatus.data);

                // The local copy is saved before any device check, so it is kept even when the
                // device is unsupported or later steps fail.
                setProtoBytes(remoteRecoveryStatus.data);
                save();

                if (!supportedByDevice) {
                    return toPercent(0);
                }

                // Device
                whatWeWantToDo = "READ RecoverStatus from DEVICE";
                common.ByteHolder deviceRecoveryStatus = deviceManager.readFile(getDevicePath());
                RecoveryTimes.PbRecoveryTimes recoveryStatus = RecoveryTimes.PbRecoveryTimes.parseFrom(deviceRecoveryStatus.data);
                // Example: the remote has 500 + 300 + 1600 = 2400 and the device has 2450, so the
                // device copy is kept and not written. Equal sums fall through and the device is
                // overwritten.
                if ((info.getExerciseCalories() + info.getActivityCalories() + info.getBmrCalories())
                < (recoveryStatus.getExerciseCalories() + recoveryStatus.getActivityCalories() + recoveryStatus.getBmrCalories())){
                    AppLog.debug(TAG,"RecoveryStatus newer at DEVICE! (RECOVS.BPB NOT written) ");
                    return toPercent(0);
                }

                whatWeWantToDo = "WRITE RecoverStatus to DEVICE";
                if (deviceManager.writeFile(getDevicePath(), remoteRecoveryStatus.data)) {
                    AppLog.debug(TAG,"RecoveryStatus updated at DEVICE. (RECOVS.BPB written)");
                    return toPercent(0);
                } else {
                    // A failed write falls through to toPercent(1), which reports 0.
                    AppLog.error(TAG, "RecoveryStatus write to DEVICE failed.");
                }
            } catch (InvalidProtocolBufferException e) {
                AppLog.error(TAG, "Failed to parse " + whatWeWantToDo + ": " + e.getMessage());
            } catch(Exception e) {
                AppLog.error(TAG,"Failed to " + whatWeWantToDo + ": " + e.getMessage());

                // Server errors and empty responses are not treated as failures
                if (e.getCause() instanceof VolleyError) {
                    VolleyError volleyCause = (VolleyError) e.getCause();
                    if (volleyCause.networkResponse != null) {
                        AppLog.error(TAG, "Errorcode: " + volleyCause.networkResponse.statusCode);
                        if(volleyCause.networkResponse.statusCode >= 500 || volleyCause.networkResponse.statusCode == 204)
                        {
                            return toPercent(0);
                        }
                    }
                }
            }

            return toPercent(1);
        }

        /**
         * Maps 0 to 100 and any other value to 0; for example toPercent(1) returns 0.
         */
        private int toPercent(int value) {
            return (value == 0 ? 100 : 0);
        }
    }

    public static final String TAG = "RecoveryTimesProto";
}

/*
 * Keeps a user's daily activity goal as a stored protobuf and reconciles it between a training
 * computer, the remote service and the local store. The sync task reads the device file when the
 * device type supports it, fetches the remote copy, and adopts whichever copy has the later
 * last-modified time, pushing a newer remote copy back to the device. A 204 reply is recorded in
 * the persisted no-content flag, which the task reads after the request finishes.
 */
package fi.velvotro.datalib.data.activity;

import com.android.volley.VolleyError;
import com.google.protobuf.InvalidProtocolBufferException;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import app.util.AppLog;
import app.util.DateTimeUtils;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoal;
import common.ByteHolder;

public class DailyActivityGoal extends ProtoEntity<PbDailyActivityGoal> {

    @Override
    public String getFileBaseName() {
        return "DGOAL";
    }

    @Override
    public String getDevicePath() {
        // The device file name is appended under the fixed goal folder, so every goal entity for
        // this path maps to one file.
        return "/U/0/DGOAL/" + getFileName();
    }

    /**
     * Persisted ISO UTC text of the adopted goal's own modification time; a null value makes any
     * remote copy count as newer.
     */
    public String lastModified = null;

    @Ignore
    public static final String TAG = "DailyActivityGoal";

    /**
     * Not persisted; holds the local time when a copy was last adopted.
     */
    @Ignore
    public String lastUpdated = null;

    /**
     * Persisted and written by the remote listener, so it carries the last reply's state into the
     * check after the request.
     */
    public boolean dailyActivityGoalNoContent;

    /**
     * Finds the user whose goal column holds this entity's id; get(0) requires at least one such
     * user row.
     */
    public User getUser() {
        String userId = String.valueOf(getId());

        return SugarRecord.find(User.class, "DAILY_ACTIVITY_GOAL = ?", userId).get(0);
    }

    private class DailyActivityGoalSyncTask extends SyncTask {

        @Override
        public Integer call() throws Exception {
            // Types outside the list skip device reads and writes entirely.
            boolean useDevice = false;

            int deviceType = EntityManager.getCurrentTrainingComputer().getDeviceType();

            // Device types whose goal file is synced directly with the device
            if(deviceType == 0 ||
                    deviceType == 1 ||
                    deviceType == 2 ||
                    deviceType == 3 ||
                    deviceType == 5) {
                useDevice = true;
            }

            // A result of 0 is success and 1 is failure, matching the write result mapping further
            // down.
            if(!this.isRemoteAvailable && !useDevice) {
                return 0;
            }

            try
            {
                PbDailyActivityGoal dailyActivityGoaldevice = null;

                // The device copy stays null when the device is unavailable, the type is
                // unsupported or the file is empty.
                if(this.deviceAvailable && useDevice) {
                    byte[] data = this.deviceManager.readFile(DailyActivityGoal.this.getDevicePath()).data;

                    if (data.length > 0) {
                        dailyActivityGoaldevice = PbDailyActivityGoal.parseFrom(data);
                    }
                }
                if (!this.isRemoteAvailable) {

                    // Offline, the device copy only fills an empty local store; existing local
                    // bytes are never overwritten here.
                    if (dailyActivityGoaldevice != null && DailyActivityGoal.this.getProtoBytes().length <= 0) {
                        DailyActivityGoal.this.setProtoBytes(dailyActivityGoaldevice.toByteArray());
                        DailyActivityGoal.this.lastModified = DateTimeUtils.systemDateTimeToIsoUtc(dailyActivityGoaldevice.getLastModified());
                        DailyActivityGoal.this.lastUpdated = DateTimeUtils.nowIsoUtc();
                        DailyActivityGoal.this.save();
                    }

                    return 0;

                } else {

                    ByteHolder data = new ByteHolder(new byte[0]);

                    // The request is awaited so the listener has filled the holder and the flag
                    // before they are read; a failed request throws into the catch below and
                    // yields 1.
                    this.remoteManager.getRequest(DailyActivityGoal.this.getUser().getRemotePath() + "/activities/goal", new RemoteGetListener(data)).get();

                    if (dailyActivityGoalNoContent) {

                        return 0;
                    } else {
                        PbDailyActivityGoal dailyActivityGoalCloud = PbDailyActivityGoal.parseFrom(data.data);

                        if (dailyActivityGoaldevice != null && dailyActivityGoalCloud != null) {
                            // Both times become epoch millis; for example device 10:00 and remote
                            // 10:05 means the remote copy wins and is also written to the device.
                            if (DateTimeUtils.systemDateTimeToLocalDateTime(dailyActivityGoaldevice.getLastModified()).toDate().getTime() <
                                    DateTimeUtils.systemDateTimeToLocalDateTime(dailyActivityGoalCloud.getLastModified()).toDate().getTime()) {
                                DailyActivityGoal.this.setProtoBytes(dailyActivityGoalCloud.toByteArray());
                                DailyActivityGoal.this.lastModified = DateTimeUtils.systemDateTimeToIsoUtc(dailyActivityGoalCloud.getLastModified());
                                DailyActivityGoal.this.lastUpdated = DateTimeUtils.nowIsoUtc();
                                DailyActivityGoal.this.save();

                                // The device write result decides success, so a failed write
                                // reports 1 even though the local store was already updated.
                                if(useDevice) {
                                    boolean result = this.deviceManager.writeFile(DailyActivityGoal.this.getDevicePath(), dailyActivityGoalCloud.toByteArray());
                                    return result ? 0 : 1;
                                } else {
                                    return 0;
                                }

                            } else {
                                // Equal times or a newer device copy keep the device data, but
                                // only to fill an empty local store; nothing is sent to the remote
                                // side.
                                if (DailyActivityGoal.this.getProtoBytes().length <= 0) {
                                    DailyActivityGoal.this.setProtoBytes(dailyActivityGoaldevice.toByteArray());
                                    DailyActivityGoal.this.lastModified = DateTimeUtils.systemDateTimeToIsoUtc(dailyActivityGoaldevice.getLastModified());
                                    DailyActivityGoal.this.lastUpdated = DateTimeUtils.nowIsoUtc();
                                    DailyActivityGoal.this.save();
                                }

                                return 0;
                            }
                        } else if (dailyActivityGoalCloud != null) {

                            // Without a device copy the remote one is adopted only if it is
                            // strictly newer than the stored timestamp, so an identical remote
                            // copy causes no save.
                            if (DailyActivityGoal.this.lastModified == null || DateTimeUtils.systemDateTimeToLocalDateTime(dailyActivityGoalCloud.getLastModified()).toDate().getTime() >
                                    DateTimeUtils.isoUtcFormatter.parseDateTime(DailyActivityGoal.this.lastModified).toDate().getTime()) {
                                DailyActivityGoal.this.setProtoBytes(dailyActivityGoalCloud.toByteArray());
                                DailyActivityGoal.this.lastModified = DateTimeUtils.systemDateTimeToIsoUtc(dailyActivityGoalCloud.getLastModified());
                                DailyActivityGoal.this.lastUpdated = DateTimeUtils.nowIsoUtc();
                                DailyActivityGoal.this.save();
                            }

                            return 0;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }

            return 1;
        }


        private class RemoteGetListener extends BaseWebListener<HttpResponse> {
            ByteHolder refToData;

            public RemoteGetListener(ByteHolder refToData) {
                this.refToData = refToData;
            }

            public String getRequestID() {
                return null;
            }

            @Override
            public void onResponse(HttpResponse response) {
                AppLog.debug(TAG, "DailyActivityGoal get success");

                // A 204 reply means no goal exists remotely; the flag is saved before completing
                // so the task sees it.
                if (response.getStatusCode() == 204) {
                    dailyActivityGoalNoContent = true;
                    DailyActivityGoal.this.save();
                    ret.complete();
                } else {
                    try {
                        // Reading the body can throw IllegalStateException, which fails the
                        // request instead of completing it.
                        this.refToData.data = response.getData();

                        dailyActivityGoalNoContent = false;
                        ret.complete();
                    } catch (IllegalStateException e) {
                        ret.fail(e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.debug(TAG, "DailyActivityGoal Get failed: " + error.getMessage());

                ret.fail(error);
            }
        }
    }

    @Override
    public SyncTask syncTask() {
        return new DailyActivityGoalSyncTask();
    }

    @Override
    public PbDailyActivityGoal parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PbDailyActivityGoal.parseFrom(data);
    }
}

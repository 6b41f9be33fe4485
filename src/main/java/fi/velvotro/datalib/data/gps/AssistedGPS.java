/*
 * Keeps assisted-GPS data for the current training computer and writes it to the device path
 * /SYS/GPS/ through a sync task. The task first fetches a JSON document that holds two file URLs.
 * It then downloads the UBLOX file and the almanac info file into ByteHolder buffers, stores each
 * in its proto entity and writes them to the device. A fetch runs only when device and remote are
 * both available, the device type is 2 or 4, and either no fetch has happened yet or at least
 * seven epoch days have passed. The fetch time is stored only after the device writes succeed.
 */
package fi.velvotro.datalib.data.gps;

import common.ByteHolder;

import com.android.volley.VolleyError;
import com.orm.dsl.Ignore;

import app.util.AppLog;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.TrainingComputer;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.sync.SyncTask;

import org.json.JSONException;
import org.json.JSONObject;

public class AssistedGPS extends Entity {

    @Ignore
    public  static final String TAG = "AssistedGPS";
    /**
     * Minimum whole-day gap between fetches, compared against the day difference computed in
     * gpsFetchAllowed.
     */
    @Ignore
    private  static final int FETCH_INTERVAL_ONE_WEEK = 7; // in days

    private AlmaInfoProto almaInfoProto = null;
    private UbloxProto ubloxProto = null;
    /**
     * Epoch milliseconds of the last successful fetch and device write; 0 means never fetched,
     * which forces a fetch.
     */
    long lastGpsFetchTime = 0; // ms

    public AssistedGPS() {
    }

    /**
     * Saves first, then sets the remote path and creates the proto fields. The proto setters below
     * dereference those fields, which the no-argument constructor leaves null.
     */
    public AssistedGPS(String identifier) {
        save();
        setRemotePath(identifier);
        initializeProtoFields();
    }

    public AlmaInfoProto getAlmaInfoProto() {
        return almaInfoProto;
    }

    @Override
    public String getDevicePath() {
        return "/SYS/GPS/";
    }

    public UbloxProto getUbloxProto() {
        return ubloxProto;
    }

    public void setAlmaInfoProto(byte[] almaInfoProto) {
        this.almaInfoProto.setProtoBytes(almaInfoProto);
        this.almaInfoProto.save();
    }

    public void setUbloxProto(byte[] ubloxProto) {
        this.ubloxProto.setProtoBytes(ubloxProto);
        this.ubloxProto.save();
    }

    @Override
    public SyncTask syncTask() {
        return new AssistedGPSSyncTask();
    }

    private class AssistedGPSSyncTask extends SyncTask{

        private static final String UBLOX_CONTENT_TYPE = "application/x-ublox-alp";
        private String uBloxFileUrl = "";
        private String almanacInfoFileUrl = "";

        @Override
        public Integer call() throws Exception {

            // 0 means success and is set to 1 when a device write fails; the end of call maps it
            // to the returned value 100 or 0.
            int syncTaskResult = 0;
            if (deviceAvailable && isRemoteAvailable) {
                ByteHolder ubloxBytes = new ByteHolder(new byte[0]);
                ByteHolder almaInfoBytes = new ByteHolder(new byte[0]);
                TrainingComputer tcx = EntityManager.getCurrentTrainingComputer();
                int deviceType = tcx.getDeviceType();
                if (deviceType == 2 || deviceType == 4) {
                    AppLog.debug(TAG, "Last GPS data fetch time: " + lastGpsFetchTime);
                    // A zero fetch time means nothing has been fetched yet, so data is fetched
                    // without consulting the day gap.
                    if (lastGpsFetchTime == 0 || gpsFetchAllowed(System.currentTimeMillis())) {
                        // Need to fetch GPS data!
                        AppLog.info(TAG, "Start fetching GPS data");
                        String gpsFetchUrl = tcx.getRemotePath() + "/assisted-gps/";
                        AppLog.debug(TAG, "gpsFetchUrl: " + gpsFetchUrl);
                        try {
                            // The URL request must finish first, because its listener fills
                            // uBloxFileUrl and almanacInfoFileUrl, which stay empty strings until
                            // then. Each get() waits for its request's result before the next step
                            // runs.
                            remoteManager.getJson(gpsFetchUrl, new GetUrlsListener()).get();
                            AppLog.info(TAG, "uBloxFileUrl: " + uBloxFileUrl);
                            AppLog.info(TAG, "almanacInfoFileUrl: " + almanacInfoFileUrl);
                            boolean ubloxSuccess = false;
                            remoteManager.getFile(uBloxFileUrl, UBLOX_CONTENT_TYPE, new DownLoadFileListener(ubloxBytes)).get();
                            // Each download is stored locally as soon as it finishes, even when it
                            // came back empty, before anything is written to the device.
                            setUbloxProto(ubloxBytes.data);
                            AppLog.debug(TAG, "UbloxProto Path: " + ubloxProtoOf(AssistedGPS.this).getDevicePath());
                            AppLog.debug(TAG, "UbloxProto DataLength: " + ubloxBytes.data.length);
                            remoteManager.getData(almanacInfoFileUrl, new DownLoadFileListener(almaInfoBytes)).get();
                            setAlmaInfoProto(almaInfoBytes.data);
                            AppLog.debug(TAG, "almaInfoProto path: " + almaInfoProtoOf(AssistedGPS.this).getDevicePath());
                            AppLog.debug(TAG, "almaInfoProto DataLength: " + almaInfoBytes.data.length);
                            if (ubloxBytes.data.length > 0) {
                                AppLog.debug(TAG, "Writing UBLOX to device from REMOTE");
                                // An empty UBLOX download leaves ubloxSuccess false, which also
                                // skips the almanac write and fails the run.
                                ubloxSuccess = deviceManager.writeFile(ubloxProtoOf(AssistedGPS.this).getDevicePath(), ubloxBytes.data);
                            }
                            boolean writeSuccess = ubloxSuccess;
                            // The almanac is written only after a successful UBLOX write. If the
                            // almanac download is empty, writeSuccess keeps the UBLOX result, so a
                            // run with UBLOX data but no almanac still counts as a success.
                            if (almaInfoBytes.data.length > 0 && ubloxSuccess) {
                                AppLog.debug(TAG, "Writing ALMAINFO to device from REMOTE");
                                writeSuccess = deviceManager.writeFile(almaInfoProtoOf(AssistedGPS.this).getDevicePath(), almaInfoBytes.data);
                            }
                            if (writeSuccess) {
                                // The time is recorded and saved only here, so a failed write
                                // leaves lastGpsFetchTime unchanged and the next sync fetches
                                // again.
                                updateGpsFetchTime(AssistedGPS.this, System.currentTimeMillis());
                                AssistedGPS.this.save();
                            } else {
                                syncTaskResult = 1;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppLog.error(TAG, "syncTaskResult FAILED");
                            // Any exception during fetch or write returns 0 straight away, the
                            // same value a failed write produces, and leaves the fetch time
                            // untouched.
                            return 0;
                        }
                    }
                }
            }
            AppLog.info(TAG, "syncTaskResult: " + syncTaskResult + " remoteAvailable: " + isRemoteAvailable + " deviceAvailable: " + deviceAvailable);
            // Success, including the case where no fetch was needed, returns 100; a failed write
            // returns 0.
            return syncTaskResult == 0 ? 100 : 0;
        }

        private boolean gpsFetchAllowed(long now) {
            // Both times are cut to whole days since the epoch (86400000 ms per day) before
            // subtracting, so the gap counts UTC day boundaries, not elapsed 24-hour periods.
            // Example: a last fetch on epoch day 10 at 23:00 and now on day 17 at 01:00 gives 7,
            // so a fetch is allowed after only 6 days and 2 hours.
            int diffInDay = (int)(now/86400000 - lastGpsFetchTime/86400000);
            AppLog.debug(TAG, "gpsFetchAllowed: diffInDay: " + diffInDay);
            if (diffInDay >= FETCH_INTERVAL_ONE_WEEK) {
                return true;
            } else {
                return false;
            }
        }

        private class GetUrlsListener extends JsonListener {
            public GetUrlsListener() {
                AppLog.debug(TAG, "GetUrlsListener()");
            }

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Reads the two URLs from the keys assistNowCalendarFileUrl and
                    // gpsAlmanacInfoGbpFileUrl into the enclosing task's fields, which call reads
                    // after the request finishes. A missing key throws JSONException and fails
                    // ret.
                    setUBloxFileUrl(response.getString("assistNowCalendarFileUrl"));
                    setAlmanacInfoFileUrl(response.getString("gpsAlmanacInfoGbpFileUrl"));
                } catch (JSONException e) {
                    ret.fail(e);
                }
                ret.complete();
            }

            public String getRequestID() {
                return null;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error(TAG, "Urls fetch failed: " + error.getMessage());
                ret.fail(error);
            }
        }

        private class DownLoadFileListener extends BaseWebListener{
            /**
             * This is the same holder that call created, filled in place, so call reads the
             * downloaded bytes through its own reference.
             */
            ByteHolder refToData = null;
            public DownLoadFileListener(ByteHolder data) {
                this.refToData = data;
            }

            public String getRequestID() {
                return null;
            }

            @Override
            public void onResponse(Object response) {
                onResponse((HttpResponse) response);
            }

            public void onResponse(HttpResponse response) {
                AppLog.info(TAG, "DownLoadFileListener: handleSuccessResponse " + response.getStatus());
                try {
                    // A response without data leaves the holder's empty array in place, which call
                    // treats as nothing to write.
                    if (response.getData() != null) {
                        refToData.data = response.getData();
                    }
                    ret.complete();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    ret.fail(e);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error(TAG, "Error response at DownLoadFileListener: " + error.getMessage());
                ret.fail(error);
            }
        }

        private void setUBloxFileUrl(String fileUrl) {
            uBloxFileUrl = fileUrl;
        }

        private void setAlmanacInfoFileUrl(String fileUrl) {
            almanacInfoFileUrl = fileUrl;
        }
    }

    private long getGpsFetchTime() {
        return lastGpsFetchTime;
    }

    private void setGpsFetchTime(long time) {
        lastGpsFetchTime = time;
    }

    //Package accessors items
    static AlmaInfoProto almaInfoProtoOf(AssistedGPS assistedGPS) {
        return assistedGPS.almaInfoProto;
    }

    static UbloxProto ubloxProtoOf(AssistedGPS assistedGPS) {
        return assistedGPS.ubloxProto;
    }

    static void updateGpsFetchTime(AssistedGPS assistedGPS, long gpsFetchTime) {
        // Only updates the field; the caller saves the entity afterwards to persist it.
        assistedGPS.setGpsFetchTime(gpsFetchTime);
    }
}

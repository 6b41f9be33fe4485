/*
 * Holds one day's activity samples as a persisted entity and syncs it between device storage and a
 * remote service. It keeps an identifier proto and a samples proto, and when the samples are set
 * it works out startDate, endDate and timezoneOffset from them. syncTask() returns a task that
 * reads the syncFrom bits and then does one of three things: pulls the identifier and samples from
 * remote, reads the samples file from the device and posts it (finalizing past days), or pushes
 * the held proto. The HTTP listeners fill a shared ByteHolder or remotePath and complete or fail
 * ret, and each request is followed by get() before the next step uses what it filled. After a
 * successful run with new samples, DailyActivityManager is given the entity.
 */
package fi.velvotro.datalib.data.activity;

import com.android.volley.VolleyError;
import com.orm.dsl.Ignore;

import common.ByteHolder;
import app.util.AppLog;
import app.util.DateTimeUtils;
import fi.velvotro.datalib.data.DailyActivityManager;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.Identifier;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.ActivitySamples;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class DailyActivitySamples extends Entity {

    /**
     * Reset to false at the start of every setProtoEntity call and set true only when that call
     * parses samples; the sync task calls DailyActivityManager only when this is true and the run
     * succeeded.
     */
    public boolean activityUpdated = false;

    public DailyActivitySamplesList dailyActivitySamplesList;
    Identifier identifier;
    /**
     * Holds one of the FINALIZE_STATUS_ constants; the device sync sets it to FINALIZED once a
     * finalize response returns data.
     */
    public int finalizeStatus;
    /**
     * ISO UTC text of the identifier's last-modified time. Empty means unknown, which makes the
     * remote pull refetch the samples; any sync failure clears it.
     */
    private String lastModified;
    private DailyActivitySamplesProtoEntity samplesProtoEntity;

    /**
     * Local date text for the day; parseLocalDateToMillis reads it to decide whether the day is
     * the current one.
     */
    public String date;
    /**
     * Epoch milliseconds, derived in setProtoEntity from the samples' start time plus the
     * recording span.
     */
    public long endDate;
    public long startDate;
    public long ecosystemId;
    public long trainingComputer;
    /**
     * Milliseconds from TimeZone.getOffset for the default zone, taken at the start of startDate's
     * local day.
     */
    public int timezoneOffset;
    public User user;

    // No identifier when creating
    public DailyActivitySamples()
    {
        // A new entity starts unfinalized with an empty lastModified, so its first remote pull
        // always fetches samples.
        finalizeStatus = FINALIZE_STATUS_NOT_FINALIZED;
        lastModified = "";
    }

    /**
     * The sync task calls this to snapshot lastModified before setIdentifier overwrites it;
     * comparing the two values decides whether samples are refetched.
     */
    static String readLastModified(DailyActivitySamples dailyActivitySamples) {
        return dailyActivitySamples.lastModified;
    }

    /**
     * The device branch uses this to read back the proto it has just set, so it can post that
     * proto's bytes.
     */
    static DailyActivitySamplesProtoEntity protoEntityOf(DailyActivitySamples dailyActivitySamples) {
        return dailyActivitySamples.samplesProtoEntity;
    }

    public void clearLastModified() {
        this.lastModified = "";
    }

    /**
     * Keeps devicePath up to and including its last slash, dropping the file name: "a/b/day.pb"
     * gives "a/b/". With no slash, lastIndexOf returns -1 and the result is empty.
     */
    @Override
    public String getDevicePath()
    {
        int pos = devicePath.lastIndexOf("/");
        return devicePath.substring(0, pos+1);
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public String getLastModified() {
        return lastModified;
    }

    public DailyActivitySamplesProtoEntity getProtoEntity() {
        return samplesProtoEntity;
    }

    /**
     * Prefers a remotePath already set, for example from a POST Location header. Otherwise it
     * builds the user's path plus "/activities/" plus ecosystemId, so user must be set; an
     * ecosystemId of 0 gives ".../activities/0".
     */
    @Override
    public String getRemotePath() {
        if(remotePath != null && remotePath.length() > 0)
            return remotePath;

        return user.getRemotePath() + "/activities/" + Long.toString(ecosystemId);
    }

    /**
     * Saves once right after associating the identifier, and again after copying ecosystemId and
     * lastModified from it. When the identifier has no data, lastModified keeps its earlier value.
     * A null argument throws NullPointerException on the associate call.
     */
    public void setIdentifier(Identifier identifier) {
        this.identifier = identifier;
        this.identifier.associateToParentEntity(DailyActivitySamples.class.getName(), "IDENTIFIER");
        save();
        if (identifier.hasData()) {
                ecosystemId = identifier.getProto().getEcosystemId();
                lastModified = DateTimeUtils.systemDateTimeToIsoUtc(identifier.getProto().getLastModified());
            AppLog.debug("DASList", "ID set. Date: " + date + " last mod: " + lastModified);
        }
        save();
    }

    /**
     * Always saves, even when the entity has no data. In that case startDate, endDate and
     * timezoneOffset keep their old values and activityUpdated stays false.
     */
    public void setProtoEntity(DailyActivitySamplesProtoEntity entity) {
        samplesProtoEntity = entity;
        samplesProtoEntity.associateToParentEntity(DailyActivitySamples.class.getName(), "SAMPLES_PROTO_ENTITY");
        activityUpdated = false;
        if (entity.hasData() && entity.getProto() != null) {
            ActivitySamples.PbActivitySamples samples = entity.getProto();
            boolean tZoneAfterMidnight = false;
            try {
                this.startDate = DateTimeUtils.toLocalDateTime(samples.getStartTime()).toDateTime().getMillis();
            } catch (Exception e) {
                e.printStackTrace();
                // If converting the local start time throws, it is converted 12 hours later
                // instead and the 12 hours are taken off below. For example, a failing 00:30 start
                // converts as 12:30 and ends up as 00:30 at the noon offset.
                tZoneAfterMidnight = true;
                this.startDate = DateTimeUtils.toLocalDateTime(samples.getStartTime()).plusHours(12).toDateTime().getMillis();
            }
            // The offset is read here, before the 12-hour correction. Both instants fall on the
            // same local date, so the result is the offset at that day's start.
            TimeZone tz = TimeZone.getDefault();
            LocalDate dateTime  = new LocalDate(startDate, DateTimeZone.forTimeZone(tz));
            Calendar tzCalendar = Calendar.getInstance(tz);
            tzCalendar.setTime(dateTime.toDate());
            timezoneOffset = tz.getOffset(tzCalendar.getTimeInMillis());
            if(tZoneAfterMidnight) {
                startDate -= 12*60*60*1000L;
            }
            // Span is the interval in ms times the number of MET samples: a 30 s interval with
            // 2880 samples adds 86,400,000 ms, one day.
            this.endDate = startDate + DateTimeUtils.durationToMillis(samples.getMetRecordingInterval()) * samples.getMetSamplesCount();
            activityUpdated = true;
        }
        save();
    }

    @Override
    public SyncTask syncTask() {
        return new DailyActivitySamplesSyncTask();
    }

    public SyncTask synckTaskSendOldDay() {
        return new SendOldDaySyncTask();
    }


    /**
     * Posts the device file's raw bytes to the activities collection. For a day other than today
     * it then requests finalize and writes the returned identifier to the device. It never calls
     * setIdentifier or setProtoEntity, so this entity's protos stay as they were.
     */
    private class SendOldDaySyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            boolean success = true;
            String parentRemotePath = user.getRemotePath() + "/activities/";

            AppLog.debug("DASList", "SendOldDaySyncTask starting");
            try {
                    // Nothing happens unless both the device and the remote are reachable; in that
                    // case the task still returns 1.
                    if (deviceAvailable && isRemoteAvailable) {
                        ByteHolder data = deviceManager.readFile(devicePath);
                        if (data != null) {
                            int pos = devicePath.lastIndexOf("/");
                            String devPathWithoutFilename = devicePath.substring(0, pos+1);
                            AppLog.debug("DASList", "Sync proto to remote: " + devicePath);
                            // The post must come first, because RemotePostListener sets remotePath
                            // from the Location header and the finalize URL below reads that field
                            // directly.
                            remoteManager.postRequest(parentRemotePath, data.data,
                                    new RemotePostListener()).get();
                            // Finalizing is skipped for the day that isSameDay reports as the
                            // current day.
                            if (!(DateTimeUtils.isSameDay(new Date(DateTimeUtils.parseLocalDateToMillis(date))))) {
                                data = new ByteHolder(new byte[0]);
                                String finalizeUrl = remotePath + "/finalize";
                                remoteManager.getRequest(finalizeUrl, new DayFinalizingListenerOld(data)).get();
                                // An empty finalize response writes no identifier and is not
                                // treated as a failure.
                                if (data.data.length > 0) {
                                    Identifier identifier = new Identifier(data.data);
                                    identifier.setDevicePath(devPathWithoutFilename);
                                    identifier.setParentClassName("IDENTIFIER");
                                    writeIDToDevice(identifier);
                                }
                            }
                        }
                    }
            } catch (Exception e) {
                e.printStackTrace();
                // An exception from any step, including one raised through get(), ends up here and
                // makes the task return 0.
                AppLog.debug("DASList", "SendOldDaySyncTask failed, id: " + ecosystemId + " date: " + date);
                success = false;
            }
            if (success) {
                AppLog.debug("DASList", "SendOldDaySyncTask finished succesfully for date: " + date);
            }
            return success ? 1 : 0;
        }

        /**
         * Returns false when devicePath is empty, when getFreeSpace returns -1, or when the write
         * throws. When the identifier bytes do not fit, it returns whatever handleNotEnoughSpace
         * returns and writes nothing.
         */
        private boolean writeIDToDevice(Identifier id) {
            if(devicePath.length() <= 0)
                return false;
            int pos = devicePath.lastIndexOf("/");
            String devPathWithoutFilename = devicePath.substring(0, pos+1);
            AppLog.debug("DASList","Writing " + devPathWithoutFilename + id.getFileName() + " to device, date: " + date);
            byte[] idData = id.getProto().toByteArray();

            long size = deviceManager.getFreeSpace();
            boolean write_ok = false;
            if(size != -1){
                try {
                    if(size >=  idData.length ) {
                        write_ok = deviceManager.writeFile(devPathWithoutFilename + id.getFileName(), idData);
                    } else {
                        write_ok = deviceManager.handleNotEnoughSpace(devPathWithoutFilename);
                    }

                }
                catch (Exception e) {
                    e.printStackTrace();
                    write_ok = false;
                }
            }
            return write_ok;
        }
    }


    /**
     * The syncFrom bits are checked through an else-if chain, so at most one branch runs. Bit 2
     * without bit 1 pulls from remote, bit 1 reads from the device, and bit 4 pushes. Bit 4 acts
     * only when neither earlier condition holds, for example when bit 2 is set but the remote is
     * unavailable.
     */
    private class DailyActivitySamplesSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            boolean success = true;
            String parentRemotePath = user.getRemotePath() + "/activities/";

                try {
                    if ((syncFrom & 2) > 0 && isRemoteAvailable && (syncFrom & 1) <= 0) {
                        ByteHolder data = new ByteHolder(new byte[0]);
                        remoteManager.getRequest(getRemotePath(),
                                new IDGetListener(data)).get();


                        // The snapshot has to be taken before setIdentifier below, which replaces
                        // lastModified with the server's value.
                        String modifiedBefore = readLastModified(DailyActivitySamples.this);


                        // An empty ID response leaves everything unchanged and still counts as
                        // success.
                        if (data.data.length > 0) {
                            int pos = devicePath.lastIndexOf("/");
                            String devPathWithoutFilename = devicePath.substring(0, pos + 1);
                            Identifier id = new Identifier(data.data);
                            id.setDevicePath(devPathWithoutFilename);
                            setIdentifier(id);

                            // Also triggers if there is no proto
                            if (modifiedBefore.length() == 0
                                    || (DailyActivitySamplesList.format
                                    .parseDateTime(modifiedBefore)
                                    .getMillis()
                                    < DailyActivitySamplesList.format
                                    .parseDateTime(readLastModified(DailyActivitySamples.this))
                                    .getMillis())
                                    ||  getProtoEntity() == null ) {
                                // Get samples
                                AppLog.debug("DASList", "Get samples for date:" + date + " from remote url: " + getRemotePath());
                                // Samples are refetched when there was no earlier lastModified,
                                // when the server's value is newer, or when no proto is held. For
                                // example, a stored 10:00 and a new 10:05 trigger a refetch. An
                                // identifier without data leaves both values equal, so only a
                                // missing proto triggers it then.
                                data = new ByteHolder(new byte[0]);
                                remoteManager.getRequest(getRemotePath() + "/samples",
                                        new RemoteGetListener(data)).get();
                                if (data.data.length > 0) {
                                    AppLog.info("DASList", "Got samples, len:" + data.data.length);
                                    DailyActivitySamplesProtoEntity samplesPbEntity =
                                            new DailyActivitySamplesProtoEntity(data.data);
                                    samplesPbEntity.setDevicePath(devPathWithoutFilename);
                                    setProtoEntity(samplesPbEntity);
                                } else {
                                    // Empty samples keep the current proto; activityUpdated is not
                                    // reset, since setProtoEntity is not called.
                                    AppLog.info("DASList", "NO SAMPLES!");
                                }
                            }
                        }
                    } else if ((syncFrom & 1) > 0 && deviceAvailable) {
                        // A null read skips the whole device branch and still counts as success.
                        ByteHolder data = deviceManager.readFile(devicePath);
                        if (data != null) {
                            DailyActivitySamplesProtoEntity entity = new DailyActivitySamplesProtoEntity(data.data);
                            int pos = devicePath.lastIndexOf("/");
                            String devPathWithoutFilenameForSamples = devicePath.substring(0, pos + 1);
                            // Strips the extension from the file name: "day.pb" becomes "day". A
                            // name with no dot is kept whole.
                            String fileName = devicePath.substring(pos+1);
                            pos = fileName.lastIndexOf(".");
                            if (pos >= 0)
                                fileName = fileName.substring(0, pos);
                            entity.setDevicePath(devPathWithoutFilenameForSamples);
                            entity.setFilename(fileName);

                            // The proto is set before posting, because protoEntityOf reads it back
                            // for the request body.
                            setProtoEntity(entity);
                            if (isRemoteAvailable) {
                                AppLog.debug("DASList", "Sync proto to remote: " + devicePath);
                                remoteManager.postRequest(parentRemotePath,
                                        protoEntityOf(DailyActivitySamples.this).getProto().toByteArray(),
                                        new RemotePostListener()).get();
                                // This save stores the remotePath that the post listener took from
                                // the Location header.
                                save();
                            }
                            if (!(DateTimeUtils.isSameDay(new Date(DateTimeUtils.parseLocalDateToMillis(date))))) {
                                data = new ByteHolder(new byte[0]);
                                if (isRemoteAvailable) {
                                    // Reads the remotePath field directly rather than
                                    // getRemotePath(), so it depends on the post above having set
                                    // it.
                                    String finalizeUrl = remotePath + "/finalize";
                                    remoteManager.getRequest(finalizeUrl, new DayFinalizingListenerOld(data)).get();
                                    if (data.data.length > 0) {
                                        Identifier id = new Identifier(data.data);
                                        id.setDevicePath(devPathWithoutFilenameForSamples);
                                        setIdentifier(id); // Saves
                                        // writeIDToDevice serializes the identifier field, so
                                        // setIdentifier must run before it; its boolean result is
                                        // not checked.
                                        writeIDToDevice();
                                        if (finalizeStatus == FINALIZE_STATUS_FINALIZED)
                                            AppLog.debug("DASList", "Day is already finalized, is it different device?");
                                        // Any non-empty finalize response marks the day as
                                        // finalized; the earlier status is only logged.
                                        finalizeStatus = FINALIZE_STATUS_FINALIZED; // Regardless if finalized or not, status is the same!

                                        // Only when bit 2 is also set are the samples refreshed
                                        // from remote after finalizing, and they replace the
                                        // device proto set above.
                                        if ((syncFrom & 2) > 0) {
                                            AppLog.debug("DASList", "Get samples for date:" + date + " from remote url: " + getRemotePath());
                                            data = new ByteHolder(new byte[0]);
                                            remoteManager.getRequest(getRemotePath() + "/samples",
                                                    new RemoteGetListener(data)).get();
                                            if (data.data.length > 0) {
                                                DailyActivitySamplesProtoEntity samplesPbEntity =
                                                        new DailyActivitySamplesProtoEntity(data.data);
                                                samplesPbEntity.setDevicePath(devPathWithoutFilenameForSamples);
                                                setProtoEntity(samplesPbEntity);
                                            }
                                        }
                                        save();
                                    }
                                }
                            }
                        }
                    }
                    // SYNC TO REMOTE
                    else if ((syncFrom & 4) > 0 && getProtoEntity() != null && isRemoteAvailable) {
                        // Pushes the held proto unchanged and saves, which keeps any remotePath
                        // set from the Location header.
                        remoteManager.postRequest(parentRemotePath,
                                getProtoEntity().getProto().toByteArray(),
                                new RemotePostListener()).get();
                        save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLog.debug("DASList", "DailyActivitySync failed, id: " + ecosystemId + " date: " + date);
                    AppLog.error("DASList", "Clearing last modified for date: " + date);
                    // Clearing lastModified makes the next remote pull treat the stored samples as
                    // stale and refetch them.
                    clearLastModified();
                    save();

                    success = false;
                }
            // activityUpdated may still be true from an earlier setProtoEntity call, because only
            // that method resets it.
            if(activityUpdated && success==true)
            {
                AppLog.debug("DASList", "Content updated: " + date);
                DailyActivityManager.updateDailyActivityWithSamples(DailyActivitySamples.this);
            }

            return success ? 1 : 0;
        }

        /**
         * Works like the SendOldDaySyncTask version but uses the identifier field. The bytes are
         * serialized once for the size check and again for the write.
         */
        private boolean writeIDToDevice(){

            if(devicePath.length() <= 0)
                return false;
            int pos = devicePath.lastIndexOf("/");
            String devPathWithoutFilename = devicePath.substring(0, pos+1);
            AppLog.debug("DASList","Writing " + devPathWithoutFilename + identifier.getFileName() + " to device : " + date);

            byte[] idData =  identifier.getProto().toByteArray();

            long size = deviceManager.getFreeSpace();

            boolean write_ok = false;
            if(size != -1){
                try {
                    if(size >=  idData.length ) {
                        write_ok = deviceManager.writeFile(devPathWithoutFilename + identifier.getFileName(), identifier.getProto().toByteArray());
                    } else {
                        write_ok = deviceManager.handleNotEnoughSpace(devPathWithoutFilename);
                    }

                }
                catch (Exception e) {
                    e.printStackTrace();
                    write_ok = false;
                }
            }

            return write_ok;
        }

        /**
         * Copies the response bytes into the caller's ByteHolder before completing ret. An
         * IllegalStateException from getData fails ret instead, so the waiting get() reports the
         * failure.
         */
        private class RemoteGetListener extends BaseWebListener<HttpResponse> {
            ByteHolder refToData;

            public RemoteGetListener(ByteHolder data){
                refToData = data;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                AppLog.error("DASList", DailyActivitySamplesSyncTask.class.getSimpleName() + " get errorResponse for date:" + date);
                ret.fail(error);
            }

            @Override
            public void onResponse(HttpResponse response) {
                AppLog.verbose("DASList", DailyActivitySamplesSyncTask.class.getSimpleName() + " get successResponse for date:" + date);
                try {
                    refToData.data = response.getData();
                    ret.complete();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    ret.fail(e);
                }
            }

            public String getRequestID() {
                return null;
            }
        }

    }

    /**
     * Points remotePath at the Location header of the post response; getRemotePath() then returns
     * it instead of building a path.
     */
    private class RemotePostListener extends BaseWebListener<HttpResponse> {

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error("DASList", DailyActivitySamplesSyncTask.class.getSimpleName() + " post errorResponse for date:" + date);
            ret.fail(error);
        }

        @Override
        public void onResponse(HttpResponse response) {
            AppLog.verbose("DASList", DailyActivitySamplesSyncTask.class.getSimpleName()
                    + " post success Response for date:" + date
                    + " Response statuscode:" + response.getStatusCode());
            String location = response.getHeaders().get("Location");
            setRemotePath(location);
            ret.complete();
        }

        public String getRequestID() {
            return null;
        }
    }

    /**
     * Stores the finalize response bytes in the caller's holder, which stays empty on failure. The
     * sync code reads those bytes as an identifier.
     */
    private class DayFinalizingListenerOld extends BaseWebListener<HttpResponse> {
        ByteHolder refToData;

        public DayFinalizingListenerOld(ByteHolder data){
            refToData = data;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error("DASList", "DailyActivity finalizing for date:" + date + " failed: " + error.toString());
            ret.fail(error);
        }

        @Override
        public void onResponse(HttpResponse response) {
            AppLog.verbose("DASList", "DailyActivity finalizing succeeded for date:" + date);
            try {
                refToData.data = response.getData();
                ret.complete();
            } catch (IllegalStateException e) {
                ret.fail(e);
                e.printStackTrace();
            }
        }

        public String getRequestID() {
            return null;
        }
    }

    /**
     * On success it only logs: it holds no ByteHolder and does not complete ret.
     */
    private class DayFinalizingListener extends BaseWebListener<HttpResponse> {

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.error("DASList", "DailyActivity finalizing for date:" + date + " failed: " + error.toString());
            ret.fail(error);
        }

        @Override
        public void onResponse(HttpResponse response) {
            AppLog.verbose("DASList", "DailyActivity finalizing succeeded for date:" + date);
        }

        public String getRequestID() {
            return null;
        }
    }

    /**
     * Fills the caller's holder with the identifier bytes. Errors are logged only at verbose level
     * and still fail ret.
     */
    private class IDGetListener extends BaseWebListener<HttpResponse> {
        ByteHolder refToData;

        public IDGetListener(ByteHolder data){
            refToData = data;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            AppLog.verbose("DASList", "DailyActivity ID get ID for date:" + date + " failed: " + error.toString());
            ret.fail(error);
        }

        @Override
        public void onResponse(HttpResponse response) {
            AppLog.verbose("DASList", "DailyActivity ID get success for date:" + date);
            try {
                refToData.data = response.getData();
                ret.complete();
            } catch (IllegalStateException e) {
                ret.fail(e);
                e.printStackTrace();
            }
        }

        public String getRequestID() {
            return null;
        }
    }

    /**
     * The Ignore annotation keeps these status constants out of the ORM's persisted fields;
     * finalizeStatus holds one of them.
     */
    @Ignore
    public static final int FINALIZE_STATUS_NOT_FINALIZED = 0;
    @Ignore
    public static final int FINALIZE_STATUS_READY_TO_FINALIZE = 1;
    @Ignore
    public static final int FINALIZE_STATUS_FINALIZED = 2;



}

/*
 * Synchronizes one user's daily activity sample records between a connected device, the local
 * Sugar ORM database and a remote service. The sync task runs in two passes. In the device pass,
 * it lists the device's samples (all of them, or only changed day folders) and matches each
 * against local records and a remote listing, both keyed by device path. In the remote pass, it
 * lists the remote samples again and compares last-modified times with the local records. Each
 * pass turns its decisions into per-record sync tasks, which are sorted newest first and run one
 * at a time through SyncService, each awaited before the next. The task reports a percentage and
 * broadcasts a local intent when any task contributed progress.
 */
package fi.velvotro.datalib.data.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.android.volley.VolleyError;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.data.TrainingComputer;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.http.JsonListener;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.remote.representation.protobuf.Identifier;
import fi.velvotro.remote.representation.protobuf.SyncInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of daily activity samples
 */
public class DailyActivitySamplesList extends Entity {
    @Ignore public static final String TAG = "DASList";
    /**
     * Appended to the user's remote path, with a fromDate/toDate query covering the last month.
     */
    @Ignore private static final String URL = "/activities/list";
    /**
     * One shared yyyy-MM-dd formatter, reached through getDateFormat, used both to build the
     * remote query and to parse dates in both comparators.
     */
    @Ignore private static final SimpleDateFormat fDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Inside the sync task this is shadowed by the task's own UTC formatter, so the timestamp
     * comparison never uses this one.
     */
    @Ignore public static DateTimeFormatter format = ISODateTimeFormat.dateTime();

    public long fromDate;
    public long toDate;

    /**
     * Non-static so it can read this list's id and user through the enclosing getId and getUser.
     */
    private class DailyActivitySamplesListSyncTask extends SyncTask {
        /**
         * Parses the ISO last-modified strings in the remote pass; because it is fixed to UTC, two
         * strings naming the same instant yield equal millis.
         */
        DateTimeFormatter format = ISODateTimeFormat.dateTime().withZoneUTC();

        /**
         * Each pass fills downloadedSamples, sorts it newest first and awaits each record's task
         * in turn; task counts go into totalTaskProgress and task results into totalSyncProgress.
         */
        @Override
        public Integer call() throws Exception {
            DailyActivitySamplesListStatus localListStatus = new DailyActivitySamplesListStatus(
                    DailyActivitySamplesListStatus.STATUS_FROM_DEVICE);
            // Fetch only for last month.
            DateTime today = DateTime.now();
            // Used both as the fromDate of the remote query and as the age cutoff below which a
            // device-only day is sent as an old day instead of being stored locally.
            DateTime lastMonth = today.minusMonths(1);

            String remoteUrl = getUser().getRemotePath() + URL +
                    "?fromDate=" + getDateFormat().format(lastMonth.toDate()) +
                    "&toDate=" + getDateFormat().format(today.toDate()) + "&timestamps=true";

            // Shared by both passes and cleared between them.
            List<DailyActivitySamples> downloadedSamples = new ArrayList<>();

            // Synchronize data from device if there is a connection
            if (EntityManager.getCurrentTrainingComputer().getDeviceType() == 4) {
                // Device type 4 skips the whole device pass even with a connection, and the false
                // flag is also passed to every task submitted later in this run.
                deviceAvailable = false;
            }
            int totalTaskProgress = 0;
            int totalSyncProgress = 0;
            if (deviceAvailable) {
                // When the remote is unreachable this stays empty, so every device reference is
                // treated as missing at the remote.
                DailyActivitySamplesListStatus remoteListStatus =
                        new DailyActivitySamplesListStatus(DailyActivitySamplesListStatus.STATUS_FROM_REMOTE);

                // Fetch status of all samples at cloud
                if (isRemoteAvailable) {
                    DailyActivitySamplesRemoteListener dasListener =
                            new DailyActivitySamplesRemoteListener(remoteListStatus);
                    Future<?> remoteTask = remoteManager.requestJson(remoteUrl, dasListener);
                    // Blocks until the listener has filled remoteListStatus, which the comparisons
                    // below depend on.
                    remoteTask.get();
                }

                TrainingComputer trainingComputer = EntityManager.getCurrentTrainingComputer();
                ProtoEntity<SyncInfo.PbSyncInfo> syncInfoProto = trainingComputer.getSyncInfoProto();
                // Stays true when the computer has no sync info or the proto cannot be read, which
                // forces a full device listing.
                boolean fullSyncNeeded = true;
                if (syncInfoProto != null) {
                    SyncInfo.PbSyncInfo syncInfo = syncInfoProto.getProto();
                    if (syncInfo != null) {
                        fullSyncNeeded = syncInfo.getFullSyncRequired();
                    }
                }

                List<String> pathPrefixes = new ArrayList<>();

                // 1. Resolve paths that needs to be examined
                if (!fullSyncNeeded && (trainingComputer.getDeviceType() == 8 ||
                        trainingComputer.getDeviceType() == 0 ||
                        trainingComputer.getDeviceType() == 5)) {
                    Date current = new LocalDate().toDate();
                    String currentDate = DateTimeUtils.millisToCompactDate(current.getTime());
                    String pathPrefix = "/U/0/" + currentDate;
                    pathPrefixes.add(pathPrefix);
                } else {
                    // The changed-path filter needs an exact whole-string match: "/U/0/" plus
                    // exactly eight digits, so a changed file inside a day folder is not picked
                    // up. These prefixes are only consulted when no full sync is needed.
                    if (syncInfoProto != null) {
                        SyncInfo.PbSyncInfo protoSyncInfo = syncInfoProto.getProto();
                        if (protoSyncInfo != null) {
                            for (int i = 0; i < protoSyncInfo.getChangedPathCount(); ++i) {
                                if (protoSyncInfo.getChangedPath(i).matches("/U/0/[0-9]{8}?")) {
                                    pathPrefixes.add(protoSyncInfo.getChangedPath(i));
                                }
                            }
                        }
                    }
                }

                // 2. Fetch listing of activities under changed paths
                if (fullSyncNeeded) {
                    deviceManager.listDailyActivitySamples(localListStatus);
                } else {
                    deviceManager.listChangedDailyActivitySamples(localListStatus, pathPrefixes);
                }
                AppLog.debug(TAG,"* Status of the DailySamples at the domains:\n" + localListStatus.toString() + "\n" +
                        remoteListStatus.toString() + "\n*************\n");
                // Gather and analyze data, build change list
                List<DailyActivitySamplesListStatus.DailyActivitySamplesReference> localResults =
                        new ArrayList<>(localListStatus.references.values());
                // Newest date first; refs on the same date are ordered by the digit before the
                // file extension.
                Collections.sort(localResults, new PathComparatorForRefs());

                // Runs before any writes so the device has room for the identifier records the
                // tasks below may write.
                cleanUpDiskSpaceForIdWrites();

                // PHASE 1 - sync from device
                for (DailyActivitySamplesListStatus.DailyActivitySamplesReference deviceRef : localResults) {
                    // This lookup is not limited to the current training computer, so records from
                    // another computer with the same date also count as local.
                    List<DailyActivitySamples> entities = getLocalSamples(deviceRef.date);
                    boolean existsAtRemote = remoteListStatus.references.containsKey(deviceRef.devicePath);
                    if (entities != null && !entities.isEmpty()) {
                        // Existing local records are queued only when the device reference has no
                        // ecosystem id yet; otherwise the day is left to the remote pass.
                        if (deviceRef.id == 0) {
                            // assign right date path to existing entity
                            for (DailyActivitySamples samples : entities) {
                                samples.setDevicePath(deviceRef.devicePath);
                                // Example: "…/ASAMPL1.BPB" always gets 3, while "…/ASAMPL0.BPB"
                                // gets 3 only if the remote listing has that path, else 1.
                                if (existsAtRemote || !deviceRef.devicePath.endsWith("0.BPB")) {
                                    samples.syncFrom = 3;
                                }
                                else {
                                    samples.syncFrom = 1;
                                }
                                downloadedSamples.add(samples);
                            }
                        }
                    } else {
                        // The day has no local record; its date is compared with the one-month
                        // cutoff computed above.
                        if (new DateTime(DateTimeUtils.parseLocalDateToMillis(deviceRef.date)).isBefore(lastMonth)) {
                            // Old date -> do not store DailyActivities at device
                            if (deviceRef.id == 0) {
                                if (isRemoteAvailable) {
                                    // The entity is built in memory only, with ecosystemId 0, and
                                    // handed straight to its old-day task, which counts toward
                                    // progress at once instead of going through the sorted list.
                                    DailyActivitySamples entity = new DailyActivitySamples();
                                    entity.trainingComputer = (EntityManager.getCurrentTrainingComputer()).getId();
                                    entity.setDevicePath(deviceRef.devicePath);
                                    entity.user = getUser();
                                    entity.date = deviceRef.date;
                                    entity.ecosystemId = deviceRef.id;
                                    totalTaskProgress++;
                                    Future<Integer> task = SyncService.submitSyncTask(entity.synckTaskSendOldDay(),
                                            deviceAvailable, isRemoteAvailable);
                                    totalSyncProgress += task.get();
                                }
                            }
                        } else if (deviceRef.id != 0 && existsAtRemote) {
                            // skip, is already at remote
                        } else {
                            // create to local from device
                            DailyActivitySamples samples = getOrCreateDailyActivitySamples(deviceRef.date, deviceRef.devicePath,
                                    1);
                            // The remote id wins over the device id when the remote listing has
                            // this path.
                            samples.ecosystemId = existsAtRemote ?
                                    remoteListStatus.references.get(deviceRef.devicePath).id : deviceRef.id;
                            if (existsAtRemote || !deviceRef.devicePath.endsWith("0.BPB")) {
                                samples.syncFrom = 3;
                            }
                            else {
                                samples.syncFrom = 1;
                            }
                            downloadedSamples.add(samples);
                        }
                    }
                }
                // Sorted newest first so the most recent days are synced before older ones.
                Collections.sort(downloadedSamples, new DateComparator());
                totalTaskProgress += downloadedSamples.size();

                // PHASE 2 - run the sync tasks
                AppLog.debug(TAG, "Sync task count: " + downloadedSamples.size());
                for (DailyActivitySamples samples : downloadedSamples) {
                    // Tasks run strictly one after another because each future is awaited before
                    // the next is submitted.
                    Future<Integer> task = SyncService.submitSyncTask(samples.syncTask(), deviceAvailable, isRemoteAvailable);
                    totalSyncProgress += task.get();
                }

                // Emptied so the remote pass does not repeat the device pass's tasks.
                downloadedSamples.clear();
            }

            // Synchronize daily activities between the local database and the cloud.
            if (isRemoteAvailable) {
                // Listed again so uploads made by the device pass are seen.
                DailyActivitySamplesListStatus remoteListStatus =
                        new DailyActivitySamplesListStatus(DailyActivitySamplesListStatus.STATUS_FROM_REMOTE);
                DailyActivitySamplesRemoteListener dasListener =
                        new DailyActivitySamplesRemoteListener(remoteListStatus);
                Future<?> remoteTask = remoteManager.requestJson(remoteUrl, dasListener);
                remoteTask.get();

                // All records of this list and user, from any training computer.
                List<DailyActivitySamples> localSamples = getDailyActivitySamplesForUser();

                // Construct new list status from local database
                DailyActivitySamplesListStatus localDbListStatus =
                        new DailyActivitySamplesListStatus(DailyActivitySamplesListStatus.STATUS_FETCHED_FROM_LOCAL);
                for (DailyActivitySamples samples : localSamples) {
                    // The file name is appended so keys line up with the paths the remote listener
                    // builds. Records whose date is not ten characters are dropped, and two
                    // records with the same path keep only the later one.
                    localDbListStatus.addDailyActivitySamples(samples.date, samples.getLastModified(), samples.ecosystemId, samples.getDevicePath() + "ASAMPL0.BPB");
                }
                AppLog.debug(TAG,"* Status of the DailySamples at the domains " +
                        "after fetching updated activities:\n" +
                        remoteListStatus.toString() + "\n" + localDbListStatus.toString() + "\n*************\n");

                // PHASE 1 - local samples missing from cloud
                for (DailyActivitySamplesListStatus.DailyActivitySamplesReference localRef : localDbListStatus.references.values()) {
                    boolean existsAtRemote = remoteListStatus.references.containsKey(localRef.devicePath);
                    if (!existsAtRemote) {
                        // This overload resolves by date alone, so with one match it can return a
                        // record whose path differs from localRef.devicePath.
                        DailyActivitySamples samples = getOrCreateDailyActivitySamples(localRef.date, localRef.devicePath);
                        samples.syncFrom = 4;
                        if (samples.ecosystemId == 0) {
                            samples.ecosystemId = localRef.id;
                        }
                        if (localRef.id == 0) {
                            downloadedSamples.add(samples);
                        }
                    }
                }

                // PHASE 2 - compare cloud samples with local ones
                for (DailyActivitySamplesListStatus.DailyActivitySamplesReference cloudRef : remoteListStatus.references.values()) {
                    boolean shouldSync = false;
                    boolean toCloud = false;
                    if (localDbListStatus.references.containsKey(cloudRef.devicePath)) {
                        DailyActivitySamplesListStatus.DailyActivitySamplesReference localRef =
                                localDbListStatus.references.get(cloudRef.devicePath);

                        // -1 marks an empty timestamp.
                        long localLastModifiedMillis = -1;
                        if (!localRef.lastModified.isEmpty()) {
                            localLastModifiedMillis = format.parseDateTime(localRef.lastModified).getMillis();
                        }
                        long cloudLastModifiedMillis = -1;
                        if (!cloudRef.lastModified.isEmpty()) {
                            cloudLastModifiedMillis = format.parseDateTime(cloudRef.lastModified).getMillis();
                        }

                        // Both timestamps empty (-1 and -1) fall through to the last branch and
                        // download. A local time against an empty remote one uploads. An empty
                        // local time against any remote time downloads.
                        if (localLastModifiedMillis == cloudLastModifiedMillis &&
                                localLastModifiedMillis != -1) {
                            shouldSync = false;
                        } else if (localLastModifiedMillis > cloudLastModifiedMillis) {
                            shouldSync = true;
                            toCloud = true;
                        } else {
                            shouldSync = true;
                        }

                    } else {
                        // A remote-only day is always downloaded.
                        shouldSync = true;
                    }

                    if (shouldSync) {
                        // This overload does not filter by training computer. Several matches make
                        // it use the record with the same device path, or create a new one.
                        DailyActivitySamples samples = getOrCreateDailyActivitySamples(cloudRef.date, cloudRef.devicePath);
                        if (toCloud) {
                            samples.syncFrom = 4;
                        } else {
                            samples.syncFrom = 2;
                        }
                        // An ecosystem id already on the record is kept; the remote id fills it
                        // only when it is 0.
                        if (samples.ecosystemId == 0) {
                            samples.ecosystemId = cloudRef.id;
                        }
                        downloadedSamples.add(samples);
                    }
                }

                Collections.sort(downloadedSamples, new DateComparator());
                totalTaskProgress += downloadedSamples.size();

                // Synchronize
                AppLog.debug(TAG, "Sync task count: " + downloadedSamples.size());
                for (DailyActivitySamples samples : downloadedSamples) {
                    Future<Integer> task = SyncService.submitSyncTask(samples.syncTask(), deviceAvailable, isRemoteAvailable);
                    totalSyncProgress += task.get();
                }
            }

            // The broadcast depends on the summed task results, not on the number of tasks.
            if (totalSyncProgress > 0) {
                Intent intent = new Intent("fi.velvotro.datalib.data.daily_activity_sync_completed");
                LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(intent);
            }

            // Example: four tasks whose results add to 3 give 100 * 3 / 4 = 75 by integer
            // division; with no tasks the result is 100.
            return totalTaskProgress > 0 ? 100 * totalSyncProgress / totalTaskProgress : 100;
        }

        /**
         * Only acts when the device reports free space below room for 30 identifier writes. It
         * then counts not-today days with id 0 as needing a write, and may delete not-today day
         * folders that already have an id. Deletion happens only on device type 0, oldest path
         * string first, until the needed space fits or nothing is left. Any exception is logged
         * and the sync goes on.
         */
        private void cleanUpDiskSpaceForIdWrites() {
            long deviceSpaceAvailable = deviceManager.getFreeSpace();

            // The largest id gives the largest encoding of that field, so the size estimate is an
            // upper bound for one identifier.
            long maxIdParts = Long.MAX_VALUE;

            // Estimate disk space requirements for idWriteCount ID writes.
            int idWriteSize = Identifier.PbIdentifier.newBuilder()
                    .setEcosystemId(maxIdParts)
                    .setCreated(DateTimeUtils.currentSystemDateTimeUtc())
                    .setLastModified(DateTimeUtils.currentSystemDateTimeUtc())
                    .setDeleted(false)
                    .build().toByteArray().length;
            int idWriteCount = 30;

            AppLog.debug(TAG, "CleanUp: [" + deviceSpaceAvailable + "] bytes free at device.");
            // A value of -1 skips the cleanup entirely.
            if (deviceSpaceAvailable != -1) { // Device reports its free space.
                // Example: a 40-byte identifier makes the threshold 40 * 30 = 1200 bytes; the
                // longs keep the product from overflowing.
                if (deviceSpaceAvailable < ((long) idWriteSize * (long) idWriteCount)) {
                    AppLog.debug(TAG, "CleanUp: Calculating needed disk space...");
                    DailyActivitySamplesListStatus listFromDevice =
                            new DailyActivitySamplesListStatus(DailyActivitySamplesListStatus.STATUS_FROM_DEVICE);
                    deviceManager.listDailyActivitySamples(listFromDevice);

                    List<DailyActivitySamplesListStatus.DailyActivitySamplesReference> results = new ArrayList<>(listFromDevice.references.values());

                    TrainingComputer trainingComputer = EntityManager.getCurrentTrainingComputer();

                    Set<String> activeDateLabels = new HashSet<>();
                    HashSet<String> inactivePaths = new HashSet<>();

                    for (DailyActivitySamplesListStatus.DailyActivitySamplesReference ref : results) {
                        // References dated today are left out of both sets.
                        if (ref.id != 0 || DateTimeUtils.isSameDay(new Date(DateTimeUtils.parseLocalDateToMillis(ref.date)))) {
                            if (ref.id != 0 && !DateTimeUtils.isSameDay(new Date(DateTimeUtils.parseLocalDateToMillis(ref.date)))) {
                                // The folder is the parent of the listed file as DateTimeUtils
                                // derives it; a set keeps each folder once even if it holds
                                // several files.
                                inactivePaths.add(DateTimeUtils.parentPathWithSlash(ref.devicePath));
                            }
                        } else {
                            activeDateLabels.add(ref.date);
                        }

                    }
                    List<String> sortedInactivePaths = new ArrayList<>(inactivePaths);
                    // Plain string order, so the deletion loop removes the lowest path first.
                    Collections.sort(sortedInactivePaths);
                    // Example: 5 active days with a 40-byte identifier need 200 bytes.
                    long neededIdsDiskSpace = ((long) activeDateLabels.size() * (long) idWriteSize);
                    AppLog.debug(TAG, "CleanUp: [" + neededIdsDiskSpace + "] bytes needed for ID writes.");
                    try {
                        if (trainingComputer.getDeviceType() == 0) {
                            while (neededIdsDiskSpace > deviceSpaceAvailable && !sortedInactivePaths.isEmpty()) {
                                deviceManager.deletePath(sortedInactivePaths.get(0));
                                AppLog.debug(TAG, "Deleted " + sortedInactivePaths.get(0));
                                sortedInactivePaths.remove(0);
                                // Free space is read back after each delete instead of being
                                // estimated, so the loop stops as soon as the device has room.
                                deviceSpaceAvailable = deviceManager.getFreeSpace();
                            }
                            AppLog.debug(TAG, "CleanUp: After cleanup [" + deviceSpaceAvailable + "] bytes free at device.");
                        }
                    } catch (Exception e) {
                        AppLog.debug(TAG, "CleanUp: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Matches by this list's id and the owning user's id, with no date or training computer
     * filter.
     */
    private List<DailyActivitySamples> getDailyActivitySamplesForUser() {
        String[] titles = {String.valueOf(getId()), String.valueOf(getUser().getId())};
        String params = "DAILY_ACTIVITY_SAMPLES_LIST = ? AND USER = ?";
        return DailyActivitySamples.find(DailyActivitySamples.class, params, titles);
    }

    /**
     * Matches by list id and date only.
     */
    private List<DailyActivitySamples> getLocalSamples(String date) {
        String[] args = {String.valueOf(getId()), date};
        String args2 = "DAILY_ACTIVITY_SAMPLES_LIST = ? AND DATE = ?";
        return DailyActivitySamples.find(DailyActivitySamples.class, args2, args);
    }

    /**
     * Collects one domain's view of the samples, keyed by device path; a second entry with the
     * same path replaces the first. source only selects the label in toString.
     */
    public static class DailyActivitySamplesListStatus {
        public static final int STATUS_FROM_DEVICE = 1;
        public static final int STATUS_FROM_REMOTE = 2;
        public static final int STATUS_FETCHED_FROM_LOCAL = 4;

        public static class DailyActivitySamplesReference {
            public String date;
            public long id;
            public String devicePath;
            /**
             * An ISO date-time string, or empty when unknown; the remote pass calls isEmpty on it,
             * so it must not be null there.
             */
            public String lastModified;
        }

        Map<String, DailyActivitySamplesListStatus.DailyActivitySamplesReference> references =
                new HashMap<>();
        public int source;

        DailyActivitySamplesListStatus(int source) {
            this.source = source;
        }

        public void addDailyActivitySamples(String date, String lastModified, long id, String devicePath) {
            // Entries whose date is null or not exactly ten characters are silently dropped.
            if (date != null && date.length() == 10) {
                DailyActivitySamplesReference ref = new DailyActivitySamplesReference();
                ref.date = date;
                ref.id = id;
                ref.devicePath = devicePath;
                ref.lastModified = lastModified;
                references.put(devicePath, ref);
            }
        }

        @Override
        public String toString() {
            String status = String.format("* DailyActivitySamplesListStatus [%s]",
                    this.source == STATUS_FROM_DEVICE ? "DEVICE" : (this.source == STATUS_FROM_REMOTE ? "REMOTE" : "LOCAL"));
            for (DailyActivitySamplesReference ref : references.values()) {
                status = status + "\n* " + ref.date + " " + ref.devicePath;
            }
            if (references.isEmpty()) {
                // Source 4 and any value other than 1 and 2 are labelled LOCAL.
                status = status + "\n* No DailyActivitySamples at " + (this.source == STATUS_FROM_DEVICE ? "DEVICE" : (this.source == STATUS_FROM_REMOTE ? "REMOTE" : "LOCAL"));
            }
            return status;
        }
    }

    /**
     * Fills the given status from the remote JSON and settles the listener's ret, which the sync
     * task's get() waits on.
     */
    private static class DailyActivitySamplesRemoteListener extends JsonListener {
        private DailyActivitySamplesListStatus remoteListStatus;

        DailyActivitySamplesRemoteListener(DailyActivitySamplesListStatus remoteListStatus) {
            this.remoteListStatus = remoteListStatus;
        }

        @Override
        public void onErrorResponse(VolleyError e) {
            ret.fail(e);
        }

        public String getRequestID() {
            return null;
        }

        @Override
        public void onResponse(JSONObject jsonObject) {
            try {
                // Each element needs "id" and "naturalKey"; "modified" is optional and defaults to
                // empty.
                JSONArray list = jsonObject.getJSONArray("activityReferences");
                AppLog.debug(TAG,"daily activity list fetch success. Samples count: " + list.length());
                for (int i = 0; i < list.length(); ++i) {
                    JSONObject jSamples = list.getJSONObject(i);
                    long id = jSamples.getLong("id");
                    String date = jSamples.getString("naturalKey");
                    String modified = "";
                    if (jSamples.has("modified")) {
                        modified = jSamples.getString("modified");
                    }
                    // Dashes are removed from the date, so a ten-character date becomes an
                    // eight-digit day folder under "/U/0/", matching the device's path form.
                    String devicePath = "/U/0/" + date.replaceAll("-", "") + "/ACT/ASAMPL0.BPB";
                    remoteListStatus.addDailyActivitySamples(date, modified, id, devicePath);
                }
            } catch (JSONException e) {
                AppLog.errorWithThrowable(TAG, "daily activity JSON error: ", e);
            }
            // Completed even after a JSON error, so the waiting sync continues with whatever was
            // parsed up to that point.
            ret.complete();
        }
    }

    /**
     * Orders records newest date first; if either date fails to parse, the pair compares as equal.
     */
    private static class DateComparator implements Comparator<DailyActivitySamples> {
        @Override
        public int compare(DailyActivitySamples lhs, DailyActivitySamples rhs) {
            try {
                Long lhsDate = getDateFormat().parse(lhs.date).getTime();
                Long rhsDate = getDateFormat().parse(rhs.date).getTime();
                // Newest date first.
                return rhsDate.compareTo(lhsDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Orders references newest date first, then, on the same date, by the single digit before the
     * four-character extension, ascending. For example "…ASAMPL0.BPB" sorts before "…ASAMPL1.BPB".
     * Paths must have at least five characters; a non-digit or an unparseable date makes the pair
     * compare as equal.
     */
    private static class PathComparatorForRefs implements Comparator<DailyActivitySamplesListStatus.DailyActivitySamplesReference> {
        @Override
        public int compare(DailyActivitySamplesListStatus.DailyActivitySamplesReference lhs, DailyActivitySamplesListStatus.DailyActivitySamplesReference rhs) {
            try {
                // Only set in the same-date branch; otherwise the method has already returned.
                int x1 = 0;
                int x2 = 0;
                Long lhsDate = getDateFormat().parse(lhs.date).getTime();
                Long rhsDate = getDateFormat().parse(rhs.date).getTime();
                if (lhsDate > rhsDate) {
                    return -1;
                } else if (lhsDate < rhsDate) {
                    return 1;
                }
                else {
                    String tmp = lhs.devicePath;
                    tmp = tmp.substring(tmp.length()-5, lhs.devicePath.length()-4);
                    String tmp2 = rhs.devicePath;
                    tmp2 = tmp2.substring(tmp2.length()-5, rhs.devicePath.length()-4);
                    try {
                        x1 = Integer.parseInt(tmp);
                        x2 = Integer.parseInt(tmp2);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return 0;
                    }
                }
                return Integer.compare(x1, x2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Returns only records lying wholly inside the range: start not before startDate and end not
     * after endDate.
     */
    List<DailyActivitySamples> getDailyActivitySamplesForUserByStartAndEndDate(long startDate, long endDate) {
        String[] titles = {String.valueOf(getId()), String.valueOf(getUser().getId()), Long.toString(startDate), Long.toString(endDate)};
        String params = "DAILY_ACTIVITY_SAMPLES_LIST = ? AND USER = ? AND START_DATE >= ? AND END_DATE <= ?";
        return DailyActivitySamples.find(DailyActivitySamples.class, params, titles);
    }

    public User getUser() {
        String[] args = {String.valueOf(getId())};
        // Takes the first user linked to this list; an empty result makes get(0) throw
        // IndexOutOfBoundsException. Each call runs a new query.
        return User.find(User.class, "DAILY_ACTIVITY_SAMPLES_LIST = ?", args).get(0);
    }

    @Override
    public SyncTask syncTask() {
        // A fresh task on each call; all its state lives in local variables of call().
        return new DailyActivitySamplesListSyncTask();
    }

    /**
     * New records are saved immediately. When there are several matches, the record with the same
     * device path is used, or a new one is created.
     */
    private DailyActivitySamples getOrCreateDailyActivitySamples(String date, String devicePath) {
        String[] args = {String.valueOf(getId()), date};
        List<DailyActivitySamples> samplesList =
                DailyActivitySamples.find(DailyActivitySamples.class,
                "DAILY_ACTIVITY_SAMPLES_LIST = ? AND DATE = ?", args);
        DailyActivitySamples samples = null;
        if (samplesList.isEmpty()) {
            samples = new DailyActivitySamples();
            samples.user = getUser();
            samples.date = date;
            samples.setDevicePath(devicePath);
            samples.dailyActivitySamplesList = this;
            samples.save();
        } else if (samplesList.size() == 1) {
            samples = samplesList.get(0);
        } else {
            // A stored path matches either as given or with "ASAMPL0.BPB" appended, the form used
            // in the remote pass. Records created here get no training computer.
            for (DailyActivitySamples tempSamples : samplesList) {
                if (devicePath.equals(tempSamples.getDevicePath())
                        || devicePath.equals(tempSamples.getDevicePath() + "ASAMPL0.BPB")) {
                    samples = tempSamples;
                    break;
                }
            }
            if (samples == null) {
                samples = new DailyActivitySamples();
                samples.user = getUser();
                samples.date = date;
                samples.setDevicePath(devicePath);
                samples.dailyActivitySamplesList = this;
                samples.save();
            }
        }
        return samples;
    }

    /**
     * Unlike the two-argument overload, this one matches only records of the current training
     * computer and gives new records that computer. With several matches, dateType 1 picks the
     * exact device path or creates a record, and any other value throws IllegalStateException.
     */
    private DailyActivitySamples getOrCreateDailyActivitySamples(String date, String devicePath,
                                                                 int dateType) {
        TrainingComputer currentTrainingComputer = EntityManager.getCurrentTrainingComputer();
        String[] args = {String.valueOf(getId()), date,
                String.valueOf(currentTrainingComputer.getId())};
        List<DailyActivitySamples> samplesList = DailyActivitySamples.find(DailyActivitySamples.class,
                "DAILY_ACTIVITY_SAMPLES_LIST = ? AND DATE = ? AND TRAINING_COMPUTER = ?", args);
        DailyActivitySamples samples = null;

        if (samplesList.isEmpty()) {
            samples = new DailyActivitySamples();
            samples.trainingComputer = currentTrainingComputer.getId();
            samples.setDevicePath(devicePath);
            samples.user = getUser();
            samples.date = date;
            samples.dailyActivitySamplesList = this;
            samples.save();
        } else if (samplesList.size() == 1) {
            samples = samplesList.get(0);
        } else {
            if(dateType == 1) {
                for (DailyActivitySamples tempSamples : samplesList) {
                    // An exact comparison only, without the appended-file-name form accepted by
                    // the other overload.
                    if (tempSamples.getDevicePath().equals(devicePath)) {
                        samples = tempSamples;
                        break;
                    }
                }
                if (samples == null) {
                    samples = new DailyActivitySamples();
                    samples.trainingComputer = currentTrainingComputer.getId();
                    samples.setDevicePath(devicePath);
                    samples.user = getUser();
                    samples.date = date;
                    samples.dailyActivitySamplesList = this;
                    samples.save();
                }
            }
            else {
                throw new IllegalStateException("Duplicate das with id: " + date);
            }
        }
        return samples;
    }

    private static SimpleDateFormat getDateFormat() {
        // Always the same instance, so all callers share one formatter.
        return fDate;
    }
}

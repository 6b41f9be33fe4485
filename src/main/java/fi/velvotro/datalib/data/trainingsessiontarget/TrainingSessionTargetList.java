/*
 * Keeps one user's training session targets, each keyed by a date string, and reconciles them
 * across the phone database, a connected device and the cloud. Each sync task builds one
 * EntityListStatus per domain and merges their references. For every date it then loads or creates
 * the local target, records in exists which domains hold it and in syncFrom which hold the newest
 * copy, and submits that target's own sync task. The full task uses a window that ends one month
 * from now and starts two months before that end, and it also reads the device and the cloud
 * change log. The one-week task covers only phone and cloud. Both tasks wait for every submitted
 * task and return the share that returned 0 as a whole percent.
 */
package fi.velvotro.datalib.data.trainingsessiontarget;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityListStatus;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.EntityReference;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import app.util.AppLog;
import app.util.DateTimeUtils;

public class TrainingSessionTargetList extends Entity {

    public static final String TAG = "TargetList";
    public static final String TAG_SYNC = "TargetListSync";
    private static final String TAG_SYNC_ONE_WEEK = "TargetListSyncOneWeek";

    @Ignore
    private DateTimeFormatter format = ISODateTimeFormat.dateTime().withZoneUTC();

    /**
     * Looks up the target for one date in this list by the list id and date columns. An empty
     * result yields a new target built from the date, which this method neither saves nor attaches
     * to the list. Exactly one match is returned, and two or more throw IllegalStateException, so
     * each date may have at most one row per list.
     */
    private TrainingSessionTarget getOrCreateTrainingSessionTarget(String date) {
        String query = "TRAINING_SESSION_TARGET_LIST = ? AND DATE = ?";
        String[] arguments = { String.valueOf(getId()), date };

        List<TrainingSessionTarget> trainingSessionTargets = SugarRecord.find(TrainingSessionTarget.class, query, arguments);

        if (trainingSessionTargets.isEmpty()) {
            return new TrainingSessionTarget(date);
        }

        if (trainingSessionTargets.size() == 1) {
            return trainingSessionTargets.get(0);
        }

        throw new IllegalStateException("Duplicate training session target with date: " + date);
    }

    /**
     * Returns every target row of this list, deleted ones included; the full sync passes their
     * deleted flag into the local status.
     */
    private List<TrainingSessionTarget> getTrainingSessionTargets() {
        String query = "TRAINING_SESSION_TARGET_LIST = ?";
        String[] arguments = { String.valueOf(getId()) };

        return SugarRecord.find(TrainingSessionTarget.class, query, arguments);
    }

    /**
     * Loads all of this list's targets sorted by DATE, then filters them in memory. The bounds are
     * inclusive, because only dates strictly before from or strictly after to are dropped, so a
     * target dated exactly on from or on to stays. Removing through the iterator keeps the sort
     * order and avoids a ConcurrentModificationException.
     */
    private List<TrainingSessionTarget> getTrainingSessionsTargetsFrom(LocalDate from, LocalDate to) {

        String idEquals = String.valueOf(getId());
        List<TrainingSessionTarget> result;

        String query = "Select * from TRAINING_SESSION_TARGET where TRAINING_SESSION_TARGET_LIST = ? Order by DATE";
        result = SugarRecord.findWithQuery(TrainingSessionTarget.class, query, idEquals);

        // keep only the non-deleted targets within [from, to]
        Iterator<TrainingSessionTarget> i = result.iterator();
        while(i.hasNext()) {
            TrainingSessionTarget target = i.next();

            // Deleted targets are dropped first, so their dates are never parsed.
            if (target.isDeleted()){
                i.remove();
                continue;
            }

            if (DateTimeUtils.parseLocalDate(target.getDate()).isBefore(from)) {
                i.remove();
            }
            else if (DateTimeUtils.parseLocalDate(target.getDate()).isAfter(to)) {
                i.remove();
            }
        }

        return result;
    }

    /**
     * Sets the back-reference before saving, so the stored row carries this list's id, which every
     * query here filters on through TRAINING_SESSION_TARGET_LIST.
     */
    void addTrainingSessionTarget(TrainingSessionTarget target) {
        target.trainingSessionTargetList = this;
        target.save();
    }

    /**
     * Finds the user whose TRAINING_SESSION_TARGET_LIST column points at this list. If several
     * match, the first is taken; if none match, get(0) throws IndexOutOfBoundsException, so both
     * sync tasks need such a user before they can build remote paths.
     */
    public User getUser() {

        String query = "TRAINING_SESSION_TARGET_LIST = ?";
        String[] arguments = { String.valueOf(getId()) };
        List<User> users = SugarRecord.find(User.class, query, arguments);
        return users.get(0);
    }

    /**
     * Each call creates a new full sync task bound to this list instance.
     */
    @Override
    public SyncTask syncTask(){

        return new TrainingSessionTargetListSyncTask();
    }

    /**
     * Each call returns a new task that syncs only phone and cloud for the week of the last
     * training diary sync.
     */
    public SyncTask oneWeekSyncTask() {
        return new TrainingSessionTargetListOneWeekSyncTask();
    }

    private class TrainingSessionTargetListSyncTask extends SyncTask {

        @Override
        public Integer call() throws Exception {

            EntityListStatus deviceStatus;
            EntityListStatus remoteStatus;
            EntityListStatus localStatus;

            // The millis of from later serve as the cut-off when pruning the local and device
            // statuses.
            DateTime to = DateTime.now().plusMonths(1);
            DateTime from = to.minusMonths(2);
            long compareTime = from.getMillis();

            String userPath = getUser().getRemotePath();
            String pathForListFile = userPath + "/training-session-targets";

            String requestPathForList = pathForListFile + "/list";
            String parentElementForList = "trainingSessionTargetReferences";

            String pathForChangeLog = pathForListFile + "/change-logs?since=";

            // Domain codes 2, 1 and 4 match the cloud, device and phone bits used for syncFrom and
            // exists below.
            remoteStatus = new EntityListStatus(2, "TrainingSessionTarget");
            deviceStatus = new EntityListStatus(1, "TrainingSessionTarget");
            localStatus = new EntityListStatus(4, "TrainingSessionTarget");

            // The list request takes date-only UTC strings, while the change-log query takes from
            // as a full ISO date-time after since=.
            String toDateStr = to.toString(ISODateTimeFormat.date().withZoneUTC());
            String fromDateStr = from.toString(ISODateTimeFormat.date().withZoneUTC());

            pathForChangeLog += from.toString(ISODateTimeFormat.dateTime().withZoneUTC());
            requestPathForList = requestPathForList + "?fromDate=" + fromDateStr + "&toDate=" + toDateStr;


            EntityListStatus.EntityListListener listListener = new EntityListStatus.EntityListListener(
                    requestPathForList,
                    parentElementForList,
                    remoteStatus);

            // Both listeners write into remoteStatus, so cloud list entries and change-log entries
            // end up in one status.
            EntityListStatus.EntityChangeLogsListener changeLogsListener = new EntityListStatus.EntityChangeLogsListener(pathForChangeLog, "trainingSessionTargetChangeLogs", remoteStatus);

            // The local status holds every stored target of this list, deleted or not, keyed by
            // its date.
            for (TrainingSessionTarget sessionTarget : getTrainingSessionTargets()) {
                localStatus.add(
                        sessionTarget.getDate(),
                        sessionTarget.getLastModified(),
                        sessionTarget.getEcosystemId(),
                        null,
                        sessionTarget.isDeleted());
            }

            if (isRemoteAvailable) {

                try {
                    // get() blocks until each request finishes, so the list request completes
                    // before the change-log request starts.
                    remoteManager.getRequest(requestPathForList, listListener).get();
                    remoteManager.getRequest(pathForChangeLog, changeLogsListener).get();
                }
                catch (Exception e) {
                    AppLog.debug(TAG_SYNC, "Failed to get TrainingSessionTargets from Remote: " + DateTimeUtils.stackTraceOf(e));
                    // On any failure the remote side is treated as absent: the flag is cleared for
                    // the submissions below, and remoteStatus is emptied so a partial result from
                    // the first request cannot count as cloud copies.
                    isRemoteAvailable = false;
                    remoteStatus.clear();
                }
            }
            if (deviceAvailable) {

                // The "TST" base name is the same one TrainingSessionTargetProto returns from
                // getFileBaseName.
                deviceManager.fillEntityListStatus(deviceStatus, "TST", "TST.BPB");
            }


            // Only the local and device statuses are pruned against the window start; remoteStatus
            // gets no pruning call here.
            EntityListStatus.removeObsoleteEntities(localStatus, compareTime);
            EntityListStatus.removeObsoleteEntities(deviceStatus, compareTime);

            String log = "* Status of the TrainingSessionTargets at the domains:\n"
                    + deviceStatus.toString() + "\n"
                    + remoteStatus.toString() + "\n"
                    + localStatus.toString()
                    + "\n*************\n"
                    + "* TrainingSessionTargetSyncTasks to be executed:\n";

            // Merges the three reference sets into one entry per key. On a shared key the local
            // reference overwrites the remote one, which overwrites the device one, though the
            // loop reads only its date string.
            Map<String, EntityReference> allEntityRefs = new HashMap<String, EntityReference>();

            allEntityRefs.putAll(deviceStatus.getEntityRefs());
            allEntityRefs.putAll(remoteStatus.getEntityRefs());
            allEntityRefs.putAll(localStatus.getEntityRefs());

            ArrayList<Future<Integer>> results = new ArrayList<Future<Integer>>();

            for (EntityReference entityRef : allEntityRefs.values()) {

                String date = entityRef.getDateString();

                // Loads or creates the phone copy for this date; a duplicate row for the date
                // throws and ends the whole task.
                TrainingSessionTarget sessionTarget = TrainingSessionTargetList.this.getOrCreateTrainingSessionTarget(date);

                boolean existsOnDevice = deviceStatus.containsEntity(entityRef.getDateString());
                boolean existsOnPhone = localStatus.containsEntity(entityRef.getDateString());
                boolean existsOnCloud = remoteStatus.containsEntity(entityRef.getDateString());

                if (existsOnDevice) {

                    sessionTarget.setDevicePath(deviceStatus.entityFor(date).getPath());
                }

                if (existsOnCloud) {

                    sessionTarget.setRemotePath(remoteStatus.entityFor(date).getPath());

                    // When the cloud holds the date, its deleted flag is copied onto the target
                    // whatever the other domains say.
                    sessionTarget.setDeleted(remoteStatus.entityFor(date).isDeleted());
                }

                // -1 marks a domain without this date, so any real timestamp beats it in the
                // comparisons below.
                long deviceTime = -1L;
                if (existsOnDevice) {
                    String DT = deviceStatus.entityFor(date).getLastModified();
                    deviceTime = format.parseDateTime(DT).getMillis();
                }

                long phoneTime = -1L;
                if (existsOnPhone) {
                    phoneTime = format.parseDateTime(localStatus.entityFor(date).getLastModified()).getMillis();
                }

                long cloudTime = -1L;
                if (existsOnCloud) {
                    cloudTime = format.parseDateTime(remoteStatus.entityFor(date).getLastModified()).getMillis();
                }

                // flags: 1 = device, 2 = cloud, 4 = phone
                sessionTarget.syncFrom = (deviceTime >= phoneTime && deviceTime >= cloudTime ? 1 : 0) |
                        (phoneTime >= deviceTime && phoneTime >= cloudTime ? 4 : 0) |
                        (cloudTime >= deviceTime && cloudTime >= phoneTime ? 2 : 0) ;
                // exists sets a bit for each domain that holds the date, with the same 1/2/4
                // coding. syncFrom above gives its bit to every domain whose time equals the
                // maximum, so ties set several bits. Example: device absent (-1), phone 1000 and
                // cloud 2000 give syncFrom 2 and exists 6, while phone and cloud both at 2000 give
                // syncFrom 6.
                sessionTarget.exists = (existsOnDevice ? 1 : 0) |
                        (existsOnPhone ? 4 : 0) |
                        (existsOnCloud ? 2 : 0);

                // no device connected: add the device flag as well
                if (!deviceAvailable) {
                    sessionTarget.syncFrom |= 1;
                }

                // Every date is submitted regardless of deletion, and each task's future is kept
                // for the success count.
                results.add(SyncService.submitSyncTask(sessionTarget.syncTask(), deviceAvailable, isRemoteAvailable));
                // The log lists a date unless the target is deleted and absent from the device.
                if (!sessionTarget.isDeleted() || (sessionTarget.exists & 1)!=0) {
                    log += "* " + sessionTarget.getDate() + " " + sessionTarget.debugStringFromSyncFrom() + "\n";
                }
            }

            AppLog.debug(TAG_SYNC, log + "*************");

            float successCount = 0f;

            // get() waits for each submitted task in turn; an exception from any of them
            // propagates out of call().
            for (Future<Integer> result : results) {
                successCount += result.get() == 0 ? 1f : 0f;
            }
            float successPercent = 100;

            // A task counts as a success only when it returned 0. With no tasks the result stays
            // 100; with 2 successes out of 3, 2/3*100 = 66.67 rounds to 67.
            if (results.size() > 0) {
                successPercent = Math.round((successCount / results.size()) * 100);
            }

            return (int) successPercent;
        }
    }

    /**
     * Sync limited to phone and cloud for the week up to the last training diary sync; it returns
     * 1 without syncing when the remote side is unavailable or no last sync time exists.
     */
    private class TrainingSessionTargetListOneWeekSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            if (isRemoteAvailable) {
                AppLog.debug(TAG_SYNC_ONE_WEEK, "TrainingSessionTargetListOneWeekSyncTask()");

                EntityListStatus remoteStatus;
                EntityListStatus localStatus;

                remoteStatus = new EntityListStatus(2, "TrainingSessionTarget");
                localStatus = new EntityListStatus(4, "TrainingSessionTarget");

                // Reads the current user from EntityManager, not the list's own user returned by
                // getUser().
                DateTime lastSyncTrainingTargetsDate = EntityManager.getCurrentUser().getTrainingDiarySyncInformation().getLastTrainingDiarySyncTimeInDateTime();
                AppLog.debug(TAG_SYNC_ONE_WEEK, "lastSyncTrainingTargetDate: " + lastSyncTrainingTargetsDate);

                if(lastSyncTrainingTargetsDate != null) {

                    // Both ends are formatted as UTC dates, and the week start in millis becomes
                    // the pruning cut-off.
                    DateTime startTrainingTargetDate = DateTimeUtils.startOfWeek(lastSyncTrainingTargetsDate);
                    String from = startTrainingTargetDate.toString(ISODateTimeFormat.date().withZoneUTC());
                    String to = lastSyncTrainingTargetsDate.toString(ISODateTimeFormat.date().withZoneUTC());

                    AppLog.debug(TAG_SYNC_ONE_WEEK, "startTrainingTargetDate: " + startTrainingTargetDate);

                    long compareTime = startTrainingTargetDate.getMillis();

                    String userPath = getUser().getRemotePath();
                    String pathForListFile = userPath + "/training-session-targets";

                    String requestPathForList = pathForListFile + "/list";
                    requestPathForList = requestPathForList + "?fromDate=" + from + "&toDate=" + to;

                    String parentElementForList = "trainingSessionTargetReferences";

                    EntityListStatus.EntityListListener listListener = new EntityListStatus.EntityListListener(
                            requestPathForList,
                            parentElementForList,
                            remoteStatus);

                    // The local set and the remote request both cover the start of that week
                    // through the last sync date.
                    List<TrainingSessionTarget> targetsOfWeek = TrainingSessionTargetList.this.getTrainingSessionsTargetsFrom(
                            startTrainingTargetDate.toLocalDate(),
                            lastSyncTrainingTargetsDate.toLocalDate());

                    // Unlike the full sync, the local status gets only non-deleted targets inside
                    // the window.
                    for (TrainingSessionTarget sessionTarget : targetsOfWeek) {
                        localStatus.add(
                                sessionTarget.getDate(),
                                sessionTarget.getLastModified(),
                                sessionTarget.getEcosystemId(),
                                null,
                                sessionTarget.isDeleted());
                    }

                    try {
                        remoteManager.getRequest(requestPathForList, listListener).get();
                    } catch (Exception e) {
                        AppLog.debug(TAG_SYNC_ONE_WEEK, "Failed to get one week TrainingSessionTargets from Remote: " +
                                DateTimeUtils.stackTraceOf(e));
                        // A failed cloud list request returns 1 at once, before any target is
                        // submitted.
                        return 1;
                    }

                    // Only the local status is pruned, as this task keeps no device status.
                    EntityListStatus.removeObsoleteEntities(localStatus, compareTime);

                    String log = "* Status of the one week TrainingSessionTargets at the domains:\n"
                            + remoteStatus.toString() + "\n"
                            + localStatus.toString()
                            + "\n*************\n"
                            + "* one week TrainingSessionTargetSyncTasks to be executed:\n";

                    Map<String, EntityReference> allEntityRefs = new HashMap<String, EntityReference>();

                    allEntityRefs.putAll(remoteStatus.getEntityRefs());
                    allEntityRefs.putAll(localStatus.getEntityRefs());

                    ArrayList<Future<Integer>> results = new ArrayList<Future<Integer>>();

                    for (EntityReference entityRef : allEntityRefs.values()) {

                        String date = entityRef.getDateString();

                        // A duplicate row for a date throws IllegalStateException and ends the
                        // task.
                        TrainingSessionTarget sessionTarget = TrainingSessionTargetList.this.getOrCreateTrainingSessionTarget(date);

                        boolean existsOnPhone = localStatus.containsEntity(entityRef.getDateString());
                        boolean existsOnCloud = remoteStatus.containsEntity(entityRef.getDateString());

                        if (existsOnCloud) {
                            sessionTarget.setRemotePath(remoteStatus.entityFor(date).getPath());

                            sessionTarget.setDeleted(remoteStatus.entityFor(date).isDeleted());
                        }

                        long phoneTime = -1L;
                        if (existsOnPhone) {
                            phoneTime = format.parseDateTime(localStatus.entityFor(date).getLastModified()).getMillis();
                        }

                        long cloudTime = -1L;
                        if (existsOnCloud) {
                            cloudTime = format.parseDateTime(remoteStatus.entityFor(date).getLastModified()).getMillis();
                        }

                        // flags: 1 = device, 2 = cloud, 4 = phone
                        sessionTarget.syncFrom =
                                (phoneTime >= cloudTime ? 4 : 0) |
                                        (cloudTime >= phoneTime ? 2 : 0);
                        // Only bits 4 and 2 are set here, so the device bit in exists stays clear
                        // and the log condition below reduces to not deleted. Ties set both
                        // syncFrom bits: phone and cloud at the same time give 6, while phone
                        // alone gives 4.
                        sessionTarget.exists =
                                (existsOnPhone ? 4 : 0) |
                                        (existsOnCloud ? 2 : 0);

                        // no device connected: add the device flag as well
                        if (!deviceAvailable) {
                            sessionTarget.syncFrom |= 1;
                        }

                        results.add(SyncService.submitSyncTask(sessionTarget.syncTask(), deviceAvailable, isRemoteAvailable));
                        if (!sessionTarget.isDeleted() || (sessionTarget.exists & 1)!=0) {
                            log += "* " + sessionTarget.getDate() + " " + sessionTarget.debugStringFromSyncFrom() + "\n";
                        }
                    }

                    AppLog.debug(TAG_SYNC_ONE_WEEK, log + "*************");

                    float successCount = 0f;

                    for (Future<Integer> result : results) {
                        // Same rule as the full sync: a result of 0 counts as a success, and get()
                        // waits for each task.
                        successCount += result.get() == 0 ? 1f : 0f;
                    }
                    int successPercent = 100;

                    if (results.size() > 0) {
                        // Math.round on a float yields an int; with 1 success out of 4 this gives
                        // 25.
                        successPercent = Math.round((successCount / results.size()) * 100);
                    }

                    AppLog.debug(TAG_SYNC_ONE_WEEK, "successPercent: " + successPercent);

                    return successPercent;
                }
            }

            // Reached when the remote side is unavailable or the user has no last sync time.
            return 1;
        }
    }
}

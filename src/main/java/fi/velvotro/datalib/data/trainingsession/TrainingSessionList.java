/*
 * Synchronises one list's training sessions between the local database, a remote service and, in
 * the full sync, a connected device. Query helpers select TrainingSession rows by this list's id.
 * Each SyncTask inner class builds EntityListStatus reference lists for a date window and merges
 * them by key. It then marks every session with bit masks of where it exists and which domain
 * holds the newest copy, and runs that session's own sync task through SyncService. The max task
 * stores the date of the last reference it handles in the current user's training diary sync
 * information, and the one-month and one-week tasks read that value as the end of their windows.
 * Every task returns a success percentage: the share of submitted session syncs that returned 0,
 * or 100 when none were submitted.
 */
package fi.velvotro.datalib.data.trainingsession;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.orm.dsl.Ignore;

import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityListStatus;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.EntityReference;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.activity.DailyActivityHelper;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class TrainingSessionList extends Entity {

    public static final String TAG = "TrainingSessionList";
    /**
     * TAG_SYNC is the full sync task's log tag; the windowed tasks also use it for their
     * both-deleted log lines.
     */
    public static final String TAG_SYNC = "TrainingSessionListSync";
    private static final String TAG_SYNC_ONE_MONTH = "TSListSyncOneMonth";
    private static final String TAG_SYNC_ONE_WEEK = "TSListSyncOneWeek";
    private static final String TAG_SYNC_ONE_DAY = "TSListSyncOneDay";
    private static final String TAG_SYNC_MAX = "TSListSyncMax";

    /**
     * The max sync task compares its limit with MAX_SYNC_TS_UNLIMITED: -1 turns the count check
     * off, and any other value caps how many merged references are processed.
     */
    public static final int MAX_SYNC_TS_LIMIT_COUNT = 10;
    public static final int MAX_SYNC_TS_UNLIMITED = -1;

    @Ignore
    private DateTimeFormatter format = ISODateTimeFormat.dateTime().withZoneUTC();

    /**
     * Read only through getDateFormat by the reference comparator; DateFormat.parse(String) reads
     * the leading "yyyy-MM-dd" part, so references on the same day compare as equal.
     */
    private static final SimpleDateFormat fDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private DateTimeFormatter getFormatter() {
        return format;
    }

    /**
     * Returns every row linked to this list, deleted ones included, in no set order; the full sync
     * task uses it as its local side before trimming.
     */
    private List<TrainingSession> getTrainingSessions() {
        String[] whereArgs = {String.valueOf(getId())};
        return TrainingSession.find(TrainingSession.class, "TRAINING_SESSION_LIST = ?", whereArgs);
    }

    static SimpleDateFormat getDateFormat() {
        return fDate;
    }

    /**
     * Setting the back link before save is what makes the session match the TRAINING_SESSION_LIST
     * = ? queries of the other helpers.
     */
    void addTrainingSession(TrainingSession trainingEntity) {
        trainingEntity.trainingSessionList = this;
        trainingEntity.save();
    }

    /**
     * Selects only rows with DELETED = 0, sorted by the numeric DATE column, so the earliest live
     * session wins; with none, today's date in the default zone is returned.
     */
    public LocalDate getFirstTrainingSessionDate() {
        String[] whereArgs = {String.valueOf(getId()), "0"};
        List<TrainingSession> trainingSessionList = TrainingSession.findWithQuery(TrainingSession.class,
                "SELECT * FROM TRAINING_SESSION WHERE TRAINING_SESSION_LIST = ? AND DELETED = ? ORDER BY DATE ASC LIMIT 1", whereArgs);
        if (!trainingSessionList.isEmpty()) {
            return DateTimeUtils.parseLocalDate(trainingSessionList.get(0).getDate());
        } else {
            return new LocalDate();
        }
    }

    /**
     * The ISO date is turned into millis because the DATE column is matched numerically. Every
     * sync loop calls this for each merged key, so a session known only remotely or on the device
     * gets a saved local row before its own sync runs.
     */
    public TrainingSession getOrCreateTrainingSession(String date) {
        String[] whereArgs = {String.valueOf(getId()), String.valueOf(DateTimeUtils.parseIsoMillis(date))};
        List<TrainingSession> matchingEntities = TrainingSession.find(TrainingSession.class,
                "TRAINING_SESSION_LIST = ? AND DATE = ?", whereArgs);

        // Zero matches creates and saves a session, one match is returned as is, and two or more
        // rows for the same date throw, so callers can rely on at most one session per date.
        if (matchingEntities.isEmpty()) {
            TrainingSession trainingSession = new TrainingSession(date);
            trainingSession.save();
            return trainingSession;
        } else if (matchingEntities.size() == 1) {
            return matchingEntities.get(0);
        } else {
            throw new IllegalStateException("Duplicate training with date " + date);
        }
    }

    /**
     * Scoped to this list: an id that exists under another list returns null, like a missing id.
     */
    public TrainingSession getTrainingSession(long id) {
        String[] whereArgs = {String.valueOf(getId()), String.valueOf(id)};
        List<TrainingSession> matchingEntities = TrainingSession.find(TrainingSession.class,
                "TRAINING_SESSION_LIST = ? AND ID = ?", whereArgs);

        if (matchingEntities.isEmpty()) {
            return null;
        } else if (matchingEntities.size() == 1) {
            return matchingEntities.get(0);
        } else {
            throw new IllegalStateException("Duplicate training with id " + id);
        }
    }

    /**
     * Turns an inclusive range of days into a millisecond range: the lower bound is from at
     * 00:00:00.000 UTC and the upper bound is one millisecond before the UTC midnight after to.
     * For from equal to to, the window is 86,399,999 ms wide, covering that whole UTC day.
     */
    private List<TrainingSession> getTrainingSessions(LocalDate from, LocalDate to) {
        String[] whereArgs = {String.valueOf(getId()),
                String.valueOf(from.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis()),
                String.valueOf(to.plusDays(1).toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis() - 1)};
        return TrainingSession.findWithQuery(TrainingSession.class,
                "SELECT * FROM TRAINING_SESSION WHERE TRAINING_SESSION_LIST = ? AND DATE >= ? AND DATE <= ? ORDER BY DATE", whereArgs);
    }

    /**
     * Picks the first user whose TRAINING_SESSION_LIST column holds this list's id; the user's
     * remote path is the base of every list URL built below. With no such user, List.get(0) throws
     * IndexOutOfBoundsException.
     */
    public User getUser() {
        String[] whereArgs = {String.valueOf(getId())};
        List<User> matchingUsers = User.find(User.class, "TRAINING_SESSION_LIST = ?", whereArgs);
        return matchingUsers.get(0);
    }

    /**
     * Each factory returns a new task bound to this list instance, so the tasks' queries and
     * getOrCreateTrainingSession calls act on this list.
     */
    public SyncTask maxSyncTask(int limit) {
        return new TrainingSessionListMaxSyncTask(limit);
    }

    public SyncTask oneMonthSyncTask() {
        return new TrainingSessionListOneMonthSyncTask();
    }

    public SyncTask oneWeekSyncTask() {
        return new TrainingSessionListOneWeekSyncTask();
    }

    public SyncTask oneDaySyncTask() {
        return new TrainingSessionListOneDaySyncTask();
    }

    @Override
    public SyncTask syncTask() {
        return new TrainingSessionListSyncTask();
    }

    /**
     * Returns a task that reconciles only the sessions of the oldest day known to the current
     * user's daily activity helper.
     */
    public SyncTask syncTaskFetchTrainingSessionsForOldestDailyActivity() {
        return new FetchTrainingSessionsForOldestDailyActivitySyncTask();
    }


    /**
     * Orders references newest day first, for the max task's limit. Example: keys on day 5 and day
     * 9 compare so that day 9 comes before day 5. A key that fails to parse compares equal to
     * everything.
     */
    private static class EntityComparatorForRefs implements Comparator<EntityReference> {

        @Override
        public int compare(EntityReference op1, EntityReference op2) {
            try {
                Date first = getDateFormat().parse(op1.getDateString());
                Date second = getDateFormat().parse(op2.getDateString());
                // Decreasing order
                return Long.compare(second.getTime(), first.getTime());
            } catch (ParseException pe) {
                pe.printStackTrace();
                return 0;
            }
        }
    }

    /**
     * Unlike the other windowed tasks, this one keeps going with local data when the remote fetch
     * fails, and it submits all session syncs before waiting for any of them.
     */
    private class FetchTrainingSessionsForOldestDailyActivitySyncTask extends SyncTask {

        @Override
        public Integer call() throws Exception {
            // Starts at 0, so a call made without remote access returns 0, while a missing user or
            // helper returns 1.
            int successPercent = 0;
            if (isRemoteAvailable){
                User currentUser = EntityManager.getCurrentUser();
                if (currentUser == null) {
                    AppLog.warn(TAG_SYNC_ONE_DAY,"currentUser is null!");
                    // NO SYNC
                    return 1;
                }
                // The helper is looked up by the current user's database id; without it there is
                // no oldest day to sync, so the task stops early.
                DailyActivityHelper helper = DailyActivityHelper.getDailyActivityHelper(currentUser.getId());
                if (helper == null) {
                    AppLog.warn(TAG_SYNC_ONE_DAY,"DailyActivityHelper is null for user:" +currentUser.getUserId());
                    return 1;
                }
                // LocalDate takes helper.oldestDay as is; the UTC DateTime built next keeps only
                // its year, month and day.
                LocalDate oldestDayDate = new LocalDate(helper.oldestDay);
                // Reference list from remote
                EntityListStatus entitiesAtRemote = new EntityListStatus(2, "TrainingSession");
                // Entities in local
                EntityListStatus entitiesInLocal = new EntityListStatus(4, "TrainingSession");

                // Midnight UTC of the oldest day and of the following day give the URL's fromDate
                // and toDate. The local query below covers only the oldest day itself.
                DateTime localDateTime = new DateTime(oldestDayDate.getYear(),oldestDayDate.getMonthOfYear(),oldestDayDate.getDayOfMonth(),0,0,0,0,DateTimeZone.UTC);
                DateTime localDateTimePlusOneDay = localDateTime.plusDays(1);
                AppLog.debug(TAG_SYNC_ONE_DAY, "Fetch training sessions for date:"+localDateTime);
                String listUrl = getUser().getRemotePath() + "/training-sessions/list?fromDate=" + localDateTime.toString(ISODateTimeFormat.date().withZoneUTC()) +
                        "&toDate=" + localDateTimePlusOneDay.toString(ISODateTimeFormat.date().withZoneUTC());

                // The listener fills entitiesAtRemote from the "trainingSessionReferences" part of
                // the response when the request future completes.
                EntityListStatus.EntityListListener entityListListener
                        = new EntityListStatus.EntityListListener(listUrl, "trainingSessionReferences", entitiesAtRemote);

                // Local
                List<TrainingSession> dbTrainingSessions = getTrainingSessions(oldestDayDate, oldestDayDate);
                // The session whose id BaseSettings reports as the unfinished beat training is
                // left out of the local list, so no sync task is made for it from the local side.
                long ignoreId = BaseSettings.getInstance().getUnfinishedBeatTrainingId();
                for (TrainingSession trainingSession : dbTrainingSessions) {
                    if (trainingSession.getId() != ignoreId) {
                        entitiesInLocal.add(trainingSession.getDate(), trainingSession.getLastModified(),
                                trainingSession.getEcosystemId(), null, trainingSession.isDeleted());
                    }
                }

                // On failure the remote list is cleared and isRemoteAvailable becomes false, so
                // the loop below sees only local references and every session task is submitted
                // without remote access.
                try {
                    // Let's get training session from remote for one day period if we have date!
                    remoteManager.getRequest(listUrl, entityListListener).get();

                } catch (Exception e) {
                    AppLog.debug(TAG_SYNC_ONE_DAY, "Failed to get TrainingSessions from Remote: " + DateTimeUtils.stackTraceOf(e));
                    isRemoteAvailable = false;
                    // Ignore
                    entitiesAtRemote.clear();
                }

                AppLog.debug(TAG_SYNC_ONE_DAY, "* Status of the day TrainingSessions at the domains:");
                AppLog.debug(TAG_SYNC_ONE_DAY, entitiesAtRemote.toString());
                AppLog.debug(TAG_SYNC_ONE_DAY, entitiesInLocal.toString());

                // Keys present on both sides end up as one entry; the local reference replaces the
                // remote one because it is put last, while the exists checks below still consult
                // each list separately.
                Map<String, EntityReference> allRefs = new HashMap<String, EntityReference>();
                allRefs.putAll(entitiesAtRemote.getEntityRefs());
                allRefs.putAll(entitiesInLocal.getEntityRefs());

                List<Future<Integer>> syncResults = new ArrayList<Future<Integer>>();
                String logString = "*************\n* TrainingSessionSyncTasks to be executed:\n";
                for (EntityReference ref : allRefs.values()) {
                    // Called for every key, including keys only the remote knows, so each one has
                    // a local row before the sync flags are set on it.
                    TrainingSession trainingSession = getOrCreateTrainingSession(ref.getDateString());

                    boolean existsAtLocal = entitiesInLocal.containsEntity(ref.getDateString());
                    boolean existsAtRemote = entitiesAtRemote.containsEntity(ref.getDateString());

                    // Has remote path
                    if (existsAtRemote) {
                        trainingSession.setRemotePath(entitiesAtRemote.entityFor(ref.getDateString()).getPath());
                        // As in the other list tasks, a deletion on either side marks the session
                        // deleted.
                        trainingSession.setDeleted(entitiesAtRemote.entityFor(ref.getDateString()).isDeleted()
                                || (existsAtLocal && entitiesInLocal.entityFor(ref.getDateString()).isDeleted()));
                    }
                    // Compare modification times
                    long timeModifiedAtLocal = -1;
                    // -1 marks a domain that lacks the entity, so any parsed timestamp compares
                    // greater. Example: local 1000 and remote absent gives syncFrom 4; local 1000
                    // and remote 2000 gives 2; equal values give 6.
                    long timeModifiedAtRemote = -1;
                    if (existsAtLocal) {
                        timeModifiedAtLocal = getFormatter().parseDateTime(entitiesInLocal.entityFor(ref.getDateString()).getLastModified()).getMillis();
                    }
                    if (existsAtRemote) {
                        timeModifiedAtRemote = getFormatter().parseDateTime(entitiesAtRemote.entityFor(ref.getDateString()).getLastModified()).getMillis();
                    }

                    // Domain bits: 1 = device, 2 = remote, 4 = local
                    trainingSession.syncFrom = (timeModifiedAtLocal >= timeModifiedAtRemote ? 4 : 0)
                            | (timeModifiedAtRemote >= timeModifiedAtLocal ? 2 : 0);
                    // Only bits 4 and 2 are ever set here, since this task does not list the
                    // device.
                    trainingSession.exists = (existsAtLocal ? 4 : 0)
                            | (existsAtRemote ? 2 : 0);

                    // A local timestamp of exactly 0 forces local as the source: syncFrom 2
                    // becomes (2|4)&~2 = 4. Here a locally deleted session is forced as well.
                    if (timeModifiedAtLocal == 0) {
                        trainingSession.syncFrom = (trainingSession.syncFrom | 4) & ~2;
                        AppLog.debug(TAG_SYNC_ONE_DAY,"TrainingSession [" + trainingSession.getDate() + "]: force sync from local");
                    }
                    if (!deviceAvailable) {
                        // Device not in reach, don't try to reach it
                        trainingSession.syncFrom |= 1;
                    }

                    // Passes false for device availability, so the session task runs without the
                    // device; the futures are only waited on after the loop.
                    syncResults.add(SyncService.submitSyncTask(trainingSession.syncTask(), false, isRemoteAvailable));
                    // exists never carries bit 1 in this task, so every deleted session is left
                    // out of the log.
                    if (trainingSession.isDeleted() && ((trainingSession.exists & 1) == 0)) {
                        // Deleted from device, don't put into log
                    } else {
                        logString = logString + "* " + trainingSession.getDate() + " " + trainingSession.debugStringFromSyncFrom() + "\n";
                    }
                }
                logString = logString + "*************";
                AppLog.debug(TAG_SYNC_ONE_DAY, logString);
                // Collect the results of the submitted sync tasks
                float activitySyncCounter = syncResults.size();
                float activitySyncSuccessCounter = 0;
                // get() blocks until each session task finishes, and an exception from a task
                // propagates out of call.
                for (Future<Integer> f : syncResults) {
                    int returnValue = f.get();
                    activitySyncSuccessCounter += (returnValue == 0 ? 1 : 0);
                }
                // Example: 3 successes out of 4 gives round(0.75 * 100) = 75; an empty list gives
                // 100.
                successPercent = (activitySyncCounter > 0) ?
                        Math.round((activitySyncSuccessCounter / activitySyncCounter) * 100) : 100;
                AppLog.debug(TAG_SYNC_ONE_DAY, "successPercent: " + successPercent);
            }
            return successPercent;
        }
    }

    /**
     * Reconciles the month that ends at the last training diary sync time, one session at a time.
     */
    private class TrainingSessionListOneMonthSyncTask extends SyncTask {

        @Override
        public Integer call() throws Exception {

            // Stays 1 when the network is unavailable or the remote fetch fails, which tells those
            // cases apart from 0 and from a computed percentage.
            int successPercent = 1;
            if (isRemoteAvailable) {
                AppLog.debug(TAG_SYNC_ONE_MONTH, "TrainingSessionListOneWeekSyncTask()");

                // Reference list from remote
                EntityListStatus entitiesAtRemote = new EntityListStatus(2, "TrainingSession");

                // Entities in local
                EntityListStatus entitiesInLocal = new EntityListStatus(4, "TrainingSession");
                // The window end comes from the current user's training diary sync information;
                // when it is null, nothing is fetched and 1 is returned.
                DateTime lastSyncTrainingSessionDate = EntityManager.getCurrentUser()
                        .getTrainingDiarySyncInformation().getLastTrainingDiarySyncTimeInDateTime();
                AppLog.debug(TAG_SYNC_ONE_MONTH,"lastSyncTrainingSessionDate: " + lastSyncTrainingSessionDate);
                if (lastSyncTrainingSessionDate != null) {
                    // The fixed lower bound is built in the default zone; a window that would
                    // start before it returns 0 without any network call.
                    DateTime minDateTime = new DateTime(2010,1,1,0,0);
                    DateTime startTrainingSessionDate = lastSyncTrainingSessionDate.minusMonths(1);
                    if (startTrainingSessionDate.isBefore(minDateTime)) {
                        AppLog.debug(TAG_SYNC_ONE_MONTH, "startTrainingSessionDate over the limit, don't fetch from remote");
                        return 0;
                    }
                    AppLog.debug(TAG_SYNC_ONE_MONTH,"startTrainingSessionDate: " + startTrainingSessionDate);
                    long startTrainingSessionDateMillis = startTrainingSessionDate.getMillis();
                    // The remote window runs from one month before the last sync time to that day,
                    // in UTC dates. The local query below covers the same days.
                    String listUrl = getUser().getRemotePath() + "/training-sessions/list?fromDate=" + startTrainingSessionDate.toString(ISODateTimeFormat.date().withZoneUTC()) +
                            "&toDate=" + lastSyncTrainingSessionDate.toString(ISODateTimeFormat.date().withZoneUTC());

                    EntityListStatus.EntityListListener entityListListener
                            = new EntityListStatus.EntityListListener(listUrl, "trainingSessionReferences", entitiesAtRemote);

                    // Local
                    List<TrainingSession> dbTrainingSessions = getTrainingSessions(lastSyncTrainingSessionDate.toLocalDate().minusMonths(1), lastSyncTrainingSessionDate.toLocalDate());
                    long ignoreId = BaseSettings.getInstance().getUnfinishedBeatTrainingId();
                    for (TrainingSession trainingSession : dbTrainingSessions) {
                        if (trainingSession.getId() != ignoreId) {
                            entitiesInLocal.add(trainingSession.getDate(), trainingSession.getLastModified(),
                                    trainingSession.getEcosystemId(), null, trainingSession.isDeleted());
                        }
                    }

                    try {
                        // Get One month training session from remote!
                        remoteManager.getRequest(listUrl, entityListListener).get();

                    } catch (Exception e) {
                        AppLog.debug(TAG_SYNC_ONE_MONTH, "Failed to get one month TrainingSessions from Remote: " + DateTimeUtils.stackTraceOf(e));
                        // A failed fetch returns 1 before any session is touched, so local data is
                        // not reconciled against an empty remote list.
                        return successPercent;
                    }
                    // Runs only after a successful fetch, with the window start in millis, so the
                    // local list is checked against the same start the URL uses.
                    EntityListStatus.removeObsoleteEntities(entitiesInLocal, startTrainingSessionDateMillis);

                    AppLog.debug(TAG_SYNC_ONE_MONTH, "* Status of the one month TrainingSessions at the domains:");
                    AppLog.debug(TAG_SYNC_ONE_MONTH, entitiesAtRemote.toString());
                    AppLog.debug(TAG_SYNC_ONE_MONTH, entitiesInLocal.toString());

                    Map<String, EntityReference> allRefs = new HashMap<String, EntityReference>();
                    allRefs.putAll(entitiesAtRemote.getEntityRefs());
                    allRefs.putAll(entitiesInLocal.getEntityRefs());

                    List<Future<Integer>> syncResults = new ArrayList<Future<Integer>>();
                    float successCounter = 0;
                    String logString = "*************\n* one month TrainingSessionSyncTasks to be executed:\n";
                    for (EntityReference ref : allRefs.values()) {
                        TrainingSession trainingSession = getOrCreateTrainingSession(ref.getDateString());

                        boolean existsAtLocal = entitiesInLocal.containsEntity(ref.getDateString());
                        boolean existsAtRemote = entitiesAtRemote.containsEntity(ref.getDateString());
                        // A delete flag is set only when that domain both has the entity and
                        // reports it deleted; an absent entity counts as not deleted.
                        boolean deleteAtLocal = false;
                        boolean deleteAtRemote = false;

                        if (existsAtLocal && entitiesInLocal.entityFor(ref.getDateString()).isDeleted()) {
                            deleteAtLocal = true;
                        }
                        if (existsAtRemote && entitiesAtRemote.entityFor(ref.getDateString()).isDeleted()) {
                            deleteAtRemote = true;
                        }

                        // Has remote path
                        if (existsAtRemote) {
                            trainingSession.setRemotePath(entitiesAtRemote.entityFor(ref.getDateString()).getPath());
                            // The deleted state is set only when the remote has the session, and a
                            // deletion on either side marks it deleted.
                            trainingSession.setDeleted(deleteAtRemote || deleteAtLocal);
                        }
                        // Compare modification times
                        long timeModifiedAtLocal = -1;
                        long timeModifiedAtRemote = -1;
                        if (existsAtLocal) {
                            timeModifiedAtLocal = getFormatter().parseDateTime(entitiesInLocal.entityFor(ref.getDateString()).getLastModified()).getMillis();
                        }
                        if (existsAtRemote) {
                            timeModifiedAtRemote = getFormatter().parseDateTime(entitiesAtRemote.entityFor(ref.getDateString()).getLastModified()).getMillis();
                        }

                        trainingSession.syncFrom = (timeModifiedAtLocal >= timeModifiedAtRemote ? 4 : 0)
                                | (timeModifiedAtRemote >= timeModifiedAtLocal ? 2 : 0);
                        trainingSession.exists = (existsAtLocal ? 4 : 0)
                                | (existsAtRemote ? 2 : 0);

                        // Unlike the oldest-day task, a zero local timestamp does not force local
                        // as the source when the local copy is deleted.
                        if (timeModifiedAtLocal == 0 && !deleteAtLocal) {
                            trainingSession.syncFrom = (trainingSession.syncFrom | 4) & ~2;
                            AppLog.debug(TAG_SYNC_ONE_MONTH, "TrainingSession [" + trainingSession.getDate() + "]: force sync from local");
                        }
                        if (!deviceAvailable) {
                            // Device not in reach, don't try to reach it
                            trainingSession.syncFrom |= 1;
                        }
                        // Deleted on both sides makes remote the source and drops local: syncFrom
                        // 4 becomes (4|2)&~4 = 2, and 6 also becomes 2.
                        if (deleteAtLocal && deleteAtRemote) {
                            trainingSession.syncFrom = (trainingSession.syncFrom | 2) & ~4;
                            AppLog.debug(TAG_SYNC, "TrainingSession [" + trainingSession.getDate() + "]: Deleted from local and remote, don't re-delete from remote");
                        }
                        // deviceAvailable, isRemoteAvailable status for onMonth
                        syncResults.add(SyncService.submitSyncTask(trainingSession.syncTask(), deviceAvailable, isRemoteAvailable));
                        // Waiting on each future right after submitting it runs the session syncs
                        // one after another in map order; a task exception ends the loop.
                        int returnValue = syncResults.get(syncResults.size() - 1).get();

                        successCounter += (returnValue == 0 ? 1 : 0);
                        // exists never has bit 1 here, so deleted sessions never appear in the
                        // log.
                        if (trainingSession.isDeleted() && ((trainingSession.exists & 1) == 0)) {
                            // Deleted from device, don't put into log
                        } else {
                            logString = logString + "* " + trainingSession.getDate() + " " + trainingSession.debugStringFromSyncFrom() + "\n";
                        }
                    }
                    logString = logString + "*************";
                    AppLog.debug(TAG_SYNC_ONE_MONTH, logString);
                    // DONE syncing

                    float syncCounter = syncResults.size();
                    // Example: 2 successes of 3 tasks gives round(66.66...) = 67; when no key was
                    // found, the result is 100.
                    successPercent = (syncCounter > 0) ?
                            Math.round((successCounter / syncCounter) * 100) : 100;
                    AppLog.debug(TAG_SYNC_ONE_MONTH, "successPercent: " + successPercent);
                }
            } else {
                AppLog.warn(TAG_SYNC_ONE_MONTH, "No Network Available");
            }
            return successPercent;
        }
    }


    /**
     * Follows the one-month task step by step, with a window that starts at
     * DateTimeUtils.startOfWeek of the last sync time.
     */
    private class TrainingSessionListOneWeekSyncTask extends SyncTask {

        @Override
        public Integer call() throws Exception {
            // Stays 1 when there is no network or the remote fetch fails.
            int successPercent = 1;
            if (isRemoteAvailable) {
                AppLog.debug(TAG_SYNC_ONE_WEEK, "TrainingSessionListOneWeekSyncTask()");

                // Reference list from remote
                EntityListStatus entitiesAtRemote = new EntityListStatus(2, "TrainingSession");

                // Entities in local
                EntityListStatus entitiesInLocal = new EntityListStatus(4, "TrainingSession");
                DateTime lastSyncTrainingSessionDate = EntityManager.getCurrentUser()
                        .getTrainingDiarySyncInformation().getLastTrainingDiarySyncTimeInDateTime();
                AppLog.debug(TAG_SYNC_ONE_WEEK,"lastSyncTrainingSessionDate: " + lastSyncTrainingSessionDate);
                if (lastSyncTrainingSessionDate != null) {
                    // The remote window starts at startOfWeek of the last sync time, while the
                    // local query below starts seven days before the last sync date.
                    DateTime startTrainingSessionDate = DateTimeUtils.startOfWeek(lastSyncTrainingSessionDate);
                    AppLog.debug(TAG_SYNC_ONE_WEEK,"startTrainingSessionDate: " + startTrainingSessionDate);
                    long startTrainingSessionDateMillis = startTrainingSessionDate.getMillis();
                    String listUrl = getUser().getRemotePath() + "/training-sessions/list?fromDate=" + startTrainingSessionDate.toString(ISODateTimeFormat.date().withZoneUTC()) +
                            "&toDate=" + lastSyncTrainingSessionDate.toString(ISODateTimeFormat.date().withZoneUTC());

                    EntityListStatus.EntityListListener entityListListener
                            = new EntityListStatus.EntityListListener(listUrl, "trainingSessionReferences", entitiesAtRemote);

                    // Local
                    List<TrainingSession> dbTrainingSessions = getTrainingSessions(lastSyncTrainingSessionDate.toLocalDate().minusWeeks(1), lastSyncTrainingSessionDate.toLocalDate());
                    long ignoreId = BaseSettings.getInstance().getUnfinishedBeatTrainingId();
                    for (TrainingSession trainingSession : dbTrainingSessions) {
                        if (trainingSession.getId() != ignoreId) {
                            entitiesInLocal.add(trainingSession.getDate(), trainingSession.getLastModified(),
                                    trainingSession.getEcosystemId(), null, trainingSession.isDeleted());
                        }
                    }

                    try {
                        // Get One week training session from remote!
                        remoteManager.getRequest(listUrl, entityListListener).get();

                    } catch (Exception e) {
                        AppLog.debug(TAG_SYNC_ONE_WEEK, "Failed to get one week TrainingSessions from Remote: " + DateTimeUtils.stackTraceOf(e));
                        // Returns 1 before any session is changed, as in the month task.
                        return successPercent;
                    }
                    // The local list is checked against startOfWeek, the same start that the
                    // remote URL uses.
                    EntityListStatus.removeObsoleteEntities(entitiesInLocal, startTrainingSessionDateMillis);

                    AppLog.debug(TAG_SYNC_ONE_WEEK, "* Status of the one week TrainingSessions at the domains:");
                    AppLog.debug(TAG_SYNC_ONE_WEEK, entitiesAtRemote.toString());
                    AppLog.debug(TAG_SYNC_ONE_WEEK, entitiesInLocal.toString());

                    Map<String, EntityReference> allRefs = new HashMap<String, EntityReference>();
                    allRefs.putAll(entitiesAtRemote.getEntityRefs());
                    allRefs.putAll(entitiesInLocal.getEntityRefs());

                    List<Future<Integer>> syncResults = new ArrayList<Future<Integer>>();
                    float successCounter = 0;
                    String logString = "*************\n* one month TrainingSessionSyncTasks to be executed:\n";
                    // Each merged key gets a local row, flags and a synchronous session sync, in
                    // the same order as the one-month task.
                    for (EntityReference ref : allRefs.values()) {
                        TrainingSession trainingSession = getOrCreateTrainingSession(ref.getDateString());

                        boolean existsAtLocal = entitiesInLocal.containsEntity(ref.getDateString());
                        boolean existsAtRemote = entitiesAtRemote.containsEntity(ref.getDateString());
                        boolean deleteAtLocal = false;
                        boolean deleteAtRemote = false;

                        if (existsAtLocal && entitiesInLocal.entityFor(ref.getDateString()).isDeleted()) {
                            deleteAtLocal = true;
                        }
                        if (existsAtRemote && entitiesAtRemote.entityFor(ref.getDateString()).isDeleted()) {
                            deleteAtRemote = true;
                        }

                        // Has remote path
                        if (existsAtRemote) {
                            trainingSession.setRemotePath(entitiesAtRemote.entityFor(ref.getDateString()).getPath());
                            trainingSession.setDeleted(deleteAtRemote || deleteAtLocal);
                        }
                        // Compare modification times
                        long timeModifiedAtLocal = -1;
                        long timeModifiedAtRemote = -1;
                        if (existsAtLocal) {
                            timeModifiedAtLocal = getFormatter().parseDateTime(entitiesInLocal.entityFor(ref.getDateString()).getLastModified()).getMillis();
                        }
                        if (existsAtRemote) {
                            timeModifiedAtRemote = getFormatter().parseDateTime(entitiesAtRemote.entityFor(ref.getDateString()).getLastModified()).getMillis();
                        }

                        // Same newest-copy rule as the other windowed tasks: equal timestamps set
                        // both bits 4 and 2.
                        trainingSession.syncFrom = (timeModifiedAtLocal >= timeModifiedAtRemote ? 4 : 0)
                                | (timeModifiedAtRemote >= timeModifiedAtLocal ? 2 : 0);
                        trainingSession.exists = (existsAtLocal ? 4 : 0)
                                | (existsAtRemote ? 2 : 0);

                        // A zero local timestamp forces local unless the local copy is deleted.
                        if (timeModifiedAtLocal == 0 && !deleteAtLocal) {
                            trainingSession.syncFrom = (trainingSession.syncFrom | 4) & ~2;
                            AppLog.debug(TAG_SYNC_ONE_MONTH, "TrainingSession [" + trainingSession.getDate() + "]: force sync from local");
                        }
                        if (!deviceAvailable) {
                            // Device not in reach, don't try to reach it
                            trainingSession.syncFrom |= 1;
                        }
                        // Both-deleted sessions get syncFrom with bit 2 set and bit 4 cleared,
                        // whatever the timestamps gave.
                        if (deleteAtLocal && deleteAtRemote) {
                            trainingSession.syncFrom = (trainingSession.syncFrom | 2) & ~4;
                            AppLog.debug(TAG_SYNC, "TrainingSession [" + trainingSession.getDate() + "]: Deleted from local and remote, don't re-delete from remote");
                        }
                        // deviceAvailable, isRemoteAvailable status for onWeek
                        syncResults.add(SyncService.submitSyncTask(trainingSession.syncTask(), deviceAvailable, isRemoteAvailable));
                        // Blocks on this session's result before the next key is handled.
                        int returnValue = syncResults.get(syncResults.size() - 1).get();

                        successCounter += (returnValue == 0 ? 1 : 0);
                        if (trainingSession.isDeleted() && ((trainingSession.exists & 1) == 0)) {
                            // Deleted from device, don't put into log
                        } else {
                            logString = logString + "* " + trainingSession.getDate() + " " + trainingSession.debugStringFromSyncFrom() + "\n";
                        }
                    }
                    logString = logString + "*************";
                    AppLog.debug(TAG_SYNC_ONE_WEEK, logString);
                    // DONE syncing

                    float syncCounter = syncResults.size();
                    // Empty windows give 100; otherwise the percentage of tasks that returned 0,
                    // rounded.
                    successPercent = (syncCounter > 0) ?
                            Math.round((successCounter / syncCounter) * 100) : 100;
                    AppLog.debug(TAG_SYNC_ONE_WEEK, "successPercent: " + successPercent);
                }
            } else {
                AppLog.warn(TAG_SYNC_ONE_WEEK, "No Network Available");
            }
            return successPercent;
        }
    }

    /**
     * Reconciles the sessions of roughly yesterday and today against the remote service; unlike
     * the month and week tasks, it does not trim the local list after the fetch.
     */
    private class TrainingSessionListOneDaySyncTask extends SyncTask {

        @Override
        public Integer call() throws Exception {
            // Stays 1 when there is no network or the fetch fails.
            int successPercent = 1;
            if (isRemoteAvailable) {
                AppLog.debug(TAG_SYNC_ONE_DAY, "TrainingSessionListOneDaySyncTask()");

                // Reference list from remote
                EntityListStatus entitiesAtRemote = new EntityListStatus(2, "TrainingSession");

                // Entities in local
                EntityListStatus entitiesInLocal = new EntityListStatus(4, "TrainingSession");

                // endOfToday is the next UTC midnight, built by moving one day ahead and zeroing
                // hour, minute, second and millisecond.
                DateTime now = DateTime.now(DateTimeZone.UTC);
                DateTime endOfToday = now.plusDays(1).withHourOfDay(0).withMinuteOfHour(0)
                        .withSecondOfMinute(0).withMillisOfSecond(0);

                // yesterday is taken from the default-zone clock, but the URL formats both bounds
                // as UTC dates.
                DateTime yesterday = new DateTime().minusDays(1);
                String listUrl = getUser().getRemotePath() + "/training-sessions/list?fromDate=" + yesterday.toString(ISODateTimeFormat.date().withZoneUTC()) +
                        "&toDate=" + endOfToday.toString(ISODateTimeFormat.date().withZoneUTC());

                EntityListStatus.EntityListListener entityListListener
                        = new EntityListStatus.EntityListListener(listUrl, "trainingSessionReferences", entitiesAtRemote);

                // Local
                List<TrainingSession> dbTrainingSessions = getTrainingSessions(yesterday.toLocalDate(), endOfToday.toLocalDate());
                long ignoreId = BaseSettings.getInstance().getUnfinishedBeatTrainingId();
                for (TrainingSession trainingSession : dbTrainingSessions) {
                    if (trainingSession.getId() != ignoreId) {
                        entitiesInLocal.add(trainingSession.getDate(), trainingSession.getLastModified(),
                                trainingSession.getEcosystemId(), null, trainingSession.isDeleted());
                    }
                }

                try {
                    // Get One day training session from remote!
                    remoteManager.getRequest(listUrl, entityListListener).get();

                } catch (Exception e) {
                    AppLog.debug(TAG_SYNC_ONE_DAY, "Failed to get one day TrainingSessions from Remote: " + DateTimeUtils.stackTraceOf(e));
                    // A failed fetch returns 1 with no session changed.
                    return successPercent;
                }

                AppLog.debug(TAG_SYNC_ONE_DAY, "* Status of the one day TrainingSessions at the domains:");
                AppLog.debug(TAG_SYNC_ONE_DAY, entitiesAtRemote.toString());
                AppLog.debug(TAG_SYNC_ONE_DAY, entitiesInLocal.toString());

                // Remote references are put first and local ones last, so the local reference
                // object is kept for keys present on both sides.
                Map<String, EntityReference> allRefs = new HashMap<String, EntityReference>();
                allRefs.putAll(entitiesAtRemote.getEntityRefs());
                allRefs.putAll(entitiesInLocal.getEntityRefs());

                List<Future<Integer>> syncResults = new ArrayList<Future<Integer>>();
                float successCounter = 0;
                String logString = "*************\n* one day TrainingSessionSyncTasks to be executed:\n";
                for (EntityReference ref : allRefs.values()) {
                    TrainingSession trainingSession = getOrCreateTrainingSession(ref.getDateString());

                    boolean existsAtLocal = entitiesInLocal.containsEntity(ref.getDateString());
                    boolean existsAtRemote = entitiesAtRemote.containsEntity(ref.getDateString());
                    boolean deleteAtLocal = false;
                    boolean deleteAtRemote = false;

                    if (existsAtLocal && entitiesInLocal.entityFor(ref.getDateString()).isDeleted()) {
                        deleteAtLocal = true;
                    }
                    if (existsAtRemote && entitiesAtRemote.entityFor(ref.getDateString()).isDeleted()) {
                        deleteAtRemote = true;
                    }

                    // Has remote path
                    if (existsAtRemote) {
                        trainingSession.setRemotePath(entitiesAtRemote.entityFor(ref.getDateString()).getPath());
                        trainingSession.setDeleted(deleteAtRemote || deleteAtLocal);
                    }
                    // Compare modification times
                    long timeModifiedAtLocal = -1;
                    long timeModifiedAtRemote = -1;
                    if (existsAtLocal) {
                        timeModifiedAtLocal = getFormatter().parseDateTime(entitiesInLocal.entityFor(ref.getDateString()).getLastModified()).getMillis();
                    }
                    if (existsAtRemote) {
                        timeModifiedAtRemote = getFormatter().parseDateTime(entitiesAtRemote.entityFor(ref.getDateString()).getLastModified()).getMillis();
                    }

                    // Newest copy wins: local 5000 and remote 4000 gives 4; remote only gives 2.
                    trainingSession.syncFrom = (timeModifiedAtLocal >= timeModifiedAtRemote ? 4 : 0)
                            | (timeModifiedAtRemote >= timeModifiedAtLocal ? 2 : 0);
                    trainingSession.exists = (existsAtLocal ? 4 : 0)
                            | (existsAtRemote ? 2 : 0);

                    // A zero local timestamp forces local as the source unless the local copy is
                    // deleted.
                    if (timeModifiedAtLocal == 0 && !deleteAtLocal) {
                        trainingSession.syncFrom = (trainingSession.syncFrom | 4) & ~2;
                        AppLog.debug(TAG_SYNC_ONE_DAY, "TrainingSession [" + trainingSession.getDate() + "]: force sync from local");
                    }
                    if (!deviceAvailable) {
                        // Device not in reach, don't try to reach it
                        trainingSession.syncFrom |= 1;
                    }
                    // When both sides report a deletion, remote becomes the source and local is
                    // dropped from syncFrom.
                    if (deleteAtLocal && deleteAtRemote) {
                        trainingSession.syncFrom = (trainingSession.syncFrom | 2) & ~4;
                        AppLog.debug(TAG_SYNC, "TrainingSession [" + trainingSession.getDate() + "]: Deleted from local and remote, don't re-delete from remote");
                    }
                    // deviceAvailable, isRemoteAvailable status for onDay
                    syncResults.add(SyncService.submitSyncTask(trainingSession.syncTask(), deviceAvailable, isRemoteAvailable));
                    // Each session sync is awaited before the next key, so the syncs run one at a
                    // time.
                    int returnValue = syncResults.get(syncResults.size() - 1).get();

                    successCounter += (returnValue == 0 ? 1 : 0);
                    if (trainingSession.isDeleted() && ((trainingSession.exists & 1) == 0)) {
                        // Deleted from device, don't put into log
                    } else {
                        logString = logString + "* " + trainingSession.getDate() + " " + trainingSession.debugStringFromSyncFrom() + "\n";
                    }
                }
                logString = logString + "*************";
                AppLog.debug(TAG_SYNC_ONE_DAY, logString);
                // DONE syncing

                float syncCounter = syncResults.size();
                // The percentage counts only tasks that returned 0.
                successPercent = (syncCounter > 0) ?
                        Math.round((successCounter / syncCounter) * 100) : 100;
                AppLog.debug(TAG_SYNC_ONE_DAY, "successPercent: " + successPercent);
            } else {
                AppLog.warn(TAG_SYNC_ONE_DAY, "No Network Available");
            }
            return successPercent;
        }
    }

    /**
     * Reconciles up to syncLimit sessions from the last year, newest first, and records the date
     * it reached.
     */
    private class TrainingSessionListMaxSyncTask extends SyncTask {

        private int syncLimit;

        TrainingSessionListMaxSyncTask(int syncLimit) {
            this.syncLimit = syncLimit;
        }

        @Override
        public Integer call() throws Exception {
            // Stays 1 when there is no network or the fetch fails.
            int successPercent = 1;
            if (isRemoteAvailable) {
                AppLog.debug(TAG_SYNC_MAX, "TrainingSessionListMaxSyncTask(): " + syncLimit);

                // Reference list from remote
                EntityListStatus entitiesAtRemote = new EntityListStatus(2, "TrainingSession");

                // Entities in local
                EntityListStatus entitiesInLocal = new EntityListStatus(4, "TrainingSession");

                DateTime now = DateTime.now(DateTimeZone.UTC);
                DateTime endOfToday = now.plusDays(1).withHourOfDay(0).withMinuteOfHour(0)
                        .withSecondOfMinute(0).withMillisOfSecond(0);

                // The window is one year back from now in the default zone, up to the next UTC
                // midnight; the same bounds, as LocalDates, drive the local query.
                DateTime oneYearAgo = new DateTime().minusYears(1);
                String listUrl = getUser().getRemotePath() + "/training-sessions/list?fromDate=" + oneYearAgo.toString(ISODateTimeFormat.date().withZoneUTC()) +
                        "&toDate=" + endOfToday.toString(ISODateTimeFormat.date().withZoneUTC());

                EntityListStatus.EntityListListener entityListListener
                        = new EntityListStatus.EntityListListener(listUrl, "trainingSessionReferences", entitiesAtRemote);

                // Local
                List<TrainingSession> dbTrainingSessions = getTrainingSessions(oneYearAgo.toLocalDate(), endOfToday.toLocalDate());
                long ignoreId = BaseSettings.getInstance().getUnfinishedBeatTrainingId();
                for (TrainingSession trainingSession : dbTrainingSessions) {
                    if (trainingSession.getId() != ignoreId) {
                        entitiesInLocal.add(trainingSession.getDate(), trainingSession.getLastModified(),
                                trainingSession.getEcosystemId(), null, trainingSession.isDeleted());
                    }
                }

                try {
                    // Get one year of training sessions from remote
                    remoteManager.getRequest(listUrl, entityListListener).get();

                } catch (Exception e) {
                    AppLog.debug(TAG_SYNC_MAX, "Failed to get one year TrainingSessions from Remote: " + DateTimeUtils.stackTraceOf(e));
                    return successPercent;
                }
                // A non-empty remote list sends a local broadcast saying trainings are available
                // and syncing, before any session is processed.
                if (!entitiesAtRemote.getEntityRefs().isEmpty()) {
                    Context context = BaseSettings.getAppContext();
                    Intent standBy = new Intent("fi.velvotro.datalib.TRAININGS_AVAILABLE_SYNC_IN_PROGRESS");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(standBy);
                }
                AppLog.debug(TAG_SYNC_MAX, "* Status of the one day TrainingSessions at the domains:");
                AppLog.debug(TAG_SYNC_MAX, entitiesAtRemote.toString());
                AppLog.debug(TAG_SYNC_MAX, entitiesInLocal.toString());

                Map<String, EntityReference> allRefs = new HashMap<String, EntityReference>();
                allRefs.putAll(entitiesAtRemote.getEntityRefs());
                allRefs.putAll(entitiesInLocal.getEntityRefs());

                List<Future<Integer>> syncResults = new ArrayList<Future<Integer>>();
                // Sorting the merged references newest first makes the limit keep the most recent
                // sessions.
                List<EntityReference> sortedRefs = new ArrayList<EntityReference>(allRefs.values());
                Collections.sort(sortedRefs, new EntityComparatorForRefs());
                float successCounter = 0.0f;
                String logString = "*************\n* max TrainingSessionSyncTasks to be executed:\n";
                int count = 0;
                long latestTrainingTimestamp = 0;
                for (EntityReference ref : sortedRefs) {
                    count++;
                    // count goes up before the check: with a limit of 10, references 1 to 10 are
                    // processed and the 11th ends the loop; with -1 every reference is processed.
                    if (syncLimit != MAX_SYNC_TS_UNLIMITED && count > syncLimit) {
                        break;
                    }
                    TrainingSession trainingSession = getOrCreateTrainingSession(ref.getDateString());

                    boolean existsAtLocal = entitiesInLocal.containsEntity(ref.getDateString());
                    boolean existsAtRemote = entitiesAtRemote.containsEntity(ref.getDateString());
                    // Overwritten on each processed reference, so it ends as the date of the last
                    // one handled, which in descending order is the oldest one reached.
                    latestTrainingTimestamp = trainingSession.getDateAsLong();

                    boolean deleteAtLocal = false;
                    boolean deleteAtRemote = false;

                    if (existsAtLocal && entitiesInLocal.entityFor(ref.getDateString()).isDeleted()) {
                        deleteAtLocal = true;
                    }
                    if (existsAtRemote && entitiesAtRemote.entityFor(ref.getDateString()).isDeleted()) {
                        deleteAtRemote = true;
                    }

                    // Has remote path
                    if (existsAtRemote) {
                        trainingSession.setRemotePath(entitiesAtRemote.entityFor(ref.getDateString()).getPath());
                        trainingSession.setDeleted(deleteAtRemote || deleteAtLocal);
                    }
                    // Compare modification times
                    long timeModifiedAtLocal = -1;
                    long timeModifiedAtRemote = -1;
                    if (existsAtLocal) {
                        timeModifiedAtLocal = getFormatter().parseDateTime(entitiesInLocal.entityFor(ref.getDateString()).getLastModified()).getMillis();
                    }
                    if (existsAtRemote) {
                        timeModifiedAtRemote = getFormatter().parseDateTime(entitiesAtRemote.entityFor(ref.getDateString()).getLastModified()).getMillis();
                    }

                    trainingSession.syncFrom = (timeModifiedAtLocal >= timeModifiedAtRemote ? 4 : 0)
                            | (timeModifiedAtRemote >= timeModifiedAtLocal ? 2 : 0);
                    trainingSession.exists = (existsAtLocal ? 4 : 0)
                            | (existsAtRemote ? 2 : 0);

                    // A zero local timestamp forces local as the source unless the local copy is
                    // deleted.
                    if (timeModifiedAtLocal == 0 && !deleteAtLocal) {
                        trainingSession.syncFrom = (trainingSession.syncFrom | 4) & ~2;
                        AppLog.debug(TAG_SYNC_MAX, "TrainingSession [" + trainingSession.getDate() + "]: force sync from local");
                    }
                    if (!deviceAvailable) {
                        // Device not in reach, don't try to reach it
                        trainingSession.syncFrom |= 1;
                    }
                    // Deleted on both sides keeps remote as the source and clears local.
                    if (deleteAtLocal && deleteAtRemote) {
                        trainingSession.syncFrom = (trainingSession.syncFrom | 2) & ~4;
                        AppLog.debug(TAG_SYNC, "TrainingSession [" + trainingSession.getDate() + "]: Deleted from local and remote, don't re-delete from remote");
                    }
                    // deviceAvailable, isRemoteAvailable status for max
                    syncResults.add(SyncService.submitSyncTask(trainingSession.syncTask(), deviceAvailable, isRemoteAvailable));
                    // Waits for this session before the next one, so the limit also bounds how
                    // many syncs run.
                    int returnValue = syncResults.get(syncResults.size() - 1).get();

                    successCounter += (returnValue == 0 ? 1 : 0);
                    if (trainingSession.isDeleted() && ((trainingSession.exists & 1) == 0)) {
                        // Deleted from device, don't put into log
                    } else {
                        logString = logString + "* " + trainingSession.getDate() + " " + trainingSession.debugStringFromSyncFrom() + "\n";
                    }
                }
                // Stays 0 when no reference was processed, and then the stored sync time is left
                // unchanged; otherwise the one-month and one-week tasks later read it as their
                // window end.
                if (latestTrainingTimestamp != 0) {
                    EntityManager.getCurrentUser().getTrainingDiarySyncInformation()
                            .updateLastTrainingDiarySyncTime(latestTrainingTimestamp);
                }
                logString = logString + "*************";
                AppLog.debug(TAG_SYNC_MAX, logString);

                float listSize = syncResults.size();
                // Example: 10 tasks with 9 successes gives 90.
                successPercent = (listSize > 0) ?
                        Math.round((successCounter / listSize) * 100) : 100;
                AppLog.debug(TAG_SYNC_MAX, "successPercent: " + successPercent);
            } else {
                AppLog.warn(TAG_SYNC_MAX, "No Network Available");
            }
            return successPercent;
        }
    }

    /**
     * The full sync task covers all three domains for the month up to the next UTC midnight, then
     * broadcasts completion. Unlike the windowed tasks, it runs even without the network.
     */
    private class TrainingSessionListSyncTask extends SyncTask {

        @Override
        public Integer call() throws Exception {

            // Reference list and change log from remote
            EntityListStatus entitiesAtRemote = new EntityListStatus(2, "TrainingSession");

            // Entities at device
            EntityListStatus entitiesAtDevice = new EntityListStatus(1, "TrainingSession");

            // Entities in local
            EntityListStatus entitiesInLocal = new EntityListStatus(4, "TrainingSession");

            DateTime now = DateTime.now(DateTimeZone.UTC);
            // endOfToday is the next UTC midnight; oneMonthAgo is one calendar month before it and
            // is both the list's fromDate and the change log's since value.
            DateTime endOfToday = now.plusDays(1).withHourOfDay(0).withMinuteOfHour(0)
                    .withSecondOfMinute(0).withMillisOfSecond(0);

            DateTime oneMonthAgo = endOfToday.minusMonths(1);

            long oneMonthAgoMillis = oneMonthAgo.getMillis();

            String listUrl = getUser().getRemotePath() + "/training-sessions/list?fromDate=" + oneMonthAgo.toString(ISODateTimeFormat.date().withZoneUTC()) +
                    "&toDate=" + endOfToday.toString(ISODateTimeFormat.date().withZoneUTC());

            // The change log request uses a full ISO date-time, while the list request uses dates
            // only.
            String changeLogUrl = getUser().getRemotePath() + "/training-sessions/change-logs?since=" + oneMonthAgo.toString(ISODateTimeFormat.dateTime().withZoneUTC());

            EntityListStatus.EntityListListener entityListListener
                    = new EntityListStatus.EntityListListener(listUrl, "trainingSessionReferences", entitiesAtRemote);

            // Change logs are written into the same remote list as the references, so remote
            // deletions reach the per-session deleted check below.
            EntityListStatus.EntityChangeLogsListener entityChangeLogsListener
                    = new EntityListStatus.EntityChangeLogsListener(changeLogUrl, "trainingSessionChangeLogs", entitiesAtRemote);

            // Local
            List<TrainingSession> dbTrainingSessions = getTrainingSessions();
            // Every session of the list is read, with no date window; the later trim against
            // oneMonthAgoMillis narrows it.
            long ignoreId = BaseSettings.getInstance().getUnfinishedBeatTrainingId();
            for (TrainingSession trainingSession : dbTrainingSessions) {
                if (trainingSession.getId() != ignoreId) {
                    entitiesInLocal.add(trainingSession.getDate(), trainingSession.getLastModified(),
                            trainingSession.getEcosystemId(), null, trainingSession.isDeleted());
                }
            }

            // Both requests run only with remote access; a failure in either clears whatever the
            // remote list held and turns remote access off for the session tasks.
            try {
                if (isRemoteAvailable) {
                    // Get all training session for month from remote
                    remoteManager.getRequest(listUrl, entityListListener).get();

                    // Check if there are deletions
                    remoteManager.getRequest(changeLogUrl, entityChangeLogsListener).get();
                }
            } catch (Exception e) {
                AppLog.debug(TAG_SYNC, "Failed to get TrainingSessions from Remote: " + DateTimeUtils.stackTraceOf(e));
                isRemoteAvailable = false;
                // Ignore
                entitiesAtRemote.clear();
            }


            // The device list is filled only when the device is reachable; otherwise it stays
            // empty and no key comes from it.
            if (deviceAvailable) {
                deviceManager.listEntities(entitiesAtDevice, "E", "TSESS.BPB");
            }

            if (!entitiesAtRemote.getEntityRefs().isEmpty()) {
                Context context = BaseSettings.getAppContext();
                Intent standBy = new Intent("fi.velvotro.datalib.TRAININGS_AVAILABLE_SYNC_IN_PROGRESS");
                LocalBroadcastManager.getInstance(context).sendBroadcast(standBy);
            }

            // Remove obsolete training entities from local and device lists (last month)
            EntityListStatus.removeObsoleteEntities(entitiesInLocal, oneMonthAgoMillis);
            EntityListStatus.removeObsoleteEntities(entitiesAtDevice, oneMonthAgoMillis);

            AppLog.debug(TAG_SYNC, "* Status of the TrainingSessions at the domains:");
            AppLog.debug(TAG_SYNC, entitiesAtDevice.toString());
            AppLog.debug(TAG_SYNC, entitiesAtRemote.toString());
            AppLog.debug(TAG_SYNC, entitiesInLocal.toString());

            // Device, remote and local references are put in that order, so the local reference
            // object is kept for a key that all three share.
            Map<String, EntityReference> allRefs = new HashMap<String, EntityReference>();
            allRefs.putAll(entitiesAtDevice.getEntityRefs());
            allRefs.putAll(entitiesAtRemote.getEntityRefs());
            allRefs.putAll(entitiesInLocal.getEntityRefs());

            List<TrainingSession> trainingSessions = new ArrayList<TrainingSession>();
            String logString = "*************\n* TrainingSessionSyncTasks to be executed:\n";
            for (EntityReference ref : allRefs.values()) {
                TrainingSession trainingSession = getOrCreateTrainingSession(ref.getDateString());

                boolean existsAtDevice = entitiesAtDevice.containsEntity(ref.getDateString());
                boolean existsAtLocal = entitiesInLocal.containsEntity(ref.getDateString());
                boolean existsAtRemote = entitiesAtRemote.containsEntity(ref.getDateString());
                boolean deleteAtLocal = false;
                boolean deleteAtRemote = false;

                if (existsAtLocal && entitiesInLocal.entityFor(ref.getDateString()).isDeleted()) {
                    deleteAtLocal = true;
                }
                if (existsAtRemote && entitiesAtRemote.entityFor(ref.getDateString()).isDeleted()) {
                    deleteAtRemote = true;
                }

                // The device path is stored only when the device listed this session.
                if (existsAtDevice) {
                    trainingSession.setDevicePath(entitiesAtDevice.entityFor(ref.getDateString()).getPath());
                }
                // Has remote path
                if (existsAtRemote) {
                    trainingSession.setRemotePath(entitiesAtRemote.entityFor(ref.getDateString()).getPath());
                    trainingSession.setDeleted(deleteAtRemote || deleteAtLocal);
                }
                // Compare modification times
                long timeModifiedAtDevice = -1;
                long timeModifiedAtLocal = -1;
                long timeModifiedAtRemote = -1;
                if (existsAtDevice) {
                    timeModifiedAtDevice = getFormatter().parseDateTime(entitiesAtDevice.entityFor(ref.getDateString()).getLastModified()).getMillis();
                }
                if (existsAtLocal) {
                    timeModifiedAtLocal = getFormatter().parseDateTime(entitiesInLocal.entityFor(ref.getDateString()).getLastModified()).getMillis();
                }
                if (existsAtRemote) {
                    timeModifiedAtRemote = getFormatter().parseDateTime(entitiesAtRemote.entityFor(ref.getDateString()).getLastModified()).getMillis();
                }

                // Domain bits: 1 = device, 2 = remote, 4 = local
                trainingSession.syncFrom = (timeModifiedAtDevice >= timeModifiedAtLocal && timeModifiedAtDevice >= timeModifiedAtRemote ? 1 : 0)
                        | (timeModifiedAtLocal >= timeModifiedAtDevice && timeModifiedAtLocal >= timeModifiedAtRemote ? 4 : 0)
                        | (timeModifiedAtRemote >= timeModifiedAtDevice && timeModifiedAtRemote >= timeModifiedAtLocal ? 2 : 0);
                trainingSession.exists = (existsAtDevice ? 1 : 0)
                        | (existsAtLocal ? 4 : 0)
                        | (existsAtRemote ? 2 : 0);

                // A zero local timestamp forces local unless it is deleted locally; a zero device
                // timestamp then forces device. If both are 0, syncFrom keeps bits 4 and 1 and
                // loses 2.
                if (timeModifiedAtLocal == 0 && !deleteAtLocal) {
                    trainingSession.syncFrom = (trainingSession.syncFrom | 4) & ~2;
                    AppLog.debug(TAG_SYNC, "TrainingSession [" + trainingSession.getDate() + "]: force sync from local");
                }
                if (timeModifiedAtDevice == 0) {
                    trainingSession.syncFrom = (trainingSession.syncFrom | 1) & ~2;
                    AppLog.debug(TAG_SYNC, "TrainingSession [" + trainingSession.getDate() + "]: force sync from device");
                }
                // Without the device, bit 1 is added even though no device entry exists.
                if (!deviceAvailable) {
                    // Device not in reach, don't try to reach it
                    trainingSession.syncFrom |= 1;
                }
                // Both-deleted handling runs last, so it overrides the earlier forcing: bit 2 is
                // set and bit 4 cleared.
                if (deleteAtLocal && deleteAtRemote) {
                    trainingSession.syncFrom = (trainingSession.syncFrom | 2) & ~4;
                    AppLog.debug(TAG_SYNC, "TrainingSession [" + trainingSession.getDate() + "]: Deleted from local and remote, don't re-delete from remote");
                }

                // Sessions are collected first and synced only after the whole log is written.
                trainingSessions.add(trainingSession);
                // Here exists can carry bit 1, so a deleted session that the device still lists
                // stays in the log.
                if (trainingSession.isDeleted() && ((trainingSession.exists & 1) == 0)) {
                    // Deleted from device, don't put into log
                } else {
                    logString = logString + "* " + trainingSession.getDate() + " " + trainingSession.debugStringFromSyncFrom() + "\n";
                }
            }
            logString = logString + "*************";
            AppLog.debug(TAG_SYNC, logString);

            // Sync all training session activities from SyncTasks
            List<Future<Integer>> syncResults = new ArrayList<Future<Integer>>();
            float successCounter = 0;
            // Each session sync is submitted and awaited in turn; an exception from one of them
            // propagates and skips the completion broadcast.
            for (TrainingSession tr : trainingSessions) {
                syncResults.add(SyncService.submitSyncTask(tr.syncTask(), deviceAvailable, isRemoteAvailable));
                int returnValue = syncResults.get(syncResults.size() - 1).get();
                successCounter += (returnValue == 0 ? 1 : 0);
            }

            float listSize = syncResults.size();
            int successPercent;
            // Example: 4 successes out of 5 tasks gives 80; no sessions gives 100.
            successPercent = (listSize > 0) ?
                    Math.round((successCounter / listSize) * 100) : 100;
            // Broadcast after synchronization is complete
            Context context = BaseSettings.getAppContext();
            // Sent after every session has been handled, whatever the success percentage is.
            Intent syncDone = new Intent("fi.velvotro.datalib.TRAINING_SYNC_COMPLETED_SUCCESSFULLY");
            LocalBroadcastManager.getInstance(context).sendBroadcast(syncDone);

            return successPercent;
        }
    }
}

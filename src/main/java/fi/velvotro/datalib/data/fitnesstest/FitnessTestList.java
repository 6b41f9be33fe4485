/*
 * Keeps the user's fitness tests in sync across the device (1), remote (2) and local (4) domains.
 * Its sync task gathers each domain's entries into EntityListStatus objects, drops local and
 * device entries older than about a month, and merges them by date. For each date it fetches or
 * creates a FitnessTest, sets its paths, deleted flag and exists and syncFrom bitmasks, and
 * submits its task to SyncService. It then waits for every task and reports the share that
 * succeeded.
 */
package fi.velvotro.datalib.data.fitnesstest;

import com.orm.SugarRecord;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityListStatus;
import fi.velvotro.datalib.data.EntityReference;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import app.util.AppLog;
import app.util.DateTimeUtils;

public class FitnessTestList extends Entity {
    public static final String TAG = "FitnessTestList";
    public static final String TAG_SYNC = TAG + "Sync";

    /**
     * Returns a raw List of this list's FitnessTest records.
     */
    static List fitnessTestsOf(FitnessTestList injected) {
        return injected.getFitnessTests();
    }

    private List<FitnessTest> getFitnessTests() {
        String[] args = new String[]{String.valueOf(this.getId())};

        // Matches tests whose FITNESS_TEST_LIST column holds this list's id, that is, those
        // attached through addFitnessTest.
        return SugarRecord.find(FitnessTest.class, "FITNESS_TEST_LIST = ?", args);
    }

    void addFitnessTest(FitnessTest fitnessTest) {
        fitnessTest.fitnessTestList = this;
        fitnessTest.save();
    }

    /**
     * A new test is not attached to this list; addFitnessTest attaches it only after its sync
     * succeeds. Two or more records for one date throw IllegalStateException.
     */
    public FitnessTest getOrCreateFitnessTest(String date) {
        String[] args = new String[]{String.valueOf(this.getId()), date};

        List<FitnessTest> list = SugarRecord.find(FitnessTest.class, "FITNESS_TEST_LIST = ? AND DATE = ?", args);
        if (list.isEmpty()) {
            return new FitnessTest(date);
        } else if (list.size() < 2) {
            return list.get(0);
        } else {
            throw new IllegalStateException("Duplicate fitness test with date: " + date);
        }
    }

    /**
     * Throws IndexOutOfBoundsException when no user refers to this list.
     */
    public User getUser() {
        String[] args = new String[]{String.valueOf(this.getId())};
        User user =
                SugarRecord.find(User.class, "FITNESS_TEST_LIST = ?", args).get(0);
        return user;
    }

    @Override
    public SyncTask syncTask() {
        return new FitnessTestListSyncTask();
    }

    private class FitnessTestListSyncTask extends SyncTask {

        final DateTimeFormatter format = org.joda.time.format.ISODateTimeFormat.dateTime().withZoneUTC();

        @Override
        public Integer call() throws Exception {
            EntityListStatus remoteStatus = new EntityListStatus(2, "FitnessTest");
            EntityListStatus deviceStatus = new EntityListStatus(1, "FitnessTest");
            EntityListStatus localStatus  = new EntityListStatus(4,  "FitnessTest");

            // Window start is now plus one day minus one month, for example the 15th gives the
            // 16th of the month before; the same instant bounds the change logs requested and the
            // local and device entries kept.
            DateTime oneMonthAgo = DateTime.now().plusDays(1).minusMonths(1);
            long since = oneMonthAgo.getMillis();
            String url = FitnessTestList.this.getUser().getRemotePath() + "/tests/fitness-tests/list";
            String changeLogUrl = FitnessTestList.this.getUser().getRemotePath() + "/tests/fitness-tests/change-logs?since=" + oneMonthAgo.toString(org.joda.time.format.ISODateTimeFormat.dateTime().withZoneUTC());

            EntityListStatus.EntityListListener remoteFTListener = new EntityListStatus.EntityListListener(url, "fitnessTestReferences", remoteStatus);
            EntityListStatus.EntityChangeLogsListener remoteFTChangeLogListener = new EntityListStatus.EntityChangeLogsListener(changeLogUrl, "fitnessTestResultChangeLogs", remoteStatus);

            // Tests marked deleted are included, so the deletion can be carried to the other
            // domains.
            for (FitnessTest test : (List<FitnessTest>) fitnessTestsOf(FitnessTestList.this)) {
                localStatus.add(test.getDate(), test.getLastModified(), test.getEcosystemId(), null, test.isDeleted());
            }

            // Any failure marks the remote unavailable for this task and the tasks it submits, and
            // clears partly filled remote status so no remote entry is used.
            try {
                if (isRemoteAvailable) {
                    remoteManager.getList(url, remoteFTListener).get();
                    remoteManager.getList(changeLogUrl, remoteFTChangeLogListener).get();
                }
            } catch (Exception e) {
                AppLog.debug(TAG_SYNC, "Failed to get FitnessTests from Remote: " + DateTimeUtils.stackTraceOf(e));
                isRemoteAvailable = false;
                remoteStatus.clear();
            }

            if (FitnessTest.isSupportedByCurrentDevice() && deviceAvailable) {
                deviceManager.listEntities(deviceStatus, "FT", "FTRES.BPB");
            }

            // Remote entries are not pruned here.
            EntityListStatus.removeObsoleteEntities(localStatus, since);
            EntityListStatus.removeObsoleteEntities(deviceStatus, since);
            String debug = "* Status of the FitnessTests at the domains:\n"
                    + deviceStatus.toString() + "\n" + remoteStatus.toString()
                    + "\n" + localStatus.toString() + "\n*************\n"
                    + "* FitnessTestSyncTasks to be executed:\n";

            // Merged only to visit each date once; for equal keys a later map overwrites an
            // earlier one, and only the reference's date string is read.
            Map<String, EntityReference> allRefs = new HashMap<>();
            allRefs.putAll(deviceStatus.getEntityRefs());
            allRefs.putAll(remoteStatus.getEntityRefs());
            allRefs.putAll(localStatus.getEntityRefs());

            ArrayList<Future<Integer>> futures = new ArrayList<>();

            for (EntityReference entityRef : allRefs.values()) {
                String date = entityRef.getDateString();
                FitnessTest test = FitnessTestList.this.getOrCreateFitnessTest(date);

                int inDevice = deviceStatus.containsEntity(date) ? 1 : 0;
                boolean inLocal = localStatus.containsEntity(date);
                boolean inRemote = remoteStatus.containsEntity(date);

                boolean delLocal = inLocal && localStatus.entityFor(entityRef.getDateString()).isDeleted();
                boolean delRemote = inRemote && remoteStatus.entityFor(entityRef.getDateString()).isDeleted();

                // Remote path and deleted flag change only when the remote has the test; a test
                // found only on device or local keeps its stored deleted flag.
                if (inDevice > 0) test.setDevicePath(deviceStatus.entityFor(date).getPath());
                if (inRemote) {
                    boolean delete = delRemote || delLocal;
                    test.setRemotePath(remoteStatus.entityFor(date).getPath());
                    test.setDeleted(delete);
                }

                // A missing domain gets -1, so it never ties the newest one. Each domain equal to
                // the maximum gets its bit: device 1000, remote missing, local 1000 gives syncFrom
                // 1 | 4 = 5.
                long deviceLastMod = (inDevice > 0) ? format.parseDateTime(deviceStatus.entityFor(date).getLastModified()).getMillis() : -1;
                long localLastMod  = (inLocal)      ? format.parseDateTime(localStatus.entityFor(date).getLastModified()).getMillis() : -1;
                long remoteLastMod = (inRemote)     ? format.parseDateTime(remoteStatus.entityFor(date).getLastModified()).getMillis() : -1;

                // domains holding the newest version: 1 device, 2 remote, 4 local
                int local = 0, remote = 0, device = 0;
                if (remoteLastMod >= deviceLastMod && remoteLastMod >= localLastMod) remote = 2;
                if (deviceLastMod >= localLastMod  && deviceLastMod >= remoteLastMod) device = 1;
                if (localLastMod  >= deviceLastMod && localLastMod  >= remoteLastMod) local  = 4;
                test.syncFrom = remote | device | local;

                // When the device is unavailable the device bit of syncFrom is then forced on, so
                // the task never loads from or writes to it.
                test.exists = inDevice | (inRemote ? 2 : 0) | (inLocal ? 4 : 0);

                // Remove device task if not available.
                if (!deviceAvailable) test.syncFrom |= 1;

                // Setting bit 2 stops FitnessTestSyncTask from deleting on the remote again, and
                // clearing bit 4 drops local from the newest set.
                if (delRemote && delLocal) {
                    test.syncFrom |= 2;
                    test.syncFrom &= ~4;
                    AppLog.debug(TAG_SYNC, "FitnessTests [" + test.getDate() + "]: Deleted from local and remote, don't re-delete from remote");
                }

                futures.add(SyncService.submitSyncTask(test.syncTask(), deviceAvailable, isRemoteAvailable));
                if (!test.isDeleted() || ((test.exists & 1) != 0)) {
                    debug += "* " + test.getDate() + " " + test.debugStringFromSyncFrom() + "\n";
                }
            }
            AppLog.debug(TAG_SYNC, debug + "*************");

            // Progress is the percentage of tasks returning 0: 3 of 4 gives round(75.0) = 75, and
            // no tasks gives 100. Each get blocks until its task ends.
            float errorSum = futures.size(); // number of FitnessTests
            float sum = 0;
            for (Future<Integer> f : futures) sum += (f.get() == 0) ? 1 : 0;
            int progress = (errorSum > 0) ? Math.round((sum/errorSum)*100) : 100;
            return progress;
        }
    }
}

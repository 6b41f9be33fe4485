/*
 * Keeps a user's orthostatic tests stored through Sugar ORM in step with a remote service and a
 * connected device. Each sync task builds date-keyed listings for up to three domains: device
 * (code 1), remote (code 2) and the local database (code 4). It merges them and marks each test
 * with where it exists and which domain holds the newest copy. It then submits one per-test sync
 * task through SyncService. The full task covers a month up to tomorrow and also reads remote
 * change logs, while the one-week task compares only local and remote from the start of the week
 * of the last training diary sync. Both report the rounded share of per-test tasks that returned
 * 0.
 */
package fi.velvotro.datalib.data.orthostatictest;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityListStatus;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.EntityReference;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import app.util.AppLog;
import app.util.DateTimeUtils;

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

public class OrthostaticTestList extends Entity {

    public static final String TAG = "OrtTestList";
    public static final String TAG_SYNC = TAG + "Sync";
    private static final String TAG_SYNC_ONE_WEEK = TAG + "SyncOneWeek";
    @Ignore
    private DateTimeFormatter format = ISODateTimeFormat.dateTime().withZoneUTC();

    public OrthostaticTestList() {
    }

    /**
     * Looks up this list's test for the date. None gives a new, unsaved OrthostaticTest for that
     * date; exactly one is returned as is. More than one throws IllegalStateException, which ends
     * the whole sync call.
     */
    private OrthostaticTest getOrCreateOrthostaticTest(String date) {
        String[] params = {String.valueOf(this.getId()), date};
        List<OrthostaticTest> list = SugarRecord.find(OrthostaticTest.class,
                "ORTHOSTATIC_TEST_LIST = ? AND DATE = ?", params);
        if (list.isEmpty()) {
            return new OrthostaticTest(date);
        } else if (list.size() == 1) {
            return list.get(0);
        } else {
            throw new IllegalStateException("Duplicate OrthostaticTest with date: " + date);
        }
    }

    /**
     * Returns every test row linked to this list, deleted ones included, unlike
     * getOrthostaticTestsFrom.
     */
    private List<OrthostaticTest> getOrthostaticTests() {
        String[] params = {String.valueOf(this.getId())};
        List<OrthostaticTest> testsAll = SugarRecord.find(OrthostaticTest.class,
                "ORTHOSTATIC_TEST_LIST = ?", params);
        return testsAll;
    }

    /**
     * Loads this list's tests ordered by DATE, then drops deleted ones and those outside the
     * range. Both ends are inclusive because only isBefore and isAfter remove a test, so a test
     * dated exactly minus or plus is kept.
     */
    private List<OrthostaticTest> getOrthostaticTestsFrom(LocalDate minus, LocalDate plus) {
        String[] params = {String.valueOf(this.getId())};
        List<OrthostaticTest> testsAll = SugarRecord.findWithQuery(OrthostaticTest.class,
                "Select * from ORTHOSTATIC_TEST where ORTHOSTATIC_TEST_LIST = ? Order by DATE", params);
        for (Iterator<OrthostaticTest> iterator = testsAll.iterator(); iterator.hasNext();) {
            OrthostaticTest test = iterator.next();
            if (test.isDeleted()) {
                iterator.remove();
            } else {
                if (DateTimeUtils.parseLocalDate(test.getDate()).isBefore(minus) ||
                        DateTimeUtils.parseLocalDate(test.getDate()).isAfter(plus)) {
                    iterator.remove();
                }
            }
        }
        return testsAll;
    }

    /**
     * The back-reference is set before saving so the stored row carries this list's id, which the
     * ORTHOSTATIC_TEST_LIST queries here filter on.
     */
    void addOrthostaticTest(OrthostaticTest test) {
        test.orthostaticTestList = this;
        test.save();
    }

    /**
     * Takes the first User whose ORTHOSTATIC_TEST_LIST column matches this id; with no such user,
     * list.get(0) throws IndexOutOfBoundsException.
     */
    public User getUser() {
        String[] params = {String.valueOf(this.getId())};
        List<User> list = SugarRecord.find(User.class, "ORTHOSTATIC_TEST_LIST = ?", params);
        return list.get(0);
    }

    public SyncTask oneWeekSyncTask() {
        return new OrthostaticTestListOneWeekSyncTask();
    }

    @Override
    public SyncTask syncTask() {
        return new OrthostaticTestListSyncTask();
    }

    private class OrthostaticTestListSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            // The codes 2, 1 and 4 mark the remote, device and local domains, and the same values
            // serve as the bits of syncFrom and exists below.
            EntityListStatus testListRemote = new EntityListStatus(2, "OrthostaticTest");
            EntityListStatus testListDevice = new EntityListStatus(1, "OrthostaticTest");

            // temporary list for comparing the domains.
            EntityListStatus testList = new EntityListStatus(4, "OrthostaticTest");

            // The window ends tomorrow and starts one month earlier; run on the 10th, it spans the
            // 11th of the previous month to the 11th. Its start is also the cutoff and the
            // change-log since time.
            DateTime now = DateTime.now().plusDays(1);
            DateTime five = now.minusMonths(1);
            long cutoff = five.getMillis();

            String remoteUrl = OrthostaticTestList.this.getUser().getRemotePath() + "/tests/orthostatic-tests/list?fromDate="+ five.toString(ISODateTimeFormat.date().withZoneUTC()) +
                    "&toDate=" + now.toString(ISODateTimeFormat.date().withZoneUTC());
            String remoteUrlChangeLogs = OrthostaticTestList.this.getUser().getRemotePath() + "/tests/orthostatic-tests/change-logs?since=" +
                    five.toString(ISODateTimeFormat.dateTime().withZoneUTC());

            EntityListStatus.EntityListListener remoteListListener = new EntityListStatus.EntityListListener(remoteUrl, "orthostaticTestResultReferenceList", testListRemote);
            EntityListStatus.EntityChangeLogsListener remoteChangeLogListener = new EntityListStatus.EntityChangeLogsListener(remoteUrlChangeLogs, "orthostaticTestResultChangeLogs", testListRemote);

            // Every local test, deleted ones too, goes into the local list so a deletion can be
            // compared with the other domains.
            for (OrthostaticTest test : getOrthostaticTests()) {
                testList.add(test.getDate(), test.getLastModified(), test.getEcosystemId(), null, test.isDeleted());
            }

            try {
                if (isRemoteAvailable) {
                    // Each request is awaited with get() before the next, so the change logs are
                    // applied only after the reference list has filled testListRemote.
                    remoteManager.request(remoteUrl, remoteListListener).get();
                    remoteManager.request(remoteUrlChangeLogs, remoteChangeLogListener).get();
                }
            } catch (Exception e) {
                AppLog.debug(TAG_SYNC, "Failed to get OrthostaticTests from Remote: " + DateTimeUtils.stackTraceOf(e));
                // On any failure the remote counts as unavailable for the rest of this run and its
                // partly filled list is emptied, so tests are reconciled only between device and
                // local.
                isRemoteAvailable = false;
                testListRemote.clear();
            }

            if (OrthostaticTest.isSupportedByCurrentDevice() && deviceAvailable) {   
                deviceManager.listEntities(testListDevice, "ORTHO", "OTRES" + ".BPB");
            }
            // Only the local and device lists are pruned by the cutoff; the remote list is bounded
            // by the dates in its URL.
            EntityListStatus.removeObsoleteEntities(testList, cutoff);
            EntityListStatus.removeObsoleteEntities(testListDevice, cutoff);
            String debugString = "* Status of the OrthostaticTests at the domains:\n" + testListDevice.toString() + "\n" + testListRemote.toString() + "\n" +
                    testList.toString() + "\n*************\n* OrthostaticTestSyncTasks to be executed:\n";
            // Merging the three maps gives one entry per key over all domains. A later map
            // overwrites an earlier one on equal keys, but only each value's date string is used.
            Map<String, EntityReference> allMap = new HashMap<String, EntityReference>();
            allMap.putAll(testListDevice.getEntityRefs());
            allMap.putAll(testListRemote.getEntityRefs());
            allMap.putAll(testList.getEntityRefs());
            List<Future<Integer>> results = new ArrayList<Future<Integer>>();
            for (EntityReference tes : allMap.values()) {
                String date = tes.getDateString();
                OrthostaticTest test = getOrCreateOrthostaticTest(date);
                
                boolean inDevice = testListDevice.containsEntity(date);
                boolean inRemote = testListRemote.containsEntity(date);
                boolean inTemp = testList.containsEntity(date);

                if (inDevice) {
                    test.setDevicePath(testListDevice.entityFor(date).getPath());
                }
                if (inRemote) {
                    test.setRemotePath(testListRemote.entityFor(date).getPath());
                    test.setDeleted(testListRemote.entityFor(date).isDeleted());
                }

                // A domain without the test gets -1, below any real timestamp, so it can only tie
                // with other absent domains.
                long deviceLastModified = inDevice ? format.parseDateTime(testListDevice.entityFor(date).getLastModified()).getMillis() : -1;
                long tempLastModified = inTemp ? format.parseDateTime(testList.entityFor(date).getLastModified()).getMillis() : -1;
                long remoteLastModified = inRemote ? format.parseDateTime(testListRemote.entityFor(date).getLastModified()).getMillis() : -1;
                // Sets the bit of every domain whose time equals the newest, so ties set several
                // bits: device 500, local 500 and remote -1 give 1|4 = 5.
                test.syncFrom = (deviceLastModified >= tempLastModified && deviceLastModified >= remoteLastModified ? 1 : 0)
                        | (tempLastModified >= deviceLastModified && tempLastModified >= remoteLastModified ? 4 : 0)
                        | (remoteLastModified >= deviceLastModified && remoteLastModified >= tempLastModified ? 2 : 0);
                // Records presence per domain, e.g. a test only on the device and remote gets 1|2
                // = 3.
                test.exists = (inDevice ? 1 : 0) | (inTemp ? 4 : 0) | (inRemote ? 2 : 0);
                // Without a device, the device bit is added to syncFrom whatever the timestamps
                // are.
                if (!deviceAvailable) {
                    test.syncFrom |= 1;
                }
                // The futures are only collected here and awaited after the loop, so logging and
                // later submissions do not wait for this test's task.
                results.add(SyncService.submitSyncTask(test.syncTask(), deviceAvailable, isRemoteAvailable));
                if (!test.isDeleted() || (test.exists & 1) != 0) {    // debug above but don't log totally useless stuff here
                    debugString += "* " + test.getDate() + " " + test.debugStringFromSyncFrom() + "\n";
                }
            }
            AppLog.debug(TAG_SYNC, debugString + "*************");
            // Reports the percentage of tasks returning 0, e.g. 3 of 4 gives 75, and 100 when no
            // task was submitted. Each get() blocks, and a failed task surfaces as an
            // ExecutionException.
            float count = results.size();
            float success = 0;
            for (Future<Integer> f : results) {
                success += (f.get() == 0 ? 1 : 0);
            }
            return count > 0 ? Math.round(success / count * 100) : 100;
        }
    }

    private class OrthostaticTestListOneWeekSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            // Without the remote, or without a last sync time, the task skips all work and returns
            // 1.
            if (isRemoteAvailable) {
                AppLog.debug(TAG_SYNC_ONE_WEEK, "OrthostaticTestListOneWeekSyncTask()");

                EntityListStatus testListRemote = new EntityListStatus(2, "OrthostaticTest");
                EntityListStatus testList = new EntityListStatus(4, "OrthostaticTest");

                // The time comes from the current user's training diary sync information, not from
                // the user linked to this list.
                DateTime lastOrtTestDate = EntityManager.getCurrentUser().getTrainingDiarySyncInformation().getLastTrainingDiarySyncTimeInDateTime();
                AppLog.debug(TAG_SYNC_ONE_WEEK, "lastSyncOrtTestDate: " + lastOrtTestDate);
                if (lastOrtTestDate != null) {
                    DateTime startOrtTestDate = DateTimeUtils.startOfWeek(lastOrtTestDate);
                    AppLog.debug(TAG_SYNC_ONE_WEEK, "startOrtTestDate: " + startOrtTestDate);
                    // Timestamps before the start of that week are dropped from the local list
                    // after the remote request.
                    long cutoff = startOrtTestDate.getMillis();

                    String remoteUrl = OrthostaticTestList.this.getUser().getRemotePath() + "/tests/orthostatic-tests/list?fromDate="+
                            startOrtTestDate.toString(ISODateTimeFormat.date().withZoneUTC()) +
                            "&toDate=" + lastOrtTestDate.toString(ISODateTimeFormat.date().withZoneUTC());

                    EntityListStatus.EntityListListener remoteListListener = new EntityListStatus.EntityListListener(remoteUrl, "orthostaticTestResultReferenceList", testListRemote);

                    // Local tests are taken from one week before up to the date of the last
                    // sync; the cutoff then drops those before the start of the week.
                    for (OrthostaticTest test : getOrthostaticTestsFrom(
                            lastOrtTestDate.toLocalDate().minusWeeks(1),
                            lastOrtTestDate.toLocalDate())) {
                        testList.add(test.getDate(), test.getLastModified(), test.getEcosystemId(), null, test.isDeleted());
                    }
                    try {
                        // A failed request ends the task with 1 instead of continuing with local
                        // data only, and isRemoteAvailable is left unchanged.
                        remoteManager.request(remoteUrl, remoteListListener).get();
                    } catch (Exception e) {
                        AppLog.debug(TAG_SYNC_ONE_WEEK, "Failed to get one week OrthostaticTests from Remote: " + DateTimeUtils.stackTraceOf(e));
                        return 1;
                    }
                    EntityListStatus.removeObsoleteEntities(testList, cutoff);
                    String debugString = "* Status of the one week OrthostaticTests at the domains:\n" + testListRemote.toString() + "\n" +
                            testList.toString() + "\n*************\n* one week OrthostaticTestSyncTasks to be executed:\n";
                    Map<String, EntityReference> allMap = new HashMap<String, EntityReference>();
                    allMap.putAll(testListRemote.getEntityRefs());
                    allMap.putAll(testList.getEntityRefs());
                    List<Future<Integer>> results = new ArrayList<Future<Integer>>();
                    for (EntityReference tes : allMap.values()) {
                        String date = tes.getDateString();
                        OrthostaticTest test = getOrCreateOrthostaticTest(date);
                        boolean inRemote = testListRemote.containsEntity(date);
                        boolean inTemp = testList.containsEntity(date);

                        if (inRemote) {
                            test.setRemotePath(testListRemote.entityFor(date).getPath());
                            test.setDeleted(testListRemote.entityFor(date).isDeleted());
                        }

                        long tempLastModified = inTemp ? format.parseDateTime(testList.entityFor(date).getLastModified()).getMillis() : -1;
                        long remoteLastModified = inRemote ? format.parseDateTime(testListRemote.entityFor(date).getLastModified()).getMillis() : -1;
                        // Only local and remote compete here, so a tie gives 4|2 = 6.
                        test.syncFrom = (tempLastModified >= remoteLastModified ? 4 : 0)
                                | (remoteLastModified >= tempLastModified ? 2 : 0);
                        // exists never gets the device bit in this task, so the logging check
                        // below reduces to whether the test is not deleted.
                        test.exists = (inTemp ? 4 : 0) | (inRemote ? 2 : 0);
                        if (!deviceAvailable) {
                            test.syncFrom |= 1;
                        }
                        results.add(SyncService.submitSyncTask(test.syncTask(), deviceAvailable, isRemoteAvailable));
                        if (!test.isDeleted() || (test.exists & 1) != 0) {    // debug above but don't log totally useless stuff here
                            debugString += "* " + test.getDate() + " " + test.debugStringFromSyncFrom() + "\n";
                        }
                    }
                    AppLog.debug(TAG_SYNC_ONE_WEEK, debugString + "*************");
                    float count = results.size();
                    float success = 0;
                    for (Future<Integer> f : results) {
                        success += (f.get() == 0 ? 1 : 0);
                    }
                    // Uses the same percentage rule as the full sync, e.g. 1 success of 2 gives
                    // 50.
                    final int successPercent = count > 0 ? Math.round(success / count * 100) : 100;
                    AppLog.debug(TAG_SYNC_ONE_WEEK, "successPercent: " + successPercent);
                    return successPercent;
                }
            }
            return 1;
        }
    }
}

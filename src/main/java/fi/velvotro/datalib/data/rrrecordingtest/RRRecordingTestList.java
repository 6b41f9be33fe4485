package fi.velvotro.datalib.data.rrrecordingtest;

import com.orm.SugarRecord;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityListStatus;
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
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import app.util.AppLog;

/**
 * List entity class for RRRecordingTest entity.
 */
public class RRRecordingTestList extends Entity
{
	public static final String TAG = "RRRecordingTestList";
	public static final String TAG_SYNC = "RRRecordingTestListSync";

	/**
	 * Get or create a RR recording test entity for the given date.
	 * 
	 * @param list The list to search from.
	 * @param date The date of the test to search for.
	 * @return Return testresult. NEVER NULL.
	 */
	static RRRecordingTest getOrCreateRecordingTestFor(RRRecordingTestList list, String date)
	{
		return list.getOrCreateRRRecordingTest(date);
	}

	/**
	 * Adds the given RRRecordingTest to this list of RRRecordingTests.
	 * 
	 * @param test the RRRecordingTest to add to this list.
	 */
	private void addRRRecordingTest(RRRecordingTest test)
	{
		test.rrRecordingTestList = this;
		test.save();
	}

	/**
	 * Returns the list of RRRecordingTests from the given RRRecordingTestList.
	 * 
	 * @param rrRecordingTestList RRRecordingTestList to get the list of RRRecordingTests from.
	 * @return the list of RRRecordingTests.
	 */
	static List<RRRecordingTest> recordingTestsOf(RRRecordingTestList rrRecordingTestList)
	{
		return rrRecordingTestList.getRRRecordingTests();
	}

	/**
	 * Gets the RRRecordingTest matching to the date passed as parameter. If the RRRecordingTest does not exists a new one is
	 * created and added to the list.
	 * 
	 * @param date DateTime of the requested RRRecordingTest.
	 * @return the RRRecordingTest matching to the date (or a new one is created if there is no match).
	 */
	private RRRecordingTest getOrCreateRRRecordingTest(String date)
	{
		String[] params = { String.valueOf(getId()), date };
		// There should be at most one test per list and date. A duplicate throws instead of
		// picking one.
		List<RRRecordingTest> testList = SugarRecord.find(RRRecordingTest.class, "RR_RECORDING_TEST_LIST = ? AND DATE = ?", params);
		if (testList.isEmpty())
		{
			// We create a new due empty or / and it does not contain information about the new having date.
			RRRecordingTest newTest = new RRRecordingTest(date);
			addRRRecordingTest(newTest);
			return newTest;
		}

		if (testList.size() == 1)
		{
			// We have the RR recording test.
			return testList.get(0);
		}

		// The list has more than one entry for the same recording test, so we cannot return a recording test.
		throw new IllegalStateException("Duplicate RRRecordingTest with date: " + date);
	}

	/**
	 * Method that delivers the rr recording tests in a list.
	 * 
	 * @return list of rr recording tests in this list.
	 */
	private List<RRRecordingTest> getRRRecordingTests()
	{
		String[] params = { String.valueOf(getId()) };
		List<RRRecordingTest> tests = SugarRecord.find(RRRecordingTest.class, "RR_RECORDING_TEST_LIST = ?", params);
		return tests;
	}

	public User getUser()
	{
		String[] params = { String.valueOf(getId()) };
		List<User> list = SugarRecord.find(User.class, "RR_RECORDING_TEST_LIST = ?", params);
		// Throws if no user references this list.
		return list.get(0);
	}

	private class RRRecordingTestListSyncTask extends SyncTask
	{
		DateTimeFormatter format = ISODateTimeFormat.dateTime().withZoneUTC();

		@Override
		public Integer call() throws Exception
		{
			// The status tags 1 and 4 match the device and local-db bits used in syncFrom and
			// exists.
			EntityListStatus deviceStatus = new EntityListStatus(1, "RRRecordingTest");
			EntityListStatus dbStatus = new EntityListStatus(4, "RRRecordingTest");

			// Device entries last modified more than a month ago are dropped. A time of exactly 0
			// is kept.
			long maxeAge = DateTime.now().minusMonths(1).getMillis();

			for (RRRecordingTest recordingTest : RRRecordingTestList.recordingTestsOf(RRRecordingTestList.this))
			{
				dbStatus.add(recordingTest.getDate(), recordingTest.getLastModified(), recordingTest.getEcosystemId(), null,
						recordingTest.isDeleted());
			}

			if (RRRecordingTest.isSupportedByCurrentDevice())
			{
				deviceManager.listEntities(deviceStatus, "RRREC", "RRRECRES.BPB");
			}

			for (Iterator<Map.Entry<String, EntityReference>> iterator = deviceStatus.getEntityRefs().entrySet().iterator(); iterator.hasNext();)
			{
				Map.Entry<String, EntityReference> entry = iterator.next();
				long lastModifiedTime = format.parseDateTime(entry.getValue().getLastModified()).getMillis();
				if (lastModifiedTime < maxeAge && lastModifiedTime != 0)
				{
					iterator.remove();
				}
			}

			String debugString = "* Status of the RRRecordingTests at the domains:\n" + deviceStatus.toString() + "\n" + dbStatus.toString()
					+ "\n*************\n* RRRecordingTestSyncTasks to be executed:\n";

			Map<String, EntityReference> entityRefs = new HashMap<String, EntityReference>();
			entityRefs.putAll(deviceStatus.getEntityRefs());
			// Only the keys (dates) of this merged map matter. Each side's details are looked up
			// again by date below.
			entityRefs.putAll(dbStatus.getEntityRefs());

			ArrayList<Future<Integer>> tasks = new ArrayList<Future<Integer>>();

			for (EntityReference ref : entityRefs.values())
			{
				String date = ref.getDateString();

				RRRecordingTest recordingTest = RRRecordingTestList.getOrCreateRecordingTestFor(RRRecordingTestList.this, date);

				boolean deviceHasId = false;
				boolean dbHasId = false;

				boolean deviceHas = deviceStatus.containsEntity(date);
				boolean dbHas = dbStatus.containsEntity(date);

				if (deviceHas)
				{
					recordingTest.setDevicePath(deviceStatus.entityFor(date).getPath());
					deviceHasId = deviceStatus.entityFor(date).getEcosystemId() != null;
				}
				if (dbHas)
				{
					// The ID is counted once. When the device has it, dbHasId stays false, but bit
					// 2 is set either way.
					dbHasId = deviceHasId ? false : dbStatus.entityFor(date).getEcosystemId() != null;
				}

				// A missing side gets -1, so the other side is newest. Example: only the device
				// has it gives sync 1; equal times on both give 1|4 = 5.
				long deviceLastMod = -1;
				long dbStatusLastMod = -1;

				if (deviceHas)
				{
					deviceLastMod = format.parseDateTime(deviceStatus.entityFor(date).getLastModified()).getMillis();
				}

				if (dbHas)
				{
					dbStatusLastMod = format.parseDateTime(dbStatus.entityFor(date).getLastModified()).getMillis();
				}

				int sync = 0;
				sync |= deviceLastMod >= dbStatusLastMod ? 1 : 0;
				sync |= dbStatusLastMod >= deviceLastMod ? 4 : 0;
				sync |= deviceHasId || dbHasId ? 2 : 0;

				recordingTest.syncFrom = sync;

				int exist = 0;
				exist |= dbHas ? 4 : 0;
				exist |= deviceHas ? 1 : 0;
				exist |= deviceHasId || dbHasId ? 2 : 0;

				recordingTest.exists = exist;

				// The task is submitted even for deleted tests. The check below only skips the
				// debug line.
				Future<Integer> future = SyncService.submitSyncTask(recordingTest.syncTask(), deviceAvailable, isRemoteAvailable);
				tasks.add(future);

				if (recordingTest.isDeleted() && (recordingTest.exists & 1) == 0)
					continue;

				debugString += "* " + recordingTest.getDate() + " " + recordingTest.debugStringFromSyncFrom() + "\n";
			}

			AppLog.debug(TAG_SYNC, debugString + "*************");

			float success = 0;
			float total = tasks.size();

			for (Future<Integer> f : tasks)
			{
				Integer errorCode = f.get();
				success += errorCode == 0 ? 1 : 0;
			}

			// Percentage of tasks returning 0. For example, 3 of 4 gives 75. With no tasks, the
			// result is 100.
			return total > 0 ? Math.round(success / total * 100) : 100; // There was no reason to sync -> 100%

		}
	}

	@Override
	public SyncTask syncTask()
	{
		return new RRRecordingTestListSyncTask();
	}

}

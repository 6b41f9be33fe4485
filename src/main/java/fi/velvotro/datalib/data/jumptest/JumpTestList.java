/*
 * Keeps a user's jump tests, stored as JumpTest rows whose JUMP_TEST_LIST column points at this
 * list, and reconciles them across the device, remote and local database domains. Each of the two
 * sync tasks fills one EntityListStatus per domain it can reach. It then merges their references,
 * loads or creates the JumpTest for each date and stamps it with paths, the deleted flag and the
 * syncFrom and exists bitmasks. Finally it submits that test's own sync task through SyncService.
 * The full task covers about a month across all three domains, while the weekly task compares
 * remote and database around the last training diary sync. Both return, as a percent, the share of
 * submitted tasks that ended with 0.
 */
package fi.velvotro.datalib.data.jumptest;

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

public class JumpTestList extends Entity {

	public static final String TAG = "JumpTestList";
	public static final String TAG_SYNC = "JumpTestListSync";
	private static final String TAG_SYNC_ONE_WEEK = "JumpTestListSyncOneWeek";

	@Ignore
	private DateTimeFormatter format = ISODateTimeFormat.dateTime().withZoneUTC();

	/**
	 * Returns every row of this list in no set order, deleted ones included, so the full sync also
	 * reports deleted tests to the database status.
	 */
	private List<JumpTest> getJumpTests() {
		String[] whereArgs = new String[]{String.valueOf(getId())};
		return SugarRecord.find(JumpTest.class, "JUMP_TEST_LIST = ?", whereArgs);
	}

	/**
	 * Loads the list's rows ordered by DATE, then drops deleted rows and rows dated outside the
	 * range; both bounds are inclusive, since only isBefore(start) and isAfter(end) remove a row.
	 */
	private List<JumpTest> getJumpTestsFrom(LocalDate startDate, LocalDate endDate) {
		String[] args = new String[]{String.valueOf(getId())};
		String sqlQuery = "Select * from " + "JUMP_TEST" + " where JUMP_TEST_LIST = ? Order by " + "DATE";
		List<JumpTest> jumpTests = SugarRecord.findWithQuery(JumpTest.class, sqlQuery, args);

		Iterator<JumpTest> iterator = jumpTests.iterator();
		while (iterator.hasNext()) {
			JumpTest jumpTest = iterator.next();
			if(jumpTest.isDeleted()) {
				iterator.remove();
			}
			else if(DateTimeUtils.parseLocalDate(jumpTest.getDate()).isBefore(startDate)
					|| DateTimeUtils.parseLocalDate(jumpTest.getDate()).isAfter(endDate)) {
				iterator.remove();
			}
		}
		return jumpTests;
	}

	/**
	 * Keeps one JumpTest per date in this list: no match gives a new, unsaved JumpTest, one match
	 * is reused, and two or more throw IllegalStateException, which aborts the whole sync task
	 * that asked.
	 */
	private JumpTest getOrCreateJumpTest(String date) {
		String[] whereArgs = new String[]{String.valueOf(getId()), date};
		List<JumpTest> jumpTestList = SugarRecord.find(JumpTest.class, "JUMP_TEST_LIST = ? AND DATE = ?", whereArgs);
		if (jumpTestList.isEmpty()) {
			return new JumpTest(date);
		}
		if (jumpTestList.size() != 1) {
			throw new IllegalStateException("Duplicate jumpness test with date: " + date);
		}
		return jumpTestList.get(0);
	}

	/**
	 * The back-reference must be set before save() so the stored row carries this list's id and
	 * later queries on JUMP_TEST_LIST find it.
	 */
	void addJumpTest(JumpTest jumpTest) {
		jumpTest.jumpTestList = this;
		jumpTest.save();
	}

	public User getUser() {
		String[] whereArgs = new String[]{String.valueOf(getId())};
		// Finds the user whose JUMP_TEST_LIST column holds this list's id; get(0) throws
		// IndexOutOfBoundsException when no user does.
		return SugarRecord.find(User.class, "JUMP_TEST_LIST = ?", whereArgs).get(0);
	}

	@Override
	public SyncTask syncTask() {
		return new JumpTestListSyncTask();
	}

	public SyncTask oneWeekSyncTask() {
		return new JumpTestListOneWeekSyncTask();
	}

	// Domain flags used for statuses, syncFrom and exists: 1 = device, 2 = remote, 4 = database.
	private class JumpTestListSyncTask extends SyncTask {
		@Override
		public Integer call() throws Exception {
			EntityListStatus remoteStatus = new EntityListStatus(2, "JumpTest");
			EntityListStatus deviceStatus = new EntityListStatus(1, "JumpTest");
			EntityListStatus databaseStatus = new EntityListStatus(4, "JumpTest");

			// Shifting now one day ahead makes toDate tomorrow, so tests dated today fall inside
			// the requested range; the window starts one month before that, and its start in
			// millis is the cutoff for pruning the device and database statuses.
			DateTime now = DateTime.now();
			now = now.plusDays(1);
			DateTime dateTimeToPast = now.minusMonths(1);
			long lastUpdateTime = dateTimeToPast.getMillis();

			String urlString = getUser().getRemotePath() + "/tests/jump-tests/list?fromDate=" + dateTimeToPast.toString(ISODateTimeFormat.date().withZoneUTC()) + "&toDate=" + now.toString(ISODateTimeFormat.date().withZoneUTC());

			// The list query sends calendar dates only, while the change-log query sends the full
			// UTC timestamp of the window start.
			String changeLogsUrlString = getUser().getRemotePath() + "/tests/jump-tests/change-logs?since=" + dateTimeToPast.toString(ISODateTimeFormat.dateTime().withZoneUTC());

			// Both listeners write into remoteStatus, so the reference list and the change logs
			// end up in one remote view.
			EntityListStatus.EntityListListener remoteListener = new EntityListStatus.EntityListListener(urlString, "jumpTestResultReferenceList", remoteStatus);
			EntityListStatus.EntityChangeLogsListener changeLogsRemoteListener = new EntityListStatus.EntityChangeLogsListener(changeLogsUrlString, "jumpTestResultChangeLogs", remoteStatus);

			// Every stored row goes in here regardless of date; removeObsoleteEntities below
			// applies the one-month cutoff.
			for (JumpTest jt : getJumpTests()) {
				databaseStatus.add(jt.getDate(), jt.getLastModified(), jt.getEcosystemId(), null, jt.isDeleted());
			}
			try {
				if(isRemoteAvailable) {
					// get() blocks until each request finishes, so the change logs are fetched
					// only after the list has been processed.
					remoteManager.requestJsonObject(urlString, remoteListener).get();

					remoteManager.requestJsonObject(changeLogsUrlString, changeLogsRemoteListener).get();
				}
			} catch (Exception e) {
				// Any failure of either request turns remote off for the rest of this run,
				// including the flag passed to every submitted JumpTest task, and empties
				// remoteStatus so a partly filled list is never compared.
				AppLog.debug(TAG_SYNC, "Failed to get JumpTests from Remote: " + DateTimeUtils.stackTraceOf(e));
				isRemoteAvailable = false;
				remoteStatus.clear();
			}
			if (JumpTest.isSupportedByCurrentDevice()) {
				if(deviceAvailable) {
					deviceManager.collectDeviceEntities(deviceStatus, "JUMPTEST", "JTRES.BPB");
				}
			}
			// Only the device and database statuses are pruned; the remote one is limited by the
			// query range instead.
			EntityListStatus.removeObsoleteEntities(databaseStatus, lastUpdateTime);
			EntityListStatus.removeObsoleteEntities(deviceStatus, lastUpdateTime);

			String statusString = "* " + "Status of the JumpTests at the domains" + ":" + "\n";
			statusString += deviceStatus.toString() + "\n" + remoteStatus.toString() + "\n" + databaseStatus.toString() + "\n";
			statusString += "*************" + "\n";
			statusString += "* " + "JumpTestSyncTasks to be executed" + ":" + "\n";

			Map<String, EntityReference> deviceRefs = deviceStatus.getEntityRefs();
			Map<String, EntityReference> remoteRefs = remoteStatus.getEntityRefs();
			Map<String, EntityReference> databaseRefs = databaseStatus.getEntityRefs();

			// Merging the three maps makes each key visited once; later putAll calls replace
			// earlier values for a shared key, but only the date of each reference is read below.
			Map<String, EntityReference> allRefs = new HashMap<>();
			allRefs.putAll(deviceRefs);
			allRefs.putAll(remoteRefs);
			allRefs.putAll(databaseRefs);

			ArrayList<Future<Integer>> tasks = new ArrayList<>();
			for (EntityReference ref : allRefs.values()) {
				String date = ref.getDateString();
				JumpTest jumpTest = getOrCreateJumpTest(date);

				boolean existsOnDevice = deviceStatus.containsEntity(date);
				boolean existsInDB = databaseStatus.containsEntity(date);
				boolean existsOnRemote = remoteStatus.containsEntity(date);

				if (existsOnDevice) {
					jumpTest.setDevicePath(deviceStatus.entityFor(date).getPath());
				}
				// The remote deleted flag overrides the local one whenever the remote side has
				// this date.
				if (existsOnRemote) {
					jumpTest.setRemotePath(remoteStatus.entityFor(date).getPath());
					jumpTest.setDeleted(remoteStatus.entityFor(date).isDeleted());
				}
				// A missing domain keeps -1, below any parsed timestamp, so it never ties with or
				// beats a domain that has the date.
				long deviceLastModified = -1;
				long dbLastModified = -1;
				long remoteLastModified = -1;
				if (existsOnDevice) {
					deviceLastModified = format.parseDateTime(deviceStatus.entityFor(date).getLastModified()).getMillis();
				}
				if (existsInDB) {
					dbLastModified = format.parseDateTime(databaseStatus.entityFor(date).getLastModified()).getMillis();
				}
				if (existsOnRemote) {
					remoteLastModified = format.parseDateTime(remoteStatus.entityFor(date).getLastModified()).getMillis();
				}

				// Every domain holding the newest timestamp gets its bit, so ties give several
				// sources: device and database both at 1000 with remote missing (-1) gives
				// syncFrom 1|4 = 5 and exists 4|1 = 5.
				jumpTest.syncFrom = (deviceLastModified >= dbLastModified && deviceLastModified >= remoteLastModified ? 1 : 0) | (dbLastModified >= deviceLastModified && dbLastModified >= remoteLastModified ? 4 : 0) | (remoteLastModified >= deviceLastModified && remoteLastModified >= dbLastModified ? 2 : 0);
				jumpTest.exists = (existsInDB ? 4 : 0) | (existsOnDevice ? 1 : 0) | (existsOnRemote ? 2 : 0);

				if(!deviceAvailable) {
					jumpTest.syncFrom |= 1;
				}

				tasks.add(SyncService.submitSyncTask(jumpTest.syncTask(), deviceAvailable, isRemoteAvailable));

				// Dates marked deleted and absent from the device are left out of the log but are
				// still submitted above.
				if (!jumpTest.isDeleted() || (jumpTest.exists & 1) != 0) {
					statusString += "* " + jumpTest.getDate() + " " + jumpTest.debugStringFromSyncFrom() + "\n";
				}
			}
			statusString += "*************";
			AppLog.debug(TAG_SYNC, statusString);
			// A task counts as ok only when it returns 0; for example 2 ok out of 3 gives
			// round(66.67) = 67, and no tasks at all gives 100.
			float nrTasks = tasks.size();
			float ok = 0;
			for (Future<Integer> nrFuture : tasks) {
				// get() waits for each submitted task and rethrows its failure as an
				// ExecutionException out of call().
				ok += (nrFuture.get() == 0 ? 1 : 0);
			}
			int successPercent = 100;
			if (nrTasks > 0) {
				successPercent = Math.round((ok / nrTasks) * 100);
			}
			return successPercent;
		}
	}

	private class JumpTestListOneWeekSyncTask extends SyncTask {
		@Override
		public Integer call() throws Exception {
			// Stays 1 when remote is unavailable or the user has no last training diary sync time,
			// so those cases report 1 rather than 100.
			int successPercent = 1;
			if(isRemoteAvailable) {
				AppLog.debug(TAG_SYNC_ONE_WEEK, "JumpTestListOneWeekSyncTask()");
				EntityListStatus remoteStatus = new EntityListStatus(2, "JumpTest");
				EntityListStatus databaseStatus = new EntityListStatus(4, "JumpTest");

				// Uses the current user from EntityManager, while the URL below uses the user that
				// owns this list.
				DateTime lastTrainingDiarySyncTimeInDateTime = EntityManager.getCurrentUser().getTrainingDiarySyncInformation().getLastTrainingDiarySyncTimeInDateTime();
				AppLog.debug(TAG_SYNC_ONE_WEEK, "lastSyncJumpTestDate: " + lastTrainingDiarySyncTimeInDateTime);
				if(lastTrainingDiarySyncTimeInDateTime != null) {
					// The remote query runs from the start of the week holding the last sync time
					// up to that sync date, and the week start in millis is the pruning cutoff for
					// the database status.
					DateTime startJumpTestDate = DateTimeUtils.startOfWeek(lastTrainingDiarySyncTimeInDateTime);
					AppLog.debug(TAG_SYNC_ONE_WEEK, "startJumpTestDate: " + startJumpTestDate);
					long lastUpdateTime = startJumpTestDate.getMillis();

					String urlString = getUser().getRemotePath() + "/tests/jump-tests/list?fromDate=" + startJumpTestDate.toString(ISODateTimeFormat.date().withZoneUTC()) + "&toDate=" + lastTrainingDiarySyncTimeInDateTime.toString(ISODateTimeFormat.date().withZoneUTC());

					EntityListStatus.EntityListListener remoteListener = new EntityListStatus.EntityListListener(urlString, "jumpTestResultReferenceList", remoteStatus);

					// The database side covers the week before the last sync date, ending on that
					// date.
					for (JumpTest jt : getJumpTestsFrom(lastTrainingDiarySyncTimeInDateTime.toLocalDate().minusWeeks(1), lastTrainingDiarySyncTimeInDateTime.toLocalDate())) {
						databaseStatus.add(jt.getDate(), jt.getLastModified(), jt.getEcosystemId(), null, jt.isDeleted());
					}

					try {
						remoteManager.requestJsonObject(urlString, remoteListener).get();
					} catch (Exception e) {
						AppLog.debug(TAG_SYNC_ONE_WEEK, "Failed to get one week JumpTests from Remote: " + DateTimeUtils.stackTraceOf(e));

						// Unlike the full sync, a remote failure here ends the task at once with 1
						// and leaves isRemoteAvailable unchanged.
						return 1;
					}

					EntityListStatus.removeObsoleteEntities(databaseStatus, lastUpdateTime);
					String statusString = "* " + "Status of the one week JumpTests at the domains" + ":" + "\n";
					statusString += remoteStatus.toString() + "\n" + databaseStatus.toString() + "\n";
					statusString += "*************" + "\n";
					statusString += "* " + "one week JumpTestSyncTasks to be executed" + ":" + "\n";

					Map<String, EntityReference> remoteRefs = remoteStatus.getEntityRefs();
					Map<String, EntityReference> databaseRefs = databaseStatus.getEntityRefs();

					Map<String, EntityReference> allRefs = new HashMap<>();
					allRefs.putAll(remoteRefs);
					allRefs.putAll(databaseRefs);

					ArrayList<Future<Integer>> tasks = new ArrayList<>();
					for (EntityReference ref : allRefs.values()) {
						String date = ref.getDateString();
						JumpTest jumpTest = getOrCreateJumpTest(date);

						boolean existsInDB = databaseStatus.containsEntity(date);
						boolean existsOnRemote = remoteStatus.containsEntity(date);

						if (existsOnRemote) {
							jumpTest.setRemotePath(remoteStatus.entityFor(date).getPath());
							jumpTest.setDeleted(remoteStatus.entityFor(date).isDeleted());
						}
						long dbLastModified = -1;
						long remoteLastModified = -1;
						if (existsInDB) {
							dbLastModified = format.parseDateTime(databaseStatus.entityFor(date).getLastModified()).getMillis();
						}
						if (existsOnRemote) {
							remoteLastModified = format.parseDateTime(remoteStatus.entityFor(date).getLastModified()).getMillis();
						}
						// Only database and remote are compared, so a tie sets both bits; exists
						// never gets the device bit here, which means the log check below just
						// skips deleted tests.
						jumpTest.syncFrom = (dbLastModified >= remoteLastModified ? 4 : 0) | (remoteLastModified >= dbLastModified ? 2 : 0);
						jumpTest.exists = (existsInDB ? 4 : 0) | (existsOnRemote ? 2 : 0);

						if(!deviceAvailable) {
							jumpTest.syncFrom |= 1;
						}

						tasks.add(SyncService.submitSyncTask(jumpTest.syncTask(), deviceAvailable, isRemoteAvailable));

						if(!jumpTest.isDeleted() || (jumpTest.exists & 1) != 0) {
							statusString += "* " + jumpTest.getDate() + " " + jumpTest.debugStringFromSyncFrom() + "\n";
						}
					}
					statusString += "*************";
					AppLog.debug(TAG_SYNC_ONE_WEEK, statusString);
					float nrTasks = tasks.size();
					float ok = 0;
					for (Future<Integer> nrFuture : tasks) {
						ok += (nrFuture.get() == 0 ? 1 : 0);
					}
					successPercent = 100;
					if (nrTasks > 0) {
						successPercent = Math.round((ok / nrTasks) * 100);
					}
					AppLog.debug(TAG_SYNC_ONE_WEEK, "successPercent: " + successPercent);
				}
			}
			return successPercent;
		}
	}
}

/*
 * Stores one user's day of activity and rebuilds its per-slot data from the raw daily activity
 * sample records inside the day's local window. updateTimezone sets that window from a sample's
 * date and timezone offset. updateDailyActivitySamples then merges the samples into 30-second
 * activity class and MET slots and 60-second step slots, derives feedback, distance, inactivity
 * triggers and the goal summary, saves, and broadcasts. The two slot lists are not table columns:
 * save writes them to per-row text files and the private getters read them back on demand.
 * getActivityClassesContainer stitches several days' slots into one window, which feeds both the
 * sleep-time calculation and the list of class-change events.
 */
package fi.velvotro.datalib.data.activity;

import android.content.Intent;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;
import app.util.SampleConverter;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.polarmathadt.ActivityDataCalculator;
import fi.velvotro.polarmathadt.types.ActivityFeedback;
import fi.velvotro.polarmathadt.types.SleepTime;
import fi.velvotro.remote.representation.protobuf.ActivitySamples;
import fi.velvotro.remote.representation.protobuf.PhysData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.commons.io.FileUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class DailyActivity extends Entity {
    /**
     * Activity class numbers, one per 30-second slot from localStartDate. They are kept out of the
     * table, written by save to activityClasses.txt and loaded lazily by getActivityClassesData;
     * null means not yet loaded or built.
     */
    @Ignore private List<Integer> activityClassesData = null;
    /**
     * MET values aligned slot for slot with activityClassesData, stored the same way in
     * metSamples.txt.
     */
    @Ignore private List<Float> metSamplesData = null;

    @Ignore public static final String TAG = DailyActivity.class.getSimpleName();
    @Ignore public static final String ACTION_DAILY_ACTIVITY_UPDATED = "fi.velvotro.datalib.data.activity_updated";
    @Ignore public static final String ACTION_DAILY_GOAL_COMPLETED_INTENT = "fi.velvotro.datalib.data.activity_goalreached";
    @Ignore public static final String EXTRA_UPDATED_DAY_ID = "fi.velvotro.datalib.data.updated_day_id";
    @Ignore public static final String ACTION_SLEEP_TIME_UPDATED = "fi.velvotro.datalib.data.sleep_updated";
    @Ignore public static final String EXTRA_INACTIVITY_TIMESTAMP = "fi.velvotro.datalib.data.activity_extra_inactivity_time";
    @Ignore public static final String ACTION_NEW_INACTIVITY_TRIGGER = "fi.velvotro.datalib.data.activity_newinactivitytrigger";
    @Ignore public static final String ACTION_TRAINING_SESSION_ADDED = "fi.velvotro.datalib.data.training_session_added";
    @Ignore public static final String DAILY_ACTIVITY_SYNC_COMPLETED = "fi.velvotro.datalib.data.daily_activity_sync_completed";
    @Ignore public static final String DAILY_ACTIVITY_NEW_DAY_FETCHED = "fi.velvotro.datalib.data.daily_activity_sync_new_day";
    @Ignore public static final String DAILY_ACTIVITY_NEW_DAY_FETCH_RESULT = "fi.velvotro.datalib.data.daily_activity_sync_new_day_result";

    @Ignore public static final int ACTIVITY_CLASSES_SAMPLE_RATE = 30; // seconds
    @Ignore public static final int ACTIVITY_CLASSES_IN_DAY = 2880; // this is 24h worth, wont work with DaylightSavingTime changes...
    @Ignore public static final double ACTIVITY_CLASSES_TIME_OFFSET = -65.0d*6.0d;
    /**
     * Every activity class slot starts with this value before samples are merged, and it is also
     * the ceiling used when deciding whether a sample may replace a slot's class.
     */
    @Ignore public static final ActivitySamples.PbActivityInfo.ActivityClass DEFAULT_ACTIVITY_CLASS = ActivitySamples.PbActivityInfo.ActivityClass.NON_WEAR;
    @Ignore public static final int STEPS_SAMPLE_RATE = 60; // seconds
    @Ignore public static final int STEPS_IN_DAY = 1440; // this is 24h worth, wont work with DaylightSavingTime changes...
    /**
     * MET value given to every slot that no sample covers.
     */
    @Ignore public static final float DEFAULT_MET_VALUE = 0.875f;
    @Ignore public static final int DEFAULT_STEP_VALUE = 0;

    /**
     * Zero means unset; updateDailyActivitySamples fills it from the user's physical data only
     * while it is still zero.
     */
    public double weight = 0.0d;
    public boolean weightUpdated = true;
    public double feeling = -1.0d;
    public boolean feelingUpdated = true;
    /**
     * Milliseconds subtracted from the sample's UTC date to get localStartDate; changing it in
     * updateTimezone moves the whole day window.
     */
    public int activitySamplesTimezoneOffset = 0;
    /**
     * Start date of the sample that last moved the window; updateTimezone moves the window again
     * only for a later sample or a different offset.
     */
    public long lastActivitySamplesStartDate = 0;
    public long startDate = 0;
    public long endDate = 0;
    /**
     * Bounds of the local 24-hour window in epoch milliseconds; sample lookup and all slot
     * indexing are measured from localStartDate.
     */
    public long localStartDate = 0;
    public long localEndDate = 0;
    /**
     * End of real sample data for the day: the latest sample end, capped at localEndDate. The slot
     * lists cover only localStartDate up to this point.
     */
    public long activitySamplesEndDate = 0;
    /**
     * Read by getDailyActivityInfos as millisecond offsets from localStartDate.
     */
    public int layDownTime = 0;
    public int wakeUpTime = 0;
    public int sleepDuration = 0;
    public String uniqueDayId;
    public float sleepQuality;
    public double stepDistance;
    public int activityFeedbackA;
    public int activityFeedbackB;
    public int activityFeedbackC;
    /**
     * After updateDailyActivitySamples this holds the number of distinct stored trigger times for
     * the day, not the count reported by any one sample.
     */
    public int inactivityTriggersCount;
    public long userId;
    /**
     * Set to the number of activity class slots, which is also the MET slot count.
     */
    public int metSamplesCount = 0;
    public long metRecordingInterval;
    public long dailyActivitySummaryId = 0;

    /**
     * Rebuilds activity classes, MET samples and steps of the day from the stored daily activity samples.
     * When sendBroadCast is set, broadcasts ACTION_DAILY_ACTIVITY_UPDATED and, if the goal was just reached,
     * ACTION_DAILY_GOAL_COMPLETED_INTENT.
     */
    public void updateDailyActivitySamples(boolean sendBroadCast) {
        // Loads the current user's sample records inside the local window, so localStartDate and
        // localEndDate must already be set, as updateTimezone does.
        List<DailyActivitySamples> samples = EntityManager.getCurrentUser().dailyActivitySamplesList.getDailyActivitySamplesForUserByStartAndEndDate(this.localStartDate, this.localEndDate);

        long latestEndDate = 0;

        if(samples.size() > 0) {
            AppLog.debug(TAG, "Update samples for dailyActivity: "+this.uniqueDayId);
            for (DailyActivitySamples sample: samples) {
                if(sample.endDate > latestEndDate) {
                    latestEndDate = sample.endDate;
                }
            }

            // The slot lists stop at the latest sample end but never beyond the day window, so a
            // sample ending past the window is cut at localEndDate.
            if(this.localEndDate < latestEndDate) {
                latestEndDate = this.localEndDate;
            }

            this.activitySamplesEndDate = latestEndDate;
            // Counts whole 30-second slots between the window start and the data end, clamped to
            // one day; data ending 12 hours in gives 43,200,000 / 30,000 = 1440 slots.
            Integer localActivityClassesInDay = Math.round((latestEndDate - this.localStartDate) / (1000 * ACTIVITY_CLASSES_SAMPLE_RATE));
            localActivityClassesInDay = DateTimeUtils.clamp(localActivityClassesInDay, 0, ACTIVITY_CLASSES_IN_DAY);

            List<Integer> localActivityClasses = new ArrayList<>();
            AppLog.debug(TAG, "Update samples localStartDate: " + DateTimeUtils.millisToIsoUtc(this.localStartDate) + " activitySamplesEndDate:" + DateTimeUtils.millisToIsoUtc(this.activitySamplesEndDate) + " overallActivityClassesCount:" + localActivityClassesInDay);

            List<Float> localMetSamples = new ArrayList<>();

            // Measures the same span in 60-second step slots, so 12 hours gives 720.
            Integer localStepsInDay = Math.round((latestEndDate - this.localStartDate) / (1000 * STEPS_SAMPLE_RATE));
            localStepsInDay = DateTimeUtils.clamp(localStepsInDay, 0, STEPS_IN_DAY);
            int[] localSteps = new int[localStepsInDay];

            // Every slot starts as the default class with the default MET, so gaps between samples
            // keep these values.
            for (int k = 0; k < localActivityClassesInDay; k++) {
                localActivityClasses.add(DEFAULT_ACTIVITY_CLASS.getNumber());
                localMetSamples.add(DEFAULT_MET_VALUE);
            }

            for (int k = 0; k < localStepsInDay; k++) {
                localSteps[k] = 0;
            }

            List<InactivityTrigger> existingInactivityTriggers = InactivityTrigger.getInactivityTriggers(this);
            if (existingInactivityTriggers == null) {
                existingInactivityTriggers = new ArrayList<>();
            }

            // Keys are millisecond offsets from localStartDate, the same form stored in
            // trigger.time, so a trigger already saved for the day is not saved again.
            HashMap<Long, InactivityTrigger> inactivityTriggerMap = new HashMap<>();

            for (InactivityTrigger trigger: existingInactivityTriggers) {
                inactivityTriggerMap.put(trigger.time, trigger);
            }

            for (DailyActivitySamples sample: samples) {
                // This gives the sample's slot offset within the day: a sample starting 2 hours
                // after localStartDate gets 7200 s / 30 = 240 for classes and 7200 / 60 = 120 for
                // steps. A sample starting before the window gives a negative offset, and the
                // index bounds checks skip its early slots.
                long offsetInMs = sample.startDate - this.localStartDate;

                long tempOffsetInS = offsetInMs / 1000;
                int offset = (int) (tempOffsetInS / ACTIVITY_CLASSES_SAMPLE_RATE);

                ActivitySamples.PbActivitySamples pbActivitySamples = sample.getProtoEntity().getProto();

                List<Integer> tempActivityClasses = new ArrayList<>();

                tempActivityClasses.addAll(SampleConverter.expandActivitySamples(pbActivitySamples));
                // Interval and count are overwritten for each sample, so they end up taken from
                // the last sample in the list.
                this.metRecordingInterval = DateTimeUtils.durationToMillisFallback(pbActivitySamples.getMetRecordingInterval());
                this.metSamplesCount = localActivityClassesInDay;

                // Classes and MET values are consumed in pairs, so any surplus in the longer of
                // the two is ignored.
                int m = Math.min(tempActivityClasses.size(), pbActivitySamples.getMetSamplesCount());
                for (int k = 0; k < m; k++) {
                    int index = k + offset;
                    if(index >= 0 && index < localActivityClassesInDay) {
                        ActivitySamples.PbActivityInfo.ActivityClass ac = ActivitySamples.PbActivityInfo.ActivityClass.valueOf(tempActivityClasses.get(k));
                        // only override the slot if it is still the default class, or if the new class number is higher but still below the default class
                        if (localActivityClasses.get(index) == DEFAULT_ACTIVITY_CLASS.getNumber() ||
                                (ac.getNumber() > localActivityClasses.get(index) && ac.getNumber() < DEFAULT_ACTIVITY_CLASS.getNumber())) {
                            localActivityClasses.set(index, ac.getNumber());
                        }

                        // Where samples overlap, each slot keeps the highest MET value seen.
                        if (localMetSamples.get(index) < pbActivitySamples.getMetSamples(k)) {
                            localMetSamples.set(index, pbActivitySamples.getMetSamples(k));
                        }
                    }
                }

                // Overwritten for each sample; the final value is set from the trigger map after
                // the loop.
                inactivityTriggersCount = pbActivitySamples.getInactivityTriggerCount();
                for (int i = 0; i < inactivityTriggersCount; ++i) {
                    ActivitySamples.PbInActivityTriggerInfo trigger = pbActivitySamples.getInactivityTrigger(i);
                    LocalDateTime triggerTime = DateTimeUtils.toLocalDateTime(trigger.getTimeStamp());
                    long millis = triggerTime.toDate().getTime() - this.localStartDate;
                    // A trigger is created and saved only when its time lies inside the day window
                    // and its offset is not already in the map.
                    if(DateTimeUtils.isBetween(triggerTime, new LocalDateTime(this.localStartDate), new LocalDateTime(this.localEndDate)) && inactivityTriggerMap.get(millis) == null) {
                        InactivityTrigger newTrigger = new InactivityTrigger();
                        newTrigger.dailyActivity = this;
                        newTrigger.time = millis;
                        newTrigger.save();

                        inactivityTriggerMap.put(millis, newTrigger);

                        DateTimeUtils.localDateTimeToDateTime(trigger.getTimeStamp()).getMillis();
                    }
                }

                Integer localStepsOffset = (int) (tempOffsetInS / STEPS_SAMPLE_RATE);

                int n = pbActivitySamples.getStepsSamplesCount();
                for (int k = 0; k < n; k++) {
                    int index = k + localStepsOffset;
                    if(index >= 0 && index < localStepsInDay) {
                        // Step slots are overwritten, not summed, so where samples overlap the
                        // later sample in the list wins.
                        localSteps[index] = pbActivitySamples.getStepsSamples(k);
                    }
                }
            }
            this.activityClassesData = localActivityClasses;
            this.metSamplesData = localMetSamples;

            // Counts triggers stored earlier plus those created above, with duplicates by time
            // counted once.
            this.inactivityTriggersCount = inactivityTriggerMap.size();

            // The calculator takes activity classes as indexes from SampleConverter, not as the
            // protobuf numbers stored in the slots.
            int[] indexArray = new int[this.activityClassesData.size()];
            for (int i = 0; i < this.activityClassesData.size(); i++) {
                indexArray[i] = SampleConverter.activityClassToIndex(ActivitySamples.PbActivityInfo.ActivityClass.valueOf(this.activityClassesData.get(i)));
            }

            ActivityFeedback feedback = ActivityDataCalculator.calculateDailyActivityFeedback(indexArray);

            this.activityFeedbackA = feedback.feedbackA;
            this.activityFeedbackB = feedback.feedbackB;
            this.activityFeedbackC = feedback.feedbackC;

            int totalSteps = 0;
            // Copies the step slots while summing them; the total feeds the summary and the array
            // feeds the distance calculation.
            int[] stepsArray = new int[localStepsInDay];
            for (int i = 0; i < localStepsInDay; i++) {
                stepsArray[i] = localSteps[i];
                totalSteps += localSteps[i];
            }

            PhysData.PbUserPhysData userPhys = EntityManager.getCurrentUser().userPhysicalInformation.getProto();
            // Without physical data, stepDistance keeps its earlier value and weight is not filled
            // in below.
            if(userPhys != null) {
                this.stepDistance = ActivityDataCalculator.distanceFromSteps(stepsArray, userPhys.getHeight().getValue());
            }

            boolean goalReached = false;

            // Reuses the day's summary when one exists; otherwise it creates one linked to this
            // day and dated at startDate.
            DailyActivitySummary summary = DailyActivitySummary.getDailyActivitySummary(this);
            if(summary == null) {
                summary = new DailyActivitySummary();
                summary.dailyActivity = this;
                summary.date = this.startDate;
                AppLog.debug(TAG, "DailyActivitySummary created for: "+this.uniqueDayId);
            }
            summary.update(this.activityClassesData, this.metSamplesData, totalSteps);

            // The goal counts as just reached only when no goal notification was sent yet,
            // achieved activity is at least the goal, and uniqueDayId parses to today's date, so
            // past days never trigger it.
            if(!summary.getNotificationSend() && summary.achievedActivity / summary.activityGoal >= 1.0
                    && DateTimeUtils.isSameDay(new Date(DateTimeUtils.parseLocalDateToMillis(this.uniqueDayId)))) {
                goalReached = true;
            }

            if(this.weight == 0 && userPhys != null) {
                this.weight = userPhys.getWeight().getValue();
            }

            // Both slot lists are set by now, so this save also writes the two slot files, and the
            // broadcasts go out only after it.
            save();

            if(sendBroadCast) {
                if(goalReached) {
                    AppLog.debug(TAG, "Sending goal reached notification");
                    // The sent flag is set only when broadcasting, so a call with sendBroadCast
                    // false leaves the goal to a later call. The goal intent is delivered
                    // synchronously, before the update intent is queued.
                    summary.setNotificationSend(true);
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcastSync(new Intent(ACTION_DAILY_GOAL_COMPLETED_INTENT));
                }

                Intent intent = new Intent(ACTION_DAILY_ACTIVITY_UPDATED);
                intent.putExtra(EXTRA_UPDATED_DAY_ID, this.uniqueDayId);
                AppLog.info(TAG, "SENDING BROADCAST ACTION_DAILY_ACTIVITY_UPDATED for day:" + this.uniqueDayId);
                LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(intent);
            }
        } else {
            // With no samples, nothing is changed or saved and no broadcast is sent.
            AppLog.error(TAG, "ERROR FETCHING DAILY ACTIVITY SAMPLES: "+this.uniqueDayId);
        }
    }

    /**
     * Returns a new task bound to this day that resyncs its sample records.
     */
    public SyncTask syncTaskUpdateDailyActivitySamples() {
        return new UpdateDailyActivitySamplesSyncTask();
    }

    /**
     * Inner class that reads this day's uniqueDayId and window. Result 0 means done or nothing to
     * do; 1 means a sample sync failed, was interrupted, or did not all report back as expected.
     */
    private class UpdateDailyActivitySamplesSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            if (isRemoteAvailable) {
                DailyActivitySamplesList dailyActivitySamplesList = EntityManager.getCurrentUser().dailyActivitySamplesList;
                // The lookup starts one day (86,400,000 ms) before localStartDate, so samples from
                // the previous day are resynced too.
                List<DailyActivitySamples> samples = dailyActivitySamplesList.getDailyActivitySamplesForUserByStartAndEndDate(localStartDate - (1000*60*60*24), localEndDate);

                if (samples.size() > 0) {
                    final int size = samples.size();

                    AppLog.debug(TAG, "UpdateDailyActivitySamplesSyncTask: " + uniqueDayId + " found samples: " + size);
                    int successCounter = 0;
                    AppLog.debug(TAG, "Sync task count: " + size);
                    try {
                        // Each child task is awaited with get before the next is submitted, so
                        // samples sync one at a time and an exception ends the loop.
                        for (DailyActivitySamples sample: samples) {
                            sample.clearLastModified();
                            sample.syncFrom = 2;
                            successCounter += SyncService.submitSyncTask(sample.syncTask(), false, isRemoteAvailable).get();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return 1;
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        return 1;
                    }
                    AppLog.debug(TAG, "successCounter: " + successCounter + " Samples synced:" + size);
                    // Returns 0 only when the summed child results equal the number of samples, so
                    // three samples need a sum of 3.
                    return successCounter == size ? 0 : 1;
                } else {
                    AppLog.error(TAG, "ERROR FETCHING DAILY ACTIVITY SAMPLES: " + uniqueDayId);
                }
            }
            // Also reached when the remote is unavailable or no samples were found.
            return 0; // successfully done
        }
    }

    /**
     * Builds a slot window from startDateInMillis to this day's activitySamplesEndDate out of the
     * given activities. It passes classes and MET values to the sleep calculator, stores lay-down,
     * wake-up, duration and quality, saves, and broadcasts ACTION_SLEEP_TIME_UPDATED.
     */
    public void updateSleepTime(long startDateInMillis, long endDateInMillis, List<DailyActivity> activities) {
        AppLog.debug(TAG, "UpdateSleepTime for: "+this.uniqueDayId);
        ActivityClassesContainer container = this.getActivityClassesContainer(startDateInMillis, this.activitySamplesEndDate, activities);

        int[] activityClasses = new int[container.samplesCount];
        float[] metSamples = new float[container.samplesCount];
        for (int k = 0; k < container.samplesCount; k++) {
            // The calculator receives enum ordinals here, whereas the stored slots hold protobuf
            // numbers that the container converted through valueOf.
            activityClasses[k] = container.activityClasses.get(k).ordinal();
        }
        for (int k = 0; k < container.samplesCount; k++) {
            metSamples[k] = container.metSamples.get(k).floatValue();
        }
        SleepTime time = ActivityDataCalculator.calculateSleepTime(activityClasses, metSamples);
        this.layDownTime = time.layDownTime;
        this.wakeUpTime = time.wakeUpTime;
        this.sleepDuration = time.sleepDuration;
        this.sleepQuality = time.sleepQuality;
        this.save();

        Intent intent = new Intent(ACTION_SLEEP_TIME_UPDATED);
        intent.putExtra(EXTRA_UPDATED_DAY_ID, this.uniqueDayId);
        AppLog.info(TAG, "SENDING BROADCAST ACTION_SLEEP_TIME_UPDATED for day:"+this.uniqueDayId);
        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(intent);
    }

    /**
     * Looks up this user's row for a day id and returns the first match, or null when none exists.
     */
    public static DailyActivity getDailyActivity(String uniqueDayId, User user) {
        String[] param = new String[] {Long.toString(user.getId()), uniqueDayId};

        List<DailyActivity> dailyActivityList = DailyActivity.find(DailyActivity.class,
                "USER_ID\t = ? AND UNIQUE_DAY_ID = ? LIMIT 1", param);

        if(dailyActivityList.size() > 0) {
            return dailyActivityList.get(0);
        }

        return null;
    }

    /**
     * Holds one activity class and one MET value per 30-second slot across a window that may span
     * several days; samplesCount is the slot count of both lists.
     */
    public class ActivityClassesContainer {
        public int samplesCount = 0;
        public List<ActivitySamples.PbActivityInfo.ActivityClass> activityClasses;
        public List<Float> metSamples;
    }

    /**
     * One event in the day timeline: the class that begins at startTime, in epoch milliseconds.
     */
    public class DailyActivityInfo {
        public ActivitySamples.PbActivityInfo.ActivityClass activityClass;
        public long startTime;
    }

    /**
     * Turns the slot timeline into events that start wherever the class changes; the list is empty
     * when the window start or data end is unset.
     */
    public List<DailyActivityInfo> getDailyActivityInfos(boolean useWakeUpTime) {
        List<DailyActivityInfo> dayEvents =  new ArrayList<>();
        if (this.localStartDate > 0 && this.activitySamplesEndDate > 0) {
            LocalDateTime localStartDate = new LocalDateTime(this.localStartDate);
            LocalDateTime localEndDate = new LocalDateTime(this.activitySamplesEndDate);

            if (useWakeUpTime) {
                // A lay-down time not later than the wake-up time is treated as zero, so the shift
                // below applies only when lay-down comes after wake-up.
                int layDownTime = this.layDownTime;

                if (layDownTime <= this.wakeUpTime) {
                    layDownTime = 0;
                }

                LocalDateTime layDownTimeDate = localStartDate.plusMillis(layDownTime);
                // If the data ends before the lay-down moment, the window starts one day before
                // that moment, so it covers the night leading into this day.
                if (localEndDate.compareTo(layDownTimeDate) < 0) {
                    localStartDate = layDownTimeDate.plusDays(-1);
                }
            }

            String[] sleepList = new String[] {Long.toString(localStartDate.toDate().getTime()), Long.toString(localEndDate.toDate().getTime()), Long.toString(EntityManager.getCurrentUser().getId())};
            // Collects every day of this user whose local start falls inside the window;
            // getActivityClassesContainer lays them end to end in the returned order.
            List<DailyActivity> activities = DailyActivity.find(DailyActivity.class, "LOCAL_START_DATE >=? AND LOCAL_START_DATE < ? AND USER_ID = ?", sleepList);

            ActivityClassesContainer container = this.getActivityClassesContainer(localStartDate.toDate().getTime(), localEndDate.toDate().getTime(), activities);

            // Event times are counted from this day's localStartDate, even when the window above
            // was moved one day earlier.
            DateTime localDateStart = new DateTime(this.localStartDate);

            if (container.samplesCount > 0) {
                int classesInDay = container.samplesCount;
                ActivitySamples.PbActivityInfo.ActivityClass tempClass = container.activityClasses.get(0);

                DailyActivityInfo act = new DailyActivityInfo();
                act.activityClass = tempClass;
                act.startTime = localDateStart.toDate().getTime();
                dayEvents.add(act);

                for (int k = 1; k < classesInDay; k++) {
                    ActivitySamples.PbActivityInfo.ActivityClass tempClass2 = container.activityClasses.get(k);
                    // Adds an event at each class change and always at the last slot, which closes
                    // the timeline. For example, classes A, A, B, B give events at slots 0 (A), 2
                    // (B) and 3 (B), that is at 0, 60 and 90 seconds.
                    if ((tempClass.ordinal() != tempClass2.ordinal() || ((k + 1) >= classesInDay))) {
                        DailyActivityInfo newAct = new DailyActivityInfo();
                        newAct.activityClass = tempClass2;
                        long startTime = localDateStart.plusSeconds(k * DailyActivity.ACTIVITY_CLASSES_SAMPLE_RATE).toDate().getTime();
                        newAct.startTime = startTime;
                        dayEvents.add(newAct);
                        tempClass = tempClass2;
                    }
                }
            }
        }
        return dayEvents;
    }

    /**
     * Fills one slot list covering startDate to endDate from the given days' stored slots, loading
     * each day's lists from file or rebuilding them when missing.
     */
    private ActivityClassesContainer getActivityClassesContainer(long startDate, long endDate, List<DailyActivity> activities) {
        ActivityClassesContainer container = new ActivityClassesContainer();

        // The slot count rounds to the nearest whole 30 seconds and is never negative; a 24-hour
        // span gives 86,400 / 30 = 2880 slots.
        int samplesCount = (int) Math.max(Math.round(((endDate - startDate) / 1000 / (double) ACTIVITY_CLASSES_SAMPLE_RATE)), 0);
        List<ActivitySamples.PbActivityInfo.ActivityClass> tempActivityClasses = new ArrayList<>(samplesCount);
        List<Float> metSamples = new ArrayList<>(samplesCount);

        for (int k = 0; k < samplesCount; k++) {
            tempActivityClasses.add(DEFAULT_ACTIVITY_CLASS);
            metSamples.add(DEFAULT_MET_VALUE);
        }

        int offset = 0;
        // Days are not placed by their dates: each day's slots are copied right after the last
        // slot written by the one before, starting at slot 0.
        for (DailyActivity activity: activities) {
            if(activity.activityClassesData == null) {
                activity.activityClassesData = activity.getActivityClassesData();
            }
            if(activity.metSamplesData == null) {
                activity.metSamplesData = activity.getMetSamplesData();
            }

            if(activity.metSamplesData == null ||
                    activity.activityClassesData == null) {
                // Rebuilds when either list is still missing; this saves the day and rewrites its
                // files but does not broadcast. If the rebuild finds no samples, the lists stay
                // null and the day adds nothing.
                activity.updateDailyActivitySamples(false);
            }

            int size = activity.activityClassesData == null ? 0 : activity.activityClassesData.size();
            int size2 = activity.metSamplesData == null ? 0 : activity.metSamplesData.size();
            // Only slots present in both lists are copied.
            final int loopSize = Math.min(size, size2);

            // the next activity continues after the last index written by this one
            int lastIndex = offset - 1;
            for (int k = 0; k < loopSize; k++) {
                int index = k + offset;
                if(index >= 0 && index < samplesCount) {
                    tempActivityClasses.set(index, ActivitySamples.PbActivityInfo.ActivityClass.valueOf(activity.activityClassesData.get(k)));
                    metSamples.set(index, activity.metSamplesData.get(k));
                    lastIndex = index;
                }
            }
            offset = lastIndex + 1;
        }

        // Slots after the last written one repeat the last written value, holding the last known
        // class and MET to the end of the window. If no activity wrote anything, offset is 0 and
        // the fill repeats slot 0, which is still the default.
        int lastWritten = Math.max(offset - 1, 0);
        for (int k = offset; k < samplesCount; k++) {
            tempActivityClasses.set(k, tempActivityClasses.get(lastWritten));
            metSamples.set(k, metSamples.get(lastWritten));
        }

        container.activityClasses = tempActivityClasses;
        container.metSamples = metSamples;
        container.samplesCount = samplesCount;

        return container;
    }
    /**
     * Get all training sessions of the current user between startDate and endDate
     */
    public List<TrainingSession> getTrainingSessions() {
        User user = EntityManager.getCurrentUser();
        String[] param = {String.valueOf(user.trainingSessionList.getId()), Long.toString(this.startDate), Long.toString(this.endDate)};
        // Matches sessions in the current user's session list dated from startDate to endDate
        // inclusive, skipping deleted ones.
        return TrainingSession.find(TrainingSession.class, "TRAINING_SESSION_LIST = ? AND DATE >= ? AND DATE <= ? AND DELETED = 0", param);
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }

    @Override
    public long save() {

        // The row must be saved first, because the slot files live in a folder named by the row id
        // under the current user's remote identifier.
        long id = super.save();
        if(metSamplesData != null) {
            String filepath = BaseSettings.getAppContext().getFilesDir().toString() + "/" + EntityManager.getCurrentUser().remoteIdentifier + "/dactivity/" + Long.toString(getId());
            try {
                // Writes one value per line and replaces any earlier file; a write error is only
                // printed, and the row stays saved.
                FileUtils.writeLines(new File(filepath, "metSamples.txt"), metSamplesData, false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(activityClassesData != null) {
            String filepath = BaseSettings.getAppContext().getFilesDir().toString() + "/" + EntityManager.getCurrentUser().remoteIdentifier + "/dactivity/" + Long.toString(getId());
            try {
                FileUtils.writeLines(new File(filepath, "activityClasses.txt"), activityClassesData, false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return id;
    }

    /**
     * Reads the MET file once and caches the result; blank lines are skipped.
     */
    private List<Float> getMetSamplesData() {
        if(this.metSamplesData == null) {
            metSamplesData = new ArrayList<>();
            String filepath = BaseSettings.getAppContext().getFilesDir().toString() + "/" + EntityManager.getCurrentUser().remoteIdentifier + "/dactivity/" + Long.toString(getId());
            try {
                for (String metSamples : FileUtils.readLines(new File(filepath, "metSamples.txt"))) {
                    if(metSamples.equals(""))
                        continue;
                    metSamplesData.add(Float.parseFloat(metSamples));
                }

                // An empty file clears both lists, so getActivityClassesContainer rebuilds them. A
                // read error or a bad number clears this list, which also leads to a rebuild.
                if(metSamplesData.size() < 1) {
                    metSamplesData = null;
                    activityClassesData = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                metSamplesData = null;
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
                metSamplesData = null;
            }
        }

        return metSamplesData;
    }

    private List<Integer> getActivityClassesData() {
        if(this.activityClassesData == null) {
            activityClassesData = new ArrayList<>();
            String filepath = BaseSettings.getAppContext().getFilesDir().toString() + "/" + EntityManager.getCurrentUser().remoteIdentifier + "/dactivity/" + Long.toString(getId());
            try {
                for (String classes: FileUtils.readLines(new File(filepath, "activityClasses.txt"))) {
                    if(classes.equals(""))
                        continue;
                    activityClassesData.add(Integer.parseInt(classes));
                }

                // Follows the same rules as the MET reader: an empty file clears both lists, and a
                // read or number error clears only this one.
                if(activityClassesData.size() < 1) {
                    metSamplesData = null;
                    activityClassesData = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                activityClassesData = null;
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
                activityClassesData = null;
            }
        }

        return activityClassesData;
    }

    /**
     * Moves the day window to match a sample and returns false only when the sample has no
     * protobuf content.
     */
    public boolean updateTimezone(DailyActivitySamples sample) {
        if(sample.getProtoEntity().getProto() != null) {
            // Recomputes the window for the first sample, a later-starting sample, or a changed
            // timezone offset; an earlier sample with the same offset leaves it alone.
            if (this.lastActivitySamplesStartDate == 0 || this.lastActivitySamplesStartDate < sample.startDate || activitySamplesTimezoneOffset != sample.timezoneOffset) {
                lastActivitySamplesStartDate = sample.startDate;
                activitySamplesTimezoneOffset = sample.timezoneOffset;
                final DateTime baseTime = new DateTime(DateTimeUtils.parseDateUtcMillis(sample.date), DateTimeZone.UTC);

                // The local day starts at the sample date's UTC instant shifted back by the
                // offset. An offset of 7,200,000 ms puts localStartDate two hours before that
                // instant, and localEndDate is exactly 24 hours (86,400,000 ms) later.
                this.localStartDate = baseTime.plusMillis(-activitySamplesTimezoneOffset).toDate().getTime();
                this.localEndDate = baseTime.plusMillis(-activitySamplesTimezoneOffset).plusMillis(24 * 60 * 60 * 1000).toDate().getTime();
                // Saves at once, and save also rewrites the slot files if the lists are loaded.
                this.save();
            }

            return true;
        }

        return false;
    }
}

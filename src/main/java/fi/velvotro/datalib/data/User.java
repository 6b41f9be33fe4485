/*
 * A user entity that holds references to many per-user list and settings entities. initialize
 * creates and saves each child, sets the device paths and saves the user. Several getters create a
 * missing child on first access. The sync task runs four child syncs in a fixed order, waits for
 * each one and sums their failure values. That order is the training computer list, preferences,
 * physical information, then the daily activity goal. It returns 100 minus the sum divided by 4,
 * rounded up.
 */
package fi.velvotro.datalib.data;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.orm.dsl.Ignore;
import com.orm.util.NamingHelper;

import fi.velvotro.datalib.data.activity.DailyActivityGoal;
import fi.velvotro.datalib.data.activity.DailyActivitySamplesList;
import fi.velvotro.datalib.data.favourite.FavouriteTrainingSessionTargetList;
import fi.velvotro.datalib.data.feed.FeedSyncQueue;
import fi.velvotro.datalib.data.fitnesstest.FitnessTestList;
import fi.velvotro.datalib.data.jumptest.JumpTestList;
import fi.velvotro.datalib.data.notifications.NotificationsList;
import fi.velvotro.datalib.data.orthostatictest.OrthostaticTestList;
import fi.velvotro.datalib.data.plannedroute.PlannedRouteList;
import fi.velvotro.datalib.data.rrrecordingtest.RRRecordingTestList;
import fi.velvotro.datalib.data.sensor.SensorList;
import fi.velvotro.datalib.data.sensor.SensorUpdate;
import fi.velvotro.datalib.data.sportprofile.SportProfileList;
import fi.velvotro.datalib.data.sports.DeviceSportList;
import fi.velvotro.datalib.data.trainingsession.TrainingSessionList;
import fi.velvotro.datalib.data.trainingsessiontarget.TrainingSessionTargetList;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import app.util.AppLog;
import app.util.BaseSettings;

public class User extends Entity {
    @Ignore
    public static final String TAG = "UserSync";

    private UserId userId;
    public UserPreferences userPreferences;
    private FeedSyncQueue feedSyncQueue;
    private TrainingDiarySyncInformation trainingDiarySyncInformation;
    private FavoriteSportsList favoriteSportsList;
    public FavouriteTrainingSessionTargetList favouriteTrainingSessionTargetList;
    private NotificationsList notificationsList;
    public TrainingSessionList trainingSessionList;
    public TrainingSessionTargetList trainingSessionTargetList;
    public DailyActivitySamplesList dailyActivitySamplesList;
    public RecoveryTimesProto recoveryTimesProto;
    public TrainingComputerList trainingComputerList;
    public FitnessTestList fitnessTestList;
    public OrthostaticTestList orthostaticTestList;
    public JumpTestList jumpTestList;
    public RRRecordingTestList rrTestList;
    private SportPersonalBestList personalBestList;
    public DailyActivityGoal dailyActivityGoal;
    public SportProfileList sportProfileList;
    public PlannedRouteList plannedRouteList;
    public DeviceSportList deviceSportsList;
    private SensorUpdate sensorUpdate;
    public SensorList sensorList;

    public UserPhysicalInformation userPhysicalInformation;
    public long remoteIdentifier;
    /**
     * This flag and isActivityHidden are recomputed from device types and saved by the training
     * computer list sync task.
     */
    public boolean isTrainingLoadVisible;

    public boolean isActivityHidden = false;

    public User() {
        super();
    }

    /**
     * Creates and saves the list on first access. Unlike getFeedSyncQueue, it does not save the
     * user afterwards.
     */
    public FavoriteSportsList getFavoriteSportsList() {
        if (favoriteSportsList == null) {
            favoriteSportsList = new FavoriteSportsList();
            favoriteSportsList.save();
        }

        return favoriteSportsList;
    }

    /**
     * The child is saved before the user so that it has an id for the user's row to refer to.
     */
    public FeedSyncQueue getFeedSyncQueue() {
        if (feedSyncQueue == null) {
            feedSyncQueue = new FeedSyncQueue();
            feedSyncQueue.save();
            save();
        }

        return feedSyncQueue;
    }

    /**
     * Getters without lazy creation, like this one, return null when initialize has not run for
     * this user.
     */
    public FitnessTestList getFitnessTestList() {
        return fitnessTestList;
    }

    public JumpTestList getJumpTestList() {
        return jumpTestList;
    }

    public NotificationsList getNotificationsList() {
        if (notificationsList == null) {
            notificationsList = new NotificationsList();
            notificationsList.save();
            save();
        }

        return notificationsList;
    }

    public OrthostaticTestList getOrthostaticTestList() {
        return orthostaticTestList;
    }

    /**
     * Same pattern as getFavoriteSportsList: only the new list is saved, not the user.
     */
    public SportPersonalBestList getPersonalBestList() {
        if (personalBestList == null) {
            personalBestList = new SportPersonalBestList();
            personalBestList.save();
        }

        return personalBestList;
    }

    public long getRemoteIdentifier() {
        return remoteIdentifier;
    }

    public SensorList getSensorList() {
        if (sensorList == null) {
            sensorList = new SensorList();
            sensorList.save();
            save();
        }

        return sensorList;
    }

    public SensorUpdate getSensorUpdate() {
        if (sensorUpdate == null) {
            sensorUpdate = new SensorUpdate();
            sensorUpdate.save();
            save();
        }

        return sensorUpdate;
    }

    public TrainingComputerList getTrainingComputerList() {
        return trainingComputerList;
    }

    public TrainingDiarySyncInformation getTrainingDiarySyncInformation() {
        if (trainingDiarySyncInformation == null) {
            trainingDiarySyncInformation = new TrainingDiarySyncInformation();
            trainingDiarySyncInformation.save();
            save();
        }

        return trainingDiarySyncInformation;
    }

    public TrainingSessionList getTrainingSessionList() {
        return trainingSessionList;
    }

    public TrainingSessionTargetList getTrainingSessionTargetList() {
        return trainingSessionTargetList;
    }

    public UserId getUserId() {
        return userId;
    }

    /**
     * userPhysicalInformation, dailyActivityGoal and userPreferences are used at the end without
     * being created in this method. They must therefore be non-null after initializeProtoFields.
     */
    public void initialize(){
        initializeProtoFields();

        feedSyncQueue = new FeedSyncQueue();
        feedSyncQueue.save();

        notificationsList = new NotificationsList();
        notificationsList.save();

        trainingSessionList = new TrainingSessionList();
        trainingSessionList.save();

        trainingSessionTargetList = new TrainingSessionTargetList();
        trainingSessionTargetList.save();

        favouriteTrainingSessionTargetList = new FavouriteTrainingSessionTargetList();
        favouriteTrainingSessionTargetList.save();

        trainingComputerList = new TrainingComputerList();
        trainingComputerList.save();

        dailyActivitySamplesList = new DailyActivitySamplesList();
        dailyActivitySamplesList.save();

        fitnessTestList = new FitnessTestList();
        fitnessTestList.save();

        orthostaticTestList = new OrthostaticTestList();
        orthostaticTestList.save();

        jumpTestList = new JumpTestList();
        jumpTestList.save();

        rrTestList = new RRRecordingTestList();
        rrTestList.save();

        sportProfileList = new SportProfileList();
        sportProfileList.save();

        plannedRouteList = new PlannedRouteList();
        plannedRouteList.save();

        deviceSportsList = new DeviceSportList();
        deviceSportsList.save();

        trainingDiarySyncInformation = new TrainingDiarySyncInformation();
        trainingDiarySyncInformation.save();

        sensorList = new SensorList();
        sensorList.save();

        sensorUpdate = new SensorUpdate();
        sensorUpdate.save();

        personalBestList = new SportPersonalBestList();
        personalBestList.save();

        favoriteSportsList = new FavoriteSportsList();
        favoriteSportsList.save();

        // Every child is saved above before this save() call, so each has an id when the user row
        // is written.
        setDevicePath("/U/0/");
        save();

        // Physical information and preferences share the "/U/0/S/" path and get default protos.
        // The daily goal gets its own path and is saved instead.
        userPhysicalInformation.setDevicePath("/U/0/S/");
        userPhysicalInformation.initDefaultProto();

        dailyActivityGoal.setDevicePath("/U/0/DGOAL/");
        dailyActivityGoal.save();

        userPreferences.setDevicePath("/U/0/S/");
        userPreferences.initDefaultProto();
    }

    public void setRemoteIdentifier(long remoteIdentifier) {
        this.remoteIdentifier = remoteIdentifier;
    }

    /**
     * Links the identifier to this user through the USER_ID column, then saves. A null argument
     * throws NullPointerException at the associate call.
     */
    public void setUserId(UserId userId) {
        this.userId = userId;
        this.userId.associateToParentEntity(User.class.getName(), "USER_ID");
        save();
    }

    @Override
    public SyncTask syncTask() {
        return new UserSyncTask();
    }

    private class UserSyncTask extends SyncTask {
        @Override
        public Integer call() throws Exception {
            int result = 0;

            // Only exactly 100 is logged as OK, and any value below 100 adds a single failure,
            // however far below it is.
            if(trainingComputerList != null) {
                int tworksState = SyncService.submitSyncTask(trainingComputerList.syncTask(), deviceAvailable, isRemoteAvailable).get();
                AppLog.info(TAG, "trainingComputerList sync return value: " +
                        ((tworksState == 100) ?
                                "OK" : "Failed"));
                if(tworksState < 100) {
                    result++;
                }
            }

            // The preferences result is added as it is, and 0 is logged as OK.
            if(userPreferences != null) {
                int preferenceState = SyncService.submitSyncTask(userPreferences.syncTask(), deviceAvailable, isRemoteAvailable).get();
                AppLog.info(TAG, "Preferences sync return value: " +
                        ((preferenceState == 0) ?
                                "OK" : "Failed"));
                result += preferenceState;
            }

            if(userPhysicalInformation != null) {
                int physdevState = SyncService.submitSyncTask(userPhysicalInformation.syncTask(), deviceAvailable, isRemoteAvailable).get();
                AppLog.info(TAG, "Phys sync return value: " +
                        ((physdevState == 0) ?
                                "OK" : "Failed"));

                // The completion broadcast is sent after the physical information sync whatever
                // its result, but only when that entity exists.
                Intent i = new Intent("fi.velvotro.datalib.USER_PHYSICAL_DATA_SYNC_COMPLETED");
                LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(i);
                result += physdevState;
            }

            // A missing goal is created with its device path and parent association, and the user
            // is saved before the goal's first sync.
            if(dailyActivityGoal == null) {
                dailyActivityGoal = new DailyActivityGoal();
                dailyActivityGoal.setDevicePath("/U/0/DGOAL/");
                dailyActivityGoal.associateToParentEntity(User.class.getName(), NamingHelper.toSQLName(DailyActivityGoal.class));
                User.this.save();
            }

            int dailyActivityGoalState = SyncService.submitSyncTask(dailyActivityGoal.syncTask(), deviceAvailable, isRemoteAvailable).get();
            result += dailyActivityGoalState;
            AppLog.info(TAG, "DailyActivityGoal return value: " +
                    ((dailyActivityGoalState == 0) ?
                            "OK" : "Failed"));

            // The failure total is divided by 4 and rounded up. result 0 returns 100; result 2 gives
            // 0.5, which rounds up to 1 and returns 99.
            int usersResult = (int) Math.ceil((float)result/ 4f);
            // For example, a result of 5 gives ceil(1.25) = 2, so the task returns 98.
            return 100 - usersResult;
        }
    }
}

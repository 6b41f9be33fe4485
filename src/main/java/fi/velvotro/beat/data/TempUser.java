/*
 * Manages the anonymous local account used while no real user ID is stored. createNewUser resets
 * the stored credentials to user ID 0, which isTempUser reads as the temporary state, and points
 * the preferences at a fixed base URL. Once a user ID of 1 or more is stored, copyDataToRemote
 * moves the temporary user's training sessions, fitness tests and sensor devices onto the current
 * user's lists, deletes the temporary user, and triggers a refresh and sync.
 */
package fi.velvotro.beat.data;

import android.content.Intent;

import com.orm.SugarRecord;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;
import fi.velvotro.datalib.data.sensor.SensorDevice;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;

import java.util.List;

import app.userdata.UserPreferences2;

import app.util.AppLog;

import app.util.BaseSettings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class TempUser
{
    private static final String TEMP_BASE_URL = "https://api.sync.example/v2/users/0";
    private final static String TAG = TempUser.class.getCanonicalName();

    /**
     * Returns false without changes while the stored user ID is below 1. The temporary user is the
     * first User with REMOTE_IDENTIFIER 0; each child row is re-pointed and saved before the old
     * lists and the user are deleted, so the moved rows refer to the current user's lists by then.
     */
    public static boolean copyDataToRemote()
    {
        UserPreferences2 userPreferences = UserPreferences2.getInstance();
        AppLog.debug(TAG, "TempUser copyDataToRemote:" + userPreferences.getUserId());
        if (userPreferences.getUserId() < 1)
        {
            return false;
        }
        final User remoteUser = EntityManager.getCurrentUser();
        List<User> localUserList = SugarRecord.find(User.class, "REMOTE_IDENTIFIER = 0");
        if(localUserList.size() != 0)
        {
            User localUser = localUserList.get(0);
            List<TrainingSession> trainingSessionList = SugarRecord.find(TrainingSession.class, "TRAINING_SESSION_LIST = ?", String.valueOf(localUser.trainingSessionList.getId()));
            for(TrainingSession trainingSession : trainingSessionList)
            {
                trainingSession.trainingSessionList = remoteUser.trainingSessionList;
                trainingSession.save();
            }

            List<FitnessTest> fitnessTestList = SugarRecord.find(FitnessTest.class, "FITNESS_TEST_LIST = ?", String.valueOf(localUser.fitnessTestList.getId()));
            for(FitnessTest fitnessTestObject : fitnessTestList)
            {
                fitnessTestObject.fitnessTestList = remoteUser.fitnessTestList;
                fitnessTestObject.save();
            }

            List<SensorDevice> sensorDeviceList = SugarRecord.find(SensorDevice.class, "SENSOR_LIST = ?", String.valueOf(localUser.sensorList.getId()));
            for(SensorDevice sensor: sensorDeviceList)
            {
                sensor.sensorList = remoteUser.sensorList;
                sensor.save();
            }

            localUser.fitnessTestList.delete();
            localUser.trainingSessionList.delete();
            localUser.sensorList.delete();
            localUser.delete();
            BeatApp.getAppComponent().getAppSettings().setTempUserUpdate(false);
            // Tells local listeners the exercise list changed, then starts a training-session sync
            // for the moved data.
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.EXERCISE_LIST_UPDATED"));
            DataLibraryHelper.launchTrainingSessionMaxSync();
            AppLog.debug(TAG, "TempUser copyDataToRemote finished");
            return true;
        }
        // With no temporary user to move, the flag is still cleared, as on the success path.
        BeatApp.getAppComponent().getAppSettings().setTempUserUpdate(false);
        return false;
    }

    /**
     * Requires a current user in EntityManager, since its profile data is dereferenced without a
     * null check; the ID 0 set here makes isTempUser return true and copyDataToRemote return
     * false.
     */
    public static void createNewUser()
    {
        AppLog.debug(TAG, "TempUser createNewUser");
        // Initialize the userPreferences.
        UserPreferences2 localPreferences = UserPreferences2.getInstance();

        localPreferences.setPassword("");
        localPreferences.setUsername("");
        localPreferences.setUserId(0);

        localPreferences.setValidVersionTwo(true);
        localPreferences.setBaseUrl(TEMP_BASE_URL);

        User localUser = EntityManager.getCurrentUser();

        localUser.userPhysicalInformation.initDefaultProto();
        localUser.userPreferences.initDefaultProto();
        // Makes the entry named Beat in the user's training computer list the active one.
        EntityManager.setCurrentTrainingComputer(localUser.trainingComputerList.getTrainingComputer("Beat"));

        localPreferences.setLoggedWithoutDevice(true);
    }

    public static boolean isTempUser()
    {
        return UserPreferences2.getInstance().getUserId() == 0;
    }

}

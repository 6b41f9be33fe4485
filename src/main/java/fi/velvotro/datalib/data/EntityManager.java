/*
 * Keeps process-wide static state for the current training computer and the current user, loading
 * each from the Sugar ORM database on first access and caching it in a static field. The current
 * device id is stored through UserPreferences2: setCurrentTrainingComputer writes it, and
 * getCurrentTrainingComputer reads it back whenever the cache is empty. initialize should run
 * first, because it stores the LocalBroadcastManager that notifyUpdated needs, and it deletes
 * database files left under a fixed name when the app metadata names a different database.
 * notifyUpdated broadcasts ACTION_ENTITY_UPDATED with the entity id plus one type-specific extra,
 * so receivers can tell which kind of entity changed and which item. getSportList keeps exactly
 * one SportList row and creates it on demand.
 */
package fi.velvotro.datalib.data;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.orm.SugarRecord;

import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.BaseSettings;
import fi.velvotro.datalib.data.activity.DailyActivity;
import fi.velvotro.datalib.data.favourite.FavouriteTrainingSessionTarget;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;
import fi.velvotro.datalib.data.jumptest.JumpTest;
import fi.velvotro.datalib.data.orthostatictest.OrthostaticTest;
import fi.velvotro.datalib.data.plannedroute.PlannedRoute;
import fi.velvotro.datalib.data.rrrecordingtest.RRRecordingTest;
import fi.velvotro.datalib.data.sportprofile.SportProfile;
import fi.velvotro.datalib.data.sports.DeviceSportList;
import fi.velvotro.datalib.data.sports.SportList;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsessiontarget.TrainingSessionTarget;
import fi.velvotro.datalib.service.sync.SyncService;

import java.io.File;
import java.util.List;

public class EntityManager {

    /**
     * Action of the local broadcast sent by notifyUpdated; receivers filter on it and then check
     * which EXTRA_* key is present.
     */
    public static final String ACTION_ENTITY_UPDATED = "fi.velvotro.polarflow.data.ENTITY_UPDATED";
    private static final String EXTRA_ID = "fi.velvotro.polarflow.data.ID";
    /**
     * Each EXTRA_* key marks one entity type. notifyUpdated puts at most one of them, with a date,
     * index or device id as the value, or 0 when the type has no per-item key.
     */
    private static final String EXTRA_TRAINING_SESSION = "fi.velvotro.polarflow.data.TRAINING_SESSION";
    private static final String EXTRA_TRAINING_SESSION_TARGET = "fi.velvotro.polarflow.data.TRAINING_SESSION_TARGET";
    private static final String EXTRA_FITNESS_TEST = "fi.velvotro.polarflow.data.FITNESS_TEST";
    private static final String EXTRA_JUMP_TEST = "fi.velvotro.polarflow.data.JUMP_TEST";
    private static final String EXTRA_ORTHOSTATIC_TEST = "fi.velvotro.polarflow.data.ORTHOSTATIC_TEST";
    private static final String EXTRA_RR_RECORDING_TEST = "fi.velvotro.polarflow.data.RR_RECORDING_TEST";
    private static final String EXTRA_DAILY_ACTIVITY = "fi.velvotro.polarflow.data.DAILY_ACTIVITY";
    private static final String EXTRA_PLANNED_ROUTE = "fi.velvotro.polarflow.data.PLANNED_ROUTE";
    private static final String EXTRA_FAVOURITE_TRAINING_SESSION_TARGET = "fi.velvotro.polarflow.data.FAVOURITE_TRAINING_SESSION_TARGET";
    private static final String EXTRA_PHYSDATA = "fi.velvotro.polarflow.data.PHYSDATA";
    public static final String EXTRA_USER_PREFERENCES = "fi.velvotro.polarflow.data.USER_PREFERENCES";
    private static final String EXTRA_USER_DEVICE_SETTINGS = "fi.velvotro.polarflow.data.USER_DEVICE_SETTINGS";
    private static final String EXTRA_TRAINING_COMPUTER = "fi.velvotro.polarflow.data.TRAINING_COMPUTER";
    private static final String EXTRA_SPORT_PROFILE = "fi.velvotro.polarflow.data.SPORT_PROFILE";
    private static final String EXTRA_SPORT_LIST = "fi.velvotro.polarflow.data.SPORT_LIST";
    private static final String EXTRA_DEVICE_SPORT_LIST = "fi.velvotro.polarflow.data.DEVICE_SPORT_LIST";

    private static final String TAG = EntityManager.class.getSimpleName();

    /**
     * Null until initialize runs; while it is null, notifyUpdated logs but sends nothing.
     */
    private static LocalBroadcastManager mLocalBroadcastManager = null;
    /**
     * Null means not loaded yet or no device selected; getCurrentTrainingComputer queries the
     * database again on each call while it stays null.
     */
    private static TrainingComputer currentTC;
    /**
     * Set only through the two setCurrentUser overloads; getCurrentUser fills it lazily from
     * preferences.
     */
    private static User currentUser;

    /**
     * Returns the cached device, or loads the first matching row and caches it through
     * setCurrentTrainingComputer, which also writes its device id back to preferences. If no row
     * matches, it returns null and the next call runs the query again.
     */
    public static TrainingComputer getCurrentTrainingComputer() {
        if (currentTC == null) {
            String currentDeviceId = UserPreferences2.getInstance().getCurrentDeviceId();
            List<TrainingComputer> trainingComputers;

            // An empty stored id means no device is selected; setCurrentTrainingComputer(null)
            // stores exactly that.
            if (!currentDeviceId.isEmpty()) {
                String[] deviceIds = new String[1];
                deviceIds[0] = currentDeviceId;
                trainingComputers = TrainingComputer.find(TrainingComputer.class, "DEVICE_ID = ?", deviceIds);
            } else {
                String[] deviceIds = new String[1];
                deviceIds[0] = String.valueOf(-1);
                // With no stored id, any row whose DEVICE_TYPE differs from -1 qualifies, and the
                // first one returned is adopted.
                trainingComputers = TrainingComputer.find(TrainingComputer.class, "DEVICE_TYPE != ?", deviceIds);
            }

            if (trainingComputers != null && !trainingComputers.isEmpty()) {
                if (trainingComputers.get(0) != null) {
                    setCurrentTrainingComputer(trainingComputers.get(0));
                }
            }
        }
        return currentTC;
    }

    /**
     * Loads the user only when the preferences pass all three checks: version-two data is valid,
     * the user id is not -1, and the base URL is not null. Otherwise it broadcasts a log-out
     * request and returns null, so callers must handle null.
     */
    public static User getCurrentUser() {
        if (currentUser == null) {
            final UserPreferences2 preferences = UserPreferences2.getInstance();
            if (preferences.isValidVersionTwo() && preferences.getUserId() != -1 && preferences.getBaseUrl() != null) {
                final long userId = preferences.getUserId();
                // Goes through the synchronized overload, which finds or creates the row and saves
                // it before caching it.
                setCurrentUser(userId, preferences.getBaseUrl());
                AppLog.info(TAG, "Current user set to id: " + userId);
            } else {
                AppLog.warn(TAG,  "User data not valid, logging out.");
                // Gets its own LocalBroadcastManager from the app context instead of using
                // mLocalBroadcastManager, so the log-out broadcast is sent even before initialize
                // has run.
                final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(BaseSettings.getAppContext());
                localBroadcastManager.sendBroadcast(new Intent("fi.velvotro.datalib.START_LOG_OUT"));
            }
        }

        return currentUser;
    }

    /**
     * Allows at most one SportList row: two or more raise IllegalStateException, and none leads to
     * a new empty list that is saved first, so the caller always gets a persisted instance.
     */
    public static SportList getSportList() {
        List<SportList> sportLists = SportList.listAll(SportList.class);

        if (sportLists.size() > 1) {
            throw new IllegalStateException("Multiple sportlists exists");
        }

        if (sportLists.isEmpty()) {
            SportList newList = new SportList();
            newList.save();
            return newList;
        } else {
            return sportLists.get(0);
        }
    }

    /**
     * Call once with a Context before notifyUpdated is expected to broadcast.
     */
    public static void initialize(Context context) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
        SugarRecord.listAll(User.class);

        //database cleanup if database name has been changed
        String databaseFileNameString = "polar_database.db";
        // The database file and its "-journal" companion are checked separately, so a leftover
        // journal on its own also triggers the name check.
        File databaseFile = context.getDatabasePath(databaseFileNameString);
        File databaseJournalFile = context.getDatabasePath(databaseFileNameString + "-journal");
        if (databaseFile.exists() || databaseJournalFile.exists()) {
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                Bundle bundle = ai.metaData;
                // The file name stored under the manifest meta-data key "DATABASE" is compared
                // with the fixed name. If it names any other file, the fixed-name database and
                // journal are deleted; if it names the same file, nothing is touched.
                String databaseFileNameCurrent = bundle.getString("DATABASE");
                if (!(databaseFileNameCurrent.equals(databaseFile.getName()))) {
                    // Only feeds the log messages; a failed delete is logged and initialization
                    // carries on.
                    boolean mRemoved = false;
                    if (databaseFile.exists()) {
                        mRemoved = databaseFile.delete();
                        AppLog.debug(TAG, mRemoved ? "Old database file deleted." : "Failed to delete old database file.");
                    }
                    if (databaseJournalFile.exists()) {
                        mRemoved = databaseJournalFile.delete();
                        AppLog.debug(TAG, mRemoved ? "Old database journal file deleted." : "Failed to delete old database journal file.");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                AppLog.error(TAG, e.getMessage());
            }
        }
    }

    /**
     * Builds one intent per call: EXTRA_ID always, plus the extra of the first type in the chain
     * that the entity matches.
     */
    public static void notifyUpdated(Entity entity) {
        Intent intent = new Intent(ACTION_ENTITY_UPDATED);
        intent.putExtra(EXTRA_ID, entity.getId());

        if (entity instanceof TrainingSession) {
            intent.putExtra(EXTRA_TRAINING_SESSION, ((TrainingSession) entity).getDateAsLong());
        } else if (entity instanceof TrainingSessionTarget) {
            intent.putExtra(EXTRA_TRAINING_SESSION_TARGET, ((TrainingSessionTarget) entity).getDate());
        } else if (entity instanceof FitnessTest) {
            intent.putExtra(EXTRA_FITNESS_TEST, ((FitnessTest) entity).getDate());
        } else if (entity instanceof JumpTest) {
            intent.putExtra(EXTRA_JUMP_TEST, ((JumpTest) entity).getDate());
        } else if (entity instanceof OrthostaticTest) {
            intent.putExtra(EXTRA_ORTHOSTATIC_TEST, ((OrthostaticTest) entity).getDate());
        } else if (entity instanceof RRRecordingTest) {
            intent.putExtra(EXTRA_RR_RECORDING_TEST, ((RRRecordingTest) entity).getDate());
        } else if (entity instanceof DailyActivity) {
            intent.putExtra(EXTRA_DAILY_ACTIVITY, ((DailyActivity) entity).uniqueDayId);
        } else if (entity instanceof PlannedRoute) {
            intent.putExtra(EXTRA_PLANNED_ROUTE, ((PlannedRoute) entity).routeIndex);
        } else if (entity instanceof FavouriteTrainingSessionTarget) {
            intent.putExtra(EXTRA_FAVOURITE_TRAINING_SESSION_TARGET, ((FavouriteTrainingSessionTarget) entity).getFolderIndex());
        } else if (entity instanceof UserPhysicalInformation) {
            // Physical information is announced by type only when it belongs to a User; for any
            // other parent the intent carries just EXTRA_ID.
            if (((UserPhysicalInformation) entity).getParentEntity() instanceof User) {
                intent.putExtra(EXTRA_PHYSDATA, 0);
            }
         } else if (entity instanceof UserPreferences) {
                // Always 0: receivers only test for the key, since there is no per-item value for
                // preferences.
                intent.putExtra(EXTRA_USER_PREFERENCES, 0);
        } else if (entity instanceof UserDeviceSettings) {
            intent.putExtra(EXTRA_USER_DEVICE_SETTINGS, ((UserDeviceSettings) entity).getDeviceId());
        } else if (entity instanceof TrainingComputer) {
            intent.putExtra(EXTRA_TRAINING_COMPUTER, ((TrainingComputer) entity).getDeviceId());
        } else if (entity instanceof SportProfile) {
            intent.putExtra(EXTRA_SPORT_PROFILE, ((SportProfile) entity).profileIndex);
        } else if (entity instanceof SportList) {
            // 0 is only a marker, because getSportList keeps a single list.
            intent.putExtra(EXTRA_SPORT_LIST, 0);
        } else if (entity instanceof DeviceSportList) {
            intent.putExtra(EXTRA_DEVICE_SPORT_LIST, 0);
        }

        AppLog.debug(TAG, "Entity updated: " + entity);

        // Without initialize the update is still logged, but no receiver is told about it.
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.sendBroadcast(intent);
        }
    }

    /**
     * Reloads the cached device from the database, picking up saved changes, but only when
     * deviceId matches the cached one; null, empty or other ids leave the cache untouched. The
     * reload finds the row again through the device id that preferences already hold.
     */
    static void reFreshCurrentTrainingComputer(String deviceId) {
        if (deviceId != null && !deviceId.isEmpty()
                && currentTC != null && currentTC.deviceId.equals(deviceId)) {
            currentTC = null;
            currentTC = getCurrentTrainingComputer();
        }
    }


    /**
     * Caches the device and stores its id in preferences. Passing null stores an empty id and
     * cancels sync, so the next getCurrentTrainingComputer call falls back to the DEVICE_TYPE
     * query and may pick a device again.
     */
    public static void setCurrentTrainingComputer(TrainingComputer trainingComputer) {
        currentTC = trainingComputer;
        if (currentTC != null) {
            UserPreferences2.getInstance().setCurrentDeviceId(trainingComputer.getDeviceId());
        } else {
            UserPreferences2.getInstance().setCurrentDeviceId("");
            SyncService.cancelSync();
        }
    }

    /**
     * Only swaps the cached object and logs the old and new remote ids; it neither saves the user
     * nor touches preferences.
     */
    public static void setCurrentUser(User user) {
        AppLog.info(TAG, "Current user id was: " + (currentUser != null ?
                currentUser.getRemoteIdentifier() : "null") +
                " New user id: " +
                (user != null ? user.getRemoteIdentifier() : "null"));

        currentUser = user;
    }

    /**
     * Synchronized on the class, so two calls of this overload cannot both find no row and both
     * create one for the same id.
     */
    public static synchronized void setCurrentUser(long userId, String remotePath) {
        String[] userIds = new String[1];
        userIds[0] = String.valueOf(userId);
        List<User> users = User.find(User.class, "REMOTE_IDENTIFIER = ?", userIds);

        // More than one row with the same REMOTE_IDENTIFIER raises IllegalStateException; in that
        // case nothing is cached or saved.
        if (users.size() > 1) {
            String error = String.format("Duplicate user found from DB (userid = %d)", userId);
            throw new IllegalStateException(error);
        } else {
            User user = users.isEmpty() ? new User() : users.get(0);

            // A new row is initialized and given its remote id before it is saved below.
            if (users.isEmpty()) {
                user.initialize();
                user.setRemoteIdentifier(userId);
            }

            user.setRemotePath(remotePath);
            final boolean wasNull = currentUser == null; // for logging
            // The cached user is replaced when none is cached, the row id differs or the remote
            // path differs. A brand-new user has a null id before save, so it never equals the
            // cached id and always replaces it. When the same row comes back with the same path,
            // the existing cached object is kept.
            if (currentUser == null ||
                    (!currentUser.getId().equals(user.getId())) ||
                    (!currentUser.getRemotePath().equals(user.getRemotePath()))) {
                currentUser = user;
            }
            // Saved in every case, so the remote path is persisted even when the cached object is
            // kept; a new row gets its id here, and the cached reference sees it because it is the
            // same object.
            user.save();
            AppLog.info(TAG, "Current user set to id: " + currentUser.getRemoteIdentifier() + " Was null before: " + wasNull);
        }
    }
}

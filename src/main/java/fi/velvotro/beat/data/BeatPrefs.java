/*
 * Keeps the app's settings and the user's profile values, split across four nested classes that
 * each extend one base class holding a Context. Flag and counter values live in SharedPreferences
 * files opened by name. Physical data comes from the current user entity of EntityManager, names
 * and credentials from UserPreferences2, and home city from ProfileRepository. App and User both
 * use the file "beatPrefs", so clearing either one wipes the keys of both. Every write goes
 * through apply, so it shows at once in memory and reaches disk later in the background.
 */
package fi.velvotro.beat.data;

import android.content.Context;
import android.content.SharedPreferences;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.polarmathadt.ExerciseDataCalculator;
import fi.velvotro.polarmathadt.UserData;
import fi.velvotro.remote.representation.protobuf.PhysData;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import app.dev.ProfileRepository;
import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.SampleConverter;

/**
 * Base for the preference groups below: each subclass passes in a Context and then opens its own
 * file by name through the two helpers, so no SharedPreferences object is held between calls.
 */
@SuppressWarnings("ALL")
public abstract class BeatPrefs {
    /**
     * Context used to open every preference file; it is held for the whole life of the object.
     */
    protected final Context mContext;

    protected BeatPrefs(Context context) {
        mContext = context;
    }

    /**
     * Removes every key in the named file, not just one group's keys; apply makes the empty state
     * visible at once and writes it to disk later.
     */
    void clearPrefs(String prefsFile) {
        mContext.getSharedPreferences(prefsFile, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Opens the named file in MODE_PRIVATE; each getter and setter calls this again rather than
     * caching the result.
     */
    SharedPreferences getPrefs(String prefsFile) {
        return mContext.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
    }

    /**
     * An enum with no constants, used only as a holder for the int codes 0 to 5.
     * User.getTrainingBackground returns these codes, and setTrainingBackground and the label
     * lookup below accept them.
     */
    public enum TrainingBackground {
        ; // no instances

        static final int TRAINING_BG_OCCASIONAL = 0;
        static final int TRAINING_BG_REGULAR = 1;
        static final int TRAINING_BG_FREQUENT = 2;
        static final int TRAINING_BG_HEAVY = 3;
        static final int TRAINING_BG_SEMIPRO = 4;
        static final int TRAINING_BG_PRO = 5;

        /**
         * Maps a code to its localized label through the context's resources; any code outside 0
         * to 5 falls to the default branch and returns an empty string.
         */
        public static String getStringForTrainingBackground(Context context, int trBg) {
            String retval = "";
            switch(trBg) {
                case TRAINING_BG_OCCASIONAL:
                    retval = context.getResources().getString(R.string.activitylevel_occasional);
                    break;
                case TRAINING_BG_REGULAR:
                    retval = context.getResources().getString(R.string.activitylevel_regular);
                    break;
                case TRAINING_BG_FREQUENT:
                    retval = context.getResources().getString(R.string.activitylevel_frequent);
                    break;
                case TRAINING_BG_HEAVY:
                    retval = context.getResources().getString(R.string.activitylevel_heavy);
                    break;
                case TRAINING_BG_SEMIPRO:
                    retval = context.getResources().getString(R.string.activitylevel_semi_pro);
                    break;
                case TRAINING_BG_PRO:
                    retval = context.getResources().getString(R.string.activitylevel_pro);
                    break;
                default:
                    break;
            }

            return retval;
        }
    }

    /**
     * App-wide flags, counters and last-used targets, stored in "beatPrefs"; unit choice is the
     * exception and goes to the current user entity instead.
     */
    public static class App extends BeatPrefs {
        /**
         * Same file name as User.PREF_FILE, so App and User share one file, and User.clearPrefs
         * (called on a user name change) also removes the EULA, rating and sync flags kept here.
         */
        private final static String PREF_FILE = "beatPrefs";

        private static final String UNFINISHED_FITNESSTEST_ID = "UnFinishedFitnessTestid";
        private static final String STARTUP_VIDEO = "StartupVideo";
        private static final String TARGET_LAST_DURATION = "targetLastDuration";
        private static final String TARGET_LAST_CALORIES = "targetLastCalories";
        private static final String TARGET_LAST_DISTANCE = "targetLastDistance";
        private static final String EULA = "eula";
        private static final String LAST_SPORT = "lastSport";
        private static final String APP_RATED = "ApplicationRated";
        private static final String APP_RATE_COUNTER = "ApplicationRateCounter";
        private static final String APP_RATE_NO_THANKS = "ApplicationRateNoThanks";
        private static final String FIRST_SYNC_IN_PROGRESS = "FirstSyncInProgress";
        private static final String UNFINISHED_TRAINING_PAUSED = "unFinishedTrainingPaused";
        /**
         * Values returned by getUnits and accepted by setUnits; they are not preference keys.
         */
        public static final int UNIT_METRIC = 0;
        public static final int UNIT_IMPERIAL = 1;
        private static final String PAUSE_BUTTON_LOCK = "PauseButtonLock";
        private static final String LUMOA_NPS_ANSWERED = "LumoaNpsAnswered";
        private static final String LUMOA_NPS_QUERY_CANCELLED = "LumoaNpsQueryCancelled";
        private static final String PERSONAL_BEST_CHANGED = "PersonalBestChanged";
        private static final String UPDATE_TEMP_USER_TO_REMOTE = "updateTempUserToRemote";
        private static final String UPDATE_TEMP_USER_DATA = "updateTempUserData";
        private static final String REMOTE_SYNC_CANCELLED = "remoteSyncCancelled";
        private static final String USER_PHYS_DATA_REMINDER_SHOWN = "UserPhysicalDataReminderShown";
        private static final String APP_FIRST_LAUNCH_DATE = "AppFirstLaunchDate";

        public App(Context context) {
            super(context);
        }

        /** The app-wide instance held by AppComponent. */
        public static App getInstance(Context context) {
            // The context argument is not used; the instance comes from the app component.
            return BeatApp.getAppComponent().getAppPrefs();
        }

        /**
         * Reads false until setEula(true) has been stored, and again after the file is cleared.
         */
        public boolean getEula() {
            return getPrefs(PREF_FILE).getBoolean(EULA, false);
        }

        public boolean getApplicationRateState() {
            return getPrefs(PREF_FILE).getBoolean(APP_RATED, false);
        }

        public void setApplicationRateState(boolean isChecked) {
            getPrefs(PREF_FILE).edit().putBoolean(APP_RATED, isChecked).apply();
        }

        /**
         * Starts at 0 when nothing is stored; callers read it, change it and write it back through
         * the setter.
         */
        public long getApplicationRateCounter() {
            return getPrefs(PREF_FILE).getLong(APP_RATE_COUNTER, 0);
        }

        public void setApplicationRateCounter(long counter) {
            getPrefs(PREF_FILE).edit().putLong(APP_RATE_COUNTER, counter).apply();
        }

        public void setApplicationRateNoSelected(boolean isChecked) {
            getPrefs(PREF_FILE).edit().putBoolean(APP_RATE_NO_THANKS, isChecked).apply();
        }

        public void setEula(boolean eula) {
            getPrefs(PREF_FILE).edit().putBoolean(EULA, eula).apply();
        }

        public void clearPrefs() {
            clearPrefs(PREF_FILE);
        }

        /**
         * Defaults to true, so a fresh or cleared file reports the first sync as in progress until
         * false is stored.
         */
        public boolean getFirstSyncProgressStatus() {
            return getPrefs(PREF_FILE).getBoolean(FIRST_SYNC_IN_PROGRESS, true);
        }

        public void setFirstSyncProgressStatus(boolean status) {
            getPrefs(PREF_FILE).edit().putBoolean(FIRST_SYNC_IN_PROGRESS, status).apply();
        }

        /**
         * A value of -1 means no unfinished test id is stored.
         */
        public long getUnfinishedFitnessTest() {
            return getPrefs(PREF_FILE).getLong(UNFINISHED_FITNESSTEST_ID, -1);
        }

        public void setUnfinishedFitnessTest(long id) {
            getPrefs(PREF_FILE).edit().putLong(UNFINISHED_FITNESSTEST_ID, id).apply();
        }

        /**
         * Falls back to sport id 1 when no sport has been saved.
         */
        public int getLastSport() {
            return getPrefs(PREF_FILE).getInt(LAST_SPORT, 1);
        }

        public void setLastSport(int id) {
            getPrefs(PREF_FILE).edit().putInt(LAST_SPORT, id).apply();
        }

        /**
         * Can only write false; since the getter defaults to true, it reads true until this is
         * first called and false afterwards, until the file is cleared.
         */
        public void setStartupVideoState() {
            getPrefs(PREF_FILE).edit().putBoolean(STARTUP_VIDEO, false).apply();
        }

        public boolean getStartupVideoState() {
            return getPrefs(PREF_FILE).getBoolean(STARTUP_VIDEO, true);
        }

        /**
         * The three last-target values are stored as floats and each reads 0 when unset.
         */
        public float getLastDurationTarget() {
            return getPrefs(PREF_FILE).getFloat(TARGET_LAST_DURATION, 0);
        }

        public void setLastDurationTarget(float newDurationInMins) {
            getPrefs(PREF_FILE).edit().putFloat(TARGET_LAST_DURATION, newDurationInMins).apply();
        }

        public float getLastCaloriesTarget() {
            return getPrefs(PREF_FILE).getFloat(TARGET_LAST_CALORIES, 0);
        }

        public void setLastCaloriesTarget(float newCaloriesTarget) {
            getPrefs(PREF_FILE).edit().putFloat(TARGET_LAST_CALORIES, newCaloriesTarget).apply();
        }

        public float getLastDistanceTarget() {
            return getPrefs(PREF_FILE).getFloat(TARGET_LAST_DISTANCE, 0);
        }

        public void setLastDistanceTarget(float newDistanceMeters) {
            getPrefs(PREF_FILE).edit().putFloat(TARGET_LAST_DISTANCE, newDistanceMeters).apply();
        }

        public boolean getUnfinishedTrainingPaused() {
            return getPrefs(PREF_FILE).getBoolean(UNFINISHED_TRAINING_PAUSED, false);
        }

        public void setUnfinishedTrainingPaused(boolean paused) {
            getPrefs(PREF_FILE).edit().putBoolean(UNFINISHED_TRAINING_PAUSED, paused).apply();
        }

        /**
         * Reads the unit choice from the current user's preferences, not from the file; with no
         * current user or no preferences object the result is UNIT_METRIC.
         */
        public int getUnits() {
            int retval = BeatPrefs.App.UNIT_METRIC;
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            if (currentUser != null && currentUser.userPreferences != null) {
                retval = currentUser.userPreferences.isImperialUnits() ? BeatPrefs.App.UNIT_IMPERIAL
                        : BeatPrefs.App.UNIT_METRIC;
            }
            return retval;
        }

        /**
         * Does nothing when there is no current user or preferences object; any value other than
         * UNIT_IMPERIAL is stored as metric.
         */
        public void setUnits(int value) {
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            if (currentUser != null && currentUser.userPreferences != null) {
                currentUser.userPreferences.setImperialUnits(value == BeatPrefs.App.UNIT_IMPERIAL);
            }
        }

        public boolean getPauseButtonLockStatus() {
            return getPrefs(PREF_FILE).getBoolean(PAUSE_BUTTON_LOCK, false);
        }

        public void setPauseButtonLockStatus(boolean status) {
            getPrefs(PREF_FILE).edit().putBoolean(PAUSE_BUTTON_LOCK, status).apply();
        }

        public boolean isNPSQueryAnswered() {
            return getPrefs(PREF_FILE).getBoolean(LUMOA_NPS_ANSWERED, false);
        }

        /**
         * Only ever stores true; clearing the file is the only way back to false.
         */
        public void setNPSQueryAnswered() {
            SharedPreferences.Editor editor = getPrefs(PREF_FILE).edit();
            editor.putBoolean(LUMOA_NPS_ANSWERED, true);
            editor.apply();
        }

        public boolean isNPSQueryCancelled() {
            return getPrefs(PREF_FILE).getBoolean(LUMOA_NPS_QUERY_CANCELLED, false);
        }

        public void setNPSQueryCancelled() {
            SharedPreferences.Editor editor = getPrefs(PREF_FILE).edit();
            editor.putBoolean(LUMOA_NPS_QUERY_CANCELLED, true);
            editor.apply();
        }

        /**
         * Defaults to true, so an unset or cleared file reports the personal best as changed.
         */
        public boolean getUpdatePersonalBestStatus() {
            return getPrefs(PREF_FILE).getBoolean(PERSONAL_BEST_CHANGED, true);
        }

        public void setUpdatePersonalBestStatus(boolean id) {
            getPrefs(PREF_FILE).edit().putBoolean(PERSONAL_BEST_CHANGED, id).apply();
        }

        /**
         * Both temp-user update flags default to true when unset.
         */
        public boolean getTempUserUpdate() {
            return getPrefs(PREF_FILE).getBoolean(UPDATE_TEMP_USER_TO_REMOTE, true);
        }

        public void setTempUserUpdate(boolean updateTempUserUpdate) {
            getPrefs(PREF_FILE).edit().putBoolean(UPDATE_TEMP_USER_TO_REMOTE, updateTempUserUpdate).apply();
        }

        public boolean getTempUserDataUpdate() {
            return getPrefs(PREF_FILE).getBoolean(UPDATE_TEMP_USER_DATA, true);
        }

        public void setTempUserDataUpdate(boolean updateTempUserDataUpdate) {
            getPrefs(PREF_FILE).edit().putBoolean(UPDATE_TEMP_USER_DATA, updateTempUserDataUpdate).apply();
        }

        public boolean getRemoteSyncCancelled() {
            return getPrefs(PREF_FILE).getBoolean(REMOTE_SYNC_CANCELLED, false);
        }

        /**
         * Whatever boolean is passed is stored under the cancelled key and read back by
         * getRemoteSyncCancelled.
         */
        public void setRemoteSyncCancelled(boolean isRemoteSyncPending) {
            getPrefs(PREF_FILE).edit().putBoolean(REMOTE_SYNC_CANCELLED, isRemoteSyncPending).apply();
        }

        public boolean isPhysicalDataReminderShown() {
            return getPrefs(PREF_FILE).getBoolean(USER_PHYS_DATA_REMINDER_SHOWN, false);
        }

        public void setPhysicalDataReminderIsShown(boolean isShown) {
            getPrefs(PREF_FILE).edit().putBoolean(USER_PHYS_DATA_REMINDER_SHOWN, isShown).apply();
        }

        /**
         * Lazily records the first launch: 0 marks "not stored yet". The first call stores the
         * current time in epoch milliseconds and returns it, and every later call returns that
         * stored value. For example, a first call at time T writes T, and a call a week later
         * still returns T. After the file is cleared, the next call stores a new time.
         */
        public long getFirstLaunchDate() {
            long dateInMillis = getPrefs(PREF_FILE).getLong(APP_FIRST_LAUNCH_DATE, 0);
            if (dateInMillis == 0) {
                dateInMillis = new Date().getTime();
                SharedPreferences.Editor editor = getPrefs(PREF_FILE).edit();
                editor.putLong(APP_FIRST_LAUNCH_DATE, dateInMillis);
                editor.apply();
            }
            return dateInMillis;
        }

    }

    /**
     * The user's profile gathered from several sources. Names and credentials go through
     * UserPreferences2, and physical data (birthday, weight, gender, heart rates, height, training
     * background) through the current user entity. Home place goes through ProfileRepository, and
     * a few flags sit in "beatPrefs". Age is cached in memory, and the heart rate zones are
     * derived from max HR.
     */
    public static class User extends BeatPrefs {
        private final static String PREF_FILE = "beatPrefs";

        private static final String FATFITLIMIT = "fatFitLimit";
        private static final String TRAINING_BG_SET = "trainingBackroundSet";
        /**
         * Holder for name, user name, password and account verification values, supplied by the
         * constructor.
         */
        private final UserPreferences2 mUserData;
        /**
         * Cached age in years; 0 means "not computed", so getAge recomputes it on its next call.
         */
        private int mAge;
        private static final String USER_DETAILS_MODIFIED = "userDetailsModified";

        public User(Context context,  UserPreferences2 userData) {
            super(context);
            mUserData = userData;
        }

        /** The app-wide instance held by AppComponent. */
        public static User getInstance(Context context) {
            return BeatApp.getAppComponent().getUserPrefs();
        }

        public String getFirstname() {
            return mUserData.getFirstName();
        }

        public String getLastname() {
            return mUserData.getLastName();
        }

        /**
         * Converts the stored birth date to a DateTime at the current time of day in UTC and
         * returns its epoch milliseconds. It returns 0 when there is no current user or no
         * physical information.
         */
        public long getBirthday() {
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser(); 
            long millis = 0;
            if(currentUser != null && currentUser.userPhysicalInformation != null) {
                DateTime dt = currentUser.userPhysicalInformation.getBirthDate().toDateTimeAtCurrentTime(DateTimeZone.UTC);
                millis = dt.getMillis();
            }
            return millis;
        }

        /**
         * Computes the age once and caches it in mAge: the year difference, minus one if today's
         * day of year is still before the birth day of year. For example, birth day 200 of 1990
         * and today day 150 of 2024 give 34 - 1 = 33. A birthday of 0 (no user) is treated as the
         * epoch instant. The cached value stays until setAge(0), setBirthday or clearPrefs resets
         * it.
         */
        public int getAge() {
            if (mAge == 0) {
        		Calendar birthDate = Calendar.getInstance();
        		birthDate.setTime(new Date(getBirthday()));
        		Calendar today = Calendar.getInstance();
        		mAge = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        		if (today.get(Calendar.DAY_OF_YEAR) < birthDate.get(Calendar.DAY_OF_YEAR)) {
        		    mAge--;
        		}
            }
            
            return mAge;
        }
        
        /**
         * Reads 0 when unset; setBirthday writes it back to 0.
         */
        public int getFatFitLimit() {
            return getPrefs(PREF_FILE).getInt(FATFITLIMIT, 0);
        }

        /**
         * Falls back to 70 when there is no current user or no physical information.
         */
        public float getWeight() {
            float retval = 70;
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            if (currentUser != null && currentUser.userPhysicalInformation != null) {
                retval = currentUser.userPhysicalInformation.getWeight();
            }
            return retval;
        }

        /**
         * Returns 1 for FEMALE and 0 for any other stored gender; with no user it returns 1. This
         * matches setGender, which maps 1 to FEMALE.
         */
        public int getGender() {
            int retval = 1;
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            if (currentUser != null && currentUser.userPhysicalInformation != null) {
                retval = currentUser.userPhysicalInformation.getGender() == PhysData.PbUserGender.Gender.FEMALE ? 1 : 0;
            }
            return retval;
        }

        /**
         * Uses the stored max HR when it is non-zero. Otherwise it estimates 200 for ages under 20
         * and 220 minus age from 20 up, then writes the estimate back through setMaxHr, which does
         * nothing without a user. For example, age 30 gives 190. Ages 19 and 20 both give 200, so
         * the two branches meet.
         */
        public int getMaxHr() {
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            int retval = 0;
            if (currentUser != null && currentUser.userPhysicalInformation != null) {
                retval = currentUser.userPhysicalInformation.getMaxHr();
            }
            if (retval == 0) {
                if (getAge() < 20) {
                    retval = 200;
                } else {
                    retval = 220 - getAge();
                }
                setMaxHr(retval);
            }

            return retval;
        }

        /**
         * Any stored value of 0 or below, or no user at all, yields 55.
         */
        public int getRestHr() {
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            int retval = 0;
            if (currentUser != null && currentUser.userPhysicalInformation != null) {
                retval = currentUser.userPhysicalInformation.getRestHr();
            }
            return (retval > 0) ? retval : 55;
        }

        /**
         * Falls back to 170 when there is no current user or no physical information.
         */
        public float getHeight() {
            float retval = 170;
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            if (currentUser != null && currentUser.userPhysicalInformation != null) {
                retval = currentUser.userPhysicalInformation.getHeight();
            }
            return retval;
        }

        /**
         * Maps the stored protobuf training background to the int codes of TrainingBackground;
         * with no user, or a value none of the cases match, it keeps TRAINING_BG_REGULAR.
         */
        public int getTrainingBackground() {
            int retval = BeatPrefs.TrainingBackground.TRAINING_BG_REGULAR;
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            if (currentUser != null && currentUser.userPhysicalInformation != null) {

                switch(currentUser.userPhysicalInformation.getTrainingBackground())         {
                    case OCCASIONAL:
                        retval = BeatPrefs.TrainingBackground.TRAINING_BG_OCCASIONAL;
                        break;
                    case REGULAR:
                        retval = BeatPrefs.TrainingBackground.TRAINING_BG_REGULAR;
                        break;
                    case FREQUENT:
                        retval = BeatPrefs.TrainingBackground.TRAINING_BG_FREQUENT;
                        break;
                    case HEAVY:
                        retval = BeatPrefs.TrainingBackground.TRAINING_BG_HEAVY;
                        break;
                    case SEMI_PRO:
                        retval = BeatPrefs.TrainingBackground.TRAINING_BG_SEMIPRO;
                        break;
                    case PRO:
                        retval = BeatPrefs.TrainingBackground.TRAINING_BG_PRO;
                        break;
                }
            }
            return retval;
        }

        /**
         * Both home getters read the city profile from ProfileRepository on each call rather than
         * from a preference file.
         */
        public String getHomeCity() {
            ProfileRepository.CityProfile cp = ProfileRepository.getInstance().getCityProfile();
            return cp.getCity();
        }

        public String getHomeCountry() {
            ProfileRepository.CityProfile cp = ProfileRepository.getInstance().getCityProfile();
            return cp.getCountryCode();
        }

        /**
         * Caps codes above TRAINING_BG_HEAVY at 3, so SEMIPRO (4) and PRO (5) both become 3; codes
         * 0 to 3, and any lower value, pass through unchanged.
         */
        public int mapTrainingBackroundToActivityLevel(int trainingBg) {
            if(trainingBg > BeatPrefs.TrainingBackground.TRAINING_BG_HEAVY) {
                trainingBg = 3;
            }
            return trainingBg;
        }

        /**
         * Defaults to true, so a new or cleared file reports the details as modified.
         */
        public boolean getUserDetailsModified() {
            return getPrefs(PREF_FILE).getBoolean(USER_DETAILS_MODIFIED, true);
        }

        public void setUserDetailsModified(boolean modified) {
            getPrefs(PREF_FILE).edit().putBoolean(USER_DETAILS_MODIFIED, modified).apply();
        }

        /**
         * Zone limits are rounded fractions of max HR: 0.5, 0.6, 0.7, 0.8 and 0.9. Each upper
         * limit is the next zone's lower limit, so neighbouring zones share a boundary. With max
         * HR 190 the lower limits are 95, 114, 133, 152 and 171. Each call goes through getMaxHr
         * and can write an estimated max HR back.
         */
        public int getZone1LowerLimit() {
            return (int) Math.round(getMaxHr() * 0.5);
        }

        public int getZone1UpperLimit() {
            return getZone2LowerLimit();
        }

        public int getZone2LowerLimit() {
            return (int) Math.round(getMaxHr() * 0.6);
        }

        public int getZone2UpperLimit() {
            return getZone3LowerLimit();
        }

        public int getZone3LowerLimit() {
            return (int) Math.round(getMaxHr() * 0.7);
        }

        public int getZone3UpperLimit() {
            return getZone4LowerLimit();
        }

        public int getZone4LowerLimit() {
            return (int) Math.round(getMaxHr() * 0.8);
        }

        public int getZone4UpperLimit() {
            return getZone5LowerLimit();
        }

        public int getZone5LowerLimit() {
            return (int) Math.round(getMaxHr() * 0.9);
        }

        /**
         * The account and credential getters below pass straight through to UserPreferences2.
         */
        public String getAccountLastVerifyDay() {
            return mUserData.getAccountLastUsageDay();
        }

        public boolean isAccountVerifyNeeded() {
            return mUserData.isAccountVerificationNeeded();
        }

        public String getUserName() {
            return mUserData.getUsername();
        }

        public String getPassword() {
            return mUserData.getPassword();
        }

        /**
         * Converts the user's physical information proto to UserData and takes its vo2max. The log
         * line records the stored value before any fallback. A value of 0, or no user, is replaced
         * by an estimate from age, gender, weight and height. That estimate is returned but not
         * stored.
         */
        public int getVO2Max() {
            int retval = 0;
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            UserData userData = null;
            if (currentUser != null && currentUser.userPhysicalInformation != null) {
                userData = SampleConverter
                        .toUserData(currentUser.userPhysicalInformation.getProto());
            }
            if (userData != null) {
                retval = userData.vo2max;
            }

            AppLog.debug("beat", String.format(Locale.ROOT, "GETVO2MAX: %d", retval));
            if (retval == 0) {
                retval = ExerciseDataCalculator.calculateVo2maxEstimate(getAge(), getGender(),
                        getWeight(), getHeight());
            }
            return retval;
        }

        /**
         *
         * @return true if both username and password is set.
         */
        public boolean autoSignPossible() {
            // Reads the credentials through the instance held by the app component rather than
            // through this; the result is false if either value is null or empty.
            User user = BeatApp.getAppComponent().getUserPrefs();
            String pwd = user.getPassword();
            String username = user.getUserName();
            return !(pwd == null
            || pwd.isEmpty()
            || username == null
            || username.isEmpty());
        }

        /**
         * Overrides the cached age; passing 0 makes the next getAge recompute it from the
         * birthday.
         */
        public void setAge(int age) {
            mAge = age;
        }

        public void setFatFitLimit(int limit) {
            getPrefs(PREF_FILE).edit().putInt(FATFITLIMIT, limit).apply();
        }

        public void setFirstname(String name) {
            mUserData.setFirstName(name);
        }

        public void setLastname(String name) {
            mUserData.setLastName(name);
        }
        
        /**
         * The millisecond value is turned into a LocalDate in the default time zone and stored
         * only when a user with physical information exists. Max HR is then written back through
         * getMaxHr, which keeps a stored non-zero value or else estimates one. The cached age is
         * dropped so that getAge recomputes it, and the fat fit limit is reset to 0.
         */
        public void setBirthday(long birthday) {
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            if(currentUser != null && currentUser.userPhysicalInformation != null) {
                LocalDate ld = new LocalDate(birthday);
                currentUser.userPhysicalInformation.setBirthdate(ld);
            }
            setMaxHr(getMaxHr());
            setAge(0);
            setFatFitLimit(0);
        }

        /**
         * The physical setters below each do nothing when there is no current user or no physical
         * information.
         */
        public void setWeight(float weight) {
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            if (currentUser != null && currentUser.userPhysicalInformation != null) {
                currentUser.userPhysicalInformation.setWeight(weight);
            }
        }

        /**
         * Only 1 maps to FEMALE; every other value, including out-of-range ones, is stored as
         * MALE.
         */
        public void setGender(int gender) {
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            if (currentUser != null && currentUser.userPhysicalInformation != null) {
                if (gender == 1) {
                    currentUser.userPhysicalInformation.setGender(PhysData.PbUserGender.Gender.FEMALE);
                } else {
                    currentUser.userPhysicalInformation.setGender(PhysData.PbUserGender.Gender.MALE);
                }
            }
        }

        public void setMaxHr(int maxHr) {
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            if (currentUser != null && currentUser.userPhysicalInformation != null) {
                currentUser.userPhysicalInformation.setMaxHr(maxHr);
            }
        }

        public void setHeight(float height) {
            fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
            if (currentUser != null && currentUser.userPhysicalInformation != null) {
                currentUser.userPhysicalInformation.setHeight(height);
            }
        }

        /**
         * Maps the int codes 0 to 5 to the protobuf enum; any other code leaves the stored value
         * unchanged.
         */
        public void setTrainingBackground(int trainingBg) {
          fi.velvotro.datalib.data.User currentUser = EntityManager.getCurrentUser();
          if (currentUser != null && currentUser.userPhysicalInformation != null) {
              switch(trainingBg) {
                  case TrainingBackground.TRAINING_BG_OCCASIONAL:
                      currentUser.userPhysicalInformation.setTrainingBackground(PhysData.PbUserTrainingBackground.TrainingBackground.OCCASIONAL);
                      break;
                  case TrainingBackground.TRAINING_BG_REGULAR:
                      currentUser.userPhysicalInformation.setTrainingBackground(PhysData.PbUserTrainingBackground.TrainingBackground.REGULAR);
                      break;
                  case TrainingBackground.TRAINING_BG_FREQUENT:
                      currentUser.userPhysicalInformation.setTrainingBackground(PhysData.PbUserTrainingBackground.TrainingBackground.FREQUENT);
                      break;
                  case TrainingBackground.TRAINING_BG_HEAVY:
                      currentUser.userPhysicalInformation.setTrainingBackground(PhysData.PbUserTrainingBackground.TrainingBackground.HEAVY);
                      break;
                  case TrainingBackground.TRAINING_BG_SEMIPRO:
                    currentUser.userPhysicalInformation.setTrainingBackground(PhysData.PbUserTrainingBackground.TrainingBackground.SEMI_PRO);
                    break;
                  case TrainingBackground.TRAINING_BG_PRO:
                    currentUser.userPhysicalInformation.setTrainingBackground(PhysData.PbUserTrainingBackground.TrainingBackground.PRO);
                    break;
                  default:
                      break;
              }
          }
        }

        /**
         * Updates the city profile and commits it through commitIfDirty, so the home setters
         * persist on their own without a separate save call.
         */
        public void setHomeCity(String city) {
            ProfileRepository.CityProfile cityProfile = ProfileRepository.getInstance().getCityProfile();
            cityProfile.setCity(city);
            cityProfile.commitIfDirty();
        }

        public void setHomeCountry(String country) {
            ProfileRepository.CityProfile cityProfile = ProfileRepository.getInstance().getCityProfile();
            cityProfile.setCountryCode(country);
            cityProfile.commitIfDirty();
        }

        /**
         * Clears the file only when a non-empty old user name differs from the new one; setting
         * the first name from null or empty keeps the preferences. The clear also covers App's
         * keys in the shared file and the cached age. A null new name counts as a change.
         */
        public void setUserName(String name) {
            final String oldUserName = getUserName();
            if (oldUserName != null && !oldUserName.isEmpty() && !oldUserName.equals(name)) {
                // user name has changed, clear preferences
                clearPrefs();
            }
            mUserData.setUsername(name);
        }

        public void setPassword(String pw) {
            mUserData.setPassword(pw);
        }

        public boolean isTrainingBgSet() {
            return getPrefs(PREF_FILE).getBoolean(TRAINING_BG_SET, false);
        }

        public void setTrainingBgSet(boolean set) {
            getPrefs(PREF_FILE).edit().putBoolean(TRAINING_BG_SET, set).apply();
        }

        /**
         * The file cleared here is shared with App, so App's flags are reset as well.
         */
        public void clearPrefs() {
            setAge(0); // clears stored age value which is in memory (in addition to shared prefs)
            clearPrefs(PREF_FILE);
        }

    }

    /**
     * Voice feedback options kept in their own file "voicePrefs", so clearing them leaves the user
     * and app settings untouched; the on/off flags default to on.
     */
    public static class VoiceFeedbackSettings extends BeatPrefs {
        private static final String ENABLED = "enabled";
        private static final String INTERVAL = "interval";
        private static final String TIME_INTERVAL = "timeinterval";
        private static final String INTERVAL_ENABLED = "intervalEnabled";
        private static final String TARGET_ENABLED = "targetEnabled";
        private static final String ENERGY_POINTER_ENABLED = "energyPointerEnabled";

        private final static String PREF_FILE = "voicePrefs";

        public VoiceFeedbackSettings(Context context) {
            super(context);
        }

        public boolean getEnabled() {
            return getPrefs(PREF_FILE).getBoolean(ENABLED, true);
        }

        public void setEnabled(boolean enabled) {
            getPrefs(PREF_FILE).edit().putBoolean(ENABLED, enabled).apply();
        }

        public boolean getEnergyPointerEnabled() {
            return getPrefs(PREF_FILE).getBoolean(ENERGY_POINTER_ENABLED, true);
        }

        public void setEnergyPointerEnabled(boolean enabled) {
            getPrefs(PREF_FILE).edit().putBoolean(ENERGY_POINTER_ENABLED, enabled).apply();
        }

        public boolean getIntervalEnabled() {
            return getPrefs(PREF_FILE).getBoolean(INTERVAL_ENABLED, true);
        }

        public void setIntervalEnabled(boolean enabled) {
            getPrefs(PREF_FILE).edit().putBoolean(INTERVAL_ENABLED, enabled).apply();
        }

        /**
         * The interval is stored as an int count of thousandths and divided by 1000.0 on read, so
         * the default of 1000 reads as 1.0.
         */
        public double getInterval() {
            return getPrefs(PREF_FILE).getInt(INTERVAL, 1000)/1000.0;
        }

        /**
         * Multiplies by 1000 and truncates toward zero: 2.5 is stored as 2500, while 1.2345 is
         * stored as 1234 and reads back as 1.234.
         */
        public void setInterval(double interval) {
            getPrefs(PREF_FILE).edit().putInt(INTERVAL, (int)(interval*1000)).apply();
        }

        public void clearPrefs() {
            clearPrefs(PREF_FILE);
        }

        public void setTargetEnabled(boolean enabled) {
            getPrefs(PREF_FILE).edit().putBoolean(TARGET_ENABLED, enabled).apply();
        }

        /**
         * Reads 600 when no time interval has been stored.
         */
        public int getTimeInterval() {
            return getPrefs(PREF_FILE).getInt(TIME_INTERVAL, 600);
        }

        public void setTimeInterval(int timeinterval){
            getPrefs(PREF_FILE).edit().putInt(TIME_INTERVAL, timeinterval).apply();
        }

        /**
         * The two "based on" flags use string literal keys; the duration flag is kept under
         * "basedOnSpeed", so renaming either key would lose values already stored.
         */
        public boolean getBasedOnDistance(){
            return  getPrefs(PREF_FILE).getBoolean("basedOnDistance", true);
        }

        public void setBasedOnDistance(boolean basedOnDistance){
            getPrefs(PREF_FILE).edit().putBoolean("basedOnDistance", basedOnDistance).apply();
        }

        public boolean getBasedOnDuration(){
            return  getPrefs(PREF_FILE).getBoolean("basedOnSpeed", false);
        }

        public void setBasedOnDuration(boolean basedOnSpeed){
            getPrefs(PREF_FILE).edit().putBoolean("basedOnSpeed", basedOnSpeed).apply();
        }

        /**
         * Registers on the "voicePrefs" file only. SharedPreferences keeps listeners by weak
         * reference, so the caller must keep its own reference to the listener for callbacks to
         * keep coming.
         */
        public void registerPreferencesChangedListener(SharedPreferences.OnSharedPreferenceChangeListener listener){
            getPrefs(PREF_FILE).registerOnSharedPreferenceChangeListener(listener);
        }
    }

    /**
     * Details of an active sensor training kept in "sensorTrainingPrefs": sensor name, sport id,
     * start time as a string and an identifier. They are reset together by
     * clearActiveSensorTraining.
     */
    public static class SensorTrainingSettings extends BeatPrefs {
        private final static String PREF_FILE = "sensorTrainingPrefs";
        static final String TRAINING_SENSOR_NAME = "trainingSensorName";
        static final String TRAINING_SPORT_ID = "trainingSportId";
        static final String TRAINING_STARTTIME_ISO = "trainingStartTimeIso";
        static final String TRAINING_IDENTIFIER = "trainingIdentifier";

        public SensorTrainingSettings(Context context) {
            super(context);
        }

        /** The app-wide instance held by AppComponent. */
        public static SensorTrainingSettings getInstance(Context context) {
            return BeatApp.getAppComponent().getSensorTrainingSettings();
        }

        public String getTrainingSensorName() {
            // Both string getters return null when nothing is stored.
            return getPrefs(PREF_FILE).getString(TRAINING_SENSOR_NAME, null);
        }

        public void setTrainingSensorName(String name) {
            getPrefs(PREF_FILE).edit().putString(TRAINING_SENSOR_NAME, name).apply();
        }

        public int getTrainingSportId() {
            return getPrefs(PREF_FILE).getInt(TRAINING_SPORT_ID, 0);
        }

        public void setTrainingSportId(int sportId) {
            getPrefs(PREF_FILE).edit().putInt(TRAINING_SPORT_ID, sportId).apply();
        }

        public String getTrainingStartTimeIso() {
            return getPrefs(PREF_FILE).getString(TRAINING_STARTTIME_ISO, null);
        }

        public void setTrainingStartTimeIso(String startTime) {
            getPrefs(PREF_FILE).edit().putString(TRAINING_STARTTIME_ISO, startTime).apply();
        }

        /**
         * An identifier of 0 means no active training; clearActiveSensorTraining writes this
         * value.
         */
        public long getTrainingIdentifier() {
            return getPrefs(PREF_FILE).getLong(TRAINING_IDENTIFIER, 0);
        }

        public void setTrainingIdentifier(long trainingIdentifier) {
            getPrefs(PREF_FILE).edit().putLong(TRAINING_IDENTIFIER, trainingIdentifier).apply();
        }

        /**
         * Resets each value through its own setter, so four separate edits are applied one after
         * another. Putting a null string removes that key, so the string getters return their null
         * default again.
         */
        public void clearActiveSensorTraining() {
            setTrainingIdentifier(0);
            setTrainingStartTimeIso(null);
            setTrainingSportId(0);
            setTrainingSensorName(null);
        }
    }
}

package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Hashtable;
import java.util.Locale;

import app.settings.SettingsStore;

/**
 * <b>Base implementation of user settings.</b>
 *
 * <p> This class uses singleton pattern. Use {@link #getInstance()} to get instance of this class
 */
public class BaseSettings {

  /**
   * Set once by init(); every static helper below dereferences it directly, so init() must run
   * before any of them.
   */
  private static BaseSettings instance;

  private SharedPreferences preferences;
  private static Hashtable flags = new Hashtable();
  private Context context;

  private static Locale locale;
  public static final Boolean FALSE_VALUE = false;

  private SettingsStore store = SettingsStore.getInstance();

  /** Constructor can't be called from outside since the instance is public via the getInstance(). */
  private BaseSettings(Context context) {
    this.context = context;
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * Initializes this class with the given context.
   *
   * @param context context this container is being initialized with
   */
  public static void init(Context context) {
    // A second init() is refused, so the context captured first stays for the life of the process.
    if (instance != null) {
      throw new IllegalStateException("BaseSettings is already initialized");
    }
    instance = new BaseSettings(context);
  }

  /**
   * Gets instance of this class.
   *
   * @return Instance of BaseSettings class.
   */
  public static BaseSettings getInstance() {
    // Fails fast instead of returning null when init() has not yet been called.
    if (instance == null) {
      throw new IllegalStateException("BaseSettings has not been initialized");
    }
    return instance;
  }

  /** Gets the context of this application. */
  public Context getContext() {
    return this.context;
  }

  public static void setLocale(Locale locale) {
    BaseSettings.locale = locale;
  }

  /** Gets the application name used by this application. */
  public static String getAppName() {
    return instance.getContext()
        .getString(instance.getContext().getApplicationInfo().labelRes);
  }

  /** Gets the version name of this application. */
  public static String getAppVersion() {
    // Any lookup failure yields the placeholder "-" rather than an exception.
    try {
      return instance.getContext()
          .getPackageManager()
          .getPackageInfo(instance.getContext().getPackageName(), 0)
          .versionName;
    } catch (Exception e) {
      return "-";
    }
  }

  /** Gets the application context. */
  public static Context getAppContext() {
    return instance.getContext();
  }

  /** Get the training id stored in app storage. **/
  public long getUnfinishedBeatTrainingId() {
    // Stored in the separate "beatCorePrefs" file, not the default preferences; -1 means no
    // unfinished training is stored.
    SharedPreferences sp = getAppContext()
            .getSharedPreferences("beatCorePrefs",  Context.MODE_PRIVATE);
    return sp.getLong("unFinishedBeatTrainingid", -1);
  }

  /** The training session left unfinished, as its id; -1 when there is none. */
  public long getOngoingSessionId() {
    return getUnfinishedBeatTrainingId();
  }

  /**
   * Gets boolean settings from application storage.
   *
   * @param key key identifier of setting
   * @param defaultValue is returned if key is not set
   * @return value of named preference setting
   */
  public boolean getBoolean(String key, boolean defaultValue) {
    return preferences.getBoolean(key, defaultValue);
  }


  /** Sets the training id in app storage. **/
  public void setUnfinishedBeatTrainingId(long trainingId) {
    SharedPreferences store = getAppContext()
            .getSharedPreferences("beatCorePrefs", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = store.edit();
    // apply() updates the in-memory value at once and writes to disk asynchronously.
    editor.putLong("unFinishedBeatTrainingid", trainingId).apply();
  }


  public static boolean isAnyFlagSet() {
    return flags.containsValue(true);
  }

  /**
   * Saves boolean pair to application storage.
   *
   * @param key key identifier of setting
   * @param value  boolean value of named setting
   */
  public void setBoolean(String key, boolean value) {
    // Like setUnfinishedBeatTrainingId, readers in this process see the new value immediately,
    // while the disk write happens later.
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(key, value);

    editor.apply();
  }
}

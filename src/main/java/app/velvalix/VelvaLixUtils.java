/*
 * Decides when to show a sensor news page, using a counter and a shown flag kept in private
 * SharedPreferences. updateCounter and consumeNewsShown alternate around each threshold: the
 * counter holds at 5 or 20 until consumeNewsShown has returned true once, and only then can the
 * next update step past it. getSensorInfo builds the SensorInfo that updateCounter and
 * isNewsApplicable take.
 */
package app.velvalix;


import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppLog;
import fi.velvotro.beat.component.BeatApp;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.beat.util.UIUtils;
import io.reactivex.Single;

public abstract class VelvaLixUtils {

    private static final String PREFERENCE_FILE = "velvaLixPrefsFile";
    private static final String PREF_NEWS_COUNTER = "PrefPolarVelvaLixCounter";
    private static final String PREF_NEWS_SHOWN = "PrefPolarVelvaLixShown";

    static final List SENSOR_COUNTER_THRESHOLDS = Collections.unmodifiableList(Arrays.asList(5, 20));

    public static void resetVelvaLixPrefs(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        preferences.edit()
                .putInt(PREF_NEWS_COUNTER, 0)
                .putBoolean(PREF_NEWS_SHOWN, false)
                .apply();
    }

    /**
     * The name is read when this method is called, not on subscription, because Single.just wraps
     * a ready value. A null name becomes "" so that SensorInfo.isPaired can call isEmpty on it.
     */
    public static Single<SensorInfo> getSensorInfo() {
        String sensorName = BeatApp.getInstance().getBluetoothController().getSavedSensorName();
        AppLog.debug("SensorUtils", "Sensor name: " + sensorName);
        if(sensorName == null) sensorName = "";
        SensorInfo info = new SensorInfo(sensorName, UIUtils.isSupportedSensor(sensorName));
        return Single.just(info);
    }

    /**
     * Counts only for unsupported sensors. Trace: a counter of 4 becomes 5; at 5 with the flag
     * false, nothing changes; after consumeNewsShown sets the flag, the next call makes the
     * counter 6 and clears the flag. Past 20 the counter climbs with no further stops.
     */
    static public void updateCounter(Context context, SensorInfo sensorInfo) {
        if(!sensorInfo.isSupported()) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);

            if(isThresholdReached(preferences.getInt(PREF_NEWS_COUNTER, 0))) {
                boolean isNewsShown = preferences.getBoolean(PREF_NEWS_SHOWN, false);
                if(isNewsShown) {
                    int counter = preferences.getInt(PREF_NEWS_COUNTER, 0);
                    counter++;
                    preferences.edit()
                            .putInt(PREF_NEWS_COUNTER, counter)
                            .putBoolean(PREF_NEWS_SHOWN, false)
                            .apply();
                }
            } else {
                int counter = preferences.getInt(PREF_NEWS_COUNTER, 0);
                counter++;
                preferences.edit()
                        .putInt(PREF_NEWS_COUNTER, counter)
                        .apply();
            }
        }
    }

    /**
     * Matches exactly, so a counter of 6 or 21 returns false.
     */
    private static boolean isThresholdReached(int counter) {
        for(Integer threshold : (List<Integer>) SENSOR_COUNTER_THRESHOLDS) {
            if(counter == threshold)
                return true;
        }
        return false;
    }

    /**
     * Returns true at most once per threshold: the first call at 5 or 20 sets the flag and returns
     * true, and later calls return false until updateCounter moves the counter on.
     */
    static public boolean consumeNewsShown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        int counter = preferences.getInt(PREF_NEWS_COUNTER, 0);
        if(isThresholdReached(counter)) {
            boolean isNewsShown = preferences.getBoolean(PREF_NEWS_SHOWN, false);
            if(!isNewsShown) {
                preferences.edit()
                        .putBoolean(PREF_NEWS_SHOWN, true)
                        .apply();
                return true;
            }
        }
        return false;
    }

    /**
     * True only for supported sensors whose name lacks the excluded model substring.
     */
    static public boolean isNewsApplicable(SensorInfo sensorInfo) {
        return sensorInfo.isSupported() && !sensorInfo.getName().contains("Polar OH1");
    }
}

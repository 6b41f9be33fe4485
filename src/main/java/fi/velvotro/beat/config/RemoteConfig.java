/*
 * Wraps Firebase Remote Config. The constructor starts one fetch-and-activate and pushes its
 * success flag into a behaviour processor. checkVersion and getString wait for the first value
 * from that processor under a ten second timeout, so their results reflect the completed fetch.
 * The other getters read the current values at once without waiting, and values that hold JSON are
 * parsed with Gson into configuration types.
 */
package fi.velvotro.beat.config;


import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import fi.velvotro.beat.data.VersionCheck;
import fi.velvotro.datalib.data.consents.ConsentsConfiguration;

import io.reactivex.processors.BehaviorProcessor;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.AppLog;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class RemoteConfig {
    private static final String TAG = "RemoteConfig";

    private static final String KEY_CONSENT_CONFIGURATION = "consents_configuration";
    private static final String KEY_VERSION_INFO = "application_update_android_versions";
    private static final String KEY_NPS_FEEDBACK_CONFIG_VALUES = "nps_feedback_config_values";
    private static final String KEY_BLOG_URL_VALUES = "blog_configuration";

    /**
     * Limits how long the Singles wait for the fetch result; if no value arrives in this time, the
     * Single fails with a TimeoutException.
     */
    private static final int REMOTE_CONFIG_TIMEOUT_SECONDS = 10;

    /**
     * A successful fetch pushes true. A failed fetch pushes false, so waiting callers still get
     * a value from this processor. Late subscribers receive the last value.
     */
    private final BehaviorProcessor mConfigReadyProcessor = BehaviorProcessor.create();
    private final Gson mGson;
    private final FirebaseRemoteConfig mRemoteConfig;

    /**
     * The fetch starts here, and its completion listener runs once, pushing task.isSuccessful()
     * into the processor.
     */
    public RemoteConfig(FirebaseRemoteConfig remoteConfig) {
        mGson = new Gson();
        mRemoteConfig = remoteConfig;
        mRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            boolean resultOk = task.isSuccessful();
            AppLog.debug(TAG, "Remote config fetched, fetchResult: " + resultOk);
            mConfigReadyProcessor.onNext(resultOk);
        });
    }

    /**
     * Reads the value without waiting for the fetch, so a call made before activation parses
     * whatever value is active at that moment.
     */
    public NpsQueryConfig checkNpsQueryConfigValues() {
        String versions = mRemoteConfig.getString(KEY_NPS_FEEDBACK_CONFIG_VALUES);
        return mGson.fromJson(versions, NpsQueryConfig.class);
    }

    /**
     * Waits for the first fetch result: true parses the version JSON and false fails the Single
     * with an exception. The work is subscribed on the io scheduler, and the result is delivered
     * on the Android main thread.
     */
    public Single<VersionCheck> checkVersion() {
        return mConfigReadyProcessor
                .timeout(REMOTE_CONFIG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .firstOrError()
                .map(configReady -> {
                    // The item is cast to boolean; false is pushed when the fetch fails.
                    if ((boolean) configReady) {
                        String versions = mRemoteConfig.getString(KEY_VERSION_INFO);
                        return mGson.fromJson(versions, VersionCheck.class);
                    } else {
                        throw new Exception("Remote config not available"); }})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates its own Gson instead of using mGson. The anonymous TypeToken carries the generic
     * Map<String, String> type to Gson, which a plain class literal cannot do because of type
     * erasure.
     */
    public Map<String, String> getBlogUrlValues() {
        final Gson gson = new GsonBuilder().create();
        final String blogUrlValuesJson = mRemoteConfig.getString(KEY_BLOG_URL_VALUES);
        final Type type = new TypeToken<Map<String, String>>(){}.getType();
        return gson.fromJson(blogUrlValuesJson, type);
    }

    public ConsentsConfiguration getConsentsConfiguration() {
        String consentsJson = mRemoteConfig.getString(KEY_CONSENT_CONFIGURATION);
        // Remote Config returns an empty string for a key with no value; that case gives null
        // rather than being passed to Gson.
        if (consentsJson.isEmpty()) {
            return null;
        }
        return mGson.fromJson(consentsJson, ConsentsConfiguration.class);
    }

    /**
     * Unlike checkVersion, a failed fetch gives defaultValue instead of an error. A timeout,
     * however, still fails the Single, so callers need an error path as well.
     */
    public Single<String> getString(String key, String defaultValue) {
        return mConfigReadyProcessor
                .timeout(REMOTE_CONFIG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .firstOrError()
                .map(configReady -> {
                    if ((boolean) configReady) {
                        return mRemoteConfig.getString(key);
                    } else {
                        return defaultValue; }})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

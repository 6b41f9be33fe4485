package app.beat.util;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.config.NpsQueryConfig;
import fi.velvotro.beat.data.BeatPrefs;

/**
 * Decides when the NPS survey is offered: only when the remote config enables it and it was not
 * answered yet; first after firstQueryDelay days from the first launch, and once more after
 * secondQueryDelay days if the first was cancelled.
 */
public final class NpsHelper {
    public static final NpsHelper INSTANCE = new NpsHelper();

    private NpsHelper() {
    }

    public boolean shouldShowNpsQuery(Context context, NpsQueryConfig config, long firstLaunchTime) {
        if (config == null || !config.getShowNpsQuery()) {
            return false;
        }
        BeatPrefs.App prefs = BeatApp.getAppComponent().getAppPrefs();
        if (prefs.isNPSQueryAnswered()) {
            return false;
        }
        int delayDays = prefs.isNPSQueryCancelled() ? config.getSecondQueryDelay() : config.getFirstQueryDelay();
        return System.currentTimeMillis() - firstLaunchTime >= TimeUnit.DAYS.toMillis(delayDays);
    }
}

package app.beat.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.VersionCheck;
import fi.velvotro.beat.service.fwupdate.FirmwareUpdateUtils;
import fi.velvotro.beat.ui.MandatoryUpdateActivity;

import app.util.AppLog;

/**
 * Compares the installed app version with the version requirements of the remote config.
 */
public final class VersionUtils {
    private static final String TAG = "VersionUtils";

    private VersionUtils() {
    }

    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "0" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /** True when the installed version is below the minimum allowed one or is named as forced. */
    public static Boolean isMandatoryUpdateRequired(Context context, VersionCheck check) {
        String current = getAppVersion(context);
        if (check.getForceSpecificVersions() != null && check.getForceSpecificVersions().contains(current)) {
            return true;
        }
        return !check.getMinAllowedVersion().isEmpty() && FirmwareUpdateUtils.compareVersions(current, check.getMinAllowedVersion()) > 0;
    }

    public static boolean isUpdateRecommended(Context context, VersionCheck check) {
        return !check.getMinRecommendedVersion().isEmpty()
                && FirmwareUpdateUtils.compareVersions(getAppVersion(context), check.getMinRecommendedVersion()) > 0;
    }

    /**
     * Opens the mandatory update screen when the installed version is no longer allowed, and
     * suggests an update in a snackbar on root when a newer version is recommended.
     */
    public static void checkForUpdate(Activity activity, ViewGroup root) {
        BeatApp.getAppComponent().remoteService().checkVersion().subscribe(check -> {
            if (isMandatoryUpdateRequired(activity, check)) {
                activity.startActivity(new Intent(activity, MandatoryUpdateActivity.class));
                activity.finish();
            } else if (root != null && isUpdateRecommended(activity, check)) {
                Snackbar.make(root, R.string.update_recommended, Snackbar.LENGTH_LONG).show();
            }
        }, error -> AppLog.warn(TAG, "Version check failed: " + error));
    }
}

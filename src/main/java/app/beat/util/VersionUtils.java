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
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Compares dotted versions part by part as numbers ("1.10.0" > "1.9.2"); a missing part counts as 0. */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("[.\\-]");
        String[] pb = b.split("[.\\-]");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int diff = Long.compare(part(pa, i), part(pb, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** True when the installed version is below the minimum allowed one or is named as forced. */
    public static Boolean isMandatoryUpdateRequired(Context context, VersionCheck check) {
        String current = getAppVersion(context);
        if (check.getForceSpecificVersions() != null && check.getForceSpecificVersions().contains(current)) {
            return true;
        }
        return !check.getMinAllowedVersion().isEmpty() && compareVersions(current, check.getMinAllowedVersion()) < 0;
    }

    public static boolean isUpdateRecommended(Context context, VersionCheck check) {
        return !check.getMinRecommendedVersion().isEmpty()
                && compareVersions(getAppVersion(context), check.getMinRecommendedVersion()) < 0;
    }

    /**
     * Opens the mandatory update screen when the installed version is no longer allowed, and
     * suggests an update in a snackbar on root when a newer version is recommended.
     */
    public static void checkForUpdate(Activity activity, ViewGroup root) {
        BeatApp.getAppComponent().remoteService().checkVersion().A(check -> {
            if (isMandatoryUpdateRequired(activity, check)) {
                activity.startActivity(new Intent(activity, MandatoryUpdateActivity.class));
                activity.finish();
            } else if (root != null && isUpdateRecommended(activity, check)) {
                Snackbar.make(root, R.string.update_recommended, Snackbar.LENGTH_LONG).show();
            }
        }, error -> AppLog.warn(TAG, "Version check failed: " + error));
    }
}

/*
 * Answers whether paid features are unlocked by reading boolean flags from one private
 * SharedPreferences file. A paired sensor unlocks everything, the all-inclusive flag unlocks every
 * single feature, and otherwise each feature falls back to its own flag. One shared instance is
 * reached through getBillingHelper and can be replaced with setBillingHelper.
 */
package fi.velvotro.beat.billing;

import android.content.Context;

public class BillingHelper {
    private static final String PREFS_FILE = "settingsInfoPrefs";
    private static final String SENSOR_PAIRED = "SensorPaired";

    /**
     * The holder class is initialised on first access, so the default instance is created lazily;
     * after setBillingHelper every later getBillingHelper call returns the replacement.
     */
    private abstract static class BillingHelperHolder {
        static BillingHelper instance = new BillingHelper();
    }

    public static BillingHelper getBillingHelper() {
        return BillingHelperHolder.instance;
    }

    public static void setBillingHelper(BillingHelper helper) {
        BillingHelperHolder.instance = helper;
    }

    private static boolean isSensorPaired(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getBoolean(SENSOR_PAIRED, false);
    }

    public void setSensorPaired(Context context, boolean isPaired) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the is...Purchased checks see the new value immediately.
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
                .edit().putBoolean(SENSOR_PAIRED, isPaired).apply();
    }

    public boolean isAllInclusivePurchased(Context context) {
        // A paired sensor short-circuits to true without reading the AllInclusive flag.
        if (isSensorPaired(context)) {
            return true;
        }
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getBoolean("AllInclusive", false);
    }

    public boolean isFitnessTestPurchased(Context context) {
        // isAllInclusivePurchased repeats the sensor check, so the order is sensor, then
        // AllInclusive, then the feature's own flag; e.g. sensor false and AllInclusive true
        // returns true even when FitnessTestPurchased is false or absent.
        if (isSensorPaired(context) || isAllInclusivePurchased(context)) {
            return true;
        }
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getBoolean("FitnessTestPurchased", false);
    }

    public boolean isRunningIndexPurchased(Context context) {
        if (isSensorPaired(context) || isAllInclusivePurchased(context)) {
            return true;
        }

        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getBoolean("RunningIndexPurchased", false);
    }

    public boolean isEnergyPointerPurchased(Context context) {
        if (isSensorPaired(context) || isAllInclusivePurchased(context)) {
            return true;
        }
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getBoolean("EnergyPointerPurchased", false);
    }

    public boolean isBenefitTargetPurchased(Context context) {
        if (isSensorPaired(context) || isAllInclusivePurchased(context)) {
            return true;
        }
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getBoolean("BenefitTargetPurchased", false);
    }
}

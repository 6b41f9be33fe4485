/*
 * Converts between metric and imperial with the exactly defined factors, and formats heights and
 * weights for the chosen units setting; all members are static and keep no state.
 */
package app.beat.util;

import android.content.Context;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Metric/imperial conversions and texts. Units setting: 0 metric, 1 imperial.
 */
public final class UnitUtils {
    private static final double KM_PER_MILE = 1.609344;
    private static final double KG_PER_POUND = 0.45359237;
    private static final double CM_PER_INCH = 2.54;

    private UnitUtils() {
    }

    public static double kmToMiles(double km) {
        return km / KM_PER_MILE;
    }

    public static double milesToKm(double miles) {
        return miles * KM_PER_MILE;
    }

    public static double msToKmh(double metersPerSecond) {
        // 1 m/s is 3600 m per hour, i.e. 3.6 km/h.
        return metersPerSecond * 3.6;
    }

    public static double msToMph(double metersPerSecond) {
        return kmToMiles(msToKmh(metersPerSecond));
    }

    public static double kgToPounds(double kg) {
        return kg / KG_PER_POUND;
    }

    public static double poundsToKg(double pounds) {
        return pounds * KG_PER_POUND;
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Heights in cm, one for each whole inch from minCm up to maxCm, for imperial pickers. */
    public static ArrayList<Double> buildHeightList(int maxCm, int minCm) {
        ArrayList<Double> list = new ArrayList<>();
        // Starts at the first whole inch at or above minCm: minCm 150 and maxCm 160 give 60, 61
        // and 62 inches (152.4, 154.94, 157.48 cm), since 63 inches is 160.02; minCm above maxCm
        // gives an empty list.
        for (long inch = (long) Math.ceil(minCm / CM_PER_INCH); inch * CM_PER_INCH <= maxCm; inch++) {
            list.add(inch * CM_PER_INCH);
        }
        return list;
    }

    /** "180" (cm) or 5'11" (feet and inches). */
    public static String formatHeight(int units, double cm) {
        if (units == 1) {
            // Rounds to whole inches before splitting, so 180 cm is 70.87, i.e. 71 inches, shown
            // as 5 feet 11.
            long inches = Math.round(cm / CM_PER_INCH);
            return (inches / 12) + "'" + (inches % 12) + "\"";
        }
        return Long.toString(Math.round(cm));
    }

    /** Whole kilograms or pounds. */
    public static String formatWeight(int units, double kg) {
        // Locale.US keeps ASCII digits whatever the phone's language.
        return String.format(Locale.US, "%d", Math.round(units == 1 ? kgToPounds(kg) : kg));
    }
}

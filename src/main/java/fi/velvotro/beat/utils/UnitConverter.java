/*
 * Static forwarders to UnitUtils under older names. Each method passes its arguments straight
 * through, so results and edge cases are those of UnitUtils.
 */
package fi.velvotro.beat.utils;

import java.util.ArrayList;

import app.beat.util.UnitUtils;

/**
 * Older names of the UnitUtils conversions (units setting: 0 metric, 1 imperial).
 */
public final class UnitConverter {
    private UnitConverter() {
    }

    public static double kilometresToMiles(double km) { return UnitUtils.kmToMiles(km); }
    public static double toKilometresPerHour(double metersPerSecond) { return UnitUtils.msToKmh(metersPerSecond); }
    public static double toMilesPerHour(double metersPerSecond) { return UnitUtils.msToMph(metersPerSecond); }
    public static double kilogramsToPounds(double kg) { return UnitUtils.kgToPounds(kg); }
    public static double poundsToKilograms(double pounds) { return UnitUtils.poundsToKg(pounds); }
    /**
     * The maximum height comes before the minimum, and both go to buildHeightList in that order.
     */
    public static ArrayList<Double> getHeightValues(int maxCm, int minCm) { return UnitUtils.buildHeightList(maxCm, minCm); }
    public static String formatHeight(int units, double cm) { return UnitUtils.formatHeight(units, cm); }
}

/*
 * Fills a HorizontalBarChart with one bar per training zone, each sized as a percentage of the
 * total duration and labelled with its formatted time. populateChart takes a flat list of
 * durations and always uses the heart-rate colours. populateChartForSelection takes a list of zone
 * lists, uses one entry or sums them all into five slots, and picks a colour array from the type
 * of the first zone. Both return false and leave the chart unchanged on null or empty input, a
 * zero total, or no usable zones.
 */
package fi.velvotro.beat.ui.custom;

import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.Zones;

import java.util.List;

import app.beat.util.TimeFormatter;

import app.util.DateTimeUtils;

public abstract class FiveZones {

    /**
     * Any object that is neither a power zone nor a speed zone, including a plain PbDuration, gets
     * the heart-rate colours.
     */
    private static int getZoneStyleResource(Object zone) {
        if (zone instanceof Zones.PbRecordedPowerZone) {
            return R.array.five_zones_power_colors;
        } else if (zone instanceof Zones.PbRecordedSpeedZone) {
            return R.array.five_zones_speed_colors;
        } else {
            return R.array.five_zones_heart_rate_colors;
        }
    }

    /**
     * Returns the durationToMillisFallback value for the zone's duration, or 0 for types not
     * listed here.
     */
    private static long getZoneTimeInSeconds(Object zone) {
        long timeInSeconds = 0;
        if (zone instanceof Zones.PbRecordedPowerZone) {
            Types.PbDuration d = ((Zones.PbRecordedPowerZone) zone).getInZone();
            timeInSeconds = DateTimeUtils.durationToMillisFallback(d);
        } else if (zone instanceof Zones.PbRecordedSpeedZone) {
            timeInSeconds = DateTimeUtils.durationToMillisFallback(((Zones.PbRecordedSpeedZone) zone).getTimeInZone());
        } else if (zone instanceof Zones.PbRecordedHeartRateZone) {
            timeInSeconds = DateTimeUtils.durationToMillisFallback(((Zones.PbRecordedHeartRateZone) zone).getInZone());
        } else if (zone instanceof Types.PbDuration) {
            timeInSeconds = DateTimeUtils.durationToMillisFallback(((Types.PbDuration) zone));
        }

        return timeInSeconds;
    }


    public static boolean populateChart(HorizontalBarChart chart, Types.PbDuration totalDuration, List zones) {
        if (chart == null || zones == null || zones.size() == 0 || totalDuration == null) {
            return false;
        }

        HorizontalBarChart.BarChartData data = new HorizontalBarChart.BarChartData(5);
        // The total goes through the same conversion as each zone, so the percentage does not
        // depend on the unit.
        long totalDurationInSeconds = DateTimeUtils.durationToMillisFallback(totalDuration);
        if (totalDurationInSeconds == 0)
            return false;

        TypedArray zoneStyles = BeatApp.appContext.getResources().obtainTypedArray(R.array.five_zones_heart_rate_colors);
        int defaultColor = ContextCompat.getColor(BeatApp.appContext, R.color.beat_primary);
        int color = defaultColor;

        // Bars are added from the last zone to the first. A zone beyond the end of the colour
        // array keeps beat_primary, because color is only overwritten once i falls inside the
        // array.
        for (int i = zones.size() - 1; i >= 0; i--) {
            if (i < zoneStyles.length()) {
                color = zoneStyles.getColor(i, defaultColor);
            }
            // For example, a zone of 900000 in a total of 3600000 gives round(25.0) = 25.
            int barValue = Math.round(DateTimeUtils.durationToMillisFallback((Types.PbDuration) zones.get(i)) * 100.0F / totalDurationInSeconds);
            data.add(Integer.toString(i + 1), barValue, TimeFormatter.formatDuration(DateTimeUtils.durationToMillisFallback((Types.PbDuration) zones.get(i))), color);
        }

        zoneStyles.recycle();
        chart.setData(data);
        return true;
    }

    public static boolean populateChartForSelection(HorizontalBarChart chart, Types.PbDuration totalDuration, List zones, int zonesPosition) {
        if (chart == null || zones == null || totalDuration == null || zones.size() == 0) {
            return false;
        }

        HorizontalBarChart.BarChartData data = new HorizontalBarChart.BarChartData(5);
        long totalDurationInSeconds = DateTimeUtils.durationToMillisFallback(totalDuration);

        if (totalDurationInSeconds == 0)
            return false;

        // Only five zone slots are summed. Any extra zones in an entry are ignored.
        long[] secondsInZone = {0, 0, 0, 0, 0};
        Integer zoneStyle = null;

        // -1 sums the zones of all entries, otherwise only the entry at zonesPosition is used
        if (zonesPosition == -1) {
            for (int i = 0; i < zones.size(); i++) {
                List l = (List) zones.get(i);
                if (l.size() > 0) {
                    // The colour style comes from the first non-empty entry, and later entries of
                    // another zone type are still summed into the same slots.
                    if (zoneStyle == null)
                        zoneStyle = getZoneStyleResource(l.get(0));
                    for (int j = 0; j < l.size(); j++)
                        if (j < secondsInZone.length)
                            secondsInZone[j] += getZoneTimeInSeconds(l.get(j));
                }
            }
        } else {
            List l = (List) zones.get(zonesPosition);
            if (l.size() > 0) {
                zoneStyle = getZoneStyleResource(l.get(0));
                for (int j = 0; j < l.size(); j++) {
                    if (j < secondsInZone.length) {
                        secondsInZone[j] += getZoneTimeInSeconds(l.get(j));
                    }
                }
            }
        }

        // No non-empty entry was found, so there is nothing to draw.
        if (zoneStyle == null)
            return false;

        TypedArray zoneStyles = BeatApp.appContext.getResources().obtainTypedArray(zoneStyle);
        int defaultColor = ContextCompat.getColor(BeatApp.appContext, R.color.beat_primary);
        int color = defaultColor;

        for (int i = secondsInZone.length - 1; i >= 0; i--) {
            if (i < zoneStyles.length()) {
                color = zoneStyles.getColor(i, defaultColor);
            }
            int barValue = Math.round(secondsInZone[i] * 100.0F / totalDurationInSeconds);
            data.add(Integer.toString(i + 1), barValue, TimeFormatter.formatDuration(secondsInZone[i]), color);
        }

        zoneStyles.recycle();
        chart.setData(data);
        return true;
    }
}

/*
 * Builds the list of shareable summary metrics (distance, average heart rate, calories, and
 * average speed or pace) for one stored training session whose id comes in the launching intent.
 * It also offers getters for duration, sport icon, zone times and route presence. The constructor
 * loads the session, its exercises and the session proto, resolves sportId, then calls
 * checkRouteData and addSummaryItems, which fill shareItems. The flag usesSessionProto decides,
 * for every metric, whether values come from the session proto or from the first exercise's
 * protos. In the exercise case the session proto serves as a fallback. Units follow the current
 * user's imperial and swimming-unit preferences, read once at construction.
 */
package fi.velvotro.beat.ui.share;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.orm.SugarRecord;

import fi.velvotro.beat.R;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.ui.summary.TrainingAnalysisHelper;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.ProtoEntity;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.sports.Sport;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.SportProfile;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.Zones;

import java.util.ArrayList;
import java.util.List;

import app.beat.util.UIUtils;

import app.util.DateTimeUtils;

public class ShareDataHolder {
    /**
     * One constant per kind of share item; each item's type is set after its ShareMetric is built,
     * so callers can tell entries apart.
     */
    public enum DataType {
        DISTANCE, AVERAGE_HR, CALORIES, AVERAGE_SPEED
    }

    /**
     * Plain value holder for one shared metric: value, unit and secondaryUnit come from the create
     * methods, while type, header and title are filled in by addSummaryItems, or inside
     * addSpeedItem for speed.
     */
    public static class ShareMetric {
        public DataType type;
        public String header;
        public String title;
        public String value;
        public String unit;
        public String secondaryUnit;
        public String glyph;
        public String secondValue;
    }

    /**
     * Holds ShareMetric objects in the order distance, heart rate, calories, speed; any metric
     * without data is simply absent, so an index here is not tied to a DataType.
     */
    private final ArrayList shareItems = new ArrayList<>(); // ShareMetric items

    private final Context context;
    /**
     * Stays null when the intent carries no SHARE_ID, in which case no other session state is
     * loaded either.
     */
    private TrainingSession trainingSession = null;

    private List exercises = null;

    /**
     * The first exercise of the session; every exercise-based metric reads only this one.
     */
    private Exercise exercise;

    private int exerciseCount;

    private Types.PbDuration duration;

    /**
     * True only when the session proto exists and has a sport set; it then selects session-level
     * values for sport, distance, heart rate and calories, and suppresses the speed item.
     */
    private boolean usesSessionProto = false;
    private fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession sessionProto;
    private boolean hasRouteData = false;
    private String durationText = "";
    private String sportName = "";
    /**
     * Stays 0 when neither the session proto nor the first exercise's base proto supplies a sport.
     */
    private long sportId;
    private boolean imperialUnits = false;
    private SportProfile.PbSportProfileSettings.PbSwimmingUnits swimmingUnits = null;

    public ShareDataHolder(Context context, Intent intent) {
        this.context = context;

        //Getting user
        User user = EntityManager.getCurrentUser();
        // With no current user, both preferences keep their defaults: metric units and no
        // swimming-unit override.
        if (user != null) {
            imperialUnits = user.userPreferences.isImperialUnits();
            swimmingUnits = user.sportProfileList.getSwimmingUnits();
        }

        if (intent.hasExtra(SHARE_ID)) {
            //Get TrainingSession via ID
            trainingSession = SugarRecord.findById(TrainingSession.class,
                    intent.getExtras().getLong(SHARE_ID));

            exercises = trainingSession.getExercises();
            // Reads index 0 unguarded, so the session is expected to hold at least one exercise.
            exercise = (Exercise) exercises.get(0);
            exerciseCount = exercises.size();

            sessionProto = trainingSession.getTrainingSessionProto().getProto();
            if (sessionProto != null) {
                usesSessionProto = sessionProto.hasSport();
            }

            if (trainingSession.getTrainingSessionProto().getProto() != null) {
                duration = trainingSession.getTrainingSessionProto()
                        .getProto().getDuration();
                durationText = UIUtils.formatPbDuration(duration);

            }
            // The sport comes from the session proto when it has one; otherwise the first
            // exercise's base proto supplies it.
            if (usesSessionProto && sessionProto != null) {
                sportId = sessionProto.getSport().getValue();
            } else {
                ProtoEntity<Training.PbExerciseBase> baseProto = exercise.getBaseProto();
                if (baseProto.getProto() != null) {
                    sportId = baseProto.getProto().getSport().getValue();
                }
            }

            sportName = Sport.getSport((int)sportId).getTranslation();

            // Both calls depend on exercises, exercise, sessionProto and the unit preferences
            // already being set above, so they must stay at the end of this block.
            checkRouteData();
            addSummaryItems();
        }
    }

    /**
     * Returns null when no average heart rate is found, and addSummaryItems then leaves the item
     * out.
     */
    private ShareMetric createHeartRateItem() {
        String avgHR = null;

        if (usesSessionProto) {
            if (sessionProto.hasHeartRate()) {
                avgHR = Integer.toString(sessionProto.getHeartRate().getAverage());
            }
        } else {
            ExerciseStatistics.PbExerciseStatistics stats = this.exercise.getStatsProto().getProto();
            // In exercise mode, a heart rate counts only when its maximum is above zero; the
            // exercise stats are tried first and the session proto second.
            if (stats != null && stats.hasHeartRate() && stats.getHeartRate().getMaximum() > 0) {
                avgHR = Integer.toString(stats.getHeartRate().getAverage());
            } else if (sessionProto != null && sessionProto.hasHeartRate() && sessionProto.getHeartRate().getMaximum() > 0) {
                avgHR = Integer.toString(sessionProto.getHeartRate().getAverage());
            }
        }

        if (avgHR != null) {
            ShareMetric shareMetricTemp = new ShareMetric();
            shareMetricTemp.value = avgHR;
            String bpmText = context.getResources().getString(R.string.bpm);
            String splitString = "[/]+";
            // The localized bpm text is split at slashes: the part before the first slash becomes
            // the unit, and the part after it, if any, becomes secondaryUnit.
            String[] split = bpmText.split(splitString);
            shareMetricTemp.unit = split[0];
            if (split.length > 1) {
                shareMetricTemp.secondaryUnit = split[1];
            }
            return shareMetricTemp;
        } else {
            return null;
        }
    }

    /**
     * Uses the same source order as the heart rate item: the session proto in session mode,
     * otherwise the exercise base proto with the session proto as fallback; null when neither has
     * calories.
     */
    private ShareMetric createCaloriesItem() {
        String cls = null;
        String cls2 = null;
        if (usesSessionProto) {
            if (sessionProto.hasCalories()) {
                cls = context.getResources().getString(R.string.kcal);
                cls2 = Integer.toString(sessionProto.getCalories());
            }
        } else {
            Training.PbExerciseBase base = this.exercise.getBaseProto().getProto();
            if (base != null && base.hasCalories()) {
                cls = context.getResources().getString(R.string.kcal);
                cls2 = Integer.toString(base.getCalories());
            } else if (sessionProto != null && sessionProto.hasCalories()) {
                cls = context.getResources().getString(R.string.kcal);
                cls2 = Integer.toString(sessionProto.getCalories());
            }
        }

        if (cls2 != null) {
            ShareMetric shareMetricTemp = new ShareMetric();
            shareMetricTemp.value = cls2;
            shareMetricTemp.unit = cls;
            return shareMetricTemp;
        } else {
            return null;
        }
    }

    /**
     * Produces the distance value together with a unit label from getDistanceUnit, which receives
     * the same swimming flags and pool type so the label matches the chosen conversion. Returns
     * null when no distance is known.
     */
    private ShareMetric createDistanceItem() {
        String distance = null;
        String dUnit = null;
        float sDistance = 0;
        int pUnit = 0;
        boolean swimmingPool = false;
        boolean swimming = false;

        if (usesSessionProto) {
            // In session mode both swimming flags stay false, so the value is always kilometres or
            // miles.
            swimmingPool = false;
            swimming = false;
            if (sessionProto.hasDistance()) {
                if (imperialUnits) {
                    distance = DateTimeUtils
                            .metersToMilesString(sessionProto.getDistance());
                } else {
                    distance = DateTimeUtils.metersToKilometersString(sessionProto.getDistance());
                }
            }
        } else {
            ExerciseStatistics.PbExerciseStatistics stats = exercise.getStatsProto()
                    .getProto();
            Training.PbExerciseBase baseProto = exercise.getBaseProto().getProto();
            swimmingPool = TrainingAnalysisHelper.isPoolSwimmingExercise(baseProto);
            swimming = TrainingAnalysisHelper.isSwimmingExercise(baseProto);
            if (stats != null && stats.hasSwimming()) {
                ExerciseStatistics.PbSwimmingStatistics swimmingStats = stats.getSwimming();
                if (swimmingStats.hasSwimmingDistance()) {
                    // The pool swimming distance is rounded to whole metres before any conversion
                    // or formatting.
                    sDistance = (float) Math.round(swimmingStats.getSwimmingDistance());
                }
                if (swimmingStats.hasSwimmingPool()) {
                    pUnit = swimmingStats.getSwimmingPool().getSwimmingPoolType().getNumber();
                }
            }

            // Negative infinity marks "no distance found", so the avgDistance > 0 check below
            // skips formatting. This also keeps pool swimming, which never sets avgDistance, out
            // of that block.
            float avgDistance = Float.NEGATIVE_INFINITY;
            if (swimmingPool) {
                // pool type 1 is measured in yards
                if (pUnit == 1) {
                    distance = DateTimeUtils.metersToYardsString(sDistance);
                } else {
                    String numberFormat = "%d";
                    distance = String.format(numberFormat, (long) sDistance);
                }
            } else {
                if (baseProto != null && baseProto.hasDistance()) {
                    avgDistance = baseProto.getDistance();
                } else if (sessionProto != null && sessionProto.hasDistance()) {
                    avgDistance = sessionProto.getDistance();
                }

            }

            if (avgDistance > 0) {
                if (swimming) {
                    // For non-pool swimming, an explicit swimming-unit setting in the user profile
                    // wins over the general imperial preference.
                    if (swimmingUnits != null) {
                        if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                            distance = DateTimeUtils.metersToRoundedYardsString(avgDistance);
                        } else {
                            String numberFormat = "%d";
                            distance = String.format(numberFormat, (long) avgDistance);
                        }
                    } else if (imperialUnits) {
                        distance = DateTimeUtils.metersToRoundedYardsString(avgDistance);
                    } else {
                        String numberFormat = "%d";
                        distance = String.format(numberFormat, (long) avgDistance);
                    }
                } else {
                    if (imperialUnits) {
                        distance = DateTimeUtils.metersToMilesString(avgDistance);
                    } else {
                        distance = DateTimeUtils.metersToKilometersString(avgDistance);
                    }
                }
            }
        }

        if (distance != null) {
            dUnit = getDistanceUnit(swimmingPool, swimming, pUnit);
            ShareMetric shareMetricTemp = new ShareMetric();
            String spilsString = "[,.]+";
            String[] split = distance.split(spilsString);
            // Shortens long values: a three-digit integer part with one fraction loses its last
            // character (for example "123.45" becomes "123.4"), and four or more integer digits
            // keep only the integer part ("1234.5" becomes "1234"); "12.34" is unchanged.
            if (split[0].length() == 3 && split.length == 2) {
                distance = distance.substring(0, distance.length() - 1);
            } else if (split[0].length() >= 4) {
                distance = split[0];
            }
            shareMetricTemp.value = distance;
            shareMetricTemp.unit = dUnit;
            return shareMetricTemp;
        } else {
            return null;
        }
    }

    /**
     * Unlike the other items, this one appends itself to shareItems. It is skipped in session mode
     * and whenever the first exercise has no speed statistics.
     */
    private void addSpeedItem() {
        if (usesSessionProto) {
            return;
        }
        ExerciseStatistics.PbExerciseStatistics stats = exercise.getStatsProto().getProto();
        if (stats == null || !stats.hasSpeed()) {
            return;
        }
        String value = null;
        String unitString;
        String paceUnitString;
        Training.PbExerciseBase baseProto = exercise.getBaseProto().getProto();
        // isSwimming means pool swimming and isSwimming2 means any swimming; they pick the
        // yard-or-metre rule below.
        boolean isSwimming = TrainingAnalysisHelper.isPoolSwimmingExercise(baseProto);
        boolean isSwimming2 = TrainingAnalysisHelper.isSwimmingExercise(baseProto);
        if (isSpeedAsPace()) {
            double pace;
            if (!isSwimming && !isSwimming2) {
                unitString = context.getString(R.string.min_per);
                paceUnitString = imperialUnits ? context
                        .getString(R.string.mile) : context.getString(R.string.km);
                pace = imperialUnits
                        ? DateTimeUtils.milesToKilometers(DateTimeUtils.speedToPace(stats.getSpeed().getAverage()))
                        : DateTimeUtils.speedToPace(stats.getSpeed().getAverage());
            } else {
                int poolType = 0;
                if (stats.hasSwimming()) {
                    ExerciseStatistics.PbSwimmingStatistics swimmingStats = stats.getSwimming();
                    if (swimmingStats.hasSwimmingPool()) {
                        poolType = swimmingStats.getSwimmingPool()
                                .getSwimmingPoolType().getNumber();
                    }
                }

                boolean yards;
                if (isSwimming) {
                    // In a pool, yards follow the recorded pool type (type 1). Outside a pool,
                    // yards follow the profile swimming units or the imperial flag.
                    yards = poolType == 1;
                } else {
                    yards = (swimmingUnits != null
                            && swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS)
                            || imperialUnits;
                }
                unitString = context.getString(R.string.min_per);
                paceUnitString = yards ? context
                        .getString(R.string.per_100_yd) : context.getString(R.string.per_100_m);
                pace = yards
                        ? DateTimeUtils.tenthsOfYardsToMeters(DateTimeUtils.speedToPace(stats.getSpeed().getAverage()))
                        : DateTimeUtils.divideByTen(DateTimeUtils.speedToPace(stats.getSpeed().getAverage()));
            }

            // Converts pace in minutes into milliseconds, so a pace of 5.5 becomes 330000. A
            // non-positive result leaves value null and no item is added.
            long durationLong = Math.round(pace * 60.0 * 1000.0);

            if (durationLong > 0) {
                String[] paceArray = DateTimeUtils.splitDuration(durationLong, true);
                // The value is built from elements 1 and 2 of splitDuration's result, joined by a
                // colon.
                value = paceArray[1] + ":" + paceArray[2];
            }
        } else {
            unitString = imperialUnits ? context.getString(R.string.summary_avg_speed_mph)
                    : context.getString(R.string.summary_avg_speed_kph);
            // The default-locale format may print a comma as the decimal separator, which is why
            // the split below accepts both comma and dot.
            value = imperialUnits ? String.format("%.1f", DateTimeUtils.metersToMiles(stats.getSpeed().getAverage()))
                    : String.format("%.1f", stats.getSpeed().getAverage());
            paceUnitString = null;
        }

        if (value == null) {
            return;
        }

        ShareMetric shareMetricTemp = new ShareMetric();
        shareMetricTemp.type = DataType.AVERAGE_SPEED;

        String splitString = "[,.]+";
        String[] parts = value.split(splitString);
        // Drops the fraction once the integer part has three or more digits, so "123.4" becomes
        // "123". A pace such as "5:30" has no separator and passes through whole.
        if (parts[0].length() >= 3) {
            value = parts[0];
        }

        shareMetricTemp.value = value;
        shareMetricTemp.unit = unitString;
        shareMetricTemp.secondaryUnit = paceUnitString;
        shareMetricTemp.header = context.getResources().getString(R.string.summary_average_speed);
        shareMetricTemp.title = context.getResources().getString(R.string.training_session_list_item_metric_speed);
        shareItems.add(shareMetricTemp);
    }

    /**
     * Sets hasRouteData when any exercise has both base data and route data, and stops at the
     * first such exercise.
     */
    private void checkRouteData() {
        if (exercises == null) {
            return;
        }

        for (Exercise exercise : (List<Exercise>) exercises) {
            if (exercise.getBaseProto().hasData() && exercise.getRouteProto() != null && exercise.getRouteProto().hasData()) {
                hasRouteData = true;
                break;
            }
        }
    }

    /**
     * Mirrors the branch order of createDistanceItem so the label matches the value: pool type,
     * then swimming units or the imperial flag for other swimming, then miles or kilometres.
     */
    private String getDistanceUnit(boolean swimmingPool, boolean swimming, int pUnit) {
        String distanceUnit = "";
        if (swimmingPool) {
            if (pUnit == 1) {
                distanceUnit = context.getString(R.string.yd);
            } else {
                distanceUnit = context.getString(R.string.m);
            }
        } else if (swimming) {
            if (swimmingUnits != null) {
                if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                    distanceUnit = context.getString(R.string.yd);
                } else {
                    distanceUnit = context.getString(R.string.m);
                }
            } else if (imperialUnits) {
                distanceUnit = context.getString(R.string.yd);
            } else {
                distanceUnit = context.getString(R.string.m);
            }
        } else {
            if (imperialUnits) {
                distanceUnit = context.getString(R.string.mile);
            } else {
                distanceUnit = context.getString(R.string.km);
            }
        }
        return distanceUnit;
    }

    /**
     * Builds the items in a fixed order: distance, heart rate, calories, speed. Each create method
     * returns null when it has no data, and that item is skipped.
     */
    private void addSummaryItems() {
        ShareMetric shareMetricTemp = createDistanceItem();
        if (shareMetricTemp != null) {
            shareMetricTemp.type = DataType.DISTANCE;
            shareMetricTemp.header = context.getResources().getString(R.string.summary);
            shareMetricTemp.title = context.getResources().getString(R.string.distance);
            shareItems.add(shareMetricTemp);
        }

        shareMetricTemp = createHeartRateItem();
        if (shareMetricTemp != null) {
            shareMetricTemp.type = DataType.AVERAGE_HR;
            shareMetricTemp.header = context.getResources().getString(R.string.summary_average);
            shareMetricTemp.title = context.getResources().getString(R.string.training_session_list_item_metric_hr);
            shareItems.add(shareMetricTemp);
        }

        shareMetricTemp = createCaloriesItem();
        if (shareMetricTemp != null) {
            shareMetricTemp.type = DataType.CALORIES;
            shareMetricTemp.header = context.getResources().getString(R.string.summary_total);
            shareMetricTemp.title = context.getResources().getString(R.string.kcal_hint);
            shareItems.add(shareMetricTemp);
        }

        addSpeedItem();
    }

    /**
     * Reads the current user again and asks the sport profile for the session's sport, or for the
     * first exercise's sport. It returns false when there is no user or no sport source.
     */
    private boolean isSpeedAsPace() {
        User user = EntityManager.getCurrentUser();
        if (user != null) {
            if (usesSessionProto && sessionProto != null) {
                return user.sportProfileList.showSpeedAsPace(sessionProto.getSport());
            }

            if (exercise != null && exercise.getBaseProto().getProto() != null) {
                return user.sportProfileList.showSpeedAsPace(exercise.getBaseProto().getProto()
                        .getSport());
            }
        }

        return false;
    }

    public String getHeartRateText() {
        // Reads the session proto average in both modes. An unset heart rate message yields the
        // protobuf default of 0, which becomes "0".
        if (trainingSession.getTrainingSessionProto().getProto() != null) {
            return String
                    .valueOf(trainingSession.getTrainingSessionProto().getProto().getHeartRate().getAverage());
        } else {
            return "";
        }
    }

    public long getDurationMillis() {
        return DateTimeUtils.durationToMillisFallback(duration);
    }

    public String getDurationText() {
        return durationText;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public List<Exercise> getExercises() {
        return exercises;
    }

    /**
     * The color flag picks the dark icon array, and false picks the light one. Returns null when
     * sportId fails UIUtils.isValidSensorCode.
     */
    public Drawable getSportDrawable(boolean color) {
        if (UIUtils.isValidSensorCode(sportId)) {
            TypedArray arr = context.getResources().obtainTypedArray(color
                    ? R.array.sport_color_icons_dark : R.array.sport_color_icons_light);

            // icon arrays are indexed from sport id 128
            int tmpId = arr.getResourceId((int) sportId - 128, 0);

            // The resource id is read before the TypedArray is recycled, as recycling is required
            // once the array is no longer used.
            arr.recycle();

            return ContextCompat.getDrawable(context, tmpId);
        }
        return null;
    }

    public List getShareItems() {
        return shareItems;
    }

    /**
     * Returns items in the order of checkedIndices. Indices at or past the end of shareItems are
     * skipped, and repeated indices add the same item again.
     */
    public List getSelectedItems(int[] checkedIndices) {
        List returnList = new ArrayList();
        for (int i : checkedIndices) {
            if (shareItems.size() > i) {
                returnList.add(shareItems.get(i));
            }
        }

        return returnList;
    }

    public String getSportIcon() {
        return SportType.getSportIcon((int) sportId);
    }

    /**
     * zone is 1-based, so zone 1 reads heart rate zone index 0. In-zone time is summed over every
     * exercise that has recorded heart rate zones.
     */
    public long getZoneTime(int zone) {
        long time = 0;
        for (Exercise exercise : (List<Exercise>) exercises) {
            if (exercise.getZonesProto().hasData() && exercise.getZonesProto().getProto() != null &&
                    exercise.getZonesProto().getProto().getHeartRateZoneCount() > 0) {
                Zones.PbRecordedZones zones = exercise.getZonesProto().getProto();
                if (zones.getHeartRateZone(zone - 1).hasInZone()) {
                    time += DateTimeUtils.durationToMillisFallback(exercise.getZonesProto().getProto()
                            .getHeartRateZone(zone - 1).getInZone());
                }
            }
        }

        return time;
    }

    public boolean hasRouteData() {
        return hasRouteData;
    }

    /**
     * Uses the same presence rule as the primary source of the heart rate item: the session proto
     * in session mode, or exercise stats with a maximum above zero otherwise.
     */
    public boolean hasHeartRate() {
        if (usesSessionProto) {
            return sessionProto != null && sessionProto.hasHeartRate();
        } else {
            return exercise.getStatsProto().getProto() != null && exercise.getStatsProto()
                    .getProto().hasHeartRate() && exercise.getStatsProto().getProto().getHeartRate().getMaximum() > 0;
        }
    }

    public boolean isSessionBased() {
        return usesSessionProto;
    }

    /**
     * Key of the long extra holding the training session id read by the constructor.
     */
    private static final String SHARE_ID = "fi.velvotro.polarflow.activity.main.share" +
            ".ShareSelectionActivity.TRAININGSESSIONS_ID";
}

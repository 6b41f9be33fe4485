package fi.velvotro.beat.ui.summary;

import android.content.res.Resources;
import android.graphics.Paint;

import fi.velvotro.beat.R;
import fi.velvotro.polarmathadt.types.Sport;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;
import fi.velvotro.remote.representation.protobuf.Training;

import java.util.List;

import app.util.DateTimeUtils;

/**
 * Helper class for drawing training analysis, axis, etc.
 */
public abstract class TrainingAnalysisHelper {
    // Used axis scales
    private static final Integer[] timeSteps = new Integer[] { 60, 120, 300, 600, 1200, 1800, 3600 }; // one minute to an hour
    /**
     * Kept ascending, because getIntervalForDistance takes the first step that fits.
     */
    private static final Integer[] distanceSteps = new Integer[] { 1, 2, 5, 10, 50, 100, 200, 500, 1000 };

    // Description for each sample stream type
    public static enum SampleDataType {
        FITFAT,
        HR,
        SPEED,
        POWER,
        ALTITUDE,
        CADENCE,
        EMPTY;

    }

    // Default data types used with summary graphics
    public static SampleDataType[] defaultDataTypes = { SampleDataType.FITFAT, SampleDataType.HR, SampleDataType.SPEED, SampleDataType.POWER, SampleDataType.ALTITUDE, SampleDataType.CADENCE };

    /**
     * Adds y to x and clamps the result to [-550, 9000] if x > -551 and y != 0
     * 
     * @param x Value to add to
     * @param y Added value
     * @return result
     * 
     */
    public static float addClamped(float x, float y) {
        float r = x;

        // Values at or below -551 are left as they are, so a marker below the clamp range survives
        // repeated offsets. A zero offset also leaves x untouched, even outside the range.
        // Example: addClamped(8990, 20) is 9000, and addClamped(-600, 5) stays -600.
        if ((x > -551) && (y != 0)) {
            r += y;
            if (r < -550) {
                r = -550;
            } else if (r > 9000) {
                r = 9000;
            }
        }
        return r;
    }

    /**
     * Adds y to each value in x, skips INITIAL
     * 
     * NOTE: will cause changes to x, changed by reference!
     * 
     * @param x Array to add
     * @param y Added value
     */
    public static void addToEach(float y, float[] x) {
        // A zero offset skips the loop. Otherwise every element is changed in place.
        if (y != 0) {
            for (int i = 0; i < x.length; i++) {
                x[i] = addClamped(x[i], y);
            }
        }
    }

    /**
     * Ceils x / y * 100 percents to the next 10 % -step
     * 
     * @param x the value
     * @param y the base for rounding. Math is done in floats, returns int value.
     * @return x ceiled and scaled to the next 10 %
     */
    public static int roundScaled(int x, float y) {
        // Scales x to a percentage of y, ceils that to a whole ten and scales back. Example: x 37,
        // y 50 gives 74 %, ceiled to 80 %, returned as 40.
        return Math.round(ceilFloatToTen(x / y * 100) * y / 100);
    }

    /**
     * Ceil x to the next y -step
     * 
     * @param x value to round
     * @param y Step. Can be float, returns int value
     * @return Rounded value
     */
    public static int ceilToMultiple(int x, float y) {
        // Divides in double before ceiling. Example: x 7, y 2.5 gives 3 steps, 7.5, rounded to 8.
        return Math.round((float) (Math.ceil(x / (double) y) * y));
    }

    /**
     * Ceils x to the closest ten
     * 
     * @param x Value to ceil
     * @return closest ten
     */
    public static float ceilFloatToTen(float x) {
        // Java's remainder keeps the sign of x, so negative values come back unchanged. Example:
        // 74 becomes 80, while 80 and -15 stay.
        float r = x % 10;
        if (r > 0) {
            return x + 10 - r;
        }
        return x;
    }

    /**
     * Ceils x to the closest ten
     * 
     * @param x Value to ceil
     * @return closest ten
     */
    public static int ceilIntToTen(int x) {
        // As with floats, negative values come back unchanged: 41 becomes 50, -41 stays.
        int r = x % 10;
        if (r > 0) {
            return x + 10 - r;
        }
        return x;
    }

    /**
     * Returns a valfactor for different levels of axes factors, starting from 0%, 20%, 40%, 60% to 80%
     * 
     * @return valfactor for given level, -1 if out of bounds
     */

    public static float getFactorForIndex(int ind) {
        if (ind < 0) {
            return -1;
        }
        if (ind == 0) {
            return 0.8f;
        }
        if (ind == 1) {
            return 0.6f;
        }
        if (ind == 2) {
            return 0.4f;
        }
        if (ind == 3) {
            return 0.2f;
        }
        if (ind == 4) {
            return 0.f;
        }
        return -1;
    }

    /**
     * Returns the index for the level, starting from 80% as 0, 60% as 1, 40% as 2, 20% as 3 to 0% as 4.
     * 
     * @return index, -1 if out of bounds
     */
    public static int getIndexForFactor(float factor) {
        // A factor between levels falls to the lower level, so 0.7 gives 1. Factors above 0.8
        // still give 0, and negative or NaN gives -1.
        if (factor >= 0.8f) {
            return 0;
        }
        if (factor >= 0.6f) {
            return 1;
        }
        if (factor >= 0.4f) {
            return 2;
        }
        if (factor >= 0.2f) {
            return 3;
        }
        if (factor >= 0.0f) {
            return 4;
        }
        return -1;
    }

    public static float getAltitudeCalibrationValue(int ind, List<ExerciseSamples.PbExerciseSamples> samplesList) {
        float val = 0;
        if ((ind >= 0) && (ind < samplesList.size())) {
            if (samplesList.get(ind).getAltitudeCalibrationCount() > 0) {
                // Only the last calibration entry is used. An index out of range or no entries
                // gives 0.
                val = samplesList.get(ind).getAltitudeCalibration(samplesList.get(ind).getAltitudeCalibrationCount() - 1).getValue();
            }
        }
        return val;
    }

    /**
     * Find the index of the given type.
     * 
     * @param t Type to look for.
     * @param types List of SampleDataTypes to check.
     * @return Index of the given data type.
     */
    public static int indexOfType(SampleDataType t, SampleDataType[] types) {
        int typeIndex = -1;
        for (int i = 0; i < types.length; i++) {
            // The first match wins, and -1 means the type is absent.
            if (types[i] == t) {
                typeIndex = i;
                break;
            }
        }
        return typeIndex;
    }

    /**
     * Function that counts good intervals for the given time span
     * 
     * @param x Duration
     * @return number of intervals to divide given duration equally
     */
    public static int countIntervals(long x, boolean excessSteps) {
        int interval = getIntervalForDuration(x, excessSteps);
        int i = 0;
        boolean done = false;
        int maxDraws = 4;
        if (excessSteps) {
            maxDraws = 8;
        }
        while (!done) {
            // Past the tick limit the count is pinned to the limit, 4 or 8.
            if (i > maxDraws) {
                i = 4;
                if (excessSteps) {
                    i = 8;
                }
                done = true;
                continue;
            }
            // Stops at the first multiple that reaches x, then steps back one, so the result
            // counts ticks strictly inside the duration. Example: x 700 with interval 300 gives 2.
            // An x of zero or less gives -1.
            if (x - interval * i <= 0) {
                done = true;
                i = i - 1;
                continue;
            }
            i++;
        }

        return i;
    }

    /**
     * Function that counts good interval for the given time duration
     * 
     * @param x Duration
     * @return Good interval
     */
    public static int getIntervalForDuration(long x, boolean excessSteps) {
        boolean done = false;

        int interval = -1;
        int i = 0;
        int maxDraws = 4;
        if (excessSteps) {
            maxDraws = 8;
        }

        while (!done) {
            if (i >= timeSteps.length) {
                interval = timeSteps[timeSteps.length - 1];
                done = true;
                continue;
            }
            // Determine drawed amount of ticks needed for each time step and stop when it fits
            if (x - maxDraws * timeSteps[i] <= 0) {
                interval = timeSteps[i];
                done = true;
            } else {
                i++;
            }
        }
        return interval;
    }

    /**
     * Function that calculates good interval for the axis
     * 
     * @param x Distance in float
     * @param altAdjust Adjust altitude to either direction
     * @return good interval for distances
     */
    public static int getIntervalForDistance(float x, float altAdjust, int minInterval) {
        boolean done = false;
        int interval = -1;
        int i = 0;
        int bestInterval = -1;
        int extraSteps = 7;

        while (!done) {
            if (i >= distanceSteps.length) {
                // The largest step is used as is, without the minimum
                return distanceSteps[distanceSteps.length - 1];
            }
            // Determine used tick amount for each distance step and stop when it fits
            if ((x + Math.abs(altAdjust) - ((float) extraSteps * (float) distanceSteps[i])) <= 0) {
                bestInterval = distanceSteps[i];
                done = true;
            } else {
                i++;
            }
        }
        if (bestInterval < minInterval) {
            interval = minInterval;
        } else {
            interval = bestInterval;
        }

        return interval;
    }

    /**
     * Returns maximal value from given array. Returns INITIAL as -550 for both maximal and minimal values.
     * 
     * @param x Array of values to search from.
     * @param altitude altitude-mode
     * @return maximal value
     */
    public static int getMaxValue(float[] x, boolean altitude) {
        float r = -550.0f;
        for (int i = 0; i < x.length; i++) {
            // Values above 9000 are skipped. With nothing left the result starts from -550 and is
            // rounded or converted like any other value.
            if (x[i] > 9000) {
                // skip temp INITIAL
                continue;
            }
            if (x[i] > r) {
                r = x[i];
            }
        }
        // Altitude mode goes through DateTimeUtils.metersToNearestFiveFeet instead of plain
        // rounding.
        return altitude ? DateTimeUtils.metersToNearestFiveFeet(r) : Math.round(r);
    }

    /**
     * Returns minimum value from given array. Returns INITIAL as 9000 for both maximal and minimal values.
     * 
     * @param x Array of values to search from.
     * @param altitude altitude-mode
     * @return minimum value
     */
    public static int getMinValue(float[] x, boolean altitude) {
        float r = 9000.0f;

        for (int i = 0; i < x.length; i++) {
            // Values below -550 are skipped. With nothing left the result is 9000.
            if (x[i] < -550) {
                // skip temp INITIAL
                continue;
            }
            if (x[i] < r) {
                r = x[i];
            }
        }
        return altitude ? DateTimeUtils.metersToNearestFiveFeet(r) : Math.round(r);
    }

    /**
     * Creates empty data type-array
     * 
     * @return empty array
     */
    public static SampleDataType[] createEmptyTypes() {
        // The array always has five slots, all EMPTY.
        SampleDataType[] types = new SampleDataType[5];
        for (int i = 0; i < 5; i++) {
            types[i] = SampleDataType.EMPTY;
        }
        return types;
    }

    /**
     * Converts an int array into a float array
     * 
     * @param x int array to convert
     * @return float array
     */
    public static float[] toFloatArray(int[] x) {

        int currentSize = x.length;
        float[] retArr = new float[currentSize];
        for (int i = 0; i < x.length; i++) {
            retArr[i] = (x[i]);
        }
        return retArr;
    }

    /**
     * Determines if given sport is a swimming sport
     * 
     * @param x Sport to determine
     * @return true if swimming sport
     */
    public static boolean isSwimmingSport(long x) {
        // The raw value 105 is matched besides the two triathlon swimming sports.
        // isSwimmingExercise repeats the same set.
        if ((x == 105) || (x == Sport.OFFROADTRIATHLON_SWIMMING.getValue()) || (x == Sport.TRIATHLON_SWIMMING.getValue())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines if training is swimming training
     * 
     * @param x Exercise training
     * @return true if swimming training
     */
    public static boolean isSwimmingExercise(Training.PbExerciseBase x) {
        int val = (int) x.getSport().getValue();
        // The sport value is read before hasSport is checked, but an exercise without a sport is
        // never reported as swimming.
        if (x.hasSport() && ((val == 105) || val == Sport.OFFROADTRIATHLON_SWIMMING.getValue() || val == Sport.TRIATHLON_SWIMMING.getValue())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines if exercise is pool swimming
     * 
     * @param x Exercise
     * @return true if pool swimming
     */
    public static boolean isPoolSwimmingExercise(Training.PbExerciseBase x) {
        if (x.hasSport()) {
            int val = (int) x.getSport().getValue();
            if (val == Sport.POOL_SWIMMING.getValue()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Converts Duration milliseconds into seconds
     * 
     * @param millis Duration in milliseconds.
     * @return seconds
     */
    public static int millisToSeconds(long millis) {
        // Rounds half up: 1499 ms gives 1 s, 1500 ms gives 2 s.
        return Math.round((float) millis / 1000.0f);
    }

    /**
     * Fills set of paints from given sample stream type
     * 
     * @param mType Sample data type used for selecting colors
     * @param paints List of paints to fill
     */
    public static void fillPaints(SampleDataType mType, Resources res, List<Paint> paints, int alpha) {

        // Earlier paints are discarded. The list always ends with exactly five, index 0 using the
        // _5 colour and index 4 the base colour.
        paints.clear();

        for (int i = 0; i < 5; i++) {
            Paint pi = new Paint();

            switch (i) {
            case 4:
                // FITFAT shares the heart rate colours. Every type other than HR, FITFAT and POWER
                // gets the other colours.
                if ((mType == SampleDataType.HR) || (mType == SampleDataType.FITFAT)) {
                    pi.setColor(res.getColor(R.color.translucent_hr));
                } else if (mType == SampleDataType.POWER) {
                    pi.setColor(res.getColor(R.color.translucent_power));
                } else {
                    pi.setColor(res.getColor(R.color.translucent_other));
                }
                break;
            case 3:
                if ((mType == SampleDataType.HR) || (mType == SampleDataType.FITFAT)) {
                    pi.setColor(res.getColor(R.color.translucent_hr_2));
                } else if (mType == SampleDataType.POWER) {
                    pi.setColor(res.getColor(R.color.translucent_power_2));
                } else {
                    pi.setColor(res.getColor(R.color.translucent_other_2));
                }
                break;
            case 2:
                if ((mType == SampleDataType.HR) || (mType == SampleDataType.FITFAT)) {
                    pi.setColor(res.getColor(R.color.translucent_hr_3));
                } else if (mType == SampleDataType.POWER) {
                    pi.setColor(res.getColor(R.color.translucent_power_3));
                } else {
                    pi.setColor(res.getColor(R.color.translucent_other_3));
                }
                break;
            case 1:
                if ((mType == SampleDataType.HR) || (mType == SampleDataType.FITFAT)) {
                    pi.setColor(res.getColor(R.color.translucent_hr_4));
                } else if (mType == SampleDataType.POWER) {
                    pi.setColor(res.getColor(R.color.translucent_power_4));
                } else {
                    pi.setColor(res.getColor(R.color.translucent_other_4));
                }
                break;
            case 0:
                if ((mType == SampleDataType.HR) || (mType == SampleDataType.FITFAT)) {
                    pi.setColor(res.getColor(R.color.translucent_hr_5));
                } else if (mType == SampleDataType.POWER) {
                    pi.setColor(res.getColor(R.color.translucent_power_5));
                } else {
                    pi.setColor(res.getColor(R.color.translucent_other_5));
                }
                break;
            default:
                break;
            }
            // setColor also sets the alpha, so alpha must be applied after the colour or the
            // colour's own alpha would win.
            pi.setAlpha(alpha);
            paints.add(pi);
        }

    }

    /**
     * Converts speed to pace (60 / speed)
     * 
     * @param x Speed
     * @return pace, -1 if speed is not positive
     */
    public static float speedToPace(float x) {
        // Zero or negative speed would give an infinite or negative pace, so -1 marks it. Example:
        // 12 gives 5.
        if (x <= 0) {
            return -1;
        } else {
            return 60.0f / x;
        }
    }

    /**
     * Check if a parameter is contained in given array
     * 
     * @param t Type to look for
     * @param samples Types to check
     * @return true if the type is found
     */
    public static boolean containsType(SampleDataType t, SampleDataType[] samples) {
        for (SampleDataType type : samples) {
            if (type == t) {
                return true;
            }
        }
        return false;
    }
}

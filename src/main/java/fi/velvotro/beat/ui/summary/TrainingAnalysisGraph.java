package fi.velvotro.beat.ui.summary;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.polarmathadt.types.Sport;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.SportProfile;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.SwimmingSamples;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.Zones;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.ReadableInstant;
import org.joda.time.Seconds;

import app.util.AppLog;
import app.util.SampleConverter;
import app.util.DateTimeUtils;

/**
 * Works in two modes chosen by loadGraphData's fullScreen flag. Full screen can draw two series
 * with unit captions, a cursor line with value dots and exercise markers. The compact mode draws
 * only the left series, with thicker strokes, white value labels and grid lines over the zone
 * bands.
 */
public class TrainingAnalysisGraph extends View {
    private static final String LOG_TAG = TrainingAnalysisGraph.class.getSimpleName();

    /**
     * Receives valuesMap after each setPosition call. The same map instance is passed every time,
     * and its keys are only ever overwritten, never removed.
     */
    public interface ValuesChangedListener {
        /**
         * Keys written are "HR", "SPEED", "PACE", "ALTITUDE", "CADENCE" and "POWER". A type that
         * is loaded but not on screen gets -1, or -551 for altitude.
         */
        void onValuesChanged(Map values);
    }

    private Paint labelPaint, timeTextPaint;
    private Paint heartRatePaint, speedPaint, altitudePaint, cadencePaint;
    private Paint powerLinePaint;
    /**
     * Read from the graph_line dimension in the constructor before init runs, because init sizes
     * the line paints, the dashed marker paint and the separator paint from it. Compact mode
     * doubles it for the series lines.
     */
    private final float baseStrokeWidth;
    private Paint heartRateDotPaint, speedDotPaint, altitudeDotPaint, cadenceDotPaint;
    private Paint powerDotPaint;
    private Paint markerLinePaint;
    private Paint hrTextPaint, speedTextPaint, altitudeTextPaint, cadenceTextPaint;
    private Paint zoneFillPaint;
    private Paint gridLinePaint;
    private Paint bandPaint;
    private Paint upperBandPaint, lowerBandPaint, separatorPaint;
    private Paint fillPaint;
    private Paint powerTextPaint;
    private Paint gridPaint;
    private Paint outsidePaint;
    /**
     * Cached series paths; each is rebuilt only while its matching PathBuilt flag is false.
     * markerPath is reset and reused for every exercise marker.
     */
    private Path heartRatePath, cadencePath, speedPath, altitudePath;
    private Path powerPath, markerPath;

    /**
     * Filled by TrainingAnalysisHelper.fillPaints in drawZoneBands with the paints for the bands.
     * Its size is what ends the band loop there.
     */
    private List zoneColorPaints;
    /**
     * Created once in init and refilled in place by setPosition.
     */
    private HashMap valuesMap;
    private ValuesChangedListener valuesChangedListener;
    /**
     * Cursor position as a percent of the time axis, 0 at the left edge of the plot and 100 at the
     * right. The At lookups turn it into a sample index, and the draw methods turn it into an x
     * offset.
     */
    private double cursorPercent;
    private Rect textBounds;
    /**
     * maxHr is used only for the percent-of-max labels. graphMaxHr and graphMinHr are the heart
     * rates at the top and bottom of the plot area, set by updateHeartRateRange.
     */
    private double maxHr = 240;
    private double graphMaxHr = 240;
    private double graphMinHr = 60;
    /**
     * The sample arrays start empty, so the length checks in the lookups and label code find no
     * data before the first load. Gap entries hold -1, or -551 for altitude.
     */
    private int[] heartRates = new int[0];
    private int[] cadenceSamples = new int[0];
    /**
     * Once five zones are read, each zone limit array holds six values. Index 0 is the upper limit
     * of the highest zone, indexes 1 to 4 are the upper limits of the zones below it, and index 5
     * is the lower limit of the lowest zone.
     */
    private int[] heartRateZoneLimits = new int[0];
    private int[] powerSamples = new int[0];
    private int[] powerZoneLimits = new int[0];
    private float[] speedSamples = new float[0];
    private float[] speedZoneLimits = new float[0];
    private float[] altitudeSamples = new float[0];
    /**
     * Margins between the view edges and the plot area; the value labels, captions and time labels
     * are drawn inside them. loadGraphData reads them from dimensions and scales them in compact
     * mode.
     */
    private float topPadding, bottomPadding, leftPadding, rightPadding, smallPadding;
    /**
     * Alpha parsed from a string resource in init and applied to zoneFillPaint.
     */
    private int backgroundAlpha;
    private boolean isFullScreen = true;
    /**
     * isSwimming is set for three swimming sport identifiers. isPool is set by
     * setSwimmingSpeedData when the statistics carry pool data, and it switches speed values to
     * pool pace.
     */
    private boolean isSwimming;
    private boolean isPool;
    private boolean labelsEnabled = true;
    /**
     * Set per sport from the user's sport profile. When set, the speed axis runs from pace 0 at
     * the top to maximumPace at the bottom.
     */
    private boolean speedAsPace = false;
    /**
     * Heart rate at which the fat-burn background is split into upper and lower bands. It is read
     * from the first zones entry that has a limit, and only when FITFAT is requested.
     */
    private int fatfitLimit;
    /**
     * Cleared at the start of each onDraw. The vertical cursor line is then drawn by whichever
     * graph is drawn first, and not again by the second.
     */
    private boolean cursorDrawn = false;
    /**
     * Set once the exercise marker x positions are cached in markerPositions; loadGraphData clears
     * it.
     */
    private boolean exerciseBandsDrawn = false;
    private boolean heartRatePathBuilt = false, speedPathBuilt = false, altitudePathBuilt = false, cadencePathBuilt = false,
            powerPathBuilt = false;
    /**
     * maxSpeed is the top of the speed axis. maximumPace is the pace at the bottom of the pace
     * axis, and maxPaceMinutes is its per-mile counterpart for imperial labels. Both pace bounds
     * are set to 5 when swimming speed data is built.
     */
    private float maxSpeed;
    private float maximumPace = 20.0f;
    private float maxPaceMinutes = 32.0f;
    private boolean imperialUnits = false;
    private boolean dataLoaded = false;
    /**
     * Per-exercise protobuf lists kept in the same order, so one index picks one exercise's base
     * data, samples, statistics, zones and swimming samples.
     */
    private List exerciseBaseList = new ArrayList();
    private List exerciseStatsList = new ArrayList();
    private List zonesList = new ArrayList();
    private List samplesList = new ArrayList();
    private List swimSamplesList = new ArrayList();
    private List markerPositions = new ArrayList();
    /**
     * Set only for the whole-session view, where the selected index is -1. They hold the session's
     * time span and each exercise's start and end, used for gap filling and exercise markers.
     */
    private DateTime startTime = null;
    private DateTime endTime = null;
    private List exerciseStarts = null;
    private List exerciseEnds = null;
    /**
     * Five slots holding the loaded series types in the order addDataType registered them. Slots 0
     * and 1 start out equal to the left and right types, and selectDataType's index argument
     * points into this array.
     */
    private TrainingAnalysisHelper.SampleDataType[] dataTypes;
    private TrainingAnalysisHelper.SampleDataType leftDataType = TrainingAnalysisHelper.SampleDataType.EMPTY;
    private TrainingAnalysisHelper.SampleDataType rightDataType = TrainingAnalysisHelper.SampleDataType.EMPTY;
    /**
     * Index into the per-exercise lists, or -1 when the whole session is shown.
     */
    private int selectedExerciseIndex;
    private int maxPower, maxCadence;
    private int minAltitude, maxAltitude;
    /**
     * Length of the time axis in seconds, taken from the session duration or from the selected
     * exercise's duration.
     */
    private long durationSeconds;
    /**
     * Number of the pool type read from the swimming statistics. A value of 1 makes speed values
     * use yard pace; any other value uses meter pace.
     */
    private int poolType = 0;
    /**
     * These choose how the top power zone limit is rounded and how power labels read: watts, watts
     * per kilogram, or percent of FTP.
     */
    private SportProfile.PbSportProfileSettings.PbPowerView powerView;
    private float ftp, userWeight;
    /**
     * Swimming unit preference of the current user. When it is null, imperialUnits decides between
     * yard pace and meter pace.
     */
    private SportProfile.PbSportProfileSettings.PbSwimmingUnits swimmingUnits = null;

    public TrainingAnalysisGraph(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrainingAnalysisGraph(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppLog.debug(LOG_TAG, "on TrainingAnalysisGraph");
        // Assigned before init because init derives several stroke widths from it.
        baseStrokeWidth = getResources().getDimension(R.dimen.graph_line);
        init();
    }

//******* private methods *******//

    private void drawVerticalLine(Canvas canvas, float bottomX) {
        // Spans from the plot top to the plot bottom at the given x. Used for the cursor line and
        // for the plot's left and right border lines.
        float bottomY = canvas.getHeight() - bottomPadding;
        canvas.drawLine(bottomX, topPadding, bottomX, bottomY, gridLinePaint);
    }

    /**
     * Same dispatch as drawLeftData uses for the left graph. FITFAT and HR both draw the heart
     * rate line, and EMPTY draws nothing; onDraw calls this only in full screen.
     */
    private void drawRightGraph(Canvas canvas) {
        if (rightDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            drawHeartRateGraph(canvas);
        } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.HR) {
            drawHeartRateGraph(canvas);
        } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.SPEED) {
            drawSpeedGraph(canvas);
        } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
            drawAltitudeGraph(canvas);
        } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.CADENCE) {
            drawCadenceGraph(canvas);
        } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.POWER) {
            drawPowerGraph(canvas);
        }
    }

    /**
     * Draws the speed or pace line and, in full screen, the cursor. Each sample is first turned
     * into the value shown on the axis and then mapped with speedToY. x advances by graphWidth /
     * (n - 1), so the first and last samples sit on the plot's left and right edges.
     */
    private void drawSpeedGraph(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        float graphWidth = width - leftPadding - rightPadding;
        float graphheight = height - topPadding - bottomPadding;
        // Example: a 500 px wide plot with 101 samples gives xStep 5, so sample 40 is drawn 200 px
        // right of leftPadding.
        float xStep = graphWidth / (speedSamples.length - 1);
        float lowerLimit = canvas.getHeight() - bottomPadding;
        boolean outsideLines = false;
        double tempVal;
        float floatTempVal;
        // The path is built once per load and reused on every redraw until loadGraphData clears
        // speedPathBuilt.
        if (!speedPathBuilt) {
            speedPath.reset();

            for (int i = 0; i < speedSamples.length; i++) {
                // Pool samples and other swimming samples are always shown as pace, in yards or
                // meters. Other sports show pace only when speedAsPace is set.
                if (isPool) {
                    if (poolType == 1) {
                        tempVal = DateTimeUtils.toYardPace(DateTimeUtils.speedToPace(speedSamples[i]));
                    } else {
                        tempVal = DateTimeUtils.toMeterPace(DateTimeUtils.speedToPace(speedSamples[i]));
                    }
                    floatTempVal = (float)tempVal;
                } else if (!isSwimming) {
                    floatTempVal = speedAsPace ? TrainingAnalysisHelper.speedToPace(speedSamples[i]) : speedSamples[i];
                } else {
                    // The swimming unit preference wins; imperialUnits decides only when no
                    // preference is loaded.
                    if (swimmingUnits != null) {
                        if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                            tempVal = DateTimeUtils.toYardPace(DateTimeUtils.speedToPace(speedSamples[i]));
                        } else {
                            tempVal = DateTimeUtils.toMeterPace(DateTimeUtils.speedToPace(speedSamples[i]));
                        }
                    } else {
                        if (imperialUnits) {
                            tempVal = DateTimeUtils.toYardPace(DateTimeUtils.speedToPace(speedSamples[i]));
                        } else {
                            tempVal = DateTimeUtils.toMeterPace(DateTimeUtils.speedToPace(speedSamples[i]));
                        }
                    }
                    floatTempVal = (float)tempVal;
                }

                float y = speedToY(graphheight, floatTempVal) + topPadding;

                // A point below the plot bottom, such as a gap entry, is clamped to the bottom and
                // started with moveTo. outsideLines then makes the next in-range point start a
                // fresh segment with moveTo as well, so the line is broken on both sides of a gap.
                // The first sample is handled the same way, so the visible line begins at the
                // second sample.
                if (i == 0 || y > lowerLimit) {
                    if (y > lowerLimit) {
                        y = lowerLimit;
                    }
                    speedPath.moveTo(xStep * i + leftPadding, y);
                    outsideLines = true;
                } else {
                    if (outsideLines) {
                        speedPath.moveTo(xStep * i + leftPadding, y);
                        outsideLines = false;
                    } else {
                        speedPath.lineTo(xStep * i + leftPadding, y);
                    }
                }
            }
            speedPathBuilt = true;
        }

        canvas.drawPath(speedPath, speedPaint);

        if (isFullScreen) {
            // Example: with graphWidth 500 and cursorPercent 40, the cursor sits 200 px right of
            // leftPadding. The dot's height comes from the value speedAt returns for the same
            // percent.
            float current = (float) ((graphWidth/100) * cursorPercent);

            if (!cursorDrawn) {
                drawVerticalLine(canvas, current + leftPadding);
                cursorDrawn = true;
            }
            canvas.drawCircle(current + leftPadding, speedToY(graphheight, speedAt(cursorPercent)) + topPadding, speedDotPaint.getStrokeWidth(), speedDotPaint);
        }

    }

    /**
     * Draws the unit caption (full screen only) and the value labels of the speed axis in the left
     * or right margin. Pace labels come from the zone limits when speed zones exist, otherwise
     * from fixed one-minute or five-minute steps. Speed labels come from drawZoneLabels, or from
     * evenly spaced ticks starting at 0.
     */
    private void drawSpeedLabels(Canvas canvas, boolean left) {
        String label = "";
        float scale = getResources().getDimension(R.dimen.text_size_big);
        float textSmall = getResources().getDimension(R.dimen.text_size_small);
        float textHalfSize = textSmall / 2f;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float lowerLimit = height - bottomPadding;

        /**
         *  draw speed units on top of the graph
         */
        float rightPadding2 = width - rightPadding + textHalfSize;
        int graphheight = (int) (height - topPadding - bottomPadding);

        // Right-side value labels start at rightPadding2, half a small text size into the right
        // margin. The caption is moved a further quarter of the margin to the left.
        float xlimit = rightPadding2 - (rightPadding / 4);

        // Caption choice: road pace uses the imperial or metric pace key; pool pace follows
        // poolType; other swimming pace follows swimmingUnits, then imperialUnits; plain speed
        // uses speed units. Left captions are drawn at textSmall from the left edge, right
        // captions at xlimit.
        if (isFullScreen) {
            if (!left) {
                if (speedAsPace) {
                    if (!isPool && !isSwimming) {
                        label = "[" + getContext().getString(imperialUnits ?  R.string.speed_units_imperialpacekey : R.string.speed_units_metricpacekey) + "]";
                    } else {
                        if (isPool) {
                            if (poolType == 1) {
                                label = getContext().getString(R.string.swimming_units_yards_pace);
                            } else {
                                label = getContext().getString(R.string.swimming_units_meters_pace);
                            }
                        } else {
                            if (swimmingUnits != null) {
                                if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                                    label = getContext().getString(R.string.swimming_units_yards_pace);
                                } else {
                                    label = getContext().getString(R.string.swimming_units_meters_pace);
                                }
                            } else {
                                if (imperialUnits) {
                                    label = getContext().getString(R.string.swimming_units_yards_pace);
                                } else {
                                    label = getContext().getString(R.string.swimming_units_meters_pace);
                                }
                            }
                        }
                        label = "[" + label + "]";
                    }
                    canvas.drawText(label, xlimit, scale, labelPaint);
                } else {
                    label = "[" + getContext().getString(imperialUnits ? R.string.speed_units_imperial : R.string.speed_units_metric) + "]";
                    canvas.drawText(label, xlimit, scale, labelPaint);
                }
            } else {
                if (speedAsPace) {
                    if (!isPool && !isSwimming) {
                        label = "[" + getContext().getString(imperialUnits ? R.string.speed_units_imperialpacekey : R.string.speed_units_metricpacekey) + "]";
                        canvas.drawText(label, textSmall, scale, labelPaint);
                    } else {
                        if (isPool) {
                            if (poolType == 1) {
                                label = getContext().getString(R.string.swimming_units_yards_pace);
                            } else {
                                label = getContext().getString(R.string.swimming_units_meters_pace);
                            }
                        } else {
                            if (swimmingUnits != null) {
                                if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                                    label = getContext().getString(R.string.swimming_units_yards_pace);
                                } else {
                                    label = getContext().getString(R.string.swimming_units_meters_pace);
                                }
                            } else {
                                if (imperialUnits) {
                                    label = getContext().getString(R.string.swimming_units_yards_pace);
                                } else {
                                    label = getContext().getString(R.string.swimming_units_meters_pace);
                                }
                            }
                        }
                        label = "[" + label + "]";
                        canvas.drawText(label, textSmall, scale, labelPaint);
                    }
                } else {
                    label = "[" + getContext().getString(imperialUnits ? R.string.speed_units_imperial : R.string.speed_units_metric) + "]";
                    canvas.drawText(label, textSmall, scale, labelPaint);
                }
            }
        }

        /**
         * draw time labels when speed is shown as "pace"
         */
        if (speedAsPace) {
            // With speed zones, pace labels are placed at each zone limit converted to pace. The
            // first label, "00:00", is placed at the plot top, which is where speedToY puts pace
            // 0.
            if (speedZoneLimits.length > 0) {
                if (!isFullScreen) {
                    textSmall = textHalfSize;
                }
                float y2;
                String paceStr;
                float y1 = 0;
                float relLabelHeight;
                int zoneIndex = 0;

                // A label is drawn only when it is more than one text height below the last drawn
                // label, so crowded limits are skipped. The loop ends after the last limit, or
                // once a label reaches the plot bottom.
                do {
                    if (zoneIndex == 0) {
                        y2 = topPadding;
                        paceStr = "00:00";
                    } else {
                        y2 = topPadding + speedToY(graphheight, TrainingAnalysisHelper.speedToPace(speedZoneLimits[zoneIndex]));

                        float floatSpeed = TrainingAnalysisHelper.speedToPace(speedZoneLimits[zoneIndex]);
                        double tempValue = floatSpeed;
                        // In imperial units the pace is converted to a per-mile pace before
                        // formatting.
                        if (imperialUnits) {
                            tempValue = DateTimeUtils.toMilePace(tempValue);
                        }

                        // The pace is scaled to milliseconds before the int cast: 5.7 becomes
                        // 342000 ms.
                        String[] times = DateTimeUtils.splitDuration((int) (tempValue * 60 * 1000), true);
                        paceStr = times[1] + ":" + times[2];
                    }

                    speedTextPaint.getTextBounds(paceStr, 0, paceStr.length(), textBounds);
                    relLabelHeight = y2 - labelHeightOffset(textBounds.height());

                    if ((relLabelHeight - y1) > textBounds.height()) {
                        canvas.drawText(paceStr, left ? textSmall / 2.0f : rightPadding2, relLabelHeight + (speedTextPaint.getTextSize() / 2.0f) * 0.75f, speedTextPaint);
                        y1 = relLabelHeight;
                    }
                    zoneIndex += 1;
                } while (zoneIndex < speedZoneLimits.length && relLabelHeight < lowerLimit);

                // When the axis bottom (maxPaceMinutes in imperial units, maximumPace otherwise)
                // is slower than the pace of the lowest zone limit, the axis extends below the
                // last zone, so its bottom value gets a label too.
                if (imperialUnits ? maxPaceMinutes > DateTimeUtils.toMilePace(TrainingAnalysisHelper.speedToPace(speedZoneLimits[5])) : maximumPace > TrainingAnalysisHelper.speedToPace(speedZoneLimits[5])) {
                    String[] times = DateTimeUtils.splitDuration((int) (imperialUnits ? maxPaceMinutes : maximumPace) * 60 * 1000, true);
                    canvas.drawText(times[1] + ":" + times[2], left ? textSmall / 2.0f : rightPadding2, lowerLimit + (speedTextPaint.getTextSize() / 2.0f) * 0.75f, speedTextPaint);
                }
            } else {
                // Without zones, swimming pace is labelled every minute from maximumPace at the
                // bottom upward. Example: maximumPace 5 gives 300000 ms and a step of one fifth of
                // the plot height, so the labels run 05:00 at the bottom, then 04:00 and so on up
                // to 00:00 at the top.
                if (isPool || isSwimming) {
                    int paceSec = (int) maximumPace * 60 * 1000;
                    float paceStep = (float) (60 * 1000) / paceSec * (graphheight);

                    while (lowerLimit >= topPadding) {
                        String[] times = DateTimeUtils.splitDuration(paceSec, true);
                        canvas.drawText(times[1] + ":" + times[2], !left ? rightPadding2 : textHalfSize, speedTextPaint.getTextSize() / 2f * 0.75f + lowerLimit, speedTextPaint);

                        paceSec -= 60 * 1000;
                        lowerLimit -= paceStep;
                    }
                } else {
                    // Other sports are labelled in five-minute steps. Metric example: maximumPace
                    // 20 gives 1200000 ms and a step of a quarter of the plot height, so the
                    // labels are 20:00, 15:00, 10:00, 05:00 and 00:00 at the top.
                    int paceSec = (int) (imperialUnits ? maxPaceMinutes : maximumPace) * 60 * 1000;//converting to ms
                    float maxPaceSec = (float) (DateTimeUtils.toMilePace(maximumPace) - maxPaceMinutes) * 60 * 1000;
                    float paceStep;
                    // In imperial units the labels count down from maxPaceMinutes. The first label
                    // is shifted by the share of the axis between toMilePace(maximumPace) and
                    // maxPaceMinutes. That share is zero when maxPaceMinutes equals
                    // toMilePace(maximumPace), as the zone setup in loadGraphData sets it.
                    if (imperialUnits) {
                        float totalPace = paceSec + maxPaceSec;
                        lowerLimit += maxPaceSec / totalPace * graphheight;
                        paceStep = 5 * 60 * 1000 / totalPace * (graphheight);
                    } else {
                        paceStep = (float) (5 * 60 * 1000) / paceSec * (graphheight);
                    }

                    while (lowerLimit >= topPadding) {
                        String[] times = DateTimeUtils.splitDuration(paceSec, true);
                        canvas.drawText(times[1] + ":" + times[2], !left ? rightPadding2 : textHalfSize, speedTextPaint.getTextSize() / 2f * 0.75f + lowerLimit, speedTextPaint);

                        paceSec -= 5 * 60 * 1000;
                        lowerLimit -= paceStep;
                    }
                }
            }
        } else {
            if (speedZoneLimits.length > 0) {
                // Speed zones give the axis its labels, so the zone limits are drawn as the speed
                // values.
                drawZoneLabels(canvas, TrainingAnalysisHelper.SampleDataType.SPEED, left);
            } else {
                // Ticks start at 0 and are spaced by the helper's interval for the top speed,
                // converted to miles in imperial units. Example: top speed 40 with interval 10 on
                // a 400 px plot gives 100 px steps and labels 0, 10, 20 and 30. A label that falls
                // exactly on the top edge is not drawn, because the loop needs lowerLimit above
                // topPadding.
                float roundValue = (float) (imperialUnits ? DateTimeUtils.kmToMiles(maxSpeed) : maxSpeed);
                int tempValue = TrainingAnalysisHelper.getIntervalForDistance(roundValue, 0.0f, 0);

                float relTickStep = (float) (tempValue / (imperialUnits ? DateTimeUtils.kmToMiles(maxSpeed) : maxSpeed) * (graphheight));
                int relSpeed = 0;

                while (lowerLimit > topPadding) {
                    canvas.drawText("" + relSpeed, !left ? rightPadding2 : textSmall, speedTextPaint.getTextSize() / 2f * 0.75f + lowerLimit, speedTextPaint);

                    relSpeed += tempValue;

                    lowerLimit -= relTickStep;
                }
            }
        }
    }


    /**
     * Draws one dashed vertical line at startX across the plot height with markerLinePaint,
     * reusing markerPath.
     */
    private void drawExerciseMarker(Canvas canvas, float startX) {
        float bottomY = canvas.getHeight() - bottomPadding;
        float startY = topPadding;

        markerPath.reset();
        markerPath.moveTo(startX, startY);
        markerPath.lineTo(startX, bottomY);
        canvas.drawPath(markerPath, markerLinePaint);
    }

    /**
     * Left labels are always drawn; right labels only in full screen, matching onDraw's rule for
     * the right graph. FITFAT and HR share the heart rate labels.
     */
    private void drawLabels(Canvas canvas) {
        if (leftDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            drawHeartRateLabels(canvas, true);
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.HR) {
            drawHeartRateLabels(canvas, true);
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.SPEED) {
            drawSpeedLabels(canvas, true);
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
            drawAltitudeLabels(canvas, true);
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.CADENCE) {
            drawCadenceLabels(canvas, true);
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.POWER) {
            drawPowerLabels(canvas, true);
        }
        if (isFullScreen) {
            if (rightDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
                drawHeartRateLabels(canvas, false);
            } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.HR) {
                drawHeartRateLabels(canvas, false);
            } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.SPEED) {
                drawSpeedLabels(canvas, false);
            } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
                drawAltitudeLabels(canvas, false);
            } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.CADENCE) {
                drawCadenceLabels(canvas, false);
            } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.POWER) {
                drawPowerLabels(canvas, false);
            }
        }
    }

    /**
     * Maps minAltitude to the plot bottom and maxAltitude to the top. Example: with min 100 and
     * max 300 on a 400 px plot, altitude 200 maps 200 px below the plot top. When the range is
     * flat, every value sits on the bottom.
     */
    private float altitudeToY(float graphheight, float altitude) {
        if (maxAltitude == minAltitude) {
            return graphheight;
        } else {
            return graphheight - (altitude - minAltitude) / (maxAltitude - minAltitude) * graphheight;
        }
    }

    /**
     * Maps graphMinHr to the plot bottom and graphMaxHr to the top, truncated to int. Example:
     * with a range of 60 to 180 on a 400 px plot, 120 bpm maps to 200. A -1 gap entry maps to
     * about 603, below the plot.
     */
    private int heartRateToY(double graphheight, double heartRate) {
        return (int) (graphheight - ((heartRate - graphMinHr) / (graphMaxHr - graphMinHr) * graphheight));
    }

    /**
     * Maps 0 to the plot bottom and maxCadence to the top. Example: with maxCadence 120 on a 300
     * px plot, 90 maps 75 px below the top. A -1 gap entry lands just below the bottom, where the
     * drawing code clamps it and breaks the line.
     */
    private float cadenceToY(float graphheight, float cadence) {
        return graphheight - (cadence / maxCadence * graphheight);
    }

    /**
     * Same scale as cadenceToY, with maxPower at the top. After updatePowerZones, maxPower can be
     * a rounded zone top rather than the highest sample.
     */
    private float powerToY(float graphheight, float power) {
        return graphheight - (power / maxPower * graphheight);
    }

    /**
     * In pace mode, slower paces sit lower: pace 0 is at the top and maximumPace at the bottom,
     * and zero, negative or larger paces are pinned to the bottom. Example: maximumPace 5 on a 400
     * px plot maps pace 4 to 320. In speed mode, 0 is at the bottom and maxSpeed at the top: with
     * maxSpeed 40, speed 10 maps to 300.
     */
    private float speedToY(float graphheight, float speed) {
        if (speedAsPace) {
            if (speed <= 0 || speed > maximumPace) {
                speed = graphheight;
            } else {
                speed = (speed / maximumPace) * graphheight;
            }

            return speed;
        }

        return graphheight - (speed / maxSpeed * graphheight);
    }

    /**
     * In compact mode, labels are raised by about 0.7 of their text height; a 20 px high text
     * moves up 10 + 4 = 14 px. Full screen applies no shift.
     */
    private int labelHeightOffset(int textHeight) {
        if (isFullScreen) {
            return 0;
        } else {
            return (textHeight / 2) + (textHeight / 5);
        }
    }

    /**
     * Maps a zone limit onto the axis of its type. Heart rate and power limits are used as they
     * are. Any other type is treated as speed and converted to pace first when speedAsPace is set,
     * because speed zone limits are stored as speeds.
     */
    private float dataToY(float graphheight, float data, TrainingAnalysisHelper.SampleDataType type) {
        if (type == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            return heartRateToY(graphheight, data);
        } else if (type == TrainingAnalysisHelper.SampleDataType.HR) {
            return heartRateToY(graphheight, data);
        } else if (type == TrainingAnalysisHelper.SampleDataType.POWER) {
            return powerToY(graphheight, data);
        }
        float adjustedData = speedAsPace ? TrainingAnalysisHelper.speedToPace(data) : data;
        return speedToY(graphheight, adjustedData);
    }

    /**
     * Converts seconds since the start of the shown span into an x position. Example: a 500 px
     * plot and a 3600 s duration give 5 px per percent, so 900 s, which is 25%, lands 125 px right
     * of leftPadding.
     */
    private float timeToX(int relTime, Canvas canvas) {
        float distance = (canvas.getWidth() - leftPadding - rightPadding) / 100;
        return (distance * ((float) relTime / durationSeconds * 100)) + leftPadding;
    }

    /**
     * Creates every paint, path and container once, taking colors from color resources and sizes
     * from dimension resources. loadGraphData later changes only stroke widths and text colors for
     * compact mode.
     */
    private void init() {
        // Ensures that the framework calls onDraw for this view.
        setWillNotDraw(false);

        textBounds = new Rect();
        valuesMap = new HashMap();

        Resources res = getResources();
        // The alpha comes from a string resource, so a non-numeric value throws
        // NumberFormatException while the view is constructed.
        backgroundAlpha = Integer.parseInt(res.getString(R.string.graph_background_alpha));

        dataTypes = new TrainingAnalysisHelper.SampleDataType[5];

        labelPaint = new Paint();
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(res.getDimension(R.dimen.text_size_medium));

        timeTextPaint = new Paint();
        timeTextPaint.setColor(Color.WHITE);
        timeTextPaint.setTextSize(res.getDimension(R.dimen.text_size));
        timeTextPaint.setFakeBoldText(true);
        timeTextPaint.setTextAlign(Paint.Align.CENTER);

        hrTextPaint = new Paint();
        hrTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphHeartrate));
        hrTextPaint.setTextSize(res.getDimension(R.dimen.text_size));
        hrTextPaint.setFakeBoldText(true);

        speedTextPaint = new Paint();
        speedTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphSpeed));
        speedTextPaint.setTextSize(res.getDimension(R.dimen.text_size));
        speedTextPaint.setFakeBoldText(true);

        altitudeTextPaint = new Paint();
        altitudeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphAltitude));
        altitudeTextPaint.setTextSize(res.getDimension(R.dimen.text_size));
        altitudeTextPaint.setFakeBoldText(true);

        cadenceTextPaint = new Paint();
        cadenceTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphCadence));
        cadenceTextPaint.setTextSize(res.getDimension(R.dimen.text_size));
        cadenceTextPaint.setFakeBoldText(true);

        powerTextPaint = new Paint();
        powerTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphPower));
        powerTextPaint.setTextSize(res.getDimension(R.dimen.text_size));
        powerTextPaint.setFakeBoldText(true);

        heartRatePaint = new Paint();
        heartRatePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphHeartrate));
        setPaintProperties(heartRatePaint);

        // The dot paints' stroke width is used as the radius of the cursor dot in drawCircle, not
        // as a line width.
        heartRateDotPaint = new Paint();
        heartRateDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphHeartrate));
        heartRateDotPaint.setStrokeWidth(res.getDimension(R.dimen.graph_point));
        heartRateDotPaint.setStrokeJoin(Paint.Join.ROUND);

        speedPaint = new Paint();
        speedPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphSpeed));
        setPaintProperties(speedPaint);

        speedDotPaint = new Paint();
        speedDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphSpeed));
        speedDotPaint.setStrokeWidth(res.getDimension(R.dimen.graph_point));
        speedDotPaint.setStrokeJoin(Paint.Join.ROUND);

        altitudePaint = new Paint();
        altitudePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphAltitude));
        setPaintProperties(altitudePaint);

        altitudeDotPaint = new Paint();
        altitudeDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphAltitude));
        altitudeDotPaint.setStrokeWidth(res.getDimension(R.dimen.graph_point));
        altitudeDotPaint.setStrokeJoin(Paint.Join.ROUND);

        cadencePaint = new Paint();
        cadencePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphCadence));
        setPaintProperties(cadencePaint);

        cadenceDotPaint = new Paint();
        cadenceDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphCadence));
        cadenceDotPaint.setStrokeWidth(res.getDimension(R.dimen.graph_point));
        cadenceDotPaint.setStrokeJoin(Paint.Join.ROUND);

        powerLinePaint = new Paint();
        powerLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphPower));
        setPaintProperties(powerLinePaint);

        powerDotPaint = new Paint();
        powerDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphPower));
        powerDotPaint.setStrokeWidth(res.getDimension(R.dimen.graph_point));
        powerDotPaint.setStrokeJoin(Paint.Join.ROUND);

        gridLinePaint = new Paint();
        gridLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphAltitude));
        gridLinePaint.setStrokeWidth(baseStrokeWidth);

        // Dashed line for exercise markers: each dash is three stroke widths long, and each gap is
        // one stroke width.
        markerLinePaint = new Paint();
        markerLinePaint.setColor(Color.BLACK);
        markerLinePaint.setStrokeWidth(baseStrokeWidth);
        markerLinePaint.setStyle(Paint.Style.STROKE);
        markerLinePaint.setPathEffect(new DashPathEffect(new float[]{3 * baseStrokeWidth, baseStrokeWidth}, 0));

        // Fills above and below the fat-burn split in drawSpeedBackground; the separator line is
        // two thirds of the base stroke width.
        upperBandPaint = new Paint();
        upperBandPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorHRUpper));
        lowerBandPaint = new Paint();
        lowerBandPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorHRLower));
        separatorPaint = new Paint();
        separatorPaint.setStrokeWidth(baseStrokeWidth * 2 / 3);
        separatorPaint.setStyle(Paint.Style.STROKE);
        separatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphAltitude));

        fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorHRFill));

        gridPaint = new Paint();
        gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGraphGrid));

        // Fills the margins around the plot in the fat-burn background and the empty background.
        outsidePaint = new Paint();
        outsidePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorOutsideBand));

        heartRatePath = new Path();
        speedPath = new Path();
        altitudePath = new Path();
        cadencePath = new Path();
        markerPath = new Path();
        powerPath = new Path();

        zoneColorPaints = new ArrayList();
        // Plot-area fill drawn under the zone bands and used as the empty background, with
        // backgroundAlpha applied.
        zoneFillPaint = new Paint();
        zoneFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorZone1));
        zoneFillPaint.setAlpha(backgroundAlpha);
        // Drawn under each zone band before the band's zone color. setColor with Color.WHITE sets
        // the alpha to opaque again.
        bandPaint = new Paint();
        bandPaint.setAlpha(255);
        bandPaint.setColor(Color.WHITE);
    }

    /**
     * Clears all five slots and the left and right selection. loadGraphData calls this before
     * registering its series again.
     */
    private void resetDataTypes() {
        dataTypes = TrainingAnalysisHelper.createEmptyTypes();
        rightDataType = leftDataType = TrainingAnalysisHelper.SampleDataType.EMPTY;
    }

    /**
     * Scans from startIndex for the first sample that maps inside the plot, at or above
     * lowerLimit. It moves heartRatePath's pen to that point and returns its index, or returns -1
     * when no such sample is left. Gap entries of -1 map below the plot and are skipped, which
     * splits the heart rate line.
     */
    private int findFirstHeartRate(int startIndex, float xPointDiff, float graphheight, float lowerLimit) {
        int i = startIndex;
        while (i < heartRates.length) {
            float relRy = heartRateToY(graphheight, heartRates[i]) + topPadding;

            if (relRy <= lowerLimit) {
                heartRatePath.moveTo(xPointDiff * i + leftPadding, relRy);
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Brings the requested type to the left side in full screen. If it is on the right, the two
     * sides swap. If it is only in a spare slot, it replaces the left type and the right stays. If
     * it is not loaded, nothing changes.
     */
    private void selectInitialType(TrainingAnalysisHelper.SampleDataType selected) {
        AppLog.debug(LOG_TAG, "selectInitialTrainingType:" + selected);
        if (leftDataType == selected) {
            return;
        } else if (rightDataType == selected) {
            rightDataType = leftDataType;
            leftDataType = selected;
        } else {
            for(int i = 0; i < 5; i++) {
                if (dataTypes[i] == selected) {
                    leftDataType = selected;
                    return;
                }
            }
        }
    }

    /**
     * Builds a one-value-per-second speed series for a pool swim from its recorded lengths (pool
     * metrics) rather than from raw samples. poolType, poolLength and isPool come from the pool
     * statistics; without a pool entry poolLength stays 0. Only the selected exercise's entry of
     * swimSamplesList is read.
     */
    private void setSwimmingSpeedData() {
        if (((ExerciseStatistics.PbExerciseStatistics)exerciseStatsList.get(selectedExerciseIndex)).hasSwimming()) {
            ExerciseStatistics.PbSwimmingStatistics exerciseSwimmingStatistics = ((ExerciseStatistics.PbExerciseStatistics)exerciseStatsList.get(selectedExerciseIndex)).getSwimming();
            float poolLength = 0;
            if (exerciseSwimmingStatistics.hasSwimmingPool()) {
                // Pool type and length are set only when the statistics include a pool. isPool
                // then switches speed values to pool pace in drawing, lookups and labels.
                poolType = exerciseSwimmingStatistics.getSwimmingPool().getSwimmingPoolType().getNumber();
                poolLength = exerciseSwimmingStatistics.getSwimmingPool().getPoolLength();
                isPool = true;
            }
            if (!swimSamplesList.isEmpty()) {
                List exerciseSwimmingSamplesList = new ArrayList(((SwimmingSamples.PbSwimmingSamples)swimSamplesList.get(selectedExerciseIndex)).getPoolMetricList());
                List samplesList = new ArrayList();
                int indexCounter = 0;
                int previousEnd = 0;
                // Exercise duration in whole seconds; the series is padded with -1 up to this
                // length.
                float mainDuration = DateTimeUtils.toMillis(((Training.PbExerciseBase)exerciseBaseList.get(selectedExerciseIndex)).getDuration()) / 1000l;
                if (!exerciseSwimmingSamplesList.isEmpty()) {
                    // The index starts at -1 and reads element indexCounter + 1, so each pool
                    // metric is visited once, in order.
                    for (indexCounter = -1; indexCounter < (exerciseSwimmingSamplesList.size() - 1); indexCounter++) {
                        int workStart = Math.round(DateTimeUtils.toMillis(((SwimmingSamples.PbSwimmingPoolMetric)exerciseSwimmingSamplesList.get(indexCounter + 1)).getStartOffset()) / 1000);
                        Types.PbDuration duration = ((SwimmingSamples.PbSwimmingPoolMetric)exerciseSwimmingSamplesList.get(indexCounter + 1)).getDuration();
                        int workDuration = Math.round(DateTimeUtils.toMillis(duration) / 1000);
                        // Example: the previous length ended at 30 s and this one starts at 33 s
                        // and lasts 25 s. The pause of 3 is not above 4, so 28 entries get this
                        // length's speed and previousEnd becomes 58. If the next length starts at
                        // 70 s, the pause of 12 first adds 12 entries of -1.
                        int pauseDuration = (workStart - previousEnd);
                        if (pauseDuration > 4) {
                            for (int x = 0; x < pauseDuration; x++) {
                                samplesList.add(-1.0f);
                            }
                        }

                        // Short pauses and the work seconds are filled with the length's speed. That
                        // speed is the pool length divided by 1000 and by the length's duration,
                        // passed through millisToMinutes and divided by 60.
                        for (int i = 0; i < ((pauseDuration > 4 ? 0 : pauseDuration) + workDuration); i++){
                            float distancePerSec = (1.0f * poolLength / 1000.0f) / (DateTimeUtils.millisToMinutes(DateTimeUtils.toMillis(duration)) / 60.0f);
                            samplesList.add(distancePerSec);
                        }

                        previousEnd = workStart + workDuration;
                    }
                    // Seconds after the last length, up to the exercise duration, are filled with
                    // -1 so the series spans the whole time axis.
                    if (mainDuration > previousEnd) {
                        for (int x = 0; x < (mainDuration - previousEnd); x++) {
                            samplesList.add(-1.0f);
                        }
                    }

                    // The pace axis bottom is set to 5 for pool data. speedSamples is replaced
                    // only when the pool metric list has entries.
                    maximumPace = 5.0f;
                    maxPaceMinutes = 5.0f;

                    speedSamples = DateTimeUtils.toFloatArray(samplesList);
                }
            } else {
                AppLog.debug(LOG_TAG, "setGraphData: exerciseSwimmingSamplesList = empty ");
            }
        }
    }

    /**
     * Builds the speed series for a swim outside a pool from the selected exercise's raw speed
     * samples, filling short runs of zeros between moving samples. Zeros before the first positive
     * sample are kept and are not counted as a gap. gapStartIndex marks the first zero after a
     * positive sample. When a positive sample arrives, and both the distance from that start and
     * the zero count are between 1 and 9, the run is overwritten with the new sample. Example: 3,
     * 0, 0, 4 gives a gap at index 1 of length 2, and the 4 at index 3 turns the series into 3, 4,
     * 4, 4.
     */
    private void setSpeedDataFromSamples() {
        List cooledSpeedSamplesList = new ArrayList();
        float lastSpeedSample = 0;
        int gapStartIndex = 0, gapLength = 0;
        boolean isRecording = false;
        for (int i = 0; i < ((ExerciseSamples.PbExerciseSamples)samplesList.get(selectedExerciseIndex)).getSpeedSamplesList().size(); i++) {
            float currentSample = ((ExerciseSamples.PbExerciseSamples)samplesList.get(selectedExerciseIndex)).getSpeedSamples(i);
            if (currentSample == 0) {
                if (isRecording) {
                    gapLength += 1;
                    if (lastSpeedSample > 0) {
                        gapStartIndex = cooledSpeedSamplesList.size();
                    }
                }
                cooledSpeedSamplesList.add(currentSample);
            } else if (currentSample > 0) {
                if (!isRecording) {
                    isRecording = true;
                }
                cooledSpeedSamplesList.add(currentSample);
                int outIndex = cooledSpeedSamplesList.size() - 1;
                if (((outIndex - gapStartIndex) > 0 && (outIndex - gapStartIndex) < 10) && (gapLength > 0 && gapLength < 10)) {
                    for (int x = gapStartIndex; x < outIndex; x++) {
                        cooledSpeedSamplesList.set(x, currentSample);
                    }
                    gapLength = 0;
                }
            } else {
                // negative samples are dropped and do not count as the previous sample
                continue;
            }
            lastSpeedSample = currentSample;
        }
        // The pace axis bottom is set to 5 for this swimming data, as with pool data.
        maximumPace = 5.0f;
        maxPaceMinutes = 5.0f;
        speedSamples = DateTimeUtils.toFloatArray(cooledSpeedSamplesList);
    }

    /**
     * Fills the left slot first, then the right, then spare slots 2 and 3; any further type
     * overwrites slot 4. loadGraphData registers at most five types per load, in a fixed order
     * (heart rate or fat-burn, speed, power, altitude, cadence), so that order decides which
     * series start on the left and right.
     */
    private void addDataType(TrainingAnalysisHelper.SampleDataType type) {
        if (leftDataType == TrainingAnalysisHelper.SampleDataType.EMPTY) {
            leftDataType = type;
            dataTypes[0] = type;
        } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.EMPTY) {
            rightDataType = type;
            dataTypes[1] = type;
        } else if (dataTypes[2] == TrainingAnalysisHelper.SampleDataType.EMPTY) {
            dataTypes[2] = type;
        } else if (dataTypes[3] == TrainingAnalysisHelper.SampleDataType.EMPTY) {
            dataTypes[3] = type;
        } else {
            dataTypes[4] = type;
        }
    }

    /**
     * Fits the top of the highest power zone to the recorded maximum. If maxPower lies inside the
     * highest zone, the top becomes maxPower rounded up for the power view: per kilogram with
     * userWeight, per FTP with ftp, or to tens otherwise. If maxPower stays below the highest
     * zone, the top is placed one zone width above limit 1, and maxPower follows it. Example:
     * limits 400, 300 and 250 with maxPower 220 give 300 + 300 - 250 = 350 before rounding. A
     * maxPower at or above the zone top changes nothing.
     */
    private void updatePowerZones() {
        if (powerZoneLimits.length > 0) {
            int secondLimit = powerZoneLimits[1];
            if (maxPower > secondLimit && maxPower < powerZoneLimits[0]) {
                AppLog.debug(LOG_TAG, "Setting powerZoneList[0] to:" + maxPower);
                if (powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_WATT_PER_KG) {
                    maxPower = TrainingAnalysisHelper.ceilToMultiple(maxPower, userWeight);
                } else if (powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_FTP_PERCENT) {
                    maxPower = TrainingAnalysisHelper.roundScaled(maxPower, ftp);
                } else {
                    maxPower = TrainingAnalysisHelper.ceilIntToTen(maxPower);
                }
                powerZoneLimits[0] = maxPower;
            } else if (maxPower <= secondLimit && maxPower < powerZoneLimits[0]) {
                // highest zone not reached, extrapolate the top limit from the zone width below it
                int topLimit = secondLimit + secondLimit - powerZoneLimits[2];
                powerZoneLimits[0] = topLimit;
                if (powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_WATT_PER_KG) {
                    powerZoneLimits[0] = TrainingAnalysisHelper.ceilToMultiple(topLimit, userWeight);
                } else if (powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_FTP_PERCENT) {
                    powerZoneLimits[0] = TrainingAnalysisHelper.roundScaled(topLimit, ftp);
                } else {
                    powerZoneLimits[0] = TrainingAnalysisHelper.ceilIntToTen(topLimit);
                }
                maxPower = powerZoneLimits[0];
                AppLog.debug(LOG_TAG, "Highest zone not reached, Setting powerZoneList[0]:" + powerZoneLimits[0]);
            }
        }
    }

    /**
     * Applies the same rule as updatePowerZones to the speed zones, rounding with ceilFloatToTen.
     * It is skipped in pace mode, where the axis bottom comes from maximumPace instead.
     */
    private void updateSpeedZones() {
        if (speedZoneLimits.length > 0 && !speedAsPace) {
            float secondLimit = speedZoneLimits[1];
            if (maxSpeed > secondLimit && maxSpeed < speedZoneLimits[0]) {
                AppLog.debug(LOG_TAG, "Setting speedZoneList[0] to:" + maxSpeed);
                maxSpeed = TrainingAnalysisHelper.ceilFloatToTen(maxSpeed);
                speedZoneLimits[0] = maxSpeed;
            } else if (maxSpeed <= secondLimit && maxSpeed < speedZoneLimits[0]) {
                // highest zone not reached, extrapolate the top limit from the zone width below it
                speedZoneLimits[0] = secondLimit + secondLimit - speedZoneLimits[2];
                speedZoneLimits[0] = TrainingAnalysisHelper.ceilFloatToTen(speedZoneLimits[0]);
                maxSpeed = speedZoneLimits[0];
                AppLog.debug(LOG_TAG, "Highest zone not reached, Setting speedZoneList[0]:" + speedZoneLimits[0]);
            }
        }
    }

//******* public methods *******//

    public boolean isSwimming() {
        return isSwimming;
    }

    public boolean isPool() {
        return isPool;
    }

    /**
     * Stores the cursor percent and schedules a redraw with postInvalidate. It then writes the
     * value under the cursor for every loaded type into valuesMap and passes the map to the
     * listener. Only types currently on the left or right get real values; other loaded types get
     * -1, or -551 for altitude. FITFAT and HR both write the "HR" key.
     */
    public void setPosition(double percent) {
        cursorPercent = percent;
        postInvalidate();

        for (int i = 0; i < dataTypes.length; i++) {
            TrainingAnalysisHelper.SampleDataType currentType = dataTypes[i];
            if (currentType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
                if (leftDataType == TrainingAnalysisHelper.SampleDataType.FITFAT || rightDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
                    valuesMap.put("HR", heartRateAt(cursorPercent));
                } else {
                    valuesMap.put("HR", -1);
                }
            } else if (currentType == TrainingAnalysisHelper.SampleDataType.HR) {
                if (leftDataType == TrainingAnalysisHelper.SampleDataType.HR || rightDataType == TrainingAnalysisHelper.SampleDataType.HR) {
                    valuesMap.put("HR", heartRateAt(cursorPercent));
                } else {
                    valuesMap.put("HR", -1);
                }
            } else if (currentType == TrainingAnalysisHelper.SampleDataType.SPEED) {
                if (leftDataType == TrainingAnalysisHelper.SampleDataType.SPEED || rightDataType == TrainingAnalysisHelper.SampleDataType.SPEED) {
                    if (speedAsPace) {
                        // Pace is reported in milliseconds: a pace of 5.5 from speedAt gives
                        // 330000. Only one of "PACE" and "SPEED" is written, depending on
                        // speedAsPace.
                        valuesMap.put("PACE", Math.round((speedAt(cursorPercent)) * 60 * 1000));
                    } else {
                        valuesMap.put("SPEED", Math.round(speedAt(cursorPercent)));

                    }
                } else {
                    if (speedAsPace) {
                        valuesMap.put("PACE", -1);
                    } else {
                        valuesMap.put("SPEED", -1);
                    }
                }
            } else if (currentType == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
                if (leftDataType == TrainingAnalysisHelper.SampleDataType.ALTITUDE || rightDataType == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
                    valuesMap.put("ALTITUDE", altitudeAt(cursorPercent));
                } else {
                    valuesMap.put("ALTITUDE", -551);
                }
            } else if (currentType == TrainingAnalysisHelper.SampleDataType.CADENCE) {
                if (leftDataType == TrainingAnalysisHelper.SampleDataType.CADENCE || rightDataType == TrainingAnalysisHelper.SampleDataType.CADENCE) {
                    valuesMap.put("CADENCE", cadenceAt(cursorPercent));
                } else {
                    valuesMap.put("CADENCE", -1);
                }
            } else if (currentType == TrainingAnalysisHelper.SampleDataType.POWER) {
                if (leftDataType == TrainingAnalysisHelper.SampleDataType.POWER || rightDataType == TrainingAnalysisHelper.SampleDataType.POWER) {
                    valuesMap.put("POWER", powerAt(cursorPercent));
                } else {
                    valuesMap.put("POWER", -1);
                }
            }
        }

        if (valuesChangedListener != null) {
            valuesChangedListener.onValuesChanged(valuesMap);
        }

    }

    /**
     * The protobuf lists are filled only on the first call; later calls reuse them. In compact
     * mode, or for the whole session, every exercise is copied in order. In full screen with one
     * exercise selected, only that exercise is copied, null messages are replaced by default
     * instances, and the index is rebased to 0 because the lists then hold one entry.
     */
    public void setSession(TrainingSession session, boolean fullScreen, int exerciseIndex, TrainingAnalysisHelper.SampleDataType currentTrainingDataType) {
        this.selectedExerciseIndex = exerciseIndex;
        if (!this.dataLoaded) {

            if (!fullScreen || this.selectedExerciseIndex == -1) {
                for (int i = 0; i <session.getTrainingSessionProto().getProto().getExerciseCount(); i++) {
                    this.exerciseBaseList.add(session.getExercises().get(i).getBaseProto().getProto());
                    this.samplesList.add(session.getExercises().get(i).getSamplesProto().getProto());
                    this.exerciseStatsList.add(session.getExercises().get(i).getStatsProto().getProto());
                    this.zonesList.add(session.getExercises().get(i).getZonesProto().getProto());
                    if (session.getExercises().get(i).getSwimSamplesProto().getProto() != null) {
                        this.swimSamplesList.add(session.getExercises().get(i).getSwimSamplesProto().getProto());
                    } else {
                        this.swimSamplesList.add(SwimmingSamples.PbSwimmingSamples.getDefaultInstance());
                    }
                }
            } else {
                if (session.getExercises().get(this.selectedExerciseIndex).getBaseProto().getProto() != null) {
                    this.exerciseBaseList.add(session.getExercises().get(this.selectedExerciseIndex).getBaseProto().getProto());
                } else {
                    this.exerciseBaseList.add(Training.PbExerciseBase.getDefaultInstance());
                }

                if (session.getExercises().get(this.selectedExerciseIndex).getSamplesProto().getProto() != null) {
                    this.samplesList.add(session.getExercises().get(this.selectedExerciseIndex).getSamplesProto().getProto());
                } else {
                    this.samplesList.add(ExerciseSamples.PbExerciseSamples.getDefaultInstance());
                }


                if (session.getExercises().get(this.selectedExerciseIndex).getStatsProto().getProto() != null) {
                    this.exerciseStatsList.add(session.getExercises().get(this.selectedExerciseIndex).getStatsProto().getProto());
                } else {
                    this.exerciseStatsList.add(ExerciseStatistics.PbExerciseStatistics.getDefaultInstance());
                }

                if (session.getExercises().get(this.selectedExerciseIndex).getZonesProto().getProto() != null) {
                    this.zonesList.add(session.getExercises().get(this.selectedExerciseIndex).getZonesProto().getProto());
                } else {
                    this.zonesList.add(Zones.PbRecordedZones.getDefaultInstance());
                }

                if (session.getExercises().get(this.selectedExerciseIndex).getSwimSamplesProto().getProto() != null) {
                    this.swimSamplesList.add(session.getExercises().get(this.selectedExerciseIndex).getSwimSamplesProto().getProto());
                } else {
                    this.swimSamplesList.add(SwimmingSamples.PbSwimmingSamples.getDefaultInstance());
                }

                selectedExerciseIndex = 0;
            }

            this.dataLoaded = true;
        } else if (this.selectedExerciseIndex != -1 && this.exerciseBaseList.size() == 1) {
            // The lists hold a single entry, so the selected index is rebased to 0.
            selectedExerciseIndex = 0;
        }

        try {
            // Any exception while reading the session's maximum heart rate is printed, and maxHr
            // keeps its previous value.
            maxHr = session.getUserPhysicalInformation().getMaxHr();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The weight comes from the session, or from the current user when the session has no
        // physical information. It is passed through loadGraphData, which stores it in the field
        // of the same name.
        float userWeight = 0;
        if (session.getUserPhysicalInformation() != null) {
            userWeight =  session.getUserPhysicalInformation().getWeight();
        } else {
            userWeight = EntityManager.getCurrentUser().userPhysicalInformation.getWeight();
        }

        loadGraphData(this.exerciseBaseList, this.samplesList, this.exerciseStatsList, this.zonesList, this.swimSamplesList,
                session.getTrainingSessionProto().getProto(), maxHr, fullScreen, this.selectedExerciseIndex, currentTrainingDataType, userWeight);
    }

    /**
     * Rebuilds every series from the given lists. Returns true when at least one series has data,
     * false otherwise; on false, the paddings, mode flag and paint changes at the end are not
     * applied. Each setup block runs in full screen or when its type is the requested
     * currentTrainingDataType, so compact mode loads only the requested series. Heart rate
     * additionally needs a recorded maximum above 0.
     */
    public boolean loadGraphData(List exerciseBaseList, List samplesList, List exerciseStatsList, List zonesList, List exerciseSwimmingSampleList, fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession session, double maxHeartRate, boolean fullScreen, int exerciseIndex, TrainingAnalysisHelper.SampleDataType currentTrainingDataType, float weight) {
        this.selectedExerciseIndex = exerciseIndex;
        // The view keeps these lists by reference; setSession passes its own cached lists back in.
        this.exerciseBaseList = exerciseBaseList;
        this.samplesList = samplesList;
        this.exerciseStatsList = exerciseStatsList;
        this.zonesList = zonesList;
        this.swimSamplesList = exerciseSwimmingSampleList;

        // imperialUnits is only ever switched on here, from the current user's preferences.
        if (EntityManager.getCurrentUser().userPreferences.isImperialUnits()) {
            imperialUnits = true;
        }

        this.swimmingUnits = EntityManager.getCurrentUser().sportProfileList.getSwimmingUnits();

        // Clearing the types and the path flags makes the next draw rebuild every path and the
        // exercise markers from the new arrays.
        resetDataTypes();
        heartRatePathBuilt = false;
        speedPathBuilt = false;
        altitudePathBuilt = false;
        cadencePathBuilt = false;
        exerciseBandsDrawn = false;
        powerPathBuilt = false;
        this.userWeight = weight;
        // Recording interval in whole seconds. It stays 0 when no exercise has one, or when a
        // single exercise is selected, and gap filling then adds no entries.
        int samplesInterval = 0;
        this.isSwimming = false;

        Structures.PbSportIdentifier sportId;
        int pbExerciseSamplesIndex;
        ExerciseSamples.PbExerciseSamples currentSample;

        // Whole-session view: the sport and duration come from the session message, and
        // samplesInterval comes from the first exercise that records an interval.
        if (selectedExerciseIndex == -1) {
            sportId = session.getSport();
            durationSeconds = DateTimeUtils.toMillis(session.getDuration()) / 1000l;

            for (pbExerciseSamplesIndex = 0; pbExerciseSamplesIndex < this.samplesList.size(); pbExerciseSamplesIndex++ ) {
                currentSample = (ExerciseSamples.PbExerciseSamples)this.samplesList.get(pbExerciseSamplesIndex);
                if (currentSample.hasRecordingInterval()) {
                    samplesInterval = (int)(DateTimeUtils.toMillis(currentSample.getRecordingInterval()) / 1000l);
                    break;
                }
            }

            // endTime is the session start plus its duration, and each exercise end is its start
            // plus its own duration, with durations cast to int milliseconds.
            startTime = DateTimeUtils.toDateTime(session.getStart());
            endTime = startTime.plusMillis((int)DateTimeUtils.toMillis(session.getDuration()));
            exerciseStarts = new ArrayList();
            exerciseEnds = new ArrayList();

            for (pbExerciseSamplesIndex = 0; pbExerciseSamplesIndex < this.exerciseBaseList.size(); pbExerciseSamplesIndex++) {
                exerciseStarts.add(DateTimeUtils.toDateTime(((Training.PbExerciseBase)this.exerciseBaseList.get(pbExerciseSamplesIndex)).getStart()));
                exerciseEnds.add(((DateTime)exerciseStarts.get(pbExerciseSamplesIndex)).plusMillis((int) DateTimeUtils.toMillis(((Training.PbExerciseBase)this.exerciseBaseList.get(pbExerciseSamplesIndex)).getDuration())));
            }
        } else {
            sportId = ((Training.PbExerciseBase)this.exerciseBaseList.get(selectedExerciseIndex)).getSport();
            durationSeconds = DateTimeUtils.toMillis(((Training.PbExerciseBase)this.exerciseBaseList.get(selectedExerciseIndex)).getDuration()) / 1000l;
        }

        // Three sport identifiers count as swimming; pool data is detected separately, by
        // comparison with POOL_SWIMMING.
        if (sportId.getValue() == 105L || sportId.getValue() == Sport.OFFROADTRIATHLON_SWIMMING.getValue() || sportId.getValue() == Sport.TRIATHLON_SWIMMING.getValue()) {
            isSwimming = true;
        }

        boolean graphsReady = false;

        AppLog.debug(LOG_TAG, "setGraphData, fullScreen:" + fullScreen + " exerciseIndex:" + selectedExerciseIndex + " trainingDataType:" + currentTrainingDataType);

        // Heart rate is loaded only when the selected exercise's statistics, or the session's,
        // report a maximum above 0.
        boolean heartRateNeeded = false;
        if (this.selectedExerciseIndex != -1) {
            ExerciseStatistics.PbExerciseStatistics exerciseStats = (ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(this.selectedExerciseIndex);
            if (exerciseStats.hasHeartRate() && exerciseStats.getHeartRate().getMaximum() > 0) {
                heartRateNeeded = true;
            }
        }
        if (!heartRateNeeded && session.hasHeartRate()) {
            if (session.getHeartRate().getMaximum() > 0) {
                heartRateNeeded = true;
            }
        }

        // Only the fat-burn view needs this limit; it is taken from the first zones entry that has
        // one.
        if (currentTrainingDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            for (pbExerciseSamplesIndex = 0; pbExerciseSamplesIndex < this.zonesList.size(); pbExerciseSamplesIndex++ ) {
                Zones.PbRecordedZones zones = (Zones.PbRecordedZones)this.zonesList.get(pbExerciseSamplesIndex);
                if (zones.getFatfitZones().hasFatfitLimit()) {
                    this.fatfitLimit = zones.getFatfitZones().getFatfitLimit();
                    break;
                }
            }
        }

        int zoneType, i ;
        // >>>>>>> heartrate graph setup

         if (heartRateNeeded && (fullScreen || currentTrainingDataType == TrainingAnalysisHelper.SampleDataType.HR || currentTrainingDataType == TrainingAnalysisHelper.SampleDataType.FITFAT)) {
            // maxHr comes from the maxHeartRate argument, then from the user profile when that is
            // 0, then from the top of the heart rate zones when it is still 0.
            this.maxHr = maxHeartRate;
             if (this.maxHr == 0) {
                 this.maxHr = EntityManager.getCurrentUser().userPhysicalInformation.getMaxHr();
             }

             // Zones come from the first exercise that has heart rate statistics and exactly five
             // zones, read in reverse so index 0 is the highest limit. Example: zones of 100-120,
             // 120-140, 140-160, 160-180 and 180-200, in list order, give 200, 180, 160, 140, 120
             // and 100.
             if (this.selectedExerciseIndex == -1) {
                 int index = 0;
                 while (index < zonesList.size()) {
                     if (!((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(index)).hasHeartRate()) {
                         index++;
                         continue;
                     }

                     if (((Zones.PbRecordedZones) zonesList.get(index)).getHeartRateZoneCount() == 5) {
                         this.heartRateZoneLimits = new int[6];
                         List hrZones = ((Zones.PbRecordedZones)zonesList.get(index)).getHeartRateZoneList();
                         int nzones = hrZones.size();
                         for (i = 0; i < hrZones.size(); i++) {
                             this.heartRateZoneLimits[i] = ((Zones.PbRecordedHeartRateZone)hrZones.get(--nzones)).getZoneLimits().getHigherLimit();
                         }
                         this.heartRateZoneLimits[5] = ((Zones.PbRecordedHeartRateZone)hrZones.get(0)).getZoneLimits().getLowerLimit();
                         if (this.maxHr == 0) {
                             this.maxHr = this.heartRateZoneLimits[0];
                         }
                         break;
                     }
                     index++;
                 }

                 // Joins the exercises on the session timeline: a leading gap, exercise 0's
                 // samples, then each later exercise's preceding gap and samples, then a trailing
                 // gap to endTime. Each gap adds seconds / samplesInterval entries of -1; with a 1
                 // s interval, an exercise starting 30 s into the session gives 30 entries. Any
                 // exception, such as one from empty exercise lists, is printed and leaves
                 // heartRates unchanged.
                 try {
                     List zoneList = new ArrayList();

                     int relZoneIndex = 0;
                     int zonesIndex = 0;
                     Seconds seconds = Seconds.secondsBetween(startTime, (ReadableInstant)exerciseStarts.get(0));
                     int intervalAmount = 0;
                     if (samplesInterval > 0) {
                         intervalAmount = seconds.getSeconds() / samplesInterval;
                     }

                         for (int a = 0; a < intervalAmount; a++) {
                             zoneList.add(-1);
                         }

                     // An exercise without heart rate samples is padded over its whole duration,
                     // which keeps the later exercises at their correct times.
                     if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(0)).getHeartRateSamplesCount() == 0) {
                         Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseStarts.get(0), (ReadableInstant)exerciseEnds.get(0));
                         intervalAmount = 0;
                         if (samplesInterval > 0) {
                             intervalAmount = gap.getSeconds() / samplesInterval;
                         }

                         for (int a = 0; a < intervalAmount; a++) {
                             zoneList.add(-1);
                         }
                     }
                     else {
                         zoneList.addAll(zoneList.size(), ((ExerciseSamples.PbExerciseSamples) this.samplesList.get(0)).getHeartRateSamplesList());

                     }

                     for (zonesIndex = 1; zonesIndex < exerciseStarts.size(); zonesIndex++) {
                         Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseEnds.get(zonesIndex-1), (ReadableInstant)exerciseStarts.get(zonesIndex));
                         intervalAmount = 0;
                         if (samplesInterval > 0) {
                             intervalAmount = gap.getSeconds() / samplesInterval;
                         }

                         for (relZoneIndex = 0; relZoneIndex < intervalAmount; relZoneIndex++) {
                             zoneList.add(-1);
                         }

                         if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(zonesIndex)).getHeartRateSamplesCount() == 0) {
                             gap = Seconds.secondsBetween((ReadableInstant)exerciseStarts.get(zonesIndex), (ReadableInstant)exerciseEnds.get(zonesIndex));
                             intervalAmount = 0;
                             if (samplesInterval > 0) {
                                 intervalAmount = gap.getSeconds() / samplesInterval;
                             }

                             for (relZoneIndex = 0; relZoneIndex < intervalAmount; relZoneIndex++) {
                                 zoneList.add(-1);
                             }
                         }
                         else {
                             zoneList.addAll(zoneList.size(), ((ExerciseSamples.PbExerciseSamples) this.samplesList.get(zonesIndex)).getHeartRateSamplesList());

                         }


                     }
                     Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseEnds.get(exerciseEnds.size()-1), endTime);
                     intervalAmount = 0;
                     if (samplesInterval > 0) {
                         intervalAmount = gap.getSeconds() / samplesInterval;
                     }

                     for (zonesIndex = 0; zonesIndex < intervalAmount; zonesIndex++) {
                         zoneList.add(-1);
                     }

                     this.heartRates = DateTimeUtils.toIntArray(zoneList);

                 } catch (Exception e) {
                     e.printStackTrace();
                 }

             }
             else {
                 // Single exercise: zone limits are read only when there are exactly five zones,
                 // and the samples are taken as recorded, without padding.
                 if (((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(this.selectedExerciseIndex)).hasHeartRate()) {
                     if (((Zones.PbRecordedZones)this.zonesList.get(this.selectedExerciseIndex)).getHeartRateZoneCount() == 5) {

                         this.heartRateZoneLimits = new int[6];
                         List hrZones = ((Zones.PbRecordedZones)this.zonesList.get(this.selectedExerciseIndex)).getHeartRateZoneList();
                         zoneType = hrZones.size();
                         for (int limitIndex = 0; limitIndex < hrZones.size(); limitIndex++) {
                             this.heartRateZoneLimits[limitIndex] = ((Zones.PbRecordedHeartRateZone)hrZones.get(--zoneType)).getZoneLimits().getHigherLimit();
                         }
                         this.heartRateZoneLimits[5] = ((Zones.PbRecordedHeartRateZone)hrZones.get(0)).getZoneLimits().getLowerLimit();
                         if (this.maxHr == 0) {
                             this.maxHr = this.heartRateZoneLimits[0];
                         }
                     }

                     try {
                         this.heartRates = DateTimeUtils.toIntArray(((ExerciseSamples.PbExerciseSamples) this.samplesList.get(this.selectedExerciseIndex)).getHeartRateSamplesList());
                     } catch (Exception e) {
                         e.printStackTrace();
                     }

                 }
             }

             // The requested FITFAT view is registered under its own type; otherwise heart rate is
             // registered as HR.
             if (this.heartRates.length > 0) {
                 if (currentTrainingDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
                     addDataType(TrainingAnalysisHelper.SampleDataType.FITFAT);
                 } else {
                     addDataType(TrainingAnalysisHelper.SampleDataType.HR);
                 }
             }

             // Must run after the zones are read, because it uses limits 0 and 5. When registered,
             // heart rate is the first type, so it is the left type here, and
             // getBackgroundDataType inside reflects it.
             updateHeartRateRange();
        }
        //<<<<<<< heartrate graph setup

        //>>>>>>>>>> speed graph setup
        if (fullScreen || currentTrainingDataType == TrainingAnalysisHelper.SampleDataType.SPEED) {

            // Whether speed is shown as pace comes from the user's sport profile for this sport,
            // and it is set before the zone and axis setup that depends on it.
            this.speedAsPace = EntityManager.getCurrentUser().sportProfileList.showSpeedAsPace(sportId);

            if (!samplesList.isEmpty()) {
                if (this.selectedExerciseIndex == -1) {
                    // Whole session: this block runs once, at the first exercise with speed
                    // statistics, and then joins all exercises with -1.0f gaps as for heart rate.
                    // Zone limits come from the first exercise that has speed statistics and five
                    // speed zones.
                    for (pbExerciseSamplesIndex = 0; pbExerciseSamplesIndex< this.exerciseStatsList.size(); pbExerciseSamplesIndex++) {
                        if (((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(pbExerciseSamplesIndex)).hasSpeed()) {
                            int index = 0;
                            while (index < this.zonesList.size()) {
                                if (!((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(index)).hasSpeed()) {
                                    index++;
                                    continue;
                                }

                                if (((Zones.PbRecordedZones)this.zonesList.get(index)).getSpeedZoneCount() == 5) {
                                    this.speedZoneLimits = new float[6];
                                    List spdZones = ((Zones.PbRecordedZones)this.zonesList.get(index)).getSpeedZoneList();
                                    int nzones = spdZones.size();
                                    for (i = 0; i < spdZones.size(); i++) {
                                        this.speedZoneLimits[i] = ((Zones.PbRecordedSpeedZone)spdZones.get(--nzones)).getZoneLimits().getHigherLimit();
                                    }
                                    this.speedZoneLimits[5] = ((Zones.PbRecordedSpeedZone)spdZones.get(0)).getZoneLimits().getLowerLimit();

                                    // In pace mode the axis is stretched to fit the slowest zone:
                                    // if the pace of the lowest limit exceeds maximumPace,
                                    // maximumPace takes it, and maxPaceMinutes takes its per-mile
                                    // value.
                                    if (this.speedAsPace) {
                                        float highestPace = TrainingAnalysisHelper.speedToPace(this.speedZoneLimits[5]);
                                        if (highestPace > this.maximumPace) {
                                            this.maximumPace = highestPace;
                                            this.maxPaceMinutes = (float)DateTimeUtils.toMilePace(this.maximumPace);
                                        }
                                    }

                                    break;
                                }
                                index++;
                            }
                            try {
                                List zoneList = new ArrayList();

                                int relZoneIndex = 0;
                                int zonesIndex = 0;
                                Seconds seconds = Seconds.secondsBetween(startTime, (ReadableInstant)exerciseStarts.get(0));
                                int intervalAmount = 0;
                                if (samplesInterval > 0) {
                                    intervalAmount = seconds.getSeconds() / samplesInterval;
                                }

                                for (int a = 0; a < intervalAmount; a++) {
                                    zoneList.add(-1.0f);
                                }

                                if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(0)).getSpeedSamplesCount() == 0) {
                                    Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseStarts.get(0), (ReadableInstant)exerciseEnds.get(0));
                                    intervalAmount = 0;
                                    if (samplesInterval > 0) {
                                        intervalAmount = gap.getSeconds() / samplesInterval;
                                    }

                                    for (int a = 0; a < intervalAmount; a++) {
                                        zoneList.add(-1.0f);
                                    }
                                }
                                else {
                                    zoneList.addAll(zoneList.size(), ((ExerciseSamples.PbExerciseSamples) this.samplesList.get(0)).getSpeedSamplesList());
                                }

                                for (zonesIndex = 1; zonesIndex < exerciseStarts.size(); zonesIndex++) {
                                    Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseEnds.get(zonesIndex-1), (ReadableInstant)exerciseStarts.get(zonesIndex));
                                    intervalAmount = 0;
                                    if (samplesInterval > 0) {
                                        intervalAmount = gap.getSeconds() / samplesInterval;
                                    }

                                    for (relZoneIndex = 0; relZoneIndex < intervalAmount; relZoneIndex++) {
                                        zoneList.add(-1.0f);
                                    }

                                    if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(zonesIndex)).getSpeedSamplesCount() == 0) {
                                        gap = Seconds.secondsBetween((ReadableInstant)exerciseStarts.get(zonesIndex), (ReadableInstant)exerciseEnds.get(zonesIndex));
                                        intervalAmount = 0;
                                        if (samplesInterval > 0) {
                                            intervalAmount = gap.getSeconds() / samplesInterval;
                                        }

                                        for (relZoneIndex = 0; relZoneIndex < intervalAmount; relZoneIndex++) {
                                            zoneList.add(-1.0f);
                                        }
                                    }
                                    else {
                                        zoneList.addAll(zoneList.size(), ((ExerciseSamples.PbExerciseSamples) this.samplesList.get(zonesIndex)).getSpeedSamplesList());

                                    }
                                }
                                Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseEnds.get(exerciseEnds.size()-1), endTime);
                                intervalAmount = 0;
                                if (samplesInterval > 0) {
                                    intervalAmount = gap.getSeconds() / samplesInterval;
                                }

                                for (zonesIndex = 0; zonesIndex < intervalAmount; zonesIndex++) {
                                    zoneList.add(-1.0f);
                                }

                                this.speedSamples = DateTimeUtils.toFloatArray(zoneList);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
                else {
                    if (((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(this.selectedExerciseIndex)).hasSpeed()) {
                        // Pool swims are rebuilt from pool metrics, other swims from cleaned raw
                        // samples, and other sports use the raw samples plus zones. All three run
                        // only when the statistics report speed.
                        if (sportId.getValue() == Sport.POOL_SWIMMING.getValue()) {
                            setSwimmingSpeedData();
                        } else {
                            if (isSwimming) {
                                setSpeedDataFromSamples();
                            } else {
                                if (((Zones.PbRecordedZones)this.zonesList.get(this.selectedExerciseIndex)).getSpeedZoneCount() == 5) {
                                    this.speedZoneLimits = new float[6];
                                    List spdZones = ((Zones.PbRecordedZones)this.zonesList.get(this.selectedExerciseIndex)).getSpeedZoneList();
                                    zoneType = spdZones.size();
                                    for (int limitIndex = 0; limitIndex < spdZones.size(); limitIndex++) {
                                        this.speedZoneLimits[limitIndex] = ((Zones.PbRecordedSpeedZone)spdZones.get(--zoneType)).getZoneLimits().getHigherLimit();
                                    }
                                    this.speedZoneLimits[5] = ((Zones.PbRecordedSpeedZone)spdZones.get(0)).getZoneLimits().getLowerLimit();

                                    if (this.speedAsPace) {
                                        float highestPace = TrainingAnalysisHelper.speedToPace(this.speedZoneLimits[5]);
                                        if (highestPace > this.maximumPace) {
                                            this.maximumPace = highestPace;
                                            this.maxPaceMinutes = (float)DateTimeUtils.toMilePace(this.maximumPace);
                                        }
                                    }
                                }

                                try {
                                    this.speedSamples = DateTimeUtils.toFloatArray(((ExerciseSamples.PbExerciseSamples) this.samplesList.get(this.selectedExerciseIndex)).getSpeedSamplesList());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                }

                // Whole session: maxSpeed is the largest statistics maximum compared against the
                // current field value. Single exercise: the statistics maximum when there are no
                // samples, otherwise the largest raw sample of the message, not of the rebuilt
                // speedSamples.
                if (this.speedSamples.length > 0) {

                    if (this.selectedExerciseIndex == -1) {
                        for (i = 0; i < exerciseStatsList.size(); i++) {
                            if (((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(i)).getSpeed().getMaximum() > this.maxSpeed) {
                                this.maxSpeed = ((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(i)).getSpeed().getMaximum();
                            }
                        }
                    }
                    else {
                        if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(this.selectedExerciseIndex)).getSpeedSamplesCount() == 0) {
                            this.maxSpeed = ((ExerciseStatistics.PbExerciseStatistics) this.exerciseStatsList.get(this.selectedExerciseIndex)).getSpeed().getMaximum();
                        } else {
                            float maxSpd = 0;

                            List spdSamples = ((ExerciseSamples.PbExerciseSamples)this.samplesList.get(this.selectedExerciseIndex)).getSpeedSamplesList();
                            for (int j = 0; j < spdSamples.size(); j++) {
                                if (maxSpd < ((Float)spdSamples.get(j)).floatValue()) {
                                    maxSpd = ((Float)spdSamples.get(j)).floatValue();
                                }
                            }
                            this.maxSpeed = maxSpd;
                        }
                    }

                    // updateSpeedZones needs the final maxSpeed, so it runs after it is found and
                    // before the type is registered.
                    updateSpeedZones();
                    addDataType(TrainingAnalysisHelper.SampleDataType.SPEED);
                }

            }
        }
        // <<< speed graph setup

        // >>>>> power graph setup
        if (fullScreen || currentTrainingDataType == TrainingAnalysisHelper.SampleDataType.POWER) {
            if (!samplesList.isEmpty()) {
                if (this.selectedExerciseIndex == -1) {
                    // Whole session: this block runs once, at the first exercise with left or
                    // right pedal power samples. SampleConverter sums the two sides per sample for
                    // each exercise, and gaps are -1 as for heart rate.
                    for (pbExerciseSamplesIndex = 0; pbExerciseSamplesIndex < samplesList.size(); pbExerciseSamplesIndex++) {
                        if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(pbExerciseSamplesIndex)).getLeftPedalPowerSamplesList().size() > 0 || ((ExerciseSamples.PbExerciseSamples)this.samplesList.get(pbExerciseSamplesIndex)).getRightPedalPowerSamplesList().size() > 0) {
                            int index = 0;
                            while (index < this.zonesList.size()) {
                                if (!((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(index)).hasPower()) {
                                    index++;
                                    continue;
                                }
                                if (((Zones.PbRecordedZones)this.zonesList.get(index)).getPowerZoneCount() == 5) {
                                    this.powerZoneLimits = new int[6];
                                    List pwrZones = ((Zones.PbRecordedZones)this.zonesList.get(index)).getPowerZoneList();
                                    int nzones = pwrZones.size();
                                    for (i = 0; i < pwrZones.size(); i++) {
                                        this.powerZoneLimits[i] = ((Zones.PbRecordedPowerZone)pwrZones.get(--nzones)).getZoneLimits().getHigherLimit();
                                    }
                                    this.powerZoneLimits[5] = ((Zones.PbRecordedPowerZone)pwrZones.get(0)).getZoneLimits().getLowerLimit();

                                    break;
                                }
                                index++;
                            }

                            try {
                                List zoneList = new ArrayList();

                                int relZoneIndex = 0;
                                int zonesIndex = 0;
                                Seconds seconds = Seconds.secondsBetween(startTime, (ReadableInstant)exerciseStarts.get(0));
                                int intervalAmount = 0;
                                if (samplesInterval > 0) {
                                    intervalAmount = seconds.getSeconds() / samplesInterval;
                                }

                                for (int a = 0; a < intervalAmount; a++) {
                                    zoneList.add(-1);
                                }

                                if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(0)).getLeftPedalPowerSamplesCount() == 0 && ((ExerciseSamples.PbExerciseSamples)this.samplesList.get(0)).getRightPedalPowerSamplesCount() == 0) {
                                    Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseStarts.get(0), (ReadableInstant)exerciseEnds.get(0));
                                    intervalAmount = 0;
                                    if (samplesInterval > 0) {
                                        intervalAmount = gap.getSeconds() / samplesInterval;
                                    }

                                    for (int a = 0; a < intervalAmount; a++) {
                                        zoneList.add(-1);
                                    }
                                }
                                else {
                                    List sumList = SampleConverter.sumPowerMeasurementsAsList(((ExerciseSamples.PbExerciseSamples)this.samplesList.get(0)).getLeftPedalPowerSamplesList(), ((ExerciseSamples.PbExerciseSamples)this.samplesList.get(0)).getRightPedalPowerSamplesList());

                                    zoneList.addAll(zoneList.size(), sumList);
                                }

                                for (zonesIndex = 1; zonesIndex < exerciseStarts.size(); zonesIndex++) {
                                    Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseEnds.get(zonesIndex-1), (ReadableInstant)exerciseStarts.get(zonesIndex));
                                    intervalAmount = 0;
                                    if (samplesInterval > 0) {
                                        intervalAmount = gap.getSeconds() / samplesInterval;
                                    }

                                    for (relZoneIndex = 0; relZoneIndex < intervalAmount; relZoneIndex++) {
                                        zoneList.add(-1);
                                    }

                                    if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(zonesIndex)).getLeftPedalPowerSamplesCount() == 0 && ((ExerciseSamples.PbExerciseSamples)this.samplesList.get(zonesIndex)).getRightPedalPowerSamplesCount() == 0) {
                                        gap = Seconds.secondsBetween((ReadableInstant)exerciseStarts.get(zonesIndex), (ReadableInstant)exerciseEnds.get(zonesIndex));
                                        intervalAmount = 0;
                                        if (samplesInterval > 0) {
                                            intervalAmount = gap.getSeconds() / samplesInterval;
                                        }

                                        for (relZoneIndex = 0; relZoneIndex < intervalAmount; relZoneIndex++) {
                                            zoneList.add(-1);
                                        }
                                    }
                                    else {
                                        List sumList = SampleConverter.sumPowerMeasurementsAsList(((ExerciseSamples.PbExerciseSamples)this.samplesList.get(zonesIndex)).getLeftPedalPowerSamplesList(), ((ExerciseSamples.PbExerciseSamples)this.samplesList.get(zonesIndex)).getRightPedalPowerSamplesList());

                                        zoneList.addAll(zoneList.size(), sumList);

                                    }
                                }
                                Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseEnds.get(exerciseEnds.size()-1), endTime);
                                intervalAmount = 0;
                                if (samplesInterval > 0) {
                                    intervalAmount = gap.getSeconds() / samplesInterval;
                                }

                                for (zonesIndex = 0; zonesIndex < intervalAmount; zonesIndex++) {
                                    zoneList.add(-1);
                                }

                                this.powerSamples = DateTimeUtils.toIntArray(zoneList);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
                else {
                    if (((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(this.selectedExerciseIndex)).hasPower()) {
                        if (((Zones.PbRecordedZones)this.zonesList.get(this.selectedExerciseIndex)).getPowerZoneCount() == 5) {
                            this.powerZoneLimits = new int[6];
                            List pwrZones = ((Zones.PbRecordedZones)this.zonesList.get(this.selectedExerciseIndex)).getPowerZoneList();
                            zoneType = pwrZones.size();
                            for (int limitIndex = 0; limitIndex < pwrZones.size(); limitIndex++) {
                                this.powerZoneLimits[limitIndex] = ((Zones.PbRecordedPowerZone)pwrZones.get(--zoneType)).getZoneLimits().getHigherLimit();
                            }
                            this.powerZoneLimits[5] = ((Zones.PbRecordedPowerZone)pwrZones.get(0)).getZoneLimits().getLowerLimit();
                        }

                        try {
                            this.powerSamples = SampleConverter.sumPowerMeasurements(((ExerciseSamples.PbExerciseSamples)this.samplesList.get(this.selectedExerciseIndex)).getLeftPedalPowerSamplesList(),
                                    ((ExerciseSamples.PbExerciseSamples)this.samplesList.get(this.selectedExerciseIndex)).getRightPedalPowerSamplesList());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                // maxPower comes from the statistics maxima: the largest over all exercises,
                // compared against the current field value, or the selected exercise's maximum.
                if (this.powerSamples.length > 0) {
                    if (selectedExerciseIndex == -1) {
                        for (i = 0; i < exerciseStatsList.size(); i++) {
                            if (((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(i)).getPower().getMaximum() > this.maxPower) {
                                this.maxPower = ((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(i)).getPower().getMaximum();
                            }
                        }
                    }
                    else {
                        this.maxPower = ((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(this.selectedExerciseIndex)).getPower().getMaximum();
                    }

                    // The power view and FTP are read before updatePowerZones, because its
                    // rounding depends on both.
                    this.powerView = EntityManager.getCurrentUser().sportProfileList.getPowerView(sportId.getValue());
                    this.ftp = EntityManager.getCurrentUser().userPhysicalInformation.getFTP();

                    updatePowerZones();
                    addDataType(TrainingAnalysisHelper.SampleDataType.POWER);
                }
            }
        }
        //<<<< power graph setup

        // >>>>>>> altitude graph setup
        if (fullScreen || currentTrainingDataType == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
            // Gap entries here are -551.0f rather than -1, and drawAltitudeGraph recognises them
            // by being below -550.
            if (!samplesList.isEmpty()) {
                if (this.selectedExerciseIndex == -1) {
                    for (pbExerciseSamplesIndex = 0; pbExerciseSamplesIndex < samplesList.size(); pbExerciseSamplesIndex++) {
                        if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(pbExerciseSamplesIndex)).getAltitudeSamplesCount() > 0) {


                            try {
                                List zoneList = new ArrayList();

                                int relZoneIndex = 0;
                                int zonesIndex = 0;
                                Seconds seconds = Seconds.secondsBetween(startTime, (ReadableInstant)exerciseStarts.get(0));
                                int intervalAmount = 0;
                                if (samplesInterval > 0) {
                                    intervalAmount = seconds.getSeconds() / samplesInterval;
                                }

                                for (int a = 0; a < intervalAmount; a++) {
                                    zoneList.add(-551.0f);
                                }

                                if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(0)).getAltitudeSamplesCount() == 0) {
                                    Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseStarts.get(0), (ReadableInstant)exerciseEnds.get(0));
                                    intervalAmount = 0;
                                    if (samplesInterval > 0) {
                                        intervalAmount = gap.getSeconds() / samplesInterval;
                                    }

                                    for (int a = 0; a < intervalAmount; a++) {
                                        zoneList.add(-551.0f);
                                    }
                                }
                                else {
                                    // Each exercise's samples are shifted by its own calibration
                                    // value through addClamped before being joined.
                                    float zeroValue = TrainingAnalysisHelper.getAltitudeCalibrationValue(0, this.samplesList);
                                    for (Float sample: ((ExerciseSamples.PbExerciseSamples)this.samplesList.get(0)).getAltitudeSamplesList()) {
                                        zoneList.add(TrainingAnalysisHelper.addClamped(sample, zeroValue));
                                    }
                                }

                                for (zonesIndex = 1; zonesIndex < exerciseStarts.size(); zonesIndex++) {
                                    Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseEnds.get(zonesIndex-1), (ReadableInstant)exerciseStarts.get(zonesIndex));
                                    intervalAmount = 0;
                                    if (samplesInterval > 0) {
                                        intervalAmount = gap.getSeconds() / samplesInterval;
                                    }

                                    for (relZoneIndex = 0; relZoneIndex < intervalAmount; relZoneIndex++) {
                                        zoneList.add(-551.0f);
                                    }

                                    if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(zonesIndex)).getAltitudeSamplesCount() == 0) {
                                        gap = Seconds.secondsBetween((ReadableInstant)exerciseStarts.get(zonesIndex), (ReadableInstant)exerciseEnds.get(zonesIndex));
                                        intervalAmount = 0;
                                        if (samplesInterval > 0) {
                                            intervalAmount = gap.getSeconds() / samplesInterval;
                                        }

                                        for (relZoneIndex = 0; relZoneIndex < intervalAmount; relZoneIndex++) {
                                            zoneList.add(-551.0f);
                                        }
                                    }
                                    else {
                                        float zeroValue = TrainingAnalysisHelper.getAltitudeCalibrationValue(zonesIndex, this.samplesList);

                                        for (Float sample: ((ExerciseSamples.PbExerciseSamples)this.samplesList.get(zonesIndex)).getAltitudeSamplesList()) {
                                            zoneList.add(TrainingAnalysisHelper.addClamped(sample, zeroValue));
                                        }
                                    }
                                }
                                Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseEnds.get(exerciseEnds.size()-1), endTime);
                                intervalAmount = 0;
                                if (samplesInterval > 0) {
                                    intervalAmount = gap.getSeconds() / samplesInterval;
                                }

                                for (zonesIndex = 0; zonesIndex < intervalAmount; zonesIndex++) {
                                    zoneList.add(-551.0f);
                                }

                                this.altitudeSamples = DateTimeUtils.toFloatArray(zoneList);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
                else {
                    try {
                        this.altitudeSamples = DateTimeUtils.toFloatArray(((ExerciseSamples.PbExerciseSamples)this.samplesList.get(this.selectedExerciseIndex)).getAltitudeSamplesList());
                        // Single exercise: the calibration value is added in place to every
                        // sample.
                        TrainingAnalysisHelper.addToEach(TrainingAnalysisHelper.getAltitudeCalibrationValue(this.selectedExerciseIndex, this.samplesList), this.altitudeSamples);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The helpers receive imperialUnits, and drawAltitudeGraph compares its feet or
                // meter values against these bounds.
                if (this.altitudeSamples.length > 0) {
                    this.maxAltitude = TrainingAnalysisHelper.getMaxValue(this.altitudeSamples, this.imperialUnits);
                    this.minAltitude = TrainingAnalysisHelper.getMinValue(this.altitudeSamples, this.imperialUnits);

                    addDataType(TrainingAnalysisHelper.SampleDataType.ALTITUDE);
                }
            }
        }
        // <<<<<< altitude graph data

        // >>>>>>> cadence graph setup
        if (fullScreen || currentTrainingDataType == TrainingAnalysisHelper.SampleDataType.CADENCE) {
            if (!samplesList.isEmpty()) {
                if (this.selectedExerciseIndex == -1) {
                    for (pbExerciseSamplesIndex = 0; pbExerciseSamplesIndex < samplesList.size(); pbExerciseSamplesIndex++) {
                        // Whole session: this block runs once, at the first exercise with cadence
                        // samples, joining all exercises with -1 gaps as for heart rate.
                        if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(pbExerciseSamplesIndex)).getCadenceSamplesCount() > 0) {

                            try {
                                List zoneList = new ArrayList();

                                int relZoneIndex = 0;
                                int zonesIndex = 0;
                                Seconds seconds = Seconds.secondsBetween(startTime, (ReadableInstant)exerciseStarts.get(0));
                                int intervalAmount = 0;
                                if (samplesInterval > 0) {
                                    intervalAmount = seconds.getSeconds() / samplesInterval;
                                }

                                for (int a = 0; a < intervalAmount; a++) {
                                    zoneList.add(-1);
                                }

                                if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(0)).getCadenceSamplesCount() == 0) {
                                    Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseStarts.get(0), (ReadableInstant)exerciseEnds.get(0));
                                    intervalAmount = 0;
                                    if (samplesInterval > 0) {
                                        intervalAmount = gap.getSeconds() / samplesInterval;
                                    }

                                    for (int a = 0; a < intervalAmount; a++) {
                                        zoneList.add(-1);
                                    }
                                }
                                else {
                                    zoneList.addAll(zoneList.size(), ((ExerciseSamples.PbExerciseSamples) this.samplesList.get(0)).getCadenceSamplesList());
                                }

                                for (zonesIndex = 1; zonesIndex < exerciseStarts.size(); zonesIndex++) {
                                    Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseEnds.get(zonesIndex-1), (ReadableInstant)exerciseStarts.get(zonesIndex));
                                    intervalAmount = 0;
                                    if (samplesInterval > 0) {
                                        intervalAmount = gap.getSeconds() / samplesInterval;
                                    }

                                    for (relZoneIndex = 0; relZoneIndex < intervalAmount; relZoneIndex++) {
                                        zoneList.add(-1);
                                    }

                                    if (((ExerciseSamples.PbExerciseSamples)this.samplesList.get(zonesIndex)).getCadenceSamplesCount() == 0) {
                                        gap = Seconds.secondsBetween((ReadableInstant)exerciseStarts.get(zonesIndex), (ReadableInstant)exerciseEnds.get(zonesIndex));
                                        intervalAmount = 0;
                                        if (samplesInterval > 0) {
                                            intervalAmount = gap.getSeconds() / samplesInterval;
                                        }

                                        for (relZoneIndex = 0; relZoneIndex < intervalAmount; relZoneIndex++) {
                                            zoneList.add(-1);
                                        }
                                    }
                                    else {
                                        zoneList.addAll(zoneList.size(), ((ExerciseSamples.PbExerciseSamples) this.samplesList.get(zonesIndex)).getCadenceSamplesList());

                                    }
                                }
                                Seconds gap = Seconds.secondsBetween((ReadableInstant)exerciseEnds.get(exerciseEnds.size()-1), endTime);
                                intervalAmount = 0;
                                if (samplesInterval > 0) {
                                    intervalAmount = gap.getSeconds() / samplesInterval;
                                }

                                for (zonesIndex = 0; zonesIndex < intervalAmount; zonesIndex++) {
                                    zoneList.add(-1);
                                }

                                this.cadenceSamples = DateTimeUtils.toIntArray(zoneList);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                        }
                    }
                }
                else {
                    if (((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(this.selectedExerciseIndex)).hasCadence()) {

                        try {
                            this.cadenceSamples = DateTimeUtils.toIntArray(((ExerciseSamples.PbExerciseSamples)this.samplesList.get(this.selectedExerciseIndex)).getCadenceSamplesList());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                // maxCadence comes from the statistics maxima: the largest over all exercises,
                // compared against the current field value, or the selected exercise's maximum.
                if (this.cadenceSamples.length > 0) {
                    if (selectedExerciseIndex == -1) {
                        for (i = 0; i < exerciseStatsList.size(); i++) {
                            if (((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(i)).getCadence().getMaximum() > this.maxCadence) {
                                this.maxCadence = ((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(i)).getCadence().getMaximum();
                            }
                        }
                    }
                    else {
                        this.maxCadence = ((ExerciseStatistics.PbExerciseStatistics)this.exerciseStatsList.get(this.selectedExerciseIndex)).getCadence().getMaximum();
                    }

                    addDataType(TrainingAnalysisHelper.SampleDataType.CADENCE);
                }
            }
        }
        //<<<<<<<<<< cadence graph setup

        if (leftDataType != TrainingAnalysisHelper.SampleDataType.EMPTY) {
            graphsReady = true;
        }

        if (!graphsReady) {
            return false;
        }

        // The paddings are read again on every load, so the compact scaling applies to fresh
        // values and does not compound over repeated loads.
        this.topPadding = this.getResources().getDimension(R.dimen.padding_top);
        this.bottomPadding = this.getResources().getDimension(R.dimen.padding_bottom);
        this.leftPadding = this.getResources().getDimension(R.dimen.padding_left);
        this.smallPadding = this.leftPadding * 0.75f;
        this.rightPadding = this.getResources().getDimension(R.dimen.padding_right);

        this.isFullScreen = fullScreen;
        // Compact mode halves the top margin; keeps the left margin unless the left side shows
        // pace or watts per kilogram, otherwise shrinks it to 0.75; shrinks the right margin to
        // 0.75 and grows the bottom to 1.25; doubles the line strokes; and turns the value labels
        // white.
        if (!fullScreen) {
            this.topPadding /= 2.0f;
            if (leftDataType != TrainingAnalysisHelper.SampleDataType.SPEED || !this.speedAsPace) {
                if (leftDataType != TrainingAnalysisHelper.SampleDataType.POWER || this.powerView != SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_WATT_PER_KG)
                    this.leftPadding *= 0.75f;
            }

            this.rightPadding *= 0.75f;
            this.bottomPadding *= 1.25f;
            this.heartRatePaint.setStrokeWidth(this.baseStrokeWidth * 2.0f);
            this.speedPaint.setStrokeWidth(this.baseStrokeWidth * 2.0f);
            this.altitudePaint.setStrokeWidth(this.baseStrokeWidth * 2.0f);
            this.cadencePaint.setStrokeWidth(this.baseStrokeWidth * 2.0f);
            this.powerLinePaint.setStrokeWidth(this.baseStrokeWidth * 2.0f);
            this.hrTextPaint.setColor(Color.WHITE);
            this.speedTextPaint.setColor(Color.WHITE);
            this.altitudeTextPaint.setColor(Color.WHITE);
            this.cadenceTextPaint.setColor(Color.WHITE);
            this.powerTextPaint.setColor(Color.WHITE);
        } else if (currentTrainingDataType != TrainingAnalysisHelper.SampleDataType.EMPTY) {
            // In full screen, the requested type is moved to the left side when it was loaded.
            selectInitialType(currentTrainingDataType);
        }
        postInvalidate();
        return true;
    }

    /**
     * Toggles dataTypes[index] in or out of the left and right display. With nothing shown, it
     * becomes left. With only left shown, another type becomes right, while the same type clears
     * left and returns -1 at once. With both shown, the left type moves right to left, the right
     * type clears right, and any other type replaces right. Returns the slot of the replaced right
     * type, found by scanning up to the first EMPTY slot, or -1; every path redraws and refreshes
     * the values through setPosition.
     */
    public int selectDataType(int index) {
        int rightIndex = -1;
        // init
        if (leftDataType == TrainingAnalysisHelper.SampleDataType.EMPTY) {
            leftDataType = dataTypes[index];
        }
        // first selections done
        else if (rightDataType == TrainingAnalysisHelper.SampleDataType.EMPTY) {
            // second effective selection
            if (leftDataType != dataTypes[index]) {
                rightDataType = dataTypes[index];
            }
            // same as first, just discard
            else {
                leftDataType = TrainingAnalysisHelper.SampleDataType.EMPTY;
                postInvalidate();
                setPosition(cursorPercent);
                return -1;
            }
        }
        // graphs full, selecting again
        else {
            // left deselected, right moves to left
            if (leftDataType == dataTypes[index]) {
                leftDataType = rightDataType;
                rightDataType = TrainingAnalysisHelper.SampleDataType.EMPTY;
            }
            // left stays same, replace right
            else if (rightDataType != dataTypes[index]) {
                for (int i = 0; i < dataTypes.length; i++) {
                    if (dataTypes[i] != TrainingAnalysisHelper.SampleDataType.EMPTY) {
                        if (rightDataType == dataTypes[i]) {
                            rightIndex = i;
                            break;
                        }
                    }
                    else {
                        break;
                    }
                }
                rightDataType = dataTypes[index];
            }
            // right deselected
            else {
                rightDataType = TrainingAnalysisHelper.SampleDataType.EMPTY;
            }
        }
        postInvalidate();
        setPosition(cursorPercent);
        return rightIndex;
    }

    /**
     * Returns the array itself, so changes by the caller change the view's slots.
     */
    public TrainingAnalysisHelper.SampleDataType[] getDataTypes() {
        return dataTypes;
    }

    public float getMaximumPace() {
        return maximumPace;
    }

    public int getSwimmingPoolType() {
        return poolType;
    }

    /**
     * Order matters: drawLeftData paints the background before any line, and the labels come last
     * so they stay on top. cursorDrawn is reset so the cursor line is drawn once per frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        cursorDrawn = false;

        drawLeftData(canvas);
        if (isFullScreen && rightDataType != TrainingAnalysisHelper.SampleDataType.EMPTY) {
            drawRightGraph(canvas);
        }

        drawLabels(canvas);
        drawTimeLabels(canvas);
    }

    public void setOnValuesChangedListener(ValuesChangedListener listener) {
        this.valuesChangedListener = listener;
    }

    /**
     * Index is round((n - 1) / 100 * percent); with 101 samples, 50% reads index 50. The value is
     * rounded meters, or feet in imperial units, and -1 when there are no samples.
     */
    private int altitudeAt(double percent) {
        if (altitudeSamples.length > 0) {
            int index = Math.round(((float) (altitudeSamples.length - 1) / 100f) * (float) percent);
            if (index < altitudeSamples.length) {
                return (imperialUnits ? (int) Math.round(DateTimeUtils.metersToFeet(altitudeSamples[index])) : Math.round(altitudeSamples[index]));
            }
        }
        return -1;
    }

    /**
     * Same index rule as altitudeAt, returning the raw cadence sample or -1 when there are none.
     */
    private int cadenceAt(double percent) {
        if (cadenceSamples.length > 0) {
            int index = Math.round(((float) (cadenceSamples.length - 1) / 100f) * (float) percent);
            if (index < cadenceSamples.length) {
                return cadenceSamples[index];
            }
        }
        return -1;
    }

    /**
     * Sets graphMaxHr and graphMinHr. The top comes from the highest sample or the zone top, and
     * the bottom from the lowest positive sample or the zone bottom. The fat-burn view instead
     * rounds both to padded steps of 20.
     */
    private void updateHeartRateRange() {
        int amount = 0;
        int max = 0;
        int min = 240;

        while (amount < heartRates.length) {
            if (heartRates[amount] > max) {
                max = heartRates[amount];
            }
            amount++;
        }
        if (max > 0) {
            graphMaxHr = max;
            AppLog.debug(LOG_TAG, "Max heart rate is: "+max);
            // Example: a maximum of 150 steps the padding 240, 220, 200, 180, 160 and stops at the
            // 160 floor; a maximum of 190 stops at 200.
            int padding = 240;
            while (padding - max > 20) {
                padding -= 20;
                if (padding <= 160) {
                    break;
                }
            }
            graphMaxHr = padding;

            AppLog.debug(LOG_TAG, "New graph max heart rate is:" + graphMaxHr);
        }

        // Outside the fat-burn view, the padded value is replaced by the zone top or the sample
        // maximum, whichever is larger.
        if (getBackgroundDataType() != TrainingAnalysisHelper.SampleDataType.FITFAT) {
            graphMaxHr = heartRateZoneLimits[0] >= max ? heartRateZoneLimits[0] : max;
        }

        amount = 0;
        // Zero and gap entries are ignored, so min is the lowest positive sample, or stays 240
        // when there is none.
        while (amount < heartRates.length) {
            if (heartRates[amount] > 0) {
                if (heartRates[amount] < min) {
                    min = heartRates[amount];
                }
            }
            amount++;
        }

        if (getBackgroundDataType() != TrainingAnalysisHelper.SampleDataType.FITFAT) {
            // Outside the fat-burn view, the bottom is the zone bottom when every positive sample
            // is at or above it; otherwise it is the lowest sample, raised to at least 60.
            if (min >= heartRateZoneLimits[5]) {
                graphMinHr = heartRateZoneLimits[5];
            } else {
                graphMinHr = min < 60 ? 60 : min;
            }
        } else {
            if (min < 240) {
                graphMinHr = min;

                AppLog.debug(LOG_TAG, "Min heart rate is: "+min);
                // Fat-burn view: the padding rises from 60 in steps of 20 while the minimum is
                // more than 20 above it, stopping at 100. Example: a minimum of 95 gives 80, and a
                // minimum of 130 stops at 100.
                int padding = 60;
                while (min - padding > 20) {
                    padding += 20;
                    if (padding >= 100) {
                        break;
                    }
                }

                graphMinHr = padding;

                AppLog.debug(LOG_TAG, "New graph min heart rate is:" + graphMinHr);
            }
        }

    }

    /**
     * Same index rule as altitudeAt, returning the raw heart rate sample, a -1 gap entry, or -1
     * when there are no samples.
     */
    private int heartRateAt(double percent) {
        if (heartRates.length > 0) {
            int index = Math.round(((float) (heartRates.length - 1) / 100f) * (float) percent);
            if (index < heartRates.length) {
                return heartRates[index];
            }
        }
        return -1;
    }

    /**
     * Picks the series whose zones color the background. The left side is checked first: power and
     * speed count only when their zones were loaded, while HR and FITFAT always count. Compact
     * mode checks only the left side, and full screen then checks the right. Altitude and cadence
     * never qualify, which yields EMPTY and the plain background.
     */
    private TrainingAnalysisHelper.SampleDataType getBackgroundDataType() {
        TrainingAnalysisHelper.SampleDataType zoneDataType = TrainingAnalysisHelper.SampleDataType.EMPTY;

        if (leftDataType == TrainingAnalysisHelper.SampleDataType.POWER && powerZoneLimits.length > 0) {
            return leftDataType;
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            return leftDataType;
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.HR) {
            return leftDataType;
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.SPEED && speedZoneLimits.length > 0) {
            return leftDataType;
        }

        if (!isFullScreen) {
            return zoneDataType;
        }

        if (rightDataType == TrainingAnalysisHelper.SampleDataType.POWER && powerZoneLimits.length > 0) {
            return rightDataType;
        } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            return rightDataType;
        } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.HR) {
            return rightDataType;
        } else if (rightDataType == TrainingAnalysisHelper.SampleDataType.SPEED && speedZoneLimits.length > 0) {
            return rightDataType;
        }
        return zoneDataType;
    }

    /**
     * Example: 171 bpm with maxHr 190 gives 90.
     */
    private int percentOfMax(int hr) {
        return Math.round(((float) hr / (float) maxHr) * 100f);
    }

    /**
     * Same index rule as altitudeAt, returning the summed power sample or -1 when there are none.
     */
    private int powerAt(double percent) {
        if (powerSamples.length > 0) {
            int index = Math.round(((float) (powerSamples.length - 1) / 100f) * (float) percent);
            if (index < powerSamples.length) {
                return powerSamples[index];
            }
        }
        return -1;
    }

    /**
     * Returns the value as the axis shows it: pool and other swimming data always as pace in yards
     * or meters, other sports as pace when speedAsPace is set, and plain speed otherwise. Without
     * samples, -1 is passed through the same conversion.
     */
    private float speedAt(double percent) {
        float speed = -1;
        if (speedSamples.length > 0) {
            int index = Math.round(((float) (speedSamples.length - 1) / 100f) * (float) percent);
            if (index < speedSamples.length) {
                speed = speedSamples[index];
            }
        }

        if (isPool) {
            double tempValue = speed;
            if (poolType == 1) {
                tempValue = DateTimeUtils.toYardPace(DateTimeUtils.speedToPace(speed));
            } else {
                tempValue = DateTimeUtils.toMeterPace(DateTimeUtils.speedToPace(speed));
            }

            return (float)tempValue;
        } else {
            if (isSwimming) {
                double tempValue = speed;
                if (swimmingUnits != null) {
                    if (swimmingUnits == SportProfile.PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                        tempValue = DateTimeUtils.toYardPace(DateTimeUtils.speedToPace(speed));
                    } else {
                        tempValue = DateTimeUtils.toMeterPace(DateTimeUtils.speedToPace(speed));
                    }
                } else {
                    if (imperialUnits) {
                        tempValue = DateTimeUtils.toYardPace(DateTimeUtils.speedToPace(speed));
                    } else {
                        tempValue = DateTimeUtils.toMeterPace(DateTimeUtils.speedToPace(speed));
                    }
                }
                return (float)tempValue;
            } else {
                return speedAsPace ? TrainingAnalysisHelper.speedToPace(speed) : speed;
            }
        }
    }

    /**
     * Writes one value label per zone limit at the limit's height, for heart rate, power or speed,
     * on the left or right margin.
     */
    private void drawZoneLabels(Canvas canvas, TrainingAnalysisHelper.SampleDataType zoneDataType, boolean leftSide) {
        float textSmall = getResources().getDimension(R.dimen.text_size_small);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float lowerLimit = height - bottomPadding;
        float textHalfSize = textSmall / 2;
        float rightPadding2 = width - rightPadding + textHalfSize;
        int graphheight = (int) (height - topPadding - bottomPadding);
        float[] zoneLimits;
        float y2, previousY2, relLabelHeight;
        Paint paint = null;
        // FITFAT and HR share the heart rate limits and paint; any type other than heart rate or
        // power uses the speed limits.
        if (zoneDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            zoneLimits = TrainingAnalysisHelper.toFloatArray(heartRateZoneLimits);
            paint = hrTextPaint;
        } else if (zoneDataType == TrainingAnalysisHelper.SampleDataType.HR) {
            zoneLimits = TrainingAnalysisHelper.toFloatArray(heartRateZoneLimits);
            paint = hrTextPaint;
        } else if (zoneDataType == TrainingAnalysisHelper.SampleDataType.POWER) {
            zoneLimits = TrainingAnalysisHelper.toFloatArray(powerZoneLimits);
            paint = powerTextPaint;
        } else {
            zoneLimits = speedZoneLimits;
            paint = speedTextPaint;
        }
        previousY2 = 0;
        if (!isFullScreen) {
            textSmall = textHalfSize;
        }
        int zoneIndex = 0;
        String zoneLimitValueAsString = "";

        do {
            y2 = topPadding + dataToY(graphheight, zoneLimits[zoneIndex], zoneDataType);
            if (zoneDataType == TrainingAnalysisHelper.SampleDataType.POWER && powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_WATT_PER_KG) {
                // Example: 250 W with a 70 kg weight gives "3.57", and 250 W with an FTP of 250
                // gives "100". String.format uses the default locale's decimal separator.
                zoneLimitValueAsString = String.format("%.2f", zoneLimits[zoneIndex] / this.userWeight);
            } else if (zoneDataType == TrainingAnalysisHelper.SampleDataType.POWER && powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_FTP_PERCENT) {
                zoneLimitValueAsString = Integer.toString(Math.round(zoneLimits[zoneIndex] / this.ftp * 100f));
            } else {
                if (zoneDataType == TrainingAnalysisHelper.SampleDataType.SPEED && !this.speedAsPace && imperialUnits) {
                    // Imperial speed limits are converted to miles and truncated toward zero.
                    zoneLimitValueAsString = Integer.toString((int) DateTimeUtils.kmToMiles(zoneLimits[zoneIndex]));
                } else {
                    zoneLimitValueAsString = Integer.toString((int) zoneLimits[zoneIndex]);
                }
            }

            paint.getTextBounds(zoneLimitValueAsString, 0, zoneLimitValueAsString.length(), textBounds);
            relLabelHeight = ((y2 - labelHeightOffset(textBounds.height())));

            // Labels less than one text height below the last drawn label are skipped, so crowded
            // limits do not overlap.
            if ((relLabelHeight - previousY2) > textBounds.height()) {
                canvas.drawText(zoneLimitValueAsString, leftSide ? textSmall : rightPadding2, relLabelHeight + (paint.getTextSize() / 2.0f) * 0.75f, paint);

                // In compact mode, heart rate zones also get their percent of maxHr in the right
                // margin.
                if ((zoneDataType == TrainingAnalysisHelper.SampleDataType.HR || zoneDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) && !isFullScreen) {
                    // percentage of max heart rate on the right side
                    canvas.drawText(Integer.toString(percentOfMax((int) zoneLimits[zoneIndex])), rightPadding2, relLabelHeight + (paint.getTextSize() / 2.0f) * 0.75f, paint);
                }
                previousY2 = relLabelHeight;
            }
            zoneIndex += 1;
        } while (zoneIndex < zoneLimits.length && relLabelHeight < lowerLimit);
    }

    /**
     * Paints the zone background for the type chosen by getBackgroundDataType. In full screen it
     * draws only colored bands; in compact mode it adds grid lines at each limit and border lines.
     */
    private void drawZoneBands(Canvas canvas) {
        TrainingAnalysisHelper.SampleDataType zoneDataType = getBackgroundDataType();

        AppLog.debug(LOG_TAG, "draw5Zones, zoneDataType = " + zoneDataType + " speedIsPace?" + this.speedAsPace);

        // The fat-burn view fills the margins and draws the two-band split from
        // drawSpeedBackground instead of zone bands, then returns.
        if (zoneDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            canvas.drawRect(0, 0, width, topPadding, outsidePaint);
            canvas.drawRect(0, 0, leftPadding, height, outsidePaint);
            canvas.drawRect(width - rightPadding, 0, width, height, outsidePaint);
            canvas.drawRect(0, height - bottomPadding, width, height, outsidePaint);
            drawSpeedBackground(canvas);
            return;
        } else {
            // Fills zoneColorPaints for this type at full alpha; the band loop indexes into it.
            TrainingAnalysisHelper.fillPaints(zoneDataType, getResources(), this.zoneColorPaints, 255);
        }

        float start;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float startX = leftPadding;
        float topY = topPadding;
        float endX = width - rightPadding;
        float bottomY = height - bottomPadding;
        float graphheight = (int) (height - topPadding - bottomPadding);
        // background
        canvas.drawRect(startX, topY, endX, bottomY, this.zoneFillPaint);
        float[] zoneLimits;

        if (zoneDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            zoneLimits = TrainingAnalysisHelper.toFloatArray(this.heartRateZoneLimits);
        } else if (zoneDataType == TrainingAnalysisHelper.SampleDataType.HR) {
            zoneLimits = TrainingAnalysisHelper.toFloatArray(this.heartRateZoneLimits);
        } else if (zoneDataType == TrainingAnalysisHelper.SampleDataType.POWER) {
            zoneLimits = TrainingAnalysisHelper.toFloatArray(this.powerZoneLimits);
        } else {
            zoneLimits = this.speedZoneLimits;
        }

        int zoneIndex = 0;

        // The first band spans from limit 0 to limit 1. In pace mode it starts at the plot top,
        // since pace 0 is drawn there.
        start = topPadding + dataToY(graphheight, zoneLimits[0], zoneDataType);
        float end = topPadding + dataToY(graphheight, zoneLimits[1], zoneDataType);

        if (zoneDataType == TrainingAnalysisHelper.SampleDataType.SPEED && this.speedAsPace) {
            start = this.topPadding;//very top
        }

        // Each band gets an opaque white underlay and then its zone color. The loop ends when
        // zoneColorPaints has no paint for the next band, or when the next band would end below
        // the plot.
        do {
            // bands
            canvas.drawRect(startX, start, endX, end, this.bandPaint);
            canvas.drawRect(startX, start, endX, end, (Paint) this.zoneColorPaints.get(zoneIndex));
            zoneIndex++;
            start = topPadding + dataToY(graphheight, zoneLimits[zoneIndex], zoneDataType);
            if (zoneIndex >= this.zoneColorPaints.size()) {
                break;
            }
            end = topPadding + dataToY(graphheight, zoneLimits[zoneIndex + 1], zoneDataType);
        } while (end <= bottomY);

        // Full screen shows the bands without grid lines.
        if (isFullScreen) {
            return;
        }

        // Compact mode draws a top grid line when the highest limit is not already the axis top.
        // The bottom line is drawn when heart rate runs below the lowest limit, when the lowest
        // power limit is above 0, always for speed, and for pace when maximumPace is slower than
        // the slowest limit.
        boolean drawBottomLine;
        if (zoneDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            drawBottomLine = graphMinHr < zoneLimits[5];
            // top grid line
            if (zoneLimits[0] != this.graphMaxHr) {
                canvas.drawLine(0, topPadding, width, topPadding, this.gridLinePaint);
            }
        } else if (zoneDataType == TrainingAnalysisHelper.SampleDataType.HR) {
            drawBottomLine = graphMinHr < zoneLimits[5];
            // top grid line
            if (zoneLimits[0] != this.graphMaxHr) {
                canvas.drawLine(0, topPadding, width, topPadding, this.gridLinePaint);
            }
        } else if (zoneDataType == TrainingAnalysisHelper.SampleDataType.POWER) {
            drawBottomLine = zoneLimits[5] > 0;
            // top grid line
            if (zoneLimits[0] != this.maxPower) {
                canvas.drawLine(0, topPadding, width, topPadding, this.gridLinePaint);
            }
        } else {
            if (!this.speedAsPace) {
                if (zoneLimits[0] != this.maxSpeed) {
                    canvas.drawLine(0, topPadding, width, topPadding, this.gridLinePaint);
                }
                drawBottomLine = true;
            } else {
                drawBottomLine = this.maximumPace > TrainingAnalysisHelper.speedToPace(zoneLimits[5]);
                canvas.drawLine(0, topPadding, width, topPadding, this.gridLinePaint);
            }
        }

        // One grid line is drawn per limit until the plot bottom. Pace mode starts at limit 1,
        // because the top line is already drawn.
        int zone = 0;

        if (zoneDataType == TrainingAnalysisHelper.SampleDataType.SPEED && this.speedAsPace) {
            zone = 1;
        }

        float lineY;
        do {
            lineY = topPadding + dataToY(graphheight, zoneLimits[zone], zoneDataType);

            // grid lines
            canvas.drawLine(0, lineY, width, lineY, this.gridLinePaint);

            zone++;
        } while (zone < zoneLimits.length && lineY < bottomY);

        if (drawBottomLine) {
            // bottom grid line
            canvas.drawLine(0, bottomY, width, bottomY, this.gridLinePaint);
        }

        drawVerticalLine(canvas, leftPadding);
        drawVerticalLine(canvas, width - rightPadding);
    }

    /**
     * Draws the altitude line and, in full screen, the cursor, with the same path caching and
     * segment breaking as drawSpeedGraph.
     */
    private void drawAltitudeGraph(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        float graphWidth = width - leftPadding - rightPadding;
        float graphheight = height - topPadding - bottomPadding;
        float xStep = graphWidth / (altitudeSamples.length - 1);
        float lowerLimit = canvas.getHeight() - bottomPadding;
        int altitudeValue = 0;
        boolean outsideLines = false;
        if (!altitudePathBuilt) {
            altitudePath.reset();

            for (int i = 0; i < altitudeSamples.length; i++) {
                // The value is converted to feet in imperial units before it is mapped, so it
                // matches the altitude bounds.
                altitudeValue = imperialUnits ? (int) Math.round(DateTimeUtils.metersToFeet(altitudeSamples[i])) : Math.round(altitudeSamples[i]);
                float y = altitudeToY(graphheight, altitudeValue) + topPadding;

                // Gap entries below -550 and values above maxAltitude are drawn at the plot bottom
                // and break the line, the same way clamped points do in the speed graph.
                if (i == 0 || altitudeSamples[i] < -550 || altitudeValue > maxAltitude) {
                    if (altitudeSamples[i] < -550 || altitudeValue > maxAltitude) {
                        y = lowerLimit;
                    }
                    altitudePath.moveTo(xStep * i + leftPadding, y);
                    outsideLines = true;
                } else {
                    if (outsideLines) {
                        altitudePath.moveTo(xStep * i + leftPadding, y);
                        outsideLines = false;
                    } else {
                        altitudePath.lineTo(xStep * i + leftPadding, y);
                    }
                }
            }
            altitudePathBuilt = true;
        }

        canvas.drawPath(altitudePath, this.altitudePaint);

        if (isFullScreen) {
            float current = (float) ((graphWidth/100) * cursorPercent);

            if (!cursorDrawn) {
                drawVerticalLine(canvas, current + leftPadding);
                cursorDrawn = true;
            }

            // Draw mark
            canvas.drawCircle(current + leftPadding, altitudeToY(graphheight, altitudeAt(cursorPercent)) + topPadding, altitudeDotPaint.getStrokeWidth(), altitudeDotPaint);
        }

    }

    /**
     * Draws the altitude caption in full screen and the value ticks, aligned to multiples of the
     * helper's interval.
     */
    private void drawAltitudeLabels(Canvas canvas, boolean left) {
        String altitudeStr = "";
        float scale = getResources().getDimension(R.dimen.text_size_big);
        float relLabelHeight = getResources().getDimension(R.dimen.text_size_small);
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        /**
         * draw graphName on top of the graph
         */
        float rightPadding2 = width - rightPadding + (relLabelHeight / 2);
        int graphHeight = (int) (height - topPadding - bottomPadding);

        if (isFullScreen) {
            altitudeStr = "[" + getContext().getString(imperialUnits ? R.string.altitude_units_imperial : R.string.altitude_units_metric) + "]";
            canvas.drawText(altitudeStr, left ? relLabelHeight : rightPadding2, scale, labelPaint);
        }

        float lowerLimit = height - bottomPadding;

        if (maxAltitude != minAltitude) {

            // The helper picks the tick interval for the altitude range; in imperial units it is
            // passed 5 as the third argument.
            int relDiff = TrainingAnalysisHelper.getIntervalForDistance(maxAltitude, minAltitude, imperialUnits ? 5 : 0);

            int roundAltitude = minAltitude;

            int textOffset = 0;
            // The first label is raised from minAltitude to the next multiple of the interval.
            // Example: min 37, max 237 and interval 50 give a first label of 50, raised by 13,
            // which on a 400 px plot sits 26 px above the bottom, with steps of 100 px for 100,
            // 150 and 200.
            while (roundAltitude % relDiff != 0) {
                roundAltitude++;
                textOffset++;
            }
            float yStep = ((float) relDiff / (maxAltitude - minAltitude) * (graphHeight));
            lowerLimit -= (float) textOffset / (maxAltitude - minAltitude) * (graphHeight);

            while ((lowerLimit) > topPadding) {
                canvas.drawText("" + roundAltitude, !left ? rightPadding2 : relLabelHeight, altitudeTextPaint.getTextSize() / 2f * 0.75f + lowerLimit, altitudeTextPaint);

                roundAltitude += relDiff;
                lowerLimit -= yStep;
            }
        } else {
            // A flat altitude range gets a single label at the plot bottom.
            altitudeStr = "" + minAltitude;
            canvas.drawText(altitudeStr, !left ? rightPadding2 : relLabelHeight, lowerLimit + (altitudeTextPaint.getTextSize() / 2.0f) * 0.75f, altitudeTextPaint);
        }
    }

    private void drawBackground(Canvas canvas) {
        // EMPTY yields the plain background; every other result yields zone bands or the fat-burn
        // split.
        if (getBackgroundDataType() == TrainingAnalysisHelper.SampleDataType.EMPTY) {
            drawEmptyBackground(canvas);
        } else {
            drawZoneBands(canvas);
        }
    }

    /**
     * Draws the cadence line and, in full screen, the cursor, with the same path caching and
     * segment breaking as drawSpeedGraph; -1 gap entries are clamped to the bottom.
     */
    private void drawCadenceGraph(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        float graphWidth = width - leftPadding - rightPadding;
        float graphheight = height - topPadding - bottomPadding;
        float xStep = graphWidth / (cadenceSamples.length - 1);
        float lowerLimit = canvas.getHeight() - bottomPadding;
        boolean outsideLines = false;

        if (!cadencePathBuilt) {
            cadencePath.reset();

            for (int i = 0; i < cadenceSamples.length; i++) {
                float y = cadenceToY(graphheight, cadenceSamples[i]) + topPadding;

                if (i == 0 || y > lowerLimit) {
                    if (y > lowerLimit) {
                        y = lowerLimit;
                    }

                    cadencePath.moveTo(xStep * i + leftPadding, y);
                    outsideLines = true;
                } else {
                    if (outsideLines) {
                        cadencePath.moveTo(xStep * i + leftPadding, y);
                        outsideLines = false;
                    } else {
                        cadencePath.lineTo(xStep * i + leftPadding, y);
                    }
                }
            }
            cadencePathBuilt = true;
        }

        canvas.drawPath(cadencePath, this.cadencePaint);

        if (isFullScreen) {
            float current = (float) ((graphWidth/100) * cursorPercent);

            if (!cursorDrawn) {
                drawVerticalLine(canvas, current + leftPadding);
                cursorDrawn = true;
            }
            canvas.drawCircle(current + leftPadding, cadenceToY(graphheight, cadenceAt(cursorPercent)) + topPadding, cadenceDotPaint.getStrokeWidth(), cadenceDotPaint);
        }

    }

    /**
     * Draws the cadence caption in full screen, with the swimming caption moved a fixed 150 px
     * further left on the right side. The ticks start at 0 at the bottom, spaced by the helper's
     * interval for maxCadence.
     */
    private void drawCadenceLabels(Canvas canvas, boolean left) {
        String cadenceString = "";
        float scale = getResources().getDimension(R.dimen.text_size_big);
        float relLabelHeight = getResources().getDimension(R.dimen.text_size_small);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float lowerLimit = height - bottomPadding;

        /**
         * draw graphName on top of the graph
         */
        float rightPadding2 = width - rightPadding + (relLabelHeight / 2);
        int graphHeight = (int) (height - topPadding - bottomPadding);
        float xlimit = rightPadding2 - (rightPadding / 8);

        if (isFullScreen) {
            if (isSwimming) {
                cadenceString = "[" + getContext().getString(R.string.cadence_units_swimming) + "]";
                canvas.drawText(cadenceString, !left ? xlimit - 150 : relLabelHeight, scale, labelPaint);
            } else {
                cadenceString = "[" + getContext().getString(R.string.cadence_units) + "]";
                canvas.drawText(cadenceString, !left ? xlimit : relLabelHeight, scale, labelPaint);
            }
        }


        float tempMax = maxCadence;
        int relDiff = TrainingAnalysisHelper.getIntervalForDistance(tempMax, 0.0f, 0);
        float relTickStep = ((float) relDiff / maxCadence * graphHeight);
        int relCadence = 0;

        while (lowerLimit > topPadding) {
            canvas.drawText("" + relCadence, !left ? rightPadding2 : relLabelHeight, cadenceTextPaint.getTextSize() / 2f * 0.75f + lowerLimit, cadenceTextPaint);

            relCadence += relDiff;
            lowerLimit -= relTickStep;
        }
    }

    /**
     * Draws elapsed-time labels, centered by timeTextPaint, on a baseline a quarter of the bottom
     * padding above the view bottom. The helper gives the step and the count, and the count plus
     * one labels are drawn, starting at 0. Example: 3600 s with a 900 s step spaces the labels a
     * quarter of the plot width apart.
     */
    private void drawTimeLabels(Canvas canvas) {
        int height = canvas.getHeight();
        int width = canvas.getWidth();
        float graphheight = (height - bottomPadding / 4.0f);
        int graphLenght = (int) (width - leftPadding - rightPadding);

        int timeStep = TrainingAnalysisHelper.getIntervalForDuration(durationSeconds, isFullScreen); // seconds
        int iterations = TrainingAnalysisHelper.countIntervals(durationSeconds, isFullScreen);
        if (iterations > 0) {
            float timeLabelStep = (float) timeStep / durationSeconds * graphLenght;
            float step = this.leftPadding;
            int currentTime = 0;

            for (int i = 0; i <= iterations; i++) {
                String[] times = DateTimeUtils.splitDuration(currentTime * 1000L, true);
                canvas.drawText(times[0] + ":" + times[1] + ":" + times[2], step, graphheight, timeTextPaint);

                currentTime += timeStep;
                step += timeLabelStep;
            }
        }
    }

    /**
     * Paints the fat-burn background: the plot is split at fatfitLimit's height, with
     * upperBandPaint above and lowerBandPaint below. Full screen stops after the two bands.
     * Compact mode adds a separator just below the split, top and bottom grid lines, and border
     * lines.
     */
    private void drawSpeedBackground(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float startX, topY, endX, bottomY;
        startX = leftPadding;
        topY = topPadding;
        endX = width - rightPadding;
        bottomY = height - bottomPadding;
        int graphheight = (int) (height - topPadding - bottomPadding);
        // fat burn limit divides the graph into upper and lower bands
        float y = (int) (heartRateToY(graphheight, fatfitLimit) + topPadding);
        // background
        canvas.drawRect(startX, topY, endX, y, this.upperBandPaint);
        canvas.drawRect(startX, y, endX, bottomY, this.lowerBandPaint);

        if (isFullScreen) {
            return;
        } else {
            // draw area separator
            float localY = (int) (y + separatorPaint.getStrokeWidth());
            // draw separator line
            canvas.drawLine(startX, localY, width - rightPadding, localY, separatorPaint);
        }
        // top grid line
        canvas.drawLine(leftPadding, topPadding, width - rightPadding, topPadding, this.gridLinePaint);
        // bottom grid line
        canvas.drawLine(leftPadding, bottomY, width - rightPadding, bottomY, this.gridLinePaint);
        // outside lines
        drawVerticalLine(canvas, leftPadding);
        drawVerticalLine(canvas, width - rightPadding);
    }

    /**
     * setFlags replaces every paint flag with anti-aliasing alone. The corner radius of half a
     * stroke rounds the joints of the series lines.
     */
    private void setPaintProperties(Paint paint) {
        paint.setStrokeWidth(baseStrokeWidth);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new CornerPathEffect(baseStrokeWidth / 2f));
    }

    /**
     * Fills the four margins with outsidePaint and the plot area with zoneFillPaint; used when no
     * series supplies zones.
     */
    private void drawEmptyBackground(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        canvas.drawRect(0, 0, width, topPadding, outsidePaint);
        canvas.drawRect(0, 0, leftPadding, height, outsidePaint);
        canvas.drawRect(width - rightPadding, 0, width, height, outsidePaint);
        canvas.drawRect(0, height - bottomPadding, width, height, outsidePaint);
        canvas.drawRect(leftPadding, topPadding, width - rightPadding, height - bottomPadding, this.zoneFillPaint);
    }

    /**
     * Draws the heart rate caption in full screen. The fat-burn view gets labels every 20 bpm,
     * counting down from graphMaxHr. Other views take their labels from the heart rate zones
     * through drawZoneLabels.
     */
    private void drawHeartRateLabels(Canvas canvas, boolean left) {
        float scale = getResources().getDimension(R.dimen.text_size_big);
        float relLabelHeight = getResources().getDimension(R.dimen.text_size_small);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int graphHeight = (int) (height - topPadding - bottomPadding);
        float textHalfSize = relLabelHeight / 2;
        float rightPadding2 = width - rightPadding + textHalfSize;
        float xlimit = rightPadding2 - (rightPadding / 8);

        if (isFullScreen) {
            canvas.drawText(getContext().getString(R.string.heart_rate_units), !left ? xlimit : relLabelHeight, scale, labelPaint);
        }

        if (getBackgroundDataType() == TrainingAnalysisHelper.SampleDataType.FITFAT) {

            double graphHRHigher = heartRateToY(graphHeight, graphMaxHr);
            double graphHRLower = heartRateToY(graphHeight, graphMinHr);
            // calculations
            double heartrate = graphMaxHr;
            double hrStep = 20.0;
            // Example: a range of 160 down to 100 on a 400 px plot gives a step of 20 / 60 * 400,
            // about 133 px.
            float step = (float) (hrStep / (heartrate - graphMinHr) * graphHeight);
            float y = topPadding + (float) graphHRHigher;

            if (!isFullScreen) {
                relLabelHeight = textHalfSize;
            }

            canvas.drawText("" + Math.round(heartrate), left ? relLabelHeight : rightPadding2, y + (hrTextPaint.getTextSize() / 2.0f) * 0.75f, hrTextPaint);

            // draw graphName rows inside graph
            while (y < graphHRLower) {
                y = y + step;

                heartrate = heartrate - hrStep;
                canvas.drawText("" + Math.round(heartrate), left ? relLabelHeight : rightPadding2, y + (hrTextPaint.getTextSize() / 2.0f) * 0.75f, hrTextPaint);
            }
        } else {
            drawZoneLabels(canvas, TrainingAnalysisHelper.SampleDataType.HR, left);
        }
    }

    /**
     * Draws the heart rate line and, in full screen, the cursor, with the path cached until
     * loadGraphData clears heartRatePathBuilt.
     */
    private void drawHeartRateGraph(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float graphWidth = width - leftPadding - rightPadding;
        float graphheight = height - topPadding - bottomPadding;
        float xStep = graphWidth / (heartRates.length - 1);
        float lowerLimit = canvas.getHeight() - bottomPadding;
        if (!heartRatePathBuilt) {
            heartRatePath.reset();

            // The path starts at the first sample inside the plot. Every sample below the plot
            // makes findFirstHeartRate search again after it, so gap entries split the line into
            // segments.
            int i = findFirstHeartRate(0, xStep, graphheight, lowerLimit);
            if (i >= 0) {
                while (++i < heartRates.length) {
                    float y = heartRateToY(graphheight, heartRates[i]) + topPadding;
                    if (y > lowerLimit) {
                        // ++i passes the index after the sample below the plot. The returned index
                        // is where the new segment starts, and the loop's own increment then moves
                        // to the sample after it.
                        i = findFirstHeartRate(++i, xStep, graphheight, lowerLimit);
                        if (i < 0) {
                            break;
                        }
                    } else {
                        heartRatePath.lineTo(xStep * i + leftPadding, y);
                    }
                }
            }
            heartRatePathBuilt = true;
        }

        canvas.drawPath(heartRatePath, this.heartRatePaint);

        if (isFullScreen) {
            float current = (float) ((graphWidth / 100) * cursorPercent);

            if (!cursorDrawn) {
                drawVerticalLine(canvas, current + leftPadding);
                cursorDrawn = true;
            }

            if (heartRateToY(graphheight, heartRateAt(cursorPercent)) <= lowerLimit) {
                canvas.drawCircle(current + leftPadding, heartRateToY(graphheight, heartRateAt(cursorPercent)) + topPadding, heartRateDotPaint.getStrokeWidth(), heartRateDotPaint);
            }
        }

    }

    /**
     * The background is painted even when no series is selected. Exercise markers are drawn only
     * for the whole-session view in full screen, before the line, so the line lies on top.
     */
    private void drawLeftData(Canvas canvas) {
        AppLog.debug(LOG_TAG, "drawLeftData, leftDataType:" + this.leftDataType);

        drawBackground(canvas);

        if (leftDataType == TrainingAnalysisHelper.SampleDataType.EMPTY) {
            return;
        }

        if (isFullScreen && this.selectedExerciseIndex == -1) {
            drawExerciseMarkers(canvas);
        }

        if (leftDataType == TrainingAnalysisHelper.SampleDataType.FITFAT) {
            drawHeartRateGraph(canvas);
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.HR) {
            drawHeartRateGraph(canvas);
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.SPEED) {
            drawSpeedGraph(canvas);
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.ALTITUDE) {
            drawAltitudeGraph(canvas);
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.CADENCE) {
            drawCadenceGraph(canvas);
        } else if (leftDataType == TrainingAnalysisHelper.SampleDataType.POWER) {
            drawPowerGraph(canvas);
        }
    }

    /**
     * Draws two dashed markers per exercise, at its start and at its end on the session timeline.
     * The x positions are cached in markerPositions on the first draw and reused until
     * loadGraphData clears exerciseBandsDrawn.
     */
    private void drawExerciseMarkers(Canvas canvas) {

        float startX = 0;
        long timeOffsetMillis = 0;

        if (exerciseBandsDrawn) {
            for (int i = 0; i < markerPositions.size(); i++) {
                drawExerciseMarker(canvas, (Float)markerPositions.get(i));
            }
            return;
        } else {
            markerPositions.clear();

            // Example: with the session starting at 0 s, one exercise from 10 s to 70 s and
            // another from 100 s to 200 s, the offset runs 10, then 70 after the first duration,
            // then 100 after the gap, and finally 200.
            timeOffsetMillis = ((DateTime)exerciseStarts.get(0)).getMillis() - startTime.getMillis();
            startX = timeToX(TrainingAnalysisHelper.millisToSeconds(timeOffsetMillis), canvas);
            markerPositions.add(startX);


            drawExerciseMarker(canvas, startX);

            for (int i = 1; i < exerciseStarts.size(); i++) {

                timeOffsetMillis += (((DateTime)(exerciseEnds.get(i-1))).getMillis() - ((DateTime)(exerciseStarts.get(i-1))).getMillis());

                markerPositions.add(timeToX(TrainingAnalysisHelper.millisToSeconds(timeOffsetMillis), canvas));

                drawExerciseMarker(canvas, timeToX(TrainingAnalysisHelper.millisToSeconds(timeOffsetMillis), canvas));

                timeOffsetMillis += (((DateTime)(exerciseStarts.get(i))).getMillis() - ((DateTime)(exerciseEnds.get(i-1))).getMillis());

                markerPositions.add(timeToX(TrainingAnalysisHelper.millisToSeconds(timeOffsetMillis), canvas));

                drawExerciseMarker(canvas, timeToX(TrainingAnalysisHelper.millisToSeconds(timeOffsetMillis), canvas));
            }

            timeOffsetMillis += (((DateTime)(exerciseEnds.get(exerciseEnds.size()-1))).getMillis() - ((DateTime)(exerciseStarts.get(exerciseStarts.size()-1))).getMillis());

            markerPositions.add(timeToX(TrainingAnalysisHelper.millisToSeconds(timeOffsetMillis), canvas));

            drawExerciseMarker(canvas, timeToX(TrainingAnalysisHelper.millisToSeconds(timeOffsetMillis), canvas));


            exerciseBandsDrawn = true;
        }

    }

    /**
     * Draws the summed power line and, in full screen, the cursor, with the same path caching and
     * segment breaking as drawSpeedGraph; -1 gap entries are clamped to the bottom.
     */
    private void drawPowerGraph(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        float graphWidth = width - leftPadding - rightPadding;
        float graphheight = height - topPadding - bottomPadding;
        float xStep = graphWidth / (powerSamples.length - 1);
        float lowerLimit = canvas.getHeight() - bottomPadding;
        boolean outsideLines = false;

        if (!powerPathBuilt) {
            powerPath.reset();

            for (int i = 0; i < powerSamples.length; i++) {
                float y = powerToY(graphheight, powerSamples[i]) + topPadding;

                if (i == 0 || y > lowerLimit) {
                    if (y > lowerLimit) {
                        y = lowerLimit;
                    }

                    powerPath.moveTo(xStep * i + leftPadding, y);
                    outsideLines = true;
                } else {
                    if (outsideLines) {
                        powerPath.moveTo(xStep * i + leftPadding, y);
                        outsideLines = false;
                    } else {
                        powerPath.lineTo(xStep * i + leftPadding, y);
                    }
                }
            }
            powerPathBuilt = true;
        }

        canvas.drawPath(powerPath, this.powerLinePaint);

        if (isFullScreen) {
            float current = (float) ((graphWidth/100) * cursorPercent);
            if (!cursorDrawn) {
                drawVerticalLine(canvas, current + leftPadding);
                cursorDrawn = true;
            }
            canvas.drawCircle(current + leftPadding, powerToY(graphheight, powerAt(cursorPercent)) + topPadding, powerDotPaint.getStrokeWidth(), powerDotPaint);
        }

    }

    /**
     * Draws the power caption in full screen, with the percent-of-FTP caption moved half the right
     * margin left. Loaded zones give zone labels; otherwise the ticks start at 0, spaced by the
     * helper's interval for maxPower.
     */
    private void drawPowerLabels(Canvas canvas, boolean left) {
        float scale = getResources().getDimension(R.dimen.text_size_big);
        float relLabelHeight = getResources().getDimension(R.dimen.text_size_small);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float lowerLimit = height - bottomPadding;
        int graphHeight = (int) (height - topPadding - bottomPadding);
        float rightPadding2 = width - rightPadding + (relLabelHeight / 2);
        float xlimit = rightPadding2 - (rightPadding / 8);
        float xlimit2 = rightPadding2 - (rightPadding / 2);

        String units;
        if (this.powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_WATT_PER_KG) {
            units = getContext().getString(R.string.power_wattperkg);
        } else if(this.powerView == SportProfile.PbSportProfileSettings.PbPowerView.POWER_VIEW_FTP_PERCENT) {
            units = getContext().getString(R.string.power_percentofftp);
            xlimit = xlimit2;
        } else {
            units = getContext().getString(R.string.power_watts);
        }

        if (isFullScreen) {
            units = "[" + units + "]";
            canvas.drawText(units, left ? relLabelHeight : xlimit, scale, labelPaint);
        }

        if (powerZoneLimits.length > 0) {
            drawZoneLabels(canvas, TrainingAnalysisHelper.SampleDataType.POWER, left);
        } else {
            float tempMax = maxPower;
            int relDiff = TrainingAnalysisHelper.getIntervalForDistance(tempMax, 0.0f, 0);
            float relTickStep = ((float) relDiff / maxPower * graphHeight);
            int relPower = 0;

            while (lowerLimit > topPadding) {
                canvas.drawText("" + relPower, !left ? rightPadding2 : relLabelHeight, powerTextPaint.getTextSize() / 2f * 0.75f + lowerLimit, powerTextPaint);

                relPower += relDiff;
                lowerLimit -= relTickStep;
            }
        }
    }

}

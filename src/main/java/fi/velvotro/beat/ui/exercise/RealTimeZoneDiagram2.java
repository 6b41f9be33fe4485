/*
 * Draws a scrolling line chart with three value labels and time labels along the bottom. Values
 * arrive in bulk from setExercise, which loads the session's recent getSpeedSamples entries, or
 * one at a time through addValue while the exercise service reports a running exercise. Both paths
 * feed the drawn chartValues window and the untrimmed allValues list, refresh maxValue and
 * minValue, and update the labels. The first accepted addValue swaps the layout's placeholder for
 * the inner ChartView, whose onDraw reads the outer lists, extremes and pixel sizes directly. When
 * no exercise or service has been supplied, the hosting context must be an ExerciseActivity.
 */
package fi.velvotro.beat.ui.exercise;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.service.ExerciseService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.beat.util.TimeFormatter;
import app.beat.util.UnitUtils;

public class RealTimeZoneDiagram2 extends RelativeLayout {
    private ViewGroup container;
    private View chartView;
    private TextView midLabel;
    private TextView lowLabel;
    private TextView topLabel;
    private TextView unitLabel;
    /**
     * The values ChartView draws: seeded with 0.0, appended to by setExercise and addValue, and
     * trimmed from the front by addValue once it holds more than maxSamples.
     */
    private ArrayList chartValues;
    /**
     * Counts only values accepted by addValue, not those loaded by setExercise. ChartView reads it
     * through RealTimeZoneDiagram2.this because its own field has the same name.
     */
    private double sampleCount = 0;
    /**
     * Every value ever added; it is never trimmed, and addValue rescans all of it for the extremes
     * on each call.
     */
    private ArrayList allValues;
    /**
     * Starts at -1 so that the first updateLabels call with a non-negative maximum writes the
     * labels.
     */
    private double previousMax = -1;
    private final int maxSamples = 600;
    private Context context;
    private double maxValue;
    private double minValue;
    private int units;
    private ExerciseService exerciseService;
    private ExerciseDataHelper exercise;
    private int labelOffset = 0;
    private int labelPadding = 0;
    private int topPadding = 0;
    private int bottomPadding = 0;
    private int chartBottom = 0;
    private boolean animate = true;

    /**
     * Maps a long time key to its formatted label, so repeated draws reuse the same string instead
     * of formatting it again.
     */
    private Map labelCache;

    public RealTimeZoneDiagram2(Context context) {
        super(context);
        chartValues = new ArrayList();
        allValues = new ArrayList();
        labelCache = new HashMap();
        this.context = context;
        inflateViews();
    }

    private String formatLabel(long time) {
        String label = (String)labelCache.get(time);
        if (label == null) {
            label = TimeFormatter.formatTimer(time);
            labelCache.put(time, label);
        }
        return label;
    }

    private void inflateViews() {
        LayoutInflater li = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.cycle_zone_diagram, this);

        container = (ViewGroup) findViewById(R.id.zone_diagram_viewgroup);
        chartView = findViewById(R.id.zone_diagram_chart);
        topLabel = (TextView) findViewById(R.id.zone_diagram_label_high);
        lowLabel = (TextView) findViewById(R.id.zone_diagram_label_low);
        midLabel = (TextView) findViewById(R.id.zone_diagram_label_mid);
        unitLabel = (TextView) findViewById(R.id.zone_diagram_unit_label);
        // The leading 0.0 guarantees both lists hold at least two entries after the first accepted
        // value, which onDraw needs when it reads chartValues.get(1). It also keeps zero inside
        // the span of allValues.
        chartValues.add(0.0);
        allValues.add(0.0);

        // The labels stay hidden until addValue finds both an exercise and a service.
        topLabel.setVisibility(View.GONE);
        lowLabel.setVisibility(View.GONE);
        midLabel.setVisibility(View.GONE);
        unitLabel.setVisibility(View.GONE);

        units = BeatApp.getAppComponent().getPreferences().getUnits();

        // 0 = metric units
        if (units == 0) {
            unitLabel.setText(context.getResources().getString(R.string.unit_kmh));
        } else {
            unitLabel.setText(context.getResources().getString(R.string.unit_mph));
        }
        // These pixel sizes are read once. labelOffset lifts the value labels, labelPadding
        // becomes the time-label text size, and ChartView uses chartBottom as the top edge of the
        // plot band and the two paddings to shrink its height.
        labelOffset = getResources().getDimensionPixelSize(R.dimen.zonediagram2_text_label_moveup);
        labelPadding = getResources().getDimensionPixelSize(R.dimen.zonediagram2_text_label_size);
        topPadding = getResources().getDimensionPixelSize(R.dimen.zonediagram2_top_padding);
        bottomPadding = getResources().getDimensionPixelSize(R.dimen.zonediagram2_bottom_padding);
        chartBottom = getResources().getDimensionPixelSize(R.dimen.zonediagram2_top_margin);
    }

    private void updateLabels() {
        // Skips all three text updates when the maximum is unchanged since they were last written.
        if (previousMax == maxValue) {
            return;
        }

        // The labels show the maximum and 0.66 and 0.33 of it, passed through msToKmh or msToMph
        // and rounded to whole numbers. For example, a maxValue of 10 formats msToKmh(10),
        // msToKmh(6.6) and msToKmh(3.3).
        if (units == 0) {
            topLabel.setText(String.format(BeatApp.getLocale(), "%.0f", UnitUtils.msToKmh(maxValue)));
            lowLabel.setText(String.format(BeatApp.getLocale(), "%.0f", UnitUtils.msToKmh(0.66f * maxValue)));
            midLabel.setText(String.format(BeatApp.getLocale(), "%.0f", UnitUtils.msToKmh(0.33f * maxValue)));
        } else {
            topLabel.setText((String.format(BeatApp.getLocale(), "%.0f", UnitUtils.msToMph(maxValue))));
            lowLabel.setText(String.format(BeatApp.getLocale(), "%.0f", UnitUtils.msToMph(0.66f * maxValue)));
            midLabel.setText(String.format(BeatApp.getLocale(), "%.0f", UnitUtils.msToMph(0.33f * maxValue)));
        }

        previousMax = maxValue;
    }

    /**
     * Re-arms the one-time slide animation, which addValue plays once and then switches off.
     */
    void setAnimate(boolean animate) {
        this.animate = animate;
    }

    /**
     * The order of the checks matters. The value is silently dropped if no session or service can
     * be found, and also when the service reports no running exercise; in that last case the
     * labels have already been made visible.
     */
    void addValue(double value) {
        if (exercise == null) {
            exercise = ((ExerciseActivity) context).getSession();
            if (exercise == null) {
                return;
            }
        }

        if (exerciseService == null) {
            exerciseService = ((ExerciseActivity) context).getExerciseService();
            if (exerciseService == null) {
                return;
            }
        }

        // Keep the formatted time label cache small
        if (labelCache.size() > 50) {
            labelCache.clear();
        }

        topLabel.setVisibility(View.VISIBLE);
        lowLabel.setVisibility(View.VISIBLE);
        midLabel.setVisibility(View.VISIBLE);
        unitLabel.setVisibility(View.VISIBLE);

        if (!exerciseService.isExerciseRunning()) {
            return;
        }

        chartValues.add(value);
        allValues.add(value);

        // Remembering the placeholder's index lets the ChartView take the same position among the
        // container's children.
        int index = container.indexOfChild(chartView);

        // Replace the placeholder view from the layout with the drawing view
        if (!(chartView instanceof ChartView)) {
            container.removeView(chartView);
            chartView = new ChartView(context);
            container.addView(chartView, index);
        }

        chartView.invalidate();
        container.forceLayout();
        container.invalidate();

        // Slides the whole container in from one parent width to the right over 300 ms on a
        // decelerating curve. This happens only for the first accepted value, unless
        // setAnimate(true) is called again.
        if (animate) {
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            animation.setDuration(300);
            animation.setInterpolator(context, android.R.interpolator.decelerate_quad);
            container.startAnimation(animation);

            animate = false;
        }

        sampleCount++;

        // Only one oldest entry is removed per call, so a window above maxSamples shrinks by at
        // most one value each time rather than being cut down at once.
        if (chartValues.size() > maxSamples) {
            chartValues.remove(0);
        }

        // This is a full scan of allValues; for example, [0.0, 3.2, 5.1] gives minValue 0 and
        // maxValue 5.1. Because the seeded 0.0 is never removed, minValue ends at or below 0.
        if (allValues.size() > 0) {
            maxValue = (double)allValues.get(0);
            minValue = (double)allValues.get(0);

            for (int value_index = 1; value_index < allValues.size(); value_index++) {
                double value_new = (double)allValues.get(value_index);
                if (value_new < minValue) {
                    minValue = value_new;
                }

                if (value_new > maxValue) {
                    maxValue = value_new;
                }
            }
            updateLabels();
        }
    }

    /**
     * Passing null, or a session with no speed samples, only stores the reference and leaves the
     * lists and extremes as they were.
     */
    public void setExercise(ExerciseDataHelper exercise) {
        this.exercise = exercise;

        if (exercise == null) {
            return;
        }

        List samples = exercise.getSpeedSamples();
        if (samples.size() == 0) {
            return;
        }

        // The maximum starts at 0 and the minimum at Float.MAX_VALUE, so the extremes here come
        // only from the loaded samples, not from the seeded 0.0. The next addValue rescans
        // allValues and can lower minValue.
        maxValue = 0;
        minValue = Float.MAX_VALUE;

        // Loads at most the last maxSamples samples: with 750 samples loading starts at index 150,
        // and with 200 it starts at 0.
        int start_index = samples.size() - maxSamples;
        if (start_index < 0) {
            start_index = 0;
        }

        for (int value_index = start_index; value_index < samples.size(); value_index++) {
            double value = ((Float) samples.get(value_index)).floatValue();
            if (value < minValue) {
                minValue = value;
            }

            if (value > maxValue) {
                maxValue = value;
            }

            // Samples are appended after whatever the lists already hold, so each call adds them
            // again.
            chartValues.add(value);
            allValues.add(value);
        }


        updateLabels();
    }


    /**
     * Lets the owner supply the service so that addValue need not fetch it from the activity.
     */
    void setExerciseService(ExerciseService exerciseService) {
        this.exerciseService = exerciseService;
    }

    // Draws the value curve, its filled area, the grid lines and the time axis labels
    private class ChartView extends View {
        /**
         * Shadows the outer counter; onDraw sets it to chartValues.size() at the start of every
         * draw.
         */
        int sampleCount;
        private Bitmap dotBitmap;
        Paint linePaint;
        Paint textPaint;
        Paint fillPaint;
        Paint gridPaint;
        Paint dashPaint;
        Path linePath;
        Path fillPath;
        Path topPath;
        Path upperPath;
        Path middlePath;
        Path bottomPath;
        int xOffset = 0;
        int yOffset = 0;
        /**
         * Replaced with maxValue + 4 at the start of every draw.
         */
        private double valueRange = maxValue + 4;
        /**
         * The number of x slots across the width. It stays at maxSamples in this code, so partial
         * data is spaced as if the window were full and the line grows from the left.
         */
        int pointCount = maxSamples;
        int labelStep = 0;
        int lastCount = 0;
        int maxPointCount = maxSamples;

        private float minRaw;
        private float maxRaw;

        public ChartView(Context context) {
            super(context);
            // Takes the placeholder's id, so findViewById(R.id.zone_diagram_chart) still finds the
            // chart after the swap.
            this.setId(R.id.zone_diagram_chart);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_BOTTOM);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            this.setLayoutParams(params);

            linePath = new Path();
            fillPath = new Path();

            linePaint = new Paint();
            linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            linePaint.setDither(true);
            linePaint.setColor(ContextCompat.getColor(context, R.color.bottomNavigationColor));
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeJoin(Paint.Join.ROUND);
            linePaint.setStrokeCap(Paint.Cap.BUTT);
            linePaint.setStrokeWidth(7.5f);

            textPaint = new Paint();
            textPaint.setDither(true);
            textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(ContextCompat.getColor(context, R.color.circleBoxColor));
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setStrokeJoin(Paint.Join.ROUND);
            textPaint.setStrokeCap(Paint.Cap.BUTT);
            textPaint.setStrokeWidth(1.0f);
            textPaint.setTextSize(labelPadding);
            textPaint.setTypeface(BeatApp.condensedTypeface);

            fillPaint = new Paint();
            fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setDither(true);
            fillPaint.setColor(ContextCompat.getColor(context, R.color.bottomNavigationColor));
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setAlpha(200);

            dashPaint = new Paint();
            dashPaint.setColor(ContextCompat.getColor(context, R.color.circleBoxColor));
            dashPaint.setStyle(Paint.Style.STROKE);
            dashPaint.setStrokeWidth(2);
            // Dashes are 10 pixels on and 10 off, with the pattern starting 10 pixels in.
            dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 10));

            gridPaint = new Paint();
            gridPaint.setColor(ContextCompat.getColor(context, R.color.circleBoxColor));
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setStrokeWidth(2);

            // The cast requires this drawable to be a bitmap. Its width and height are used later
            // to centre the dot on the newest point.
            dotBitmap = ((BitmapDrawable) ContextCompat.getDrawable(context,
                R.drawable.cycle_zone_diagram_indicator_circle)).getBitmap();

            topPath = new Path();
            upperPath = new Path();
            middlePath = new Path();
            bottomPath = new Path();
        }

        /**
         * Maps pointCount to a label spacing: 180 or more gives 60, 150 to 179 gives 45, 120 to
         * 149 gives 30, 90 to 119 gives 20, 60 to 89 gives 15, 30 to 59 gives 10, and below 30
         * gives 3. With pointCount at 600, the spacing is 60.
         */
        private void updateLabelStep() {
            if (pointCount < 180) {
                if (pointCount < 180 && pointCount >= 150) {
                    labelStep = 45;
                } else {
                    if (pointCount < 150 && pointCount >= 120) {
                        labelStep = 30;
                    } else {
                        if (pointCount < 120 && pointCount >= 90) {
                            labelStep = 20;
                        } else {
                            if (pointCount < 90 && pointCount >= 60) {
                                labelStep = 15;
                            } else if (pointCount < 60 && pointCount >= 30) {
                                labelStep = 10;
                            } else {
                                labelStep = 3;
                            }
                        }
                    }
                }
            } else {
                labelStep = 60;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // In the plot band, x runs from 0 to width, leaving 35 pixels free on the right. y
            // runs from chartBottom at the maximum down to chartBottom + height at the minimum.
            int paddingRight = 35;
            int width = getWidth() - paddingRight;
            int height = getHeight() - bottomPadding - topPadding;
            int rx = getWidth();
            int ry = getHeight();
            updateLabelStep();
            // The value labels line up with the guides at 0, 0.33 and 0.66 of the band, raised by
            // labelOffset plus a third of it.
            topLabel.setY(chartBottom - labelOffset - labelOffset/3);
            lowLabel.setY(height * 0.33f + chartBottom - labelOffset - labelOffset/3);
            midLabel.setY(height * 0.66f + chartBottom - labelOffset - labelOffset/3);
            unitLabel.setY(height * 0.93f + chartBottom - labelOffset - labelOffset/3 );

            sampleCount = chartValues.size();
            float speedTop = (float) maxValue;
            valueRange = speedTop + 4;

            minRaw = (float) minValue;
            maxRaw = (float) maxValue;

            linePath.rewind();
            fillPath.rewind();

            // With a full window, the last pointCount values span the whole width: x = index /
            // (pointCount - 1) * width and y = chartBottom + height - (v - minRaw) / (maxRaw -
            // minRaw) * height. For example, with minRaw 0, maxRaw 10, height 300 and chartBottom
            // 20, v = 5 lands at y = 170.
            if (sampleCount >= pointCount) {
                // The start point uses a padded scale of 8 units beyond each end of the range, so
                // it sits nearer the middle than the plotted points.
                linePath.moveTo(0,height - (((float) ((Double) chartValues.get(sampleCount - pointCount) - minRaw + 8.0)) / ((maxRaw - minRaw) + 16.0f) * ((float) height)) + chartBottom);

                for (int index = 0; index < pointCount; index++) {

                    linePath.lineTo(
                            ((float)index) / (pointCount - 1) * width,
                            height - (((float)((Double)chartValues.get(sampleCount - (pointCount - index)) - minRaw)) / (maxRaw - minRaw) * ((float)height)) + chartBottom);

                    fillPath.lineTo(
                            ((float)index) / (pointCount - 1) * width,
                            height - (((float)((Double)chartValues.get(sampleCount - (pointCount - index)) - minRaw)) / (maxRaw - minRaw) * ((float)height)) + chartBottom);
                }
                xOffset = width - (dotBitmap.getWidth() / 2);

            } else {
                // With a partial window, the line starts just left of the view at x = -15. The
                // points are spaced by pointCount slots, so the right side stays empty until the
                // window fills.
                if ((linePath.isEmpty()) && (maxRaw == 0)) {
                    linePath.moveTo(-15, (float) (height - (((Double) chartValues.get(1) / valueRange) * height) + chartBottom));
                } else if (linePath.isEmpty()) {
                    linePath.moveTo(-15, height - ((((float) ((Double) chartValues.get(1) - minRaw + 8.0)) / ((maxRaw - minRaw) + 16.0f) * ((float) height))) + chartBottom);

                }

                for (int index2 = 0; index2 < sampleCount; index2++) {
                    // When all values are 0, maxRaw - minRaw is 0 and cannot serve as a divisor,
                    // so values are scaled by valueRange instead; all-zero data then lies on the
                    // baseline.
                    if (maxRaw == 0) {
                        linePath.lineTo((((float) index2) / (pointCount - 1)) * width, (float) (height - (((Double) chartValues.get(index2) / valueRange) * height) + chartBottom));
                        fillPath.lineTo((((float) index2) / (pointCount - 1)) * width, (float) (height - (((Double) chartValues.get(index2) / valueRange) * height) + chartBottom));
                    } else {

                        linePath.lineTo((((float) index2) / (pointCount - 1)) * width,
                                height - (((float)((Double) chartValues.get(index2) - minRaw)) / (maxRaw - minRaw) *((float)height)) + chartBottom);

                        fillPath.lineTo(((float)index2) / (pointCount - 1) * width,
                                height - (((float)((Double) chartValues.get(index2) - minRaw)) /(maxRaw - minRaw) * ((float)height)) + chartBottom);
                    }
                }

                // The dot's x follows the newest point. For example, 150 values with pointCount
                // 600 and width 1000 give 149 / 599 * 1000, about 248, minus half the bitmap
                // width.
                xOffset = (int)((sampleCount - 1) / (float) (pointCount - 1) * width) - (dotBitmap.getWidth() / 2);
            }

            if (maxRaw == 0) {
                yOffset = ((height - (int)((Double) chartValues.get(sampleCount - 1) / valueRange * height)) + chartBottom) - (dotBitmap.getHeight() / 2);
            } else {
                yOffset = (int)(height - (((Double) chartValues.get(sampleCount - 1) - minRaw) / (maxRaw - minRaw) * height) + chartBottom - (dotBitmap.getHeight() / 2));
            }

            // Closes the filled area down to the baseline under the newest point, back along the
            // baseline to x = 0, and up the left edge.
            fillPath.lineTo((int)((sampleCount - 1) / (float) (pointCount - 1) * width), chartBottom + height);
            fillPath.lineTo(0, chartBottom +height);
            fillPath.lineTo(0, (float) (height - ((((8.0f + minRaw)) / ((valueRange - minRaw) + 16.0)) * height) + chartBottom));
            lastCount = sampleCount;
            maxPointCount = pointCount;

            // This compares the outer count of accepted values, while the modulo below uses this
            // view's window size. Labels are tried only across the first 90% of the slots.
            if (RealTimeZoneDiagram2.this.sampleCount > pointCount) {

                for (int label_index = 0; label_index < (pointCount * 0.9); label_index++) {
                    if ((sampleCount - (pointCount - label_index)) % labelStep == 0) {
                        // Integer division groups the sample number by tens before scaling. For
                        // example, an outer count of 1205 with pointCount 600 at label_index 0
                        // gives 605 / 10 = 60, so time is 600000.
                        long time = ((long) RealTimeZoneDiagram2.this.sampleCount - (pointCount - label_index)) / 10 * 10000;

                        canvas.drawText(formatLabel(time), (label_index / (float) (pointCount - 1)) * width + (0 / (float) (pointCount - 2)), ((ry + ry - topPadding) / 2) + 3, textPaint);
                    }
                }

            } else {

                // Until enough values arrive, labels go at fixed slots: every labelStep-th slot
                // except 0, with a time of 1000 times the slot. With labelStep 60 and pointCount
                // 600, that is slots 60 through 480.
                for(int index3 = 0; index3 < (pointCount * 0.9); index3++) {
                    int time = 1000 * index3;
                    int paddingAdjust = 0 / ((pointCount - 2));
                    if (index3 % labelStep == 0) {
                        if (index3 > 0) {
                            canvas.drawText(formatLabel(time), (index3 / (float) (pointCount - 1)) * width + paddingAdjust, ((ry + ry - topPadding + 2) / 2) + 3, textPaint);
                        }
                    }
                }
            }

            // The grid paths are built once, from the view size at the first draw that has values,
            // and reused after that.
            if (sampleCount > 0) {
                if (bottomPath.isEmpty()) {
                    bottomPath.moveTo(0, chartBottom + height);
                    bottomPath.quadTo(0, chartBottom + height, rx, chartBottom + height);
                }

                if (middlePath.isEmpty()) {
                    middlePath.moveTo(0, chartBottom + height * 0.66f);
                    middlePath.quadTo(0, height * 0.66f + chartBottom, rx, height * 0.66f + chartBottom);
                }

                if (upperPath.isEmpty()) {
                    upperPath.moveTo(0, chartBottom + height * 0.33f);
                    upperPath.quadTo(0, height * 0.33f + chartBottom, rx, height * 0.33f + chartBottom);
                }

                if (topPath.isEmpty()) {
                    topPath.moveTo(0, chartBottom);
                    topPath.quadTo(0, chartBottom, rx, chartBottom);
                }

                // Layers the dashed guides first, then the fill, the line, the solid baseline and
                // finally the dot on top.
                canvas.drawPath(middlePath, dashPaint);
                canvas.drawPath(upperPath, dashPaint);
                canvas.drawPath(topPath, dashPaint);

                canvas.drawPath(fillPath, fillPaint);
                canvas.drawPath(linePath, linePaint);

                canvas.drawPath(bottomPath, gridPaint);
                canvas.drawBitmap(dotBitmap, xOffset, yOffset, null);
            }
        }
    }
}

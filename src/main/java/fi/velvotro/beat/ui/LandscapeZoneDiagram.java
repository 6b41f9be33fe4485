/*
 * Draws a horizontal bar chart of time spent in five heart-rate zones, with the first zone at the
 * bottom. setZonePercents and setZoneTimes store the values, clear the bars and mark the view
 * uninitialized. The next onDraw, once the view has a size, rebuilds each bar with createZoneBar,
 * scaling its length against the largest percent. Each row also gets a time label and a dashed
 * leader line through the bar's centre, with the bar painted last.
 */
package fi.velvotro.beat.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

public class LandscapeZoneDiagram extends View {

    private Paint textPaint;
    private ArrayList<Double> zonePercents = new ArrayList<Double>(5);
    private boolean initialized = false;
    private Vector<ShapeDrawable> zoneBars = new Vector<ShapeDrawable>(5);
    /**
     * Largest of the five percents; each bar's length is a fraction of it.
     */
    private double maxPercent = 0;
    private ArrayList<String> zoneTimes = new ArrayList<String>(5);
    /**
     * Right end of the dashed leader lines, written by createZoneBar as a side effect.
     */
    private int lineEndX = 0;
    Path leaderPath = new Path();
    private Paint dashPaint;
    private float timeLabelWidth = 0.0f;

    public LandscapeZoneDiagram(Context context) {
        super(context);
        init();
    }

    public LandscapeZoneDiagram(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private ShapeDrawable createZoneBar(int index) {

        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // About 5 density-independent pixels from the horizontal dpi: 5 px at 160 dpi, 10 px at
        // 320 dpi.
        int labelPadding = (int)(5.0f * (metrics.xdpi / 160.0f));
        float textSize = timeLabelWidth;

        int viewHeight = getHeight() / 5;
        double maxWidth = getWidth() - labelPadding * 3 - textSize;

        ShapeDrawable shape = new ShapeDrawable(new RectShape());

        lineEndX = (int) (maxWidth);

        // Rows stack down from zone 4; each is viewHeight - 10 tall, with a 5-pixel gap and a
        // 15-pixel top margin. Example: a height of 500 puts zone 4 at 15 and zone 0 at 90 * 4 +
        // 15 + 20 = 395.
        int startY = (viewHeight - 10) * (4 - index) + 15 + 5 * (4 - index);
        int top = viewHeight - 10;

        switch (index) {
            case 0:
                shape.getPaint().setColor(GraphSurfaceView.grayColor);
                break;
            case 1:
                shape.getPaint().setColor(GraphSurfaceView.blueColor);
                break;
            case 2:
                shape.getPaint().setColor(GraphSurfaceView.greenColor);
                break;
            case 3:
                shape.getPaint().setColor(GraphSurfaceView.yellowColor);
                break;
            case 4:
                shape.getPaint().setColor(GraphSurfaceView.redColor);
                break;
        }

        // The bar's right edge in pixels, proportional to its share of maxPercent; if every
        // percent is 0 the ratio is NaN, and the int cast below turns it into 0.
        double percent = zonePercents.get(index) / (float)maxPercent * (float)maxWidth;
        double minPercent = 0.0005 * (float)maxPercent * (getWidth() - labelPadding * 3 - textSize);

        // A non-zero zone too small to see is widened to a minimum right edge. Example: maxPercent
        // 50, maxWidth 600 and padding 10 give minPercent 15, so the bar ends at x 25 and is 15
        // pixels wide.
        if (percent <= labelPadding + minPercent && zonePercents.get(index) > 0.0) {
            percent = Math.ceil(labelPadding + minPercent);
        }

        shape.setBounds(labelPadding, startY, (int)percent, startY + top - (int)(5.0f * (metrics.ydpi / 160.0f)));
        return shape;
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        textPaint = new Paint();
        textPaint.setTypeface(BeatApp.condensedTypeface);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.time_in_zone_numbers));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);

        dashPaint = new Paint();
        dashPaint.setColor(Color.WHITE);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setPathEffect(new DashPathEffect(new float[] { 3, 3 }, 10));

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Seeds five zero percents and "00:00" labels, so a draw before either setter still has
        // data.
        for (int i = 0; i < 5; i++) {
            zonePercents.add(0.0);
            zoneTimes.add("00:00");
        }

        timeLabelWidth = textPaint.measureText("00:00");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // skip drawing in the layout editor
        if (!isInEditMode()) {

            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            float xdpi = metrics.xdpi;
            int labelPadding = (int)(5.0f * (xdpi / 160.0f));

            ShapeDrawable shape;

            // The first pass after a setter call builds and stores all five bars while drawing;
            // later passes reuse them.
            if (!initialized) {

                for (int i = 0; i < 5; i++) {

                    shape = createZoneBar(i);
                    zoneBars.add(shape);

                    float fontWidth = textPaint.measureText(zoneTimes.get(i));
                    // The label ends two paddings left of half of getRight(), and its baseline
                    // sits 15 pixels below the bar's centre.
                    float x = getRight() / 2 - fontWidth - labelPadding * 2;

                    int y = shape.getBounds().top + shape.getBounds().height() / 2 + 15;

                    canvas.drawText(zoneTimes.get(i), x, y, textPaint);

                    leaderPath.reset();
                    // On the reset path, setLastPoint sets the start; the dash runs from the
                    // padding to lineEndX at the bar's centre, raised by the stroke width.
                    leaderPath.setLastPoint(labelPadding, shape.getBounds().top + shape.getBounds().height() / 2 - dashPaint.getStrokeWidth());
                    leaderPath.lineTo(lineEndX, shape.getBounds().top + shape.getBounds().height() / 2 - dashPaint.getStrokeWidth());
                    leaderPath.close();
                    canvas.drawPath(leaderPath, dashPaint);

                    // Bars without positive width are skipped on this pass; the bar is drawn after
                    // the text and dashes, so it covers any part of them it overlaps.
                    if (shape.getBounds().width() > 0)
                        shape.draw(canvas);

                }

                initialized = true;
            }
            else {

                for (int i = 0; i < zoneBars.size(); i++) {
                    Drawable drawable = zoneBars.get(i);

                    float fontWidth = textPaint.measureText(zoneTimes.get(i));
                    float x = getRight() / 2 - fontWidth - labelPadding * 2;

                    int y = drawable.getBounds().top + drawable.getBounds().height() / 2 + 15;

                    canvas.drawText(zoneTimes.get(i), x, y, textPaint);

                    leaderPath.reset();
                    leaderPath.setLastPoint(labelPadding, drawable.getBounds().top + drawable.getBounds().height() / 2 - dashPaint.getStrokeWidth());
                    leaderPath.lineTo(lineEndX, drawable.getBounds().top + drawable.getBounds().height() / 2 - dashPaint.getStrokeWidth());
                    leaderPath.close();
                    canvas.drawPath(leaderPath, dashPaint);

                    drawable.draw(canvas);

                }
            }
        }
    }

    public void setZonePercents(double one, double two, double three, double four, double five) {

        zonePercents.clear();
        zonePercents.add(one);
        zonePercents.add(two);
        zonePercents.add(three);
        zonePercents.add(four);
        zonePercents.add(five);

        ArrayList<Double> sortedPercents = new ArrayList<Double>(5);
        sortedPercents.add(one);
        sortedPercents.add(two);
        sortedPercents.add(three);
        sortedPercents.add(four);
        sortedPercents.add(five);

        Collections.sort(sortedPercents);
        // After the ascending sort, index 4 holds the largest percent.
        maxPercent = sortedPercents.get(4);
        initialized = false;
        zoneBars.clear();
    }

    public void setZoneTimes(String one, String two, String three, String four, String five) {

        zoneTimes.clear();
        zoneTimes.add(one);
        zoneTimes.add(two);
        zoneTimes.add(three);
        zoneTimes.add(four);
        zoneTimes.add(five);

        // Keeps the widest of the five labels, so createZoneBar leaves room for it.
        timeLabelWidth = textPaint.measureText(one);

        if (textPaint.measureText(two) > timeLabelWidth)
            timeLabelWidth = textPaint.measureText(two);
        if (textPaint.measureText(three) > timeLabelWidth)
            timeLabelWidth = textPaint.measureText(three);
        if (textPaint.measureText(four) > timeLabelWidth)
            timeLabelWidth = textPaint.measureText(four);
        if (textPaint.measureText(five) > timeLabelWidth)
            timeLabelWidth = textPaint.measureText(five);

        initialized = false;
        zoneBars.clear();
    }
}

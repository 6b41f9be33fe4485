/*
 * Draws five horizontal zone bars, zone 4 at the top and zone 0 at the bottom, each with a text
 * label and a dashed guide line across its row. setValues and setLabels store new data, recompute
 * the largest value or the widest label, and clear the cached bars. The next onDraw builds the
 * bars with createBarDrawable, caches them and sets drawn; later draws reuse that cache until new
 * data arrives. lineEndX is taken from the last bar built.
 */
package app.belnenia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.DisplayMetrics;
import android.view.View;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

public class ZoneBarChart extends View {
    /**
     * Holds five Double values indexed by zone; init fills in zeros so onDraw works before
     * setValues is called.
     */
    private ArrayList values = new ArrayList<>(5);
    private boolean drawn = false;
    private Vector drawables = new Vector<>(5);
    private double maxValue = 0;
    private ArrayList labels = new ArrayList<>(5);
    private Paint labelPaint;
    private Paint linePaint;
    private int lineEndX = 0;
    Path linePath = new Path();
    private float labelWidth = 0;

    /**
     * padding is 5 dp in pixels from xdpi, for example 10 at xdpi 320. Each row is a fifth of the
     * height, and the bar is 10 px less than that (height2). startY = (4 - zone) * (height2 + 5) +
     * 15, so at a height of 500 (height2 90) zone 4 starts at 15 and zone 0 at 395.
     */
    private ShapeDrawable createBarDrawable(int zone) {
        DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
        int padding = (int) ((5 * (outMetrics.xdpi / 160)));

        float width = getWidth()- 3*padding - labelWidth;
        int height = getHeight() / 5;
        int height2 =  height-10;

        ShapeDrawable shapeDrawable;

        shapeDrawable = new ShapeDrawable(new RectShape());


        lineEndX = (int) width;
        int startY = ((4 - zone) * height2 + (4 - zone) * 5)+15;
        if (zone == 0) {
            shapeDrawable.getPaint().setColor(SumGraphView.greyColor);
        } else if (zone == 1) {
            shapeDrawable.getPaint().setColor(SumGraphView.blueColor);
        } else if (zone == 2) {
            shapeDrawable.getPaint().setColor(SumGraphView.greenColor);
        } else if (zone == 3) {
            shapeDrawable.getPaint().setColor(SumGraphView.yellowColor);
        } else if (zone == 4) {
            shapeDrawable.getPaint().setColor(SumGraphView.redColor);
        }

        // Scales against the largest value: with width 600 and a value of 30 out of 120 the bar
        // ends at 150. When every value is 0, 0/0 gives NaN, which becomes 0 in the int cast
        // below.
        double barLength = (width * ((double) values.get(zone) / (float) maxValue));
        // This floor grows with maxValue rather than with the value itself: maxValue 100 on a 600
        // px width gives 30 px.
        double minBarLength = ((float) maxValue * 0.0005) * (getWidth()-3*padding - labelWidth);

        // Non-zero values get at least a minimal visible bar
        shapeDrawable.setBounds(padding, startY, (int) (barLength <= minBarLength && (double) (values.get(zone)) > 0 ? minBarLength : barLength), startY + height2 - (int) (5 * (outMetrics.ydpi / 160)));

        return shapeDrawable;
    }

    private void init() {

        // 0x0000000 is 0, which is fully transparent, so whatever lies behind the view shows
        // through.
        setBackgroundColor(0x0000000);
        labelPaint = new Paint();



        labelPaint.setTypeface(BeatApp.condensedTypeface);
        labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_14_medium));
        labelPaint.setColor(Color.WHITE);


        labelPaint.setAntiAlias(true);

        linePaint = new Paint();

        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);

        linePaint.setPathEffect(new DashPathEffect(new float[]{3, 3}, 10));
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Five zeros and "00:00" placeholders give onDraw five entries before any setter runs;
        // labelWidth below is measured from that placeholder.
        for (int i = 0; i < 5; i++) {
          values.add((double) (0));
          labels.add("00:00");
        }

        labelWidth=   labelPaint.measureText("00:00");

    }

    public ZoneBarChart(Context context) {
        super(context);
        init();
    }


    /**
     * maxValue is the largest of the five, found by sorting a copy and taking the last entry: for
     * 3, 9, 0, 5, 1 it is 9. Clearing drawn and drawables makes the next draw rebuild the bars;
     * invalidate is not called here.
     */
    public void setValues(double zone0Value, double zone1Value, double zone2Value, double zone3Value, double zone4Value) {
        values.clear();
      
        values.add(zone0Value);
        values.add(zone1Value);
        values.add(zone2Value);
        values.add(zone3Value);
        values.add(zone4Value);
        
        ArrayList<Double> sortedValues = new ArrayList<>(5);
        sortedValues.add(zone0Value);
        sortedValues.add(zone1Value);
        sortedValues.add(zone2Value);
        sortedValues.add(zone3Value);
        sortedValues.add(zone4Value);

        Collections.sort(sortedValues);
        maxValue = sortedValues.get(4);
        drawn = false;
        drawables.clear();
    }

    /**
     * labelWidth becomes the widest of the five labels, and bar width subtracts it, so the longest
     * text keeps its room.
     */
    public void setLabels(String zone0Label, String zone1Label, String zone2Label, String zone3Label, String zone4Label) {
        labels.clear();

        labels.add(zone0Label);
        labels.add(zone1Label);
        labels.add(zone2Label);
        labels.add(zone3Label);
        labels.add(zone4Label);
        this.labelWidth=   labelPaint.measureText(zone0Label);
        if ( labelPaint.measureText(zone1Label)> labelWidth)  labelWidth=   labelPaint.measureText(zone1Label);
        if ( labelPaint.measureText(zone2Label)> labelWidth)  labelWidth=   labelPaint.measureText(zone2Label);
        if ( labelPaint.measureText(zone3Label)> labelWidth)  labelWidth=   labelPaint.measureText(zone3Label);
        if ( labelPaint.measureText(zone4Label)> labelWidth)  labelWidth=   labelPaint.measureText(zone4Label);

        drawn = false;
        drawables.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (isInEditMode()) {

            return;
        }
        int padding = 0;
        Drawable dr;
        DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
        float left ;

        padding = (int) ((5 * (outMetrics.xdpi / 160)));
        // Reuses the bars built earlier, so a size change after the first draw keeps the old
        // geometry until setValues or setLabels clears the cache.
        if (drawn) {
            for (int i=0;i<drawables.size();i++) {
                dr = (Drawable) drawables.get(i);
                left = labelPaint.measureText((String) labels.get(i));
                // Each label's right edge sits 2 × padding left of the horizontal centre; the
                // baseline is the bar's vertical middle plus 15 px.
                canvas.drawText((String) labels.get(i), (((getWidth())/2)-left-2*padding ), dr.getBounds().top+dr.getBounds().height() /2+15, labelPaint);
                linePath.reset();
                // The dashed line runs from padding to lineEndX through the bar's vertical middle,
                // raised by the stroke width.
                linePath.setLastPoint(padding, dr.getBounds().top + dr.getBounds().height()/2 - linePaint.getStrokeWidth());
                linePath.lineTo(lineEndX, dr.getBounds().top + dr.getBounds().height()/2 - linePaint.getStrokeWidth());
                linePath.close();
                canvas.drawPath(linePath, linePaint);


                dr.draw(canvas);
            }
        } else {

            // Builds all five bars in zone order 0 to 4, so drawables index i lines up with values
            // and labels index i.
            for (int i = 0; i < 5; i++) {
                dr = createBarDrawable(i);
                drawables.add(dr);
                left = labelPaint.measureText((String) labels.get(i));
                canvas.drawText((String) labels.get(i), (((getWidth())/2)-left-2*padding ), dr.getBounds().top+dr.getBounds().height() /2+15, labelPaint);
                linePath.reset();
                linePath.setLastPoint(padding, dr.getBounds().top + dr.getBounds().height()/2 - linePaint.getStrokeWidth());
                linePath.lineTo(lineEndX, dr.getBounds().top + dr.getBounds().height()/2 - linePaint.getStrokeWidth());
                linePath.close();
                canvas.drawPath(linePath, linePaint);
                // Skips bars whose right edge is at or left of padding, such as the 0 right edge
                // produced by all-zero values.
                if (dr.getBounds().width() > 0) dr.draw(canvas);
            }
            drawn = true;
        }

    }
}

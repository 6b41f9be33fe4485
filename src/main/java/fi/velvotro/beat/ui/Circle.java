/*
 * Draws a ring progress indicator over the view's image: the image, a centred percentage label, a
 * full track, then the progress arc in colours chosen from the percentage. setPercentageValue
 * stores the value, formats the label and sizes its text, then invalidates, so each change leads
 * to a redraw. Progress runs clockwise from the top of the ring. The arc is split at 180 degrees,
 * and the image is redrawn in a small clip between the two parts, so strokes drawn afterwards land
 * on top of it.
 */
package fi.velvotro.beat.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;

import app.util.AppLog;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class Circle extends ImageView
{
    Paint progressPaint;
    
    Paint trackPaint;
    
    Paint tailPaint;
    
    Paint labelPaint;
    
    Paint percentPaint;
    
    /**
     * Stored as given, without clamping; onDraw turns it into 3.6 degrees per percent, so 100 is a
     * full circle.
     */
    private double percentage = 0.0D;
    
    RectF arcBounds = new RectF();
    
    private static int primaryRedStart = Color.rgb(209, 0, 39);
    
    private static int primaryRedEnd = Color.rgb(209, 0, 39);
    
    private static int warningStart = Color.rgb(241, 189, 54);
    
    private static int warningEnd = Color.rgb(214, 117, 17);
    
    private static int completeStart = Color.rgb(165, 181, 114);
    
    private static int completeEnd = Color.rgb(137, 156, 85);
    
    private String label = "";

    private int textSize;

    public Circle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        progressPaint = new Paint();
        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.rgb(112, 10, 56));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        tailPaint = new Paint();
        tailPaint.setColor(Color.rgb(112, 10, 56));
        tailPaint.setStyle(Paint.Style.STROKE);
        tailPaint.setStrokeCap(Paint.Cap.SQUARE);

        trackPaint = new Paint();
        trackPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.gray_track_background));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        int controlSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());

        // Label text size
        textSize = getResources().getDimensionPixelSize(R.dimen.num_dimen_7f070103);
        labelPaint  = new Paint();
        labelPaint.setDither(true);
        labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(textSize);
        labelPaint.setTypeface(BeatApp.regularTypeface);
        labelPaint.setColor(Color.WHITE);

        int percentTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        percentPaint  = new Paint();
        percentPaint.setDither(true);
        percentPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setTextSize(percentTextSize);
        percentPaint.setTypeface(BeatApp.condensedTypeface);
        percentPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        final float scaleFactor = 210.0f;

        // Draw label
        final int viewTop = this.getTop();
        final int viewLeft = this.getLeft();
        final int viewRight = this.getRight();
        final int viewBottom = this.getBottom();
        final String labelText = this.label;
        final float labelSize = labelPaint.measureText(labelText);

        // Centres the label. x is half the view width minus half the text width, and y is (height
        // + textSize/1.5)/2, so for height 300 and text size 30 the baseline is at 160.
        canvas.drawText(labelText ,
                (viewRight - viewLeft) /2         - labelSize / 2 ,
                (int)((viewBottom - viewTop  + (labelPaint.getTextSize() / 1.5))) / 2, labelPaint);

        // Draw the track and the progress
        int width = getWidth();
        int rectLeft = width/3;
        AppLog.debug("circle", "circle width: " + width);

        // The bounds depend only on the width and are centred vertically. With width 210 (rectLeft
        // 70) the box runs from x 35 to 177, and from 69.5 above to 73 below the vertical centre.
        arcBounds.set((width / 2) - rectLeft,
                getHeight() / 2 - rectLeft + 0.5f * (float)width/scaleFactor,
                (width / 2) + rectLeft + 2 * (float)width /scaleFactor,
                getHeight() / 2 + rectLeft + 3 * (float)width /scaleFactor);

        int startColor = primaryRedStart;
        int endColor = primaryRedEnd;

        float targetAngle = (float) (360.0D * this.percentage / 100.0D);

        // Colour pair by threshold: 100 or more uses the complete pair, 90 up to 100 the warning
        // pair, and anything lower, negatives included, the primary red pair, whose start and end
        // are the same colour.
        if (this.percentage >= 100.0D)
        {
            startColor = completeStart;
            endColor = completeEnd;
        }
        else if (this.percentage >= 90.0D)
        {
            startColor = warningStart;
            endColor = warningEnd;
        }

        // Shaders are dropped and rebuilt on every draw so the gradient follows the current height
        // and colour pair. Stroke widths scale with the view width, and the track's stroke is a
        // little wider than the progress stroke.
        progressPaint.setShader(null);
        tailPaint.setShader(null);
        progressPaint.setStrokeWidth(0.07368421f * (float) width);
        progressPaint.setShader(new LinearGradient(0.0F, getHeight() / 2 - rectLeft + 0.5f, 20.0F, (float) (getHeight() / 2 + rectLeft + 3), startColor, endColor, Shader.TileMode.MIRROR));

        tailPaint.setStrokeWidth(0.07368421f * width);
        tailPaint.setShader(new LinearGradient(0.0F, getHeight() / 2 - rectLeft + 0.5f, 20.0F, (float) (getHeight() / 2 + rectLeft + 3), startColor, endColor, Shader.TileMode.MIRROR));

        trackPaint.setStrokeWidth(0.07631579f * (float) width);
        canvas.drawArc(arcBounds, 0.0F, 360.0F, false, trackPaint);

        float arcAngle = targetAngle;
        // Android measures arc angles clockwise from 3 o'clock, so 270 is the top. The first arc
        // starts at 280 and is capped at 180 degrees; the remainder is drawn from 90 after the
        // clipped redraw. For 75% (270 degrees) the arcs cover 280–100 and 90–180, and with the
        // tail at 270–280 the ring is filled from the top round to 180.
        if (targetAngle >= 180.0F) {
            arcAngle = 180.0F;
        }


        canvas.drawArc(arcBounds, 280.0F, arcAngle, false, progressPaint);

        // Redraw the image inside a small clip at the top of the arc
        canvas.save();
        // The clip spans 14 pixels left of centre and 20 pixels above and below the ring's top.
        // The image covers whatever was drawn there so far, while the second arc and the tail,
        // drawn after restore(), stay on top of it.
        canvas.clipRect(getWidth() / 2 - 14, getHeight() / 2 - rectLeft - 20, getWidth() / 2, getHeight() / 2 - rectLeft + 20);
        super.onDraw(canvas);
        canvas.restore();

        // Draw the part of the arc beyond 180 degrees
        if (targetAngle > 180.0)
        {
            canvas.drawArc(arcBounds, 90F, targetAngle - 180f, false, progressPaint);
        }

        // Draw highlight point
        canvas.drawArc(arcBounds, 270f, 10f, false, tailPaint);
    }
    
    public void setPercentageValue(double percentage) {

        // Above 1000 the label is halved once. The equality check stops repeated halving, and the
        // size is restored for smaller values.
        if (percentage > 1000.0) {
            if (labelPaint.getTextSize() == textSize) {
                labelPaint.setTextSize(textSize / 2);
            }
        } else {
            labelPaint.setTextSize(textSize);
        }

        // The pattern "0" with RoundingMode.DOWN drops the fraction toward zero, so 99.9 shows as
        // "99%". The colour chosen in onDraw still uses the unrounded value, so 99.9 gets the
        // warning pair.
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.DOWN);

        this.percentage = percentage;
        this.label = df.format(percentage) + "%";
        invalidate();
    }
}

/*
 * Draws a benefit target as coloured blocks. Each phase takes a share of the view width equal to
 * its share of the total duration, and each zone in a phase sits in a height band, with higher
 * zone numbers drawn higher. setBenefitTarget stores the target and the four phase durations used
 * for the time labels. The blocks themselves are built lazily on the first onDraw, because they
 * need the view's measured size. reset() clears both lists and re-reads the stored target, so the
 * next draw rebuilds everything.
 */
package fi.velvotro.beat.ui;

import app.belnenia.SumGraphView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.BenefitTarget;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class implements a zone diagram for a benefit target
 */
public class BenefitTargetZoneDiagram extends View
{
    // Paint of the vertical lines
    private Paint strokePaint;
    // Zone times text paint
    private Paint textPaint;
    // Padding from bottom edge
    private int marginTop;
    // Zone rectangles. Drawn in draw call
    private ArrayList zoneDrawables = new ArrayList();
    
    /**
     * Set once buildZones has run in onDraw; reset() clears it so the zones are rebuilt from the
     * current size and mode.
     */
    private boolean zonesBuilt = false;
    
    private BenefitTarget benefitTarget = null;
    
    // Durations of the warm-up, get ready, exercise and cooldown phases
    private ArrayList<Long> phaseDurations = new ArrayList<Long>();
    
    /**
     * Top y of the separator lines drawn in onDraw; they run from here down to getBottom().
     */
    private int lineY = 0;
    
    /**
     * Read only while zones are built, so setStaticOn takes effect at the next build: the first
     * draw, or the draw after reset().
     */
    private boolean staticMode = false;
    
    public BenefitTargetZoneDiagram(Context context)
    {
        super(context);
        initPaints();
    }

    public BenefitTargetZoneDiagram(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaints();
    }

    private void initPaints()
    {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.spacing_xxs));
        strokePaint.setColor(Color.WHITE);
       
        textPaint = new Paint();
        textPaint.setTypeface(BeatApp.regularTypeface);
        // Text size
        textPaint.setTextSize(getResources().getDimensionPixelSize(2131166258));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);

        marginTop = getResources().getDimensionPixelSize(R.dimen.spacing_s);

    }
    
    /**
     * Call this to rebuild zone graph
     */
    public void reset()
    {
        // Order matters. The flag and lists are cleared first, then setBenefitTarget refills
        // phaseDurations, and invalidate() triggers the onDraw that rebuilds zoneDrawables. A
        // target must already be set, because setBenefitTarget dereferences it.
        zonesBuilt = false;
        phaseDurations.clear();
        zoneDrawables.clear();
        setBenefitTarget(benefitTarget);
        invalidate();
    }
    
    private void buildZones()
    {
        // Nothing to build in the layout editor
        if(isInEditMode())
        {
            return;
        }
        
        if (benefitTarget != null)
        {
            // Each entry becomes one rectangle at that zone's height in the given phase's column;
            // an empty list adds nothing.
            ArrayList<Integer> warmupZones = benefitTarget.getZoneDefinitions(1);
            for (int i = 0; i < warmupZones.size(); i++)
            {
                zoneDrawables.add(createZoneDrawable(1, warmupZones.get(i).intValue()));
            }
            
            ArrayList<Integer> getReadyZones = benefitTarget.getZoneDefinitions(2);
            for (int i = 0; i < getReadyZones.size(); i++)
            {
                zoneDrawables.add(createZoneDrawable(2, getReadyZones.get(i).intValue()));
            }
            
            ArrayList<Integer> exerciseZones = benefitTarget.getZoneDefinitions(1);
            for (int i = 0; i < exerciseZones.size(); i++)
            {
                zoneDrawables.add(createZoneDrawable(1, exerciseZones.get(i).intValue()));
            }
            
            ArrayList<Integer> warmDownZones = benefitTarget.getZoneDefinitions(3);
            for (int i = 0; i < warmDownZones.size(); i++)
            {
                zoneDrawables.add(createZoneDrawable(3, warmDownZones.get(i).intValue()));
            }
            
            ArrayList<Integer> cooldownZones = benefitTarget.getZoneDefinitions(4);
            for (int i = 0; i < cooldownZones.size(); i++)
            {
                zoneDrawables.add(createZoneDrawable(4, cooldownZones.get(i).intValue()));
            }
        }
    }
    
    /**
     * Horizontal placement: phase 1 starts at 0, phase 2 after the warm-up share, phase 3 after
     * the warm-up and get-ready shares, and phase 4 is aligned to the right edge. With width 300
     * and durations 120, 60, 300, 120 (total 600), phase 2 spans 60–90, phase 3 spans 90–240 and
     * phase 4 spans 240–300. A phase number outside 1–4 leaves offset and duration at 0, which
     * gives a zero-width rectangle.
     */
    private ShapeDrawable createZoneDrawable(int phase, int zone)
    {
        long duration = 0;
        int offset = 0;
        
        final DisplayMetrics dm = this.getContext().getResources().getDisplayMetrics();
        long overallDuration = benefitTarget.getTotalDuration();
        int width = getWidth();
        
        switch(phase)
        {
            case 1:
                duration = benefitTarget.getWarmupPhaseDuration();
                break;
                
            case 2:
                offset += (int)((double)(width) * ((double)benefitTarget.getWarmupPhaseDuration() / (double)overallDuration));
                duration = benefitTarget.getGetReadyPhaseDuration();
                break;
                
            case 3:
                offset += (int)((double)benefitTarget.getWarmupPhaseDuration() / (double)overallDuration * (double)(width)
                        + (double)(width) * (benefitTarget.getGetReadyPhaseDuration() / (double)overallDuration));
                duration = benefitTarget.getExercisePhaseDuration();
                break;
                
            case 4:
                duration = benefitTarget.getCooldownPhaseDuration();
                offset = width - (int)((double)(width) * ((double)benefitTarget.getCooldownPhaseDuration() / (double)overallDuration));
                break;
        }

        // Zone 0 and any number outside 1–5 keep colour 0, which is fully transparent in Android's
        // ARGB colour ints.
        int color = 0;
        switch (zone)
        {
            case 0:
                break;
                
            case 1:
                color = SumGraphView.greyColor;
                break;
                
            case 2:
                color = SumGraphView.blueColor;
                break;
                
            case 3:
                color = SumGraphView.greenColor;
                break;
                
            case 4:
                color = SumGraphView.yellowColor;
                break;
                
            case 5:
                color = SumGraphView.redColor;
                break;
        }

        ShapeDrawable zone_1 = new ShapeDrawable(new RectShape());
        // divider is height held back from the five bands and is derived from the vertical dpi.
        // Static mode holds back more and uses its own dpi-based margin instead of marginTop.
        int divider = (int)(dm.ydpi / 6.0f);
        int localMarginTop = marginTop;
        if(staticMode)
        {
            divider = (int)(dm.ydpi / 5.0f);
            localMarginTop = (int)(dm.ydpi / 20.0f);
        }
        int localWidth = (int)(duration / (double)overallDuration * (double)width);
        // Zone z fills the band between z−1 and z band heights above the margin, where one band is
        // (height − divider) / 5. With height 200 and divider 80 a band is 24, so zone 3 runs from
        // 72 to 48 pixels above the bottom minus the margin. Positions are measured from
        // getBottom(), the view's bottom in its parent's coordinates.
        zone_1.setBounds(offset, getBottom() - localMarginTop - (((getHeight() - divider) / 5) * zone), 
                offset + localWidth, getBottom() - localMarginTop - (((getHeight() - divider) / 5) * (zone - 1)));
        zone_1.getPaint().setColor(color);
        return zone_1;
    }

    private String formatTime(long seconds)
    {
        // Only whole minutes are shown and the seconds field is printed as 00, so 125 gives
        // "02:00".
        long min = seconds / 60L;
        int sec = 0;

        return String.format("%02d:%02d", min, sec);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Built here rather than in setBenefitTarget because the rectangles depend on getWidth()
        // and getHeight(), which stay 0 until layout.
        if(!zonesBuilt)
        {
            buildZones();
            zonesBuilt = true;
        }
        for (Iterator localIterator = zoneDrawables.iterator(); localIterator.hasNext();)
        {
            ((ShapeDrawable) localIterator.next()).draw(canvas);
        }

        // A separator is drawn at the right edge of every zone rectangle, so a phase with several
        // zones gets repeated lines at the same x.
        for (Iterator localIterator = zoneDrawables.iterator(); localIterator.hasNext();)
        {
            int zoneIndex = ((ShapeDrawable) localIterator.next()).getBounds().right;
            canvas.drawLine(zoneIndex, this.lineY, zoneIndex, getBottom(), this.strokePaint);
        }
        
        long accumulatedDuration = 0;
        int width = this.getWidth();
        // Each label is centred in its phase's share of the width. With width 300, total 600 and
        // durations 120, 60, 300, 120, the third label's centre is 300·180/600 + 300·300/600/2 =
        // 165. Durations that are not positive get no label but are still added to
        // accumulatedDuration. The baseline sits half a text size above the bottom.
        for (int i = 0; i < phaseDurations.size(); i++)
        {
            long duration = phaseDurations.get(i);
            if(duration > 0)
            {
                String phaseDuration = formatTime(duration);
                float durationWidth = this.textPaint.measureText(phaseDuration);
                canvas.drawText(phaseDuration, (width * ((float)accumulatedDuration / (float)benefitTarget.getTotalDuration())) + (width * ((float)duration / (float)benefitTarget.getTotalDuration()) / 2) - (durationWidth / 2),
                        getHeight() - (textPaint.getTextSize() / 2), this.textPaint);
            }
            accumulatedDuration += duration;
        }
        
        super.onDraw(canvas);
    }


    /**
     * Set target definition to be used in zone diagram.
     *
     * @param target target
     */
    public void setBenefitTarget(BenefitTarget target)
    {
        // Precondition: target must not be null, since its durations are read at once. The list
        // always ends up with four entries in the order warm-up, get ready, exercise, cooldown.
        // The last three are stored as 0 when not positive, while warm-up is stored as is.
        benefitTarget = target;

        phaseDurations.clear();
        long duration = benefitTarget.getWarmupPhaseDuration();
        phaseDurations.add(Long.valueOf(duration));
        // Add get ready, exercise and cooldown
        duration = benefitTarget.getGetReadyPhaseDuration();
        if(benefitTarget.getGetReadyPhaseDuration() > 0)
        {
            phaseDurations.add(Long.valueOf(duration));
        }
        else
        {
            phaseDurations.add(0L);
        }
        duration = benefitTarget.getExercisePhaseDuration();
        if(benefitTarget.getExercisePhaseDuration() > 0)
        {
            phaseDurations.add(Long.valueOf(duration));
        }
        else
        {
            phaseDurations.add(0L);
        }

        duration = benefitTarget.getCooldownPhaseDuration();
        if(benefitTarget.getCooldownPhaseDuration() > 0)
        {
            phaseDurations.add(Long.valueOf(duration));
        }
        else
        {
            phaseDurations.add(0L);
        }
    }

    /**
     * Set static mode visualization on 
     *
     * @param on true if graph meant for static visualization; otherwise normal guidance visualization 
     */
    public void setStaticOn(boolean on)
    {
        staticMode = on;
    }
}

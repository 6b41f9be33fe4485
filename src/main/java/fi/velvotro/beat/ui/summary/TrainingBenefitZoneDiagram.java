/*
 * Draws five horizontal bands for heart-rate zones, zone 5 at the top down to zone 1 at the
 * bottom. Each band has a translucent full-width background, an opaque bar whose width is the
 * share of the exercise spent in that zone, and the zone name on the left with its formatted time
 * on the right. The constructor loads the names, setExercise supplies the times, and the shapes
 * are built once on the first onDraw, when the view's size is known. setExercise must therefore
 * run before the first draw, or no bars are built.
 */
package fi.velvotro.beat.ui.summary;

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
import fi.velvotro.beat.service.ExerciseSession;
import fi.velvotro.beat.ui.GraphSurfaceView;

import java.util.ArrayList;

public class TrainingBenefitZoneDiagram extends View
{
    /**
     * Holds bars only for zones with time above zero, so its positions do not line up with zone
     * numbers.
     */
    private ArrayList<ShapeDrawable> benefitShapes = new ArrayList<ShapeDrawable>(5) ;
    /**
     * Index 0 is the top band (zone 5), the same order as zoneNames and zoneDurations, which
     * onDraw relies on when pairing text with each band.
     */
    private ArrayList<ShapeDrawable> zoneBackgrounds = new ArrayList<ShapeDrawable>(5) ;


    /**
     * Guards one-time shape creation, so bounds keep the width and height seen at the first draw.
     */
    boolean initialized = false ;
    private ExerciseSession exercise = null ;
    private Paint paint;

    /**
     * setExercise appends five entries per call, while onDraw reads only indices 0 to 4.
     */
    private ArrayList<String> zoneDurations = new ArrayList<String>(5);
    private ArrayList<String> zoneNames = new ArrayList<String>(5);

    public TrainingBenefitZoneDiagram(Context context, AttributeSet attrs) 
    {
        super(context, attrs);
        initialize() ;
    }
    
    private void initialize() 
    {
        paint = new Paint();
        paint.setTypeface(BeatApp.regularTypeface) ;
        paint.setTextSize( getResources().getDimensionPixelSize(R.dimen.zone_diagram_font)) ;
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        
        // Added from zone 5 down to zone 1 to match the rows from top to bottom.
        zoneNames.add(getContext().getResources().getString(R.string.training_benefit_popup_zone5));
        zoneNames.add(getContext().getResources().getString(R.string.training_benefit_popup_zone4));
        zoneNames.add(getContext().getResources().getString(R.string.training_benefit_popup_zone3));
        zoneNames.add(getContext().getResources().getString(R.string.training_benefit_popup_zone2));
        zoneNames.add(getContext().getResources().getString(R.string.training_benefit_popup_zone1));

    }
    
    public Canvas canvas = new Canvas() ;
    
    public void setExercise(ExerciseSession ex)
    {
        exercise = ex ;
        
        // Same top-to-bottom order as zoneNames, so index i labels background row i.
        zoneDurations.add(formatDuration(ex.getZone5Duration()));
        zoneDurations.add(formatDuration(ex.getZone4Duration()));
        zoneDurations.add(formatDuration(ex.getZone3Duration()));
        zoneDurations.add(formatDuration(ex.getZone2Duration()));
        zoneDurations.add(formatDuration(ex.getZone1Duration()));
                        
    }
    
    @Override
    protected void onDraw(Canvas canvas) 
    {
        if(initialized == false) 
        {
            createZoneBackgrounds() ;
            createBenefitShapes() ;
            
            initialized = true ;
        }
        
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics(); 
                
        // Bars go first, so the translucent backgrounds are drawn over them and tint them.
        for(ShapeDrawable s : benefitShapes) 
        {
            s.draw(canvas);
        }        

        for(int i = 0 ; i < zoneBackgrounds.size() ; i++) 
        {
            ShapeDrawable s = zoneBackgrounds.get(i) ;
            s.draw(canvas);

            // Five pixels at 160 dpi, scaled by density; at an xdpi of 320 this gives 10 pixels.
            int textSideMargin = (int)(metrics.xdpi/160.0f * 5);
            
            // In the layout editor the text is skipped, since no exercise has set any durations.
            if(!isInEditMode()) {
                String zoneDuration = zoneDurations.get(i);
                                      
                // The time is right-aligned by subtracting its measured width. The baseline sits
                // at the row's middle plus a third of the text size, which roughly centres the
                // glyphs vertically.
                canvas.drawText( zoneDuration  , 
                        s.getBounds().right - paint.measureText(zoneDuration) - textSideMargin , 
                        s.getBounds().top + s.getBounds().height()/2 + paint.getTextSize()/3.0f, 
                        paint);
          
                canvas.drawText( zoneNames.get(i)  , 
                                 s.getBounds().left + textSideMargin, 
                                 s.getBounds().top + s.getBounds().height()/2 + paint.getTextSize()/3.0f, 
                                 paint);           
            }            
        }
        
        this.canvas = canvas ;
    }

    
   

    private void createBenefitShapes()
    {
        if(exercise == null) 
            return ;
        
        // Each value is the fraction of the total duration spent in one zone. If the total is
        // zero, an empty zone gives NaN, which fails the > 0 test below, so no bar is drawn.
        double j = ((double)exercise.getZone1Duration()) / ((double)exercise.getDuration()) ;
        double k = ((double)exercise.getZone2Duration()) / ((double)exercise.getDuration()) ;
        double l = ((double)exercise.getZone3Duration()) / ((double)exercise.getDuration()) ;
        double m = ((double)exercise.getZone4Duration()) / ((double)exercise.getDuration()) ;
        double n = ((double)exercise.getZone5Duration()) / ((double)exercise.getDuration()) ;

        // For a 60-minute exercise with 15 minutes in zone 5, n is 0.25, so in a 400-pixel-wide
        // view the top bar is 100 pixels wide.
        if(n > 0)
        {
            ShapeDrawable s = new ShapeDrawable(new RectShape());
            s.setBounds(0, 0, (int)(getWidth() * n), getHeight()/5);
            s.getPaint().setColor(GraphSurfaceView.redColor);
            
            benefitShapes.add(s) ;
        }
        if(m > 0)
        {
            ShapeDrawable s = new ShapeDrawable(new RectShape());
            s.setBounds(0, getHeight() / 5, (int)(getWidth() * m), getHeight()*2/5);
            s.getPaint().setColor(GraphSurfaceView.yellowColor);
            
            benefitShapes.add(s) ;
        }
        if(l > 0)
        {
            ShapeDrawable s = new ShapeDrawable(new RectShape());
            s.setBounds(0, getHeight()*2/5, (int)(getWidth() * l), getHeight()*3/5);
            s.getPaint().setColor(GraphSurfaceView.greenColor);
            
            benefitShapes.add(s) ;
        }
        if(k > 0)
        {
            ShapeDrawable s = new ShapeDrawable(new RectShape());
            s.setBounds(0, getHeight()*3/5, (int)(getWidth() * k), getHeight()*4/5);
            s.getPaint().setColor(GraphSurfaceView.blueColor);
            
            benefitShapes.add(s) ;
        }
        if(j > 0)
        {
            ShapeDrawable s = new ShapeDrawable(new RectShape());
            s.setBounds(0, getHeight()*4/5, (int)(getWidth() * j), getHeight()*5/5);
            s.getPaint().setColor(GraphSurfaceView.grayColor);
            
            benefitShapes.add(s) ;
        }
    }


    private void createZoneBackgrounds() 
    {
        for(int i = 0 ; i < 5 ; i++) 
        {
            ShapeDrawable s = new ShapeDrawable(new RectShape());
            // Integer division places the rows. With a height of 103, row 1 runs from 20 to 40,
            // and the last row ends at 100, not 103.
            s.setBounds(0, getHeight()*i/5, getWidth(), getHeight()*i/5 + getHeight()/5);
            switch(i) {
                case 0:
                    s.getPaint().setColor( GraphSurfaceView.redColor );
                    break;
                case 1:
                    s.getPaint().setColor( GraphSurfaceView.yellowColor );
                    break;
                case 2:
                    s.getPaint().setColor( GraphSurfaceView.greenColor );
                    break;
                case 3:
                    s.getPaint().setColor( GraphSurfaceView.blueColor );
                    break;
                case 4:
                    s.getPaint().setColor( GraphSurfaceView.grayColor );
                    break;
            }
            // 90 of 255 keeps the background faint, so the bars stand out against it.
            s.getPaint().setAlpha(90) ;
            zoneBackgrounds.add(s) ;
        }
    }


    /**
     * Hours are shown only when nonzero. For example, 3,725,000 ms gives 3725 s, 62 total minutes
     * and 1 hour, so minutes is 2, seconds is 5 and the result is "01:02:05". 125,000 ms gives
     * "02:05".
     */
    private static String formatDuration(long milliseconds) 
    {
        long totalSeconds = milliseconds / 1000;
        long totalMinutes = totalSeconds / 60;
        long hours = totalSeconds / 3600;
        
        long minutes = totalMinutes - (60 * hours);
        long seconds = totalSeconds - 60 * totalMinutes;
        
        if(hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        else {
            return String.format("%02d:%02d", minutes, seconds);            
        }
    }
}

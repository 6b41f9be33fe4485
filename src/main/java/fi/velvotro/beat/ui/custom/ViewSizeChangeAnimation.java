/*
 * Animation that sets a view's layout height on each frame, moving from a start height by a given
 * delta; the width is untouched.
 */
package fi.velvotro.beat.ui.custom;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewSizeChangeAnimation extends Animation 
{
    private View view;
    private int startHeight;
    private int sizeDelta;
	
    public ViewSizeChangeAnimation(View view, int sh, int sizeDelta) 
    {        
        this.view = view; 
        this.sizeDelta = sizeDelta;
        this.startHeight = sh;
    }   

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) 
    {    
    	ViewGroup.LayoutParams lp = view.getLayoutParams();   
        // Truncates toward zero: start 100, delta -60 and time 0.5 give 100 + (int)(-30.0) = 70.
        // The view must already have layout params, and requestLayout applies the new height.
        lp.height = startHeight + ((int) (sizeDelta * interpolatedTime)); 
        view.requestLayout();
    }     

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) 
    {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() 
    {
        return true;
    }
}

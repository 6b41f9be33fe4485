/*
 * Rotates each pager page in proportion to its offset from the centre, half a turn per page; e.g.
 * position 0.5 gives 90 degrees.
 */
package fi.velvotro.beat.ui.custom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SportItemChangeTransformer implements ViewPager.PageTransformer {
    public SportItemChangeTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {
        // Pages more than one page away keep their last rotation.
        if(position >= -1.0F && position <= 1.0F) {
            page.setRotation(position * 180.0F);
        }

    }
}

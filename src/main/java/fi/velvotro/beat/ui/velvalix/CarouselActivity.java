package fi.velvotro.beat.ui.velvalix;

import androidx.fragment.app.Fragment;

import app.velvalix.TabbedPagerActivity;

/**
 * Feature carousel: the tabbed pager with its pages added in order. The label names the carousel
 * a page belongs to; the pager shows the pages in the order they are added.
 */
public abstract class CarouselActivity extends TabbedPagerActivity {
    protected void addCarouselPage(Fragment page, String label) {
        addFragment(page);
    }
}

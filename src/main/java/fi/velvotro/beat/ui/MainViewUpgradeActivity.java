/*
 * Shows a promotional upgrade carousel: a ViewPager of UpgradePageFragment pages with a row of dot
 * indicators. The boolean intent extra EXTRA_PAIRED chooses the page set. Without it there are two
 * pages built from indices 11 and 12, and the third and fourth dots are hidden. With it there are
 * four pages built from indices 0 to 3, with four dots. The pager slides in from the right on
 * creation, and each resume returns it to the first page.
 */
package fi.velvotro.beat.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public class MainViewUpgradeActivity extends BaseDrawerActivity {

    /**
     * Set once in onCreate; onResume relies on it being non-null.
     */
    private ViewPager pager = null;
    private ImageView dot1;
    private ImageView dot2;
    private ImageView dot3;
    private ImageView dot4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_upgrade);

        Toolbar toolbar = findViewById(R.id.toolbar_layout);

        toolbar.setTitle(getResources().getString(R.string.settings_upgradetobeatxp));

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationIcon(R.drawable.arrow_left);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        toolbar.setNavigationOnClickListener(view -> onNavigateUpClicked(view));

        dot1 = (ImageView) findViewById(R.id.dot_first);
        dot2 = (ImageView) findViewById(R.id.dot_second);
        dot3 = (ImageView) findViewById(R.id.dot_third);
        dot4 = (ImageView) findViewById(R.id.dot_fourth);

        // A negative page margin makes neighbouring pages overlap by spacing_xlarge pixels instead
        // of being separated by a gap.
        int pageMargin = getResources().getDimensionPixelSize(R.dimen.spacing_xlarge);
        pager = (ViewPager) findViewById(R.id.vpPager);
        pager.setPageMargin(-pageMargin);
        // Keeps pages within two positions of the current one attached, so swiping inside that
        // range does not rebuild their fragments.
        pager.setOffscreenPageLimit(2);

        // A missing intent, or an absent or false extra, takes the two-page branch; only a true
        // extra shows all four pages.
        if (null == getIntent() || !getIntent().getBooleanExtra("EXTRA_PAIRED", false)) {
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public Fragment getItem(int position) {
                    // Offsetting by 11 maps pages 0 and 1 to fragment indices 11 and 12. This
                    // keeps them apart from the indices 0 to 3 used by the four-page set.
                    return UpgradePageFragment.newInstance(position + 11);
                }
            };
            pager.setAdapter(adapter);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Every selection resets both dots and then marks the one for the new
                    // position. A position outside 0 to 1 would leave both dots unselected.
                    dot1.setImageResource(R.drawable.dot_unselected);
                    dot2.setImageResource(R.drawable.dot_unselected);

                    switch (position) {
                        case 0:
                            dot1.setImageResource(R.drawable.dot_selected);
                            break;

                        case 1:
                            dot2.setImageResource(R.drawable.dot_selected);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position,
                                           float positionOffset,
                                           int positionOffsetPixels) {
                }
            });

        } else {
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return 4;
                }

                @Override
                public Fragment getItem(int position) {
                    // Positions pass straight through, so the four pages use fragment indices 0,
                    // 1, 2 and 3.
                    return UpgradePageFragment.newInstance(position);
                }
            };
            pager.setAdapter(adapter);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // All four dots are reset before one is selected, so exactly one dot is marked
                    // for positions 0 to 3.
                    dot1.setImageResource(R.drawable.dot_unselected);
                    dot2.setImageResource(R.drawable.dot_unselected);
                    dot3.setImageResource(R.drawable.dot_unselected);
                    dot4.setImageResource(R.drawable.dot_unselected);

                    switch (position) {
                        case 0:
                            dot1.setImageResource(R.drawable.dot_selected);
                            break;

                        case 1:
                            dot2.setImageResource(R.drawable.dot_selected);
                            break;

                        case 2:
                            dot3.setImageResource(R.drawable.dot_selected);
                            break;

                        case 3:
                            dot4.setImageResource(R.drawable.dot_selected);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position,
                                           float positionOffset,
                                           int positionOffsetPixels) {
                }
            });
        }

        // Starts one full parent width to the right (x = 1 relative to the parent) and ends at 0,
        // with y unchanged. The pager therefore slides in horizontally over 300 ms, slowing as it
        // arrives.
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                1,
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                0);
        anim.setDuration(300);
        anim.setInterpolator(this, android.R.interpolator.decelerate_quad);
        pager.startAnimation(anim);

        // ViewPager does not call onPageSelected for the initial page when the adapter is set, so
        // the first dot is marked here by hand.
        dot1.setImageResource(R.drawable.dot_selected);
        super.setSelectedItem(2);
        // Pads top_layout by the system bars' top and bottom insets and returns CONSUMED, so its
        // children do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.top_layout), (v, insets) -> {
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0,
                    systemInsets.top,
                    0,
                    systemInsets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    private void onNavigateUpClicked(View view) {
        closeDrawerAndRefresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added shows an empty options menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home item closes the screen; any other item is also reported as handled by the final
        // return true.
        if(id == android.R.id.home) {
            finish();
            return true;
        }

        return true;
    }

    @Override
    protected void onResume() {
        // Resets the pager on every resume, so returning to this screen always starts at the first
        // page.
        pager.setCurrentItem(0);
        super.onResume();
    }

}

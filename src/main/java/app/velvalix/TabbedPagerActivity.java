/*
 * Base screen that shows subclass-supplied fragments as swipeable pages with tabs, under a toolbar
 * with an empty title and a menu whose close item finishes the activity. Subclasses pass pages to
 * addFragment, and the shared list backs the pager adapter, which the view pager and tab layout
 * use from onCreate on. The root layout is padded so its content stays clear of the system bars.
 */
package app.velvalix;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fi.velvotro.beat.R;

import java.util.ArrayList;
import java.util.List;

public abstract class TabbedPagerActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Pages in the order added; the adapter looks positions up here on demand. The list has a raw
     * type, so getItem casts each entry back to Fragment.
     */
    private final List fragments = new ArrayList<> (5);

    private final FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    };

    // Pads the view by the top and bottom system insets and consumes them.
    private static WindowInsetsCompat applyWindowInsets(final View v, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(0, bars.top, 0, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Appends a page and tells the adapter its data changed, so a page added after onCreate also
     * appears.
     */
    protected void addFragment(Fragment fragment) {
        fragments.add(fragment);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tabbed_pager_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // This listener replaces default inset handling on main_layout; because it consumes the
        // insets, its children receive none.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), (v, insets) -> applyWindowInsets(v, insets));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info_pages, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_close) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

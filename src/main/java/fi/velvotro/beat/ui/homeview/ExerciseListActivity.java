/*
 * Shows a two-page tabbed screen, with the exercise list at position 0 and personal bests at
 * position 1, and reacts to in-process broadcasts from the data library. startSync shows the
 * progress bar and may set refreshPending. The next successful-sync broadcast refreshes the list
 * and, if that flag is set, fetches one more week. The activity keeps references to both
 * fragments, taken from the FragmentManager after recreation or from the adapter when pages are
 * first built. The broadcast receiver lives from onCreate until onDestroy.
 */
package fi.velvotro.beat.ui.homeview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fi.velvotro.beat.R;
import fi.velvotro.beat.billing.BillingHelper;
import fi.velvotro.beat.net.DataLibraryHelper;
import app.util.AppLog;
import app.beat.util.UIUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ExerciseListActivity extends AppCompatActivity
{
    /**
     * Static, so it is shared by all instances; it is overwritten with the billing result on every
     * onCreate.
     */
    static public boolean fitnessTestPurchased;
    private static final String LOG_TAG = "ExerciseListActivity";

    private ExerciseListFragment trainingListFragment;
    private PersonalBestsFragment fitnessTestFragment;
    /**
     * Set only by startSync. It is consumed by the next successful-sync broadcast, and the other
     * broadcasts leave it untouched.
     */
    private boolean refreshPending = false;
    private ProgressBar progressBar;

    //! Receiver for datalib broadcasts, registered in onCreate
    //! and unregistered in onDestroy.
    BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored, and actions outside the three cases fall
            // through the switch silently.
            if (intent.getAction() != null) {
                AppLog.debug(LOG_TAG, "mRemoteReceiver:" + intent.getAction());
                String action = intent.getAction();

                switch (action) {
                    case "fi.velvotro.datalib.SERVICE_UNAVAIL":
                        hideProgress();
                        break;
                    case "fi.velvotro.datalib.ACCOUNT_LOG_OUT":
                        AppLog.info(LOG_TAG, "ACCOUNT_LOG_OUT");
                        finish();
                        break;
                    case "fi.velvotro.datalib.TRAINING_SYNC_COMPLETED_SUCCESSFULLY":
                        // The fragment fields are set only when the pager creates or restores that
                        // page, so they may still be null.
                        if(trainingListFragment != null) {
                            trainingListFragment.refreshExercises();
                        }

                        // For example, startSync with 4 items loaded sets the flag; on completion
                        // the list refreshes and a one-week sync starts. Clearing the flag means
                        // that sync's own completion broadcast starts nothing further.
                        if(refreshPending) {
                            DataLibraryHelper.launchOneWeekTrainingSync();
                            refreshPending = false;
                        }
                        break;
                }
            }
        }
    };

    /**
     * Stops any in-flight loading on whichever pages exist before closing the screen.
     */
    private void onNavigationClick(View view)
    {
        AppLog.debug(LOG_TAG, "imagebackbutton pressed: " + trainingListFragment);
        AppLog.debug(LOG_TAG, "imagebackbutton pressed: " + fitnessTestFragment);

        if(trainingListFragment != null) trainingListFragment.cancelLoading();
        if(fitnessTestFragment != null) fitnessTestFragment.cancelLoading();
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug(LOG_TAG, "onCreate");
        // After recreation the FragmentManager has already restored the pages, and
        // FragmentPagerAdapter reuses them without calling getItem. Without this lookup the
        // references would stay null, and refreshes and cancels would be skipped.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExerciseListFragment) {
                trainingListFragment = (ExerciseListFragment) fragment;
            } else if (fragment instanceof PersonalBestsFragment) {
                fitnessTestFragment = (PersonalBestsFragment) fragment;
            }
        }
        setContentView(R.layout.activity_exercise_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_white);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        final ViewPager viewPager = findViewById(R.id.exercise_list_pager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // With only two pages, a limit of 1 keeps both fragments alive, so both references stay
        // valid while the user switches tabs.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        // Read once per creation, so a purchase made while this screen is open is not reflected
        // until the next onCreate.
        fitnessTestPurchased = BillingHelper.getBillingHelper().isFitnessTestPurchased(getApplicationContext());

        viewPager.setAdapter(new ExercisePagerAdapter(getSupportFragmentManager()));
        progressBar = findViewById(R.id.progressBar);

        tabLayout.addTab(tabLayout.newTab().setText(R.string.training_calendar_title));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.personal_bests_title));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Swiping the pager updates the selected tab, and the listener added next moves the pager
        // when a tab is tapped, keeping the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(createTabSelectedListener(viewPager));
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // With a translucent status bar the layout extends under it, so the toolbar is padded by
        // the status bar height to stay visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        toolbar.setPadding(0, UIUtils.getStatusBarHeight(getResources()), 0, 0);

        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("fi.velvotro.datalib.TRAINING_SYNC_COMPLETED_SUCCESSFULLY");
        mIntentFilter.addAction("fi.velvotro.datalib.ACCOUNT_LOG_OUT");
        mIntentFilter.addAction("fi.velvotro.datalib.SERVICE_UNAVAIL");
        // Registered with LocalBroadcastManager, so only broadcasts sent within this process reach
        // the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, mIntentFilter);
    }

    @Override
    protected void onDestroy()
    {
        // Unregistering here pairs with the registration in onCreate, so a finished activity no
        // longer receives sync events.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
        super.onDestroy();
    }

    private TabLayout.OnTabSelectedListener createTabSelectedListener(final ViewPager pager) {
        return new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };
    }

    /**
     * Inner, non-static class, so getItem can assign the activity's fragment fields directly.
     */
    public class ExercisePagerAdapter extends FragmentPagerAdapter {
        /**
         * Must match the two tabs added in onCreate; position order follows tab order.
         */
        private final int pageCount = 2;

        ExercisePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 return null, but getCount keeps the pager from
            // requesting them.
            Fragment result = null;
            switch (position) {
                case 0:
                    // The activity's fragment references are assigned here, or in onCreate for restored fragments.
                    trainingListFragment = ExerciseListFragment.newInstance();
                    result =  trainingListFragment;
                    break;

                case 1:
                    // Page 1 obtains its fragment through getInstance rather than newInstance.
                    fitnessTestFragment = PersonalBestsFragment.getInstance();
                    result = fitnessTestFragment;
                    break;
            }
            return result;
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }

    /**
     * Within this class it is called only when the service-unavailable broadcast arrives.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
    }

    public void startSync() {
        // With few exercises loaded, another week is fetched once the sync completes
        if(trainingListFragment != null && trainingListFragment.getLoadedItemCount() < 10) {
            refreshPending = true;
        }
        // The progress bar stays visible until something calls hideProgress.
        showProgress();
        DataLibraryHelper.launchTrainingAndFitnessTestSync();
    }

    @Override
    public void onBackPressed() {
        if(trainingListFragment != null) {
            trainingListFragment.cancelLoading();
        }
        if(fitnessTestFragment != null) {
            fitnessTestFragment.cancelLoading();
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }

}

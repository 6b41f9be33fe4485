/*
 * Displays a stored fitness test result with its date, class name and a two-page pager: the first
 * page shows the own index and class description, the second the exercise limits. loadResult reads
 * the record by id, fills the header texts and pushes the values into both pages, so the pages
 * must already exist when it runs. Page references are saved and restored through the child
 * fragment manager, because the pager adapter only calls getItem for pages it cannot find. A share
 * menu item sends the own index, class and tag text to the share image editor screen, asking for
 * storage permissions first below Android 10.
 */
package fi.velvotro.beat.ui.fitnessTest;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.beat.util.PermissionResult;
import app.beat.util.PermissionUtils;
import app.util.AppLog;
import app.util.DateTimeFormatting;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.data.physperformance.FitnessTestHelper;
import fi.velvotro.beat.ui.share.ShareImageEditorActivity;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;

public class FitnessTestResultFragment extends Fragment {
    private static final String LOG_TAG = "FitnessTestResultFragment";

    private FitnessClassFragment pageOne;
    private ExerciseLimitsFragment pageTwo;
    private TextView resultClassText;
    private TextView dateText;
    Context context;
    private FitnessTest fitnessTestResult = null;
    private ImageView pageOneIcon;
    private ImageView pageTwoIcon;

    private void onFitnessClassChanged(int fitnessClass) {
    }

    /**
     * On API 29 and above no storage permission is requested before sharing; below that, sharing
     * starts only from the permission callback and only if the permissions are granted.
     */
    private void shareResult() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppLog.verbose(LOG_TAG, "Build version: " + Build.VERSION.SDK_INT
                    + ", no external storage permission request made");
            startShareActivity();
        } else {
            AppLog.verbose(LOG_TAG, "Build version: " + Build.VERSION.SDK_INT
                    + ", requesting external storage permissions");
            PermissionUtils.requestPermissions(requireActivity(), READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                    .subscribe(this::onStoragePermissionResult);
        }
    }

    /**
     * A denial is only logged; nothing is shown to the user from here.
     */
    private void onStoragePermissionResult(PermissionResult result) {
        if (result.isGranted()) {
            startShareActivity();
        } else {
            AppLog.warn(LOG_TAG, "Build version: " + Build.VERSION.SDK_INT
                    + ", External storage permissions not granted, aborting.");
        }
    }

    static FitnessTestResultFragment newInstance() {
        return new FitnessTestResultFragment();
    }
    /**
     * Reads the own index and class from the stored result, so fitnessTestResult must hold data;
     * onOptionsItemSelected checks this before sharing. The tag text is two string resources
     * joined by a space, and all three values go out under literal key strings.
     */
    private void startShareActivity() {
        int ownindex = fitnessTestResult.getFtresProto().getProto().getOwnindex();
        int fitnessClass = fitnessTestResult.getFtresProto().getProto().getFitnessClass();
        String shareTags = getResources().getString(R.string.PolarBeat)
                + " " + getResources().getString(R.string.Fitness_test_stats_capital);
        Intent launchIntent = new Intent(BeatApp.appContext, ShareImageEditorActivity.class);
        launchIntent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.EXTRA_FITNESSTEST_RESULT", ownindex);
        launchIntent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.EXTRA_FITNESSTEST_CATEGORY", fitnessClass);
        launchIntent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.SHARE_TAG", shareTags);
        startActivity(launchIntent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the page references under the same keys onSaveInstanceState writes. Without
        // this the fields stay null after recreation, because the pager adapter reuses the
        // restored fragments instead of calling getItem.
        if (savedInstanceState != null) {
            AppLog.debug(LOG_TAG, "onActivityCreated");
            pageOne = (FitnessClassFragment) getChildFragmentManager().getFragment(savedInstanceState, "mFragmentPage1");
            pageTwo = (ExerciseLimitsFragment) getChildFragmentManager().getFragment(savedInstanceState, "mFragmentPage2");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for the share
        // item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share_single_action, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_fitness_test_result, container, false);

        // Kept as the context for date formatting in loadResult.
        context = getActivity();
        pageOneIcon = (ImageView) v.findViewById(R.id.icon_page_one);
        pageTwoIcon = (ImageView) v.findViewById(R.id.icon_page_two);
        resultClassText = v.findViewById(R.id.fitness_result_class);
        dateText = v.findViewById(R.id.fitness_result_date);
        ViewPager pager = v.findViewById(R.id.pager);
        // getItem records each new page in pageOne or pageTwo; with a count of 2 only positions 0
        // and 1 are requested.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int i) {
                switch (i) {
                    case 0:
                        pageOne = FitnessClassFragment.newInstance();
                        return pageOne;
                    case 1:
                        pageTwo = ExerciseLimitsFragment.newInstance();
                        return pageTwo;
                }
                return null;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Marks the selected page's indicator icon active and the other one inactive.
                switch (position) {
                    case 0:
                        pageOneIcon.setImageResource(R.drawable.activity_summary_type_icon_active);
                        pageTwoIcon.setImageResource(R.drawable.activity_summary_type_icon);
                        break;
                    case 1:
                        pageOneIcon.setImageResource(R.drawable.activity_summary_type_icon);
                        pageTwoIcon.setImageResource(R.drawable.activity_summary_type_icon_active);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share runs only when a result with data is loaded and the fragment is attached;
        // returning true marks every item as handled here.
        final int itemId = item.getItemId();
        if (itemId == R.id.menu_item_share) {
            if (fitnessTestResult != null && fitnessTestResult.getFtresProto().hasData() && isAdded()) {
                shareResult();
            }
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLog.debug(LOG_TAG, "onSaveInstanceState");
        // Only pages the pager has already created are saved; null references are skipped.
        if (pageOne != null) {
            getChildFragmentManager().putFragment(outState, "mFragmentPage1", pageOne);
        }
        if (pageTwo != null) {
            getChildFragmentManager().putFragment(outState, "mFragmentPage2", pageTwo);
        }
    }

    /**
     * After a result is set, later calls return at once. The field is assigned before the data
     * check, so a record without data also stops later calls, while an id that finds no record
     * leaves it null.
     */
    public void loadResult (long dataId, boolean localData) {
        if (fitnessTestResult != null) {
            return;
        }

        this.fitnessTestResult = SugarHelper.getFitnessTestResult(dataId);
        if (this.fitnessTestResult == null)
            return;
        if (!this.fitnessTestResult.getFtresProto().hasData())
            return;

        // The start time is formatted with the context stored in onCreateView, so the view must
        // have been created.
        String dateString = DateTimeFormatting.formatProtoDateTime(context, this.fitnessTestResult.getFtresProto().getProto().getStartTime(), true);
        dateText.setText(dateString);

        int testExerciseIndex = this.fitnessTestResult.getFtresProto().getProto().getOwnindex();
        int testResultClass = this.fitnessTestResult.getFtresProto().getProto().getFitnessClass();
        String fitnessClassText = FitnessTestHelper.mapTestResultToString(testResultClass, getActivity());
        resultClassText.setText(fitnessClassText);

        // Needs both pages created by the pager or restored, and their views created too, since
        // each of these calls writes into them.
        pageOne.setResultValue(testExerciseIndex);
        pageOne.setFitnessClass(testResultClass);
        pageTwo.showExerciseLimits(testExerciseIndex, this.fitnessTestResult);
        pageTwo.onFitnessClassChanged(testResultClass);
        onFitnessClassChanged(this.fitnessTestResult.getFtresProto().getProto().getFitnessClass());
    }
}

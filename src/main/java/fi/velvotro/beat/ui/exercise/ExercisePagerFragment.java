/*
 * Runs the exercise screen's pager of graph pages and the fixed value slots for distance,
 * calories, speed, heart rate and duration. The host activity pushes readings through the public
 * setters. Each setter either writes to one slot or passes the value to every page in
 * graphFragments. The page list is built once in createGraphList from sensor, purchase, target and
 * sport settings. onSaveInstanceState saves the pages through the child fragment manager, and
 * onActivityCreated restores them. The ViewPager adapter reads graphFragments by position but
 * takes its page count from graphCount, so the two must stay in agreement.
 */
package fi.velvotro.beat.ui.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.util.AppLog;
import app.beat.util.UIUtils;

import fi.velvotro.beat.R;
import fi.velvotro.beat.billing.BillingHelper;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.service.ExerciseDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExercisePagerFragment extends Fragment {
    /**
     * There is one dot view per possible page. createGraphList can produce at most five pages,
     * which matches these five ids.
     */
    private static final List indicatorIds = Arrays.asList(R.id.graph_indicator_view1, R.id.graph_indicator_view2,
                                                           R.id.graph_indicator_view3, R.id.graph_indicator_view4,
                                                           R.id.graph_indicator_view5);
    private Target target = null;
    private GraphViewPager graphPager = null;
    /**
     * The adapter reports this value as the page count. It is set in createGraphList, or read back
     * from the saved state in onCreate.
     */
    private int graphCount = 0;
    private DistanceSlot distanceSlot = null;
    private CaloriesSlot caloriesSlot = null;
    private SpeedSlot speedSlot = null;
    private HRSlot hrSlot = null;
    private DurationSlot durationSlot = null;
    /**
     * Set only when the GPS page is the first page added. It also turns off the pager's slide-in
     * animation in onCreateView.
     */
    private boolean noGpsGraph = false;
    private int maxHr = 0;
    private ExerciseDataHelper exerciseSession;
    private List indicatorViews = new ArrayList();

    /**
     * Resets every dot to unselected and hidden, then shows one dot per page and marks the one at
     * viewPosition. With three pages and position 1, the first three dots show, the second is
     * selected, and dots 4 and 5 stay hidden. A single page shows no dots.
     */
    private void updatePageIndicators(int viewPosition) {
        for (Object v : indicatorViews) {
            ((ImageView) ((View) v).findViewById(R.id.graph_indicator_image))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.indicator_unselected_dot));
            ((View) v).setVisibility(View.GONE);
        }
        if (graphFragments.size() == 1) {
            return;
        }
        for (int ix = 0; ix < graphFragments.size(); ix++) {
            ((View) indicatorViews.get(ix)).setVisibility(View.VISIBLE);
        }
        ((ImageView) ((View) indicatorViews.get(viewPosition)).findViewById(R.id.graph_indicator_image))
                .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.indicator_selected_dot));
    }

    /**
     * Fills graphFragments in a fixed order. For example, with a saved HR sensor, the energy
     * pointer purchased and target type 3, the pages are 5, 0, 1 and 3, plus 2 for a GPS sport.
     * With no sensor, a target type other than 1 or 2 and a GPS sport, the pages are 2 and then 6.
     * The type 4, type 1 or 2, and type 3 branches exclude one another, so at most five pages are
     * added.
     */
    private void createGraphList() {
        boolean hasHr = false;
        hasHr = UIUtils.hasHrSensorSaved(getActivity());
        int lastSport = BeatApp.getAppComponent().getSettings().getLastSport();
        AppLog.debug(TAG, "createGraphList");
        if (hasHr && (BillingHelper.getBillingHelper().isBenefitTargetPurchased(getActivity()))) {
            if (target.getType() == 4) {
                graphFragments.add(ExercisePageFragment.newInstance(4));
            }
        }
        if (target.getType() == 1 ||
            target.getType() == 2) {
            graphFragments.add(ExercisePageFragment.newInstance(5));
        }
        if (hasHr) {
            if (target.getType() == 3) {
                graphFragments.add(ExercisePageFragment.newInstance(5));
            }
            graphFragments.add(ExercisePageFragment.newInstance(0));
            graphFragments.add(ExercisePageFragment.newInstance(1));

            if (BillingHelper.getBillingHelper().isEnergyPointerPurchased(getActivity())) {
                // Records the position the energy pointer page will take, so onCreateView can
                // scroll to it when the fragment was created with the scroll flag.
                energyPointerIndex = graphFragments.size();
                graphFragments.add(ExercisePageFragment.newInstance(3));
            }
        }
        boolean gpsRequired = SportType.getDefaultGPSAvailability(lastSport);
        if (gpsRequired) {
            ExercisePageFragment frag = ExercisePageFragment.newInstance(2);
            if (graphFragments.size() == 0) {
                noGpsGraph = true;
                frag.setPaused(false);
            }
            graphFragments.add(frag);
        }
        // Guarantees at least two pages for any list built here.
        if (graphFragments.size() <= 1) {
            graphFragments.add(ExercisePageFragment.newInstance(6));
        }
        graphCount = graphFragments.size();
    }

    private final static String TAG = "ExerciseDefaultFragment";
    private List<ExercisePageFragment> graphFragments = new ArrayList<>();
    private int energyPointerIndex = -1;

    /**
     * The flag is read in onCreateView. It has an effect only when energyPointerIndex was set,
     * which happens only when createGraphList ran for this view.
     */
    static ExercisePagerFragment newInstance(boolean scrollToEnergyPointer) {
        ExercisePagerFragment instance = new ExercisePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SCROLL_TO_ENERGY_POINTER, scrollToEnergyPointer);
        instance.setArguments(bundle);
        return instance;
    }

    public void setDurationSeconds(String secondsString) {
        durationSlot.setTextSeconds(secondsString);
    }

    public void distributeDistance(double distance) {
        for (ExercisePageFragment f : graphFragments) {
            f.setProgress(distance);
        }
    }

    public void setCalories(int calories) {
        caloriesSlot.setCaloriesValue(calories);
    }

    /**
     * Rebuilds graphFragments after a restore by reading keys "fragment0" to "fragment6", which
     * are the same keys onSaveInstanceState writes. Keys that were not saved return null and are
     * skipped, so the restored pages keep their saved order.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppLog.debug(TAG, "DefaultFragment: onActivityCreated()");
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            for (int ix = 0; ix < 7; ix++) {
                ExercisePageFragment f = (ExercisePageFragment) getChildFragmentManager()
                        .getFragment(savedInstanceState, "fragment" + ix);
                if (f != null) {
                    graphFragments.add(f);
                }
            }
            updatePageIndicators(0);
        }
    }

    /**
     * Caches the current target and the user's maximum heart rate. On recreation it restores
     * graphCount before the adapter is created in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug(TAG, "DefaultFragment: onCreate()");
        target = Target.getCurrentTarget();
        maxHr = BeatApp.getAppComponent().getUser().getMaxHr();
        if (savedInstanceState != null) {
            graphCount = savedInstanceState.getInt("mGraphFragmentListSize");
        }
    }

    private static final String EXTRA_SCROLL_TO_ENERGY_POINTER = "EXTRA_SCROLL_TO_ENERGY_POINTER";

    /**
     * Looks up the slots and the indicator dots, builds the page list only on a fresh start with
     * no pages, then attaches the adapter and page listener and shows the first dot as selected.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.exercise_page_fragment, container, false);
        AppLog.debug(TAG, "onCreateView");
        distanceSlot = v.findViewById(R.id.distance_slot);
        caloriesSlot = v.findViewById(R.id.calories_slot);
        speedSlot = v.findViewById(R.id.speed_slot);
        durationSlot = v.findViewById(R.id.duration_slot);
        hrSlot = v.findViewById(R.id.hr_slot);
        hrSlot.setHREnabled(false);
        int lastSport = BeatApp.getAppComponent().getSettings().getLastSport();
        if (SportType.getDefaultSpeedUnit(lastSport) == 1) {
            speedSlot.setUnit(1);
        }
        indicatorViews.clear();
        for (int i = 0; i < indicatorIds.size(); i++) {
            indicatorViews.add(v.findViewById((int) indicatorIds.get(i)));
        }
        // A missing sensor device resets the speed slot to 0. In SpeedSlot, setting a speed while
        // GPS is marked not in use also switches the slot back to its speed layout.
        if (((ExerciseActivity) getActivity()).getExerciseService() != null) {
            if (((ExerciseActivity) getActivity()).getExerciseService()
                                                  .isDeviceConnected() ==
                false) {
                setSpeed(0);
            }
        }
        if (savedInstanceState == null && graphFragments.isEmpty()) {
            createGraphList();
        }
        graphPager = v.findViewById(R.id.graph_view_pager);
        // A limit of 6 keeps every page in memory, because the list never holds more than seven.
        graphPager.setOffscreenPageLimit(6);
        graphPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return (Fragment) (graphFragments.get(position));
            }

            @Override
            public int getCount() {
                return graphCount;
            }
        });
        graphPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        updatePageIndicators(0);
        Bundle arguments = getArguments();
        // The pager is scrolled and the dots updated only when the argument asks for it and an
        // energy pointer page exists.
        if (arguments != null && arguments.getBoolean(EXTRA_SCROLL_TO_ENERGY_POINTER, false) &&
            energyPointerIndex > -1) {
            graphPager.setCurrentItem(energyPointerIndex);
            updatePageIndicators(energyPointerIndex);
        }
        if (!noGpsGraph) {
            // Slides the pager in from one parent width to the right, over 400 ms, after a 300 ms
            // delay.
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f,
                                                         Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                                                         0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            animation.setDuration(400);
            animation.setStartOffset(300);
            graphPager.startAnimation(animation);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLog.debug(TAG, "onSaveInstanceState");
        // Each page is saved under its index, so onActivityCreated can restore the pages in the
        // same order.
        if (graphFragments != null) {
            for (int ix = 0; ix < graphFragments.size(); ix++) {
                ExercisePageFragment f = graphFragments.get(ix);
                getChildFragmentManager().putFragment(outState, "fragment" + ix, f);
            }
        }
        outState.putInt("mGraphFragmentListSize", graphCount);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setDistance(double distance) {
        distanceSlot.setDistanceValue(distance);
    }

    public void setExercise(ExerciseDataHelper exercise) {
        exerciseSession = exercise;
        int sport = exercise.getSportType();
        // A default speed unit of 1 selects the pace display in SpeedSlot, the same check
        // onCreateView makes with the last sport.
        if (SportType.getDefaultSpeedUnit(sport) == 1) {
            speedSlot.setUnit(1);
        }
        for (ExercisePageFragment f : graphFragments) {
            f.setExercise(exercise);
        }
    }

    public void setTargetHeartRate(int target, boolean targetAchieved) {
        boolean targetReached = targetAchieved;
        for (ExercisePageFragment f : graphFragments) {
            f.updateLap(target, targetReached);
        }
    }

    public void setGpsEnabled(boolean gpsEnabled) {
        speedSlot.setGPSEnabled(gpsEnabled);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void setGpsStatusOk(boolean okay) {
        speedSlot.setGPSStatusOk(okay);
    }

    public void setHrEnabled(boolean hrEnabled) {
        hrSlot.setHREnabled(hrEnabled);
    }

    /**
     * Sends the rate to every page, then passes the HR slot a count. The count is the session's
     * sample count, or 5 when the rate is at or above the cached maximum and there are no samples
     * yet: with a maximum of 190, a rate of 192 and 0 samples, the slot gets 5. Without a session
     * the count is 0.
     */
    public void setHeartRate(int heartRate) {
        for (ExercisePageFragment f : graphFragments) {
            f.setPosition(heartRate);
        }
        int hrMaxCount = 0;
        if (exerciseSession != null) {
            hrMaxCount = exerciseSession.getSampleCount();
            if ((heartRate >= maxHr) && (hrMaxCount == 0)) {
                hrMaxCount = 5;
            }
        }
        hrSlot.updateValue(heartRate, hrMaxCount);
    }

    public void setSpeedUnit(int unit) {
        speedSlot.setUnit(unit);
    }

    public void setSpeed(double meters_per_sec) {
        speedSlot.setSpeedValue(meters_per_sec);
    }

    public void setBenefitTarget(ExerciseDataHelper exercise) {
        for (ExercisePageFragment f : graphFragments) {
            f.setBenefitTarget(exercise);
        }
    }

    public void setDurationHoursMinutes(String hoursMinutesString) {
        durationSlot.setTextHoursMinutes(hoursMinutesString);
    }
}

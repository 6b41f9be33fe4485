/*
 * Shows one exercise page in a pager: the "page" argument picks which custom view onCreateView
 * builds, or a plain inflated layout for page 6, and that view goes into the container of the
 * inflated pager layout. Each built view is kept in a field and reused when the fragment's view is
 * rebuilt, so it keeps its state. The public setters forward exercise data, heart rate, laps,
 * pause state and progress to whichever view fields are non-null, so calls made before
 * onCreateView are dropped. An instance must come from newInstance, and its host activity must be
 * an ExerciseActivity because of the casts.
 */
package fi.velvotro.beat.ui.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.belnenia.SumGraphContainer;
import app.ids.R;
import app.util.AppLog;
import fi.velvotro.beat.service.ExerciseDataHelper;

// Custom fragment to contain exercise view
public class ExercisePageFragment extends Fragment {

    private final static String TAG = "fi.velvotro.beat.ui.exe.p";

    /**
     * Read once from the arguments in onCreate; because it never changes, at most one of the view
     * fields below is ever set.
     */
    private int pageIndex;
    private SumGraphContainer page0View = null;
    private HeartRateSlot page1View = null;
    private RealTimeZoneDiagram2 page2View = null;
    private FatFitView page3View = null;
    private BenefitTargetView page4View = null;
    private TargetView page5View = null;

    /**
     * Keeping the index in the arguments bundle lets it survive the system recreating the
     * fragment; indexes 0 to 6 give content and any other leaves the page empty.
     */
    static ExercisePageFragment newInstance(int page) {
        ExercisePageFragment fragment = new ExercisePageFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the view this page built is non-null, so one call reaches at most one view.
     */
    public void setExercise(ExerciseDataHelper exercise) {
        if (page0View != null)
            page0View.setExercise(exercise);
        if (page1View != null)
            page1View.setExercise(exercise);
        if (page2View != null)
            page2View.setExercise(exercise);
        if (page3View != null)
            page3View.setExercise(exercise);
        if (page4View != null)
            page4View.setExercise(exercise);
        if (page5View != null)
            page5View.setExercise(exercise);
    }

    /**
     * Only the page 3 view reacts; laps and triggered are passed on unchanged.
     */
    public void updateLap(int laps, boolean triggered) {
        if (page3View != null)
            page3View.setTargetHeartRate(laps, triggered);
    }

    /**
     * A null argument returns early, so neither page 4 nor page 5 is called with null.
     */
    public void setBenefitTarget(ExerciseDataHelper exerciseData) {
        if (exerciseData == null) {
            return;
        }

        if (page4View != null) {
            page4View.setBenefitTarget(exerciseData);
        }
        if (page5View != null)
            page5View.setTarget(exerciseData);
    }

    /**
     * The pause flag itself is handed to setAnimate, not its inverse.
     */
    public void setPaused(boolean isOnPause) {
        if (page2View != null)
            page2View.setAnimate(isOnPause);
    }

    /**
     * The value goes as a heart rate to pages 0, 1, 3, 4 and 5; page 2 gets its values through
     * setProgress instead.
     */
    public void setPosition(int position) {
        if (page0View != null)
            page0View.setHeartRate(position);
        if (page1View != null)
            page1View.showHeartRate(position);
        if (page3View != null)
            page3View.onHeartRateChanged(position);
        if (page4View != null)
            page4View.updateHeartRate(position);
        if (page5View != null)
            page5View.refreshProgress(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug(TAG, "onCreate");
        // getArguments() is null unless the fragment came from newInstance, and this line would
        // then throw.
        pageIndex = getArguments().getInt("page");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLog.debug(TAG, "onCreateView:" + pageIndex);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_view_pager, container, false);

        RelativeLayout pageLayout = (RelativeLayout) view.findViewById(R.id.view_pager_container);

        switch (pageIndex) {
            case 0: {
                // The view is built and given the activity's session only once, then reused each
                // time the fragment's view is recreated.
                if (page0View == null) {
                    page0View = new SumGraphContainer(getActivity());
                    page0View.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    page0View.setExercise(((ExerciseActivity) getActivity()).getSession());
                }
                // A reused view may still belong to the previous container, and adding a view that
                // has a parent throws, so it is detached first.
                detachFromParent(page0View);
                pageLayout.addView(page0View);
                break;
            }
            case 1: {
                if (page1View == null) {
                    page1View = new HeartRateSlot(getActivity());
                    page1View.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    page1View.setExercise(((ExerciseActivity) getActivity()).getSession());
                }
                detachFromParent(page1View);
                pageLayout.addView(page1View);
                break;
            }
            case 2: {
                if (page2View == null) {
                    page2View = new RealTimeZoneDiagram2(getActivity());
                    page2View.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    page2View.setExercise(((ExerciseActivity) getActivity()).getSession());
                    page2View.setExerciseService(((ExerciseActivity) getActivity()).getExerciseService());
                    // Seeds the diagram with a single 0.0 value before any progress arrives.
                    page2View.addValue(0.0);
                }

                detachFromParent(page2View);
                pageLayout.addView(page2View);
                break;
            }
            case 3: {
                if (page3View == null) {
                    page3View = new FatFitView(getActivity());
                    page3View.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    page3View.setExercise(((ExerciseActivity) getActivity()).getSession());
                }
                detachFromParent(page3View);
                pageLayout.addView(page3View);
                break;
            }
            case 4: {
                if (page4View == null) {
                    // Pages 4 and 5 take the session and service in their constructors and also
                    // get setExercise.
                    page4View = new BenefitTargetView(getActivity(), ((ExerciseActivity) getActivity()).getSession(), ((ExerciseActivity) getActivity()).getExerciseService());
                    page4View.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    page4View.setExercise(((ExerciseActivity) getActivity()).getSession());
                }
                detachFromParent(page4View);
                pageLayout.addView(page4View);
                break;
            }
            case 5: {
                if (page5View == null) {
                    page5View = new TargetView(getActivity(), ((ExerciseActivity) getActivity()).getSession(), ((ExerciseActivity) getActivity()).getExerciseService());
                    page5View.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    page5View.setExercise(((ExerciseActivity) getActivity()).getSession());
                }
                detachFromParent(page5View);
                pageLayout.addView(page5View);
                break;
            }
            case 6: {
                // This layout is inflated anew each time and not kept in a field, so none of the
                // setters reach it.
                LayoutInflater  inflater2 = getActivity().getLayoutInflater();
                View coachView = inflater2.inflate(R.layout.breadcrumb_view, null);
                pageLayout.addView(coachView);
                break;
            }
            default:
                break;
        }

        return view;
    }

    /**
     * Appends the value to the page 2 diagram, while page 5 is refreshed with a fixed 0 rather
     * than this value.
     */
    public void setProgress(double progress2) {
        if (page2View != null)
            page2View.addValue(progress2);
        if (page5View != null)
            page5View.refreshProgress(0);
    }

    /**
     * The instanceof check also skips a null parent, so a view that was never attached passes
     * through untouched.
     */
    private static void detachFromParent(View v) {
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
    }
}

/*
 * Shows a fitness test result as a row of colored category segments, each labeled with a category
 * name and a value range, and marks the result's segment with an arrow and the result number. The
 * limits and the result's class come from an ExerciseDataCalculator built from the current user's
 * profile. setDataHolder builds the calculator and renders; setTestResult stores the value;
 * setCategory derives the class from it; setRatio rebuilds the content. Ratio 1 shows three
 * segments around the result, and the other ratios show all seven. Segment 0 is the best category
 * and segment 6 the worst, and class c is drawn on segment 7 − c.
 */
package fi.velvotro.beat.ui.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.ui.share.ShareDataHolder;
import fi.velvotro.polarmathadt.ExerciseDataCalculator;
import fi.velvotro.polarmathadt.UserData;

import java.util.List;

import app.util.AppLog;

public class ShareFitnessTestDataView extends RelativeLayout {
    /**
     * Ordered from excellent to poor and indexed by segment, so segment 0 is the top category.
     */
    private static final int[] segmentColors = {R.color.fitness_test_category_color_excellent, R.color.fitness_test_category_color_superior,
            R.color.fitness_test_category_color_good, R.color.fitness_test_category_color_fair, R.color.fitness_test_category_color_average,
            R.color.fitness_test_category_color_below_average, R.color.fitness_test_category_color_poor};
    private static final String LOG_TAG = ShareFitnessTestDataView.class.getSimpleName();
    private ShareDataHolder dataHolder;
    private Context context;
    /**
     * Exclusive upper limits of the classes from the calculator, read as ascending Integers
     * starting at the lowest class.
     */
    private List categoryLimits = null;
    private ExerciseDataCalculator calculator;
    private int category;
    private int testResult;
    private int ratio = 0;

    public ShareFitnessTestDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * With fewer than six limits every label is empty. With limits 20, 25, 30, 35, 40, 45, segment
     * 6 reads "<20", segment 5 "20-24", segment 1 "40-44" and segment 0 ">44".
     */
    private String getLimitLabel(int segment) {
        if (categoryLimits.size() < 6) {
            return "";
        }
        switch (segment) {
            case 0:
                return ">" + ((Integer) categoryLimits.get(5) - 1);

            case 1:
                return categoryLimits.get(4) + "-" + ((Integer) categoryLimits.get(5) - 1);

            case 2:
                return categoryLimits.get(3) + "-" + ((Integer) categoryLimits.get(4) - 1);

            case 3:
                return categoryLimits.get(2) + "-" + ((Integer) categoryLimits.get(3) - 1);

            case 4:
                return categoryLimits.get(1) + "-" + ((Integer) categoryLimits.get(2) - 1);

            case 5:
                return categoryLimits.get(0) + "-" + ((Integer) categoryLimits.get(1) - 1);

            case 6:
                return "<" + categoryLimits.get(0);

            default:
                return "";
        }
    }

    private String getCategoryName(int category) {
        // Each segment maps to a fixed string. The resource numbers do not follow segment order
        // (segment 1 uses category_6 and segment 4 uses category_2), so the mapping must be kept
        // in step with segmentColors when it is edited.
        switch (category) {
            case 0:
                return getContext().getResources().getString(R.string.share_fitness_diagram_category_1);
            case 1:
                return getContext().getResources().getString(R.string.share_fitness_diagram_category_6);
            case 2:
                return getContext().getResources().getString(R.string.share_fitness_diagram_category_3);
            case 3:
                return getContext().getResources().getString(R.string.share_fitness_diagram_category_4);
            case 4:
                return getContext().getResources().getString(R.string.share_fitness_diagram_category_2);
            case 5:
                return getContext().getResources().getString(R.string.share_fitness_diagram_category_5);
            case 6:
                return getContext().getResources().getString(R.string.share_fitness_diagram_category_7);
            default:
                return "";
        }
    }

    private List<Integer> getCategoryLimits() {
        // Fills UserData from the current user's profile, with max HR, rest HR and VO2max narrowed
        // to short. As a side effect it stores the calculator that setCategory relies on.
        BeatPrefs.User user = BeatApp.getInstance().getUser();

        UserData polarMathUserData = new UserData();
        polarMathUserData.gender = user.getGender();
        polarMathUserData.age = user.getAge();
        polarMathUserData.height = user.getHeight();
        polarMathUserData.weight = user.getWeight();

        polarMathUserData.activityLevel = user.mapTrainingBackroundToActivityLevel(user.getTrainingBackground());

        polarMathUserData.hrMax = (short)user.getMaxHr();
        polarMathUserData.hrRest = (short)user.getRestHr();
        polarMathUserData.vo2max = (short)user.getVO2Max();

        calculator = ExerciseDataCalculator.exerciseDataCalculatorWithUserData(polarMathUserData);

        return calculator.getOwnindexClassExclusiveUpperLimits();
    }

    public void setDataHolder(ShareDataHolder dataHolder) {
        this.dataHolder = dataHolder;
        // Loads the limits and renders at the current ratio. Until setCategory runs, category is
        // 0, which matches no segment (7 − i is never 0 for i in 0..6), so no arrow is shown.
        categoryLimits = getCategoryLimits();
        setRatio(ratio);
    }

    /**
     * The segments are the own index's places 1-7: the test result's place by the limits' calculator
     * (setTestResult comes first); the category passed is the stored fitness
     * class, FitnessTestHelper's code of the place's name.
     */
    public void setCategory(int category) {
        // Builds the calculator here when setDataHolder has not run yet, so this method may be
        // called first.
        if (calculator == null) {
            categoryLimits = getCategoryLimits();
        }
        // The class is derived from the stored testResult, so setTestResult must come first. This
        // method does not re-render, so setRatio or setDataHolder must run afterwards.
        this.category = calculator.getOwnindexClassForOwnindexValue(testResult);
    }

    public void setRatio(int ratio) {
        AppLog.debug(LOG_TAG, "setRatio:" + ratio);
        this.ratio = ratio;
        int startValue = 0;
        int endValue = 6;

        // With ratio 1 a window of three segments is shown. Class 7 shows segments 0–2, class 1
        // shows 4–6, and any other class c shows 6 − c to 8 − c; class 4, for example, shows
        // segments 2–4, with its own segment 3 in the middle.
        if (ratio == 1) {
            if (category == 7) {
                startValue = 0;
                endValue = 2;
            } else if (category == 1) {
                startValue = 4;
                endValue = 6;
            } else {
                startValue = (6-category);
                endValue = (8-category);
            }
        }

        int itemLayout = R.layout.share_fitness_test_segment_item_wide;
        // Ratio 2 uses the extreme item layout; ratios 0 and 1 use the wide one.
        if (ratio == 2) {
            itemLayout = R.layout.share_fitness_test_segment_item_wide_extreme;
        }

        removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.share_fitness_test_data_container, this);

        LinearLayout.LayoutParams layoutParams;
        // Every segment gets a weight of 1, so the shown segments share the row width equally.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

        View segmentViewCategory7 = view.findViewById(R.id.share_fitness_test_data_content);
        View segmentViewCategory1 = view.findViewById(R.id.share_fitness_test_data_top_category);
        // For class 7, the top segment, the top-category view replaces the regular content view.
        if (category == 7) {
            segmentViewCategory7.setVisibility(GONE);
            segmentViewCategory1.setVisibility(VISIBLE);
        } else {
            segmentViewCategory7.setVisibility(VISIBLE);
            segmentViewCategory1.setVisibility(GONE);
        }
        LinearLayout layout = view.findViewById(R.id.share_fitness_test_segments);

        for (int i = startValue; i <= endValue; i++) {
            LinearLayout item = (LinearLayout) inflater.inflate(itemLayout, null);
            item.setLayoutParams(layoutParams);

            View color = item.findViewById(R.id.share_fitness_test_segment_color);
            color.setBackgroundColor(ContextCompat.getColor(context, segmentColors[i]));

            // The arrow and the result number appear only on segment 7 − category, for example
            // segment 3 for class 4.
            if (category == 7 - i) {
                ImageView downArrow = item.findViewById(R.id.share_fitness_test_current_category_indicator);
                downArrow.setVisibility(VISIBLE);

                TextView testResultTextView = item.findViewById(R.id.share_fitness_test_segment_value);
                testResultTextView.setText(Long.toString(testResult));
                testResultTextView.setVisibility(VISIBLE);
            }

            TextView categoryTextView = item.findViewById(R.id.share_fitness_test_segment_category);
            categoryTextView.setText(getCategoryName(i));

            TextView categoryHeaderTextView = item.findViewById(R.id.share_fitness_test_segment_category_header);
            categoryHeaderTextView.setText(getLimitLabel(i));
            layout.addView(item);

        }
        invalidate();
    }

    public void setTestResult(int testResult) {this.testResult = testResult;}
}

/*
 * Shows an exercise target (duration, distance or calories) as a formatted value with its unit,
 * and fills a Circle with the percentage reached. updateTarget reads the target from an
 * ExerciseDataHelper and caches its value and type. refreshProgress compares live exercise totals
 * with that value and rereads the target while none is set. The helper can arrive through the
 * constructor, setExercise, setTarget, or from the hosting ExerciseActivity on the first refresh.
 */
package fi.velvotro.beat.ui.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.service.ExerciseService;
import fi.velvotro.beat.ui.Circle;

import java.util.Locale;

import app.beat.util.UnitUtils;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class TargetView extends RelativeLayout {
    private Context context;

    private Circle circle = null;
    private TextView valueView = null;
    private TextView unitView = null;

    private ExerciseService exerciseService;
    private ExerciseDataHelper exercise;

    /**
     * Zero means no target has been read yet; refreshProgress retries updateTarget while this or
     * targetType is 0.
     */
    private double targetValue = 0;
    private int targetType = 0;
    /**
     * The unit preference is read once at construction; 1 selects miles for distance targets, and
     * any other value selects kilometres.
     */
    private int units;

    TargetView(Context context, ExerciseDataHelper exercise, ExerciseService exerciseService) {
        super(context);

        this.context = context;
        this.exerciseService = exerciseService;
        this.exercise = exercise;

        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.exercise_target, this);

        circle = findViewById(R.id.target_circle_progress);
        valueView = findViewById(R.id.target_value);
        unitView = findViewById(R.id.target_unit);

        units = BeatApp.getAppComponent().getUserPreferences().getUnits();

        if (this.exercise != null) {
            updateTarget();
        }
    }

    /**
     * Leaves the cached values and the views untouched when the helper has no target; types other
     * than 1, 2 and 3 update only the cached fields.
     */
    private void updateTarget() {
        Target target = this.exercise.getTarget();
        if (target != null) {
            targetValue = target.getValue();
            targetType = target.getType();

            PeriodFormatter formatter;
            String timeString;

            switch (targetType) {
                case 1: // Duration
                    formatter = new PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2).appendHours().appendSuffix(":").appendMinutes().toFormatter();
                    // The target value is in seconds, so 5400 becomes 5,400,000 ms and prints as
                    // 01:30, with the seconds dropped.
                    Period period = new Period(((long)targetValue * 1000));
                    timeString = formatter.print(period);
                    unitView.setVisibility(View.GONE);
                    valueView.setText(timeString);
                    break;
                case 3: // Calories
                    String textToDraw = String.format(Locale.getDefault(), "%.0f", targetValue);
                    valueView.setText(textToDraw);
                    unitView.setText(R.string.unit_kcal);
                    unitView.setVisibility(View.VISIBLE);
                    break;
                case 2: // Distance
                    // The value is divided by 1000 before display, so 5000 shows as 5.0 in
                    // kilometres, or is converted with UnitUtils when units is 1.
                    double km = targetValue / 1000;
                    double d;
                    if (units == 1) { // Miles
                        d = UnitUtils.kmToMiles(km);
                    } else {
                        d = km;
                    }

                    valueView.setText(BeatApp.oneDecimalFormat.format(d));
                    unitView.setText(units == 1 ? R.string.unit_mile : R.string.unit_kilometer);
                    unitView.setVisibility(View.VISIBLE);

                    break;
                default:
                    break;
            }
        }
    }

    public void refreshProgress(int HR) {
        if (exercise == null) {
            // Falls back to the hosting activity's session, so on this path the context given to
            // the constructor must be an ExerciseActivity.
            ExerciseActivity activity = (ExerciseActivity) context;
            exercise = activity.getSession();
            if (exercise == null)
                return;
        }
        if (targetValue == 0 || targetType == 0) {
            updateTarget();
        }

        // When there is still no target after the retry, the circle is left unchanged.
        if (targetValue == 0) {
            return;
        }

        switch (targetType) {
            case 1: // Duration
                // Exercise duration is in milliseconds and the target in seconds, so 900 s against
                // a target of 1800 gives 50.
                double duration = exercise.getDuration();
                duration /= 1000; // In seconds
                circle.setPercentageValue((duration / targetValue) * 100.);
                break;
            case 3: // Calories
                int calories = exercise.getCalories();
                circle.setPercentageValue((calories / targetValue) * 100.);
                break;
            case 2: // Distance
                float distance = exercise.getDistance();
                circle.setPercentageValue((distance / targetValue) * 100.);
                break;
            default:
        }
    }

    /**
     * Only the first non-null helper is taken; later calls keep the current one.
     */
    public void setExercise(ExerciseDataHelper exercise) {
        if (this.exercise == null && exercise != null) {
            this.exercise = exercise;
            updateTarget();
        }
    }

    /**
     * Replaces the helper whenever it is a different object or none is set, and rereads the target
     * each time.
     */
    public void setTarget(ExerciseDataHelper exercise) {
        if (this.exercise == null || this.exercise != exercise) {
            this.exercise = exercise;
            updateTarget();
        }
    }
}

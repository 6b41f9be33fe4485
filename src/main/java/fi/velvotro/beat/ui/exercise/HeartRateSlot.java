/*
 * Shows the current heart rate as a number above a live zone diagram from the heart_rate_slot
 * layout. The diagram's session is either given through setExercise or fetched from the hosting
 * ExerciseActivity on the first showHeartRate call.
 */
package fi.velvotro.beat.ui.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.service.ExerciseDataHelper;

public class HeartRateSlot extends RelativeLayout {
    private TextView valueLabel;
    private RealTimeZoneDiagram diagram;
    private ExerciseDataHelper exercise;
    private Context context;

    public HeartRateSlot(Context context) {
        super(context);
        this.context = context;
        inflateViews();
    }

    private void inflateViews() {
        LayoutInflater li = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.heart_rate_slot, this);

        valueLabel = (TextView) findViewById(R.id.hr_value_label);

        diagram = (RealTimeZoneDiagram) findViewById(R.id.hr_realtime_diagram);
    }

    /**
     * The context must be an ExerciseActivity or the cast throws. While there is no session, the
     * diagram is given null and the reading is dropped without touching the label, so the lookup
     * repeats on the next call.
     */
    public void showHeartRate(int heartRate) {
        if (exercise == null) {
            exercise = ((ExerciseActivity) context).getSession();
            diagram.setExercise(exercise);
            if (exercise == null) {
                return;
            }
        }

        valueLabel.setText(Integer.toString(heartRate));

        diagram.updateBars();
    }

    public void setExercise(ExerciseDataHelper exercise) {
        this.exercise = exercise;
        this.diagram.setExercise(exercise);
    }
}

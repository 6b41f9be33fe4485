/*
 * Wraps a SumGraphView that fills this layout and forwards the live heart rate and the exercise
 * session to it.
 */
package app.belnenia;

import android.content.Context;
import android.widget.LinearLayout;

import fi.velvotro.beat.service.ExerciseDataHelper;
import app.util.AppLog;

public class SumGraphContainer extends LinearLayout {
    private SumGraphView graph;

    public SumGraphContainer(Context context) {
        super(context);
        graph = new SumGraphView(context);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        graph.setLayoutParams(lp);
        addView(graph);
    }

    public void setHeartRate(int hr) {
        graph.setCurrentHeartRate(hr);
    }

    /**
     * A null exercise is ignored, so the graph keeps any session it already had.
     */
    public void setExercise(ExerciseDataHelper exercise) {
        if(exercise != null) {
            AppLog.debug("beat-sumgraph","setExercise " + exercise.toString());
            graph.setExercise(exercise);
        }
    }
}

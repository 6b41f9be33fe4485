/*
 * Hosts a single GraphSurfaceView that fills the layout, and forwards heart-rate values and
 * exercise data to it.
 */
package fi.velvotro.beat.ui;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ExerciseData;
import unnamed.Logger;

public class HeartRateChart extends LinearLayout {

    private GraphSurfaceView graphView;

    public HeartRateChart(Context context) {
        super(context);

        graphView = new GraphSurfaceView(context);
        graphView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        this.addView(graphView);
    }

    public void setCurrentHeartRate(int hr){
        graphView.setCurrentHeartRate(hr);
    }

    public void setExercise(ExerciseData data) {

        // A null exercise is ignored, so the graph keeps its previous sample source.
        if (data != null) {
            Logger.log("beat-sumgraph", "setExercise " + data.toString());
            graphView.setExercise(data);
        }
    }

}

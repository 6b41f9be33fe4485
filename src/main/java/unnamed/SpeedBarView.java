package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.exe.RealTimeSpeedGraph;

/**
 * The bars of the real-time speed graph: one bar per stored speed sample, oldest on the left,
 * each as high as its share of the graph's maximum speed (the scale its labels show).
 */
public class SpeedBarView extends View {
    private final RealTimeSpeedGraph graph;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpeedBarView(RealTimeSpeedGraph graph, Context context) {
        super(context);
        this.graph = graph;
        barPaint.setColor(ContextCompat.getColor(context, R.color.blue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List values = RealTimeSpeedGraph.getValues(graph);
        double maxSpeed = RealTimeSpeedGraph.getMaxSpeed(graph);
        if (values.isEmpty() || maxSpeed <= 0) {
            return;
        }
        int left = RealTimeSpeedGraph.getLeftMargin(graph);
        int top = RealTimeSpeedGraph.getTopMargin(graph);
        float bottom = getHeight() - RealTimeSpeedGraph.getBottomMargin(graph);
        float slot = (getWidth() - left - RealTimeSpeedGraph.getRightMargin(graph)) / (float) values.size();
        float barWidth = Math.max(1f, slot - RealTimeSpeedGraph.getBarSpacing(graph));
        for (int i = 0; i < values.size(); i++) {
            double share = Math.min(1.0, (Double) values.get(i) / maxSpeed);
            float x = left + i * slot;
            canvas.drawRect(x, (float) (bottom - share * (bottom - top)), x + barWidth, bottom, barPaint);
        }
    }
}

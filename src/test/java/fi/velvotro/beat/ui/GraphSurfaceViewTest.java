/*
 * Draws one exercise on a 600×400 bitmap and then a shorter one on the same view, and checks that
 * the indicator value comes from the second exercise's last sample.
 */
package fi.velvotro.beat.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import fi.velvotro.beat.data.exercise.Target;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExerciseData;

/** The live heart-rate line over the zone bands. */
@RunWith(RobolectricTestRunner.class)
public class GraphSurfaceViewTest {

    @Test
    public void aNewShorterExerciseIsDrawnAndNotThePreviousLine() {
        GraphSurfaceView graph = new GraphSurfaceView(RuntimeEnvironment.getApplication());
        // Gives the view a size, because it was never attached to a window that would lay it out.
        graph.layout(0, 0, 600, 400);
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888));
        // The first exercise has three samples and the second has two, so leftovers from the
        // longer line would show up once fewer samples are drawn.
        graph.setExercise(exercise(120, 125, 130));
        graph.draw(canvas);
        graph.setExercise(exercise(90, 95));
        graph.draw(canvas);
        assertEquals(95, graph.lastValue); // the indicator at the new exercise's last sample
    }

    /**
     * Builds exercise data in which only the heart rates carry values; the other getters return
     * null or zero. The samples are the given values in the given order.
     */
    private static ExerciseData exercise(Integer... heartRates) {
        List<Integer> samples = Arrays.asList(heartRates);
        return new ExerciseData() {
            public List getSpeedSamples() { return null; }
            public List getHeartRates() { return samples; }
            public Target getTarget() { return null; }
            public float getDistance() { return 0; }
            public long getDuration() { return 0; }
            public int getCalories() { return 0; }
        };
    }
}

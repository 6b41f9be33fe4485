/*
 * Exercises the news counter kept for the application context. Only sensors flagged unsupported
 * raise it, the news falls due at 5 and again at 20, and consumeNewsShown returns true once for
 * each threshold.
 */
package app.velvalix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sensor news counter (job 20): when the news screen is due. */
@RunWith(RobolectricTestRunner.class)
public class VelvaLixUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newsCounterCountsUnsupportedSensorsAndHoldsAtEachThreshold() {
        SensorInfo supported = new SensorInfo("Polar H10 1A2B3C4D", true);
        SensorInfo unsupported = new SensorInfo("Other strap", false);
        // Starts from a cleared counter so the counts below are exact.
        VelvaLixUtils.resetVelvaLixPrefs(app);
        for (int i = 0; i < 10; i++) {
            VelvaLixUtils.updateCounter(app, supported);
        }
        assertFalse(VelvaLixUtils.consumeNewsShown(app)); // supported sensors are not counted
        for (int i = 0; i < 4; i++) {
            VelvaLixUtils.updateCounter(app, unsupported);
        }
        // Four unsupported sensors stay below the first threshold.
        assertFalse(VelvaLixUtils.consumeNewsShown(app));
        VelvaLixUtils.updateCounter(app, unsupported); // 5
        VelvaLixUtils.updateCounter(app, unsupported); // holds at 5 until shown
        assertTrue(VelvaLixUtils.consumeNewsShown(app));
        // Consuming clears the due state, so a second call right away returns false.
        assertFalse(VelvaLixUtils.consumeNewsShown(app));
        for (int i = 0; i < 15; i++) {
            VelvaLixUtils.updateCounter(app, unsupported); // 6 .. 20
        }
        assertTrue(VelvaLixUtils.consumeNewsShown(app));
        // Both sensors are flagged supported, yet only one applies, so applicability depends on
        // more than that flag.
        assertFalse(VelvaLixUtils.isNewsApplicable(new SensorInfo("Polar OH1 1A2B3C4D", true)));
        assertTrue(VelvaLixUtils.isNewsApplicable(supported));
    }
}

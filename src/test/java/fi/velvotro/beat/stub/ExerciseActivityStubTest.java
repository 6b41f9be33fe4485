/*
 * Creates the exercise activity, runs the main looper's pending work, and checks that the
 * activity's service field has been set, then destroys the activity.
 */
package fi.velvotro.beat.stub;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The exercise activity stand-in: once created, it holds the bound exercise service. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityStubTest {

    @Test
    public void createdActivityHoldsTheBoundService() {
        ActivityController<ExerciseActivityStub> controller = Robolectric.buildActivity(ExerciseActivityStub.class).create();
        // Lets the work queued on the main looper during creation run before the field is checked,
        // so the service can be in place by then.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().service);
        controller.destroy();
    }
}

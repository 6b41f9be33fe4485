/*
 * Walks the app through a Host from launch: after the EULA and a new user, the news counter
 * preference is set to 5 and MainActivity is opened, which should put VelvaLixActivity on top with
 * the news title. Its action must lead to MainViewUpgradeActivity, and after going back
 * MainActivity stays on top. The carousel is then started directly, and shows() searches the
 * visible view tree for the first page's title.
 */
package fi.velvotro.beat.ui.velvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.beat.ui.MainViewUpgradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 20: the sensor news screen and the H10 learn-more carousel. */
@RunWith(RobolectricTestRunner.class)
public class VelvaLixActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newsShowsOnceAtTheCounterThresholdAndCarouselShowsItsPages() throws Exception {
        Host host = new Host(System.out, null);
        host.launch();
        host.step("click button1"); // EULA
        TempUser.createNewUser();
        // five exercises with an unsupported sensor counted (ExerciseActivity's VelvaLixUtils.updateCounter)
        app.getSharedPreferences("velvaLixPrefsFile", 0).edit().putInt("PrefPolarVelvaLixCounter", 5).commit();
        app.startActivity(new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.top() instanceof VelvaLixActivity);
        assertEquals(app.getString(R.string.sensor_news_title), ((TextView) host.top().findViewById(R.id.title)).getText().toString());
        assertTrue(host.step("click action"));
        // "learn more" answers OK, and the main screen opens the upgrades for it
        assertTrue(host.top() instanceof MainViewUpgradeActivity);
        host.step("back");
        host.step("wait 1000");
        assertTrue(host.top() instanceof MainActivity); // shown once only

        app.startActivity(new Intent(app, H10CarouselActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.top() instanceof H10CarouselActivity);
        assertTrue(shows(host.top().getWindow().getDecorView(), app.getString(R.string.sensor_news_live_title))); // its first page
    }

    /**
     * Depth-first over the view tree; a view that is not VISIBLE ends the search in its whole
     * subtree, so text under a hidden parent counts as not shown.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares characters only, so a styled or spanned text still matches the
        // plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

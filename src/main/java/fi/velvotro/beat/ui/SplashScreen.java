/*
 * Runs the launch screen. It computes an upward slide that moves the logo toward the vertical
 * centre, starts that slide once onCreate returns, and when the animation ends asks the remote
 * service for a version check. A mandatory update opens MandatoryUpdateActivity; otherwise
 * navigateNext picks the next screen. onCreate also initialises EntityManager, and onPause
 * finishes the activity, so the splash never stays in the back stack.
 */
package fi.velvotro.beat.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import app.util.AppLog;
import app.userdata.UserPreferences2;
import app.beat.util.UIUtils;
import app.beat.util.VersionUtils;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.VersionCheck;
import fi.velvotro.datalib.data.EntityManager;

public class SplashScreen extends Activity implements Animation.AnimationListener {

    private static final String TAG = "SplashScreen";

    private TranslateAnimation logoAnimation;
    private RelativeLayout splashLogo;

    @Override
    public void onBackPressed() {
        // Disable hardware back button
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppLog.debug(TAG, "onCreate");

        setContentView(R.layout.activity_splash_screen);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenHeight = size.y;
        int layoutHeight = (int) getResources().getDimension(R.dimen.splash_screen_layout_height);

        BitmapDrawable bd = (BitmapDrawable)androidx.core.content.ContextCompat.getDrawable(this, R.drawable.polar_beat_logo);
        int logoHeight = bd.getBitmap().getHeight();
        // Example: screen height 1920 and status bar 60 give middle 930. With logo height 200 and
        // layout height 400, offset = 930 - 100 - 100 = 730, so the logo moves up 730 px. Both
        // halvings use integer division.
        int middle = (screenHeight - UIUtils.getStatusBarHeight(getResources())) / 2;
        float offset = (float)(middle - logoHeight / 2 - (layoutHeight - logoHeight) / 2);

        // A negative y delta moves the logo upward; the cast to int drops any fraction.
        logoAnimation = new TranslateAnimation(0, 0, 0, (int)-offset);

        logoAnimation.setAnimationListener(this);

        splashLogo = (RelativeLayout) findViewById(R.id.logosplash);

        // Posting to the main-thread queue delays the animation until after onCreate has returned.
        new Handler().post(() -> runLogoAnimation());

        EntityManager.initialize(BeatApp.appContext);
    }

    private void runLogoAnimation() {
        AppLog.debug(TAG, "onCreate handler run");

        logoAnimation.setDuration(getResources().getInteger(R.integer.splash_aim_time));
        logoAnimation.setInterpolator(getBaseContext(), R.anim.decelerate_interpolator_one_point_five);
        // fillAfter keeps the logo at its end position instead of snapping back when the animation
        // finishes.
        logoAnimation.setFillAfter(true);
        splashLogo.startAnimation(logoAnimation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppLog.debug(TAG, "onAnimationEnd");
        // Posted again so that the version check starts after the animation callback has returned.
        new Handler().post(() -> checkAppVersion());
    }

    private void checkAppVersion() {
        AppLog.debug(TAG, "onAnimationEnd handler");
        BeatApp.getAppComponent().remoteService().checkVersion()
            .map(result -> checkForUpdate(result))
            .subscribe(result -> onUpdateCheckResult(result), error -> onUpdateCheckError(error));
    }

    /**
     * The splash finishes after starting either the update screen or the next screen.
     */
    private void onUpdateCheckResult(Boolean isForced) {
        if (isForced) {
            startActivity(new Intent(this, MandatoryUpdateActivity.class));
        } else {
            navigateNext();
        }
        finish();
    }

    /**
     * A failed check does not block startup; the user moves on as if no update were required.
     */
    private void onUpdateCheckError(Throwable e) {
        AppLog.warnWithThrowable(TAG, "Error", e);
        navigateNext();
    }

    private Boolean checkForUpdate(VersionCheck check) {
        return VersionUtils.isMandatoryUpdateRequired(this, check);
    }

    /**
     * Order matters: a possible auto sign-in goes to MainActivity first, a user id of 0 also goes
     * to MainActivity, and any other user id goes to StartupActivity.
     */
    private void navigateNext() {
        Intent intent;
        long userId = UserPreferences2.getInstance().getUserId();
        if (BeatApp.getAppComponent().userPrefs().autoSignPossible()) {
            AppLog.debug(TAG, "Navigate to main, signed in user detected");
            intent = new Intent(this, MainActivity.class);
        } else if (userId == 0) {
            AppLog.debug(TAG, "Navigate to main, temp user detected");
            intent = new Intent(this, MainActivity.class);
        } else {
            AppLog.debug(TAG, "Navigate to native startup sequence");
            intent = new Intent(this, StartupActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog.debug(TAG, "onPause");
        // Finishing here removes the splash whenever it leaves the foreground, including when the
        // next activity starts. That is also why the error path needs no finish call of its own.
        finish();
    }
}

/*
 * Runs a heart-rate fitness test screen, or shows one stored result, in a ViewPager whose page 0
 * is the progress page and page 1 the result page. When launched without a result id extra, it
 * binds to FitnessTestService and, once connected, chooses by the service's test state whether to
 * show the last result, leave a running test alone, or start a new test. While resumed, it
 * receives the service's local broadcasts and uses them to drive the progress fragment, the
 * toolbar, the drawer lock and the keep-screen-on flag. With a result id of 0 or more, it shows
 * only the result page and never binds.
 */
package fi.velvotro.beat.ui.fitnessTest;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.util.AppLog;

import welviria.TrainingBackgroundDialog;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.service.FitnessTestService;
import fi.velvotro.beat.ui.BaseDrawerActivity;

public class FitnessTestActivity extends BaseDrawerActivity
{
    /**
     * Stays -1 for the live test flow; a value of 0 or more from the extra makes onCreate build a
     * one-page adapter and skip binding, starting and listening to the service.
     */
    public long resultId = -1L;
    public static String resultIdExtra = "ResultID";
    /**
     * Both fragment fields are set either when the adapter creates the page or when onCreate
     * restores them from the saved bundle, so they can still be null when a broadcast or callback
     * arrives.
     */
    private FitnessTestProgressFragment fitnessTestFragment;
    private FitnessTestResultFragment resultFragment;
    /**
     * Set by onUserLeaveHint and cleared in onResume; handleCompletion reads it to load the result
     * with false instead of true.
     */
    public boolean userLeftHint = false;
    private ViewPager viewPager;
    private View.OnClickListener closeClickListener;
    private View.OnClickListener backClickListener;
    private Toolbar toolbar;
    private FitnessTestService service;
    private Intent serviceIntent;
    private boolean receiverRegistered = false;
    private IntentFilter intentFilter;
    /**
     * Keeps repeated heart-rate-lost cancellations from stacking dialogs; it is cleared only when
     * the user presses OK.
     */
    private boolean hrLostDialogShown = false;
    /**
     * Saved in onSaveInstanceState so that a screen recreated mid-test keeps the toolbar hidden,
     * as the test-started broadcast left it.
     */
    private boolean toolbarVisible = true;

    private class FitnessTestPagerAdapter extends FragmentPagerAdapter
    {
        private int pageCount;

        /**
         * pageCount is 2 in the live flow and 1 for a stored result, as chosen in onCreate.
         */
        FitnessTestPagerAdapter(FragmentManager fm, int pageCount)
        {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public int getCount()
        {
            return pageCount;
        }

        @Override
        public Fragment getItem(int pageIndex)
        {
            // With a single page, index 0 is the result page, so a stored result opens straight on
            // results with no progress page.
            if (pageCount == 1 && pageIndex == 0)
            {
                resultFragment = FitnessTestResultFragment.newInstance();
                return resultFragment;
            }
            // FragmentPagerAdapter calls getItem only for positions it has no fragment for, so
            // after recreation these fields come from the saved bundle rather than from here.
            switch (pageIndex)
            {
                case 0:
                    fitnessTestFragment = FitnessTestProgressFragment.newInstance();
                    return fitnessTestFragment;
                case 1:
                    resultFragment = FitnessTestResultFragment.newInstance();
                    return resultFragment;
                default:
                    return null;
            }
        }
    }

    /**
     * The back icon is used while no result is shown; handleCompletion and the stored-result flow
     * swap it for the close icon, which finishes the activity.
     */
    private void onBackClicked(View v)
    {
        closeDrawerAndRefresh();
    }

    private void onCloseClicked(View v)
    {
        finish();
    }

    /**
     * The flag comes from the failure broadcast's ohFitnessTest extra and picks between the two
     * messages; pressing OK also closes the activity.
     */
    private void showErrorDialog(boolean fromOHTest)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(fromOHTest ? R.string.fitness_test_failed_oh_test : R.string.fitness_test_failed);
        builder.setPositiveButton(R.string.ok, (dialog, id) -> finishAfterDialog(dialog, id));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void finishAfterDialog(DialogInterface dialog, int id)
    {
        dialog.dismiss();
        finish();
    }

    /**
     * Decides what the screen does on connect; every later use of the service goes through the
     * field assigned here.
     */
    private ServiceConnection serviceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName className, IBinder serviceBinder)
        {
            AppLog.debug("FitnessTestActivity", "onFitnessTestServiceConnected");
            FitnessTestService.LocalBinder binder = (FitnessTestService.LocalBinder) serviceBinder;
            service = binder.getService();
            // In state 2 with a last result id of 0 or more, the result page is shown instead of
            // starting a new test; a test already running (state 1) goes on.
            if (service.getTestState() == 2)
            {

                // A stored id of 0 or more means a finished result exists, so it is loaded and the
                // pager moves to the result page (index 1).
                long currentResultId = service.getLastResultId();
                if (currentResultId >= 0)
                {
                    if (resultFragment != null)
                    {
                        resultFragment.loadResult(currentResultId, true);
                    }

                    viewPager.setCurrentItem(1);
                }
            }
            else if (service.getTestState() != 1)
            {
                // Any state other than 1 or 2 starts a test, but only once a training background
                // is set; otherwise the picker dialog is shown and no test is started from here.
                if (!BeatApp.getAppComponent().getUserPrefs().isTrainingBgSet())
                {
                    TrainingBackgroundDialog.newInstance().show(getSupportFragmentManager().beginTransaction(), "trainingBgPicker");
                }
                else
                {
                    startFitnessTest();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className)
        {
            // Clearing the field makes onBackPressed and stopFitnessTest behave as if never bound.
            service = null;
            AppLog.debug("FitnessTestActivity", "onFitnessTestServiceDisonnected");
        }
    };

    /**
     * Does nothing until the service is bound. startService is called as well as binding, so the
     * service outlives the binding until onDestroy stops it.
     */
    public int startFitnessTest()
    {
        int result = -3;
        if (service != null)
        {
            startService(new Intent(getApplicationContext(), FitnessTestService.class));
            // A returned count below 1 shows the no-data dialog, whose OK cancels the test and
            // closes the screen; otherwise the progress fragment subscribes to progress.
            int dataSize = service.startFitnessTest();
            if (dataSize < 1)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.fitness_test_no_data);
                builder.setPositiveButton(R.string.ok, (dialog, id) -> onNoDataDialogConfirmed(dialog, id));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
            else
            {
                fitnessTestFragment.startProgressSubscription();
            }
        }
        return result;
    }

    /**
     * Cancels before finishing, so the started service is not left running a test for a screen
     * that is gone.
     */
    private void onNoDataDialogConfirmed(DialogInterface dialog, int id)
    {
        dialog.dismiss();
        stopFitnessTest();
        finish();
    }

    public void stopFitnessTest()
    {
        if (service != null)
        {
            service.cancelFitnessTest(false);
        }
    }

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts sent while paused are
     * missed; onResume's own state-2 check covers a completion missed that way.
     */
    private BroadcastReceiver statusReceiver = new BroadcastReceiver()
    {
        // These hold the latest update so that the completion branch can redraw the last heart
        // rate at 100 percent.
        short lastHeartRate;
        int progress;

        @Override
        public void onReceive(Context context, Intent intent)
        {

            String action = intent.getAction();

            if ("fitnessTestStarted".equals(action))
            {
                // While a test runs, the screen stays on, the drawer is locked and the toolbar is
                // hidden; toolbarVisible records this for saved state.
                getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                setDrawerLocked(true);
                toolbar.setVisibility(View.GONE);
                toolbarVisible = false;
                viewPager.setCurrentItem(0);
                if (fitnessTestFragment != null)
                {
                    fitnessTestFragment.resetProgress();
                }
            }
            else if ("fitnessTestCompleted".equals(action))
            {
                getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // A missing extra gives -1, which makes handleCompletion finish the activity
                // instead of showing a result.
                long resultId = intent.getLongExtra("fitnessTestResultID", -1);
                final KeyguardManager keyMgr = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                //if complete progress bar to 100%, then skip to result view
                int delay = 2000;
                // For example, if the last update reported 95, the bar is forced to 100 by the
                // call below and the result appears 2000 ms later; if it already reported 100, it
                // appears at once.
                if (progress == 100)
                {
                    delay = 0;
                }
                if (fitnessTestFragment != null)
                {
                    fitnessTestFragment.onHeartRateUpdate(lastHeartRate, 100);
                }
                // LocalBroadcastManager delivers on the main thread, so this Handler posts back to
                // the main thread.
                new Handler().postDelayed(() -> handleCompletion(resultId, keyMgr), delay);
            }
            else if ("fitnessTestFailed".equals(action))
            {
                getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Without the extra, the general failure message is used.
                boolean ohFitnessTest = false;
                if (intent.hasExtra("ohFitnessTest"))
                {
                    ohFitnessTest = intent.getBooleanExtra("ohFitnessTest", false);
                }
                showErrorDialog(ohFitnessTest);
                toolbarVisible = true;
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setNavigationIcon(R.drawable.ic_back_black);
                toolbar.setNavigationOnClickListener(backClickListener);
                setDrawerLocked(false);
                if (fitnessTestFragment != null)
                {
                    fitnessTestFragment.resetProgress();
                }
            }
            else if ("fitnessTestCanceled".equals(action))
            {
                getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // The dialog is shown only when the hrLost extra is present and true; the activity
                // then finishes either way, after the toolbar and drawer are restored.
                if (intent.hasExtra("hrLost"))
                {
                    if (intent.getBooleanExtra("hrLost", false))
                    {
                        showHrLostDialog();
                    }
                }
                toolbarVisible = true;
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setNavigationIcon(R.drawable.ic_back_black);
                toolbar.setNavigationOnClickListener(backClickListener);
                setDrawerLocked(false);
                if (fitnessTestFragment != null)
                {
                    fitnessTestFragment.resetProgress();
                }
                finish();
            }
            else if ("fitnessTestUpdate".equals(action))
            {
                // Missing extras fall back to a heart rate of 0 and progress -1.
                lastHeartRate = intent.getShortExtra("fitnessTestCurrentHR", (short) 0);
                progress = intent.getIntExtra("fitnessTestProgress", -1);
                if (fitnessTestFragment != null)
                {
                    fitnessTestFragment.onHeartRateUpdate(lastHeartRate, progress);
                }
            }
        }

        // Restores the toolbar with the close icon. For any id of 0 or more it moves to the result
        // page, and the three branches differ only in the flag passed to loadResult: false if the
        // user left the app during the test or the lock screen is up, true otherwise.
        private void handleCompletion(long resultId, KeyguardManager keyMgr)
        {
            toolbarVisible = true;
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(R.drawable.ic_close);
            toolbar.setNavigationOnClickListener(closeClickListener);

            // A negative id means no result was saved, so the activity finishes instead of showing
            // results.
            if (resultId < 0)
            {
                finish();
            }
            else if (userLeftHint) //user has left the app during the test
            {
                if (resultFragment != null)
                {
                    resultFragment.loadResult(resultId, false);
                }
                viewPager.setCurrentItem(1);
            }
            else if (keyMgr.inKeyguardRestrictedInputMode()) //if lock screen is on top of activity
            {
                if (resultFragment != null)
                {
                    resultFragment.loadResult(resultId, false);
                }
                viewPager.setCurrentItem(1);
            }
            else
            {
                if (resultFragment != null)
                {
                    resultFragment.loadResult(resultId, true);
                }
                viewPager.setCurrentItem(1);
            }
            invalidateOptionsMenu(); //update the menu items
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppLog.debug("FitnessTestActivity", "onCreate");
        // Read before the adapter is built, because the page count depends on it.
        if (getIntent().hasExtra(resultIdExtra))
        {
            resultId = getIntent().getLongExtra(resultIdExtra, -1);
        }
        setContentView(R.layout.fitnesstest_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.fitness_test));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        backClickListener = v -> onBackClicked(v);
        closeClickListener = v -> onCloseClicked(v);
        toolbar.setNavigationOnClickListener(backClickListener);
        super.setSelectedItem(1);

        viewPager = findViewById(R.id.pager);
        FitnessTestPagerAdapter adapter = new FitnessTestPagerAdapter(getSupportFragmentManager(), resultId < 0 ? 2 : 1);
        viewPager.setAdapter(adapter);
        // Fragments restored by the FragmentManager are not passed to getItem again, so the fields
        // are refilled here from the keys written in onSaveInstanceState.
        if (savedInstanceState != null)
        {
            AppLog.debug("FitnessTestActivity", "onCreate savedInstanceState");
            fitnessTestFragment = (FitnessTestProgressFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mFitnessTestFragment");
            resultFragment = (FitnessTestResultFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mResultFragment");
            toolbarVisible = savedInstanceState.getBoolean("mToolbarVisible");
            if (!toolbarVisible)
            {
                toolbar.setVisibility(View.GONE);
            }
        }

        //normal activity flow
        if (resultId < 0)
        {
            serviceIntent = new Intent(this, FitnessTestService.class);
            // Binding goes through the application context, and onDestroy unbinds through the same
            // context.
            boolean bound = getApplicationContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            AppLog.debug("FitnessTestActivity", "FitnessTestActivity: Bound to FitnessTestService: " + bound);

            //start listening messages from fitness test service
            intentFilter = new IntentFilter();
            // The filter exists only in the live flow; onResume registers the receiver only under
            // the same resultId < 0 condition, so it never sees a null filter.
            intentFilter.addAction("fitnessTestCanceled");
            intentFilter.addAction("fitnessTestCompleted");
            intentFilter.addAction("fitnessTestFailed");
            intentFilter.addAction("fitnessTestStarted");
            intentFilter.addAction("fitnessTestUpdate");
        }
        else
        {
            // A stored result has no test to go back to, so the close icon finishes the activity
            // directly.
            toolbar.setNavigationIcon(R.drawable.ic_close);
            toolbar.setNavigationOnClickListener(closeClickListener);
        }

        View line = findViewById(R.id.bottom_bar);
        // Gives the bottom bar padding for the system bars and consumes the insets so they go no
        // further.
        ViewCompat.setOnApplyWindowInsetsListener(line, (v, windowInsets) ->
        {
            applyWindowInsets(v, windowInsets);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clears the lock that the test-started broadcast sets, in case a test was still running.
        setDrawerLocked(false);

        // Only the live flow bound and started the service, so only it unbinds and stops it. A
        // configuration change leaves the test running for the recreated screen, which binds again.
        if (resultId < 0)
        {
            getApplicationContext().unbindService(serviceConnection);
            if (!isChangingConfigurations())
            {
                stopService(serviceIntent);
            }
        }
    }

    @Override
    protected void onPause()
    {
        // The flag pairs this with onResume, which registers only in the live flow.
        if (receiverRegistered)
        {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
            receiverRegistered = false;
        }
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (userLeftHint)
        {
            //user left the screen, but now activity receives onResume event
            userLeftHint = false;
        }

        if (resultId < 0)
        {
            LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver,
                    intentFilter);
            receiverRegistered = true;
        }

        // Covers returning to an already bound screen after a test finished, for instance when the
        // completion broadcast came while the receiver was unregistered.
        if (service != null && service.getTestState() == 2)
        {
            long currentResultId = service.getLastResultId();
            if (currentResultId >= 0)
            {
                if (resultFragment != null)
                {
                    resultFragment.loadResult(currentResultId, true);
                }

                AppLog.debug("FitnessTestActivity", "onResume toolbar: " + toolbar);
                if (toolbar != null)
                {
                    toolbar.setVisibility(View.VISIBLE);
                }
                viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Stores the fragments by the keys that onCreate reads back, plus the toolbar state.
        super.onSaveInstanceState(outState);
        AppLog.debug("FitnessTestActivity", "onSaveInstanceState");
        if (fitnessTestFragment != null)
        {
            getSupportFragmentManager().putFragment(outState, "mFitnessTestFragment", fitnessTestFragment);
        }
        if (resultFragment != null)
        {
            getSupportFragmentManager().putFragment(outState, "mResultFragment", resultFragment);
        }
        outState.putBoolean("mToolbarVisible", toolbarVisible);
    }

    /**
     * Only the vertical system-bar insets are applied; for example, a 24 px status bar and a 48 px
     * navigation bar give top padding 24 and bottom padding 48, with none at the sides.
     */
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets)
    {
        final Insets stableInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(
                0,
                stableInsets.top,
                0,
                stableInsets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    private void onHrLostDialogDismissed(DialogInterface dialog, int id)
    {
        hrLostDialogShown = false;
        dialog.dismiss();
    }

    /**
     * The flag is set before showing, so a second cancel broadcast before OK is pressed does not
     * open another dialog.
     */
    private void showHrLostDialog()
    {
        if (!hrLostDialogShown)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.fitness_test_hr_signal_lost_title);
            builder.setMessage(R.string.fitness_test_hr_signal_lost);
            builder.setPositiveButton(R.string.ok, (dialog, id) -> onHrLostDialogDismissed(dialog, id));
            hrLostDialogShown = true;
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void onUserLeaveHint()
    {
        // The system calls this when the user leaves for another app, for example by pressing
        // Home; onResume resets it.
        userLeftHint = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so the stored result is loaded again each time the window
        // regains or loses focus.
        if (resultId > 0 && resultFragment != null)
        {
            //showing a stored result given by id
            resultFragment.loadResult(resultId, false);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back is ignored while the service reports state 1, so the screen cannot be left by back
        // during a running test; when unbound, back works normally.
        if (service != null)
        {
            if (service.getTestState() != 1)
            {
                super.onBackPressed();
            }
        }
        else
        {
            super.onBackPressed();
        }
    }
}

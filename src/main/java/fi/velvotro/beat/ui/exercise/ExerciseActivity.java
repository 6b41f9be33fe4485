/*
 * Runs the live exercise screen: it binds to ExerciseService, listens for the service's local
 * broadcasts (speed, distance, heart rate, calories, GPS and heart-rate status, state changes) and
 * pushes those values into a pager holding a stats fragment and, for GPS sports, a map fragment.
 * Two Handler-driven runnables keep the clock current: one counts up from the service's active
 * start time while recording, the other polls the service's elapsed time every 100 ms while
 * paused. The floating action button pauses the exercise and reveals a play/stop overlay. When the
 * pause lock preference is on, a tap only shows a hint, and the user must drag far enough and
 * release before a tap can pause. Stopping finalizes the service's session and opens the analysis
 * screen, or first asks whether a short session should be kept.
 */
package fi.velvotro.beat.ui.exercise;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ForegroundServiceStartNotAllowedException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.orm.SugarRecord;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.service.ExerciseService;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.beat.ui.summary.TrainingAnalysisNew;

import app.velvalix.SensorInfo;
import app.velvalix.VelvaLixUtils;
import app.beat.util.UIUtils;
import app.feedback.FeedbackAnnouncer;
import app.util.AppLog;
import app.util.BaseSettings;

import binder.ExerciseBinder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class ExerciseActivity extends AppCompatActivity {

    private static final String TAG = "ExerciseActivity";

    /**
     * Layout positioned purely through its margins: placed after the first layout pass,
     * repositioned when page scrolling settles and by slideMap, bounced on locked taps and dragged
     * by the FAB touch listener.
     */
    private RelativeLayout mapLayout;
    private View mapContainer;
    private FloatingActionButton fab;
    /**
     * True while the pause overlay's circular reveal is shown; set when the FAB slide animation
     * ends and cleared by hideOverlay, and it stops the page-scroll listener from showing the FAB
     * over the overlay.
     */
    private boolean isRevealed = false;
    /**
     * Set by setExercisePaused and cleared by setExerciseRunning; while true ElapsedTimeUpdater
     * keeps rescheduling itself but stops writing durations, leaving ServiceTimeUpdater to drive
     * the display.
     */
    private boolean isPaused = false;
    private ViewPager pager;
    private ExercisePagerFragment defaultFragment;
    private ExerciseMapFragment mapFragment;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Top margin for the map layout on the first page, computed once in the global layout
     * listener.
     */
    private int marginTop = 0;
    /**
     * Pixel margin from map_layout_margin; the map layout's top margin on other pages and the
     * slide offset in slideMap.
     */
    private int marginSlide = 0;
    /**
     * Vertical pixels the FAB travels when it slides down on pause and back up in animateFabIn;
     * reset from a dimension resource whenever the map layout's position changes.
     */
    private int slidingDistance = 0;
    private boolean isAnimating;
    /**
     * Number of pager pages: 2 by default, lowered to 1 in onCreate when the last sport has no
     * default GPS, so the adapter never creates the map page.
     */
    private int count = 2;
    /**
     * Read once in onCreate from the pause-button lock preference; scheduleHint returns at once
     * when false, so the lock hint and drag-to-unlock flow never start.
     */
    private boolean isLocked = false;
    private Vibrator vibrator;
    /**
     * True once showHint has put the swipe text on the FAB. While true, taps only bounce the
     * layout and drags are handled by the touch listener; it is cleared when a drag past the
     * release distance finishes.
     */
    private boolean lockHintShownFirstTime = false;
    /**
     * Display width in pixels from onCreate, the base for every drag threshold in the FAB touch
     * listener.
     */
    private int screenWH = 0;
    /**
     * Last tab chosen through the tab listener; 0 makes slideMap return early and selects the
     * first-page margins when scrolling settles.
     */
    private int tabPosition = 0;
    private int mapHeight = 0;
    private int mapWidth = 0;
    /**
     * Reset on ACTION_DOWN and set once a drag passes the small threshold, so the click that
     * follows a drag is ignored and ACTION_UP knows to animate back.
     */
    private boolean isMoving = false;
    /**
     * Set when a drag passes 20% of the screen width and the FAB shows the release text; read on
     * ACTION_UP to restore the locked icon and clear the locked state.
     */
    private boolean asdf = false;
    private View revealView;
    private View playButton;
    private View stopButton;
    private TextView unlockLabel;
    private View unlockPanel;
    private TextView TextViewLockHint;
    /**
     * Bound service, set in onServiceConnected and nulled on disconnect; each use checks for null
     * because broadcasts and clicks can arrive before binding completes.
     */
    private ExerciseService service = null;
    /**
     * Wall-clock start in milliseconds from getActiveTimeMillis; elapsed time is
     * System.currentTimeMillis() minus this, and 0 means no running time is shown on connect.
     */
    private long startTime = 0;
    /**
     * Runs both clock runnables; created with the constructing thread's looper, so ticks run on
     * the UI thread.
     */
    private Handler timerHandler = new Handler();
    private IntentFilter disconnectFilter;
    /**
     * Kept apart from timerHandler so pausing can cancel pending hints with
     * removeCallbacksAndMessages(null) without touching the clock.
     */
    private Handler hintHandler = new Handler();
    /**
     * Prints hours and minutes as two-digit fields joined by a colon. Period(long) fills only time
     * fields, so hours are not folded into days: 3723000 ms gives "01:02" and 90000000 ms gives
     * "25:00".
     */
    private PeriodFormatter hoursFormatter = new PeriodFormatterBuilder()
        .printZeroAlways()
        .minimumPrintedDigits(2)
        .appendHours().appendSuffix(":").appendMinutes()
        .toFormatter();
    /**
     * Seconds field only, two digits with zero kept: 3723000 ms prints "03".
     */
    private PeriodFormatter secondsFormatter = new PeriodFormatterBuilder()
        .printZeroAlways()
        .minimumPrintedDigits(2)
        .appendSeconds()
        .toFormatter();
    /**
     * Count of route points already drawn; passed to drawRoutePoints as the first new index and
     * advanced only after a draw.
     */
    private int numberOfWaypoints = 0;
    private IntentFilter exerciseFilter;

    private boolean resumePending = false;

    /**
     * Last GPS status applied to the fragments; starting as "NOK" means the first "OK" broadcast
     * is forwarded, while repeats of the current status are dropped.
     */
    private String gpsStatus = "NOK";

    /**
     * A single instance of each clock runnable, so removeCallbacks with the same reference cancels
     * its pending posts.
     */
    private final ElapsedTimeUpdater elapsedUpdater = new ElapsedTimeUpdater();

    private final ServiceTimeUpdater serviceUpdater = new ServiceTimeUpdater();
    /**
     * Dispatches the service's local broadcasts by action string. Intents without extras return
     * before the action is checked, so this applies to the state-change actions too.
     */
    private BroadcastReceiver exerciseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            AppLog.info(TAG, "ExerciseActivity received: " + action);
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }

            // Absent values stay at -1 and each update below is guarded by >= 0, so a broadcast
            // carrying only distance leaves speed, heart rate and calories untouched.
            if (action.equals("fi.velvotro.beat.ACTION_EXERCISE_DATA")) {
                double speed = -1, distance = -1;
                int calories = -1;
                int currentHeartRate = -1;

                if (intent.getExtras().containsKey("fi.velvotro.beat.SPEED")) {
                    speed = extras.getFloat("fi.velvotro.beat.SPEED");
                }
                if (intent.getExtras().containsKey("fi.velvotro.beat.DISTANCE")) {
                    distance = extras.getFloat("fi.velvotro.beat.DISTANCE");
                }
                // Presence of the heart-rate extra doubles as the enabled flag: a data broadcast
                // without it turns the heart-rate display off.
                if (intent.getExtras().containsKey("fi.velvotro.beat.HR")) {
                    currentHeartRate = extras.getInt("fi.velvotro.beat.HR");

                    if (defaultFragment != null) {
                        defaultFragment.setHrEnabled(true);
                    }
                } else if (defaultFragment != null) {
                    defaultFragment.setHrEnabled(false);
                }
                if (intent.getExtras().containsKey("fi.velvotro.beat.CALORIES")) {

                    calories = extras.getInt("fi.velvotro.beat.CALORIES");
                }
                if (defaultFragment != null) {
                    if (speed >= 0) {
                        defaultFragment.setSpeed(speed);
                        defaultFragment.distributeDistance(speed);
                    }
                    if (distance >= 0) {
                        defaultFragment.setDistance(distance);
                    }
                    if (currentHeartRate >= 0) {
                        defaultFragment.setHeartRate(currentHeartRate);
                    }
                    if (calories >= 0) {
                        defaultFragment.setCalories(calories);
                    }
                }

                if (mapFragment != null) {
                    if (distance >= 0) {
                        mapFragment.setDistance(distance);
                    }
                    if (speed >= 0) {
                        mapFragment.setSpeed(speed);
                    }

                    // Route points come from the service's recorder lists rather than from the
                    // broadcast itself.
                    if (service != null) {
                        ExerciseDataHelper recorder = service.getRecorder();
                        if (recorder != null) {
                            List latitudeList = recorder.getLatitudes();
                            if (latitudeList != null) {
                                List longitudeList = recorder.getLongitudes();
                                // Draws only when new points exist and both lists have equal
                                // length. Example: 10 drawn, lists now 14 long, so drawRoutePoints
                                // gets start 10 and numberOfWaypoints becomes 14. If GPS is not
                                // both ready and active the count stays 10, and those points are
                                // drawn on a later broadcast.
                                if (latitudeList.size() > numberOfWaypoints &&
                                    latitudeList.size() == longitudeList.size()) {

                                AppLog.debug(TAG,"New location count: " + latitudeList.size() +
                                                    " -> UPDATE ROUTE");

                                    if (service.isGpsReady() && service.isGpsActive()) {

                                        mapFragment.drawRoutePoints(latitudeList, longitudeList,
                                            numberOfWaypoints, recorder.getSpeeds());
                                        numberOfWaypoints = latitudeList.size();
                                    } else {
                                        AppLog.debug(TAG, "gps status not ok");
                                    }
                                }
                            }
                        } else {
                            // Reached when the service has no recorder yet: the map centres on the
                            // service's last location, or zooms out when there is none.
                            if (service.getLocation() != null) {
                                AppLog.debug(TAG, "No route data yet, panning to gps/network location");
                                mapFragment.panToLocation(service.getLocation());
                            } else {
                                AppLog.debug(TAG, "No location information, cannot pan to");
                                mapFragment.zoomOutMap();
                            }
                        }
                    }
                }
            } else if (action.equals("fi.velvotro.beat.GPS_STATUS")) {
                if (intent.getExtras().containsKey("fi.velvotro.beat.STATUS")) {
                    AppLog.debug(TAG,"GPS previous status: "
                        + gpsStatus + " current status: "
                        + intent.getExtras().getString("fi.velvotro.beat.STATUS"));
                    // Only a change of status reaches the fragments; both receive true exactly
                    // when the new status string equals "OK".
                    if (!gpsStatus.equals(intent.getExtras().getString("fi.velvotro.beat.STATUS"))) {
                        AppLog.info(TAG,
                            "updated GPS status OK?: " + intent.getExtras()
                                .getString("fi.velvotro.beat.STATUS").equals("OK"));
                        if (defaultFragment != null) {
                            defaultFragment
                                .setGpsStatusOk(intent.getExtras()
                                    .getString("fi.velvotro.beat.STATUS").equals("OK"));
                        }
                        if (mapFragment != null) {
                            mapFragment
                                .setGPSStatusOk(intent.getExtras()
                                    .getString("fi.velvotro.beat.STATUS").equals("OK"));
                        }
                        gpsStatus = intent.getExtras().getString("fi.velvotro.beat.STATUS");
                    }
                }
            } else if (action.equals("fi.velvotro.beat.GPS_ENABLED")) {
                if (intent.getExtras().containsKey("fi.velvotro.beat.ENABLED")) {
                    boolean isEnabled =
                        intent.getExtras().getBoolean("fi.velvotro.beat.ENABLED");
                    AppLog.debug(TAG,"GPS enabled " + isEnabled);
                    // The stats fragment hears only of GPS being switched off, while the map
                    // fragment gets both states.
                    if (!isEnabled && defaultFragment != null) {
                        defaultFragment.setGpsEnabled(isEnabled);
                    }

                    if (mapFragment != null) {
                        mapFragment.setGPSEnabled(isEnabled);
                    }
                }
            } else if (action.equals("fi.velvotro.beat.HR_STATUS")) {
                if (intent.getExtras().containsKey("fi.velvotro.beat.STATUS")) {
                    // 1: heart rate disabled, 0: no error
                    if (intent.getExtras().getInt("fi.velvotro.beat.STATUS") == 1) {
                        AppLog.debug(TAG, "HR DISABLED RECEIVED");
                        if (defaultFragment != null) {
                            defaultFragment.setHrEnabled(false);
                        }
                    } else if (intent.getExtras().getInt("fi.velvotro.beat.STATUS") == 0) {
                        if (defaultFragment != null) {
                            defaultFragment.setHrEnabled(true);
                        }
                    }
                }
            }  else if (action.equals("fi.velvotro.beat.ACTION_EXERCISE_STATE_CHANGED")) {
                // State 0 moves the screen into the running state through setExerciseRunning;
                // other values are ignored here.
                if (intent.hasExtra("exeState")) {
                    int exerciseState = intent.getIntExtra("exeState", -1);
                    if (exerciseState == 0) {
                        setExerciseRunning();
                    }
                }
            } else if (action.equals("fi.velvotro.beat.ACTION_EXERCISE_INIT_STATE_CHANGED")) {
                if (service != null) {
                    if (intent.hasExtra("initState")) {
                        int initState = intent.getIntExtra("initState", -1);
                        // Init state 0 means the recorder can be read: the stats fragment gets its
                        // exercise, benefit target and fit-fat heart-rate limit, and the map takes
                        // the sport's default speed unit.
                        if (initState == 0) {
                            if (defaultFragment != null) {
                                defaultFragment.setExercise(service.getRecorder());
                                defaultFragment.setBenefitTarget(service.getRecorder());
                                defaultFragment.setTargetHeartRate(service.getFatFitLimit(),
                                    service.isFitFatLimitSet());
                            }
                            if (mapFragment != null) {
                                int speedUnit = SportType.getDefaultSpeedUnit(service.getRecorder()
                                    .getSportType());
                                mapFragment.setUnit(speedUnit);
                            }
                        }
                    }
                } else {
                    AppLog.warn(TAG, "Cannot process exercise init state changed. "
                        + "Exercise service is null.");
                }
            } else if (action.equals("fi.velvotro.beat.ACTION_FITFAT_DETERMINED")) {
                // The limit comes from the broadcast while the is-set flag is read from the
                // service, so both the fragment and the service must exist for the update.
                if (intent.getExtras().containsKey("fi.velvotro.beat.STATUS")) {
                    int fitfatLimit = intent.getIntExtra("fi.velvotro.beat.STATUS", 0);
                    if (defaultFragment != null && service != null) {
                        defaultFragment.setTargetHeartRate(fitfatLimit,
                            service.isFitFatLimitSet());
                    } else {
                        AppLog.warn(TAG, "Cannot set fit limit. Exercise service is null.");
                    }
                }
            }
        }
    };
    /**
     * Applies settings changed during the exercise: a new speed unit goes to both fragments, and
     * map activation is passed to the map fragment.
     */
    private BroadcastReceiver settingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("speedUnitChanged")) {
                if (intent.hasExtra("newSpeedUnit")) {
                    int unit = intent.getIntExtra("newSpeedUnit", 0);
                    if (defaultFragment != null) {
                        defaultFragment.setSpeedUnit(unit);
                    }
                    if (mapFragment != null) {
                        mapFragment.setUnit(unit);
                    }
                }
            } else if (intent.getAction().equals("mapActivated")) {
                if (mapFragment != null) {
                    mapFragment.handleMapActivated();
                }
            }
        }
    };
    private BroadcastReceiver deviceReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction().equals("deviceDisconnected");
        }
    };
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            AppLog.warn(TAG, "ExerciseService has unexpectedly disconnected.");
            service = null;
        }

        // On connect: starts the service in the foreground if it is not started yet, restores the
        // clock from its active start time, mirrors GPS readiness, and either enters the running
        // state or shows a fixed duration.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            AppLog.debug(TAG, "Service bound: " + componentName.toShortString());
            // The cast holds only when the service's onBind returns an ExerciseBinder.
            ExerciseBinder binder = (ExerciseBinder) iBinder;
            service = binder.getService();

            // BIND_AUTO_CREATE creates the service without starting it; the start request is
            // queued on the main loop, so the rest of this method runs first.
            if (!service.isServiceStarted()) {
                Intent startIntent =
                    new Intent(ExerciseActivity.this.getApplication(), ExerciseService.class);
                requestServiceStart(startIntent, false);
            }

            startTime = service.getActiveTimeMillis();

            // Readiness takes precedence: a GPS that is active but not yet ready is only marked as
            // enabled.
            if (service.isGpsReady()) {
                if (defaultFragment != null) {
                    defaultFragment.setGpsStatusOk(true);
                }
            } else if (service.isGpsActive()) {
                if (defaultFragment != null) {
                    defaultFragment.setGpsEnabled(true);
                }
            }

            // Shows the time so far at once instead of waiting for the first tick. Example:
            // startTime 65000 ms before now prints "00:01" and "05".
            if (startTime != 0) {
                // Exercise has been running already
                long currentTime = System.currentTimeMillis();
                long runningTime = currentTime - startTime;
                Period p = new Period(runningTime);
                if (defaultFragment != null) {
                    defaultFragment.setDurationHoursMinutes(hoursFormatter.print(p));
                    defaultFragment.setDurationSeconds(secondsFormatter.print(p));
                }
                if (mapFragment != null) {
                    mapFragment.setHoursMinutes(hoursFormatter.print(p));
                    mapFragment.setSeconds(secondsFormatter.print(p));
                }
            }
            // When not running, the duration from startTime is shown once and stays static; with
            // startTime 0 it reads "00:00" and "00".
            if (service.isExerciseRunning()) {
                setExerciseRunning();
            } else {

                long offset = 0;
                if (startTime != 0) {
                    offset =  System.currentTimeMillis() - startTime;
                }
                Period duration = new Period(offset);
                if (defaultFragment != null) {
                    defaultFragment.setDurationHoursMinutes(hoursFormatter.print(duration));
                    defaultFragment.setDurationSeconds(secondsFormatter.print(duration));
                }
                if (mapFragment != null) {
                    mapFragment.setHoursMinutes(hoursFormatter.print(duration));
                    mapFragment.setSeconds(secondsFormatter.print(duration));
                }
            }
        }
    };

    /**
     * Counts up from startTime while recording and reposts itself once per second, aligning each
     * tick with startTime's millisecond phase so the seconds digit turns over on time.
     */
    private class ElapsedTimeUpdater implements Runnable {
        long nextTickTime = 0;

        public void run() {
            long time = startTime;
            long currentTime = System.currentTimeMillis();
            long runningTime = currentTime - time;
            // Ticks are scheduled in uptime, the clock postAtTime uses, while the displayed value
            // comes from wall-clock time.
            nextTickTime = SystemClock.uptimeMillis();

            // Example: startTime ends in 250 ms and now ends in 700 ms, so nextTickTime is uptime
            // minus 450 and the post lands 550 ms from now, when the wall clock again ends in 250.
            // If now ended in 100, the extra minus 1000 puts the post 150 ms away.
            long previousTimeMin = time % 1000;
            long currentTimeMin = currentTime % 1000;

            // Align the next tick to the start time's second boundary
            if (currentTimeMin >= previousTimeMin) {
                nextTickTime = nextTickTime - currentTimeMin + previousTimeMin;
            } else {
                nextTickTime = nextTickTime - currentTimeMin + previousTimeMin - 1000;
            }

            Period p = new Period(runningTime);

            // While paused the tick still reposts itself but leaves the display to
            // ServiceTimeUpdater.
            if (!isPaused) {
                String hoursMinutes = hoursFormatter.print(p);
                String seconds = secondsFormatter.print(p);

                if (defaultFragment != null) {
                    defaultFragment.setDurationHoursMinutes(hoursMinutes);
                    defaultFragment.setDurationSeconds(seconds);
                }
                if (mapFragment != null) {
                    mapFragment.setHoursMinutes(hoursMinutes);
                    mapFragment.setSeconds(seconds);
                }
            }

            timerHandler.postAtTime(this, nextTickTime + 1000);
        }
    }

    /**
     * Polls every 100 ms and, only while the service reports paused, shows the service's elapsed
     * time. It reposts itself unconditionally until removed in setExerciseRunning, stopExercise or
     * onDestroy.
     */
    private class ServiceTimeUpdater implements Runnable {

        @Override
        public void run() {
            if (service != null && service.isPaused()) {
                long elTime = service.getElapsedTime();
                Period p = new Period(elTime);

                String hoursMinutes = hoursFormatter.print(p);
                String seconds = secondsFormatter.print(p);

                if (defaultFragment != null) {
                    defaultFragment.setDurationHoursMinutes(hoursMinutes);
                    defaultFragment.setDurationSeconds(seconds);
                }
                if (mapFragment != null) {
                    mapFragment.setHoursMinutes(hoursMinutes);
                    mapFragment.setSeconds(seconds);
                }
            }
            timerHandler.postDelayed(this, 100);
        }
    }

    /**
     * Serves the stats page and, when count is 2, the map page. FragmentPagerAdapter calls getItem
     * only for pages it holds no fragment for, so after recreation the fields are refilled from
     * saved state in onCreate instead.
     */
    private class ExercisePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        Context context;

        ExercisePagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            this.context = context;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The first title follows the last sport in preferences, matching the tab created in
            // onCreate.
            if (position == 0) {
                return SportType.getNameForSport(BeatApp.getAppComponent().getPreferences().getLastSport(),
                    context).toUpperCase();
            }
            if (position == 1) {
                return context.getResources().getString(R.string.title_map);
            }
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // Keeps the new fragment so receivers and timers can update it; the energy pointer
                // flag is false when the intent is null or lacks the extra.
                defaultFragment = ExercisePagerFragment.newInstance(
                    ExerciseActivity.this.getIntent() != null
                        && ExerciseActivity.this.getIntent().getBooleanExtra("ShowEnergyPointer", false));
                AppLog.debug("hrgraph", "Default fragment init done");
                return defaultFragment;
            }
            if (position == 1) {
                mapFragment = ExerciseMapFragment.newInstance();
                AppLog.debug("hrgraph", "Map fragment init done");
                return mapFragment;
            }
            return null;
        }
    }

    /**
     * Recorder of the bound service, or null before binding or after a disconnect.
     */
    public fi.velvotro.beat.service.ExerciseDataHelper getSession() {
        if (service != null) {
            return service.getRecorder();
        }
        return null;
    }

    public ExerciseService getExerciseService() {
        return service;
    }

    /**
     * Builds tabs and pager, wires listeners, restores fragment references, binds to the service
     * and registers the local receivers. setupListeners needs the views found just before it, and
     * fragments are restored before binding so onServiceConnected can update them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String TAG = "ExerciseActivity";
        AppLog.debug(TAG, "ExerciseActivity.onCreate()");
        // The screen stays on while recording; setExercisePaused clears the flag and onPlayClicked
        // sets it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_exercise);

        boolean gpsAvailable = SportType.getDefaultGPSAvailability(BeatApp.getAppComponent().getPreferences().getLastSport());
        TabLayout tabs = (TabLayout) findViewById(R.id.sliding_tabs);

        tabs.addTab(
            tabs.newTab()
                .setText(SportType.getNameForSport(BeatApp.getAppComponent().getPreferences()
                                            .getLastSport(), this.getApplicationContext()).toUpperCase())
        );

        // Sports without default GPS get one tab and a transparent indicator, and count 1 stops
        // the adapter from creating the map page.
        if (gpsAvailable) {
            tabs.addTab(tabs.newTab().setText(R.string.title_map));
        } else {
            tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
            count = 1;
        }
        tabs.setTabGravity(TabLayout.GRAVITY_FILL);

        pager = (ViewPager) findViewById(R.id.pager);
        // With a limit of 1 both pages stay alive, so the page out of view still receives updates.
        pager.setOffscreenPageLimit(1);

        ExercisePagerAdapter adapter = new ExercisePagerAdapter(getSupportFragmentManager(), this);

        pager.setAdapter(adapter);

        // Two-way link: swipes select tabs through this listener, and tab taps move the pager
        // through createTabListener.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));

        tabs.setOnTabSelectedListener(createTabListener(pager));

        pager.setCurrentItem(0);

        fab = findViewById(R.id.fab);
        mapLayout = findViewById(R.id.ExerciseMapLayout);

        mapContainer = findViewById(R.id.map_container);

        marginSlide = getResources().getDimensionPixelSize(R.dimen.map_layout_margin);

        revealView  = findViewById(R.id.revealView);

        playButton  = findViewById(R.id.playButton);
        stopButton  = findViewById(R.id.stopButton);

        unlockLabel = findViewById(R.id.unlock_hold);

        unlockPanel = findViewById(R.id.unlockPanel);

        TextViewLockHint = findViewById(R.id.TextViewLockHint);

        setupListeners();

        // References come back under the keys written in onSaveInstanceState; the map key is
        // absent when the map page never existed.
        if (savedInstanceState != null) {
            defaultFragment =
                (ExercisePagerFragment) getSupportFragmentManager().getFragment(
                    savedInstanceState, "mDefaultFragment");
            if (getSupportFragmentManager().getFragment(savedInstanceState, "mMapFragment") !=
                                                                                null) {
                mapFragment =
                    (ExerciseMapFragment) getSupportFragmentManager().getFragment(
                        savedInstanceState, "mMapFragment");
            }

        }

        // Binds by component name through the application context; onDestroy unbinds through that
        // same context.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(getPackageName(), getPackageName() +
            ".service.ExerciseService"));
        boolean bindSuccess =
            getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        AppLog.debug(TAG, "ExerciseActivity: Bound to ExerciseService: " + bindSuccess);

        // Registered from here until onDestroy, so updates keep arriving while the activity is in
        // the background.
        exerciseFilter = new IntentFilter();
        exerciseFilter.addAction("fi.velvotro.beat.ACTION_EXERCISE_DATA");
        exerciseFilter.addAction("fi.velvotro.beat.GPS_STATUS");
        exerciseFilter.addAction("fi.velvotro.beat.GPS_ENABLED");
        exerciseFilter.addAction("fi.velvotro.beat.HR_STATUS");
        exerciseFilter.addAction("fi.velvotro.beat.ACTION_EXERCISE_STATE_CHANGED");
        exerciseFilter.addAction("fi.velvotro.beat.ACTION_EXERCISE_INIT_STATE_CHANGED");
        exerciseFilter.addAction("fi.velvotro.beat.ACTION_FITFAT_DETERMINED");
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(exerciseReceiver, exerciseFilter);

        // Only built here; the device receiver is registered with it in onResume and unregistered
        // in onPause.
        disconnectFilter =
            new IntentFilter("deviceDisconnected");

        IntentFilter settingsFilter = new IntentFilter();
        settingsFilter.addAction("speedUnitChanged");
        settingsFilter.addAction("mapActivated");
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(settingsReceiver, settingsFilter);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        AppLog.debug(TAG, "ExerciseActivity.onCreate() finished");
        final Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        screenWH = size.x;
        // The first hint appears 1500 ms after creation, and only when the lock preference is on.
        isLocked = BeatApp.getAppComponent().getPreferences().getPauseButtonLockStatus();
        scheduleHint(1500);

        View mainView = findViewById(R.id.main);
        // Lets the root view pad itself clear of the system bars through applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> applyWindowInsets(v, insets));
    }

    /**
     * Tears down what onCreate set up: both receivers, both clock runnables, then the binding, so
     * neither clock runnable fires after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        final String TAG = "ExerciseActivity";
        AppLog.debug(TAG, "onDestroy");
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(exerciseReceiver);
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(settingsReceiver);
        timerHandler.removeCallbacks(elapsedUpdater);
        timerHandler.removeCallbacks(serviceUpdater);
        getApplicationContext().unbindService(serviceConnection);
    }

    /**
     * Pairs with onResume, so the device receiver is registered only while the activity is in the
     * foreground.
     */
    @Override
    protected void onPause() {
        final String TAG = "ExerciseActivity";
        AppLog.debug(TAG, "onPause");
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(deviceReceiver);
        super.onPause();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (resumePending) {
            resumePending = false;
        }
    }

    /**
     * On each resume: retries a foreground start and bind when no service is bound, sends the
     * start broadcast for a fresh exercise, and restores the paused state of an unfinished
     * exercise.
     */
    @Override
    protected void onResume() {
        final String TAG = "ExerciseActivity";
        AppLog.debug(TAG, "onResume");
        super.onResume();

        if (service == null) {
            Intent startIntent = new Intent(getApplication(), ExerciseService.class);
            requestServiceStart(startIntent, true);
        }
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(deviceReceiver, disconnectFilter);

        // -1 marks no unfinished training; openMainActivity writes the same value after a short
        // session is discarded.
        long unfinishedTsId = BaseSettings.getInstance().getUnfinishedBeatTrainingId();
        boolean startNew =
            getIntent().getBooleanExtra("StartNewExercise", false);
        boolean hasPausedExercise = BeatApp.getAppComponent().getPreferences().getUnfinishedTrainingPaused();

        AppLog.debug(TAG, "onResume startNew: " +
            startNew + " unfinishedTs:" + unfinishedTsId + " hasPausedExercise:" +
                            hasPausedExercise);
        // A new exercise is requested only when nothing is unfinished; removing the extra keeps
        // later resumes from sending START_EXERCISE again.
        if (startNew &&
            unfinishedTsId == -1) {
            Intent intent = new Intent("fi.velvotro.beat.START_EXERCISE");
            intent.setPackage(getPackageName());
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent);
            getIntent().removeExtra("StartNewExercise");
        }

        // performClick runs the FAB click listener, so the pause is subject to its checks: nothing
        // happens while the FAB is hidden, and while the lock hint is active the tap only bounces
        // the layout.
        if (unfinishedTsId != -1 && hasPausedExercise) {
            AppLog.debug(TAG, "onResume PAUSED");
            fab.performClick();
        }
    }

    /**
     * Saves fragment references under the keys onCreate reads back; a fragment that was never
     * created is skipped.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (defaultFragment != null) {
            getSupportFragmentManager().putFragment(outState, "mDefaultFragment",
                defaultFragment);
        }

        if (mapFragment != null) {
            getSupportFragmentManager().putFragment(outState, "mMapFragment", mapFragment);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        final String TAG = "ExerciseActivity";
        AppLog.debug(TAG, "onStop");
    }

    /**
     * Back presses are swallowed, so the screen is left only through the stop flow.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Attaches the pager scroll listener, a one-shot layout listener that places the map layout,
     * the FAB click and touch listeners and the overlay buttons; it must run after the views are
     * found.
     */
    private void setupListeners() {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            boolean scrolled = false;
            Handler handler = new Handler();
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any partial offset counts as scrolling: the FAB hides at once and a pending show
                // is cancelled.
                if (positionOffset != 0) {
                    scrolled = true;
                    handler.removeCallbacksAndMessages(null);
                    fab.hide();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is SCROLL_STATE_IDLE. layoutParams is created by the global layout
                // listener, so it must exist before scrolling first settles.
                if (state == 0) {
                    if (scrolled) {
                        scrolled = false;

                        // Show the FAB again shortly after scrolling has stopped
                        if (!isRevealed) {
                            handler.postDelayed(this::showFab, 200);
                        }

                        // tabPosition picks the position: the first page uses marginTop and
                        // margin_sliding_map, other pages use marginSlide and margin_slide.
                        if (tabPosition == 0) {
                            layoutParams.setMargins(0, marginTop, 0, 0);
                            mapLayout.setLayoutParams(layoutParams);
                            slidingDistance = getResources().getDimensionPixelSize(R.dimen.margin_sliding_map);
                        } else {
                            layoutParams.setMargins(0, marginSlide, 0, 0);
                            mapLayout.setLayoutParams(layoutParams);
                            slidingDistance = getResources().getDimensionPixelSize(R.dimen.margin_slide);
                        }

                        // Settling on a page also leaves full-screen map mode.
                        if (mapFragment != null) {
                            mapFragment.exitFullScreenMap();
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // no-op
            }

            private void showFab() {
                fab.show();
            }
        });

        final ViewTreeObserver observer = mapContainer.getViewTreeObserver();
        if (observer.isAlive()) {
            // Runs after the first layout pass, when real sizes exist, and removes itself so it
            // runs once.
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mapContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mapHeight = mapLayout.getHeight();
                    mapWidth = mapLayout.getWidth();
                    View textView = findViewById(R.id.textView);
                    // Example: a 300 px high textView and a 200 px high map layout give a top
                    // margin of 200. The fixed width and height keep later margin changes from
                    // resizing the layout.
                    marginTop = textView.getHeight() - mapHeight / 2;
                    layoutParams = new RelativeLayout.LayoutParams(mapWidth, mapHeight);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParams.setMargins(0, marginTop, 0, 0);
                    mapLayout.setLayoutParams(layoutParams);
                    slidingDistance = getResources().getDimensionPixelSize(R.dimen.margin_sliding_map);
                }
            });
        }

        // A tap either hints at the lock or pauses. The handler belongs to this listener, so each
        // hint tap cancels the previous hide post and restarts the 3000 ms countdown.
        fab.setOnClickListener(new View.OnClickListener() {
            final Handler handler = new Handler();

            private void hideLockHint() {
                TextViewLockHint.setVisibility (View.INVISIBLE);
            }

            @Override
            public void onClick(View view) {
                // Locked: the tap shows the hint text and moves the map layout up by half its own
                // height over 150 ms, then down by the same amount over the next 150 ms. A tap
                // ending a drag is ignored.
                if (ExerciseActivity.this.lockHintShownFirstTime) {
                    if (ExerciseActivity.this.isMoving) {
                        return;
                    }
                    TextViewLockHint.setVisibility (View.VISIBLE);
                    handler.removeCallbacksAndMessages(null);
                    AnimationSet aSet = new AnimationSet(true);

                    TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, -0.5f);
                    translate.setDuration(150);
                    aSet.addAnimation(translate);

                    translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                    translate.setDuration(150);
                    translate.setStartOffset(150);
                    aSet.addAnimation(translate);

                    mapLayout.startAnimation(aSet);

                    handler.postDelayed(this::hideLockHint, 3000);

                    return;
                }
                // Unlocked: a hidden FAB, during scrolling or under the overlay, cannot pause
                // again.
                if (fab.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Pauses first, then cancels any pending hint so it cannot swap the FAB image
                // while the overlay is up.
                setExercisePaused();

                ExerciseActivity.this.hintHandler.removeCallbacksAndMessages(null);
                vibrator.vibrate(500);

                Animation fadeOut = new AlphaAnimation(1f, 0f);
                fadeOut.setDuration(100);
                fadeOut.setStartOffset(50);

                // The FAB fades out and slides down by slidingDistance; the overlay circle starts
                // only when the slide ends.
                Animation slide = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f,
                    TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                    TranslateAnimation.ABSOLUTE, slidingDistance);
                slide.setDuration(150);

                AnimationSet aSet = new AnimationSet(true);
                aSet.addAnimation(fadeOut);
                aSet.addAnimation(slide);

                fab.startAnimation(aSet);

                unlockLabel.setVisibility(View.VISIBLE);
                unlockPanel.setVisibility(View.VISIBLE);

                // Hidden right after the animation starts; the FAB stays hidden until animateFabIn
                // shows it.
                fab.setVisibility(View.INVISIBLE);

                slide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationRepeat(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isRevealed = true;

                        // The reveal is centred at 90% of the width and half the height and grows
                        // to the larger side. Example: 1000 by 600 gives centre (900, 300) and
                        // radius 1000, which reaches the far corner about 949 px away.
                        int cx = (int) (revealView.getWidth() * 0.9);
                        int cy = revealView.getHeight() / 2;

                        int finalRadius = Math.max(revealView.getWidth(), revealView.getHeight());
                        revealCircle(cx, cy, finalRadius);
                    }
                });
            }
        });

        // The overlay's buttons resume or end the exercise.
        playButton.setOnClickListener(v -> onPlayClicked(v));
        stopButton.setOnClickListener(v -> onStopClicked(v));

        // Implements drag-to-unlock while the lock hint is active. It always returns false, so the
        // click listener still receives taps and can skip those that end a drag.
        fab.setOnTouchListener(new View.OnTouchListener() {
            private int startTopMargin;
            private int startRightMargin;
            private int downX;
            private int downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
            if (!ExerciseActivity.this.lockHintShownFirstTime) {
                return false;
            }
            int currentX = (int) event.getRawX();
            int currentY = (int) event.getRawY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                ExerciseActivity.this.isMoving = false;
                RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) mapLayout.getLayoutParams();

                // Needed for finger offset when dragging
                downX = currentX;
                downY = currentY;
                // Drags are measured from these starting margins, so the layout follows the finger
                // from where it was pressed.
                startTopMargin = layoutParams.topMargin;
                startRightMargin = layoutParams.rightMargin;
                break;
            case MotionEvent.ACTION_UP:
                // A tap without movement leaves the layout where it is.
                if (!ExerciseActivity.this.isMoving) {
                    break;
                }
                int animationDelay = 0;
                // After a drag past the release distance, the locked icon returns 500 ms later and
                // the hint is rescheduled 5000 ms after that; the return animation waits the same
                // 500 ms.
                if (ExerciseActivity.this.asdf) {
                    Handler handler = new Handler();
                    animationDelay = 500;
                    handler.postDelayed(new Runnable() {
                        @Override public void run() {
                            fab.setImageDrawable(ContextCompat.getDrawable(ExerciseActivity.this, R.drawable.ic_git_locked));
                            fab.hide();
                            fab.show();
                            scheduleHint(5000);
                        }
                    }, 500);
                }
                RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams) mapLayout.getLayoutParams();
                int fromRightMarginLocal = lp.rightMargin;
                int fromTopMarginLocal = lp.topMargin;
                // Deltas back to the drag's starting margins, so at interpolatedTime 1 each margin
                // equals its start value. Example: start right margin 0, now 300, so it runs from
                // 300 to 0 over 200 ms.
                int toRightMarginLocal = startRightMargin - fromRightMarginLocal;
                int toTopMarginLocal = startTopMargin - fromTopMarginLocal;
                // Moves the map layout back to where the drag started
                Animation a = new Animation() {
                    @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
                        RelativeLayout.LayoutParams lp =
                            (RelativeLayout.LayoutParams) mapLayout.getLayoutParams();
                        lp.rightMargin = fromRightMarginLocal + (int) (toRightMarginLocal * interpolatedTime);
                        lp.topMargin = fromTopMarginLocal + (int) (toTopMarginLocal * interpolatedTime);
                        mapLayout.setLayoutParams(lp);
                    }
                };
                a.setStartOffset(animationDelay);
                a.setDuration(200);
                mapLayout.startAnimation(a);
                a.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) { }
                    @Override public void onAnimationRepeat(Animation animation) { }

                    // Only a completed unlock drag clears the hint flag so the next tap pauses.
                    // With 500 ms delay and 200 ms duration this happens at 700 ms, and the hint
                    // rescheduled at 5500 ms restores the lock, leaving about 4.8 s to tap.
                    @Override public void onAnimationEnd(Animation animation) {
                        if (ExerciseActivity.this.asdf) {
                            ExerciseActivity.this.lockHintShownFirstTime = false;
                        }
                        ExerciseActivity.this.asdf = false;
                    }
                });
                break;
            case MotionEvent.ACTION_MOVE:
                // Thresholds are fractions of screen width. Example at 1080 px: under 16.2 px is
                // ignored, from 216 px the release text shows, beyond 378 px the finger position
                // is pulled back.
                double distance = Math.hypot((downX - currentX), (downY - currentY));

                // Ignore movements below a small threshold
                if (screenWH * 0.015f > distance) {
                    return false;
                }
                ExerciseActivity.this.isMoving = true;
                if (!(screenWH * 0.2f > distance)) {
                    if (!ExerciseActivity.this.asdf) {
                        ExerciseActivity.this.asdf = true;
                        Bitmap bitmap  = UIUtils.createTextBitmap(
                            getApplicationContext(),
                            getResources().getString(R.string.release_to_stop_exercise),
                            (int) getResources().getDimension(R.dimen.dimen_sp1),
                            ContextCompat.getColor(getApplicationContext(),
                            android.R.color.white));
                        fab.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
                        fab.hide();
                        fab.show();
                    }
                    if (screenWH * 0.35f < distance) {
                        // Caps the drag radius at 35% of the width. Example: distance 500 against
                        // a 378 limit gives pushBack 0.244, moving the point 24.4% back toward the
                        // press point so the effective distance is 378.
                        double pushBack = 1 - screenWH * 0.35f / distance;
                        currentX = currentX + (int) ((downX - currentX) * pushBack);
                        currentY = currentY + (int) ((downY - currentY) * pushBack);
                    }
                }
                ExerciseActivity.this.TextViewLockHint.setVisibility(View.INVISIBLE);
                RelativeLayout.LayoutParams layoutParamsLocal =
                    (RelativeLayout.LayoutParams) ExerciseActivity.this.mapLayout.getLayoutParams();
                // Moving the finger left grows the right margin and moving down grows the top
                // margin, so the layout tracks the finger.
                int nextLocX = startRightMargin + (downX - currentX);
                int nextLocY = startTopMargin + (currentY - downY);
                layoutParamsLocal.rightMargin = nextLocX;
                layoutParamsLocal.topMargin = nextLocY;
                ExerciseActivity.this.mapLayout.setLayoutParams(layoutParamsLocal);
                break;
            }
            return false;
            }
        });
    }

    /**
     * Posts showHint after the delay on hintHandler, only when locked; a pause cancels any hint
     * still pending.
     */
    private void scheduleHint(long delay) {
        if (!this.isLocked)
            return;
        this.hintHandler.postDelayed(() -> {
            showHint();
        }, delay);
    }

    /**
     * Enters the locked state: puts the swipe text bitmap on the FAB and sets the flag both FAB
     * listeners check, then runs the FAB's hide and show to present the new image.
     */
    private void showHint() {
        Bitmap bitmap = UIUtils.createTextBitmap(
            getApplicationContext(),
            getResources().getString(R.string.swipe_to_stop_exercise),
            (int) getResources().getDimension(R.dimen.dimen_sp1),
            ContextCompat.getColor(getApplicationContext(), android.R.color.white));
        ExerciseActivity.this.lockHintShownFirstTime = true;
        ExerciseActivity.this.fab.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        ExerciseActivity.this.fab.hide();
        ExerciseActivity.this.fab.show();
    }

    /**
     * Pads the root by the system bar insets at top and bottom and returns CONSUMED, so child
     * views receive no further insets.
     */
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(0, bars.top, 0, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Toggles the map layout between full height (top margin 0) and its normal position
     * (marginSlide) over 250 ms, ignored on the first tab or during a slide. The layout jumps to
     * its new margin and the translation starts from the old offset. Example: full with
     * marginSlide 120 jumps up 120 px and animates from +120 to 0.
     */
    public void slideMap(boolean full) {
        if (isAnimating || tabPosition == 0) {
            return;
        }
        int slide = 0;
        if (full) {
            layoutParams.setMargins(0, 0, 0, 0);
            mapLayout.setLayoutParams(layoutParams);
            slide = marginSlide;
            // slidingDistance follows, so the FAB's pause slide matches the new position.
            slidingDistance = getResources().getDimensionPixelSize(R.dimen.margin_slide_full);
        } else {
            layoutParams.setMargins(0, marginSlide, 0, 0);
            mapLayout.setLayoutParams(layoutParams);
            slide = -marginSlide;
            slidingDistance = getResources().getDimensionPixelSize(R.dimen.margin_slide);
        }
        TranslateAnimation transAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, slide,
            Animation.RELATIVE_TO_SELF, 0.0f);
        transAnim.setDuration(250);
        mapLayout.startAnimation(transAnim);

        isAnimating = true;
        transAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //no-op
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //no-op
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
            }
        });
    }

    /**
     * Builds the spoken elapsed time from startTime, skipping zero parts and prefixing each with a
     * space. Example: 3605000 ms yields the hours and seconds phrases with no minutes. Empty
     * without a service or recorder, or when under a second has passed.
     */
    private String formatElapsedText() {
        String elapsedTime = "";
        if (service != null && service.getRecorder() != null) {
            long time = startTime;
            long currentTime = System.currentTimeMillis();
            long runningTime = currentTime - time;
            Period p = new Period(runningTime);
            if (p.getHours() > 0) {
                elapsedTime += " " + FeedbackAnnouncer.formatHours(this, p.getHours());
            }
            if (p.getMinutes() > 0) {
                elapsedTime += " " + FeedbackAnnouncer.formatMinutes(this, p.getMinutes());
            }
            if (p.getSeconds() > 0) {
                elapsedTime += " " + FeedbackAnnouncer.formatSeconds(this, p.getSeconds());
            }
        }
        return elapsedTime;
    }

    /**
     * Clears isRevealed before the shrink starts so the scroll listener may show the FAB again.
     */
    private void hideOverlay(boolean animated) {
        isRevealed = false;
        hideRevealAnimated(animated);
    }

    /**
     * Resume: announce, tell the service to continue, rearm the lock hint in 5000 ms, keep the
     * screen on again, restart the clock, then shrink the overlay with the FAB sliding back in.
     */
    private void onPlayClicked(View v) {
        final String TAG = "ExerciseActivity";
        AppLog.debug(TAG, "PlayButton onClick");

        if (service != null && service.getProfile() != null) {
            service.getProfile().speak(getString(R.string.start_speech), true, true);
        }
        if (service != null) {
            service.continueExercise();
        }

        ExerciseActivity.this.scheduleHint(5000);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setExerciseRunning();
        hideOverlay(true);
    }

    /**
     * The overlay shrinks without bringing the FAB back, since the stop flow closes this screen or
     * shows the short-exercise dialog.
     */
    private void onStopClicked(View v) {
        final String TAG = "ExerciseActivity";
        AppLog.debug(TAG, "StopButton onClick");
        stopExercise();
        hideOverlay(false);
    }

    /**
     * Keeps the short session and moves to its analysis.
     */
    private void onSaveConfirmed(long sessionId, ExerciseDataHelper trainingSession,
                                 DialogInterface dialogInterface, int i) {
        openTrainingAnalysis(sessionId, trainingSession);
        dialogInterface.dismiss();
    }

    /**
     * Deletes the stored session by id, then returns to the main screen, which also clears the
     * unfinished-training markers.
     */
    private void onDiscardConfirmed(long sessionId, DialogInterface dialogInterface,
                                    int i) {
        dialogInterface.dismiss();
        AppLog.debug(TAG,"showShortExerciseDialog delete:" + sessionId);
        SugarHelper.deleteTrainingSession(sessionId);
        openMainActivity();
    }

    /**
     * Puts the exercise and screen into the paused state. The announcement is built before
     * pauseExercise from the activity's own startTime, and the preference written here is what
     * onResume reads to restore the pause.
     */
    private void setExercisePaused() {
        final String TAG = "ExerciseActivity";
        AppLog.debug(TAG, "setExercisePaused");
        if (mapFragment != null) {
            mapFragment.onExerciseMapPaused();
        }

        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String speech = getString(R.string.pause_speech, formatElapsedText());

        if (service != null) {
            service.pauseExercise();

            if (service.getProfile() != null) {
                service.getProfile().speak(speech, true, true);
            }
        } else {
            AppLog.warn(TAG, "Tried to pause exercise, but exercise service was null");
        }
        BeatApp.getAppComponent().getPreferences().setUnfinishedTrainingPaused(true);

        isPaused = true;
        // Hands the display to ServiceTimeUpdater; ElapsedTimeUpdater keeps posting but skips
        // updates while isPaused.
        timerHandler.postDelayed(serviceUpdater, 100);
    }

    /**
     * Starts the service in the foreground and optionally binds. From API 31 the start can throw
     * ForegroundServiceStartNotAllowedException; it is logged, and the bind is skipped since it
     * follows the start in the try block. The exception class exists only from API 31, so older
     * versions take the path without the catch.
     */
    private void startServiceNow(Intent startIntent, boolean isBind) {
        final int androidVersion = Build.VERSION.SDK_INT;
        AppLog.debug(TAG, "Exercise service start called. Android version: " + androidVersion);
        if (androidVersion >= 31) {
            try {
                ContextCompat.startForegroundService(getApplicationContext(),
                    startIntent);
                if (isBind) {
                    getApplicationContext().bindService(startIntent, serviceConnection, BIND_AUTO_CREATE);
                }
            } catch (ForegroundServiceStartNotAllowedException e) {
                AppLog.warnWithThrowable(TAG, "Exercise service start not allowed. Android version: " + Build.VERSION.SDK_INT, e);
            }
        } else {
            ContextCompat.startForegroundService(getApplicationContext(), startIntent);
            if (isBind) {
                getApplicationContext().bindService(startIntent, serviceConnection, BIND_AUTO_CREATE);
            }
        }
    }

    /**
     * Asks whether to keep a short session. The dialog cannot be cancelled, so it ends only
     * through save, which opens the analysis, or discard, which deletes the session.
     */
    private void showShortExerciseDialog(long sessionId, ExerciseDataHelper trainingSession) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.exercise_too_short_dialog_title));
        builder.setMessage(getResources().getString(R.string.exercise_too_short_dialog_message));
        builder.setPositiveButton(R.string.save, (dialog, which) -> {
                onSaveConfirmed(sessionId, trainingSession, dialog, which);
            });
        builder.setNegativeButton(R.string.discard, (dialog, which) -> {
                onDiscardConfirmed(sessionId, dialog, which);
            });

        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Switches to recording: stops the paused poller, starts the service and exercise if needed,
     * takes startTime from the service and starts the per-second clock at once. Without a service
     * the clock still starts, counting from the previous startTime.
     */
    private void setExerciseRunning() {
        final String TAG = "ExerciseActivity";
        timerHandler.removeCallbacks(serviceUpdater);
        AppLog.debug(TAG, "setExerciseRunning");

        if (service != null) {
            AppLog.debug(TAG, "Exercise service not started. Trying to start it.");
            if (!service.isServiceStarted()) {
                Intent intent = new Intent(this.getApplication(), ExerciseService.class);
                requestServiceStart(intent, false);
            }
            if (!service.isExerciseRunning()) {
                service.startExercise();
            }
            // Refreshed on each call so the clock follows the service's active time after a pause.
            startTime = service.getActiveTimeMillis();
        } else {
            AppLog.warn(TAG, "Exercise service is null. Cannot start exercise recording.");
        }

        isPaused = false;
        BeatApp.getAppComponent().getPreferences().setUnfinishedTrainingPaused(false);
        timerHandler.postDelayed(elapsedUpdater, 0);
    }

    /**
     * Tells exercise lists to refresh, clears the home view, opens the analysis for the new
     * session with the session's finished and synced flags, and closes this screen.
     */
    private void openTrainingAnalysis(long newTrainingSessionId,
                                      ExerciseDataHelper trainingSession) {
        BeatApp.getAppComponent().getPreferences().setUpdatePersonalBestStatus(true);
        Intent intent = new Intent("fi.velvotro.datalib.EXERCISE_LIST_UPDATED");
        intent.setPackage(getPackageName());
        LocalBroadcastManager.getInstance(getApplicationContext())
            .sendBroadcast(intent);
        BeatApp.getAppComponent().getHomeView().clear();

        Intent intent2 = new Intent(getApplicationContext(), TrainingAnalysisNew.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent2.putExtra("trainingSessionId", newTrainingSessionId);
        intent2.putExtra("trainingSessionNewExe", true);
        intent2.putExtra("progressDuringTraining", trainingSession.isFinished());
        intent2.putExtra("progressWhenStopped", trainingSession.isSynced());
        startActivity(intent2);
        finish();
    }

    /**
     * Clears the paused flag and the unfinished id so onResume will not restore this exercise,
     * then opens the main screen and closes this one.
     */
    private void openMainActivity() {
        BeatApp.getAppComponent().getPreferences().setUnfinishedTrainingPaused(false);
        BaseSettings.getInstance().setUnfinishedBeatTrainingId(-1L);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setPackage(getPackageName());
        startActivity(intent);
        finish();
    }

    /**
     * Tab taps move the pager and record tabPosition, which the scroll listener and slideMap read.
     */
    private TabLayout.OnTabSelectedListener createTabListener(ViewPager pager) {
        return new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // no-op

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // no-op

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
                tabPosition = tab.getPosition();
            }
        };
    }

    /**
     * Shrinks the overlay circle from the view's width to 0 around the same centre revealCircle
     * uses, hides the view when done and, if animated, brings the FAB back.
     */
    private void hideRevealAnimated(boolean animated) {
        int cx = (int) (revealView.getWidth() * 0.9);
        int cy = revealView.getHeight() / 2;

        Animator anim = ViewAnimationUtils.createCircularReveal(revealView, cx, cy, revealView.getWidth(), 0);
        anim.setDuration(150);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                revealView.setVisibility(View.INVISIBLE);
                if (animated) {
                    animateFabIn();
                }
            }
        });
    }

    /**
     * Made visible after the animator is built, so the view appears as a circle growing from
     * radius 0 over 150 ms.
     */
    private void revealCircle(int cx, int cy, int finalRadius) {
        Animator anim = ViewAnimationUtils.createCircularReveal(revealView, cx, cy, 0, finalRadius);
        revealView.setVisibility(View.VISIBLE);
        anim.setDuration(150);
        anim.start();
    }

    /**
     * Reverse of the pause animation: the FAB fades in over 50 ms and rises from slidingDistance
     * below back into place over 150 ms; fillAfter keeps alpha at 1 after the set ends.
     */
    private void animateFabIn() {
        revealView.setVisibility(View.INVISIBLE);

        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(50);
        fadeIn.setFillAfter(true);

        Animation slideUp = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f,
            TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, slidingDistance,
            Animation.ABSOLUTE, 0f);
        slideUp.setDuration(150);

        AnimationSet aSetIn = new AnimationSet(true);
        aSetIn.addAnimation(fadeIn);
        aSetIn.addAnimation(slideUp);

        fab.startAnimation(aSetIn);

        fab.setVisibility(View.VISIBLE);
    }

    /**
     * Ends recording in a fixed order: both clocks stop, the end speech is spoken while the
     * service is still up, the service stops and yields its session before finalizeService, then
     * the service is stopped and the current target cleared.
     */
    private void stopExercise() {
        final String TAG = "ExerciseActivity";
        AppLog.debug(TAG, "stopExercise");
        timerHandler.removeCallbacks(serviceUpdater);

        if (service != null && service.getProfile() != null) {
            service.getProfile().speak(getString(R.string.end_speech), true, true);
        }
        timerHandler.removeCallbacks(elapsedUpdater);

        SugarRecord trainingSession = null;

        if (service != null) {
            service.stopExercise();
            trainingSession = service.getTrainingSession();
            service.finalizeService();
        } else {
            AppLog.error(TAG, "Failed to stop and finalise session. Exercise service was null.");
        }

        Intent intent = new Intent(this.getApplication(), ExerciseService.class);
        stopService(intent);

        Target.setCurrentTarget(null);

        // Needs both the session and the service, since duration comes from the recorder;
        // otherwise the screen just closes.
        if (trainingSession != null && service != null) {
            updateRateCounter();

            ExerciseDataHelper trainingSessionData = service.getRecorder();

            // Example: a duration of 600000 is positive and below 720000, so the keep-or-discard
            // dialog appears; 0 or anything from 720000 up goes straight to the analysis.
            long duration = trainingSessionData.getDuration();
            Long newTrainingSessionId = trainingSession.getId();

            // Short exercises ask whether the session should be kept
            if (duration > 0 && duration < 720000) {
                showShortExerciseDialog(newTrainingSessionId, trainingSessionData);
            } else {
                openTrainingAnalysis(newTrainingSessionId, trainingSessionData);
            }
        } else {
            AppLog.warn(TAG, "Training session or exercise service is null.");
            finish();
        }
    }

    /**
     * Counts finished sessions up to 3 and then holds; also fetches sensor info and passes it to
     * VelvaLixUtils.updateCounter when it arrives.
     */
    private void updateRateCounter() {
        long count = BeatApp.getAppComponent().getPreferences().getApplicationRateCounter();
        if (3 > count) {
            BeatApp.getAppComponent().getPreferences().setApplicationRateCounter(count + 1);
        }

        VelvaLixUtils.getSensorInfo().subscribe(result -> showSessionResult((SensorInfo) result));

    }

    private void showSessionResult(SensorInfo senseInfo) {
        VelvaLixUtils.updateCounter(this, senseInfo);
    }

    /**
     * Queues the start on the main looper instead of starting inline, so callers such as
     * onServiceConnected finish first. The logged boolean says only whether the post was queued,
     * not whether the start succeeded.
     */
    private void requestServiceStart(Intent startIntent, boolean isBind) {
        final String TAG = "ExerciseActivity";

        boolean handlerCallbackAdded = new Handler(Looper.getMainLooper()).post(() ->
        {
            startServiceNow(startIntent, isBind);
        });
        AppLog.debug(TAG, "Exercise service start request sent to main message loop: " + handlerCallbackAdded);
    }

}

/*
 * Runs a fitness test as a bound, sticky Android service: it turns heart-rate and beat-interval
 * broadcasts into input for a fitness calculator, keeps the samples in a persisted test entity and
 * reports start, progress, result, failure or cancel as local broadcasts. A client binds through
 * LocalBinder and calls startFitnessTest, then listens for updates. Samples arrive either from
 * transmitter broadcasts or, when the BLE PSD client is connected, from PP broadcasts filtered
 * into single intervals, and both paths meet in handleTransmitterUpdate. testState gates every
 * sample handler, so samples are ignored unless a test is ongoing. The id of an unfinished test is
 * kept in app prefs so that a recreated service can reload its samples in onCreate and continue.
 */
package fi.velvotro.beat.service;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;


import data.FitnessTestResult;

import fi.velvotro.beat.R;
import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.data.physperformance.FitnessTestHelper;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.ui.fitnessTest.FitnessTestActivity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;
import fi.velvotro.polarmathsmart.fitnesstest.FitnessTestCalculatorAndroidImpl;
import fi.velvotro.polarmathsmart.ohr.ppintervaldetection.PPIntervalPreFilterAndroidImpl;
import fi.velvotro.polarmathsmart.ohr.ppintervaldetection.PPIntervalPreFilterOutput;
import fi.velvotro.polarmathsmart.types.Gender;
import fi.velvotro.remote.representation.protobuf.Types;

import java.util.ArrayList;
import java.util.TimeZone;

import app.beat.util.UIUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.feedback.VoicePlayer;

import app.util.AppLog;
import app.util.DateTimeUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

// FitnessTestService provides background handling needed for a fitness test.
public class FitnessTestService extends Service
{
    private final static String TAG = "FitnessTestService";
    /**
     * Id passed to startForeground; stopForeground(true) in cleanupTest removes the notification
     * posted under it.
     */
    private final static int NOTIFICATION_ID = 2;

    /**
     * Voice player fetched in registerReceivers; every speak call checks it for null, so a missing
     * player only silences the spoken status.
     */
    private VoicePlayer statusNotifier;

    /**
     * Registered with LocalBroadcastManager in registerReceivers and unregistered in onDestroy, so
     * it only sees in-app broadcasts during the service's lifetime.
     */
    private BroadcastReceiver samplesReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Disconnect broadcasts are dropped too when no test is running, so this receiver only
            // triggers cancelFitnessTest during a test.
            if (testState != 1) return;  // Handle only if we are already having an ongoing fitness test
            if (intent.getAction() == null) return;

            switch (intent.getAction())
            {
                case "fi.velvotro.HR_TRANSMITTER_DATA_UPDATE":
                    Bundle dataBundle = intent.getExtras();
                    // The heart rate arrives as an int and is narrowed to short; the rrData list
                    // holds Integer intervals, which handleTransmitterUpdate unboxes.
                    short hr = (short)dataBundle.getInt("hrData");
                    ArrayList<Integer> rrBundle = dataBundle.getIntegerArrayList("rrData");

                    // When the BLE PSD client is connected, transmitter samples are skipped and
                    // the PP path below feeds the test instead, so one source is used at a time;
                    // with polarDevice null they are skipped as well.
                    if (polarDevice != null && !polarDevice.isBlePsdClientConnected())
                    {
                        handleTransmitterUpdate(hr, rrBundle);
                    }
                    break;
                case "fi.velvotro.PP_MEASUREMENT_DATA_UPDATE":

                    Bundle ppDataBundle = intent.getExtras();
                    handlePpDataUpdate(ppDataBundle);
                    break;
                // Losing the device cancels the running test with hrLost set, which listeners
                // receive in the fitnessTestCanceled broadcast.
                case "deviceDisconnected":
                case "deviceConnectionLost":
                    cancelFitnessTest(true);
                    break;
            }
        }
    };

    /**
     * Converts one PP measurement into a one-element interval list and hands it to
     * handleTransmitterUpdate with the PP heart rate, so both sample sources share the same test
     * logic. Bundle ints are cast to float for the pre-filter, and a flag counts as true only when
     * it equals 1.
     */
    private void handlePpDataUpdate(Bundle ppDataBundle) {
        AppLog.debug(TAG, "handleReceivedPpDataUpdate");

        if (testState != 1) return;

        short ppHr = (short)ppDataBundle.getInt("ppMeasurementDataHr");
        float ppInMs = (float)ppDataBundle.getInt("ppMeasurementDataIntervalInMs");
        float errorEstimate = (float) ppDataBundle.getInt("ppMeasurementDataErrorEstimate");
        boolean presenceOfMovement = ppDataBundle.getInt("ppMeasurementDataPresenceOfMovement") == 1;
        boolean skinContact = ppDataBundle.getInt("ppMeasurementDataSkinContact") == 1;

        AppLog.info(TAG, "handleReceivedPpDataUpdate " +
                        "ppDataBundle: " +
                        " ppHR: " + (int)ppHr +
                        " ppInMs: " + ppInMs +
                        " errorEstimate: " + errorEstimate +
                        " presenceOfMovement: " + presenceOfMovement +
                        " skinContact: " + skinContact);

        // The pre-filter is created by prepareTest, which runs before testState becomes 1 on both
        // the start and restore paths.
        PPIntervalPreFilterOutput pp0ut = preFilter.filterPpiForFitnessTest(
                ppInMs,
                presenceOfMovement,
                errorEstimate,
                skinContact
        );

        AppLog.debug(TAG,"ppIntervalPreFilterOutput passed interval: " + pp0ut.getPassedInterval());

        // The passed interval is truncated to int, e.g. 812.7 becomes 812.
        int rr_ms = (int)pp0ut.getPassedInterval();

        ArrayList<Integer> rrBundle = new ArrayList<>();
        rrBundle.add(rr_ms);

        handleTransmitterUpdate(ppHr, rrBundle);
    }

    /**
     * These user profile values are loaded by prepareTest and passed unchanged to the calculator
     * for every interval.
     */
    private int activityLevel;
    private FitnessTestCalculatorAndroidImpl calculator;
    private PPIntervalPreFilterAndroidImpl preFilter;
    private int userAge;
    private int userGender;
    private double userHeight;
    private double userWeight;
    /**
     * Running total of all intervals fed since prepareTest reset it to zero; the calculator gets
     * it together with each new interval, e.g. intervals 800 and 820 give 1620.
     */
    private int rrSum; // is used only for fitness test
    /**
     * Wall-clock start in ms; used as the notification's shown time and, cast to int, as the
     * PendingIntent request code.
     */
    private long startTime;

    /**
     * Raw lists of Short samples for the current test; they are mirrored into the fixed 2000-slot
     * arrays on the entity, refilled on restore and cleared by cleanupTest.
     */
    private ArrayList rrValues = new ArrayList();
    private ArrayList hrValues = new ArrayList();
    /**
     * Reused for every progress broadcast; each putExtra overwrites the previous values.
     */
    protected Intent progressIntent = new Intent("fitnessTestUpdate");

    /**
     * Handed out by onBind so a client in the same process can call startFitnessTest,
     * cancelFitnessTest and the getters directly.
     */
    public static class LocalBinder extends Binder
    {
        private FitnessTestService service;

        LocalBinder(FitnessTestService service)
        {
            this.service = service;
        }

        public FitnessTestService getService()
        {
            return service;
        }
    }

    /**
     * Taken from the app component when the service object is created; a null value makes
     * startFitnessTest return -3 and skips the PP monitoring calls.
     */
    protected BluetoothService polarDevice = BeatApp.getAppComponent().getBluetoothService();
    /**
     * Created in registerReceivers, which onCreate calls before any bind can reach onBind.
     */
    protected IBinder binder;

    /* Protobuf fitness test related fields */
    private FitnessTest fitnessTest = null;
    /**
     * Result message under construction; it is serialized into the entity on start and on
     * completion, and set to null when the test ends.
     */
    private FitnessTestResult.PbFitnessTestResult.Builder resultBuilder = null;

    private int testState = 0;
    /* Implementation will use following test states:
           0      = NOT STARTED
           1      = ONGOING TEST
           2      = COMPLETED (went ok)
    */

    private long lastResultId = -1;


    @Override
    public void onCreate()
    {
        super.onCreate();

        AppLog.debug(TAG, "onCreate");
        // Registering here runs the receiver setup, binder creation and restore of an unfinished
        // test once per service instance, including after the system recreates the sticky service.
        registerReceivers();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Every bind gets the same LocalBinder built in onCreate.
        return binder;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        AppLog.debug(TAG, "onDestroy");
        // Matches the registration in registerReceivers; without it the broadcast manager would
        // keep delivering to a destroyed service.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(samplesReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        AppLog.debug(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed, which reruns
        // onCreate and its restore of an unfinished test.
        return START_STICKY;
    }

    protected void registerReceivers()
    {
        binder = new LocalBinder(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("deviceDisconnected");
        intentFilter.addAction("deviceConnectionLost");
        intentFilter.addAction("fi.velvotro.HR_TRANSMITTER_DATA_UPDATE");
        intentFilter.addAction("fi.velvotro.PP_MEASUREMENT_DATA_UPDATE");
        LocalBroadcastManager.getInstance(this).registerReceiver(samplesReceiver, intentFilter);

        statusNotifier = BeatApp.getAppComponent().getVoicePlayer();

        // In case Android killed our service at some point when a test had started but wasn't finished yet
        restoreUnfinishedTest();
    }

    /**
     * Starts a test and returns a status: 1 on start, -1 when isNotA370 returns false or no
     * session is open, -2 when the session is not remembered, and -3 when polarDevice is null. On
     * success it creates and saves the entity, records its id as unfinished, sets testState to 1,
     * broadcasts fitnessTestStarted, goes foreground and speaks the start message.
     */
    public int startFitnessTest()
    {
        if (polarDevice != null)
        {
            AppLog.debug(TAG, "startFitnessTest");
            if (!polarDevice.isNotA370() || !polarDevice.isSessionOpen())
            {
                return -1;
            }

            if (!polarDevice.isSessionRemembered())
            {
                return -2;
            }

            // prepareTest must run before testState becomes 1, because the sample handlers use the
            // calculator and pre-filter it creates.
            prepareTest();

            DataLibraryHelper.syncExercisesIfSignedIn();

            DateTime now = new DateTime();

            Types.PbDate.Builder pbDateBuilder = Types.PbDate.newBuilder();
            Types.PbTime.Builder pbTimeBuilder = Types.PbTime.newBuilder();
            pbDateBuilder.setDay(now.getDayOfMonth());
            pbDateBuilder.setMonth(now.getMonthOfYear());
            pbDateBuilder.setYear(now.getYear());
            pbTimeBuilder.setHour(now.getHourOfDay());
            pbTimeBuilder.setMinute(now.getMinuteOfHour());
            pbTimeBuilder.setSeconds(now.getSecondOfMinute());
            // The local time is stored at second precision; millis are always zero.
            pbTimeBuilder.setMillis(0);

            TimeZone timeZone = DateTimeZone.getDefault().toTimeZone();
            // getOffset takes the instant, so the result depends on the date as well as the zone.
            int offset = timeZone.getOffset(now.getMillis());

            Types.PbLocalDateTime.Builder pbLocalDateTimeBuilder = Types.PbLocalDateTime.newBuilder();
            pbLocalDateTimeBuilder.setDate(pbDateBuilder);
            pbLocalDateTimeBuilder.setTime(pbTimeBuilder);
            pbLocalDateTimeBuilder.setOBSOLETETrusted(true);

            // The timestamp is built before setTimeZoneOffset is called on the same builder, so
            // the offset set later does not go into it; the string is the key for
            // getOrCreateFitnessTest.
            String timeStamp = DateTimeUtils.localDateTimeToIsoWithZone(pbLocalDateTimeBuilder.build());
            // Create a new protobuf entity for the FitnessTest
            fitnessTest = EntityManager.getCurrentUser().fitnessTestList.getOrCreateFitnessTest(timeStamp);
            fitnessTest.fitnessTestList = EntityManager.getCurrentUser().fitnessTestList;

            resultBuilder = FitnessTestResult.PbFitnessTestResult.newBuilder();
            // The offset is in milliseconds and is stored in minutes, e.g. 7200000 / 60000 =
            // 120. It includes any daylight saving time in effect at the start time.
            pbLocalDateTimeBuilder.setTimeZoneOffset(offset/60000);
            // Zeros until completion overwrites the ownindex, average heart rate and fitness
            // class.
            resultBuilder.setOwnindex(0);
            resultBuilder.setHrAvg(0);
            resultBuilder.setFitnessClass(0);
            resultBuilder.setStartTime(pbLocalDateTimeBuilder.build());
            fitnessTest.setFtresProto(resultBuilder.build().toByteArray());
            // Fixed 2000-slot sample arrays; handleTransmitterUpdate copies the lists into them
            // and restoreUnfinishedTest treats zero slots as empty.
            fitnessTest.rrSamples = new short[2000];
            fitnessTest.hrSamples = new short[2000];
            // The entity is saved before its id is read for the unfinished-test pref.
            fitnessTest.save();

            // We need to remember which test was unfinished in case service is killed by android;
            // FitnessTestService.restoreUnfinishedTest will read fitnessTest using this id from database as needed.
            BeatApp.getAppComponent().getAppPrefs().setUnfinishedFitnessTest(fitnessTest.getId());

            // Clears the previous result id so getLastResultId does not report an older test while
            // this one runs.
            lastResultId = -1;
            testState = 1;

            Intent broadcastFitnessTestStarted = new Intent("fitnessTestStarted");
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastFitnessTestStarted);
            // Set before startForegroundNotification, which uses it for the notification time and
            // request code.
            startTime = System.currentTimeMillis();

            // The channel name will be visible in the Android system notification settings
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            {
                final String NOTIFICATION_CHANNEL_ID = getString(R.string.notification_training_channel_id);

                NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null)
                {
                    // Creating a channel with an existing id does not duplicate it, so this can
                    // run on every start; the foreground notification posts to this channel.
                    notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
                }
            }
            startForegroundNotification();

            if (statusNotifier != null)
            {
                statusNotifier.speak(getResources().getString(R.string.fitness_test_starting), true, true);
            }

            return 1;
        }
        return -3;
    }

    /**
     * Resets per-test state: a new calculator and pre-filter, the user's profile values and rrSum
     * of zero, and starts PP monitoring when the BLE PSD client is connected. A failure to start
     * monitoring is only logged, so the caller still proceeds with the test.
     */
    private void prepareTest()
    {
        calculator = new FitnessTestCalculatorAndroidImpl();
        preFilter = new PPIntervalPreFilterAndroidImpl();
        BeatPrefs.User user = BeatApp.getAppComponent().getUser();
        userAge = user.getAge();
        userGender = user.getGender();
        userHeight = user.getHeight();
        userWeight = user.getWeight();
        rrSum = 0;
        // The training background is mapped to the activity level the calculator takes.
        activityLevel = user.mapTrainingBackroundToActivityLevel(user.getTrainingBackground());

        if(polarDevice != null && polarDevice.isBlePsdClientConnected())
        {
            try
            {
                polarDevice.startPpMonitoring();
            } catch(Throwable throwable) {
                AppLog.error(TAG, "startPpMonitoring not ok:" + throwable.getMessage());
            }
        }
    }

    /**
     * Reloads the entity whose id startFitnessTest saved in prefs, rebuilds the result builder
     * from its stored proto and refills rrValues and hrValues from the nonzero array slots, so
     * later samples append after the restored ones. prepareTest runs first, so rrSum starts from
     * zero and the calculator is new.
     */
    private void restoreUnfinishedTest()
    {
        long unfinishedFitnessTestId = BeatApp.getAppComponent().getAppPrefs().getUnfinishedFitnessTest();
        // -1 is the value cleanupTest writes, meaning no test is pending.
        if (unfinishedFitnessTestId != -1)
        {
            AppLog.debug(TAG, "reStartFitnessTest");
            prepareTest();
            fitnessTest = SugarHelper.getFitnessTestResult(unfinishedFitnessTestId);
            resultBuilder = FitnessTestResult.PbFitnessTestResult.newBuilder(fitnessTest.getFtresProto().getProto());
            testState = 1;
            Intent broadcastFitnessTestStarted = new Intent("fitnessTestStarted");
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastFitnessTestStarted);

            startForegroundNotification();

            if (fitnessTest.rrSamples != null && fitnessTest.rrSamples.length > 0)
            {
                for (int i = 0; i < fitnessTest.rrSamples.length; ++i)
                {
                    // Zero marks an unused slot in the 2000-slot array, so zero samples are not
                    // restored; e.g. slots 800, 810, 0 give two values.
                    if(fitnessTest.rrSamples[i] != 0)
                    {
                        rrValues.add(fitnessTest.rrSamples[i]);
                    }
                }
            }

            if (fitnessTest.hrSamples != null && fitnessTest.hrSamples.length > 0)
            {
                for (int i = 0; i < fitnessTest.hrSamples.length; ++i)
                {
                    if(fitnessTest.hrSamples[i] != 0)
                    {
                        hrValues.add(fitnessTest.hrSamples[i]);
                    }
                }
            }
        }
    }

    /**
     * Shared end step for completion, failure and cancel: leaves foreground with its notification
     * removed, stops PP monitoring when the PSD client is connected, clears the unfinished-test
     * pref so no restore happens and empties the sample lists. It does not touch testState or the
     * entity; callers do that afterwards.
     */
    private void cleanupTest()
    {
        stopForeground(true);

        if(polarDevice != null && polarDevice.isBlePsdClientConnected())
        {
            try
            {
                polarDevice.stopPpMonitoring();
            } catch(Throwable throwable) {
                AppLog.error(TAG, "stopPpMonitoring not ok:" + throwable.getMessage());
            }
        }

        BeatApp.getAppComponent().getAppPrefs().setUnfinishedFitnessTest(-1);
        rrValues.clear();
        hrValues.clear();
    }

    private void startForegroundNotification()
    {
        // Android 12 limits services running in background from starting a foreground service.
        // Most likely the fitness test is started from user UI so it should be allowed to run.
        // If a start from the background is attempted anyway, the failure is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                startForeground(NOTIFICATION_ID, buildForegroundNotification(getString(R.string.fitness_test_notification_title), getString(R.string.fitness_test_notification_text)));
            } catch (ForegroundServiceStartNotAllowedException e) {
                AppLog.warnWithThrowable(TAG, "Fitness test service start not allowed from background. Android version: " + Build.VERSION.SDK_INT, e);
            }
        } else {
            // Before Android 12 no handler is needed, since
            // ForegroundServiceStartNotAllowedException exists only from API 31.
            startForeground(NOTIFICATION_ID, buildForegroundNotification(getString(R.string.fitness_test_notification_title), getString(R.string.fitness_test_notification_text)));
        }
    }


    /**
     * Builds the ongoing notification that opens FitnessTestActivity; SINGLE_TOP with CLEAR_TOP
     * brings an existing instance to the front instead of stacking a new one.
     */
    private Notification buildForegroundNotification(String title, String content)
    {
        Intent notificationIntent = new Intent(getApplicationContext(), FitnessTestActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is startTime truncated to int; FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later, and FLAG_UPDATE_CURRENT refreshes the extras of
        // a matching pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int)startTime, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Bitmap appIcon = UIUtils.createGlyphBitmap(this, getString(R.string.glyph_logo), R.dimen.notification_image_size);

        String CHANNEL_ID = getString(R.string.notification_training_channel_id);

        // setWhen shows the test start time kept in startTime.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setLargeIcon(appIcon)
                .setOngoing(true)
                .setShowWhen(true)
                .setWhen(startTime)
                .setContentIntent(pendingIntent);

        notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.accent));

        return notificationBuilder.build();
    }


    /**
     * Core step for each sample batch: appends intervals and heart rate to the lists, updates
     * rrSum, asks the calculator for progress after each interval, mirrors the lists into the
     * entity arrays, then acts on the last progress value. A positive value is the finished
     * result, -1000 ends the test as failed, and any other value is broadcast as progress.
     * Elements of rrValue_ms must be Integer, since they are cast to int.
     */
    private void handleTransmitterUpdate(short hr, ArrayList rrValue_ms)
    {
        AppLog.info(TAG, "handleReceivedTransmitterUpdate hr: " + (int)hr + " have rrValue: " + !rrValue_ms.isEmpty());

        // An empty list returns before any state change, so a heart rate without intervals is not
        // recorded.
        if (testState != 1 || rrValue_ms.isEmpty()) return;

        int i;
        int progress = 0;
        for (i = 0; i < rrValue_ms.size(); ++i)
        {
            AppLog.info(TAG, "Fitness test: age: " + userAge + " mUserGender: " + userGender + " mUserHeight: " + userHeight + " mUserWeight: " + userWeight
                    + " mUserActivityLevel: " + activityLevel + " rrValue: " + rrValue_ms.get(i));
            double rrValue_d = (int)rrValue_ms.get(i);
            rrValues.add((short)rrValue_d);
            rrSum += rrValue_d;
            // Only the progress from the last interval in the batch is acted on; gender 1 maps to
            // FEMALE and any other value to MALE.
            progress = calculator.calculateFitnessTest(userAge, userGender == 1 ? Gender.FEMALE : Gender.MALE, userHeight, userWeight, activityLevel, (int)rrValue_ms.get(i), rrSum);
        }
        // Zero heart rates are not stored, which keeps them out of the average and maximum
        // computed on completion.
        if (hr != 0) hrValues.add(new Short(hr));

        // The copy runs only while the list holds fewer than 2000 entries, so the fixed arrays are
        // never indexed past their end.
        for (i = 0; i < rrValues.size() && rrValues.size() < 2000; ++i)
        {
            fitnessTest.rrSamples[i] = (short)rrValues.get(i);
        }

        for (i = 0; i < hrValues.size() && hrValues.size() < 2000; ++i)
        {
            fitnessTest.hrSamples[i] = (short)hrValues.get(i);
        }

        AppLog.info(TAG, "Fitness test progress: " + progress);

        if (progress > 0)
        {
            // Fitness test result is ready
            testState = 2;
            // The positive progress value is stored as the ownindex.
            resultBuilder.setOwnindex(progress);
            short maxHr = 0;
            int hrSum = 0;
            for (i = 0; i < hrValues.size(); ++i)
            {
                short hrShort = (short)hrValues.get(i);
                if (hrShort > maxHr) maxHr = hrShort;
                hrSum += hrShort;
            }

            // Integer division, e.g. heart rates 140, 150 and 151 give 441 / 3 = 147.
            resultBuilder.setHrAvg(hrSum/hrValues.size());

            // The class is derived from age, gender and the ownindex just stored.
            int fitnessClass = calculator.convertIntResultToResult(userAge, userGender == 1 ? Gender.FEMALE : Gender.MALE, resultBuilder.getOwnindex()).getFitnessClass();
            resultBuilder.setFitnessClass(fitnessClass);
            fitnessTest.setFtresProto(resultBuilder.build().toByteArray());
            // Sample arrays are dropped before the final save, so the finished entity keeps the
            // result proto.
            fitnessTest.hrSamples = null;
            fitnessTest.rrSamples = null;
            fitnessTest.save();

            AppLog.debug(TAG, "Fitness test result: " + progress + " category: " + FitnessTestHelper.mapTestResultToString(fitnessClass, this));

            if (statusNotifier != null) statusNotifier.speak((getResources().getString(R.string.fitness_test_result_talkback) + FitnessTestHelper.mapTestResultToString(fitnessClass, this)), true, true);

            cleanupTest();

            // The id is read before fitnessTest is set to null; it goes out in the completion
            // broadcast and through getLastResultId.
            lastResultId = fitnessTest.getId();
            fitnessTest = null;
            resultBuilder = null;
            Intent broadcastFitnessTestCompleted = new Intent("fitnessTestCompleted");
            broadcastFitnessTestCompleted.putExtra("fitnessTestResultID", lastResultId);
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastFitnessTestCompleted);

            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("fi.velvotro.datalib.EXERCISE_LIST_UPDATED"));

            BeatApp.getAppComponent().getHomeView().clear();
            DataLibraryHelper.launchTrainingAndFitnessTestSync();
        }
        else if (progress == -1000)
        {
            handleTestFailed();
        }
        else
        {
            // Each progress step saves the entity with its updated sample arrays, which is what
            // restoreUnfinishedTest reads back after a restart.
            fitnessTest.save();
            // Progress is negated for listeners, e.g. -40 from the calculator is sent as 40.
            progressIntent.putExtra("fitnessTestProgress", (-1) * progress);
            progressIntent.putExtra("fitnessTestCurrentHR", hr);
            LocalBroadcastManager.getInstance(this).sendBroadcast(progressIntent);
        }
    }

    /**
     * Ends a test the calculator reported as failed: speaks the failure, runs cleanupTest, resets
     * testState to 0 and deletes the entity, so nothing of the failed test stays stored. The
     * broadcast carries ohFitnessTest true when the BLE PSD client is connected.
     */
    private void handleTestFailed()
    {
        if (statusNotifier != null) statusNotifier.speak(getResources().getString(R.string.fitness_test_failed_talkback), true, true);

        AppLog.debug(TAG, "handleTestFailed");

        cleanupTest();

        testState = 0;
        if (fitnessTest != null)
        {
            fitnessTest.delete();
            fitnessTest = null;
        }
        else
        {
            AppLog.warn(TAG, "Fitness test entity was null when trying to delete");
        }
        resultBuilder = null;
        Intent broadcastFitnessTestFailed = new Intent("fitnessTestFailed");
        if (polarDevice != null)
        {
            if (polarDevice.isBlePsdClientConnected())
            {
                broadcastFitnessTestFailed.putExtra("ohFitnessTest", true);
            }
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastFitnessTestFailed);
    }

    /**
     * Called by the disconnect receiver with hrLost true and available to bound clients. It runs
     * the same cleanup and deletion as a failure but speaks the cancel message and broadcasts
     * fitnessTestCanceled with hrLost. It does not check testState, so with no test running it
     * still speaks, broadcasts and logs the missing entity.
     */
    public void cancelFitnessTest(boolean hrLost)
    {
        AppLog.debug(TAG, "cancelFitnessTest");
        cleanupTest();
        if (statusNotifier != null) statusNotifier.speak(getResources().getString(R.string.fitness_test_canceled_talkback), true, true);

        testState = 0;
        if (fitnessTest != null)
        {
            fitnessTest.delete();
            fitnessTest = null;
        }
        else
        {
            AppLog.warn(TAG, "Fitness test entity was null when trying to delete");
        }
        resultBuilder = null;
        Intent fitnessTestCanceledIntent = new Intent("fitnessTestCanceled");
        fitnessTestCanceledIntent.putExtra("hrLost", hrLost);
        LocalBroadcastManager.getInstance(this).sendBroadcast(fitnessTestCanceledIntent);
    }

    /**
     * -1 until a test completes after the latest start.
     */
    public long getLastResultId()
    {
        return lastResultId;
    }

    /**
     * Returns 0, 1 or 2 as listed at the testState field.
     */
    public int getTestState() { return testState; }
}

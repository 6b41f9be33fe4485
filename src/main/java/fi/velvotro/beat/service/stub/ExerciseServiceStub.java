/*
 * Stands in for the exercise service without doing any exercise work. Its lifecycle and control
 * callbacks log, bump static counters or set flags, and its getters return static fields. init()
 * stores the instance in the static field and creates both binders, and onBind later picks one of
 * them by the intent's categories. onStart and onStartCommand each call handleCommand once, so
 * every start is counted once in startCommandCount. Counters and flags are static, so they outlive
 * any one service instance and are shared by all of them.
 */
package fi.velvotro.beat.service.stub;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import fi.velvotro.beat.service.ExerciseService;

import binder.ExerciseBinder;

import app.util.AppLog;

/**
 * Stub of ExerciseService. Its onBind-method returns a control binder instead of the real binder
 * when the binding intent has the "stub" category.
 */
public class ExerciseServiceStub extends ExerciseService
{
    // Binder returned to clients binding with the "stub" category
    private ControlBinder controlBinder;

    /**
     * Set to the most recent instance whose init() ran; onDestroy does not clear it.
     */
    public static ExerciseServiceStub instance = null;

    private static int initCount = 0;

    private static int startCount = 0;

    private static int startCommandCount = 0;

    private static int pauseCount = 0;

    private static int destroyCount = 0;

    private static int unbindCount = 0;

    /**
     * Set by startExercise and read by isExerciseRunning. Nothing in this class resets it, and
     * since it is static a later instance also reports true.
     */
    private static boolean exerciseStarted = false;

    private static boolean running = false;

    private static boolean ended = false;

    private static long startTime2 = 0;

    private static long duration = 0;

    public ExerciseServiceStub()
    {
        super();
    }

    /**
     * Does nothing in the stub
     */
    @Override
    protected void releaseResources()
    {

    }

    /**
     * Plain Binder subclass that keeps the service passed at construction. As an inner class it
     * also holds the enclosing stub, and it declares no methods of its own.
     */
    public class ControlBinder extends Binder
    {
        private ExerciseServiceStub service;

        public ControlBinder(ExerciseServiceStub service)
        {
            this.service = service;
        }

    }

    @Override
    public long getElapsedTime()
    {
        return duration;
    }

    @Override
    public long getActiveTimeMillis()
    {
        return (startTime2);
    }

    /**
     * Shared target of onStart and onStartCommand; it only logs and counts. START_STICKY asks
     * Android to recreate the service after it is killed and to call onStartCommand again,
     * possibly with a null intent, which this method never reads.
     */
    @Override
    public int handleCommand(Intent intent, int flags, int startId)
    {
        AppLog.debug("beat", "ExerciseServiceStub.onStartCommand()");
        startCommandCount += 1;
        return START_STICKY;
    }

    /**
     * This is the only place in this class where binder and controlBinder are assigned, so it must
     * run before onBind can return a binder.
     */
    @Override
    protected void init()
    {
        instance = this;
        initCount += 1;
        this.binder = new ExerciseBinder(this);
        this.controlBinder = new ControlBinder(this);
    }

    @Override
    public boolean isExerciseRunning()
    {
        return exerciseStarted;
    }

    @Override
    public boolean isGpsActive()
    {
        return running;
    }

    @Override
    public boolean isGpsReady()
    {
        return ended;
    }

    @Override
    public void pauseExercise()
    {
        AppLog.debug("beat", "ExerciseServiceStub.pauseExercise()");
        pauseCount += 1;
    }

    @Override
    public void startExercise()
    {
        AppLog.debug("beat", "ExerciseServiceStub.startExercise()");
        startCount += 1;
        exerciseStarted = true;
    }

    @Override
    public void stopExercise()
    {
        AppLog.debug("beat", "ExerciseServiceStub.endService()");
    }

    @Override
    public void updateDeviceConnection()
    {

    }

    /**
     * getCategories() returns null when no category was added, hence the null check before
     * contains(). Any intent without "stub", including one with other categories, gets the
     * ExerciseBinder created in init().
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        AppLog.debug("beat", "ExerciseServiceStub.onBind() ");
        if (intent.getCategories() != null && intent.getCategories().contains("stub"))
        {
            AppLog.debug("beat", "Returning control binder");
            return this.controlBinder;
        }
        AppLog.debug("beat", "Returning real binder");
        return this.binder;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        AppLog.debug("beat", "ExerciseServiceStub.onCreate() ");
    }

    /**
     * Counts the destroy after the base class has torn down, then calls the empty releaseResources
     * override.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        AppLog.debug("beat", "ExerciseServiceStub.onDestroy()");
        destroyCount += 1;
        releaseResources();
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        // Handle all kinds of starts in the same place as onStartCommand
        handleCommand(intent, 0, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        return handleCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        AppLog.debug("beat", "ExerciseServiceStub.onUnbind() ");
        unbindCount += 1;
        // onRebind is not requested
        return false;
    }

}

/*
 * Stands in for the Bluetooth service and only does lifecycle bookkeeping. It logs each callback
 * and counts creates, starts and destroys in static counters. It reports connection state without
 * using any radio. onCreate prepares the data and status broadcast intents inherited from
 * BluetoothService. init publishes the running object through the static instance and builds the
 * binder that onBind hands out, so a bind before init returns null.
 */
package fi.velvotro.beat.bluetooth.stub;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.datalib.logging.Logger;

public class BluetoothServiceStub extends BluetoothService
{
    protected IBinder binder = null;
    public static BluetoothServiceStub instance;
    public short sequence = 0;

    @Override
    public void onCreate()
    {
        super.onCreate();
        Logger.log("beat", "BluetoothServiceStub.onCreate() ");
        dataUpdateIntent = new Intent("fi.velvotro.HR_TRANSMITTER_DATA_UPDATE");
        statusUpdateIntent =    new Intent("fi.velvotro.HR_TRANSMITTER_STATUS_UPDATE");
    }

    @Override
    public void init()
    {
        // Other code can reach the running stub through this static field; each call to init
        // replaces it.
        instance = this;
        binder = new ServiceBinder(this);
        createCount++;
    }

    /**
     * Both start entry points go through handleStart; the older onStart passes flags as 0 and
     * drops the returned mode.
     */
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId)
    {
        return handleStart(intent, flags,  startId);
    }

    @Override
    public void onStart(final Intent intent, final int startId)
    {
        handleStart(intent, 0,  startId);
    }

    /**
     * START_STICKY asks the system to recreate the service after the process is killed.
     */
    public int handleStart(final Intent intent, final int flags, final int startId)
    {
        Logger.log("beat", "BluetoothServiceStub.onStartCommand()");
        startCount++;
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy()
    {
        Logger.log("beat", "BluetoothServiceStub.onDestroy()");
        destroyCount++;
    }

    @Override
    public boolean isStreaming() {
        return streaming;
    }

    @Override
    public boolean isTransmitting() {
        return transmitting;
    }

    @Override
    public boolean isSensorConnected() {
        return sensorConnected;
    }

    private static int startCount;
    private static int createCount;
    private static int destroyCount;
    private static int restartCount;

    /**
     * Nothing in this class assigns these private flags, so the three is-methods return their
     * default false.
     */
    private boolean sensorConnected, transmitting, streaming;

    @Override
    public IBinder onBind(final Intent intent)
    {
        return binder;
    }

    public class ServiceBinder extends Binder
    {
        private BluetoothServiceStub service;

        public ServiceBinder(final BluetoothServiceStub service)
        {
            this.service = service;
        }
    }
}

/*
 * Keeps a binding to ExerciseService for as long as the activity lives. onCreate stores the
 * activity in the static instance field and binds with BIND_AUTO_CREATE, which creates the service
 * if it is not running. onDestroy unbinds the same connection object. The connection callbacks
 * keep the service field pointing at the bound service, or at null once the link drops.
 */
package fi.velvotro.beat.stub;

import binder.ExerciseBinder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import fi.velvotro.beat.service.ExerciseService;

import app.util.AppLog;

public class ExerciseActivityStub extends Activity
{
    public static ExerciseActivityStub instance = null;

    ExerciseService service;

    private ServiceConnection connection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service)
        {
            AppLog.debug("beat", "Service bound: " + className.toShortString());
            // The cast needs the returned IBinder to be an ExerciseBinder from this process. This
            // intent adds no category, so it is not the control-binder request.
            ExerciseBinder binder = (ExerciseBinder) service;
            ExerciseActivityStub.this.service = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName className)
        {
            AppLog.debug("beat", "ExerciseService has unexpectedly disconnected");
            ExerciseActivityStub.this.service = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppLog.debug("beat", "ExerciseActivityStub.onCreate()");
        instance = this;
        bindService(new Intent(this, ExerciseService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unbindService(connection);
    }

}

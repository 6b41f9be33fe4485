package fi.velvotro.beat.start;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The system's part of binding: creates the bound service once and hands its binder to the caller;
 * a service unbound and stopped (in either order) is destroyed (Host.release).
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class BoundServices extends ShadowContextImpl {

    @Implementation
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        if (RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0) == null) {
            return false; // as Android: a service the manifest does not declare is not bound
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // the system creates services on the main thread, whichever thread binds
            new Handler(Looper.getMainLooper()).post(() -> bindService(intent, connection, flags));
            return true;
        }
        Service service = Host.service(intent, false);
        Host.bound.put(connection, service.getClass().getName());
        IBinder binder = service.onBind(intent);
        new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(intent.getComponent(), binder));
        return true;
    }

    @Implementation
    protected void unbindService(ServiceConnection connection) {
        super.unbindService(connection);
        String name = Host.bound.remove(connection);
        if (name != null) {
            Host.release(name);
        }
    }

    @Implementation
    protected boolean stopService(Intent intent) {
        super.stopService(intent);
        String name = Host.name(intent);
        boolean wasStarted = Host.started.remove(name);
        Host.release(name);
        return wasStarted;
    }
}

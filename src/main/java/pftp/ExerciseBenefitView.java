package pftp;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/** The local service that PftpFileManager binds to for device file transfer. */
public class ExerciseBenefitView extends Service {

    public class LocalBinder extends Binder {
        public ExerciseBenefitView getService() {
            return ExerciseBenefitView.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}

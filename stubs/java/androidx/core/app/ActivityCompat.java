// Stand-in for androidx.core.app.ActivityCompat: the Activity calls it wraps; permission answers come back to
// the activity's onRequestPermissionsResult.
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    protected ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

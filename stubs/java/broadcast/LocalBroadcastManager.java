// Stand-in for broadcast.LocalBroadcastManager: another name of androidx.localbroadcastmanager.content.LocalBroadcastManager,
// sharing its one registry of receivers.
package broadcast;

import android.content.Context;

public class LocalBroadcastManager extends androidx.localbroadcastmanager.content.LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    private LocalBroadcastManager(Context context) {
        super(context);
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context);
        }
        return instance;
    }
}

// Stand-in for broadcast.LocalBroadcaster: another name of androidx.localbroadcastmanager.content.LocalBroadcastManager,
// sharing its one registry of receivers.
package broadcast;

import android.content.Context;

public class LocalBroadcaster extends androidx.localbroadcastmanager.content.LocalBroadcastManager {
    private static LocalBroadcaster instance;

    private LocalBroadcaster(Context context) {
        super(context);
    }

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcaster(context);
        }
        return instance;
    }
}

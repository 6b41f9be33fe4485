// Stand-in for broadcast.LocalBroadcasts: another name of androidx.localbroadcastmanager.content.LocalBroadcastManager,
// sharing its one registry of receivers.
package broadcast;

import android.content.Context;

public class LocalBroadcasts extends androidx.localbroadcastmanager.content.LocalBroadcastManager {
    private static LocalBroadcasts instance;

    private LocalBroadcasts(Context context) {
        super(context);
    }

    public static synchronized LocalBroadcasts getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcasts(context);
        }
        return instance;
    }
}

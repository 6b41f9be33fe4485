// Stand-in for broadcast.BroadcastSender: another name of androidx.localbroadcastmanager.content.LocalBroadcastManager,
// sharing its one registry of receivers.
package broadcast;

import android.content.Context;

public class BroadcastSender extends androidx.localbroadcastmanager.content.LocalBroadcastManager {
    private static BroadcastSender instance;

    private BroadcastSender(Context context) {
        super(context);
    }

    public static synchronized BroadcastSender getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastSender(context);
        }
        return instance;
    }
}

// Stand-in for y0.a_2 (the obfuscated LocalBroadcastManager): another name of androidx.localbroadcastmanager.content.LocalBroadcastManager,
// sharing its one registry of receivers.
package y0;

import android.content.Context;

public class a_2 extends androidx.localbroadcastmanager.content.LocalBroadcastManager {
    private static a_2 instance;

    private a_2(Context context) {
        super(context);
    }

    public static synchronized a_2 b(Context context) {
        if (instance == null) {
            instance = new a_2(context);
        }
        return instance;
    }
}

// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager: one process-wide registry of
// receivers; sendBroadcast delivers on the main looper, sendBroadcastSync at once.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocalBroadcastManager {
    private static final class Record {
        final IntentFilter filter;
        final BroadcastReceiver receiver;
        Record(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }

    // One registry for the whole process.
    private static final List<Record> records = new ArrayList<>();
    private static Context appContext;
    private static Handler mainHandler;
    private static LocalBroadcastManager instance;

    private LocalBroadcastManager(Context context) {
        synchronized (records) {
            if (appContext == null) {
                appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context);
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (records) {
            records.add(new Record(filter, receiver));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (records) {
            records.removeIf(r -> r.receiver == receiver);
        }
    }

    private List<BroadcastReceiver> matching(Intent intent) {
        List<BroadcastReceiver> found = new ArrayList<>();
        String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
        synchronized (records) {
            for (Record r : records) {
                if (r.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0
                        && !found.contains(r.receiver)) {
                    found.add(r.receiver);
                }
            }
        }
        return found;
    }

    /** Returns whether any receiver matched; they are called on the main looper. */
    public boolean sendBroadcast(Intent intent) {
        final List<BroadcastReceiver> receivers = matching(intent);
        if (receivers.isEmpty()) {
            return false;
        }
        mainHandler.post(() -> {
            for (BroadcastReceiver receiver : receivers) {
                synchronized (records) {
                    boolean stillRegistered = false;
                    for (Record r : records) {
                        stillRegistered |= r.receiver == receiver;
                    }
                    if (!stillRegistered) {
                        continue;
                    }
                }
                receiver.onReceive(appContext, intent);
            }
        });
        return true;
    }

    public void sendBroadcastSync(Intent intent) {
        // Runs only this intent's receivers, at once; the library's sendBroadcastSync also runs
        // every broadcast that sendBroadcast still has queued.
        for (BroadcastReceiver receiver : matching(intent)) {
            receiver.onReceive(appContext, intent);
        }
    }
}

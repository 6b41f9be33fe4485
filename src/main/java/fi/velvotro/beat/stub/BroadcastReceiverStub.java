/*
 * Records incoming broadcasts: each intent's action is logged, then the intent is appended to a
 * static list that other code can read.
 */
package fi.velvotro.beat.stub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Vector;

import unnamed.Logger;

public class BroadcastReceiverStub extends BroadcastReceiver {

    /**
     * Shared by every instance and never cleared here, so it keeps growing with each broadcast.
     */
    public static Vector<Intent> receivedIntents = new Vector<Intent>();

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("beat", "BroadcastReceiverStub received intent: " + intent.getAction());
        receivedIntents.add(intent);
    }
}

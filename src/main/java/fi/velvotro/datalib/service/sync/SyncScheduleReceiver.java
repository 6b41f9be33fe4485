/*
 * Handles a timer broadcast by starting a SyncService sync, but only when SyncService's user data
 * is valid.
 */
package fi.velvotro.datalib.service.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger;

public class SyncScheduleReceiver extends BroadcastReceiver {
    private final static String logTag = SyncScheduleReceiver.class.getSimpleName();
	/**
	 * Epoch milliseconds of the next expected autosync, set to one hour after each timer broadcast
	 * even when invalid user data skips the sync.
	 */
	public static long nextAutoSyncTime = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
    	// start SyncService sync from timer
        Logger.log(logTag, "Autosync starts from timer, userData.valid:"+SyncService.userData.isValid());
    	nextAutoSyncTime = System.currentTimeMillis() + 3600000; // +1hour
    	if (SyncService.userData.isValid()) {
    		SyncService.startSync();
    	}
    }
}

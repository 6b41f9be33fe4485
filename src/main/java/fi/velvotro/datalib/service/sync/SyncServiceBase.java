/*
 * Abstract Android Service base that gives each subclass two static objects, created once when the
 * class loads.
 */
package fi.velvotro.datalib.service.sync;

import android.app.Service;

import app.userdata.UserPreferences2;

public abstract class SyncServiceBase extends Service {
    protected static final y2.a_2 sharedInstance = y2.a_2.c();
    protected static final UserPreferences2 helper = new UserPreferences2();

    public SyncServiceBase() {
    }
}

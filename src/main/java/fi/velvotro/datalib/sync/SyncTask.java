/*
 * Base class for sync jobs run as a Callable. Setters give each task a device-side file manager, a
 * remote service and two availability flags before call() runs. The class defines three result
 * codes for reporting the outcome. Both flags start false until they are set.
 */
package fi.velvotro.datalib.sync;

import fi.velvotro.datalib.service.sync.PftpFileManager;

import java.util.concurrent.Callable;

import app.dev.RemoteService;

public abstract class SyncTask implements Callable
{
    /**
     * Result codes: 0 for full success, 1 for failure, and 2 when only part of the work finished.
     */
    public static final int RESULT_SUCCESSFUL = 0;
    public static final int RESULT_FAILED     = 1;
    public static final int RESULT_PARTIAL    = 2;

    protected PftpFileManager deviceManager;
    protected RemoteService remoteManager;

    protected boolean isRemoteAvailable = false;
    protected boolean deviceAvailable   = false;

    public void setDeviceAvailability(boolean availability) {
        this.deviceAvailable = availability;
    }

    public void setDeviceManager(PftpFileManager production) {
        deviceManager = production;
    }

    public void setRemoteAvailable(boolean remoteAvailable) {
        this.isRemoteAvailable = remoteAvailable;
    }

    public void setRemoteManager(RemoteService production) {
        remoteManager = production;
    }

}

// Stand-in for the PS-FTP library's PftpListener: told when a device's sync starts and stops.
package com.velvotro.pftp;

public interface PftpListener {
    boolean isSyncing();

    void setSyncing(String deviceAddress, boolean syncing);
}

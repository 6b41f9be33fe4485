package fi.velvotro.datalib.service;

import android.content.Context;

import java.io.File;

import fi.velvotro.datalib.data.fwupdate.FwUpdateAbstractReference;

/** Tells the update service which files of the firmware package fetched from the backend are present. */
public class FwUpdater {

    private static FwUpdater instance;

    /** The update sync also talks to the backend. */
    public boolean forceSync = true;

    public static synchronized FwUpdater getInstance(Context context) {
        if (instance == null) {
            instance = new FwUpdater();
        }
        return instance;
    }

    /** True when the downloaded package holds the named file. */
    public boolean isRemoteFileAvailable(String fileName) {
        return new File(FwUpdateAbstractReference.getLocalPackagePath(), fileName).exists();
    }
}

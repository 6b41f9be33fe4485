package app.diagnostics;

import android.os.Build;

/**
 * The phone this app runs on, as the system reports it.
 */
class DefaultPhoneInfo implements PhoneInfo {
    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }
}

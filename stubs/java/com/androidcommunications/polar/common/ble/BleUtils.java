// Stand-in for the BLE SDK's BleUtils: the advertisement data types the callers look up.
package com.androidcommunications.polar.common.ble;

public class BleUtils {
    public enum AD_TYPE {
        GAP_ADTYPE_16BIT_MORE,
        GAP_ADTYPE_16BIT_COMPLETE,
        GAP_ADTYPE_MANUFACTURER_SPECIFIC
    }
}

// Stand-in for the BLE SDK's advertisement content of a session (BleDeviceSession.h()).
package com.androidcommunications.polar.api.ble.model;

import com.androidcommunications.polar.SimulatedSensor;
import com.androidcommunications.polar.common.ble.BleUtils;

import java.util.EnumMap;
import java.util.Map;

public class BleAdvertisementContent {
    /** advertisementData: the 16-bit services 180D and FEEE (little-endian), the maker's id 0x006B */
    public Map<BleUtils.AD_TYPE, byte[]> a() {
        Map<BleUtils.AD_TYPE, byte[]> data = new EnumMap<>(BleUtils.AD_TYPE.class);
        data.put(BleUtils.AD_TYPE.GAP_ADTYPE_16BIT_COMPLETE, new byte[] {0x0D, 0x18, (byte) 0xEE, (byte) 0xFE});
        data.put(BleUtils.AD_TYPE.GAP_ADTYPE_MANUFACTURER_SPECIFIC, new byte[] {0x6b, 0x00});
        return data;
    }

    /** rssi */
    public int b() {
        return -55;
    }

    /** name */
    public String c() {
        return SimulatedSensor.advertisedName();
    }

    /** polarDeviceId */
    public String d() {
        return SimulatedSensor.deviceId();
    }

    /** deviceType (model) */
    public String f() {
        return SimulatedSensor.model();
    }

    /** isNonConnectableAdvertisement */
    public boolean h() {
        return false;
    }
}

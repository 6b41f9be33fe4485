// Stand-in for the BLE SDK's AdvertisementData: one scan record's raw bytes.
package common.ble.data;

public class AdvertisementData {
    public final byte[] bytes;

    public AdvertisementData(byte[] bytes) {
        this.bytes = bytes;
    }
}

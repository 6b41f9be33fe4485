// Stand-in for the BLE SDK's BleBattClient (R8 name Y0.a_2): the sensor's battery level.
package Y0;

import com.androidcommunications.polar.SimulatedSensor;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;
import com.androidcommunications.polar.api.ble.model.gatt.BleGattBase;
import io.reactivex.Single;

import java.util.UUID;

public class a_2 extends BleGattBase {
    public static final UUID s = uuid16(0x180F);

    public a_2(BleDeviceSession session, boolean available) {
        super(session, available);
    }

    /** monitorBatteryLevel (first value) */
    public Single<Integer> I(boolean checkConnection) {
        return Single.fromCallable(() -> {
            checkConnection(checkConnection);
            return SimulatedSensor.batteryLevel();
        });
    }
}

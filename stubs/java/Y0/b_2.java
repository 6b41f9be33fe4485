// Stand-in for the BLE SDK's BleDisClient (R8 name Y0.b_2): device information, characteristic by
// characteristic, the firmware revision (t) last.
package Y0;

import android.util.Pair;

import com.androidcommunications.polar.SimulatedSensor;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;
import com.androidcommunications.polar.api.ble.model.gatt.BleGattBase;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.UUID;

public class b_2 extends BleGattBase {
    public static final UUID r = uuid16(0x180A);
    public static final UUID t = uuid16(0x2A26);

    public b_2(BleDeviceSession session, boolean available) {
        super(session, available);
    }

    /** observeDisInfo */
    public Flowable<Pair<UUID, String>> K(boolean checkConnection) {
        return Flowable.defer(() -> {
            checkConnection(checkConnection);
            // Only these three values, taken from SimulatedSensor; the SDK client reads the
            // characteristics from the sensor over GATT.
            return Flowable.fromIterable(Arrays.asList(
                    new Pair<>(uuid16(0x2A24), SimulatedSensor.model()),
                    new Pair<>(uuid16(0x2A25), SimulatedSensor.deviceId()),
                    new Pair<>(t, SimulatedSensor.firmwareVersion())));
        });
    }
}

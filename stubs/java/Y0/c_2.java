// Stand-in for the BLE SDK's BleHrClient (R8 name Y0.c_2): heart-rate notifications from the
// simulated sensor's feed, one a second, each with the RR intervals of the beats that fell in its second.
package Y0;

import com.androidcommunications.polar.SimulatedSensor;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;
import com.androidcommunications.polar.api.ble.model.gatt.BleGattBase;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.UUID;

public class c_2 extends BleGattBase {
    public static final UUID s = uuid16(0x180D);

    public c_2(BleDeviceSession session, boolean available) {
        super(session, available);
    }

    /** One heart-rate notification: a = bpm, g = RR intervals in ms. */
    public static class b_2 {
        public final int a;
        public final ArrayList<Integer> g;

        public b_2(int a, ArrayList<Integer> g) {
            this.a = a;
            this.g = g;
        }
    }

    /** observeHrNotifications */
    public Flowable<b_2> F(boolean checkConnection) {
        return Flowable.defer(() -> {
            checkConnection(checkConnection);
            return SimulatedSensor.heartRates().filter(hr -> session.isConnected())
                    .map(hr -> new b_2(hr.bpm, new ArrayList<>(hr.rrMs)));
        });
    }
}

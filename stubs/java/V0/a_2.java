// Stand-in for the BLE SDK's BleDeviceListener (R8 name V0.a_2): search, open, close and monitor sessions.
package V0;

import android.bluetooth.le.ScanFilter;
import android.util.Pair;

import com.androidcommunications.polar.api.ble.model.BleDeviceSession;

import io.reactivex.functions.Predicate;

import java.util.Collection;
import java.util.List;

public abstract class a_2 {
    /** closeSessionDirect */
    public abstract void j(BleDeviceSession session);

    /** monitorDeviceSessionState: (session, state) pairs of the given session, or of all when null */
    public abstract H2.p_2<Pair<BleDeviceSession, BleDeviceSession.DeviceSessionState>> k(BleDeviceSession session);

    /** openSessionDirect */
    public abstract void l(BleDeviceSession session, Collection<?> requiredServices);

    /** search */
    public abstract H2.g_2<BleDeviceSession> m(boolean withoutFilter);

    /** setScanFilters */
    public abstract void n(List<ScanFilter> filters);

    /** setScanPreFilter */
    public abstract void o(Predicate<BleDeviceSession> preFilter);

    /** shutDown */
    public abstract void p();
}

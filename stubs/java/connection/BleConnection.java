// Stand-in for the BLE SDK's device listener as the connection factory's product (alias of V0.a_2).
package connection;

public abstract class BleConnection extends V0.a_2 {
}

/*
 * Empty abstract base type for sensor data that declares no members.
 */
package fi.velvotro.datalib.data.sensor;

public abstract class SensorDataBase {
}

/*
 * Empty abstract base type for sensor types that declares no members.
 */
package fi.velvotro.datalib.data.sensor;

public abstract class SensorTypeBase {
}

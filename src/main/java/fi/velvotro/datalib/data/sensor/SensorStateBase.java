/*
 * Empty abstract base type for sensor state that declares no members.
 */
package fi.velvotro.datalib.data.sensor;

public abstract class SensorStateBase {
}

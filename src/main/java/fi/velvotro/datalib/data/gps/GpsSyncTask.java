/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package fi.velvotro.datalib.data.gps;

public abstract class GpsSyncTask {
}

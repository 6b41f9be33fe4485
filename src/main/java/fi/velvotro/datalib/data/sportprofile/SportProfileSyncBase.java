/*
 * Empty abstract base class that declares no members and no behaviour.
 */
package fi.velvotro.datalib.data.sportprofile;

public abstract class SportProfileSyncBase {
}

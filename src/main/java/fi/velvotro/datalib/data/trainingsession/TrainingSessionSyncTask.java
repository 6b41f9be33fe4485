/*
 * Empty abstract type; it defines no members and no construction logic.
 */
package fi.velvotro.datalib.data.trainingsession;

public abstract class TrainingSessionSyncTask {
}

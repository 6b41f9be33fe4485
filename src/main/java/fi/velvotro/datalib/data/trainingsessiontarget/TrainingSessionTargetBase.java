/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package fi.velvotro.datalib.data.trainingsessiontarget;

public abstract class TrainingSessionTargetBase {
}

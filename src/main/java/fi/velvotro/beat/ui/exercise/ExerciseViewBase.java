/*
 * Empty abstract base type with no members.
 */
package fi.velvotro.beat.ui.exercise;

public abstract class ExerciseViewBase {
}

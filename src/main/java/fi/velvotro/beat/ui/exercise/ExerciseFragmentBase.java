/*
 * Declares an empty abstract class with no fields, constructors or methods of its own.
 */
package fi.velvotro.beat.ui.exercise;

public abstract class ExerciseFragmentBase {
}

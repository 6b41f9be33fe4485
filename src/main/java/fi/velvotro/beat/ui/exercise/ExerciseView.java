/*
 * Declares an empty abstract class with no members or methods.
 */
package fi.velvotro.beat.ui.exercise;

public abstract class ExerciseView {

}

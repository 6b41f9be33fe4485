/*
 * Declares an empty abstract class with no fields or methods.
 */
package fi.velvotro.datalib.data.fitnesstest;

public abstract class FitnessTestBase {
}

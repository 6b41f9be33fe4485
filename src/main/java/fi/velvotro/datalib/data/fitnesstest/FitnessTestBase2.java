/*
 * Declares an empty abstract base type with no members or behavior.
 */
package fi.velvotro.datalib.data.fitnesstest;

public abstract class FitnessTestBase2 {
}

/*
 * Declares an empty abstract class with no members or behavior.
 */
package fi.velvotro.datalib.data.rrrecordingtest;

public abstract class RecordingTestBase
{
}

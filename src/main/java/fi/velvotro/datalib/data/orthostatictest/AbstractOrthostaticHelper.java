/*
 * Declares an abstract class that has no fields or methods of its own.
 */
package fi.velvotro.datalib.data.orthostatictest;

public abstract class AbstractOrthostaticHelper {
}

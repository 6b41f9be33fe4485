/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package fi.velvotro.datalib.data.activity;

public abstract class ActivityMarkerE {
}

/*
 * Declares an empty abstract class; it has no fields or methods.
 */
package fi.velvotro.datalib.data.sports;

public abstract class SportsMarkerB {}

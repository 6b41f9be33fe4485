/*
 * Declares an empty abstract class; it has no fields or methods.
 */
package fi.velvotro.datalib.data.plannedroute;

public abstract class PlannedRouteVariantB {
  
}

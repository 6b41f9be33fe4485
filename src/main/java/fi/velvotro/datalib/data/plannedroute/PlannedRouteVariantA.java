/*
 * Declares an empty abstract class with no fields or methods.
 */
package fi.velvotro.datalib.data.plannedroute;

public abstract class PlannedRouteVariantA {
  
}

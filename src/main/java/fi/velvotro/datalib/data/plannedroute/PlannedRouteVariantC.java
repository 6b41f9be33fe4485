/*
 * An empty abstract class, declaring no fields and no methods.
 */
package fi.velvotro.datalib.data.plannedroute;

public abstract class PlannedRouteVariantC {

}

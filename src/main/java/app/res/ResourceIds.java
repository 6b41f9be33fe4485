/*
 * Holds the R.id.AmountOfSunTV view ID as a public constant.
 */
package app.res;

public abstract class ResourceIds {
    public static final int RESOURCE_ID = R.id.AmountOfSunTV;
}

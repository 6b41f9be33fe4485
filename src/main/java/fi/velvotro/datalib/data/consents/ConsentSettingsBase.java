/*
 * Declares an empty abstract class with no state or behaviour for others to extend.
 */
package fi.velvotro.datalib.data.consents;

public abstract class ConsentSettingsBase {
}

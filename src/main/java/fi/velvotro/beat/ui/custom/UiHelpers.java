/*
 * Declares no members; abstract, so it cannot be instantiated.
 */
package fi.velvotro.beat.ui.custom;

public abstract class UiHelpers {
}

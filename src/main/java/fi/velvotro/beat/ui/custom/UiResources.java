/*
 * Abstract class with an empty body and no members.
 */
package fi.velvotro.beat.ui.custom;

public abstract class UiResources {
}

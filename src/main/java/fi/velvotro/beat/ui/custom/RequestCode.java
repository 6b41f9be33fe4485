/*
 * Declares an abstract class with no members.
 */
package fi.velvotro.beat.ui.custom;

public abstract class RequestCode {
}

/*
 * Declares an empty abstract base type with no members that cannot itself be instantiated.
 */
package fi.velvotro.datalib.data;

public abstract class EventBase
{
}

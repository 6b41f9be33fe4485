/*
 * Declares an empty abstract type; subclasses inherit no fields or behaviour from it.
 */
package fi.velvotro.datalib.data;

public abstract class EntityList {
}

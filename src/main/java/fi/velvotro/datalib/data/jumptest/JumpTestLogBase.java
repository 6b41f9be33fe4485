/*
 * Declares an empty abstract type with no fields or methods.
 */
package fi.velvotro.datalib.data.jumptest;

public abstract class JumpTestLogBase {
}

/*
 * The user's gender; the fitness test sends MALE as UserData gender 0 and FEMALE as 1.
 */
package fi.velvotro.polarmathsmart.types;

public enum Gender {
    MALE,
    FEMALE
}

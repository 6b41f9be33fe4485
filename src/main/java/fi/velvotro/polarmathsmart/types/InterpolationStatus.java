package fi.velvotro.polarmathsmart.types;

/**
 * Outcome of an interpolation step.
 */
public enum InterpolationStatus {
    OK,
    UPDATE_REFERENCE,
    NULL_ERROR
}

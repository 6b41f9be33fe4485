/*
 * Wraps the native library "polarmathwrapper", which keeps GPS and altitude state in opaque byte
 * arrays. Native size calls fix the array lengths, Java allocates the arrays, and native code
 * initializes and updates them. The factory allocates both the GPS group and the altitude group.
 * After that, callers feed in NMEA sentences, pressure samples, cycle-sensor speed, manual
 * calibrations and second ticks. Each handler returns true only when its native call returns 0.
 * The Java getters return cached fields, and the ascent and descent getters round down to fixed
 * steps.
 */
package fi.velvotro.polarmathadt;

public class LocationDataCalculator
{
    static
    {
        System.loadLibrary("polarmathwrapper");
    }

    /**
     * Names for the integer codes 0 to 2. altitudeCalibrationState returns the native code as a
     * plain int.
     */
    public static final int CALIBRATION_STATE_RECEIVING_DATA                   = (0);
    public static final int CALIBRATION_STATE_WAITING_FOR_GPS_REFERENCE_ALTITUDE = (1);
    public static final int CALIBRATION_STATE_CALIBRATION_ONGOING              = (2);

    /**
     * Multiplier from metres to feet, used only by the ascent and descent foot conversions.
     */
    private static final double METER_TO_FEET = 3.2808399;

    private LocationDataCalculator() 
    {
        
    }

    /**
     * This is the only construction path. Both initializers run here because every handler passes
     * these buffers to native code, and a null buffer would reach native.
     */
    public static LocationDataCalculator locationDataCalculator()
    {
        LocationDataCalculator calculator = new LocationDataCalculator();
        calculator.initializeDistanceAndSpeed();
        calculator.initializeAltitude();
        return calculator;
    }

    /**
     * An opaque GPS state buffer whose length comes from n_gpsDataByteSize. Only native code
     * interprets its bytes.
     */
    private byte[] gpsData;

    private double mDistanceInMeters;
    private double mSpeedInMetersPerSecond;
    private int mNumberOfSatellites;
    private boolean mFix;
    private double mLatitudeInDecimalDegrees;
    private double mLongitudeInDecimalDegrees;

    public double distanceInMeters()
    {
        return mDistanceInMeters;
    }

    public double speedInMetersPerSecond()
    {
        return mSpeedInMetersPerSecond;
    }

    public int numberOfSatellites()
    {
        return mNumberOfSatellites;
    }

    public boolean fix()
    {
        return mFix;
    }

    public double latitudeInDecimalDegrees()
    {
        return mLatitudeInDecimalDegrees;
    }

    public double longitudeInDecimalDegrees()
    {
        return mLongitudeInDecimalDegrees;
    }

    private byte[] altitudeData;
    private byte[] ascdescData;
    private byte[] inclinometerData;

    private double mAltitudeInMeters;
    private double mAltitudeInMetersUncalibrated;
    private double mAscentInMeters;
    private double mDescentInMeters;
    private double mInclineInPercents;

    public double altitudeInMeters()
    {
        return mAltitudeInMeters;
    }

    public double altitudeInMetersUncalibrated()
    {
        return mAltitudeInMetersUncalibrated;
    }

    /* Ascent rounded down to whole 5 m steps, or 20 ft steps in feet. */

    public int ascentInMeters()
    {
        // Rounds down to a multiple of 5. For example, 23.7 m gives 23.7/5 = 4.74, which floors to
        // 4 and returns 20.
        return (int) Math.floor(mAscentInMeters / 5.0) * 5;
    }

    public double ascentInFeet()
    {
        // Converts to feet, then rounds down to a multiple of 20. For example, 100 m gives 328.08
        // ft, 328.08/20 = 16.4, which floors to 16 and returns 320.0. The int cast makes the
        // double always whole.
        return (int) Math.floor(mAscentInMeters * METER_TO_FEET / 20.0) * 20;
    }

    /* Descent rounded down to whole 5 m steps, or 20 ft steps in feet. */

    public int descentInMeters()
    {
        // Uses the same 5 m flooring as ascentInMeters, for example 12 m gives 10.
        return (int) Math.floor(mDescentInMeters / 5.0) * 5;
    }

    public double descentInFeet()
    {
        // Uses the same 20 ft flooring as ascentInFeet, applied to the descent total.
        return (int) Math.floor(mDescentInMeters * METER_TO_FEET / 20.0) * 20;
    }

    public double inclineInPercents()
    {
        return mInclineInPercents;
    }

    public int altitudeCalibrationState()
    {
        // Reads from altitudeData, so initializeAltitude must have run first, which the factory
        // ensures.
        return n_altitudeCalibrationState(altitudeData);
    }

    /**
     * Allocates a new GPS buffer, so any earlier GPS state is dropped rather than edited. The
     * Java-side GPS values go back to zero, with fix set to false.
     */
    public void initializeDistanceAndSpeed()
    {
        gpsData = new byte[n_gpsDataByteSize()];
        n_initializeGpsData(gpsData);

        mDistanceInMeters = 0;
        mSpeedInMetersPerSecond = 0;
        mNumberOfSatellites = 0;
        mFix = false;
        mLatitudeInDecimalDegrees = 0;
        mLongitudeInDecimalDegrees = 0;
    }

    /* Applies sport profile specific altitude settings with GPS enabled. */

    public void handleSportProfileChangeWithGPSSettings(int sportProfile)
    {
        // Always passes true for the GPS flag. No variant here passes false.
        n_handleSportProfileChange(altitudeData, sportProfile, true);
    }

    public boolean handleNMEAMessage(String message)
    {
        // Trimming strips surrounding whitespace, such as a trailing CR LF, before native parsing.
        // A null message throws a NullPointerException at this call.
        String trimmed = message.trim();
        // Both the GPS buffer and the altitude buffer are passed, so one sentence can update both
        // states.
        int r = n_handleNMEAMessage(gpsData, altitudeData, trimmed);
        return (r != 0) ? false : true;
    }

    public void initializeAltitude()
    {
        // The three altitude buffers are sized separately but initialized together by one native
        // call, so they are created as a set.
        altitudeData = new byte[n_altitudeDataByteSize()];
        ascdescData = new byte[n_ascdescDataByteSize()];
        inclinometerData = new byte[n_inclinometerDataByteSize()];
        n_initializeAltitudeData(altitudeData, ascdescData, inclinometerData);

        mAltitudeInMeters = 0;
        mAltitudeInMetersUncalibrated = 0;
        mAscentInMeters = 0;
        mDescentInMeters = 0;
        mInclineInPercents = 0;
    }

    /* Replaces the ascent/descent state with a freshly reset one. */

    public void resetAltitudeAndAscentDescentValues()
    {
        // Only the ascent/descent buffer is replaced. altitudeData and inclinometerData, with
        // their calibration, are left untouched.
        ascdescData = new byte[n_ascdescDataByteSize()];
        n_resetAltitudeAndAscentDescentValues(ascdescData);
    }

    public boolean handleSpeedFromCycleSensor(float speedFromCycleSensorInMetersPerSecond)
    {
        // Touches only the inclinometer buffer. Returns true when native returns 0.
        int r = n_handleSpeedFromCycleSensor(inclinometerData, speedFromCycleSensorInMetersPerSecond);
        return (r != 0) ? false : true;
    }

    public boolean handlePressureMeasurement(float sample)
    {
        // The final false marks a regular sample. All three altitude-side buffers can change on
        // each sample.
        int r = n_handlePressureMeasurement(altitudeData, ascdescData, inclinometerData, sample, false);
        return (r != 0) ? false : true;
    }

    public boolean handleFirstPressureMeasurementAfterPause(float sample)
    {
        // Sends the same call as handlePressureMeasurement, but passes true so native treats this
        // sample as the first after a pause.
        int r = n_handlePressureMeasurement(altitudeData, ascdescData, inclinometerData, sample, true);
        return (r != 0) ? false : true;
    }

    public boolean handleManualCalibration(float altitude)
    {
        // Passes the given altitude to native as a manual reference. Only altitudeData is
        // involved.
        int r = n_handleManualCalibrationRequest(altitudeData, altitude);
        return (r != 0) ? false : true;
    }

    public boolean handleSecondTick()
    {
        // Advances only the altitude buffer's state by one tick.
        int r = n_handleSecondTick(altitudeData);
        return (r != 0) ? false : true;
    }

    // Distance and speed.
    private static native int n_gpsDataByteSize();
    /**
     * The size and initialization natives are static because they work only on the buffers passed
     * in. The handlers below are instance natives.
     */
    private static native int n_initializeGpsData(byte[] data);

    // Altitude.
    private static native int n_altitudeDataByteSize();
    private static native int n_ascdescDataByteSize();
    private static native int n_inclinometerDataByteSize();
    private static native int n_initializeAltitudeData(byte[] altitudeData, byte[] ascdescData, byte[] inclinometerData);

    // Sport profile and NMEA messages.
    private native int n_handleSportProfileChange(byte[] altitudeData, int sportProfile, boolean gps);
    private native int n_handleNMEAMessage(byte[] gpsData, byte[] altitudeData, String nmeaMessage);

    // Incline, calibration and pressure.
    private native int n_handleSpeedFromCycleSensor(byte[] inclinometerData, float speed);
    private native int n_altitudeCalibrationState(byte[] altitudeData);
    private native int n_resetAltitudeAndAscentDescentValues(byte[] ascdescData);
    private native int n_handleManualCalibrationRequest(byte[] altitudeData, float manualReferenceAltitudeCalibration);
    private native int n_handleSecondTick(byte[] altitudeData);
    private native int n_handlePressureMeasurement(byte[] altitudeData, byte[] ascdescData, byte[] inclinometerData, float pressure, boolean first);
}

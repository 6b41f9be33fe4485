/*
 * Wraps a native GPS speed algorithm whose entire state lives in a Java byte array. The native
 * side reports the array size, the one-argument constructor allocates and initialises it, and
 * every later method passes that same array back to native code. calculateGpsCoordinateSpeed hands
 * over each coordinate with its accuracy and roaming flag, and the getters read speed and
 * acceleration from the same array.
 */
package fi.velvotro.polarmathsmart.gps;

public class GpsSpeedCalculatorAndroidImpl implements GpsSpeedCalculator
{
    byte[] algorithm;

    public GpsSpeedCalculatorAndroidImpl()
    {

    }

    public GpsSpeedCalculatorAndroidImpl(double speedCalculationWindow)
    {
        // The size comes from native code, so the array matches the layout it expects.
        algorithm = new byte[native_GetGpsSpeedAlgorithmSize()];

        native_GpsSpeedAlgorithmCtor(algorithm, speedCalculationWindow);
    }

    @Override
    public boolean calculateGpsCoordinateSpeed(double lat, double lon, int accuracyM, boolean isMobileNetworkRoaming)
    {
        return native_GpsSpeedCalculateCoordinateSpeed(algorithm, lat, lon, accuracyM, isMobileNetworkRoaming);
    }

    @Override
    public double getGpsAcceleration()
    {
        return native_GpsSpeedGetAcceleration(algorithm);
    }

    @Override
    public double getGpsSpeed()
    {
        return native_GpsSpeedGetSpeed(algorithm);
    }

    @Override
    public void resetGpsSpeed()
    {
        native_GpsSpeedAlgorithmReset(algorithm);
    }



    private native int native_GetGpsSpeedAlgorithmSize();

    private native void native_GpsSpeedAlgorithmCtor(byte[] algorithm, double speedCalculationWindow);

    private native boolean native_GpsSpeedCalculateCoordinateSpeed(byte[] algorithm, double lat, double lon, int accuracyM, boolean isMobileNetworkRoaming);

    private native double native_GpsSpeedGetAcceleration(byte[] algorithm);

    private native double native_GpsSpeedGetSpeed(byte[] algorithm);

    private native void native_GpsSpeedAlgorithmReset(byte[] algorithm);

}

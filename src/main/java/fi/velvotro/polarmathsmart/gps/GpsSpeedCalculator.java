package fi.velvotro.polarmathsmart.gps;

/**
 * Speed and acceleration from successive GPS coordinates.
 */
public interface GpsSpeedCalculator {
    boolean calculateGpsCoordinateSpeed(double lat, double lon, int accuracyM, boolean isMobileNetworkRoaming);

    double getGpsAcceleration();

    double getGpsSpeed();

    void resetGpsSpeed();
}

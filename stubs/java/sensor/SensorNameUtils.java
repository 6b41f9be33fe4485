// Stand-in for the BLE SDK's SensorNameUtils: the parts of an advertised name such as "Polar H10 1A2B3C4D".
package sensor;

public final class SensorNameUtils {
    private SensorNameUtils() {
    }

    /** "Polar H10 1A2B3C4D" gives "1A2B3C4D"; a name without an id gives "". */
    public static String parseSensorId(String name) {
        if (name == null)
            return "";
        String trimmed = name.trim();
        String id = trimmed.substring(trimmed.lastIndexOf(' ') + 1);
        return id.matches("[0-9A-Fa-f]{6,}") ? id : "";
    }

    /** "Polar H10 1A2B3C4D" gives "Polar H10". */
    public static String getSensorName(String name) {
        if (name == null)
            return "";
        String trimmed = name.trim();
        return trimmed.substring(0, trimmed.length() - parseSensorId(trimmed).length()).trim();
    }

    /** "Polar H10 1A2B3C4D" gives "H10". */
    public static String getSensorModel(String name) {
        return getSensorName(name).replaceFirst("^Polar ", "");
    }
}

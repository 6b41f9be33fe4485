package fi.velvotro.polarmathadt.types;

/**
 * Sports known to the calculators. The value is the sport id and equals the ordinal, so
 * values()[id] gives the sport of an id.
 */
public enum Sport {
    NO_SPORT_INFORMATION,
    RUNNING,
    CYCLING,
    WALKING,
    JOGGING,
    MOUNTAIN_BIKING,
    CROSS_COUNTRY_SKIING,
    DOWNHILL_SKIING,
    ROWING,
    NORDIC_WALKING,
    SKATING,
    HIKING,
    TENNIS,
    SQUASH,
    BADMINTON,
    STRENGTH_TRAINING,
    OTHER_OUTDOOR,
    TREADMILL_RUNNING,
    INDOOR_CYCLING,
    ROAD_RUNNING,
    CIRCUIT_TRAINING,
    POOL_SWIMMING,
    OPEN_WATER_SWIMMING,
    TRIATHLON_SWIMMING,
    OFFROADTRIATHLON_SWIMMING;

    public int getValue() {
        return ordinal();
    }
}

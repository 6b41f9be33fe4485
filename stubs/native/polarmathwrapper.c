/* Stand-in for libpolarmathwrapper, the native side of ActivityDataCalculator and
 * LocationDataCalculator: activity calories, guidance, sleep and feedback from the samples given;
 * distance and speed from successive NMEA positions; altitude, ascent, descent and incline from
 * air pressure. State lives in the Java-held byte buffers; results go to the Java fields. */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>

/* ---------- activity ---------- */

/* Harris-Benedict basal metabolic rate, kcal/day (gender 0 male). */
static double bmr(int gender, int age, double weight, double height)
{
    return gender == 0 ? 88.362 + 13.397 * weight + 4.799 * height - 5.677 * age
                       : 447.593 + 9.247 * weight + 3.098 * height - 4.330 * age;
}

/* Daily activity goal in MET-hours above rest. */
static double goal_met_hours(int age)
{
    return age < 18 ? 6.0 : (age >= 65 ? 4.0 : 5.0);
}

/* One-minute MET samples: kcal above rest, with the user's own resting rate as 1 MET. */
JNIEXPORT jdouble JNICALL Java_fi_velvotro_polarmathadt_ActivityDataCalculator_n_1calculateActivityCaloriesForMetSamples(
    JNIEnv *env, jobject self, jfloatArray mets, jint n, jint gender, jint age, jdouble weight, jdouble height)
{
    jfloat *m = (*env)->GetFloatArrayElements(env, mets, NULL);
    double kcal_per_met_minute = bmr(gender, age, weight, height) / 1440.0, sum = 0;
    for (int i = 0; i < n; i++)
        if (m[i] > 1)
            sum += (m[i] - 1) * kcal_per_met_minute;
    (*env)->ReleaseFloatArrayElements(env, mets, m, JNI_ABORT);
    return sum;
}

/* Minutes at a given intensity (METs) still needed for the day's goal. */
static jfloat guidance(int age, int gender, int steps, float metsLight, float metsModerate, double intensity)
{
    double achieved = metsLight + metsModerate;
    double from_steps = steps / 10000.0 * goal_met_hours(age);
    if (from_steps > achieved)
        achieved = from_steps;
    double remaining = goal_met_hours(age) * (gender == 0 ? 1.0 : 0.9) - achieved;
    return remaining <= 0 ? 0 : (jfloat) (remaining / (intensity - 1) * 60);
}

JNIEXPORT jfloat JNICALL Java_fi_velvotro_polarmathadt_ActivityDataCalculator_n_1calculateLightActivityGuidanceTime(
    JNIEnv *env, jobject self, jint age, jint gender, jint steps, jfloat metsLight, jfloat metsModerate)
{
    return guidance(age, gender, steps, metsLight, metsModerate, 2.5);
}

JNIEXPORT jfloat JNICALL Java_fi_velvotro_polarmathadt_ActivityDataCalculator_n_1calculateModerateActivityGuidanceTime(
    JNIEnv *env, jobject self, jint age, jint gender, jint steps, jfloat metsLight, jfloat metsModerate)
{
    return guidance(age, gender, steps, metsLight, metsModerate, 4.5);
}

JNIEXPORT jfloat JNICALL Java_fi_velvotro_polarmathadt_ActivityDataCalculator_n_1calculateVigorousActivityGuidanceTime(
    JNIEnv *env, jobject self, jint age, jint gender, jint steps, jfloat metsLight, jfloat metsModerate)
{
    return guidance(age, gender, steps, metsLight, metsModerate, 8.0);
}

/* 30 s activity-class slots (0 = sleep): lay-down at the first sleep slot, wake-up after the last,
 * the time asleep, and the share of the night asleep. Times in ms from the first slot. */
JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathadt_ActivityDataCalculator_n_1calculateSleepTime(
    JNIEnv *env, jclass cls, jintArray states, jfloatArray durations, jint n)
{
    jint *s = (*env)->GetIntArrayElements(env, states, NULL);
    int first = -1, last = -1, asleep = 0;
    for (int i = 0; i < n; i++)
        if (s[i] == 0) {
            if (first < 0)
                first = i;
            last = i;
            asleep++;
        }
    (*env)->ReleaseIntArrayElements(env, states, s, JNI_ABORT);
    jclass st = (*env)->FindClass(env, "fi/velvotro/polarmathadt/types/SleepTime");
    jmethodID ctor = (*env)->GetMethodID(env, st, "<init>", "(IIIF)V");
    if (first < 0)
        return (*env)->NewObject(env, st, ctor, 0, 0, 0, 0.0f);
    return (*env)->NewObject(env, st, ctor, first * 30000, (last + 1) * 30000, asleep * 30000,
                             (jfloat) asleep / (last - first + 1));
}

static jobject feedback(JNIEnv *env, int a, int b, int c)
{
    jclass cls = (*env)->FindClass(env, "fi/velvotro/polarmathadt/types/ActivityFeedback");
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(III)V"), a, b, c);
}

/* Activity-class indexes (0 sleep, 1 sedentary, 2 light, more = moderate and vigorous): A the
 * active share in quarters (0-4), B the trend (0 even, 1 more active later, 2 less), C 1 when a
 * sedentary stretch lasted an hour or more. segments gets the longest sedentary and active runs. */
JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathadt_ActivityDataCalculator_n_1calculateDailyActivityFeedback(
    JNIEnv *env, jclass cls, jintArray classes, jint n, jintArray segments)
{
    jint *c = (*env)->GetIntArrayElements(env, classes, NULL);
    int awake = 0, active = 0, activeFirst = 0, activeSecond = 0, run = 0, longestSedentary = 0, arun = 0, longestActive = 0;
    for (int i = 0; i < n; i++) {
        if (c[i] != 0)
            awake++;
        if (c[i] >= 2) {
            active++;
            if (i < n / 2) activeFirst++; else activeSecond++;
        }
        run = c[i] == 1 ? run + 1 : 0;
        arun = c[i] >= 2 ? arun + 1 : 0;
        if (run > longestSedentary) longestSedentary = run;
        if (arun > longestActive) longestActive = arun;
    }
    (*env)->ReleaseIntArrayElements(env, classes, c, JNI_ABORT);
    jint out[2] = {longestSedentary, longestActive};
    if ((*env)->GetArrayLength(env, segments) >= 2)
        (*env)->SetIntArrayRegion(env, segments, 0, 2, out);
    int a = awake ? active * 4 / awake : 0;
    int b = activeSecond > activeFirst * 1.2 ? 1 : (activeFirst > activeSecond * 1.2 ? 2 : 0);
    return feedback(env, a, b, longestSedentary >= 120 ? 1 : 0);
}

/* Days of achieved goals (fraction), light+moderate and moderate METs and goals: A the days the
 * goal was met, B the trend of achievement (0 even, 1 up, 2 down), C the moderate share in
 * quarters (0-4). */
static jobject period_feedback(JNIEnv *env, jfloatArray achievedGoals, jfloatArray lightAndModerate, jfloatArray moderate, int n)
{
    jfloat *g = (*env)->GetFloatArrayElements(env, achievedGoals, NULL);
    jfloat *lm = (*env)->GetFloatArrayElements(env, lightAndModerate, NULL);
    jfloat *m = (*env)->GetFloatArrayElements(env, moderate, NULL);
    int met = 0;
    double first = 0, second = 0, sumLm = 0, sumM = 0;
    for (int i = 0; i < n; i++) {
        if (g[i] >= 1)
            met++;
        if (i < n / 2) first += g[i]; else second += g[i];
        sumLm += lm[i];
        sumM += m[i];
    }
    (*env)->ReleaseFloatArrayElements(env, achievedGoals, g, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, lightAndModerate, lm, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, moderate, m, JNI_ABORT);
    int b = second > first * 1.1 ? 1 : (first > second * 1.1 ? 2 : 0);
    return feedback(env, met, b, sumLm > 0 ? (int) (sumM / sumLm * 4) : 0);
}

JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathadt_ActivityDataCalculator_n_1calculateWeeklyActivityFeedback(
    JNIEnv *env, jclass cls, jfloatArray achievedGoals, jintArray steps, jfloatArray lightAndModerate, jfloatArray moderate,
    jfloatArray goalMet, jint n, jintArray segments)
{
    return period_feedback(env, achievedGoals, lightAndModerate, moderate, n);
}

JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathadt_ActivityDataCalculator_n_1calculateMonthlyActivityFeedback(
    JNIEnv *env, jclass cls, jfloatArray achievedGoals, jintArray steps, jfloatArray lightAndModerate, jfloatArray moderate,
    jfloatArray goalMet, jint n)
{
    return period_feedback(env, achievedGoals, lightAndModerate, moderate, n);
}

/* One-minute MET samples: the share of an adult's daily goal reached. */
JNIEXPORT jfloat JNICALL Java_fi_velvotro_polarmathadt_ActivityDataCalculator_n_1calculateAchievedGoalForMetSamples(
    JNIEnv *env, jclass cls, jfloatArray mets, jint n)
{
    jfloat *m = (*env)->GetFloatArrayElements(env, mets, NULL);
    double met_hours = 0;
    for (int i = 0; i < n; i++)
        if (m[i] > 1)
            met_hours += (m[i] - 1) / 60.0;
    (*env)->ReleaseFloatArrayElements(env, mets, m, JNI_ABORT);
    return (jfloat) (met_hours / goal_met_hours(30));
}

JNIEXPORT jfloat JNICALL Java_fi_velvotro_polarmathadt_ActivityDataCalculator_n_1calculateDistanceFromSteps(
    JNIEnv *env, jclass cls, jintArray steps, jint n, jfloat strideLengthInCm)
{
    jint *s = (*env)->GetIntArrayElements(env, steps, NULL);
    double total = 0;
    for (int i = 0; i < n; i++)
        total += s[i];
    (*env)->ReleaseIntArrayElements(env, steps, s, JNI_ABORT);
    return (jfloat) (total * strideLengthInCm / 100.0);
}

/* ---------- location ---------- */

typedef struct {
    int has_fix, satellites;
    double lat, lon, time, distance, speed;
} gps_t;

typedef struct {
    int state, sport_profile, gps, has_reference, seconds;
    double reference, offset, uncalibrated, altitude;
} altitude_t;

typedef struct {
    int has_base;
    double base, ascent, descent;
} ascdesc_t;

typedef struct {
    int has_base;
    double base_altitude, distance, speed, incline;
} incline_t;

#define LOAD(env, arr, type, var) type var; (*env)->GetByteArrayRegion(env, arr, 0, sizeof(type), (jbyte *) &var)
#define STORE(env, arr, type, var) (*env)->SetByteArrayRegion(env, arr, 0, sizeof(type), (jbyte *) &var)

static void set_double(JNIEnv *env, jobject self, const char *name, double v)
{
    (*env)->SetDoubleField(env, self, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), name, "D"), v);
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1gpsDataByteSize(JNIEnv *env, jclass cls)
{
    return sizeof(gps_t);
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1initializeGpsData(JNIEnv *env, jclass cls, jbyteArray data)
{
    gps_t g;
    memset(&g, 0, sizeof g);
    STORE(env, data, gps_t, g);
    return 0;
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1altitudeDataByteSize(JNIEnv *env, jclass cls)
{
    return sizeof(altitude_t);
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1ascdescDataByteSize(JNIEnv *env, jclass cls)
{
    return sizeof(ascdesc_t);
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1inclinometerDataByteSize(JNIEnv *env, jclass cls)
{
    return sizeof(incline_t);
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1initializeAltitudeData(
    JNIEnv *env, jclass cls, jbyteArray altitudeData, jbyteArray ascdescData, jbyteArray inclinometerData)
{
    altitude_t a;
    ascdesc_t d;
    incline_t i;
    memset(&a, 0, sizeof a);
    memset(&d, 0, sizeof d);
    memset(&i, 0, sizeof i);
    a.state = 1; /* waiting for a GPS reference altitude */
    STORE(env, altitudeData, altitude_t, a);
    STORE(env, ascdescData, ascdesc_t, d);
    STORE(env, inclinometerData, incline_t, i);
    return 0;
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1handleSportProfileChange(
    JNIEnv *env, jobject self, jbyteArray altitudeData, jint sportProfile, jboolean gps)
{
    LOAD(env, altitudeData, altitude_t, a);
    a.sport_profile = sportProfile;
    a.gps = gps;
    if (!gps && a.state != 0) {
        a.state = 0; /* no GPS reference to wait for: uncalibrated altitude */
        a.offset = 0;
    }
    STORE(env, altitudeData, altitude_t, a);
    return 0;
}

/* Degrees from an NMEA ddmm.mmmm field and its hemisphere. */
static double nmea_degrees(const char *field, const char *hemisphere)
{
    double v = atof(field);
    double deg = floor(v / 100) + fmod(v, 100) / 60;
    return (*hemisphere == 'S' || *hemisphere == 'W') ? -deg : deg;
}

static double nmea_seconds(const char *field)
{
    double v = atof(field);
    return floor(v / 10000) * 3600 + fmod(floor(v / 100), 100) * 60 + fmod(v, 100);
}

/* Great-circle distance in metres. */
static double haversine(double lat1, double lon1, double lat2, double lon2)
{
    double r = M_PI / 180, dlat = (lat2 - lat1) * r, dlon = (lon2 - lon1) * r;
    double h = sin(dlat / 2) * sin(dlat / 2) + cos(lat1 * r) * cos(lat2 * r) * sin(dlon / 2) * sin(dlon / 2);
    return 2 * 6371000 * asin(sqrt(h));
}

/* $GPGGA (time, position, fix, satellites, altitude) and $GPRMC (time, status, position). Each new
 * fixed position adds its distance from the previous one; speed is that distance over the time
 * between them. A GGA altitude becomes the GPS reference for the barometric altitude. */
JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1handleNMEAMessage(
    JNIEnv *env, jobject self, jbyteArray gpsData, jbyteArray altitudeData, jstring message)
{
    const char *utf = (*env)->GetStringUTFChars(env, message, NULL);
    char buf[256], *f[20];
    int n = 0;
    strncpy(buf, utf, sizeof buf - 1);
    buf[sizeof buf - 1] = 0;
    (*env)->ReleaseStringUTFChars(env, message, utf);
    char *star = strchr(buf, '*');
    if (star)
        *star = 0;
    for (char *p = buf; n < 20; n++) {
        f[n] = p;
        p = strchr(p, ',');
        if (!p) { n++; break; }
        *p++ = 0;
    }
    int gga = n >= 10 && strlen(f[0]) >= 6 && strcmp(f[0] + 3, "GGA") == 0;
    int rmc = n >= 7 && strlen(f[0]) >= 6 && strcmp(f[0] + 3, "RMC") == 0;
    if (!gga && !rmc)
        return 1;
    LOAD(env, gpsData, gps_t, g);
    int fix = gga ? atoi(f[6]) > 0 : *f[2] == 'A';
    if (gga)
        g.satellites = atoi(f[7]);
    if (fix && *f[gga ? 2 : 3] && *f[gga ? 4 : 5]) {
        double lat = gga ? nmea_degrees(f[2], f[3]) : nmea_degrees(f[3], f[4]);
        double lon = gga ? nmea_degrees(f[4], f[5]) : nmea_degrees(f[5], f[6]);
        double t = nmea_seconds(f[1]);
        if (g.has_fix) {
            double d = haversine(g.lat, g.lon, lat, lon), dt = t - g.time;
            if (dt < 0)
                dt += 86400;
            if (dt > 0) {
                g.distance += d;
                g.speed = d / dt;
            }
        }
        if (!g.has_fix || t != g.time) {
            g.lat = lat;
            g.lon = lon;
            g.time = t;
        }
        g.has_fix = 1;
        if (gga && *f[9]) {
            LOAD(env, altitudeData, altitude_t, a);
            a.reference = atof(f[9]);
            a.has_reference = 1;
            if (a.state == 1)
                a.state = 2; /* calibration ongoing: the next pressure sample takes the reference */
            STORE(env, altitudeData, altitude_t, a);
        }
    }
    STORE(env, gpsData, gps_t, g);
    jclass cls = (*env)->GetObjectClass(env, self);
    set_double(env, self, "mDistanceInMeters", g.distance);
    set_double(env, self, "mSpeedInMetersPerSecond", g.speed);
    set_double(env, self, "mLatitudeInDecimalDegrees", g.lat);
    set_double(env, self, "mLongitudeInDecimalDegrees", g.lon);
    (*env)->SetIntField(env, self, (*env)->GetFieldID(env, cls, "mNumberOfSatellites", "I"), g.satellites);
    (*env)->SetBooleanField(env, self, (*env)->GetFieldID(env, cls, "mFix", "Z"), (jboolean) fix);
    return 0;
}

/* Cycle-sensor speed (m/s), one reading a second: the distance the incline is measured over. */
JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1handleSpeedFromCycleSensor(
    JNIEnv *env, jobject self, jbyteArray inclinometerData, jfloat speed)
{
    LOAD(env, inclinometerData, incline_t, i);
    i.speed = speed;
    i.distance += speed;
    STORE(env, inclinometerData, incline_t, i);
    return 0;
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1altitudeCalibrationState(
    JNIEnv *env, jobject self, jbyteArray altitudeData)
{
    LOAD(env, altitudeData, altitude_t, a);
    return a.state;
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1resetAltitudeAndAscentDescentValues(
    JNIEnv *env, jobject self, jbyteArray ascdescData)
{
    ascdesc_t d;
    memset(&d, 0, sizeof d);
    STORE(env, ascdescData, ascdesc_t, d);
    set_double(env, self, "mAscentInMeters", 0);
    set_double(env, self, "mDescentInMeters", 0);
    return 0;
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1handleManualCalibrationRequest(
    JNIEnv *env, jobject self, jbyteArray altitudeData, jfloat reference)
{
    LOAD(env, altitudeData, altitude_t, a);
    a.offset = reference - a.uncalibrated;
    a.altitude = reference;
    a.state = 0;
    STORE(env, altitudeData, altitude_t, a);
    set_double(env, self, "mAltitudeInMeters", a.altitude);
    return 0;
}

/* Counts the seconds spent waiting for a reference; after two minutes without one the altitude
 * stays uncalibrated. */
JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1handleSecondTick(
    JNIEnv *env, jobject self, jbyteArray altitudeData)
{
    LOAD(env, altitudeData, altitude_t, a);
    a.seconds++;
    if (a.state == 1 && a.seconds >= 120)
        a.state = 0;
    STORE(env, altitudeData, altitude_t, a);
    return 0;
}

/* Pressure (hPa) to altitude by the standard atmosphere, calibrated by the offset; ascent and
 * descent in steps of at least 1 m; incline over at least 10 m of cycle-sensor distance. */
JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathadt_LocationDataCalculator_n_1handlePressureMeasurement(
    JNIEnv *env, jobject self, jbyteArray altitudeData, jbyteArray ascdescData, jbyteArray inclinometerData, jfloat pressure,
    jboolean first)
{
    if (pressure <= 0)
        return 1;
    LOAD(env, altitudeData, altitude_t, a);
    LOAD(env, ascdescData, ascdesc_t, d);
    LOAD(env, inclinometerData, incline_t, i);
    a.uncalibrated = 44330.0 * (1 - pow(pressure / 1013.25, 1 / 5.255));
    if (a.state == 2 && a.has_reference) {
        a.offset = a.reference - a.uncalibrated;
        a.state = 0;
    }
    a.altitude = a.uncalibrated + a.offset;
    if (first || !d.has_base) {
        d.base = a.altitude;
        d.has_base = 1;
    } else if (a.altitude - d.base >= 1) {
        d.ascent += a.altitude - d.base;
        d.base = a.altitude;
    } else if (d.base - a.altitude >= 1) {
        d.descent += d.base - a.altitude;
        d.base = a.altitude;
    }
    if (!i.has_base || first) {
        i.base_altitude = a.altitude;
        i.distance = 0;
        i.has_base = 1;
    } else if (i.distance >= 10) {
        i.incline = (a.altitude - i.base_altitude) / i.distance * 100;
        i.base_altitude = a.altitude;
        i.distance = 0;
    }
    STORE(env, altitudeData, altitude_t, a);
    STORE(env, ascdescData, ascdesc_t, d);
    STORE(env, inclinometerData, incline_t, i);
    set_double(env, self, "mAltitudeInMeters", a.altitude);
    set_double(env, self, "mAltitudeInMetersUncalibrated", a.uncalibrated);
    set_double(env, self, "mAscentInMeters", d.ascent);
    set_double(env, self, "mDescentInMeters", d.descent);
    set_double(env, self, "mInclineInPercents", i.incline);
    return 0;
}

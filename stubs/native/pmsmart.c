/* Stand-in for libpmsmart, the native side of the polarmathsmart ...AndroidImpl classes: recovery
 * and readiness from HRV, jump tests and load; acute and chronic training load; GPS speed from
 * successive coordinates; sleep scores from the hypnogram; calories from METs; breathing exercise
 * results from RR intervals. Each result is computed from the inputs given. */
#include <jni.h>
#include <math.h>
#include <string.h>

#define PKG "fi/velvotro/polarmathsmart/"
#define RP PKG "trainingloadandrecoverypro/recoverypro/"
#define TL PKG "trainingloadandrecoverypro/trainingloadpro/"

/* ---------- java.util.List helpers ---------- */

static int list_size(JNIEnv *env, jobject list)
{
    if (list == NULL)
        return 0;
    jclass c = (*env)->FindClass(env, "java/util/List");
    return (*env)->CallIntMethod(env, list, (*env)->GetMethodID(env, c, "size", "()I"));
}

static jobject list_get(JNIEnv *env, jobject list, int i)
{
    jclass c = (*env)->FindClass(env, "java/util/List");
    return (*env)->CallObjectMethod(env, list, (*env)->GetMethodID(env, c, "get", "(I)Ljava/lang/Object;"), i);
}

static double list_double(JNIEnv *env, jobject list, int i)
{
    if (i >= list_size(env, list))
        return 0;
    jobject o = list_get(env, list, i);
    if (o == NULL)
        return 0;
    jclass c = (*env)->FindClass(env, "java/lang/Number");
    return (*env)->CallDoubleMethod(env, o, (*env)->GetMethodID(env, c, "doubleValue", "()D"));
}

static int list_bool(JNIEnv *env, jobject list, int i)
{
    if (i >= list_size(env, list))
        return 0;
    jobject o = list_get(env, list, i);
    jclass c = (*env)->FindClass(env, "java/lang/Boolean");
    return o != NULL && (*env)->CallBooleanMethod(env, o, (*env)->GetMethodID(env, c, "booleanValue", "()Z"));
}

static jobject new_list(JNIEnv *env)
{
    jclass c = (*env)->FindClass(env, "java/util/ArrayList");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
}

static void add(JNIEnv *env, jobject list, jobject o)
{
    jclass c = (*env)->FindClass(env, "java/util/List");
    (*env)->CallBooleanMethod(env, list, (*env)->GetMethodID(env, c, "add", "(Ljava/lang/Object;)Z"), o);
}

static void add_double(JNIEnv *env, jobject list, double v)
{
    jclass c = (*env)->FindClass(env, "java/lang/Double");
    add(env, list, (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", "(D)Ljava/lang/Double;"), v));
}

static void add_int(JNIEnv *env, jobject list, int v)
{
    jclass c = (*env)->FindClass(env, "java/lang/Integer");
    add(env, list, (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", "(I)Ljava/lang/Integer;"), v));
}

/* An enum constant by its code, through the enum's static nameOf(int). */
static void add_enum(JNIEnv *env, jobject list, const char *cls, int code)
{
    char sig[200];
    jclass c = (*env)->FindClass(env, cls);
    strcpy(sig, "(I)L");
    strcat(sig, cls);
    strcat(sig, ";");
    add(env, list, (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "nameOf", sig), code));
}

static jobject pair(JNIEnv *env, double a, double b)
{
    jobject l = new_list(env);
    add_double(env, l, a);
    add_double(env, l, b);
    return l;
}

/* Mean and standard deviation of list[from, to). */
static void stats(JNIEnv *env, jobject list, int from, int to, double *mean, double *sd)
{
    double s = 0, s2 = 0;
    int n = to - from;
    for (int i = from; i < to; i++) {
        double v = list_double(env, list, i);
        s += v;
        s2 += v * v;
    }
    *mean = n > 0 ? s / n : 0;
    *sd = n > 1 ? sqrt(fmax(0, (s2 - s * s / n) / (n - 1))) : 0;
}

/* ---------- recovery pro ---------- */

#define BASELINE_DAYS 7
#define MIN_DAYS 3

/* HRV limits of a day from the baseline of up to 7 days before it (mean +- one deviation). */
static int hrv_limits(JNIEnv *env, jobject f1, jobject f2, int day, double *lo1, double *hi1, double *lo2, double *hi2)
{
    int from = day - BASELINE_DAYS < 0 ? 0 : day - BASELINE_DAYS;
    double m1, s1, m2, s2;
    stats(env, f1, from, day, &m1, &s1);
    stats(env, f2, from, day, &m2, &s2);
    *lo1 = m1 - s1; *hi1 = m1 + s1; *lo2 = m2 - s2; *hi2 = m2 + s2;
    return day - from >= MIN_DAYS;
}

JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathsmart_trainingloadandrecoverypro_recoverypro_RecoveryProCalculatorAndroidImpl_native_1calculateCardioRecoveryLevel(
    JNIEnv *env, jobject self, jobject f1, jobject f2, jint hrvTestType, jobject sickDays)
{
    jobject status = new_list(env), lower = new_list(env), upper = new_list(env);
    for (int d = 0; d < list_size(env, f1); d++) {
        double lo1, hi1, lo2, hi2;
        int enough = hrv_limits(env, f1, f2, d, &lo1, &hi1, &lo2, &hi2);
        int s = hrvTestType < 0 || !enough ? -1 : (list_bool(env, sickDays, d) ? 0 : list_double(env, f1, d) >= lo1);
        add_enum(env, status, RP "model/RecoveryStatus", s);
        add(env, lower, pair(env, lo1, lo2));
        add(env, upper, pair(env, hi1, hi2));
    }
    jclass c = (*env)->FindClass(env, RP "model/CardioRecoveryStatus");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(Ljava/util/List;Ljava/util/List;Ljava/util/List;)V"),
                             status, lower, upper);
}

JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathsmart_trainingloadandrecoverypro_recoverypro_RecoveryProCalculatorAndroidImpl_native_1calculateJumpTestRecoveryLevel(
    JNIEnv *env, jobject self, jobject jumps, jobject sickDays)
{
    jobject status = new_list(env), lower = new_list(env);
    for (int d = 0; d < list_size(env, jumps); d++) {
        int from = d - BASELINE_DAYS < 0 ? 0 : d - BASELINE_DAYS;
        double mean, sd;
        stats(env, jumps, from, d, &mean, &sd);
        double limit = 0.95 * mean;
        int s = d - from < MIN_DAYS ? -1 : (list_bool(env, sickDays, d) ? 0 : list_double(env, jumps, d) >= limit);
        add_enum(env, status, RP "model/RecoveryStatus", s);
        add_double(env, lower, limit);
    }
    jclass c = (*env)->FindClass(env, RP "model/MuscleRecoveryStatus");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(Ljava/util/List;Ljava/util/List;)V"), status, lower);
}

JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathsmart_trainingloadandrecoverypro_recoverypro_RecoveryProCalculatorAndroidImpl_native_1calculateBalanceBetweenTrainingLoadAndRecovery(
    JNIEnv *env, jobject self, jobject f1, jobject f2, jobject soreness, jobject fatigue, jobject sleepQuality, jobject acwr,
    jint trainingBackground, jint hrvTestType, jobject sickDays, jobject injuryDays)
{
    jobject feedback = new_list(env), mood = new_list(env), avg = new_list(env), lower = new_list(env), upper = new_list(env);
    jobject tests = new_list(env), answers = new_list(env);
    int moodDays = 0;
    for (int d = 0; d < list_size(env, f1); d++) {
        double lo1, hi1, lo2, hi2, a1, a2, sd;
        int enough = hrv_limits(env, f1, f2, d, &lo1, &hi1, &lo2, &hi2);
        stats(env, f1, d < 2 ? 0 : d - 2, d + 1, &a1, &sd);
        stats(env, f2, d < 2 ? 0 : d - 2, d + 1, &a2, &sd);
        int answered = 0;
        double m = 0;
        jobject moods[3] = {soreness, fatigue, sleepQuality};
        for (int k = 0; k < 3; k++)
            if (d < list_size(env, moods[k])) {
                m += list_double(env, moods[k], d);
                answered++;
            }
        m = answered ? m / answered : 0;
        if (answered)
            moodDays++;
        int recovered = list_double(env, f1, d) >= lo1, injured = list_bool(env, injuryDays, d);
        double ratio = list_double(env, acwr, d), high = 1.3 + 0.05 * trainingBackground;
        int f;
        if (list_bool(env, sickDays, d))
            f = 0;
        else if (!enough || hrvTestType < 0)
            f = -1;
        else if (!recovered)
            f = ratio > high ? (injured ? 1 : 2) : (injured ? 3 : 4);
        else if (ratio > high)
            f = injured ? 9 : 10;
        else if (ratio < 0.8)
            f = m >= 3.5 ? 6 : 5;
        else
            f = m >= 3.5 ? 8 : 7;
        add_enum(env, feedback, RP "model/Feedback", f);
        add_double(env, mood, m);
        add(env, avg, pair(env, a1, a2));
        add(env, lower, pair(env, lo1, lo2));
        add(env, upper, pair(env, hi1, hi2));
        add_int(env, tests, d + 1 >= MIN_DAYS ? 0 : MIN_DAYS - d - 1);
        add_int(env, answers, moodDays >= MIN_DAYS ? 0 : MIN_DAYS - moodDays);
    }
    jclass c = (*env)->FindClass(env, RP "model/BalanceInfo");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>",
        "(Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;)V"),
        feedback, mood, avg, lower, upper, tests, answers);
}

/* Readiness: -1 unknown, 1 not ready, 3 ready; the load ratio (in %) may rise higher the more
 * the user trains. */
static int readiness(int recoveryStatus, int acLoadRatio, int trainingBackground, int limit)
{
    if (recoveryStatus < 0)
        return -1;
    return recoveryStatus == 0 || acLoadRatio > limit + 5 * trainingBackground ? 1 : 3;
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathsmart_trainingloadandrecoverypro_recoverypro_RecoveryProCalculatorAndroidImpl_native_1calculateReadinessForCardioTraining(
    JNIEnv *env, jobject self, jint recoveryStatus, jint acLoadRatio, jint trainingBackground)
{
    return readiness(recoveryStatus, acLoadRatio, trainingBackground, 130);
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathsmart_trainingloadandrecoverypro_recoverypro_RecoveryProCalculatorAndroidImpl_native_1calculateReadinessForStrengthTraining(
    JNIEnv *env, jobject self, jint recoveryStatus, jint acLoadRatio, jint trainingBackground)
{
    return readiness(recoveryStatus, acLoadRatio, trainingBackground, 150);
}

/* Advice 0 rest (sick), 1 recover, 2 keep the load, 3 train; tests and answers still needed when
 * there is no feedback. */
JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathsmart_trainingloadandrecoverypro_recoverypro_RecoveryProCalculatorAndroidImpl_native_1calculateTlProTrainingAdviceAndStatus(
    JNIEnv *env, jobject self, jint dailyFeedback, jint readinessForStrength, jint riskAssessment, jint acLoadRatio,
    jint trainingBackground, jint validity)
{
    int advice;
    if (dailyFeedback == 0)
        advice = 0;
    else if (readinessForStrength <= 1 || riskAssessment >= 4 || acLoadRatio > 150 + 5 * trainingBackground)
        advice = 1;
    else if (riskAssessment == 3)
        advice = 2;
    else
        advice = 3;
    int noFeedback = dailyFeedback < 0;
    jclass c = (*env)->FindClass(env, RP "model/TrainingAdviceAndStatus");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(IIII)V"), advice, validity,
                             noFeedback ? MIN_DAYS : 0, noFeedback ? 1 : 0);
}

/* ---------- training load pro ---------- */

#define ACUTE_DAYS 7.0
#define CHRONIC_DAYS 28.0

static int risk(double acute, double chronic)
{
    if (chronic <= 0)
        return -1;
    double r = acute / chronic;
    return r < 0.8 ? 1 : (r < 1.3 ? 2 : (r < 1.5 ? 3 : 4));
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathsmart_trainingloadandrecoverypro_trainingloadpro_AcuteToChronicLoadRatioCalculatorAndroidImpl_native_1calculateAToCInjuryAndIllnessRisk(
    JNIEnv *env, jobject self, jdouble acutePrev, jdouble chronicPrev, jdouble today)
{
    return risk(acutePrev + (today - acutePrev) / ACUTE_DAYS, chronicPrev + (today - chronicPrev) / CHRONIC_DAYS);
}

/* Exponentially weighted acute (7 d) and chronic (28 d) load per day, their ratio, the same for
 * the next 7 days at the last week's mean load, and how valid each day's ratio is. */
JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathsmart_trainingloadandrecoverypro_trainingloadpro_AcuteToChronicLoadRatioCalculatorAndroidImpl_native_1calculateAcuteToChronicTl(
    JNIEnv *env, jobject self, jobject daily)
{
    jobject acute = new_list(env), chronic = new_list(env), ratio = new_list(env), validity = new_list(env);
    jobject pAcute = new_list(env), pChronic = new_list(env), pRatio = new_list(env);
    int n = list_size(env, daily);
    double a = 0, c = 0, week = 0;
    for (int d = 0; d < n; d++) {
        double load = list_double(env, daily, d);
        a += (load - a) / ACUTE_DAYS;
        c += (load - c) / CHRONIC_DAYS;
        if (d >= n - 7)
            week += load;
        add_double(env, acute, a);
        add_double(env, chronic, c);
        add_double(env, ratio, c > 0 ? a / c : 0);
        add_enum(env, validity, TL "model/Validity", d < 7 ? -2 : (d < 28 ? 0 : 1));
    }
    week /= n < 7 ? (n > 0 ? n : 1) : 7;
    for (int d = 0; d < 7; d++) {
        a += (week - a) / ACUTE_DAYS;
        c += (week - c) / CHRONIC_DAYS;
        add_double(env, pAcute, a);
        add_double(env, pChronic, c);
        add_double(env, pRatio, c > 0 ? a / c : 0);
    }
    jclass cls = (*env)->FindClass(env, TL "model/AcuteToChronicLoad");
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>",
        "(Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;)V"),
        acute, chronic, ratio, pAcute, pChronic, pRatio, validity);
}

/* The cardio load status from the acute-to-chronic ratio. */
JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathsmart_trainingloadandrecoverypro_trainingloadpro_AcuteToChronicLoadRatioCalculatorAndroidImpl_native_1calculateCardioTrainingLoadStatus(
    JNIEnv *env, jobject self, jdouble ratio)
{
    if (ratio < 0)
        return -1;
    return ratio < 0.8 ? 1 : (ratio < 1.0 ? 2 : (ratio < 1.3 ? 3 : 4));
}

/* ---------- GPS speed ---------- */

#define GPS_SLOTS 64

typedef struct {
    int count, next, window;
    double lat[GPS_SLOTS], lon[GPS_SLOTS];
    double speed, acceleration;
} gps_speed_t;

/* A calculator built without a window has no state buffer: that is a NullPointerException. */
#define LOAD(env, arr, type, var) type var; \
    if (arr == NULL) { (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NullPointerException"), "no algorithm state"); return 0; } \
    (*env)->GetByteArrayRegion(env, arr, 0, sizeof(type), (jbyte *) &var)
#define STORE(env, arr, type, var) (*env)->SetByteArrayRegion(env, arr, 0, sizeof(type), (jbyte *) &var)

static double haversine(double lat1, double lon1, double lat2, double lon2)
{
    double r = M_PI / 180, dlat = (lat2 - lat1) * r, dlon = (lon2 - lon1) * r;
    double h = sin(dlat / 2) * sin(dlat / 2) + cos(lat1 * r) * cos(lat2 * r) * sin(dlon / 2) * sin(dlon / 2);
    return 2 * 6371000 * asin(sqrt(h));
}

JNIEXPORT jint JNICALL Java_fi_velvotro_polarmathsmart_gps_GpsSpeedCalculatorAndroidImpl_native_1GetGpsSpeedAlgorithmSize(JNIEnv *env, jobject self)
{
    return sizeof(gps_speed_t);
}

JNIEXPORT void JNICALL Java_fi_velvotro_polarmathsmart_gps_GpsSpeedCalculatorAndroidImpl_native_1GpsSpeedAlgorithmCtor(
    JNIEnv *env, jobject self, jbyteArray alg, jdouble window)
{
    gps_speed_t g;
    memset(&g, 0, sizeof g);
    g.window = window < 1 ? 1 : (window >= GPS_SLOTS ? GPS_SLOTS - 1 : (int) window);
    STORE(env, alg, gps_speed_t, g);
}

/* One coordinate a second: speed is the path over the window (s) divided by its length;
 * positions less accurate than 50 m are left out. */
JNIEXPORT jboolean JNICALL Java_fi_velvotro_polarmathsmart_gps_GpsSpeedCalculatorAndroidImpl_native_1GpsSpeedCalculateCoordinateSpeed(
    JNIEnv *env, jobject self, jbyteArray alg, jdouble lat, jdouble lon, jint accuracyM, jboolean roaming)
{
    if (accuracyM > 50)
        return JNI_FALSE;
    LOAD(env, alg, gps_speed_t, g);
    g.lat[g.next] = lat;
    g.lon[g.next] = lon;
    g.next = (g.next + 1) % GPS_SLOTS;
    if (g.count < GPS_SLOTS)
        g.count++;
    int span = g.count - 1 < g.window ? g.count - 1 : g.window;
    double path = 0;
    for (int k = 0; k < span; k++) {
        int i = (g.next - 1 - k + 2 * GPS_SLOTS) % GPS_SLOTS, j = (i - 1 + GPS_SLOTS) % GPS_SLOTS;
        path += haversine(g.lat[j], g.lon[j], g.lat[i], g.lon[i]);
    }
    double speed = span > 0 ? path / span : 0;
    g.acceleration = speed - g.speed;
    g.speed = speed;
    STORE(env, alg, gps_speed_t, g);
    return span > 0;
}

JNIEXPORT jdouble JNICALL Java_fi_velvotro_polarmathsmart_gps_GpsSpeedCalculatorAndroidImpl_native_1GpsSpeedGetAcceleration(
    JNIEnv *env, jobject self, jbyteArray alg)
{
    LOAD(env, alg, gps_speed_t, g);
    return g.acceleration;
}

JNIEXPORT jdouble JNICALL Java_fi_velvotro_polarmathsmart_gps_GpsSpeedCalculatorAndroidImpl_native_1GpsSpeedGetSpeed(
    JNIEnv *env, jobject self, jbyteArray alg)
{
    LOAD(env, alg, gps_speed_t, g);
    return g.speed;
}

JNIEXPORT void JNICALL Java_fi_velvotro_polarmathsmart_gps_GpsSpeedCalculatorAndroidImpl_native_1GpsSpeedAlgorithmReset(
    JNIEnv *env, jobject self, jbyteArray alg)
{
    if (alg == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NullPointerException"), "no algorithm state");
        return;
    }
    gps_speed_t g;
    (*env)->GetByteArrayRegion(env, alg, 0, sizeof g, (jbyte *) &g);
    int window = g.window;
    memset(&g, 0, sizeof g);
    g.window = window;
    STORE(env, alg, gps_speed_t, g);
}

/* ---------- sleep ---------- */

/* Hypnogram points (time s, state 0 wake, 1 REM, 2 light, 3 deep, other unknown), each lasting to
 * the next point: the time per stage; a schedule score from the sleep time against 8 h and a
 * continuity score from the wake interruptions, both blended with the user's own rating. */
JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathsmart_sleep_sleepstages_SleepStructureCalculatorAndroidImpl_native_1sleepScheduleAndFragmentationFeedback(
    JNIEnv *env, jobject self, jobject xs, jobject ys, jdouble recoveryTime, jdouble recoveryHr, jobject rate)
{
    double t[5] = {0, 0, 0, 0, 0};
    int interruptions = 0, n = list_size(env, xs);
    for (int i = 0; i + 1 < n; i++) {
        int s = (int) list_double(env, ys, i);
        double d = list_double(env, xs, i + 1) - list_double(env, xs, i);
        t[s >= 0 && s <= 3 ? s : 4] += d;
        if (s == 0 && i > 0 && (int) list_double(env, ys, i - 1) != 0)
            interruptions++;
    }
    double asleep = t[1] + t[2] + t[3], total = asleep + t[0];
    double schedule = fmin(100, asleep / (8 * 3600) * 100);
    double continuity = total > 0 ? fmax(0, 100 - 5 * interruptions - 100 * t[0] / total) : 0;
    jclass rc = (*env)->GetObjectClass(env, rate);
    int rating = (*env)->CallIntMethod(env, rate, (*env)->GetMethodID(env, rc, "getValue", "()I"));
    if (rating > 0) {
        schedule = 0.8 * schedule + 0.2 * rating * 20;
        continuity = 0.8 * continuity + 0.2 * rating * 20;
    }
    jclass ec = (*env)->FindClass(env, PKG "sleep/sleepschedulesandfragmentation/SleepEvaluationResult");
    jobject evaluation = (*env)->NewObject(env, ec, (*env)->GetMethodID(env, ec, "<init>", "(DD)V"), schedule, continuity);
    jclass tc = (*env)->FindClass(env, PKG "sleep/sleepstages/model/SleepStageTimes");
    jobject times = (*env)->NewObject(env, tc, (*env)->GetMethodID(env, tc, "<init>", "(DDDDD)V"), t[0], t[1], t[2], t[3], t[4]);
    jclass fc = (*env)->FindClass(env, PKG "sleep/sleepstages/model/SleepFeedbackInfo");
    return (*env)->NewObject(env, fc, (*env)->GetMethodID(env, fc, "<init>",
        "(L" PKG "sleep/sleepschedulesandfragmentation/SleepEvaluationResult;L" PKG "sleep/sleepstages/model/SleepStageTimes;)V"),
        evaluation, times);
}

/* ---------- calories ---------- */

/* 1 MET is 1 kcal per kg per hour; the resting part goes to BMR, the rest to exercise when the
 * sample was during an exercise, otherwise to activity. */
JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathsmart_calories_CalorieMetConversionAndroidImpl_native_1calculateCaloriesFromMets(
    JNIEnv *env, jobject self, jobject mets, jint interval, jint gender, jdouble weight, jdouble height, jobject source,
    jobject exerciseOns)
{
    jobject bmr = new_list(env), activity = new_list(env), exercise = new_list(env);
    double hours = interval / 3600.0;
    for (int i = 0; i < list_size(env, mets); i++) {
        double met = list_double(env, mets, i), active = fmax(0, met - 1) * weight * hours;
        int onExercise = list_double(env, exerciseOns, i) != 0;
        add_double(env, bmr, fmin(met, 1) * weight * hours);
        add_double(env, activity, onExercise ? 0 : active);
        add_double(env, exercise, onExercise ? active : 0);
    }
    jclass c = (*env)->FindClass(env, PKG "calories/model/CalorieAccumulation");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(Ljava/util/List;Ljava/util/List;Ljava/util/List;)V"),
                             bmr, activity, exercise);
}

/* kcal per minute to METs (1 MET = weight / 60 kcal per minute). */
JNIEXPORT jobject JNICALL Java_fi_velvotro_polarmathsmart_calories_CalorieMetConversionAndroidImpl_native_1calculateMetsFromCalories(
    JNIEnv *env, jobject self, jobject kcalMin, jint interval, jint gender, jdouble weight, jdouble height, jobject source)
{
    jobject mets = new_list(env);
    for (int i = 0; i < list_size(env, kcalMin); i++)
        add_double(env, mets, weight > 0 ? list_double(env, kcalMin, i) / (weight / 60.0) : 0);
    return mets;
}

/* ---------- breathing exercise ---------- */

static jfloatArray float_array(JNIEnv *env, jobject o, const char *getter)
{
    jclass c = (*env)->GetObjectClass(env, o);
    return (jfloatArray) (*env)->CallObjectMethod(env, o, (*env)->GetMethodID(env, c, getter, "()[F"));
}

/* Per result slot, the RR intervals of a summarisation window ending at the slot's time: RSA
 * (max - min RR, ms), breathing frequency (RR peaks per minute), coherence (RSA against the mean
 * RR when breathing is near 6 a minute) and the result level 0-3 from the coherence. */
JNIEXPORT void JNICALL Java_fi_velvotro_polarmathsmart_mindfulbreathingexercise_MindfulBreathingExerciseProcessorAndroidImpl_native_1ProcessBreathingExerciseResults(
    JNIEnv *env, jobject self, jshortArray rrArray, jfloatArray tsArray, jint n, jfloat window, jobject results)
{
    jfloatArray coh = float_array(env, results, "getCardioCoherenceValues"), lvl = float_array(env, results, "getBreathingExerciseResultLevel");
    jfloatArray frq = float_array(env, results, "getBreathingFrequency"), tsa = float_array(env, results, "getTimeStamp");
    jfloatArray rsaa = float_array(env, results, "getRsa");
    int len = (*env)->GetArrayLength(env, coh);
    if (n <= 0 || len <= 0)
        return;
    jshort *rr = (*env)->GetShortArrayElements(env, rrArray, NULL);
    jfloat *ts = (*env)->GetFloatArrayElements(env, tsArray, NULL);
    float span = ts[n - 1] - ts[0], first = fminf(window, span);
    float step = len > 1 ? fmaxf(0, span - first) / (len - 1) : 0;
    for (int k = 0; k < len; k++) {
        float end = ts[0] + first + k * step, start = end - window;
        int count = 0, peaks = 0;
        double sum = 0, mn = 1e9, mx = 0;
        for (int i = 0; i < n; i++)
            if (ts[i] >= start && ts[i] <= end) {
                count++;
                sum += rr[i];
                mn = fmin(mn, rr[i]);
                mx = fmax(mx, rr[i]);
                if (i > 0 && i + 1 < n && rr[i] > rr[i - 1] && rr[i] >= rr[i + 1])
                    peaks++;
            }
        float rsa = count ? (float) (mx - mn) : 0;
        float freq = window > 0 ? peaks * 60.0f / window : 0;
        float coherence = count ? (float) fmin(1, rsa / (sum / count) * 5 * exp(-fabs(freq - 6) / 3)) : 0;
        float level = coherence >= 0.6f ? 3 : (coherence >= 0.4f ? 2 : (coherence >= 0.2f ? 1 : 0));
        (*env)->SetFloatArrayRegion(env, coh, k, 1, &coherence);
        (*env)->SetFloatArrayRegion(env, lvl, k, 1, &level);
        (*env)->SetFloatArrayRegion(env, frq, k, 1, &freq);
        (*env)->SetFloatArrayRegion(env, tsa, k, 1, &end);
        (*env)->SetFloatArrayRegion(env, rsaa, k, 1, &rsa);
    }
    (*env)->ReleaseShortArrayElements(env, rrArray, rr, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, tsArray, ts, JNI_ABORT);
    jclass c = (*env)->GetObjectClass(env, results);
    (*env)->CallVoidMethod(env, results, (*env)->GetMethodID(env, c, "setTotalTimeActual", "(F)V"), span);
}

/* The levels interpolated with nine points between neighbours, the maximum, the seconds to the
 * first level of 2 or more and to the maximum, and the seconds spent at levels 1, 2 and 3. */
JNIEXPORT void JNICALL Java_fi_velvotro_polarmathsmart_mindfulbreathingexercise_MindfulBreathingExerciseProcessorAndroidImpl_native_1CalculateBreathingExerciseResult(
    JNIEnv *env, jobject self, jobject results, jobject result)
{
    jfloatArray lvlArray = float_array(env, results, "getBreathingExerciseResultLevel"), tsArray = float_array(env, results, "getTimeStamp");
    jfloatArray outArray = float_array(env, result, "getBreathingExResultLevelInterpolated");
    int len = (*env)->GetArrayLength(env, lvlArray), outLen = (*env)->GetArrayLength(env, outArray);
    jfloat *lvl = (*env)->GetFloatArrayElements(env, lvlArray, NULL), *ts = (*env)->GetFloatArrayElements(env, tsArray, NULL);
    jfloat *out = (*env)->GetFloatArrayElements(env, outArray, NULL);
    float max = 0;
    int firstSuccess = -1, atMax = 0;
    jint perLevel[3] = {0, 0, 0};
    for (int k = 0; k < len; k++) {
        for (int j = 0; j < 10 && k * 10 + j < outLen; j++)
            out[k * 10 + j] = k + 1 < len ? lvl[k] + (lvl[k + 1] - lvl[k]) * j / 10.0f : lvl[k];
        int seconds = (int) (ts[k] - ts[0]);
        if (lvl[k] > max) {
            max = lvl[k];
            atMax = seconds;
        }
        if (firstSuccess < 0 && lvl[k] >= 2)
            firstSuccess = seconds;
        if (lvl[k] >= 1 && k + 1 < len)
            perLevel[(int) fminf(lvl[k], 3) - 1] += (int) (ts[k + 1] - ts[k]);
    }
    (*env)->ReleaseFloatArrayElements(env, lvlArray, lvl, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, tsArray, ts, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, outArray, out, 0);
    jclass c = (*env)->GetObjectClass(env, result);
    (*env)->CallVoidMethod(env, result, (*env)->GetMethodID(env, c, "setMaxBreathingExerciseResultLevel", "(F)V"), max);
    (*env)->CallVoidMethod(env, result, (*env)->GetMethodID(env, c, "setTimeToFirstSuccess", "(I)V"), firstSuccess < 0 ? 0 : firstSuccess);
    (*env)->CallVoidMethod(env, result, (*env)->GetMethodID(env, c, "setTimeToMax", "(I)V"), atMax);
    jintArray levels = (jintArray) (*env)->CallObjectMethod(env, result, (*env)->GetMethodID(env, c, "getTotalSuccessTimePerLevel", "()[I"));
    (*env)->SetIntArrayRegion(env, levels, 0, 3, perLevel);
}

/* Stand-in for libpolarmathwrapper, the native side of ActivityDataCalculator: activity
 * calories, sleep, daily feedback, goal and distance from the samples given (the calls the app
 * makes). */
#include <jni.h>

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

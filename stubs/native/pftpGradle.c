/* Stand-in for libpftpGradle, the PS-FTP transport of PFTPController: every operation goes to the
 * simulated sensor's file tree (com.androidcommunications.polar.SimulatedSensor) through JNI. */
#include <jni.h>

#define SENSOR "com/androidcommunications/polar/SimulatedSensor"

static jbyteArray call(JNIEnv *env, const char *name, const char *sig, ...)
{
    jclass cls = (*env)->FindClass(env, SENSOR);
    if (cls == NULL)
        return NULL;
    jmethodID m = (*env)->GetStaticMethodID(env, cls, name, sig);
    if (m == NULL)
        return NULL;
    va_list args;
    va_start(args, sig);
    jbyteArray result = (jbyteArray) (*env)->CallStaticObjectMethodV(env, cls, m, args);
    va_end(args);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_velvotro_pftp_jni_PFTPController_query(JNIEnv *env, jobject self, jint id, jbyteArray params)
{
    return call(env, "query", "(I[B)[B", id, params);
}

JNIEXPORT jbyteArray JNICALL Java_com_velvotro_pftp_jni_PFTPController_read(JNIEnv *env, jobject self, jbyteArray request)
{
    return call(env, "request", "([B[B)[B", request, NULL);
}

JNIEXPORT jbyteArray JNICALL Java_com_velvotro_pftp_jni_PFTPController_write(JNIEnv *env, jobject self, jbyteArray request, jbyteArray data)
{
    return call(env, "request", "([B[B)[B", request, data);
}

JNIEXPORT jbyteArray JNICALL Java_com_velvotro_pftp_jni_PFTPController_advertise(JNIEnv *env, jobject self, jint id, jbyteArray params)
{
    return call(env, "hostNotification", "(I[B)[B", id, params);
}

/* Waits up to a second for a device-to-host notification and hands it to the controller's
 * notification queue. */
JNIEXPORT void JNICALL Java_com_velvotro_pftp_jni_PFTPController_receivenotification(JNIEnv *env, jobject self)
{
    jbyteArray packet = call(env, "nextNotification", "()[B");
    if (packet == NULL || (*env)->ExceptionCheck(env))
        return;
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "notificationQueue", "Ljava/util/concurrent/LinkedBlockingQueue;");
    jobject queue = (*env)->GetObjectField(env, self, f);
    jmethodID offer = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, queue), "offer", "(Ljava/lang/Object;)Z");
    (*env)->CallBooleanMethod(env, queue, offer, packet);
}

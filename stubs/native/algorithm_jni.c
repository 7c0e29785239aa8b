/* Stand-in for the maker's JNI bridge (libnative-algorithm-jni-*.so) to its native algorithm: it
 * binds the static natives of com.algorithm.<version>.NativeAlgorithmLibrary<version> to
 * algorithm.c. JNI_CLASS is the mangled class prefix, given by build.sh. */
#include <jni.h>
#include <stdint.h>
#include "algorithm.h"

#define CAT2(a, b) a##b
#define CAT(a, b) CAT2(a, b)
#define JNI_FN(name) CAT(JNI_CLASS, name)

static algo_state *state_of(JNIEnv *env, jobject ctx, int create) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, ctx), "mNativeContext", "J");
    algo_state *s = (algo_state *) (intptr_t) (*env)->GetLongField(env, ctx, f);
    if (!s && create) {
        s = algo_create();
        (*env)->SetLongField(env, ctx, f, (jlong) (intptr_t) s);
    }
    return s;
}

static void set_int(JNIEnv *env, jobject ctx, const char *name, int value) {
    (*env)->SetIntField(env, ctx, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, ctx), name, "I"), value);
}

JNIEXPORT jdouble JNICALL JNI_FN(processAlgorithmContext)(JNIEnv *env, jclass cls, jobject ctx, jint index,
        jdouble i_c, jdouble i_t, jdouble alpha_x, jdouble ratio, jdouble ratio2) {
    algo_result r;
    double value = algo_process(state_of(env, ctx, 1), index, i_c, i_t, &r);
    (*env)->SetDoubleField(env, ctx, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, ctx), "ig_data", "D"), r.ig_data);
    set_int(env, ctx, "ig_trend", r.ig_trend);
    set_int(env, ctx, "glucoseWarning", r.glucose_warning);
    set_int(env, ctx, "currentWarning", r.current_warning);
    set_int(env, ctx, "temperatureWarning", r.temperature_warning);
    return value;
}

JNIEXPORT jint JNICALL JNI_FN(initAlgorithmContext)(JNIEnv *env, jclass cls, jobject ctx, jint state, jstring code) {
    const char *c = (*env)->GetStringUTFChars(env, code, NULL);
    int rc = algo_init(state_of(env, ctx, 1), c);
    (*env)->ReleaseStringUTFChars(env, code, c);
    return rc;
}

JNIEXPORT jint JNICALL JNI_FN(setJsonAlgorithmContext)(JNIEnv *env, jclass cls, jobject ctx, jstring json) {
    const char *c = (*env)->GetStringUTFChars(env, json, NULL);
    int rc = algo_from_json(state_of(env, ctx, 1), c);
    (*env)->ReleaseStringUTFChars(env, json, c);
    return rc;
}

JNIEXPORT jstring JNICALL JNI_FN(getJsonAlgorithmContext)(JNIEnv *env, jclass cls, jobject ctx) {
    char buf[256];
    algo_to_json(state_of(env, ctx, 1), buf, sizeof buf);
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jint JNICALL JNI_FN(releaseAlgorithmContext)(JNIEnv *env, jclass cls, jobject ctx) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, ctx), "mNativeContext", "J");
    algo_free(state_of(env, ctx, 0));
    (*env)->SetLongField(env, ctx, f, 0);
    return 0;
}

JNIEXPORT jstring JNICALL JNI_FN(getAlgorithmVersion)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, algo_version());
}

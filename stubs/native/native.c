/*
 * Stands in for the scanner's native library libnative.so: the JNI methods of vision/Scanner,
 * Session, SessionGraphics and TextureExtractor, done plainly on the pixels handed in.
 *
 * A session keeps the full-resolution stills it is given and steers the capture with commands:
 * it locks the exposure (command 0) once the photo is framed, asks for a still (4) after every
 * few previews, moves the guide on (6) when one arrives, is ready to process (status 2), with the
 * exposure unlocked (1) and the torch off (3), once it holds STILLS_NEEDED stills and times out
 * (status 5), with the torch off, when too many previews pass without a new still. Processing
 * merges the stills by their per-pixel lower median, which drops glare that moves from still to
 * still. Scanner.scan finds the photo as the pixels that differ from the border colour, takes the
 * extreme ones as its four corners and samples the image inside them into an upright rectangle.
 * Bitmaps are read and made through their Java methods, so they work with any Bitmap
 * implementation. There is no GL here: the graphics calls do nothing and a texture is extracted
 * as a blank bitmap of its size.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define STILLS_NEEDED 4
#define PREVIEWS_PER_STILL 5
#define PREVIEWS_BEFORE_TIMEOUT 150
#define MAX_COMMANDS 16
/* A pixel belongs to the photo when one of its channels differs this much from the border. */
#define BORDER_DIFFERENCE 40

/* Session statuses, as FrameProcessTask reads them. */
enum { WAITING = 0, CAPTURING = 1, READY = 2, PROCESSED = 3, TIMED_OUT = 5 };
/* Commands, as FrameProcessTask runs them. */
enum { LOCK_EXPOSURE = 0, UNLOCK_EXPOSURE = 1, DEGLARE_OFF = 3, TAKE_STILL = 4, PHOTO_FRAMED = 5,
        NEXT_GUIDE = 6 };

typedef struct {
    pthread_mutex_t lock;
    int status;
    int width, height;              /* size of the stills */
    int stills;
    jint *still[STILLS_NEEDED];
    int previews_since_still;
    int still_requested;
    int commands[MAX_COMMANDS];
    int command_count;
    jint *captured;                 /* the merged stills, after processSession */
} Session;

typedef struct {
    int width, height;
} Texture;

/* ---- Bitmaps ---- */

/* Copies a bitmap's ARGB pixels into a new buffer; NULL if it has none. */
static jint *read_pixels(JNIEnv *env, jobject bitmap, int *width, int *height) {
    if (bitmap == NULL) {
        return NULL;
    }
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    *width = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    *height = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    if ((*env)->ExceptionCheck(env) || *width <= 0 || *height <= 0) {
        return NULL;
    }
    jsize count = *width * *height;
    jintArray array = (*env)->NewIntArray(env, count);
    if (array == NULL) {
        return NULL;
    }
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V"),
            array, 0, *width, 0, 0, *width, *height);
    jint *pixels = (*env)->ExceptionCheck(env) ? NULL : malloc(sizeof(jint) * count);
    if (pixels != NULL) {
        (*env)->GetIntArrayRegion(env, array, 0, count, pixels);
    }
    (*env)->DeleteLocalRef(env, array);
    return pixels;
}

/* Makes an ARGB_8888 bitmap holding the given pixels. */
static jobject new_bitmap(JNIEnv *env, const jint *pixels, int width, int height) {
    jclass bitmap_class = (*env)->FindClass(env, "android/graphics/Bitmap");
    jclass config_class = (*env)->FindClass(env, "android/graphics/Bitmap$Config");
    jobject argb = (*env)->GetStaticObjectField(env, config_class, (*env)->GetStaticFieldID(env,
            config_class, "ARGB_8888", "Landroid/graphics/Bitmap$Config;"));
    jobject bitmap = (*env)->CallStaticObjectMethod(env, bitmap_class,
            (*env)->GetStaticMethodID(env, bitmap_class, "createBitmap",
                    "(IILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;"),
            width, height, argb);
    if (bitmap == NULL || pixels == NULL || (*env)->ExceptionCheck(env)) {
        return bitmap;
    }
    jintArray array = (*env)->NewIntArray(env, width * height);
    if (array == NULL) {
        return NULL;
    }
    (*env)->SetIntArrayRegion(env, array, 0, width * height, pixels);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bitmap_class, "setPixels",
            "([IIIIIII)V"), array, 0, width, 0, 0, width, height);
    (*env)->DeleteLocalRef(env, array);
    return bitmap;
}

static int channel(jint pixel, int shift) {
    return (pixel >> shift) & 0xff;
}

/* ---- Scanner ---- */

JNIEXPORT jint JNICALL Java_com_google_android_apps_photos_scanner_vision_Scanner_initialize(
        JNIEnv *env, jclass cls, jobject asset_manager) {
    return 0;   /* nothing to load: the detector needs no model */
}

/*
 * Finds the photo inside the bounding box of quad (pixel coordinates, corners in the order
 * top-left, bottom-left, bottom-right, top-right) and writes its corners into quad. The border
 * colour is the mean of the box's outline; the corners are the photo pixels that lie furthest
 * towards each corner of the box. Returns 0 when no pixel differs from the border.
 */
static int find_photo(const jint *pixels, int width, int height, float *quad) {
    float min_x = quad[0], max_x = quad[0], min_y = quad[1], max_y = quad[1];
    for (int i = 2; i < 8; i += 2) {
        min_x = fminf(min_x, quad[i]);
        max_x = fmaxf(max_x, quad[i]);
        min_y = fminf(min_y, quad[i + 1]);
        max_y = fmaxf(max_y, quad[i + 1]);
    }
    int x0 = (int) fmaxf(0, floorf(min_x)), x1 = (int) fminf(width - 1, ceilf(max_x));
    int y0 = (int) fmaxf(0, floorf(min_y)), y1 = (int) fminf(height - 1, ceilf(max_y));
    if (x0 > x1 || y0 > y1) {
        return 0;
    }

    long sum[3] = {0, 0, 0}, count = 0;
    for (int y = y0; y <= y1; y++) {
        for (int x = x0; x <= x1; x++) {
            if (y == y0 || y == y1 || x == x0 || x == x1) {
                for (int c = 0; c < 3; c++) {
                    sum[c] += channel(pixels[y * width + x], 16 - 8 * c);
                }
                count++;
            }
        }
    }

    int found = 0;
    int top_left[2], bottom_left[2], bottom_right[2], top_right[2];
    for (int y = y0; y <= y1; y++) {
        for (int x = x0; x <= x1; x++) {
            int differs = 0;
            for (int c = 0; c < 3; c++) {
                differs |= abs(channel(pixels[y * width + x], 16 - 8 * c)
                        - (int) (sum[c] / count)) > BORDER_DIFFERENCE;
            }
            if (!differs) {
                continue;
            }
            if (!found || x + y < top_left[0] + top_left[1]) {
                top_left[0] = x, top_left[1] = y;
            }
            if (!found || x + y > bottom_right[0] + bottom_right[1]) {
                bottom_right[0] = x, bottom_right[1] = y;
            }
            if (!found || x - y > top_right[0] - top_right[1]) {
                top_right[0] = x, top_right[1] = y;
            }
            if (!found || x - y < bottom_left[0] - bottom_left[1]) {
                bottom_left[0] = x, bottom_left[1] = y;
            }
            found = 1;
        }
    }
    if (found) {
        int *corners[4] = {top_left, bottom_left, bottom_right, top_right};
        for (int i = 0; i < 4; i++) {
            quad[2 * i] = corners[i][0];
            quad[2 * i + 1] = corners[i][1];
        }
    }
    return found;
}

/* The colour at (x, y), interpolated between the four nearest pixels. */
static jint sample(const jint *pixels, int width, int height, float x, float y) {
    x = fminf(fmaxf(x, 0), width - 1);
    y = fminf(fmaxf(y, 0), height - 1);
    int x0 = (int) x, y0 = (int) y;
    int x1 = x0 + 1 < width ? x0 + 1 : x0, y1 = y0 + 1 < height ? y0 + 1 : y0;
    float fx = x - x0, fy = y - y0;
    jint result = 0xff000000;
    for (int shift = 0; shift <= 16; shift += 8) {
        float top = channel(pixels[y0 * width + x0], shift) * (1 - fx)
                + channel(pixels[y0 * width + x1], shift) * fx;
        float bottom = channel(pixels[y1 * width + x0], shift) * (1 - fx)
                + channel(pixels[y1 * width + x1], shift) * fx;
        result |= ((jint) lroundf(top * (1 - fy) + bottom * fy)) << shift;
    }
    return result;
}

static float distance(const float *quad, int a, int b) {
    return hypotf(quad[2 * a] - quad[2 * b], quad[2 * a + 1] - quad[2 * b + 1]);
}

/*
 * The quad (top-left, bottom-left, bottom-right, top-right; pixel centres) sampled into a
 * rectangle that has as many pixels across as its longer horizontal edge spans, and as many
 * down as its longer vertical edge spans.
 */
static jint *rectify(const jint *pixels, int width, int height, const float *quad,
        int *out_width, int *out_height) {
    *out_width = (int) lroundf(fmaxf(distance(quad, 0, 3), distance(quad, 1, 2))) + 1;
    *out_height = (int) lroundf(fmaxf(distance(quad, 0, 1), distance(quad, 3, 2))) + 1;
    jint *out = malloc(sizeof(jint) * *out_width * *out_height);
    if (out == NULL) {
        return NULL;
    }
    for (int j = 0; j < *out_height; j++) {
        float v = *out_height > 1 ? (float) j / (*out_height - 1) : 0;
        for (int i = 0; i < *out_width; i++) {
            float u = *out_width > 1 ? (float) i / (*out_width - 1) : 0;
            float top_x = quad[0] + u * (quad[6] - quad[0]), top_y = quad[1] + u * (quad[7] - quad[1]);
            float low_x = quad[2] + u * (quad[4] - quad[2]), low_y = quad[3] + u * (quad[5] - quad[3]);
            out[j * *out_width + i] = sample(pixels, width, height,
                    top_x + v * (low_x - top_x), top_y + v * (low_y - top_y));
        }
    }
    return out;
}

/*
 * Corners come and go as four (x, y) pairs from -1 to 1 across the image, in the order
 * top-left, bottom-left, bottom-right, top-right. The crop editor passes doRectify false with the
 * user's corners and still reads the rectified image, so the flag chooses whether the photo's
 * corners are first found inside the given ones; the image is always cut to the corners used.
 * Status is 0 when the corners were found or given, -1 when no photo differs from the border or
 * the input is unusable. Orientation is 0 (unknown): telling which side of the photo is up, the
 * only thing a mirrored source would change, is not done.
 */
JNIEXPORT jobject JNICALL Java_com_google_android_apps_photos_scanner_vision_Scanner_scan(
        JNIEnv *env, jclass cls, jobject rgba, jfloatArray initial_corners, jboolean is_mirror,
        jboolean do_rectify) {
    jclass result_class = (*env)->FindClass(env,
            "com/google/android/apps/photos/scanner/vision/Scanner$Result");
    jobject result = (*env)->NewObject(env, result_class,
            (*env)->GetMethodID(env, result_class, "<init>", "()V"));
    jfieldID status_field = (*env)->GetFieldID(env, result_class, "status", "I");
    (*env)->SetIntField(env, result, status_field, -1);

    int width, height;
    jint *pixels = read_pixels(env, rgba, &width, &height);
    if (pixels == NULL || initial_corners == NULL
            || (*env)->GetArrayLength(env, initial_corners) != 8) {
        free(pixels);
        return result;
    }
    float quad[8];
    (*env)->GetFloatArrayRegion(env, initial_corners, 0, 8, quad);
    for (int i = 0; i < 8; i += 2) {
        quad[i] = (quad[i] + 1) / 2 * (width - 1);
        quad[i + 1] = (quad[i + 1] + 1) / 2 * (height - 1);
    }
    if (do_rectify && !find_photo(pixels, width, height, quad)) {
        free(pixels);
        return result;
    }

    int out_width, out_height;
    jint *out = rectify(pixels, width, height, quad, &out_width, &out_height);
    free(pixels);
    if (out == NULL) {
        return result;
    }
    jobject rectified = new_bitmap(env, out, out_width, out_height);
    free(out);

    for (int i = 0; i < 8; i += 2) {
        quad[i] = width > 1 ? quad[i] * 2 / (width - 1) - 1 : 0;
        quad[i + 1] = height > 1 ? quad[i + 1] * 2 / (height - 1) - 1 : 0;
    }
    jfloatArray corners = (*env)->NewFloatArray(env, 8);
    (*env)->SetFloatArrayRegion(env, corners, 0, 8, quad);
    (*env)->SetObjectField(env, result,
            (*env)->GetFieldID(env, result_class, "rectifiedBitmap", "Landroid/graphics/Bitmap;"),
            rectified);
    (*env)->SetObjectField(env, result,
            (*env)->GetFieldID(env, result_class, "corner", "[F"), corners);
    (*env)->SetIntField(env, result, (*env)->GetFieldID(env, result_class, "orientation", "I"), 0);
    (*env)->SetIntField(env, result, status_field, rectified != NULL ? 0 : -1);
    return result;
}

/* ---- Session ---- */

static Session *session_of(jlong handle) {
    return (Session *) (intptr_t) handle;
}

static void push_command(Session *session, int command) {
    if (session->command_count < MAX_COMMANDS) {
        session->commands[session->command_count++] = command;
    }
}

JNIEXPORT void JNICALL Java_com_google_android_apps_photos_scanner_vision_Session_initialize(
        JNIEnv *env, jclass cls, jobject asset_manager) {
    /* nothing to load */
}

/* The sizes and flags only shape the real library's debug output and tracking; none is needed. */
JNIEXPORT jlong JNICALL Java_com_google_android_apps_photos_scanner_vision_Session_newObject(
        JNIEnv *env, jclass cls, jint capture_width, jint capture_height, jint debug_width,
        jint debug_height, jfloat debug_rescale, jboolean torch_disabled, jboolean use_gpu,
        jboolean manual_enabled) {
    Session *session = calloc(1, sizeof(Session));
    if (session != NULL) {
        pthread_mutex_init(&session->lock, NULL);
    }
    return (jlong) (intptr_t) session;
}

JNIEXPORT void JNICALL Java_com_google_android_apps_photos_scanner_vision_Session_releaseObject(
        JNIEnv *env, jclass cls, jlong handle) {
    Session *session = session_of(handle);
    if (session == NULL) {
        return;
    }
    for (int i = 0; i < session->stills; i++) {
        free(session->still[i]);
    }
    free(session->captured);
    pthread_mutex_destroy(&session->lock);
    free(session);
}

/*
 * The first preview means the photo is framed, so the exposure is locked; after that a still is
 * asked for every few.
 */
JNIEXPORT jboolean JNICALL Java_com_google_android_apps_photos_scanner_vision_Session_addPreview(
        JNIEnv *env, jclass cls, jlong handle, jlong timestamp, jobject rgb, jint rotation) {
    Session *session = session_of(handle);
    if (rgb == NULL) {
        return JNI_FALSE;
    }
    pthread_mutex_lock(&session->lock);
    jboolean added = session->status == WAITING || session->status == CAPTURING;
    if (session->status == WAITING) {
        session->status = CAPTURING;
        push_command(session, PHOTO_FRAMED);
        push_command(session, LOCK_EXPOSURE);
    } else if (added) {
        session->previews_since_still++;
        if (session->previews_since_still > PREVIEWS_BEFORE_TIMEOUT) {
            session->status = TIMED_OUT;
            push_command(session, DEGLARE_OFF);
        } else if (!session->still_requested
                && session->previews_since_still >= PREVIEWS_PER_STILL) {
            session->still_requested = 1;
            push_command(session, TAKE_STILL);
        }
    }
    pthread_mutex_unlock(&session->lock);
    return added;
}

/* Keeps a still of the same size as the first one and moves the guide on. */
JNIEXPORT jboolean JNICALL Java_com_google_android_apps_photos_scanner_vision_Session_addFullRes(
        JNIEnv *env, jclass cls, jlong handle, jlong timestamp, jobject rgba, jint rotation) {
    Session *session = session_of(handle);
    int width, height;
    jint *pixels = read_pixels(env, rgba, &width, &height);
    if (pixels == NULL) {
        return JNI_FALSE;
    }
    pthread_mutex_lock(&session->lock);
    jboolean added = (session->status == WAITING || session->status == CAPTURING)
            && (session->stills == 0 || (width == session->width && height == session->height));
    if (added) {
        session->width = width;
        session->height = height;
        session->still[session->stills++] = pixels;
        session->still_requested = 0;
        session->previews_since_still = 0;
        push_command(session, NEXT_GUIDE);
        if (session->stills == STILLS_NEEDED) {
            session->status = READY;
            push_command(session, UNLOCK_EXPOSURE);
            push_command(session, DEGLARE_OFF);
        }
    }
    pthread_mutex_unlock(&session->lock);
    if (!added) {
        free(pixels);
    }
    return added;
}

JNIEXPORT jint JNICALL Java_com_google_android_apps_photos_scanner_vision_Session_getSessionStatus(
        JNIEnv *env, jclass cls, jlong handle) {
    Session *session = session_of(handle);
    pthread_mutex_lock(&session->lock);
    int status = session->status;
    pthread_mutex_unlock(&session->lock);
    return status;
}

/* What the overlay would draw: status, stills kept, stills needed and whether one is awaited. */
JNIEXPORT jbyteArray JNICALL
Java_com_google_android_apps_photos_scanner_vision_Session_getSessionGraphicsState(
        JNIEnv *env, jclass cls, jlong handle, jlong timestamp) {
    Session *session = session_of(handle);
    pthread_mutex_lock(&session->lock);
    jbyte state[4] = {session->status, session->stills, STILLS_NEEDED, session->still_requested};
    pthread_mutex_unlock(&session->lock);
    jbyteArray array = (*env)->NewByteArray(env, sizeof(state));
    (*env)->SetByteArrayRegion(env, array, 0, sizeof(state), state);
    return array;
}

JNIEXPORT jintArray JNICALL Java_com_google_android_apps_photos_scanner_vision_Session_flushCommands(
        JNIEnv *env, jclass cls, jlong handle) {
    Session *session = session_of(handle);
    pthread_mutex_lock(&session->lock);
    jintArray array = (*env)->NewIntArray(env, session->command_count);
    (*env)->SetIntArrayRegion(env, array, 0, session->command_count, session->commands);
    session->command_count = 0;
    pthread_mutex_unlock(&session->lock);
    return array;
}

/* Merges the stills: each channel of each pixel is the lower median of the stills' values. */
JNIEXPORT jboolean JNICALL Java_com_google_android_apps_photos_scanner_vision_Session_processSession(
        JNIEnv *env, jclass cls, jlong handle) {
    Session *session = session_of(handle);
    pthread_mutex_lock(&session->lock);
    int count = session->width * session->height;
    free(session->captured);
    session->captured = session->stills > 0 ? malloc(sizeof(jint) * count) : NULL;
    for (int p = 0; session->captured != NULL && p < count; p++) {
        jint merged = 0xff000000;
        for (int shift = 0; shift <= 16; shift += 8) {
            int values[STILLS_NEEDED];
            for (int i = 0; i < session->stills; i++) {
                int value = channel(session->still[i][p], shift), k = i;
                for (; k > 0 && values[k - 1] > value; k--) {
                    values[k] = values[k - 1];
                }
                values[k] = value;
            }
            merged |= values[(session->stills - 1) / 2] << shift;
        }
        session->captured[p] = merged;
    }
    jboolean processed = session->captured != NULL;
    if (processed) {
        session->status = PROCESSED;
    }
    pthread_mutex_unlock(&session->lock);
    return processed;
}

JNIEXPORT jobject JNICALL Java_com_google_android_apps_photos_scanner_vision_Session_getCapturedImage(
        JNIEnv *env, jclass cls, jlong handle) {
    Session *session = session_of(handle);
    pthread_mutex_lock(&session->lock);
    jobject bitmap = session->captured == NULL ? NULL
            : new_bitmap(env, session->captured, session->width, session->height);
    pthread_mutex_unlock(&session->lock);
    return bitmap;
}

/* The stills the capture was merged from. */
JNIEXPORT jobjectArray JNICALL Java_com_google_android_apps_photos_scanner_vision_Session_getDebugImages(
        JNIEnv *env, jclass cls, jlong handle) {
    Session *session = session_of(handle);
    pthread_mutex_lock(&session->lock);
    jobjectArray array = (*env)->NewObjectArray(env, session->stills,
            (*env)->FindClass(env, "android/graphics/Bitmap"), NULL);
    for (int i = 0; array != NULL && i < session->stills; i++) {
        jobject bitmap = new_bitmap(env, session->still[i], session->width, session->height);
        (*env)->SetObjectArrayElement(env, array, i, bitmap);
        (*env)->DeleteLocalRef(env, bitmap);
    }
    pthread_mutex_unlock(&session->lock);
    return array;
}

/* ---- SessionGraphics: the scan overlay is drawn with GL, which this host does not have. ---- */

JNIEXPORT jlong JNICALL Java_com_google_android_apps_photos_scanner_vision_SessionGraphics_newObject(
        JNIEnv *env, jclass cls) {
    return (jlong) (intptr_t) calloc(1, 1);
}

JNIEXPORT void JNICALL Java_com_google_android_apps_photos_scanner_vision_SessionGraphics_releaseObject(
        JNIEnv *env, jclass cls, jlong handle) {
    free((void *) (intptr_t) handle);
}

JNIEXPORT void JNICALL
Java_com_google_android_apps_photos_scanner_vision_SessionGraphics_createGraphicsNative(
        JNIEnv *env, jclass cls, jlong handle, jint preview_width, jint preview_height,
        jfloat zoom) {
}

JNIEXPORT void JNICALL
Java_com_google_android_apps_photos_scanner_vision_SessionGraphics_releaseGraphicsNative(
        JNIEnv *env, jclass cls, jlong handle) {
}

JNIEXPORT void JNICALL
Java_com_google_android_apps_photos_scanner_vision_SessionGraphics_updateGraphicsNative(
        JNIEnv *env, jclass cls, jlong handle, jbyteArray data) {
}

JNIEXPORT void JNICALL
Java_com_google_android_apps_photos_scanner_vision_SessionGraphics_renderGraphicsNative(
        JNIEnv *env, jclass cls, jlong handle, jlong time) {
}

/* ---- TextureExtractor: its native state lives in the object's pyramidRef field. ---- */

static jfieldID texture_field(JNIEnv *env, jobject extractor) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, extractor), "pyramidRef", "J");
}

/* CameraFragment passes the texture's id, width and height. */
JNIEXPORT void JNICALL Java_com_google_android_apps_photos_scanner_vision_TextureExtractor_initialize(
        JNIEnv *env, jobject extractor, jint texture_id, jint width, jint height) {
    Texture *texture = malloc(sizeof(Texture));
    if (texture != NULL) {
        texture->width = width;
        texture->height = height;
    }
    (*env)->SetLongField(env, extractor, texture_field(env, extractor), (jlong) (intptr_t) texture);
}

/* Without GL the texture's pixels cannot be read back, so the frame comes out blank. */
JNIEXPORT jobject JNICALL Java_com_google_android_apps_photos_scanner_vision_TextureExtractor_extract(
        JNIEnv *env, jobject extractor) {
    Texture *texture = (Texture *) (intptr_t) (*env)->GetLongField(env, extractor,
            texture_field(env, extractor));
    if (texture == NULL || texture->width <= 0 || texture->height <= 0) {
        return NULL;
    }
    return new_bitmap(env, NULL, texture->width, texture->height);
}

JNIEXPORT void JNICALL Java_com_google_android_apps_photos_scanner_vision_TextureExtractor_release(
        JNIEnv *env, jobject extractor) {
    jfieldID field = texture_field(env, extractor);
    free((void *) (intptr_t) (*env)->GetLongField(env, extractor, field));
    (*env)->SetLongField(env, extractor, field, 0);
}

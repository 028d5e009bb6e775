/*
 * Stand-in for the RTSP natives of com.ixlevik.ffmpeg.RtspFfmpegPlayer in the flex_decoder library, written
 * against Debian's ffmpeg libraries (libavformat, libavcodec, libswscale). rtsp_play opens the stream with
 * libavformat on a thread of its own, decodes its video with libavcodec, and draws each picture, converted to
 * RGBA and scaled to the canvas by libswscale, on the Surface that rtsp_set_surface gave, through the Java
 * Surface API (lockCanvas, a Bitmap, drawBitmap, unlockCanvasAndPost). The listener hears onPlaybackStarted
 * at the first picture, onPlaybackError with an FfmpegErrors code, and onPlaybackStopped when the stream ends.
 * One stream at a time, as the app keeps one live view.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <libavcodec/avcodec.h>
#include <libavformat/avformat.h>
#include <libswscale/swscale.h>

/* FfmpegErrors */
#define ERROR_ALLOC (-1021)
#define ERROR_DECODER_MISSING (-1022)
#define ERROR_CANNOT_LOCK_SURFACE (-1023)
#define ERROR_CANNOT_OPEN_FILE (-1024)
#define ERROR_DECODING (-1025)
#define ERROR_READ_PACKET (-1026)

static JavaVM *vm;
/* Guards the surface: a picture is drawn whole before rtsp_set_surface changes it. */
static pthread_mutex_t surface_lock = PTHREAD_MUTEX_INITIALIZER;
static jobject surface;

static struct {
    pthread_t thread;
    int started;
    volatile int stop;
    char *uri;
    jobject listener, bitmap_class, argb_8888;
} player;

/* What the playback thread draws with: a Bitmap of the canvas's size and its RGBA pixels. */
struct picture {
    jobject bitmap;
    int width, height;
    uint8_t *pixels;
    struct SwsContext *sws;
};

static int interrupted(void *opaque) {
    return player.stop;
}

static void tell(JNIEnv *env, const char *method, int code, const char *message) {
    jclass type = (*env)->GetObjectClass(env, player.listener);
    if (message) {
        jstring text = (*env)->NewStringUTF(env, message);
        (*env)->CallVoidMethod(env, player.listener,
                               (*env)->GetMethodID(env, type, method, "(ILjava/lang/String;)V"), code, text);
        (*env)->DeleteLocalRef(env, text);
    } else {
        (*env)->CallVoidMethod(env, player.listener, (*env)->GetMethodID(env, type, method, "()V"));
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
    }
    (*env)->DeleteLocalRef(env, type);
}

static jint call_int(JNIEnv *env, jobject object, const char *getter) {
    jclass type = (*env)->GetObjectClass(env, object);
    return (*env)->CallIntMethod(env, object, (*env)->GetMethodID(env, type, getter, "()I"));
}

/* Draws frame on the surface, if there is one: 0, or an FfmpegErrors code. */
static int draw(JNIEnv *env, const AVFrame *frame, struct picture *p) {
    jobject canvas;
    jclass surface_type;
    int ret = 0;
    pthread_mutex_lock(&surface_lock);
    if (!surface || (*env)->PushLocalFrame(env, 16) < 0) {
        pthread_mutex_unlock(&surface_lock);
        return surface ? ERROR_ALLOC : 0;
    }
    surface_type = (*env)->GetObjectClass(env, surface);
    canvas = (*env)->CallObjectMethod(env, surface, (*env)->GetMethodID(env, surface_type, "lockCanvas",
                                      "(Landroid/graphics/Rect;)Landroid/graphics/Canvas;"), NULL);
    if ((*env)->ExceptionCheck(env) || !canvas) {
        (*env)->ExceptionClear(env);
        ret = ERROR_CANNOT_LOCK_SURFACE;
    } else {
        int width = call_int(env, canvas, "getWidth"), height = call_int(env, canvas, "getHeight");
        if (!p->bitmap || p->width != width || p->height != height) {
            jobject bitmap = (*env)->CallStaticObjectMethod(env, player.bitmap_class,
                    (*env)->GetStaticMethodID(env, player.bitmap_class, "createBitmap",
                                              "(IILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;"),
                    width, height, player.argb_8888);
            if (p->bitmap) {
                (*env)->DeleteGlobalRef(env, p->bitmap);
            }
            p->bitmap = (*env)->NewGlobalRef(env, bitmap);
            p->width = width;
            p->height = height;
            p->pixels = av_realloc(p->pixels, (size_t) width * height * 4);
        }
        p->sws = sws_getCachedContext(p->sws, frame->width, frame->height, frame->format, width, height,
                                      AV_PIX_FMT_RGBA, SWS_BILINEAR, NULL, NULL, NULL);
        if ((*env)->ExceptionCheck(env) || !p->bitmap || !p->pixels || !p->sws) {
            (*env)->ExceptionClear(env);
            ret = ERROR_ALLOC;
        } else {
            uint8_t *planes[1] = {p->pixels};
            int strides[1] = {width * 4};
            jclass bitmap_type = (*env)->GetObjectClass(env, p->bitmap);
            jclass canvas_type = (*env)->GetObjectClass(env, canvas);
            sws_scale(p->sws, (const uint8_t *const *) frame->data, frame->linesize, 0, frame->height, planes, strides);
            (*env)->CallVoidMethod(env, p->bitmap, (*env)->GetMethodID(env, bitmap_type, "copyPixelsFromBuffer",
                                   "(Ljava/nio/Buffer;)V"), (*env)->NewDirectByteBuffer(env, p->pixels, (jlong) width * height * 4));
            (*env)->CallVoidMethod(env, canvas, (*env)->GetMethodID(env, canvas_type, "drawBitmap",
                                   "(Landroid/graphics/Bitmap;FFLandroid/graphics/Paint;)V"), p->bitmap, 0.0f, 0.0f, NULL);
        }
        (*env)->CallVoidMethod(env, surface, (*env)->GetMethodID(env, surface_type, "unlockCanvasAndPost",
                               "(Landroid/graphics/Canvas;)V"), canvas);
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionDescribe(env);
            ret = ERROR_CANNOT_LOCK_SURFACE;
        }
    }
    (*env)->PopLocalFrame(env, NULL);
    pthread_mutex_unlock(&surface_lock);
    return ret;
}

/* Opens the stream and its video decoder: 0, or an FfmpegErrors code. */
static int open_stream(AVFormatContext **format, AVCodecContext **video, int *index) {
    const AVCodec *codec = NULL;
    AVDictionary *options = NULL;
    int ret;
    *format = avformat_alloc_context();
    if (!*format) {
        return ERROR_ALLOC;
    }
    (*format)->interrupt_callback.callback = interrupted;
    av_dict_set(&options, "timeout", "5000000", 0);
    av_dict_set(&options, "fpsprobesize", "0", 0); /* pictures are drawn as they come: no frame rate needed */
    ret = avformat_open_input(format, player.uri, NULL, &options);
    av_dict_free(&options);
    if (ret < 0 || avformat_find_stream_info(*format, NULL) < 0) {
        return ERROR_CANNOT_OPEN_FILE;
    }
    *index = av_find_best_stream(*format, AVMEDIA_TYPE_VIDEO, -1, -1, &codec, 0);
    if (*index < 0) {
        return *index == AVERROR_DECODER_NOT_FOUND ? ERROR_DECODER_MISSING : ERROR_CANNOT_OPEN_FILE;
    }
    *video = avcodec_alloc_context3(codec);
    if (!*video || avcodec_parameters_to_context(*video, (*format)->streams[*index]->codecpar) < 0) {
        return ERROR_ALLOC;
    }
    return avcodec_open2(*video, codec, NULL) < 0 ? ERROR_DECODER_MISSING : 0;
}

static const char *describe(int code) {
    switch (code) {
        case ERROR_CANNOT_OPEN_FILE: return "could not open video";
        case ERROR_DECODER_MISSING: return "no decoder for the video";
        case ERROR_CANNOT_LOCK_SURFACE: return "cannot draw on the surface";
        case ERROR_READ_PACKET: return "the stream broke off";
        case ERROR_DECODING: return "the video does not decode";
        default: return "out of memory";
    }
}

/* The playback thread: open, decode and draw until the stream ends, it fails or rtsp_stop stops it. */
static void *play(void *unused) {
    JNIEnv *env;
    AVFormatContext *format = NULL;
    AVCodecContext *video = NULL;
    AVPacket *packet = av_packet_alloc();
    AVFrame *frame = av_frame_alloc();
    struct picture picture = {0};
    int index = -1, pictures = 0;
    int ret = !packet || !frame ? ERROR_ALLOC : 0;
    (*vm)->AttachCurrentThread(vm, (void **) &env, NULL);
    if (ret == 0) {
        ret = open_stream(&format, &video, &index);
    }
    while (ret == 0 && !player.stop) {
        int r = av_read_frame(format, packet);
        if (r < 0) {
            ret = player.stop || r == AVERROR_EOF ? 0 : ERROR_READ_PACKET;
            break;
        }
        if (packet->stream_index == index) {
            r = avcodec_send_packet(video, packet);
            if (r < 0 && r != AVERROR_INVALIDDATA) {
                ret = ERROR_DECODING;
            }
            while (ret == 0 && avcodec_receive_frame(video, frame) == 0) {
                if (pictures++ == 0) {
                    tell(env, "onPlaybackStarted", 0, NULL);
                }
                ret = draw(env, frame, &picture);
            }
        }
        av_packet_unref(packet);
    }
    if (ret != 0 && !player.stop) {
        tell(env, "onPlaybackError", ret, describe(ret));
    }
    tell(env, "onPlaybackStopped", 0, NULL);
    if (picture.bitmap) {
        (*env)->DeleteGlobalRef(env, picture.bitmap);
    }
    av_free(picture.pixels);
    sws_freeContext(picture.sws);
    avcodec_free_context(&video);
    avformat_close_input(&format);
    av_frame_free(&frame);
    av_packet_free(&packet);
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

/* int rtsp_stop(): stops the playback thread and waits for it. */
JNIEXPORT jint JNICALL Java_com_ixlevik_ffmpeg_RtspFfmpegPlayer_rtsp_1stop(JNIEnv *env, jobject self) {
    if (player.started) {
        player.stop = 1;
        pthread_join(player.thread, NULL);
        player.started = 0;
        free(player.uri);
        (*env)->DeleteGlobalRef(env, player.listener);
        (*env)->DeleteGlobalRef(env, player.bitmap_class);
        (*env)->DeleteGlobalRef(env, player.argb_8888);
    }
    return 0;
}

/* int rtsp_play(String uri, RtspEventListener listener): plays uri on a thread of its own, after any stream before. */
JNIEXPORT jint JNICALL Java_com_ixlevik_ffmpeg_RtspFfmpegPlayer_rtsp_1play(
        JNIEnv *env, jobject self, jstring uri, jobject listener) {
    const char *text;
    jclass config;
    Java_com_ixlevik_ffmpeg_RtspFfmpegPlayer_rtsp_1stop(env, self);
    avformat_network_init();
    (*env)->GetJavaVM(env, &vm);
    /* Looked up here, where the class loader that loaded the player finds the app's Android classes. */
    player.bitmap_class = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "android/graphics/Bitmap"));
    config = (*env)->FindClass(env, "android/graphics/Bitmap$Config");
    player.argb_8888 = (*env)->NewGlobalRef(env, (*env)->GetStaticObjectField(env, config,
            (*env)->GetStaticFieldID(env, config, "ARGB_8888", "Landroid/graphics/Bitmap$Config;")));
    player.listener = (*env)->NewGlobalRef(env, listener);
    text = (*env)->GetStringUTFChars(env, uri, NULL);
    player.uri = strdup(text);
    (*env)->ReleaseStringUTFChars(env, uri, text);
    player.stop = 0;
    player.started = pthread_create(&player.thread, NULL, play, NULL) == 0;
    return player.started ? 0 : ERROR_ALLOC;
}

/* int rtsp_set_surface(Surface surface): the surface to draw on; null stops drawing. */
JNIEXPORT jint JNICALL Java_com_ixlevik_ffmpeg_RtspFfmpegPlayer_rtsp_1set_1surface(
        JNIEnv *env, jobject self, jobject next) {
    pthread_mutex_lock(&surface_lock);
    if (surface) {
        (*env)->DeleteGlobalRef(env, surface);
    }
    surface = next ? (*env)->NewGlobalRef(env, next) : NULL;
    pthread_mutex_unlock(&surface_lock);
    return 0;
}

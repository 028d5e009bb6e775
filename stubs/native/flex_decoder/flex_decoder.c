/*
 * Stand-in for the flex_decoder native library behind com.ixlevik.ffmpeg.FlexFfmpegDecoder, written
 * against Debian's ffmpeg libraries (libavcodec, libswscale, libavutil). Gen1 cameras send MPEG-4 Part 2
 * video frames; a frame is decoded with libavcodec and converted and scaled with libswscale into the
 * pixels of an Android Bitmap, or, for a stream (live view), into the Java side's pixel buffer, after
 * which FlexFfmpegDecoder.render() draws that buffer on its Surface. Only the natives the app's jobs call
 * are here (the stand-in cameras send no audio, so ffmpeg_decodeAudio is not).
 */
#include <jni.h>
#include <libavcodec/avcodec.h>
#include <libavutil/imgutils.h>
#include <libswscale/swscale.h>

/* FfmpegErrors */
#define ERROR_ALLOC (-1021)
#define ERROR_DECODER_MISSING (-1022)
#define ERROR_DECODING (-1025)

/* android.graphics.PixelFormat */
#define RGB_565 4

/* The stream decoder: one at a time, as FlexFfmpegDecoder keeps a single instance. */
static struct {
    AVCodecContext *video;
    enum AVPixelFormat format;
    uint8_t *pixels; /* the Java side's direct buffer of width x height */
    int width, height;
} stream;

/* Opens an MPEG-4 Part 2 decoder; NULL if libavcodec has none. */
static AVCodecContext *open_decoder(void) {
    const AVCodec *codec = avcodec_find_decoder(AV_CODEC_ID_MPEG4);
    AVCodecContext *ctx = codec ? avcodec_alloc_context3(codec) : NULL;
    if (ctx && avcodec_open2(ctx, codec, NULL) < 0) {
        avcodec_free_context(&ctx);
    }
    return ctx;
}

/* Decodes one compressed frame into picture; 0 on success. A NULL data flushes the decoder. */
static int decode_frame(AVCodecContext *ctx, const uint8_t *data, int length, AVFrame *picture) {
    AVPacket *packet = av_packet_alloc();
    int ret;
    if (!packet) {
        return ERROR_ALLOC;
    }
    packet->data = (uint8_t *) data;
    packet->size = length;
    ret = avcodec_send_packet(ctx, data ? packet : NULL);
    av_packet_free(&packet);
    if (ret < 0) {
        return ERROR_DECODING;
    }
    ret = avcodec_receive_frame(ctx, picture);
    if (ret == AVERROR(EAGAIN) && data) {
        return decode_frame(ctx, NULL, 0, picture);
    }
    return ret < 0 ? ERROR_DECODING : 0;
}

/* Converts and scales picture into a buffer of width x height pixels in format with the given row bytes. */
static int to_pixels(const AVFrame *picture, uint8_t *pixels, int width, int height, int rowBytes,
                     enum AVPixelFormat format) {
    struct SwsContext *sws = sws_getContext(picture->width, picture->height, picture->format,
                                            width, height, format, SWS_BILINEAR, NULL, NULL, NULL);
    uint8_t *planes[1] = {pixels};
    int strides[1] = {rowBytes};
    if (!sws) {
        return ERROR_ALLOC;
    }
    sws_scale(sws, (const uint8_t *const *) picture->data, picture->linesize, 0, picture->height, planes, strides);
    sws_freeContext(sws);
    return 0;
}

static jint bitmap_int(JNIEnv *env, jobject bitmap, const char *getter) {
    jclass type = (*env)->GetObjectClass(env, bitmap);
    return (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, type, getter, "()I"));
}

/*
 * static int ffmpeg_getBitmapFromFrame(Bitmap bitmap, int scaledSize, byte[] data): decodes the frame in
 * data and draws it scaled to the whole ARGB_8888 bitmap (scaledSize 1). Returns 0 or an FfmpegErrors code.
 */
JNIEXPORT jint JNICALL Java_com_ixlevik_ffmpeg_FlexFfmpegDecoder_ffmpeg_1getBitmapFromFrame(
        JNIEnv *env, jclass type, jobject bitmap, jint scaledSize, jbyteArray data) {
    jint width = bitmap_int(env, bitmap, "getWidth");
    jint height = bitmap_int(env, bitmap, "getHeight");
    jint rowBytes = bitmap_int(env, bitmap, "getRowBytes");
    jsize length = (*env)->GetArrayLength(env, data);
    AVCodecContext *ctx = open_decoder();
    AVFrame *picture = av_frame_alloc();
    uint8_t *input = av_mallocz(length + AV_INPUT_BUFFER_PADDING_SIZE);
    uint8_t *pixels = av_malloc((size_t) rowBytes * height);
    int ret = !ctx ? ERROR_DECODER_MISSING : !picture || !input || !pixels ? ERROR_ALLOC : 0;
    if (ret == 0) {
        (*env)->GetByteArrayRegion(env, data, 0, length, (jbyte *) input);
        ret = decode_frame(ctx, input, length, picture);
    }
    if (ret == 0) {
        ret = to_pixels(picture, pixels, width, height, rowBytes, AV_PIX_FMT_RGBA);
    }
    if (ret == 0) {
        jobject buffer = (*env)->NewDirectByteBuffer(env, pixels, (jlong) rowBytes * height);
        jmethodID copy = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bitmap), "copyPixelsFromBuffer",
                                             "(Ljava/nio/Buffer;)V");
        (*env)->CallVoidMethod(env, bitmap, copy, buffer);
        ret = (*env)->ExceptionCheck(env) ? ERROR_DECODING : 0;
    }
    av_free(pixels);
    av_free(input);
    av_frame_free(&picture);
    avcodec_free_context(&ctx);
    return ret;
}

/* int ffmpeg_init(int bitmapFormat, boolean initAudio): opens the stream's video decoder; 0 or an FfmpegErrors code. */
JNIEXPORT jint JNICALL Java_com_ixlevik_ffmpeg_FlexFfmpegDecoder_ffmpeg_1init(
        JNIEnv *env, jobject decoder, jint bitmapFormat, jboolean initAudio) {
    avcodec_free_context(&stream.video);
    stream.video = open_decoder();
    stream.format = bitmapFormat == RGB_565 ? AV_PIX_FMT_RGB565LE : AV_PIX_FMT_RGBA;
    return stream.video ? 0 : ERROR_DECODER_MISSING;
}

/* int ffmpeg_updateBitmapBufferAndResolution(int w, int h, ByteBuffer buffer): decoded frames go into buffer. */
JNIEXPORT jint JNICALL Java_com_ixlevik_ffmpeg_FlexFfmpegDecoder_ffmpeg_1updateBitmapBufferAndResolution(
        JNIEnv *env, jobject decoder, jint width, jint height, jobject buffer) {
    stream.pixels = (*env)->GetDirectBufferAddress(env, buffer);
    stream.width = width;
    stream.height = height;
    return stream.pixels ? 0 : ERROR_ALLOC;
}

/* int ffmpeg_destroyDecoder(): closes the stream's decoder. */
JNIEXPORT jint JNICALL Java_com_ixlevik_ffmpeg_FlexFfmpegDecoder_ffmpeg_1destroyDecoder(JNIEnv *env, jobject decoder) {
    avcodec_free_context(&stream.video);
    stream.pixels = NULL;
    return 0;
}

/*
 * int ffmpeg_queueFrameForDecodingNative(long ts, byte[] data, int offset, int length): decodes the frame of
 * length bytes at offset into the pixel buffer and has the Java side render it. Returns 0 when a picture
 * was rendered, 1 when the decoder needs more frames first, or an FfmpegErrors code.
 */
JNIEXPORT jint JNICALL Java_com_ixlevik_ffmpeg_FlexFfmpegDecoder_ffmpeg_1queueFrameForDecodingNative(
        JNIEnv *env, jobject decoder, jlong ts, jbyteArray data, jint offset, jint length) {
    AVPacket *packet = av_packet_alloc();
    AVFrame *picture = av_frame_alloc();
    uint8_t *input = av_mallocz(length + AV_INPUT_BUFFER_PADDING_SIZE);
    int bytesPerPixel = stream.format == AV_PIX_FMT_RGBA ? 4 : 2;
    int ret = !stream.video || !stream.pixels ? ERROR_DECODER_MISSING : !packet || !picture || !input ? ERROR_ALLOC : 0;
    if (ret == 0) {
        (*env)->GetByteArrayRegion(env, data, offset, length, (jbyte *) input);
        packet->data = input;
        packet->size = length;
        packet->pts = ts;
        ret = avcodec_send_packet(stream.video, packet) < 0 ? ERROR_DECODING : 0;
    }
    if (ret == 0) {
        ret = avcodec_receive_frame(stream.video, picture);
        ret = ret == AVERROR(EAGAIN) ? 1 : ret < 0 ? ERROR_DECODING : 0;
    }
    if (ret == 0) {
        ret = to_pixels(picture, stream.pixels, stream.width, stream.height, stream.width * bytesPerPixel, stream.format);
    }
    if (ret == 0) {
        jmethodID render = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, decoder), "render", "()V");
        (*env)->CallVoidMethod(env, decoder, render);
    }
    av_free(input);
    av_frame_free(&picture);
    av_packet_free(&packet);
    return ret;
}

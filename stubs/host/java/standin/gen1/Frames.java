package standin.gen1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in camera's video frames: each clip's first frame is a 640x480 MPEG-4 Part 2 intra frame that
 * Debian's ffmpeg encodes from its test pattern, turned by a hue that differs from clip to clip. Its live
 * view (the circular buffer, 480x320) and a clip played back (640x480, in the clip's hue, for the rest of
 * its duration) are that test pattern, moving, encoded by ffmpeg as it runs, ten frames a second, and cut
 * into frames at each VOP.
 */
final class Frames {

    private static final Map<Integer, byte[]> thumbnails = new HashMap<>();

    private Frames() {
    }

    static synchronized byte[] thumbnail(int clipId) {
        byte[] frame = thumbnails.get(clipId);
        if (frame == null) {
            frame = encode("testsrc=size=640x480:rate=1,hue=h=" + (clipId * 67 % 360));
            thumbnails.put(clipId, frame);
        }
        return frame;
    }

    /** The live view, until finished. */
    static Live live(java.util.function.BiConsumer<byte[], Boolean> frames) throws IOException {
        return new Live("testsrc=size=480x320:rate=10", frames, null);
    }

    /** A clip from the given second to its end, then ended runs (unless finished before). */
    static Live clip(int clipId, int seconds, java.util.function.BiConsumer<byte[], Boolean> frames, Runnable ended)
            throws IOException {
        return new Live("testsrc=size=640x480:rate=10:duration=" + Math.max(1, seconds) + ",hue=h=" + (clipId * 67 % 360),
                frames, ended);
    }

    /** A stream: each frame, with whether it is an intra frame, goes to the consumer. */
    static final class Live extends Thread {
        private final Process ffmpeg;
        private final java.util.function.BiConsumer<byte[], Boolean> frames;
        private final Runnable ended;
        private volatile boolean finished;

        private Live(String source, java.util.function.BiConsumer<byte[], Boolean> frames, Runnable ended) throws IOException {
            super("gen1-stream");
            setDaemon(true);
            this.frames = frames;
            this.ended = ended;
            ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-re", "-f", "lavfi", "-i", source,
                    "-c:v", "mpeg4", "-q:v", "6", "-g", "20", "-f", "m4v", "-").redirectError(ProcessBuilder.Redirect.INHERIT).start();
            ffmpeg.getOutputStream().close();
        }

        void finish() {
            finished = true;
            ffmpeg.destroy();
        }

        /** Cuts the elementary stream at start codes: a frame is the headers before a VOP and the VOP. */
        @Override
        public void run() {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            int vop = -1;
            int[] last = new int[3];
            try (InputStream in = new java.io.BufferedInputStream(ffmpeg.getInputStream())) {
                for (int b; (b = in.read()) >= 0; ) {
                    if (last[0] == 0 && last[1] == 0 && last[2] == 1 && frame.size() >= 3) {
                        if (vop >= 0) {
                            byte[] bytes = frame.toByteArray();
                            byte[] previous = java.util.Arrays.copyOf(bytes, bytes.length - 3);
                            frames.accept(previous, (previous[vop] & 0xC0) == 0);
                            frame.reset();
                            frame.write(bytes, bytes.length - 3, 3);
                            vop = -1;
                        }
                        if (b == 0xB6) {
                            vop = frame.size() + 1; // the byte after the code: coding type in its top bits
                        }
                    }
                    frame.write(b);
                    last[0] = last[1];
                    last[1] = last[2];
                    last[2] = b;
                }
                if (vop >= 0 && !finished) {
                    byte[] bytes = frame.toByteArray();
                    frames.accept(bytes, (bytes[vop] & 0xC0) == 0);
                }
            } catch (IOException e) {
                // stopped
            }
            if (!finished && ended != null) {
                ended.run();
            }
        }
    }

    private static byte[] encode(String source) {
        try {
            Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", source, "-frames:v", "1",
                    "-c:v", "mpeg4", "-q:v", "5", "-f", "m4v", "-").redirectError(ProcessBuilder.Redirect.INHERIT).start();
            ffmpeg.getOutputStream().close();
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            try (InputStream in = ffmpeg.getInputStream()) {
                in.transferTo(frame);
            }
            if (ffmpeg.waitFor() != 0) {
                throw new IOException("ffmpeg failed on " + source);
            }
            return frame.toByteArray();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("cannot encode a frame", e);
        }
    }
}

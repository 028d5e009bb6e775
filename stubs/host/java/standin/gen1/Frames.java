package standin.gen1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in camera's video frames: each clip's first frame is a 640x480 MPEG-4 Part 2 intra frame that
 * Debian's ffmpeg encodes from its test pattern, turned by a hue that differs from clip to clip.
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

package standin.wifi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * The stand-in cameras' HTTP media ({@code GET /media?id=RECORDING}) on their Wi-Fi, Camera3 and Amba alike:
 * the camera whose network the phone has joined answers, and a recording is an MP4 (H.264) that Debian's
 * ffmpeg encodes from its test pattern for the recording's length. The camera's address is port 80 of the
 * gateway the phone got; on this machine the server listens on an ephemeral loopback port, which the JVM's
 * {@code http.proxyHost}/{@code http.proxyPort} name (an empty {@code http.nonProxyHosts} keeps 127.0.0.1
 * from bypassing it), so a plain request to the camera reaches it. Each camera registers on its network.
 */
public final class MediaServer {

    /** A camera on the air: its name and how it finds a recording's length in seconds by id (null: none). */
    private static final class Camera {
        final String name;
        final Function<String, Long> seconds;

        Camera(String name, Function<String, Long> seconds) {
            this.name = name;
            this.seconds = seconds;
        }
    }

    private static final Map<String, Camera> cameras = new ConcurrentHashMap<>();
    /** The encoded recordings, by camera and id. */
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static HttpServer server;

    private MediaServer() {
    }

    /** A camera serves its recordings on its network (SSID); the server starts with the first. */
    public static synchronized void serve(String ssid, String name, Function<String, Long> seconds) {
        cameras.put(ssid, new Camera(name, seconds));
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/media", MediaServer::serve);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
        String joined = ShadowCameraWifi.joined();
        Camera camera = joined != null ? cameras.get(joined) : null;
        Long seconds = camera != null ? camera.seconds.apply(id) : null;
        byte[] body = seconds == null ? null : files.computeIfAbsent(camera.name + "/" + id, key -> encode(seconds));
        System.out.println("  [camera " + (camera != null ? camera.name : "?") + "] GET /media?id=" + id
                + (body == null ? ": 404" : ": " + body.length + " bytes"));
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] encode(long seconds) {
        try {
            File file = File.createTempFile("camera-media", ".mp4");
            Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                    "testsrc=size=320x240:rate=10:duration=" + seconds, "-c:v", "libx264", "-pix_fmt", "yuv420p",
                    "-movflags", "+faststart", file.getPath()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            ffmpeg.getOutputStream().close();
            if (ffmpeg.waitFor() != 0) {
                throw new IOException("ffmpeg failed");
            }
            byte[] bytes = Files.readAllBytes(file.toPath());
            file.delete();
            return bytes;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("cannot encode a recording", e);
        }
    }
}

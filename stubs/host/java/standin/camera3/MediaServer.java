package standin.camera3;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.wifi.ShadowCameraWifi;

/**
 * The stand-in Camera3s' HTTP media ({@code GET /media?id=RECORDING}) on their Wi-Fi: a recording is an MP4
 * (H.264) that Debian's ffmpeg encodes from its test pattern for the recording's length. The camera's
 * address is port 80 of the gateway the phone got; on this machine the server listens on an ephemeral
 * loopback port, which the JVM's {@code http.proxyHost}/{@code http.proxyPort} name (an empty
 * {@code http.nonProxyHosts} keeps 127.0.0.1 from bypassing it), so a plain request to the camera reaches it.
 */
final class MediaServer {

    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static HttpServer server;

    private MediaServer() {
    }

    static synchronized void start(List<Camera3Device> cameras) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/media", exchange -> serve(exchange, cameras));
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
    }

    private static void serve(HttpExchange exchange, List<Camera3Device> cameras) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
        Camera3Device camera = cameras.stream().filter(c -> c.wifiOn && c.wifiSsid.equals(ShadowCameraWifi.joined()))
                .findFirst().orElse(null);
        Camera3Device.Recording recording = camera != null ? camera.recordings.get(id) : null;
        byte[] body = recording == null ? null : files.computeIfAbsent(id, key -> encode(recording.seconds));
        System.out.println("  [camera " + (camera != null ? camera.serial : "?") + "] GET /media?id=" + id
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
            File file = File.createTempFile("camera3-media", ".mp4");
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

package standin.amba;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.media.LiveStream;

/**
 * The stand-in Amba camera's RTSP server (RFC 2326), up while the app has its RTSP interface enabled: it
 * listens on an ephemeral loopback port and answers OPTIONS, DESCRIBE (an SDP of one H.264 video track),
 * SETUP (RTP over UDP to the client_port the phone asks for), PLAY (the camera's {@link LiveStream} to that
 * port) and TEARDOWN (stops it). Closing the server stops its streams.
 */
final class RtspServer extends Thread {

    private static final Pattern CLIENT_PORT = Pattern.compile("client_port=(\\d+)(?:-(\\d+))?");

    private final String serial;
    private final ServerSocket socket;
    private final List<LiveStream> streams = new CopyOnWriteArrayList<>();

    RtspServer(String serial) throws IOException {
        super(serial + "-rtsp");
        setDaemon(true);
        this.serial = serial;
        socket = new ServerSocket(0, 4, InetAddress.getLoopbackAddress());
    }

    int port() {
        return socket.getLocalPort();
    }

    /** Where it listens and streams, for the host's screen. */
    @Override
    public String toString() {
        return "RTSP at port " + port() + (streams.isEmpty() ? "" : ", live view to " + streams);
    }

    void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
        for (LiveStream stream : streams) {
            stream.finish();
        }
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                new Thread(() -> session(client), getName() + "-session").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One phone's RTSP connection: its requests in turn, until TEARDOWN or it hangs up. */
    private void session(Socket client) {
        String session = Integer.toHexString(client.getPort() * 7919);
        String port = null;
        LiveStream stream = null;
        try (Socket c = client;
             BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
            OutputStream out = c.getOutputStream();
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                if (line.isEmpty()) {
                    continue;
                }
                String[] request = line.split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
                    int colon = h.indexOf(':');
                    headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
                }
                in.skip(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                String status = "200 OK";
                String more = "";
                String body = "";
                switch (request[0]) {
                    case "OPTIONS":
                        more = "Public: OPTIONS, DESCRIBE, SETUP, PLAY, TEARDOWN\r\n";
                        break;
                    case "DESCRIBE":
                        body = "v=0\r\no=- 0 0 IN IP4 " + socket.getInetAddress().getHostAddress() + "\r\ns=" + serial
                                + " live view\r\nt=0 0\r\nm=video 0 RTP/AVP 96\r\na=rtpmap:96 H264/90000\r\n"
                                + "a=fmtp:96 packetization-mode=1\r\na=control:trackID=0\r\n";
                        more = "Content-Base: " + request[1] + "/\r\nContent-Type: application/sdp\r\n";
                        break;
                    case "SETUP":
                        Matcher m = CLIENT_PORT.matcher(headers.getOrDefault("transport", ""));
                        if (!m.find()) {
                            status = "461 Unsupported Transport";
                            break;
                        }
                        port = m.group(1);
                        more = "Transport: RTP/AVP;unicast;" + m.group() + ";server_port=" + port() + "-" + (port() + 1)
                                + "\r\nSession: " + session + "\r\n";
                        break;
                    case "PLAY":
                        if (port == null) {
                            status = "455 Method Not Valid in This State";
                            break;
                        }
                        if (stream == null) {
                            stream = new LiveStream(serial, c.getInetAddress().getHostAddress(), Integer.parseInt(port));
                            streams.add(stream);
                            stream.start();
                        }
                        more = "Session: " + session + "\r\nRange: npt=0.000-\r\n";
                        break;
                    case "TEARDOWN":
                        stop(stream);
                        stream = null;
                        port = null;
                        break;
                    default:
                        status = "405 Method Not Allowed";
                }
                out.write(("RTSP/1.0 " + status + "\r\nCSeq: " + headers.get("cseq") + "\r\n" + more
                        + (body.isEmpty() ? "" : "Content-Length: " + body.length() + "\r\n") + "\r\n" + body)
                        .getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException e) {
            // the phone hung up, or the server closed
        } finally {
            stop(stream);
        }
    }

    private void stop(LiveStream stream) {
        if (stream != null) {
            stream.finish();
            streams.remove(stream);
        }
    }
}

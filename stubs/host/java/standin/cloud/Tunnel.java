/*
 * The network between the app and the stand-in cloud: an HTTPS proxy on a loopback port that the JVM's
 * standard settings point at (https.proxyHost/https.proxyPort, read by the default ProxySelector that
 * OkHttp uses), which tunnels CONNECT to *.ixlevik.com and idp.test into the Cloud server, whose
 * certificate for those names is the one in the trust store given to the JVM (javax.net.ssl.trustStore,
 * made by build/cert.sh). The app's https scheme, host names and certificate checks stay as they are.
 */
package standin.cloud;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Tunnel {

    private final ServerSocket proxy;

    Tunnel(int cloudPort) throws IOException {
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("https.proxyHost", proxy.getInetAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
        Thread accept = new Thread(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    daemon(() -> connect(client, cloudPort));
                } catch (IOException e) {
                    return;
                }
            }
        }, "cloud-proxy");
        accept.setDaemon(true);
        accept.start();
    }

    void close() {
        try {
            proxy.close();
        } catch (IOException ignored) {
        }
    }

    /** Reads "CONNECT host:port", then joins the client to the cloud; other hosts are refused. */
    private static void connect(Socket client, int cloudPort) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
            }
            String[] line = head.toString(StandardCharsets.ISO_8859_1).split("\\s+", 3);
            String host = line[1].replaceFirst(":\\d+$", "");
            OutputStream out = c.getOutputStream();
            if (!line[0].equals("CONNECT") || !(host.endsWith(".ixlevik.com") || host.equals(Cloud.IDP_HOST))) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            try (Socket cloud = new Socket(InetAddress.getLoopbackAddress(), cloudPort)) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                daemon(() -> pipe(cloud, c));
                pipe(c, cloud);
            }
        } catch (IOException | RuntimeException ignored) {
            // the client went away, or sent no CONNECT line
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // either side closed
        }
    }

    private static void daemon(Runnable run) {
        Thread t = new Thread(run, "cloud-tunnel");
        t.setDaemon(true);
        t.start();
    }

    /** The server side of TLS, with the certificate in the JVM's trust store (build/cert.sh). */
    static SSLContext serverContext() throws IOException {
        try {
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "target/cloud.p12"))) {
                keys.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}

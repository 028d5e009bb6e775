/*
 * The network between the app and the stand-in cloud: an HTTPS proxy on a loopback port that the JVM's
 * standard settings point at (https.proxyHost/https.proxyPort, read by the default ProxySelector that
 * OkHttp uses), which tunnels CONNECT to *.ixlevik.com and idp.test into the Cloud server, and the
 * cloud's own certificate for those names, made once per JVM with keytool and trusted through
 * javax.net.ssl.trustStore. The app's https scheme, host names and certificate checks stay as they are.
 */
package standin.cloud;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Tunnel {

    private static final char[] PASSWORD = "standin".toCharArray();
    private static File keyStore;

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
        } catch (IOException ignored) {
            // the client went away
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

    /** The server side of TLS with the cloud's certificate; made on first use, which also sets the JVM's trust store. */
    static synchronized SSLContext serverContext() throws IOException {
        try {
            if (keyStore == null) {
                File dir = Files.createTempDirectory("cloud").toFile();
                File file = new File(dir, "cloud.p12");
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-keystore", file.getPath(), "-storetype", "PKCS12", "-storepass", new String(PASSWORD),
                        "-alias", "cloud", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "3650",
                        "-dname", "CN=*.ixlevik.com", "-ext", "SAN=dns:*.ixlevik.com,dns:" + Cloud.IDP_HOST)
                        .redirectErrorStream(true).start();
                keytool.getInputStream().transferTo(OutputStream.nullOutputStream());
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
                file.deleteOnExit();
                dir.deleteOnExit();
                keyStore = file;
            }
            System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore)) {
                keys.load(in, PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keys, PASSWORD);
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

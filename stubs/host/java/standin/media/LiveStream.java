package standin.media;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.codecs.h264.H264Utils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

/**
 * A stand-in camera's live view (the Camera3's, and the Amba's behind its RTSP server): it films a moving
 * picture of its own, encodes it as H.264 (jcodec) and sends it as RTP over UDP (RFC 6184: single NAL unit
 * packets, FU-A for larger units) from a loopback socket to the address and port the app named, until stopped.
 */
public final class LiveStream extends Thread {

    static final int WIDTH = 640;
    static final int HEIGHT = 352;
    private static final int FPS = 10;
    private static final int MTU = 1400;

    private final InetAddress address;
    private final int port;
    private final String serial;
    private volatile boolean running = true;
    private int sequence;

    public LiveStream(String serial, String address, int port) throws IOException {
        super(serial + "-live");
        setDaemon(true);
        this.serial = serial;
        this.address = InetAddress.getByName(address);
        this.port = port;
    }

    @Override
    public String toString() {
        return address.getHostAddress() + ":" + port;
    }

    public void finish() {
        running = false;
        interrupt();
    }

    @Override
    public void run() {
        H264Encoder encoder = H264Encoder.createH264Encoder();
        encoder.setKeyInterval(FPS * 2);
        Picture picture = Picture.create(WIDTH, HEIGHT, ColorSpace.YUV420J);
        ByteBuffer out = ByteBuffer.allocate(WIDTH * HEIGHT * 2);
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            for (int frame = 0; running; frame++) {
                film(picture, frame);
                out.clear();
                ByteBuffer encoded = encoder.encodeFrame(picture, out).getData();
                long timestamp = frame * 90000L / FPS;
                java.util.List<ByteBuffer> nals = H264Utils.splitFrame(encoded);
                for (int i = 0; i < nals.size(); i++) {
                    send(socket, nals.get(i), timestamp, i == nals.size() - 1);
                }
                Thread.sleep(1000 / FPS);
            }
        } catch (InterruptedException | IOException e) {
            // stopped, or the phone's port went away
        }
    }

    /** A dark field with a light block crossing it and a bar that grows with each second. */
    private void film(Picture picture, int frame) {
        byte[] y = picture.getPlaneData(0);
        int block = (frame * 8) % (WIDTH - 96);
        int bar = (frame / FPS % 10 + 1) * WIDTH / 10;
        for (int row = 0; row < HEIGHT; row++) {
            for (int col = 0; col < WIDTH; col++) {
                boolean light = (row >= 128 && row < 224 && col >= block && col < block + 96) || (row >= 320 && col < bar);
                y[row * WIDTH + col] = (byte) (light ? 100 : -90 + row / 8);
            }
        }
        java.util.Arrays.fill(picture.getPlaneData(1), (byte) 40);
        java.util.Arrays.fill(picture.getPlaneData(2), (byte) -20);
    }

    private void send(DatagramSocket socket, ByteBuffer nal, long timestamp, boolean last) throws IOException {
        byte[] unit = new byte[nal.remaining()];
        nal.get(unit);
        if (unit.length <= MTU) {
            packet(socket, timestamp, last, unit, 0, unit.length, null);
            return;
        }
        for (int offset = 1; offset < unit.length; offset += MTU) {
            int length = Math.min(MTU, unit.length - offset);
            boolean start = offset == 1;
            boolean end = offset + length == unit.length;
            byte[] fu = {(byte) ((unit[0] & 0xE0) | 28),
                    (byte) ((start ? 0x80 : 0) | (end ? 0x40 : 0) | (unit[0] & 0x1F))};
            packet(socket, timestamp, last && end, unit, offset, length, fu);
        }
    }

    private void packet(DatagramSocket socket, long timestamp, boolean marker, byte[] data, int offset, int length,
            byte[] prefix) throws IOException {
        int head = 12 + (prefix != null ? prefix.length : 0);
        ByteBuffer rtp = ByteBuffer.allocate(head + length);
        rtp.put((byte) 0x80).put((byte) ((marker ? 0x80 : 0) | 96)).putShort((short) sequence++)
                .putInt((int) timestamp).putInt(serial.hashCode());
        if (prefix != null) {
            rtp.put(prefix);
        }
        rtp.put(data, offset, length);
        socket.send(new DatagramPacket(rtp.array(), rtp.position(), address, port));
    }
}

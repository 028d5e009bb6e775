package standin.gen1;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for a Gen1 body-worn camera (AB1 / FLEX1): a plain device reached over classic Bluetooth (see
 * {@link ShadowClassicBluetoothAdapter} and {@link ShadowClassicBluetoothDevice}). It keeps its own state
 * (status, clips with their annotations, the phone's parameters and the last position the phone sent),
 * answers each command frame of its RFCOMM channel from that state and sends its events. Frames are
 * {@code B3 len(2) version flag(2) command [code] payload CD}, big-endian; payloads are {@code KEY=HEX}
 * lists, raw data or annotation XML. Thumbnails are MPEG-4 Part 2 frames it encodes itself with Debian's
 * ffmpeg. The cameras come from the "gen1" list of {@code stubs/data/cameras.json} (system property
 * {@code cameras} names another file). Its buttons are the host's {@code camera NAME record|stop|delete ID|battery PERCENT}.
 */
public class Gen1Camera {

    static final int VIDEO = 2, EVENT = 3;
    static final int RESPONSE = 5;
    static final int RECORD_ON = 0x01, RECORD_OFF = 0x02, PLAY_ENDED = 0x04, CLIP_SAVED = 0x05, CURRENT_STATUS = 0x06,
            CLIP_DELETED = 0x07, CLIP_SAVE_STARTED = 0x0C;
    static final int GETCLIPINFO = 0x07, PLAYCLIPCB = 0x09, PLAYCLIPFILE = 0x0A, STOPPLAY = 0x0B, GETFRAMEFILE = 0x0D,
            GETCONFIGURATION = 0x10, GETSTATUS = 0x12, GETSYSTEMINFO = 0x1A, SETPHONEPARAMS = 0x1D, GETCLIPLIST = 0x1F,
            WRITEANNOTATION = 0x25, READANNOTATION = 0x26, SETGPSINFO = 0x24;
    static final int OK = 0, FAILED = 1;

    static final PrintStream out = System.out;
    private static Map<String, Gen1Camera> cameras;

    public final String name;
    public final String address;
    final JsonObject info;
    public volatile int battery;
    public volatile boolean recording;
    volatile long recordingSince;
    /** Clips by id, each holding its annotation XML as the app last wrote it. */
    public final Map<Integer, Clip> clips = new TreeMap<>();
    /** The phone's parameters (SETPHONEPARAMS) and the last position it sent: longitude, latitude, altitude. */
    public volatile String phoneParams;
    public volatile double[] gps;
    /** Commands the camera leaves unanswered (to try a failed command). */
    public final List<Integer> unanswered = new ArrayList<>();
    private BlockingQueue<byte[]> toPhone;
    private Frames.Live live;
    private String streaming;

    public static class Clip {
        public final int id;
        final long time;
        final int duration;
        final int size;
        final double lat, lon;
        public volatile String annotation;

        Clip(int id, long time, int duration, int size, double lat, double lon, String annotation) {
            this.id = id;
            this.time = time;
            this.duration = duration;
            this.size = size;
            this.lat = lat;
            this.lon = lon;
            this.annotation = annotation;
        }
    }

    Gen1Camera(JsonObject data) {
        info = data;
        name = data.get("name").getAsString();
        address = data.get("address").getAsString();
        battery = data.get("battery").getAsInt();
        recording = data.get("recording").getAsBoolean();
        recordingSince = System.currentTimeMillis();
        for (JsonElement element : data.getAsJsonArray("clips")) {
            JsonObject clip = element.getAsJsonObject();
            int id = clip.get("id").getAsInt();
            clips.put(id, new Clip(id, clip.get("time").getAsLong(), clip.get("duration").getAsInt(),
                    clip.get("size").getAsInt(), clip.get("lat").getAsDouble(), clip.get("lon").getAsDouble(),
                    clip.get("annotation").getAsString()));
        }
    }

    /** The stand-in cameras in range, by Bluetooth address, as the data file lists them. */
    public static synchronized Map<String, Gen1Camera> all() {
        if (cameras == null) {
            cameras = new LinkedHashMap<>();
            try (Reader reader = new FileReader(new File(System.getProperty("cameras", "stubs/data/cameras.json")))) {
                com.google.gson.JsonObject data = new JsonParser().parse(reader).getAsJsonObject();
                JsonArray list = data.has("gen1") ? data.getAsJsonArray("gen1") : new JsonArray();
                for (JsonElement element : list) {
                    Gen1Camera camera = new Gen1Camera(element.getAsJsonObject());
                    cameras.put(camera.address, camera);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read the cameras' data file", e);
            }
        }
        return cameras;
    }

    /** Switches every camera off; the next {@link #all()} reads the data file again. */
    public static synchronized void reset() {
        if (cameras != null) {
            for (Gen1Camera camera : cameras.values()) {
                camera.hangUp();
            }
        }
        cameras = null;
    }

    public static Gen1Camera at(String address) {
        return all().get(address);
    }

    /**
     * The host's {@code camera NAME ACTION} command for a Gen1 camera: record, stop (the clip is saved),
     * delete ID or battery PERCENT. Null if no Gen1 camera has that name.
     */
    public static String act(String command) {
        String[] words = command.trim().split("\\s+");
        for (Gen1Camera camera : all().values()) {
            if (camera.name.equalsIgnoreCase(words[0])) {
                String action = words.length > 1 ? words[1] : "";
                if (action.equals("record")) {
                    camera.record();
                } else if (action.equals("stop")) {
                    camera.stop();
                } else if (action.equals("delete") && words.length > 2) {
                    camera.delete(Integer.parseInt(words[2]));
                } else if (action.equals("battery") && words.length > 2) {
                    camera.battery(Integer.parseInt(words[2]));
                } else {
                    return camera.name + " cannot " + action + " (record, stop, delete ID, battery PERCENT)";
                }
                return camera.name + ": " + action;
            }
        }
        return null;
    }

    /** The phone opened the RFCOMM channel: commands come in on one stream, answers and events go out on the other. */
    synchronized void accept(InputStream fromPhone, OutputStream phone) {
        hangUp();
        BlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
        toPhone = queue;
        Thread writer = new Thread(() -> {
            try {
                for (byte[] frame; (frame = queue.take()).length > 0; ) {
                    phone.write(frame);
                    phone.flush();
                }
            } catch (IOException | InterruptedException e) {
                // the phone closed the channel
            }
        }, "gen1-" + name + "-write");
        Thread reader = new Thread(() -> {
            try {
                DataInputStream in = new DataInputStream(fromPhone);
                while (true) {
                    if (in.readUnsignedByte() != 0xB3) {
                        continue;
                    }
                    int length = in.readUnsignedShort();
                    in.readUnsignedByte();
                    in.readUnsignedShort();
                    int command = in.readUnsignedByte();
                    byte[] params = new byte[Math.max(0, length - 8)];
                    in.readFully(params);
                    if (in.readUnsignedByte() == 0xCD) {
                        answer(command, ByteBuffer.wrap(params));
                    }
                }
            } catch (IOException e) {
                // the phone closed the channel
            }
            synchronized (this) {
                if (toPhone == queue) {
                    hangUp();
                }
            }
        }, "gen1-" + name + "-read");
        writer.start();
        reader.start();
    }

    /**
     * Stops what it streams, then starts streaming with that command (none for 0): the circular buffer
     * (PLAYCLIPCB, HVGA) or a clip from the given second (PLAYCLIPFILE, VGA, then the play-ended event),
     * as video frames (content type 2) with the command.
     */
    private synchronized void live(int command, Clip clip, int from) {
        if (live != null) {
            live.finish();
            live = null;
            out.println("  [gen1 " + name + "] " + streaming + " stopped");
        }
        if (command != 0) {
            int[] counter = {0};
            int resolution = command == PLAYCLIPCB ? 2 : 3;
            java.util.function.BiConsumer<byte[], Boolean> frames = (frame, intra) -> sendRaw(frame(VIDEO | resolution << 4
                    | (intra ? 0 : 1) << 6, command, -1, ByteBuffer.allocate(5 + frame.length).put((byte) 0)
                    .putInt(counter[0]++).put(frame).array()));
            try {
                streaming = clip == null ? "live view" : "clip " + clip.id;
                live = clip == null ? Frames.live(frames) : Frames.clip(clip.id, clip.duration - from, frames, () -> {
                    synchronized (this) {
                        live = null;
                    }
                    out.println("  [gen1 " + name + "] clip " + clip.id + " played to its end");
                    event(PLAY_ENDED, new byte[0]);
                });
                live.start();
                out.println("  [gen1 " + name + "] " + streaming + (clip == null ? "" : " from " + from + " s") + " streaming");
            } catch (IOException e) {
                live = null;
            }
        }
    }

    synchronized void hangUp() {
        live(0, null, 0);
        if (toPhone != null) {
            toPhone.offer(new byte[0]);
            toPhone = null;
        }
    }

    public synchronized boolean isStreaming() {
        return live != null;
    }

    public boolean isConnected() {
        return toPhone != null;
    }

    private void answer(int command, ByteBuffer params) {
        if (unanswered.contains(command)) {
            return;
        }
        switch (command) {
            case SETPHONEPARAMS:
                phoneParams = new String(params.array(), StandardCharsets.UTF_8);
                respond(command, OK, new byte[0]);
                break;
            case GETSTATUS:
                respond(command, OK, status());
                break;
            case GETSYSTEMINFO:
                respond(command, OK, keyValues("HW_VER", text("hardware"), "BT_VER", text("bluetooth"),
                        "CAP_MSK1", "0", "CAP_MSK2", "0", "SW_VER", text("firmware")));
                break;
            case GETCONFIGURATION:
                respond(command, OK, keyValues("VIDEOQUALITY", "2", "RES", "3", "RECORDBITRATE", "200",
                        "PREVIEWBITRATE", "80", "PREVIEWFRAMERATE", "F", "LED", "1", "TONE", "1", "GPSINCLIPS", "1",
                        "DEVICEMODE", "0"));
                break;
            case GETCLIPLIST: {
                List<String> ids = new ArrayList<>();
                synchronized (clips) {
                    for (int id : clips.keySet()) {
                        ids.add("CLIP" + ids.size() / 2);
                        ids.add(Integer.toHexString(id).toUpperCase());
                    }
                }
                respond(command, OK, keyValues(ids.toArray(new String[0])));
                break;
            }
            case GETCLIPINFO: {
                Clip clip = clip(params.getShort() & 0xFFFF);
                respond(command, clip == null ? FAILED : OK, clip == null ? new byte[0] : keyValues(
                        "ID", hex(clip.id), "TIME", hex(clip.time), "DUR", hex(clip.duration), "SIZE", hex(clip.size),
                        "FRAME", "1E", "RES", "3", "LAT", String.valueOf(clip.lat), "LONG", String.valueOf(clip.lon),
                        "NAME", "CLIP" + clip.id, "DESC", ""));
                break;
            }
            case READANNOTATION: {
                int id = params.getShort() & 0xFFFF;
                Clip clip = clip(id);
                byte[] xml = clip == null ? new byte[0] : clip.annotation.getBytes(StandardCharsets.UTF_8);
                respond(command, clip == null ? FAILED : OK, ByteBuffer.allocate(4 + xml.length)
                        .putShort((short) id).putShort((short) xml.length).put(xml).array());
                break;
            }
            case WRITEANNOTATION: {
                int id = params.getShort() & 0xFFFF;
                byte[] xml = new byte[params.getShort() & 0xFFFF];
                params.get(xml);
                Clip clip = clip(id);
                if (clip != null) {
                    clip.annotation = new String(xml, StandardCharsets.UTF_8);
                    out.println("  [gen1 " + name + "] clip " + id + " annotation: " + clip.annotation);
                }
                respond(command, clip == null ? FAILED : OK, ByteBuffer.allocate(2).putShort((short) id).array());
                break;
            }
            case GETFRAMEFILE: {
                Clip clip = clip(params.getShort() & 0xFFFF);
                respond(command, clip == null ? FAILED : OK, clip == null ? new byte[0] : Frames.thumbnail(clip.id));
                break;
            }
            case SETGPSINFO:
                gps = new double[]{params.getDouble(), params.getDouble(), params.getDouble()};
                out.println("  [gen1 " + name + "] phone position: " + gps[0] + ", " + gps[1] + ", " + gps[2]);
                respond(command, OK, new byte[0]);
                break;
            case PLAYCLIPCB:
                respond(command, OK, new byte[0]);
                live(PLAYCLIPCB, null, 0);
                break;
            case STOPPLAY:
                live(0, null, 0);
                respond(command, OK, new byte[0]);
                break;
            case PLAYCLIPFILE: {
                Clip clip = clip(params.getShort() & 0xFFFF);
                int from = params.getShort() & 0xFFFF;
                respond(command, clip == null ? FAILED : OK, new byte[0]);
                if (clip != null) {
                    live(PLAYCLIPFILE, clip, from);
                }
                break;
            }
            default:
                respond(command, FAILED, new byte[0]);
        }
    }

    private Clip clip(int id) {
        synchronized (clips) {
            return clips.get(id);
        }
    }

    private String text(String key) {
        return info.get(key).getAsString();
    }

    byte[] status() {
        int count;
        synchronized (clips) {
            count = clips.size();
        }
        return keyValues("ZOOM", "0", "TIME", hex(System.currentTimeMillis() / 1000), "COUNTER", "0",
                "CAMONTIME", hex(recording ? (System.currentTimeMillis() - recordingSince) / 1000 : 0),
                "OLDESTTIMESTAMP", "0", "STATUS", recording ? "1" : "0", "USEDCLIPSPACE", hex(count),
                "USEDCBSPACE", "0", "BATTERY", hex(battery), "CLIPMINSLEFT", hex(text("minutesLeft")),
                "MAXCLIPTIME", "0", "CLIPS", hex(count));
    }

    /** The record button: the camera starts recording. */
    public void record() {
        if (!recording) {
            recording = true;
            recordingSince = System.currentTimeMillis();
            event(RECORD_ON, new byte[0]);
        }
    }

    /** The record button again: recording stops and the camera saves the clip. */
    public void stop() {
        if (recording) {
            recording = false;
            event(RECORD_OFF, new byte[0]);
            event(CLIP_SAVE_STARTED, new byte[0]);
            long now = System.currentTimeMillis() / 1000;
            int id;
            synchronized (clips) {
                id = clips.isEmpty() ? 1 : ((TreeMap<Integer, Clip>) clips).lastKey() + 1;
                clips.put(id, new Clip(id, now, (int) (now - recordingSince / 1000), 1 << 20, 0, 0,
                        "<annotation version=\"1\" source=\"camera\"><title></title><case_id></case_id></annotation>"));
            }
            out.println("  [gen1 " + name + "] clip " + id + " saved");
            event(CLIP_SAVED, ByteBuffer.allocate(6).putInt((int) now).putShort((short) id).array());
        }
    }

    /** A clip deleted on the camera. */
    public void delete(int id) {
        synchronized (clips) {
            if (clips.remove(id) == null) {
                return;
            }
        }
        out.println("  [gen1 " + name + "] clip " + id + " deleted");
        event(CLIP_DELETED, ByteBuffer.allocate(2).putShort((short) id).array());
    }

    /** The battery drains or charges: the camera sends its current status. */
    public void battery(int percent) {
        battery = percent;
        event(CURRENT_STATUS, status());
    }

    /** Sends bytes as they are, framed or not (to try malformed frames). */
    public void sendRaw(byte[] bytes) {
        BlockingQueue<byte[]> queue = toPhone;
        if (queue != null && bytes.length > 0) {
            queue.offer(bytes);
        }
    }

    private void event(int code, byte[] payload) {
        sendRaw(frame(EVENT, code, -1, payload));
    }

    private void respond(int command, int code, byte[] payload) {
        sendRaw(frame(RESPONSE, command, code, payload));
    }

    static byte[] frame(int contentType, int command, int code, byte[] payload) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream frame = new DataOutputStream(bytes);
        try {
            frame.writeByte(0xB3);
            frame.writeShort(8 + (code >= 0 ? 1 : 0) + payload.length);
            frame.writeByte(1);
            frame.writeShort(contentType);
            frame.writeByte(command);
            if (code >= 0) {
                frame.writeByte(code);
            }
            frame.write(payload);
            frame.writeByte(0xCD);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    static byte[] keyValues(String... keysAndValues) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            text.append(i > 0 ? "," : "").append(keysAndValues[i]).append('=')
                    .append(keysAndValues[i + 1].replace(",", ",,").replace("=", "=="));
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    static String hex(long value) {
        return Long.toHexString(value).toUpperCase();
    }

    static String hex(String decimal) {
        return hex(Long.parseLong(decimal));
    }
}

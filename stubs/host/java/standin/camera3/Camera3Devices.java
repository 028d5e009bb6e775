package standin.camera3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.ble.BleRadio;
import standin.wifi.MediaServer;

/**
 * Switches on the stand-in Camera3 devices of the cameras data file ({@code stubs/data/cameras.json}, its
 * "camera3" entries, or the file the system property {@code cameras} names), each in the phone's range.
 */
public final class Camera3Devices {

    private static final List<Camera3Device> switchedOn = new ArrayList<>();

    private Camera3Devices() {
    }

    /** The state of each connected Camera3, a line each, for the host's screen. */
    public static void printStatus(PrintStream out) {
        for (Camera3Device d : switchedOn) {
            if (d.isConnected()) {
                StringBuilder annotations = new StringBuilder();
                for (Camera3Device.Recording r : d.recordings.values()) {
                    annotations.append(annotations.length() == 0 ? "" : "; ").append(r.id).append(" \"")
                            .append(r.annotation.title).append("\" case \"").append(r.annotation.external_id).append("\"");
                }
                out.println("  [camera " + d.serial + "] " + d.dvr + ", battery " + d.battery + "%, volume " + d.volume
                        + ", vibration " + d.vibration + ", stealth " + d.stealth + ", lights " + d.lights + " (top "
                        + d.topBrightness + "%, front " + d.ringBrightness + "%), " + d.wifi() + "recordings: " + annotations);
            }
        }
    }

    public static List<Camera3Device> start() {
        File file = new File(System.getProperty("cameras", "stubs/data/cameras.json"));
        List<Camera3Device> devices = switchedOn;
        devices.clear();
        try {
            JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            if (data.has("camera3")) {
                for (JsonElement camera : data.getAsJsonArray("camera3")) {
                    Camera3Device device = new Camera3Device(camera.getAsJsonObject(), file.getAbsoluteFile().getParent());
                    BleRadio.add(device);
                    devices.add(device);
                    MediaServer.serve(device.wifiSsid, device.serial, id -> device.recordings.containsKey(id)
                            ? device.recordings.get(id).seconds : null);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the Camera3 stand-ins from " + file, e);
        }
        return devices;
    }
}

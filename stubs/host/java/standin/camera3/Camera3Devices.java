package standin.camera3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.ble.BleRadio;

/**
 * Switches on the stand-in Camera3 devices of the cameras data file ({@code stubs/data/cameras.json}, its
 * "camera3" entries, or the file the system property {@code cameras} names), each in the phone's range.
 */
public final class Camera3Devices {

    private Camera3Devices() {
    }

    public static List<Camera3Device> start() {
        File file = new File(System.getProperty("cameras", "stubs/data/cameras.json"));
        List<Camera3Device> devices = new ArrayList<>();
        try {
            JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            if (data.has("camera3")) {
                for (JsonElement camera : data.getAsJsonArray("camera3")) {
                    Camera3Device device = new Camera3Device(camera.getAsJsonObject(), file.getAbsoluteFile().getParent());
                    BleRadio.add(device);
                    devices.add(device);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the Camera3 stand-ins from " + file, e);
        }
        return devices;
    }
}

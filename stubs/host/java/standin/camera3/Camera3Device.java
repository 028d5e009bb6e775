package standin.camera3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tellevel.proto.ab3.Annotation;
import com.tellevel.proto.ab3.Category;
import com.tellevel.proto.ab3.DVRState;
import com.tellevel.proto.ab3.MediaInfo;
import com.tellevel.proto.ab3.Metadata;
import com.tellevel.proto.ab3.MimeType;
import com.tellevel.proto.ab3.Resolution;
import com.tellevel.proto.ab3.VolumeType;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import camf.AuthorizationRsp;
import camf.ChallengePairingRsp;
import camf.ChangeLightsBrightnessRsp;
import camf.ChangeVolumeRsp;
import camf.ClientCommand;
import camf.ClientNotification;
import camf.ClientResponse;
import camf.ConfigPermissionList;
import camf.DeviceInformation;
import camf.DeviceVersion;
import camf.EncryptRsp;
import camf.EvidencePermissionList;
import camf.FetchPartialVideoFrameRsp;
import camf.GetBatteryStatusRsp;
import camf.GetDvrStatusRsp;
import camf.GetMediaInfoRsp;
import camf.GetMediaListRsp;
import camf.GetUserConfigRsp;
import camf.GetWifiStateRsp;
import camf.HelloRsp;
import camf.MajorVersion;
import camf.Notification;
import camf.PairRsp;
import camf.ProtocolVersion;
import camf.RecordingDuration;
import camf.SetMediaAnnotationRsp;
import camf.StartStopLiveViewRsp;
import camf.StartStopWifiRsp;
import camf.Status;
import camf.ToggleLightsAutoBrightnessRsp;
import camf.ToggleLightsRsp;
import camf.ToggleStealthModeRsp;
import camf.ToggleVibrationRsp;
import camf.UserConfigList;
import camf.WifiMode;
import camf.WifiState;
import camf.WifiStatus;
import okio.ByteString;
import standin.ble.BlePeripheral;
import standin.media.LiveStream;

/**
 * A stand-in Camera3 body camera, reached by the app only over Bluetooth LE ({@link BlePeripheral}): it
 * advertises its serial, bonds with a phone that brings a bonding token from the cloud, proving itself with
 * a key signed by its certificate chain to the Camera3 root, runs the session handshake, then answers every
 * camf command from its own state (settings, recordings, battery, recording state, Wi-Fi) and pushes a
 * ClientNotification when that state changes. Its state comes from the "camera3" entries of the cameras
 * data file ({@link Camera3Devices}).
 */
public class Camera3Device extends BlePeripheral {

    static final String SERVICE = "4d455452-4f50-4f4c-4953-444556494345";
    private static final int FRAME_CHUNK_LIMIT = 3000;

    public final String serial;
    private final int[] firmware;
    private final int protocolMajor;
    private final String env;
    public int battery;
    public DVRState dvr;
    long remainingSeconds;
    long recordingSince;
    public boolean stealth;
    public boolean vibration;
    public int volume;
    public boolean lights;
    boolean autoBrightness;
    public int topBrightness;
    public int ringBrightness;
    boolean playback;
    boolean wifiOn;
    /** null, or what keeps its Wi-Fi from the phone: "out" (its access point out of the phone's air), "fault" (it won't start). */
    String wifiTrouble;
    /** The passphrase it hands over, when not its access point's. */
    String handedPassphrase;
    private LiveStream liveStream;
    final String wifiSsid;
    final String wifiPassword;
    public final Map<String, Recording> recordings = new LinkedHashMap<>();
    /** Signs the camera's public key: the key of its certificate, or another to stand for a forged camera. */
    public PrivateKey signingKey;

    private final KeyPair staticKey;
    private final byte[] chain;
    private byte[] ltk;
    private byte[] mspk;
    private byte[] cspk;
    private byte[] sessionKey;
    private byte[] siv;
    private boolean encrypted;
    private boolean authorized;
    private int clientMajor;
    private final SecureRandom random = new SecureRandom();

    public static final class Recording {
        public final String id;
        final long created;
        final long seconds;
        final long size;
        public Annotation annotation;
        final byte[] frame;

        Recording(String id, long created, long seconds, long size, Annotation annotation, byte[] frame) {
            this.id = id;
            this.created = created;
            this.seconds = seconds;
            this.size = size;
            this.annotation = annotation;
            this.frame = frame;
        }
    }

    Camera3Device(JsonObject data, String dataDir) throws Exception {
        super(data.get("address").getAsString(), SERVICE, "9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e1",
                "9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e2", "9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e3");
        serial = data.get("serial").getAsString();
        firmware = Arrays.stream(data.get("firmware").getAsString().split("\\.")).mapToInt(Integer::parseInt).toArray();
        protocolMajor = data.has("protocol") ? data.get("protocol").getAsInt() : 1;
        env = data.has("env") ? data.get("env").getAsString() : "PROD";
        battery = data.get("battery").getAsInt();
        dvr = data.get("recording").getAsBoolean() ? DVRState.DVR_STATE_RECORDING : DVRState.DVR_STATE_IDLE;
        recordingSince = System.currentTimeMillis();
        remainingSeconds = data.get("remainingMinutes").getAsLong() * 60;
        JsonObject settings = data.getAsJsonObject("settings");
        stealth = settings.get("stealth").getAsBoolean();
        vibration = settings.get("vibration").getAsBoolean();
        volume = settings.get("volume").getAsInt();
        lights = settings.get("lights").getAsBoolean();
        autoBrightness = settings.get("autoBrightness").getAsBoolean();
        topBrightness = settings.get("topBrightness").getAsInt();
        ringBrightness = settings.get("ringBrightness").getAsInt();
        playback = data.get("playback").getAsBoolean();
        JsonObject wifi = data.getAsJsonObject("wifi");
        wifiSsid = wifi.get("ssid").getAsString();
        wifiPassword = wifi.get("password").getAsString();
        for (JsonElement element : data.getAsJsonArray("recordings")) {
            JsonObject r = element.getAsJsonObject();
            List<Category> categories = new ArrayList<>();
            for (JsonElement name : r.getAsJsonArray("categories")) {
                categories.add(new Category.Builder().id(0).name(name.getAsString()).build());
            }
            Annotation annotation = new Annotation.Builder().title(r.get("title").getAsString())
                    .external_id(r.get("caseId").getAsString()).categories(categories).build();
            byte[] frame = stillFrame(r.get("colour").getAsString());
            recordings.put(r.get("id").getAsString(), new Recording(r.get("id").getAsString(),
                    r.get("created").getAsLong(), r.get("seconds").getAsLong(), r.get("size").getAsLong(), annotation, frame));
        }
        staticKey = Camera3Crypto.newKey();
        signingKey = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(
                Files.readAllBytes(Paths.get(dataDir, "camera3", "camera-key.der"))));
        chain = Files.readAllBytes(Paths.get(dataDir, "camera3", env + "-chain.der"));
    }

    @Override
    public String name() {
        return serial;
    }

    @Override
    protected byte[] advertisement() {
        byte[] name = serial.getBytes(StandardCharsets.US_ASCII);
        byte[] data = new byte[1 + name.length];
        data[0] = 1;
        System.arraycopy(name, 0, data, 1, name.length);
        return serviceData(java.util.UUID.fromString(SERVICE), data);
    }

    @Override
    protected void onConnected() {
        live(null);
        encrypted = false;
        authorized = false;
        clientMajor = 0;
        sessionKey = null;
    }

    @Override
    protected void onCommand(byte[] payload, boolean isEncrypted) {
        try {
            if (isEncrypted) {
                if (sessionKey == null) {
                    respondError(0x1b);
                    return;
                }
                payload = Camera3Crypto.gcm(Cipher.DECRYPT_MODE, sessionKey, siv, payload);
            }
            ClientResponse.Builder response = new ClientResponse.Builder().status(Status.STATUS_SUCCESS);
            boolean wasEncrypted = encrypted;
            Status status = handle(ClientCommand.ADAPTER.decode(payload), isEncrypted, response);
            if (status != Status.STATUS_SUCCESS) {
                response = new ClientResponse.Builder().status(status);
            }
            byte[] bytes = ClientResponse.ADAPTER.encode(response.build());
            if (wasEncrypted) {
                bytes = Camera3Crypto.gcm(Cipher.ENCRYPT_MODE, sessionKey, siv, bytes);
            }
            respond(bytes, wasEncrypted);
        } catch (Exception e) {
            respondError(e instanceof javax.crypto.AEADBadTagException ? 0x1b : 0x15);
        }
    }

    private DeviceInformation deviceInfo() {
        return new DeviceInformation.Builder()
                .protocol_version(new ProtocolVersion.Builder().major(MajorVersion.MAJOR_V1).minor(0).build())
                .device_version(new DeviceVersion.Builder().major(firmware[0]).minor(firmware[1]).build(firmware[2]).build())
                .serial_number(serial).build();
    }

    private Status handle(ClientCommand c, boolean isEncrypted, ClientResponse.Builder r) throws Exception {
        if (c.hello != null) {
            ProtocolVersion client = c.hello.client_info != null ? c.hello.client_info.protocol_version : null;
            clientMajor = client != null && client.major != null ? client.major.getValue() : 0;
            r.hello(new HelloRsp.Builder().device_info(deviceInfo()).build());
        } else if (clientMajor < protocolMajor) {
            return Status.STATUS_INCOMPATIBLE_VERSION; // the camera speaks a newer protocol than the app
        } else if (c.pair_request != null) {
            com.google.gson.JsonObject token = c.pair_request.bonding_jwt == null ? null
                    : PairingJwt.check(c.pair_request.bonding_jwt.toByteArray(), serial);
            if (token == null || !token.has("mapk")) {
                return Status.STATUS_AUTHENTICATION_FAILED;
            }
            ltk = Camera3Crypto.ecdh(staticKey.getPrivate(), Base64.getUrlDecoder().decode(token.get("mapk").getAsString()));
            byte[] publicKey = Camera3Crypto.compressed(staticKey.getPublic());
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(signingKey);
            signature.update(publicKey);
            r.pair_request(new PairRsp.Builder().device_info(deviceInfo()).public_key(ByteString.of(publicKey))
                    .public_key_signature(ByteString.of(signature.sign())).certificate_chain(ByteString.of(chain)).build());
        } else if (c.challenge_ltk != null) {
            if (ltk == null || c.challenge_ltk.MSPK == null) {
                return Status.STATUS_AUTHENTICATION_FAILED;
            }
            KeyPair session = Camera3Crypto.newKey();
            mspk = c.challenge_ltk.MSPK.toByteArray();
            cspk = Camera3Crypto.compressed(session.getPublic());
            sessionKey = Camera3Crypto.sha256(Camera3Crypto.ecdh(session.getPrivate(), mspk));
            siv = new byte[12];
            random.nextBytes(siv);
            r.challenge_ltk(new ChallengePairingRsp.Builder().device_info(deviceInfo()).CSPK(ByteString.of(cspk))
                    .MCR(ByteString.of(Camera3Crypto.sha256(mspk, cspk, ltk))).SIV(ByteString.of(siv)).build());
        } else if (c.encrypt_request != null) {
            if (cspk == null || c.encrypt_request.CCR == null
                    || !Arrays.equals(c.encrypt_request.CCR.toByteArray(), Camera3Crypto.sha256(cspk, mspk, ltk))) {
                return Status.STATUS_AUTHENTICATION_FAILED;
            }
            encrypted = true;
            r.encrypt_request(new EncryptRsp.Builder().build());
        } else if (!isEncrypted || !encrypted) {
            return Status.STATUS_ENCRYPTION_REQUIRED;
        } else if (c.authorize_session != null) {
            if (c.authorize_session.auth_jwt == null
                    || PairingJwt.check(c.authorize_session.auth_jwt.toByteArray(), serial) == null) {
                return Status.STATUS_JWT_EXPIRED;
            }
            authorized = true;
            r.authorize_session(new AuthorizationRsp.Builder().build());
        } else if (!authorized) {
            return Status.STATUS_AUTHENTICATION_REQUIRED;
        } else {
            return operate(c, r);
        }
        return Status.STATUS_SUCCESS;
    }

    /** The commands of an authorized session, answered from the camera's state. */
    private Status operate(ClientCommand c, ClientResponse.Builder r) {
        if (c.get_user_config != null) {
            r.get_user_config(new GetUserConfigRsp.Builder().user_config(new UserConfigList.Builder()
                    .stealth_mode(stealth).vibration(vibration).volume(VolumeType.fromValue(volume + 1))
                    .top_light_brightness(topBrightness).ring_light_brightness(ringBrightness)
                    .top_light_auto_brightness(autoBrightness).ring_light_auto_brightness(autoBrightness)
                    .top_light(lights).ring_light(lights).build())
                    .config_permission(new ConfigPermissionList.Builder().stealth_mode_permission(true)
                            .vibration_permission(true).ring_light_permission(true).top_light_permission(true).build())
                    .evidence_permission(new EvidencePermissionList.Builder().playback(playback).evidence_list(true)
                            .annotation(true).build()).build());
        } else if (c.get_wifi_state != null) {
            r.get_wifi_state(new GetWifiStateRsp.Builder().status(wifiStatus()).build());
        } else if (c.get_dvr_status != null) {
            long seconds = dvr == DVRState.DVR_STATE_RECORDING ? (System.currentTimeMillis() - recordingSince) / 1000 : 0;
            r.get_dvr_status(new GetDvrStatusRsp.Builder().dvr_state(dvr).remaining_record_time_sec(remainingSeconds)
                    .recording_duration(new RecordingDuration.Builder().recording_sec(seconds).build()).build());
        } else if (c.get_battery_status != null) {
            r.get_battery_status(new GetBatteryStatusRsp.Builder().percentage(battery).build());
        } else if (c.get_media_list != null) {
            r.get_media_list(new GetMediaListRsp.Builder().recording_id(new ArrayList<>(recordings.keySet())).build());
        } else if (c.get_media_info != null) {
            Recording recording = recordings.get(c.get_media_info.recording_id);
            if (recording == null) {
                return Status.STATUS_GET_MEDIA_INFO_FAILED;
            }
            r.get_media_info(new GetMediaInfoRsp.Builder().info(new MediaInfo.Builder().metadata(new Metadata.Builder()
                    .type(MimeType.MIMETYPE_VIDEO).recording_id(recording.id).creation_epoch_sec(recording.created)
                    .recording_duration_us(recording.seconds * 1_000_000).size(recording.size)
                    .resolution(new Resolution.Builder().width(1280).height(720).build()).build())
                    .annotation(recording.annotation).build()).build());
        } else if (c.fetch_partial_video_frame != null) {
            Recording recording = recordings.get(c.fetch_partial_video_frame.recording_id);
            if (recording == null) {
                return Status.STATUS_FETCH_VIDEO_FRAME_FAILED;
            }
            int from = Math.min(recording.frame.length, c.fetch_partial_video_frame.begin_offset);
            int to = Math.min(recording.frame.length, from + Math.min(FRAME_CHUNK_LIMIT, c.fetch_partial_video_frame.partial_length));
            r.fetch_partial_video_frame(new FetchPartialVideoFrameRsp.Builder()
                    .resolution(new Resolution.Builder().width(1280).height(720).build())
                    .is_end_of_file(to == recording.frame.length)
                    .idrframe_h264(ByteString.of(recording.frame, from, to - from)).build());
        } else if (c.set_media_annotation != null) {
            Recording recording = recordings.get(c.set_media_annotation.recording_id);
            if (recording == null || c.set_media_annotation.annotation == null) {
                return Status.STATUS_SET_ANNOTATION_FAILED;
            }
            recording.annotation = c.set_media_annotation.annotation;
            r.set_media_annotation(new SetMediaAnnotationRsp.Builder().success(true).build());
        } else if (c.change_volume != null) {
            volume = c.change_volume.volume.getValue() - 1;
            r.change_volume(new ChangeVolumeRsp.Builder().current_volume(c.change_volume.volume).build());
        } else if (c.change_lights_brightness != null) {
            boolean top = c.change_lights_brightness.light_location == camf.LightLocation.LIGHT_LOCATION_TOP;
            if (top) {
                topBrightness = c.change_lights_brightness.percent;
            } else {
                ringBrightness = c.change_lights_brightness.percent;
            }
            r.change_lights_brightness(new ChangeLightsBrightnessRsp.Builder()
                    .current_percent(top ? topBrightness : ringBrightness).build());
        } else if (c.toggle_lights != null) {
            lights = c.toggle_lights.enable;
            r.toggle_lights(new ToggleLightsRsp.Builder().current_top_light_enable(lights).current_ring_light_enable(lights).build());
        } else if (c.toggle_lights_auto_brightness != null) {
            autoBrightness = c.toggle_lights_auto_brightness.enable;
            r.toggle_lights_auto_brightness(new ToggleLightsAutoBrightnessRsp.Builder()
                    .current_top_light_auto_brightness_enable(autoBrightness)
                    .current_ring_light_auto_brightness_enable(autoBrightness).build());
        } else if (c.toggle_stealth_mode != null) {
            stealth = c.toggle_stealth_mode.stealth_mode_state;
            r.toggle_stealth_mode(new ToggleStealthModeRsp.Builder().current_stealth_mode_state(stealth).build());
        } else if (c.toggle_vibration != null) {
            vibration = c.toggle_vibration.enable;
            r.toggle_vibration(new ToggleVibrationRsp.Builder().current_enable(vibration).build());
        } else if (c.start_stop_wifi != null) {
            if ("fault".equals(wifiTrouble) && c.start_stop_wifi.mode == WifiMode.WIFIMODE_AP) {
                return Status.STATUS_WIFI_START_FAILED;
            }
            wifiOn = c.start_stop_wifi.mode == WifiMode.WIFIMODE_AP;
            standin.wifi.ShadowCameraWifi.accessPoint(wifiSsid, wifiPassword, wifiOn && !"out".equals(wifiTrouble));
            if (!wifiOn) {
                live(null);
            }
            r.start_stop_wifi(new StartStopWifiRsp.Builder().status(wifiStatus()).build());
        } else if (c.start_stop_live_view != null) {
            live(Boolean.TRUE.equals(c.start_stop_live_view.start_live_view) ? c.start_stop_live_view : null);
            r.start_stop_live_view(new StartStopLiveViewRsp.Builder().build());
        } else {
            return Status.STATUS_UNKNOWN_CAMF_COMMAND;
        }
        return Status.STATUS_SUCCESS;
    }

    /** Starts live view towards the phone's address and port, or stops it (null). */
    private void live(camf.StartStopLiveViewCmd start) {
        if (liveStream != null) {
            liveStream.finish();
            liveStream = null;
        }
        if (start != null) {
            try {
                liveStream = new LiveStream(serial, start.ipv4_address, start.port);
                liveStream.start();
            } catch (java.io.IOException e) {
                liveStream = null;
            }
        }
    }

    /** Its Wi-Fi and live view, for the host's printed screen. */
    public String wifi() {
        return !wifiOn ? "" : "Wi-Fi access point " + wifiSsid + (liveStream == null ? ", " : ", live view to " + liveStream + ", ");
    }

    private WifiStatus wifiStatus() {
        return new WifiStatus.Builder().mode(wifiOn ? WifiMode.WIFIMODE_AP : WifiMode.WIFIMODE_DISABLED)
                .state(wifiOn ? WifiState.WIFISTATE_ENABLED : WifiState.WIFISTATE_DISABLED)
                .ssid(wifiSsid).password(handedPassphrase != null ? handedPassphrase : wifiPassword).build();
    }

    /** Tells the connected app what changed, as the camera's firmware does. */
    void announce(Notification what) {
        later(() -> {
            if (authorized) {
                push(ClientNotification.ADAPTER.encode(new ClientNotification.Builder().notification(what).build()));
            }
        });
    }

    /**
     * What happens on the camera itself: {@code record} and {@code stop} press its record button (a stop
     * adds the recording), {@code battery PERCENT} drains or charges it; {@code wifi out|fault|ok} takes its
     * access point out of the phone's air, keeps its Wi-Fi from starting, or mends it; {@code passphrase [WORD]}
     * has it hand over WORD (or its access point's own again) when its Wi-Fi starts.
     */
    @Override
    public boolean act(String action) {
        String[] words = action.split("\\s+");
        switch (words[0]) {
            case "record":
                dvr = DVRState.DVR_STATE_RECORDING;
                recordingSince = System.currentTimeMillis();
                announce(Notification.NOTIFICATION_DVR_STATE_UPDATE);
                return true;
            case "stop":
                if (dvr == DVRState.DVR_STATE_RECORDING) {
                    long seconds = Math.max(1, (System.currentTimeMillis() - recordingSince) / 1000);
                    Recording last = recordings.values().stream().reduce((a, b) -> b).orElse(null);
                    String id = String.format("%s-%04d", serial, recordings.size() + 1);
                    recordings.put(id, new Recording(id, System.currentTimeMillis() / 1000, seconds, seconds * 500_000,
                            new Annotation.Builder().title("").external_id("").build(), last != null ? last.frame : new byte[0]));
                    announce(Notification.NOTIFICATION_MEDIA_LIST_UPDATE);
                }
                dvr = DVRState.DVR_STATE_IDLE;
                announce(Notification.NOTIFICATION_DVR_STATE_UPDATE);
                return true;
            case "battery":
                battery = Integer.parseInt(words[1]);
                announce(Notification.NOTIFICATION_POWER_UPDATE);
                return true;
            case "wifi":
                wifiTrouble = words[1].equals("ok") ? null : words[1];
                standin.wifi.ShadowCameraWifi.accessPoint(wifiSsid, wifiPassword, wifiOn && !"out".equals(wifiTrouble));
                return true;
            case "passphrase":
                handedPassphrase = words.length > 1 ? words[1] : null;
                return true;
            default:
                return false;
        }
    }

    /** The IDR frame the camera keeps for a recording's thumbnail: a 1280x720 picture of one colour (#RRGGBB). */
    static byte[] stillFrame(String colour) {
        int rgb = Integer.parseInt(colour.substring(1), 16);
        int r = rgb >> 16 & 0xFF, g = rgb >> 8 & 0xFF, b = rgb & 0xFF;
        Picture picture = Picture.create(1280, 720, ColorSpace.YUV420J);
        // full-range YCbCr, as jcodec keeps it: each sample less 128
        Arrays.fill(picture.getPlaneData(0), (byte) ((299 * r + 587 * g + 114 * b) / 1000 - 128));
        Arrays.fill(picture.getPlaneData(1), (byte) ((-169 * r - 331 * g + 500 * b) / 1000));
        Arrays.fill(picture.getPlaneData(2), (byte) ((500 * r - 419 * g - 81 * b) / 1000));
        ByteBuffer encoded = H264Encoder.createH264Encoder().encodeFrame(picture, ByteBuffer.allocate(1280 * 720 * 2)).getData();
        byte[] frame = new byte[encoded.remaining()];
        encoded.get(frame);
        return frame;
    }
}

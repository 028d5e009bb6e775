/*
 * Handles commands in a fixed order. Identity and security commands are always answered. If
 * authType is not OFF, every other command gets SESSION_NOT_STARTED until a session has started.
 * The session starts only through this chain: pair_req sets pairingIdentifier; encrypt_req sets
 * serverChallenge and pendingCipher; challenge_req, validated against both, promotes pendingCipher
 * to cipher; start_session_req then needs cipher. A new connection clears the cipher and session
 * but keeps pairingIdentifier.
 */
package standin.amba;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellevel.android.security.AesGcmCipherOpenSsl;
import com.tellevel.android.security.AsdhOpenSsl;
import com.tellevel.android.security.KeyPair;
import com.valdemex.adm.AuthenticationType;
import com.valdemex.adm.BoolConfig;
import com.valdemex.adm.ChallengeResponse;
import com.valdemex.adm.Command;
import com.valdemex.adm.DVRConfiguration;
import com.valdemex.adm.DataActionResponse;
import com.valdemex.adm.DataGetResponse;
import com.valdemex.adm.DeviceType;
import com.valdemex.adm.DiffieHellmanKeyExchange;
import com.valdemex.adm.DvrState;
import com.valdemex.adm.EllipticCurveType;
import com.valdemex.adm.EncryptionResponse;
import com.valdemex.adm.GetConfigItemId;
import com.valdemex.adm.GpsLocation;
import com.valdemex.adm.Identity;
import com.valdemex.adm.IdentityActionResponse;
import com.valdemex.adm.InterfaceAction;
import com.valdemex.adm.InterfaceActionResponse;
import com.valdemex.adm.InterfaceOperation;
import com.valdemex.adm.InterfaceState;
import com.valdemex.adm.InterfaceType;
import com.valdemex.adm.LEDConfig;
import com.valdemex.adm.LedState;
import com.valdemex.adm.MediaAnnotation;
import com.valdemex.adm.MediaInfo;
import com.valdemex.adm.MediaInfoResponse;
import com.valdemex.adm.MediaType;
import com.valdemex.adm.MicrophoneState;
import com.valdemex.adm.MinVersion;
import com.valdemex.adm.Notification;
import com.valdemex.adm.NotificationType;
import com.valdemex.adm.OrientationConfig;
import com.valdemex.adm.OrientationType;
import com.valdemex.adm.PowerState;
import com.valdemex.adm.RecordingState;
import com.valdemex.adm.Response;
import com.valdemex.adm.ResponseError;
import com.valdemex.adm.Root;
import com.valdemex.adm.SecurityAction;
import com.valdemex.adm.SecurityActionResponse;
import com.valdemex.adm.SecurityError;
import com.valdemex.adm.StartSessionResponse;
import com.valdemex.adm.StealthPermissionConfig;
import com.valdemex.adm.StealthPermissionType;
import com.valdemex.adm.StreamingState;
import com.valdemex.adm.Version;
import com.valdemex.adm.VolumeConfig;
import com.valdemex.adm.VolumeType;
import com.valdemex.adm.WifiOperationMode;
import com.valdemex.adm.WifiStatus;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;

import standin.ble.BlePeripheral;
import standin.ble.BleRadio;

/**
 * Stand-in for an Amba body-worn camera (AB2, device type 0, or Flex 2, device type 1), the device end of the
 * ADM link: it takes each whole Root{command} the transport reassembles, answers with a Root{response} from its
 * own state (identity, DVR state, battery, configuration, recordings with annotations and thumbnails, access
 * audit, GPS location, Wi-Fi and RTSP interfaces) and pushes Root{notification} when that state changes.
 * Pairing, key exchange and the challenge use the same crypto replacement as the app (AsdhOpenSsl,
 * AesGcmCipherOpenSsl): each side answers the other's challenge over its own challenge then the peer's.
 * Its state comes from the "amba" entries of stubs/data/cameras.json (or the file the system property {@code cameras} names).
 */
public class AmbaDevice extends BlePeripheral {

    private static final TSerializer serializer = new TSerializer(new TCompactProtocol.Factory());
    private static final UUID ADM_SERVICE = UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e0");
    private static final int DESERIALIZE_FAILED = 0x15;
    private static final int DECRYPT_FAILED = 0x1B;

    public final String name;
    public final String serial;
    public final DeviceType deviceType;
    public boolean pairingMode;
    public AuthenticationType authType;
    public final DVRConfiguration config = new DVRConfiguration();
    public final Map<Integer, MediaInfo> media = new LinkedHashMap<>();
    public final List<String> accessAudit = new ArrayList<>();
    public GpsLocation location;
    public volatile int battery;
    public int minutesLeft;
    public RecordingState recording;
    public long stateSince = System.currentTimeMillis();
    public InterfaceState wifi = InterfaceState.DISABLED;
    public InterfaceState rtsp = InterfaceState.DISABLED;
    /** Serves the live view while the RTSP interface is enabled. */
    private RtspServer rtspServer;
    public String sessionUser;
    private final Version firmware;
    private final Map<Integer, Color> thumbColours = new LinkedHashMap<>();

    private final AsdhOpenSsl asdh = new AsdhOpenSsl(AsdhOpenSsl.PublicKeyFormat.RAW);
    /** The pairing identifier shared with the one phone paired to this camera. */
    public byte[] pairingIdentifier;
    private byte[] serverChallenge;
    private AesGcmCipherOpenSsl pendingCipher;
    private AesGcmCipherOpenSsl cipher;

    public AmbaDevice(JsonObject data) {
        super(data.get("address").getAsString(), "9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e0",
                "9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e1", "9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e2",
                "9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e3");
        name = data.get("name").getAsString();
        serial = data.get("serial").getAsString();
        deviceType = DeviceType.findByValue(data.get("device_type").getAsInt());
        pairingMode = !data.has("pairing_mode") || data.get("pairing_mode").getAsBoolean();
        authType = data.has("auth") ? AuthenticationType.valueOf(data.get("auth").getAsString()) : AuthenticationType.OFF;
        int[] fw = new Gson().fromJson(data.get("firmware"), int[].class);
        firmware = with(new Version(), "primary", fw[0], "secondary", fw[1], "tertiary", fw[2]);
        battery = data.get("battery").getAsInt();
        minutesLeft = data.get("minutes_left").getAsInt();
        recording = RecordingState.valueOf(data.get("recording").getAsString());
        JsonObject c = data.getAsJsonObject("config");
        config.setVolume(with(new VolumeConfig(), "value", VolumeType.valueOf(c.get("volume").getAsString())));
        config.setVibration_enabled(new BoolConfig().setValue(c.get("vibration").getAsBoolean()));
        config.setStealth_enabled(new BoolConfig().setValue(c.get("stealth").getAsBoolean()));
        config.setLed_mode(new LEDConfig().setValue(c.get("leds").getAsBoolean() ? LedState.ALL_ON : LedState.ALL_OFF));
        config.setOrientation(new OrientationConfig().setValue(OrientationType.valueOf(c.get("orientation").getAsString())));
        with(config, "stealth_permissions", with(new StealthPermissionConfig(), "value", StealthPermissionType.USER_SELECTION),
                "mobile_playback_allowed", new BoolConfig().setValue(c.get("playback_allowed").getAsBoolean()));
        for (com.google.gson.JsonElement e : data.getAsJsonArray("media")) {
            JsonObject m = e.getAsJsonObject();
            MediaAnnotation annotation = new MediaAnnotation().setTitle(m.get("title").getAsString())
                    .setCase_id(m.get("case_id").getAsString())
                    .setCategories(new ArrayList<>(Arrays.asList(new Gson().fromJson(m.get("categories"), String[].class))));
            int id = m.get("id").getAsInt();
            media.put(id, with(new MediaInfo(), "media_id", id, "media_type", MediaType.VIDEO, "creation_time_seconds_from_epoch", m.get("created").getAsLong(),
                    "size", m.get("size").getAsLong(), "duration_s", m.get("duration").getAsInt(), "media_annotation", annotation));
            thumbColours.put(id, Color.decode(m.get("colour").getAsString()));
        }
    }

    /** The Amba cameras of the data file, switched on: in range of the phone. */
    public static final List<AmbaDevice> switchedOn = new ArrayList<>();

    public static void switchOn() {
        for (AmbaDevice device : load()) {
            switchedOn.add(device);
            BleRadio.add(device);
        }
    }

    /** For the host's screen: the state of each camera linked to the phone that the phone sets. */
    public static void printStatus(PrintStream out) {
        for (AmbaDevice d : switchedOn) {
            if (d.isConnected()) {
                StringBuilder annotations = new StringBuilder();
                for (MediaInfo m : d.media.values()) {
                    annotations.append(annotations.length() == 0 ? "" : "; ").append(m.media_id).append(" \"")
                            .append(m.media_annotation.title).append("\" case \"").append(m.media_annotation.case_id).append("\"");
                }
                out.println("  [camera " + d.name + "] " + (d.sessionUser == null ? "" : "session of user " + d.sessionUser + ", ")
                        + "volume " + d.config.volume.value + ", vibration "
                        + d.config.vibration_enabled.value + ", stealth " + d.config.stealth_enabled.value + ", LEDs "
                        + d.config.led_mode.value + ", orientation " + d.config.orientation.value
                        + (d.location == null ? "" : ", location " + d.location.latitude + "," + d.location.longitude
                        + " (micro-degrees)") + ", media accessed " + d.accessAudit + d.wifi() + ", recordings: " + annotations);
            }
        }
    }

    /** The Amba cameras of the data file. */
    public static List<AmbaDevice> load() {
        try {
            File file = new File(System.getProperty("cameras", "stubs/data/cameras.json"));
            JsonObject all = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), "UTF-8")).getAsJsonObject();
            List<AmbaDevice> devices = new ArrayList<>();
            for (com.google.gson.JsonElement e : all.has("amba") ? all.getAsJsonArray("amba") : new com.google.gson.JsonArray()) {
                AmbaDevice device = new AmbaDevice(e.getAsJsonObject());
                devices.add(device);
                standin.wifi.MediaServer.serve(device.name, device.serial, device::seconds);
            }
            return devices;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The length of a recording it serves over its Wi-Fi at /media?id=, or null. */
    private Long seconds(String id) {
        MediaInfo m = id.matches("\\d{1,9}") ? media.get(Integer.valueOf(id)) : null;
        return m == null ? null : (long) Math.max(1, m.duration_s);
    }

    /** Flags, the ADM service and the camera's name, as it advertises them. */
    @Override
    protected byte[] advertisement() {
        byte[] uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putLong(ADM_SERVICE.getLeastSignificantBits())
                .putLong(ADM_SERVICE.getMostSignificantBits()).array();
        byte[] title = name.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(3 + 18 + 2 + title.length).put(new byte[]{2, 1, 6, 17, 7}).put(uuid)
                .put((byte) (1 + title.length)).put((byte) 9).put(title).array();
    }

    /** A new link: the session, its keys and any Wi-Fi and RTSP it had are gone. */
    @Override
    protected void onConnected() {
        cipher = pendingCipher = null;
        sessionUser = null;
        wifi = rtsp = InterfaceState.DISABLED;
        rtspServer(false);
    }

    /**
     * One message from the phone, reassembled, and whether the phone encrypted it. The answer is encrypted
     * once the session is up and the command came encrypted.
     */
    @Override
    protected void onCommand(byte[] payload, boolean encrypted) {
        Root root = new Root();
        try {
            if (encrypted) {
                payload = cipher.decryptData(payload, payload.length);
            }
            new TDeserializer(new TCompactProtocol.Factory()).deserialize(root, payload);
        } catch (TException | RuntimeException e) {
            respondError(encrypted ? DECRYPT_FAILED : DESERIALIZE_FAILED);
            return;
        }
        try {
            byte[] reply = serializer.serialize(Root.response(answer(root.getCommand())));
            boolean seal = encrypted && cipher != null;
            respond(seal ? cipher.encryptData(reply, reply.length) : reply, seal);
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
    }

    Response answer(Command command) {
        Response response = new Response();
        if (command.isSetId()) {
            Identity identity = with(new Identity(), "device_type", deviceType, "device_type_str", deviceType.name(),
                    "firmware_version", firmware, "manufacturing_date", 1735689600L,
                    "serial_number", serial, "hardware_version", "stand-in",
                    "min_ver_mobile", with(new MinVersion(), "major_ver", 2L, "minor_ver", 0L), "auth_type", authType);
            return with(response, "identity", with(new IdentityActionResponse(), "identity", identity));
        }
        if (command.isSetSecurity()) {
            return with(response, "security", security(command.security));
        }
        if (authType != AuthenticationType.OFF && sessionUser == null) {
            return with(response, "error", ResponseError.SESSION_NOT_STARTED, "error_str", "no session");
        }
        if (command.isSetType()) {
            switch (command.type) {
                case DVR_STATE_GET:
                    return with(response, "dvr_state", with(new DvrState(), "state", recording,
                            "push_to_mute", MicrophoneState.NOT_MUTED, "stream_state", StreamingState.NOT_STREAMING,
                            "state_duration", (System.currentTimeMillis() - stateSince) / 1000, "minutes_left", minutesLeft - drained()));
                case MEDIA_LIST_GET:
                    List<MediaInfo> list = new ArrayList<>();
                    for (MediaInfo m : media.values()) {
                        list.add(m.deepCopy());
                    }
                    return with(response, "media_info", with(new MediaInfoResponse(), "media_list", list, "total_count", list.size()));
                case POWER_STATE_GET:
                    return with(response, "power_state", with(new PowerState(), "remaining_percent", battery - drained()));
                default:
                    break;
            }
        } else if (command.isSetConfig()) {
            if (command.config.isSetSet_dvr_config()) {
                for (DVRConfiguration._Fields f : DVRConfiguration._Fields.values()) {
                    if (command.config.set_dvr_config.isSet(f)) {
                        config.setFieldValue(f, command.config.set_dvr_config.getFieldValue(f));
                    }
                }
                return response;
            }
            GetConfigItemId item = command.config.get_dvr_config;
            DVRConfiguration._Fields f = DVRConfiguration._Fields.findByThriftId(item.getValue());
            return with(response, "dvr_configuration", with(new DVRConfiguration(), f.getFieldName(), config.getFieldValue(f)));
        } else if (command.isSetData()) {
            if (command.data.isSetThumb_get() && media.containsKey(command.data.thumb_get.media_id)) {
                int id = command.data.thumb_get.media_id;
                return with(response, "data_action", with(new DataActionResponse(), "data",
                        with(new DataGetResponse(), "media_id", id, "inline_data", ByteBuffer.wrap(thumbnail(id)))));
            }
            if (command.data.isSetMedia_access() && media.containsKey(command.data.media_access.media_id)) {
                accessAudit.add(command.data.media_access.media_id + (sessionUser != null ? " by " + sessionUser : ""));
                return response;
            }
        } else if (command.isSetAnnotation() && media.containsKey(command.annotation.media_id)) {
            with(media.get(command.annotation.media_id), "media_annotation", command.annotation.data);
            push(NotificationType.MEDIA_LIST_UPDATED);
            return response;
        } else if (command.isSetLocation()) {
            location = command.location;
            return response;
        } else if (command.isSetIface()) {
            return with(response, "iface", iface(command.iface));
        }
        return with(response, "error", ResponseError.UNHANDLED, "error_str", String.valueOf(command));
    }

    private SecurityActionResponse security(SecurityAction action) {
        SecurityActionResponse response = new SecurityActionResponse();
        if (action.isSetPair_req()) {
            if (!pairingMode) {
                return with(response, "error", SecurityError.PAIRING_MODE_REQUIRED);
            }
            KeyPair keys = asdh.createKeypair();
            pairingIdentifier = asdh.deriveSharedSecret(keys, bytes(action.pair_req.public_key));
            return with(response, "pair_rsp", new DiffieHellmanKeyExchange(EllipticCurveType.SECP256R1,
                    ByteBuffer.wrap(keys.getPublicKeyBytes())));
        }
        if (action.isSetEncrypt_req()) {
            KeyPair session = asdh.createKeypair();
            byte[] secret = asdh.deriveSharedSecret(session, bytes(action.encrypt_req.public_key));
            byte[] iv = Arrays.copyOf(asdh.generateChallenge(), 12);
            serverChallenge = asdh.generateChallenge();
            pendingCipher = new AesGcmCipherOpenSsl(asdh.sha256(secret), iv);
            return with(response, "encrypt_rsp", with(new EncryptionResponse(), "key_exchng",
                    new DiffieHellmanKeyExchange(EllipticCurveType.SECP256R1, ByteBuffer.wrap(session.getPublicKeyBytes())),
                    "initialization_vector", ByteBuffer.wrap(iv), "server_challenge", ByteBuffer.wrap(serverChallenge)));
        }
        if (action.isSetChallenge_req()) {
            byte[] clientChallenge = bytes(action.challenge_req.client_challenge);
            if (pairingIdentifier == null || serverChallenge == null || !asdh.validatePeerChallenge(
                    bytes(action.challenge_req.client_response), serverChallenge, clientChallenge, pairingIdentifier)) {
                return with(response, "error", SecurityError.VALIDATE_CHALLENGE_FAILED);
            }
            cipher = pendingCipher;
            return with(response, "challenge_rsp", with(new ChallengeResponse(), "server_response",
                    ByteBuffer.wrap(asdh.getChallengeResponse(serverChallenge, clientChallenge, pairingIdentifier))));
        }
        if (action.isSetStart_session_req() && cipher != null) {
            sessionUser = action.start_session_req.basic_auth.user_id;
            return with(response, "start_session_rsp", new StartSessionResponse());
        }
        return with(response, "error", SecurityError.CHALLENGE_REJECTED);
    }

    private InterfaceActionResponse iface(InterfaceAction action) {
        boolean isWifi = action.type == InterfaceType.WIFI;
        if (action.op != InterfaceOperation.GET_STATUS) {
            boolean enable = action.op == InterfaceOperation.ENABLE;
            if (isWifi) {
                wifi = enable ? InterfaceState.ENABLED : InterfaceState.DISABLED;
                standin.wifi.ShadowCameraWifi.accessPoint(name, serial, enable);
            } else {
                rtsp = rtspServer(enable) ? InterfaceState.ENABLED : InterfaceState.DISABLED;
            }
            push(isWifi ? NotificationType.WIFI_STATE_UPDATED : NotificationType.RTSP_STATE_UPDATED);
            if (!isWifi && wifi == InterfaceState.ENABLED) {
                push(NotificationType.WIFI_STATE_UPDATED); // its rtsp_uri changed
            }
        }
        InterfaceActionResponse response = with(new InterfaceActionResponse(), "type", action.type, "state", isWifi ? wifi : rtsp);
        if (isWifi) {
            with(response, "wifi", new WifiStatus().setSsid(name).setPassphrase(serial).setIp_address("127.0.0.1")
                    .setRtsp_uri((rtspServer != null ? ":" + rtspServer.port() : "") + "/live").setMode(WifiOperationMode.ACCESS_POINT));
        }
        return response;
    }

    /** Its Wi-Fi and RTSP server, for the host's printed screen. */
    public String wifi() {
        return (wifi == InterfaceState.ENABLED ? ", Wi-Fi access point " + name : "") + (rtspServer != null ? ", " + rtspServer : "");
    }

    /**
     * Starts or stops the RTSP server; whether it runs. Its ephemeral port reaches the phone in the rtsp_uri of
     * the Wi-Fi status (":PORT/live"), which the app appends to the address.
     */
    private synchronized boolean rtspServer(boolean on) {
        if (rtspServer != null && !on) {
            rtspServer.close();
            rtspServer = null;
        } else if (rtspServer == null && on) {
            try {
                rtspServer = new RtspServer(serial);
                rtspServer.start();
            } catch (IOException e) {
                return false;
            }
        }
        return rtspServer != null;
    }

    /** The host's {@code camera SERIAL ACTION} command knows the camera by its serial number. */
    @Override
    public String name() {
        return serial;
    }

    /**
     * On the camera itself: {@code record} and {@code stop} press its record button (a stopped recording is
     * added to the list), {@code battery PERCENT} drains or charges it.
     */
    @Override
    public boolean act(String action) {
        String[] words = action.split("\\s+");
        switch (words[0]) {
            case "record":
            case "stop":
                later(() -> record(words[0].equals("record")));
                return true;
            case "battery":
                battery = Integer.parseInt(words[1]);
                return true;
            default:
                return false;
        }
    }

    private void record(boolean start) {
        long now = System.currentTimeMillis();
        if (start == (recording == RecordingState.RECORDING)) {
            return;
        }
        if (!start) {
            int id = media.keySet().stream().max(Integer::compare).orElse(0) + 1;
            media.put(id, with(new MediaInfo(), "media_id", id, "media_type", MediaType.VIDEO, "creation_time_seconds_from_epoch", stateSince / 1000,
                    "size", (now - stateSince) * 1000, "duration_s", (int) ((now - stateSince) / 1000), "media_annotation",
                    new MediaAnnotation().setTitle("").setCase_id("").setCategories(new ArrayList<>())));
            thumbColours.put(id, Color.DARK_GRAY);
            battery -= drained();
            minutesLeft -= drained();
            recording = RecordingState.BUFFERING;
            push(NotificationType.MEDIA_LIST_UPDATED);
        } else {
            recording = RecordingState.RECORDING;
        }
        stateSince = now;
        push(NotificationType.DVR_STATE_UPDATED);
    }

    /** Recording uses a percent of battery and a minute of storage a minute. */
    private int drained() {
        return recording == RecordingState.RECORDING ? (int) ((System.currentTimeMillis() - stateSince) / 60000) : 0;
    }

    private void push(NotificationType type) {
        try {
            push(serializer.serialize(Root.notification(new Notification().setType(type))));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A frame of the recording as the camera shows it: its colour, as a small JPEG. */
    private byte[] thumbnail(int id) {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(thumbColours.get(id));
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", jpeg);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return jpeg.toByteArray();
    }

    private static byte[] bytes(ByteBuffer buffer) {
        return TBaseHelper.byteBufferToByteArray(buffer);
    }

    /** Sets the named fields of a Thrift struct, the way a generated builder would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T extends TBase> T with(T struct, Object... namesAndValues) {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            for (int id = 1; id < 100; id++) {
                TFieldIdEnum field;
                try {
                    field = struct.fieldForId(id);
                } catch (IllegalArgumentException e) {
                    continue;
                }
                if (field != null && field.getFieldName().equals(namesAndValues[i])) {
                    struct.setFieldValue(field, namesAndValues[i + 1]);
                }
            }
        }
        return struct;
    }
}

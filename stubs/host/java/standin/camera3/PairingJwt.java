package standin.camera3;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The pairing tokens the stand-in cloud issues for a Camera3 and the stand-in camera checks: compact JWTs
 * (HS256 under a key the two stand-ins share) whose payload names the camera's serial ({@code sub}), the
 * expiry ({@code exp}, seconds) and, for the bonding token from signKey, the phone's pairing public key
 * ({@code mapk}, base64url of its 33 bytes).
 */
public final class PairingJwt {

    private static final byte[] KEY = "stand-in cloud camera pairing key".getBytes(StandardCharsets.UTF_8);

    private PairingJwt() {
    }

    /** A token for the camera with this serial, valid for an hour; with the MAPK it is the bonding token. */
    public static String issue(String serial, byte[] mapk) {
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", serial);
        payload.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        if (mapk != null) {
            payload.addProperty("mapk", base64(mapk));
        }
        String unsigned = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64(payload.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + base64(hmac(unsigned));
    }

    /** The payload of a token issued for this serial, signed and not expired; else null. */
    static JsonObject check(byte[] token, String serial) {
        String[] parts = new String(token, StandardCharsets.UTF_8).split("\\.");
        if (parts.length != 3
                || !MessageDigest.isEqual(hmac(parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]))) {
            return null;
        }
        JsonObject payload = new JsonParser().parse(
                new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        boolean valid = serial.equals(payload.get("sub").getAsString())
                && payload.get("exp").getAsLong() > System.currentTimeMillis() / 1000;
        return valid ? payload : null;
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private static byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

package standin.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * The phone's Wi-Fi radio and the air around it, as a shadow of {@link WifiManager}: the stand-in
 * cameras switch their access points on and off ({@link #accessPoint}); a scan finds those that are on,
 * and joining a saved network whose SSID and passphrase match one associates with it and gets its
 * address by DHCP: the camera is this machine, so the phone's address and its gateway are both
 * 127.0.0.1 (stored the Android way, least significant byte first). The supplicant and network state
 * broadcasts and the network callback ({@link ShadowCameraNetworks}) follow as on a phone. The user
 * switches the phone's Wi-Fi ({@link #switchWifi}); under a device policy ({@link #lock}) the app may
 * neither switch it nor save a network.
 */
@Implements(WifiManager.class)
public class ShadowCameraWifi extends ShadowWifiManager {

    /** The access points on air: SSID to passphrase. */
    static final Map<String, String> AIR = new ConcurrentHashMap<>();
    /** 127.0.0.1 as DhcpInfo holds it. */
    private static final int LOOPBACK = 0x0100007F;
    /** A device policy bars apps from switching the phone's Wi-Fi and from saving networks. */
    static volatile boolean locked;
    static volatile String joined;
    static volatile Network network;
    private static int networks = 100;

    /** A camera switches its access point on (with its passphrase) or off; a phone joined to it loses it. */
    public static void accessPoint(String ssid, String passphrase, boolean on) {
        if (on) {
            AIR.put(ssid, passphrase);
        } else if (AIR.remove(ssid) != null && ssid.equals(joined)) {
            new Handler(Looper.getMainLooper()).post(() -> ((ShadowCameraWifi) org.robolectric.shadow.api.Shadow.extract(manager())).leave());
        }
    }

    /** The user switches the phone's Wi-Fi on or off; off, the phone leaves the network it had joined. */
    public static void switchWifi(boolean on) {
        ShadowCameraWifi wifi = org.robolectric.shadow.api.Shadow.extract(manager());
        wifi.setWifiState(on ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED);
        if (!on && joined != null) {
            wifi.leave();
        }
    }

    /** A device policy locks the phone's Wi-Fi against apps (or lifts the lock). */
    public static void lock(boolean on) {
        locked = on;
    }

    /** The SSID the phone has joined, or null. */
    public static String joined() {
        return joined;
    }

    @Resetter
    public static void reset() {
        AIR.clear();
        joined = null;
        network = null;
        locked = false;
    }

    private static WifiManager manager() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE);
    }

    @Implementation
    @Override
    protected boolean startScan() {
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : AIR.keySet()) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            result.BSSID = String.format("02:00:00:00:%02x:%02x", (ssid.hashCode() >> 8) & 0xff, ssid.hashCode() & 0xff);
            result.capabilities = "[WPA2-PSK-CCMP][ESS]";
            result.frequency = 2437;
            result.level = -40;
            result.timestamp = System.nanoTime() / 1000;
            results.add(result);
        }
        setScanResults(results);
        new Handler(Looper.getMainLooper()).post(() ->
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)));
        return true;
    }

    @Implementation
    @Override
    protected boolean setWifiEnabled(boolean enabled) {
        return locked ? enabled == isWifiEnabled() : super.setWifiEnabled(enabled);
    }

    @Implementation
    @Override
    protected int addNetwork(WifiConfiguration config) {
        return locked ? -1 : super.addNetwork(config);
    }

    @Implementation
    @Override
    protected int updateNetwork(WifiConfiguration config) {
        return locked ? -1 : super.updateNetwork(config);
    }

    /** Joining a saved network associates with its access point when the passphrase is right. */
    @Implementation
    @Override
    protected boolean enableNetwork(int netId, boolean attemptConnect) {
        boolean enabled = super.enableNetwork(netId, attemptConnect);
        WifiConfiguration config = getWifiConfiguration(netId);
        if (!enabled || !attemptConnect || config == null) {
            return enabled;
        }
        String ssid = unquote(config.SSID);
        String passphrase = AIR.get(ssid);
        boolean ok = passphrase != null && passphrase.equals(unquote(config.preSharedKey));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setSupplicantState(ok ? SupplicantState.COMPLETED : SupplicantState.DISCONNECTED);
            if (ok) {
                joined = ssid;
                network = ShadowNetwork.newInstance(++networks);
                shadowOf(info).setNetworkId(netId);
                shadowOf(info).setFrequency(2437);
                DhcpInfo dhcp = new DhcpInfo();
                dhcp.ipAddress = LOOPBACK;
                dhcp.gateway = LOOPBACK;
                dhcp.netmask = 0x00FFFFFF;
                setDhcpInfo(dhcp);
            }
            setConnectionInfo(info);
            Intent supplicant = new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                    .putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) info.getSupplicantState());
            if (!ok) {
                supplicant.putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING);
            }
            RuntimeEnvironment.getApplication().sendBroadcast(supplicant);
            if (ok) {
                networkState(true);
            }
        }, 300);
        return true;
    }

    @Implementation
    protected boolean disconnect() {
        if (joined != null) {
            leave();
        }
        return true;
    }

    @Implementation
    @Override
    protected boolean removeNetwork(int netId) {
        WifiInfo info = getConnectionInfo();
        if (joined != null && info != null && info.getNetworkId() == netId) {
            leave();
        }
        return super.removeNetwork(netId);
    }

    /** The phone leaves the camera's network: no address, the network is lost. */
    void leave() {
        Network lost = network;
        joined = null;
        network = null;
        setConnectionInfo(ShadowWifiInfo.newInstance());
        setDhcpInfo(new DhcpInfo());
        networkState(false);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (lost != null) {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onLost(lost);
            }
        }
    }

    private static void networkState(boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, connected);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
    }

    private static String unquote(String value) {
        return value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")
                ? value.substring(1, value.length() - 1) : value;
    }
}

package standin.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the air between the phone and the Bluetooth LE cameras, for the host (Robolectric): which
 * peripherals are in range, and one radio thread that carries every GATT exchange, so that the app's
 * callbacks come after its calls return, as on a phone. {@link ShadowBleScanner} and {@link ShadowBleGatt}
 * reach the peripherals through it.
 */
public final class BleRadio {

    private static final Map<String, BlePeripheral> inRange = new ConcurrentHashMap<>();
    private static final Map<String, BlePeripheral> all = new ConcurrentHashMap<>();
    static final ExecutorService radio = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ble-radio");
        thread.setDaemon(true);
        return thread;
    });

    private BleRadio() {
    }

    /** The phone has Bluetooth and Bluetooth LE, as the camera generations require. */
    public static void install(Context context) {
        PackageManager pm = context.getPackageManager();
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    /** The peripheral is switched on: it advertises, and a connection pending to it (auto-connect) comes up. */
    public static void add(BlePeripheral peripheral) {
        inRange.put(peripheral.address, peripheral);
        all.put(peripheral.address, peripheral);
        ShadowBleGatt.connectPending(peripheral);
    }

    /** The peripheral is switched off or out of range: it drops its links and no longer advertises. */
    public static void remove(BlePeripheral peripheral) {
        inRange.remove(peripheral.address);
        peripheral.dropLinks();
    }

    /**
     * The host's {@code camera NAME ACTION} command: {@code off} and {@code on} switch the device off (its
     * links drop) and on again; other actions are the device's own ({@link BlePeripheral#act}).
     */
    public static String act(String command) {
        String[] words = command.trim().split("\\s+", 2);
        BlePeripheral device = null;
        for (BlePeripheral p : all.values()) {
            if (p.name().equalsIgnoreCase(words[0])) {
                device = p;
            }
        }
        String action = words.length > 1 ? words[1] : "";
        if (device == null) {
            return "no stand-in device is called " + words[0];
        } else if (action.equals("off")) {
            remove(device);
        } else if (action.equals("on")) {
            add(device);
        } else if (!device.act(action)) {
            return device.name() + " cannot " + action;
        }
        return device.name() + ": " + action;
    }

    public static BlePeripheral find(String address) {
        return inRange.get(address);
    }

    /** Whether a stand-in peripheral has this address, in range or not. */
    static boolean isKnown(String address) {
        return all.containsKey(address);
    }

    static Iterable<BlePeripheral> peripherals() {
        return inRange.values();
    }

    static BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }
}

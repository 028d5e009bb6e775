package standin.gen1;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/**
 * The phone's classic Bluetooth discovery, which Robolectric only flags: an inquiry finds the stand-in
 * cameras in range ({@link Gen1Camera#all()}), reporting each with ACTION_FOUND, and ends after
 * twelve seconds or when cancelled with ACTION_DISCOVERY_FINISHED, as Android does.
 */
@Implements(BluetoothAdapter.class)
public class ShadowClassicBluetoothAdapter extends ShadowBluetoothAdapter {

    static final long INQUIRY_MILLIS = 12000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::finishDiscovery;

    @Implementation
    @Override
    protected boolean startDiscovery() {
        if (!super.startDiscovery()) {
            return false;
        }
        main.removeCallbacks(finish);
        main.post(() -> {
            broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
            for (Gen1Camera camera : Gen1Camera.all().values()) {
                BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(camera.address);
                broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                        .putExtra(BluetoothDevice.EXTRA_NAME, camera.name));
            }
        });
        main.postDelayed(finish, INQUIRY_MILLIS);
        return true;
    }

    @Implementation
    @Override
    protected boolean cancelDiscovery() {
        if (isDiscovering()) {
            main.removeCallbacks(finish);
            main.post(finish);
        }
        return super.cancelDiscovery();
    }

    private void finishDiscovery() {
        super.cancelDiscovery();
        broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
    }

    static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }
}

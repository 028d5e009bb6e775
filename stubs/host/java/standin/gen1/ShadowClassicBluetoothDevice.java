package standin.gen1;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * The phone's side of a classic Bluetooth link to a stand-in camera, which Robolectric lacks: the remote
 * name comes from the camera, createBond() bonds with a camera in range (BONDING, then BONDED, each with
 * ACTION_BOND_STATE_CHANGED, and the device joins the bonded devices) and an RFCOMM socket to a bonded
 * camera carries its channel ({@link Gen1Camera#accept}); to anything else the socket's connect fails.
 */
@Implements(BluetoothDevice.class)
public class ShadowClassicBluetoothDevice extends ShadowBluetoothDevice {

    @RealObject
    private BluetoothDevice device;

    private Gen1Camera camera() {
        return Gen1Camera.at(device.getAddress());
    }

    @Implementation
    @Override
    protected String getName() {
        Gen1Camera camera = camera();
        return camera != null ? camera.name : super.getName();
    }

    @Implementation
    @Override
    protected boolean createBond() {
        if (camera() == null || getBondState() != BluetoothDevice.BOND_NONE) {
            return false;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> bondState(BluetoothDevice.BOND_BONDING));
        main.postDelayed(() -> {
            ShadowBluetoothAdapter adapter = Shadow.extract(BluetoothAdapter.getDefaultAdapter());
            Set<BluetoothDevice> bonded = new HashSet<>(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
            bonded.add(device);
            adapter.setBondedDevices(bonded);
            bondState(BluetoothDevice.BOND_BONDED);
        }, 1000);
        return true;
    }

    private void bondState(int state) {
        int previous = getBondState();
        setBondState(state);
        ShadowClassicBluetoothAdapter.broadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous));
    }

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ShadowBluetoothSocket channel = Shadow.extract(socket);
        Gen1Camera camera = camera();
        if (camera != null && getBondState() == BluetoothDevice.BOND_BONDED) {
            camera.accept(channel.getOutputStreamSink(), channel.getInputStreamFeeder());
        } else {
            channel.setConnectException(new IOException("read failed, socket might closed or timeout, read ret: -1"));
        }
        return socket;
    }
}

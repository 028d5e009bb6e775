package standin.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Shadow of {@link BluetoothGatt} for a link to a stand-in peripheral ({@link BlePeripheral}), with the
 * phone's behaviour the app relies on where Robolectric's differs: connecting when the device is in range
 * (or once it comes back, with auto-connect), every callback on the radio thread after the call returns
 * (a characteristic write is confirmed once its caller waits for it), reads answered by the peripheral.
 * A gatt to an address no stand-in has keeps Robolectric's behaviour.
 */
@Implements(BluetoothGatt.class)
public class ShadowBleGatt extends ShadowBluetoothGatt {

    private static final Set<ShadowBleGatt> pending = ConcurrentHashMap.newKeySet();

    @RealObject
    private BluetoothGatt gatt;
    private volatile BlePeripheral peripheral;
    private volatile boolean closed;

    static void connectPending(BlePeripheral peripheral) {
        for (ShadowBleGatt link : pending) {
            if (link.address().equals(peripheral.address)) {
                pending.remove(link);
                link.linkUp(peripheral);
            }
        }
    }

    private String address() {
        return gatt.getDevice().getAddress();
    }

    /** Called by connectGatt with the app's callback: the link comes up if the device is in range. */
    @Override
    public void setGattCallback(BluetoothGattCallback callback) {
        super.setGattCallback(callback);
        BlePeripheral inRange = BleRadio.find(address());
        if (inRange != null) {
            linkUp(inRange);
        } else if (BleRadio.isKnown(address())) {
            pending.add(this);
        }
    }

    private void linkUp(BlePeripheral to) {
        BleRadio.radio.execute(() -> {
            if (closed) {
                return;
            }
            peripheral = to;
            addDiscoverableService(to.service);
            to.connected(this);
            notifyConnection(address());
        });
    }

    /** The peripheral went away: the app hears of the lost link with that status. */
    void linkLost(int status) {
        BlePeripheral from = peripheral;
        if (from == null) {
            return;
        }
        peripheral = null;
        from.disconnected(this);
        getGattCallback().onConnectionStateChange(gatt, status, BluetoothProfile.STATE_DISCONNECTED);
    }

    void indicate(BluetoothGattCharacteristic c, byte[] value) {
        if (peripheral != null) {
            c.setValue(value);
            getGattCallback().onCharacteristicChanged(gatt, c);
        }
    }

    private boolean standIn() {
        return peripheral != null || pending.contains(this);
    }

    @Implementation
    @Override
    protected void disconnect() {
        if (!standIn()) {
            super.disconnect();
            return;
        }
        pending.remove(this);
        BleRadio.radio.execute(() -> linkLost(BluetoothGatt.GATT_SUCCESS));
    }

    @Implementation
    @Override
    protected void close() {
        closed = true;
        pending.remove(this);
        BlePeripheral from = peripheral;
        peripheral = null;
        if (from != null) {
            BleRadio.radio.execute(() -> from.disconnected(this));
        }
        super.close();
    }

    @Implementation
    @Override
    protected boolean requestMtu(int mtu) {
        if (!standIn()) {
            return super.requestMtu(mtu);
        }
        BleRadio.radio.execute(() -> getGattCallback().onMtuChanged(gatt, Math.min(mtu, 517), BluetoothGatt.GATT_SUCCESS));
        return true;
    }

    @Implementation
    @Override
    protected boolean discoverServices() {
        if (!standIn()) {
            return super.discoverServices();
        }
        BleRadio.radio.execute(super::discoverServices);
        return true;
    }

    @Implementation
    @Override
    protected boolean setCharacteristicNotification(BluetoothGattCharacteristic c, boolean enable) {
        return standIn() || super.setCharacteristicNotification(c, enable);
    }

    @Implementation
    @Override
    protected boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        if (!standIn()) {
            return super.writeDescriptor(descriptor);
        }
        BleRadio.radio.execute(() -> getGattCallback().onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS));
        return true;
    }

    @Implementation
    @Override
    protected boolean writeCharacteristic(BluetoothGattCharacteristic c) {
        BlePeripheral to = peripheral;
        if (to == null) {
            return !pending.contains(this) && super.writeCharacteristic(c);
        }
        byte[] value = c.getValue().clone();
        Thread caller = Thread.currentThread();
        BleRadio.radio.execute(() -> {
            awaitWaiting(caller);
            if (peripheral == to) {
                getGattCallback().onCharacteristicWrite(gatt, c, BluetoothGatt.GATT_SUCCESS);
                to.written(this, c, value);
            }
        });
        return true;
    }

    @Implementation
    @Override
    protected boolean readCharacteristic(BluetoothGattCharacteristic c) {
        BlePeripheral from = peripheral;
        if (from == null) {
            return !pending.contains(this) && super.readCharacteristic(c);
        }
        BleRadio.radio.execute(() -> {
            if (peripheral == from) {
                c.setValue(from.read(c));
                getGattCallback().onCharacteristicRead(gatt, c, BluetoothGatt.GATT_SUCCESS);
            }
        });
        return true;
    }

    /** A write is confirmed over the air well after the call; here, once its caller waits for it (at most 1 s). */
    private static void awaitWaiting(Thread caller) {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            Thread.State state = caller.getState();
            if (state == Thread.State.WAITING || state == Thread.State.TIMED_WAITING || state == Thread.State.TERMINATED) {
                return;
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}

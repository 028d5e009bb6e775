package standin.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for a Bluetooth LE camera's radio side, shared by the BLE camera generations: its advertisement,
 * its GATT service with the command, response and notify characteristics, and the block framing both
 * ways. Commands written in blocks on the command characteristic are put together and handed to
 * {@link #onCommand}; a response goes back as a header indication on the response characteristic and data
 * blocks the app reads; a push is one change of the notify characteristic. Everything here runs on the
 * radio thread.
 */
public abstract class BlePeripheral {

    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int BLOCK = 512;

    public final String address;
    final BluetoothGattService service;
    final BluetoothGattCharacteristic commandChar;
    final BluetoothGattCharacteristic responseChar;
    final BluetoothGattCharacteristic notifyChar;
    final Set<ShadowBleGatt> links = new CopyOnWriteArraySet<>();

    private final ByteArrayOutputStream command = new ByteArrayOutputStream();
    private int commandBlocks;
    private int nextCommandBlock;
    private boolean commandEncrypted;
    private final Deque<byte[]> responseBlocks = new ArrayDeque<>();
    private ShadowBleGatt asking;

    protected BlePeripheral(String address, String serviceUuid, String commandUuid, String responseUuid,
            String notifyUuid) {
        this.address = address;
        service = new BluetoothGattService(UUID.fromString(serviceUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        commandChar = characteristic(commandUuid, BluetoothGattCharacteristic.PROPERTY_WRITE);
        responseChar = characteristic(responseUuid, BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE);
        notifyChar = characteristic(notifyUuid, BluetoothGattCharacteristic.PROPERTY_INDICATE);
    }

    private BluetoothGattCharacteristic characteristic(String uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid), properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.addDescriptor(new BluetoothGattDescriptor(CCC,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(c);
        return c;
    }

    /** The name the host's {@code camera NAME ACTION} command knows it by. */
    public String name() {
        return address;
    }

    /** Something done on the device itself (host command {@code camera NAME ACTION}); false if unknown. */
    public boolean act(String action) {
        return false;
    }

    /** The advertising data: AD structures as sent on air. */
    protected abstract byte[] advertisement();

    /** A whole command the app wrote; {@code encrypted} is the flag of its first block. */
    protected abstract void onCommand(byte[] payload, boolean encrypted);

    /** A link came up; the camera starts a new session. */
    protected void onConnected() {
    }

    /** The last link went down. */
    protected void onDisconnected() {
    }

    /** An AD structure with 128-bit service data. */
    protected static byte[] serviceData(UUID uuid, byte[] data) {
        ByteBuffer ad = ByteBuffer.allocate(2 + 16 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        ad.put((byte) (1 + 16 + data.length)).put((byte) 0x21)
                .putLong(uuid.getLeastSignificantBits()).putLong(uuid.getMostSignificantBits()).put(data);
        return ad.array();
    }

    /** Answers the command being handled: a header indication, then the data blocks for the app to read. */
    protected final void respond(byte[] payload, boolean encrypted) {
        responseBlocks.clear();
        int count = Math.max(1, (payload.length + BLOCK - 3) / (BLOCK - 2));
        for (int i = 0; i < count; i++) {
            int from = i * (BLOCK - 2);
            int to = Math.min(payload.length, from + BLOCK - 2);
            ByteBuffer block = ByteBuffer.allocate(2 + to - from).order(ByteOrder.LITTLE_ENDIAN);
            responseBlocks.add(block.putShort((short) i).put(payload, from, to - from).array());
        }
        byte[] header = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) 0xffff).putShort((short) count).put((byte) (encrypted ? 1 : 0)).array();
        if (asking != null) {
            asking.indicate(responseChar, header);
        }
    }

    /** Answers the command being handled with an error block. */
    protected final void respondError(int error) {
        if (asking != null) {
            asking.indicate(responseChar, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                    .putShort((short) 0xfffe).putShort((short) error).array());
        }
    }

    /** Pushes a message to every connected app: three header bytes and the message, in one indication. */
    protected final void push(byte[] message) {
        byte[] value = new byte[3 + message.length];
        System.arraycopy(message, 0, value, 3, message.length);
        for (ShadowBleGatt link : links) {
            link.indicate(notifyChar, value);
        }
    }

    /** Runs on the radio thread, in order with the GATT exchanges. */
    protected final void later(Runnable task) {
        BleRadio.radio.execute(task);
    }

    public final boolean isConnected() {
        return !links.isEmpty();
    }

    /** Drops every link, as when the camera is switched off or leaves the phone's range. */
    public final void dropLinks() {
        later(() -> {
            for (ShadowBleGatt link : links) {
                link.linkLost(8);
            }
        });
    }

    void connected(ShadowBleGatt link) {
        links.add(link);
        command.reset();
        responseBlocks.clear();
        onConnected();
    }

    void disconnected(ShadowBleGatt link) {
        if (links.remove(link) && links.isEmpty()) {
            onDisconnected();
        }
    }

    void written(ShadowBleGatt link, BluetoothGattCharacteristic c, byte[] value) {
        if (c != commandChar || value.length < 2) {
            return; // the app's acknowledgement of a response, or a stray write
        }
        ByteBuffer block = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
        int index = block.getShort() & 0xffff;
        if (index == 0) {
            commandBlocks = block.getShort() & 0xffff;
            commandEncrypted = (block.get() & 1) == 1;
            nextCommandBlock = 0;
            command.reset();
        }
        if (index != nextCommandBlock) {
            return;
        }
        command.write(value, block.position(), block.remaining());
        if (++nextCommandBlock == commandBlocks) {
            asking = link;
            onCommand(command.toByteArray(), commandEncrypted);
        }
    }

    byte[] read(BluetoothGattCharacteristic c) {
        if (c == responseChar) {
            byte[] block = responseBlocks.poll();
            return block != null ? block : new byte[0];
        }
        byte[] value = c.getValue();
        return value != null ? Arrays.copyOf(value, value.length) : new byte[0];
    }
}

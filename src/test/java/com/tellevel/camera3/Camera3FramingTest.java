/*
 * Plays the camera's side of the BLE link to check how Camera3Writer splits a command into blocks
 * and how Camera3Reader rebuilds a response. setUp builds the service with command, response and
 * notify characteristics on a shadowed BluetoothGatt whose callback records each written value and
 * confirms the write from another thread, but only once the writer or reader is waiting for it.
 * The test writes a command too large for one block, checks each block's header and payload, then
 * delivers a response header by indication and two data blocks as reads. It checks that the reader
 * returns the whole response and acknowledges the number of blocks read.
 */
package com.tellevel.camera3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import camf.ClientCommand;
import camf.ClientInformation;
import camf.ClientResponse;
import camf.DeviceInformation;
import camf.HelloCmd;
import camf.HelloRsp;
import camf.Status;

import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.CameraMessage;
import com.ixlevik.genericcamerasdk.CameraMessageImpl;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class Camera3FramingTest {

    /**
     * The writer and reader receive GATT events through this chain; the test calls its methods
     * directly to act as the camera.
     */
    private final BleGattCallbackHandlerChain chain = new BleGattCallbackHandlerChain();
    /**
     * Values written to the command characteristic, in order.
     */
    private final List<byte[]> commandBlocks = new CopyOnWriteArrayList<>();
    /**
     * Values the reader writes back to the response characteristic, which are its
     * acknowledgements.
     */
    private final List<byte[]> replyAcks = new CopyOnWriteArrayList<>();
    /**
     * Confirmations come from this thread because the writer blocks the test thread until its
     * write is confirmed.
     */
    private final ExecutorService camera = Executors.newSingleThreadExecutor();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic commandChar;
    private BluetoothGattCharacteristic responseChar;
    private Camera3Writer writer;
    private Camera3Reader reader;

    @Before
    public void setUp() throws Exception {
        final BluetoothGattService service = new BluetoothGattService(
                Camera3TransportConnector.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        commandChar = new BluetoothGattCharacteristic(Camera3TransportConnector.COMMAND_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        responseChar = new BluetoothGattCharacteristic(Camera3TransportConnector.RESPONSE_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_INDICATE | BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        final BluetoothGattCharacteristic notifyChar = new BluetoothGattCharacteristic(
                Camera3TransportConnector.NOTIFY_CHAR_UUID, BluetoothGattCharacteristic.PROPERTY_INDICATE, 0);
        service.addCharacteristic(commandChar);
        service.addCharacteristic(responseChar);
        service.addCharacteristic(notifyChar);

        gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        // The camera keeps each written value and confirms the write once the app waits for it.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // Writes to the command characteristic come from the writer; any other write here
                // is the reader's acknowledgement.
                final boolean command = c == commandChar;
                (command ? commandBlocks : replyAcks).add(c.getValue().clone());
                final ReentrantLock lock = command ? writer.lock : (ReentrantLock) reader.lock;
                final Condition written = command ? writer.awaitingWriteResponse : reader.awaitingWriteResponse;
                // Confirming only after the side has started waiting keeps the signal from
                // arriving before its await, where it would be lost.
                camera.execute(() -> confirmWhenAwaited(lock, written,
                        () -> chain.onCharacteristicWrite(g, c, BluetoothGatt.GATT_SUCCESS)));
            }
        });
        writer = new Camera3Writer(gatt, commandChar, chain);
        reader = new Camera3Reader(responseChar, notifyChar, chain);
        // Both sides must be open before the write, because the reader has to catch the reply that
        // follows.
        writer.open();
        reader.open();
    }

    @Test
    public void commandGoesOutInBlocksAndResponseComesBackWhole() throws Exception {
        // A 600-character app name makes the encoded command longer than the 507 data bytes one
        // block holds.
        final char[] app = new char[600];
        Arrays.fill(app, 'a');
        final ClientCommand command = new ClientCommand.Builder()
                .hello(new HelloCmd.Builder()
                        .client_info(new ClientInformation.Builder().os("Android").app(new String(app)).build())
                        .build())
                .build();

        // The returned count covers header and data bytes of every block.
        final long written = writer.write(command);

        // block 0: index, block count, not encrypted, 507 bytes; block 1: index, the rest
        assertEquals(2, commandBlocks.size());
        final byte[] first = commandBlocks.get(0);
        final byte[] second = commandBlocks.get(1);
        // The first block is full at 512 bytes: a 5-byte header plus 507 data bytes.
        assertEquals(512, first.length);
        assertArrayEquals(new byte[]{0, 0, 2, 0, 0}, Arrays.copyOf(first, 5));
        assertArrayEquals(new byte[]{1, 0}, Arrays.copyOf(second, 2));
        // 512 plus the second block's length, so the count includes headers as well as data.
        assertEquals(first.length + second.length, written);
        final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Skipping the 5-byte and 2-byte headers and joining the rest must decode back to the same
        // command.
        sent.write(first, 5, first.length - 5);
        sent.write(second, 2, second.length - 2);
        assertEquals(command, ClientCommand.ADAPTER.decode(sent.toByteArray()));

        final ClientResponse response = new ClientResponse.Builder()
                .status(Status.STATUS_SUCCESS)
                .hello(new HelloRsp.Builder()
                        .device_info(new DeviceInformation.Builder().serial_number("X12345678").build())
                        .build())
                .build();
        final byte[] encoded = ClientResponse.ADAPTER.encode(response);
        // Splitting the encoding in two gives exactly the two data blocks the header announces.
        final int half = encoded.length / 2;
        // header (2 blocks, not encrypted) by indication, then each data block as a read
        responseChar.setValue(new byte[]{(byte) 0xFF, (byte) 0xFF, 2, 0, 0});
        // The header arrives as a characteristic change, as an indication would.
        chain.onCharacteristicChanged(gatt, responseChar);
        responseChar.setValue(block(0, Arrays.copyOfRange(encoded, 0, half)));
        chain.onCharacteristicRead(gatt, responseChar, BluetoothGatt.GATT_SUCCESS);
        responseChar.setValue(block(1, Arrays.copyOfRange(encoded, half, encoded.length)));
        chain.onCharacteristicRead(gatt, responseChar, BluetoothGatt.GATT_SUCCESS);

        CameraMessage message = reader.read();
        // read returns partial messages until every announced block is in, so the loop keeps
        // reading until the message is whole.
        while (message.isPartial()) {
            message = reader.read();
        }
        assertTrue(message.isResponse());
        assertEquals(response, ((CameraMessageImpl<?>) message).data);
        // the reply ACK names the number of blocks read
        assertArrayEquals(new byte[]{2, 0}, replyAcks.get(0));
    }

    /**
     * Builds a data block with a 2-byte prefix: the index in the first byte and zero in the
     * second; block(1, d) gives {1, 0} followed by d.
     */
    private static byte[] block(int index, byte[] data) {
        final byte[] block = new byte[data.length + 2];
        block[0] = (byte) index;
        System.arraycopy(data, 0, block, 2, data.length);
        return block;
    }

    /**
     * Spins until the thread that wrote is waiting on the condition: hasWaiters needs the lock
     * held, and confirm runs while the lock is held, so the waiter only wakes after this thread
     * unlocks.
     */
    private static void confirmWhenAwaited(ReentrantLock lock, Condition written, Runnable confirm) {
        while (true) {
            lock.lock();
            try {
                if (lock.hasWaiters(written)) {
                    confirm.run();
                    return;
                }
            } finally {
                lock.unlock();
            }
            // Yields between tries so the writing thread can reach its await.
            Thread.yield();
        }
    }
}

/*
 * Checks how ADM messages are framed over BLE GATT. It builds a shadow GATT with the ADM service
 * and its command, response and notify characteristics, then joins a command writer and a message
 * reader through one callback chain that the tests drive by hand. A written command is checked as
 * a headered block holding a serialized Root. A response arrives as a header indication followed
 * by a data read, and the reader reassembles it into a complete message. A notification arrives as
 * one indication whose Root follows three header bytes.
 */
package com.ixlevik.ambasdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.CameraMessage;
import com.ixlevik.genericcamerasdk.CameraMessageImpl;
import com.valdemex.adm.Command;
import com.valdemex.adm.CommandType;
import com.valdemex.adm.Notification;
import com.valdemex.adm.NotificationType;
import com.valdemex.adm.PowerState;
import com.valdemex.adm.Response;
import com.valdemex.adm.Root;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class AmbaFramingTest {

    /**
     * The writer and the reader both get this chain, and the tests push GATT events into it
     * directly in place of the system's callbacks.
     */
    private final BleGattCallbackHandlerChain chain = new BleGattCallbackHandlerChain();
    /**
     * Blocks are added from the GATT write callback and read by the test's assertions, so a
     * copy-on-write list is used and no extra locking is needed.
     */
    private final List<byte[]> commandBlocks = new CopyOnWriteArrayList<>();
    /**
     * One background thread delivers write confirmations, so the thread calling write can block on
     * its condition while the confirmation is sent from elsewhere.
     */
    private final ExecutorService camera = Executors.newSingleThreadExecutor();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic responseChar;
    private BluetoothGattCharacteristic notifyChar;
    private AdmBleCommandWriter writer;
    private AmbaAdmBleMessageReader reader;

    @Before
    public void setUp() throws Exception {
        final BluetoothGattCharacteristic commandChar = new BluetoothGattCharacteristic(
                AmbaBleGattConnector.ADM_COMMAND_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        responseChar = new BluetoothGattCharacteristic(AmbaBleGattConnector.ADM_RESPONSE_UUID,
                BluetoothGattCharacteristic.PROPERTY_INDICATE | BluetoothGattCharacteristic.PROPERTY_READ, 0);
        notifyChar = new BluetoothGattCharacteristic(AmbaBleGattConnector.ADM_NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_INDICATE, 0);
        final BluetoothGattService service = new BluetoothGattService(
                AmbaCameraScanner.ADM_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(commandChar);
        service.addCharacteristic(responseChar);
        service.addCharacteristic(notifyChar);
        // getRemoteDevice only accepts a well-formed MAC address string, so any such address works
        // here.
        gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        // The camera keeps each written block and confirms the write once the writer waits for it.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // The value is cloned because the same characteristic is reused for every block,
                // and a later write would replace what this one sent.
                commandBlocks.add(c.getValue().clone());
                camera.execute(() -> {
                    // Spins until the writer thread is actually parked on awaitingWriteResponse,
                    // so the success callback never reaches the writer before it starts waiting
                    // for it.
                    while (true) {
                        writer.lock.lock();
                        try {
                            // The lock is held while asking hasWaiters and while forwarding the
                            // success, so the writer can only wake after this finally releases the
                            // lock.
                            if (writer.lock.hasWaiters(writer.awaitingWriteResponse)) {
                                chain.onCharacteristicWrite(g, c, BluetoothGatt.GATT_SUCCESS);
                                return;
                            }
                        } finally {
                            writer.lock.unlock();
                        }
                        // Yields between tries so the writing thread gets a chance to reach its
                        // wait.
                        Thread.yield();
                    }
                });
            }
        });
        // The callback reads the writer field only when a write happens, so assigning it after
        // installing the callback is fine.
        writer = new AdmBleCommandWriter(gatt, commandChar, chain);
        reader = new AmbaAdmBleMessageReader(responseChar, notifyChar, chain);
        // Both ends are opened before any test runs, while the chain is already in place.
        writer.open();
        reader.open();
    }

    @Test
    public void commandGoesOutInARootAndResponseComesBackFromOne() throws Exception {
        final Command command = new Command().setType(CommandType.POWER_STATE_GET);

        // write returns the number of bytes sent, and for a one-block command that equals the
        // block's length.
        final long written = writer.write(new AdmCommandHolder(command));

        // one block: index 0, 1 block, not encrypted, then Root{command}
        assertEquals(1, commandBlocks.size());
        final byte[] block = commandBlocks.get(0);
        assertEquals(block.length, written);
        assertArrayEquals(new byte[]{0, 0, 1, 0, 0}, Arrays.copyOf(block, 5));
        // The payload starts right after the five header bytes, so it is decoded from offset 5 for
        // block.length - 5 bytes.
        assertEquals(Root.command(command), AdmUtil.deserializeRoot(block, 5, block.length - 5));

        final Response response = new Response();
        response.power_state = new PowerState();
        response.power_state.remaining_percent = 80;
        response.power_state.setRemaining_percentIsSet(true);
        final byte[] encoded = AdmUtil.serializer.serialize(Root.response(response));
        // header (1 block, not encrypted) by indication, then the data block as a read; no reply ACK
        responseChar.setValue(new byte[]{(byte) 0xFF, (byte) 0xFF, 1, 0, 0});
        // The header goes in as an indication, and its block count of 1 tells the reader to expect
        // one data block by read.
        chain.onCharacteristicChanged(gatt, responseChar);
        // The data block has two leading bytes, left zero, before the encoded Root, so it is two
        // bytes longer than the encoding.
        final byte[] data = new byte[encoded.length + 2];
        System.arraycopy(encoded, 0, data, 2, encoded.length);
        responseChar.setValue(data);
        chain.onCharacteristicRead(gatt, responseChar, BluetoothGatt.GATT_SUCCESS);

        CameraMessage message = reader.read();
        // read may hand back partial messages while blocks are still being put together, so it is
        // called until the whole message arrives.
        while (message.isPartial()) {
            message = reader.read();
        }
        assertTrue(message.isResponse());
        assertEquals(80, ((Response) ((CameraMessageImpl<?>) message).data).power_state.getRemaining_percent());
        // Still only one written block, so reading the response caused nothing to be written back.
        assertEquals(1, commandBlocks.size());
    }

    @Test
    public void notificationComesFromARootAfterThreeHeaderBytes() throws Exception {
        final byte[] encoded = AdmUtil.serializer.serialize(
                Root.notification(new Notification().setType(NotificationType.MEDIA_LIST_UPDATED)));
        // The notification value has three leading bytes, left zero, before the Root, one more
        // than a response data block carries.
        final byte[] value = new byte[encoded.length + 3];
        System.arraycopy(encoded, 0, value, 3, encoded.length);
        notifyChar.setValue(value);
        chain.onCharacteristicChanged(gatt, notifyChar);

        // A single read is enough here because the whole notification comes in one indication.
        final CameraMessage message = reader.read();
        assertFalse(message.isResponse());
        assertEquals(NotificationType.MEDIA_LIST_UPDATED, ((Notification) ((CameraMessageImpl<?>) message).data).getType());
    }
}

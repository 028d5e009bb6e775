/*
 * Runs a BAP writer and reader against a Robolectric GATT, with the test playing the camera's
 * side. Each block the writer sends is captured in written and confirmed from another thread once
 * the writer waits for it. responseFrames turns the captured blocks into the frames a camera would
 * answer with. deliver feeds those frames through the shared callback chain as indications or
 * reads. readResponse collects the reassembled message on a separate thread with a timeout. The
 * tests cover a three-block round trip, an error block, and a confirmation that arrives before the
 * writer waits.
 */
package com.ixlevik.genericcamerasdk.transport.bap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.CameraMessage;
import com.ixlevik.genericcamerasdk.CameraMessageImpl;
import com.tellevel.android.security.Cryptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * A command written by BleBapWriter in blocks comes back from the camera as a response framed the
 * BAP way (header block, then indexed data blocks) and is reassembled by BleBapReader.
 */
@RunWith(RobolectricTestRunner.class)
public class BleBapTransportTest {
    /**
     * The one callback chain given to both writer and reader; the tests call it directly to play
     * GATT events.
     */
    private final BleGattCallbackHandlerChain chain = new BleGattCallbackHandlerChain();
    /** Each block the writer put on the command characteristic, in order. */
    private final List<byte[]> written = new CopyOnWriteArrayList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic commandChar;
    private BluetoothGattCharacteristic responseChar;
    private BleBapWriter<byte[]> writer;
    private BleBapReader<byte[], byte[]> reader;

    @Before
    public void setUp() throws IOException {
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e0"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        commandChar = new BluetoothGattCharacteristic(UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e1"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        responseChar = new BluetoothGattCharacteristic(UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e2"),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattCharacteristic notifyChar = new BluetoothGattCharacteristic(
                UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e3"),
                BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(commandChar);
        service.addCharacteristic(responseChar);
        service.addCharacteristic(notifyChar);

        gatt = ShadowBluetoothGatt.newInstance(ShadowBluetoothDevice.newInstance("00:11:22:33:AA:BB"));
        // The camera's side of a write: it keeps the block and confirms it once the writer waits.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // A copy, so later changes to the characteristic's value cannot alter the kept
                // block.
                written.add(c.getValue().clone());
                // Confirmed from another thread so this callback can return and the writer can
                // reach its wait first.
                new Thread(() -> confirmWrite(c)).start();
            }
        });

        writer = new BleBapWriter<byte[]>(gatt, commandChar, chain) {
            @Override
            public byte[] serializeCommand(byte[] command, Cryptor cryptor) {
                // Identity serialization: the blocks carry the raw message bytes, so the
                // reassembled data can be compared with what was sent.
                return command;
            }
        };
        reader = new BleBapReader<byte[], byte[]>(responseChar, notifyChar, chain, false) {
            @Override
            public byte[] deserializeResponse(byte[] data, boolean needDecrypt) {
                return data;
            }

            @Override
            public byte[] deserializeNotification(byte[] data) {
                return data;
            }
        };
        writer.open();
        reader.open();
    }

    @After
    public void tearDown() throws InterruptedException {
        reader.close();
    }

    @Test
    public void writtenMessageIsReassembled() throws Exception {
        byte[] message = new byte[1200];
        new Random(7).nextBytes(message);

        writer.write(message);
        assertEquals(3, written.size());

        // The first frame is the header and goes in as an indication; the rest are data blocks
        // delivered as read results, in order.
        List<byte[]> frames = responseFrames();
        deliver(frames.get(0), true);
        for (byte[] frame : frames.subList(1, frames.size())) {
            deliver(frame, false);
        }

        CameraMessage received = readResponse();
        assertTrue(received.isResponse());
        // Reassembly must give back the exact 1200 bytes. They come from a fixed seed, so every
        // run sends the same data.
        assertArrayEquals(message, (byte[]) ((CameraMessageImpl<?>) received).data);
    }

    @Test
    public void errorBlockFailsTheResponse() throws Exception {
        writer.write(new byte[] {1, 2, 3});

        deliver(responseFrames().get(0), true);
        // After a valid header, this data frame must become an error, surfacing as an IOException
        // caused by BapCameraResponseError.
        deliver(new byte[] {(byte) 0xfe, (byte) 0xff, 0x10, 0x00}, false);

        try {
            readResponse();
            fail("an error block must fail the response");
        } catch (IOException e) {
            assertEquals(BapCameraResponseError.Error.APPLICATION_BUSY, ((BapCameraResponseError) e.getCause()).error);
        }
    }

    @Test
    public void aWriteConfirmedBeforeTheWriterWaitsIsNotLost() throws Exception {
        // Replaces setUp's callback with one that confirms inside the write call, before the
        // writer can be waiting.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                written.add(c.getValue().clone());
                chain.onCharacteristicWrite(g, c, BluetoothGatt.GATT_SUCCESS);
            }
        });

        writer.write(new byte[600]);
        // Reaching this line at all shows that write did not hang; 600 bytes take two blocks.
        assertEquals(2, written.size());
    }

    /**
     * Reads past the partial messages to the response. A reader that never gets one fails the test
     * after 10 s; tearDown's close ends its read.
     */
    private CameraMessage readResponse() throws Exception {
        // Partial messages are skipped. Reading runs on its own thread so the get timeout can end
        // a read that blocks.
        FutureTask<CameraMessage> read = new FutureTask<>(() -> {
            CameraMessage message;
            do {
                message = reader.read();
            } while (message.isPartial());
            return message;
        });
        new Thread(read).start();
        try {
            return read.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Unwraps the reader's exception so tests can catch the IOException itself.
            throw (Exception) e.getCause();
        }
    }

    /**
     * The camera answers with the payload it was sent: a header block with the writer's block
     * count and flags, then block 0 without those 3 bytes and the later blocks as written.
     */
    private List<byte[]> responseFrames() {
        byte[] first = written.get(0);
        List<byte[]> frames = new ArrayList<>();
        // The header frame is two 0xff bytes followed by bytes 2 to 4 of the first written block.
        // Block 0 keeps that block's first two bytes and drops bytes 2 to 4, so a 20-byte block
        // gives a 17-byte frame.
        frames.add(new byte[] {(byte) 0xff, (byte) 0xff, first[2], first[3], first[4]});
        byte[] block0 = new byte[first.length - 3];
        System.arraycopy(first, 0, block0, 0, 2);
        System.arraycopy(first, 5, block0, 2, first.length - 5);
        frames.add(block0);
        // Later blocks are echoed unchanged.
        frames.addAll(written.subList(1, written.size()));
        return frames;
    }

    /** Header blocks arrive as indications, data blocks as read results. */
    private void deliver(byte[] frame, boolean indication) {
        // The chain is passed the characteristic, so its value must be set before dispatch.
        responseChar.setValue(frame);
        if (indication) {
            chain.onCharacteristicChanged(gatt, responseChar);
        } else {
            chain.onCharacteristicRead(gatt, responseChar, BluetoothGatt.GATT_SUCCESS);
        }
    }

    private void confirmWrite(BluetoothGattCharacteristic c) {
        while (true) {
            // hasWaiters may be called only while holding the lock. The loop releases the lock and
            // yields between checks so the writer can take it and start waiting.
            writer.lock.lock();
            try {
                if (writer.lock.hasWaiters(writer.awaitingWriteResponse)) {
                    // Fired while the lock is held and the writer is known to be waiting, so a
                    // signal made under the same lock reaches that writer.
                    chain.onCharacteristicWrite(gatt, c, BluetoothGatt.GATT_SUCCESS);
                    return;
                }
            } finally {
                writer.lock.unlock();
            }
            Thread.yield();
        }
    }
}

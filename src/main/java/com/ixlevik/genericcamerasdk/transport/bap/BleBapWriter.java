/*
 * Splits a serialized command into blocks of at most 512 bytes and writes them one by one to
 * writeChar, waiting for each write's callback before sending the next. The first block carries a
 * 5-byte header (block id, total block count, encryption flag) and later blocks a 2-byte id.
 * gattHandler sits at the head of the handler chain only while write() runs and reports
 * completions through lock, awaitingWriteResponse and writeComplete. open() checks that the
 * characteristic is writable, and close() closes the gatt.
 */
package com.ixlevik.genericcamerasdk.transport.bap;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.tellevel.android.security.Cryptor;
import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.CameraCommandWriter;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BleBapWriter<C> implements CameraCommandWriter<C> {
    public final Logger logger = LoggerFactory.getLogger("BleBapWriter");
    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic writeChar;
    public final BleGattCallbackHandlerChain handlerChain;

    public abstract byte[] serializeCommand(C command, Cryptor cryptor);
    /**
     * Passed to serializeCommand; when non-null, bit 0 of the first block's flag byte is set.
     */
    public Cryptor mCryptor;

    public final ReentrantLock lock = new ReentrantLock();
    public final Condition awaitingWriteResponse = lock.newCondition();
    // Set under the lock by the write callback, so a callback that comes before the writer waits
    // is not lost.
    public boolean writeComplete;

    public BleBapWriter(
            final BluetoothGatt gatt,
            final BluetoothGattCharacteristic writeChar,
            BleGattCallbackHandlerChain handlerChain
    ) {
        this.gatt = gatt;
        this.writeChar = writeChar;
        this.handlerChain = handlerChain;
    }

    @Override
    public void open() throws IOException {
        // Fails when PROPERTY_WRITE is absent, whatever other write properties the characteristic
        // has.
        if((writeChar.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) == 0) {
            throw new IOException("cannot write to characteristic " + writeChar.getUuid().toString() + " properties: " + writeChar.getProperties());
        }
    }



    @Override
    public void close() {
        try {
            gatt.close();
        } catch(Exception ex) {
            logger.warn("gatt disconnect error: "+ex.getMessage(), ex);
        }
    }

    public final BleGattCallbackHandlerChain.Handler gattHandler = new BleGattCallbackHandlerChain.DefaultHandler() {
        @Override
        public boolean onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            boolean ret = false;

            // Compared by reference, so only the characteristic object given to the constructor
            // matches.
            if(characteristic == writeChar) {
                ret = true;
                logger.debug("onCharacteristicWrite() : writeChar");
                try {
                    // signal to the await that the write has completed
                    lock.lock();
                    writeComplete = true;
                    awaitingWriteResponse.signal();
                } finally {
                    lock.unlock();
                }
            }

            return ret;
        }
    };

    @Override
    public long write(C command) throws IOException {
        final byte[] commandBytes = serializeCommand(command, mCryptor);

        final int dataLength = commandBytes.length;
        final int firstBlockPayloadCapacity = 512-5; // ID uint16 + blocks required uint16 + encrypted uint8 = 5 bytes
        // Examples: 507 bytes give ceil(0/510)=0, so 1 block; 508 give 2; 1017 give 2; 1018 give
        // 3. An empty command gives ceil(-507/510)=0, so one 5-byte block holding only the header.
        final int blocksRequired = (int) (1 + Math.ceil((dataLength-firstBlockPayloadCapacity) / (double) (512 -2))); // ID uint16 = 2 bytes
        final byte[][] blocks = new byte[blocksRequired][];
        // Counts the bytes not yet placed, so the next source offset is length minus curDataPos.
        int curDataPos = dataLength;

        for(short i = 0; i < blocksRequired; i++) {
            int headerLength = 2;
            if(i == 0) headerLength += 3;

            // Block size is the remaining data plus the header, capped at 512. For 508 bytes,
            // block 0 is 512 bytes (507 payload) and block 1 is 3 bytes (1 payload).
            int actualBlockLength = curDataPos+headerLength;
            if(actualBlockLength > 512) actualBlockLength = 512;

            final int dataCapacityForThisBlock = actualBlockLength-headerLength;
            blocks[i] = new byte[actualBlockLength];
            ByteBuffer bb = ByteBuffer.wrap(blocks[i]).order(ByteOrder.LITTLE_ENDIAN).putShort(i);
            if(i == 0) {
                // encrypted bap packets need BIT0 set
                byte encrypted = 0;
                if( mCryptor != null ) encrypted = 1;
                // Block count is truncated to 16 bits.
                bb.putShort((short) (0xffff & blocksRequired)).put(encrypted);
            }

            bb.put(commandBytes, commandBytes.length-curDataPos, dataCapacityForThisBlock);
            curDataPos-=dataCapacityForThisBlock;
        }

        long written = 0;
        try {
            // The handler is added only for this write and removed in the finally block even when
            // a block fails.
            handlerChain.addHandlerToHead(gattHandler);
            logger.debug("write({}) blocks: {}", command, blocks.length);
            for (int i = 0; i < blocks.length; i++) {
                // Cleared before each block so a completion left over from the previous block is
                // not counted.
                writeComplete = false;
                boolean writeResult = writeChar.setValue(blocks[i]);
                if(writeResult) {
                    writeResult = gatt.writeCharacteristic(writeChar);
                }
                if(!writeResult) {
                    throw new IOException("could not write char " + writeChar.getUuid().toString());
                }
                // Includes header bytes, so a 508-byte command reports 515 written.
                written+=blocks[i].length;

                logger.trace("awaiting lock to write");
                try {
                    // The lock is taken after writeCharacteristic, so the callback can run first;
                    // writeComplete records that case.
                    lock.lockInterruptibly();
                } catch (InterruptedException e) {
                    throw new InterruptedIOException("BLE write interrupted on block " + (i + 1));
                }

                try {
                    logger.debug("awaiting BLE writeChar to complete, writing {} bytes", blocks[i].length);
                    // If the callback already ran, await is skipped; otherwise each block waits up
                    // to 6000 ms.
                    boolean result = writeComplete || awaitingWriteResponse.await(60000 / 10, TimeUnit.MILLISECONDS);
                    if (!result) {
                        // A timeout stops the write, and the remaining blocks are never sent.
                        throw new IOException(new TimeoutException("BLE write timed out while writing block " + (i + 1)));
                    }
                    logger.debug("write of block {} complete", i + 1);
                } catch (InterruptedException e) {
                    // Block numbers in messages are 1-based.
                    throw new InterruptedIOException("BLE write interrupted on block " + (i + 1));
                } finally {
                    lock.unlock();
                }
            }

            logger.debug("write command complete, bytes written: {}", written);
        }
        finally {
            handlerChain.remove(gattHandler);
        }

        return written;
    }
}

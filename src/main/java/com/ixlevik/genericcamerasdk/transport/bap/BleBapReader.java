/*
 * Rebuilds camera messages from BLE GATT callbacks. open() puts the handler at the head of the
 * chain and close() removes it; reads and changes go through handleCharacteristicReadOrChange to
 * parseCharacteristic. Packets on notifyChar lose a 3-byte header and are deserialized at once. On
 * responseChar, a header block (id 0xffff) starts a response, data blocks are appended in order
 * while the next read is requested, and an error block (id 0xfffe) becomes a
 * BapCameraResponseError. A finished response is delivered on a single-thread executor, optionally
 * after a 2-byte ACK whose write completion is signalled through lock and awaitingWriteResponse.
 */
package com.ixlevik.genericcamerasdk.transport.bap;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.ixlevik.genericcamerasdk.AbstractMessageReader;
import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.CameraMessageImpl;
import com.ixlevik.genericcamerasdk.PartialCameraMessage;
import com.ixlevik.genericcamerasdk.PushMessageIoException;
import com.ixlevik.sdk.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BleBapReader<R,N> extends AbstractMessageReader {
	public final Logger logger = LoggerFactory.getLogger("BleBapReader");
	public final BluetoothGattCharacteristic responseChar;
	public final BluetoothGattCharacteristic notifyChar;
	public final BleGattCallbackHandlerChain handlerChain;
	public final ByteArrayOutputStream inputBuffer = new ByteArrayOutputStream(2048);
	/**
	 * Reset by each header block and advanced by each in-order data block, so a new header
	 * discards any partly assembled response held in inputBuffer.
	 */
	public int blocksToRead;
	public int currentBlock;
	public boolean shouldDecrypt;
	/**
	 * Completed responses are handed over one at a time in arrival order, and the ACK wait in
	 * sendReply runs here rather than in the callback that called parseCharacteristic.
	 */
	public final ExecutorService executorService;
	public final boolean sendReplyAcks;

	/**
	 * Guards awaitingWriteResponse, which onCharacteristicWrite signals when a write to
	 * responseChar (the ACK) completes.
	 */
	public final Lock lock = new ReentrantLock();
	public final Condition awaitingWriteResponse = lock.newCondition();

	public BleBapReader(
			BluetoothGattCharacteristic responseChar,
			BluetoothGattCharacteristic notifyChar,
			BleGattCallbackHandlerChain handlerChain,
			boolean sendReplyAcks
	) {
		this.responseChar = responseChar;
		this.notifyChar = notifyChar;
		this.handlerChain = handlerChain;
		this.executorService = Executors.newSingleThreadExecutor();
		this.sendReplyAcks = sendReplyAcks;
	}

	@Override
	public void close() throws InterruptedException {
		super.close();
		handlerChain.remove(handler);
		executorService.shutdown();
	}

	@Override
	public void open() throws IOException {
		super.open();
		handlerChain.addHandlerToHead(handler);
	}

	public abstract R deserializeResponse(byte[] data, boolean needDecrypt) throws IOException;
	public abstract N deserializeNotification(byte[] data) throws IOException;

	public final BleGattCallbackHandlerChain.Handler handler = new BleGattCallbackHandlerChain.DefaultHandler() {
		@Override
		public boolean onCharacteristicChanged(final BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
			// Change events carry no status, so 0 is passed, which is the value of GATT_SUCCESS
			// and lets the status check pass.
			return handleCharacteristicReadOrChange(gatt, characteristic, 0);
		}

		@Override
		public boolean onCharacteristicRead(final BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
			return handleCharacteristicReadOrChange(gatt, characteristic, status);
		}

		@Override
		public boolean onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
			if(characteristic.equals(responseChar)) {
				// reply ACKs are written to the response char
				try{
					lock.lock();
					awaitingWriteResponse.signal();
				} finally{
					lock.unlock();
				}
			}
			// Returns false in every case, including after signalling an ACK completion.
			return false;
		}
	};
	
	/**
	 * A failed status returns true without parsing, and an IOException from parsing (short packet
	 * or error block) goes to handleIOException and also returns true. Only characteristics other
	 * than notifyChar and responseChar return false.
	 */
	public final boolean handleCharacteristicReadOrChange(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
		try {
			logger.debug("char changed, status: {} char: {}",status, characteristic.getUuid().toString());
			if(status != BluetoothGatt.GATT_SUCCESS) {
				return true;
			}

			if(characteristic.equals(notifyChar) || characteristic.equals(responseChar)) {
				return parseCharacteristic(gatt, characteristic);
			}
			else {
				logger.debug("not info or notify");
			}
		} catch (IOException e) {
			handleIOException(e);
			return true;
		}
		return false;
	}

	public final boolean parseCharacteristic(final BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) throws IOException {
		final byte[] charBytes = characteristic.getValue();
		logger.debug("parseCharacteristic: {} length: {} ", characteristic, charBytes.length);

		if(logger.isTraceEnabled()) {
			logger.trace("char data:\n{}", Util.byteArrayToHexString(charBytes, false));
		}

		if(characteristic.equals(notifyChar)) {
			// Exactly 3 bytes gives an empty payload; any deserialization failure is wrapped as a
			// PushMessageIoException before being reported.
			if(charBytes.length < 3) {
				handleIOException(new PushMessageIoException(new IOException("invalid notification, must be at least 3 bytes")));
				return true;
			}
			final byte[] dataBytes = new byte[charBytes.length-3]; //remove three byte header from incoming notifications
			System.arraycopy(charBytes,3,dataBytes,0,charBytes.length-3);

			try {
				N response = deserializeNotification(dataBytes);
				handleMessage(new CameraMessageImpl<>(response, false, dataBytes.length));
			} catch (IOException e) {
				if(!(e instanceof PushMessageIoException)) {
					e = new PushMessageIoException(e);
				}
				handleIOException(e);
			}
			return true;
		}
		
		// Every responseChar packet starts with a 2-byte little-endian block id.
		if(charBytes.length < 2) {
			throw new IOException("invalid packet, must be at least 2 bytes");
		}

		final ByteBuffer buffer = ByteBuffer.wrap(charBytes);
		buffer.order(ByteOrder.LITTLE_ENDIAN);

		// Masking reads the id as unsigned, so the bytes ff ff give 0xffff rather than -1.
		final int thisBlock = (int) buffer.getShort() & 0xffff;
		

		if(thisBlock == 0xffff) {
			// header block: announces the number of blocks that follow
			if(buffer.remaining() < 3) {
				throw new IOException("invalid header block, must be at least 5 bytes");
			}
			// Example: the packet ff ff 03 00 01 gives blocksToRead 3 and, with bit 0 of the last
			// byte set, shouldDecrypt true.
			final int blocks = (int) buffer.getShort() & 0xffff;
			blocksToRead = blocks;
			currentBlock = 0;

			// next byte is encrypted or not - bit 0 is set if encrypted
			short encrypted = (short) (buffer.get()&0xff);
			shouldDecrypt = (encrypted & 1) == 1;

			inputBuffer.reset();
			logger.debug("Starting read of {} blocks, encrypted: {}", blocksToRead, shouldDecrypt);
			// Requests the first data block; its bytes come back through onCharacteristicRead into
			// this method.
			gatt.readCharacteristic(responseChar);
			handleMessage(new PartialCameraMessage(3));
			return true;
		}
		else if(thisBlock == 0xfffe) {
			// error block: carries the camera's error code
			if(buffer.remaining() < 2) {
				throw new IOException("invalid error block, must be at least 4 bytes");
			}
			// The code is read as unsigned and thrown inside an IOException, which
			// handleCharacteristicReadOrChange passes to handleIOException.
			int error = (int) buffer.getShort() & 0xffff;
			logger.warn("camera status error {}", error);
			throw new IOException(new BapCameraResponseError(error));
		}
		else if(currentBlock == thisBlock) {
			logger.debug("currentBlock == blockOffset ({}) of total blocks: {} data length {}", currentBlock, blocksToRead, charBytes.length-2);
			// Only the payload after the 2-byte id is kept.
			inputBuffer.write(charBytes,2,charBytes.length-2);

			currentBlock = currentBlock+1;
			// Example: with blocksToRead 3, blocks 0, 1 and 2 are appended, and after block 2
			// currentBlock becomes 3 and the response is assembled.
			if(currentBlock == blocksToRead) {
				final byte[] dataBytes = inputBuffer.toByteArray();
				if(logger.isTraceEnabled()) {
					logger.trace("block data (len: {}): {}", dataBytes.length, Util.byteArrayToHexString(dataBytes, false));
				}
				// Runs on the callback thread, so a decryption or parse failure reaches
				// handleIOException through the caller's catch.
				final R response = deserializeResponse(dataBytes, shouldDecrypt);
				final int length = dataBytes.length;
				// The ACK, when enabled, is written before the message is handed on, so
				// handleMessage waits for the write or its 2-second timeout.
				executorService.execute(new Runnable() {
					@Override
					public void run() {
						if(sendReplyAcks) {
							try {
								sendReply(gatt);
							} catch (InterruptedException e) {
								logger.error("interrupted while sending reply ACK to camera");
							}
						}
						handleMessage(new CameraMessageImpl<>(response, true, length));
					}
				});
			}
			else {
				// Reports progress using the full packet length, block id included, then asks for
				// the next block.
				handleMessage(new PartialCameraMessage(charBytes.length));
				gatt.readCharacteristic(responseChar);
			}
		}
		else {
			// The block is dropped and no further read is requested here.
			logger.error("currentBlock != blockOffset, current block: {}, block offset: {}", currentBlock, thisBlock);
		}
		return true;
	}


	/**
	 * Sends an 2-byte ACK indicating the block received by the reader
	 * @param gatt
	 */
	public final void sendReply(BluetoothGatt gatt) throws InterruptedException {
		// Writes currentBlock as a little-endian short (after 3 blocks, 03 00). The lock is taken
		// before writeCharacteristic, so the callback's signal blocks until await is waiting and
		// cannot be lost. A failed setValue, failed write or 2-second timeout is only logged.
		byte[] dataAry = new byte[2];
		ByteBuffer bb = ByteBuffer.wrap(dataAry);
		bb.order(ByteOrder.LITTLE_ENDIAN);
		bb.putShort((short) (currentBlock & 0xffff));
		if(!responseChar.setValue(dataAry)) {
			logger.warn("could not setValue for reply");
			return;
		}
		logger.trace("sending reply..");
		try {
			lock.lockInterruptibly();
			if (gatt.writeCharacteristic(responseChar)) {
				if(awaitingWriteResponse.await(2, TimeUnit.SECONDS)) {
					logger.trace("reply complete");
				}
				else {
					logger.warn("timed out awaiting for response");
				}
			} else {
				logger.warn("could not send reply...");
			}
		}
		finally {
			lock.unlock();
		}
	}
}

/*
 * Turns a numeric error code sent by the camera into an exception, resolving it to a matching
 * Error constant by a linear scan over the enum values. Codes with no matching constant leave
 * error null, and toString then prints a placeholder name beside the raw code.
 */
package com.ixlevik.genericcamerasdk.transport.bap;

import com.ixlevik.genericcamerasdk.CameraException;

/**
 * This exception surfaces an error response from the camera device.
 */
public class BapCameraResponseError extends CameraException {

	public final int errorCode;
	public final Error error;

	public BapCameraResponseError(int errorCode) {
		this.errorCode = errorCode;
		Error mapped = null;
		// Each constant's errorCode is compared with the argument and the first match is kept, so
		// 0x10 yields APPLICATION_BUSY while 0x20 leaves error null.
		for(Error error: Error.values()) {
			if(error.errorCode == errorCode) {
				mapped = error;
				break;
			}
		}
		error = mapped;
	}

	@Override
	public String toString() {
		return String.format("Error: %s code: %d", error == null? "UNKNWON" : error.toString(), errorCode);
	}


	/**
	 * This enum maps BAP error codes.
	 */
	public enum Error {
		NO_ERROR (0x00),
		UNKNOWN_ERROR9 (0x1				),
		UNEXPECTED_OFFSET_NONZERO (0x2),
		PACKET_TOO_SMALL(0x3),
		INVALID_BLOCK_HEADER(0x4),
		INVALID_BLOCK_COUNT(0x5),
		MEMORY_FAILURE(0x6),
		UNEXPECTED_BLOCK_OFFSET(0x7),
		NOTHING_TO_READ(0x8),
		READ_PAST_END(0x9),
		BUFFER_CLEARED(0xa),
		PACKET_TOO_LARGE(0xb),
		OVER_BLOCK_SIZE(0xc),
		PREVIOUS_BLOCK_NOT_FULL(0xd),
		OVERWITE_WITH_OFFSET(0xe),
		NOT_CONFIGURED(0xf),
		APPLICATION_BUSY(0x10),
		SUB_PROTOCOL_UNKNOWN_ERROR(0x11),
		SUB_PROTOCOL_MEMORY_ERROR(0x12),
		SUB_PROTOCOL_CREATE_FAILED(0x13),
		SUB_PROTOCOL_ROOT_FAILED(0x14),
		SUB_PROTOCOL_DESERIALIZE_FAILED(0x15),
		SUB_PROTOCOL_SERIALIZE_FAILED(0x16),
		SUB_PROTOCOL_TRANSPORT_ERROR(0x17),
		SUB_PROTOCOL_APP_ERROR(0x18),
		SUB_PROTOCOL_KEY_DOES_NOT_EXIST(0x19),
		SUB_PROTOCOL_ENCRYPT_FAILED(0x1a),
		SUB_PROTOCOL_DECRYPT_FAILED(0x1b);

		/**
		 * Numeric value as carried in the camera's error block; the constants cover 0x00 to 0x1b
		 * with no gaps.
		 */
		public final int errorCode;

		Error(int errorCode) {
			this.errorCode = errorCode;
		}
	}
}

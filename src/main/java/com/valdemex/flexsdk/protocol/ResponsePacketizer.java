/*
 * Reads one frame from a stream and returns a typed message for it. A start byte of 85 marks a
 * short IAP frame that is skipped, and a start byte of 0xB3 begins a frame holding a length,
 * version, flag, command, an optional response-type byte, a payload and the end byte 0xCD. The
 * command code is checked first to choose the message class, and the flag's content type is
 * checked only when no code matches. Any other start byte, or a wrong end byte, throws
 * InvalidPacketException.
 */
package com.valdemex.flexsdk.protocol;

import java.io.DataInputStream;
import java.io.IOException;

public class ResponsePacketizer {
    public Gen1CameraMessage parse(DataInputStream inputStream) throws IOException {
        int start = inputStream.readByte();
        // readByte is signed, so 0xB3 arrives as -77 and 0xCD as -51.
        if (start == 85) {
            // This was an IAP message
            inputStream.skip(Math.min(inputStream.available(), 6));
            // Skips at most 6 bytes, and fewer if fewer are buffered, then returns the shared
            // constant.
            return Gen1CameraMessage.IAP_PACKET;
        } else if (start == -77) {
            int len = inputStream.readUnsignedShort();
            byte version = inputStream.readByte();
            // readUnsignedShort keeps the flag word in the range 0-65535, with no sign extension.
            Packet.Flag flag = new Packet.Flag(inputStream.readUnsignedShort());
            byte cmd = inputStream.readByte();
            // Counts the 8 framing bytes around the payload: start, 2-byte length, version, 2-byte
            // flag, command and end. Example: len 12 leaves 4 payload bytes, or 3 for a response.
            int offset = 8;
            byte responseMessageType = -1;
            // response packets carry an extra message type byte
            if (flag.getContentType() == 5) {
                responseMessageType = inputStream.readByte();
                // The response-type byte is part of the header, so it is taken off the payload
                // length.
                offset++;
            }
            Gen1CameraMessage gen1CameraMessage = null;
            // When len is not above the header size, nothing is read, and the bare message carries
            // no data.
            if (len > offset) {
                int dataLen = len - offset;
                byte[] data = new byte[dataLen];
                // readFully blocks until dataLen bytes arrive or throws at end of stream.
                inputStream.readFully(data, 0, dataLen);
                // These code checks run before the content-type checks, so a matching code wins
                // even for audio or video flags.
                if (cmd == 6) {
                    gen1CameraMessage = new KeyValuePairListGen1CameraMessage(version, cmd, flag, responseMessageType, len, data, dataLen);
                } else if (cmd == 7) {
                    gen1CameraMessage = new KeyValuePairListGen1CameraMessage(version, cmd, flag, responseMessageType, len, data, dataLen);
                } else if (cmd == 16) {
                    gen1CameraMessage = new KeyValuePairListGen1CameraMessage(version, cmd, flag, responseMessageType, len, data, dataLen);
                } else if (cmd == 18) {
                    gen1CameraMessage = new KeyValuePairListGen1CameraMessage(version, cmd, flag, responseMessageType, len, data, dataLen);
                } else if (cmd == 31) {
                    gen1CameraMessage = new KeyValuePairListGen1CameraMessage(version, cmd, flag, responseMessageType, len, data, dataLen);
                } else if (cmd == 13) {
                    gen1CameraMessage = new Gen1CameraMessageWithData(version, cmd, flag, responseMessageType, len, data, dataLen);
                } else if (cmd == 38) {
                    gen1CameraMessage = new AnnotationGen1CameraMessage(version, cmd, flag, responseMessageType, len, data, dataLen);

                } else if (cmd == 25) {
                    gen1CameraMessage = new KeyValuePairListGen1CameraMessage(version, cmd, flag, responseMessageType, len, data, dataLen);
                } else if (cmd == 26) {
                    gen1CameraMessage = new KeyValuePairListGen1CameraMessage(version, cmd, flag, responseMessageType, len, data, dataLen);
                } else if (flag.isAudioType()) {
                    gen1CameraMessage = new AxonAudioPacket(version, cmd, flag, responseMessageType, len, data, dataLen);
                } else if (flag.isVideoType()) {
                    gen1CameraMessage = new AxonVideoPacket(version, cmd, flag, responseMessageType, len, data, dataLen);
                } else {
                    gen1CameraMessage = new Gen1CameraMessageWithData(version, cmd, flag, responseMessageType, len, data, dataLen);
                }
            } else {
                gen1CameraMessage = new Gen1CameraMessage(version, cmd, flag, responseMessageType, len);
            }

            // The end byte is checked after the payload is consumed, so on failure the whole frame
            // has already been read from the stream and the built message is dropped.
            int endByte = inputStream.readByte();
            if (endByte != -51) {
                throw new Packet.InvalidPacketException("Packet does not end with 0xCD");
            }
            return gen1CameraMessage;
        } else {
            throw new Packet.InvalidPacketException("Packet does not start with 0xB3");
        }
    }
}

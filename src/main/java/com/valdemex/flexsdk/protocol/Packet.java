/*
 * Models the header of a framed camera packet (total length, command code, 16-bit flag field and
 * version) and gives a debug string for it. The nested Flag class turns the raw flag word into
 * content type, video frame type, resolution and an extended-video bit, each read from its own bit
 * field. InvalidPacketException is the IOException that the packet reader throws when a frame's
 * start or end byte is wrong.
 */
package com.valdemex.flexsdk.protocol;

import android.annotation.SuppressLint;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Axon specific packet definition
public class Packet {
    public final Logger logger = LoggerFactory.getLogger("Packet");

    /**
     * Total frame length as read from the wire, including the framing bytes and not only the
     * payload.
     */
    public int len;
    /**
     * Stays -1 until a parser sets it; toString formats it with %02x, so the default shows as
     * ffff.
     */
    public short command = -1;
    public Flag flag;
    public byte version = 1;

    public void debugPrint() {
        logger.debug(this.toString());
    }

    public short getCommand() {
        return command;
    }

    public Flag getFlag() {
        return flag;
    }

    public int length() {
        return len;
    }

    @Override
    public String toString() {
        // The command name is looked up from the short code, and a missing flag is printed as the
        // text "null" so toString never fails on it.
        return String.format(
                "Packet len: %d, command: %02x-%s, flag: %s, version:%d ",
                len,
                command,
                CommandCodes.commandCodeToName(command),
                flag == null ? "null" : flag.toString(),
                version
        );
    }




    /**
     * Wraps the 16-bit flag word. Example: bits 0x52 gives content type 2 (Video), video type 1
     * (PFRAME), resolution 1 (QVGA) and extended video false.
     */
    public static class Flag {
        public int bits = 0;

        public Flag() {

        }
        public Flag(int bits) {
            this.bits = bits;
        }

        public int get() {
            return bits;
        }

        /**
         * The content type is the low 3 bits, so values run from 0 to 7, and 0 and 7 map to
         * "Unknown".
         */
        public byte getContentType() {
            return (byte)(bits & 7);
        }

        public String getContentTypeName() {
            switch (getContentType()) {
                case 1:
                    return "Audio";
                case 2:
                    return "Video";
                case 3:
                    return "Event";
                case 4:
                    return "Command";
                case 5:
                    return "Response";
                case 6:
                    return "File";
                default:
                    return "Unknown";
            }
        }

        /**
         * The 0xfff8 mask clears bits 0-2 and keeps bits 3-15, so the video fields stay as they
         * were.
         */
        public void setContentType(byte contentType) {
            bits = (bits & 0xfff8) | contentType;
        }

        /**
         * Bits 6-7 shifted down give 0-3; 3 has no name and maps to "UNKNOWN".
         */
        public byte getVideoType() {
            return (byte)((bits & 0xc0) >> 6);
        }

        public String getVideoTypeName() {
            switch (getVideoType()) {
                case 0:
                    return "IFRAME";
                case 1:
                    return "PFRAME";
                case 2:
                    return "HEADER";
                default:
                    return "UNKNOWN";
            }
        }

        /**
         * Bits 4-5 shifted down; it is only named when the content type is video.
         */
        public int getVideoResolution() {
            return (bits & 0x30) >> 4;
        }

        public String getVideoResolutionName() {
            // Non-video packets reuse these bits for other purposes, so they are not read as a
            // resolution.
            if (isVideoType()) {
                switch (getVideoResolution()) {
                    case 0:
                        return "D1 - 720x480";
                    case 1:
                        return "QVGA - 320x240";
                    case 2:
                        return "HVGA - 480x320";
                    case 3:
                        return "VGA - 640x480";
                    default:
                        return "Unknown";

                }
            }
            return "Not Video";
        }

        /**
         * Bit 3 sits just above the content type field.
         */
        public boolean hasExtendedVideo() {
            return (bits & 8) == 8;
        }

        public boolean isAudioType() {
            return getContentType() == 1;
        }

        public boolean isVideoType() {
            return getContentType() == 2;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public String toString() {

            // The video fields are only added for video content, so the output of other packets
            // never shows bits decoded as video values.
            return isVideoType() ? String.format(
                    "Flag -- bits: %02x, content type: %d, content type name: %s, video type: %d, video type name: %s, resolution:%s, extended video:%s",
                    bits,
                    getContentType(),
                    getContentTypeName(),

                    getVideoType(),
                    getVideoTypeName(),
                    getVideoResolutionName(),

                    hasExtendedVideo()
            ) : String.format("Flag -- bits: %02x, content type: %d, content type name: %s",
                    bits,
                    getContentType(),
                    getContentTypeName());
        }
    }

    /**
     * Extends IOException so framing errors travel through the same throws clause as stream
     * failures.
     */
    public static class InvalidPacketException extends IOException {

        public InvalidPacketException(String message) {
            super(message);
        }

        public InvalidPacketException() {
            super();
        }
    }
}

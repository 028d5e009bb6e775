/*
 * Checks the Flex wire framing in both directions under Robolectric, so the android.util.Pair
 * values from the parser compare by content. The first test builds a command frame and matches it
 * byte for byte. The others build reply frames by hand, put them through ResponsePacketizer.parse
 * and read back the typed message.
 */
package com.valdemex.flexsdk.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlexFramingTest {

    @Test
    public void commandFrameHoldsLengthVersionFlagCodeAndParams() {
        final byte[] frame = new FlexCommandPacketBuilder().getClipInfo(0x0102).bytes();

        // The frame starts with 0xB3 and ends with 0xCD. Bytes 1 and 2 hold the whole frame length
        // big-endian, here 10. The 0x0102 argument goes out big-endian as 1, 2 just before the
        // closing byte.
        assertArrayEquals(new byte[]{(byte) 0xB3, 0, 10, 1, 0, 4, CommandCodes.CMD_HS_GETCLIPINFO, 1, 2, (byte) 0xCD}, frame);
    }

    @Test
    public void responseFrameIsParsedIntoItsKeyValuePairs() throws Exception {
        final byte[] payload = "ID=1A,DUR=3C".getBytes(StandardCharsets.US_ASCII);
        // The frame is the 8 header bytes, then the payload, then one closing byte: 12 payload
        // characters give a 21-byte frame.
        final byte[] frame = new byte[payload.length + 9];
        // Only the low length byte is filled and the high one is 0, so this works only while the
        // frame stays under 256 bytes.
        final byte[] header = {(byte) 0xB3, 0, (byte) frame.length, 1, 0, 5, CommandCodes.CMD_HS_GETCLIPINFO, 0};
        System.arraycopy(header, 0, frame, 0, header.length);
        System.arraycopy(payload, 0, frame, header.length, payload.length);
        frame[frame.length - 1] = (byte) 0xCD;

        final Gen1CameraMessage message =
                new ResponsePacketizer().parse(new DataInputStream(new ByteArrayInputStream(frame)));

        assertTrue(message.isResponse());
        assertEquals(CommandCodes.CMD_HS_GETCLIPINFO, message.getCommand());
        assertEquals(0, message.code());
        final List<Pair<String, String>> pairs = ((KeyValuePairListGen1CameraMessage) message).getKeyValuePairs();
        assertEquals(2, pairs.size());
        assertEquals(Pair.create("ID", "1A"), pairs.get(0));
        assertEquals(Pair.create("DUR", "3C"), pairs.get(1));
    }

    @Test
    public void anAnnotationReplyGivesItsClipIdWithAnEmptyOrAnIndentedAnnotation() throws Exception {
        // An empty XML text still gives a 13-byte frame; the parser must then return the clip id
        // with a null annotation rather than fail.
        final AnnotationGen1CameraMessage empty = annotationReply(5, "");
        assertEquals(5, empty.getClipId());
        assertNull(empty.getAnnotation());

        // The newlines and indentation between elements check that whitespace does not stop the
        // title and case_id from being read.
        final AnnotationGen1CameraMessage indented =
                annotationReply(6, "<annotation version=\"1\">\n  <title>Speeding</title>\n  <case_id>240117</case_id>\n</annotation>");
        assertEquals(6, indented.getClipId());
        assertEquals("Speeding", indented.getAnnotation().getTitle().toString());
        assertEquals("240117", indented.getAnnotation().getId().toString());
    }

    private static AnnotationGen1CameraMessage annotationReply(int clipId, String xml) throws Exception {
        final byte[] text = xml.getBytes(StandardCharsets.UTF_8);
        // The 12 header bytes hold the clip id and the text length in two bytes each, only the low
        // byte set, plus one closing byte: 13 bytes more than the text.
        final int length = text.length + 13;
        final byte[] frame = new byte[length];
        final byte[] header = {(byte) 0xB3, 0, (byte) length, 1, 0, 5, CommandCodes.CMD_HS_READANNOTATION, 0,
                0, (byte) clipId, 0, (byte) text.length};
        System.arraycopy(header, 0, frame, 0, header.length);
        System.arraycopy(text, 0, frame, header.length, text.length);
        frame[length - 1] = (byte) 0xCD;
        return (AnnotationGen1CameraMessage) new ResponsePacketizer().parse(new DataInputStream(new ByteArrayInputStream(frame)));
    }
}

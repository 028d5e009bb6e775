/*
 * Sends each CommandPacket by writing its bytes directly to the wrapped OutputStream, and reports
 * how many bytes were written. close sets the volatile closed flag and open checks it, so a writer
 * closed on one thread refuses to reopen on another.
 */
package com.valdemex.flexsdk;

import com.ixlevik.genericcamerasdk.CameraCommandWriter;
import com.valdemex.flexsdk.protocol.CommandPacket;

import java.io.IOException;
import java.io.OutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AxonGen1CommandWriter implements CameraCommandWriter<CommandPacket> {

    public final Logger logger = LoggerFactory.getLogger("AxonGen1CommandWriter");
    public final OutputStream outputStream;
    public volatile boolean closed;

    public AxonGen1CommandWriter(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    @Override
    public void open() throws IOException {
        if(closed) {
            throw new IOException("writer previously closed");
        }
    }

    @Override
    public void close() {
        try {
            // The flag is set before the stream is closed, so it stays set even if closing throws.
            // That failure is only logged.
            closed = true;
            outputStream.close();
        } catch (IOException exc) {
            logger.warn("error closing output stream", exc);
        }
    }

    @Override
    public long write(CommandPacket o) throws IOException {
        // No framing is added: the packet's bytes are written unchanged, and their length is the
        // return value.
        byte[] commandBytes = o.bytes();
        outputStream.write(commandBytes);
        return commandBytes.length;
    }

}

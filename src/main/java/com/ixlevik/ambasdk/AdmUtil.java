/*
 * Encodes and decodes the ADM Thrift envelope, Root, using the compact protocol. Each outgoing
 * command is wrapped in a fresh Root and serialized. Incoming bytes are read into a new Root, and
 * callers take the response or notification from it. One serializer, and one input transport with
 * its protocol, are shared statically, so each use holds that object's lock.
 */
package com.ixlevik.ambasdk;

import com.valdemex.adm.Command;
import com.valdemex.adm.Root;

import java.io.IOException;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TMemoryInputTransport;

public class AdmUtil {

    public static final TSerializer serializer = new TSerializer(new TCompactProtocol.Factory());
    public static final TMemoryInputTransport inputTransport = new TMemoryInputTransport();
    public static final TProtocol protocol = new TCompactProtocol(inputTransport, -1, -1);

    public static Root deserializeRoot(byte[] buffer, int offset, int length) throws IOException {
        Root root = new Root();
        // The lock covers both reset and read: a second thread resetting the shared transport
        // mid-read would make this Root decode the other thread's bytes.
        synchronized (inputTransport) {
            try {
                inputTransport.reset(buffer, offset, length);
                root.read(protocol);
            } catch (TException tex) {
                throw new IOException(tex);
            }
        }
        return root;
    }

    public static byte[] serializeAdmCommand(Command command) throws IOException {
        Root root = new Root();
        root.setCommand(command);

        try {
            // The shared serializer is not used concurrently, so each call holds its lock for the
            // whole encode.
            synchronized (serializer) {
                return serializer.serialize(root);
            }
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}

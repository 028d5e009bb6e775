package com.android.tools.r8;

import java.util.BitSet;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * The shared string-building and Thrift tuple helpers that the shrinker outlined out of the generated
 * Wire and Thrift classes; each method does what the inlined code it replaced did.
 */
public final class GeneratedOutlineSupport {

    private GeneratedOutlineSupport() {
    }

    /** Wire {@code toString()}: replaces the leading ", " of the field list with the message name. */
    public static String outline4(StringBuilder builder, int start, int end, String prefix, char suffix) {
        return builder.replace(start, end, prefix).append(suffix).toString();
    }

    public static StringBuilder outline7(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder outline9(String text, String more) {
        StringBuilder builder = new StringBuilder(text);
        builder.append(more);
        return builder;
    }

    /** Thrift tuple scheme: writes the required i32 that leads the struct and starts its optionals bit set. */
    public static BitSet outline12(TTupleProtocol protocol, int value) throws TException {
        protocol.writeI32(value);
        return new BitSet();
    }
}

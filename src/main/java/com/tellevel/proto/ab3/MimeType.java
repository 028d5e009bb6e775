/*
 * Defines the media kinds a Metadata type field can hold, each tied to its protobuf enum number,
 * with a Wire adapter that encodes that number as a varint.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MimeType implements WireEnum {
    MIMETYPE_UNKNOWN(0),

    MIMETYPE_VIDEO(1),

    MIMETYPE_IMAGE(2),

    MIMETYPE_AUDIO(3);

    public static final ProtoAdapter<MimeType> ADAPTER = ProtoAdapter.newEnumAdapter(MimeType.class);

    public final int value;

    MimeType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Maps a wire number to its constant; any number outside 0 to 3 returns null rather than
     * throwing.
     */
    public static MimeType fromValue(int value) {
        switch (value) {
            case 0: return MIMETYPE_UNKNOWN;
            case 1: return MIMETYPE_VIDEO;
            case 2: return MIMETYPE_IMAGE;
            case 3: return MIMETYPE_AUDIO;
            default: return null;
        }
    }
}

/*
 * Wire enum of marker kinds, each tied to the integer written on the wire, with ADAPTER converting
 * between constants and those numbers.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MarkerType implements WireEnum {

    MARKER_NOT_SET(0),

    MARKER_GPS(1),

    MARKER_CHAPTER(2),

    MARKER_TEXT(3),

    MARKER_MUTE(4);

    public static final ProtoAdapter<MarkerType> ADAPTER = ProtoAdapter.newEnumAdapter(MarkerType.class);

    public final int value;

    private MarkerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Maps a wire number back to its constant; any number outside 0 to 4 yields null, which
     * callers must handle.
     */
    public static MarkerType fromValue(int value) {
        switch (value) {
            case 0:
                return MARKER_NOT_SET;
            case 1:
                return MARKER_GPS;
            case 2:
                return MARKER_CHAPTER;
            case 3:
                return MARKER_TEXT;
            case 4:
                return MARKER_MUTE;
            default:
                return null;
        }
    }
}

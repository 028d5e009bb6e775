/*
 * Lists the video quality levels with their protocol buffer numbers 0 to 4, maps numbers back to
 * constants, and supplies the adapter that the VideoQuality message encodes through.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VideoQualityType implements WireEnum {
    VIDEO_QUALITY_NOT_SET(0),
    VIDEO_QUALITY_LOW_SD(1),
    VIDEO_QUALITY_HIGH_SD(2),
    VIDEO_QUALITY_LOW_HD(3),
    VIDEO_QUALITY_HIGH_HD(4);
    
    public static final ProtoAdapter<VideoQualityType> ADAPTER = ProtoAdapter.newEnumAdapter(VideoQualityType.class);
    /**
     * This number, not the ordinal, is what goes on the wire, so reordering constants leaves the
     * encoding unchanged.
     */
    public final int value;

    private VideoQualityType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Any number outside 0 to 4, including negatives, returns null, so callers must handle a
     * missing constant.
     */
    public static VideoQualityType fromValue(int i) {
        if (i == 0) {
            return VIDEO_QUALITY_NOT_SET;
        }
        if (i == 1) {
            return VIDEO_QUALITY_LOW_SD;
        }
        if (i == 2) {
            return VIDEO_QUALITY_HIGH_SD;
        }
        if (i == 3) {
            return VIDEO_QUALITY_LOW_HD;
        }
        if (i != 4) {
            return null;
        }
        return VIDEO_QUALITY_HIGH_HD;
    }
}

/*
 * Lists the volume levels with wire numbers 0, meaning not set, through 6, maps a number back to
 * its constant, and supplies the adapter that the Volume message encodes through.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VolumeType implements WireEnum {
    VOLUME_NOT_SET(0),
    VOLUME_OFF(1),
    VOLUME_LOWEST(2),
    VOLUME_LOW(3),
    VOLUME_MEDIUM(4),
    VOLUME_HIGH(5),
    VOLUME_HIGHEST(6);
    
    public static final ProtoAdapter<VolumeType> ADAPTER = ProtoAdapter.newEnumAdapter(VolumeType.class);
    /**
     * This number is what is encoded, independent of declaration order, so changing a number
     * changes the wire format.
     */
    public final int value;

    private VolumeType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Numbers outside 0 to 6, including negatives, fall to the default branch and return null, so
     * callers must handle a missing constant.
     */
    public static VolumeType fromValue(int i) {
        switch (i) {
            case 0:
                return VOLUME_NOT_SET;
            case 1:
                return VOLUME_OFF;
            case 2:
                return VOLUME_LOWEST;
            case 3:
                return VOLUME_LOW;
            case 4:
                return VOLUME_MEDIUM;
            case 5:
                return VOLUME_HIGH;
            case 6:
                return VOLUME_HIGHEST;
            default:
                return null;
        }
    }
}

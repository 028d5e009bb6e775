/*
 * Enumerates pre-event buffer choices as a Wire enum, each tied to an integer wire value; the
 * number in a name is not the wire value, for example PRE_EVENT_BUFFER_60_SEC is 3.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PreEventBuffer implements WireEnum
{
    PRE_EVENT_BUFFER_NOT_SET(0),
    PRE_EVENT_BUFFER_OFF(1),
    PRE_EVENT_BUFFER_30_SEC(2),
    PRE_EVENT_BUFFER_60_SEC(3),
    PRE_EVENT_BUFFER_90_SEC(4),
    PRE_EVENT_BUFFER_120_SEC(5);

    public static final ProtoAdapter<PreEventBuffer> ADAPTER;
    /**
     * Wire number for the constant, returned by getValue.
     */
    public final int value;

    static {
        ADAPTER = ProtoAdapter.newEnumAdapter(PreEventBuffer.class);
    }

    private PreEventBuffer(int value) {
        this.value = value;
    }

    /**
     * Maps 0 through 5 to constants and returns null for anything else, such as 6.
     */
    public static PreEventBuffer fromValue(int value) {
        if (value == 0) {
            return PRE_EVENT_BUFFER_NOT_SET;
        }
        if (value == 1) {
            return PRE_EVENT_BUFFER_OFF;
        }
        if (value == 2) {
            return PRE_EVENT_BUFFER_30_SEC;
        }
        if (value == 3) {
            return PRE_EVENT_BUFFER_60_SEC;
        }
        if (value == 4) {
            return PRE_EVENT_BUFFER_90_SEC;
        }
        if (value != 5) return null;
        return PRE_EVENT_BUFFER_120_SEC;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}

/*
 * Lists power-on reasons as a Wire enum whose constants carry integer wire values, which getValue
 * and fromValue convert in each direction.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PowerOnReason implements WireEnum
{
    POWER_ON_REASON_NOT_SET(0),
    POWER_ON_REASON_CHARGER(1),
    POWER_ON_REASON_BUTTON(2),
    POWER_ON_REASON_REBOOT(3),
    POWER_ON_REASON_FW_UPDATE(4),
    POWER_ON_REASON_HARD_RESET(5);

    public static final ProtoAdapter<PowerOnReason> ADAPTER;
    public final int value;

    static {
        // Built by ProtoAdapter.newEnumAdapter once all the constants are created.
        ADAPTER = ProtoAdapter.newEnumAdapter(PowerOnReason.class);
    }

    private PowerOnReason(int value) {
        this.value = value;
    }

    /**
     * Checks 0 through 5 in turn; any other number, such as 6 or -1, returns null, so callers must
     * handle a missing constant.
     */
    public static PowerOnReason fromValue(int value) {
        if (value == 0) {
            return POWER_ON_REASON_NOT_SET;
        }
        if (value == 1) {
            return POWER_ON_REASON_CHARGER;
        }
        if (value == 2) {
            return POWER_ON_REASON_BUTTON;
        }
        if (value == 3) {
            return POWER_ON_REASON_REBOOT;
        }
        if (value == 4) {
            return POWER_ON_REASON_FW_UPDATE;
        }
        if (value != 5) return null;
        return POWER_ON_REASON_HARD_RESET;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}

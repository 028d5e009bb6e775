/*
 * Lists the device's power-off reasons as a Wire enum, each constant paired with its integer wire
 * value, which getValue exposes and fromValue maps back to a constant.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PowerOffReason implements WireEnum
{
    POWER_OFF_REASON_NOT_SET(0),
    POWER_OFF_REASON_BUTTON(1),
    POWER_OFF_REASON_REBOOT(2),
    POWER_OFF_REASON_LOW_BATTERY(3),
    POWER_OFF_REASON_HIGH_TEMP(4),
    POWER_OFF_REASON_FW_UPDATE(5),
    POWER_OFF_REASON_REBOOT_ERROR_STRATEGY(6);

    public static final ProtoAdapter<PowerOffReason> ADAPTER;
    public final int value;

    static {
        // Runs after the constants exist, building the protobuf adapter for this enum class.
        ADAPTER = ProtoAdapter.newEnumAdapter(PowerOffReason.class);
    }

    private PowerOffReason(int value) {
        this.value = value;
    }

    /**
     * Unknown numbers give null rather than a constant: 7 returns null, while 0 falls through its
     * empty case to the return after the switch and yields POWER_OFF_REASON_NOT_SET.
     */
    public static PowerOffReason fromValue(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 6: {
                return POWER_OFF_REASON_REBOOT_ERROR_STRATEGY;
            }
            case 5: {
                return POWER_OFF_REASON_FW_UPDATE;
            }
            case 4: {
                return POWER_OFF_REASON_HIGH_TEMP;
            }
            case 3: {
                return POWER_OFF_REASON_LOW_BATTERY;
            }
            case 2: {
                return POWER_OFF_REASON_REBOOT;
            }
            case 1: {
                return POWER_OFF_REASON_BUTTON;
            }
            case 0: 
        }
        return POWER_OFF_REASON_NOT_SET;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}

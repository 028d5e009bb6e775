/*
 * Names nine engineering operations and gives each a fixed integer code from 0 to 8 for use on the
 * Thrift wire; findByValue turns a received code back into its constant.
 */
package com.valdemex.adm;

import org.apache.thrift.TEnum;

public enum EngineeringOp implements TEnum {
    REBOOT(0),
    SET_USB_MODE(1),
    SET_ENABLE_BLE(2),
    FORMAT_MEDIA_STORAGE(3),
    GET_NAND_BAD_BLOCK_TABLE(4),
    RESET_NAND_BAD_BLOCK_TABLE(5),
    TRANSFER_FILE_TO_DEVICE(6),
    RESET_PREFERENCES(7),
    RESET_BLUETOOTH(8);

    /**
     * This code, not the ordinal, is what goes on the wire, so constants may be reordered only if
     * the numbers stay the same.
     */
    public final int value;

    private EngineeringOp(int value) {
        this.value = value;
    }

    /**
       * Get the integer value of this enum value.
       */
    public int getValue() {
        return value;
    }

    /**
       * Find the enum type by its integer value.
       * @return null if the value is not found.
       */
    public static EngineeringOp findByValue(int value) {
        // Codes outside 0 to 8 return null rather than throwing, so callers must handle null for
        // unknown operations.
        switch (value) {
            case 0:
                return REBOOT;
            case 1:
                return SET_USB_MODE;
            case 2:
                return SET_ENABLE_BLE;
            case 3:
                return FORMAT_MEDIA_STORAGE;
            case 4:
                return GET_NAND_BAD_BLOCK_TABLE;
            case 5:
                return RESET_NAND_BAD_BLOCK_TABLE;
            case 6:
                return TRANSFER_FILE_TO_DEVICE;
            case 7:
                return RESET_PREFERENCES;
            case 8:
                return RESET_BLUETOOTH;
            default:
                return null;
        }
    }
}

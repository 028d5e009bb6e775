/*
 * Maps wire integers to the single constant WPA2 (0); findByValue returns null for every other
 * number, and getValue gives the number back for writing.
 */
package com.valdemex.adm;

public enum WifiSecurityMode implements org.apache.thrift.TEnum {
    WPA2(0);

    public final int value;

    WifiSecurityMode(int value) {
        this.value = value;
    }

    public static WifiSecurityMode findByValue(int value) {
        switch (value) {
            case 0:
                return WPA2;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}

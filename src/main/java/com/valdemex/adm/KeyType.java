/*
 * Maps key types to wire integers: only 0 maps to AES256, and findByValue returns null for any
 * other value.
 */
package com.valdemex.adm;

import org.apache.thrift.TEnum;

public enum KeyType implements TEnum {
    AES256(0);
    
    public final int value;

    private KeyType(int i) {
        this.value = i;
    }

    public static KeyType findByValue(int i) {
        if (i != 0) {
            return null;
        }
        return AES256;
    }

    public int getValue() {
        return this.value;
    }
}

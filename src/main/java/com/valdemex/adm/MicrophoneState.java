/*
 * Maps a microphone mute state to and from the integers 0 and 1 used in Thrift data; findByValue
 * returns null for any other integer.
 */
package com.valdemex.adm;

import org.apache.thrift.TEnum;

public enum MicrophoneState implements TEnum {
    NOT_MUTED(0),
    MUTED(1);
    
    public final int value;

    private MicrophoneState(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    public static MicrophoneState findByValue(int i) {
        if (i == 0) {
            return NOT_MUTED;
        }
        if (i != 1) {
            return null;
        }
        return MUTED;
    }
}

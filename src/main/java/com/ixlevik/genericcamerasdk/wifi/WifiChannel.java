/*
 * Maps each selectable wifi channel to a display label and a short channel code. AUTO carries 0,
 * and every other code equals the channel number in its label, so 0x24 is 36 and 0xA5 is 165.
 */
package com.ixlevik.genericcamerasdk.wifi;

public enum WifiChannel
{
    AUTO("Auto", (short) 0x00),
    ONE("1 (2.4ghz)",    (short) 0x01),
    SIX("6 (2.4ghz)",    (short) 0x06),
    ELEVEN("11 (2.4ghz)", (short) 0x0B),

    THIRTY_SIX("36 (5ghz)",    (short) 0x24),
    FORTY("40 (5ghz)",         (short) 0x28),
    FORTY_FOUR("44 (5ghz)",         (short) 0x2C),
    FORTY_EIGHT("48 (5ghz)",        (short) 0x30),
    ONE_FORTY_NINE("149 (5 ghz)",   (short) 0x95),
    ONE_FIFTY_THREE("153 (5 ghz)",  (short) 0x99),
    ONE_FIFTY_SEVEN("157 (5 ghz)",  (short) 0x9D),
    ONE_SIXTY_ONE("161 (5 ghz)",    (short) 0xA1),
    ONE_SIXTY_FIVE("165 (5 ghz)",   (short) 0xA5),
    ;


    public final String name;
    public final short channel;

    WifiChannel(String name, short channel) {
        this.name = name;
        this.channel = channel;
    }

    /**
     * Builds a new array on each call holding only the three listed 2.4 GHz channels, without
     * AUTO.
     */
    public static com.ixlevik.genericcamerasdk.wifi.WifiChannel[] get2point4GhzChannels()
    {
        return new WifiChannel[] {
            ONE,
            SIX,
            ELEVEN
        };
    }

    @Override
    public String toString() {
        // Returns the human-readable label rather than the constant name.
        return name;
    }
}

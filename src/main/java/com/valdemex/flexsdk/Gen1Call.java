/*
 * Wraps one CommandPacket as a call and passes it to AxonCallImpl together with the fixed values
 * 10000L and 0.
 */
package com.valdemex.flexsdk;

import com.ixlevik.genericcamerasdk.AxonCallImpl;
import com.valdemex.flexsdk.protocol.CommandPacket;

public class Gen1Call extends AxonCallImpl<CommandPacket> {


    public Gen1Call(CommandPacket command) {
        super(10000L, 0, command);
    }

}

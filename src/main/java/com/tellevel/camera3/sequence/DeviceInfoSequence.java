/*
 * Lets a chain read device information from whichever step collected it.
 */
package com.tellevel.camera3.sequence;

import camf.DeviceInformation;

public interface DeviceInfoSequence {
    DeviceInformation getDeviceInfo();
}

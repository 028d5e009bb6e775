package com.tellevel.camera3.util;

import camf.ClientInformation;

/**
 * Reads the boxed protobuf fields, which are null when the camera left them out.
 */
public final class Camera3Util {

    /**
     * Built once per process by Camera3.getClientInfo and shared by all Camera3 instances.
     */
    public static ClientInformation cachedClientInfo;

    private Camera3Util() {}

    /**
     * An absent field reads as 0, the protobuf default.
     */
    public static int intVal(Integer value) {
        return value != null ? value : 0;
    }

    /**
     * An absent field reads as false, the protobuf default.
     */
    public static boolean boolVal(Boolean value) {
        return value != null && value;
    }
}

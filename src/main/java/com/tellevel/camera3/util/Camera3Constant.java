package com.tellevel.camera3.util;

import camf.MajorVersion;
import camf.ProtocolVersion;

public final class Camera3Constant {

    /**
     * The camf protocol version this client speaks, sent in every HelloCmd.
     */
    public static final ProtocolVersion PROTO_VERSION = new ProtocolVersion(MajorVersion.MAJOR_V1, 0);

    private Camera3Constant() {}
}

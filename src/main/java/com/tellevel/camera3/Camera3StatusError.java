/*
 * Camera exception carrying a protocol status. A known Status uses its enum name as the message.
 * An unknown int keeps the raw value, leaves status null, and uses a message such as "Unknown
 * Status: 7".
 */
package com.tellevel.camera3;

import camf.Status;

import com.ixlevik.genericcamerasdk.CameraException;

public class Camera3StatusError extends CameraException {
    public final int intStatus;
    public final Status status;

    public Camera3StatusError(Status status) {
        super(status.name());
        this.status = status;
        this.intStatus = status.getValue();
    }

    public Camera3StatusError(int status) {
        super(String.format("Unknown Status: %d", status));
        this.status = null;
        this.intStatus = status;
    }

    public int getStatusInt() {
        return intStatus;
    }

    /**
     * Returns the exception message, which is either the enum name or the unknown-status text.
     */
    public String getStatusName() {
        return getMessage();
    }
}

/*
 * Marks an incomplete camera message that carries only a byte count, with no payload, and is never
 * a response.
 */
package com.ixlevik.genericcamerasdk;

public final class PartialCameraMessage implements CameraMessage {
    private final int bytes;

    public PartialCameraMessage(int bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean isResponse() {
        return false;
    }

    @Override
    public boolean isPartial() {
        return true;
    }

    @Override
    public long sizeBytes() {
        // The int count is widened to long here.
        return bytes;
    }

    @Override
    public String toString() {
        return String.format("CameraMessage Partial size: %d bytes", bytes);
    }
}

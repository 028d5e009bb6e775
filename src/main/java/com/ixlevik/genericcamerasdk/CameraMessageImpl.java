/*
 * Holds a complete camera message with a payload of type D, a response flag and a size, all set
 * once in final fields.
 */
package com.ixlevik.genericcamerasdk;

public class CameraMessageImpl<D> implements CameraMessage {
    public final D data;
    public final boolean isResponse;
    public final long sizeBytes;

    public CameraMessageImpl(D data, boolean isResponse, long sizeBytes) {
        this.data = data;
        this.isResponse = isResponse;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public boolean isResponse() {
        return isResponse;
    }

    /**
     * Always false; incomplete messages are represented by PartialCameraMessage instead.
     */
    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public long sizeBytes() {
        return sizeBytes;
    }

    @Override
    public String toString() {
        // The payload is printed through %s, so a null data prints as "null".
        return String.format(CameraMessageImpl.class.getSimpleName() + " isResponse: %b, isPartial: %b data: %s",
                             isResponse,
                             isPartial(),
                             data);
    }
}

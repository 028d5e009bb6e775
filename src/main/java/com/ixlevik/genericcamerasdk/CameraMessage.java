/*
 * Common view of a camera message: response flag, partial flag, byte size.
 */
package com.ixlevik.genericcamerasdk;

public interface CameraMessage {
    boolean isResponse();

    boolean isPartial();

    long sizeBytes();
}

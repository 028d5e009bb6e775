package com.ixlevik.genericcamerasdk;

public interface  CameraMessageHandler {

    /**
     *
     * @param message to handle
     * @return true to indicate the message was consumed; otherwise, false.
     */
    boolean handleMessage(final CameraMessage message);

}

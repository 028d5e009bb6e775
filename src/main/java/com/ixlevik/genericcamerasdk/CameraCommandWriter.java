/*
 * Contract for writing commands of type C, where open and write can throw IOException.
 */
package com.ixlevik.genericcamerasdk;

import java.io.IOException;

public interface CameraCommandWriter<C> {
    void open() throws IOException;

    long write(final C command) throws IOException;

    void close();
}

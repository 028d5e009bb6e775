/*
 * IOException subtype for push-message failures, optionally wrapping the throwable that caused
 * them.
 */
package com.ixlevik.genericcamerasdk;

import java.io.IOException;

public class PushMessageIoException extends IOException {
    public PushMessageIoException() {
        super();
    }

    public PushMessageIoException(Throwable throwable) {
        super(throwable);
    }
}

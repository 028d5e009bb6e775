/*
 * IOException subtype for failed command writes, built with no arguments, a message, or a cause.
 */
package com.ixlevik.genericcamerasdk;

import java.io.IOException;

public class CommandWriteException extends IOException {
    public CommandWriteException() {
        super();
    }

    public CommandWriteException(String message) {
        super(message);
    }

    public CommandWriteException(Throwable cause) {
        super(cause);
    }
}

/*
 * Immutable result recording only whether an uploaded block succeeded.
 */
package com.ixlevik.sdk.model;

public class UploadBlockResponseData {
    final public boolean success;

    public UploadBlockResponseData(boolean success) {
        this.success = success;
    }
}

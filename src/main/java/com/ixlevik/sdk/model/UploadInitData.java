package com.ixlevik.sdk.model;

/**
 * What the server returns when a multipart upload is started.
 */
public class UploadInitData {

    final public String requestId;
    final public String serverEvidenceId;
    final public int minBlockSize;

    public UploadInitData(String requestId, String serverEvidenceId, int minBlockSize) {
        this.requestId = requestId;
        this.serverEvidenceId = serverEvidenceId;
        this.minBlockSize = minBlockSize;
    }
}

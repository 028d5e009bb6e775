/*
 * Immutable snapshot of an upload as the server reports it: the last block accepted, the minimum
 * block size, and a status parsed from the server's name.
 */
package com.ixlevik.sdk.model;

import java.util.Locale;

/**
 * Information about file upload status the server returns.
 */

public class UploadStatus {

    final public int lastUploadedBlock;
    final public int minBlockSize;
    final public ServerUploadStatusName status;

    public UploadStatus(int lastUploadedBlock, int minBlockSize, ServerUploadStatusName status) {
        this.lastUploadedBlock = lastUploadedBlock;
        this.minBlockSize = minBlockSize;
        this.status = status;
    }

    public enum ServerUploadStatusName {
        CANCELLED,
        PENDING,
        READY,
        INGEST_INPROGRESS,
        INGEST_COMPLETED,
        COMPLETED,
        INGEST_ERRORED;

        /**
         * Upper-cases with Locale.ROOT, so "ingest_inprogress" becomes INGEST_INPROGRESS under any
         * device locale; an unknown name throws IllegalArgumentException and a null name throws
         * NullPointerException.
         */
        public static ServerUploadStatusName fromServerString(String name) {
            return ServerUploadStatusName.valueOf(name.toUpperCase(Locale.ROOT));
        }
    }

    @Override
    public String toString() {
        return "lastUploadedBlock: " + lastUploadedBlock +
                " minBlockSize: " + minBlockSize +
                " status: " + status;
    }
}

/*
 * Gson mapping for the upload-init JSON response; toUploadInitData flattens the top-level id,
 * owner_tid.id and parts.min_size into one UploadInitData.
 */
package com.ixlevik.sdk.network.model;

import com.ixlevik.sdk.model.UploadInitData;
import com.google.gson.annotations.SerializedName;

public class UploadInitRespParser {
    @SerializedName("id")
    public String requestId;

    @SerializedName("owner_tid")
    public OwnerTid ownerTid;

    public class OwnerTid {
        @SerializedName("id")
        public String serverEvidenceId;
    }

    public Parts parts;

    public class Parts {
        @SerializedName("min_size")
        public int minBlockSize;
    }

    public UploadInitData toUploadInitData() {
        // Throws NullPointerException if the response lacked owner_tid or parts.
        return new UploadInitData(requestId, ownerTid.serverEvidenceId, parts.minBlockSize);
    }
}

/*
 * Gson mapping for the upload-status JSON response. toUploadStatus turns the status string into a
 * ServerUploadStatusName and reduces the part list to the last block of the completed run that
 * starts at part 0.
 */
package com.ixlevik.sdk.network.model;

import com.ixlevik.sdk.model.UploadStatus;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadStatusRespParser {
    @SerializedName("id")
    public String id;

    public class Part {
        @SerializedName("number")
        public int number;

        @SerializedName("status")
        public String blockStatus;
    }

    public class Parts {
        @SerializedName("part")
        public List<Part> partList;

        @SerializedName("min_size")
        public int minSize;

        /**
         * Returns the number of the last part in the unbroken run of completed parts from index 0,
         * or -1 if the list is null or empty or part 0 isn't completed; e.g. parts 0 and 1
         * completed and part 2 pending gives 1.
         */
        public int getLastUploadBlock() {
            int result = -1;

            if (partList != null && !partList.isEmpty()) {
                for (int i = 0; i < partList.size(); ++i) {
                    Part part = partList.get(i);
                    // A null entry or a part whose number differs from its list index ends the
                    // run, so the list must be ordered from 0 without gaps.
                    if (part != null && part.number == i) {
                        boolean completed = part.blockStatus != null && (
                            part.blockStatus.equals("ingest_completed")
                         || part.blockStatus.equals("completed")
                         || part.blockStatus.equals("acked_completed"));

                        if (completed) {
                            result = part.number;
                        } else break;
                    } else break;
                }
            }

            return result;
        }
    }

    @SerializedName("status")
    public String uploadStatus;

    public Parts parts;

    public UploadStatus toUploadStatus() {
        UploadStatus.ServerUploadStatusName status =
                UploadStatus.ServerUploadStatusName.fromServerString(uploadStatus);
        // parts must be present in the JSON, or this throws NullPointerException.
        return new UploadStatus(parts.getLastUploadBlock(), parts.minSize, status);
    }
}

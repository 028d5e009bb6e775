/*
 * Fetches the list of recording ids stored on the camera. _start submits an empty get-media-list
 * command; _messageReceived appends the reply's recording_id entries to resultList, reverses it
 * and succeeds, or logs and fails when get_media_list is absent.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.GetMediaListCmd;
import camf.GetMediaListRsp;

import com.tellevel.camera3.Camera3Client;
import com.ixlevik.genericcamerasdk.CameraException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FetchMediaListSequence extends CameraMessageSequence {
    public List<String> resultList = new ArrayList<>();

    public FetchMediaListSequence(Camera3Client cameraClient) {
        super(cameraClient);
    }

    @Override
    public void _messageReceived(ClientResponse response, ClientCommand command) {
        GetMediaListRsp mediaListRsp = response.get_media_list;
        if (mediaListRsp == null) {
            logger.warn("received a response without a media list");
            fail(new CameraException("bad data, no get_media_list in response"));
        } else {
            // Appended rather than replaced, onto a list that starts empty at construction; after
            // the reverse below, ids a, b, c from the camera read c, b, a.
            resultList.addAll(mediaListRsp.recording_id);

            // reverse the order the camera sent the ids in
            Collections.reverse(resultList);

            succeed();
        }
    }

    @Override
    public void _start() {
        submit(new ClientCommand.Builder().get_media_list(new GetMediaListCmd()).build());
    }
}

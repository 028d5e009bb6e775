/*
 * Fetches the media info record for one media id. _start submits a get-media-info command built
 * from mediaId; _messageReceived stores the reply's info in the response field and succeeds, or
 * fails when get_media_info is absent.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.GetMediaInfoCmd;
import camf.GetMediaInfoRsp;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.proto.ab3.MediaInfo;
import com.ixlevik.genericcamerasdk.CameraException;

public class FetchMediaInfoSequence extends CameraMessageSequence {
    public final String mediaId;
    public MediaInfo response;

    public FetchMediaInfoSequence(Camera3Client client, String mediaId) {
        super(client);
        this.mediaId = mediaId;
    }

    @Override
    public void _messageReceived(ClientResponse response, ClientCommand command) {
        GetMediaInfoRsp mediaInfoRsp = response.get_media_info;

        if (mediaInfoRsp != null) {
            // this.response is required because the parameter of the same name shadows the field.
            this.response = mediaInfoRsp.info;
            succeed();
        } else {
            fail(new CameraException("No media info in response"));
        }
    }

    @Override
    public void _start() {
        ClientCommand getMediaInfoClientCmd = new ClientCommand.Builder().get_media_info(
                new GetMediaInfoCmd(mediaId)).build();
        submit(getMediaInfoClientCmd);
    }
}

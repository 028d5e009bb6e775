/*
 * Asks the camera to attach an annotation to one recording. _start builds a single
 * set-media-annotation command and submits it, and _messageReceived judges the reply. It succeeds
 * only when the reply section is present and its success flag is true; a missing section and a
 * false flag both fail with the same CameraException.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.SetMediaAnnotationCmd;
import camf.SetMediaAnnotationRsp;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.util.Camera3Util;
import com.tellevel.proto.ab3.Annotation;
import com.ixlevik.genericcamerasdk.CameraException;

public class SetAnnotationSequence extends CameraMessageSequence {

    /**
     * Sent to the camera as the recording_id of the command.
     */
    public final String eventId;
    public final Annotation annotation;

    public SetAnnotationSequence(Camera3Client camera3Client, String eventId, Annotation annotation) {
        super(camera3Client);
        this.eventId = eventId;
        this.annotation = annotation;
    }

    @Override
    public void _messageReceived(ClientResponse message, ClientCommand request) {
        SetMediaAnnotationRsp setMediaAnnotationRsp = message.set_media_annotation;
        // The null check comes first, so success is read only from a reply section that exists.
        if (setMediaAnnotationRsp == null || !Camera3Util.boolVal(setMediaAnnotationRsp.success)) {
            fail(new CameraException("failed to set media annotation"));
        } else {
            SetAnnotationSequence.this.succeed();
        }
    }

    @Override
    public void _start() {
        ClientCommand cmd = new ClientCommand.Builder()
                .set_media_annotation(new SetMediaAnnotationCmd.Builder()
                        .recording_id(eventId)
                        .annotation(annotation)
                        .build())
                .build();
        submit(cmd);
    }
}

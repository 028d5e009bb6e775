/*
 * Sets the camera's volume to a requested level and records the level the camera reports back.
 * _start builds a change-volume command from mVolumeLevel and submits it; _messageReceived reads
 * the reply's change_volume section and ends the sequence with succeed or fail.
 */
package com.tellevel.camera3.sequence;

import camf.ChangeVolumeCmd;
import camf.ClientCommand;
import camf.ClientResponse;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.proto.ab3.VolumeType;
import com.ixlevik.genericcamerasdk.CameraException;

public class ChangeVolumeSequence extends CameraMessageSequence {
    public final VolumeType mVolumeLevel;
    public VolumeType newVolumeLevel;

    public ChangeVolumeSequence(Camera3Client cameraClient, VolumeType level) {
        super(cameraClient);
        mVolumeLevel = level;
    }

    @Override
    public void _messageReceived(ClientResponse response, ClientCommand command) {
        if (response == null || response.change_volume == null) {
            fail(new CameraException("missing volume level in response"));
        } else {
            // A reply without current_volume is read as VOLUME_OFF, so when any other level was
            // requested, a missing value triggers the warning below.
            newVolumeLevel = response.change_volume.current_volume == null ? VolumeType.VOLUME_OFF : response.change_volume.current_volume;
            if (newVolumeLevel != mVolumeLevel) {
                logger.warn("new volume level isn't what we set it to???");
            }

            // A mismatch only logs a warning; the sequence still succeeds, with the camera's
            // reported level kept in newVolumeLevel.
            succeed();
        }
    }

    @Override
    public void _start() {
        ChangeVolumeCmd changeVolumeCmd = new ChangeVolumeCmd.Builder()
                .volume(mVolumeLevel)
                .build();

        ClientCommand clientCommand = new ClientCommand.Builder()
                .change_volume(changeVolumeCmd)
                .build();

        submit(clientCommand);
    }
}

/*
 * Reads the camera's DVR status: recording state, remaining record time and, while recording, how
 * long the current recording has run. _start submits an empty get-DVR-status command;
 * _messageReceived fills the fields and succeeds, or fails when get_dvr_status is absent.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.GetDvrStatusCmd;
import camf.GetDvrStatusRsp;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.proto.ab3.DVRState;
import com.ixlevik.genericcamerasdk.CameraException;

public class FetchDvrState extends CameraMessageSequence {
    public long secondsRemaining;
    /**
     * These defaults stand until a reply is handled: NOT_SET for the state and -1 for the
     * duration.
     */
    public DVRState dvrState = DVRState.DVR_STATE_NOT_SET;
    public long recordingDurationSeconds = -1;

    public FetchDvrState(Camera3Client cameraClient) {
        super(cameraClient);
    }

    @Override
    public void _start() {
        GetDvrStatusCmd command = new GetDvrStatusCmd.Builder().build();
        submit(new ClientCommand.Builder().get_dvr_status(command).build());
    }

    @Override
    public void _messageReceived(ClientResponse response, ClientCommand command) {
        GetDvrStatusRsp dvrStatusRsp = response.get_dvr_status;

        if (dvrStatusRsp != null) {
            dvrState = dvrStatusRsp.dvr_state == null ? DVRState.DVR_STATE_NOT_SET : dvrStatusRsp.dvr_state;
            secondsRemaining = dvrStatusRsp.remaining_record_time_sec == null ? 0 : dvrStatusRsp.remaining_record_time_sec;
            // The duration is only updated while RECORDING with a duration block present;
            // otherwise it keeps its prior value, -1 on a fresh instance. A duration block lacking
            // recording_sec yields 0.
            if (dvrState == DVRState.DVR_STATE_RECORDING && dvrStatusRsp.recording_duration != null) {
                recordingDurationSeconds = dvrStatusRsp.recording_duration.recording_sec == null ? 0 : dvrStatusRsp.recording_duration.recording_sec;
            }
            succeed();
        } else {
            fail(new CameraException("Response missing DVRStatus"));
        }
    }

}

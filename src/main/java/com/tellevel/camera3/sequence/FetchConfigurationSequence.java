/*
 * Fetches the camera's user configuration together with its configuration and evidence permission
 * lists. _start submits an empty get-user-config command; _messageReceived copies the three lists
 * from the reply and succeeds, or fails when get_user_config is absent.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.ConfigPermissionList;
import camf.EvidencePermissionList;
import camf.GetUserConfigCmd;
import camf.GetUserConfigRsp;
import camf.UserConfigList;

import com.tellevel.camera3.Camera3Client;
import com.ixlevik.genericcamerasdk.CameraException;

public class FetchConfigurationSequence extends CameraMessageSequence {

    public UserConfigList configList;
    public ConfigPermissionList permissionList;
    public EvidencePermissionList evidencePermissionList;

    public FetchConfigurationSequence(Camera3Client client) {
        super(client);
    }

    @Override
    public void _messageReceived(ClientResponse response, ClientCommand command) {
        if (response.get_user_config != null) {
            GetUserConfigRsp getUserConfigRsp = response.get_user_config;

            // Each list is copied as received; unlike get_user_config itself, none of them is
            // checked for null before succeed().
            configList = getUserConfigRsp.user_config;
            permissionList = getUserConfigRsp.config_permission;
            evidencePermissionList = getUserConfigRsp.evidence_permission;

            succeed();
        } else {
            fail(new CameraException("get_user_config missing in response"));
        }
    }

    @Override
    public void _start() {
        ClientCommand fetchUserConfigCmd = new ClientCommand.Builder()
                .get_user_config(new GetUserConfigCmd.Builder().build()).build();

        submit(fetchUserConfigCmd);
    }
}

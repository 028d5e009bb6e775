package com.ixlevik.ambasdk;

import com.valdemex.adm.Command;
import com.valdemex.adm.CommandType;
import com.valdemex.adm.InterfaceType;
import com.valdemex.adm.SecurityAction;

public class AdmCommandHolder {

    /**
     * NONE holds a null command, so shouldSendOverBle and anything reading command fields must not
     * be called on it.
     */
    public static final AdmCommandHolder NONE = new AdmCommandHolder(null);

    public final Command command;

    public AdmCommandHolder(Command command) {
        this.command = command;
    }

    /**
     * True for key-exchange security requests, annotations with a non-negative media id, DVR state
     * queries and WiFi interface commands. False for everything else.
     */
    public boolean shouldSendOverBle() {
        SecurityAction security = command.security;

        // commands for key exchange should go over ble
        if (security != null) {
            if (security.isSetEncrypt_req() || security.isSetPair_req() || security.isSetChallenge_req()) {
                return true;
            }
        }

        // annotation should go over ble always
        if (command.isSetAnnotation() && command.annotation.getMedia_id() >= 0) {
            return true;
        }

        // get dvr_state should always go over ble
        if (command.isSetType() && command.type == CommandType.DVR_STATE_GET) {
            return true;
        }

        // enabling wifi should go over ble
        if (command.isSetIface()) {
            if (command.iface.type == InterfaceType.WIFI) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return "Wrapper for Command: " + command;
    }

}

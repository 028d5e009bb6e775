/*
 * Full-duplex client for ADM commands and responses over the BLE transport. Calls go through
 * execute, which logs and delegates to the base client. Incoming messages are CameraMessageImpl
 * objects whose data is cast to Response. setCryptor installs one cryptor on both reader and
 * writer, so commands are encrypted and responses decrypted with the same keys. getPendingSnapshot
 * scans the base client's pending calls to report which state queries and thumbnail requests are
 * already queued. disableWifi and onWritten are empty hooks; disableWifi runs after the base
 * close.
 */
package com.ixlevik.ambasdk;

import com.tellevel.android.security.Cryptor;
import com.ixlevik.genericcamerasdk.AbstractFullDuplexAxonClient;
import com.ixlevik.genericcamerasdk.AbstractMessageReader;
import com.ixlevik.genericcamerasdk.AxonCall;
import com.ixlevik.genericcamerasdk.AxonCallImpl;
import com.ixlevik.genericcamerasdk.CameraCommandWriter;
import com.ixlevik.genericcamerasdk.CameraMessage;
import com.ixlevik.genericcamerasdk.CameraMessageHandler;
import com.ixlevik.genericcamerasdk.CameraMessageImpl;
import com.ixlevik.genericcamerasdk.transport.bap.BleBapWriter;
import com.valdemex.adm.Command;
import com.valdemex.adm.CommandType;
import com.valdemex.adm.InterfaceType;
import com.valdemex.adm.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmbaClient extends AbstractFullDuplexAxonClient<AdmCommandHolder, Response> {

    public final Logger logger = LoggerFactory.getLogger(AmbaClient.class.getSimpleName());

    public AmbaClient(CameraCommandWriter writer, AbstractMessageReader reader, CameraMessageHandler messageHandler) {
        super(writer, reader, messageHandler);
    }

    @Override
    public void close() {
        // The base client closes first, then the disableWifi hook runs.
        super.close();
        disableWifi();
    }

    @Override
    public Response adaptMessageToResponse(CameraMessage message) {
        // Assumes every message is a CameraMessageImpl holding a Response; anything else throws a
        // ClassCastException.
        return (Response) ((CameraMessageImpl) message).data;
    }

    public void setCryptor(Cryptor cryptor) {
        ((AmbaAdmBleMessageReader) getReader()).setCryptor(cryptor);
        ((BleBapWriter) getWriter()).mCryptor = cryptor;
    }

    /**
     * Synchronized on the client, so at most one thread is inside execute on an instance at a
     * time.
     */
    public synchronized Response execute(AxonCall<AdmCommandHolder> call) throws InterruptedException, TimeoutException, IOException {
        logger.debug("writing command: {}", ((AxonCallImpl) call).command);
        ((AdmCommandHolder) ((AxonCallImpl) call).command).shouldSendOverBle();
        return super.execute(call);
    }

    public void disableWifi() {
        // hook for subclasses, does nothing here
    }

    public void onWritten() {
        // hook for subclasses, does nothing here
    }

    @Override
    public void onPushMessageReadException(IOException e) {
        logger.info("onPushMessageReadException", e);
    }


    @Override
    public void onWritten(AdmCommandHolder commandObject, long waitTime, long completionTime) {
        // The wait and completion times are ignored; only the no-argument hook is called.
        onWritten();
    }

    public static class CommandQueueStateSnapshot {

        /**
         * Set when any pending call is a DVR_STATE_GET command.
         */
        public final boolean containsDvrGet;
        public final boolean containsPowerStateGet;

        public CommandQueueStateSnapshot(boolean containsDvrGet, boolean containsConfigGet, boolean containsPowerStateGet, boolean containsIfaceSet, List<Integer> idsRequested) {
            this.containsDvrGet = containsDvrGet;
            this.containsPowerStateGet = containsPowerStateGet;
        }
    }

    public CommandQueueStateSnapshot getPendingSnapshot() {
        List<AxonCall<AdmCommandHolder>> allPendingCalls = getCallsPending();
        boolean containsDvrGet = false;
        boolean containsConfigGet = false;
        boolean containsPowerStateGet = false;
        boolean containsIfaceSet = false;
        List<Integer> mediaIds = new ArrayList<>();
        for (AxonCall<AdmCommandHolder> call : allPendingCalls) {
            AdmCommandHolder commandHolder = (AdmCommandHolder) ((AxonCallImpl) call).command;
            Command command = commandHolder.command;

            if (command.isSetType()) {
                // Type checks stop once all three flags are set. Example: a queue of
                // DVR_STATE_GET, CONFIGURATION_GET and a thumb_get for media 7 sets the DVR and
                // configuration flags, leaves power state false, and collects [7].
                if (!containsDvrGet || !containsConfigGet || !containsPowerStateGet) {
                    CommandType commandType = command.type;
                    if (commandType == CommandType.DVR_STATE_GET) {
                        containsDvrGet = true;
                    } else if (commandType == CommandType.CONFIGURATION_GET) {
                        containsConfigGet = true;
                    } else if (commandType == CommandType.POWER_STATE_GET) {
                        containsPowerStateGet = true;
                    }
                }
            }

            // Only an interface command whose type is WIFI counts; other interface types leave the
            // flag false.
            if (!containsIfaceSet) {
                if (command.isSetIface()) {
                    if (command.iface.getType() == InterfaceType.WIFI) {
                        containsIfaceSet = true;
                    }
                }
            }

            // Each pending thumbnail request adds its media id in queue order, duplicates
            // included.
            if (command.isSetData()) {
                if (command.data.isSetThumb_get()) {
                    mediaIds.add(command.data.getThumb_get().getMedia_id());
                }
            }
        }
        return new CommandQueueStateSnapshot(containsDvrGet, containsConfigGet, containsPowerStateGet, containsIfaceSet, mediaIds);
    }

}

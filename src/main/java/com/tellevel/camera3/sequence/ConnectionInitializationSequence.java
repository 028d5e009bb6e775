/*
 * Runs the connection setup steps as one chain and, on success, exposes device information taken
 * from the first step that provides it. The constructor builds the step array before the chain
 * exists: optional bonding, then the LTK challenge, encryption and mobile-device authorization, in
 * that order. succeed scans the steps for a DeviceInfoSequence and stores its info before handing
 * off to the chain's own success handling.
 */
package com.tellevel.camera3.sequence;

import camf.ClientInformation;
import camf.DeviceInformation;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.Camera3Security;
import com.ixlevik.sdk.sequence.Sequence;
import com.ixlevik.sdk.sequence.SequenceChain;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ConnectionInitializationSequence extends SequenceChain implements DeviceInfoSequence {
    public DeviceInformation deviceInformation;

    public ConnectionInitializationSequence(Camera3Security cameraSecurity, Camera3Client cameraClient, ClientInformation clientInfo, byte[] ccspk, byte[] cspk, byte[] ltk) {
        super(filterSequences(cameraSecurity, cameraClient, clientInfo, ccspk, cspk, ltk));
    }

    private static Sequence[] filterSequences(Camera3Security cameraSecurity, Camera3Client cameraClient, ClientInformation clientInfo, byte[] ccspk, byte[] cspk, byte[] ltk) {
        // bonding is skipped when no cspk is supplied
        Sequence bonding = (cspk == null) ? null : new BondingSequence(cameraSecurity, clientInfo, cameraClient, cspk, ltk);

        List<Sequence> sequences = Arrays.asList(
                bonding,
                new ChallengeLtkSequence(cameraClient, cameraSecurity, clientInfo),
                new EncryptionSequence(cameraSecurity, cameraClient),
                new AuthorizeMobileDeviceSequence(ccspk, cameraClient)
        );
        // Drops the null bonding slot, so the array holds three steps without a cspk and four with
        // one; Collections2.filter returns a view, and toArray copies it into a fixed array.
        Collection<Sequence> filtered = Collections2.filter(sequences, Predicates.notNull());
        return filtered.toArray(new Sequence[0]);
    }

    @Override
    public DeviceInformation getDeviceInfo() {
        return deviceInformation;
    }

    @Override
    public void succeed() {
        DeviceInformation returnInfo = null;

        // Only the first DeviceInfoSequence found counts; if none is present, deviceInformation is
        // set to null.
        for (int i = 0, n = getSequenceLength(); i < n; i++) {
            Sequence sequence = getSequence(i);

            if (sequence != null && sequence instanceof DeviceInfoSequence) {
                returnInfo = ((DeviceInfoSequence) sequence).getDeviceInfo();
                break;
            }
        }

        // Assigned before super.succeed() so the value is in place when the chain's success
        // handling runs.
        deviceInformation = returnInfo;

        super.succeed();
    }
}

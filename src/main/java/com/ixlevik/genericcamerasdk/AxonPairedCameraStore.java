/*
 * Stores paired-camera records, which are looked up and removed by address, along with a preferred
 * form factor. canSave and canForget let callers check for support before calling save or forget,
 * which may throw UnsupportedOperationException.
 */
package com.ixlevik.genericcamerasdk;

import android.os.Bundle;

import java.util.List;

public interface AxonPairedCameraStore {

    boolean canSave();

    boolean canForget();

    void save(PairingInformation info) throws UnsupportedOperationException;

    void forget(String address)  throws UnsupportedOperationException;

    AxonCamera.FormFactor getPreferredFormFactor();

    List<PairingInformation> getPairedCameras();

    PairingInformation find(String address);

    void saveExtraData(String id, Bundle data);

    void setPreferredFormFactor(AxonCamera.FormFactor formFactor);
}

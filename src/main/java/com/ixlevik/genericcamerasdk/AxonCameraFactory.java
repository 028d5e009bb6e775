package com.ixlevik.genericcamerasdk;

/**
 * Defines a factory that can be implemented to provide a reference to an
 * {@link AxonCamera} given a "key".  The key is expected to be an object
 * type that can be used to uniquely identify the camera object the caller
 * is interested in (a mac address, or a serial number, for example).
 */
public interface AxonCameraFactory<C extends AxonCamera> {

    /**
     * Creates an {@link AxonCamera} instance from a key identifier.
     * The method should reflect the return of an already existing
     * instance if there is already one associated with the given
     * key.  Otherwise, a newly created instance associated with
     * the given key should be reflected.
     *
     * @param key a unique identifier used to obtain or locate the desired instance.
     * @return an {@link AxonCamera} instance, or NULL if the key was not found
     * (and a new instance could not be associated with it)
     */
    C getCameraInstance(String key);

    /**
     * Removes all references in this factory class to the given camera object
     */
    void recycle(C camera);
}

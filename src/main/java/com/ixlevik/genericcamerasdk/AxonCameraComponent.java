package com.ixlevik.genericcamerasdk;

/**
 * Defines the Dagger binding interface used by the generic SDK library itself when it is necessary to inject
 * references to classes that may be specific to hardware types available in your configuration.
 * <p>
 * Implementers of this interface should only need to provide the following components:
 * <p/>
 * <ul>
 * <li>A class that implements {@link AxonCamera}</li>
 * <li>A class that implements {@link AxonCameraFactory} using the class that implements {@link AxonCamera}
 * as the type parameter</li>
 * <li>A dagger {@link dagger.Module} with an @Provides method for both the {@link AxonCamera} implementation and the
 * {@link AxonCameraFactory} implementation</li>
 * <li>An implementation of this interface with all of its methods implemented</li>
 * </ul>
 * <p/>
 * See the documentation in each method for further implementation details
 */
public interface AxonCameraComponent<C extends AxonCamera> {

    /**
     * Return an instance of your {@link AxonCameraScanner} implementation here, or null
     * if this library or its subprojects will never request to scan for your {@link AxonCamera}
     * type.
     * <p/>
     * The {@link AxonCameraScanner} implementation is responsible for locating
     * available instances of your {@link AxonCamera} implementation.
     *
     * @return an instance of your {@link AxonCameraScanner} implementation
     */
    AxonCameraScanner getCameraScanner();

    /**
     * Return an instance of your {@link AxonCameraFactory} implementation here
     *
     * @return an instance of your {@link AxonCameraFactory} implementation here
     */
    AxonCameraFactory<C> getCameraFactory();

    /**
     * Optional method.  Return a non-null implementation of {@link AxonPairedCameraStore}
     * if this library and its subprojects should be informed of paired cameras and
     * camera management events.
     * <p/>
     * If you do not need to persist paired camera behavior,
     * it is valid to simply return null.
     *
     * @return An instance of your {@link AxonPairedCameraStore} implementation, or null
     */
    AxonPairedCameraStore getPairedCameraStore();

    /**
     * Return true if this component should force scanning before
     * attempting to connect
     * @return true if a scan should be done each time before connection attempts
     */
    boolean cameraRequiresScanBeforeConnect();

    /**
     * Return a unique and stable identifier from the given {@link CameraScanAttributes}
     * object suitable for persisting with the paired camera data.
     */
    String getCameraIdentifierFromScanAttributes(CameraScanAttributes scanAttributes);

    /**
     * Gives the component a point to release what it holds. It returns nothing, so any failure
     * during shutdown must be handled inside the implementation.
     */
    void shutdown();
}

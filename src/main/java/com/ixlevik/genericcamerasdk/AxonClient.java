package com.ixlevik.genericcamerasdk;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * Implemented by classes that provide access to the physical medium used to communicate with an Axon camera, such as
 * USB or WiFi sockets.
 *
 * @param <C> the base class used as the control type.  Can be as simple as String, or more complicated as
 *            needed by the representation of the control commands.
 * @param <R> the response type.
 */
public interface AxonClient<C, R> {

    /**
     * Receives the responses, or errors, for requests sent through this client
     */
    interface ResponseCallback<C, R> {

        /**
         * The originating request is passed back with the response, so one callback can serve
         * several requests.
         */
        void onResponse(R response, C request);

        /**
         * An error carries no request, so a callback shared across requests cannot tell which one
         * failed.
         */
        void onResponseError(Throwable error);
    }

    /**
     * Opens this client for use.
     * <p>
     * This method must be called before the client can be used.
     *
     * @throws IOException if anything goes wrong with the client itself (such as a WiFi connection not being available).
     */
    void open() throws IOException;

    /**
     * Closes this client and releases any resources it holds.
     *
     * <p>The client cannot be used after this method is called; call {@link #open()} to make the client usable
     * again.</p>
     */
    void close();

    /**
     * Executes the provided call.
     *
     * @param request the call to process
     * @return the response to this request, if applicable
     * @throws IOException          if anything goes wrong while executing the command.
     * @throws TimeoutException     if the operation blocks until it times out
     * @throws InterruptedException if the blocked operation was interrupted
     */
    R execute(AxonCall<C> request) throws IOException, TimeoutException, InterruptedException;
}

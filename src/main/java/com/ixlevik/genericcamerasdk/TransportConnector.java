/*
 * Contract for opening a transport of type T to a target string, reporting the outcome
 * asynchronously through a handler while exposing connection state.
 */
package com.ixlevik.genericcamerasdk;

public interface TransportConnector<T> {
    void connect(boolean flag, String target, TransportConnectorHandler<T> handler);

    void disconnect();

    State getState();

    public enum State {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    public interface TransportConnectorHandler<T> {
        void onTransportConnected(T transport);

        /**
         * Receives the Throwable tied to the disconnection.
         */
        void onTransportDisconnected(Throwable exception);
    }
}

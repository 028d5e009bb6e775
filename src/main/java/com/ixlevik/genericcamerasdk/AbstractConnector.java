package com.ixlevik.genericcamerasdk;

import android.os.Handler;
import android.os.Looper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the transport connectors. It keeps the connection state, the pairing flag and the
 * address, runs the connection timeout on its handler and hands the outcome to the camera's
 * TransportConnectorHandler. Subclasses open the transport in doConnect() and release it in
 * doClose().
 */
public abstract class AbstractConnector<T> implements TransportConnector<T> {
    public final Logger logger = LoggerFactory.getLogger("AbstractConnector");

    /**
     * Armed by connect() when above 0; subclasses may re-arm it with resetConnectionTimeout.
     */
    public final int mTimeoutMs;
    public final Handler mHandler;
    public volatile State mState = State.DISCONNECTED;
    public volatile boolean mIsPairing;
    public volatile String mAddress;
    public volatile TransportConnectorHandler<T> mConnectorHandler;

    public final Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnecting()) {
                logger.warn("connection timed out");
                onTransportDisconnected(getExceptionUponTimeout());
            }
        }
    };

    /**
     * No overall timeout; the subclass sets one with resetConnectionTimeout.
     */
    public AbstractConnector() {
        this(0, new Handler(Looper.getMainLooper()));
    }

    public AbstractConnector(int timeoutMs, Handler handler) {
        mTimeoutMs = timeoutMs;
        mHandler = handler;
    }

    public abstract void doConnect(boolean isPairing, String address);

    public abstract void doClose();

    @Override
    public void connect(boolean isPairing, String address, TransportConnectorHandler<T> handler) {
        mIsPairing = isPairing;
        mAddress = address;
        mConnectorHandler = handler;
        mState = State.CONNECTING;
        if (mTimeoutMs > 0) {
            resetConnectionTimeout(mTimeoutMs);
        }
        doConnect(isPairing, address);
    }

    /**
     * Closes the transport and tells the handler, so the camera ends its connection too. Ignored once
     * disconnected.
     */
    @Override
    public void disconnect() {
        if (mState != State.DISCONNECTED) {
            mState = State.DISCONNECTED;
            mHandler.removeCallbacks(mTimeoutRunnable);
            doClose();
            mConnectorHandler.onTransportDisconnected(null);
        }
    }

    public void onConnectionSuccess(T transport) {
        mHandler.removeCallbacks(mTimeoutRunnable);
        mState = State.CONNECTED;
        mConnectorHandler.onTransportConnected(transport);
    }

    /**
     * Hands the failure to the handler, which closes this connector. Ignored once disconnected.
     */
    public void onTransportDisconnected(Throwable exception) {
        if (mState == State.DISCONNECTED) {
            logger.warn("already disconnected", exception);
            return;
        }
        mHandler.removeCallbacks(mTimeoutRunnable);
        mConnectorHandler.onTransportDisconnected(exception);
    }

    public void resetConnectionTimeout(long timeoutMs) {
        mHandler.removeCallbacks(mTimeoutRunnable);
        mHandler.postDelayed(mTimeoutRunnable, timeoutMs);
    }

    public CameraException getExceptionUponTimeout() {
        return new CameraException.CameraTimeoutException("Timed out connecting to camera");
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public State getState() {
        return mState;
    }

    public boolean isConnecting() {
        return mState == State.CONNECTING;
    }

    public boolean isConnected() {
        return mState == State.CONNECTED;
    }

    public boolean isPairing() {
        return mIsPairing;
    }

    public String getAddress() {
        return mAddress;
    }
}

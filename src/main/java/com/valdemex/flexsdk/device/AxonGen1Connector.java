/*
 * Connects to a camera over a Bluetooth RFCOMM socket, pairing first when the device is not yet
 * bonded. doConnect starts a background HandlerThread, registers a receiver for bond, adapter and
 * connection events, and then either opens a secure socket directly or starts the pairing state
 * machine through pairFSM. Socket work runs on mBgHandler, while the state machine and the bond
 * check run on the inherited handler. The two sides share mSocket, mPairingStep, mReflectionTried
 * and the volatile mSocketConnecting flag. A connected socket is handed on through
 * onPairingSuccess, failures go to onTransportDisconnected, and doClose tears down the thread,
 * receiver and socket.
 */
package com.valdemex.flexsdk.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.ixlevik.genericcamerasdk.AbstractConnector;
import com.ixlevik.genericcamerasdk.CameraException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AxonGen1Connector extends AbstractConnector<BluetoothSocket> {

    /**
     * Service record UUID passed to both the secure and the insecure socket factory; the
     * reflection path ignores it and uses channel 1 instead.
     */
    public final static UUID BT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public final Context mAppContext;
    public final BluetoothAdapter mBtAdapter;
    public BluetoothDevice mDeviceToConnectTo;
    public BluetoothSocket mSocket;
    public HandlerThread mBgThread;
    public Handler mBgHandler;
    /**
     * Set by the background connect task for the whole of its attempt loop and read on the other
     * handler by checkForSuccessRunnable, hence volatile; while it is true, that check leaves the
     * result to the connect task.
     */
    public volatile boolean mSocketConnecting = false;
    public final Logger logger = LoggerFactory.getLogger("AxonGen1Connector");

    public AxonGen1Connector(final Context appContext, final BluetoothAdapter btAdapter) {
        this.mAppContext = appContext;
        this.mBtAdapter = btAdapter;
    }

    /**
     * Order matters: doConnect starts at values()[0] and pairingFsmRunnable advances by ordinal,
     * so the steps run BOND, then SECURE, then REFLECTION.
     */
    public enum PairingFsmSteps {

        BOND, SECURE, REFLECTION
    }

    public enum RfCommConnectionMethod {

        SECURE, INSECURE, REFLECTION;

    }

    /**
     * Only an initial value; doConnect resets it to BOND before any step runs.
     */
    public PairingFsmSteps mPairingStep = PairingFsmSteps.REFLECTION;
    /**
     * pairFSM overwrites it only with a non-null error, so pairFSM(null) keeps the last real
     * failure, which the final branch of pairingFsmRunnable reports.
     */
    public Throwable mPairingError;
    /**
     * Set once the REFLECTION connect has been started; doConnect clears it.
     */
    private boolean mReflectionTried;


    /**
     * Registered in doConnect and unregistered in doClose. Bond events count only while pairing
     * and only for the target address: BONDED shortens the timeout to 8000 ms and opens a secure
     * socket, BONDING extends it to 15000 ms, and NONE fails the connection.
     */
    public final BroadcastReceiver mPairingAndDiscoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            logger.debug("BroadcastReceiver:onReceive action:" + action);
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                final BluetoothDevice pairedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // -1 marks a missing extra; it matches none of the bond states below, so the event
                // is ignored.
                final int pairState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                logger.debug("ACTION_BOND_STATE_CHANGED, device: " + pairedDevice + " state: " + pairState);
                if (!AxonGen1Connector.this.isPairing()) {
                    logger.error("Not in pairing mode so ignore this");
                    return;
                }
                if (pairedDevice != null && pairedDevice.getAddress().equalsIgnoreCase(mDeviceToConnectTo.getAddress())) {
                    if (pairState == BluetoothDevice.BOND_BONDED) {
                        logger.debug("bonded with device address: {} name: {}", pairedDevice.getAddress(), pairedDevice.getName());
                        // we bonded TO what we connected to. Start socket connection
                        resetConnectionTimeout(8000);
                        connectSocketInBackground();
                    } else if (pairState == BluetoothDevice.BOND_BONDING) {
                        logger.debug("bonding with expected device");
                        resetConnectionTimeout(15000);

                    } else if (pairState == BluetoothDevice.BOND_NONE) {
                        logger.debug("bonding failed");
                        onTransportDisconnected(new CameraException.CameraUnbondedException());
                    }
                }

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_OFF) {

                    onTransportDisconnected(new CameraException("Bluetooth turned off"));
                }

            } else if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // A link drop is acted on only once a connection is under way or up, and only when
                // the target device reports a state other than connected or connecting, for
                // example STATE_DISCONNECTED.
                if (isConnected() || isConnecting()) {
                    int connectionState = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
                    BluetoothDevice dev = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    logger.debug("ACTION_CONNECTION_STATE_CHANGED state: {}, device: {}", connectionState, dev);
                    if (dev != null && dev.getAddress().equals(mDeviceToConnectTo.getAddress()) && connectionState != BluetoothAdapter.STATE_CONNECTED && connectionState != BluetoothAdapter.STATE_CONNECTING) {
                        disconnect();
                    }
                }
            }
        }
    };


    /**
     * Scheduled 15000 ms after createBond. If the target is now among the bonded valid devices, it
     * completes only when a connected socket already sits in mSocket and no connect task is
     * running. If the target is not bonded, it pushes the state machine on with a "not bonded"
     * error.
     */
    public final Runnable checkForSuccessRunnable = new Runnable() {

        @Override
        public void run() {
            logger.debug("checkForSuccessfulPairRunnable:run()");
            if (isConnecting()) {
                // look up the target among the already bonded devices
                String lookForAddress = getAddress();
                Set<BluetoothDevice> alreadyBonded = mBtAdapter.getBondedDevices();
                BluetoothDevice matchedDevice = null;
                if (alreadyBonded != null && alreadyBonded.size() > 0) {
                    for (BluetoothDevice b : alreadyBonded) {
                        if (AxonGen1CameraStore.isDeviceValdemexFlexOrBody(b) && b.getAddress().equalsIgnoreCase(lookForAddress)) {
                            matchedDevice = b;
                            break;
                        }
                    }
                }
                if (matchedDevice != null) {
                    if (mSocketConnecting) {
                        logger.warn("socket is connecting, ignore");
                    } else {
                        // Copied to a local so that a concurrent write to mSocket can't change it
                        // between the null check and the call.
                        final BluetoothSocket localSocket = mSocket;
                        if (localSocket != null && localSocket.isConnected()) {
                            onPairingSuccess(matchedDevice, localSocket);
                        }
                    }
                } else {
                    pairFSM(new CameraException("not bonded"));
                }

            } else {
                logger.warn("checkForSuccessfulPairRunnable() -- no longer connecting, quit");
            }
        }
    };

    /**
     * Runs one pairing step per call and then moves mPairingStep on. Failed socket connects call
     * pairFSM again, so a fully failed run is BOND, SECURE, REFLECTION, and then one more call
     * that reports mPairingError and drops the transport.
     */
    public final Runnable pairingFsmRunnable = new Runnable() {

        @Override
        public void run() {

            if (!isConnecting()) {
                logger.warn("not connecting in pairingFsmRunnable");
                return;
            }

            if (mPairingStep == PairingFsmSteps.REFLECTION && !mReflectionTried) {
                connectSocketInBackground(RfCommConnectionMethod.REFLECTION);
            } else if (mPairingStep == PairingFsmSteps.BOND) {

                logger.debug("tryBond()");
                // Bonding starts on the inherited handler rather than inline, so the connecting
                // check is repeated there: the connection may have ended before the task runs.
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isConnecting()) {
                            logger.warn("tryBond but not pairing");
                            return;
                        }
                        try {
                            // createBond is called by reflection; any exception feeds the error
                            // into pairFSM so that the next step is tried.
                            mDeviceToConnectTo.getClass().getMethod("createBond").invoke(mDeviceToConnectTo);
                            logger.debug("checkForSuccessfulPairWithTimeout(" + 15000 + ")");
                            getHandler().removeCallbacks(checkForSuccessRunnable);
                            // Any earlier check is removed first, so only one bond check is
                            // pending at a time.
                            getHandler().postDelayed(checkForSuccessRunnable, 15000);
                            // Clearing mSocket means checkForSuccessRunnable can only succeed with
                            // a socket stored after this point.
                            mSocket = null;

                        } catch (Exception ex) {
                            pairFSM(ex);
                        }
                    }

                });

            } else if (mPairingStep == PairingFsmSteps.SECURE) {
                connectSocketInBackground(RfCommConnectionMethod.SECURE);

            }

            // With three steps, ordinals 0 and 1 advance to the next step, and ordinal 2 starts its
            // connect first and takes the failure branch on the following call.
            int indexOfCurrent = mPairingStep.ordinal();
            if (indexOfCurrent < PairingFsmSteps.values().length - 1) {
                // advance state machine
                mPairingStep = PairingFsmSteps.values()[indexOfCurrent + 1];

            } else if (!mReflectionTried) {
                mReflectionTried = true;
            } else {
                // last step, we really failed
                final Throwable capturedError = mPairingError;
                // Pending background connects are dropped before the socket is closed, so none of
                // them starts after the failure is reported.
                mBgHandler.removeCallbacksAndMessages(null);
                closeSocketQuietly(mSocket);
                mSocket = null;
                onTransportDisconnected(capturedError);
            }
        }
    };


    /**
     * Null is allowed, and a close failure is only logged because the caller is already discarding
     * the socket.
     */
    public final void closeSocketQuietly(BluetoothSocket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ioex) {
                logger.warn("failed to disconnect bt socket");

            }
        }
    }

    /**
     * The receiver's BOND_BONDED branch uses this overload, so a freshly bonded device always gets
     * a secure socket.
     */
    public final void connectSocketInBackground() {
        connectSocketInBackground(RfCommConnectionMethod.SECURE);
    }

    /**
     * Creates a BluetoothSocket on channel 1 via reflection.
     *
     * @return the socket, or null if reflection failed
     */
    public final BluetoothSocket createRfCommSocketRecordReflection() {
        logger.debug("createRfCommSocketRecordReflection");
        BluetoothSocket newSocket = null;
        try {
            newSocket = (BluetoothSocket) mDeviceToConnectTo.getClass().getMethod("createRfcommSocket", new Class[]{int.class}).invoke(mDeviceToConnectTo, 1);
        } catch (NoSuchMethodException e) {
            logger.error(e.getMessage(), e);
        } catch (InvocationTargetException e) {
            logger.error(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            logger.error(e.getMessage(), e);
        }
        // The connect task turns a null result into an IOException, so the attempt counts as
        // failed and is retried.
        return newSocket;
    }

    @Override
    public void doClose() {
        // Teardown order: the receiver and both pending runnables go first so that no event
        // restarts work, then queued background tasks are dropped, then the looper is quit and the
        // socket closed. A task already running on the background thread is not stopped by quit;
        // it re-checks isConnecting between attempts.
        mAppContext.unregisterReceiver(mPairingAndDiscoveryReceiver);
        getHandler().removeCallbacks(checkForSuccessRunnable);
        getHandler().removeCallbacks(pairingFsmRunnable);
        mBgHandler.removeCallbacksAndMessages(null);
        mBgThread.quit();
        closeSocketQuietly(mSocket);
        mSocket = null;
        mBgThread = null;
        // The camera learns that its transport is gone, whoever closed it.
        mConnectorHandler.onTransportDisconnected(null);
    }

    @Override
    public void doConnect(final boolean initial, final String targetId) {
        logger.debug("doConnect(initial: {})", initial);

        if (initial) {
            // Only the first attempt sets the 30000 ms overall timeout; reconnects leave the
            // timeout untouched here.
            resetConnectionTimeout(30000);
        }

        mBgThread = new HandlerThread("PairingThread", Process.THREAD_PRIORITY_BACKGROUND);
        mBgThread.start();
        mBgHandler = new Handler(mBgThread.getLooper());
        mDeviceToConnectTo = mBtAdapter.getRemoteDevice(targetId);
        // values()[0] is BOND, so pairing starts with createBond, and clearing mReflectionTried
        // lets the REFLECTION step run again.
        mPairingStep = PairingFsmSteps.values()[0];
        mReflectionTried = false;

        final IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        mAppContext.registerReceiver(mPairingAndDiscoveryReceiver, filter);

        // An already bonded device skips the state machine and goes straight to a secure socket;
        // if that fails, the task picks pairFSM or disconnect according to isPairing().
        if (mDeviceToConnectTo.getBondState() == BluetoothDevice.BOND_BONDED) {
            connectSocketInBackground(RfCommConnectionMethod.SECURE);
        } else {
            pairFSM(null);

        }
    }

    /**
     * On the main thread the step runs at once; from any other thread, such as the background
     * connect task, it is posted with a 1000 ms delay. Removing the pending runnable first means
     * that several quick failures collapse into one step.
     */
    public final void pairFSM(Throwable ex) {
        mPairingError = ex != null ? ex : mPairingError;
        getHandler().removeCallbacks(pairingFsmRunnable);

        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            pairingFsmRunnable.run();
        } else {
            getHandler().postDelayed(pairingFsmRunnable, 1000);
        }
    }

    /**
     * Clears anything queued on the background thread, so only the latest requested connect runs.
     * The task re-checks isConnecting because it may start after the connection has ended.
     */
    public final void connectSocketInBackground(final RfCommConnectionMethod connMethod) {
        logger.debug("connectSocketInBackground(socket)");
        mBgHandler.removeCallbacksAndMessages(null);
        mBgHandler.post(new Runnable() {

            @Override
            public void run() {
                if (!isConnecting()) {
                    logger.warn("connectSocketInBackground() :: not connecting, quit");
                    return;
                }
                logger.debug("connectSocket(" + connMethod + ")");
                BluetoothSocket socket = null;
                long connStart = 0;
                mSocketConnecting = true;
                // Two attempts: after the first failure it sleeps 500 * 0 = 0 ms, and after the
                // second 500 * 1 = 500 ms before the loop ends.
                for (int i = 0; i < 2; i++) {
                    // Stops early if the connection was dropped or the thread was interrupted
                    // between attempts.
                    if (!isConnecting() || Thread.currentThread().isInterrupted()) {
                        closeSocketQuietly(socket);
                        socket = null;
                        break;
                    } else {
                        try {
                            connStart = System.currentTimeMillis();
                            if (connMethod == RfCommConnectionMethod.SECURE || connMethod == RfCommConnectionMethod.INSECURE) {
                                boolean secureConnection = connMethod == RfCommConnectionMethod.SECURE;
                                logger.debug("createRfCommSocketRecord secure: " + secureConnection);
                                if (!secureConnection) {
                                    socket = mDeviceToConnectTo.createInsecureRfcommSocketToServiceRecord(BT_UUID);
                                } else {
                                    socket = mDeviceToConnectTo.createRfcommSocketToServiceRecord(BT_UUID);
                                }


                            } else { // Use REFLECTION
                                socket = createRfCommSocketRecordReflection();
                                if (socket == null) {
                                    throw new IOException("reflection socket unavailable");
                                }
                            }

                            com.ixlevik.sdk.util.Logger.benchmarkLog("AxonGen1Connector", "createRfCommSocketRecord()", connStart);

                            connStart = System.currentTimeMillis();
                            logger.debug("calling socket.connect()");
                            socket.connect();
                            com.ixlevik.sdk.util.Logger.benchmarkLog("AxonGen1Connector", "socket.connect()", connStart);

                            break;
                        } catch (IOException ex) {
                            logger.warn("connectSocket IOException", ex);

                            closeSocketQuietly(socket);
                            socket = null;
                            long t = 500 * i;
                            try {
                                Thread.sleep(t);
                            } catch (InterruptedException iex) {
                            }
                        }
                    }
                }
                // Cleared before the result is handed on, so checkForSuccessRunnable sees no
                // running connect afterwards.
                mSocketConnecting = false;
                // Results are reported only while a connection is still wanted.
                if (isConnecting()) {

                    if (socket != null) {
                        onPairingSuccess(mDeviceToConnectTo, socket);
                    } else {
                        final CameraException ex = new CameraException("couldn't create/connect socket");

                        // While pairing, the failure moves the state machine to its next step;
                        // otherwise it ends the transport directly.
                        if (isPairing()) {
                            pairFSM(ex);
                        } else {
                            onTransportDisconnected(ex);
                        }
                    }
                }
            }
        });
    }

    /**
     * Drops queued background work before storing the socket, then reports it through the
     * inherited onConnectionSuccess.
     */
    private void onPairingSuccess(BluetoothDevice btDevice, BluetoothSocket socket) {
        logger.debug("onPairingSuccess()");
        mBgHandler.removeCallbacksAndMessages(null);
        mSocket = socket;
        onConnectionSuccess(socket);
    }
}

/*
 * Opens a BLE GATT connection to a camera and prepares it for command traffic. doConnect adds
 * gattHandler to the shared callback chain and connects on the main-looper handler. The connected
 * callback leads, after 200 ms, either to an MTU request or straight to service discovery, and
 * onMtuChanged also leads to discovery. onServicesDiscovered picks out three characteristics and
 * queues them. enableIndication then writes one CCC descriptor at a time, and each
 * onDescriptorWrite schedules the next, until an empty queue triggers onConnectionSuccess. Most
 * callbacks check isConnecting so that late callbacks after a failure or timeout do nothing.
 */
package com.ixlevik.genericcamerasdk.transport;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ixlevik.genericcamerasdk.AbstractConnector;
import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.genericcamerasdk.TransportConnector;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BleGattConnector extends AbstractConnector<BluetoothGatt> {
    public final Logger       logger                    = LoggerFactory.getLogger("BleGattConnector");
    /**
     * 30 seconds in milliseconds (30 × 1000 = 30000), handed to AbstractConnector together with a
     * main-looper handler.
     */
    public static final int           TIMEOUT            = (int) TimeUnit.SECONDS.toMillis(30);

    public final Context context;
    public final BleGattCallbackHandlerChain chain;
    public final BluetoothDevice              device;
    public       BluetoothGatt                gatt;
    public final UUID serviceUuid;
    public final UUID commandUuid;
    public final UUID responseUuid;
    public final UUID notifyUuid;
    public final int mtuSize;

    /**
     * Set just before requestMtu and cleared in onMtuChanged, so getExceptionUponTimeout can tell
     * that a timeout happened during the MTU exchange.
     */
    public boolean requestingMtu = false;
    public BluetoothGattCharacteristic        mCommandCharacteristic;
    public BluetoothGattCharacteristic        mNotifyCharacteristic;
    public BluetoothGattCharacteristic        mResponseCharacteristic;

    /**
     * Characteristics whose CCC descriptor still needs writing, consumed one per enableIndication
     * call.
     */
    public final ArrayDeque<BluetoothGattCharacteristic> indicationQueue = new ArrayDeque<>();
    public final int        maxRetry;
    public       int        retryCounter;
    public final boolean    autoConnect;

    /**
     * The standard Bluetooth Client Characteristic Configuration descriptor, written to switch on
     * notifications or indications.
     */
    public static final UUID   CCC_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Static, so it is shared by all instances; doConnect sets it and it is used only to log how
     * long the connection took.
     */
    public static long lastConnectTime;

    public final BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                // Bluetooth state changes matter only while connecting or connected, and of those
                // only STATE_OFF acts, by calling disconnect.
                if (!isConnecting() && !isConnected()) {
                    logger.warn("receiver should be disabled if we're not connected or connecting");
                    return;
                }

                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        logger.warn("bluetooth turned off");
                        disconnect();
                        break;
                }
            }
        }
    };

    public final BleGattCallbackHandlerChain.DefaultHandler gattHandler = new BleGattCallbackHandlerChain.DefaultHandler() {

        @Override
        public boolean onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            logger.debug("-- Connect -- gatt onConnectionStateChange {} status: {}", newState, status);

            if (!isConnecting() && !isConnected()) {
                logger.warn("already failed");
                return true;
            }

            // The 200 ms post moves MTU and discovery work off the callback thread onto the
            // main-looper handler.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                getHandler().postDelayed(() -> {
                    long elapsed = System.currentTimeMillis() - lastConnectTime;

                    logger.debug("-- Connect -- now connected to gatt, which took {}s", elapsed / 1000d);
                    // allowsLongWrite always returns true, so on Lollipop and later the choice
                    // depends only on mtuSize; requestMtu does not exist below API 21, so older
                    // devices go straight to discovery.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && allowsLongWrite()) {
                        if (mtuSize > 0 ) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                logger.debug("-- Connect -- requesting mtu size {}", mtuSize);
                                requestingMtu = true;
                                gatt.requestMtu(mtuSize);
                            }
                        } else {
                            logger.debug("-- Connect -- discoverServices()");
                            BleGattConnector.this.gatt.discoverServices();
                        }
                    } else {
                        logger.debug("-- Connect -- discoverServices()");
                        BleGattConnector.this.gatt.discoverServices();
                    }
                }, 200);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // 133 is the generic GATT_ERROR status
                if (status == 133 && BleGattConnector.this.getState() == TransportConnector.State.CONNECTING && retryCounter < maxRetry) {
                    // Retries only while still connecting, at most maxRetry (10) times. It refreshes
                    // the cache, closes the gatt and reconnects after 300 ms. doClose() removes
                    // the handler and receiver, and doConnect() adds them again.

                    logger.warn("-- Connect -- refreshDeviceCache()");
                    try {
                        // BluetoothGatt.refresh is a hidden platform method, so it is looked up by
                        // reflection; any failure is logged and the retry goes ahead anyway.
                        Method refresh = gatt.getClass().getMethod("refresh");
                        if (refresh != null) {
                            refresh.invoke(gatt);
                        }
                    } catch (Exception e) {
                        logger.error("An exception occured while refreshing device", e);
                    }
                    // The old gatt must be closed before reconnecting, or two client handles would
                    // exist for the device.
                    doClose();

                    getHandler().postDelayed(() -> {
                        // The counter rises inside the delayed task: attempts run while it is 0 to
                        // 9, so with maxRetry 10 the eleventh 133 during connecting falls through
                        // to the failure path below.
                        retryCounter++;
                        doConnect(isPairing(), getAddress());
                    }, 300);
                    return true;
                }

                // 19: connection terminated by peer, 22: connection terminated by local host
                if (status == 19 || status == 22) {
                    logger.warn("-- Connect -- refreshDeviceCache()");

                    try {
                        Method refresh = gatt.getClass().getMethod("refresh");
                        if (refresh != null) {
                            refresh.invoke(gatt);
                        }
                    } catch (Exception e) {
                        logger.error("An exception occured while refreshing device", e);
                    }
                }

                // Every disconnect not retried above reports its status in a BleStatusException
                // and then tears down through disconnect.
                onTransportDisconnected(new BleStatusException("BLE disconnect status: " + status));
                disconnect();
            }
            return true;
        }

        @Override
        public boolean onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            logger.info("-- Connect -- onDescriptorWrite: {}", descriptor);

            // Each completed descriptor write advances the queue after 300 ms; the write status is
            // not checked.
            if (isConnecting()) {
                enableIndicationAfterDelay();
            }
            return true;
        }

        @Override
        public boolean onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            logger.info("-- Connect -- onMtuChanged: {} status: {}", mtu, status);
            // The flag is cleared and discovery follows whatever the MTU status was, as long as
            // the connector is still connecting.
            requestingMtu = false;

            if(isConnecting()) {
                logger.debug("-- Connect -- discoverServices()");
                BleGattConnector.this.gatt.discoverServices();
            } else {
                logger.warn("no longer connecting");
            }
            return true;
        }

        @Override
        public boolean onServicesDiscovered(BluetoothGatt gatt, int status) {
            logger.debug("-- Connect -- onServicesDiscovered");

            if (!isConnecting()) {
                logger.warn("not connecting");
                return true;
            }

            List<BluetoothGattService> services = gatt.getServices();
            // A null service list is treated as empty, which leads to the characteristic-not-found
            // failure below.
            if(services == null) {
                services = Collections.emptyList();
            }

            for (BluetoothGattService service : services) {
                // Only characteristics inside the configured service count; if a UUID repeats, the
                // last match wins.
                if (service.getUuid().equals(serviceUuid)) {
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();

                    for (BluetoothGattCharacteristic characteristic : characteristics) {
                        UUID uuid = characteristic.getUuid();

                        logger.info("found characteristic : {}", characteristic.getUuid().toString());

                        if (uuid.equals(commandUuid)) {
                            mCommandCharacteristic = characteristic;
                        } else if (uuid.equals(notifyUuid)) {
                            mNotifyCharacteristic = characteristic;
                        } else if (uuid.equals(responseUuid)) {
                            mResponseCharacteristic = characteristic;
                        }
                    }
                }
            }

            // All three characteristics are required; if one is missing, the connection fails with
            // GattCharacteristicNotFound and the method returns false.
            if (mCommandCharacteristic == null
                    || mNotifyCharacteristic == null
                    || mResponseCharacteristic == null) {

                logger.error("-- Connect -- Characteristic not found, command: {} notify: {} response: {}", mCommandCharacteristic, mNotifyCharacteristic, mResponseCharacteristic);
                onTransportDisconnected(new CameraException.GattCharacteristicNotFound("GATT characteristics for camera communication could not be found."));
                return false;
            }

            // Clearing drops leftovers from an earlier attempt; the order here (command, response,
            // notify) is the order in which descriptors get written.
            indicationQueue.clear();
            indicationQueue.offer(mCommandCharacteristic);
            indicationQueue.offer(mResponseCharacteristic);
            indicationQueue.offer(mNotifyCharacteristic);

            enableIndicationAfterDelay();

            return true;
        }

    };

    public BleGattConnector(Context context, BleGattCallbackHandlerChain chain, BluetoothDevice device, UUID serviceUuid, UUID commandUuid, UUID responseUuid, UUID notifyUuid, int mtuSize) {
        super(TIMEOUT, new Handler(Looper.getMainLooper()));

        this.chain = chain;
        this.device = device;
        this.context = context;
        this.serviceUuid = serviceUuid;
        this.commandUuid = commandUuid;
        this.responseUuid = responseUuid;
        this.notifyUuid = notifyUuid;
        this.mtuSize = mtuSize;

        this.maxRetry =  10;
        this.retryCounter = 0;
        // Passed as autoConnect to connectGatt in doConnect.
        this.autoConnect = true;
    }

    public final boolean allowsLongWrite() {
        return true;
    }

    @Override
    public void doClose() {
        logger.debug("doClose()");
        // Removing the handler stops further chain callbacks from reaching this connector before
        // the gatt is closed.
        chain.remove(gattHandler);

        try {
            gatt.close();
        } catch (Exception e) {
            logger.warn("gatt disconnect exception", e);
        }

        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, as after a second close.
            context.unregisterReceiver(mBluetoothStateReceiver);
        } catch (Exception e) {
            // receiver already unregistered
        }
    }

    @Override
    public void doConnect(boolean isPairing, String address) {
        logger.debug("connect() gatt: {} timeout: {}", gatt);
        // The handler joins the chain before connectGatt so that the first connection callback is
        // seen.
        chain.addHandler(gattHandler);
        lastConnectTime = System.currentTimeMillis();

        getHandler().post(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The TRANSPORT_LE overload exists only from API 23 and forces an LE link; older
                // devices use the three-argument form.
                gatt = device.connectGatt(context, autoConnect, chain, BluetoothDevice.TRANSPORT_LE);
            } else {
                gatt = device.connectGatt(context, autoConnect, chain);
            }

            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(mBluetoothStateReceiver, filter);
        });
    }

    private void enableIndicationAfterDelay() {
        logger.debug("enableIndicationAfterDelay()");

        getHandler().postDelayed(this::enableIndication, 300);
    }

    public final void enableIndication() {
        logger.debug("-- Connect -- enableIndication()");
        if (!isConnecting()) {
            return;
        }

        boolean indicationQueued = false;

        // Pops characteristics until one supports indicate or notify; characteristics with neither
        // are discarded. Only one descriptor write is issued per call, and the next call comes
        // from onDescriptorWrite.
        while (!indicationQueue.isEmpty()) {

            BluetoothGattCharacteristic characteristic = indicationQueue.removeFirst();

            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0 || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                gatt.setCharacteristicNotification(characteristic, true);

                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCC_DESCRIPTOR_UUID);
                // Indication is chosen when the characteristic supports both.
                descriptor.setValue((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0 ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

                logger.debug("enabling indication for ccc descriptor: {} with uuid: {}", descriptor, descriptor.getUuid());

                // The return value is only logged; the queue advances whether or not the write was
                // accepted.
                boolean writePendingSuccessful = gatt.writeDescriptor(descriptor);
                logger.debug("descriptor was written? {} ", writePendingSuccessful);
                indicationQueued = true;

                break;
            }
        }

        // Example: with three notifying characteristics, calls one to three each write a
        // descriptor, and the call after the third onDescriptorWrite finds the queue empty and
        // reports success.
        if (!indicationQueued) {
            logger.info("-- Connect - Ble gatt setup complete!");
            onConnectionSuccess(gatt);
        }
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public BleGattCallbackHandlerChain getHandlerChain() {
        return chain;
    }

    public BluetoothGattCharacteristic getCommandChar() {
        return mCommandCharacteristic;
    }

    public BluetoothGattCharacteristic getResponseChar() { return mResponseCharacteristic; }

    public BluetoothGattCharacteristic getNotifyChar() {
        return mNotifyCharacteristic;
    }

    @Override
    public CameraException getExceptionUponTimeout() {
        // A timeout while the MTU exchange is pending is reported as GattMtuExchangeFailed; any
        // other timeout uses the superclass exception.
        if (requestingMtu) {
            return new CameraException.GattMtuExchangeFailed("Failed to exchange MTU with camera");
        }

        return super.getExceptionUponTimeout();
    }

    /**
     * Carries the raw GATT disconnect status in its message.
     */
    public static class BleStatusException extends CameraException {

        public BleStatusException(String message) {
            super(message);
        }
    }
}

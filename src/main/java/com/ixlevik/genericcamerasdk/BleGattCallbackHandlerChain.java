package com.ixlevik.genericcamerasdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Delivers each BluetoothGattCallback event to registered handlers in list order. The first
 * handler that returns true stops delivery, so handlers behind it never see that event. If no
 * handler returns true, the event is dropped without notice.
 */
public class BleGattCallbackHandlerChain extends BluetoothGattCallback {

    //region Implementation Classes/Enums

    /**
     * Gatt operation handler that consumes no events; subclasses override only the callbacks they need.
     */
    public abstract static class DefaultHandler implements Handler {

        /**
         * Returning false from these defaults passes the event on to the next handler in the
         * chain.
         */
        @Override
        public boolean onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            return false;
        }

        @Override
        public boolean onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            return false;
        }

        @Override
        public boolean onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            return false;
        }

        @Override
        public boolean onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            return false;
        }

        @Override
        public boolean onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            return false;
        }

        @Override
        public boolean onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            return false;
        }

        @Override
        public boolean onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            return false;
        }

        @Override
        public boolean onServicesDiscovered(BluetoothGatt gatt, int status) {
            return false;
        }
    }

    //endregion Implementation Classes/Enums

    //region Abstract Classes/Enums

    /**
     * Gatt operation handler that is accessed by BleGattCallbackHandlerChain.
     */
    public interface Handler {

        /**
         * Notification callback handler.
         * @param gatt is the GATT client.
         * @param characteristic that has the notification. (i.e. data received)
         * @return true if the event was handled; false otherwise.
         */
        boolean onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        /**
         * Characteristic read callback that handles the result of the BluetoothGatt.readCharacteristic.
         * @see BluetoothGatt#readCharacteristic(BluetoothGattCharacteristic) readCharacteristic
         * @param gatt is the GATT client.
         * @param characteristic that was read.
         * @param status is the result of the read operation ({@link BluetoothGatt#GATT_SUCCESS} if the
         * operation succeeds.
         * @return true if the event was handled; false otherwise.
         */
        boolean onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        /**
         * Characteristic write complete callback.
         * @see BluetoothGatt#writeCharacteristic(BluetoothGattCharacteristic) writeCharacteristic
         * @param gatt is the GATT client.
         * @param characteristic that was written.
         * @param status is the result of the write operation ({@link BluetoothGatt#GATT_SUCCESS} if the
         * operation succeeds.
         * @return true if the event was handled; false otherwise.
         */
        boolean onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        /**
         * Event callback to notify application of Bluetooth connection/disconnection.
         * @param gatt is the GATT client.
         * @param status is the result of the connect or disconnect operation.
         * @param newState is the new connection state.
         * @return true if the event was handled; false otherwise.
         */
        boolean onConnectionStateChange(BluetoothGatt gatt, int status, int newState);

        /**
         * Descriptor read callback ({@link BluetoothGatt#readDescriptor(BluetoothGattDescriptor) readDescriptor}
         * complete).
         * @param gatt is the GATT client.
         * @param descriptor that was read.
         * @param status is the result of the read operation ({@link BluetoothGatt#GATT_SUCCESS} if the
         * operation succeeds.
         * @return true if the event was handled; false otherwise.
         */
        boolean onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

        /**
         * Descriptor write complete callback.
         * @param gatt is the GATT client.
         * @param descriptor that was written.
         * @param status is the result of the write operation ({@link BluetoothGatt#GATT_SUCCESS} if the
         * operation succeeds.
         * @return true if the event was handled; false otherwise.
         */
        boolean onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);

        /**
         * MTU exchange complete callback.
         * @param gatt is the GATT client.
         * @param mtu is the new MTU size.
         * @param status is the result of the MTU exchange.
         * @return true if the event was handled; false otherwise.
         */
        boolean onMtuChanged(BluetoothGatt gatt, int mtu, int status);

        /**
         * Bluetooth stack has completed discovery indicating all are now available.
         * @param gatt
         * @param status
         * @return true if the event was handled; false otherwise.
         */
        boolean onServicesDiscovered(BluetoothGatt gatt, int status);
    }

    //endregion Abstract Classes/Enums

    //region Initialized Member Data

    public final boolean verboseLogging = false;

    public final Logger logger = LoggerFactory.getLogger(BleGattCallbackHandlerChain.class.getSimpleName());

    /**
     * List order is delivery priority. Every change and every snapshot synchronizes on this list's
     * own monitor.
     */
    public final List<Handler> handlerList = new ArrayList<>();

    //endregion Initialized Member Data

    //region Add Remove Update Delete Objects

    /**
     * Appends a handler to the end of the handler chain.
     *
     * @param handler that defines whether the event was consumed or not.
     * @see #remove(Handler)
     */
    public void addHandler(final Handler handler) {
        // Duplicates are not rejected. A handler added twice is offered each event twice, unless
        // the first call returns true.
        synchronized (handlerList) {
            handlerList.add(handler);
        }
    }

    /**
     * Inserts a handler at the head of the handler chain so it is notified first.
     *
     * @param handler that defines whether the event was consumed or not.
     * @see #remove(Handler)
     */
    public void addHandlerToHead(final Handler handler) {
        synchronized (handlerList) {
            // Existing handlers shift back, so the handler most recently added to the head is
            // notified first.
            handlerList.add(0, handler);
        }
    }

    /**
     * Create a copy of the shared list
     *
     * @return a snapshot copy of the shared list, safe to iterate while handlers are added or removed.
     */
    public final List<Handler> copyOfList() {
        synchronized (handlerList) {
            // The copy is taken under the lock so dispatch can iterate without holding it. A
            // handler may therefore add or remove handlers from inside a callback without a
            // ConcurrentModificationException. Such changes take effect from the next event.
            return new ArrayList<>(handlerList);
        }
    }

    /**
     * Remove a registered {@link Handler} from the handler chain.
     * @param gattInterceptAction is a registered event.
     * @see #addHandler(Handler) Add Send/Receive {@link Handler}
     */
    public void remove(final Handler gattInterceptAction) {
        synchronized (handlerList) {
            // Removes only the first occurrence that matches by equals(). Removing a handler that
            // is not registered leaves the list unchanged.
            handlerList.remove(gattInterceptAction);
        }
    }

    //endregion Add Remove Update Delete Objects

    //region Bluetooth Gatt Callback API

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // The base implementation runs before any handler sees the event.
        super.onCharacteristicChanged(gatt, characteristic);

        if(verboseLogging) {
            logger.debug("onCharacteristicChanged() char: {}", characteristic.getUuid());
        }

        // Iterates the snapshot, not the live list. A handler removed while this event is being
        // dispatched can still receive it.
        for(final Handler handler: copyOfList()) {
            if(handler.onCharacteristicChanged(gatt, characteristic)) {
                break; // The event was handled.
            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);

        if(verboseLogging) {
            logger.debug("onCharacteristicRead() status: {} char: {}", status, characteristic.getUuid());
        }

        for(final Handler handler: copyOfList()) {
            if(handler.onCharacteristicRead(gatt, characteristic, status)) {
                break; // The event was handled.
            }
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);

        if(verboseLogging) {
            logger.debug("onCharacteristicWrite() status: {} char: {}", status, characteristic.getUuid());
        }

        for(final Handler handler: copyOfList()) {
            if(handler.onCharacteristicWrite(gatt, characteristic, status)) {
                break; // The event was handled.
            }
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);

        if(verboseLogging) {
            logger.debug("onConnectionStateChange() state: {} status: {}", status, newState);
        }

        // Connection changes follow the same first-consumer rule. A handler that claims them hides
        // connects and disconnects from every handler behind it.
        for(final Handler handler: copyOfList()) {
            if(handler.onConnectionStateChange(gatt, status, newState)) {
                break; // The event was handled.
            }
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);

        if(verboseLogging) {
            logger.debug("onDescriptorRead() descriptor: {}", descriptor.getUuid());
        }

        for(final Handler handler: copyOfList()) {
            if(handler.onDescriptorRead(gatt, descriptor, status)) {
                break; // The event was handled.
            }
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);

        if(verboseLogging) {
            logger.debug("onDescriptorWrite() descriptor: {}", descriptor.getUuid());
        }

        for(final Handler handler: copyOfList()) {
            if(handler.onDescriptorWrite(gatt, descriptor, status)) {
                break; // The event was handled.
            }
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);

        if(verboseLogging) {
            logger.debug("onMtuChanged() mtu: {} status", mtu, status);
        }

        for(final Handler handler: copyOfList()) {
            if(handler.onMtuChanged(gatt, mtu, status)) {
                break; // The event was handled.
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);

        if(verboseLogging) {
            logger.debug("onServicesDiscovered() status: {}", status);
        }

        for(final Handler handler: copyOfList()) {
            if(handler.onServicesDiscovered(gatt, status)) {
                break; // The event was handled.
            }
        }
    }

    //endregion Bluetooth Gatt Callback API

}

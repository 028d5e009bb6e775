package standin.ble;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * Shadow of {@link BluetoothLeScanner}: while a scan runs, the stand-in peripherals in range
 * ({@link BleRadio}) are heard advertising about once a second, each result passing the scan's filters as
 * the phone's controller would apply them, delivered on the main thread.
 */
@Implements(BluetoothLeScanner.class)
public class ShadowBleScanner extends ShadowBluetoothLeScanner {

    private final Handler main = new Handler(Looper.getMainLooper());

    @Implementation
    @Override
    protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        super.startScan(filters, settings, callback);
        main.postDelayed(() -> hear(filters, callback), 300);
    }

    private void hear(List<ScanFilter> filters, ScanCallback callback) {
        if (!getScanCallbacks().contains(callback)) {
            return;
        }
        for (BlePeripheral peripheral : BleRadio.peripherals()) {
            ScanResult result = new ScanResult(BleRadio.adapter().getRemoteDevice(peripheral.address),
                    ScanRecord.parseFromBytes(peripheral.advertisement()), -50, SystemClock.elapsedRealtimeNanos());
            if (filters == null || filters.isEmpty() || filters.stream().anyMatch(f -> f.matches(result))) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
        main.postDelayed(() -> hear(filters, callback), 1000);
    }
}

package standin.wifi;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * Shadow of {@link ConnectivityManager} that offers the camera's Wi-Fi network ({@link ShadowCameraWifi})
 * to a request for a Wi-Fi network once the phone has joined it, as the system does; as Android 6.0 did,
 * it refuses the request of an app without the "modify system settings" permission.
 */
@Implements(ConnectivityManager.class)
public class ShadowCameraNetworks extends ShadowConnectivityManager {

    @Implementation
    @Override
    protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        if (!Settings.System.canWrite(RuntimeEnvironment.getApplication())) {
            throw new SecurityException(RuntimeEnvironment.getApplication().getPackageName() + " was not granted WRITE_SETTINGS");
        }
        super.requestNetwork(request, callback);
        if (request.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (ShadowCameraWifi.network != null && getNetworkCallbacks().contains(callback)) {
                    callback.onAvailable(ShadowCameraWifi.network);
                }
            });
        }
    }
}

package standin.gen1;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * An RFCOMM socket that, closed, ends its streams as Android's does: the phone's reads end and the
 * stand-in camera sees the channel close.
 */
@Implements(BluetoothSocket.class)
public class ShadowClassicBluetoothSocket extends ShadowBluetoothSocket {

    @Implementation
    @Override
    protected void close() throws IOException {
        super.close();
        getInputStreamFeeder().close();
        getOutputStream().close();
    }
}

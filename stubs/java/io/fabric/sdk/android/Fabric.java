// Stand-in for the Fabric kit loader that starts Crashlytics (see stubs/java/com/crashlytics/android/).
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class Fabric {

    private static Fabric sInstance;

    public final Context context;
    public final Crashlytics[] kits;

    Fabric(Context context, Crashlytics[] kits) {
        this.context = context;
        this.kits = kits;
    }

    /**
     * Only records and logs the kits; the real Fabric initializes each kit it is given.
     */
    public static synchronized Fabric with(Context context, Crashlytics... kits) {
        if (sInstance == null) {
            sInstance = new Fabric(context, kits);
            Log.i("Fabric", "started with " + kits.length + " kit(s)");
        }
        return sInstance;
    }
}

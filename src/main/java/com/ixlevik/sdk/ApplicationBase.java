package com.ixlevik.sdk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.util.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Shared base for the apps; every step of initialization lives in onCreate() and subclasses adjust
 * it through the hook methods.
 */
public abstract class ApplicationBase extends MultiDexApplication {

    /**
     * This is a static accessor which can be used to check for when
     * we are running under a debuggable environment. It is set in onCreate().
     */
    public static boolean IS_DEBUG;

    public AxonApp mAxonDerivedApp;

    public enum AxonApp {
        AXON_VIEW,
        AXON_CAPTURE,
        AXON_DEVICE_MANAGER,
        AXON_AIR
    }

    public SdkComponent sdkComponent;

    public Logger logger;

    /*
     * Subclasses override this if they want custom logger names.
     */
    public Logger createLogger()
    {
        return LoggerFactory.getLogger("ApplicationBase");
    }

    /**
     * Because we have a few axon apps and this library being used by them, we
     * need to know which one specifically we're running in. The app is
     * detected from the package name and cached.
     */
    public ApplicationBase.AxonApp getDetectedAxonApp() {
        // The result is cached only when a prefix matches, so an unmatched package returns null
        // and is checked again on every call.
        if (mAxonDerivedApp == null) {
            final String ourPackageName = getPackageName();
            // The longer "com.ixlevik." prefixes must be tested before plain "com.ixlevik",
            // which would otherwise match them too.
            if (ourPackageName.startsWith("com.ixlevik.axon.devicemanager")) {
                mAxonDerivedApp = AxonApp.AXON_DEVICE_MANAGER;
            } else if (ourPackageName.startsWith("com.ixlevik.flex")) {
                mAxonDerivedApp = AxonApp.AXON_VIEW;
            } else if (ourPackageName.startsWith("com.ixlevik")) {
                mAxonDerivedApp = AxonApp.AXON_CAPTURE;
            } else if (ourPackageName.startsWith("com.axonair")) {
                mAxonDerivedApp = AxonApp.AXON_AIR;
            }
        }

        return mAxonDerivedApp;
    }

    // Exposes the Component for the elements which might need it.
    public SdkComponent getSdkComponent() {
        return sdkComponent;
    }

    public abstract MobileConfigManager getMobileConfigManager();

    public void installCrashHandler() {
        // Sub-classes should override this to install a crash handler.
    }

    public boolean shouldInitialize() {
        // Subclasses override this to skip the initialization below.
        return true;
    }

    @Override
    public void onCreate() {
        // Determine once whether the app is debuggable from its manifest flags.
        if (!Util.hasDeterminedIsDebug) {
            try {
                PackageManager pm = this.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
                Util.isDebug = (pi.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Util.isDebug = true;
            } catch (NullPointerException e) {
                Util.isDebug = true;
            }
            Util.hasDeterminedIsDebug = true;
        }
        IS_DEBUG = Util.isDebug;

        super.onCreate();

        // Returning here leaves logger and sdkComponent null, so code reached on this path must
        // not rely on them.
        if (!shouldInitialize()) {
            return;
        }

        // The crash handler goes in before the logger, the component and the fonts are set up.
        installCrashHandler();

        // The logger must exist before the version lookup below, which logs on failure.
        logger = createLogger();

        sdkComponent =
                DaggerSdkComponent.builder()
                        .application(this)
                        .build();

        sdkComponent.inject(this);

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Geometria-Regular.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        // The manifest label must be a string resource; a labelRes of 0 has no string to load.
        String appName = getString(getApplicationInfo().labelRes);
        PackageManager pm = getPackageManager();
        String androidVersion = "Android " + Build.VERSION.RELEASE + " SDK-" + Build.VERSION.SDK_INT;
        String deviceInfo = Build.MANUFACTURER + " Model: " + Build.MODEL + " Product: " + Build.PRODUCT;
        String appVersion;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("Error reading package name to set user agent", e);
            appVersion = "UNKNOWN-VERSION";
        }
        // Example: "MyApp/1.2(ANDROID;  Android 10 SDK-29; Device: Acme Model: X1 Product: x1;
        // HttpClient: OkHttp3)".
        String agent = appName + "/" + appVersion + "(ANDROID;  " + androidVersion + "; Device: " + deviceInfo + "; HttpClient: OkHttp3)";
        // Setting the JVM-wide "http.agent" property affects clients that read it, such as
        // HttpURLConnection's default User-Agent.
        System.setProperty("http.agent", agent);
    }
}

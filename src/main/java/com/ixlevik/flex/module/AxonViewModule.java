/*
 * Builds camera, location, settings, analytics, notification and network objects for a Dagger
 * graph, each method constructing one object from the dependencies it is handed. Several results
 * feed other methods here: CameraLocationSettings feeds CameraLocationManager, and that plus
 * AxonViewSettings feeds CameraManager, which AnalyticsHandler and DeviceErrorHandler then
 * require. The ViewConfig manager at the bottom sits under both AxonViewSettings and
 * CameraManager. No method has a scope annotation, so each request runs its method again and
 * yields a new instance.
 */
package com.ixlevik.flex.module;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import com.tellevel.camera3.network.Camera3Auth;
import com.ixlevik.flex.AxonViewSettings;
import com.ixlevik.flex.CameraLocationManager;
import com.ixlevik.flex.CameraLocationSettings;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.analytics.AnalyticsHandler;
import com.ixlevik.flex.fragment.DeviceErrorHandler;
import com.ixlevik.flex.ui.Notifier;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.config.MobileConfigService;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.LoginService;
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.network.RetrofitBuilder;
import com.ixlevik.sdk.network.services.LogUploadApi;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

@dagger.Module
public class AxonViewModule {
    @Provides
    public AxonViewSettings provideSettings(Context context, MobileConfigManager<ViewConfig> configManager) {
        // AxonViewSettings reads through the ViewConfig manager built by
        // provideMobileConfigManager below, so that binding must resolve wherever this one is
        // injected.
        return new AxonViewSettings(context, configManager);
    }

    @Provides
    public AnalyticsHandler provideAnalyticsHandler(EventBus bus, AnalyticsAPI analyticsAPI, ApplicationSettings applicationSettings,
                                             CameraManager axonFlex, AuthManager authManager) {
        // The trailing true goes unchanged to AnalyticsHandler's constructor. Because a
        // CameraManager is required, building a handler also pulls in the whole camera graph.
        return new AnalyticsHandler(bus, analyticsAPI, applicationSettings, axonFlex, authManager, true);
    }

    @Provides
    public AlarmManager provideAlarmManager(Context context) {
        // getSystemService returns Object, hence the cast. A null result would be rejected by the
        // calling factory's non-null check rather than injected.
        return (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    }

    @Provides
    public CameraManager provideAxonMobileDeviceManager(Context context, ApplicationSettings applicationSettings, EventBus bus,
            Notifier notifier, AnalyticsAPI analytics,
            CameraLocationManager flexLocationManager, AxonViewSettings settings,
            AuthManager authManager, BluetoothAdapter bluetoothAdapter,
            WifiStateManager wifiStateManager, AlarmManager alarmManager,
            ThumbnailManager thumbnailManager, AnnotationValidator capsValidator,
            LoginService loginService, Camera3Auth camera3Auth, WifiRequester wifiRequester,
            MobileConfigManager<ViewConfig> mobileConfigManager) {
        // Values are passed positionally in the constructor's order. CameraLocationManager comes
        // from provideFlexLocationManager and AxonViewSettings from provideSettings in this
        // module.
        return new CameraManager(context, applicationSettings, bus, notifier, analytics, flexLocationManager,
                settings, authManager, bluetoothAdapter, wifiStateManager, alarmManager, thumbnailManager, capsValidator,
                camera3Auth, wifiRequester, mobileConfigManager);
    }

    @Provides
    public Notifier provideNotifications(Context context, NotificationManager notificationManager) {
        return new Notifier(context, notificationManager);
    }
    @Provides
    public LogUploadApi provideLogUploadApi(RetrofitBuilder builder) {
        // LogUploadApi and Camera3Auth below both take a RetrofitBuilder from the graph, so that
        // builder's setup shapes both.
        return new LogUploadApi(builder);
    }

    @Provides
    public ThumbnailManager provideThumbnailManager(Context appContext) {
        // Thumbnails live under the app cache directory, which Android may empty when storage runs
        // low.
        return new ThumbnailManager(appContext.getCacheDir());
    }

    @Provides
    public CameraLocationSettings provideCameraLocationSettings(Context context, EventBus bus) {
        return new CameraLocationSettings(context, bus);
    }

    @Provides
    public CameraLocationManager provideFlexLocationManager(Context context, EventBus bus, LocationManager locationManager,
                                                     ApplicationSettings settings, CameraLocationSettings locationSettings) {
        // The constructor takes context last, unlike this method's parameter list.
        return new CameraLocationManager(bus, locationManager, settings, locationSettings, context);
    }

    @Provides
    public Camera3Auth provideCamera3Auth(RetrofitBuilder builder) {
        return new Camera3Auth(builder);
    }

    @Provides
    public MobileConfigManager<ViewConfig> provideMobileConfigManager(Context context, MobileConfigService mobileConfigService) {
        // The anonymous subclass fixes the generic manager to ViewConfig by naming the class to
        // parse into, the request to make and a fallback object. It captures mobileConfigService
        // for its whole lifetime.
        return new MobileConfigManager<ViewConfig>(context, mobileConfigService) {
            @Override
            public Class<ViewConfig> getConfigClass() {
                return ViewConfig.class;
            }

            @Override
            public Call<ViewConfig> getCall() {
                // A new Call is requested on every invocation, because a Retrofit Call can be
                // executed only once.
                return mobileConfigService.getViewConfig();
            }

            @Override
            public ViewConfig getDefaultConfig() {
                // Each call builds a new ViewConfig with its no-argument constructor, so no
                // default object is shared.
                return new ViewConfig();
            }
        };
    }

    @Provides
    public DeviceErrorHandler provideDeviceErrorHandler(EventBus bus, CameraManager cameraManager) {
        // Resolving this handler also builds a CameraManager and everything beneath it.
        return new DeviceErrorHandler(bus, cameraManager);
    }
}

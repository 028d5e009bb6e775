/*
 * Builds and caches Retrofit service proxies that share one base URL, one lazily built Gson
 * converter and the ApiCallAdapter. On a cache miss, getService reuses or creates an OkHttpClient
 * for the given AuthorizationType, picks a callback executor, assembles Retrofit and stores the
 * proxy. Both caches are plain HashMaps, guarded only by getService being synchronized.
 */
package com.ixlevik.sdk.network;

import com.ixlevik.sdk.api.error.ApiResponseError;
import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.network.call.ApiCallAdapter;
import com.ixlevik.sdk.network.deserializers.SubscriberDeserializers;
import com.ixlevik.sdk.network.deserializers.UploadApiDeserializers;
import com.ixlevik.sdk.network.deserializers.UploadInitRespType;
import com.ixlevik.sdk.network.deserializers.UploadStatusRespType;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitBuilder {

    public final OkHttpClientCreator mOkClientCreator;
    public GsonConverterFactory mGsonConverterFatory;
    public final String mBaseUrl;
    /**
     * OkHttpClients keyed by AuthorizationType name, with the string "null" for a null type, so
     * services asking for the same type share one client.
     */
    public Map<String, OkHttpClient> mOkHttpClients = new HashMap<>();
    /**
     * Service proxies keyed by interface class alone; once a class is cached, later calls get that
     * proxy whatever AuthorizationType they pass.
     */
    public Map<Class, Object> services = new HashMap<>();
    /**
     * Callback executor shared by every service when not running on Android.
     */
    private Executor mBackgroundExecutor;



    public RetrofitBuilder(OkHttpClientCreator okClientCreator) {
        mOkClientCreator = okClientCreator;
        mBaseUrl = "https://agency__domain__placeholder";
    }

    /**
     * Builds the Gson converter on first use and reuses it afterwards, with custom deserializers
     * registered for ApiResponseError, the two upload response types and the subscriber models.
     * getService calls it while holding its lock.
     */
    public final GsonConverterFactory getGsonConverterFactory() {
        if (mGsonConverterFatory == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(ApiResponseError.class, new UploadApiDeserializers.ApiResponseErrorDeserializer());
            gsonBuilder.registerTypeAdapter(new UploadInitRespType().getType(), new UploadApiDeserializers.UploadInitRespDeserializer());
            gsonBuilder.registerTypeAdapter(new UploadStatusRespType().getType(), new UploadApiDeserializers.UploadStatusRespDeserializer());
            SubscriberDeserializers.registerAll(gsonBuilder);
            mGsonConverterFatory = GsonConverterFactory.create(gsonBuilder.create());
        }
        return mGsonConverterFatory;
    }

    public synchronized  <S> S getService(Class<S> clazz, final AuthorizationType type) {
        Object service = services.get(clazz);
        if (service == null) {
            // A null type maps to the key "null", while create(type) still receives the null
            // itself.
            String keyName = (type == null) ? "null" : type.name();
            OkHttpClient okHttpClient = mOkHttpClients.get(keyName);
            if (okHttpClient == null) {
                okHttpClient = mOkClientCreator
                        .create(type)
                        .build();
                mOkHttpClients.put(keyName, okHttpClient);
            }

            Executor callbackExecutor;
            Retrofit.Builder builder = new Retrofit.Builder()
                                                    .client(okHttpClient);

            // callbacks go to the main thread on Android, otherwise to a background thread
            try {
                // Loading android.os.Build is the platform test. A fresh MainThreadExecutor is
                // made for each service, while the single-thread executor is created once and
                // shared; its daemon flag keeps it from holding the JVM open.
                Class.forName("android.os.Build");
                callbackExecutor = new MainThreadExecutor();
            } catch (ClassNotFoundException e) {
                if (mBackgroundExecutor == null) {
                    mBackgroundExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            Thread thread = new Thread(r);
                            thread.setDaemon(true);
                            return thread;
                        }
                    });
                }
                callbackExecutor = mBackgroundExecutor;
            }

            // Retrofit tries converters in the order added, so the scalars converter handles
            // String and primitive bodies before Gson sees them.
            builder
                    .addCallAdapterFactory(new ApiCallAdapter(callbackExecutor))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(getGsonConverterFactory())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .baseUrl(mBaseUrl);

            Retrofit retrofit = builder.build();
            service = retrofit.create(clazz);
            services.put(clazz, service);
        }
        return (S) service;
    }
}

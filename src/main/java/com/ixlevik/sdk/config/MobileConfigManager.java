/*
 * Keeps one configuration object of type C in memory, backs it with config.json in the app's files
 * directory, and refreshes it through a network call that the subclass supplies. getConfig looks
 * in memory first, then parses the file with Gson, and otherwise falls back to the subclass
 * default, which it saves. saveConfig sets the memory copy, writes the file and notifies every
 * registered listener. update enqueues the subclass call and merges a successful response into the
 * current config before saving it. As a lifecycle observer, each resume starts a refresh when no
 * request is pending and more than five minutes have passed since the last response.
 */
package com.ixlevik.sdk.config;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ixlevik.sdk.model.config.MobileConfig;
import com.ixlevik.sdk.util.FileUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Manage loading configuration object from API.
 */
public abstract class MobileConfigManager<C extends MobileConfig> implements LifecycleObserver {
    /**
     * Minimum gap, 300000 ms, between the last response and a refresh started on resume.
     */
    public static final long REFRESH_INTERVAL = TimeUnit.MINUTES.toMillis(5);

    //region State
    public final Logger logger;
    public final Set<ConfigListener<C>> listeners;
    public final File cacheDirectory;
    /**
     * Set when a request is enqueued and cleared in both callbacks, so an unforced update is
     * ignored while one is in flight.
     */
    public boolean isUpdating;
    /**
     * Starts at 0, so the first resume passes the interval check unless a request is already
     * pending.
     */
    public long mLastUpdate;
    /**
     * Memory copy checked before the file; null until the first load or save.
     */
    public C cachedConfig;
    //endregion

    //region Constructor
    public MobileConfigManager(Context context, MobileConfigService mobileConfigService) {
        logger = LoggerFactory.getLogger("MobileConfigManager");
        listeners = new HashSet<>();
        isUpdating = false;
        cachedConfig = null;
        cacheDirectory = context.getFilesDir();
    }
    //endregion

    //region Public Methods
    public void addListener(ConfigListener<C> listener, boolean callbackNow) {
        // The config is read before the listener is added because the default path in getConfig
        // calls saveConfig. That call notifies listeners, and this way the new listener gets only
        // the one explicit callback.
        C config = callbackNow ? getConfig() : null;
        listeners.add(listener);
        if (callbackNow) {
            listener.configChanged(config);
        }
    }

    public void removeListener(ConfigListener<C> listener) {
        listeners.remove(listener);
    }

    public C get() {
        return getConfig();
    }

    /**
     * Overwrites both the memory copy and the file with the default, and notifies listeners.
     */
    public void resetConfig() {
        C config = getDefaultConfig();
        saveConfig(config);
    }

    public void update() {
        update(false);
    }

    public void update(boolean force) {
        // force skips the pending check, so two requests and two callbacks can overlap.
        if (!isUpdating || force) {
            isUpdating = true;

            getCall().enqueue(new Callback<C>() {
                @Override
                public void onResponse(Call<C> call, Response<C> response) {
                    isUpdating = false;
                    // Updated on any HTTP response, including error statuses, but not in
                    // onFailure.
                    mLastUpdate = System.currentTimeMillis();
                    logger.info(String.format("Response succeeded? %b", response.isSuccessful()));

                    if (response.isSuccessful()) {
                        C retrofitResponseConfig = response.body();
                        C currentConfig = getConfig();
                        // The body is merged into the current config, which may be the default,
                        // rather than replacing it; saving then persists the result and notifies
                        // listeners.
                        currentConfig.merge(retrofitResponseConfig);

                        saveConfig(currentConfig);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    isUpdating = false;
                    logger.info("Failed to get mobile config", t);
                }
            });
        }
    }

    public abstract C getDefaultConfig();
    /**
     * A Retrofit Call can be enqueued only once, so every update needs a fresh Call from here.
     */
    public abstract Call<C> getCall();
    /**
     * Gson uses this class to parse the cached file in getConfig.
     */
    public abstract Class<C> getConfigClass();
    //endregion

    //region Lifecycle
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void lifecycleResume() {
        // Start config call again
        if ((!isUpdating) && (System.currentTimeMillis() - mLastUpdate > REFRESH_INTERVAL)) {
            update();
        }
    }
    //endregion

    //region Config Storage
    public final C getConfig() {
        C config = cachedConfig;
        // The file is read only when the memory copy is empty.
        if ((config == null) && getCacheFile().exists()) {
            try {
                String contents = FileUtils.readFileAsString(getCacheFile());
                logger.info("Reading config from file: " + contents);
                Gson gson = new Gson();
                config = gson.fromJson(contents, getConfigClass());

                // If reading or parsing throws, cachedConfig stays null and the default path below
                // runs.
                cachedConfig = config;
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("Error loading config from file", e);
            }
        }
        // Reached when there is no file, the read failed, or parsing produced null; the saved
        // default then becomes the file contents.
        if (config == null) {
            config = getDefaultConfig();
            saveConfig(config);
        }

        return config;
    }

    public final void saveConfig(C config) {
        cachedConfig = config;
        // Save to file
        File cacheFile = getCacheFile();
        try {
            logger.info("Saving config: " + config.toString());
            // A write failure only prints a stack trace; the memory copy and listeners are still
            // updated.
            FileUtils.writeStringToFile(cacheFile, config.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Let everyone know
        for (ConfigListener<C> listener : listeners) {
            listener.configChanged(config);
        }
    }

    public final File getCacheFile() {
        // Fixed name, so every subclass in the same app shares one cache file.
        return new File(cacheDirectory, "config.json");
    }
    //endregion

    //region Nested Types
    public interface ConfigListener<C extends MobileConfig> {
        void configChanged(C config);
    }
    //endregion
}

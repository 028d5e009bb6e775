/*
 * Viewing-side mobile configuration carrying an optional live-streaming flag and login option. The
 * base merge calls _merge here, which copies only the update's non-null values, and toString
 * writes the config as JSON through a shared Gson built on first use.
 */
package com.ixlevik.sdk.model.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ViewConfig extends MobileConfig {
    public Boolean liveStreaming = null;
    public LoginOption login = null;

    /**
     * The constants are lowercase, so Gson's default enum handling reads and writes them as none,
     * optional and required.
     */
    public enum LoginOption {
        none,
        optional,
        required
    }

    @Override
    public void _merge(MobileConfig inUpdate) {
        // Passing any other MobileConfig subclass throws ClassCastException.
        ViewConfig update = (ViewConfig)inUpdate;
        if (update.liveStreaming != null) {
            liveStreaming = update.liveStreaming;
        }
        if (update.login != null) {
            login = update.login;
        }
    }

    public static Gson gson;

    @Override
    public String toString() {
        // Built once, under the class lock.
        synchronized (ViewConfig.class) {
            if (gson == null) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(ViewConfig.class, new JsonSerializer<ViewConfig>() {
                    @Override
                    public JsonElement serialize(ViewConfig config, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        json.addProperty("version", config.version);
                        json.add("agency", jsonSerializationContext.serialize(config.agency));
                        json.addProperty("dateGenerated", config.getDateGenerated());
                        json.addProperty("liveStreaming", config.liveStreaming);
                        // Serialized through the context, so the enum is written by its constant
                        // name.
                        json.add("login", jsonSerializationContext.serialize(config.login));
                        return json;
                    }
                });
                gson = gsonBuilder.create();
            }
        }

        return gson.toJson(this);
    }
}

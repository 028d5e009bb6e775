/*
 * Capture-side mobile configuration whose optional Boolean flags and citizen settings are layered
 * over an existing config by merge, where only the update's non-null values replace current ones.
 * The accessors turn these nullable fields into plain booleans, each with its own default for a
 * missing value. Equality and hashing add the four capture fields to the base version and agency
 * check, and toString renders the config as JSON through one shared Gson built on first use.
 */
package com.ixlevik.sdk.model.config;

import com.ixlevik.sdk.util.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Model class for capture config data from the agency server.
 */
public class CaptureConfig extends MobileConfig {
    public final static String TAG = "CaptureConfig";

    /**
     * Read from the JSON key citizenDirect; a non-null value on its own turns citizen capture on
     * in citizenEnabled.
     */
    @SerializedName("citizenDirect")
    public CitizenSettings citizenSettings = null;
    public Boolean tipboxDirect = null;
    public Boolean allowImport = null;
    public Boolean autoUpload = null;

    @Override
    public void _merge(MobileConfig inUpdate) {
        // Throws ClassCastException if the update is another MobileConfig subclass, such as a
        // ViewConfig.
        CaptureConfig update = (CaptureConfig) inUpdate;
        if (update.citizenSettings != null) {
            citizenSettings = update.citizenSettings;
        }
        if (update.tipboxDirect != null) {
            tipboxDirect = update.tipboxDirect;
        }
        if (update.allowImport != null) {
            allowImport = update.allowImport;
        }
        if (update.autoUpload != null) {
            autoUpload = update.autoUpload;
        }
    }

    /**
     * A missing flag counts as off: null gives false.
     */
    public boolean autoUploadEnabled() {
        return autoUpload != null && autoUpload;
    }

    /**
     * True if tipboxDirect is true or citizenSettings exists; with tipboxDirect false but settings
     * present, it still returns true.
     */
    public boolean citizenEnabled() {
        return (tipboxDirect != null && tipboxDirect) || citizenSettings != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        CaptureConfig that = (CaptureConfig) o;

        return Util.equal(citizenSettings, that.citizenSettings)
            && Util.equal(tipboxDirect, that.tipboxDirect)
            && Util.equal(allowImport, that.allowImport)
            && Util.equal(autoUpload, that.autoUpload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), citizenSettings, tipboxDirect, allowImport, autoUpload);
    }

    public CitizenSettings getCitizenSettings() {
        return citizenSettings;
    }

    /**
     * Unlike autoUpload, a missing allowImport defaults to enabled: null gives true.
     */
    public boolean importEnabled() {
        return allowImport == null || allowImport;
    }

    public static Gson gson;

    @Override
    public String toString() {
        // The adapter is built once per process under the class lock, and later calls reuse the
        // static instance.
        synchronized (CaptureConfig.class) {
            if (gson == null) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(CaptureConfig.class, new JsonSerializer<CaptureConfig>() {
                    @Override
                    public JsonElement serialize(CaptureConfig config, Type type, JsonSerializationContext jsonSerializationContext) {
                        JsonObject json = new JsonObject();
                        json.addProperty("version", config.version);
                        json.add("agency", jsonSerializationContext.serialize(config.agency));
                        json.addProperty("dateGenerated", config.getDateGenerated());
                        // Written back under citizenDirect, so the output uses the same key the
                        // field is read from.
                        json.add("citizenDirect", jsonSerializationContext.serialize(config.citizenSettings));
                        json.addProperty("tipboxDirect", config.tipboxDirect);
                        json.addProperty("allowImport", config.allowImport);
                        json.addProperty("autoUpload", config.autoUpload);
                        return json;
                    }
                });
                gson = gsonBuilder.create();
            }
        }
        return gson.toJson(this);
    }
}

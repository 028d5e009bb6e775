/*
 * Subclasses put their parsing in _deserialize. Gson calls deserialize, which lets a
 * JsonParseException or a subclass such as EcomsaasApiError pass through unchanged, and logs and
 * wraps any other exception. Callers therefore see only JsonParseException.
 */
package com.ixlevik.sdk.network.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*****
 * Base class for Json deserializers
 * Makes sure that all unexpected runtime exceptions are properly reported
 * Provides tool to extract nested JsonElement.
 *
 *****/

public abstract class SafeDeserializer<T> implements JsonDeserializer<T> {

    abstract public T _deserialize(JsonElement jsonElement, Type type,
                                   JsonDeserializationContext context) throws Exception;

    public final Logger logger = LoggerFactory.getLogger(SafeDeserializer.class.getName());

    /**
     * Walks slash-separated keys through nested objects, so "xml/session" reads root.xml.session.
     * A missing last key returns null, a missing middle key makes the next step throw
     * NullPointerException, and a non-object node throws IllegalStateException.
     */
    public static JsonElement fromPath(JsonElement rootJson, String path) {
        JsonElement el = rootJson;

        for (String pathNode : path.split("/")) {
            el = el.getAsJsonObject().get(pathNode);
        }

        return el;
    }


    @Override
    public T deserialize(JsonElement jsonElement, Type type,
                            JsonDeserializationContext context) throws JsonParseException {
        try {
            return _deserialize(jsonElement, type, context);
        } catch (Exception e) {
            if (e instanceof JsonParseException) {
                throw (JsonParseException) e;
            }
            // do not fail silently - log and rethrow
            logger.error("Caught and retyping exception", e);
            throw new JsonParseException(e.getMessage(), e);
        }
    }
}

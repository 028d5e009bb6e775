/*
 * Builds a JSON object of analytics properties with chained put calls, optionally starting from a
 * copy of an existing object. Each put method turns a checked JSONException into a
 * RuntimeException, so callers need no try block. create fills a builder from alternating key and
 * value strings. build returns the internal object itself, so later puts still change it.
 */
package com.ixlevik.sdk.analytics;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PropBuilder {

    public JSONObject props;

    public PropBuilder() {
        this(null);
    }

    public PropBuilder(JSONObject in) {
        // Copies only top-level keys; nested objects and arrays stay shared with the input.
        this.props = new JSONObject();
        if (in == null) return;
        Iterator keys = in.keys();
        while (keys.hasNext()) {
            String key = keys.next().toString();
            try {
                this.props.put(key, in.get(key));
            } catch (JSONException e) {
                // The checked exception becomes unchecked so the constructor needs no throws
                // clause.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * create builder from a series of key value pairs
     * @param keyvals must be in pairs
     */
    public static PropBuilder create(String... keyvals) {
        PropBuilder b = new PropBuilder();
        // An odd count throws: create("a","1","b") fails, while create("a","1","b","2") gives
        // {"a":"1","b":"2"}.
        if ((keyvals.length % 2) != 0) {
            throw new IllegalArgumentException("must have pairs of values");
        }
        for (int i = 0; i < keyvals.length; i+=2) {
            b.put(keyvals[i], keyvals[i+1]);
        }
        return b;
    }

    public PropBuilder put(String key, String value) {
        try {
            // Putting an existing key replaces its value, so the last put wins.
            this.props.put(key, value);
            return this;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public PropBuilder put(String key, boolean value) {
        try {
            this.props.put(key, value);
            return this;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public PropBuilder put(String key, double value) {
        try {
            // JSONObject rejects NaN and infinite doubles with JSONException, which surfaces here
            // as a RuntimeException.
            this.props.put(key, value);
            return this;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public PropBuilder put(String key, int value) {
        try {
            this.props.put(key, value);
            return this;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public JSONObject build() {
        // Not a copy: puts made after build still show in the returned object.
        return this.props;
    }
}

package com.ixlevik.sdk.util;

/**
 * One request parameter: a name and its value.
 */
public class NameValuePair {

    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

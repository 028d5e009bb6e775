/*
 * API error carried as a JsonParseException so that SafeDeserializer rethrows it unwrapped; code
 * 401 and message m give the text "Ecomsaas error; code: 401 msg: m", with tab separators.
 */
package com.ixlevik.sdk.network.deserializers;

import com.google.gson.JsonParseException;

public class EcomsaasApiError extends JsonParseException {

    public final int code;
    public final String message;
    public final String node;

    public EcomsaasApiError(int code, String shortMsg, String node) {
        super(String.format("Ecomsaas error;\tcode: %d\tmsg: %s", code, shortMsg));
        this.code = code;
        this.message = shortMsg;
        this.node = node;
    }
}

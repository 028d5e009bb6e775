package com.ixlevik.sdk.api.error;

import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponseError extends ResponseError {
    public final String mFieldName;

    public ApiResponseError(int code, String message, String fieldName) {
        super(code, message);
        mFieldName = fieldName;
    }

    /**
     * Reads "code" and "message" from the given object and throws JSONException if either is
     * missing or "code" is not an int. The field name is kept as passed and may be null.
     */
    public static ApiResponseError fromJson(JSONObject errorSubField, String fieldName) throws JSONException {
        // the error details might be for a specific field, found in the error field of each field
        int code = errorSubField.getInt("code");
        String message = errorSubField.getString("message");
        return new ApiResponseError(code, message, fieldName);
    }

    public static ApiResponseError fromJson(JSONObject jsonObject) throws JSONException {
        return fromJson(jsonObject, null); // no field name
    }

    /**
     * Same as fromJson but for a Gson object, and the field name is always null.
     */
    public static ApiResponseError fromGsonJson(JsonObject jsonObject) {
        int code = jsonObject.get("code").getAsInt();
        String message = jsonObject.get("message").getAsString();
        return new ApiResponseError(code, message, null); // no field name
    }

    public String getFieldName() {
        return mFieldName;
    }
}

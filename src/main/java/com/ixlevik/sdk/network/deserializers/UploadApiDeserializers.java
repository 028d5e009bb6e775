package com.ixlevik.sdk.network.deserializers;

import com.ixlevik.sdk.api.error.ApiResponseError;
import com.ixlevik.sdk.model.UploadInitData;
import com.ixlevik.sdk.model.UploadStatus;
import com.ixlevik.sdk.network.model.ServerResponse;
import com.ixlevik.sdk.network.model.UploadInitRespParser;
import com.ixlevik.sdk.network.model.UploadStatusRespParser;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/*****
 * Use this class to define all custom deserializers for uploads-related endpoints
 * Matched data will be deserialized correctly through gsonConverterFactory
 * (Just need to register the deserializer)
 *
 * ========================
 * Notes about implementation & usage.
 * 1. Use templates to assume the input json structure, to make debug easier
 * 2. avoid searching for specific element names - content may move around!
 *    (except for minimal set of keywords).
 *    Traverse using a simple path instead - priority on safety.
 * 3. Do not wrap third party code with try catch.
 *    It is ok as long as you can trust it.
 * 4. Do not simply add an empty error handler
 *    without logging at least a warning on error
 *****/

public class UploadApiDeserializers {

    /**
     * Returns either the status or the server error, never both.
     */
    public static class UploadStatusRespDeserializer extends SafeDeserializer<ServerResponse<UploadStatus>> {

        public final Gson gson = new Gson();

        @Override
        public ServerResponse<UploadStatus> _deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
            JsonObject rootJson = fromPath(jsonElement, "xml/ingest/multipartfile").getAsJsonObject();
            JsonArray files = rootJson.getAsJsonArray("request");

            JsonObject errJson = rootJson.get("error") instanceof JsonNull ? null : rootJson.getAsJsonObject("error");
            ApiResponseError err = null;
            // An error object counts only if it is present, not JSON null, parses, and has a
            // nonzero code. Code 0 is treated as success.
            boolean isErr = errJson != null && !errJson.isJsonNull();
            if (isErr) {
                err = ApiResponseError.fromGsonJson(errJson);
                isErr = err != null && err.getCode() != 0;
            }
            // The error is checked before "request" is read, so an error response needs no request
            // array.
            if (isErr) {
                return new ServerResponse(null, err);
            }

            // Only the first request entry is read. An empty or missing array throws, and the
            // result is a JsonParseException.
            JsonObject multipart = files.get(0).getAsJsonObject();
            UploadStatusRespParser parsed = gson.fromJson(multipart, UploadStatusRespParser.class);
            UploadStatus uploadStatus = parsed.toUploadStatus();

            // A null status throws here, so a response with no status is never returned.
            uploadStatus.status.toString();
            return new ServerResponse(uploadStatus, null);
        }
    }


    /**
     * Same error rules as the status deserializer; the first request entry becomes UploadInitData.
     */
    public static class UploadInitRespDeserializer extends SafeDeserializer<ServerResponse<UploadInitData>> {
        public final Gson gson = new Gson();

        @Override
        public ServerResponse<UploadInitData> _deserialize(JsonElement jsonElement, Type type,
                                                           JsonDeserializationContext context) throws JsonParseException {
            JsonObject rootJson = fromPath(jsonElement, "xml/ingest/multipartfile").getAsJsonObject();
            JsonArray files = rootJson.getAsJsonArray("request");

            JsonObject errJson = rootJson.get("error") instanceof JsonNull ? null : rootJson.getAsJsonObject("error");
            ApiResponseError err = null;
            boolean isErr = errJson != null && !errJson.isJsonNull();
            if (isErr) {
                err = ApiResponseError.fromGsonJson(errJson);
                isErr = err != null && err.getCode() != 0;
            }
            if (isErr) {
                return new ServerResponse(null, err);
            }

            JsonObject multipart = files.get(0).getAsJsonObject();
            UploadInitRespParser parsed = gson.fromJson(multipart, UploadInitRespParser.class);
            UploadInitData uploadInitData = parsed.toUploadInitData();

            return new ServerResponse(uploadInitData, null);
        }
    }


    /**
     * Returns the error only when it has a nonzero code, and null otherwise. The multipartfile
     * path itself is required.
     */
    public static class ApiResponseErrorDeserializer extends SafeDeserializer<ApiResponseError> {

        @Override
        public ApiResponseError _deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
            JsonObject rootJson;
            rootJson = fromPath(jsonElement, "xml/ingest/multipartfile").getAsJsonObject();
            JsonObject errJson = rootJson.get("error") instanceof JsonNull ? null : rootJson.getAsJsonObject("error");
            ApiResponseError err = null;
            boolean isErr = errJson != null && !errJson.isJsonNull();
            if (isErr) {
                err = ApiResponseError.fromGsonJson(errJson);
                isErr = err != null && err.getCode() != 0;
            }

            return isErr ? err : null;
        }
    }


}

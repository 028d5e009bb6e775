package com.ixlevik.sdk.api.v2;

import com.ixlevik.sdk.api.error.HttpError;

import retrofit2.Response;

public class HttpResponseFailure extends HttpError {
    /**
     * Initializes an HttpError from an unsuccessful response
     * @param response The failed response
     */
    public HttpResponseFailure(Response response) throws IllegalArgumentException {
        super(response.code(), response.message());

        // The check has to follow super(), which must come first. A successful response still ends
        // in an exception.
        if (response.isSuccessful()) {
            throw new IllegalArgumentException("Response must be a failure");
        }
    }
}

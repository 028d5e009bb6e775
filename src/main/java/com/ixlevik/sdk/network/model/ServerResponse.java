/*
 * Holds a decoded payload of type T next to an ApiResponseError, both set once in the constructor.
 */
package com.ixlevik.sdk.network.model;

import com.ixlevik.sdk.api.error.ApiResponseError;

public class ServerResponse<T> {
    public final T data;
    public final ApiResponseError error;

    public ServerResponse(T data, ApiResponseError error) {
        this.data  = data;
        this.error = error;
    }
}

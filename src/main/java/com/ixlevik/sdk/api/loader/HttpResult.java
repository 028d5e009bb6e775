/*
 * Pairs a loaded value with the error that occurred; either may be null.
 */
package com.ixlevik.sdk.api.loader;

import com.ixlevik.sdk.api.error.HttpError;

public class HttpResult<D> {
    public D data;
    public HttpError error;

    public HttpResult(D data, HttpError error) {
        this.data = data;
        this.error = error;
    }
}

/*
 * Wraps a cache-read failure as an HttpError coded ERROR_BASE + 20, reusing the cause's message.
 */
package com.ixlevik.sdk.api.error;

public class HttpReadFromCacheError extends HttpError {
    public final static int HTTP_CACHE_READ_ERROR = ERROR_BASE + 20;

    public HttpReadFromCacheError(Throwable th){
        super(HTTP_CACHE_READ_ERROR, th.getMessage(), th);
    }
}

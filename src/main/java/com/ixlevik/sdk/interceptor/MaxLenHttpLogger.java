/*
 * Logs HTTP traffic through OkHttp's logging interceptor while capping how much is printed.
 * Requests whose body is longer than 5 KiB are logged at headers level, and all others with full
 * bodies. Both delegate interceptors share one logger, which masks password-like values before
 * printing through OkHttp's platform log.
 */
package com.ixlevik.sdk.interceptor;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

public class MaxLenHttpLogger implements Interceptor {
    public final HttpLoggingInterceptor okInterceptor;
    private final HttpLoggingInterceptor headersInterceptor;
    public final HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
        // We want to hide passwords or sensitive data from logging
        public Pattern pattern = Pattern.compile("(pass|password|passphrase|psk|pw)(\"?\\s*[:=]\\s*\"?)[^\\s,;&]*", Pattern.CASE_INSENSITIVE);
        public String replacement = "$1$2***";

        @Override
        public void log(String message) {
            Matcher matcher = pattern.matcher(message);
            Platform.get().log(Platform.INFO, matcher.replaceAll(replacement), null);
        }
    };

    public MaxLenHttpLogger() {
        okInterceptor = new HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BODY);
        headersInterceptor = new HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.HEADERS);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        int maxLogSizeBytes = 5 * 1024;
        RequestBody body = chain.request().body();
        // The limit is 5 * 1024 = 5120 bytes. A body of unknown length reports -1, so it is logged
        // in full.
        if (body != null && body.contentLength() > maxLogSizeBytes) {
            // Large bodies go through a second interceptor fixed at HEADERS level.
            return headersInterceptor.intercept(chain);
        }
        return okInterceptor.intercept(chain);
    }
}

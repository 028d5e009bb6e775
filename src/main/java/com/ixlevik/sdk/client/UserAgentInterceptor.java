package com.ixlevik.sdk.client;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    public UserAgentInterceptor() {

    }

    /**
     * Reads the property on every request, so changes apply at once. A User-Agent already set by
     * the caller is never replaced.
     */
    @Override public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        Request requestWithUserAgent;

        // Load the current user agent
        String userAgent = System.getProperty("http.agent");

        // If a user agent is set, and not already set on the request, then add it to the headers
        if (userAgent != null && originalRequest.header("User-Agent") == null){
            requestWithUserAgent = originalRequest.newBuilder()
                .addHeader("User-Agent", userAgent)
                .build();
        } else {
            requestWithUserAgent = originalRequest;
        }

        return chain.proceed(requestWithUserAgent);

    }

}

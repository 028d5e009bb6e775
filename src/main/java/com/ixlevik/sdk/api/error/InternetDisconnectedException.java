/*
 * A RequestError coded ERROR_NO_INTERNET on construction, so indicatesInternetIssue returns true.
 */
package com.ixlevik.sdk.api.error;

public class InternetDisconnectedException extends RequestError {
    public InternetDisconnectedException(String message) {
        super(ERROR_NO_INTERNET, message);
    }
}

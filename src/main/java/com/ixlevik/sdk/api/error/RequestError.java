/*
 * Request-side failures whose codes separate timeout, unknown host, lost connection, server issue
 * and cancellation; the cause-based constructor picks the code from the exception type, and
 * indicatesInternetIssue groups the connectivity codes.
 */
package com.ixlevik.sdk.api.error;

import java.net.SocketException;
import java.net.UnknownHostException;

public class RequestError extends HttpError {
    public final static int ERROR_CONNECTION_TIMEOUT = ERROR_BASE + 10;
    public final static int ERROR_UNKNOWN_HOST = ERROR_BASE + 11;
    public final static int ERROR_NO_INTERNET = ERROR_BASE + 15;
    public final static int ERROR_SERVER_ISSUE = ERROR_BASE + 13;
    public final static int ERROR_REQUEST_CANCELLED = ERROR_BASE + 14;


    public RequestError(String message, Throwable cause){
        // The cause must be non-null here, since its class is read below; a null message falls
        // back to the cause's own message.
        super(message != null ? message : cause.getMessage(), cause);
        // Matched by class name, case-insensitive, so any exception whose type name contains
        // "timeout", such as SocketTimeoutException, becomes ERROR_CONNECTION_TIMEOUT (ERROR_BASE
        // + 10).
        if (cause.getClass().getName().toLowerCase().contains("timeout")){
            setCode(ERROR_CONNECTION_TIMEOUT);
        } else if (cause instanceof UnknownHostException) {
            setCode(ERROR_UNKNOWN_HOST);
        } else if (cause instanceof SocketException) {
            setCode(ERROR_NO_INTERNET);
        } else {
            // Any other cause, including a plain IOException, is reported as a server issue.
            setCode(ERROR_SERVER_ISSUE);
        }
    }

    public RequestError(Throwable cause){
        this(null, cause);
    }

    public RequestError(int code, String message){
        this(code, message, null);
    }

    public RequestError(int code, String message, Throwable cause){
        super(code, message, cause);
    }

    /**
     * True only for timeout, unknown host and no-internet codes; ERROR_SERVER_ISSUE and
     * ERROR_REQUEST_CANCELLED return false.
     */
    public boolean indicatesInternetIssue(){
        return getCode() == ERROR_CONNECTION_TIMEOUT || getCode() == ERROR_UNKNOWN_HOST || getCode() == ERROR_NO_INTERNET;
    }
}

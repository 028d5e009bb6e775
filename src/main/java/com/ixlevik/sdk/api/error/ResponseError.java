package com.ixlevik.sdk.api.error;

import org.json.JSONException;

/**
 * Error from the response from the api
 */
public class ResponseError extends HttpError {
    /**
     * These three codes sit outside the ERROR_BASE range. SERVER_ERROR, for example, is 11110101.
     */
    public static final int LOGGED_OUT = 10000;
    public static final int INVALID_CREDENTIALS = 10010;
    public static final int PASSWORD_EXPIRED = 10015;
    public final static int ERROR_PARSING_SERVER_RESPONSE = ERROR_BASE + 100;
    public final static int SERVER_ERROR = ERROR_BASE + 101;

    /**
     * Constructor creating an error with a given message
     *
     * @param message message
     */
    public ResponseError(String message) {
        super(message);
    }

    /**
     * Constructor creating an error with a given error id and message
     *
     * @param code    error id
     * @param message message
     */
    public ResponseError(int code, String message) {
        super(code, message);
    }

    /**
     * Constructor creating an exception by any other {@link Throwable}
     *
     * @param cause cause
     */
    public ResponseError(Throwable cause) {
        // cause must be non-null. A JSONException maps to ERROR_PARSING_SERVER_RESPONSE and
        // anything else maps to SERVER_ERROR.
        super(cause.getMessage(), cause);

        if (cause instanceof JSONException) {
            this.setCode(ERROR_PARSING_SERVER_RESPONSE);
        } else {
            this.setCode(SERVER_ERROR);
        }
    }

    public ResponseError(int code, Throwable cause) {
        // The code chosen from the cause is then replaced by the given code.
        this(cause);
        setCode(code);
    }
}

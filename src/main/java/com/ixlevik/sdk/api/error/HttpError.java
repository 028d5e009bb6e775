package com.ixlevik.sdk.api.error;

/**
 * Error when trying to use the API
 */
abstract public class HttpError extends Exception {

    /**
     * Base value for all ids
     */
    public final static int ERROR_BASE = 11110000;

    /**
     * Error id for an unknown error
     */
    public final static int UNKNOWN_ERROR = ERROR_BASE + 1;

    /**
     * The code is public and mutable because subclasses replace it after construction through
     * setCode.
     */
    public int code;

    /**
     * Default constructor creating an error with a default value
     *
     * @param message message
     */
    public HttpError(String message) {
        this(UNKNOWN_ERROR, message);
    }

    /**
     * Constructor creating an error with a given error id and message
     *
     * @param code    error id
     * @param message message
     */
    public HttpError(int code, String message) {
        this(code, message, null);
    }

    /**
     * Default constructor creating an error with a default value
     *
     * @param message   message
     * @param cause     cause
     */
    public HttpError(String message, Throwable cause){
        this(UNKNOWN_ERROR, message, cause);
    }

    /**
     * Constructor creating an error with a given error id, message and cause
     *
     * @param code      error id
     * @param message   message
     * @param cause     cause
     */
    public HttpError(int code, String message, Throwable cause){
        // Every constructor ends here, so the code is always set once before any subclass
        // overrides it.
        super(message, cause);
        setCode(code);
    }

    public int getCode(){
        return code;
    }

    public void setCode(int value){
        code = value;
    }
}

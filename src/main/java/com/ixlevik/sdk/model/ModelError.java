/*
 * Defines a checked exception carrying a numeric code and a message. Factory methods build
 * localized validation messages from string resources. A second constructor wraps another
 * Throwable and keeps it as the cause.
 */
package com.ixlevik.sdk.model;

import android.content.res.Resources;

import com.ixlevik.sdk.R;

public class ModelError
        extends Exception {

    public static final long serialVersionUID = -3294109460567137223L;

    /**
     * Codes 1001 to 1008 tell the error kinds apart. A wrapped exception always gets 1005.
     */
    public static int ERROR_MIN_LENGTH_NOT_MET = 1001;
    public static int ERROR_LENGTH_TOO_LONG = 1002;
    public static int ERROR_INVALID_CHARS = 1003;
    public static int ERROR_UNKNOWN = 1004;
    public static int ERROR_WRAPPED_EXCEPTION = 1005;
    public static int ERROR_ALREADY_IMPORTED = 1006;
    public static int ERROR_DATE_TOO_RECENT = 1007;
    public static int ERROR_IMPORT_TOO_LARGE = 1008;

    public int code;
    public String msg;

    public ModelError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * The super constructor gets no cause, so initCause succeeds here and the wrapped throwable
     * shows up in stack traces.
     */
    public ModelError(Throwable e) {
        msg = e.getMessage();
        code = ERROR_WRAPPED_EXCEPTION;
        initCause(e);
    }

    @Override
    public String getLocalizedMessage() {
        // Both message getters return msg, because no message is passed to the Exception
        // superclass.
        return msg;
    }

    @Override
    public String getMessage() {
        return msg;
    }

    static public ModelError invalidChars(Resources resources, String field, String invalidChars) {
        // Format arguments go in the order invalid characters, then field name.
        String msg = resources.getString(R.string.error_invalid_chars, invalidChars, field);
        return new ModelError(ERROR_INVALID_CHARS, msg);
    }

    static public ModelError lengthTooLong(Resources resources, int maxLength, String field) {
        // getQuantityString picks the plural form from maxLength (for example, 1 versus 5) and
        // also fills maxLength into the text.
        String nChars = resources.getQuantityString(R.plurals.n_characters, maxLength, maxLength);
        String msg = resources
                .getString(R.string.error_max_length, field, nChars);
        return new ModelError(ERROR_LENGTH_TOO_LONG, msg);
    }

    static public ModelError minLengthNotMet(Resources resources, int minLength, String field) {
        String nChars = resources.getQuantityString(R.plurals.n_characters, minLength, minLength);
        String msg = resources
                .getString(R.string.error_min_length, field, nChars);
        return new ModelError(ERROR_MIN_LENGTH_NOT_MET, msg);
    }
}

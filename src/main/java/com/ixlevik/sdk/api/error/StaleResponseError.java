/*
 * ResponseError variants coded ERROR_STALE_DATA, which is ERROR_BASE + 110.
 */
package com.ixlevik.sdk.api.error;

public class StaleResponseError extends ResponseError {
    public static int ERROR_STALE_DATA = ERROR_BASE + 110;

    public StaleResponseError(String message) {
        super(ERROR_STALE_DATA, message);
    }

    /**
     * The code first chosen from the cause's type is overwritten with ERROR_STALE_DATA.
     */
    public StaleResponseError(Throwable t) {
        super(ERROR_STALE_DATA, t);
    }
}

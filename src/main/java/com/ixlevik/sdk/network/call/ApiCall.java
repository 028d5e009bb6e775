package com.ixlevik.sdk.network.call;

/**
 * Return type for service methods, handled by ApiCallAdapter.
 */
public interface ApiCall<D> {

    /**
     * Sends the request; the outcome reaches callback on the callback executor.
     */
    void enqueue(Callback<D> callback);

    interface Callback<D> {
        void onSuccess(D response);

        /**
         * node is null for plain HTTP errors and names the failing section for server-reported
         * errors.
         */
        void onApiError(int code, String message, String node);

        void onNetworkError(Throwable ex);
    }
}

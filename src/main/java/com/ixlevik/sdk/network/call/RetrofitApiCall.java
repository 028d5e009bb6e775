/*
 * Adapts a Retrofit Call to ApiCall. enqueue hands Retrofit a RetrofitApiCallCallback, which
 * routes the outcome to handleResponse or handleFailure. Those post the user callback onto
 * callbackExecutor, so it runs on that executor's thread.
 */
package com.ixlevik.sdk.network.call;

import com.ixlevik.sdk.network.deserializers.EcomsaasApiError;

import java.util.concurrent.Executor;

import okhttp3.Response;

import retrofit2.Call;

public class RetrofitApiCall<D> implements ApiCall<D> {

    public final Executor callbackExecutor;
    public final Call<D> call;
    /**
     * Set by handleResponse from the latest response; volatile so a write on one thread is visible
     * to reads on another.
     */
    public volatile Response rawResponse;


    public RetrofitApiCall(Executor callbackExecutor, Call<D> call) {
        this.callbackExecutor = callbackExecutor;
        this.call = call;
    }

    @Override
    public void enqueue(Callback<D> callback) {
        call.enqueue(new RetrofitApiCallCallback<>(this, callback));
    }


    public final void handleResponse(final retrofit2.Response<D> response, final Callback<D> callback) {
    // retrieve raw http response
    // if the request fails before reaching server, raw response would not be present
        this.rawResponse = response.raw();

        // deserialize response data
        if(response.isSuccessful()) {
            response.body();
        }

        if (callback == null) return;

        callbackExecutor.execute(new Runnable() {
        @Override public void run() {
            // A non-2xx status is reported as onApiError with the HTTP code and reason, for
            // example 404 and "Not Found", and a null node.
            if (response.isSuccessful()) {
                callback.onSuccess(response.body());
            } else {
                callback.onApiError(response.code(), response.message(), null);
            }
        }
        });
    }

    public final void handleFailure(final Throwable t, final Callback<D> callback) {
        if (callback == null) return;

        callbackExecutor.execute(new Runnable() {
            @Override public void run() {
                // An EcomsaasApiError, such as one thrown by a deserializer, becomes onApiError
                // with its own code, message and node; every other throwable is reported as a
                // network error.
                if (t instanceof EcomsaasApiError) {
                    EcomsaasApiError err = (EcomsaasApiError) t;
                    callback.onApiError(err.code, err.message, err.node);
                } else {
                    callback.onNetworkError(t);
                }
            }
        });
    }
}

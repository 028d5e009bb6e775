/*
 * Bridges Retrofit's Callback to RetrofitApiCall: onResponse goes to handleResponse and onFailure
 * to handleFailure. Each passes the ApiCall.Callback captured at enqueue time, which may be null
 * and is then dropped there.
 */
package com.ixlevik.sdk.network.call;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitApiCallCallback<D> implements Callback<D> {

        public final RetrofitApiCall<D> outer;
        public final ApiCall.Callback<D> callback;


        public RetrofitApiCallCallback(RetrofitApiCall<D> outer, ApiCall.Callback<D> callback) {
            this.outer = outer;
            this.callback = callback;
        }

        @Override public void onResponse(Call<D> call, Response<D> response) {
            outer.handleResponse(response, callback);
        }

        @Override public void onFailure(Call<D> call, Throwable t) {
            outer.handleFailure(t, callback);
        }
}

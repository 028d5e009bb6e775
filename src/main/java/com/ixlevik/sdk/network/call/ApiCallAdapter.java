/*
 * Retrofit call adapter factory that lets service methods return ApiCall. It claims only ApiCall
 * return types and wraps each Retrofit Call in a RetrofitApiCall bound to the executor given by
 * RetrofitBuilder.
 */
package com.ixlevik.sdk.network.call;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

// CallAdapter.Factory for ApiCall
// Basically, it redirects handling from Retrofit.Call to ApiCall (RetrofitApiCall)

public class ApiCallAdapter extends CallAdapter.Factory {
    public final Executor callbackExecutor;

    public ApiCallAdapter(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != ApiCall.class) {
            // Returning null tells Retrofit to try its other adapter factories for this return
            // type.
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "EcomCall return type must be parameterized as EcomCall<Foo> or EcomCall<? extends Foo>");
        }
        // The upper bound of the first type argument becomes the body type, so ApiCall<? extends
        // Foo> and ApiCall<Foo> both convert the body as Foo.
        final Type innerType = getParameterUpperBound(0, (ParameterizedType) returnType);

        return new CallAdapter<Object, Object>() {
            @Override public Type responseType() {
                return innerType;
            }

            @Override public Object adapt(Call<Object> call) {
                return new RetrofitApiCall<>(callbackExecutor, call);
            }
        };
    }
}

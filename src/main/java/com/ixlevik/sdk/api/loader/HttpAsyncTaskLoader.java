/*
 * Base loader that performs one OkHttp request for an ApiRequest and wraps the outcome in an
 * HttpResult. The constructor stores the base URI, request and connectivity checker and builds the
 * client; subclasses call execute from loadInBackground and override getResult so onStartLoading
 * can redeliver a finished result. execute checks the cancellation flag first, then connectivity,
 * and only then sends the request, mapping each failure to its own HttpError code.
 */
package com.ixlevik.sdk.api.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.api.ApiRequest;
import com.ixlevik.sdk.api.error.HttpError;
import com.ixlevik.sdk.api.error.InternetDisconnectedException;
import com.ixlevik.sdk.api.error.RequestError;
import com.ixlevik.sdk.api.error.ResponseError;
import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.util.Connectivity;

import java.io.IOException;
import java.net.URI;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class HttpAsyncTaskLoader<D> extends AsyncTaskLoader<HttpResult> {

    public final Logger logger = LoggerFactory.getLogger("HttpAsyncTaskLoader");

    public Connectivity mConnectivity;
    public OkHttpClient mClient;
    public URI mBaseUri = null;
    public ApiRequest mApi = null;
    public Request clientRequest = null;
    public HttpResult<Response> mResult;
    public Call httpCall;
    public boolean mIsCanceled = false;

    public HttpAsyncTaskLoader(Context context, URI baseUri, ApiRequest api, Connectivity connectivity, OkHttpClientCreator okClientCreator) {
        super(context);

        // check preconditions
        if (baseUri == null) throw new NullPointerException();
        mBaseUri = baseUri;

        if (api == null) throw new NullPointerException();
        mApi = api;

        if (connectivity == null) throw new NullPointerException();
        mConnectivity = connectivity;

        // The creator itself is not checked, so a null one fails here with a NullPointerException.
        mClient = okClientCreator.create(null).build();
    }

    /**
     * either start or initiate
     */
    @Override
    public void onStartLoading() {
        logger.debug("onStartLoading()");

        // check if anything changed
        final boolean changed = takeContentChanged();

        // mResult is the raw response result set by execute, so a load is forced on every start
        // until one request has finished.
        if (changed || mResult == null){
            // force load if something has changed or nothing was loaded yet
            forceLoad();
        }

        // This class's getResult returns null, so nothing is delivered here unless a subclass
        // overrides it.
        if (getResult() != null) {
            deliverResult(getResult());
        }
    }

    protected HttpResult<Response> execute() {
        Response clientResponse = null;
        HttpError error = null;

        logger.debug("execute()");

        if (mIsCanceled) {
            // check for cancellation before evaluating for execution
            // the request was cancelled
            error = new RequestError(RequestError.ERROR_REQUEST_CANCELLED, getContext().getString(R.string.request_cancelled_error));
        } else if (mConnectivity.isConnected()) {
            try {
                logger.debug("executing api");
                clientRequest = mApi.toOkHttpRequest(mBaseUri, null);
                httpCall = mClient.newCall(clientRequest);
                // Blocks the background thread until the server answers or an IOException is
                // thrown.
                clientResponse = httpCall.execute();
                // A non-2xx status, such as 404, yields a ResponseError coded 404 with the status
                // message, while the response is still kept as data.
                if (!clientResponse.isSuccessful()) {
                    error = new ResponseError(clientResponse.code(), clientResponse.message());
                }
            } catch (IOException exception) {
                // RequestError chooses the code from the exception type, for example
                // UnknownHostException gives ERROR_UNKNOWN_HOST.
                error = new RequestError(exception);
            }
        } else {
            // there's no connection
            error = new InternetDisconnectedException(
                getContext().getString(R.string.error_no_internet)
            );
        }

        // Storing the result here keeps onStartLoading from forcing another load.
        mResult = new HttpResult<Response>(clientResponse, error);
        logger.debug("returning result " + mResult);
        return mResult;
    }

    public HttpResult getResult() {
        return null;
    }
}

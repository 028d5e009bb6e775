/*
 * Runs the parent's HTTP request in the background, reads the response body as a JSON object and
 * hands it to the supplied ApiResponseParser holder. The result carries that same holder as data,
 * paired with the transport error from execute, the holder's first parsed error, or a
 * ResponseError wrapping a parsing exception. The holder, raw JSON and final result stay in fields
 * so getResult can redeliver them when loading restarts.
 */
package com.ixlevik.sdk.api.loader;

import android.content.Context;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.api.ApiRequest;
import com.ixlevik.sdk.api.error.ResponseError;
import com.ixlevik.sdk.api.response.ApiResponseParser;
import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.util.Connectivity;

import java.net.URI;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class HttpApiAsyncTaskLoader<D extends ApiResponseParser> extends HttpAsyncTaskLoader {
    public D mApiResponseHolder;
    public HttpResult<D> mResult;
    public JSONObject mJson;

    public HttpApiAsyncTaskLoader(Context context, URI baseUri, ApiRequest api, Connectivity connectivity, OkHttpClientCreator okClientCreator, D destinationApiResponseHolder) {
        super(
            context,
            baseUri,
            api,
            connectivity,
            okClientCreator
        );
        // Rejected early because every result path returns this holder as its data.
        if (destinationApiResponseHolder == null) {
            throw new NullPointerException();
        }
        mApiResponseHolder = destinationApiResponseHolder;
    }

    @Override
    public HttpResult<D> getResult() {
        return mResult;
    }

    @Override
    public Object loadInBackground() {
        logger.debug("loadInBackground()");
        // Execute the request
        HttpResult<okhttp3.Response> result = super.execute();

        HttpResult<D> httpResult = null;
        // parse
        if (result.error != null) {
            // On a transport error the body is never read, so the holder is returned without being
            // parsed.
            httpResult = new HttpResult<D>(mApiResponseHolder, result.error);
        } else {
            ResponseBody body = null;
            try {
                body = result.data.body();
                // Reads the whole body into memory; it can be consumed only once.
                String content = body.string();
                if (ApplicationBase.IS_DEBUG) {
                    logger.debug("Response data: \n {}", content);
                }
                mJson = new JSONObject(content);
                mApiResponseHolder.parseJson(mJson, getContext().getResources());
                // When the request succeeded, the error comes from the holder's getFirstError, so
                // an error reported inside the JSON becomes the result error.
                httpResult = (result.error != null) ? new HttpResult<D>(mApiResponseHolder, result.error) : new HttpResult<D>(mApiResponseHolder, mApiResponseHolder.getFirstError());
            } catch (Exception exception) {
                logger.error(exception.getMessage(), exception);
                // A JSONException maps to ERROR_PARSING_SERVER_RESPONSE; any other exception maps
                // to SERVER_ERROR.
                httpResult = new HttpResult<D>(mApiResponseHolder, new ResponseError(exception));
            } catch (Throwable throwable) {
                if (result.error == null) {
                    // TODO: there's no error what to do with first error in this case??
                    mApiResponseHolder.getFirstError();
                }
                throw throwable;
            } finally {
                // Closing the body on every path releases the underlying connection.
                if (body != null) {
                    body.close();
                }

            }
        }

        // return result
        mResult = httpResult;
        logger.debug("returning result " + mResult);
        return mResult;
    }
}

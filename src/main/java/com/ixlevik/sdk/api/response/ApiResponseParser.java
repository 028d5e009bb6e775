/*
 * Base for parsers that turn a JSON response into a typed result. Subclasses implement parseJson
 * and store their value with setResult. The public error fields record failures, and hasError and
 * getFirstError read them together, so they should be filled before a subclass's parseJson checks
 * them.
 */
package com.ixlevik.sdk.api.response;

import android.content.res.Resources;

import com.ixlevik.sdk.api.error.ApiResponseError;
import com.ixlevik.sdk.api.error.ResponseError;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.LoggerFactory;

@Deprecated
public abstract class ApiResponseParser<T> {

    public List<ApiResponseError> mErrors;

    public ResponseError mUnexpectedError;

    public T mT;

    public ApiResponseParser() {
        LoggerFactory.getLogger("ApiResponseParser");
    }

    public abstract void parseJson(JSONObject jsonResponse, Resources res) throws JSONException;

    public List<ApiResponseError> getResponseErrors() {
        return mErrors;
    }

    public ResponseError getUnexpectedError() {
        return mUnexpectedError;
    }

    public T getResult() {
        return mT;
    }

    public void setResult(T t) {
        mT = t;
    }

    public boolean hasError() {
        // Either error field counts. A non-null but empty error list counts as no error.
        return (mUnexpectedError != null || (mErrors!=null && mErrors.size()>0));
    }

    public ResponseError getFirstError() {
        ResponseError error = null;
        if (hasError()) {
            // The unexpected error wins over listed errors. With no error at all, the method
            // returns null.
            if (getUnexpectedError() != null) {
                error = getUnexpectedError();

            } else {
                error = getResponseErrors().get(0);
            }
        }
        return error;
    }
}

/*
 * Describes one call to an HTTP API and turns it into an OkHttp request, signing it when an
 * AuthToken is set. Builder appends query pairs, may switch a GET to POST once they grow long, and
 * then freezes. The class, proc, action and format values come from overridable getters.
 * toOkHttpRequest merges those values with the query pairs, sorts them by name, and places them in
 * the URL or in a form body. When signing, it passes the method, content type, date, host and
 * encoded pairs through getStringToSign and signMessage and adds the result as headers. equals and
 * hashCode compare the same sorted values.
 */
package com.ixlevik.sdk.api;

import android.util.Base64;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.client.RequestProgressListener;
import com.ixlevik.sdk.model.AuthToken;
import com.ixlevik.sdk.util.DateUtils;
import com.ixlevik.sdk.util.NameValuePair;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApiRequest {

    /**
     * The builder fills a single ApiRequest in place and hands back that same instance from
     * build().
     */
    public static class Builder {

        public ApiRequest mRequest;
        /**
         * Once true, every mutating call throws, so build() can succeed only once per Builder.
         */
        public boolean frozen;

        public Builder() {
            this.frozen = false;
            mRequest = new ApiRequest();
            mRequest.className = null;
            mRequest.proc = null;
            mRequest.action = null;
        }

        public Builder addQueryParam(String param, String value) {
            throwIfFrozen();
            // A null value is stored as an empty string so that length counting and URL encoding
            // do not fail.
            if (value == null) value = "";
            // Only raw character counts are summed, not the encoded length. For example, ten pairs
            // of 100 characters each bring the total to 1000, which is still GET, and an eleventh
            // pair pushes it past 1024.
            mRequest.mQueryParamLen += param.length() + value.length();
            // long parameter lists are sent in a form body instead of the URL
            if (mRequest.mQueryParamLen > 1024 && mRequest.method == HttpMethod.GET) {
                mRequest.method = HttpMethod.POST;
            }
            mRequest.getQParams().add(new NameValuePair(param, value));
            return this;
        }

        public ApiRequest build() {
            throwIfFrozen();
            this.frozen = true;
            return mRequest;
        }

        public Builder setPath(String path) {
            throwIfFrozen();
            mRequest.setPath(path);
            return this;
        }

        public final void throwIfFrozen() {
            if (frozen) throw new IllegalStateException("Can't add parameters after building");
        }
    }

    /**
     * Orders pairs by name only. Pairs with the same name keep their relative order, because
     * Collections.sort is stable.
     */
    public static class NameValuePairSorter implements Comparator<NameValuePair> {

        public int compare(NameValuePair one, NameValuePair two) {
            return one.name.compareTo(two.name);
        }
    }

    public enum HttpMethod {
        GET, POST, PUT, DELETE
    }

    public String mPath;
    public String mProtocol;
    public Headers.Builder mHeadersBuilder;
    public String mHostName;
    public AuthToken mToken;
    /**
     * A time offset in milliseconds, added to the local clock when the signature date is produced.
     */
    public long mTimeOffset;

    public boolean mIsBuilt;

    public String mToString = "";
    public List<NameValuePair> qParams;
    /**
     * Running total of name and value lengths from addQueryParam. It decides the switch from GET
     * to POST.
     */
    public int mQueryParamLen;
    public final Logger logger = LoggerFactory.getLogger("ApiRequest");
    public HttpMethod method;
    public String className;
    public String proc;
    public String action;
    public String format;

    public ApiRequest() {
        mPath = "/index.aspx";
        mProtocol = "https";
        mHeadersBuilder = new Headers.Builder();
        mTimeOffset = 0L;
        mIsBuilt = false;
        qParams = new LinkedList<NameValuePair>();
        mQueryParamLen = 0;
        method = HttpMethod.GET;
        format = "json";
    }

    public final void setPath(String path) {
        if (path == null) throw new NullPointerException();
        mPath = path;
    }

    /**
     * For a request that is not yet built, this gives a short query summary. For example, class
     * User, proc get and no action give "?class=User&proc=get".
     */
    public String toString() {
        if (!mIsBuilt) {
            StringBuilder builder = new StringBuilder();
            builder.append("?class=").append(getClassName());
            builder.append("&proc=").append(getProc());
            builder.append(getAction() != null ? "&action=" + getAction() : "");
            return builder.toString();
        } else {
            return mToString;
        }
    }

    /**
     * Equality is judged on class, proc, action and the sorted query pairs. Method, host, path and
     * token are ignored. Both lists are sorted in place as a side effect.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        ApiRequest other = (ApiRequest) o;
        // compare class, proc, action + query params
        StringBuilder sb1 = new StringBuilder()
                .append(this.getClassName())
                .append(this.getProc())
                .append(this.getAction() != null ? this.getAction() : "");
        StringBuilder sb2 = new StringBuilder()
                .append(other.getClassName())
                .append(other.getProc())
                .append(other.getAction() != null ? other.getAction() : "");
        sb1.append(paramsToString(this.getQParams()));
        sb2.append(paramsToString(other.getQParams()));
        return sb1.toString().equals(sb2.toString());
    }

    @Override
    public int hashCode() {
        // Built from the same concatenation as equals, so requests that are equal share a hash
        // code.
        return (getClassName() + getProc() + (getAction() != null ? getAction() : "") + paramsToString(getQParams())).hashCode();
    }

    public final String paramsToString(List<NameValuePair> params) {
        if (params == null || params.size() < 1) return "";
        StringBuilder sb = new StringBuilder();
        // Sorts the given query list in place before reading params.
        Collections.sort(params, new NameValuePairSorter());
        for (NameValuePair pair : params) {
            // Names and values are joined without separators to form the comparison key.
            sb.append(pair.name).append(pair.value);
        }
        return sb.toString();
    }

    public Request toOkHttpRequest(URI uri, RequestProgressListener progressListener) throws IOException {
        // A given URI sets scheme and host, but its path is used only when mPath is null, so the
        // default or set path wins.
        if (uri != null) {
            if (mPath == null) {
                String uriPath = uri.getPath();
                if (uriPath != null) mPath = uriPath;
            }
            mProtocol = uri.getScheme();
            mHostName = uri.getHost();
        }
        // build the base URL
        StringBuilder dest = new StringBuilder(mProtocol + "://" + mHostName + mPath);
        StringBuilder signedQParams = new StringBuilder();
        String method = getMethod();

        // Declare things
        AuthToken authToken = getAuthToken();
        boolean isAuth = authToken != null;
        RequestBody body = null;
        List<NameValuePair> sortedParams;
        // Holds the class, proc, action and format pairs, which stay in the URL for every method.
        List<NameValuePair> fullParams = new ArrayList<NameValuePair>(4);

        if (getClassName() != null) fullParams.add(new NameValuePair("class", getClassName()));
        if (getProc() != null) fullParams.add(new NameValuePair("proc", getProc()));
        if (getAction() != null) fullParams.add(new NameValuePair("action", getAction()));
        if (getFormat() != null) fullParams.add(new NameValuePair("format", getFormat()));

        // For POST, the query pairs go sorted into a form body, while the fixed pairs above stay
        // in the URL. For other methods, the query pairs join the URL list.
        if ("POST".equals(method)) {
            getFileUpload();
            getFileBlock();
            FormBody.Builder formBuilder = new FormBody.Builder();
            sortedParams = getSortedQParams();
            for (NameValuePair pair : sortedParams) {
                formBuilder.add(pair.name, pair.value);
            }
            body = formBuilder.build();
        } else {
            fullParams.addAll(getQParams());
        }
        // The pairs are sorted by name so that the URL order and the signed string are the same
        // for equal inputs. For example, class=User, proc=get and format=json become class,
        // format, proc.
        Collections.sort(fullParams, new NameValuePairSorter());
        if (fullParams.size() > 0) {
            dest.append("?");
            for (NameValuePair pair : fullParams) {
                // The pairs are encoded before being appended and signed, so the signature covers
                // the encoded form; URLEncoder turns a space into "+".
                String name = URLEncoder.encode(pair.name, "UTF-8");
                String value = URLEncoder.encode(pair.value, "UTF-8");
                dest.append(name);
                dest.append("=");
                dest.append(value);
                dest.append("&");
                if (isAuth) {
                    signedQParams.append(name);
                    signedQParams.append("|");
                    signedQParams.append(value);
                    signedQParams.append(",");
                }
            }
            // Drops the trailing "&" and the trailing ",". Continuing the example, the signed part
            // becomes "class|User,format|json,proc|get".
            dest.setLength(dest.length() - 1);
            if (isAuth) {
                signedQParams.setLength(signedQParams.length() - 1);
            }
        }

        URI destURI = URI.create(dest.toString());
        Request.Builder builder = new Request.Builder().url(destURI.toURL());
        String contentType = "";

        if (body != null) {
            builder.post(body);
            // Only a POST with a form body signs a content type, which is the lowercased media
            // type of the body. For GET, PUT and DELETE it stays empty, so the signed string reads
            // "GET||date|...".
            String rawContentType = body.contentType().toString().toLowerCase();
            contentType = rawContentType;
        } else if ("PUT".equals(method)) {
            // PUT sends an empty byte body, because OkHttp requires a body for PUT.
            builder.put(RequestBody.create(null, new byte[0]));
        } else if ("DELETE".equals(method)) {
            builder.delete();
        } else {
            builder.get();
        }

        // Auth everything and add in any headers
        if (isAuth) {
            // Applies mTimeOffset so the signed date follows the adjusted clock rather than the
            // raw device time.
            Date date = new Date(System.currentTimeMillis() + mTimeOffset);
            String dateStr = DateUtils.ISO_8601_DATE_FORMAT.format(date);
            try {
                String stringToSign = getStringToSign(dateStr, contentType, signedQParams.toString());
                String sig = signMessage(stringToSign, authToken.secret);
                if (ApplicationBase.IS_DEBUG) {
                    logger.debug("Building authenticated message for uri {} date: {} keyId: {} string to sign: {} signed message: {}", destURI, dateStr, authToken.accessKey, stringToSign, sig);
                }
                // The header value is the access key and the base64 signature joined by a colon.
                String theGoodStuff = String.format("%s:%s", authToken.accessKey, sig);
                mHeadersBuilder.add("x-tasr-authorization", theGoodStuff);
            } catch (SignatureException e) {
                // SignatureException is rethrown unchecked, so signing failures reach the caller
                // as RuntimeException.
                throw new RuntimeException(e); // should not happen
            }
            // The date header carries the same string that was signed, so both sides can build the
            // identical input.
            mHeadersBuilder.add("x-tasr-date", dateStr);
            mHeadersBuilder.add("x-tasr-auth-ver", "v2");
        }
        builder.headers(mHeadersBuilder.build());

        return builder.build();
    }

    public AuthToken getAuthToken() {
        return mToken;
    }

    public List<NameValuePair> getSortedQParams() {
        // Sorts the stored list itself, so later reads of getQParams see it in sorted order too.
        Collections.sort(qParams, new NameValuePairSorter());
        return qParams;
    }

    public List<NameValuePair> getQParams() {
        return qParams;
    }

    /**
     * Returns the current method name. addQueryParam may have changed it from GET to POST.
     */
    public String getMethod() {
        getFileUpload();
        getFileBlock();
        return method.toString();
    }

    public void getFileUpload() {
    }

    public void getFileBlock() {
    }

    public String getFormat() {
        return format;
    }

    public String getClassName() {
        return className;
    }

    public String getProc() {
        return proc;
    }

    public String getAction() {
        return action;
    }

    /**
     * Computes HMAC-SHA1 over the UTF-8 bytes of data and returns it base64-encoded without line
     * breaks. The key comes from secret.getBytes(), which uses the platform default charset. Any
     * failure, including a null secret, is wrapped in SignatureException.
     */
    public final String signMessage(String data, String secret) throws SignatureException {
        String result;
        try {
            // get an hmac_sha1 key from the raw key bytes
            SecretKeySpec signingKey = new SecretKeySpec(secret.getBytes(),
                    "HmacSHA1");

            // get an hmac_sha1 Mac instance and initialize with the signing key
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);

            // compute the hmac on input data bytes
            byte[] rawHmac = mac.doFinal(data.getBytes("UTF-8"));

            // base64-encode the hmac
            result = Base64.encodeToString(rawHmac,
                    Base64.NO_WRAP);
        } catch (Exception e) {
            // Only the message of the cause is kept; the original exception is not attached.
            throw new SignatureException("Failed to generate HMAC : "
                    + e.getMessage());
        }
        return result;
    }

    /**
     * Joins the method, content type, date, host and signed pairs with "|". For example:
     * "GET||<date>|api.host|class|User,format|json".
     */
    public final String getStringToSign(String date, String contentType, String qParams)
    {
        String method = getMethod();
        // Only the host part of the rebuilt URL is taken, so the path is not signed even though
        // the variable is named path.
        String path = URI.create(mProtocol + "://" + mHostName + mPath).getHost();
        return new StringBuilder(method).append("|").append(contentType).append("|")
                .append(date).append("|").append(path).append("|")
                .append(qParams).toString();
    }
}

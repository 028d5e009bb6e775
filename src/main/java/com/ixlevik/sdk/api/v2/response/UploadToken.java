/*
 * Holds an upload-only credential that Gson parses from snake_case keys, exposed through
 * Authorization. getExpires turns the date_expires text into a Date capped at seven days from its
 * first call and caches it. getSecret returns the secret access key, and getType always reports
 * UploadOnly.
 */
package com.ixlevik.sdk.api.v2.response;

import android.annotation.SuppressLint;

import com.ixlevik.sdk.auth.Authorization;
import com.ixlevik.sdk.login.AuthorizationType;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
public class UploadToken implements Authorization
{
	public static final String TAG = "UploadToken";
	public final Logger logger = LoggerFactory.getLogger(TAG);
    /**
     * Upper bound on token lifetime in days; it applies even when the server's expiry is later.
     */
    public static final int UPLOAD_TOKEN_EXPIRE_TIME_DAYS = 7;

	@SerializedName(value = "error")
	public final Error error;

	@SerializedName(value = "access_key")
	public final String accessKey;

	@SerializedName(value = "action")
	public final String action;

	@SerializedName(value = "created_for_tid")
	public final String createdForTid;

	@SerializedName(value = "date_expires")
	public final String dateExpires;

	@SerializedName(value = "friendly_name")
	public final String friendlyName;

	@SerializedName(value = "owner_tid")
	public final String ownerTid;

	@SerializedName(value = "secret_access_key")
	public final String secretAccessKey;

    /**
     * Shared by every instance, and SimpleDateFormat is not thread-safe, so getExpires parses only
     * while holding its lock; the static block below forces UTC.
     */
    @SuppressLint("SimpleDateFormat")
    public static final DateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("M/dd/yyyy hh:mm:ss aa", Locale.US);
    static {
        SERVER_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * The first getExpires call that finds a non-empty dateExpires fills this cache, and it is
     * never recomputed after that.
     */
    public Date computedExpireTime;

	public UploadToken(
			String access_key,
			String action,
			String created_for_tid,
			String date_expires,
			String friendly_name,
			String owner_tid,
			String secret_access_key,
			Error error)
	{
		this.accessKey = access_key;
		this.action = action;
		this.createdForTid = created_for_tid;
		this.dateExpires = date_expires;
		this.friendlyName = friendly_name;
		this.ownerTid = owner_tid;
		this.secretAccessKey = secret_access_key;
		this.error = error;
	}

    @Override
    public Date getExpires() {

        synchronized (SERVER_DATE_FORMAT) {

            // A null or empty dateExpires skips the computation, so the method returns null.
            if(computedExpireTime == null && dateExpires != null  && !dateExpires.isEmpty()) {

                Date convertedDateExpires = null;
                try {
                    convertedDateExpires = SERVER_DATE_FORMAT.parse(dateExpires);
                } catch (ParseException e) {
                    logger.error("Error parsing upload time: "+e.getMessage(), e);
                    e.printStackTrace();
                }

                // A failed parse leaves convertedDateExpires null, so only the seven-day cap
                // applies. Otherwise the earlier time wins: a server expiry three days out is
                // kept, and one ten days out is cut to now plus seven days.
                long expires = new Date().getTime() + TimeUnit.DAYS.toMillis(UPLOAD_TOKEN_EXPIRE_TIME_DAYS);

                if (convertedDateExpires != null) {
                    expires = Math.min(expires, convertedDateExpires.getTime());
                }
                computedExpireTime = new Date(expires);
            }

            return computedExpireTime;
        }
    }

    @Override
    public String getSecret() {
        return secretAccessKey;
    }

    @Override
    public AuthorizationType getType() {
        return AuthorizationType.UploadOnly;
    }


}

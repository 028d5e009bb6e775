/*
 * Builds OkHttp client builders that share one auth manager, NTP client and cookie jar. create
 * adds application interceptors in order (agency, user agent, auth), so each request passes
 * through them in that order. It forces TLS 1.2 on older Android and attaches the cookie jar only
 * for cookie-session or login clients. When debug is on, it adds the length-limited HTTP logger as
 * a network interceptor. It returns the builder rather than a built client, so callers can still
 * adjust it.
 */
package com.ixlevik.sdk.client;

import android.os.Build;

import com.ixlevik.sdk.interceptor.AgencyInterceptor;
import com.ixlevik.sdk.interceptor.AuthInterceptor;
import com.ixlevik.sdk.interceptor.MaxLenHttpLogger;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.util.SntpClient;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;

import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OkHttpClientCreator
{
    public final Logger logger = LoggerFactory.getLogger("OkHttpClientCreator");
    
	public final AuthManager mAuthManager;
	public final boolean mEnableDebug;
    public final SntpClient mNtpClient;
    public final CookieJar mCookieJar;

    public OkHttpClientCreator(AuthManager authManager, SntpClient ntpClient, CookieJar cookieJar, boolean enableDebug)
	{
		mAuthManager = authManager;
		mEnableDebug = enableDebug;
        mNtpClient = ntpClient;
        mCookieJar = cookieJar;
	}

	public OkHttpClient.Builder create(AuthorizationType authorizationType)
	{
		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		// Add agency interceptor
		if (mAuthManager != null)
		{
			builder.addInterceptor(new AgencyInterceptor(mAuthManager));
		}

        // Enable TLS 1.2 on Android versions below 5.1 (API 22)
        int thisAndroidVersion = Build.VERSION.SDK_INT;
        // Below API 22 the first connection spec limits modern TLS to version 1.2, with the
        // compatible and cleartext specs as fallbacks. Any failure is logged and the builder keeps
        // its defaults.
        if (thisAndroidVersion < 22) {

            try {

                SSLContext sslcontext = SSLContext.getInstance("TLSv1.2");
                sslcontext.init(null, null, null);
                builder.sslSocketFactory(new Tls12SocketFactory(sslcontext.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                builder.connectionSpecs(specs);

            } catch (Exception exc) {
                logger.error("Error enabling TLS 1.2: " + exc.getMessage(), exc);
                exc.printStackTrace();
            }

        }

        // Add user-agent
        builder.addInterceptor(new UserAgentInterceptor());

		// Add Auth scheme
        if(authorizationType != null) {
            // A null type adds no auth interceptor and, below, no cookie jar.
            builder.addInterceptor(new AuthInterceptor(mAuthManager, mNtpClient, authorizationType));
        }
		
		// Add Cookiejar
		if(mCookieJar != null && (authorizationType == AuthorizationType.CookieSession || authorizationType == AuthorizationType.LOGIN)) {

            // The jar is shared, so clearing it here also drops cookies for every other client
            // built from this creator.
            if(authorizationType ==  AuthorizationType.LOGIN){
                // A new login starts without any existing session cookies
                if(mCookieJar instanceof BasicCookieJar){
                    ((BasicCookieJar) mCookieJar).clearCookies();
                }
            }

            builder.cookieJar(mCookieJar);
		}

		// Enable/disable debug logging.
		if (mEnableDebug)
		{
			builder.addNetworkInterceptor(new MaxLenHttpLogger());
		}

		return builder;
	}
}

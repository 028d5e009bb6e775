/*
 * Keeps cookies in memory for OkHttp, keyed by domain plus name, so a newer cookie replaces an
 * older one with the same name whatever its path. The map can be seeded from the auth manager's
 * CookieSession secret and filled by saveFromResponse. clearCookies empties it, and loadForRequest
 * filters it by host, path, secure flag and expiry. Each method that reads or changes the map is
 * synchronized on the jar.
 */
package com.ixlevik.sdk.client;

import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.AuthorizationType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BasicCookieJar implements CookieJar
{
	public final Logger logger = LoggerFactory.getLogger("BasicCookieJar");

    public final Map<String,Cookie> cookies = new HashMap<>();

    public BasicCookieJar() {
        // With no auth manager this only logs that no token is valid and leaves the map empty.
        loadFromAuthManager(null);
    }
	
	public BasicCookieJar(AuthManager authManager) {
		loadFromAuthManager(authManager);
	}

	public synchronized void loadFromAuthManager(AuthManager authManager){
        logger.info("loading cookies from auth manager");
        if (authManager != null && authManager.hasValidAuthToken(AuthorizationType.CookieSession)) {
          String setCookieString = authManager.getAuthSecret(AuthorizationType.CookieSession);
          // The secret is read as name=value and split at the first '='. A missing '=' or an empty
          // name (index 0) adds nothing.
          int equalsIdx = setCookieString.indexOf('=');
          if (equalsIdx > 0) {
              String cookieName = setCookieString.substring(0, equalsIdx);
              String cookieValue = setCookieString.substring(equalsIdx+1);
              Date cookieAuthExpires = authManager.getAuthExpiration(AuthorizationType.CookieSession);
              long expiresAt = cookieAuthExpires.getTime();
              // An already expired session is not loaded. The cookie built here is secure, uses a
              // domain that also matches subdomains, and keeps the builder's default path.
              if (expiresAt > System.currentTimeMillis())
              {
                  double hoursTillExpire = (double)(expiresAt - System.currentTimeMillis()) / TimeUnit.HOURS.toMillis(1);
                  logger.info("loading cookie (from auth manager) named {} expires in: {} hours", cookieName, hoursTillExpire);
                  Cookie cookie = new Cookie.Builder().name(cookieName).value(cookieValue).expiresAt(expiresAt).domain(authManager.getAgencyDomain()).secure().build();
                  logger.debug("adding cookie {}", cookie);
                  this.cookies.put(keyFor(cookie), cookie);
              }
          }
        } else {
            logger.info("no valid auth token");
        }
    }

    public synchronized void clearCookies() {
		logger.info("clearing cookies, count: {}", cookies.size());
		cookies.clear();
	}

    public final String keyFor(Cookie cookie) {
        return cookie.domain()+"/"+cookie.name();
    }

	@Override
	public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list)
	{
        logger.debug("saving {} cookies from response {}", list.size(), url);
		long now = System.currentTimeMillis();
		for (Cookie cookie : list)
		{
			// A cookie that arrives already expired deletes any stored cookie with the same key,
			// which is how a server clears one.
			if (cookie.expiresAt() > now) {
                logger.debug("adding cookie {}", cookie);
                cookies.put(keyFor(cookie), cookie);
            } else {
                logger.debug("removing cookie {}", cookie);
				cookies.remove(keyFor(cookie));
			}
		}
	}

	@Override
	public synchronized List<Cookie> loadForRequest(HttpUrl httpUrl)
	{
        logger.debug("loading {} cookies for url {}", cookies.size(), httpUrl);
		List<Cookie> cookies_for_request = new ArrayList<>();
		long now = System.currentTimeMillis();

		for (Cookie cookie : cookies.values())
		{

            boolean matches = false;
            if (cookie.hostOnly()){
                matches = httpUrl.host().equals((cookie.domain()));
            } else {
                // A cookie for domain d matches host d or any host ending in '.d'. A host that
                // only ends with d's letters, without the dot, does not match.
                matches = httpUrl.host().equals(cookie.domain()) || httpUrl.host().endsWith("." + cookie.domain());
            }

            if(matches)
            {
                // Check path
                String requestPath = httpUrl.encodedPath();
                String cookiePath   = cookie.path();

                // The paths match if they are equal, or if the cookie path is a prefix that ends
                // in '/' or is followed by '/' in the request. Cookie path /api matches /api/v2
                // but not /apix. charAt stays in range because a non-equal prefix is shorter than
                // the request path.
                if (requestPath.equals(cookiePath)
                        ||
                    (
                        requestPath.startsWith(cookiePath)
                    &&
                        (
                            cookiePath.endsWith("/")
                        ||
                            requestPath.charAt(cookiePath.length()) == '/'
                        )
                    )
                ) {
                    matches = cookie.secure() ? httpUrl.isHttps() : true;
                } else {
                    matches = false;
                }
            }

            // Expired cookies are skipped here but stay in the map until they are overwritten,
            // removed by a response, or cleared.
            if (matches && cookie.expiresAt() > now)
            {
				cookies_for_request.add(cookie);
			}
		}
		return cookies_for_request;
	}
}

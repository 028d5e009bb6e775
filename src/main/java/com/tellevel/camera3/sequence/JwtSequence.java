/*
 * Obtains the tokens needed to work with one camera, identified by deviceSerial. _start first
 * checks the stored cookie-session secret and its expiration, and runs loginSequence when either
 * is missing or the session has expired. onLoggedIn then, if a mapk byte array was given, fetches
 * a mobile auth signature token and only after that succeeds calls fetchJwt; without mapk it calls
 * fetchJwt directly. Tokens are kept in jwt and mobileAuthSignatureJwt for callers to read after
 * success. A 401 from either fetch clears the stored session and logs in again once per instance;
 * any other failure fails the sequence.
 */
package com.tellevel.camera3.sequence;

import com.tellevel.camera3.network.Camera3Auth;
import com.tellevel.camera3.network.Jwt;
import com.ixlevik.genericcamerasdk.sequence.LoginSequence;
import com.ixlevik.sdk.activity.BaseActivity;
import com.ixlevik.sdk.api.error.ApiResponseError;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.sequence.Sequence;
import com.ixlevik.sdk.util.DateUtils;
import com.ixlevik.sdk.util.Util;

import java.net.HttpURLConnection;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JwtSequence extends Sequence {
    /**
     * The one session type used here for the secret and expiration lookups, for invalidation and
     * for the login sequence, so all of them act on the same stored session.
     */
    public static final AuthorizationType AUTHORIZATION_TYPE = AuthorizationType.CookieSession;
    public final AuthManager authManager;
    /**
     * Null until fetchJwt succeeds; it is set just before succeed(), so a succeeded sequence
     * always holds a token here.
     */
    public Jwt jwt;
    /**
     * Stays null when mapk is null, because the signature step is then skipped.
     */
    public Jwt mobileAuthSignatureJwt;
    /**
     * Counts the 401 failures this instance has handled and is never reset. A re-login is started
     * only while the count stays below 2, so only the first 401 triggers one.
     */
    public int tries = 0;
    public final Camera3Auth camera3Auth;
    public final LoginSequence loginSequence;
    public final String deviceSerial;
    public final byte[] mapk;
    public final Logger logger = LoggerFactory.getLogger("JwtSequence");

    public JwtSequence(BaseActivity activity,
                       MobileConfigManager mobileConfigManager,
                       Camera3Auth camera3Auth,
                       AuthManager authManager,
                       String deviceSerial,
                       byte[] mapk) {
        // One LoginSequence serves both the login in _start and the re-login in
        // handleUnauthorized. Its last argument is whether authManager already has an account.
        loginSequence = new LoginSequence(activity, authManager, mobileConfigManager, AUTHORIZATION_TYPE, authManager.mAccount != null);
        this.deviceSerial = deviceSerial;
        this.camera3Auth = camera3Auth;
        this.authManager = authManager;
        this.mapk = mapk;
        if (logger.isTraceEnabled()) logger.trace("MAPK is {}", mapk == null ? "null" : Util.byteArrayToHexString(mapk, true));
    }

    @Override
    public void fail(final Throwable e) {
        super.fail(e);
    }

    @Override
    public void succeed() {
        super.succeed();
    }

    @Override
    public void _start() {

        // If there is no secret, no expiration or an expired session, start the login sequence
        final Date authExpiration = authManager.getAuthExpiration(AUTHORIZATION_TYPE);
        // The check is in milliseconds and uses a strict less-than. An expiration exactly equal to
        // now still counts as valid; one that is 1 ms in the past forces a login.
        if (Util.isEmpty(authManager.getAuthSecret(AUTHORIZATION_TYPE))
                || authExpiration == null
                || authExpiration.getTime() < new Date().getTime()) {

            logger.info("login required for sequence");
            // A failed login fails this sequence with the login's own error, so onLoggedIn runs
            // only after a successful login.
            loginSequence.start((sequence, isSuccess, error) -> {
                if (!isSuccess) {
                    fail(error);
                } else {
                    onLoggedIn();
                }
            });
        } else {
            // AuthorizationType.CookieSession has non-null secret and expiration date in the future
            // assume logged in, so just do the sequence and don't try to login again
            onLoggedIn();
        }
    }

    /**
     * The only path that calls succeed(). On failure, handleUnauthorized may start a re-login; the
     * sequence then stays pending, and a later onLoggedIn runs this method again.
     */
    public final void fetchJwt() {
        logger.info("fetching jwt");
        camera3Auth.fetchJwt(deviceSerial, new Camera3Auth.AuthCallback() {
            @Override
            public void onAuthSuccess(Object response) {
                Jwt jwt = (Jwt) response;
                logger.info("jwt SUCCESS");
                JwtSequence.this.jwt = jwt;
                if (logger.isTraceEnabled()) {
                    byte[] signature = jwt.signature;
                    // Only whether a signature is present gets logged, never its bytes.
                    String sigValue = signature == null ? "null" : "[redacted]";
                    // exp is treated as seconds and turned into milliseconds before the current
                    // time is subtracted. For example, an exp 90 s ahead gives 90000 ms; an
                    // expired token gives a negative span.
                    String expires = DateUtils.friendlyTime(jwt.payload.exp * 1000L - System.currentTimeMillis());
                    logger.trace("jwt={} signature={} expires: {}", jwt.header + "." + jwt.payload, sigValue, expires);
                }
                succeed();
            }

            @Override
            public void onAuthFailure(Throwable error) {
                logger.warn("jwt FAILURE", error);
                // Returning here leaves the outcome to the re-login callback, which either fails
                // the sequence or runs onLoggedIn and then fetchJwt again.
                if (handleUnauthorized(error)) {
                    return;
                }
                JwtSequence.this.fail(error);
            }
        });
    }

    public Jwt getJwt() {
        return jwt;
    }

    public Jwt getMobileAuthSignatureJwt() {
        return mobileAuthSignatureJwt;
    }

    /**
     * Returns true only for an ApiResponseError with code 401 while tries is still below 2 after
     * the increment. With a first 401, tries goes from 0 to 1 and a re-login starts. With a second
     * 401, tries becomes 2 and the method returns false, so the caller fails. Any other error
     * leaves tries unchanged and returns false.
     */
    public final boolean handleUnauthorized(Throwable error) {
        boolean retry = false;
        if (error instanceof ApiResponseError) {
            ApiResponseError apiErr = (ApiResponseError) error;
            if (apiErr.getCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // The stored session is invalidated even when no retry is left, so a later _start
                // on any sequence of this type must log in.
                authManager.invalidateAuthToken(AUTHORIZATION_TYPE);
                tries++;
                if (tries < 2) {
                    logger.info("login required for sequence");
                    loginSequence.start((sequence, isSuccess, error1) -> {
                        if (!isSuccess) {
                            fail(error1);
                        } else {
                            onLoggedIn();
                        }
                    });
                    retry = true;
                }
            }
        }
        return retry;
    }

    /**
     * The signature token is fetched before the JWT, so mobileAuthSignatureJwt is already set by
     * the time fetchJwt succeeds.
     */
    public final void onLoggedIn() {
        logger.info("user must be logged in");
        if (mapk != null) {
            logger.info("fetching mobile auth signature MAPK_signature");
            camera3Auth.fetchMobileAuthSignature("AxonView", deviceSerial, mapk, new Camera3Auth.AuthCallback() {
                @Override
                public void onAuthSuccess(Object response) {
                    Jwt jwt = (Jwt) response;
                    logger.info("MAPK_signature SUCCESS");
                    JwtSequence.this.mobileAuthSignatureJwt = jwt;
                    if (logger.isTraceEnabled()) {
                        byte[] signature = jwt.signature;
                        String sigValue = signature == null ? "null" : "[redacted]";
                        String expires = DateUtils.friendlyTime(jwt.payload.exp * 1000L - System.currentTimeMillis());
                        logger.trace("jwt={} signature={} expires: {}", jwt.header + "." + jwt.payload, sigValue, expires);
                    }
                    // now fetch the JWT
                    fetchJwt();
                }

                @Override
                public void onAuthFailure(Throwable error) {
                    logger.warn("MAPK_signature failed... " + error.getMessage(), error);
                    // Shares the tries counter with fetchJwt's failure path, so a 401 here and a
                    // later 401 there together use up the single re-login.
                    if (handleUnauthorized(error)) {
                        return;
                    }
                    JwtSequence.this.fail(error);
                }
            });
        } else {
            // now fetch the JWT without the MAPK signature
            fetchJwt();
        }
    }
}

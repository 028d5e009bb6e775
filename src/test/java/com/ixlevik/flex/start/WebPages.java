/*
 * Drives page loads for WebViews found in a view tree. play walks the tree and starts a load for a
 * WebView whose last requested URL differs from the one it last handled. load then follows one
 * chain of HTTP steps, calling the WebViewClient as it goes. A 401 stops the chain and hands the
 * client an HttpAuthHandler; its proceed stores a pending load in proceeding, which the next play
 * call runs instead of walking the tree.
 */
package com.ixlevik.flex.start;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plays Android's WebView, which loads nothing under Robolectric: each URL the app loads is fetched
 * (through the JVM's network settings, so from the stand-in cloud), its cookies kept in Android's
 * CookieManager, redirects, meta refreshes and HTTP basic-auth challenges followed, and the app's
 * WebViewClient told of each step as Android would.
 */
public final class WebPages {

    /**
     * Matches a meta refresh written with http-equiv before content, in double quotes, with a
     * delay in whole seconds; group 1 is the target URL.
     */
    private static final Pattern REFRESH = Pattern.compile("http-equiv=\"refresh\" content=\"\\d+; *url=([^\"]+)\"");
    private static final Pattern REALM = Pattern.compile("realm=\"([^\"]*)\"");

    /**
     * Redirects are off so each hop passes through load, where cookies are stored per URL and the
     * client is asked before moving on.
     */
    private final OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build();
    /**
     * Weak keys let WebViews that leave the screen be collected. The value keeps play from
     * reloading a URL it already handled.
     */
    private final Map<WebView, String> shown = new WeakHashMap<>();
    /** A load that an HttpAuthHandler's proceed asked for, made at the next step, as over the network. */
    private Runnable proceeding;

    /** Loads what a WebView on screen was last asked to load, once. */
    public void play(View view) {
        // Cleared before running, so a load that meets another 401 can set a fresh pending load.
        Runnable load = proceeding;
        proceeding = null;
        if (load != null) {
            load.run();
        } else if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            if (url != null && !url.equals(shown.get(web)) && shadowOf(web).getWebViewClient() != null) {
                shown.put(web, url);
                shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
                load(web, url, null);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                play(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void load(WebView web, String url, String authorization) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        CookieManager cookies = CookieManager.getInstance();
        // Ten hops at most; a longer chain ends without onPageFinished or an error.
        for (int step = 0; step < 10; step++) {
            Request.Builder request = new Request.Builder().url(url);
            if (cookies.getCookie(url) != null) {
                request.header("Cookie", cookies.getCookie(url));
            }
            if (authorization != null) {
                request.header("Authorization", authorization);
            }
            String next;
            try (Response response = http.newCall(request.build()).execute()) {
                for (String cookie : response.headers("Set-Cookie")) {
                    cookies.setCookie(url, cookie);
                }
                if (response.code() == 401) {
                    // String.valueOf turns a missing header into "null", which has no realm, so
                    // the client gets an empty realm.
                    Matcher realm = REALM.matcher(String.valueOf(response.header("WWW-Authenticate")));
                    String challenged = url;
                    client.onReceivedHttpAuthRequest(web, new HttpAuthHandler() {
                        @Override
                        public void proceed(String username, String password) {
                            // For user a and password b, the header is "Basic YTpi". The retry
                            // goes to the URL that was challenged, not to the start of the chain.
                            proceeding = () -> load(web, challenged, "Basic " + Base64.getEncoder().encodeToString(
                                    (username + ":" + password).getBytes(StandardCharsets.UTF_8)));
                        }
                    }, Uri.parse(url).getHost(), realm.find() ? realm.group(1) : "");
                    return;
                }
                if (response.isRedirect()) {
                    // Location is resolved against the URL actually requested, so a relative
                    // Location works.
                    next = response.request().url().resolve(response.header("Location")).toString();
                } else {
                    // The body is read before onPageFinished. A refresh found there becomes the
                    // next hop after the page has counted as finished.
                    Matcher refresh = REFRESH.matcher(response.body().string());
                    client.onPageFinished(web, url);
                    if (!refresh.find()) {
                        return;
                    }
                    next = refresh.group(1);
                }
            } catch (IOException e) {
                client.onReceivedError(web, WebViewClient.ERROR_CONNECT, String.valueOf(e), url);
                return;
            }
            // The client may take over any next URL; true ends this load.
            if (client.shouldOverrideUrlLoading(web, next)) {
                return;
            }
            url = next;
            // Credentials apply to one URL only, while cookies carry over through CookieManager.
            authorization = null;
            client.onPageStarted(web, url, null);
        }
    }
}

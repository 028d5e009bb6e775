/*
 * Runs a federated single-sign-on login inside a WebView and turns its result into a session for
 * LoginActivity. newInstance stores the agency domain and client auth id in the arguments, and
 * loadWebview builds the start URL from them. The WebViewClient checks every finished page and
 * sets hasLoadedSsoLogin once a page off the home domain (hosts ending in .ixlevik.com) has
 * loaded. If a later home-domain page then finishes with a non-empty TASEREVIDENCECOM cookie, that
 * cookie goes to LoginService.getSessionCookie, which answers through this fragment's
 * SessionCookieCallback methods. HTTP basic-auth challenges are answered from saved WebView
 * credentials or through HttpBasicAuthAlertDialog, which calls back into
 * setAuthUsernameAndPassword.
 */
package com.ixlevik.sdk.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.api.v2.AxonCookie;
import com.ixlevik.sdk.model.Subscriber;
import com.ixlevik.sdk.util.Connectivity;
import com.ixlevik.sdk.util.UiUtils;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hosts the federated SSO login in a WebView. Login counts as finished when an .ixlevik.com page
 * finishes loading after a page outside .ixlevik.com has loaded, and that page's cookies hold a
 * non-empty TASEREVIDENCECOM value.
 */
public class LoginFederatedFragment extends Fragment implements LoginService.SessionCookieCallback {
    public static final Logger logger = LoggerFactory.getLogger("LoginFederatedFragment");
    
    // authentication variables
    public WebView mWebView;
    public View mWaitingView;
    /**
     * The process-wide WebView cookie store. onPageFinished reads the session cookie from it, and
     * it is wiped when that cookie is found and on every resetWebView.
     */
    public CookieManager cookieManager;
    
    /**
     * Set to true once a page outside .ixlevik.com has finished loading. Until then, a finished
     * .ixlevik.com page is taken to be the start of the flow, not the return from SSO.
     */
    public boolean hasLoadedSsoLogin = false;
    @Inject public Connectivity mConnectivity;
    @Inject public LoginService mLoginService;
    /**
     * The session cookie once it is found. It is written here and into the arguments, saved in
     * onSaveInstanceState under "ev_cookie" and read back in onActivityCreated.
     */
    public AxonCookie mCookieData;
    
    /**
     * Set in onActivityCreated. The WebViewClient callbacks and onReceivedHttpAuthRequest use it
     * directly, so they rely on that having run.
     */
    public LoginActivity mParentActivity;
    
    // for basic auth
    public HttpAuthHandler mHttpBasicAuthHandler;
    /**
     * Host and realm of the latest basic-auth challenge, kept with its handler so
     * setAuthUsernameAndPassword can answer that challenge after the dialog is submitted. A newer
     * challenge overwrites all three.
     */
    public String mAuthHost;
    public String mAuthRealm;
    
    /**
     * A subscriber counts as valid only when both it and its tid are non-null. Otherwise the
     * failure path with retry clears the cookies and restarts the WebView login. It returns early
     * when detached, because getString and the activity cast need an attached fragment.
     */
    public void getSubscriberComplete(AxonCookie axonCookie, Subscriber subscriber) {
        if (getActivity() == null) {
            return;
        }
        if (subscriber != null && subscriber.getTid() != null) {
            ((LoginActivity) getActivity()).setWaiting(true);
            ((LoginActivity) getActivity()).onUserAuthenticated(axonCookie, subscriber);
        } else {
            onLoginFailed(getString(R.string.error_login_permission), true);
        }
    }
    
    /**
     * Displays the oauth2 login page
     */
    public final void loadWebview() {
        // Without arguments there is no domain to load, so the hosting activity is closed instead.
        if (null == getArguments()) {
            if (getActivity() != null)
                getActivity().finish();
            return;
        }
        String authenticationUrl = "https://" + getArguments().getString("AGENCY_DOMAIN")
                + (getArguments().getInt("CLIENT_AUTH_ID") == 4 ? "?auth_client=" + getArguments().getInt("CLIENT_AUTH_ID") : "");
        logger.info("loading webview url {}", authenticationUrl);
        // Clear the flag so the first .ixlevik.com page of this load is not mistaken for the SSO
        // return.
        hasLoadedSsoLogin = false;
        mWebView.loadUrl(authenticationUrl);
    }
    
    /**
     * Unlike getSubscriberComplete, this passes the subscriber on without checking it, and does
     * nothing when the fragment is detached.
     */
    @Override
    public void loginComplete(AxonCookie axonCookie, Subscriber subscriber) {
        Activity parentActivity = getActivity();
        if (parentActivity != null) {
            ((LoginActivity) parentActivity).setWaiting(true);
            ((LoginActivity) parentActivity).onUserAuthenticated(axonCookie, subscriber);
        }
    }
    
    @Override
    public void loginFailed(String errorMessage) {
        // No retry here, so the WebView keeps its current page and cookies.
        onLoginFailed(errorMessage, false);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host is a LoginActivity. A cookie saved before recreation is
        // restored, the toolbar is hidden, and the start URL is loaded.
        mParentActivity = (LoginActivity) getActivity();
        mParentActivity.setWaiting(true);
        if (savedInstanceState != null) {
            mCookieData = savedInstanceState.getParcelable("ev_cookie");
        }
        mParentActivity.findViewById(R.id.action_bar_toolbar).setVisibility(View.GONE);
        loadWebview();
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ApplicationBase application = (ApplicationBase)context.getApplicationContext();
        // Fills the @Inject fields from the application's SDK component. The application context
        // must be an ApplicationBase.
        application.getSdkComponent().inject(this);
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.login_federated, container, false);
        mWebView = ((WebView) view.findViewById(R.id.federated_webview));
        mWebView.clearCache(true);
        
        mWaitingView = view.findViewById(R.id.waiting_overlay);
        ProgressBar spinner = (ProgressBar)view.findViewById(R.id.waiting_spinner);
        spinner.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.axon_gold), PorterDuff.Mode.SRC_IN);
        
        // cookie manager for oauth2
        cookieManager = CookieManager.getInstance();
        
        // cookieManager has to be assigned before this call, because resetWebView clears its
        // cookies. resetWebView then calls loadWebview, which reads the arguments set by
        // newInstance.
        resetWebView();
        
        // Cookies must be accepted, or onPageFinished could never read the session cookie back.
        cookieManager.setAcceptCookie(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        
        mWebView.getSettings().setBuiltInZoomControls(true);
        
        mWebView.setWebViewClient(new WebViewClient() {
            // Returning false lets the WebView follow every redirect itself, so onPageFinished
            // sees the SSO pages and the return to .ixlevik.com.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
            
            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                logger.debug("page started loading: {}", url);
                Activity parentActivity = getActivity();
                if (parentActivity != null) {
                    // The spinner is shown only for .ixlevik.com pages, so the SSO provider's
                    // page is not covered while it loads.
                    boolean isEvidenceCom = Uri.parse(url).getHost().contains(".ixlevik.com");
                    if (isEvidenceCom) {
                        mParentActivity.setWaiting(true);
                    }
                } else {
                    logger.warn("activity is null on page started");
                }
                
            }
            
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                logger.info("page finished loading: {} hasLoadedSsoLogin: {}", url, hasLoadedSsoLogin);
                Activity parentActivity = getActivity();
                if (parentActivity != null) {
                    // A page counts as home-domain only when its host ends with the suffix. A
                    // sign-in page on another domain gives false here.
                    boolean isEvidenceCom = Uri.parse(url).getHost().endsWith(".ixlevik.com");
                    // Only a home-domain page that finishes after an off-domain page is taken as
                    // the return from SSO. The first home-domain pages of a load go to the else
                    // branch.
                    if (hasLoadedSsoLogin && isEvidenceCom) {
                        // examine the cookies and find our session cookie
                        AxonCookie cookie = null;
                        String cookieString = cookieManager.getCookie(url);
                        
                        // split the cookie header into individual cookies
                        String[] cookies = new String[0];
                        // A null cookie string leaves the array empty, so the loop is skipped and
                        // the no-cookie failure follows.
                        if (cookieString != null) {
                            cookies = cookieString.split(";");
                        }
                        
                        logger.debug("Cookies for {}", url);
                        // For example, "a=1; TASEREVIDENCECOM=xyz" splits into "a=1" and "
                        // TASEREVIDENCECOM=xyz", and trimming removes the leading space so the
                        // prefix test matches. A bare "TASEREVIDENCECOM=" fails the length test.
                        // Only cookie names are logged.
                        for (String c : cookies) {
                            logger.debug("cookie: {}", c.split("=", 2)[0]);
                            c = c.trim();
                            if (c.startsWith("TASEREVIDENCECOM=") && c.length() > "TASEREVIDENCECOM=".length()) {
                                // we found our session cookie!!
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                                    // Every WebView cookie is wiped as soon as the session cookie
                                    // is found, so a later load starts without it. The string c
                                    // already holds the value, so parsing it afterwards still
                                    // works. API levels above 21 use the callback form.
                                    cookieManager.removeAllCookies(value -> logger.debug("cookies removed: {}", value));
                                } else {
                                    cookieManager.removeAllCookie();
                                }
                                // Only the first matching cookie is used; break ends the scan.
                                cookie = AxonCookie.fromNameValue(c);
                                break;
                            }
                        }
                        
                        // Check if we got the cookie
                        if (cookie != null) {
                            setWaiting(true);
                            logger.info("Found cookie, completing login");
                            // Putting the cookie in the arguments as well keeps it with the
                            // fragment; onSaveInstanceState saves mCookieData separately.
                            getArguments().putParcelable("ev_cookie", cookie);
                            mCookieData = cookie;
                            // login finished, stop loading
                            mWebView.stopLoading();
                            mParentActivity.setWaiting(true);
                            // This fragment is passed as the callback, so the outcome arrives
                            // through loginComplete, getSubscriberComplete or loginFailed in this
                            // class.
                            mLoginService.getSessionCookie(cookie, LoginFederatedFragment.this);
                            
                        } else {
                            // else no cookie
                            logger.info("no cookie found after loading sso and then redirecting.. Assuming permission error");
                            // The flow reached .ixlevik.com after SSO but got no session cookie.
                            // The retry clears cookies and reloads the login page.
                            onLoginFailed(getString(R.string.error_login_permission), true);
                        }
                    } else {
                        // Either we are not redirecting to axon, or this is the first time we're loading the SSO page
                        if (!isEvidenceCom) {
                            // The first finished off-domain page sets the flag. Only loadWebview
                            // clears it again.
                            hasLoadedSsoLogin = true;
                        }
                        // The spinner stays up on .ixlevik.com pages while redirects continue. On
                        // the SSO page it is hidden, unless the basic-auth dialog is visible over
                        // it.
                        boolean keepWaiting = isEvidenceCom;
                        if (!isEvidenceCom && getFragmentManager() != null) {
                            // This is the same tag under which onReceivedHttpAuthRequest shows
                            // HttpBasicAuthAlertDialog.
                            Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                            keepWaiting = (prev != null && prev.isVisible());
                        }
                        
                        setWaiting(keepWaiting);
                    }
                } else {
                    logger.warn("activity is null on page finished");
                }
                
            }
            
            @Override
            public void onReceivedHttpAuthRequest(WebView view,
                                                  HttpAuthHandler handler, String host, String realm)
            {
                
                logger.info("onReceivedHttpAuthRequest() host: {} realm: {}", host, realm);
                
                mHttpBasicAuthHandler = handler;
                mAuthHost = host;
                mAuthRealm = realm;
                
                // The spinner covers the page until credentials are supplied, either from the
                // store just below or later from the dialog.
                mParentActivity.setWaiting(true);
                // First try to find a Saved Basic auth username / password
                String[] credentials = view.getHttpAuthUsernamePassword(host, realm);
                
                // Stored credentials are used only when the handler allows it. For example, once
                // setAuthUsernameAndPassword has saved a pair for this host and realm, a repeat
                // challenge proceeds without a dialog.
                if ((credentials != null) && handler.useHttpAuthUsernamePassword()) {
                    // Use these stored credentials into the login request
                    handler.proceed(credentials[0], credentials[1]);
                } else {
                    // show username / password dialog
                    Fragment prev = null;
                    
                    if (getFragmentManager() != null) {
                        prev = getFragmentManager().findFragmentByTag("dialog");
                        // handle Basic Auth HTTP dialog
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        // If a dialog is already showing, none is added, and its submit answers
                        // the handler saved above.
                        if (prev == null) {
                            DialogFragment newFragment = new HttpBasicAuthAlertDialog();
                            // The dialog finds this fragment through getTargetFragment. The
                            // request code is not read in this class.
                            newFragment.setTargetFragment(LoginFederatedFragment.this, 1);
                            newFragment.show(ft, "dialog");
                        }
                        
                    }
                }
            }
            
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                logger.warn("onReceivedHttpError() request: {} response: {}", request.getUrl(), errorResponse.getStatusCode());
            }
            
            @Override
            public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
                logger.debug("onReceivedLoginRequest() realm: {} account: {} args: {}", realm, account, args);
            }
            
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                logger.warn("onReceivedError: code:{} description: {} url: {}", errorCode, description, failingUrl);
            }
            
        });
        
        return view;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call, mWebView is destroyed and must not be used again.
        mWebView.destroy();
    }
    
    /**
     * Stops the WebView, hides the activity's waiting state and reports the message when attached.
     * With retry, the cache and cookies are wiped and the login restarts from the start URL, which
     * also clears hasLoadedSsoLogin.
     */
    public final void onLoginFailed(String errorMessage, boolean retry) {
        mWebView.stopLoading();
        LoginActivity parent = (LoginActivity) getActivity();
        if (parent != null) {
            parent.setWaiting(false);
            parent.onLoginFailed(errorMessage);
        }
        if (retry) {
            resetWebView();
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a cookie that was found is saved; onActivityCreated reads it back under the same
        // key.
        if (mCookieData != null) {
            outState.putParcelable("ev_cookie", mCookieData);
        }
    }
    
    /**
     * Clears the cache and every WebView cookie, then reloads the start URL. It runs at view
     * creation and on failures that retry.
     */
    public final void resetWebView() {
        logger.debug("resetWebView()");
        mWebView.clearCache(true);
        
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(value -> logger.debug("cookies removed: {}", value));
        } else {
            cookieManager.removeAllCookie();
        }
        
        loadWebview();
    }
    
    /**
     * The empty Bundle is set first, because setArgs writes only into arguments that already
     * exist.
     */
    public static LoginFederatedFragment newInstance(String name, String axonDomain, int clientAuthId) {
        LoginFederatedFragment fragment = new LoginFederatedFragment();
        fragment.setArguments(new Bundle());
        fragment.setArgs(name, axonDomain, clientAuthId);
        return fragment;
    }

    /**
     * loadWebview reads AGENCY_DOMAIN and CLIENT_AUTH_ID; authAccount is not read in this class.
     */
    public void setArgs(String name, String axonDomain, int clientAuthId) {
        if (getArguments()!=null) {
            getArguments().putString("authAccount", name);
            getArguments().putString("AGENCY_DOMAIN", axonDomain);
            getArguments().putInt("CLIENT_AUTH_ID", clientAuthId);
        }
    }
    
    /**
     * Saves the pair in the WebView's credential store for the challenge's host and realm, so the
     * next challenge there is answered without a dialog, and then answers the pending one.
     * onReceivedHttpAuthRequest must have run first, because it sets the handler, host and realm.
     */
    public void setAuthUsernameAndPassword(String username, String password) {
        mWebView.setHttpAuthUsernamePassword(mAuthHost, mAuthRealm, username, password);
        // then proceed with auth
        mHttpBasicAuthHandler.proceed(username, password);
        setWaiting(true);
    }
    
    /**
     * Shows or hides this fragment's own overlay. It does nothing before onCreateView has found
     * the view.
     */
    public void setWaiting(boolean isWaiting) {
        if (mWaitingView != null) {
            if (isWaiting) {
                mWaitingView.setVisibility(View.VISIBLE);
            } else {
                mWaitingView.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Username and password prompt for a basic-auth challenge. Submitting hands both values to the
     * target LoginFederatedFragment and dismisses the dialog.
     */
    public static class HttpBasicAuthAlertDialog extends DialogFragment
            implements View.OnClickListener {
        public TextView unameField;
        public TextView pwField;
        public Button mSubmitButton;
        
        @Override
        public void onClick(View v) {
            if (v == mSubmitButton) {
                // The cast needs the target set by setTargetFragment in onReceivedHttpAuthRequest.
                LoginFederatedFragment targetFragment = (LoginFederatedFragment) getTargetFragment();
                targetFragment.setAuthUsernameAndPassword(unameField.getText().toString(), pwField.getText().toString());
                dismiss();
            }
        }
        
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }
        
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // back press is forwarded to the hosting activity
            return new Dialog(getActivity(), getTheme()) {
                
                // Because super is not called, Back does not cancel the dialog itself.
                @Override
                public void onBackPressed() {
                    getActivity().onBackPressed();
                }
            };
        }
        
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState)
        {
            View view = inflater.inflate(R.layout.auth_dialog, container,
                    false
                    );
            
            // attach a click listener to allow for focusing the text fields
            UiUtils.LabelClickHandlerForNextViewFocus listener = new UiUtils.LabelClickHandlerForNextViewFocus();
            TextView unameLabel = (TextView) view.findViewById(R.id.HttpAuthUsernameLabel);
            TextView pwLabel = (TextView) view.findViewById(R.id.HttpAuthPasswordLabel);
            unameLabel.setOnClickListener(listener);
            pwLabel.setOnClickListener(listener);
            
            unameField = (TextView) view.findViewById(R.id.HttpAuthUsernameValue);
            pwField = (TextView) view.findViewById(R.id.HttpAuthPasswordValue);
            mSubmitButton = (Button) view.findViewById(R.id.HttpAuthButtonSubmit);
            mSubmitButton.setOnClickListener(this);
            
            // dialog won't cancel on outside touch
            getDialog().setCanceledOnTouchOutside(false);
            return view;
        }
    }
}

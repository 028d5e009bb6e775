/*
 * Runs the sign-in screen of an Android account-authenticator flow. It reads account, agency and
 * auth-client settings from the launching intent and shows either a normal or a federated login
 * form fragment, optionally first asking LoginService whether the agency is federated. When a form
 * reports an authenticated cookie, onUserAuthenticated either finishes with the cookie or asks the
 * service for a token, and the token callbacks lead into onLoginComplete. That method packs the
 * account data into the result intent, records analytics, broadcasts success and closes. mWaiting,
 * mSubscriber, mLoginButton and mCookie carry state between these asynchronous steps, while
 * failures show an error dialog, send a failure broadcast and clear the waiting state.
 */
package com.ixlevik.sdk.login;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.activity.BaseNavBarActivity;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.api.v2.AxonCookie;
import com.ixlevik.sdk.api.v2.response.UploadToken;
import com.ixlevik.sdk.auth.Authorization;
import com.ixlevik.sdk.model.Subscriber;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.AlertDialogFragment;
import com.ixlevik.sdk.ui.NavBar;
import com.ixlevik.sdk.ui.ProgressButton;
import com.ixlevik.sdk.util.Connectivity;
import com.ixlevik.sdk.util.UiUtils;
import com.ixlevik.sdk.util.Util;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginActivity
        extends BaseNavBarActivity
        implements
            NavBar.NavBarCallbacks,
            LoginService.AgencyInfoCallback,
            LoginService.AuthTokenCallback {

    public final Logger logger = LoggerFactory.getLogger("LoginActivity");
    @Inject
    public AnalyticsAPI mAnalytics;
    @Inject
    public ApplicationSettings mAppSettings;
    @Inject
    public Connectivity mConnectivity;
    @Inject
    public LoginService mLoginService;
    public String mAccountName;
    public String mEmail;
    public String mAgencyDomain;
    public String mRegionId;
    public AccountAuthenticatorResponse mAccountAuthenticatorResponse;
    public ProgressButton mLoginButton;
    public LoginNormalFragment mLoginNormalFragment;
    public LoginFederatedFragment mLoginFederatedFragment;
    /**
     * Read from the TOKEN_TYPE extra; onUserAuthenticated uses it to choose between finishing with
     * the cookie and requesting a token.
     */
    public AuthorizationType mAuthType;
    public Subscriber mSubscriber;
    /**
     * Mirrored into whichever form fragment is active by setWaiting.
     */
    public boolean mWaiting;
    /**
     * Kept so onLoginComplete can return the cookie under COOKIE even when login completes through
     * a token callback.
     */
    public AxonCookie mCookie;
    /**
     * Stays -1 until onCreate resolves it; onCreate throws if it is still negative.
     */
    public int mAuthClientId;
    public boolean mFederated;

    @Override
    public void finish() {
        // The slide-out-right animation is applied after super.finish so the close animates
        // opposite to the slide-in set in onCreate.
        super.finish();
        final ActivityTransition transition = ActivityTransition.activitySlideOutRight();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);
    }

    public void setWaiting(boolean waiting) {
        // Acts only on a real change and forwards it to the federated form if one is held,
        // otherwise to the normal form. The load methods null the other form's field when swapping
        // from it.
        if (mWaiting != waiting) {
            mWaiting = waiting;
            if (mLoginFederatedFragment != null) {
                mLoginFederatedFragment.setWaiting(mWaiting);
            } else if (mLoginNormalFragment != null) {
                mLoginNormalFragment.setWaiting(mWaiting);
            }
        }
    }

    public void trackScreenView(@NonNull final AnalyticsAPI analytics,
                                @NonNull final String screenName) {
        analytics.trackScreenView(screenName, null);
    }

    public void trackLoginSuccess(@NonNull final AnalyticsAPI analytics,
                                  @NonNull final Intent extras) {
        // p feeds the super and people properties with agency name, the agency flag and guid;
        // props carries only the agency name for the Set Agency event.
        final PropBuilder p = new PropBuilder();
        final PropBuilder props = new PropBuilder();

        // Reads back the SUBSCRIBER extra that onLoginComplete put into the result intent.
        final Subscriber subscriber = extras.getParcelableExtra("SUBSCRIBER");
        p.put("Agency Name", subscriber.partnerName);
        p.put("Agency Set", true);
        props.put("Agency Name", subscriber.partnerName);
        p.put("UUID", subscriber.guid);

        analytics.registerSuperProperties(p.build());
        analytics.registerPeopleProperties(p.build());
        // The people counter is bumped only when analytics is not disabled.
        if (!analytics.mDisabled) {
            analytics.mixpanelAPI.getPeople().increment("Successful Logins", 1.0);
        }

        analytics.trackEvent("Login Succeeded", null);
        analytics.trackEvent("Set Agency", props.build());
    }

    public void trackLoginFailed(@NonNull final AnalyticsAPI analytics) {
        // Adds one to the failed-login count on the people profile, then records the Login Failed
        // event.
        analytics.mixpanelAPI.getPeople().increment("Failed Logins", 1.0);
        analytics.trackEvent("Login Failed", null);
    }

    public void loginCancel() {
        logger.debug("loginCancel");
        // The keyboard is hidden before finishing; RESULT_CANCELED lets the caller tell a cancel
        // apart from a RESULT_OK login.
        Util.hideSoftKeyboard(this, getCurrentFocus());
        setResult(RESULT_CANCELED);
        finish();
    }

    // region Lifecycle methods
    @Override
    public void onCreate(final Bundle bundle) {
        // The entry transition is set before super.onCreate and layout inflation.
        final ActivityTransition transition = ActivityTransition.activitySlideInLeft();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);

        super.onCreate(bundle);
        setContentView(R.layout.login_activity_root);
        final ApplicationBase app = (ApplicationBase)getApplication();
        // Injection must run before the injected fields are used below, such as mLoginService in
        // getAgency and mAnalytics in trackScreenView.
        app.getSdkComponent()
            .inject(this);

        logger.debug("onCreate, extras: " + getIntent().getExtras());

        final Intent intent = getIntent();

        mFederated = intent.getBooleanExtra("AGENCY_FEDERATED", false);
        mAccountName = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        mEmail = intent.getStringExtra("EMAIL_ADDRESS");
        mAgencyDomain = intent.getStringExtra("AGENCY_DOMAIN");
        mRegionId = intent.getStringExtra("REGION_ID");
        mAccountAuthenticatorResponse =
                intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        // Sentinel value: with no CLIENT_AUTH_ID extra and no detected app, it stays -1 and the
        // check below throws.
        mAuthClientId = -1;
        mAuthType = (AuthorizationType)getIntent().getSerializableExtra("TOKEN_TYPE");

        if (intent.hasExtra("CLIENT_AUTH_ID")) {
            // Because hasExtra was checked, the fallback of 4 only applies if the extra holds a
            // non-int value.
            mAuthClientId = intent.getIntExtra("CLIENT_AUTH_ID", 4);
        } else {
            final ApplicationBase.AxonApp axonApp = app.getDetectedAxonApp();
            if (axonApp != null) {
                // auth client id per detected app
                switch (axonApp) {
                    case AXON_VIEW:
                        mAuthClientId = 3;
                        break;
                    case AXON_CAPTURE:
                        mAuthClientId = 4;
                        break;
                    case AXON_DEVICE_MANAGER:
                        mAuthClientId = 5;
                        break;
                    case AXON_AIR:
                        mAuthClientId = 12;
                        break;
                    default:
                        break;
                }
            }
        }
        if (mAuthClientId < 0) {
            throw new IllegalArgumentException("Unknown auth client " + mAuthClientId);
        }

        // mFederated is read back whenever state was saved. Otherwise the intent's flag stands.
        if (null != bundle) {
            if (bundle.containsKey("arg_subscriber")) {
                mSubscriber = bundle.getParcelable("arg_subscriber");
            }
            mFederated = bundle.getBoolean("AGENCY_FEDERATED", mFederated);
        }
        if (mAccountAuthenticatorResponse != null) {
            // Tells the AccountManager caller that the request is continuing in this screen.
            mAccountAuthenticatorResponse.onRequestContinued();
        }
        mWaiting = false;
        final boolean checkFederation = intent.getBooleanExtra("check_federation", false);
        logger.info("Federated: " + mFederated + " verify: " + checkFederation + " auth_client=" + mAuthClientId);
        if (mFederated) {
            loadFederatedLoginFragment();
        } else {
            loadNormalLoginFragment();
        }
        if (checkFederation) {
            // The form is put into its waiting state before the agency lookup;
            // getAgencyInfoFinished or getAgencyInfoFailed clears it.
            setWaiting(true);
            mLoginService.getAgency(mAgencyDomain, this);
        }
        // While a federation check is pending the screen view is not tracked here, because
        // getAgencyInfoFinished tracks it once the answer arrives.
        if (isInitialCreation() && !checkFederation) {
            if (mFederated) {
                trackScreenView(mAnalytics, "Login Federated");
            } else {
                trackScreenView(mAnalytics, "Login");
            }
        }

        final boolean useLandscape = Boolean.valueOf(intent.getBooleanExtra("SET_IN_LANDSCAPE", false));
        // Landscape is locked only when requested; otherwise the declared orientation stands.
        if (useLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Routes nav bar icon and text taps to onIconClicked and onTextClicked.
        getNavBar().mCallbacks = this;
        getNavBar().setTitle(R.string.login_screen_title);
        getNavBar().setLeftIcon(R.drawable.ic_back);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy()");

    }

    @Override
    public void onSaveInstanceState(Bundle save) {
        // The subscriber is saved only once one is known, so onCreate restores it only when the
        // key is present.
        if(null != mSubscriber) {
            save.putParcelable("arg_subscriber", mSubscriber);
        }
        // Always saved, and onCreate reads it back from any saved state.
        save.putBoolean("AGENCY_FEDERATED", mFederated);

        super.onSaveInstanceState(save);
    }
    // endregion

    @Override
    public void onBackPressed() {
        // Back is treated as a cancel and returns RESULT_CANCELED.
        loginCancel();
    }

    public boolean isWaiting() {
        return mWaiting;
    }

    public void onFormLabelClick(View target) {
        UiUtils.setNextSiblingViewFocus(target);
    }

    public void launchResetPassword() throws URISyntaxException {
        // Builds the reset page address from the agency domain; a domain that forms an invalid URI
        // throws URISyntaxException to the caller.
        final URI uri = new URI("https://" + mAgencyDomain + "/index.aspx?class=UIX&proc=ForgotPassword");
        final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        startActivity(i);
    }

    /**
     * The fragment is created once and then reused. It replaces whatever form the container
     * holds, including one restored after recreation.
     */
    public final void loadNormalLoginFragment() {
        if (mLoginNormalFragment == null) {
            mLoginNormalFragment =
                    LoginNormalFragment.newInstance(mAccountName,
                            mAgencyDomain);
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        // Dropping the federated reference makes setWaiting target the normal form from now on.
        if (mLoginFederatedFragment != null) {
            fragmentTransaction.replace(R.id.FragmentContainer,
                    mLoginNormalFragment);
            mLoginFederatedFragment = null;
        } else {
            fragmentTransaction.replace(R.id.FragmentContainer, mLoginNormalFragment);
        }
        // Allows the swap to run from asynchronous callbacks such as getAgencyInfoFinished even
        // after state was saved, at the risk that the change is not kept in saved state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Same pattern as loadNormalLoginFragment, except the federated form also receives
     * mAuthClientId.
     */
    public final void loadFederatedLoginFragment() {
        if (mLoginFederatedFragment == null) {
            mLoginFederatedFragment =
                    LoginFederatedFragment.newInstance(mAccountName,
                            mAgencyDomain, mAuthClientId);
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        if (mLoginNormalFragment != null) {
            fragmentTransaction.replace(R.id.FragmentContainer,
                    mLoginFederatedFragment);
            mLoginNormalFragment = null;
        } else {
            fragmentTransaction.replace(R.id.FragmentContainer,
                    mLoginFederatedFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void onUserAuthenticated(AxonCookie cookie, Subscriber subscriber) {
        // The cookie is stored before branching so that onLoginComplete includes it in every
        // successful result.
        mCookie = cookie;
        // cookie auth completes with the cookie itself; token types request a token first
        switch (mAuthType) {
            case CookieSession:
                // The cookie itself serves as the authorization, so the returned token is its
                // secret and no key id is sent.
                onLoginComplete(cookie, subscriber, null);
                break;
            case UploadOnly:
            case OAuth_Unscoped:
            case OAuth_CreateDirectPortal:
            case OAuth_DeviceAssignment:
                requestToken(subscriber, cookie, mLoginButton);
                break;
            default:
                // AGENCY_ONLY and LOGIN are rejected.
                throw new IllegalArgumentException("Unhandled auth type " + mAuthType);
        }
    }

    public void requestToken(Subscriber subscriber, AxonCookie cookie, ProgressButton loginButton) {
        // The button and subscriber are stored for the token callbacks, which receive only the
        // token. The button may be null, and then no loading state is shown.
        mLoginButton = loginButton;
        mSubscriber = subscriber;

        if(mLoginButton != null) {
            mLoginButton.startLoading();
        }

        // Only the cookie's secret is sent; the result comes back through tokenReceived or
        // uploadTokenReceived.
        mLoginService.getTokenFromCookie(mAuthType, subscriber, cookie.getSecret(), this);
    }

    @Override
    public void tokenReceived(Authorization token) {
        // Stops the loading state and re-enables the button before leaving, then completes with no
        // key id.
        if (mLoginButton != null) {
            mLoginButton.stopLoading();
            mLoginButton.setEnabled(true);
        }

        onLoginComplete(token, mSubscriber, null);
    }

    @Override
    public void uploadTokenReceived(UploadToken token) {
        if (mLoginButton != null) {
            mLoginButton.stopLoading();
            mLoginButton.setEnabled(true);
        }

        // An upload token also returns its access key, which becomes AUTH_KEYID in the result.
        onLoginComplete(token, mSubscriber, token.accessKey);
    }

    public void onLoginComplete(Authorization authorization, Subscriber subscriber, String keyId) {
        final Bundle b = new Bundle();
        // The account type is echoed from the launching intent; the token's type, expiry and
        // secret come from the authorization.
        b.putString(AccountManager.KEY_ACCOUNT_TYPE, getIntent().getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));
        b.putString("AGENCY_DOMAIN", mAgencyDomain);
        b.putParcelable("SUBSCRIBER", subscriber);
        b.putString("EMAIL_ADDRESS", mEmail);
        b.putString("REGION_ID", mRegionId);
        b.putBoolean("AGENCY_FEDERATED", mFederated);
        b.putSerializable("TOKEN_TYPE", authorization.getType());
        b.putSerializable("AUTH_EXPIRATION", authorization.getExpires());
        b.putString(AccountManager.KEY_AUTHTOKEN, authorization.getSecret());
        b.putString("AUTH_KEYID", keyId);
        b.putParcelable("COOKIE", mCookie);

        final Intent intent = new Intent();
        intent.putExtras(b);
        // The result is set before tracking because trackLoginSuccess reads the subscriber back
        // from this same intent.
        setResult(RESULT_OK, intent);
        trackLoginSuccess(mAnalytics, intent);
        sendBroadcast(new Intent("com.ixlevik.sdkLOGIN_SUCCEEDED"));
        finish();
    }

    public void onLoginFailed(String errors) {
        String errorString = getString(R.string.alert_login_failed);
        // Delegates to onLoginFailed1, which shows the given errors as the dialog message.
        onLoginFailed1(errors);
    }

    public void onLoginFailed1(String errorMessage) {
        // Shows the message under the standard login-failed title, records the failure, broadcasts
        // it and clears waiting so the form can be used again.
        showError(errorMessage);
        trackLoginFailed(mAnalytics);
        sendBroadcast(new Intent("com.ixlevik.sdkLOGIN_FAILED"));
        setWaiting(false);
    }

    @Override
    public void onIconClicked(View view, int icon) {
        // Icon value 1 takes the same cancel path as the back button.
        if (icon == 1) {
            onBackPressed();
        }
    }

    @Override
    public void onTextClicked(View view, int barText) {

    }

    @Override
    public void getAgencyInfoFinished(boolean federated) {
        setWaiting(false);
        final boolean wasFederated = mFederated;
        mFederated = federated;
        // Clearing the flag on the intent stops a recreated activity from querying the agency
        // again.
        getIntent().putExtra("check_federation", false);
        if (federated) {
            trackScreenView(mAnalytics, "Login Federated");
        } else {
            trackScreenView(mAnalytics, "Login");
        }
        // The form is swapped only when the answer differs. For example, a launch without
        // AGENCY_FEDERATED but with check_federation, answered true, replaces the normal form with
        // the federated one.
        if (federated != wasFederated) {
            if (federated) {
                loadFederatedLoginFragment();
            } else {
                loadNormalLoginFragment();
            }
        }
    }

    @Override
    public void getAgencyInfoFailed(String title, String message) {
        // Waiting is cleared but the current form stays in place; only the error dialog is added.
        setWaiting(false);
        showError(title, message);
    }

    public void showError(String title, String message) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(title, message);
        // The dialog is added under the tag dialog and committed allowing state loss, since this
        // can run from asynchronous callbacks.
        getSupportFragmentManager().beginTransaction().add(alertDialogFragment, "dialog").commitAllowingStateLoss();
    }

    public void showError(String message) {
        showError(getString(R.string.alert_login_failed), message);
    }

    @Override
    public void loginFailed(String title, String msg) {
        // Sends the service's failure through onLoginFailed1, whose dialog uses the standard
        // login-failed title.
        onLoginFailed1(msg);
    }
}

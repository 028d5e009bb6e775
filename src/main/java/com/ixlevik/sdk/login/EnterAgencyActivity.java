/*
 * Collects an agency subdomain, checks it with an HTTP loader and records the agency that is found
 * in AuthManager. onClick validates the typed text and restarts the loader. onCreateLoader builds
 * the request, and onLoadFinished either shows an error or passes the parsed model to
 * agencyLookupComplete. For AGENCY_ONLY that finishes through loginComplete; other types start
 * LoginActivity for a result, and onActivityResult stores the account, subscriber and tokens
 * before finishing. mAgencySubdomain links the click, the loader, the lookup and the result
 * handling, and it survives recreation through the saved instance state.
 */
package com.ixlevik.sdk.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.activity.BaseNavBarActivity;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.api.ApiRequest;
import com.ixlevik.sdk.api.error.HttpError;
import com.ixlevik.sdk.api.loader.HttpApiAsyncTaskLoader;
import com.ixlevik.sdk.api.loader.HttpResult;
import com.ixlevik.sdk.api.response.PartnerFederationModelParser;
import com.ixlevik.sdk.api.v2.AxonCookie;
import com.ixlevik.sdk.client.BasicCookieJar;
import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.model.Agency;
import com.ixlevik.sdk.model.PartnerFederationModel;
import com.ixlevik.sdk.model.Subscriber;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.NavBar;
import com.ixlevik.sdk.ui.ProgressButton;
import com.ixlevik.sdk.util.Connectivity;
import com.ixlevik.sdk.util.UiUtils;
import com.ixlevik.sdk.util.Util;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;

import javax.inject.Inject;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.CookieJar;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects an agency subdomain and looks it up against "<subdomain>.ixlevik.com". For AGENCY_ONLY
 * it returns a result straight away; otherwise it hands the agency to LoginActivity and stores the
 * account that comes back.
 */
public class EnterAgencyActivity extends BaseNavBarActivity implements TextWatcher, View.OnClickListener,
        LoaderManager.LoaderCallbacks<HttpResult<PartnerFederationModelParser>>,
        NavBar.NavBarCallbacks, View.OnLongClickListener {
    public final Logger logger = LoggerFactory.getLogger("EnterAgencyActivity");

    /**
     * Used to start LoginActivity in agencyLookupComplete and checked in onActivityResult; any
     * other request code is only logged there.
     */
    private static final int REQUEST_CODE_LOGIN = 0x1;

    /**
     * Loader ids and request codes are separate namespaces, so sharing the value 1 with
     * REQUEST_CODE_LOGIN has no effect.
     */
    private static final int AGENCY_LOADER_ID = 0x1;

    public ProgressButton mContinueButton;
    public TextView mStatusTextView;
    public EditText mAgencyEditText;
    public View mAgencySuffix;
    /**
     * True while a lookup is in progress; setWaiting changes the views only when this flag
     * actually flips.
     */
    public boolean mWaiting;

    /**
     * Holds the latest status label animation, either the error shake or the success fade, so
     * onPause can cancel it.
     */
    public ViewPropertyAnimatorCompat mAnimator;

    // If an agency subdomain is passed in, pre-populate the form
    public String mAgencySubdomain;
    public String mUserName; // if present, used to look up an existing account
    /**
     * Read from the TOKEN_TYPE extra. It picks the AGENCY_ONLY shortcut or the LoginActivity path,
     * and it selects which token onActivityResult stores; when null, onActivityResult stops before
     * creating an account.
     */
    public AuthorizationType mAuthType;

    @Inject
    public Connectivity mConnectivity;

    @Inject
    public CookieJar mCookieJar;

    @Inject
    public OkHttpClientCreator mClientCreator;

    @Inject
    public AuthManager mAuthManager;

    @Inject
    public AnalyticsAPI mAnalytics;

    /**
     * Returns intent for this class.
     * @param sendToLogin if true, skips the agency screen and goes right to LoginActivity
     * @param landscape if true, the screen is shown in landscape
     */
    public static Intent createIntent(
            Activity activity,
            AuthManager authManager,
            AuthorizationType authorizationType,
            boolean sendToLogin,
            boolean landscape) {
        // Agency extras are copied only when AuthManager already holds an agency; onCreate uses
        // AGENCY_DOMAIN to prefill the field and SEND_TO_LOGIN to skip the lookup.
        Bundle bundle = new Bundle();
        Agency agency = authManager.getAgency();
        if (agency != null) {
            bundle.putString("AGENCY_ID", agency.getId());
            bundle.putString("AGENCY_NAME", agency.getName());
            bundle.putString("AGENCY_DOMAIN", agency.getDomain());
        }
        bundle.putString("_APPLICATION_NAME", activity.getResources().getString(R.string.app_name));

        // A default region is stored first, so the read on the next line returns the region just
        // set rather than an empty value.
        if (TextUtils.isEmpty(authManager.getFieldFromAccountOrPrefs("REGION_ID"))) { // set region id if null
            authManager.setServerRegion(authManager.mContext.getString(R.string.id_server_us_prod));
        }
        bundle.putString("REGION_ID", authManager.getFieldFromAccountOrPrefs("REGION_ID"));
        bundle.putString("EMAIL_ADDRESS", authManager.getEmail());
        // onCreate reads this into mUserName, and agencyLookupComplete searches for an existing
        // account only when this key is absent from the extras.
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, authManager.getAccountUserName());

        bundle.putSerializable("TOKEN_TYPE", authorizationType);
        bundle.putBoolean("SEND_TO_LOGIN", sendToLogin);
        bundle.putBoolean("SET_IN_LANDSCAPE", landscape);

        Intent intent = new Intent(activity, EnterAgencyActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter transition is set before super.onCreate; finish applies the matching slide-out
        // pair.
        ActivityTransition transition = ActivityTransition.activitySlideInBottom();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);
        super.onCreate(savedInstanceState);
        ((ApplicationBase) getApplication()).getSdkComponent().inject(this);

        setContentView(R.layout.enter_agency);
        // Registers this activity so taps on the close icon reach onIconClicked.
        getNavBar().mCallbacks = this;
        getNavBar().setLeftIcon(R.drawable.ic_close);
        mStatusTextView = (TextView) findViewById(R.id.SignInlabel);
        mStatusTextView.setOnLongClickListener(this);
        mContinueButton = (ProgressButton) findViewById(R.id.AgencyContinueButton);
        mContinueButton.setOnClickListener(this);
        mAgencySuffix = findViewById(R.id.AgencyDomainSuffix);
        mAgencySuffix.setOnClickListener(this);
        mAgencyEditText = (EditText) findViewById(R.id.AgencyInput);
        // Each edit runs afterTextChanged, which strips a URL scheme and re-evaluates the Continue
        // button.
        mAgencyEditText.addTextChangedListener(this);
        mAgencyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key hides the keyboard and then takes the same path as a tap on
                // Continue; other actions are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    onClick(mContinueButton);
                    return true;
                }

                return false;
            }
        });
        // If an agencyDomain is passed in, pre-populate the form
        // switch to landscape only when the caller asks for it
        Bundle args = getIntent().getExtras();
        Boolean landscape = Boolean.valueOf(args.getBoolean("SET_IN_LANDSCAPE", false));
        if(landscape) setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        String agencyDomain = args.getString("AGENCY_DOMAIN");
        // A saved subdomain takes precedence over the intent's domain. After recreation the intent
        // domain is ignored even when nothing was saved.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("AGENCY_SUBDOMAIN")) {
                mAgencySubdomain = savedInstanceState.getString("AGENCY_SUBDOMAIN");
            }
        } else if (agencyDomain != null) {
            // Only domains ending in ".ixlevik.com" are reduced to their subdomain, for example
            // "abc.ixlevik.com" to "abc". Any other domain leaves the field empty.
            mAgencySubdomain = agencyDomain.endsWith(".ixlevik.com")
                    ? agencyDomain.substring(0, agencyDomain.lastIndexOf(".ixlevik.com")) : null;
        }

        mUserName = args.getString(AccountManager.KEY_ACCOUNT_NAME);
        mAuthType = (AuthorizationType) args.getSerializable("TOKEN_TYPE");

        // setText fires the text watcher, so afterTextChanged also runs for the prefilled value.
        if (mAgencySubdomain != null) {
            mAgencyEditText.setText(mAgencySubdomain);
        }

        // Continue stays disabled while the field is empty.
        updateContinueButtonState();

        if (mAuthType == AuthorizationType.AGENCY_ONLY) {
            getNavBar().setTitle(R.string.agency_lookup);
        } else {
            getNavBar().setTitle(R.string.login_title);
        }

        setWaiting(false);
        // After recreation a lookup may still be running. initLoader reattaches this instance
        // without calling onCreateLoader again, so the pending result still reaches
        // onLoadFinished.
        Loader l = getSupportLoaderManager().getLoader(AGENCY_LOADER_ID);
        if (l != null && !l.isAbandoned()) {
            // reconnect to the running lookup
            getSupportLoaderManager().initLoader(AGENCY_LOADER_ID, null, this);
        }

        // SEND_TO_LOGIN skips the network lookup and builds the model from the agency already
        // stored in AuthManager. This needs a non-empty subdomain, which comes from saved state or
        // from an intent domain carrying the suffix.
        boolean sendToLogin = args.getBoolean("SEND_TO_LOGIN", false);
        if (sendToLogin) {
            if (!TextUtils.isEmpty(mAgencySubdomain)) {
                Agency agency = mAuthManager.getAgency();
                PartnerFederationModel model = new PartnerFederationModel(agency);
                agencyLookupComplete(model);
            } else {
                logger.error("missing agency domain, cannot skip to login");

            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityTransition transition = ActivityTransition.activitySlideOutTop();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored only when set; onCreate reads it back under the same key.
        super.onSaveInstanceState(outState);
        
        if (mAgencySubdomain != null) {
            outState.putString("AGENCY_SUBDOMAIN", mAgencySubdomain);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shake or fade so that it does not keep running while the activity is paused.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    public Loader<HttpResult<PartnerFederationModelParser>> onCreateLoader(int id, Bundle args) {
        // Runs only when a new loader is created, through restartLoader in onClick or initLoader
        // with no existing loader. It switches the UI into the waiting state before the request
        // starts.
        mContinueButton.startLoading();
        setWaiting(true);
        mStatusTextView.setText(R.string.checking_agency_subdomain);

        String domain = getFullDomain(mAgencySubdomain);
        ApiRequest request = new ApiRequest.Builder()
                .setPath("/api/internal/v1/agencies")
                .addQueryParam("domain", domain).build();

        URI baseUri = URI.create("https://" + domain);
        return new HttpApiAsyncTaskLoader<PartnerFederationModelParser>(this, baseUri, request, mConnectivity, mClientCreator, new PartnerFederationModelParser());
    }

    /**
     * Appends the fixed domain suffix. By Java string concatenation, a null argument yields "null"
     * followed by the suffix.
     */
    public final String getFullDomain(String agencySubdomain) {
        return agencySubdomain + ".ixlevik.com";
    }

    @Override
    public void onLoadFinished(Loader<HttpResult<PartnerFederationModelParser>> loader, HttpResult<PartnerFederationModelParser> result) {
        // The button and input are restored before the loader id is checked, so every finished
        // load leaves the waiting state.
        mContinueButton.stopLoading();
        setWaiting(false);

        if (loader.getId() == AGENCY_LOADER_ID) {

            PartnerFederationModel model = null;
            String msg = null;
            int errorCode = 0;

            // A transport error wins; otherwise the first error the parser collected is used. When
            // both are absent, the parsed result is the model.
            HttpError error = result.error;
            if (error == null) {
                error = result.data.getFirstError();
            }

            // The two fixed transport codes map to the no-internet and host-unreachable messages.
            // Codes 1060 and 404 mean an invalid subdomain. A cause of SSLPeerUnverifiedException
            // is also reported as an invalid subdomain, and any other cause as a generic error.
            // Without a cause, the server's own message is shown, falling back to the generic text
            // when it is empty.
            if (error != null) {
                errorCode = error.getCode();
                if (error.getCode() == 11110010) {
                    msg = getString(R.string.error_no_internet);
                } else if (error.getCode() == 11110011) {
                    msg = getString(R.string.error_host_unreachable);
                } else if (error.getCode() == 1060 ||
                        error.getCode() == 404) {
                    msg = getString(R.string.error_invalid_subdomain);
                } else if (error.getCause() != null) {
                    if (error.getCause() instanceof SSLPeerUnverifiedException) {
                        msg = getString(R.string.error_invalid_subdomain);
                    } else {
                        msg = getString(R.string.generic_server_error);
                    }
                } else {
                    msg = error.getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = getString(R.string.generic_server_error);
                    }
                }
            } else {
                model = result.data.getResult();
            }

            // On failure the message replaces the status label with a shake, and a failure event
            // records both the full domain and the message shown.
            if (error != null) {
                // show error
                showError(msg);
                JSONObject params = new PropBuilder()
                        .put("Domain", getFullDomain(mAgencySubdomain))
                        .put("Error", msg)
                        .build();
                mAnalytics.trackEvent("Agency Lookup Failed", params);
            } else {
                // error is hidden, show label instead
                ViewPropertyAnimatorCompat animator = ViewCompat.animate(mStatusTextView);
                animator.alpha(0.0F);
                animator.setListener(new UiUtils.TextChangeAnimationListener(mStatusTextView,
                        getString(R.string.enter_agency_label)));
                mAnimator = animator;

                agencyLookupComplete(model);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<HttpResult<PartnerFederationModelParser>> loader) {

    }

    public final void agencyLookupComplete(final PartnerFederationModel model) {
        logger.info("Lookup complete for {}");
        // The Agency is rebuilt from the model fields. On the SEND_TO_LOGIN path, that model was
        // itself created from the stored agency.
        Agency agency = new Agency(model.agencyId, model.agencyName, model.agencyDomain, model.isFederated);

        try {
            // A URISyntaxException from setAgency is only printed; the flow continues with
            // analytics and navigation anyway.
            mAuthManager.setAgency(agency);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // prop is built twice, once for super properties and once for people properties. The event
        // gets a separate object without the "Agency Set" flag. Each "Agency Name" value holds the
        // domain, not the name.
        PropBuilder prop = new PropBuilder()
                .put("Agency Name", agency.getDomain())
                .put("Agency Set", true);

        JSONObject propName = new PropBuilder()
                .put("Agency Name", agency.getDomain())
                .build();

        mAnalytics.registerSuperProperties(prop.build());
        mAnalytics.registerPeopleProperties(prop.build());
        mAnalytics.trackEvent("Set Agency", propName);

        if (mAuthType == AuthorizationType.AGENCY_ONLY) {
            loginComplete();
        } else {
            // The bundle from this activity's own intent is reused, so LoginActivity receives
            // everything createIntent put in, plus the agency fields below.
            Bundle extras = getIntent().getExtras();

            // Add agency information to extras so LoginActivity can use what we've got so far
            extras.putString("AGENCY_DOMAIN", model.agencyDomain);
            extras.putString("AGENCY_NAME", model.agencyName);
            extras.putString("AGENCY_ID", model.agencyId);
            extras.putString("AGENCY_TYPE", model.agencyType);
            extras.putBoolean("AGENCY_FEDERATED", model.isFederated);



            Intent intent = new Intent(this, LoginActivity.class);
            // An existing account is looked up only when an account type is present and no account
            // name was passed in. It is reused only if its stored AGENCY_DOMAIN equals the
            // looked-up domain. For example, an account stored for another domain is dropped, and
            // LoginActivity receives no account name.
            if (extras.getString(AccountManager.KEY_ACCOUNT_TYPE) != null &&
                    !extras.containsKey(AccountManager.KEY_ACCOUNT_NAME)) {
                // if we have no account yet, check to see if one already exists that matches
                Account account = mAuthManager.findAccount(mUserName);
                if (account == null || !model.agencyDomain.equals(
                        mAuthManager.mAccountManager.getUserData(account, "AGENCY_DOMAIN"))) {
                    account = null;
                }
                if (account != null) {
                    extras.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                }
            }

            intent.putExtras(extras);
            startActivityForResult(intent, REQUEST_CODE_LOGIN);
        }
    }

    public final void loginComplete() {
        // The OK result repeats the authorization type so the caller knows which token was set up.
        Intent intent = new Intent();
        intent.putExtra("TOKEN_TYPE", mAuthType);
        setResult(Activity.RESULT_OK, intent);
        finish();

        // stop the loader once this activity has finished
        (new Handler()).post(new Runnable() {
            @Override
            public void run() {
                getSupportLoaderManager().destroyLoader(AGENCY_LOADER_ID);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String accountType = null;
        String accountEmail = null;
        if(data != null && data.getExtras() != null && data.getExtras().containsKey("EMAIL_ADDRESS")) {
            accountEmail = data.getStringExtra("EMAIL_ADDRESS");
        }

        if (requestCode == REQUEST_CODE_LOGIN) {
            Subscriber subscriber;
            String username;

            // Success needs both RESULT_OK and a data intent. Anything else, including a back
            // press in LoginActivity, reports RESULT_CANCELED.
            if (resultCode == Activity.RESULT_OK && data != null) {
                subscriber  = data.getParcelableExtra("SUBSCRIBER");

                username    = subscriber.username;
                String guid = subscriber.guid;
                accountType = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);

                String authToken    = data.getStringExtra(AccountManager.KEY_AUTHTOKEN);
                String authKeyId    = data.getStringExtra("AUTH_KEYID");
                Date expiration     = (Date)data.getSerializableExtra("AUTH_EXPIRATION");

                // fall back to the looked-up agency when the login result has no domain
                String agencyDomain = data.getStringExtra("AGENCY_DOMAIN");
                // For example, with mAgencySubdomain "abc" and no domain in the result,
                // "abc.ixlevik.com" is used. It is written back into data so the account data
                // carries it.
                if (agencyDomain == null || agencyDomain.trim().isEmpty()) {
                    if (mAgencySubdomain != null && !mAgencySubdomain.trim().isEmpty()) {
                        agencyDomain = getFullDomain(mAgencySubdomain);
                        data.putExtra("AGENCY_DOMAIN", agencyDomain);
                    }
                }

                AxonCookie cookie = data.getParcelableExtra("COOKIE");

                // The token is masked in the log. The early return sets no result and does not
                // finish, so this screen stays open with its controls re-enabled.
                if (username == null ||
                        authToken == null ||
                        mAuthType == null ||
                        guid == null) {
                    logger.error("missing field, username:" + username + ",authToken:" + (authToken == null ? null : "***") + ",tokenType:" + mAuthType + ",userGuid:" + guid + ", accountType:" + accountType);
                    setWaiting(false);
                    return;
                }
                Bundle userData = data.getExtras();
                data.putExtra("SSO_AUTHENTICATOR_VERSION", String.valueOf(1));

                // add (or update) account
                Account account = mAuthManager.addOrUpdateAccount(username, userData);
                if (account == null) {
                    logger.error("Could not create/update account");
                    return;
                }

                mAuthManager.saveSubscriber(subscriber);

                // set auth token
                mAuthManager.setAuthToken(cookie);

                // Types with no case only get the cookie token set above.
                switch (mAuthType) {
                    // The cookie jar is reloaded from AuthManager only when it is a
                    // BasicCookieJar; other jar types are left as they are.
                    case CookieSession:
                        if (mCookieJar instanceof BasicCookieJar) {
                            ((BasicCookieJar) mCookieJar).loadFromAuthManager(mAuthManager);
                        }
                        break;
                    case UploadOnly:
                        // UploadOnly always uses its own type for the token, and it also writes
                        // the key id to the account currently held by AuthManager.
                        mAuthManager.setAuthToken(new SimpleAuthorization(AuthorizationType.UploadOnly, authToken, expiration));
                        mAuthManager.mAccountManager.setUserData(mAuthManager.mAccount, "AUTH_KEYID", authKeyId);
                        break;
                    case OAuth_Unscoped:
                    case OAuth_CreateDirectPortal:
                    case OAuth_DeviceAssignment:
                        mAuthManager.setAuthToken(new SimpleAuthorization(mAuthType, authToken, expiration));
                        break;
                }

                // Update default settings based on account (if there are any)
                mAuthManager.updateAppSettingsFromAccount(account);
                // Sets RESULT_OK and finishes, which is the same exit used by the AGENCY_ONLY
                // path.
                loginComplete();

            } else {
                Intent intent = new Intent();
                // The cancel result returns the authorization type from the launching intent
                // rather than mAuthType.
                intent.putExtra("TOKEN_TYPE", getIntent().getSerializableExtra("TOKEN_TYPE"));
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        } else {
            logger.error("?? requestCode not handled: " + requestCode);
        }

        // Reached after success, cancellation and unknown request codes, but not after the early
        // returns above.
        setWaiting(false);
    }


    @Override
    public void onIconClicked(View view, int icon) {
        // Only icon value 1 goes back; all other icon values are ignored.
        if (icon == 1) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onTextClicked(View view, int button) {}

    @Override
    public void onClick(View v) {
        // Continue button clicked or enter pressed
        if (v == mContinueButton) {
            Bundle args = new Bundle();
            // The input is trimmed and lower-cased, so " ABC " becomes "abc". The https URL built
            // from it must match Patterns.WEB_URL; for example "a b" fails and shows the invalid
            // subdomain error.
            String subdomain = mAgencyEditText.getText().toString().trim().toLowerCase();
            String fullDomain = getFullDomain(subdomain);
            String fullUrl = "https://" + fullDomain;

            if (Patterns.WEB_URL.matcher(fullUrl).matches()) {

                // Set before the restart because onCreateLoader builds its request from this
                // field.
                mAgencySubdomain = subdomain;
                // restartLoader drops any earlier lookup and always starts a new one, even for an
                // unchanged subdomain.
                getSupportLoaderManager().restartLoader(AGENCY_LOADER_ID, args, this);
            } else {
                showError(getString(R.string.error_invalid_subdomain));
            }
        } else if (v == mAgencySuffix) {
            // They tapped on the agency suffix? They probably want to edit the agency value
            Util.showSoftKeyboard(this, mAgencyEditText);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press on the status label shows the app label and "versionName:versionCode" in a
        // toast. Returning false leaves the event unconsumed.
        final ApplicationInfo applicationInfo = getApplicationInfo();

        if (v == mStatusTextView) {
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = pInfo.versionName;
                int versionCode = pInfo.versionCode;
                String msg = getString(R.string.enter_agency_app_debug_info, applicationInfo.loadLabel(getPackageManager()), version + ":" + versionCode);
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            } catch (PackageManager.NameNotFoundException e) {
                logger.error("", e);
            }
        }
        return false;
    }


    // ===============================================================
    // text watch implementation
    // ===============================================================

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String agencyName = s.toString();
        String edited = s.toString().replaceFirst("^https?://", "");
        if (!agencyName.equals(edited)) {
            mAgencyEditText.setText(edited);
        }
        updateContinueButtonState();
    }


    // ===============================================================
    // Internal helpers
    // ===============================================================

    public void setWaiting(boolean waiting) {
        // Only a real change of state touches the views, so calling setWaiting twice with the same
        // value does nothing the second time.
        if (mWaiting && !waiting) {
            mWaiting = false;
            mContinueButton.setEnabled(true);
            mAgencyEditText.setEnabled(true);
        } else if (!mWaiting && waiting) {
            mWaiting = true;
            mContinueButton.setEnabled(false);
            mAgencyEditText.setEnabled(false);
        }

    }

    public final void updateContinueButtonState() {
        // The button is enabled exactly when the field holds at least one character, whitespace
        // included; onClick trims later.
        mContinueButton.setEnabled(mAgencyEditText.getText().length() > 0);
    }

    public void showError(final String text) {
        mStatusTextView.setText(text);
        // shake the status label
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(mStatusTextView);
        // A 20-pixel horizontal offset driven by a four-cycle CycleInterpolator over 500 ms makes
        // the label shake back and forth around its position.
        animator.translationX(20.0F);
        animator.setInterpolator(new CycleInterpolator(4.0F));
        animator.setDuration(500L);
        mAnimator = animator;
    }
}

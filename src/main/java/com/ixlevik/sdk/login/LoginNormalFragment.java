/*
 * Shows a username and password form and signs the user in through LoginService. On every edit the
 * text watcher copies both fields into usernameValue and passwordValue. It enables the login
 * button only when both are filled and the password has at least four characters. A button tap, or
 * the keyboard's done action on the password field, runs loginSubmit with this fragment as
 * callback. loginComplete hands the result to LoginActivity, and loginFailed re-enables the form
 * and reports the error.
 */
package com.ixlevik.sdk.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.api.v2.AxonCookie;
import com.ixlevik.sdk.model.Subscriber;
import com.ixlevik.sdk.ui.ProgressButton;
import com.ixlevik.sdk.util.Connectivity;
import com.ixlevik.sdk.util.Util;

import java.net.URISyntaxException;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginNormalFragment extends Fragment implements View.OnClickListener, LoginService.SessionCookieCallback {
    
    public final Logger logger = LoggerFactory.getLogger("LoginNormalFragment");
    
    // authentication variables
    public EditText userEditText;
    public EditText passwordEditText;
    public ProgressButton mLoginButton;
    public View forgotPasswordLink;
    public View createAccountLink;
    /**
     * Set by setArgs before the view exists, and overwritten from the fields on every edit.
     */
    public String usernameValue;
    public String passwordValue;
    public LoginActivity mParentActivity;
    
    @Inject public Connectivity mConnectivity;
    @Inject public LoginService mLoginService;
    public Context mContext;
    
    public TextWatcher textWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after)
        {
        }
        
        public void afterTextChanged(Editable s) {
            updateFieldsFromUi();
            
            // A password "abc" keeps the button disabled, while "abcd" enables it.
            if (TextUtils.isEmpty(usernameValue) || TextUtils.isEmpty(passwordValue) || (passwordValue.length() < 4)) {
                mLoginButton.setEnabled(false);
            } else {
                mLoginButton.setEnabled(true);
            }
        }
        
    };
    
    @Override
    public void loginComplete(AxonCookie axonCookie, Subscriber subscriber) {
        mLoginButton.stopLoading();
        // The result goes to the activity unchecked; what follows is the activity's job.
        mParentActivity.onUserAuthenticated(axonCookie, subscriber);
    }
    
    @Override
    public void loginFailed(String errorMessage) {
        mLoginButton.stopLoading();
        // keep the login button usable after a failure
        mLoginButton.setEnabled(true);
        mParentActivity.onLoginFailed(errorMessage);
    }
    
    public void loginSubmit() {
        logger.debug("loginSubmit");
        updateFieldsFromUi();
        
        // Only emptiness is checked here. The four-character rule lives in the text watcher's
        // button state.
        if (TextUtils.isEmpty(usernameValue) || TextUtils.isEmpty(passwordValue)) {
            mParentActivity.showError(getString(R.string.alert_missing_fields_login));
        } else {
            mLoginButton.startLoading();
            Util.hideSoftKeyboard(mParentActivity, mParentActivity.getCurrentFocus());
            // The keyboard is hidden before the request. The button keeps loading until
            // loginComplete or loginFailed stops it.
            mLoginService.login(usernameValue, passwordValue, this);
        }
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mParentActivity = (LoginActivity) getActivity();
        // Matches the form to the activity's waiting flag, so the controls stay disabled while the
        // activity is already waiting.
        setWaiting(mParentActivity.isWaiting());
        
        // Runs again here because setArgs ran before the view existed. Now the username is filled
        // in and focus moves to the password.
        setFormFields();
        getActivity().findViewById(R.id.action_bar_toolbar).setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application context is kept, and it must be an ApplicationBase for injection.
        mContext = context.getApplicationContext();
        ApplicationBase application = (ApplicationBase) mContext;
        application.getSdkComponent().inject(this);
    }
    
    @Override
    public void onClick(View v) {
        if (v == forgotPasswordLink) {
            // launchResetPassword can throw URISyntaxException, which is only printed, so nothing
            // shows on screen.
            try {
                mParentActivity.launchResetPassword();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (v == mLoginButton) {
            loginSubmit();
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.login, container, false);
        
        userEditText = (EditText) view.findViewById(R.id.LoginUsernameValue);
        passwordEditText = (EditText) view.findViewById(R.id.LoginPasswordValue);
        forgotPasswordLink = view.findViewById(R.id.ForgotPasswordButton);
        createAccountLink = view.findViewById(R.id.CreateAccountButton);
        
        mLoginButton = (ProgressButton) view.findViewById(R.id.LoginButtonSubmit);
        
        forgotPasswordLink.setOnClickListener(this);
        mLoginButton.setOnClickListener(this);
        
        // The button starts in its idle state.
        mLoginButton.stopLoading();
        
        // username e-mail and password validator
        userEditText.addTextChangedListener(textWatcher);
        passwordEditText.addTextChangedListener(textWatcher);
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                // Only the done action is consumed. Other actions return false so their default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    result = true;
                    // allowing password field to log in the user on keypad 'return'
                    onClick(mLoginButton);
                }
                return result;
            }
        });
        
        return view;
    }
    
    public static LoginNormalFragment newInstance(String name, String axonDomain) {
        LoginNormalFragment fragment = new LoginNormalFragment();
        fragment.setArguments(new Bundle());
        fragment.setArgs(name, axonDomain);
        return fragment;
    }

    public void setArgs(String name, String axonDomain) {
        // Arguments must already exist, which newInstance ensures by setting an empty Bundle
        // first.
        getArguments().putString("authAccount", name);
        getArguments().putString("AGENCY_DOMAIN", axonDomain);
        usernameValue = name;
        setFormFields();
    }
    
    public final void setFormFields() {
        // Skipped when the view is not yet created or there is no name. setText also fires the
        // text watcher, which reads both fields back.
        if (userEditText != null && !TextUtils.isEmpty(usernameValue)) {
            userEditText.setText(usernameValue);
            passwordEditText.requestFocus();
        }
    }
    
    /**
     * Disables or enables every control together. Before onCreateView the button is null, so
     * nothing changes.
     */
    public void setWaiting(boolean isWaiting) {
        if (mLoginButton != null) {
            if (isWaiting) {
                mLoginButton.startLoading();
                userEditText.setEnabled(false);
                passwordEditText.setEnabled(false);
                forgotPasswordLink.setEnabled(false);
                createAccountLink.setEnabled(false);
                mLoginButton.setEnabled(false);
            } else {
                mLoginButton.stopLoading();
                userEditText.setEnabled(true);
                passwordEditText.setEnabled(true);
                forgotPasswordLink.setEnabled(true);
                createAccountLink.setEnabled(true);
                mLoginButton.setEnabled(true);
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    public final void updateFieldsFromUi() {
        // Needs the view; before onCreateView both fields are null.
        usernameValue = userEditText.getText().toString();
        passwordValue = passwordEditText.getText().toString();
    }

    @Override
    public void getSubscriberComplete(AxonCookie axonCookie, Subscriber subscriber) {

    }
}

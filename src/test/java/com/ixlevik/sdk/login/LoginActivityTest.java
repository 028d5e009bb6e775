package com.ixlevik.sdk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ixlevik.flex.LoginHelper;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.ui.AlertDialogFragment;

import org.junit.Test;

public class LoginActivityTest extends CloudTest {

    private EnterAgencyActivity agency;

    /** The sign-in screen as the app opens it when a session is needed (a camera asking for authorization). */
    private LoginActivity signInScreen(boolean[] done) throws InterruptedException {
        enterAgency("myagency");
        LoginHelper.sendToLogin(home, app.mAuthManager, AuthorizationType.CookieSession, home.mNotifier,
                app.mMobileConfigManager, true, (sequence, success, error) -> done[0] = success);
        agency = started(EnterAgencyActivity.class);
        return started(LoginActivity.class);
    }

    private void signIn(LoginActivity login, String username, String password) throws InterruptedException {
        Object shown = login.getSupportFragmentManager().findFragmentByTag("dialog");
        ((EditText) login.findViewById(R.id.LoginUsernameValue)).setText(username);
        ((EditText) login.findViewById(R.id.LoginPasswordValue)).setText(password);
        login.findViewById(R.id.LoginButtonSubmit).performClick();
        until(() -> login.isFinishing() || login.getSupportFragmentManager().findFragmentByTag("dialog") != shown);
    }

    @Test
    public void rightPasswordStoresTheAccountAndSessionAndFetchesTheConfig() throws Exception {
        boolean[] done = {false};
        LoginActivity login = signInScreen(done);
        signIn(login, "officer", "secret");
        returnResult(login, agency);
        until(agency::isFinishing);
        returnResult(agency, home);
        until(() -> app.mMobileConfigManager.get().login != null);

        assertTrue(done[0]);
        assertEquals("officer", app.mAuthManager.getAccountUserName());
        assertEquals("9a1b2c3d4e5f", app.mAuthManager.getUserGuid());
        assertTrue(app.mAuthManager.hasValidAuthToken(AuthorizationType.CookieSession));
        String token = app.mAuthManager.getAuthSecret(AuthorizationType.CookieSession).split("=", 2)[1];
        assertEquals("officer", cloud.sessions.get(token).user.username);
        assertEquals(ViewConfig.LoginOption.required, app.mMobileConfigManager.get().login);
    }

    @Test
    public void wrongOrExpiredPasswordShowsTheCodesErrorAndForgotPasswordOpensTheBrowser() throws Exception {
        LoginActivity login = signInScreen(new boolean[1]);
        signIn(login, "officer", "wrong");
        AlertDialogFragment error = (AlertDialogFragment) login.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(login.getString(R.string.error_invalid_credentials), error.getArguments().getString("msg"));
        signIn(login, "expired", "secret");
        error = (AlertDialogFragment) login.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(login.getString(R.string.error_password_expired), error.getArguments().getString("msg"));
        assertTrue(!app.mAuthManager.hasValidAuthToken(AuthorizationType.CookieSession));

        login.findViewById(R.id.ForgotPasswordButton).performClick();
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://myagency.ixlevik.com/index.aspx?class=UIX&proc=ForgotPassword", browser.getDataString());
    }
}

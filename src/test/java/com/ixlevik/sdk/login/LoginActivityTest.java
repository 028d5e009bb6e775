package com.ixlevik.sdk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixlevik.flex.start.WebPages;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.ui.AlertDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends CloudTest {

    @Test
    public void rightPasswordStoresTheAccountAndSessionAndFetchesTheConfig() throws Exception {
        assertTrue(signedIn("myagency", "officer", "secret"));
        assertEquals("officer", app.mAuthManager.getAccountUserName());
        assertEquals("9a1b2c3d4e5f", app.mAuthManager.getUserGuid());
        assertTrue(app.mAuthManager.hasValidAuthToken(AuthorizationType.CookieSession));
        String token = app.mAuthManager.getAuthSecret(AuthorizationType.CookieSession).split("=", 2)[1];
        assertEquals("officer", cloud.sessions.get(token).user.username);
        assertEquals(ViewConfig.LoginOption.required, app.mMobileConfigManager.get().login);
    }

    @Test
    public void wrongOrExpiredPasswordShowsTheCodesErrorAndForgotPasswordOpensTheBrowser() throws Exception {
        LoginActivity login = signInScreen("myagency", new boolean[1]);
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

    @Test
    public void federatedSignInThroughTheAgencysSignInPageStoresTheSession() throws Exception {
        boolean[] ended = {false};
        LoginActivity login = signInScreen("sso", ended);
        WebPages pages = new WebPages();
        until(() -> {
            pages.play(login.getWindow().getDecorView());
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog auth = ShadowDialog.getLatestDialog();
        ((TextView) auth.findViewById(R.id.HttpAuthUsernameValue)).setText("deputy");
        ((TextView) auth.findViewById(R.id.HttpAuthPasswordValue)).setText("secret");
        auth.findViewById(R.id.HttpAuthButtonSubmit).performClick();
        until(login::isFinishing);

        assertTrue(signInEnded(login, ended));
        assertEquals("deputy", app.mAuthManager.getAccountUserName());
        String token = app.mAuthManager.getAuthSecret(AuthorizationType.CookieSession).split("=", 2)[1];
        assertEquals("deputy", cloud.sessions.get(token).user.username);
    }
}

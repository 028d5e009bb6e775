/*
 * Covers sign-in through CloudTest's helpers: a correct password stores account, user id and
 * session and fetches a config that requires login. Wrong and expired passwords each show their
 * own error, and the forgot-password button opens the agency's page in a browser. Federated
 * sign-in answers two HTTP auth dialogs in turn, the first with a wrong password, and ends with
 * the session stored.
 */
package com.ixlevik.sdk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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
        // The auth secret is a cookie in name=value form; splitting at the first '=' with limit 2
        // keeps any later '=' in the value, which is the key of the cloud's session map.
        String token = app.mAuthManager.getAuthSecret(AuthorizationType.CookieSession).split("=", 2)[1];
        assertEquals("officer", cloud.sessions.get(token).user.username);
        // The config fetched after sign-in marks login as required for this agency.
        assertEquals(ViewConfig.LoginOption.required, app.mMobileConfigManager.get().login);
    }

    @Test
    public void wrongOrExpiredPasswordShowsTheCodesErrorAndForgotPasswordOpensTheBrowser() throws Exception {
        LoginActivity login = signInScreen("myagency", new boolean[1]);
        signIn(login, "officer", "wrong");
        // The error text is read from the "msg" argument of the dialog fragment tagged "dialog".
        AlertDialogFragment error = (AlertDialogFragment) login.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(login.getString(R.string.error_invalid_credentials), error.getArguments().getString("msg"));
        // signIn waits for a different dialog fragment than the one showing, so the second error
        // is not confused with the first.
        signIn(login, "expired", "secret");
        error = (AlertDialogFragment) login.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(login.getString(R.string.error_password_expired), error.getArguments().getString("msg"));
        // Neither failure may leave a usable session behind.
        assertTrue(!app.mAuthManager.hasValidAuthToken(AuthorizationType.CookieSession));

        login.findViewById(R.id.ForgotPasswordButton).performClick();
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link is built from the agency's domain.
        assertEquals("https://myagency.ixlevik.com/index.aspx?class=UIX&proc=ForgotPassword", browser.getDataString());
    }

    @Test
    public void federatedSignInAsksAgainAfterAWrongPasswordAndStoresTheSession() throws Exception {
        boolean[] ended = {false};
        LoginActivity login = signInScreen("sso", ended);
        WebPages pages = new WebPages();
        Dialog[] auth = {null};
        // Two rounds: the wrong password must lead to a new auth dialog, and the right one
        // completes the web sign-in.
        for (String password : new String[] {"wrong", "secret"}) {
            Dialog before = auth[0];
            until(() -> {
                // play is called on the window's views at every poll, before the dialog check, so
                // the pages keep being handled while the loop waits.
                pages.play(login.getWindow().getDecorView());
                auth[0] = ShadowDialog.getLatestDialog();
                return auth[0] != before && auth[0].isShowing();
            });
            // A new dialog, not the earlier one, proves the app asked again after the wrong
            // password.
            assertNotSame(before, auth[0]);
            ((TextView) auth[0].findViewById(R.id.HttpAuthUsernameValue)).setText("deputy");
            ((TextView) auth[0].findViewById(R.id.HttpAuthPasswordValue)).setText(password);
            auth[0].findViewById(R.id.HttpAuthButtonSubmit).performClick();
            // Idling runs the work queued by the submit click before the next round starts
            // polling.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the last submit, the pages are handled until the login screen finishes on its own.
        until(() -> {
            pages.play(login.getWindow().getDecorView());
            return login.isFinishing();
        });

        // The result is passed back along the login sequence, as in the password case.
        assertTrue(signInEnded(login, ended));
        assertEquals("deputy", app.mAuthManager.getAccountUserName());
        String token = app.mAuthManager.getAuthSecret(AuthorizationType.CookieSession).split("=", 2)[1];
        assertEquals("deputy", cloud.sessions.get(token).user.username);
    }
}

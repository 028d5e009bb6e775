/*
 * One test, built on CloudTest's signedIn, until and app, signs in and opens settings. It checks
 * that the agency row offers sign-out, then taps it and confirms the dialog. After that the
 * account, the cookie session token, the user GUID and the config's login must be gone, and the
 * row must show the agency label again. The agency domain must survive sign-out.
 */
package com.ixlevik.flex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.ixlevik.flex.R;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.login.CloudTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingsSignOutTest extends CloudTest {

    @Test
    public void signOutWipesTheCredentialsAndTheConfig() throws Exception {
        assertTrue(signedIn("myagency", "officer", "secret"));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView row = settings.findViewById(R.id.AgencyInfoRow).findViewById(com.ixlevik.sdk.R.id.row_label);
        assertTrue(settings.getString(R.string.menu_sign_out).equalsIgnoreCase(row.getText().toString()));

        settings.findViewById(R.id.AgencyInfoRow).performClick();
        // The dialog appears after the click returns, so until() polls for it, and later for its
        // dismissal, before any state is read.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> !confirm.isShowing());

        assertFalse(app.mAuthManager.hasAccount());
        assertFalse(app.mAuthManager.hasValidAuthToken(AuthorizationType.CookieSession));
        assertNull(app.mAuthManager.getUserGuid());
        assertNull(app.mMobileConfigManager.get().login);
        assertTrue(settings.getString(R.string.agency_label).equalsIgnoreCase(row.getText().toString()));
        // Sign-out keeps the agency domain from the sign-in.
        assertEquals("myagency.ixlevik.com", app.mAuthManager.getAgencyDomain());
    }
}

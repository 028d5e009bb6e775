/*
 * Tests the agency screen against the cloud: a known subdomain is looked up, stored with its
 * domain and id, and closes the screen, while blank or unknown input shows an error, keeps the
 * screen open and stores nothing.
 */
package com.ixlevik.sdk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixlevik.sdk.R;

import org.junit.Test;

public class EnterAgencyActivityTest extends CloudTest {

    @Test
    public void agencyIsLookedUpAndStored() throws Exception {
        EnterAgencyActivity activity = agencyScreen();
        activity.mAgencyEditText.setText("MyAgency");
        activity.mContinueButton.performClick();
        until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // "MyAgency" was typed, but the stored domain is lower case.
        assertEquals("myagency.ixlevik.com", app.mAuthManager.getAgencyDomain());
        assertEquals("4f6c2a107d3e4b8a9c512e0d8f7a6b13", app.mAuthManager.getAgencyID());
    }

    @Test
    public void emptyOrUnknownAgencyIsRefused() throws Exception {
        EnterAgencyActivity activity = agencyScreen();
        TextView status = activity.findViewById(R.id.SignInlabel);
        // The button starts disabled while the field is empty.
        assertFalse(activity.mContinueButton.isEnabled());
        activity.mAgencyEditText.setText(" ");
        activity.mContinueButton.performClick();
        // A blank subdomain is rejected on the spot, with no wait for a lookup.
        assertEquals(activity.getString(R.string.error_invalid_subdomain), status.getText().toString());
        activity.mAgencyEditText.setText("nosuch");
        activity.mContinueButton.performClick();
        // An unknown subdomain needs the cloud's answer, so the test waits until the screen stops
        // waiting before reading the status.
        until(() -> !activity.mWaiting);
        assertEquals(activity.getString(R.string.error_invalid_subdomain), status.getText().toString());
        assertFalse(activity.isFinishing());
        assertFalse(app.mAuthManager.hasAgency());
    }
}

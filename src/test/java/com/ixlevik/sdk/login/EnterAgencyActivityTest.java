package com.ixlevik.sdk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnterAgencyActivityTest extends CloudTest {

    @Test
    public void agencyIsLookedUpAndStored() throws Exception {
        EnterAgencyActivity activity = agencyScreen();
        activity.mAgencyEditText.setText("MyAgency");
        activity.mContinueButton.performClick();
        until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("myagency.ixlevik.com", app.mAuthManager.getAgencyDomain());
        assertEquals("4f6c2a107d3e4b8a9c512e0d8f7a6b13", app.mAuthManager.getAgencyID());
    }
}

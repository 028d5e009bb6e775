/*
 * Makes sure the user holds a valid auth token of the given type before the sequence succeeds.
 * Without one, it launches the login activity and waits for its result: RESULT_OK triggers a
 * config update and then success, and any other result fails the sequence. When a token already
 * exists, success is posted to a Handler instead.
 */
package com.ixlevik.genericcamerasdk.sequence;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.ixlevik.sdk.activity.BaseActivity;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.sequence.Sequence;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginSequence extends Sequence {

    public final Logger logger = LoggerFactory.getLogger("LoginSequence");

    /**
     * Passed through unchanged to the login intent.
     */
    public final boolean skipEnterAgency;
    public final AuthorizationType authType;
    public final BaseActivity activity;
    public final AuthManager authManager;
    public final MobileConfigManager mobileConfigManager;

    public LoginSequence(BaseActivity activity, AuthManager authManager, MobileConfigManager mobileConfigManager, AuthorizationType authType, boolean skipEnterAgency) {
        this.activity = activity;
        this.authManager = authManager;
        this.authType = authType;
        this.skipEnterAgency = skipEnterAgency;
        this.mobileConfigManager = mobileConfigManager;
    }

    @Override
    public void _start() {
        if (!authManager.hasValidAuthToken(authType)) {
            logger.info("logging in");
            Intent loginIntent = authManager.getLoginIntent(activity, authType, skipEnterAgency);
            activity.launchActivityForResult(loginIntent, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The config update runs before succeed, so it has started by the time the
                    // next step sees success.
                    mobileConfigManager.update(true);
                    succeed();
                } else {
                    // Any non-OK result code, including a cancelled login, ends here.
                    fail(new Exception("Login failed or cancelled"));
                }
            });
        } else {
            // Posting makes success arrive after _start returns, as it does in the login path; new
            // Handler() needs a Looper on the calling thread.
            new Handler().post(this::succeed);
        }
    }
}

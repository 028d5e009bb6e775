/*
 * Decides which authorization type a login needs and starts at most one login sequence at a time,
 * tracked by a static flag that all callers share. The flag is set when a sequence starts and
 * cleared in its completion callback, which also informs the caller's listener, refreshes agency
 * data and cancels a notification.
 */
package com.ixlevik.flex;

import com.ixlevik.flex.ui.Notifier;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.sequence.LoginSequence;
import com.ixlevik.sdk.activity.BaseActivity;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.sequence.Sequence;

public class LoginHelper {

    public static boolean sIsLogginIn;

    /**
     * A cookie session is chosen when the device requires client auth, or when the mobile config
     * marks login as required or optional; otherwise the result is agency-only. A null device
     * leaves only the config check.
     */
    public static AuthorizationType determineAuthorizationType(AxonViewSettings settings, AxonCamera device) {
        AuthorizationType ret = AuthorizationType.AGENCY_ONLY;
        if ((device != null && device.isClientAuthRequired())
                || settings.mobileConfigManager.get().login == ViewConfig.LoginOption.required
                || settings.mobileConfigManager.get().login == ViewConfig.LoginOption.optional) {
            ret = AuthorizationType.CookieSession;
        }
        return ret;
    }

    public static boolean isLoggingIn() {
        return sIsLogginIn;
    }

    public static boolean sendToLogin(BaseActivity activity, AuthManager authManager, AuthorizationType authorizationType, Notifier notifier,
                                      MobileConfigManager mobileConfig, boolean required, final Sequence.SequenceListener sequenceListener) {
        // A call made while a sequence is running starts nothing, and its listener is not called.
        if (!sIsLogginIn) {
            final LoginSequence loginSeq = new LoginSequence(activity, authManager, mobileConfig, authorizationType, required);
            loginSeq.start((sequence, success, error) -> {
                sIsLogginIn = false;
                sequenceListener.finished(loginSeq, success, error);
                ((AxonViewApp) activity.getApplication()).refreshAgencyData(true /*nolimit*/);
                notifier.mNotifyMgr.cancel(1338);
            });
            sIsLogginIn = true;
        }

        return true;
    }
}

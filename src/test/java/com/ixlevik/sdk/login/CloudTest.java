package com.ixlevik.sdk.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.LoginHelper;
import com.ixlevik.flex.LoginHelper;
import com.ixlevik.flex.activity.Home;
import com.ixlevik.sdk.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.Cloud;

/** Tests against the stand-in cloud: it runs for each test, and the app's calls reach it as on a device. */
@RunWith(RobolectricTestRunner.class)
public abstract class CloudTest {

    protected Cloud cloud;
    protected AxonViewApp app;
    protected Home home;

    @Before
    public void startCloud() throws Exception {
        cloud = Cloud.start();
        LoginHelper.sIsLogginIn = false;
        app = (AxonViewApp) RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void stopCloud() {
        cloud.stop();
        // A test may leave the login it opened unfinished; the next test's process starts with none.
        LoginHelper.sIsLogginIn = false;
    }

    /** Runs the main looper along with real time until done (at most 10 s). */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        until(done, 10000);
    }

    protected static void until(BooleanSupplier done, int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The next activity of that class that the app starts, as it starts it (null after 10 s). */
    protected <A extends Activity> A started(Class<A> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        until(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                found[0] = i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0] == null ? null : Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Home as the launcher opens it; with no agency stored it goes on to the agency screen. */
    protected EnterAgencyActivity agencyScreen() throws InterruptedException {
        home = Robolectric.buildActivity(Home.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        return started(EnterAgencyActivity.class);
    }

    /** The agency of that subdomain entered on the agency screen, as a new user does. */
    protected void enterAgency(String subdomain) throws InterruptedException {
        EnterAgencyActivity activity = agencyScreen();
        activity.mAgencyEditText.setText(subdomain);
        activity.mContinueButton.performClick();
        until(activity::isFinishing);
        returnResult(activity, home);
    }

    /**
     * The sign-in screen as the app opens it when a session is needed (a camera asking for
     * authorization), once the agency of that subdomain is entered; sequenceEnded[0] is set when
     * the app's login sequence ends.
     */
    protected LoginActivity signInScreen(String subdomain, boolean[] sequenceEnded) throws InterruptedException {
        enterAgency(subdomain);
        LoginHelper.sendToLogin(home, app.mAuthManager, AuthorizationType.CookieSession, home.mNotifier,
                app.mMobileConfigManager, true, (sequence, success, error) -> sequenceEnded[0] = success);
        agencyForLogin = started(EnterAgencyActivity.class);
        return started(LoginActivity.class);
    }

    private EnterAgencyActivity agencyForLogin;

    /** Types the name and password and taps Sign in; waits for the screen to close or show an error. */
    protected static void signIn(LoginActivity login, String username, String password) throws InterruptedException {
        Object shown = login.getSupportFragmentManager().findFragmentByTag("dialog");
        ((EditText) login.findViewById(R.id.LoginUsernameValue)).setText(username);
        ((EditText) login.findViewById(R.id.LoginPasswordValue)).setText(password);
        login.findViewById(R.id.LoginButtonSubmit).performClick();
        until(() -> login.isFinishing() || login.getSupportFragmentManager().findFragmentByTag("dialog") != shown);
    }

    /** The user of that agency signed in with the password, as through signInScreen; true once the app's sequence ends well. */
    protected boolean signedIn(String subdomain, String username, String password) throws InterruptedException {
        boolean[] ended = {false};
        LoginActivity login = signInScreen(subdomain, ended);
        signIn(login, username, password);
        return signInEnded(login, ended);
    }

    /** Hands the sign-in screen's result back along the app's login sequence; true once it ends well. */
    protected boolean signInEnded(LoginActivity login, boolean[] ended) throws InterruptedException {
        returnResult(login, agencyForLogin);
        until(agencyForLogin::isFinishing);
        returnResult(agencyForLogin, home);
        until(() -> ended[0] && app.mMobileConfigManager.get().login != null);
        return ended[0];
    }

    /** Hands a finished activity's result to the one that started it, as Android does. */
    protected static void returnResult(Activity finished, Activity to) {
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}

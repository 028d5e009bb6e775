package com.ixlevik.flex.start;

import java.io.PrintStream;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app under Robolectric as Android would, with {@link AppHost} as the device around it. */
public class AppStart {

    static final PrintStream screenOut = System.out;

    public static void main(String[] args) {
        // The app may end its process itself (AxonViewApp.exit), as on a device.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> screenOut.println("== the app's process has ended")));
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            screenOut.println("! " + failure.getMessage());
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

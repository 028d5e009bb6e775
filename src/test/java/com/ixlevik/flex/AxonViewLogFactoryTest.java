/*
 * Checks that a message logged through SLF4J lands in that day's log file under the external cache
 * folder, with the values after password=, psk: and pw= masked.
 */
package com.ixlevik.flex;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.slf4j.LoggerFactory;

@RunWith(RobolectricTestRunner.class)
public class AxonViewLogFactoryTest {

    @Test
    public void theAppLogsToADailyFileWithPasswordsMasked() throws Exception {
        LoggerFactory.getLogger("LoginService").info("login user=officer1 password=hunter2, psk:wifisecret pw=x");
        // The file name is built from today's date in yyyy-MM-dd form, so the test looks in the
        // file for the day the test runs.
        File today = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(),
                "logs/log." + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".txt");
        String log = new String(Files.readAllBytes(today.toPath()));
        // Each masked value is replaced up to the following comma or the end of the line, while
        // the comma itself and the user value stay as they were.
        assertTrue(log, log.contains("login user=officer1 password=***, psk:*** pw=***"));
    }
}

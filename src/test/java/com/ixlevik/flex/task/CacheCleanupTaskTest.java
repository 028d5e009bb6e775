/*
 * Checks the cache cleanup. It fills the app's cache directory with one-megabyte files in a known
 * age order, then sees which survive either the scheduled run after start or a direct run of
 * CacheCleanupTask.
 */
package com.ixlevik.flex.task;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixlevik.flex.AxonViewApp;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheCleanupTaskTest {

    private final AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();

    /** Cache files of one megabyte each, the first the oldest. */
    private File[] cacheFiles(int count) throws IOException {
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            files[i] = new File(app.getCacheDir(), "thumb" + i + ".jpg");
            try (RandomAccessFile file = new RandomAccessFile(files[i], "rw")) {
                file.setLength(1024 * 1024);
            }
            // Modified times are one minute apart from a fixed base, so thumb0 is the oldest
            // whatever order the files were written in.
            files[i].setLastModified(1_000_000_000_000L + i * 60_000L);
        }
        return files;
    }

    private static String[] remaining(File[] files) {
        return Arrays.stream(files).filter(File::exists).map(File::getName).toArray(String[]::new);
    }

    @Test
    public void thirtyFiveSecondsAfterStartAFullCacheLosesItsOldestFilesDownToFourMegabytes() throws Exception {
        File[] files = cacheFiles(6);
        // Advancing the main looper 35 s lets the app's delayed cleanup be handed on. Waiting on
        // an empty task submitted to mExecutor afterward lets that cleanup finish before the
        // check, provided the executor runs tasks in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        app.mExecutor.submit(() -> { }).get();
        assertArrayEquals(new String[] {"thumb2.jpg", "thumb3.jpg", "thumb4.jpg", "thumb5.jpg"}, remaining(files));
    }

    @Test
    public void aCacheOfFiveMegabytesIsLeftAlone() throws Exception {
        File[] files = cacheFiles(5);
        // Run directly on the test thread, without waiting for the scheduled start.
        new CacheCleanupTask(app).run();
        assertArrayEquals(new String[] {"thumb0.jpg", "thumb1.jpg", "thumb2.jpg", "thumb3.jpg", "thumb4.jpg"}, remaining(files));
    }
}

/*
 * Holds a ThreadFactory that gives every thread it makes the same fixed name and priority.
 */
package com.tellevel.livestreaming;

import java.util.concurrent.ThreadFactory;

public class ThreadFactories {

    /** Makes threads with the given name and priority. */
    public static class NameAndPriorityThreadFactory implements ThreadFactory {

        public final int mPriority;
        public final String mName;

        public NameAndPriorityThreadFactory(int priority, String name) {
            mPriority = priority;
            mName = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, mName);
            // Throws IllegalArgumentException when the priority is outside Thread.MIN_PRIORITY to
            // MAX_PRIORITY; the daemon flag is inherited from the calling thread.
            thread.setPriority(mPriority);
            return thread;
        }
    }
}

/*
 * Bundles a command with a priority that orders calls and a timeout in milliseconds, which
 * execute() applies to each wait for a reply.
 */
package com.ixlevik.genericcamerasdk;

import android.annotation.SuppressLint;

public class AxonCallImpl<C> implements AxonCall {

    public final long timeout;
    public final int priority;
    public final C command;

    public AxonCallImpl(long timeout, int priority, C command) {
        this.timeout = timeout;
        this.priority = priority;
        this.command = command;
    }

    @Override
    public int compareTo(Object another) {
        if (this == another) {
            return 0;
        }

        // Higher priority sorts first: this at 2 against another at 5 gives 5 - 2 = 3, placing
        // this after. Distinct calls of equal priority compare as 0, and an argument of another
        // type fails the cast.
        return ((AxonCallImpl) another).getPriority() - this.getPriority();
    }

    public int getPriority() {
        return priority;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        return String.format(
                "AxonCallImpl timeout: %d priority: %d command: %s",
                timeout,
                priority,
                command
        );
    }
}

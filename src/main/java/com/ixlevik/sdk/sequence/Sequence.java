package com.ixlevik.sdk.sequence;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A one-shot asynchronous step. start() may be called once, and the subclass must end it with
 * exactly one succeed() or fail().
 */
public abstract class Sequence {

    public final Logger logger = LoggerFactory.getLogger(Sequence.class.getSimpleName());
    public SequenceListener listener;
    public boolean finished;
    public boolean started;

    public interface SequenceListener {
        void finished(Sequence sequence, boolean succeeded, Throwable error);
    }

    /**
     * start the sequence
     * @param listener - will be notified when the sequence finishes
     */
    public void start(SequenceListener listener) {
        this.listener = listener;

        if (started) {
            throw new IllegalStateException("cannot call start on a sequence if it's already been started");
        }

        started = true;
        logger.debug("starting sequence " + getClass().getSimpleName());
        _start();
    }

    /**
     * must be called by the sub-class to indicate success
     */
    public void succeed() {
        logger.debug("success() for " + getClass().getSimpleName());
        finish(true, null);
    }

    /**
     * must be called by the sub-class to indicate failure.
     * a succeeding sequence may reference the failing sequence and use its information.
     */
    public void fail(Throwable t) {
        logger.warn("fail() from class " + getClass().getSimpleName(), t);
        finish(false, t);
    }

    /**
     * Final so the once-only guard cannot be bypassed. The listener runs synchronously on the
     * finishing thread; with a null listener the sequence is only marked finished.
     */
    public final void finish(boolean succeeded, Throwable throwable) {
        if (finished) {
            throw new IllegalStateException("Cannot call finish multiple times");
        }

        finished = true;

        if (listener != null) {
            listener.finished(this, succeeded, throwable);
        }
    }

    /**
     * Begins the subclass's work. It runs inside start() after started is set.
     */
    public abstract void _start();
}

/*
 * Runs a subclass's stream() once on a thread made by the given factory. open() starts the thread.
 * close() sets mQuit, interrupts the thread and waits for it to finish. If stream() throws an
 * IOException, run() keeps it in mStreamException for readers such as DatagramRtpSource.read().
 * Whether stream() ends normally or by exception, both flags are then set to true. A stream cannot
 * be reopened after close().
 */
package com.tellevel.livestreaming.rtp;

import java.io.IOException;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ThreadedRtpStream implements RtpStream, Runnable {

    public final Thread mThread;
    public final Logger logger = LoggerFactory.getLogger(ThreadedRtpStream.class);
    public IOException mStreamException;
    /**
     * Starts as true, so the stream counts as closed until open() is called.
     */
    public volatile boolean mClosed = true;
    public volatile boolean mQuit = false;

    public ThreadedRtpStream(ThreadFactory threadFactory) {
        mThread = threadFactory.newThread(this);
    }

    public abstract void stream() throws IOException;

    /**
     * join() blocks until stream() returns. A subclass blocked in I/O must therefore unblock
     * itself before calling this, as DatagramRtpSource does by closing its socket.
     */
    public void close() throws IOException {
        mQuit = true;
        logger.debug("close()");
        try {
            mThread.interrupt();
            mThread.join();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    public void open() throws IOException {
        logger.debug("open()");

        if (mQuit) {
            throw new IllegalStateException("Cannot open after being closed");
        }

        mClosed = false;
        mThread.start();
    }

    @Override
    public void run() {
        try {
            // If close() ran before the thread was scheduled, stream() is skipped entirely.
            if (!mQuit && !mClosed) {
                logger.debug("run()");
                try {
                    stream();
                } catch (IOException e) {
                    logger.error(e.getMessage(), e);
                    mStreamException = e;
                }
            }
        } finally {
            mQuit = true;
            mClosed = true;
        }
    }
}

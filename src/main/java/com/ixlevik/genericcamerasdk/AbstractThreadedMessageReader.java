/*
 * Feeds the queued reader from a dedicated thread. open() starts a loop that calls performRead()
 * and enqueues each message, and close() marks the reader closed, interrupts the thread and waits
 * for it to end.
 */
package com.ixlevik.genericcamerasdk;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractThreadedMessageReader<M extends CameraMessage>
        extends AbstractMessageReader {

    private final Logger logger = LoggerFactory.getLogger("AbstractThreadedMessageReader");

    private Thread readThread = new Thread("AbstractThreadedMessageReader") {
        @Override
        public void run() {
            while (!isClosed() && !Thread.currentThread().isInterrupted()) {
                try {
                    // A read error is queued so the consumer's read() rethrows it, and this loop
                    // then stops reading.
                    handleMessage(performRead());
                } catch (InterruptedException e) {
                    logger.debug("read thread interrupted, quitting");
                    break;
                } catch (IOException ie) {
                    handleIOException(ie);
                    break;
                }
            }

            logger.debug("read thread quit");
        }
    };

    @Override
    public void close() throws InterruptedException {
        // Closing first makes the loop condition fail once performRead() returns, even if the
        // interrupt goes unnoticed.
        super.close();

        readThread.interrupt();
        readThread.join();
    }

    @Override
    public void open() throws IOException {
        super.open();

        readThread.start();
    }

    /**
     * Blocks for the next whole message; close() waits in join() until this returns.
     */
    protected abstract CameraMessage performRead() throws IOException, InterruptedException;
}

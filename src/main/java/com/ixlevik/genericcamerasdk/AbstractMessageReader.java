package com.ixlevik.genericcamerasdk;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class AbstractMessageReader {

    /**
     * Holds CameraMessage and IOException objects in arrival order.
     */
    private final LinkedBlockingQueue<Object> inputQueue =
            new LinkedBlockingQueue<>();

    private volatile boolean closed = false;

    public void close() throws InterruptedException {
        if (!closed) {
            // Queued items are dropped on close, so later reads do not return them.
            closed = true;
            inputQueue.clear();
        }
    }

    public void handleIOException(IOException ie) {
        inputQueue.offer(ie);
    }

    public void handleMessage(CameraMessage message) {
        inputQueue.offer(message);
    }

    public boolean isClosed() {
        return closed;
    }

    public void open() throws IOException {
        if (closed) {
            throw new IOException("cannot call open after being closed");
        }
    }

    /**
     * Reads the next message; if there is a read exception while
     * polling, that exception is thrown.
     *
     * This call blocks.
     *
     * @return fully inflated message from the camera
     * @throws IOException exception while reading the response; from transport
     * @throws InterruptedException if the current thread has been interrupted
     */
    public CameraMessage read()
            throws IOException, InterruptedException {
        Object message = null;

        while (!closed) {
            // Polls in one-second steps so a close is noticed within about a second.
            if ((message = inputQueue.poll(1000, TimeUnit.MILLISECONDS)) != null) {
                break;
            }
        }

        // A queued exception is thrown even when the reader closed meanwhile.
        if (message instanceof IOException) {
            throw (IOException) message;
        }

        // Once closed, a message pulled in the same pass is dropped and an error is raised.
        if (closed) {
            throw new IOException("already closed");
        }

        return (CameraMessage) message;
    }
}

/*
 * Runs one command at a time against a camera link whose replies and unsolicited push messages can
 * arrive in any order. execute() records the pending call, writes the command through the writer,
 * then waits on a condition. A background read thread pulls every message or read error from the
 * reader; under the shared lock it hands responses, partials and non-push errors to the waiting
 * call, and it passes everything else to the push hooks. The two threads share the pending call
 * and the latest delivery through atomic references guarded by that lock. open() must run before
 * execute(), and close() or a reader shutdown ends the read thread.
 */
package com.ixlevik.genericcamerasdk;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maintains a thread has attempts read messages from the camera; this
 * class assumes that the camera sends messages in a full duplex mode,
 * in other words it is assumed that the pushed messages can arrive
 * at any point in time, as well as response-messages. Types of messages
 * are responses, partial-responses and pushed messages.
 *
 * @param <R> response type
 * @param <C> command type
 */
public abstract class AbstractFullDuplexAxonClient<C, R>
        extends AbstractAxonClient<C, R> {

    private final Logger logger = LoggerFactory.getLogger("AxonClient");

    /**
     * Held by the read thread while it hands over a delivery and by execute() while it checks or
     * waits for one, so a signal cannot slip in between execute() seeing an empty slot and
     * starting to wait.
     */
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition awaitingResponse = lock.newCondition();
    /**
     * Holds what the read thread delivered for the pending call: a CameraMessage, or the
     * IOException from a failed read or shutdown. Null means nothing has arrived yet, and
     * execute() resets it to null after each wake-up.
     */
    private final AtomicReference<Object> atomicResponse = new AtomicReference<>();
    /**
     * The call awaiting a reply, or null when none. The read thread clears it on a final message
     * or a read error, and execute() clears it on timeout or interrupt; partial messages leave it
     * set.
     */
    private final AtomicReference<AxonCall<C>> atomicCall = new AtomicReference<>();

    /**
     * Starts true so execute() fails with "client closed" until open() runs; volatile because the
     * read thread and callers of close() both read and write it.
     */
    private volatile boolean closed = true;

    private final CameraCommandWriter<C> writer;
    private final AbstractMessageReader reader;
    private final CameraMessageHandler defaultHandler;

    /**
     * This thread is responsible for polling all incoming data; handling
     * both async and await responses.
     */
    private final Thread readThread = new Thread("AxonClient-Read") {
        @Override
        public void run() {
            logger.debug("starting client read thread");

            /*
             * Polls forever, will exit when interrupt or close
             * is called.
             */
            while (!isClosed() && !Thread.currentThread().isInterrupted()) {
                IOException readerException = null;
                CameraMessage message = null;

                try {
                    // Blocks until the reader yields a message or throws. An IOException is kept
                    // and routed below rather than ending the loop, so a transport error can fail
                    // the pending call.
                    message = reader.read();

                    if (logger.isTraceEnabled()) {
                        logger.trace("read message\n {} partial {}",
                                message, message.isPartial());
                    }
                } catch (IOException ie) {
                    logger.debug("read exception", ie);
                    readerException = ie;
                } catch (InterruptedException ie) {
                    logger.debug("readThread interrupted");
                    // An interrupt while reading ends polling at once and goes straight to the
                    // shutdown steps after the loop.
                    break;
                }

                try {
                    /*
                     * If this packet is a response; we should lock first and check
                     * if a command is awaiting or is pending.
                     *
                     * Otherwise, it must be pushed data so we never want to lock for that.
                     */
                    if ((message != null && (message.isResponse() || message.isPartial())) ||
                            (readerException != null && !(readerException instanceof PushMessageIoException))) {
                        // Interruptible so an interrupt while execute() holds the lock still lets
                        // this thread quit. A PushMessageIoException is kept off this path by the
                        // check above because it belongs to push traffic, not to a call.
                        lock.lockInterruptibly();

                        if (atomicCall.get() == null) {
                            // With no pending call, an error caused by the reader having been
                            // closed is the normal shutdown path, so the loop ends instead of
                            // reporting it as a push error.
                            if (reader.isClosed()) {
                                break;
                            }

                            /*
                             * If there is no awaiting call, but we received a message
                             * that appears to be the response to a call, then we should
                             * log an error (something went wrong?);
                             *
                             * Then, notify the single push listener.
                             */
                            logger.error("no call while we got a response or " +
                                    "response-read-exception, message: {} readerException: {}",
                                    message, readerException);

                            if (message != null) {
                                onPushMessageRecieved(message);
                            } else {
                                onPushMessageReadException(readerException);
                            }
                        } else {
                            // A partial keeps the call pending so later pieces of the same reply
                            // still reach execute(); a complete message or any error finishes the
                            // call.
                            if ((message != null && !message.isPartial()) || readerException != null) {
                                logger.trace("response handled, call is now null");
                                atomicCall.set(null);
                            }

                            /*
                             * Store the response or read-exception;
                             */
                            atomicResponse.set(message != null ? message : readerException);

                            /*
                             * Makes the execute() call unblock; and can then can fetch the value from
                             * the atomicResponse value.
                             */
                            awaitingResponse.signal();
                        }
                    } else {
                        /*
                         * Not a response, so it is pushed data or a push read error.
                         * In any case, should not lock.
                         */
                        if (message != null) {
                            onPushMessageRecieved(message);
                        } else if (readerException != null) {
                            onPushMessageReadException(readerException);
                        } else {
                            logger.error("how did I get here?");
                        }
                    }
                } catch (InterruptedException ie) {
                    logger.info("interrupted while acquiring lock");
                    break;
                } finally {
                    // The lock is taken only on the response path, and a break out of the try
                    // still runs this block, so unlocking must check ownership first.
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                    }
                }
            }

            logger.info("read thread signal quit ... isClosed: {} interrupted: {}",
                    isClosed(), Thread.currentThread().isInterrupted());

            // Records whether close() had already run before marking the client closed. The reader
            // and writer are then closed here only when the loop ended for another reason, such as
            // an interrupt or the reader closing on its own.
            final boolean wasClosed = closed;

            closed = true;

            try {
                // Uses plain lock() rather than lockInterruptibly(), since this thread may already
                // be interrupted and must still wake a waiting execute(), handing it an
                // IOException in place of a reply.
                lock.lock();

                if (atomicCall.get() != null) {
                    atomicResponse.set(new IOException("client closed"));
                    awaitingResponse.signal();
                }
            } finally {
                lock.unlock();
            }

            if (!wasClosed) {
                closeReaderAndWriter();
            }

            logger.info("full duplex client read thread quit..");
        }
    };

    public AbstractFullDuplexAxonClient(CameraCommandWriter<C> writer,
                              AbstractMessageReader incomingMessageReader,
                              CameraMessageHandler defaultHandler) {

        this.writer = writer;
        this.reader = incomingMessageReader;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void close() {
        logger.debug("close() closed: {}", closed);

        // The guard closes the reader and writer at most once here, while super.close() runs on
        // every call.
        if (!closed) {
            closeReaderAndWriter();
            closed = true;
        }

        super.close();
    }

    private void closeReaderAndWriter() {
        /*
         * This will wake up the read() thread.
         */
        logger.debug("closeReaderAndWriter()");

        try {
            // Closing the reader makes its blocked read() throw within its one-second poll, which
            // wakes the read thread so it sees the closed state.
            reader.close();
        } catch (InterruptedException ie) {
            // An interrupt here is logged and not rethrown, and the writer is still closed
            // afterwards.
            logger.warn("interrupted while closing reader");
        }

        writer.close();
    }

    /**
     * Synchronized so only one call is in flight, which the single atomicCall and atomicResponse
     * slots rely on. It returns the adapted full response or throws one of these: the IOException
     * delivered by the read thread, a TimeoutException when a wait passes the call's timeout with
     * nothing delivered, InterruptedException on interrupt, or IOException once the client closes.
     */
    @Override
    public synchronized R execute(AxonCall<C> call)
            throws IOException, TimeoutException, InterruptedException {

        if (isClosed()) {
            throw new IOException("client closed");
        }

        logger.debug("execute(), call = {}", call);

        // Set before writing so a reply arriving while write() is still running is routed to this
        // call instead of to the push handler.
        atomicCall.set(call);

        write(((AxonCallImpl<C>) call).command);

        final long start = System.currentTimeMillis();

        while (!isClosed() && !Thread.currentThread().isInterrupted()) {
            try {
                logger.trace("locking for response");

                lock.lockInterruptibly();

                Object response = atomicResponse.get();

                if (response == null) {
                    // The timeout applies to each wait, not to the whole call; after a partial the
                    // loop waits again with the full timeout. A wake-up with nothing stored is
                    // treated as a timeout below.
                    awaitingResponse.await(((AxonCallImpl<C>) call).timeout, TimeUnit.MILLISECONDS);

                    response = atomicResponse.get();
                }

                if (response == null) {
                    // Clearing the call means a late reply is handled by the read thread as an
                    // unexpected push message.
                    atomicCall.set(null);
                    throw new TimeoutException(String.format(
                            "Timeout while sending command %s",
                            ((AxonCallImpl<C>) call).command.toString()));
                }

                logger.info("got response {}", response.toString());

                if (response instanceof CameraMessage) {
                    CameraMessage message = (CameraMessage) response;

                    if (message.isPartial()) {
                        logger.trace("received a partial message");

                        /*
                         * Keep waiting for the rest of the response.
                         */
                        continue;
                    }

                    // A message that is neither partial nor a response falls past this check, and
                    // the loop waits again as it does for a partial.
                    if (message.isResponse()) {
                        logger.trace("received a full response message");

                        if (logger.isTraceEnabled()) {
                            // Duration is in ms, so bytes per ms approximates KB per second; for
                            // example, 5,000 bytes in 50 ms logs 100.0. Float division gives
                            // Infinity rather than an error when the reply comes within the same
                            // millisecond.
                            final long duration = System.currentTimeMillis() - start;
                            float kBps = (float) message.sizeBytes() / duration;
                            logger.trace("command: {}\nwith size {} bytes took {}ms with a RX: {}KBps",
                                    ((AxonCallImpl<C>) call).command,
                                    message.sizeBytes(), duration, kBps);
                        }

                        return adaptMessageToResponse(message);
                    }

                } else if (response instanceof IOException) {
                    logger.trace("received an IOException");
                    // This may be a transport error from the reader or the "client closed" error
                    // posted by the read thread on shutdown.
                    throw (IOException) response;
                } else if (response instanceof TimeoutException) {
                    logger.trace("received an TimeoutException");
                    throw (TimeoutException) response;
                } else {
                    logger.warn("illegal argument exception from response?");
                    throw new IllegalArgumentException(String.format("" +
                            "invalid data received, call: %s, command: %s, message: %s",
                            call, ((AxonCallImpl<C>) call).command, response));
                }
            } catch (InterruptedException e) {
                logger.info("interrupted execute()", e);
                atomicCall.set(null);
                // Restores the interrupt flag so the check after the loop sees it and throws
                // InterruptedException.
                Thread.currentThread().interrupt();
                break;
            } finally {
                // Always emptied, even after a partial, so the next pass waits for a fresh
                // delivery and a stale value never reaches a later call.
                atomicResponse.set(null);

                if (lock.isHeldByCurrentThread()) {
                    lock.unlock();
                }
            }
        }

        // Reached only by a break on interrupt or when the loop condition fails;
        // Thread.interrupted() also clears the flag before the exception is thrown.
        if (Thread.interrupted()) {
            throw new InterruptedException("interrupted while awaiting response");
        } else {
            throw new IOException("Client closed");
        }
    }

    /**
     * Turns the final response message into the client's result type; it runs on the execute()
     * thread while the lock is held.
     */
    protected abstract R adaptMessageToResponse(CameraMessage commandMessage);

    public AbstractMessageReader getReader() {
        return reader;
    }

    public CameraCommandWriter<C> getWriter() {
        return writer;
    }

    /**
     * Also true once the reader closes on its own, which stops the read loop and makes execute()
     * and write() refuse work.
     */
    @Override
    public boolean isClosed() {
        return closed || reader.isClosed();
    }

    /**
     * Called on the read thread for pushed messages and for replies that arrive with no pending
     * call; forwards them to the handler given to the constructor.
     */
    protected void onPushMessageRecieved(CameraMessage message) {
        defaultHandler.handleMessage(message);
    }

    /**
     * Called on the read thread for PushMessageIoException failures and for other read errors that
     * occur with no pending call.
     */
    protected abstract void onPushMessageReadException(IOException exception);

    /**
     * Called after each write with the byte count returned by the writer and the elapsed ms; it
     * runs on the thread calling execute().
     */
    protected abstract void onWritten(C command, long size, long duration);

    @Override
    public void open() throws IOException {
        // Cleared first because the read loop checks isClosed(). The thread starts last, after the
        // reader and writer are open, and a Thread can be started only once, so open() cannot be
        // repeated on one instance.
        closed = false;

        super.open();

        reader.open();
        writer.open();

        readThread.start();
    }

    private void write(C command)
            throws InterruptedException, IOException {

        if (isClosed()) {
            throw new CommandWriteException("already closed");
        }

        final long start = System.currentTimeMillis();
        long size = writer.write(command);

        // onWritten receives the write time alone, while the logged duration below also includes
        // the callback.
        onWritten(command, size, System.currentTimeMillis() - start);

        final long duration = System.currentTimeMillis() - start;

        logger.trace("command size: {} written in: {}ms TX: {}KBps",
                size, duration, (float) size / duration);
    }
}

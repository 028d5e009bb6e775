/*
 * Runs submitted calls one at a time on a single worker thread and hands each result or failure to
 * the callback given with that call. submit wraps a call and its callback in a CallHolder and
 * offers it to a priority queue, whose order puts higher-ranked calls first and equal ones in
 * submission order. The worker loop takes holders from the queue, runs the subclass's execute, and
 * calls onResponse or onResponseError. open must come before submit. close stops the worker by
 * setting the closed flag, interrupting the thread and waiting for it to end.
 */
package com.ixlevik.genericcamerasdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractAxonClient<C, R> implements AxonClient<C, R> {

    public final Logger logger = LoggerFactory.getLogger("AbstractAxonClient");
    /**
     * Starts true, so submit is refused until open runs; volatile so the worker sees a close made
     * on another thread.
     */
    public volatile boolean closed = true;

    /**
     * The 16 is only the starting capacity: the queue grows without bound, and its order comes
     * from CallHolder.compareTo.
     */
    public final PriorityBlockingQueue<CallHolder<C,R>> callQueue = new PriorityBlockingQueue<>(16);

    public final Thread queueThread = new Thread("AxonClient-CmdQueue") {
        @Override
        public void run() {
            while(!closed && !Thread.currentThread().isInterrupted()) {
                try {
                    // The timed poll lets an idle worker recheck the closed flag at least every 5
                    // seconds instead of blocking forever.
                    CallHolder<C,R> callHoldr = callQueue.poll(5, TimeUnit.SECONDS);
                    if (callHoldr == null) continue;

                    R resp;
                    try {
                        resp = AbstractAxonClient.this.execute(callHoldr.call);
                    } catch (IOException | TimeoutException | RuntimeException ioEx) {
                        // Every failure of execute, unchecked ones included, reaches the callback.
                        callHoldr.callback.onResponseError(ioEx);
                        continue;
                    }
                    // Assumes every call is an AxonCallImpl.
                    callHoldr.callback.onResponse(resp, ((AxonCallImpl<C>) callHoldr.call).command);
                } catch(InterruptedException interruptEx) {
                    // An interrupt from close ends the loop; holders still queued stay in the
                    // queue unrun and still appear in getCallsPending.
                    break;
                } catch(RuntimeException rtEx) {
                    // A callback that throws is logged; the worker thread keeps running.
                    logger.error("callback failed", rtEx);
                }
            }
            logger.debug("execute thread quit");
            // Set here as well, so isClosed turns true even when the thread stopped for a reason
            // other than close.
            closed = true;
        }
    };


    /** {@inheritDoc} */
    public void close() {
        if (closed == false) {
            closed = true;
            // When close is called from a callback on the worker itself, joining would wait on its
            // own thread forever; the loop ends at its next check of closed instead.
            if (Thread.currentThread() == queueThread) return;
            queueThread.interrupt();
            try {
                queueThread.join();
            } catch(InterruptedException interruptEx) {
                // Restores the caller's interrupt status, which catching the exception cleared.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Snapshot of calls not yet taken by the worker, so the call currently executing is not
     * included; the iterator of a PriorityBlockingQueue gives no particular order.
     */
    public List<AxonCall<C>> getCallsPending() {
        Iterator<CallHolder<C, R>> chit = callQueue.iterator();
        List<AxonCall<C>> results = new ArrayList<>();
        while(chit.hasNext()) {
            results.add(chit.next().call);
        }
        return results;
    }

    /** {@inheritDoc} */
    public boolean isClosed() {
        return closed;
    }

    /** {@inheritDoc} */
    public void open() throws IOException {
        if (closed == false) throw new IOException("Already opened");
        closed = false;
        queueThread.start();
    }


    /** {@inheritDoc} */
    public void submit(AxonCall<C> call, ResponseCallback<C, R> callback) throws CommandWriteException {
        if (isClosed()) throw new CommandWriteException("cannot submit to closed client");
        logger.trace("submitted call {}", call);
        callQueue.offer(new CallHolder<>(call, callback));
    }



    /**
     * Queue entry that gives a total order to calls that rank equal.
     */
    public static class CallHolder<C,R> implements Comparable {
        /**
         * Static, so numbers come from one counter shared by every client instance.
         */
        public final static AtomicLong seqGen = new AtomicLong();
        public final AxonCall<C> call;
        public final ResponseCallback<C,R> callback;
        public final long seqNum;

        public CallHolder(AxonCall<C> call, ResponseCallback<C,R> callback) {
            this.call = call;
            this.callback = callback;
            this.seqNum = seqGen.getAndIncrement();
        }

        /** order is: priority first, then as submitted */
        @Override
        public int compareTo(Object o) {
            @SuppressWarnings("unchecked")
            CallHolder<C,R> callHolder = (CallHolder<C,R>)o;
            int priComp = call.compareTo(callHolder.call);
            // Ties are broken by submission order: equal-ranked holders numbered 4 and 7 give -1,
            // so 4 runs first. A holder compared with the same call object gives 0.
            if (priComp == 0 && call != callHolder.call) priComp = seqNum < callHolder.seqNum ? -1 : +1;
            return priComp;
        }
    }

}

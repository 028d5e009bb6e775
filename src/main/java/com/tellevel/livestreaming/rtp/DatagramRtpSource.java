/*
 * Receives UDP datagrams on the thread that ThreadedRtpStream starts, parses each one into an
 * RtpPacket and passes it to consumers through a queue bounded at 100 packets, which read() drains
 * with a timeout. open() must be called before read(), because mClosed is true until then. close()
 * closes the socket before stopping the thread, so a receive() blocked in stream() fails with a
 * SocketException instead of running out its 5-second timeout. Byte counts go to the optional
 * TransferStatListener at most about once a second. Too many socket timeouts in a row end the
 * stream with an IOException.
 */
package com.tellevel.livestreaming.rtp;

import com.tellevel.livestreaming.ThreadFactories;
import com.tellevel.livestreaming.TransferStatListener;
import com.tellevel.livestreaming.TransferStats;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatagramRtpSource extends ThreadedRtpStream implements RtpSource {

    public final DatagramSocket mSocket;
    public final TransferStatListener mStatListener;
    public final Logger logger = LoggerFactory.getLogger("DatagramRtpSource");
    /**
     * Bounded so that a slow consumer cannot grow memory without limit. When the queue stays full
     * for 200 ms, the receiver clears it.
     */
    public LinkedBlockingQueue<RtpPacket> mQueue = new LinkedBlockingQueue<RtpPacket>(100);
    /**
     * Starts at -1 until the first packet arrives, then holds the previous sequence number so that
     * gaps can be logged.
     */
    public int lastSeq = -1;

    public DatagramRtpSource(DatagramSocket socket, TransferStatListener listener) {
        super(new ThreadFactories.NameAndPriorityThreadFactory(
                Thread.NORM_PRIORITY,
                "DatagramRtpSource"
        ));

        mSocket = socket;
        mStatListener = listener;
    }

    @Override
    public void close() throws IOException {
        if (!mSocket.isClosed()) {
            mSocket.close();
        }
        super.close();
    }

    /**
     * Runs on the consumer's thread. If the receive thread ended with an IOException, that stored
     * exception is thrown here. Otherwise a closed or not-yet-opened source gives a generic
     * IOException. If the stream is open but no packet arrives within timeoutMs, a
     * TimeoutException is thrown and the stream is not ended.
     */
    public RtpPacket read(long timeoutMs) throws InterruptedException, IOException, TimeoutException {
        if (mClosed) {
            if (mStreamException != null) {
                throw mStreamException;
            } else {
                throw new IOException("Source already closed");
            }
        }

        RtpPacket poll = mQueue.poll(timeoutMs, TimeUnit.MILLISECONDS);
        if (poll == null) {
            throw new TimeoutException("no packet found within " + timeoutMs + "ms");
        }

        return poll;
    }


    /**
     * Each receive waits SO_TIMEOUT ms, so the stream fails on the fifth net timeout, after about
     * 25 s of silence with no packets in between.
     */
    private static final int MAX_TIMEOUT_COUNT = 4;
    private static final int SO_TIMEOUT = 5000;
    /**
     * A longer datagram is truncated to this size by DatagramSocket.receive.
     */
    private static final int MAX_DATAGRAM_SIZE = 2048;

    @Override
    public void stream() throws IOException {
        long lastTime = System.currentTimeMillis();
        TransferStats transferStats = new TransferStats(lastTime);
        try {
            // If setting the timeout fails, this is only logged, and receive() may then block with
            // no limit.
            mSocket.setSoTimeout(SO_TIMEOUT);
            logger.info("socket receive buffer size is: {}", mSocket.getReceiveBufferSize());
        } catch (SocketException e) {
            logger.error("error setting socket timeout", e);
        }
        logger.debug("receiver bound to {}", mSocket.getLocalSocketAddress());

        // Consecutive socket timeouts; each received packet lowers the count again.
        int timeoutCount = 0;
        while (!(mQuit || mClosed) && !mSocket.isClosed()) {
            // A fresh buffer is needed for each packet because RtpPacket keeps a reference to this
            // array rather than copying it, and queued packets must not be overwritten.
            byte[] data = new byte[MAX_DATAGRAM_SIZE];
            DatagramPacket dgram = new DatagramPacket(data, data.length);
            try {
                synchronized(this) {
                    mSocket.receive(dgram);
                }

                long now = System.currentTimeMillis();
                // Stats are pushed only on packet arrival, once more than 1000 ms have passed. A
                // stream that goes silent therefore sends no further updates.
                if (mStatListener != null && now - lastTime > 1000) {
                    mStatListener.onStatsUpdated(transferStats);
                    lastTime = now;
                }

                // A packet cancels one earlier timeout. For example, after 3 timeouts one packet
                // brings the count to 2, so scattered timeouts do not build up to the limit.
                if (timeoutCount > 0) { timeoutCount--; } else { timeoutCount = 0; }

                transferStats.updateTransferred(dgram.getLength());

                RtpPacket rtpPacket;
                try {
                    // The datagram has already been counted in the stats. Malformed ones are
                    // skipped without touching lastSeq or the queue.
                    rtpPacket = new RtpPacket(dgram.getData(), dgram.getOffset(), dgram.getLength());
                } catch (IllegalArgumentException e) {
                    logger.warn("dropping malformed rtp packet: {}", e.getMessage());
                    continue;
                }
                int currSeq = rtpPacket.sequenceNumber;


                // Example: with lastSeq 10 and currSeq 13, this logs "missed 11, received 13". The
                // check needs lastSeq > 0, so the packet after sequence 0 is never checked.
                if (lastSeq > 0 && currSeq != lastSeq + 1) {
                    logger.info("missed rtp packet: {}, received: {}", (lastSeq+1), currSeq);
                } else if (lastSeq < 0) {
                    logger.info("starting RTP sequence at {}", currSeq);
                }

                lastSeq = currSeq;

                try {
                    // Waits up to 200 ms for room. If none appears, the whole backlog is dropped,
                    // and the current packet is dropped as well.
                    if(!mQueue.offer(rtpPacket, 200, TimeUnit.MILLISECONDS)) {
                        logger.warn("Rtp Packet was not handled, clearing buffer");
                        mQueue.clear();
                    }
                } catch (InterruptedException e) {
                    logger.warn("receive interrupted", e);
                    // close() sets mQuit before interrupting, so an interrupt caused by close()
                    // ends the loop. Any other interrupt only loses this packet.
                    if (mQuit) { break; }
                }
            } catch (SocketTimeoutException e) {
                logger.warn("socket timeout", e);
                timeoutCount++;
                if (timeoutCount > MAX_TIMEOUT_COUNT) {
                    logger.warn("Socket timeout limit reached", e);
                    throw new IOException("Socket timeout limit reached", e);
                }
            }
        }
        logger.info("DatagramRtpSource streaming ended");
    }
}

package com.tellevel.livestreaming;

/**
 * Counts the bytes a stream received: overall since it started, and for the snapshot that each
 * {@link #getSpeedKbps()} closes.
 */
public class TransferStats {

    public final long mStartTime;
    public long mTotalBytes;
    public long mSnapshotTime;
    public long mSnapshotBytes;

    public TransferStats(long startTime) {
        mStartTime = startTime;
        mSnapshotTime = startTime;
    }

    public synchronized void updateTransferred(int bytes) {
        mTotalBytes += bytes;
        mSnapshotBytes += bytes;
    }

    public synchronized double getOverallSpeedKbps() {
        return Util.computeKbps(mStartTime, System.currentTimeMillis(), mTotalBytes);
    }

    /** The speed since the previous call, which starts the next snapshot. */
    public synchronized double getSpeedKbps() {
        long now = System.currentTimeMillis();
        double kbps = Util.computeKbps(mSnapshotTime, now, mSnapshotBytes);
        mSnapshotTime = now;
        mSnapshotBytes = 0;
        return kbps;
    }
}

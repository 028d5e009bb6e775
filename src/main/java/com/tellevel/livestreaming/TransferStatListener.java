/*
 * Callback with one method, onStatsUpdated, that receives a TransferStats object.
 */
package com.tellevel.livestreaming;

public interface TransferStatListener {

    void onStatsUpdated(TransferStats stats);
}

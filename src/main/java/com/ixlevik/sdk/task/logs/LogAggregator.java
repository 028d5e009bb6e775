/*
 * Marker interface with no methods, implemented by DefaultLogAggregator.
 */
package com.ixlevik.sdk.task.logs;

public interface  LogAggregator {
}

/*
 * Marks a call sent to the camera; calls are comparable for ordering.
 */
package com.ixlevik.genericcamerasdk;

public interface AxonCall<C> extends Comparable<AxonCall> {
}

/*
 * Declares no methods, so implementing it adds no behavior.
 */
package com.ixlevik.sdk.client;

public interface RequestProgressListener
{
}

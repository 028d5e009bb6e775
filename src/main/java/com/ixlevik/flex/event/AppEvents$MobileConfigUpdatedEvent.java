/*
 * Declares an empty event class with no fields or methods, so an instance carries nothing beyond
 * its type.
 */
package com.ixlevik.flex.event;

public class AppEvents$MobileConfigUpdatedEvent {}

/*
 * Forwards Logback logging events to Crashlytics. Events at WARN or above that carry a concrete
 * throwable are recorded as exceptions. Every other event is rendered through the encoder's layout
 * and sent as a log line, with the Logback level translated to an Android log priority. start()
 * refuses to start the appender without an encoder and layout, which is what lets append() use the
 * encoder without a null check.
 */
package com.tellevel.mobile.logging.slf4j;

import android.util.Log;

import androidx.annotation.Keep;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.classic.spi.ThrowableProxy;
import ch.qos.logback.core.UnsynchronizedAppenderBase;

import com.crashlytics.android.Crashlytics;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
@Keep
public class CrashlyticsAppender<E> extends UnsynchronizedAppenderBase<ILoggingEvent> {

    /**
     * Keys are Logback level integers and values are android.util.Log priorities. Only the five
     * standard levels TRACE through ERROR have entries.
     */
    public static final Map<Integer, Integer> slf4jToAndroidLevelMap = new HashMap<>();

    static {
        slf4jToAndroidLevelMap.put(Level.TRACE_INTEGER, Log.VERBOSE);
        slf4jToAndroidLevelMap.put(Level.DEBUG_INTEGER, Log.DEBUG);
        slf4jToAndroidLevelMap.put(Level.INFO_INTEGER, Log.INFO);
        slf4jToAndroidLevelMap.put(Level.WARN_INTEGER, Log.WARN);
        slf4jToAndroidLevelMap.put(Level.ERROR_INTEGER, Log.ERROR);
    }

    public PatternLayoutEncoder encoder;

    public PatternLayoutEncoder getEncoder() {
        return encoder;
    }

    @SuppressWarnings("unused")
    public void setEncoder(PatternLayoutEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void start() {
        // Leaving the appender unstarted makes Logback skip append(), so a missing layout is
        // reported once here instead of failing on every event.
        if (this.encoder == null || this.encoder.getLayout() == null) {
            addError("No layout set for the appender named [" + name + "].");
            return;
        }
        super.start();
    }

    @Override
    public void append(final ILoggingEvent eventObject) {
        if (eventObject.getLevel().levelInt >= Level.WARN_INTEGER) {
            final IThrowableProxy throwable = eventObject.getThrowableProxy();
            // Only a ThrowableProxy exposes the original Throwable. Other proxy implementations
            // fall through and are logged as text.
            if (throwable instanceof ThrowableProxy) {
                final ThrowableProxy throwableProxy = (ThrowableProxy) throwable;
                Crashlytics.logException(throwableProxy.getThrowable());
                // Returning here means a WARN or ERROR event that has an exception is not also
                // sent as a formatted log line.
                return;
            }
        }

        final String message = this.encoder.getLayout().doLayout(eventObject);
        // The level lookup goes through the static map, so a WARN_INTEGER event is sent with
        // priority Log.WARN.
        Crashlytics.log(slf4jToAndroidLevelMap.get(eventObject.getLevel().toInteger()), eventObject.getLoggerName(), message);
    }
}

/*
 * Resets the logback context and sends all logging to a daily rolling file in the external cache
 * directory and to a crash-report appender. Both appenders mask values that follow password-like
 * keys. They attach to the root logger at DEBUG, and the crash appender gets an INFO threshold
 * because the two levels differ. The method returns a logger named by the caller's tag.
 */
package com.ixlevik.flex;

import android.content.Context;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.filter.ThresholdFilter;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;
import ch.qos.logback.core.util.StatusPrinter;

import com.tellevel.mobile.logging.slf4j.CrashlyticsAppender;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AxonViewLogFactory {


    public static final Level ROOT_LEVEL = Level.DEBUG;
    public static final Level CONSOLE_LEVEL = Level.INFO;

    public static Logger createAppLogger(Context parent, String tag) {
        LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
        // Stopping resets the context and drops previously attached appenders, so repeated calls
        // do not duplicate output.
        lc.stop();

        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(lc);
        // The replace masks the value after a keyword and ':' or '=' up to whitespace or a comma:
        // "password=abc1, x" becomes "password=***, x".
        encoder.setPattern("%d{HH:mm:ss.SSS} " +
                "[%thread] " +
                "%-5level " +
                "%logger{35} - " +
                "%replace(%msg){\"(pass|password|passphrase|psk|pw)([:=])[^\\s,]*\", \"$1$2***\"}" +
                "%n");
        encoder.start();
        RollingFileAppender<ILoggingEvent> rollingFileAppender = new RollingFileAppender<>();
        rollingFileAppender.setContext(lc);
        rollingFileAppender.setEncoder(encoder);
        TimeBasedRollingPolicy rollingPolicy = new TimeBasedRollingPolicy();
        // One file per calendar day under logs/; setMaxHistory(7) keeps up to seven periods.
        rollingPolicy.setFileNamePattern(new File(parent.getExternalCacheDir(),
                "logs/log.%d{yyyy-MM-dd}.txt").getAbsolutePath());
        rollingPolicy.setContext(lc);
        rollingPolicy.setMaxHistory(7);
        rollingPolicy.setParent(rollingFileAppender);
        rollingPolicy.start();
        rollingFileAppender.setRollingPolicy(rollingPolicy);
        rollingFileAppender.start();

        encoder = new PatternLayoutEncoder();
        encoder.setContext(lc);
        // The crash appender gets only the masked message, with no timestamp, thread or level.
        encoder.setPattern("%replace(%msg){\"(pass|password|passphrase|psk|pw)([:=])[^\\s,]*\", \"$1$2***\"}");
        encoder.start();

        CrashlyticsAppender crashlyticsAppender = new CrashlyticsAppender();
        crashlyticsAppender.setContext(lc);
        crashlyticsAppender.setEncoder(encoder);
        // When the two levels are equal no filter is added and the appender gets everything the
        // root level passes.
        if (!CONSOLE_LEVEL.equals(ROOT_LEVEL)) {
            ThresholdFilter consoleFilter = new ThresholdFilter();
            consoleFilter.setLevel(CONSOLE_LEVEL.levelStr);
            consoleFilter.setContext(lc);
            consoleFilter.start();
            crashlyticsAppender.addFilter(consoleFilter);
        }
        crashlyticsAppender.start();
        ch.qos.logback.classic.Logger root = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        root.addAppender(rollingFileAppender);
        root.addAppender(crashlyticsAppender);
        root.setLevel(ROOT_LEVEL);
        // Prints logback's internal status messages.
        StatusPrinter.print(lc);
        return LoggerFactory.getLogger(tag);
    }

}

package com.ixlevik.genericcamerasdk.evidence;

/** This is thrown when parsing or validating the annotation fails. */
public class AnnotationParseException extends Exception {

  /**
   * Keeps the failure as the cause so callers can reach it through getCause.
   */
  public AnnotationParseException(Throwable t) {
    super(t);
  }
}

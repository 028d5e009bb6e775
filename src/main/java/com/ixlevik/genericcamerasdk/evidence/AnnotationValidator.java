package com.ixlevik.genericcamerasdk.evidence;

/**
 * Validates evidence annotations.
 */
public interface AnnotationValidator {
}

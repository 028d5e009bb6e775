/*
 * Holds the Android resources and a view-config manager for annotation validation; both are stored
 * as passed and exposed as public final fields, and no validation logic runs in this class.
 */
package com.ixlevik.genericcamerasdk.evidence;

import android.content.res.Resources;

import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.model.config.ViewConfig;

/**
 * The implementation of the validator
 *
 */
public class AnnotationValidatorImpl implements AnnotationValidator {
  public final Resources             resources;
  public final MobileConfigManager<ViewConfig> mobileConfigMgr;

  public AnnotationValidatorImpl(Resources resources, MobileConfigManager<ViewConfig> mobileConfigMgr) {
    this.resources = resources;
    this.mobileConfigMgr = mobileConfigMgr;
  }

}

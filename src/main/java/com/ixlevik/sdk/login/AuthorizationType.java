package com.ixlevik.sdk.login;

/**
 * The authorization type being requested during authentication
 */
public enum AuthorizationType {
  /**
   * Constant names serve as account token types and key prefixes, so renaming one orphans stored
   * data.
   */
  AGENCY_ONLY, CookieSession, UploadOnly, OAuth_Unscoped, OAuth_CreateDirectPortal, OAuth_DeviceAssignment, LOGIN
}

/*
 * Immutable login form values. The two-argument constructor supplies resource "mobile" and stype
 * 4.
 */
package com.ixlevik.sdk.api.v2.request;

public class LoginRequest {

    public static final int DEFAULT_STYPE = 4;
    public static final String DEFAULT_RESOURCE = "mobile";

    public final String username;
    public final String password;
    public final String resource;
    public final int stype;

    public LoginRequest(String username, String password) {
        this(username, password, DEFAULT_RESOURCE, DEFAULT_STYPE);
    }

    /**
     * Resource comes before stype in this argument list, so take care when passing both
     * explicitly.
     */
    public LoginRequest(String username, String password, String resource, int stype) {
        this.username = username;
        this.password = password;
        this.resource = resource;
        this.stype = stype;
    }
}

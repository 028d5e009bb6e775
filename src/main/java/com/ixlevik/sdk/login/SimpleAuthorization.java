/*
 * Immutable Authorization value holding a type, a secret and an expiry date, which the three
 * getters return unchanged. OAuthResponseCallback builds one from each successful OAuth reply.
 */
package com.ixlevik.sdk.login;

import com.ixlevik.sdk.auth.Authorization;

import java.util.Date;

public class SimpleAuthorization implements Authorization {

    public final AuthorizationType type;
    public final String secret;
    public final Date exipres;

    public SimpleAuthorization(AuthorizationType type, String secret, Date expires) {
        this.type = type;
        this.secret = secret;
        this.exipres = expires;
    }

    @Override
    public Date getExpires() {
        return exipres;
    }

    @Override
    public String getSecret() {
        return secret;
    }

    @Override
    public AuthorizationType getType() {
        return type;
    }
}

/*
 * Cookie-based authorization holding a name, a value and an absolute expiry in epoch milliseconds.
 * Its secret is the "name=value" string, for example "auth_token=abc".
 */
package com.ixlevik.sdk.api.v2;

import com.ixlevik.sdk.auth.Authorization;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public abstract class Cookie implements Authorization {

    /**
     * Fifteen minutes, which is 900000 ms, visible to subclasses.
     */
    protected static final long ABSOLUTE_TIMEOUT = TimeUnit.MINUTES.toMillis(15);
    public final String name;
    public final String value;
    public final long expireTime;

    public Cookie(String name, String value, long expireTime) {
        this.name = name;
        this.value = value;
        this.expireTime = expireTime;
    }

    @Override
    public Date getExpires() {
        return new Date(expireTime);
    }

    @Override
    public String getSecret() {
        return name + "=" + value;
    }

    @Override
    public String toString() {
        return getSecret() + "; expires: " + new Date(expireTime);
    }
}

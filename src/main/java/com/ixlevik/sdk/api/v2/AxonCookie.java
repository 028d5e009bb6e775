package com.ixlevik.sdk.api.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevik.sdk.login.AuthorizationType;

import java.net.HttpCookie;
import java.util.List;

import okhttp3.Headers;

/**
 * The session cookie TASEREVIDENCECOM, used as the CookieSession authorization. A cookie sent
 * without an expiry lasts ABSOLUTE_TIMEOUT from the moment it is read.
 */
public class AxonCookie extends Cookie implements Parcelable {

    public static final String NAME = "TASEREVIDENCECOM";

    public AxonCookie(String name, String value, long expireTime) {
        super(name, value, expireTime);
    }

    /**
     * Reads the session cookie from a login response's Set-Cookie headers, or null if it is not
     * there.
     */
    public static AxonCookie fromLoginResponseHeaders(Headers headers) {
        for (String setCookie : headers.values("Set-Cookie")) {
            List<HttpCookie> parsed;
            try {
                parsed = HttpCookie.parse(setCookie);
            } catch (IllegalArgumentException e) {
                continue;
            }
            for (HttpCookie c : parsed) {
                if (NAME.equals(c.getName())) {
                    long now = System.currentTimeMillis();
                    long expireTime = c.getMaxAge() >= 0 ? now + c.getMaxAge() * 1000L : now + ABSOLUTE_TIMEOUT;
                    return new AxonCookie(c.getName(), c.getValue(), expireTime);
                }
            }
        }
        return null;
    }

    /**
     * Builds the session cookie from "name=value" as found in a Cookie header.
     */
    public static AxonCookie fromNameValue(String nameValue) {
        int equalsIdx = nameValue.indexOf('=');
        return new AxonCookie(nameValue.substring(0, equalsIdx).trim(), nameValue.substring(equalsIdx + 1).trim(),
                System.currentTimeMillis() + ABSOLUTE_TIMEOUT);
    }

    @Override
    public AuthorizationType getType() {
        return AuthorizationType.CookieSession;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in CREATOR.
        dest.writeString(name);
        dest.writeString(value);
        dest.writeLong(expireTime);
    }

    public static final Parcelable.Creator<AxonCookie> CREATOR
            = new Parcelable.Creator<AxonCookie>() {
        public AxonCookie createFromParcel(Parcel in) {
            return new AxonCookie(in.readString(), in.readString(), in.readLong());
        }

        public AxonCookie[] newArray(int size) {
            return new AxonCookie[size];
        }
    };
}

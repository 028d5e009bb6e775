package com.ixlevik.sdk.api.v2.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevik.sdk.login.AuthorizationType;

/**
 * Parcelable request for exchanging an axon cookie for an OAuth token. The path is appended to the
 * token endpoint as its scope.
 */
public class OAuthTokenRequestFromCookie implements Parcelable {

    public static final String GRANT_TYPE_COOKIE = "axon_cookie";

    public static final String SCOPE_MOBILE_DEVICE_ASSIGNMENT_PATH = "/mobile-adm";
    public static final String SCOPE_MOBILE_CITIZEN_PATH = "/mobile-citizen";
    /**
     * An empty path leaves the token endpoint unscoped.
     */
    public static final String SCOPE_NONE_PATH = "";

    public final String partnerId;
    public final String cookieValue;
    public final String mPath;

    public OAuthTokenRequestFromCookie(AuthorizationType type, String partnerId, String cookieValue) {
        this.partnerId = partnerId;
        this.cookieValue = cookieValue;
        // Only the three OAuth types are accepted and any other type throws
        // IllegalArgumentException. A null type throws NullPointerException from the switch.
        switch (type) {
            case OAuth_CreateDirectPortal: mPath = SCOPE_MOBILE_CITIZEN_PATH; break;
            case OAuth_DeviceAssignment: mPath = SCOPE_MOBILE_DEVICE_ASSIGNMENT_PATH; break;
            case OAuth_Unscoped: mPath = SCOPE_NONE_PATH; break;
            default:
                throw new IllegalArgumentException("Must be an OAuth authorization type");
        }
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor.
        dest.writeString(partnerId);
        dest.writeString(cookieValue);
        dest.writeString(mPath);
    }

    public static final Parcelable.Creator<OAuthTokenRequestFromCookie> CREATOR
            = new Parcelable.Creator<OAuthTokenRequestFromCookie>() {
        public OAuthTokenRequestFromCookie createFromParcel(Parcel in) {
            return new OAuthTokenRequestFromCookie(in);
        }

        public OAuthTokenRequestFromCookie[] newArray(int size) {
            return new OAuthTokenRequestFromCookie[size];
        }
    };

    /**
     * Skips the type switch, so the path is restored exactly as it was written.
     */
    public OAuthTokenRequestFromCookie(Parcel in) {
        partnerId = in.readString();
        cookieValue = in.readString();
        mPath = in.readString();
    }
}

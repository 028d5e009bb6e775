/*
 * Represents a parcelable server region with an id, a display name and a parsed URI. Its string
 * form is the name.
 */
package com.ixlevik.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URI;

public class ServerRegion
        implements Parcelable {

    public String mName;
    public String mId;
    public URI mUri;

    public ServerRegion(String id, String name, String uri) {
        mName = name;
        mId = id;
        // URI.create throws IllegalArgumentException for a malformed string and
        // NullPointerException for null.
        mUri = URI.create(uri);
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public URI getUri() {
        return mUri;
    }

    public String toString() {
        return mName;
    }

    // implement Parcelable

    public static final Parcelable.Creator<ServerRegion> CREATOR
            = new Parcelable.Creator<ServerRegion>() {
        public ServerRegion createFromParcel(Parcel in) {
            return new ServerRegion(in);
        }

        public ServerRegion[] newArray(int size) {
            return new ServerRegion[size];
        }
    };

    /**
     * Reads name, id, then URI, matching writeToParcel. The URI travels through Java
     * serialization.
     */
    private ServerRegion(Parcel in) {
        mName = in.readString();
        mId = in.readString();
        mUri = (URI) in.readSerializable();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mId);
        dest.writeSerializable(mUri);
    }
}

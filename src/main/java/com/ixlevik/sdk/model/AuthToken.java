/*
 * Holds a parcelable access token: key, secret, the ids it was created for and owned by, an expiry
 * and a friendly name. The owner id is split on '@' into a guid part and a partner part.
 */
package com.ixlevik.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class AuthToken
        implements Parcelable {

    public final String accessKey;
    public final String secret;
    public final String createdForTid;
    public final String ownerTid;
    public final Date dateExpires;
    public final String friendlyName;

    public AuthToken(String accessKey, String secret, String createdForTid, String ownerTid, Date dateExpires, String friendlyName) {
        this.accessKey = accessKey;
        this.secret = secret;
        this.createdForTid = createdForTid;
        this.ownerTid = ownerTid;
        this.dateExpires = dateExpires;
        this.friendlyName = friendlyName;
    }

    public String getOwnerGuid() {
        // Skips the first 11 characters, the length of the "subscriber:" prefix built by
        // Subscriber.getTid. For example, "subscriber:abc@p1" gives "abc". An owner id without '@'
        // throws StringIndexOutOfBoundsException.
        return ownerTid != null ? ownerTid.substring(11, ownerTid.indexOf("@")) : null;
    }

    public String getOwnerPartnerId() {
        // Returns the text after the first '@', so "subscriber:abc@p1" gives "p1". With no '@',
        // indexOf gives -1 and the whole string comes back.
        return ownerTid != null ? ownerTid.substring(ownerTid.indexOf("@") + 1, ownerTid.length()) : null;
    }

    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        public AuthToken createFromParcel(Parcel in) {
            return new AuthToken(in);
        }

        public AuthToken[] newArray(int size) {
            return new AuthToken[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(accessKey);
        out.writeString(secret);
        out.writeString(createdForTid);
        out.writeString(ownerTid);
        // The expiry is sent as epoch milliseconds, so dateExpires must not be null when writing.
        out.writeLong(dateExpires.getTime());
        out.writeString(friendlyName);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, rebuilding the expiry from
     * milliseconds.
     */
    public AuthToken(Parcel in) {
        accessKey = in.readString();
        secret = in.readString();
        createdForTid = in.readString();
        ownerTid = in.readString();
        dateExpires = new Date(in.readLong());
        friendlyName = in.readString();
    }
}

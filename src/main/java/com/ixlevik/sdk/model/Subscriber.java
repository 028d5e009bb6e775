/*
 * Holds an immutable subscriber profile. Equality covers all eight fields, and hashCode hashes the
 * same eight. getTid builds a composite "subscriber:guid@partnerId" id from two of them. A Parcel
 * round trip writes and reads the eight strings in one fixed order.
 */
package com.ixlevik.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevik.sdk.util.Util;

import java.util.Objects;

public class Subscriber
        implements Parcelable {

    public final String guid;
    public final String username;
    public final String firstName;
    public final String lastName;
    public final String badgeId;
    public final String partnerId;
    public final String partnerName;
    public final String partnerType;

    public Subscriber(String guid, String username, String firstName, String lastName, String badgeId, String partnerId, String partnerName, String partnerType) {
        this.guid = guid;
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.badgeId = badgeId;
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.partnerType = partnerType;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: the same instance is equal at once.
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof Subscriber) {
            Subscriber subscriber = (Subscriber) obj;
            // Every one of the eight fields must match under Util.equal for two subscribers to be
            // equal.
            return Util.equal(guid, subscriber.guid)
                    && Util.equal(username, subscriber.username)
                    && Util.equal(firstName, subscriber.firstName)
                    && Util.equal(lastName, subscriber.lastName)
                    && Util.equal(badgeId, subscriber.badgeId)
                    && Util.equal(partnerId, subscriber.partnerId)
                    && Util.equal(partnerName, subscriber.partnerName)
                    && Util.equal(partnerType, subscriber.partnerType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields and covers the same eight fields equals compares.
        return Objects.hash(guid, username, firstName, lastName, badgeId, partnerId, partnerName, partnerType);
    }

    public String getTid() {
        // For example, guid "abc" and partner id "p1" give "subscriber:abc@p1", the form AuthToken
        // splits on '@'. A null part is rendered as "null".
        return "subscriber:" + guid + "@" + partnerId;
    }

    // implement Parcelable

    public static final Parcelable.Creator CREATOR
        = new Parcelable.Creator() {
            public Subscriber createFromParcel(Parcel in) {
                return new Subscriber(in);
            }

            public Subscriber[] newArray(int size) {
                return new Subscriber[size];
            }
        };

    public int describeContents() {
        return 0;
    }

    /**
     * This order must stay in step with the Parcel constructor below.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(guid);
        out.writeString(username);
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(badgeId);
        out.writeString(partnerId);
        out.writeString(partnerName);
        out.writeString(partnerType);
    }

    /**
     * Reads the eight strings back in the same order writeToParcel writes them.
     */
    public Subscriber(Parcel in) {
        guid = in.readString();
        username = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        badgeId = in.readString();
        partnerId = in.readString();
        partnerName = in.readString();
        partnerType = in.readString();
    }
}

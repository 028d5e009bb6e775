/*
 * Holds an agency record whose id and domain are normalized when it is built by either public
 * constructor. Agencies sort by id, and two agencies are equal when id, domain and the federated
 * flag match; name and type play no part. Agencies can also be written to and read back from a
 * Parcel.
 */
package com.ixlevik.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevik.sdk.util.Util;

public class Agency
        implements Comparable<Agency>, Parcelable {

    /**
     * Type used by the four-argument constructor.
     */
    public static final String DEFAULT_AGENCY_TYPE = "standard";

    public final String id;
    public final String name;
    public final String domain;
    public final boolean federated;
    public final String type;

    public Agency(String id, String name, String domain, boolean federated) {
        this(id, name, domain, federated, DEFAULT_AGENCY_TYPE);
    }

    public Agency(String id, String name, String domain, boolean federated, String type) {
        // remove dashes from agency (partner) id
        this.id = id.replaceAll("-", "");
        this.name = name;
        // Lowercasing makes "Example.ORG" and "example.org" equal under equals and hashCode. A
        // null domain stays null.
        this.domain = domain != null ? domain.toLowerCase() : domain;
        this.federated = federated;
        this.type = type;
    }

    @Override
    public int compareTo(Agency agency) {
        // Plain String ordering of the dash-stripped ids.
        return this.id.compareTo(agency.id);
    }

    @Override
    public boolean equals(Object obj) {
        // Object.equals is an identity check, so the same instance returns true at once.
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof Agency) {
            Agency agency = (Agency) obj;
            return Util.equal(agency.id, this.id)
                    && Util.equal(agency.domain, this.domain)
                    && agency.federated == this.federated;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal agencies get equal hash codes.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (domain != null ? domain.hashCode() : 0);
        result = 31 * result + (federated ? 1 : 0);
        return result;
    }

    public String getDomain() {
        return domain;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isFederated() {
        return federated;
    }

    @Override
    public String toString() {
        return name;
    }

    // implement Parcelable

    public static final Parcelable.Creator<Agency> CREATOR
            = new Parcelable.Creator<Agency>() {
        public Agency createFromParcel(Parcel in) {
            return new Agency(in);
        }

        public Agency[] newArray(int size) {
            return new Agency[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Normalization is not
     * repeated, so the values come back as they were written.
     */
    private Agency(Parcel in) {
        id = in.readString();
        name = in.readString();
        domain = in.readString();
        // The flag travels as one byte: 1 for true, 0 for false.
        federated = in.readByte() != 0;
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(domain);
        dest.writeByte((byte) (federated ? 1 : 0));
        dest.writeString(type);
    }
}

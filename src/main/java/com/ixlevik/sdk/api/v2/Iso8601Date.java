package com.ixlevik.sdk.api.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.util.Date;

/**
 * Wraps a Date so that toString yields ISO 8601 text and the value can travel in a Parcel.
 */
public class Iso8601Date implements Parcelable {

    public Date mDate;
    // lazily created
    public String formatted;

    public Iso8601Date(Date date) {
        mDate = date;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal when their millisecond timestamps match.
        return o == this ||
                ((o instanceof Iso8601Date)
                    && ((Iso8601Date)o).mDate.getTime() == mDate.getTime());
    }

    @Override
    public int hashCode() {
        if (mDate == null) {
            return 0;
        }
        long time = mDate.getTime();
        return (int) (time ^ (time >>> 32));
    }

    @Override
    public String toString() {
        // Formatted once and cached. Assigning mDate afterwards does not change the cached text.
        if (formatted == null) {
            formatted = ISO8601Utils.format(mDate);
        }
        return formatted;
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
        // -1 marks a null date. The Parcel constructor maps it back to null.
        dest.writeLong(mDate != null ? mDate.getTime() : -1);
    }

    public static final Parcelable.Creator<Iso8601Date> CREATOR
            = new Parcelable.Creator<Iso8601Date>() {
        public Iso8601Date createFromParcel(Parcel in) {
            return new Iso8601Date(in);
        }

        public Iso8601Date[] newArray(int size) {
            return new Iso8601Date[size];
        }
    };

    /**
     * Reads the single long written by writeToParcel.
     */
    public Iso8601Date(Parcel in) {
        long time = in.readLong();
        mDate = time == -1 ? null : new Date(time);
    }
}

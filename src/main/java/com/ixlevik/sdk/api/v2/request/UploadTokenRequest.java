/*
 * Carries the form values for requesting an upload-only API token and can be passed as a
 * Parcelable. It is built either from app resources, settings and a subscriber, or from each value
 * directly. The expiry is wrapped so it formats as ISO 8601. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.ixlevik.sdk.api.v2.request;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.api.v2.Iso8601Date;
import com.ixlevik.sdk.model.Subscriber;

import java.util.Date;

public class UploadTokenRequest implements Parcelable {
    public static final String SCOPE_UPLOAD_ONLY = "UploadOnly";
    public final String cookie, viaPlatform, createdFor, friendlyName, scope,
            viaName, viaId;
    public final Iso8601Date dateExpires;

    public UploadTokenRequest(Resources res,
                              ApplicationSettings context,
                              Subscriber subscriber,
                              String authCookieValue,
                              Date dateExpires) {
        // createdFor is the subscriber's tid and viaId is the installation id. For an app named
        // "Foo", friendlyName becomes "Android Foo" and viaName becomes "Foo".
        this(authCookieValue,
                dateExpires,
                subscriber.getTid(),
                "Android " + res.getString(R.string.app_name),
                SCOPE_UPLOAD_ONLY,
                context.getInstallationId(),
                res.getString(R.string.app_name));
    }

    /**
     * Parameters run in a different order from the fields. viaId precedes viaName, so swapping
     * them mislabels the token without any error.
     */
    public UploadTokenRequest(String cookie,
                              Date dateExpires,
                              String createdFor,
                              String friendlyName,
                              String scope,
                              String viaId,
                              String viaName) {
        this.cookie = cookie;
        // A null date still yields a wrapper, which holds null.
        this.dateExpires = new Iso8601Date(dateExpires);
        this.createdFor = createdFor;
        this.friendlyName = friendlyName;
        this.scope = scope;
        this.viaId = viaId;
        this.viaName = viaName;
        // The platform is fixed rather than a parameter, yet it still travels through the Parcel.
        this.viaPlatform = "android";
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
        // Each write pairs with the read at the same position in the Parcel constructor.
        // Reordering one side shifts every later value.
        dest.writeString(cookie);
        dest.writeString(viaPlatform);
        dest.writeString(createdFor);
        dest.writeString(friendlyName);
        dest.writeString(scope);
        dest.writeString(viaName);
        dest.writeString(viaId);
        dest.writeParcelable(dateExpires, flags);
    }

    public static final Parcelable.Creator<UploadTokenRequest> CREATOR
            = new Parcelable.Creator<UploadTokenRequest>() {
        public UploadTokenRequest createFromParcel(Parcel in) {
            return new UploadTokenRequest(in);
        }

        public UploadTokenRequest[] newArray(int size) {
            return new UploadTokenRequest[size];
        }
    };

    public UploadTokenRequest(Parcel in) {
        cookie = in.readString();
        viaPlatform = in.readString();
        createdFor = in.readString();
        friendlyName = in.readString();
        scope = in.readString();
        viaName = in.readString();
        viaId = in.readString();
        // The class loader lets the Parcel locate Iso8601Date's CREATOR, and a null date comes
        // back as null.
        dateExpires = in.readParcelable(Iso8601Date.class.getClassLoader());
    }
}

/*
 * Represents a map marker made of a Location plus a title, a description and a marker type. A
 * marker starts as EVENT_START unless a type is passed in. The nested Location is a parcelable
 * latitude/longitude pair. It can be built from an Android location or from a file's EXIF GPS
 * tags, and it can write itself back into those tags.
 */
package com.ixlevik.sdk.model;

import android.media.ExifInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GpsMarker {

    public static final String TAG = "GpsMarker";
    /**
     * Used to log failures when reading EXIF data.
     */
    public static final Logger logger = LoggerFactory.getLogger("GpsMarker");

    public static enum MarkerType {
        EVENT_START,
        EVENT_STOP,
        POI,
    }

    /**
     * The reference is final, but Location itself can change through its setters.
     */
    public final Location location;
    public String title;
    public String description;
    public MarkerType markerType;

    /**
     * Every other constructor chains here, so the title/description constructor also gets
     * EVENT_START.
     */
    public GpsMarker(Location location) {
        this.location = location;
        markerType = MarkerType.EVENT_START;
    }

    public GpsMarker(Location location, MarkerType type) {
        this(location);
        markerType = type;
    }

    public GpsMarker(Location location, String title, String description) {
        this(location);
        this.title = title;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public Location getLocation() {
        return location;
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public MarkerType getMarkerType() {
        return markerType;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMarkerType(MarkerType markerType) {
        this.markerType = markerType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Location
            implements Parcelable {

        public static final String TAG = "GpsMarker.Location";

        public double latitude;
        public double longitude;

        public Location(double latitude, double longitude) {
            setLatitude(latitude);
            setLongitude(longitude);
        }

        // Formats an absolute coordinate as an EXIF rational "deg/1,min/1,sec*1000/1000" string
        private String convertToDegreesMinutesSeconds(double number) {
            // The sign is dropped; copyToExif records the hemisphere separately in the reference
            // tags.
            number = number > 0 ? number : -number;
            String latitude = Integer.toString((int) number) + "/1,";
            // Trace for 37.7749: degrees 37, then 0.7749*60=46.494 gives 46 minutes, then
            // 0.494*60000 gives about 29640, so the result is roughly "37/1,46/1,29640/1000".
            number = (number % 1) * 60;
            latitude += Integer.toString((int) number) + "/1,";
            // Scaling by 60000 stores seconds to three decimals over a denominator of 1000. The
            // int cast truncates instead of rounding.
            number = (number % 1) * 60000;
            latitude += Integer.toString((int) number) + "/1000";
            return latitude;
        }

        public static Location fromAndroidLocation(android.location.Location location) {
            // A null Android location yields null.
            return location == null ? null : new Location(location.getLatitude(), location.getLongitude());
        }

        public static Location fromExifData(File media) {
            Location output = null;

            try {
                // An unreadable file throws IOException, which is logged, and the method returns
                // null.
                ExifInterface exif = new ExifInterface(media.getAbsolutePath());

                float[] latlong = new float[2];
                // getLatLong returns false when the GPS tags are absent, leaving output null.
                if (exif.getLatLong(latlong)) {
                    output = new Location(latlong[0], latlong[1]);
                }
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
            }

            return output;
        }

        public boolean copyToExif(File media) {
            try {
                // The attributes are written to the file only by saveAttributes. Any IOException
                // makes the method return false.
                ExifInterface saved = new ExifInterface(media.getAbsolutePath());
                saved.setAttribute(ExifInterface.TAG_GPS_LATITUDE, convertToDegreesMinutesSeconds(latitude));
                saved.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, convertToDegreesMinutesSeconds(longitude));
                // The tests are strictly greater than zero, so a latitude of exactly 0 is tagged
                // "S" and a longitude of exactly 0 is tagged "W".
                saved.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitude > 0 ? "N" : "S");
                saved.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitude > 0 ? "E" : "W");
                saved.saveAttributes();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLatitude(double lat) {
            latitude = lat;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        // Implement Parcelable

        public static final Parcelable.Creator<Location> CREATOR
                = new Parcelable.Creator<Location>() {
            public Location createFromParcel(Parcel in) {
                return new Location(in);
            }

            public Location[] newArray(int size) {
                return new Location[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeDouble(latitude);
            out.writeDouble(longitude);
        }

        /**
         * Reads the two doubles in the order writeToParcel writes them.
         */
        public Location(Parcel in) {
            latitude = in.readDouble();
            longitude = in.readDouble();
        }
    }
}

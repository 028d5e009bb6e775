/*
 * Holds the SSID, pre-shared key and band flag for one connection attempt as final values.
 * Implementing Parcelable lets them be written to and rebuilt from a Parcel.
 */
package com.ixlevik.genericcamerasdk.wifi;

import android.os.Parcel;
import android.os.Parcelable;

public class WifiConnectionParams implements Parcelable {
    public final String ssid;
    public final String psk;
    public final boolean bindOnConnect;
    public final boolean is5ghz;

    public WifiConnectionParams(String ssid, String psk, boolean is5ghz) {
        this.ssid = ssid;
        this.psk = psk;
        this.is5ghz = is5ghz;
        // This constructor always sets bindOnConnect to true, so WifiConnector requests the wifi
        // network and binds the process to it. Only a Parcel can carry false.
        this.bindOnConnect = true;
    }

    @Override
    public String toString() {
        // the pre-shared key is masked so it never ends up in logs
        return String.format("ssid:%s psk:%s bind: %b 5ghz: %b", ssid, psk != null ? "****" : null, bindOnConnect, is5ghz);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ssid);
        dest.writeString(this.psk);
        // Each boolean is written as one byte. The write order ssid, psk, is5ghz, bindOnConnect
        // must match the read order in the Parcel constructor, or the fields come back swapped.
        dest.writeByte(this.is5ghz ? ((byte) 0x01) : ((byte) 0x00));
        dest.writeByte(this.bindOnConnect ? ((byte) 0x01) : ((byte) 0x00));
    }

    public WifiConnectionParams(Parcel in) {
        this.ssid = in.readString();
        this.psk = in.readString();
        this.is5ghz = in.readByte() != 0x00;
        this.bindOnConnect = in.readByte() != 0x00;
    }

    public static final Creator<WifiConnectionParams> CREATOR = new Creator<WifiConnectionParams>() {
        @Override
        public WifiConnectionParams createFromParcel(Parcel source) {
            return new WifiConnectionParams(source);
        }

        @Override
        public WifiConnectionParams[] newArray(int size) {
            return new WifiConnectionParams[size];
        }
    };
}

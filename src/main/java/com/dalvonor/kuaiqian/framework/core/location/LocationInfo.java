/*
 * Holds a coordinate pair as doubles plus an optional Baidu location. It exposes each coordinate
 * as a string that falls back to the Baidu fix while the stored value is 0 or UNSET_VALUE, and it
 * parcels its three fields in a fixed order.
 */
package com.dalvonor.kuaiqian.framework.core.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.location.BDLocation;

/**
 * Location info.
 */
public class LocationInfo implements Parcelable {

    /**
     * Double.MIN_VALUE is the smallest positive double, not the most negative one; the getters
     * treat it like 0.
     */
    public static final Double UNSET_VALUE = Double.MIN_VALUE;
    public BDLocation location;
    /**
     * Package-private so LocationHelper can write the coordinates directly.
     */
    double latitude = 0;
    double longitude = 0;
    public static final Creator<LocationInfo> CREATOR = new Creator() {

        @Override
        public LocationInfo createFromParcel(Parcel in) {
            return new LocationInfo(in);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    public final String getLatitude() {
        // For example, latitude 0 with a fix at 31.2 caches 31.2 and returns "31.2"; with no fix
        // it returns "0.0".
        if ((latitude == 0 || Double.compare(UNSET_VALUE, latitude) == 0) && location != null) {
            latitude = this.location.getLatitude();
        }
        return String.valueOf(latitude);
    }

    public final String getLongitude() {
        if ((longitude == 0 || Double.compare(UNSET_VALUE, longitude) == 0) && location != null) {
            longitude = this.location.getLongitude();
        }
        return String.valueOf(longitude);

    }

    public LocationInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes (latitude, longitude, location), so changing
     * one order requires changing the other.
     */
    protected LocationInfo(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.location = in.readParcelable(BDLocation.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeParcelable(location, flags);
    }
}

/*
 * A Parcelable pair of an int user id and a name, written to and read from a Parcel by hand.
 */
package com.jalvirex.mobile.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video room member: the TChat user id and the name the server gives.
 */
public class UserBean implements Parcelable {
    private int userId;
    private String name;

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            // Fields are read in the order writeToParcel writes them, id then name; changing only
            // one side breaks unparcelling.
            UserBean user = new UserBean();
            user.userId = in.readInt();
            user.name = in.readString();
            return user;
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(name);
    }
}

/*
 * Carries one contact's name, phone number, avatar bitmap and selection flag, and lets it cross
 * Android component boundaries as a Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them (name, phone, avatar, selected), or every later field is
 * read from the wrong slot.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通讯录联系人实体类
 */
public class ContactsInfo implements Parcelable {
    public String name;
    public String phone;
    public boolean selected;
    private Bitmap avatar;

    public ContactsInfo() {
    }

    protected ContactsInfo(Parcel in) {
        name = in.readString();
        phone = in.readString();
        avatar = in.readParcelable(Bitmap.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeParcelable(avatar, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<ContactsInfo> CREATOR = new Creator<ContactsInfo>() {
        @Override
        public ContactsInfo createFromParcel(Parcel in) {
            return new ContactsInfo(in);
        }

        @Override
        public ContactsInfo[] newArray(int size) {
            return new ContactsInfo[size];
        }
    };
}

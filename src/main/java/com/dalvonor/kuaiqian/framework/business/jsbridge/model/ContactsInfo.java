/*
 * Holds one contact (name, phone, optional avatar bitmap and a selection flag) and passes it
 * between components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order: name, phone, avatar, then selected as a byte. If they differ, reads shift onto the
 * wrong fields. The index field is not parcelled, and equality and hashing use only the name.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ContactsInfo implements Parcelable {
    public static final Creator<ContactsInfo> CREATOR = new Creator<ContactsInfo>() {

        @Override
        public ContactsInfo createFromParcel(Parcel source) {
            return new ContactsInfo(source);
        }

        @Override
        public ContactsInfo[] newArray(int size) {
            return new ContactsInfo[size];
        }
    };
    /**
     * Not written to the parcel, so a copy rebuilt through CREATOR always has index 0.
     */
    public int index;
    public String name;
    public String phone;
    public boolean selected;
    private Bitmap avatar;

    public ContactsInfo() {
        super();
    }

    protected ContactsInfo(final Parcel in) {
        name = in.readString();
        phone = in.readString();
        avatar = in.readParcelable(Bitmap.class.getClassLoader());
        // Read back from the single byte written as 1 for true and 0 for false; any non-zero byte
        // counts as true.
        selected = (in.readByte() != 0);
    }

    public final String getName() {
        // A missing name becomes the empty string, so callers never receive null from here.
        return (name == null) ? "" : name;
    }

    public final String getPhone() {
        return (phone == null) ? "" : phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof ContactsInfo) {
            final ContactsInfo info = (ContactsInfo) o;
            // Phone, avatar, index and selection are ignored, so two entries with the same name
            // act as one entry in sets and maps.
            return this.name.equals(info.getName());
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return name != null ? this.name.hashCode() : super.hashCode();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeParcelable(this.avatar, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}

/*
 * Moves identity-card fields between Android components as a Parcelable. All fourteen string
 * fields travel as one string array, so the private constructor and writeToParcel must agree on
 * the slot of each field.
 */
package com.dalvonor.kuaiqian.module.idcard.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/** What the ID-card scan read (OcrHelper.fillCardInfo) and the ids of the uploaded pictures (ScanUploadCallback). */
public final class IdentityCardInfo implements Parcelable {

    public String name;
    public String code;
    public String sex;
    public String nation;
    public String birth;
    public String address;
    public String issuedBy;
    public String issuedTime;
    public String expiredTime;
    public String validity;
    public String faceImage;
    public String fullFrontImage;
    public String fullBackImage;
    public String idCardNo;

    public IdentityCardInfo() {
    }

    private IdentityCardInfo(Parcel in) {
        // Reads back the array built by writeToParcel, slot by slot; for example idCardNo is slot
        // 13 on both sides. A new field must be appended at the same slot in both places. Null
        // fields come back as null entries.
        String[] v = in.createStringArray();
        name = v[0];
        code = v[1];
        sex = v[2];
        nation = v[3];
        birth = v[4];
        address = v[5];
        issuedBy = v[6];
        issuedTime = v[7];
        expiredTime = v[8];
        validity = v[9];
        faceImage = v[10];
        fullFrontImage = v[11];
        fullBackImage = v[12];
        idCardNo = v[13];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of this array fixes the slot numbers that the private constructor reads.
        dest.writeStringArray(new String[]{name, code, sex, nation, birth, address, issuedBy, issuedTime,
                expiredTime, validity, faceImage, fullFrontImage, fullBackImage, idCardNo});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild instances from a Parcel, such as an Intent extra.
     */
    public static final Creator<IdentityCardInfo> CREATOR = new Creator<IdentityCardInfo>() {
        @Override
        public IdentityCardInfo createFromParcel(Parcel in) {
            return new IdentityCardInfo(in);
        }

        @Override
        public IdentityCardInfo[] newArray(int size) {
            return new IdentityCardInfo[size];
        }
    };
}

package exocr.exocrengine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the exocr ID-card OCR SDK's scan result (the SDK is a device-side engine that can't be had).
 * m: 1 front, 2 back; o name, p sex, r nation, s birth, q address, n ID number, t issuing authority,
 * u validity "yyyyMMdd-yyyyMMdd"; G, F, H: names of the face, front and back pictures saved under files/ocr/.
 */
public class EXIDCardResult implements Parcelable {

    public int m;
    public String n, o, p, q, r, s, t, u, F, G, H;

    public EXIDCardResult() {
    }

    protected EXIDCardResult(Parcel in) {
        m = in.readInt();
        String[] v = in.createStringArray();
        n = v[0]; o = v[1]; p = v[2]; q = v[3]; r = v[4]; s = v[5]; t = v[6]; u = v[7]; F = v[8]; G = v[9]; H = v[10];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(m);
        dest.writeStringArray(new String[]{n, o, p, q, r, s, t, u, F, G, H});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EXIDCardResult> CREATOR = new Creator<EXIDCardResult>() {
        @Override
        public EXIDCardResult createFromParcel(Parcel in) {
            return new EXIDCardResult(in);
        }

        @Override
        public EXIDCardResult[] newArray(int size) {
            return new EXIDCardResult[size];
        }
    };
}

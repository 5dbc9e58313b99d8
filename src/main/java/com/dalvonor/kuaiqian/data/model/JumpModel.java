/*
 * Parcelable that carries three ints, type, flag and state, between Android components.
 * writeToParcel writes them in that order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order, so the two must change together. Five static type codes start
 * as 0 to 4 and have public setters, so any code can renumber them at runtime; these codes are not
 * written to the parcel.
 */
package com.dalvonor.kuaiqian.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JumpModel implements Parcelable
{
    public static final Parcelable.Creator<JumpModel> CREATOR;
    private static int TYPE_FIVE;
    private static int TYPE_FOUR;
    private static int TYPE_ONE;
    private static int TYPE_THREE;
    private static int TYPE_TWO;
    public int flag;
    public int state;
    public int type;
    
    static {
        JumpModel.TYPE_ONE = 0;
        JumpModel.TYPE_TWO = 1;
        JumpModel.TYPE_THREE = 2;
        JumpModel.TYPE_FOUR = 3;
        JumpModel.TYPE_FIVE = 4;
        // CREATOR is the public static field Android looks up to rebuild a JumpModel from a
        // Parcel.
        CREATOR = new Parcelable.Creator<JumpModel>() {
            @Override
            public JumpModel createFromParcel(final Parcel parcel) {
                return new JumpModel(parcel);
            }
            
            @Override
            public JumpModel[] newArray(final int size) {
                return new JumpModel[size];
            }
        };
    }
    
    /**
     * A new model gets flag 0 and state -1, and takes type as given; for example, getTypeThree()
     * yields 2 unless setTypeThree has changed it.
     */
    public JumpModel(final int type) {
        this.state = -1;
        this.type = type;
        this.flag = 0;
        this.state = -1;
    }
    
    protected JumpModel(final Parcel parcel) {
        // The reads must follow the write order of type, flag and state, or the values would land
        // in the wrong fields; the -1 default is replaced by the parcel's value.
        this.state = -1;
        this.type = parcel.readInt();
        this.flag = parcel.readInt();
        this.state = parcel.readInt();
    }
    
    /**
     * Each getter returns the current static code, so it reflects any earlier setter call in the
     * same process.
     */
    public static int getTypeFive() {
        return JumpModel.TYPE_FIVE;
    }
    
    public static int getTypeFour() {
        return JumpModel.TYPE_FOUR;
    }
    
    public static int getTypeOne() {
        return JumpModel.TYPE_ONE;
    }
    
    public static int getTypeThree() {
        return JumpModel.TYPE_THREE;
    }
    
    public static int getTypeTwo() {
        return JumpModel.TYPE_TWO;
    }
    
    public static void setTypeFive(final int typeFive) {
        JumpModel.TYPE_FIVE = typeFive;
    }
    
    public static void setTypeFour(final int typeFour) {
        JumpModel.TYPE_FOUR = typeFour;
    }
    
    public static void setTypeOne(final int typeOne) {
        JumpModel.TYPE_ONE = typeOne;
    }
    
    public static void setTypeThree(final int typeThree) {
        JumpModel.TYPE_THREE = typeThree;
    }
    
    public static void setTypeTwo(final int typeTwo) {
        JumpModel.TYPE_TWO = typeTwo;
    }
    
    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and no file descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(this.type);
        parcel.writeInt(this.flag);
        parcel.writeInt(this.state);
    }
}

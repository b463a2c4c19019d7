package com.common.bean.tools;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A name shown in its own colour, e.g. a heavenly stem in the colour of its element.
 */
public class NameColorData implements Parcelable {
    private final String name;
    private final int color;

    public NameColorData(String name, int color) {
        this.name = name;
        this.color = color;
    }

    /**
     * Reads in the order writeToParcel writes: name, then colour.
     */
    public NameColorData(Parcel in) {
        name = in.readString();
        color = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NameColorData> CREATOR = new Creator<NameColorData>() {
        @Override
        public NameColorData createFromParcel(Parcel in) {
            return new NameColorData(in);
        }

        @Override
        public NameColorData[] newArray(int size) {
            return new NameColorData[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}

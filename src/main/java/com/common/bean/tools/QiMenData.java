package com.common.bean.tools;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a QiMenBean group: a name and its explanation, carried inside the group's parcel.
 */
public class QiMenData implements Parcelable {
    private String name;
    private String content;

    /**
     * Reads in the order writeToParcel writes: name, then content.
     */
    public QiMenData(Parcel in) {
        name = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QiMenData> CREATOR = new Creator<QiMenData>() {
        @Override
        public QiMenData createFromParcel(Parcel in) {
            return new QiMenData(in);
        }

        @Override
        public QiMenData[] newArray(int size) {
            return new QiMenData[size];
        }
    };
}

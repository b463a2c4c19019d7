/*
 * Pairs a name with a list of QiMenData and implements Parcelable so the pair can travel in a
 * Parcel; the Parcel constructor reads the fields back in the order writeToParcel writes them, the
 * name and then the typed list.
 */
package com.common.bean.tools;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QiMenBean implements Parcelable {
    private String name;
    private List<QiMenData> dataLst;

    public QiMenBean() {
    }

    public QiMenBean(Parcel in) {
        name = in.readString();
        // Rebuilds each element through QiMenData.CREATOR; the reads must stay in the same order
        // as the writes, or the stream is misread.
        dataLst = in.createTypedArrayList(QiMenData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(dataLst);
    }

    public static final Creator<QiMenBean> CREATOR = new Creator<QiMenBean>() {
        @Override
        public QiMenBean createFromParcel(Parcel in) {
            return new QiMenBean(in);
        }

        @Override
        public QiMenBean[] newArray(int size) {
            return new QiMenBean[size];
        }
    };

    /**
     * Returns the stored list as it is, so the result is null when no list was set.
     */
    public List<QiMenData> getDataLst() {
        return dataLst;
    }

    public String getName() {
        return name;
    }

    public void setDataLst(List<QiMenData> dataLst) {
        this.dataLst = dataLst;
    }

    public void setName(String name) {
        this.name = name;
    }
}

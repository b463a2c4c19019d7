/*
 * Parcelable bean holding a name, content text, a color int, an int id and a list of
 * SiZhuChildData; writeToParcel and the Parcel constructor must stay in step, writing and reading
 * name, content, id, colorInt and then the child list.
 */
package com.common.bean.tools;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SiZhuBaseData implements Parcelable {
    private String name;
    private String content;
    private int colorInt;
    private int id;
    private List<SiZhuChildData> dataLst;

    public SiZhuBaseData() {
    }

    public SiZhuBaseData(Parcel in) {
        name = in.readString();
        content = in.readString();
        // id is read before colorInt to match writeToParcel; swapping either side alone would put
        // the color value into id and the id into colorInt.
        id = in.readInt();
        colorInt = in.readInt();
        // Each child is rebuilt through SiZhuChildData.CREATOR, so that class's own read order
        // must also match its write order.
        dataLst = in.createTypedArrayList(SiZhuChildData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
        dest.writeInt(id);
        dest.writeInt(colorInt);
        dest.writeTypedList(dataLst);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SiZhuBaseData> CREATOR = new Creator<SiZhuBaseData>() {
        @Override
        public SiZhuBaseData createFromParcel(Parcel in) {
            return new SiZhuBaseData(in);
        }

        @Override
        public SiZhuBaseData[] newArray(int size) {
            return new SiZhuBaseData[size];
        }
    };

    public int getColorInt() {
        return colorInt;
    }

    /**
     * Falls back to a fresh empty list when dataLst is null, so callers can loop over the result
     * directly; items added to that fallback list are not kept.
     */
    public List<SiZhuChildData> getDataLst() {
        return dataLst == null ? new ArrayList<>() : dataLst;
    }

    public String getName() {
        return name;
    }

    public void setColorInt(int colorInt) {
        this.colorInt = colorInt;
    }

    public void setDataLst(List<SiZhuChildData> dataLst) {
        this.dataLst = dataLst;
    }

    public void setName(String name) {
        this.name = name;
    }
}

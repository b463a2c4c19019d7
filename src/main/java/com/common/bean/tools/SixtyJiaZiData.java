/*
 * Parcelable entry holding a top and a bottom NameColorData plus content text; writeToParcel
 * writes topName, btmName and content, and the Parcel constructor reads them back in that order.
 */
package com.common.bean.tools;

import android.os.Parcel;
import android.os.Parcelable;

public class SixtyJiaZiData implements Parcelable {
    private NameColorData topName;
    private NameColorData btmName;
    private String content;

    public SixtyJiaZiData() {
    }

    public SixtyJiaZiData(Parcel in) {
        // readParcelable uses NameColorData's class loader to find that type's CREATOR; reading
        // btmName first would swap the two names.
        topName = in.readParcelable(NameColorData.class.getClassLoader());
        btmName = in.readParcelable(NameColorData.class.getClassLoader());
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the object's data and passes the flags on
        // to NameColorData; a null name is written as null and read back as null.
        dest.writeParcelable(topName, flags);
        dest.writeParcelable(btmName, flags);
        dest.writeString(content);
    }

    public static final Creator<SixtyJiaZiData> CREATOR = new Creator<SixtyJiaZiData>() {
        @Override
        public SixtyJiaZiData createFromParcel(Parcel in) {
            return new SixtyJiaZiData(in);
        }

        @Override
        public SixtyJiaZiData[] newArray(int size) {
            return new SixtyJiaZiData[size];
        }
    };

    public NameColorData getBtmName() {
        return btmName;
    }

    public String getContent() {
        return content;
    }

    public NameColorData getTopName() {
        return topName;
    }

    public void setBtmName(NameColorData btmName) {
        this.btmName = btmName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTopName(NameColorData topName) {
        this.topName = topName;
    }
}

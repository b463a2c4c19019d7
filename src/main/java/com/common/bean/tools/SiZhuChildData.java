/*
 * Parcelable leaf item holding a name, a color int, an image resource id and content text, and
 * stored in SiZhuBaseData's list; the Parcel constructor reads the fields in the order
 * writeToParcel writes them: name, colorInt, imgResId, content.
 */
package com.common.bean.tools;

import android.os.Parcel;
import android.os.Parcelable;

public class SiZhuChildData implements Parcelable {
    private String name;
    private int colorInt;
    /**
     * Holds an int resource id; as a primitive it is 0 when never set.
     */
    private int imgResId;
    private String content;

    public SiZhuChildData() {
    }

    public SiZhuChildData(Parcel in) {
        name = in.readString();
        // The two ints are read in the order they were written; swapping these two reads would put
        // the color value into imgResId.
        colorInt = in.readInt();
        imgResId = in.readInt();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(colorInt);
        dest.writeInt(imgResId);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * SiZhuBaseData passes this to createTypedArrayList to rebuild its child list, and newArray
     * sizes typed arrays of this class.
     */
    public static final Creator<SiZhuChildData> CREATOR = new Creator<SiZhuChildData>() {
        @Override
        public SiZhuChildData createFromParcel(Parcel in) {
            return new SiZhuChildData(in);
        }

        @Override
        public SiZhuChildData[] newArray(int size) {
            return new SiZhuChildData[size];
        }
    };

    public int getColorInt() {
        return colorInt;
    }

    public String getContent() {
        return content;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getName() {
        return name;
    }

    public void setColorInt(int colorInt) {
        this.colorInt = colorInt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setName(String name) {
        this.name = name;
    }
}

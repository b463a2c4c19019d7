/*
 * Stores an ad record as a LitePalSupport entity that can also cross Android components as a
 * Parcelable. It copies four strings from an OwnAd, adds two boolean flags, and answers field
 * queries through match.
 */
package com.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.manager.LitePalSupport;
import com.welnolia.http.net.OwnAd;

/**
 * 这个OwnAd的DaoEntry，添加了一些属性
 */

public class OwnAdDaoEntity extends LitePalSupport implements Parcelable {
    private String advertisingType;
    private String type;
    private String h5;
    private String photo;
    private boolean hasInAd;
    private boolean hasOutAd;

    public OwnAdDaoEntity() {
    }

    /**
     * Only the four strings are copied, so hasInAd and hasOutAd start false, and ownAd must be
     * non-null.
     */
    public OwnAdDaoEntity(OwnAd ownAd) {
        advertisingType = ownAd.getAdvertisingType();
        type = ownAd.getType();
        h5 = ownAd.getH5();
        photo = ownAd.getPhoto();
    }

    public boolean isHasInAd() {
        return hasInAd;
    }

    public void setHasInAd(boolean hasInAd) {
        this.hasInAd = hasInAd;
    }

    public boolean isHasOutAd() {
        return hasOutAd;
    }

    public void setHasOutAd(boolean hasOutAd) {
        this.hasOutAd = hasOutAd;
    }

    public String getAdvertisingType() {
        return advertisingType;
    }

    public String getType() {
        return type;
    }

    public String getH5() {
        return h5;
    }

    public String getPhoto() {
        return photo;
    }

    public void setAdvertisingType(String advertisingType) {
        this.advertisingType = advertisingType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Any field name that contains advertisingType, including a longer key, compares
     * advertisingType with mode using equals, and every other field throws a RuntimeException.
     * advertisingType must be non-null here, or the equals call throws.
     */
    @Override
    public boolean match(String field, String mode) {
        if (field.contains("advertisingType")) {
            return advertisingType.equals(mode);
        } else {
            throw new RuntimeException("未知的查询条件 field=" + field);
        }

    }

    @Override
    public String toString() {
        return "OwnAdDaoEntity{" +
                "advertisingType='" + advertisingType + '\'' +
                ", type='" + type + '\'' +
                ", h5='" + h5 + '\'' +
                ", photo='" + photo + '\'' +
                '}';
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. The two flags are not in the
     * parcel, so an unparcelled copy has both set to false.
     */
    public OwnAdDaoEntity(Parcel in) {
        advertisingType = in.readString();
        type = in.readString();
        h5 = in.readString();
        photo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(advertisingType);
        dest.writeString(type);
        dest.writeString(h5);
        dest.writeString(photo);
    }

    public static final Creator<OwnAdDaoEntity> CREATOR = new Creator<OwnAdDaoEntity>() {
        @Override
        public OwnAdDaoEntity createFromParcel(Parcel in) {
            return new OwnAdDaoEntity(in);
        }

        @Override
        public OwnAdDaoEntity[] newArray(int size) {
            return new OwnAdDaoEntity[size];
        }
    };
}

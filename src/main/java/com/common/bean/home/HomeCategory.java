/*
 * Models one home-page section with an id, title, icon, layout number, adapter item type and a
 * list of CategoryData. It implements MultiItemEntity so a multi-type list adapter can read
 * getItemType. It implements Parcelable so the whole section, including its nested entries, can
 * travel in a Parcel.
 */
package com.common.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeCategory implements MultiItemEntity, Parcelable {
    private String id;
    private String title;
    private String icon;
    private int layout;
    /**
     * The Parcel constructor overwrites this initial value of 1 with the itemType it reads from
     * the stream.
     */
    private int itemType = 1;
    private List<CategoryData> list;


    public HomeCategory(Parcel parcel) {
        id = parcel.readString();
        title = parcel.readString();
        icon = parcel.readString();
        layout = parcel.readInt();
        itemType = parcel.readInt();
        // Rebuilds each entry through CategoryData.CREATOR. A list written as null comes back as
        // null, not as an empty list.
        list = parcel.createTypedArrayList(CategoryData.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public int getItemType() {
        return this.itemType;
    }

    public int getLayout() {
        return this.layout;
    }

    public List<CategoryData> getList() {
        return this.list;
    }

    public String getTitle() {
        return this.title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setList(List<CategoryData> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. writeTypedList stores the
     * list length ahead of the elements, or a marker when the list is null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeInt(layout);
        dest.writeInt(itemType);
        dest.writeTypedList(list);
    }

    public static final Creator<HomeCategory> CREATOR = new Creator<HomeCategory>() {
        @Override
        public HomeCategory createFromParcel(Parcel source) {
            return new HomeCategory(source);
        }

        @Override
        public HomeCategory[] newArray(int size) {
            return new HomeCategory[size];
        }
    };
}

/*
 * Describes one entry inside a home category: 22 String and int fields, a getter and setter for
 * each, and a Parcelable implementation. The Parcel constructor and writeToParcel handle the same
 * fields in the same order. HomeCategory rebuilds its list of these entries through CREATOR with
 * createTypedArrayList. The only constructor takes a Parcel.
 */
package com.common.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryData implements Parcelable {
    /**
     * Fields are declared in the same order they are parcelled, from cover first to price last. A
     * new field has to go in at the same position in both the constructor and writeToParcel.
     */
    private String cover;
    private int item_count;
    private int visits;
    private int paid;
    private String remark;
    private String id;
    private int completed;
    private String title;
    private int type;
    private int vip;
    private String users;
    private String times;
    private int star;
    private String user_id;
    private String thumb;
    private String intro;
    private String name;
    private String favorable_rate;
    private int real_auth;
    private int is_auth;
    private int office_auth;
    private String price;

    /**
     * The sequence of readString and readInt calls must mirror writeToParcel exactly, because a
     * Parcel stores no field names. For example, reading visits before item_count would silently
     * swap the two counts and leave every later value in place.
     */
    public CategoryData(Parcel parcel) {
        // readString returns null where writeString wrote null, so unset strings come through the
        // round trip as null.
        cover = parcel.readString();
        // Int fields come back exactly as written, and an unset int travels as 0.
        item_count = parcel.readInt();
        visits = parcel.readInt();
        paid = parcel.readInt();
        remark = parcel.readString();
        id = parcel.readString();
        completed = parcel.readInt();
        title = parcel.readString();
        type = parcel.readInt();
        vip = parcel.readInt();
        users = parcel.readString();
        times = parcel.readString();
        star = parcel.readInt();
        user_id = parcel.readString();
        thumb = parcel.readString();
        intro = parcel.readString();
        name = parcel.readString();
        favorable_rate = parcel.readString();
        real_auth = parcel.readInt();
        is_auth = parcel.readInt();
        office_auth = parcel.readInt();
        price = parcel.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public int getCompleted() {
        return this.completed;
    }

    public String getCover() {
        return this.cover;
    }

    public String getFavorable_rate() {
        return this.favorable_rate;
    }

    public String getId() {
        return this.id;
    }

    public String getIntro() {
        return this.intro;
    }

    public int getIs_auth() {
        return this.is_auth;
    }

    public int getItem_count() {
        return this.item_count;
    }

    public String getName() {
        return this.name;
    }

    public int getOffice_auth() {
        return this.office_auth;
    }

    public int getPaid() {
        return this.paid;
    }

    public String getPrice() {
        return this.price;
    }

    public int getReal_auth() {
        return this.real_auth;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getStar() {
        return this.star;
    }

    public String getThumb() {
        return this.thumb;
    }

    public String getTimes() {
        return this.times;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getUsers() {
        return this.users;
    }

    public int getVip() {
        return this.vip;
    }

    public int getVisits() {
        return this.visits;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFavorable_rate(String favorable_rate) {
        this.favorable_rate = favorable_rate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffice_auth(int office_auth) {
        this.office_auth = office_auth;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReal_auth(int real_auth) {
        this.real_auth = real_auth;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }

    /**
     * Writes all 22 fields from cover to price. flags is unused because nothing nested needs it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover);
        dest.writeInt(item_count);
        dest.writeInt(visits);
        dest.writeInt(paid);
        dest.writeString(remark);
        dest.writeString(id);
        dest.writeInt(completed);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(vip);
        dest.writeString(users);
        dest.writeString(times);
        dest.writeInt(star);
        dest.writeString(user_id);
        dest.writeString(thumb);
        dest.writeString(intro);
        dest.writeString(name);
        dest.writeString(favorable_rate);
        dest.writeInt(real_auth);
        dest.writeInt(is_auth);
        dest.writeInt(office_auth);
        dest.writeString(price);

    }

    /**
     * Used by Parcel to rebuild entries, including every element of a HomeCategory list.
     */
    public static final Creator<CategoryData> CREATOR = new Creator<CategoryData>() {
        @Override
        public CategoryData createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the 22 fields starting at the
            // source's current position.
            return new CategoryData(source);
        }

        @Override
        public CategoryData[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CategoryData[size];
        }
    };
}

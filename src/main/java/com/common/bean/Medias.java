/*
 * Carries one media item's nullable metadata and moves it between Android components through a
 * Parcel. writeToParcel and the Parcel constructor handle the same sixteen fields in the same
 * fixed order. CREATOR hands each incoming parcel to that constructor, and every field also has a
 * plain getter and setter. Nullable Integer fields travel as a presence byte followed by an int,
 * while String fields go straight through writeString and readString.
 */
package com.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Medias implements Parcelable {

    /**
     * Integer fields stay boxed so that an absent value survives a parcel round trip as null
     * instead of turning into 0.
     */
    private Integer id;
    private Integer type;
    private String title;
    private Integer chapter;
    private Integer is_try;
    private Integer duration;
    private String describ;
    private String url_link;
    private String url;
    private String voice_url;
    private String text_link;
    private String link;
    private String cover;
    private Integer users;
    private Integer visits;
    private String remark;

    public Integer getChapter() {
        return chapter;
    }

    public void setChapter(Integer chapter) {
        this.chapter = chapter;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIs_try() {
        return is_try;
    }

    public void setIs_try(Integer is_try) {
        this.is_try = is_try;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getText_link() {
        return text_link;
    }

    public void setText_link(String text_link) {
        this.text_link = text_link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl_link() {
        return url_link;
    }

    public void setUrl_link(String url_link) {
        this.url_link = url_link;
    }

    public Integer getUsers() {
        return users;
    }

    public void setUsers(Integer users) {
        this.users = users;
    }

    public Integer getVisits() {
        return visits;
    }

    public void setVisits(Integer visits) {
        this.visits = visits;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    /**
     * Rebuilds the object by reading in exactly the order writeToParcel writes; reordering or
     * inserting a field on one side only shifts every later read and yields wrong values. A flag
     * byte of 0 means null and any other value means an int follows, so id=7 arrives as byte 1
     * then 7, and id=null arrives as a lone 0 byte.
     */
    public Medias(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        // Strings carry no flag byte, because readString returns null for a null that writeString
        // wrote.
        title = in.readString();
        if (in.readByte() == 0) {
            chapter = null;
        } else {
            chapter = in.readInt();
        }
        if (in.readByte() == 0) {
            is_try = null;
        } else {
            is_try = in.readInt();
        }
        if (in.readByte() == 0) {
            duration = null;
        } else {
            duration = in.readInt();
        }
        describ = in.readString();
        url_link = in.readString();
        url = in.readString();
        voice_url = in.readString();
        text_link = in.readString();
        link = in.readString();
        cover = in.readString();
        if (in.readByte() == 0) {
            users = null;
        } else {
            users = in.readInt();
        }
        if (in.readByte() == 0) {
            visits = null;
        } else {
            visits = in.readInt();
        }
        remark = in.readString();
    }

    /**
     * Required by the Parcelable contract: the platform calls createFromParcel to unmarshal an
     * instance and newArray to allocate typed arrays, and both only delegate.
     */
    public static final Creator<Medias> CREATOR = new Creator<Medias>() {
        @Override
        public Medias createFromParcel(Parcel in) {
            return new Medias(in);
        }

        @Override
        public Medias[] newArray(int size) {
            return new Medias[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * String fields are wrapped in single quotes and Integer fields are not, so a null title
     * prints as 'null' while a null id prints as null.
     */
    @Override
    public String toString() {
        return "Medias{" +
                "id=" + id +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", chapter=" + chapter +
                ", is_try=" + is_try +
                ", duration=" + duration +
                ", describ='" + describ + '\'' +
                ", url_link='" + url_link + '\'' +
                ", url='" + url + '\'' +
                ", voice_url='" + voice_url + '\'' +
                ", text_link='" + text_link + '\'' +
                ", link='" + link + '\'' +
                ", cover='" + cover + '\'' +
                ", users=" + users +
                ", visits=" + visits +
                ", remark='" + remark + '\'' +
                '}';
    }

    /**
     * Writes each field in the sequence the Parcel constructor reads it, and ignores flags. For
     * each Integer it writes byte 0 when the value is null, otherwise byte 1 and then the unboxed
     * int. The null check must come before writeInt, because unboxing null would throw.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(title);
        if (chapter == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(chapter);
        }
        if (is_try == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_try);
        }
        if (duration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(duration);
        }
        // The seven string fields from describ to cover are written as one run and must stay in
        // this order to match the reads in the constructor.
        dest.writeString(describ);
        dest.writeString(url_link);
        dest.writeString(url);
        dest.writeString(voice_url);
        dest.writeString(text_link);
        dest.writeString(link);
        dest.writeString(cover);
        if (users == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(users);
        }
        if (visits == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(visits);
        }
        // remark is the last value on both sides, so anything appended here must also be read
        // after remark in the constructor.
        dest.writeString(remark);
    }
}

/*
 * Holder for an ad entry with photo, advertisingType, h5 and type strings, each marked @ApiField
 * and @ApiFieldCompressible. It also has an Integer id, an int code and a String idd without those
 * marks. The setters of the four marked strings trim their input and keep null as null, while
 * setIdd and setId store values unchanged.
 */
package com.welnolia.http.net;

public class OwnAd {
    private  Integer id;
    private int  code;
    @ApiField
    @ApiFieldCompressible
    private String photo;
    @ApiField
    @ApiFieldCompressible
    private String advertisingType;
    @ApiField
    @ApiFieldCompressible
    private String h5;
    @ApiField
    @ApiFieldCompressible
    private String type;
    /**
     * A separate String from the Integer id field, so the two are set and read independently.
     */
    private String idd;


    public String getAdvertisingType() {
        return advertisingType;
    }

    public int getCode() {
        return code;
    }

    public String getH5() {
        return h5;
    }

    public Integer getId() {
        return id;
    }

    public String getIdd() {
        return idd;
    }

    public String getPhoto() {
        return photo;
    }

    public String getType() {
        return type;
    }

    public void setAdvertisingType(String advertisingType) {
        this.advertisingType = advertisingType == null ? null : advertisingType.trim();
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setH5(String h5) {
        this.h5 = h5 == null ? null : h5.trim();
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdd(String idd) {
        this.idd = idd;
    }

    public void setPhoto(String photo) {
        this.photo = photo == null ? null : photo.trim();
    }

    public void setType(String type) {
        this.type = type == null ? null : type.trim();
    }
}

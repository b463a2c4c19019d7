/*
 * Holds one row of a city weather list: a layout type, display flags, city name, temperature
 * strings and weather text, with getters, setters and a hand-written Parcel round trip. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must always
 * change together. Each boolean has both a get and an is accessor, and both return the same field.
 */
package com.common.bean;

import android.os.Parcel;

public class WeatherItem {
    /**
     * Values for itemType. The single-argument constructor takes one of them and leaves every
     * other field at its default.
     */
    public static final int WEATHER = 1;
    public static final int WEATHER_ADD = 2;

    //实体类的标识Id
    private Long id;

    //布局类型
    private int itemType;

    //默认城市是否显示
    private boolean defaultCityShow;
    //定位城市
    private boolean locationCity;
    //编辑状态
    private boolean editMode;
    //默认城市是否选中
    private boolean defaultCitySelected;
    //城市名称
    private String cityName;
    //气温范围
    private String tempLowHigh;
    //天气情况名称
    private String weatherName;
    private int index;
    //当前温度
    private String cityTemp;

    public WeatherItem(int type) {
        itemType = type;
    }

    /**
     * Reads id, itemType, four flags, three strings, index and cityTemp in the sequence
     * writeToParcel uses. Reading one field out of order would shift every field after it.
     */
    public WeatherItem(Parcel in) {
        // readValue pairs with writeValue, which records the type along with the value, so a null
        // id comes back as null instead of failing on unboxing.
        id = (Long) in.readValue(Long.class.getClassLoader());
        itemType = in.readInt();
        // Each flag was written as byte 1 or 0, and any non-zero byte reads back as true.
        defaultCityShow = in.readByte() != 0;
        locationCity = in.readByte() != 0;
        editMode = in.readByte() != 0;
        defaultCitySelected = in.readByte() != 0;
        cityName = in.readString();
        tempLowHigh = in.readString();
        weatherName = in.readString();
        index = in.readInt();
        cityTemp = in.readString();
    }

    /**
     * Sets every field, including id, in one call; the arguments follow the field order.
     */
    public WeatherItem(Long id, int itemType,boolean defaultCityShow, boolean locationCity, boolean editMode, boolean defaultCitySelected, String cityName, String tempLowHigh, String weatherName, int index,String cityTemp) {
        this.id = id;
        this.itemType = itemType;
        this.defaultCityShow = defaultCityShow;
        this.locationCity = locationCity;
        this.editMode = editMode;
        this.defaultCitySelected = defaultCitySelected;
        this.cityName = cityName;
        this.tempLowHigh = tempLowHigh;
        this.weatherName = weatherName;
        this.index = index;
        this.cityTemp = cityTemp;
    }

    /**
     * Leaves id and all strings null, the flags false, and itemType and index at 0.
     */
    public WeatherItem() {

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCityTemp() {
        return this.cityTemp;
    }

    public boolean getDefaultCitySelected() {
        return this.defaultCitySelected;
    }

    public boolean getDefaultCityShow() {
        return this.defaultCityShow;
    }

    public boolean getEditMode() {
        return this.editMode;
    }

    public Long getId() {
        return this.id;
    }

    public int getIndex() {
        return this.index;
    }

    public int getItemType() {
        return this.itemType;
    }

    public boolean getLocationCity() {
        return this.locationCity;
    }

    public String getTempLowHigh() {
        return this.tempLowHigh;
    }

    public String getWeatherName() {
        return this.weatherName;
    }

    public boolean isDefaultCitySelected() {
        return this.defaultCitySelected;
    }

    public boolean isDefaultCityShow() {
        return this.defaultCityShow;
    }

    public boolean isEditMode() {
        return this.editMode;
    }

    public boolean isLocationCity() {
        return this.locationCity;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityTemp(String cityTemp) {
        this.cityTemp = cityTemp;
    }

    public void setDefaultCitySelected(boolean defaultCitySelected) {
        this.defaultCitySelected = defaultCitySelected;
    }

    public void setDefaultCityShow(boolean defaultCityShow) {
        this.defaultCityShow = defaultCityShow;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLocationCity(boolean locationCity) {
        this.locationCity = locationCity;
    }

    public void setTempLowHigh(String tempLowHigh) {
        this.tempLowHigh = tempLowHigh;
    }

    public void setWeatherName(String weatherName) {
        this.weatherName = weatherName;
    }

    /**
     * Builds a debug string of every field except id. Strings are printed inside single quotes,
     * and a null string prints as null.
     */
    public String toString() {
        return "WeatherItem{itemType=" + this.itemType + ", defaultCityShow=" + this.defaultCityShow + ", locationCity=" + this.locationCity + ", editMode=" + this.editMode + ", defaultCitySelected=" + this.defaultCitySelected + ", cityName='" + this.cityName + '\'' + ", tempLowHigh='" + this.tempLowHigh + '\'' + ", weatherName='" + this.weatherName + '\'' + ", index=" + this.index + ", cityTemp='" + this.cityTemp + '\'' + '}';
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; flags is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeInt(itemType);
        // Booleans go out as single bytes, 1 for true and 0 for false, which the != 0 reads turn
        // back into booleans.
        dest.writeByte((byte) (defaultCityShow ? 1 : 0));
        dest.writeByte((byte) (locationCity ? 1 : 0));
        dest.writeByte((byte) (editMode ? 1 : 0));
        dest.writeByte((byte) (defaultCitySelected ? 1 : 0));
        dest.writeString(cityName);
        dest.writeString(tempLowHigh);
        dest.writeString(weatherName);
        dest.writeInt(index);
        dest.writeString(cityTemp);
    }
}

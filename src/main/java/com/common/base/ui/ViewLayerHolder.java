package com.common.base.ui;

/**
 * Three int values, as app.cast.media.ViewLayerHolderCreator reads them back from a parcel.
 */
public class ViewLayerHolder {
    public final int first;
    public final int second;
    public final int third;

    public ViewLayerHolder(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/*
 * Describes one grid cell: an icon by resource id or URL, a title with an optional description, a
 * link, show flags, ad flags and an item type. The nine- and eleven-argument constructors chain
 * into the ten-argument one, which may split the title into title and description. Only the
 * no-argument constructor keeps the field defaults, such as isShowItem true and itemType TYPE_H5.
 */
package com.common.bean;

public class GridItemBean {
    public boolean isHasInAd() {
        return hasInAd;
    }

    public boolean isHasOutAd() {
        return hasOutAd;
    }

    public void setHasInAd(boolean hasHasInAd) {
        this.hasInAd = hasHasInAd;
    }

    public void setHasOutAd(boolean hasOutAd) {
        this.hasOutAd = hasOutAd;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    private int indexId;
    private String iconUrl;
    private String title;
    private String smallIconUrl;
    /**
     * Starts true, but every constructor except the no-argument one overwrites it with its
     * argument.
     */
    private boolean isShowItem = true;
    private boolean isShowSmallIcon;
    private int iconResId;
    private String h5;
    /**
     * The constructors and setter accept any int here; nothing limits it to the two constants.
     */
    private int itemType = TYPE_H5;//类型 {@link #TYPE_H5} {@link #TYPE_LIFE_INDEX}
    public static final int TYPE_H5 = 0;
    public static final int TYPE_LIFE_INDEX = 1;
    private String desc;
    private boolean hasInAd;
    private boolean hasOutAd;



    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public GridItemBean(){}

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public GridItemBean(int iconResId, String iconUrl, String title, String smallIconUrl, boolean isShowItem, boolean isShowSmallIcon, String h5, boolean hasInAd, boolean hasOutAd ) {
        // Passes 0 as itemType, the value of TYPE_H5, and no separate description.
        this(iconResId,iconUrl,title,smallIconUrl,isShowItem,isShowSmallIcon,h5, hasInAd, hasOutAd, 0);
    }

    public GridItemBean(int iconResId, String iconUrl, String title, String desc, String smallIconUrl, boolean isShowItem, boolean isShowSmallIcon, String h5, boolean hasInAd, boolean hasOutAd,  int itemType) {
        this(iconResId,iconUrl,title,smallIconUrl,isShowItem,isShowSmallIcon,h5, hasInAd, hasOutAd, itemType);
        // Runs after the delegated constructor, so an explicit desc replaces any description split
        // from the title: title "A;B" with desc "X" gives title "A" and desc "X".
        this.desc = desc;
    }

    // A title of the form "title;desc" is split into title and description
    public GridItemBean(int iconResId, String iconUrl, String title, String smallIconUrl, boolean isShowItem, boolean isShowSmallIcon, String h5, boolean hasInAd, boolean hasOutAd, int itemType) {
        this.iconResId = iconResId;
        this.iconUrl = iconUrl;
        if (title != null && title.contains(";")) {
            // Limit -1 keeps trailing empty parts, so split[1] always exists once a ';' is
            // present: "A;" gives title "A" and desc "", while "A;B;C" gives title "A", desc "B"
            // and drops "C".
            String[] split = title.split(";", -1);
            this.title = split[0];
            this.desc = split[1];
        } else {
            // Without a ';' the description is left unset here.
            this.title = title;
        }
        this.smallIconUrl = smallIconUrl;
        this.isShowItem = isShowItem;
        this.isShowSmallIcon = isShowSmallIcon;
        this.h5 = h5;
        this.hasInAd = hasInAd;
        this.hasOutAd = hasOutAd;
        this.itemType = itemType;
    }

    /**
     * No constructor sets indexId, so it stays 0 until setIndexId is called.
     */
    public int getIndexId() {
        return indexId;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallIconUrl() {
        return smallIconUrl;
    }

    public void setSmallIconUrl(String smallIconUrl) {
        this.smallIconUrl = smallIconUrl;
    }

    public boolean isShowItem() {
        return isShowItem;
    }

    public void setShowItem(boolean showItem) {
        isShowItem = showItem;
    }

    public boolean isShowSmallIcon() {
        return isShowSmallIcon;
    }

    public void setShowSmallIcon(boolean showSmallIcon) {
        isShowSmallIcon = showSmallIcon;
    }

    /**
     * Prints icons, title and show flags only; desc, h5, itemType, indexId and the ad flags are
     * left out.
     */
    @Override
    public String toString() {
        return "HuangLiLuckBean{" +
                "iconUrl='" + iconUrl + '\'' +
                ", title='" + title + '\'' +
                ", smallIconUrl='" + smallIconUrl + '\'' +
                ", isShowItem=" + isShowItem +
                ", isShowSmallIcon=" + isShowSmallIcon +
                ", iconResId=" + iconResId +
                '}';
    }
}

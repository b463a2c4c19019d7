/*
 * Bundles the data of one notification and copies it to and from an Android Intent under fixed
 * extra keys. putDataToIntent writes sixteen fields as extras, and setNotifyDataIntent reads the
 * same keys back into a bean on the receiving side, so the two methods must keep identical key
 * names and value types. afterOpen and targetActivity live only in the bean and take no part in
 * either transfer.
 */
package com.common.bean;

import android.content.Intent;

public class NotifyBean {

    private String url;
    private String afterOpen;
    private String targetActivity;
    private String id;
    private String tip1;
    private String tip2;
    private String c;
    private String op;
    private String title;
    private String img;
    private String desc;
    private String btn;
    private String style;
    private String type;
    /**
     * fromPushNews and notifyType are primitives, so they hold false and 0 when never set.
     */
    private boolean fromPushNews;
    private String notifyOp;
    private int notifyType;
    private String flashAdType;

    public NotifyBean() {
    }

    /**
     * Assigns fourteen values by position, so String arguments can be swapped silently.
     * fromPushNews, notifyOp, notifyType and flashAdType are not parameters and keep their
     * defaults.
     */
    public NotifyBean(String url, String afterOpen, String targetActivity, String id, String tip1, String tip2, String c, String op, String title, String img, String desc, String btn, String style, String type) {
        this.url = url;
        this.afterOpen = afterOpen;
        this.targetActivity = targetActivity;
        this.id = id;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.c = c;
        this.op = op;
        this.title = title;
        this.img = img;
        this.desc = desc;
        this.btn = btn;
        this.style = style;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAfterOpen() {
        return afterOpen;
    }

    public void setAfterOpen(String afterOpen) {
        this.afterOpen = afterOpen;
    }

    public String getTargetActivity() {
        return targetActivity;
    }

    public void setTargetActivity(String targetActivity) {
        this.targetActivity = targetActivity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTip1() {
        return tip1;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBtn() {
        return btn;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFromPushNews() {
        return fromPushNews;
    }

    public void setFromPushNews(boolean fromPushNews) {
        this.fromPushNews = fromPushNews;
    }

    public String getNotifyOp() {
        return notifyOp;
    }

    public void setNotifyOp(String notifyOp) {
        this.notifyOp = notifyOp;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public String getFlashAdType() {
        return flashAdType;
    }

    public void setFlashAdType(String flashAdType) {
        this.flashAdType = flashAdType;
    }

    /**
     * 把数据设置到Intent
     *
     * @param intent
     */
    public void putDataToIntent(Intent intent) {
        // The intent is used without a null check, so callers must pass a non-null one.
        intent.putExtra("id", getId());
        intent.putExtra("tip1", getTip1());
        intent.putExtra("tip2", getTip2());
        intent.putExtra("c", getC());
        intent.putExtra("url", getUrl());
        intent.putExtra("op", getOp());
        intent.putExtra("title", getTitle());
        intent.putExtra("img", getImg());
        intent.putExtra("desc", getDesc());
        intent.putExtra("btn", getBtn());
        intent.putExtra("style", getStyle());
        intent.putExtra("type", getType());
        // The boolean and int fields go in as typed extras, and the reader must use
        // getBooleanExtra and getIntExtra for these keys to get them back.
        intent.putExtra("is_from_push_news", isFromPushNews());
        intent.putExtra("notify_op", getNotifyOp());
        intent.putExtra("notify_type", getNotifyType());
        intent.putExtra("flash_ad_type", getFlashAdType());
    }

    /**
     * 把Intent里面的数据取出来设置到NotifyBean
     *
     * @param intent
     */
    public void setNotifyDataIntent(Intent intent) {
        // A null intent leaves every field as it was.
        if (intent == null) {
            return;
        }
        // A key absent from the intent sets its String field to null, overwriting any earlier
        // value.
        setId(intent.getStringExtra("id"));
        setTip1(intent.getStringExtra("tip1"));
        setTip2(intent.getStringExtra("tip2"));
        setC(intent.getStringExtra("c"));
        setUrl(intent.getStringExtra("url"));
        setOp(intent.getStringExtra("op"));
        setTitle(intent.getStringExtra("title"));
        setImg(intent.getStringExtra("img"));
        setDesc(intent.getStringExtra("desc"));
        setBtn(intent.getStringExtra("btn"));
        setStyle(intent.getStringExtra("style"));
        setType(intent.getStringExtra("type"));
        // Missing keys fall back to false and 0, so an intent without notify_type gives notifyType
        // 0, which looks the same as an explicit 0.
        setFromPushNews(intent.getBooleanExtra("is_from_push_news", false));
        setNotifyOp(intent.getStringExtra("notify_op"));
        setNotifyType(intent.getIntExtra("notify_type", 0));
        setFlashAdType(intent.getStringExtra("flash_ad_type"));
    }
}

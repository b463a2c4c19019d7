/*
 * Gson-shaped model of a push notification message whose nested Policy, Payload, Body and Extra
 * classes mirror the JSON object structure. Payload.toNotifyBean flattens Body and Extra fields
 * into a NotifyBean, and toString renders the whole tree through MyGson.toJson.
 */
package com.common.bean;

import com.common.util.MyGson;

public class UmengNotifyBean {
    public String appkey;
    public String timestamp;
    public boolean production_mode;
    public boolean mipush;
    public String mi_activity;
    public String description;

    public Policy policy;
    public Payload payload;
    public String device_tokens;
    public String unicast;

    /**
     * Inner, non-static classes, so each instance is tied to an enclosing UmengNotifyBean.
     */
    public class Policy {
        public String expire_time;
    }

    public class Payload {
        public Body body;
        public Extra extra;
        public String display_type;

        /**
         * Needs both body and extra to be present, since either being null throws
         * NullPointerException; it can read the private fields of Extra because nested classes
         * share private access within UmengNotifyBean.
         */
        public NotifyBean toNotifyBean() {
            return new NotifyBean(extra.url, body.after_open, body.activity, extra.id, extra.tip1, extra.tip2, extra.c, extra.op, extra.title, extra.img, extra.desc, extra.btn, extra.style, extra.type);
        }
    }

    public class Body {
        public String title;
        public String text;
        public String ticker;
        public String after_open;
        public String play_vibrate;
        public String play_lights;
        public String play_sound;
        public String activity;
    }

    public class Extra {
        private String id;
        private String op;
        private String tip1;
        private String btn;
        private String title;
        private String desc;
        // field name matches the JSON key parsed by Gson
        private String c;
        private String img;
        private String url;
        private String style;
        private String type;
        private String tip2;
    }

    @Override
    public String toString(){
        return MyGson.toJson(this);
    }
}

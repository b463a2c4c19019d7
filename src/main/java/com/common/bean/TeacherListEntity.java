/*
 * Serializable wrapper pairing a formal string with a list of Teacher records; both classes are
 * final and their accessors are final, so none can be overridden. A new Teacher starts with its
 * three auth fields and id at 0, while user_id and every string stay null until set.
 */
package com.common.bean;

import java.io.Serializable;
import java.util.List;

public final class TeacherListEntity implements Serializable {
    private String formal;

    /**
     * Returned as stored, with no copy, so a caller's changes to the list show up here; it is null
     * until setList runs.
     */
    private List<Teacher> list;

    public final String getFormal() {
        return formal;
    }

    public final List<Teacher> getList() {
        return list;
    }

    public final void setFormal(String formal) {
        this.formal = formal;
    }

    public final void setList(List<Teacher> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be built without a TeacherListEntity; it must be Serializable for a
     * list of them to serialize with the wrapper.
     */
    public static final class Teacher implements Serializable {
        private Integer id;
        private Integer is_auth;

        private Integer office_auth;
        private Integer real_auth;

        private int star;

        private String name;
        private String favorable_rate;
        private String intro;
        private String remark;
        private String thumb;
        private String times;
        private Integer user_id;

        /**
         * Boxes 0 once and shares it across four fields, so getId, getReal_auth, getOffice_auth
         * and is_auth return 0 instead of null on a fresh instance.
         */
        public Teacher() {
            Integer zero = 0;
            real_auth = zero;
            is_auth = zero;
            office_auth = zero;
            id = zero;
        }

        public final String getFavorable_rate() {
            return favorable_rate;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getIntro() {
            return intro;
        }

        public final String getName() {
            return name;
        }

        public final Integer getOffice_auth() {
            return office_auth;
        }

        public final Integer getReal_auth() {
            return real_auth;
        }

        public final String getRemark() {
            return remark;
        }

        /**
         * Primitive int, so an unset star reads as 0 and can never be null.
         */
        public final int getStar() {
            return star;
        }

        public final String getThumb() {
            return thumb;
        }

        public final String getTimes() {
            return times;
        }

        public final Integer getUser_id() {
            return user_id;
        }

        public final Integer is_auth() {
            return this.is_auth;
        }

        public final void setFavorable_rate(String favorable_rate) {
            this.favorable_rate = favorable_rate;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setIntro(String intro) {
            this.intro = intro;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setOffice_auth(Integer office_auth) {
            this.office_auth = office_auth;
        }

        public final void setReal_auth(Integer real_auth) {
            this.real_auth = real_auth;
        }

        public final void setRemark(String remark) {
            this.remark = remark;
        }

        public final void setStar(int star) {
            this.star = star;
        }

        public final void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public final void setTimes(String times) {
            this.times = times;
        }

        public final void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }

        /**
         * Writes is_auth; passing null undoes the 0 default set by the constructor.
         */
        public final void set_auth(Integer is_auth) {
            this.is_auth = is_auth;

        }
    }

}

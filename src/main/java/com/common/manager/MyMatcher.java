/*
 * Holds one field/value pair from LitePal.where and filters a class's stored list by asking each
 * entry's match. Both find overloads return a new list in stored order, empty when nothing is
 * stored. While App.isFirstRun is true, ThirdpartyEntity queries return empty; for the isAsc
 * overload this happens only when isAsc is true. findOne returns the first match or null.
 */
package com.common.manager;

import com.common.bean.ThirdpartyEntity;
import com.welnolia.tianji.App;

import java.util.ArrayList;
import java.util.List;

public class MyMatcher {
    String field;
    String value;

    public <T extends LitePalSupport> T findOne(Class<T> clz) {
        List<T> list = find(clz);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public <T extends LitePalSupport> List<T> find(Class<T> clz) {
        ArrayList<T> result = new ArrayList<>();
        if (clz.equals(ThirdpartyEntity.class) && App.isFirstRun) {
            return result;
        }
        List<LitePalSupport> list = LitePal.db.get(clz);
        if (list != null) {
            for (LitePalSupport bean : list) {
                if (bean.match(this.field, this.value)) {
                    result.add((T) bean);
                }
            }
        }
        return result;
    }

    /**
     * isAsc does not change the order; it only gates the first-run check.
     */
    public <T extends LitePalSupport> List<T> find(Class<T> clz, boolean isAsc) {
        ArrayList<T> result = new ArrayList<>();
        if (clz.equals(ThirdpartyEntity.class) && isAsc && App.isFirstRun) {
            return result;
        }
        List<LitePalSupport> list = LitePal.db.get(clz);
        if (list != null) {
            for (LitePalSupport bean : list) {
                if (bean.match(this.field, this.value)) {
                    result.add((T) bean);
                }
            }
        }
        return result;
    }

    public MyMatcher(String field, String value) {
        this.field = field;
        this.value = value;
    }
}

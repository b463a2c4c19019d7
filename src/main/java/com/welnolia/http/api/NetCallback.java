/*
 * Typed callback that routes a parsed BaseEntity through UiUtils.post to onSucc or onError, and
 * supplies the Gson Type used to parse replies.
 */
package com.welnolia.http.api;

import com.common.bean.BaseEntity;
import com.common.util.UiUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public abstract class NetCallback<T> {


    Type bean_type = null;


    public abstract void onSucc(T obj);


    public void onSucc(T obj, byte[] data) {
        onSucc(obj);
    }


    public abstract void onError(String msg);

    public void onRawSucc(final BaseEntity<Object> bean) {
        if (bean != null) {
            // A non-null but unsuccessful entity becomes onError with its code, for example
            // "Server Error:500".
            if (bean.isSuccess()) {
                UiUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        handleSuccess(bean);
                    }
                });
            } else {
                UiUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        handleServerError(bean);
                    }
                });
            }
        } else {
            UiUtils.post(new Runnable() {
                @Override
                public void run() {
                    handleNullData();
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public final void handleSuccess(BaseEntity bean) {
        // The cast to T is unchecked; a mismatched data type only fails where the caller uses the
        // value.
        onSucc((T) bean.getData());
    }

    public final void handleServerError(BaseEntity bean) {
        onError("Server Error:" + bean.getCode());
    }

    public final void handleNullData() {
        onError("OnRawSucc Error: data is null");
    }


    /**
     * Falls back to BaseEntity<Object> unless setType has supplied a more specific type.
     */
    public Type getType() {
        if (bean_type != null)
            return bean_type;
        return new TypeToken<BaseEntity<Object>>() {
        }.getType();
    }


    public void setType(Type type) {
        this.bean_type = type;
    }
}

package utils;

import com.common.util.gson.GsonUtils;

/**
 * JSON to bean and back, with the app's shared Gson set-up (GsonUtils).
 */
public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> cls) {
        return GsonUtils.jsonToBean(json, cls);
    }

    public static String toJson(Object object) {
        return GsonUtils.beanToJson(object);
    }
}

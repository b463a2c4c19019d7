/*
 * Wraps one shared Gson instance for converting beans, lists and maps to and from JSON, with a
 * custom HomeActBean deserializer registered once in the static block. That deserializer re-reads
 * the object with org.json and tolerates an "info" field sent as an empty string or "[]", then
 * hands any real info JSON back to jsonToBean. Because of that, HomeActInfo parsing goes through
 * this same Gson.
 */
package com.common.util.gson;

import android.text.TextUtils;

import com.common.bean.home.HomeActBean;
import com.common.bean.home.HomeActInfo;
import com.common.util.num.NumUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {

    private static Gson mGson;

    static {
        // Null, array and primitive input all yield null; only a JSON object produces a bean.
        JsonDeserializer<HomeActBean> deserializer = new JsonDeserializer<HomeActBean>() {
            @Override
            public HomeActBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                if (json != null) {
                    if (json.isJsonNull()) {
                        return null;
                    } else if (json.isJsonArray()) {
                        return null;
                    } else if (json.isJsonObject()) {
                        HomeActBean homeActBean = new HomeActBean();
                        // The element is re-serialized and parsed by org.json so optString can
                        // read fields whatever their JSON type.
                        String jsonString = json.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(jsonString);
                            // A missing or non-numeric "formal" gives optString "" or text that
                            // str2Int turns into 0.
                            homeActBean.setFormal(NumUtils.str2Int(jsonObject.optString("formal")));
                            String jsonObjString = jsonObject.optString("info");
                            // optString returns "" for an absent key and "[]" for an empty array;
                            // both leave info null.
                            if ("[]".equals(jsonObjString) || TextUtils.isEmpty(jsonObjString)) {
                                homeActBean.setInfo(null);
                            } else {
                                // Calls back into this class; this is safe because the call runs
                                // during parsing, after the static block has assigned mGson.
                                HomeActInfo homeActInfo = GsonUtils.jsonToBean(jsonObjString, HomeActInfo.class);
                                homeActBean.setInfo(homeActInfo);
                            }
                        } catch (JSONException e) {
                            // On a parse failure the partly filled bean is still returned rather
                            // than null.
                            e.printStackTrace();
                        }
                        return homeActBean;
                    }
                }
                return null;
            }
        };
        GsonBuilder gson = new GsonBuilder();
        // The adapter applies to HomeActBean itself; other types use Gson defaults.
        gson.registerTypeAdapter(HomeActBean.class, deserializer);
        mGson = gson.create();
    }

    public static String beanToJson(Object object) {
        return mGson.toJson(object);
    }

    public static <T> T jsonToBean(String josnString, Class<T> cls) {
        return mGson.fromJson(josnString, cls);
    }

    /**
     * The element type comes from the Type that ParamTypeImpl builds from cls.
     */
    public static <T> List<T> jsonToList(String josnString, Class cls) {
        //使用方法 GsonUtils.jsonToList(json, XXBean.class);
        Type type = new ParamTypeImpl(cls);
        return mGson.fromJson(josnString, type);
    }

    /**
     * Values come back in Gson's untyped form, so JSON numbers arrive as Double, for example 3
     * becomes 3.0.
     */
    public static Map<String, Object> jsonToMap(String josnString) {
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        return mGson.fromJson(josnString, type);
    }

    // 强制类型转化为字符串类型----这样 过滤掉 空值
    @SuppressWarnings("unchecked")
    public static Map<String, String> jsonToMapStr(String jsonStr) {
        Map<String, String> map = new HashMap<String, String>();
        if (TextUtils.isEmpty(jsonStr)) {
            return new HashMap<String, String>();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            Iterator<?> keyIter = jsonObj.keys();
            String key;
            String value;
            while (keyIter.hasNext()) {
                key = (String) keyIter.next().toString();
                // Android's getString coerces any value to text, so a number 1 becomes "1" and a
                // JSON null becomes "null".
                value = jsonObj.getString(key);
                // Example: {"a":null,"b":""} becomes {a:"", b:""}.
                if (TextUtils.isEmpty(value) || "null".equals(value)) {
                    value = "";
                }
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Entries read before the failure are discarded and an empty map is returned.
            return new HashMap<String, String>();
        }
        return map;
    }

    public static String listToJson(List<?> jsonList) {
        return mGson.toJson(jsonList);
    }

}

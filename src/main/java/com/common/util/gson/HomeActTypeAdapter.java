/*
 * Streaming Gson adapter for HomeActBean that reads "formal" as an int and "info" as a string of
 * nested JSON. The info JSON is parsed through GsonUtils; on writing, only info is emitted.
 */
package com.common.util.gson;

import android.text.TextUtils;
import android.util.Log;

import com.common.bean.home.HomeActBean;
import com.common.bean.home.HomeActInfo;
import com.common.util.num.NumUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class HomeActTypeAdapter extends TypeAdapter {
    @Override
    public HomeActBean read(JsonReader in) throws IOException {
        HomeActBean returnInfo = new HomeActBean();
        // Input must be a JSON object; anything else makes beginObject throw.
        in.beginObject();
        while (in.hasNext()) {
            String tagName = in.nextName();
            Log.e("HomeActTypeAdapter", "tagName--->" + tagName);

            if (tagName.equals("info")) {
                try {
                    // nextString only accepts string or number tokens; an info sent as an object
                    // or array throws here instead.
                    String tagValue = in.nextString();
                    Log.e("HomeActTypeAdapter", "tagValue--->" + tagValue);
                    if ("[]".equals(tagValue) || TextUtils.isEmpty(tagValue)) {
                        returnInfo.setInfo(null);
                    } else {
                        HomeActInfo homeActInfo = GsonUtils.jsonToBean(tagValue, HomeActInfo.class);
                        returnInfo.setInfo(homeActInfo);
                    }
                } catch (Exception e) {
                    returnInfo.setInfo(null);
                    // After the failed read the value may still be unconsumed, so it is skipped
                    // unless the reader already sits at the next name or the object's end.
                    JsonToken next = in.peek();
                    if (next != JsonToken.NAME && next != JsonToken.END_OBJECT) {
                        in.skipValue();
                    }
                }
            } else if (tagName.equals("formal")) {
                // Numeric tokens are returned as text by nextString, so 5 and "5" both give 5;
                // unparsable text gives 0.
                returnInfo.setFormal(NumUtils.str2Int(in.nextString()));
            } else {
                // Unknown keys are skipped so extra server fields do not break parsing.
                in.skipValue();
            }
        }
        in.endObject();
        return returnInfo;
    }

    @Override
    public void write(JsonWriter out, Object object) throws IOException {
        out.beginObject();

        boolean instanceof_result = object instanceof HomeActBean;
        Log.e("HomeActTypeAdapter", "object instanceof  HomeActBean--->" + instanceof_result);

        if (object instanceof HomeActBean) {
            final HomeActBean HomeActBean = (HomeActBean) object;
            // jsonValue inserts the info JSON unquoted, so the output nests an object rather than
            // a string.
            out.name("info").jsonValue(GsonUtils.beanToJson(HomeActBean.getInfo()));
        }
        out.endObject();

    }
}

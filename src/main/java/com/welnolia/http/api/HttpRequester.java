/*
 * Sends form-encoded POST requests through one shared OkHttpClient and turns each reply into one
 * ResultCallback call. post2 resolves the endpoint against LinkSwitch.baseUrl, drops empty fields
 * and passes the request to doRequest, which enqueues it asynchronously. A body with ret 200 has
 * its data field AES-decrypted and the info member of the result sent to success; other outcomes
 * become error calls carrying the server code, the HTTP status, 1001 for exceptions or 1003 for
 * network failure. Each outcome is handed to UiUtils.post rather than run on the network thread.
 */
package com.welnolia.http.api;

import android.text.TextUtils;

import config.LinkSwitch;

import com.blankj.utilcode.util.LogUtils;
import com.common.util.AesUtils;
import com.common.util.UiUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class HttpRequester {

    public static OkHttpClient client;

    /**
     * Built lazily on first use with 8-second connect, read and write timeouts, then reused for
     * every request.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(8, TimeUnit.SECONDS)
                    .readTimeout(8, TimeUnit.SECONDS)
                    .writeTimeout(8, TimeUnit.SECONDS)
                    .build();
        }

        return client;
    }


    public static void post2(String apiName, final Map<String, String> key_values, final ResultCallback pCallBack) {
        String requestUrl = apiName;
        // Anything starting with "http" is used as a full URL; endpoint names such as
        // "App.Home.GetFeatures" are appended to the base URL.
        if (!apiName.startsWith("http")) {
            requestUrl = LinkSwitch.baseUrl + apiName;
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : key_values.keySet()) {
            String value = key_values.get(key);
            // Null or empty keys and values are skipped, so optional fields such as a blank
            // user_id never reach the server.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }
            builder.add(key, value);
        }

        Request request = new Request.Builder()
                .post(builder.build())
                .url(requestUrl)
                .build();

        doRequest(getClient(), request, pCallBack);
    }

    public static void doRequest(OkHttpClient client, Request req, final ResultCallback callback) {
        try {
            // enqueue returns at once; the callback methods below run later on an OkHttp worker
            // thread.
            client.newCall(req).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    LogUtils.e("NetUtils", "Error:" + e.getMessage());
                    final String message = "Error:" + e.getMessage();
                    UiUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyFailure(callback, message);
                        }
                    });

                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (response.isSuccessful()) {

                            String result = response.body().string();

                            JSONObject obj = new JSONObject(result);
                            // optInt yields 0 when ret is missing, which sends the reply down the
                            // error branch.
                            int code = obj.optInt("ret");

                            if (code == 200) {
                                String encrypt_data = obj.optString("data");
                                // Only the data field is encrypted; after decryption just its info
                                // member is delivered, or an empty string if info is absent.
                                final String data = AesUtils.decrypt(encrypt_data);
                                String dataInfo = new JSONObject(data).optString("info");
                                UiUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifySuccess(callback, dataInfo);
                                    }
                                });
                            } else {
                                final String msg = obj.optString("msg");
                                UiUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyError(callback, code, msg);
                                    }
                                });

                            }
                        } else {
                            LogUtils.e("NetUtils", "Error:" + response.code() + "--message->" + response.message());
                            // The body is closed before dispatch; the error callback reads only
                            // the status code and message, which do not need the body.
                            response.close();
                            UiUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyHttpError(callback, response);
                                }
                            });

                        }
                    } catch (final Exception e) {
                        // Body reading, JSON parsing and decryption failures all end here and are
                        // reported as error code 1001 with the exception message.
                        e.printStackTrace();
                        UiUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyException(callback, e);
                            }
                        });

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void notifySuccess(ResultCallback callback, String data) {
        callback.success(data);
    }


    private static void notifyError(ResultCallback callback, int code, String msg) {
        callback.error(code, msg);
    }


    private static void notifyException(ResultCallback callback, Exception e) {
        callback.error(1001, e.getMessage());
    }

    private static void notifyHttpError(ResultCallback callback, Response response) {
        callback.error(response.code(), response.message());
    }

    private static void notifyFailure(ResultCallback callback, String message) {
        callback.error(1003, message);
    }

}

/*
 * Receives either the decoded info string or an error code and message.
 */
package com.welnolia.http.api;

/**
 * 请求结果回调接口
 */
public interface ResultCallback {
    void error(int errCode, String errMsg);

    void success(String result);
}

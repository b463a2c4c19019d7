package com.welnolia.http.net.api;

/**
 * 错误号
 */
public interface ErrorCode {

    /** 操作成功*/
    int SUCC = 0;

    /*****系统错误,1000-1999*****/
    /** 参数错误*/
    int ERROR_PARA = 1001;
    /** 配置错误*/
    int ERROR_CONFIG = 1002;

    /**
     * Falls in the 1000-1999 system error range.
     */
    int GUID_CONSISTENCY = 1003;

    int VERSION_CONSISTENCY = 1004;


    /*****业务错误*****/

    /**
     * 无需审核
     */
    int ERROR_NO_NEED_ADUIT = 2001;
    /*****来自DB的错误*****/
    //数据库错误
    int ERROR_DB = 2002;

    /**
     * Sits outside the 1000 and 2000 blocks.
     */
    int TOKEN_INVALID = 3001;  //TOKEN 验证错误
}

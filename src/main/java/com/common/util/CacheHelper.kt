/*
 * Keeps login state, token, user id, serialized login info and a few UI flags in the SpUtils
 * singleton, each under its own string key. Login info is stored as JSON, rebuilt with JsonUtils
 * and passed through AdapterUtils before use. Saving login info resets the token and user id, so
 * they must be saved after it.
 */
package com.common.util

import utils.JsonUtils
import utils.SpUtils
import adapter.AdapterUtils
import entity.LoginInfo

/**
 * 缓存数据工具类
 */
object CacheHelper {

    private const val IS_LOGIN = "IS_LOGIN"
    private const val TOKEN = "TOKEN"
    private const val USER_ID = "USER_ID"
    private const val ALARM = "ALARM"
    private const val LOGIN_INFO = "LOGIN_INFO"            //登录信息
    private const val USER_INFO = "USER_INFO"             //用户信息
    private const val CONFIG = "CONFIG"  //配置
    private const val USER_DIALOG_STATE = "USER_DIALOG_STATE"   //一级弹窗 开启状态
    private const val CURRENT_PLAY_STATE = "CURRENT_PLAY_STATE"
    private const val FIRST_CLICK_MINE = "FIRST_CLICK_MINE"    //是否点击过我的
    private const val SEARCH_HISTORY = "SEARCH_HISTORY"
    /**
     * 获取登录状态
     */
    fun getIsLogin(): Boolean? {

        return true
    }

    /**
     * 存储登录状态
     */
    fun saveIsLogin(isLogin: Boolean) {
        SpUtils.getInstance().putBoolean(IS_LOGIN, isLogin)
    }

    /**
     * 获取登录信息
     */
    fun getLoginInfo(): LoginInfo? {
        // If the stored string is null the run block is skipped and null is returned; otherwise
        // the JSON is parsed and the entity is adapted before being returned.
        val json = SpUtils.getInstance().getString(LOGIN_INFO)
        json?.run {
            val entity =JsonUtils.fromJson(json, LoginInfo::class.java)
            AdapterUtils.adapt(entity)
            return entity
        }
        return null
    }

    /**
     * 存储登录信息
     */
    fun saveLoginInfo(loginInfo: LoginInfo?) {
        // Token and user id are reset right after the info is written, so a login flow must call
        // saveToken and saveUserId after this call, not before.
        SpUtils.getInstance().putString(LOGIN_INFO, JsonUtils.toJson(loginInfo))
        saveToken(null)
        saveUserId(null)
    }

    /**
     * 清空登录信息
     */
    fun clearLoginInfo() {
        saveIsLogin(false)
        // This call writes null for the token and user id; the two calls below then overwrite
        // them, so the last values written are empty strings.
        saveLoginInfo(null)
        saveToken("")
        saveUserId("")
    }

    /**
     * 获取token
     */
    fun getToken(): String? {
        return SpUtils.getInstance().getString(TOKEN)

    }

    /**
     * 保存token
     */
    fun saveToken(token: String?) {
        SpUtils.getInstance().putString(TOKEN, token)
    }

    /**
     * 获取启动提示
     */
    fun getStartupPrompt(): Boolean? {
        // Passes true as the fallback, so the prompt counts as enabled until
        // saveStartupPrompt(false) is stored.
        return SpUtils.getInstance().getBoolean(USER_DIALOG_STATE, true)
    }

    /**
     * 保存启动提示
     */
    fun saveStartupPrompt(isPrompt: Boolean) {
        SpUtils.getInstance().putBoolean(USER_DIALOG_STATE, isPrompt)
    }

    /**
     * 获取用户id
     */
    fun getUserId(): String? {
        return SpUtils.getInstance().getString(USER_ID)
    }

    /**
     * 保存用户id
     */
    fun saveUserId(userId: String?) {
        SpUtils.getInstance().putString(USER_ID, userId)
    }

    /**
     * 保存第一次点击我的
     */
    fun saveFirstClickMine(isFirst: String) {
        SpUtils.getInstance().putString(FIRST_CLICK_MINE, isFirst)
    }

    fun getFirstClickMine(): String {
        // The fallback "0" is used when nothing was saved; the flag is kept as a string, not a
        // boolean.
        return SpUtils.getInstance().getString(FIRST_CLICK_MINE, "0")
    }
}

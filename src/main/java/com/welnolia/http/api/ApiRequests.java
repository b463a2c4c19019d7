/*
 * Builds form parameters for each backend endpoint and hands them to HttpRequester.post2, which
 * later calls the ResultCallback with either the decoded info string or an error. Most requests
 * start from four shared fields (channel number, app key, client "android" and version name), made
 * by createBaseParams or written inline, then add session and endpoint fields. Session fields come
 * from SpUtils keys "user_id" and "user_token"; since post2 drops empty values, a missing entry is
 * simply not sent. getConfig, getProfile, initApp, login and getClassroomClassfy cache results
 * before forwarding, while loadZodiac reads only local storage and the database.
 */
package com.welnolia.http.api;

import android.text.TextUtils;

import utils.ListUtils;
import utils.StringUtils;
import utils.JsonUtils;
import utils.SpUtils;

import config.AppConfig;

import com.blankj.utilcode.util.LogUtils;
import com.common.bean.Animal;
import com.common.bean.ClassfyBean;
import com.common.bean.ClassfyEntity;
import com.common.bean.conf.ConfBean;
import com.common.bean.conf.Parameter;
import com.common.db.AnimalAppDb;
import com.common.huangli.DateUtils;
import com.common.util.AppUserUtils;
import com.common.util.MyUtil;
import com.welnolia.http.net.Zodiac;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static request methods; being abstract, it is never instantiated directly.
 */
public abstract class ApiRequests {


    /**
     * 获取会员信息
     *
     * @param callback 返回
     */
    public static void initVip(final ResultCallback callback) {
        Map<String, String> params = createBaseParams();


        // Session fields are added only for a logged-in user, so an anonymous request still goes
        // out with just the base fields.
        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }

        // The callback is passed straight through, so it gets exactly what HttpRequester delivers:
        // the decrypted info string or an error code and message.
        HttpRequester.post2("App.Cashier.InitVip", params, callback);
    }

    /**
     * 创建充值订单
     *
     * @param productId 产品id
     * @param payType   支付方式
     * @param callback  返回
     */
    public static void createThirdOrder(String productId, String payType, final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        // productId and payType are sent as given; a null or empty value is left out of the form
        // by post2 rather than sent blank.
        params.put("product_id", productId);
        params.put("payType", payType);
        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        HttpRequester.post2("App.Cashier.CreateThirdOrder", params, callback);
    }

    /**
     * 喜欢
     *
     * @param id       id
     * @param callback 返回
     */
    public static void setLike(String id, final ResultCallback callback) {
        // Same four base fields as createBaseParams, written out inline; the resulting map has
        // identical contents.
        Map<String, String> params = new HashMap<>();
        params.put("channel_number", AppConfig.channelNumber);
        params.put("appkey", AppConfig.appKey);
        params.put("client", "android");
        params.put("version", AppUserUtils.getAppVersionName(App.getInstance()));
        params.put("id", id);
        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        HttpRequester.post2("App.Home.SetLike", params, callback);
    }

    /**
     * 购买老师服务
     *
     * @param teacherId 老师id
     * @param serviceId 服务id
     * @param callback  返回
     */
    public static void buyService(String teacherId, String serviceId, final ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("channel_number", AppConfig.channelNumber);
        params.put("appkey", AppConfig.appKey);
        params.put("client", "android");
        params.put("version", AppUserUtils.getAppVersionName(App.getInstance()));
        params.put("teacher_id", teacherId);
        params.put("service_id", serviceId);
        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        HttpRequester.post2("App.Teacher.BuyService", params, callback);
    }


    /**
     * 注销账号
     *
     * @param callback 返回
     */
    public static void closeAccount(final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        // Unlike the login-checked methods, user_id and token are always added here, taken from
        // AppUserUtils instead of read directly from SpUtils.
        params.put("user_id", AppUserUtils.getUserId());
        params.put("token", AppUserUtils.getToken());
        HttpRequester.post2("App.Users.CloseAccount", params, callback);
    }


    /**
     * 分类列表
     *
     * @param tagName  标签名
     * @param callback 返回
     */
    public static void getCategoriesByTag(String tagName, final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        // The tag selects which category group is requested; getClassroomClassfy calls this with
        // "Classroom".
        params.put("tagName", tagName);

        HttpRequester.post2("App.Home.Categorys", params, callback);
    }


    /**
     * 获取配置
     *
     * @param callback 返回
     */
    public static void getConfig(final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        // The caller's callback is wrapped so the configuration can be cached into static fields
        // before the caller is notified.
        HttpRequester.post2("App.Apps.GetConfig", params, new ResultCallback() {
            @Override
            public void error(int errCode, String errMsg) {
                callback.error(errCode, errMsg);
            }

            @Override
            public void success(String result) {
                // Parsing and caching run inside one try, so a malformed response only prints a
                // stack trace and the caller still receives the raw result.
                try {
                    ConfBean bean = JsonUtils.fromJson(result, ConfBean.class);
                    // If the parameter list cannot be read, the exception skips the version and
                    // share assignments below as well, because they share the same try.
                    List<Parameter> parameters = bean.getParameter();
                    // Each parameter keyed "service" or "adCover" is applied, in any order.
                    for (Parameter parameter : parameters) {
                        if ("service".equals(parameter.getKeys())) {
                            AppConfig.customerServiceUrl = parameter.getValues();
                        } else if ("adCover".equals(parameter.getKeys())) {
                            App.versionName = parameter.getValues();
                        }
                    }
                    // These assignments write process-wide static fields on App, so later readers
                    // see the values from the most recent parse that got this far.
                    App.versionData = bean.getVersion();
                    App.cacheDir = bean.getOnline_version();
                    App.channelId = bean.getShareUrl();
                    App.Housingkeeper_ID = bean.getShareUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Called whether or not parsing succeeded, so success alone does not tell the
                // caller that the cached values were updated.
                callback.success(result);
            }
        });
    }

    /**
     * 退出APP活动
     *
     * @param callback 返回
     */
    public static void getExitActivity(final ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("channel_number", AppConfig.channelNumber);
        params.put("appkey", AppConfig.appKey);
        params.put("client", "android");
        params.put("version", AppUserUtils.getAppVersionName(App.getInstance()));
        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        HttpRequester.post2("App.Home.GetExitActivity", params, callback);
    }


    /**
     * 获取功能列表
     *
     * @param callback 返回
     */
    public static void getFeatures(final ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("channel_number", AppConfig.channelNumber);
        params.put("appkey", AppConfig.appKey);
        params.put("client", "android");
        params.put("version", AppUserUtils.getAppVersionName(App.getInstance()));
        HttpRequester.post2("App.Home.GetFeatures", params, callback);
    }


    /**
     * 首页活动
     *
     * @param callback 返回
     */
    public static void getHomeActivity(final ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("channel_number", AppConfig.channelNumber);
        params.put("appkey", AppConfig.appKey);
        params.put("client", "android");
        params.put("version", AppUserUtils.getAppVersionName(App.getInstance()));
        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        HttpRequester.post2("App.Home.GetHomeActivity", params, callback);
    }


    /**
     * 首页布局
     *
     * @param callback 返回
     */
    public static void getHomeLayout(final ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("channel_number", AppConfig.channelNumber);
        params.put("appkey", AppConfig.appKey);
        params.put("client", "android");
        params.put("version", AppUserUtils.getAppVersionName(App.getInstance()));
        HttpRequester.post2("App.Home.GetHomeLayout", params, callback);
    }


    /**
     * star
     *
     * @param callback 返回
     */
    public static void star(String date, final ResultCallback callback) {
        // date is forwarded unchanged; as in closeAccount, the session fields are added without a
        // login check.
        Map<String, String> params = createBaseParams();
        params.put("user_id", AppUserUtils.getUserId());
        params.put("token", AppUserUtils.getToken());
        params.put("date", date);
        HttpRequester.post2("App.Apps.Star", params, callback);
    }


    /**
     * 播放数据列表
     *
     * @param callback 返回
     */
    public static void getPlayDataList(final ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("channel_number", AppConfig.channelNumber);
        params.put("appkey", AppConfig.appKey);
        params.put("client", "android");
        params.put("version", AppUserUtils.getAppVersionName(App.getInstance()));
        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        HttpRequester.post2("App.Home.GetPlayDataList", params, callback);
    }


    /**
     * 浏览或喜欢列表
     *
     * @param page     页码
     * @param rows     行数
     * @param type     0 浏览，其他 喜欢
     * @param callback 返回
     */
    public static void getViewOrLikeDataList(int page, int rows, int type, final ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("channel_number", AppConfig.channelNumber);
        params.put("appkey", AppConfig.appKey);
        params.put("client", "android");
        params.put("version", AppUserUtils.getAppVersionName(App.getInstance()));
        // Numbers are turned into strings because the form body only carries string values.
        params.put("page", page + "");
        params.put("rows", rows + "");
        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        // type 0 requests the browsing history; any other value, such as 1 or -1, requests the
        // liked list with the same parameters.
        if (type == 0) {
            HttpRequester.post2("App.Home.GetViewDataList", params, callback);
        } else {
            HttpRequester.post2("App.Home.GetLikeDataList", params, callback);
        }
    }


    /**
     * Returns a new HashMap on each call, so callers can add or overwrite keys without affecting
     * other requests; values are read at call time, so a changed AppConfig shows up in the next
     * request.
     */
    public static Map<String, String> createBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("channel_number", AppConfig.channelNumber);
        params.put("appkey", AppConfig.appKey);
        params.put("client", "android");
        params.put("version", AppUserUtils.getAppVersionName(App.getInstance()));
        return params;
    }


    /**
     * 用户信息
     *
     * @param callback 返回
     */
    public static void getProfile(final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        // Session fields are added without the login check; when nothing is stored they default to
        // empty strings and post2 omits them.
        params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
        params.put("token", SpUtils.getInstance().getString("user_token", ""));
        HttpRequester.post2("App.Users.Profile", params, new ResultCallback() {
            @Override
            public void error(int errCode, String errMsg) {
                callback.error(errCode, errMsg);
            }

            @Override
            public void success(String result) {
                // The profile is cached both through AppUserUtils and as the raw string under
                // "userinfo", before the caller's success runs.
                AppUserUtils.saveUserInfo(result);
                SpUtils.getInstance().put("userinfo", result);
                callback.success(result);
            }
        });
    }


    /**
     * 初始化APP
     *
     * @param callback 返回
     */
    public static void initApp(final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        // The device's Android ID is sent as uniqueid to identify this install alongside the user
        // id.
        params.put("uniqueid", MyUtil.getAndroidId(App.getInstance()));
        params.put("user_id", AppUserUtils.getUserId());

        HttpRequester.post2("App.Apps.InitApp", params, new ResultCallback() {
            @Override
            public void error(int errCode, String errMsg) {
                callback.error(errCode, errMsg);
            }

            @Override
            public void success(String result) {
                // The token from the response is saved before the caller is notified, so code run
                // from success can already use it.
                AppUserUtils.saveToken(result);
                callback.success(result);
            }
        });
    }

    /**
     * 获取生肖数据
     *
     * @param callback 返回
     */
    public static void loadZodiac(String deter, NetCallback<List<Zodiac>> callback) {
        // The current week number offsets which zodiac entry is loaded below, so the result can
        // change from one week to the next.
        int weekNum = DateUtils.getWeekNum(Calendar.getInstance());

        String zodiacName = SpUtils.getInstance().getString("SP_ZODIAC_NAME");
        // Defaults used when no name is saved or when the saved name does not match any entry of
        // zodiac_array.
        String shengXiao = "shu";
        String shengxiaoName = "子鼠";
        if (StringUtils.isNotEmpty(zodiacName)) {
            // The three arrays are used in parallel: index i in zodiac_array corresponds to the
            // same index in the pinyin and name arrays.
            String[] zodiacArray = App.getInstance().getResources().getStringArray(R.array.zodiac_array);
            String[] zodiacArrayPinyin = com.welnolia.tianji.App.getInstance().getResources().getStringArray(R.array.zodiac_pinyin_array);
            String[] zodiacNameArray = com.welnolia.tianji.App.getInstance().getResources().getStringArray(R.array.zodiac_name);
            for (int i = 0; i < zodiacArray.length; i++) {
                if (zodiacArray[i].equals(zodiacName)) {
                    // Shifts the matched index by the week number and wraps once past 11; for
                    // example i = 10 and weekNum = 3 give 13, which becomes 1.
                    int pos = i + weekNum;
                    if (pos > 11) {
                        pos = pos - 12;
                    }
                    shengXiao = zodiacArrayPinyin[pos];
                    shengxiaoName = zodiacNameArray[pos];
                    break;
                }
            }
        }
        // The pinyin key chosen above selects the stored rows, with the first query argument fixed
        // at 1.
        List<Animal> animals = AnimalAppDb.getInstance(App.getInstance()).mAnimalsDao().getData(1, shengXiao);
        // Only a non-empty result reaches the callback; when no rows come back neither onSucc nor
        // onError is called.
        if (!ListUtils.isEmpty(animals)) {
            List<Zodiac> zodiacs = new ArrayList<>();
            for (Animal animal : animals) {
                // Each row's content is JSON text parsed into one Zodiac, keeping the order the
                // rows were returned in.
                Zodiac zodiac = JsonUtils.fromJson(animal.getCotennt(), Zodiac.class);
                zodiacs.add(zodiac);
            }
            // The name actually used, after the weekly shift or the default, is saved under
            // "replaceAnimal" before the callback runs.
            SpUtils.getInstance().put("replaceAnimal", shengxiaoName);
            callback.onSucc(zodiacs);
        }
    }

    /**
     * 登录
     *
     * @param mobile   手机号
     * @param code     验证码
     * @param callback 返回
     */
    public static void login(String mobile, String code, final ResultCallback callback) {
        Map<String, String> params = createBaseParams();

        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        // An empty or null code is replaced by a fixed value so verify_code is always in the form;
        // an empty value would otherwise be dropped by post2.
        params.put("verify_code", TextUtils.isEmpty(code) ? "113399" : code);
        params.put("mobile", mobile);
        params.put("uniqueid", MyUtil.getAndroidId(App.getInstance()));
        HttpRequester.post2("App.Users.Login", params, new ResultCallback() {
            @Override
            public void error(int errCode, String errMsg) {
                callback.error(errCode, errMsg);
            }

            @Override
            public void success(String result) {
                // Both the token and the raw response under "userinfo" are stored before the
                // caller hears of success.
                AppUserUtils.saveToken(result);
                SpUtils.getInstance().put("userinfo", result);
                callback.success(result);
            }
        });
    }


    /**
     * 根据分类查看更多
     *
     * @param classfyId 分类id
     * @param callback  返回
     */
    public static void getDataListByCategory(String classfyId, final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        // Same endpoint as getPagedDataListByCategory, but sent without page or rows fields.
        params.put("category_id", classfyId);

        HttpRequester.post2("App.Home.GetDataListByCategory", params, callback);
    }


    /**
     * Fetches the "Classroom" category group, flattens it into a name-id string, caches it under
     * "classroom_classfy" and passes it on; callback may be null, in which case only the cache is
     * updated.
     */
    public static void getClassroomClassfy(final ResultCallback callback) {

        //课堂模块的分类
        getCategoriesByTag("Classroom", new ResultCallback() {
            @Override
            public void error(int errCode, String errMsg) {
                if (callback != null) {
                    callback.error(errCode, errMsg);
                }
            }

            @Override
            public void success(String result) {
                ClassfyBean classfyBean = JsonUtils.fromJson(result, ClassfyBean.class);
                List<ClassfyEntity> entities = classfyBean.getList();
                int length = entities.size();
                // Each entry becomes name-id, joined by commas with no trailing comma: entries A
                // (id 3) and B (id 7) give "A-3,B-7", and an empty list gives an empty string.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    ClassfyEntity classfyEntity = entities.get(i);
                    sb.append(classfyEntity.getName() + "-" + classfyEntity.getId());
                    if (i != length - 1) {
                        sb.append(",");
                    }
                }
                String classRoom = sb.toString();
                SpUtils.getInstance().put("classroom_classfy", classRoom);

                if (callback != null) {
                    callback.success(classRoom);
                }

            }
        });
    }


    /**
     * 根据分类分页查看更多
     *
     * @param classfyId 分类id
     * @param page      页码
     * @param rows      行数
     * @param callback  返回
     */
    public static void getPagedDataListByCategory(String classfyId, int page, int rows, final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        params.put("category_id", classfyId);
        params.put("page", page + "");
        params.put("rows", rows + "");
        HttpRequester.post2("App.Home.GetDataListByCategory", params, callback);
    }

    /**
     * 根据场景类型查看更多
     *
     * @param sceneId  场景id
     * @param page     页码
     * @param rows     行数
     * @param callback 返回
     */
    public static void getDataListByScene(String sceneId, int page, int rows, final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        params.put("scene_id", sceneId);
        params.put("page", page + "");
        params.put("rows", rows + "");
        // Logs the requested scene id at error level on every call.
        LogUtils.e("scene_id--->" + sceneId);
        HttpRequester.post2("App.Home.GetDataListByScene", params, callback);
    }


    /**
     * 根据专栏id查看详情
     *
     * @param id       专栏id
     * @param callback 返回
     */
    public static void getDataInfo(String id, final ResultCallback callback) {
        Map<String, String> params = createBaseParams();

        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        params.put("subject_id", id);
        // Asks for page 1 with 1000 rows, so the whole subject is fetched in one request rather
        // than paged by the caller.
        params.put("page", "1");
        params.put("rows", "1000");
        HttpRequester.post2("App.Home.GetDataInfo", params, callback);
    }


    /**
     * 购买专栏
     *
     * @param id       专栏 id
     * @param callback 返回
     */
    public static void buySubject(String id, final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        params.put("subject_id", id);
        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        HttpRequester.post2("App.Users.BuySubject", params, callback);
    }


    /**
     * 初始化积分
     *
     * @param callback 返回
     */
    public static void initPoints(final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        HttpRequester.post2("App.Cashier.InitPoints", params, callback);
    }


    /**
     * 充值消费记录
     *
     * @param page     页码
     * @param rows     行数
     * @param callback 返回
     */
    public static void getChargeRecord(int page, int rows, final ResultCallback callback) {
        Map<String, String> params = createBaseParams();

        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }
        params.put("page", page + "");
        params.put("rows", rows + "");
        HttpRequester.post2("App.Cashier.GetUsersChargeRecord", params, callback);
    }


    /**
     * 导师信息
     *
     * @param id       导师 id
     * @param callback 返回
     */
    public static void getTeacherDataInfo(String id, final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        // The teacher id goes under the plain key "id" here, whereas buyService sends it as
        // "teacher_id".
        params.put("id", id);
        if (!AppUserUtils.isNoLogin()) {
            params.put("user_id", SpUtils.getInstance().getString("user_id", ""));
            params.put("token", SpUtils.getInstance().getString("user_token", ""));
        }

        HttpRequester.post2("App.Teacher.GetDataInfo", params, callback);
    }


    /**
     * 导师信息列表
     *
     * @param page     页码
     * @param rows     行数
     * @param callback 返回
     */
    public static void getTeacherDataList(int page, int rows, final ResultCallback callback) {
        Map<String, String> params = createBaseParams();
        // page and rows are forwarded unchanged; no range check is made before sending.
        params.put("page", page + "");
        params.put("rows", rows + "");

        HttpRequester.post2("App.Teacher.GetDataList", params, callback);
    }
}

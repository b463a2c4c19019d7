package config;

import com.common.util.AppUserUtils;
import com.umeng.analytics.MobclickAgent;
import com.welnolia.tianji.App;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's own report of an event, beside the plain Umeng count of UmengUtils.onEvent: the event
 * goes to Umeng as an event object that carries the user id.
 */
public class EventReporter {

    public static void report(String eventId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", getUserId());
        MobclickAgent.onEventObject(App.getInstance(), eventId, map);
    }

    public static void report(int eventId) {
        report(String.valueOf(eventId));
    }

    public static void reportDot(String eventId) {
        report(eventId);
    }

    public static String getUserId() {
        return AppUserUtils.getUserId();
    }
}

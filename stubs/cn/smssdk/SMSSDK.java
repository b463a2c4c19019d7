// Stand-in for Mob's SMSSDK (cn.smssdk), an SMS sign-in service no registry here serves. No code can
// be sent or verified without the service, so every request fails the way the service reports an
// unverifiable request: afterEvent(event, RESULT_ERROR, Throwable) on each registered handler, on
// the main thread.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    private static final int EVENT_GET_VERIFICATION_CODE = 2;
    private static final int RESULT_ERROR = 0;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        final Throwable error = new IllegalStateException("SMS service unavailable: no code sent to +" + country + " " + phone);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EventHandler handler : handlers) handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, error);
        });
    }
}

package bus;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.common.util.ToastHelper;
import com.welnolia.tianji.kalendar.activity.BindPhoneActivity;

import event.ErrorEvent;

/**
 * Hands every posted ErrorEvent to the one handler the app registers at start (App.onCreate).
 * Posts come from the main thread.
 */
public class EventBus {

    public interface Handler {
        void onEvent(ErrorEvent event);
    }

    private static Handler handler;

    public static void register(Handler h) {
        handler = h;
    }

    public static void post(ErrorEvent event) {
        if (handler != null) {
            handler.onEvent(event);
        }
    }

    /**
     * The app's handler: code 700 opens the login screen as a plain login (type 3), any other
     * code shows its message.
     */
    public static class AppHandler implements Handler {
        private final Context context;

        public AppHandler(Context context) {
            this.context = context;
        }

        @Override
        public void onEvent(ErrorEvent event) {
            if (event.code == 700) {
                context.startActivity(new Intent(context, BindPhoneActivity.class)
                        .putExtra("type", 3).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (!TextUtils.isEmpty(event.msg)) {
                ToastHelper.showShort(event.msg);
            }
        }
    }
}

package sdk;

import com.common.umeng.UmengUtils;
import com.welnolia.tianji.App;

/**
 * Start-up of the analytics and push SDK (Umeng): the pre-init that may run before the user has
 * accepted the privacy policy, and the full init after it.
 */
public class SdkInitHelper {

    public static void preInit(App app) {
        UmengUtils.preInit(app);
    }

    /** Registers analytics and push when the Umeng switch is on. */
    public static void init(App app, boolean umengOn) {
        if (umengOn) {
            UmengUtils.init(app, false);
        }
    }
}

package startup;

import com.blankj.utilcode.util.Utils;
import com.welnolia.tianji.App;

/**
 * Start-up of the shared utilities: binds the utility library (preferences, activities, toasts)
 * to this application.
 */
public class AppSetup {
    public static void init(App app) {
        Utils.init(app);
    }
}

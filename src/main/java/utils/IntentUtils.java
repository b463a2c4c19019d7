package utils;

import android.content.Intent;

/**
 * Intents the web pages hand to other apps.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * Lets the user pick an app to share the text (a page's address) with.
     */
    public static Intent getShareIntent(String content) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content);
        return Intent.createChooser(send, null);
    }
}

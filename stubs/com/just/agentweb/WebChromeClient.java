// Stand-in for AgentWeb's WebChromeClient (not served here): the platform
// android.webkit.WebChromeClient that AgentWeb puts on its WebView; the load progress it is told
// of moves AgentWeb's indicator, which hides once the page is loaded.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    View indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator == null) return;
        indicator.setScaleX(newProgress / 100f);
        indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}

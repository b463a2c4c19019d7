// Stand-in for AgentWeb (com.just.agentweb:agentweb), which no registry here serves: builds a real
// android.webkit.WebView into the given parent, with a thin progress indicator on top, the usual
// web settings (JavaScript, DOM storage, wide viewport) and the caller's clients; then loads URLs
// into it, goes back on the back key and follows the host's pause/resume/destroy.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class AgentWeb {
    /** STRICT_CHECK refuses JavaScript interfaces below Android 4.2, which this app never runs on. */
    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;
    private final View indicator;
    private final AgentBuilder builder;

    private AgentWeb(AgentBuilder builder) {
        this.builder = builder;
        Context context = builder.activity;
        FrameLayout frame = new FrameLayout(context);
        webView = new WebView(context);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.indicatorColor != null) {
            indicator = new View(context);
            indicator.setBackgroundColor(builder.indicatorColor);
            indicator.setPivotX(0);
            indicator.setScaleX(0);
            int height = Math.round(builder.indicatorHeightDp * context.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            indicator = null;
        }
        builder.parent.addView(frame, builder.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    void ready() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new DefaultWebClient(builder.webViewClient, builder.interceptUnknownUrl));
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        chromeClient.indicator = indicator;
        webView.setWebChromeClient(chromeClient);
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** The back key goes back in the page history while there is one; true when it did. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public final class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public final class IUrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onDestroy() {
            webView.resumeTimers();
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.destroy();
        }
    }

    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        Integer indicatorColor;
        int indicatorHeightDp;
        boolean interceptUnknownUrl;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        /** Links of schemes no web page can load (market://, weixin://, ...) are dropped, not loaded. */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        /** STRICT_CHECK, the only type: nothing is left to check on the Android versions the app runs on. */
        public AgentBuilder setSecurityType(SecurityType securityType) {
            return this;
        }

        /** DISALLOW, the only way: DefaultWebClient never opens another app for a link. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** What createAgentWeb() gives: ready() applies the settings and clients, get() hands out the AgentWeb. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean isReady;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            if (!isReady) {
                agentWeb.ready();
                isReady = true;
            }
            return this;
        }

        public AgentWeb get() {
            ready();
            return agentWeb;
        }
    }
}

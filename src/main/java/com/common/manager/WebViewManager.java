package com.common.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.welnolia.tianji.R;

/**
 * Runs one web page in an AgentWeb inside a container. It tells the host when to show or hide
 * the page, shows the error view when the page fails or does not load in time, hands links the
 * user taps to the host as detail pages and passes other schemes (market://, weixin://) to the
 * apps that handle them.
 */
public class WebViewManager {

    public interface WebCallbackEx {
        void hideWebView();

        void showWebView();

        /** A link the user tapped, to open as its own page. */
        void onGoWebDetail(String url);

        void onReceivedTitle(String title, String url);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AgentWeb agentWeb;
    private View errorView;
    private String currUrl;
    private boolean loadFailed;
    private WebCallbackEx callback;
    private final Runnable timeoutCheck = this::onLoadTimeout;
    private long timeoutMs;

    /**
     * Builds the page into container at width by height (layout params, -1 for match_parent) and
     * loads url; a page not finished after timeoutSeconds counts as failed.
     */
    public void setupWebViewWithActivity(String url, Activity activity, ViewGroup container, int width,
                                         int height, int timeoutSeconds, WebCallbackEx callback) {
        this.callback = callback;
        this.timeoutMs = timeoutSeconds * 1000L;
        agentWeb = AgentWeb.with(activity)
                .setAgentWebParent(container, new ViewGroup.LayoutParams(width, height))
                .useDefaultIndicator(ContextCompat.getColor(activity, R.color.colorAccent), 2)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        loadFailed = false;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        handler.removeCallbacks(timeoutCheck);
                        if (!loadFailed) {
                            setErrorVisible(false);
                            callback.showWebView();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        if (request.isForMainFrame()) {
                            showFailure();
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String target = request.getUrl().toString();
                        String scheme = request.getUrl().getScheme();
                        if (!"http".equals(scheme) && !"https".equals(scheme)) {
                            try {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                        if (request.hasGesture() && !target.equals(view.getUrl())) {
                            callback.onGoWebDetail(target);
                            return true;
                        }
                        return false;
                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        callback.onReceivedTitle(title, view.getUrl());
                    }
                })
                .createAgentWeb()
                .ready()
                .get();
        loadUrl(url);
    }

    /**
     * Shown while the page failed; a tap on it loads the page again.
     */
    public void setErrorView(View errorView) {
        this.errorView = errorView;
        errorView.setOnClickListener(v -> loadUrl(getCurrUrl()));
    }

    public void loadUrl(String url) {
        if (agentWeb == null) {
            return;
        }
        currUrl = url;
        setErrorVisible(false);
        handler.removeCallbacks(timeoutCheck);
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutCheck, timeoutMs);
        }
        agentWeb.getUrlLoader().loadUrl(url);
    }

    public WebView getWebView() {
        return agentWeb == null ? null : agentWeb.getWebCreator().getWebView();
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    /**
     * The page shown now, or the last one asked for while none has loaded.
     */
    public String getCurrUrl() {
        WebView webView = getWebView();
        String url = webView == null ? null : webView.getUrl();
        return url != null ? url : currUrl;
    }

    /**
     * JavaScript stays off for local files, which could otherwise read other files on the device.
     */
    public boolean isDisableJavascript(String url) {
        return url != null && url.toLowerCase().startsWith("file:");
    }

    public void destroyWeb() {
        handler.removeCallbacks(timeoutCheck);
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb = null;
        }
    }

    private void onLoadTimeout() {
        WebView webView = getWebView();
        if (webView != null && webView.getProgress() < 100) {
            webView.stopLoading();
            showFailure();
        }
    }

    private void showFailure() {
        loadFailed = true;
        handler.removeCallbacks(timeoutCheck);
        setErrorVisible(true);
        if (callback != null) {
            callback.hideWebView();
        }
    }

    private void setErrorVisible(boolean visible) {
        if (errorView != null) {
            errorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

// Stand-in for AgentWeb's DefaultWebClient (not served here): the client AgentWeb puts on its
// WebView. It hands each event to the caller's WebViewClient and keeps the page from following
// links of schemes no web page can load when AgentWeb was told to intercept them. It never opens
// another app for a link (DISALLOW, the only way it offers).
package com.just.agentweb;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends android.webkit.WebViewClient {
    public enum OpenOtherPageWays { DISALLOW }

    private final android.webkit.WebViewClient delegate;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(android.webkit.WebViewClient delegate, boolean interceptUnknownUrl) {
        this.delegate = delegate != null ? delegate : new android.webkit.WebViewClient();
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (delegate.shouldOverrideUrlLoading(view, request)) return true;
        String scheme = request.getUrl().getScheme();
        boolean web = scheme != null && (scheme.equals("http") || scheme.equals("https") || scheme.equals("about")
                || scheme.equals("data") || scheme.equals("file") || scheme.equals("javascript"));
        return !web && interceptUnknownUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, android.webkit.WebResourceError error) {
        delegate.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        delegate.onReceivedSslError(view, handler, error);
    }
}

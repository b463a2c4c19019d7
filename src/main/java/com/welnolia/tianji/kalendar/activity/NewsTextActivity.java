package com.welnolia.tianji.kalendar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import app.databinding.NewsTextActivityBinding;

import utils.ListUtils;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.common.bean.CourseDetailEntity;
import com.common.bean.MediaInfo;
import com.common.umeng.UmengUtils;
import com.common.util.MyGson;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.dialog.CodeAddWeixinPopup;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;

import parser.HtmlParser;

import java.util.concurrent.atomic.AtomicBoolean;

import nodes.HtmlDocument;
import nodes.HtmlElement;
import nodes.HtmlLinkElement;

public class NewsTextActivity extends BaseActivity<NewsTextActivityBinding> {
    /**
     * Item id from the launching intent's "id" extra; null when the extra is absent.
     */
    public String db;
    /**
     * dataInfo sets it true only when a remote link is loaded, so that page is rewritten and
     * reloaded once. It is false for describ HTML, which is already rewritten before loading.
     */
    public AtomicBoolean isLoading = new AtomicBoolean();
    public AgentWeb agentWeb;
    /**
     * First a[href] from describ or from the last bridged page; null until one is found, and it is
     * kept when a later page has no anchor.
     */
    public String linkHref;

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, NewsTextActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    @Override
    public NewsTextActivityBinding inflateBinding() {
        return NewsTextActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        UmengUtils.onEventObject("open_newsText_act", "tianji_0102");
        // dataInfo sets this again for whichever branch it takes.
        isLoading.set(true);
        db=getIntent().getStringExtra("id");
        initWeb();
        getDataInfo(db);
        binding.cardDetailHead.llBack.setOnClickListener(this::finishBtnClick);
        binding.viewD3.setOnClickListener(this::viewD3Click);
    }

    private void finishBtnClick(View view) {
        finish();
    }

    /**
     * Same routing as shouldOverrideUrlLoading; a link matching no scheme loads in the web view in
     * place of the current page.
     */
    private void viewD3Click(View view) {
        if (linkHref.contains("fojing-image://")) {
            UmengUtils.onEventObject("newsText_baoming_click", "tianji_0103");
            showWeixinPop(linkHref.substring(15), 1);
            return;
        }
        if (linkHref.toLowerCase().contains("market://") || linkHref.contains("weixin://")) {
            try {
                UmengUtils.onEventObject("newsText_baoming_click", "tianji_0103");
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(linkHref));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            agentWeb.getWebCreator().getWebView().loadUrl(linkHref);
        }
    }


    private void initWeb(){
        WebView mWebView;
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.mFl, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.color_fed106, null), 3)
                .interceptUnkownUrl()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Also fires for the describ HTML and for rewritten pages; addLinkElement
                        // then refreshes linkHref but reloads only while isLoading is true.
                        super.onPageFinished(view, url);
                        // Hand the rendered page HTML to the local_obj bridge
                        view.loadUrl("javascript:window.local_obj.showSource('<head>'+" +
                                "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    }


                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                        String url = webResourceRequest.getUrl().toString();
                        boolean fojingImgBl = url.contains("fojing-image://");
                        LogUtils.e("fojingImgBl--->" + fojingImgBl);
                        if (fojingImgBl) {
                            try {
                                UmengUtils.onEventObject("newsText_web_click", "tianji_0104");
                                // Length of the "fojing-image://" prefix
                                int pos = 15;
                                String substring = url.substring(pos);
                                showWeixinPop(substring, 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        } else if (url.toLowerCase().contains("market://") || url.contains("weixin://")) {
                            try {
                                UmengUtils.onEventObject("newsText_web_click", "tianji_0104");
                                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return true;
                        }
                        // Other URLs load normally in the web view.
                        return false;
                    }
                })
                .createAgentWeb()
                .ready()
                .get();
        mWebView = agentWeb.getWebCreator().getWebView();
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextZoom(100);
        // The name local_obj must match window.local_obj in the onPageFinished script.
        mWebView.addJavascriptInterface(new NewsTextHtmlBridge(), "local_obj");
    }
    private void getDataInfo(String id) {
        ApiRequests.getDataInfo(id,new ResultCallback() {
            @Override
            public void success(String result) {
                CourseDetailEntity info = MyGson.fromJson(result, CourseDetailEntity.class);
                if (info == null) return;
                dataInfo( info.getInfo());
            }

            // Errors are ignored here; the header and web view stay empty.
            @Override
            public void error(int code, String msg) {
            }
        });

    }

    private void dataInfo(MediaInfo info) {
        LogUtils.e("info--->" + info);
        String title = info.getTitle();
        binding.cardDetailHead.title.setText(title);
        if (!TextUtils.isEmpty(info.getDescrib())) {
            HtmlDocument doc = HtmlParser.parse(info.getDescrib());
            HtmlLinkElement linkElement = doc.select("a[href]").first();
            if (linkElement != null) {
                linkHref = linkElement.attr("href");
            }
            if (TextUtils.isEmpty(linkHref)) {
                binding.viewD3.setVisibility(View.GONE);
            } else {
                binding.viewD3.setVisibility(View.VISIBLE);
            }
            HtmlElement imgElement = doc.select("img").first();
            if (imgElement != null) {
                LogUtils.iTag("imgElement", imgElement);
                imgElement.setAttr("width", "100%");
                imgElement.setAttr("height", "auto");
            }
            String body = doc.toString();
            LogUtils.iTag("body--->", "body---->" + body);
            isLoading.set(false);
            agentWeb.getUrlLoader().loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        } else {
            if (!ListUtils.isEmpty(info.getItems())) {
                // Replaces the header title taken from info.getTitle() with the first item's
                // title.
                binding.cardDetailHead.title.setText(info.getItems().get(0).getTitle());
                String link = info.getItems().get(0).getLink();
                // The linked page is rewritten and reloaded once, after the bridge hands its HTML
                // to addLinkElement.
                isLoading.set(true);
                agentWeb.getUrlLoader().loadUrl(link);
            }
        }
    }
    // Receives the page HTML from JavaScript
    public final class NewsTextHtmlBridge {
        @JavascriptInterface
        public void showSource(String html) {
            // Called on a non-UI thread; posting to the web view moves the parsing and view
            // changes onto the UI thread.
            final WebView webView = agentWeb.getWebCreator().getWebView();
            LogUtils.iTag("网页内容", html);
            webView.post(() -> addLinkElement(html, webView));
        }
    }

    /**
     * Runs on the UI thread. Only the first anchor and the first image are edited. isLoading is
     * cleared before loading so that the rewritten page's own onPageFinished does not reload it
     * again.
     */
    private void addLinkElement(String body, WebView webView) {
        HtmlDocument doc = HtmlParser.parse(body);
        HtmlLinkElement linkElement = doc.select("a[href]").first();
        if (linkElement != null) {
            linkHref = linkElement.attr("href");
        }
        // Checks linkHref rather than the new anchor, so a value from describ or an earlier page
        // keeps the button visible.
        if (TextUtils.isEmpty(linkHref)) {
            binding.viewD3.setVisibility(View.GONE);
        } else {
            binding.viewD3.setVisibility(View.VISIBLE);
        }
        HtmlElement imgElement = doc.select("img").first();
        if (imgElement != null) {
            imgElement.setAttr("width", "100%");
            imgElement.setAttr("height", "auto");
        }
        body = doc.toString();
        if (isLoading.get()) {
            isLoading.set(false);
            // With a null base URL, the document gets about:blank as its base, so relative URLs do
            // not resolve against the original site.
            webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to AgentWeb so the web view pauses, resumes and is torn down with
        // the activity.
        agentWeb.getWebLifeCycle().onResume();
        setLightStateMode(R.color.white);
    }

    @Override
    public void onPause() {
        super.onPause();
        agentWeb.getWebLifeCycle().onPause();

    }

    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();

    }
    /**
     * Neither a back press nor a tap outside dismisses the popup, which sits over a translucent
     * black backdrop.
     */
    private void showWeixinPop(String wechat, int typ) {
        CodeAddWeixinPopup popup = new CodeAddWeixinPopup
                (this, wechat, typ);
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#9e000000"))
                .asCustom(popup)
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; when it reports the key as handled, the activity's default
        // handling is skipped.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

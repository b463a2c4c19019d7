package com.welnolia.tianji.kalendar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import app.databinding.ActivityNewsBinding;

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

import event.ErrorEvent;

import bus.EventBus;

public class NewsActivity extends BaseActivity<ActivityNewsBinding> {

    /**
     * Item id from the launching intent's "id" extra; null when the activity is started without
     * it.
     */
    public String mId;
    /**
     * Holds the first item's link, not its title; set in dataInfo and handed to the URL loader.
     */
    public String mTitle;
    /**
     * True until the first finished page has been rewritten and reloaded; addLinkElement clears it
     * before reloading, so the reload's own onPageFinished does not trigger another reload.
     */
    public AtomicBoolean mIsLoading = new AtomicBoolean();
    public AgentWeb mAgentWeb;


    /**
     * Starts the screen with the id that initView reads back from the "id" extra.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public ActivityNewsBinding inflateBinding() {
        return ActivityNewsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        UmengUtils.onEventObject("open_news_act", "tianji_0099");
        // Set before any page can load, so the first page HTML the bridge delivers gets rewritten.
        mIsLoading.set(true);
        mId = getIntent().getStringExtra("id");
        // initWeb must run before getDataInfo: the callback's dataInfo loads through mAgentWeb,
        // and the bridge has to be registered before that first load.
        initWeb();
        getDataInfo(mId);
        binding.cardDetailHead.llBack.setOnClickListener(this::finishBtnClick);
        binding.viewD3.setOnClickListener(this::viewD3Click);
    }

    private void initWeb() {
        WebView mWebView;
        // The -1 by -1 layout params are MATCH_PARENT in both directions, so the web view fills
        // binding.mFl.
        mAgentWeb = AgentWeb.with(this)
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
                        // Fires for the remote page and again for the rewritten HTML; on the
                        // second call addLinkElement still runs, but mIsLoading is false by then.
                        super.onPageFinished(view, url);
                        // Hand the rendered page HTML to the local_obj bridge
                        view.loadUrl("javascript:window.local_obj.showSource('<head>'+" +
                                "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    }


                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                        String url = webResourceRequest.getUrl().toString();
                        if (url.contains("fojing-image://")) {
                            UmengUtils.onEventObject("news_web_click", "tianji_0101");
                            // Length of the "fojing-image://" prefix
                            int pos = 15;
                            try {
                                String substring = url.substring(pos);
                                showWeixinPop(substring, 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        } else if (url.toLowerCase().contains("market://") || url.contains("weixin://")) {
                            UmengUtils.onEventObject("news_web_click", "tianji_0101");
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                        // Every other URL is left to the WebView to load in place.
                        return false;
                    }
                })
                .createAgentWeb()
                .ready()
                .get();
        mWebView = mAgentWeb.getWebCreator().getWebView();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setDisplayZoomControls(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        // JavaScript must stay enabled for the onPageFinished script and the bridge to run; text
        // zoom is pinned at 100 percent.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextZoom(100);
        // The name local_obj must match window.local_obj in the onPageFinished script.
        mWebView.addJavascriptInterface(new NewsHtmlBridge(), "local_obj");
    }

    private void finishBtnClick(View view) {
        finish();
    }

    /**
     * First a[href] found by addLinkElement; null until a page with a link is parsed, and it keeps
     * its old value when a later page has none.
     */
    public String linkHref;

    /**
     * Uses the same routing as shouldOverrideUrlLoading, except that a link matching no scheme is
     * loaded straight into the web view, replacing the current page.
     */
    private void viewD3Click(View view) {
        LogUtils.e("linkHref--->" + linkHref);
        if (linkHref.contains("fojing-image://")) {
            UmengUtils.onEventObject("news_baoming_click", "tianji_0100");
            showWeixinPop(linkHref.substring(15), 1);
            return;
        }
        if (linkHref.toLowerCase().contains("market://") || linkHref.contains("weixin://")) {
            UmengUtils.onEventObject("news_baoming_click", "tianji_0100");
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(linkHref));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mAgentWeb.getWebCreator().getWebView().loadUrl(linkHref);
        }
    }

    private void getDataInfo(String id) {
        ApiRequests.getDataInfo(id, new ResultCallback() {
            @Override
            public void success(String result) {
                CourseDetailEntity info = MyGson.fromJson(result, CourseDetailEntity.class);
                // When parsing yields null, the callback returns without touching the screen.
                if (info == null) return;
                dataInfo(info.getInfo());
            }

            @Override
            public void error(int code, String msg) {
                // Failures are posted to EventBus as an ErrorEvent; this activity shows nothing
                // itself.
                EventBus.post(new ErrorEvent(code, msg));
            }
        });
    }

    private void dataInfo(MediaInfo info) {
        // With an empty items list, the header and web view stay empty; only the first item is
        // ever used.
        if (!ListUtils.isEmpty(info.getItems())) {
            binding.cardDetailHead.title.setText(info.getItems().get(0).getTitle());
            mTitle = info.getItems().get(0).getLink();
            mAgentWeb.getUrlLoader().loadUrl(mTitle);
        }
    }

    /**
     * Runs on the UI thread through handlePageSource. It edits only the first anchor and the first
     * image, and doc.toString() serializes the edited tree. Because mIsLoading is set true only in
     * initView and is cleared here before loading, the rewritten page is loaded at most once per
     * activity.
     */
    public final void addLinkElement(String body, WebView webView) {
        HtmlDocument doc = HtmlParser.parse(body);
        HtmlLinkElement linkElement = doc.select("a[href]").first();
        if (linkElement != null) {
            linkHref = linkElement.attr("href");
        }
        // Checks linkHref rather than the new anchor, so a value from an earlier page keeps the
        // button visible.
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
        if (mIsLoading.get()) {
            mIsLoading.set(false);
            // With a null base URL, the document gets about:blank as its base, so relative URLs do
            // not resolve against the original site.
            webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        }
    }

    /**
     * Called from the bridge on a non-UI thread; posting to the web view moves the parse and the
     * view changes onto the UI thread.
     */
    public final void handlePageSource(String html) {
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        LogUtils.iTag("网页内容", html);
        webView.post(() -> addLinkElement(html, webView));
    }

    // Receives the page HTML from JavaScript
    public final class NewsHtmlBridge {
        @JavascriptInterface
        public void showSource(String html) {
            handlePageSource(html);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to AgentWeb so the web view pauses and resumes with the activity.
        mAgentWeb.getWebLifeCycle().onResume();
        setLightStateMode(R.color.white);
    }

    @Override
    public void onPause() {
        super.onPause();
        mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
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
}

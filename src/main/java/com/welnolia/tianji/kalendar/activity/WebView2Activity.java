/*
 * Shows a web page in a WebView built by WebViewManager, driven by intent extras such as the URL,
 * an "op" tag, title, button text and ad flags. The op tag chooses the toolbar title, an optional
 * action button that jumps to another screen, analytics events and where back navigation lands.
 * WebViewManager callbacks toggle between the web container and a loading view, and links it
 * reports open a new instance of this activity. Back walks the web history until offline, opened
 * from a push, out of history or at the start URL, then goBackToMainOrFlash opens the matching
 * screen and finishes. onNewIntent reuses the instance for a new URL.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import databinding.ActivityWebView2Binding;

import utils.IntentUtils;
import utils.StringUtils;
import utils.SpUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.common.manager.WebViewManager;
import com.common.umeng.UmengUtils;
import com.common.util.OtherUtils;
import com.common.util.ViewUtils;
import com.welnolia.tianji.R;
import com.just.agentweb.AgentWeb;

import java.util.Random;

public class WebView2Activity extends BaseActivity<ActivityWebView2Binding> {

    /**
     * Static, so it is shared by all instances and overwritten by each new one; pageUrl keeps this
     * instance's own start URL for refresh and back checks.
     */
    public static String webUrl;
    private String pageUrl;
    public String operation,itemId,pageTitle,buttonText,contentType;
    public int linkType;
    public boolean hasInsideAd,hasOutsideAd,hasVideoAd,changeTextSize;
    public boolean showAd = true;
    public boolean fromPush = false;
    public WebViewManager webViewManager;

    /**
     * The manager is created at construction so it exists before initView and onDestroy use it.
     */
    public WebView2Activity(){ webViewManager = new WebViewManager(); }

    @Override
    public ActivityWebView2Binding inflateBinding() {
        return ActivityWebView2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Cycles a stored counter 0, 1, 2, 0: a stored 1 becomes 2, and a stored 2 wraps to 0.
        updateNotifyCount();
        Intent intent = getIntent();
        webUrl = intent.getStringExtra("url");
        pageUrl = webUrl;
        operation = intent.getStringExtra("op");
        itemId = intent.getStringExtra("id");
        pageTitle = intent.getStringExtra("title");
        buttonText = intent.getStringExtra("btn");
        contentType = intent.getStringExtra("type");
        linkType = intent.getIntExtra("lk_type",0);
        changeTextSize = intent.getBooleanExtra("change_textsize",false);
        hasInsideAd = getIntent().getBooleanExtra("hasInAd",true);
        hasOutsideAd = getIntent().getBooleanExtra("hasOutAd",true);
        hasVideoAd = getIntent().getBooleanExtra("has_video_ad",false);
        LogUtils.i("WebView2Activity", "initData url=" + webUrl + ",op="+operation);
        if(StringUtils.isNotEmpty(operation)){
            // fromPush is true only for op "push", and then the close button is hidden and the
            // push-open event is logged.
            fromPush = "push".equals(operation) ? true : false;
            if(fromPush){
                setVisibility(binding.toolbar.ivClose, View.GONE);
                UmengUtils.onEvent("2050","打开新闻推送");
            }
        }

        showAd = getIntent().getBooleanExtra("is_show_ad", true);
        // Without a URL it returns before the web view, toolbar and click listeners are set up.
        if(StringUtils.isEmpty(webUrl)){ return; }
        setupWebView();
        setupToolbar();
        // The action button appears only for "good_day" and "zodiac"; a click opens the matching
        // screen with contentType and then finishes this one.
        if("good_day".equals(operation) || "zodiac".equals(operation)){
            binding.tvAction.setVisibility(View.VISIBLE);
            binding.tvAction.setText(buttonText);
            binding.tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if("good_day".equals(operation)){
                        UmengUtils.onEvent("2058","从黄历择吉日详情进入择吉日");
                        startActivity(new Intent(WebView2Activity.this,LuckDayQueryDetailActivity.class).putExtra("title",contentType).putExtra("is_yi",true));
                    }else if("zodiac".equals(operation)){
                        UmengUtils.onEvent("2061","从生肖推送详情进入每日运势");
                        startActivity(new Intent(WebView2Activity.this,ZodiacUI.class).putExtra("type",contentType));
                    }
                    finish();
                }
            });
        }else{
            binding.tvAction.setVisibility(View.GONE);
        }
        binding.toolbar.ivShare.setOnClickListener(v -> onShareClick(v));
        binding.btnRefresh.setOnClickListener(v -> onRefreshClick(v));

        binding.toolbar.ivBack.setOnClickListener(v -> onBackButtonClick(v));
        binding.toolbar.ivClose.setOnClickListener(v -> onCloseClick(v));
    }

    private void setupWebView(){
        hideWebContent();
        // Callbacks route hide and show to the container and loading toggles, link clicks to
        // openNewsDetail, and a received title to onPageReady.
        webViewManager.setupWebViewWithActivity(webUrl,this, binding.webContainer, -1, -1, 30, new WebViewManager.WebCallbackEx() {
            @Override
            public void hideWebView() {
                hideWebContent();
            }

            @Override
            public void onGoWebDetail(String url) {
                openNewsDetail(url);
            }

            @Override
            public void onReceivedTitle(String title, String url) {
                onPageReady();
            }

            @Override
            public void showWebView() {
                showWebContent();
            }
        });
        webViewManager.setErrorView(binding.errorLayout.errorView);
        // Settings are changed only when the manager produced a WebView with settings; JavaScript
        // is turned off for URLs the manager flags, and changeTextSize sets text zoom to 110
        // percent.
        if(webViewManager.getWebView() != null && webViewManager.getWebView().getSettings() != null) {
            webViewManager.getWebView().getSettings().setUseWideViewPort(true);
            webViewManager.getWebView().getSettings().setLoadWithOverviewMode(true);//设置此属性，可任意比例缩放
            if (webViewManager.isDisableJavascript(webUrl)) {
                webViewManager.getWebView().getSettings().setJavaScriptEnabled(false);
            }

            if(changeTextSize) {
                webViewManager.getWebView().getSettings().setTextZoom(110);
            }
        }
    }

    private void onShareClick(View view){
        // Shares the URL currently shown by the manager, which may differ from pageUrl after
        // navigation.
        if (StringUtils.isEmpty(webViewManager.getCurrUrl())) {
            return;
        }
        startActivity(IntentUtils.getShareIntent(webViewManager.getCurrUrl()));
    }

    private void onRefreshClick(View view){
        // A random chk value from 0 to 9999 is appended, so the reload URL differs each time. The
        // "&" form is used when the page URL already contains "?", e.g. "a?x=1" becomes "a?x=1&chk=42".
        Random rand = new Random();
        int rand_int = rand.nextInt(10000);
        String refreshUrl = pageUrl + (pageUrl.contains("?") ? "&" : "?") + "chk=" + rand_int;
        webViewManager.loadUrl(refreshUrl);
    }

    private void onBackButtonClick(View view){
        handleBack();
    }

    private void onCloseClick(View view){
        finish();
    }

    /**
     * Each link opens another instance tagged "news", which also replaces the static webUrl.
     */
    public final void openNewsDetail(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        ActivityUtils.startActivity(new Intent(this, WebView2Activity.class)
                .putExtra("url", url).putExtra("op", "news"));
    }

    public void handleBack(){
        // A link type above 100 sets RESULT_OK before any exit path runs.
        if(linkType > 100){
            setResult(RESULT_OK);
        }
        // Offline, the web history is skipped and the app screen is opened directly.
        if(!OtherUtils.isConnected()){
            goBackToMainOrFlash();
            return;
        }

        if(fromPush){
            goBackToMainOrFlash();
            return;
        }

        AgentWeb agentWeb = webViewManager.getAgentWeb();
        // Without an AgentWeb there is no history to walk, so the activity just finishes.
        if(agentWeb == null){
            finish();
            return;
        }

        WebView webView = agentWeb.getWebCreator().getWebView();
        // Leaves when there is no history or the page is back at the start URL; otherwise it steps
        // back one page.
        if(!webView.canGoBack() || webView.getUrl().equals(pageUrl)){
            goBackToMainOrFlash();
        }else{
            webView.goBack();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onDestroy() {
        // The web view is torn down and the hook called before the base class finishes
        // destruction.
        webViewManager.destroyWeb();
        onWebViewDestroyed();
        super.onDestroy();
    }

    /**
     * Push opens the main screen on its news tab if a main activity exists, else the splash
     * screen; "ad" only logs; "weather" opens the weather tab; other non-empty ops open the main
     * screen. An empty op opens nothing, and every path finishes this activity.
     */
    public final void goBackToMainOrFlash(){
        LogUtils.i("WebView2Activity","goBackToMainOrFlash op="+operation);
        if(StringUtils.isNotEmpty(operation)){
            if("push".equals(operation)){
                if(ViewUtils.isExistMainActivity(this, MainActivity.class)){
                    ActivityUtils.startActivity(new Intent(this,MainActivity.class).putExtra("is_from_push_news",true).putExtra("TargetFragment","MainNews"));
                }else{
                    ActivityUtils.startActivity(new Intent(this, FlashUI.class).putExtra("is_from_push_news",true));
                }
                UmengUtils.onEvent("1070","推送的新闻消息“返回”按钮\t点击");
            }else if("ad".equals(operation)){
                UmengUtils.onEvent("1050","第三方链接返回\t点击");
            }else if("weather".equals(operation)){
                ActivityUtils.startActivity(new Intent(this,MainActivity.class).putExtra("TargetFragment","weather"));
                if("97".equals(itemId)){
                    UmengUtils.onEvent("2083","从极端天气详情返回应用");
                }
            }else{
                if("good_day".equals(operation)){
                    UmengUtils.onEvent("2057","从黄历择吉日详情返回应用");
                }else if("zodiac".equals(operation)){
                    UmengUtils.onEvent("2060","从生肖推送详情返回应用");
                }else if("big_ad".equals(operation)){
                    UmengUtils.onEvent("2063","从节日/电商推送详情返回应用");
                }
                ActivityUtils.startActivity(new Intent(this,MainActivity.class));
            }
        }
        finish();
    }

    public final void updateNotifyCount(){
        int count = SpUtils.getInstance().getInt("notify_count",0);
        if(count == 2){
            count = 0;
        }else{
            count++;
        }
        SpUtils.getInstance().put("notify_count",count);
    }

    public final void setupToolbar(){
        // Preset titles for two ops come first, so a non-empty title extra overrides them.
        if("ring_tones".equals(operation)){
            setText(binding.toolbar.tvTitle,"最热铃声");
        }else if("ping_duo".equals(operation)){
            setText(binding.toolbar.tvTitle,"领取红包");
        }

        if(StringUtils.isNotEmpty(pageTitle)) {
            setText(binding.toolbar.tvTitle, pageTitle);
        }

        ((FrameLayout.LayoutParams)binding.webContainer.getLayoutParams()).topMargin = binding.toolbar.toolbarContainer.getLayoutParams().height;
        // The top margin equals the toolbar's layout height, which keeps page content below the
        // toolbar.
        setImageResource(binding.toolbar.ivBack, R.mipmap.icon_b_white);

        setVisibility(binding.toolbar.tvTitle,View.VISIBLE);
        setVisibility(binding.toolbar.ivClose, View.VISIBLE);
        setVisibility(findViewById(R.id.toolbar_line),View.VISIBLE);
        // For op "video" the title is hidden after being made visible above.
        if("video".equals(operation)){
            setVisibility(binding.toolbar.tvTitle,View.GONE);
        }
    }

    public final void hideWebContent() {
        LogUtils.i("WebView2Activity", "httpweb 隐藏网页布局");
        setVisibility(binding.webContainer, View.INVISIBLE);
        setVisibility(binding.loadingLayout.loadingView,View.VISIBLE);
    }

    public void onWebViewDestroyed() {}

    public final void showWebContent() {
        setVisibility(binding.webContainer, View.VISIBLE);
        setVisibility(binding.loadingLayout.loadingView,View.INVISIBLE);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.i("WebView2Activity","onNewIntent intent="+intent);
        if(intent != null){
            // Only URL, op and fromPush are refreshed; title, id, button text and the other extras
            // keep their earlier values.
            webUrl = intent.getStringExtra("url");
            pageUrl = webUrl;
            operation = intent.getStringExtra("op");
            fromPush = "push".equals(operation);
            LogUtils.i("WebView2Activity", "onNewIntent url=" + webUrl);
            webViewManager.loadUrl(webUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        LogUtils.i("WebView2Activity","webonResume");
        // Runs the ready hook before the base onResume, then applies the dark status bar color.
        onPageReady();
        super.onResume();
        setDarkStateMode(R.color.txt_121212);
    }

    public final void onPageReady(){}
}

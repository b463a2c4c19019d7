package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.transition.Slide;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.dialog.CodeAddWeixinPopup;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;

import app.databinding.H5ActivityBinding;

public class H5Activity extends BaseActivity<H5ActivityBinding> {



    /**
     * Start address from the "url" extra, null when the extra is absent; onBackClick compares the
     * current page against it to decide whether to close.
     */
    public String url;
    /**
     * Set in initWebView; onResume, onPause, onDestroy, onKeyDown and the click handlers all
     * dereference it, so it must exist before any of them runs.
     */
    public AgentWeb agentWeb;


    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public H5ActivityBinding inflateBinding() {
        return H5ActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so the transition setup
        // comes ahead of super.onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Slide());
        getWindow().setExitTransition(new Slide());
        super.onCreate(savedInstanceState);
    }

    public final void initWebView() {
        // Layout params of -1 by -1 mean MATCH_PARENT in both directions, so the web view fills
        // binding.webContainer.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.green,null),3)
                .interceptUnkownUrl()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String url) {

                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }

                    // Returning true stops the WebView from loading the link itself; returning
                    // false lets it navigate normally.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                        String url = webResourceRequest.getUrl().toString();
                        LogUtils.e("shouldOverrideUrlLoading---->" + url);
                        if (url.contains("fojing-image://")) {
                            try {
                                // cut off the 15-character "fojing-image://" prefix
                                String sub = url.substring(15);
                                showCodePopup(sub, 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The link is consumed even when the popup throws, so the custom
                            // scheme never reaches the WebView as a page load.
                            return true;
                        }else{
                            // Only the first scheme test ignores case; the second must match
                            // exactly. If no app can handle the intent, startActivity throws, the
                            // exception is logged, and the link is still consumed.
                            if(url.toLowerCase().contains("market://") || url.contains("weixin://")){
                                try {
                                    startActivity((new Intent(Intent.ACTION_VIEW)).setData(Uri.parse(url)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView webView, String title) {
                        super.onReceivedTitle(webView, title);
                        // The title bar follows each loaded page's document title, so it also
                        // changes when going back through history.
                        binding.titleText.setText(title);
                    }
                })
                .createAgentWeb()
                .ready()
                .get();
        // After creation the raw WebView is tuned directly: JavaScript on, pinch zoom allowed with
        // on-screen zoom controls hidden, no wide viewport, and a single-column layout.
        WebView webView = agentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(false);
    }

    /**
     * The popup gets the text after the scheme prefix plus the id; neither the back key nor a tap
     * outside dismisses it, and the backdrop is a semi-transparent black.
     */
    private void showCodePopup(String weixin, int id) {
        CodeAddWeixinPopup codeAddWeixinPopup=new CodeAddWeixinPopup(H5Activity.this,weixin, id);
        new XPopup.Builder(H5Activity.this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#9e000000"))
                .asCustom(codeAddWeixinPopup)
                .show();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");

        binding.backButton.setOnClickListener(this::onBackClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);

        initWebView();
        // The loaded address is the same url that onBackClick later uses as its stop point.
        agentWeb.getUrlLoader().loadUrl(url);

        binding.shareButton.setOnClickListener(this::onShareClick);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to AgentWeb so the web view resumes together with the activity.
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
        // The web view is torn down before super.onDestroy, while the activity is still intact.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    private void onBackClick(View view) {
        WebView webView = agentWeb.getWebCreator().getWebView();
        // The view goes back only when history exists and the current page is not the start url.
        // For example, starting at A and tapping through to B, back returns to A; on A the
        // activity finishes even if canGoBack is still true.
        if(webView.canGoBack()){
            if(!url.equals(webView.getUrl())){
                webView.goBack();//返回上个页面
                return;
            }
        }
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Shares App.Housingkeeper_ID as plain text through the system chooser, with no chooser
        // title.
        sendIntent.putExtra(Intent.EXTRA_TEXT, App.Housingkeeper_ID);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first and returns true when it consumed it; otherwise the default
        // activity handling runs.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

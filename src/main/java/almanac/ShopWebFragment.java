/*
 * Shows the shop's mobile web page in an AgentWeb WebView, below a spacer sized to the status bar.
 * initView sets the spacer height, then calls setupWebView, which is what assigns agentWeb, and
 * only then loads the shop home page. handleBackPressed steps back through the page history and
 * hands control to an action the caller supplies once going back is not possible.
 */
package almanac;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.databinding.FragmentShopWebBinding;

import com.common.base.ui.BaseFragment;
import com.welnolia.tianji.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;

public class ShopWebFragment extends BaseFragment<FragmentShopWebBinding> {

    /**
     * This is assigned only by setupWebView. handleBackPressed uses it, so initView must have run
     * before any back press is routed here.
     */
    public AgentWeb agentWeb;

    public static ShopWebFragment newInstance() {
        return new ShopWebFragment();
    }

    @Override
    public FragmentShopWebBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return FragmentShopWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void destroyAdOnDestroyView() {}

    @Override
    public void initView(@NonNull View view, Bundle savedInstanceState) {
        if (binding != null) {
            // The cast needs the spacer's parent to be a LinearLayout. Its height becomes the
            // status bar height so the page starts below the bar.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.statusBarView.getLayoutParams();
            layoutParams.height = getStatusBarHeight();
            binding.statusBarView.setLayoutParams(layoutParams);
        }
        setupWebView();
        agentWeb.getUrlLoader().loadUrl("https://shop.almanac.example/h5/");
    }

    // 获取状态栏高度的方法
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. If the lookup finds nothing
        // the id is 0, the method returns 0, and the spacer gets no height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void setupWebView() {
        // The progress indicator uses the given color with 3 as its size argument. Unknown URLs
        // are intercepted, and opening other pages is set to DISALLOW. The chain ends by taking
        // the WebView out of the built AgentWeb, so the settings below apply to the same view
        // AgentWeb shows.
        WebView webView = (agentWeb = AgentWeb.with(this).setAgentWebParent(binding.webContainer, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.color_feab06, null), 3)
                .interceptUnkownUrl()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .setWebViewClient(new WebViewClient() {

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }
                })
                .createAgentWeb().ready().get()).getWebCreator().getWebView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER); //去掉阴影
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setSupportZoom(true);// 可以缩放
        webSettings.setUseWideViewPort(true);
    }

    public void handleBackPressed(Runnable run) {
        WebView webView = agentWeb.getWebCreator().getWebView();
        // It goes back only while there is history and the current page is not the shop home page.
        // For example, after one link from home, the first back returns to home and the second
        // runs the caller's action.
        if (webView.canGoBack() && !webView.getUrl().equals("https://shop.almanac.example/h5/")) {
            webView.goBack();
        } else {
            run.run();
        }
    }
}

/*
 * Wallet page that shows the user's coin balance and a grid of charge products, and buys the
 * selected product through WeChat Pay or Alipay. initView wires the views and starts two requests:
 * initPoints fills the product grid and pay-type radios, and getProfile refreshes the avatar, name
 * and balance from AppUserUtils. The buy button sends the product id and pay type to
 * createThirdOrder, and the reply is handed to the WeChat SDK or run as an Alipay task on a new
 * thread. Payment results come back through payHandler for Alipay or the "wechat_pay" observer for
 * WeChat, and both paths reload the profile to show the new balance.
 */
package com.welnolia.tianji.kalendar.activity;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.common.base.ui.BaseActivity;
import com.common.bean.PayResult;
import com.common.bean.PayType;
import com.common.bean.PersonInfo;
import com.common.bean.WallertBean;
import com.common.bean.WalletEntity;
import com.common.umeng.UmengUtils;
import com.common.util.AppUserUtils;
import com.common.util.BaseNotify;
import com.common.util.status.StatusBarUtils;
import com.google.gson.Gson;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.databinding.MyWalletBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adapter.WalletAdapter;

import app.service.ServiceLocator;

import utils.JsonUtils;
import utils.ListUtils;

import org.json.JSONException;
import org.json.JSONObject;

import event.ErrorEvent;
import bus.EventBus;

public class MyWalletActivity extends BaseActivity<MyWalletBinding> {

    /**
     * Built over chargeRules, so the adapter and the activity share one product list.
     */
    public WalletAdapter adapter;

    public List<WallertBean> chargeRules = new ArrayList<>();

    /**
     * Holds the server type code of the chosen pay method; while it is empty, submitPayOrder only
     * shows a toast and sends nothing.
     */
    public String selectedPayType = "";

    /**
     * Defaults that showWalletInfo replaces with the type codes the server sends for each method.
     */
    public String alipayType = "1";
    public String wechatType = "2";
    /**
     * Set to the first charge rule's id when rules load and to the tapped product's id after that;
     * empty if no rules came back.
     */
    public String productId = "";

    public IWXAPI wxApi;
    /**
     * Any non-null notification from the "wechat_pay" service reloads the profile, so the balance
     * updates after a WeChat payment.
     */
    public Observer payNotifyObserver = input1 -> onWechatPayNotify((BaseNotify) input1);


    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTxtLightMode(getWindow());
        registerWxApi();
        binding.walletLeftImg.setOnClickListener(this::onCloseClicked);
        adapter = new WalletAdapter(this, chargeRules);
        binding.recordList.setNestedScrollingEnabled(false);
        binding.recordList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recordList.setAdapter(adapter);
        adapter.setListener(data -> selectProduct(data));
        binding.radioGroup.setOnCheckedChangeListener(this::onPayTypeChanged);
        binding.buyButton.setOnClickListener(this::onPayClicked);
        binding.agreeTxt.setOnClickListener(this::onAgreementClicked);

        // Observed with the activity as lifecycle owner; onDestroy also removes it by reference,
        // which is why it is held in a field.
        ServiceLocator.getService("wechat_pay").observe(this, payNotifyObserver);
        binding.walletBuyRecord.setOnClickListener(this::onPayRecordClicked);
        binding.goRecordButton.setOnClickListener(this::onBillClicked);
        loadWalletInfo();
        loadUserInfo();
    }

    private void loadUserInfo() {
        ApiRequests.getProfile(new ResultCallback() {
            @Override
            public void success(String result) {
                LogUtils.e("getUserInfo--->" + result);
                showUserInfo();
            }

            @Override
            public void error(int code, String error) {
                EventBus.post(new ErrorEvent(code, error));
            }
        });
    }

    public final void loadWalletInfo() {
        ApiRequests.initPoints(new ResultCallback() {
            @Override
            public void success(String result) {
                WalletEntity walletEntity = JsonUtils.fromJson(result, WalletEntity.class);
                if (walletEntity != null) {
                    showWalletInfo(walletEntity);
                }
            }

            @Override
            public void error(int code, String error) {
                EventBus.post(new ErrorEvent(code, error));
            }
        });
    }


    private void onCloseClicked(View v) {
        finish();
    }

    private void onPayClicked(View v) {
        submitPayOrder();
    }

    /**
     * Only the pay type is checked here; productId is sent as it stands. The reply goes to WeChat
     * when selectedPayType equals wechatType and to Alipay for any other value.
     */
    public final void submitPayOrder() {
        if (TextUtils.isEmpty(selectedPayType)) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }
        ApiRequests.createThirdOrder(productId, selectedPayType, new ResultCallback() {
            @Override
            public void success(String result) {
                if (selectedPayType.equals(wechatType)) {
                    payWithWechat(result);
                } else {
                    payWithAlipay(result);
                }
            }

            @Override
            public void error(int code, String error) {
                EventBus.post(new ErrorEvent(code, error));
            }
        });

    }

    private void onAgreementClicked(View v) {
        openAgreementPage();
    }

    /**
     * The server reply wraps a JSON string under "response"; Gson turns it into a Map whose keys
     * fill the PayReq fields one by one. A malformed outer reply surfaces as a RuntimeException.
     */
    public final void payWithWechat(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String response = jsonObject.optString("response");
            Gson gson = new Gson();
            Map responseMap = gson.fromJson(response, Map.class);
            PayReq request = new PayReq();
            request.appId = (String) responseMap.get("appid");
            request.partnerId = (String)responseMap.get("partnerid");
            request.prepayId=(String)responseMap.get("prepayid");
            request.packageValue = (String)responseMap.get("package");
            request.nonceStr=(String)responseMap.get("noncestr");
            request.timeStamp = (String)responseMap.get("timestamp");
            request.sign = (String)responseMap.get("sign");
            wxApi.sendReq(request);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Alipay's signed order string sits two levels deep: the "response" field is itself a JSON
     * string whose "str" field is passed to the SDK.
     */
    public final void payWithAlipay(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String response = jsonObject.optString("response");
            JSONObject jsonObject1 = new JSONObject(response);
            String signedPayStr = jsonObject1.optString("str");

            // payV2 returns its result synchronously, so it runs on a new thread instead of the
            // main thread.
            Runnable runnable = () -> runAlipayTask(signedPayStr);
            new Thread(runnable).start();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    public final void openAgreementPage() {
        startActivity(new Intent(this, H5Activity.class).putExtra("url", "https://server.example/page/12"),
                ActivityOptions.makeSceneTransitionAnimation(MyWalletActivity.this).toBundle());
    }

    /**
     * Reads the cached user from AppUserUtils, not from the getProfile reply; the mobile number is
     * shown when present, otherwise the nickname.
     */
    public final void showUserInfo() {
        PersonInfo person = AppUserUtils.getUser();
        // skipMemoryCache forces the avatar to be reloaded, not taken from Glide's in-memory
        // cache, so a changed avatar shows after a refresh.
        Glide.with(App.getInstance()).asBitmap()
                .load(person.getAvatar())
                .skipMemoryCache(true)
                .error(R.mipmap.icon_avatar)
                .into(binding.avatar);
        if (TextUtils.isEmpty(person.getMobile())) {
            binding.nameText.setText(person.getNickname());
        } else {
            binding.nameText.setText(person.getMobile());
        }
        binding.amountText.setText(MessageFormat.format("{0}", person.getAccount().getCoin()));
    }

    /**
     * Rules are appended, not replaced, so a second call would add them again to the shared list.
     * With no pay types the buy button and agreement text are hidden.
     */
    public final void showWalletInfo(WalletEntity walletEntity) {

        if (!ListUtils.isEmpty(walletEntity.getChargeRules())) {

            chargeRules.addAll(walletEntity.getChargeRules());
            adapter.setNewData(chargeRules);
            productId = chargeRules.get(0).getProduct_id();
        }
        List<PayType> chargeType = walletEntity.getChargeType();
        if (!(ListUtils.isEmpty(chargeType))) {
            binding.buyButton.setVisibility(View.VISIBLE);
            binding.agreeTxt.setVisibility(View.VISIBLE);
            int size = chargeType.size();
            String type = "";
            // When both methods are listed, WeChat is checked and selected, whatever its position;
            // Alipay only records its type code and shows its radio.
            for (int i = 0, length = size; i < length; i++) {
                PayType payType = chargeType.get(i);
                String name = payType.getName();
                if (name.contains("微信")) {
                    binding.wechatRadio.setVisibility(View.VISIBLE);
                    binding.radioGroup.check(R.id.rb_wechat);
                    type = payType.getType();
                    wechatType = type;
                    selectedPayType = type;
                } else if (name.contains("支付宝")) {
                    binding.alipayRadio.setVisibility(View.VISIBLE);
                    type = payType.getType();
                    alipayType = type;
                }
            }
            // With one method, type holds that method's code: a lone WeChat entry with type "2"
            // selects WeChat, and a lone Alipay entry with type "1" fails the equals check and
            // selects Alipay.
            if (size == 1) {
                if (wechatType.equals(type)) {
                    selectedPayType = wechatType;
                    binding.radioGroup.check(R.id.rb_wechat);
                } else {
                    selectedPayType = alipayType;
                    binding.radioGroup.check(R.id.rb_alipay);
                }
            }
        } else {
            binding.buyButton.setVisibility(View.GONE);
            binding.agreeTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the background thread started by payWithAlipay; the result map is posted to
     * payHandler so the toasts and the reload run on the main thread.
     */
    public final void runAlipayTask(String signedPayStr) {
        PayTask alipay = new PayTask(MyWalletActivity.this);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(signedPayStr, true);

        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    public final void selectProduct(WallertBean data) {
        productId = data.getProduct_id();
    }

    /**
     * Maps the checked radio to the stored type code for that method; any other id leaves the
     * selection unchanged.
     */
    public final void onPayTypeChanged(RadioGroup rg, int checkedId) {
        if (checkedId == R.id.rb_wechat) {
            selectedPayType = wechatType;
        } else if (checkedId == R.id.rb_alipay) {
            selectedPayType = alipayType;

        }
    }

    @Override
    public MyWalletBinding inflateBinding() {
        return MyWalletBinding.inflate(getLayoutInflater());
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built with the current looper when the activity is created, which is the main thread, so
     * results posted from the Alipay thread are handled there.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler(Looper.myLooper()) {
        @SuppressWarnings("unused")
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The SDK's result map is wrapped in PayResult to read its status.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        UmengUtils.onEvent("00036","支付成功");
                        // Reloads the profile so the balance reflects the payment.
                        loadUserInfo();
                    } else {
                        ToastUtils.showShort("支付失败");
                        UmengUtils.onEvent("00035","支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    public final void onBillClicked(View v) {
        startActivity(new Intent(this, PayRecordActivity.class));
    }

    public final void onPayRecordClicked(View v) {
        startActivity(new Intent(this, PayRecordActivity.class));
    }

    public final void onWechatPayNotify(BaseNotify notify) {
        if (notify != null) {
            loadUserInfo();

        }
    }

    public final void registerWxApi() {
        // Creates the WeChat API object and registers the app id, so sendReq in payWithWechat can
        // reach WeChat.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            }
        };

        // The receiver registers the app id again whenever WeChat broadcasts this refresh action.
        registerReceiver(broadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the same observer instance that was passed to observe stops profile reloads
        // after the page is gone.
        ServiceLocator.getService("wechat_pay").removeObserver(payNotifyObserver);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}

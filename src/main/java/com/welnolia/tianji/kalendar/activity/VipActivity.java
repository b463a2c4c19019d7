/*
 * Shows the signed-in user's membership status and a grid of membership plans, then takes payment
 * through WeChat Pay or Alipay. initView reads the stored user, registers the WeChat API, loads
 * plans and pay channels from the server, and wires the plan, channel and pay controls. Pressing
 * pay creates a server order and passes its response to whichever SDK matches the selected
 * channel. An Alipay result comes back through payHandler, and a WeChat result through the
 * observed "wechat_pay" service. Both success paths end in wxpayFinish, which refreshes the
 * profile and shows the expiry dialog.
 */
package com.welnolia.tianji.kalendar.activity;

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

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import databinding.VipActivityBinding;
import app.service.ServiceLocator;

import adapter.VipAdapter;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.common.base.ui.BaseActivity;
import com.common.bean.PayResult;
import com.common.bean.PayType;
import com.common.bean.PersonInfo;
import com.common.bean.VipBean;
import com.common.bean.VipEntity;
import com.common.umeng.UmengUtils;
import com.common.util.AppUserUtils;
import com.common.util.BaseNotify;
import com.common.util.DialogUtils;
import com.common.util.status.StatusBarUtils;
import com.google.gson.Gson;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import utils.JsonUtils;
import utils.ListUtils;

import bus.EventBus;
import event.ErrorEvent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VipActivity extends BaseActivity<VipActivityBinding> {

    /**
     * Backing list shared with the adapter; initVipList appends server plans to it.
     */
    public final List<VipBean> vipList = new ArrayList<>();
    public VipAdapter adapter;

    /**
     * Channel codes default to "2" for WeChat and "1" for Alipay until initVipList replaces them
     * with server values; payType always holds one of the two and selects the order's pay path.
     */
    public String wechatType = "2";
    public String payType = "2";
    public String alipayType = "1";
    /**
     * Product id and name of the selected plan; initVipList sets them to the first plan, and the
     * adapter listener overwrites them when a plan is tapped.
     */
    public String proId = "";
    public String vipName = "";
    /**
     * Receiver that re-registers the WeChat app on refresh broadcasts; smsInitReg records whether
     * it is currently registered, so it is registered once and unregistered only if registered.
     */
    public BroadcastReceiver smsReceiver;
    public IWXAPI api;
    public boolean smsInitReg = false;
    /**
     * Kept as a field so onDestroy can remove the same instance that wxStartObserver added.
     */
    public Observer<BaseNotify> observer = this::wxpayChange;

    @Override
    public VipActivityBinding inflateBinding() {
        return VipActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * Rebuilds the header from the stored user; showDla is true only after a payment, when it also
     * pops the success dialog naming vipName.
     */
    public final void updateVipStatus(boolean showDla) {
        PersonInfo accountInfo = AppUserUtils.getUser();
        // With no stored user it posts an ErrorEvent and leaves the header unchanged.
        if (null == accountInfo) {
            EventBus.post(new ErrorEvent(700, "尚未登录"));
            return;
        }
        // Glide skips its memory cache so a changed avatar is fetched again, and falls back to the
        // default avatar icon on error.
        Glide.with(App.getInstance()).asBitmap().load(accountInfo.getAvatar()).skipMemoryCache(true).error(R.mipmap.icon_avatar).into(binding.ivAvatar);

        // Mobile number is preferred; the nickname is used only when the mobile is empty.
        String name = accountInfo.getMobile();
        if (TextUtils.isEmpty(name)) {
            name = accountInfo.getNickname();
        }
        binding.tvName.setText(name);

        // A vip value of 0 means no membership; any other value shows the end time.
        if (accountInfo.getVip().intValue() == 0) {
            binding.tvVipStatus.setText("暂未开通会员权益");
        } else {
            String time = accountInfo.getEnd_time();
            if (!TextUtils.isEmpty(time)) {
                // Keeps only the text before the first space, so a value with a date part and a
                // time part shows just the date part.
                String[] ar = time.split(" ");
                time = ar[0];
            }
            binding.tvVipStatus.setText(MessageFormat.format("会员到期：{0}", time));
            if (showDla) {
                String finalTime = time;
                DialogUtils.showVipDialog(this,"恭喜成功开通" + vipName, "会员有效期至："+finalTime, () -> onVipDialogDismissed());
            }
        }
    }

    /**
     * Fills the plan grid and configures the pay channel buttons from the server entity.
     */
    public final void initVipList(VipEntity vipEntity) {
        if (!ListUtils.isEmpty(vipEntity.getChargeRules())) {
            vipList.addAll(vipEntity.getChargeRules());
            adapter.setNewData(vipList);
            // Preselects the first plan so pressing pay without tapping a plan still has a
            // product.
            proId = vipList.get(0).getProduct_id();
            vipName = vipList.get(0).getName();
        }

        // The pay button and agreement link are shown only when at least one channel exists;
        // otherwise both are hidden and no order can be started.
        List<PayType> list = vipEntity.getChargeType();
        int size = list.size();
        if (size > 0) {
            binding.btnPay.setVisibility(View.VISIBLE);
            binding.tvAgreement.setVisibility(View.VISIBLE);
            String payTyep = "";
            for (int i = 0; i < size; i++) {
                PayType current = list.get(i);
                String name = current.getName();
                // Channels are matched by a substring of their display name, and each match
                // records its server type code; a WeChat match also checks its radio button and
                // sets payType.
                if (name.contains("微信")) {
                    binding.rbWechat.setVisibility(View.VISIBLE);
                    binding.rgPayType.check(R.id.rb_wechat);
                    payTyep = current.getType();
                    wechatType = payTyep;
                    this.payType = wechatType;
                } else if (name.contains("支付宝")) {
                    binding.rbAlipay.setVisibility(View.VISIBLE);
                    payTyep = current.getType();
                    alipayType = payTyep;
                }
            }
            // With a single pay channel, select it directly
            if (size == 1) {
                // payTyep holds the last channel's type, which with one channel is that channel,
                // so comparing it to wechatType picks the radio button and payType.
                if (wechatType.equals(payTyep)) {
                    this.payType = wechatType;
                    binding.rgPayType.check(R.id.rb_wechat);
                } else {
                    this.payType = alipayType;
                    binding.rgPayType.check(R.id.rb_alipay);
                }
            }
        } else {
            binding.btnPay.setVisibility(View.GONE);
            binding.tvAgreement.setVisibility(View.GONE);
        }
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != smsReceiver && smsInitReg) {
            smsInitReg = false;
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        ServiceLocator.getService("wechat_pay").removeObserver(observer);
    }

    /**
     * Must run before any WeChat payment, because payForWechat sends through api; initView calls
     * it before the pay button is wired.
     */
    private void regWechat2() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // On the WeChat refresh broadcast the app id is registered again with the same api
        // instance.
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        if (!smsInitReg) {
            smsInitReg = true;
            // Registered as not exported, so only broadcasts the system allows to non-exported
            // receivers reach it.
            registerReceiver(smsReceiver, new IntentFilter(
                    "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    private void getVipList() {
        ApiRequests.initVip(new ResultCallback() {
            @Override
            public void error(int code, String message) {
                EventBus.post(new ErrorEvent(code, message));
            }

            @Override
            public void success(String response) {
                // Logs the raw plan JSON; a response that parses to null leaves the grid and
                // channels untouched.
                LogUtils.e("vipJson--->"+response);
                VipEntity vipEntity = JsonUtils.fromJson(response, VipEntity.class);
                if (vipEntity != null) {
                    initVipList(vipEntity);
                }
            }
        });
    }

    private void createOrder() {
        // Uses proId and payType as they stand when pressed; the SDK is chosen from payType in the
        // callback.
        ApiRequests.createThirdOrder(proId, payType, new ResultCallback() {
            @Override
            public void error(int code, String message) {
                EventBus.post(new ErrorEvent(code, message));
            }

            @Override
            public void success(String response) {
                if (payType.equals(wechatType)) {
                    payForWechat(response);
                } else {
                    payForAlipay(response);
                }
            }
        });
    }

    /**
     * The order response wraps a JSON string under "response", which Gson turns into a map whose
     * fields fill the PayReq; a missing key leaves that field null.
     */
    private void payForWechat(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            Map<String, Object> code = new Gson().fromJson(jsonObject.optString("response"), Map.class);

            PayReq request = new PayReq();
            request.appId = (String) code.get("appid");
            request.partnerId = (String) code.get("partnerid");
            request.prepayId = (String) code.get("prepayid");
            request.packageValue = (String) code.get("package");
            request.nonceStr = (String) code.get("noncestr");
            request.timeStamp = (String) code.get("timestamp");
            request.sign = (String) code.get("sign");
            api.sendReq(request);
        } catch (JSONException e) {
            // A malformed outer JSON is rethrown unchecked, so it ends the callback with an
            // exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * The Alipay order string is nested two levels deep: the outer "response" value is itself JSON
     * whose "str" field is passed to the SDK.
     */
    private void payForAlipay(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String response2 = jsonObject.optString("response");

            JSONObject object = new JSONObject(response2);
            String orderInfo = object.optString("str");

            // Alipay's payV2 blocks, so it runs off the main thread
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(VipActivity.this);
                // The second argument asks the SDK to show its loading UI; the result map is
                // handed to the main thread as message 1.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    // Receives the Alipay result on the main thread
    public Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first; then only message 1 is handled, as an Alipay result.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    // Only status "9000" counts as success and triggers a profile refresh; every
                    // other status reports failure and leaves the header as is.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        UmengUtils.onEvent("00036", "支付成功");
                        wxpayFinish();
                    } else {
                        ToastUtils.showShort("支付失败");
                        UmengUtils.onEvent("00035", "支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTxtLightMode(getWindow());
        updateVipStatus(false);
        regWechat2();
        binding.ivBack.setOnClickListener(v -> onCloseClick(v));

        adapter = new VipAdapter(this, vipList);
        binding.rvVip.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvVip.setAdapter(adapter);
        getVipList();

        // Tapping a plan replaces the product and name that will be ordered and shown in the
        // success dialog.
        adapter.setListener(vipBean -> {
            vipName = vipBean.getName();
            proId = vipBean.getProduct_id();
        });

        // Switching the radio button swaps payType between the two server codes recorded by
        // initVipList.
        binding.rgPayType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_wechat) {
                payType = wechatType;
            } else if (checkedId == R.id.rb_alipay) {
                payType = alipayType;
            }
        });

        binding.btnPay.setOnClickListener(v -> onRechargeClick(v));
        binding.tvAgreement.setOnClickListener(v -> onAgreementClick(v));

        wxStartObserver();
    }

    /**
     * Any non-null notification from the WeChat pay service is taken as a completed payment and
     * triggers the profile refresh.
     */
    public final void wxpayChange(BaseNotify notify) {
        if (notify != null) {
            wxpayFinish();
        }
    }

    private void onAgreementClick(View view) {
        openAgreement();
    }

    private void onRechargeClick(View view) {
        createOrder();
    }

    private void openAgreement() {
        startActivity(new Intent(this, H5Activity.class)
                .putExtra("url", "https://api.example/page/28"), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    private void onCloseClick(View view) {
        finish();
    }

    public static void onVipDialogDismissed() {}

    private void wxStartObserver() {
        // Observed with this activity as lifecycle owner, so delivery follows the activity's
        // lifecycle.
        ServiceLocator.getService("wechat_pay").observe(this, observer);
    }

    /**
     * Asks the server for the profile and, on success, rebuilds the header with the dialog; the
     * response body is not read here, so the header shows whatever AppUserUtils.getUser returns
     * afterwards.
     */
    public final void wxpayFinish() {
        ApiRequests.getProfile(new ResultCallback() {
            @Override
            public void error(int code, String message) {
                EventBus.post(new ErrorEvent(code, message));
            }

            @Override
            public void success(String response) {
                updateVipStatus(true);
            }
        });
    }
}

/*
 * Shows one teacher's profile header and a list of that teacher's services, and lets the user use
 * or buy a service. initView reads the "id" extra into teacherId and wires the adapter, then
 * requestTeacherDetail loads the data. On success the items go to the adapter and bindInfo fills
 * the header and stores info. onServiceClick reads info, which is set only after a load that
 * returned items. So taps act on the loaded teacher: status 0 opens CodeAddWeixinPopup with the
 * server string, and status 1 runs the confirm, buy and recharge dialogs.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import utils.JsonUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.bean.TeacherDetailsEntity;
import com.common.umeng.UmengUtils;
import com.common.util.ActivityControl;
import com.common.util.CommPopupListener;
import com.common.util.CommPopupUtils;
import com.common.util.DialogUtils;
import com.common.util.ImageLoader;
import com.common.util.ToastHelper;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.adapter.TeacherDetailServiceListAdapter;
import com.welnolia.tianji.ui.dialog.CodeAddWeixinPopup;
import com.lxj.xpopup.XPopup;

import bus.EventBus;
import app.databinding.TeachersDetailsBinding;
import event.ErrorEvent;

import java.util.List;

public class TeacherDetailActivity extends BaseActivity<TeachersDetailsBinding> {
    private String gifImgUrl = null;
    /**
     * Parsed response of the last successful detail request. It is replaced on every success and
     * read by bindInfo.
     */
    private TeacherDetailsEntity details;
    /**
     * Set only in bindInfo. onServiceClick reads its server value for every tap.
     */
    private TeacherDetailsEntity.InfoBean info;
    private TeacherDetailServiceListAdapter serviceAdapter;
    /**
     * Overwritten in initView by the "id" extra. getStringExtra returns null if the caller put no
     * such extra.
     */
    private String teacherId = "0";

    private int pageNumber = 1;

    /**
     * The extra key "id" must match the key initView reads. The caller's Context starts the
     * activity.
     */
    public static void startActivity(Context context, String teacherId) {
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        intent.putExtra("id", teacherId);
        context.startActivity(intent);
    }

    @Override
    public TeachersDetailsBinding inflateBinding() {
        return TeachersDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        UmengUtils.onEventObject("open_teacher_act", "tianji_0105");
        Intent intent = getIntent();
        teacherId = intent.getStringExtra("id");

        // The adapter is created before the request is sent, so the success callback always has an
        // adapter to fill.
        serviceAdapter = new TeacherDetailServiceListAdapter(this);
        binding.recyclerView.setAdapter(serviceAdapter);
        serviceAdapter.setOnServiceClickListener(this::onServiceClick);

        requestTeacherDetail();
        bindListener();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    private void requestTeacherDetail() {
        ApiRequests.getTeacherDataInfo(teacherId, new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                // Failures are posted on EventBus as an ErrorEvent so shared handlers can report
                // them. Nothing on screen changes here.
                EventBus.post(new ErrorEvent(code, msg));
                Log.e("天天发财", "requestTearcherDetailList: error " + msg);
            }

            @Override
            public void success(String json) {
                LogUtils.e("jsonStr--->" + json);
                details = JsonUtils.fromJson(json, TeacherDetailsEntity.class);
                // A missing info block and an empty item list are handled the same way: a short
                // "no more" toast and an early return. That return also skips bindInfo, so the
                // header stays blank and info stays unset.
                List<TeacherDetailsEntity.InfoBean.ItemsBean> items = details.getInfo() == null ? null : details.getInfo().getItems();
                if (items == null || items.isEmpty()) {
                    ToastUtils.showShort("没有更多了");
                    return;
                }


                // setNewData replaces whatever the adapter held, so a repeat load does not
                // duplicate rows.
                serviceAdapter.setNewData(items);
                bindInfo();
            }
        });
    }

    private void bindListener() {
        binding.titleBar.setListener((v, type, name) -> onToolbarAction(v, type, name));
    }

    // type 2: back, type 4: share
    private void onToolbarAction(View v, int type, String name) {
        if (type == 2) {
            onBackPressed();
        } else if (type == 4) {
            // Share sends App.channelId as plain text through the system chooser. Any type other
            // than 2 or 4 is ignored.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, App.channelId);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, null));
        }
    }

    private void onServiceClick(TeacherDetailsEntity.InfoBean.ItemsBean item, int position) {

        // If the system returns no ConnectivityManager, the check is skipped and the tap goes on
        // as if the device were online.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);//获取系统的连接服务
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();//获取网络的连接情况
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                Toast.makeText(this, "网络异常，请检查网络！", Toast.LENGTH_SHORT).show();//Toast提示
                return;
            }
        }

        // Status 0 opens the popup with info's server string. Status 1 asks for purchase
        // confirmation. Any other status does nothing beyond the log line.
        int statusInt = item.getStatus();

        LogUtils.e("statusInt--->" + statusInt+ "--getServer-->" + info.getServer());

        if (statusInt == 0) {
            UmengUtils.onEventObject("teacher_to_use_click", "tianji_0106");
            showAddWeixinPopup(info.getServer());
        } else if (statusInt == 1) {
            UmengUtils.onEventObject("teacher_to_buy_click", "tianji_0107");
            showBuyConfirm(item, position);
        }
    }

    private void showBuyConfirm(TeacherDetailsEntity.InfoBean.ItemsBean item, int position) {
        // The message and the two button labels come from string resources and are laid out with
        // popup_app_comm. The purchase request is sent only from onConfirm.
        CommPopupUtils.show("确认购买该服务？", StringUtils.getString(R.string.talk_to_you_later), StringUtils.getString(R.string.affirm), false, R.layout.popup_app_comm, new CommPopupListener() {
            @Override
            public void onConfirm() {
                UmengUtils.onEventObject("teacher_buy_ok_click", "tianji_0108");
                LogUtils.i("CommPopupUtils", "CommPopupUtils--onConfirm");
                // The teacher and service ids are turned into strings by concatenating them with
                // an empty string.
                ApiRequests.buyService("" + item.getTeacher_id(), "" + item.getService_id(), new ResultCallback() {
                    @Override
                    public void error(int code, String msg) {
                        LogUtils.e("CommPopupUtils", "CommPopupUtils--error-->" + msg);
                        // An insufficient-balance failure is recognised only by this substring in
                        // the server message; it opens the recharge dialog instead of posting the
                        // error. For example, any msg containing "余额不足" takes the recharge path.
                        if (msg.contains("余额不足")) {
                            showRechargeDialog();
                        } else {
                            EventBus.post(new ErrorEvent(code, msg));
                        }
                    }

                    @Override
                    public void success(String json) {
                        LogUtils.e("CommPopupUtils", "CommPopupUtils--json-->" + json);
                        ToastHelper.showShort("购买成功");
                        // The bought row is switched to status 0 locally and redrawn without a
                        // reload. The next tap on it therefore opens the popup branch. This relies
                        // on position still pointing at the same item.
                        serviceAdapter.getData().get(position).setStatus(0);
                        serviceAdapter.notifyItemChanged(position);
                    }
                });
            }

            @Override
            public void onCancel() {
                UmengUtils.onEventObject("teacher_buy_cancel_click", "tianji_0109");
                LogUtils.i("CommPopupUtils", "CommPopupUtils--onConfirm");

            }
        });
    }

    private void showRechargeDialog() {
        UmengUtils.onEventObject("teacher_item_buy_show", "tianji_0110");
        // The first button sends the user to the wallet screen through ActivityControl.goWallet.
        // The second only records an event, and the third does nothing.
        DialogUtils.showPay(this,
                "立即充值", "您的余额不足 是否充值?",
                new DialogUtils.BtnClickListener() {
                    @Override
                    public void clickBtn1() {
                        // 跳钱包界面
                        UmengUtils.onEventObject("teacher_item_buy_pay_click", "tianji_0111");
                        ActivityControl.goWallet(TeacherDetailActivity.this, true);
                    }

                    @Override
                    public void clickBtn2() {
                        UmengUtils.onEventObject("teacher_item_buy_cancel_click", "tianji_0112");
                    }

                    @Override
                    public void clickBtn3() {

                    }
                });
    }

    private void showAddWeixinPopup(String wx) {
        // The server string from the teacher info is passed in with the constant 5.
        CodeAddWeixinPopup popUp = new CodeAddWeixinPopup(this, wx, 5);
        // The popup cannot be closed by back press or by a tap outside it. It is shown over a
        // semi-transparent black shadow.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#9e000000"))
                .asCustom(popUp)
                .show();
    }

    /**
     * info is re-read from details on every call. When it is null the method returns early and the
     * views keep their previous text and visibility.
     */
    public void bindInfo() {
        info = details.getInfo();
        if (info == null) return;

        ImageLoader.load(info.getThumb(), binding.avatar);
        binding.action.setText(info.getName());
        binding.status.setText(info.getIntro());

        // Numbers get unit suffixes by string concatenation; for example, times 120 becomes
        // "120人".
        binding.title.setText(info.getTimes() + "人");
        binding.subtitle.setText(info.getFavorable_rate() + "%");
        binding.label.setText(info.getStar() + "分");

        // Each auth flag shows its badge only when it equals 1. Any other value, including 0,
        // hides the badge with GONE.
        if (info.getOffice_auth() == 1) {
            binding.footer.setVisibility(View.VISIBLE);
        } else {
            binding.footer.setVisibility(View.GONE);
        }

        if (info.is_auth() == 1) {
            binding.extra.setVisibility(View.VISIBLE);
        } else {
            binding.extra.setVisibility(View.GONE);
        }

        if (info.getReal_auth() == 1) {
            binding.note.setVisibility(View.VISIBLE);
        } else {
            binding.note.setVisibility(View.GONE);
        }

    }
}

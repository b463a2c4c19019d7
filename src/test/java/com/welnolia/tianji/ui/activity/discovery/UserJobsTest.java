/*
 * Robolectric tests for the Me tab and the account pages: phone login, VIP, wallet, payment
 * records, WeChat pay results, settings, privacy, feedback, about and notifications. The tests run
 * against the test server that TestSupport.ServerTest holds in server. The first group runs one
 * user job end to end, and the second checks the rules and branches those jobs rest on. A typical
 * test logs in through BindPhoneActivity with code 246810, opens the main shell through FlashUI,
 * and taps Me tab entries, following each next started activity. Orders are read back from the
 * server through ApiRequests.getChargeRecord. Payment is confirmed only by writing the server's
 * account JSON, and WeChat's result is delivered through its SDK.
 */
package com.welnolia.tianji.ui.activity.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.PayEntity;
import com.common.notify.StayNotifyService;
import com.common.util.AppUserUtils;
import com.common.util.gson.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.BindPhoneActivity;
import com.welnolia.tianji.kalendar.activity.CourseAudioActivity;
import com.welnolia.tianji.kalendar.activity.FlashUI;
import com.welnolia.tianji.kalendar.activity.MainActivity;
import com.welnolia.tianji.kalendar.activity.MyWalletActivity;
import com.welnolia.tianji.kalendar.activity.PayRecordActivity;
import com.welnolia.tianji.kalendar.activity.VipActivity;
import com.welnolia.tianji.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import almanac.MineFragment;
import app.databinding.ActivityMainBinding;
import config.AppConfig;
import utils.SpUtils;

/** The Me tab, phone login, VIP, wallet, payments and the settings pages. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest extends TestSupport.ServerTest {
    /**
     * Eleven digits. The ten-digit number in phoneLoginChecksTheNumberAndReachesTheServer keeps
     * the bind button disabled.
     */
    private static final String PHONE = "13812345678";

    /**
     * Set again in setUp before every test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    // ---- one test per job

    @Test
    public void meTabLoggedOutThenLoggedIn() throws Exception {
        // Nothing is logged in yet, so the Me tab shows the login prompts.
        ActivityController<MainActivity> main = startMain();
        View me = meTab(main.get());
        assertTrue(TestSupport.visibleTexts(me).containsAll(Arrays.asList("登录/注册", "登录注册，体验更多内容", "去登录")));

        // While logged out, the nickname opens BindPhoneActivity with type 3, and logIn then
        // reuses that very intent.
        me.findViewById(R.id.nick_name).performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(3, login.getIntExtra("type", 0));
        logIn(login, PHONE);

        // The Me tab is checked again only after main is paused and resumed.
        main.pause().resume();
        List<String> shown = TestSupport.visibleTexts(me);
        assertTrue(shown.containsAll(Arrays.asList(PHONE, "每天都是新的开始")));
        assertFalse(shown.contains("去登录"));
    }

    @Test
    public void phoneLoginChecksTheNumberAndReachesTheServer() throws Exception {
        MainActivity main = startMain().get();
        // The wallet entry, for a user without a phone, starts login with type 2.
        meTab(main).findViewById(R.id.btn_wallet).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("type", 0));
        BindPhoneActivity login = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();

        // An empty phone stops the code request with a toast. A ten-digit number keeps bind
        // disabled even with a code, and eleven digits enable it.
        login.binding.btnGet.performClick();
        assertEquals("手机号不能为空", toast());
        login.binding.etPhone.setText("1381234567");
        login.binding.etCode.setText("246810");
        assertFalse(login.binding.txtBind.isEnabled());
        login.binding.etPhone.setText(PHONE);
        assertTrue(login.binding.txtBind.isEnabled());

        // The code request fails at the server, yet the button still disables and shows its
        // countdown text.
        login.binding.btnGet.performClick();
        TestSupport.idleFor(300);
        assertEquals("获取验证码失败", toast());
        assertFalse(login.binding.btnGet.isEnabled());
        assertTrue(login.binding.btnGet.getText().toString().endsWith("s后获取"));

        // Binding with type 2 goes on to MyWalletActivity, finishes the login page, and stores the
        // phone on the user.
        login.binding.txtBind.performClick();
        TestSupport.idleFor(1000);
        assertEquals("绑定成功", toast());
        assertEquals(MyWalletActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(PHONE, AppUserUtils.getUser().getMobile());
        assertFalse(AppUserUtils.isNoPhoneLogin());
    }

    @Test
    public void vipPlansAndAPurchaseLeftUnpaid() throws Exception {
        logIn(PHONE);
        MainActivity main = startMain().get();
        // Now logged in, the nickname opens VipActivity instead of login.
        meTab(main).findViewById(R.id.nick_name).performClick();
        VipActivity vip = open(VipActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(texts(vip).containsAll(Arrays.asList(PHONE, "暂未开通会员权益", "月度会员", "18", "年度会员", "128")));

        // Row 1 is the yearly plan (128), so the order is vip_year with pay type 2. The status
        // stays unpaid because nothing confirms the payment.
        row(vip.binding.rvVip, 1).performClick();
        vip.binding.btnPay.performClick();
        TestSupport.idleFor(1000);

        assertEquals("暂未开通会员权益", vip.binding.tvVipStatus.getText().toString());
        PayEntity order = orders().get(0);
        assertEquals("vip_year", order.getProduct_id());
        assertEquals(Integer.valueOf(2), order.getPayType());
    }

    /** The wallet (opened with Robolectric's check of receiver export flags on, under the manifest's target) buys nothing unpaid. */
    @Test
    public void walletTopUpStaysUnpaid() throws Exception {
        logIn(PHONE);
        MainActivity main = startMain().get();
        meTab(main).findViewById(R.id.btn_wallet).performClick();
        MyWalletActivity wallet;
        // The export flag check is on only while the wallet is built, and finally clears it even
        // when open throws.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            wallet = open(MyWalletActivity.class, shadowOf(main).getNextStartedActivity());
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        assertTrue(texts(wallet).containsAll(Arrays.asList(PHONE, "0", "60券", "￥6", "300券", "￥30")));

        // Row 1 is the 300-coin pack, giving order coin_300. The balance stays 0.
        row(wallet.binding.recordList, 1).performClick();
        wallet.binding.buyButton.performClick();
        TestSupport.idleFor(1000);

        assertEquals("0", wallet.binding.amountText.getText().toString());
        PayEntity order = orders().get(0);
        assertEquals("coin_300", order.getProduct_id());
        assertEquals(Integer.valueOf(2), order.getPayType());
    }

    @Test
    public void paymentRecordsListTheOrders() throws Exception {
        logIn(PHONE);
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent(app, MyWalletActivity.class));
        // The first buy uses the default pack (60), then row 1 buys the 300 pack, so two orders
        // exist.
        wallet.binding.buyButton.performClick();
        row(wallet.binding.recordList, 1).performClick();
        wallet.binding.buyButton.performClick();
        TestSupport.idleFor(1000);

        wallet.binding.walletBuyRecord.performClick();
        PayRecordActivity records = open(PayRecordActivity.class, shadowOf(wallet).getNextStartedActivity());
        List<String> shown = texts(records);
        assertTrue(shown.containsAll(Arrays.asList("充值金额：￥6/60券套餐", "充值金额：￥30/300券套餐")));
        // After a pull to refresh completes, the layout is back at RefreshState.None and the list
        // still holds exactly the two orders.
        TestSupport.drag(records.binding.refreshLayout, 1500, 2000);
        assertEquals(RefreshState.None, records.binding.refreshLayout.getState());
        assertEquals(2, records.binding.rvRecord.getAdapter().getItemCount());

        // A long press copies the order number. The row shows it with the 交易单号： prefix, which the
        // copy leaves out.
        View orderNo = row(records.binding.rvRecord, 0).findViewById(R.id.tv_order);
        orderNo.performLongClick();
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("交易单号：" + copied, ((android.widget.TextView) orderNo).getText().toString());
        assertEquals("交易单号已复制", toast());
    }

    @Test
    public void wechatPayResultReachesVipAndWallet() throws Exception {
        logIn(PHONE);
        VipActivity vip = open(VipActivity.class, new Intent(app, VipActivity.class));
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent(app, MyWalletActivity.class));
        // The account is marked paid before the pay result arrives, so the pages' reload after
        // 支付成功 reads the new VIP state and 160 coins.
        billingConfirms(true, "2027-01-16 09:30:00", 160);

        WXPayEntryActivity result = wechatPays(BaseResp.ErrCode.ERR_OK);
        assertTrue(result.isFinishing());
        assertEquals("支付成功", toast());
        TestSupport.idleFor(1000);

        // Only the date part of end_time is shown; the time of day is dropped.
        assertEquals("会员到期：2027-01-16", vip.binding.tvVipStatus.getText().toString());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.visibleTexts(done.getWindow().getDecorView()).contains("恭喜成功开通月度会员"));
        assertEquals("160", wallet.binding.amountText.getText().toString());
    }

    @Test
    public void settingsLogOutAndCloseAccount() throws Exception {
        logIn(PHONE);
        // Kept to show that logging out keeps the account while closing it does not.
        String firstId = AppUserUtils.getUserId();
        MainActivity main = startMain().get();
        meTab(main).findViewById(R.id.rl_set).performClick();
        SettingActivity settings = open(SettingActivity.class, shadowOf(main).getNextStartedActivity());
        // Log out asks first. On confirm it toasts, leaves the user logged out and opens login
        // with type 3.
        settings.binding.rlLoginOut.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.visibleTexts(confirm.getWindow().getDecorView()).contains("确认退出账号吗"));
        confirm.findViewById(R.id.custom_dialog_positive).performClick();
        assertEquals("退出成功", toast());
        assertTrue(AppUserUtils.isNoLogin());
        assertEquals(3, shadowOf(settings).getNextStartedActivity().getIntExtra("type", 0));

        // The same phone logs back into the same account.
        logIn(PHONE);
        assertEquals(firstId, AppUserUtils.getUserId());
        settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.binding.rlOutUser.performClick();
        // Closing the account removes it, so the next login with the same phone gets a new user
        // id.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_out).performClick();
        TestSupport.idleFor(1000);
        assertEquals("注销成功", toast());
        assertTrue(settings.isFinishing());
        assertTrue(AppUserUtils.isNoLogin());
        logIn(PHONE);
        assertNotEquals(firstId, AppUserUtils.getUserId());
    }

    @Test
    public void privacyAndPermissionSettings() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.binding.linSetYinsi.performClick();
        ActivityController<YinsiSettingActivity> page = Robolectric.buildActivity(YinsiSettingActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        YinsiSettingActivity privacy = page.get();
        assertTrue(texts(privacy).containsAll(Arrays.asList("电话权限", "存储权限", "位置权限", "权限使用说明")));

        // Phone permission is not granted, so the tap asks the system for READ_PHONE_STATE.
        privacy.binding.phonePermissionItem.performClick();
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE), Arrays.asList(shadowOf(privacy).getLastRequestedPermission().requestedPermissions));
        // With location granted and the page resumed, the location row opens the app's system
        // details page instead, with the package name as the data's scheme-specific part.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        page.pause().resume();
        privacy.binding.locationPermissionItem.performClick();
        Intent system = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals(app.getPackageName(), system.getData().getSchemeSpecificPart());

        privacy.binding.permissionInfoItem.performClick();
        YinsiSettingInfoActivity info = open(YinsiSettingInfoActivity.class, shadowOf(privacy).getNextStartedActivity());
        assertTrue(String.join("", texts(info)).contains("位置权限："));
    }

    @Test
    public void feedbackWithTextContactAndPhotos() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.binding.linSetFeedback.performClick();
        FeedbackActivity feedback = open(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity());
        // An empty text stops the submit with a toast.
        feedback.binding.btnSubmit.performClick();
        assertEquals("反馈内容不能为空", toast());

        // Each photo goes in before the "add" cell, which stays last in images.
        String first = pickPhoto(feedback, "a.png");
        String second = pickPhoto(feedback, "b.png");
        assertEquals(Arrays.asList(first, second, "add"), feedback.images);
        feedback.binding.etContent.setText("希望增加节气提醒");
        feedback.binding.etContact.setText("13900000000");
        feedback.binding.btnSubmit.performClick();
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutAgreementAndPrivacyPages() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.binding.linSetAboutUs.performClick();
        AboutUsActivity about = open(AboutUsActivity.class, shadowOf(app).getNextStartedActivity());
        // Shows version 1.0 and the two about texts from AppConfig.
        assertTrue(texts(about).containsAll(Arrays.asList("1.0", AppConfig.aboutPrimaryText, AppConfig.aboutSecondaryText)));

        about.binding.itemUserAgreement.performClick();
        UserAgrementActivity agreement = open(UserAgrementActivity.class, shadowOf(about).getNextStartedActivity());
        // Each page loads its AppConfig URL in its WebView.
        assertEquals(AppConfig.userAgreementUrl, shadowOf(agreement.binding.webView).getLastLoadedUrl());
        about.binding.itemPrivacyPolicy.performClick();
        PrivacyPolicyActivity policy = open(PrivacyPolicyActivity.class, shadowOf(about).getNextStartedActivity());
        assertEquals(AppConfig.privacyPolicyUrl, shadowOf(policy.binding.webView).getLastLoadedUrl());
        assertTrue(texts(policy).contains("隐私政策"));
    }

    @Test
    public void notificationSettingTurnsTheAlmanacNotificationOffAndOn() throws Exception {
        MainActivity main = startMain().get();
        // Cleared so the started service read below can only be the one the switch starts.
        shadowOf(app).clearStartedServices();
        meTab(main).findViewById(R.id.rl_notice_settings).performClick();
        NotifySettingActivity setting = open(NotifySettingActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("已开启", setting.binding.tvNotifyStatus.getText().toString());

        // Turning off stores almanac_notify as false and stops StayNotifyService. Turning on
        // starts it again.
        setting.binding.switchNotify.performClick();
        assertEquals("已关闭", setting.binding.tvNotifyStatus.getText().toString());
        assertFalse(SpUtils.getInstance().getBoolean("almanac_notify", true));
        assertEquals(StayNotifyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        setting.binding.switchNotify.performClick();
        assertEquals("已开启", setting.binding.tvNotifyStatus.getText().toString());
        assertEquals(StayNotifyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    // ---- the rules and branches these jobs rest on

    /** The Me tab's entries; VIP and wallet ask a user without a phone to log in first (types 1 and 2). */
    @Test
    public void meTabEntriesOpenTheirScreens() throws Exception {
        // The service address comes from the config, also when the ad cover is listed before it.
        JsonArray parameter = TestSupport.<JsonObject>field(server, "content").getAsJsonObject("config").getAsJsonArray("parameter");
        JsonObject cover = new JsonObject();
        cover.addProperty("keys", "adCover");
        cover.addProperty("values", "https://img.example/cover.png");
        parameter.add(parameter.get(0));
        parameter.set(0, cover);
        // Emptied so the service address can only come from the server's config.
        AppConfig.customerServiceUrl = "";
        MainActivity main = startMain().get();
        View me = meTab(main);
        // ids and screens pair by index, and each started class name is matched by its simple-name
        // suffix.
        int[] ids = {R.id.open_vipTxt, R.id.rl_set, R.id.rl_notice_settings, R.id.rl_kf, R.id.lin_teacher_enter, R.id.about_all_text};
        String[] screens = {"BindPhoneActivity", "SettingActivity", "NotifySettingActivity", "WebView2Activity", "H5Activity", "MyPracticeActivity"};
        for (int i = 0; i < ids.length; i++) {
            me.findViewById(ids[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertTrue(screens[i], next.getComponent().getClassName().endsWith("." + screens[i]));
            // While logged out, open_vipTxt asks for login with type 1, and rl_kf carries the
            // configured service address as url.
            if (ids[i] == R.id.open_vipTxt) {
                assertEquals(1, next.getIntExtra("type", 0));
            } else if (ids[i] == R.id.rl_kf) {
                assertEquals("https://app.example/service", next.getStringExtra("url"));
            }
        }
    }

    /** The courses a user played come back under 最近修习; a tap opens the course by its type. */
    @Test
    public void recentPracticeListsPlayedCourses() throws Exception {
        logIn(PHONE);
        // Opening course 101 records it as played for this user.
        open(CourseAudioActivity.class, new Intent(app, CourseAudioActivity.class).putExtra("id", "101"));
        MainActivity main = startMain().get();
        View me = meTab(main);
        assertTrue(TestSupport.visibleTexts(me).contains("黄历入门十讲"));

        // The first 最近修习 row reopens CourseAudioActivity with the same id.
        row(me.findViewById(R.id.about_my_practiceRV), 0).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseAudioActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("101", course.getStringExtra("id"));
    }

    /** After login, type 1 goes on to VIP; a login the server cannot answer lets the user ask again. */
    @Test
    public void loginTypeAndFailure() throws Exception {
        // A type 1 login goes on to VipActivity.
        BindPhoneActivity login = logIn(new Intent(app, BindPhoneActivity.class).putExtra("type", 1), PHONE);
        assertEquals(VipActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // With the server stopped, binding fails. btnGet is disabled beforehand so the test can
        // see the failure enable it again. The page stays open, and the stored mobile is still the
        // one from the first login.
        server.stop();
        login = Robolectric.buildActivity(BindPhoneActivity.class, new Intent(app, BindPhoneActivity.class).putExtra("type", 3)).setup().get();
        login.binding.btnGet.setEnabled(false);
        login.binding.etPhone.setText("13700000000");
        login.binding.etCode.setText("246810");
        login.binding.txtBind.performClick();
        TestSupport.idleFor(1000);
        assertTrue(login.binding.btnGet.isEnabled());
        assertFalse(login.isFinishing());
        assertEquals(PHONE, AppUserUtils.getUser().getMobile());
        // A new server is assigned so the field again points at a running one.
        server = TestSupport.startServer();
    }

    /**
     * Pages that need an account send the user to login when the server refuses them (700); a tap
     * on the empty list asks again.
     */
    @Test
    public void recordsWithoutLoginAskToLogIn() throws Exception {
        // Without a login, the records page starts login with type 3 and shows its retry text.
        PayRecordActivity records = open(PayRecordActivity.class, new Intent(app, PayRecordActivity.class));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(3, login.getIntExtra("type", 0));
        assertTrue(texts(records).contains("暂无数据，点击重试"));

        logIn(PHONE);
        // After a login and one purchase, a tap on the empty row's first child loads the list
        // again.
        open(MyWalletActivity.class, new Intent(app, MyWalletActivity.class)).binding.buyButton.performClick();
        TestSupport.idleFor(1000);
        ((ViewGroup) row(records.binding.rvRecord, 0)).getChildAt(0).performClick();
        TestSupport.idleFor(1000);
        assertTrue(texts(records).contains("充值金额：￥6/60券套餐"));
    }

    /** A cancelled or failed WeChat payment only says so: the pages keep what they show. */
    @Test
    public void wechatCancelLeavesThePagesAsTheyWere() throws Exception {
        logIn(PHONE);
        VipActivity vip = open(VipActivity.class, new Intent(app, VipActivity.class));
        billingConfirms(true, "2027-01-16 09:30:00", 160);
        // Cancel and failure only toast. Although the account was marked paid, no dialog opens and
        // the status stays unpaid.
        wechatPays(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付已取消", toast());
        wechatPays(BaseResp.ErrCode.ERR_COMM);
        assertEquals("支付失败", toast());
        TestSupport.idleFor(1000);
        assertEquals("暂未开通会员权益", vip.binding.tvVipStatus.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Log out and close account need a login; clearing the cache asks first. */
    @Test
    public void settingsGuards() throws Exception {
        // Not logged in, both rows toast and open no dialog.
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.binding.rlLoginOut.performClick();
        assertEquals("您还未登录", toast());
        settings.binding.rlOutUser.performClick();
        assertEquals("您还未登录", toast());
        assertNull(ShadowDialog.getLatestDialog());

        settings.binding.linSetCacheClear.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.visibleTexts(ask.getWindow().getDecorView()).contains("清除缓存"));
        ask.findViewById(R.id.custom_dialog_positive).performClick();
        assertEquals("清除完成", toast());
    }

    /** At most three photos; a photo can be taken out again; the text stops at 100 characters. */
    @Test
    public void feedbackLimits() throws Exception {
        FeedbackActivity feedback = open(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));
        String first = pickPhoto(feedback, "a.png");
        pickPhoto(feedback, "b.png");
        pickPhoto(feedback, "c.png");
        // After three photos, the add cell at position 3 toasts the limit. Deleting row 1 leaves
        // two photos plus the add cell, with the first photo still at 0.
        row(feedback.binding.rvImages, 3).performClick();
        assertEquals("图片数量已达3张", toast());
        row(feedback.binding.rvImages, 1).findViewById(R.id.iv_delete).performClick();
        assertEquals(3, feedback.images.size());
        assertEquals(first, feedback.images.get(0));

        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 100; i++) {
            text.append('字');
        }
        feedback.binding.etContent.setText(text);
        // A character inserted at the end of 100 is dropped, so the length stays 100.
        feedback.binding.etContent.setSelection(100);
        feedback.binding.etContent.getText().insert(100, "多");
        assertEquals(100, feedback.binding.etContent.getText().length());
    }

    /** 通知设置: the row and the switch start from the stored value and change together. */
    @Test
    public void notificationRowAndSwitchChangeTogether() throws Exception {
        NotifySettingActivity setting = open(NotifySettingActivity.class, new Intent(app, NotifySettingActivity.class));
        // The row and the switch flip the same setting. Switch on, then row off, ends off again.
        setting.binding.notifyToggle.performClick();
        assertEquals("已关闭", setting.binding.tvNotifyStatus.getText().toString());
        assertFalse(setting.binding.switchNotify.isChecked());
        assertFalse(SpUtils.getInstance().getBoolean("almanac_notify", true));

        setting.binding.switchNotify.performClick();
        setting.binding.notifyToggle.performClick();
        assertEquals("已关闭", setting.binding.tvNotifyStatus.getText().toString());
        assertFalse(setting.binding.switchNotify.isChecked());
    }

    /** 注销账号 asks under its own name and says that the account is removed. */
    @Test
    public void closeAccountDialogSaysTheAccountIsRemoved() throws Exception {
        logIn(PHONE);
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.binding.rlOutUser.performClick();
        // The dialog shows exactly these three texts, in this order.
        assertEquals(Arrays.asList("注销后，账号将从服务器删除", "注销账号", "取消"),
                TestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** Records the page cannot read are reported as a failed request is. */
    @Test
    public void unreadableRecordsAreReported() throws Exception {
        logIn(PHONE);
        // A plain string among the server's orders makes Gson fail, and that message is shown as a
        // toast.
        TestSupport.<JsonArray>field(TestSupport.serverUser(server), "orders").add("x");
        open(PayRecordActivity.class, new Intent(app, PayRecordActivity.class));
        assertTrue(toast().contains("Expected BEGIN_OBJECT but was STRING"));
    }

    // ---- helpers

    /** The launcher start (consent given earlier): FlashUI, then the main shell it opens. */
    private ActivityController<MainActivity> startMain() throws Exception {
        // IS_FIRST_IN false skips the first-launch consent. The 3500 ms idle lets FlashUI start
        // MainActivity, and 1500 ms lets main settle.
        SpUtils.getInstance().putBoolean("IS_FIRST_IN", false);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, FlashUI.class);
        FlashUI flash = Robolectric.buildActivity(FlashUI.class, launch).setup().get();
        TestSupport.idleFor(3500);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(flash).getNextStartedActivity()).setup();
        TestSupport.idleFor(1500);
        return main;
    }

    /** Taps the 关于 tab and gives the Me tab's view. */
    private static View meTab(MainActivity main) throws Exception {
        ((ActivityMainBinding) main.binding).tabLayout.getChildAt(2).performClick();
        TestSupport.idleFor(1500);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Me tab");
    }

    /**
     * Fills the phone and the fixed code 246810, binds, and waits 1000 ms for the server. The page
     * is returned so callers can check where it goes next.
     */
    private BindPhoneActivity logIn(Intent intent, String phone) throws Exception {
        BindPhoneActivity login = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        login.binding.etPhone.setText(phone);
        login.binding.etCode.setText("246810");
        login.binding.txtBind.performClick();
        TestSupport.idleFor(1000);
        return login;
    }

    private void logIn(String phone) throws Exception {
        // Type 3, the plain login.
        logIn(new Intent(app, BindPhoneActivity.class).putExtra("type", 3), phone);
    }

    /**
     * Builds and sets up the activity, then idles 1500 ms so its first requests are answered.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestSupport.idleFor(1500);
        return activity;
    }

    private static List<String> texts(Activity activity) {
        return TestSupport.visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * A RecyclerView has no children until it is measured and laid out, here 1080 wide and up to
     * 1920 high. position is a child index among laid-out rows.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(position);
    }

    /** The text of the latest toast (the app's toasts show it in their own view). */
    private static String toast() {
        // Falls back to the joined visible texts of the toast's own view when ShadowToast has no
        // text.
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        return text != null || toast.getView() == null ? text : String.join("", TestSupport.visibleTexts(toast.getView()));
    }

    /** The user's orders as the server keeps them (App.Cashier.GetUsersChargeRecord). */
    private static List<PayEntity> orders() throws Exception {
        List<PayEntity> orders = new ArrayList<>();
        // Page 1, 20 per page. An error fails the test from inside the callback, and the orders
        // are read after 500 ms of idling.
        ApiRequests.getChargeRecord(1, 20, new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                throw new AssertionError(msg);
            }

            @Override
            public void success(String json) {
                orders.addAll(GsonUtils.jsonToList(json, PayEntity.class));
            }
        });
        TestSupport.idleFor(500);
        return orders;
    }

    /** Taps the add cell, picks 从相册选一张 and returns a file from the picker; gives its path. */
    private String pickPhoto(FeedbackActivity feedback, String name) throws Exception {
        // The add cell is always the last entry of images. The picked file is a 3-byte file in the
        // cache dir, handed back as select_result.
        row(feedback.binding.rvImages, feedback.images.size() - 1).performClick();
        feedback.popupWindow.getContentView().findViewById(R.id.tv_one).performClick();
        Intent picker = shadowOf(feedback).getNextStartedActivity();
        File photo = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(photo.getPath()));
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        TestSupport.idleFor(300);
        return photo.getPath();
    }

    /** WeChat hands its payment result to WXPayEntryActivity as its SDK sends it. */
    private WXPayEntryActivity wechatPays(int errCode) {
        // Packs a PayResp with the given code into a bundle and sends it to WXPayEntryActivity
        // through the SDK's MMessageActV2. The activity is then built from the intent that send
        // started.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        assertTrue(MMessageActV2.send(app, args));
        return Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * The billing stand-in never confirms a payment; only a test may set paid, here by writing the
     * signed-in account at the stand-in server.
     */
    private void billingConfirms(boolean vip, String endTime, int coins) throws Exception {
        // Writes to the signed-in account on the test server: vip is 1 or 0, plus end_time and the
        // coin count under account.
        JsonObject info = TestSupport.serverAccount(server);
        info.addProperty("vip", vip ? 1 : 0);
        info.addProperty("end_time", endTime);
        info.getAsJsonObject("account").addProperty("coin", coins);
    }
}

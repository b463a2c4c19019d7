/*
 * Builds and shows full-screen modal dialogs over an Activity, one static method per screen, each
 * filling a layout with text or images and sending taps to one of four callback interfaces below.
 * Every method runs the same steps: create an AlertDialog with the Dialog style, show it, size its
 * window to the display's pixel size, then replace its content with a layout resource and wire the
 * views. Each call makes its own dialog, and its click lambdas capture that instance, so a handler
 * closes only the dialog it belongs to. All calls touch views, so they must run on the main
 * thread.
 */
package com.common.util;

import static com.common.base.ui.Ui.findViewById;
import static com.common.base.ui.Ui.setOnClickListener;
import static com.common.base.ui.Ui.setText;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import utils.SpUtils;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.common.base.ui.Ui;
import com.common.bean.MediaInfo;
import com.common.bean.PersonInfo;
import com.common.umeng.UmengUtils;
import com.common.view.MyProgressBar;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;

import config.EventReporter;

import event.ErrorEvent;

import bus.EventBus;

/**
 * A holder of static helpers that is never instantiated. Apart from the interfaces at the end,
 * each public method returns nothing except showPop, which hands its dialog back so the caller can
 * close it later.
 */
public class DialogUtils {

    private static AlertDialog dialog;


    /**
     * Shows the purchase prompt: showStr fills the tip text and buyText fills the pay button. The
     * pay button fires clickBtn1 and the cancel button fires clickBtn2, and each then dismisses.
     * The listener is called without a null check, so it must be non-null.
     */
    public static void showPay(Activity context, String buyText, String showStr, BtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        // Because cancelable is true, the back key still closes the dialog, but a tap outside does
        // not. A back-key close calls no listener, so callers get no callback in that case.
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its content is replaced. AlertDialog installs its own layout
        // when first shown, and a setContentView made earlier would be overwritten by it.
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // Point receives the display size in pixels, for example 1080 x 2160. Both values become
        // the window's width and height, so the layout's own background fills the whole screen.
        // The int casts leave the values unchanged.
        d.getSize(point);
        Window window = dialog.getWindow();
        // Returning here leaves the already shown dialog without this layout and without any click
        // handling.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_vip_pay_un);
        TextView textView = findViewById(window, R.id.tv_tip);
        textView.setText(showStr);

        TextView tvBtn1 = findViewById(window, R.id.btn_pay);
        TextView tvBtn2 = findViewById(window, R.id.btn_cancel);

        tvBtn1.setText(buyText);

        // The listener runs before dismiss, so it sees the dialog still showing. If it throws, the
        // dialog stays open.
        setOnClickListener(tvBtn1, (v) -> {
            listener.clickBtn1();
            dialog.dismiss();
        });

        setOnClickListener(tvBtn2, (v) -> {
            listener.clickBtn2();
            dialog.dismiss();
        });
    }

    /**
     * Install prompt with two text buttons. By the code, the view with id tv_cancel fires
     * clickPositive and tv_comfirm fires clickNegative; a maintainer wiring callers must follow
     * this mapping, not the ids.
     */
    public static void showDownLoadDialog(Activity context, AlertDialogBtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_show_install);
        TextView tvBtn1 = findViewById(window, R.id.tv_cancel);
        TextView tvBtn2 = findViewById(window, R.id.tv_comfirm);

        // Mapping as stated above: tv_cancel leads to clickPositive, then the dialog is dismissed.
        setOnClickListener(tvBtn1, (v) -> {
            listener.clickPositive();
            dialog.dismiss();
        });

        setOnClickListener(tvBtn2, (v) -> {
            listener.clickNegative();
            dialog.dismiss();
        });
    }

    /**
     * Notification-settings prompt using layout dialog_open_notify. The go-setting Button fires
     * clickNegative and the no-setting text fires clickPositive; both then dismiss.
     */
    public static void showWithOppoSetting(Activity context, AlertDialogBtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_open_notify);

        Button button = findViewById(window, R.id.btn_go_setting);
        TextView tvNoSetting = findViewById(window, R.id.btn_no_setting);

        setOnClickListener(button, (v) -> {
            listener.clickNegative();
            dialog.dismiss();
        });

        setOnClickListener(tvNoSetting, (v) -> {
            listener.clickPositive();
            dialog.dismiss();
        });
    }

    /**
     * Course purchase sheet showing media's cover, title, a price chosen by the current user's VIP
     * state and the user's coin balance. Only the buy button reaches the listener, and there the
     * listener may be null. The top area and the cancel button simply dismiss.
     */
    public static void showPayDialog(Activity context, MediaInfo media, String buyText, BtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_course_buy_layout);

        ImageFilterView ivLogo = findViewById(window, R.id.iv_logo);
        TextView tvTitle = findViewById(window, R.id.tv_t);

        LinearLayout llTop = findViewById(window, R.id.ll_top);
        TextView btn1 = findViewById(window, R.id.btn_cancel);
        TextView tvPrice = findViewById(window, R.id.tv_price);
        TextView btnSelf = findViewById(window, R.id.tv_self);
        TextView tv_buy = findViewById(window, R.id.btn_buy);
        TextView tvTip = findViewById(window, R.id.tv_tip);

        // Cover and title are filled before the user check, so they stay visible even when the
        // method returns early below.
        ImageLoader.load(media.getCover(), ivLogo);
        PersonInfo user = AppUserUtils.getUser();
        tvTitle.setText(media.getTitle());
        // With no logged-in user, an ErrorEvent with code 700 and an empty message is posted on
        // the EventBus. The method then returns, leaving the sheet shown with no prices and no
        // click handlers.
        if (user == null) {
            EventBus.post(new ErrorEvent(700, ""));
            return;
        }
        // getVip() equal to 0 selects the regular price and hides the tip; any other value, such
        // as 1, selects getVip_price() and shows the tip. Prices are turned into text by
        // concatenating with "", so a price of 30 shows as "30".
        if (user.getVip() == 0) {
            tvPrice.setText(media.getPrice() + "");
            Ui.setVisibility(tvTip, View.GONE);
            tv_buy.setText(String.format("", media.getPrice()));
        } else {
            tvPrice.setText(media.getVip_price() + "");
            Ui.setVisibility(tvTip, View.VISIBLE);
            tv_buy.setText(String.format("", media.getVip_price()));
        }

        // The coin balance comes from the user's account object and is shown as plain text, for
        // example "120".
        btnSelf.setText(user.getAccount().getCoin() + "");


        // These handlers use View.setOnClickListener directly, unlike the Ui helper used
        // elsewhere; the effect on tap is the same dismiss.
        tv_buy.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickBtn1();
            }
            dialog.dismiss();
        });

        llTop.setOnClickListener((v) -> {
            dialog.dismiss();
        });

        btn1.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }


    /**
     * Promotional image dialog: path is the image source and url is opened when the image is
     * tapped. The close button only dismisses.
     */
    public static void showHomeActDialog(Activity context, String path, String url) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_ad_self);

        ImageView ivBg = findViewById(window, R.id.iv_bg);
        ImageView btnClose = findViewById(window, R.id.btn_close);

        try {
            // Glide is bound to the application instance, not the activity, so the load is not
            // cancelled when the activity's lifecycle ends. skipMemoryCache(true) keeps the bitmap
            // out of the in-memory cache, and any load error shows flash_bg instead.
            Glide.with(App.getInstance()).asBitmap().load(path).centerCrop().skipMemoryCache(true).error(R.drawable.flash_bg).into(ivBg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setOnClickListener(ivBg, (v) -> {
            try {
                // ACTION_VIEW hands the url to whatever app handles it. A failure, such as no
                // handler being installed, is caught and printed, and the dialog is dismissed
                // either way.
                context.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        });

        setOnClickListener(btnClose, (v) -> {
            dialog.dismiss();
        });
    }

    /**
     * Uses the same dialog_ad_self layout as showHomeActDialog. Tapping the image instead opens a
     * market URI built from this app's package name.
     */
    public static void showSelfAd(Activity context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_ad_self);

        ImageView ivBg = findViewById(window, R.id.iv_bg);
        ImageView btnClose = findViewById(window, R.id.btn_close);

        try {
            Glide.with(App.getInstance()).asBitmap().load(App.versionName).centerCrop().skipMemoryCache(true).error(R.drawable.flash_bg).into(ivBg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setOnClickListener(ivBg, (v) -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://" + context.getPackageName())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        });

        setOnClickListener(btnClose, (v) -> {
            dialog.dismiss();
        });
    }

    /**
     * Permission explanation dialog whose tip text is a SpannableString with a foreground color
     * span, so part of the text can be drawn in color_C33D37. The start button fires cancelDailog
     * and dismisses, while the close icon only dismisses.
     */
    public static void showGetTipDialog(Activity context, CancelDialogBtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_show_tip);
        String str = "为了给您提供个性化服务，趋吉避凶，需要获取您的设备权限";
        SpannableString msp = new SpannableString(str);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either end
        // of the span.
        msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_C33D37)), msp.toString().indexOf("") + 1, msp.toString().indexOf(""), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Button button = findViewById(window, R.id.btn_go_start);
        TextView tvTip = findViewById(window, R.id.btn_i_konwn);

        ImageView btnClose = findViewById(window, R.id.btn_close);

        // The spannable is set as the text of the view found as btn_i_konwn, which keeps the
        // colored range.
        setText(tvTip, msp);

        setOnClickListener(button, (v) -> {
            listener.cancelDailog();
            dialog.dismiss();
        });
        setOnClickListener(btnClose, (v) -> {
            dialog.dismiss();
        });
    }


    /**
     * Daily luck dialog; position drives both the progress bar and whether the main button does
     * anything. A position of -1 marks luck as already taken today.
     */
    public static void showLuck(Activity context, int position, BtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_today_index);

        ImageView ivClose = findViewById(window, R.id.icon_close);
        TextView btnDes = findViewById(window, R.id.btn_luck);
        TextView tvTip = findViewById(window, R.id.tv_tip);

        MyProgressBar mpb = findViewById(window, R.id.mpb);
        // In the -1 case the progress is the stored "data_num" value plus 10: a stored 35 gives
        // 45, and a missing key gives 0 + 10 = 10. The tip text then says to come back tomorrow.
        if (position == -1) {
            mpb.setProgress(SpUtils.getInstance().getInt("data_num", 0) + 10);
            setText(tvTip, "今日好运已接，明日再来吧！");
            setText(btnDes, "");
        } else {
            // Any other position, for example 60, is used directly as the progress value.
            mpb.setProgress(position);
            setText(tvTip, "");
            setText(btnDes, "");
        }


        // Closing reports an analytics event through EventReporter before dismissing.
        setOnClickListener(ivClose, (v) -> {
            EventReporter.report("");
            dialog.dismiss();
        });
        setOnClickListener(btnDes, (v) -> {
            // Only a real position reaches clickBtn1; in the -1 case the button just dismisses.
            if (position != -1) {
                listener.clickBtn1();
            }
            dialog.dismiss();
        });
    }

    /**
     * Logout confirmation: btn_out fires clickBtn1 then dismisses, while btn_lay only dismisses
     * without calling the listener.
     */
    public static void showOutApp(Activity context, BtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_exit_acount);
        TextView tvBtn1 = findViewById(window, R.id.btn_out);
        TextView tvBtn2 = findViewById(window, R.id.btn_lay);

        setOnClickListener(tvBtn1, (v) -> {
            listener.clickBtn1();
            dialog.dismiss();
        });

        setOnClickListener(tvBtn2, (v) -> {
            dialog.dismiss();
        });
    }

    /**
     * Coin reward dialog. num is appended to the message, so 50 ends in "+50". Its only button
     * fires seeVideo and dismisses, and the back key is the only other way out.
     */
    public static void showGetGoinDialog(Activity context, int num, SeeVideoBtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_get_gold_coin);
        TextView tvNum = findViewById(window, R.id.tv_get_coin_num);
        Button btn = findViewById(window, R.id.btn_go_see_video);
        Ui.setText(tvNum, "恭喜获得金币+" + num);

        setOnClickListener(btn, (v) -> {
            listener.seeVideo();
            dialog.dismiss();
        });
    }


    /**
     * VIP upsell: des goes to tv_t and title to tv_title, and the current user's avatar is loaded
     * with icon_avatar as the error image. The button fires cancelDailog and then dismisses.
     */
    public static void showVipDialog(Activity context, String title, String des, CancelDialogBtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_open_vip);

        Button button = findViewById(window, R.id.btn_go_vip);

        ImageFilterView imageView = findViewById(window, R.id.iv_avatar);

        TextView tv_t = findViewById(window, R.id.tv_t);
        TextView tv_title = findViewById(window, R.id.tv_title);

        tv_t.setText(des);
        tv_title.setText(title);
        // getUser() is dereferenced with no null check, unlike showPayDialog, so a logged-in user
        // is a precondition here.
        PersonInfo user = AppUserUtils.getUser();
        Glide.with(App.getInstance()).asBitmap().load(user.getAvatar()).skipMemoryCache(true).error(R.mipmap.icon_avatar).into(imageView);


        setOnClickListener(button, (v) -> {
            listener.cancelDailog();
            dialog.dismiss();
        });
    }

    /**
     * Privacy prompt using dialog_show_out_private: tv_sure fires clickPositive and tv_exit fires
     * clickNegative, each followed by dismiss.
     */
    public static void showAllowDialog(Activity context, AlertDialogBtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_show_out_private);
        TextView tvBtn1 = findViewById(window, R.id.tv_sure);
        TextView tvBtn2 = findViewById(window, R.id.tv_exit);

        setOnClickListener(tvBtn1, (v) -> {
            listener.clickPositive();
            dialog.dismiss();
        });

        setOnClickListener(tvBtn2, (v) -> {
            listener.clickNegative();
            dialog.dismiss();
        });
    }

    /**
     * Full-screen loading overlay with no buttons. Closing it is the caller's job: it calls
     * dismiss on the returned dialog, or the user presses back.
     */
    public static AlertDialog showPop(Activity context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        // The dialog is returned even without a window, so callers always get a dialog to dismiss.
        if (window == null) {
            return dialog;
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.pop_loading);
        return dialog;
    }


    /**
     * Exit confirmation. Each button first logs an analytics event through UmengUtils with its own
     * id and label. Confirm then calls cancelDailog and dismisses, while the other button only
     * dismisses.
     */
    public static void showExitAppDialog(Activity context, CancelDialogBtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_show_out_app);
        TextView tvBtn1 = findViewById(window, R.id.tv_sure);
        TextView tvBtn2 = findViewById(window, R.id.tv_exit);

        setOnClickListener(tvBtn1, (v) -> {
            // The event is sent before the listener runs, so it is recorded even if the listener
            // ends the activity.
            UmengUtils.onEvent("3927", "\t新退出框-确认退出");
            listener.cancelDailog();
            dialog.dismiss();
        });

        setOnClickListener(tvBtn2, (v) -> {
            UmengUtils.onEvent("3928", "\t新退出框-继续浏览");
            dialog.dismiss();
        });
    }

    //成功提现
    public static void showWithDrawSuccessDialog(Activity context, String weChatCode, CancelDialogBtnClickListener listener) {
        // Shows weChatCode in tv_wechat_id. The copy button puts the same string on the clipboard
        // and shows a short toast. The get-more button fires cancelDailog and dismisses.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_withdraw_success);
        TextView wx = findViewById(window, R.id.tv_wechat_id);
        TextView tvCopy = findViewById(window, R.id.btn_copy);
        Button btnGetMore = findViewById(window, R.id.btn_get_more);

        Ui.setText(wx, weChatCode);

        // Copying leaves the dialog open, so the user can copy and keep reading.
        setOnClickListener(tvCopy, (v) -> {
            ClipboardUtils.copyText(weChatCode);
            ToastUtils.showShort("微信号复制成功");
        });

        setOnClickListener(btnGetMore, (v) -> {
            listener.cancelDailog();
            dialog.dismiss();
        });
    }

    /**
     * Self-closing reward notice with no buttons. score is shown with a leading plus, so 20 shows
     * "+20".
     */
    public static void showAlertDialog(Activity context, int score, CancelDialogBtnClickListener cancelDialogBtnClickListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_pre_to_ad);

        TextView tvPreGoldCoin = findViewById(window, R.id.tv_pre_gold_coin);
        Ui.setText(tvPreGoldCoin, "+" + score + "");

        // The delayed task is posted through the TextView and runs about 2000 ms later. It calls
        // the listener first and then dismisses, so the listener sees the dialog still showing.
        tvPreGoldCoin.postDelayed(() -> {
            cancelDialogBtnClickListener.cancelDailog();
            dialog.dismiss();
        }, 2000L);
    }

    /**
     * Notification permission prompt: the start button fires cancelDailog and dismisses, while the
     * close icon only dismisses.
     */
    public static void showopennotifyDialog(Activity context, CancelDialogBtnClickListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Dialog);
        dialogBuilder.setCancelable(true);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = context.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) point.x;
        wlp.height = (int) point.y;
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_show_notify_permission);


        Button button = findViewById(window, R.id.btn_go_start);

        ImageView ivClose = findViewById(window, R.id.iv_close);

        setOnClickListener(button, (v) -> {
            listener.cancelDailog();
            dialog.dismiss();
        });

        setOnClickListener(ivClose, (v) -> {
            dialog.dismiss();
        });
    }

    /**
     * Three-slot button callback. In this class clickBtn1 is fired by showPay, showPayDialog,
     * showLuck (only when position is not -1) and showOutApp, and clickBtn2 only by showPay's
     * cancel button.
     */
    public interface BtnClickListener {
        void clickBtn1();

        void clickBtn2();

        void clickBtn3();
    }

    /**
     * Single callback fired only by showGetGoinDialog's button, before that dialog dismisses.
     */
    public interface SeeVideoBtnClickListener {
        void seeVideo();
    }

    /**
     * Single-action callback shared by showGetTipDialog, showVipDialog, showExitAppDialog,
     * showWithDrawSuccessDialog, showopennotifyDialog and the timer in showAlertDialog. In every
     * case it runs just before the dismiss.
     */
    public interface CancelDialogBtnClickListener {
        void cancelDailog();
    }

    /**
     * Two-way callback used by showDownLoadDialog, showWithOppoSetting and showAllowDialog. Which
     * view fires which method differs per dialog, so check the wiring in each method rather than
     * the ids.
     */
    public interface AlertDialogBtnClickListener {
        void clickPositive();

        void clickNegative();
    }


}

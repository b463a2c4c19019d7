/*
 * Shows a gold-coin shaking screen where the user can draw a fortune slip by shaking the phone or
 * tapping the wave view. Either trigger sets tipShown and calls showGoldTip. showGoldTip plays a
 * sound and a Lottie animation in a full-screen popup, then picks a random slip number and loads
 * its text from the local database. The accelerometer listener is registered in onResume and
 * removed in onPause, so shakes count only while the screen is in front. From the popup the user
 * can close it or open LingQianActivity with the slip; result 212 from there closes this screen
 * too.
 */
package com.welnolia.tianji.kalendar.activity;

import android.animation.Animator;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.db.AppDb;
import com.common.huangli.MyHuangLiUtils;
import com.common.umeng.UmengUtils;
import com.common.util.UiUtils;
import com.common.util.VoicePlay;
import com.google.gson.Gson;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.dialog.popup.PopupWindowMask;

import databinding.GoldWaveActivityBinding;

import java.util.List;

public class GoldWaveActivity extends BaseActivity<GoldWaveActivityBinding> {
    public SensorManager sensorManager;
    public Sensor accelerometer;

    /**
     * Selects the coin picture and the slip remapping in showGoldTip; it is passed to
     * LingQianActivity as "type".
     */
    public int goldType = 0;
    /**
     * True while a popup is showing or being opened; it stops repeated shake events from opening
     * more popups until close or the interpret button resets it.
     */
    public boolean tipShown = false;
    public PopupWindowMask showPop;

    /**
     * Last drawn slip number, -1 until the first draw; sent to LingQianActivity as "sign".
     */
    public int sign = -1;
    /**
     * Upper bound, exclusive, of the random draw, so slips range from 0 to 99.
     */
    public int signCount = 100;

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public GoldWaveActivityBinding inflateBinding() {
        return GoldWaveActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.waveView.setOnClickListener(this::onWaveClicked);
        Ui.setImageResource(binding.goldImage, MyHuangLiUtils.getPicRes(goldType));

        goldNames = App.getInstance().getResources().getStringArray(R.array.gold_name);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Tapping does not check tipShown, but the wave view is hidden while a popup is up.
     */
    private void onWaveClicked(View view) {
        tipShown = true;
        showGoldTip();
    }

    // 三个方向的加速度都较大时视为摇动，弹出签文
    public final SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                // Every axis must exceed 8 in magnitude at once, in m/s²; a phone lying still
                // reads about 9.8 on one axis only, so it does not trigger.
                if (Math.abs(x) > 8 && Math.abs(y) > 8 && Math.abs(z) > 8) {
                    if (!tipShown) {
                        tipShown = true;
                        showGoldTip();
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public final void showGoldTip() {
        View popupView = getLayoutInflater().inflate(R.layout.pop_gold_tip, null);
        LottieAnimationView animView = Ui.findViewById(popupView, R.id.ll_anim);
        RelativeLayout iv = Ui.findViewById(popupView, R.id.btn_close);
        ImageView tv = Ui.findViewById(popupView, R.id.btn_see_tag);
        LinearLayout ll_tip = Ui.findViewById(popupView, R.id.ll_tip);
        TextView tvMsg = Ui.findViewById(popupView, R.id.tv_sign_msg);

        // The result area stays hidden until the animation ends and a slip is chosen.
        Ui.setVisibility(ll_tip, View.GONE);
        Ui.setVisibility(binding.waveView, View.GONE);
        showPop = new PopupWindowMask(this) {
            @Override
            public View setContentView() {
                return popupView;
            }

            @Override
            public int getContentWidth() {
                return ViewGroup.LayoutParams.MATCH_PARENT;
            }

            @Override
            public int getContentHeight() {
                return ViewGroup.LayoutParams.MATCH_PARENT;
            }
        };
        // No mask, not focusable and not outside-touchable, so only the popup's own buttons
        // dismiss it.
        showPop.setAddMask(false);
        showPop.setFocusable(false);
        showPop.setOutsideTouchable(false);
        Ui.statJsonAnim(animView, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Ui.cleanJsonAnim(animView);
                // Example: Math.random() of 0.985 gives 98; with goldType 0 it becomes 66, and a
                // draw of 11 with goldType 2 becomes 8.
                sign = (int) (Math.random() * signCount);
                if (sign == 98 && goldType == 0) {
                    sign = 66;
                } else if ((sign == 11 && goldType == 2))
                    sign = 8;

                setSignText(sign, tvMsg);

                Ui.setVisibility(ll_tip, View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        VoicePlay.getInstance().paly(this, R.raw.wave_tag);
        // The animation starts 350 ms after the sound is triggered.
        UiUtils.post(new Runnable() {
            @Override
            public void run() {
                Ui.playJsonAnim(animView);
            }
        }, 350);
        Ui.setOnClickListener(iv, this::onTipCloseClick);
        Ui.setOnClickListener(tv, this::onLingQianClicked);

        showPop.showAtLocation(binding.rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reads the row for this slip number, whose kq field is a JSON array, and shows its first
     * element. Any text after a "|" is dropped, so "A|B" displays as "A"; an empty kq leaves the
     * text unchanged.
     */
    public final void setSignText(int position, TextView tvMsg) {
        AppDb db = AppDb.getInstance(this);
        // 签文
        String kq = db.mLingqianDao().getData(position).getKq();
        if (!TextUtils.isEmpty(kq)) {
            Gson gson = new Gson();
            List list = gson.fromJson(kq, List.class);
            if (((String) list.get(0)).contains("|")) {
                String s = ((String) list.get(0)).split("\\|")[0];
                Ui.setText(tvMsg, s);
            } else {
                Ui.setText(tvMsg, (String) list.get(0));
            }
        }
    }


    public final void onTipCloseClick(View view) {
        tipShown = false;
        Ui.setVisibility(binding.waveView, View.VISIBLE);
        showPop.dismiss();
    }

    /**
     * Result 212 from the slip screen closes this activity as well; see onActivityResult.
     */
    public final void onLingQianClicked(View view) {
        UmengUtils.onEvent("00047", "点击解签入口");
        Intent intent = new Intent(this, LingQianActivity.class)
                .putExtra("action", "kan")
                .putExtra("sign", sign)
                .putExtra("type", goldType);
        startActivityForResult(intent, 121);
        tipShown = false;
        Ui.setVisibility(binding.waveView, View.VISIBLE);
        showPop.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121 && resultCode == 212) {
            this.finish();
        }
    }

    /**
     * Filled from R.array.gold_name in initView.
     */
    public String[] goldNames;

    @Override
    public void onDestroy() {
        // Dismissed before destruction so the popup window does not outlive the activity.
        if (showPop != null) {
            showPop.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(shakeListener, accelerometer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME gives frequent enough samples to catch a short shake.
        sensorManager.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    }
}

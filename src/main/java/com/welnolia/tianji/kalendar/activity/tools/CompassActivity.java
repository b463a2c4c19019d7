/*
 * Shows a compass dial that turns with the device's heading, read from the orientation sensor. The
 * sensor listener is registered in onResume and removed in onPause. Each reading rotates the dial
 * image and updates the degree and direction texts unless rotation is locked. Clicks cycle through
 * three dial images, toggle the lock, or close the screen.
 */
package com.welnolia.tianji.kalendar.activity.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.common.base.ui.BaseActivity;
import com.common.util.num.NumUtils;
import com.welnolia.tianji.R;

import app.databinding.CompassBinding;

public class CompassActivity extends BaseActivity<CompassBinding> implements SensorEventListener, View.OnClickListener {
    public SensorManager sensorManager;
    /**
     * Cycles 0, 1, 2 and back to 0; updateCompassImage maps each value to a dial image and a name.
     */
    public int compassMode = 0;
    /**
     * The last rotation applied to the dial, which is the negated heading. It is used as the start
     * angle of the next animation so the dial turns smoothly from where it was.
     */
    public float currentAzimuth;
    public boolean rotationLocked;

    @Override
    public CompassBinding inflateBinding() {
        return CompassBinding.inflate(getLayoutInflater());
    }

    public final void updateCompassImage() {
        int resourceId = R.mipmap.base_compass;
        String name = "";
        if (compassMode == 0) {
            resourceId = R.mipmap.base_compass;
            name = "基本罗盘";
        } else if (compassMode == 1) {
            resourceId = R.mipmap.compass1;
            name = "罗盘一";
        } else if (compassMode == 2) {
            resourceId = R.mipmap.compass2;
            name = "罗盘二";
        }
        binding.bgImg.setImageResource(resourceId);
        binding.nameText.setText(name);
    }

    /**
     * The heading is mapped to eight 45-degree sectors. For example 90 falls in the 67.5 to 112
     * range, giving facing 东 and sitting 西; the sitting direction is always the opposite of the
     * facing one.
     */
    public final void updateDirectionText(float azimuth) {
        String direction = "";
        String towards = "";
        double degree = azimuth;
        String text = "" + azimuth;
        text = NumUtils.get2Num(text);
        binding.degreeText.setText(text);
        // North wraps around zero, so it needs an or-test covering above 337.5 and below 22.5.
        if (degree > 360 - 22.5 || degree < 22.5) {
            towards = "北";
            direction = "南";
        } else if (degree >= 22.5 && degree < 67.5) {
            towards = "东北";
            direction = "西南";
        } else if (degree >= 67.5 && azimuth < 112) {
            towards = "东";
            direction = "西";
        } else if (azimuth >= 112 && azimuth < 157) {
            towards = "东南";
            direction = "西北";
        } else if (azimuth >= 157 && azimuth <= 202) {
            towards = "南";
            direction = "北";
        } else if (azimuth > 202 && azimuth < 248) {
            towards = "西南";
            direction = "东北";
        } else if (azimuth >= 248 && azimuth < 292) {
            towards = "西";
            direction = "东";
        } else if (azimuth >= 292 && azimuth <= 360 - 22.5) {
            direction = "东南";
            towards = "西北";
        }
        final String tw = towards;
        final String di = direction;
        // The facing and sitting texts are set after 200 ms, the same length as the dial's
        // rotation animation. A new runnable is posted for every reading.
        binding.towardsText.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.towardsText.setText("向：" + tw);
                binding.sitText.setText("坐：" + di);
            }
        }, 200);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitle.setText("罗盘");
        updateCompassImage();
        // initialize your android device sensor capabilities
        currentAzimuth = 0f;
        // onResume and onPause use this manager, so initView must have run before them.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.leftImg.setOnClickListener(this);
        binding.convertImg.setOnClickListener(this);

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.compass_leftImg) {
            // The button's selected state and rotationLocked are kept equal, so the icon shows
            // whether the dial is frozen.
            rotationLocked = !binding.leftImg.isSelected();
            binding.leftImg.setSelected(rotationLocked);
        } else if (id == R.id.compass_convertImg) {
            compassMode++;
            if (compassMode > 2) {
                compassMode = 0;
            }
            updateCompassImage();
        }
    }

    /**
     * Unregistering here pairs with the registration in onResume, so no sensor readings arrive
     * while the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        // to stop the listener
        sensorManager.unregisterListener(this);
    }

    /**
     * Re-registers for orientation updates at game rate each time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        setDarkStateMode(R.color.txt_121212);
        // for the system's orientation sensor registered listeners
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // get the angle around the z-axis rotated
        int sensorType = event.sensor.getType();
        if (sensorType == Sensor.TYPE_ORIENTATION) {
            float azimuth = event.values[0];
            // The image is rotated by the negative heading, so turning the device clockwise by 30
            // degrees turns the dial 30 degrees counter-clockwise.
            float alpha = -azimuth;
            Animation an = new RotateAnimation(currentAzimuth, alpha,
                    Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
                    0.5F);
            an.setDuration(200L);
            an.setFillAfter(true);
            // While locked, neither the dial nor the texts change.
            if (!rotationLocked) {
                binding.bgImg.setAnimation(an);
                updateDirectionText(Math.abs(azimuth));
            }
            // This is updated even while locked, so after unlocking the next animation starts from
            // the latest heading rather than the frozen one.
            currentAzimuth = alpha;
        }
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

}

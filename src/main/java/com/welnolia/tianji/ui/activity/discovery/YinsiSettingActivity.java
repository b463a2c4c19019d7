/*
 * Privacy settings screen with one row per runtime permission: phone state, storage and fine
 * location. onResume reads the current grant state into three flags. Tapping a row then either
 * opens the app's permission page through PermissionPageUtils when granted, or requests that
 * permission and stamps requestTime. onRequestPermissionsResult matches the reply by request code,
 * sets the flag on a grant, and on a denial that arrives within 200 ms of the tap opens the
 * permission page instead. A fourth row opens the explanation screen.
 */
package com.welnolia.tianji.ui.activity.discovery;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.common.base.ui.BaseActivity;
import com.common.util.PermissionPageUtils;
import com.welnolia.tianji.R;

import app.databinding.ActivityYinsiSettingBinding;

public class YinsiSettingActivity extends BaseActivity<ActivityYinsiSettingBinding>{
    public PermissionPageUtils permissionPageUtils;
    /**
     * These flags start false and are reset from the system in every onResume, so they pick up
     * grants made on the system permission page once the user returns.
     */
    public boolean storagePermissionGranted;
    public boolean locationPermissionGranted;
    public boolean phonePermissionGranted;
    /**
     * Request codes tie each reply in onRequestPermissionsResult to the row that asked, so they
     * must stay distinct.
     */
    public final int phoneRequestCode = 10;
    public final int storageRequestCode = 11;
    public final int locationRequestCode = 12;
    //记录点击请求权限的时间
    public long requestTime;


    public static boolean checkPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public ActivityYinsiSettingBinding inflateBinding() {
        return ActivityYinsiSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setText(binding.titleBar.tvTitle, "隐私设置");

        permissionPageUtils = new PermissionPageUtils(this);

        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.phonePermissionItem.setOnClickListener(this::onPhoneClick);
        binding.storagePermissionItem.setOnClickListener(this::onStorageClick);
        binding.locationPermissionItem.setOnClickListener(this::onLocationClick);
        binding.permissionInfoItem.setOnClickListener(this::onInfoClick);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case phoneRequestCode:
                // Each request asks for one permission, so only the first result is checked; an
                // empty result array, as Android returns when the request is interrupted, falls to
                // the denial branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    phonePermissionGranted = true;
                } else {
                    long requestSpend = System.currentTimeMillis() - requestTime;
                    // A denial this fast is taken as one the user never answered in a dialog; for
                    // example a tap at 1000 ms and a reply at 1150 ms gives 150 and opens the
                    // permission page, while a reply at 3000 ms gives 2000 and does nothing.
                    if (requestSpend < 200L) {
                        //请求后200毫秒内即返回未允许，跳到应用权限页
                        permissionPageUtils.jumpPermissionPage();
                    }
                }
                break;
            case storageRequestCode:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    storagePermissionGranted = true;
                } else {
                    long requestSpend = System.currentTimeMillis() - requestTime;
                    if (requestSpend < 200L) {
                        //请求后200毫秒内即返回未允许，跳到应用权限页
                        permissionPageUtils.jumpPermissionPage();
                    }
                }
                break;
            case locationRequestCode:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true;
                } else {
                    long requestSpend = System.currentTimeMillis() - requestTime;
                    if (requestSpend < 200L) {
                        //请求后200毫秒内即返回未允许，跳到应用权限页
                        permissionPageUtils.jumpPermissionPage();
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, which also covers returning from the permission page opened by a
        // row or by a fast denial.
        phonePermissionGranted = checkPermissionGranted(this, Manifest.permission.READ_PHONE_STATE);
        storagePermissionGranted = checkPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        locationPermissionGranted = checkPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION);
        setDarkStateMode(R.color.txt_121212);
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPhoneClick(View view) {
        if (phonePermissionGranted) {
            //已获取权限，点击跳到应用权限页
            permissionPageUtils.jumpPermissionPage();
        } else {
            //未获取权限，点击申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, phoneRequestCode);
            //记录点击请求权限的时间
            requestTime = System.currentTimeMillis();
        }
    }

    private void onStorageClick(View view) {
        if (storagePermissionGranted) {
            //已获取权限，点击跳到应用权限页
            permissionPageUtils.jumpPermissionPage();
        } else {
            //未获取权限，点击申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
            //记录点击请求权限的时间
            requestTime = System.currentTimeMillis();
        }
    }

    private void onLocationClick(View view) {
        if (locationPermissionGranted) {
            //已获取权限，点击跳到应用权限页
            permissionPageUtils.jumpPermissionPage();
        } else {
            //未获取权限，点击申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, locationRequestCode);
            //记录点击请求权限的时间
            requestTime = System.currentTimeMillis();
        }
    }

    private void onInfoClick(View view) {
        startActivity(new Intent(this, YinsiSettingInfoActivity.class));
    }
}

/*
 * Collects written feedback, an optional contact and up to three pictures, checks the text, and
 * assembles request fields before closing with a success toast. The images list backs the
 * horizontal picture strip and keeps the "add" placeholder as its last entry. Picking a picture
 * goes through a bottom popup, then ImageSelector with request code 17, then onActivityResult,
 * then compressImages, which inserts each compressed path before the placeholder. Deleting removes
 * by position from the same list. Two text watchers hold the content to maxTextLength and show or
 * hide the clear icon beside the contact field.
 */
package com.welnolia.tianji.ui.activity.discovery;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import databinding.ActivityFeedbackBinding;

import adapter.BaseItemAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.umeng.UmengUtils;
import com.common.util.ActivityControl;
import com.common.util.AppUserUtils;
import com.common.util.UiUtils;
import com.common.view.imageselector.utils.ImageSelector;
import com.common.view.imageselector.utils.ImageUtil;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.dialog.popup.PopupWindowMask;

import utils.ListUtils;

import config.EventReporter;

import compress.CompressFilter;
import compress.CompressListener;
import compress.ImageCompressor;

import feedback.FeedbackImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 * FeedbackActivity
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {


    /**
     * Rebuilt each time the picture-source popup is shown and null until then, which is why
     * onDestroy checks it.
     */
    public PopupWindowMask popupWindow;
    public FeedbackImageAdapter imageAdapter;
    /**
     * Character cap that contentWatcher enforces while typing; onSubmitClick checks the same limit
     * of 100 as a literal.
     */
    public int maxTextLength = 100;
    /**
     * Raw list of strings: picture paths followed by the "add" sentinel that renders the add tile.
     * Its size counts the placeholder, so size 4 means three pictures.
     */
    public List images = new ArrayList<>();

    @Override
    public ActivityFeedbackBinding inflateBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle bundle) {
        setText(binding.titleBar.tvTitle, R.string.feedback);
        // The placeholder goes in before the adapter is built, so the strip starts with only the
        // add tile, and later inserts at size - 1 keep it last.
        images.add("add");
        UiUtils.post(() -> AppUserUtils.showKeyboard(this, binding.etContact), 300L);
        binding.etContent.addTextChangedListener(contentWatcher);
        binding.etContact.addTextChangedListener(contactWatcher);
        imageAdapter = new FeedbackImageAdapter(this, R.layout.item_feedback_img, images);
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImages.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(BaseItemAdapter baseItemAdapter, View view, int i) {
                // Tapping the add tile opens the source popup only while the size is below 4, that
                // is, fewer than three pictures. Tapping a picture passes its path to
                // ActivityControl.goWeb with the feedback title.
                if ("add".equals(images.get(i))) {
                    if (images.size() < 4) {
                        showImageChoicePopup(1, "从相册选一张", "拍一张");
                    } else {
                        Toast.makeText(FeedbackActivity.this, "图片数量已达3张", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ActivityControl.goWeb(FeedbackActivity.this, (String) images.get(i), "用户反馈");
                }

            }


        });
        imageAdapter.setOnDeleteClickListener(new FeedbackImageAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(String content, int position) {
                // The adapter is handed the same list again after removal, so position must index
                // images directly.
                images.remove(position);
                imageAdapter.setNewData(images);
            }
        });
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.ivClear.setOnClickListener(this::onClearClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Compresses the given paths into the compress directory under the image cache. The filter
     * accepts only non-empty paths that do not end in .gif in any letter case. Each success adds
     * one path to the images field, not to the parameter of the same name; a failure only shows a
     * toast and leaves the list unchanged.
     */
    public void compressImages(List images) {
        ImageCompressor.with(this).load(images)
                .ignoreBy(100)
                .setTargetDir(ImageUtil.getCompressDir(ImageUtil.getImageCacheDir(this)))
                .filter(new CompressFilter() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each picture goes in before the "add" placeholder, which stays last.
                        if (!TextUtils.isEmpty(file.getPath())) {
                            // Example: with [p1, add] the size is 2, so index 1 is used and p2
                            // lands to give [p1, p2, add].
                            FeedbackActivity.this.images.add(FeedbackActivity.this.images.size() - 1, file.getPath());
                            imageAdapter.setNewData(FeedbackActivity.this.images);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(FeedbackActivity.this, "图片处理失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }


    private void onClearClick(View view) {
        binding.etContact.setText("");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Both fields are trimmed first, so whitespace-only content counts as empty; the contact may
     * be empty and is passed on as is.
     */
    private void onSubmitClick(View view) {
        String content = binding.etContent.getText().toString().trim();
        String contact = binding.etContact.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.content_is_null);
            return;
        }
        if (content.length() > 100) {
            ToastUtils.showShort(R.string.content_is_sobig);
            return;
        }
        sendFeedback(content, contact);

    }


    /**
     * Caps the content field: when a change leaves more than maxTextLength characters, the
     * character just before the cursor is deleted and the text is written back with the cursor
     * restored. Example: typing a 101st character at the end removes it again, leaving 100. It
     * also re-evaluates the clear icon from the contact field, so both watchers drive the same
     * icon.
     */
    public TextWatcher contentWatcher = new TextWatcher() {
        private CharSequence temp;// 监听文本框中的内容
        private int selectionStart;// 记录当前光标的位置
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // afterTextChanged reads the new length from this saved sequence.
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            selectionStart = binding.etContent.getSelectionStart();
            selectionEnd = binding.etContent.getSelectionEnd();
            if (temp.length() > maxTextLength) {
                editable.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionEnd;
                setText(binding.etContent, editable);
                binding.etContent.setSelection(tempSelection);
            }
            if (binding.etContact.length() > 0) {
                if (binding.ivClear.getVisibility() == View.GONE) {
                    Ui.setVisibility(binding.ivClear, View.VISIBLE);
                }
            } else {
                Ui.setVisibility(binding.ivClear, View.GONE);
            }
        }
    };

    /**
     * Shows the clear icon while the contact field has text and hides it when empty; VISIBLE is
     * set only when the icon is currently GONE.
     */
    public TextWatcher contactWatcher = new TextWatcher() {

        private CharSequence temp;// 监听文本框中的内容

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (temp.length() > 0) {
                if (binding.ivClear.getVisibility() == View.GONE) {
                    Ui.setVisibility(binding.ivClear, View.VISIBLE);
                }
            } else {
                Ui.setVisibility(binding.ivClear, View.GONE);
            }
        }
    };

    /**
     * Joins picture paths into one comma-separated string, stopping at the entry before the
     * placeholder. Example: [a, b, add] has size 3; at i = 0 it appends "a," and at i = 1, which
     * is size - 2, it appends "b" and stops, giving "a,b". With only the placeholder the size is 1
     * and photoUrl is empty. These fields, with version and token from AppUserUtils and the user
     * id from EventReporter, go into a map; the method then shows the success toast and closes.
     */
    public final void sendFeedback(String content, String contact) {
        StringBuilder picPaths = new StringBuilder();
        if (images.size() > 1) {//如果有图片,拼图片路径字符串
            for (int i = 0; i < images.size(); i++) {
                if (i == images.size() - 2) {
                    picPaths.append((String) images.get(i));
                    break;
                }
                picPaths.append((String) images.get(i)).append(",");
            }
        }
        Map params = new HashMap<>();
        params.put("feedback", content);
        params.put("userContact", contact);
        params.put("uId", EventReporter.getUserId());
        params.put("photoUrl", picPaths.toString());
        params.put("version", AppUserUtils.getAppVersionNumber(this) + "");
        params.put("token", AppUserUtils.getToken());
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Builds a full-width, full-height bottom sheet from pop_personal_news with two
     * caller-supplied option labels and a cancel item; tapping the ll_click area also dismisses
     * it. videoSize is handed to both option handlers, which act only when it is 1, the only value
     * passed here. A new window is created on each call and stored in popupWindow so the handlers
     * and onDestroy can dismiss it.
     */
    public final void showImageChoicePopup(int videoSize, String fiestStr, String secondStr) {
        View view = getLayoutInflater().inflate(R.layout.pop_personal_news, null);
        TextView tvOne = Ui.findViewById(view, R.id.tv_one);
        TextView tvTwo = Ui.findViewById(view, R.id.tv_two);
        TextView tvCancel = Ui.findViewById(view, R.id.tv_cancel);
        LinearLayout linClick = Ui.findViewById(view, R.id.ll_click);
        Ui.setText(tvOne, fiestStr);
        Ui.setText(tvTwo, secondStr);
        popupWindow = new PopupWindowMask(this) {

            @Override
            public int getContentHeight() {
                return ViewGroup.LayoutParams.MATCH_PARENT;
            }

            @Override
            public int getContentWidth() {
                return ViewGroup.LayoutParams.MATCH_PARENT;
            }

            @Override
            public View setContentView() {
                return view;
            }
        };

        // No mask, not focusable and not outside-touchable, so closing relies on the sheet's own
        // click targets.
        popupWindow.setAddMask(false);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setClippingEnabled(true);
        Ui.setOnClickListener(tvOne, v -> onAlbumOptionClick(videoSize, v));
        Ui.setOnClickListener(linClick, this::onPopupDismissClick);
        Ui.setOnClickListener(tvTwo, v -> onCameraOptionClick(videoSize, v));
        Ui.setOnClickListener(tvCancel, this::onPopupCancelClick);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(
                    binding.rootLayout, Gravity.BOTTOM, 0, 0);

        }
    }

    /**
     * Opens the album picker for a single picture with preview and an in-picker camera, without
     * crop; the popup closes whatever videoSize is.
     */
    public final void onAlbumOptionClick(int videoSize, View v) {
        if (videoSize == 1) {//照片
            ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .setCrop(false)  // 是否要裁剪图片
                    .setSingle(true)  //设置是否单选
                    .canPreview(true) //是否可以预览图片
                    .start(this, 17); // 打开相册


        }
        popupWindow.dismiss();
    }

    public final void onPopupDismissClick(View v) {
        popupWindow.dismiss();
    }

    /**
     * Opens capture only, without crop, under the same request code 17, so onActivityResult
     * handles both sources alike.
     */
    public final void onCameraOptionClick(int videoSize, View v) {
        if (videoSize == 1) {//照片
            ImageSelector.builder()
                    .setCrop(false)
                    .onlyTakePhoto(true)
                    .start(this, 17);

        }
        popupWindow.dismiss();
    }


    public final void onPopupCancelClick(View v) {
        popupWindow.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 17 is shared by the album and the camera; a null Intent is ignored.
        if (requestCode == 17 && data != null) {//相册返回结果
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            if (ListUtils.isNotEmpty(path)) {
                // The paths are copied into a fresh local list, which compressImages loads; the
                // images field only receives compressed outputs.
                List images = new ArrayList<>(path.size());
                images.addAll(path);
                compressImages(images);//图片压缩
            }
        }
    }

    @Override
    public void onResume() {
        // The event is reported before super.onResume, and the light status bar mode is then set
        // on every resume.
        UmengUtils.onEvent("8003", "意见反馈");
        super.onResume();
        setLightStateMode();
    }

    /**
     * Watchers are detached and any popup dismissed before super.onDestroy, so the popup window is
     * not left attached after the activity goes.
     */
    @Override
    public void onDestroy() {
        if (binding.etContent != null) {
            binding.etContent.removeTextChangedListener(contentWatcher);
        }
        if (binding.etContent != null) {
            binding.etContent.removeTextChangedListener(contactWatcher);
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }
}

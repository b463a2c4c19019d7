/*
 * Builds the personal screen: a header showing login and membership state, a horizontal row of
 * practice items, and buttons to other screens. initView sets up the practice list, registers this
 * fragment as the click listener for every button, schedules a header refresh one second later and
 * requests practice data. updateUserInfo runs again on every onResume, so login or membership
 * changes made in screens opened from here appear on return. onClick routes button taps by view
 * id. Practice items open an audio, video or article screen depending on their type, and each tap
 * logs an analytics event.
 */
package almanac;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseFragment;
import com.common.bean.PersonInfo;
import com.common.bean.practice.PracticeData;
import com.common.umeng.UmengUtils;
import com.common.util.ActivityControl;
import com.common.util.AppUserUtils;
import com.common.util.UiUtils;
import com.common.util.gson.GsonUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.CourseAudioActivity;
import com.welnolia.tianji.kalendar.activity.CourseVideoActivity;
import com.welnolia.tianji.kalendar.activity.H5Activity;
import com.welnolia.tianji.kalendar.activity.NewsActivity;
import com.welnolia.tianji.kalendar.activity.NewsTextActivity;
import com.welnolia.tianji.kalendar.activity.more.MyPracticeActivity;
import com.welnolia.tianji.ui.activity.discovery.NotifySettingActivity;
import com.welnolia.tianji.ui.activity.discovery.SettingActivity;
import com.welnolia.tianji.ui.activity.remind.RemindActivity;
import com.welnolia.tianji.ui.adapter.PracticeAdapter;

import app.databinding.FragmentAboutBinding;

import config.AppConfig;

import event.ErrorEvent;

import bus.EventBus;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<FragmentAboutBinding> implements View.OnClickListener {
    public PracticeAdapter practiceAdapter;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public FragmentAboutBinding inflateBinding(LayoutInflater inflater) {
        return FragmentAboutBinding.inflate(inflater);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Records an analytics event each time the view is set up.
        UmengUtils.onEventObject("show_about_frm", "tianji_0056");

        RecyclerView rv = binding.aboutMyPracticeRv;
        // Horizontal, non-reversed layout, so practice items scroll sideways.
        rv.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        practiceAdapter = new PracticeAdapter();
        rv.setAdapter(practiceAdapter);
        practiceAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            onPracticeClick(baseQuickAdapter, view1, i);
        });

        binding.btnLogin.setOnClickListener(this);//登陆
        binding.ivAvatar.setOnClickListener(this);//头像
        binding.nickName.setOnClickListener(this);//昵称
        binding.nickDes.setOnClickListener(this);//说明
        binding.openVipTxt.setOnClickListener(this);
        binding.btnWallet.setOnClickListener(this);//钱包
        binding.rlNoticeSettings.setOnClickListener(this);
        binding.linTeacherEnter.setOnClickListener(this);//老师
        binding.alarmBtn.setOnClickListener(this);//提醒
        binding.rlSet.setOnClickListener(this);//设置
        binding.rlKf.setOnClickListener(this);//客服
        binding.aboutAllText.setOnClickListener(this);//更多练习

        // Runs updateUserInfo again 1000 ms after setup, in addition to the call made by onResume.
        UiUtils.post(() -> refreshUserInfoOnStart(), 1000);
        requestPractice();
    }

    /**
     * 获取练习数据
     */
    public final void requestPractice() {
        // Loads practice data. On failure it posts an ErrorEvent and replaces the list with an
        // empty one, so no stale items stay visible. On success the JSON array is parsed into
        // PracticeData and replaces the list.
        ApiRequests.getPlayDataList(new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                EventBus.post(new ErrorEvent(code, msg));
                //空数据
                practiceAdapter.setList(new ArrayList<>());
            }

            @Override
            public void success(String jsonStr) {
                LogUtils.e("requestPractice-jsonStr->" + jsonStr);
                List<PracticeData> list = GsonUtils.jsonToList(jsonStr, PracticeData.class);
                practiceAdapter.setList(list);
            }
        });
    }

    /**
     * Empty implementation of the BaseFragment hook.
     */
    @Override
    public void destroyAdOnDestroyView() {

    }

    /**
     * Ignores a null item. Type 1 opens the audio screen, 2 the video screen, 3 NewsTextActivity
     * and 4 NewsActivity, each after logging its own analytics event. Any other type does nothing.
     * Unlike the course list, no network check is made before navigating.
     */
    private void onPracticeClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PracticeData practice = practiceAdapter.getItem(i);
        if (practice == null) {
            return;
        }

        int viewOrLike = practice.getType();
        String id = practice.getId();
        if (viewOrLike == 1) {
            UmengUtils.onEventObject("me_click_audio", "tianji_0059");
            CourseAudioActivity.startActivity(requireActivity(), id);
        } else if (viewOrLike == 2) {
            UmengUtils.onEventObject("me_click_video", "tianji_0058");
            CourseVideoActivity.startActivity(requireActivity(), id);
        } else if (viewOrLike == 3) {
            UmengUtils.onEventObject("me_click_video", "tianji_0060");
            NewsTextActivity.startActivity(requireActivity(), id);
        } else if (viewOrLike == 4) {
            UmengUtils.onEventObject("me_click_newsText", "tianji_0061");
            NewsActivity.startActivity(requireActivity(), id);
        }
    }

    private void refreshUserInfoOnStart() {
        // 刷新用户信息
        updateUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header whenever the fragment returns to the foreground.
        updateUserInfo();
    }

    /**
     * The login button, avatar, nickname and description share one branch. When the user is not
     * logged in by phone, it posts an ErrorEvent with code 700 and an empty message instead of
     * navigating, leaving the reaction to whoever handles that event. Otherwise it opens the VIP
     * page. The other buttons each open one screen, most after logging an analytics event.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login || id == R.id.iv_avatar
            || id == R.id.nick_name || id == R.id.nick_des) {
            if (AppUserUtils.isNoPhoneLogin()) {
                EventBus.post(new ErrorEvent(700, ""));
            } else {
                ActivityControl.goVip(requireActivity(), false);
            }
        } else if (id == R.id.open_vipTxt) {
            UmengUtils.onEventObject("me_open_vip_click", "tianji_0057");
            ActivityControl.goVip(requireActivity(), false);
        } else if (id == R.id.btn_wallet) {
            UmengUtils.onEventObject("me_money_click", "tianji_0062");
            ActivityControl.goWallet(requireActivity(), false);
        } else if (id == R.id.rl_notice_settings) {
            startActivity(new Intent(getActivity(), NotifySettingActivity.class));
        } else if (id == R.id.lin_teacher_enter) {
            UmengUtils.onEventObject("me_click_audio", "tianji_0063");
            // Opens the H5 page with a fixed address passed as the "url" extra, using a
            // scene-transition animation built from the current activity.
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://server.example/page/24"),
                    ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        } else if (id == R.id.alarm_btn) {
            ActivityUtils.startActivity(RemindActivity.class);
        } else if (id == R.id.rl_set) {
            UmengUtils.onEventObject("me_set_click", "tianji_0065");
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (id == R.id.rl_kf) {
            UmengUtils.onEventObject("me_kefu_click", "tianji_0064");
            // Opens the customer-service web page from AppConfig, with the title passed along.
            ActivityControl.goWeb(requireActivity(), AppConfig.customerServiceUrl, "客服");
        } else if (id == R.id.about_all_text) {
            MyPracticeActivity.startActivity(requireActivity());
        }
    }

    /**
     * 更新用户信息
     */
    public final void updateUserInfo() {
        // Has two header states. When the user is not logged in by phone, it shows the default
        // avatar, login prompts and the VIP row, and hides the VIP badge. When logged in but
        // getUser returns null, it returns early and leaves the header as it was.
        if (AppUserUtils.isNoPhoneLogin()) {
            binding.ivAvatar.setImageResource(R.mipmap.icon_avatar);
            binding.nickName.setText("登录/注册");//当前未登录
            binding.nickDes.setText("登录注册，体验更多内容");//当前未登录
            binding.openVipTxt.setText("去登录");
            binding.ivVip.setVisibility(View.GONE);
            binding.vipLin.setVisibility(View.VISIBLE);
        } else {
            PersonInfo userInfo = AppUserUtils.getUser();
            if (userInfo == null)
                return;

            // 加载头像
            Glide.with(App.getInstance())
                    .asBitmap()
                    .load(userInfo.getAvatar())
                    .skipMemoryCache(true)
                    .error(R.mipmap.icon_avatar)
                    .into(binding.ivAvatar);

            // 加载昵称
            //手机号为空时显示昵称
            String phone = userInfo.getMobile();
            // Example: a null or empty mobile number shows the nickname instead; a non-empty
            // number is shown as is.
            phone = TextUtils.isEmpty(phone) ? userInfo.getNickname() : phone;
            binding.nickName.setText(phone);

            // Only vip 0 counts as a non-member; any other value shows the member branch, with the
            // end time inserted into the "会员到期" text by MessageFormat.
            if (userInfo.getVip() == 0) {
                binding.nickDes.setText("每天都是新的开始");
                binding.openVipTxt.setText("加入会员");
                binding.openVipTxt.setVisibility(View.GONE);
                binding.ivVip.setVisibility(View.GONE);
                binding.vipLin.setVisibility(View.VISIBLE);
            } else {
                binding.nickDes.setText(MessageFormat.format("会员到期：{0}", userInfo.getEnd_time()));
                binding.openVipTxt.setText("立即续费");
                binding.ivVip.setVisibility(View.VISIBLE);
                binding.vipLin.setVisibility(View.GONE);
            }
        }
    }
}

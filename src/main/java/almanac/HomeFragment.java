/*
 * Drives the home screen: today's date, the user header, daily horoscope scores, and a set of
 * entry points. initView sets the date text and attaches click listeners. Most listeners open
 * H5Activity with a fixed url and a scene transition; some show a CodeAddWeixinPopup, and others
 * go through ActivityControl. initView also schedules refreshUserInfo and starts two requests:
 * star, for today's date, whose list feeds updateHoroscopeProgress, and getHomeLayout, whose
 * categories feed updateCategoryList. onResume fetches the profile again when logged in and
 * redraws the header; otherwise it resets the header to the login prompt.
 */
package almanac;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.common.base.ui.BaseFragment;
import com.common.bean.PersonInfo;
import com.common.bean.home.HomeCategory;
import com.common.bean.home.HomeLayoutData;
import com.common.huangli.DateUtils;
import com.common.util.ActivityControl;
import com.common.util.AppUserUtils;
import com.common.util.UiUtils;
import com.common.util.gson.GsonUtils;
import com.common.util.num.NumUtils;
import com.common.view.CircularProgressBar;
import com.common.view.VerticalProgress;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.http.net.HomeStarData;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.AlmanacActivity;
import com.welnolia.tianji.kalendar.activity.H5Activity;
import com.welnolia.tianji.ui.dialog.CodeAddWeixinPopup;
import com.lxj.xpopup.XPopup;

import app.databinding.FragmentHomeQifuBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import event.ErrorEvent;
import bus.EventBus;

public class HomeFragment extends BaseFragment<FragmentHomeQifuBinding> {

    /**
     * 分类列表 三条
     */
    public HomeCategory firstCategory, secondCategory, thirdCategory;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public FragmentHomeQifuBinding inflateBinding(LayoutInflater inflater) {
        return FragmentHomeQifuBinding.inflate(inflater);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        //显示日期
        binding.homeTop.homeTopProgresslayout.dateText.setText(DateUtils.getDay());

        //显示历法
        binding.homeTop.homeTopProgresslayout.dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar months are zero-based, hence the +1: March reads as 2 and is sent as 3.
                // The launch is wrapped in try so that a failure only prints the stack trace
                // instead of crashing the click.
                int year, month, day;
                Calendar calendar = Calendar.getInstance();
                year = calendar.get(calendar.YEAR);
                month = calendar.get(calendar.MONTH) + 1;
                day = calendar.get(calendar.DATE);
                LogUtils.e(new Object[]{"Calendar--yearInt->" + year + "-monthInt-->" + month + "--dayInt-->" + day});
                try {
                    Intent intent = new Intent(requireActivity(), AlmanacActivity.class);
                    intent.putExtra("year", year);
                    intent.putExtra("month", month);
                    intent.putExtra("day", day);
                    ActivityUtils.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });



        binding.homeTop.homeTopAvalokitesvaraLotusLayout.setOnClickListener(this::openChouqian);
        binding.homeTop.homeTopPrayerLanternLayout.setOnClickListener(this::openCompatibility);
        // The good-luck-bag and banner listeners both show the popup with theme 1, while
        // consultButton uses theme 3.
        binding.homeTop.homeTopGoodLuckBagLayout.setOnClickListener(this::showWeixinCodeHelp);
        binding.homeTop.holyGoodLuckLayout.setOnClickListener(this::openShop);
        binding.homeTop.topIconLayou.zeriLayout.setOnClickListener(this::openLuckDay);
        binding.homeTop.topIconLayou.jiemengLayout.setOnClickListener(this::openZgjmPage);
        binding.homeTop.topIconLayou.qimingLayout.setOnClickListener(this::openGsqm);
        binding.homeTop.topIconLayou.qimenLayout.setOnClickListener(this::openQimen);
        binding.homeTop.topIconLayou.liuyaoLayout.setOnClickListener(this::openLiuyao);
        binding.homeTop.topIconLayou.baziLayout.setOnClickListener(this::openBazi);
        binding.homeTop.topIconLayou.haomaLayout.setOnClickListener(this::openNameTest);
        binding.homeTop.topIconLayou.ziweiLayout.setOnClickListener(this::openZiweiChart);
        binding.homeTop.topIconLayou.hehunLayout.setOnClickListener(this::openMarriageMatch);
        binding.homeTop.topIconLayou.liurenLayout.setOnClickListener(this::openLiurenChart);
        binding.consultButton.setOnClickListener(this::showWeixinCodeThree);
        binding.wechatBanner.setOnClickListener(this::showWeixinCodeOne);

        binding.homeTop.nickName.setOnClickListener(this::onLoginClick);
        binding.homeTop.btnLogin.setOnClickListener(this::openVipOrLogin);

        // The header is drawn through UiUtils.post with a delay of 1000 rather than inline;
        // onResume also redraws it.
        UiUtils.post(() -> {
            refreshUserInfo();
        }, 1000);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH) + 1;
        int day = calendar.get(calendar.DATE);

        // Month and day are zero-padded to two digits. For year Y, month 3 and day 7, the string
        // is "Y-03-07"; for month 11 and day 25, it is "Y-11-25".
        String monthStr;
        if( month < 10 ){
            monthStr = "0" + month;
        }else{
            monthStr =  month + "";
        }

        String dayStr;
        if( day < 10 ){
            dayStr = "0" + day;
        }else{
            dayStr = day + "";
        }

        String dateStr = year + "-" + monthStr + "-" + dayStr;
        ApiRequests.star(dateStr, new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                EventBus.post(new ErrorEvent(code,msg));
            }

            @Override
            public void success(String data) {
                List<HomeStarData> mlist = GsonUtils.jsonToList(data, HomeStarData.class);
                Log.e("getHttpHoroscope", "getHttpHoroscope--->"+data);
                updateHoroscopeProgress(mlist);
            }
        });

        ApiRequests.getHomeLayout(new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                // Passing an empty list keeps updateCategoryList from reading a null list, and the
                // category fields keep their previous values.
                updateCategoryList(new ArrayList<>());
                EventBus.post(new ErrorEvent(code,msg));
            }

            @Override
            public void success(String data) {
                Log.e("getHomeLayout", "getHomeLayout--->"+data);
                HomeLayoutData bean = GsonUtils.jsonToBean(data, HomeLayoutData.class);
                updateCategoryList(bean.getList());
            }
        });


    }

    /**
     * The public wrapper lets the delayed task in initView, and outside callers, redraw the header
     * without exposing updateUserInfo.
     */
    public final void refreshUserInfo() {
        updateUserInfo();
    }

    private void updateUserInfo() {
        // Without a phone login, the header shows the default avatar and the "登录/注册" placeholder,
        // which onLoginClick compares against. Both branches put today's date on btnLogin.
        if( AppUserUtils.isNoPhoneLogin() ){
            binding.homeTop.ivAvatar.setImageResource(R.mipmap.icon_avatar);
            binding.homeTop.nickName.setText("登录/注册");
            String date = DateUtils.getDay();
            binding.homeTop.btnLogin.setText(date);
        }else{
            PersonInfo user = AppUserUtils.getUser();
            // Glide is bound to the application instance, so the load is not tied to this
            // fragment's lifecycle. skipMemoryCache bypasses the in-memory cache, and a failed
            // load falls back to the default avatar.
            Glide.with(App.getInstance())
                    .asBitmap()
                    .load(user.getAvatar())
                    .skipMemoryCache(true)
                    .error(R.mipmap.icon_avatar)
                    .into(binding.homeTop.ivAvatar);

            // A stored mobile number is shown in preference to the nickname; the nickname appears
            // only when the mobile is empty.
            if (TextUtils.isEmpty(user.getMobile())) {
                binding.homeTop.nickName.setText(user.getNickname());
            } else {
                binding.homeTop.nickName.setText(user.getMobile());
            }
            String date = DateUtils.getDay();
            binding.homeTop.btnLogin.setText(date);

        }
    }

    /**
     * List positions map to gauges in this order: 0 to complexPro, 1 to lovePro, 2 to workPro, 3
     * to fortunePro, 4 to healthyPro, and 8 to beautText; entries 5 to 7 are not read. Each score
     * drops its last character before str2Int parses it, so a content of "85%" would become "85"
     * and set progress 85.
     */
    public final void updateHoroscopeProgress(List<HomeStarData> mlist) {

        // A null or empty list returns early, so every gauge keeps what it showed before.
        if (mlist == null) {
            return;
        }
        int k = mlist.size();
        if (k == 0) return;

        CircularProgressBar tzProgress = binding.homeTop.homeTopProgresslayout.complexPro;
        VerticalProgress allProgress = binding.homeTop.homeTopProgresslayout.lovePro;
        TextView allProgressTxt = binding.homeTop.homeTopProgresslayout.loveText;
        VerticalProgress aiqingProgress = binding.homeTop.homeTopProgresslayout.fortunePro;
        TextView aiqingProgressTxt = binding.homeTop.homeTopProgresslayout.fortuneText;
        VerticalProgress caiyunProgress = binding.homeTop.homeTopProgresslayout.workPro;
        TextView caiyunProgressTxt = binding.homeTop.homeTopProgresslayout.workText;
        VerticalProgress shentiProgress = binding.homeTop.homeTopProgresslayout.healthyPro;
        TextView shentiProgressTxt = binding.homeTop.homeTopProgresslayout.healthyText;
        // After the early return k is at least 1, so this branch always runs. Each later branch
        // needs one more entry, and a short list fills only the leading gauges.
        if (k > 0) {
            HomeStarData data = mlist.get(0);
            String s = data.getContent();
            s = s.substring(0, s.length() - 1);
            tzProgress.setProgress(NumUtils.str2Int(s));
        }
        if (k > 1) {
            HomeStarData data = mlist.get(1);
            String s = data.getContent();
            s = s.substring(0, s.length() - 1);
            allProgress.setProgress(NumUtils.str2Int(s));
            // The label shows the trimmed string itself, not the value str2Int parsed from it.
            allProgressTxt.setText(s);
        }
        if (k > 2) {
            HomeStarData data = mlist.get(2);
            String s = data.getContent();
            s = s.substring(0, s.length() - 1);
            caiyunProgress.setProgress(NumUtils.str2Int(s));
            caiyunProgressTxt.setText(s);
        }
        if (k > 3) {
            HomeStarData data = mlist.get(3);
            String s = data.getContent();
            s = s.substring(0, s.length() - 1);
            aiqingProgress.setProgress(NumUtils.str2Int(s));
            aiqingProgressTxt.setText(s);
        }
        if (k > 4) {
            HomeStarData data = mlist.get(4);
            String s = data.getContent();
            s = s.substring(0, s.length() - 1);
            shentiProgress.setProgress(NumUtils.str2Int(s));
            shentiProgressTxt.setText(s);
        }

        TextView txtShenxian = binding.homeTop.beautText;
        // beautText is set only when the list has at least nine entries.
        if (k > 8) {
            HomeStarData timu = mlist.get(8);
            String ts = timu.getContent();
            txtShenxian.setText(ts);
        }
    }

    public final void updateCategoryList(List<HomeCategory> mlist) {

        // The list must be non-null; the error path in initView passes an empty list for this
        // reason.
        int total = mlist.size();
        if (total > 0) {
            firstCategory = mlist.get(0);
        }
        if (total > 1) {
            secondCategory = mlist.get(1);
        }
        if (total > 2) {
            thirdCategory = mlist.get(2);
        }
    }


    private void openChouqian(View v) {

        // H5Activity receives the page address in the "url" extra. Every H5 entry below follows
        // the same pattern with its own fixed address.
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://mobile.almanac-app.example/chouqian/");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }


    private void openCompatibility(View v) {
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://h5.almanac-app.example/?ac=xydd");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }

    private void openNameTest(View v) {
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://h5.almanac-app.example/?ac=hmjx");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }


    private void openZiweiChart(View v) {
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://h5.almanac-app.example/?ac=ziwei");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }


    private void openMarriageMatch(View v) {
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://h5.almanac-app.example/?ac=hehun");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }

    private void openLiurenChart(View v) {
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://mobile.almanac-app.example/paipan/liuren/");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }

    private void showWeixinCodeThree(View v) {
        showCodePopup(CodeAddWeixinPopup.defaultQrUrl, 3);
    }

    private void showWeixinCodeOne(View v) {
        showCodePopup(CodeAddWeixinPopup.defaultQrUrl, 1);
    }

    private void onLoginClick(View v) {
        // The check works on the displayed text, so it fires only while the header shows the
        // placeholder set by updateUserInfo or onResume. It posts an ErrorEvent with code 700 and
        // an empty message.
        if( "登录/注册".equals(binding.homeTop.nickName.getText().toString()) ) {
            EventBus.post(new ErrorEvent(700,""));
        }
    }

    private void openVipOrLogin(View v) {
        // This uses isNoLogin, a different check from the isNoPhoneLogin that updateUserInfo uses.
        // Logged-out users get the same code 700 event as onLoginClick; everyone else goes to the
        // VIP screen.
        if( AppUserUtils.isNoLogin() ){
            EventBus.post(new ErrorEvent(700,""));
        }else{
            ActivityControl.goVip(requireActivity(),false);
        }
    }

    private void showWeixinCodeHelp(View v) {
        showCodePopup(CodeAddWeixinPopup.defaultQrUrl, 1);
    }

    private void openShop(View v) {
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://shop.almanac-app.example/h5/");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }

    private void openLuckDay(View v) {
        ActivityControl.goLuckDayUI(getActivity());
    }


    private void openZgjmPage(View v) {

        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://mobile.almanac-app.example/zgjm/");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }


    private void openGsqm(View v) {
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://h5.almanac-app.example/?ac=gsqm");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }

    private void openQimen(View v) {

        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://paipan.qimen-chart.example/Index/Qimen/index");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }

    private void openLiuyao(View v) {

        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://liuyao.almanac-app.example/");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }

    private void openBazi(View v) {

        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("url", "https://bz.almanac-app.example/");
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(requireActivity());
        startActivity(intent, options.toBundle());
    }

    /**
     * The popup cannot be closed with the back key or by touching outside it, so it must close
     * itself. The backdrop is a translucent black shadow.
     */
    private void showCodePopup(String url, int themeId) {
        CodeAddWeixinPopup popupView = new CodeAddWeixinPopup(requireActivity(), url, themeId);
        new XPopup.Builder(requireActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#9e000000"))
                .asCustom(popupView)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged in, a successful getProfile redraws the header through updateUserInfo, and a
        // failure is posted as an ErrorEvent.
        if( !AppUserUtils.isNoLogin() ){
            ApiRequests.getProfile(new ResultCallback(){
                @Override
                public void error(int code, String msg) {
                    EventBus.post(new ErrorEvent(code,msg));
                }
                @Override
                public void success(String data) {
                    updateUserInfo();
                }
            });
        }else{
            // Logged out, the header shows the placeholder name, and btnLogin reads "去登录" here
            // instead of the date that updateUserInfo puts there.
            binding.homeTop.ivAvatar.setImageResource(R.mipmap.icon_avatar);
            binding.homeTop.nickName.setText("登录/注册");
            binding.homeTop.btnLogin.setText("去登录");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }
}

/*
 * Shows a paged, pull-to-refresh list of teachers, plus fourteen entry tiles that open web pages,
 * the lucky-day screen or a QR-code popup. initView wires the list, the tile clicks and the
 * refresh listener, then fetches the first page. loadTeachers is the only fetch path; both refresh
 * gestures just change page before calling it. When a reply or error arrives, the shared page
 * field decides which refresh-layout call ends the gesture and whether the items replace or extend
 * the adapter. Each tap logs an analytics event before it navigates.
 */
package almanac;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentTeacherListBinding;

import com.common.base.ui.BaseFragment;
import com.common.bean.TeacherListEntity;
import com.common.umeng.UmengUtils;
import com.common.util.ActivityControl;
import com.common.util.gson.GsonUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.H5Activity;
import com.welnolia.tianji.kalendar.adapter.TeacherListAdapter;
import com.welnolia.tianji.ui.dialog.CodeAddWeixinPopup;
import com.lxj.xpopup.XPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import event.ErrorEvent;

import bus.EventBus;

import java.util.List;

public class TeacherListFragment extends BaseFragment<FragmentTeacherListBinding> implements View.OnClickListener {

    /**
     * This is created in initView before loadTeachers first runs. The fetch callbacks write into
     * it.
     */
    public TeacherListAdapter adapter;
    /**
     * 1-based page index sent with each request. Pull-to-refresh resets it to 1 and load-more adds
     * one. Page 1 replaces the adapter data and any other page is added to it.
     */
    public int page = 1;
    /**
     * This is both the requested size and the threshold for the end of the list. A reply with
     * fewer items than this is taken to mean no further pages exist.
     */
    public int pageSize = 20;

    public static TeacherListFragment newInstance() {
        return new TeacherListFragment();
    }

    @Override
    public FragmentTeacherListBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return FragmentTeacherListBinding.inflate(inflater);
    }

    @Override
    public void destroyAdOnDestroyView() {}

    @Override
    public void initView(@NonNull View view, Bundle savedInstanceState) {
        // Logs that the screen was shown, before any views are set up.
        UmengUtils.onEventObject("show_gaoren_frm", "tianji_0041");

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.teacherRecyclerView.setLayoutManager(layoutManager);
        adapter = new TeacherListAdapter(requireContext());
        binding.teacherRecyclerView.setAdapter(adapter);
        // All fourteen tiles share this fragment as their listener, and onClick tells them apart
        // by view id.
        binding.homeTopPrayerLanternLayout.setOnClickListener(this);
        binding.homeTopGoodLuckBagLayout.setOnClickListener(this);
        binding.homeTopAvalokitesvaraLotusLayout.setOnClickListener(this);
        binding.holyGoodLuckLayout.setOnClickListener(this);
        binding.toolsLayout.zeri.setOnClickListener(this);
        binding.toolsLayout.jiemeng.setOnClickListener(this);
        binding.toolsLayout.qiming.setOnClickListener(this);
        binding.toolsLayout.lovePipei.setOnClickListener(this);
        binding.toolsLayout.xingming.setOnClickListener(this);
        binding.toolsLayout.yuncheng.setOnClickListener(this);
        binding.toolsLayout.haoma.setOnClickListener(this);
        binding.toolsLayout.yunshijingpi.setOnClickListener(this);
        binding.toolsLayout.tuodan.setOnClickListener(this);
        binding.toolsLayout.caifuzhinan.setOnClickListener(this);

        // A teacher tap logs its own event and opens the detail screen. The numeric id is turned
        // into a String by joining it to an empty string.
        adapter.setOnTeacherClickListener(item -> {
            UmengUtils.onEventObject("gaoren_item_click", "tianji_0056");
            ActivityControl.goTeacherDetail(requireActivity(), ""+item.getId());
        });
        // The first fetch runs while page still holds its initial 1, so its items replace whatever
        // the adapter holds.
        loadTeachers();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the result replaces the list instead of appending
                // to it.
                page = 1;
                loadTeachers();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is moved ahead before the request. If the request fails, error() moves
                // it back.
                page = page + 1;
                loadTeachers();
            }
        });
    }

    private void loadTeachers() {
        ApiRequests.getTeacherDataList(page, pageSize, new ResultCallback() {
            @Override
            public void error(int code, String msg) {
                // Errors are posted on the event bus. The rest of this method only ends the
                // gesture that is in progress.
                EventBus.post(new ErrorEvent(code, msg));
                // Moving the page back lets the next load-more ask for the same page again. For
                // example, if page 3 fails, page drops to 2 and the next load-more requests 3.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    page = page - 1;
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void success(String s) {
                // Parses the JSON reply into TeacherListEntity. Its list drives both the
                // refresh-layout state and the adapter update.
                TeacherListEntity teacherListEntity = GsonUtils.jsonToBean(s, TeacherListEntity.class);
                List<TeacherListEntity.Teacher> items = teacherListEntity.getList();

                // A short page is checked first, so a page 1 with fewer than pageSize items calls
                // finishLoadMoreWithNoMoreData() and not the page-1 call below.
                if (items.size() < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                // Page 1 replaces the items and later pages append. For example, with pageSize 20,
                // a page-3 reply of 7 items marks no more data and adds those 7 after the 40
                // already shown.
                if (page == 1) {
                    adapter.setNewData(items);
                } else {
                    adapter.addData(items);
                }
            }
        });
    }

    /**
     * Shows the QR-code popup as a modal. Neither the back button nor a touch outside dismisses
     * it, and a translucent dark shade covers the screen behind it.
     */
    public final void showWeixinPopup(String url, int qrTypeId){
        CodeAddWeixinPopup addWeixinPopup = new CodeAddWeixinPopup(requireActivity(),url,qrTypeId);
        new XPopup.Builder(requireActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#9e000000"))
                .asCustom(addWeixinPopup)
                .show();
    }

    @Override
    public void onClick(View v) {
        // Each branch matches one tile's view id, logs that tile's event and opens its target.
        // Twelve open a fixed page in H5Activity, passing the address as the url extra with a
        // scene transition. One shows the QR popup and one opens the lucky-day screen. A view id
        // with no branch does nothing.
        if (v.getId() == R.id.home_top_prayer_lanternLayout) { //祈福
            UmengUtils.onEventObject("gaoren_qifu_click", "tianji_0052");
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://h5.almanac.example/?ac=xydd")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }
        else if (v.getId() == R.id.home_top_good_luck_bagLayout) { //好运袋
            UmengUtils.onEventObject("gaoren_haoyun_fudai_click", "tianji_0053");
            // The default QR URL from CodeAddWeixinPopup and the type 5 go straight into
            // showWeixinPopup.
            showWeixinPopup(CodeAddWeixinPopup.defaultQrUrl,5);
        }
        else if (v.getId() == R.id.home_top_avalokitesvara_lotusLayout) {//观音莲
            UmengUtils.onEventObject("gaoren_guanyin_click", "tianji_0054");
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://mobile.almanac.example/chouqian/")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }
        else if (v.getId() == R.id.holy_good_luckLayout) {//旺运
            UmengUtils.onEventObject("gaoren_wangyun_click", "tianji_0055");
            // This tile opens the same shop home page that ShopWebFragment hosts, but inside
            // H5Activity.
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://shop.almanac.example/h5/")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }
        else if (v.getId() == R.id.zeri) {
            UmengUtils.onEventObject("gaoren_zeri_click", "tianji_0042");
            // This is the only tile that leaves through ActivityControl instead of starting an
            // Intent here.
            ActivityControl.goLuckDayUI(getActivity());
        }
        else if (v.getId() == R.id.jiemeng) {
            UmengUtils.onEventObject("gaoren_zhougong_click", "tianji_0043");
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "http://dream.almanac.example/#/")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }
        else if (v.getId() == R.id.qiming) {
            UmengUtils.onEventObject("gaoren_qiming_click", "tianji_0044");
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://mobile.almanac.example/xingming/")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }
        else if (v.getId() == R.id.love_pipei) {
            UmengUtils.onEventObject("gaoren_love_peidui_click", "tianji_0045");
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://h5.almanac.example/?ac=hehun")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }
        else if (v.getId() == R.id.xingming) {
            UmengUtils.onEventObject("gaoren_xingming_peidui_click", "tianji_0046");
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://h5.almanac.example/?ac=xmpd")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }
        else if (v.getId() == R.id.yuncheng) {
            UmengUtils.onEventObject("gaoren_longnian_click", "tianji_0047");
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://h5.almanac.example/?ac=jinnian")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }
        else if (v.getId() == R.id.haoma) {
            UmengUtils.onEventObject("gaoren_haoma_click", "tianji_0048");
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://h5.almanac.example/?ac=hmjx")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }else if (v.getId() == R.id.yunshijingpi) {
            UmengUtils.onEventObject("gaoren_yunshi_click", "tianji_0049");
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://h5.almanac.example/?ac=bazijp")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }else if (v.getId() == R.id.tuodan) {
            UmengUtils.onEventObject("gaoren_tuodan_click", "tianji_0050");
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://h5.almanac.example/?ac=bzyy")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }else if (v.getId() == R.id.caifuzhinan) {
            UmengUtils.onEventObject("gaoren_caifu_click", "tianji_0051");
            startActivity(new Intent(requireActivity(), H5Activity.class)
                            .putExtra("url", "https://h5.almanac.example/?ac=bazi")
                    , ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
        }
    }
}

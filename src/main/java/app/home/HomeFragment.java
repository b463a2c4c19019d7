/*
 * Builds the home screen. initView creates four adapters with their layouts, wires their click
 * handlers, then starts the almanac load and three independent requests whose callbacks fill the
 * screen in whatever order they return. The layout request feeds showCategories for the main list,
 * and the features request feeds showFeatures, which splits items between the top tag grid and the
 * tool grid. The tag-categories request feeds setupTagTabs, which fills the horizontal category
 * row and a ViewPager2 of CourseListFragment pages with matching tabs. Clicks open native screens
 * or an H5Activity page chosen by each item's target or id, and the date header opens the almanac
 * for today.
 */
package app.home;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.ui.BaseFragment;
import com.common.bean.ClassfyBean;
import com.common.bean.ClassfyEntity;
import com.common.bean.HuangLiBean;
import com.common.bean.home.CategoryData;
import com.common.bean.home.FeatureBean;
import com.common.bean.home.FeatureData;
import com.common.bean.home.HomeCategory;
import com.common.bean.home.HomeLayoutData;
import com.common.huangli.MyHuangLiUtils;
import com.common.umeng.UmengUtils;
import com.common.util.ActivityControl;
import com.common.util.gson.GsonUtils;
import com.common.util.tools.HomeUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.AlmanacActivity;
import com.welnolia.tianji.kalendar.activity.H5Activity;
import com.welnolia.tianji.kalendar.activity.calendar.OldCalendarActivity;
import com.welnolia.tianji.kalendar.activity.more.MoreDictActivity;
import com.welnolia.tianji.kalendar.activity.tools.CompassActivity;
import com.welnolia.tianji.kalendar.activity.tools.EightDiagramActivity;
import com.welnolia.tianji.kalendar.activity.tools.HeTuLuoShuActivity;
import com.welnolia.tianji.kalendar.activity.tools.SiZhuActivity;
import com.welnolia.tianji.kalendar.activity.tools.SixtyJiaZiActivity;
import com.welnolia.tianji.kalendar.activity.tools.TwelveImmortalsActivity;
import com.welnolia.tianji.kalendar.adapter.home.HomeListAdapter;
import com.welnolia.tianji.ui.adapter.HomeSortAdapter;
import com.welnolia.tianji.ui.adapter.HomeToolAdapter;
import com.welnolia.tianji.ui.adapter.HomeTopTagAdapter;

import app.databinding.HomeFragmentBinding;

import adapter.FragmentTabAdapter;

import utils.JsonUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import bus.EventBus;
import event.ErrorEvent;

public class HomeFragment extends BaseFragment<HomeFragmentBinding>
    implements View.OnClickListener {


  /**
   * Each adapter is created in initView and later refilled by the callback of the matching
   * request.
   */
  public HomeListAdapter listAdapter;
  public HomeSortAdapter sortAdapter;
  public HomeToolAdapter toolAdapter;
  public HomeTopTagAdapter topTagAdapter;

  /**
   * Attaches an empty arguments Bundle; this class reads no arguments.
   */
  public static HomeFragment newInstance() {
    HomeFragment fragment = new HomeFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Keeps, in order, only categories whose layout code is below 5 and whose sub-list is non-empty,
   * and stores the layout code as the item type. For example, layouts [2, 7, 0-with-empty-list]
   * keep just the first. The result replaces the adapter's list, so an empty input clears it.
   */
  public final void showCategories(List dataList) {
    int len = dataList.size();
    List<HomeCategory> newDataLst = new ArrayList<>();
    for (int i = 0; i < len; i++) {
      HomeCategory entity = (HomeCategory) dataList.get(i);
      int layout = entity.getLayout();
      if (layout < 5) {
        entity.setItemType(layout);
        List<CategoryData> subLst = entity.getList();
        if (subLst != null && !subLst.isEmpty()) {
          newDataLst.add(entity);
        }
      }
    }
    listAdapter.setList(newDataLst);
  }

  /**
   * Type 1 goes to the top tag grid, type 3 to the tool grid, and any other type is dropped,
   * keeping order; for example, types [1, 3, 2, 1] give two top items and one tool item. Each grid
   * is visible only when its list is non-empty and App.isInitialized is true, and is hidden
   * otherwise, while both adapters are refilled either way.
   */
  public final void showFeatures(List lst) {
    int len = lst.size();
    List<FeatureData> topList = new ArrayList<>();
    List<FeatureData> btmList = new ArrayList<>();
    for (int i = 0; i < len; i++) {
      FeatureData data = (FeatureData) lst.get(i);
      int type = data.getType();
      if (type == 1) {
        topList.add(data);
      } else if (type == 3) {
        btmList.add(data);
      }
    }
    LogUtils.e("showFeatureLayout--topLst-->" + topList.size());
    LogUtils.e("showFeatureLayout--btmLst-->" + btmList.size());

    if (!topList.isEmpty()) {
      if (App.isInitialized) {
        binding.frmHomeTagRecycleView.setVisibility(View.VISIBLE);
      } else {
        binding.frmHomeTagRecycleView.setVisibility(View.GONE);
      }
    } else {
      binding.frmHomeTagRecycleView.setVisibility(View.GONE);
    }
    topTagAdapter.setList(topList);

    toolAdapter.setList(btmList);
    if (!btmList.isEmpty()) {
      if (App.isInitialized) {
        binding.frmHomeToolLayout.setVisibility(View.VISIBLE);
      } else {
        binding.frmHomeToolLayout.setVisibility(View.GONE);
      }
    } else {
      binding.frmHomeToolLayout.setVisibility(View.GONE);
    }
  }

  /**
   * The large day number comes from the device calendar rather than from data. The lunar month and
   * day are joined with no separator, the four Gz2 values are joined by single spaces, and the
   * background image is chosen by HomeUtils from the season text.
   */
  public final void showHuangLi(HuangLiBean data) {
    int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    binding.homeDayText.setText(String.valueOf(day));

    binding.homeMonthDayText.setText(
        MessageFormat.format(
            "{0}{1}",
            data.getLunarMonth(),
            data.getLunarDay()));

    binding.homeFestivalText.setText(data.getSeason());
    binding.homeTodayDesText.setText(
        MessageFormat.format(
            "{0} {1} {2} {3}",
            data.getYearGz2(), data.getMonthGz2(),
            data.getDayGz2(), data.getHourGz2()
        )
    );
    binding.homeYiriDesText.setText(data.getYiThings());
    binding.homeDeathdayDesText.setText(data.getJiThings());
    int bgResId = HomeUtils.getImgRes(requireActivity(), data.getSeason());
    binding.homeBgLin.setBackgroundResource(bgResId);
  }

  /**
   * With categories, each one becomes a CourseListFragment page keyed by its id as a string.
   * TabLayoutMediator titles tab i from the name of dataList item i, so pages and tabs stay
   * index-aligned with dataList.
   */
  private void setupTagTabs(List dataList) {
    // The same categories fill the row above, whose items open SiZhuActivity.
    sortAdapter.setList(dataList);
    List fragments = new ArrayList<>();
    int listSize = dataList.size();
    // The error callback passes an empty list, so a failed request lands here and hides both dict
    // sections without building a pager or tabs.
    if (listSize == 0) {
      binding.frmHomeDictLayout1.setVisibility(View.GONE);
      binding.frmHomeDictLayout2.setVisibility(View.GONE);
      return;
    } else {
      binding.frmHomeDictLayout1.setVisibility(View.VISIBLE);
      binding.frmHomeDictLayout2.setVisibility(View.VISIBLE);
    }
    for (int i = 0; i < listSize; i++) {
      ClassfyEntity classfyEntity = (ClassfyEntity) dataList.get(i);
      CourseListFragment fragment = CourseListFragment.newInstance("" + classfyEntity.getId());
      fragments.add(fragment);
    }
    FragmentTabAdapter tabAdapter = new FragmentTabAdapter(fragments, requireActivity());
    binding.frmHomeSortViewPager.setAdapter(tabAdapter);
    // attach() links the tabs to the pager; the title lambda keeps reading dataList, so that list
    // must stay in the same order afterwards.
    new TabLayoutMediator(binding.frmHomeTabLayout, binding.frmHomeSortViewPager, (tab, position) -> tab.setText(((ClassfyEntity) dataList.get(position)).getName())).attach();
    binding.btnMoreClass.setOnClickListener((View v) -> onMoreDictClick(v));
    // Runs after setAdapter so the pager's inner list view is in place when its children are
    // walked.
    disableNestedScrolling(binding.frmHomeSortViewPager);

  }

  /**
   * 关闭ViewPager2内部RecyclerView的嵌套滚动
   */
  public final void disableNestedScrolling(ViewPager2 viewPager2) {
    // Only direct children are checked, so this depends on the inner RecyclerView being one of
    // them at call time.
    for (int i = 0; i < viewPager2.getChildCount(); i++) {
      if (viewPager2.getChildAt(i) instanceof RecyclerView) {
        viewPager2.getChildAt(i).setNestedScrollingEnabled(false);
      }
    }
  }

  @Override
  public HomeFragmentBinding inflateBinding(LayoutInflater inflater) {
    return HomeFragmentBinding.inflate(inflater);
  }

  @Override
  public void destroyAdOnDestroyView() {
  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
    UmengUtils.onEventObject("show_home_frm", "tianji_0009");
    binding.homeTopDateLin.setOnClickListener(this);

    topTagAdapter = new HomeTopTagAdapter();
    // Three columns for the top tags; GridLayoutManager extends LinearLayoutManager, which is why
    // the orientation setter is available on this type.
    LinearLayoutManager manager = new GridLayoutManager(requireActivity(), 3);
    manager.setOrientation(RecyclerView.VERTICAL);
    binding.frmHomeTagRecycleView.setLayoutManager(manager);
    this.binding.frmHomeTagRecycleView.setAdapter(topTagAdapter);


    toolAdapter = new HomeToolAdapter();
    // Four columns for the tool grid.
    LinearLayoutManager managerBtn = new GridLayoutManager(requireActivity(), 4);
    managerBtn.setOrientation(RecyclerView.VERTICAL);
    binding.frmHomeToolRecycleView.setLayoutManager(managerBtn);
    this.binding.frmHomeToolRecycleView.setAdapter(toolAdapter);

    sortAdapter = new HomeSortAdapter();
    // Horizontal single row for the category chips, which share their data with the tabbed pager
    // below.
    LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
    layoutManager.setOrientation(RecyclerView.HORIZONTAL);

    binding.frmHomeClassRecycleView.setLayoutManager(layoutManager);
    binding.frmHomeClassRecycleView.setAdapter(sortAdapter);

    this.listAdapter = new HomeListAdapter();
    binding.homeRv.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.homeRv.setAdapter(listAdapter);
    topTagAdapter.setOnItemClickListener((adapter, view1, position) -> onTopItemClick(adapter, view1, position));
    toolAdapter.setOnItemClickListener((adapter, view1, position) -> onToolItemClick(adapter, view1, position));
    sortAdapter.setOnItemClickListener((adapter, view1, position) -> onSortItemClick(adapter, view1, position));


    // requireActivity throws when the fragment is not attached, so the almanac load is posted to
    // the UI thread only while it is added.
    if (isAdded()) {
      requireActivity().runOnUiThread(this::loadHuangLi);
    }

    // Layout request: success parses HomeLayoutData and shows its list, while failure clears the
    // main list and posts an ErrorEvent.
    ResultCallback callback = new ResultCallback() {
      @Override
      public void success(String jsonStr) {
        HomeLayoutData obj = GsonUtils.jsonToBean(jsonStr, HomeLayoutData.class);
        showCategories(obj.getList());
      }

      @Override
      public void error(int errCode, String errMsg) {
        showCategories(new ArrayList<>());
        EventBus.post(new ErrorEvent(errCode, errMsg));
      }
    };
    ApiRequests.getHomeLayout(callback);

    // Features request: failure logs the error, posts an ErrorEvent and hides both grids through
    // an empty list.
    ApiRequests.getFeatures(new ResultCallback() {
      @Override
      public void error(int errCode, String errMsg) {
        LogUtils.e("getFeaturesLayout--code-->" + errCode + "---error-->" + errMsg);
        EventBus.post(new ErrorEvent(errCode, errMsg));
        showFeatures(new ArrayList<>());
      }

      @Override
      public void success(String jsonStr) {
        FeatureBean info = GsonUtils.jsonToBean(jsonStr, FeatureBean.class);
        List<FeatureData> dataArr = info.getList();
        showFeatures(dataArr);
      }
    });

    // Categories tagged "Zidian" are parsed with JsonUtils, not GsonUtils. Unlike the other two
    // requests, failure here posts no ErrorEvent and only hides the dict sections.
    ApiRequests.getCategoriesByTag("Zidian", new ResultCallback() {
      @Override
      public void error(int errCode, String errMsg) {
        LogUtils.e("getTagZiDian--code-->" + errCode + "---error-->" + errMsg);
        setupTagTabs(new ArrayList<>());
      }

      @Override
      public void success(String jsonStr) {
        LogUtils.e("getTagZiDian--jsonStr-->" + jsonStr);
        ClassfyBean classfyBean = (ClassfyBean) JsonUtils.fromJson(jsonStr, ClassfyBean.class);
        List<ClassfyEntity> items = classfyBean.getList();
        setupTagTabs(items);
      }
    });
  }

  /**
   * Opens the item's target as a url in H5Activity, as a new document in its own task with a scene
   * transition bundle; a null item is ignored.
   */
  private void onTopItemClick(BaseQuickAdapter adapter, View view, int position) {
    FeatureData entity = topTagAdapter.getItem(position);
    if (entity == null) {
      return;
    }
    Intent intent = new Intent(requireActivity(), H5Activity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        .addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        .putExtra("url", entity.getTarget());
    Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle();
    startActivity(intent, bundle);
  }

  /**
   * Dispatches on the exact, case-sensitive target string. Known names open native screens, and
   * every one except HuangLi and WanNianLi reports its own event first. Any other target is
   * treated as a url and opened in H5Activity the same way as a top tag, so for example "compass"
   * falls through to a web page.
   */
  public final void onToolItemClick(BaseQuickAdapter adapter, View view, int position) {
    FeatureData entity = toolAdapter.getItem(position);
    if (entity == null) {
      return;
    }
    String target = entity.getTarget();
    if ("ChoseDay".equals(target)) {
      UmengUtils.onEventObject("home_zeri_click", "tianji_0017");
      ActivityControl.goLuckDayUI(requireActivity());
    } else if ("Compass".equals(target)) {
      UmengUtils.onEventObject("home_luopan_click", "tianji_0018");
      ActivityUtils.startActivity(new Intent(requireActivity(), CompassActivity.class));
    } else if ("SixtyYears".equals(target)) {
      UmengUtils.onEventObject("home_liushi_click", "tianji_0019");
      ActivityUtils.startActivity(new Intent(requireActivity(), SixtyJiaZiActivity.class));
    } else if ("EightDiagrams".equals(target)) {
      UmengUtils.onEventObject("home_bagua_click", "tianji_0020");
      ActivityUtils.startActivity(new Intent(requireActivity(), EightDiagramActivity.class));
    } else if ("TwelveLongevities".equals(target)) {
      UmengUtils.onEventObject("home_shier_click", "tianji_0021");
      ActivityUtils.startActivity(new Intent(requireActivity(), TwelveImmortalsActivity.class));
    } else if ("Hetu".equals(target)) {
      UmengUtils.onEventObject("home_hetu_click", "tianji_0022");
      ActivityUtils.startActivity(new Intent(requireActivity(), HeTuLuoShuActivity.class));
    } else if ("HuangLi".equals(target)) {

      Calendar cal = Calendar.getInstance();
      int yearInt = cal.get(Calendar.YEAR);
      // Calendar.MONTH is zero-based, so in March it returns 2 and the extra carries 3.
      int monthInt = cal.get(Calendar.MONTH) + 1;
      int dayInt = cal.get(Calendar.DATE);
      LogUtils.e("Calendar--yearInt->" + yearInt + "-monthInt-->" + monthInt + "--dayInt-->" + dayInt);
      Intent intent = new Intent(requireActivity(), AlmanacActivity.class);
      intent.putExtra("year", yearInt);
      intent.putExtra("month", monthInt);
      intent.putExtra("day", dayInt);
      ActivityUtils.startActivity(intent);
    } else if ("WanNianLi".equals(target)) {
      OldCalendarActivity.startActivity(requireActivity());
    } else {
      LogUtils.e("--->" + entity.getTarget());
      Intent intent = new Intent(requireActivity(), H5Activity.class)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
          .addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
          .putExtra("url", entity.getTarget());
      Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle();
      startActivity(intent, bundle);
    }
  }

  /**
   * Passes the category id as a string under ClassId together with its name under ClassName.
   */
  public final void onSortItemClick(BaseQuickAdapter adapter, View view, int position) {
    ClassfyEntity entity = sortAdapter.getItem(position);
    if (entity == null) {
      return;
    }
    Intent intent = new Intent();
    intent.putExtra("ClassId", entity.getId() + "");
    intent.putExtra("ClassName", entity.getName());
    intent.setClass(requireActivity(), SiZhuActivity.class);
    ActivityUtils.startActivity(intent);
  }

  public final void onMoreDictClick(View v) {
    Intent intent = new Intent();
    intent.setClass(requireActivity(), MoreDictActivity.class);
    ActivityUtils.startActivity(intent);
  }

  /**
   * Asks MyHuangLiUtils for data about the current moment. getData casts the result to HuangLiBean
   * and fills the header, while onError shows a restart toast and logs the throwable.
   */
  public final void loadHuangLi() {
    Calendar calendar = Calendar.getInstance();//日历类
    MyHuangLiUtils.getHuangLiData(calendar, new MyHuangLiUtils.HuangliListener() {

      public void onHuangLiLoaded(HuangLiBean data) {
        showHuangLi(data);
      }

      @Override
      public void getData(Object info) {
        onHuangLiLoaded((HuangLiBean) info);
      }

      @Override
      public void onError(final Throwable throwable) {
        ToastUtils.showShort("数据异常，请重启应用");
        throwable.printStackTrace();
        LogUtils.e("---getHuangLiData-->" + throwable.getMessage());
      }
    });
  }

  /**
   * Only the date header is registered with this listener in initView; it opens AlmanacActivity
   * for today's date with a one-based month, the same way as the HuangLi tool.
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.home_top_date_lin) {//老黄历
      UmengUtils.onEventObject("home_top_date_click", "tianji_0010");

      Calendar cal = Calendar.getInstance();
      int yearInt = cal.get(Calendar.YEAR);
      int monthInt = cal.get(Calendar.MONTH) + 1;
      int dayInt = cal.get(Calendar.DATE);
      LogUtils.e("Calendar--yearInt->" + yearInt + "-monthInt-->" + monthInt + "--dayInt-->" + dayInt);
      Intent intent = new Intent(requireActivity(), AlmanacActivity.class);
      intent.putExtra("year", yearInt);
      intent.putExtra("month", monthInt);
      intent.putExtra("day", dayInt);
      ActivityUtils.startActivity(intent);

    }
  }

}

/*
 * Turns the activity_almnac_monder tree into typed fields. inflate builds the tree and passes it
 * to bind, which walks the ids in a fixed order. Each included layout is found as a plain View and
 * at once wrapped by its own binding class, and every plain section, the scroll view and the title
 * list is checked against null. Only when every lookup has passed is the object built, so a caller
 * either gets a complete binding or an exception naming the first id that failed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.FengShuiDirectionsBinding;
import app.databinding.JiuGongItemBinding;
import app.databinding.LiuyaoContentBinding;
import app.databinding.TitleBarBinding3;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.StickyScrollView;

/**
 * Holds the views of activity_almnac_monder. Each field is looked up once in bind and is never
 * null after construction.
 */
public final class ActivityAlmnacMonderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A MonderChongShaBinding built from the include, not the raw view; the include's children are
   * reached through its fields.
   */
  @NonNull
  public final MonderChongShaBinding chongShaLayout;

  /**
   * The LinearLayout found at chong_sha_section, kept as its own field apart from the include's
   * binding.
   */
  @NonNull
  public final LinearLayout chongShaSection;

  /**
   * Typed FengShuiDirectionsBinding from app.databinding, so its fields are those of that class
   * and not of a Monder binding.
   */
  @NonNull
  public final FengShuiDirectionsBinding jiShenLayout;

  @NonNull
  public final LinearLayout jiShenSection;

  /**
   * Typed JiuGongItemBinding from app.databinding; the include at jiu_xing_layout is bound through
   * that class.
   */
  @NonNull
  public final JiuGongItemBinding jiuXingLayout;

  @NonNull
  public final LinearLayout jiuXingSection;

  @NonNull
  public final MonderKongWangBinding kongWangLayout;

  @NonNull
  public final LinearLayout kongWangSection;

  /**
   * Typed LiuyaoContentBinding from app.databinding; its children are reached through that class's
   * fields.
   */
  @NonNull
  public final LiuyaoContentBinding liuYaoLayout;

  @NonNull
  public final LinearLayout liuYaoSection;

  /**
   * Has no matching section field in this binding; only the include itself is kept.
   */
  @NonNull
  public final MonderMoonBinding moonLayout;

  @NonNull
  public final MonderPengZuBinding pengZuLayout;

  @NonNull
  public final LinearLayout pengZuSection;

  @NonNull
  public final MonderRiLuBinding riLuLayout;

  @NonNull
  public final LinearLayout riLuSection;

  /**
   * A StickyScrollView; bind receives it already typed, because the lookup's generic type comes
   * from the assignment.
   */
  @NonNull
  public final StickyScrollView scrollView;

  @NonNull
  public final MonderShengXiaoBinding shengXiaoLayout;

  @NonNull
  public final LinearLayout shengXiaoSection;

  @NonNull
  public final MonderTaiShenBinding taiShenLayout;

  @NonNull
  public final LinearLayout taiShenSection;

  /**
   * Typed TitleBarBinding3, a different class from the TitleBarBinding that ActivityAboutUsBinding
   * uses.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final MonderWuXingBinding wuXingLayout;

  @NonNull
  public final LinearLayout wuXingSection;

  /**
   * Stored next to yueXiangSection in the constructor; this binding has no field named
   * yiJiSection.
   */
  @NonNull
  public final MonderYiJiBinding yiJiLayout;

  @NonNull
  public final LinearLayout yueXiangSection;

  @NonNull
  public final MonderZhiShenBinding zhiShenLayout;

  @NonNull
  public final LinearLayout zhiShenSection;

  /**
   * Stores every view as given with no checks of its own; bind is where each one is found and
   * tested.
   */
  public ActivityAlmnacMonderBinding(@NonNull LinearLayout rootView,
      @NonNull MonderChongShaBinding chongShaLayout, @NonNull LinearLayout chongShaSection,
      @NonNull FengShuiDirectionsBinding jiShenLayout, @NonNull LinearLayout jiShenSection,
      @NonNull JiuGongItemBinding jiuXingLayout, @NonNull LinearLayout jiuXingSection,
      @NonNull MonderKongWangBinding kongWangLayout, @NonNull LinearLayout kongWangSection,
      @NonNull LiuyaoContentBinding liuYaoLayout, @NonNull LinearLayout liuYaoSection,
      @NonNull MonderMoonBinding moonLayout, @NonNull MonderPengZuBinding pengZuLayout,
      @NonNull LinearLayout pengZuSection, @NonNull MonderRiLuBinding riLuLayout,
      @NonNull LinearLayout riLuSection, @NonNull StickyScrollView scrollView,
      @NonNull MonderShengXiaoBinding shengXiaoLayout, @NonNull LinearLayout shengXiaoSection,
      @NonNull MonderTaiShenBinding taiShenLayout, @NonNull LinearLayout taiShenSection,
      @NonNull TitleBarBinding3 titleBar, @NonNull RecyclerView titleList,
      @NonNull MonderWuXingBinding wuXingLayout, @NonNull LinearLayout wuXingSection,
      @NonNull MonderYiJiBinding yiJiLayout, @NonNull LinearLayout yueXiangSection,
      @NonNull MonderZhiShenBinding zhiShenLayout, @NonNull LinearLayout zhiShenSection) {
    this.rootView = rootView;
    this.chongShaLayout = chongShaLayout;
    this.chongShaSection = chongShaSection;
    this.jiShenLayout = jiShenLayout;
    this.jiShenSection = jiShenSection;
    this.jiuXingLayout = jiuXingLayout;
    this.jiuXingSection = jiuXingSection;
    this.kongWangLayout = kongWangLayout;
    this.kongWangSection = kongWangSection;
    this.liuYaoLayout = liuYaoLayout;
    this.liuYaoSection = liuYaoSection;
    this.moonLayout = moonLayout;
    this.pengZuLayout = pengZuLayout;
    this.pengZuSection = pengZuSection;
    this.riLuLayout = riLuLayout;
    this.riLuSection = riLuSection;
    this.scrollView = scrollView;
    this.shengXiaoLayout = shengXiaoLayout;
    this.shengXiaoSection = shengXiaoSection;
    this.taiShenLayout = taiShenLayout;
    this.taiShenSection = taiShenSection;
    this.titleBar = titleBar;
    this.titleList = titleList;
    this.wuXingLayout = wuXingLayout;
    this.wuXingSection = wuXingSection;
    this.yiJiLayout = yiJiLayout;
    this.yueXiangSection = yueXiangSection;
    this.zhiShenLayout = zhiShenLayout;
    this.zhiShenSection = zhiShenSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout at the top of the layout, the view a caller puts on screen.
    return rootView;
  }

  @NonNull
  public static ActivityAlmnacMonderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: no parent layout params, and the root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmnacMonderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root that parent's layout params; the
    // addView below is what attaches it.
    View root = inflater.inflate(R.layout.activity_almnac_monder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmnacMonderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing id,
    // which the lines after the block put into the message.
    missingId: {
      // The lookups follow this sequence, so when several views are missing, the one checked first
      // is named: if both chong_sha_layout and zhi_shen_section are absent, chong_sha_layout is
      // reported.
      id = R.id.chong_sha_layout;
      View chongShaLayout = ViewBindings.findChildViewById(rootView, id);
      if (chongShaLayout == null) {
        break missingId;
      }
      // This nested bind runs before the next lookup, so anything it throws escapes ahead of any
      // later missing id in this layout.
      MonderChongShaBinding binding_chongShaLayout = MonderChongShaBinding.bind(chongShaLayout);

      id = R.id.chong_sha_section;
      LinearLayout chongShaSection = ViewBindings.findChildViewById(rootView, id);
      if (chongShaSection == null) {
        break missingId;
      }

      id = R.id.ji_shen_layout;
      View jiShenLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiShenLayout == null) {
        break missingId;
      }
      // The include found at ji_shen_layout is wrapped with FengShuiDirectionsBinding, matching
      // the field's type.
      FengShuiDirectionsBinding binding_jiShenLayout = FengShuiDirectionsBinding.bind(jiShenLayout);

      id = R.id.ji_shen_section;
      LinearLayout jiShenSection = ViewBindings.findChildViewById(rootView, id);
      if (jiShenSection == null) {
        break missingId;
      }

      id = R.id.jiu_xing_layout;
      View jiuXingLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiuXingLayout == null) {
        break missingId;
      }
      JiuGongItemBinding binding_jiuXingLayout = JiuGongItemBinding.bind(jiuXingLayout);

      id = R.id.jiu_xing_section;
      LinearLayout jiuXingSection = ViewBindings.findChildViewById(rootView, id);
      if (jiuXingSection == null) {
        break missingId;
      }

      id = R.id.kong_wang_layout;
      View kongWangLayout = ViewBindings.findChildViewById(rootView, id);
      if (kongWangLayout == null) {
        break missingId;
      }
      MonderKongWangBinding binding_kongWangLayout = MonderKongWangBinding.bind(kongWangLayout);

      id = R.id.kong_wang_section;
      LinearLayout kongWangSection = ViewBindings.findChildViewById(rootView, id);
      if (kongWangSection == null) {
        break missingId;
      }

      id = R.id.liu_yao_layout;
      View liuYaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (liuYaoLayout == null) {
        break missingId;
      }
      LiuyaoContentBinding binding_liuYaoLayout = LiuyaoContentBinding.bind(liuYaoLayout);

      id = R.id.liu_yao_section;
      LinearLayout liuYaoSection = ViewBindings.findChildViewById(rootView, id);
      if (liuYaoSection == null) {
        break missingId;
      }

      id = R.id.moon_layout;
      View moonLayout = ViewBindings.findChildViewById(rootView, id);
      if (moonLayout == null) {
        break missingId;
      }
      MonderMoonBinding binding_moonLayout = MonderMoonBinding.bind(moonLayout);

      id = R.id.peng_zu_layout;
      View pengZuLayout = ViewBindings.findChildViewById(rootView, id);
      if (pengZuLayout == null) {
        break missingId;
      }
      MonderPengZuBinding binding_pengZuLayout = MonderPengZuBinding.bind(pengZuLayout);

      id = R.id.peng_zu_section;
      LinearLayout pengZuSection = ViewBindings.findChildViewById(rootView, id);
      if (pengZuSection == null) {
        break missingId;
      }

      id = R.id.ri_lu_layout;
      View riLuLayout = ViewBindings.findChildViewById(rootView, id);
      if (riLuLayout == null) {
        break missingId;
      }
      MonderRiLuBinding binding_riLuLayout = MonderRiLuBinding.bind(riLuLayout);

      id = R.id.ri_lu_section;
      LinearLayout riLuSection = ViewBindings.findChildViewById(rootView, id);
      if (riLuSection == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The lookup's generic type comes from this assignment, so a view of another type at
      // scroll_view fails with a ClassCastException, not the missing-view message.
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sheng_xiao_layout;
      View shengXiaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shengXiaoLayout == null) {
        break missingId;
      }
      MonderShengXiaoBinding binding_shengXiaoLayout = MonderShengXiaoBinding.bind(shengXiaoLayout);

      id = R.id.sheng_xiao_section;
      LinearLayout shengXiaoSection = ViewBindings.findChildViewById(rootView, id);
      if (shengXiaoSection == null) {
        break missingId;
      }

      id = R.id.tai_shen_layout;
      View taiShenLayout = ViewBindings.findChildViewById(rootView, id);
      if (taiShenLayout == null) {
        break missingId;
      }
      MonderTaiShenBinding binding_taiShenLayout = MonderTaiShenBinding.bind(taiShenLayout);

      id = R.id.tai_shen_section;
      LinearLayout taiShenSection = ViewBindings.findChildViewById(rootView, id);
      if (taiShenSection == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped with TitleBarBinding3, the type of the titleBar field.
      TitleBarBinding3 binding_titleBar = TitleBarBinding3.bind(titleBar);

      id = R.id.title_list;
      // A plain RecyclerView, so no nested binding follows it.
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.wu_xing_layout;
      View wuXingLayout = ViewBindings.findChildViewById(rootView, id);
      if (wuXingLayout == null) {
        break missingId;
      }
      MonderWuXingBinding binding_wuXingLayout = MonderWuXingBinding.bind(wuXingLayout);

      id = R.id.wu_xing_section;
      LinearLayout wuXingSection = ViewBindings.findChildViewById(rootView, id);
      if (wuXingSection == null) {
        break missingId;
      }

      id = R.id.yi_ji_layout;
      View yiJiLayout = ViewBindings.findChildViewById(rootView, id);
      if (yiJiLayout == null) {
        break missingId;
      }
      // The include at yi_ji_layout is wrapped as MonderYiJiBinding; the section checked next uses
      // the id yue_xiang_section.
      MonderYiJiBinding binding_yiJiLayout = MonderYiJiBinding.bind(yiJiLayout);

      id = R.id.yue_xiang_section;
      LinearLayout yueXiangSection = ViewBindings.findChildViewById(rootView, id);
      if (yueXiangSection == null) {
        break missingId;
      }

      id = R.id.zhi_shen_layout;
      View zhiShenLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhiShenLayout == null) {
        break missingId;
      }
      MonderZhiShenBinding binding_zhiShenLayout = MonderZhiShenBinding.bind(zhiShenLayout);

      id = R.id.zhi_shen_section;
      LinearLayout zhiShenSection = ViewBindings.findChildViewById(rootView, id);
      if (zhiShenSection == null) {
        break missingId;
      }

      // Runs only when every lookup above has passed. The root is cast to LinearLayout, so a
      // layout whose top view has another type fails here.
      return new ActivityAlmnacMonderBinding((LinearLayout) rootView, binding_chongShaLayout,
          chongShaSection, binding_jiShenLayout, jiShenSection, binding_jiuXingLayout,
          jiuXingSection, binding_kongWangLayout, kongWangSection, binding_liuYaoLayout,
          liuYaoSection, binding_moonLayout, binding_pengZuLayout, pengZuSection,
          binding_riLuLayout, riLuSection, scrollView, binding_shengXiaoLayout, shengXiaoSection,
          binding_taiShenLayout, taiShenSection, binding_titleBar, titleList, binding_wuXingLayout,
          wuXingSection, binding_yiJiLayout, yueXiangSection, binding_zhiShenLayout,
          zhiShenSection);
    }
    // getResourceName gives the "package:type/name" form of the id that was held when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps layout resource ids to data-binding classes for eight layouts, and maps layout tags back to
 * resource ids. getDataBinder first turns a layout id into a local id through layoutIds, then
 * checks the root view's tag against the expected "layout/<name>_0" string before it builds the
 * matching binding. getLayoutId does the reverse lookup through TagLayoutMap, and
 * collectDependencies returns the mappers of four other modules, which the data binding library
 * consults as well. Adding a layout means adding a local constant, a layoutIds entry, a switch
 * case and a tagToLayoutIdMap entry, all kept in step.
 */
package com.welnolia.tianji;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityTeachersListBinding;
import databinding.FragmentTeachersListBinding;
import databinding.ItemHomeBuddhismCommonBinding;
import databinding.ItemHomeVipBinding;
import app.databinding.ItemHomeRecommendBindingImpl;
import app.databinding.TeachersDetailsBinding;
import app.databinding.ItemHomeTeacherBindingImpl;
import app.databinding.VideoPlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {



  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key; the
   * localizedLayoutId > 0 checks rely on 0 meaning an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYTEACHERSDETAILS = 1;

  private static final int LAYOUT_ACTIVITYTEACHERSLIST = 2;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 3;

  private static final int LAYOUT_FRAGMENTTEACHERSLIST = 4;

  private static final int LAYOUT_ITEMHOMEBUDDHISMCOMMON = 5;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 6;

  private static final int LAYOUT_ITEMHOMETEACHER = 7;

  private static final int LAYOUT_ITEMHOMEVIP = 8;

  /**
   * Filled once in the static block and keyed by R.layout id. It is public and mutable, so any
   * write to it changes lookups everywhere.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(com.welnolia.tianji.R.layout.activity_teachers_details, LAYOUT_ACTIVITYTEACHERSDETAILS);
    layoutIds.put(com.welnolia.tianji.R.layout.activity_teachers_list, LAYOUT_ACTIVITYTEACHERSLIST);
    layoutIds.put(com.welnolia.tianji.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    layoutIds.put(com.welnolia.tianji.R.layout.fragment_teachers_list, LAYOUT_FRAGMENTTEACHERSLIST);
    layoutIds.put(com.welnolia.tianji.R.layout.item_home_buddhism_common, LAYOUT_ITEMHOMEBUDDHISMCOMMON);
    layoutIds.put(com.welnolia.tianji.R.layout.item_home_recommend, LAYOUT_ITEMHOMERECOMMEND);
    layoutIds.put(com.welnolia.tianji.R.layout.item_home_teacher, LAYOUT_ITEMHOMETEACHER);
    layoutIds.put(com.welnolia.tianji.R.layout.item_home_vip, LAYOUT_ITEMHOMEVIP);
  }

  /**
   * Builds a new list on each call, sized for exactly the four mappers it adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aleyn.mvvm.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.mvvm.basics.DataBinderMapperImpl());
    return result;
  }

  /**
   * An unknown layout id returns null rather than throwing. For a known id the root view must
   * carry a tag: a null tag throws RuntimeException, and any other string than the expected one
   * throws IllegalArgumentException. Example: item_home_vip maps to local id 8, its tag must be
   * "layout/item_home_vip_0", and an ItemHomeVipBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with equals, so it must match the expected string exactly, including
      // the _0 suffix.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case pairs one local id with its tag string and binding class; if a case and its
        // tag string fall out of step, that layout always throws.
        case  LAYOUT_ACTIVITYTEACHERSDETAILS: {
          if ("layout/activity_teachers_details_0".equals(tag)) {
            return new TeachersDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teachers_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERSLIST: {
          if ("layout/activity_teachers_list_0".equals(tag)) {
            return new ActivityTeachersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teachers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new VideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERSLIST: {
          if ("layout/fragment_teachers_list_0".equals(tag)) {
            return new FragmentTeachersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teachers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUDDHISMCOMMON: {
          if ("layout/item_home_buddhism_common_0".equals(tag)) {
            return new ItemHomeBuddhismCommonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_buddhism_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMEND: {
          if ("layout/item_home_recommend_0".equals(tag)) {
            return new ItemHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETEACHER: {
          if ("layout/item_home_teacher_0".equals(tag)) {
            return new ItemHomeTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVIP: {
          if ("layout/item_home_vip_0".equals(tag)) {
            return new ItemHomeVipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids that layoutIds does not contain, since every case above either returns or
    // throws.
    return null;
  }

  /**
   * A null or empty array returns null. For a known layout the first view must still carry a tag,
   * but the switch has no cases, so once that check passes the method returns null for every
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout here binds variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a null or unknown tag gives 0, the same value
   * layoutIds reports for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here runs the static block of TagLayoutMap, so the map is filled before the
    // lookup; an unknown tag yields null, which is turned into 0 rather than unboxed.
    Integer tmpVal = TagLayoutMap.tagToLayoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag map in a nested class, so the map is built when it is first read rather than
   * when DataBinderMapperImpl loads.
   */
  public abstract static class TagLayoutMap {

    /**
     * Keys must equal the tag strings checked in getDataBinder exactly; entries here and in
     * layoutIds are kept in step by hand.
     */
    public static final HashMap<String, Integer> tagToLayoutIdMap = new HashMap<String, Integer>(8);

    static {
      tagToLayoutIdMap.put("layout/activity_teachers_details_0", com.welnolia.tianji.R.layout.activity_teachers_details);
      tagToLayoutIdMap.put("layout/activity_teachers_list_0", com.welnolia.tianji.R.layout.activity_teachers_list);
      tagToLayoutIdMap.put("layout/activity_video_play_0", com.welnolia.tianji.R.layout.activity_video_play);
      tagToLayoutIdMap.put("layout/fragment_teachers_list_0", com.welnolia.tianji.R.layout.fragment_teachers_list);
      tagToLayoutIdMap.put("layout/item_home_buddhism_common_0", com.welnolia.tianji.R.layout.item_home_buddhism_common);
      tagToLayoutIdMap.put("layout/item_home_recommend_0", com.welnolia.tianji.R.layout.item_home_recommend);
      tagToLayoutIdMap.put("layout/item_home_teacher_0", com.welnolia.tianji.R.layout.item_home_teacher);
      tagToLayoutIdMap.put("layout/item_home_vip_0", com.welnolia.tianji.R.layout.item_home_vip);
    }
  }
}

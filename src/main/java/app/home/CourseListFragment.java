/*
 * Shows one category's courses as a list of child courses beside a flow layout of media tags for
 * the selected course. onCreate reads the category id from the arguments, and initView builds both
 * adapters and requests the course list. onCourseListLoaded then marks the first course, stores
 * its id in classId and calls loadCourseDetail, whose callback fills the tags through showCourses.
 * Tapping a course repeats that select-and-load step for it, and tapping a tag opens
 * SiZhuTxtDetailActivity with that media item. classId is shared state: it starts as the category
 * id and is overwritten by the selected course's id.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.ui.BaseFragment;
import com.common.bean.Course;
import com.common.bean.CourseDetailEntity;
import com.common.bean.CouseBean;
import com.common.bean.MediaInfo;
import com.common.bean.Medias;
import com.common.util.gson.GsonUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.tools.SiZhuTxtDetailActivity;
import com.welnolia.tianji.kalendar.adapter.tools.SiZhuLeftAdapter;
import com.welnolia.tianji.ui.view.flowlayout.FlowLayout;

import app.databinding.FragmentClassChildBinding;

import bus.EventBus;
import event.ErrorEvent;

import java.util.ArrayList;
import java.util.List;

import tags.MediaTagAdapter;

public class CourseListFragment extends BaseFragment<FragmentClassChildBinding> {
  /**
   * Holds the category id from the arguments until a course is selected, then that course's id;
   * loadCourseDetail sends whatever value it holds at call time.
   */
  public String classId;
  /**
   * Set as the course adapter's empty view when the course list comes back empty; its click
   * listener retries the list request.
   */
  public View emptyView;
  public SiZhuLeftAdapter leftAdapter;
  public MediaTagAdapter tagAdapter;

  /**
   * Runs on both success and failure of the detail request, so it always ends the loading that
   * callers show before loadCourseDetail, then replaces the tag data.
   */
  private void showCourses(List courseItems) {
    dismissLoading();

    tagAdapter.setData(courseItems);
  }

  /**
   * The id goes under the ClassId key, which is read in onCreate and again in loadClassList.
   */
  public static CourseListFragment newInstance(String sorId) {
    CourseListFragment fragment = new CourseListFragment();
    Bundle args = new Bundle();
    args.putString("ClassId", sorId);
    fragment.setArguments(args);
    return fragment;
  }


  /**
   * A null entity or null info gives an empty tag list, so old tags are replaced rather than kept;
   * a failure also posts an ErrorEvent to the bus.
   */
  public final void loadCourseDetail() {
    LogUtils.e("classId---->" + classId);
    ResultCallback callback = new ResultCallback() {
      @Override
      public void success(String jsonStr) {
        LogUtils.e("jsonStr--->" + jsonStr);
        CourseDetailEntity detailEntity = GsonUtils.jsonToBean(jsonStr, CourseDetailEntity.class);
        List<Medias> items = new ArrayList<>();
        if (detailEntity != null) {
          MediaInfo info = detailEntity.getInfo();
          if (info != null) {
            items.addAll(info.getItems());
          }
        }
        showCourses(items);
      }

      @Override
      public void error(int errCode, String errMsg) {
        EventBus.post(new ErrorEvent(errCode, errMsg));
        showCourses(new ArrayList<>());
      }
    };
    ApiRequests.getDataInfo(classId, callback);
  }

  /**
   * 取消全部选中的
   *
   * @return 传入的列表
   */
  public final List deselectAll(List data) {
    // Clears the flag on each element in place, so every element must be a Course or the cast
    // throws; set(i, entity) writes back the same object.
    int len = data.size();
    for (int i = 0; i < len; i++) {
      Course entity = (Course) data.get(i);
      entity.setSelected(false);
      data.set(i, entity);
    }
    return data;
  }

  /**
   * Leaves exactly one course selected: all are cleared, the tapped one is marked, and the list is
   * pushed back so the adapter redraws. The tapped course's id then replaces classId before the
   * detail load.
   */
  private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
    Course entity = leftAdapter.getItem(position);
    if (entity == null) {
      return;
    }
    List<Course> data = leftAdapter.getData();
    data = deselectAll(data);
    entity.setSelected(true);
    data.set(position, entity);
    leftAdapter.setList(data);
    // The id becomes a string by concatenation, the same form the category id arrives in.
    this.classId = (entity.getId()) + "";
    showLoading();
    loadCourseDetail();
  }

  /**
   * Returns true only when an item exists at that position and the detail screen was started; the
   * media item travels as a Parcelable under childData.
   */
  public final boolean onTagClick(View view, int position, FlowLayout parent) {
    Medias courseEntity = (Medias) tagAdapter.getItem(position);
    if (courseEntity == null) {
      return false;
    }
    Intent intent = new Intent();
    intent.setClass(requireActivity(), SiZhuTxtDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("childData", courseEntity);
    intent.putExtras(bundle);
    startActivity(intent);
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Bundle args = getArguments();
    // Without arguments classId stays null.
    if (args == null) {
      return;
    }
    this.classId = args.getString("ClassId");
  }


  @Override
  public void initView(View view, Bundle savedInstanceState) {
    // Inflated with no parent and kept in a field, so the same view serves every empty result and
    // retry.
    emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_rv_layout, null);
    leftAdapter = new SiZhuLeftAdapter();
    binding.frmClassChildRecycleView.setLayoutManager(new LinearLayoutManager(requireActivity()));
    binding.frmClassChildRecycleView.setAdapter(leftAdapter);

    tagAdapter = new MediaTagAdapter();
    binding.frmSecondTagFlowLayout.setAdapter(tagAdapter);

    leftAdapter.setOnItemClickListener((adapter, view1, position) -> onLeftItemClick(adapter, view1, position));
    binding.frmSecondTagFlowLayout.setOnTagClickListener((view1, position, parent) -> onTagClick(view1, position, parent));

    // Only the list request starts here; the detail request follows from onCourseListLoaded once a
    // first course exists.
    loadClassList();
  }

  private void loadClassList() {
    final Bundle args = getArguments();
    // Reads the id from the arguments again instead of using classId, because classId may by now
    // hold a course id.
    final String categoryId = args == null ? null : args.getString("ClassId");
    LogUtils.e("classId---->" + categoryId);
    ResultCallback callback = new ResultCallback() {
      @Override
      public void success(String jsonStr) {
        CouseBean couseBean = GsonUtils.jsonToBean(jsonStr, CouseBean.class);
        // A null bean or null list becomes an empty list, which leads to the empty view.
        List<Course> items = couseBean == null || couseBean.getList() == null ? new ArrayList<>() : couseBean.getList();
        onCourseListLoaded(items);
      }

      @Override
      public void error(int errCode, String errMsg) {
        EventBus.post(new ErrorEvent(errCode, errMsg));
        onCourseListLoaded(new ArrayList<>());
      }
    };
    ApiRequests.getDataListByCategory(categoryId, callback);
  }

  @Override
  public FragmentClassChildBinding inflateBinding(LayoutInflater inflater) {
    return FragmentClassChildBinding.inflate(inflater);
  }

  @Override
  public void destroyAdOnDestroyView() {

  }

  /**
   * With courses [A, B], A is marked selected, A's id becomes classId, and A's detail is loaded.
   */
  public void onCourseListLoaded(List items) {
    if (items.isEmpty()) {
      // Nothing is selected here; the retry reloads the category id from the arguments.
      leftAdapter.setEmptyView(emptyView);
      emptyView.setOnClickListener(this::onEmptyRetry);
      return;
    }
    Course entity = (Course) items.get(0);
    entity.setSelected(true);
    items.set(0, entity);
    leftAdapter.setList(items);
    this.classId = (entity.getId()) + "";
    showLoading();
    loadCourseDetail();
  }

  public final void onEmptyRetry(View view) {
    loadClassList();
  }
}

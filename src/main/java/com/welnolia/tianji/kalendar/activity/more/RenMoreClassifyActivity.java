/*
 * Shows a fixed, two-level list of consultation categories under a title bar. initView puts a
 * vertical RecyclerView with a RenClassifyAdapter on screen and fills it once with the groups that
 * buildClassifyData assembles. Each group takes its children from buildChildItems, called with the
 * group's index from 1 to 4. All the data is built in code at start-up and nothing is loaded. The
 * child-selection callback is set but empty, and the title bar's left button is the only action
 * handled.
 */
package com.welnolia.tianji.kalendar.activity.more;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.base.ui.BaseActivity;
import com.common.bean.tools.GaoClassifyChildInfo;
import com.common.bean.tools.GaoClassifyData;
import com.welnolia.tianji.kalendar.adapter.tools.RenClassifyAdapter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import app.databinding.RenMoreClassifyBinding;

import java.util.ArrayList;
import java.util.List;

public class RenMoreClassifyActivity extends BaseActivity<RenMoreClassifyBinding> {
    /**
     * Created in initView, so it is null before initView runs; it holds the group list passed to
     * setList.
     */
    public RenClassifyAdapter adapter;

    /**
     * Left empty, so the status bar is not changed before the content view is set, unlike
     * MyPracticeActivity, which makes it translucent here.
     */
    @Override
    public void setContentViewBefore() {

    }

    @Override
    public RenMoreClassifyBinding inflateBinding() {
        return RenMoreClassifyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The list is laid out vertically. The adapter is attached first and gets its data further
        // down, after the title bar is set up.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RenClassifyAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.titleBar.getCenterTextView().setText("全部分类");
        binding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {

                // Only the left button is handled; every other title-bar action is ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    onBackPressed();
                }
            }
        });
        // Built anew on each initView call, so each call gets new group and child objects and
        // shares nothing with an earlier list.
        List<GaoClassifyData> tempList = buildClassifyData();
        adapter.setList(tempList);
        // The body is empty, so tapping a child item does nothing from this screen.
        adapter.setListener(new RenClassifyAdapter.OnChildSelectListener() {
            @Override
            public void onChildSelected(GaoClassifyChildInfo info) {

            }
        });
    }

    /**
     * Builds the four groups in display order. Each group gets a title and the children that
     * buildChildItems returns for the index matching its position, so the n-th group shows the
     * n-th child set. The order of the add calls below sets the order the adapter shows.
     */
    public final List<GaoClassifyData> buildClassifyData() {
        List<GaoClassifyData> tempList = new ArrayList<>();
        GaoClassifyData gaoClassifyData = new GaoClassifyData();
        gaoClassifyData.setTitle("咨询热门");
        // A title and its child set are matched only by this number, so changing an index here
        // would show another group's children under this title.
        List<GaoClassifyChildInfo> childInfos = buildChildItems(1);
        gaoClassifyData.setList(childInfos);

        GaoClassifyData gaoClassifyData2 = new GaoClassifyData();
        gaoClassifyData2.setTitle("择吉");
        List<GaoClassifyChildInfo> childInfos2 = buildChildItems(2);
        gaoClassifyData2.setList(childInfos2);

        GaoClassifyData gaoClassifyData3 = new GaoClassifyData();
        gaoClassifyData3.setTitle("取名");
        List<GaoClassifyChildInfo> childInfos3 = buildChildItems(3);
        gaoClassifyData3.setList(childInfos3);

        GaoClassifyData gaoClassifyData4 = new GaoClassifyData();
        gaoClassifyData4.setTitle("其他");
        List<GaoClassifyChildInfo> childInfos4 = buildChildItems(4);
        gaoClassifyData4.setList(childInfos4);

        // Adding happens after all four groups are complete, so the returned list only ever holds
        // finished groups.
        tempList.add(gaoClassifyData);
        tempList.add(gaoClassifyData2);
        tempList.add(gaoClassifyData3);
        tempList.add(gaoClassifyData4);
        return tempList;
    }

    /**
     * Returns the child items for group index i: nine for 1, eight for 2, five for 3 and six for
     * 4, 28 in all. Any other value matches no branch and yields an empty list, never null, which
     * the adapter would show as a group with no children.
     */
    public final List<GaoClassifyChildInfo> buildChildItems(int i) {
        // A fresh list and fresh items are made on each call, so a caller can change what it gets
        // without affecting later calls.
        List<GaoClassifyChildInfo> infoList = new ArrayList<>();
        if (i == 1) {
            GaoClassifyChildInfo gaoClassifyChildInfo = new GaoClassifyChildInfo();
            gaoClassifyChildInfo.setName("婚恋感情");
            GaoClassifyChildInfo gaoClassifyChildInfo1 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo1.setName("2024年运势");
            GaoClassifyChildInfo gaoClassifyChildInfo2 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo2.setName("男女合盘");
            GaoClassifyChildInfo gaoClassifyChildInfo3 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo3.setName("命运详批");
            GaoClassifyChildInfo gaoClassifyChildInfo4 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo4.setName("财运旺衰");
            GaoClassifyChildInfo gaoClassifyChildInfo5 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo5.setName("事业工作");
            GaoClassifyChildInfo gaoClassifyChildInfo6 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo6.setName("投资理财");
            GaoClassifyChildInfo gaoClassifyChildInfo7 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo7.setName("孕育预测");
            GaoClassifyChildInfo gaoClassifyChildInfo8 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo8.setName("摇卦问事");

            // Items are added in the order they appear on screen; only the name is set on each.
            infoList.add(gaoClassifyChildInfo);
            infoList.add(gaoClassifyChildInfo1);
            infoList.add(gaoClassifyChildInfo2);
            infoList.add(gaoClassifyChildInfo3);
            infoList.add(gaoClassifyChildInfo4);
            infoList.add(gaoClassifyChildInfo5);
            infoList.add(gaoClassifyChildInfo6);
            infoList.add(gaoClassifyChildInfo7);
            infoList.add(gaoClassifyChildInfo8);
        } else if (i == 2) {
            GaoClassifyChildInfo gaoClassifyChildInfo = new GaoClassifyChildInfo();
            gaoClassifyChildInfo.setName("结婚择吉");
            GaoClassifyChildInfo gaoClassifyChildInfo1 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo1.setName("安床求嗣");
            GaoClassifyChildInfo gaoClassifyChildInfo2 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo2.setName("择日装修");
            GaoClassifyChildInfo gaoClassifyChildInfo3 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo3.setName("乔迁搬家");
            GaoClassifyChildInfo gaoClassifyChildInfo4 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo4.setName("开工动土");
            GaoClassifyChildInfo gaoClassifyChildInfo5 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo5.setName("开张开市");
            GaoClassifyChildInfo gaoClassifyChildInfo6 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo6.setName("出行动身");
            GaoClassifyChildInfo gaoClassifyChildInfo7 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo7.setName("择日产子");
            // Same pattern as the first group: add order is display order.
            infoList.add(gaoClassifyChildInfo);
            infoList.add(gaoClassifyChildInfo1);
            infoList.add(gaoClassifyChildInfo2);
            infoList.add(gaoClassifyChildInfo3);
            infoList.add(gaoClassifyChildInfo4);
            infoList.add(gaoClassifyChildInfo5);
            infoList.add(gaoClassifyChildInfo6);
            infoList.add(gaoClassifyChildInfo7);
        } else if (i == 3) {
            GaoClassifyChildInfo gaoClassifyChildInfo = new GaoClassifyChildInfo();
            gaoClassifyChildInfo.setName("个人测名");
            GaoClassifyChildInfo gaoClassifyChildInfo1 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo1.setName("公司取名");
            GaoClassifyChildInfo gaoClassifyChildInfo2 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo2.setName("产品命名");
            GaoClassifyChildInfo gaoClassifyChildInfo3 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo3.setName("个人改名");
            GaoClassifyChildInfo gaoClassifyChildInfo4 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo4.setName("宝宝起名");
            // This group's five items, in display order.
            infoList.add(gaoClassifyChildInfo);
            infoList.add(gaoClassifyChildInfo1);
            infoList.add(gaoClassifyChildInfo2);
            infoList.add(gaoClassifyChildInfo3);
            infoList.add(gaoClassifyChildInfo4);
        } else if (i == 4) {
            GaoClassifyChildInfo gaoClassifyChildInfo = new GaoClassifyChildInfo();
            gaoClassifyChildInfo.setName("学业考试");
            GaoClassifyChildInfo gaoClassifyChildInfo1 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo1.setName("身体健康");
            GaoClassifyChildInfo gaoClassifyChildInfo2 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo2.setName("失物占卜");
            GaoClassifyChildInfo gaoClassifyChildInfo3 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo3.setName("生时校正");
            GaoClassifyChildInfo gaoClassifyChildInfo4 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo4.setName("线上风水");
            GaoClassifyChildInfo gaoClassifyChildInfo5 = new GaoClassifyChildInfo();
            gaoClassifyChildInfo5.setName("合伙赚钱");
            // Last group's six items, in display order.
            infoList.add(gaoClassifyChildInfo);
            infoList.add(gaoClassifyChildInfo1);
            infoList.add(gaoClassifyChildInfo2);
            infoList.add(gaoClassifyChildInfo3);
            infoList.add(gaoClassifyChildInfo4);
            infoList.add(gaoClassifyChildInfo5);
        }
        // Every branch reaches this, including the unmatched one, which returns the empty list.
        return infoList;
    }
}

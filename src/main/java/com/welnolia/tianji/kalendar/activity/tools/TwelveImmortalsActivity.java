/*
 * Builds a 10 × 12 table of the stems' growth stages and lets the user pick a cell. initView reads
 * the stem, stage and description arrays and fills three lists: stage headers, stem rows and
 * row-major cells. It binds each list to its RecyclerView. selectCell later flips the selected
 * flags in all three lists and redraws them, so the lists must keep the order built here.
 */
package com.welnolia.tianji.kalendar.activity.tools;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.base.ui.BaseActivity;
import com.common.bean.tools.twelve.TwelveCenterData;
import com.common.bean.tools.twelve.TwelveLeftData;
import com.common.bean.tools.twelve.TwelveTopData;
import com.common.util.tools.SixtyJiaZiUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.adapter.tools.twelve.TwelveCenterLstAdapter;
import com.welnolia.tianji.kalendar.adapter.tools.twelve.TwelveLeftLstAdapter;
import com.welnolia.tianji.kalendar.adapter.tools.twelve.TwelveTopLstAdapter;

import app.databinding.ActivityTwelveImmortalsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The twelve stages of growth (长生十二宫) of the ten heavenly stems: a row per stem, a column per
 * stage, and in each cell the earthly branch where the stem is at that stage. A tap on a cell
 * marks its row and column and shows what the stage means.
 */
public class TwelveImmortalsActivity extends BaseActivity<ActivityTwelveImmortalsBinding> {
    /**
     * Column count of both grids and the divisor that turns a cell position back into row and
     * column. The stage and description arrays need at least this many entries, or building a row
     * reads past their ends.
     */
    private static final int STAGES = 12;
    /**
     * Branch (子 = 0 … 亥 = 11) where each stem, 甲 to 癸, is at 长生. Yang stems (甲丙戊庚壬) then
     * go forward through the branches, yin stems backward.
     */
    private static final int[] CHANG_SHENG = {11, 6, 2, 9, 2, 9, 5, 0, 8, 3};

    private final List<TwelveTopData> stages = new ArrayList<>();
    private final List<TwelveLeftData> stems = new ArrayList<>();
    /**
     * Cells in row-major order: stem s, stage k sits at position s * 12 + k. This is the order a
     * 12-span grid draws and the index selectCell decodes.
     */
    private final List<TwelveCenterData> cells = new ArrayList<>();
    private final TwelveTopLstAdapter topAdapter = new TwelveTopLstAdapter();
    private final TwelveLeftLstAdapter leftAdapter = new TwelveLeftLstAdapter();
    private final TwelveCenterLstAdapter centerAdapter = new TwelveCenterLstAdapter();

    @Override
    public ActivityTwelveImmortalsBinding inflateBinding() {
        return ActivityTwelveImmortalsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitle.setText(R.string.tools_twelve_immortals);
        binding.titleBar.ivBack.setOnClickListener(v -> finish());

        String[] stemNames = getResources().getStringArray(R.array.tools_ten_stems);
        String[] stageNames = getResources().getStringArray(R.array.tools_twelve_stages);
        String[] stageDescs = getResources().getStringArray(R.array.tools_twelve_stage_descs);
        for (String stage : stageNames) {
            stages.add(new TwelveTopData(stage));
        }
        for (int s = 0; s < stemNames.length; s++) {
            stems.add(new TwelveLeftData(stemNames[s]));
            for (int k = 0; k < STAGES; k++) {
                // Even indexes (the yang stems) count forward from the stem's 长生 branch and odd
                // ones count backward, wrapping mod 12. Adding 12 first keeps the backward result
                // non-negative. Example: s = 0 starts at 11, so k = 1 gives (11 + 1) % 12 = 0; s =
                // 1 starts at 6, so k = 1 gives (6 − 1 + 12) % 12 = 5.
                int branch = s % 2 == 0 ? (CHANG_SHENG[s] + k) % STAGES : (CHANG_SHENG[s] - k + STAGES) % STAGES;
                TwelveCenterData cell = new TwelveCenterData();
                cell.setLeftTitle(stemNames[s]);
                cell.setTopDes(stageNames[k]);
                cell.setBtmDes(stageDescs[k]);
                // The description later reads the branch name from the value getDiZhi returns
                // here.
                cell.setNameColor(SixtyJiaZiUtils.getDiZhi(branch));
                cells.add(cell);
            }
        }

        binding.rvTop.setLayoutManager(new GridLayoutManager(this, STAGES));
        binding.rvTop.setAdapter(topAdapter);
        topAdapter.setList(stages);
        binding.rvLeft.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLeft.setAdapter(leftAdapter);
        leftAdapter.setList(stems);
        binding.rvCenter.setLayoutManager(new GridLayoutManager(this, STAGES));
        binding.rvCenter.setAdapter(centerAdapter);
        centerAdapter.setList(cells);
        centerAdapter.setOnItemClickListener((adapter, view, position) -> selectCell(position));
    }

    private void selectCell(int position) {
        // Example: position 27 gives row 27 / 12 = 2 and column 27 % 12 = 3, the third stem's
        // fourth stage.
        int row = position / STAGES;
        int column = position % STAGES;
        // Each loop clears every other flag, so exactly one cell, stem and stage stay selected and
        // an earlier choice is dropped.
        for (int i = 0; i < cells.size(); i++) {
            cells.get(i).setSelected(i == position);
        }
        for (int i = 0; i < stems.size(); i++) {
            stems.get(i).setSelected(i == row);
        }
        for (int i = 0; i < stages.size(); i++) {
            stages.get(i).setSelected(i == column);
        }
        // Whole-list refreshes, because any row or column may have changed its selected state.
        topAdapter.notifyDataSetChanged();
        leftAdapter.notifyDataSetChanged();
        centerAdapter.notifyDataSetChanged();
        TwelveCenterData cell = cells.get(position);
        binding.tvDesc.setText(cell.getLeftTitle() + "干" + cell.getTopDes() + "在"
                + cell.getNameColor().getName() + "：" + cell.getBtmDes());
    }

    @Override
    public void onResume() {
        super.onResume();
        setLightStateMode(R.color.white);
    }
}

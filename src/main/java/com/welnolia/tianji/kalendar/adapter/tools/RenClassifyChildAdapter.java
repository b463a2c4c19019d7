/*
 * Binds each GaoClassifyChildInfo's name into one text cell. RenClassifyAdapter creates one of
 * these per section and listens for its clicks.
 */
package com.welnolia.tianji.kalendar.adapter.tools;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.tools.GaoClassifyChildInfo;
import com.welnolia.tianji.R;

public class RenClassifyChildAdapter extends BaseQuickAdapter<GaoClassifyChildInfo, BaseViewHolder> {
    public RenClassifyChildAdapter() {
        super(R.layout.item_ren_classify_child_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GaoClassifyChildInfo item) {
        helper.setText(R.id.ren_classify_child_nameTxt, item.getName());
    }
}

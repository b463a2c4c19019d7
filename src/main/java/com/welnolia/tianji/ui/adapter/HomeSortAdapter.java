/*
 * RecyclerView adapter that shows each classification entry as one item of a single layout,
 * filling in only the entry's name.
 */
package com.welnolia.tianji.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.ClassfyEntity;
import com.welnolia.tianji.R;

public class HomeSortAdapter extends BaseQuickAdapter<ClassfyEntity, BaseViewHolder> {

    public HomeSortAdapter() {
        super(R.layout.item_home_hor_class_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassfyEntity item) {
        helper.setText(R.id.item_home_hor_class_nameText, item.getName());
    }
}

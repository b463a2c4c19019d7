/*
 * Adapter that shows each feature entry only as its icon, loaded through the loader's rounded
 * variant into the item's image view. The entry's name is not bound to any view.
 */
package com.welnolia.tianji.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.home.FeatureData;
import com.welnolia.tianji.R;

import imageloader.ImageLoader2;

public class HomeTopTagAdapter extends BaseQuickAdapter<FeatureData, BaseViewHolder> {
    public HomeTopTagAdapter() {
        super(R.layout.item_home_img_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, FeatureData item) {
        ImageView imageView = helper.getView(R.id.item_home_img_tagImage);
        ImageLoader2.loadRounded(imageView.getContext(), item.getIcon(), imageView);
    }
}

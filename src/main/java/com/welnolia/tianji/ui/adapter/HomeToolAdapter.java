/*
 * Adapter that renders each feature entry as an icon plus a name. The icon is loaded through the
 * image loader into the item's image view, and the name goes into the text view beside it.
 */
package com.welnolia.tianji.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bean.home.FeatureData;
import com.welnolia.tianji.R;

import imageloader.ImageLoader2;

public class HomeToolAdapter extends BaseQuickAdapter<FeatureData, BaseViewHolder> {

    public HomeToolAdapter() {
        super(R.layout.item_home_tool_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, FeatureData item) {
        ImageView imageView = helper.getView(R.id.item_home_tool_tagImage);
        // The context comes from the image view itself, so the adapter needs no context of its
        // own.
        ImageLoader2.load(imageView.getContext(), item.getIcon(), imageView);

        helper.setText(R.id.item_home_tool_tagNameTxt, item.getName());
    }
}

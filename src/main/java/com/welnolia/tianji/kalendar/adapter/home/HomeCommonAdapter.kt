/*
 * Binds one CategoryData row into a layout that holds two alternative blocks, filling one and
 * hiding the other. Type labels and the price label are worked out first and shared by both
 * blocks. Types 3 and 4 fill the text block and every other type fills the video/audio block. The
 * bottom divider is decided last from the row's position.
 */
package com.welnolia.tianji.kalendar.adapter.home

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.bean.home.CategoryData
import com.common.util.ImageLoader
import com.welnolia.tianji.R

class HomeCommonAdapter : BaseQuickAdapter<CategoryData, BaseViewHolder>(R.layout.item_home_child_common) {

    override fun convert(holder: BaseViewHolder, item: CategoryData) {
        val position = holder.layoutPosition
        val type = item.type

        // Unknown type values fall to the news label. Type 4 also gets it here, but the text block
        // hides that label for type 4 further down.
        val tvType = when (type) {
            1 -> "音频"
            2 -> "视频"
            3 -> "文本"
            else -> "资讯"
        }

        // Only paid 0 counts as free, with vip 1 adding the member wording. Any other paid value
        // shows the price with a coupon suffix, so price 30 gives "30券".
        val tvFufei: String = when (item.paid) {
            0 -> if (item.vip == 1) "会员免费" else "免费"
            else -> "${item.price}券"
        }
        val llVideoAudio = holder.getView<LinearLayout>(R.id.home_child_lin_video_audio)
        val llTextNews = holder.getView<LinearLayout>(R.id.home_child_lin_txt_type)
        val vBtm: View = holder.getView(R.id.home_child_btm_view)
        // 3、4 use the text layout, every other type the video/audio layout
        when (type) {
            !in 3..4 -> {
                val img: ImageView = holder.getView(R.id.home_child_iv_logo)
                ImageLoader.load(item.cover, img)
                holder.setText(R.id.home_child_tv_type, tvType)
                    .setText(R.id.home_child_tv_desc, Html.fromHtml(item.remark, Html.FROM_HTML_MODE_LEGACY))
                    .setText(R.id.home_child_tv_course_count, "更新至${item.item_count}课")
                    .setText(R.id.home_child_tv_left, item.title)
                    .setText(R.id.home_child_tv_fufei, tvFufei)

                // Both blocks get an explicit visibility on every bind because holders are
                // recycled. A holder last used for a text row must have that block hidden again.
                llTextNews.visibility = View.GONE
                llVideoAudio.visibility = View.VISIBLE
            }
            else -> {
                // The text block has its own cover view, separate from the logo used by the
                // video/audio block.
                val img: ImageView = holder.getView(R.id.home_child_bg_logo)
                ImageLoader.load(item.cover, img)
                holder.setText(R.id.home_child_text_type, tvType)
                    .setGone(R.id.home_child_text_type, type == 4)
                    .setText(R.id.home_child_text_title, item.title)
                    .setText(
                        R.id.home_child_tv_count_desc,
                        "更新至${item.item_count}课  ${item.visits}人修习",
                    )
                    .setText(R.id.home_child_tv_price, tvFufei)

                llTextNews.visibility = View.VISIBLE
                llVideoAudio.visibility = View.GONE
            }
        }
        // Shows the divider between rows and hides it under the last one. With 3 items, positions
        // 0 and 1 show it and position 2 hides it, using itemCount at the moment of binding.
        if (position != itemCount - 1) vBtm.visibility = View.VISIBLE
        else vBtm.visibility = View.GONE
    }
}

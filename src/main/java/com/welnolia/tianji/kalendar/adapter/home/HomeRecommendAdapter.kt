/*
 * Binds a recommended course card with a cover, a paid or member tag, an episode count, a title
 * and a learner count. The tag's text, colour and background are set together in each branch, so a
 * recycled card shows no stale tag.
 */
package com.welnolia.tianji.kalendar.adapter.home

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.bean.home.CategoryData
import com.welnolia.tianji.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import imageloader.ImageLoader2

/** 推荐分区数据 */
class HomeRecommendAdapter : BaseQuickAdapter<CategoryData, BaseViewHolder>(R.layout.item_home_child_recommend) {

    override fun convert(holder: BaseViewHolder, item: CategoryData) {
        val ivCover = holder.getView<QMUIRadiusImageView>(R.id.ivCover)//封面
        val tv_type = holder.getView<TextView>(R.id.paidFlag)//付费标签
        val tv_course_count = holder.getView<QMUIRoundButton>(R.id.tvEpisodeCount)//课程数
        val tv_title = holder.getView<TextView>(R.id.tvName)//标题
        val tv_num = holder.getView<TextView>(R.id.tvHeadCount)//人数
        ImageLoader2.load(context, item.cover, ivCover)
        // Paid outranks vip. With paid 0 and vip 0 the tag is hidden, and with paid 0 and any
        // other vip value it shows the member tag in dark text. Any nonzero paid shows the paid
        // tag in white text.
        when (item.paid) {
            0 -> {
                if (item.vip == 0) {
                    tv_type.visibility = View.GONE
                } else {
                    tv_type.visibility = View.VISIBLE
                    tv_type.text = "会员"
                    tv_type.setTextColor(Color.parseColor("#35331A"))
                    tv_type.setBackgroundResource(R.mipmap.icon_bg_vip)
                }
            }
            else -> {
                tv_type.visibility = View.VISIBLE
                tv_type.text = "付费"
                tv_type.setTextColor(Color.parseColor("#ffffff"))
                tv_type.setBackgroundResource(R.mipmap.icon_bg_paid)
            }
        }
        // Completed 1 shows a total count such as "共12节", and any other value shows an updated-to
        // count such as "更新至12节".
        if (item.completed == 1) tv_course_count.text = "共${item.item_count}节"
        else tv_course_count.text = "更新至${item.item_count}节"
        tv_title.text = item.title
        // Uses the users field for the learner count, whereas HomeCommonAdapter shows visits.
        tv_num.text = "${item.users}人修习"
    }

}

/*
 * Binds a VIP-section course card. The count, title and learner texts follow the same rules as the
 * recommend card, but the tag is a fixed view that is only shown or hidden.
 */
package com.welnolia.tianji.kalendar.adapter.home

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.bean.home.CategoryData
import com.welnolia.tianji.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import imageloader.ImageLoader2

class HomeVipAdapter : BaseQuickAdapter<CategoryData, BaseViewHolder>(R.layout.item_home_child_vip) {


    override fun convert(holder: BaseViewHolder, item: CategoryData) {
        val ivCover: QMUIRadiusImageView = holder.getView(R.id.ivCover)//封面
        val vip: View = holder.getView(R.id.vipFlag)//VIP标签
        val tv_course_count: QMUIRoundButton = holder.getView(R.id.tvEpisodeCount)//课程数
        val tv_title: TextView = holder.getView(R.id.tvName)//标题
        val tv_num: TextView = holder.getView(R.id.tvHeadCount)//人数
        ImageLoader2.load(context, item.cover, ivCover)
        // Only vip exactly 1 shows the flag and any other value hides it. The recommend card, by
        // contrast, shows its member tag for any nonzero vip.
        if (item.vip == 1) vip.visibility = View.VISIBLE
        else vip.visibility = View.GONE
        // Completed 1 shows a total such as "共8节", and anything else shows "更新至8节".
        if (item.completed == 1) tv_course_count.text = "共${item.item_count}节"
        else tv_course_count.text = "更新至${item.item_count}节"
        tv_title.text = item.title
        tv_num.text = "${item.users}人修习"
    }

}

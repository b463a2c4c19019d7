/*
 * Binds a training camp card with a thumbnail, a title and a status badge. The badge is reset to
 * hidden first, then shown only for the statuses that display it.
 */
package com.welnolia.tianji.kalendar.adapter.home

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.bean.home.TrainCampData
import com.welnolia.tianji.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import imageloader.ImageLoader2

class TrainingCampHomeAdapter :
    BaseQuickAdapter<TrainCampData, BaseViewHolder>(com.welnolia.tianji.R.layout.item_training_camp) {

    override fun convert(holder: BaseViewHolder, item: TrainCampData) {
        val img = holder.getView<QMUIRadiusImageView>(R.id.ivCover)
        val tv_state = holder.getView<QMUIRoundButton>(R.id.tvState)
        val tv_title = holder.getView<TextView>(R.id.tvName)

        ImageLoader2.load(context, item.thumb, img)
        // Resetting first means a status outside 0 to 2 leaves the badge hidden rather than
        // keeping a recycled holder's badge.
        tv_state.visibility = View.GONE
        // Status 0 shows the enrolling badge and status 1 shows the in-progress badge. Status 2
        // writes the ended text but keeps the badge hidden, so ended camps show no badge.
        if (item.status == 0) {
            tv_state.visibility = View.VISIBLE
            tv_state.text = "报名中"
        } else if (item.status == 1) {
            tv_state.visibility = View.VISIBLE
            tv_state.setText("进行中")
        } else if (item.status == 2) {
            tv_state.visibility = View.GONE
            tv_state.text = "已结束"
        }
        tv_title.text = item.title
    }
}

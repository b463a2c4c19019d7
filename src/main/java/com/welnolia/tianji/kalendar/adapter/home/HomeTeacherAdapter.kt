/*
 * Binds a teacher row with an avatar, name, subtitle and intro. The separator line is hidden above
 * the first row.
 */
package com.welnolia.tianji.kalendar.adapter.home

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.bean.home.CategoryData
import com.welnolia.tianji.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import imageloader.ImageLoader2

class HomeTeacherAdapter : BaseQuickAdapter<CategoryData, BaseViewHolder>(R.layout.item_home_child_teacher) {

    override fun convert(holder: BaseViewHolder, item: CategoryData) {
        val lineView = holder.getView<View>(R.id.line)//分割线
        val position = holder.layoutPosition
        // The first row has nothing above it to separate from. Visibility is set both ways so that
        // recycled holders stay correct.
        if (position == 0) lineView.visibility = View.GONE
        else lineView.visibility = View.VISIBLE

        val ivCover = holder.getView<QMUIRadiusImageView>(R.id.ivCover)//头像
        val tvName = holder.getView<TextView>(R.id.tvName)//姓名
        val tvSubName = holder.getView<TextView>(R.id.tvSubTitle)//副标题
        val tvIntro = holder.getView<TextView>(R.id.tvIntro)//简介

        // Passes the default avatar resource as the placeholder for the thumb image.
        ImageLoader2.loadWithPlaceholder(context, item.thumb, R.mipmap.icon_def_avatar, ivCover)
        tvName.text = item.name
        // The subtitle is filled from remark, the same field HomeCommonAdapter renders as HTML.
        tvSubName.text = item.remark
        tvIntro.text = item.intro
    }

}

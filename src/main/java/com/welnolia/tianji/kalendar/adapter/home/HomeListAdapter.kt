/*
 * Builds the home page list, where each row is a HomeCategory section drawn with one of four
 * layouts chosen by its view type. Each section binder sets the title, gives the nested
 * RecyclerView a new layout manager and child adapter, and fills it from category.list. Taps in
 * the recommend, VIP and common sections go through openItem, which logs an analytics event and
 * then opens the screen for the item's type. The teacher section opens the teacher detail screen
 * instead. "More" buttons open the full list screens.
 */
package com.welnolia.tianji.kalendar.adapter.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.bean.home.CategoryData
import com.common.bean.home.HomeCategory
import com.common.umeng.UmengUtils
import com.welnolia.tianji.R
import com.welnolia.tianji.kalendar.activity.CourseAudioActivity
import com.welnolia.tianji.kalendar.activity.CourseVideoActivity
import com.welnolia.tianji.kalendar.activity.NewsActivity
import com.welnolia.tianji.kalendar.activity.NewsTextActivity
import com.welnolia.tianji.kalendar.activity.TeacherDetailActivity
import com.welnolia.tianji.kalendar.activity.more.MoreCourseActivity
import com.welnolia.tianji.kalendar.activity.more.MoreTeacherActivity

class HomeListAdapter : BaseMultiItemQuickAdapter<HomeCategory, BaseViewHolder>() {

    /**
     * These keys are the item type values that convert dispatches on, so the numbers here and in
     * the when below must stay the same.
     */
    init {
        addItemType(1, R.layout.item_home_recommend)
        addItemType(2, R.layout.item_home_vip)
        addItemType(3, R.layout.item_home_buddhism_common)
        addItemType(4, R.layout.item_home_teacher)
    }

    override fun convert(holder: BaseViewHolder, item: HomeCategory) {
        when (holder.itemViewType) {
            1 -> bindRecommendSection(holder, item)
            2 -> bindVipSection(holder, item)
            3 -> bindCommonSection(holder, item)
            4 -> bindTeacherSection(holder, item)
            else -> bindCommonSection(holder, item)
        }
    }

    /**
     * The type values follow HomeCommonAdapter's labels: 1 audio, 2 video, 3 text news, 4 news.
     * Any other type logs nothing and opens nothing. Each branch records its event before starting
     * the activity.
     */
    fun openItem(data: CategoryData) {
        when (data.type) {
            1 -> {
                UmengUtils.onEventObject("home_click_audio", "tianji_0029")
                CourseAudioActivity.startActivity(context, data.id)
            }
            2 -> {
                UmengUtils.onEventObject("home_click_video", "tianji_0028")
                CourseVideoActivity.startActivity(context, data.id)
            }
            3 -> {
                UmengUtils.onEventObject("home_click_news", "tianji_0030")
                NewsTextActivity.startActivity(context, data.id)
            }
            4 -> {
                UmengUtils.onEventObject("home_click_newsText", "tianji_0031")
                NewsActivity.startActivity(context, data.id)
            }
        }
    }

    /** 会员专享分区 */
    fun bindVipSection(holder: BaseViewHolder, category: HomeCategory) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val vipRV = holder.getView<RecyclerView>(R.id.vipRV)
        // The VIP "more" button acts only when category.id is non-null and passes the section
        // title along with that id.
        val btnMore = holder.getView<View>(R.id.btnMoreVip)

        tvTitle.text = category.title
        // Uses a two-column grid. The layout manager and adapter are rebuilt on each bind, so a
        // recycled holder never keeps another section's children.
        vipRV.layoutManager = GridLayoutManager(context, 2)
        val adapter = HomeVipAdapter()
        vipRV.adapter = adapter
        adapter.setList(category.list)
        // The child adapter's data is the CategoryData list just set, so the cast matches whatever
        // setList received.
        adapter.setOnItemClickListener { a, _, position ->
            val item = a.data[position] as CategoryData
            openItem(item)
        }
        //更多数据
        btnMore.setOnClickListener { category.id?.let { MoreCourseActivity.startActivity(context, category.title, it) } }
    }

    /** 推荐分区 */
    fun bindRecommendSection(holder: BaseViewHolder, category: HomeCategory) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val rv = holder.getView<RecyclerView>(R.id.recommendRV)
        tvTitle.text = category.title
        // The recommend section scrolls horizontally and, unlike the other three sections, wires
        // no "more" button.
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = HomeRecommendAdapter()
        rv.adapter = adapter
        adapter.setList(category.list)
        adapter.setOnItemClickListener { a, _, position ->
            val item = a.data[position] as CategoryData
            openItem(item)
        }
    }

    /**
     * Binds the teacher section as a vertical list whose "more" button opens the full teacher list
     * with no arguments.
     */
    fun bindTeacherSection(holder: BaseViewHolder, category: HomeCategory) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val rv = holder.getView<RecyclerView>(R.id.teacherRV)
        val btnMore = holder.getView<View>(R.id.btnMoreCommon)
        tvTitle.text = category.title
        rv.layoutManager = LinearLayoutManager(context)
        val adapter = HomeTeacherAdapter()
        rv.adapter = adapter
        adapter.setList(category.list)
        // Both the row root and the counsel button are routed through the child-click listener,
        // and both open the same teacher detail screen for item.id.
        adapter.addChildClickViewIds(R.id.rootView, R.id.btnCounsel)
        adapter.setOnItemChildClickListener { a, _, position ->
            val item = a.data[position] as CategoryData
            TeacherDetailActivity.startActivity(context, item.id)
        }
        btnMore.setOnClickListener { MoreTeacherActivity.startActivity(context) }
    }


    /** 通用分区(佛教知识) */
    fun bindCommonSection(holder: BaseViewHolder, category: HomeCategory) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val rv = holder.getView<RecyclerView>(R.id.commonRV)
        // This id is shared with the teacher layout and is looked up within whichever layout this
        // holder inflated.
        val btnMore = holder.getView<View>(R.id.btnMoreCommon)
        tvTitle.text = category.title
        rv.layoutManager = LinearLayoutManager(context)
        // Reuses HomeCommonAdapter, so each row still picks its own inner block from its type.
        val adapter = HomeCommonAdapter()
        rv.adapter = adapter
        adapter.setList(category.list)
        adapter.setOnItemClickListener { a, _, position ->
            val item = a.data[position] as CategoryData
            openItem(item)
        }
        //更多数据
        btnMore.setOnClickListener { category.id?.let { MoreCourseActivity.startActivity(context, category.title, it) } }
    }
}

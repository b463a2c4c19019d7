/*
 * Shows a centered popup with a cover image taken from a HomeActInfo, and a tap on the cover turns
 * into navigation to another screen. The info's type picks the destination screen and its target
 * is passed along as the id or URL. Navigation runs inside the block given to dismissWith, so the
 * popup closes before the next activity starts. The close button only dismisses and navigates
 * nowhere.
 */
package com.welnolia.tianji.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.common.bean.home.HomeActInfo
import com.welnolia.tianji.R
import com.welnolia.tianji.kalendar.activity.CourseAudioActivity
import com.welnolia.tianji.kalendar.activity.CourseVideoActivity
import com.welnolia.tianji.kalendar.activity.H5Activity
import com.welnolia.tianji.kalendar.activity.NewsActivity
import com.welnolia.tianji.kalendar.activity.NewsTextActivity
import com.welnolia.tianji.kalendar.activity.TeacherDetailActivity
import com.lxj.xpopup.core.CenterPopupView
import imageloader.ImageLoader2

class ActivityPopup(context: Context, var actInfo: HomeActInfo) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_activity
    }

    override fun onCreate() {
        super.onCreate()
        val ivCover = findViewById<ImageView>(R.id.ivCover)
        // The cover comes from actInfo.url, and actInfo is read again at tap time, so a new
        // actInfo assigned before the tap changes where the tap leads.
        ImageLoader2.load(context,actInfo.url,ivCover)
        ivCover.setOnClickListener {
             dismissWith {
                 val type = actInfo.type
                 val target = actInfo.target
                 // Types 1, 2 and 4 build an explicit Intent with an "id" extra, types 3 and 6
                 // call the target activity's own static starter, and type 7 passes the target as
                 // "url". Any other value, such as 5, only closes the popup.
                 when (type) {
                     1->{
                         //课程id
                         val intent = Intent(context, CourseVideoActivity::class.java)
                         intent.putExtra("id",target)
                         // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the popup's context
                         // is not an Activity.
                         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                         context.startActivity(intent)
                     }
                     2->{
                         val intent = Intent(context, CourseAudioActivity::class.java)
                         intent.putExtra("id",target)
                         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                         context.startActivity(intent)
                     }
                     3->{
                         NewsTextActivity.startActivity(context,target)
                     }
                     4->{
                         val intent = Intent(context, NewsActivity::class.java)
                         intent.putExtra("id",target)
                         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                         context.startActivity(intent)
                     }
                     7->{
                         // When a type 7 entry has a null target, nothing opens after the dismiss.
                         if(target!=null) {
                             val intent = Intent(context, H5Activity::class.java)
                             intent.putExtra("url",target)
                             intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                             context.startActivity(intent)
                         }
                     }
                     6->{
                         TeacherDetailActivity.startActivity(context,target)
                     }
                 }

             }
        }
        findViewById<View>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

}

/*
 * Shows the same cover-image popup layout as ActivityPopup, with the same type-to-screen
 * navigation when the cover is tapped. The close button also reports to the caller: it dismisses
 * and then calls ExitListener.onExit. Tapping the cover navigates but never calls onExit, so the
 * caller learns only about an explicit close.
 */
package com.welnolia.tianji.ui.dialog

import android.annotation.SuppressLint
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

@SuppressLint("ViewConstructor")
class ExitAppDialog(context: Context, var actInfo: HomeActInfo, var onclickListener:ExitListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_activity
    }

    override fun onCreate() {
        super.onCreate()
        val ivCover = findViewById<ImageView>(R.id.ivCover)
        ImageLoader2.load(context,actInfo.url,ivCover)
        ivCover.setOnClickListener {
             // Navigation runs in the dismissWith block, after the popup has closed.
             dismissWith {
                 val type = actInfo.type
                 val target = actInfo.target
                 // Types 1, 2 and 4 pass the target as "id", types 3 and 6 use static starters,
                 // and type 7 passes it as "url" only when it is non-null. Other types just close.
                 when (type) {
                     1->{
                         //课程id
                         val intent = Intent(context, CourseVideoActivity::class.java)
                         intent.putExtra("id",target)
                         // NEW_TASK allows the start from a context that may not be an Activity.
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
            // onExit is called right after dismiss() returns rather than from a dismissWith
            // callback, so the listener can run while the popup is still closing.
            onclickListener.onExit()
        }
    }

    /**
     * Implemented by the caller to react when the user closes this dialog with the close button.
     */
    interface ExitListener{
        fun onExit()
    }

}

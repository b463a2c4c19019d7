/*
 * Shows a centered popup with a QR image loaded from href and a hint text chosen by type. It
 * offers three actions: save the code image to shared storage, copy a fixed account id to the
 * clipboard, or close. Saving runs checkPermissionAndSave, then saveViewAsPoster, which writes the
 * image twice: once as a JPEG through saveBitmapToGallery, and once as a PNG into the app image
 * cache through ImageSaveUtils. If storage permission is not yet granted, an explanatory
 * AlertDialog comes first and the save runs from its permission callback.
 */
package com.welnolia.tianji.ui.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.common.util.AppFileUtils
import com.common.util.PermissionHelper
import com.common.util.ToastHelper
import com.welnolia.tianji.R
import com.lxj.xpopup.core.CenterPopupView
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import compat.DrawableUtils
import imageloader.ImageLoader2
import imageutil.ImageSaveUtils

@SuppressLint("ViewConstructor")
class CodeAddWeixinPopup(context: Context, var href: String?, var type:Int) :
    CenterPopupView(context) {

    // Not stored; always null.
    var onClickListener: ClickListener?
        get() = null
        set(value) {}

    companion object{
        @JvmField
        var defaultQrUrl = "https://cdn.example/app/contact_wx.jpg"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_qrcode_addweixin
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val ivCover = findViewById<ImageView>(R.id.ivCode)
        // The URI set here is later replaced by the ImageLoader2 call below, which also shows
        // R.mipmap.weixin while loading.
        href?.let { ivCover.setImageURI(Uri.parse(it)) }
        href?.let { Log.e("天天发财", it) }
        val imageHint = findViewById<ImageView>(R.id.imageHint)
        val textHint = findViewById<TextView>(R.id.textHint)
        // Types 1 to 5 hide the image hint and show the text hint with a type-specific label, and
        // types 1 and 4 share the same label. Any other type leaves both hint views as the layout
        // defines them.
        if (type == 1){
            imageHint?.visibility = View.GONE
            textHint?.visibility = View.VISIBLE
            textHint?.text= "扫码联系师兄"
        } else if (type == 2){
            imageHint?.visibility = View.GONE
            textHint?.visibility = View.VISIBLE
            textHint?.text= "扫码联系"
        }else if (type == 3){
            imageHint?.visibility = View.GONE
            textHint?.visibility = View.VISIBLE
            textHint?.text= "扫码加入禅修营"
        }else if (type == 4){
            imageHint?.visibility = View.GONE
            textHint?.visibility = View.VISIBLE
            textHint?.text= "扫码联系师兄"
        }else if (type == 5){
            imageHint?.visibility = View.GONE
            textHint?.visibility = View.VISIBLE
            textHint?.text= "扫码加微信咨询"
        }
        ImageLoader2.loadWithPlaceholder(context, href, R.mipmap.weixin, ivCover)
        // Returning false leaves the long press unconsumed, so the view handles it as if no
        // listener were set.
        ivCover.setOnLongClickListener {
            false
        }
        findViewById<View>(R.id.btnSaveImage).setOnClickListener {
            // The ImageView itself is passed in, so only the code image is captured, not the whole
            // popup.
            checkPermissionAndSave(ivCover)
        }
        findViewById<View>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.copyWeixin).setOnClickListener(){
            copyWeixinToClipboard()
        }
    }

    // 定义接口
    interface ClickListener

    /**
     * Replaces the current primary clip with a fixed plain-text value labelled "Text", then
     * confirms with a short toast.
     */
    fun copyWeixinToClipboard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Text", "DemoWx00000")
        clipboard.setPrimaryClip(clipData)
        ToastUtils.showShort("微信号已添加到剪贴板！")
    }

    /**
     * Every call writes to the same weixin.jpg file, so each save overwrites the last one. A
     * failed write is logged and the method returns without the media scan or MediaStore insert.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val imagesDir = File(picturesDir, context.getString(R.string.app_name))
        if (!imagesDir.exists()) {
            imagesDir.mkdirs()
        }
        val imageFile = File(imagesDir,"weixin.jpg")
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(imageFile)
            // JPEG at quality 90, so any transparency in the bitmap is lost. saveViewAsPoster
            // fills the canvas with white first for this reason.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        } finally {
            // The finally block also runs before the return in catch, so the stream is closed on
            // both paths.
            fos?.close()
        }
        // 通知媒体库更新
        MediaScannerConnection.scanFile(context, arrayOf(imageFile.absolutePath), null, null)
        // 将图片添加到MediaStore中
        val values = ContentValues().apply {
            // The row points MediaStore at the file already written through its absolute path.
            put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        ToastHelper.showLong("图片已保存至：${imageFile.absolutePath}")
    }

   @SuppressLint("Recycle")
   fun saveViewAsPoster(view: View?) {
       var bitmap: Bitmap? = null
       if (view != null) {
           // The bitmap uses the view's current laid-out width and height, so the view must
           // already be measured and laid out.
           bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
       }
       var canvas: Canvas? = null
       if (bitmap != null) {
           canvas = Canvas(bitmap)
       }
       if (canvas!=null){
           // Filling with white first makes transparent parts of the view white in the saved
           // image.
           canvas.drawColor(Color.WHITE)
           view?.draw(canvas)
       }
       if(bitmap!=null){
           saveBitmapToGallery(context, bitmap)
       }
        // 获取当前时间戳作为文件名
        val timeStamp = System.currentTimeMillis()
        // For example, a time of 1700000000000 ms gives "poster_1700000000000.png".
        val fileName = "poster_$timeStamp.png"
        // The path is built by plain string concatenation, so appImageCacheDir must end with a
        // path separator.
        val filePath = AppFileUtils.appImageCacheDir + fileName
        // PNG is lossless, so Bitmap.compress ignores the quality value of 70 for this format.
        val isSuccess = ImageSaveUtils.save(
            ImageSaveUtils.viewToBitmap(view),
            filePath,
            Bitmap.CompressFormat.PNG,
            70,
            true
        )

        // The popup is dismissed only when the cache save succeeds. On failure it stays open.
        if(isSuccess) {
            ToastHelper.showLong("图片已保存至$filePath")
            // 通知媒体库更新
            MediaScannerConnection.scanFile(context, arrayOf(filePath), null, null)
            dismiss()
        }
    }

    fun checkPermissionAndSave(view: View?) {
        val result = DrawableUtils.checkSelfPermission(context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // With permission already granted, the save runs at once and no dialog is shown.
        if (result == PackageManager.PERMISSION_GRANTED) {
            saveViewAsPoster(view)
        } else {
            // 弹出提示框
            val builder = AlertDialog.Builder(context)
            builder.setTitle("权限申请")
            builder.setMessage("应用程序需要获取文件读写权限，以便存储二维码图片到您本地相册。")
            builder.setPositiveButton("授权") { _, _ ->
                PermissionHelper.requestStorage(context, object : PermissionHelper.ResultListener {
                    override fun onResult(result: Boolean) {
                        saveViewAsPoster(view)
                    }
                })
            }
            // Cancel only closes the explanation dialog. Nothing is saved, and the QR popup stays
            // open.
            builder.setNegativeButton("取消",null)
            // 显示提示框
            builder.show()
        }
    }

}

package imageutil;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Turns views into bitmaps and writes bitmaps to files.
 */
public class ImageSaveUtils {

    /**
     * Writes bitmap to filePath (its folders are made as needed); recycle frees the bitmap
     * afterwards. True when the file was written.
     */
    public static boolean save(Bitmap bitmap, String filePath, Bitmap.CompressFormat format, int quality, boolean recycle) {
        return ImageUtils.save(bitmap, filePath, format, quality, recycle);
    }

    /** What view shows, drawn into a new bitmap; null for a null view. */
    public static Bitmap viewToBitmap(View view) {
        return view == null ? null : ImageUtils.view2Bitmap(view);
    }
}

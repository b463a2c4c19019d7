package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.welnolia.tianji.R;

/**
 * Glide loads of remote images into list cells, covers and popups.
 */
public final class ImageLoader2 {
    private ImageLoader2() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows resId while loading and when the load fails.
     */
    public static void loadWithPlaceholder(Context context, String url, int resId, ImageView imageView) {
        Glide.with(context).load(url).placeholder(resId).error(resId).into(imageView);
    }

    /**
     * Center-cropped with rounded corners.
     */
    public static void loadRounded(Context context, String url, ImageView imageView) {
        int radius = context.getResources().getDimensionPixelSize(R.dimen.dimen8dp);
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /**
     * A course cover, with the default cover while loading and on failure.
     */
    public static void loadCover(Context context, String url, ImageView imageView) {
        loadWithPlaceholder(context, url, R.mipmap.icon_cover_def, imageView);
    }
}

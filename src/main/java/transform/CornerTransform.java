/*
 * Makes a Glide transformation that center-crops to the target size, then paints the crop into a
 * transparent pooled bitmap through a shader, with rounded corners. Corners that were switched off
 * are repainted square. The radius and corner flags feed equals, hashCode and the disk cache key,
 * so differently configured instances are cached apart.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: center-crops the image and rounds the chosen corners (all four unless
 * setCorners says otherwise) with a radius in dp.
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * The class-specific prefix of the cache keys.
     */
    private static final String ID = "transform.CornerTransform";
    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public CornerTransform(Context context, float radiusDp) {
        // Stored in pixels: 8 dp at density 2.0 gives 16.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    /** Which corners are rounded; the others stay square. */
    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 with alpha is needed so the areas outside the rounded corners stay
        // transparent. A pooled bitmap may not have its alpha flag set.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader draws the source at the same coordinates as the canvas, so every shape
        // drawn with this paint shows the matching part of the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float w = source.getWidth();
        float h = source.getHeight();
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Square corners are painted over the rounded ones that were not asked for.
        if (!leftTop) {
            // Because the paint carries the image shader, this square refills the corner with the
            // image itself and not with a flat colour.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            canvas.drawRect(w - radius, 0, w, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, h - radius, radius, h, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(w - radius, h - radius, w, h, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        // Built from the same key as equals, so equal transforms hash alike, as Glide's memory
        // cache requires.
        return (ID + key()).hashCode();
    }

    private String key() {
        // For example, a 16 px radius with only the top corners rounded gives
        // "16.0:truetruefalsefalse".
        return radius + ":" + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key includes the radius and every corner flag, so each setting gets its own disk
        // cache entry.
        messageDigest.update((ID + key()).getBytes(Charset.forName("UTF-8")));
    }
}

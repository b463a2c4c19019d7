/*
 * Shrinks image files on a worker thread. The builder methods fill the fields, and launch then
 * starts one new thread that walks the paths in order, calls compress for each and posts every
 * result or error to the listener through a main-thread Handler. compress hands a file back
 * unchanged when the filter rejects it or it is no larger than ignoreBy KB. Any other file is
 * decoded at a power-of-two sample size and written as a JPEG. The worker reads the fields while
 * it runs, so the builder methods belong before launch.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks pictures on a worker thread: each file the filter accepts and that is larger than
 * ignoreBy KB is scaled down to at most MAX_SIDE pixels a side and saved as a JPEG in the target
 * folder; any other file is passed on as it is.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    /**
     * Threshold in KB. compress multiplies it by 1024L, so large values don't overflow int: the
     * default 100 becomes 102400 bytes.
     */
    private int ignoreByKb = 100;
    private String targetDir;
    private CompressFilter filter;
    private CompressListener listener;

    private ImageCompressor(Context context) {
        // Only the application context is kept, so the worker thread doesn't hold the caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(List<String> paths) {
        // Adds to the paths already loaded instead of replacing them, so two load calls compress
        // both lists.
        this.paths.addAll(paths);
        return this;
    }

    public ImageCompressor ignoreBy(int kb) {
        this.ignoreByKb = kb;
        return this;
    }

    public ImageCompressor setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public ImageCompressor filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        // Errors are caught per path, so a bad file becomes one onError and the loop moves on to
        // the next path. The Handler runs posts in order, so onStart reaches the listener before
        // any result.
        new Thread(() -> {
            post(() -> listener.onStart());
            for (String path : paths) {
                try {
                    File result = compress(path);
                    post(() -> listener.onSuccess(result));
                } catch (Exception e) {
                    post(() -> listener.onError(e));
                }
            }
        }).start();
    }

    private File compress(String path) throws Exception {
        File source = new File(path);
        // A missing file has length 0 and so comes back as it is. With the default 100 KB, a
        // 102400-byte file is passed on untouched and a 102401-byte one is compressed.
        if ((filter != null && !filter.apply(path)) || source.length() <= ignoreByKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side fits. For 4000×3000: 4000 > 1280, 2000 > 1280,
        // 1000 ≤ 1280, so the sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // decodeFile gives null for data it can't read; the exception becomes that path's onError.
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + path);
        }
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath());
        dir.mkdirs();
        // The millisecond prefix keeps outputs made at different times apart, and the source name
        // is kept whole: "a.png" becomes "<millis>_a.png.jpg".
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            // Recycled even when writing fails, and only after compress has finished with the
            // bitmap.
            bitmap.recycle();
        }
        return target;
    }

    private void post(Runnable runnable) {
        // Without a listener the posts are dropped, but the files are still compressed.
        if (listener != null) {
            mainHandler.post(runnable);
        }
    }
}

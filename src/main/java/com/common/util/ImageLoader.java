package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.welnolia.tianji.App;
import com.mvvm.basics.R;

import transform.CornerTransform;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoader {

    public static void load(Fragment activity, String url, ImageView img) {
        // Requests for this exact URL do nothing; a null url passes this check, then throws inside
        // getCacheFile and is caught and printed below.
        if ("http://cdn.example/null".equals(url))
            return;
        if (img == null)
            return;
        try {
         String cache = ImageCacheManager.getIns().getCacheFile(url);
         if(cache!=null)
          url = cache;
            // The test has no dot, so any URL whose last characters are gif takes this branch.
            if (url.endsWith("gif")){
                Glide.with(activity)
                        .asGif()
                        .skipMemoryCache(true)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(img);
            }else{
                // Non-GIF images keep Glide's default disk cache; only the memory cache is
                // skipped.
                Glide.with(activity)
                        .asBitmap()
                        .skipMemoryCache(true)
                        .load(url)
                        .into(img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void load(Context context, String url, ImageView img) {
        if ("http://cdn.example/null".equals(url))
            return;
        if (img == null)
            return;
        try {
            // Same steps as the Fragment overload, but the request follows the lifecycle Glide
            // derives from this Context.
            String cache = ImageCacheManager.getIns().getCacheFile(url);
            if(cache!=null)
                url = cache;
            if (url.endsWith("gif")){
                Glide.with(context)
                        .asGif()
                        .skipMemoryCache(true)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(img);
            }else{
                Glide.with(context)
                        .asBitmap()
                        .skipMemoryCache(true)
                        .load(url)
                        .into(img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void load(Activity activity, String url, ImageView img) {
        if ("http://cdn.example/null".equals(url))
            return;
        if (img == null)
            return;
        try {
           // Same as the other overloads; placing skipMemoryCache after load does not change the
           // request.
           String cache = ImageCacheManager.getIns().getCacheFile(url);
           if(cache!=null)
            url = cache;
            if (url.endsWith("gif")){
                Glide.with(activity)
                        .asGif()
                        .load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(img);
            }else{
                Glide.with(activity)
                        .asBitmap()
                        .load(url)
                        .skipMemoryCache(true)
                        .into(img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void load(Activity activity, String url, final ImageLoaderCallback img) {
        if ("http://cdn.example/null".equals(url))
            return;
        try {
          String cache =  ImageCacheManager.getIns().getCacheFile(url);
          if(cache!=null)
            url = cache;
            // The bitmap goes to a CustomTarget instead of a view, so it is decoded at original
            // size; a load that fails inside Glide does not reach onLoadFail, which only sees
            // exceptions thrown while setting up the request.
            Glide.with(activity)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (img != null)
                                img.onLoadSucc(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        } catch (Exception e) {
            img.onLoadFail(e.getMessage());
        }
    }

    public static void loadCircle(Activity activity, String url, ImageView img, boolean lt, boolean rt, boolean lb, boolean rb, float radius) {
        if ("http://cdn.example/null".equals(url))
            return;
        if (img == null)
            return;
        // Radius and corner flags go to a CornerTransform, and the options add a placeholder
        // colour shown while loading; both branches apply them.
        CornerTransform transform = new CornerTransform(activity, radius);
        transform.setCorners(lt, rt, lb, rb);
        RequestOptions options = new RequestOptions()
                .placeholder(com.welnolia.tianji.R.color.color_eeeeee)
                .transform(transform);
        try {
            String cache = ImageCacheManager.getIns().getCacheFile(url);
            if(cache!=null)
                url = cache;

            if (url.endsWith("gif")){
                // Bound to the application context, so the request does not follow the lifecycle
                // of the activity passed in; that activity only builds the transform.
                Glide.with(App.getInstance())
                        .asGif()
                        .load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(options)
                        .into(img);
            }else{
                Glide.with(App.getInstance())
                        .asBitmap()
                        .load(url)
                        .skipMemoryCache(true)
                        .apply(options)
                        .into(img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void load(String url, ImageView img) {
        if ("http://cdn.example/null".equals(url))
            return;
        if (img == null)
            return;
        try {
            String cache = ImageCacheManager.getIns().getCacheFile(url);
            if(cache!=null)
                url = cache;
            if (url.endsWith("gif")){
                // Both branches show an error drawable on failure; only the bitmap branch crops.
                Glide.with(App.getInstance())
                        .asGif()
                        .load(url)
                        .skipMemoryCache(true)
                        .error(R.mipmap.icon_def_image_2)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(img);
            }else{
                // centerCrop scales the bitmap to fill the view and crops the overflow.
                Glide.with(App.getInstance())
                        .asBitmap()
                        .load(url)
                        .error(R.mipmap.icon_def_image_2)
                        .centerCrop()
                        .skipMemoryCache(true)
                        .into(img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadMatch(String url, ImageView img) {
        if ("http://cdn.example/null".equals(url))
            return;
        if (img == null)
            return;
        try {
            String cache = ImageCacheManager.getIns().getCacheFile(url);
            if(cache!=null)
                url = cache;
            if (url.endsWith("gif")){
                Glide.with(App.getInstance())
                        .asGif()
                        .load(url)
                        .skipMemoryCache(true)
                        .error(R.mipmap.default_tool_icon)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(img);
            }else{
                // No asBitmap here, so Glide chooses the decoded type itself; the error icon also
                // differs from the one in load(String, ImageView).
                Glide.with(App.getInstance())
                        .load(url)
                        .error(R.mipmap.default_tool_icon)
                        .centerCrop()
                        .skipMemoryCache(true)
                        .into(img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadTeacherImg(String url, ImageView img) {
        if ("http://cdn.example/null".equals(url))
            return;
        if (img == null)
            return;
        try {
            String cache = ImageCacheManager.getIns().getCacheFile(url);
            if(cache!=null)
                url = cache;
            if (url.endsWith("gif")){
                Glide.with(App.getInstance())
                        .asGif()
                        .load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(img);
            }else{
                // Unlike the other loaders, this bitmap request keeps Glide's memory cache.
                Glide.with(App.getInstance())
                        .asBitmap()
                        .load(url)
                        .into(img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void loadFromAssets(Context context, String url, ImageView img) {
        if (img == null)
            return;
        try {
            url = "file:///android_asset/" + url;
            if (url.endsWith("gif")){
                Glide.with(context)
                        .asGif()
                        .skipMemoryCache(true)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(img);
            }else{
                Glide.with(context)
                        .asBitmap()
                        .skipMemoryCache(true)
                        .load(url)
                        .into(img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void loadFromAssert(Fragment activity, String url,int resId, ImageView img) {
        // Prefixes the icon/ asset folder and shows resId on failure; there is no null check or
        // try block, so exceptions from Glide reach the caller.
        url = "file:///android_asset/icon/" + url;
        Glide.with(activity)
                .asBitmap()
                .skipMemoryCache(true)
                .load(url)
                .error(resId)
                .into(img);
    }

    public static void loadwithError(Context context, String url, int resId, ImageView img) {
        // Loads the URL as given, with no fixed-URL check and no bundled-asset substitution;
        // errors from Glide setup are not caught here.
        Glide.with(context)
                .asBitmap()
                .skipMemoryCache(true)
                .load(url)
                .error(resId)
                .into(img);
    }
    public static abstract class ImageLoaderCallback {

        /**
         * The default does nothing, so subclasses need override only onLoadSucc; load calls it
         * with the exception message, which can be null.
         */
        public void onLoadFail(String error) {

        }

        public abstract void onLoadSucc(Bitmap res);
    }
}

/*
 * Null-guarded static wrappers for Android view, text, image, Lottie and scroll calls. Each method
 * checks its target, and for some the argument too, for null. If the check passes it forwards to
 * the platform or library call, so callers can act on views that may not be bound yet. Getters
 * fall back to an empty string, 0, false or null when the view is null. No state is kept between
 * calls; like the view calls they wrap, they belong on the main thread.
 */
package com.common.base.ui;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.welnolia.tianji.ui.view.StickyScrollView;

public class Ui {

    public static void setEnabled(View view, boolean b) {
        if (view != null) {
            view.setEnabled(b);
        }
    }

    /**
     * Goes to TextView.setTextSize(float), which reads the value in scaled pixels, so 16 means
     * 16sp, not 16px.
     */
    public static void setTextSize(TextView textView, int textSize) {
        if (textView != null) {
            textView.setTextSize(textSize);
        }
    }

    /**
     * The String, SpannableString and Spanned overloads all reach TextView.setText(CharSequence).
     * Java picks one by the argument's static type, and the effect is the same whichever is
     * chosen.
     */
    public static void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void setText(TextView textView, SpannableString text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void setText(TextView textView, Spanned text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void setText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void scrollTo(NestedScrollView scrollView, int x, int y) {
        if (scrollView != null) {
            scrollView.scrollTo(x, y);
        }
    }

    /**
     * An int argument selects this overload and is read as a string resource id, not as a number
     * to show; to display 5, pass String.valueOf(5).
     */
    public static void setText(TextView textView, int textResId) {
        if (textView != null) {
            textView.setText(textResId);
        }
    }

    /**
     * The argument is resolved as a color resource id through the view's resources;
     * Resources.getColor throws Resources.NotFoundException for an id it cannot find.
     */
    public static void setTextColorResource(TextView textView, int nightColor) {
        if (textView != null) {
            textView.setTextColor(textView.getResources().getColor(nightColor));
        }
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setImageResource(ImageView imageView, int nightResId) {
        if (imageView != null) {
            imageView.setImageResource(nightResId);
        }
    }

    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Returns the text as a plain String, dropping any spans. A null view also gives an empty
     * string, so callers can't tell a missing view from an empty field.
     */
    public static String getText(TextView textView) {
        if (textView != null) {
            CharSequence text = textView.getText();
            return text.toString();
        }
        return "";
    }

    public static void setBackgroundResource(View view, int dayBackgroundResId) {
        if (view != null) {
            view.setBackgroundResource(dayBackgroundResId);
        }
    }

    public static void setSelect(TextView textView, boolean isSelect) {
        if (textView != null) {
            textView.setSelected(isSelect);
        }
    }

    public static void setClickable(View view, boolean isClickable) {
        if (view != null) {
            view.setClickable(isClickable);
        }
    }

    public static void setBackgroundColor(View view, int colorResId) {
        if (view != null) {
            view.setBackgroundColor(colorResId);
        }
    }

    /**
     * A null view reports false for every visibility value, including GONE.
     */
    public static boolean checkVisibility(View view, int visibility) {
        if (view != null) {
            return view.getVisibility() == visibility;
        }
        return false;
    }

    /**
     * Only registers the listener; playback starts with playJsonAnim. Each call adds another
     * listener rather than replacing earlier ones.
     */
    public static void statJsonAnim(LottieAnimationView mJsonAnimView, Animator.AnimatorListener animatorListener) {
        if (mJsonAnimView != null) {
            mJsonAnimView.addAnimatorListener(animatorListener);
        }
    }

    public static void cleanJsonAnim(LottieAnimationView mJsonAnimView) {
        if (mJsonAnimView != null && mJsonAnimView.getAnimation() != null) {
            mJsonAnimView.clearAnimation();
        }
    }

    /**
     * Loads the composition from a URL, while setAnimationName passes a name that Lottie loads
     * from the app's assets.
     */
    public static void setNetAnimationName(LottieAnimationView mJsonAnimView, String url) {
        if (mJsonAnimView != null) {
            mJsonAnimView.setAnimationFromUrl(url);
        }
    }

    public static void setAnimationName(LottieAnimationView mJsonAnimView, String url) {
        if (mJsonAnimView != null) {
            mJsonAnimView.setAnimation(url);
        }
    }

    public static void playJsonAnim(LottieAnimationView mJsonAnimView) {
        if (mJsonAnimView != null) {
            mJsonAnimView.playAnimation();
        }
    }

    public static void cancelJsonAnim(LottieAnimationView mJsonAnimView) {
        if (mJsonAnimView != null) {
            mJsonAnimView.cancelAnimation();
        }
    }

    public static void setScollo(StickyScrollView stickyScrollView, boolean isScolo) {
        if (stickyScrollView != null) {
            stickyScrollView.setScroll(isScolo);
        }
    }

    /**
     * Both the view and the animation must be non-null, otherwise nothing is attached.
     */
    public static void startAnimation(View iv_advertisement, Animation catShowAnim) {
        if (iv_advertisement != null && catShowAnim != null) {
            iv_advertisement.setAnimation(catShowAnim);
        }
    }

    /**
     * Cancels the running animation, then detaches it, so the view holds no animation afterwards.
     */
    public static void clearAnimation(View iv_advertisement) {
        if (iv_advertisement != null) {
            iv_advertisement.clearAnimation();
            iv_advertisement.setAnimation(null);
        }
    }

    /**
     * Both sizes read 0 for a null view and also for a view not yet laid out, so 0 does not prove
     * the view is missing.
     */
    public static int getHeight(View view) {
        if (view != null) {
            return view.getHeight();
        }
        return 0;
    }

    public static int getWidth(View view) {
        if (view != null) {
            return view.getWidth();
        }
        return 0;
    }

    /**
     * Detaching lets the view be added elsewhere, since ViewGroup.addView throws
     * IllegalStateException for a child that still has a parent. Nothing happens when the parent
     * is null or not a ViewGroup.
     */
    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent vp = view.getParent();
            if (vp instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) vp;
                vg.removeView(view);
            }
        }
    }

    /**
     * All three arguments must be non-null; otherwise the view is silently not added.
     */
    public static void addView(ViewGroup itemView, View extViewPerfect, ViewGroup.LayoutParams lp) {
        if (itemView != null && extViewPerfect != null && lp != null) {
            itemView.addView(extViewPerfect, lp);
        }
    }

    /**
     * instanceof is false for null, so no separate null check is needed, and a plain View is left
     * alone. An argument typed as ViewGroup picks the overload below instead.
     */
    public static void removeAllViews(View view) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * A null listener is ignored rather than clearing the current one, so this cannot remove a
     * click handler.
     */
    public static void setOnClickListener(View view, View.OnClickListener onClick) {
        if (view != null && onClick != null) {
            view.setOnClickListener(onClick);
        }
    }

    public static void addView(ViewGroup flContainer, View view) {
        if (flContainer != null && view != null) {
            flContainer.addView(view);
        }
    }

    public static void removeAllViews(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }

    /**
     * Activity的extension，简化调用
     */
    public static final <T extends View> T findViewById(Activity activity, int id) {
        // The result is cast unchecked to T. A view of another type therefore fails with
        // ClassCastException where the caller assigns it, not here.
        if (activity != null) {
            return (T) (activity.findViewById(id));
        }
        return null;
    }

    /**
     * View的extension，简化调用
     */
    public static final <T extends View> T findViewById(View view, int id) {
        // Searches this view and its descendants; null comes back for a null view or an unmatched
        // id.
        if (view != null) {
            return (T) (view.findViewById(id));
        }
        return null;
    }

    /**
     * Window的extension，简化调用
     */
    public static final <T extends View> T findViewById(Window window, int id) {
        // Searches the window's decor view; a null window gives null.
        if (window != null) {
            return (T) (window.findViewById(id));
        }
        return null;
    }
}

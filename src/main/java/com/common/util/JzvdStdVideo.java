/*
 * A JzvdStd player that steps through a list of media items. setList or setPos chooses the index.
 * startVideo loads the item at that index with setUp before starting the base player, and
 * onCompletion advances the index and starts the next item. gotoFullscreen shows the title view
 * and gotoNormalScreen hides it. Without a list, both starting and completion show a toast instead
 * of playing.
 */
package com.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ToastUtils;
import com.common.bean.Medias;

import java.util.List;

public class JzvdStdVideo extends JzvdStd {


    public JzvdStdVideo(Context context) {
        super(context);
    }

    public JzvdStdVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private CurrentVideoListener listener;
    private List<Medias> mediaLst;
    private int currentP = 0;
    private boolean isPay,isAuth,isFree;
    public interface CurrentVideoListener {
        void current(int position);
        void cantPlay();
    }



    @Override
    public void gotoFullscreen() {
        titleTextView.setVisibility(View.VISIBLE);
        super.gotoFullscreen();
    }

    @Override
    public void gotoNormalScreen() {
        titleTextView.setVisibility(View.GONE);
        super.gotoNormalScreen();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        if (mediaLst == null) {
            ToastUtils.showShort("\u5bf9\u4e0d\u8d77\uff0c\u60a8\u65e0\u6cd5\u64ad\u653e");
            return;
        }
        // After the last item nothing starts and currentP stays on it, so a later startVideo plays
        // it again.
        if (currentP + 1 < mediaLst.size()) {
            // Example: three items with currentP 1 give currentP 2, and startVideo then plays the
            // third item.
            currentP++;
            Medias item = mediaLst.get(currentP);
            startVideo();
        }
    }

    @Override
    public void startVideo() {
        if (mediaLst == null) {
            ToastUtils.showShort("\u5bf9\u4e0d\u8d77\uff0c\u60a8\u65e0\u6cd5\u64ad\u653e");
            return;
        }
        // No bounds check: the index set by setList or setPos must lie between 0 and size minus 1,
        // or get throws.
        Medias item = mediaLst.get(currentP);
        // setUp must come before super.startVideo so the base player plays this item; passing
        // screen keeps the current normal or fullscreen mode.
        setUp(item.getUrl(), item.getTitle(), screen);
        super.startVideo();
    }

    public void regiestCurrentVideoListener(CurrentVideoListener listener) {
        this.listener = listener;
    }

    public void UnRegiestCurrentVideoListener() {
        listener = null;
    }

    public void setList(List<Medias> mediaLst, int position,boolean isFree,boolean isPay,boolean isAuth) {
        this.mediaLst = mediaLst;
        this.currentP = position;
        this.isFree = isFree;
        this.isPay = isPay;
        this.isAuth = isAuth;
    }

    public void setPos(int position) {
        this.currentP = position;
    }



}

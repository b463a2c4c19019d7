package callback;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A VideoAllCallBack that ignores every event; a caller overrides the events it wants.
 */
public class SimpleVideoCallback implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}

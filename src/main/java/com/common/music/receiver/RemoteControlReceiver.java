/*
 * Turns media-button key events carried in a broadcast into commands on the shared
 * AudioPlayerUtils player. Only key releases act: play, pause, play/pause and headset hook all
 * toggle playback, while next and previous skip tracks.
 */
package com.common.music.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.common.music.service.AudioPlayerUtils;

/**
 * <pre>
 *     desc   : 控制
 * </pre>
 */
public class RemoteControlReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without a KeyEvent extra are ignored by the null check below.
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null) {
            return;
        }
        int keycode = event.getKeyCode();
        int action = event.getAction();
        // Acting only on ACTION_UP means one physical press, which sends a down and an up event,
        // triggers a single command rather than two.
        if (action == KeyEvent.ACTION_UP) {
            switch (keycode) {
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    AudioPlayerUtils.get().playPause();
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    AudioPlayerUtils.get().next();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    AudioPlayerUtils.get().prev();
                    break;
            }
        }
    }
}

/*
 * Plays short sound resources through one SoundPool that holds up to 8 streams. paly loads the
 * resource, and the load-complete listener plays it as soon as loading succeeds, so each call is a
 * fresh load rather than a replay of a cached sample. Any previous sample for the same resource id
 * is unloaded first, which keeps one sample per id. Nothing plays when the music_play preference
 * is false; it defaults to true.
 */
package com.common.util;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import utils.SpUtils;

public class VoicePlay {
    private SoundPool mSoundPool = null;
    private final SparseIntArray mSampleIds = new SparseIntArray();
    public static class InstanceHolder {
        private static VoicePlay instance = new VoicePlay();

        private InstanceHolder(){

        }

        public static VoicePlay getInstance3(){
            return instance;
        }
    }

    public static VoicePlay getInstance(){
        return InstanceHolder.getInstance3();
    }

    public VoicePlay(){
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(8);
        mSoundPool = builder.build();
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // A non-zero status means the load failed, so nothing plays.
                if (status != 0) {
                    return;
                }
                soundPool.play(sampleId, 1.0f, 1.0f, 1, 0, 1.0f);
            }
        });
    }

    public void paly(Context context, int resId){
        boolean isPlayMusic = SpUtils.getInstance().getBoolean("music_play", true);
        if(resId != -1 && mSoundPool != null && isPlayMusic){
            int oldSampleId = mSampleIds.get(resId, 0);
            if (oldSampleId != 0) {
                mSoundPool.unload(oldSampleId);
            }
            mSampleIds.put(resId, mSoundPool.load(context, resId, 0));
        }
    }

}

/*
 * Looks up system sounds through RingtoneManager. It either lists every sound of a type, or loads
 * one by URI and routes it to the audio stream that matches the type.
 */
package com.common.util;

import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class RingtoneUtils {

    /**
     *
     * @param ringtoneType
     *            1：来电铃声
     *            2：通知音
     *            4：闹钟铃声
     *            获取该类型的所有铃声
     * @param context
     */

    public static List<Ringtone> getRingtoneList(int ringtoneType, Context context) {
        //通过 RingtoneManager 获取
        List<Ringtone> mList=new ArrayList<Ringtone>();
        RingtoneManager rm = new RingtoneManager(context);
        rm.setType(ringtoneType);
        // Each cursor row matches a position accepted by getRingtone(i), so the loop visits every
        // row. The cursor is closed after the list is filled.
        Cursor cursor = rm.getCursor();
        int count = cursor.getCount();
        for (int i=0;i<count;i++){
            Ringtone ringtone = rm.getRingtone(i);
            mList.add(ringtone);
        }
        cursor.close();
        return mList;
    }

    public static Ringtone getRingtoneByUriPath(int ringtoneType,String uriPath,Context context) {
        RingtoneManager ringtoneManager = new RingtoneManager(context);
        ringtoneManager.setType(ringtoneType);
        Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(uriPath));
        if (ringtone != null) {
            // The type is a bit mask and the alarm bit wins: a type of 6 (notification plus alarm)
            // plays on the alarm stream, and a type with neither bit uses the ring stream.
            if ((ringtoneType & RingtoneManager.TYPE_ALARM) != 0) {
                ringtone.setStreamType(AudioManager.STREAM_ALARM);
            } else if ((ringtoneType & RingtoneManager.TYPE_NOTIFICATION) != 0) {
                ringtone.setStreamType(AudioManager.STREAM_NOTIFICATION);
            } else {
                ringtone.setStreamType(AudioManager.STREAM_RING);
            }
        }
        // When RingtoneManager yields null, null is returned with no stream set.
        return ringtone;
    }

    /**
     * 通过 uri 路径获取 RingtoneManager.TYPE_ALARM 类型的铃声
     * @param uriPath
     * @param context
     */
    public static Ringtone getRingtoneByUriPath(String uriPath, Context context) {
        return getRingtoneByUriPath(RingtoneManager.TYPE_ALARM ,uriPath, context);
    }
}

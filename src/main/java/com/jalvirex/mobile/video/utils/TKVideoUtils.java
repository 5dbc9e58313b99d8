/*
 * Static helpers for the video screens that share no state. Each reads only its arguments, the
 * TChatSdk singleton or an Android system service. Fragment helpers check for null before
 * committing. The SDK wrappers pass fixed arguments through to read user state. Connectivity and
 * audio helpers query or change the system service that was passed in.
 */
package com.jalvirex.mobile.video.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jalvirex.tchat.TChatSdk;

public class TKVideoUtils {

    /**
     * Both references are checked before the transaction starts, so a null fails with
     * NullPointerException before anything is added. commit() schedules the add rather than
     * running it at once.
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager,
                                             Fragment fragment, int frameId) {
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    /**
     * Returns its argument unchanged so the check can be used inline. A null throws a
     * NullPointerException that has no message.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * 获取用户id
     */
    public static int getUserId() {
        return TChatSdk.getInstance().GetUserStateInt(-1, 1);
    }

    /**
     * 根据用户id获取用户名
     */
    public static String getUserName(int userId) {
        return TChatSdk.getInstance().GetUserStateString(userId, 4);
    }


    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, and that case counts as no network.
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取NetworkInfo对象
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

            // A null or empty array falls through to false. The first CONNECTED entry of any type
            // returns true, so a connected mobile network counts even while Wi-Fi is down.
            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }



    // 解析房间信息：取 "|" 之前的部分，再按 "&" 拆分
    public static String[] parseUserIds(String roomInfo) {
        // The pipe is escaped because split takes a regex, and a bare "|" would split between
        // every character. For "101&102|x" the first split gives ["101&102", "x"] and the second
        // gives ["101", "102"]. Input without "|" is split whole, and a null throws.
        String[] nameIdsArry = roomInfo.split("\\|");
        return nameIdsArry[0].split("&");
    }


    /**
     * 设置扬声器状态
     * isLoudspeaker为true时,打开扬声器;为false时,使用听筒
     */
    public static void setSpeakerphoneOn(Activity activity, boolean isLoudspeaker) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The speaker branch only turns the speakerphone on, leaving the mode, routing and volume
        // stream that the earpiece branch sets unchanged.
        if (isLoudspeaker) {
            audioManager.setSpeakerphoneOn(true);
        } else {
            audioManager.setSpeakerphoneOn(false);// 关闭扬声器
            audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);// 路由到听筒
            activity.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);// 把声音设定成Earpiece（听筒）出来，设定为正在通话中
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

}

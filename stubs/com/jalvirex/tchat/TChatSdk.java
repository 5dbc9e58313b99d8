/*
 * Stand-in for the TChat video SDK's TChatSdk (com.jalvirex.tchat), whose native library
 * (libtchatsdk) and video server can't be had. It keeps the SDK options, lists the device's
 * cameras, sets the speaker and volume, and answers the server calls the way the SDK reports a
 * link it can't make: Connect, Login and EnterRoom post failure notifications on the event bus,
 * and the room and stream calls return TKCC_ERR_USER_NOTINROOM.
 */
package com.jalvirex.tchat;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.jalvirex.tchat.event.NotifyEvent;
import com.jalvirex.tchat.utils.DefineUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class TChatSdk {

    public static final int BASE_CONNECT = 1225;
    public static final int BASE_LOGIN = 1226;
    public static final int BASE_ENTERROOM = 1227;

    private static TChatSdk instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Integer> intOptions = new HashMap<Integer, Integer>();
    private final Map<Integer, String> stringOptions = new HashMap<Integer, String>();
    private final Map<Integer, Integer> volumes = new HashMap<Integer, Integer>();
    private Context context;
    private String currentCamera;

    public static synchronized TChatSdk getInstance() {
        if (instance == null) {
            instance = new TChatSdk();
        }
        return instance;
    }

    public int InitSDK(Context context, int flag) {
        this.context = context.getApplicationContext();
        return DefineUtil.TKCC_ERR_SUCCESS;
    }

    public int ActiveCallLog(boolean value) {
        return DefineUtil.TKCC_ERR_SUCCESS;
    }

    public int SetServerAuthPass(String pass) {
        return DefineUtil.TKCC_ERR_SUCCESS;
    }

    public synchronized int GetSDKOptionInt(int option) {
        Integer value = intOptions.get(option);
        return value == null ? 0 : value;
    }

    public synchronized int SetSDKOptionString(int option, String value) {
        stringOptions.put(option, value);
        return DefineUtil.TKCC_ERR_SUCCESS;
    }

    /** The connection result arrives as BASE_CONNECT: wparam 0 (failed), lparam the error. */
    public int Connect(String address, int port) {
        notifyLater(BASE_CONNECT, 0, DefineUtil.TKCC_ERR_CONNECT_ABORT);
        return DefineUtil.TKCC_ERR_SUCCESS;
    }

    public int Login(String uid, String pwd) {
        notifyLater(BASE_LOGIN, 0, DefineUtil.TKCC_ERR_CONNECT_ABORT);
        return DefineUtil.TKCC_ERR_SUCCESS;
    }

    public int EnterRoom(int roomId, String password) {
        notifyLater(BASE_ENTERROOM, roomId, DefineUtil.TKCC_ERR_ROOM_ENTERFAIL);
        return DefineUtil.TKCC_ERR_SUCCESS;
    }

    public int Logout() {
        return DefineUtil.TKCC_ERR_SUCCESS;
    }

    public int[] GetRoomOnlineUser() {
        return new int[0];
    }

    /** Not logged in: the own user id is 0 and no user has a state or a name. */
    public int GetUserStateInt(int userid, int type) {
        return 0;
    }

    public String GetUserStateString(int userid, int type) {
        return "";
    }

    public int TransBuffer(int receiver, byte[] data, int size) {
        return DefineUtil.TKCC_ERR_USER_NOTINROOM;
    }

    public int UserVideoControl(int userid, boolean enable) {
        return DefineUtil.TKCC_ERR_USER_NOTINROOM;
    }

    public int UserAudioControl(int userid, boolean enable) {
        return DefineUtil.TKCC_ERR_USER_NOTINROOM;
    }

    public int ShowUserVideo(int userid, Surface surface, boolean fillMode) {
        return DefineUtil.TKCC_ERR_USER_NOTINROOM;
    }

    public int StopUserVideo(int userid) {
        return DefineUtil.TKCC_ERR_USER_NOTINROOM;
    }

    public int EnableSpeaker(boolean enable) {
        AudioManager audio = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return DefineUtil.TKCC_ERR_SYSTEM_UNKNOWN;
        }
        audio.setSpeakerphoneOn(enable);
        return DefineUtil.TKCC_ERR_SUCCESS;
    }

    /** Volume 0 to 100 per audio type; 50 until set. */
    public synchronized int AudioGetVolume(int type) {
        Integer volume = volumes.get(type);
        return volume == null ? 50 : volume;
    }

    public synchronized int AudioSetVolume(int type, int value) {
        volumes.put(type, Math.max(0, Math.min(100, value)));
        return DefineUtil.TKCC_ERR_SUCCESS;
    }

    /** Video capture devices (type 0 or TKCC_DT_VIDEOCAPTURE) are the device's cameras. */
    public int GetDeviceNum(int type) {
        return isVideo(type) ? Camera.getNumberOfCameras() : 0;
    }

    public String GetDeviceName(int type, int index) {
        if (!isVideo(type) || index < 0 || index >= Camera.getNumberOfCameras()) {
            return "";
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(index, info);
        return "Camera " + index + (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? " Front" : " Back");
    }

    public synchronized int SelectDevice(int type, String devname) {
        for (int i = 0; i < GetDeviceNum(type); i++) {
            if (GetDeviceName(type, i).equals(devname)) {
                currentCamera = devname;
                return DefineUtil.TKCC_ERR_SUCCESS;
            }
        }
        return DefineUtil.TKCC_ERR_SYSTEM_UNKNOWN;
    }

    public synchronized String GetCurDevice(int type) {
        if (!isVideo(type)) {
            return "";
        }
        if (currentCamera == null) {
            currentCamera = GetDeviceName(type, 0);
        }
        return currentCamera;
    }

    private static boolean isVideo(int type) {
        return type == 0 || type == DefineUtil.TKCC_DT_VIDEOCAPTURE;
    }

    private void notifyLater(final int notify, final int wparam, final int lparam) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new NotifyEvent(notify, wparam, lparam));
            }
        });
    }
}

/*
 * Java front end to the native "tchatsdk" library, which is loaded once when the class is
 * initialized. Callers use one lazily created instance to reach the native methods for connecting,
 * logging in, managing rooms, choosing devices, showing video, messaging and call control; the
 * shown native comments say these return TKCC_ERR_* codes. The On* methods go the other way: each
 * wraps its arguments in an event object and posts it to the default EventBus, so listeners
 * subscribe there rather than to this class.
 */
package com.jalvirex.tchat;

import android.content.Context;
import android.view.Surface;

import com.jalvirex.tchat.event.CallEvent;
import com.jalvirex.tchat.event.NotifyEvent;
import com.jalvirex.tchat.event.TextEvent;
import com.jalvirex.tchat.event.TransBufferEvent;

import org.greenrobot.eventbus.EventBus;

/*
* SDK对外接口
* */
public class TChatSdk {

    /**
     * Notify codes that OnNotifyMessage receives, numbered 1224 to 1233. Only BASE_ROOMONLINEUSER
     * and BASE_LINKCLOSE change how that method posts; every code, known or not, is passed through
     * unchanged in the NotifyEvent.
     */
    public static final int BASE_CONNECT = 1225;
    public static final int BASE_ENTERROOM = 1227;
    public static final int BASE_LEAVEROOM = 1230;
    public static final int BASE_LINKCLOSE = 1231;
    public static final int BASE_LOGIN = 1226;
    public static final int BASE_MSG = 1224;
    public static final int BASE_ROOMONLINEUSER = 1228;
    public static final int BASE_USERAUDIOCTL = 1232;
    public static final int BASE_USERENTERROOM = 1229;
    public static final int BASE_USERVIDEOCTL = 1233;

    /**
     * Created on the first getInstance call and kept for the life of the process; nothing here
     * clears it, not even Release.
     */
    private static TChatSdk instance;

    static {
        // Runs before any member of the class is used. If the library cannot be found, class
        // initialization fails with UnsatisfiedLinkError, and no native method can be reached.
        System.loadLibrary("tchatsdk");
    }

    /**
     * Creates the instance only when the field is still null; later calls return the same object.
     */
    public static TChatSdk getInstance() {
        if (instance == null) {
            instance = new TChatSdk();
        }
        return instance;
    }

    /**
     * 初始化TChatSDK，SDK的方法只能在InitSDK之后调用
     * 备注：JNI_API返回值均为TKCC_ERR_*值
     */
    public native int InitSDK(Context mContext, int flag);

    /**
     * 释放TChatSDK
     */
    public native int Release();

    /**
     * 设置SDK的整型选项
     */
    public native int SetSDKOptionInt(int option, int value);

    /**
     * 获取SDK的整型、字符串选项
     */
    public native int GetSDKOptionInt(int option);
    /**
     * The option argument takes the TKCC_SO_* codes in DefineUtil, as for the integer getter
     * above.
     */
    public native String GetSDKOptionString(int option);

    /**
     * 设置SDK的文本选项
     */
    public native int SetSDKOptionString(int option, String value);

    /**
     * 开启/关闭日志
     */
    public native int ActiveCallLog(boolean value);

    /**
     * 连接服务器，连接结果通过事件方式异步通知
     */
    public native int Connect(String address, int port);

    /**
     * 设置验证密码
     */
    public native int SetServerAuthPass(String pass);

    /**
     * 回调
     */
    public void OnNotifyMessage(int notify, int param1, int param2) {
        // These two codes are posted sticky, so EventBus keeps the event for subscribers that
        // register later. It keeps one sticky event per class, so a link-close NotifyEvent
        // replaces a stored room-user-list one, and the reverse.
        if ((notify == BASE_ROOMONLINEUSER) || (notify == BASE_LINKCLOSE)) {
            EventBus.getDefault().postSticky(new NotifyEvent(notify, param1, param2));
        } else {
            // Every other code is posted plainly and reaches only the subscribers registered at
            // that moment.
            EventBus.getDefault().post(new NotifyEvent(notify, param1, param2));
        }
    }

    /**
     * All six arguments, including the error code and message, go into one non-sticky CallEvent.
     */
    public void OnCallEventCallBack(int event, int callid, int peerid, int calltype, int err, String msg) {
        EventBus.getDefault().post(new CallEvent(event, callid, peerid, calltype, err, msg));
    }

    public void OnTextMessageCallBack(int channel, int sender, boolean isBroadcast, String msg) {
        EventBus.getDefault().post(new TextEvent(channel, sender, isBroadcast, msg));
    }

    /**
     * The array is handed on together with size, unchanged.
     */
    public void OnTransBufferCallBack(int sender, byte[] buffer, int size) {
        EventBus.getDefault().post(new TransBufferEvent(sender, buffer, size));
    }

    /*
* 用户登录
* */
    public native int Login(String uid, String pwd);

    /*
    * 登出系统
    * */
    public native int Logout();

    /*
    * 枚举音视频设备
    * */
    public native int GetDeviceNum(int type);
    /**
     * The type argument uses the TKCC_DT_* device codes in DefineUtil.
     */
    public native String GetDeviceName(int type, int index);

    /*
    * 选择音视频设备
    * */
    public native int SelectDevice(int type, String devname);

    /**
     * 获取当前选择的设备名
     */
    public native String GetCurDevice(int type);

    /*
    * 切换扬声器开关
    * */
    public native int EnableSpeaker(boolean enable);

    /*
    * 进入房间
    * */
    public native int EnterRoom(int roomId, String password);

    /*
    * 会议号扩展进入会议（支持数字字符）
    * */
    public native int EnterRoomEx(String roomId, String password);

    /*
    * 离开房间
    * */

    public native int LeaveRoom();

    /*
    * 获取房间名称
    * */
    public native String GetRoomName();

    /*
    * 获取房间在线用户列表
    * */
    public native int[] GetRoomOnlineUser();

    /*
    * 控制用户视频传输数据
    * */
    public native int UserVideoControl(int userid, boolean enable);

    /*
    * 控制用户音频传输数据 true打开false关闭
    * */
    public native int UserAudioControl(int userid, boolean enable);

    /*
    * 打开用户视频
    * */
    public native int ShowUserVideo(int userid, Surface surface, boolean fillMode);

    /*
    * 关闭用户视频
    * */
    public native int StopUserVideo(int userid);

    /*
    * 发送文本消息
    * */
    public native int SendTextMessage(int receiver, boolean transcript, String content);

    /*
    * 传输对象
    * */
    public native int TransBuffer(int receiver, byte[] data, int size);

    /*
    * 视频通话控制:请求/呼叫用户视频通话
    * */
    public native int CallControl(int ctrl, int callid, int peerid, int calltype, int timeout, String content);

    /*
    * 获取语音音量
    * */
    public native int AudioGetVolume(int type);

    /*
    * 设置语音音量
    * */
    public native int AudioSetVolume(int type, int value);

    /*
    * 获取用户状态
    * */
    public native int GetUserStateInt(int userid, int type);
    /**
     * The type argument uses the TKCC_USERSTATE_* type codes in DefineUtil (USERID to DEVICETYPE,
     * 1 to 5).
     */
    public native String GetUserStateString(int userid, int type);

}

/*
 * Integer constants passed to and returned from the native SDK: error codes, user-state values and
 * type selectors, SDK option ids, device types, recording channel and source types, and video-call
 * event codes. Values overlap between groups, so a number only means something together with the
 * call or field it belongs to.
 */
package com.jalvirex.tchat.utils;

/*
* define常量类
* */
public class DefineUtil {
    // 错误码
    public static final int TKCC_ERR_SUCCESS = 0;
    /**
     * Success is 0, unknown failure is -1 and every other error is positive. A result must
     * therefore be compared with TKCC_ERR_SUCCESS; a test such as ret < 0 would miss codes like 2
     * or 300.
     */
    public static final int TKCC_ERR_SYSTEM_UNKNOWN = -1;
    public static final int TKCC_ERR_SYSTEM_MEMORYFAIL = 1;
    public static final int TKCC_ERR_SYSTEM_BUSY = 2;
    /**
     * Error codes are grouped by hundreds: 100s network, 200s login, 300s room, 400s user, 500s
     * stream, 600s call signalling, and 700 for recording.
     */
    public static final int TKCC_ERR_RECORD_CREATEFAIL = 700;
    /* 网络模块 */
    public static final int TKCC_ERR_CONNECT_TIMEOUT = 100;
    public static final int TKCC_ERR_CONNECT_ABORT = 101;
    public static final int TKCC_ERR_CONNECT_DNSERROR = 102;
    public static final int TKCC_ERR_CONNECT_AUTHFAIL = 103;
    public static final int TKCC_ERR_CONNECT_OLDVERSION = 104;
    // 用户模块
    public static final int TKCC_ERR_CERTIFY_FAIL = 200;
    public static final int TKCC_ERR_VISITOR_DENY = 201;
    public static final int TKCC_ERR_ALRADY_LOGIN = 202;
    /* 语音视频通话信令 */
    public static final int TKCC_ERR_CALL_DENY = 600;
    public static final int TKCC_ERR_CALL_BUSY = 601;
    public static final int TKCC_ERR_CALL_REFUSE = 602;
    public static final int TKCC_ERR_CALL_CANCEL = 603;
    /* 房间模块 */
    public static final int TKCC_ERR_ROOM_PASSERR = 300;
    public static final int TKCC_ERR_ROOM_FULLUSER = 301;
    public static final int TKCC_ERR_ROOM_ENTERFAIL = 302;
    public static final int TKCC_ERR_ROOM_IDINVALID = 303;
    public static final int TKCC_ERR_ROOM_ALREADYIN = 304;
    public static final int TKCC_ERR_ROOM_NOTEXIST = 305;	/* 用户模块 */
    /**
     * The 400 range covers failures tied to a target user, for example one who is not in the room
     * or is offline.
     */
    public static final int TKCC_ERR_USER_NOTINROOM = 400;
    public static final int TKCC_ERR_USER_OFFLINE = 401;
    public static final int TKCC_ERR_USER_IDINVALID = 402;
    // 视频转码：
    public static final int TKCC_ERR_STREAM_TIMEOUT = 500;
    public static final int TKCC_ERR_STREAM_PENDING = 501;
    /* GetUserStateInt()/GetUserStateString()类型 */
    public static final int TKCC_USERSTATE_UNKNOWN = 0;//未知信息
    public static final int TKCC_USERSTATE_CONNECTED = 1;//连接成功
    public static final int TKCC_USERSTATE_LOGINED = 2;//登录成功
    public static final int TKCC_USERSTATE_INROOM = 3;//进入房间
    public static final int TKCC_USERSTATE_LINKCLOSED = 4;//连接结束
    public static final int TKCC_USERSTATE_USERID = 1;//用户ID
    public static final int TKCC_USERSTATE_USERSTATUS = 2;//用户状态
    public static final int TKCC_USERSTATE_RECORDING = 3;//录制状态
    public static final int TKCC_USERSTATE_NICKNAME = 4;//用户昵称
    public static final int TKCC_USERSTATE_DEVICETYPE = 5;//设备类型
    /* SDK状态/设置，GetSDKOptionXXX()/SetSDKOptionXXX() */
    public static final int TKCC_SO_CORESDK_MAIN_VERSION = 1;//SDK主版本号
    public static final int TKCC_SO_CORESDK_SUB_VERSION = 2;//SDK子版本号
    public static final int TKCC_SO_CORESDK_BUILD_TIME = 3;//SDK编译日期
    public static final int TKCC_SO_TMPDIR_RECORD = 4;//录制media存放临时目录
    public static final int TKCC_SO_TMPDIR_SNAPSHOT = 5;//截图snapshot存放临时目录
    public static final int TKCC_SO_TMPDIR_CORESDK = 6;//SDK系统的obj、Log等存放临时目录
    public static final int TKCC_SO_RECONNECT = 7;  //重连接方式
    public static final int TKCC_SO_LOG_LEVEL = 8;  /* Log打印等级 */
    public static final int TKCC_SO_LOCAL_VIDEO_BITRATE = 9;  // 本地视频配置 视频编码码率
    public static final int TKCC_SO_LOCAL_VIDEO_FPS = 10;// 本地视频配置 视频帧率
    public static final int TKCC_SO_LOCAL_VIDEO_GOP = 11;// 本地视频配置 视频关键帧间隔
    public static final int TKCC_SO_LOCAL_VIDEO_WIDTH = 12;// 本地视频配置 视频宽度
    public static final int TKCC_SO_LOCAL_VIDEO_HEIGHT = 13;// 本地视频配置 视频高度
    /* 设备类型，GetDeviceNum()/GetDeviceName() */
    public static final int TKCC_DT_VIDEOCAPTURE = 1;  // 视频捕获设备
    public static final int TKCC_DT_AUDIOCAPTURE = 2;//音频采样设备
    public static final int TKCC_DT_AUDIOPLAYER = 3;//音频播放设备
    /*录音 通道类型Channel type*/
    public static final int TKCC_CT_VIDEO = 1;//视频录音
    public static final int TKCC_CT_AUDIO = 2;//音频录音
    /* 录音文件声音来源，Source type */
    public static final int TKCC_AD_WAVEIN = 1;//录音文件-声音来源：音频采集
    public static final int TKCC_AD_WAVEOUT = 2;//录音文件-声音来源：音频播放
    /* 视频通话信令 */
    public static final int TKCC_VIEDOCALL_EVENT_REQUEST = 1;//视频通话事件 请求/呼叫用户视频通话
    public static final int TKCC_VIEDOCALL_EVENT_REPLY = 2;   //视频通话事件 应答/拒绝视频通话
    public static final int TKCC_VIEDOCALL_EVENT_START = 3; //视频通话事件 开始视频通话
    public static final int TKCC_VIEDOCALL_EVENT_FINISH = 4;//视频通话事件 结束视频通话



}

/*
 * Runs the queue screen. start() logs in over HTTP with the parameters stored by
 * JalvirexVideoPlugin; on success a timer posts to a Handler every four seconds, and each tick
 * sends an apply-for-witness request whose successful reply goes to the view. Request listeners
 * branch on error_no: 0 succeeds, -999 shows the logout dialog, anything else shows a toast that
 * finishes the screen. TChatSdk events arrive through EventBus and become connect, login and room
 * callbacks. The shared IntentTransformer carries the identity that login stores and later
 * requests read.
 */
package com.jalvirex.mobile.video.queue;

import android.os.Handler;
import android.os.Message;

import com.android.thinkive.framework.JalvirexInitializer;
import com.android.thinkive.framework.network.ResponseListener;
import com.jalvirex.android.logger.Logger;
import com.jalvirex.android.utils.MyLogger;
import com.jalvirex.mobile.data.IntentTransformer;
import com.jalvirex.mobile.data.UserBean;
import com.jalvirex.mobile.video.base.JalvirexVideoPlugin;
import com.jalvirex.mobile.video.queue.requests.ApplyVideoRequest;
import com.jalvirex.mobile.video.queue.requests.CancelQueueRequest;
import com.jalvirex.mobile.video.queue.requests.LoginRequest;
import com.jalvirex.mobile.video.utils.TKVideoUtils;
import com.jalvirex.tchat.TChatSdk;
import com.jalvirex.tchat.event.NotifyEvent;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 排队界面 MVP设计模式 P层
 */

public class QueuePresenter implements QueueContract.Presenter {
    /**
     * View, transformer and chat SDK are fixed at construction. The transformer is the same object
     * passed to the view in every callback, so values set on it here are visible there.
     */
    private QueueContract.View queueView;
    private IntentTransformer transformer;
    private TChatSdk mTChatSdk;

    public QueuePresenter(QueueContract.View queueView, IntentTransformer transformer, TChatSdk mTChatSdk) {
        this.queueView = queueView;
        this.transformer = transformer;
        this.mTChatSdk = mTChatSdk;
        this.queueView.setPresenter(this);
        // The task only posts MSG_POLLING. It runs on the Timer's thread, and the Handler moves
        // the network call onto the thread that built the presenter. Field initializers run before
        // this constructor body, so mHandler is already set when the task first fires.
        mPoolingTask = new TimerTask() {
            @Override
            public void run() {
                MyLogger.d("申请见证501531");
                mHandler.sendEmptyMessage(MSG_POLLING);
            }
        };
    }

    /**
     * A daemon timer, so it does not keep the process alive; once cancelled it accepts no further
     * schedule calls.
     */
    private Timer mTimer = new Timer(true);
    private TimerTask mPoolingTask; // 开始排队轮训任务
    /**
     * 4 * 1000 = 4000 ms between apply requests.
     */
    public static final long Pooling_Period = 4 * 1000; //轮询的间隔时间 ms
    public static final int MSG_POLLING = 0x033; // 轮询信息

    @Override
    public void start() {
        // Polling does not start here: startQueue is called only from the login success branch,
        // once the user id and name are known.
        sendLoginRequest(); // 登入服务器
        EventBus.getDefault().register(this);
    }

    @Override
    public void stop() {
        //销毁activity时 防止timer 没有 close和 撤销正在排队的Timer
        try {
            // stopQueue cancels both the task and the timer; the catch keeps a throw there from
            // skipping the unregister below.
            stopQueue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Matches the register in start(), so no more NotifyEvents reach this presenter once the
        // screen is torn down.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 发送登录请求
     */
    private void sendLoginRequest() {
        MyLogger.e("asos", "发送登录请求");
        /**
         * 此处是用来保存登入要的参数的
         */
        HashMap<String, String> loginParams = JalvirexVideoPlugin.getInstance().getLoginParams();
        loginParams.put("funcNo", "1110033");
        // The org id is taken from the areacode key; both values are sent with every later apply
        // and cancel request.
        transformer.setUrl(loginParams.get("url"));
        transformer.setOrgId(loginParams.get("areacode"));

        JalvirexInitializer.getInstance().getScheduler().start(new LoginRequest(loginParams, new ResponseListener<JSONObject>() {
            @Override
            public void onErrorResponse(Exception e) {
                queueView.toastErrorMsg("网络异常了，请检查网络后重试！", true);
            }

            @Override
            public void onResponse(JSONObject results) {
                // A reply without error_no yields -1, which falls through to the toast branch with
                // the default message.
                int errorNo = results.optInt("error_no", -1);
                String errorInfo = results.optString("error_info", "501301:服务器异常了，请稍后重试！");
                Logger.json(results.toString());
                if (errorNo == 0) {
                    try {
                        // Only the first element of results is read. A missing or empty array
                        // throws, the exception is only printed, polling never starts and the view
                        // gets no callback.
                        JSONObject result = results.getJSONArray("results").getJSONObject(0);
                        transformer.setUserName(result.optString("name"));
                        transformer.setUserId(result.optString("id"));
                        startQueue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (errorNo == -999) {
                    queueView.showLogoutDialog();
                } else {
                    queueView.toastErrorMsg(errorInfo, true);
                }
            }
        }));
    }

    /**
     * 开启轮询排队
     */
    @Override
    public void startQueue() {
        // First tick after 100 ms, then every Pooling_Period, so requests go out at about 0.1 s,
        // 4.1 s, 8.1 s and so on. A TimerTask can be scheduled only once, so a second call, or any
        // call after stopQueue, throws IllegalStateException.
        mTimer.schedule(mPoolingTask, 100, Pooling_Period); //开始轮询
    }

    /**
     * 停止轮询
     */
    @Override
    public void stopQueue() {
        if (mTimer != null) {
            try {
                // Cancelling the task stops further ticks, and cancelling the timer also ends its
                // thread. A MSG_POLLING already posted to the Handler can still run
                // sendQueueRequest once more afterwards.
                mPoolingTask.cancel();
                mTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取消请求
     */
    @Override
    public void cancelRequest() {
        MyLogger.e("取消排队");
        // Sends the same identity fields as the apply request, without level and origin. A network
        // error or non-zero reply is only logged, and the view is not told.
        HashMap<String, String> params = new HashMap<>();
        params.put("url", transformer.getUrl());
        params.put("user_id", transformer.getUserId());
        params.put("user_name", transformer.getUserName());
        params.put("branch_id", transformer.getOrgId());
        params.put("biz_type", "1");

        JalvirexInitializer.getInstance().getScheduler().start(new CancelQueueRequest(params, new ResponseListener<JSONObject>() {
            @Override
            public void onErrorResponse(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(JSONObject results) {
                int errorNo = results.optInt("error_no", -1);
                String errorInfo = results.optString("error_info", "501302:服务器异常了！");
                if (errorNo != 0) {
                    MyLogger.e(errorInfo);
                }
            }
        }));
    }

    /**
     * 真正调用服务器开启排队
     */
    private void sendQueueRequest() {
        MyLogger.e("asos", "发送见证请求");
        // Built fresh on each tick from the transformer, so any value changed there is sent on the
        // next poll.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", transformer.getUserId());
        params.put("user_name", transformer.getUserName());
        params.put("branch_id", transformer.getOrgId());
        params.put("url", transformer.getUrl());
        params.put("level", "0");
        params.put("origin", "1");
        params.put("biz_type", "1");

        JalvirexInitializer.getInstance().getScheduler().start(new ApplyVideoRequest(params, new ResponseListener<JSONObject>() {
            @Override
            public void onErrorResponse(Exception e) {
                queueView.toastErrorMsg("网络异常了，请检查网络后重试！", true);
            }

            @Override
            public void onResponse(JSONObject results) {
                Logger.json(results.toString());
                int errorNo = results.optInt("error_no", -1);
                String errorInfo = results.optString("error_info", "501301:服务器异常了，请稍后重试！");
                // Each successful poll hands the full reply to the view, and the presenter keeps
                // no queue state between ticks. A -999 or other error shows the dialog or a
                // finishing toast, but the timer is not cancelled here.
                if (errorNo == 0) {
                    queueView.refreshQueueView(results, transformer);
                } else if (errorNo == -999) {
                    queueView.showLogoutDialog();
                } else {
                    queueView.toastErrorMsg(errorInfo, true);
                }
            }
        }));
    }

    /**
     * connect, login and enterRoom return nothing; their outcomes arrive later as NotifyEvents
     * handled in onEventMainThread.
     */
    @Override
    public void connect(String host, int port) {
        mTChatSdk.Connect(host, port);
    }

    @Override
    public void login(String loginName, String loginPsw) {
        mTChatSdk.Login(loginName, loginPsw);
    }

    @Override
    public void enterRoom(int roomID, String roomPsw) {
        mTChatSdk.EnterRoom(roomID, roomPsw);
    }

    // 轮训开始排队
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the Looper of the thread that constructs the
            // presenter, so sendQueueRequest runs there; any other message code is ignored.
            switch (msg.what) {
                case MSG_POLLING:
                    sendQueueRequest(); //  发送见证请求
                    break;
            }
        }
    };

    /**
     * Delivered on the main thread, and only between register in start() and unregister in stop().
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // MainThread
    public void onEventMainThread(NotifyEvent msg) {
        MyLogger.e("asos", "login " + msg.toString());
        // BASE_CONNECT succeeds when wparam is 1. BASE_LOGIN and BASE_ENTERROOM succeed when
        // lparam is 0.
        switch (msg.getNotifyMsg()) {
            case TChatSdk.BASE_CONNECT: // 连接服务器
                if (msg.getWparam() == 1) {
                    queueView.connectSuccess(transformer);
                } else {
                    /**
                     * 服务器连接失败
                     */
                    queueView.loginFailure();
                }
                break;

            case TChatSdk.BASE_LOGIN: // 登入服务器
                if (msg.getLparam() == 0) {
                    queueView.loginSuccess(transformer);
                } else {
                    /**
                     * 登入服务器失败
                     */
                    queueView.loginFailure();
                }
                break;

            case TChatSdk.BASE_ENTERROOM: // 登入房间  和 登出房间
                // A successful room entry is only logged; enterRoomSuccess comes only from
                // BASE_ROOMONLINEUSER or BASE_USERENTERROOM.
                if (msg.getLparam() == 0) {
                    MyLogger.e("asos", "BASE_ENTERROOM 成功================");
                } else {
                    /**
                     * 登入房间失败
                     */
                    queueView.enterRoomFailure();
                }
                break;

            case TChatSdk.BASE_ROOMONLINEUSER: // 客户进入房间 获取房间同在线人数
                MyLogger.e("asos", "客户进入房间,BASE_ROOMONLINEUSER================");
                // The list includes this client, so fewer than two ids means nobody else is in the
                // room yet, and the seat's arrival is left to BASE_USERENTERROOM.
                int[] userIds = TChatSdk.getInstance().GetRoomOnlineUser();
                if (userIds.length < 2) {
                    MyLogger.e("asos", "客户比坐席先进入房间==========");
                } else {
                    MyLogger.e("asos", "客户进入房间时坐席已在房间内");
                    // Each id other than our own triggers enterRoomSuccess: with ids {7, 12} and
                    // own id 7 the view is called once, for 12; with two other users it is called
                    // twice.
                    for (int i = 0; i < userIds.length; i++) {
                        MyLogger.e("asos", "userId================" + userIds[i]);
                        if (userIds[i] == TKVideoUtils.getUserId()) { // 如果当前id为该房间内的自己， 则不用处理
                            continue;
                        }
                        MyLogger.e("asos", "坐席id为" + userIds[i]);
                        UserBean userBean = new UserBean();
                        userBean.setUserId(userIds[i]);
                        userBean.setName(TChatSdk.getInstance().GetUserStateString(userBean.getUserId(), 4)); // 4: 用户名
                        queueView.enterRoomSuccess(userBean, transformer); // 进入房间成功的回调
                    }
                }
                break;

            case TChatSdk.BASE_USERENTERROOM: // 坐席后进入房间
                MyLogger.e("asos", "坐席后进入房间");
                UserBean userBean = new UserBean();
                // Only a non-zero lparam is acted on, with wparam taken as the entering user's id;
                // with lparam 0 the view is not called.
                if (msg.getLparam() != 0) {
                    MyLogger.e("asos", "坐席id为" + msg.getWparam());
                    userBean.setUserId(msg.getWparam());
                    userBean.setName(TChatSdk.getInstance().GetUserStateString(msg.getWparam(), 4)); // 4: 用户名
                    queueView.enterRoomSuccess(userBean, transformer); // 进入房间成功的回调
                }
                break;

            default:
                break;
        }
    }
}

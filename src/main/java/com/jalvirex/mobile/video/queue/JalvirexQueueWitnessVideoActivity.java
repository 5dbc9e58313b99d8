/*
 * Drives a video-witness queue screen: the presenter pushes queue status into refreshQueueView,
 * which updates a notice and, once the position reaches zero, reads host, port and room from the
 * reply and starts a connect, login, enter-room chain. Each presenter callback starts the next
 * step of that chain, and each failure shows a tip and closes the screen. The first successful
 * room entry stores the user and, after a short delay, opens JalvirexVideoActivity with the shared
 * IntentTransformer. A screen wake lock is held while the screen is resumed.
 */
package com.jalvirex.mobile.video.queue;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.thinkive.framework.JalvirexInitializer;
import com.jalvirex.android.common.Common;
import com.jalvirex.android.common.Constant;
import com.jalvirex.android.grand.PermissionsManager;
import com.jalvirex.android.grand.PermissionsResultAction;
import com.jalvirex.android.ui.OpenAcBaseActivity;
import com.jalvirex.android.utils.MyLogger;
import com.jalvirex.mobile.account.R;
import com.jalvirex.mobile.data.IntentTransformer;
import com.jalvirex.mobile.data.UserBean;
import com.jalvirex.mobile.video.witness.JalvirexVideoActivity;
import com.jalvirex.tchat.TChatSdk;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queue screen for video witness. It shows the queue position until a seat is free, then connects,
 * logs in and enters the room, and hands off to JalvirexVideoActivity.
 */
public class JalvirexQueueWitnessVideoActivity extends OpenAcBaseActivity implements QueueContract.View {

    /**
     * Format for the queue notice: the first %s takes the queue position and the second takes the
     * wait time from the reply.
     */
    private static String NOTICE_APPLY_POSITION = "当前排在第%s位，预计等待时间为%s分钟，请稍后~~";

    private QueueContract.Presenter mPresenter;

    /**
     * Stays null until the first enterRoomSuccess, so it marks whether the hand-off to the witness
     * screen has started; onDestroy clears it again.
     */
    private UserBean customUser;

    private PowerManager.WakeLock wakeLock;

    private TChatSdk mTChatSdk;

    private TextView seatStateNotice;
    private TextView holdDown;

    @Override
    protected int getLayoutId() {
        return R.layout.fxc_kh_activity_apply_witness_video;
    }


    private void applyVideoConfig() {
        TChatSdk.getInstance().SetSDKOptionString(6, Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    private void connectServer(String ip, int port) {
        MyLogger.e("连接视频服务器 ip = " + ip + " port = " + port);
        mPresenter.connect(ip, port);
    }

    /**
     * This runs 333 ms later on the framework handler. It starts the witness screen and finishes
     * this one, so customUser must already be set when it runs; a screen left or destroyed by then
     * starts nothing.
     */
    private void gotoWitness(final IntentTransformer transformer) {
        JalvirexInitializer.getInstance().getHandler().postDelayed(new Runnable() {
            public void run() {
                // onDestroy clears customUser, so this check also stops a destroyed screen from
                // launching the next one.
                if (isFinishing() || customUser == null) {
                    return;
                }
                Intent intent = new Intent(JalvirexQueueWitnessVideoActivity.this, JalvirexVideoActivity.class);
                intent.putExtra(Constant.INTENT_TRANS_PARAMS, transformer);
                MyLogger.d(customUser.getUserId() + "sdsd");
                intent.putExtra("customUser", customUser);
                startActivity(intent);
                finish();
            }
        }, 333);
    }

    private void initSDK() {
        mTChatSdk = TChatSdk.getInstance();
        mTChatSdk.InitSDK(getApplicationContext(), 0);
        mTChatSdk.ActiveCallLog(true);
        mTChatSdk.SetServerAuthPass("<server-auth-pass>");
        MyLogger.e("sdkVersion == " + mTChatSdk.GetSDKOptionInt(2));
    }

    @Override
    public void connectSuccess(IntentTransformer transformer) {
        MyLogger.e("asos", "连接视频服务成功,去登录 userId = " + transformer.getUserId());
        // The login name is "user" followed by the transformer's user id; for example, id 42 logs
        // in as "user42".
        mPresenter.login("user" + transformer.getUserId(), "<server-auth-pass>");
    }

    @Override
    public void enterRoomFailure() {
        Common.tips(this, "进入房间失败,请重新发起视频见证");
        finish();
    }

    @Override
    public void enterRoomSuccess(UserBean user, IntentTransformer transformer) {
        // Only the first room-entry success starts the hand-off, so a repeated success callback
        // cannot start JalvirexVideoActivity twice.
        if (customUser == null) {
            customUser = user;
            gotoWitness(transformer);
        }
    }

    @Override
    protected void findViews() {
        holdDown = findViewById(R.id.fxc_kh_two_way_hold_down);
        seatStateNotice = findViewById(R.id.fxc_kh_two_way_video_notice);
    }

    @Override
    protected void initData() {
        super.initData();
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // The lock is only created here; onResume acquires it and onPause releases it.
        wakeLock = pm.newWakeLock(PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "SingleWayVideoActivity");
        initSDK();
        applyVideoConfig();
        // A missing transformer is replaced with an empty one, so the presenter and every callback
        // that reads it always get an object.
        if (transformer == null) {
            transformer = new IntentTransformer();
        }
        mPresenter = new QueuePresenter(this, transformer, mTChatSdk);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void loginFailure() {
        MyLogger.e("asos", "登录失败");
        Common.tips(this, "登录视频服务器失败,请重新发起视频见证");
        finish();
    }

    @Override
    public void loginSuccess(IntentTransformer transformer) {
        MyLogger.e("asos", "登录成功,准备进入房间");
        // refreshQueueView stored the room id on this transformer before the connect, so that id
        // is the room entered here.
        mPresenter.enterRoom(transformer.getmRoomId(), "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is built in initData, so initData must have run by this point or this call
        // fails with a NullPointerException.
        mPresenter.start();
        PermissionsManager.getInstance().
                requestPermissionsIfNecessaryForResult(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                        new PermissionsResultAction() {
                            @Override
                            public void onGranted() {
                            }

                            @Override
                            public void onDenied(String permission) {
                                // Refusing either camera or microphone shows the name of the
                                // refused permission and closes the screen.
                                String message = String.format(Locale.getDefault(), "Permission %s has been denied.", permission);
                                Common.tips(JalvirexQueueWitnessVideoActivity.this, message);
                                JalvirexQueueWitnessVideoActivity.this.finish();
                            }
                        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work when the screen goes away.
        mPresenter.stop();
        customUser = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key cancels the queue request before leaving, the same as the hold-down
                // button.
                mPresenter.cancelRequest();
                finish();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume acquires the lock again, to pair with the release in onPause.
        wakeLock.acquire();
    }

    @Override
    public synchronized void refreshQueueView(JSONObject jsonData, IntentTransformer transformer) {
        try {
            // Only the first entry of the "results" array is read; a missing array or entry throws
            // a JSONException, which the catch below logs.
            JSONObject jsonObject = jsonData.getJSONArray("results").getJSONObject(0);
            String staff_reason = jsonObject.optString("staff_exist", "false");

            // A missing staff_exist field defaults to "false", so a reply without it shows the
            // busy notice and stops here.
            if (!staff_reason.equals("true")) {
                seatStateNotice.setText("坐席忙，请稍后再试");
                return;
            }

            // -999 is a sentinel that stays in place when queue_location is empty; -1 means the
            // server is waiting for an agent to confirm.
            int staffQueue = -999;
            String _staff_queue = jsonObject.optString("queue_location");
            if (!TextUtils.isEmpty(_staff_queue)) {
                staffQueue = Integer.parseInt(_staff_queue);
                if (staffQueue == -1) {
                    seatStateNotice.setText("正在等待坐席确认,请稍后...");
                    return;
                } else if (staffQueue == -999) {
                    seatStateNotice.setText("坐席繁忙,请稍后...");
                    return;
                }
            }

            String queue_time = jsonObject.optString("queue_time");
            // Position 0 means a seat is free, and the reply then carries the room address.
            if (staffQueue == 0) {
                // server_roomNo has the form ip:port:roomId
                String server_roomNo = jsonObject.optString("server_roomNo", "0");
                // For example, "host:8906:1234" splits into host, port 8906 and room 1234, while
                // the default "0" gives one part and takes the error branch.
                String[] data = server_roomNo.split(":");
                if (data.length < 3) {
                    Common.tips(this, "获取房间号异常,请重试!");
                    finish();
                } else {
                    seatStateNotice.setText("正在进入视频房间，请稍候~.~");
                    String ip = data[0];
                    int port = Integer.valueOf(data[1]);
                    int roomName = Integer.valueOf(data[2]);
                    // Queue polling is stopped before connecting, so later queue replies do not
                    // overwrite the room id or start a second connect.
                    mPresenter.stopQueue();
                    transformer.setmRoomId(roomName);
                    connectServer(ip, port);
                    MyLogger.e("ip : " + ip + "port : " + port + "roomName : " + roomName);
                }
            } else if (staffQueue == 1 && queue_time.equals("0")) {
                seatStateNotice.setText("坐席忙，请稍后再试");
            } else {
                // For example, position 3 with queue_time "5" fills the template as 3 and 5.
                String result = String.format(NOTICE_APPLY_POSITION, String.valueOf(staffQueue), queue_time);
                seatStateNotice.setText(result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListeners() {
        // The hold-down button cancels the queue request on the server and then closes the screen.
        holdDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancelRequest();
                finish();
            }
        });
    }

    @Override
    public void setPresenter(QueueContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLogoutDialog() {
        showLogoutNoticeDialog();
    }

    @Override
    public void toastErrorMsg(String errorMsg, boolean finishQueueActivity) {
        Common.tips(this, errorMsg);
        if (finishQueueActivity) {
            finish();
        }
    }
}

/*
 * Screen for a two-way video session with the one remote user passed in the intent as
 * "customUser". Views and surface callbacks are bound first, then the presenter is built. onCreate
 * starts the presenter and enables audio and video through TChatSdk, and the surface callbacks
 * attach and detach each video stream as its surface comes and goes. Presenter events arrive
 * through the VideoContract.View methods: text updates the notice line, a transparent buffer
 * either opens the protocol popup or ends the screen, and a lost link asks the user to leave.
 * onDestroy turns media off, logs out of the SDK and stops the presenter.
 */
package com.jalvirex.mobile.video.witness;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.thinkive.framework.network.ResponseListener;
import com.jalvirex.android.common.Common;
import com.jalvirex.android.ui.OpenAcBaseActivity;
import com.jalvirex.android.utils.MyLogger;
import com.jalvirex.android.widget.CommonAlertDialog;
import com.jalvirex.mobile.account.R;
import com.jalvirex.mobile.data.ChatBean;
import com.jalvirex.mobile.data.UserBean;
import com.jalvirex.mobile.video.base.JalvirexVideoPlugin;
import com.jalvirex.mobile.video.base.VideoConstants;
import com.jalvirex.mobile.video.queue.requests.CancelQueueRequest;
import com.jalvirex.mobile.view.ScrollWebView;
import com.jalvirex.tchat.TChatSdk;

import java.util.HashMap;

import org.json.JSONObject;

public class JalvirexVideoActivity extends OpenAcBaseActivity implements VideoContract.View {

    private VideoContract.Presenter mPresenter;

    private TextView textMsg;
    private TextView holdDown;
    private TextView tv_customId;
    private TextView tv_userUp;
    private TextView tv_userDown;
    
    
    /**
     * Taken from the holders in findViews. The surfaceCreated callbacks later hand these Surface
     * objects to ShowUserVideo.
     */
    private Surface customSurface;
    private Surface mSurface;
    private SurfaceView myView;
    private SurfaceView customView;

    /**
     * Read from the intent in findViews. It is the target of every TransBuffer reply and the
     * remote video and audio controls.
     */
    private UserBean customUser = null;

    PopupWindow mPopupWindow;
    Button mAgree;
    TextView mClose, mProtocolTitle;

    ScrollWebView protocolWeb;
    String protocolUrl;

    View rootView;

    /**
     * Keeps the screen on while the video is running
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * rootView, the first child of the content frame, is the anchor that receiverTransbuff uses
     * with showAtLocation. The popup fills the screen and is created focusable.
     */
    private void initProtocolPop(){
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        View contentView = getLayoutInflater().inflate(R.layout.pop_protocol, null);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.setAnimationStyle(R.style.anim_signature_pop);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        mAgree = (Button) contentView.findViewById(R.id.pop_protocol_btn_agree);
        mClose = (TextView) contentView.findViewById(R.id.pop_protocol_title_close);
        mProtocolTitle = (TextView) contentView.findViewById(R.id.pop_protocol_title_txt);
        protocolWeb = (ScrollWebView) contentView.findViewById(R.id.pop_protocol_web);
        // Agree starts disabled. Only onPageEnd enables it, and any scroll or return to the top
        // disables it again, so agreeing requires the page to be resting at its end.
        mAgree.setEnabled(false);
        protocolWeb.setMyOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
                mAgree.setEnabled(true);
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                if (mAgree.isEnabled()) {
                    mAgree.setEnabled(false);
                }
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (mAgree.isEnabled()) {
                    mAgree.setEnabled(false);
                }
            }
        });
        mAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agree and close send the same reply text to the remote user except for the last
                // field, 0 for agree and 1 for close. The byte count is taken from the string
                // length.
                String msg = "Contract:77777:0";
                TChatSdk.getInstance().TransBuffer(customUser.getUserId(), msg.getBytes(), msg.length());
                mPopupWindow.dismiss();
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = "Contract:77777:1";
                TChatSdk.getInstance().TransBuffer(customUser.getUserId(), msg.getBytes(), msg.length());
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Enables audio and video for id -1 and the speaker, then does the same for the remote user
     * and shows the user's name. onDestroy undoes these calls in reverse.
     */
    private void initSdkMedia() {
        TChatSdk.getInstance().UserAudioControl(-1, true);
        TChatSdk.getInstance().UserVideoControl(-1, true);
        TChatSdk.getInstance().EnableSpeaker(true);
        if (customUser != null) {
            tv_customId.setText(customUser.getName());
            TChatSdk.getInstance().UserAudioControl(customUser.getUserId(), true);
            TChatSdk.getInstance().UserVideoControl(customUser.getUserId(), true);
        }
    }

    private void showLeaveNotice() {
        CommonAlertDialog.setOnClickListener(new CommonAlertDialog.OnUserClickListener() {
            @Override
            public boolean onClick(DialogInterface dialogInterface, int buttonId) {
                // Only the confirm button sends the leave message and finishes. Any other button
                // just returns true.
                switch (buttonId) {
                    case CommonAlertDialog.btnConfirmId:
                        // Notifies the remote user with the shared leave constant before
                        // finishing.
                        TChatSdk.getInstance().TransBuffer(customUser.getUserId(), VideoConstants.USER_LEAVE_ROOM.getBytes(), VideoConstants.USER_LEAVE_ROOM.length());
                        JalvirexVideoActivity.this.finish();
                        break;
                }
                return true;
            }
        });
        CommonAlertDialog.showDialog(this, "您当前正在视频见证中,确定离开见证吗?", "确定", "取消");
    }

    /**
     * Device type 0 is queried by index. The first device whose name differs from the current one
     * is selected, but only while the current name lacks "Front". With devices ["Back", "Front"]
     * and current "Back", index 0 matches and is skipped, and index 1 selects "Front". If the
     * current name already contains "Front", nothing changes.
     */
    private void switchCam() {
        int iType = 0;
        int iNum = TChatSdk.getInstance().GetDeviceNum(iType);
        for (int i = 0; i < iNum; i++) {
            String strDevice = TChatSdk.getInstance().GetDeviceName(iType, i);
            String strCur = TChatSdk.getInstance().GetCurDevice(iType);
            if (!strCur.contains("Front") && !strCur.equals(strDevice)) {
                TChatSdk.getInstance().SelectDevice(iType, strDevice);
                break;
            }
        }
    }

    /**
     * Reports leaving the queue using the inherited transformer's url, user and branch, biz_type
     * "1" and the given abnormal-exit flag. linkClose passes "1". The request is run by startTask
     * from the base class.
     */
    public void exitRoomRequest(String abnormalExit) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", transformer.getUrl());
        map.put("user_id", transformer.getUserId());
        map.put("branch_id", transformer.getOrgId());
        map.put("biz_type", "1");
        map.put("abnormal_exit", abnormalExit);
        CancelQueueRequest request = new CancelQueueRequest(map, new ResponseListener<JSONObject>() {
            @Override
            public void onErrorResponse(Exception error) {
                if (error != null) {
                    error.printStackTrace();
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                // A missing error_no reads as -1 and is treated as a failure. 0 does nothing, -999
                // shows the logout dialog, and any other code shows error_info (or the default
                // text) and finishes. Transport errors are only printed.
                int errorNo = jsonObject.optInt("error_no", -1);
                String errorMsg = jsonObject.optString("error_info", "501302:服务器异常了！");
                if (errorNo != 0) {
                    if (errorNo == -999) {
                        JalvirexVideoActivity.this.showLogoutNoticeDialog();
                    } else {
                        Common.tips(JalvirexVideoActivity.this, errorMsg);
                        JalvirexVideoActivity.this.finish();
                    }
                }
            }
        });
        this.startTask(request);
    }

    @Override
    protected void findViews() {
        // The intent must carry a "customUser" extra, because the log call dereferences it at
        // once.
        customUser = getIntent().getParcelableExtra("customUser");
        MyLogger.d(customUser.getName());
        textMsg = (TextView) findViewById(R.id.fxc_kh_two_way_tv_notice);
        holdDown = (TextView) findViewById(R.id.fxc_kh_two_way_hold_down);
        tv_customId = (TextView) findViewById(R.id.fxc_kh_two_way_tv_custom_id);
        tv_userUp = (TextView) findViewById(R.id.fxc_kh_two_way_user_up_text);
        tv_userDown = (TextView) findViewById(R.id.fxc_kh_two_way_user_down_text);

        myView = (SurfaceView) findViewById(R.id.fxc_kh_two_way_sv_local);
        customView = (SurfaceView) findViewById(R.id.fxc_kh_two_way_sv_remote);

        // 远端画面半透明并置于最上层，以叠加在本地画面之上
        customView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // The remote surface is drawn on top of the window so it can overlay the local one.
        customView.setZOrderOnTop(true);

        SurfaceHolder remoteHolder = customView.getHolder();
        remoteHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                MyLogger.d("customView surfaceCreated");
                if (customUser != null) {
                    MyLogger.e("cUserID == " + customUser.getUserId());
                    // The third argument is false for the remote stream and true for the local
                    // one. Each surfaceDestroyed stops the matching stream, so video follows the
                    // surface lifecycle.
                    TChatSdk.getInstance().ShowUserVideo(customUser.getUserId(), customSurface, false);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (customUser != null) {
                    TChatSdk.getInstance().StopUserVideo(customUser.getUserId());
                }
            }
        });
        customSurface = remoteHolder.getSurface();
        remoteHolder.setKeepScreenOn(true);

        myView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        myView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                TChatSdk.getInstance().ShowUserVideo(-1, mSurface, true);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                TChatSdk.getInstance().StopUserVideo(-1);

            }
        });
        mSurface = myView.getHolder().getSurface();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fxc_kh_two_way_video;
    }

    @Override
    protected void initData() {
        super.initData();
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // The wake lock is acquired in onResume and released in onPause, so it is held only while
        // the screen is in the foreground. FLAG_KEEP_SCREEN_ON also keeps the window awake.
        // mPresenter is created here, and onCreate calls start() on it right after super.onCreate.
        this.wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "TwoWayVideoActivity");
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mPresenter = new VideoPresenter(this);
    }

    @Override
    protected void initViews() {
        // Picks the camera before the protocol popup is set up and hides the two user labels.
        switchCam();
        tv_userUp.setVisibility(View.GONE);
        tv_userDown.setVisibility(View.GONE);

        initProtocolPop();


    }

    @Override
    public void linkClose() {
        // The dialog has only a confirm button. Confirm reports an abnormal exit and finishes
        // immediately, without waiting for the response.
        CommonAlertDialog.setOnClickListener(new CommonAlertDialog.OnUserClickListener() {
            @Override
            public boolean onClick(DialogInterface dialogInterface, int buttonId) {
                switch (buttonId) {
                    case CommonAlertDialog.btnConfirmId:
                        JalvirexVideoActivity.this.exitRoomRequest("1");
                        JalvirexVideoActivity.this.finish();
                        break;
                }
                return true;
            }
        });
        CommonAlertDialog.showDialog(this, "网络连接异常,请退出重试!", "确定", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter must already exist here, so it depends on super.onCreate having run initData.
        mPresenter.start();
        initSdkMedia();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (customUser != null) {
            TChatSdk.getInstance().UserVideoControl(customUser.getUserId(), false);
            TChatSdk.getInstance().UserAudioControl(customUser.getUserId(), false);
        }

        TChatSdk.getInstance().UserAudioControl(-1, false);
        TChatSdk.getInstance().UserVideoControl(-1, false);
        TChatSdk.getInstance().EnableSpeaker(false);

        // Logout comes after all media is disabled. mPresenter.stop then unregisters from EventBus
        // so no further events reach this activity.
        TChatSdk.getInstance().Logout();

        mPresenter.stop();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume for device 2 is read on every key and stepped by one within 0 to 100. For
        // example, 100 stays 100 on up, 0 stays 0 on down, and 57 becomes 58.
        int volume = TChatSdk.getInstance().AudioGetVolume(2);
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                TChatSdk.getInstance().AudioSetVolume(2, ((volume + 1) > 100 ? 100 : (volume + 1)));
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                TChatSdk.getInstance().AudioSetVolume(2, ((volume - 1) < 0 ? 0 : (volume - 1)));
                break;
            case KeyEvent.KEYCODE_BACK:
                // 协议弹窗显示时拦截返回键
                if (mPopupWindow.isShowing()) {
                    handled = true;
                } else {
                    showLeaveNotice();
                }
                break;
        }
        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.wakeLock != null)
            this.wakeLock.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.wakeLock.acquire();
    }

    @Override
    public void receiverTransbuff(String message) {
        if (message.contains("77777")) {
            // 协议消息：截取其中的协议地址并弹出协议窗口
            try {
                // The colon before "http" is dropped by starting one past it. If ":http" is
                // absent, urlStart is -1 and substring(0) returns the whole message, so the later
                // urlStart check is what rejects it.
                int urlStart = message.indexOf(":http");
                protocolUrl = message.substring(urlStart + 1);
                Log.e("asos", "消息码 : " + message + " protocolUrl : " + protocolUrl);
                String scheme = Uri.parse(protocolUrl).getScheme();
                // Only http and https schemes are loaded. Anything else is thrown into the catch,
                // which shows a toast and falls through to finish().
                if (urlStart < 0 || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                    throw new IllegalArgumentException("protocolUrl");
                }
                protocolWeb.loadUrl(protocolUrl);
                mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                return;
            } catch (Exception e) {
                Toast.makeText(this, "透明消息格式异常！", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Messages without the marker go to the plugin callback when one is set. Every path
            // except a successfully shown popup ends in finish().
            if (JalvirexVideoPlugin.getInstance().getVideoCallback() != null) {
                JalvirexVideoPlugin.getInstance().getVideoCallback().onVideoFinish(message);
            }
        }
        finish();
    }

    @Override
    protected void setListeners() {
        holdDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLeaveNotice();
            }
        });
    }

    /**
     * Ignored. The activity assigns mPresenter itself in initData.
     */
    @Override
    public void setPresenter(VideoContract.Presenter presenter) {
    }

    @Override
    public void updateTextlist(ChatBean chatBean) {
        // A null bean or empty content keeps the previous notice text.
        if (chatBean != null && !TextUtils.isEmpty(chatBean.getContent())) {
            textMsg.setText(chatBean.getContent());
        }
    }

}

/*
 * Handles callbacks from the Baidu push service. A successful bind stores the returned channel and
 * user ids through IApplication and, three seconds later, reports device and app details to the
 * server as an M220 request. Tag callbacks form a chain: listed tags are deleted, and after any
 * delete the device id is set again as the tag. Pass-through messages go to
 * PushMessageUtil.parseMessage. Notification clicks and unbinds have their content parsed into a
 * Bundle of title, message, url and tip, while the remaining callbacks only log.
 */
package com.dalvonor.kuaiqian.push;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.storage.preference.PreferenceStore;
import com.dalvonor.kuaiqian.model.PushDeviceInfo;
import com.dalvonor.kuaiqian.model.request.MessageRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.M220Response;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.network.proto.LoginMessage;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ActivityHelper;
import com.dalvonor.kuaiqian.utils.DeviceUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.RequestSender;
import com.dalvonor.kuaiqian.utils.ScreenSecurityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lib.analytics.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push消息处理receiver。
 */
public class MyPushMessageReceiver extends PushMessageReceiver {

    /** TAG to Log */
    public static final String TAG = MyPushMessageReceiver.class.getSimpleName();

    /**
     * Sets a single tag, the device id from ScreenSecurityUtil. The outcome arrives later in
     * onSetTags, which only logs it.
     */
    private void addTags(Context context) {
        List<String> tags = new ArrayList<String>();
        tags.add(ScreenSecurityUtil.getDeviceId());
        PushManager.setTags(context, tags);
    }

    /**
     * 注册到推送服务器
     */
    private void registerPush(String appKey, String appChannel) {
        // Gathers device details into a PushDeviceInfo, copies them into LoginMessage builders and
        // sends them as M220. appKey becomes appType and appChannel becomes appFlag; onBind passes
        // the channel id and user id in that order.
        PushDeviceInfo pushDeviceInfo = new PushDeviceInfo();

        // 手机型号
        pushDeviceInfo.model = Build.MODEL;

        // 操作系统
        pushDeviceInfo.systemName = "Android";

        // 操作系统版本
        pushDeviceInfo.systemVersion = Build.VERSION.RELEASE;

        // 手机唯一标识
        pushDeviceInfo.deviceId = ScreenSecurityUtil.getDeviceId();

        // 用户注册和或登录的所在城市
        if (ActivityHelper.getLocation() != null) {
            // Without a known location, city and province keep whatever PushDeviceInfo starts with
            // and are passed to the builder unchanged.
            pushDeviceInfo.deviceCity = ActivityHelper.getLocation().getCity();
            pushDeviceInfo.deviceProv = ActivityHelper.getLocation().getProvince();
        }

        // 网络状态
        pushDeviceInfo.netWorkType = DeviceUtils.getNetworkType(IApplication.getAppContext());

        // 手机分辨率
        pushDeviceInfo.resolution = AppConfig.getScreenWidth() + "*" + AppConfig.getScreenHeight();

        // 地区
        pushDeviceInfo.region = "";

        // 上传时间
        pushDeviceInfo.currentTime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());

        // 原始激活渠道
        pushDeviceInfo.activateAppChannel = PreferenceStore.getInstance()
                .getString("umeng_activity_channel_in_sp", "");

        pushDeviceInfo.deviceToken = "";

        LoginMessage.MsgContent.Builder msgContent = new LoginMessage.MsgContent.Builder();
        LoginMessage.AppInfo.Builder appInfo = new LoginMessage.AppInfo.Builder();
        appInfo.appType(appKey);
        appInfo.appFlag(appChannel);
        msgContent.appInfo(appInfo.build());

        // Every device field collected above is copied one to one. For example, a 1080x1920 screen
        // reaches the server as resolution "1080*1920", and the time as a 17-digit
        // yyyyMMddHHmmssSSS string.
        LoginMessage.AppUpInfo.Builder appUpInfo = new LoginMessage.AppUpInfo.Builder();
        appUpInfo.model(pushDeviceInfo.model);
        appUpInfo.systemName(pushDeviceInfo.systemName);
        appUpInfo.systemVersion(pushDeviceInfo.systemVersion);

        appUpInfo.deviceCity(pushDeviceInfo.deviceCity);
        appUpInfo.deviceProv(pushDeviceInfo.deviceProv);
        appUpInfo.resolution(pushDeviceInfo.resolution);
        appUpInfo.netWorkType(pushDeviceInfo.netWorkType);
        appUpInfo.region(pushDeviceInfo.region);
        appUpInfo.currentTime(pushDeviceInfo.currentTime);
        appUpInfo.activateAppChannel(pushDeviceInfo.activateAppChannel);
        appUpInfo.deviceToken(pushDeviceInfo.deviceToken);
        appUpInfo.newBaiduTag("1");
        msgContent.appUpInfo(appUpInfo.build());
        MessageRequest request = new MessageRequest("M220", M220Response.class, msgContent);

        // analytics
        EventTracker.trackEvent(IApplication.getAppContext(), "send_m220");
        // Fire and forget: neither callback does anything, so a failed send is not retried here.
        RequestSender.send(request, new NetworkCallbacks.TaskCallback() {

            @Override
            public void onTaskSuccess(BaseResponse result) {

            }

            @Override
            public void onTaskError(String errorCode, BaseResponse result) {
            }
        });
    }

    /**
     * updateContent(解析通知内容)
     */
    private void updateContent(Context context, String content) {
        // Shorthand for content-only callers such as onUnbind; title and message become empty
        // strings.
        updateContent(context, "", "", content);
    }

    /**
     * updateContent(解析通知内容)
     */
    private void updateContent(Context context, String title, String message, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);

        // Only non-empty content is parsed as JSON. "url" and "tip" are copied only when present
        // and not JSON null, so {"url":"x"} yields a url but no tip. Malformed JSON is logged and
        // the bundle keeps just title and message.
        if (!InputValidator.isEmpty(content)) {
            try {
                JSONObject jsonContent = new JSONObject(content);
                if (!jsonContent.isNull("url")) {
                    bundle.putString("url", jsonContent.getString("url"));
                }
                if (!jsonContent.isNull("tip")) {
                    bundle.putString("tip", jsonContent.getString("tip"));
                }
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
        }
    }

    @Override
    public void onBind(Context context, int errorCode, String appId, final String userId, final String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid=" + appId + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        LogUtils.logDebug(TAG, responseString);
        // The bind counts as successful only when InputValidator accepts both ids.
        boolean bindSuccess = InputValidator.isValid(new String[]{channelId, userId});
        // The && short-circuit reaches equals only after both ids passed validation, so a null
        // channelId or userId cannot throw here. The channel id is compared with the stored app
        // key and the user id with the stored app channel, matching how they are saved below.
        boolean bindedAlready = bindSuccess && channelId.equals(IApplication.getAppKey()) &&
                userId.equals(IApplication.getAppChannel());

        // 判断该次绑定是否有必要
        if (bindSuccess && bindedAlready) {
            LogUtils.logDebug(TAG, "no need bind again!");
        } else {
            // This branch also runs when the ids failed validation, so the stored values are
            // replaced with whatever came in. Registration, however, waits for errorCode 0.
            IApplication.setAppKey(channelId);
            IApplication.setAppChannel(userId);

            if (errorCode == 0) {
                // new Handler() binds to the calling thread's Looper. The 3000 ms delay posts
                // registerPush there with the ids captured as final parameters.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyPushMessageReceiver.this.registerPush(channelId, userId);
                    }
                }, 3000L);
            }
        }
    }

    @Override
    public void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode + " sucessTags=" + sucessTags + " failTags=" + failTags + " requestId=" + requestId;
        LogUtils.logDebug(TAG, responseString);

        // Both branches call addTags, so the device-id tag is set after every delete whether or
        // not some tags failed.
        if (failTags != null && failTags.size() > 0) {
            addTags(context);
        } else {
            addTags(context);
        }
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags=" + tags;
        LogUtils.logDebug(TAG, responseString);

        // Existing tags are removed first and re-added through onDelTags; with no tags, the
        // device-id tag is set directly.
        if (tags != null && tags.size() > 0) {
            PushManager.delTags(context, tags);
        } else {
            addTags(context);
        }
    }

    @Override
    public void onMessage(Context context, String message, String customContentString) {
        String messageString = "透传消息 message=\"" + message + "\" customContentString=" + customContentString;
        LogUtils.logDebug(TAG, messageString);

        // rawData is null, so a notification shown for this message is reported with an empty
        // source rather than the Umeng one.
        PushMessageUtil.parseMessage(context, message, null);
    }

    @Override
    public void onNotificationArrived(Context context, String title, String description, String customContentString) {
        String notifyString = "onNotificationArrived  title=\"" + title + "\" description=\"" + description + "\" customContent="
                + customContentString;
        LogUtils.logDebug(TAG, notifyString);
    }

    @Override
    public void onNotificationClicked(Context context, String title, String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\"" + description + "\" customContent=" + customContentString;
        LogUtils.logDebug(TAG, notifyString);

        // Click content is parsed together with the notification title and description.
        updateContent(context, title, description, customContentString);
    }

    @Override
    public void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode + " sucessTags=" + sucessTags + " failTags=" + failTags + " requestId="
                + requestId;
        LogUtils.logDebug(TAG, responseString);
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode + " requestId = " + requestId;
        LogUtils.logDebug(TAG, responseString);

        if (errorCode == 0) {
            LogUtils.logDebug(TAG, "unbind success");
        }
        // The log text itself, not push content, is handed to updateContent. It is not JSON, so
        // parsing fails and is only logged.
        updateContent(context, responseString);
    }
}

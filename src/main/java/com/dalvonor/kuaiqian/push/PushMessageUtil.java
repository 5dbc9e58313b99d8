/*
 * Sets up Umeng push and turns incoming push payloads into either a system notification or a
 * direct event dispatch. Custom Umeng messages are posted to the main thread and handed to
 * parseMessage, which builds a PaymentEvent and, depending on its flags, calls showNotification or
 * PushDispatcher.deliverPushEvent. MyPushMessageReceiver feeds Baidu pass-through messages into
 * the same method. showNotification attaches the event and raw Umeng JSON to click and delete
 * broadcasts and reports that the notification was received. uMengTrackMessage later reads that
 * JSON back to record clicks and dismissals with Umeng.
 */
package com.dalvonor.kuaiqian.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.push.PushMonitorReceiver;
import com.dalvonor.kuaiqian.framework.protocol.model.PushEventType;
import com.dalvonor.kuaiqian.model.event.push.PaymentEvent;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageUtil {

    private static String TAG = PushMessageUtil.class.getName();

    /**
     * 利用友盟进行推送
     */
    public static void initUmengPush(final Context context, final String deviceToken) {
        try {
            // Umeng push is configured only when the Use_Umeng_Push resource flag is true;
            // otherwise this method does nothing.
            if (context.getResources().getBoolean(R.bool.Use_Umeng_Push)) {
                PushAgent mPushAgent = PushAgent.getInstance(context);

                mPushAgent.setDebugMode(false);
                mPushAgent.setDisplayNotificationNumber(0);
                // 创建消息提醒分组
                mPushAgent.setMessageChannel(deviceToken);
                // 注册推送服务 每次调用register方法都会回调该接口
                mPushAgent.register(new IUmengRegisterCallback() {

                    @Override
                    public final void onSuccess(String deviceToken) {
                        // 注册成功会返回device token
                        LogUtils.logInfo(TAG, "device token: " + deviceToken);
                    }

                    @Override
                    public final void onFailure(String code, String message) {
                        LogUtils.logInfo(TAG, "device token: onFailure");
                    }
                });

                // 设置msg接收回调
                mPushAgent.setMessageHandler(new UmengMessageHandler() {
                    /**
                     * 接受推送的消息
                     */
                    @Override
                    public final void dealWithCustomMessage(final Context context, final UMessage msg) {
                        LogUtils.logInfo(TAG, "onMessage: " + msg.getRaw().toString());
                        // Posting to the main looper makes parseMessage, and any notification or
                        // dispatch it starts, run on the main thread. The raw JSON is passed along
                        // so later taps can be tracked with Umeng.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                parseMessage(context, msg.custom, msg.getRaw().toString());
                            }
                        });

                    }

                    /**
                     * 接受通知的消息
                     */
                    @Override
                    public final Notification getNotification(Context context, UMessage msg) {
                        LogUtils.logInfo(TAG, "onMessage: " + msg.getRaw().toString());
                        return super.getNotification(context, msg);
                    }

                });
            }
        } catch (Exception e) {

            LogUtils.logException(e);
        }
    }

    /**
     * 友盟消息处理
     */
    public static void parseMessage(Context context, String custom, String rawData) {
        // Empty or null custom payloads are ignored.
        if (!TextUtils.isEmpty(custom)) {
            PaymentEvent event = new PaymentEvent().parse(custom);
            // 如果不进行消息展现，直接分发推送事件
            if (event.notifyFlag) {
                // With notifyFlag set, only PUSH_TYPE_BASIC events are shown; other types with the
                // flag set are neither shown nor dispatched.
                if (PushDispatcher.PUSH_TYPE_BASIC.equals(event.pushType)) {
                    PushMessageUtil.showNotification(context, event, rawData);
                }
            } else {
                PushDispatcher.deliverPushEvent(event.pushType, null);
            }
        }
    }

    /**
     * showNotification
     *
     * @param event 约定的推送消息
     */
    public static void showNotification(Context context, PaymentEvent event, String youmengMessage) {

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // 点击消息内容，可以跳转的情况
        Intent clickIntent = new Intent(PushMonitorReceiver.ACTION_MESSAGE_ClICK);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PushMonitorReceiver.ACTION_MESSAGE_ClICK_BUNDLE_KEY, event);

        // 友盟消息
        bundle.putString(PushMonitorReceiver.KEY_MESSAGE_YOUMENG, youmengMessage);
        clickIntent.putExtras(bundle);
        // The notification id is the request code of both PendingIntents and the id passed to
        // notify. With FLAG_UPDATE_CURRENT, a later event with the same id replaces the earlier
        // notification and the extras of its intents. Click and delete stay separate because their
        // actions differ.
        PendingIntent forwardIntent = PendingIntent.getBroadcast(context, event.getNotificationId(),
                clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 消息被清理的回调
        Intent deleteIntent = new Intent(PushMonitorReceiver.ACTION_MESSAGE_DELETE);
        deleteIntent.putExtras(bundle);
        PendingIntent deleteIntentPending = PendingIntent.getBroadcast(context,
                event.getNotificationId(),
                deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle(event.title)
                .setContentText(event.content)
                .setContentIntent(forwardIntent)
                .setDeleteIntent(deleteIntentPending)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_launcher))
                .setSmallIcon(R.drawable.ic_notification).setAutoCancel(true);

        Notification notification = builder.getNotification();
        // Assigning replaces any defaults the builder set, so only the default sound is used.
        notification.defaults = Notification.DEFAULT_SOUND;
        notificationManager.notify(event.getNotificationId(), notification);

        // 消息来源
        String from = youmengMessage != null ? PushMonitorReceiver.MessageFrom.fromUmeng : "";
        event.report(PushEventType.NOTIFICATION_RECEIVE, from);
    }

    /**
     * 友盟消息统计
     */
    public static void uMengTrackMessage(Context context, Intent intent) {
        // 友盟消息收集
        if (intent != null && intent.getExtras() != null) {
            // Only intents carrying Umeng JSON are tracked; malformed JSON prints a stack trace
            // and skips tracking.
            if (!InputValidator.isEmpty(intent.getExtras().getString(
                    PushMonitorReceiver.KEY_MESSAGE_YOUMENG))) {
                UMessage msg = null;
                try {
                    msg = new UMessage(new JSONObject(intent.getExtras().getString(
                            PushMonitorReceiver.KEY_MESSAGE_YOUMENG)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (msg != null) {
                    // Click and delete actions map to Umeng click and dismissal records; any other
                    // action is not tracked.
                    if (PushMonitorReceiver.ACTION_MESSAGE_ClICK.equals(intent.getAction())) {
                        UTrack.getInstance(context).trackMsgClick(msg);
                    } else if (PushMonitorReceiver.ACTION_MESSAGE_DELETE.equals(intent.getAction())) {
                        UTrack.getInstance(context).trackMsgDismissed(msg);
                    }
                }
            }
        }
    }

}

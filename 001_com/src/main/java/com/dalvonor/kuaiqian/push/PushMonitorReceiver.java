/*
 * Receives notification click and delete broadcasts, identified by the two action constants below.
 * For either action it pulls the PushEvent stored under ACTION_MESSAGE_ClICK_BUNDLE_KEY and
 * reports the action. The source is "1" when a Umeng message is attached and an empty string
 * otherwise. A click then opens the target page through PushDispatcher. Every received intent,
 * whatever its action, is finally passed to PushMessageUtil for Umeng click or dismissal tracking.
 */
package com.dalvonor.kuaiqian.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalvonor.kuaiqian.model.NotificationAction;
import com.dalvonor.kuaiqian.model.event.push.PushEvent;

import java.io.Serializable;

/**
 * PushMonitorReceiver(百度推送消息监控)
 */
public class PushMonitorReceiver extends BroadcastReceiver {

    /** TAG to Log */
    public static final String TAG = PushMonitorReceiver.class.getSimpleName();

    /** 消息点击事件 */
    public static final String ACTION_MESSAGE_ClICK = "com.baidu.android.pushservice.action.notification.CLICK_CUSTOM";
    /** 消息被清理事件 */
    public static final String ACTION_MESSAGE_DELETE = "com.baidu.android.pushservice.action.notification.DELETE_CUSTOM";
    /** 点击消息携带的序列化对象key */
    public static final String ACTION_MESSAGE_ClICK_BUNDLE_KEY = "action_message_click_bundle_key";
    /** 友盟消息对象 */
    public static final String KEY_MESSAGE_YOUMENG = "key_message_youmeng";

    /**
     * 消息来源
     */
    public interface MessageFrom {
        public static final String fromUmeng = "1";
    }

    /**
     * 消息反馈响应
     */
    private void feedBackToServer(Intent intent, NotificationAction action) {
        PushEvent event = null;
        // Callers have already checked that the extras exist. Anything under the key that is not a
        // PushEvent is ignored, and then nothing is reported.
        Serializable serializable = intent.getExtras().getSerializable(ACTION_MESSAGE_ClICK_BUNDLE_KEY);
        if (serializable != null && serializable instanceof PushEvent) {
            event = (PushEvent) serializable;
        }

        // 使用友盟推送服务
        String from = intent.getExtras().getString(KEY_MESSAGE_YOUMENG) == null ? "" : MessageFrom.fromUmeng;
        if (event != null) {
            event.report(action, from);
        }
    }

    /**
     * 单击通知
     *
     * @param intent - 传递Bundle
     */
    private void onClickNotification(Context context, Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            feedBackToServer(intent, NotificationAction.NOTIFICATION_CLICK);
            PushDispatcher.dispatchPushPage(context, intent.getExtras());
        }
    }

    /**
     * 删除通知
     */
    private void onDeleteNotification(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            feedBackToServer(intent, NotificationAction.NOTIFICATION_DELETE);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions reach only the tracking call below.
        if (ACTION_MESSAGE_ClICK.equals(intent.getAction())) {
            onClickNotification(context, intent);
        } else if (ACTION_MESSAGE_DELETE.equals(intent.getAction())) {
            onDeleteNotification(intent);
        }

        PushMessageUtil.uMengTrackMessage(context, intent);
    }
}

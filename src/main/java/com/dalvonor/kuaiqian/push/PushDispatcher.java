/*
 * Turns incoming push messages into EventBus events. deliverPushEvent maps a two-digit type code
 * to a PushEvent subclass and posts it on the default bus. dispatchPushPage handles a notification
 * click whose bundle carries a PaymentEvent: it posts the event straight away when something
 * subscribes to PaymentEvent, and otherwise first starts WelcomeActivity.
 */
package com.dalvonor.kuaiqian.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.framework.business.foundation.push.PushMonitorReceiver;
import com.dalvonor.kuaiqian.model.event.push.ApplicationPushEvent;
import com.dalvonor.kuaiqian.model.event.push.ConfigurePushEvent;
import com.dalvonor.kuaiqian.model.event.push.CreditPushEvent;
import com.dalvonor.kuaiqian.model.event.push.FinancePushEvent;
import com.dalvonor.kuaiqian.model.event.push.MarketPushEvent;
import com.dalvonor.kuaiqian.model.event.push.PaymentEvent;
import com.dalvonor.kuaiqian.model.event.push.PaymentPushEvent;
import com.dalvonor.kuaiqian.model.event.push.PushEvent;
import com.dalvonor.kuaiqian.model.event.push.UserCenterPushEvent;
import com.dalvonor.kuaiqian.model.event.push.VersionPushEvent;
import com.dalvonor.kuaiqian.appmodule.welcome.WelcomeActivity;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * 推送消息分发器
 */
public class PushDispatcher {

    /** 基础类型 */
    public static final String PUSH_TYPE_BASIC = "01";
    /** 支付类型 */
    public static final String PUSH_TYPE_PAYMENT = "02";
    /** 信用类型 */
    public static final String PUSH_TYPE_CREDIT = "03";
    /** 金融类型 */
    public static final String PUSH_TYPE_FINANCE = "04";
    /** 应用内消息 */
    public static final String PUSH_TYPE_APPLICATION = "05";
    /** 个人中心消息 */
    public static final String PUSH_TYPE_USER_CENTER = "06";
    /** 版本更新消息 */
    public static final String PUSH_TYPE_VERSION = "07";
    /** 促销消息 */
    public static final String PUSH_TYPE_MARKET = "08";
    /** 参数配置更新消息 */
    public static final String PUSH_TYPE_CONFIGURE = "09";

    public static final String KEY_PUSH_FLAG = "baidupush";

    /**
     * 分发push事件
     *
     * @param pushType PushEvent type
     * @param msg      Struct JSON object which contains message
     */
    public static void deliverPushEvent(String pushType, JSONObject msg) {
        PushEvent pushEvent = null;

        // The case labels repeat the PUSH_TYPE_* values "02" to "09". Example: "07" posts a
        // VersionPushEvent. "01" (PUSH_TYPE_BASIC) and any unknown code reach default, so nothing
        // is posted.
        switch (pushType) {
            case "02":
                pushEvent = new PaymentPushEvent();
                break;
            case "03":
                pushEvent = new CreditPushEvent();
                break;
            case "04":
                pushEvent = new FinancePushEvent();
                break;
            case "05":
                pushEvent = new ApplicationPushEvent();
                break;
            case "06":
                pushEvent = new UserCenterPushEvent();
                break;
            case "07":
                pushEvent = new VersionPushEvent();
                break;
            case "08":
                pushEvent = new MarketPushEvent();
                break;
            case "09":
                pushEvent = new ConfigurePushEvent();
                break;
            default:
                break;
        }
        if (pushEvent != null) {
            EventBus.getDefault().post(pushEvent);
        }
    }

    /**
     * 是否是<em>前台</em>
     *
     * @return true if at front end
     */
    private static boolean isForegroud(Context context) {
        // Before Lollipop the top running task's package is compared with this app's package. From
        // Lollipop on, the answer is the application's initialized flag, which BaseActivity sets
        // in onResume and clears in onPause.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);
            return !taskInfos.isEmpty() && taskInfos.get(0).topActivity.getPackageName().equals(context.getPackageName());
        }
        return IApplication.isInitialized();
    }

    /**
     * 分发推送页面跳转
     * <p/>
     * 已有订阅者时直接发送事件，否则先启动欢迎页再发送事件
     */
    public static void dispatchPushPage(Context context, Bundle bundle) {
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(PushMonitorReceiver.ACTION_MESSAGE_ClICK_BUNDLE_KEY);
            // Nothing happens for a null bundle or one whose click entry is not a PaymentEvent.
            if (serializable != null && serializable instanceof PaymentEvent) {
                PaymentEvent paymentEvent = (PaymentEvent) serializable;
                // A registered PaymentEvent subscriber means an app screen is listening, so the
                // event is delivered with no new screen.
                if (EventBus.getDefault().hasSubscriberForEvent(PaymentEvent.class)) {
                    EventBus.getDefault().post(paymentEvent);
                } else {
                    Intent intent = new Intent(context, WelcomeActivity.class);
                    intent.putExtras(bundle);
                    // NEW_TASK lets this start from a non-activity context; CLEAR_TASK replaces
                    // any existing task of the app with the welcome screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The action is this class's simple name, so the welcome screen can tell that
                    // a push click launched it. The click bundle is copied into the intent.
                    intent.setAction(PushDispatcher.class.getSimpleName());
                    context.startActivity(intent);
                    EventBus.getDefault().post(paymentEvent);
                }
            }
        }
    }
}

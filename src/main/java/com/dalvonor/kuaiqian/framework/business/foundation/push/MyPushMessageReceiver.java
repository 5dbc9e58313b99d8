/*
 * Handles callbacks from the Baidu push service: bind results, tag results, pass-through messages
 * and notification events. After a bind with a new channel/user pair, device info is reported to
 * the server once, 3 seconds later. A tag refresh runs in stages: onListTags deletes any existing
 * tags, onDelTags then sets the app version name as the only tag, and onSetTags logs the outcome.
 * A pass-through message is parsed, saved to the message centre if it has a category, and then
 * either shown as a notification, passed on as a raw string, or only logged. The two static fields
 * are the only state shared between callbacks.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.dalvonor.kuaiqian.data.db.dao.CategoryRecord;
import com.dalvonor.kuaiqian.data.db.store.MessageStore;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.messagecenter.MessageCenterManager;
import com.dalvonor.kuaiqian.framework.business.model.dao.MessageTypeInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.DeviceInfo2;
import com.dalvonor.kuaiqian.framework.business.model.event.protocol.ProtocolJumpEvent;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.model.ContentParser;
import com.dalvonor.kuaiqian.framework.protocol.model.ProtocolMessage;
import com.dalvonor.kuaiqian.framework.protocol.model.PushEventType;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.AppUtils;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.util.NetworkUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.push.PushMessageUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every push callback is wrapped in try/catch, so exceptions are logged and never propagate into
 * the push service.
 */
public class MyPushMessageReceiver extends PushMessageReceiver {
    // 用于接收系统消息以及处理所接收的消息。
    public static final String TAG = MyPushMessageReceiver.class.getSimpleName();
    /**
     * Static, so these last for the process lifetime and survive receiver instances.
     */
    private static String lastChannelId;
    /**
     * Paired with lastChannelId. onBind always writes both in the same step, so together they
     * describe a single bind attempt.
     */
    private static String lastUserId;

    /**
     * Device info is reported from here only, through the delayed runnable below, and only when
     * errorCode is 0 and the id pair differs from the last one recorded.
     */
    @Override
    public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
        try {
            Logger2.debug("onBind errorCode=" + errorCode + " appid=" + appid + " userId=" + userId + " channelId" +
                    "=" + channelId + " requestId=" + requestId);

            // A bind is skipped only when both ids are non-empty and equal to the previous pair.
            // The ids are recorded before errorCode is checked, so a failed bind also suppresses a
            // later identical one.
            if (StringUtil.allNotEmpty(new CharSequence[]{channelId, userId}) &&
                    channelId.equals(lastChannelId) &&
                    userId.equals(lastUserId)) {
                Logger2.debug("no need bind again!");
            } else {
                lastChannelId = channelId;
                lastUserId = userId;
                if (errorCode == 0) {
                    // 延迟发送设备信息
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The Handler is created on the thread that calls onBind, so this runs
                            // on that thread's looper 3000 ms later. userId and channelId are the
                            // captured parameters, not the static fields, so a later bind cannot
                            // change what this report sends.
                            DeviceInfo2 deviceInfo2 = new DeviceInfo2();
                            deviceInfo2.model = android.os.Build.MODEL;
                            deviceInfo2.systemName = "Android";
                            deviceInfo2.systemVersion = android.os.Build.VERSION.RELEASE;
                            deviceInfo2.appVersion = AppUtils.getAppVersionName(BaseApplication.getContext());
                            // City and province are filled only when a location callback is set.
                            if (LocationHelper.getLocation().location != null) {
                                // getLocation() is called again for each field, so city and
                                // province each read whatever the helper holds at that moment.
                                deviceInfo2.deviceCity = LocationHelper.getLocation().location.getCity();
                                deviceInfo2.deviceProv = LocationHelper.getLocation().location.getProvince();
                            }
                            // network
                            Context context = BaseApplication.getContext();
                            // UNKNOWN is kept only when there is no network info or the connection
                            // is not available.
                            NetworkUtils.NetworkType networkType = NetworkUtils.NetworkType.UNKNOWN;
                            // 获取系统的连接服务
                            NetworkInfo info = NetworkUtils.getNetworkInfo(context);
                            // 判断当前网络是否已经连接
                            if (info != null && info.isAvailable()) {
                                // Example: a connected LTE mobile network skips the Wi-Fi branch,
                                // matches TYPE_MOBILE and NETWORK_TYPE_LTE, and ends as NET_4G.
                                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                                    networkType = NetworkUtils.NetworkType.WIFI;
                                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                                    // Subtypes not listed fall through to a name check: TD-SCDMA,
                                    // WCDMA and CDMA2000 count as 3G, and anything else as OTHER.
                                    switch (info.getSubtype()) {
                                        case TelephonyManager.NETWORK_TYPE_GPRS:
                                        case TelephonyManager.NETWORK_TYPE_EDGE:
                                        case TelephonyManager.NETWORK_TYPE_CDMA:
                                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                                        case TelephonyManager.NETWORK_TYPE_IDEN:
                                        case 16: // GSM
                                            networkType = NetworkUtils.NetworkType.NET_2G;
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_UMTS:
                                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                                        case TelephonyManager.NETWORK_TYPE_HSPA:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                                        case 17: // TD-SCDMA
                                            networkType = NetworkUtils.NetworkType.NET_3G;
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_LTE:
                                        case 18:
                                            networkType = NetworkUtils.NetworkType.NET_4G;
                                            break;
                                        default:
                                            // 中国移动 联通 电信版本的3G
                                            String subtypeName = info.getSubtypeName();
                                            // The subtype name is compared without regard to case,
                                            // so "wcdma" also counts as 3G.
                                            if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                                                    || subtypeName.equalsIgnoreCase("WCDMA")
                                                    || subtypeName.equalsIgnoreCase("CDMA2000")) {
                                                networkType = NetworkUtils.NetworkType.NET_3G;
                                            } else {
                                                networkType = NetworkUtils.NetworkType.OTHER;
                                            }
                                    }
                                } else {
                                    // Any connection type other than Wi-Fi or mobile is reported
                                    // as OTHER. The mapping below turns that into an empty string.
                                    networkType = NetworkUtils.NetworkType.OTHER;
                                }
                            }
                            String network;
                            // UNKNOWN, which means no available connection, and OTHER both map to
                            // an empty string.
                            switch (networkType) {
                                case WIFI:
                                    network = "WIFI";
                                    break;
                                case NET_2G:
                                    network = "2G";
                                    break;
                                case NET_3G:
                                    network = "3G";
                                    break;
                                case NET_4G:
                                    network = "4G";
                                    break;
                                default:
                                    network = "";
                                    break;

                            }
                            // Example: a Wi-Fi connection gives "WIFI", and a mobile subtype named
                            // "CDMA2000" that no case above matches gives "3G".
                            deviceInfo2.netWorkType = network;
                            // network
                            deviceInfo2.resolution = DisplayUtil.getScreenHeight(BaseApplication.getContext()) + "*" + DisplayUtil.getScreenWidth(BaseApplication.getContext());//1280*720
                            // extra and remark are always sent as empty strings.
                            deviceInfo2.extra = "";
                            // Local time as 17 digits, from year down to milliseconds.
                            deviceInfo2.currentTime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
                            // Missing cache keys give empty strings here and for the emulator
                            // check below.
                            deviceInfo2.activateAppChannel = BillCache.getInstance().getString("umeng_activity_channel_in_sp", "");
                            deviceInfo2.remark = "";

                            String isEmulator = BillCache.getInstance().getString("key_emulator_check_result", "");
                            // The signed request bundles the captured bind ids, the cached
                            // emulator-check result and the device info collected above.
                            SignedRequest request = BusinessRequestInit.initM220(userId, channelId, isEmulator, deviceInfo2);
                            // This statistics event is logged once for each report sent, before
                            // the outcome is known.
                            StatAgent.onEvent(BaseApplication.getContext(), "send_m220");
                            // Both callbacks are empty, so the outcome is ignored and a failed
                            // report is not retried.
                            RequestFactory.send(request, new ResponseListener2() {
                                @Override
                                public void onResponse(BaseResponse response) {

                                }

                                @Override
                                public void onError(String errCode, BaseResponse response) {

                                }
                            });
                        }
                    }, 3000);
                }
            }
        } catch (Exception e) {
            // This catch covers only the synchronous part of onBind. Anything thrown later inside
            // the delayed runnable runs outside this try.
            Logger2.logException(e);
        }
    }

    /**
     * Called after PushManager.delTags from onListTags. Both branches set the version tag, and the
     * push service reports that result through onSetTags.
     */
    @Override
    public void onDelTags(Context context, int errorCode, List<String> sucessTags,
                          List<String> failTags, String requestId) {
        try {
            Logger2.debug("onDelTags errorCode=" + errorCode + " sucessTags=" + sucessTags
                    + " failTags=" + failTags + " requestId=" + requestId);
            if (failTags != null && failTags.size() > 0) {
                // Failed tags are not deleted again (a delete that keeps failing would repeat
                // without end); the default tags are set as after a delete that succeeds.
                setDefaultTags(context);
            } else {
                setDefaultTags(context);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * A null tag list is treated the same as an empty one and leads straight to setting the
     * default tag.
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
        try {
            Logger2.debug("onListTags errorCode=" + errorCode + " tags=" + tags);
            // 如果标签已经存在，则先删除已存的
            if (tags != null && tags.size() > 0) {
                // Existing tags are deleted first, and onDelTags sets the defaults once that
                // succeeds. With no existing tags, the defaults are set at once.
                PushManager.delTags(context, tags);
            } else {
                setDefaultTags(context);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * keep runs before the notify check, so every parsed message that has a typeId is stored,
     * whether or not it is shown.
     */
    @Override
    public void onMessage(final Context context, String message, String customContentString) {
        try {
            Logger2.debug("透传消息 message=\"" + message + "\" customContentString=" + customContentString);

            // Empty messages are dropped before parsing.
            if(TextUtils.isEmpty(message)) {
                return;
            }

            ProtocolMessage protocolMessage = ContentParser.parse(message);
            keep(protocolMessage);
            // Only messages marked notify with buttonType "01" produce a notification. All others
            // are only logged.
            if(protocolMessage.notify && "01".equals(protocolMessage.buttonType)) {
                // 这里来获得NotificationManager实例
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                //定义点击消息后发送的intent
                Intent clickIntent = new Intent("com.baidu.android.pushservice.action.notification.CLICK_CUSTOM");
                // The bundle wraps the parsed message in a ProtocolJumpEvent, so the click
                // broadcast carries the whole message and not just its id.
                Bundle clickBundle = new Bundle();
                ProtocolJumpEvent jumpEvent = new ProtocolJumpEvent();
                jumpEvent.response = protocolMessage;
                clickBundle.putSerializable("action_message_click_bundle_key", jumpEvent);
                clickIntent.putExtras(clickBundle);
                // The message id is the request code for both PendingIntents and the notification
                // id. A later message with the same id therefore replaces the shown notification,
                // and FLAG_UPDATE_CURRENT replaces its extras. The click and delete intents differ
                // by action, so they do not overwrite each other.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, protocolMessage.getMessageIdAsInt(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                //定义清除消息的类型
                Intent deleteIntent =  new Intent("com.baidu.android.pushservice.action.notification.DELETE_CUSTOM");
                // The delete intent reuses the same bundle, so a dismissed notification still
                // carries its message.
                deleteIntent.putExtras(clickBundle);
                PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, protocolMessage.getMessageIdAsInt(), deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                //定义消息的类型
                Notification notification = new NotificationCompat.Builder(context)
                        .setContentTitle(protocolMessage.title)
                        .setContentText(protocolMessage.description)
                        .setContentIntent(pendingIntent)
                        .setDeleteIntent(deletePendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                        .setSmallIcon(R.drawable.ic_notification)
                        .setAutoCancel(true)//点击后消息自动清空
                        .getNotification();// 通过builder获得实例
                // Assigning defaults replaces any default flags with sound only.
                notification.defaults = Notification.DEFAULT_SOUND;//装配器,新通知来的时候,通知方式是铃声
                // Two messages whose ids convert to the same int share one notification slot, and
                // the later one replaces the earlier.
                notificationManager.notify(protocolMessage.getMessageIdAsInt(), notification);// 把Notification 传递给 NotificationManager
                // Reported only after notify has been called.
                PushReporter.report(jumpEvent.getMessageId(), PushEventType.NOTIFICATION_RECEIVE.code);
            }
            // A message not to be shown goes to the screens as the event of its push type.
            if (!protocolMessage.notify) {
                // The raw message string is passed on, not the parsed object. A message with
                // notify true but a buttonType other than "01" is neither shown nor passed on.
                PushMessageUtil.parseMessage(context, message, null);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Keeps a message of a message-centre category for the centre and counts it unread there and in
     * the home page's hint.
     */
    private static void keep(ProtocolMessage protocolMessage) {
        // A null or empty typeId skips both saving the message and every unread counter.
        if (TextUtils.isEmpty(protocolMessage.typeId)) {
            return;
        }
        CategoryRecord record = new CategoryRecord();
        // The stored id is the same int that serves as the notification id, widened to long.
        record.id = (long) protocolMessage.getMessageIdAsInt();
        record.msgTypeId = protocolMessage.typeId;
        record.title = protocolMessage.title;
        record.outline = protocolMessage.description;
        record.jumpMode = protocolMessage.jumpModel;
        record.jumpPath = protocolMessage.jumpTarget;
        record.pageType = protocolMessage.pageType;
        record.extParamter = protocolMessage.extParameter;
        // validTime holds the receive time as epoch milliseconds in decimal text.
        record.validTime = String.valueOf(System.currentTimeMillis());
        record.flag = "0";
        List<CategoryRecord> messages = new ArrayList<CategoryRecord>();
        messages.add(record);
        // saveMessages takes a list, so the single record is wrapped in a one-element list.
        new MessageStore().saveMessages(messages);
        // the category as the message centre reported it, whose unread count the home page sums
        MessageCenterManager centre = new MessageCenterManager();
        // When the category is unknown, no category count changes, but the home-page hint below is
        // still incremented.
        MessageTypeInfo category = centre.getMessage(protocolMessage.typeId);
        if (category != null) {
            category.summary = protocolMessage.title;
            // Example: a category with unreadCount 3 is stored with 4, and its summary becomes
            // this message's title.
            centre.updateMessage(category, category.unreadCount + 1);
        }
        UserCache hint = centre.getPrefs();
        // The hint counter starts at 0 when the key is absent, so the first message kept stores 1.
        // Each later message adds one more.
        hint.putLong("msgCenterHintStatus", hint.getLong("msgCenterHintStatus", 0L) + 1);
    }

    @Override
    public void onNotificationArrived(Context context, String title, String description,
                                      String customContentString) {
        // This callback only logs the arrival. Nothing is stored, counted or reported here.
        try {
            Logger2.debug("onNotificationArrived  title=\"" + title + "\" description=\""
                    + description + "\" customContent=" + customContentString);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void onNotificationClicked(Context context, String title, String description,
                                      String customContentString) {
        try {
            Logger2.debug("通知点击 title=\"" + title + "\" description=\""
                    + description + "\" customContent=" + customContentString);
            parseNotificationExtras(title, description, customContentString);

        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * url and tip are copied only when present and not JSON null. Malformed JSON is logged,
     * leaving only title and message.
     */
    private static void parseNotificationExtras(String title, String description, String customContentString) {
        Bundle extra = new Bundle();
        extra.putString("title", title);
        extra.putString("message", description);

        // A null or empty custom content string skips JSON parsing, leaving only title and message
        // in the bundle.
        if (!StringUtil.isEmpty(customContentString)) {
            try {
                JSONObject customJson = new JSONObject(customContentString);
                if (!customJson.isNull("url")) {
                    // isNull is also true for a key that is absent, so getString is never called
                    // with a missing key here.
                    extra.putString("url", customJson.getString("url"));
                }
                if (!customJson.isNull("tip")) {
                    extra.putString("tip", customJson.getString("tip"));
                }

            } catch (JSONException ex) {
                Logger2.logException(ex);
            }
        }
    }

    /**
     * This is the last stage of the tag chain. It only logs, so failed tags are not retried.
     */
    @Override
    public void onSetTags(Context context, int errorCode, List<String> sucessTags,
                          List<String> failTags, String requestId) {
        try {
            Logger2.debug("onSetTags errorCode=" + errorCode + " sucessTags=" + sucessTags
                    + " failTags=" + failTags + " requestId=" + requestId);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * The app version name becomes the single default tag.
     */
    private static void setDefaultTags(Context context) {
        // Tags are not merged with any earlier list. The version name replaces whatever is sent
        // and is the only tag.
        List<String> defaultTag = new ArrayList<String>();
        defaultTag.add(AppUtils.getAppVersionName(BaseApplication.getContext()));
        PushManager.setTags(context, defaultTag);
    }

    /**
     * Success only adds a log line. Both success and failure then take the same path through
     * parseNotificationExtras.
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        try {
            String responseString = "onUnbind errorCode=" + errorCode + " requestId = "
                    + requestId;
            Logger2.debug(responseString);

            // 解绑定成功
            if (errorCode == 0) {
                Logger2.debug("unbind success");
            }
            parseNotificationExtras("", "", responseString);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}

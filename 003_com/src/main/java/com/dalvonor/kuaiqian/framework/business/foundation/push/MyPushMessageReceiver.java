/*
 * Receives push-service callbacks and logs each one, acting on a few of them. A pass-through
 * message is parsed into notification data and, when it qualifies, posted as a system notification
 * whose click and delete broadcasts carry a ProtocolEvent for PushMonitorReceiver. Tag callbacks
 * chain into one another: onListTags deletes existing tags, onDelTags retries failures once, and
 * the chain finishes by setting the device id as the only tag. The static fields are shared by
 * every instance, so the bind de-duplication and the retry flag last for the whole process.
 * sendDeviceInfo packs device, network and screen details into an M220 request answered through
 * LoginResponseCallback.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.NotificationCompat;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.dalvonor.kuaiqian.framework.a.AppInfo;
import com.dalvonor.kuaiqian.framework.a.NetworkUtils;
import com.dalvonor.kuaiqian.framework.a.NetworkUtils$1;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.request.RequestManager;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.PreferenceStore;
import com.dalvonor.kuaiqian.framework.business.model.DeviceInfo;
import com.dalvonor.kuaiqian.framework.business.model.event.protocol.ProtocolEvent;
import com.dalvonor.kuaiqian.framework.business.model.response.M220Response;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.stat.StatHelper;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.protocol.notification.NotificationData;
import com.dalvonor.kuaiqian.framework.protocol.notification.NotificationParser;
import com.dalvonor.kuaiqian.framework.protocol.notification.NotificationType;
import com.dalvonor.kuaiqian.framework.protocol.network.message.MessageRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.LoginMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushMessageReceiver extends PushMessageReceiver {

	public static final String TAG = MyPushMessageReceiver.class.getSimpleName();

	/**
	 * Holds the channel id from the last onBind that passed the duplicate check; it is compared
	 * with lastUserId to skip repeated binds.
	 */
	private static String lastChannelId;

	private static String lastUserId;

	/**
	 * Allows onDelTags to retry failed tags only once. It is set when a retry is issued and
	 * cleared by the next callback that does not retry.
	 */
	private static boolean delTagsRetried;

	/**
	 * Sets a single tag, the device id, taken through the application context, while the push call
	 * itself uses the given context. onDelTags and onListTags both end their chains here.
	 */
	private static void setDefaultTags(Context context) {
		List<String> tagList = new ArrayList<String>();
		tagList.add(AppInfo.getDeviceId(BaseApplication.getAppContext()));
		PushManager.setTags(context, tagList);
	}

	// Collects device and network details and sends them with the M220 request
	static void sendDeviceInfo(MyPushMessageReceiver receiver, String appType, String appFlag) {
		// DeviceInfo only stages the values here; each field is copied one by one into the
		// AppUpInfo builder further down.
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.model = Build.MODEL;
		deviceInfo.systemName = "Android";
		deviceInfo.systemVersion = Build.VERSION.RELEASE;
		deviceInfo.deviceId = AppInfo.getDeviceId(BaseApplication.getAppContext());
		// When no location has been obtained yet, city and province keep DeviceInfo's defaults and
		// are passed on as they are.
		if (LocationHelper.getInstance().location != null) {
			deviceInfo.city = LocationHelper.getInstance().location.getCity();
			deviceInfo.province = LocationHelper.getInstance().location.getProvince();
		}
		Context context = BaseApplication.getAppContext();
		// The value stays NONE when there is no active network or it is not available.
		int networkType = NetworkUtils.NetworkType.NONE;
		NetworkInfo info = NetworkUtils.getActiveNetworkInfo(context);
		if (info != null && info.isAvailable()) {
			// Type 1 is the platform's Wi-Fi type and 0 its mobile type; any other connection type
			// becomes UNKNOWN.
			if (info.getType() == 1) {
				networkType = NetworkUtils.NetworkType.WIFI;
			} else if (info.getType() == 0) {
				// Mobile subtype codes are bucketed into generations by value; for example subtype
				// 13 gives MOBILE_4G and subtype 3 gives MOBILE_3G.
				switch (info.getSubtype()) {
					case 1:
					case 2:
					case 4:
					case 7:
					case 11:
					case 16:
						networkType = NetworkUtils.NetworkType.MOBILE_2G;
						break;
					case 3:
					case 5:
					case 6:
					case 8:
					case 9:
					case 10:
					case 12:
					case 14:
					case 15:
					case 17:
						networkType = NetworkUtils.NetworkType.MOBILE_3G;
						break;
					case 13:
					case 18:
						networkType = NetworkUtils.NetworkType.MOBILE_4G;
						break;
					default:
						{
							// Unlisted subtype codes fall back to the subtype name: TD-SCDMA,
							// WCDMA or CDMA2000, in any case, count as 3G, and anything else
							// counts as UNKNOWN.
							String subtypeName = info.getSubtypeName();
							networkType = !subtypeName.equalsIgnoreCase("TD-SCDMA") && !subtypeName.equalsIgnoreCase("WCDMA")
									&& !subtypeName.equalsIgnoreCase("CDMA2000") ? NetworkUtils.NetworkType.UNKNOWN
									: NetworkUtils.NetworkType.MOBILE_3G;
							break;
						}
				}
			} else {
				networkType = NetworkUtils.NetworkType.UNKNOWN;
			}
		}
		String networkName;
		// The pre-decrement uses the value one below networkType as the index into switchMap. The
		// entry found there picks the label, and entries other than 1 to 4 give an empty label.
		switch (NetworkUtils$1.switchMap[--networkType]) {
			case 1:
				networkName = "4G";
				break;
			case 2:
				networkName = "3G";
				break;
			case 3:
				networkName = "2G";
				break;
			case 4:
				networkName = "WIFI";
				break;
			default:
				networkName = "";
				break;
		}
		deviceInfo.networkType = networkName;
		// Formatted as width*height, for example 1080*1920.
		deviceInfo.resolution = ScreenUtils.getScreenWidth(BaseApplication.getAppContext()) + "*"
				+ ScreenUtils.getScreenHeight(BaseApplication.getAppContext());
		deviceInfo.region = "";
		// A 17-digit timestamp running from year to milliseconds, in the default time zone and
		// locale.
		deviceInfo.currentTime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
		// Read from preferences; it is empty when nothing has been stored under that key.
		deviceInfo.channel = PreferenceStore.getInstance().getString("umeng_activity_channel_in_sp", "");
		deviceInfo.deviceToken = "";
		// MsgContent nests two parts: AppInfo carries the caller's appType and appFlag, and
		// AppUpInfo carries the device fields.
		LoginMessage.MsgContent.Builder contentBuilder = new LoginMessage.MsgContent.Builder();
		LoginMessage.AppInfo.Builder appInfoBuilder = new LoginMessage.AppInfo.Builder();
		appInfoBuilder.appType(appType);
		appInfoBuilder.appFlag(appFlag);
		contentBuilder.appInfo(appInfoBuilder.build());
		LoginMessage.AppUpInfo.Builder upInfoBuilder = new LoginMessage.AppUpInfo.Builder();
		upInfoBuilder.model(deviceInfo.model);
		upInfoBuilder.systemName(deviceInfo.systemName);
		upInfoBuilder.systemVersion(deviceInfo.systemVersion);
		upInfoBuilder.deviceCity(deviceInfo.city);
		upInfoBuilder.deviceProv(deviceInfo.province);
		upInfoBuilder.resolution(deviceInfo.resolution);
		upInfoBuilder.netWorkType(deviceInfo.networkType);
		upInfoBuilder.region(deviceInfo.region);
		upInfoBuilder.currentTime(deviceInfo.currentTime);
		upInfoBuilder.activateAppChannel(deviceInfo.channel);
		upInfoBuilder.deviceToken(deviceInfo.deviceToken);
		upInfoBuilder.newBaiduTag("1");
		contentBuilder.appUpInfo(upInfoBuilder.build());
		// The request is tagged M220 and its reply decoded as M220Response. A stat event is
		// recorded first, and the reply goes to a LoginResponseCallback that holds the receiver.
		MessageRequest request = new MessageRequest("M220", M220Response.class, contentBuilder);
		StatHelper.onEvent(BaseApplication.getAppContext(), "send_m220");
		RequestManager.send(request, new LoginResponseCallback(receiver));
	}

	/**
	 * Gathers title and content into a bundle. When the custom content is not blank it is parsed
	 * as JSON, and url and tip are added if present. Malformed JSON is logged, and the bundle
	 * keeps only title and message.
	 */
	private static void parseNotificationExtras(String title, String content, String customContentString) {
		Bundle bundle = new Bundle();
		bundle.putString("title", title); 
		bundle.putString("message", content);

		if (!StringUtils.isBlank(customContentString)) {
			try {
				JSONObject customContentJson = new JSONObject(customContentString);

				// isNull is true both for a missing key and for an explicit JSON null, so either
				// case skips the entry.
				if (!customContentJson.isNull("url")) {
					bundle.putString("url", customContentJson.getString("url"));
				}

				if (!customContentJson.isNull("tip")) {
					bundle.putString("tip", customContentJson.getString("tip"));
				}

			} catch (JSONException e) {
				LogUtil2.logThrowable(e);
			}
		}
	}

	@Override
	public void onBind(Context context, int errorCode, String appId, String userId, String channelId, String requestId) {
		try {
			String responseString = "onBind errorCode=" + errorCode + " appid=" + appId + " userId=" + userId
					+ " channelId=" + channelId + " requestId=" + requestId;
			LogUtil2.debug(responseString);

			// The bind is skipped only when both ids are non-blank and equal the remembered pair.
			// If either is blank, the bind is handled and its values are remembered.
			if (StringUtils.isAllNotBlank(new CharSequence[] { channelId, userId })
					&& channelId.equals(MyPushMessageReceiver.lastChannelId)

				&& userId.equals(MyPushMessageReceiver.lastUserId)) {

				LogUtil2.debug("no need bind again!");

				return;
			}

			// The ids are stored before errorCode is checked, so a failed bind also suppresses a
			// later bind with the same channel and user.
			MyPushMessageReceiver.lastChannelId = channelId;
			MyPushMessageReceiver.lastUserId = userId;

			if (errorCode == 0) {

				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
					}
				}, 3000L);
			}
		} catch (Exception e) {
			LogUtil2.logThrowable(e);
		}

	}

	@Override
	public void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId) {

		try {
			String responseString = "onDelTags errorCode=" + errorCode + " sucessTags=" + sucessTags + " failTags="
					+ failTags + " requestId=" + requestId;
			LogUtil2.debug(responseString);

			// The first callback with failures re-deletes just the failed tags. The next callback
			// then clears the flag and sets the default tag whatever its result. Example: deleting
			// [a, b] with b failing retries [b], and that callback calls setDefaultTags.
			if (failTags != null && failTags.size() > 0 && !delTagsRetried) {
				delTagsRetried = true;
				PushManager.delTags(context, failTags);
			} else {
				delTagsRetried = false;
				setDefaultTags(context);
			}

		} catch (Exception e) {
			LogUtil2.logThrowable(e);
		}

	}

	@Override
	public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {

		try {
			String responseString = "onListTags errorCode=" + errorCode + " tags=" + tags;
			LogUtil2.debug(responseString);

			// Existing tags are deleted, and onDelTags then sets the default tag. An empty or null
			// list goes straight to setDefaultTags.
			if (tags != null && tags.size() > 0) {
				PushManager.delTags(context, tags);
			} else {
				setDefaultTags(context);
			}

		} catch (Exception e) {
			LogUtil2.logThrowable(e);
		}

	}

	@Override
	public void onMessage(Context context, String message, String customContentString) {

		try {
			String messageString = "透传消息 message=\"" + message + "\" " + "customContentString=" + customContentString;

			LogUtil2.debug(messageString);

			// Null or empty payloads are ignored before parsing.
			if (TextUtils.isEmpty(message)) {
				return;
			}

			NotificationData notification = NotificationParser.parse(message);

			// Only messages with shouldPop set and code "01" produce a notification; all others
			// are only logged.
			if (notification.shouldPop && "01".equals(notification.code)) {

				NotificationManager nm = (NotificationManager) (context.getSystemService(Context.NOTIFICATION_SERVICE));

				Intent intent = new Intent("com.baidu.android.pushservice.action.notification.CLICK_CUSTOM");

				Bundle bundle = new Bundle();

				// The event wraps the parsed data and is serialized under the bundle key that
				// PushMonitorReceiver reads back.
				ProtocolEvent protocolEvent = new ProtocolEvent();

				protocolEvent.notificationData = notification;

				bundle.putSerializable("action_message_click_bundle_key", protocolEvent);

				intent.putExtras(bundle);

				// The priority serves as both the request code and the notification id. With
				// FLAG_UPDATE_CURRENT, a later message of the same priority refreshes the extras
				// and replaces the shown notification. The click and delete intents differ in
				// action, so they stay separate pending intents.
				PendingIntent intent_click = PendingIntent.getBroadcast(context, notification.getPriority(), intent,
						PendingIntent.FLAG_UPDATE_CURRENT);

				Intent deleteintent = new Intent("com.baidu.android.pushservice.action.notification.DELETE_CUSTOM");

				deleteintent.putExtras(bundle);

				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notification.getPriority(),
						deleteintent, PendingIntent.FLAG_UPDATE_CURRENT);

				Notification notificationu = new NotificationCompat.Builder(context).setContentTitle(notification.title)
						.setContentText(notification.content).setContentIntent(intent_click)
						.setDeleteIntent(pendingIntent)
						.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
						.setSmallIcon(R.drawable.ic_notification).setAutoCancel(true).getNotification();

				// Assigned after the builder runs, this leaves sound as the only default.
				notificationu.defaults = Notification.DEFAULT_SOUND;

				nm.notify(notification.getPriority(), notificationu);

				// The receive is reported with the cookie taken from the event that the
				// notification carries.
				String bindCookie = protocolEvent.getBindCookie();

				PushReporter.report(bindCookie, NotificationType.NOTIFICATION_RECEIVE.value);
			}

		} catch (Exception e) {
			LogUtil2.logThrowable(e);
		}

	}

	@Override
	public void onNotificationArrived(Context context, String title, String description, String customContentString) {

		try {
			String notifyString = "onNotificationArrived  title=\"" + title + "\" description=\"" + description

			+ "\" customContent=" + customContentString;

			LogUtil2.debug(notifyString);

		} catch (Exception e) {
			LogUtil2.logThrowable(e);
		}

	}

	@Override
	public void onNotificationClicked(Context context, String title, String description, String customContentString) {

		try {
			String notifyString = "通知点击 title=\"" + title + "\" description=\"" + description

			+ "\" customContent=" + customContentString;

			LogUtil2.debug(notifyString);

			// The click's title, description and custom JSON go through the same extraction as any
			// other notification data.
			parseNotificationExtras(title, description, customContentString);

		} catch (Exception e) {
			LogUtil2.logThrowable(e);
		}

	}

	@Override
	public void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId) {

		try {
			String responseString = "onSetTags errorCode=" + errorCode + " sucessTags=" + sucessTags + " failTags="
					+ failTags + " requestId=" + requestId;
			LogUtil2.debug(responseString);

		} catch (Exception e) {
			LogUtil2.logThrowable(e);
		}

	}

	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {

		try {
			String responseString = "onUnbind errorCode=" + errorCode + " requestId = " + requestId;

			LogUtil2.debug(responseString);

			if (errorCode == 0) {
				LogUtil2.debug("unbind success");
			}

			parseNotificationExtras("", "", responseString);

		} catch (Exception e) {
			LogUtil2.logThrowable(e);
		}

	}
}

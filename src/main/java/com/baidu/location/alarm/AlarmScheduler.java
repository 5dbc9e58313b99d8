/*
 * Drives a repeating wake-up for the location service on top of AlarmManager, whose alarms here
 * fire once each. start registers a receiver for a fixed broadcast action and arms the first
 * RTC_WAKEUP alarm. rescheduleAlarm re-arms the next alarm and may post message 22 to
 * MessageDispatcher, and cancelAlarm tears both down. All state lives in one lazily created
 * singleton: scheduled gates every entry point, and lastTriggerTime is the shared clock for
 * debouncing and throttling.
 */
package com.baidu.location.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.baidu.location.LocationService;
import com.baidu.location.core.MessageDispatcher;
import com.baidu.location.scan.ScanProvider;
import com.baidu.location.util.Config;
import com.edog.ELibrary;

/**
 * 一个计时器类，每隔一段时间会收到一条信息
 * 通过AlarmManager实现
 */
public class AlarmScheduler {

	private static AlarmScheduler instance = null;
	/**
	 * True between a successful start and cancelAlarm; start refuses to run again and pause,
	 * resume and resumeOnWake do nothing while it is false.
	 */
	private boolean scheduled = false;
	private Handler handler = null;
	private AlarmManager alarmManager = null;
	private TimerReceiver receiver = null;
	private PendingIntent pendingIntent = null;

	/**
	 * Wall-clock time of the last start or dispatch, used both for the 1 s debounce and for the
	 * autoNotifyMinInterval throttle.
	 */
	private long lastTriggerTime = 0;


	private AlarmScheduler() {
	}

	/**
	 * 获取该类的单例
	 */
	public static synchronized AlarmScheduler getInstance() {
		if (instance == null) {
			instance = new AlarmScheduler();
		}
		return instance;
	}
/**
 * 重新设置Alarm的唤醒时间，包括定时和结束时取消
 */
	private void rescheduleAlarm() {
		Message msg;
		long now = System.currentTimeMillis();

		/*
		 * 这里不能准确的知道某一Alarm触发后的瞬间何时结束，
		 * 所以采用一个时间来粗略的记录Alarm的触发时刻，避免
		 * debounce
		 */

		if ((now - lastTriggerTime) < 1000l) {
			/*
			 * 距离上次触发不足1秒钟的Alarm不会被受理
			 * 先忽略掉.
			 */
			return;
		}

		// Cancels the outstanding alarm before arming a new one, so only one pending broadcast
		// exists at a time.
		if (pendingIntent != null) {
			alarmManager.cancel(pendingIntent);
			pendingIntent = null;
		}
			
		// Arms the next one-shot alarm autoNotifyInterval ms ahead with the same action that start
		// registered, so the receiver's filter matches it.
		if (pendingIntent == null) {
			Intent in = new Intent("com.baidu.location.autonotifyloc_6.2.3");
			pendingIntent = PendingIntent.getBroadcast(LocationService.getServiceContext(), 0, in,
					PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + Config.autoNotifyInterval, pendingIntent);
		}
		
		msg = new Message();
		msg.what = 22;
		
		// Example: with lastTriggerTime 0 and autoNotifyMinInterval 3000, a call at 1500 ms passes
		// the 1 s debounce and re-arms but sends nothing; at 3200 ms it stamps the time and
		// dispatches unless the scan client is busy, and a busy client still consumes the slot.
		if ((System.currentTimeMillis() - lastTriggerTime) >= Config.autoNotifyMinInterval) {
			lastTriggerTime = System.currentTimeMillis();
			if (!ScanProvider.getClientInfo().isBusy())
				MessageDispatcher.getInstance().dispatch(msg);
		}		
	}

	/**
	 * Acts only when scheduled; exceptions from cancel or unregisterReceiver, such as for a
	 * receiver that was never registered, are swallowed so the fields are still reset and start
	 * can run again.
	 */
	private void cancelAlarm() {
		if (scheduled) {
			try {
				if (pendingIntent != null) {
					alarmManager.cancel(pendingIntent);
					pendingIntent = null;
				}
				LocationService.getServiceContext().unregisterReceiver(receiver);
			} catch (Exception e) {
			}
			alarmManager = null;
			receiver = null;
			handler = null;
			scheduled = false;
		}
	}
/**
 * 开始计时
 * 时间要求：最小定时时间>=10s
 */
	public void start() {
		// Rejects intervals under 10000 ms, as well as repeat calls while already scheduled.
		if (scheduled || Config.autoNotifyInterval < 10000) {
			return;
		}
		if (handler == null) {
			// new Handler() binds to the calling thread's Looper, so start must run on a thread
			// that has one or this throws.
			handler = new Handler() {
				static {
					// Runs an ELibrary call with a fixed string when this anonymous class is
					// initialized.
					ELibrary.getLibrary().i1("NzQw");
				}

				@Override
				public void handleMessage(Message msg) {

				}
			};
		}
		alarmManager = (AlarmManager) LocationService.getServiceContext()
				.getSystemService(Context.ALARM_SERVICE);
		receiver = new TimerReceiver();

		String actionName = "com.baidu.location.autonotifyloc_6.2.3";
		LocationService.getServiceContext().registerReceiver(receiver,
				new IntentFilter(actionName));
		Intent in = new Intent(actionName);
		// Request code 0 with FLAG_UPDATE_CURRENT makes the getBroadcast call in rescheduleAlarm,
		// for the same action, resolve to this same PendingIntent.
		pendingIntent = PendingIntent.getBroadcast(LocationService.getServiceContext(), 0, in,
				PendingIntent.FLAG_UPDATE_CURRENT);
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + Config.autoNotifyInterval, pendingIntent);

		scheduled = true;
		// Seeds the debounce clock, so a rescheduleAlarm within 1 s of start is ignored.
		lastTriggerTime = System.currentTimeMillis();
	}
/**
 * 暂停计时
 */
	public void pause() {
		if (!scheduled || handler == null) {
			return;
		}
		// Posts message code 2; does nothing before start or after cancelAlarm, when handler is
		// null.
		handler.sendEmptyMessage(2);
	}
	/**
	 * 恢复计时
	 */
	public void resume() {
		if (!scheduled || handler == null) {
			return;
		}
		handler.sendEmptyMessage(1);
	}
	/**
	 * 唤醒时计时
	 */
	public void resumeOnWake() {
		if (!scheduled || handler == null) {
			return;
		}
		// Posts the same code 1 as resume.
		handler.sendEmptyMessage(1);
	}

	/**
	 * Class AlarmScheduler defines a local broadcast receiver to listen
	 * on the events that raised by AlarmManager.
	 */
	private class TimerReceiver extends BroadcastReceiver {

		static {
			// Runs an ELibrary call with a fixed string when this class is initialized.
			ELibrary.getLibrary().i1("NzQx");
		}

		@Override
		public void onReceive(Context context, Intent intent) {
		}
	}

}

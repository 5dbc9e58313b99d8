package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.edog.ELibrary;

/**
 * Task step bound to one GetAppListAction and the dispatcher it was created with. Both are set
 * only in the constructor.
 */
final class GetAppListAction$1 extends TaskStep {
	final GetAppListAction action;
	final CallbackDispatcher dispatcher;

	static {
		ELibrary.getLibrary().i1("MTg2MQ==");
	}

	GetAppListAction$1(final GetAppListAction action, final CallbackDispatcher dispatcher) {
		this.action = action;
		this.dispatcher = dispatcher;
	}

	@Override
	public final void onStart() {
		PackageManager pm = action.activity.getPackageManager();
		action.apps = new org.json.JSONArray();
		for (PackageInfo info : pm.getInstalledPackages(0)) {
			JsonResponse app = new JsonResponse();
			app.put("packageName", info.packageName);
			app.put("appName", info.applicationInfo == null ? info.packageName
					: String.valueOf(info.applicationInfo.loadLabel(pm)));
			action.apps.put(app.json);
		}
	}

	@Override
	public final void onFinish() {
		JsonResponse response = new JsonResponse();
		response.put("appList", action.apps);
		dispatcher.dispatch(response);
	}
}

package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.edog.ELibrary;

/**
 * Task step bound to one GetAppListAction and the dispatcher it was created with. Both are set
 * only in the constructor.
 */
final class GetAppListAction$1 extends TaskStep {
	final GetAppListAction action;
	final CallDispatcher dispatcher;

	static {
		ELibrary.getLibrary().i1("MTg2MQ==");
	}

	GetAppListAction$1(final GetAppListAction action, final CallDispatcher dispatcher) {
		this.action = action;
		this.dispatcher = dispatcher;
	}

	@Override
	public final void onStart() {
	}

	@Override
	public final void onFinish() {
	}
}

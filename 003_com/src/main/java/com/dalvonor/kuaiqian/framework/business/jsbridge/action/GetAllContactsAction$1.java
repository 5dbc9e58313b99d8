package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.edog.ELibrary;

/**
 * Task step bound to one GetAllContactsAction and its dispatcher. Both are final and set only in
 * the constructor.
 */
final class GetAllContactsAction$1 extends TaskStep {
	final GetAllContactsAction action;
	final CallDispatcher dispatcher;

	static {
		ELibrary.getLibrary().i1("MTg1OQ==");
	}

	GetAllContactsAction$1(final GetAllContactsAction action, final CallDispatcher dispatcher) {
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

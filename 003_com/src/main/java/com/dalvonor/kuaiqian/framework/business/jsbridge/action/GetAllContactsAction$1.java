package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ContactsReader;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.edog.ELibrary;

/**
 * Task step bound to one GetAllContactsAction and its dispatcher. Both are final and set only in
 * the constructor.
 */
final class GetAllContactsAction$1 extends TaskStep {
	final GetAllContactsAction action;
	final CallbackDispatcher dispatcher;

	static {
		ELibrary.getLibrary().i1("MTg1OQ==");
	}

	GetAllContactsAction$1(final GetAllContactsAction action, final CallbackDispatcher dispatcher) {
		this.action = action;
		this.dispatcher = dispatcher;
	}

	@Override
	public final void onStart() {
		action.contacts = new ContactsReader(action.activity).readContacts();
	}

	@Override
	public final void onFinish() {
		org.json.JSONArray list = new org.json.JSONArray();
		for (ContactsInfo info : action.contacts) {
			JsonResponse contact = new JsonResponse();
			contact.put("name", info.name);
			contact.put("phoneNo", info.phone);
			list.put(contact.json);
		}
		JsonResponse response = new JsonResponse();
		response.put("contacts", list);
		dispatcher.dispatch(response);
	}
}

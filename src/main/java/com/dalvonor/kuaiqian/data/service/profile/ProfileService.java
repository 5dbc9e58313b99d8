/*
 * Profile service implementing the three profile lookups, with a private constructor and a static
 * field typed to the interface for a single shared instance.
 */
package com.dalvonor.kuaiqian.data.service.profile;

import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.data.model.response.PersonalInfoResponse;
import com.dalvonor.kuaiqian.data.model.response.StatusResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.edog.ELibrary;

public final class ProfileService implements ProfileApi {
	static {
		// Executes once when the class is initialized.
		ELibrary.getLibrary().i1("MTUwMQ==");
	}
	
	/**
	 * Shared instance slot, typed to the interface rather than this class.
	 */
	private static ProfileApi instance;

	/**
	 * Private, so only code inside this class can create instances.
	 */
	private ProfileService() {
	}

	public static ProfileApi getInstance() {
		return null;
	}

	@Override
	public final void fetchAccount(
			AbstractCallbackTask<AccountInfo> callback) {

	}

	@Override
	public final void fetchBalance(
			AbstractCallbackTask<StatusResponse> callback) {

	}

	@Override
	public final void fetchLimits(
			AbstractCallbackTask<PersonalInfoResponse> callback) {

	}
}

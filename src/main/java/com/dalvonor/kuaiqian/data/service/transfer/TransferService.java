/*
 * Transfer service with one submit method that takes payee, card, amount, branch, area and comment
 * values as strings.
 */
package com.dalvonor.kuaiqian.data.service.transfer;

import com.dalvonor.kuaiqian.data.model.response.OrderReferenceResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.edog.ELibrary;

public final class TransferService {

	
	static {
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1("MTQ4OQ==");
	}
	
	/**
	 * Every value, the amount included, arrives as a String; the result type is an order reference
	 * response.
	 */
	public final void submit(String payeeName, String bankCardNumber, String amount,
			String bankBranchCode, String areaCode, String comments,
			AbstractCallbackTask<OrderReferenceResponse> callback) {

	}

}

package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import com.dalvonor.kuaiqian.data.initrequest.InitRequester;
import com.edog.ELibrary;

/**
 * Each instance serves only one listener kind. The constructor used decides which listener field
 * is non-null.
 */
public final class ScanCodePayPresenter
{
	public InitRequester dataService;
	/**
	 * Package-private so ScanCodePayPresenter$2 in the same package can read it.
	 */
	ScanCodePayContracts.QueryResultListener amountListener;
	public ScanCodePayContracts.OrderResultListener orderListener;

	static {
		ELibrary.getLibrary().i1("MTE2OQ==");
	}

	/**
	 * Leaves orderListener null, so ScanCodePayPresenter$1 must not be used with this instance.
	 */
	public ScanCodePayPresenter(ScanCodePayContracts.QueryResultListener amountListener) {
		this.amountListener = amountListener;
		dataService = new InitRequester();
	}
	/**
	 * Leaves amountListener null, so ScanCodePayPresenter$2 must not be used with this instance.
	 */
	public ScanCodePayPresenter(ScanCodePayContracts.OrderResultListener orderListener) {
		this.orderListener = orderListener;
		dataService = new InitRequester();
	}
	/** Asks the server what the scanned code is (M312); the answer goes to the order listener. */
	public final void queryCode(String code) {
		dataService.requestM312(code, new ScanCodePayPresenter$1(this, orderListener));
	}

	public static boolean isValidCode(String code) {
		return false;
	}
	/** Orders the entered amount (fen) from the merchant of a static code (M313, business type 1). */
	public final void queryAmount(String merchantCode, String amount, String merchantName, String authCode) {
		dataService.requestInit(merchantCode, "1", amount, merchantName, authCode, "",
				new ScanCodePayPresenter$2(this, amountListener));
	}

	public final boolean isValidAmount(String amount) {
		// an amount in fen above zero
		if (amount != null && amount.matches("\\d+") && Long.parseLong(amount) > 0) {
			return true;
		}
		return false;
	}
}

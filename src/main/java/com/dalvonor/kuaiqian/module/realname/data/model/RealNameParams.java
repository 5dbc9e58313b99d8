/*
 * Holds the launch parameters of the real-name binding screen, read from an Intent's extras with
 * defaults. Also holds the BankCard being bound, which RealNameService later fills from server
 * responses. Both constructors leave bankInfo non-null.
 */
package com.dalvonor.kuaiqian.module.realname.data.model;

import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;

public final class RealNameParams {
	public boolean realName = false;
	public boolean shortcut = false;
	/* 业务类型 */
	public int businessType = 1;
	public String title = "";
	public int fromType;
	public String fromName = "";
	public String shortPan = "";
	public String cardType = "";
	public boolean rebind = false;
	public String token = "";
	public BankCard bankInfo;

	public RealNameParams() {
		bankInfo = new BankCard();
	}

	public RealNameParams(final Intent intent) {

		if (intent == null) {
			bankInfo = new BankCard();
		} else {
			shortcut = "shortcut".equals(intent.getAction());
			Bundle bundle = intent.getExtras();

			if (bundle == null) {
				bankInfo = new BankCard();
			} else {
				this.businessType = bundle.getInt("businessType", 1);
				this.title = bundle.getString("title", "");
				this.shortPan = bundle.getString("shortpan", "");

				this.realName = bundle.getBoolean("isRealName", false);
				// The "fromer" extra is read as a String for real-name flows and as an int
				// otherwise, so fromType stays 0 when realName is true.
				if (this.realName) {
					this.fromName = bundle.getString("fromer", "");
				} else {
					this.fromType = bundle.getInt("fromer");
				}
				this.cardType = bundle.getString("cardType");

				this.rebind = bundle.getBoolean("rebind");
				this.bankInfo = (BankCard) bundle.getSerializable("bankInfo");
				if (this.bankInfo == null)
					this.bankInfo = new BankCard();
				// cardPhone holds the bank name here; initM268 sends it as bankName.
				this.bankInfo.cardPhone = bundle.getString("bankname");

				// Sources 7, 8 and 15 force cardType to "2", overriding the extra.
				if (fromType == 7
						|| fromType == 8
						|| fromType == 15) {
					cardType = "2";
				}

			}
		}
	}

	public boolean isValidBank() {
		if (bankInfo != null)
			return "1".equals(bankInfo.cardType);
		return false;
	}
}

package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardUtils {

	/**
	 * Builds bank name, credit or debit label, and the last four digits in parentheses; cardType
	 * "1" gives the credit label, any other value the debit label. A null card gives "".
	 */
	public static String describeCard(BankCard card) {
		String cardDescription = "";
		
		if (card != null) {
			StringBuilder sb = new StringBuilder();
			sb.append(card.bankName);
			if ("1".equals(card.cardType)) {
				sb.append(StringRes.getString(R.string.credit_card));
			} else {
				sb.append(StringRes.getString(R.string.debit_card));
			}
			sb.append(String.format("(%1$s)", card.getLast4Digits()));
			cardDescription = sb.toString();
		}
		
		return cardDescription;
	}
	
	public static void sortDefaultFirst(List<BankCard> bankCards) {
		if (bankCards != null && bankCards.size() > 0) {
			// Sorts in place: quick-pay cards first, two quick-pay cards compare equal, other
			// cards by cardType string. Collections.sort is stable, so equal cards keep their
			// order; with types "1" and "0", a "0" card comes before a "1" card.
			Collections.sort(bankCards, new Comparator<BankCard>() {

				@Override
				public int compare(BankCard card1, BankCard card2) {
					int result = 0;
					if (card1.isQuickPayCard()) {
						if (card2.isQuickPayCard()) {
							result = 0;
						} else {
							result = -1;
						}
					} else {
						if (card2.isQuickPayCard()) {
							result = 1;
						} else {
							result = card1.cardType.compareTo(card2.cardType);
						}
					}
					return result;
				}
			});
		}
	}
	
	public static void sortByOrder(List<BankCard> bankCards) {
		if (bankCards != null && bankCards.size() > 0) {
			Collections.sort(bankCards, new Comparator<BankCard>() {
				@Override
				public int compare(BankCard card1, BankCard card2) {
					return card1.cardType.compareTo(card2.cardType);
				}
			});
		}
	}
	
	/**
	 * Replaces the first character with "*", so "abc" gives "*bc"; null, "" and one-character
	 * values come back unchanged.
	 */
	public static String maskLeadingChar(String originalValue) {
		if (originalValue != null && originalValue.length() > 1) {
			return "*" + originalValue.substring(1);
		}
		return originalValue;
	}
	
	public static String getRemitJumpParam(String customerCode){
		JSONObject json = null;
		String jsonValue = null;
		try{
			// A value that fails to parse is logged and the method returns null.
			String switchValue = OmsSwitchManager.getSwitchValue("remitAppJumpParamListForAndroid");
			json = new JSONObject(switchValue);
		}catch (JSONException e) {
			Logger2.logException(e);
		}
		if(json != null){
			// optString with a null fallback returns null when the customer code is not a key.
			jsonValue = json.optString(customerCode,null);
		}
		return jsonValue;
	}
}

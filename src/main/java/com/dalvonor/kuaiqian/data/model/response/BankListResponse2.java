/*
 * Builds the user's bank card list from an MBP reply: each Bank entry becomes a BankCard, with the
 * card number and amount decrypted and the amount also formatted. Entries whose payType is "6" are
 * dropped. The finished list replaces banks in one assignment at the end, so a repeated delivery
 * does not accumulate cards.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.BankCard;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class BankListResponse2 extends RequestWrapper {
	public ArrayList<BankCard> banks = new ArrayList<BankCard>();

	@Override
	public final void bindRequest(BaseRequest req) {
	}

	@Override
	public final void deliverResponse(Message ptlResMessage, BaseRequest req) {
		MbpMessage resMessage = (MbpMessage) ptlResMessage;
		super.deliverResponse(resMessage, req);

		this.setCode(resMessage.header.responseCode);
		this.url = resMessage.header.requestId;

		ArrayList<BankCard> banks = new ArrayList<BankCard>();
		List<MbpMessage.Bank> banklist = resMessage.msgContent.bank;
		for (MbpMessage.Bank bank : banklist) {
			// Putting the constant first keeps a null payType from throwing; such entries are
			// kept.
			if ("6".equals(bank.payType)) {
				continue;
			}
			BankCard bankCard = new BankCard();
			bankCard.payType = bank.payType;
			bankCard.bankName = bank.bankName;
			bankCard.memberBankAcctId = bank.memberBankAcctId;
			bankCard.cardType = bank.cardType;
			// A blank or null pan is left at the BankCard default rather than passed to decrypt.
			if (!StringUtils.isBlank(bank.pan)) {
				bankCard.pan = RsaCrypto.decrypt(bank.pan);
			}
			if (bank.shortPan != null) {
				bankCard.shortPan = bank.shortPan;
			}
			if (bank.memberBankAcctId != null) {
				bankCard.memberBankAcctId = bank.memberBankAcctId;
			}
			bankCard.phoneNo = bank.phoneNo;
			bankCard.bankId = bank.bankId;
			bankCard.cardStatus = bank.cardStatus;
			if (!StringUtils.isBlank(bank.amt)) {
				// The decrypted text is passed to AmountFormatter.format with 2 and 100; a blank
				// amt skips both steps and leaves amt at its default.
				bankCard.amt = AmountFormatter.format(RsaCrypto.decrypt(bank.amt), 2, 100);
			}

			banks.add(bankCard);
		}

		this.banks = banks;
	}

	// Native initialisation hook for this class
	static {
		ELibrary.getLibrary().i1("MTU5OA==");
	}
}

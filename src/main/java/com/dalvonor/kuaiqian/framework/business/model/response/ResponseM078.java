/*
 * Parses the payment-card-list reply into BankCard objects collected in bankInfo. fromMessage
 * first appends one card per solid-card entry, carrying only type, masked number and id, then one
 * card per quick-pay bank entry, with number and phone decrypted and the remaining fields copied
 * null-safely. buildMock instead appends two fixed cards. Callers read getBankInfo and getStatus
 * afterwards.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 快捷支付：获取支付卡列表
 * 
 */
public class ResponseM078 extends BaseResponse<Content> {

	/**
	 * Never reassigned: each parse or mock adds to this same list, so new cards follow whatever
	 * earlier calls added.
	 */
	private ArrayList<BankCard> bankInfo = new ArrayList<BankCard>();

	private String status;

	@Override
	public void buildMock(RequestSpec<Content> spec) {
		super.buildMock(spec);

		setResponseCode("00");
		setResponseMsg("成功");
		setRequestId(getRequestId());

		setResponseCode("00");
		setResponseMsg("成功");
		setRequestId(getRequestId());

		// 快捷支付卡
		BankCard quickBindCard = new BankCard();
		quickBindCard.cardNumber = "633333333333333";
		quickBindCard.cardName = "ICBC";
		quickBindCard.cardPhone = "工商银行";
		quickBindCard.cardType = "1";
		quickBindCard.bindTime = "13800000001";
		quickBindCard.validity = "*明";
		quickBindCard.issuerCode = "**************211";

		BankCard quickBindCard2 = new BankCard();
		quickBindCard2.cardNumber = "644444444444444";
		quickBindCard2.cardName = "BOC";
		quickBindCard2.cardPhone = "中国银行";
		quickBindCard2.cardType = "2";
		quickBindCard2.bindTime = "13800000001";
		quickBindCard2.validity = "*明";
		quickBindCard2.issuerCode = "**************211";

		// The two mock cards are appended in order, ICBC before BOC.
		getBankInfo().add(quickBindCard);
		getBankInfo().add(quickBindCard2);
	}

	@Override
	public void fromMessage(Content msg, RequestSpec<Content> content) {
		super.fromMessage(msg, content);
		
		setStatus(msg.status);
		
		// Solid cards keep the server card id in cardNumber and the masked number in maskedCardNo;
		// other BankCard fields keep whatever the constructor leaves them.
		if (EmptyUtils.isNotEmpty(msg.solidCard)) {
			for (Content.SolidCard card : msg.solidCard) {
				BankCard bankCard = new BankCard();
				bankCard.cardType = card.cardType;
				bankCard.maskedCardNo = card.pan;// 卡号
				bankCard.cardNumber = card.cardId;//卡Id;
				
				getBankInfo().add(bankCard);
			}
		}

		// 快捷支付卡
		if (EmptyUtils.isNullOrEmpty(msg.bank) == false) {
			for (Content.Bank bank : msg.bank) {
				BankCard quickBindCard = new BankCard();

				// Card number and phone pass through RsaCipher.decryptWithAesKey, and most text
				// fields go through StringUtil.nullToEmpty, while branchBank, shortPan and
				// memberBankAcctId are copied as they come and may be null.
				quickBindCard.cardNumber = RsaCipher.decryptWithAesKey(bank.pan);// 卡号
				quickBindCard.cardName = StringUtil.nullToEmpty(bank.bankId);// 银行代码
				quickBindCard.cardPhone = StringUtil.nullToEmpty(bank.bankName);// 银行名称
				quickBindCard.cardType = StringUtil.nullToEmpty(bank.cardType);// 卡种
				quickBindCard.cardStatus = StringUtil.nullToEmpty(bank.bindStatus);// 卡状态
				quickBindCard.bindTime = RsaCipher.decryptWithAesKey(bank.phoneNo);// 手机号
				quickBindCard.remark = StringUtil.nullToEmpty(bank.prefix);// 卡片属性，以“;”分隔
				// A prefix such as "x;y" becomes features ["x","y"], a fixed-size list backed by
				// the split array; with an empty prefix, features is not assigned.
				if(!TextUtils.isEmpty(quickBindCard.remark)){
					quickBindCard.features = Arrays.asList(quickBindCard.remark.split(";"));
				}
				quickBindCard.defaultFlag = StringUtil.nullToEmpty(bank.isSafeCard);// 是否为安全卡
				quickBindCard.cardHolder = StringUtil.nullToEmpty(bank.city);// 所属城市
				quickBindCard.bankName = StringUtil.nullToEmpty(bank.province);// 省份
				quickBindCard.bankCode = bank.branchBank;// 支行
				quickBindCard.maskedCardNo = bank.shortPan;// 卡号
				quickBindCard.cardAlias = bank.memberBankAcctId;//卡Id;

				getBankInfo().add(quickBindCard);
			}
		}

	}

	public ArrayList<BankCard> getBankInfo() {
		return bankInfo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}

/*
 * Builds the bound-card list from a reply, adding one BankCard per entry to bankInfo and keeping
 * the reply's status, which isMatched tests against "1". The bank id, name and card type are
 * turned from null into "", but the card number is copied as sent and may be null.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * M272. 绑卡列表。<br />
 */
public class ResponseM272 extends BaseResponse<Content> {

	/*
	 *  接口：绑卡列表（M272） （1）异步调用 请求参数 requestId 当前请求的ID 响应结果 bankInfo
	 * 绑卡列表 _ _ bank 绑卡列表 _ _ pan 卡号 _ _ bankId 银行ID _ _ bankName 银行卡名称 responseMsg
	 * 请求结果 responseCode 响应结果代码00，01 _ _ cardType 卡类型
	 */
	@Override
	public void buildMock(RequestSpec<Content> request) {
		super.buildMock(request);

		setResponseCode("00");
		setResponseMsg("成功");
		setRequestId(request.requestId);

		BankCard bankCard = new BankCard();
		bankCard.cardNumber = "111111111111111";
		bankCard.cardName = "1";
		bankCard.cardPhone = "浦发银行";
		bankCard.cardType = "1";
		// The same BankCard instance is added four times, so changing one mock entry changes all
		// four.
		getBankInfo().add(bankCard);
		getBankInfo().add(bankCard);
		getBankInfo().add(bankCard);
		getBankInfo().add(bankCard);
		// Status "1" makes isMatched return true for the mock.
		setStatus("1");
	}

	@Override
	public void fromMessage(Content response, RequestSpec<Content> request) {
		super.fromMessage(response, request);

		List<Content.Bank> bank = response.bank;
		// A list that EmptyUtils.isEmpty2 judges empty skips the loop and leaves bankInfo as it
		// was.
		if (!EmptyUtils.isEmpty2(bank)) {
			BankCard tempBankCard;
			for (Content.Bank bankTemp : bank) {
				tempBankCard = new BankCard();
				tempBankCard.cardNumber = bankTemp.pan;
				tempBankCard.cardName = StringUtil.nullToEmpty(bankTemp.bankId);
				tempBankCard.cardPhone = StringUtil.nullToEmpty(bankTemp.bankName);
				tempBankCard.cardType = StringUtil.nullToEmpty(bankTemp.cardType);
				// Cards are appended, so calling buildMock or fromMessage twice on one object
				// accumulates them.
				getBankInfo().add(tempBankCard);
			}
		}

		setStatus(response.status);
	}

	private ArrayList<BankCard> bankInfo = new ArrayList<BankCard>();

	public ArrayList<BankCard> getBankInfo() {
		return bankInfo;
	}

	public void setBankInfo(ArrayList<BankCard> bankInfo) {
		this.bankInfo = bankInfo;
	}

	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Only exactly "1" counts; null, "0" or " 1" give false.
	 */
	public boolean isMatched() {
		if ("1".equals(getStatus())) {
			return true;
		} else {
			return false;
		}
	}

}

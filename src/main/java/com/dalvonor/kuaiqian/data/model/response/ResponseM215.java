/*
 * Maps a reply carrying a status, an encrypted member code and a bank-card list into BankCard
 * objects, or fills the same fields with canned data when mocked. fromMessage lets BaseResponse
 * parse the shared fields first, then decrypts the member code and each card's pan and phoneNo
 * with RsaCipher.decryptWithAesKey and copies the rest as sent. The setters are private, so the
 * fields change only through buildMock or fromMessage.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseM215 extends BaseResponse<Content> implements Serializable
{
	/**
	 * Fixed stream version for Serializable; changing it makes instances serialized under the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = -4567806474799330652L;
	private List<BankCard> mBankList;
	private String mStatus;
	private String mUserMebCode;

	/**
	 * True only for "1" or "5"; null or any other string, such as the "2" the mock cards use,
	 * gives false because the literal is the receiver of equals.
	 */
	public static boolean isCardType(String value) {
		return "1".equals(value)||"5".equals(value);
	}
	
	private void setBankList(List<BankCard> bankList)
	{
		this.mBankList = bankList;
	}

	private void setStatus(String status)
	{
		this.mStatus = status;
	}

	private void setUserMebCode(String userMebCode)
	{
		this.mUserMebCode = userMebCode;
	}

    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);

        // The mock never sets the member code, so getUserMebCode returns null for mocked
        // responses.
        setStatus("0");

        List<BankCard> bankList = new ArrayList<BankCard>();
        for (int i = 0; i < 3; i++) {
            BankCard item = new BankCard();
            item.cardStatus = "1";
            item.cardType = "2";
            item.cardNumber = "6222024301051528600";
            item.bindTime = "0";
            item.cardName = "232423";
            item.cardPhone = "工商银行";
            bankList.add(item);
        }
        this.setBankList(bankList);

        setResponseCode("00");
        setRequestId(getRequestId());
    }

	@Override
	public void fromMessage(Content response, RequestSpec<Content> request) {
		super.fromMessage(response, request);
		
		this.setStatus(response.status);
		this.setUserMebCode(RsaCipher.decryptWithAesKey(response.mebCode));
		
		// response.bank must not be null here, because the for-each below has no empty check and
		// would throw NullPointerException.
		List<Content.Bank> tempList=response.bank;
		List<BankCard> bankList=new ArrayList<BankCard>();
		BankCard item;
		for (Content.Bank temp : tempList) {
			item=new BankCard();
			item.cardStatus=temp.bindStatus;
			item.cardType=temp.cardType;
			// Only pan and phoneNo are decrypted per card; the phoneNo result goes into bindTime,
			// and bankId and bankName each fill two fields (cardName/bankCode and
			// cardPhone/bankName).
			item.cardNumber=RsaCipher.decryptWithAesKey(temp.pan);
			item.bindTime=RsaCipher.decryptWithAesKey(temp.phoneNo);
			item.cardName=temp.bankId;
			item.cardPhone=temp.bankName;
			item.displayName=temp.displayName;
			item.maskedCardNo =temp.shortPan;
			item.cardAlias=temp.memberBankAcctId;
			item.icon=temp.icon;
			item.payType=temp.payType;
			item.bankName=temp.bankName;
			item.bankCode=temp.bankId;
			bankList.add(item);
		}
		
		this.setBankList(bankList);
	}

	public List<BankCard> getBankList() {
		return mBankList;
	}

	public String getStatus() {
		return mStatus;
	}

	public String getUserMebCode() {
		return mUserMebCode;
	}
}

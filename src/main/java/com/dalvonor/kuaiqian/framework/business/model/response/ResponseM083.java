/*
 * Turns a user-status reply into flags and contact data. fromMessage copies the existence,
 * real-name, phone-binding, first-login, security-question and user flags, decrypts the member
 * code and phone number, and reduces the pan and balance codes to booleans. buildMock fills in a
 * fixed existing but unverified user instead. Helper methods read the raw string flags as booleans
 * for callers.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM083 extends BaseResponse<Content> {

	/**
	 * 客户未绑定手机号
	 */
	public static final String ERROR_CODE_PHONE_NOT_BIND = "R083P41Z";

	/**
	 * These defaults apply only until fromMessage runs, which copies message values as they come,
	 * including null.
	 */
	private String bindPhoneFlg = ""; // 是否绑定手机号 0-未绑定 1-绑定
	private String existFlg; // 是否存在 1-存在 0-不存在
	private String firstLoginFlg = ""; // 首次登陆标志 0-不是 1-是
	private String phoneNo = "";

	private String realNameFlg; // 是否实名 0-未实名 1-实名验证通过

	private String securityQuestion;

	private String shortPhones = ""; // 脱敏后的手机号

	private String userFlag;

	private String userMebCode;

	/**
	 * Both booleans start false and stay false after parsing unless the exact codes tested in
	 * fromMessage arrive.
	 */
	private boolean panFlg = false;
	private boolean accountBalanceFlg = false;

	@Override
	public void buildMock(RequestSpec<Content> spec) {
		super.buildMock(spec);

		setResponseCode("00");
		setResponseMsg("成功");
		setRequestId(getRequestId());

		// The mock user exists ("1") but is not real-name verified ("0"), and has a bound phone
		// and a first-login flag.
		setExistFlg("1");
		setRealNameFlg("0");

		setUserMebCode("12313142324");
		setBindPhoneFlg("1");
		setFirstLoginFlg("1");
		setPanFlg(false);
		setAccountBalanceFlg(false);
		setPhoneNo("13800000002");

		setShortPhones("138****0002");
		setSecurityQuestion("");
		setUserFlag("1");
	}

	@Override
	public void fromMessage(Content msg, RequestSpec<Content> content) {
		super.fromMessage(msg, content);

		setExistFlg(msg.existFlg);
		setRealNameFlg(msg.realNameFlg);

		// The member code and the full phone number pass through RsaCipher.decryptWithAesKey;
		// shortPhones is stored as received.
		setUserMebCode(RsaCipher.decryptWithAesKey(msg.mebCode));

		setBindPhoneFlg(msg.bindPhoneFlg);
		setFirstLoginFlg(msg.firstLoginFlg);

		// These are exact string matches, so null or any other code gives false: panFlg needs pan
		// "1", while accountBalanceFlg needs memAcctcodeBalance "0".
		setPanFlg(("1".equals(msg.pan)));
		setAccountBalanceFlg(("0".equals(msg.memAcctcodeBalance)));

		setPhoneNo(RsaCipher.decryptWithAesKey(msg.phoneNo));
		setShortPhones(msg.shortPhones);
		setSecurityQuestion(msg.securityQuestion);
		setUserFlag(msg.userFlag);

	}

	public String getBindPhoneFlg() {
		return bindPhoneFlg;
	}

	public String getExistFlg() {
		return existFlg;
	}

	public String getFirstLoginFlg() {
		return firstLoginFlg;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getRealNameFlg() {
		return realNameFlg;
	}

	public String getShortPhones() {
		return shortPhones;
	}

	public String getUserFlag() {
		return userFlag;
	}

	public String getUserMebCode() {
		return userMebCode;
	}

	public boolean isAccountBalanceFlg() {
		return accountBalanceFlg;
	}

	public boolean isPanFlg() {
		return panFlg;
	}

	/**
	 * True only for the exact text "true"; null, the "" set by buildMock, or "TRUE" all give
	 * false.
	 */
	public boolean hasSecurityQuestion() {
		return "true".equals(securityQuestion);
	}

	/**
	 * True only when realNameFlg is "1"; the mock's "0" and null both give false.
	 */
	public boolean isRealName() {
		return "1".equals(getRealNameFlg());
	}

	public void setAccountBalanceFlg(boolean accountBalanceFlg) {
		this.accountBalanceFlg = accountBalanceFlg;
	}

	public void setBindPhoneFlg(String bindPhoneFlg) {
		this.bindPhoneFlg = bindPhoneFlg;
	}

	public void setExistFlg(String existFlg) {
		this.existFlg = existFlg;
	}

	public void setFirstLoginFlg(String firstLoginFlg) {
		this.firstLoginFlg = firstLoginFlg;
	}

	public void setPanFlg(boolean panFlg) {
		this.panFlg = panFlg;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setRealNameFlg(String realNameFlg) {
		this.realNameFlg = realNameFlg;
	}

	public void setSecurityQuestion(String securityQuestion) {
		this.securityQuestion = securityQuestion;
	}

	public void setShortPhones(String shortPhones) {
		this.shortPhones = shortPhones;
	}

	public void setUserFlag(String userFlag) {
		this.userFlag = userFlag;
	}

	public void setUserMebCode(String userMebCode) {
		this.userMebCode = userMebCode;
	}

}

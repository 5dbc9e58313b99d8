/*
 * Maps the user-information reply from a network Content message into local models. fromMessage
 * copies the real-name, phone-binding, security-question and pay-password fields, builds a
 * PaymentOrder.MemberInfo from the nested member, turns identity records into PaymentOrder.Item
 * entries, and turns the app-info block into an AppVersionTracker. buildMock instead fills a fixed
 * success reply with an Android tracker and an empty member. Callers read the result through the
 * getters after one of these two methods has run.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.model.AppVersionTracker;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取用户基本信息
 */
public class ResponseM011 extends BaseResponse<Content> {

	private String accRechargeMerId;

	private AppVersionTracker appInfo;

	private String appendData;

	private String bindPhoneFlg;

	private String globalMerchantId;

	/**
	 * Starts non-null, so getMember returns an empty MemberInfo even before any parse; fromMessage
	 * always replaces it.
	 */
	private PaymentOrder.MemberInfo meb = new PaymentOrder.MemberInfo();

	/**
	 * Starts empty; fromMessage replaces it only when the message carries an identity array, so a
	 * reply without one leaves the earlier list in place.
	 */
	private ArrayList<PaymentOrder.Item> memberIdentityList = new ArrayList<PaymentOrder.Item>();

	private String payPassword;

	private String realNameFlg;

	private String securityQuestion;

	@Override
	public void buildMock(RequestSpec<Content> spec) {
		super.buildMock(spec);

		setResponseCode("00");
		setResponseMsg("成功");
		setRequestId(getRequestId());

		AppVersionTracker tracker = new AppVersionTracker();
		tracker.name = "Android";
		tracker.value = "0";
		setAppInfo(tracker);

		setMeb(new PaymentOrder.MemberInfo());
	}

	@Override
	public void fromMessage(Content msg, RequestSpec<Content> content) {
		super.fromMessage(msg, content);

		setRealNameFlg(msg.realNameFlg);
		setBindPhoneFlg(msg.bindPhoneFlg);

		setSecurityQuestion(msg.securityQuestion);
		setPayPassword(msg.payPassword);

		// A fresh MemberInfo is built even when the message has no member, so meb is never null
		// after parsing; in that case it is simply left empty.
		PaymentOrder.MemberInfo meb = new PaymentOrder.MemberInfo();
		Content.Member mebc = msg.member;
		if (mebc != null) {
			// The one server name feeds both realName and name, and the decrypted member code
			// feeds both memberCode and mebCode, so either field of each pair can be read.
			meb.realName = meb.name = mebc.name;
			meb.memberType = mebc.memberType;

			meb.memberCode = meb.mebCode = RsaCipher.decryptWithAesKey(mebc.userMebCode);

			meb.idCardNo = mebc.identitycardid;
			meb.optionType = mebc.creationDate;

			meb.color = mebc.mergeConflictFlag;

			meb.tip = mebc.payPwdValidateFlag;
			meb.label = mebc.idCardValidateFlag;

			meb.description = mebc.payPwdResetFlag;

			List<Content.ConflictAcc> accList = mebc.conflictAcc;

			// Each conflicting account becomes a KeyValue of its pwid and sysFrom; with a null or
			// empty list, options is still set to an empty list rather than null.
			List<PaymentOrder.KeyValue> options = new ArrayList<PaymentOrder.KeyValue>();
			if (accList != null && accList.size() > 0) {
				for (Content.ConflictAcc acc : accList) {
					options.add(new PaymentOrder.KeyValue().withKeyValue(acc.pwid, acc.sysFrom));
				}
			}
			meb.options = options;
		}
		setMeb(meb);

		ArrayList<PaymentOrder.Item> identityList = new ArrayList<PaymentOrder.Item>();
		if (msg.memberIdentity != null) {
			for (Content.MemberIdentity idt : msg.memberIdentity) {
				PaymentOrder.Item item = new PaymentOrder.Item();
				item.name = idt.idContent;
				item.code = idt.idType;
				item.value = idt.status;
				identityList.add(item);
			}
			setMemberIdentityList(identityList);
		}

		Content.AppInfo ai = msg.appInfo;
		// Without an app-info block, the tracker from an earlier call or from buildMock stays as
		// it was, or null if none was ever set.
		if (ai != null) {
			AppVersionTracker tracker = new AppVersionTracker();
			tracker.value = ai.appFlag;
			tracker.name = ai.appType;
			tracker.code = ai.latestAppVersion;
			tracker.title = ai.latestAppVersionUrl;
			// The launch message content passes through StringUtil.unescapeNewline before it is
			// stored, while the title is copied as is.
			tracker.remark = StringUtil.unescapeNewline(ai.gradientLaunchMessageContent);
			tracker.type = ai.gradientLaunchMessageTitle;

			setAppInfo(tracker);
		}
	}

	public String getAccRechargeMerId() {
		return accRechargeMerId;
	}

	public AppVersionTracker getAppInfo() {
		return appInfo;
	}

	@Override
	public String getAppendData() {
		return appendData;
	}

	public String getBindPhoneFlg() {
		return bindPhoneFlg;
	}

	public String getGlobalMerchantId() {
		return globalMerchantId;
	}

	/**
	 * Returns the member built by fromMessage or buildMock; the matching setter is named setMeb.
	 */
	public PaymentOrder.MemberInfo getMember() {
		return meb;
	}

	public ArrayList<PaymentOrder.Item> getmemberIdentityList() {
		return memberIdentityList;
	}

	public String getPayPassword() {
		return payPassword;
	}

	public String getRealNameFlg() {
		return realNameFlg;
	}

	public String getSecurityQuestion() {
		return securityQuestion;
	}

	public void setAccRechargeMerId(String accRechargeMerId) {
		this.accRechargeMerId = accRechargeMerId;
	}

	public void setAppInfo(AppVersionTracker appInfo) {
		this.appInfo = appInfo;
	}

	@Override
	public void setAppendData(String appendData) {
		this.appendData = appendData;
	}

	public void setBindPhoneFlg(String bindPhoneFlg) {
		this.bindPhoneFlg = bindPhoneFlg;
	}

	public void setGlobalMerchantId(String globalMerchantId) {
		this.globalMerchantId = globalMerchantId;
	}

	public void setMeb(PaymentOrder.MemberInfo meb) {
		this.meb = meb;
	}

	public void setMemberIdentityList(ArrayList<PaymentOrder.Item> memberIdentityList) {
		this.memberIdentityList = memberIdentityList;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}

	public void setRealNameFlg(String realNameFlg) {
		this.realNameFlg = realNameFlg;
	}

	public void setSecurityQuestion(String securityQuestion) {
		this.securityQuestion = securityQuestion;
	}

}

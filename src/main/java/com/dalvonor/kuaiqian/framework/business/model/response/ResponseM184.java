/*
 * Holds the parsed reply for ResponseM184: a set of amounts that arrive encrypted, plus an int
 * status, several labels and links, and frozen-state details. fromMessage first lets BaseResponse
 * read the shared fields and then parses status to an int. It passes each amount through
 * RsaCipher.decryptWithAesKey and AmountFormatter.formatScaled, copies the text fields unchanged,
 * and maps frozenInfo into a Region. buildMock fills a fixed sample instead of parsing content.
 * Callers read the results through the getters after one of these two methods has run.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.model.Region;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

import java.io.Serializable;

/**
 * Serializable, so a serialized instance also carries frozenInfo; Java serialization then needs
 * Region to be serializable whenever that field is non-null.
 */
public class ResponseM184 extends BaseResponse<Content> implements Serializable {
	/**
	 * Fixed version id, so serialized instances stay readable after compatible edits to the class;
	 * changing it makes previously serialized data fail to load.
	 */
	private static final long serialVersionUID = 1L;
	// 申请时间
	private String applyTime;
	// 状态
	private int status;

	/**
	 * Copied as-is from content.stages, with no parsing.
	 */
	private String stages;

	/**
	 * Link text copied from content.fcsCreditUrl; it is not decrypted, unlike the amount fields.
	 */
	private String fcsCreditUrl;
	// 可借总金额 单位 分
	private String leftSumAmt;
	// 账单金额 单位 分
	private String totalAmt;
	// 白条已借款金额 单位 分
	private String amt;
	// 总费用 单位 分
	private String totalFee;
	// 费用
	private String fee;

	// 预授权金额 单位 分
	private String preFcsAmt;

	// 预授权地址
	private String preFcsUrl;

	// 消息
	private String msg;
	// 是否显示预授权可调额度金额
	private String isShowPreQuotaAmt;
	// 展示的信息
	private String info;

	/**
	 * Text copied unchanged from content.tipInfo.
	 */
	private String tipInfo;

	/**
	 * Kept as text, not a boolean: fromMessage stores content.forceFaceCheck verbatim and
	 * buildMock stores the string "false", so callers must compare strings.
	 */
	private String forceFaceCheck;
	// 信用额度
	private String fcsCreditAmt;
	// 信用额度状态
	private String fcsCreditAmtStatus;
	// 用户剩余额度
	private String leftFcsCreditAmt;
	// 虚拟选购额度
	private String virtualOrderAmt;
	// 额度展示类型
	private String quotaShowType;
	// 用户等级
	private String userGrade;
	// 冻结信息
	private Region frozenInfo;
	// 可用金额名称
	private String leftCreditAmtName;
	// 总金额名称
	private String totalCreditAmtName;
	// 授权额度名字
	private String fcsCreditName;
	// 消费金融名称
	private String fcsName;
	// 商户名字
	private String fcsMerchantName;
	// 可用额度名称
	private String leftFcsCreditName;
	// 补充信息
	private String supplementInfo;

	/**
	 * Copied verbatim from content.extInfo; any structure inside it is left for callers to parse.
	 */
	private String extInfo;
	// 信用总额度
	private String sumCreditAmt;

	public String getAmt() {
		return amt;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public String getFcsCreditAmt() {
		return fcsCreditAmt;
	}

	public String getFcsCreditAmtStatus() {
		return fcsCreditAmtStatus;
	}

	public String getFcsCreditName() {
		return fcsCreditName;
	}

	public String getFcsCreditUrl() {
		return fcsCreditUrl;
	}

	public String getFcsMerchantName() {
		return fcsMerchantName;
	}

	public String getFcsName() {
		return fcsName;
	}

	public String getFee() {
		return fee;
	}

	public String getForceFaceCheck() {
		return forceFaceCheck;
	}

	/**
	 * Null unless fromMessage saw a non-null content.frozenInfo or setFrozenInfo was called, so
	 * callers must check before reading it.
	 */
	public Region getFrozenInfo() {
		return frozenInfo;
	}

	public String getInfo() {
		return info;
	}

	public String getIsShowPreQuotaAmt() {
		return isShowPreQuotaAmt;
	}

	public String getLeftCreditAmtName() {
		return leftCreditAmtName;
	}

	public String getLeftFcsCreditAmt() {
		return leftFcsCreditAmt;
	}

	public String getLeftFcsCreditName() {
		return leftFcsCreditName;
	}

	public String getLeftSumAmt() {
		return leftSumAmt;
	}

	public String getMsg() {
		return msg;
	}

	public String getPreFcsAmt() {
		return preFcsAmt;
	}

	public String getPreFcsUrl() {
		return preFcsUrl;
	}

	public String getQuotaShowType() {
		return quotaShowType;
	}

	public String getStages() {
		return stages;
	}

	/**
	 * Returns 0 both for a real status of 0 and for status text that failed to parse, so 0 alone
	 * does not show which case occurred.
	 */
	public int getStatus() {
		return status;
	}

	public String getSumCreditAmt() {
		return sumCreditAmt;
	}

	public String getSupplementInfo() {
		return supplementInfo;
	}

	public String getTipInfo() {
		return tipInfo;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public String getTotalCreditAmtName() {
		return totalCreditAmtName;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public String getUserGrade() {
		return userGrade;
	}

	public String getVirtualOrderAmt() {
		return virtualOrderAmt;
	}

	public void setAmt(String amt) {
		this.amt = amt;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public void setFcsCreditAmt(String fcsCreditAmt) {
		this.fcsCreditAmt = fcsCreditAmt;
	}

	public void setFcsCreditAmtStatus(String fcsCreditAmtStatus) {
		this.fcsCreditAmtStatus = fcsCreditAmtStatus;
	}

	public void setFcsCreditName(String fcsCreditName) {
		this.fcsCreditName = fcsCreditName;
	}

	public void setFcsCreditUrl(String fcsCreditUrl) {
		this.fcsCreditUrl = fcsCreditUrl;
	}

	public void setFcsMerchantName(String fcsMerchantName) {
		this.fcsMerchantName = fcsMerchantName;
	}

	public void setFcsName(String fcsName) {
		this.fcsName = fcsName;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public void setForceFaceCheck(String forceFaceCheck) {
		this.forceFaceCheck = forceFaceCheck;
	}

	public void setFrozenInfo(Region frozenInfo) {
		this.frozenInfo = frozenInfo;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setIsShowPreQuotaAmt(String isShowPreQuotaAmt) {
		this.isShowPreQuotaAmt = isShowPreQuotaAmt;
	}

	public void setLeftCreditAmtName(String leftCreditAmtName) {
		this.leftCreditAmtName = leftCreditAmtName;
	}

	public void setLeftFcsCreditAmt(String leftFcsCreditAmt) {
		this.leftFcsCreditAmt = leftFcsCreditAmt;
	}

	public void setLeftFcsCreditName(String leftFcsCreditName) {
		this.leftFcsCreditName = leftFcsCreditName;
	}

	public void setLeftSumAmt(String leftSumAmt) {
		this.leftSumAmt = leftSumAmt;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPreFcsAmt(String preFcsAmt) {
		this.preFcsAmt = preFcsAmt;
	}

	public void setPreFcsUrl(String preFcsUrl) {
		this.preFcsUrl = preFcsUrl;
	}

	public void setQuotaShowType(String quotaShowType) {
		this.quotaShowType = quotaShowType;
	}

	public void setStages(String stages) {
		this.stages = stages;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSumCreditAmt(String sumCreditAmt) {
		this.sumCreditAmt = sumCreditAmt;
	}

	public void setSupplementInfo(String supplementInfo) {
		this.supplementInfo = supplementInfo;
	}

	public void setTipInfo(String tipInfo) {
		this.tipInfo = tipInfo;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public void setTotalCreditAmtName(String totalCreditAmtName) {
		this.totalCreditAmtName = totalCreditAmtName;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public void setUserGrade(String userGrade) {
		this.userGrade = userGrade;
	}

	public void setVirtualOrderAmt(String virtualOrderAmt) {
		this.virtualOrderAmt = virtualOrderAmt;
	}

	@Override
	public void buildMock(RequestSpec<Content> spec) {
		// Runs the base mock first so that the values set below take precedence over any the base
		// class sets.
		super.buildMock(spec);

		setResponseCode("R57");
		setResponseMsg("成功");
		setRequestId(getRequestId());

		// Sample amounts are plain strings set directly, without the decrypt-and-format step that
		// fromMessage applies, so their form can differ from parsed values.
		setStatus(0);
		setForceFaceCheck("false");
		setTotalAmt("500000");
		setAmt("0");
		setTotalFee("200000");
		setFee("150000");
	}

	@Override
	public void fromMessage(Content content, RequestSpec<Content> spec) {
		// The base class handles the fields common to every BaseResponse before this class reads
		// its own.
		super.fromMessage(content, spec);
		// The default 0 survives when content.status is null or not an integer, because
		// Integer.parseInt throws, the exception is logged and parsing continues. For example, "3"
		// gives 3, while "3a" or null gives 0.
		int status = 0;
		try {
			status = Integer.parseInt(content.status);
		} catch (Exception e) {
			Logger2.logException(e);
		}
		setStatus(status);

		setApplyTime(content.applyTime);
		setFcsCreditUrl(content.fcsCreditUrl);

		// Each amount is first decrypted with RsaCipher.decryptWithAesKey and then formatted by
		// AmountFormatter.formatScaled with arguments 2 and 100, so the stored field holds the
		// formatted text and not the ciphertext. The same pair of calls is repeated for every
		// amount below.
		setSumCreditAmt(AmountFormatter.formatScaled(
				RsaCipher.decryptWithAesKey(content.sumCreditAmt), 2, 100));

		setTotalAmt(AmountFormatter.formatScaled(
				RsaCipher.decryptWithAesKey(content.totalAmt), 2, 100));
		setAmt(AmountFormatter.formatScaled(
				RsaCipher.decryptWithAesKey(content.amt), 2, 100));
		setTotalFee(AmountFormatter.formatScaled(
				RsaCipher.decryptWithAesKey(content.totalFee), 2, 100));
		setFee(AmountFormatter.formatScaled(
				RsaCipher.decryptWithAesKey(content.fee), 2, 100));
		setLeftSumAmt(AmountFormatter.formatScaled(
				RsaCipher.decryptWithAesKey(content.leftSumAmt), 2, 100));
		// This flag is passed through as text and is not decrypted.
		setIsShowPreQuotaAmt(content.isShowPreQuotaAmt);
		setPreFcsAmt(AmountFormatter.formatScaled(
				RsaCipher.decryptWithAesKey(content.preFcsAmt), 2, 100));
		setPreFcsUrl(content.preFcsUrl);
		setMsg(content.msg);
		setInfo(content.info);
		setTipInfo(content.tipInfo);
		setForceFaceCheck(content.forceFaceCheck);
		setFcsCreditAmt(AmountFormatter.formatScaled(
				RsaCipher.decryptWithAesKey(content.fcsCreditAmt), 2, 100));
		setFcsCreditAmtStatus(content.fcsCreditAmtStatus);
		setLeftFcsCreditAmt(AmountFormatter.formatScaled(
				RsaCipher.decryptWithAesKey(content.leftFcsCreditAmt), 2, 100));
		setVirtualOrderAmt(AmountFormatter.formatScaled(
				RsaCipher.decryptWithAesKey(content.virtualOrderAmt), 2, 100));
		setQuotaShowType(content.quotaShowType);
		setFcsMerchantName(content.fcsMerchantName);
		setUserGrade(content.userGrade);
		setLeftFcsCreditName(content.leftFcsCreditName);
		setSupplementInfo(content.supplementInfo);
		setExtInfo(content.extInfo);
		setStages(content.stages);

		// Region serves only as a holder here: url goes to parentCode, desc to name and status to
		// code. A new Region is built on every call, but it is stored only when frozenInfo is
		// present, so without it the field keeps whatever it held before.
		Region region = new Region();
		Content.FrozenInfo frozenInfo = content.frozenInfo;
		if (frozenInfo != null) {
			region.parentCode = frozenInfo.url;
			region.name = frozenInfo.desc;
			region.code = frozenInfo.status;
			setFrozenInfo(region);
		}

		// The label texts are copied unchanged; each setter writes its own field, so their
		// position after the frozenInfo step does not matter.
		setLeftCreditAmtName(content.leftCreditAmtName);
		setTotalCreditAmtName(content.totalCreditAmtName);
		setFcsCreditName(content.fcsCreditName);
		setFcsName(content.fcsName);
	}
}

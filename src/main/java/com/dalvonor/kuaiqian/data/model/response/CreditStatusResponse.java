/*
 * Unpacks a CcpMessage credit-status reply, whose status code decides how much is read. Status "2"
 * fills the decrypted total, amount, total fee and fee, a full CashInstallment and, when present,
 * frozenInfo. Status "4" fills only the decrypted total and a reduced CashInstallment, and any
 * other status leaves those fields untouched. The remaining fields, the limit items, the contracts
 * and the stage options are read for every status, with the stage matching msgContent.stages
 * marked as selected.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.AddressInfo;
import com.dalvonor.kuaiqian.data.model.CashInstallment;
import com.dalvonor.kuaiqian.data.model.LimitInfo;
import com.dalvonor.kuaiqian.data.model.ReceiptInfo;
import com.dalvonor.kuaiqian.data.model.StageInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.util.security.SecurityUtil;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreditStatusResponse extends RequestWrapper implements Serializable {
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTU4MA==");
    }

    public String status;
    private String applyTime;
    private String fcsCreditUrl;

    public String totalAmt;
    public String amt;

    public String totalFee;
    public String fee;
    private List<StageInfo> stageInfos;

    private List<LimitInfo> limitItems;
    public String isShowPreQuotaAmt;
    public String preFcsAmt;
    private String preFcsUrl;
    private String msg;
    private String info;
    public String tipInfo;

    public String forceFaceCheck;  //是否强制进行人脸验证

    private String fcsCreditAmt;          //托管额度
    private String fcsCreditAmtStatus;
    public String leftFcsCreditAmt;       //可用托管额度

    public String quotaShowType;  //额度显示类型
    private String fcsMerchantName;   //托管金额商户名称
    private String userGrade;   //托管金额用户等级

    private String stages;
    private String supplementInfo;
    private String extInfo;
    private ArrayList<AddressInfo> contracts;  //分期合同信息
    public ReceiptInfo frozenInfo;

    public CashInstallment cashInstallment;   //分期现金信息
    public String leftFcsCreditName;
    private String totalCreditAmtName;

    public String leftCreditAmtName;
    private String fcsName;
    private String fcsCreditName;



    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CcpMessage msg = (CcpMessage) result;
        super.deliverResponse(msg, request);
        CcpMessage.MsgContent msgContent = msg.msgContent;
        // The header's request id goes into the inherited url field.
        url = msg.header.requestId;
        status = msgContent.status;
        applyTime = msgContent.applyTime;
        fcsCreditUrl = msgContent.fcsCreditUrl;

        // When status is "2", msgContent.cashInstallment must be non-null, because every field is
        // read from it without a check. A new CashInstallment is built and assigned only at the
        // end, so a failure partway leaves the old one in place.
        if ("2".equals(msgContent.status)) {
            totalAmt = SecurityUtil.decrypt(msgContent.totalAmt);
            amt = SecurityUtil.decrypt(msgContent.amt);
            totalFee = SecurityUtil.decrypt(msgContent.totalFee);
            fee = SecurityUtil.decrypt(msgContent.fee);
            CashInstallment cashInstallmentS = new CashInstallment();
            cashInstallmentS.cashAgreement = msgContent.cashInstallment.cashAgreement;
            cashInstallmentS.cashCreditUrl = msgContent.cashInstallment.cashCreditUrl;
            cashInstallmentS.cashInstallmentName = msgContent.cashInstallment.cashInstallmentName;
            cashInstallmentS.cashLabel = msgContent.cashInstallment.cashLabel;
            cashInstallmentS.cashCreditAmtStatus = msgContent.cashInstallment.cashCreditAmtStatus;
            cashInstallmentS.isShowCashInstallment = msgContent.cashInstallment.isShowCashInstallment;
            // Both left-cash amounts are decrypted; the cash credit amount below is copied without
            // decryption.
            cashInstallmentS.leftCashCreditAmt = SecurityUtil.decrypt(msgContent.cashInstallment.leftCashCreditAmt);
            cashInstallmentS.leftCashCreditAmtInfo = SecurityUtil.decrypt(msgContent.cashInstallment.leftCashCreditAmtInfo);
            cashInstallmentS.leftCashCreditAmtName = msgContent.cashInstallment.leftCashCreditAmtName;
            cashInstallmentS.needShowAgreement = msgContent.cashInstallment.needShowAgreement;
            cashInstallmentS.cashCreditAmt = msgContent.cashInstallment.cashCreditAmt;
            cashInstallment = cashInstallmentS;
        } else if ("4".equals(msgContent.status)) {
            totalAmt = SecurityUtil.decrypt(msgContent.totalAmt);
            CashInstallment cashInstallmentS = new CashInstallment();
            cashInstallmentS.cashAgreement = msgContent.cashInstallment.cashAgreement;
            cashInstallmentS.cashCreditUrl = msgContent.cashInstallment.cashCreditUrl;
            cashInstallmentS.cashInstallmentName = msgContent.cashInstallment.cashInstallmentName;
            cashInstallmentS.cashLabel = msgContent.cashInstallment.cashLabel;
            cashInstallmentS.cashCreditAmtStatus = msgContent.cashInstallment.cashCreditAmtStatus;
            cashInstallmentS.isShowCashInstallment = msgContent.cashInstallment.isShowCashInstallment;
            cashInstallmentS.leftCashCreditAmtInfo = SecurityUtil.decrypt(msgContent.cashInstallment.leftCashCreditAmtInfo);
            cashInstallmentS.needShowAgreement = msgContent.cashInstallment.needShowAgreement;
            cashInstallmentS.cashCreditAmt = msgContent.cashInstallment.cashCreditAmt;
            cashInstallment = cashInstallmentS;
        }

        // These fields are read whatever the status is; preFcsAmt, fcsCreditAmt and
        // leftFcsCreditAmt are decrypted, and the others are copied.
        isShowPreQuotaAmt = msgContent.isShowPreQuotaAmt;
        preFcsAmt = SecurityUtil.decrypt(msgContent.preFcsAmt);
        preFcsUrl = msgContent.preFcsUrl;
        this.msg = msgContent.msg;
        info = msgContent.info;
        tipInfo = msgContent.tipInfo;
        forceFaceCheck = msgContent.forceFaceCheck;

        fcsCreditAmt = SecurityUtil.decrypt(msgContent.fcsCreditAmt);
        fcsCreditAmtStatus = msgContent.fcsCreditAmtStatus;
        leftFcsCreditAmt = SecurityUtil.decrypt(msgContent.leftFcsCreditAmt);
        quotaShowType = msgContent.quotaShowType;
        fcsMerchantName = msgContent.fcsMerchantName;
        userGrade = msgContent.userGrade;
        leftFcsCreditName = msgContent.leftFcsCreditName;
        supplementInfo = msgContent.supplementInfo;
        extInfo = msgContent.extInfo;

        // Each of the three lists below is rebuilt from scratch on every delivery and assigned
        // whole, so earlier results are replaced, not merged. Each source list must be non-null
        // for its enhanced for loop.
        List<LimitInfo> limitItemDatas = new ArrayList<LimitInfo>();
        for (CcpMessage.LimitItem item : msgContent.limitItem) {
            LimitInfo itemlimitInfo = new LimitInfo();
            itemlimitInfo.imgUrl = item.imgUrl;
            itemlimitInfo.jumpUrl = item.jumpUrl;
            itemlimitInfo.merchantCode = item.merchantCode;
            itemlimitInfo.name = item.name;
            itemlimitInfo.switches = item.switches;
            limitItemDatas.add(itemlimitInfo);
        }
        limitItems = limitItemDatas;

        ArrayList<AddressInfo> contractInfos = new ArrayList<>();
        for (CcpMessage.Contract contract : msgContent.contract) {
            AddressInfo contractInfo = new AddressInfo();
            contractInfo.name = contract.name;
            contractInfo.url = contract.url;
            contractInfos.add(contractInfo);
        }
        contracts = contractInfos;

        List<StageInfo> stageInfo = new ArrayList<>();
        for (CcpMessage.StagesQuery itemStageInfo : msgContent.stagesQuery) {
            StageInfo stageInfos = new StageInfo();
            stageInfos.feeAmt = SecurityUtil.decrypt(itemStageInfo.feeAmt);
            stageInfos.stageInfo = itemStageInfo.stageInfo;
            stageInfos.stage = itemStageInfo.stage;
            stageInfos.tipInfo = itemStageInfo.tipInfo;
            stageInfos.feeRate = itemStageInfo.feeRate;
            stageInfos.stageAmt = SecurityUtil.decrypt(itemStageInfo.stageAmt);
            stageInfos.feeInfo = itemStageInfo.feeInfo;
            // A stage is selected only when msgContent.stages is non-blank and equal to its stage
            // value. With stages "6" and options "3", "6" and "12", only the "6" entry gets true,
            // and with blank stages none do.
            if (StringUtil.isNotBlank(msgContent.stages) && msgContent.stages.equals(itemStageInfo.stage)) {
                stageInfos.selected = true;
            } else {
                stageInfos.selected = false;
            }
            stageInfo.add(stageInfos);
        }
        stageInfos = stageInfo;
        // stages keeps the raw selection string, the same one used above to mark the selected
        // StageInfo.
        stages = msgContent.stages;

        // frozenInfo is set only for status "2" with a non-null frozenInfo in the reply; otherwise
        // it keeps its previous value, which is null on a new instance.
        if ("2".equals(msgContent.status)) {
            ReceiptInfo receiptInfoS = new ReceiptInfo();
            CcpMessage.FrozenInfo item = msgContent.frozenInfo;
            if (item != null) {
                receiptInfoS.url = item.url;
                receiptInfoS.desc = item.desc;
                receiptInfoS.status = item.status;
                frozenInfo = receiptInfoS;
            }
        }
        // Display names are copied for every status.
        leftCreditAmtName = msgContent.leftCreditAmtName;
        totalCreditAmtName = msgContent.totalCreditAmtName;
        fcsCreditName = msgContent.fcsCreditName;
        fcsName = msgContent.fcsName;
    }


}

package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.squareup.wire.Message;

/**
 * 交易结果 response
 */
public class TxnStatusResponse extends RequestWrapper {

    // productCode
    public String productCode = "";
    // 子项目名称
    public String itemName;
    // 支付码未被录入
    public final static String payCodeNotExisted = StringRes.getString(R.string.pay_code_not_existed);
    // 支付类型
    public String optionType;
    // 交易状态    非空
    public String txnStatus = "";
    // 平台优惠额  非空
    public String ripAmount = "0";
    // 总优惠额  非空
    private String totalAmt = "0";
    // 状态集合    非空
    public String statusSet = "";
    // 交易类型    非空
    public String txnType = "";
    // 订单号    非空
    public String orderId = "";
    // 申购交易流水号    非空
    private String origOrderId = "";
    // 支付金额    非空
    public String amt = "";
    // 交易说明    非空
    private String reservedText = "";
    // 交易时间    非空
    public String txnTime = "";
    // 理财计划说明    非空
    public String remark = "";
    // 产品名称    非空
    public String productName = "";
    // 银行编码    非空
    private String bankId = "";
    // 银行名称    非空
    public String bankName = "";
    // payeeNotes    非空
    private String payeeNotes = "";

    @Override
    public final void bindRequest(BaseRequest request) {
        super.bindRequest(request);
        // 用于测试 没有通过报文得到的数据

        setCode("00");
        // 用于展示结果的信息 message
        this.message = "请设置默认方式为快易花,谢谢~";
        // 交易状态    非空
        this.txnStatus = "1";
        // 状态集合    非空
        this.statusSet = "2";
        // 交易类型    非空
        this.txnType = "1";
        // 订单号    非空
        this.orderId = "111111";
        // 申购交易流水号    非空
        this.origOrderId = "2222222";
        // 支付金额    非空
        this.amt = "8888";
        // 交易时间    非空
        this.txnTime = "22";
        // 理财计划说明    非空
        this.remark = "21231 231 2";
        // 产品名称    非空
        this.productName = "巧克力";
        // 银行
        this.bankId = "12 12 31";
        //银行名称
        this.bankName = "12123 12";
        this.payeeNotes = "12 12 2 12";
    }

    /**
     * Overwrites every field that bindRequest set except message and the biz type. This method
     * does not reassign those two, so only they outlast a delivered response.
     */
    @Override
    public final void deliverResponse(Message _msg, BaseRequest request) {
        // Source names differ here: txnStatus reads status, and itemName reads name.
        MbpMessage mbpMessage = (MbpMessage) _msg;
        super.deliverResponse(mbpMessage, request);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        // 交易状态    非空
        this.txnStatus = msgContent.status;
        // 交易类型    非空
        this.txnType = msgContent.txnType;
        // 订单号    非空
        this.orderId = msgContent.orderId;
        // 申购交易流水号    非空
        this.origOrderId = msgContent.origOrderId;
        // 支付金额    非空
        this.amt = msgContent.amt;
        // 状态集合    非空
        this.statusSet = msgContent.statusSet;
        // 交易时间    非空
        this.txnTime = msgContent.txnTime;
        // 理财计划说明    非空
        this.remark = msgContent.remark;
        // 产品名称    非空
        this.productName = msgContent.productName;
        // 银行
        this.bankId = msgContent.bankId;
        //银行名称
        this.bankName = msgContent.bankName;
        // payeeNotes
        this.payeeNotes = msgContent.payeeNotes;

        // Both amounts arrive encrypted and pass through RsaCrypto.decrypt. Their "0" defaults are
        // replaced by whatever decrypt returns, even when the source value is absent.
        ripAmount = RsaCrypto.decrypt(msgContent.ripAmount);
        totalAmt = RsaCrypto.decrypt(msgContent.totalAmt);

        this.productCode = msgContent.productCode;

        this.itemName = msgContent.name;

        this.optionType = msgContent.optionType;
    }
}

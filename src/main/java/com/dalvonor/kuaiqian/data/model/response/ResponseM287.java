/*
 * Maps an order-detail reply into one AtpGeneralOrderInfo. fromMessage first lets BaseResponse
 * read the common fields, then copies the first AteTradeOrder of the message into a new model.
 * buildMock fills the same slot with fixed sample values instead. Callers read the result through
 * getGeneralOrderInfo.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.List;

/**
 * 订单详情
 *
 */
public class ResponseM287 extends BaseResponse<Content>{
    /**
     * Stays null when the message carries no orders, because fromMessage sets it only for a
     * non-empty list, so callers must check for null before use.
     */
    private AtpGeneralOrderInfo generalOrderInfo;


    /**
     * Sets only the fields used by the sample. All other fields of the model stay null, and no
     * BaseResponse mock defaults are applied because super.buildMock is not called.
     */
    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        setResponseCode("00");

        AtpGeneralOrderInfo model = new AtpGeneralOrderInfo();
        model.tradeId = "121212121";
        model.functionCode = "10";
        model.merchantName = "XXX公司";
        model.outTradeNo = "";
        model.tradeAmount = "50";
        model.tradeStatus = "2";
        model.createTime = "2016年04月20日";
        model.equityAmount = "0.5";
        model.bankAcctName = "中国银行";
        model.showAmount = "-50";
        model.isPlus = "1";
        model.productDesc="XXXXXX";

        setGeneralOrderInfo(model);
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        // Runs first, so the shared response fields are read before this class looks at
        // ateTradeOrder.
        super.fromMessage(content, requestSpec);
        List<Content.AteTradeOrder> ateTradeOrderList=content.ateTradeOrder;
       // A null or empty list leaves generalOrderInfo as it was, for example null on a fresh
       // instance.
       if(ateTradeOrderList!=null&&ateTradeOrderList.size()>0){
           // Only index 0 is used. A list of three orders yields the first order alone, and the
           // other two are ignored.
           Content.AteTradeOrder order=ateTradeOrderList.get(0);
           // Fields are copied one by one, so a field added to AtpGeneralOrderInfo stays empty
           // here until it is added. This set includes payModeInfo and memo but not currencyCode,
           // unlike ResponseM288.
           AtpGeneralOrderInfo model = new AtpGeneralOrderInfo();
           model.tradeId=order.tradeId;
           model.functionCode=order.functionCode;
           model.merchantCode=order.merchantCode;
           model.merchantName=order.merchantName;
           model.outTradeNo=order.outTradeNo;
           model.channelType=order.channelType;
           model.orderType=order.orderType;
           model.tradeAmount=order.tradeAmount;
           model.payAmount=order.payAmount;
           model.tradeStatus=order.tradeStatus;
           model.refundStatus=order.refundStatus;
           model.createTime=order.createTime;
           model.tradeEndTime=order.tradeEndTime;
           model.payStatus=order.payStatus;
           model.showStatus=order.showStatus;
           model.equityAmount=order.equityAmount;
           model.refundAmount=order.refundAmount;
           model.bankAcctId=order.bankAcctId;
           model.bankAcctType=order.bankAcctType;
           model.bankAcctName=order.bankAcctName;
           model.showAmount=order.showAmount;
           model.isPlus=order.isPlus;
           model.errorCode=order.errorCode;
           model.errorInfo=order.errorInfo;
           model.productTag=order.productTag;
           model.productDesc=order.productDesc;
           model.payMode=order.payMode;
           model.payModeInfo=order.payModeInfo;
           model.memo=order.memo;
           setGeneralOrderInfo(model);
       }
    }

    public AtpGeneralOrderInfo getGeneralOrderInfo() {
        return generalOrderInfo;
    }

    public void setGeneralOrderInfo(AtpGeneralOrderInfo generalOrderInfo) {
        this.generalOrderInfo = generalOrderInfo;
    }
}

/*
 * Turns an order-list reply into a list of AtpGeneralOrderInfo. fromMessage runs the BaseResponse
 * parsing, then walks ateTradeOrder in order and copies each non-null entry field by field into a
 * new model. buildMock supplies a one-item sample list instead. The list is exposed through
 * getGeneralOrderInfoArrayList and is replaced whole by the setter.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询订单列表
 *
 */
public class ResponseM288 extends BaseResponse<Content>{

    /**
     * Null until fromMessage sees a non-empty order list or buildMock runs. A missing or empty
     * ateTradeOrder leaves it unchanged rather than setting an empty list.
     */
    private ArrayList<AtpGeneralOrderInfo> generalOrderInfoArrayList;

    /**
     * Builds one sample row without calling super.buildMock. Fields not set here, such as payMode
     * and currencyCode, stay null.
     */
    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        setResponseCode("00");
        ArrayList<AtpGeneralOrderInfo> generalOrderInfoList = new ArrayList<AtpGeneralOrderInfo>();

        AtpGeneralOrderInfo model = new AtpGeneralOrderInfo();
        model.functionCode="2";
        model.outTradeNo="1212121212121";
        model.tradeId="1211212";
        model.tradeAmount="50";
        model.merchantName="XXX公司";
        model.createTime="2016年04月25日 15:22:12";
        model.bankAcctName="中国银行";
        model.showAmount="+40";
        model.showStatus="支付完成";
        generalOrderInfoList.add(model);
        setGeneralOrderInfoArrayList(generalOrderInfoList);
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);

        List<Content.AteTradeOrder> ateTradeOrderList=content.ateTradeOrder;
        // Skips the whole mapping for a null or empty list, so the previous list value survives.
        if(ateTradeOrderList!=null&&ateTradeOrderList.size()>0){
            ArrayList<AtpGeneralOrderInfo> generalOrderInfoList = new ArrayList<AtpGeneralOrderInfo>();
            // The size is read once, and the loop walks the List by index, keeping the server's
            // order.
            int size=ateTradeOrderList.size();
            for(int i=0;i<size;i++){
                Content.AteTradeOrder order=ateTradeOrderList.get(i);
                // Null entries are dropped, so the result can be shorter than the input. Three
                // entries with one null give a two-item list, in the original order.
                if(order!=null){
                    AtpGeneralOrderInfo model = new AtpGeneralOrderInfo();

                    // This copy carries currencyCode but not payModeInfo or memo, so those two
                    // stay null in every list row.
                    model.merchantCode=order.merchantCode;
                    model.functionCode=order.functionCode;
                    model.outTradeNo=order.outTradeNo;
                    model.channelType=order.channelType;
                    model.orderType=order.orderType;
                    model.tradeId=order.tradeId;
                    model.tradeStatus=order.tradeStatus;
                    model.refundStatus=order.refundStatus;
                    model.payMode=order.payMode;
                    model.tradeAmount=order.tradeAmount;
                    model.payAmount=order.payAmount;
                    model.payStatus=order.payStatus;
                    model.merchantName=order.merchantName;
                    model.equityAmount=order.equityAmount;
                    model.refundAmount=order.refundAmount;
                    model.currencyCode=order.currencyCode;
                    model.createTime=order.createTime;
                    model.tradeEndTime=order.tradeEndTime;
                    model.bankAcctId=order.bankAcctId;
                    model.bankAcctType=order.bankAcctType;
                    model.bankAcctName=order.bankAcctName;
                    model.showAmount=order.showAmount;
                    model.showStatus=order.showStatus;

                    model.errorCode=order.errorCode;
                    model.errorInfo=order.errorInfo;
                    model.productTag=order.productTag;
                    model.productDesc=order.productDesc;
                    model.isPlus=order.isPlus;
                    generalOrderInfoList.add(model);
                }
            }
            // Set after the loop, so a list whose entries are all null still replaces the field
            // with an empty list.
            setGeneralOrderInfoArrayList(generalOrderInfoList);

        }
    }

    public ArrayList<AtpGeneralOrderInfo> getGeneralOrderInfoArrayList() {
        return generalOrderInfoArrayList;
    }

    public void setGeneralOrderInfoArrayList(ArrayList<AtpGeneralOrderInfo> generalOrderInfoArrayList) {
        this.generalOrderInfoArrayList = generalOrderInfoArrayList;
    }
}

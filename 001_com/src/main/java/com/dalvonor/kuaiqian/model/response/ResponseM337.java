/*
 * Models the M337 transaction-detail query response. parseResponse reads the page size from a wire
 * BasicMessage and turns each wire TxnInfo into a Parcelable TxnInfo appended to txnInfos.
 * fillRequest instead fills the same fields with one canned record. Both call the BaseResponse
 * version first and then only add to txnInfos, so the list made in the constructor grows if either
 * is called again on the same object. TxnInfo can be passed between Android components because
 * writeToParcel and its Parcel constructor handle the eleven strings in one fixed order.
 */
package com.dalvonor.kuaiqian.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.network.proto.BasicMessage;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>M337 交易明细查询</p>
 *
 */

public class ResponseM337 extends BaseResponse {
    
    /**
     * Records per page as sent by the server. It keeps its earlier value, 0 on a new object, when
     * the server text is not a number.
     */
    public int pageSize;
    
    public List<TxnInfo> txnInfos;

    public ResponseM337() {
        // Created here so both fill paths can append without a null check; nothing in this class
        // clears it.
        txnInfos = new ArrayList<TxnInfo>();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.dalvonor.kuaiqian.model.response.BaseResponse#fillRequest(com.dalvonor
     * .kuaiqian.model.request.base.RequestModel)
     */
    @Override
    public final void fillRequest(RequestModel request) {
        super.fillRequest(request);

        // 模拟数据
        setResultCode("00");
        // The canned page size is 2 although only one record is added below. All other record
        // fields are empty strings, not null.
        pageSize = 2;
        TxnInfo txnInfo = new TxnInfo();
        txnInfo.merchantName = "Demo";
        txnInfo.amount = "";
        txnInfo.txnTime = "";
        txnInfo.txnCtrlId = "";
        txnInfo.extTraceNo = "";
        txnInfo.txnStatus = "";
        txnInfo.txnStatusDisplay = "";
        txnInfo.txnTrueStatus = "";
        txnInfo.txnType = "";
        txnInfo.txnTypeDisplay = "";
        txnInfo.receiveTime = "";
        txnInfos.add(txnInfo);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.dalvonor.kuaiqian.model.response.BaseResponse#parseResponse(com.squareup
     * .wire.Message, com.dalvonor.kuaiqian.model.request.base.RequestModel)
     */
    @Override
    public final void parseResponse(Message message, RequestModel request) {
        super.parseResponse((BasicMessage) message, request);

        //交易明细列表
        BasicMessage.MsgContent msgContent = ((BasicMessage) message).msgContent;
        try { // 每页记录数
            // Integer.parseInt throws NumberFormatException for null or for text such as "20 " or
            // "abc". That is logged and pageSize is left as it was, while the records below are
            // still read.
            pageSize = Integer.parseInt(msgContent.pageSize);
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        // A missing list leaves txnInfos empty; records keep the server's order.
        if (msgContent.TxnInfo != null) {
            for (BasicMessage.TxnInfo info : msgContent.TxnInfo) {
                txnInfos.add(new TxnInfo(info));
            }
        }
    }

    /*
     * 交易明细列表
     */
    public static class TxnInfo implements Parcelable {
        TxnInfo() {

        }
        /**
         * Reads the strings in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field in one place without the other shifts every later value.
         */
        TxnInfo(Parcel in) {
            merchantName = in.readString();
            amount = in.readString();
            txnTime = in.readString();
            txnCtrlId = in.readString();
            extTraceNo = in.readString();
            txnStatus = in.readString();
            txnStatusDisplay = in.readString();
            txnTrueStatus = in.readString();
            txnType = in.readString();
            txnTypeDisplay = in.readString();
            receiveTime = in.readString();

        }

        /**
         * Copies the wire record field by field, renaming idTxnCtrl to txnCtrlId and recieveTime
         * to receiveTime. Only the amount is converted, through CryptoUtils.transformAmount,
         * rather than copied as is.
         */
        TxnInfo(BasicMessage.TxnInfo info){
            merchantName=info.merchantName;
            amount = CryptoUtils.transformAmount(info.amt);
            txnTime = info.txnTime;
            txnCtrlId = info.idTxnCtrl;
            extTraceNo = info.extTraceNo;
            txnStatus = info.txnStatus;
            txnStatusDisplay = info.txnStatusDisplay;
            txnTrueStatus = info.txnTrueStatus;
            txnType = info.txnType;
            txnTypeDisplay = info.txnTypeDisplay;
            receiveTime = info.recieveTime;
        }

        /**
         * 接收方名称
         */
        public String merchantName;

        /*
         * 金额
         */
        public String amount;

        /*
         * 交易时间
         */
        public String txnTime;

        /*
         * 交易标识
         */
        public String txnCtrlId;

        /*
         * 商户订单Id
         */
        public String extTraceNo;

        /*
         * 交易状态
         */
        private String txnStatus;

        /*
         * 交易状态显示文字
         */
        public String txnStatusDisplay;

        /*
         * 交易的真实状态
         */
        public String txnTrueStatus;

        /*
         * 交易类型
         */
        private String txnType;

        /*
         * 交易类型显示文字
         */
        public String txnTypeDisplay;

        /*
         * 接收时间
         */
        public String receiveTime;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flag) {
            out.writeString(merchantName);
            out.writeString(amount);
            out.writeString(txnTime);
            out.writeString(txnCtrlId);
            out.writeString(extTraceNo);
            out.writeString(txnStatus);
            out.writeString(txnStatusDisplay);
            out.writeString(txnTrueStatus);
            out.writeString(txnType);
            out.writeString(txnTypeDisplay);
            out.writeString(receiveTime);
        }

        /**
         * Required by Parcelable so the framework can rebuild TxnInfo objects and arrays;
         * createFromParcel relies on the reading constructor above.
         */
        public static final Parcelable.Creator<TxnInfo> CREATOR = new Parcelable.Creator<TxnInfo>() {
            @Override
            public TxnInfo createFromParcel(Parcel in) {
                return new TxnInfo(in);
            }

            @Override
            public TxnInfo[] newArray(int size) {
                return new TxnInfo[size];
            }
        };
    }
}

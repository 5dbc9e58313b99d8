/*
 * Turns a paged transaction-list reply into plain Java objects: deliverResponse casts the reply to
 * BasicMessage, lets the base class handle it, parses the page size, and converts every server
 * transaction into a nested TxnInfo, decrypting its amount on the way. TxnInfo is Parcelable so
 * the list can be passed between Android components. Its parcel constructor and writeToParcel must
 * read and write the same eleven strings in the same order.
 */
package com.dalvonor.kuaiqian.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.dalvonor.kuaiqian.framework.util.security.SecurityUtil;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class ResponseM337 extends RequestWrapper {
    static {
        // Runs once, when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MTU3Ng==");
    }

    /**
     * Each deliverResponse call appends to this list and nothing clears it, so delivering twice
     * into one instance doubles the entries.
     */
    public List<TxnInfo> txnInfos = new ArrayList<>();
    public int pageSize;

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message message, BaseRequest request) {
        // Only a BasicMessage is accepted; any other Message type throws ClassCastException here.
        BasicMessage msg = (BasicMessage) message;
        super.deliverResponse(msg, request);
        BasicMessage.MsgContent msgContent = msg.msgContent;
        try {
            // A null or non-numeric pageSize is logged and skipped, leaving pageSize at its
            // previous value, which is 0 on a new instance; for example "20" gives 20 but "abc"
            // keeps 0.
            pageSize = Integer.parseInt(msgContent.pageSize);
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
        // A missing transaction list adds nothing rather than failing.
        if (msgContent.TxnInfo != null) {
            for (BasicMessage.TxnInfo txnInfo : msgContent.TxnInfo) {
                txnInfos.add(new TxnInfo(txnInfo));
            }
        }
    }


    public static class TxnInfo implements Parcelable {
        public String merchantName;
        public String amount;
        public String txnTime;
        public String txnCtrlId;      // 订单Id
        public String extTraceNo;        // 商户流水号
        private String txnStatus;          // 交易状态
        public String txnStatusDisplay;   // 交易状态显示
        public String txnTrueStatus;       // 订单交易状态
        private String txnType;      // 交易类型
        public String txnTypeDisplay;    // 交易类型显示
        public String receiveTime;

        /**
         * Copies the server record field by field; only the amount is decrypted, and the rest are
         * taken as sent.
         */
        TxnInfo(BasicMessage.TxnInfo orderInfo) {
            merchantName = orderInfo.merchantName;
            amount = SecurityUtil.decrypt(orderInfo.amt);
            txnTime = orderInfo.txnTime;
            txnCtrlId = orderInfo.idTxnCtrl;
            extTraceNo = orderInfo.extTraceNo;
            txnStatus = orderInfo.txnStatus;
            txnStatusDisplay = orderInfo.txnStatusDisplay;
            txnTrueStatus = orderInfo.txnTrueStatus;
            txnType = orderInfo.txnType;
            txnTypeDisplay = orderInfo.txnTypeDisplay;
            receiveTime = orderInfo.recieveTime;
        }

        TxnInfo() {}

        /**
         * Reads in exactly the order writeToParcel writes; changing one without the other shifts
         * every later field.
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(merchantName);
            dest.writeString(amount);
            dest.writeString(txnTime);
            dest.writeString(txnCtrlId);
            dest.writeString(extTraceNo);
            dest.writeString(txnStatus);
            dest.writeString(txnStatusDisplay);
            dest.writeString(txnTrueStatus);
            dest.writeString(txnType);
            dest.writeString(txnTypeDisplay);
            dest.writeString(receiveTime);
        }

        public static final Creator<TxnInfo> CREATOR = new Creator<TxnInfo>() {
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

/*
 * Parses a page of transaction records plus the page size from a reply. fromMessage lets the base
 * class parse first, reads pageSize as an int, then wraps each Content.TxnInfo in a TxnInfo,
 * decrypting only the amount. TxnInfo implements Parcelable so entries can be passed between
 * Android components, which requires its Parcel constructor and writeToParcel to keep the same
 * field order. buildMock fakes a page size of 2 with one demo entry.
 */
package com.dalvonor.kuaiqian.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;
import java.util.List;

public class ResponseM337 extends BaseResponse<Content> {


    /**
     * Created once per response and appended to by both buildMock and fromMessage; neither clears
     * it first, so running both on one object leaves the mock entry in front of the parsed ones.
     */
    private List<TxnInfo> mTxnInfoList = new ArrayList<>();
    private int mPageSize;

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        setResponseCode("00");
        mPageSize = 2;
        TxnInfo txnInfo1 = new TxnInfo();
        txnInfo1.merchantName = "Demo";
        txnInfo1.amount = "";
        txnInfo1.txnTime = "";
        txnInfo1.idTxnCtrl = "";
        txnInfo1.extTraceNo = "";
        txnInfo1.txnStatus = "";
        txnInfo1.txnStatusDisplay = "";
        txnInfo1.txnTrueStatus = "";
        txnInfo1.txnType = "";
        txnInfo1.txnTypeDisplay = "";
        txnInfo1.receiveTime = "";
        mTxnInfoList.add(txnInfo1);
    }

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);

        // A null or non-numeric pageSize throws NumberFormatException, which is logged and
        // swallowed; mPageSize then keeps its earlier value, which is 0 on a fresh object.
        try {
            mPageSize = Integer.parseInt(message.pageSize);
        } catch (Exception e){
            Logger2.logException(e);
        }

        // A missing txnInfo array leaves the list as it was, empty on a fresh object rather than
        // null.
        if (message.txnInfo != null) {

            for (Content.TxnInfo txnInfo : message.txnInfo) {
                mTxnInfoList.add(new TxnInfo(txnInfo));
            }
        }

    }

    public int getPageSize() {
        return mPageSize;
    }

    public List<TxnInfo> getTxnInfoList() {
        return mTxnInfoList;
    }

    public static class TxnInfo implements Parcelable {

        /**
         * 商户名称
         */
        public String merchantName;


        /**
         * 交易金额
         */
        public String amount;


        /**
         * 交易时间
         */
        public String txnTime;
        /**
         * 网关订单号
         */
        public String idTxnCtrl;
        /**
         * 外部交易号
         */
        public String extTraceNo;
        /**
         * 交易状态
         */
        private String txnStatus;
        /**
         * 交易状态描述
         */
        public String txnStatusDisplay;
        /**
         * 真实状态
         */
        public String txnTrueStatus;

        /**
         * 交易类型代码
         */
        private String txnType;
        /**
         * 交易类型描述
         */
        public String txnTypeDisplay;
        /**
         * 收货时间
         */
        public String receiveTime;

        /**
         * Package-private; buildMock uses it and then fills the fields one by one.
         */
        TxnInfo() {
        }


        /**
         * Reads eleven strings in exactly the order writeToParcel writes them; adding or moving a
         * field means changing both places together, or values land in the wrong fields.
         */
        TxnInfo(Parcel in) {
            merchantName = in.readString();
            amount = in.readString();
            txnTime = in.readString();
            idTxnCtrl = in.readString();
            extTraceNo = in.readString();
            txnStatus = in.readString();
            txnStatusDisplay = in.readString();
            txnTrueStatus = in.readString();
            txnType = in.readString();
            txnTypeDisplay = in.readString();
            receiveTime = in.readString();
        }

        /**
         * Only amt is encrypted in the reply and is decrypted into amount; recieveTime is copied
         * into receiveTime, and the other fields go across unchanged.
         */
        TxnInfo(Content.TxnInfo txnInfo) {
            merchantName = txnInfo.merchantName;
            amount = RsaCipher.decryptWithAesKey(txnInfo.amt);
            txnTime = txnInfo.txnTime;
            idTxnCtrl = txnInfo.idTxnCtrl;
            extTraceNo = txnInfo.extTraceNo;
            txnStatus = txnInfo.txnStatus;
            txnStatusDisplay = txnInfo.txnStatusDisplay;
            txnTrueStatus = txnInfo.txnTrueStatus;
            txnType = txnInfo.txnType;
            txnTypeDisplay = txnInfo.txnTypeDisplay;
            receiveTime = txnInfo.recieveTime;
        }

        /**
         * Required by the Parcelable contract so Android can rebuild TxnInfo objects and typed
         * arrays from a Parcel.
         */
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

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(merchantName);
            dest.writeString(amount);
            dest.writeString(txnTime);
            dest.writeString(idTxnCtrl);
            dest.writeString(extTraceNo);
            dest.writeString(txnStatus);
            dest.writeString(txnStatusDisplay);
            dest.writeString(txnTrueStatus);
            dest.writeString(txnType);
            dest.writeString(txnTypeDisplay);
            dest.writeString(receiveTime);
        }

    }
}

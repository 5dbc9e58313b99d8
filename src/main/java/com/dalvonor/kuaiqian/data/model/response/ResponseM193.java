/*
 * Parses an instalment quote. fromMessage decrypts and formats five amounts and copies the allow
 * flag and its message as received. It then maps each Content.PayType to a SplitPair, with the
 * decrypted code in combined and the display name in other. buildMock sets only the header fields
 * and allowRepay "false", which leaves every amount and payTypesList null.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.SplitPair;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseM193 extends BaseResponse<Content> implements Serializable {

    /**
     * Fixed serialVersionUID: changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4567806474793396816L;


    private String allowRepay;        //是否允许分期
    private String msg;                //不允许分期提示
    private String amt;        //分期金额
    private String accountAmt;
    private String fee;        //手续费
    private String interest;        //利息
    private String totalAmt;
    /**
     * Null until fromMessage runs. buildMock never sets it, so code using a mock instance receives
     * null here.
     */
    private ArrayList<SplitPair> payTypesList;    //支付方式集合

    public ResponseM193() {
    }

    public String getAllowRepay() {
        return allowRepay;
    }

    public void setAllowRepay(String allowRepay) {
        this.allowRepay = allowRepay;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getAccountAmt() {
        return accountAmt;
    }

    public void setAccountAmt(String accountAmt) {
        this.accountAmt = accountAmt;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }


    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public ArrayList<SplitPair> getPayTypesList() {
        return payTypesList;
    }

    public void setPayTypesList(ArrayList<SplitPair> payTypesList) {
        this.payTypesList = payTypesList;
    }


    @Override
    public void fromMessage(Content content, RequestSpec<Content> spec) {
        super.fromMessage(content, spec);
        // Each of the five amounts is decrypted and then passed to formatScaled(…, 2, 100).
        // allowRepay and msg below are kept as plain strings.
        setAccountAmt(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.accountAmt), 2, 100));
        setAmt(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.amt), 2, 100));
        setFee(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.fee), 2, 100));
        setInterest(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.interest), 2, 100));
        setTotalAmt(AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.totalAmt), 2, 100));
        setAllowRepay(content.allowRepay);
        setMsg(content.msg);
        // Pay types keep message order. content.payTypes must be non-null, because the enhanced
        // for throws NullPointerException on null.
        ArrayList<SplitPair> payTypesList = new ArrayList<>();
        SplitPair pair;
        for (Content.PayType form : content.payTypes) {
            pair = new SplitPair();
            // Only the pay-type code is decrypted; payTypeName is stored as received.
            pair.combined = RsaCipher.decryptWithAesKey(form.payType);
            pair.other = form.payTypeName;
            payTypesList.add(pair);
        }
        setPayTypesList(payTypesList);

    }


    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        this.setResponseCode("00");
        this.setResponseMsg("成功");
        this.setRequestId(getRequestId());
        // allowRepay is a String, so the mock supplies the text "false". The amounts and
        // payTypesList stay null.
        this.setAllowRepay("false");        //是否允许分期

    }
}

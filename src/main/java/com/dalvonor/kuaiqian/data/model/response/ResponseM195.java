/*
 * Parses a paged repayment history. fromMessage copies the counters, decrypts totalAmt, and
 * appends one AccountInfo per Content.RepayRecord, using its generic first to fourth slots for
 * amount, time, name and status. buildMock instead installs a new one-record list with fixed
 * values.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class ResponseM195 extends BaseResponse<Content> {

    private String total;        //返回总数
    private String totalAmt;    //返回总金额
    private String lastRowNum;    //最后一个number值
    /**
     * Starts empty so addRepayRecord can append. fromMessage never clears it, so parsing twice
     * into one instance keeps the earlier records as well.
     */
    private List<AccountInfo> repayRecordList = new ArrayList<AccountInfo>();

    public ResponseM195() {
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getLastRowNum() {
        return lastRowNum;
    }

    public void setLastRowNum(String lastRowNum) {
        this.lastRowNum = lastRowNum;
    }

    public List<AccountInfo> getRepayRecordList() {
        return repayRecordList;
    }

    public void setRepayRecordList(List<AccountInfo> repayRecordList) {
        this.repayRecordList = repayRecordList;
    }

    public void addRepayRecord(AccountInfo record) {
        this.repayRecordList.add(record);
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> spec) {
        super.fromMessage(content, spec);
        setTotal(content.total);
        // totalAmt is decrypted but not passed to AmountFormatter, and neither is each record's
        // amount below. Both stay in whatever form decryption returns, unlike the formatted
        // amounts in ResponseM189 to ResponseM193.
        setTotalAmt(RsaCipher.decryptWithAesKey(content.totalAmt));
        setLastRowNum(content.lastRowNum);

        AccountInfo role;
        // When EmptyUtils.isEmpty2 reports repayRecord empty, the loop is skipped and the list
        // keeps its current contents.
        if (!EmptyUtils.isEmpty2(content.repayRecord)) {
            for (Content.RepayRecord form : content.repayRecord) {
                role = new AccountInfo();
                // Slot mapping: first holds the decrypted repay amount, second repayTime, third
                // repayName and fourth status, the last three copied as received.
                role.first = RsaCipher.decryptWithAesKey(form.repayAmt);
                role.second = form.repayTime;
                role.third = form.repayName;
                role.fourth = form.status;
                this.addRepayRecord(role);
            }
        }
    }

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        setResponseCode("00");
        setResponseMsg("成功");
        setRequestId(getRequestId());
        setTotal("1");
        setTotalAmt("12345");
        setLastRowNum("2");
        AccountInfo role = new AccountInfo();
        role.second = "2015-08-20 22:59:12";
        role.first = "12345";
        role.fourth = "1";
        role.third = "快易花-还款";
        // setRepayRecordList replaces the list, so the mock holds exactly this one record even if
        // records were added earlier.
        List<AccountInfo> roles = new ArrayList<AccountInfo>();
        roles.add(role);
        this.setRepayRecordList(roles);
    }
}

/*
 * Holds the detail of one fixed-term product transaction as plain strings. fromMessage lets
 * BaseResponse parse first, then copies fields from the first entry of queryAllFinaprodResponse
 * into the fields below. With no entry, those fields stay as they were. buildMock yields only a
 * success header and no detail fields.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 定期理财产品交易详情
 *
 */
public class ResponseM292 extends BaseResponse<Content>{

    /*余额（计算出来的值）*/
    private String balance;
    /*业务类型 1认购、提现 2分红 3转存*/
    private String businessType;
    /*交易状态[1:进行中（申请中）;  2：已完成]*/
    private String status;
    /**
     * Display text for the transaction state, stored exactly as the server sends it; no field in
     * this class is derived locally.
     */
    private String showStatus;
    /*交易时间*/
    private String time;
    /*完成时间*/
    private String finishedTime;
    /*付款账号*/
    private String acctNum;
    /*付款银行*/
    private String depositBank;
    /*用户姓名*/
    private String acctHeaded;


    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        // Copies the spec's requestId, so the mocked reply carries the same id as its request.
        setRequestId(requestSpec.requestId);
        setResponseCode("00");
        setResponseMsg("成功");
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);
        // Starts as null, so the single null check below covers both a missing list and an empty
        // one.
        Content.QueryAllFinaprodResponse model=null;
        if(content.queryAllFinaprodResponse!=null && !content.queryAllFinaprodResponse.isEmpty()){
            // Only the first element is read, and any later elements are ignored.
            model=content.queryAllFinaprodResponse.get(0);
        }
        if(model!=null){
            // Values are copied as strings without parsing, so balance keeps whatever format the
            // server sent, including null.
            setBalance(model.balance);
            setBusinessType(model.businessType);
            setStatus(model.status);
            setShowStatus(model.showStatus);
            setTime(model.time);
            setFinishedTime(model.finishedTime);

            setAcctNum(model.acctNum);
            setDepositBank(model.depositBank);
            setAcctHeaded(model.acctHeaded);
        }

    }

    public String getAcctHeaded() {
        return acctHeaded;
    }

    public String getAcctNum() {
        return acctNum;
    }

    public String getBalance() {
        return balance;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setAcctHeaded(String acctHeaded) {
        this.acctHeaded = acctHeaded;
    }

    public void setAcctNum(String acctNum) {
        this.acctNum = acctNum;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

}

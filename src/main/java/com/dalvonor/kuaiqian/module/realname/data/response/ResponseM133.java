/*
 * Holds the lists of supported banks from one server response, as four strings: credit bank ids,
 * debit bank ids, credit bank names and debit bank names. fromMessage lets the base class read the
 * common fields first and then copies the four strings from the Content message.
 */
package com.dalvonor.kuaiqian.module.realname.data.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

 public class ResponseM133 extends BaseResponse<Content> {
    /**
     * Each string holds several values joined by '#', which
     * QuerySupporttingCardsActivity.updateBankLists splits apart. The empty default stays only
     * until fromMessage runs; after that the field holds whatever Content carried, null included.
     */
    private String authBankIds = "";
    private String authDebitBankIds = "";
    private String authBankNames="";
    private String authDebitBankNames="";

    public String getAuthBankIds() {
        return authBankIds;
    }

    public String getAuthDebitBankIds() {
        return authDebitBankIds;
    }

    public String getAuthBankNames() {
        return authBankNames;
    }

    public String getAuthDebitBankNames() {
        return authDebitBankNames;
    }

    public void setAuthBankIds(String authBankIds) {
        this.authBankIds = authBankIds;
    }

    public void setAuthDebitBankIds(String authDebitBankIds) {
        this.authDebitBankIds = authDebitBankIds;
    }

    public void setAuthBankNames(String authBankNames) {
        this.authBankNames = authBankNames;
    }

    public void setAuthDebitBankNames(String authDebitBankNames) {
        this.authDebitBankNames = authDebitBankNames;
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        // The base fields are read before the list strings, so the common response data is in
        // place when the lists are copied.
        super.fromMessage(content, requestSpec);
        setAuthBankIds(content.authBankIds);
        setAuthDebitBankIds(content.authDebitBankIds);
        setAuthBankNames(content.authBankNames);
        setAuthDebitBankNames(content.authDebitBankNames);
    }


}

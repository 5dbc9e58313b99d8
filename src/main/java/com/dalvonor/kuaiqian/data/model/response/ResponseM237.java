/*
 * Collects per-bank transfer limits from a reply into BankLimitAmountDto entries. fromMessage lets
 * BaseResponse parse the shared fields, then converts each entry, decrypting the single, daily and
 * monthly amounts and copying bankId, cardType, id and productCode as sent.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.BankLimitAmountDto;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * M237  查询单笔、日、月限额(添加银行卡)	快钱余利宝转入、转出、转入充退款所需验证码（发送短信验证码）
 *
 */

public class ResponseM237 extends BaseResponse<Content> implements Serializable {

    public final static  String PRODUCT_CODE_TYPE_KDY = "Kqqb_KDY";
    public final static  String PRODUCT_CODE_TYPE_KDYZR = "Kqqb_KDYZR";
    public final static  String PRODUCT_CODE_TYPE_KLL = "Kqqb_KLL";

    /**
     * Starts as an empty list that fromMessage adds to; setList swaps in the caller's list, which
     * then receives later entries, so it must be non-null and mutable.
     */
    private List<BankLimitAmountDto> list = new ArrayList<>();

    public List<BankLimitAmountDto> getList() {
        return list;
    }

    public void setList(List<BankLimitAmountDto> list) {
        this.list = list;
    }

    @Override
    public void buildMock(RequestSpec request) {
        // Adds nothing beyond BaseResponse, so a mocked response keeps an empty list.
        super.buildMock(request);
    }

    @Override
    public void fromMessage(Content response, RequestSpec request) {
        super.fromMessage(response, request);

        // This list must not be null, because the loop below has no empty check.
        List<Content.BankLimitAmountDto> bankLimitAmountDtoList = response.bankLimitAmountDto;
        BankLimitAmountDto tempBankLimitAmountDto;
        // appends to the existing list
        for (Content.BankLimitAmountDto bankLimitAmountDto : bankLimitAmountDtoList) {
            tempBankLimitAmountDto = new BankLimitAmountDto();
            tempBankLimitAmountDto.bankId = bankLimitAmountDto.bankId;
            tempBankLimitAmountDto.cardType = bankLimitAmountDto.cardType;
            tempBankLimitAmountDto.dayAmount=RsaCipher.decryptWithAesKey(bankLimitAmountDto.dayAmount);
            tempBankLimitAmountDto.id = bankLimitAmountDto.id;
            tempBankLimitAmountDto.monthAmount=RsaCipher.decryptWithAesKey(bankLimitAmountDto.monthAmount);
            tempBankLimitAmountDto.productCode = bankLimitAmountDto.productCode;
            tempBankLimitAmountDto.singleAmount=RsaCipher.decryptWithAesKey(bankLimitAmountDto.singleAmount);
            // Entries are added rather than the list replaced, so parsing two replies with 3
            // entries each leaves 6 in the list.
            list.add(tempBankLimitAmountDto);
        }
    }
}

package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.ProdAccount;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;

/**
 * M172: the user's wealth holdings, one ProdAccount each (amount: the principal in cents).
 */
public class ResponseM172 extends BaseResponse<Content> {

    public final ArrayList<ProdAccount> holdings = new ArrayList<>();

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);
        holdings.clear();
        if (content.prodAccountInfo == null) {
            return;
        }
        for (Content.ProdAccountInfo info : content.prodAccountInfo) {
            ProdAccount account = new ProdAccount();
            account.productCode = info.productCode;
            account.productName = info.productName;
            account.returnRateExp = info.returnRateExp;
            account.principal = info.principal;
            account.amount = info.principal;
            account.finProdType = info.finProdType;
            account.productType = info.finProdType;
            account.holdShare = info.holdShare;
            account.prodHorizonTo = info.prodHorizonTo;
            account.interestFrom = info.interestFrom;
            account.createTime = info.interestFrom;
            account.expectProfit = info.totalProfit;
            account.nextProfitDate = info.nextSettDate;
            holdings.add(account);
        }
    }
}

/*
 * Handles a loaded bill order for DetailPresenter. It first passes the result to the base callback
 * task, then rebuilds the presenter's item list from the order's divideList, filling blanks with
 * defaults and labelling each installment. It then stores the order on the presenter, pushes the
 * order and items to the view, and finally calls onOrderLoaded. It writes straight into the
 * presenter's package-level fields, so it relies on them being non-null.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import com.dalvonor.kuaiqian.data.model.DivideInfo;
import com.dalvonor.kuaiqian.data.model.response.BillOrderDetailResponse;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class OrderCallback extends AbstractCallbackTask {
    final DetailPresenter presenter;

    OrderCallback(DetailPresenter presenter, UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        BillOrderDetailResponse order = (BillOrderDetailResponse) result;
        super.onResult(order);
        // The list is cleared first so that a repeated result replaces it instead of appending to
        // it. A null divideList would throw NullPointerException in the loop below.
        presenter.items.clear();
        for (DivideInfo info : order.divideList) {
            // Empty fields fall back to defaults: a missing term becomes "0", money fields become
            // "0.00" and text fields become an empty string.
            String term = StringUtils.isEmpty(info.term) ? "0" : info.term;
            String dueDate = StringUtils.isEmpty(info.dueDate) ? "" : info.dueDate;
            String status = StringUtils.isEmpty(info.divideStatus) ? "" : info.divideStatus;
            String amount = StringUtils.isEmpty(info.amount) ? "0.00" : info.amount;
            String principal = StringUtils.isEmpty(info.principal) ? "0.00" : info.principal;
            String interest = StringUtils.isEmpty(info.interest) ? "0.00" : info.interest;
            StringUtils.isEmpty(info.fee);
            String repayDate = StringUtils.isEmpty(info.repayDate) ? "" : info.repayDate;
            String divideId = StringUtils.isEmpty(info.divideId) ? "" : info.divideId;
            String statusDesc = StringUtils.isEmpty(info.statusDesc) ? "" : info.statusDesc;
            String orderNo = StringUtils.isEmpty(info.orderNo) ? "" : info.orderNo;
            int termCount = 0;
            // A missing or non-numeric totalTerms leaves termCount at 0; for example, both "abc"
            // and "" yield 0.
            if (!StringUtils.isEmpty(order.totalTerms)) {
                try {
                    termCount = Integer.parseInt(order.totalTerms);
                } catch (Exception e) {
                    // not a number: treated as a single term
                }
            }
            // More than one term gives a numbered label with the term placed between a fixed
            // prefix and suffix; for example, totalTerms "6" and term "2" put "2" in the middle.
            // One term, or a count that could not be parsed, gets the fixed single-term label.
            String termLabel = termCount > 1 ? "\u7b2c" + term + "\u671f" : "\u51681\u671f";
            DetailItem item = new DetailItem(divideId, dueDate, termLabel, repayDate, orderNo, status, amount, principal, interest, statusDesc);
            presenter.items.add(item);
        }
        // The order is stored before the view is updated, and onOrderLoaded runs last, so both can
        // read the new order and the rebuilt list.
        presenter.order = order;
        presenter.view.showOrder(order, presenter.items);
        presenter.onOrderLoaded();
    }
}

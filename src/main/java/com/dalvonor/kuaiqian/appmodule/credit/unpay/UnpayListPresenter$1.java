/*
 * Result callback for one page of the repayment-order query owned by UnpayListPresenter. It stamps
 * each returned PayItem with the presenter's enabled flag and, for order type 1, a multiple flag
 * taken from its stage count. It then updates the presenter's paging state (end flag, total and
 * cursor) and item list, and pushes the page to the view.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.dalvonor.kuaiqian.data.model.response.RepayOrderQueryResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.List;

final class UnpayListPresenter$1 extends AbstractCallbackTask {
    final UnpayListPresenter presenter;

    UnpayListPresenter$1(UnpayListPresenter presenter, UiCallback callback) {
        super(callback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        RepayOrderQueryResponse response = (RepayOrderQueryResponse) result;
        super.onResult(response);
        UnpayListPresenter owner = presenter;
        if (owner.view != null) {
            List list = response.repayOrders;
            // Read once, so every item on this page and the follow-up requestList call use the
            // same enabled value.
            boolean enabled = owner.itemsEnabled;
            boolean checkCount = "1".equals(owner.orderType);
            if (list != null) {
                for (PayItem item : (List<PayItem>) list) {
                    if (enabled) {
                        item.enabled = true;
                    } else {
                        item.enabled = false;
                    }
                    // Stage text is parsed as an int, and text that fails to parse counts as 0.
                    // For example, 3 gives multiple true, while 1, 0 or non-numeric text gives
                    // false.
                    if (checkCount) {
                        String countText = item.stage;
                        int count = 0;
                        try {
                            count = Integer.parseInt(countText);
                        } catch (Exception e) {
                        }
                        if (count > 1) {
                            item.multiple = "true";
                            continue;
                        }
                        item.multiple = "false";
                    }
                }
            }
            // Fewer items than a full page means there is nothing more to load.
            if (list == null || list.size() == 0 || owner.pageSize > 0 && owner.pageSize > list.size()) {
                // With pageSize 10, a page of 7 sets the flag and a page of 10 does not; with
                // pageSize 0, only an empty or missing list sets it. This callback never sets it
                // back to false.
                owner.endReached = true;
            }
            int total = 0;
            try {
                // A total that cannot be parsed is stored as 0.
                total = Integer.parseInt(response.total);
            } catch (Exception e) {
            }
            owner.totalCount = total;
            if (owner.items != null) {
                // -1 is the presenter's initial cursor, so this is the first page. Old items are
                // replaced, and an empty first page shows the empty view.
                if ("-1".equals(owner.cursor)) {
                    owner.items.clear();
                    if (list != null && !list.isEmpty()) {
                        owner.items.addAll(list);
                        owner.view.appendItems(list, true);
                        owner.requestList(enabled, false);
                    } else {
                        owner.view.appendItems(null, true);
                        owner.view.showEmpty();
                    }
                } else if (list != null && !list.isEmpty()) {
                    owner.items.addAll(list);
                    owner.view.appendItems(list, false);
                    owner.requestList(enabled, true);
                }
                owner.view.setLoading2(owner.endReached);
                // The next query starts from the last row number the server returned.
                owner.cursor = response.lastRowNum;
            }
        }
        presenter.view.hideLoading();
    }

    @Override
    public final void onError(String message, RequestWrapper response) {
    }

    static {
        ELibrary.getLibrary().i1("NjEx");
    }
}

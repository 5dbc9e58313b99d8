/*
 * Handles one page of the ResponseM188 order list for an OrderListPresenter. When the presenter's
 * lastRowNum is -1, meaning a fresh load, it empties the stored orders first. It then appends the
 * returned rows, records the server's last row number for the next request, and sets hasMore. It
 * ends by passing hasMore to setMsgCenterVisible. The presenter fields it writes are
 * package-private and shared with loadOrders.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.model.CreditOrder;
import com.dalvonor.kuaiqian.data.model.response.ResponseM188;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.ArrayList;

final class OrderListPresenter$1 extends BusinessCallback {
    final OrderListPresenter presenter;

    static {
        ELibrary.getLibrary().i1("OTU2");
    }

    OrderListPresenter$1(OrderListPresenter p, PageView view) {
        super(view, false);
        presenter = p;
    }

    @Override
    public final void onResult(Object resp) {
        ResponseM188 response = (ResponseM188) resp;
        super.onResult(response);
        if (presenter.lastRowNum == -1) presenter.orders.clear(); //如果是重新加载就先将原来的内容清空
        ArrayList<CreditOrder> list = (ArrayList<CreditOrder>) response.getCreditOrderList();
        if (list != null && !list.isEmpty()) {
            // The server sends the last row number as text; a null or non-numeric value makes
            // parseInt throw NumberFormatException out of onResult.
            int lastRowNum = Integer.parseInt(response.getLastRowNum());
            // The check compares against the page size of 10 that loadOrders asks for. For
            // example, a first page of 10 rows ending at 10 sets hasMore false (10 is not below
            // 10, and -1 < 10). A later page of 4 rows ending at 14 sets it true.
            if (list.size() < 10 || presenter.lastRowNum >= lastRowNum) {
                presenter.hasMore = true;
            } else {
                presenter.hasMore = false;
            }
            // The stored value is replaced only after the comparison above, which needs the
            // previous value.
            presenter.lastRowNum = lastRowNum;
            presenter.orders.addAll(list);
            presenter.view.showOrders(presenter.orders);
        } else {
            // An empty or null page sets hasMore true, and lastRowNum keeps its value. The empty
            // state appears only when this was a fresh load, so a later empty page leaves the rows
            // already shown.
            presenter.hasMore = true;
            if (presenter.lastRowNum == -1) presenter.view.showEmpty();
        }
        presenter.view.setMsgCenterVisible(presenter.hasMore);
    }

    @Override
    public final void onError(String tag, BaseResponse response) {

    }

    @Override
    public final void onError(String tag, Object response) {
        onError(tag, (BaseResponse) response);
    }
}

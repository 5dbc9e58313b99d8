/*
 * Holds the activation view and CardRepository, plus name, card number and phone. The fields are
 * package-private, so ActiveCallback reads view directly and checks it for null.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.active;

import com.dalvonor.kuaiqian.data.card.CardRepository;

public final class ZhongYinTongActivePresenter {

    ZhongYinTongActiveContract.ActiveView view;
    CardRepository model;
    String name;
    String cardNo;
    String phone;

    public ZhongYinTongActivePresenter(ZhongYinTongActiveContract.ActiveView view, CardRepository model) {
        this.view = view;
        this.model = model;

    }


}

/*
 * Holds the apply view and CardRepository in package-private fields. The callbacks read view and
 * skip UI work when it is null.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.apply;

import com.dalvonor.kuaiqian.data.card.CardRepository;

public final class ZhongYinTongApplyPresenter {

    ZhongYinTongApplyContract.ApplyView view;
    CardRepository model;

    public ZhongYinTongApplyPresenter(ZhongYinTongApplyContract.ApplyView view, CardRepository model) {
        this.view = view;
        this.model = model;


    }

}

/*
 * Presenter for the bind-result screen, holding the RealNameService model and the View2 it reports
 * to. Both are final and set once in the constructor, and start() is the entry point the contract
 * defines.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardsuccess;

import com.dalvonor.kuaiqian.module.realname.data.service.RealNameService;
import com.edog.ELibrary;

public final class BindCardFourthPresenter implements BindCardFourthContract.Presenter {
    private final RealNameService model; // 业务类

    static {
        ELibrary.getLibrary().i1("MjY5NA==");
    }

    private final BindCardFourthContract.View2 view;

    public BindCardFourthPresenter(RealNameService model, BindCardFourthContract.View2 view) {
        this.model = model;
        this.view = view;

    }

    @Override
    public final void start() {
    }
}

/*
 * Presenter for the bind card screen that pairs a RealNameService with a BindCardContract.View.
 * Both are fixed at construction, and createIntent and onResult are its only two contract
 * operations.
 */
package com.dalvonor.kuaiqian.module.realname.ui;

import android.content.Intent;

import com.dalvonor.kuaiqian.module.realname.data.service.RealNameService;
import com.edog.ELibrary;

public final class BindCardPresenter implements BindCardContract.Presenter {
    private final RealNameService service;
    private final BindCardContract.View view;

    static {
        ELibrary.getLibrary().i1("MjY2MA==");
    }

    public BindCardPresenter(RealNameService realNameService, BindCardContract.View view) {
        this.service = realNameService;
        this.view = view;
    }

    @Override
    public final Intent createIntent(boolean z) {
        return null;
    }

    @Override
    public final void onResult(Intent intent) {
    }
}

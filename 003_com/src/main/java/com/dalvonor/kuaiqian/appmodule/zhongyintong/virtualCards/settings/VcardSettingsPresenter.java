/*
 * Presenter for the virtual card settings page, built with the view it reports to and the
 * CardRepository it works through. The view field is package-visible so its two callback tasks can
 * call showMessage and onRevokeSuccess on it.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import com.dalvonor.kuaiqian.data.card.CardRepository;
import com.edog.ELibrary;

public final class VcardSettingsPresenter implements VcardSettingsContract.VcardSettingsActions {


    VcardSettingsContract.VcardSettingsView view;
    private CardRepository dataService;

    static {
        ELibrary.getLibrary().i1("MTQxMA==");
    }

    public VcardSettingsPresenter(VcardSettingsContract.VcardSettingsView v, CardRepository ds) {
        view = v;
        dataService = ds;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSubmit(String s, String s1) {
    }
}

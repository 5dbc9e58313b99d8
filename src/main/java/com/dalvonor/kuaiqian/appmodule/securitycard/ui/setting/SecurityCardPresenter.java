/*
 * Holds the card state that the activity reads and starts a load whose callback updates that state
 * and the view.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting;

import com.dalvonor.kuaiqian.data.remote.resource.ResourceLoader;
import com.edog.ELibrary;

public final class SecurityCardPresenter {

    private ResourceLoader service;
    SecurityCardContract.SecurityCardView view;

    /**
     * Empty until the first load completes; the activity reads these fields directly when the card
     * row is tapped.
     */
    String cardNo = "";
    String cardType = "";
    String cardId = "";
    String uploadDatetime = "";

    static {
        ELibrary.getLibrary().i1("MTAxMQ==");
    }

    public SecurityCardPresenter(SecurityCardContract.SecurityCardView view) {
        this.view = view;
        service = new ResourceLoader();
    }

    public final void loadCardInfo() {
        service.cardInfo(new SecurityCardPresenter$1(this, view));
    }
}

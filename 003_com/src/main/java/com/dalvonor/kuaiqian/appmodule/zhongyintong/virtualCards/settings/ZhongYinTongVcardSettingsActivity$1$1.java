/*
 * CPSClient initialization listener tied to the settings page's permission requester, which it
 * keeps in a final field. onInitializeCompleted receives a CPSError and a string once the client
 * reports that initialization has finished.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import com.edog.ELibrary;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSError;

final class ZhongYinTongVcardSettingsActivity$1$1 implements CPSClient.OnInitializeListener {


    final ZhongYinTongVcardSettingsActivity$1 requester;

    static {
        ELibrary.getLibrary().i1("MTQwNg==");
    }

    ZhongYinTongVcardSettingsActivity$1$1(ZhongYinTongVcardSettingsActivity$1 requester) {
        this.requester = requester;
    }

    @Override
    public final void onInitializeCompleted(CPSError e, String s) {
    }
}

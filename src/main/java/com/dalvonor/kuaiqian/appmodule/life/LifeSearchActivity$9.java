/*
 * LoadCallback holding a final reference to a LifeSearchActivity; onLoaded has an empty body, so a
 * finished load leads to no further work.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import com.dalvonor.kuaiqian.framework.business.foundation.context.LoadCallback;
import com.edog.ELibrary;

final class LifeSearchActivity$9 implements LoadCallback {
    static {
        ELibrary.getLibrary().i1("MTA0Ng==");
    }
    final LifeSearchActivity activity;

    @Override
    public final void onLoaded() {
    }

    LifeSearchActivity$9(LifeSearchActivity activity) {
        this.activity = activity;
    }
}

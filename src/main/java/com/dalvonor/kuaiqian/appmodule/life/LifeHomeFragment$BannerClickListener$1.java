/*
 * LoadCallback created with a LifeHomeFragment.BannerClickListener, which it keeps in a final
 * field; onLoaded has an empty body, so a finished load triggers no further work.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import com.dalvonor.kuaiqian.framework.business.foundation.context.LoadCallback;
import com.edog.ELibrary;

final class LifeHomeFragment$BannerClickListener$1 implements LoadCallback {
    static {
        ELibrary.getLibrary().i1("MTAzMw==");
    }

    final LifeHomeFragment.BannerClickListener listener;

    @Override
    public final void onLoaded() {
    }

    LifeHomeFragment$BannerClickListener$1(LifeHomeFragment.BannerClickListener listener) {
        this.listener = listener;
    }
}

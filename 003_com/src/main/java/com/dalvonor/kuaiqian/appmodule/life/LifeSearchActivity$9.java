/*
 * A Refreshable that keeps the LifeSearchActivity passed to its constructor, so refresh() can be
 * handed to code expecting a Refreshable while still reaching this activity.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import com.dalvonor.kuaiqian.framework.business.foundation.context.Refreshable;
import com.edog.ELibrary;

final class LifeSearchActivity$9 implements Refreshable {
    static {
        ELibrary.getLibrary().i1("ODMy");
    }

    LifeSearchActivity$9(final LifeSearchActivity activity) {
        this.activity = activity;
    }

    final LifeSearchActivity activity;

    @Override
    public final void refresh() {

    }
}

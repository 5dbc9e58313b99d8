/*
 * A Refreshable that keeps the PalaceClickListener given at construction, so refresh() can be
 * handed elsewhere while still reaching that listener and, through it, its enclosing
 * LifeHomeFragment.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import com.dalvonor.kuaiqian.framework.business.foundation.context.Refreshable;
import com.edog.ELibrary;

final class LifeHomeFragment$PalaceClickListener$1 implements Refreshable {

    static {
        ELibrary.getLibrary().i1("ODE5");
    }

    LifeHomeFragment$PalaceClickListener$1(final LifeHomeFragment.PalaceClickListener listener) {
        this.listener = listener;
    }

    final LifeHomeFragment.PalaceClickListener listener;

    @Override
    public final void refresh() {

    }
}

/*
 * A callback whose start and end hooks both do nothing; it only keeps the enclosing
 * WelcomeActivity$4 instance passed to its constructor.
 */
package com.dalvonor.kuaiqian.appmodule.welcome;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class WelcomeActivity$4$1 extends EmptyCallback {
    final WelcomeActivity$4 owner;
    static {
        ELibrary.getLibrary().i1("MTM0OA==");
    }
    WelcomeActivity$4$1(WelcomeActivity$4 outer) {
        super();
        this.owner = outer;
    }
    @Override
    public final void onStart() {
    }
    @Override
    public final void onEnd() {
    }
}

/*
 * An EmptyCallback subclass that keeps the enclosing HomeGroupActivity$6 instance and a position
 * given at construction, while its onStart and onEnd do nothing with either value.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class HomeGroupActivity$6$1 extends EmptyCallback {
    final /* synthetic */ HomeGroupActivity$6 this$1;
    final /* synthetic */ int val$position;

    static {
        ELibrary.getLibrary().i1("NDA4");
    }

    HomeGroupActivity$6$1(final HomeGroupActivity$6 this$1, final int val$position) {
        super();
        this.this$1 = this$1;
        this.val$position = val$position;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }
}

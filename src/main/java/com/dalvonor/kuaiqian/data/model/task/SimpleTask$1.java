package com.dalvonor.kuaiqian.data.model.task;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

/**
 * Result listener bound to one SimpleTask. The reference is fixed at construction.
 */
final class SimpleTask$1 implements ActivityResultListener {
    final SimpleTask task;

    static { ELibrary.getLibrary().i1("MTU2Ng=="); }

    SimpleTask$1(SimpleTask paramSimpleTask) {
        this.task = paramSimpleTask;
    }

    @Override
    public final void onActivityResult(int paramInt1, int paramInt2,
                                     Intent paramIntent) {

    }

}

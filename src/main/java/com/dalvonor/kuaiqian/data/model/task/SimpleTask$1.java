/*
 * Activity-result listener tied to the SimpleTask that creates it. The request code, result code
 * and Intent it receives are not used by its body.
 */
package com.dalvonor.kuaiqian.data.model.task;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

final class SimpleTask$1 implements ActivityResultListener {
    final SimpleTask task;

    static { ELibrary.getLibrary().i1("MTU2Ng=="); }

    SimpleTask$1(SimpleTask task) {
        this.task = task;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                     Intent data) {

    }

}

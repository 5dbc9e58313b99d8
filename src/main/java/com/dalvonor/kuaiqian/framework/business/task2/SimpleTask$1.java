/*
 * An activity-result listener that keeps a reference to a SimpleTask and ignores every result;
 * loading the class makes one library call with a fixed argument.
 */
package com.dalvonor.kuaiqian.framework.business.task2;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

final class SimpleTask$1
    implements ActivityResultListener
{
    final SimpleTask task;
    
    SimpleTask$1(SimpleTask simpleTask)
    {
        task = simpleTask;
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
    
    static {
        ELibrary.getLibrary().i1("MTgwMw==");
    }
}

/*
 * An ActivityResultListener bound to one TitledTask. It receives the request code, result code and
 * Intent through onActivityResult, and loading the class calls ELibrary's i1 once with a fixed
 * string.
 */
package com.dalvonor.kuaiqian.framework.business.task2;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

final class TitledTask$1
    implements ActivityResultListener
{
    final TitledTask task;
    
    TitledTask$1(TitledTask titledTask)
    {
        task = titledTask;
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
    
    static {
        ELibrary.getLibrary().i1("MTgwNQ==");
    }
}

/*
 * A click listener that keeps the FaceVerifyManager and Context passed to its constructor; its
 * onClick takes no action with either.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.controller;

import android.content.Context;
import android.view.View;

import com.edog.ELibrary;

final class DismissClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("OTk5");
    }
    final Context context;
    final FaceVerifyManager manager;

    DismissClickListener(FaceVerifyManager manager, Context context){
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {

    }

}

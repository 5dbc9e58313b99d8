/*
 * A click listener that keeps the FaceVerifyManager and Context passed to its constructor; its
 * onClick takes no action with either.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.controller;

import android.content.Context;
import android.view.View;

import com.edog.ELibrary;

final class StartClickListener implements View.OnClickListener {
    final Context context;
    final FaceVerifyManager manager;

    StartClickListener(FaceVerifyManager manager, Context context){
        this.manager = manager;
        this.context = context;
    }

    static {
        ELibrary.getLibrary().i1("MTAwMA==");
    }

    @Override
    public final void onClick(View v) {

    }

}

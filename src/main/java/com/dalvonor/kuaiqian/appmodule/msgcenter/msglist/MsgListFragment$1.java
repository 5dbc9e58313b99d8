package com.dalvonor.kuaiqian.appmodule.msgcenter.msglist;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

/**
 * Touch listener tied to one fragment. Returning false leaves the event unconsumed, so normal
 * handling still runs.
 */
final class MsgListFragment$1 implements View.OnTouchListener {
    final MsgListFragment fragment;

    MsgListFragment$1(MsgListFragment owner) {
        this.fragment = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    static {
        ELibrary.getLibrary().i1("ODk1");
    }
}

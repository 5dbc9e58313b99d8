/*
 * A second click listener type for ChannelAdapter rows, holding the adapter and one row's position
 * in final fields set at construction.
 */
package com.dalvonor.kuaiqian.appmodule.pay.adapter;

import android.view.View;

import com.edog.ELibrary;

final class ChannelAdapter$2 implements View.OnClickListener {
    final ChannelAdapter adapter;
    final int position;


    ChannelAdapter$2(ChannelAdapter channelAdapter, int position) {
        this.adapter = channelAdapter;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
    }


    static {
        ELibrary.getLibrary().i1("OTAz");
    }
}
